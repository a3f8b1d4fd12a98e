import hsplet.Context;
import hsplet.RunnableCode;
import hsplet.function.BasicCommand;
import hsplet.function.BasicFunction;
import hsplet.variable.Operand;
import hsplet.variable.Scalar;
import hsplet.variable.Variable;

/**
 * m16 fills the buffer v15 that m17 sends with sockputb, so any field written into v15 after the
 * send in m17 is not part of that packet.
 */
public class start extends RunnableCode {

    private final Context context;

    private final Variable v15;
    private final Variable v21;
    private final Variable v22;
    private final Variable v23;
    private final Variable v26;
    private final Variable v28;
    private final Variable v41;
    private final Variable v42;
    private final Variable v46;
    private final Variable v50;
    private final Variable v51;
    private final Variable v55;
    private final Variable v56;
    private final Variable v57;
    private final Variable v58;
    private final Variable v59;
    private final Variable v60;
    private final Variable v66;
    private final Variable v67;
    private final Variable v69;
    private final Variable v71;
    private final Variable v72;
    private final Variable v73;
    private final Variable v75;
    private final Variable v76;
    private final Variable v77;
    private final Variable v78;
    private final Variable v79;
    private final Variable v80;
    private final Variable v81;
    private final Variable v82;
    private final Variable v83;
    private final Variable v96;
    private final Variable v97;
    private final Variable v98;

    private final Scalar c0;
    private final Scalar c3;
    private final Scalar c4;
    private final Scalar c5;
    private final Scalar c11;
    private final Scalar c13;
    private final Scalar c14;
    private final Scalar c16;
    private final Scalar c20;
    private final Scalar c22;
    private final Scalar c23;
    private final Scalar c52;
    private final Scalar c53;
    private final Scalar c57;
    private final Scalar c76;
    private final Scalar c79;
    private final Scalar c81;
    private final Scalar c92;
    private final Scalar c102;
    private final Scalar c103;
    private final Scalar c104;
    private final Scalar c105;
    private final Scalar c106;
    private final Scalar c107;
    private final Scalar c108;
    private final Scalar c109;
    private final Scalar c110;
    private final Scalar c111;
    private final Scalar c134;
    private final Scalar c136;

    private final hspsockA l0;

