/*
 * Carries one life insurance policy record as a mutable bean. It extends DcResourceCargo and adds
 * policy amounts, policy codes, verification and accessibility details to what that parent holds.
 * Values pass through paired setters and getters unchanged. Nothing here computes one field from
 * another, so equity, cash and face amounts stay independent unless a caller sets them
 * consistently.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_LIFE_INSURANCE: a property per column, named as the column in camel case.
 */
public class DcLifeInsuranceCargo extends DcResourceCargo implements Serializable
{
	/**
	 * Set explicitly so the serialized form does not depend on a UID computed from the fields;
	 * compatible field changes still read older streams, with new fields left at their defaults.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE; it is the package path plus DcLifeInsurance, without the class name's
	 * Cargo suffix, so matching code must use this exact text.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsurance";

	private char accessibleSw;
	private String characteristicCd;
	/**
	 * Amounts are doubles, so decimal cents are approximated: adding 0.1 and 0.2 gives
	 * 0.30000000000000004, and exact money comparisons need rounding first.
	 */
	private double equityValueAmt;
	/**
	 * A Timestamp, which keeps nanoseconds, while the review and received dates are plain
	 * java.util.Date values.
	 */
	private Timestamp finalDt;
	private String inaccessReason;
	private Date inaccessReviewDt;
	private String institution;
	private char jointlyOwnedSw;
	private double policyCashAmt;
	private double policyFaceAmt;
	private String policyNum;
	private String policyTypeCd;
	private String policyVrfCd;
	private char resEarnIntSw;
	private char timelySw;
	private char transferredSw;
	private Date verfReceivedDt;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getAccessibleSw()
	{
		return accessibleSw;
	}

	public void setAccessibleSw(char accessibleSw)
	{
		this.accessibleSw = accessibleSw;
	}

	public String getCharacteristicCd()
	{
		return characteristicCd;
	}

	public void setCharacteristicCd(String characteristicCd)
	{
		this.characteristicCd = characteristicCd;
	}

	public double getEquityValueAmt()
	{
		return equityValueAmt;
	}

	public void setEquityValueAmt(double equityValueAmt)
	{
		this.equityValueAmt = equityValueAmt;
	}

	public Timestamp getFinalDt()
	{
		return finalDt;
	}

	public void setFinalDt(Timestamp finalDt)
	{
		this.finalDt = finalDt;
	}

	public String getInaccessReason()
	{
		return inaccessReason;
	}

	public void setInaccessReason(String inaccessReason)
	{
		this.inaccessReason = inaccessReason;
	}

	public Date getInaccessReviewDt()
	{
		return inaccessReviewDt;
	}

	/**
	 * Stores the caller's Date object itself, not a copy, so later changes the caller makes to
	 * that object also show through getInaccessReviewDt.
	 */
	public void setInaccessReviewDt(Date inaccessReviewDt)
	{
		this.inaccessReviewDt = inaccessReviewDt;
	}

	public String getInstitution()
	{
		return institution;
	}

	public void setInstitution(String institution)
	{
		this.institution = institution;
	}

	public char getJointlyOwnedSw()
	{
		return jointlyOwnedSw;
	}

	public void setJointlyOwnedSw(char jointlyOwnedSw)
	{
		this.jointlyOwnedSw = jointlyOwnedSw;
	}

	public double getPolicyCashAmt()
	{
		return policyCashAmt;
	}

	public void setPolicyCashAmt(double policyCashAmt)
	{
		this.policyCashAmt = policyCashAmt;
	}

	public double getPolicyFaceAmt()
	{
		return policyFaceAmt;
	}

	public void setPolicyFaceAmt(double policyFaceAmt)
	{
		this.policyFaceAmt = policyFaceAmt;
	}

	public String getPolicyNum()
	{
		return policyNum;
	}

	public void setPolicyNum(String policyNum)
	{
		this.policyNum = policyNum;
	}

	public String getPolicyTypeCd()
	{
		return policyTypeCd;
	}

	public void setPolicyTypeCd(String policyTypeCd)
	{
		this.policyTypeCd = policyTypeCd;
	}

	public String getPolicyVrfCd()
	{
		return policyVrfCd;
	}

	public void setPolicyVrfCd(String policyVrfCd)
	{
		this.policyVrfCd = policyVrfCd;
	}

	public char getResEarnIntSw()
	{
		return resEarnIntSw;
	}

	public void setResEarnIntSw(char resEarnIntSw)
	{
		this.resEarnIntSw = resEarnIntSw;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public char getTransferredSw()
	{
		return transferredSw;
	}

	public void setTransferredSw(char transferredSw)
	{
		this.transferredSw = transferredSw;
	}

	public Date getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	/**
	 * Shares the passed Date reference in the same way as the other date setters; passing null
	 * clears the value.
	 */
	public void setVerfReceivedDt(Date verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
