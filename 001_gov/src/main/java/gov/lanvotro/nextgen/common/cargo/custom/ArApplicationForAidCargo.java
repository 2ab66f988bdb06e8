/*
 * Carries one AR_APPLICATION_FOR_AID row as plain bean properties and extends ArDcAppCasesCargo.
 * It redeclares appNum, applicationStatusCd and applicationStatusDt, which the parent also holds,
 * and overrides their accessors, so calls on an instance use these fields. The parent's rowid is
 * not redeclared, so it is still read and written through the inherited accessors. Every setter
 * stores its argument without checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;


import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of AR_APPLICATION_FOR_AID: a property per column, named as the column in camel case.
 */
public class ArApplicationForAidCargo extends ArDcAppCasesCargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAid";

	private String agencyName;
	private String appDetByCd;
	private char appForaidSw;
	private String appModeCd;
	private String appNum;
	private Timestamp appRecvdDt;
	private String appSignedSw;
	private String appTypeCd;
	private String applicationStatusCd;
	private Timestamp applicationStatusDt;
	private char authRepSw;
	/**
	 * caseNum, empId and officeNum are primitive longs, so an unset one reads as 0 and cannot be
	 * told apart from a real 0.
	 */
	private long caseNum;
	/**
	 * companyId is a String, unlike the long empId and officeNum beside it.
	 */
	private String companyId;
	private long empId;
	private char expeditedSw;
	private char fictitiousSw;
	private long officeNum;
	private char programAddInd;
	private String saverrAppNum;
	private char scheduledSw;

	/**
	 * Overrides ArDcAppCasesCargo's getTYPE, so an instance reports its own constant: this class's
	 * package and name without the Cargo suffix.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAgencyName()
	{
		return agencyName;
	}

	public void setAgencyName(String agencyName)
	{
		this.agencyName = agencyName;
	}

	public String getAppDetByCd()
	{
		return appDetByCd;
	}

	public void setAppDetByCd(String appDetByCd)
	{
		this.appDetByCd = appDetByCd;
	}

	public char getAppForaidSw()
	{
		return appForaidSw;
	}

	public void setAppForaidSw(char appForaidSw)
	{
		this.appForaidSw = appForaidSw;
	}

	public String getAppModeCd()
	{
		return appModeCd;
	}

	public void setAppModeCd(String appModeCd)
	{
		this.appModeCd = appModeCd;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public Timestamp getAppRecvdDt()
	{
		return appRecvdDt;
	}

	public void setAppRecvdDt(Timestamp appRecvdDt)
	{
		this.appRecvdDt = appRecvdDt;
	}

	public String getAppSignedSw()
	{
		return appSignedSw;
	}

	public void setAppSignedSw(String appSignedSw)
	{
		this.appSignedSw = appSignedSw;
	}

	public String getAppTypeCd()
	{
		return appTypeCd;
	}

	public void setAppTypeCd(String appTypeCd)
	{
		this.appTypeCd = appTypeCd;
	}

	public String getApplicationStatusCd()
	{
		return applicationStatusCd;
	}

	public void setApplicationStatusCd(String applicationStatusCd)
	{
		this.applicationStatusCd = applicationStatusCd;
	}

	public Timestamp getApplicationStatusDt()
	{
		return applicationStatusDt;
	}

	public void setApplicationStatusDt(Timestamp applicationStatusDt)
	{
		this.applicationStatusDt = applicationStatusDt;
	}

	public char getAuthRepSw()
	{
		return authRepSw;
	}

	public void setAuthRepSw(char authRepSw)
	{
		this.authRepSw = authRepSw;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCompanyId()
	{
		return companyId;
	}

	public void setCompanyId(String companyId)
	{
		this.companyId = companyId;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public char getExpeditedSw()
	{
		return expeditedSw;
	}

	public void setExpeditedSw(char expeditedSw)
	{
		this.expeditedSw = expeditedSw;
	}

	public char getFictitiousSw()
	{
		return fictitiousSw;
	}

	public void setFictitiousSw(char fictitiousSw)
	{
		this.fictitiousSw = fictitiousSw;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public char getProgramAddInd()
	{
		return programAddInd;
	}

	public void setProgramAddInd(char programAddInd)
	{
		this.programAddInd = programAddInd;
	}

	public String getSaverrAppNum()
	{
		return saverrAppNum;
	}

	public void setSaverrAppNum(String saverrAppNum)
	{
		this.saverrAppNum = saverrAppNum;
	}

	public char getScheduledSw()
	{
		return scheduledSw;
	}

	public void setScheduledSw(char scheduledSw)
	{
		this.scheduledSw = scheduledSw;
	}
}
