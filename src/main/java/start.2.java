import hsplet.Context;
import hsplet.RunnableCode;
import hsplet.function.BasicFunction;
import hsplet.function.GuiCommand;
import hsplet.function.ProgramCommand;
import hsplet.variable.Operand;
import hsplet.variable.Scalar;
import hsplet.variable.Variable;

/**
 * Drawing routines plus setup. m2, m3 and m4 read their input only from the p fields, so those
 * must be set before each call. The c fields are fixed constants.
 */
public class start extends RunnableCode {

    private final Context context;
    private final Variable v3;
    private final Variable v4;
    private final Variable v5;
    private final Variable v6;
    private final Variable v7;
    private final Variable v8;
    private final Variable v9;
    private final Variable v10;
    private final Variable v11;
    private final Variable v12;
    private final Variable v14;
    private final Variable v15;
    private final Variable v16;
    private final Variable v17;
    private final Variable v18;
    private final Variable v19;
    private final Variable v20;
    private final Variable v21;
    private final Variable v22;
    private final Variable v23;
    private final Variable v24;
    private final Variable v25;
    private final Variable v26;
    private final Variable v27;
    private final Variable v28;
    private final Variable v29;
    private final Variable v30;
    private final Variable v31;
    private final Variable v32;
    private final Variable v33;
    private final Variable v34;
    private final Variable v35;
    private final Variable v36;
    private final Variable v37;
    private final Variable v38;
    private final Variable v39;
    private final Variable v40;
    private final Variable v41;
    private final Variable v42;
    private final Variable v43;
    private final Variable v44;
    private final Variable v45;
    private Operand p40;
    private Operand p41;
    private Operand p43;
    private Operand p44;
    private Operand p45;
    private Operand p46;
    private Operand p47;
    private Operand p48;
    private Operand p49;
    private Operand p50;
    private Operand p51;
    private Operand p52;
    private Operand p53;
    private Operand p54;
    private Operand p55;
    private final Scalar c0;
    private final Scalar c3;
    private final Scalar c4;
    private final Scalar c5;
    private final Scalar c6;
    private final Scalar c7;
    private final Scalar c8;
    private final Scalar c9;
    private final Scalar c10;
    private final Scalar c11;
    private final Scalar c12;
    private final Scalar c13;
    private final Scalar c14;
    private final Scalar c15;
    private final Scalar c16;
    private final Scalar c17;
    private final Scalar c18;
    private final Scalar c19;
    private final Scalar c20;
    private final Scalar c21;
    private final Scalar c22;
    private final Scalar c23;
    private final Scalar c24;
    private final Scalar c25;
    private final Scalar c26;
    private final Scalar c27;
    private final Scalar c28;
    private final Scalar c29;
    private final Scalar c30;
    private final Scalar c31;
    private final Scalar c32;
    private final Scalar c33;
    private final Scalar c34;
    private final Scalar c35;
    private final Scalar c36;
    private final Scalar c37;
    private final Scalar c38;
    private final Scalar c39;
    private final Scalar c40;
    private final Scalar c41;
    private final Scalar c42;
    private final Scalar c43;
    private final Scalar c44;
    private final Scalar c45;
    private final Scalar c46;
    private final Scalar c47;
    private final Scalar c48;
    private final Scalar c49;
    private final Scalar c50;
    private final Scalar c51;
    private final Scalar c52;
    private final Scalar c53;
    private final Scalar c54;
    private final Scalar c55;
    private final Scalar c56;
    private final Scalar c57;
    private final Scalar c58;
    private final Scalar c59;
    private final Scalar c60;
    private final Scalar c61;
    private final Scalar c62;
    private final Scalar c63;
    private final hspsockA l0;

