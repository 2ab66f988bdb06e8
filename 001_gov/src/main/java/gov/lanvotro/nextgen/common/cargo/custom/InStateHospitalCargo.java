/*
 * Plain data holder for name, address, date and identifier fields, each with a getter and setter
 * that store and return the value unchanged; getTYPE returns a fixed type string and rowid is
 * carried alongside the column values.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_STATE_HOSPITAL: a property per column, named as the column in camel case.
 */
public class InStateHospitalCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Kept at 1L so serialized copies stay readable after compatible changes such as adding a
	 * field.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InStateHospital";

	private String address;
	/**
	 * admitDate, birthDate and outDate are Timestamps: null until set, and returned as the same
	 * mutable object that was stored.
	 */
	private Timestamp admitDate;
	private String admitType;
	private Timestamp birthDate;
	private String censusContract;
	private String city;
	private String country;
	private String county;
	private String firstName;
	private String gender;
	private String keyData;
	private String lastName;
	/**
	 * middleInitial is a String here, not a char as in several other classes of this document, so
	 * it can be null or longer than one character.
	 */
	private String middleInitial;
	private Timestamp outDate;
	private String phone;
	/**
	 * Set and read only through setRowid and getRowid at the end of the class.
	 */
	private String rowid;
	/**
	 * sequenceNum is a String, so it compares as text: "10" sorts before "9".
	 */
	private String sequenceNum;
	/**
	 * Primitive long, reading 0 until set; parsing the text 012345678 into it leaves 12345678,
	 * without the leading zero.
	 */
	private long ssn;
	private String state;
	/**
	 * zip is a String, which keeps leading zeros that a number would drop.
	 */
	private String zip;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddress()
	{
		return address;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public Timestamp getAdmitDate()
	{
		return admitDate;
	}

	public void setAdmitDate(Timestamp admitDate)
	{
		this.admitDate = admitDate;
	}

	public String getAdmitType()
	{
		return admitType;
	}

	public void setAdmitType(String admitType)
	{
		this.admitType = admitType;
	}

	public Timestamp getBirthDate()
	{
		return birthDate;
	}

	public void setBirthDate(Timestamp birthDate)
	{
		this.birthDate = birthDate;
	}

	public String getCensusContract()
	{
		return censusContract;
	}

	public void setCensusContract(String censusContract)
	{
		this.censusContract = censusContract;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public String getCountry()
	{
		return country;
	}

	public void setCountry(String country)
	{
		this.country = country;
	}

	public String getCounty()
	{
		return county;
	}

	public void setCounty(String county)
	{
		this.county = county;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getGender()
	{
		return gender;
	}

	public void setGender(String gender)
	{
		this.gender = gender;
	}

	public String getKeyData()
	{
		return keyData;
	}

	public void setKeyData(String keyData)
	{
		this.keyData = keyData;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMiddleInitial()
	{
		return middleInitial;
	}

	public void setMiddleInitial(String middleInitial)
	{
		this.middleInitial = middleInitial;
	}

	public Timestamp getOutDate()
	{
		return outDate;
	}

	public void setOutDate(Timestamp outDate)
	{
		this.outDate = outDate;
	}

	public String getPhone()
	{
		return phone;
	}

	public void setPhone(String phone)
	{
		this.phone = phone;
	}

	public String getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(String sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public String getZip()
	{
		return zip;
	}

	public void setZip(String zip)
	{
		this.zip = zip;
	}

	/** The row's ROWID, the key by which a row of this table (which has no key column) is deleted. */
	public String getRowid()
	{
		return rowid;
	}

	/**
	 * No check is made here, so a null or empty value is stored as given.
	 */
	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}
}
