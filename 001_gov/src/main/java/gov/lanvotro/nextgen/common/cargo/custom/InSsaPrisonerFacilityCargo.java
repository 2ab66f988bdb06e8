/*
 * Plain data holder whose fields are all Strings except facilitySeqNum, each reached through a
 * getter and setter that store and return it unchanged, plus getTYPE returning a fixed type
 * string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_SSA_PRISONER_FACILITY: a property per column, named as the column in camel case.
 */
public class InSsaPrisonerFacilityCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1L so serialized instances stay readable across builds as long as the value is not
	 * changed.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSsaPrisonerFacility";

	/**
	 * Address, name and contact fields are unvalidated Strings; a setter accepts null, empty or
	 * any length, and the getter returns exactly what was set.
	 */
	private String facilityAddr;
	private String facilityCareOfAddr;
	private String facilityCity;
	private String facilityContactName;
	/**
	 * Phone and fax numbers are Strings, so leading zeros and punctuation are kept as given.
	 */
	private String facilityFaxNum;
	private String facilityName;
	private String facilityPhoneNum;
	/**
	 * The only numeric field; as a primitive long it reads 0 until set. InSsaPrisonerMatchCargo
	 * has a field of the same name and type.
	 */
	private long facilitySeqNum;
	private String facilityStateCd;
	private String facilityTypeCd;
	/**
	 * The two zip fields are separate Strings; neither setter touches the other, so keeping them
	 * consistent is up to the caller.
	 */
	private String facilityZip5;
	private String facilityZipCode;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getFacilityAddr()
	{
		return facilityAddr;
	}

	public void setFacilityAddr(String facilityAddr)
	{
		this.facilityAddr = facilityAddr;
	}

	public String getFacilityCareOfAddr()
	{
		return facilityCareOfAddr;
	}

	public void setFacilityCareOfAddr(String facilityCareOfAddr)
	{
		this.facilityCareOfAddr = facilityCareOfAddr;
	}

	public String getFacilityCity()
	{
		return facilityCity;
	}

	public void setFacilityCity(String facilityCity)
	{
		this.facilityCity = facilityCity;
	}

	public String getFacilityContactName()
	{
		return facilityContactName;
	}

	public void setFacilityContactName(String facilityContactName)
	{
		this.facilityContactName = facilityContactName;
	}

	public String getFacilityFaxNum()
	{
		return facilityFaxNum;
	}

	public void setFacilityFaxNum(String facilityFaxNum)
	{
		this.facilityFaxNum = facilityFaxNum;
	}

	public String getFacilityName()
	{
		return facilityName;
	}

	public void setFacilityName(String facilityName)
	{
		this.facilityName = facilityName;
	}

	public String getFacilityPhoneNum()
	{
		return facilityPhoneNum;
	}

	public void setFacilityPhoneNum(String facilityPhoneNum)
	{
		this.facilityPhoneNum = facilityPhoneNum;
	}

	public long getFacilitySeqNum()
	{
		return facilitySeqNum;
	}

	public void setFacilitySeqNum(long facilitySeqNum)
	{
		this.facilitySeqNum = facilitySeqNum;
	}

	public String getFacilityStateCd()
	{
		return facilityStateCd;
	}

	public void setFacilityStateCd(String facilityStateCd)
	{
		this.facilityStateCd = facilityStateCd;
	}

	public String getFacilityTypeCd()
	{
		return facilityTypeCd;
	}

	public void setFacilityTypeCd(String facilityTypeCd)
	{
		this.facilityTypeCd = facilityTypeCd;
	}

	public String getFacilityZip5()
	{
		return facilityZip5;
	}

	public void setFacilityZip5(String facilityZip5)
	{
		this.facilityZip5 = facilityZip5;
	}

	public String getFacilityZipCode()
	{
		return facilityZipCode;
	}

	public void setFacilityZipCode(String facilityZipCode)
	{
		this.facilityZipCode = facilityZipCode;
	}
}