    /**
     * p40の座標列から2点を取り出し、その間を結ぶ線に沿って円を並べて描く。
     */
    private void m2() {
        // These four reads use context.cnt from the loop the caller is running. They must stay
        // before startLoop below, which replaces cnt with the inner loop's counter.
        int ii6 = 0;
        v6.assign(ii6++, p40, p40.getIndex(((Operand) c4).mul(0, context.cnt, 0).toInt(0), p41.toInt(0)));
        int ii7 = 0;
        v7.assign(ii7++, p40, p40.getIndex(((Operand) c4).mul(0, context.cnt, 0).add(0, c3, 0).toInt(0), p41.toInt(0)));
        int ii8 = 0;
        v8.assign(ii8++, p40, p40.getIndex(((Operand) c4).mul(0, context.cnt, 0).add(0, c4, 0).toInt(0), p41.toInt(0)));
        int ii9 = 0;
        v9.assign(ii9++, p40, p40.getIndex(((Operand) c4).mul(0, context.cnt, 0).add(0, c5, 0).toInt(0), p41.toInt(0)));
        // v10 and v11 hold the step direction for x and y. When the two coordinates are equal, c6
        // is used.
        if (v6.value.lt(0, v8.value, 0).toInt(0) != 0) {
            v10.assign(0, c3, 0);
        } else {
            v10.assign(0, c6, 0);
        }
        if (v7.value.lt(0, v9.value, 0).toInt(0) != 0) {
            v11.assign(0, c3, 0);
        } else {
            v11.assign(0, c6, 0);
        }
        // 横方向の差が大きければx方向に、そうでなければy方向に1ずつ進める
        if (((Operand) Scalar.fromValue(BasicFunction.abs(v8.value.sub(0, v6.value, 0).toInt(0)))).gt(0,
                Scalar.fromValue(BasicFunction.abs(v9.value.sub(0, v7.value, 0).toInt(0))), 0).toInt(0) != 0) {
            // The loop runs |dx| plus c3 times along x. Inside it, cnt is the step count and y
            // moves by cnt*|dy|/|dx|. The multiply comes before the divide, so integer truncation
            // only happens once, at the end.
            if (context.startLoop(((Operand) Scalar.fromValue(BasicFunction.abs(v8.value.sub(0, v6.value, 0).toInt(0)))).add(0, c3, 0).toInt(0), 0)) {
                do {
                    // Each circle spans v3/c4 either side of the current point. v5 is subtracted
                    // from the top-left corner and v12 and v4 are added to the bottom-right.
                    GuiCommand.circle(context, v6.value.add(0, ((Operand) context.cnt).mul(0, v10.value, 0), 0).sub(0, v3.value.div(0, c4, 0), 0).sub(0, v5.value, 0).toInt(0),
                            v7.value.sub(0, v3.value.div(0, c4, 0), 0).add(0, ((Operand) context.cnt).mul(0, v11.value, 0).mul(0, Scalar.fromValue(BasicFunction.abs(v9.value.sub(0, v7.value, 0).toInt(0))), 0).div(0, Scalar.fromValue(BasicFunction.abs(v8.value.sub(0, v6.value, 0).toInt(0))), 0), 0).sub(0, v5.value, 0).toInt(0),
                            v6.value.add(0, ((Operand) context.cnt).mul(0, v10.value, 0), 0).add(0, v3.value.div(0, c4, 0), 0).add(0, v12.value, 0),
                            0,
                            v7.value.add(0, v3.value.div(0, c4, 0), 0).add(0, ((Operand) context.cnt).mul(0, v11.value, 0).mul(0, Scalar.fromValue(BasicFunction.abs(v9.value.sub(0, v7.value, 0).toInt(0))), 0).div(0, Scalar.fromValue(BasicFunction.abs(v8.value.sub(0, v6.value, 0).toInt(0))), 0), 0).add(0, v4.value, 0),
                            0,
                            null,
                            0);
                } while (context.nextLoop());
            }

        } else if (v9.value.sub(0, v7.value, 0).ne(0, c0, 0).toInt(0) != 0
                && context.startLoop(((Operand) Scalar.fromValue(BasicFunction.abs(v9.value.sub(0, v7.value, 0).toInt(0)))).add(0, c3, 0).toInt(0), 0)) {
            // This branch is reached only when dy is nonzero. If |dx| <= |dy| and dy is 0, both
            // points are the same, and the divisions by |dy| would be by zero, so nothing is
            // drawn. The roles of x and y are swapped from the branch above.
            do {
                GuiCommand.circle(context, v6.value.add(0, ((Operand) context.cnt).mul(0, v10.value, 0).mul(0, Scalar.fromValue(BasicFunction.abs(v8.value.sub(0, v6.value, 0).toInt(0))), 0).div(0, Scalar.fromValue(BasicFunction.abs(v9.value.sub(0, v7.value, 0).toInt(0))), 0), 0).sub(0, v3.value.div(0, c4, 0), 0).sub(0, v5.value, 0).toInt(0),
                        v7.value.sub(0, v3.value.div(0, c4, 0), 0).add(0, ((Operand) context.cnt).mul(0, v11.value, 0), 0).sub(0, v5.value, 0).toInt(0),
                        v6.value.add(0, ((Operand) context.cnt).mul(0, v10.value, 0).mul(0, Scalar.fromValue(BasicFunction.abs(v8.value.sub(0, v6.value, 0).toInt(0))), 0).div(0, Scalar.fromValue(BasicFunction.abs(v9.value.sub(0, v7.value, 0).toInt(0))), 0), 0).add(0, v3.value.div(0, c4, 0), 0).add(0, v4.value, 0),
                        0,
                        v7.value.add(0, ((Operand) context.cnt).mul(0, v11.value, 0), 0).add(0, v3.value.div(0, c4, 0), 0).add(0, v4.value, 0),
                        0,
                        null,
                        0);
            } while (context.nextLoop());
        }
    }

