/*
 * Carries one extract row entirely as Strings, including numbers and dates, with no parsing,
 * trimming or checks. Values come back exactly as set, and any conversion is left to the caller.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of IN_TANF_EXTRACT: a property per column, named as the column in camel case.
 */
public class InTanfExtractCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InTanfExtract";

	/**
	 * A String, so leading zeros survive: "00123" stays as written, while the long caseNum in
	 * InTanfChildCargo would hold 123.
	 */
	private String caseNum;
	private String category;
	private String edgNum;
	private String edgStsCd;
	/**
	 * These dates are held as text, so compareTo orders them character by character. That matches
	 * date order only when all values share one zero-padded, most-significant-part-first format.
	 */
	private String eligibilityEndDt;
	private String formEffDt;
	private String processDt;
	private String programCd;
	private String typeProgramCd;

	/**
	 * Every instance returns the same constant string.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCategory()
	{
		return category;
	}

	public void setCategory(String category)
	{
		this.category = category;
	}

	public String getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(String edgNum)
	{
		this.edgNum = edgNum;
	}

	public String getEdgStsCd()
	{
		return edgStsCd;
	}

	public void setEdgStsCd(String edgStsCd)
	{
		this.edgStsCd = edgStsCd;
	}

	public String getEligibilityEndDt()
	{
		return eligibilityEndDt;
	}

	public void setEligibilityEndDt(String eligibilityEndDt)
	{
		this.eligibilityEndDt = eligibilityEndDt;
	}

	public String getFormEffDt()
	{
		return formEffDt;
	}

	public void setFormEffDt(String formEffDt)
	{
		this.formEffDt = formEffDt;
	}

	public String getProcessDt()
	{
		return processDt;
	}

	public void setProcessDt(String processDt)
	{
		this.processDt = processDt;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getTypeProgramCd()
	{
		return typeProgramCd;
	}

	public void setTypeProgramCd(String typeProgramCd)
	{
		this.typeProgramCd = typeProgramCd;
	}
}
