import hsplet.Context;
import hsplet.RunnableCode;
import hsplet.function.BasicFunction;
import hsplet.function.GuiCommand;
import hsplet.function.ProgramCommand;
import hsplet.variable.Operand;
import hsplet.variable.Scalar;
import hsplet.variable.Variable;

public class start extends RunnableCode {
    private final Context context;
    private final Variable v23;
    private final Variable v24;
    private final Variable v25;
    private final Variable v38;
    private final Variable v39;
    private final Variable v47;
    private final Variable v52;
    private final Variable v53;
    private final Variable v62;
    private final Variable v65;
    private final Variable v101;

    //サブルーチン8へ渡す引数
    private Operand p43;
    private Operand p44;
    private Operand p45;
    private Operand p46;
    private Operand p47;

    //定数値一覧
    private final Scalar c0;
    private final Scalar c3;
    private final Scalar c4;
    private final Scalar c5;
    private final Scalar c7;
    private final Scalar c8;
    private final Scalar c9;
    private final Scalar c10;
    private final Scalar c11;
    private final Scalar c12;
    private final Scalar c13;
    private final Scalar c20;
    private final Scalar c22;
    private final Scalar c23;
    private final Scalar c52;
    private final Scalar c75;
    private final Scalar c76;
    private final Scalar c79;
    private final Scalar c85;
    private final Scalar c110;
    private final Scalar c148;
    private final Scalar c152;

