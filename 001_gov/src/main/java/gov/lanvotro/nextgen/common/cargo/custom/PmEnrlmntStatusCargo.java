/*
 * Carries one enrollment-status row. Case, child, enrollment and provider ids are primitive longs,
 * and the row also holds a status code, a history indicator, a begin Timestamp, an end Date and a
 * report date as a String. The accessors assign and return each value with no checks, the class
 * extends AuditType1Cargo, and getTYPE returns a fixed string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of PM_ENRLMNT_STATUS: a property per column, named as the column in camel case.
 */
public class PmEnrlmntStatusCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntStatus";

	private long caseNum;
	private long childIndvId;
	/**
	 * effBeginDt is a Timestamp but effEndDt a plain Date. Because Timestamp extends Date,
	 * setEffEndDt also accepts a Timestamp, yet Timestamp.equals returns false against a plain
	 * Date even for the same instant.
	 */
	private Timestamp effBeginDt;
	private Date effEndDt;
	private long enrlmntId;
	private String enrlmntStatusCd;
	/**
	 * histNavInd is a char that starts as (char) 0 when it is never set.
	 */
	private char histNavInd;
	private long providerId;
	private String reportDt;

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

	public long getChildIndvId()
	{
		return childIndvId;
	}

	public void setChildIndvId(long childIndvId)
	{
		this.childIndvId = childIndvId;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Date getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Date effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public long getEnrlmntId()
	{
		return enrlmntId;
	}

	public void setEnrlmntId(long enrlmntId)
	{
		this.enrlmntId = enrlmntId;
	}

	public String getEnrlmntStatusCd()
	{
		return enrlmntStatusCd;
	}

	public void setEnrlmntStatusCd(String enrlmntStatusCd)
	{
		this.enrlmntStatusCd = enrlmntStatusCd;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public String getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(String reportDt)
	{
		this.reportDt = reportDt;
	}
}
