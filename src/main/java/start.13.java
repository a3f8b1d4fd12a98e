import hsplet.Context;
import hsplet.RunnableCode;
import hsplet.function.BasicFunction;
import hsplet.function.GuiCommand;
import hsplet.function.GuiFunction;
import hsplet.function.ProgramCommand;
import hsplet.variable.Operand;
import hsplet.variable.Scalar;
import hsplet.variable.Variable;

// Drawing routines of the class start: m26 repaints a boxed list of messages,
// m27 repaints a colour panel with one gradient bar per colour component,
// tick rows, sample swatches and a grid of colour cells.
public class start extends RunnableCode {

    final private Context context;

    final private Variable v16;
    final private Variable v26;
    final private Variable v27;
    final private Variable v28;
    final private Variable v38;
    final private Variable v39;
    final private Variable v41;
    final private Variable v42;
    final private Variable v43;
    final private Variable v45;
    final private Variable v46;
    final private Variable v55;
    final private Variable v56;
    final private Variable v57;
    final private Variable v58;
    final private Variable v59;
    final private Variable v60;
    final private Variable v67;
    final private Variable v92;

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

    final private Scalar c0;
    final private Scalar c2;
    final private Scalar c3;
    final private Scalar c4;
    final private Scalar c5;
    final private Scalar c8;
    final private Scalar c10;
    final private Scalar c11;
    final private Scalar c12;
    final private Scalar c13;
    final private Scalar c15;
    final private Scalar c16;
    final private Scalar c18;
    final private Scalar c21;
    final private Scalar c22;
    final private Scalar c23;
    final private Scalar c44;
    final private Scalar c52;
    final private Scalar c53;
    final private Scalar c57;
    final private Scalar c58;
    final private Scalar c67;
    final private Scalar c75;
    final private Scalar c76;
    final private Scalar c79;
    final private Scalar c81;
    final private Scalar c85;
    final private Scalar c90;
    final private Scalar c93;
    final private Scalar c97;
    final private Scalar c99;
    final private Scalar c100;
    final private Scalar c116;
    final private Scalar c118;
    final private Scalar c128;
    final private Scalar c142;
    final private Scalar c143;
    final private Scalar c144;
    final private Scalar c155;
    final private Scalar c171;
    final private Scalar c173;
    final private Scalar c174;
    final private Scalar c175;
    final private Scalar c176;
    final private Scalar c177;
    final private Scalar c178;
    final private Scalar c179;
    final private Scalar c180;
    final private Scalar c181;
    final private Scalar c182;
    final private Scalar c183;
    final private Scalar c184;
    final private Scalar c185;
    final private Scalar c186;
    final private Scalar c187;
    final private Scalar c188;
    final private Scalar c189;
    final private Scalar c190;
    final private Scalar c191;


    /**
     * Repaints the message box. The background is filled first, and the lines are then drawn over
     * it in black.
     */
    private void m26() {
        Context c = context;
        GuiCommand.color(c, c8.toInt(0), c8.toInt(0), c8.toInt(0));
        GuiCommand.boxf(c, v38.value.add(0, c90, 0).toInt(0), c13.toInt(0),
                Scalar.fromValue(GuiFunction.ginfo(c, c79.toInt(0))).sub(0, c52, 0), 0,
                v39.value.add(0, c5, 0), 0);
        GuiCommand.color(c, 0, 0, 0);
        GuiCommand.pos(c, v38.value.add(0, c97, 0), 0, c13, 0);
        if (c.startLoop(c16.toInt(0), 0)) {
            do {
                // Entries equal to c2 print nothing. The loop counter still advances, so the
                // indices of the remaining entries stay aligned with v16.
                if (v16.value.ne(c.cnt.toInt(0), c2, 0).toInt(0) != 0) {
                    // The text adds c99, the loop counter and c100 to the entry, in that order.
                    GuiCommand.mes(c,
                            v16.value.add(c.cnt.toInt(0), c99, 0).add(0, c.cnt, 0)
                            .add(0, c100, 0).toString(0));
                }
            } while (c.nextLoop());
        }
        // The region width is taken from ginfo at call time, so it follows the current size. The
        // second call passes only the mode c0 and no region.
        GuiCommand.redraw(c, c3, 0, v38.value.add(0, c90, 0).toInt(0), c13.toInt(0),
                Scalar.fromValue(GuiFunction.ginfo(c, c79.toInt(0))).sub(0, v38.value, 0)
                .sub(0, c85, 0), 0, v39, 0);
        GuiCommand.redraw(c, c0, 0, 0, 0, null, 0, null, 0);
    }

