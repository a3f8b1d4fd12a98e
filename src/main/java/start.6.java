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

/**
 * Holds the program's variables (v*) and constants (c*) as fields. m13 reads and updates them in
 * place, so the order of steps inside m13 is part of its behaviour.
 */
public class start extends RunnableCode {
	private final Context context;
	private final Variable v17, v18, v20, v21, v22, v23, v24, v25, v26, v27, v28, v29, v30, v31,
	                            v38, v39, v41, v42, v43, v44, v46, v47, v48, v52, v53, v55, v56, v57,
	                            v58, v59, v60, v62, v63, v64, v65, v66, v67, v82, v84, v85, v90, v91,
	                            v92, v93, v94, v95;
	/**
	 * Set right before each ProgramCommand.call(ctx, 8) and read by nothing else in m13, so they
	 * must be filled before that call.
	 */
	private Operand p43, p44, p45, p46, p47;
	private final Scalar c0, c3, c4, c5, c6, c8, c9, c10, c11, c12, c13, c14, c15, c17, c18,
	                      c20, c21, c22, c23, c44, c52, c57, c58, c67, c75, c76, c79, c81, c83, c84, c85,
	                      c88, c89, c90, c91, c94, c97, c108, c110, c111, c115, c116, c128, c136, c141,
	                      c142, c143, c144, c145, c146, c147, c148, c149, c150, c151, c152;

