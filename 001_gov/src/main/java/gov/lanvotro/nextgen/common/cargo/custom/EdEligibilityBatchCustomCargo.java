/*
 * Holds one batch eligibility row: the full eligibility record inherited from EdEligibilityCargo
 * plus claim columns and a nullable amount, filled and read through plain accessors with no
 * checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;


import java.io.Serializable;

/**
 * One row of ED_ELIGIBILITY_BATCH_CUSTOM: a property per column, named as the column in camel case.
 */
public class EdEligibilityBatchCustomCargo extends EdEligibilityCargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Private and static, so it hides the parent's TYPE; only the getTYPE below exposes it.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityBatchCustom";

	/**
	 * Boxed Double, unlike the parent's double amounts, so an unset amount is null and unboxing it
	 * into a double throws NullPointerException.
	 */
	private Double amt;
	/**
	 * The parent declares its own caseNum; the accessors below override the parent's, so on a
	 * batch object they use this field and never touch the parent's.
	 */
	private long caseNum;
	private String claimErrorReasonCd;
	private String claimErrorTypeCd;
	private String claimId;
	private String claimStatusCd;
	/**
	 * A String, not a boolean or char, so callers compare its text; null until set.
	 */
	private String hasMultipleProviders;

	public String getTYPE()
	{
		return TYPE;
	}

	public Double getAmt()
	{
		return amt;
	}

	public void setAmt(Double amt)
	{
		this.amt = amt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getClaimErrorReasonCd()
	{
		return claimErrorReasonCd;
	}

	public void setClaimErrorReasonCd(String claimErrorReasonCd)
	{
		this.claimErrorReasonCd = claimErrorReasonCd;
	}

	public String getClaimErrorTypeCd()
	{
		return claimErrorTypeCd;
	}

	public void setClaimErrorTypeCd(String claimErrorTypeCd)
	{
		this.claimErrorTypeCd = claimErrorTypeCd;
	}

	public String getClaimId()
	{
		return claimId;
	}

	public void setClaimId(String claimId)
	{
		this.claimId = claimId;
	}

	public String getClaimStatusCd()
	{
		return claimStatusCd;
	}

	public void setClaimStatusCd(String claimStatusCd)
	{
		this.claimStatusCd = claimStatusCd;
	}

	public String getHasMultipleProviders()
	{
		return hasMultipleProviders;
	}

	public void setHasMultipleProviders(String hasMultipleProviders)
	{
		this.hasMultipleProviders = hasMultipleProviders;
	}
}