    /**
     * (p43, p44)-(p45, p46)に枠を描く。p47が0なら立体の枠、それ以外なら平らな枠。
     */
    private void m3() {
        // Order matters. The filled box goes first, and the edge lines are then drawn over it.
        if (p47.eq(0, c0, 0).toInt(0) != 0) {
            GuiCommand.color(context, ((Operand) c7).toInt(0), ((Operand) c8).toInt(0), ((Operand) c9).toInt(0));
            GuiCommand.boxf(context, p43.toInt(0), p44.toInt(0), p45, 0, p46, 0);
            GuiCommand.color(context, ((Operand) c8).toInt(0), ((Operand) c8).toInt(0), ((Operand) c8).toInt(0));
            GuiCommand.line(context, p43.add(0, c3, 0).toInt(0), p44.add(0, c3, 0).toInt(0), p43.add(0, c3, 0), 0, p46, 0);
            // A line with no start point continues from where the previous line ended. Each pair
            // of line calls must stay in this order. A color change between them does not move
            // that point.
            GuiCommand.line(context, p45.toInt(0), p44.add(0, c3, 0).toInt(0), null, 0, null, 0);
            GuiCommand.color(context, ((Operand) c10).toInt(0), ((Operand) c11).toInt(0), ((Operand) c12).toInt(0));
            GuiCommand.line(context, p45.toInt(0), p46.toInt(0), p43, 0, p46, 0);
            GuiCommand.line(context, p45.toInt(0), p44.sub(0, c3, 0).toInt(0), null, 0, null, 0);
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
            // This pair is drawn last, one c3 inside the bottom and right edges, so it overlaps
            // the lines above.
            GuiCommand.line(context, p45.sub(0, c3, 0).toInt(0), p46.sub(0, c3, 0).toInt(0), p45.sub(0, c3, 0), 0, p44.add(0, c3, 0), 0);
            GuiCommand.line(context, p43.toInt(0), p46.sub(0, c3, 0).toInt(0), null, 0, null, 0);
        } else {
            GuiCommand.color(context, ((Operand) c10).toInt(0), ((Operand) c11).toInt(0), ((Operand) c12).toInt(0));
            GuiCommand.boxf(context, p43.toInt(0), p44.toInt(0), p45, 0, p46, 0);
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
            // The inner box is inset by c3 on every side. It must come after the outer box, or the
            // outer box would cover it.
            GuiCommand.boxf(context, p43.add(0, c3, 0).toInt(0), p44.add(0, c3, 0).toInt(0), p45.sub(0, c3, 0), 0, p46.sub(0, c3, 0), 0);
        }
    }

