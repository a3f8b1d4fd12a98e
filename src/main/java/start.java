import hsplet.Context;
import hsplet.RunnableCode;
import hsplet.function.BasicCommand;
import hsplet.function.BasicFunction;
import hsplet.function.GotoException;
import hsplet.function.GuiCommand;
import hsplet.function.GuiFunction;
import hsplet.function.JumpStatement;
import hsplet.function.ProgramCommand;
import hsplet.variable.Operand;
import hsplet.variable.Scalar;
import hsplet.variable.Variable;

/**
 * The whole program runs through run(pc), where each pc is an entry label. Fields persist between
 * calls, so state set under one label is read under later ones.
 */
public class start extends RunnableCode {
  
  /**
   * Final and set once from the constructor argument; the constructor does not check it for
   * null, so a null Context is stored as is.
   */
  private final Context context;
  
  /**
   * Each v field is final and gets its own new Variable in the constructor, so no two fields
   * share a holder and no instance shares one with another instance.
   */
  private final Variable v0;
  private final Variable v1;
  private final Variable v2;
  private final Variable v3;
  private final Variable v4;
  private final Variable v5;
  private final Variable v6;
  private final Variable v7;
  private final Variable v8;
  private final Variable v9;
  private final Variable v10;
  private final Variable v11;
  private final Variable v12;
  private final Variable v13;
  private final Variable v14;
  private final Variable v15;
  private final Variable v16;
  private final Variable v17;
  private final Variable v18;
  private final Variable v19;
  private final Variable v20;
  private final Variable v21;
  private final Variable v22;
  private final Variable v23;
  private final Variable v24;
  private final Variable v25;
  private final Variable v26;
  private final Variable v27;
  private final Variable v28;
  private final Variable v29;
  private final Variable v30;
  private final Variable v31;
  private final Variable v32;
  private final Variable v33;
  private final Variable v34;
  private final Variable v35;
  private final Variable v36;
  private final Variable v37;
  private final Variable v38;
  private final Variable v39;
  private final Variable v40;
  private final Variable v41;
  private final Variable v42;
  private final Variable v43;
  private final Variable v44;
  private final Variable v45;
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
  private final Variable v63;
  private final Variable v64;
  private final Variable v65;
  private final Variable v66;
  private final Variable v67;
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
  private final Variable v78;
  private final Variable v79;
  private final Variable v80;
  private final Variable v81;
  private final Variable v82;
  private final Variable v83;
  private final Variable v84;
  private final Variable v85;
  private final Variable v86;
  private final Variable v87;
  private final Variable v88;
  private final Variable v89;
  private final Variable v90;
  private final Variable v91;
  private final Variable v92;
  private final Variable v93;
  private final Variable v94;
  private final Variable v95;
  private final Variable v96;
  private final Variable v97;
  private final Variable v98;
  private final Variable v99;
  private final Variable v100;
  private final Variable v101;
  
  private Operand p0;
  private Operand p1;
  private Operand p2;
  private Operand p3;
  private Operand p4;
  private Operand p5;
  private Operand p6;
  private Operand p7;
  private Operand p8;
  private Operand p9;
  private Operand p10;
  private Operand p11;
  private Operand p12;
  private Operand p13;
  private Operand p14;
  private Operand p15;
  private Operand p16;
  private Operand p17;
  private Operand p18;
  private Operand p19;
  private Operand p20;
  private Operand p21;
  private Operand p22;
  private Operand p23;
  private Operand p24;
  private Operand p25;
  private Operand p26;
  private Operand p27;
  private Operand p28;
  private Operand p29;
  private Operand p30;
  private Operand p31;
  private Operand p32;
  private Operand p33;
  private Operand p34;
  private Operand p35;
  private Operand p36;
  private Operand p37;
  private Operand p38;
  private Operand p39;
  private Operand p40;
  private Operand p41;
  private Operand p42;
  //サブルーチン8へ渡す引数
  /**
   * Set right before each ProgramCommand.call(ctx, 8) and read by nothing else in m13, so they
   * must be filled before that call.
   */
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
  private Operand p56;
  private Operand p57;
  private Operand p58;
  private Operand p59;
  
  //定数値一覧
  /**
   * The c fields are final and assigned exactly once, each from Scalar.fromValue on a literal;
   * nothing in this class reassigns them after construction.
   */
  private final Scalar c0;
  private final Scalar c1;
  private final Scalar c2;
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
  private final Scalar c14;
  private final Scalar c15;
  private final Scalar c16;
  private final Scalar c17;
  private final Scalar c18;
  private final Scalar c19;
  private final Scalar c20;
  private final Scalar c21;
  private final Scalar c22;
  private final Scalar c23;
  private final Scalar c24;
  private final Scalar c25;
  private final Scalar c26;
  private final Scalar c27;
  private final Scalar c28;
  private final Scalar c29;
  private final Scalar c30;
  private final Scalar c31;
  private final Scalar c32;
  private final Scalar c33;
  private final Scalar c34;
  private final Scalar c35;
  private final Scalar c36;
  private final Scalar c37;
  private final Scalar c38;
  private final Scalar c39;
  private final Scalar c40;
  private final Scalar c41;
  private final Scalar c42;
  private final Scalar c43;
  private final Scalar c44;
  private final Scalar c45;
  private final Scalar c46;
  private final Scalar c47;
  private final Scalar c48;
  private final Scalar c49;
  private final Scalar c50;
  private final Scalar c51;
  private final Scalar c52;
  private final Scalar c53;
  private final Scalar c54;
  private final Scalar c55;
  private final Scalar c56;
  private final Scalar c57;
  private final Scalar c58;
  private final Scalar c59;
  private final Scalar c60;
  private final Scalar c61;
  private final Scalar c62;
  private final Scalar c63;
  private final Scalar c64;
  private final Scalar c65;
  private final Scalar c66;
  private final Scalar c67;
  private final Scalar c68;
  private final Scalar c69;
  private final Scalar c70;
  private final Scalar c71;
  private final Scalar c72;
  private final Scalar c73;
  private final Scalar c74;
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
  private final Scalar c96;
  private final Scalar c97;
  private final Scalar c98;
  private final Scalar c99;
  private final Scalar c100;
  private final Scalar c101;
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
  private final Scalar c112;
  private final Scalar c113;
  private final Scalar c114;
  private final Scalar c115;
  private final Scalar c116;
  private final Scalar c117;
  private final Scalar c118;
  private final Scalar c119;
  private final Scalar c120;
  private final Scalar c121;
  private final Scalar c122;
  private final Scalar c123;
  private final Scalar c124;
  private final Scalar c125;
  private final Scalar c126;
  private final Scalar c127;
  private final Scalar c128;
  private final Scalar c129;
  private final Scalar c130;
  private final Scalar c131;
  private final Scalar c132;
  private final Scalar c133;
  private final Scalar c134;
  private final Scalar c135;
  private final Scalar c136;
  private final Scalar c137;
  private final Scalar c138;
  private final Scalar c139;
  private final Scalar c140;
  private final Scalar c141;
  private final Scalar c142;
  private final Scalar c143;
  private final Scalar c144;
  private final Scalar c145;
  private final Scalar c146;
  private final Scalar c147;
  private final Scalar c148;
  private final Scalar c149;
  private final Scalar c150;
  private final Scalar c151;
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
  private final Scalar c172;
  private final Scalar c173;
  private final Scalar c174;
  private final Scalar c175;
  private final Scalar c176;
  private final Scalar c177;
  private final Scalar c178;
  private final Scalar c179;
  private final Scalar c180;
  private final Scalar c181;
  private final Scalar c182;
  private final Scalar c183;
  private final Scalar c184;
  private final Scalar c185;
  private final Scalar c186;
  private final Scalar c187;
  private final Scalar c188;
  private final Scalar c189;
  private final Scalar c190;
  private final Scalar c191;
  private final Scalar c192;
  private final Scalar c193;
  private final Scalar c194;
  private final Scalar c195;
  private final Scalar c196;
  private final Scalar c197;
  
  private final hspsockA l0;
  
  /**
   * Dispatches on the entry label pc. A GotoException thrown anywhere below restarts the dispatch
   * at its label, so every entry point must be reachable from the switch alone and can rely on no
   * local state from an earlier pass.
   */
  public final Operand run (final int pc) {
    final Context context = this.context;
    int label = pc;
    while (true) {
      try {
        // Labelled blocks act as jump targets. break halt goes straight to the stop loop, and
        // break shutdown runs m6 first. break repeat enters the repeat loop, and break mainLoop
        // enters the endless main loop. break connect runs m7 and then polls for a reply, while
        // break connected starts at the poll or read step already chosen.
        halt: {
          shutdown: {
            // 0 runs the body of the repeat loop, 1 checks whether it goes on
            int repeatStep;
            // Every break into repeat must set repeatStep first; Java's definite assignment
            // rejects any path that does not.
            repeat: {
              mainLoop: {
                // 0 waits until the socket is ready, 1 reads the reply
                int replyStep;
                // Every break into connected must set replyStep first; break connect gets it from
                // the line after m7.
                connected: {
                  connect: {
                    switch (label) {
                    case 1:
                      // Copies p36 to p39 into v0 to v3, which case 2 then reads for the colour
                      // and the size test.
                      v0.assign(0, p36, 0);
                      v1.assign(0, p37, 0);
                      v2.assign(0, p38, 0);
                      v3.assign(0, p39, 0);
                      return null;
                      
                    case 2:
                      GuiCommand.color(context,
                        v0.toInt(0),
                        v1.toInt(0),
                        v2.toInt(0));
                      v4.assign(0, c0, 0);
                      // v3 at or below c3 draws the polyline in m0 instead of the circle and the
                      // repeat loop.
                      if (v3.value.le(0, c3, 0).toInt(0) != 0) {
                        m0();
                        return null;
                      }
                      m1();
                      // Uses the same p42 - c3 count that m0 uses for its segments. When startLoop
                      // declines, m2 never runs and the call returns.
                      if (context.startLoop(p42.sub(0, c3, 0).toInt(0), 0)) {
                        repeatStep = 0;
                        break repeat;
                      }
                      return null;
                      
                    case 3:
                    case 4:
                      return null;
                      
                    case 5:
                    case 16:
                    case 27:
                    case 28:
                    case 29:
                    case 30:
                    case 31:
                    case 32:
                    case 37:
                    case 38:
                    case 39:
                    case 40:
                    case 42:
                    case 47:
                    case 48:
                    case 49:
                    case 50:
                    case 51:
                    case 52:
                    case 53:
                    case 54:
                    case 55:
                    case 56:
                    case 57:
                    case 58:
                      return null;
                      
                    case 6:
                      repeatStep = 1;
                      break repeat;
                      
                    case 8:
                      m3();
                      return null;
                      
                    case 9:
                      m4();
                      return null;
                      
                    case 10:
                      // larger of the two values
                      if (p57.gt(0, p56, 0).toInt(0) != 0) {
                        v13.assign(0, p57, 0);
                      } else {
                        v13.assign(0, p56, 0);
                      }
                      // Both cases return through v13, so it holds whichever result was computed
                      // last.
                      return v13.dup(0);
                      
                    case 11:
                      // smaller of the two values
                      if (p59.lt(0, p58, 0).toInt(0) != 0) {
                        v13.assign(0, p59, 0);
                      } else {
                        v13.assign(0, p58, 0);
                      }
                      return v13.dup(0);
                      
                    case 12:
                      break shutdown;
                      
                    case 13:
                      // v16 takes c66 only while it still holds c2, so a value set earlier
                      // survives.
                      if (v16.value.eq(0, c2, 0).toInt(0) != 0) {
                        v16.assign(0, c66, 0);
                      }
                      // While v19 holds c2, case 22 skips its gosub and case 36 returns at once.
                      v19.assign(0, c2, 0);
                      GuiCommand.cls(context, 0);
                      context.stat.assign(0,
                        Scalar.fromValue(l0.sockopen(v50.toInt(0), v49.toString(0), c71.toInt(0))), 0);
                      // A non-zero sockopen status shows c72 and shuts down without entering the
                      // connect path.
                      if (context.stat.toInt(0) != 0) {
                        GuiCommand.dialog(context, c72.toString(0), 0, null);
                        break shutdown;
                      }
                      break connect;
                      
                    case 14:
                      // Skips m6 and goes straight to the stop loop.
                      break halt;
                      
                    case 15:
                      break connect;
                      
                    case 17:
                      replyStep = 0;
                      break connected;
                      
                    case 18:
                      replyStep = 1;
                      break connected;
                      
                    case 19: {
                      // The word at offset c3 of v15 is set to c98 before v15 is sent, so the
                      // outgoing buffer carries it.
                      BasicCommand.wpoke(context,
                        v15,
                        0,
                        c3.toInt(0),
                        c98.toInt(0));
                      context.stat.assign(0,
                        Scalar.fromValue(l0.sockputb(v15, 0, c0.toInt(0), c14.toInt(0), v50.toInt(0))), 0);
                      // The pause sits between the send and sockshut; moving the shutdown before
                      // it would close the socket straight after sockputb.
                      ProgramCommand.wait(context, c3, 0);
                      context.stat.assign(0, Scalar.fromValue(l0.sockshut(v50.toInt(0))), 0);
                      context.stat.assign(0, Scalar.fromValue(l0.sockclose(0)), 0);
                      // stat is held in a local before sockbye and reset to c0 after, so the
                      // status seen after this case is c0 whatever sockclose returned.
                      final Operand stat = context.stat;
                      l0.sockbye();
                      stat.assign(0, c0, 0);
                      ProgramCommand.end(context, 0);
                      // m14 and m15 run here only if end returns.
                      m14();
                      m15();
                      return null;
                    }
                      
                    case 20:
                      m28();
                      return null;
                      
                    case 21:
                      m27();
                      return null;
                      
                    case 22:
                      // The gosub runs only when iparam equals c85 and v19 is not c2. Case 36
                      // repeats the v19 test, so the rule holds when it is reached another way
                      // too.
                      if (context.iparam.eq(0, c85, 0).toInt(0) != 0
                          && v19.value.ne(0, c2, 0).toInt(0) != 0) {
                        ProgramCommand.gosub(context, Scalar.fromLabel(36).toInt(0));
                      }
                      return null;
                      
                    case 23:
                      m14();
                      m15();
                      return null;
                      
                    case 24:
                      break mainLoop;
                      
                    case 25:
                      m18();
                      // This branch runs only when v77 has a c3 bit. m20 and m21 run if v75 equals
                      // c57 or v77 has a c13 bit; otherwise m22 and m23 run. Either way the code
                      // after the switch follows.
                      if (v77.value.and(0, c3, 0).toInt(0) != 0) {
                        m19();
                        if (v75.value.eq(0, c57, 0).or(0, v77.value.and(0, c13, 0), 0).toInt(0) != 0) {
                          m20();
                          m21();
                          break;
                        }
                        m22();
                        m23();
                      }
                      break;
                      
                    case 26:
                      m26();
                      return null;
                      
                    case 33:
                      m15();
                      return null;
                      
                    case 34:
                      m30();
                      return null;
                      
                    // Case 35 runs m16 and m17, case 41 only m17, and case 43 neither.
                    case 35:
                      m16();
                      // falls through
                    case 41:
                      m17();
                      // falls through
                    case 43:
                      return null;
                      
                    case 36:
                      if (v19.value.eq(0, c2, 0).toInt(0) != 0) {
                        return null;
                      }
                      m29();
                      return null;
                      
                    case 44:
                      m21();
                      break;
                      
                    case 45:
                      m23();
                      break;
                      
                    case 46:
                      m25();
                      GuiCommand.gsel(context,
                        c0.toInt(0),
                        0);
                      return null;
                      
                    case 59:
                      ProgramCommand.stop(context);
                      return null;
                      
                    // Unknown labels run m5 and then take the shutdown path: m6, then the stop
                    // loop.
                    default:
                      m5();
                      break shutdown;
                    }
                    // A plain break in the switch (cases 25, 44 and 45) lands here. gsel c0 always
                    // runs, and m24 then m25 run before it only when v77 has a c81 bit.
                    if (v77.value.and(0, c81, 0).toInt(0) == 0) {
                      GuiCommand.gsel(context,
                        c0.toInt(0),
                        0);
                      return null;
                    }
                    m24();
                    m25();
                    GuiCommand.gsel(context,
                      c0.toInt(0),
                      0);
                    return null;
                  }
                  m7();
                  replyStep = 0;
                }
                // Alternates between polling and reading. Only a reply whose word at offset c3
                // equals c74 ends it: m8 runs and control falls into the main loop. Any other
                // reply is dropped and polling resumes.
                waitReply: while (true) {
                  if (replyStep != 0) {
                    context.stat.assign(0,
                      Scalar.fromValue(l0.sockgetb(v14, 0, c0.toInt(0), c14.toInt(0), v50.toInt(0))), 0);
                    if (Scalar.fromValue(BasicFunction.wpeek(context, v14.value, 0, c3.toInt(0)))
                        .eq(0, c74, 0).toInt(0) != 0) {
                      m8();
                      break;
                    }
                    replyStep = 0;
                  } else {
                    // Polls after each c3 wait until sockcheck reports c0, closing the loop with
                    // endLoop before jumping out. If the loop ends or never starts, the read is
                    // tried anyway.
                    if (context.startLoop(-1, 0)) {
                      do {
                        ProgramCommand.wait(context, c3, 0);
                        context.stat.assign(0, Scalar.fromValue(l0.sockcheck(v50.toInt(0))), 0);
                        if (context.stat.eq(0, c0, 0).toInt(0) != 0) {
                          context.endLoop();
                          replyStep = 1;
                          continue waitReply;
                        }
                      } while (context.nextLoop());
                      replyStep = 1;
                      continue;
                    }
                    replyStep = 1;
                  }
                }
              }
              // Endless main loop, left only by a GotoException or by break shutdown.
              while (true) {
                m9();
                if (context.stat.eq(0, c0, 0).toInt(0) != 0) {
                  m10();
                  if (v87.value.eq(0, c125, 0).toInt(0) != 0) {
                    // ne(...) == 0 means v88 equals v51; that case shows c126, sets onexit and
                    // shuts down instead of running m11.
                    if (v88.value.ne(0, v51.value, 0).toInt(0) == 0) {
                      GuiCommand.dialog(context, c126.toString(0), 0, null);
                      BasicCommand.onexit(context, null, c0, 0);
                      break shutdown;
                    }
                    m11();
                  }
                  m12();
                }
                m13();
              }
            }
            // repeatStep 0 runs m2 once, and 1 asks nextLoop whether another pass follows. Case 6
            // enters at 1, so it skips the rest of the current pass. When the loop ends, run
            // returns null.
            while (true) {
              if (repeatStep != 0) {
                if (!context.nextLoop()) {
                  break;
                }
                repeatStep = 0;
              } else {
                m2();
                repeatStep = 1;
              }
            }
            return null;
          }
          m6();
        }
        // Nothing breaks out of this loop, so control leaves only when stop or a callee throws; a
        // GotoException then restarts the dispatch.
        while (true) {
          ProgramCommand.stop(context);
        }
      }
      catch (GotoException e) {
        label = e.label;
      }
    }
  }
  
