/*
 * Carries the parts of one address (city, lines, state and country codes, both ZIP pieces), a
 * ready-formatted address string, a start timestamp, a sequence number and a validity switch as
 * plain get/set properties. The formatted string is stored apart from the parts, so setting the
 * city leaves it unchanged, and callers keep the two in step themselves.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ADDRESS_DETAIL: a property per column, named as the column in camel case.
 */
public class AddressDetailCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this constant, which is not this class's own name because it lacks the Cargo
	 * suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.AddressDetail";

	private String addrCity;
	private String addrCountryCd;
	private String addrLine;
	private String addrLine1;
	private String addrStateCd;
	/**
	 * The ZIP pieces are Strings, so a code such as 02134 keeps its leading zero, which as an int
	 * would read back as 2134.
	 */
	private String addrZip4;
	private String addrZip5;
	/**
	 * The setter stores the caller's Timestamp object itself, and Timestamp is mutable, so a later
	 * setTime on that object changes this value too.
	 */
	private Timestamp effBeginDt;
	private String formattedAddress;
	private long sequenceNum;
	private char validAddrSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrCity()
	{
		return addrCity;
	}

	public void setAddrCity(String addrCity)
	{
		this.addrCity = addrCity;
	}

	public String getAddrCountryCd()
	{
		return addrCountryCd;
	}

	public void setAddrCountryCd(String addrCountryCd)
	{
		this.addrCountryCd = addrCountryCd;
	}

	public String getAddrLine()
	{
		return addrLine;
	}

	public void setAddrLine(String addrLine)
	{
		this.addrLine = addrLine;
	}

	public String getAddrLine1()
	{
		return addrLine1;
	}

	public void setAddrLine1(String addrLine1)
	{
		this.addrLine1 = addrLine1;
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

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getFormattedAddress()
	{
		return formattedAddress;
	}

	public void setFormattedAddress(String formattedAddress)
	{
		this.formattedAddress = formattedAddress;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public char getValidAddrSw()
	{
		return validAddrSw;
	}

	public void setValidAddrSw(char validAddrSw)
	{
		this.validAddrSw = validAddrSw;
	}
}