    /**
     * (p48, p49)-(p50, p51)に色(p53, p54, p55)の枠を描く。p52が0なら立体の枠、それ以外なら縁取りの枠。
     */
    private void m4() {
        if (p52.eq(0, c0, 0).toInt(0) != 0) {
            GuiCommand.color(context, p53.toInt(0), p54.toInt(0), p55.toInt(0));
            GuiCommand.boxf(context, p48.toInt(0), p49.toInt(0), p50, 0, p51, 0);
            // The edge colors are derived from the base color (p53, p54, p55). Here each part is
            // halved by c4 and c11 is added. Below, each part is divided by c13 or c4. A base of 0
            // still gives c11 for this step.
            GuiCommand.color(context, p53.div(0, c4, 0).add(0, c11, 0).toInt(0), p54.div(0, c4, 0).add(0, c11, 0).toInt(0), p55.div(0, c4, 0).add(0, c11, 0).toInt(0));
            GuiCommand.line(context, p48.toInt(0), p49.toInt(0), p48, 0, p51, 0);
            GuiCommand.line(context, p50.toInt(0), p49.toInt(0), null, 0, null, 0);
            GuiCommand.color(context, p53.div(0, c13, 0).toInt(0), p54.div(0, c13, 0).toInt(0), p55.div(0, c13, 0).toInt(0));
            GuiCommand.line(context, p50.toInt(0), p51.toInt(0), p48, 0, p51, 0);
            GuiCommand.line(context, p50.toInt(0), p49.sub(0, c3, 0).toInt(0), null, 0, null, 0);
            GuiCommand.color(context, p53.div(0, c4, 0).toInt(0), p54.div(0, c4, 0).toInt(0), p55.div(0, c4, 0).toInt(0));
            GuiCommand.line(context, p50.sub(0, c3, 0).toInt(0), p51.sub(0, c3, 0).toInt(0), p50.sub(0, c3, 0), 0, p49.add(0, c3, 0), 0);
            GuiCommand.line(context, p48.toInt(0), p51.sub(0, c3, 0).toInt(0), null, 0, null, 0);
        } else {
            // Three boxes are nested, each drawn over the last: the outline color first, then c8
            // minus each part inset by c3, then the base color inset by c4. Reordering them hides
            // the inner boxes.
            GuiCommand.color(context, p53.div(0, c13, 0).toInt(0), p54.div(0, c13, 0).toInt(0), p55.div(0, c13, 0).toInt(0));
            GuiCommand.boxf(context, p48.toInt(0), p49.toInt(0), p50, 0, p51, 0);
            GuiCommand.color(context, ((Operand) c8).sub(0, p53, 0).toInt(0), ((Operand) c8).sub(0, p54, 0).toInt(0), ((Operand) c8).sub(0, p55, 0).toInt(0));
            GuiCommand.boxf(context, p48.add(0, c3, 0).toInt(0), p49.add(0, c3, 0).toInt(0), p50.sub(0, c3, 0), 0, p51.sub(0, c3, 0), 0);
            GuiCommand.color(context, p53.toInt(0), p54.toInt(0), p55.toInt(0));
            GuiCommand.boxf(context, p48.add(0, c4, 0).toInt(0), p49.add(0, c4, 0).toInt(0), p50.sub(0, c4, 0), 0, p51.sub(0, c4, 0), 0);
        }
    }

