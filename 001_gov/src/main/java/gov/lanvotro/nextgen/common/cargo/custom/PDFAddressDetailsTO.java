/*
 * Holds one address as eight String properties that callers fill and read, and can be written out
 * with Java serialization. No method checks, trims or formats anything: each setter keeps the
 * reference it is handed, each getter returns it as is, and a property that was never set reads as
 * null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class PDFAddressDetailsTO implements Serializable
{
	/**
	 * Fixed at 1, so adding or dropping fields does not change the stream version; reading an
	 * older stream leaves any field it lacks at null.
	 */
	private static final long serialVersionUID = 1L;

	private String addressType;
	private String city;
	private String countyCd;
	private String countyNm;
	private String stateCd;
	private String streetNm1;
	private String streetNm2;
	private String zipCd;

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
