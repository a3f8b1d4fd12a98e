import hsplet.Context;
import hsplet.RunnableCode;
import hsplet.function.BasicFunction;
import hsplet.function.GuiCommand;
import hsplet.function.ProgramCommand;
import hsplet.variable.Operand;
import hsplet.variable.Scalar;
import hsplet.variable.Variable;

/**
 * Both methods write the shared p56 and p57 fields right before calling subroutine 10. Any call to
 * one method placed between the other's parameter setup and its call would overwrite those values.
 */
public class start extends RunnableCode {

    private final Context context;

    private final Variable v21;
    private final Variable v23;
    private final Variable v26;
    private final Variable v68;
    private final Variable v69;
    private final Variable v70;
    private final Variable v71;
    private final Variable v72;
    private final Variable v73;
    private final Variable v74;
    private final Variable v76;
    private final Variable v77;
    private final Variable v78;
    private final Variable v79;
    private final Variable v80;
    private final Variable v81;
    private final Variable v96;
    private final Variable v97;
    private final Variable v98;
    private final Variable v99;
    private final Variable v100;

    private Operand p36;
    private Operand p37;
    private Operand p38;
    private Operand p39;
    private Operand p40;
    private Operand p41;
    private Operand p42;
    private Operand p56;
    private Operand p57;
    private Operand p58;
    private Operand p59;

    private final Scalar c0;
    private final Scalar c3;
    private final Scalar c4;
    private final Scalar c5;
    private final Scalar c6;
    private final Scalar c13;
    private final Scalar c23;
    private final Scalar c57;
    private final Scalar c172;

