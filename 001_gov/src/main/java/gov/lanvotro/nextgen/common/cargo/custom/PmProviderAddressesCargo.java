/*
 * Carries one provider address as a mutable AuditType1Cargo bean. It holds street parts, free-form
 * lines, city, county, state, country and ZIP parts, a dwelling and address type, an audit user
 * id, an effective date range, and the provider id with a sequence number. Every setter stores its
 * argument unchanged and every getter returns it, so formatting, required fields and date ordering
 * are left to callers.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of PM_PROVIDER_ADDRESSES: a property per column, named as the column in camel case.
 */
public class PmProviderAddressesCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddresses";

	/**
	 * The apartment number is text, so values such as "4B" fit.
	 */
	private String addrAptNum;
	private String addrCity;
	private String addrCountyCd;
	private String addrDwellingTypeCd;
	/**
	 * addrLine sits alongside the separate street parts below. The bean does not build one from
	 * the other, so the two can disagree when set independently.
	 */
	private String addrLine;
	private String addrLine1;
	private String addrLine3;
	private String addrStDirCd;
	private String addrStNm;
	private String addrStNum;
	/**
	 * The fraction part is text, such as "1/2", kept apart from addrStNum.
	 */
	private String addrStNumFrac;
	private String addrStTypeCd;
	private String addrStateCd;
	private String addrSuppLine;
	private String addrTypeCd;
	/**
	 * ZIP parts as text keep leading zeros, so "02110" keeps all five characters.
	 */
	private String addrZip4;
	private String addrZip5;
	private String auditUserId;
	/**
	 * Timestamps here, while PmLegalEntityAddressesCargo keeps effBeginDt as a String. Setters
	 * store the caller's mutable object, not a copy.
	 */
	private Timestamp effBeginDt;
	/**
	 * Nothing checks that this end date falls after effBeginDt, and a null end date stays null.
	 */
	private Timestamp effEndDt;
	/**
	 * Primitive long, so an unset sequence number reads 0. PmLegalEntityAddressesCargo keeps its
	 * sequence number as a String.
	 */
	private long providerAddrSeqNum;
	/**
	 * The country code carries a provider prefix unlike the addr-prefixed fields, so its accessors
	 * are getProviderCountryCd and setProviderCountryCd.
	 */
	private String providerCountryCd;
	/**
	 * A primitive long matching providerId in PmIpvCargo and PmProviderCdcTrainingCargo, so values
	 * copy across without conversion.
	 */
	private long providerId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrAptNum()
	{
		return addrAptNum;
	}

	public void setAddrAptNum(String addrAptNum)
	{
		this.addrAptNum = addrAptNum;
	}

	public String getAddrCity()
	{
		return addrCity;
	}

	public void setAddrCity(String addrCity)
	{
		this.addrCity = addrCity;
	}

	public String getAddrCountyCd()
	{
		return addrCountyCd;
	}

	public void setAddrCountyCd(String addrCountyCd)
	{
		this.addrCountyCd = addrCountyCd;
	}

	public String getAddrDwellingTypeCd()
	{
		return addrDwellingTypeCd;
	}

	public void setAddrDwellingTypeCd(String addrDwellingTypeCd)
	{
		this.addrDwellingTypeCd = addrDwellingTypeCd;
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

	public String getAddrStDirCd()
	{
		return addrStDirCd;
	}

	public void setAddrStDirCd(String addrStDirCd)
	{
		this.addrStDirCd = addrStDirCd;
	}

	public String getAddrStNm()
	{
		return addrStNm;
	}

	public void setAddrStNm(String addrStNm)
	{
		this.addrStNm = addrStNm;
	}

	public String getAddrStNum()
	{
		return addrStNum;
	}

	public void setAddrStNum(String addrStNum)
	{
		this.addrStNum = addrStNum;
	}

	public String getAddrStNumFrac()
	{
		return addrStNumFrac;
	}

	public void setAddrStNumFrac(String addrStNumFrac)
	{
		this.addrStNumFrac = addrStNumFrac;
	}

	public String getAddrStTypeCd()
	{
		return addrStTypeCd;
	}

	public void setAddrStTypeCd(String addrStTypeCd)
	{
		this.addrStTypeCd = addrStTypeCd;
	}

	public String getAddrStateCd()
	{
		return addrStateCd;
	}

	public void setAddrStateCd(String addrStateCd)
	{
		this.addrStateCd = addrStateCd;
	}

	public String getAddrSuppLine()
	{
		return addrSuppLine;
	}

	public void setAddrSuppLine(String addrSuppLine)
	{
		this.addrSuppLine = addrSuppLine;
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

	public String getAuditUserId()
	{
		return auditUserId;
	}

	public void setAuditUserId(String auditUserId)
	{
		this.auditUserId = auditUserId;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public long getProviderAddrSeqNum()
	{
		return providerAddrSeqNum;
	}

	public void setProviderAddrSeqNum(long providerAddrSeqNum)
	{
		this.providerAddrSeqNum = providerAddrSeqNum;
	}

	public String getProviderCountryCd()
	{
		return providerCountryCd;
	}

	public void setProviderCountryCd(String providerCountryCd)
	{
		this.providerCountryCd = providerCountryCd;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}
}
