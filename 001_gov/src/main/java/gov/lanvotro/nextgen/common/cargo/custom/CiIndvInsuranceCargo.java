/*
 * Carries one insurance row for a member, with a carrier id, a monthly amount and a sequence
 * number, read and written through plain accessors.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of CI_INDV_INSURANCE: a property per column, named as the column in camel case.
 */
public class CiIndvInsuranceCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CiIndvInsurance";

	/**
	 * A nullable Long; memberId and sequenceNum are Strings, so none of the three identifiers here
	 * defaults to 0.
	 */
	private Long insuranceCarrierId;
	private String memberId;
	/**
	 * A primitive double that cannot be null and reads 0.0 until set, so a missing amount and a
	 * zero amount look the same.
	 */
	private double monthlyAmount;
	private String sequenceNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Long getInsuranceCarrierId()
	{
		return insuranceCarrierId;
	}

	public void setInsuranceCarrierId(Long insuranceCarrierId)
	{
		this.insuranceCarrierId = insuranceCarrierId;
	}

	public String getMemberId()
	{
		return memberId;
	}

	public void setMemberId(String memberId)
	{
		this.memberId = memberId;
	}

	public double getMonthlyAmount()
	{
		return monthlyAmount;
	}

	public void setMonthlyAmount(double monthlyAmount)
	{
		this.monthlyAmount = monthlyAmount;
	}

	public String getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(String sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}
}
