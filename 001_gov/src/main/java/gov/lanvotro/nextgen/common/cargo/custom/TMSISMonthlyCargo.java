/*
 * Carries one TMSIS_MONTHLY row as two eligibility dates held as Strings, with a fixed type name
 * from getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of TMSIS_MONTHLY: a property per column, named as the column in camel case.
 */
public class TMSISMonthlyCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.TMSISMonthly";

	/**
	 * The dates are plain Strings, so no date format is enforced and nothing here compares the
	 * begin date with the end date; both are null until set.
	 */
	private String eligEffBeginDt;
	private String eligEffEndDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEligEffBeginDt()
	{
		return eligEffBeginDt;
	}

	public void setEligEffBeginDt(String eligEffBeginDt)
	{
		this.eligEffBeginDt = eligEffBeginDt;
	}

	public String getEligEffEndDt()
	{
		return eligEffEndDt;
	}

	public void setEligEffEndDt(String eligEffEndDt)
	{
		this.eligEffEndDt = eligEffEndDt;
	}
}
