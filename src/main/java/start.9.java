import hsplet.Context;
import hsplet.RunnableCode;
import hsplet.function.GuiCommand;
import hsplet.variable.Operand;
import hsplet.variable.Scalar;
import hsplet.variable.Variable;

public class start extends RunnableCode {
	private final Context context;
	private final Variable v23;
	private final Variable v68;
	private final Variable v71;
	private final Variable v72;
	private final Variable v73;
	private final Variable v76;
	private final Variable v77;
	private final Variable v78;
	private final Variable v79;
	private final Variable v80;
	private final Scalar c0;
	private final Scalar c3;
	private final Scalar c4;
	private final Scalar c5;
	private final Scalar c8;
	private final Scalar c11;
	private final Scalar c13;
	private final Scalar c23;
	private final Scalar c52;
	private final Scalar c57;
	private final Scalar c115;

	/**
	 * Redraws one rectangle stored in column v76 of v23. Rows c0 and c3 hold its start x and y,
	 * and rows c4 and c5 hold its end x and y. Two bit tests on v77 choose the work. Both may pass
	 * in one call, and the first block always runs before the second. Whenever either block runs,
	 * the last gsel leaves c13 as the selected target, so drawing after m19 goes there.
	 */
	private void m19() {
		Context context = this.context;
		// This is a bit test: any bit shared by v77 and c4 enables the block, whatever other bits
		// are set.
		if (v77.value.and(0, c4, 0).toInt(0) != 0) {
			GuiCommand.gsel(context, ((Operand) c23).toInt(0), 0);
			// boxf fills with the current color, so each color call has to come before its boxf.
			GuiCommand.color(context, 0, 0, 0);
			Operand positions=this.v23;
			int arg=positions.toInt(positions.getIndex(((Operand) c0).toInt(0), ((Operand) v76).toInt(0)));
			Operand positions1=this.v23;
			int arg1=positions1.toInt(positions1.getIndex(((Operand) c3).toInt(0), ((Operand) v76).toInt(0)));
			Operand positions2=this.v23;
			int index=positions2.getIndex(((Operand) c4).toInt(0), ((Operand) v76).toInt(0));
			Operand positions3=this.v23;
			GuiCommand.boxf(context, arg, arg1, positions2, index, positions3, positions3.getIndex(((Operand) c5).toInt(0), ((Operand) v76).toInt(0)));
			// pos sets where gcopy will draw. The source x and y given to gcopy are the same
			// values, so the rectangle lands at the same coordinates in the target buffer.
			GuiCommand.color(context, ((Operand) v78).toInt(0), ((Operand) v79).toInt(0), ((Operand) v80).toInt(0));
			Operand positions4=this.v23;
			int index1=positions4.getIndex(((Operand) c0).toInt(0), ((Operand) v76).toInt(0));
			Operand positions5=this.v23;
			GuiCommand.pos(context, positions4, index1, positions5, positions5.getIndex(((Operand) c3).toInt(0), ((Operand) v76).toInt(0)));
			// gcopy draws in the current gmode, so the mode is set before each copy. Reordering
			// these calls changes how the copy is drawn.
			GuiCommand.gmode(context, ((Operand) c13).toInt(0), 0, 0, ((Operand) c57).toInt(0));
			int arg2=((Operand) v68).toInt(0);
			Operand positions6=this.v23;
			int arg3=positions6.toInt(positions6.getIndex(((Operand) c0).toInt(0), ((Operand) v76).toInt(0)));
			Operand positions7 = this.v23;
			int arg4=positions7.toInt(positions7.getIndex(((Operand) c3).toInt(0), ((Operand) v76).toInt(0)));
			// Copy size is end minus start for the same column. With c0 = 10 and c4 = 110 the
			// width is 100; with c3 = 20 and c5 = 70 the height is 50.
			Operand positionsValue=this.v23.value;
			int index2=positionsValue.getIndex(((Operand) c4).toInt(0), v76.value.toInt(0));
			Operand positionsValue1 = this.v23.value;
			Operand operand = positionsValue.sub(index2, positionsValue1, positionsValue1.getIndex(((Operand) c0).toInt(0), v76.value.toInt(0)));
			Operand positionsValue2 = this.v23.value;
			int index3 = positionsValue2.getIndex(((Operand) c5).toInt(0), v76.value.toInt(0));
			Operand positionsValue3 = this.v23.value;
			// Copies from buffer v68 into buffer c23, which was selected at the top of the block.
			GuiCommand.gcopy(context, arg2, arg3, arg4, operand, 0, positionsValue2.sub(index3, positionsValue3, positionsValue3.getIndex(((Operand) c3).toInt(0), v76.value.toInt(0))), 0);
			// The target is now c13, and it gets the same fill-then-copy-from-v68 sequence, filled
			// with c8 instead of black.
			GuiCommand.gsel(context, ((Operand) c13).toInt(0), 0);
			GuiCommand.color(context, ((Operand) c8).toInt(0), ((Operand) c8).toInt(0), ((Operand) c8).toInt(0));
			Operand positions8=this.v23;
			int arg5=positions8.toInt(positions8.getIndex(((Operand) c0).toInt(0), ((Operand) v76).toInt(0)));
			Operand positions9=this.v23;
			int arg6=positions9.toInt(positions9.getIndex(((Operand) c3).toInt(0), ((Operand) v76).toInt(0)));
			Operand positions10=this.v23;
			int index4=positions10.getIndex(((Operand) c4).toInt(0), ((Operand) v76).toInt(0));
			Operand positions11=this.v23;
			GuiCommand.boxf(context, arg5, arg6, positions10, index4, positions11, positions11.getIndex(((Operand) c5).toInt(0), ((Operand) v76).toInt(0)));
			GuiCommand.color(context, ((Operand) v78).toInt(0), ((Operand) v79).toInt(0), ((Operand) v80).toInt(0));
			Operand positions12=this.v23;
			int index5=positions12.getIndex(((Operand) c0).toInt(0), ((Operand) v76).toInt(0));
			Operand positions13=this.v23;
			GuiCommand.pos(context, positions12, index5, positions13, positions13.getIndex(((Operand) c3).toInt(0), ((Operand) v76).toInt(0)));
			GuiCommand.gmode(context, ((Operand) c13).toInt(0), 0, 0, ((Operand) c57).toInt(0));
			int arg7=((Operand) v68).toInt(0);
			Operand positions14=this.v23;
			int arg8=positions14.toInt(positions14.getIndex(((Operand) c0).toInt(0), ((Operand) v76).toInt(0)));
			Operand positions15 = this.v23;
			int arg9 = positions15.toInt(positions15.getIndex(((Operand) c3).toInt(0), ((Operand) v76).toInt(0)));
			Operand positionsValue4 = this.v23.value;
			int index6 = positionsValue4.getIndex(((Operand) c4).toInt(0), v76.value.toInt(0));
			Operand positionsValue5 = this.v23.value;
			Operand operand1 = positionsValue4.sub(index6, positionsValue5, positionsValue5.getIndex(((Operand) c0).toInt(0), v76.value.toInt(0)));
			Operand positionsValue6 = this.v23.value;
			int index7 = positionsValue6.getIndex(((Operand) c5).toInt(0), v76.value.toInt(0));
			Operand positionsValue7 = this.v23.value;
			GuiCommand.gcopy(context, arg7, arg8, arg9, operand1, 0, positionsValue6.sub(index7, positionsValue7, positionsValue7.getIndex(((Operand) c3).toInt(0), v76.value.toInt(0))), 0);
			// Mode c52 applies to this copy only. It takes the rectangle from c23 over what was
			// just drawn in c13.
			GuiCommand.gmode(context, ((Operand) c52).toInt(0), 0, 0, ((Operand) c57).toInt(0));
			Operand positions16=this.v23;
			int index8=positions16.getIndex(((Operand) c0).toInt(0), ((Operand) v76).toInt(0));
			Operand positions17=this.v23;
			GuiCommand.pos(context, positions16, index8, positions17, positions17.getIndex(((Operand) c3).toInt(0), ((Operand) v76).toInt(0)));
			int arg10=((Operand) c23).toInt(0);
			Operand positions18=this.v23;
			int arg11=positions18.toInt(positions18.getIndex(((Operand) c0).toInt(0), ((Operand) v76).toInt(0)));
			Operand positions19=this.v23;
			int arg12 = positions19.toInt(positions19.getIndex(((Operand) c3).toInt(0), ((Operand) v76).toInt(0)));
			Operand positionsValue8=this.v23.value;
			int index9=positionsValue8.getIndex(((Operand) c4).toInt(0), v76.value.toInt(0));
			Operand positionsValue9 = this.v23.value;
			Operand operand2 = positionsValue8.sub(index9, positionsValue9, positionsValue9.getIndex(((Operand) c0).toInt(0), v76.value.toInt(0)));
			Operand positionsValue10 = this.v23.value;
			int index10 = positionsValue10.getIndex(((Operand) c5).toInt(0), v76.value.toInt(0));
			Operand positionsValue11 = this.v23.value;
			GuiCommand.gcopy(context, arg10, arg11, arg12, operand2, 0, positionsValue10.sub(index10, positionsValue11, positionsValue11.getIndex(((Operand) c3).toInt(0), v76.value.toInt(0))), 0);
			// Back to c23. It is refilled with c8 and then receives c13's rectangle, so the state
			// of c23 depends on the c13 pass above finishing first.
			GuiCommand.gsel(context, ((Operand) c23).toInt(0), 0);
			GuiCommand.gmode(context, ((Operand) c52).toInt(0), 0, 0, ((Operand) c57).toInt(0));
			GuiCommand.color(context, ((Operand) c8).toInt(0), ((Operand) c8).toInt(0), ((Operand) c8).toInt(0));
			Operand positions20=this.v23;
			int arg13=positions20.toInt(positions20.getIndex(((Operand) c0).toInt(0), ((Operand) v76).toInt(0)));
			Operand positions21=this.v23;
			int arg14=positions21.toInt(positions21.getIndex(((Operand) c3).toInt(0), ((Operand) v76).toInt(0)));
			Operand positions22=this.v23;
			int index11=positions22.getIndex(((Operand) c4).toInt(0), ((Operand) v76).toInt(0));
			Operand positions23=this.v23;
			GuiCommand.boxf(context, arg13, arg14, positions22, index11, positions23, positions23.getIndex(((Operand) c5).toInt(0), ((Operand) v76).toInt(0)));
			Operand positions24=this.v23;
			int index12=positions24.getIndex(((Operand) c0).toInt(0), ((Operand) v76).toInt(0));
			Operand positions25=this.v23;
			GuiCommand.pos(context, positions24, index12, positions25, positions25.getIndex(((Operand) c3).toInt(0), ((Operand) v76).toInt(0)));
			int arg15=((Operand) c13).toInt(0);
			Operand positions26=this.v23;
			int arg16=positions26.toInt(positions26.getIndex(((Operand) c0).toInt(0), ((Operand) v76).toInt(0)));
			Operand positions27 = this.v23;
			int arg17 = positions27.toInt(positions27.getIndex(((Operand) c3).toInt(0), ((Operand) v76).toInt(0)));
			Operand positionsValue12=this.v23.value;
			int index13=positionsValue12.getIndex(((Operand) c4).toInt(0), v76.value.toInt(0));
			Operand positionsValue13 = this.v23.value;
			Operand operand3 = positionsValue12.sub(index13, positionsValue13, positionsValue13.getIndex(((Operand) c0).toInt(0), v76.value.toInt(0)));
			Operand positionsValue14 = this.v23.value;
			int index14 = positionsValue14.getIndex(((Operand) c5).toInt(0), v76.value.toInt(0));
			Operand positionsValue15 = this.v23.value;
			GuiCommand.gcopy(context, arg15, arg16, arg17, operand3, 0, positionsValue14.sub(index14, positionsValue15, positionsValue15.getIndex(((Operand) c3).toInt(0), v76.value.toInt(0))), 0);
			// True when any one of v78, v79 or v80 differs from c8. The branch taken decides
			// whether v71, v72 and v73 end up holding c8 or c115.
			if (v78.value.ne(0, c8, 0).or(0, v79.value.ne(0, c8,0), 0).or(0, v80.value.ne(0, c8, 0), 0).toInt(0) != 0) {
				GuiCommand.gsel(context, ((Operand) c13).toInt(0), 0);
				GuiCommand.color(context, ((Operand) v78).toInt(0), ((Operand) v79).toInt(0), ((Operand) v80).toInt(0));
				Operand positions28=this.v23;
				int arg18=positions28.toInt(positions28.getIndex(((Operand) c0).toInt(0), ((Operand) v76).toInt(0)));
				Operand positions29=this.v23;
				int arg19=positions29.toInt(positions29.getIndex(((Operand) c3).toInt(0), ((Operand) v76).toInt(0)));
				Operand positions30=this.v23;
				int index15=positions30.getIndex(((Operand) c4).toInt(0), ((Operand) v76).toInt(0));
				Operand positions31=this.v23;
				GuiCommand.boxf(context, arg18, arg19, positions30, index15, positions31, positions31.getIndex(((Operand) c5).toInt(0), ((Operand) v76).toInt(0)));
				// Color is set to c0 here, but gcopy below takes its pixels from c23, so this
				// color only affects later color-based drawing.
				GuiCommand.color(context, ((Operand) c0).toInt(0), ((Operand) c0).toInt(0), ((Operand) c0).toInt(0));
				Operand positions32=this.v23;
				int index16=positions32.getIndex(((Operand) c0).toInt(0), ((Operand) v76).toInt(0));
				Operand positions33=this.v23;
				GuiCommand.pos(context, positions32, index16, positions33, positions33.getIndex(((Operand) c3).toInt(0), ((Operand) v76).toInt(0)));
				GuiCommand.gmode(context, ((Operand) c13).toInt(0), 0, 0, ((Operand) c57).toInt(0));
				int arg20=((Operand) c23).toInt(0);
				Operand positions34=this.v23;
				int arg21=positions34.toInt(positions34.getIndex(((Operand) c0).toInt(0), ((Operand) v76).toInt(0)));
				Operand positions35 = this.v23;
				int arg22 = positions35.toInt(positions35.getIndex(((Operand) c3).toInt(0), ((Operand) v76).toInt(0)));
				Operand positionsValue16=this.v23.value;
				int index17=positionsValue16.getIndex(((Operand) c4).toInt(0), v76.value.toInt(0));
				Operand positionsValue17 = this.v23.value;
				Operand operand4 = positionsValue16.sub(index17, positionsValue17, positionsValue17.getIndex(((Operand) c0).toInt(0), v76.value.toInt(0)));
				Operand positionsValue18 = this.v23.value;
				int index18 = positionsValue18.getIndex(((Operand) c5).toInt(0), v76.value.toInt(0));
				Operand positionsValue19 = this.v23.value;
				GuiCommand.gcopy(context, arg20, arg21, arg22, operand4, 0, positionsValue18.sub(index18, positionsValue19, positionsValue19.getIndex(((Operand) c3).toInt(0), v76.value.toInt(0))), 0);
				// On this path v71, v72 and v73 all get c8 at element 0. The else branch writes
				// c115 to the same three places, so these values show which path ran last.
				Operand savedR = this.v71;
				int slot = 0;
				savedR.assign(slot++, c8, 0);
				Operand savedG = this.v72;
				int slot1 = 0;
				savedG.assign(slot1++, c8, 0);
				Operand savedB = this.v73;
				int slot2 = 0;
				savedB.assign(slot2++, c8, 0);
			} else {
				// Else path: the rectangle in c13 is cleared to black first. It is then copied
				// into c23 under gmode c5, before v78..v80 are painted in c13.
				GuiCommand.gsel(context, ((Operand) c13).toInt(0), 0);
				GuiCommand.color(context, 0, 0, 0);
				Operand positions28=this.v23;
				int arg18=positions28.toInt(positions28.getIndex(((Operand) c0).toInt(0), ((Operand) v76).toInt(0)));
				Operand positions29=this.v23;
				int arg19=positions29.toInt(positions29.getIndex(((Operand) c3).toInt(0), ((Operand) v76).toInt(0)));
				Operand positions30=this.v23;
				int index15=positions30.getIndex(((Operand) c4).toInt(0), ((Operand) v76).toInt(0));
				Operand positions31=this.v23;
				GuiCommand.boxf(context, arg18, arg19, positions30, index15, positions31, positions31.getIndex(((Operand) c5).toInt(0), ((Operand) v76).toInt(0)));
				GuiCommand.gsel(context, ((Operand) c23).toInt(0), 0);
				// This copy uses c11 as the gmode's last argument, unlike the c57 used by every
				// other gmode call here.
				GuiCommand.gmode(context, ((Operand) c5).toInt(0), 0, 0, ((Operand) c11).toInt(0));
				Operand positions32=this.v23;
				int index16=positions32.getIndex(((Operand) c0).toInt(0), ((Operand) v76).toInt(0));
				Operand positions33=this.v23;
				GuiCommand.pos(context, positions32, index16, positions33, positions33.getIndex(((Operand) c3).toInt(0), ((Operand) v76).toInt(0)));
				int arg20=((Operand) c13).toInt(0);
				Operand positions34=this.v23;
				int arg21=positions34.toInt(positions34.getIndex(((Operand) c0).toInt(0), ((Operand) v76).toInt(0)));
				Operand positions35 = this.v23;
				int arg22 = positions35.toInt(positions35.getIndex(((Operand) c3).toInt(0), ((Operand) v76).toInt(0)));
				Operand positionsValue16=this.v23.value;
				int index17=positionsValue16.getIndex(((Operand) c4).toInt(0), v76.value.toInt(0));
				Operand positionsValue17 = this.v23.value;
				Operand operand4 = positionsValue16.sub(index17, positionsValue17, positionsValue17.getIndex(((Operand) c0).toInt(0), v76.value.toInt(0)));
				Operand positionsValue18 = this.v23.value;
				int index18 = positionsValue18.getIndex(((Operand) c5).toInt(0), v76.value.toInt(0));
				Operand positionsValue19 = this.v23.value;
				GuiCommand.gcopy(context, arg20, arg21, arg22, operand4, 0, positionsValue18.sub(index18, positionsValue19, positionsValue19.getIndex(((Operand) c3).toInt(0), v76.value.toInt(0))), 0);
				// Only after c23 has taken the black rectangle is c13 filled with v78..v80 and
				// given c23's rectangle back under gmode c13.
				GuiCommand.gsel(context, ((Operand) c13).toInt(0), 0);
				GuiCommand.color(context, ((Operand) v78).toInt(0), ((Operand) v79).toInt(0), ((Operand) v80).toInt(0));
				Operand positions36=this.v23;
				int arg23=positions36.toInt(positions36.getIndex(((Operand) c0).toInt(0), ((Operand) v76).toInt(0)));
				Operand positions37=this.v23;
				int arg24=positions37.toInt(positions37.getIndex(((Operand) c3).toInt(0), ((Operand) v76).toInt(0)));
				Operand positions38=this.v23;
				int index19=positions38.getIndex(((Operand) c4).toInt(0), ((Operand) v76).toInt(0));
				Operand positions39=this.v23;
				GuiCommand.boxf(context, arg23, arg24, positions38, index19, positions39, positions39.getIndex(((Operand) c5).toInt(0), ((Operand) v76).toInt(0)));
				GuiCommand.color(context, ((Operand) c0).toInt(0), ((Operand) c0).toInt(0), ((Operand) c0).toInt(0));
				GuiCommand.gmode(context, ((Operand) c13).toInt(0), 0, 0, ((Operand) c57).toInt(0));
				Operand positions40=this.v23;
				int index20=positions40.getIndex(((Operand) c0).toInt(0), ((Operand) v76).toInt(0));
				Operand positions41=this.v23;
				GuiCommand.pos(context, positions40, index20, positions41, positions41.getIndex(((Operand) c3).toInt(0), ((Operand) v76).toInt(0)));
				int arg25=((Operand) c23).toInt(0);
				Operand positions42=this.v23;
				int arg26=positions42.toInt(positions42.getIndex(((Operand) c0).toInt(0), ((Operand) v76).toInt(0)));
				Operand positions43 = this.v23;
				int arg27 = positions43.toInt(positions43.getIndex(((Operand) c3).toInt(0), ((Operand) v76).toInt(0)));
				Operand positionsValue20=this.v23.value;
				int index21=positionsValue20.getIndex(((Operand) c4).toInt(0), v76.value.toInt(0));
				Operand positionsValue21 = this.v23.value;
				Operand operand5 = positionsValue20.sub(index21, positionsValue21, positionsValue21.getIndex(((Operand) c0).toInt(0), v76.value.toInt(0)));
				Operand positionsValue22 = this.v23.value;
				int index22 = positionsValue22.getIndex(((Operand) c5).toInt(0), v76.value.toInt(0));
				Operand positionsValue23 = this.v23.value;
				GuiCommand.gcopy(context, arg25, arg26, arg27, operand5, 0, positionsValue22.sub(index22, positionsValue23, positionsValue23.getIndex(((Operand) c3).toInt(0), v76.value.toInt(0))), 0);
				Operand savedR = this.v71;
				int slot = 0;
				savedR.assign(slot++, c115, 0);
				Operand savedG = this.v72;
				int slot1 = 0;
				savedG.assign(slot1++, c115, 0);
				Operand savedB = this.v73;
				int slot2 = 0;
				savedB.assign(slot2++, c115, 0);
			}
			// Resets gmode to c0, so neither c13 nor c52 carries over to later drawing. The second
			// block below depends on this when both flags are set.
			GuiCommand.gmode(context, ((Operand) c0).toInt(0), 0, 0, 0);
		}
		// This is independent of the first test. With both bits set it runs after the block above
		// and copies under gmode c0. With only this bit set, gcopy uses whatever gmode was current
		// when m19 was entered.
		if (v77.value.and(0, c13, 0).toInt(0) != 0) {
			GuiCommand.gsel(context, ((Operand) c13).toInt(0), 0);
			Operand positions=this.v23;
			int index=positions.getIndex(((Operand) c0).toInt(0), ((Operand) v76).toInt(0));
			Operand positions1=this.v23;
			GuiCommand.pos(context, positions, index, positions1, positions1.getIndex(((Operand) c3).toInt(0), ((Operand) v76).toInt(0)));
			// Same rectangle as above, copied from buffer v68 into c13 at its own coordinates. No
			// fill is done first, so what was already under it in c13 only stays visible where the
			// gmode in effect lets it show through.
			int arg=((Operand) v68).toInt(0);
			Operand positions2=this.v23;
			int arg1=positions2.toInt(positions2.getIndex(((Operand) c0).toInt(0), ((Operand) v76).toInt(0)));
			Operand positions3 = this.v23;
			int arg2 = positions3.toInt(positions3.getIndex(((Operand) c3).toInt(0), ((Operand) v76).toInt(0)));
			Operand positionsValue=this.v23.value;
			int index1=positionsValue.getIndex(((Operand) c4).toInt(0), v76.value.toInt(0));
			Operand positionsValue1 = this.v23.value;
			Operand operand = positionsValue.sub(index1, positionsValue1, positionsValue1.getIndex(((Operand) c0).toInt(0), v76.value.toInt(0)));
			Operand positionsValue2 = this.v23.value;
			int index2 = positionsValue2.getIndex(((Operand) c5).toInt(0), v76.value.toInt(0));
			Operand positionsValue3 = this.v23.value;
			GuiCommand.gcopy(context, arg, arg1, arg2, operand, 0, positionsValue2.sub(index2, positionsValue3, positionsValue3.getIndex(((Operand) c3).toInt(0), v76.value.toInt(0))), 0);
		}
	}

}
