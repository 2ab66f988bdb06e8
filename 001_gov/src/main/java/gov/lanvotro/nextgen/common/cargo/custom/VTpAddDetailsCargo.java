/*
 * Carries one row's address lines, city, state, country and postal parts together with third-party
 * identifiers, each field set and read through a matching accessor pair. Nothing here validates,
 * trims or combines the fields, and no method joins them into a single address. getTYPE returns
 * the same constant string for every instance.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_TP_ADD_DETAILS: a property per column, named as the column in camel case.
 */
public class VTpAddDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VTpAddDetails";

	private String addrLine1;
	private String addrLine2;
	private String city;
	private String countryCd;
	private String name;
	/**
	 * Boxed Long, so null can stand for a missing value; reading it into a primitive long while it
	 * is null throws NullPointerException on unboxing.
	 */
	private Long sequenceNum;
	private String stateCd;
	/**
	 * Free text; no set of allowed values is enforced here.
	 */
	private String status;
	/**
	 * Held as text rather than a number, so comparing two ids is a string comparison.
	 */
	private String thirdPartyId;
	private String thirdPartyType;
	/**
	 * Postal parts are Strings, so leading zeros survive: "01234" stays five characters, where an
	 * int would hold 1234.
	 */
	private String zipCode4;
	private String zipCode5;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrLine1()
	{
		return addrLine1;
	}

	public void setAddrLine1(String addrLine1)
	{
		this.addrLine1 = addrLine1;
	}

	public String getAddrLine2()
	{
		return addrLine2;
	}

	public void setAddrLine2(String addrLine2)
	{
		this.addrLine2 = addrLine2;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public String getCountryCd()
	{
		return countryCd;
	}

	public void setCountryCd(String countryCd)
	{
		this.countryCd = countryCd;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public Long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(Long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public String getStateCd()
	{
		return stateCd;
	}

	public void setStateCd(String stateCd)
	{
		this.stateCd = stateCd;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public String getThirdPartyId()
	{
		return thirdPartyId;
	}

	public void setThirdPartyId(String thirdPartyId)
	{
		this.thirdPartyId = thirdPartyId;
	}

	public String getThirdPartyType()
	{
		return thirdPartyType;
	}

	public void setThirdPartyType(String thirdPartyType)
	{
		this.thirdPartyType = thirdPartyType;
	}

	public String getZipCode4()
	{
		return zipCode4;
	}

	public void setZipCode4(String zipCode4)
	{
		this.zipCode4 = zipCode4;
	}

	public String getZipCode5()
	{
		return zipCode5;
	}

	public void setZipCode5(String zipCode5)
	{
		this.zipCode5 = zipCode5;
	}
}
