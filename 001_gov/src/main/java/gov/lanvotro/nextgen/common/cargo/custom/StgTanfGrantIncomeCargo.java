/*
 * Holds one grant income row with a case number and effective begin and end dates, all kept as
 * Strings in a serializable bean.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of STG_TANF_GRANT_INCOME: a property per column, named as the column in camel case.
 */
public class StgTanfGrantIncomeCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.StgTanfGrantIncome";

	private String caseNum;
	/**
	 * The dates are text, so ordering them as strings matches date order only when every value
	 * uses one fixed-width format.
	 */
	private String effBeginDt;
	private String effEndDt;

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
}
