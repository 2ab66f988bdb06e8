/*
 * Carries one address, keyed by legalEntityId and a sequence number, as a mutable bean on
 * AuditType1Cargo. It holds address lines, county, type and ZIP parts. Setters store each argument
 * unchanged and getters return it, so no length, format or null checks happen here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of PM_LEGAL_ENTITY_ADDRESSES: a property per column, named as the column in camel case.
 */
public class PmLegalEntityAddressesCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmLegalEntityAddresses";

	private String addrCountyCd;
	private String addrLine;
	private String addrLine1;
	private String addrLine3;
	private String addrTypeCd;
	/**
	 * ZIP parts are text, so leading zeros survive: "02110" keeps five characters, where an int
	 * would become 2110.
	 */
	private String addrZip4;
	private String addrZip5;
	/**
	 * The effective date is text here, while PmProviderAddressesCargo holds the same name as a
	 * Timestamp, so moving values between the two needs parsing or formatting.
	 */
	private String effBeginDt;
	/**
	 * The sequence number is a String, so sorting by it is lexical: "10" orders before "9".
	 */
	private String legalEntityAddrSeqNum;
	/**
	 * An int caps the id at 2147483647. The same name is a Long in PmLegalEntityInfoCargo and a
	 * long in PmProviderAddressesCustomCargo.
	 */
	private int legalEntityId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrCountyCd()
	{
		return addrCountyCd;
	}

	public void setAddrCountyCd(String addrCountyCd)
	{
		this.addrCountyCd = addrCountyCd;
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

	public String getAddrLine3()
	{
		return addrLine3;
	}

	public void setAddrLine3(String addrLine3)
	{
		this.addrLine3 = addrLine3;
	}

	public String getAddrTypeCd()
	{
		return addrTypeCd;
	}

	public void setAddrTypeCd(String addrTypeCd)
	{
		this.addrTypeCd = addrTypeCd;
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

	public String getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(String effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getLegalEntityAddrSeqNum()
	{
		return legalEntityAddrSeqNum;
	}

	public void setLegalEntityAddrSeqNum(String legalEntityAddrSeqNum)
	{
		this.legalEntityAddrSeqNum = legalEntityAddrSeqNum;
	}

	public int getLegalEntityId()
	{
		return legalEntityId;
	}

	public void setLegalEntityId(int legalEntityId)
	{
		this.legalEntityId = legalEntityId;
	}
}
