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
	private final Variable v71;
	private final Variable v72;
	private final Variable v73;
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
	private final Scalar c23;
	private final Scalar c57;
	private final Scalar c75;
	private final Scalar c172;

	/**
	 * Paints the v76 entry's rectangle from v23 into buffer c23, then draws its decoration
	 * according to v81. Every v23 and v21 lookup uses v76 as the second index, so v76 must name a
	 * valid entry before this runs.
	 */
	private void m22() {
		Context cc = this.context;
		GuiCommand.gsel(cc, c23.toInt(0), 0);
		GuiCommand.color(cc, v70.toInt(0), 0, 0);
		// Fills the entry's area with v70 first, so the colour set next applies only to what is
		// drawn over it.
		GuiCommand.boxf(cc, this.v23.toInt(this.v23.getIndex(c0.toInt(0), v76.toInt(0))),
				this.v23.toInt(this.v23.getIndex(c3.toInt(0), v76.toInt(0))),
				this.v23, this.v23.getIndex(c4.toInt(0), v76.toInt(0)),
				this.v23, this.v23.getIndex(c5.toInt(0), v76.toInt(0)));
		GuiCommand.color(cc, v96.toInt(0), v97.toInt(0), v98.toInt(0));
		// p36 to p39 are written immediately before call 1, so they hold this entry's colour and
		// v74 at the moment of the call.
		this.p36 = Scalar.fromValue(v96.toInt(0));
		this.p37 = Scalar.fromValue(v97.toInt(0));
		this.p38 = Scalar.fromValue(v98.toInt(0));
		this.p39 = Scalar.fromValue(v74.toInt(0));
		Operand cs = ProgramCommand.call(cc, 1);
		
		// A null result leaves stat as it was.
		if(cs != null) {
			((Operand) cc.stat).assign(0, cs, 0);
		}
		
		// The v81 checks are separate ifs, not else-ifs. Each compares v81 against a different
		// constant.
		if(v81.value.eq(0, c0, 0).toInt(0) != 0) {
			this.p40 = v21.ref(0);
			this.p41 = Scalar.fromValue(v76.toInt(0));
			this.p42 = Scalar.fromValue(v69.value.add(0, c3, 0).toInt(0));
			Operand cs1 = ProgramCommand.call(cc, 2);
			
			if(cs1 != null) {
				((Operand) cc.stat).assign(0, cs1, 0);
			}
		}

		if(v81.value.eq(0, c3, 0).toInt(0) != 0) {
			GuiCommand.gmode(cc, c0.toInt(0), 0, 0, 0);
			this.p56 = Scalar.fromValue(v69.value.div(0, c4, 0).sub(0, c3, 0).toInt(0));
			this.p57 = Scalar.fromValue(c0.toInt(0));
			// Runs one more pass than the value returned by call 10. That call takes p56 and p57,
			// which are set just above.
			if (cc.startLoop(ProgramCommand.call(cc, 10).add(0, c3, 0).toInt(0), 0)) {
				do {
					this.v99.assign(0, v21.value, c0.toInt(0));
					this.v99.assign(1, v21.value, ((Operand) cc.cnt).mul(0, c13, 0).toInt(0));
					// The right and bottom ends are clamped to the range c0 to v69*c4-c4. This
					// keeps a segment near the edge from running past that bound. The v100 values
					// below use the bound v69*c4-c3 instead.
					this.v99.assign(2, v21.value, Scalar.fromValue(BasicFunction.limit(((Operand) cc.cnt).mul(0, c13, 0).add(0, c4, 0).toInt(0), c0.toInt(0), v69.value.mul(0, c4, 0).sub(0, c4, 0).toInt(0))).toInt(0));
					this.v99.assign(3, v21.value, Scalar.fromValue(BasicFunction.limit(((Operand) cc.cnt).mul(0, c13, 0).add(0, c13, 0).toInt(0), c0.toInt(0), v69.value.mul(0, c4, 0).sub(0, c4, 0).toInt(0))).toInt(0));
					this.v100.assign(0, v21.value, c3.toInt(0));
					this.v100.assign(1, v21.value, ((Operand) cc.cnt).mul(0, c13, 0).add(0, c3, 0).toInt(0));
					this.v100.assign(2, v21.value, Scalar.fromValue(BasicFunction.limit(((Operand) cc.cnt).mul(0, c13, 0).add(0, c5, 0).toInt(0), c0.toInt(0), v69.value.mul(0, c4, 0).sub(0, c3, 0).toInt(0))).toInt(0));
					this.v100.assign(3, v21.value, Scalar.fromValue(BasicFunction.limit(((Operand) cc.cnt).mul(0, c13, 0).add(0, c23, 0).toInt(0), c0.toInt(0), v69.value.mul(0, c4, 0).sub(0, c3, 0).toInt(0))).toInt(0));
					// Elements 0 to 3 of v99 and v100 are read together as the four corners, so
					// all four are written on every pass.
					GuiCommand.gsquare(cc, c6.toInt(0), this.v99, 0, this.v100, 0, null, 0, null, 0);
				} while (cc.nextLoop());
			}
		}
	}

	/**
	 * Fills v26[0..3] from the v76 entry of v21, then draws the shape chosen by v81 and copies the
	 * result to v68.
	 */
	private void m23() {
		Context cc = this.context;
		this.p58 = Scalar.fromValue(v21.value.toInt(v21.value.getIndex(c0.toInt(0), v76.value.toInt(0))));
		this.p59 = Scalar.fromValue(v21.value.toInt(v21.value.getIndex(c4.toInt(0), v76.value.toInt(0))));
		// Each call reads the p58/p59 or p56/p57 pair set just before it. The pairs are
		// overwritten between calls, so the order of these steps matters.
		this.v26.assign(0, ProgramCommand.call(cc, 11), 0);
		this.p58 = Scalar.fromValue(v21.value.toInt(v21.value.getIndex(c3.toInt(0), v76.value.toInt(0))));
		this.p59 = Scalar.fromValue(v21.value.toInt(v21.value.getIndex(c5.toInt(0), v76.value.toInt(0))));
		this.v26.assign(1, ProgramCommand.call(cc, 11), 0);
		this.p56 = Scalar.fromValue(v21.value.toInt(v21.value.getIndex(c0.toInt(0), v76.value.toInt(0))));
		this.p57 = Scalar.fromValue(v21.value.toInt(v21.value.getIndex(c4.toInt(0), v76.value.toInt(0))));
		this.v26.assign(2, ProgramCommand.call(cc, 10), 0);
		this.p56 = Scalar.fromValue(v21.value.toInt(v21.value.getIndex(c3.toInt(0), v76.value.toInt(0))));
		this.p57 = Scalar.fromValue(v21.value.toInt(v21.value.getIndex(c5.toInt(0), v76.value.toInt(0))));
		this.v26.assign(3, ProgramCommand.call(cc, 10), 0);
		// The shape is drawn only when either the v21 span in one direction or the span in the
		// other differs from c6. Otherwise v26 is filled but nothing is drawn.
		Operand widthDiffers = v21.value.sub(v21.value.getIndex(c0.toInt(0), v76.value.toInt(0)), v21.value, v21.value.getIndex(c4.toInt(0), v76.value.toInt(0))).ne(0, c6, 0);
		if (widthDiffers.or(0, v21.value.sub(v21.value.getIndex(c3.toInt(0), v76.value.toInt(0)), v21.value, v21.value.getIndex(c5.toInt(0), v76.value.toInt(0))).ne(0, c6, 0), 0).toInt(0) != 0) {
			if (v81.value.eq(0, c4, 0).toInt(0) != 0) {
				if (v74.value.le(0, c3, 0).toInt(0) != 0) {
					GuiCommand.line(cc, this.v26.toInt(0), this.v26.value.sub(c3.toInt(0), c3, 0).toInt(0), this.v26, 0, this.v26.value.sub(c5.toInt(0), c3, 0), 0);
					GuiCommand.line(cc, this.v26.value.sub(c4.toInt(0), c3, 0).toInt(0), this.v26.toInt(c3.toInt(0)), this.v26.value.sub(c4.toInt(0), c3, 0), 0, this.v26.value.sub(c5.toInt(0), c3, 0), 0);
					GuiCommand.line(cc, this.v26.toInt(0), this.v26.toInt(c3.toInt(0)), this.v26.value.sub(c4.toInt(0), c3, 0), 0, this.v26, c3.toInt(0));
					GuiCommand.line(cc, this.v26.toInt(0), this.v26.value.sub(c5.toInt(0), c3, 0).toInt(0), this.v26.value.sub(c4.toInt(0), c3, 0), 0, this.v26.value.sub(c5.toInt(0), c3, 0), 0);
				} else {
					// v26 at index c13 is written only in this branch. It supplies the extra term
					// added to the box ends below.
					this.v26.assign(c13.toInt(0), c172.add(0, v74.value.mod(0, c4, 0), 0), 0);
					// Offsets use v74 divided by c4. The v74 mod c4 remainder is added back on
					// some edges, so odd and even v74 give the same overall size.
					GuiCommand.boxf(cc, this.v26.value.sub(0, v74.value.div(0, c4, 0), 0).toInt(0), this.v26.value.sub(c3.toInt(0), v74.value.div(0, c4, 0), 0).toInt(0), this.v26.value.add(0, v74.value.div(0, c4, 0), 0).add(0, this.v26.value, c13.toInt(0)).add(0, c3, 0), 0, this.v26.value.add(c5.toInt(0), v74.value.div(0, c4, 0), 0).add(0, this.v26.value, c13.toInt(0)), 0);
					GuiCommand.boxf(cc, this.v26.value.sub(c4.toInt(0), v74.value.div(0, c4, 0), 0).sub(0, c3, 0).toInt(0), this.v26.value.sub(c3.toInt(0), v74.value.div(0, c4, 0), 0).toInt(0), this.v26.value.add(c4.toInt(0), v74.value.div(0, c4, 0), 0).add(0, this.v26.value, c13.toInt(0)), 0, this.v26.value.add(c5.toInt(0), v74.value.div(0, c4, 0), 0).add(0, this.v26.value, c13.toInt(0)), 0);
					GuiCommand.boxf(cc, this.v26.value.sub(0, v74.value.div(0, c4, 0), 0).toInt(0), this.v26.value.sub(c3.toInt(0), v74.value.div(0, c4, 0), 0).toInt(0), this.v26.value.add(c4.toInt(0), v74.value.div(0, c4, 0), 0).add(0, this.v26.value, c13.toInt(0)), 0, this.v26.value.add(c3.toInt(0), v74.value.div(0, c4, 0), 0).sub(0, c3, 0).add(0, v74.value.mod(0, c4, 0), 0), 0);
					GuiCommand.boxf(cc, this.v26.value.sub(0, v74.value.div(0, c4, 0), 0).toInt(0), this.v26.value.sub(c5.toInt(0), v74.value.div(0, c4, 0), 0).sub(0, c3, 0).toInt(0), this.v26.value.add(c4.toInt(0), v74.value.div(0, c4, 0), 0).add(0, this.v26.value, c13.toInt(0)), 0, this.v26.value.add(c5.toInt(0), v74.value.div(0, c4, 0), 0).add(0, this.v26.value, c13.toInt(0)), 0);
				}
			}
			if (v81.value.eq(0, c5, 0).toInt(0) != 0) {
				GuiCommand.boxf(cc, this.v26.value.sub(0, v74.value.div(0, c4, 0), 0).toInt(0), this.v26.value.sub(c3.toInt(0), v74.value.div(0, c4, 0), 0).toInt(0), this.v26.value.add(c4.toInt(0), v74.value.div(0, c4, 0), 0).sub(0, c3, 0).sub(0, v74.value.mod(0, c4, 0).eq(0, c0, 0), 0), 0, this.v26.value.add(c5.toInt(0), v74.value.div(0, c4, 0), 0).sub(0, c3, 0).sub(0, v74.value.mod(0, c4, 0).eq(0, c0, 0), 0), 0);
			}
			if (v81.value.eq(0, c13, 0).toInt(0) != 0) {
				if (v74.value.le(0, c3, 0).toInt(0) != 0) {
					GuiCommand.circle(cc, this.v26.toInt(0), this.v26.toInt(c3.toInt(0)), this.v26.value.sub(c4.toInt(0), c4, 0), 0, this.v26.value.sub(c5.toInt(0), c4, 0), 0, c0, 0);
				} else {
					// The ring is built on buffer c75 and then copied back. c75 is first cleared
					// with v70, so earlier contents do not show through.
					GuiCommand.gsel(cc, c75.toInt(0), 0);
					GuiCommand.color(cc, v70.toInt(0), 0, 0);
					GuiCommand.boxf(cc, this.v26.value.sub(0, v74.value.div(0, c4, 0), 0).toInt(0), this.v26.value.sub(c3.toInt(0), v74.value.div(0, c4, 0), 0).toInt(0), this.v26.value.add(c4.toInt(0), v74.value.div(0, c4, 0), 0), 0, this.v26.value.add(c5.toInt(0), v74.value.div(0, c4, 0), 0), 0);
					GuiCommand.color(cc, v96.toInt(0), v97.toInt(0), v98.toInt(0));
					GuiCommand.circle(cc, this.v26.value.sub(0, v74.value.div(0, c4, 0), 0).toInt(0), this.v26.value.sub(c3.toInt(0), v74.value.div(0, c4, 0), 0).toInt(0), this.v26.value.add(c4.toInt(0), v74.value.div(0, c4, 0), 0).sub(0, c4, 0), 0, this.v26.value.add(c5.toInt(0), v74.value.div(0, c4, 0), 0).sub(0, c4, 0), 0, null, 0);
					// The inner circle is cut out only when both v26 spans exceed v74. This stops
					// its corners from crossing the outer circle.
					if (this.v26.value.sub(c4.toInt(0), this.v26.value, 0).gt(0, v74.value, 0).and(0, this.v26.value.sub(c5.toInt(0), this.v26.value, c3.toInt(0)).gt(0, v74.value, 0), 0).toInt(0) != 0) {
						GuiCommand.color(cc, v70.toInt(0), 0, 0);
						GuiCommand.circle(cc, this.v26.value.add(0, v74.value.div(0, c4, 0), 0).toInt(0), this.v26.value.add(c3.toInt(0), v74.value.div(0, c4, 0), 0).toInt(0), this.v26.value.sub(c4.toInt(0), v74.value.div(0, c4, 0), 0).sub(0, c4, 0), 0, this.v26.value.sub(c5.toInt(0), v74.value.div(0, c4, 0), 0).sub(0, c4, 0), 0, null, 0);
					}
					// c23 is selected again before gcopy, because the copy lands on the currently
					// selected buffer at the pos set next.
					GuiCommand.gsel(cc, c23.toInt(0), 0);
					GuiCommand.color(cc, v70.toInt(0), 0, 0);
					GuiCommand.gmode(cc, c13.toInt(0), 0, 0, c57.toInt(0));
					GuiCommand.pos(cc, this.v26.value.sub(0, v74.value.div(0, c4, 0), 0), 0, this.v26.value.sub(c3.toInt(0), v74.value.div(0, c4, 0), 0), 0);
					GuiCommand.gcopy(cc, c75.toInt(0), this.v26.value.sub(0, v74.value.div(0, c4, 0), 0).toInt(0), this.v26.value.sub(c3.toInt(0), v74.value.div(0, c4, 0), 0).toInt(0), this.v26.value.add(c4.toInt(0), v74.value, 0).sub(0, this.v26.value, 0), 0, this.v26.value.add(c5.toInt(0), v74.value, 0).sub(0, this.v26.value, c3.toInt(0)), 0);
				}
			}
			if (v81.value.eq(0, c23, 0).toInt(0) != 0) {
				GuiCommand.circle(cc, this.v26.value.sub(0, v74.value.div(0, c4, 0), 0).toInt(0), this.v26.value.sub(c3.toInt(0), v74.value.div(0, c4, 0), 0).toInt(0), this.v26.value.add(c4.toInt(0), v74.value.div(0, c4, 0), 0).sub(0, c4, 0), 0, this.v26.value.add(c5.toInt(0), v74.value.div(0, c4, 0), 0).sub(0, c4, 0), 0, null, 0);
			}
		}
		GuiCommand.gsel(cc, v68.toInt(0), 0);
		GuiCommand.color(cc, v70.toInt(0), 0, 0);
		// Copies the entry's rectangle from c23 into v68, using v75 as the gmode rate.
		GuiCommand.gmode(cc, c13.toInt(0), 0, 0, v75.toInt(0));
		GuiCommand.pos(cc, this.v23, this.v23.getIndex(c0.toInt(0), v76.toInt(0)), this.v23, this.v23.getIndex(c3.toInt(0), v76.toInt(0)));
		GuiCommand.gcopy(cc, c23.toInt(0), this.v23.toInt(this.v23.getIndex(c0.toInt(0), v76.toInt(0))), this.v23.toInt(this.v23.getIndex(c3.toInt(0), v76.toInt(0))), this.v23.value.sub(this.v23.value.getIndex(c4.toInt(0), v76.value.toInt(0)), this.v23.value, this.v23.value.getIndex(c0.toInt(0), v76.value.toInt(0))), 0, this.v23.value.sub(this.v23.value.getIndex(c5.toInt(0), v76.value.toInt(0)), this.v23.value, this.v23.value.getIndex(c3.toInt(0), v76.value.toInt(0))), 0);
		// When this bit of v77 is set, a second copy from buffer c13 is layered on top, using the
		// v71 to v73 colour.
		if (v77.value.and(0, c4, 0).toInt(0) != 0) {
			GuiCommand.gsel(cc, v68.toInt(0), 0);
			GuiCommand.color(cc, v71.toInt(0), v72.toInt(0), v73.toInt(0));
			GuiCommand.gmode(cc, c13.toInt(0), 0, 0, c57.toInt(0));
			GuiCommand.pos(cc, this.v23, this.v23.getIndex(c0.toInt(0), v76.toInt(0)), this.v23, this.v23.getIndex(c3.toInt(0), v76.toInt(0)));
			GuiCommand.gcopy(cc, c13.toInt(0), this.v23.toInt(this.v23.getIndex(c0.toInt(0), v76.toInt(0))), this.v23.toInt(this.v23.getIndex(c3.toInt(0), v76.toInt(0))), this.v23.value.sub(this.v23.value.getIndex(c4.toInt(0), v76.value.toInt(0)), this.v23.value, this.v23.value.getIndex(c0.toInt(0), v76.value.toInt(0))), 0, this.v23.value.sub(this.v23.value.getIndex(c5.toInt(0), v76.value.toInt(0)), this.v23.value, this.v23.value.getIndex(c3.toInt(0), v76.value.toInt(0))), 0);
			GuiCommand.gmode(cc, c0.toInt(0), 0, 0, 0);
		}
		// Restores gmode c0 whether or not the v77 branch ran. The reset inside that branch alone
		// would not cover the other path.
		GuiCommand.gmode(cc, c0.toInt(0), 0, 0, 0);
	}
}