    /**
     * Repaints the colour panel: three component bars, blended bars, a tick row, buttons, two
     * swatches and the cell grid. It ends with one region redraw.
     */
    private void m27() {
        Context c = context;
        GuiCommand.color(c, c8.toInt(0), c8.toInt(0), c8.toInt(0));
        GuiCommand.boxf(c, c13.toInt(0), v39.value.add(0, c90, 0).toInt(0), c173, 0,
                Scalar.fromValue(GuiFunction.ginfo(c, c85.toInt(0))).sub(0, c23, 0), 0);
        // red component bar
        GuiCommand.pos(c, c52, 0, v39.value.add(0, c15, 0), 0);
        GuiCommand.color(c, c8.toInt(0), 0, 0);
        GuiCommand.mes(c, v55.toString(0));
        // The line x is c21 + cnt and the red level is cnt, so the bar is v55 lines long and
        // starts at zero intensity on the left.
        if (c.startLoop(v55.toInt(0), 0)) {
            do {
                GuiCommand.color(c, c.cnt.toInt(0), 0, 0);
                GuiCommand.line(c, c21.add(0, c.cnt, 0).toInt(0),
                        v39.value.add(0, c97, 0).toInt(0), c21.add(0, c.cnt, 0), 0,
                        v39.value.add(0, c174, 0), 0);
            } while (c.nextLoop());
        }
        // green component bar
        GuiCommand.pos(c, c52, 0, v39.value.add(0, c53, 0), 0);
        GuiCommand.color(c, 0, c8.toInt(0), 0);
        GuiCommand.mes(c, v56.toString(0));
        if (c.startLoop(v56.toInt(0), 0)) {
            do {
                GuiCommand.color(c, 0, c.cnt.toInt(0), 0);
                // The green band starts at the y where the red band ends (c174). The blue band
                // starts at c175, so the three bands touch.
                GuiCommand.line(c, c21.add(0, c.cnt, 0).toInt(0),
                        v39.value.add(0, c174, 0).toInt(0), c21.add(0, c.cnt, 0), 0,
                        v39.value.add(0, c175, 0), 0);
            } while (c.nextLoop());
        }
        // blue component bar
        GuiCommand.pos(c, c52, 0, v39.value.add(0, c176, 0), 0);
        GuiCommand.color(c, 0, 0, c8.toInt(0));
        GuiCommand.mes(c, v57.toString(0));
        if (c.startLoop(v57.toInt(0), 0)) {
            do {
                GuiCommand.color(c, 0, 0, c.cnt.toInt(0));
                GuiCommand.line(c, c21.add(0, c.cnt, 0).toInt(0),
                        v39.value.add(0, c175, 0).toInt(0), c21.add(0, c.cnt, 0), 0,
                        v39.value.add(0, c177, 0), 0);
            } while (c.nextLoop());
        }
        // blended bars, selected by the bits of v46
        GuiCommand.pos(c, c52, 0, v39.value.add(0, c178, 0), 0);
        GuiCommand.color(c, 0, 0, 0);
        GuiCommand.mes(c, v41.toString(0));
        // The loop draws one column per step, v41 - c3 columns in all. With neither bit group set
        // in v46, the loop draws nothing.
        if (c.startLoop(v41.value.sub(0, c3, 0).toInt(0), 0)) {
            do {
                if (v46.value.and(0, c3, 0).toInt(0) != 0) {
                    if (v46.value.and(0, c13, 0).toInt(0) != 0) {
                        GuiCommand.color(c, c8.toInt(0), c8.toInt(0), c8.toInt(0));
                    } else {
                        // Each channel blends from c8 toward the bar value. At cnt 0 it is c8, and
                        // at cnt equal to c8 it is c8 - c8 + v55, which is v55. The product is
                        // formed before the division.
                        GuiCommand.color(c,
                                c8.sub(0, c.cnt, 0)
                                .add(0, c.cnt.mul(0, v55.value, 0).div(0, c8, 0), 0).toInt(0),
                                c8.sub(0, c.cnt, 0)
                                .add(0, c.cnt.mul(0, v56.value, 0).div(0, c8, 0), 0).toInt(0),
                                c8.sub(0, c.cnt, 0)
                                .add(0, c.cnt.mul(0, v57.value, 0).div(0, c8, 0), 0).toInt(0));
                    }
                    GuiCommand.line(c, c21.add(0, c.cnt, 0).toInt(0),
                            v39.value.add(0, c177, 0).toInt(0), c21.add(0, c.cnt, 0), 0,
                            v39.value.add(0, c179, 0), 0);
                    if (v46.value.and(0, c4, 0).toInt(0) != 0) {
                        GuiCommand.color(c, 0, 0, 0);
                    } else {
                        // The lower segment ramps from 0 at cnt 0 to the bar value at cnt equal to
                        // c8.
                        GuiCommand.color(c, c.cnt.mul(0, v55.value, 0).div(0, c8, 0).toInt(0),
                                c.cnt.mul(0, v56.value, 0).div(0, c8, 0).toInt(0),
                                c.cnt.mul(0, v57.value, 0).div(0, c8, 0).toInt(0));
                    }
                    GuiCommand.line(c, c21.add(0, c.cnt, 0).toInt(0),
                            v39.value.add(0, c179, 0).toInt(0), c21.add(0, c.cnt, 0), 0,
                            v39.value.add(0, c180, 0), 0);
                }
                // This test is independent of the one above. When both bit groups are set, this
                // pass redraws the same x positions and its colours are the ones left visible.
                if (v46.value.and(0, c81, 0).toInt(0) != 0) {
                    if (v46.value.and(0, c22, 0).toInt(0) != 0) {
                        GuiCommand.color(c, c8.toInt(0), c8.toInt(0), c8.toInt(0));
                    } else {
                        // This is the same blend, but toward c8 minus the bar value. At cnt equal
                        // to c8 the red channel is c8 - v55.
                        GuiCommand.color(c,
                                c8.sub(0, c.cnt, 0)
                                .add(0, c.cnt.mul(0, c8.sub(0, v55.value, 0), 0).div(0, c8, 0), 0)
                                .toInt(0),
                                c8.sub(0, c.cnt, 0)
                                .add(0, c.cnt.mul(0, c8.sub(0, v56.value, 0), 0).div(0, c8, 0), 0)
                                .toInt(0),
                                c8.sub(0, c.cnt, 0)
                                .add(0, c.cnt.mul(0, c8.sub(0, v57.value, 0), 0).div(0, c8, 0), 0)
                                .toInt(0));
                    }
                    GuiCommand.line(c, c21.add(0, c.cnt, 0).toInt(0),
                            v39.value.add(0, c177, 0).toInt(0), c21.add(0, c.cnt, 0), 0,
                            v39.value.add(0, c179, 0), 0);
                    if (v46.value.and(0, c58, 0).toInt(0) != 0) {
                        GuiCommand.color(c, 0, 0, 0);
                    } else {
                        GuiCommand.color(c, c.cnt.mul(0, v55.value, 0).div(0, c8, 0).toInt(0),
                                c.cnt.mul(0, v56.value, 0).div(0, c8, 0).toInt(0),
                                c.cnt.mul(0, v57.value, 0).div(0, c8, 0).toInt(0));
                    }
                    GuiCommand.line(c, c21.add(0, c.cnt, 0).toInt(0),
                            v39.value.add(0, c179, 0).toInt(0), c21.add(0, c.cnt, 0), 0,
                            v39.value.add(0, c180, 0), 0);
                }
            } while (c.nextLoop());
        }
        // background of the tick row
        GuiCommand.color(c, c11.toInt(0), c11.toInt(0), c11.toInt(0));
        if (c.startLoop(c8.toInt(0), 0)) {
            do {
                // The top end moves up by (cnt + c58) / c16 and the bottom end moves down by cnt /
                // c16, so the lines lengthen with cnt. The filled part below uses the same ends,
                // so it covers the background exactly.
                GuiCommand.line(c, c21.add(0, c.cnt, 0).toInt(0),
                        v39.value.add(0, c181, 0).sub(0, c.cnt.add(0, c58, 0).div(0, c16, 0), 0)
                        .toInt(0), c21.add(0, c.cnt, 0), 0,
                        v39.value.add(0, c182, 0).add(0, c.cnt.div(0, c16, 0), 0), 0);
            } while (c.nextLoop());
        }
        // filled part of the tick row, length scaled from v42 and clamped
        GuiCommand.pos(c, c52, 0, v39.value.add(0, c183, 0), 0);
        GuiCommand.color(c, 0, 0, 0);
        GuiCommand.mes(c, v42.toString(0));
        // limit keeps the filled length between c0 and c8, so it never runs past the background
        // drawn just before it.
        if (c.startLoop(Scalar.fromValue(BasicFunction.limit(v42.value.mul(0, c58, 0).toInt(0),
                c0.toInt(0), c8.toInt(0))).toInt(0), 0)) {
            do {
                GuiCommand.line(c, c21.add(0, c.cnt, 0).toInt(0),
                        v39.value.add(0, c181, 0).sub(0, c.cnt.add(0, c58, 0).div(0, c16, 0), 0)
                        .toInt(0), c21.add(0, c.cnt, 0), 0,
                        v39.value.add(0, c182, 0).add(0, c.cnt.div(0, c16, 0), 0), 0);
            } while (c.nextLoop());
        }
        // p43 to p47 are read by subroutine 8 and must be assigned before the call.
        p43 = Scalar.fromValue(c52.toInt(0));
        p44 = Scalar.fromValue(v39.value.add(0, c118, 0).toInt(0));
        p45 = Scalar.fromValue(c184.toInt(0));
        p46 = Scalar.fromValue(v39.value.add(0, c171, 0).toInt(0));
        p47 = c0;
        Operand callResult = ProgramCommand.call(c, 8);
        // stat is overwritten only when the subroutine returns a value; otherwise it keeps its
        // previous content.
        if (callResult != null) {
            c.stat.assign(0, callResult, 0);
        }
        GuiCommand.color(c, c10.toInt(0), c11.toInt(0), c12.toInt(0));
        // This right-aligns the label so it ends at x c18, counting c5 pixels per byte of the byte
        // string.
        GuiCommand.pos(c,
                c18.sub(0,
                Scalar.fromValue(BasicFunction.strlen(c, v45.value.toByteString(v43.value.toInt(0))))
                .mul(0, c5, 0), 0), 0, v39.value.add(0, c185, 0), 0);
        GuiCommand.mes(c, v45.toString(v43.toInt(0)));
        // This mode applies to the gcopy calls in the loop. It is set back to c0 afterwards so the
        // swatches and the grid are drawn without it.
        GuiCommand.gmode(c, c4.toInt(0), 0, 0, 0);
        if (c.startLoop(c5.toInt(0), 0)) {
            do {
                p43 = Scalar.fromValue(c144.add(0, c.cnt.mul(0, c58, 0), 0).toInt(0));
                p44 = Scalar.fromValue(v39.value.add(0, c118, 0).toInt(0));
                p45 = Scalar.fromValue(c179.add(0, c.cnt.mul(0, c58, 0), 0).toInt(0));
                p46 = Scalar.fromValue(v39.value.add(0, c171, 0).toInt(0));
                // p47 is 1 only for the button whose index equals v67.
                p47 = Scalar.fromValue(v67.value.eq(0, c.cnt, 0).toInt(0));
                Operand buttonResult = ProgramCommand.call(c, 8);
                if (buttonResult != null) {
                    c.stat.assign(0, buttonResult, 0);
                }
                GuiCommand.pos(c, c186.add(0, c.cnt.mul(0, c58, 0), 0), 0,
                        v39.value.add(0, c187, 0), 0);
                GuiCommand.color(c, c8.toInt(0), c8.toInt(0), c8.toInt(0));
                // Copies a c76-square tile from window c52. The column comes from the loop index
                // and the row from v28[cnt].
                GuiCommand.gcopy(c, c52.toInt(0), c.cnt.mul(0, c76, 0).toInt(0),
                        v28.value.mul(c.cnt.toInt(0), c76, 0).toInt(0), c76, 0, c76, 0);
            } while (c.nextLoop());
        }
        GuiCommand.gmode(c, c0.toInt(0), 0, 0, 0);
        p48 = Scalar.fromValue(c44.toInt(0));
        p49 = Scalar.fromValue(v39.value.add(0, c155, 0).toInt(0));
        p50 = Scalar.fromValue(c21.toInt(0));
        p51 = Scalar.fromValue(v39.value.add(0, c188, 0).toInt(0));
        p52 = Scalar.fromValue(c3.toInt(0));
        p53 = Scalar.fromValue(v58.toInt(0));
        p54 = Scalar.fromValue(v59.toInt(0));
        p55 = Scalar.fromValue(v60.toInt(0));
        // The first swatch shows v58 to v60, and the second shows the current bar values v55 to
        // v57.
        Operand firstSwatchResult = ProgramCommand.call(c, 9);
        if (firstSwatchResult != null) {
            c.stat.assign(0, firstSwatchResult, 0);
        }
        p48 = Scalar.fromValue(c75.toInt(0));
        p49 = Scalar.fromValue(v39.value.add(0, c189, 0).toInt(0));
        p50 = Scalar.fromValue(c116.toInt(0));
        p51 = Scalar.fromValue(v39.value.add(0, c190, 0).toInt(0));
        p52 = Scalar.fromValue(c3.toInt(0));
        p53 = Scalar.fromValue(v55.toInt(0));
        p54 = Scalar.fromValue(v56.toInt(0));
        p55 = Scalar.fromValue(v57.toInt(0));
        Operand secondSwatchResult = ProgramCommand.call(c, 9);
        if (secondSwatchResult != null) {
            c.stat.assign(0, secondSwatchResult, 0);
        }
        // grid of colour cells; v26 holds the column and row offset of the current cell
        if (c.startLoop(c21.toInt(0), 0)) {
            do {
                // Element 0 is the column, cnt mod c44. Element 1 is the row number times c142.
                v26.assign(0, c.cnt.mod(0, c44, 0), 0);
                v26.assign(1, c.cnt.div(0, c44, 0).mul(0, c142, 0), 0);
                p48 = Scalar.fromValue(c143.add(0, v26.value.mul(0, c58, 0), 0).toInt(0));
                // The y values add element c3 of v26, while the x values use element 0.
                p49 = Scalar.fromValue(v39.value.add(0, c67, 0).add(0, v26.value, c3.toInt(0)).toInt(0));
                p50 = Scalar.fromValue(c93.add(0, v26.value.mul(0, c58, 0), 0).toInt(0));
                p51 = Scalar.fromValue(v39.value.add(0, c190, 0).add(0, v26.value, c3.toInt(0))
                        .toInt(0));
                // p52 is 1 only for the cell whose index equals v92.
                p52 = Scalar.fromValue(v92.value.eq(0, c.cnt, 0).toInt(0));
                // The cell colour is unpacked from v27[cnt]. The first field is masked with c8,
                // and the others are brought down by dividing by c57 and c128 before the same
                // mask.
                p53 = Scalar.fromValue(v27.value.and(c.cnt.toInt(0), c8, 0).toInt(0));
                p54 = Scalar.fromValue(v27.value.div(c.cnt.toInt(0), c57, 0).and(0, c8, 0).toInt(0));
                p55 = Scalar.fromValue(v27.value.div(c.cnt.toInt(0), c128, 0).and(0, c8, 0).toInt(0));
                Operand cellResult = ProgramCommand.call(c, 9);
                if (cellResult != null) {
                    c.stat.assign(0, cellResult, 0);
                }
            } while (c.nextLoop());
        }
        GuiCommand.redraw(c, c3, 0, c13.toInt(0), v39.value.add(0, c90, 0).toInt(0), c191, 0,
                Scalar.fromValue(GuiFunction.ginfo(c, c85.toInt(0))).sub(0, c116, 0)
                .sub(0, v39.value, 0), 0);
        GuiCommand.redraw(c, c0, 0, 0, 0, null, 0, null, 0);
    }

}
