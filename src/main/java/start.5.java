import hsplet.Context;

public class start extends hsplet.RunnableCode
{
	private final hsplet.Context context;
	private final hsplet.variable.Variable v14;
	private final hsplet.variable.Variable v16;
	private final hsplet.variable.Variable v17;
	private final hsplet.variable.Variable v21;
	private final hsplet.variable.Variable v22;
	private final hsplet.variable.Variable v23;
	private final hsplet.variable.Variable v26;
	private final hsplet.variable.Variable v38;
	private final hsplet.variable.Variable v39;
	private final hsplet.variable.Variable v50;
	private final hsplet.variable.Variable v51;
	private final hsplet.variable.Variable v52;
	private final hsplet.variable.Variable v53;
	private final hsplet.variable.Variable v65;
	private final hsplet.variable.Variable v68;
	private final hsplet.variable.Variable v69;
	private final hsplet.variable.Variable v70;
	private final hsplet.variable.Variable v71;
	private final hsplet.variable.Variable v72;
	private final hsplet.variable.Variable v73;
	private final hsplet.variable.Variable v74;
	private final hsplet.variable.Variable v75;
	private final hsplet.variable.Variable v76;
	private final hsplet.variable.Variable v77;
	private final hsplet.variable.Variable v78;
	private final hsplet.variable.Variable v79;
	private final hsplet.variable.Variable v80;
	private final hsplet.variable.Variable v81;
	private final hsplet.variable.Variable v87;
	private final hsplet.variable.Variable v88;
	private final hsplet.variable.Scalar c0;
	private final hsplet.variable.Scalar c2;
	private final hsplet.variable.Scalar c3;
	private final hsplet.variable.Scalar c4;
	private final hsplet.variable.Scalar c6;
	private final hsplet.variable.Scalar c11;
	private final hsplet.variable.Scalar c13;
	private final hsplet.variable.Scalar c14;
	private final hsplet.variable.Scalar c16;
	private final hsplet.variable.Scalar c20;
	private final hsplet.variable.Scalar c22;
	private final hsplet.variable.Scalar c23;
	private final hsplet.variable.Scalar c52;
	private final hsplet.variable.Scalar c53;
	private final hsplet.variable.Scalar c57;
	private final hsplet.variable.Scalar c75;
	private final hsplet.variable.Scalar c76;
	private final hsplet.variable.Scalar c79;
	private final hsplet.variable.Scalar c81;
	private final hsplet.variable.Scalar c98;
	private final hsplet.variable.Scalar c99;
	private final hsplet.variable.Scalar c100;
	private final hsplet.variable.Scalar c101;
	private final hsplet.variable.Scalar c102;
	private final hsplet.variable.Scalar c103;
	private final hsplet.variable.Scalar c104;
	private final hsplet.variable.Scalar c105;
	private final hsplet.variable.Scalar c106;
	private final hsplet.variable.Scalar c107;
	private final hsplet.variable.Scalar c108;
	private final hsplet.variable.Scalar c109;
	private final hsplet.variable.Scalar c110;
	private final hsplet.variable.Scalar c111;
	private final hsplet.variable.Scalar c112;
	private final hsplet.variable.Scalar c113;
	private final hsplet.variable.Scalar c114;
	private final hsplet.variable.Scalar c115;
	private final hsplet.variable.Scalar c116;
	private final hsplet.variable.Scalar c117;
	private final hsplet.variable.Scalar c118;
	private final hsplet.variable.Scalar c119;
	private final hsplet.variable.Scalar c120;
	private final hsplet.variable.Scalar c121;
	private final hsplet.variable.Scalar c122;
	private final hsplet.variable.Scalar c123;
	private final hsplet.variable.Scalar c124;
	private final hspsockA l0;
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
}
