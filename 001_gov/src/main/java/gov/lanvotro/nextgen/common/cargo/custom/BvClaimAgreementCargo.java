/*
 * Holds one claim agreement's values in private fields with getter and setter pairs that store and
 * return them unchanged, and getTYPE supplies a fixed type name. Numeric values are primitives, so
 * unset ones read as 0 rather than null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BV_CLAIM_AGREEMENT: a property per column, named as the column in camel case.
 */
public class BvClaimAgreementCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BvClaimAgreement";

	/**
	 * The Timestamp reference is kept and returned as is, so changes a caller makes to that object
	 * also change the value held here.
	 */
	private Timestamp agreementReceiveDt;
	private String claimId;
	private String programCd;
	private long providerId;
	/**
	 * A double, so decimal amounts are approximate: 0.1 + 0.2 gives 0.30000000000000004, and sums
	 * should be rounded before display or comparison.
	 */
	private double repayAmt;
	/**
	 * A long, so a fractional value such as 12.5 cannot be held; a cast from double drops the
	 * fraction and stores 12.
	 */
	private long repayPercent;
	private String repayTypeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAgreementReceiveDt()
	{
		return agreementReceiveDt;
	}

	public void setAgreementReceiveDt(Timestamp agreementReceiveDt)
	{
		this.agreementReceiveDt = agreementReceiveDt;
	}

	public String getClaimId()
	{
		return claimId;
	}

	public void setClaimId(String claimId)
	{
		this.claimId = claimId;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public double getRepayAmt()
	{
		return repayAmt;
	}

	public void setRepayAmt(double repayAmt)
	{
		this.repayAmt = repayAmt;
	}

	public long getRepayPercent()
	{
		return repayPercent;
	}

	public void setRepayPercent(long repayPercent)
	{
		this.repayPercent = repayPercent;
	}

	public String getRepayTypeCd()
	{
		return repayTypeCd;
	}

	public void setRepayTypeCd(String repayTypeCd)
	{
		this.repayTypeCd = repayTypeCd;
	}
}
