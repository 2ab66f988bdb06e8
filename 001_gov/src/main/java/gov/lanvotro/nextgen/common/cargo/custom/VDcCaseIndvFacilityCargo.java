/*
 * Pairs a case number with a company id in a plain bean; the setters store each value and the
 * getters return it unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_DC_CASE_INDV_FACILITY: a property per column, named as the column in camel case.
 */
public class VDcCaseIndvFacilityCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvFacility";

	/**
	 * Primitive long, so an unset case number reads 0.
	 */
	private long caseNum;
	/**
	 * The company id is text; null means it was never set.
	 */
	private String companyId;

	public String getTYPE()
	{
		return TYPE;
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
}
