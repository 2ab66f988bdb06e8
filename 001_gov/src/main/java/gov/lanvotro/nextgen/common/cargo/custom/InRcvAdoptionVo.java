/*
 * Carries an address (city, state code, two ZIP parts and residence county) as a plain
 * serializable bean with no framework base class, so unlike the cargo types it offers no getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class InRcvAdoptionVo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String addrCity;
	private String addrStateCd;
	/**
	 * Both ZIP parts are Strings, so leading zeros survive, and the setters do not check length or
	 * digits.
	 */
	private String addrZip4;
	private String addrZip5;
	private String residenceCounty;

	public String getAddrCity()
	{
		return addrCity;
	}

	public void setAddrCity(String addrCity)
	{
		this.addrCity = addrCity;
	}

	public String getAddrStateCd()
	{
		return addrStateCd;
	}

	public void setAddrStateCd(String addrStateCd)
	{
		this.addrStateCd = addrStateCd;
	}

	public String getAddrZip4()
	{
		return addrZip4;
	}

	public void setAddrZip4(String addrZip4)
	{
		this.addrZip4 = addrZip4;
	}

	public String getAddrZip5()
	{
		return addrZip5;
	}

	public void setAddrZip5(String addrZip5)
	{
		this.addrZip5 = addrZip5;
	}

	public String getResidenceCounty()
	{
		return residenceCounty;
	}

	public void setResidenceCounty(String residenceCounty)
	{
		this.residenceCounty = residenceCounty;
	}
}
