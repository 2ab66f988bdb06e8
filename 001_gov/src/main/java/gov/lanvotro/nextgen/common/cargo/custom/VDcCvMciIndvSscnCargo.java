/*
 * Holds one individual's identity details, including a date of birth, name parts, gender code and
 * two identifier fields, in mutable fields behind plain accessors. The date is a
 * java.sql.Timestamp and the ids are primitive longs. No accessor converts or checks what it
 * receives.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_DC_CV_MCI_INDV_SSCN: a property per column, named as the column in camel case.
 */
public class VDcCvMciIndvSscnCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcCvMciIndvSscn";

	/**
	 * The setter stores the caller's Timestamp reference itself, so mutating that object
	 * afterwards changes the value this cargo reports.
	 */
	private Timestamp dobDt;
	private String firstName;
	private String genderCd;
	private String lastName;
	private String midName;
	/**
	 * sscn is a String while ssn is a long, so both exist side by side and neither is derived from
	 * the other inside this class.
	 */
	private String sscn;
	/**
	 * As a long this number loses leading zeros: text such as 012345678, once parsed into this
	 * field, reads back as 12345678. An unset value reads as 0.
	 */
	private long ssn;
	private long t1IndvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(String genderCd)
	{
		this.genderCd = genderCd;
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

	public String getSscn()
	{
		return sscn;
	}

	public void setSscn(String sscn)
	{
		this.sscn = sscn;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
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