    /**
     * Draws both scroll bars and the corner pieces from v38, v39, v47, v52, v53, v24 and v25. It
     * then recomputes v24, v25 and the v23 bounds, so those values are valid only after this has
     * run.
     */
    private void m28() {
        Context context = this.context;
        //縦方向がはみ出す場合はスクロールバーを描画する
        if (v47.value.mul(0, v53.value, 0).gt(0, v39.value, 0).toInt(0) != 0) {
            // Subroutine 8 takes its arguments only through p43 to p47. All five are set again
            // before every call, because a value left out would carry over from the previous call.
            this.p43 = Scalar.fromValue(v38.value.add(0, c13, 0).toInt(0));
            this.p44 = Scalar.fromValue(((Operand) c13).toInt(0));
            this.p45 = Scalar.fromValue(v38.value.add(0, c85, 0).toInt(0));
            this.p46 = Scalar.fromValue(((Operand) c85).toInt(0));
            // p47 gets the 0 or 1 result of a comparison, so this piece gets the non-zero flag
            // only while v101 equals c4.
            this.p47 = Scalar.fromValue(v101.value.eq(0, c4, 0).toInt(0));
            Operand functionResult = ProgramCommand.call(context, 8);
            // A null result leaves stat holding its previous value rather than clearing it.
            if (functionResult != null) {
                ((Operand) context.stat).assign(0, functionResult, 0);
            }
            this.p43 = Scalar.fromValue(v38.value.add(0, c13, 0).toInt(0));
            this.p44 = Scalar.fromValue(v39.value.sub(0, c52, 0).toInt(0));
            this.p45 = Scalar.fromValue(v38.value.add(0, c85, 0).toInt(0));
            this.p46 = Scalar.fromValue(v39.value.add(0, c5, 0).toInt(0));
            this.p47 = Scalar.fromValue(v62.value.eq(0, c23, 0).toInt(0));
            Operand functionResult1 = ProgramCommand.call(context, 8);
            if (functionResult1 != null) {
                ((Operand) context.stat).assign(0, functionResult1, 0);
            }
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
            // The track box starts at c152 and stops c75 short of v39, matching the range the
            // thumb below is placed in.
            GuiCommand.boxf(context, v38.value.add(0, c13, 0).toInt(0), ((Operand) c152).toInt(0), v38.value.add(0, c85, 0), 0, v39.value.sub(0, c75, 0), 0);
            this.p43 = Scalar.fromValue(v38.value.add(0, c13, 0).toInt(0));
            this.p44 = Scalar.fromValue(((Operand) c152).add(0, this.v25.value, 0).toInt(0));
            this.p45 = Scalar.fromValue(v38.value.add(0, c85, 0).toInt(0));
            // The thumb end is c152 + v25 + (v39 - c148) * v39 / v47 / v53. The double conversion
            // keeps the ratio fractional until the final toInt. For example, a track (v39 - c148)
            // of 100 with v39 = 200 and v47 * v53 = 400 gives a thumb 50 long.
            this.p46 = Scalar.fromValue(((Operand) c152).add(0, ((Operand) Scalar.fromValue(BasicFunction.double_(v39.value.sub(0, c148, 0).toDouble(0)))).mul(0, v39.value, 0).div(0, v47.value, 0).div(0, v53.value, 0), 0).add(0, this.v25.value, 0).toInt(0));
            this.p47 = c0;
            Operand functionResult2 = ProgramCommand.call(context, 8);
            if (functionResult2 != null) {
                ((Operand) context.stat).assign(0, functionResult2, 0);
            }
        } else {
            // With no vertical overflow, indices 0 and 1 of v25 are reset to c0 so no stale scroll
            // offset survives.
            Operand target = this.v25;
            int i = 0;
            target.assign(i++, c0, 0);
            target.assign(i++, c0, 0);
            this.p43 = Scalar.fromValue(v38.value.add(0, c13, 0).toInt(0));
            this.p44 = Scalar.fromValue(((Operand) c13).toInt(0));
            this.p45 = Scalar.fromValue(v38.value.add(0, c85, 0).toInt(0));
            this.p46 = Scalar.fromValue(((Operand) c85).toInt(0));
            // A fixed c3 flag replaces the comparison used in the overflow branch, so both end
            // pieces get the same flag here.
            this.p47 = Scalar.fromValue(((Operand) c3).toInt(0));
            Operand functionResult3 = ProgramCommand.call(context, 8);
            if (functionResult3 != null) {
                ((Operand) context.stat).assign(0, functionResult3, 0);
            }
            this.p43 = Scalar.fromValue(v38.value.add(0, c13, 0).toInt(0));
            this.p44 = Scalar.fromValue(v39.value.sub(0, c52, 0).toInt(0));
            this.p45 = Scalar.fromValue(v38.value.add(0, c85, 0).toInt(0));
            this.p46 = Scalar.fromValue(v39.value.add(0, c5, 0).toInt(0));
            this.p47 = Scalar.fromValue(((Operand) c3).toInt(0));
            Operand functionResult4 = ProgramCommand.call(context, 8);
            if (functionResult4 != null) {
                ((Operand) context.stat).assign(0, functionResult4, 0);
            }
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
            GuiCommand.boxf(context, v38.value.add(0, c23, 0).toInt(0), ((Operand) c23).toInt(0), v38.value.add(0, c79, 0), 0, c79, 0);
            GuiCommand.boxf(context, v38.value.add(0, c23, 0).toInt(0), v39.value.sub(0, c23, 0).toInt(0), v38.value.add(0, c79, 0), 0, v39.value.add(0, c4, 0), 0);
            this.p43 = Scalar.fromValue(v38.value.add(0, c13, 0).toInt(0));
            this.p44 = Scalar.fromValue(((Operand) c152).toInt(0));
            this.p45 = Scalar.fromValue(v38.value.add(0, c85, 0).toInt(0));
            this.p46 = Scalar.fromValue(v39.value.sub(0, c75, 0).toInt(0));
            this.p47 = c0;
            Operand functionResult5 = ProgramCommand.call(context, 8);
            if (functionResult5 != null) {
                ((Operand) context.stat).assign(0, functionResult5, 0);
            }
        }
        //横方向がはみ出す場合はスクロールバーを描画する
        if (v47.value.mul(0, v52.value, 0).gt(0, v38.value, 0).toInt(0) != 0) {
            // This mirrors the vertical bar with x and y swapped, using v38, v52 and v24 in place
            // of v39, v53 and v25.
            this.p43 = Scalar.fromValue(((Operand) c13).toInt(0));
            this.p44 = Scalar.fromValue(v39.value.add(0, c13, 0).toInt(0));
            this.p45 = Scalar.fromValue(((Operand) c85).toInt(0));
            this.p46 = Scalar.fromValue(v39.value.add(0, c85, 0).toInt(0));
            this.p47 = Scalar.fromValue(v62.value.eq(0, c52, 0).toInt(0));
            Operand functionResult6 = ProgramCommand.call(context, 8);
            if (functionResult6 != null) {
                ((Operand) context.stat).assign(0, functionResult6, 0);
            }
            this.p43 = Scalar.fromValue(v38.value.sub(0, c52, 0).toInt(0));
            this.p44 = Scalar.fromValue(v39.value.add(0, c13, 0).toInt(0));
            this.p45 = Scalar.fromValue(v38.value.add(0, c5, 0).toInt(0));
            this.p46 = Scalar.fromValue(v39.value.add(0, c85, 0).toInt(0));
            this.p47 = Scalar.fromValue(v62.value.eq(0, c76, 0).toInt(0));
            Operand functionResult7 = ProgramCommand.call(context, 8);
            if (functionResult7 != null) {
                ((Operand) context.stat).assign(0, functionResult7, 0);
            }
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
            GuiCommand.boxf(context, ((Operand) c152).toInt(0), v39.value.add(0, c13, 0).toInt(0), v38.value.sub(0, c75, 0), 0, v39.value.add(0, c85, 0), 0);
            this.p43 = Scalar.fromValue(((Operand) c152).add(0, this.v24.value, 0).toInt(0));
            this.p44 = Scalar.fromValue(v39.value.add(0, c13, 0).toInt(0));
            // This uses the same length formula as the vertical thumb, so the thumb's share of the
            // track equals v38 / (v47 * v52).
            this.p45 = Scalar.fromValue(((Operand) c152).add(0, ((Operand) Scalar.fromValue(BasicFunction.double_(v38.value.sub(0, c148, 0).toDouble(0)))).mul(0, v38.value, 0).div(0, v47.value, 0).div(0, v52.value, 0), 0).add(0, this.v24.value, 0).toInt(0));
            this.p46 = Scalar.fromValue(v39.value.add(0, c85, 0).toInt(0));
            this.p47 = c0;
            Operand functionResult8 = ProgramCommand.call(context, 8);
            if (functionResult8 != null) {
                ((Operand) context.stat).assign(0, functionResult8, 0);
            }
        } else {
            // Indices 0 and 1 of v24 are reset to c0 when the content fits horizontally.
            Operand target = this.v24;
            int i = 0;
            target.assign(i++, c0, 0);
            target.assign(i++, c0, 0);
            this.p43 = Scalar.fromValue(((Operand) c13).toInt(0));
            this.p44 = Scalar.fromValue(v39.value.add(0, c13, 0).toInt(0));
            this.p45 = Scalar.fromValue(((Operand) c85).toInt(0));
            this.p46 = Scalar.fromValue(v39.value.add(0, c85, 0).toInt(0));
            this.p47 = Scalar.fromValue(((Operand) c3).toInt(0));
            Operand functionResult9 = ProgramCommand.call(context, 8);
            if (functionResult9 != null) {
                ((Operand) context.stat).assign(0, functionResult9, 0);
            }
            this.p43 = Scalar.fromValue(v38.value.sub(0, c52, 0).toInt(0));
            this.p44 = Scalar.fromValue(v39.value.add(0, c13, 0).toInt(0));
            this.p45 = Scalar.fromValue(v38.value.add(0, c5, 0).toInt(0));
            this.p46 = Scalar.fromValue(v39.value.add(0, c85, 0).toInt(0));
            this.p47 = Scalar.fromValue(((Operand) c3).toInt(0));
            Operand functionResult10 = ProgramCommand.call(context, 8);
            if (functionResult10 != null) {
                ((Operand) context.stat).assign(0, functionResult10, 0);
            }
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
            GuiCommand.boxf(context, ((Operand) c23).toInt(0), v39.value.add(0, c23, 0).toInt(0), c79, 0, v39.value.add(0, c79, 0), 0);
            GuiCommand.boxf(context, v38.value.sub(0, c23, 0).toInt(0), v39.value.add(0, c23, 0).toInt(0), v38.value.add(0, c4, 0), 0, v39.value.add(0, c79, 0), 0);
            this.p43 = Scalar.fromValue(((Operand) c152).toInt(0));
            this.p44 = Scalar.fromValue(v39.value.add(0, c13, 0).toInt(0));
            this.p45 = Scalar.fromValue(v38.value.sub(0, c75, 0).toInt(0));
            this.p46 = Scalar.fromValue(v39.value.add(0, c85, 0).toInt(0));
            this.p47 = c0;
            Operand functionResult11 = ProgramCommand.call(context, 8);
            if (functionResult11 != null) {
                ((Operand) context.stat).assign(0, functionResult11, 0);
            }
        }
        GuiCommand.color(context, ((Operand) c10).toInt(0), ((Operand) c11).toInt(0), ((Operand) c12).toInt(0));
        // context.cnt runs from 0 over c13 passes. Each line spans cnt on either side of a fixed
        // point, so every pass draws a row 2 wider and the rows stack into four triangles.
        if (context.startLoop(((Operand) c13).toInt(0), 0)) {
            do {
                GuiCommand.line(context, v38.value.add(0, c22, 0).sub(0, context.cnt, 0).toInt(0), ((Operand) c52).add(0, context.cnt, 0).toInt(0), v38.value.add(0, c22, 0).add(0, context.cnt, 0), 0, ((Operand) c52).add(0, context.cnt, 0), 0);
                GuiCommand.line(context, v38.value.add(0, c22, 0).sub(0, context.cnt, 0).toInt(0), v39.value.add(0, c3, 0).sub(0, context.cnt, 0).toInt(0), v38.value.add(0, c22, 0).add(0, context.cnt, 0), 0, v39.value.add(0, c3, 0).sub(0, context.cnt, 0), 0);
                GuiCommand.line(context, ((Operand) c52).add(0, context.cnt, 0).toInt(0), v39.value.add(0, c22, 0).sub(0, context.cnt, 0).toInt(0), ((Operand) c52).add(0, context.cnt, 0), 0, v39.value.add(0, c22, 0).add(0, context.cnt, 0), 0);
                GuiCommand.line(context, v38.value.add(0, c3, 0).sub(0, context.cnt, 0).toInt(0), v39.value.add(0, c22, 0).sub(0, context.cnt, 0).toInt(0), v38.value.add(0, c3, 0).sub(0, context.cnt, 0), 0, v39.value.add(0, c22, 0).add(0, context.cnt, 0), 0);
            } while (context.nextLoop());
        }
        // The colour is set again here because the loop above may be skipped.
        GuiCommand.color(context, ((Operand) c10).toInt(0), ((Operand) c11).toInt(0), ((Operand) c12).toInt(0));
        GuiCommand.boxf(context, v38.value.add(0, c5, 0).toInt(0), v39.value.add(0, c5, 0).toInt(0), v38.value.add(0, c85, 0), 0, v39.value.add(0, c85, 0), 0);
        GuiCommand.color(context, ((Operand) c7).toInt(0), ((Operand) c8).toInt(0), ((Operand) c9).toInt(0));
        // The colour set just before is replaced when v47 is below c4, so the boxes below use the
        // other colour.
        if (v47.value.lt(0, c4, 0).toInt(0) != 0) {
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
        }
        if (context.startLoop(((Operand) c76).toInt(0), 0)) {
            do {
                // Each pass draws a one-pixel column moved right by cnt whose top rises by cnt, so
                // the c76 passes form a ramp.
                GuiCommand.boxf(context, v38.value.add(0, c13, 0).add(0, context.cnt, 0).toInt(0), v39.value.add(0, c79, 0).sub(0, context.cnt, 0).toInt(0), v38.value.add(0, c13, 0).add(0, context.cnt, 0), 0, v39.value.add(0, c13, 0), 0);
            } while (context.nextLoop());
        }
        if (v47.value.ge(0, c4, 0).toInt(0) != 0) {
            GuiCommand.color(context, ((Operand) c8).toInt(0), ((Operand) c8).toInt(0), ((Operand) c8).toInt(0));
            GuiCommand.line(context, v38.value.add(0, c13, 0).toInt(0), v39.value.add(0, c13, 0).toInt(0), v38.value.add(0, c20, 0), 0, v39.value.add(0, c13, 0), 0);
            GuiCommand.line(context, v38.value.add(0, c13, 0).toInt(0), v39.value.add(0, c110, 0).toInt(0), null, 0, null, 0);
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
            GuiCommand.line(context, v38.value.add(0, c23, 0).toInt(0), v39.value.add(0, c20, 0).toInt(0), v38.value.add(0, c110, 0), 0, v39.value.add(0, c13, 0), 0);
        }
        // The second ramp takes its colour from v47 against c13, independent of the c4 test above.
        if (v47.value.le(0, c13, 0).toInt(0) != 0) {
            GuiCommand.color(context, ((Operand) c7).toInt(0), ((Operand) c8).toInt(0), ((Operand) c9).toInt(0));
        } else {
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
        }
        if (context.startLoop(((Operand) c76).toInt(0), 0)) {
            do {
                GuiCommand.boxf(context, v38.value.add(0, c13, 0).add(0, context.cnt, 0).toInt(0), v39.value.add(0, c85, 0).sub(0, context.cnt, 0).toInt(0), v38.value.add(0, c13, 0).add(0, context.cnt, 0), 0, v39.value.add(0, c79, 0), 0);
            } while (context.nextLoop());
        }
        if (v47.value.le(0, c13, 0).toInt(0) != 0) {
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
            GuiCommand.line(context, v38.value.add(0, c79, 0).toInt(0), v39.value.add(0, c79, 0).toInt(0), v38.value.add(0, c79, 0), 0, v39.value.add(0, c52, 0), 0);
            GuiCommand.line(context, v38.value.add(0, c23, 0).toInt(0), v39.value.add(0, c79, 0).toInt(0), null, 0, null, 0);
            GuiCommand.color(context, ((Operand) c8).toInt(0), ((Operand) c8).toInt(0), ((Operand) c8).toInt(0));
            GuiCommand.line(context, v38.value.add(0, c23, 0).toInt(0), v39.value.add(0, c79, 0).toInt(0), v38.value.add(0, c110, 0), 0, v39.value.add(0, c52, 0), 0);
        }
        // Only the two bar regions are refreshed here, before the final redraw with c0 and no
        // region given.
        GuiCommand.redraw(context, c3, 0, v38.value.add(0, c13, 0).toInt(0), ((Operand) c13).toInt(0), c20, 0, v39, 0);
        GuiCommand.redraw(context, c3, 0, ((Operand) c13).toInt(0), v39.value.add(0, c13, 0).toInt(0), v38.value.add(0, c110, 0), 0, c20, 0);
        GuiCommand.redraw(context, c0, 0, 0, 0, null, 0, null, 0);
        //v23の各要素を範囲内に収める
        Operand value = this.v23.value;
        if (value.gt(value.getIndex(((Operand) c0).toInt(0), ((Operand) c4).toInt(0)), c0, 0).toInt(0) != 0) {
            Operand target = this.v23;
            int index = target.getIndex(((Operand) c0).toInt(0), ((Operand) c4).toInt(0));
            target.assign(index++, c0, 0);
        }
        Operand value1 = this.v23.value;
        if (value1.gt(value1.getIndex(((Operand) c3).toInt(0), ((Operand) c4).toInt(0)), c0, 0).toInt(0) != 0) {
            Operand target = this.v23;
            int index = target.getIndex(((Operand) c3).toInt(0), ((Operand) c4).toInt(0));
            target.assign(index++, c0, 0);
        }
        Operand value2 = this.v23.value;
        if (value2.lt(value2.getIndex(((Operand) c4).toInt(0), ((Operand) c4).toInt(0)), v38.value, 0).toInt(0) != 0) {
            Operand target = this.v23;
            int index = target.getIndex(((Operand) c4).toInt(0), ((Operand) c4).toInt(0));
            target.assign(index++, v38.value, 0);
        }
        Operand value3 = this.v23.value;
        if (value3.lt(value3.getIndex(((Operand) c5).toInt(0), ((Operand) c4).toInt(0)), v39.value, 0).toInt(0) != 0) {
            Operand target = this.v23;
            int index = target.getIndex(((Operand) c5).toInt(0), ((Operand) c4).toInt(0));
            target.assign(index++, v39.value, 0);
        }
        Operand counter = this.v65;
        int i = 0;
        // Index 0 of v65 is set to c3 on every call, whichever branch follows.
        counter.assign(i++, c3, 0);
        // When the content fits, v24[0] becomes c0 and v23 at (c4, c4) takes the full content
        // width int(v47 * v52).
        if (v47.value.mul(0, v52.value, 0).le(0, v38.value, 0).toInt(0) != 0) {
            Operand target = this.v24;
            int i1 = 0;
            target.assign(i1++, c0, 0);
            Operand segment = this.v23;
            int index = segment.getIndex(((Operand) c4).toInt(0), ((Operand) c4).toInt(0));
            segment.assign(index++, Scalar.fromValue(BasicFunction.int_(v47.value.mul(0, v52.value, 0).toInt(0))), 0);
        } else {
            Operand target = this.v24;
            int position = ((Operand) c3).toInt(0);
            // Index c3 of v24 gets v24[0] converted from track pixels to content units: (v52 - v38
            // / v47) * v24 / (track - thumb), with the thumb computed as in the bar above. For
            // example, v52 = 40, v38 = 200, v47 = 10 and a track of 100 give a thumb of 50, so (40
            // - 20) * 25 / 50 maps a v24 of 25 to 10.
            target.assign(position++,
                    v52.value.sub(0, ((Operand) Scalar.fromValue(BasicFunction.double_(v38.value.toDouble(0)))).div(0, v47.value, 0), 0).mul(0, this.v24.value, 0).div(0, v38.value.sub(0, c148, 0).sub(0, ((Operand) Scalar.fromValue(BasicFunction.double_(v38.value.sub(0, c148, 0).toDouble(0)))).mul(0, v38.value, 0).div(0, v47.value, 0).div(0, v52.value, 0), 0), 0),
                    0);
        }
        // This is the vertical counterpart, using v53, v39, v25 and first index c5 in place of
        // v52, v38, v24 and c4.
        if (v47.value.mul(0, v53.value, 0).le(0, v39.value, 0).toInt(0) != 0) {
            Operand target = this.v25;
            int i1 = 0;
            target.assign(i1++, c0, 0);
            Operand segment = this.v23;
            int index = segment.getIndex(((Operand) c5).toInt(0), ((Operand) c4).toInt(0));
            segment.assign(index++, Scalar.fromValue(BasicFunction.int_(v47.value.mul(0, v53.value, 0).toInt(0))), 0);
        } else {
            Operand target = this.v25;
            int position = ((Operand) c3).toInt(0);
            target.assign(position++,
                    v53.value.sub(0, ((Operand) Scalar.fromValue(BasicFunction.double_(v39.value.toDouble(0)))).div(0, v47.value, 0), 0).mul(0, this.v25.value, 0).div(0, v39.value.sub(0, c148, 0).sub(0, ((Operand) Scalar.fromValue(BasicFunction.double_(v39.value.sub(0, c148, 0).toDouble(0)))).mul(0, v39.value, 0).div(0, v47.value, 0).div(0, v53.value, 0), 0), 0),
                    0);
        }
    }
}