    /**
     * Draws onto buffer v68 in the colour v96, v97, v98. What gets drawn next depends on v81:
     * subroutine 2 runs when v81 equals c0, and the gsquare loop runs when v81 equals c3.
     */
    private void m20() {
        GuiCommand.gsel(this.context, this.v68.toInt(0), 0);
        GuiCommand.color(this.context, this.v96.toInt(0), this.v97.toInt(0), this.v98.toInt(0));
        this.p36 = Scalar.fromValue(this.v96.toInt(0));
        this.p37 = Scalar.fromValue(this.v97.toInt(0));
        this.p38 = Scalar.fromValue(this.v98.toInt(0));
        this.p39 = Scalar.fromValue(this.v74.toInt(0));
        // The stat field is updated only when the call returns a non-null result. Otherwise it
        // keeps whatever value it held before.
        Operand call = ProgramCommand.call(this.context, 1);
        if (call != null) {
            this.context.stat.assign(0, call, 0);
        }

        if (this.v81.value.eq(0, this.c0, 0).toInt(0) != 0) {
            this.p40 = this.v21.ref(0);
            this.p41 = Scalar.fromValue(this.v76.toInt(0));
            this.p42 = Scalar.fromValue(this.v69.value.add(0, this.c3, 0).toInt(0));
            Operand call2 = ProgramCommand.call(this.context, 2);
            if (call2 != null) {
                this.context.stat.assign(0, call2, 0);
            }
        }

        if (this.v81.value.eq(0, this.c3, 0).toInt(0) != 0) {
            GuiCommand.gmode(this.context, this.c0.toInt(0), 0, 0, 0);
            // p56 and p57 are set before subroutine 10 is called. That call's result, plus c3,
            // becomes the loop count, so these two values decide how many squares are drawn.
            this.p56 = Scalar.fromValue(this.v69.value.div(0, this.c4, 0).sub(0, this.c3, 0).toInt(0));
            this.p57 = Scalar.fromValue(this.c0.toInt(0));
            // the loop count is the result of subroutine 10
            if (this.context.startLoop(ProgramCommand.call(this.context, 10).add(0, this.c3, 0).toInt(0), 0)) {
                // This is a do-while, but the body still runs zero times whenever startLoop
                // returns false. Inside the body, context.cnt is the iteration counter that every
                // index below is derived from.
                do {
                    // Entry 0 of v99 and entry 0 of v100 always read the fixed v21 indices c0 and
                    // c3. Only entries 1 to 3 move with cnt.
                    this.v99.assign(0, this.v21.value, this.c0.toInt(0));
                    this.v99.assign(1, this.v21.value, this.context.cnt.mul(0, this.c13, 0).toInt(0));
                    // limit keeps the computed index between c0 and v69*c4 - c4, so large cnt
                    // values reuse the last allowed element. v100 below uses a different upper
                    // bound, v69*c4 - c3.
                    this.v99.assign(2, this.v21.value, Scalar.fromValue(BasicFunction.limit(this.context.cnt.mul(0, this.c13, 0).add(0, this.c4, 0).toInt(0), this.c0.toInt(0), this.v69.value.mul(0, this.c4, 0).sub(0, this.c4, 0).toInt(0))).toInt(0));
                    this.v99.assign(3, this.v21.value, Scalar.fromValue(BasicFunction.limit(this.context.cnt.mul(0, this.c13, 0).add(0, this.c13, 0).toInt(0), this.c0.toInt(0), this.v69.value.mul(0, this.c4, 0).sub(0, this.c4, 0).toInt(0))).toInt(0));
                    this.v100.assign(0, this.v21.value, this.c3.toInt(0));
                    this.v100.assign(1, this.v21.value, this.context.cnt.mul(0, this.c13, 0).add(0, this.c3, 0).toInt(0));
                    this.v100.assign(2, this.v21.value, Scalar.fromValue(BasicFunction.limit(this.context.cnt.mul(0, this.c13, 0).add(0, this.c5, 0).toInt(0), this.c0.toInt(0), this.v69.value.mul(0, this.c4, 0).sub(0, this.c3, 0).toInt(0))).toInt(0));
                    this.v100.assign(3, this.v21.value, Scalar.fromValue(BasicFunction.limit(this.context.cnt.mul(0, this.c13, 0).add(0, this.c23, 0).toInt(0), this.c0.toInt(0), this.v69.value.mul(0, this.c4, 0).sub(0, this.c3, 0).toInt(0))).toInt(0));
                    // v99 and v100 are passed as the two four-element coordinate arrays of one
                    // gsquare. Their element order must match corner for corner.
                    GuiCommand.gsquare(this.context, this.c6.toInt(0), this.v99, 0, this.v100, 0, null, 0, null, 0);
                } while (this.context.nextLoop());
            }
        }
    }

