import hsplet.Context;
import hsplet.RunnableCode;
import hsplet.function.BasicCommand;
import hsplet.function.BasicFunction;
import hsplet.function.GotoException;
import hsplet.function.GuiCommand;
import hsplet.function.ProgramCommand;
import hsplet.variable.Operand;
import hsplet.variable.Scalar;
import hsplet.variable.Variable;

/**
 * The whole program runs through run(pc), where each pc is an entry label. Fields persist between
 * calls, so state set under one label is read under later ones.
 */
public class start extends RunnableCode {
  
  private final Context context;
  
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
}
