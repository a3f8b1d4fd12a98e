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
	private final Variable v21;
	private final Variable v23;
	private final Variable v26;
	private final Variable v68;
	private final Variable v69;
	private final Variable v70;
	private final Variable v74;
	private final Variable v75;
	private final Variable v76;
	private final Variable v77;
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
	private final Scalar c22;
	private final Scalar c23;
	private final Scalar c52;
	private final Scalar c57;
	private final Scalar c75;
	private final Scalar c172;

	private void m24() {
		Context context = this.context;

		// Clears the target rectangle to black in buffer c23 before anything is drawn on it. The
		// rectangle comes from column v76 of v23: left, top, right and bottom are rows c0, c3, c4
		// and c5.
		GuiCommand.gsel(context, ((Operand) c23).toInt(0), 0);
		GuiCommand.color(context, 0, 0, 0);
		int left = v23.toInt(v23.getIndex(((Operand) c0).toInt(0), ((Operand) v76).toInt(0)));
		int top = v23.toInt(v23.getIndex(((Operand) c3).toInt(0), ((Operand) v76).toInt(0)));
		int rightIndex = v23.getIndex(((Operand) c4).toInt(0), ((Operand) v76).toInt(0));
		int bottomIndex = v23.getIndex(((Operand) c5).toInt(0), ((Operand) v76).toInt(0));
		GuiCommand.boxf(context, left, top, v23, rightIndex, v23, bottomIndex);
		GuiCommand.color(context, ((Operand) v96).toInt(0), ((Operand) v97).toInt(0), ((Operand) v98).toInt(0));
		// p36 to p39 take int snapshots of the colour and v74, so call 1 sees the values as they
		// are now. They must be set before the call, because the call reads these fields.
		p36 = Scalar.fromValue(((Operand) v96).toInt(0));
		p37 = Scalar.fromValue(((Operand) v97).toInt(0));
		p38 = Scalar.fromValue(((Operand) v98).toInt(0));
		p39 = Scalar.fromValue(((Operand) v74).toInt(0));
		// A null result leaves context.stat unchanged; only a non-null result overwrites it.
		Operand result = ProgramCommand.call(context, 1);
		if (result != null) {
			((Operand) context.stat).assign(0, result, 0);
		}
		if (v81.value.eq(0, c0, 0).toInt(0) != 0) {
			// v21 is passed as a reference, while p41 and p42 are plain int snapshots.
			p40 = ((Operand) v21).ref(0);
			p41 = Scalar.fromValue(((Operand) v76).toInt(0));
			p42 = Scalar.fromValue(v69.value.add(0, c3, 0).toInt(0));
			Operand result1 = ProgramCommand.call(context, 2);
			if (result1 != null) {
				((Operand) context.stat).assign(0, result1, 0);
			}
		}
		if (v81.value.eq(0, c3, 0).toInt(0) != 0) {
			// Resets the copy mode so gsquare below does not pick up a mode left by earlier
			// drawing.
			GuiCommand.gmode(context, ((Operand) c0).toInt(0), 0, 0, 0);
			// p56 and p57 are the inputs of call 10. They must be assigned before startLoop
			// evaluates that call.
			p56 = Scalar.fromValue(v69.value.div(0, c4, 0).sub(0, c3, 0).toInt(0));
			p57 = Scalar.fromValue(((Operand) c0).toInt(0));
			// Runs call 10's result plus c3 passes. If startLoop returns false, the body never
			// runs.
			if (context.startLoop(ProgramCommand.call(context, 10).add(0, c3, 0).toInt(0), 0)) {
				do {
					// corner coordinates of one square per loop pass, clamped by limit()
					Operand xPoints = v99;
					int xIndex = 0;
					// These are not coordinates. Each entry copies the element of v21 at the
					// computed index, so the clamp bounds the index into v21. Indexes past the
					// upper bound read the bound's element again.
					xPoints.assign(xIndex++, v21.value, ((Operand) c0).toInt(0));
					xPoints.assign(xIndex++, v21.value, ((Operand) context.cnt).mul(0, c13, 0).toInt(0));
					xPoints.assign(xIndex++, v21.value,
							((Operand) Scalar.fromValue(BasicFunction.limit(((Operand) context.cnt).mul(0, c13, 0)
							.add(0, c4, 0).toInt(0), ((Operand) c0).toInt(0),
							v69.value.mul(0, c4, 0).sub(0, c4, 0).toInt(0)))).toInt(0));
					xPoints.assign(xIndex++, v21.value,
							((Operand) Scalar.fromValue(BasicFunction.limit(((Operand) context.cnt).mul(0, c13, 0)
							.add(0, c13, 0).toInt(0), ((Operand) c0).toInt(0),
							v69.value.mul(0, c4, 0).sub(0, c4, 0).toInt(0)))).toInt(0));

					Operand yPoints = v100;
					int yIndex = 0;
					// The y upper bound is v69*c4 - c3, where x uses v69*c4 - c4, so the two
					// ranges differ by the gap between c4 and c3.
					yPoints.assign(yIndex++, v21.value, ((Operand) c3).toInt(0));
					yPoints.assign(yIndex++, v21.value, ((Operand) context.cnt).mul(0, c13, 0).add(0, c3, 0).toInt(0));
					yPoints.assign(yIndex++, v21.value,
							((Operand) Scalar.fromValue(BasicFunction.limit(((Operand) context.cnt).mul(0, c13, 0)
							.add(0, c5, 0).toInt(0), ((Operand) c0).toInt(0),
							v69.value.mul(0, c4, 0).sub(0, c3, 0).toInt(0)))).toInt(0));
					yPoints.assign(yIndex++, v21.value,
							((Operand) Scalar.fromValue(BasicFunction.limit(((Operand) context.cnt).mul(0, c13, 0)
							.add(0, c23, 0).toInt(0), ((Operand) c0).toInt(0),
							v69.value.mul(0, c4, 0).sub(0, c3, 0).toInt(0)))).toInt(0));

					// Draws from the four-point arrays v99 and v100 into buffer c6. No texture
					// coordinates are passed.
					GuiCommand.gsquare(context, ((Operand) c6).toInt(0), v99, 0, v100, 0, null, 0, null, 0);
				} while (context.nextLoop());
			}
		}
	}

	private void m25() {
		Context context = this.context;

		// Shapes are drawn only when v21's rectangle at column v76 differs from c6 in width or in
		// height. When both differences equal c6, only the final copy runs.
		Operand xDiffers = v21.value.sub(v21.value.getIndex(((Operand) c0).toInt(0), v76.value.toInt(0)),
				v21.value, v21.value.getIndex(((Operand) c4).toInt(0), v76.value.toInt(0))).ne(0, c6, 0);
		if (xDiffers.or(0,
				v21.value.sub(v21.value.getIndex(((Operand) c3).toInt(0), v76.value.toInt(0)),
						v21.value, v21.value.getIndex(((Operand) c5).toInt(0), v76.value.toInt(0))).ne(0, c6, 0),
				0).toInt(0) != 0) {
			// v26 receives the normalised rectangle: results of call 11 first, then of call 10
			Operand bounds = v26;
			int slot = 0;
			int firstSlot = slot++;
			// p58/p59 and p56/p57 are shared inputs. Each pair is overwritten immediately before
			// its own call, so these lines cannot be reordered across the calls.
			p58 = Scalar.fromValue(v21.value.toInt(v21.value.getIndex(((Operand) c0).toInt(0), v76.value.toInt(0))));
			p59 = Scalar.fromValue(v21.value.toInt(v21.value.getIndex(((Operand) c4).toInt(0), v76.value.toInt(0))));
			bounds.assign(firstSlot, ProgramCommand.call(context, 11), 0);
			int secondSlot = slot++;
			p58 = Scalar.fromValue(v21.value.toInt(v21.value.getIndex(((Operand) c3).toInt(0), v76.value.toInt(0))));
			p59 = Scalar.fromValue(v21.value.toInt(v21.value.getIndex(((Operand) c5).toInt(0), v76.value.toInt(0))));
			bounds.assign(secondSlot, ProgramCommand.call(context, 11), 0);
			int thirdSlot = slot++;
			p56 = Scalar.fromValue(v21.value.toInt(v21.value.getIndex(((Operand) c0).toInt(0), v76.value.toInt(0))));
			p57 = Scalar.fromValue(v21.value.toInt(v21.value.getIndex(((Operand) c4).toInt(0), v76.value.toInt(0))));
			bounds.assign(thirdSlot, ProgramCommand.call(context, 10), 0);
			int fourthSlot = slot++;
			p56 = Scalar.fromValue(v21.value.toInt(v21.value.getIndex(((Operand) c3).toInt(0), v76.value.toInt(0))));
			p57 = Scalar.fromValue(v21.value.toInt(v21.value.getIndex(((Operand) c5).toInt(0), v76.value.toInt(0))));
			bounds.assign(fourthSlot, ProgramCommand.call(context, 10), 0);
			if (v81.value.eq(0, c4, 0).toInt(0) != 0) {
				// If v74 is at most c3, four lines are drawn. Otherwise each edge is drawn as a
				// filled box spread by v74 / c4.
				if (v74.value.le(0, c3, 0).toInt(0) != 0) {
					GuiCommand.line(context, ((Operand) v26).toInt(0),
							v26.value.sub(((Operand) c3).toInt(0), c3, 0).toInt(0), v26, 0,
							v26.value.sub(((Operand) c5).toInt(0), c3, 0), 0);
					GuiCommand.line(context, v26.value.sub(((Operand) c4).toInt(0), c3, 0).toInt(0),
							((Operand) v26).toInt(((Operand) c3).toInt(0)),
							v26.value.sub(((Operand) c4).toInt(0), c3, 0), 0,
							v26.value.sub(((Operand) c5).toInt(0), c3, 0), 0);
					GuiCommand.line(context, ((Operand) v26).toInt(0),
							((Operand) v26).toInt(((Operand) c3).toInt(0)),
							v26.value.sub(((Operand) c4).toInt(0), c3, 0), 0, v26, ((Operand) c3).toInt(0));
					GuiCommand.line(context, ((Operand) v26).toInt(0),
							v26.value.sub(((Operand) c5).toInt(0), c3, 0).toInt(0),
							v26.value.sub(((Operand) c4).toInt(0), c3, 0), 0,
							v26.value.sub(((Operand) c5).toInt(0), c3, 0), 0);
				} else {
					// v74 div c4 times c4 plus v74 mod c4 equals v74. The remainder, stored with
					// c172 in v26[c13], is added to the box extents so that rounding down in the
					// division does not shrink the edges.
					v26.assign(((Operand) c13).toInt(0), ((Operand) c172).add(0, v74.value.mod(0, c4, 0), 0), 0);

					GuiCommand.boxf(context, v26.value.sub(0, v74.value.div(0, c4, 0), 0).toInt(0),
							v26.value.sub(((Operand) c3).toInt(0), v74.value.div(0, c4, 0), 0).toInt(0),
							v26.value.add(0, v74.value.div(0, c4, 0), 0)
							.add(0, v26.value, ((Operand) c13).toInt(0)).add(0, c3, 0), 0,
							v26.value.add(((Operand) c5).toInt(0), v74.value.div(0, c4, 0), 0)
							.add(0, v26.value, ((Operand) c13).toInt(0)), 0);

					GuiCommand.boxf(context,
							v26.value.sub(((Operand) c4).toInt(0), v74.value.div(0, c4, 0), 0).sub(0, c3, 0)
							.toInt(0), v26.value.sub(((Operand) c3).toInt(0), v74.value.div(0, c4, 0), 0).toInt(0),
							v26.value.add(((Operand) c4).toInt(0), v74.value.div(0, c4, 0), 0)
							.add(0, v26.value, ((Operand) c13).toInt(0)), 0,
							v26.value.add(((Operand) c5).toInt(0), v74.value.div(0, c4, 0), 0)
							.add(0, v26.value, ((Operand) c13).toInt(0)), 0);

					GuiCommand.boxf(context, v26.value.sub(0, v74.value.div(0, c4, 0), 0).toInt(0),
							v26.value.sub(((Operand) c3).toInt(0), v74.value.div(0, c4, 0), 0).toInt(0),
							v26.value.add(((Operand) c4).toInt(0), v74.value.div(0, c4, 0), 0)
							.add(0, v26.value, ((Operand) c13).toInt(0)), 0,
							v26.value.add(((Operand) c3).toInt(0), v74.value.div(0, c4, 0), 0).sub(0, c3, 0)
							.add(0, v74.value.mod(0, c4, 0), 0), 0);

					GuiCommand.boxf(context, v26.value.sub(0, v74.value.div(0, c4, 0), 0).toInt(0),
							v26.value.sub(((Operand) c5).toInt(0), v74.value.div(0, c4, 0), 0).sub(0, c3, 0)
							.toInt(0),
							v26.value.add(((Operand) c4).toInt(0), v74.value.div(0, c4, 0), 0)
							.add(0, v26.value, ((Operand) c13).toInt(0)), 0,
							v26.value.add(((Operand) c5).toInt(0), v74.value.div(0, c4, 0), 0)
							.add(0, v26.value, ((Operand) c13).toInt(0)), 0);
				}
			}
			if (v81.value.eq(0, c5, 0).toInt(0) != 0) {
				// The compare yields 1 or 0, so the extent shrinks by one only when v74 mod c4
				// equals c0.
				GuiCommand.boxf(context, v26.value.sub(0, v74.value.div(0, c4, 0), 0).toInt(0),
						v26.value.sub(((Operand) c3).toInt(0), v74.value.div(0, c4, 0), 0).toInt(0),
						v26.value.add(((Operand) c4).toInt(0), v74.value.div(0, c4, 0), 0).sub(0, c3, 0)
						.sub(0, v74.value.mod(0, c4, 0).eq(0, c0, 0), 0), 0,
						v26.value.add(((Operand) c5).toInt(0), v74.value.div(0, c4, 0), 0).sub(0, c3, 0)
						.sub(0, v74.value.mod(0, c4, 0).eq(0, c0, 0), 0), 0);
			}
			if (v81.value.eq(0, c13, 0).toInt(0) != 0) {
				if (v74.value.le(0, c3, 0).toInt(0) != 0) {
					GuiCommand.circle(context, ((Operand) v26).toInt(0),
							((Operand) v26).toInt(((Operand) c3).toInt(0)),
							v26.value.sub(((Operand) c4).toInt(0), c4, 0), 0,
							v26.value.sub(((Operand) c5).toInt(0), c4, 0), 0, c0, 0);
				} else {
					// draw the shape into buffer c75, then copy it onto buffer c23
					GuiCommand.gsel(context, ((Operand) c75).toInt(0), 0);
					// Buffer c75 is first filled with colour v70, so the drawn shape sits on that
					// background.
					GuiCommand.color(context, ((Operand) v70).toInt(0), 0, 0);
					GuiCommand.boxf(context, v26.value.sub(0, v74.value.div(0, c4, 0), 0).toInt(0),
							v26.value.sub(((Operand) c3).toInt(0), v74.value.div(0, c4, 0), 0).toInt(0),
							v26.value.add(((Operand) c4).toInt(0), v74.value.div(0, c4, 0), 0), 0,
							v26.value.add(((Operand) c5).toInt(0), v74.value.div(0, c4, 0), 0), 0);

					GuiCommand.color(context, ((Operand) v96).toInt(0), ((Operand) v97).toInt(0),
							((Operand) v98).toInt(0));

					GuiCommand.circle(context, v26.value.sub(0, v74.value.div(0, c4, 0), 0).toInt(0),
							v26.value.sub(((Operand) c3).toInt(0), v74.value.div(0, c4, 0), 0).toInt(0),
							v26.value.add(((Operand) c4).toInt(0), v74.value.div(0, c4, 0), 0).sub(0, c4, 0), 0,
							v26.value.add(((Operand) c5).toInt(0), v74.value.div(0, c4, 0), 0).sub(0, c4, 0), 0,
							null, 0);

					// The inner circle in v70 is drawn only when both sides of the rectangle
					// exceed v74. Otherwise its extents would cross, and a solid disc is left
					// instead.
					if (v26.value.sub(((Operand) c4).toInt(0), v26.value, 0).gt(0, v74.value, 0)
							.and(0,
							v26.value.sub(((Operand) c5).toInt(0), v26.value, ((Operand) c3).toInt(0))
							.gt(0, v74.value, 0), 0).toInt(0) != 0) {

						GuiCommand.color(context, ((Operand) v70).toInt(0), 0, 0);

						GuiCommand.circle(context, v26.value.add(0, v74.value.div(0, c4, 0), 0).toInt(0),
								v26.value.add(((Operand) c3).toInt(0), v74.value.div(0, c4, 0), 0).toInt(0),
								v26.value.sub(((Operand) c4).toInt(0), v74.value.div(0, c4, 0), 0).sub(0, c4, 0),
								0,
								v26.value.sub(((Operand) c5).toInt(0), v74.value.div(0, c4, 0), 0).sub(0, c4, 0),
								0, null, 0);
					}

					GuiCommand.gsel(context, ((Operand) c23).toInt(0), 0);
					GuiCommand.color(context, ((Operand) v70).toInt(0), 0, 0);
					GuiCommand.gmode(context, ((Operand) c13).toInt(0), 0, 0, ((Operand) c57).toInt(0));
					// gcopy draws at the current position, so pos must be set first. The copy uses
					// colour v70 with copy mode c13 and rate c57.
					GuiCommand.pos(context, v26.value.sub(0, v74.value.div(0, c4, 0), 0), 0,
							v26.value.sub(((Operand) c3).toInt(0), v74.value.div(0, c4, 0), 0), 0);
					GuiCommand.gcopy(context, ((Operand) c75).toInt(0),
							v26.value.sub(0, v74.value.div(0, c4, 0), 0).toInt(0),
							v26.value.sub(((Operand) c3).toInt(0), v74.value.div(0, c4, 0), 0).toInt(0),
							v26.value.add(((Operand) c4).toInt(0), v74.value, 0).sub(0, v26.value, 0), 0,
							v26.value.add(((Operand) c5).toInt(0), v74.value, 0)
							.sub(0, v26.value, ((Operand) c3).toInt(0)), 0);
				}
			}
			if (v81.value.eq(0, c23, 0).toInt(0) != 0) {
				GuiCommand.circle(context, v26.value.sub(0, v74.value.div(0, c4, 0), 0).toInt(0),
						v26.value.sub(((Operand) c3).toInt(0), v74.value.div(0, c4, 0), 0).toInt(0),
						v26.value.add(((Operand) c4).toInt(0), v74.value.div(0, c4, 0), 0).sub(0, c4, 0), 0,
						v26.value.add(((Operand) c5).toInt(0), v74.value.div(0, c4, 0), 0).sub(0, c4, 0), 0, null,
						0);
			}
		}
		// Copies v23's rectangle from buffer c23 to the same place in buffer v68. Width and height
		// are right minus left and bottom minus top.
		GuiCommand.gsel(context, ((Operand) v68).toInt(0), 0);
		// Bit c22 of v77 chooses between copy modes c23 and c52. v75 is the rate in both cases.
		if (v77.value.and(0, c22, 0).toInt(0) != 0) {
			GuiCommand.gmode(context, ((Operand) c23).toInt(0), 0, 0, ((Operand) v75).toInt(0));
		} else {
			GuiCommand.gmode(context, ((Operand) c52).toInt(0), 0, 0, ((Operand) v75).toInt(0));
		}
		GuiCommand.pos(context, v23, v23.getIndex(((Operand) c0).toInt(0), ((Operand) v76).toInt(0)),
				v23, v23.getIndex(((Operand) c3).toInt(0), ((Operand) v76).toInt(0)));
		GuiCommand.gcopy(context, ((Operand) c23).toInt(0),
				v23.toInt(v23.getIndex(((Operand) c0).toInt(0), ((Operand) v76).toInt(0))),
				v23.toInt(v23.getIndex(((Operand) c3).toInt(0), ((Operand) v76).toInt(0))),
				v23.value.sub(v23.value.getIndex(((Operand) c4).toInt(0), v76.value.toInt(0)),
						v23.value, v23.value.getIndex(((Operand) c0).toInt(0), v76.value.toInt(0))), 0,
				v23.value.sub(v23.value.getIndex(((Operand) c5).toInt(0), v76.value.toInt(0)),
						v23.value, v23.value.getIndex(((Operand) c3).toInt(0), v76.value.toInt(0))), 0);
		// Resets the copy mode because it persists for drawing that follows this method.
		GuiCommand.gmode(context, ((Operand) c0).toInt(0), 0, 0, 0);
	}
}
