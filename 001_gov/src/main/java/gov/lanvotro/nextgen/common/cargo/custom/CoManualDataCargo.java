/*
 * Holds one entered value of a manual document: request sequence, field order, sequence number,
 * field text and a notes document, over the AuditType0Cargo audit fields. fieldOrderNum is a long
 * here while CoManualFieldsCargo keeps it as an int, so copying it from this class to that one
 * narrows the value.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import com.priritra.common.objects.domain.TextDocument;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CO_MANUAL_DATA: a property per column, named as the column in camel case.
 */
public class CoManualDataCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoManualData";

	/**
	 * The numeric keys are primitive longs and read 0 until set.
	 */
	private long coReqSeq;
	private String fieldContent;
	private long fieldOrderNum;
	/**
	 * TextDocument comes from an outside library; this class only stores and returns the
	 * reference.
	 */
	private TextDocument notesTxt;
	private long seqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCoReqSeq()
	{
		return coReqSeq;
	}

	public void setCoReqSeq(long coReqSeq)
	{
		this.coReqSeq = coReqSeq;
	}

	public String getFieldContent()
	{
		return fieldContent;
	}

	public void setFieldContent(String fieldContent)
	{
		this.fieldContent = fieldContent;
	}

	public long getFieldOrderNum()
	{
		return fieldOrderNum;
	}

	public void setFieldOrderNum(long fieldOrderNum)
	{
		this.fieldOrderNum = fieldOrderNum;
	}

	public TextDocument getNotesTxt()
	{
		return notesTxt;
	}

	public void setNotesTxt(TextDocument notesTxt)
	{
		this.notesTxt = notesTxt;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}
}
