/*
 * Holds five text values, an offer indicator, employee status, employer name and two coverage
 * dates, so they can be passed around or serialized as one object. Nothing is computed, and each
 * getter returns exactly what its setter last stored, or null before any set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class PDFIncomeEmployerSponsoredInsuranceInfoTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String covOfferedJobInd;
	private String employeeStatus;
	private String employerNm;
	/**
	 * Both coverage dates are plain strings, so no date format or start-before-end check happens
	 * here.
	 */
	private String esiCovEndDt;
	private String esiCovStartDt;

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
}