    private void m16() {
        Context co = context;

        BasicCommand.poke(co, v15, 0, ((Operand) c13).toInt(0), v55, 0);
        BasicCommand.poke(co, v15, 0, ((Operand) c23).toInt(0), v56, 0);
        BasicCommand.poke(co, v15, 0, ((Operand) c52).toInt(0), v57, 0);

        BasicCommand.poke(co, v15, 0, ((Operand) c22).toInt(0), v41.value.sub(0, c3, 0), 0);
        BasicCommand.poke(co, v15, 0, ((Operand) c76).toInt(0), v42, 0);
        BasicCommand.poke(co, v15, 0, ((Operand) c20).toInt(0), v58, 0);
        BasicCommand.poke(co, v15, 0, ((Operand) c110).toInt(0), v59, 0);
        BasicCommand.poke(co, v15, 0, ((Operand) c79).toInt(0), v60, 0);
        BasicCommand.poke(co, v15, 0, ((Operand) c111).toInt(0), v46, 0);

        // lpoke writes 32-bit values. Rows c0, c3, c4 and c5 of column c0 in v23 go to four
        // separate offsets.
        BasicCommand.lpoke(co, v15, 0, ((Operand) c81).toInt(0),
                v23.toInt(v23.getIndex(((Operand) c0).toInt(0), ((Operand) c0).toInt(0))));
        BasicCommand.lpoke(co, v15, 0, ((Operand) c106).toInt(0),
                v23.toInt(v23.getIndex(((Operand) c3).toInt(0), ((Operand) c0).toInt(0))));
        BasicCommand.lpoke(co, v15, 0, ((Operand) c16).toInt(0),
                v23.toInt(v23.getIndex(((Operand) c4).toInt(0), ((Operand) c0).toInt(0))));
        BasicCommand.lpoke(co, v15, 0, ((Operand) c53).toInt(0),
                v23.toInt(v23.getIndex(((Operand) c5).toInt(0), ((Operand) c0).toInt(0))));

        BasicCommand.poke(co, v15, 0, ((Operand) c107).toInt(0),
                v66.value.div(0, c4, 0), 0);

        // wpoke writes 16-bit values. The second call reads v21 at index c3.
        BasicCommand.wpoke(co, v15, 0, ((Operand) c104).toInt(0), ((Operand) v21).toInt(0));
        BasicCommand.wpoke(co, v15, 0, ((Operand) c105).toInt(0),
                ((Operand) v21).toInt(((Operand) c3).toInt(0)));

        // Both sides of and/or are method arguments, so they are always evaluated: v28 is indexed
        // by v67's value even when v67 differs from c0, and that index must be valid either way.
        if (v67.value.eq(0, c0, 0)
                .and(0, v28.value.eq(v67.value.toInt(0), c0, 0)
                .or(0, v28.value.eq(v67.value.toInt(0), c4, 0), 0), 0)
                .toInt(0) != 0) {

            if (v28.value.eq(v67.value.toInt(0), c0, 0).toInt(0) != 0) {
                BasicCommand.wpoke(co, v15, 0, ((Operand) c3).toInt(0),
                        ((Operand) c102).toInt(0));
            } else {
                BasicCommand.wpoke(co, v15, 0, ((Operand) c3).toInt(0),
                        ((Operand) c103).toInt(0));
            }

            // Runs v66/c4 - c3 passes with cnt starting at c3. Each pass reads the element one
            // stride back, at cnt*c4 - c4 = (cnt - 1)*c4, so cnt must start high enough to keep
            // that index non-negative.
            if (co.startLoop(v66.value.div(0, c4, 0).sub(0, c3, 0).toInt(0),
                    ((Operand) c3).toInt(0))) {
                do {
                    // difference to the previous sample; negatives are stored as abs(x) ^ c11
                    v26.assign(0,
                            v21.value.sub(((Operand) co.cnt).mul(0, c4, 0).toInt(0),
                                    v21.value,
                                    ((Operand) co.cnt).mul(0, c4, 0).sub(0, c4, 0).toInt(0)), 0);
                    if (v26.value.lt(0, c0, 0).toInt(0) != 0) {
                        v26.assign(0, ((Operand) Scalar.fromValue(
                                BasicFunction.abs(v26.value.toInt(0))))
                                .xor(0, c11, 0), 0);
                    }
                    // The result goes to offset c108 + cnt*c4, so the outputs keep the same c4
                    // stride as the input pairs.
                    BasicCommand.poke(co, v15, 0,
                            ((Operand) c108).add(0, ((Operand) co.cnt)
                            .mul(0, c4, 0), 0).toInt(0), v26, 0);

                    // The second value of the pair is element cnt*c4 + c3 compared with element
                    // cnt*c4 - c3. It gets the same negative handling and is stored at c109 +
                    // cnt*c4.
                    v26.assign(0,
                            v21.value.sub(((Operand) co.cnt).mul(0, c4, 0).add(0, c3, 0).toInt(0),
                                    v21.value,
                                    ((Operand) co.cnt).mul(0, c4, 0).sub(0, c3, 0).toInt(0)), 0);
                    if (v26.value.lt(0, c0, 0).toInt(0) != 0) {
                        v26.assign(0, ((Operand) Scalar.fromValue(
                                BasicFunction.abs(v26.value.toInt(0))))
                                .xor(0, c11, 0), 0);
                    }
                    BasicCommand.poke(co, v15, 0,
                            ((Operand) c109).add(0, ((Operand) co.cnt)
                            .mul(0, c4, 0), 0).toInt(0), v26, 0);
                } while (co.nextLoop());
            }
        }
    }

    private void m17() {
        Context co = context;

        // When both conditions hold, the v82 block below runs afterwards and overwrites the same
        // offsets c3, c108 and c136, so its value wins.
        if (v67.value.eq(0, c0, 0)
                .and(0, v28.value.eq(v67.value.toInt(0), c3, 0), 0)
                .toInt(0) != 0) {
            BasicCommand.wpoke(co, v15, 0, ((Operand) c3).toInt(0),
                    ((Operand) c134).toInt(0));
            BasicCommand.wpoke(co, v15, 0, ((Operand) c108).toInt(0),
                    ((Operand) v21).toInt(((Operand) c4).toInt(0)));
            BasicCommand.wpoke(co, v15, 0, ((Operand) c136).toInt(0),
                    ((Operand) v21).toInt(((Operand) c5).toInt(0)));
        }

        // v82 is accepted only within c4..c23 inclusive. The field at offset c3 then becomes c92 +
        // v82.
        if (v82.value.ge(0, c4, 0)
                .and(0, v82.value.le(0, c23, 0), 0)
                .toInt(0) != 0) {
            BasicCommand.wpoke(co, v15, 0, ((Operand) c3).toInt(0),
                    ((Operand) c92).add(0, v82.value, 0).toInt(0));
            BasicCommand.wpoke(co, v15, 0, ((Operand) c108).toInt(0),
                    ((Operand) v21).toInt(((Operand) c4).toInt(0)));
            BasicCommand.wpoke(co, v15, 0, ((Operand) c136).toInt(0),
                    ((Operand) v21).toInt(((Operand) c5).toInt(0)));
        }

        // Offset c0 is written just before the send, so it is set even when neither block above
        // ran.
        BasicCommand.poke(co, v15, 0, ((Operand) c0).toInt(0), v51, 0);
        // send the buffer; stat receives the result of sockputb
        ((Operand) co.stat).assign(0, Scalar.fromValue(
                l0.sockputb(v15, 0, ((Operand) c0).toInt(0),
                        ((Operand) c14).toInt(0),
                        ((Operand) v50).toInt(0))), 0);

        v83.assign(0, v66.value, 0);

        // Copies column c0 into column c3 for the first v66 entries of v21. It runs after the
        // send, so the packet above still carries the older column c3 values.
        if (co.startLoop(((Operand) v66).toInt(0), 0)) {
            do {
                Operand value = v21.value;
                v21.assign(v21.getIndex(((Operand) co.cnt).toInt(0),
                        ((Operand) c3).toInt(0)),
                        value,
                        value.getIndex(((Operand) co.cnt).toInt(0),
                                ((Operand) c0).toInt(0)));
            } while (co.nextLoop());
        }

        v22.assign(((Operand) c3).toInt(0), c3, 0);
        // Element 0 of v82 is copied into index c3.
        v82.assign(((Operand) c3).toInt(0), v82.value, 0);

        // Same column c0 to column c3 copy for the first c13 rows of v23.
        if (co.startLoop(((Operand) c13).toInt(0), 0)) {
            do {
                Operand value = v23.value;
                v23.assign(v23.getIndex(((Operand) co.cnt).toInt(0),
                        ((Operand) c3).toInt(0)),
                        value,
                        value.getIndex(((Operand) co.cnt).toInt(0),
                                ((Operand) c0).toInt(0)));
            } while (co.nextLoop());
        }
    }