	/**
	 * Handles one round of input. The v85 & c14 block acts once per press, latched by v90, and the
	 * v85 & c14 == 0 block re-arms it. The v85 & c57 block runs on every call while that bit is
	 * set. The v85 & c57 == 0 block finishes whatever v62 recorded and clears v62.
	 */
	private void m13() {
		final Context ctx = context;
		// Runs first so that every test below sees the state label 34 leaves behind.
		ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(34)).toInt(0));
		if (v85.value.and(0, c14, 0).toInt(0) != 0) {
			// Each branch below requires v90 == c0, and most then set v90, so an earlier branch
			// can block later ones in the same call. Keep their order.
			if (v90.value.eq(0, c0, 0).toInt(0) != 0 && v62.value.eq(0, c3, 0).toInt(0) != 0) {
				final Operand od_v62 = v62;
				// wi is the element index, and each assign(wi++) writes the next consecutive
				// element, so four assigns in a row fill four slots.
				int wi = 0;
				od_v62.assign(wi++, c6, 0);
				final Operand od_v66 = v66;
				wi = 0;
				od_v66.assign(wi++, c4, 0);
				final Operand od_v65 = v65;
				wi = 0;
				od_v65.assign(wi++, c3, 0);
				final Operand od_v22 = v22;
				wi = 0;
				od_v22.assign(wi++, c3, 0);
				final Operand od_v90 = v90;
				wi = 0;
				od_v90.assign(wi++, c3, 0);
				final Operand od_v21 = v21;
				wi = 0;
				od_v21.assign(wi++, c141, 0);
				od_v21.assign(wi++, c141, 0);
				od_v21.assign(wi++, c141, 0);
				od_v21.assign(wi++, c141, 0);
				final Operand od_v23 = v23;
				wi = 0;
				od_v23.assign(wi++, c0, 0);
				od_v23.assign(wi++, c0, 0);
				od_v23.assign(wi++, v52.value, 0);
				od_v23.assign(wi++, v53.value, 0);
			}
			// Unlike its neighbours, this branch leaves v90 alone, so it repeats on every call
			// while its condition holds.
			if (v90.value.eq(0, c0, 0).toInt(0) != 0 && v62.value.eq(0, c0, 0).toInt(0) != 0 && v91.value.eq(0, c3, 0).toInt(0) != 0) {
				final Operand od_v22 = v22;
				int wi = 0;
				od_v22.assign(wi++, c6, 0);
				// The three ginfo reads come after pget so they see the state pget leaves.
				GuiCommand.pget(ctx, v63.toInt(0), v64.toInt(0));
				final Operand od_v55 = v55;
				wi = 0;
				od_v55.assign(wi++, Scalar.fromValue(GuiFunction.ginfo(ctx, c58.toInt(0))), 0);
				final Operand od_v56 = v56;
				wi = 0;
				od_v56.assign(wi++, Scalar.fromValue(GuiFunction.ginfo(ctx, c142.toInt(0))), 0);
				final Operand od_v57 = v57;
				wi = 0;
				od_v57.assign(wi++, Scalar.fromValue(GuiFunction.ginfo(ctx, c90.toInt(0))), 0);
				final Operand od_v27 = v27;
				wi = v92.toInt(0);
				// Packs three components into one element. Lines 83-89, 231-237 and 499-522 unpack
				// or repack with the same c57 and c128 multipliers and c8 mask, and all of them
				// must change together.
				od_v27.assign(wi++, v55.value.add(0, v56.value.mul(0, c57, 0), 0).add(0, v57.value.mul(0, c128, 0), 0), 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
			}
			if (v90.value.eq(0, c0, 0).toInt(0) != 0 && v62.value.eq(0, c0, 0).toInt(0) != 0 && v91.value.eq(0, c97, 0).toInt(0) != 0) {
				final Operand od_v26 = v26;
				int wi = 0;
				// Cell index: the column is (v63 - c143) / c58, plus the row (v64 - v39 - c67) /
				// c58 times c44, all in integer division. Line 228 uses the same formula and must
				// stay identical.
				od_v26.assign(wi++, v63.value.sub(0, c143, 0).div(0, c58, 0).add(0, v64.value.sub(0, v39.value, 0).sub(0, c67, 0).div(0, c58, 0).mul(0, c44, 0), 0), 0);
				final Operand od_v58 = v58;
				wi = 0;
				od_v58.assign(wi++, v27.value.and(v26.value.toInt(0), c8, 0), 0);
				final Operand od_v59 = v59;
				wi = 0;
				od_v59.assign(wi++, v27.value.div(v26.value.toInt(0), c57, 0).and(0, c8, 0), 0);
				final Operand od_v60 = v60;
				wi = 0;
				od_v60.assign(wi++, v27.value.div(v26.value.toInt(0), c128, 0).and(0, c8, 0), 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
				final Operand od_v90 = v90;
				wi = 0;
				od_v90.assign(wi++, c97, 0);
			}
			if (v90.value.eq(0, c0, 0).toInt(0) != 0 && v91.value.eq(0, c142, 0).toInt(0) != 0) {
				final Operand od_v43 = v43;
				int wi = 0;
				// Wraps v43 into 0 to c23 - 1 as it grows. Line 205 steps by c3 instead of c13.
				od_v43.assign(wi++, v43.value.add(0, c13, 0).mod(0, c23, 0), 0);
				final Operand od_v46 = v46;
				wi = 0;
				od_v46.assign(wi++, v44.value, v43.value.toInt(0));
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
				final Operand od_v62 = v62;
				wi = 0;
				od_v62.assign(wi++, c6, 0);
				final Operand od_v90 = v90;
				wi = 0;
				od_v90.assign(wi++, c142, 0);
			}
			if (v90.value.eq(0, c0, 0).toInt(0) != 0 && v91.value.eq(0, c94, 0).toInt(0) != 0) {
				final Operand od_v26 = v26;
				int wi = 0;
				od_v26.assign(wi++, v63.value.sub(0, c144, 0).div(0, c58, 0), 0);
				// Picking a different v26 only moves v67 to it. Picking the same one again cycles
				// v28 at that index.
				if (v26.value.eq(0, v67.value, 0).toInt(0) != 0) {
					final Operand od_v28 = v28;
					wi = v26.toInt(0);
					// Adding v29[v26] before the mod keeps a step down from zero from going
					// negative. Line 247 steps up and needs no such term.
					od_v28.assign(wi++, v28.value.sub(v26.value.toInt(0), c3, 0).add(0, v29.value, v26.value.toInt(0)).mod(0, v29.value, v26.value.toInt(0)), 0);
					ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
				} else {
					final Operand od_v67 = v67;
					wi = 0;
					od_v67.assign(wi++, v26.value, 0);
					ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
				}
				final Operand od_v90 = v90;
				wi = 0;
				od_v90.assign(wi++, c94, 0);
				final Operand od_v82 = v82;
				wi = 0;
				// Must follow the v28/v67 update above, since it looks up v30 at (v28[v67], v67).
				od_v82.assign(wi++, v30.value, v30.value.getIndex(v28.value.toInt(v67.value.toInt(0)), v67.value.toInt(0)));
			}
			if (v90.value.eq(0, c0, 0).toInt(0) != 0 && v91.value.eq(0, c145, 0).toInt(0) != 0 && v93.value.eq(0, c3, 0).toInt(0) != 0) {
				final Operand od_v90 = v90;
				int wi = 0;
				od_v90.assign(wi++, c145, 0);
				final Operand od_v93 = v93;
				wi = 0;
				od_v93.assign(wi++, c0, 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(33)).toInt(0));
			}
		}
		// Re-arms the v90 latch once the v85 & c14 bit clears, so the next press can fire a branch
		// above.
		if (v85.value.and(0, c14, 0).eq(0, c0, 0).toInt(0) != 0) {
			final Operand od_v90 = v90;
			int wi = 0;
			od_v90.assign(wi++, c0, 0);
		}
		if (v85.value.and(0, c57, 0).toInt(0) != 0) {
			// v62 == c0 means no action is in progress. The first call with the bit set copies v91
			// into v62 and records the anchors that later calls need.
			if (v62.value.eq(0, c0, 0).toInt(0) != 0) {
				final Operand od_v62 = v62;
				int wi = 0;
				od_v62.assign(wi++, v91.value, 0);
				if (v91.value.eq(0, c5, 0).toInt(0) != 0) {
					final Operand od_v94 = v94;
					wi = 0;
					// Anchor so that line 463 can set v25 = v64 - v94, keeping the offset between
					// the pointer and v25 fixed during the drag.
					od_v94.assign(wi++, v64.value.sub(0, v25.value, 0), 0);
				}
				if (v91.value.eq(0, c116, 0).toInt(0) != 0) {
					final Operand od_v94 = v94;
					wi = 0;
					// Scales by c146 / c147 here and by c147 / c146 at line 560, so the two stay
					// inverse.
					od_v94.assign(wi++, v64.value.sub(0, v25.value.mul(c4.toInt(0), c146, 0).div(0, c147, 0), 0), 0);
				}
				if (v91.value.eq(0, c75, 0).toInt(0) != 0) {
					final Operand od_v95 = v95;
					wi = 0;
					// Same anchor for the other axis, used at line 483.
					od_v95.assign(wi++, v63.value.sub(0, v24.value, 0), 0);
				}
				// v47 grows by a factor of c4 only while it is at most c13. v23 is then reset to
				// cover (c0, c0, v38, v39), so the whole area is drawn again.
				if (v91.value.eq(0, c20, 0).toInt(0) != 0 && v47.value.le(0, c13, 0).toInt(0) != 0) {
					final Operand od_v47 = v47;
					wi = 0;
					od_v47.assign(wi++, v47.value.mul(0, c4, 0), 0);
					final Operand od_v23 = v23;
					// The starting element comes from the two-dimensional index (c0, c4), and the
					// four writes fill consecutive elements from there.
					wi = v23.getIndex(c0.toInt(0), c4.toInt(0));
					od_v23.assign(wi++, c0, 0);
					od_v23.assign(wi++, c0, 0);
					od_v23.assign(wi++, v38.value, 0);
					od_v23.assign(wi++, v39.value, 0);
					ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(20)).toInt(0));
				}
				if (v91.value.eq(0, c110, 0).toInt(0) != 0 && v47.value.ge(0, c4, 0).toInt(0) != 0) {
					final Operand od_v47 = v47;
					wi = 0;
					// The quotient is computed in floating point, so a v47 that does not divide
					// evenly by c4 keeps its fraction.
					od_v47.assign(wi++, Scalar.fromValue(BasicFunction.double_(v47.value.toDouble(0))).div(0, c4, 0), 0);
					GuiCommand.color(ctx, c0.toInt(0), c9.toInt(0), c11.toInt(0));
					GuiCommand.boxf(ctx, c13.toInt(0), c13.toInt(0), v38.value.add(0, c5, 0), 0, v39.value.add(0, c5, 0), 0);
					final Operand od_v84 = v84;
					wi = 0;
					od_v84.assign(wi++, c3, 0);
					final Operand od_v24 = v24;
					wi = 0;
					// The upper limit depends on v47, so v24 and v25 must be clamped again after
					// v47 changes, before gosub 20 redraws. The same limit expression recurs for
					// every v24/v25 change below; keep all copies identical.
					od_v24.assign(wi++, Scalar.fromValue(BasicFunction.limit(v24.value.toInt(0), c0.toInt(0), v38.value.sub(0, c148, 0).sub(0, Scalar.fromValue(BasicFunction.double_(v38.value.sub(0, c148, 0).toDouble(0))).mul(0, v38.value, 0).div(0, v47.value, 0).div(0, v52.value, 0), 0).toInt(0))), 0);
					final Operand od_v25 = v25;
					wi = 0;
					od_v25.assign(wi++, Scalar.fromValue(BasicFunction.limit(v25.value.toInt(0), c0.toInt(0), v39.value.sub(0, c148, 0).sub(0, Scalar.fromValue(BasicFunction.double_(v39.value.sub(0, c148, 0).toDouble(0))).mul(0, v39.value, 0).div(0, v47.value, 0).div(0, v53.value, 0), 0).toInt(0))), 0);
					final Operand od_v23 = v23;
					wi = v23.getIndex(c0.toInt(0), c4.toInt(0));
					od_v23.assign(wi++, c0, 0);
					od_v23.assign(wi++, c0, 0);
					od_v23.assign(wi++, v38.value, 0);
					od_v23.assign(wi++, v39.value, 0);
					ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(20)).toInt(0));
				}
				if (v91.value.eq(0, c142, 0).toInt(0) != 0) {
					final Operand od_v43 = v43;
					wi = 0;
					od_v43.assign(wi++, v43.value.add(0, c3, 0).mod(0, c23, 0), 0);
					final Operand od_v46 = v46;
					wi = 0;
					od_v46.assign(wi++, v44.value, v43.value.toInt(0));
					ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
				}
				if (v91.value.eq(0, c90, 0).toInt(0) != 0) {
					// Selects window c0 before its ginfo values are read for the row calculation.
					GuiCommand.gsel(ctx, c0.toInt(0), 0);
					if (v31.toInt(0) != 0) {
						final Operand od_v26 = v26;
						wi = 0;
						// Row index from the ginfo value, the pointer v64 and the v25 offset,
						// clamped to c0..c18. The next line computes the column.
						od_v26.assign(wi++, Scalar.fromValue(BasicFunction.limit(Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, v64.value, 0).add(0, c149, 0).sub(0, v25.value, c4.toInt(0)).div(0, c79, 0).toInt(0), c0.toInt(0), c18.toInt(0))), 0);
						od_v26.assign(wi++, v63.value.sub(0, c150, 0).div(0, c52, 0), 0);
						// Only proceeds when v26 lies inside the span that starts at v20 (c0, row)
						// and extends by v20 (c3, row).
						if (v26.value.ge(c3.toInt(0), v20.value, v20.value.getIndex(c0.toInt(0), v26.value.toInt(0))).and(0, v26.value.le(c3.toInt(0), v20.value.add(v20.value.getIndex(c0.toInt(0), v26.value.toInt(0)), v20.value, v20.value.getIndex(c3.toInt(0), v26.value.toInt(0))), 0), 0).toInt(0) != 0) {
							// Writes c0 at the end offset before the copy. The copy fills only the
							// bytes below that offset, so this value survives and ends the text
							// that exec receives.
							BasicCommand.wpoke(ctx, v17, 0, v20.toInt(v20.getIndex(c3.toInt(0), v26.toInt(0))), c0.toInt(0));
							// The source offset is c17 times v26 plus the span start from v20, and
							// the length is v20 (c3, row).
							BasicCommand.memcpy(ctx, v17, 0, v48, 0, v20.toInt(v20.getIndex(c3.toInt(0), v26.toInt(0))), c0.toInt(0), c17.mul(0, v26.value, 0).add(0, v20.value, v20.value.getIndex(c0.toInt(0), v26.value.toInt(0))).toInt(0));
							GuiCommand.exec(ctx, v17.toString(0), c58.toInt(0), null);
						}
					}
				}
				if (v91.value.eq(0, c97, 0).toInt(0) != 0) {
					final Operand od_v92 = v92;
					wi = 0;
					od_v92.assign(wi++, v63.value.sub(0, c143, 0).div(0, c58, 0).add(0, v64.value.sub(0, v39.value, 0).sub(0, c67, 0).div(0, c58, 0).mul(0, c44, 0), 0), 0);
					final Operand od_v55 = v55;
					wi = 0;
					od_v55.assign(wi++, v27.value.and(v92.value.toInt(0), c8, 0), 0);
					final Operand od_v56 = v56;
					wi = 0;
					od_v56.assign(wi++, v27.value.div(v92.value.toInt(0), c57, 0).and(0, c8, 0), 0);
					final Operand od_v57 = v57;
					wi = 0;
					od_v57.assign(wi++, v27.value.div(v92.value.toInt(0), c128, 0).and(0, c8, 0), 0);
					ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
				}
				if (v91.value.eq(0, c94, 0).toInt(0) != 0) {
					final Operand od_v26 = v26;
					wi = 0;
					od_v26.assign(wi++, v63.value.sub(0, c144, 0).div(0, c58, 0), 0);
					if (v26.value.eq(0, v67.value, 0).toInt(0) != 0) {
						final Operand od_v28 = v28;
						wi = v26.toInt(0);
						// Steps up, wrapping at v29[v26].
						od_v28.assign(wi++, v28.value.add(v26.value.toInt(0), c3, 0).mod(0, v29.value, v26.value.toInt(0)), 0);
						ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
					} else {
						final Operand od_v67 = v67;
						wi = 0;
						od_v67.assign(wi++, v26.value, 0);
						ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
					}
					final Operand od_v82 = v82;
					wi = 0;
					od_v82.assign(wi++, v30.value, v30.value.getIndex(v28.value.toInt(v67.value.toInt(0)), v67.value.toInt(0)));
				}
				// Records the row and pointer position at press. Line 578 compares against them to
				// tell a move from a click.
				if (v91.value.eq(0, c145, 0).toInt(0) != 0) {
					final Operand od_v18 = v18;
					wi = 0;
					od_v18.assign(wi++, Scalar.fromValue(BasicFunction.limit(Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, v64.value, 0).add(0, c149, 0).sub(0, v25.value, c4.toInt(0)).div(0, c79, 0).toInt(0), c0.toInt(0), c18.toInt(0))), 0);
					final Operand od_v94 = v94;
					wi = 0;
					od_v94.assign(wi++, v64.value, 0);
				}
			} else if (v63.value.lt(0, c84, 0).or(0, v64.value.lt(0, Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c15, 0), 0), 0).or(0, v63.value.gt(0, Scalar.fromValue(GuiFunction.ginfo(ctx, c79.toInt(0))).sub(0, c23, 0), 0), 0).or(0, v64.value.gt(0, Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c13, 0), 0), 0).toInt(0) != 0) {
			}
			if (v62.value.eq(0, c3, 0).toInt(0) != 0) {
				final Operand od_v65 = v65;
				int wi = 0;
				od_v65.assign(wi++, c3, 0);
				final Operand od_v22 = v22;
				wi = 0;
				od_v22.assign(wi++, c3, 0);
				final Operand od_v26 = v26;
				wi = c4.toInt(0);
				// The comparison results are used as 1 or 0. When v82 is above c0 the coordinate
				// shifts by one, and when v82 equals c0 the upper limit drops by one.
				od_v26.assign(wi++, Scalar.fromValue(BasicFunction.limit(Scalar.fromValue(BasicFunction.double_(v63.value.sub(0, c13, 0).toDouble(0))).div(0, v47.value, 0).add(0, v24.value, c3.toInt(0)).add(0, v82.value.gt(0, c0, 0), 0).toInt(0), c0.toInt(0), v52.value.sub(0, v82.value.eq(0, c0, 0), 0).toInt(0))), 0);
				wi = c5.toInt(0);
				od_v26.assign(wi++, Scalar.fromValue(BasicFunction.limit(Scalar.fromValue(BasicFunction.double_(v64.value.sub(0, c13, 0).toDouble(0))).div(0, v47.value, 0).add(0, v25.value, c3.toInt(0)).add(0, v82.value.gt(0, c0, 0), 0).toInt(0), c0.toInt(0), v53.value.sub(0, v82.value.eq(0, c0, 0), 0).toInt(0))), 0);
				// Points go into v21 as pairs. The last stored point is at v66 - c4 and v66 - c3,
				// a new one goes at v66 and v66 + c3, and v66 advances by c4 at line 392.
				if (v67.value.eq(0, c0, 0).toInt(0) != 0 && v28.value.eq(v67.value.toInt(0), c0, 0).or(0, v28.value.eq(v67.value.toInt(0), c4, 0), 0).toInt(0) != 0) {
					// First point: v23 starts as that point grown by v42 / c4 on each side.
					if (v66.value.eq(0, c0, 0).toInt(0) != 0) {
						final Operand od_v23 = v23;
						wi = v23.getIndex(c0.toInt(0), c0.toInt(0));
						od_v23.assign(wi++, v26.value.sub(c4.toInt(0), v42.value.div(0, c4, 0), 0), 0);
						od_v23.assign(wi++, v26.value.sub(c5.toInt(0), v42.value.div(0, c4, 0), 0), 0);
						od_v23.assign(wi++, v26.value.add(c4.toInt(0), v42.value.div(0, c4, 0), 0).add(0, c3, 0), 0);
						od_v23.assign(wi++, v26.value.add(c5.toInt(0), v42.value.div(0, c4, 0), 0).add(0, c3, 0), 0);
						final Operand od_v21 = v21;
						wi = 0;
						od_v21.assign(wi++, v26.value, c4.toInt(0));
						od_v21.assign(wi++, v26.value, c5.toInt(0));
						v66.value.assignAdd(0, c4, 0);
					} else if (v21.value.ne(v66.value.sub(0, c4, 0).toInt(0), v26.value, c4.toInt(0)).or(0, v21.value.ne(v66.value.sub(0, c3, 0).toInt(0), v26.value, c5.toInt(0)), 0).toInt(0) != 0) {
						wi = 0;
						od_v26.assign(wi++, v21.value.sub(v66.value.sub(0, c4, 0).toInt(0), v26.value, c4.toInt(0)), 0);
						od_v26.assign(wi++, v21.value.sub(v66.value.sub(0, c3, 0).toInt(0), v26.value, c5.toInt(0)), 0);
						// If the step on the first axis exceeds c115, the new point is placed c115
						// from the last one, and the second axis is scaled by the same factor to
						// keep the direction. The divisor is only used when its absolute value
						// exceeds c115, so it is nonzero as long as c115 is not negative.
						if (Scalar.fromValue(BasicFunction.abs(v26.value.toInt(0))).gt(0, c115, 0).toInt(0) != 0) {
							final Operand od_v21 = v21;
							wi = v66.toInt(0);
							od_v21.assign(wi++, v21.value.sub(v66.value.sub(0, c4, 0).toInt(0), v26.value.mul(0, c115, 0).div(0, Scalar.fromValue(BasicFunction.abs(v26.value.toInt(0))), 0), 0), 0);
							wi = v66.value.add(0, c3, 0).toInt(0);
							od_v21.assign(wi++, v21.value.sub(v66.value.sub(0, c3, 0).toInt(0), v26.value.mul(c3.toInt(0), c115, 0).div(0, Scalar.fromValue(BasicFunction.abs(v26.value.toInt(0))), 0), 0), 0);
							wi = c3.toInt(0);
							// Must run before line 307, because it divides by the absolute value
							// of the first element before that element is overwritten.
							od_v26.assign(wi++, v26.value.mul(c3.toInt(0), c115, 0).div(0, Scalar.fromValue(BasicFunction.abs(v26.value.toInt(0))), 0), 0);
							wi = 0;
							od_v26.assign(wi++, v26.value.mul(0, c115, 0).div(0, Scalar.fromValue(BasicFunction.abs(v26.value.toInt(0))), 0), 0);
						} else {
							final Operand od_v21 = v21;
							wi = v66.toInt(0);
							od_v21.assign(wi++, v26.value, c4.toInt(0));
							wi = v66.value.add(0, c3, 0).toInt(0);
							od_v21.assign(wi++, v26.value, c5.toInt(0));
						}
						// A second pass limits the other axis after the first scaling.
						if (Scalar.fromValue(BasicFunction.abs(v26.value.toInt(c3.toInt(0)))).gt(0, c115, 0).toInt(0) != 0) {
							final Operand od_v21 = v21;
							wi = v66.toInt(0);
							od_v21.assign(wi++, v21.value.sub(v66.value.sub(0, c4, 0).toInt(0), v26.value.mul(0, c115, 0).div(0, Scalar.fromValue(BasicFunction.abs(v26.value.toInt(c3.toInt(0)))), 0), 0), 0);
							wi = v66.value.add(0, c3, 0).toInt(0);
							od_v21.assign(wi++, v21.value.sub(v66.value.sub(0, c3, 0).toInt(0), v26.value.mul(c3.toInt(0), c115, 0).div(0, Scalar.fromValue(BasicFunction.abs(v26.value.toInt(c3.toInt(0)))), 0), 0), 0);
						}
						// Once enough points exist, a new point that continues a horizontal,
						// vertical or evenly stepped run of the last two replaces the middle point
						// instead of being added. The c11 bound keeps a merged run short, so long
						// lines still keep their points.
						if (v66.value.ge(0, c22, 0).toInt(0) != 0) {
							if (v21.value.eq(v66.value.add(0, c3, 0).toInt(0), v21.value, v66.value.sub(0, c3, 0).toInt(0)).and(0, v21.value.eq(v66.value.add(0, c3, 0).toInt(0), v21.value, v66.value.sub(0, c5, 0).toInt(0)), 0).toInt(0) != 0) {
								if (v21.value.gt(v66.value.toInt(0), v21.value, v66.value.sub(0, c4, 0).toInt(0)).and(0, v21.value.gt(v66.value.sub(0, c4, 0).toInt(0), v21.value, v66.value.sub(0, c13, 0).toInt(0)), 0).toInt(0) != 0 && Scalar.fromValue(BasicFunction.abs(v21.value.sub(v66.value.toInt(0), v21.value, v66.value.sub(0, c13, 0).toInt(0)).toInt(0))).lt(0, c11, 0).toInt(0) != 0) {
									final Operand od_v21 = v21;
									wi = v66.value.sub(0, c4, 0).toInt(0);
									od_v21.assign(wi++, v21.value, v66.value.toInt(0));
									// This decrement and the increment at line 392 cancel, so the
									// count stays the same.
									v66.value.assignSub(0, c4, 0);
								}
								if (v21.value.lt(v66.value.toInt(0), v21.value, v66.value.sub(0, c4, 0).toInt(0)).and(0, v21.value.lt(v66.value.sub(0, c4, 0).toInt(0), v21.value, v66.value.sub(0, c13, 0).toInt(0)), 0).toInt(0) != 0 && Scalar.fromValue(BasicFunction.abs(v21.value.sub(v66.value.toInt(0), v21.value, v66.value.sub(0, c13, 0).toInt(0)).toInt(0))).lt(0, c11, 0).toInt(0) != 0) {
									final Operand od_v21 = v21;
									wi = v66.value.sub(0, c4, 0).toInt(0);
									od_v21.assign(wi++, v21.value, v66.value.toInt(0));
									v66.value.assignSub(0, c4, 0);
								}
							} else if (v21.value.eq(v66.value.toInt(0), v21.value, v66.value.sub(0, c4, 0).toInt(0)).and(0, v21.value.eq(v66.value.toInt(0), v21.value, v66.value.sub(0, c13, 0).toInt(0)), 0).toInt(0) != 0) {
								if (v21.value.gt(v66.value.add(0, c3, 0).toInt(0), v21.value, v66.value.sub(0, c3, 0).toInt(0)).and(0, v21.value.gt(v66.value.sub(0, c3, 0).toInt(0), v21.value, v66.value.sub(0, c5, 0).toInt(0)), 0).toInt(0) != 0 && Scalar.fromValue(BasicFunction.abs(v21.value.sub(v66.value.add(0, c3, 0).toInt(0), v21.value, v66.value.sub(0, c5, 0).toInt(0)).toInt(0))).lt(0, c11, 0).toInt(0) != 0) {
									final Operand od_v21 = v21;
									wi = v66.value.sub(0, c3, 0).toInt(0);
									od_v21.assign(wi++, v21.value, v66.value.add(0, c3, 0).toInt(0));
									v66.value.assignSub(0, c4, 0);
								}
								if (v21.value.lt(v66.value.add(0, c3, 0).toInt(0), v21.value, v66.value.sub(0, c3, 0).toInt(0)).and(0, v21.value.lt(v66.value.sub(0, c3, 0).toInt(0), v21.value, v66.value.sub(0, c5, 0).toInt(0)), 0).toInt(0) != 0 && Scalar.fromValue(BasicFunction.abs(v21.value.sub(v66.value.add(0, c3, 0).toInt(0), v21.value, v66.value.sub(0, c5, 0).toInt(0)).toInt(0))).lt(0, c11, 0).toInt(0) != 0) {
									final Operand od_v21 = v21;
									wi = v66.value.sub(0, c3, 0).toInt(0);
									od_v21.assign(wi++, v21.value, v66.value.add(0, c3, 0).toInt(0));
									v66.value.assignSub(0, c4, 0);
								}
							} else if (v21.value.sub(v66.value.toInt(0), v21.value, v66.value.sub(0, c4, 0).toInt(0)).eq(0, v21.value.sub(v66.value.sub(0, c4, 0).toInt(0), v21.value, v66.value.sub(0, c13, 0).toInt(0)), 0).and(0, v21.value.sub(v66.value.add(0, c3, 0).toInt(0), v21.value, v66.value.sub(0, c3, 0).toInt(0)).eq(0, v21.value.sub(v66.value.sub(0, c3, 0).toInt(0), v21.value, v66.value.sub(0, c5, 0).toInt(0)), 0), 0).toInt(0) != 0 && Scalar.fromValue(BasicFunction.abs(v21.value.sub(v66.value.add(0, c3, 0).toInt(0), v21.value, v66.value.sub(0, c5, 0).toInt(0)).toInt(0))).lt(0, c11, 0).and(0, Scalar.fromValue(BasicFunction.abs(v21.value.sub(v66.value.add(0, c3, 0).toInt(0), v21.value, v66.value.sub(0, c5, 0).toInt(0)).toInt(0))).lt(0, c11, 0), 0).toInt(0) != 0) {
								final Operand od_v21 = v21;
								wi = v66.value.sub(0, c4, 0).toInt(0);
								od_v21.assign(wi++, v21.value, v66.value.toInt(0));
								wi = v66.value.sub(0, c3, 0).toInt(0);
								od_v21.assign(wi++, v21.value, v66.value.add(0, c3, 0).toInt(0));
								v66.value.assignSub(0, c4, 0);
							}
						}
						// Grows the v23 box to include the new point plus v42 / c4 on each side.
						if (v26.value.sub(c4.toInt(0), v42.value.div(0, c4, 0), 0).lt(0, v23.value, 0).toInt(0) != 0) {
							final Operand od_v23 = v23;
							wi = 0;
							od_v23.assign(wi++, v26.value.sub(c4.toInt(0), v42.value.div(0, c4, 0), 0), 0);
						}
						if (v26.value.add(c4.toInt(0), v42.value.div(0, c4, 0), 0).add(0, c3, 0).gt(0, v23.value, c4.toInt(0)).toInt(0) != 0) {
							final Operand od_v23 = v23;
							wi = c4.toInt(0);
							od_v23.assign(wi++, v26.value.add(c4.toInt(0), v42.value.div(0, c4, 0), 0).add(0, c3, 0), 0);
						}
						if (v26.value.sub(c5.toInt(0), v42.value.div(0, c4, 0), 0).lt(0, v23.value, c3.toInt(0)).toInt(0) != 0) {
							final Operand od_v23 = v23;
							wi = c3.toInt(0);
							od_v23.assign(wi++, v26.value.sub(c5.toInt(0), v42.value.div(0, c4, 0), 0), 0);
						}
						if (v26.value.add(c5.toInt(0), v42.value.div(0, c4, 0), 0).add(0, c3, 0).gt(0, v23.value, c5.toInt(0)).toInt(0) != 0) {
							final Operand od_v23 = v23;
							wi = c5.toInt(0);
							od_v23.assign(wi++, v26.value.add(c5.toInt(0), v42.value.div(0, c4, 0), 0).add(0, c3, 0), 0);
						}
						// At c151 stored elements, and when v28[v67] is c0, the buffer goes to
						// label 35. The last point is then carried over as the first, so the line
						// stays continuous. Otherwise the newest point keeps overwriting the last
						// slot.
						if (v66.value.ge(0, c151, 0).toInt(0) != 0) {
							if (v28.value.eq(v67.value.toInt(0), c0, 0).toInt(0) != 0) {
								ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(35)).toInt(0));
								final Operand od_v21 = v21;
								wi = 0;
								od_v21.assign(wi++, v21.value, v66.value.sub(0, c4, 0).toInt(0));
								od_v21.assign(wi++, v21.value, v66.value.sub(0, c3, 0).toInt(0));
								final Operand od_v66 = v66;
								wi = 0;
								// With the increment at line 392, this leaves exactly one point:
								// the carried-over one.
								od_v66.assign(wi++, c0, 0);
							} else {
								v66.value.assignSub(0, c4, 0);
							}
						}
						v66.value.assignAdd(0, c4, 0);
					}
				}
				// Two-point mode: the first call stores the start point, and later calls overwrite
				// the slot at c4 and set v66 to c13.
				if (v67.value.eq(0, c0, 0).and(0, v28.value.eq(v67.value.toInt(0), c3, 0), 0).or(0, v82.value.ge(0, c4, 0).and(0, v82.value.le(0, c23, 0), 0), 0).toInt(0) != 0) {
					if (v66.value.eq(0, c0, 0).toInt(0) != 0) {
						final Operand od_v21 = v21;
						wi = c0.toInt(0);
						od_v21.assign(wi++, v26.value, c4.toInt(0));
						od_v21.assign(wi++, v26.value, c5.toInt(0));
						v66.value.assignAdd(0, c4, 0);
					} else {
						final Operand od_v21 = v21;
						wi = c4.toInt(0);
						od_v21.assign(wi++, v26.value, c4.toInt(0));
						od_v21.assign(wi++, v26.value, c5.toInt(0));
						final Operand od_v66 = v66;
						wi = 0;
						od_v66.assign(wi++, c13, 0);
					}
					final Operand od_v23 = v23;
					wi = 0;
					// v23 is rebuilt from the start point, then grown to include the current point
					// both before and after v26 is recomputed.
					od_v23.assign(wi++, v21.value.sub(0, v42.value.div(0, c4, 0), 0), 0);
					od_v23.assign(wi++, v21.value.sub(c3.toInt(0), v42.value.div(0, c4, 0), 0), 0);
					od_v23.assign(wi++, v21.value.add(0, v42.value.div(0, c4, 0), 0).add(0, c3, 0), 0);
					od_v23.assign(wi++, v21.value.add(c3.toInt(0), v42.value.div(0, c4, 0), 0).add(0, c3, 0), 0);
					if (v26.value.sub(c4.toInt(0), v42.value.div(0, c4, 0), 0).lt(0, v23.value, 0).toInt(0) != 0) {
						wi = 0;
						od_v23.assign(wi++, v26.value.sub(c4.toInt(0), v42.value.div(0, c4, 0), 0), 0);
					}
					if (v26.value.add(c4.toInt(0), v42.value.div(0, c4, 0), 0).add(0, c4, 0).gt(0, v23.value, c4.toInt(0)).toInt(0) != 0) {
						wi = c4.toInt(0);
						od_v23.assign(wi++, v26.value.add(c4.toInt(0), v42.value.div(0, c4, 0), 0).add(0, c4, 0), 0);
					}
					if (v26.value.sub(c5.toInt(0), v42.value.div(0, c4, 0), 0).lt(0, v23.value, c3.toInt(0)).toInt(0) != 0) {
						wi = c3.toInt(0);
						od_v23.assign(wi++, v26.value.sub(c5.toInt(0), v42.value.div(0, c4, 0), 0), 0);
					}
					if (v26.value.add(c5.toInt(0), v42.value.div(0, c4, 0), 0).add(0, c4, 0).gt(0, v23.value, c5.toInt(0)).toInt(0) != 0) {
						wi = c5.toInt(0);
						od_v23.assign(wi++, v26.value.add(c5.toInt(0), v42.value.div(0, c4, 0), 0).add(0, c4, 0), 0);
					}
					wi = c4.toInt(0);
					od_v26.assign(wi++, Scalar.fromValue(BasicFunction.limit(Scalar.fromValue(BasicFunction.double_(v63.value.sub(c3.toInt(0), c13, 0).toDouble(0))).div(0, v47.value, 0).add(0, v24.value, c3.toInt(0)).toInt(0), c0.toInt(0), v52.value.sub(0, c3, 0).toInt(0))), 0);
					wi = c5.toInt(0);
					od_v26.assign(wi++, Scalar.fromValue(BasicFunction.limit(Scalar.fromValue(BasicFunction.double_(v64.value.sub(c3.toInt(0), c13, 0).toDouble(0))).div(0, v47.value, 0).add(0, v25.value, c3.toInt(0)).toInt(0), c0.toInt(0), v53.value.sub(0, c3, 0).toInt(0))), 0);
					if (v26.value.sub(c4.toInt(0), v42.value.div(0, c4, 0), 0).lt(0, v23.value, 0).toInt(0) != 0) {
						wi = 0;
						od_v23.assign(wi++, v26.value.sub(c4.toInt(0), v42.value.div(0, c4, 0), 0), 0);
					}
					if (v26.value.add(c4.toInt(0), v42.value.div(0, c4, 0), 0).add(0, c4, 0).gt(0, v23.value, c4.toInt(0)).toInt(0) != 0) {
						wi = c4.toInt(0);
						od_v23.assign(wi++, v26.value.add(c4.toInt(0), v42.value.div(0, c4, 0), 0).add(0, c4, 0), 0);
					}
					if (v26.value.sub(c5.toInt(0), v42.value.div(0, c4, 0), 0).lt(0, v23.value, c3.toInt(0)).toInt(0) != 0) {
						wi = c3.toInt(0);
						od_v23.assign(wi++, v26.value.sub(c5.toInt(0), v42.value.div(0, c4, 0), 0), 0);
					}
					if (v26.value.add(c5.toInt(0), v42.value.div(0, c4, 0), 0).add(0, c4, 0).gt(0, v23.value, c5.toInt(0)).toInt(0) != 0) {
						wi = c5.toInt(0);
						od_v23.assign(wi++, v26.value.add(c5.toInt(0), v42.value.div(0, c4, 0), 0).add(0, c4, 0), 0);
					}
				}
			}
			if (v62.value.eq(0, c4, 0).toInt(0) != 0) {
				final Operand od_v25 = v25;
				int wi = 0;
				od_v25.assign(wi++, Scalar.fromValue(BasicFunction.limit(v25.value.sub(0, c3, 0).toInt(0), c0.toInt(0), v39.value.sub(0, c148, 0).sub(0, Scalar.fromValue(BasicFunction.double_(v39.value.sub(0, c148, 0).toDouble(0))).mul(0, v39.value, 0).div(0, v47.value, 0).div(0, v53.value, 0), 0).toInt(0))), 0);
			}
			if (v62.value.eq(0, c5, 0).toInt(0) != 0) {
				final Operand od_v25 = v25;
				int wi = 0;
				od_v25.assign(wi++, Scalar.fromValue(BasicFunction.limit(v64.value.sub(0, v94.value, 0).toInt(0), c0.toInt(0), v39.value.sub(0, c148, 0).sub(0, Scalar.fromValue(BasicFunction.double_(v39.value.sub(0, c148, 0).toDouble(0))).mul(0, v39.value, 0).div(0, v47.value, 0).div(0, v53.value, 0), 0).toInt(0))), 0);
			}
			if (v62.value.eq(0, c13, 0).toInt(0) != 0) {
				final Operand od_v25 = v25;
				int wi = 0;
				od_v25.assign(wi++, Scalar.fromValue(BasicFunction.limit(v64.value.sub(0, c44, 0).sub(0, Scalar.fromValue(BasicFunction.double_(v39.value.sub(0, c148, 0).toDouble(0))).mul(0, v39.value, 0).div(0, v47.value, 0).div(0, v53.value, 0).div(0, c4, 0), 0).toInt(0), c0.toInt(0), v39.value.sub(0, c148, 0).sub(0, Scalar.fromValue(BasicFunction.double_(v39.value.sub(0, c148, 0).toDouble(0))).mul(0, v39.value, 0).div(0, v47.value, 0).div(0, v53.value, 0), 0).toInt(0))), 0);
			}
			if (v62.value.eq(0, c23, 0).toInt(0) != 0) {
				final Operand od_v25 = v25;
				int wi = 0;
				od_v25.assign(wi++, Scalar.fromValue(BasicFunction.limit(v25.value.add(0, c3, 0).toInt(0), c0.toInt(0), v39.value.sub(0, c148, 0).sub(0, Scalar.fromValue(BasicFunction.double_(v39.value.sub(0, c148, 0).toDouble(0))).mul(0, v39.value, 0).div(0, v47.value, 0).div(0, v53.value, 0), 0).toInt(0))), 0);
			}
			if (v62.value.eq(0, c52, 0).toInt(0) != 0) {
				final Operand od_v24 = v24;
				int wi = 0;
				od_v24.assign(wi++, Scalar.fromValue(BasicFunction.limit(v24.value.sub(0, c3, 0).toInt(0), c0.toInt(0), v38.value.sub(0, c148, 0).sub(0, Scalar.fromValue(BasicFunction.double_(v38.value.sub(0, c148, 0).toDouble(0))).mul(0, v38.value, 0).div(0, v47.value, 0).div(0, v52.value, 0), 0).toInt(0))), 0);
			}
			if (v62.value.eq(0, c75, 0).toInt(0) != 0) {
				final Operand od_v24 = v24;
				int wi = 0;
				od_v24.assign(wi++, Scalar.fromValue(BasicFunction.limit(v63.value.sub(0, v95.value, 0).toInt(0), c0.toInt(0), v38.value.sub(0, c148, 0).sub(0, Scalar.fromValue(BasicFunction.double_(v38.value.sub(0, c148, 0).toDouble(0))).mul(0, v38.value, 0).div(0, v47.value, 0).div(0, v52.value, 0), 0).toInt(0))), 0);
			}
			if (v62.value.eq(0, c22, 0).toInt(0) != 0) {
				final Operand od_v24 = v24;
				int wi = 0;
				od_v24.assign(wi++, Scalar.fromValue(BasicFunction.limit(v63.value.sub(0, c44, 0).sub(0, Scalar.fromValue(BasicFunction.double_(v38.value.sub(0, c148, 0).toDouble(0))).div(0, c4, 0).mul(0, v38.value, 0).div(0, v47.value, 0).div(0, v52.value, 0), 0).toInt(0), c0.toInt(0), v38.value.sub(0, c148, 0).sub(0, Scalar.fromValue(BasicFunction.double_(v38.value.sub(0, c148, 0).toDouble(0))).mul(0, v38.value, 0).div(0, v47.value, 0).div(0, v52.value, 0), 0).toInt(0))), 0);
			}
			if (v62.value.eq(0, c76, 0).toInt(0) != 0) {
				final Operand od_v24 = v24;
				int wi = 0;
				od_v24.assign(wi++, Scalar.fromValue(BasicFunction.limit(v24.value.add(0, c3, 0).toInt(0), c0.toInt(0), v38.value.sub(0, c148, 0).sub(0, Scalar.fromValue(BasicFunction.double_(v38.value.sub(0, c148, 0).toDouble(0))).mul(0, v38.value, 0).div(0, v47.value, 0).div(0, v52.value, 0), 0).toInt(0))), 0);
			}
			// Treats every v62 from c4 through c76 as a view change that needs a redraw, so any
			// new code placed in that range gets the redraw too.
			if (v62.value.ge(0, c4, 0).toInt(0) != 0 && v62.value.le(0, c76, 0).toInt(0) != 0) {
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(20)).toInt(0));
			}
			if (v62.value.eq(0, c79, 0).toInt(0) != 0) {
				final Operand od_v55 = v55;
				int wi = 0;
				// Each slider keeps its component in c0..c8 and repacks v27[v92] immediately, so
				// the cell value never lags behind the sliders.
				od_v55.assign(wi++, Scalar.fromValue(BasicFunction.limit(v63.value.sub(0, c21, 0).toInt(0), c0.toInt(0), c8.toInt(0))), 0);
				final Operand od_v27 = v27;
				wi = v92.toInt(0);
				od_v27.assign(wi++, v55.value.add(0, v56.value.mul(0, c57, 0), 0).add(0, v57.value.mul(0, c128, 0), 0), 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
			}
			if (v62.value.eq(0, c85, 0).toInt(0) != 0) {
				final Operand od_v56 = v56;
				int wi = 0;
				od_v56.assign(wi++, Scalar.fromValue(BasicFunction.limit(v63.value.sub(0, c21, 0).toInt(0), c0.toInt(0), c8.toInt(0))), 0);
				final Operand od_v27 = v27;
				wi = v92.toInt(0);
				od_v27.assign(wi++, v55.value.add(0, v56.value.mul(0, c57, 0), 0).add(0, v57.value.mul(0, c128, 0), 0), 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
			}
			if (v62.value.eq(0, c152, 0).toInt(0) != 0) {
				final Operand od_v57 = v57;
				int wi = 0;
				od_v57.assign(wi++, Scalar.fromValue(BasicFunction.limit(v63.value.sub(0, c21, 0).toInt(0), c0.toInt(0), c8.toInt(0))), 0);
				final Operand od_v27 = v27;
				wi = v92.toInt(0);
				od_v27.assign(wi++, v55.value.add(0, v56.value.mul(0, c57, 0), 0).add(0, v57.value.mul(0, c128, 0), 0), 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
			}
			if (v62.value.eq(0, c44, 0).toInt(0) != 0) {
				final Operand od_v41 = v41;
				int wi = 0;
				od_v41.assign(wi++, Scalar.fromValue(BasicFunction.limit(v63.value.sub(0, c18, 0).toInt(0), c3.toInt(0), c57.toInt(0))), 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
			}
			if (v62.value.eq(0, c58, 0).toInt(0) != 0) {
				final Operand od_v42 = v42;
				int wi = 0;
				od_v42.assign(wi++, Scalar.fromValue(BasicFunction.limit(v63.value.sub(0, c90, 0).div(0, c58, 0).toInt(0), c3.toInt(0), c58.toInt(0))), 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
			}
			// Builds the rectangle and hover flag passed through p43 to p47. The hover test here
			// must match the release test at line 614.
			if (v62.value.eq(0, c15, 0).toInt(0) != 0) {
				p43 = Scalar.fromValue(Scalar.fromValue(GuiFunction.ginfo(ctx, c79.toInt(0))).sub(0, c88, 0).toInt(0));
				p44 = Scalar.fromValue(Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c15, 0).toInt(0));
				p45 = Scalar.fromValue(Scalar.fromValue(GuiFunction.ginfo(ctx, c79.toInt(0))).sub(0, c52, 0).toInt(0));
				p46 = Scalar.fromValue(Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c23, 0).toInt(0));
				p47 = Scalar.fromValue(v63.value.ge(0, Scalar.fromValue(GuiFunction.ginfo(ctx, c79.toInt(0))).sub(0, c136, 0), 0).and(0, v64.value.ge(0, Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c97, 0), 0), 0).and(0, v63.value.le(0, Scalar.fromValue(GuiFunction.ginfo(ctx, c79.toInt(0))).sub(0, c75, 0), 0), 0).and(0, v64.value.le(0, Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c52, 0), 0), 0).toInt(0));
				final Operand ri = ProgramCommand.call(ctx, 8);
				// Only a non-null result replaces stat.
				if (ri != null) ((Operand) ctx.stat).assign(0, ri, 0);
				GuiCommand.color(ctx, c10.toInt(0), c11.toInt(0), c12.toInt(0));
				GuiCommand.pos(ctx, Scalar.fromValue(GuiFunction.ginfo(ctx, c79.toInt(0))).sub(0, c89, 0), 0, Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c90, 0), 0);
				GuiCommand.mes(ctx, c91.toString(0));
				GuiCommand.redraw(ctx, c3, 0, Scalar.fromValue(GuiFunction.ginfo(ctx, c79.toInt(0))).sub(0, c88, 0).toInt(0), Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c15, 0).toInt(0), c83, 0, c58, 0);
				GuiCommand.redraw(ctx, c0, 0, 0, 0, null, 0, null, 0);
			}
			if (v62.value.eq(0, c148, 0).toInt(0) != 0) {
				final Operand od_v25 = v25;
				int wi = c4.toInt(0);
				// Writes element c4 of v25, clamped to c0..c57, then label 33 applies it.
				od_v25.assign(wi++, Scalar.fromValue(BasicFunction.limit(v25.value.sub(c4.toInt(0), c3, 0).toInt(0), c0.toInt(0), c57.toInt(0))), 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(33)).toInt(0));
			}
			if (v62.value.eq(0, c116, 0).toInt(0) != 0) {
				final Operand od_v25 = v25;
				int wi = c4.toInt(0);
				od_v25.assign(wi++, Scalar.fromValue(BasicFunction.limit(v64.value.sub(0, v94.value, 0).mul(0, c147, 0).div(0, c146, 0).toInt(0), c0.toInt(0), c57.toInt(0))), 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(33)).toInt(0));
			}
			if (v62.value.eq(0, c111, 0).toInt(0) != 0) {
				final Operand od_v25 = v25;
				int wi = c4.toInt(0);
				od_v25.assign(wi++, Scalar.fromValue(BasicFunction.limit(v64.value.sub(0, v39.value, 0).sub(0, c108, 0).mul(0, c147, 0).div(0, c146, 0).toInt(0), c0.toInt(0), c57.toInt(0))), 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(33)).toInt(0));
			}
			if (v62.value.eq(0, c81, 0).toInt(0) != 0) {
				final Operand od_v25 = v25;
				int wi = c4.toInt(0);
				od_v25.assign(wi++, Scalar.fromValue(BasicFunction.limit(v25.value.add(c4.toInt(0), c3, 0).toInt(0), c0.toInt(0), c57.toInt(0))), 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(33)).toInt(0));
			}
			if (v62.value.eq(0, c145, 0).toInt(0) != 0) {
				final Operand od_v18 = v18;
				int wi = c3.toInt(0);
				od_v18.assign(wi++, Scalar.fromValue(BasicFunction.limit(Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, v64.value, 0).add(0, c149, 0).sub(0, v25.value, c4.toInt(0)).div(0, c79, 0).toInt(0), c0.toInt(0), c18.toInt(0))), 0);
				// Counts as a move when the row changed by more than c3, or the pointer moved more
				// than c5 from where it was at press. v93 tells label 33 which case applies.
				if (Scalar.fromValue(BasicFunction.abs(v18.value.sub(0, v18.value, c3.toInt(0)).toInt(0))).gt(0, c3, 0).or(0, Scalar.fromValue(BasicFunction.abs(v94.value.sub(0, v64.value, 0).toInt(0))).gt(0, c5, 0), 0).toInt(0) != 0) {
					final Operand od_v93 = v93;
					wi = 0;
					od_v93.assign(wi++, c3, 0);
					ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(33)).toInt(0));
				} else {
					final Operand od_v93 = v93;
					wi = 0;
					od_v93.assign(wi++, c0, 0);
					ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(33)).toInt(0));
				}
			}
			// Runs on every call while the bit is held, for all actions except c90 and c145, so
			// label 33 may run more than once per call.
			if (v62.value.ne(0, c90, 0).and(0, v62.value.ne(0, c145, 0), 0).toInt(0) != 0) {
				final Operand od_v93 = v93;
				int wi = 0;
				od_v93.assign(wi++, c0, 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(33)).toInt(0));
			}
		}
		// On release, the action recorded in v62 is finished: a stroke is flushed through label
		// 35, view changes are redrawn, and v62 is cleared.
		if (v85.value.and(0, c57, 0).eq(0, c0, 0).toInt(0) != 0) {
			if (v62.value.eq(0, c3, 0).toInt(0) != 0) {
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(35)).toInt(0));
				final Operand od_v66 = v66;
				int wi = 0;
				od_v66.assign(wi++, c0, 0);
				final Operand od_v22 = v22;
				wi = 0;
				od_v22.assign(wi++, c0, 0);
			}
			if (v62.value.ge(0, c4, 0).toInt(0) != 0 && v62.value.le(0, c110, 0).toInt(0) != 0) {
				final Operand od_v62 = v62;
				int wi = 0;
				od_v62.assign(wi++, c0, 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(20)).toInt(0));
			}
			// The action in label 36 only runs when the release is still inside the button area.
			if (v62.value.eq(0, c15, 0).toInt(0) != 0 && v63.value.ge(0, Scalar.fromValue(GuiFunction.ginfo(ctx, c79.toInt(0))).sub(0, c136, 0), 0).and(0, v64.value.ge(0, Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c97, 0), 0), 0).and(0, v63.value.le(0, Scalar.fromValue(GuiFunction.ginfo(ctx, c79.toInt(0))).sub(0, c75, 0), 0), 0).and(0, v64.value.le(0, Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c52, 0), 0), 0).toInt(0) != 0) {
				p43 = Scalar.fromValue(Scalar.fromValue(GuiFunction.ginfo(ctx, c79.toInt(0))).sub(0, c88, 0).toInt(0));
				p44 = Scalar.fromValue(Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c15, 0).toInt(0));
				p45 = Scalar.fromValue(Scalar.fromValue(GuiFunction.ginfo(ctx, c79.toInt(0))).sub(0, c52, 0).toInt(0));
				p46 = Scalar.fromValue(Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c23, 0).toInt(0));
				p47 = c0;
				final Operand ri2 = ProgramCommand.call(ctx, 8);
				if (ri2 != null) ((Operand) ctx.stat).assign(0, ri2, 0);
				GuiCommand.color(ctx, c10.toInt(0), c11.toInt(0), c12.toInt(0));
				GuiCommand.pos(ctx, Scalar.fromValue(GuiFunction.ginfo(ctx, c79.toInt(0))).sub(0, c89, 0), 0, Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c90, 0), 0);
				GuiCommand.mes(ctx, c91.toString(0));
				GuiCommand.redraw(ctx, c3, 0, Scalar.fromValue(GuiFunction.ginfo(ctx, c79.toInt(0))).sub(0, c88, 0).toInt(0), Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c15, 0).toInt(0), c83, 0, c58, 0);
				GuiCommand.redraw(ctx, c0, 0, 0, 0, null, 0, null, 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(36)).toInt(0));
			}
			// Any v62 from c148 through c81 is reset and refreshed once through label 33.
			if (v62.value.ge(0, c148, 0).and(0, v62.value.le(0, c81, 0), 0).toInt(0) != 0) {
				final Operand od_v62 = v62;
				int wi = 0;
				od_v62.assign(wi++, c0, 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(33)).toInt(0));
			}
			// v62 is cleared on every call without the bit, so it only survives while the bit
			// stays set.
			final Operand od_v62 = v62;
			int wi = 0;
			od_v62.assign(wi++, c0, 0);
		}
	}
}
