/*
 * Holds one row of the V_PT_EXPENDITURE view as three Strings, with setters and getters that store
 * and return values unchanged. Nothing checks the codes or the year text against any list or
 * format.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_PT_EXPENDITURE: a property per column, named as the column in camel case.
 */
public class VPtExpenditureCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VPtExpenditure";

	private String countyCd;
	private String fndgSourceCd;
	/**
	 * The fiscal year is a String here, while VPtAttendanceSearchCargo keeps fiscalYearDt as an
	 * int. Matching the two needs a conversion.
	 */
	private String fyDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public String getFndgSourceCd()
	{
		return fndgSourceCd;
	}

	public void setFndgSourceCd(String fndgSourceCd)
	{
		this.fndgSourceCd = fndgSourceCd;
	}

	public String getFyDt()
	{
		return fyDt;
	}

	public void setFyDt(String fyDt)
	{
		this.fyDt = fyDt;
	}
}
