/*
 * Collects the criteria for matching a prisoner: facility id and name, an individual id, date of
 * birth, first and last name and an ssn, plus seven boolean flags and a retrieval switch. Each
 * field has a plain getter and setter; nothing here links a flag to a value or checks that a
 * flagged value was set. The int fields read 0 and the booleans false until set, so a 0 id cannot
 * be told apart from an unset one.
 */
package gov.lanvotro.nextgen.common.cargo.generated;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class PrisonerMatchCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * An int, so an unset id reads 0 rather than null.
	 */
	private int facilityId;
	private String facilityName;
	private int indvId;
	/**
	 * Date of birth kept as text with no format fixed here.
	 */
	private String prisonerDateOfBirth;
	private String prisonerFirstName;
	private String prisonerLastName;
	/**
	 * Flags are separate booleans, false until set; turning one on changes no value field.
	 */
	private boolean prisoner_dob_flag;
	private boolean prisoner_fid_flag;
	private boolean prisoner_fn_flag;
	private boolean prisoner_ftn_flag;
	private boolean prisoner_indvId_flag;
	private boolean prisoner_ln_flag;
	private boolean prisoner_ssn_flag;
	/**
	 * Another independent boolean switch, false until set.
	 */
	private boolean retrieveAllDHS48aNotReturned;
	/**
	 * Held as an int, so an unset value reads 0.
	 */
	private int ssn;

	public int getFacilityId()
	{
		return facilityId;
	}

	public void setFacilityId(int facilityId)
	{
		this.facilityId = facilityId;
	}

	public String getFacilityName()
	{
		return facilityName;
	}

	public void setFacilityName(String facilityName)
	{
		this.facilityName = facilityName;
	}

	/**
	 * Returns 0 when no id was set.
	 */
	public int getIndvId()
	{
		return indvId;
	}

	public void setIndvId(int indvId)
	{
		this.indvId = indvId;
	}

	public String getPrisonerDateOfBirth()
	{
		return prisonerDateOfBirth;
	}

	public void setPrisonerDateOfBirth(String prisonerDateOfBirth)
	{
		this.prisonerDateOfBirth = prisonerDateOfBirth;
	}

	public String getPrisonerFirstName()
	{
		return prisonerFirstName;
	}

	public void setPrisonerFirstName(String prisonerFirstName)
	{
		this.prisonerFirstName = prisonerFirstName;
	}

	public String getPrisonerLastName()
	{
		return prisonerLastName;
	}

	public void setPrisonerLastName(String prisonerLastName)
	{
		this.prisonerLastName = prisonerLastName;
	}

	public boolean isPrisoner_dob_flag()
	{
		return prisoner_dob_flag;
	}

	public void setPrisoner_dob_flag(boolean prisoner_dob_flag)
	{
		this.prisoner_dob_flag = prisoner_dob_flag;
	}

	public boolean isPrisoner_fid_flag()
	{
		return prisoner_fid_flag;
	}

	public void setPrisoner_fid_flag(boolean prisoner_fid_flag)
	{
		this.prisoner_fid_flag = prisoner_fid_flag;
	}

	public boolean isPrisoner_fn_flag()
	{
		return prisoner_fn_flag;
	}

	public void setPrisoner_fn_flag(boolean prisoner_fn_flag)
	{
		this.prisoner_fn_flag = prisoner_fn_flag;
	}

	public boolean isPrisoner_ftn_flag()
	{
		return prisoner_ftn_flag;
	}

	public void setPrisoner_ftn_flag(boolean prisoner_ftn_flag)
	{
		this.prisoner_ftn_flag = prisoner_ftn_flag;
	}

	public boolean isPrisoner_indvId_flag()
	{
		return prisoner_indvId_flag;
	}

	public void setPrisoner_indvId_flag(boolean prisoner_indvId_flag)
	{
		this.prisoner_indvId_flag = prisoner_indvId_flag;
	}

	public boolean isPrisoner_ln_flag()
	{
		return prisoner_ln_flag;
	}

	public void setPrisoner_ln_flag(boolean prisoner_ln_flag)
	{
		this.prisoner_ln_flag = prisoner_ln_flag;
	}

	public boolean isPrisoner_ssn_flag()
	{
		return prisoner_ssn_flag;
	}

	public void setPrisoner_ssn_flag(boolean prisoner_ssn_flag)
	{
		this.prisoner_ssn_flag = prisoner_ssn_flag;
	}

	public boolean isRetrieveAllDHS48aNotReturned()
	{
		return retrieveAllDHS48aNotReturned;
	}

	public void setRetrieveAllDHS48aNotReturned(boolean retrieveAllDHS48aNotReturned)
	{
		this.retrieveAllDHS48aNotReturned = retrieveAllDHS48aNotReturned;
	}

	public int getSsn()
	{
		return ssn;
	}

	/**
	 * Stores the int as given; no range check is made.
	 */
	public void setSsn(int ssn)
	{
		this.ssn = ssn;
	}
}
