package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_CASE_SP_IND: a property per column, named as the column in camel case.
 */
public class DcCaseSpIndCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCaseSpInd";

	private long caseNum;
	private String spIndCd;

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

	public String getSpIndCd()
	{
		return spIndCd;
	}

	public void setSpIndCd(String spIndCd)
	{
		this.spIndCd = spIndCd;
	}
}
