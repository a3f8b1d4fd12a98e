import hsplet.Context;
import hsplet.RunnableCode;
import hsplet.function.BasicCommand;
import hsplet.function.BasicFunction;
import hsplet.function.GuiCommand;
import hsplet.function.GuiFunction;
import hsplet.function.ProgramCommand;
import hsplet.variable.Operand;
import hsplet.variable.Scalar;
import hsplet.variable.Variable;

public class start extends RunnableCode {
    private final Context context;
    private final Variable v17;
    private final Variable v18;
    private final Variable v20;
    private final Variable v25;
    private final Variable v26;
    private final Variable v31;
    private final Variable v39;
    private final Variable v48;
    private final Variable v61;
    private final Variable v62;
    private final Variable v93;
    private Operand p43;
    private Operand p44;
    private Operand p45;
    private Operand p46;
    private Operand p47;
    private Operand p56;
    private Operand p57;
    private Operand p58;
    private Operand p59;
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
    private final Scalar c15;
    private final Scalar c16;
    private final Scalar c17;
    private final Scalar c18;
    private final Scalar c20;
    private final Scalar c21;
    private final Scalar c52;
    private final Scalar c57;
    private final Scalar c76;
    private final Scalar c79;
    private final Scalar c81;
    private final Scalar c84;
    private final Scalar c85;
    private final Scalar c106;
    private final Scalar c110;
    private final Scalar c120;
    private final Scalar c121;
    private final Scalar c122;
    private final Scalar c146;
    private final Scalar c147;
    private final Scalar c148;
    private final Scalar c152;
    private final Scalar c153;
    private final Scalar c154;
    private final Scalar c155;
    private final Scalar c156;
    private final Scalar c157;
    private final Scalar c158;
    private final Scalar c159;
    private final Scalar c160;
    private final Scalar c161;
    private final Scalar c162;
    private final Scalar c163;
    private final Scalar c164;
    private final Scalar c165;
    private final Scalar c166;
    private final Scalar c167;
    private final Scalar c168;
    private final Scalar c169;
    private final Scalar c170;
    private final Scalar c171;

