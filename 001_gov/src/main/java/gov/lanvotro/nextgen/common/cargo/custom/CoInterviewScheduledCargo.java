/*
 * Holds one scheduled-interview record over the AuditType1Cargo audit fields: case number, request
 * sequence, document id, interview type, program and a row id, all as Strings. Because every field
 * is a reference type, any property not set reads as null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of CO_INTERVIEW_SCHEDULED: a property per column, named as the column in camel case.
 */
public class CoInterviewScheduledCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoInterviewScheduled";

	/**
	 * caseNum is text here, while CoDocumentRecipientCargo keeps it as a long.
	 */
	private String caseNum;
	private String coReqSeq;
	private String docId;
	private String interviewType;
	private String program;
	/**
	 * Stored and returned unchanged; nothing in this class fills it.
	 */
	private String rowid;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCoReqSeq()
	{
		return coReqSeq;
	}

	public void setCoReqSeq(String coReqSeq)
	{
		this.coReqSeq = coReqSeq;
	}

	public String getDocId()
	{
		return docId;
	}

	public void setDocId(String docId)
	{
		this.docId = docId;
	}

	public String getInterviewType()
	{
		return interviewType;
	}

	public void setInterviewType(String interviewType)
	{
		this.interviewType = interviewType;
	}

	public String getProgram()
	{
		return program;
	}

	public void setProgram(String program)
	{
		this.program = program;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}
}
