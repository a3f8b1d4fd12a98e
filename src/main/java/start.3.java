import hsplet.Context;
import hsplet.RunnableCode;
import hsplet.function.BasicCommand;
import hsplet.function.BasicFunction;
import hsplet.function.GuiCommand;
import hsplet.function.GuiFunction;
import hsplet.function.JumpStatement;
import hsplet.function.ProgramCommand;
import hsplet.variable.Operand;
import hsplet.variable.Scalar;
import hsplet.variable.Variable;

public class start extends RunnableCode {

	private final Context context;
	private final Variable v14;
	private final Variable v15;
	private final Variable v16;
	private final Variable v17;
	private final Variable v19;
	private final Variable v24;
	private final Variable v25;
	private final Variable v38;
	private final Variable v39;
	private final Variable v46;
	private final Variable v47;
	private final Variable v48;
	private final Variable v49;
	private final Variable v50;
	private final Variable v51;
	private final Variable v52;
	private final Variable v53;
	private final Variable v54;
	private final Variable v55;
	private final Variable v56;
	private final Variable v57;
	private final Variable v58;
	private final Variable v59;
	private final Variable v60;
	private final Variable v61;
	private final Variable v62;
	private Operand p43;
	private Operand p44;
	private Operand p45;
	private Operand p46;
	private Operand p47;
	private final Scalar c0;
	private final Scalar c3;
	private final Scalar c4;
	private final Scalar c5;
	private final Scalar c6;
	private final Scalar c8;
	private final Scalar c9;
	private final Scalar c10;
	private final Scalar c11;
	private final Scalar c12;
	private final Scalar c13;
	private final Scalar c14;
	private final Scalar c15;
	private final Scalar c20;
	private final Scalar c23;
	private final Scalar c52;
	private final Scalar c58;
	private final Scalar c64;
	private final Scalar c65;
	private final Scalar c66;
	private final Scalar c67;
	private final Scalar c68;
	private final Scalar c69;
	private final Scalar c70;
	private final Scalar c73;
	private final Scalar c75;
	private final Scalar c76;
	private final Scalar c77;
	private final Scalar c78;
	private final Scalar c79;
	private final Scalar c80;
	private final Scalar c81;
	private final Scalar c82;
	private final Scalar c83;
	private final Scalar c84;
	private final Scalar c85;
	private final Scalar c86;
	private final Scalar c87;
	private final Scalar c88;
	private final Scalar c89;
	private final Scalar c90;
	private final Scalar c91;
	private final Scalar c92;
	private final Scalar c93;
	private final Scalar c94;
	private final Scalar c95;
	private final hspsockA l0;

	private void m6() {
		Context ctx = context;
		ProgramCommand.dim(ctx, v24, 0, ((Operand) c13).toInt(0), 0, 0, 0);
		ProgramCommand.dim(ctx, v25, 0, ((Operand) c13).toInt(0), 0, 0, 0);
		v46.assign(0, c3, 0);
		v47.assign(0, c3, 0);
		ProgramCommand.sdim(ctx, v48, 0, c64, 0, 0, 0, 0, 0);
		GuiCommand.cls(ctx, 0);
		GuiCommand.mes(ctx, ((Operand) c65).toString(0));
		v16.assign(0, c66, 0);
		GuiCommand.input(ctx, v16, 0, c67, 0, null, 0, ((Operand) c58).toInt(0));
		ProgramCommand.sdim(ctx, v49, 0, c14, 0, 0, 0, 0, 0);
		// bload fills v49 from the file, up to the c14 size given by the sdim above.
		BasicCommand.bload(ctx, ((Operand) c68).toString(0), v49, 0, null, 0, 0);
		GuiCommand.mes(ctx, ((Operand) c69).add(0, v49.value, 0).toString(0));
		GuiCommand.button(ctx, null, ((Operand) c70).toString(0), ((Operand) Scalar.fromLabel(13)).toInt(0));
	}

	private void m7() {
		Context ctx = context;
		ProgramCommand.wait(ctx, c20, 0);
		// A count of -1 repeats without limit; the only way out is sockwait on socket v50
		// returning c3.
		if (ctx.startLoop(-1, 0)) {
			do {
				ProgramCommand.wait(ctx, c3, 0);
				((Operand) ctx.stat).assign(0, Scalar.fromValue(l0.sockwait(((Operand) v50).toInt(0))), 0);
				if (((Operand) ctx.stat).eq(0, c3, 0).toInt(0) != 0) {
					// endLoop must run before the break, or the context's loop stack keeps an
					// entry for this repeat.
					ctx.endLoop();
					break;
				}
			} while (ctx.nextLoop());
		}
		GuiCommand.mes(ctx, ((Operand) c73).toString(0));
		ProgramCommand.wait(ctx, c20, 0);
	}

