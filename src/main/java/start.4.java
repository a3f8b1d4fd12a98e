import hsplet.Context;
import hsplet.RunnableCode;
import hsplet.function.BasicFunction;
import hsplet.function.GuiCommand;
import hsplet.function.GuiFunction;
import hsplet.function.ProgramCommand;
import hsplet.variable.Scalar;
import hsplet.variable.Variable;

public class start extends RunnableCode{
  private final Context context;
  private final Variable v21,v22,v23,v24,v25,v26,v28,v38,v39,v41,v42,v46,v47,v50,v52,v53,v55,v56,v57,v58,v59,v60,v63,v64,v65,v66,v67,v68,v69,v70,v71,v72,v73,v74,v75,v76,v77,v78,v79,v80,v81,v82,v83,v84,v85,v86;
  private final Scalar c0,c3,c4,c5,c6,c13,c20,c22,c23,c37,c52,c57,c58,c75,c96,c97;
  private final hspsockA l0;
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
}
