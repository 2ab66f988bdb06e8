/*
 * Records for one case which topics apply, as a case number and thirteen String switches for areas
 * such as employment, assets, income, insurance, incarceration and member expenses. The switch
 * properties match CiIntakeProfileCargo in name and type, so the two differ only in their key: a
 * String case number here and a Long intake id there. No accessor checks or converts a value.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CM_CASE_Q_PROFILE: a property per column, named as the column in camel case.
 */
public class CmCaseQProfileCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CmCaseQProfile";

	/**
	 * The case number is text, as in CiAppSupportCargo, so leading zeros are kept exactly as
	 * given.
	 */
	private String caseNum;
	/**
	 * Each switch is null until set, and nothing here limits it to one character or to a fixed set
	 * of codes.
	 */
	private String employmentSw;
	private String financialAssetsSw;
	private String incarceratedSw;
	private String incomeSw;
	private String insuranceSw;
	private String memberAdditionalFinNeedSw;
	private String memberChildCareExpenseSw;
	/**
	 * The spelling Benfits is part of the accessor names, the same as in CiIntakeProfileCargo, so
	 * copying by property name lines up between the two.
	 */
	private String memberChildSSBenfitsSw;
	private String memberExpenseSw;
	private String memberMedicalExpenseSw;
	private String memberMortgageExpenseSw;
	private String realEstateAssetsSw;
	private String vehicleAssetsSw;

	/**
	 * Returns the fixed name ending in CmCaseQProfile, shared by every instance.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	/**
	 * A null case number is stored as is.
	 */
	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getEmploymentSw()
	{
		return employmentSw;
	}

	public void setEmploymentSw(String employmentSw)
	{
		this.employmentSw = employmentSw;
	}

	public String getFinancialAssetsSw()
	{
		return financialAssetsSw;
	}

	public void setFinancialAssetsSw(String financialAssetsSw)
	{
		this.financialAssetsSw = financialAssetsSw;
	}

	public String getIncarceratedSw()
	{
		return incarceratedSw;
	}

	public void setIncarceratedSw(String incarceratedSw)
	{
		this.incarceratedSw = incarceratedSw;
	}

	public String getIncomeSw()
	{
		return incomeSw;
	}

	public void setIncomeSw(String incomeSw)
	{
		this.incomeSw = incomeSw;
	}

	public String getInsuranceSw()
	{
		return insuranceSw;
	}

	public void setInsuranceSw(String insuranceSw)
	{
		this.insuranceSw = insuranceSw;
	}

	public String getMemberAdditionalFinNeedSw()
	{
		return memberAdditionalFinNeedSw;
	}

	public void setMemberAdditionalFinNeedSw(String memberAdditionalFinNeedSw)
	{
		this.memberAdditionalFinNeedSw = memberAdditionalFinNeedSw;
	}

	public String getMemberChildCareExpenseSw()
	{
		return memberChildCareExpenseSw;
	}

	public void setMemberChildCareExpenseSw(String memberChildCareExpenseSw)
	{
		this.memberChildCareExpenseSw = memberChildCareExpenseSw;
	}

	public String getMemberChildSSBenfitsSw()
	{
		return memberChildSSBenfitsSw;
	}

	public void setMemberChildSSBenfitsSw(String memberChildSSBenfitsSw)
	{
		this.memberChildSSBenfitsSw = memberChildSSBenfitsSw;
	}

	public String getMemberExpenseSw()
	{
		return memberExpenseSw;
	}

	public void setMemberExpenseSw(String memberExpenseSw)
	{
		this.memberExpenseSw = memberExpenseSw;
	}

	public String getMemberMedicalExpenseSw()
	{
		return memberMedicalExpenseSw;
	}

	public void setMemberMedicalExpenseSw(String memberMedicalExpenseSw)
	{
		this.memberMedicalExpenseSw = memberMedicalExpenseSw;
	}

	public String getMemberMortgageExpenseSw()
	{
		return memberMortgageExpenseSw;
	}

	public void setMemberMortgageExpenseSw(String memberMortgageExpenseSw)
	{
		this.memberMortgageExpenseSw = memberMortgageExpenseSw;
	}

	public String getRealEstateAssetsSw()
	{
		return realEstateAssetsSw;
	}

	public void setRealEstateAssetsSw(String realEstateAssetsSw)
	{
		this.realEstateAssetsSw = realEstateAssetsSw;
	}

	public String getVehicleAssetsSw()
	{
		return vehicleAssetsSw;
	}

	public void setVehicleAssetsSw(String vehicleAssetsSw)
	{
		this.vehicleAssetsSw = vehicleAssetsSw;
	}
}