    /**
     * Puts v17 at the front of the history in v48, shifts the span table v20 to match, and records
     * where the highlighted span starts and how long it is.
     */
    private void m14() {
        final Context context = this.context;
        v61.value.inc(0);

        if (v93.toInt(0) != 0) {
            // p58 and p59 are the arguments of the subroutine call
            p58 = Scalar.fromValue(v18.value.add(0, c3, 0).toInt(0));
            p59 = Scalar.fromValue(c21.toInt(0));
            v18.assign(0, ProgramCommand.call(context, 11), 0);
            p58 = Scalar.fromValue(v18.value.add(c3.toInt(0), c3, 0).toInt(0));
            p59 = Scalar.fromValue(c21.toInt(0));
            v18.assign(1, ProgramCommand.call(context, 11), 0);
        }

        v25.assign(c4.toInt(0), c57, 0);

        // Moves c153 bytes from offset c0 to offset c17 inside v48, making room for the newest
        // record of c17 bytes at the front. Source and destination overlap.
        BasicCommand.memcpy(context, v48, 0, v48, 0, c153.toInt(0), c17.toInt(0), c0.toInt(0));
        // This copy into v48 happens before v17 is trimmed below, so the stored record keeps its
        // full text and the start offset saved in v20 indexes into that text, which is what m15
        // reloads and cuts with strmid.
        BasicCommand.memcpy(context, v48, 0, v17, 0, c17.toInt(0), c0.toInt(0), c0.toInt(0));

        // shift the stored positions down by one entry
        if (context.startLoop(c18.toInt(0), 0)) {
            do {
                // Index c18 - cnt falls as cnt rises, so the walk runs from the last entry toward
                // the first. With each source below its destination, a source is read before a
                // later pass overwrites it.
                int index = v20.getIndex(c0.toInt(0), c18.sub(0, context.cnt, 0).toInt(0));
                Operand value = v20.value;
                v20.assign(index, value, value.getIndex(c0.toInt(0), c106.sub(0, context.cnt, 0).toInt(0)));
                int index1 = v20.getIndex(c3.toInt(0), c18.sub(0, context.cnt, 0).toInt(0));
                Operand value1 = v20.value;
                v20.assign(index1, value1, value1.getIndex(c3.toInt(0), c106.sub(0, context.cnt, 0).toInt(0)));
            } while (context.nextLoop());
        }

        v26.assign(0, Scalar.fromValue(BasicFunction.instr(context, v17.value.toByteString(0), c0.toInt(0), c154.toByteString(0))), 0);

        if (v26.value.ne(0, c6, 0).toInt(0) != 0) {
            // Drops everything before the match, so the scan below starts at the matched text.
            v17.assign(0, Scalar.fromValue(BasicFunction.strmid(context, v17.value.toByteString(0), v26.value.toInt(0), Scalar.fromValue(BasicFunction.strlen(context, v17.value.toByteString(0))).sub(0, v26.value, 0).toInt(0))), 0);
            v26.assign(c5.toInt(0), Scalar.fromValue(BasicFunction.strlen(context, v17.value.toByteString(0))), 0);

            // stop at the first character inside the accepted ranges
            if (context.startLoop(v26.toInt(c5.toInt(0)), 0)) {
                do {
                    v26.assign(c4.toInt(0), Scalar.fromValue(BasicFunction.peek(context, v17.value, 0, context.cnt.toInt(0))), 0);

                    if (v26.value.ge(c4.toInt(0), c155, 0).and(0, v26.value.le(c4.toInt(0), c156, 0), 0).or(0, v26.value.ge(c4.toInt(0), c157, 0).and(0, v26.value.le(c4.toInt(0), c158, 0), 0), 0).or(0, v26.value.eq(c4.toInt(0), c16, 0), 0).toInt(0) != 0) {
                        v26.assign(c5.toInt(0), context.cnt, 0);
                        context.endLoop();
                        break;
                    }
                } while (context.nextLoop());
            }

            int index = v20.getIndex(c0.toInt(0), c0.toInt(0));
            v20.assign(index, v26.value, 0);
            // This stores the span length in the element after the start offset: the count of
            // bytes before the first accepted character, or the whole remaining length if none
            // matched. Zero length means no span is drawn.
            v20.assign(index + 1, v26.value, c5.toInt(0));
        } else {
            int index = v20.getIndex(c0.toInt(0), c0.toInt(0));
            // A record without c154 gets start and length zero, which m15 treats as having no
            // span.
            v20.assign(index, c0, 0);
            v20.assign(index + 1, c0, 0);
        }
    }

