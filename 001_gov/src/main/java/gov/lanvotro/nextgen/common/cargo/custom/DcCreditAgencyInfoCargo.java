/*
 * Holds a case number, a credit-agency code and an effective date range for one record, as a bean
 * over AuditType0Cargo. Each setter overwrites its field with no check on the others.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_CREDIT_AGENCY_INFO: a property per column, named as the column in camel case.
 */
public class DcCreditAgencyInfoCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCreditAgencyInfo";

	/**
	 * caseNum is a primitive long, so it reads as 0 until set.
	 */
	private long caseNum;
	private String creditAgencyCd;
	/**
	 * effBeginDt and effEndDt are independent Timestamp references. No check keeps the begin
	 * before the end, and a returned Timestamp changed with setTime changes this record.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCreditAgencyCd()
	{
		return creditAgencyCd;
	}

	public void setCreditAgencyCd(String creditAgencyCd)
	{
		this.creditAgencyCd = creditAgencyCd;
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
}
