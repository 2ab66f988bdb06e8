/*
 * Holds one row's values on top of AuditType0Cargo, and each getter and setter pair reads or
 * writes a single field. Apart from two String identifiers, the values are single chars and one
 * double.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of GL_SUPPORT_CALCULATION: a property per column, named as the column in camel case.
 */
public class GlSupportCalculationCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.GlSupportCalculation";

	private char additionalFam;
	private char additionalNeed;
	private String caseNum;
	private char childCare;
	private char custType;
	private char insurancePremium;
	private char medical;
	/**
	 * This is a binary double, so decimal amounts are not always exact. For example, 0.1 + 0.2
	 * evaluates to 0.30000000000000004. An unset value reads as 0.0.
	 */
	private double monthlySupport;
	/**
	 * seqNum is a String, so "10" sorts before "9" when such values are compared as text.
	 */
	private String seqNum;
	private char sharedTime;
	private char ssBenefits;
	private char supportType;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getAdditionalFam()
	{
		return additionalFam;
	}

	public void setAdditionalFam(char additionalFam)
	{
		this.additionalFam = additionalFam;
	}

	public char getAdditionalNeed()
	{
		return additionalNeed;
	}

	public void setAdditionalNeed(char additionalNeed)
	{
		this.additionalNeed = additionalNeed;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public char getChildCare()
	{
		return childCare;
	}

	public void setChildCare(char childCare)
	{
		this.childCare = childCare;
	}

	public char getCustType()
	{
		return custType;
	}

	public void setCustType(char custType)
	{
		this.custType = custType;
	}

	public char getInsurancePremium()
	{
		return insurancePremium;
	}

	public void setInsurancePremium(char insurancePremium)
	{
		this.insurancePremium = insurancePremium;
	}

	public char getMedical()
	{
		return medical;
	}

	public void setMedical(char medical)
	{
		this.medical = medical;
	}

	public double getMonthlySupport()
	{
		return monthlySupport;
	}

	public void setMonthlySupport(double monthlySupport)
	{
		this.monthlySupport = monthlySupport;
	}

	public String getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(String seqNum)
	{
		this.seqNum = seqNum;
	}

	public char getSharedTime()
	{
		return sharedTime;
	}

	public void setSharedTime(char sharedTime)
	{
		this.sharedTime = sharedTime;
	}

	public char getSsBenefits()
	{
		return ssBenefits;
	}

	public void setSsBenefits(char ssBenefits)
	{
		this.ssBenefits = ssBenefits;
	}

	public char getSupportType()
	{
		return supportType;
	}

	public void setSupportType(char supportType)
	{
		this.supportType = supportType;
	}
}
