/*
 * Holds three String values for one record as a serializable bean built on AuditType0Cargo. Each
 * value is read and written only through its getter and setter pair, and getTYPE reports a fixed
 * name string. No method checks, trims or converts what it is given.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of TP_TRIBAL_BENEFITS_INFO: a property per column, named as the column in camel case.
 */
public class TpTribalBenefitsInfoCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this unchanged. It spells the package name followed by the record name
	 * without the Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.TpTribalBenefitsInfo";

	/**
	 * All three values are Strings that default to null, so an unset sequence number reads as null
	 * rather than 0.
	 */
	private String benefitSeqNum;
	private String caseNum;
	private String personsCovered;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBenefitSeqNum()
	{
		return benefitSeqNum;
	}

	public void setBenefitSeqNum(String benefitSeqNum)
	{
		this.benefitSeqNum = benefitSeqNum;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getPersonsCovered()
	{
		return personsCovered;
	}

	public void setPersonsCovered(String personsCovered)
	{
		this.personsCovered = personsCovered;
	}
}
