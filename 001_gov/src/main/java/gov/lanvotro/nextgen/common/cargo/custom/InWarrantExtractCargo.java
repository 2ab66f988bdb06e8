/*
 * Carries one IN_WARRANT_EXTRACT record: a warrant number, a benefit month and status code, an
 * identifier, and effective, issue and process dates. It extends AbstractType1Cargo, and every
 * value, dates included, is a String stored and returned through plain getter/setter pairs without
 * parsing.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of IN_WARRANT_EXTRACT: a property per column, named as the column in camel case.
 */
public class InWarrantExtractCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InWarrantExtract";

	private String benefitMonth;
	private String benefitStatusCd;
	/**
	 * edgNum is text here, while InUpaTriggerCargo holds edgNum as a long, so copying between them
	 * needs an explicit parse or format.
	 */
	private String edgNum;
	/**
	 * The date fields are plain Strings with no enforced format, so comparing two of them compares
	 * characters, not dates, and "2" sorts after "10".
	 */
	private String effBeginDt;
	private String effEndDt;
	private String issueDt;
	private String processDt;
	private String warrantNbr;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBenefitMonth()
	{
		return benefitMonth;
	}

	public void setBenefitMonth(String benefitMonth)
	{
		this.benefitMonth = benefitMonth;
	}

	public String getBenefitStatusCd()
	{
		return benefitStatusCd;
	}

	public void setBenefitStatusCd(String benefitStatusCd)
	{
		this.benefitStatusCd = benefitStatusCd;
	}

	public String getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(String edgNum)
	{
		this.edgNum = edgNum;
	}

	public String getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(String effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getIssueDt()
	{
		return issueDt;
	}

	public void setIssueDt(String issueDt)
	{
		this.issueDt = issueDt;
	}

	public String getProcessDt()
	{
		return processDt;
	}

	public void setProcessDt(String processDt)
	{
		this.processDt = processDt;
	}

	public String getWarrantNbr()
	{
		return warrantNbr;
	}

	public void setWarrantNbr(String warrantNbr)
	{
		this.warrantNbr = warrantNbr;
	}
}
