import hsplet.Context;
import hsplet.RunnableCode;
import hsplet.function.BasicCommand;
import hsplet.function.BasicFunction;
import hsplet.function.GuiCommand;
import hsplet.function.GuiFunction;
import hsplet.variable.Operand;
import hsplet.variable.Scalar;
import hsplet.variable.Variable;

public class start extends RunnableCode {

	private final Context context;

	private final Variable v15;
	private final Variable v19;
	private final Variable v20;
	private final Variable v22;
	private final Variable v24;
	private final Variable v25;
	private final Variable v26;
	private final Variable v31;
	private final Variable v38;
	private final Variable v39;
	private final Variable v40;
	private final Variable v47;
	private final Variable v50;
	private final Variable v51;
	private final Variable v52;
	private final Variable v53;
	private final Variable v54;
	private final Variable v62;
	private final Variable v63;
	private final Variable v64;
	private final Variable v82;
	private final Variable v91;

	private final Scalar c0;
	private final Scalar c2;
	private final Scalar c3;
	private final Scalar c4;
	private final Scalar c5;
	private final Scalar c6;
	private final Scalar c13;
	private final Scalar c14;
	private final Scalar c15;
	private final Scalar c16;
	private final Scalar c18;
	private final Scalar c20;
	private final Scalar c21;
	private final Scalar c22;
	private final Scalar c23;
	private final Scalar c52;
	private final Scalar c58;
	private final Scalar c67;
	private final Scalar c75;
	private final Scalar c76;
	private final Scalar c79;
	private final Scalar c81;
	private final Scalar c84;
	private final Scalar c85;
	private final Scalar c90;
	private final Scalar c94;
	private final Scalar c97;
	private final Scalar c110;
	private final Scalar c111;
	private final Scalar c112;
	private final Scalar c113;
	private final Scalar c114;
	private final Scalar c115;
	private final Scalar c116;
	private final Scalar c118;
	private final Scalar c136;
	private final Scalar c142;
	private final Scalar c143;
	private final Scalar c144;
	private final Scalar c145;
	private final Scalar c146;
	private final Scalar c147;
	private final Scalar c148;
	private final Scalar c149;
	private final Scalar c150;
	private final Scalar c152;
	private final Scalar c171;
	private final Scalar c184;
	private final Scalar c192;
	private final Scalar c193;
	private final Scalar c194;
	private final Scalar c195;
	private final Scalar c196;
	private final Scalar c197;

	private final hspsockA l0;

	// Builds the packet in v15, sends it over the socket and resets v19.
	private void m29() {
		Context context = this.context;

		BasicCommand.wpoke(context, v15, 0, c3.toInt(0), c112.toInt(0));
		BasicCommand.poke(context, v15, 0, c13.toInt(0), c0, 0);
		// The copy runs before the pokes below, so any byte they write inside the copied range
		// replaces what came from v19.
		BasicCommand.memcpy(context, v15, 0, v19, 0, c67.toInt(0), c22.toInt(0), c0.toInt(0));
		BasicCommand.poke(context, v15, 0, c0.toInt(0), v51, 0);
		BasicCommand.poke(context, v15, 0, c113.toInt(0), v40, 0);
		BasicCommand.poke(context, v15, 0, c114.toInt(0), v40, c3.toInt(0));
		BasicCommand.poke(context, v15, 0, c115.toInt(0), v40, c4.toInt(0));

		GuiCommand.gsel(context, c0.toInt(0), 0);
		// The sockputb result goes into stat and is the only trace of the send's outcome, since
		// this method returns nothing.
		context.stat.assign(
			0,
			Scalar.fromValue(this.l0.sockputb(v15, 0, c0.toInt(0), c14.toInt(0), v50.toInt(0))),
			0
		);
		// v19 is reset only after the send because the memcpy above still reads from it.
		v19.assign(0, c2, 0);
		GuiCommand.objprm(context, v54.toInt(0), c2, 0);
	}