    /**
     * 変数の確保と初期値の設定、ソケットの初期化、画面の準備を行う。
     */
    private void m5() {
        // Arrays must be allocated here before any of the assignments below write into them.
        ProgramCommand.sdim(context, v14, 0, c14, 0, ((Operand) c3).toInt(0), 0, 0, 0);
        ProgramCommand.sdim(context, v15, 0, c14, 0, ((Operand) c3).toInt(0), 0, 0, 0);
        ProgramCommand.sdim(context, v16, 0, c15, 0, ((Operand) c16).toInt(0), 0, 0, 0);
        ProgramCommand.sdim(context, v17, 0, c14, 0, ((Operand) c3).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, v18, 0, ((Operand) c4).toInt(0), 0, 0, 0);
        ProgramCommand.sdim(context, v19, 0, c17, 0, ((Operand) c3).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, v20, 0, ((Operand) c4).toInt(0), ((Operand) c18).toInt(0), 0, 0);
        ProgramCommand.dim(context, v21, 0, ((Operand) c19).toInt(0), ((Operand) c5).toInt(0), 0, 0);
        ProgramCommand.dim(context, v22, 0, ((Operand) c4).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, v23, 0, ((Operand) c13).toInt(0), ((Operand) c13).toInt(0), 0, 0);
        ProgramCommand.dim(context, v24, 0, ((Operand) c4).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, v25, 0, ((Operand) c4).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, v26, 0, ((Operand) c20).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, v27, 0, ((Operand) c21).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, v28, 0, ((Operand) c22).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, v29, 0, ((Operand) c22).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, v30, 0, ((Operand) c13).toInt(0), ((Operand) c13).toInt(0), 0, 0);
        int ii31 = 0;
        v31.assign(ii31++, c3, 0);
        // v30 is two-dimensional. Each run starts at column c0 of a chosen row, and ii30++ moves
        // along the first dimension.
        int ii30 = v30.getIndex(((Operand) c0).toInt(0), ((Operand) c0).toInt(0));
        v30.assign(ii30++, c0, 0);
        v30.assign(ii30++, c0, 0);
        v30.assign(ii30++, c3, 0);
        ii30 = v30.getIndex(((Operand) c0).toInt(0), ((Operand) c3).toInt(0));
        v30.assign(ii30++, c4, 0);
        v30.assign(ii30++, c5, 0);
        ii30 = v30.getIndex(((Operand) c0).toInt(0), ((Operand) c4).toInt(0));
        v30.assign(ii30++, c13, 0);
        v30.assign(ii30++, c23, 0);
        int ii29 = 0;
        v29.assign(ii29++, c5, 0);
        v29.assign(ii29++, c4, 0);
        v29.assign(ii29++, c4, 0);
        v29.assign(ii29++, c3, 0);
        ((Operand) context.stat).assign(0, Scalar.fromValue(l0.sockinit()), 0);
        int ii32 = 0;
        v32.assign(ii32++, c3, 0);
        int ii33 = 0;
        v33.assign(ii33++, c3, 0);
        int ii34 = 0;
        v34.assign(ii34++, c24, 0);
        v34.assign(ii34++, c25, 0);
        v34.assign(ii34++, c26, 0);
        v34.assign(ii34++, c27, 0);
        int ii35 = 0;
        v35.assign(ii35++, c28, 0);
        v35.assign(ii35++, c24, 0);
        v35.assign(ii35++, c29, 0);
        v35.assign(ii35++, c30, 0);
        int ii36 = 0;
        v36.assign(ii36++, c31, 0);
        v36.assign(ii36++, c32, 0);
        v36.assign(ii36++, c33, 0);
        v36.assign(ii36++, c34, 0);
        int ii37 = 0;
        v37.assign(ii37++, c35, 0);
        v37.assign(ii37++, c36, 0);
        v37.assign(ii37++, c37, 0);
        v37.assign(ii37++, c29, 0);
        int ii38 = 0;
        // This copies one element of v35, chosen by v32. It must come after both v32 and v35 are
        // filled. v39 below depends on v33 and v37 in the same way.
        v38.assign(ii38++, v35.value, v32.value.toInt(0));
        int ii39 = 0;
        v39.assign(ii39++, v37.value, v33.value.toInt(0));
        ProgramCommand.dim(context, v40, 0, ((Operand) c5).toInt(0), 0, 0, 0);
        int ii27 = 0;
        v27.assign(ii27++, c0, 0);
        v27.assign(ii27++, c38, 0);
        v27.assign(ii27++, c8, 0);
        v27.assign(ii27++, c39, 0);
        v27.assign(ii27++, c40, 0);
        v27.assign(ii27++, c41, 0);
        v27.assign(ii27++, c42, 0);
        v27.assign(ii27++, c43, 0);
        // The second run of v27 starts at index c44, not where the first run stopped. v27 was
        // allocated with c21 elements, so c44 plus eight must fit within that.
        int ii27i = ((Operand) c44).toInt(0);
        v27.assign(ii27i++, c45, 0);
        v27.assign(ii27i++, c46, 0);
        v27.assign(ii27i++, c11, 0);
        v27.assign(ii27i++, c47, 0);
        v27.assign(ii27i++, c48, 0);
        v27.assign(ii27i++, c49, 0);
        v27.assign(ii27i++, c50, 0);
        v27.assign(ii27i++, c51, 0);
        // The buffer is created and selected first so that picload loads into it. screen then
        // selects window c0, so the title and all later drawing go to the window, not the buffer.
        GuiCommand.buffer(context, ((Operand) c52).toInt(0), c53, 0, c54, 0);
        GuiCommand.picload(context, ((Operand) c55).toString(0), 0);
        GuiCommand.screen(context, ((Operand) c0).toInt(0), c25, 0, c32, 0, 0, null, 0, null, 0, null, 0, null, 0);
        GuiCommand.title(context, ((Operand) c56).toString(0));
        int ii41 = 0;
        v41.assign(ii41++, c57, 0);
        int ii42 = 0;
        v42.assign(ii42++, c3, 0);
        int ii43 = 0;
        v43.assign(ii43++, c0, 0);
        int ii44 = 0;
        v44.assign(ii44++, c3, 0);
        v44.assign(ii44++, c5, 0);
        v44.assign(ii44++, c23, 0);
        v44.assign(ii44++, c22, 0);
        v44.assign(ii44++, c58, 0);
        int ii45 = 0;
        v45.assign(ii45++, c59, 0);
        v45.assign(ii45++, c60, 0);
        v45.assign(ii45++, c61, 0);
        v45.assign(ii45++, c62, 0);
        v45.assign(ii45++, c63, 0);
    }

}