  /**
   * Moves the pen to the point whose coordinates are elements (c0, p41) and (c3, p41) of p40, then
   * draws p42 - c3 segments. Segment cnt reads its coordinates from index cnt * c4 offset by 0,
   * c3, c4 and c5, so consecutive segments step c4 elements along p40.
   */
  private void m0() {
    final Context context = this.context;
    GuiCommand.pset(context,
      p40.toInt(p40.getIndex(c0.toInt(0), p41.toInt(0))),
      p40.toInt(p40.getIndex(c3.toInt(0), p41.toInt(0))));
    if (context.startLoop(p42.sub(0, c3, 0).toInt(0), 0)) {
      do {
        GuiCommand.line(context,
          p40.toInt(p40.getIndex(c4.mul(0, context.cnt, 0).toInt(0), p41.toInt(0))),
          p40.toInt(p40.getIndex(c4.mul(0, context.cnt, 0).add(0, c3, 0).toInt(0), p41.toInt(0))),
          p40,
          p40.getIndex(c4.mul(0, context.cnt, 0).add(0, c4, 0).toInt(0), p41.toInt(0)),
          p40,
          p40.getIndex(c4.mul(0, context.cnt, 0).add(0, c5, 0).toInt(0), p41.toInt(0)));
      } while (context.nextLoop());
    }
  }
  
  /**
   * Draws an ellipse around the point at elements (c0, p41) and (c3, p41) of p40, reaching v3 / c4
   * on each side. The left and top edges are pulled out further by v5; the right and bottom edges
   * are not.
   */
  private void m1() {
    final Context context = this.context;
    GuiCommand.circle(context,
      p40.sub(p40.getIndex(c0.toInt(0), p41.toInt(0)), v3.value.div(0, c4, 0), 0)
        .sub(0, v5.value, 0).toInt(0),
      p40.sub(p40.getIndex(c3.toInt(0), p41.toInt(0)), v3.value.div(0, c4, 0), 0)
        .sub(0, v5.value, 0).toInt(0),
      p40.add(p40.getIndex(c0.toInt(0), p41.toInt(0)), v3.value.div(0, c4, 0), 0),
      0,
      p40.add(p40.getIndex(c3.toInt(0), p41.toInt(0)), v3.value.div(0, c4, 0), 0),
      0,
      null,
      0);
  }
  
    /**
     * Drawing routines plus setup. m2, m3 and m4 read their input only from the p fields, so those
     * must be set before each call. The c fields are fixed constants.
     */
    /**
     * p40の座標列から2点を取り出し、その間を結ぶ線に沿って円を並べて描く。
     */
    private void m2() {
        // These four reads use context.cnt from the loop the caller is running. They must stay
        // before startLoop below, which replaces cnt with the inner loop's counter.
        int ii6 = 0;
        v6.assign(ii6++, p40, p40.getIndex(((Operand) c4).mul(0, context.cnt, 0).toInt(0), p41.toInt(0)));
        int ii7 = 0;
        v7.assign(ii7++, p40, p40.getIndex(((Operand) c4).mul(0, context.cnt, 0).add(0, c3, 0).toInt(0), p41.toInt(0)));
        int ii8 = 0;
        v8.assign(ii8++, p40, p40.getIndex(((Operand) c4).mul(0, context.cnt, 0).add(0, c4, 0).toInt(0), p41.toInt(0)));
        int ii9 = 0;
        v9.assign(ii9++, p40, p40.getIndex(((Operand) c4).mul(0, context.cnt, 0).add(0, c5, 0).toInt(0), p41.toInt(0)));
        // v10 and v11 hold the step direction for x and y. When the two coordinates are equal, c6
        // is used.
        if (v6.value.lt(0, v8.value, 0).toInt(0) != 0) {
            v10.assign(0, c3, 0);
        } else {
            v10.assign(0, c6, 0);
        }
        if (v7.value.lt(0, v9.value, 0).toInt(0) != 0) {
            v11.assign(0, c3, 0);
        } else {
            v11.assign(0, c6, 0);
        }
        // 横方向の差が大きければx方向に、そうでなければy方向に1ずつ進める
        if (((Operand) Scalar.fromValue(BasicFunction.abs(v8.value.sub(0, v6.value, 0).toInt(0)))).gt(0,
                Scalar.fromValue(BasicFunction.abs(v9.value.sub(0, v7.value, 0).toInt(0))), 0).toInt(0) != 0) {
            // The loop runs |dx| plus c3 times along x. Inside it, cnt is the step count and y
            // moves by cnt*|dy|/|dx|. The multiply comes before the divide, so integer truncation
            // only happens once, at the end.
            if (context.startLoop(((Operand) Scalar.fromValue(BasicFunction.abs(v8.value.sub(0, v6.value, 0).toInt(0)))).add(0, c3, 0).toInt(0), 0)) {
                do {
                    // Each circle spans v3/c4 either side of the current point. v5 is subtracted
                    // from the top-left corner and v12 and v4 are added to the bottom-right.
                    GuiCommand.circle(context, v6.value.add(0, ((Operand) context.cnt).mul(0, v10.value, 0), 0).sub(0, v3.value.div(0, c4, 0), 0).sub(0, v5.value, 0).toInt(0),
                            v7.value.sub(0, v3.value.div(0, c4, 0), 0).add(0, ((Operand) context.cnt).mul(0, v11.value, 0).mul(0, Scalar.fromValue(BasicFunction.abs(v9.value.sub(0, v7.value, 0).toInt(0))), 0).div(0, Scalar.fromValue(BasicFunction.abs(v8.value.sub(0, v6.value, 0).toInt(0))), 0), 0).sub(0, v5.value, 0).toInt(0),
                            v6.value.add(0, ((Operand) context.cnt).mul(0, v10.value, 0), 0).add(0, v3.value.div(0, c4, 0), 0).add(0, v12.value, 0),
                            0,
                            v7.value.add(0, v3.value.div(0, c4, 0), 0).add(0, ((Operand) context.cnt).mul(0, v11.value, 0).mul(0, Scalar.fromValue(BasicFunction.abs(v9.value.sub(0, v7.value, 0).toInt(0))), 0).div(0, Scalar.fromValue(BasicFunction.abs(v8.value.sub(0, v6.value, 0).toInt(0))), 0), 0).add(0, v4.value, 0),
                            0,
                            null,
                            0);
                } while (context.nextLoop());
            }

        } else if (v9.value.sub(0, v7.value, 0).ne(0, c0, 0).toInt(0) != 0
                && context.startLoop(((Operand) Scalar.fromValue(BasicFunction.abs(v9.value.sub(0, v7.value, 0).toInt(0)))).add(0, c3, 0).toInt(0), 0)) {
            // This branch is reached only when dy is nonzero. If |dx| <= |dy| and dy is 0, both
            // points are the same, and the divisions by |dy| would be by zero, so nothing is
            // drawn. The roles of x and y are swapped from the branch above.
            do {
                GuiCommand.circle(context, v6.value.add(0, ((Operand) context.cnt).mul(0, v10.value, 0).mul(0, Scalar.fromValue(BasicFunction.abs(v8.value.sub(0, v6.value, 0).toInt(0))), 0).div(0, Scalar.fromValue(BasicFunction.abs(v9.value.sub(0, v7.value, 0).toInt(0))), 0), 0).sub(0, v3.value.div(0, c4, 0), 0).sub(0, v5.value, 0).toInt(0),
                        v7.value.sub(0, v3.value.div(0, c4, 0), 0).add(0, ((Operand) context.cnt).mul(0, v11.value, 0), 0).sub(0, v5.value, 0).toInt(0),
                        v6.value.add(0, ((Operand) context.cnt).mul(0, v10.value, 0).mul(0, Scalar.fromValue(BasicFunction.abs(v8.value.sub(0, v6.value, 0).toInt(0))), 0).div(0, Scalar.fromValue(BasicFunction.abs(v9.value.sub(0, v7.value, 0).toInt(0))), 0), 0).add(0, v3.value.div(0, c4, 0), 0).add(0, v4.value, 0),
                        0,
                        v7.value.add(0, ((Operand) context.cnt).mul(0, v11.value, 0), 0).add(0, v3.value.div(0, c4, 0), 0).add(0, v4.value, 0),
                        0,
                        null,
                        0);
            } while (context.nextLoop());
        }
    }

    /**
     * (p43, p44)-(p45, p46)に枠を描く。p47が0なら立体の枠、それ以外なら平らな枠。
     */
    private void m3() {
        // Order matters. The filled box goes first, and the edge lines are then drawn over it.
        if (p47.eq(0, c0, 0).toInt(0) != 0) {
            GuiCommand.color(context, ((Operand) c7).toInt(0), ((Operand) c8).toInt(0), ((Operand) c9).toInt(0));
            GuiCommand.boxf(context, p43.toInt(0), p44.toInt(0), p45, 0, p46, 0);
            GuiCommand.color(context, ((Operand) c8).toInt(0), ((Operand) c8).toInt(0), ((Operand) c8).toInt(0));
            GuiCommand.line(context, p43.add(0, c3, 0).toInt(0), p44.add(0, c3, 0).toInt(0), p43.add(0, c3, 0), 0, p46, 0);
            // A line with no start point continues from where the previous line ended. Each pair
            // of line calls must stay in this order. A color change between them does not move
            // that point.
            GuiCommand.line(context, p45.toInt(0), p44.add(0, c3, 0).toInt(0), null, 0, null, 0);
            GuiCommand.color(context, ((Operand) c10).toInt(0), ((Operand) c11).toInt(0), ((Operand) c12).toInt(0));
            GuiCommand.line(context, p45.toInt(0), p46.toInt(0), p43, 0, p46, 0);
            GuiCommand.line(context, p45.toInt(0), p44.sub(0, c3, 0).toInt(0), null, 0, null, 0);
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
            // This pair is drawn last, one c3 inside the bottom and right edges, so it overlaps
            // the lines above.
            GuiCommand.line(context, p45.sub(0, c3, 0).toInt(0), p46.sub(0, c3, 0).toInt(0), p45.sub(0, c3, 0), 0, p44.add(0, c3, 0), 0);
            GuiCommand.line(context, p43.toInt(0), p46.sub(0, c3, 0).toInt(0), null, 0, null, 0);
        } else {
            GuiCommand.color(context, ((Operand) c10).toInt(0), ((Operand) c11).toInt(0), ((Operand) c12).toInt(0));
            GuiCommand.boxf(context, p43.toInt(0), p44.toInt(0), p45, 0, p46, 0);
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
            // The inner box is inset by c3 on every side. It must come after the outer box, or the
            // outer box would cover it.
            GuiCommand.boxf(context, p43.add(0, c3, 0).toInt(0), p44.add(0, c3, 0).toInt(0), p45.sub(0, c3, 0), 0, p46.sub(0, c3, 0), 0);
        }
    }

    /**
     * (p48, p49)-(p50, p51)に色(p53, p54, p55)の枠を描く。p52が0なら立体の枠、それ以外なら縁取りの枠。
     */
    private void m4() {
        if (p52.eq(0, c0, 0).toInt(0) != 0) {
            GuiCommand.color(context, p53.toInt(0), p54.toInt(0), p55.toInt(0));
            GuiCommand.boxf(context, p48.toInt(0), p49.toInt(0), p50, 0, p51, 0);
            // The edge colors are derived from the base color (p53, p54, p55). Here each part is
            // halved by c4 and c11 is added. Below, each part is divided by c13 or c4. A base of 0
            // still gives c11 for this step.
            GuiCommand.color(context, p53.div(0, c4, 0).add(0, c11, 0).toInt(0), p54.div(0, c4, 0).add(0, c11, 0).toInt(0), p55.div(0, c4, 0).add(0, c11, 0).toInt(0));
            GuiCommand.line(context, p48.toInt(0), p49.toInt(0), p48, 0, p51, 0);
            GuiCommand.line(context, p50.toInt(0), p49.toInt(0), null, 0, null, 0);
            GuiCommand.color(context, p53.div(0, c13, 0).toInt(0), p54.div(0, c13, 0).toInt(0), p55.div(0, c13, 0).toInt(0));
            GuiCommand.line(context, p50.toInt(0), p51.toInt(0), p48, 0, p51, 0);
            GuiCommand.line(context, p50.toInt(0), p49.sub(0, c3, 0).toInt(0), null, 0, null, 0);
            GuiCommand.color(context, p53.div(0, c4, 0).toInt(0), p54.div(0, c4, 0).toInt(0), p55.div(0, c4, 0).toInt(0));
            GuiCommand.line(context, p50.sub(0, c3, 0).toInt(0), p51.sub(0, c3, 0).toInt(0), p50.sub(0, c3, 0), 0, p49.add(0, c3, 0), 0);
            GuiCommand.line(context, p48.toInt(0), p51.sub(0, c3, 0).toInt(0), null, 0, null, 0);
        } else {
            // Three boxes are nested, each drawn over the last: the outline color first, then c8
            // minus each part inset by c3, then the base color inset by c4. Reordering them hides
            // the inner boxes.
            GuiCommand.color(context, p53.div(0, c13, 0).toInt(0), p54.div(0, c13, 0).toInt(0), p55.div(0, c13, 0).toInt(0));
            GuiCommand.boxf(context, p48.toInt(0), p49.toInt(0), p50, 0, p51, 0);
            GuiCommand.color(context, ((Operand) c8).sub(0, p53, 0).toInt(0), ((Operand) c8).sub(0, p54, 0).toInt(0), ((Operand) c8).sub(0, p55, 0).toInt(0));
            GuiCommand.boxf(context, p48.add(0, c3, 0).toInt(0), p49.add(0, c3, 0).toInt(0), p50.sub(0, c3, 0), 0, p51.sub(0, c3, 0), 0);
            GuiCommand.color(context, p53.toInt(0), p54.toInt(0), p55.toInt(0));
            GuiCommand.boxf(context, p48.add(0, c4, 0).toInt(0), p49.add(0, c4, 0).toInt(0), p50.sub(0, c4, 0), 0, p51.sub(0, c4, 0), 0);
        }
    }

    /**
     * 変数の確保と初期値の設定、ソケットの初期化、画面の準備を行う。
     */
    private void m5() {
        // Arrays must be allocated here before any of the assignments below write into them.
        ProgramCommand.sdim(context, v14, 0, c14, 0, ((Operand) c3).toInt(0), 0, 0, 0);
        ProgramCommand.sdim(context, v15, 0, c14, 0, ((Operand) c3).toInt(0), 0, 0, 0);
        ProgramCommand.sdim(context, v16, 0, c15, 0, ((Operand) c16).toInt(0), 0, 0, 0);
        ProgramCommand.sdim(context, v17, 0, c14, 0, ((Operand) c3).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, v18, 0, ((Operand) c4).toInt(0), 0, 0, 0);
        ProgramCommand.sdim(context, v19, 0, c17, 0, ((Operand) c3).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, v20, 0, ((Operand) c4).toInt(0), ((Operand) c21).toInt(0), 0, 0);
        ProgramCommand.dim(context, v21, 0, ((Operand) c19).toInt(0), ((Operand) c5).toInt(0), 0, 0);
        ProgramCommand.dim(context, v22, 0, ((Operand) c4).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, v23, 0, ((Operand) c13).toInt(0), ((Operand) c13).toInt(0), 0, 0);
        ProgramCommand.dim(context, v24, 0, ((Operand) c4).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, v25, 0, ((Operand) c4).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, v26, 0, ((Operand) c20).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, v27, 0, ((Operand) c21).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, v28, 0, ((Operand) c22).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, v29, 0, ((Operand) c22).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, v30, 0, ((Operand) c13).toInt(0), ((Operand) c13).toInt(0), 0, 0);
        int ii31 = 0;
        v31.assign(ii31++, c3, 0);
        // v30 is two-dimensional. Each run starts at column c0 of a chosen row, and ii30++ moves
        // along the first dimension.
        int ii30 = v30.getIndex(((Operand) c0).toInt(0), ((Operand) c0).toInt(0));
        v30.assign(ii30++, c0, 0);
        v30.assign(ii30++, c0, 0);
        v30.assign(ii30++, c3, 0);
        ii30 = v30.getIndex(((Operand) c0).toInt(0), ((Operand) c3).toInt(0));
        v30.assign(ii30++, c4, 0);
        v30.assign(ii30++, c5, 0);
        ii30 = v30.getIndex(((Operand) c0).toInt(0), ((Operand) c4).toInt(0));
        v30.assign(ii30++, c13, 0);
        v30.assign(ii30++, c23, 0);
        int ii29 = 0;
        v29.assign(ii29++, c5, 0);
        v29.assign(ii29++, c4, 0);
        v29.assign(ii29++, c4, 0);
        v29.assign(ii29++, c3, 0);
        ((Operand) context.stat).assign(0, Scalar.fromValue(l0.sockinit()), 0);
        int ii32 = 0;
        v32.assign(ii32++, c3, 0);
        int ii33 = 0;
        v33.assign(ii33++, c3, 0);
        int ii34 = 0;
        v34.assign(ii34++, c24, 0);
        v34.assign(ii34++, c25, 0);
        v34.assign(ii34++, c26, 0);
        v34.assign(ii34++, c27, 0);
        int ii35 = 0;
        v35.assign(ii35++, c28, 0);
        v35.assign(ii35++, c24, 0);
        v35.assign(ii35++, c29, 0);
        v35.assign(ii35++, c30, 0);
        int ii36 = 0;
        v36.assign(ii36++, c31, 0);
        v36.assign(ii36++, c32, 0);
        v36.assign(ii36++, c33, 0);
        v36.assign(ii36++, c34, 0);
        int ii37 = 0;
        v37.assign(ii37++, c35, 0);
        v37.assign(ii37++, c36, 0);
        v37.assign(ii37++, c37, 0);
        v37.assign(ii37++, c29, 0);
        int ii38 = 0;
        // This copies one element of v35, chosen by v32. It must come after both v32 and v35 are
        // filled. v39 below depends on v33 and v37 in the same way.
        v38.assign(ii38++, v35.value, v32.value.toInt(0));
        int ii39 = 0;
        v39.assign(ii39++, v37.value, v33.value.toInt(0));
        ProgramCommand.dim(context, v40, 0, ((Operand) c5).toInt(0), 0, 0, 0);
        int ii27 = 0;
        v27.assign(ii27++, c0, 0);
        v27.assign(ii27++, c38, 0);
        v27.assign(ii27++, c8, 0);
        v27.assign(ii27++, c39, 0);
        v27.assign(ii27++, c40, 0);
        v27.assign(ii27++, c41, 0);
        v27.assign(ii27++, c42, 0);
        v27.assign(ii27++, c43, 0);
        // The second run of v27 starts at index c44, not where the first run stopped. v27 was
        // allocated with c21 elements, so c44 plus eight must fit within that.
        int ii27i = ((Operand) c44).toInt(0);
        v27.assign(ii27i++, c45, 0);
        v27.assign(ii27i++, c46, 0);
        v27.assign(ii27i++, c11, 0);
        v27.assign(ii27i++, c47, 0);
        v27.assign(ii27i++, c48, 0);
        v27.assign(ii27i++, c49, 0);
        v27.assign(ii27i++, c50, 0);
        v27.assign(ii27i++, c51, 0);
        // The buffer is created and selected first so that picload loads into it. screen then
        // selects window c0, so the title and all later drawing go to the window, not the buffer.
        GuiCommand.buffer(context, ((Operand) c52).toInt(0), c53, 0, c54, 0);
        GuiCommand.picload(context, ((Operand) c55).toString(0), 0);
        GuiCommand.screen(context, ((Operand) c0).toInt(0), c25, 0, c32, 0, 0, null, 0, null, 0, null, 0, null, 0);
        GuiCommand.title(context, ((Operand) c56).toString(0));
        int ii41 = 0;
        v41.assign(ii41++, c57, 0);
        int ii42 = 0;
        v42.assign(ii42++, c3, 0);
        int ii43 = 0;
        v43.assign(ii43++, c0, 0);
        int ii44 = 0;
        v44.assign(ii44++, c3, 0);
        v44.assign(ii44++, c5, 0);
        v44.assign(ii44++, c23, 0);
        v44.assign(ii44++, c22, 0);
        v44.assign(ii44++, c58, 0);
        int ii45 = 0;
        v45.assign(ii45++, c59, 0);
        v45.assign(ii45++, c60, 0);
        v45.assign(ii45++, c61, 0);
        v45.assign(ii45++, c62, 0);
        v45.assign(ii45++, c63, 0);
    }
  