	private void m8() {
		Context ctx = context;
		// One byte at offset c5 and two words at c75 and c76 of v14. The two words become the
		// buffer width and height below.
		v51.assign(0, Scalar.fromValue(BasicFunction.peek(ctx, v14.value, 0, ((Operand) c5).toInt(0))), 0);
		v52.assign(0, Scalar.fromValue(BasicFunction.wpeek(ctx, v14.value, 0, ((Operand) c75).toInt(0))), 0);
		v53.assign(0, Scalar.fromValue(BasicFunction.wpeek(ctx, v14.value, 0, ((Operand) c76).toInt(0))), 0);
		GuiCommand.mes(ctx, ((Operand) c77).toString(0));
		// Each buffer gets the width and height read from v14. Each buffer call makes that buffer
		// the drawing target, so each font call applies only to the buffer created just before it.
		GuiCommand.buffer(ctx, ((Operand) c4).toInt(0), v52, 0, v53, 0);
		GuiCommand.buffer(ctx, ((Operand) c5).toInt(0), v52, 0, v53, 0);
		GuiCommand.font(ctx, ((Operand) c78).toString(0), c79, 0, 0);
		GuiCommand.buffer(ctx, ((Operand) c13).toInt(0), v52, 0, v53, 0);
		GuiCommand.font(ctx, ((Operand) c78).toString(0), c79, 0, 0);
		GuiCommand.buffer(ctx, ((Operand) c23).toInt(0), v52, 0, v53, 0);
		GuiCommand.buffer(ctx, ((Operand) c75).toInt(0), v52, 0, v53, 0);
		// Drawing goes back to window c0 before the packet is built and the screen is drawn.
		GuiCommand.gsel(ctx, ((Operand) c0).toInt(0), 0);
		GuiCommand.mes(ctx, ((Operand) c80).toString(0));
		BasicCommand.poke(ctx, v15, 0, ((Operand) c0).toInt(0), v51, 0);
		BasicCommand.wpoke(ctx, v15, 0, ((Operand) c3).toInt(0), ((Operand) c0).toInt(0));
		// Copies c15 bytes from the start of v16 into v15 at offset c5, after the header bytes
		// written just above.
		BasicCommand.memcpy(ctx, v15, 0, v16, 0, ((Operand) c15).toInt(0), ((Operand) c5).toInt(0), 0);
		BasicCommand.poke(ctx, v15, 0, ((Operand) c81).toInt(0), c82, 0);
		((Operand) ctx.stat).assign(0, Scalar.fromValue(l0.sockputb(v15, 0, ((Operand) c0).toInt(0), ((Operand) c14).toInt(0), ((Operand) v50).toInt(0))), 0);
		// The exit handler is registered only after the first packet has been sent.
		BasicCommand.onexit(ctx, null, Scalar.fromLabel(19), 0);
		GuiCommand.color(ctx, ((Operand) c0).toInt(0), ((Operand) c9).toInt(0), ((Operand) c11).toInt(0));
		GuiCommand.boxf(ctx, 0, 0, null, 0, null, 0);
		GuiCommand.color(ctx, ((Operand) c8).toInt(0), ((Operand) c8).toInt(0), ((Operand) c8).toInt(0));
		// Each far edge is v38 or v39 clamped to the range c0 up to the buffer size, plus c5.
		GuiCommand.boxf(ctx, ((Operand) c13).toInt(0), ((Operand) c13).toInt(0), ((Operand) Scalar.fromValue(BasicFunction.limit(v38.value.toInt(0), ((Operand) c0).toInt(0), v52.value.toInt(0)))).add(0, c5, 0), 0, ((Operand) Scalar.fromValue(BasicFunction.limit(v39.value.toInt(0), ((Operand) c0).toInt(0), v53.value.toInt(0)))).add(0, c5, 0), 0);
		GuiCommand.font(ctx, ((Operand) c78).toString(0), c79, 0, 0);
		GuiCommand.objsize(ctx, c83, 0, c58, 0, 0);
		GuiCommand.objmode(ctx, ((Operand) c4).toInt(0), 0);
		GuiCommand.pos(ctx, c84, 0, ((Operand) Scalar.fromValue(GuiFunction.ginfo(ctx, ((Operand) c85).toInt(0)))).sub(0, c15, 0), 0);
		GuiCommand.input(ctx, v19, 0, ((Operand) Scalar.fromValue(GuiFunction.ginfo(ctx, ((Operand) c79).toInt(0)))).sub(0, c86, 0), 0, c58, 0, ((Operand) c87).toInt(0));
		v54.assign(0, ctx.stat, 0);
		GuiCommand.pos(ctx, ((Operand) Scalar.fromValue(GuiFunction.ginfo(ctx, ((Operand) c79).toInt(0)))).sub(0, c88, 0), 0, ((Operand) Scalar.fromValue(GuiFunction.ginfo(ctx, ((Operand) c85).toInt(0)))).sub(0, c15, 0), 0);
		GuiCommand.color(ctx, ((Operand) c10).toInt(0), ((Operand) c11).toInt(0), ((Operand) c12).toInt(0));
		// p43 to p47 are read by the routine that call(ctx, 8) runs, so they must be set before
		// the call. p43 and p44 use the same offsets as the pos just above.
		p43 = Scalar.fromValue(((Operand) Scalar.fromValue(GuiFunction.ginfo(ctx, ((Operand) c79).toInt(0)))).sub(0, c88, 0).toInt(0));
		p44 = Scalar.fromValue(((Operand) Scalar.fromValue(GuiFunction.ginfo(ctx, ((Operand) c85).toInt(0)))).sub(0, c15, 0).toInt(0));
		p45 = Scalar.fromValue(((Operand) Scalar.fromValue(GuiFunction.ginfo(ctx, ((Operand) c79).toInt(0)))).sub(0, c52, 0).toInt(0));
		p46 = Scalar.fromValue(((Operand) Scalar.fromValue(GuiFunction.ginfo(ctx, ((Operand) c85).toInt(0)))).sub(0, c23, 0).toInt(0));
		p47 = c0;
		// A null return leaves stat as set by the earlier sockputb.
		Operand retval = ProgramCommand.call(ctx, 8);
		if (retval != null) {
			((Operand) ctx.stat).assign(0, retval, 0);
		}
		GuiCommand.color(ctx, ((Operand) c10).toInt(0), ((Operand) c11).toInt(0), ((Operand) c12).toInt(0));
		GuiCommand.pos(ctx, ((Operand) Scalar.fromValue(GuiFunction.ginfo(ctx, ((Operand) c79).toInt(0)))).sub(0, c89, 0), 0, ((Operand) Scalar.fromValue(GuiFunction.ginfo(ctx, ((Operand) c85).toInt(0)))).sub(0, c90, 0), 0);
		GuiCommand.mes(ctx, ((Operand) c91).toString(0));
		ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(20)).toInt(0));
		ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
		v55.assign(0, c0, 0);
		v56.assign(0, c0, 0);
		v57.assign(0, c0, 0);
		v58.assign(0, c0, 0);
		v59.assign(0, c0, 0);
		v60.assign(0, c0, 0);
		// Only offsets c3, c5 and c13 are rewritten here. Every other byte of v15, including the
		// byte at c0 that still holds v51, is sent again as it was in the first packet.
		BasicCommand.wpoke(ctx, v15, 0, ((Operand) c3).toInt(0), ((Operand) c92).toInt(0));
		BasicCommand.poke(ctx, v15, 0, ((Operand) c5).toInt(0), c8, 0);
		BasicCommand.lpoke(ctx, v15, 0, ((Operand) c13).toInt(0), ((Operand) c0).toInt(0));
		((Operand) ctx.stat).assign(0, Scalar.fromValue(l0.sockputb(v15, 0, ((Operand) c0).toInt(0), ((Operand) c14).toInt(0), ((Operand) v50).toInt(0))), 0);
		GuiCommand.color(ctx, ((Operand) c8).toInt(0), ((Operand) c8).toInt(0), ((Operand) c8).toInt(0));
		// The rounded term is added and then subtracted again, so the bottom edge always works out
		// to ginfo(c85) minus c94. For example, with height 480, v39 100, c93 10 and c79 16, the
		// rounded part is 368 and the result is 480 minus c94.
		GuiCommand.boxf(ctx, ((Operand) c84).toInt(0), v39.value.add(0, c90, 0).toInt(0), ((Operand) Scalar.fromValue(GuiFunction.ginfo(ctx, ((Operand) c79).toInt(0)))).sub(0, c52, 0), 0, ((Operand) Scalar.fromValue(GuiFunction.ginfo(ctx, ((Operand) c85).toInt(0)))).sub(0, v39.value, 0).sub(0, c93, 0).div(0, c79, 0).mul(0, c79, 0).add(0, ((Operand) Scalar.fromValue(GuiFunction.ginfo(ctx, ((Operand) c85).toInt(0)))).sub(0, c94, 0).sub(0, ((Operand) Scalar.fromValue(GuiFunction.ginfo(ctx, ((Operand) c85).toInt(0)))).sub(0, v39.value, 0).sub(0, c93, 0).div(0, c79, 0).mul(0, c79, 0), 0), 0), 0);
		BasicCommand.onkey(ctx, JumpStatement.Gosub, Scalar.fromLabel(22), 0);
		v17.assign(0, c95, 0);
		ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(23)).toInt(0));
		v61.assign(0, c0, 0);
		GuiCommand.redraw(ctx, c3, 0, 0, 0, null, 0, null, 0);
		v62.assign(0, c6, 0);
	}

}
