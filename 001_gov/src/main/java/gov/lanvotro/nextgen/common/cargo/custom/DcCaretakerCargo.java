/*
 * Holds one caretaker row as plain properties over AuditType1Cargo, passing each value through its
 * accessor unchanged; the three dates declared here are all java.sql.Timestamp.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_CARETAKER: a property per column, named as the column in camel case.
 */
public class DcCaretakerCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCaretaker";

	private char assistanceReq90DaySw;
	private Timestamp effBeginDt;
	/**
	 * Nothing here keeps effEndDt on or after effBeginDt, and reportDt is likewise unchecked
	 * against the range.
	 */
	private Timestamp effEndDt;
	/**
	 * Reads 0 until set.
	 */
	private long indvId;
	private Timestamp reportDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getAssistanceReq90DaySw()
	{
		return assistanceReq90DaySw;
	}

	public void setAssistanceReq90DaySw(char assistanceReq90DaySw)
	{
		this.assistanceReq90DaySw = assistanceReq90DaySw;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}
}
