/*
 * Holds an agency code, a case number, an individual id and two java.util.Date values, one for a
 * referral and one for a DI action, over the audit fields inherited from AuditType0Cargo, with
 * plain getters and setters and no validation.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of RE388811_CUSTOM: a property per column, named as the column in camel case.
 */
public class RE388811CustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RE388811Custom";

	private String agencyCd;
	/**
	 * caseNum and indvId are primitive longs, so both read 0 until set.
	 */
	private long caseNum;
	/**
	 * Both dates are java.util.Date rather than Timestamp, and they are stored by reference, so
	 * changing the Date object that was passed in also changes this record.
	 */
	private Date diActionDt;
	private long indvId;
	private Date referredDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAgencyCd()
	{
		return agencyCd;
	}

	public void setAgencyCd(String agencyCd)
	{
		this.agencyCd = agencyCd;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Date getDiActionDt()
	{
		return diActionDt;
	}

	public void setDiActionDt(Date diActionDt)
	{
		this.diActionDt = diActionDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Date getReferredDt()
	{
		return referredDt;
	}

	public void setReferredDt(Date referredDt)
	{
		this.referredDt = referredDt;
	}
}
