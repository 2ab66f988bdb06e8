/*
 * Carries one case record: the caseNum and seqNum, a received timestamp, docket and good-cause
 * values, an employee id and many one-character codes and flags. It extends AuditType1Cargo, not
 * AuditType0Cargo, so it carries that parent's state instead. Getters and setters only store and
 * return fields, with no checks or conversions.
 */
package gov.lanvotro.nextgen.common.cargo.custom;


import java.sql.Timestamp;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of CS_CASE: a property per column, named as the column in camel case.
 */
public class CsCaseCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CsCase";

	/**
	 * Ten of the fields are single chars, and each defaults to char value 0. A record read before
	 * its setter is called returns that character rather than a real code.
	 */
	private char appCategoryChngSw;
	private char appCatgryCd;
	/**
	 * appRecdDt is a Timestamp stored by reference, while goodCauseDt is a String, so the two
	 * dates need different handling when compared or formatted.
	 */
	private Timestamp appRecdDt;
	private String caseNum;
	private char caseStatusCd;
	private char caseTransferSw;
	private char caseTypeCd;
	private char confidentialCaseSw;
	private String docketNum;
	private char docketNumberChngSw;
	/**
	 * empId is a String here, though CrSampleRequestCargo holds empId as a long, so copying
	 * between them needs a conversion.
	 */
	private String empId;
	private char estTypeCd;
	private String goodCauseCd;
	private String goodCauseDt;
	private char nonCooperationSw;
	private char paternityExemptSw;
	/**
	 * seqNum is a primitive long that starts at 0, so a case whose seqNum was never set cannot be
	 * told apart from one set to 0.
	 */
	private long seqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getAppCategoryChngSw()
	{
		return appCategoryChngSw;
	}

	public void setAppCategoryChngSw(char appCategoryChngSw)
	{
		this.appCategoryChngSw = appCategoryChngSw;
	}

	public char getAppCatgryCd()
	{
		return appCatgryCd;
	}

	public void setAppCatgryCd(char appCatgryCd)
	{
		this.appCatgryCd = appCatgryCd;
	}

	public Timestamp getAppRecdDt()
	{
		return appRecdDt;
	}

	public void setAppRecdDt(Timestamp appRecdDt)
	{
		this.appRecdDt = appRecdDt;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public char getCaseStatusCd()
	{
		return caseStatusCd;
	}

	public void setCaseStatusCd(char caseStatusCd)
	{
		this.caseStatusCd = caseStatusCd;
	}

	public char getCaseTransferSw()
	{
		return caseTransferSw;
	}

	public void setCaseTransferSw(char caseTransferSw)
	{
		this.caseTransferSw = caseTransferSw;
	}

	public char getCaseTypeCd()
	{
		return caseTypeCd;
	}

	public void setCaseTypeCd(char caseTypeCd)
	{
		this.caseTypeCd = caseTypeCd;
	}

	public char getConfidentialCaseSw()
	{
		return confidentialCaseSw;
	}

	public void setConfidentialCaseSw(char confidentialCaseSw)
	{
		this.confidentialCaseSw = confidentialCaseSw;
	}

	public String getDocketNum()
	{
		return docketNum;
	}

	public void setDocketNum(String docketNum)
	{
		this.docketNum = docketNum;
	}

	public char getDocketNumberChngSw()
	{
		return docketNumberChngSw;
	}

	public void setDocketNumberChngSw(char docketNumberChngSw)
	{
		this.docketNumberChngSw = docketNumberChngSw;
	}

	public String getEmpId()
	{
		return empId;
	}

	public void setEmpId(String empId)
	{
		this.empId = empId;
	}

	public char getEstTypeCd()
	{
		return estTypeCd;
	}

	public void setEstTypeCd(char estTypeCd)
	{
		this.estTypeCd = estTypeCd;
	}

	public String getGoodCauseCd()
	{
		return goodCauseCd;
	}

	public void setGoodCauseCd(String goodCauseCd)
	{
		this.goodCauseCd = goodCauseCd;
	}

	public String getGoodCauseDt()
	{
		return goodCauseDt;
	}

	public void setGoodCauseDt(String goodCauseDt)
	{
		this.goodCauseDt = goodCauseDt;
	}

	public char getNonCooperationSw()
	{
		return nonCooperationSw;
	}

	public void setNonCooperationSw(char nonCooperationSw)
	{
		this.nonCooperationSw = nonCooperationSw;
	}

	public char getPaternityExemptSw()
	{
		return paternityExemptSw;
	}

	public void setPaternityExemptSw(char paternityExemptSw)
	{
		this.paternityExemptSw = paternityExemptSw;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}
}
