/*
 * Carries one reporting row that mixes nullable Long identifiers and counts with primitive fields
 * for the case number, copay and paid amount. Values are stored and returned unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PT_ACF801_CUSTOM: a property per column, named as the column in camel case.
 */
public class PtACF801CustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PtACF801Custom";

	/**
	 * Long wrappers can hold null while the primitive fields default to 0, so only the wrapper
	 * fields can show that a value was never set.
	 */
	private Long careHourCnt;
	private long caseNum;
	/**
	 * copayAmt is a double while totalPaidAmt is a long, so combining them promotes to double; for
	 * example, 10 plus 2.5 gives 12.5 with no rounding to whole units.
	 */
	private double copayAmt;
	private Long enrlmntId;
	private String orgFein;
	private Long providerId;
	private Long ssn;
	private long totalPaidAmt;

	public String getTYPE()
	{
		return TYPE;
	}

	public Long getCareHourCnt()
	{
		return careHourCnt;
	}

	public void setCareHourCnt(Long careHourCnt)
	{
		this.careHourCnt = careHourCnt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public double getCopayAmt()
	{
		return copayAmt;
	}

	public void setCopayAmt(double copayAmt)
	{
		this.copayAmt = copayAmt;
	}

	public Long getEnrlmntId()
	{
		return enrlmntId;
	}

	public void setEnrlmntId(Long enrlmntId)
	{
		this.enrlmntId = enrlmntId;
	}

	public String getOrgFein()
	{
		return orgFein;
	}

	public void setOrgFein(String orgFein)
	{
		this.orgFein = orgFein;
	}

	public Long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(Long providerId)
	{
		this.providerId = providerId;
	}

	public Long getSsn()
	{
		return ssn;
	}

	public void setSsn(Long ssn)
	{
		this.ssn = ssn;
	}

	public long getTotalPaidAmt()
	{
		return totalPaidAmt;
	}

	public void setTotalPaidAmt(long totalPaidAmt)
	{
		this.totalPaidAmt = totalPaidAmt;
	}
}
