/*
 * Plain data holder for name, birthDate, indvId and ssn fields, each stored and returned
 * unchanged, plus getTYPE returning a fixed string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_STATE_HOSPITAL_CUSTOM: a property per column, named as the column in camel case.
 */
public class InStateHospitalCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InStateHospitalCustom";

	/**
	 * birthDate is a String, not a Timestamp as in InStateHospitalCargo, so no date parsing
	 * happens here and any text is accepted.
	 */
	private String birthDate;
	private String firstName;
	/**
	 * indvId and ssn are ints: they read 0 until set and hold at most 2,147,483,647, which covers
	 * any value of up to nine digits.
	 */
	private int indvId;
	private String lastName;
	private int ssn;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBirthDate()
	{
		return birthDate;
	}

	public void setBirthDate(String birthDate)
	{
		this.birthDate = birthDate;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public int getIndvId()
	{
		return indvId;
	}

	public void setIndvId(int indvId)
	{
		this.indvId = indvId;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public int getSsn()
	{
		return ssn;
	}

	public void setSsn(int ssn)
	{
		this.ssn = ssn;
	}
}