    private void m18() {
        Context co = context;

        // Blending runs only when v77 shares a bit with c13, using a bitwise and.
        if (v77.value.and(0, c13, 0).toInt(0) != 0) {
            // Weighted blend toward v78 with weight v75 out of c57. v75 equal to c57 keeps v71
            // unchanged, and v75 of 0 replaces it with v78. Each term is divided on its own, so
            // with integer operands both truncate before they are added.
            v71.assign(0,
                    v71.value.mul(0, v75.value, 0).div(0, c57, 0)
                    .add(0, v78.value.mul(0, ((Operand) c57).sub(0, v75.value, 0), 0)
                    .div(0, c57, 0), 0), 0);
            v72.assign(0,
                    v72.value.mul(0, v75.value, 0).div(0, c57, 0)
                    .add(0, v79.value.mul(0, ((Operand) c57).sub(0, v75.value, 0), 0)
                    .div(0, c57, 0), 0), 0);
            v73.assign(0,
                    v73.value.mul(0, v75.value, 0).div(0, c57, 0)
                    .add(0, v80.value.mul(0, ((Operand) c57).sub(0, v75.value, 0), 0)
                    .div(0, c57, 0), 0), 0);
        }

        // These copies are taken after the blend, so they hold either the blended or the unchanged
        // values.
        v96.assign(0, v71.value, 0);
        v97.assign(0, v72.value, 0);
        v98.assign(0, v73.value, 0);

        // v81 passes when it equals c0 or lies within c4..c23 inclusive.
        if (v81.value.eq(0, c0, 0)
                .or(0, v81.value.ge(0, c4, 0)
                .and(0, v81.value.le(0, c23, 0), 0), 0)
                .toInt(0) != 0) {
            // When v69 equals c3, the entries at v69*c4 and v69*c4 + c3 in column v76 are filled
            // from c4 and c3 positions back. Otherwise they are filled from c13 and c5 positions
            // back.
            if (v69.value.eq(0, c3, 0).toInt(0) != 0) {
                Operand value = v21.value;
                v21.assign(v21.getIndex(
                        v69.value.mul(0, c4, 0).toInt(0),
                        ((Operand) v76).toInt(0)),
                        value,
                        value.getIndex(
                                v69.value.mul(0, c4, 0).sub(0, c4, 0).toInt(0),
                                v76.value.toInt(0)));
                Operand value1 = v21.value;
                v21.assign(v21.getIndex(
                        v69.value.mul(0, c4, 0).add(0, c3, 0).toInt(0),
                        ((Operand) v76).toInt(0)),
                        value1,
                        value1.getIndex(
                                v69.value.mul(0, c4, 0).sub(0, c3, 0).toInt(0),
                                v76.value.toInt(0)));
            } else {
                Operand value = v21.value;
                v21.assign(v21.getIndex(
                        v69.value.mul(0, c4, 0).toInt(0),
                        ((Operand) v76).toInt(0)),
                        value,
                        value.getIndex(
                                v69.value.mul(0, c4, 0).sub(0, c13, 0).toInt(0),
                                v76.value.toInt(0)));
                Operand value1 = v21.value;
                v21.assign(v21.getIndex(
                        v69.value.mul(0, c4, 0).add(0, c3, 0).toInt(0),
                        ((Operand) v76).toInt(0)),
                        value1,
                        value1.getIndex(
                                v69.value.mul(0, c4, 0).sub(0, c5, 0).toInt(0),
                                v76.value.toInt(0)));
            }
        }
    }

}
