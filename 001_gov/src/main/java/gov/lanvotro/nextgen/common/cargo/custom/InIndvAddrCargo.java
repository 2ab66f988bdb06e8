/*
 * Holds one IN_INDV_ADDR row: an address for a long indvId. The address is split into addressType,
 * two street lines, city, county code and name, state code and zip. Each getter returns exactly
 * what its setter stored, with no trimming, joining or lookup, and getTYPE returns a fixed string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_INDV_ADDR: a property per column, named as the column in camel case.
 */
public class InIndvAddrCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InIndvAddr";

	/**
	 * addressType is free text and is not checked against any list here.
	 */
	private String addressType;
	private String city;
	/**
	 * countyCd and countyNm are stored separately, and this class does not keep them consistent
	 * with each other.
	 */
	private String countyCd;
	private String countyNm;
	private long indvId;
	private String stateCd;
	private String streetNm1;
	/**
	 * The second street line is null when never set.
	 */
	private String streetNm2;
	/**
	 * zipCd is text, so any length or a ZIP+4 form is kept as given.
	 */
	private String zipCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddressType()
	{
		return addressType;
	}

	public void setAddressType(String addressType)
	{
		this.addressType = addressType;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public String getCountyNm()
	{
		return countyNm;
	}

	public void setCountyNm(String countyNm)
	{
		this.countyNm = countyNm;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getStateCd()
	{
		return stateCd;
	}

	public void setStateCd(String stateCd)
	{
		this.stateCd = stateCd;
	}

	public String getStreetNm1()
	{
		return streetNm1;
	}

	public void setStreetNm1(String streetNm1)
	{
		this.streetNm1 = streetNm1;
	}

	public String getStreetNm2()
	{
		return streetNm2;
	}

	public void setStreetNm2(String streetNm2)
	{
		this.streetNm2 = streetNm2;
	}

	public String getZipCd()
	{
		return zipCd;
	}

	public void setZipCd(String zipCd)
	{
		this.zipCd = zipCd;
	}
}
