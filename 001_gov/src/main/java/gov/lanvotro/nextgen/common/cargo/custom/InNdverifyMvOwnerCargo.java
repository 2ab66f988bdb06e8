/*
 * Holds one owner record as plain properties copied in and out unchanged. Setters store their
 * arguments and getters return them, with no checks, trimming or defaults beyond Java's own, so
 * the calls may come in any order.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of IN_NDVERIFY_MV_OWNER: a property per column, named as the column in camel case.
 */
public class InNdverifyMvOwnerCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1, so Java serialization still accepts streams written before fields were added or
	 * removed, and any missing fields then take their default values.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InNdverifyMvOwner";

	private String address;
	private String city;
	private String driversId;
	private String firstName;
	private String lastName;
	private String midName;
	/**
	 * This is the only numeric field; as a primitive long it starts at 0, while every String field
	 * here starts at null.
	 */
	private long mvSeqNum;
	private String recordType;
	private String state;
	private String zipcode;

	/**
	 * Returns the constant type name, which is this class's package and name with the Cargo suffix
	 * dropped.
	 */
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

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public String getDriversId()
	{
		return driversId;
	}

	public void setDriversId(String driversId)
	{
		this.driversId = driversId;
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

	public long getMvSeqNum()
	{
		return mvSeqNum;
	}

	public void setMvSeqNum(long mvSeqNum)
	{
		this.mvSeqNum = mvSeqNum;
	}

	public String getRecordType()
	{
		return recordType;
	}

	public void setRecordType(String recordType)
	{
		this.recordType = recordType;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public String getZipcode()
	{
		return zipcode;
	}

	public void setZipcode(String zipcode)
	{
		this.zipcode = zipcode;
	}
}
