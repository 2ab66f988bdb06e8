/*
 * Holds one record's values in plain fields with no behaviour: setters store arguments unchecked,
 * and getters return them. Most dates are Strings with no format enforced, while srvBeginDt and
 * srvEndDt are Timestamps shared by reference with callers. The numeric ids and sequence numbers
 * are long, and orgFein is an int, so an unset value reads as 0. Several fields with capitals at
 * the start (COAddrSeqNum, EFTSw) get bean property names that keep those capitals.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BI_PROVIDER_INFO: a property per column, named as the column in camel case.
 */
public class BiProviderInfoCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * With the id fixed at 1L, serialized forms stay readable after fields are added; changing a
	 * field's type does not keep that.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiProviderInfo";

	private String accNumIndSw;
	/**
	 * Accessors getCOAddrSeqNum and setCOAddrSeqNum give Introspector property "COAddrSeqNum",
	 * because the first two letters are both capitals. coToAddrSeqNum is a different field with
	 * its own property, "coToAddrSeqNum".
	 */
	private long COAddrSeqNum;
	/**
	 * Kept as text with no parsing, unlike srvBeginDt and srvEndDt, which are Timestamps.
	 * Comparing two such dates as strings orders them only if they share one fixed format.
	 */
	private String closureDt;
	private String closureRsnCd;
	private long coToAddrSeqNum;
	/**
	 * A String, not a char, so it is null until set and may hold more than one character;
	 * accNumIndSw is also a String.
	 */
	private String EFTSw;
	private String formattedProvNm;
	private String formattedProvPhysicalStAddr;
	private String formattedProvSrvStAddr;
	private String fuelTypeCd;
	/**
	 * The birth date is text, not a Timestamp. Any string is accepted, and no age or date
	 * arithmetic can use it without parsing first.
	 */
	private String indvDOB;
	private String indvFirstNm;
	private String indvLastNm;
	private String indvMidNm;
	private String indvPfxNm;
	private String indvSfxNm;
	private String licenseNum;
	private String mainMailCd;
	private String orgContactFirstNm;
	private String orgContactLastNm;
	private String orgContactMidNm;
	private String orgContactPfxNm;
	private String orgContactSfxNm;
	/**
	 * An int, so it holds at most 2,147,483,647. Any nine-digit number fits, for example
	 * 999,999,999, but a larger value passed as a long would need a cast that silently wraps. It
	 * drops leading zeros and reads 0 when unset.
	 */
	private int orgFein;
	/**
	 * Sequence numbers here are long and start at 0. Nothing ties paymentAddrSeqNum, COAddrSeqNum
	 * or coToAddrSeqNum to one another.
	 */
	private long paymentAddrSeqNum;
	private String phoneNum;
	private String physicalAddrAptNum;
	private String physicalAddrCity;
	private String physicalAddrCountryCd;
	private String physicalAddrCountyCd;
	private String physicalAddrDwellingTypeCd;
	private String physicalAddrLine;
	private String physicalAddrStDirCd;
	private String physicalAddrStNm;
	private String physicalAddrStNum;
	private String physicalAddrStNumFrac;
	private String physicalAddrStTypeCd;
	private String physicalAddrStateCd;
	private String physicalAddrSuppLine;
	private String physicalAddrZip4;
	private String physicalAddrZip5;
	/**
	 * Kept as text, while providerId is a long. A value such as "00123" keeps its zeros here but
	 * would become 123 in a long field.
	 */
	private String provIndvId;
	private long providerId;
	private long providerSrvSeqNum;
	/**
	 * Text with no format check. Introspector names the property "received4CDt" from
	 * getReceived4CDt.
	 */
	private String received4CDt;
	private String srvAddrAptNum;
	private String srvAddrCity;
	private String srvAddrCountryCd;
	private String srvAddrCountyCd;
	private String srvAddrDwellingTypeCd;
	private String srvAddrLine;
	private String srvAddrStDirCd;
	private String srvAddrStNm;
	private String srvAddrStNum;
	private String srvAddrStNumFrac;
	private String srvAddrStTypeCd;
	private String srvAddrStateCd;
	private String srvAddrSuppLine;
	private String srvAddrTypeCd;
	private String srvAddrZip4;
	private String srvAddrZip5;
	/**
	 * Both Timestamps are null until set. Nothing here checks that srvEndDt comes after
	 * srvBeginDt, so a caller relying on that order must check it itself.
	 */
	private Timestamp srvBeginDt;
	private Timestamp srvEndDt;
	private String srvOrgNm;
	private String srvStatusCd;
	private String srvTypeCd;

	/**
	 * Read-only property "TYPE" with no setter; every instance returns the same constant.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAccNumIndSw()
	{
		return accNumIndSw;
	}

	public void setAccNumIndSw(String accNumIndSw)
	{
		this.accNumIndSw = accNumIndSw;
	}

	/**
	 * Returns 0 when nothing was stored, which cannot be told apart from a stored sequence number
	 * of 0.
	 */
	public long getCOAddrSeqNum()
	{
		return COAddrSeqNum;
	}

	public void setCOAddrSeqNum(long COAddrSeqNum)
	{
		this.COAddrSeqNum = COAddrSeqNum;
	}

	public String getClosureDt()
	{
		return closureDt;
	}

	public void setClosureDt(String closureDt)
	{
		this.closureDt = closureDt;
	}

	public String getClosureRsnCd()
	{
		return closureRsnCd;
	}

	public void setClosureRsnCd(String closureRsnCd)
	{
		this.closureRsnCd = closureRsnCd;
	}

	public long getCoToAddrSeqNum()
	{
		return coToAddrSeqNum;
	}

	public void setCoToAddrSeqNum(long coToAddrSeqNum)
	{
		this.coToAddrSeqNum = coToAddrSeqNum;
	}

	/**
	 * Introspector keeps "EFTSw" as the property name, because "EF" is two capitals. Returns null
	 * until setEFTSw is called.
	 */
	public String getEFTSw()
	{
		return EFTSw;
	}

	public void setEFTSw(String EFTSw)
	{
		this.EFTSw = EFTSw;
	}

	public String getFormattedProvNm()
	{
		return formattedProvNm;
	}

	public void setFormattedProvNm(String formattedProvNm)
	{
		this.formattedProvNm = formattedProvNm;
	}

	public String getFormattedProvPhysicalStAddr()
	{
		return formattedProvPhysicalStAddr;
	}

	public void setFormattedProvPhysicalStAddr(String formattedProvPhysicalStAddr)
	{
		this.formattedProvPhysicalStAddr = formattedProvPhysicalStAddr;
	}

	public String getFormattedProvSrvStAddr()
	{
		return formattedProvSrvStAddr;
	}

	public void setFormattedProvSrvStAddr(String formattedProvSrvStAddr)
	{
		this.formattedProvSrvStAddr = formattedProvSrvStAddr;
	}

	public String getFuelTypeCd()
	{
		return fuelTypeCd;
	}

	public void setFuelTypeCd(String fuelTypeCd)
	{
		this.fuelTypeCd = fuelTypeCd;
	}

	/**
	 * Introspector lowers only the first letter here, giving property "indvDOB". It returns the
	 * stored text unparsed.
	 */
	public String getIndvDOB()
	{
		return indvDOB;
	}

	public void setIndvDOB(String indvDOB)
	{
		this.indvDOB = indvDOB;
	}

	public String getIndvFirstNm()
	{
		return indvFirstNm;
	}

	public void setIndvFirstNm(String indvFirstNm)
	{
		this.indvFirstNm = indvFirstNm;
	}

	public String getIndvLastNm()
	{
		return indvLastNm;
	}

	public void setIndvLastNm(String indvLastNm)
	{
		this.indvLastNm = indvLastNm;
	}

	public String getIndvMidNm()
	{
		return indvMidNm;
	}

	public void setIndvMidNm(String indvMidNm)
	{
		this.indvMidNm = indvMidNm;
	}

	public String getIndvPfxNm()
	{
		return indvPfxNm;
	}

	public void setIndvPfxNm(String indvPfxNm)
	{
		this.indvPfxNm = indvPfxNm;
	}

	public String getIndvSfxNm()
	{
		return indvSfxNm;
	}

	public void setIndvSfxNm(String indvSfxNm)
	{
		this.indvSfxNm = indvSfxNm;
	}

	public String getLicenseNum()
	{
		return licenseNum;
	}

	public void setLicenseNum(String licenseNum)
	{
		this.licenseNum = licenseNum;
	}

	public String getMainMailCd()
	{
		return mainMailCd;
	}

	public void setMainMailCd(String mainMailCd)
	{
		this.mainMailCd = mainMailCd;
	}

	public String getOrgContactFirstNm()
	{
		return orgContactFirstNm;
	}

	public void setOrgContactFirstNm(String orgContactFirstNm)
	{
		this.orgContactFirstNm = orgContactFirstNm;
	}

	public String getOrgContactLastNm()
	{
		return orgContactLastNm;
	}

	public void setOrgContactLastNm(String orgContactLastNm)
	{
		this.orgContactLastNm = orgContactLastNm;
	}

	public String getOrgContactMidNm()
	{
		return orgContactMidNm;
	}

	public void setOrgContactMidNm(String orgContactMidNm)
	{
		this.orgContactMidNm = orgContactMidNm;
	}

	public String getOrgContactPfxNm()
	{
		return orgContactPfxNm;
	}

	public void setOrgContactPfxNm(String orgContactPfxNm)
	{
		this.orgContactPfxNm = orgContactPfxNm;
	}

	public String getOrgContactSfxNm()
	{
		return orgContactSfxNm;
	}

	public void setOrgContactSfxNm(String orgContactSfxNm)
	{
		this.orgContactSfxNm = orgContactSfxNm;
	}

	/**
	 * Returns the int as stored, 0 when unset. Formatting back to a fixed digit count needs
	 * padding, e.g. 12345678 padded to 012345678.
	 */
	public int getOrgFein()
	{
		return orgFein;
	}

	/**
	 * Accepts any int, including negatives and 0, with no range check.
	 */
	public void setOrgFein(int orgFein)
	{
		this.orgFein = orgFein;
	}

	public long getPaymentAddrSeqNum()
	{
		return paymentAddrSeqNum;
	}

	public void setPaymentAddrSeqNum(long paymentAddrSeqNum)
	{
		this.paymentAddrSeqNum = paymentAddrSeqNum;
	}

	public String getPhoneNum()
	{
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum)
	{
		this.phoneNum = phoneNum;
	}

	public String getPhysicalAddrAptNum()
	{
		return physicalAddrAptNum;
	}

	public void setPhysicalAddrAptNum(String physicalAddrAptNum)
	{
		this.physicalAddrAptNum = physicalAddrAptNum;
	}

	public String getPhysicalAddrCity()
	{
		return physicalAddrCity;
	}

	public void setPhysicalAddrCity(String physicalAddrCity)
	{
		this.physicalAddrCity = physicalAddrCity;
	}

	public String getPhysicalAddrCountryCd()
	{
		return physicalAddrCountryCd;
	}

	public void setPhysicalAddrCountryCd(String physicalAddrCountryCd)
	{
		this.physicalAddrCountryCd = physicalAddrCountryCd;
	}

	public String getPhysicalAddrCountyCd()
	{
		return physicalAddrCountyCd;
	}

	public void setPhysicalAddrCountyCd(String physicalAddrCountyCd)
	{
		this.physicalAddrCountyCd = physicalAddrCountyCd;
	}

	public String getPhysicalAddrDwellingTypeCd()
	{
		return physicalAddrDwellingTypeCd;
	}

	public void setPhysicalAddrDwellingTypeCd(String physicalAddrDwellingTypeCd)
	{
		this.physicalAddrDwellingTypeCd = physicalAddrDwellingTypeCd;
	}

	public String getPhysicalAddrLine()
	{
		return physicalAddrLine;
	}

	public void setPhysicalAddrLine(String physicalAddrLine)
	{
		this.physicalAddrLine = physicalAddrLine;
	}

	public String getPhysicalAddrStDirCd()
	{
		return physicalAddrStDirCd;
	}

	public void setPhysicalAddrStDirCd(String physicalAddrStDirCd)
	{
		this.physicalAddrStDirCd = physicalAddrStDirCd;
	}

	public String getPhysicalAddrStNm()
	{
		return physicalAddrStNm;
	}

	public void setPhysicalAddrStNm(String physicalAddrStNm)
	{
		this.physicalAddrStNm = physicalAddrStNm;
	}

	public String getPhysicalAddrStNum()
	{
		return physicalAddrStNum;
	}

	public void setPhysicalAddrStNum(String physicalAddrStNum)
	{
		this.physicalAddrStNum = physicalAddrStNum;
	}

	public String getPhysicalAddrStNumFrac()
	{
		return physicalAddrStNumFrac;
	}

	public void setPhysicalAddrStNumFrac(String physicalAddrStNumFrac)
	{
		this.physicalAddrStNumFrac = physicalAddrStNumFrac;
	}

	public String getPhysicalAddrStTypeCd()
	{
		return physicalAddrStTypeCd;
	}

	public void setPhysicalAddrStTypeCd(String physicalAddrStTypeCd)
	{
		this.physicalAddrStTypeCd = physicalAddrStTypeCd;
	}

	public String getPhysicalAddrStateCd()
	{
		return physicalAddrStateCd;
	}

	public void setPhysicalAddrStateCd(String physicalAddrStateCd)
	{
		this.physicalAddrStateCd = physicalAddrStateCd;
	}

	public String getPhysicalAddrSuppLine()
	{
		return physicalAddrSuppLine;
	}

	public void setPhysicalAddrSuppLine(String physicalAddrSuppLine)
	{
		this.physicalAddrSuppLine = physicalAddrSuppLine;
	}

	public String getPhysicalAddrZip4()
	{
		return physicalAddrZip4;
	}

	public void setPhysicalAddrZip4(String physicalAddrZip4)
	{
		this.physicalAddrZip4 = physicalAddrZip4;
	}

	public String getPhysicalAddrZip5()
	{
		return physicalAddrZip5;
	}

	public void setPhysicalAddrZip5(String physicalAddrZip5)
	{
		this.physicalAddrZip5 = physicalAddrZip5;
	}

	public String getProvIndvId()
	{
		return provIndvId;
	}

	public void setProvIndvId(String provIndvId)
	{
		this.provIndvId = provIndvId;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public long getProviderSrvSeqNum()
	{
		return providerSrvSeqNum;
	}

	public void setProviderSrvSeqNum(long providerSrvSeqNum)
	{
		this.providerSrvSeqNum = providerSrvSeqNum;
	}

	public String getReceived4CDt()
	{
		return received4CDt;
	}

	public void setReceived4CDt(String received4CDt)
	{
		this.received4CDt = received4CDt;
	}

	public String getSrvAddrAptNum()
	{
		return srvAddrAptNum;
	}

	public void setSrvAddrAptNum(String srvAddrAptNum)
	{
		this.srvAddrAptNum = srvAddrAptNum;
	}

	public String getSrvAddrCity()
	{
		return srvAddrCity;
	}

	public void setSrvAddrCity(String srvAddrCity)
	{
		this.srvAddrCity = srvAddrCity;
	}

	public String getSrvAddrCountryCd()
	{
		return srvAddrCountryCd;
	}

	public void setSrvAddrCountryCd(String srvAddrCountryCd)
	{
		this.srvAddrCountryCd = srvAddrCountryCd;
	}

	public String getSrvAddrCountyCd()
	{
		return srvAddrCountyCd;
	}

	public void setSrvAddrCountyCd(String srvAddrCountyCd)
	{
		this.srvAddrCountyCd = srvAddrCountyCd;
	}

	public String getSrvAddrDwellingTypeCd()
	{
		return srvAddrDwellingTypeCd;
	}

	public void setSrvAddrDwellingTypeCd(String srvAddrDwellingTypeCd)
	{
		this.srvAddrDwellingTypeCd = srvAddrDwellingTypeCd;
	}

	public String getSrvAddrLine()
	{
		return srvAddrLine;
	}

	public void setSrvAddrLine(String srvAddrLine)
	{
		this.srvAddrLine = srvAddrLine;
	}

	public String getSrvAddrStDirCd()
	{
		return srvAddrStDirCd;
	}

	public void setSrvAddrStDirCd(String srvAddrStDirCd)
	{
		this.srvAddrStDirCd = srvAddrStDirCd;
	}

	public String getSrvAddrStNm()
	{
		return srvAddrStNm;
	}

	public void setSrvAddrStNm(String srvAddrStNm)
	{
		this.srvAddrStNm = srvAddrStNm;
	}

	public String getSrvAddrStNum()
	{
		return srvAddrStNum;
	}

	public void setSrvAddrStNum(String srvAddrStNum)
	{
		this.srvAddrStNum = srvAddrStNum;
	}

	public String getSrvAddrStNumFrac()
	{
		return srvAddrStNumFrac;
	}

	public void setSrvAddrStNumFrac(String srvAddrStNumFrac)
	{
		this.srvAddrStNumFrac = srvAddrStNumFrac;
	}

	public String getSrvAddrStTypeCd()
	{
		return srvAddrStTypeCd;
	}

	public void setSrvAddrStTypeCd(String srvAddrStTypeCd)
	{
		this.srvAddrStTypeCd = srvAddrStTypeCd;
	}

	public String getSrvAddrStateCd()
	{
		return srvAddrStateCd;
	}

	public void setSrvAddrStateCd(String srvAddrStateCd)
	{
		this.srvAddrStateCd = srvAddrStateCd;
	}

	public String getSrvAddrSuppLine()
	{
		return srvAddrSuppLine;
	}

	public void setSrvAddrSuppLine(String srvAddrSuppLine)
	{
		this.srvAddrSuppLine = srvAddrSuppLine;
	}

	public String getSrvAddrTypeCd()
	{
		return srvAddrTypeCd;
	}

	public void setSrvAddrTypeCd(String srvAddrTypeCd)
	{
		this.srvAddrTypeCd = srvAddrTypeCd;
	}

	public String getSrvAddrZip4()
	{
		return srvAddrZip4;
	}

	public void setSrvAddrZip4(String srvAddrZip4)
	{
		this.srvAddrZip4 = srvAddrZip4;
	}

	public String getSrvAddrZip5()
	{
		return srvAddrZip5;
	}

	public void setSrvAddrZip5(String srvAddrZip5)
	{
		this.srvAddrZip5 = srvAddrZip5;
	}

	/**
	 * Returns the stored Timestamp object, not a copy. Changing it through the result also changes
	 * this record's srvBeginDt.
	 */
	public Timestamp getSrvBeginDt()
	{
		return srvBeginDt;
	}

	public void setSrvBeginDt(Timestamp srvBeginDt)
	{
		this.srvBeginDt = srvBeginDt;
	}

	public Timestamp getSrvEndDt()
	{
		return srvEndDt;
	}

	/**
	 * Stores the reference as given, null included, with no comparison against srvBeginDt.
	 */
	public void setSrvEndDt(Timestamp srvEndDt)
	{
		this.srvEndDt = srvEndDt;
	}

	public String getSrvOrgNm()
	{
		return srvOrgNm;
	}

	public void setSrvOrgNm(String srvOrgNm)
	{
		this.srvOrgNm = srvOrgNm;
	}

	public String getSrvStatusCd()
	{
		return srvStatusCd;
	}

	public void setSrvStatusCd(String srvStatusCd)
	{
		this.srvStatusCd = srvStatusCd;
	}

	public String getSrvTypeCd()
	{
		return srvTypeCd;
	}

	/**
	 * Like every other setter in this class, it overwrites the field with no check, so only the
	 * last value set is kept.
	 */
	public void setSrvTypeCd(String srvTypeCd)
	{
		this.srvTypeCd = srvTypeCd;
	}
}
