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
   * Each Variable field is final and gets its own new Variable in the constructor, so no two fields
   * share a holder and no instance shares one with another instance.
   */
  private final Variable drawRed;
  private final Variable drawGreen;
  private final Variable drawBlue;
  private final Variable drawWidth;
  private final Variable dotGrowth;
  private final Variable dotShift;
  private final Variable segmentX1;
  private final Variable segmentY1;
  private final Variable segmentX2;
  private final Variable segmentY2;
  private final Variable stepX;
  private final Variable stepY;
  private final Variable dotGrowthX;
  private final Variable extremum;
  private final Variable inPacket;
  private final Variable outPacket;
  private final Variable memberNames;
  private final Variable textLine;
  private final Variable selectedRows;
  private final Variable chatText;
  private final Variable linkSpans;
  private final Variable strokePoints;
  private final Variable strokeFlags;
  private final Variable areas;
  private final Variable scrollX;
  private final Variable scrollY;
  private final Variable scratchValues;
  private final Variable palette;
  private final Variable subTools;
  private final Variable subToolCounts;
  private final Variable shapeCodes;
  private final Variable linksEnabled;
  private final Variable viewWidthIndex;
  private final Variable viewHeightIndex;
  private final Variable windowWidths;
  private final Variable viewWidths;
  private final Variable windowHeights;
  private final Variable viewHeights;
  private final Variable viewWidth;
  private final Variable viewHeight;
  private final Variable chatColour;
  private final Variable opacity;
  private final Variable penWidth;
  private final Variable modeIndex;
  private final Variable modeFlags;
  private final Variable modeNames;
  private final Variable drawMode;
  private final Variable zoomFactor;
  private final Variable historyText;
  private final Variable host;
  private final Variable socketId;
  private final Variable myId;
  private final Variable canvasWidth;
  private final Variable canvasHeight;
  private final Variable chatInputId;
  private final Variable penRed;
  private final Variable penGreen;
  private final Variable penBlue;
  private final Variable maskRed;
  private final Variable maskGreen;
  private final Variable maskBlue;
  private final Variable statusRow;
  private final Variable dragAction;
  private final Variable mouseX;
  private final Variable mouseY;
  private final Variable canvasDirty;
  private final Variable pointLength;
  private final Variable tool;
  private final Variable strokeBuffer;
  private final Variable strokePointCount;
  private final Variable keyRed;
  private final Variable strokeRed;
  private final Variable strokeGreen;
  private final Variable strokeBlue;
  private final Variable strokeWidth;
  private final Variable strokeOpacity;
  private final Variable strokeSlot;
  private final Variable strokeMode;
  private final Variable strokeMaskRed;
  private final Variable strokeMaskGreen;
  private final Variable strokeMaskBlue;
  private final Variable strokeShape;
  private final Variable shapeCode;
  private final Variable sentPointLength;
  private final Variable redrawAll;
  private final Variable stickState;
  private final Variable shiftKey;
  private final Variable packetCommand;
  private final Variable sender;
  private final Variable v89;
  private final Variable clickLatch;
  private final Variable hotspot;
  private final Variable paletteCell;
  private final Variable selecting;
  private final Variable anchorY;
  private final Variable anchorX;
  private final Variable blendRed;
  private final Variable blendGreen;
  private final Variable blendBlue;
  private final Variable quadX;
  private final Variable quadY;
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
  private Operand drawArgRed;
  private Operand drawArgGreen;
  private Operand drawArgBlue;
  private Operand drawArgWidth;
  private Operand polylinePoints;
  private Operand polylineSlot;
  private Operand polylineCount;
  //サブルーチン8へ渡す引数
  /**
   * Set right before each ProgramCommand.call(ctx, 8) and read by nothing else in handleInput, so they
   * must be filled before that call.
   */
  private Operand boxLeft;
  private Operand boxTop;
  private Operand boxRight;
  private Operand boxBottom;
  private Operand boxFlat;
  private Operand cellLeft;
  private Operand cellTop;
  private Operand cellRight;
  private Operand cellBottom;
  private Operand cellFramed;
  private Operand cellRed;
  private Operand cellGreen;
  private Operand cellBlue;
  private Operand maxA;
  private Operand maxB;
  private Operand minA;
  private Operand minB;
  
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
  
  private final hspsockA sock;
  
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
        // break shutdown runs showLogin first. break repeat enters the repeat loop, and break mainLoop
        // enters the endless main loop. break connect runs waitConnected and then polls for a reply, while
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
                // the line after waitConnected.
                connected: {
                  connect: {
                    switch (label) {
                    case 1:
                      // Copies drawArgRed to drawArgWidth into drawRed to drawWidth, which case 2 then reads for the colour
                      // and the size test.
                      drawRed.assign(0, drawArgRed, 0);
                      drawGreen.assign(0, drawArgGreen, 0);
                      drawBlue.assign(0, drawArgBlue, 0);
                      drawWidth.assign(0, drawArgWidth, 0);
                      return null;
                      
                    case 2:
                      GuiCommand.color(context,
                        drawRed.toInt(0),
                        drawGreen.toInt(0),
                        drawBlue.toInt(0));
                      dotGrowth.assign(0, c0, 0);
                      // drawWidth at or below c3 draws the polyline in drawPolyline instead of the circle and the
                      // repeat loop.
                      if (drawWidth.value.le(0, c3, 0).toInt(0) != 0) {
                        drawPolyline();
                        return null;
                      }
                      drawStartDot();
                      // Uses the same polylineCount - c3 count that drawPolyline uses for its segments. When startLoop
                      // declines, drawDotSegment never runs and the call returns.
                      if (context.startLoop(polylineCount.sub(0, c3, 0).toInt(0), 0)) {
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
                      drawButtonBox();
                      return null;
                      
                    case 9:
                      drawColourBox();
                      return null;
                      
                    case 10:
                      // larger of the two values
                      if (maxB.gt(0, maxA, 0).toInt(0) != 0) {
                        extremum.assign(0, maxB, 0);
                      } else {
                        extremum.assign(0, maxA, 0);
                      }
                      // Both cases return through extremum, so it holds whichever result was computed
                      // last.
                      return extremum.dup(0);
                      
                    case 11:
                      // smaller of the two values
                      if (minB.lt(0, minA, 0).toInt(0) != 0) {
                        extremum.assign(0, minB, 0);
                      } else {
                        extremum.assign(0, minA, 0);
                      }
                      return extremum.dup(0);
                      
                    case 12:
                      break shutdown;
                      
                    case 13:
                      // memberNames takes c66 only while it still holds c2, so a value set earlier
                      // survives.
                      if (memberNames.value.eq(0, c2, 0).toInt(0) != 0) {
                        memberNames.assign(0, c66, 0);
                      }
                      // While chatText holds c2, case 22 skips its gosub and case 36 returns at once.
                      chatText.assign(0, c2, 0);
                      GuiCommand.cls(context, 0);
                      context.stat.assign(0,
                        Scalar.fromValue(sock.sockopen(socketId.toInt(0), host.toString(0), c71.toInt(0))), 0);
                      // A non-zero sockopen status shows c72 and shuts down without entering the
                      // connect path.
                      if (context.stat.toInt(0) != 0) {
                        GuiCommand.dialog(context, c72.toString(0), 0, null);
                        break shutdown;
                      }
                      break connect;
                      
                    case 14:
                      // Skips showLogin and goes straight to the stop loop.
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
                      // The word at offset c3 of outPacket is set to c98 before outPacket is sent, so the
                      // outgoing buffer carries it.
                      BasicCommand.wpoke(context,
                        outPacket,
                        0,
                        c3.toInt(0),
                        c98.toInt(0));
                      context.stat.assign(0,
                        Scalar.fromValue(sock.sockputb(outPacket, 0, c0.toInt(0), c14.toInt(0), socketId.toInt(0))), 0);
                      // The pause sits between the send and sockshut; moving the shutdown before
                      // it would close the socket straight after sockputb.
                      ProgramCommand.wait(context, c3, 0);
                      context.stat.assign(0, Scalar.fromValue(sock.sockshut(socketId.toInt(0))), 0);
                      context.stat.assign(0, Scalar.fromValue(sock.sockclose(0)), 0);
                      // stat is held in a local before sockbye and reset to c0 after, so the
                      // status seen after this case is c0 whatever sockclose returned.
                      final Operand stat = context.stat;
                      sock.sockbye();
                      stat.assign(0, c0, 0);
                      ProgramCommand.end(context, 0);
                      // addHistoryLine and drawHistory run here only if end returns.
                      addHistoryLine();
                      drawHistory();
                      return null;
                    }
                      
                    case 20:
                      drawScrollBars();
                      return null;
                      
                    case 21:
                      drawColourPanel();
                      return null;
                      
                    case 22:
                      // The gosub runs only when iparam equals c85 and chatText is not c2. Case 36
                      // repeats the chatText test, so the rule holds when it is reached another way
                      // too.
                      if (context.iparam.eq(0, c85, 0).toInt(0) != 0
                          && chatText.value.ne(0, c2, 0).toInt(0) != 0) {
                        ProgramCommand.gosub(context, Scalar.fromLabel(36).toInt(0));
                      }
                      return null;
                      
                    case 23:
                      addHistoryLine();
                      drawHistory();
                      return null;
                      
                    case 24:
                      break mainLoop;
                      
                    case 25:
                      prepareStroke();
                      // This branch runs only when strokeMode has a c3 bit. drawPenOpaque and drawShapeOpaque run if strokeOpacity equals
                      // c57 or strokeMode has a c13 bit; otherwise drawPenTranslucent and drawShapeTranslucent run. Either way the code
                      // after the switch follows.
                      if (strokeMode.value.and(0, c3, 0).toInt(0) != 0) {
                        maskStroke();
                        if (strokeOpacity.value.eq(0, c57, 0).or(0, strokeMode.value.and(0, c13, 0), 0).toInt(0) != 0) {
                          drawPenOpaque();
                          drawShapeOpaque();
                          break;
                        }
                        drawPenTranslucent();
                        drawShapeTranslucent();
                      }
                      break;
                      
                    case 26:
                      drawMemberList();
                      return null;
                      
                    case 33:
                      drawHistory();
                      return null;
                      
                    case 34:
                      findHotspot();
                      return null;
                      
                    // Case 35 runs buildStrokePacket and sendStrokePacket, case 41 only sendStrokePacket, and case 43 neither.
                    case 35:
                      buildStrokePacket();
                      // falls through
                    case 41:
                      sendStrokePacket();
                      // falls through
                    case 43:
                      return null;
                      
                    case 36:
                      if (chatText.value.eq(0, c2, 0).toInt(0) != 0) {
                        return null;
                      }
                      sendChat();
                      return null;
                      
                    case 44:
                      drawShapeOpaque();
                      break;
                      
                    case 45:
                      drawShapeTranslucent();
                      break;
                      
                    case 46:
                      drawShapeAddSub();
                      GuiCommand.gsel(context,
                        c0.toInt(0),
                        0);
                      return null;
                      
                    case 59:
                      ProgramCommand.stop(context);
                      return null;
                      
                    // Unknown labels run initialise and then take the shutdown path: showLogin, then the stop
                    // loop.
                    default:
                      initialise();
                      break shutdown;
                    }
                    // A plain break in the switch (cases 25, 44 and 45) lands here. gsel c0 always
                    // runs, and drawPenAddSub then drawShapeAddSub run before it only when strokeMode has a c81 bit.
                    if (strokeMode.value.and(0, c81, 0).toInt(0) == 0) {
                      GuiCommand.gsel(context,
                        c0.toInt(0),
                        0);
                      return null;
                    }
                    drawPenAddSub();
                    drawShapeAddSub();
                    GuiCommand.gsel(context,
                      c0.toInt(0),
                      0);
                    return null;
                  }
                  waitConnected();
                  replyStep = 0;
                }
                // Alternates between polling and reading. Only a reply whose word at offset c3
                // equals c74 ends it: showMainScreen runs and control falls into the main loop. Any other
                // reply is dropped and polling resumes.
                waitReply: while (true) {
                  if (replyStep != 0) {
                    context.stat.assign(0,
                      Scalar.fromValue(sock.sockgetb(inPacket, 0, c0.toInt(0), c14.toInt(0), socketId.toInt(0))), 0);
                    if (Scalar.fromValue(BasicFunction.wpeek(context, inPacket.value, 0, c3.toInt(0)))
                        .eq(0, c74, 0).toInt(0) != 0) {
                      showMainScreen();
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
                        context.stat.assign(0, Scalar.fromValue(sock.sockcheck(socketId.toInt(0))), 0);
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
                updateFrame();
                if (context.stat.eq(0, c0, 0).toInt(0) != 0) {
                  handlePacket();
                  if (packetCommand.value.eq(0, c125, 0).toInt(0) != 0) {
                    // ne(...) == 0 means sender equals myId; that case shows c126, sets onexit and
                    // shuts down instead of running removeMember.
                    if (sender.value.ne(0, myId.value, 0).toInt(0) == 0) {
                      GuiCommand.dialog(context, c126.toString(0), 0, null);
                      BasicCommand.onexit(context, null, c0, 0);
                      break shutdown;
                    }
                    removeMember();
                  }
                  handleMorePackets();
                }
                handleInput();
              }
            }
            // repeatStep 0 runs drawDotSegment once, and 1 asks nextLoop whether another pass follows. Case 6
            // enters at 1, so it skips the rest of the current pass. When the loop ends, run
            // returns null.
            while (true) {
              if (repeatStep != 0) {
                if (!context.nextLoop()) {
                  break;
                }
                repeatStep = 0;
              } else {
                drawDotSegment();
                repeatStep = 1;
              }
            }
            return null;
          }
          showLogin();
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
   * Moves the pen to the point whose coordinates are elements (c0, polylineSlot) and (c3, polylineSlot) of polylinePoints, then
   * draws polylineCount - c3 segments. Segment cnt reads its coordinates from index cnt * c4 offset by 0,
   * c3, c4 and c5, so consecutive segments step c4 elements along polylinePoints.
   */
  private void drawPolyline() {
    final Context context = this.context;
    GuiCommand.pset(context,
      polylinePoints.toInt(polylinePoints.getIndex(c0.toInt(0), polylineSlot.toInt(0))),
      polylinePoints.toInt(polylinePoints.getIndex(c3.toInt(0), polylineSlot.toInt(0))));
    if (context.startLoop(polylineCount.sub(0, c3, 0).toInt(0), 0)) {
      do {
        GuiCommand.line(context,
          polylinePoints.toInt(polylinePoints.getIndex(c4.mul(0, context.cnt, 0).toInt(0), polylineSlot.toInt(0))),
          polylinePoints.toInt(polylinePoints.getIndex(c4.mul(0, context.cnt, 0).add(0, c3, 0).toInt(0), polylineSlot.toInt(0))),
          polylinePoints,
          polylinePoints.getIndex(c4.mul(0, context.cnt, 0).add(0, c4, 0).toInt(0), polylineSlot.toInt(0)),
          polylinePoints,
          polylinePoints.getIndex(c4.mul(0, context.cnt, 0).add(0, c5, 0).toInt(0), polylineSlot.toInt(0)));
      } while (context.nextLoop());
    }
  }
  
  /**
   * Draws an ellipse around the point at elements (c0, polylineSlot) and (c3, polylineSlot) of polylinePoints, reaching drawWidth / c4
   * on each side. The left and top edges are pulled out further by dotShift; the right and bottom edges
   * are not.
   */
  private void drawStartDot() {
    final Context context = this.context;
    GuiCommand.circle(context,
      polylinePoints.sub(polylinePoints.getIndex(c0.toInt(0), polylineSlot.toInt(0)), drawWidth.value.div(0, c4, 0), 0)
        .sub(0, dotShift.value, 0).toInt(0),
      polylinePoints.sub(polylinePoints.getIndex(c3.toInt(0), polylineSlot.toInt(0)), drawWidth.value.div(0, c4, 0), 0)
        .sub(0, dotShift.value, 0).toInt(0),
      polylinePoints.add(polylinePoints.getIndex(c0.toInt(0), polylineSlot.toInt(0)), drawWidth.value.div(0, c4, 0), 0),
      0,
      polylinePoints.add(polylinePoints.getIndex(c3.toInt(0), polylineSlot.toInt(0)), drawWidth.value.div(0, c4, 0), 0),
      0,
      null,
      0);
  }
  
    /**
     * Drawing routines plus setup. drawDotSegment, drawButtonBox and drawColourBox read their input only from the Operand fields, so those
     * must be set before each call. The c fields are fixed constants.
     */
    /**
     * polylinePointsの座標列から2点を取り出し、その間を結ぶ線に沿って円を並べて描く。
     */
    private void drawDotSegment() {
        // These four reads use context.cnt from the loop the caller is running. They must stay
        // before startLoop below, which replaces cnt with the inner loop's counter.
        segmentX1.assign(0, polylinePoints, polylinePoints.getIndex(c4.mul(0, context.cnt, 0).toInt(0), polylineSlot.toInt(0)));
        segmentY1.assign(0, polylinePoints, polylinePoints.getIndex(c4.mul(0, context.cnt, 0).add(0, c3, 0).toInt(0), polylineSlot.toInt(0)));
        segmentX2.assign(0, polylinePoints, polylinePoints.getIndex(c4.mul(0, context.cnt, 0).add(0, c4, 0).toInt(0), polylineSlot.toInt(0)));
        segmentY2.assign(0, polylinePoints, polylinePoints.getIndex(c4.mul(0, context.cnt, 0).add(0, c5, 0).toInt(0), polylineSlot.toInt(0)));
        // stepX and stepY hold the step direction for x and y. When the two coordinates are equal, c6
        // is used.
        if (segmentX1.value.lt(0, segmentX2.value, 0).toInt(0) != 0) {
            stepX.assign(0, c3, 0);
        } else {
            stepX.assign(0, c6, 0);
        }
        if (segmentY1.value.lt(0, segmentY2.value, 0).toInt(0) != 0) {
            stepY.assign(0, c3, 0);
        } else {
            stepY.assign(0, c6, 0);
        }
        // 横方向の差が大きければx方向に、そうでなければy方向に1ずつ進める
        if (((Operand) Scalar.fromValue(BasicFunction.abs(segmentX2.value.sub(0, segmentX1.value, 0).toInt(0)))).gt(0,
                Scalar.fromValue(BasicFunction.abs(segmentY2.value.sub(0, segmentY1.value, 0).toInt(0))), 0).toInt(0) != 0) {
            // The loop runs |dx| plus c3 times along x. Inside it, cnt is the step count and y
            // moves by cnt*|dy|/|dx|. The multiply comes before the divide, so integer truncation
            // only happens once, at the end.
            if (context.startLoop(((Operand) Scalar.fromValue(BasicFunction.abs(segmentX2.value.sub(0, segmentX1.value, 0).toInt(0)))).add(0, c3, 0).toInt(0), 0)) {
                do {
                    // Each circle spans drawWidth/c4 either side of the current point. dotShift is subtracted
                    // from the top-left corner and dotGrowthX and dotGrowth are added to the bottom-right.
                    GuiCommand.circle(context, segmentX1.value.add(0, ((Operand) context.cnt).mul(0, stepX.value, 0), 0).sub(0, drawWidth.value.div(0, c4, 0), 0).sub(0, dotShift.value, 0).toInt(0),
                            segmentY1.value.sub(0, drawWidth.value.div(0, c4, 0), 0).add(0, ((Operand) context.cnt).mul(0, stepY.value, 0).mul(0, Scalar.fromValue(BasicFunction.abs(segmentY2.value.sub(0, segmentY1.value, 0).toInt(0))), 0).div(0, Scalar.fromValue(BasicFunction.abs(segmentX2.value.sub(0, segmentX1.value, 0).toInt(0))), 0), 0).sub(0, dotShift.value, 0).toInt(0),
                            segmentX1.value.add(0, ((Operand) context.cnt).mul(0, stepX.value, 0), 0).add(0, drawWidth.value.div(0, c4, 0), 0).add(0, dotGrowthX.value, 0),
                            0,
                            segmentY1.value.add(0, drawWidth.value.div(0, c4, 0), 0).add(0, ((Operand) context.cnt).mul(0, stepY.value, 0).mul(0, Scalar.fromValue(BasicFunction.abs(segmentY2.value.sub(0, segmentY1.value, 0).toInt(0))), 0).div(0, Scalar.fromValue(BasicFunction.abs(segmentX2.value.sub(0, segmentX1.value, 0).toInt(0))), 0), 0).add(0, dotGrowth.value, 0),
                            0,
                            null,
                            0);
                } while (context.nextLoop());
            }

        } else if (segmentY2.value.sub(0, segmentY1.value, 0).ne(0, c0, 0).toInt(0) != 0
                && context.startLoop(((Operand) Scalar.fromValue(BasicFunction.abs(segmentY2.value.sub(0, segmentY1.value, 0).toInt(0)))).add(0, c3, 0).toInt(0), 0)) {
            // This branch is reached only when dy is nonzero. If |dx| <= |dy| and dy is 0, both
            // points are the same, and the divisions by |dy| would be by zero, so nothing is
            // drawn. The roles of x and y are swapped from the branch above.
            do {
                GuiCommand.circle(context, segmentX1.value.add(0, ((Operand) context.cnt).mul(0, stepX.value, 0).mul(0, Scalar.fromValue(BasicFunction.abs(segmentX2.value.sub(0, segmentX1.value, 0).toInt(0))), 0).div(0, Scalar.fromValue(BasicFunction.abs(segmentY2.value.sub(0, segmentY1.value, 0).toInt(0))), 0), 0).sub(0, drawWidth.value.div(0, c4, 0), 0).sub(0, dotShift.value, 0).toInt(0),
                        segmentY1.value.sub(0, drawWidth.value.div(0, c4, 0), 0).add(0, ((Operand) context.cnt).mul(0, stepY.value, 0), 0).sub(0, dotShift.value, 0).toInt(0),
                        segmentX1.value.add(0, ((Operand) context.cnt).mul(0, stepX.value, 0).mul(0, Scalar.fromValue(BasicFunction.abs(segmentX2.value.sub(0, segmentX1.value, 0).toInt(0))), 0).div(0, Scalar.fromValue(BasicFunction.abs(segmentY2.value.sub(0, segmentY1.value, 0).toInt(0))), 0), 0).add(0, drawWidth.value.div(0, c4, 0), 0).add(0, dotGrowth.value, 0),
                        0,
                        segmentY1.value.add(0, ((Operand) context.cnt).mul(0, stepY.value, 0), 0).add(0, drawWidth.value.div(0, c4, 0), 0).add(0, dotGrowth.value, 0),
                        0,
                        null,
                        0);
            } while (context.nextLoop());
        }
    }

    /**
     * (boxLeft, boxTop)-(boxRight, boxBottom)に枠を描く。boxFlatが0なら立体の枠、それ以外なら平らな枠。
     */
    private void drawButtonBox() {
        // Order matters. The filled box goes first, and the edge lines are then drawn over it.
        if (boxFlat.eq(0, c0, 0).toInt(0) != 0) {
            GuiCommand.color(context, ((Operand) c7).toInt(0), ((Operand) c8).toInt(0), ((Operand) c9).toInt(0));
            GuiCommand.boxf(context, boxLeft.toInt(0), boxTop.toInt(0), boxRight, 0, boxBottom, 0);
            GuiCommand.color(context, ((Operand) c8).toInt(0), ((Operand) c8).toInt(0), ((Operand) c8).toInt(0));
            GuiCommand.line(context, boxLeft.add(0, c3, 0).toInt(0), boxTop.add(0, c3, 0).toInt(0), boxLeft.add(0, c3, 0), 0, boxBottom, 0);
            // A line with no start point continues from where the previous line ended. Each pair
            // of line calls must stay in this order. A color change between them does not move
            // that point.
            GuiCommand.line(context, boxRight.toInt(0), boxTop.add(0, c3, 0).toInt(0), null, 0, null, 0);
            GuiCommand.color(context, ((Operand) c10).toInt(0), ((Operand) c11).toInt(0), ((Operand) c12).toInt(0));
            GuiCommand.line(context, boxRight.toInt(0), boxBottom.toInt(0), boxLeft, 0, boxBottom, 0);
            GuiCommand.line(context, boxRight.toInt(0), boxTop.sub(0, c3, 0).toInt(0), null, 0, null, 0);
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
            // This pair is drawn last, one c3 inside the bottom and right edges, so it overlaps
            // the lines above.
            GuiCommand.line(context, boxRight.sub(0, c3, 0).toInt(0), boxBottom.sub(0, c3, 0).toInt(0), boxRight.sub(0, c3, 0), 0, boxTop.add(0, c3, 0), 0);
            GuiCommand.line(context, boxLeft.toInt(0), boxBottom.sub(0, c3, 0).toInt(0), null, 0, null, 0);
        } else {
            GuiCommand.color(context, ((Operand) c10).toInt(0), ((Operand) c11).toInt(0), ((Operand) c12).toInt(0));
            GuiCommand.boxf(context, boxLeft.toInt(0), boxTop.toInt(0), boxRight, 0, boxBottom, 0);
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
            // The inner box is inset by c3 on every side. It must come after the outer box, or the
            // outer box would cover it.
            GuiCommand.boxf(context, boxLeft.add(0, c3, 0).toInt(0), boxTop.add(0, c3, 0).toInt(0), boxRight.sub(0, c3, 0), 0, boxBottom.sub(0, c3, 0), 0);
        }
    }

    /**
     * (cellLeft, cellTop)-(cellRight, cellBottom)に色(cellRed, cellGreen, cellBlue)の枠を描く。cellFramedが0なら立体の枠、それ以外なら縁取りの枠。
     */
    private void drawColourBox() {
        if (cellFramed.eq(0, c0, 0).toInt(0) != 0) {
            GuiCommand.color(context, cellRed.toInt(0), cellGreen.toInt(0), cellBlue.toInt(0));
            GuiCommand.boxf(context, cellLeft.toInt(0), cellTop.toInt(0), cellRight, 0, cellBottom, 0);
            // The edge colors are derived from the base color (cellRed, cellGreen, cellBlue). Here each part is
            // halved by c4 and c11 is added. Below, each part is divided by c13 or c4. A base of 0
            // still gives c11 for this step.
            GuiCommand.color(context, cellRed.div(0, c4, 0).add(0, c11, 0).toInt(0), cellGreen.div(0, c4, 0).add(0, c11, 0).toInt(0), cellBlue.div(0, c4, 0).add(0, c11, 0).toInt(0));
            GuiCommand.line(context, cellLeft.toInt(0), cellTop.toInt(0), cellLeft, 0, cellBottom, 0);
            GuiCommand.line(context, cellRight.toInt(0), cellTop.toInt(0), null, 0, null, 0);
            GuiCommand.color(context, cellRed.div(0, c13, 0).toInt(0), cellGreen.div(0, c13, 0).toInt(0), cellBlue.div(0, c13, 0).toInt(0));
            GuiCommand.line(context, cellRight.toInt(0), cellBottom.toInt(0), cellLeft, 0, cellBottom, 0);
            GuiCommand.line(context, cellRight.toInt(0), cellTop.sub(0, c3, 0).toInt(0), null, 0, null, 0);
            GuiCommand.color(context, cellRed.div(0, c4, 0).toInt(0), cellGreen.div(0, c4, 0).toInt(0), cellBlue.div(0, c4, 0).toInt(0));
            GuiCommand.line(context, cellRight.sub(0, c3, 0).toInt(0), cellBottom.sub(0, c3, 0).toInt(0), cellRight.sub(0, c3, 0), 0, cellTop.add(0, c3, 0), 0);
            GuiCommand.line(context, cellLeft.toInt(0), cellBottom.sub(0, c3, 0).toInt(0), null, 0, null, 0);
        } else {
            // Three boxes are nested, each drawn over the last: the outline color first, then c8
            // minus each part inset by c3, then the base color inset by c4. Reordering them hides
            // the inner boxes.
            GuiCommand.color(context, cellRed.div(0, c13, 0).toInt(0), cellGreen.div(0, c13, 0).toInt(0), cellBlue.div(0, c13, 0).toInt(0));
            GuiCommand.boxf(context, cellLeft.toInt(0), cellTop.toInt(0), cellRight, 0, cellBottom, 0);
            GuiCommand.color(context, ((Operand) c8).sub(0, cellRed, 0).toInt(0), ((Operand) c8).sub(0, cellGreen, 0).toInt(0), ((Operand) c8).sub(0, cellBlue, 0).toInt(0));
            GuiCommand.boxf(context, cellLeft.add(0, c3, 0).toInt(0), cellTop.add(0, c3, 0).toInt(0), cellRight.sub(0, c3, 0), 0, cellBottom.sub(0, c3, 0), 0);
            GuiCommand.color(context, cellRed.toInt(0), cellGreen.toInt(0), cellBlue.toInt(0));
            GuiCommand.boxf(context, cellLeft.add(0, c4, 0).toInt(0), cellTop.add(0, c4, 0).toInt(0), cellRight.sub(0, c4, 0), 0, cellBottom.sub(0, c4, 0), 0);
        }
    }

    /**
     * 変数の確保と初期値の設定、ソケットの初期化、画面の準備を行う。
     */
    private void initialise() {
        // Arrays must be allocated here before any of the assignments below write into them.
        ProgramCommand.sdim(context, inPacket, 0, c14, 0, ((Operand) c3).toInt(0), 0, 0, 0);
        ProgramCommand.sdim(context, outPacket, 0, c14, 0, ((Operand) c3).toInt(0), 0, 0, 0);
        ProgramCommand.sdim(context, memberNames, 0, c15, 0, ((Operand) c16).toInt(0), 0, 0, 0);
        ProgramCommand.sdim(context, textLine, 0, c14, 0, ((Operand) c3).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, selectedRows, 0, ((Operand) c4).toInt(0), 0, 0, 0);
        ProgramCommand.sdim(context, chatText, 0, c17, 0, ((Operand) c3).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, linkSpans, 0, ((Operand) c4).toInt(0), ((Operand) c21).toInt(0), 0, 0);
        ProgramCommand.dim(context, strokePoints, 0, ((Operand) c19).toInt(0), ((Operand) c5).toInt(0), 0, 0);
        ProgramCommand.dim(context, strokeFlags, 0, ((Operand) c4).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, areas, 0, ((Operand) c13).toInt(0), ((Operand) c13).toInt(0), 0, 0);
        ProgramCommand.dim(context, scrollX, 0, ((Operand) c4).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, scrollY, 0, ((Operand) c4).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, scratchValues, 0, ((Operand) c20).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, palette, 0, ((Operand) c21).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, subTools, 0, ((Operand) c22).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, subToolCounts, 0, ((Operand) c22).toInt(0), 0, 0, 0);
        ProgramCommand.dim(context, shapeCodes, 0, ((Operand) c13).toInt(0), ((Operand) c13).toInt(0), 0, 0);
        linksEnabled.assign(0, c3, 0);
        // shapeCodes is two-dimensional. Each run starts at column c0 of a chosen row, and ii30++ moves
        // along the first dimension.
        int ii30 = shapeCodes.getIndex(((Operand) c0).toInt(0), ((Operand) c0).toInt(0));
        shapeCodes.assign(ii30++, c0, 0);
        shapeCodes.assign(ii30++, c0, 0);
        shapeCodes.assign(ii30++, c3, 0);
        ii30 = shapeCodes.getIndex(((Operand) c0).toInt(0), ((Operand) c3).toInt(0));
        shapeCodes.assign(ii30++, c4, 0);
        shapeCodes.assign(ii30++, c5, 0);
        ii30 = shapeCodes.getIndex(((Operand) c0).toInt(0), ((Operand) c4).toInt(0));
        shapeCodes.assign(ii30++, c13, 0);
        shapeCodes.assign(ii30++, c23, 0);
        int ii29 = 0;
        subToolCounts.assign(ii29++, c5, 0);
        subToolCounts.assign(ii29++, c4, 0);
        subToolCounts.assign(ii29++, c4, 0);
        subToolCounts.assign(ii29++, c3, 0);
        ((Operand) context.stat).assign(0, Scalar.fromValue(sock.sockinit()), 0);
        viewWidthIndex.assign(0, c3, 0);
        viewHeightIndex.assign(0, c3, 0);
        int ii34 = 0;
        windowWidths.assign(ii34++, c24, 0);
        windowWidths.assign(ii34++, c25, 0);
        windowWidths.assign(ii34++, c26, 0);
        windowWidths.assign(ii34++, c27, 0);
        int ii35 = 0;
        viewWidths.assign(ii35++, c28, 0);
        viewWidths.assign(ii35++, c24, 0);
        viewWidths.assign(ii35++, c29, 0);
        viewWidths.assign(ii35++, c30, 0);
        int ii36 = 0;
        windowHeights.assign(ii36++, c31, 0);
        windowHeights.assign(ii36++, c32, 0);
        windowHeights.assign(ii36++, c33, 0);
        windowHeights.assign(ii36++, c34, 0);
        int ii37 = 0;
        viewHeights.assign(ii37++, c35, 0);
        viewHeights.assign(ii37++, c36, 0);
        viewHeights.assign(ii37++, c37, 0);
        viewHeights.assign(ii37++, c29, 0);
        // This copies one element of viewWidths, chosen by viewWidthIndex. It must come after both viewWidthIndex and viewWidths are
        // filled. viewHeight below depends on viewHeightIndex and viewHeights in the same way.
        viewWidth.assign(0, viewWidths.value, viewWidthIndex.value.toInt(0));
        viewHeight.assign(0, viewHeights.value, viewHeightIndex.value.toInt(0));
        ProgramCommand.dim(context, chatColour, 0, ((Operand) c5).toInt(0), 0, 0, 0);
        int ii27 = 0;
        palette.assign(ii27++, c0, 0);
        palette.assign(ii27++, c38, 0);
        palette.assign(ii27++, c8, 0);
        palette.assign(ii27++, c39, 0);
        palette.assign(ii27++, c40, 0);
        palette.assign(ii27++, c41, 0);
        palette.assign(ii27++, c42, 0);
        palette.assign(ii27++, c43, 0);
        // The second run of palette starts at index c44, not where the first run stopped. palette was
        // allocated with c21 elements, so c44 plus eight must fit within that.
        int ii27i = ((Operand) c44).toInt(0);
        palette.assign(ii27i++, c45, 0);
        palette.assign(ii27i++, c46, 0);
        palette.assign(ii27i++, c11, 0);
        palette.assign(ii27i++, c47, 0);
        palette.assign(ii27i++, c48, 0);
        palette.assign(ii27i++, c49, 0);
        palette.assign(ii27i++, c50, 0);
        palette.assign(ii27i++, c51, 0);
        // The buffer is created and selected first so that picload loads into it. screen then
        // selects window c0, so the title and all later drawing go to the window, not the buffer.
        GuiCommand.buffer(context, ((Operand) c52).toInt(0), c53, 0, c54, 0);
        GuiCommand.picload(context, ((Operand) c55).toString(0), 0);
        GuiCommand.screen(context, ((Operand) c0).toInt(0), c25, 0, c32, 0, 0, null, 0, null, 0, null, 0, null, 0);
        GuiCommand.title(context, ((Operand) c56).toString(0));
        opacity.assign(0, c57, 0);
        penWidth.assign(0, c3, 0);
        modeIndex.assign(0, c0, 0);
        int ii44 = 0;
        modeFlags.assign(ii44++, c3, 0);
        modeFlags.assign(ii44++, c5, 0);
        modeFlags.assign(ii44++, c23, 0);
        modeFlags.assign(ii44++, c22, 0);
        modeFlags.assign(ii44++, c58, 0);
        int ii45 = 0;
        modeNames.assign(ii45++, c59, 0);
        modeNames.assign(ii45++, c60, 0);
        modeNames.assign(ii45++, c61, 0);
        modeNames.assign(ii45++, c62, 0);
        modeNames.assign(ii45++, c63, 0);
    }
  
	private void showLogin() {
		Context ctx = context;
		ProgramCommand.dim(ctx, scrollX, 0, ((Operand) c13).toInt(0), 0, 0, 0);
		ProgramCommand.dim(ctx, scrollY, 0, ((Operand) c13).toInt(0), 0, 0, 0);
		drawMode.assign(0, c3, 0);
		zoomFactor.assign(0, c3, 0);
		ProgramCommand.sdim(ctx, historyText, 0, c64, 0, 0, 0, 0, 0);
		ProgramCommand.dim(ctx, linkSpans, 0, ((Operand) c4).toInt(0), ((Operand) c21).toInt(0), 0, 0);
		GuiCommand.cls(ctx, 0);
		GuiCommand.mes(ctx, ((Operand) c65).toString(0));
		memberNames.assign(0, c66, 0);
		GuiCommand.input(ctx, memberNames, 0, c67, 0, null, 0, ((Operand) c58).toInt(0));
		ProgramCommand.sdim(ctx, host, 0, c14, 0, 0, 0, 0, 0);
		// bload fills host from the file, up to the c14 size given by the sdim above.
		BasicCommand.bload(ctx, ((Operand) c68).toString(0), host, 0, null, 0, 0);
		GuiCommand.mes(ctx, ((Operand) c69).add(0, host.value, 0).toString(0));
		GuiCommand.button(ctx, null, ((Operand) c70).toString(0), ((Operand) Scalar.fromLabel(13)).toInt(0));
	}

	private void waitConnected() {
		Context ctx = context;
		ProgramCommand.wait(ctx, c20, 0);
		// A count of -1 repeats without limit; the only way out is sockwait on socket socketId
		// returning c3.
		if (ctx.startLoop(-1, 0)) {
			do {
				ProgramCommand.wait(ctx, c3, 0);
				((Operand) ctx.stat).assign(0, Scalar.fromValue(sock.sockwait(((Operand) socketId).toInt(0))), 0);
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

	private void showMainScreen() {
		Context ctx = context;
		// One byte at offset c5 and two words at c75 and c76 of inPacket. The two words become the
		// buffer width and height below.
		myId.assign(0, Scalar.fromValue(BasicFunction.peek(ctx, inPacket.value, 0, ((Operand) c5).toInt(0))), 0);
		canvasWidth.assign(0, Scalar.fromValue(BasicFunction.wpeek(ctx, inPacket.value, 0, ((Operand) c75).toInt(0))), 0);
		canvasHeight.assign(0, Scalar.fromValue(BasicFunction.wpeek(ctx, inPacket.value, 0, ((Operand) c76).toInt(0))), 0);
		GuiCommand.mes(ctx, ((Operand) c77).toString(0));
		// Each buffer gets the width and height read from inPacket. Each buffer call makes that buffer
		// the drawing target, so each font call applies only to the buffer created just before it.
		GuiCommand.buffer(ctx, ((Operand) c4).toInt(0), canvasWidth, 0, canvasHeight, 0);
		GuiCommand.buffer(ctx, ((Operand) c5).toInt(0), canvasWidth, 0, canvasHeight, 0);
		GuiCommand.font(ctx, ((Operand) c78).toString(0), c79, 0, 0);
		GuiCommand.buffer(ctx, ((Operand) c13).toInt(0), canvasWidth, 0, canvasHeight, 0);
		GuiCommand.font(ctx, ((Operand) c78).toString(0), c79, 0, 0);
		GuiCommand.buffer(ctx, ((Operand) c23).toInt(0), canvasWidth, 0, canvasHeight, 0);
		GuiCommand.buffer(ctx, ((Operand) c75).toInt(0), canvasWidth, 0, canvasHeight, 0);
		// Drawing goes back to window c0 before the packet is built and the screen is drawn.
		GuiCommand.gsel(ctx, ((Operand) c0).toInt(0), 0);
		GuiCommand.mes(ctx, ((Operand) c80).toString(0));
		BasicCommand.poke(ctx, outPacket, 0, ((Operand) c0).toInt(0), myId, 0);
		BasicCommand.wpoke(ctx, outPacket, 0, ((Operand) c3).toInt(0), ((Operand) c0).toInt(0));
		// Copies c15 bytes from the start of memberNames into outPacket at offset c5, after the header bytes
		// written just above.
		BasicCommand.memcpy(ctx, outPacket, 0, memberNames, 0, ((Operand) c15).toInt(0), ((Operand) c5).toInt(0), 0);
		BasicCommand.poke(ctx, outPacket, 0, ((Operand) c81).toInt(0), c82, 0);
		((Operand) ctx.stat).assign(0, Scalar.fromValue(sock.sockputb(outPacket, 0, ((Operand) c0).toInt(0), ((Operand) c14).toInt(0), ((Operand) socketId).toInt(0))), 0);
		// The exit handler is registered only after the first packet has been sent.
		BasicCommand.onexit(ctx, null, Scalar.fromLabel(19), 0);
		GuiCommand.color(ctx, ((Operand) c0).toInt(0), ((Operand) c9).toInt(0), ((Operand) c11).toInt(0));
		GuiCommand.boxf(ctx, 0, 0, null, 0, null, 0);
		GuiCommand.color(ctx, ((Operand) c8).toInt(0), ((Operand) c8).toInt(0), ((Operand) c8).toInt(0));
		// Each far edge is viewWidth or viewHeight clamped to the range c0 up to the buffer size, plus c5.
		GuiCommand.boxf(ctx, ((Operand) c13).toInt(0), ((Operand) c13).toInt(0), ((Operand) Scalar.fromValue(BasicFunction.limit(viewWidth.value.toInt(0), ((Operand) c0).toInt(0), canvasWidth.value.toInt(0)))).add(0, c5, 0), 0, ((Operand) Scalar.fromValue(BasicFunction.limit(viewHeight.value.toInt(0), ((Operand) c0).toInt(0), canvasHeight.value.toInt(0)))).add(0, c5, 0), 0);
		GuiCommand.font(ctx, ((Operand) c78).toString(0), c79, 0, 0);
		GuiCommand.objsize(ctx, c83, 0, c58, 0, 0);
		GuiCommand.objmode(ctx, ((Operand) c4).toInt(0), 0);
		GuiCommand.pos(ctx, c84, 0, ((Operand) Scalar.fromValue(GuiFunction.ginfo(ctx, ((Operand) c85).toInt(0)))).sub(0, c15, 0), 0);
		GuiCommand.input(ctx, chatText, 0, ((Operand) Scalar.fromValue(GuiFunction.ginfo(ctx, ((Operand) c79).toInt(0)))).sub(0, c86, 0), 0, c58, 0, ((Operand) c87).toInt(0));
		chatInputId.assign(0, ctx.stat, 0);
		GuiCommand.pos(ctx, ((Operand) Scalar.fromValue(GuiFunction.ginfo(ctx, ((Operand) c79).toInt(0)))).sub(0, c88, 0), 0, ((Operand) Scalar.fromValue(GuiFunction.ginfo(ctx, ((Operand) c85).toInt(0)))).sub(0, c15, 0), 0);
		GuiCommand.color(ctx, ((Operand) c10).toInt(0), ((Operand) c11).toInt(0), ((Operand) c12).toInt(0));
		// boxLeft to boxFlat are read by the routine that call(ctx, 8) runs, so they must be set before
		// the call. boxLeft and boxTop use the same offsets as the pos just above.
		boxLeft = Scalar.fromValue(((Operand) Scalar.fromValue(GuiFunction.ginfo(ctx, ((Operand) c79).toInt(0)))).sub(0, c88, 0).toInt(0));
		boxTop = Scalar.fromValue(((Operand) Scalar.fromValue(GuiFunction.ginfo(ctx, ((Operand) c85).toInt(0)))).sub(0, c15, 0).toInt(0));
		boxRight = Scalar.fromValue(((Operand) Scalar.fromValue(GuiFunction.ginfo(ctx, ((Operand) c79).toInt(0)))).sub(0, c52, 0).toInt(0));
		boxBottom = Scalar.fromValue(((Operand) Scalar.fromValue(GuiFunction.ginfo(ctx, ((Operand) c85).toInt(0)))).sub(0, c23, 0).toInt(0));
		boxFlat = c0;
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
		penRed.assign(0, c0, 0);
		penGreen.assign(0, c0, 0);
		penBlue.assign(0, c0, 0);
		maskRed.assign(0, c0, 0);
		maskGreen.assign(0, c0, 0);
		maskBlue.assign(0, c0, 0);
		// Only offsets c3, c5 and c13 are rewritten here. Every other byte of outPacket, including the
		// byte at c0 that still holds myId, is sent again as it was in the first packet.
		BasicCommand.wpoke(ctx, outPacket, 0, ((Operand) c3).toInt(0), ((Operand) c92).toInt(0));
		BasicCommand.poke(ctx, outPacket, 0, ((Operand) c5).toInt(0), c8, 0);
		BasicCommand.lpoke(ctx, outPacket, 0, ((Operand) c13).toInt(0), ((Operand) c0).toInt(0));
		((Operand) ctx.stat).assign(0, Scalar.fromValue(sock.sockputb(outPacket, 0, ((Operand) c0).toInt(0), ((Operand) c14).toInt(0), ((Operand) socketId).toInt(0))), 0);
		GuiCommand.color(ctx, ((Operand) c8).toInt(0), ((Operand) c8).toInt(0), ((Operand) c8).toInt(0));
		// The rounded term is added and then subtracted again, so the bottom edge always works out
		// to ginfo(c85) minus c94. For example, with height 480, viewHeight 100, c93 10 and c79 16, the
		// rounded part is 368 and the result is 480 minus c94.
		GuiCommand.boxf(ctx, ((Operand) c84).toInt(0), viewHeight.value.add(0, c90, 0).toInt(0), ((Operand) Scalar.fromValue(GuiFunction.ginfo(ctx, ((Operand) c79).toInt(0)))).sub(0, c52, 0), 0, ((Operand) Scalar.fromValue(GuiFunction.ginfo(ctx, ((Operand) c85).toInt(0)))).sub(0, viewHeight.value, 0).sub(0, c93, 0).div(0, c79, 0).mul(0, c79, 0).add(0, ((Operand) Scalar.fromValue(GuiFunction.ginfo(ctx, ((Operand) c85).toInt(0)))).sub(0, c94, 0).sub(0, ((Operand) Scalar.fromValue(GuiFunction.ginfo(ctx, ((Operand) c85).toInt(0)))).sub(0, viewHeight.value, 0).sub(0, c93, 0).div(0, c79, 0).mul(0, c79, 0), 0), 0), 0);
		BasicCommand.onkey(ctx, JumpStatement.Gosub, Scalar.fromLabel(22), 0);
		textLine.assign(0, c95, 0);
		ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(23)).toInt(0));
		statusRow.assign(0, c0, 0);
		GuiCommand.redraw(ctx, c3, 0, 0, 0, null, 0, null, 0);
		dragAction.assign(0, c6, 0);
	}
  
  /**
   * One pass of the loop: it records the mouse, redraws only the dirty area while canvasDirty differs from
   * c6, then waits, reads the stick and key state and stores the socket check of socketId in stat.
   */
  private void updateFrame(){
    // store the current mouse position
    {
      int index=c52.toInt(0);
      scratchValues.assign(index++,Scalar.fromValue(GuiFunction.mousex(context)),0);
      scratchValues.assign(index++,Scalar.fromValue(GuiFunction.mousey(context)),0);
    }
    // keep a short history of mouse positions whenever the mouse moved
    if(mouseX.value.ne(0,scratchValues.value,c52.toInt(0)).or(0,mouseY.value.ne(0,scratchValues.value,c75.toInt(0)),0).toInt(0)!=0){
      // The history is shifted from the far end first. Copying slot 0 into slot c3 before slot c3
      // has moved on would lose the older position.
      mouseX.assign(c4.toInt(0),mouseX.value,c3.toInt(0));
      mouseY.assign(c4.toInt(0),mouseY.value,c3.toInt(0));
      mouseX.assign(c3.toInt(0),mouseX.value,0);
      mouseY.assign(c3.toInt(0),mouseY.value,0);
      mouseX.assign(0,scratchValues.value,c52.toInt(0));
      mouseY.assign(0,scratchValues.value,c75.toInt(0));
    }
    if(canvasDirty.value.ne(0,c6,0).toInt(0)!=0){
      {
        // Row c5 of areas is the rectangle that gets copied and shown. It starts inverted, with its
        // lower ends at canvasWidth/canvasHeight and its upper ends at c0, so the first min/max merge adopts the
        // merged rectangle outright.
        int index=areas.getIndex(c0.toInt(0),c5.toInt(0));
        areas.assign(index++,canvasWidth.value,0);
        areas.assign(index++,canvasHeight.value,0);
        areas.assign(index++,c0,0);
        areas.assign(index++,c0,0);
      }
      // Row 0 is reset the same way and then widened around the current and previous mouse points.
      // It is touched only while strokeFlags[0] differs from c3.
      if(strokeFlags.value.ne(0,c3,0).toInt(0)!=0){
        {
          int index=0;
          areas.assign(index++,canvasWidth.value,0);
          areas.assign(index++,canvasHeight.value,0);
          areas.assign(index++,c0,0);
          areas.assign(index++,c0,0);
        }
        {
          int index=0;
          // This maps a window position into buffer coordinates: subtract c13, divide by the zoom
          // zoomFactor as a double, add the offset scrollX[c3], then truncate and clamp to [c0, canvasWidth-c3]. With
          // zoomFactor at 2 and scrollX[c3] at 10, a position 41 past c13 gives 20.5+10, stored as 30.
          strokePoints.assign(index++,
              Scalar.fromValue(BasicFunction.limit(Scalar.fromValue(BasicFunction.double_(mouseX.value.sub(0,c13,0).toDouble(0)))
              .div(0,zoomFactor.value,0).add(0,scrollX.value,c3.toInt(0)).toInt(0),c0.toInt(0),canvasWidth.value.sub(0,c3,0).toInt(0))),0);
          strokePoints.assign(index++,
              Scalar.fromValue(BasicFunction.limit(Scalar.fromValue(BasicFunction.double_(mouseY.value.sub(0,c13,0).toDouble(0)))
              .div(0,zoomFactor.value,0).add(0,scrollY.value,c3.toInt(0)).toInt(0),c0.toInt(0),canvasHeight.value.sub(0,c3,0).toInt(0))),0);
        }
        // pointLength is set here and read below to choose which strokePoints entries bound the box.
        pointLength.assign(0,c4,0);
        // Each of these four tests widens row 0 so it holds the point padded by c20 on every side.
        if(strokePoints.value.sub(0,c20,0).lt(0,areas.value,0).toInt(0)!=0){
          areas.assign(0,strokePoints.value.sub(0,c20,0),0);
        }
        if(strokePoints.value.add(0,c20,0).gt(0,areas.value,c4.toInt(0)).toInt(0)!=0){
          areas.assign(c4.toInt(0),strokePoints.value.add(0,c20,0),0);
        }
        if(strokePoints.value.sub(c3.toInt(0),c20,0).lt(0,areas.value,c3.toInt(0)).toInt(0)!=0){
          areas.assign(c3.toInt(0),strokePoints.value.sub(c3.toInt(0),c20,0),0);
        }
        if(strokePoints.value.add(c3.toInt(0),c20,0).gt(0,areas.value,c5.toInt(0)).toInt(0)!=0){
          areas.assign(c5.toInt(0),strokePoints.value.add(c3.toInt(0),c20,0),0);
        }
        {
          int index=0;
          // The previous history slot gets the same mapping, so the box covers both ends of the
          // mouse movement and not just the last point.
          scratchValues.assign(index++,
              Scalar.fromValue(BasicFunction.limit(Scalar.fromValue(BasicFunction.double_(mouseX.value.sub(c3.toInt(0),c13,0).toDouble(0)))
              .div(0,zoomFactor.value,0).add(0,scrollX.value,c3.toInt(0)).toInt(0),c0.toInt(0),canvasWidth.value.sub(0,c3,0).toInt(0))),0);
          scratchValues.assign(index++,
              Scalar.fromValue(BasicFunction.limit(Scalar.fromValue(BasicFunction.double_(mouseY.value.sub(c3.toInt(0),c13,0).toDouble(0)))
              .div(0,zoomFactor.value,0).add(0,scrollY.value,c3.toInt(0)).toInt(0),c0.toInt(0),canvasHeight.value.sub(0,c3,0).toInt(0))),0);
        }
        if(scratchValues.value.sub(0,c20,0).lt(0,areas.value,0).toInt(0)!=0){
          areas.assign(0,scratchValues.value.sub(0,c20,0),0);
        }
        if(scratchValues.value.add(0,c20,0).gt(0,areas.value,c4.toInt(0)).toInt(0)!=0){
          areas.assign(c4.toInt(0),scratchValues.value.add(0,c20,0),0);
        }
        if(scratchValues.value.sub(c3.toInt(0),c20,0).lt(0,areas.value,c3.toInt(0)).toInt(0)!=0){
          areas.assign(c3.toInt(0),scratchValues.value.sub(c3.toInt(0),c20,0),0);
        }
        if(scratchValues.value.add(c3.toInt(0),c20,0).gt(0,areas.value,c5.toInt(0)).toInt(0)!=0){
          areas.assign(c5.toInt(0),scratchValues.value.add(c3.toInt(0),c20,0),0);
        }
      }
      canvasDirty.assign(0,c0,0);
      // Drawing goes to buffer c5 until the gsel back to c0 below.
      GuiCommand.gsel(context,c5.toInt(0),0);
      if(pointLength.value.ge(0,c13,0).and(0,tool.value.eq(0,c0,0),0)
          .and(0,subTools.value.eq(tool.value.toInt(0),c0,0),0).toInt(0)!=0){
        // This box is built around the strokePoints entries that lie pointLength-c13, pointLength-c5, pointLength-c4 and pointLength-c3
        // positions back, padded by half of penWidth plus c4. It then replaces row c5 outright instead
        // of being merged into it.
        scratchValues.assign(0,penWidth.value.div(0,c4,0).add(0,c4,0),0);
        {
          int index=c3.toInt(0);
          scratchValues.assign(index++,
              strokePoints.value.sub(strokePoints.value.getIndex(pointLength.value.sub(0,c13,0).toInt(0),c0.toInt(0)),scratchValues.value,0),0);
          scratchValues.assign(index++,
              strokePoints.value.sub(strokePoints.value.getIndex(pointLength.value.sub(0,c5,0).toInt(0),c0.toInt(0)),scratchValues.value,0),0);
          scratchValues.assign(index++,
              strokePoints.value.add(strokePoints.value.getIndex(pointLength.value.sub(0,c13,0).toInt(0),c0.toInt(0)),scratchValues.value,0),0);
          scratchValues.assign(index++,
              strokePoints.value.add(strokePoints.value.getIndex(pointLength.value.sub(0,c5,0).toInt(0),c0.toInt(0)),scratchValues.value,0),0);
        }
        if(scratchValues.value.gt(c3.toInt(0),
            strokePoints.value.sub(strokePoints.value.getIndex(pointLength.value.sub(0,c4,0).toInt(0),c0.toInt(0)),scratchValues.value,0),0).toInt(0)!=0){
          scratchValues.assign(c3.toInt(0),
              strokePoints.value.sub(strokePoints.value.getIndex(pointLength.value.sub(0,c4,0).toInt(0),c0.toInt(0)),scratchValues.value,0),0);
        }
        if(scratchValues.value.gt(c4.toInt(0),
            strokePoints.value.sub(strokePoints.value.getIndex(pointLength.value.sub(0,c3,0).toInt(0),c0.toInt(0)),scratchValues.value,0),0).toInt(0)!=0){
          scratchValues.assign(c4.toInt(0),
              strokePoints.value.sub(strokePoints.value.getIndex(pointLength.value.sub(0,c3,0).toInt(0),c0.toInt(0)),scratchValues.value,0),0);
        }
        if(scratchValues.value.lt(c5.toInt(0),
            strokePoints.value.add(strokePoints.value.getIndex(pointLength.value.sub(0,c4,0).toInt(0),c0.toInt(0)),scratchValues.value,0),0).toInt(0)!=0){
          scratchValues.assign(c5.toInt(0),
              strokePoints.value.add(strokePoints.value.getIndex(pointLength.value.sub(0,c4,0).toInt(0),c0.toInt(0)),scratchValues.value,0),0);
        }
        if(scratchValues.value.lt(c13.toInt(0),
            strokePoints.value.add(strokePoints.value.getIndex(pointLength.value.sub(0,c3,0).toInt(0),c0.toInt(0)),scratchValues.value,0),0).toInt(0)!=0){
          scratchValues.assign(c13.toInt(0),
              strokePoints.value.add(strokePoints.value.getIndex(pointLength.value.sub(0,c3,0).toInt(0),c0.toInt(0)),scratchValues.value,0),0);
        }
        {
          int index=areas.getIndex(c0.toInt(0),c5.toInt(0));
          areas.assign(index++,scratchValues.value,c3.toInt(0));
          areas.assign(index++,scratchValues.value,c4.toInt(0));
          areas.assign(index++,scratchValues.value,c5.toInt(0));
          areas.assign(index++,scratchValues.value,c13.toInt(0));
        }
      }else if(mouseX.value.ge(0,c96,0).and(0,mouseX.value.le(0,viewWidth.value.add(0,c97,0),0),0)
          .and(0,mouseY.value.ge(0,c96,0),0)
          .and(0,mouseY.value.le(0,viewHeight.value.add(0,c97,0),0),0)
          .or(0,
          mouseX.value.ge(c3.toInt(0),c96,0)
          .and(0,mouseX.value.le(c3.toInt(0),viewWidth.value.add(0,c97,0),0),0)
          .and(0,mouseY.value.ge(c3.toInt(0),c96,0),0)
          .and(0,mouseY.value.le(c3.toInt(0),viewHeight.value.add(0,c97,0),0),0),0).toInt(0)!=0){
        {
          int index=areas.getIndex(c0.toInt(0),c5.toInt(0));
          // When either mouse position is inside the window area (c96 up to viewWidth/viewHeight plus c97), row
          // 0 is copied into row c5.
          areas.assign(index++,areas.value,areas.value.getIndex(c0.toInt(0),c0.toInt(0)));
          areas.assign(index++,areas.value,areas.value.getIndex(c3.toInt(0),c0.toInt(0)));
          areas.assign(index++,areas.value,areas.value.getIndex(c4.toInt(0),c0.toInt(0)));
          areas.assign(index++,areas.value,areas.value.getIndex(c5.toInt(0),c0.toInt(0)));
        }
      }
      if(strokeFlags.value.eq(0,c3,0).toInt(0)!=0){
        // In every merge, entries c0 and c3 of row c5 keep the smaller value and entries c4 and c5
        // keep the larger, so row c5 grows into the union.
        if(areas.value.gt(areas.value.getIndex(c0.toInt(0),c5.toInt(0)),areas.value,c0.toInt(0)).toInt(0)!=0){
          areas.assign(areas.getIndex(c0.toInt(0),c5.toInt(0)),areas.value,c0.toInt(0));
        }
        if(areas.value.gt(areas.value.getIndex(c3.toInt(0),c5.toInt(0)),areas.value,c3.toInt(0)).toInt(0)!=0){
          areas.assign(areas.getIndex(c3.toInt(0),c5.toInt(0)),areas.value,c3.toInt(0));
        }
        if(areas.value.lt(areas.value.getIndex(c4.toInt(0),c5.toInt(0)),areas.value,c4.toInt(0)).toInt(0)!=0){
          areas.assign(areas.getIndex(c4.toInt(0),c5.toInt(0)),areas.value,c4.toInt(0));
        }
        if(areas.value.lt(areas.value.getIndex(c5.toInt(0),c5.toInt(0)),areas.value,c5.toInt(0)).toInt(0)!=0){
          areas.assign(areas.getIndex(c5.toInt(0),c5.toInt(0)),areas.value,c5.toInt(0));
        }
      }
      if(strokeFlags.value.eq(c3.toInt(0),c3,0).toInt(0)!=0){
        if(areas.value.gt(areas.value.getIndex(c0.toInt(0),c5.toInt(0)),areas.value,
            areas.value.getIndex(c0.toInt(0),c3.toInt(0))).toInt(0)!=0){
          areas.assign(areas.getIndex(c0.toInt(0),c5.toInt(0)),areas.value,areas.value.getIndex(c0.toInt(0),c3.toInt(0)));
        }
        if(areas.value.gt(areas.value.getIndex(c3.toInt(0),c5.toInt(0)),areas.value,
            areas.value.getIndex(c3.toInt(0),c3.toInt(0))).toInt(0)!=0){
          areas.assign(areas.getIndex(c3.toInt(0),c5.toInt(0)),areas.value,areas.value.getIndex(c3.toInt(0),c3.toInt(0)));
        }
        if(areas.value.lt(areas.value.getIndex(c4.toInt(0),c5.toInt(0)),areas.value,
            areas.value.getIndex(c4.toInt(0),c3.toInt(0))).toInt(0)!=0){
          areas.assign(areas.getIndex(c4.toInt(0),c5.toInt(0)),areas.value,areas.value.getIndex(c4.toInt(0),c3.toInt(0)));
        }
        if(areas.value.lt(areas.value.getIndex(c5.toInt(0),c5.toInt(0)),areas.value,
            areas.value.getIndex(c5.toInt(0),c3.toInt(0))).toInt(0)!=0){
          areas.assign(areas.getIndex(c5.toInt(0),c5.toInt(0)),areas.value,areas.value.getIndex(c5.toInt(0),c3.toInt(0)));
        }
      }
      // Row c4 is merged before it is reset just below. Moving the reset above this merge would
      // drop whatever row c4 collected.
      if(areas.value.gt(areas.value.getIndex(c0.toInt(0),c5.toInt(0)),areas.value,
          areas.value.getIndex(c0.toInt(0),c4.toInt(0))).toInt(0)!=0){
        areas.assign(areas.getIndex(c0.toInt(0),c5.toInt(0)),areas.value,areas.value.getIndex(c0.toInt(0),c4.toInt(0)));
      }
      if(areas.value.gt(areas.value.getIndex(c3.toInt(0),c5.toInt(0)),areas.value,
          areas.value.getIndex(c3.toInt(0),c4.toInt(0))).toInt(0)!=0){
        areas.assign(areas.getIndex(c3.toInt(0),c5.toInt(0)),areas.value,areas.value.getIndex(c3.toInt(0),c4.toInt(0)));
      }
      if(areas.value.lt(areas.value.getIndex(c4.toInt(0),c5.toInt(0)),areas.value,
          areas.value.getIndex(c4.toInt(0),c4.toInt(0))).toInt(0)!=0){
        areas.assign(areas.getIndex(c4.toInt(0),c5.toInt(0)),areas.value,areas.value.getIndex(c4.toInt(0),c4.toInt(0)));
      }
      if(areas.value.lt(areas.value.getIndex(c5.toInt(0),c5.toInt(0)),areas.value,
          areas.value.getIndex(c5.toInt(0),c4.toInt(0))).toInt(0)!=0){
        areas.assign(areas.getIndex(c5.toInt(0),c5.toInt(0)),areas.value,areas.value.getIndex(c5.toInt(0),c4.toInt(0)));
      }
      {
        // Row c4 restarts inverted, with its lower ends beyond viewWidth+canvasWidth/viewHeight+canvasHeight, so the next pass
        // only sees what is merged into it after this point.
        int index=areas.getIndex(c0.toInt(0),c4.toInt(0));
        areas.assign(index++,viewWidth.value.add(0,canvasWidth.value,0),0);
        areas.assign(index++,viewHeight.value.add(0,canvasHeight.value,0),0);
        areas.assign(index++,c0,0);
        areas.assign(index++,c0,0);
      }
      // The copy size is the upper bound minus the lower bound of row c5, taken from buffer c4 at
      // the same origin.
      GuiCommand.pos(context,areas,areas.getIndex(c0.toInt(0),c5.toInt(0)),areas,areas.getIndex(c3.toInt(0),c5.toInt(0)));
      GuiCommand.gcopy(context,c4.toInt(0),
          areas.toInt(areas.getIndex(c0.toInt(0),c5.toInt(0))),
          areas.toInt(areas.getIndex(c3.toInt(0),c5.toInt(0))),
          areas.value.sub(areas.value.getIndex(c4.toInt(0),c5.toInt(0)),areas.value,areas.value.getIndex(c0.toInt(0),c5.toInt(0))),0,
          areas.value.sub(areas.value.getIndex(c5.toInt(0),c5.toInt(0)),areas.value,areas.value.getIndex(c3.toInt(0),c5.toInt(0))),0);
      // strokeBuffer through strokeShape are filled right before each gosub. The two call sites differ only in strokePointCount
      // (pointLength or sentPointLength halved), strokeSlot (c0 or c3) and strokeShape.
      if(strokeFlags.value.ne(0,c6,0).toInt(0)!=0){
        strokeBuffer.assign(0,c5,0);
        strokePointCount.assign(0,pointLength.value.div(0,c4,0),0);
        // The modulo wraps penRed+c3 back into the range below c57.
        keyRed.assign(0,penRed.value.add(0,c3,0).mod(0,c57,0),0);
        strokeRed.assign(0,penRed.value,0);
        strokeGreen.assign(0,penGreen.value,0);
        strokeBlue.assign(0,penBlue.value,0);
        strokeWidth.assign(0,penWidth.value,0);
        strokeOpacity.assign(0,opacity.value,0);
        strokeSlot.assign(0,c0,0);
        strokeMode.assign(0,drawMode.value,0);
        strokeMaskRed.assign(0,maskRed.value,0);
        strokeMaskGreen.assign(0,maskGreen.value,0);
        strokeMaskBlue.assign(0,maskBlue.value,0);
        strokeShape.assign(0,c0,0);
        if(strokeFlags.value.eq(0,c3,0).toInt(0)!=0){
          strokeShape.assign(0,shapeCode.value,0);
        }
        ProgramCommand.gosub(context,Scalar.fromLabel(25).toInt(0));
      }
      // Only element 0 of strokeFlags is cleared here, and element c3 is still tested below.
      strokeFlags.assign(0,c0,0);
      if(strokeFlags.value.eq(c3.toInt(0),c3,0).toInt(0)!=0){
        strokeBuffer.assign(0,c5,0);
        strokePointCount.assign(0,sentPointLength.value.div(0,c4,0),0);
        keyRed.assign(0,penRed.value.add(0,c3,0).mod(0,c57,0),0);
        strokeRed.assign(0,penRed.value,0);
        strokeGreen.assign(0,penGreen.value,0);
        strokeBlue.assign(0,penBlue.value,0);
        strokeWidth.assign(0,penWidth.value,0);
        strokeOpacity.assign(0,opacity.value,0);
        strokeSlot.assign(0,c3,0);
        strokeMode.assign(0,drawMode.value,0);
        strokeMaskRed.assign(0,maskRed.value,0);
        strokeMaskGreen.assign(0,maskGreen.value,0);
        strokeMaskBlue.assign(0,maskBlue.value,0);
        strokeShape.assign(0,shapeCode.value,c3.toInt(0));
        ProgramCommand.gosub(context,Scalar.fromLabel(25).toInt(0));
      }
      // From here on, output goes back to window c0.
      GuiCommand.gsel(context,c0.toInt(0),0);
      if(zoomFactor.value.eq(0,c3,0).toInt(0)!=0){
        // unscaled: copy the changed area straight from the buffer
        scratchValues.assign(c5.toInt(0),
            Scalar.fromValue(BasicFunction.limit(areas.value.sub(areas.value.getIndex(c0.toInt(0),c5.toInt(0)),scrollX.value,
            c3.toInt(0)).toInt(0),c0.toInt(0),viewWidth.value.toInt(0))).add(0,c13,0),0);
        scratchValues.assign(c13.toInt(0),
            Scalar.fromValue(BasicFunction.limit(areas.value.sub(areas.value.getIndex(c3.toInt(0),c5.toInt(0)),scrollY.value,
            c3.toInt(0)).toInt(0),c0.toInt(0),viewHeight.value.toInt(0))).add(0,c13,0),0);
        // scratchValues[c3] and scratchValues[c4] hold how far clamping moved the destination. The gcopy source origin
        // is shifted by the same amount so the pixels stay aligned.
        scratchValues.assign(c3.toInt(0),
            areas.value.add(areas.value.getIndex(c0.toInt(0),c5.toInt(0)),c13,0)
            .sub(0,scrollX.value,c3.toInt(0)).sub(0,scratchValues.value,c5.toInt(0)),0);
        scratchValues.assign(c4.toInt(0),
            areas.value.add(areas.value.getIndex(c3.toInt(0),c5.toInt(0)),c13,0)
            .sub(0,scrollY.value,c3.toInt(0)).sub(0,scratchValues.value,c13.toInt(0)),0);
        GuiCommand.pos(context,scratchValues,c5.toInt(0),scratchValues,c13.toInt(0));
        // The width is cut by however far the copy would run past viewWidth, then clamped so it never
        // exceeds the space left after the destination.
        scratchValues.assign(c23.toInt(0),
            areas.value.sub(areas.value.getIndex(c4.toInt(0),c5.toInt(0)),areas.value,
            areas.value.getIndex(c0.toInt(0),c5.toInt(0)))
            .sub(0,
            Scalar.fromValue(BasicFunction.limit(areas.value.sub(areas.value.getIndex(c4.toInt(0),c5.toInt(0)),areas.value,
            areas.value.getIndex(c0.toInt(0),c5.toInt(0)))
            .add(0,scratchValues.value,c5.toInt(0)).sub(0,viewWidth.value,0).sub(0,c13,0).toInt(0),
            c0.toInt(0),viewWidth.value.toInt(0))),0),0);
        scratchValues.assign(c23.toInt(0),
            Scalar.fromValue(BasicFunction.limit(scratchValues.value.toInt(c23.toInt(0)),c0.toInt(0),
            viewWidth.value.sub(0,scratchValues.value,c5.toInt(0)).add(0,c13,0).toInt(0))),0);
        scratchValues.assign(c52.toInt(0),
            areas.value.sub(areas.value.getIndex(c5.toInt(0),c5.toInt(0)),areas.value,
            areas.value.getIndex(c3.toInt(0),c5.toInt(0)))
            .sub(0,
            Scalar.fromValue(BasicFunction.limit(areas.value.sub(areas.value.getIndex(c5.toInt(0),c5.toInt(0)),areas.value,
            areas.value.getIndex(c3.toInt(0),c5.toInt(0)))
            .add(0,scratchValues.value,c13.toInt(0)).sub(0,viewHeight.value,0).sub(0,c13,0).toInt(0),
            c0.toInt(0),viewHeight.value.toInt(0))),0),0);
        scratchValues.assign(c52.toInt(0),
            Scalar.fromValue(BasicFunction.limit(scratchValues.value.toInt(c52.toInt(0)),c0.toInt(0),
            viewHeight.value.sub(0,scratchValues.value,c13.toInt(0)).add(0,c13,0).toInt(0))),0);
        GuiCommand.gcopy(context,c5.toInt(0),
            areas.value.sub(areas.value.getIndex(c0.toInt(0),c5.toInt(0)),scratchValues.value,c3.toInt(0)).toInt(0),
            areas.value.sub(areas.value.getIndex(c3.toInt(0),c5.toInt(0)),scratchValues.value,c4.toInt(0)).toInt(0),
            scratchValues,c23.toInt(0),scratchValues,c52.toInt(0));
      }else {
        // scaled: zoom the changed area and fill the remaining edges
        {
          int index=c75.toInt(0);
          // scratchValues[c75] and scratchValues[c22] first hold the screen limit, which is the window size or the
          // zoomed buffer size when that is smaller. They are overwritten at the next block, so
          // the assigns that read them must run in between.
          scratchValues.assign(index++,viewWidth.value,0);
          scratchValues.assign(index++,viewHeight.value,0);
        }
        if(zoomFactor.value.mul(0,canvasWidth.value,0).lt(0,viewWidth.value,0).toInt(0)!=0){
          scratchValues.assign(c75.toInt(0),Scalar.fromValue(BasicFunction.int_(zoomFactor.value.mul(0,canvasWidth.value,0).toInt(0))),0);
        }
        if(zoomFactor.value.mul(0,canvasHeight.value,0).lt(0,viewHeight.value,0).toInt(0)!=0){
          scratchValues.assign(c22.toInt(0),Scalar.fromValue(BasicFunction.int_(zoomFactor.value.mul(0,canvasHeight.value,0).toInt(0))),0);
        }
        scratchValues.assign(c5.toInt(0),
            Scalar.fromValue(BasicFunction.limit(zoomFactor.value.mul(0,
            areas.value.sub(areas.value.getIndex(c0.toInt(0),c5.toInt(0)),scrollX.value,c3.toInt(0)),0)
            .add(0,c13,0).toInt(0),c13.toInt(0),scratchValues.value.add(c75.toInt(0),c5,0).toInt(0))),0);
        scratchValues.assign(c13.toInt(0),
            Scalar.fromValue(BasicFunction.limit(zoomFactor.value.mul(0,
            areas.value.sub(areas.value.getIndex(c3.toInt(0),c5.toInt(0)),scrollY.value,c3.toInt(0)),0)
            .add(0,c13,0).toInt(0),c13.toInt(0),scratchValues.value.add(c22.toInt(0),c5,0).toInt(0))),0);
        {
          int index=c75.toInt(0);
          // The same two slots are reused as the source-side limit, either the buffer size canvasWidth/canvasHeight
          // or the window size.
          scratchValues.assign(index++,viewWidth.value,0);
          scratchValues.assign(index++,viewHeight.value,0);
        }
        if(zoomFactor.value.mul(0,canvasWidth.value,0).lt(0,viewWidth.value,0).toInt(0)!=0){
          scratchValues.assign(c75.toInt(0),canvasWidth.value,0);
        }
        if(zoomFactor.value.mul(0,canvasHeight.value,0).lt(0,viewHeight.value,0).toInt(0)!=0){
          scratchValues.assign(c22.toInt(0),canvasHeight.value,0);
        }
        scratchValues.assign(c3.toInt(0),
            areas.value.sub(areas.value.getIndex(c0.toInt(0),c5.toInt(0)),scrollX.value,c3.toInt(0))
            .sub(0,
            Scalar.fromValue(BasicFunction.limit(areas.value.sub(areas.value.getIndex(c0.toInt(0),c5.toInt(0)),
            scrollX.value,c3.toInt(0)).toInt(0),c0.toInt(0),scratchValues.value.toInt(c75.toInt(0)))),0),0);
        scratchValues.assign(c4.toInt(0),
            areas.value.sub(areas.value.getIndex(c3.toInt(0),c5.toInt(0)),scrollY.value,c3.toInt(0))
            .sub(0,
            Scalar.fromValue(BasicFunction.limit(areas.value.sub(areas.value.getIndex(c3.toInt(0),c5.toInt(0)),
            scrollY.value,c3.toInt(0)).toInt(0),c0.toInt(0),scratchValues.value.toInt(c22.toInt(0)))),0),0);
        scratchValues.assign(c23.toInt(0),
            Scalar.fromValue(BasicFunction.int_(zoomFactor.value.mul(0,
            areas.value.sub(areas.value.getIndex(c4.toInt(0),c5.toInt(0)),areas.value,
            areas.value.getIndex(c0.toInt(0),c5.toInt(0))),0)
            .sub(0,
            Scalar.fromValue(BasicFunction.limit(zoomFactor.value.mul(0,
            areas.value.sub(areas.value.getIndex(c4.toInt(0),c5.toInt(0)),areas.value,
            areas.value.getIndex(c0.toInt(0),c5.toInt(0))),0)
            .add(0,scratchValues.value,c5.toInt(0)).sub(0,viewWidth.value,0).sub(0,c13,0).toInt(0),
            c0.toInt(0),zoomFactor.value.mul(0,canvasWidth.value,0).toInt(0))),0).toInt(0))),0);
        scratchValues.assign(c52.toInt(0),
            Scalar.fromValue(BasicFunction.int_(zoomFactor.value.mul(0,
            areas.value.sub(areas.value.getIndex(c5.toInt(0),c5.toInt(0)),areas.value,
            areas.value.getIndex(c3.toInt(0),c5.toInt(0))),0)
            .sub(0,
            Scalar.fromValue(BasicFunction.limit(zoomFactor.value.mul(0,
            areas.value.sub(areas.value.getIndex(c5.toInt(0),c5.toInt(0)),areas.value,
            areas.value.getIndex(c3.toInt(0),c5.toInt(0))),0)
            .add(0,scratchValues.value,c13.toInt(0)).sub(0,viewHeight.value,0).sub(0,c13,0).toInt(0),
            c0.toInt(0),zoomFactor.value.mul(0,canvasHeight.value,0).toInt(0))),0).toInt(0))),0);
        scratchValues.assign(c75.toInt(0),
            areas.value.sub(areas.value.getIndex(c0.toInt(0),c5.toInt(0)),scratchValues.value,c3.toInt(0)),0);
        scratchValues.assign(c22.toInt(0),
            areas.value.sub(areas.value.getIndex(c3.toInt(0),c5.toInt(0)),scratchValues.value,c4.toInt(0)),0);
        // A pending redrawAll request widens the redraw to the full window width and height when the
        // current span fits. redrawAll is then cleared so this happens only once.
        if(redrawAll.value.eq(0,c3,0).toInt(0)!=0){
          if(scratchValues.value.add(c5.toInt(0),scratchValues.value,c23.toInt(0)).le(0,viewWidth.value,0).toInt(0)!=0){
            scratchValues.assign(c5.toInt(0),c13,0);
            scratchValues.assign(c23.toInt(0),viewWidth.value,0);
          }
          if(scratchValues.value.add(c13.toInt(0),scratchValues.value,c52.toInt(0)).le(0,viewHeight.value,0).toInt(0)!=0){
            scratchValues.assign(c13.toInt(0),c13,0);
            scratchValues.assign(c52.toInt(0),viewHeight.value,0);
          }
          redrawAll.assign(0,c0,0);
        }
        if(zoomFactor.value.lt(0,c3,0).toInt(0)!=0){
          // Integer division followed by multiplication snaps the source origin down to a multiple
          // of c4 when the zoom is below c3.
          scratchValues.assign(c75.toInt(0),scratchValues.value.div(c75.toInt(0),c4,0).mul(0,c4,0),0);
          scratchValues.assign(c22.toInt(0),scratchValues.value.div(c22.toInt(0),c4,0).mul(0,c4,0),0);
        }
        {
          int index=c23.toInt(0);
          scratchValues.assign(index++,
              Scalar.fromValue(BasicFunction.limit(scratchValues.value.toInt(c23.toInt(0)),c0.toInt(0),
              viewWidth.value.sub(0,scratchValues.value,c5.toInt(0)).add(0,c13,0).toInt(0))),0);
          scratchValues.assign(index++,
              Scalar.fromValue(BasicFunction.limit(scratchValues.value.toInt(c52.toInt(0)),c0.toInt(0),
              viewHeight.value.sub(0,scratchValues.value,c13.toInt(0)).add(0,c13,0).toInt(0))),0);
        }
        // The remainder of the width against zoomFactor is left out, so gzoom draws only whole source
        // pixels. A width of 25 at zoomFactor 3 leaves 1, and the zoom covers 24 pixels from 8 source
        // pixels.
        scratchValues.assign(c3.toInt(0),scratchValues.value.mod(c23.toInt(0),zoomFactor.value,0),0);
        scratchValues.assign(c4.toInt(0),scratchValues.value.mod(c52.toInt(0),zoomFactor.value,0),0);
        GuiCommand.pos(context,scratchValues,c5.toInt(0),scratchValues,c13.toInt(0));
        GuiCommand.gzoom(context,
            scratchValues.value.sub(c23.toInt(0),scratchValues.value,c3.toInt(0)).toInt(0),
            scratchValues.value.sub(c52.toInt(0),scratchValues.value,c4.toInt(0)).toInt(0),
            c5.toInt(0),scratchValues.toInt(c75.toInt(0)),
            scratchValues.toInt(c22.toInt(0)),
            Scalar.fromValue(BasicFunction.limit(scratchValues.value.toInt(c23.toInt(0)),c0.toInt(0),
            viewWidth.value.sub(0,scratchValues.value,c5.toInt(0)).add(0,c13,0).toInt(0)))
            .div(0,zoomFactor.value,0),0,
            Scalar.fromValue(BasicFunction.limit(scratchValues.value.toInt(c52.toInt(0)),c0.toInt(0),
            viewHeight.value.sub(0,scratchValues.value,c13.toInt(0)).add(0,c13,0).toInt(0)))
            .div(0,zoomFactor.value,0),0,0);
        // When the window size is not a multiple of zoomFactor, the leftover edge strips are drawn
        // separately. With viewWidth at 640 and zoomFactor at 3, 213 source columns fill 639 pixels, and the
        // 1-pixel strip left is taken from source column scrollX[c3]+213, clamped to canvasWidth-c3.
        scratchValues.assign(c3.toInt(0),viewWidth.value.mod(0,zoomFactor.value,0),0);
        scratchValues.assign(c4.toInt(0),viewHeight.value.mod(0,zoomFactor.value,0),0);
        if(scratchValues.toInt(c3.toInt(0))!=0){
          GuiCommand.pos(context,viewWidth.value.div(0,zoomFactor.value,0).mul(0,zoomFactor.value,0).add(0,c13,0),0,c13,0);
          GuiCommand.gzoom(context,scratchValues.toInt(c3.toInt(0)),
              viewHeight.value.div(0,zoomFactor.value,0).mul(0,zoomFactor.value,0).toInt(0),c5.toInt(0),
              Scalar.fromValue(BasicFunction.limit(scrollX.value.add(c3.toInt(0),
              viewWidth.value.div(0,zoomFactor.value,0),0).toInt(0),c0.toInt(0),
              canvasWidth.value.sub(0,c3,0).toInt(0))).toInt(0),
              scrollY.toInt(c3.toInt(0)),c3,0,viewHeight.value.div(0,zoomFactor.value,0),0,0);
        }
        // This is the bottom strip. The nested check draws the corner cell only when both
        // remainders are nonzero.
        if(scratchValues.toInt(c4.toInt(0))!=0){
          GuiCommand.pos(context,c13,0,viewHeight.value.div(0,zoomFactor.value,0).mul(0,zoomFactor.value,0).add(0,c13,0),0);
          GuiCommand.gzoom(context,viewWidth.value.div(0,zoomFactor.value,0).mul(0,zoomFactor.value,0).toInt(0),
              scratchValues.toInt(c4.toInt(0)),c5.toInt(0),
              scrollX.toInt(c3.toInt(0)),
              Scalar.fromValue(BasicFunction.limit(scrollY.value.add(c3.toInt(0),
              viewHeight.value.div(0,zoomFactor.value,0),0).toInt(0),c0.toInt(0),
              canvasHeight.value.sub(0,c3,0).toInt(0))).toInt(0),viewWidth.value.div(0,zoomFactor.value,0),0,c3,0,0);
          if(scratchValues.toInt(c3.toInt(0))!=0){
            GuiCommand.pos(context,viewWidth.value.div(0,zoomFactor.value,0).mul(0,zoomFactor.value,0).add(0,c13,0),0,
                viewHeight.value.div(0,zoomFactor.value,0).mul(0,zoomFactor.value,0).add(0,c13,0),0);
            GuiCommand.gzoom(context,scratchValues.toInt(c3.toInt(0)),
                scratchValues.toInt(c4.toInt(0)),c5.toInt(0),
                Scalar.fromValue(BasicFunction.limit(scrollX.value.add(c3.toInt(0),
                viewWidth.value.div(0,zoomFactor.value,0),0).toInt(0),c0.toInt(0),
                canvasWidth.value.sub(0,c3,0).toInt(0))).toInt(0),
                Scalar.fromValue(BasicFunction.limit(scrollY.value.add(c3.toInt(0),
                viewHeight.value.div(0,zoomFactor.value,0),0).toInt(0),c0.toInt(0),
                canvasHeight.value.sub(0,c3,0).toInt(0))).toInt(0),c3,0,c3,0,0);
          }
        }
      }
      canvasDirty.assign(0,c0,0);
      // With redrawAll set, the whole window is redrawn. Otherwise only the rectangle at
      // scratchValues[c5],scratchValues[c13] sized scratchValues[c23] by scratchValues[c52] is redrawn.
      if(redrawAll.toInt(0)!=0){
        GuiCommand.redraw(context,c3,0,0,0,null,0,null,0);
        redrawAll.assign(0,c0,0);
      }else {
        GuiCommand.redraw(context,c3,0,scratchValues.toInt(c5.toInt(0)),
            scratchValues.toInt(c13.toInt(0)),scratchValues,c23.toInt(0),
            scratchValues,c52.toInt(0));
      }
      GuiCommand.redraw(context,c0,0,0,0,null,0,null,0);
    }
    ProgramCommand.await(context,c3,0);
    GuiCommand.stick(context,stickState,0,c37.toInt(0));
    GuiCommand.getkey(context,shiftKey,0,c58.toInt(0));
    // stat is written last, so after updateFrame returns it holds the socket check and not the result of
    // any earlier command.
    context.stat.assign(0,Scalar.fromValue(sock.sockcheck(socketId.toInt(0))),0);
  }
  
	private void handlePacket()
	{
		Context context = this.context;
		// Read socket data, then branch on the command value read from it
		context.stat.assign(0,Scalar.fromValue(sock.sockgetb(inPacket,0,c0.toInt(0),c14.toInt(0),socketId.toInt(0))),0);
		packetCommand.assign(0,Scalar.fromValue(BasicFunction.wpeek(context,inPacket.value,0,c3.toInt(0))),0);
		sender.assign(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c0.toInt(0))),0);
		if(this.packetCommand.value.eq(0,c98,0).toInt(0) != 0)
		{
			textLine.assign(0,memberNames.value.add(sender.value.toInt(0),c99,0).add(0,sender.value,0).add(0,c100,0).add(0,c101,0),0);
			memberNames.assign(sender.toInt(0),c2,0);
			ProgramCommand.gosub(context,Scalar.fromLabel(23).toInt(0));
			ProgramCommand.gosub(context,Scalar.fromLabel(26).toInt(0));
		}
		if(this.packetCommand.value.eq(0,c102,0).or(0,this.packetCommand.value.eq(0,c103,0),0).toInt(0) != 0)
		{
			if(myId.value.eq(0,this.sender.value,0).toInt(0) != 0)
			{
				strokeFlags.assign(c3.toInt(0),c0,0);
				int index = areas.getIndex(c0.toInt(0),c3.toInt(0));
				areas.assign(index++,viewWidth.value.add(0,canvasWidth.value,0),0);
				areas.assign(index++,viewHeight.value.add(0,canvasHeight.value,0),0);
				areas.assign(index++,c0,0);
				areas.assign(index++,c0,0);
			}
			int index = strokePoints.getIndex(c0.toInt(0),c4.toInt(0));
			strokePoints.assign(index++,Scalar.fromValue(BasicFunction.wpeek(context,inPacket.value,0,c104.toInt(0))),0);
			strokePoints.assign(index++,Scalar.fromValue(BasicFunction.wpeek(context,inPacket.value,0,c105.toInt(0))),0);
			int index1 = areas.getIndex(c0.toInt(0),c4.toInt(0));
			areas.assign(index1++,Scalar.fromValue(BasicFunction.lpeek(context,inPacket.value,0,c81.toInt(0))),0);
			areas.assign(index1++,Scalar.fromValue(BasicFunction.lpeek(context,inPacket.value,0,c106.toInt(0))),0);
			areas.assign(index1++,Scalar.fromValue(BasicFunction.lpeek(context,inPacket.value,0,c16.toInt(0))),0);
			areas.assign(index1++,Scalar.fromValue(BasicFunction.lpeek(context,inPacket.value,0,c53.toInt(0))),0);
			if(context.startLoop(Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c107.toInt(0))).sub(0,c3,0).toInt(0),c3.toInt(0)))
			{
				do
				{
					scratchValues.assign(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c108.add(0,context.cnt.mul(0,c4,0),0).toInt(0))),0);
					if(this.scratchValues.value.and(0,c11,0).toInt(0) != 0)
					{
						scratchValues.assign(0,scratchValues.value.xor(0,c11,0).mul(0,c6,0),0);
					}
					strokePoints.assign(strokePoints.getIndex(context.cnt.mul(0,c4,0).toInt(0),c4.toInt(0)),strokePoints.value.add(strokePoints.value.getIndex(context.cnt.mul(0,c4,0).sub(0,c4,0).toInt(0),c4.toInt(0)),scratchValues.value,0),0);
					scratchValues.assign(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c109.add(0,context.cnt.mul(0,c4,0),0).toInt(0))),0);
					if(this.scratchValues.value.and(0,c11,0).toInt(0) != 0)
					{
						scratchValues.assign(0,scratchValues.value.xor(0,c11,0).mul(0,c6,0),0);
					}
					strokePoints.assign(strokePoints.getIndex(context.cnt.mul(0,c4,0).add(0,c3,0).toInt(0),c4.toInt(0)),strokePoints.value.add(strokePoints.value.getIndex(context.cnt.mul(0,c4,0).sub(0,c3,0).toInt(0),c4.toInt(0)),scratchValues.value,0),0);
				} while(context.nextLoop());
			}
			this.strokeBuffer.assign(0,c4,0);
			strokePointCount.assign(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c107.toInt(0))),0);
			this.canvasDirty.assign(0,c3,0);
			keyRed.assign(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c13.toInt(0))).add(0,c3,0).mod(0,c57,0),0);
			strokeRed.assign(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c13.toInt(0))),0);
			strokeGreen.assign(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c23.toInt(0))),0);
			strokeBlue.assign(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c52.toInt(0))),0);
			strokeWidth.assign(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c76.toInt(0))),0);
			strokeOpacity.assign(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c22.toInt(0))).add(0,c3,0),0);
			strokeMaskRed.assign(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c20.toInt(0))),0);
			strokeMaskGreen.assign(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c110.toInt(0))),0);
			strokeMaskBlue.assign(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c79.toInt(0))),0);
			this.strokeSlot.assign(0,c4,0);
			strokeMode.assign(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c111.toInt(0))),0);
			if(this.packetCommand.value.eq(0,c102,0).toInt(0) != 0)
			{
				this.strokeShape.assign(0,c0,0);
			} else {
				strokeShape.assign(0,c3,0);
			}
			ProgramCommand.gosub(context,Scalar.fromLabel(25).toInt(0));
		}
		if(this.packetCommand.value.eq(0,c112,0).toInt(0) != 0)
		{
			scratchValues.assign(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c113.toInt(0))),0);
			scratchValues.assign(1,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c114.toInt(0))),0);
			scratchValues.assign(2,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c115.toInt(0))),0);
			scratchValues.assign(c75.toInt(0),scratchValues.value.mul(0,c116,0).add(0,scratchValues.value.mul(c3.toInt(0),c117,0),0).add(0,scratchValues.value.mul(c4.toInt(0),c75,0),0).div(0,c118,0),0);
			if(scratchValues.value.gt(c75.toInt(0),c11,0).toInt(0) != 0)
			{
				scratchValues.assign(0,c0,0);
				scratchValues.assign(1,c0,0);
				scratchValues.assign(2,c0,0);
			}
			if(Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c13.toInt(0))).eq(0,c0,0).toInt(0) != 0)
			{
				textLine.assign(0,memberNames.value.add(sender.value.toInt(0),c99,0).add(0,sender.value,0).add(0,c100,0).add(0,c119,0),0);
				BasicCommand.memcpy(context,textLine,0,inPacket,0,c11.toInt(0),Scalar.fromValue(BasicFunction.strlen(context,textLine.toByteString(0))).toInt(0),c22.toInt(0));
			} else {
				BasicCommand.memcpy(context,textLine,0,inPacket,0,c11.toInt(0),c0.toInt(0),c22.toInt(0));
			}
			BasicCommand.poke(context,textLine,0,c120.toInt(0),scratchValues,0);
			BasicCommand.poke(context,textLine,0,c121.toInt(0),scratchValues,c3.toInt(0));
			BasicCommand.poke(context,textLine,0,c122.toInt(0),scratchValues,c4.toInt(0));
			ProgramCommand.gosub(context,Scalar.fromLabel(23).toInt(0));
		}
		if(this.packetCommand.value.eq(0,c123,0).toInt(0) != 0)
		{
			GuiCommand.gsel(context,c4.toInt(0),0);
			GuiCommand.color(context,Scalar.fromValue(BasicFunction.peek(context,inPacket,0,c13.toInt(0))).toInt(0),Scalar.fromValue(BasicFunction.peek(context,inPacket,0,c23.toInt(0))).toInt(0),Scalar.fromValue(BasicFunction.peek(context,inPacket,0,c52.toInt(0))).toInt(0));
			GuiCommand.boxf(context,0,0,null,0,null,0);
			this.canvasDirty.assign(0,c3,0);
			int index = areas.getIndex(c0.toInt(0),c4.toInt(0));
			areas.assign(index++,c0,0);
			areas.assign(index++,c0,0);
			areas.assign(index++,canvasWidth.value,0);
			areas.assign(index++,canvasHeight.value,0);
			textLine.assign(0,memberNames.value.add(sender.value.toInt(0),c99,0).add(0,sender.value,0).add(0,c124,0),0);
			ProgramCommand.gosub(context,Scalar.fromLabel(23).toInt(0));
		}
	}
	private void removeMember()
	{
		Context context = this.context;
		textLine.assign(0,memberNames.value.add(sender.value.toInt(0),c99,0).add(0,sender.value,0).add(0,c100,0).add(0,c101,0),0);
		memberNames.assign(sender.toInt(0),c2,0);
		ProgramCommand.gosub(context,Scalar.fromLabel(23).toInt(0));
		ProgramCommand.gosub(context,Scalar.fromLabel(26).toInt(0));
	}
	private void handleMorePackets()
	{
		Context context = this.context;
		// A member entered (16385) or was already present (8192): its name goes to its slot of memberNames
		if(this.packetCommand.value.eq(0,c140,0).or(0,this.packetCommand.value.eq(0,c138,0),0).toInt(0) != 0)
		{
			BasicCommand.memcpy(context,memberNames,sender.toInt(0),inPacket,0,c15.toInt(0),c0.toInt(0),c5.toInt(0));
			if(this.packetCommand.value.eq(0,c140,0).toInt(0) != 0)
			{
				textLine.assign(0,memberNames.value.add(sender.value.toInt(0),c99,0).add(0,sender.value,0).add(0,c100,0).add(0,c139,0),0);
				ProgramCommand.gosub(context,Scalar.fromLabel(23).toInt(0));
			}
			ProgramCommand.gosub(context,Scalar.fromLabel(26).toInt(0));
		}
		// A line (4103) or a shape (4104..4107): two points, drawn like handlePacket's strokes
		if(this.packetCommand.value.ge(0,c134,0).and(0,this.packetCommand.value.le(0,c135,0),0).toInt(0) != 0)
		{
			if(myId.value.eq(0,this.sender.value,0).toInt(0) != 0)
			{
				strokeFlags.assign(c3.toInt(0),c0,0);
				int index = areas.getIndex(c0.toInt(0),c3.toInt(0));
				areas.assign(index++,viewWidth.value.add(0,canvasWidth.value,0),0);
				areas.assign(index++,viewHeight.value.add(0,canvasHeight.value,0),0);
				areas.assign(index++,c0,0);
				areas.assign(index++,c0,0);
			}
			int index = strokePoints.getIndex(c0.toInt(0),c4.toInt(0));
			strokePoints.assign(index++,Scalar.fromValue(BasicFunction.wpeek(context,inPacket.value,0,c104.toInt(0))),0);
			strokePoints.assign(index++,Scalar.fromValue(BasicFunction.wpeek(context,inPacket.value,0,c105.toInt(0))),0);
			strokePoints.assign(index++,Scalar.fromValue(BasicFunction.wpeek(context,inPacket.value,0,c108.toInt(0))),0);
			strokePoints.assign(index++,Scalar.fromValue(BasicFunction.wpeek(context,inPacket.value,0,c136.toInt(0))),0);
			int index1 = areas.getIndex(c0.toInt(0),c4.toInt(0));
			areas.assign(index1++,Scalar.fromValue(BasicFunction.lpeek(context,inPacket.value,0,c81.toInt(0))),0);
			areas.assign(index1++,Scalar.fromValue(BasicFunction.lpeek(context,inPacket.value,0,c106.toInt(0))),0);
			areas.assign(index1++,Scalar.fromValue(BasicFunction.lpeek(context,inPacket.value,0,c16.toInt(0))),0);
			areas.assign(index1++,Scalar.fromValue(BasicFunction.lpeek(context,inPacket.value,0,c53.toInt(0))),0);
			this.strokeBuffer.assign(0,c4,0);
			this.strokePointCount.assign(0,c4,0);
			this.canvasDirty.assign(0,c3,0);
			keyRed.assign(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c13.toInt(0))).add(0,c3,0).mod(0,c57,0),0);
			strokeRed.assign(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c13.toInt(0))),0);
			strokeGreen.assign(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c23.toInt(0))),0);
			strokeBlue.assign(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c52.toInt(0))),0);
			strokeWidth.assign(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c76.toInt(0))),0);
			strokeOpacity.assign(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c22.toInt(0))).add(0,c3,0),0);
			strokeMaskRed.assign(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c20.toInt(0))),0);
			strokeMaskGreen.assign(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c110.toInt(0))),0);
			strokeMaskBlue.assign(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c79.toInt(0))),0);
			this.strokeSlot.assign(0,c4,0);
			strokeMode.assign(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c111.toInt(0))),0);
			if(this.packetCommand.value.ge(0,c137,0).toInt(0) != 0)
			{
				this.strokeShape.assign(0,this.packetCommand.value.sub(0,c92,0),0);
			} else {
				this.strokeShape.assign(0,c0,0);
			}
			ProgramCommand.gosub(context,Scalar.fromLabel(25).toInt(0));
		}
		// Another member asks this one for 128 pixels of the canvas from the long at 4
		if(packetCommand.value.eq(0,c92,0).and(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c5.toInt(0))).eq(0,myId.value,0),0).and(0,sender.value.ne(0,myId.value,0),0).toInt(0) != 0)
		{
			scratchValues.assign(0,Scalar.fromValue(BasicFunction.lpeek(context,inPacket.value,0,c13.toInt(0))),0);
			GuiCommand.gsel(context,c4.toInt(0),0);
			if(context.startLoop(c11.toInt(0),0))
			{
				do
				{
					GuiCommand.pget(context,scratchValues.value.add(0,context.cnt,0).mod(0,canvasWidth.value,0).toInt(0),scratchValues.value.add(0,context.cnt,0).div(0,canvasWidth.value,0).toInt(0));
					BasicCommand.poke(context,outPacket,0,c22.add(0,context.cnt.mul(0,c5,0),0).toInt(0),Scalar.fromValue(GuiFunction.ginfo(context,c58.toInt(0))),0);
					BasicCommand.poke(context,outPacket,0,c22.add(0,context.cnt.mul(0,c5,0),0).add(0,c3,0).toInt(0),Scalar.fromValue(GuiFunction.ginfo(context,c142.toInt(0))),0);
					BasicCommand.poke(context,outPacket,0,c22.add(0,context.cnt.mul(0,c5,0),0).add(0,c4,0).toInt(0),Scalar.fromValue(GuiFunction.ginfo(context,c90.toInt(0))),0);
				} while(context.nextLoop());
			}
			GuiCommand.gsel(context,c0.toInt(0),0);
			BasicCommand.poke(context,outPacket,0,c0.toInt(0),myId,0);
			BasicCommand.wpoke(context,outPacket,0,c3.toInt(0),c127.toInt(0));
			BasicCommand.poke(context,outPacket,0,c5.toInt(0),sender,0);
			BasicCommand.lpoke(context,outPacket,0,c13.toInt(0),scratchValues.toInt(0));
			context.stat.assign(0,Scalar.fromValue(sock.sockputb(outPacket,0,c0.toInt(0),c14.toInt(0),socketId.toInt(0))),0);
		}
		// 128 pixels of the picture for this member: drawn, the next ones asked for, the progress shown
		if(packetCommand.value.eq(0,c127,0).and(0,Scalar.fromValue(BasicFunction.peek(context,inPacket.value,0,c5.toInt(0))).eq(0,myId.value,0),0).toInt(0) != 0)
		{
			scratchValues.assign(0,Scalar.fromValue(BasicFunction.lpeek(context,inPacket.value,0,c13.toInt(0))),0);
			scratchValues.assign(c3.toInt(0),canvasWidth.value.mul(0,canvasHeight.value,0),0);
			GuiCommand.gsel(context,c4.toInt(0),0);
			if(context.startLoop(c11.toInt(0),0))
			{
				do
				{
					GuiCommand.color(context,BasicFunction.peek(context,inPacket.value,0,c22.add(0,context.cnt.mul(0,c5,0),0).toInt(0)),BasicFunction.peek(context,inPacket.value,0,c22.add(0,context.cnt.mul(0,c5,0),0).add(0,c3,0).toInt(0)),BasicFunction.peek(context,inPacket.value,0,c22.add(0,context.cnt.mul(0,c5,0),0).add(0,c4,0).toInt(0)));
					GuiCommand.pset(context,scratchValues.value.add(0,context.cnt,0).mod(0,canvasWidth.value,0).toInt(0),scratchValues.value.add(0,context.cnt,0).div(0,canvasWidth.value,0).toInt(0));
				} while(context.nextLoop());
			}
			GuiCommand.gsel(context,c0.toInt(0),0);
			this.canvasDirty.assign(0,c3,0);
			int index = areas.getIndex(c0.toInt(0),c4.toInt(0));
			areas.assign(index++,c0,0);
			areas.assign(index++,c0,0);
			areas.assign(index++,canvasWidth.value,0);
			areas.assign(index++,canvasHeight.value,0);
			// gosub 33 below uses scratchValues too, so whether these were the last pixels is kept apart
			Operand last = scratchValues.value.add(0,c11,0).ge(0,scratchValues.value,c3.toInt(0));
			if(last.toInt(0) == 0)
			{
				BasicCommand.poke(context,outPacket,0,c0.toInt(0),myId,0);
				BasicCommand.wpoke(context,outPacket,0,c3.toInt(0),c92.toInt(0));
				BasicCommand.poke(context,outPacket,0,c5.toInt(0),sender,0);
				BasicCommand.lpoke(context,outPacket,0,c13.toInt(0),scratchValues.value.add(0,c11,0).toInt(0));
				context.stat.assign(0,Scalar.fromValue(sock.sockputb(outPacket,0,c0.toInt(0),c14.toInt(0),socketId.toInt(0))),0);
			}
			// the percentage received, redrawn in its status row when it changed
			scratchValues.assign(c4.toInt(0),Scalar.fromValue(BasicFunction.limit(scratchValues.value.add(0,c11,0).mul(0,c118,0).div(0,scratchValues.value,c3.toInt(0)).toInt(0),c0.toInt(0),c118.toInt(0))),0);
			if(scratchValues.value.ne(c4.toInt(0),scratchValues.value.mul(0,c118,0).div(0,scratchValues.value,c3.toInt(0)),0).toInt(0) != 0)
			{
				if(this.statusRow.value.lt(0,c21,0).toInt(0) != 0)
				{
					textLine.assign(0,c95.add(0,c132,0),0);
					if(context.startLoop(scratchValues.value.div(c4.toInt(0),c20,0).toInt(0),0))
					{
						do
						{
							textLine.assign(0,textLine.value.add(0,c130,0),0);
						} while(context.nextLoop());
					}
					if(context.startLoop(c20.sub(0,scratchValues.value.div(c4.toInt(0),c20,0),0).toInt(0),0))
					{
						do
						{
							textLine.assign(0,textLine.value.add(0,c131,0),0);
						} while(context.nextLoop());
					}
					textLine.assign(0,textLine.value.add(0,c132,0).add(0,scratchValues.value,c4.toInt(0)).add(0,c133,0),0);
					BasicCommand.memcpy(context,historyText,0,textLine,0,Scalar.fromValue(BasicFunction.strlen(context,textLine.toByteString(0))).add(0,c3,0).toInt(0),statusRow.value.mul(0,c17,0).toInt(0),c0.toInt(0));
				}
				ProgramCommand.gosub(context,Scalar.fromLabel(33).toInt(0));
			}
			if(last.toInt(0) != 0)
			{
				textLine.assign(0,c129,0);
				ProgramCommand.gosub(context,Scalar.fromLabel(23).toInt(0));
			}
		}
	}
  
	/**
	 * Holds the program's variables and constants (c*) as fields. handleInput reads and updates them in
	 * place, so the order of steps inside handleInput is part of its behaviour.
	 */
	/**
	 * Handles one round of input. The stickState & c14 block acts once per press, latched by clickLatch, and the
	 * stickState & c14 == 0 block re-arms it. The stickState & c57 block runs on every call while that bit is
	 * set. The stickState & c57 == 0 block finishes whatever dragAction recorded and clears dragAction.
	 */
	private void handleInput() {
		final Context ctx = context;
		// Runs first so that every test below sees the state label 34 leaves behind.
		ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(34)).toInt(0));
		if (stickState.value.and(0, c14, 0).toInt(0) != 0) {
			// Each branch below requires clickLatch == c0, and most then set clickLatch, so an earlier branch
			// can block later ones in the same call. Keep their order.
			if (clickLatch.value.eq(0, c0, 0).toInt(0) != 0 && dragAction.value.eq(0, c3, 0).toInt(0) != 0) {
				final Operand od_v62 = dragAction;
				// wi is the element index, and each assign(wi++) writes the next consecutive
				// element, so four assigns in a row fill four slots.
				int wi = 0;
				od_v62.assign(wi++, c6, 0);
				final Operand od_v66 = pointLength;
				wi = 0;
				od_v66.assign(wi++, c4, 0);
				final Operand od_v65 = canvasDirty;
				wi = 0;
				od_v65.assign(wi++, c3, 0);
				final Operand od_v22 = strokeFlags;
				wi = 0;
				od_v22.assign(wi++, c3, 0);
				final Operand od_v90 = clickLatch;
				wi = 0;
				od_v90.assign(wi++, c3, 0);
				final Operand od_v21 = strokePoints;
				wi = 0;
				od_v21.assign(wi++, c141, 0);
				od_v21.assign(wi++, c141, 0);
				od_v21.assign(wi++, c141, 0);
				od_v21.assign(wi++, c141, 0);
				final Operand od_v23 = areas;
				wi = 0;
				od_v23.assign(wi++, c0, 0);
				od_v23.assign(wi++, c0, 0);
				od_v23.assign(wi++, canvasWidth.value, 0);
				od_v23.assign(wi++, canvasHeight.value, 0);
			}
			// Unlike its neighbours, this branch leaves clickLatch alone, so it repeats on every call
			// while its condition holds.
			if (clickLatch.value.eq(0, c0, 0).toInt(0) != 0 && dragAction.value.eq(0, c0, 0).toInt(0) != 0 && hotspot.value.eq(0, c3, 0).toInt(0) != 0) {
				final Operand od_v22 = strokeFlags;
				int wi = 0;
				od_v22.assign(wi++, c6, 0);
				// The three ginfo reads come after pget so they see the state pget leaves.
				GuiCommand.pget(ctx, mouseX.toInt(0), mouseY.toInt(0));
				final Operand od_v55 = penRed;
				wi = 0;
				od_v55.assign(wi++, Scalar.fromValue(GuiFunction.ginfo(ctx, c58.toInt(0))), 0);
				final Operand od_v56 = penGreen;
				wi = 0;
				od_v56.assign(wi++, Scalar.fromValue(GuiFunction.ginfo(ctx, c142.toInt(0))), 0);
				final Operand od_v57 = penBlue;
				wi = 0;
				od_v57.assign(wi++, Scalar.fromValue(GuiFunction.ginfo(ctx, c90.toInt(0))), 0);
				final Operand od_v27 = palette;
				wi = paletteCell.toInt(0);
				// Packs three components into one element. The other unpacks and repacks in handleInput
				// and drawColourPanel use the same c57 and c128 multipliers and c8 mask, and all of them
				// must change together.
				od_v27.assign(wi++, penRed.value.add(0, penGreen.value.mul(0, c57, 0), 0).add(0, penBlue.value.mul(0, c128, 0), 0), 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
			}
			if (clickLatch.value.eq(0, c0, 0).toInt(0) != 0 && dragAction.value.eq(0, c0, 0).toInt(0) != 0 && hotspot.value.eq(0, c97, 0).toInt(0) != 0) {
				final Operand od_v26 = scratchValues;
				int wi = 0;
				// Cell index: the column is (mouseX - c143) / c58, plus the row (mouseY - viewHeight - c67) /
				// c58 times c44, all in integer division. The left-click palette pick uses the same formula and must
				// stay identical.
				od_v26.assign(wi++, mouseX.value.sub(0, c143, 0).div(0, c58, 0).add(0, mouseY.value.sub(0, viewHeight.value, 0).sub(0, c67, 0).div(0, c58, 0).mul(0, c44, 0), 0), 0);
				final Operand od_v58 = maskRed;
				wi = 0;
				od_v58.assign(wi++, palette.value.and(scratchValues.value.toInt(0), c8, 0), 0);
				final Operand od_v59 = maskGreen;
				wi = 0;
				od_v59.assign(wi++, palette.value.div(scratchValues.value.toInt(0), c57, 0).and(0, c8, 0), 0);
				final Operand od_v60 = maskBlue;
				wi = 0;
				od_v60.assign(wi++, palette.value.div(scratchValues.value.toInt(0), c128, 0).and(0, c8, 0), 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
				final Operand od_v90 = clickLatch;
				wi = 0;
				od_v90.assign(wi++, c97, 0);
			}
			if (clickLatch.value.eq(0, c0, 0).toInt(0) != 0 && hotspot.value.eq(0, c142, 0).toInt(0) != 0) {
				final Operand od_v43 = modeIndex;
				int wi = 0;
				// Wraps modeIndex into 0 to c23 - 1 as it grows. The left click steps by c3 instead of c13.
				od_v43.assign(wi++, modeIndex.value.add(0, c13, 0).mod(0, c23, 0), 0);
				final Operand od_v46 = drawMode;
				wi = 0;
				od_v46.assign(wi++, modeFlags.value, modeIndex.value.toInt(0));
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
				final Operand od_v62 = dragAction;
				wi = 0;
				od_v62.assign(wi++, c6, 0);
				final Operand od_v90 = clickLatch;
				wi = 0;
				od_v90.assign(wi++, c142, 0);
			}
			if (clickLatch.value.eq(0, c0, 0).toInt(0) != 0 && hotspot.value.eq(0, c94, 0).toInt(0) != 0) {
				final Operand od_v26 = scratchValues;
				int wi = 0;
				od_v26.assign(wi++, mouseX.value.sub(0, c144, 0).div(0, c58, 0), 0);
				// Picking a different scratchValues only moves tool to it. Picking the same one again cycles
				// subTools at that index.
				if (scratchValues.value.eq(0, tool.value, 0).toInt(0) != 0) {
					final Operand od_v28 = subTools;
					wi = scratchValues.toInt(0);
					// Adding subToolCounts[scratchValues] before the mod keeps a step down from zero from going
					// negative. The left click steps up and needs no such term.
					od_v28.assign(wi++, subTools.value.sub(scratchValues.value.toInt(0), c3, 0).add(0, subToolCounts.value, scratchValues.value.toInt(0)).mod(0, subToolCounts.value, scratchValues.value.toInt(0)), 0);
					ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
				} else {
					final Operand od_v67 = tool;
					wi = 0;
					od_v67.assign(wi++, scratchValues.value, 0);
					ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
				}
				final Operand od_v90 = clickLatch;
				wi = 0;
				od_v90.assign(wi++, c94, 0);
				final Operand od_v82 = shapeCode;
				wi = 0;
				// Must follow the subTools/tool update above, since it looks up shapeCodes at (subTools[tool], tool).
				od_v82.assign(wi++, shapeCodes.value, shapeCodes.value.getIndex(subTools.value.toInt(tool.value.toInt(0)), tool.value.toInt(0)));
			}
			if (clickLatch.value.eq(0, c0, 0).toInt(0) != 0 && hotspot.value.eq(0, c145, 0).toInt(0) != 0 && selecting.value.eq(0, c3, 0).toInt(0) != 0) {
				final Operand od_v90 = clickLatch;
				int wi = 0;
				od_v90.assign(wi++, c145, 0);
				final Operand od_v93 = selecting;
				wi = 0;
				od_v93.assign(wi++, c0, 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(33)).toInt(0));
			}
		}
		// Re-arms the clickLatch latch once the stickState & c14 bit clears, so the next press can fire a branch
		// above.
		if (stickState.value.and(0, c14, 0).eq(0, c0, 0).toInt(0) != 0) {
			final Operand od_v90 = clickLatch;
			int wi = 0;
			od_v90.assign(wi++, c0, 0);
		}
		if (stickState.value.and(0, c57, 0).toInt(0) != 0) {
			// dragAction == c0 means no action is in progress. The first call with the bit set copies hotspot
			// into dragAction and records the anchors that later calls need.
			if (dragAction.value.eq(0, c0, 0).toInt(0) != 0) {
				final Operand od_v62 = dragAction;
				int wi = 0;
				od_v62.assign(wi++, hotspot.value, 0);
				if (hotspot.value.eq(0, c5, 0).toInt(0) != 0) {
					final Operand od_v94 = anchorY;
					wi = 0;
					// Anchor so that the drag can set scrollY = mouseY - anchorY, keeping the offset between
					// the pointer and scrollY fixed during the drag.
					od_v94.assign(wi++, mouseY.value.sub(0, scrollY.value, 0), 0);
				}
				if (hotspot.value.eq(0, c116, 0).toInt(0) != 0) {
					final Operand od_v94 = anchorY;
					wi = 0;
					// Scales by c146 / c147 here and by c147 / c146 in the thumb drag, so the two stay
					// inverse.
					od_v94.assign(wi++, mouseY.value.sub(0, scrollY.value.mul(c4.toInt(0), c146, 0).div(0, c147, 0), 0), 0);
				}
				if (hotspot.value.eq(0, c75, 0).toInt(0) != 0) {
					final Operand od_v95 = anchorX;
					wi = 0;
					// Same anchor for the other axis, used by the drag of the bottom bar.
					od_v95.assign(wi++, mouseX.value.sub(0, scrollX.value, 0), 0);
				}
				// zoomFactor grows by a factor of c4 only while it is at most c13. areas is then reset to
				// cover (c0, c0, viewWidth, viewHeight), so the whole area is drawn again.
				if (hotspot.value.eq(0, c20, 0).toInt(0) != 0 && zoomFactor.value.le(0, c13, 0).toInt(0) != 0) {
					final Operand od_v47 = zoomFactor;
					wi = 0;
					od_v47.assign(wi++, zoomFactor.value.mul(0, c4, 0), 0);
					final Operand od_v23 = areas;
					// The starting element comes from the two-dimensional index (c0, c4), and the
					// four writes fill consecutive elements from there.
					wi = areas.getIndex(c0.toInt(0), c4.toInt(0));
					od_v23.assign(wi++, c0, 0);
					od_v23.assign(wi++, c0, 0);
					od_v23.assign(wi++, viewWidth.value, 0);
					od_v23.assign(wi++, viewHeight.value, 0);
					ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(20)).toInt(0));
				}
				if (hotspot.value.eq(0, c110, 0).toInt(0) != 0 && zoomFactor.value.ge(0, c4, 0).toInt(0) != 0) {
					final Operand od_v47 = zoomFactor;
					wi = 0;
					// The quotient is computed in floating point, so a zoomFactor that does not divide
					// evenly by c4 keeps its fraction.
					od_v47.assign(wi++, Scalar.fromValue(BasicFunction.double_(zoomFactor.value.toDouble(0))).div(0, c4, 0), 0);
					GuiCommand.color(ctx, c0.toInt(0), c9.toInt(0), c11.toInt(0));
					GuiCommand.boxf(ctx, c13.toInt(0), c13.toInt(0), viewWidth.value.add(0, c5, 0), 0, viewHeight.value.add(0, c5, 0), 0);
					final Operand od_v84 = redrawAll;
					wi = 0;
					od_v84.assign(wi++, c3, 0);
					final Operand od_v24 = scrollX;
					wi = 0;
					// The upper limit depends on zoomFactor, so scrollX and scrollY must be clamped again after
					// zoomFactor changes, before gosub 20 redraws. The same limit expression recurs for
					// every scrollX/scrollY change below; keep all copies identical.
					od_v24.assign(wi++, Scalar.fromValue(BasicFunction.limit(scrollX.value.toInt(0), c0.toInt(0), viewWidth.value.sub(0, c148, 0).sub(0, Scalar.fromValue(BasicFunction.double_(viewWidth.value.sub(0, c148, 0).toDouble(0))).mul(0, viewWidth.value, 0).div(0, zoomFactor.value, 0).div(0, canvasWidth.value, 0), 0).toInt(0))), 0);
					final Operand od_v25 = scrollY;
					wi = 0;
					od_v25.assign(wi++, Scalar.fromValue(BasicFunction.limit(scrollY.value.toInt(0), c0.toInt(0), viewHeight.value.sub(0, c148, 0).sub(0, Scalar.fromValue(BasicFunction.double_(viewHeight.value.sub(0, c148, 0).toDouble(0))).mul(0, viewHeight.value, 0).div(0, zoomFactor.value, 0).div(0, canvasHeight.value, 0), 0).toInt(0))), 0);
					final Operand od_v23 = areas;
					wi = areas.getIndex(c0.toInt(0), c4.toInt(0));
					od_v23.assign(wi++, c0, 0);
					od_v23.assign(wi++, c0, 0);
					od_v23.assign(wi++, viewWidth.value, 0);
					od_v23.assign(wi++, viewHeight.value, 0);
					ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(20)).toInt(0));
				}
				if (hotspot.value.eq(0, c142, 0).toInt(0) != 0) {
					final Operand od_v43 = modeIndex;
					wi = 0;
					od_v43.assign(wi++, modeIndex.value.add(0, c3, 0).mod(0, c23, 0), 0);
					final Operand od_v46 = drawMode;
					wi = 0;
					od_v46.assign(wi++, modeFlags.value, modeIndex.value.toInt(0));
					ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
				}
				if (hotspot.value.eq(0, c90, 0).toInt(0) != 0) {
					// Selects window c0 before its ginfo values are read for the row calculation.
					GuiCommand.gsel(ctx, c0.toInt(0), 0);
					if (linksEnabled.toInt(0) != 0) {
						final Operand od_v26 = scratchValues;
						wi = 0;
						// Row index from the ginfo value, the pointer mouseY and the scrollY offset,
						// clamped to c0..c18. The next line computes the column.
						od_v26.assign(wi++, Scalar.fromValue(BasicFunction.limit(Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, mouseY.value, 0).add(0, c149, 0).sub(0, scrollY.value, c4.toInt(0)).div(0, c79, 0).toInt(0), c0.toInt(0), c18.toInt(0))), 0);
						od_v26.assign(wi++, mouseX.value.sub(0, c150, 0).div(0, c52, 0), 0);
						// Only proceeds when scratchValues lies inside the span that starts at linkSpans (c0, row)
						// and extends by linkSpans (c3, row).
						if (scratchValues.value.ge(c3.toInt(0), linkSpans.value, linkSpans.value.getIndex(c0.toInt(0), scratchValues.value.toInt(0))).and(0, scratchValues.value.le(c3.toInt(0), linkSpans.value.add(linkSpans.value.getIndex(c0.toInt(0), scratchValues.value.toInt(0)), linkSpans.value, linkSpans.value.getIndex(c3.toInt(0), scratchValues.value.toInt(0))), 0), 0).toInt(0) != 0) {
							// Writes c0 at the end offset before the copy. The copy fills only the
							// bytes below that offset, so this value survives and ends the text
							// that exec receives.
							BasicCommand.wpoke(ctx, textLine, 0, linkSpans.toInt(linkSpans.getIndex(c3.toInt(0), scratchValues.toInt(0))), c0.toInt(0));
							// The source offset is c17 times scratchValues plus the span start from linkSpans, and
							// the length is linkSpans (c3, row).
							BasicCommand.memcpy(ctx, textLine, 0, historyText, 0, linkSpans.toInt(linkSpans.getIndex(c3.toInt(0), scratchValues.toInt(0))), c0.toInt(0), c17.mul(0, scratchValues.value, 0).add(0, linkSpans.value, linkSpans.value.getIndex(c0.toInt(0), scratchValues.value.toInt(0))).toInt(0));
							GuiCommand.exec(ctx, textLine.toString(0), c58.toInt(0), null);
						}
					}
				}
				if (hotspot.value.eq(0, c97, 0).toInt(0) != 0) {
					final Operand od_v92 = paletteCell;
					wi = 0;
					od_v92.assign(wi++, mouseX.value.sub(0, c143, 0).div(0, c58, 0).add(0, mouseY.value.sub(0, viewHeight.value, 0).sub(0, c67, 0).div(0, c58, 0).mul(0, c44, 0), 0), 0);
					final Operand od_v55 = penRed;
					wi = 0;
					od_v55.assign(wi++, palette.value.and(paletteCell.value.toInt(0), c8, 0), 0);
					final Operand od_v56 = penGreen;
					wi = 0;
					od_v56.assign(wi++, palette.value.div(paletteCell.value.toInt(0), c57, 0).and(0, c8, 0), 0);
					final Operand od_v57 = penBlue;
					wi = 0;
					od_v57.assign(wi++, palette.value.div(paletteCell.value.toInt(0), c128, 0).and(0, c8, 0), 0);
					ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
				}
				if (hotspot.value.eq(0, c94, 0).toInt(0) != 0) {
					final Operand od_v26 = scratchValues;
					wi = 0;
					od_v26.assign(wi++, mouseX.value.sub(0, c144, 0).div(0, c58, 0), 0);
					if (scratchValues.value.eq(0, tool.value, 0).toInt(0) != 0) {
						final Operand od_v28 = subTools;
						wi = scratchValues.toInt(0);
						// Steps up, wrapping at subToolCounts[scratchValues].
						od_v28.assign(wi++, subTools.value.add(scratchValues.value.toInt(0), c3, 0).mod(0, subToolCounts.value, scratchValues.value.toInt(0)), 0);
						ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
					} else {
						final Operand od_v67 = tool;
						wi = 0;
						od_v67.assign(wi++, scratchValues.value, 0);
						ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
					}
					final Operand od_v82 = shapeCode;
					wi = 0;
					od_v82.assign(wi++, shapeCodes.value, shapeCodes.value.getIndex(subTools.value.toInt(tool.value.toInt(0)), tool.value.toInt(0)));
				}
				// Records the row and pointer position at press. The drag over the rows compares against them to
				// tell a move from a click.
				if (hotspot.value.eq(0, c145, 0).toInt(0) != 0) {
					final Operand od_v18 = selectedRows;
					wi = 0;
					od_v18.assign(wi++, Scalar.fromValue(BasicFunction.limit(Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, mouseY.value, 0).add(0, c149, 0).sub(0, scrollY.value, c4.toInt(0)).div(0, c79, 0).toInt(0), c0.toInt(0), c18.toInt(0))), 0);
					final Operand od_v94 = anchorY;
					wi = 0;
					od_v94.assign(wi++, mouseY.value, 0);
				}
			} else if (mouseX.value.lt(0, c84, 0).or(0, mouseY.value.lt(0, Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c15, 0), 0), 0).or(0, mouseX.value.gt(0, Scalar.fromValue(GuiFunction.ginfo(ctx, c79.toInt(0))).sub(0, c23, 0), 0), 0).or(0, mouseY.value.gt(0, Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c13, 0), 0), 0).toInt(0) != 0) {
			}
			if (dragAction.value.eq(0, c3, 0).toInt(0) != 0) {
				final Operand od_v65 = canvasDirty;
				int wi = 0;
				od_v65.assign(wi++, c3, 0);
				final Operand od_v22 = strokeFlags;
				wi = 0;
				od_v22.assign(wi++, c3, 0);
				final Operand od_v26 = scratchValues;
				wi = c4.toInt(0);
				// The comparison results are used as 1 or 0. When shapeCode is above c0 the coordinate
				// shifts by one, and when shapeCode equals c0 the upper limit drops by one.
				od_v26.assign(wi++, Scalar.fromValue(BasicFunction.limit(Scalar.fromValue(BasicFunction.double_(mouseX.value.sub(0, c13, 0).toDouble(0))).div(0, zoomFactor.value, 0).add(0, scrollX.value, c3.toInt(0)).add(0, shapeCode.value.gt(0, c0, 0), 0).toInt(0), c0.toInt(0), canvasWidth.value.sub(0, shapeCode.value.eq(0, c0, 0), 0).toInt(0))), 0);
				wi = c5.toInt(0);
				od_v26.assign(wi++, Scalar.fromValue(BasicFunction.limit(Scalar.fromValue(BasicFunction.double_(mouseY.value.sub(0, c13, 0).toDouble(0))).div(0, zoomFactor.value, 0).add(0, scrollY.value, c3.toInt(0)).add(0, shapeCode.value.gt(0, c0, 0), 0).toInt(0), c0.toInt(0), canvasHeight.value.sub(0, shapeCode.value.eq(0, c0, 0), 0).toInt(0))), 0);
				// Points go into strokePoints as pairs. The last stored point is at pointLength - c4 and pointLength - c3,
				// a new one goes at pointLength and pointLength + c3, and pointLength advances by c4 at the end.
				if (tool.value.eq(0, c0, 0).toInt(0) != 0 && subTools.value.eq(tool.value.toInt(0), c0, 0).or(0, subTools.value.eq(tool.value.toInt(0), c4, 0), 0).toInt(0) != 0) {
					// First point: areas starts as that point grown by penWidth / c4 on each side.
					if (pointLength.value.eq(0, c0, 0).toInt(0) != 0) {
						final Operand od_v23 = areas;
						wi = areas.getIndex(c0.toInt(0), c0.toInt(0));
						od_v23.assign(wi++, scratchValues.value.sub(c4.toInt(0), penWidth.value.div(0, c4, 0), 0), 0);
						od_v23.assign(wi++, scratchValues.value.sub(c5.toInt(0), penWidth.value.div(0, c4, 0), 0), 0);
						od_v23.assign(wi++, scratchValues.value.add(c4.toInt(0), penWidth.value.div(0, c4, 0), 0).add(0, c3, 0), 0);
						od_v23.assign(wi++, scratchValues.value.add(c5.toInt(0), penWidth.value.div(0, c4, 0), 0).add(0, c3, 0), 0);
						final Operand od_v21 = strokePoints;
						wi = 0;
						od_v21.assign(wi++, scratchValues.value, c4.toInt(0));
						od_v21.assign(wi++, scratchValues.value, c5.toInt(0));
						pointLength.value.assignAdd(0, c4, 0);
					} else if (strokePoints.value.ne(pointLength.value.sub(0, c4, 0).toInt(0), scratchValues.value, c4.toInt(0)).or(0, strokePoints.value.ne(pointLength.value.sub(0, c3, 0).toInt(0), scratchValues.value, c5.toInt(0)), 0).toInt(0) != 0) {
						wi = 0;
						od_v26.assign(wi++, strokePoints.value.sub(pointLength.value.sub(0, c4, 0).toInt(0), scratchValues.value, c4.toInt(0)), 0);
						od_v26.assign(wi++, strokePoints.value.sub(pointLength.value.sub(0, c3, 0).toInt(0), scratchValues.value, c5.toInt(0)), 0);
						// If the step on the first axis exceeds c115, the new point is placed c115
						// from the last one, and the second axis is scaled by the same factor to
						// keep the direction. The divisor is only used when its absolute value
						// exceeds c115, so it is nonzero as long as c115 is not negative.
						if (Scalar.fromValue(BasicFunction.abs(scratchValues.value.toInt(0))).gt(0, c115, 0).toInt(0) != 0) {
							final Operand od_v21 = strokePoints;
							wi = pointLength.toInt(0);
							od_v21.assign(wi++, strokePoints.value.sub(pointLength.value.sub(0, c4, 0).toInt(0), scratchValues.value.mul(0, c115, 0).div(0, Scalar.fromValue(BasicFunction.abs(scratchValues.value.toInt(0))), 0), 0), 0);
							wi = pointLength.value.add(0, c3, 0).toInt(0);
							od_v21.assign(wi++, strokePoints.value.sub(pointLength.value.sub(0, c3, 0).toInt(0), scratchValues.value.mul(c3.toInt(0), c115, 0).div(0, Scalar.fromValue(BasicFunction.abs(scratchValues.value.toInt(0))), 0), 0), 0);
							wi = c3.toInt(0);
							// Must run before the next assign, because it divides by the absolute value
							// of the first element before that element is overwritten.
							od_v26.assign(wi++, scratchValues.value.mul(c3.toInt(0), c115, 0).div(0, Scalar.fromValue(BasicFunction.abs(scratchValues.value.toInt(0))), 0), 0);
							wi = 0;
							od_v26.assign(wi++, scratchValues.value.mul(0, c115, 0).div(0, Scalar.fromValue(BasicFunction.abs(scratchValues.value.toInt(0))), 0), 0);
						} else {
							final Operand od_v21 = strokePoints;
							wi = pointLength.toInt(0);
							od_v21.assign(wi++, scratchValues.value, c4.toInt(0));
							wi = pointLength.value.add(0, c3, 0).toInt(0);
							od_v21.assign(wi++, scratchValues.value, c5.toInt(0));
						}
						// A second pass limits the other axis after the first scaling.
						if (Scalar.fromValue(BasicFunction.abs(scratchValues.value.toInt(c3.toInt(0)))).gt(0, c115, 0).toInt(0) != 0) {
							final Operand od_v21 = strokePoints;
							wi = pointLength.toInt(0);
							od_v21.assign(wi++, strokePoints.value.sub(pointLength.value.sub(0, c4, 0).toInt(0), scratchValues.value.mul(0, c115, 0).div(0, Scalar.fromValue(BasicFunction.abs(scratchValues.value.toInt(c3.toInt(0)))), 0), 0), 0);
							wi = pointLength.value.add(0, c3, 0).toInt(0);
							od_v21.assign(wi++, strokePoints.value.sub(pointLength.value.sub(0, c3, 0).toInt(0), scratchValues.value.mul(c3.toInt(0), c115, 0).div(0, Scalar.fromValue(BasicFunction.abs(scratchValues.value.toInt(c3.toInt(0)))), 0), 0), 0);
						}
						// Once enough points exist, a new point that continues a horizontal,
						// vertical or evenly stepped run of the last two replaces the middle point
						// instead of being added. The c11 bound keeps a merged run short, so long
						// lines still keep their points.
						if (pointLength.value.ge(0, c22, 0).toInt(0) != 0) {
							if (strokePoints.value.eq(pointLength.value.add(0, c3, 0).toInt(0), strokePoints.value, pointLength.value.sub(0, c3, 0).toInt(0)).and(0, strokePoints.value.eq(pointLength.value.add(0, c3, 0).toInt(0), strokePoints.value, pointLength.value.sub(0, c5, 0).toInt(0)), 0).toInt(0) != 0) {
								if (strokePoints.value.gt(pointLength.value.toInt(0), strokePoints.value, pointLength.value.sub(0, c4, 0).toInt(0)).and(0, strokePoints.value.gt(pointLength.value.sub(0, c4, 0).toInt(0), strokePoints.value, pointLength.value.sub(0, c13, 0).toInt(0)), 0).toInt(0) != 0 && Scalar.fromValue(BasicFunction.abs(strokePoints.value.sub(pointLength.value.toInt(0), strokePoints.value, pointLength.value.sub(0, c13, 0).toInt(0)).toInt(0))).lt(0, c11, 0).toInt(0) != 0) {
									final Operand od_v21 = strokePoints;
									wi = pointLength.value.sub(0, c4, 0).toInt(0);
									od_v21.assign(wi++, strokePoints.value, pointLength.value.toInt(0));
									// This decrement and the increment at the end cancel, so the
									// count stays the same.
									pointLength.value.assignSub(0, c4, 0);
								}
								if (strokePoints.value.lt(pointLength.value.toInt(0), strokePoints.value, pointLength.value.sub(0, c4, 0).toInt(0)).and(0, strokePoints.value.lt(pointLength.value.sub(0, c4, 0).toInt(0), strokePoints.value, pointLength.value.sub(0, c13, 0).toInt(0)), 0).toInt(0) != 0 && Scalar.fromValue(BasicFunction.abs(strokePoints.value.sub(pointLength.value.toInt(0), strokePoints.value, pointLength.value.sub(0, c13, 0).toInt(0)).toInt(0))).lt(0, c11, 0).toInt(0) != 0) {
									final Operand od_v21 = strokePoints;
									wi = pointLength.value.sub(0, c4, 0).toInt(0);
									od_v21.assign(wi++, strokePoints.value, pointLength.value.toInt(0));
									pointLength.value.assignSub(0, c4, 0);
								}
							} else if (strokePoints.value.eq(pointLength.value.toInt(0), strokePoints.value, pointLength.value.sub(0, c4, 0).toInt(0)).and(0, strokePoints.value.eq(pointLength.value.toInt(0), strokePoints.value, pointLength.value.sub(0, c13, 0).toInt(0)), 0).toInt(0) != 0) {
								if (strokePoints.value.gt(pointLength.value.add(0, c3, 0).toInt(0), strokePoints.value, pointLength.value.sub(0, c3, 0).toInt(0)).and(0, strokePoints.value.gt(pointLength.value.sub(0, c3, 0).toInt(0), strokePoints.value, pointLength.value.sub(0, c5, 0).toInt(0)), 0).toInt(0) != 0 && Scalar.fromValue(BasicFunction.abs(strokePoints.value.sub(pointLength.value.add(0, c3, 0).toInt(0), strokePoints.value, pointLength.value.sub(0, c5, 0).toInt(0)).toInt(0))).lt(0, c11, 0).toInt(0) != 0) {
									final Operand od_v21 = strokePoints;
									wi = pointLength.value.sub(0, c3, 0).toInt(0);
									od_v21.assign(wi++, strokePoints.value, pointLength.value.add(0, c3, 0).toInt(0));
									pointLength.value.assignSub(0, c4, 0);
								}
								if (strokePoints.value.lt(pointLength.value.add(0, c3, 0).toInt(0), strokePoints.value, pointLength.value.sub(0, c3, 0).toInt(0)).and(0, strokePoints.value.lt(pointLength.value.sub(0, c3, 0).toInt(0), strokePoints.value, pointLength.value.sub(0, c5, 0).toInt(0)), 0).toInt(0) != 0 && Scalar.fromValue(BasicFunction.abs(strokePoints.value.sub(pointLength.value.add(0, c3, 0).toInt(0), strokePoints.value, pointLength.value.sub(0, c5, 0).toInt(0)).toInt(0))).lt(0, c11, 0).toInt(0) != 0) {
									final Operand od_v21 = strokePoints;
									wi = pointLength.value.sub(0, c3, 0).toInt(0);
									od_v21.assign(wi++, strokePoints.value, pointLength.value.add(0, c3, 0).toInt(0));
									pointLength.value.assignSub(0, c4, 0);
								}
							} else if (strokePoints.value.sub(pointLength.value.toInt(0), strokePoints.value, pointLength.value.sub(0, c4, 0).toInt(0)).eq(0, strokePoints.value.sub(pointLength.value.sub(0, c4, 0).toInt(0), strokePoints.value, pointLength.value.sub(0, c13, 0).toInt(0)), 0).and(0, strokePoints.value.sub(pointLength.value.add(0, c3, 0).toInt(0), strokePoints.value, pointLength.value.sub(0, c3, 0).toInt(0)).eq(0, strokePoints.value.sub(pointLength.value.sub(0, c3, 0).toInt(0), strokePoints.value, pointLength.value.sub(0, c5, 0).toInt(0)), 0), 0).toInt(0) != 0 && Scalar.fromValue(BasicFunction.abs(strokePoints.value.sub(pointLength.value.toInt(0), strokePoints.value, pointLength.value.sub(0, c13, 0).toInt(0)).toInt(0))).lt(0, c11, 0).and(0, Scalar.fromValue(BasicFunction.abs(strokePoints.value.sub(pointLength.value.add(0, c3, 0).toInt(0), strokePoints.value, pointLength.value.sub(0, c5, 0).toInt(0)).toInt(0))).lt(0, c11, 0), 0).toInt(0) != 0) {
								final Operand od_v21 = strokePoints;
								wi = pointLength.value.sub(0, c4, 0).toInt(0);
								od_v21.assign(wi++, strokePoints.value, pointLength.value.toInt(0));
								wi = pointLength.value.sub(0, c3, 0).toInt(0);
								od_v21.assign(wi++, strokePoints.value, pointLength.value.add(0, c3, 0).toInt(0));
								pointLength.value.assignSub(0, c4, 0);
							}
						}
						// Grows the areas box to include the new point plus penWidth / c4 on each side.
						if (scratchValues.value.sub(c4.toInt(0), penWidth.value.div(0, c4, 0), 0).lt(0, areas.value, 0).toInt(0) != 0) {
							final Operand od_v23 = areas;
							wi = 0;
							od_v23.assign(wi++, scratchValues.value.sub(c4.toInt(0), penWidth.value.div(0, c4, 0), 0), 0);
						}
						if (scratchValues.value.add(c4.toInt(0), penWidth.value.div(0, c4, 0), 0).add(0, c3, 0).gt(0, areas.value, c4.toInt(0)).toInt(0) != 0) {
							final Operand od_v23 = areas;
							wi = c4.toInt(0);
							od_v23.assign(wi++, scratchValues.value.add(c4.toInt(0), penWidth.value.div(0, c4, 0), 0).add(0, c3, 0), 0);
						}
						if (scratchValues.value.sub(c5.toInt(0), penWidth.value.div(0, c4, 0), 0).lt(0, areas.value, c3.toInt(0)).toInt(0) != 0) {
							final Operand od_v23 = areas;
							wi = c3.toInt(0);
							od_v23.assign(wi++, scratchValues.value.sub(c5.toInt(0), penWidth.value.div(0, c4, 0), 0), 0);
						}
						if (scratchValues.value.add(c5.toInt(0), penWidth.value.div(0, c4, 0), 0).add(0, c3, 0).gt(0, areas.value, c5.toInt(0)).toInt(0) != 0) {
							final Operand od_v23 = areas;
							wi = c5.toInt(0);
							od_v23.assign(wi++, scratchValues.value.add(c5.toInt(0), penWidth.value.div(0, c4, 0), 0).add(0, c3, 0), 0);
						}
						// At c151 stored elements, and when subTools[tool] is c0, the buffer goes to
						// label 35. The last point is then carried over as the first, so the line
						// stays continuous. Otherwise the newest point keeps overwriting the last
						// slot.
						if (pointLength.value.ge(0, c151, 0).toInt(0) != 0) {
							if (subTools.value.eq(tool.value.toInt(0), c0, 0).toInt(0) != 0) {
								ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(35)).toInt(0));
								final Operand od_v21 = strokePoints;
								wi = 0;
								od_v21.assign(wi++, strokePoints.value, pointLength.value.sub(0, c4, 0).toInt(0));
								od_v21.assign(wi++, strokePoints.value, pointLength.value.sub(0, c3, 0).toInt(0));
								final Operand od_v66 = pointLength;
								wi = 0;
								// With the increment at the end, this leaves exactly one point:
								// the carried-over one.
								od_v66.assign(wi++, c0, 0);
							} else {
								pointLength.value.assignSub(0, c4, 0);
							}
						}
						pointLength.value.assignAdd(0, c4, 0);
					}
				}
				// Two-point mode: the first call stores the start point, and later calls overwrite
				// the slot at c4 and set pointLength to c13.
				if (tool.value.eq(0, c0, 0).and(0, subTools.value.eq(tool.value.toInt(0), c3, 0), 0).or(0, shapeCode.value.ge(0, c4, 0).and(0, shapeCode.value.le(0, c23, 0), 0), 0).toInt(0) != 0) {
					if (pointLength.value.eq(0, c0, 0).toInt(0) != 0) {
						final Operand od_v21 = strokePoints;
						wi = c0.toInt(0);
						od_v21.assign(wi++, scratchValues.value, c4.toInt(0));
						od_v21.assign(wi++, scratchValues.value, c5.toInt(0));
						pointLength.value.assignAdd(0, c4, 0);
					} else {
						final Operand od_v21 = strokePoints;
						wi = c4.toInt(0);
						od_v21.assign(wi++, scratchValues.value, c4.toInt(0));
						od_v21.assign(wi++, scratchValues.value, c5.toInt(0));
						final Operand od_v66 = pointLength;
						wi = 0;
						od_v66.assign(wi++, c13, 0);
					}
					final Operand od_v23 = areas;
					wi = 0;
					// areas is rebuilt from the start point, then grown to include the current point
					// both before and after scratchValues is recomputed.
					od_v23.assign(wi++, strokePoints.value.sub(0, penWidth.value.div(0, c4, 0), 0), 0);
					od_v23.assign(wi++, strokePoints.value.sub(c3.toInt(0), penWidth.value.div(0, c4, 0), 0), 0);
					od_v23.assign(wi++, strokePoints.value.add(0, penWidth.value.div(0, c4, 0), 0).add(0, c3, 0), 0);
					od_v23.assign(wi++, strokePoints.value.add(c3.toInt(0), penWidth.value.div(0, c4, 0), 0).add(0, c3, 0), 0);
					if (scratchValues.value.sub(c4.toInt(0), penWidth.value.div(0, c4, 0), 0).lt(0, areas.value, 0).toInt(0) != 0) {
						wi = 0;
						od_v23.assign(wi++, scratchValues.value.sub(c4.toInt(0), penWidth.value.div(0, c4, 0), 0), 0);
					}
					if (scratchValues.value.add(c4.toInt(0), penWidth.value.div(0, c4, 0), 0).add(0, c4, 0).gt(0, areas.value, c4.toInt(0)).toInt(0) != 0) {
						wi = c4.toInt(0);
						od_v23.assign(wi++, scratchValues.value.add(c4.toInt(0), penWidth.value.div(0, c4, 0), 0).add(0, c4, 0), 0);
					}
					if (scratchValues.value.sub(c5.toInt(0), penWidth.value.div(0, c4, 0), 0).lt(0, areas.value, c3.toInt(0)).toInt(0) != 0) {
						wi = c3.toInt(0);
						od_v23.assign(wi++, scratchValues.value.sub(c5.toInt(0), penWidth.value.div(0, c4, 0), 0), 0);
					}
					if (scratchValues.value.add(c5.toInt(0), penWidth.value.div(0, c4, 0), 0).add(0, c4, 0).gt(0, areas.value, c5.toInt(0)).toInt(0) != 0) {
						wi = c5.toInt(0);
						od_v23.assign(wi++, scratchValues.value.add(c5.toInt(0), penWidth.value.div(0, c4, 0), 0).add(0, c4, 0), 0);
					}
					wi = c4.toInt(0);
					od_v26.assign(wi++, Scalar.fromValue(BasicFunction.limit(Scalar.fromValue(BasicFunction.double_(mouseX.value.sub(c3.toInt(0), c13, 0).toDouble(0))).div(0, zoomFactor.value, 0).add(0, scrollX.value, c3.toInt(0)).toInt(0), c0.toInt(0), canvasWidth.value.sub(0, c3, 0).toInt(0))), 0);
					wi = c5.toInt(0);
					od_v26.assign(wi++, Scalar.fromValue(BasicFunction.limit(Scalar.fromValue(BasicFunction.double_(mouseY.value.sub(c3.toInt(0), c13, 0).toDouble(0))).div(0, zoomFactor.value, 0).add(0, scrollY.value, c3.toInt(0)).toInt(0), c0.toInt(0), canvasHeight.value.sub(0, c3, 0).toInt(0))), 0);
					if (scratchValues.value.sub(c4.toInt(0), penWidth.value.div(0, c4, 0), 0).lt(0, areas.value, 0).toInt(0) != 0) {
						wi = 0;
						od_v23.assign(wi++, scratchValues.value.sub(c4.toInt(0), penWidth.value.div(0, c4, 0), 0), 0);
					}
					if (scratchValues.value.add(c4.toInt(0), penWidth.value.div(0, c4, 0), 0).add(0, c4, 0).gt(0, areas.value, c4.toInt(0)).toInt(0) != 0) {
						wi = c4.toInt(0);
						od_v23.assign(wi++, scratchValues.value.add(c4.toInt(0), penWidth.value.div(0, c4, 0), 0).add(0, c4, 0), 0);
					}
					if (scratchValues.value.sub(c5.toInt(0), penWidth.value.div(0, c4, 0), 0).lt(0, areas.value, c3.toInt(0)).toInt(0) != 0) {
						wi = c3.toInt(0);
						od_v23.assign(wi++, scratchValues.value.sub(c5.toInt(0), penWidth.value.div(0, c4, 0), 0), 0);
					}
					if (scratchValues.value.add(c5.toInt(0), penWidth.value.div(0, c4, 0), 0).add(0, c4, 0).gt(0, areas.value, c5.toInt(0)).toInt(0) != 0) {
						wi = c5.toInt(0);
						od_v23.assign(wi++, scratchValues.value.add(c5.toInt(0), penWidth.value.div(0, c4, 0), 0).add(0, c4, 0), 0);
					}
				}
			}
			if (dragAction.value.eq(0, c4, 0).toInt(0) != 0) {
				final Operand od_v25 = scrollY;
				int wi = 0;
				od_v25.assign(wi++, Scalar.fromValue(BasicFunction.limit(scrollY.value.sub(0, c3, 0).toInt(0), c0.toInt(0), viewHeight.value.sub(0, c148, 0).sub(0, Scalar.fromValue(BasicFunction.double_(viewHeight.value.sub(0, c148, 0).toDouble(0))).mul(0, viewHeight.value, 0).div(0, zoomFactor.value, 0).div(0, canvasHeight.value, 0), 0).toInt(0))), 0);
			}
			if (dragAction.value.eq(0, c5, 0).toInt(0) != 0) {
				final Operand od_v25 = scrollY;
				int wi = 0;
				od_v25.assign(wi++, Scalar.fromValue(BasicFunction.limit(mouseY.value.sub(0, anchorY.value, 0).toInt(0), c0.toInt(0), viewHeight.value.sub(0, c148, 0).sub(0, Scalar.fromValue(BasicFunction.double_(viewHeight.value.sub(0, c148, 0).toDouble(0))).mul(0, viewHeight.value, 0).div(0, zoomFactor.value, 0).div(0, canvasHeight.value, 0), 0).toInt(0))), 0);
			}
			if (dragAction.value.eq(0, c13, 0).toInt(0) != 0) {
				final Operand od_v25 = scrollY;
				int wi = 0;
				od_v25.assign(wi++, Scalar.fromValue(BasicFunction.limit(mouseY.value.sub(0, c44, 0).sub(0, Scalar.fromValue(BasicFunction.double_(viewHeight.value.sub(0, c148, 0).toDouble(0))).mul(0, viewHeight.value, 0).div(0, zoomFactor.value, 0).div(0, canvasHeight.value, 0).div(0, c4, 0), 0).toInt(0), c0.toInt(0), viewHeight.value.sub(0, c148, 0).sub(0, Scalar.fromValue(BasicFunction.double_(viewHeight.value.sub(0, c148, 0).toDouble(0))).mul(0, viewHeight.value, 0).div(0, zoomFactor.value, 0).div(0, canvasHeight.value, 0), 0).toInt(0))), 0);
			}
			if (dragAction.value.eq(0, c23, 0).toInt(0) != 0) {
				final Operand od_v25 = scrollY;
				int wi = 0;
				od_v25.assign(wi++, Scalar.fromValue(BasicFunction.limit(scrollY.value.add(0, c3, 0).toInt(0), c0.toInt(0), viewHeight.value.sub(0, c148, 0).sub(0, Scalar.fromValue(BasicFunction.double_(viewHeight.value.sub(0, c148, 0).toDouble(0))).mul(0, viewHeight.value, 0).div(0, zoomFactor.value, 0).div(0, canvasHeight.value, 0), 0).toInt(0))), 0);
			}
			if (dragAction.value.eq(0, c52, 0).toInt(0) != 0) {
				final Operand od_v24 = scrollX;
				int wi = 0;
				od_v24.assign(wi++, Scalar.fromValue(BasicFunction.limit(scrollX.value.sub(0, c3, 0).toInt(0), c0.toInt(0), viewWidth.value.sub(0, c148, 0).sub(0, Scalar.fromValue(BasicFunction.double_(viewWidth.value.sub(0, c148, 0).toDouble(0))).mul(0, viewWidth.value, 0).div(0, zoomFactor.value, 0).div(0, canvasWidth.value, 0), 0).toInt(0))), 0);
			}
			if (dragAction.value.eq(0, c75, 0).toInt(0) != 0) {
				final Operand od_v24 = scrollX;
				int wi = 0;
				od_v24.assign(wi++, Scalar.fromValue(BasicFunction.limit(mouseX.value.sub(0, anchorX.value, 0).toInt(0), c0.toInt(0), viewWidth.value.sub(0, c148, 0).sub(0, Scalar.fromValue(BasicFunction.double_(viewWidth.value.sub(0, c148, 0).toDouble(0))).mul(0, viewWidth.value, 0).div(0, zoomFactor.value, 0).div(0, canvasWidth.value, 0), 0).toInt(0))), 0);
			}
			if (dragAction.value.eq(0, c22, 0).toInt(0) != 0) {
				final Operand od_v24 = scrollX;
				int wi = 0;
				od_v24.assign(wi++, Scalar.fromValue(BasicFunction.limit(mouseX.value.sub(0, c44, 0).sub(0, Scalar.fromValue(BasicFunction.double_(viewWidth.value.sub(0, c148, 0).toDouble(0))).div(0, c4, 0).mul(0, viewWidth.value, 0).div(0, zoomFactor.value, 0).div(0, canvasWidth.value, 0), 0).toInt(0), c0.toInt(0), viewWidth.value.sub(0, c148, 0).sub(0, Scalar.fromValue(BasicFunction.double_(viewWidth.value.sub(0, c148, 0).toDouble(0))).mul(0, viewWidth.value, 0).div(0, zoomFactor.value, 0).div(0, canvasWidth.value, 0), 0).toInt(0))), 0);
			}
			if (dragAction.value.eq(0, c76, 0).toInt(0) != 0) {
				final Operand od_v24 = scrollX;
				int wi = 0;
				od_v24.assign(wi++, Scalar.fromValue(BasicFunction.limit(scrollX.value.add(0, c3, 0).toInt(0), c0.toInt(0), viewWidth.value.sub(0, c148, 0).sub(0, Scalar.fromValue(BasicFunction.double_(viewWidth.value.sub(0, c148, 0).toDouble(0))).mul(0, viewWidth.value, 0).div(0, zoomFactor.value, 0).div(0, canvasWidth.value, 0), 0).toInt(0))), 0);
			}
			// Treats every dragAction from c4 through c76 as a view change that needs a redraw, so any
			// new code placed in that range gets the redraw too.
			if (dragAction.value.ge(0, c4, 0).toInt(0) != 0 && dragAction.value.le(0, c76, 0).toInt(0) != 0) {
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(20)).toInt(0));
			}
			if (dragAction.value.eq(0, c79, 0).toInt(0) != 0) {
				final Operand od_v55 = penRed;
				int wi = 0;
				// Each slider keeps its component in c0..c8 and repacks palette[paletteCell] immediately, so
				// the cell value never lags behind the sliders.
				od_v55.assign(wi++, Scalar.fromValue(BasicFunction.limit(mouseX.value.sub(0, c21, 0).toInt(0), c0.toInt(0), c8.toInt(0))), 0);
				final Operand od_v27 = palette;
				wi = paletteCell.toInt(0);
				od_v27.assign(wi++, penRed.value.add(0, penGreen.value.mul(0, c57, 0), 0).add(0, penBlue.value.mul(0, c128, 0), 0), 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
			}
			if (dragAction.value.eq(0, c85, 0).toInt(0) != 0) {
				final Operand od_v56 = penGreen;
				int wi = 0;
				od_v56.assign(wi++, Scalar.fromValue(BasicFunction.limit(mouseX.value.sub(0, c21, 0).toInt(0), c0.toInt(0), c8.toInt(0))), 0);
				final Operand od_v27 = palette;
				wi = paletteCell.toInt(0);
				od_v27.assign(wi++, penRed.value.add(0, penGreen.value.mul(0, c57, 0), 0).add(0, penBlue.value.mul(0, c128, 0), 0), 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
			}
			if (dragAction.value.eq(0, c152, 0).toInt(0) != 0) {
				final Operand od_v57 = penBlue;
				int wi = 0;
				od_v57.assign(wi++, Scalar.fromValue(BasicFunction.limit(mouseX.value.sub(0, c21, 0).toInt(0), c0.toInt(0), c8.toInt(0))), 0);
				final Operand od_v27 = palette;
				wi = paletteCell.toInt(0);
				od_v27.assign(wi++, penRed.value.add(0, penGreen.value.mul(0, c57, 0), 0).add(0, penBlue.value.mul(0, c128, 0), 0), 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
			}
			if (dragAction.value.eq(0, c44, 0).toInt(0) != 0) {
				final Operand od_v41 = opacity;
				int wi = 0;
				od_v41.assign(wi++, Scalar.fromValue(BasicFunction.limit(mouseX.value.sub(0, c18, 0).toInt(0), c3.toInt(0), c57.toInt(0))), 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
			}
			if (dragAction.value.eq(0, c58, 0).toInt(0) != 0) {
				final Operand od_v42 = penWidth;
				int wi = 0;
				od_v42.assign(wi++, Scalar.fromValue(BasicFunction.limit(mouseX.value.sub(0, c90, 0).div(0, c58, 0).toInt(0), c3.toInt(0), c58.toInt(0))), 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(21)).toInt(0));
			}
			// Builds the rectangle and hover flag passed through boxLeft to boxFlat. The hover test here
			// must match the release test of the send button.
			if (dragAction.value.eq(0, c15, 0).toInt(0) != 0) {
				boxLeft = Scalar.fromValue(Scalar.fromValue(GuiFunction.ginfo(ctx, c79.toInt(0))).sub(0, c88, 0).toInt(0));
				boxTop = Scalar.fromValue(Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c15, 0).toInt(0));
				boxRight = Scalar.fromValue(Scalar.fromValue(GuiFunction.ginfo(ctx, c79.toInt(0))).sub(0, c52, 0).toInt(0));
				boxBottom = Scalar.fromValue(Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c23, 0).toInt(0));
				boxFlat = Scalar.fromValue(mouseX.value.ge(0, Scalar.fromValue(GuiFunction.ginfo(ctx, c79.toInt(0))).sub(0, c136, 0), 0).and(0, mouseY.value.ge(0, Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c97, 0), 0), 0).and(0, mouseX.value.le(0, Scalar.fromValue(GuiFunction.ginfo(ctx, c79.toInt(0))).sub(0, c75, 0), 0), 0).and(0, mouseY.value.le(0, Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c52, 0), 0), 0).toInt(0));
				final Operand ri = ProgramCommand.call(ctx, 8);
				// Only a non-null result replaces stat.
				if (ri != null) ((Operand) ctx.stat).assign(0, ri, 0);
				GuiCommand.color(ctx, c10.toInt(0), c11.toInt(0), c12.toInt(0));
				GuiCommand.pos(ctx, Scalar.fromValue(GuiFunction.ginfo(ctx, c79.toInt(0))).sub(0, c89, 0), 0, Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c90, 0), 0);
				GuiCommand.mes(ctx, c91.toString(0));
				GuiCommand.redraw(ctx, c3, 0, Scalar.fromValue(GuiFunction.ginfo(ctx, c79.toInt(0))).sub(0, c88, 0).toInt(0), Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c15, 0).toInt(0), c83, 0, c58, 0);
				GuiCommand.redraw(ctx, c0, 0, 0, 0, null, 0, null, 0);
			}
			if (dragAction.value.eq(0, c148, 0).toInt(0) != 0) {
				final Operand od_v25 = scrollY;
				int wi = c4.toInt(0);
				// Writes element c4 of scrollY, clamped to c0..c57, then label 33 applies it.
				od_v25.assign(wi++, Scalar.fromValue(BasicFunction.limit(scrollY.value.sub(c4.toInt(0), c3, 0).toInt(0), c0.toInt(0), c57.toInt(0))), 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(33)).toInt(0));
			}
			if (dragAction.value.eq(0, c116, 0).toInt(0) != 0) {
				final Operand od_v25 = scrollY;
				int wi = c4.toInt(0);
				od_v25.assign(wi++, Scalar.fromValue(BasicFunction.limit(mouseY.value.sub(0, anchorY.value, 0).mul(0, c147, 0).div(0, c146, 0).toInt(0), c0.toInt(0), c57.toInt(0))), 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(33)).toInt(0));
			}
			if (dragAction.value.eq(0, c111, 0).toInt(0) != 0) {
				final Operand od_v25 = scrollY;
				int wi = c4.toInt(0);
				od_v25.assign(wi++, Scalar.fromValue(BasicFunction.limit(mouseY.value.sub(0, viewHeight.value, 0).sub(0, c108, 0).mul(0, c147, 0).div(0, c146, 0).toInt(0), c0.toInt(0), c57.toInt(0))), 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(33)).toInt(0));
			}
			if (dragAction.value.eq(0, c81, 0).toInt(0) != 0) {
				final Operand od_v25 = scrollY;
				int wi = c4.toInt(0);
				od_v25.assign(wi++, Scalar.fromValue(BasicFunction.limit(scrollY.value.add(c4.toInt(0), c3, 0).toInt(0), c0.toInt(0), c57.toInt(0))), 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(33)).toInt(0));
			}
			if (dragAction.value.eq(0, c145, 0).toInt(0) != 0) {
				final Operand od_v18 = selectedRows;
				int wi = c3.toInt(0);
				od_v18.assign(wi++, Scalar.fromValue(BasicFunction.limit(Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, mouseY.value, 0).add(0, c149, 0).sub(0, scrollY.value, c4.toInt(0)).div(0, c79, 0).toInt(0), c0.toInt(0), c18.toInt(0))), 0);
				// Counts as a move when the row changed by more than c3, or the pointer moved more
				// than c5 from where it was at press. selecting tells label 33 which case applies.
				if (Scalar.fromValue(BasicFunction.abs(selectedRows.value.sub(0, selectedRows.value, c3.toInt(0)).toInt(0))).gt(0, c3, 0).or(0, Scalar.fromValue(BasicFunction.abs(anchorY.value.sub(0, mouseY.value, 0).toInt(0))).gt(0, c5, 0), 0).toInt(0) != 0) {
					final Operand od_v93 = selecting;
					wi = 0;
					od_v93.assign(wi++, c3, 0);
					ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(33)).toInt(0));
				} else {
					final Operand od_v93 = selecting;
					wi = 0;
					od_v93.assign(wi++, c0, 0);
					ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(33)).toInt(0));
				}
			}
			// Runs on every call while the bit is held, for all actions except c90 and c145, so
			// label 33 may run more than once per call.
			if (dragAction.value.ne(0, c90, 0).and(0, dragAction.value.ne(0, c145, 0), 0).toInt(0) != 0) {
				final Operand od_v93 = selecting;
				int wi = 0;
				od_v93.assign(wi++, c0, 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(33)).toInt(0));
			}
		}
		// On release, the action recorded in dragAction is finished: a stroke is flushed through label
		// 35, view changes are redrawn, and dragAction is cleared.
		if (stickState.value.and(0, c57, 0).eq(0, c0, 0).toInt(0) != 0) {
			if (dragAction.value.eq(0, c3, 0).toInt(0) != 0) {
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(35)).toInt(0));
				final Operand od_v66 = pointLength;
				int wi = 0;
				od_v66.assign(wi++, c0, 0);
				final Operand od_v22 = strokeFlags;
				wi = 0;
				od_v22.assign(wi++, c0, 0);
			}
			if (dragAction.value.ge(0, c4, 0).toInt(0) != 0 && dragAction.value.le(0, c110, 0).toInt(0) != 0) {
				final Operand od_v62 = dragAction;
				int wi = 0;
				od_v62.assign(wi++, c0, 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(20)).toInt(0));
			}
			// The action in label 36 only runs when the release is still inside the button area.
			if (dragAction.value.eq(0, c15, 0).toInt(0) != 0 && mouseX.value.ge(0, Scalar.fromValue(GuiFunction.ginfo(ctx, c79.toInt(0))).sub(0, c136, 0), 0).and(0, mouseY.value.ge(0, Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c97, 0), 0), 0).and(0, mouseX.value.le(0, Scalar.fromValue(GuiFunction.ginfo(ctx, c79.toInt(0))).sub(0, c75, 0), 0), 0).and(0, mouseY.value.le(0, Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c52, 0), 0), 0).toInt(0) != 0) {
				boxLeft = Scalar.fromValue(Scalar.fromValue(GuiFunction.ginfo(ctx, c79.toInt(0))).sub(0, c88, 0).toInt(0));
				boxTop = Scalar.fromValue(Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c15, 0).toInt(0));
				boxRight = Scalar.fromValue(Scalar.fromValue(GuiFunction.ginfo(ctx, c79.toInt(0))).sub(0, c52, 0).toInt(0));
				boxBottom = Scalar.fromValue(Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c23, 0).toInt(0));
				boxFlat = c0;
				final Operand ri2 = ProgramCommand.call(ctx, 8);
				if (ri2 != null) ((Operand) ctx.stat).assign(0, ri2, 0);
				GuiCommand.color(ctx, c10.toInt(0), c11.toInt(0), c12.toInt(0));
				GuiCommand.pos(ctx, Scalar.fromValue(GuiFunction.ginfo(ctx, c79.toInt(0))).sub(0, c89, 0), 0, Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c90, 0), 0);
				GuiCommand.mes(ctx, c91.toString(0));
				GuiCommand.redraw(ctx, c3, 0, Scalar.fromValue(GuiFunction.ginfo(ctx, c79.toInt(0))).sub(0, c88, 0).toInt(0), Scalar.fromValue(GuiFunction.ginfo(ctx, c85.toInt(0))).sub(0, c15, 0).toInt(0), c83, 0, c58, 0);
				GuiCommand.redraw(ctx, c0, 0, 0, 0, null, 0, null, 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(36)).toInt(0));
			}
			// Any dragAction from c148 through c81 is reset and refreshed once through label 33.
			if (dragAction.value.ge(0, c148, 0).and(0, dragAction.value.le(0, c81, 0), 0).toInt(0) != 0) {
				final Operand od_v62 = dragAction;
				int wi = 0;
				od_v62.assign(wi++, c0, 0);
				ProgramCommand.gosub(ctx, ((Operand) Scalar.fromLabel(33)).toInt(0));
			}
			// dragAction is cleared on every call without the bit, so it only survives while the bit
			// stays set.
			final Operand od_v62 = dragAction;
			int wi = 0;
			od_v62.assign(wi++, c0, 0);
		}
	}
  
    /**
     * Puts textLine at the front of the history in historyText, shifts the span table linkSpans to match, and records
     * where the highlighted span starts and how long it is.
     */
    private void addHistoryLine() {
        final Context context = this.context;
        statusRow.value.inc(0);

        if (selecting.toInt(0) != 0) {
            // minA and minB are the arguments of the subroutine call
            minA = Scalar.fromValue(selectedRows.value.add(0, c3, 0).toInt(0));
            minB = Scalar.fromValue(c21.toInt(0));
            selectedRows.assign(0, ProgramCommand.call(context, 11), 0);
            minA = Scalar.fromValue(selectedRows.value.add(c3.toInt(0), c3, 0).toInt(0));
            minB = Scalar.fromValue(c21.toInt(0));
            selectedRows.assign(1, ProgramCommand.call(context, 11), 0);
        }

        scrollY.assign(c4.toInt(0), c57, 0);

        // Moves c153 bytes from offset c0 to offset c17 inside historyText, making room for the newest
        // record of c17 bytes at the front. Source and destination overlap.
        BasicCommand.memcpy(context, historyText, 0, historyText, 0, c153.toInt(0), c17.toInt(0), c0.toInt(0));
        // This copy into historyText happens before textLine is trimmed below, so the stored record keeps its
        // full text and the start offset saved in linkSpans indexes into that text, which is what drawHistory
        // reloads and cuts with strmid.
        BasicCommand.memcpy(context, historyText, 0, textLine, 0, c17.toInt(0), c0.toInt(0), c0.toInt(0));

        // shift the stored positions down by one entry
        if (context.startLoop(c18.toInt(0), 0)) {
            do {
                // Index c18 - cnt falls as cnt rises, so the walk runs from the last entry toward
                // the first. With each source below its destination, a source is read before a
                // later pass overwrites it.
                int index = linkSpans.getIndex(c0.toInt(0), c18.sub(0, context.cnt, 0).toInt(0));
                Operand value = linkSpans.value;
                linkSpans.assign(index, value, value.getIndex(c0.toInt(0), c106.sub(0, context.cnt, 0).toInt(0)));
                int index1 = linkSpans.getIndex(c3.toInt(0), c18.sub(0, context.cnt, 0).toInt(0));
                Operand value1 = linkSpans.value;
                linkSpans.assign(index1, value1, value1.getIndex(c3.toInt(0), c106.sub(0, context.cnt, 0).toInt(0)));
            } while (context.nextLoop());
        }

        scratchValues.assign(0, Scalar.fromValue(BasicFunction.instr(context, textLine.value.toByteString(0), c0.toInt(0), c154.toByteString(0))), 0);

        if (scratchValues.value.ne(0, c6, 0).toInt(0) != 0) {
            // Drops everything before the match, so the scan below starts at the matched text.
            textLine.assign(0, Scalar.fromValue(BasicFunction.strmid(context, textLine.value.toByteString(0), scratchValues.value.toInt(0), Scalar.fromValue(BasicFunction.strlen(context, textLine.value.toByteString(0))).sub(0, scratchValues.value, 0).toInt(0))), 0);
            scratchValues.assign(c5.toInt(0), Scalar.fromValue(BasicFunction.strlen(context, textLine.value.toByteString(0))), 0);

            // stop at the first character inside the accepted ranges
            if (context.startLoop(scratchValues.toInt(c5.toInt(0)), 0)) {
                do {
                    scratchValues.assign(c4.toInt(0), Scalar.fromValue(BasicFunction.peek(context, textLine.value, 0, context.cnt.toInt(0))), 0);

                    if (scratchValues.value.ge(c4.toInt(0), c155, 0).and(0, scratchValues.value.le(c4.toInt(0), c156, 0), 0).or(0, scratchValues.value.ge(c4.toInt(0), c157, 0).and(0, scratchValues.value.le(c4.toInt(0), c158, 0), 0), 0).or(0, scratchValues.value.eq(c4.toInt(0), c16, 0), 0).toInt(0) != 0) {
                        scratchValues.assign(c5.toInt(0), context.cnt, 0);
                        context.endLoop();
                        break;
                    }
                } while (context.nextLoop());
            }

            int index = linkSpans.getIndex(c0.toInt(0), c0.toInt(0));
            linkSpans.assign(index, scratchValues.value, 0);
            // This stores the span length in the element after the start offset: the count of
            // bytes before the first accepted character, or the whole remaining length if none
            // matched. Zero length means no span is drawn.
            linkSpans.assign(index + 1, scratchValues.value, c5.toInt(0));
        } else {
            int index = linkSpans.getIndex(c0.toInt(0), c0.toInt(0));
            // A record without c154 gets start and length zero, which drawHistory treats as having no
            // span.
            linkSpans.assign(index, c0, 0);
            linkSpans.assign(index + 1, c0, 0);
        }
    }

    /**
     * Draws the history rows, the scroll arrows and the thumb into buffer c13, then copies the
     * result to window 0.
     */
    private void drawHistory() {
        final Context context = this.context;
        GuiCommand.gsel(context, c0.toInt(0), 0);

        // scratchValues is reused as scratch here. Element 0 holds this ginfo result, and the scroll arrows,
        // track and copy width are all placed relative to it.
        scratchValues.assign(0, Scalar.fromValue(GuiFunction.ginfo(context, c79.toInt(0))), 0);

        GuiCommand.gsel(context, c13.toInt(0), 0);
        GuiCommand.color(context, c8.toInt(0), c8.toInt(0), c8.toInt(0));
        GuiCommand.boxf(context, c0.toInt(0), c0.toInt(0), scratchValues.value.sub(0, c84, 0), 0, c159, 0);

        if (context.startLoop(c21.toInt(0), 0)) {
            do {
                BasicCommand.memcpy(context, textLine, 0, historyText, 0, c17.toInt(0), c0.toInt(0), c17.mul(0, context.cnt, 0).toInt(0));

                // Rows stack upward from c147, one every c79 pixels, moved by the offset kept in
                // scrollY element c4.
                GuiCommand.pos(context, c3, 0, c147.sub(0, context.cnt.mul(0, c79, 0), 0).sub(0, scrollY.value, c4.toInt(0)), 0);

                Operand flag = selecting.value;
                Operand cnt = context.cnt;
                minA = Scalar.fromValue(selectedRows.value.toInt(0));
                minB = Scalar.fromValue(selectedRows.value.toInt(c3.toInt(0)));
                // Both operands of "and" are evaluated, so call 11 runs even when selecting is zero. minA
                // and minB must be set before this line and maxA and maxB before call 10, since each
                // call takes its arguments from those fields.
                Operand afterStart = flag.and(0, cnt.ge(0, ProgramCommand.call(context, 11), 0), 0);
                Operand cntAgain = context.cnt;
                maxA = Scalar.fromValue(selectedRows.value.toInt(0));
                maxB = Scalar.fromValue(selectedRows.value.toInt(c3.toInt(0)));

                // A row counts as selected only when selecting is nonzero and cnt lies between the
                // results of call 11 and call 10, inclusive at both ends.
                if (afterStart.and(0, cntAgain.le(0, ProgramCommand.call(context, 10), 0), 0).toInt(0) != 0) {
                    GuiCommand.syscolor(context, c85.toInt(0));
                    GuiCommand.boxf(context, c0.toInt(0), c147.sub(0, context.cnt.mul(0, c79, 0), 0).sub(0, scrollY.value, c4.toInt(0)).toInt(0), Scalar.fromValue(BasicFunction.strlen(context, textLine.value.toByteString(0))).mul(0, c52, 0), 0, c160.sub(0, context.cnt.mul(0, c79, 0), 0).sub(0, scrollY.value, c4.toInt(0)), 0);

                    GuiCommand.pos(context, c3, 0, c147.sub(0, context.cnt.mul(0, c79, 0), 0).sub(0, scrollY.value, c4.toInt(0)), 0);
                    GuiCommand.syscolor(context, c152.toInt(0));
                    GuiCommand.mes(context, textLine.toString(0));

                    GuiCommand.line(context, linkSpans.value.mul(linkSpans.value.getIndex(c0.toInt(0), context.cnt.toInt(0)), c52, 0).toInt(0), c147.sub(0, context.cnt.mul(0, c79, 0), 0).add(0, c110, 0).sub(0, scrollY.value, c4.toInt(0)).toInt(0), c3.add(0, linkSpans.value.mul(linkSpans.value.getIndex(c0.toInt(0), context.cnt.toInt(0)), c52, 0), 0).add(0, linkSpans.value.mul(linkSpans.value.getIndex(c3.toInt(0), context.cnt.toInt(0)), c52, 0), 0).add(0, c3, 0), 0, c147.sub(0, context.cnt.mul(0, c79, 0), 0).add(0, c110, 0).sub(0, scrollY.value, c4.toInt(0)), 0);
                } else {
                    // In the unselected branch the row color comes from the record's own bytes at
                    // offsets c120, c121 and c122.
                    GuiCommand.color(context, Scalar.fromValue(BasicFunction.peek(context, textLine, 0, c120.toInt(0))).toInt(0), Scalar.fromValue(BasicFunction.peek(context, textLine, 0, c121.toInt(0))).toInt(0), Scalar.fromValue(BasicFunction.peek(context, textLine, 0, c122.toInt(0))).toInt(0));

                    GuiCommand.mes(context, textLine.toString(0));

                    // The span is overdrawn only when its length is nonzero and linksEnabled is set.
                    if (linkSpans.value.ne(linkSpans.value.getIndex(c3.toInt(0), context.cnt.toInt(0)), c0, 0).and(0, linksEnabled.value, 0).toInt(0) != 0) {
                        GuiCommand.pos(context, linkSpans.value.mul(linkSpans.value.getIndex(c0.toInt(0), context.cnt.toInt(0)), c52, 0).add(0, c3, 0), 0, c147.sub(0, context.cnt.mul(0, c79, 0), 0).sub(0, scrollY.value, c4.toInt(0)), 0);

                        GuiCommand.color(context, 0, 0, c8.toInt(0));
                        GuiCommand.mes(context, Scalar.fromValue(BasicFunction.strmid(context, textLine.toByteString(0), linkSpans.toInt(linkSpans.getIndex(c0.toInt(0), context.cnt.toInt(0))), linkSpans.toInt(linkSpans.getIndex(c3.toInt(0), context.cnt.toInt(0))))).toString(0));

                        GuiCommand.line(context, linkSpans.value.mul(linkSpans.value.getIndex(c0.toInt(0), context.cnt.toInt(0)), c52, 0).toInt(0), c147.sub(0, context.cnt.mul(0, c79, 0), 0).add(0, c110, 0).sub(0, scrollY.value, c4.toInt(0)).toInt(0), c3.add(0, linkSpans.value.mul(linkSpans.value.getIndex(c0.toInt(0), context.cnt.toInt(0)), c52, 0), 0).add(0, linkSpans.value.mul(linkSpans.value.getIndex(c3.toInt(0), context.cnt.toInt(0)), c52, 0), 0).add(0, c3, 0), 0, c147.sub(0, context.cnt.mul(0, c79, 0), 0).add(0, c110, 0).sub(0, scrollY.value, c4.toInt(0)), 0);

                        // Resets the color, because the next row reads its color from the record,
                        // but the selected branch uses syscolor.
                        GuiCommand.color(context, 0, 0, 0);
                    }
                }
            } while (context.nextLoop());
        }

        // boxLeft..boxFlat are the arguments of the subroutine call
        boxLeft = Scalar.fromValue(scratchValues.value.sub(0, c161, 0).toInt(0));
        boxTop = Scalar.fromValue(c0.toInt(0));
        boxRight = Scalar.fromValue(scratchValues.value.sub(0, c162, 0).toInt(0));
        boxBottom = Scalar.fromValue(c76.toInt(0));
        boxFlat = Scalar.fromValue(dragAction.value.eq(0, c148, 0).toInt(0));
        Operand returnValue = ProgramCommand.call(context, 8);

        // Only a non-null result replaces stat, so a call that returns nothing leaves stat as it
        // was.
        if (returnValue != null)
            context.stat.assign(0, returnValue, 0);

        boxLeft = Scalar.fromValue(scratchValues.value.sub(0, c161, 0).toInt(0));
        boxTop = Scalar.fromValue(c163.toInt(0));
        boxRight = Scalar.fromValue(scratchValues.value.sub(0, c162, 0).toInt(0));
        boxBottom = Scalar.fromValue(c164.toInt(0));
        boxFlat = Scalar.fromValue(dragAction.value.eq(0, c81, 0).toInt(0));
        returnValue = ProgramCommand.call(context, 8);

        if (returnValue != null)
            context.stat.assign(0, returnValue, 0);

        GuiCommand.color(context, c10.toInt(0), c11.toInt(0), c12.toInt(0));

        if (context.startLoop(c13.toInt(0), 0)) {
            do {
                // Each pass draws two lines that reach cnt pixels to either side of the same
                // center, one moving down from c4 and one moving up from c166, so the passes build
                // two opposing triangles.
                GuiCommand.line(context, scratchValues.value.sub(0, c165, 0).sub(0, context.cnt, 0).toInt(0), c4.add(0, context.cnt, 0).toInt(0), scratchValues.value.sub(0, c165, 0).add(0, context.cnt, 0), 0, c4.add(0, context.cnt, 0), 0);
                GuiCommand.line(context, scratchValues.value.sub(0, c165, 0).sub(0, context.cnt, 0).toInt(0), c166.sub(0, context.cnt, 0).toInt(0), scratchValues.value.sub(0, c165, 0).add(0, context.cnt, 0), 0, c166.sub(0, context.cnt, 0), 0);
            } while (context.nextLoop());
        }

        GuiCommand.color(context, c11.toInt(0), c9.toInt(0), c7.toInt(0));
        GuiCommand.boxf(context, scratchValues.value.sub(0, c161, 0).toInt(0), c20.toInt(0), scratchValues.value.sub(0, c162, 0), 0, c167, 0);

        boxLeft = Scalar.fromValue(scratchValues.value.sub(0, c161, 0).toInt(0));
        // With integer operands, multiplying before dividing keeps the fraction: 30 * 100 / 200
        // gives 15, while 30 / 200 * 100 would give 0. boxBottom adds the same term, so the thumb height
        // stays c168 - c20.
        boxTop = Scalar.fromValue(c20.add(0, scrollY.value.mul(c4.toInt(0), c146, 0).div(0, c147, 0), 0).toInt(0));
        boxRight = Scalar.fromValue(scratchValues.value.sub(0, c162, 0).toInt(0));
        boxBottom = Scalar.fromValue(c168.add(0, scrollY.value.mul(c4.toInt(0), c146, 0).div(0, c147, 0), 0).toInt(0));
        boxFlat = c0;
        returnValue = ProgramCommand.call(context, 8);

        if (returnValue != null)
            context.stat.assign(0, returnValue, 0);

        GuiCommand.gsel(context, c0.toInt(0), 0);
        GuiCommand.pos(context, c169, 0, viewHeight.value.add(0, c15, 0), 0);
        // All drawing goes to buffer c13 first and is copied in one step, so the window never
        // shows a half-drawn frame.
        GuiCommand.gcopy(context, c13.toInt(0), c0.toInt(0), c0.toInt(0), scratchValues.value.sub(0, c170, 0), 0, c171, 0);
        GuiCommand.redraw(context, c3, 0, c169.toInt(0), viewHeight.value.add(0, c15, 0).toInt(0), scratchValues.value.sub(0, c170, 0), 0, c171, 0);

        GuiCommand.redraw(context, c0, 0, 0, 0, null, 0, null, 0);
    }
  
    /**
     * buildStrokePacket fills the buffer outPacket that sendStrokePacket sends with sockputb, so any field written into outPacket after the
     * send in sendStrokePacket is not part of that packet.
     */
    private void buildStrokePacket() {
        Context co = context;

        BasicCommand.poke(co, outPacket, 0, ((Operand) c13).toInt(0), penRed, 0);
        BasicCommand.poke(co, outPacket, 0, ((Operand) c23).toInt(0), penGreen, 0);
        BasicCommand.poke(co, outPacket, 0, ((Operand) c52).toInt(0), penBlue, 0);

        BasicCommand.poke(co, outPacket, 0, ((Operand) c22).toInt(0), opacity.value.sub(0, c3, 0), 0);
        BasicCommand.poke(co, outPacket, 0, ((Operand) c76).toInt(0), penWidth, 0);
        BasicCommand.poke(co, outPacket, 0, ((Operand) c20).toInt(0), maskRed, 0);
        BasicCommand.poke(co, outPacket, 0, ((Operand) c110).toInt(0), maskGreen, 0);
        BasicCommand.poke(co, outPacket, 0, ((Operand) c79).toInt(0), maskBlue, 0);
        BasicCommand.poke(co, outPacket, 0, ((Operand) c111).toInt(0), drawMode, 0);

        // lpoke writes 32-bit values. Rows c0, c3, c4 and c5 of column c0 in areas go to four
        // separate offsets.
        BasicCommand.lpoke(co, outPacket, 0, ((Operand) c81).toInt(0),
                areas.toInt(areas.getIndex(((Operand) c0).toInt(0), ((Operand) c0).toInt(0))));
        BasicCommand.lpoke(co, outPacket, 0, ((Operand) c106).toInt(0),
                areas.toInt(areas.getIndex(((Operand) c3).toInt(0), ((Operand) c0).toInt(0))));
        BasicCommand.lpoke(co, outPacket, 0, ((Operand) c16).toInt(0),
                areas.toInt(areas.getIndex(((Operand) c4).toInt(0), ((Operand) c0).toInt(0))));
        BasicCommand.lpoke(co, outPacket, 0, ((Operand) c53).toInt(0),
                areas.toInt(areas.getIndex(((Operand) c5).toInt(0), ((Operand) c0).toInt(0))));

        BasicCommand.poke(co, outPacket, 0, ((Operand) c107).toInt(0),
                pointLength.value.div(0, c4, 0), 0);

        // wpoke writes 16-bit values. The second call reads strokePoints at index c3.
        BasicCommand.wpoke(co, outPacket, 0, ((Operand) c104).toInt(0), ((Operand) strokePoints).toInt(0));
        BasicCommand.wpoke(co, outPacket, 0, ((Operand) c105).toInt(0),
                ((Operand) strokePoints).toInt(((Operand) c3).toInt(0)));

        // Both sides of and/or are method arguments, so they are always evaluated: subTools is indexed
        // by tool's value even when tool differs from c0, and that index must be valid either way.
        if (tool.value.eq(0, c0, 0)
                .and(0, subTools.value.eq(tool.value.toInt(0), c0, 0)
                .or(0, subTools.value.eq(tool.value.toInt(0), c4, 0), 0), 0)
                .toInt(0) != 0) {

            if (subTools.value.eq(tool.value.toInt(0), c0, 0).toInt(0) != 0) {
                BasicCommand.wpoke(co, outPacket, 0, ((Operand) c3).toInt(0),
                        ((Operand) c102).toInt(0));
            } else {
                BasicCommand.wpoke(co, outPacket, 0, ((Operand) c3).toInt(0),
                        ((Operand) c103).toInt(0));
            }

            // Runs pointLength/c4 - c3 passes with cnt starting at c3. Each pass reads the element one
            // stride back, at cnt*c4 - c4 = (cnt - 1)*c4, so cnt must start high enough to keep
            // that index non-negative.
            if (co.startLoop(pointLength.value.div(0, c4, 0).sub(0, c3, 0).toInt(0),
                    ((Operand) c3).toInt(0))) {
                do {
                    // difference to the previous sample; negatives are stored as abs(x) ^ c11
                    scratchValues.assign(0,
                            strokePoints.value.sub(((Operand) co.cnt).mul(0, c4, 0).toInt(0),
                                    strokePoints.value,
                                    ((Operand) co.cnt).mul(0, c4, 0).sub(0, c4, 0).toInt(0)), 0);
                    if (scratchValues.value.lt(0, c0, 0).toInt(0) != 0) {
                        scratchValues.assign(0, ((Operand) Scalar.fromValue(
                                BasicFunction.abs(scratchValues.value.toInt(0))))
                                .xor(0, c11, 0), 0);
                    }
                    // The result goes to offset c108 + cnt*c4, so the outputs keep the same c4
                    // stride as the input pairs.
                    BasicCommand.poke(co, outPacket, 0,
                            ((Operand) c108).add(0, ((Operand) co.cnt)
                            .mul(0, c4, 0), 0).toInt(0), scratchValues, 0);

                    // The second value of the pair is element cnt*c4 + c3 compared with element
                    // cnt*c4 - c3. It gets the same negative handling and is stored at c109 +
                    // cnt*c4.
                    scratchValues.assign(0,
                            strokePoints.value.sub(((Operand) co.cnt).mul(0, c4, 0).add(0, c3, 0).toInt(0),
                                    strokePoints.value,
                                    ((Operand) co.cnt).mul(0, c4, 0).sub(0, c3, 0).toInt(0)), 0);
                    if (scratchValues.value.lt(0, c0, 0).toInt(0) != 0) {
                        scratchValues.assign(0, ((Operand) Scalar.fromValue(
                                BasicFunction.abs(scratchValues.value.toInt(0))))
                                .xor(0, c11, 0), 0);
                    }
                    BasicCommand.poke(co, outPacket, 0,
                            ((Operand) c109).add(0, ((Operand) co.cnt)
                            .mul(0, c4, 0), 0).toInt(0), scratchValues, 0);
                } while (co.nextLoop());
            }
        }
    }

    private void sendStrokePacket() {
        Context co = context;

        // When both conditions hold, the shapeCode block below runs afterwards and overwrites the same
        // offsets c3, c108 and c136, so its value wins.
        if (tool.value.eq(0, c0, 0)
                .and(0, subTools.value.eq(tool.value.toInt(0), c3, 0), 0)
                .toInt(0) != 0) {
            BasicCommand.wpoke(co, outPacket, 0, ((Operand) c3).toInt(0),
                    ((Operand) c134).toInt(0));
            BasicCommand.wpoke(co, outPacket, 0, ((Operand) c108).toInt(0),
                    ((Operand) strokePoints).toInt(((Operand) c4).toInt(0)));
            BasicCommand.wpoke(co, outPacket, 0, ((Operand) c136).toInt(0),
                    ((Operand) strokePoints).toInt(((Operand) c5).toInt(0)));
        }

        // shapeCode is accepted only within c4..c23 inclusive. The field at offset c3 then becomes c92 +
        // shapeCode.
        if (shapeCode.value.ge(0, c4, 0)
                .and(0, shapeCode.value.le(0, c23, 0), 0)
                .toInt(0) != 0) {
            BasicCommand.wpoke(co, outPacket, 0, ((Operand) c3).toInt(0),
                    ((Operand) c92).add(0, shapeCode.value, 0).toInt(0));
            BasicCommand.wpoke(co, outPacket, 0, ((Operand) c108).toInt(0),
                    ((Operand) strokePoints).toInt(((Operand) c4).toInt(0)));
            BasicCommand.wpoke(co, outPacket, 0, ((Operand) c136).toInt(0),
                    ((Operand) strokePoints).toInt(((Operand) c5).toInt(0)));
        }

        // Offset c0 is written just before the send, so it is set even when neither block above
        // ran.
        BasicCommand.poke(co, outPacket, 0, ((Operand) c0).toInt(0), myId, 0);
        // send the buffer; stat receives the result of sockputb
        ((Operand) co.stat).assign(0, Scalar.fromValue(
                sock.sockputb(outPacket, 0, ((Operand) c0).toInt(0),
                        ((Operand) c14).toInt(0),
                        ((Operand) socketId).toInt(0))), 0);

        sentPointLength.assign(0, pointLength.value, 0);

        // Copies column c0 into column c3 for the first pointLength entries of strokePoints. It runs after the
        // send, so the packet above still carries the older column c3 values.
        if (co.startLoop(((Operand) pointLength).toInt(0), 0)) {
            do {
                Operand value = strokePoints.value;
                strokePoints.assign(strokePoints.getIndex(((Operand) co.cnt).toInt(0),
                        ((Operand) c3).toInt(0)),
                        value,
                        value.getIndex(((Operand) co.cnt).toInt(0),
                                ((Operand) c0).toInt(0)));
            } while (co.nextLoop());
        }

        strokeFlags.assign(((Operand) c3).toInt(0), c3, 0);
        // Element 0 of shapeCode is copied into index c3.
        shapeCode.assign(((Operand) c3).toInt(0), shapeCode.value, 0);

        // Same column c0 to column c3 copy for the first c13 rows of areas.
        if (co.startLoop(((Operand) c13).toInt(0), 0)) {
            do {
                Operand value = areas.value;
                areas.assign(areas.getIndex(((Operand) co.cnt).toInt(0),
                        ((Operand) c3).toInt(0)),
                        value,
                        value.getIndex(((Operand) co.cnt).toInt(0),
                                ((Operand) c0).toInt(0)));
            } while (co.nextLoop());
        }
    }

    private void prepareStroke() {
        Context co = context;

        // Blending runs only when strokeMode shares a bit with c13, using a bitwise and.
        if (strokeMode.value.and(0, c13, 0).toInt(0) != 0) {
            // Weighted blend toward strokeMaskRed with weight strokeOpacity out of c57. strokeOpacity equal to c57 keeps strokeRed
            // unchanged, and strokeOpacity of 0 replaces it with strokeMaskRed. Each term is divided on its own, so
            // with integer operands both truncate before they are added.
            strokeRed.assign(0,
                    strokeRed.value.mul(0, strokeOpacity.value, 0).div(0, c57, 0)
                    .add(0, strokeMaskRed.value.mul(0, ((Operand) c57).sub(0, strokeOpacity.value, 0), 0)
                    .div(0, c57, 0), 0), 0);
            strokeGreen.assign(0,
                    strokeGreen.value.mul(0, strokeOpacity.value, 0).div(0, c57, 0)
                    .add(0, strokeMaskGreen.value.mul(0, ((Operand) c57).sub(0, strokeOpacity.value, 0), 0)
                    .div(0, c57, 0), 0), 0);
            strokeBlue.assign(0,
                    strokeBlue.value.mul(0, strokeOpacity.value, 0).div(0, c57, 0)
                    .add(0, strokeMaskBlue.value.mul(0, ((Operand) c57).sub(0, strokeOpacity.value, 0), 0)
                    .div(0, c57, 0), 0), 0);
        }

        // These copies are taken after the blend, so they hold either the blended or the unchanged
        // values.
        blendRed.assign(0, strokeRed.value, 0);
        blendGreen.assign(0, strokeGreen.value, 0);
        blendBlue.assign(0, strokeBlue.value, 0);

        // strokeShape passes when it equals c0 or lies within c4..c23 inclusive.
        if (strokeShape.value.eq(0, c0, 0)
                .or(0, strokeShape.value.ge(0, c4, 0)
                .and(0, strokeShape.value.le(0, c23, 0), 0), 0)
                .toInt(0) != 0) {
            // When strokePointCount equals c3, the entries at strokePointCount*c4 and strokePointCount*c4 + c3 in column strokeSlot are filled
            // from c4 and c3 positions back. Otherwise they are filled from c13 and c5 positions
            // back.
            if (strokePointCount.value.eq(0, c3, 0).toInt(0) != 0) {
                Operand value = strokePoints.value;
                strokePoints.assign(strokePoints.getIndex(
                        strokePointCount.value.mul(0, c4, 0).toInt(0),
                        ((Operand) strokeSlot).toInt(0)),
                        value,
                        value.getIndex(
                                strokePointCount.value.mul(0, c4, 0).sub(0, c4, 0).toInt(0),
                                strokeSlot.value.toInt(0)));
                Operand value1 = strokePoints.value;
                strokePoints.assign(strokePoints.getIndex(
                        strokePointCount.value.mul(0, c4, 0).add(0, c3, 0).toInt(0),
                        ((Operand) strokeSlot).toInt(0)),
                        value1,
                        value1.getIndex(
                                strokePointCount.value.mul(0, c4, 0).sub(0, c3, 0).toInt(0),
                                strokeSlot.value.toInt(0)));
            } else {
                Operand value = strokePoints.value;
                strokePoints.assign(strokePoints.getIndex(
                        strokePointCount.value.mul(0, c4, 0).toInt(0),
                        ((Operand) strokeSlot).toInt(0)),
                        value,
                        value.getIndex(
                                strokePointCount.value.mul(0, c4, 0).sub(0, c13, 0).toInt(0),
                                strokeSlot.value.toInt(0)));
                Operand value1 = strokePoints.value;
                strokePoints.assign(strokePoints.getIndex(
                        strokePointCount.value.mul(0, c4, 0).add(0, c3, 0).toInt(0),
                        ((Operand) strokeSlot).toInt(0)),
                        value1,
                        value1.getIndex(
                                strokePointCount.value.mul(0, c4, 0).sub(0, c5, 0).toInt(0),
                                strokeSlot.value.toInt(0)));
            }
        }
    }
  
	/**
	 * Redraws one rectangle stored in column strokeSlot of areas. Rows c0 and c3 hold its start x and y,
	 * and rows c4 and c5 hold its end x and y. Two bit tests on strokeMode choose the work. Both may pass
	 * in one call, and the first block always runs before the second. Whenever either block runs,
	 * the last gsel leaves c13 as the selected target, so drawing after maskStroke goes there.
	 */
	private void maskStroke() {
		Context context = this.context;
		// This is a bit test: any bit shared by strokeMode and c4 enables the block, whatever other bits
		// are set.
		if (strokeMode.value.and(0, c4, 0).toInt(0) != 0) {
			GuiCommand.gsel(context, ((Operand) c23).toInt(0), 0);
			// boxf fills with the current color, so each color call has to come before its boxf.
			GuiCommand.color(context, 0, 0, 0);
			GuiCommand.boxf(context, areas.toInt(areas.getIndex(c0.toInt(0), strokeSlot.toInt(0))), areas.toInt(areas.getIndex(c3.toInt(0), strokeSlot.toInt(0))), areas, areas.getIndex(c4.toInt(0), strokeSlot.toInt(0)), areas, areas.getIndex(c5.toInt(0), strokeSlot.toInt(0)));
			// pos sets where gcopy will draw. The source x and y given to gcopy are the same
			// values, so the rectangle lands at the same coordinates in the target buffer.
			GuiCommand.color(context, ((Operand) strokeMaskRed).toInt(0), ((Operand) strokeMaskGreen).toInt(0), ((Operand) strokeMaskBlue).toInt(0));
			GuiCommand.pos(context, areas, areas.getIndex(c0.toInt(0), strokeSlot.toInt(0)), areas, areas.getIndex(c3.toInt(0), strokeSlot.toInt(0)));
			// gcopy draws in the current gmode, so the mode is set before each copy. Reordering
			// these calls changes how the copy is drawn.
			GuiCommand.gmode(context, ((Operand) c13).toInt(0), 0, 0, ((Operand) c57).toInt(0));
			// Copy size is end minus start for the same column. With c0 = 10 and c4 = 110 the
			// width is 100; with c3 = 20 and c5 = 70 the height is 50.
			// Copies from buffer strokeBuffer into buffer c23, which was selected at the top of the block.
			GuiCommand.gcopy(context, strokeBuffer.toInt(0), areas.toInt(areas.getIndex(c0.toInt(0), strokeSlot.toInt(0))), areas.toInt(areas.getIndex(c3.toInt(0), strokeSlot.toInt(0))), areas.value.sub(areas.value.getIndex(c4.toInt(0), strokeSlot.value.toInt(0)), areas.value, areas.value.getIndex(c0.toInt(0), strokeSlot.value.toInt(0))), 0, areas.value.sub(areas.value.getIndex(c5.toInt(0), strokeSlot.value.toInt(0)), areas.value, areas.value.getIndex(c3.toInt(0), strokeSlot.value.toInt(0))), 0);
			// The target is now c13, and it gets the same fill-then-copy-from-strokeBuffer sequence, filled
			// with c8 instead of black.
			GuiCommand.gsel(context, ((Operand) c13).toInt(0), 0);
			GuiCommand.color(context, ((Operand) c8).toInt(0), ((Operand) c8).toInt(0), ((Operand) c8).toInt(0));
			GuiCommand.boxf(context, areas.toInt(areas.getIndex(c0.toInt(0), strokeSlot.toInt(0))), areas.toInt(areas.getIndex(c3.toInt(0), strokeSlot.toInt(0))), areas, areas.getIndex(c4.toInt(0), strokeSlot.toInt(0)), areas, areas.getIndex(c5.toInt(0), strokeSlot.toInt(0)));
			GuiCommand.color(context, ((Operand) strokeMaskRed).toInt(0), ((Operand) strokeMaskGreen).toInt(0), ((Operand) strokeMaskBlue).toInt(0));
			GuiCommand.pos(context, areas, areas.getIndex(c0.toInt(0), strokeSlot.toInt(0)), areas, areas.getIndex(c3.toInt(0), strokeSlot.toInt(0)));
			GuiCommand.gmode(context, ((Operand) c13).toInt(0), 0, 0, ((Operand) c57).toInt(0));
			GuiCommand.gcopy(context, strokeBuffer.toInt(0), areas.toInt(areas.getIndex(c0.toInt(0), strokeSlot.toInt(0))), areas.toInt(areas.getIndex(c3.toInt(0), strokeSlot.toInt(0))), areas.value.sub(areas.value.getIndex(c4.toInt(0), strokeSlot.value.toInt(0)), areas.value, areas.value.getIndex(c0.toInt(0), strokeSlot.value.toInt(0))), 0, areas.value.sub(areas.value.getIndex(c5.toInt(0), strokeSlot.value.toInt(0)), areas.value, areas.value.getIndex(c3.toInt(0), strokeSlot.value.toInt(0))), 0);
			// Mode c52 applies to this copy only. It takes the rectangle from c23 over what was
			// just drawn in c13.
			GuiCommand.gmode(context, ((Operand) c52).toInt(0), 0, 0, ((Operand) c57).toInt(0));
			GuiCommand.pos(context, areas, areas.getIndex(c0.toInt(0), strokeSlot.toInt(0)), areas, areas.getIndex(c3.toInt(0), strokeSlot.toInt(0)));
			GuiCommand.gcopy(context, c23.toInt(0), areas.toInt(areas.getIndex(c0.toInt(0), strokeSlot.toInt(0))), areas.toInt(areas.getIndex(c3.toInt(0), strokeSlot.toInt(0))), areas.value.sub(areas.value.getIndex(c4.toInt(0), strokeSlot.value.toInt(0)), areas.value, areas.value.getIndex(c0.toInt(0), strokeSlot.value.toInt(0))), 0, areas.value.sub(areas.value.getIndex(c5.toInt(0), strokeSlot.value.toInt(0)), areas.value, areas.value.getIndex(c3.toInt(0), strokeSlot.value.toInt(0))), 0);
			// Back to c23. It is refilled with c8 and then receives c13's rectangle, so the state
			// of c23 depends on the c13 pass above finishing first.
			GuiCommand.gsel(context, ((Operand) c23).toInt(0), 0);
			GuiCommand.gmode(context, ((Operand) c52).toInt(0), 0, 0, ((Operand) c57).toInt(0));
			GuiCommand.color(context, ((Operand) c8).toInt(0), ((Operand) c8).toInt(0), ((Operand) c8).toInt(0));
			GuiCommand.boxf(context, areas.toInt(areas.getIndex(c0.toInt(0), strokeSlot.toInt(0))), areas.toInt(areas.getIndex(c3.toInt(0), strokeSlot.toInt(0))), areas, areas.getIndex(c4.toInt(0), strokeSlot.toInt(0)), areas, areas.getIndex(c5.toInt(0), strokeSlot.toInt(0)));
			GuiCommand.pos(context, areas, areas.getIndex(c0.toInt(0), strokeSlot.toInt(0)), areas, areas.getIndex(c3.toInt(0), strokeSlot.toInt(0)));
			GuiCommand.gcopy(context, c13.toInt(0), areas.toInt(areas.getIndex(c0.toInt(0), strokeSlot.toInt(0))), areas.toInt(areas.getIndex(c3.toInt(0), strokeSlot.toInt(0))), areas.value.sub(areas.value.getIndex(c4.toInt(0), strokeSlot.value.toInt(0)), areas.value, areas.value.getIndex(c0.toInt(0), strokeSlot.value.toInt(0))), 0, areas.value.sub(areas.value.getIndex(c5.toInt(0), strokeSlot.value.toInt(0)), areas.value, areas.value.getIndex(c3.toInt(0), strokeSlot.value.toInt(0))), 0);
			// True when any one of strokeMaskRed, strokeMaskGreen or strokeMaskBlue differs from c8. The branch taken decides
			// whether strokeRed, strokeGreen and strokeBlue end up holding c8 or c115.
			if (strokeMaskRed.value.ne(0, c8, 0).or(0, strokeMaskGreen.value.ne(0, c8,0), 0).or(0, strokeMaskBlue.value.ne(0, c8, 0), 0).toInt(0) != 0) {
				GuiCommand.gsel(context, ((Operand) c13).toInt(0), 0);
				GuiCommand.color(context, ((Operand) strokeMaskRed).toInt(0), ((Operand) strokeMaskGreen).toInt(0), ((Operand) strokeMaskBlue).toInt(0));
				GuiCommand.boxf(context, areas.toInt(areas.getIndex(c0.toInt(0), strokeSlot.toInt(0))), areas.toInt(areas.getIndex(c3.toInt(0), strokeSlot.toInt(0))), areas, areas.getIndex(c4.toInt(0), strokeSlot.toInt(0)), areas, areas.getIndex(c5.toInt(0), strokeSlot.toInt(0)));
				// Color is set to c0 here, but gcopy below takes its pixels from c23, so this
				// color only affects later color-based drawing.
				GuiCommand.color(context, ((Operand) c0).toInt(0), ((Operand) c0).toInt(0), ((Operand) c0).toInt(0));
				GuiCommand.pos(context, areas, areas.getIndex(c0.toInt(0), strokeSlot.toInt(0)), areas, areas.getIndex(c3.toInt(0), strokeSlot.toInt(0)));
				GuiCommand.gmode(context, ((Operand) c13).toInt(0), 0, 0, ((Operand) c57).toInt(0));
				GuiCommand.gcopy(context, c23.toInt(0), areas.toInt(areas.getIndex(c0.toInt(0), strokeSlot.toInt(0))), areas.toInt(areas.getIndex(c3.toInt(0), strokeSlot.toInt(0))), areas.value.sub(areas.value.getIndex(c4.toInt(0), strokeSlot.value.toInt(0)), areas.value, areas.value.getIndex(c0.toInt(0), strokeSlot.value.toInt(0))), 0, areas.value.sub(areas.value.getIndex(c5.toInt(0), strokeSlot.value.toInt(0)), areas.value, areas.value.getIndex(c3.toInt(0), strokeSlot.value.toInt(0))), 0);
				// On this path strokeRed, strokeGreen and strokeBlue all get c8 at element 0. The else branch writes
				// c115 to the same three places, so these values show which path ran last.
				strokeRed.assign(0, c8, 0);
				strokeGreen.assign(0, c8, 0);
				strokeBlue.assign(0, c8, 0);
			} else {
				// Else path: the rectangle in c13 is cleared to black first. It is then copied
				// into c23 under gmode c5, before strokeMaskRed..strokeMaskBlue are painted in c13.
				GuiCommand.gsel(context, ((Operand) c13).toInt(0), 0);
				GuiCommand.color(context, 0, 0, 0);
				GuiCommand.boxf(context, areas.toInt(areas.getIndex(c0.toInt(0), strokeSlot.toInt(0))), areas.toInt(areas.getIndex(c3.toInt(0), strokeSlot.toInt(0))), areas, areas.getIndex(c4.toInt(0), strokeSlot.toInt(0)), areas, areas.getIndex(c5.toInt(0), strokeSlot.toInt(0)));
				GuiCommand.gsel(context, ((Operand) c23).toInt(0), 0);
				// This copy uses c11 as the gmode's last argument, unlike the c57 used by every
				// other gmode call here.
				GuiCommand.gmode(context, ((Operand) c5).toInt(0), 0, 0, ((Operand) c11).toInt(0));
				GuiCommand.pos(context, areas, areas.getIndex(c0.toInt(0), strokeSlot.toInt(0)), areas, areas.getIndex(c3.toInt(0), strokeSlot.toInt(0)));
				GuiCommand.gcopy(context, c13.toInt(0), areas.toInt(areas.getIndex(c0.toInt(0), strokeSlot.toInt(0))), areas.toInt(areas.getIndex(c3.toInt(0), strokeSlot.toInt(0))), areas.value.sub(areas.value.getIndex(c4.toInt(0), strokeSlot.value.toInt(0)), areas.value, areas.value.getIndex(c0.toInt(0), strokeSlot.value.toInt(0))), 0, areas.value.sub(areas.value.getIndex(c5.toInt(0), strokeSlot.value.toInt(0)), areas.value, areas.value.getIndex(c3.toInt(0), strokeSlot.value.toInt(0))), 0);
				// Only after c23 has taken the black rectangle is c13 filled with strokeMaskRed..strokeMaskBlue and
				// given c23's rectangle back under gmode c13.
				GuiCommand.gsel(context, ((Operand) c13).toInt(0), 0);
				GuiCommand.color(context, ((Operand) strokeMaskRed).toInt(0), ((Operand) strokeMaskGreen).toInt(0), ((Operand) strokeMaskBlue).toInt(0));
				GuiCommand.boxf(context, areas.toInt(areas.getIndex(c0.toInt(0), strokeSlot.toInt(0))), areas.toInt(areas.getIndex(c3.toInt(0), strokeSlot.toInt(0))), areas, areas.getIndex(c4.toInt(0), strokeSlot.toInt(0)), areas, areas.getIndex(c5.toInt(0), strokeSlot.toInt(0)));
				GuiCommand.color(context, ((Operand) c0).toInt(0), ((Operand) c0).toInt(0), ((Operand) c0).toInt(0));
				GuiCommand.gmode(context, ((Operand) c13).toInt(0), 0, 0, ((Operand) c57).toInt(0));
				GuiCommand.pos(context, areas, areas.getIndex(c0.toInt(0), strokeSlot.toInt(0)), areas, areas.getIndex(c3.toInt(0), strokeSlot.toInt(0)));
				GuiCommand.gcopy(context, c23.toInt(0), areas.toInt(areas.getIndex(c0.toInt(0), strokeSlot.toInt(0))), areas.toInt(areas.getIndex(c3.toInt(0), strokeSlot.toInt(0))), areas.value.sub(areas.value.getIndex(c4.toInt(0), strokeSlot.value.toInt(0)), areas.value, areas.value.getIndex(c0.toInt(0), strokeSlot.value.toInt(0))), 0, areas.value.sub(areas.value.getIndex(c5.toInt(0), strokeSlot.value.toInt(0)), areas.value, areas.value.getIndex(c3.toInt(0), strokeSlot.value.toInt(0))), 0);
				strokeRed.assign(0, c115, 0);
				strokeGreen.assign(0, c115, 0);
				strokeBlue.assign(0, c115, 0);
			}
			// Resets gmode to c0, so neither c13 nor c52 carries over to later drawing. The second
			// block below depends on this when both flags are set.
			GuiCommand.gmode(context, ((Operand) c0).toInt(0), 0, 0, 0);
		}
		// This is independent of the first test. With both bits set it runs after the block above
		// and copies under gmode c0. With only this bit set, gcopy uses whatever gmode was current
		// when maskStroke was entered.
		if (strokeMode.value.and(0, c13, 0).toInt(0) != 0) {
			GuiCommand.gsel(context, ((Operand) c13).toInt(0), 0);
			GuiCommand.pos(context, areas, areas.getIndex(c0.toInt(0), strokeSlot.toInt(0)), areas, areas.getIndex(c3.toInt(0), strokeSlot.toInt(0)));
			// Same rectangle as above, copied from buffer strokeBuffer into c13 at its own coordinates. No
			// fill is done first, so what was already under it in c13 only stays visible where the
			// gmode in effect lets it show through.
			GuiCommand.gcopy(context, strokeBuffer.toInt(0), areas.toInt(areas.getIndex(c0.toInt(0), strokeSlot.toInt(0))), areas.toInt(areas.getIndex(c3.toInt(0), strokeSlot.toInt(0))), areas.value.sub(areas.value.getIndex(c4.toInt(0), strokeSlot.value.toInt(0)), areas.value, areas.value.getIndex(c0.toInt(0), strokeSlot.value.toInt(0))), 0, areas.value.sub(areas.value.getIndex(c5.toInt(0), strokeSlot.value.toInt(0)), areas.value, areas.value.getIndex(c3.toInt(0), strokeSlot.value.toInt(0))), 0);
		}
	}
  
    /**
     * Both methods write the shared maxA and maxB fields right before calling subroutine 10. Any call to
     * one method placed between the other's parameter setup and its call would overwrite those values.
     */
    /**
     * Draws onto buffer strokeBuffer in the colour blendRed, blendGreen, blendBlue. What gets drawn next depends on strokeShape:
     * subroutine 2 runs when strokeShape equals c0, and the gsquare loop runs when strokeShape equals c3.
     */
    private void drawPenOpaque() {
        GuiCommand.gsel(this.context, this.strokeBuffer.toInt(0), 0);
        GuiCommand.color(this.context, this.blendRed.toInt(0), this.blendGreen.toInt(0), this.blendBlue.toInt(0));
        this.drawArgRed = Scalar.fromValue(this.blendRed.toInt(0));
        this.drawArgGreen = Scalar.fromValue(this.blendGreen.toInt(0));
        this.drawArgBlue = Scalar.fromValue(this.blendBlue.toInt(0));
        this.drawArgWidth = Scalar.fromValue(this.strokeWidth.toInt(0));
        // The stat field is updated only when the call returns a non-null result. Otherwise it
        // keeps whatever value it held before.
        Operand call = ProgramCommand.call(this.context, 1);
        if (call != null) {
            this.context.stat.assign(0, call, 0);
        }

        if (this.strokeShape.value.eq(0, this.c0, 0).toInt(0) != 0) {
            this.polylinePoints = this.strokePoints.ref(0);
            this.polylineSlot = Scalar.fromValue(this.strokeSlot.toInt(0));
            this.polylineCount = Scalar.fromValue(this.strokePointCount.value.add(0, this.c3, 0).toInt(0));
            Operand call2 = ProgramCommand.call(this.context, 2);
            if (call2 != null) {
                this.context.stat.assign(0, call2, 0);
            }
        }

        if (this.strokeShape.value.eq(0, this.c3, 0).toInt(0) != 0) {
            GuiCommand.gmode(this.context, this.c0.toInt(0), 0, 0, 0);
            // maxA and maxB are set before subroutine 10 is called. That call's result, plus c3,
            // becomes the loop count, so these two values decide how many squares are drawn.
            this.maxA = Scalar.fromValue(this.strokePointCount.value.div(0, this.c4, 0).sub(0, this.c3, 0).toInt(0));
            this.maxB = Scalar.fromValue(this.c0.toInt(0));
            // the loop count is the result of subroutine 10
            if (this.context.startLoop(ProgramCommand.call(this.context, 10).add(0, this.c3, 0).toInt(0), 0)) {
                // This is a do-while, but the body still runs zero times whenever startLoop
                // returns false. Inside the body, context.cnt is the iteration counter that every
                // index below is derived from.
                do {
                    // Entry 0 of quadX and entry 0 of quadY always read the fixed strokePoints indices c0 and
                    // c3 of row strokeSlot. Only entries 1 to 3 move with cnt.
                    this.quadX.assign(0, this.strokePoints.value, this.strokePoints.getIndex(this.c0.toInt(0), this.strokeSlot.toInt(0)));
                    this.quadX.assign(1, this.strokePoints.value, this.strokePoints.getIndex(this.context.cnt.mul(0, this.c13, 0).toInt(0), this.strokeSlot.toInt(0)));
                    // limit keeps the computed index between c0 and strokePointCount*c4 - c4, so large cnt
                    // values reuse the last allowed element. quadY below uses a different upper
                    // bound, strokePointCount*c4 - c3.
                    this.quadX.assign(2, this.strokePoints.value, this.strokePoints.getIndex(Scalar.fromValue(BasicFunction.limit(this.context.cnt.mul(0, this.c13, 0).add(0, this.c4, 0).toInt(0), this.c0.toInt(0), this.strokePointCount.value.mul(0, this.c4, 0).sub(0, this.c4, 0).toInt(0))).toInt(0), this.strokeSlot.toInt(0)));
                    this.quadX.assign(3, this.strokePoints.value, this.strokePoints.getIndex(Scalar.fromValue(BasicFunction.limit(this.context.cnt.mul(0, this.c13, 0).add(0, this.c13, 0).toInt(0), this.c0.toInt(0), this.strokePointCount.value.mul(0, this.c4, 0).sub(0, this.c4, 0).toInt(0))).toInt(0), this.strokeSlot.toInt(0)));
                    this.quadY.assign(0, this.strokePoints.value, this.strokePoints.getIndex(this.c3.toInt(0), this.strokeSlot.toInt(0)));
                    this.quadY.assign(1, this.strokePoints.value, this.strokePoints.getIndex(this.context.cnt.mul(0, this.c13, 0).add(0, this.c3, 0).toInt(0), this.strokeSlot.toInt(0)));
                    this.quadY.assign(2, this.strokePoints.value, this.strokePoints.getIndex(Scalar.fromValue(BasicFunction.limit(this.context.cnt.mul(0, this.c13, 0).add(0, this.c5, 0).toInt(0), this.c0.toInt(0), this.strokePointCount.value.mul(0, this.c4, 0).sub(0, this.c3, 0).toInt(0))).toInt(0), this.strokeSlot.toInt(0)));
                    this.quadY.assign(3, this.strokePoints.value, this.strokePoints.getIndex(Scalar.fromValue(BasicFunction.limit(this.context.cnt.mul(0, this.c13, 0).add(0, this.c23, 0).toInt(0), this.c0.toInt(0), this.strokePointCount.value.mul(0, this.c4, 0).sub(0, this.c3, 0).toInt(0))).toInt(0), this.strokeSlot.toInt(0)));
                    // quadX and quadY are passed as the two four-element coordinate arrays of one
                    // gsquare. Their element order must match corner for corner.
                    GuiCommand.gsquare(this.context, this.c6.toInt(0), this.quadX, 0, this.quadY, 0, null, 0, null, 0);
                } while (this.context.nextLoop());
            }
        }
    }

    /**
     * Fills scratchValues[0..3] from subroutines 11 and 10 using row strokeSlot of strokePoints. It then draws the shape
     * picked by strokeShape, and finally the strokeMode highlight copies.
     */
    private void drawShapeOpaque() {
        // entries 0 and 1 come from subroutine 11, entries 2 and 3 from subroutine 10
        this.minA = Scalar.fromValue(this.strokePoints.value.toInt(this.strokePoints.value.getIndex(this.c0.toInt(0), this.strokeSlot.value.toInt(0))));
        this.minB = Scalar.fromValue(this.strokePoints.value.toInt(this.strokePoints.value.getIndex(this.c4.toInt(0), this.strokeSlot.value.toInt(0))));
        this.scratchValues.assign(0, ProgramCommand.call(this.context, 11), 0);
        this.minA = Scalar.fromValue(this.strokePoints.value.toInt(this.strokePoints.value.getIndex(this.c3.toInt(0), this.strokeSlot.value.toInt(0))));
        this.minB = Scalar.fromValue(this.strokePoints.value.toInt(this.strokePoints.value.getIndex(this.c5.toInt(0), this.strokeSlot.value.toInt(0))));
        this.scratchValues.assign(1, ProgramCommand.call(this.context, 11), 0);
        this.maxA = Scalar.fromValue(this.strokePoints.value.toInt(this.strokePoints.value.getIndex(this.c0.toInt(0), this.strokeSlot.value.toInt(0))));
        this.maxB = Scalar.fromValue(this.strokePoints.value.toInt(this.strokePoints.value.getIndex(this.c4.toInt(0), this.strokeSlot.value.toInt(0))));
        this.scratchValues.assign(2, ProgramCommand.call(this.context, 10), 0);
        this.maxA = Scalar.fromValue(this.strokePoints.value.toInt(this.strokePoints.value.getIndex(this.c3.toInt(0), this.strokeSlot.value.toInt(0))));
        this.maxB = Scalar.fromValue(this.strokePoints.value.toInt(this.strokePoints.value.getIndex(this.c5.toInt(0), this.strokeSlot.value.toInt(0))));
        this.scratchValues.assign(3, ProgramCommand.call(this.context, 10), 0);

        Operand grid = this.strokePoints.value;
        // The difference strokePoints[c0,strokeSlot] - strokePoints[c4,strokeSlot] is compared with c6, and so is strokePoints[c3,strokeSlot] -
        // strokePoints[c5,strokeSlot]. The shape block runs if either difference is not c6. If both equal c6, no
        // shape is drawn, but the strokeMode copies below still run.
        Operand firstDiffers = grid.sub(grid.getIndex(this.c0.toInt(0), this.strokeSlot.value.toInt(0)), grid, grid.getIndex(this.c4.toInt(0), this.strokeSlot.value.toInt(0))).ne(0, this.c6, 0);
        Operand secondDiffers = grid.sub(grid.getIndex(this.c3.toInt(0), this.strokeSlot.value.toInt(0)), grid, grid.getIndex(this.c5.toInt(0), this.strokeSlot.value.toInt(0))).ne(0, this.c6, 0);
        if (firstDiffers.or(0, secondDiffers, 0).toInt(0) != 0) {
            if (this.strokeShape.value.eq(0, this.c4, 0).toInt(0) != 0) {
                if (this.strokeWidth.value.le(0, this.c3, 0).toInt(0) != 0) {
                    GuiCommand.line(this.context, this.scratchValues.toInt(0), this.scratchValues.toInt(this.c3.toInt(0)), this.scratchValues, 0, this.scratchValues.value.sub(this.c5.toInt(0), this.c3, 0), 0);
                    GuiCommand.line(this.context, this.scratchValues.value.sub(this.c4.toInt(0), this.c3, 0).toInt(0), this.scratchValues.toInt(this.c3.toInt(0)), this.scratchValues.value.sub(this.c4.toInt(0), this.c3, 0), 0, this.scratchValues.value.sub(this.c5.toInt(0), this.c3, 0), 0);
                    GuiCommand.line(this.context, this.scratchValues.toInt(0), this.scratchValues.toInt(this.c3.toInt(0)), this.scratchValues.value.sub(this.c4.toInt(0), this.c3, 0), 0, this.scratchValues, this.c3.toInt(0));
                    GuiCommand.line(this.context, this.scratchValues.toInt(0), this.scratchValues.value.sub(this.c5.toInt(0), this.c3, 0).toInt(0), this.scratchValues.value.sub(this.c4.toInt(0), this.c3, 0), 0, this.scratchValues.value.sub(this.c5.toInt(0), this.c3, 0), 0);
                } else {
                    // The four boxf calls below read scratchValues[c13], so this assignment must stay ahead
                    // of them. Its value is c172 plus the remainder of strokeWidth divided by c4.
                    this.scratchValues.assign(this.c13.toInt(0), this.c172.add(0, this.strokeWidth.value.mod(0, this.c4, 0), 0), 0);
                    GuiCommand.boxf(this.context, this.scratchValues.value.sub(0, this.strokeWidth.value.div(0, this.c4, 0), 0).toInt(0), this.scratchValues.value.sub(this.c3.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0).toInt(0), this.scratchValues.value.add(0, this.strokeWidth.value.div(0, this.c4, 0), 0).add(0, this.scratchValues.value, this.c13.toInt(0)).add(0, this.c3, 0), 0, this.scratchValues.value.add(this.c5.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0).add(0, this.scratchValues.value, this.c13.toInt(0)), 0);
                    GuiCommand.boxf(this.context, this.scratchValues.value.sub(this.c4.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0).sub(0, this.c3, 0).toInt(0), this.scratchValues.value.sub(this.c3.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0).toInt(0), this.scratchValues.value.add(this.c4.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0).add(0, this.scratchValues.value, this.c13.toInt(0)), 0, this.scratchValues.value.add(this.c5.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0).add(0, this.scratchValues.value, this.c13.toInt(0)), 0);
                    GuiCommand.boxf(this.context, this.scratchValues.value.sub(0, this.strokeWidth.value.div(0, this.c4, 0), 0).toInt(0), this.scratchValues.value.sub(this.c3.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0).toInt(0), this.scratchValues.value.add(this.c4.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0).add(0, this.scratchValues.value, this.c13.toInt(0)), 0, this.scratchValues.value.add(this.c3.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0).sub(0, this.c3, 0).add(0, this.strokeWidth.value.mod(0, this.c4, 0), 0), 0);
                    GuiCommand.boxf(this.context, this.scratchValues.value.sub(0, this.strokeWidth.value.div(0, this.c4, 0), 0).toInt(0), this.scratchValues.value.sub(this.c5.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0).sub(0, this.c3, 0).toInt(0), this.scratchValues.value.add(this.c4.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0).add(0, this.scratchValues.value, this.c13.toInt(0)), 0, this.scratchValues.value.add(this.c5.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0).add(0, this.scratchValues.value, this.c13.toInt(0)), 0);
                }
            }

            if (this.strokeShape.value.eq(0, this.c5, 0).toInt(0) != 0) {
                // The eq term is 1 when strokeWidth divides evenly by c4 and 0 otherwise. That pulls the
                // right and bottom edges in by one extra step in the divisible case.
                GuiCommand.boxf(this.context, this.scratchValues.value.sub(0, this.strokeWidth.value.div(0, this.c4, 0), 0).toInt(0), this.scratchValues.value.sub(this.c3.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0).toInt(0), this.scratchValues.value.add(this.c4.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0).sub(0, this.c3, 0).sub(0, this.strokeWidth.value.mod(0, this.c4, 0).eq(0, this.c0, 0), 0), 0, this.scratchValues.value.add(this.c5.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0).sub(0, this.c3, 0).sub(0, this.strokeWidth.value.mod(0, this.c4, 0).eq(0, this.c0, 0), 0), 0);
            }

            if (this.strokeShape.value.eq(0, this.c13, 0).toInt(0) != 0) {
                if (this.strokeWidth.value.le(0, this.c3, 0).toInt(0) != 0) {
                    GuiCommand.circle(this.context, this.scratchValues.toInt(0), this.scratchValues.toInt(this.c3.toInt(0)), this.scratchValues.value.sub(this.c4.toInt(0), this.c4, 0), 0, this.scratchValues.value.sub(this.c5.toInt(0), this.c4, 0), 0, this.c0, 0);
                } else {
                    // the shape is drawn on buffer c23 first and then copied onto buffer strokeBuffer
                    GuiCommand.gsel(this.context, this.c23.toInt(0), 0);
                    GuiCommand.color(this.context, this.keyRed.toInt(0), 0, 0);
                    // This box is filled in colour keyRed, the same colour used for the inner circle
                    // and set again just before the copy. The shape on c23 therefore sits on a keyRed
                    // background.
                    GuiCommand.boxf(this.context, this.scratchValues.value.sub(0, this.strokeWidth.value.div(0, this.c4, 0), 0).toInt(0), this.scratchValues.value.sub(this.c3.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0).toInt(0), this.scratchValues.value.add(this.c4.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0), 0, this.scratchValues.value.add(this.c5.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0), 0);
                    GuiCommand.color(this.context, this.blendRed.toInt(0), this.blendGreen.toInt(0), this.blendBlue.toInt(0));
                    GuiCommand.circle(this.context, this.scratchValues.value.sub(0, this.strokeWidth.value.div(0, this.c4, 0), 0).toInt(0), this.scratchValues.value.sub(this.c3.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0).toInt(0), this.scratchValues.value.add(this.c4.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0).sub(0, this.c4, 0), 0, this.scratchValues.value.add(this.c5.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0).sub(0, this.c4, 0), 0, null, 0);
                    // The inner circle is drawn only when the width scratchValues[c4]-scratchValues[0] and the height
                    // scratchValues[c5]-scratchValues[c3] both exceed strokeWidth.
                    if (this.scratchValues.value.sub(this.c4.toInt(0), this.scratchValues.value, 0).gt(0, this.strokeWidth.value, 0).and(0, this.scratchValues.value.sub(this.c5.toInt(0), this.scratchValues.value, this.c3.toInt(0)).gt(0, this.strokeWidth.value, 0), 0).toInt(0) != 0) {
                        GuiCommand.color(this.context, this.keyRed.toInt(0), 0, 0);
                        GuiCommand.circle(this.context, this.scratchValues.value.add(0, this.strokeWidth.value.div(0, this.c4, 0), 0).toInt(0), this.scratchValues.value.add(this.c3.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0).toInt(0), this.scratchValues.value.sub(this.c4.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0).sub(0, this.c4, 0), 0, this.scratchValues.value.sub(this.c5.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0).sub(0, this.c4, 0), 0, null, 0);
                    }

                    // Selecting strokeBuffer again is required here. Without it, the copy and any later
                    // drawing would stay on buffer c23.
                    GuiCommand.gsel(this.context, this.strokeBuffer.toInt(0), 0);
                    GuiCommand.color(this.context, this.keyRed.toInt(0), 0, 0);
                    GuiCommand.gmode(this.context, this.c13.toInt(0), 0, 0, this.c57.toInt(0));
                    GuiCommand.pos(this.context, this.scratchValues.value.sub(0, this.strokeWidth.value.div(0, this.c4, 0), 0), 0, this.scratchValues.value.sub(this.c3.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0), 0);
                    // The copy starts at scratchValues[0] - strokeWidth/c4, and its width is scratchValues[c4] + strokeWidth - scratchValues[0].
                    // For example, scratchValues[0]=10, scratchValues[c4]=50 and strokeWidth=4 give a width of 44.
                    GuiCommand.gcopy(this.context, this.c23.toInt(0), this.scratchValues.value.sub(0, this.strokeWidth.value.div(0, this.c4, 0), 0).toInt(0), this.scratchValues.value.sub(this.c3.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0).toInt(0), this.scratchValues.value.add(this.c4.toInt(0), this.strokeWidth.value, 0).sub(0, this.scratchValues.value, 0), 0, this.scratchValues.value.add(this.c5.toInt(0), this.strokeWidth.value, 0).sub(0, this.scratchValues.value, this.c3.toInt(0)), 0);
                }
            }

            if (this.strokeShape.value.eq(0, this.c23, 0).toInt(0) != 0) {
                GuiCommand.circle(this.context, this.scratchValues.value.sub(0, this.strokeWidth.value.div(0, this.c4, 0), 0).toInt(0), this.scratchValues.value.sub(this.c3.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0).toInt(0), this.scratchValues.value.add(this.c4.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0).sub(0, this.c4, 0), 0, this.scratchValues.value.add(this.c5.toInt(0), this.strokeWidth.value.div(0, this.c4, 0), 0).sub(0, this.c4, 0), 0, null, 0);
            }
        }

        // strokeMode is tested bit by bit. The c4 test and the c13 test are independent, so both copies
        // can run, with the second drawn over the first.
        if (this.strokeMode.value.and(0, this.c4, 0).toInt(0) != 0) {
            GuiCommand.gsel(this.context, this.strokeBuffer.toInt(0), 0);
            GuiCommand.color(this.context, this.strokeRed.toInt(0), this.strokeGreen.toInt(0), this.strokeBlue.toInt(0));
            GuiCommand.gmode(this.context, this.c13.toInt(0), 0, 0, this.c57.toInt(0));
            GuiCommand.pos(this.context, this.areas, this.areas.getIndex(this.c0.toInt(0), this.strokeSlot.toInt(0)), this.areas, this.areas.getIndex(this.c3.toInt(0), this.strokeSlot.toInt(0)));
            // This value goes into gcopy's source-buffer argument, the same position c23 takes in
            // the copy above. It is also the mode value passed to gmode just before.
            int mode = this.c13.toInt(0);
            int left = this.areas.toInt(this.areas.getIndex(this.c0.toInt(0), this.strokeSlot.toInt(0)));
            int top = this.areas.toInt(this.areas.getIndex(this.c3.toInt(0), this.strokeSlot.toInt(0)));
            Operand area = this.areas.value;
            // The size is the difference between two entries of row strokeSlot in areas. For example,
            // entries 10, 20, 50 and 44 at c0, c3, c4 and c5 copy a 40 by 24 area from (10, 20).
            Operand width = area.sub(area.getIndex(this.c4.toInt(0), this.strokeSlot.value.toInt(0)), area, area.getIndex(this.c0.toInt(0), this.strokeSlot.value.toInt(0)));
            GuiCommand.gcopy(this.context, mode, left, top, width, 0, area.sub(area.getIndex(this.c5.toInt(0), this.strokeSlot.value.toInt(0)), area, area.getIndex(this.c3.toInt(0), this.strokeSlot.value.toInt(0))), 0);
            // The mode is set back to c0 so that drawing after this method does not inherit the
            // c13 copy mode and c57 value.
            GuiCommand.gmode(this.context, this.c0.toInt(0), 0, 0, 0);
        }

        if (this.strokeMode.value.and(0, this.c13, 0).toInt(0) != 0) {
            GuiCommand.gsel(this.context, this.strokeBuffer.toInt(0), 0);
            GuiCommand.color(this.context, this.strokeMaskRed.toInt(0), this.strokeMaskGreen.toInt(0), this.strokeMaskBlue.toInt(0));
            GuiCommand.gmode(this.context, this.c13.toInt(0), 0, 0, this.c57.toInt(0));
            GuiCommand.pos(this.context, this.areas, this.areas.getIndex(this.c0.toInt(0), this.strokeSlot.toInt(0)), this.areas, this.areas.getIndex(this.c3.toInt(0), this.strokeSlot.toInt(0)));
            int mode = this.c13.toInt(0);
            int left = this.areas.toInt(this.areas.getIndex(this.c0.toInt(0), this.strokeSlot.toInt(0)));
            int top = this.areas.toInt(this.areas.getIndex(this.c3.toInt(0), this.strokeSlot.toInt(0)));
            Operand area = this.areas.value;
            Operand width = area.sub(area.getIndex(this.c4.toInt(0), this.strokeSlot.value.toInt(0)), area, area.getIndex(this.c0.toInt(0), this.strokeSlot.value.toInt(0)));
            GuiCommand.gcopy(this.context, mode, left, top, width, 0, area.sub(area.getIndex(this.c5.toInt(0), this.strokeSlot.value.toInt(0)), area, area.getIndex(this.c3.toInt(0), this.strokeSlot.value.toInt(0))), 0);
            GuiCommand.gmode(this.context, this.c0.toInt(0), 0, 0, 0);
        }

    }
  
	/**
	 * Paints the strokeSlot entry's rectangle from areas into buffer c23, then draws its decoration
	 * according to strokeShape. Every areas and strokePoints lookup uses strokeSlot as the second index, so strokeSlot must name a
	 * valid entry before this runs.
	 */
	private void drawPenTranslucent() {
		Context cc = this.context;
		GuiCommand.gsel(cc, c23.toInt(0), 0);
		GuiCommand.color(cc, keyRed.toInt(0), 0, 0);
		// Fills the entry's area with keyRed first, so the colour set next applies only to what is
		// drawn over it.
		GuiCommand.boxf(cc, this.areas.toInt(this.areas.getIndex(c0.toInt(0), strokeSlot.toInt(0))),
				this.areas.toInt(this.areas.getIndex(c3.toInt(0), strokeSlot.toInt(0))),
				this.areas, this.areas.getIndex(c4.toInt(0), strokeSlot.toInt(0)),
				this.areas, this.areas.getIndex(c5.toInt(0), strokeSlot.toInt(0)));
		GuiCommand.color(cc, blendRed.toInt(0), blendGreen.toInt(0), blendBlue.toInt(0));
		// drawArgRed to drawArgWidth are written immediately before call 1, so they hold this entry's colour and
		// strokeWidth at the moment of the call.
		this.drawArgRed = Scalar.fromValue(blendRed.toInt(0));
		this.drawArgGreen = Scalar.fromValue(blendGreen.toInt(0));
		this.drawArgBlue = Scalar.fromValue(blendBlue.toInt(0));
		this.drawArgWidth = Scalar.fromValue(strokeWidth.toInt(0));
		Operand cs = ProgramCommand.call(cc, 1);
		
		// A null result leaves stat as it was.
		if(cs != null) {
			((Operand) cc.stat).assign(0, cs, 0);
		}
		
		// The strokeShape checks are separate ifs, not else-ifs. Each compares strokeShape against a different
		// constant.
		if(strokeShape.value.eq(0, c0, 0).toInt(0) != 0) {
			this.polylinePoints = strokePoints.ref(0);
			this.polylineSlot = Scalar.fromValue(strokeSlot.toInt(0));
			this.polylineCount = Scalar.fromValue(strokePointCount.value.add(0, c3, 0).toInt(0));
			Operand cs1 = ProgramCommand.call(cc, 2);
			
			if(cs1 != null) {
				((Operand) cc.stat).assign(0, cs1, 0);
			}
		}

		if(strokeShape.value.eq(0, c3, 0).toInt(0) != 0) {
			GuiCommand.gmode(cc, c0.toInt(0), 0, 0, 0);
			this.maxA = Scalar.fromValue(strokePointCount.value.div(0, c4, 0).sub(0, c3, 0).toInt(0));
			this.maxB = Scalar.fromValue(c0.toInt(0));
			// Runs one more pass than the value returned by call 10. That call takes maxA and maxB,
			// which are set just above.
			if (cc.startLoop(ProgramCommand.call(cc, 10).add(0, c3, 0).toInt(0), 0)) {
				do {
					this.quadX.assign(0, strokePoints.value, strokePoints.getIndex(c0.toInt(0), strokeSlot.toInt(0)));
					this.quadX.assign(1, strokePoints.value, strokePoints.getIndex(((Operand) cc.cnt).mul(0, c13, 0).toInt(0), strokeSlot.toInt(0)));
					// The right and bottom ends are clamped to the range c0 to strokePointCount*c4-c4. This
					// keeps a segment near the edge from running past that bound. The quadY values
					// below use the bound strokePointCount*c4-c3 instead.
					this.quadX.assign(2, strokePoints.value, strokePoints.getIndex(Scalar.fromValue(BasicFunction.limit(((Operand) cc.cnt).mul(0, c13, 0).add(0, c4, 0).toInt(0), c0.toInt(0), strokePointCount.value.mul(0, c4, 0).sub(0, c4, 0).toInt(0))).toInt(0), strokeSlot.toInt(0)));
					this.quadX.assign(3, strokePoints.value, strokePoints.getIndex(Scalar.fromValue(BasicFunction.limit(((Operand) cc.cnt).mul(0, c13, 0).add(0, c13, 0).toInt(0), c0.toInt(0), strokePointCount.value.mul(0, c4, 0).sub(0, c4, 0).toInt(0))).toInt(0), strokeSlot.toInt(0)));
					this.quadY.assign(0, strokePoints.value, strokePoints.getIndex(c3.toInt(0), strokeSlot.toInt(0)));
					this.quadY.assign(1, strokePoints.value, strokePoints.getIndex(((Operand) cc.cnt).mul(0, c13, 0).add(0, c3, 0).toInt(0), strokeSlot.toInt(0)));
					this.quadY.assign(2, strokePoints.value, strokePoints.getIndex(Scalar.fromValue(BasicFunction.limit(((Operand) cc.cnt).mul(0, c13, 0).add(0, c5, 0).toInt(0), c0.toInt(0), strokePointCount.value.mul(0, c4, 0).sub(0, c3, 0).toInt(0))).toInt(0), strokeSlot.toInt(0)));
					this.quadY.assign(3, strokePoints.value, strokePoints.getIndex(Scalar.fromValue(BasicFunction.limit(((Operand) cc.cnt).mul(0, c13, 0).add(0, c23, 0).toInt(0), c0.toInt(0), strokePointCount.value.mul(0, c4, 0).sub(0, c3, 0).toInt(0))).toInt(0), strokeSlot.toInt(0)));
					// Elements 0 to 3 of quadX and quadY are read together as the four corners, so
					// all four are written on every pass.
					GuiCommand.gsquare(cc, c6.toInt(0), this.quadX, 0, this.quadY, 0, null, 0, null, 0);
				} while (cc.nextLoop());
			}
		}
	}

	/**
	 * Fills scratchValues[0..3] from the strokeSlot entry of strokePoints, then draws the shape chosen by strokeShape and copies the
	 * result to strokeBuffer.
	 */
	private void drawShapeTranslucent() {
		Context cc = this.context;
		this.minA = Scalar.fromValue(strokePoints.value.toInt(strokePoints.value.getIndex(c0.toInt(0), strokeSlot.value.toInt(0))));
		this.minB = Scalar.fromValue(strokePoints.value.toInt(strokePoints.value.getIndex(c4.toInt(0), strokeSlot.value.toInt(0))));
		// Each call reads the minA/minB or maxA/maxB pair set just before it. The pairs are
		// overwritten between calls, so the order of these steps matters.
		this.scratchValues.assign(0, ProgramCommand.call(cc, 11), 0);
		this.minA = Scalar.fromValue(strokePoints.value.toInt(strokePoints.value.getIndex(c3.toInt(0), strokeSlot.value.toInt(0))));
		this.minB = Scalar.fromValue(strokePoints.value.toInt(strokePoints.value.getIndex(c5.toInt(0), strokeSlot.value.toInt(0))));
		this.scratchValues.assign(1, ProgramCommand.call(cc, 11), 0);
		this.maxA = Scalar.fromValue(strokePoints.value.toInt(strokePoints.value.getIndex(c0.toInt(0), strokeSlot.value.toInt(0))));
		this.maxB = Scalar.fromValue(strokePoints.value.toInt(strokePoints.value.getIndex(c4.toInt(0), strokeSlot.value.toInt(0))));
		this.scratchValues.assign(2, ProgramCommand.call(cc, 10), 0);
		this.maxA = Scalar.fromValue(strokePoints.value.toInt(strokePoints.value.getIndex(c3.toInt(0), strokeSlot.value.toInt(0))));
		this.maxB = Scalar.fromValue(strokePoints.value.toInt(strokePoints.value.getIndex(c5.toInt(0), strokeSlot.value.toInt(0))));
		this.scratchValues.assign(3, ProgramCommand.call(cc, 10), 0);
		// The shape is drawn only when either the strokePoints span in one direction or the span in the
		// other differs from c6. Otherwise scratchValues is filled but nothing is drawn.
		Operand widthDiffers = strokePoints.value.sub(strokePoints.value.getIndex(c0.toInt(0), strokeSlot.value.toInt(0)), strokePoints.value, strokePoints.value.getIndex(c4.toInt(0), strokeSlot.value.toInt(0))).ne(0, c6, 0);
		if (widthDiffers.or(0, strokePoints.value.sub(strokePoints.value.getIndex(c3.toInt(0), strokeSlot.value.toInt(0)), strokePoints.value, strokePoints.value.getIndex(c5.toInt(0), strokeSlot.value.toInt(0))).ne(0, c6, 0), 0).toInt(0) != 0) {
			if (strokeShape.value.eq(0, c4, 0).toInt(0) != 0) {
				if (strokeWidth.value.le(0, c3, 0).toInt(0) != 0) {
					GuiCommand.line(cc, this.scratchValues.toInt(0), this.scratchValues.toInt(c3.toInt(0)), this.scratchValues, 0, this.scratchValues.value.sub(c5.toInt(0), c3, 0), 0);
					GuiCommand.line(cc, this.scratchValues.value.sub(c4.toInt(0), c3, 0).toInt(0), this.scratchValues.toInt(c3.toInt(0)), this.scratchValues.value.sub(c4.toInt(0), c3, 0), 0, this.scratchValues.value.sub(c5.toInt(0), c3, 0), 0);
					GuiCommand.line(cc, this.scratchValues.toInt(0), this.scratchValues.toInt(c3.toInt(0)), this.scratchValues.value.sub(c4.toInt(0), c3, 0), 0, this.scratchValues, c3.toInt(0));
					GuiCommand.line(cc, this.scratchValues.toInt(0), this.scratchValues.value.sub(c5.toInt(0), c3, 0).toInt(0), this.scratchValues.value.sub(c4.toInt(0), c3, 0), 0, this.scratchValues.value.sub(c5.toInt(0), c3, 0), 0);
				} else {
					// scratchValues at index c13 is written only in this branch. It supplies the extra term
					// added to the box ends below.
					this.scratchValues.assign(c13.toInt(0), c172.add(0, strokeWidth.value.mod(0, c4, 0), 0), 0);
					// Offsets use strokeWidth divided by c4. The strokeWidth mod c4 remainder is added back on
					// some edges, so odd and even strokeWidth give the same overall size.
					GuiCommand.boxf(cc, this.scratchValues.value.sub(0, strokeWidth.value.div(0, c4, 0), 0).toInt(0), this.scratchValues.value.sub(c3.toInt(0), strokeWidth.value.div(0, c4, 0), 0).toInt(0), this.scratchValues.value.add(0, strokeWidth.value.div(0, c4, 0), 0).add(0, this.scratchValues.value, c13.toInt(0)).add(0, c3, 0), 0, this.scratchValues.value.add(c5.toInt(0), strokeWidth.value.div(0, c4, 0), 0).add(0, this.scratchValues.value, c13.toInt(0)), 0);
					GuiCommand.boxf(cc, this.scratchValues.value.sub(c4.toInt(0), strokeWidth.value.div(0, c4, 0), 0).sub(0, c3, 0).toInt(0), this.scratchValues.value.sub(c3.toInt(0), strokeWidth.value.div(0, c4, 0), 0).toInt(0), this.scratchValues.value.add(c4.toInt(0), strokeWidth.value.div(0, c4, 0), 0).add(0, this.scratchValues.value, c13.toInt(0)), 0, this.scratchValues.value.add(c5.toInt(0), strokeWidth.value.div(0, c4, 0), 0).add(0, this.scratchValues.value, c13.toInt(0)), 0);
					GuiCommand.boxf(cc, this.scratchValues.value.sub(0, strokeWidth.value.div(0, c4, 0), 0).toInt(0), this.scratchValues.value.sub(c3.toInt(0), strokeWidth.value.div(0, c4, 0), 0).toInt(0), this.scratchValues.value.add(c4.toInt(0), strokeWidth.value.div(0, c4, 0), 0).add(0, this.scratchValues.value, c13.toInt(0)), 0, this.scratchValues.value.add(c3.toInt(0), strokeWidth.value.div(0, c4, 0), 0).sub(0, c3, 0).add(0, strokeWidth.value.mod(0, c4, 0), 0), 0);
					GuiCommand.boxf(cc, this.scratchValues.value.sub(0, strokeWidth.value.div(0, c4, 0), 0).toInt(0), this.scratchValues.value.sub(c5.toInt(0), strokeWidth.value.div(0, c4, 0), 0).sub(0, c3, 0).toInt(0), this.scratchValues.value.add(c4.toInt(0), strokeWidth.value.div(0, c4, 0), 0).add(0, this.scratchValues.value, c13.toInt(0)), 0, this.scratchValues.value.add(c5.toInt(0), strokeWidth.value.div(0, c4, 0), 0).add(0, this.scratchValues.value, c13.toInt(0)), 0);
				}
			}
			if (strokeShape.value.eq(0, c5, 0).toInt(0) != 0) {
				GuiCommand.boxf(cc, this.scratchValues.value.sub(0, strokeWidth.value.div(0, c4, 0), 0).toInt(0), this.scratchValues.value.sub(c3.toInt(0), strokeWidth.value.div(0, c4, 0), 0).toInt(0), this.scratchValues.value.add(c4.toInt(0), strokeWidth.value.div(0, c4, 0), 0).sub(0, c3, 0).sub(0, strokeWidth.value.mod(0, c4, 0).eq(0, c0, 0), 0), 0, this.scratchValues.value.add(c5.toInt(0), strokeWidth.value.div(0, c4, 0), 0).sub(0, c3, 0).sub(0, strokeWidth.value.mod(0, c4, 0).eq(0, c0, 0), 0), 0);
			}
			if (strokeShape.value.eq(0, c13, 0).toInt(0) != 0) {
				if (strokeWidth.value.le(0, c3, 0).toInt(0) != 0) {
					GuiCommand.circle(cc, this.scratchValues.toInt(0), this.scratchValues.toInt(c3.toInt(0)), this.scratchValues.value.sub(c4.toInt(0), c4, 0), 0, this.scratchValues.value.sub(c5.toInt(0), c4, 0), 0, c0, 0);
				} else {
					// The ring is built on buffer c75 and then copied back. c75 is first cleared
					// with keyRed, so earlier contents do not show through.
					GuiCommand.gsel(cc, c75.toInt(0), 0);
					GuiCommand.color(cc, keyRed.toInt(0), 0, 0);
					GuiCommand.boxf(cc, this.scratchValues.value.sub(0, strokeWidth.value.div(0, c4, 0), 0).toInt(0), this.scratchValues.value.sub(c3.toInt(0), strokeWidth.value.div(0, c4, 0), 0).toInt(0), this.scratchValues.value.add(c4.toInt(0), strokeWidth.value.div(0, c4, 0), 0), 0, this.scratchValues.value.add(c5.toInt(0), strokeWidth.value.div(0, c4, 0), 0), 0);
					GuiCommand.color(cc, blendRed.toInt(0), blendGreen.toInt(0), blendBlue.toInt(0));
					GuiCommand.circle(cc, this.scratchValues.value.sub(0, strokeWidth.value.div(0, c4, 0), 0).toInt(0), this.scratchValues.value.sub(c3.toInt(0), strokeWidth.value.div(0, c4, 0), 0).toInt(0), this.scratchValues.value.add(c4.toInt(0), strokeWidth.value.div(0, c4, 0), 0).sub(0, c4, 0), 0, this.scratchValues.value.add(c5.toInt(0), strokeWidth.value.div(0, c4, 0), 0).sub(0, c4, 0), 0, null, 0);
					// The inner circle is cut out only when both scratchValues spans exceed strokeWidth. This stops
					// its corners from crossing the outer circle.
					if (this.scratchValues.value.sub(c4.toInt(0), this.scratchValues.value, 0).gt(0, strokeWidth.value, 0).and(0, this.scratchValues.value.sub(c5.toInt(0), this.scratchValues.value, c3.toInt(0)).gt(0, strokeWidth.value, 0), 0).toInt(0) != 0) {
						GuiCommand.color(cc, keyRed.toInt(0), 0, 0);
						GuiCommand.circle(cc, this.scratchValues.value.add(0, strokeWidth.value.div(0, c4, 0), 0).toInt(0), this.scratchValues.value.add(c3.toInt(0), strokeWidth.value.div(0, c4, 0), 0).toInt(0), this.scratchValues.value.sub(c4.toInt(0), strokeWidth.value.div(0, c4, 0), 0).sub(0, c4, 0), 0, this.scratchValues.value.sub(c5.toInt(0), strokeWidth.value.div(0, c4, 0), 0).sub(0, c4, 0), 0, null, 0);
					}
					// c23 is selected again before gcopy, because the copy lands on the currently
					// selected buffer at the pos set next.
					GuiCommand.gsel(cc, c23.toInt(0), 0);
					GuiCommand.color(cc, keyRed.toInt(0), 0, 0);
					GuiCommand.gmode(cc, c13.toInt(0), 0, 0, c57.toInt(0));
					GuiCommand.pos(cc, this.scratchValues.value.sub(0, strokeWidth.value.div(0, c4, 0), 0), 0, this.scratchValues.value.sub(c3.toInt(0), strokeWidth.value.div(0, c4, 0), 0), 0);
					GuiCommand.gcopy(cc, c75.toInt(0), this.scratchValues.value.sub(0, strokeWidth.value.div(0, c4, 0), 0).toInt(0), this.scratchValues.value.sub(c3.toInt(0), strokeWidth.value.div(0, c4, 0), 0).toInt(0), this.scratchValues.value.add(c4.toInt(0), strokeWidth.value, 0).sub(0, this.scratchValues.value, 0), 0, this.scratchValues.value.add(c5.toInt(0), strokeWidth.value, 0).sub(0, this.scratchValues.value, c3.toInt(0)), 0);
				}
			}
			if (strokeShape.value.eq(0, c23, 0).toInt(0) != 0) {
				GuiCommand.circle(cc, this.scratchValues.value.sub(0, strokeWidth.value.div(0, c4, 0), 0).toInt(0), this.scratchValues.value.sub(c3.toInt(0), strokeWidth.value.div(0, c4, 0), 0).toInt(0), this.scratchValues.value.add(c4.toInt(0), strokeWidth.value.div(0, c4, 0), 0).sub(0, c4, 0), 0, this.scratchValues.value.add(c5.toInt(0), strokeWidth.value.div(0, c4, 0), 0).sub(0, c4, 0), 0, null, 0);
			}
		}
		GuiCommand.gsel(cc, strokeBuffer.toInt(0), 0);
		GuiCommand.color(cc, keyRed.toInt(0), 0, 0);
		// Copies the entry's rectangle from c23 into strokeBuffer, using strokeOpacity as the gmode rate.
		GuiCommand.gmode(cc, c13.toInt(0), 0, 0, strokeOpacity.toInt(0));
		GuiCommand.pos(cc, this.areas, this.areas.getIndex(c0.toInt(0), strokeSlot.toInt(0)), this.areas, this.areas.getIndex(c3.toInt(0), strokeSlot.toInt(0)));
		GuiCommand.gcopy(cc, c23.toInt(0), this.areas.toInt(this.areas.getIndex(c0.toInt(0), strokeSlot.toInt(0))), this.areas.toInt(this.areas.getIndex(c3.toInt(0), strokeSlot.toInt(0))), this.areas.value.sub(this.areas.value.getIndex(c4.toInt(0), strokeSlot.value.toInt(0)), this.areas.value, this.areas.value.getIndex(c0.toInt(0), strokeSlot.value.toInt(0))), 0, this.areas.value.sub(this.areas.value.getIndex(c5.toInt(0), strokeSlot.value.toInt(0)), this.areas.value, this.areas.value.getIndex(c3.toInt(0), strokeSlot.value.toInt(0))), 0);
		// When this bit of strokeMode is set, a second copy from buffer c13 is layered on top, using the
		// strokeRed to strokeBlue colour.
		if (strokeMode.value.and(0, c4, 0).toInt(0) != 0) {
			GuiCommand.gsel(cc, strokeBuffer.toInt(0), 0);
			GuiCommand.color(cc, strokeRed.toInt(0), strokeGreen.toInt(0), strokeBlue.toInt(0));
			GuiCommand.gmode(cc, c13.toInt(0), 0, 0, c57.toInt(0));
			GuiCommand.pos(cc, this.areas, this.areas.getIndex(c0.toInt(0), strokeSlot.toInt(0)), this.areas, this.areas.getIndex(c3.toInt(0), strokeSlot.toInt(0)));
			GuiCommand.gcopy(cc, c13.toInt(0), this.areas.toInt(this.areas.getIndex(c0.toInt(0), strokeSlot.toInt(0))), this.areas.toInt(this.areas.getIndex(c3.toInt(0), strokeSlot.toInt(0))), this.areas.value.sub(this.areas.value.getIndex(c4.toInt(0), strokeSlot.value.toInt(0)), this.areas.value, this.areas.value.getIndex(c0.toInt(0), strokeSlot.value.toInt(0))), 0, this.areas.value.sub(this.areas.value.getIndex(c5.toInt(0), strokeSlot.value.toInt(0)), this.areas.value, this.areas.value.getIndex(c3.toInt(0), strokeSlot.value.toInt(0))), 0);
			GuiCommand.gmode(cc, c0.toInt(0), 0, 0, 0);
		}
		// Restores gmode c0 whether or not the strokeMode branch ran. The reset inside that branch alone
		// would not cover the other path.
		GuiCommand.gmode(cc, c0.toInt(0), 0, 0, 0);
	}
  
	private void drawPenAddSub() {
		Context context = this.context;

		// Clears the target rectangle to black in buffer c23 before anything is drawn on it. The
		// rectangle comes from column strokeSlot of areas: left, top, right and bottom are rows c0, c3, c4
		// and c5.
		GuiCommand.gsel(context, ((Operand) c23).toInt(0), 0);
		GuiCommand.color(context, 0, 0, 0);
		int left = areas.toInt(areas.getIndex(((Operand) c0).toInt(0), ((Operand) strokeSlot).toInt(0)));
		int top = areas.toInt(areas.getIndex(((Operand) c3).toInt(0), ((Operand) strokeSlot).toInt(0)));
		int rightIndex = areas.getIndex(((Operand) c4).toInt(0), ((Operand) strokeSlot).toInt(0));
		int bottomIndex = areas.getIndex(((Operand) c5).toInt(0), ((Operand) strokeSlot).toInt(0));
		GuiCommand.boxf(context, left, top, areas, rightIndex, areas, bottomIndex);
		GuiCommand.color(context, ((Operand) blendRed).toInt(0), ((Operand) blendGreen).toInt(0), ((Operand) blendBlue).toInt(0));
		// drawArgRed to drawArgWidth take int snapshots of the colour and strokeWidth, so call 1 sees the values as they
		// are now. They must be set before the call, because the call reads these fields.
		drawArgRed = Scalar.fromValue(((Operand) blendRed).toInt(0));
		drawArgGreen = Scalar.fromValue(((Operand) blendGreen).toInt(0));
		drawArgBlue = Scalar.fromValue(((Operand) blendBlue).toInt(0));
		drawArgWidth = Scalar.fromValue(((Operand) strokeWidth).toInt(0));
		// A null result leaves context.stat unchanged; only a non-null result overwrites it.
		Operand result = ProgramCommand.call(context, 1);
		if (result != null) {
			((Operand) context.stat).assign(0, result, 0);
		}
		if (strokeShape.value.eq(0, c0, 0).toInt(0) != 0) {
			// strokePoints is passed as a reference, while polylineSlot and polylineCount are plain int snapshots.
			polylinePoints = ((Operand) strokePoints).ref(0);
			polylineSlot = Scalar.fromValue(((Operand) strokeSlot).toInt(0));
			polylineCount = Scalar.fromValue(strokePointCount.value.add(0, c3, 0).toInt(0));
			Operand result1 = ProgramCommand.call(context, 2);
			if (result1 != null) {
				((Operand) context.stat).assign(0, result1, 0);
			}
		}
		if (strokeShape.value.eq(0, c3, 0).toInt(0) != 0) {
			// Resets the copy mode so gsquare below does not pick up a mode left by earlier
			// drawing.
			GuiCommand.gmode(context, ((Operand) c0).toInt(0), 0, 0, 0);
			// maxA and maxB are the inputs of call 10. They must be assigned before startLoop
			// evaluates that call.
			maxA = Scalar.fromValue(strokePointCount.value.div(0, c4, 0).sub(0, c3, 0).toInt(0));
			maxB = Scalar.fromValue(((Operand) c0).toInt(0));
			// Runs call 10's result plus c3 passes. If startLoop returns false, the body never
			// runs.
			if (context.startLoop(ProgramCommand.call(context, 10).add(0, c3, 0).toInt(0), 0)) {
				do {
					// corner coordinates of one square per loop pass, clamped by limit()
					Operand xPoints = quadX;
					int xIndex = 0;
					// These are not coordinates. Each entry copies the element of strokePoints at the
					// computed index of row strokeSlot, so the clamp bounds the index into that row.
					// Indexes past the upper bound read the bound's element again.
					xPoints.assign(xIndex++, strokePoints.value, strokePoints.getIndex(((Operand) c0).toInt(0), strokeSlot.toInt(0)));
					xPoints.assign(xIndex++, strokePoints.value, strokePoints.getIndex(((Operand) context.cnt).mul(0, c13, 0).toInt(0), strokeSlot.toInt(0)));
					xPoints.assign(xIndex++, strokePoints.value, strokePoints.getIndex(
							((Operand) Scalar.fromValue(BasicFunction.limit(((Operand) context.cnt).mul(0, c13, 0)
							.add(0, c4, 0).toInt(0), ((Operand) c0).toInt(0),
							strokePointCount.value.mul(0, c4, 0).sub(0, c4, 0).toInt(0)))).toInt(0), strokeSlot.toInt(0)));
					xPoints.assign(xIndex++, strokePoints.value, strokePoints.getIndex(
							((Operand) Scalar.fromValue(BasicFunction.limit(((Operand) context.cnt).mul(0, c13, 0)
							.add(0, c13, 0).toInt(0), ((Operand) c0).toInt(0),
							strokePointCount.value.mul(0, c4, 0).sub(0, c4, 0).toInt(0)))).toInt(0), strokeSlot.toInt(0)));

					Operand yPoints = quadY;
					int yIndex = 0;
					// The y upper bound is strokePointCount*c4 - c3, where x uses strokePointCount*c4 - c4, so the two
					// ranges differ by the gap between c4 and c3.
					yPoints.assign(yIndex++, strokePoints.value, strokePoints.getIndex(((Operand) c3).toInt(0), strokeSlot.toInt(0)));
					yPoints.assign(yIndex++, strokePoints.value, strokePoints.getIndex(((Operand) context.cnt).mul(0, c13, 0).add(0, c3, 0).toInt(0), strokeSlot.toInt(0)));
					yPoints.assign(yIndex++, strokePoints.value, strokePoints.getIndex(
							((Operand) Scalar.fromValue(BasicFunction.limit(((Operand) context.cnt).mul(0, c13, 0)
							.add(0, c5, 0).toInt(0), ((Operand) c0).toInt(0),
							strokePointCount.value.mul(0, c4, 0).sub(0, c3, 0).toInt(0)))).toInt(0), strokeSlot.toInt(0)));
					yPoints.assign(yIndex++, strokePoints.value, strokePoints.getIndex(
							((Operand) Scalar.fromValue(BasicFunction.limit(((Operand) context.cnt).mul(0, c13, 0)
							.add(0, c23, 0).toInt(0), ((Operand) c0).toInt(0),
							strokePointCount.value.mul(0, c4, 0).sub(0, c3, 0).toInt(0)))).toInt(0), strokeSlot.toInt(0)));

					// Draws from the four-point arrays quadX and quadY into buffer c6. No texture
					// coordinates are passed.
					GuiCommand.gsquare(context, ((Operand) c6).toInt(0), quadX, 0, quadY, 0, null, 0, null, 0);
				} while (context.nextLoop());
			}
		}
	}

	private void drawShapeAddSub() {
		Context context = this.context;

		// Shapes are drawn only when strokePoints's rectangle at column strokeSlot differs from c6 in width or in
		// height. When both differences equal c6, only the final copy runs.
		Operand xDiffers = strokePoints.value.sub(strokePoints.value.getIndex(((Operand) c0).toInt(0), strokeSlot.value.toInt(0)),
				strokePoints.value, strokePoints.value.getIndex(((Operand) c4).toInt(0), strokeSlot.value.toInt(0))).ne(0, c6, 0);
		if (xDiffers.or(0,
				strokePoints.value.sub(strokePoints.value.getIndex(((Operand) c3).toInt(0), strokeSlot.value.toInt(0)),
						strokePoints.value, strokePoints.value.getIndex(((Operand) c5).toInt(0), strokeSlot.value.toInt(0))).ne(0, c6, 0),
				0).toInt(0) != 0) {
			// scratchValues receives the normalised rectangle: results of call 11 first, then of call 10
			Operand bounds = scratchValues;
			int slot = 0;
			int firstSlot = slot++;
			// minA/minB and maxA/maxB are shared inputs. Each pair is overwritten immediately before
			// its own call, so these lines cannot be reordered across the calls.
			minA = Scalar.fromValue(strokePoints.value.toInt(strokePoints.value.getIndex(((Operand) c0).toInt(0), strokeSlot.value.toInt(0))));
			minB = Scalar.fromValue(strokePoints.value.toInt(strokePoints.value.getIndex(((Operand) c4).toInt(0), strokeSlot.value.toInt(0))));
			bounds.assign(firstSlot, ProgramCommand.call(context, 11), 0);
			int secondSlot = slot++;
			minA = Scalar.fromValue(strokePoints.value.toInt(strokePoints.value.getIndex(((Operand) c3).toInt(0), strokeSlot.value.toInt(0))));
			minB = Scalar.fromValue(strokePoints.value.toInt(strokePoints.value.getIndex(((Operand) c5).toInt(0), strokeSlot.value.toInt(0))));
			bounds.assign(secondSlot, ProgramCommand.call(context, 11), 0);
			int thirdSlot = slot++;
			maxA = Scalar.fromValue(strokePoints.value.toInt(strokePoints.value.getIndex(((Operand) c0).toInt(0), strokeSlot.value.toInt(0))));
			maxB = Scalar.fromValue(strokePoints.value.toInt(strokePoints.value.getIndex(((Operand) c4).toInt(0), strokeSlot.value.toInt(0))));
			bounds.assign(thirdSlot, ProgramCommand.call(context, 10), 0);
			int fourthSlot = slot++;
			maxA = Scalar.fromValue(strokePoints.value.toInt(strokePoints.value.getIndex(((Operand) c3).toInt(0), strokeSlot.value.toInt(0))));
			maxB = Scalar.fromValue(strokePoints.value.toInt(strokePoints.value.getIndex(((Operand) c5).toInt(0), strokeSlot.value.toInt(0))));
			bounds.assign(fourthSlot, ProgramCommand.call(context, 10), 0);
			if (strokeShape.value.eq(0, c4, 0).toInt(0) != 0) {
				// If strokeWidth is at most c3, four lines are drawn. Otherwise each edge is drawn as a
				// filled box spread by strokeWidth / c4.
				if (strokeWidth.value.le(0, c3, 0).toInt(0) != 0) {
					GuiCommand.line(context, ((Operand) scratchValues).toInt(0),
							((Operand) scratchValues).toInt(((Operand) c3).toInt(0)), scratchValues, 0,
							scratchValues.value.sub(((Operand) c5).toInt(0), c3, 0), 0);
					GuiCommand.line(context, scratchValues.value.sub(((Operand) c4).toInt(0), c3, 0).toInt(0),
							((Operand) scratchValues).toInt(((Operand) c3).toInt(0)),
							scratchValues.value.sub(((Operand) c4).toInt(0), c3, 0), 0,
							scratchValues.value.sub(((Operand) c5).toInt(0), c3, 0), 0);
					GuiCommand.line(context, ((Operand) scratchValues).toInt(0),
							((Operand) scratchValues).toInt(((Operand) c3).toInt(0)),
							scratchValues.value.sub(((Operand) c4).toInt(0), c3, 0), 0, scratchValues, ((Operand) c3).toInt(0));
					GuiCommand.line(context, ((Operand) scratchValues).toInt(0),
							scratchValues.value.sub(((Operand) c5).toInt(0), c3, 0).toInt(0),
							scratchValues.value.sub(((Operand) c4).toInt(0), c3, 0), 0,
							scratchValues.value.sub(((Operand) c5).toInt(0), c3, 0), 0);
				} else {
					// strokeWidth div c4 times c4 plus strokeWidth mod c4 equals strokeWidth. The remainder, stored with
					// c172 in scratchValues[c13], is added to the box extents so that rounding down in the
					// division does not shrink the edges.
					scratchValues.assign(((Operand) c13).toInt(0), ((Operand) c172).add(0, strokeWidth.value.mod(0, c4, 0), 0), 0);

					GuiCommand.boxf(context, scratchValues.value.sub(0, strokeWidth.value.div(0, c4, 0), 0).toInt(0),
							scratchValues.value.sub(((Operand) c3).toInt(0), strokeWidth.value.div(0, c4, 0), 0).toInt(0),
							scratchValues.value.add(0, strokeWidth.value.div(0, c4, 0), 0)
							.add(0, scratchValues.value, ((Operand) c13).toInt(0)).add(0, c3, 0), 0,
							scratchValues.value.add(((Operand) c5).toInt(0), strokeWidth.value.div(0, c4, 0), 0)
							.add(0, scratchValues.value, ((Operand) c13).toInt(0)), 0);

					GuiCommand.boxf(context,
							scratchValues.value.sub(((Operand) c4).toInt(0), strokeWidth.value.div(0, c4, 0), 0).sub(0, c3, 0)
							.toInt(0), scratchValues.value.sub(((Operand) c3).toInt(0), strokeWidth.value.div(0, c4, 0), 0).toInt(0),
							scratchValues.value.add(((Operand) c4).toInt(0), strokeWidth.value.div(0, c4, 0), 0)
							.add(0, scratchValues.value, ((Operand) c13).toInt(0)), 0,
							scratchValues.value.add(((Operand) c5).toInt(0), strokeWidth.value.div(0, c4, 0), 0)
							.add(0, scratchValues.value, ((Operand) c13).toInt(0)), 0);

					GuiCommand.boxf(context, scratchValues.value.sub(0, strokeWidth.value.div(0, c4, 0), 0).toInt(0),
							scratchValues.value.sub(((Operand) c3).toInt(0), strokeWidth.value.div(0, c4, 0), 0).toInt(0),
							scratchValues.value.add(((Operand) c4).toInt(0), strokeWidth.value.div(0, c4, 0), 0)
							.add(0, scratchValues.value, ((Operand) c13).toInt(0)), 0,
							scratchValues.value.add(((Operand) c3).toInt(0), strokeWidth.value.div(0, c4, 0), 0).sub(0, c3, 0)
							.add(0, strokeWidth.value.mod(0, c4, 0), 0), 0);

					GuiCommand.boxf(context, scratchValues.value.sub(0, strokeWidth.value.div(0, c4, 0), 0).toInt(0),
							scratchValues.value.sub(((Operand) c5).toInt(0), strokeWidth.value.div(0, c4, 0), 0).sub(0, c3, 0)
							.toInt(0),
							scratchValues.value.add(((Operand) c4).toInt(0), strokeWidth.value.div(0, c4, 0), 0)
							.add(0, scratchValues.value, ((Operand) c13).toInt(0)), 0,
							scratchValues.value.add(((Operand) c5).toInt(0), strokeWidth.value.div(0, c4, 0), 0)
							.add(0, scratchValues.value, ((Operand) c13).toInt(0)), 0);
				}
			}
			if (strokeShape.value.eq(0, c5, 0).toInt(0) != 0) {
				// The compare yields 1 or 0, so the extent shrinks by one only when strokeWidth mod c4
				// equals c0.
				GuiCommand.boxf(context, scratchValues.value.sub(0, strokeWidth.value.div(0, c4, 0), 0).toInt(0),
						scratchValues.value.sub(((Operand) c3).toInt(0), strokeWidth.value.div(0, c4, 0), 0).toInt(0),
						scratchValues.value.add(((Operand) c4).toInt(0), strokeWidth.value.div(0, c4, 0), 0).sub(0, c3, 0)
						.sub(0, strokeWidth.value.mod(0, c4, 0).eq(0, c0, 0), 0), 0,
						scratchValues.value.add(((Operand) c5).toInt(0), strokeWidth.value.div(0, c4, 0), 0).sub(0, c3, 0)
						.sub(0, strokeWidth.value.mod(0, c4, 0).eq(0, c0, 0), 0), 0);
			}
			if (strokeShape.value.eq(0, c13, 0).toInt(0) != 0) {
				if (strokeWidth.value.le(0, c3, 0).toInt(0) != 0) {
					GuiCommand.circle(context, ((Operand) scratchValues).toInt(0),
							((Operand) scratchValues).toInt(((Operand) c3).toInt(0)),
							scratchValues.value.sub(((Operand) c4).toInt(0), c4, 0), 0,
							scratchValues.value.sub(((Operand) c5).toInt(0), c4, 0), 0, c0, 0);
				} else {
					// draw the shape into buffer c75, then copy it onto buffer c23
					GuiCommand.gsel(context, ((Operand) c75).toInt(0), 0);
					// Buffer c75 is first filled with colour keyRed, so the drawn shape sits on that
					// background.
					GuiCommand.color(context, ((Operand) keyRed).toInt(0), 0, 0);
					GuiCommand.boxf(context, scratchValues.value.sub(0, strokeWidth.value.div(0, c4, 0), 0).toInt(0),
							scratchValues.value.sub(((Operand) c3).toInt(0), strokeWidth.value.div(0, c4, 0), 0).toInt(0),
							scratchValues.value.add(((Operand) c4).toInt(0), strokeWidth.value.div(0, c4, 0), 0), 0,
							scratchValues.value.add(((Operand) c5).toInt(0), strokeWidth.value.div(0, c4, 0), 0), 0);

					GuiCommand.color(context, ((Operand) blendRed).toInt(0), ((Operand) blendGreen).toInt(0),
							((Operand) blendBlue).toInt(0));

					GuiCommand.circle(context, scratchValues.value.sub(0, strokeWidth.value.div(0, c4, 0), 0).toInt(0),
							scratchValues.value.sub(((Operand) c3).toInt(0), strokeWidth.value.div(0, c4, 0), 0).toInt(0),
							scratchValues.value.add(((Operand) c4).toInt(0), strokeWidth.value.div(0, c4, 0), 0).sub(0, c4, 0), 0,
							scratchValues.value.add(((Operand) c5).toInt(0), strokeWidth.value.div(0, c4, 0), 0).sub(0, c4, 0), 0,
							null, 0);

					// The inner circle in keyRed is drawn only when both sides of the rectangle
					// exceed strokeWidth. Otherwise its extents would cross, and a solid disc is left
					// instead.
					if (scratchValues.value.sub(((Operand) c4).toInt(0), scratchValues.value, 0).gt(0, strokeWidth.value, 0)
							.and(0,
							scratchValues.value.sub(((Operand) c5).toInt(0), scratchValues.value, ((Operand) c3).toInt(0))
							.gt(0, strokeWidth.value, 0), 0).toInt(0) != 0) {

						GuiCommand.color(context, ((Operand) keyRed).toInt(0), 0, 0);

						GuiCommand.circle(context, scratchValues.value.add(0, strokeWidth.value.div(0, c4, 0), 0).toInt(0),
								scratchValues.value.add(((Operand) c3).toInt(0), strokeWidth.value.div(0, c4, 0), 0).toInt(0),
								scratchValues.value.sub(((Operand) c4).toInt(0), strokeWidth.value.div(0, c4, 0), 0).sub(0, c4, 0),
								0,
								scratchValues.value.sub(((Operand) c5).toInt(0), strokeWidth.value.div(0, c4, 0), 0).sub(0, c4, 0),
								0, null, 0);
					}

					GuiCommand.gsel(context, ((Operand) c23).toInt(0), 0);
					GuiCommand.color(context, ((Operand) keyRed).toInt(0), 0, 0);
					GuiCommand.gmode(context, ((Operand) c13).toInt(0), 0, 0, ((Operand) c57).toInt(0));
					// gcopy draws at the current position, so pos must be set first. The copy uses
					// colour keyRed with copy mode c13 and rate c57.
					GuiCommand.pos(context, scratchValues.value.sub(0, strokeWidth.value.div(0, c4, 0), 0), 0,
							scratchValues.value.sub(((Operand) c3).toInt(0), strokeWidth.value.div(0, c4, 0), 0), 0);
					GuiCommand.gcopy(context, ((Operand) c75).toInt(0),
							scratchValues.value.sub(0, strokeWidth.value.div(0, c4, 0), 0).toInt(0),
							scratchValues.value.sub(((Operand) c3).toInt(0), strokeWidth.value.div(0, c4, 0), 0).toInt(0),
							scratchValues.value.add(((Operand) c4).toInt(0), strokeWidth.value, 0).sub(0, scratchValues.value, 0), 0,
							scratchValues.value.add(((Operand) c5).toInt(0), strokeWidth.value, 0)
							.sub(0, scratchValues.value, ((Operand) c3).toInt(0)), 0);
				}
			}
			if (strokeShape.value.eq(0, c23, 0).toInt(0) != 0) {
				GuiCommand.circle(context, scratchValues.value.sub(0, strokeWidth.value.div(0, c4, 0), 0).toInt(0),
						scratchValues.value.sub(((Operand) c3).toInt(0), strokeWidth.value.div(0, c4, 0), 0).toInt(0),
						scratchValues.value.add(((Operand) c4).toInt(0), strokeWidth.value.div(0, c4, 0), 0).sub(0, c4, 0), 0,
						scratchValues.value.add(((Operand) c5).toInt(0), strokeWidth.value.div(0, c4, 0), 0).sub(0, c4, 0), 0, null,
						0);
			}
		}
		// Copies areas's rectangle from buffer c23 to the same place in buffer strokeBuffer. Width and height
		// are right minus left and bottom minus top.
		GuiCommand.gsel(context, ((Operand) strokeBuffer).toInt(0), 0);
		// Bit c22 of strokeMode chooses between copy modes c23 and c52. strokeOpacity is the rate in both cases.
		if (strokeMode.value.and(0, c22, 0).toInt(0) != 0) {
			GuiCommand.gmode(context, ((Operand) c23).toInt(0), 0, 0, ((Operand) strokeOpacity).toInt(0));
		} else {
			GuiCommand.gmode(context, ((Operand) c52).toInt(0), 0, 0, ((Operand) strokeOpacity).toInt(0));
		}
		GuiCommand.pos(context, areas, areas.getIndex(((Operand) c0).toInt(0), ((Operand) strokeSlot).toInt(0)),
				areas, areas.getIndex(((Operand) c3).toInt(0), ((Operand) strokeSlot).toInt(0)));
		GuiCommand.gcopy(context, ((Operand) c23).toInt(0),
				areas.toInt(areas.getIndex(((Operand) c0).toInt(0), ((Operand) strokeSlot).toInt(0))),
				areas.toInt(areas.getIndex(((Operand) c3).toInt(0), ((Operand) strokeSlot).toInt(0))),
				areas.value.sub(areas.value.getIndex(((Operand) c4).toInt(0), strokeSlot.value.toInt(0)),
						areas.value, areas.value.getIndex(((Operand) c0).toInt(0), strokeSlot.value.toInt(0))), 0,
				areas.value.sub(areas.value.getIndex(((Operand) c5).toInt(0), strokeSlot.value.toInt(0)),
						areas.value, areas.value.getIndex(((Operand) c3).toInt(0), strokeSlot.value.toInt(0))), 0);
		// Resets the copy mode because it persists for drawing that follows this method.
		GuiCommand.gmode(context, ((Operand) c0).toInt(0), 0, 0, 0);
	}
  
    // Drawing routines of the class start: drawMemberList repaints a boxed list of messages,
    // drawColourPanel repaints a colour panel with one gradient bar per colour component,
    // tick rows, sample swatches and a grid of colour cells.
    /**
     * Repaints the message box. The background is filled first, and the lines are then drawn over
     * it in black.
     */
    private void drawMemberList() {
        Context c = context;
        GuiCommand.color(c, c8.toInt(0), c8.toInt(0), c8.toInt(0));
        GuiCommand.boxf(c, viewWidth.value.add(0, c90, 0).toInt(0), c13.toInt(0),
                Scalar.fromValue(GuiFunction.ginfo(c, c79.toInt(0))).sub(0, c52, 0), 0,
                viewHeight.value.add(0, c5, 0), 0);
        GuiCommand.color(c, 0, 0, 0);
        GuiCommand.pos(c, viewWidth.value.add(0, c97, 0), 0, c13, 0);
        if (c.startLoop(c16.toInt(0), 0)) {
            do {
                // Entries equal to c2 print nothing. The loop counter still advances, so the
                // indices of the remaining entries stay aligned with memberNames.
                if (memberNames.value.ne(c.cnt.toInt(0), c2, 0).toInt(0) != 0) {
                    // The text adds c99, the loop counter and c100 to the entry, in that order.
                    GuiCommand.mes(c,
                            memberNames.value.add(c.cnt.toInt(0), c99, 0).add(0, c.cnt, 0)
                            .add(0, c100, 0).toString(0));
                }
            } while (c.nextLoop());
        }
        // The region width is taken from ginfo at call time, so it follows the current size. The
        // second call passes only the mode c0 and no region.
        GuiCommand.redraw(c, c3, 0, viewWidth.value.add(0, c90, 0).toInt(0), c13.toInt(0),
                Scalar.fromValue(GuiFunction.ginfo(c, c79.toInt(0))).sub(0, viewWidth.value, 0)
                .sub(0, c85, 0), 0, viewHeight, 0);
        GuiCommand.redraw(c, c0, 0, 0, 0, null, 0, null, 0);
    }

    /**
     * Repaints the colour panel: three component bars, blended bars, a tick row, buttons, two
     * swatches and the cell grid. It ends with one region redraw.
     */
    private void drawColourPanel() {
        Context c = context;
        GuiCommand.color(c, c8.toInt(0), c8.toInt(0), c8.toInt(0));
        GuiCommand.boxf(c, c13.toInt(0), viewHeight.value.add(0, c90, 0).toInt(0), c173, 0,
                Scalar.fromValue(GuiFunction.ginfo(c, c85.toInt(0))).sub(0, c23, 0), 0);
        // red component bar
        GuiCommand.pos(c, c52, 0, viewHeight.value.add(0, c15, 0), 0);
        GuiCommand.color(c, c8.toInt(0), 0, 0);
        GuiCommand.mes(c, penRed.toString(0));
        // The line x is c21 + cnt and the red level is cnt, so the bar is penRed lines long and
        // starts at zero intensity on the left.
        if (c.startLoop(penRed.toInt(0), 0)) {
            do {
                GuiCommand.color(c, c.cnt.toInt(0), 0, 0);
                GuiCommand.line(c, c21.add(0, c.cnt, 0).toInt(0),
                        viewHeight.value.add(0, c97, 0).toInt(0), c21.add(0, c.cnt, 0), 0,
                        viewHeight.value.add(0, c174, 0), 0);
            } while (c.nextLoop());
        }
        // green component bar
        GuiCommand.pos(c, c52, 0, viewHeight.value.add(0, c53, 0), 0);
        GuiCommand.color(c, 0, c8.toInt(0), 0);
        GuiCommand.mes(c, penGreen.toString(0));
        if (c.startLoop(penGreen.toInt(0), 0)) {
            do {
                GuiCommand.color(c, 0, c.cnt.toInt(0), 0);
                // The green band starts at the y where the red band ends (c174). The blue band
                // starts at c175, so the three bands touch.
                GuiCommand.line(c, c21.add(0, c.cnt, 0).toInt(0),
                        viewHeight.value.add(0, c174, 0).toInt(0), c21.add(0, c.cnt, 0), 0,
                        viewHeight.value.add(0, c175, 0), 0);
            } while (c.nextLoop());
        }
        // blue component bar
        GuiCommand.pos(c, c52, 0, viewHeight.value.add(0, c176, 0), 0);
        GuiCommand.color(c, 0, 0, c8.toInt(0));
        GuiCommand.mes(c, penBlue.toString(0));
        if (c.startLoop(penBlue.toInt(0), 0)) {
            do {
                GuiCommand.color(c, 0, 0, c.cnt.toInt(0));
                GuiCommand.line(c, c21.add(0, c.cnt, 0).toInt(0),
                        viewHeight.value.add(0, c175, 0).toInt(0), c21.add(0, c.cnt, 0), 0,
                        viewHeight.value.add(0, c177, 0), 0);
            } while (c.nextLoop());
        }
        // blended bars, selected by the bits of drawMode
        GuiCommand.pos(c, c52, 0, viewHeight.value.add(0, c178, 0), 0);
        GuiCommand.color(c, 0, 0, 0);
        GuiCommand.mes(c, opacity.toString(0));
        // The loop draws one column per step, opacity - c3 columns in all. With neither bit group set
        // in drawMode, the loop draws nothing.
        if (c.startLoop(opacity.value.sub(0, c3, 0).toInt(0), 0)) {
            do {
                if (drawMode.value.and(0, c3, 0).toInt(0) != 0) {
                    if (drawMode.value.and(0, c13, 0).toInt(0) != 0) {
                        GuiCommand.color(c, c8.toInt(0), c8.toInt(0), c8.toInt(0));
                    } else {
                        // Each channel blends from c8 toward the bar value. At cnt 0 it is c8, and
                        // at cnt equal to c8 it is c8 - c8 + penRed, which is penRed. The product is
                        // formed before the division.
                        GuiCommand.color(c,
                                c8.sub(0, c.cnt, 0)
                                .add(0, c.cnt.mul(0, penRed.value, 0).div(0, c8, 0), 0).toInt(0),
                                c8.sub(0, c.cnt, 0)
                                .add(0, c.cnt.mul(0, penGreen.value, 0).div(0, c8, 0), 0).toInt(0),
                                c8.sub(0, c.cnt, 0)
                                .add(0, c.cnt.mul(0, penBlue.value, 0).div(0, c8, 0), 0).toInt(0));
                    }
                    GuiCommand.line(c, c21.add(0, c.cnt, 0).toInt(0),
                            viewHeight.value.add(0, c177, 0).toInt(0), c21.add(0, c.cnt, 0), 0,
                            viewHeight.value.add(0, c179, 0), 0);
                    if (drawMode.value.and(0, c4, 0).toInt(0) != 0) {
                        GuiCommand.color(c, 0, 0, 0);
                    } else {
                        // The lower segment ramps from 0 at cnt 0 to the bar value at cnt equal to
                        // c8.
                        GuiCommand.color(c, c.cnt.mul(0, penRed.value, 0).div(0, c8, 0).toInt(0),
                                c.cnt.mul(0, penGreen.value, 0).div(0, c8, 0).toInt(0),
                                c.cnt.mul(0, penBlue.value, 0).div(0, c8, 0).toInt(0));
                    }
                    GuiCommand.line(c, c21.add(0, c.cnt, 0).toInt(0),
                            viewHeight.value.add(0, c179, 0).toInt(0), c21.add(0, c.cnt, 0), 0,
                            viewHeight.value.add(0, c180, 0), 0);
                }
                // This test is independent of the one above. When both bit groups are set, this
                // pass redraws the same x positions and its colours are the ones left visible.
                if (drawMode.value.and(0, c81, 0).toInt(0) != 0) {
                    if (drawMode.value.and(0, c22, 0).toInt(0) != 0) {
                        GuiCommand.color(c, c8.toInt(0), c8.toInt(0), c8.toInt(0));
                    } else {
                        // This is the same blend, but toward c8 minus the bar value. At cnt equal
                        // to c8 the red channel is c8 - penRed.
                        GuiCommand.color(c,
                                c8.sub(0, c.cnt, 0)
                                .add(0, c.cnt.mul(0, c8.sub(0, penRed.value, 0), 0).div(0, c8, 0), 0)
                                .toInt(0),
                                c8.sub(0, c.cnt, 0)
                                .add(0, c.cnt.mul(0, c8.sub(0, penGreen.value, 0), 0).div(0, c8, 0), 0)
                                .toInt(0),
                                c8.sub(0, c.cnt, 0)
                                .add(0, c.cnt.mul(0, c8.sub(0, penBlue.value, 0), 0).div(0, c8, 0), 0)
                                .toInt(0));
                    }
                    GuiCommand.line(c, c21.add(0, c.cnt, 0).toInt(0),
                            viewHeight.value.add(0, c177, 0).toInt(0), c21.add(0, c.cnt, 0), 0,
                            viewHeight.value.add(0, c179, 0), 0);
                    if (drawMode.value.and(0, c58, 0).toInt(0) != 0) {
                        GuiCommand.color(c, 0, 0, 0);
                    } else {
                        GuiCommand.color(c, c.cnt.mul(0, penRed.value, 0).div(0, c8, 0).toInt(0),
                                c.cnt.mul(0, penGreen.value, 0).div(0, c8, 0).toInt(0),
                                c.cnt.mul(0, penBlue.value, 0).div(0, c8, 0).toInt(0));
                    }
                    GuiCommand.line(c, c21.add(0, c.cnt, 0).toInt(0),
                            viewHeight.value.add(0, c179, 0).toInt(0), c21.add(0, c.cnt, 0), 0,
                            viewHeight.value.add(0, c180, 0), 0);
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
                        viewHeight.value.add(0, c181, 0).sub(0, c.cnt.add(0, c58, 0).div(0, c16, 0), 0)
                        .toInt(0), c21.add(0, c.cnt, 0), 0,
                        viewHeight.value.add(0, c182, 0).add(0, c.cnt.div(0, c16, 0), 0), 0);
            } while (c.nextLoop());
        }
        // filled part of the tick row, length scaled from penWidth and clamped
        GuiCommand.pos(c, c52, 0, viewHeight.value.add(0, c183, 0), 0);
        GuiCommand.color(c, 0, 0, 0);
        GuiCommand.mes(c, penWidth.toString(0));
        // limit keeps the filled length between c0 and c8, so it never runs past the background
        // drawn just before it.
        if (c.startLoop(Scalar.fromValue(BasicFunction.limit(penWidth.value.mul(0, c58, 0).toInt(0),
                c0.toInt(0), c8.toInt(0))).toInt(0), 0)) {
            do {
                GuiCommand.line(c, c21.add(0, c.cnt, 0).toInt(0),
                        viewHeight.value.add(0, c181, 0).sub(0, c.cnt.add(0, c58, 0).div(0, c16, 0), 0)
                        .toInt(0), c21.add(0, c.cnt, 0), 0,
                        viewHeight.value.add(0, c182, 0).add(0, c.cnt.div(0, c16, 0), 0), 0);
            } while (c.nextLoop());
        }
        // boxLeft to boxFlat are read by subroutine 8 and must be assigned before the call.
        boxLeft = Scalar.fromValue(c52.toInt(0));
        boxTop = Scalar.fromValue(viewHeight.value.add(0, c118, 0).toInt(0));
        boxRight = Scalar.fromValue(c184.toInt(0));
        boxBottom = Scalar.fromValue(viewHeight.value.add(0, c171, 0).toInt(0));
        boxFlat = c0;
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
                Scalar.fromValue(BasicFunction.strlen(c, modeNames.value.toByteString(modeIndex.value.toInt(0))))
                .mul(0, c5, 0), 0), 0, viewHeight.value.add(0, c185, 0), 0);
        GuiCommand.mes(c, modeNames.toString(modeIndex.toInt(0)));
        // This mode applies to the gcopy calls in the loop. It is set back to c0 afterwards so the
        // swatches and the grid are drawn without it.
        GuiCommand.gmode(c, c4.toInt(0), 0, 0, 0);
        if (c.startLoop(c5.toInt(0), 0)) {
            do {
                boxLeft = Scalar.fromValue(c144.add(0, c.cnt.mul(0, c58, 0), 0).toInt(0));
                boxTop = Scalar.fromValue(viewHeight.value.add(0, c118, 0).toInt(0));
                boxRight = Scalar.fromValue(c179.add(0, c.cnt.mul(0, c58, 0), 0).toInt(0));
                boxBottom = Scalar.fromValue(viewHeight.value.add(0, c171, 0).toInt(0));
                // boxFlat is 1 only for the button whose index equals tool.
                boxFlat = Scalar.fromValue(tool.value.eq(0, c.cnt, 0).toInt(0));
                Operand buttonResult = ProgramCommand.call(c, 8);
                if (buttonResult != null) {
                    c.stat.assign(0, buttonResult, 0);
                }
                GuiCommand.pos(c, c186.add(0, c.cnt.mul(0, c58, 0), 0), 0,
                        viewHeight.value.add(0, c187, 0), 0);
                GuiCommand.color(c, c8.toInt(0), c8.toInt(0), c8.toInt(0));
                // Copies a c76-square tile from window c52. The column comes from the loop index
                // and the row from subTools[cnt].
                GuiCommand.gcopy(c, c52.toInt(0), c.cnt.mul(0, c76, 0).toInt(0),
                        subTools.value.mul(c.cnt.toInt(0), c76, 0).toInt(0), c76, 0, c76, 0);
            } while (c.nextLoop());
        }
        GuiCommand.gmode(c, c0.toInt(0), 0, 0, 0);
        cellLeft = Scalar.fromValue(c44.toInt(0));
        cellTop = Scalar.fromValue(viewHeight.value.add(0, c155, 0).toInt(0));
        cellRight = Scalar.fromValue(c21.toInt(0));
        cellBottom = Scalar.fromValue(viewHeight.value.add(0, c188, 0).toInt(0));
        cellFramed = Scalar.fromValue(c3.toInt(0));
        cellRed = Scalar.fromValue(maskRed.toInt(0));
        cellGreen = Scalar.fromValue(maskGreen.toInt(0));
        cellBlue = Scalar.fromValue(maskBlue.toInt(0));
        // The first swatch shows maskRed to maskBlue, and the second shows the current bar values penRed to
        // penBlue.
        Operand firstSwatchResult = ProgramCommand.call(c, 9);
        if (firstSwatchResult != null) {
            c.stat.assign(0, firstSwatchResult, 0);
        }
        cellLeft = Scalar.fromValue(c75.toInt(0));
        cellTop = Scalar.fromValue(viewHeight.value.add(0, c189, 0).toInt(0));
        cellRight = Scalar.fromValue(c116.toInt(0));
        cellBottom = Scalar.fromValue(viewHeight.value.add(0, c190, 0).toInt(0));
        cellFramed = Scalar.fromValue(c3.toInt(0));
        cellRed = Scalar.fromValue(penRed.toInt(0));
        cellGreen = Scalar.fromValue(penGreen.toInt(0));
        cellBlue = Scalar.fromValue(penBlue.toInt(0));
        Operand secondSwatchResult = ProgramCommand.call(c, 9);
        if (secondSwatchResult != null) {
            c.stat.assign(0, secondSwatchResult, 0);
        }
        // grid of colour cells; scratchValues holds the column and row offset of the current cell
        if (c.startLoop(c21.toInt(0), 0)) {
            do {
                // Element 0 is the column, cnt mod c44. Element 1 is the row number times c142.
                scratchValues.assign(0, c.cnt.mod(0, c44, 0), 0);
                scratchValues.assign(1, c.cnt.div(0, c44, 0).mul(0, c142, 0), 0);
                cellLeft = Scalar.fromValue(c143.add(0, scratchValues.value.mul(0, c58, 0), 0).toInt(0));
                // The y values add element c3 of scratchValues, while the x values use element 0.
                cellTop = Scalar.fromValue(viewHeight.value.add(0, c67, 0).add(0, scratchValues.value, c3.toInt(0)).toInt(0));
                cellRight = Scalar.fromValue(c93.add(0, scratchValues.value.mul(0, c58, 0), 0).toInt(0));
                cellBottom = Scalar.fromValue(viewHeight.value.add(0, c190, 0).add(0, scratchValues.value, c3.toInt(0))
                        .toInt(0));
                // cellFramed is 1 only for the cell whose index equals paletteCell.
                cellFramed = Scalar.fromValue(paletteCell.value.eq(0, c.cnt, 0).toInt(0));
                // The cell colour is unpacked from palette[cnt]. The first field is masked with c8,
                // and the others are brought down by dividing by c57 and c128 before the same
                // mask.
                cellRed = Scalar.fromValue(palette.value.and(c.cnt.toInt(0), c8, 0).toInt(0));
                cellGreen = Scalar.fromValue(palette.value.div(c.cnt.toInt(0), c57, 0).and(0, c8, 0).toInt(0));
                cellBlue = Scalar.fromValue(palette.value.div(c.cnt.toInt(0), c128, 0).and(0, c8, 0).toInt(0));
                Operand cellResult = ProgramCommand.call(c, 9);
                if (cellResult != null) {
                    c.stat.assign(0, cellResult, 0);
                }
            } while (c.nextLoop());
        }
        GuiCommand.redraw(c, c3, 0, c13.toInt(0), viewHeight.value.add(0, c90, 0).toInt(0), c191, 0,
                Scalar.fromValue(GuiFunction.ginfo(c, c85.toInt(0))).sub(0, c116, 0)
                .sub(0, viewHeight.value, 0), 0);
        GuiCommand.redraw(c, c0, 0, 0, 0, null, 0, null, 0);
    }
  
    /**
     * Draws both scroll bars and the corner pieces from viewWidth, viewHeight, zoomFactor, canvasWidth, canvasHeight, scrollX and scrollY. It
     * then recomputes scrollX, scrollY and the areas bounds, so those values are valid only after this has
     * run.
     */
    private void drawScrollBars() {
        Context context = this.context;
        //縦方向がはみ出す場合はスクロールバーを描画する
        if (zoomFactor.value.mul(0, canvasHeight.value, 0).gt(0, viewHeight.value, 0).toInt(0) != 0) {
            // Subroutine 8 takes its arguments only through boxLeft to boxFlat. All five are set again
            // before every call, because a value left out would carry over from the previous call.
            this.boxLeft = Scalar.fromValue(viewWidth.value.add(0, c13, 0).toInt(0));
            this.boxTop = Scalar.fromValue(((Operand) c13).toInt(0));
            this.boxRight = Scalar.fromValue(viewWidth.value.add(0, c85, 0).toInt(0));
            this.boxBottom = Scalar.fromValue(((Operand) c85).toInt(0));
            // boxFlat gets the 0 or 1 result of a comparison, so this piece gets the non-zero flag
            // only while v101 equals c4.
            this.boxFlat = Scalar.fromValue(v101.value.eq(0, c4, 0).toInt(0));
            Operand functionResult = ProgramCommand.call(context, 8);
            // A null result leaves stat holding its previous value rather than clearing it.
            if (functionResult != null) {
                ((Operand) context.stat).assign(0, functionResult, 0);
            }
            this.boxLeft = Scalar.fromValue(viewWidth.value.add(0, c13, 0).toInt(0));
            this.boxTop = Scalar.fromValue(viewHeight.value.sub(0, c52, 0).toInt(0));
            this.boxRight = Scalar.fromValue(viewWidth.value.add(0, c85, 0).toInt(0));
            this.boxBottom = Scalar.fromValue(viewHeight.value.add(0, c5, 0).toInt(0));
            this.boxFlat = Scalar.fromValue(dragAction.value.eq(0, c23, 0).toInt(0));
            Operand functionResult1 = ProgramCommand.call(context, 8);
            if (functionResult1 != null) {
                ((Operand) context.stat).assign(0, functionResult1, 0);
            }
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
            // The track box starts at c152 and stops c75 short of viewHeight, matching the range the
            // thumb below is placed in.
            GuiCommand.boxf(context, viewWidth.value.add(0, c13, 0).toInt(0), ((Operand) c152).toInt(0), viewWidth.value.add(0, c85, 0), 0, viewHeight.value.sub(0, c75, 0), 0);
            this.boxLeft = Scalar.fromValue(viewWidth.value.add(0, c13, 0).toInt(0));
            this.boxTop = Scalar.fromValue(((Operand) c152).add(0, this.scrollY.value, 0).toInt(0));
            this.boxRight = Scalar.fromValue(viewWidth.value.add(0, c85, 0).toInt(0));
            // The thumb end is c152 + scrollY + (viewHeight - c148) * viewHeight / zoomFactor / canvasHeight. The double conversion
            // keeps the ratio fractional until the final toInt. For example, a track (viewHeight - c148)
            // of 100 with viewHeight = 200 and zoomFactor * canvasHeight = 400 gives a thumb 50 long.
            this.boxBottom = Scalar.fromValue(((Operand) c152).add(0, ((Operand) Scalar.fromValue(BasicFunction.double_(viewHeight.value.sub(0, c148, 0).toDouble(0)))).mul(0, viewHeight.value, 0).div(0, zoomFactor.value, 0).div(0, canvasHeight.value, 0), 0).add(0, this.scrollY.value, 0).toInt(0));
            this.boxFlat = c0;
            Operand functionResult2 = ProgramCommand.call(context, 8);
            if (functionResult2 != null) {
                ((Operand) context.stat).assign(0, functionResult2, 0);
            }
        } else {
            // With no vertical overflow, indices 0 and 1 of scrollY are reset to c0 so no stale scroll
            // offset survives.
            Operand target = this.scrollY;
            int i = 0;
            target.assign(i++, c0, 0);
            target.assign(i++, c0, 0);
            this.boxLeft = Scalar.fromValue(viewWidth.value.add(0, c13, 0).toInt(0));
            this.boxTop = Scalar.fromValue(((Operand) c13).toInt(0));
            this.boxRight = Scalar.fromValue(viewWidth.value.add(0, c85, 0).toInt(0));
            this.boxBottom = Scalar.fromValue(((Operand) c85).toInt(0));
            // A fixed c3 flag replaces the comparison used in the overflow branch, so both end
            // pieces get the same flag here.
            this.boxFlat = Scalar.fromValue(((Operand) c3).toInt(0));
            Operand functionResult3 = ProgramCommand.call(context, 8);
            if (functionResult3 != null) {
                ((Operand) context.stat).assign(0, functionResult3, 0);
            }
            this.boxLeft = Scalar.fromValue(viewWidth.value.add(0, c13, 0).toInt(0));
            this.boxTop = Scalar.fromValue(viewHeight.value.sub(0, c52, 0).toInt(0));
            this.boxRight = Scalar.fromValue(viewWidth.value.add(0, c85, 0).toInt(0));
            this.boxBottom = Scalar.fromValue(viewHeight.value.add(0, c5, 0).toInt(0));
            this.boxFlat = Scalar.fromValue(((Operand) c3).toInt(0));
            Operand functionResult4 = ProgramCommand.call(context, 8);
            if (functionResult4 != null) {
                ((Operand) context.stat).assign(0, functionResult4, 0);
            }
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
            GuiCommand.boxf(context, viewWidth.value.add(0, c23, 0).toInt(0), ((Operand) c23).toInt(0), viewWidth.value.add(0, c79, 0), 0, c79, 0);
            GuiCommand.boxf(context, viewWidth.value.add(0, c23, 0).toInt(0), viewHeight.value.sub(0, c23, 0).toInt(0), viewWidth.value.add(0, c79, 0), 0, viewHeight.value.add(0, c4, 0), 0);
            this.boxLeft = Scalar.fromValue(viewWidth.value.add(0, c13, 0).toInt(0));
            this.boxTop = Scalar.fromValue(((Operand) c152).toInt(0));
            this.boxRight = Scalar.fromValue(viewWidth.value.add(0, c85, 0).toInt(0));
            this.boxBottom = Scalar.fromValue(viewHeight.value.sub(0, c75, 0).toInt(0));
            this.boxFlat = c0;
            Operand functionResult5 = ProgramCommand.call(context, 8);
            if (functionResult5 != null) {
                ((Operand) context.stat).assign(0, functionResult5, 0);
            }
        }
        //横方向がはみ出す場合はスクロールバーを描画する
        if (zoomFactor.value.mul(0, canvasWidth.value, 0).gt(0, viewWidth.value, 0).toInt(0) != 0) {
            // This mirrors the vertical bar with x and y swapped, using viewWidth, canvasWidth and scrollX in place
            // of viewHeight, canvasHeight and scrollY.
            this.boxLeft = Scalar.fromValue(((Operand) c13).toInt(0));
            this.boxTop = Scalar.fromValue(viewHeight.value.add(0, c13, 0).toInt(0));
            this.boxRight = Scalar.fromValue(((Operand) c85).toInt(0));
            this.boxBottom = Scalar.fromValue(viewHeight.value.add(0, c85, 0).toInt(0));
            this.boxFlat = Scalar.fromValue(dragAction.value.eq(0, c52, 0).toInt(0));
            Operand functionResult6 = ProgramCommand.call(context, 8);
            if (functionResult6 != null) {
                ((Operand) context.stat).assign(0, functionResult6, 0);
            }
            this.boxLeft = Scalar.fromValue(viewWidth.value.sub(0, c52, 0).toInt(0));
            this.boxTop = Scalar.fromValue(viewHeight.value.add(0, c13, 0).toInt(0));
            this.boxRight = Scalar.fromValue(viewWidth.value.add(0, c5, 0).toInt(0));
            this.boxBottom = Scalar.fromValue(viewHeight.value.add(0, c85, 0).toInt(0));
            this.boxFlat = Scalar.fromValue(dragAction.value.eq(0, c76, 0).toInt(0));
            Operand functionResult7 = ProgramCommand.call(context, 8);
            if (functionResult7 != null) {
                ((Operand) context.stat).assign(0, functionResult7, 0);
            }
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
            GuiCommand.boxf(context, ((Operand) c152).toInt(0), viewHeight.value.add(0, c13, 0).toInt(0), viewWidth.value.sub(0, c75, 0), 0, viewHeight.value.add(0, c85, 0), 0);
            this.boxLeft = Scalar.fromValue(((Operand) c152).add(0, this.scrollX.value, 0).toInt(0));
            this.boxTop = Scalar.fromValue(viewHeight.value.add(0, c13, 0).toInt(0));
            // This uses the same length formula as the vertical thumb, so the thumb's share of the
            // track equals viewWidth / (zoomFactor * canvasWidth).
            this.boxRight = Scalar.fromValue(((Operand) c152).add(0, ((Operand) Scalar.fromValue(BasicFunction.double_(viewWidth.value.sub(0, c148, 0).toDouble(0)))).mul(0, viewWidth.value, 0).div(0, zoomFactor.value, 0).div(0, canvasWidth.value, 0), 0).add(0, this.scrollX.value, 0).toInt(0));
            this.boxBottom = Scalar.fromValue(viewHeight.value.add(0, c85, 0).toInt(0));
            this.boxFlat = c0;
            Operand functionResult8 = ProgramCommand.call(context, 8);
            if (functionResult8 != null) {
                ((Operand) context.stat).assign(0, functionResult8, 0);
            }
        } else {
            // Indices 0 and 1 of scrollX are reset to c0 when the content fits horizontally.
            Operand target = this.scrollX;
            int i = 0;
            target.assign(i++, c0, 0);
            target.assign(i++, c0, 0);
            this.boxLeft = Scalar.fromValue(((Operand) c13).toInt(0));
            this.boxTop = Scalar.fromValue(viewHeight.value.add(0, c13, 0).toInt(0));
            this.boxRight = Scalar.fromValue(((Operand) c85).toInt(0));
            this.boxBottom = Scalar.fromValue(viewHeight.value.add(0, c85, 0).toInt(0));
            this.boxFlat = Scalar.fromValue(((Operand) c3).toInt(0));
            Operand functionResult9 = ProgramCommand.call(context, 8);
            if (functionResult9 != null) {
                ((Operand) context.stat).assign(0, functionResult9, 0);
            }
            this.boxLeft = Scalar.fromValue(viewWidth.value.sub(0, c52, 0).toInt(0));
            this.boxTop = Scalar.fromValue(viewHeight.value.add(0, c13, 0).toInt(0));
            this.boxRight = Scalar.fromValue(viewWidth.value.add(0, c5, 0).toInt(0));
            this.boxBottom = Scalar.fromValue(viewHeight.value.add(0, c85, 0).toInt(0));
            this.boxFlat = Scalar.fromValue(((Operand) c3).toInt(0));
            Operand functionResult10 = ProgramCommand.call(context, 8);
            if (functionResult10 != null) {
                ((Operand) context.stat).assign(0, functionResult10, 0);
            }
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
            GuiCommand.boxf(context, ((Operand) c23).toInt(0), viewHeight.value.add(0, c23, 0).toInt(0), c79, 0, viewHeight.value.add(0, c79, 0), 0);
            GuiCommand.boxf(context, viewWidth.value.sub(0, c23, 0).toInt(0), viewHeight.value.add(0, c23, 0).toInt(0), viewWidth.value.add(0, c4, 0), 0, viewHeight.value.add(0, c79, 0), 0);
            this.boxLeft = Scalar.fromValue(((Operand) c152).toInt(0));
            this.boxTop = Scalar.fromValue(viewHeight.value.add(0, c13, 0).toInt(0));
            this.boxRight = Scalar.fromValue(viewWidth.value.sub(0, c75, 0).toInt(0));
            this.boxBottom = Scalar.fromValue(viewHeight.value.add(0, c85, 0).toInt(0));
            this.boxFlat = c0;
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
                GuiCommand.line(context, viewWidth.value.add(0, c22, 0).sub(0, context.cnt, 0).toInt(0), ((Operand) c52).add(0, context.cnt, 0).toInt(0), viewWidth.value.add(0, c22, 0).add(0, context.cnt, 0), 0, ((Operand) c52).add(0, context.cnt, 0), 0);
                GuiCommand.line(context, viewWidth.value.add(0, c22, 0).sub(0, context.cnt, 0).toInt(0), viewHeight.value.add(0, c3, 0).sub(0, context.cnt, 0).toInt(0), viewWidth.value.add(0, c22, 0).add(0, context.cnt, 0), 0, viewHeight.value.add(0, c3, 0).sub(0, context.cnt, 0), 0);
                GuiCommand.line(context, ((Operand) c52).add(0, context.cnt, 0).toInt(0), viewHeight.value.add(0, c22, 0).sub(0, context.cnt, 0).toInt(0), ((Operand) c52).add(0, context.cnt, 0), 0, viewHeight.value.add(0, c22, 0).add(0, context.cnt, 0), 0);
                GuiCommand.line(context, viewWidth.value.add(0, c3, 0).sub(0, context.cnt, 0).toInt(0), viewHeight.value.add(0, c22, 0).sub(0, context.cnt, 0).toInt(0), viewWidth.value.add(0, c3, 0).sub(0, context.cnt, 0), 0, viewHeight.value.add(0, c22, 0).add(0, context.cnt, 0), 0);
            } while (context.nextLoop());
        }
        // The colour is set again here because the loop above may be skipped.
        GuiCommand.color(context, ((Operand) c10).toInt(0), ((Operand) c11).toInt(0), ((Operand) c12).toInt(0));
        GuiCommand.boxf(context, viewWidth.value.add(0, c5, 0).toInt(0), viewHeight.value.add(0, c5, 0).toInt(0), viewWidth.value.add(0, c85, 0), 0, viewHeight.value.add(0, c85, 0), 0);
        GuiCommand.color(context, ((Operand) c7).toInt(0), ((Operand) c8).toInt(0), ((Operand) c9).toInt(0));
        // The colour set just before is replaced when zoomFactor is below c4, so the boxes below use the
        // other colour.
        if (zoomFactor.value.lt(0, c4, 0).toInt(0) != 0) {
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
        }
        if (context.startLoop(((Operand) c76).toInt(0), 0)) {
            do {
                // Each pass draws a one-pixel column moved right by cnt whose top rises by cnt, so
                // the c76 passes form a ramp.
                GuiCommand.boxf(context, viewWidth.value.add(0, c13, 0).add(0, context.cnt, 0).toInt(0), viewHeight.value.add(0, c79, 0).sub(0, context.cnt, 0).toInt(0), viewWidth.value.add(0, c13, 0).add(0, context.cnt, 0), 0, viewHeight.value.add(0, c13, 0), 0);
            } while (context.nextLoop());
        }
        if (zoomFactor.value.ge(0, c4, 0).toInt(0) != 0) {
            GuiCommand.color(context, ((Operand) c8).toInt(0), ((Operand) c8).toInt(0), ((Operand) c8).toInt(0));
            GuiCommand.line(context, viewWidth.value.add(0, c13, 0).toInt(0), viewHeight.value.add(0, c13, 0).toInt(0), viewWidth.value.add(0, c20, 0), 0, viewHeight.value.add(0, c13, 0), 0);
            GuiCommand.line(context, viewWidth.value.add(0, c13, 0).toInt(0), viewHeight.value.add(0, c110, 0).toInt(0), null, 0, null, 0);
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
            GuiCommand.line(context, viewWidth.value.add(0, c23, 0).toInt(0), viewHeight.value.add(0, c20, 0).toInt(0), viewWidth.value.add(0, c110, 0), 0, viewHeight.value.add(0, c13, 0), 0);
        }
        // The second ramp takes its colour from zoomFactor against c13, independent of the c4 test above.
        if (zoomFactor.value.le(0, c13, 0).toInt(0) != 0) {
            GuiCommand.color(context, ((Operand) c7).toInt(0), ((Operand) c8).toInt(0), ((Operand) c9).toInt(0));
        } else {
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
        }
        if (context.startLoop(((Operand) c76).toInt(0), 0)) {
            do {
                GuiCommand.boxf(context, viewWidth.value.add(0, c13, 0).add(0, context.cnt, 0).toInt(0), viewHeight.value.add(0, c85, 0).sub(0, context.cnt, 0).toInt(0), viewWidth.value.add(0, c13, 0).add(0, context.cnt, 0), 0, viewHeight.value.add(0, c79, 0), 0);
            } while (context.nextLoop());
        }
        if (zoomFactor.value.le(0, c13, 0).toInt(0) != 0) {
            GuiCommand.color(context, ((Operand) c11).toInt(0), ((Operand) c9).toInt(0), ((Operand) c7).toInt(0));
            GuiCommand.line(context, viewWidth.value.add(0, c79, 0).toInt(0), viewHeight.value.add(0, c79, 0).toInt(0), viewWidth.value.add(0, c79, 0), 0, viewHeight.value.add(0, c52, 0), 0);
            GuiCommand.line(context, viewWidth.value.add(0, c23, 0).toInt(0), viewHeight.value.add(0, c79, 0).toInt(0), null, 0, null, 0);
            GuiCommand.color(context, ((Operand) c8).toInt(0), ((Operand) c8).toInt(0), ((Operand) c8).toInt(0));
            GuiCommand.line(context, viewWidth.value.add(0, c23, 0).toInt(0), viewHeight.value.add(0, c79, 0).toInt(0), viewWidth.value.add(0, c110, 0), 0, viewHeight.value.add(0, c52, 0), 0);
        }
        // Only the two bar regions are refreshed here, before the final redraw with c0 and no
        // region given.
        GuiCommand.redraw(context, c3, 0, viewWidth.value.add(0, c13, 0).toInt(0), ((Operand) c13).toInt(0), c20, 0, viewHeight, 0);
        GuiCommand.redraw(context, c3, 0, ((Operand) c13).toInt(0), viewHeight.value.add(0, c13, 0).toInt(0), viewWidth.value.add(0, c110, 0), 0, c20, 0);
        GuiCommand.redraw(context, c0, 0, 0, 0, null, 0, null, 0);
        //areasの各要素を範囲内に収める
        Operand value = this.areas.value;
        if (value.gt(value.getIndex(((Operand) c0).toInt(0), ((Operand) c4).toInt(0)), c0, 0).toInt(0) != 0) {
            Operand target = this.areas;
            int index = target.getIndex(((Operand) c0).toInt(0), ((Operand) c4).toInt(0));
            target.assign(index++, c0, 0);
        }
        Operand value1 = this.areas.value;
        if (value1.gt(value1.getIndex(((Operand) c3).toInt(0), ((Operand) c4).toInt(0)), c0, 0).toInt(0) != 0) {
            Operand target = this.areas;
            int index = target.getIndex(((Operand) c3).toInt(0), ((Operand) c4).toInt(0));
            target.assign(index++, c0, 0);
        }
        Operand value2 = this.areas.value;
        if (value2.lt(value2.getIndex(((Operand) c4).toInt(0), ((Operand) c4).toInt(0)), viewWidth.value, 0).toInt(0) != 0) {
            Operand target = this.areas;
            int index = target.getIndex(((Operand) c4).toInt(0), ((Operand) c4).toInt(0));
            target.assign(index++, viewWidth.value, 0);
        }
        Operand value3 = this.areas.value;
        if (value3.lt(value3.getIndex(((Operand) c5).toInt(0), ((Operand) c4).toInt(0)), viewHeight.value, 0).toInt(0) != 0) {
            Operand target = this.areas;
            int index = target.getIndex(((Operand) c5).toInt(0), ((Operand) c4).toInt(0));
            target.assign(index++, viewHeight.value, 0);
        }
        Operand counter = this.canvasDirty;
        int i = 0;
        // Index 0 of canvasDirty is set to c3 on every call, whichever branch follows.
        counter.assign(i++, c3, 0);
        // When the content fits, scrollX[0] becomes c0 and areas at (c4, c4) takes the full content
        // width int(zoomFactor * canvasWidth).
        if (zoomFactor.value.mul(0, canvasWidth.value, 0).le(0, viewWidth.value, 0).toInt(0) != 0) {
            Operand target = this.scrollX;
            int i1 = 0;
            target.assign(i1++, c0, 0);
            Operand segment = this.areas;
            int index = segment.getIndex(((Operand) c4).toInt(0), ((Operand) c4).toInt(0));
            segment.assign(index++, Scalar.fromValue(BasicFunction.int_(zoomFactor.value.mul(0, canvasWidth.value, 0).toInt(0))), 0);
        } else {
            Operand target = this.scrollX;
            int position = ((Operand) c3).toInt(0);
            // Index c3 of scrollX gets scrollX[0] converted from track pixels to content units: (canvasWidth - viewWidth
            // / zoomFactor) * scrollX / (track - thumb), with the thumb computed as in the bar above. For
            // example, canvasWidth = 40, viewWidth = 200, zoomFactor = 10 and a track of 100 give a thumb of 50, so (40
            // - 20) * 25 / 50 maps a scrollX of 25 to 10.
            target.assign(position++,
                    canvasWidth.value.sub(0, ((Operand) Scalar.fromValue(BasicFunction.double_(viewWidth.value.toDouble(0)))).div(0, zoomFactor.value, 0), 0).mul(0, this.scrollX.value, 0).div(0, viewWidth.value.sub(0, c148, 0).sub(0, ((Operand) Scalar.fromValue(BasicFunction.double_(viewWidth.value.sub(0, c148, 0).toDouble(0)))).mul(0, viewWidth.value, 0).div(0, zoomFactor.value, 0).div(0, canvasWidth.value, 0), 0), 0),
                    0);
        }
        // This is the vertical counterpart, using canvasHeight, viewHeight, scrollY and first index c5 in place of
        // canvasWidth, viewWidth, scrollX and c4.
        if (zoomFactor.value.mul(0, canvasHeight.value, 0).le(0, viewHeight.value, 0).toInt(0) != 0) {
            Operand target = this.scrollY;
            int i1 = 0;
            target.assign(i1++, c0, 0);
            Operand segment = this.areas;
            int index = segment.getIndex(((Operand) c5).toInt(0), ((Operand) c4).toInt(0));
            segment.assign(index++, Scalar.fromValue(BasicFunction.int_(zoomFactor.value.mul(0, canvasHeight.value, 0).toInt(0))), 0);
        } else {
            Operand target = this.scrollY;
            int position = ((Operand) c3).toInt(0);
            target.assign(position++,
                    canvasHeight.value.sub(0, ((Operand) Scalar.fromValue(BasicFunction.double_(viewHeight.value.toDouble(0)))).div(0, zoomFactor.value, 0), 0).mul(0, this.scrollY.value, 0).div(0, viewHeight.value.sub(0, c148, 0).sub(0, ((Operand) Scalar.fromValue(BasicFunction.double_(viewHeight.value.sub(0, c148, 0).toDouble(0)))).mul(0, viewHeight.value, 0).div(0, zoomFactor.value, 0).div(0, canvasHeight.value, 0), 0), 0),
                    0);
        }
    }
  
	// Builds the packet in outPacket, sends it over the socket and resets chatText.
	private void sendChat() {
		Context context = this.context;

		BasicCommand.wpoke(context, outPacket, 0, c3.toInt(0), c112.toInt(0));
		BasicCommand.poke(context, outPacket, 0, c13.toInt(0), c0, 0);
		// The copy runs before the pokes below, so any byte they write inside the copied range
		// replaces what came from chatText.
		BasicCommand.memcpy(context, outPacket, 0, chatText, 0, c67.toInt(0), c22.toInt(0), c0.toInt(0));
		BasicCommand.poke(context, outPacket, 0, c0.toInt(0), myId, 0);
		BasicCommand.poke(context, outPacket, 0, c113.toInt(0), chatColour, 0);
		BasicCommand.poke(context, outPacket, 0, c114.toInt(0), chatColour, c3.toInt(0));
		BasicCommand.poke(context, outPacket, 0, c115.toInt(0), chatColour, c4.toInt(0));

		GuiCommand.gsel(context, c0.toInt(0), 0);
		// The sockputb result goes into stat and is the only trace of the send's outcome, since
		// this method returns nothing.
		context.stat.assign(
			0,
			Scalar.fromValue(this.sock.sockputb(outPacket, 0, c0.toInt(0), c14.toInt(0), socketId.toInt(0))),
			0
		);
		// chatText is reset only after the send because the memcpy above still reads from it.
		chatText.assign(0, c2, 0);
		GuiCommand.objprm(context, chatInputId.toInt(0), c2, 0);
	}

	// Maps the position (mouseX, mouseY) to a region code stored in hotspot.
	private void findHotspot() {
		Context context = this.context;

		// c6 is the fallback code. Each later check overwrites hotspot when it matches, so the last
		// matching block decides the result, and reordering the blocks changes which code wins.
		hotspot.assign(0, c6, 0);

		if(mouseX.value.ge(0, c13, 0).and(0, mouseX.value.le(0, viewWidth.value.add(0, c5, 0), 0), 0).and(0, mouseY.value.ge(0, c13, 0), 0).and(0, mouseY.value.le(0, viewHeight.value.add(0, c5, 0), 0), 0).and(0, mouseX.value.le(0, zoomFactor.value.mul(0, canvasWidth.value, 0).add(0, c5, 0), 0), 0).and(0, mouseY.value.le(0, zoomFactor.value.mul(0, canvasHeight.value, 0).add(0, c5, 0), 0), 0).toInt(0) != 0){
			hotspot.assign(0, c3, 0);
		}else{
			// strokeFlags is set to c6 here and again below when dragAction or shapeCode is nonzero; this method never
			// sets it to anything else.
			strokeFlags.assign(0, c6, 0);
		}
		if(dragAction.value.ne(0, c0, 0).or(0, shapeCode.value.ne(0, c0, 0), 0).toInt(0) != 0){
			strokeFlags.assign(0, c6, 0);
		}
		if(mouseX.value.ge(0, viewWidth.value.add(0, c13, 0), 0).toInt(0) != 0){
			if(mouseX.value.le(0, viewWidth.value.add(0, c152, 0), 0).toInt(0) != 0){
				if(mouseY.value.le(0, viewHeight.value.add(0, c5, 0), 0).toInt(0) != 0){
					if(zoomFactor.value.mul(0, canvasHeight.value, 0).gt(0, viewHeight.value, 0).toInt(0) != 0){
						if(mouseY.value.ge(0, c13, 0).toInt(0) != 0){
							hotspot.assign(0, c4, 0);
						}
						// These checks use rising mouseY thresholds, so a larger mouseY passes more of
						// them and keeps the code from the last one it passes.
						if(mouseY.value.gt(0, c152, 0).toInt(0) != 0){
							hotspot.assign(0, c13, 0);
						}
						if(mouseY.value.ge(0, c152.add(0, scrollY.value, 0), 0).toInt(0) != 0){
							hotspot.assign(0, c5, 0);
						}
						// double_ turns the left operand into a floating value, so the divisions
						// by zoomFactor and canvasHeight keep fractions. With integers, 7 / 2 gives 3 rather than
						// 3.5.
						if(mouseY.value.gt(0, Scalar.fromValue(BasicFunction.double_(viewHeight.value.sub(0, c148, 0).toDouble(0))).mul(0, viewHeight.value, 0).div(0, zoomFactor.value, 0).div(0, canvasHeight.value, 0).add(0, scrollY.value, 0).add(0, c85, 0), 0).toInt(0) != 0){
							hotspot.assign(0, c13, 0);
						}
						if(mouseY.value.ge(0, viewHeight.value.sub(0, c52, 0), 0).toInt(0) != 0){
							hotspot.assign(0, c23, 0);
						}
					}
				}
			}
		}
		if(mouseY.value.ge(0, viewHeight.value.add(0, c13, 0), 0).toInt(0) != 0){
			if(mouseY.value.le(0, viewHeight.value.add(0, c152, 0), 0).toInt(0) != 0){
				if(mouseX.value.le(0, viewWidth.value.add(0, c5, 0), 0).toInt(0) != 0){
					if(zoomFactor.value.mul(0, canvasWidth.value, 0).gt(0, viewWidth.value, 0).toInt(0) != 0){
						if(mouseX.value.ge(0, c13, 0).toInt(0) != 0){
							hotspot.assign(0, c52, 0);
						}
						if(mouseX.value.gt(0, c152, 0).toInt(0) != 0){
							hotspot.assign(0, c22, 0);
						}
						if(mouseX.value.ge(0, c152.add(0, scrollX.value, 0), 0).toInt(0) != 0){
							hotspot.assign(0, c75, 0);
						}
						if(mouseX.value.gt(0, Scalar.fromValue(BasicFunction.double_(viewWidth.value.sub(0, c148, 0).toDouble(0))).mul(0, viewWidth.value, 0).div(0, zoomFactor.value, 0).div(0, canvasWidth.value, 0).add(0, scrollX.value, 0).add(0, c85, 0), 0).toInt(0) != 0){
							hotspot.assign(0, c22, 0);
						}
						if(mouseX.value.ge(0, viewWidth.value.sub(0, c52, 0), 0).toInt(0) != 0){
							hotspot.assign(0, c76, 0);
						}
					}
				}
			}
		}
		if(mouseX.value.le(0, viewWidth.value.add(0, c152, 0), 0).toInt(0) != 0){
			if(mouseY.value.le(0, viewHeight.value.add(0, c152, 0), 0).toInt(0) != 0){
				if(mouseX.value.ge(0, viewWidth.value.add(0, c13, 0), 0).toInt(0) != 0){
					if(mouseY.value.ge(0, viewHeight.value.add(0, c13, 0), 0).toInt(0) != 0){
						// This splits the square past (viewWidth + c13, viewHeight + c13) along a diagonal,
						// since mouseX + mouseY is constant along lines at 45 degrees. Points on or
						// beyond the shifted line take the first branch.
						if(mouseX.value.add(0, mouseY.value, 0).sub(0, c142, 0).ge(0, viewWidth.value.add(0, viewHeight.value, 0), 0).toInt(0) != 0){
							if(zoomFactor.value.le(0, c13, 0).toInt(0) != 0){
								hotspot.assign(0, c20, 0);
							}
						}else{
							if(zoomFactor.value.ge(0, c4, 0).toInt(0) != 0){
								hotspot.assign(0, c110, 0);
							}
						}
					}
				}
			}
		}
		if(mouseX.value.ge(0, c21, 0).toInt(0) != 0){
			if(mouseX.value.lt(0, c192, 0).toInt(0) != 0){
				if(mouseY.value.ge(0, viewHeight.value.add(0, c15, 0), 0).toInt(0) != 0){
					if(mouseY.value.le(0, viewHeight.value.add(0, c193, 0), 0).toInt(0) != 0){
						// The code steps up by one from c79 for each further c58 of mouseY past viewHeight +
						// c15, so the band a point falls in picks the code.
						hotspot.assign(0, c79.add(0, mouseY.value.sub(0, viewHeight.value, 0).sub(0, c15, 0).div(0, c58, 0), 0), 0);
					}
				}
			}
		}
		if(mouseX.value.gt(0, c52, 0).toInt(0) != 0){
			if(mouseY.value.gt(0, viewHeight.value.add(0, c118, 0), 0).toInt(0) != 0){
				if(mouseX.value.le(0, c184, 0).toInt(0) != 0){
					if(mouseY.value.le(0, viewHeight.value.add(0, c171, 0), 0).toInt(0) != 0){
						hotspot.assign(0, c142, 0);
					}
				}
			}
		}
		if(mouseX.value.gt(0, c84, 0).toInt(0) != 0){
			if(mouseY.value.gt(0, viewHeight.value.add(0, c90, 0), 0).toInt(0) != 0){
				if(mouseX.value.lt(0, Scalar.fromValue(GuiFunction.ginfo(context, c79.toInt(0))).sub(0, c22, 0), 0).toInt(0) != 0){
					if(mouseY.value.lt(0, Scalar.fromValue(GuiFunction.ginfo(context, c85.toInt(0))).sub(0, c116, 0), 0).toInt(0) != 0){
						// limit clamps the row to c0..c18, so the linkSpans lookups below always use an
						// index in that range. The value subtracted is scrollY element c4.
						scratchValues.assign(0, Scalar.fromValue(BasicFunction.limit(Scalar.fromValue(GuiFunction.ginfo(context, c85.toInt(0))).sub(0, mouseY.value, 0).add(0, c149, 0).sub(0, scrollY.value, c4.toInt(0)).div(0, c79, 0).toInt(0), c0.toInt(0), c18.toInt(0))), 0);
						// The second element of scratchValues holds the column, counted in steps of c52 past
						// c150.
						scratchValues.assign(1, mouseX.value.sub(0, c150, 0).div(0, c52, 0), 0);

						// scratchValues(1) must lie between linkSpans(0, scratchValues) and linkSpans(0, scratchValues) + linkSpans(1, scratchValues)
						Operand slot = scratchValues.value;
						int column = c3.toInt(0);
						Operand ranges = linkSpans.value;
						// The test passes only when the slot is strictly past the range start,
						// strictly below start plus length, and linksEnabled is nonzero. Otherwise the code
						// is c145.
						Operand afterStart = slot.gt(column, ranges, ranges.getIndex(c0.toInt(0), scratchValues.value.toInt(0)));
						int startIndex = ranges.getIndex(c0.toInt(0), scratchValues.value.toInt(0));
						int lengthIndex = ranges.getIndex(c3.toInt(0), scratchValues.value.toInt(0));
						if(afterStart.and(0, scratchValues.value.lt(column, ranges.add(startIndex, ranges, lengthIndex), 0), 0).and(0, linksEnabled.value, 0).toInt(0) != 0){
							hotspot.assign(0, c90, 0);
						}else{
							hotspot.assign(0, c145, 0);
						}
					}
				}
			}
		}
		if(mouseX.value.ge(0, c143, 0).toInt(0) != 0){
			if(mouseY.value.ge(0, viewHeight.value.add(0, c67, 0), 0).toInt(0) != 0){
				if(mouseX.value.lt(0, c194, 0).toInt(0) != 0){
					if(mouseY.value.lt(0, viewHeight.value.add(0, c195, 0), 0).toInt(0) != 0){
						hotspot.assign(0, c97, 0);
					}
				}
			}
		}
		if(mouseX.value.ge(0, Scalar.fromValue(GuiFunction.ginfo(context, c79.toInt(0))).sub(0, c136, 0), 0).and(0, mouseY.value.ge(0, Scalar.fromValue(GuiFunction.ginfo(context, c85.toInt(0))).sub(0, c97, 0), 0), 0).and(0, mouseX.value.le(0, Scalar.fromValue(GuiFunction.ginfo(context, c79.toInt(0))).sub(0, c75, 0), 0), 0).and(0, mouseY.value.le(0, Scalar.fromValue(GuiFunction.ginfo(context, c85.toInt(0))).sub(0, c52, 0), 0), 0).toInt(0) != 0){
			hotspot.assign(0, c15, 0);
		}
		if(mouseX.value.ge(0, Scalar.fromValue(GuiFunction.ginfo(context, c79.toInt(0))).sub(0, c152, 0), 0).and(0, mouseY.value.ge(0, viewHeight.value.add(0, c15, 0), 0), 0).and(0, mouseX.value.lt(0, Scalar.fromValue(GuiFunction.ginfo(context, c79.toInt(0))).sub(0, c23, 0), 0), 0).and(0, mouseY.value.lt(0, Scalar.fromValue(GuiFunction.ginfo(context, c85.toInt(0))).sub(0, c116, 0), 0), 0).toInt(0) != 0){
			if(mouseY.value.ge(0, viewHeight.value.add(0, c15, 0), 0).toInt(0) != 0){
				hotspot.assign(0, c148, 0);
			}
			if(mouseY.value.gt(0, viewHeight.value.add(0, c21, 0), 0).toInt(0) != 0){
				hotspot.assign(0, c111, 0);
			}
			// scrollY element c4 is scaled by c146 / c147 before it is added, so both thresholds below
			// move with it.
			if(mouseY.value.ge(0, viewHeight.value.add(0, c21, 0).add(0, scrollY.value.mul(c4.toInt(0), c146, 0).div(0, c147, 0), 0), 0).toInt(0) != 0){
				hotspot.assign(0, c116, 0);
			}
			if(mouseY.value.gt(0, viewHeight.value.add(0, c196, 0).add(0, scrollY.value.mul(c4.toInt(0), c146, 0).div(0, c147, 0), 0), 0).toInt(0) != 0){
				hotspot.assign(0, c111, 0);
			}
			// Placed last in this block so the code for the area near the bottom of ginfo(c85)
			// overrides the band codes above.
			if(mouseY.value.ge(0, Scalar.fromValue(GuiFunction.ginfo(context, c85.toInt(0))).sub(0, c16, 0), 0).toInt(0) != 0){
				hotspot.assign(0, c81, 0);
			}
		}
		if(mouseX.value.ge(0, c144, 0).toInt(0) != 0){
			if(mouseY.value.gt(0, viewHeight.value.add(0, c118, 0), 0).toInt(0) != 0){
				if(mouseX.value.le(0, c197, 0).toInt(0) != 0){
					if(mouseY.value.le(0, viewHeight.value.add(0, c171, 0), 0).toInt(0) != 0){
						hotspot.assign(0, c94, 0);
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
		drawRed = new Variable();
		drawGreen = new Variable();
		drawBlue = new Variable();
		drawWidth = new Variable();
		dotGrowth = new Variable();
		dotShift = new Variable();
		segmentX1 = new Variable();
		segmentY1 = new Variable();
		segmentX2 = new Variable();
		segmentY2 = new Variable();
		stepX = new Variable();
		stepY = new Variable();
		dotGrowthX = new Variable();
		extremum = new Variable();
		inPacket = new Variable();
		outPacket = new Variable();
		memberNames = new Variable();
		textLine = new Variable();
		selectedRows = new Variable();
		chatText = new Variable();
		linkSpans = new Variable();
		strokePoints = new Variable();
		strokeFlags = new Variable();
		areas = new Variable();
		scrollX = new Variable();
		scrollY = new Variable();
		scratchValues = new Variable();
		palette = new Variable();
		subTools = new Variable();
		subToolCounts = new Variable();
		shapeCodes = new Variable();
		linksEnabled = new Variable();
		viewWidthIndex = new Variable();
		viewHeightIndex = new Variable();
		windowWidths = new Variable();
		viewWidths = new Variable();
		windowHeights = new Variable();
		viewHeights = new Variable();
		viewWidth = new Variable();
		viewHeight = new Variable();
		chatColour = new Variable();
		opacity = new Variable();
		penWidth = new Variable();
		modeIndex = new Variable();
		modeFlags = new Variable();
		modeNames = new Variable();
		drawMode = new Variable();
		zoomFactor = new Variable();
		historyText = new Variable();
		host = new Variable();
		socketId = new Variable();
		myId = new Variable();
		canvasWidth = new Variable();
		canvasHeight = new Variable();
		chatInputId = new Variable();
		penRed = new Variable();
		penGreen = new Variable();
		penBlue = new Variable();
		maskRed = new Variable();
		maskGreen = new Variable();
		maskBlue = new Variable();
		statusRow = new Variable();
		dragAction = new Variable();
		mouseX = new Variable();
		mouseY = new Variable();
		canvasDirty = new Variable();
		pointLength = new Variable();
		tool = new Variable();
		strokeBuffer = new Variable();
		strokePointCount = new Variable();
		keyRed = new Variable();
		strokeRed = new Variable();
		strokeGreen = new Variable();
		strokeBlue = new Variable();
		strokeWidth = new Variable();
		strokeOpacity = new Variable();
		strokeSlot = new Variable();
		strokeMode = new Variable();
		strokeMaskRed = new Variable();
		strokeMaskGreen = new Variable();
		strokeMaskBlue = new Variable();
		strokeShape = new Variable();
		shapeCode = new Variable();
		sentPointLength = new Variable();
		redrawAll = new Variable();
		stickState = new Variable();
		shiftKey = new Variable();
		packetCommand = new Variable();
		sender = new Variable();
		v89 = new Variable();
		clickLatch = new Variable();
		hotspot = new Variable();
		paletteCell = new Variable();
		selecting = new Variable();
		anchorY = new Variable();
		anchorX = new Variable();
		blendRed = new Variable();
		blendGreen = new Variable();
		blendBlue = new Variable();
		quadX = new Variable();
		quadY = new Variable();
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
		sock = new hspsockA(context);
	}
}