	private void m6() {
		Context ctx = context;
		ProgramCommand.dim(ctx, v24, 0, ((Operand) c13).toInt(0), 0, 0, 0);
		ProgramCommand.dim(ctx, v25, 0, ((Operand) c13).toInt(0), 0, 0, 0);
		v46.assign(0, c3, 0);
		v47.assign(0, c3, 0);
		ProgramCommand.sdim(ctx, v48, 0, c64, 0, 0, 0, 0, 0);
		ProgramCommand.dim(ctx, v20, 0, ((Operand) c4).toInt(0), ((Operand) c21).toInt(0), 0, 0);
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
  
  /**
   * One pass of the loop: it records the mouse, redraws only the dirty area while v65 differs from
   * c6, then waits, reads the stick and key state and stores the socket check of v50 in stat.
   */
  private void m9(){
    // store the current mouse position
    {
      int index=c52.toInt(0);
      v26.assign(index++,Scalar.fromValue(GuiFunction.mousex(context)),0);
      v26.assign(index++,Scalar.fromValue(GuiFunction.mousey(context)),0);
    }
    // keep a short history of mouse positions whenever the mouse moved
    if(v63.value.ne(0,v26.value,c52.toInt(0)).or(0,v64.value.ne(0,v26.value,c75.toInt(0)),0).toInt(0)!=0){
      // The history is shifted from the far end first. Copying slot 0 into slot c3 before slot c3
      // has moved on would lose the older position.
      v63.assign(c4.toInt(0),v63.value,c3.toInt(0));
      v64.assign(c4.toInt(0),v64.value,c3.toInt(0));
      v63.assign(c3.toInt(0),v63.value,0);
      v64.assign(c3.toInt(0),v64.value,0);
      v63.assign(0,v26.value,c52.toInt(0));
      v64.assign(0,v26.value,c75.toInt(0));
    }
    if(v65.value.ne(0,c6,0).toInt(0)!=0){
      {
        // Row c5 of v23 is the rectangle that gets copied and shown. It starts inverted, with its
        // lower ends at v52/v53 and its upper ends at c0, so the first min/max merge adopts the
        // merged rectangle outright.
        int index=v23.getIndex(c0.toInt(0),c5.toInt(0));
        v23.assign(index++,v52.value,0);
        v23.assign(index++,v53.value,0);
        v23.assign(index++,c0,0);
        v23.assign(index++,c0,0);
      }
      // Row 0 is reset the same way and then widened around the current and previous mouse points.
      // It is touched only while v22[0] differs from c3.
      if(v22.value.ne(0,c3,0).toInt(0)!=0){
        {
          int index=0;
          v23.assign(index++,v52.value,0);
          v23.assign(index++,v53.value,0);
          v23.assign(index++,c0,0);
          v23.assign(index++,c0,0);
        }
        {
          int index=0;
          // This maps a window position into buffer coordinates: subtract c13, divide by the zoom
          // v47 as a double, add the offset v24[c3], then truncate and clamp to [c0, v52-c3]. With
          // v47 at 2 and v24[c3] at 10, a position 41 past c13 gives 20.5+10, stored as 30.
          v21.assign(index++,
              Scalar.fromValue(BasicFunction.limit(Scalar.fromValue(BasicFunction.double_(v63.value.sub(0,c13,0).toDouble(0)))
              .div(0,v47.value,0).add(0,v24.value,c3.toInt(0)).toInt(0),c0.toInt(0),v52.value.sub(0,c3,0).toInt(0))),0);
          v21.assign(index++,
              Scalar.fromValue(BasicFunction.limit(Scalar.fromValue(BasicFunction.double_(v64.value.sub(0,c13,0).toDouble(0)))
              .div(0,v47.value,0).add(0,v25.value,c3.toInt(0)).toInt(0),c0.toInt(0),v53.value.sub(0,c3,0).toInt(0))),0);
        }
        // v66 is set here and read below to choose which v21 entries bound the box.
        v66.assign(0,c4,0);
        // Each of these four tests widens row 0 so it holds the point padded by c20 on every side.
        if(v21.value.sub(0,c20,0).lt(0,v23.value,0).toInt(0)!=0){
          v23.assign(0,v21.value.sub(0,c20,0),0);
        }
        if(v21.value.add(0,c20,0).gt(0,v23.value,c4.toInt(0)).toInt(0)!=0){
          v23.assign(c4.toInt(0),v21.value.add(0,c20,0),0);
        }
        if(v21.value.sub(c3.toInt(0),c20,0).lt(0,v23.value,c3.toInt(0)).toInt(0)!=0){
          v23.assign(c3.toInt(0),v21.value.sub(c3.toInt(0),c20,0),0);
        }
        if(v21.value.add(c3.toInt(0),c20,0).gt(0,v23.value,c5.toInt(0)).toInt(0)!=0){
          v23.assign(c5.toInt(0),v21.value.add(c3.toInt(0),c20,0),0);
        }
        {
          int index=0;
          // The previous history slot gets the same mapping, so the box covers both ends of the
          // mouse movement and not just the last point.
          v26.assign(index++,
              Scalar.fromValue(BasicFunction.limit(Scalar.fromValue(BasicFunction.double_(v63.value.sub(c3.toInt(0),c13,0).toDouble(0)))
              .div(0,v47.value,0).add(0,v24.value,c3.toInt(0)).toInt(0),c0.toInt(0),v52.value.sub(0,c3,0).toInt(0))),0);
          v26.assign(index++,
              Scalar.fromValue(BasicFunction.limit(Scalar.fromValue(BasicFunction.double_(v64.value.sub(c3.toInt(0),c13,0).toDouble(0)))
              .div(0,v47.value,0).add(0,v25.value,c3.toInt(0)).toInt(0),c0.toInt(0),v53.value.sub(0,c3,0).toInt(0))),0);
        }
        if(v26.value.sub(0,c20,0).lt(0,v23.value,0).toInt(0)!=0){
          v23.assign(0,v26.value.sub(0,c20,0),0);
        }
        if(v26.value.add(0,c20,0).gt(0,v23.value,c4.toInt(0)).toInt(0)!=0){
          v23.assign(c4.toInt(0),v26.value.add(0,c20,0),0);
        }
        if(v26.value.sub(c3.toInt(0),c20,0).lt(0,v23.value,c3.toInt(0)).toInt(0)!=0){
          v23.assign(c3.toInt(0),v26.value.sub(c3.toInt(0),c20,0),0);
        }
        if(v26.value.add(c3.toInt(0),c20,0).gt(0,v23.value,c5.toInt(0)).toInt(0)!=0){
          v23.assign(c5.toInt(0),v26.value.add(c3.toInt(0),c20,0),0);
        }
      }
      v65.assign(0,c0,0);
      // Drawing goes to buffer c5 until the gsel back to c0 below.
      GuiCommand.gsel(context,c5.toInt(0),0);
      if(v66.value.ge(0,c13,0).and(0,v67.value.eq(0,c0,0),0)
          .and(0,v28.value.eq(v67.value.toInt(0),c0,0),0).toInt(0)!=0){
        // This box is built around the v21 entries that lie v66-c13, v66-c5, v66-c4 and v66-c3
        // positions back, padded by half of v42 plus c4. It then replaces row c5 outright instead
        // of being merged into it.
        v26.assign(0,v42.value.div(0,c4,0).add(0,c4,0),0);
        {
          int index=c3.toInt(0);
          v26.assign(index++,
              v21.value.sub(v21.value.getIndex(v66.value.sub(0,c13,0).toInt(0),c0.toInt(0)),v26.value,0),0);
          v26.assign(index++,
              v21.value.sub(v21.value.getIndex(v66.value.sub(0,c5,0).toInt(0),c0.toInt(0)),v26.value,0),0);
          v26.assign(index++,
              v21.value.add(v21.value.getIndex(v66.value.sub(0,c13,0).toInt(0),c0.toInt(0)),v26.value,0),0);
          v26.assign(index++,
              v21.value.add(v21.value.getIndex(v66.value.sub(0,c5,0).toInt(0),c0.toInt(0)),v26.value,0),0);
        }
        if(v26.value.gt(c3.toInt(0),
            v21.value.sub(v21.value.getIndex(v66.value.sub(0,c4,0).toInt(0),c0.toInt(0)),v26.value,0),0).toInt(0)!=0){
          v26.assign(c3.toInt(0),
              v21.value.sub(v21.value.getIndex(v66.value.sub(0,c4,0).toInt(0),c0.toInt(0)),v26.value,0),0);
        }
        if(v26.value.gt(c4.toInt(0),
            v21.value.sub(v21.value.getIndex(v66.value.sub(0,c3,0).toInt(0),c0.toInt(0)),v26.value,0),0).toInt(0)!=0){
          v26.assign(c4.toInt(0),
              v21.value.sub(v21.value.getIndex(v66.value.sub(0,c3,0).toInt(0),c0.toInt(0)),v26.value,0),0);
        }
        if(v26.value.lt(c5.toInt(0),
            v21.value.add(v21.value.getIndex(v66.value.sub(0,c4,0).toInt(0),c0.toInt(0)),v26.value,0),0).toInt(0)!=0){
          v26.assign(c5.toInt(0),
              v21.value.add(v21.value.getIndex(v66.value.sub(0,c4,0).toInt(0),c0.toInt(0)),v26.value,0),0);
        }
        if(v26.value.lt(c13.toInt(0),
            v21.value.add(v21.value.getIndex(v66.value.sub(0,c3,0).toInt(0),c0.toInt(0)),v26.value,0),0).toInt(0)!=0){
          v26.assign(c13.toInt(0),
              v21.value.add(v21.value.getIndex(v66.value.sub(0,c3,0).toInt(0),c0.toInt(0)),v26.value,0),0);
        }
        {
          int index=v23.getIndex(c0.toInt(0),c5.toInt(0));
          v23.assign(index++,v26.value,c3.toInt(0));
          v23.assign(index++,v26.value,c4.toInt(0));
          v23.assign(index++,v26.value,c5.toInt(0));
          v23.assign(index++,v26.value,c13.toInt(0));
        }
      }else if(v63.value.ge(0,c96,0).and(0,v63.value.le(0,v38.value.add(0,c97,0),0),0)
          .and(0,v64.value.ge(0,c96,0),0)
          .and(0,v64.value.le(0,v39.value.add(0,c97,0),0),0)
          .or(0,
          v63.value.ge(c3.toInt(0),c96,0)
          .and(0,v63.value.le(c3.toInt(0),v38.value.add(0,c97,0),0),0)
          .and(0,v64.value.ge(c3.toInt(0),c96,0),0)
          .and(0,v64.value.le(c3.toInt(0),v39.value.add(0,c97,0),0),0),0).toInt(0)!=0){
        {
          int index=v23.getIndex(c0.toInt(0),c5.toInt(0));
          // When either mouse position is inside the window area (c96 up to v38/v39 plus c97), row
          // 0 is copied into row c5.
          v23.assign(index++,v23.value,v23.value.getIndex(c0.toInt(0),c0.toInt(0)));
          v23.assign(index++,v23.value,v23.value.getIndex(c3.toInt(0),c0.toInt(0)));
          v23.assign(index++,v23.value,v23.value.getIndex(c4.toInt(0),c0.toInt(0)));
          v23.assign(index++,v23.value,v23.value.getIndex(c5.toInt(0),c0.toInt(0)));
        }
      }
      if(v22.value.eq(0,c3,0).toInt(0)!=0){
        // In every merge, entries c0 and c3 of row c5 keep the smaller value and entries c4 and c5
        // keep the larger, so row c5 grows into the union.
        if(v23.value.gt(v23.value.getIndex(c0.toInt(0),c5.toInt(0)),v23.value,c0.toInt(0)).toInt(0)!=0){
          v23.assign(v23.getIndex(c0.toInt(0),c5.toInt(0)),v23.value,c0.toInt(0));
        }
        if(v23.value.gt(v23.value.getIndex(c3.toInt(0),c5.toInt(0)),v23.value,c3.toInt(0)).toInt(0)!=0){
          v23.assign(v23.getIndex(c3.toInt(0),c5.toInt(0)),v23.value,c3.toInt(0));
        }
        if(v23.value.lt(v23.value.getIndex(c4.toInt(0),c5.toInt(0)),v23.value,c4.toInt(0)).toInt(0)!=0){
          v23.assign(v23.getIndex(c4.toInt(0),c5.toInt(0)),v23.value,c4.toInt(0));
        }
        if(v23.value.lt(v23.value.getIndex(c5.toInt(0),c5.toInt(0)),v23.value,c5.toInt(0)).toInt(0)!=0){
          v23.assign(v23.getIndex(c5.toInt(0),c5.toInt(0)),v23.value,c5.toInt(0));
        }
      }
      if(v22.value.eq(c3.toInt(0),c3,0).toInt(0)!=0){
        if(v23.value.gt(v23.value.getIndex(c0.toInt(0),c5.toInt(0)),v23.value,
            v23.value.getIndex(c0.toInt(0),c3.toInt(0))).toInt(0)!=0){
          v23.assign(v23.getIndex(c0.toInt(0),c5.toInt(0)),v23.value,v23.value.getIndex(c0.toInt(0),c3.toInt(0)));
        }
        if(v23.value.gt(v23.value.getIndex(c3.toInt(0),c5.toInt(0)),v23.value,
            v23.value.getIndex(c3.toInt(0),c3.toInt(0))).toInt(0)!=0){
          v23.assign(v23.getIndex(c3.toInt(0),c5.toInt(0)),v23.value,v23.value.getIndex(c3.toInt(0),c3.toInt(0)));
        }
        if(v23.value.lt(v23.value.getIndex(c4.toInt(0),c5.toInt(0)),v23.value,
            v23.value.getIndex(c4.toInt(0),c3.toInt(0))).toInt(0)!=0){
          v23.assign(v23.getIndex(c4.toInt(0),c5.toInt(0)),v23.value,v23.value.getIndex(c4.toInt(0),c3.toInt(0)));
        }
        if(v23.value.lt(v23.value.getIndex(c5.toInt(0),c5.toInt(0)),v23.value,
            v23.value.getIndex(c5.toInt(0),c3.toInt(0))).toInt(0)!=0){
          v23.assign(v23.getIndex(c5.toInt(0),c5.toInt(0)),v23.value,v23.value.getIndex(c5.toInt(0),c3.toInt(0)));
        }
      }
      // Row c4 is merged before it is reset just below. Moving the reset above this merge would
      // drop whatever row c4 collected.
      if(v23.value.gt(v23.value.getIndex(c0.toInt(0),c5.toInt(0)),v23.value,
          v23.value.getIndex(c0.toInt(0),c4.toInt(0))).toInt(0)!=0){
        v23.assign(v23.getIndex(c0.toInt(0),c5.toInt(0)),v23.value,v23.value.getIndex(c0.toInt(0),c4.toInt(0)));
      }
      if(v23.value.gt(v23.value.getIndex(c3.toInt(0),c5.toInt(0)),v23.value,
          v23.value.getIndex(c3.toInt(0),c4.toInt(0))).toInt(0)!=0){
        v23.assign(v23.getIndex(c3.toInt(0),c5.toInt(0)),v23.value,v23.value.getIndex(c3.toInt(0),c4.toInt(0)));
      }
      if(v23.value.lt(v23.value.getIndex(c4.toInt(0),c5.toInt(0)),v23.value,
          v23.value.getIndex(c4.toInt(0),c4.toInt(0))).toInt(0)!=0){
        v23.assign(v23.getIndex(c4.toInt(0),c5.toInt(0)),v23.value,v23.value.getIndex(c4.toInt(0),c4.toInt(0)));
      }
      if(v23.value.lt(v23.value.getIndex(c5.toInt(0),c5.toInt(0)),v23.value,
          v23.value.getIndex(c5.toInt(0),c4.toInt(0))).toInt(0)!=0){
        v23.assign(v23.getIndex(c5.toInt(0),c5.toInt(0)),v23.value,v23.value.getIndex(c5.toInt(0),c4.toInt(0)));
      }
      {
        // Row c4 restarts inverted, with its lower ends beyond v38+v52/v39+v53, so the next pass
        // only sees what is merged into it after this point.
        int index=v23.getIndex(c0.toInt(0),c4.toInt(0));
        v23.assign(index++,v38.value.add(0,v52.value,0),0);
        v23.assign(index++,v39.value.add(0,v53.value,0),0);
        v23.assign(index++,c0,0);
        v23.assign(index++,c0,0);
      }
      // The copy size is the upper bound minus the lower bound of row c5, taken from buffer c4 at
      // the same origin.
      GuiCommand.pos(context,v23,v23.getIndex(c0.toInt(0),c5.toInt(0)),v23,v23.getIndex(c3.toInt(0),c5.toInt(0)));
      GuiCommand.gcopy(context,c4.toInt(0),
          v23.toInt(v23.getIndex(c0.toInt(0),c5.toInt(0))),
          v23.toInt(v23.getIndex(c3.toInt(0),c5.toInt(0))),
          v23.value.sub(v23.value.getIndex(c4.toInt(0),c5.toInt(0)),v23.value,v23.value.getIndex(c0.toInt(0),c5.toInt(0))),0,
          v23.value.sub(v23.value.getIndex(c5.toInt(0),c5.toInt(0)),v23.value,v23.value.getIndex(c3.toInt(0),c5.toInt(0))),0);
      // v68 through v81 are filled right before each gosub. The two call sites differ only in v69
      // (v66 or v83 halved), v76 (c0 or c3) and v81.
      if(v22.value.ne(0,c6,0).toInt(0)!=0){
        v68.assign(0,c5,0);
        v69.assign(0,v66.value.div(0,c4,0),0);
        // The modulo wraps v55+c3 back into the range below c57.
        v70.assign(0,v55.value.add(0,c3,0).mod(0,c57,0),0);
        v71.assign(0,v55.value,0);
        v72.assign(0,v56.value,0);
        v73.assign(0,v57.value,0);
        v74.assign(0,v42.value,0);
        v75.assign(0,v41.value,0);
        v76.assign(0,c0,0);
        v77.assign(0,v46.value,0);
        v78.assign(0,v58.value,0);
        v79.assign(0,v59.value,0);
        v80.assign(0,v60.value,0);
        v81.assign(0,c0,0);
        if(v22.value.eq(0,c3,0).toInt(0)!=0){
          v81.assign(0,v82.value,0);
        }
        ProgramCommand.gosub(context,Scalar.fromLabel(25).toInt(0));
      }
      // Only element 0 of v22 is cleared here, and element c3 is still tested below.
      v22.assign(0,c0,0);
      if(v22.value.eq(c3.toInt(0),c3,0).toInt(0)!=0){
        v68.assign(0,c5,0);
        v69.assign(0,v83.value.div(0,c4,0),0);
        v70.assign(0,v55.value.add(0,c3,0).mod(0,c57,0),0);
        v71.assign(0,v55.value,0);
        v72.assign(0,v56.value,0);
        v73.assign(0,v57.value,0);
        v74.assign(0,v42.value,0);
        v75.assign(0,v41.value,0);
        v76.assign(0,c3,0);
        v77.assign(0,v46.value,0);
        v78.assign(0,v58.value,0);
        v79.assign(0,v59.value,0);
        v80.assign(0,v60.value,0);
        v81.assign(0,v82.value,c3.toInt(0));
        ProgramCommand.gosub(context,Scalar.fromLabel(25).toInt(0));
      }
      // From here on, output goes back to window c0.
      GuiCommand.gsel(context,c0.toInt(0),0);
      if(v47.value.eq(0,c3,0).toInt(0)!=0){
        // unscaled: copy the changed area straight from the buffer
        v26.assign(c5.toInt(0),
            Scalar.fromValue(BasicFunction.limit(v23.value.sub(v23.value.getIndex(c0.toInt(0),c5.toInt(0)),v24.value,
            c3.toInt(0)).toInt(0),c0.toInt(0),v38.value.toInt(0))).add(0,c13,0),0);
        v26.assign(c13.toInt(0),
            Scalar.fromValue(BasicFunction.limit(v23.value.sub(v23.value.getIndex(c3.toInt(0),c5.toInt(0)),v25.value,
            c3.toInt(0)).toInt(0),c0.toInt(0),v39.value.toInt(0))).add(0,c13,0),0);
        // v26[c3] and v26[c4] hold how far clamping moved the destination. The gcopy source origin
        // is shifted by the same amount so the pixels stay aligned.
        v26.assign(c3.toInt(0),
            v23.value.add(v23.value.getIndex(c0.toInt(0),c5.toInt(0)),c13,0)
            .sub(0,v24.value,c3.toInt(0)).sub(0,v26.value,c5.toInt(0)),0);
        v26.assign(c4.toInt(0),
            v23.value.add(v23.value.getIndex(c3.toInt(0),c5.toInt(0)),c13,0)
            .sub(0,v25.value,c3.toInt(0)).sub(0,v26.value,c13.toInt(0)),0);
        GuiCommand.pos(context,v26,c5.toInt(0),v26,c13.toInt(0));
        // The width is cut by however far the copy would run past v38, then clamped so it never
        // exceeds the space left after the destination.
        v26.assign(c23.toInt(0),
            v23.value.sub(v23.value.getIndex(c4.toInt(0),c5.toInt(0)),v23.value,
            v23.value.getIndex(c0.toInt(0),c5.toInt(0)))
            .sub(0,
            Scalar.fromValue(BasicFunction.limit(v23.value.sub(v23.value.getIndex(c4.toInt(0),c5.toInt(0)),v23.value,
            v23.value.getIndex(c0.toInt(0),c5.toInt(0)))
            .add(0,v26.value,c5.toInt(0)).sub(0,v38.value,0).sub(0,c13,0).toInt(0),
            c0.toInt(0),v38.value.toInt(0))),0),0);
        v26.assign(c23.toInt(0),
            Scalar.fromValue(BasicFunction.limit(v26.value.toInt(c23.toInt(0)),c0.toInt(0),
            v38.value.sub(0,v26.value,c5.toInt(0)).add(0,c13,0).toInt(0))),0);
        v26.assign(c52.toInt(0),
            v23.value.sub(v23.value.getIndex(c5.toInt(0),c5.toInt(0)),v23.value,
            v23.value.getIndex(c3.toInt(0),c5.toInt(0)))
            .sub(0,
            Scalar.fromValue(BasicFunction.limit(v23.value.sub(v23.value.getIndex(c5.toInt(0),c5.toInt(0)),v23.value,
            v23.value.getIndex(c3.toInt(0),c5.toInt(0)))
            .add(0,v26.value,c13.toInt(0)).sub(0,v39.value,0).sub(0,c13,0).toInt(0),
            c0.toInt(0),v39.value.toInt(0))),0),0);
        v26.assign(c52.toInt(0),
            Scalar.fromValue(BasicFunction.limit(v26.value.toInt(c52.toInt(0)),c0.toInt(0),
            v39.value.sub(0,v26.value,c13.toInt(0)).add(0,c13,0).toInt(0))),0);
        GuiCommand.gcopy(context,c5.toInt(0),
            v23.value.sub(v23.value.getIndex(c0.toInt(0),c5.toInt(0)),v26.value,c3.toInt(0)).toInt(0),
            v23.value.sub(v23.value.getIndex(c3.toInt(0),c5.toInt(0)),v26.value,c4.toInt(0)).toInt(0),
            v26,c23.toInt(0),v26,c52.toInt(0));
      }else {
        // scaled: zoom the changed area and fill the remaining edges
        {
          int index=c75.toInt(0);
          // v26[c75] and v26[c22] first hold the screen limit, which is the window size or the
          // zoomed buffer size when that is smaller. They are overwritten at the next block, so
          // lines 305-311 must run in between.
          v26.assign(index++,v38.value,0);
          v26.assign(index++,v39.value,0);
        }
        if(v47.value.mul(0,v52.value,0).lt(0,v38.value,0).toInt(0)!=0){
          v26.assign(c75.toInt(0),Scalar.fromValue(BasicFunction.int_(v47.value.mul(0,v52.value,0).toInt(0))),0);
        }
        if(v47.value.mul(0,v53.value,0).lt(0,v39.value,0).toInt(0)!=0){
          v26.assign(c22.toInt(0),Scalar.fromValue(BasicFunction.int_(v47.value.mul(0,v53.value,0).toInt(0))),0);
        }
        v26.assign(c5.toInt(0),
            Scalar.fromValue(BasicFunction.limit(v47.value.mul(0,
            v23.value.sub(v23.value.getIndex(c0.toInt(0),c5.toInt(0)),v24.value,c3.toInt(0)),0)
            .add(0,c13,0).toInt(0),c13.toInt(0),v26.value.add(c75.toInt(0),c5,0).toInt(0))),0);
        v26.assign(c13.toInt(0),
            Scalar.fromValue(BasicFunction.limit(v47.value.mul(0,
            v23.value.sub(v23.value.getIndex(c3.toInt(0),c5.toInt(0)),v25.value,c3.toInt(0)),0)
            .add(0,c13,0).toInt(0),c13.toInt(0),v26.value.add(c22.toInt(0),c5,0).toInt(0))),0);
        {
          int index=c75.toInt(0);
          // The same two slots are reused as the source-side limit, either the buffer size v52/v53
          // or the window size.
          v26.assign(index++,v38.value,0);
          v26.assign(index++,v39.value,0);
        }
        if(v47.value.mul(0,v52.value,0).lt(0,v38.value,0).toInt(0)!=0){
          v26.assign(c75.toInt(0),v52.value,0);
        }
        if(v47.value.mul(0,v53.value,0).lt(0,v39.value,0).toInt(0)!=0){
          v26.assign(c22.toInt(0),v53.value,0);
        }
        v26.assign(c3.toInt(0),
            v23.value.sub(v23.value.getIndex(c0.toInt(0),c5.toInt(0)),v24.value,c3.toInt(0))
            .sub(0,
            Scalar.fromValue(BasicFunction.limit(v23.value.sub(v23.value.getIndex(c0.toInt(0),c5.toInt(0)),
            v24.value,c3.toInt(0)).toInt(0),c0.toInt(0),v26.value.toInt(c75.toInt(0)))),0),0);
        v26.assign(c4.toInt(0),
            v23.value.sub(v23.value.getIndex(c3.toInt(0),c5.toInt(0)),v25.value,c3.toInt(0))
            .sub(0,
            Scalar.fromValue(BasicFunction.limit(v23.value.sub(v23.value.getIndex(c3.toInt(0),c5.toInt(0)),
            v25.value,c3.toInt(0)).toInt(0),c0.toInt(0),v26.value.toInt(c22.toInt(0)))),0),0);
        v26.assign(c23.toInt(0),
            Scalar.fromValue(BasicFunction.int_(v47.value.mul(0,
            v23.value.sub(v23.value.getIndex(c4.toInt(0),c5.toInt(0)),v23.value,
            v23.value.getIndex(c0.toInt(0),c5.toInt(0))),0)
            .sub(0,
            Scalar.fromValue(BasicFunction.limit(v47.value.mul(0,
            v23.value.sub(v23.value.getIndex(c4.toInt(0),c5.toInt(0)),v23.value,
            v23.value.getIndex(c0.toInt(0),c5.toInt(0))),0)
            .add(0,v26.value,c5.toInt(0)).sub(0,v38.value,0).sub(0,c13,0).toInt(0),
            c0.toInt(0),v47.value.mul(0,v52.value,0).toInt(0))),0).toInt(0))),0);
        v26.assign(c52.toInt(0),
            Scalar.fromValue(BasicFunction.int_(v47.value.mul(0,
            v23.value.sub(v23.value.getIndex(c5.toInt(0),c5.toInt(0)),v23.value,
            v23.value.getIndex(c3.toInt(0),c5.toInt(0))),0)
            .sub(0,
            Scalar.fromValue(BasicFunction.limit(v47.value.mul(0,
            v23.value.sub(v23.value.getIndex(c5.toInt(0),c5.toInt(0)),v23.value,
            v23.value.getIndex(c3.toInt(0),c5.toInt(0))),0)
            .add(0,v26.value,c13.toInt(0)).sub(0,v39.value,0).sub(0,c13,0).toInt(0),
            c0.toInt(0),v47.value.mul(0,v53.value,0).toInt(0))),0).toInt(0))),0);
        v26.assign(c75.toInt(0),
            v23.value.sub(v23.value.getIndex(c0.toInt(0),c5.toInt(0)),v26.value,c3.toInt(0)),0);
        v26.assign(c22.toInt(0),
            v23.value.sub(v23.value.getIndex(c3.toInt(0),c5.toInt(0)),v26.value,c4.toInt(0)),0);
        // A pending v84 request widens the redraw to the full window width and height when the
        // current span fits. v84 is then cleared so this happens only once.
        if(v84.value.eq(0,c3,0).toInt(0)!=0){
          if(v26.value.add(c5.toInt(0),v26.value,c23.toInt(0)).le(0,v38.value,0).toInt(0)!=0){
            v26.assign(c5.toInt(0),c13,0);
            v26.assign(c23.toInt(0),v38.value,0);
          }
          if(v26.value.add(c13.toInt(0),v26.value,c52.toInt(0)).le(0,v39.value,0).toInt(0)!=0){
            v26.assign(c13.toInt(0),c13,0);
            v26.assign(c52.toInt(0),v39.value,0);
          }
          v84.assign(0,c0,0);
        }
        if(v47.value.lt(0,c3,0).toInt(0)!=0){
          // Integer division followed by multiplication snaps the source origin down to a multiple
          // of c4 when the zoom is below c3.
          v26.assign(c75.toInt(0),v26.value.div(c75.toInt(0),c4,0).mul(0,c4,0),0);
          v26.assign(c22.toInt(0),v26.value.div(c22.toInt(0),c4,0).mul(0,c4,0),0);
        }
        {
          int index=c23.toInt(0);
          v26.assign(index++,
              Scalar.fromValue(BasicFunction.limit(v26.value.toInt(c23.toInt(0)),c0.toInt(0),
              v38.value.sub(0,v26.value,c5.toInt(0)).add(0,c13,0).toInt(0))),0);
          v26.assign(index++,
              Scalar.fromValue(BasicFunction.limit(v26.value.toInt(c52.toInt(0)),c0.toInt(0),
              v39.value.sub(0,v26.value,c13.toInt(0)).add(0,c13,0).toInt(0))),0);
        }
        // The remainder of the width against v47 is left out, so gzoom draws only whole source
        // pixels. A width of 25 at v47 3 leaves 1, and the zoom covers 24 pixels from 8 source
        // pixels.
        v26.assign(c3.toInt(0),v26.value.mod(c23.toInt(0),v47.value,0),0);
        v26.assign(c4.toInt(0),v26.value.mod(c52.toInt(0),v47.value,0),0);
        GuiCommand.pos(context,v26,c5.toInt(0),v26,c13.toInt(0));
        GuiCommand.gzoom(context,
            v26.value.sub(c23.toInt(0),v26.value,c3.toInt(0)).toInt(0),
            v26.value.sub(c52.toInt(0),v26.value,c4.toInt(0)).toInt(0),
            c5.toInt(0),v26.toInt(c75.toInt(0)),
            v26.toInt(c22.toInt(0)),
            Scalar.fromValue(BasicFunction.limit(v26.value.toInt(c23.toInt(0)),c0.toInt(0),
            v38.value.sub(0,v26.value,c5.toInt(0)).add(0,c13,0).toInt(0)))
            .div(0,v47.value,0),0,
            Scalar.fromValue(BasicFunction.limit(v26.value.toInt(c52.toInt(0)),c0.toInt(0),
            v39.value.sub(0,v26.value,c13.toInt(0)).add(0,c13,0).toInt(0)))
            .div(0,v47.value,0),0,0);
        // When the window size is not a multiple of v47, the leftover edge strips are drawn
        // separately. With v38 at 640 and v47 at 3, 213 source columns fill 639 pixels, and the
        // 1-pixel strip left is taken from source column v24[c3]+213, clamped to v52-c3.
        v26.assign(c3.toInt(0),v38.value.mod(0,v47.value,0),0);
        v26.assign(c4.toInt(0),v39.value.mod(0,v47.value,0),0);
        if(v26.toInt(c3.toInt(0))!=0){
          GuiCommand.pos(context,v38.value.div(0,v47.value,0).mul(0,v47.value,0).add(0,c13,0),0,c13,0);
          GuiCommand.gzoom(context,v26.toInt(c3.toInt(0)),
              v39.value.div(0,v47.value,0).mul(0,v47.value,0).toInt(0),c5.toInt(0),
              Scalar.fromValue(BasicFunction.limit(v24.value.add(c3.toInt(0),
              v38.value.div(0,v47.value,0),0).toInt(0),c0.toInt(0),
              v52.value.sub(0,c3,0).toInt(0))).toInt(0),
              v25.toInt(c3.toInt(0)),c3,0,v39.value.div(0,v47.value,0),0,0);
        }
        // This is the bottom strip. The nested check draws the corner cell only when both
        // remainders are nonzero.
        if(v26.toInt(c4.toInt(0))!=0){
          GuiCommand.pos(context,c13,0,v39.value.div(0,v47.value,0).mul(0,v47.value,0).add(0,c13,0),0);
          GuiCommand.gzoom(context,v38.value.div(0,v47.value,0).mul(0,v47.value,0).toInt(0),
              v26.toInt(c4.toInt(0)),c5.toInt(0),
              v24.toInt(c3.toInt(0)),
              Scalar.fromValue(BasicFunction.limit(v25.value.add(c3.toInt(0),
              v39.value.div(0,v47.value,0),0).toInt(0),c0.toInt(0),
              v53.value.sub(0,c3,0).toInt(0))).toInt(0),v38.value.div(0,v47.value,0),0,c3,0,0);
          if(v26.toInt(c3.toInt(0))!=0){
            GuiCommand.pos(context,v38.value.div(0,v47.value,0).mul(0,v47.value,0).add(0,c13,0),0,
                v39.value.div(0,v47.value,0).mul(0,v47.value,0).add(0,c13,0),0);
            GuiCommand.gzoom(context,v26.toInt(c3.toInt(0)),
                v26.toInt(c4.toInt(0)),c5.toInt(0),
                Scalar.fromValue(BasicFunction.limit(v24.value.add(c3.toInt(0),
                v38.value.div(0,v47.value,0),0).toInt(0),c0.toInt(0),
                v52.value.sub(0,c3,0).toInt(0))).toInt(0),
                Scalar.fromValue(BasicFunction.limit(v25.value.add(c3.toInt(0),
                v39.value.div(0,v47.value,0),0).toInt(0),c0.toInt(0),
                v53.value.sub(0,c3,0).toInt(0))).toInt(0),c3,0,c3,0,0);
          }
        }
      }
      v65.assign(0,c0,0);
      // With v84 set, the whole window is redrawn. Otherwise only the rectangle at
      // v26[c5],v26[c13] sized v26[c23] by v26[c52] is redrawn.
      if(v84.toInt(0)!=0){
        GuiCommand.redraw(context,c3,0,0,0,null,0,null,0);
        v84.assign(0,c0,0);
      }else {
        GuiCommand.redraw(context,c3,0,v26.toInt(c5.toInt(0)),
            v26.toInt(c13.toInt(0)),v26,c23.toInt(0),
            v26,c52.toInt(0));
      }
      GuiCommand.redraw(context,c0,0,0,0,null,0,null,0);
    }
    ProgramCommand.await(context,c3,0);
    GuiCommand.stick(context,v85,0,c37.toInt(0));
    GuiCommand.getkey(context,v86,0,c58.toInt(0));
    // stat is written last, so after m9 returns it holds the socket check and not the result of
    // any earlier command.
    context.stat.assign(0,Scalar.fromValue(l0.sockcheck(v50.toInt(0))),0);
  }
  
	private void m10()
	{
		Context context = this.context;
		// Read socket data, then branch on the command value read from it
		(((hsplet.variable.Operand)context.stat)).assign(0,hsplet.variable.Scalar.fromValue(l0.sockgetb(v14,0,((hsplet.variable.Operand)c0).toInt(0),((hsplet.variable.Operand)c14).toInt(0),((hsplet.variable.Operand)v50).toInt(0))),0);
		hsplet.variable.Operand cmd = this.v87;
		int cmdIdx = 0;
		cmd.assign(cmdIdx++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.wpeek(context,v14.value,0,((hsplet.variable.Operand)c3).toInt(0))),0);
		hsplet.variable.Operand offset = this.v88;
		int offsetIdx = 0;
		offset.assign(offsetIdx++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c0).toInt(0))),0);
		if(this.v87.value.eq(0,c98,0).toInt(0) != 0)
		{
			hsplet.variable.Operand packet = this.v17;
			int packetIdx = 0;
			packet.assign(packetIdx++,this.v16.value.add(this.v88.value.toInt(0),c99,0).add(0,this.v88.value,0).add(0,c100,0).add(0,c101,0),0);
			hsplet.variable.Operand base = this.v16;
			int toInt = ((hsplet.variable.Operand)this.v88).toInt(0);
			base.assign(toInt++,c2,0);
			hsplet.function.ProgramCommand.gosub(context,((hsplet.variable.Operand)hsplet.variable.Scalar.fromLabel(23)).toInt(0));
			hsplet.function.ProgramCommand.gosub(context,((hsplet.variable.Operand)hsplet.variable.Scalar.fromLabel(26)).toInt(0));
		}
		if(this.v87.value.eq(0,c102,0).or(0,this.v87.value.eq(0,c103,0),0).toInt(0) != 0)
		{
			if(v51.value.eq(0,this.v88.value,0).toInt(0) != 0)
			{
				hsplet.variable.Operand marks = this.v22;
				int marksIdx = ((hsplet.variable.Operand)c3).toInt(0);
				marks.assign(marksIdx++,c0,0);
				hsplet.variable.Operand longs = this.v23;
				int index = longs.getIndex(((hsplet.variable.Operand)c0).toInt(0),((hsplet.variable.Operand)c3).toInt(0));
				longs.assign(index++,v38.value.add(0,v52.value,0),0);
				longs.assign(index++,v39.value.add(0,v53.value,0),0);
				longs.assign(index++,c0,0);
				longs.assign(index++,c0,0);
			}
			hsplet.variable.Operand words = this.v21;
			int index = words.getIndex(((hsplet.variable.Operand)c0).toInt(0),((hsplet.variable.Operand)c4).toInt(0));
			words.assign(index++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.wpeek(context,v14.value,0,((hsplet.variable.Operand)c104).toInt(0))),0);
			words.assign(index++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.wpeek(context,v14.value,0,((hsplet.variable.Operand)c105).toInt(0))),0);
			hsplet.variable.Operand longs = this.v23;
			int index1 = longs.getIndex(((hsplet.variable.Operand)c0).toInt(0),((hsplet.variable.Operand)c4).toInt(0));
			longs.assign(index1++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.lpeek(context,v14.value,0,((hsplet.variable.Operand)c81).toInt(0))),0);
			longs.assign(index1++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.lpeek(context,v14.value,0,((hsplet.variable.Operand)c106).toInt(0))),0);
			longs.assign(index1++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.lpeek(context,v14.value,0,((hsplet.variable.Operand)c16).toInt(0))),0);
			longs.assign(index1++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.lpeek(context,v14.value,0,((hsplet.variable.Operand)c53).toInt(0))),0);
			if(context.startLoop(((hsplet.variable.Operand)hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c107).toInt(0)))).sub(0,c3,0).toInt(0),((hsplet.variable.Operand)c3).toInt(0)))
			{
				do
				{
					hsplet.variable.Operand scratch = this.v26;
					int scratchIdx = 0;
					scratch.assign(scratchIdx++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c108).add(0,((hsplet.variable.Operand)context.cnt).mul(0,c4,0),0).toInt(0))),0);
					if(this.v26.value.and(0,c11,0).toInt(0) != 0)
					{
						hsplet.variable.Operand scratch1 = this.v26;
						int scratch1Idx = 0;
						scratch1.assign(scratch1Idx++,this.v26.value.xor(0,c11,0).mul(0,c6,0),0);
					}
					hsplet.variable.Operand words2 = this.v21;
					int index2 = words2.getIndex(((hsplet.variable.Operand)context.cnt).mul(0,c4,0).toInt(0),((hsplet.variable.Operand)c4).toInt(0));
					int words2Idx = index2++;
					hsplet.variable.Operand value = this.v21.value;
					words2.assign(words2Idx,value.add(value.getIndex(((hsplet.variable.Operand)context.cnt).mul(0,c4,0).sub(0,c4,0).toInt(0),((hsplet.variable.Operand)c4).toInt(0)),this.v26.value,0),0);
					hsplet.variable.Operand scratch2 = this.v26;
					int scratch2Idx = 0;
					scratch2.assign(scratch2Idx++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c109).add(0,((hsplet.variable.Operand)context.cnt).mul(0,c4,0),0).toInt(0))),0);
					if(this.v26.value.and(0,c11,0).toInt(0) != 0)
					{
						hsplet.variable.Operand scratch3 = this.v26;
						int scratch3Idx = 0;
						scratch3.assign(scratch3Idx++,this.v26.value.xor(0,c11,0).mul(0,c6,0),0);
					}
					hsplet.variable.Operand words3 = this.v21;
					int index3 = words3.getIndex(((hsplet.variable.Operand)context.cnt).mul(0,c4,0).add(0,c3,0).toInt(0),((hsplet.variable.Operand)c4).toInt(0));
					int words3Idx = index3++;
					hsplet.variable.Operand value1 = this.v21.value;
					words3.assign(words3Idx,value1.add(value1.getIndex(((hsplet.variable.Operand)context.cnt).mul(0,c4,0).sub(0,c3,0).toInt(0),((hsplet.variable.Operand)c4).toInt(0)),this.v26.value,0),0);
				} while(context.nextLoop());
			}
			hsplet.variable.Operand step = this.v68;
			int stepIdx = 0;
			step.assign(stepIdx++,c4,0);
			hsplet.variable.Operand count = this.v69;
			int countIdx = 0;
			count.assign(countIdx++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c107).toInt(0))),0);
			hsplet.variable.Operand mode = this.v65;
			int modeIdx = 0;
			mode.assign(modeIdx++,c3,0);
			hsplet.variable.Operand rowCheck = this.v70;
			int rowCheckIdx = 0;
			rowCheck.assign(rowCheckIdx++,((hsplet.variable.Operand)hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c13).toInt(0)))).add(0,c3,0).mod(0,c57,0),0);
			hsplet.variable.Operand typeA = this.v71;
			int typeAIdx = 0;
			typeA.assign(typeAIdx++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c13).toInt(0))),0);
			hsplet.variable.Operand sizeA = this.v72;
			int sizeAIdx = 0;
			sizeA.assign(sizeAIdx++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c23).toInt(0))),0);
			hsplet.variable.Operand typeB = this.v73;
			int typeBIdx = 0;
			typeB.assign(typeBIdx++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c52).toInt(0))),0);
			hsplet.variable.Operand typeC = this.v74;
			int typeCIdx = 0;
			typeC.assign(typeCIdx++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c76).toInt(0))),0);
			hsplet.variable.Operand resultBase = this.v75;
			int resultBaseIdx = 0;
			resultBase.assign(resultBaseIdx++,((hsplet.variable.Operand)hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c22).toInt(0)))).add(0,c3,0),0);
			hsplet.variable.Operand valA = this.v78;
			int valAIdx = 0;
			valA.assign(valAIdx++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c20).toInt(0))),0);
			hsplet.variable.Operand valB = this.v79;
			int valBIdx = 0;
			valB.assign(valBIdx++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c110).toInt(0))),0);
			hsplet.variable.Operand valC = this.v80;
			int valCIdx = 0;
			valC.assign(valCIdx++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c79).toInt(0))),0);
			hsplet.variable.Operand flagB = this.v76;
			int flagBIdx = 0;
			flagB.assign(flagBIdx++,c4,0);
			hsplet.variable.Operand typeD = this.v77;
			int typeDIdx = 0;
			typeD.assign(typeDIdx++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c111).toInt(0))),0);
			if(this.v87.value.eq(0,c102,0).toInt(0) != 0)
			{
				hsplet.variable.Operand variant = this.v81;
				int variantIdx = 0;
				variant.assign(variantIdx++,c0,0);
			} else {
				hsplet.variable.Operand variant = this.v81;
				int variantIdx = 0;
				variant.assign(variantIdx++,c3,0);
			}
			hsplet.function.ProgramCommand.gosub(context,((hsplet.variable.Operand)hsplet.variable.Scalar.fromLabel(25)).toInt(0));
		}
		if(this.v87.value.eq(0,c112,0).toInt(0) != 0)
		{
			hsplet.variable.Operand scratch = this.v26;
			int scratchIdx = 0;
			scratch.assign(scratchIdx++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c113).toInt(0))),0);
			scratch.assign(scratchIdx++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c114).toInt(0))),0);
			scratch.assign(scratchIdx++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c115).toInt(0))),0);
			hsplet.variable.Operand scratch1 = this.v26;
			int base2Idx = ((hsplet.variable.Operand)c75).toInt(0);
			scratch1.assign(base2Idx++,this.v26.value.mul(0,c116,0).add(0,this.v26.value.mul(((hsplet.variable.Operand)c3).toInt(0),c117,0),0).add(0,this.v26.value.mul(((hsplet.variable.Operand)c4).toInt(0),c75,0),0).div(0,c118,0),0);
			if(this.v26.value.gt(((hsplet.variable.Operand)c75).toInt(0),c11,0).toInt(0) != 0)
			{
				hsplet.variable.Operand scratch2 = this.v26;
				int scratch2Idx = 0;
				scratch2.assign(scratch2Idx++,c0,0);
				scratch2.assign(scratch2Idx++,c0,0);
				scratch2.assign(scratch2Idx++,c0,0);
			}
			if(((hsplet.variable.Operand)hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c13).toInt(0)))).eq(0,c0,0).toInt(0) != 0)
			{
				hsplet.variable.Operand packet = this.v17;
				int packetIdx = 0;
				packet.assign(packetIdx++,this.v16.value.add(this.v88.value.toInt(0),c99,0).add(0,this.v88.value,0).add(0,c100,0).add(0,c119,0),0);
				hsplet.function.BasicCommand.memcpy(context,this.v17,0,v14,0,((hsplet.variable.Operand)c11).toInt(0),((hsplet.variable.Operand)hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.strlen(context,((hsplet.variable.Operand)this.v17).toByteString(0)))).toInt(0),((hsplet.variable.Operand)c22).toInt(0));
			} else {
				hsplet.function.BasicCommand.memcpy(context,this.v17,0,v14,0,((hsplet.variable.Operand)c11).toInt(0),((hsplet.variable.Operand)c0).toInt(0),((hsplet.variable.Operand)c22).toInt(0));
			}
			hsplet.function.BasicCommand.poke(context,this.v17,0,((hsplet.variable.Operand)c120).toInt(0),this.v26,0);
			hsplet.function.BasicCommand.poke(context,this.v17,0,((hsplet.variable.Operand)c121).toInt(0),this.v26,((hsplet.variable.Operand)c3).toInt(0));
			hsplet.function.BasicCommand.poke(context,this.v17,0,((hsplet.variable.Operand)c122).toInt(0),this.v26,((hsplet.variable.Operand)c4).toInt(0));
			hsplet.function.ProgramCommand.gosub(context,((hsplet.variable.Operand)hsplet.variable.Scalar.fromLabel(23)).toInt(0));
		}
		if(this.v87.value.eq(0,c123,0).toInt(0) != 0)
		{
			hsplet.function.GuiCommand.gsel(context,((hsplet.variable.Operand)c4).toInt(0),0);
			hsplet.function.GuiCommand.color(context,((hsplet.variable.Operand)hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14,0,((hsplet.variable.Operand)c13).toInt(0)))).toInt(0),((hsplet.variable.Operand)hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14,0,((hsplet.variable.Operand)c23).toInt(0)))).toInt(0),((hsplet.variable.Operand)hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14,0,((hsplet.variable.Operand)c52).toInt(0)))).toInt(0));
			hsplet.function.GuiCommand.boxf(context,0,0,null,0,null,0);
			hsplet.variable.Operand mode = this.v65;
			int modeIdx = 0;
			mode.assign(modeIdx++,c3,0);
			hsplet.variable.Operand longs = this.v23;
			int index = longs.getIndex(((hsplet.variable.Operand)c0).toInt(0),((hsplet.variable.Operand)c4).toInt(0));
			longs.assign(index++,c0,0);
			longs.assign(index++,c0,0);
			longs.assign(index++,v52.value,0);
			longs.assign(index++,v53.value,0);
			hsplet.variable.Operand packet = this.v17;
			int packetIdx = 0;
			packet.assign(packetIdx++,this.v16.value.add(this.v88.value.toInt(0),c99,0).add(0,this.v88.value,0).add(0,c124,0),0);
			hsplet.function.ProgramCommand.gosub(context,((hsplet.variable.Operand)hsplet.variable.Scalar.fromLabel(23)).toInt(0));
		}
	}
	private void m11()
	{
		Context context = this.context;
		hsplet.variable.Operand packet = this.v17;
		int packetIdx = 0;
		packet.assign(packetIdx++,this.v16.value.add(v88.value.toInt(0),c99,0).add(0,v88.value,0).add(0,c100,0).add(0,c101,0),0);
		hsplet.variable.Operand base = this.v16;
		int toInt = ((hsplet.variable.Operand)v88).toInt(0);
		base.assign(toInt++,c2,0);
		hsplet.function.ProgramCommand.gosub(context,((hsplet.variable.Operand)hsplet.variable.Scalar.fromLabel(23)).toInt(0));
		hsplet.function.ProgramCommand.gosub(context,((hsplet.variable.Operand)hsplet.variable.Scalar.fromLabel(26)).toInt(0));
	}
	private void m12()
	{
		Context context = this.context;
		// A member entered (16385) or was already present (8192): its name goes to its slot of v16
		if(this.v87.value.eq(0,c140,0).or(0,this.v87.value.eq(0,c138,0),0).toInt(0) != 0)
		{
			hsplet.function.BasicCommand.memcpy(context,this.v16,((hsplet.variable.Operand)this.v88).toInt(0),v14,0,((hsplet.variable.Operand)c15).toInt(0),((hsplet.variable.Operand)c0).toInt(0),((hsplet.variable.Operand)c5).toInt(0));
			if(this.v87.value.eq(0,c140,0).toInt(0) != 0)
			{
				hsplet.variable.Operand packet = this.v17;
				int packetIdx = 0;
				packet.assign(packetIdx++,this.v16.value.add(this.v88.value.toInt(0),c99,0).add(0,this.v88.value,0).add(0,c100,0).add(0,c139,0),0);
				hsplet.function.ProgramCommand.gosub(context,((hsplet.variable.Operand)hsplet.variable.Scalar.fromLabel(23)).toInt(0));
			}
			hsplet.function.ProgramCommand.gosub(context,((hsplet.variable.Operand)hsplet.variable.Scalar.fromLabel(26)).toInt(0));
		}
		// A line (4103) or a shape (4104..4107): two points, drawn like m10's strokes
		if(this.v87.value.ge(0,c134,0).and(0,this.v87.value.le(0,c135,0),0).toInt(0) != 0)
		{
			if(v51.value.eq(0,this.v88.value,0).toInt(0) != 0)
			{
				hsplet.variable.Operand marks = this.v22;
				int marksIdx = ((hsplet.variable.Operand)c3).toInt(0);
				marks.assign(marksIdx++,c0,0);
				hsplet.variable.Operand longs = this.v23;
				int index = longs.getIndex(((hsplet.variable.Operand)c0).toInt(0),((hsplet.variable.Operand)c3).toInt(0));
				longs.assign(index++,v38.value.add(0,v52.value,0),0);
				longs.assign(index++,v39.value.add(0,v53.value,0),0);
				longs.assign(index++,c0,0);
				longs.assign(index++,c0,0);
			}
			hsplet.variable.Operand words = this.v21;
			int index = words.getIndex(((hsplet.variable.Operand)c0).toInt(0),((hsplet.variable.Operand)c4).toInt(0));
			words.assign(index++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.wpeek(context,v14.value,0,((hsplet.variable.Operand)c104).toInt(0))),0);
			words.assign(index++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.wpeek(context,v14.value,0,((hsplet.variable.Operand)c105).toInt(0))),0);
			words.assign(index++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.wpeek(context,v14.value,0,((hsplet.variable.Operand)c108).toInt(0))),0);
			words.assign(index++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.wpeek(context,v14.value,0,((hsplet.variable.Operand)c136).toInt(0))),0);
			hsplet.variable.Operand longs = this.v23;
			int index1 = longs.getIndex(((hsplet.variable.Operand)c0).toInt(0),((hsplet.variable.Operand)c4).toInt(0));
			longs.assign(index1++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.lpeek(context,v14.value,0,((hsplet.variable.Operand)c81).toInt(0))),0);
			longs.assign(index1++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.lpeek(context,v14.value,0,((hsplet.variable.Operand)c106).toInt(0))),0);
			longs.assign(index1++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.lpeek(context,v14.value,0,((hsplet.variable.Operand)c16).toInt(0))),0);
			longs.assign(index1++,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.lpeek(context,v14.value,0,((hsplet.variable.Operand)c53).toInt(0))),0);
			this.v68.assign(0,c4,0);
			this.v69.assign(0,c4,0);
			this.v65.assign(0,c3,0);
			this.v70.assign(0,((hsplet.variable.Operand)hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c13).toInt(0)))).add(0,c3,0).mod(0,c57,0),0);
			this.v71.assign(0,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c13).toInt(0))),0);
			this.v72.assign(0,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c23).toInt(0))),0);
			this.v73.assign(0,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c52).toInt(0))),0);
			this.v74.assign(0,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c76).toInt(0))),0);
			this.v75.assign(0,((hsplet.variable.Operand)hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c22).toInt(0)))).add(0,c3,0),0);
			this.v78.assign(0,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c20).toInt(0))),0);
			this.v79.assign(0,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c110).toInt(0))),0);
			this.v80.assign(0,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c79).toInt(0))),0);
			this.v76.assign(0,c4,0);
			this.v77.assign(0,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c111).toInt(0))),0);
			if(this.v87.value.ge(0,c137,0).toInt(0) != 0)
			{
				this.v81.assign(0,this.v87.value.sub(0,c92,0),0);
			} else {
				this.v81.assign(0,c0,0);
			}
			hsplet.function.ProgramCommand.gosub(context,((hsplet.variable.Operand)hsplet.variable.Scalar.fromLabel(25)).toInt(0));
		}
		// Another member asks this one for 128 pixels of the canvas from the long at 4
		if(this.v87.value.eq(0,c92,0).and(0,((hsplet.variable.Operand)hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c5).toInt(0)))).eq(0,v51.value,0),0).and(0,this.v88.value.ne(0,v51.value,0),0).toInt(0) != 0)
		{
			this.v26.assign(0,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.lpeek(context,v14.value,0,((hsplet.variable.Operand)c13).toInt(0))),0);
			hsplet.function.GuiCommand.gsel(context,((hsplet.variable.Operand)c4).toInt(0),0);
			if(context.startLoop(((hsplet.variable.Operand)c11).toInt(0),0))
			{
				do
				{
					hsplet.function.GuiCommand.pget(context,this.v26.value.add(0,context.cnt,0).mod(0,v52.value,0).toInt(0),this.v26.value.add(0,context.cnt,0).div(0,v52.value,0).toInt(0));
					hsplet.function.BasicCommand.poke(context,this.v15,0,((hsplet.variable.Operand)c22).add(0,((hsplet.variable.Operand)context.cnt).mul(0,c5,0),0).toInt(0),hsplet.variable.Scalar.fromValue(hsplet.function.GuiFunction.ginfo(context,((hsplet.variable.Operand)c58).toInt(0))),0);
					hsplet.function.BasicCommand.poke(context,this.v15,0,((hsplet.variable.Operand)c22).add(0,((hsplet.variable.Operand)context.cnt).mul(0,c5,0),0).add(0,c3,0).toInt(0),hsplet.variable.Scalar.fromValue(hsplet.function.GuiFunction.ginfo(context,((hsplet.variable.Operand)c142).toInt(0))),0);
					hsplet.function.BasicCommand.poke(context,this.v15,0,((hsplet.variable.Operand)c22).add(0,((hsplet.variable.Operand)context.cnt).mul(0,c5,0),0).add(0,c4,0).toInt(0),hsplet.variable.Scalar.fromValue(hsplet.function.GuiFunction.ginfo(context,((hsplet.variable.Operand)c90).toInt(0))),0);
				} while(context.nextLoop());
			}
			hsplet.function.GuiCommand.gsel(context,((hsplet.variable.Operand)c0).toInt(0),0);
			hsplet.function.BasicCommand.poke(context,this.v15,0,((hsplet.variable.Operand)c0).toInt(0),v51,0);
			hsplet.function.BasicCommand.wpoke(context,this.v15,0,((hsplet.variable.Operand)c3).toInt(0),((hsplet.variable.Operand)c127).toInt(0));
			hsplet.function.BasicCommand.poke(context,this.v15,0,((hsplet.variable.Operand)c5).toInt(0),this.v88,0);
			hsplet.function.BasicCommand.lpoke(context,this.v15,0,((hsplet.variable.Operand)c13).toInt(0),this.v26.toInt(0));
			(((hsplet.variable.Operand)context.stat)).assign(0,hsplet.variable.Scalar.fromValue(l0.sockputb(this.v15,0,((hsplet.variable.Operand)c0).toInt(0),((hsplet.variable.Operand)c14).toInt(0),((hsplet.variable.Operand)v50).toInt(0))),0);
		}
		// 128 pixels of the picture for this member: drawn, the next ones asked for, the progress shown
		if(this.v87.value.eq(0,c127,0).and(0,((hsplet.variable.Operand)hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c5).toInt(0)))).eq(0,v51.value,0),0).toInt(0) != 0)
		{
			hsplet.variable.Operand scratch = this.v26;
			scratch.assign(0,hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.lpeek(context,v14.value,0,((hsplet.variable.Operand)c13).toInt(0))),0);
			scratch.assign(((hsplet.variable.Operand)c3).toInt(0),v52.value.mul(0,v53.value,0),0);
			hsplet.function.GuiCommand.gsel(context,((hsplet.variable.Operand)c4).toInt(0),0);
			if(context.startLoop(((hsplet.variable.Operand)c11).toInt(0),0))
			{
				do
				{
					hsplet.function.GuiCommand.color(context,hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c22).add(0,((hsplet.variable.Operand)context.cnt).mul(0,c5,0),0).toInt(0)),hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c22).add(0,((hsplet.variable.Operand)context.cnt).mul(0,c5,0),0).add(0,c3,0).toInt(0)),hsplet.function.BasicFunction.peek(context,v14.value,0,((hsplet.variable.Operand)c22).add(0,((hsplet.variable.Operand)context.cnt).mul(0,c5,0),0).add(0,c4,0).toInt(0)));
					hsplet.function.GuiCommand.pset(context,this.v26.value.add(0,context.cnt,0).mod(0,v52.value,0).toInt(0),this.v26.value.add(0,context.cnt,0).div(0,v52.value,0).toInt(0));
				} while(context.nextLoop());
			}
			hsplet.function.GuiCommand.gsel(context,((hsplet.variable.Operand)c0).toInt(0),0);
			hsplet.variable.Operand mode = this.v65;
			int modeIdx = 0;
			mode.assign(modeIdx++,c3,0);
			hsplet.variable.Operand longs = this.v23;
			int index = longs.getIndex(((hsplet.variable.Operand)c0).toInt(0),((hsplet.variable.Operand)c4).toInt(0));
			longs.assign(index++,c0,0);
			longs.assign(index++,c0,0);
			longs.assign(index++,v52.value,0);
			longs.assign(index++,v53.value,0);
			// gosub 33 below uses v26 too, so whether these were the last pixels is kept apart
			hsplet.variable.Operand last = this.v26.value.add(0,c11,0).ge(0,this.v26.value,((hsplet.variable.Operand)c3).toInt(0));
			if(last.toInt(0) == 0)
			{
				hsplet.function.BasicCommand.poke(context,this.v15,0,((hsplet.variable.Operand)c0).toInt(0),v51,0);
				hsplet.function.BasicCommand.wpoke(context,this.v15,0,((hsplet.variable.Operand)c3).toInt(0),((hsplet.variable.Operand)c92).toInt(0));
				hsplet.function.BasicCommand.poke(context,this.v15,0,((hsplet.variable.Operand)c5).toInt(0),this.v88,0);
				hsplet.function.BasicCommand.lpoke(context,this.v15,0,((hsplet.variable.Operand)c13).toInt(0),this.v26.value.add(0,c11,0).toInt(0));
				(((hsplet.variable.Operand)context.stat)).assign(0,hsplet.variable.Scalar.fromValue(l0.sockputb(this.v15,0,((hsplet.variable.Operand)c0).toInt(0),((hsplet.variable.Operand)c14).toInt(0),((hsplet.variable.Operand)v50).toInt(0))),0);
			}
			// the percentage received, redrawn in its status row when it changed
			scratch.assign(((hsplet.variable.Operand)c4).toInt(0),hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.limit(this.v26.value.add(0,c11,0).mul(0,c118,0).div(0,this.v26.value,((hsplet.variable.Operand)c3).toInt(0)).toInt(0),((hsplet.variable.Operand)c0).toInt(0),((hsplet.variable.Operand)c118).toInt(0))),0);
			if(this.v26.value.ne(((hsplet.variable.Operand)c4).toInt(0),this.v26.value.mul(0,c118,0).div(0,this.v26.value,((hsplet.variable.Operand)c3).toInt(0)),0).toInt(0) != 0)
			{
				if(this.v61.value.lt(0,c21,0).toInt(0) != 0)
				{
					hsplet.variable.Operand packet = this.v17;
					packet.assign(0,((hsplet.variable.Operand)c95).add(0,c132,0),0);
					if(context.startLoop(this.v26.value.div(((hsplet.variable.Operand)c4).toInt(0),c20,0).toInt(0),0))
					{
						do
						{
							packet.assign(0,this.v17.value.add(0,c130,0),0);
						} while(context.nextLoop());
					}
					if(context.startLoop(((hsplet.variable.Operand)c20).sub(0,this.v26.value.div(((hsplet.variable.Operand)c4).toInt(0),c20,0),0).toInt(0),0))
					{
						do
						{
							packet.assign(0,this.v17.value.add(0,c131,0),0);
						} while(context.nextLoop());
					}
					packet.assign(0,this.v17.value.add(0,c132,0).add(0,this.v26.value,((hsplet.variable.Operand)c4).toInt(0)).add(0,c133,0),0);
					hsplet.function.BasicCommand.memcpy(context,this.v48,0,this.v17,0,((hsplet.variable.Operand)hsplet.variable.Scalar.fromValue(hsplet.function.BasicFunction.strlen(context,((hsplet.variable.Operand)this.v17).toByteString(0)))).add(0,c3,0).toInt(0),this.v61.value.mul(0,c17,0).toInt(0),((hsplet.variable.Operand)c0).toInt(0));
				}
				hsplet.function.ProgramCommand.gosub(context,((hsplet.variable.Operand)hsplet.variable.Scalar.fromLabel(33)).toInt(0));
			}
			if(last.toInt(0) != 0)
			{
				hsplet.variable.Operand packet = this.v17;
				int packetIdx = 0;
				packet.assign(packetIdx++,c129,0);
				hsplet.function.ProgramCommand.gosub(context,((hsplet.variable.Operand)hsplet.variable.Scalar.fromLabel(23)).toInt(0));
			}
		}
	}
  
	/**
	 * Holds the program's variables (v*) and constants (c*) as fields. m13 reads and updates them in
	 * place, so the order of steps inside m13 is part of its behaviour.
	 */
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
							} else if (v21.value.sub(v66.value.toInt(0), v21.value, v66.value.sub(0, c4, 0).toInt(0)).eq(0, v21.value.sub(v66.value.sub(0, c4, 0).toInt(0), v21.value, v66.value.sub(0, c13, 0).toInt(0)), 0).and(0, v21.value.sub(v66.value.add(0, c3, 0).toInt(0), v21.value, v66.value.sub(0, c3, 0).toInt(0)).eq(0, v21.value.sub(v66.value.sub(0, c3, 0).toInt(0), v21.value, v66.value.sub(0, c5, 0).toInt(0)), 0), 0).toInt(0) != 0 && Scalar.fromValue(BasicFunction.abs(v21.value.sub(v66.value.toInt(0), v21.value, v66.value.sub(0, c13, 0).toInt(0)).toInt(0))).lt(0, c11, 0).and(0, Scalar.fromValue(BasicFunction.abs(v21.value.sub(v66.value.add(0, c3, 0).toInt(0), v21.value, v66.value.sub(0, c5, 0).toInt(0)).toInt(0))).lt(0, c11, 0), 0).toInt(0) != 0) {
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
  
    /**
     * m16 fills the buffer v15 that m17 sends with sockputb, so any field written into v15 after the
     * send in m17 is not part of that packet.
     */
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
  
    /**
     * Both methods write the shared p56 and p57 fields right before calling subroutine 10. Any call to
     * one method placed between the other's parameter setup and its call would overwrite those values.
     */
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
                    // c3 of row v76. Only entries 1 to 3 move with cnt.
                    this.v99.assign(0, this.v21.value, this.v21.getIndex(this.c0.toInt(0), this.v76.toInt(0)));
                    this.v99.assign(1, this.v21.value, this.v21.getIndex(this.context.cnt.mul(0, this.c13, 0).toInt(0), this.v76.toInt(0)));
                    // limit keeps the computed index between c0 and v69*c4 - c4, so large cnt
                    // values reuse the last allowed element. v100 below uses a different upper
                    // bound, v69*c4 - c3.
                    this.v99.assign(2, this.v21.value, this.v21.getIndex(Scalar.fromValue(BasicFunction.limit(this.context.cnt.mul(0, this.c13, 0).add(0, this.c4, 0).toInt(0), this.c0.toInt(0), this.v69.value.mul(0, this.c4, 0).sub(0, this.c4, 0).toInt(0))).toInt(0), this.v76.toInt(0)));
                    this.v99.assign(3, this.v21.value, this.v21.getIndex(Scalar.fromValue(BasicFunction.limit(this.context.cnt.mul(0, this.c13, 0).add(0, this.c13, 0).toInt(0), this.c0.toInt(0), this.v69.value.mul(0, this.c4, 0).sub(0, this.c4, 0).toInt(0))).toInt(0), this.v76.toInt(0)));
                    this.v100.assign(0, this.v21.value, this.v21.getIndex(this.c3.toInt(0), this.v76.toInt(0)));
                    this.v100.assign(1, this.v21.value, this.v21.getIndex(this.context.cnt.mul(0, this.c13, 0).add(0, this.c3, 0).toInt(0), this.v76.toInt(0)));
                    this.v100.assign(2, this.v21.value, this.v21.getIndex(Scalar.fromValue(BasicFunction.limit(this.context.cnt.mul(0, this.c13, 0).add(0, this.c5, 0).toInt(0), this.c0.toInt(0), this.v69.value.mul(0, this.c4, 0).sub(0, this.c3, 0).toInt(0))).toInt(0), this.v76.toInt(0)));
                    this.v100.assign(3, this.v21.value, this.v21.getIndex(Scalar.fromValue(BasicFunction.limit(this.context.cnt.mul(0, this.c13, 0).add(0, this.c23, 0).toInt(0), this.c0.toInt(0), this.v69.value.mul(0, this.c4, 0).sub(0, this.c3, 0).toInt(0))).toInt(0), this.v76.toInt(0)));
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
                    GuiCommand.line(this.context, this.v26.toInt(0), this.v26.toInt(this.c3.toInt(0)), this.v26, 0, this.v26.value.sub(this.c5.toInt(0), this.c3, 0), 0);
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
					this.v99.assign(0, v21.value, v21.getIndex(c0.toInt(0), v76.toInt(0)));
					this.v99.assign(1, v21.value, v21.getIndex(((Operand) cc.cnt).mul(0, c13, 0).toInt(0), v76.toInt(0)));
					// The right and bottom ends are clamped to the range c0 to v69*c4-c4. This
					// keeps a segment near the edge from running past that bound. The v100 values
					// below use the bound v69*c4-c3 instead.
					this.v99.assign(2, v21.value, v21.getIndex(Scalar.fromValue(BasicFunction.limit(((Operand) cc.cnt).mul(0, c13, 0).add(0, c4, 0).toInt(0), c0.toInt(0), v69.value.mul(0, c4, 0).sub(0, c4, 0).toInt(0))).toInt(0), v76.toInt(0)));
					this.v99.assign(3, v21.value, v21.getIndex(Scalar.fromValue(BasicFunction.limit(((Operand) cc.cnt).mul(0, c13, 0).add(0, c13, 0).toInt(0), c0.toInt(0), v69.value.mul(0, c4, 0).sub(0, c4, 0).toInt(0))).toInt(0), v76.toInt(0)));
					this.v100.assign(0, v21.value, v21.getIndex(c3.toInt(0), v76.toInt(0)));
					this.v100.assign(1, v21.value, v21.getIndex(((Operand) cc.cnt).mul(0, c13, 0).add(0, c3, 0).toInt(0), v76.toInt(0)));
					this.v100.assign(2, v21.value, v21.getIndex(Scalar.fromValue(BasicFunction.limit(((Operand) cc.cnt).mul(0, c13, 0).add(0, c5, 0).toInt(0), c0.toInt(0), v69.value.mul(0, c4, 0).sub(0, c3, 0).toInt(0))).toInt(0), v76.toInt(0)));
					this.v100.assign(3, v21.value, v21.getIndex(Scalar.fromValue(BasicFunction.limit(((Operand) cc.cnt).mul(0, c13, 0).add(0, c23, 0).toInt(0), c0.toInt(0), v69.value.mul(0, c4, 0).sub(0, c3, 0).toInt(0))).toInt(0), v76.toInt(0)));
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
					GuiCommand.line(cc, this.v26.toInt(0), this.v26.toInt(c3.toInt(0)), this.v26, 0, this.v26.value.sub(c5.toInt(0), c3, 0), 0);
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
					// computed index of row v76, so the clamp bounds the index into that row.
					// Indexes past the upper bound read the bound's element again.
					xPoints.assign(xIndex++, v21.value, v21.getIndex(((Operand) c0).toInt(0), v76.toInt(0)));
					xPoints.assign(xIndex++, v21.value, v21.getIndex(((Operand) context.cnt).mul(0, c13, 0).toInt(0), v76.toInt(0)));
					xPoints.assign(xIndex++, v21.value, v21.getIndex(
							((Operand) Scalar.fromValue(BasicFunction.limit(((Operand) context.cnt).mul(0, c13, 0)
							.add(0, c4, 0).toInt(0), ((Operand) c0).toInt(0),
							v69.value.mul(0, c4, 0).sub(0, c4, 0).toInt(0)))).toInt(0), v76.toInt(0)));
					xPoints.assign(xIndex++, v21.value, v21.getIndex(
							((Operand) Scalar.fromValue(BasicFunction.limit(((Operand) context.cnt).mul(0, c13, 0)
							.add(0, c13, 0).toInt(0), ((Operand) c0).toInt(0),
							v69.value.mul(0, c4, 0).sub(0, c4, 0).toInt(0)))).toInt(0), v76.toInt(0)));

					Operand yPoints = v100;
					int yIndex = 0;
					// The y upper bound is v69*c4 - c3, where x uses v69*c4 - c4, so the two
					// ranges differ by the gap between c4 and c3.
					yPoints.assign(yIndex++, v21.value, v21.getIndex(((Operand) c3).toInt(0), v76.toInt(0)));
					yPoints.assign(yIndex++, v21.value, v21.getIndex(((Operand) context.cnt).mul(0, c13, 0).add(0, c3, 0).toInt(0), v76.toInt(0)));
					yPoints.assign(yIndex++, v21.value, v21.getIndex(
							((Operand) Scalar.fromValue(BasicFunction.limit(((Operand) context.cnt).mul(0, c13, 0)
							.add(0, c5, 0).toInt(0), ((Operand) c0).toInt(0),
							v69.value.mul(0, c4, 0).sub(0, c3, 0).toInt(0)))).toInt(0), v76.toInt(0)));
					yPoints.assign(yIndex++, v21.value, v21.getIndex(
							((Operand) Scalar.fromValue(BasicFunction.limit(((Operand) context.cnt).mul(0, c13, 0)
							.add(0, c23, 0).toInt(0), ((Operand) c0).toInt(0),
							v69.value.mul(0, c4, 0).sub(0, c3, 0).toInt(0)))).toInt(0), v76.toInt(0)));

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
							((Operand) v26).toInt(((Operand) c3).toInt(0)), v26, 0,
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
  
    // Drawing routines of the class start: m26 repaints a boxed list of messages,
    // m27 repaints a colour panel with one gradient bar per colour component,
    // tick rows, sample swatches and a grid of colour cells.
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
  
    /**
     * Draws both scroll bars and the corner pieces from v38, v39, v47, v52, v53, v24 and v25. It
     * then recomputes v24, v25 and the v23 bounds, so those values are valid only after this has
     * run.
     */
    private void m28() {
        Context context = this.context;
        //縦方向がはみ出す場合はスクロールバーを描画する
        if (v47.value.mul(0, v53.value, 0).gt(0, v39.value, 0).toInt(0) != 0) {
            // Subroutine 8 takes its arguments only through p43 to p47. All five are set again
            // before every call, because a value left out would carry over from the previous call.
            this.p43 = Scalar.fromValue(v38.value.add(0, c13, 0).toInt(0));
            this.p44 = Scalar.fromValue(((Operand) c13).toInt(0));
            this.p45 = Scalar.fromValue(v38.value.add(0, c85, 0).toInt(0));
            this.p46 = Scalar.fromValue(((Operand) c85).toInt(0));
            // p47 gets the 0 or 1 result of a comparison, so this piece gets the non-zero flag
            // only while v101 equals c4.
            this.p47 = Scalar.fromValue(v101.value.eq(0, c4, 0).toInt(0));
            Operand functionResult = ProgramCommand.call(context, 8);
            // A null result leaves stat holding its previous value rather than clearing it.
            if (functionResult != null) {
                ((Operand) context.stat).assign(0, functionResult, 0);
            }
            this.p43 = Scalar.fromValue(v38.value.add(0, c13, 0).toInt(0));
            this.p44 = Scalar.fromValue(v39.value.sub(0, c52, 0).toInt(0));
            this.p45 = Scalar.fromValue(v38.value.add(0, c85, 0).toInt(0));
            this.p46 = Scalar.fromValue(v39.value.add(0, c5, 0).toInt(0));
            this.p47 = Scalar.fromValue(v62.value.eq(0, c23, 0).toInt(0));
            Operand functionResult1 = ProgramCommand.call(context, 8);
            if (functionResult1 != null) {
                ((Operand) context.stat).assign(0, functionResult1, 0);
            }
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
            // The track box starts at c152 and stops c75 short of v39, matching the range the
            // thumb below is placed in.
            GuiCommand.boxf(context, v38.value.add(0, c13, 0).toInt(0), ((Operand) c152).toInt(0), v38.value.add(0, c85, 0), 0, v39.value.sub(0, c75, 0), 0);
            this.p43 = Scalar.fromValue(v38.value.add(0, c13, 0).toInt(0));
            this.p44 = Scalar.fromValue(((Operand) c152).add(0, this.v25.value, 0).toInt(0));
            this.p45 = Scalar.fromValue(v38.value.add(0, c85, 0).toInt(0));
            // The thumb end is c152 + v25 + (v39 - c148) * v39 / v47 / v53. The double conversion
            // keeps the ratio fractional until the final toInt. For example, a track (v39 - c148)
            // of 100 with v39 = 200 and v47 * v53 = 400 gives a thumb 50 long.
            this.p46 = Scalar.fromValue(((Operand) c152).add(0, ((Operand) Scalar.fromValue(BasicFunction.double_(v39.value.sub(0, c148, 0).toDouble(0)))).mul(0, v39.value, 0).div(0, v47.value, 0).div(0, v53.value, 0), 0).add(0, this.v25.value, 0).toInt(0));
            this.p47 = c0;
            Operand functionResult2 = ProgramCommand.call(context, 8);
            if (functionResult2 != null) {
                ((Operand) context.stat).assign(0, functionResult2, 0);
            }
        } else {
            // With no vertical overflow, indices 0 and 1 of v25 are reset to c0 so no stale scroll
            // offset survives.
            Operand target = this.v25;
            int i = 0;
            target.assign(i++, c0, 0);
            target.assign(i++, c0, 0);
            this.p43 = Scalar.fromValue(v38.value.add(0, c13, 0).toInt(0));
            this.p44 = Scalar.fromValue(((Operand) c13).toInt(0));
            this.p45 = Scalar.fromValue(v38.value.add(0, c85, 0).toInt(0));
            this.p46 = Scalar.fromValue(((Operand) c85).toInt(0));
            // A fixed c3 flag replaces the comparison used in the overflow branch, so both end
            // pieces get the same flag here.
            this.p47 = Scalar.fromValue(((Operand) c3).toInt(0));
            Operand functionResult3 = ProgramCommand.call(context, 8);
            if (functionResult3 != null) {
                ((Operand) context.stat).assign(0, functionResult3, 0);
            }
            this.p43 = Scalar.fromValue(v38.value.add(0, c13, 0).toInt(0));
            this.p44 = Scalar.fromValue(v39.value.sub(0, c52, 0).toInt(0));
            this.p45 = Scalar.fromValue(v38.value.add(0, c85, 0).toInt(0));
            this.p46 = Scalar.fromValue(v39.value.add(0, c5, 0).toInt(0));
            this.p47 = Scalar.fromValue(((Operand) c3).toInt(0));
            Operand functionResult4 = ProgramCommand.call(context, 8);
            if (functionResult4 != null) {
                ((Operand) context.stat).assign(0, functionResult4, 0);
            }
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
            GuiCommand.boxf(context, v38.value.add(0, c23, 0).toInt(0), ((Operand) c23).toInt(0), v38.value.add(0, c79, 0), 0, c79, 0);
            GuiCommand.boxf(context, v38.value.add(0, c23, 0).toInt(0), v39.value.sub(0, c23, 0).toInt(0), v38.value.add(0, c79, 0), 0, v39.value.add(0, c4, 0), 0);
            this.p43 = Scalar.fromValue(v38.value.add(0, c13, 0).toInt(0));
            this.p44 = Scalar.fromValue(((Operand) c152).toInt(0));
            this.p45 = Scalar.fromValue(v38.value.add(0, c85, 0).toInt(0));
            this.p46 = Scalar.fromValue(v39.value.sub(0, c75, 0).toInt(0));
            this.p47 = c0;
            Operand functionResult5 = ProgramCommand.call(context, 8);
            if (functionResult5 != null) {
                ((Operand) context.stat).assign(0, functionResult5, 0);
            }
        }
        //横方向がはみ出す場合はスクロールバーを描画する
        if (v47.value.mul(0, v52.value, 0).gt(0, v38.value, 0).toInt(0) != 0) {
            // This mirrors the vertical bar with x and y swapped, using v38, v52 and v24 in place
            // of v39, v53 and v25.
            this.p43 = Scalar.fromValue(((Operand) c13).toInt(0));
            this.p44 = Scalar.fromValue(v39.value.add(0, c13, 0).toInt(0));
            this.p45 = Scalar.fromValue(((Operand) c85).toInt(0));
            this.p46 = Scalar.fromValue(v39.value.add(0, c85, 0).toInt(0));
            this.p47 = Scalar.fromValue(v62.value.eq(0, c52, 0).toInt(0));
            Operand functionResult6 = ProgramCommand.call(context, 8);
            if (functionResult6 != null) {
                ((Operand) context.stat).assign(0, functionResult6, 0);
            }
            this.p43 = Scalar.fromValue(v38.value.sub(0, c52, 0).toInt(0));
            this.p44 = Scalar.fromValue(v39.value.add(0, c13, 0).toInt(0));
            this.p45 = Scalar.fromValue(v38.value.add(0, c5, 0).toInt(0));
            this.p46 = Scalar.fromValue(v39.value.add(0, c85, 0).toInt(0));
            this.p47 = Scalar.fromValue(v62.value.eq(0, c76, 0).toInt(0));
            Operand functionResult7 = ProgramCommand.call(context, 8);
            if (functionResult7 != null) {
                ((Operand) context.stat).assign(0, functionResult7, 0);
            }
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
            GuiCommand.boxf(context, ((Operand) c152).toInt(0), v39.value.add(0, c13, 0).toInt(0), v38.value.sub(0, c75, 0), 0, v39.value.add(0, c85, 0), 0);
            this.p43 = Scalar.fromValue(((Operand) c152).add(0, this.v24.value, 0).toInt(0));
            this.p44 = Scalar.fromValue(v39.value.add(0, c13, 0).toInt(0));
            // This uses the same length formula as the vertical thumb, so the thumb's share of the
            // track equals v38 / (v47 * v52).
            this.p45 = Scalar.fromValue(((Operand) c152).add(0, ((Operand) Scalar.fromValue(BasicFunction.double_(v38.value.sub(0, c148, 0).toDouble(0)))).mul(0, v38.value, 0).div(0, v47.value, 0).div(0, v52.value, 0), 0).add(0, this.v24.value, 0).toInt(0));
            this.p46 = Scalar.fromValue(v39.value.add(0, c85, 0).toInt(0));
            this.p47 = c0;
            Operand functionResult8 = ProgramCommand.call(context, 8);
            if (functionResult8 != null) {
                ((Operand) context.stat).assign(0, functionResult8, 0);
            }
        } else {
            // Indices 0 and 1 of v24 are reset to c0 when the content fits horizontally.
            Operand target = this.v24;
            int i = 0;
            target.assign(i++, c0, 0);
            target.assign(i++, c0, 0);
            this.p43 = Scalar.fromValue(((Operand) c13).toInt(0));
            this.p44 = Scalar.fromValue(v39.value.add(0, c13, 0).toInt(0));
            this.p45 = Scalar.fromValue(((Operand) c85).toInt(0));
            this.p46 = Scalar.fromValue(v39.value.add(0, c85, 0).toInt(0));
            this.p47 = Scalar.fromValue(((Operand) c3).toInt(0));
            Operand functionResult9 = ProgramCommand.call(context, 8);
            if (functionResult9 != null) {
                ((Operand) context.stat).assign(0, functionResult9, 0);
            }
            this.p43 = Scalar.fromValue(v38.value.sub(0, c52, 0).toInt(0));
            this.p44 = Scalar.fromValue(v39.value.add(0, c13, 0).toInt(0));
            this.p45 = Scalar.fromValue(v38.value.add(0, c5, 0).toInt(0));
            this.p46 = Scalar.fromValue(v39.value.add(0, c85, 0).toInt(0));
            this.p47 = Scalar.fromValue(((Operand) c3).toInt(0));
            Operand functionResult10 = ProgramCommand.call(context, 8);
            if (functionResult10 != null) {
                ((Operand) context.stat).assign(0, functionResult10, 0);
            }
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
            GuiCommand.boxf(context, ((Operand) c23).toInt(0), v39.value.add(0, c23, 0).toInt(0), c79, 0, v39.value.add(0, c79, 0), 0);
            GuiCommand.boxf(context, v38.value.sub(0, c23, 0).toInt(0), v39.value.add(0, c23, 0).toInt(0), v38.value.add(0, c4, 0), 0, v39.value.add(0, c79, 0), 0);
            this.p43 = Scalar.fromValue(((Operand) c152).toInt(0));
            this.p44 = Scalar.fromValue(v39.value.add(0, c13, 0).toInt(0));
            this.p45 = Scalar.fromValue(v38.value.sub(0, c75, 0).toInt(0));
            this.p46 = Scalar.fromValue(v39.value.add(0, c85, 0).toInt(0));
            this.p47 = c0;
            Operand functionResult11 = ProgramCommand.call(context, 8);
            if (functionResult11 != null) {
                ((Operand) context.stat).assign(0, functionResult11, 0);
            }
        }
        GuiCommand.color(context, ((Operand) c10).toInt(0), ((Operand) c11).toInt(0), ((Operand) c12).toInt(0));
        // context.cnt runs from 0 over c13 passes. Each line spans cnt on either side of a fixed
        // point, so every pass draws a row 2 wider and the rows stack into four triangles.
        if (context.startLoop(((Operand) c13).toInt(0), 0)) {
            do {
                GuiCommand.line(context, v38.value.add(0, c22, 0).sub(0, context.cnt, 0).toInt(0), ((Operand) c52).add(0, context.cnt, 0).toInt(0), v38.value.add(0, c22, 0).add(0, context.cnt, 0), 0, ((Operand) c52).add(0, context.cnt, 0), 0);
                GuiCommand.line(context, v38.value.add(0, c22, 0).sub(0, context.cnt, 0).toInt(0), v39.value.add(0, c3, 0).sub(0, context.cnt, 0).toInt(0), v38.value.add(0, c22, 0).add(0, context.cnt, 0), 0, v39.value.add(0, c3, 0).sub(0, context.cnt, 0), 0);
                GuiCommand.line(context, ((Operand) c52).add(0, context.cnt, 0).toInt(0), v39.value.add(0, c22, 0).sub(0, context.cnt, 0).toInt(0), ((Operand) c52).add(0, context.cnt, 0), 0, v39.value.add(0, c22, 0).add(0, context.cnt, 0), 0);
                GuiCommand.line(context, v38.value.add(0, c3, 0).sub(0, context.cnt, 0).toInt(0), v39.value.add(0, c22, 0).sub(0, context.cnt, 0).toInt(0), v38.value.add(0, c3, 0).sub(0, context.cnt, 0), 0, v39.value.add(0, c22, 0).add(0, context.cnt, 0), 0);
            } while (context.nextLoop());
        }
        // The colour is set again here because the loop above may be skipped.
        GuiCommand.color(context, ((Operand) c10).toInt(0), ((Operand) c11).toInt(0), ((Operand) c12).toInt(0));
        GuiCommand.boxf(context, v38.value.add(0, c5, 0).toInt(0), v39.value.add(0, c5, 0).toInt(0), v38.value.add(0, c85, 0), 0, v39.value.add(0, c85, 0), 0);
        GuiCommand.color(context, ((Operand) c7).toInt(0), ((Operand) c8).toInt(0), ((Operand) c9).toInt(0));
        // The colour set just before is replaced when v47 is below c4, so the boxes below use the
        // other colour.
        if (v47.value.lt(0, c4, 0).toInt(0) != 0) {
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
        }
        if (context.startLoop(((Operand) c76).toInt(0), 0)) {
            do {
                // Each pass draws a one-pixel column moved right by cnt whose top rises by cnt, so
                // the c76 passes form a ramp.
                GuiCommand.boxf(context, v38.value.add(0, c13, 0).add(0, context.cnt, 0).toInt(0), v39.value.add(0, c79, 0).sub(0, context.cnt, 0).toInt(0), v38.value.add(0, c13, 0).add(0, context.cnt, 0), 0, v39.value.add(0, c13, 0), 0);
            } while (context.nextLoop());
        }
        if (v47.value.ge(0, c4, 0).toInt(0) != 0) {
            GuiCommand.color(context, ((Operand) c8).toInt(0), ((Operand) c8).toInt(0), ((Operand) c8).toInt(0));
            GuiCommand.line(context, v38.value.add(0, c13, 0).toInt(0), v39.value.add(0, c13, 0).toInt(0), v38.value.add(0, c20, 0), 0, v39.value.add(0, c13, 0), 0);
            GuiCommand.line(context, v38.value.add(0, c13, 0).toInt(0), v39.value.add(0, c110, 0).toInt(0), null, 0, null, 0);
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
            GuiCommand.line(context, v38.value.add(0, c23, 0).toInt(0), v39.value.add(0, c20, 0).toInt(0), v38.value.add(0, c110, 0), 0, v39.value.add(0, c13, 0), 0);
        }
        // The second ramp takes its colour from v47 against c13, independent of the c4 test above.
        if (v47.value.le(0, c13, 0).toInt(0) != 0) {
            GuiCommand.color(context, ((Operand) c7).toInt(0), ((Operand) c8).toInt(0), ((Operand) c9).toInt(0));
        } else {
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
        }
        if (context.startLoop(((Operand) c76).toInt(0), 0)) {
            do {
                GuiCommand.boxf(context, v38.value.add(0, c13, 0).add(0, context.cnt, 0).toInt(0), v39.value.add(0, c85, 0).sub(0, context.cnt, 0).toInt(0), v38.value.add(0, c13, 0).add(0, context.cnt, 0), 0, v39.value.add(0, c79, 0), 0);
            } while (context.nextLoop());
        }
        if (v47.value.le(0, c13, 0).toInt(0) != 0) {
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
            GuiCommand.line(context, v38.value.add(0, c79, 0).toInt(0), v39.value.add(0, c79, 0).toInt(0), v38.value.add(0, c79, 0), 0, v39.value.add(0, c52, 0), 0);
            GuiCommand.line(context, v38.value.add(0, c23, 0).toInt(0), v39.value.add(0, c79, 0).toInt(0), null, 0, null, 0);
            GuiCommand.color(context, ((Operand) c8).toInt(0), ((Operand) c8).toInt(0), ((Operand) c8).toInt(0));
            GuiCommand.line(context, v38.value.add(0, c23, 0).toInt(0), v39.value.add(0, c79, 0).toInt(0), v38.value.add(0, c110, 0), 0, v39.value.add(0, c52, 0), 0);
        }
        // Only the two bar regions are refreshed here, before the final redraw with c0 and no
        // region given.
        GuiCommand.redraw(context, c3, 0, v38.value.add(0, c13, 0).toInt(0), ((Operand) c13).toInt(0), c20, 0, v39, 0);
        GuiCommand.redraw(context, c3, 0, ((Operand) c13).toInt(0), v39.value.add(0, c13, 0).toInt(0), v38.value.add(0, c110, 0), 0, c20, 0);
        GuiCommand.redraw(context, c0, 0, 0, 0, null, 0, null, 0);
        //v23の各要素を範囲内に収める
        Operand value = this.v23.value;
        if (value.gt(value.getIndex(((Operand) c0).toInt(0), ((Operand) c4).toInt(0)), c0, 0).toInt(0) != 0) {
            Operand target = this.v23;
            int index = target.getIndex(((Operand) c0).toInt(0), ((Operand) c4).toInt(0));
            target.assign(index++, c0, 0);
        }
        Operand value1 = this.v23.value;
        if (value1.gt(value1.getIndex(((Operand) c3).toInt(0), ((Operand) c4).toInt(0)), c0, 0).toInt(0) != 0) {
            Operand target = this.v23;
            int index = target.getIndex(((Operand) c3).toInt(0), ((Operand) c4).toInt(0));
            target.assign(index++, c0, 0);
        }
        Operand value2 = this.v23.value;
        if (value2.lt(value2.getIndex(((Operand) c4).toInt(0), ((Operand) c4).toInt(0)), v38.value, 0).toInt(0) != 0) {
            Operand target = this.v23;
            int index = target.getIndex(((Operand) c4).toInt(0), ((Operand) c4).toInt(0));
            target.assign(index++, v38.value, 0);
        }
        Operand value3 = this.v23.value;
        if (value3.lt(value3.getIndex(((Operand) c5).toInt(0), ((Operand) c4).toInt(0)), v39.value, 0).toInt(0) != 0) {
            Operand target = this.v23;
            int index = target.getIndex(((Operand) c5).toInt(0), ((Operand) c4).toInt(0));
            target.assign(index++, v39.value, 0);
        }
        Operand counter = this.v65;
        int i = 0;
        // Index 0 of v65 is set to c3 on every call, whichever branch follows.
        counter.assign(i++, c3, 0);
        // When the content fits, v24[0] becomes c0 and v23 at (c4, c4) takes the full content
        // width int(v47 * v52).
        if (v47.value.mul(0, v52.value, 0).le(0, v38.value, 0).toInt(0) != 0) {
            Operand target = this.v24;
            int i1 = 0;
            target.assign(i1++, c0, 0);
            Operand segment = this.v23;
            int index = segment.getIndex(((Operand) c4).toInt(0), ((Operand) c4).toInt(0));
            segment.assign(index++, Scalar.fromValue(BasicFunction.int_(v47.value.mul(0, v52.value, 0).toInt(0))), 0);
        } else {
            Operand target = this.v24;
            int position = ((Operand) c3).toInt(0);
            // Index c3 of v24 gets v24[0] converted from track pixels to content units: (v52 - v38
            // / v47) * v24 / (track - thumb), with the thumb computed as in the bar above. For
            // example, v52 = 40, v38 = 200, v47 = 10 and a track of 100 give a thumb of 50, so (40
            // - 20) * 25 / 50 maps a v24 of 25 to 10.
            target.assign(position++,
                    v52.value.sub(0, ((Operand) Scalar.fromValue(BasicFunction.double_(v38.value.toDouble(0)))).div(0, v47.value, 0), 0).mul(0, this.v24.value, 0).div(0, v38.value.sub(0, c148, 0).sub(0, ((Operand) Scalar.fromValue(BasicFunction.double_(v38.value.sub(0, c148, 0).toDouble(0)))).mul(0, v38.value, 0).div(0, v47.value, 0).div(0, v52.value, 0), 0), 0),
                    0);
        }
        // This is the vertical counterpart, using v53, v39, v25 and first index c5 in place of
        // v52, v38, v24 and c4.
        if (v47.value.mul(0, v53.value, 0).le(0, v39.value, 0).toInt(0) != 0) {
            Operand target = this.v25;
            int i1 = 0;
            target.assign(i1++, c0, 0);
            Operand segment = this.v23;
            int index = segment.getIndex(((Operand) c5).toInt(0), ((Operand) c4).toInt(0));
            segment.assign(index++, Scalar.fromValue(BasicFunction.int_(v47.value.mul(0, v53.value, 0).toInt(0))), 0);
        } else {
            Operand target = this.v25;
            int position = ((Operand) c3).toInt(0);
            target.assign(position++,
                    v53.value.sub(0, ((Operand) Scalar.fromValue(BasicFunction.double_(v39.value.toDouble(0)))).div(0, v47.value, 0), 0).mul(0, this.v25.value, 0).div(0, v39.value.sub(0, c148, 0).sub(0, ((Operand) Scalar.fromValue(BasicFunction.double_(v39.value.sub(0, c148, 0).toDouble(0)))).mul(0, v39.value, 0).div(0, v47.value, 0).div(0, v53.value, 0), 0), 0),
                    0);
        }
    }
  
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
  
	/**
	 * One instance of this class owns a fixed set of value holders and constant values, all created in
	 * the constructor and tied to the Context passed in.
	 */
	/**
	 * Builds every holder and constant up front, so later code can read any of these fields
	 * without checking whether it was set. Java requires each final field to be assigned before
	 * this constructor returns, so removing an assignment below stops the class from compiling.
	 */
	public start(Context context) {
		this.context = context;
		
		// Allocation order here has no effect, because no Variable reads another during
		// construction.
		v0 = new Variable();
		v1 = new Variable();
		v2 = new Variable();
		v3 = new Variable();
		v4 = new Variable();
		v5 = new Variable();
		v6 = new Variable();
		v7 = new Variable();
		v8 = new Variable();
		v9 = new Variable();
		v10 = new Variable();
		v11 = new Variable();
		v12 = new Variable();
		v13 = new Variable();
		v14 = new Variable();
		v15 = new Variable();
		v16 = new Variable();
		v17 = new Variable();
		v18 = new Variable();
		v19 = new Variable();
		v20 = new Variable();
		v21 = new Variable();
		v22 = new Variable();
		v23 = new Variable();
		v24 = new Variable();
		v25 = new Variable();
		v26 = new Variable();
		v27 = new Variable();
		v28 = new Variable();
		v29 = new Variable();
		v30 = new Variable();
		v31 = new Variable();
		v32 = new Variable();
		v33 = new Variable();
		v34 = new Variable();
		v35 = new Variable();
		v36 = new Variable();
		v37 = new Variable();
		v38 = new Variable();
		v39 = new Variable();
		v40 = new Variable();
		v41 = new Variable();
		v42 = new Variable();
		v43 = new Variable();
		v44 = new Variable();
		v45 = new Variable();
		v46 = new Variable();
		v47 = new Variable();
		v48 = new Variable();
		v49 = new Variable();
		v50 = new Variable();
		v51 = new Variable();
		v52 = new Variable();
		v53 = new Variable();
		v54 = new Variable();
		v55 = new Variable();
		v56 = new Variable();
		v57 = new Variable();
		v58 = new Variable();
		v59 = new Variable();
		v60 = new Variable();
		v61 = new Variable();
		v62 = new Variable();
		v63 = new Variable();
		v64 = new Variable();
		v65 = new Variable();
		v66 = new Variable();
		v67 = new Variable();
		v68 = new Variable();
		v69 = new Variable();
		v70 = new Variable();
		v71 = new Variable();
		v72 = new Variable();
		v73 = new Variable();
		v74 = new Variable();
		v75 = new Variable();
		v76 = new Variable();
		v77 = new Variable();
		v78 = new Variable();
		v79 = new Variable();
		v80 = new Variable();
		v81 = new Variable();
		v82 = new Variable();
		v83 = new Variable();
		v84 = new Variable();
		v85 = new Variable();
		v86 = new Variable();
		v87 = new Variable();
		v88 = new Variable();
		v89 = new Variable();
		v90 = new Variable();
		v91 = new Variable();
		v92 = new Variable();
		v93 = new Variable();
		v94 = new Variable();
		v95 = new Variable();
		v96 = new Variable();
		v97 = new Variable();
		v98 = new Variable();
		v99 = new Variable();
		v100 = new Variable();
		v101 = new Variable();
		
		// The literal's Java type picks the fromValue overload. 0, 0.0 and "" go to the int,
		// double and String overloads, so swapping one literal for another that merely looks equal
		// changes which overload builds the Scalar.
		c0 = Scalar.fromValue(0);
		c1 = Scalar.fromValue(0.0);
		c2 = Scalar.fromValue("");
		c3 = Scalar.fromValue(1);
		c4 = Scalar.fromValue(2);
		c5 = Scalar.fromValue(3);
		// Negative literals such as -1 are still int values and use the same int overload as the
		// positive ones.
		c6 = Scalar.fromValue(-1);
		c7 = Scalar.fromValue(168);
		c8 = Scalar.fromValue(255);
		c9 = Scalar.fromValue(192);
		c10 = Scalar.fromValue(64);
		c11 = Scalar.fromValue(128);
		c12 = Scalar.fromValue(96);
		c13 = Scalar.fromValue(4);
		c14 = Scalar.fromValue(512);
		c15 = Scalar.fromValue(20);
		c16 = Scalar.fromValue(32);
		c17 = Scalar.fromValue(200);
		c18 = Scalar.fromValue(29);
		c19 = Scalar.fromValue(464);
		c20 = Scalar.fromValue(10);
		c21 = Scalar.fromValue(30);
		c22 = Scalar.fromValue(8);
		c23 = Scalar.fromValue(5);
		c24 = Scalar.fromValue(800);
		c25 = Scalar.fromValue(960);
		c26 = Scalar.fromValue(1184);
		c27 = Scalar.fromValue(1440);
		c28 = Scalar.fromValue(640);
		c29 = Scalar.fromValue(1024);
		c30 = Scalar.fromValue(1280);
		c31 = Scalar.fromValue(620);
		c32 = Scalar.fromValue(760);
		c33 = Scalar.fromValue(928);
		c34 = Scalar.fromValue(1180);
		c35 = Scalar.fromValue(480);
		c36 = Scalar.fromValue(600);
		c37 = Scalar.fromValue(768);
		// Large literals like this still fit in an int, so they take the int overload. A literal
		// above 2147483647 would need an L suffix and would then select a different overload.
		c38 = Scalar.fromValue(8421504);
		c39 = Scalar.fromValue(65535);
		c40 = Scalar.fromValue(65280);
		c41 = Scalar.fromValue(16776960);
		c42 = Scalar.fromValue(16711680);
		c43 = Scalar.fromValue(16711935);
		c44 = Scalar.fromValue(15);
		c45 = Scalar.fromValue(16777215);
		c46 = Scalar.fromValue(12632256);
		c47 = Scalar.fromValue(32896);
		c48 = Scalar.fromValue(32768);
		c49 = Scalar.fromValue(8421376);
		c50 = Scalar.fromValue(8388608);
		c51 = Scalar.fromValue(8388736);
		c52 = Scalar.fromValue(6);
		c53 = Scalar.fromValue(36);
		c54 = Scalar.fromValue(27);
		// String literals are passed unchanged; fromValue receives the exact characters written
		// here.
		c55 = Scalar.fromValue("resource.gif");
		// The non-ASCII characters in these literals depend on the source file being compiled with
		// the encoding it was saved in. A mismatch changes the stored text without any compile
		// error.
		c56 = Scalar.fromValue("ペイソトExpress@HSPLet ver 1.08");
		c57 = Scalar.fromValue(256);
		c58 = Scalar.fromValue(16);
		c59 = Scalar.fromValue("通常");
		c60 = Scalar.fromValue("マスク1");
		c61 = Scalar.fromValue("マスク2");
		c62 = Scalar.fromValue("加算");
		c63 = Scalar.fromValue("減算");
		c64 = Scalar.fromValue(6000);
		c65 = Scalar.fromValue("名前");
		c66 = Scalar.fromValue("名無し");
		c67 = Scalar.fromValue(120);
		c68 = Scalar.fromValue("server.txt");
		c69 = Scalar.fromValue("接続先:");
		c70 = Scalar.fromValue("接続");
		c71 = Scalar.fromValue(4423);
		c72 = Scalar.fromValue("接続に失敗しました");
		c73 = Scalar.fromValue("接続成功");
		c74 = Scalar.fromValue(16384);
		c75 = Scalar.fromValue(7);
		c76 = Scalar.fromValue(9);
		c77 = Scalar.fromValue("ウィンドウ初期化中");
		c78 = Scalar.fromValue("ＭＳ ゴシック");
		c79 = Scalar.fromValue(12);
		c80 = Scalar.fromValue("ウィンドウ初期化完了");
		c81 = Scalar.fromValue(24);
		c82 = Scalar.fromValue(109);
		c83 = Scalar.fromValue(42);
		c84 = Scalar.fromValue(296);
		c85 = Scalar.fromValue(13);
		c86 = Scalar.fromValue(344);
		c87 = Scalar.fromValue(80);
		c88 = Scalar.fromValue(48);
		c89 = Scalar.fromValue(39);
		c90 = Scalar.fromValue(18);
		c91 = Scalar.fromValue("送信");
		c92 = Scalar.fromValue(4102);
		c93 = Scalar.fromValue(59);
		c94 = Scalar.fromValue(25);
		c95 = Scalar.fromValue("画像の受信状況");
		c96 = Scalar.fromValue(-12);
		c97 = Scalar.fromValue(19);
		c98 = Scalar.fromValue(4096);
		c99 = Scalar.fromValue("(");
		c100 = Scalar.fromValue(")");
		c101 = Scalar.fromValue("さんが退室しました");
		c102 = Scalar.fromValue(4097);
		c103 = Scalar.fromValue(4108);
		c104 = Scalar.fromValue(41);
		c105 = Scalar.fromValue(43);
		c106 = Scalar.fromValue(28);
		c107 = Scalar.fromValue(40);
		c108 = Scalar.fromValue(45);
		c109 = Scalar.fromValue(46);
		c110 = Scalar.fromValue(11);
		c111 = Scalar.fromValue(23);
		c112 = Scalar.fromValue(4098);
		c113 = Scalar.fromValue(125);
		c114 = Scalar.fromValue(126);
		c115 = Scalar.fromValue(127);
		c116 = Scalar.fromValue(22);
		c117 = Scalar.fromValue(71);
		c118 = Scalar.fromValue(100);
		c119 = Scalar.fromValue(":");
		c120 = Scalar.fromValue(197);
		c121 = Scalar.fromValue(198);
		c122 = Scalar.fromValue(199);
		c123 = Scalar.fromValue(4099);
		c124 = Scalar.fromValue(")さんがキャンバスを初期化しました");
		c125 = Scalar.fromValue(4100);
		c126 = Scalar.fromValue("管理者により強制退室させられました");
		c127 = Scalar.fromValue(4101);
		c128 = Scalar.fromValue(65536);
		c129 = Scalar.fromValue("画像の受信が完了しました。");
		c130 = Scalar.fromValue("■");
		c131 = Scalar.fromValue("□");
		c132 = Scalar.fromValue(" ");
		c133 = Scalar.fromValue("% ");
		c134 = Scalar.fromValue(4103);
		c135 = Scalar.fromValue(4107);
		c136 = Scalar.fromValue(47);
		c137 = Scalar.fromValue(4104);
		c138 = Scalar.fromValue(8192);
		c139 = Scalar.fromValue("さんが入室しました");
		c140 = Scalar.fromValue(16385);
		c141 = Scalar.fromValue(-10);
		c142 = Scalar.fromValue(17);
		c143 = Scalar.fromValue(44);
		c144 = Scalar.fromValue(60);
		c145 = Scalar.fromValue(26);
		c146 = Scalar.fromValue(97);
		c147 = Scalar.fromValue(360);
		c148 = Scalar.fromValue(21);
		c149 = Scalar.fromValue(234);
		c150 = Scalar.fromValue(294);
		c151 = Scalar.fromValue(460);
		c152 = Scalar.fromValue(14);
		c153 = Scalar.fromValue(5800);
		c154 = Scalar.fromValue("http://");
		c155 = Scalar.fromValue(129);
		c156 = Scalar.fromValue(159);
		c157 = Scalar.fromValue(224);
		c158 = Scalar.fromValue(239);
		c159 = Scalar.fromValue(118);
		c160 = Scalar.fromValue(371);
		c161 = Scalar.fromValue(312);
		c162 = Scalar.fromValue(303);
		c163 = Scalar.fromValue(106);
		c164 = Scalar.fromValue(115);
		c165 = Scalar.fromValue(308);
		c166 = Scalar.fromValue(113);
		c167 = Scalar.fromValue(105);
		c168 = Scalar.fromValue(37);
		c169 = Scalar.fromValue(297);
		c170 = Scalar.fromValue(302);
		c171 = Scalar.fromValue(116);
		c172 = Scalar.fromValue(-2);
		c173 = Scalar.fromValue(290);
		c174 = Scalar.fromValue(35);
		c175 = Scalar.fromValue(51);
		c176 = Scalar.fromValue(52);
		c177 = Scalar.fromValue(67);
		c178 = Scalar.fromValue(68);
		c179 = Scalar.fromValue(75);
		c180 = Scalar.fromValue(83);
		c181 = Scalar.fromValue(91);
		c182 = Scalar.fromValue(92);
		c183 = Scalar.fromValue(84);
		c184 = Scalar.fromValue(50);
		c185 = Scalar.fromValue(103);
		c186 = Scalar.fromValue(63);
		c187 = Scalar.fromValue(104);
		c188 = Scalar.fromValue(144);
		c189 = Scalar.fromValue(121);
		c190 = Scalar.fromValue(136);
		c191 = Scalar.fromValue(311);
		c192 = Scalar.fromValue(285);
		c193 = Scalar.fromValue(95);
		c194 = Scalar.fromValue(284);
		c195 = Scalar.fromValue(152);
		c196 = Scalar.fromValue(57);
		c197 = Scalar.fromValue(107);
		
		// Created last, after all holders and constants exist, and given the same Context this
		// instance stores.
		l0 = new hspsockA(context);
	}
}
