/*
 * Holds one IN_INDV_EMP_SP_INSURANCE row for a long indvId: covOfferedJobInd, employeeStatus,
 * employerNm, and the esiCovStartDt and esiCovEndDt dates. Every accessor stores or returns its
 * field unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_INDV_EMP_SP_INSURANCE: a property per column, named as the column in camel case.
 */
public class InIndvEmpSpInsuranceCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InIndvEmpSpInsurance";

	/**
	 * covOfferedJobInd is text, not a boolean, so any value is kept.
	 */
	private String covOfferedJobInd;
	private String employeeStatus;
	private String employerNm;
	/**
	 * The start and end dates are both text, so an end before a start is not caught here.
	 * Comparing them as strings only follows date order when both share one fixed-width,
	 * year-first format.
	 */
	private String esiCovEndDt;
	private String esiCovStartDt;
	/**
	 * A primitive long that reads 0 when unset.
	 */
	private long indvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCovOfferedJobInd()
	{
		return covOfferedJobInd;
	}

	public void setCovOfferedJobInd(String covOfferedJobInd)
	{
		this.covOfferedJobInd = covOfferedJobInd;
	}

	public String getEmployeeStatus()
	{
		return employeeStatus;
	}

	public void setEmployeeStatus(String employeeStatus)
	{
		this.employeeStatus = employeeStatus;
	}

	public String getEmployerNm()
	{
		return employerNm;
	}

	public void setEmployerNm(String employerNm)
	{
		this.employerNm = employerNm;
	}

	public String getEsiCovEndDt()
	{
		return esiCovEndDt;
	}

	public void setEsiCovEndDt(String esiCovEndDt)
	{
		this.esiCovEndDt = esiCovEndDt;
	}

	public String getEsiCovStartDt()
	{
		return esiCovStartDt;
	}

	public void setEsiCovStartDt(String esiCovStartDt)
	{
		this.esiCovStartDt = esiCovStartDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}
}