    /**
     * Draws the history rows, the scroll arrows and the thumb into buffer c13, then copies the
     * result to window 0.
     */
    private void m15() {
        final Context context = this.context;
        GuiCommand.gsel(context, c0.toInt(0), 0);

        // v26 is reused as scratch here. Element 0 holds this ginfo result, and the scroll arrows,
        // track and copy width are all placed relative to it.
        v26.assign(0, Scalar.fromValue(GuiFunction.ginfo(context, c79.toInt(0))), 0);

        GuiCommand.gsel(context, c13.toInt(0), 0);
        GuiCommand.color(context, c8.toInt(0), c8.toInt(0), c8.toInt(0));
        GuiCommand.boxf(context, c0.toInt(0), c0.toInt(0), v26.value.sub(0, c84, 0), 0, c159, 0);

        if (context.startLoop(c21.toInt(0), 0)) {
            do {
                BasicCommand.memcpy(context, v17, 0, v48, 0, c17.toInt(0), c0.toInt(0), c17.mul(0, context.cnt, 0).toInt(0));

                // Rows stack upward from c147, one every c79 pixels, moved by the offset kept in
                // v25 element c4.
                GuiCommand.pos(context, c3, 0, c147.sub(0, context.cnt.mul(0, c79, 0), 0).sub(0, v25.value, c4.toInt(0)), 0);

                Operand flag = v93.value;
                Operand cnt = context.cnt;
                p58 = Scalar.fromValue(v18.value.toInt(0));
                p59 = Scalar.fromValue(v18.value.toInt(c3.toInt(0)));
                // Both operands of "and" are evaluated, so call 11 runs even when v93 is zero. p58
                // and p59 must be set before this line and p56 and p57 before call 10, since each
                // call takes its arguments from those fields.
                Operand afterStart = flag.and(0, cnt.ge(0, ProgramCommand.call(context, 11), 0), 0);
                Operand cntAgain = context.cnt;
                p56 = Scalar.fromValue(v18.value.toInt(0));
                p57 = Scalar.fromValue(v18.value.toInt(c3.toInt(0)));

                // A row counts as selected only when v93 is nonzero and cnt lies between the
                // results of call 11 and call 10, inclusive at both ends.
                if (afterStart.and(0, cntAgain.le(0, ProgramCommand.call(context, 10), 0), 0).toInt(0) != 0) {
                    GuiCommand.syscolor(context, c85.toInt(0));
                    GuiCommand.boxf(context, c0.toInt(0), c147.sub(0, context.cnt.mul(0, c79, 0), 0).sub(0, v25.value, c4.toInt(0)).toInt(0), Scalar.fromValue(BasicFunction.strlen(context, v17.value.toByteString(0))).mul(0, c52, 0), 0, c160.sub(0, context.cnt.mul(0, c79, 0), 0).sub(0, v25.value, c4.toInt(0)), 0);

                    GuiCommand.pos(context, c3, 0, c147.sub(0, context.cnt.mul(0, c79, 0), 0).sub(0, v25.value, c4.toInt(0)), 0);
                    GuiCommand.syscolor(context, c152.toInt(0));
                    GuiCommand.mes(context, v17.toString(0));

                    GuiCommand.line(context, v20.value.mul(v20.value.getIndex(c0.toInt(0), context.cnt.toInt(0)), c52, 0).toInt(0), c147.sub(0, context.cnt.mul(0, c79, 0), 0).add(0, c110, 0).sub(0, v25.value, c4.toInt(0)).toInt(0), c3.add(0, v20.value.mul(v20.value.getIndex(c0.toInt(0), context.cnt.toInt(0)), c52, 0), 0).add(0, v20.value.mul(v20.value.getIndex(c3.toInt(0), context.cnt.toInt(0)), c52, 0), 0).add(0, c3, 0), 0, c147.sub(0, context.cnt.mul(0, c79, 0), 0).add(0, c110, 0).sub(0, v25.value, c4.toInt(0)), 0);
                } else {
                    // In the unselected branch the row color comes from the record's own bytes at
                    // offsets c120, c121 and c122.
                    GuiCommand.color(context, Scalar.fromValue(BasicFunction.peek(context, v17, 0, c120.toInt(0))).toInt(0), Scalar.fromValue(BasicFunction.peek(context, v17, 0, c121.toInt(0))).toInt(0), Scalar.fromValue(BasicFunction.peek(context, v17, 0, c122.toInt(0))).toInt(0));

                    GuiCommand.mes(context, v17.toString(0));

                    // The span is overdrawn only when its length is nonzero and v31 is set.
                    if (v20.value.ne(v20.value.getIndex(c3.toInt(0), context.cnt.toInt(0)), c0, 0).and(0, v31.value, 0).toInt(0) != 0) {
                        GuiCommand.pos(context, v20.value.mul(v20.value.getIndex(c0.toInt(0), context.cnt.toInt(0)), c52, 0).add(0, c3, 0), 0, c147.sub(0, context.cnt.mul(0, c79, 0), 0).sub(0, v25.value, c4.toInt(0)), 0);

                        GuiCommand.color(context, 0, 0, c8.toInt(0));
                        GuiCommand.mes(context, Scalar.fromValue(BasicFunction.strmid(context, v17.toByteString(0), v20.toInt(v20.getIndex(c0.toInt(0), context.cnt.toInt(0))), v20.toInt(v20.getIndex(c3.toInt(0), context.cnt.toInt(0))))).toString(0));

                        GuiCommand.line(context, v20.value.mul(v20.value.getIndex(c0.toInt(0), context.cnt.toInt(0)), c52, 0).toInt(0), c147.sub(0, context.cnt.mul(0, c79, 0), 0).add(0, c110, 0).sub(0, v25.value, c4.toInt(0)).toInt(0), c3.add(0, v20.value.mul(v20.value.getIndex(c0.toInt(0), context.cnt.toInt(0)), c52, 0), 0).add(0, v20.value.mul(v20.value.getIndex(c3.toInt(0), context.cnt.toInt(0)), c52, 0), 0).add(0, c3, 0), 0, c147.sub(0, context.cnt.mul(0, c79, 0), 0).add(0, c110, 0).sub(0, v25.value, c4.toInt(0)), 0);

                        // Resets the color, because the next row reads its color from the record,
                        // but the selected branch uses syscolor.
                        GuiCommand.color(context, 0, 0, 0);
                    }
                }
            } while (context.nextLoop());
        }

        // p43..p47 are the arguments of the subroutine call
        p43 = Scalar.fromValue(v26.value.sub(0, c161, 0).toInt(0));
        p44 = Scalar.fromValue(c0.toInt(0));
        p45 = Scalar.fromValue(v26.value.sub(0, c162, 0).toInt(0));
        p46 = Scalar.fromValue(c76.toInt(0));
        p47 = Scalar.fromValue(v62.value.eq(0, c148, 0).toInt(0));
        Operand returnValue = ProgramCommand.call(context, 8);

        // Only a non-null result replaces stat, so a call that returns nothing leaves stat as it
        // was.
        if (returnValue != null)
            context.stat.assign(0, returnValue, 0);

        p43 = Scalar.fromValue(v26.value.sub(0, c161, 0).toInt(0));
        p44 = Scalar.fromValue(c163.toInt(0));
        p45 = Scalar.fromValue(v26.value.sub(0, c162, 0).toInt(0));
        p46 = Scalar.fromValue(c164.toInt(0));
        p47 = Scalar.fromValue(v62.value.eq(0, c81, 0).toInt(0));
        returnValue = ProgramCommand.call(context, 8);

        if (returnValue != null)
            context.stat.assign(0, returnValue, 0);

        GuiCommand.color(context, c10.toInt(0), c11.toInt(0), c12.toInt(0));

        if (context.startLoop(c13.toInt(0), 0)) {
            do {
                // Each pass draws two lines that reach cnt pixels to either side of the same
                // center, one moving down from c4 and one moving up from c166, so the passes build
                // two opposing triangles.
                GuiCommand.line(context, v26.value.sub(0, c165, 0).sub(0, context.cnt, 0).toInt(0), c4.add(0, context.cnt, 0).toInt(0), v26.value.sub(0, c165, 0).add(0, context.cnt, 0), 0, c4.add(0, context.cnt, 0), 0);
                GuiCommand.line(context, v26.value.sub(0, c165, 0).sub(0, context.cnt, 0).toInt(0), c166.sub(0, context.cnt, 0).toInt(0), v26.value.sub(0, c165, 0).add(0, context.cnt, 0), 0, c166.sub(0, context.cnt, 0), 0);
            } while (context.nextLoop());
        }

        GuiCommand.color(context, c11.toInt(0), c9.toInt(0), c7.toInt(0));
        GuiCommand.boxf(context, v26.value.sub(0, c161, 0).toInt(0), c20.toInt(0), v26.value.sub(0, c162, 0), 0, c167, 0);

        p43 = Scalar.fromValue(v26.value.sub(0, c161, 0).toInt(0));
        // With integer operands, multiplying before dividing keeps the fraction: 30 * 100 / 200
        // gives 15, while 30 / 200 * 100 would give 0. p46 adds the same term, so the thumb height
        // stays c168 - c20.
        p44 = Scalar.fromValue(c20.add(0, v25.value.mul(c4.toInt(0), c146, 0).div(0, c147, 0), 0).toInt(0));
        p45 = Scalar.fromValue(v26.value.sub(0, c162, 0).toInt(0));
        p46 = Scalar.fromValue(c168.add(0, v25.value.mul(c4.toInt(0), c146, 0).div(0, c147, 0), 0).toInt(0));
        p47 = c0;
        returnValue = ProgramCommand.call(context, 8);

        if (returnValue != null)
            context.stat.assign(0, returnValue, 0);

        GuiCommand.gsel(context, c0.toInt(0), 0);
        GuiCommand.pos(context, c169, 0, v39.value.add(0, c15, 0), 0);
        // All drawing goes to buffer c13 first and is copied in one step, so the window never
        // shows a half-drawn frame.
        GuiCommand.gcopy(context, c13.toInt(0), c0.toInt(0), c0.toInt(0), v26.value.sub(0, c170, 0), 0, c171, 0);
        GuiCommand.redraw(context, c3, 0, c169.toInt(0), v39.value.add(0, c15, 0).toInt(0), v26.value.sub(0, c170, 0), 0, c171, 0);

        GuiCommand.redraw(context, c0, 0, 0, 0, null, 0, null, 0);
    }
}
