/*
 * Holds one lien record as plain properties. Each setter stores its argument unchanged and each
 * getter returns it, with no validation, conversion or cross-field rules, so the calls may come in
 * any order. The class is Serializable and reports a fixed type name through getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of IN_NDVERIFY_MV_LIEN: a property per column, named as the column in camel case.
 */
public class InNdverifyMvLienCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * This is the package and class name without the Cargo suffix, and getTYPE returns this same
	 * constant for every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InNdverifyMvLien";

	private String address;
	private String city;
	private String description;
	/**
	 * This is the only numeric field and it is a primitive, so an unset sequence number reads as 0
	 * rather than null, and a stored 0 cannot be told apart from unset.
	 */
	private long mvSeqNum;
	private String recordType;
	private String state;
	private String telephone;
	private String zipcode;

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

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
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

	public String getTelephone()
	{
		return telephone;
	}

	public void setTelephone(String telephone)
	{
		this.telephone = telephone;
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