	// Maps the position (v63, v64) to a region code stored in v91.
	private void m30() {
		Context context = this.context;

		// c6 is the fallback code. Each later check overwrites v91 when it matches, so the last
		// matching block decides the result, and reordering the blocks changes which code wins.
		v91.assign(0, c6, 0);

		if(v63.value.ge(0, c13, 0).and(0, v63.value.le(0, v38.value.add(0, c5, 0), 0), 0).and(0, v64.value.ge(0, c13, 0), 0).and(0, v64.value.le(0, v39.value.add(0, c5, 0), 0), 0).and(0, v63.value.le(0, v47.value.mul(0, v52.value, 0).add(0, c5, 0), 0), 0).and(0, v64.value.le(0, v47.value.mul(0, v53.value, 0).add(0, c5, 0), 0), 0).toInt(0) != 0){
			v91.assign(0, c3, 0);
		}else{
			// v22 is set to c6 here and again below when v62 or v82 is nonzero; this method never
			// sets it to anything else.
			v22.assign(0, c6, 0);
		}
		if(v62.value.ne(0, c0, 0).or(0, v82.value.ne(0, c0, 0), 0).toInt(0) != 0){
			v22.assign(0, c6, 0);
		}
		if(v63.value.ge(0, v38.value.add(0, c13, 0), 0).toInt(0) != 0){
			if(v63.value.le(0, v38.value.add(0, c152, 0), 0).toInt(0) != 0){
				if(v64.value.le(0, v39.value.add(0, c5, 0), 0).toInt(0) != 0){
					if(v47.value.mul(0, v53.value, 0).gt(0, v39.value, 0).toInt(0) != 0){
						if(v64.value.ge(0, c13, 0).toInt(0) != 0){
							v91.assign(0, c4, 0);
						}
						// These checks use rising v64 thresholds, so a larger v64 passes more of
						// them and keeps the code from the last one it passes.
						if(v64.value.gt(0, c152, 0).toInt(0) != 0){
							v91.assign(0, c13, 0);
						}
						if(v64.value.ge(0, c152.add(0, v25.value, 0), 0).toInt(0) != 0){
							v91.assign(0, c5, 0);
						}
						// double_ turns the left operand into a floating value, so the divisions
						// by v47 and v53 keep fractions. With integers, 7 / 2 gives 3 rather than
						// 3.5.
						if(v64.value.gt(0, Scalar.fromValue(BasicFunction.double_(v39.value.sub(0, c148, 0).toDouble(0))).mul(0, v39.value, 0).div(0, v47.value, 0).div(0, v53.value, 0).add(0, v25.value, 0).add(0, c85, 0), 0).toInt(0) != 0){
							v91.assign(0, c13, 0);
						}
						if(v64.value.ge(0, v39.value.sub(0, c52, 0), 0).toInt(0) != 0){
							v91.assign(0, c23, 0);
						}
					}
				}
			}
		}
		if(v64.value.ge(0, v39.value.add(0, c13, 0), 0).toInt(0) != 0){
			if(v64.value.le(0, v39.value.add(0, c152, 0), 0).toInt(0) != 0){
				if(v63.value.le(0, v38.value.add(0, c5, 0), 0).toInt(0) != 0){
					if(v47.value.mul(0, v52.value, 0).gt(0, v38.value, 0).toInt(0) != 0){
						if(v63.value.ge(0, c13, 0).toInt(0) != 0){
							v91.assign(0, c52, 0);
						}
						if(v63.value.gt(0, c152, 0).toInt(0) != 0){
							v91.assign(0, c22, 0);
						}
						if(v63.value.ge(0, c152.add(0, v24.value, 0), 0).toInt(0) != 0){
							v91.assign(0, c75, 0);
						}
						if(v63.value.gt(0, Scalar.fromValue(BasicFunction.double_(v38.value.sub(0, c148, 0).toDouble(0))).mul(0, v38.value, 0).div(0, v47.value, 0).div(0, v52.value, 0).add(0, v24.value, 0).add(0, c85, 0), 0).toInt(0) != 0){
							v91.assign(0, c22, 0);
						}
						if(v63.value.ge(0, v38.value.sub(0, c52, 0), 0).toInt(0) != 0){
							v91.assign(0, c76, 0);
						}
					}
				}
			}
		}
		if(v63.value.le(0, v38.value.add(0, c152, 0), 0).toInt(0) != 0){
			if(v64.value.le(0, v39.value.add(0, c152, 0), 0).toInt(0) != 0){
				if(v63.value.ge(0, v38.value.add(0, c13, 0), 0).toInt(0) != 0){
					if(v64.value.ge(0, v39.value.add(0, c13, 0), 0).toInt(0) != 0){
						// This splits the square past (v38 + c13, v39 + c13) along a diagonal,
						// since v63 + v64 is constant along lines at 45 degrees. Points on or
						// beyond the shifted line take the first branch.
						if(v63.value.add(0, v64.value, 0).sub(0, c142, 0).ge(0, v38.value.add(0, v39.value, 0), 0).toInt(0) != 0){
							if(v47.value.le(0, c13, 0).toInt(0) != 0){
								v91.assign(0, c20, 0);
							}
						}else{
							if(v47.value.ge(0, c4, 0).toInt(0) != 0){
								v91.assign(0, c110, 0);
							}
						}
					}
				}
			}
		}
		if(v63.value.ge(0, c21, 0).toInt(0) != 0){
			if(v63.value.lt(0, c192, 0).toInt(0) != 0){
				if(v64.value.ge(0, v39.value.add(0, c15, 0), 0).toInt(0) != 0){
					if(v64.value.le(0, v39.value.add(0, c193, 0), 0).toInt(0) != 0){
						// The code steps up by one from c79 for each further c58 of v64 past v39 +
						// c15, so the band a point falls in picks the code.
						v91.assign(0, c79.add(0, v64.value.sub(0, v39.value, 0).sub(0, c15, 0).div(0, c58, 0), 0), 0);
					}
				}
			}
		}
		if(v63.value.gt(0, c52, 0).toInt(0) != 0){
			if(v64.value.gt(0, v39.value.add(0, c118, 0), 0).toInt(0) != 0){
				if(v63.value.le(0, c184, 0).toInt(0) != 0){
					if(v64.value.le(0, v39.value.add(0, c171, 0), 0).toInt(0) != 0){
						v91.assign(0, c142, 0);
					}
				}
			}
		}
		if(v63.value.gt(0, c84, 0).toInt(0) != 0){
			if(v64.value.gt(0, v39.value.add(0, c90, 0), 0).toInt(0) != 0){
				if(v63.value.lt(0, Scalar.fromValue(GuiFunction.ginfo(context, c79.toInt(0))).sub(0, c22, 0), 0).toInt(0) != 0){
					if(v64.value.lt(0, Scalar.fromValue(GuiFunction.ginfo(context, c85.toInt(0))).sub(0, c116, 0), 0).toInt(0) != 0){
						// limit clamps the row to c0..c18, so the v20 lookups below always use an
						// index in that range. The value subtracted is v25 element c4.
						v26.assign(0, Scalar.fromValue(BasicFunction.limit(Scalar.fromValue(GuiFunction.ginfo(context, c85.toInt(0))).sub(0, v64.value, 0).add(0, c149, 0).sub(0, v25.value, c4.toInt(0)).div(0, c79, 0).toInt(0), c0.toInt(0), c18.toInt(0))), 0);
						// The second element of v26 holds the column, counted in steps of c52 past
						// c150.
						v26.assign(1, v63.value.sub(0, c150, 0).div(0, c52, 0), 0);

						// v26(1) must lie between v20(0, v26) and v20(0, v26) + v20(1, v26)
						Operand slot = v26.value;
						int column = c3.toInt(0);
						Operand ranges = v20.value;
						// The test passes only when the slot is strictly past the range start,
						// strictly below start plus length, and v31 is nonzero. Otherwise the code
						// is c145.
						Operand afterStart = slot.gt(column, ranges, ranges.getIndex(c0.toInt(0), v26.value.toInt(0)));
						int startIndex = ranges.getIndex(c0.toInt(0), v26.value.toInt(0));
						int lengthIndex = ranges.getIndex(c3.toInt(0), v26.value.toInt(0));
						if(afterStart.and(0, v26.value.lt(column, ranges.add(startIndex, ranges, lengthIndex), 0), 0).and(0, v31.value, 0).toInt(0) != 0){
							v91.assign(0, c90, 0);
						}else{
							v91.assign(0, c145, 0);
						}
					}
				}
			}
		}
		if(v63.value.ge(0, c143, 0).toInt(0) != 0){
			if(v64.value.ge(0, v39.value.add(0, c67, 0), 0).toInt(0) != 0){
				if(v63.value.lt(0, c194, 0).toInt(0) != 0){
					if(v64.value.lt(0, v39.value.add(0, c195, 0), 0).toInt(0) != 0){
						v91.assign(0, c97, 0);
					}
				}
			}
		}
		if(v63.value.ge(0, Scalar.fromValue(GuiFunction.ginfo(context, c79.toInt(0))).sub(0, c136, 0), 0).and(0, v64.value.ge(0, Scalar.fromValue(GuiFunction.ginfo(context, c85.toInt(0))).sub(0, c97, 0), 0), 0).and(0, v63.value.le(0, Scalar.fromValue(GuiFunction.ginfo(context, c79.toInt(0))).sub(0, c75, 0), 0), 0).and(0, v64.value.le(0, Scalar.fromValue(GuiFunction.ginfo(context, c85.toInt(0))).sub(0, c52, 0), 0), 0).toInt(0) != 0){
			v91.assign(0, c15, 0);
		}
		if(v63.value.ge(0, Scalar.fromValue(GuiFunction.ginfo(context, c79.toInt(0))).sub(0, c152, 0), 0).and(0, v64.value.ge(0, v39.value.add(0, c15, 0), 0), 0).and(0, v63.value.lt(0, Scalar.fromValue(GuiFunction.ginfo(context, c79.toInt(0))).sub(0, c23, 0), 0), 0).and(0, v64.value.lt(0, Scalar.fromValue(GuiFunction.ginfo(context, c85.toInt(0))).sub(0, c116, 0), 0), 0).toInt(0) != 0){
			if(v64.value.ge(0, v39.value.add(0, c15, 0), 0).toInt(0) != 0){
				v91.assign(0, c148, 0);
			}
			if(v64.value.gt(0, v39.value.add(0, c21, 0), 0).toInt(0) != 0){
				v91.assign(0, c111, 0);
			}
			// v25 element c4 is scaled by c146 / c147 before it is added, so both thresholds below
			// move with it.
			if(v64.value.ge(0, v39.value.add(0, c21, 0).add(0, v25.value.mul(c4.toInt(0), c146, 0).div(0, c147, 0), 0), 0).toInt(0) != 0){
				v91.assign(0, c116, 0);
			}
			if(v64.value.gt(0, v39.value.add(0, c196, 0).add(0, v25.value.mul(c4.toInt(0), c146, 0).div(0, c147, 0), 0), 0).toInt(0) != 0){
				v91.assign(0, c111, 0);
			}
			// Placed last in this block so the code for the area near the bottom of ginfo(c85)
			// overrides the band codes above.
			if(v64.value.ge(0, Scalar.fromValue(GuiFunction.ginfo(context, c85.toInt(0))).sub(0, c16, 0), 0).toInt(0) != 0){
				v91.assign(0, c81, 0);
			}
		}
		if(v63.value.ge(0, c144, 0).toInt(0) != 0){
			if(v64.value.gt(0, v39.value.add(0, c118, 0), 0).toInt(0) != 0){
				if(v63.value.le(0, c197, 0).toInt(0) != 0){
					if(v64.value.le(0, v39.value.add(0, c171, 0), 0).toInt(0) != 0){
						v91.assign(0, c94, 0);
					}
				}
			}
		}
	}
}
