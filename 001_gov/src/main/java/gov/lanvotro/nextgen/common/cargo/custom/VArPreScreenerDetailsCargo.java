/*
 * Holds one view row in private fields behind getters and setters that store and return values as
 * given, with no checks. The String fields start null and t1IndvId starts at 0 until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_AR_PRE_SCREENER_DETAILS: a property per column, named as the column in camel case.
 */
public class VArPreScreenerDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VArPreScreenerDetails";

	/**
	 * dobDt is text rather than a date type, so its format is whatever the caller supplies.
	 */
	private String dobDt;
	private String dobVrfCd;
	private String firstName;
	private String lastName;
	private String midName;
	/**
	 * Held as a String, unlike the int ssn of VArApplicationIndvProgramCargo, so leading zeros and
	 * any separators are kept.
	 */
	private String ssn;
	private long t1IndvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(String dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getDobVrfCd()
	{
		return dobVrfCd;
	}

	public void setDobVrfCd(String dobVrfCd)
	{
		this.dobVrfCd = dobVrfCd;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String ssn)
	{
		this.ssn = ssn;
	}

	public long getT1IndvId()
	{
		return t1IndvId;
	}

	public void setT1IndvId(long t1IndvId)
	{
		this.t1IndvId = t1IndvId;
	}
}