    /**
     * Fills v26[0..3] from subroutines 11 and 10 using row v76 of v21. It then draws the shape
     * picked by v81, and finally the v77 highlight copies.
     */
    private void m21() {
        // entries 0 and 1 come from subroutine 11, entries 2 and 3 from subroutine 10
        this.p58 = Scalar.fromValue(this.v21.value.toInt(this.v21.value.getIndex(this.c0.toInt(0), this.v76.value.toInt(0))));
        this.p59 = Scalar.fromValue(this.v21.value.toInt(this.v21.value.getIndex(this.c4.toInt(0), this.v76.value.toInt(0))));
        this.v26.assign(0, ProgramCommand.call(this.context, 11), 0);
        this.p58 = Scalar.fromValue(this.v21.value.toInt(this.v21.value.getIndex(this.c3.toInt(0), this.v76.value.toInt(0))));
        this.p59 = Scalar.fromValue(this.v21.value.toInt(this.v21.value.getIndex(this.c5.toInt(0), this.v76.value.toInt(0))));
        this.v26.assign(1, ProgramCommand.call(this.context, 11), 0);
        this.p56 = Scalar.fromValue(this.v21.value.toInt(this.v21.value.getIndex(this.c0.toInt(0), this.v76.value.toInt(0))));
        this.p57 = Scalar.fromValue(this.v21.value.toInt(this.v21.value.getIndex(this.c4.toInt(0), this.v76.value.toInt(0))));
        this.v26.assign(2, ProgramCommand.call(this.context, 10), 0);
        this.p56 = Scalar.fromValue(this.v21.value.toInt(this.v21.value.getIndex(this.c3.toInt(0), this.v76.value.toInt(0))));
        this.p57 = Scalar.fromValue(this.v21.value.toInt(this.v21.value.getIndex(this.c5.toInt(0), this.v76.value.toInt(0))));
        this.v26.assign(3, ProgramCommand.call(this.context, 10), 0);

        Operand grid = this.v21.value;
        // The difference v21[c0,v76] - v21[c4,v76] is compared with c6, and so is v21[c3,v76] -
        // v21[c5,v76]. The shape block runs if either difference is not c6. If both equal c6, no
        // shape is drawn, but the v77 copies below still run.
        Operand firstDiffers = grid.sub(grid.getIndex(this.c0.toInt(0), this.v76.value.toInt(0)), grid, grid.getIndex(this.c4.toInt(0), this.v76.value.toInt(0))).ne(0, this.c6, 0);
        Operand secondDiffers = grid.sub(grid.getIndex(this.c3.toInt(0), this.v76.value.toInt(0)), grid, grid.getIndex(this.c5.toInt(0), this.v76.value.toInt(0))).ne(0, this.c6, 0);
        if (firstDiffers.or(0, secondDiffers, 0).toInt(0) != 0) {
            if (this.v81.value.eq(0, this.c4, 0).toInt(0) != 0) {
                if (this.v74.value.le(0, this.c3, 0).toInt(0) != 0) {
                    GuiCommand.line(this.context, this.v26.toInt(0), this.v26.value.sub(this.c3.toInt(0), this.c3, 0).toInt(0), this.v26, 0, this.v26.value.sub(this.c5.toInt(0), this.c3, 0), 0);
                    GuiCommand.line(this.context, this.v26.value.sub(this.c4.toInt(0), this.c3, 0).toInt(0), this.v26.toInt(this.c3.toInt(0)), this.v26.value.sub(this.c4.toInt(0), this.c3, 0), 0, this.v26.value.sub(this.c5.toInt(0), this.c3, 0), 0);
                    GuiCommand.line(this.context, this.v26.toInt(0), this.v26.toInt(this.c3.toInt(0)), this.v26.value.sub(this.c4.toInt(0), this.c3, 0), 0, this.v26, this.c3.toInt(0));
                    GuiCommand.line(this.context, this.v26.toInt(0), this.v26.value.sub(this.c5.toInt(0), this.c3, 0).toInt(0), this.v26.value.sub(this.c4.toInt(0), this.c3, 0), 0, this.v26.value.sub(this.c5.toInt(0), this.c3, 0), 0);
                } else {
                    // The four boxf calls below read v26[c13], so this assignment must stay ahead
                    // of them. Its value is c172 plus the remainder of v74 divided by c4.
                    this.v26.assign(this.c13.toInt(0), this.c172.add(0, this.v74.value.mod(0, this.c4, 0), 0), 0);
                    GuiCommand.boxf(this.context, this.v26.value.sub(0, this.v74.value.div(0, this.c4, 0), 0).toInt(0), this.v26.value.sub(this.c3.toInt(0), this.v74.value.div(0, this.c4, 0), 0).toInt(0), this.v26.value.add(0, this.v74.value.div(0, this.c4, 0), 0).add(0, this.v26.value, this.c13.toInt(0)).add(0, this.c3, 0), 0, this.v26.value.add(this.c5.toInt(0), this.v74.value.div(0, this.c4, 0), 0).add(0, this.v26.value, this.c13.toInt(0)), 0);
                    GuiCommand.boxf(this.context, this.v26.value.sub(this.c4.toInt(0), this.v74.value.div(0, this.c4, 0), 0).sub(0, this.c3, 0).toInt(0), this.v26.value.sub(this.c3.toInt(0), this.v74.value.div(0, this.c4, 0), 0).toInt(0), this.v26.value.add(this.c4.toInt(0), this.v74.value.div(0, this.c4, 0), 0).add(0, this.v26.value, this.c13.toInt(0)), 0, this.v26.value.add(this.c5.toInt(0), this.v74.value.div(0, this.c4, 0), 0).add(0, this.v26.value, this.c13.toInt(0)), 0);
                    GuiCommand.boxf(this.context, this.v26.value.sub(0, this.v74.value.div(0, this.c4, 0), 0).toInt(0), this.v26.value.sub(this.c3.toInt(0), this.v74.value.div(0, this.c4, 0), 0).toInt(0), this.v26.value.add(this.c4.toInt(0), this.v74.value.div(0, this.c4, 0), 0).add(0, this.v26.value, this.c13.toInt(0)), 0, this.v26.value.add(this.c3.toInt(0), this.v74.value.div(0, this.c4, 0), 0).sub(0, this.c3, 0).add(0, this.v74.value.mod(0, this.c4, 0), 0), 0);
                    GuiCommand.boxf(this.context, this.v26.value.sub(0, this.v74.value.div(0, this.c4, 0), 0).toInt(0), this.v26.value.sub(this.c5.toInt(0), this.v74.value.div(0, this.c4, 0), 0).sub(0, this.c3, 0).toInt(0), this.v26.value.add(this.c4.toInt(0), this.v74.value.div(0, this.c4, 0), 0).add(0, this.v26.value, this.c13.toInt(0)), 0, this.v26.value.add(this.c5.toInt(0), this.v74.value.div(0, this.c4, 0), 0).add(0, this.v26.value, this.c13.toInt(0)), 0);
                }
            }

            if (this.v81.value.eq(0, this.c5, 0).toInt(0) != 0) {
                // The eq term is 1 when v74 divides evenly by c4 and 0 otherwise. That pulls the
                // right and bottom edges in by one extra step in the divisible case.
                GuiCommand.boxf(this.context, this.v26.value.sub(0, this.v74.value.div(0, this.c4, 0), 0).toInt(0), this.v26.value.sub(this.c3.toInt(0), this.v74.value.div(0, this.c4, 0), 0).toInt(0), this.v26.value.add(this.c4.toInt(0), this.v74.value.div(0, this.c4, 0), 0).sub(0, this.c3, 0).sub(0, this.v74.value.mod(0, this.c4, 0).eq(0, this.c0, 0), 0), 0, this.v26.value.add(this.c5.toInt(0), this.v74.value.div(0, this.c4, 0), 0).sub(0, this.c3, 0).sub(0, this.v74.value.mod(0, this.c4, 0).eq(0, this.c0, 0), 0), 0);
            }

            if (this.v81.value.eq(0, this.c13, 0).toInt(0) != 0) {
                if (this.v74.value.le(0, this.c3, 0).toInt(0) != 0) {
                    GuiCommand.circle(this.context, this.v26.toInt(0), this.v26.toInt(this.c3.toInt(0)), this.v26.value.sub(this.c4.toInt(0), this.c4, 0), 0, this.v26.value.sub(this.c5.toInt(0), this.c4, 0), 0, this.c0, 0);
                } else {
                    // the shape is drawn on buffer c23 first and then copied onto buffer v68
                    GuiCommand.gsel(this.context, this.c23.toInt(0), 0);
                    GuiCommand.color(this.context, this.v70.toInt(0), 0, 0);
                    // This box is filled in colour v70, the same colour used for the inner circle
                    // and set again just before the copy. The shape on c23 therefore sits on a v70
                    // background.
                    GuiCommand.boxf(this.context, this.v26.value.sub(0, this.v74.value.div(0, this.c4, 0), 0).toInt(0), this.v26.value.sub(this.c3.toInt(0), this.v74.value.div(0, this.c4, 0), 0).toInt(0), this.v26.value.add(this.c4.toInt(0), this.v74.value.div(0, this.c4, 0), 0), 0, this.v26.value.add(this.c5.toInt(0), this.v74.value.div(0, this.c4, 0), 0), 0);
                    GuiCommand.color(this.context, this.v96.toInt(0), this.v97.toInt(0), this.v98.toInt(0));
                    GuiCommand.circle(this.context, this.v26.value.sub(0, this.v74.value.div(0, this.c4, 0), 0).toInt(0), this.v26.value.sub(this.c3.toInt(0), this.v74.value.div(0, this.c4, 0), 0).toInt(0), this.v26.value.add(this.c4.toInt(0), this.v74.value.div(0, this.c4, 0), 0).sub(0, this.c4, 0), 0, this.v26.value.add(this.c5.toInt(0), this.v74.value.div(0, this.c4, 0), 0).sub(0, this.c4, 0), 0, null, 0);
                    // The inner circle is drawn only when the width v26[c4]-v26[0] and the height
                    // v26[c5]-v26[c3] both exceed v74.
                    if (this.v26.value.sub(this.c4.toInt(0), this.v26.value, 0).gt(0, this.v74.value, 0).and(0, this.v26.value.sub(this.c5.toInt(0), this.v26.value, this.c3.toInt(0)).gt(0, this.v74.value, 0), 0).toInt(0) != 0) {
                        GuiCommand.color(this.context, this.v70.toInt(0), 0, 0);
                        GuiCommand.circle(this.context, this.v26.value.add(0, this.v74.value.div(0, this.c4, 0), 0).toInt(0), this.v26.value.add(this.c3.toInt(0), this.v74.value.div(0, this.c4, 0), 0).toInt(0), this.v26.value.sub(this.c4.toInt(0), this.v74.value.div(0, this.c4, 0), 0).sub(0, this.c4, 0), 0, this.v26.value.sub(this.c5.toInt(0), this.v74.value.div(0, this.c4, 0), 0).sub(0, this.c4, 0), 0, null, 0);
                    }

                    // Selecting v68 again is required here. Without it, the copy and any later
                    // drawing would stay on buffer c23.
                    GuiCommand.gsel(this.context, this.v68.toInt(0), 0);
                    GuiCommand.color(this.context, this.v70.toInt(0), 0, 0);
                    GuiCommand.gmode(this.context, this.c13.toInt(0), 0, 0, this.c57.toInt(0));
                    GuiCommand.pos(this.context, this.v26.value.sub(0, this.v74.value.div(0, this.c4, 0), 0), 0, this.v26.value.sub(this.c3.toInt(0), this.v74.value.div(0, this.c4, 0), 0), 0);
                    // The copy starts at v26[0] - v74/c4, and its width is v26[c4] + v74 - v26[0].
                    // For example, v26[0]=10, v26[c4]=50 and v74=4 give a width of 44.
                    GuiCommand.gcopy(this.context, this.c23.toInt(0), this.v26.value.sub(0, this.v74.value.div(0, this.c4, 0), 0).toInt(0), this.v26.value.sub(this.c3.toInt(0), this.v74.value.div(0, this.c4, 0), 0).toInt(0), this.v26.value.add(this.c4.toInt(0), this.v74.value, 0).sub(0, this.v26.value, 0), 0, this.v26.value.add(this.c5.toInt(0), this.v74.value, 0).sub(0, this.v26.value, this.c3.toInt(0)), 0);
                }
            }

            if (this.v81.value.eq(0, this.c23, 0).toInt(0) != 0) {
                GuiCommand.circle(this.context, this.v26.value.sub(0, this.v74.value.div(0, this.c4, 0), 0).toInt(0), this.v26.value.sub(this.c3.toInt(0), this.v74.value.div(0, this.c4, 0), 0).toInt(0), this.v26.value.add(this.c4.toInt(0), this.v74.value.div(0, this.c4, 0), 0).sub(0, this.c4, 0), 0, this.v26.value.add(this.c5.toInt(0), this.v74.value.div(0, this.c4, 0), 0).sub(0, this.c4, 0), 0, null, 0);
            }
        }

        // v77 is tested bit by bit. The c4 test and the c13 test are independent, so both copies
        // can run, with the second drawn over the first.
        if (this.v77.value.and(0, this.c4, 0).toInt(0) != 0) {
            GuiCommand.gsel(this.context, this.v68.toInt(0), 0);
            GuiCommand.color(this.context, this.v71.toInt(0), this.v72.toInt(0), this.v73.toInt(0));
            GuiCommand.gmode(this.context, this.c13.toInt(0), 0, 0, this.c57.toInt(0));
            GuiCommand.pos(this.context, this.v23, this.v23.getIndex(this.c0.toInt(0), this.v76.toInt(0)), this.v23, this.v23.getIndex(this.c3.toInt(0), this.v76.toInt(0)));
            // This value goes into gcopy's source-buffer argument, the same position c23 takes in
            // the copy above. It is also the mode value passed to gmode just before.
            int mode = this.c13.toInt(0);
            int left = this.v23.toInt(this.v23.getIndex(this.c0.toInt(0), this.v76.toInt(0)));
            int top = this.v23.toInt(this.v23.getIndex(this.c3.toInt(0), this.v76.toInt(0)));
            Operand area = this.v23.value;
            // The size is the difference between two entries of row v76 in v23. For example,
            // entries 10, 20, 50 and 44 at c0, c3, c4 and c5 copy a 40 by 24 area from (10, 20).
            Operand width = area.sub(area.getIndex(this.c4.toInt(0), this.v76.value.toInt(0)), area, area.getIndex(this.c0.toInt(0), this.v76.value.toInt(0)));
            GuiCommand.gcopy(this.context, mode, left, top, width, 0, area.sub(area.getIndex(this.c5.toInt(0), this.v76.value.toInt(0)), area, area.getIndex(this.c3.toInt(0), this.v76.value.toInt(0))), 0);
            // The mode is set back to c0 so that drawing after this method does not inherit the
            // c13 copy mode and c57 value.
            GuiCommand.gmode(this.context, this.c0.toInt(0), 0, 0, 0);
        }

        if (this.v77.value.and(0, this.c13, 0).toInt(0) != 0) {
            GuiCommand.gsel(this.context, this.v68.toInt(0), 0);
            GuiCommand.color(this.context, this.v78.toInt(0), this.v79.toInt(0), this.v80.toInt(0));
            GuiCommand.gmode(this.context, this.c13.toInt(0), 0, 0, this.c57.toInt(0));
            GuiCommand.pos(this.context, this.v23, this.v23.getIndex(this.c0.toInt(0), this.v76.toInt(0)), this.v23, this.v23.getIndex(this.c3.toInt(0), this.v76.toInt(0)));
            int mode = this.c13.toInt(0);
            int left = this.v23.toInt(this.v23.getIndex(this.c0.toInt(0), this.v76.toInt(0)));
            int top = this.v23.toInt(this.v23.getIndex(this.c3.toInt(0), this.v76.toInt(0)));
            Operand area = this.v23.value;
            Operand width = area.sub(area.getIndex(this.c4.toInt(0), this.v76.value.toInt(0)), area, area.getIndex(this.c0.toInt(0), this.v76.value.toInt(0)));
            GuiCommand.gcopy(this.context, mode, left, top, width, 0, area.sub(area.getIndex(this.c5.toInt(0), this.v76.value.toInt(0)), area, area.getIndex(this.c3.toInt(0), this.v76.value.toInt(0))), 0);
            GuiCommand.gmode(this.context, this.c0.toInt(0), 0, 0, 0);
        }

    }
}
