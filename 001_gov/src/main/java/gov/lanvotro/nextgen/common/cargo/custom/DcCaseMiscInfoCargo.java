/*
 * Holds a case number, an effective begin and end timestamp and one char switch as plain mutable
 * properties with unchecked accessors.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_CASE_MISC_INFO: a property per column, named as the column in camel case.
 */
public class DcCaseMiscInfoCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCaseMiscInfo";

	/**
	 * A String here, while DcCaseProfileCargo and others in this package hold it as long, so
	 * callers convert; String.valueOf(123L) gives "123".
	 */
	private String caseNum;
	/**
	 * Nothing checks that effBeginDt precedes effEndDt or that either is non-null; the setters
	 * store any pair.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private char unstableCircSw;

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

	public char getUnstableCircSw()
	{
		return unstableCircSw;
	}

	public void setUnstableCircSw(char unstableCircSw)
	{
		this.unstableCircSw = unstableCircSw;
	}
}
