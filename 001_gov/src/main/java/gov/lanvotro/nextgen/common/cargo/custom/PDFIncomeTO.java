/*
 * Groups income and coverage values for a report: text fields for coverage dates, plan and issuer
 * names, amounts and several indicators, plus three raw lists. Nothing is computed or checked; the
 * setters store values and the getters return them unchanged, with unset fields reading as null.
 * Because the lists are untyped, what they hold is fixed only by the code that fills them, and a
 * reader must cast each element it takes out.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.util.List;

/**
 * Value object: the properties its callers read and write.
 */
public class PDFIncomeTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The amounts aptcAmt, netPremiumAmt and totPremiumAmt are all strings with no arithmetic
	 * linking them, so this class never derives a net value from the other two.
	 */
	private String aptcAmt;
	private String covEndDt;
	private String covLevelSelected;
	private String covStartDt;
	/**
	 * covType and coverageType are two distinct fields; setting one leaves the other untouched.
	 */
	private String covType;
	private String coverageType;
	private String csrLevel;
	/**
	 * The getter returns the very list passed to the setter, not a copy, so adding to it from
	 * either side changes what this object holds. Serializing the object needs that list and every
	 * element in it to be serializable, since the raw List type does not require it.
	 */
	private List empSponInsurance;
	/**
	 * Same sharing-by-reference and serialization rule as empSponInsurance.
	 */
	private List incomeDeduction;
	private String incomeFullName;
	/**
	 * Also stored and returned by reference; looping over it before any set throws
	 * NullPointerException because the field starts as null.
	 */
	private List incomeSubtype;
	private String insuranceName;
	private String issuerName;
	/**
	 * Indicator values are kept as free text with no allowed set enforced, so any string,
	 * including null or empty, is stored as given.
	 */
	private String medBill90Ind;
	private String netPremiumAmt;
	private String otherCov6Ind;
	private String otherEnrollInd;
	private String planName;
	private String policyNumber;
	private String qhpProviderSourceId;
	private String qhpSelectedId;
	private String reasonCovEnded;
	private String stateEmpBenPlanInd;
	private String totPremiumAmt;

	public String getAptcAmt()
	{
		return aptcAmt;
	}

	public void setAptcAmt(String aptcAmt)
	{
		this.aptcAmt = aptcAmt;
	}

	public String getCovEndDt()
	{
		return covEndDt;
	}

	public void setCovEndDt(String covEndDt)
	{
		this.covEndDt = covEndDt;
	}

	public String getCovLevelSelected()
	{
		return covLevelSelected;
	}

	public void setCovLevelSelected(String covLevelSelected)
	{
		this.covLevelSelected = covLevelSelected;
	}

	public String getCovStartDt()
	{
		return covStartDt;
	}

	public void setCovStartDt(String covStartDt)
	{
		this.covStartDt = covStartDt;
	}

	public String getCovType()
	{
		return covType;
	}

	public void setCovType(String covType)
	{
		this.covType = covType;
	}

	public String getCoverageType()
	{
		return coverageType;
	}

	public void setCoverageType(String coverageType)
	{
		this.coverageType = coverageType;
	}

	public String getCsrLevel()
	{
		return csrLevel;
	}

	public void setCsrLevel(String csrLevel)
	{
		this.csrLevel = csrLevel;
	}

	public List getEmpSponInsurance()
	{
		return empSponInsurance;
	}

	public void setEmpSponInsurance(List empSponInsurance)
	{
		this.empSponInsurance = empSponInsurance;
	}

	public List getIncomeDeduction()
	{
		return incomeDeduction;
	}

	public void setIncomeDeduction(List incomeDeduction)
	{
		this.incomeDeduction = incomeDeduction;
	}

	public String getIncomeFullName()
	{
		return incomeFullName;
	}

	public void setIncomeFullName(String incomeFullName)
	{
		this.incomeFullName = incomeFullName;
	}

	public List getIncomeSubtype()
	{
		return incomeSubtype;
	}

	public void setIncomeSubtype(List incomeSubtype)
	{
		this.incomeSubtype = incomeSubtype;
	}

	public String getInsuranceName()
	{
		return insuranceName;
	}

	public void setInsuranceName(String insuranceName)
	{
		this.insuranceName = insuranceName;
	}

	public String getIssuerName()
	{
		return issuerName;
	}

	public void setIssuerName(String issuerName)
	{
		this.issuerName = issuerName;
	}

	public String getMedBill90Ind()
	{
		return medBill90Ind;
	}

	public void setMedBill90Ind(String medBill90Ind)
	{
		this.medBill90Ind = medBill90Ind;
	}

	public String getNetPremiumAmt()
	{
		return netPremiumAmt;
	}

	public void setNetPremiumAmt(String netPremiumAmt)
	{
		this.netPremiumAmt = netPremiumAmt;
	}

	public String getOtherCov6Ind()
	{
		return otherCov6Ind;
	}

	public void setOtherCov6Ind(String otherCov6Ind)
	{
		this.otherCov6Ind = otherCov6Ind;
	}

	public String getOtherEnrollInd()
	{
		return otherEnrollInd;
	}

	public void setOtherEnrollInd(String otherEnrollInd)
	{
		this.otherEnrollInd = otherEnrollInd;
	}

	public String getPlanName()
	{
		return planName;
	}

	public void setPlanName(String planName)
	{
		this.planName = planName;
	}

	public String getPolicyNumber()
	{
		return policyNumber;
	}

	public void setPolicyNumber(String policyNumber)
	{
		this.policyNumber = policyNumber;
	}

	public String getQhpProviderSourceId()
	{
		return qhpProviderSourceId;
	}

	public void setQhpProviderSourceId(String qhpProviderSourceId)
	{
		this.qhpProviderSourceId = qhpProviderSourceId;
	}

	public String getQhpSelectedId()
	{
		return qhpSelectedId;
	}

	public void setQhpSelectedId(String qhpSelectedId)
	{
		this.qhpSelectedId = qhpSelectedId;
	}

	public String getReasonCovEnded()
	{
		return reasonCovEnded;
	}

	public void setReasonCovEnded(String reasonCovEnded)
	{
		this.reasonCovEnded = reasonCovEnded;
	}

	public String getStateEmpBenPlanInd()
	{
		return stateEmpBenPlanInd;
	}

	public void setStateEmpBenPlanInd(String stateEmpBenPlanInd)
	{
		this.stateEmpBenPlanInd = stateEmpBenPlanInd;
	}

	public String getTotPremiumAmt()
	{
		return totPremiumAmt;
	}

	public void setTotPremiumAmt(String totPremiumAmt)
	{
		this.totPremiumAmt = totPremiumAmt;
	}
}
