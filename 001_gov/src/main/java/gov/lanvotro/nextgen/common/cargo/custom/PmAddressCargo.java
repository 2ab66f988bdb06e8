/*
 * Holds one address record: a street split into number, fraction, direction, name and type codes,
 * free-form lines, city, state, county, country and zip fields, plus contact details, provider
 * identifiers, an effective date range and three one-character switches. Every accessor only
 * stores or returns its field, and no part is derived from another, so the split parts and the
 * line fields can hold different addresses at once. Unset object fields read as null and unset
 * char fields as the character with code 0.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of PM_ADDRESS: a property per column, named as the column in camel case.
 */
public class PmAddressCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * The fixed serialVersionUID keeps Java from rejecting older serialized copies just because
	 * fields were added or removed; fields missing from such a copy come back as null, 0 or the
	 * code-0 char.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this constant, the package plus the class name without its Cargo suffix, the
	 * same for every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmAddress";

	private String addrAptNum;
	private String addrCareOfLine;
	private String addrCity;
	private String addrCountryCd;
	private String addrCountyCd;
	private String addrDwellingTypeCd;
	private String addrFormat;
	/**
	 * addrLine sits apart from addrLine1 to addrLine3, and none of the four is built from the
	 * street-part fields, so a caller that writes only the parts leaves the lines null.
	 */
	private String addrLine;
	private String addrLine1;
	private String addrLine2;
	private String addrLine3;
	private String addrMilitaryPoCd;
	private String addrPostDirCd;
	private String addrSourceType;
	private String addrStDirCd;
	private String addrStNm;
	private String addrStNum;
	/**
	 * The fractional house number is its own string, so a value such as 1/2 is kept next to
	 * addrStNum rather than in it.
	 */
	private String addrStNumFrac;
	private String addrStTypeCd;
	private String addrStateCd;
	/**
	 * The military state and post-office codes live in their own fields next to addrStateCd; no
	 * rule here picks one over the other.
	 */
	private String addrStateMilitaryCd;
	private String addrTypeCd;
	private String addrVrfCd;
	/**
	 * addrZip5 and addrZip4 are separate strings; text keeps leading zeros, and a full zip must be
	 * joined by the reader.
	 */
	private String addrZip4;
	private String addrZip5;
	/**
	 * addressId and dclProviderId are text while vendorProviderId is an Integer, so these
	 * identifiers need different handling when compared or copied.
	 */
	private String addressId;
	private String contactPerson;
	private String dclProviderId;
	/**
	 * The effective range uses Timestamps, which are mutable; the getters hand back the stored
	 * objects, so changing a returned value changes this record. No check keeps the end after the
	 * begin.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String email;
	private String licenseNum;
	private String phoneNum;
	/**
	 * These three switches are primitive chars, so they cannot be null; an unset one holds the
	 * character with code 0, which a reader expecting a letter must handle.
	 */
	private char prefAddrSendPayment;
	private char prefAddrSendRemittance;
	private char recvPayUsMail;
	/**
	 * A boxed Integer, so it may be null; assigning a null value to an int variable throws
	 * NullPointerException on unboxing.
	 */
	private Integer vendorProviderId;
	private String vendorProviderType;
	/**
	 * verfReceivedDt is a string, unlike the Timestamp effective dates, so it is not parsed or
	 * compared with them.
	 */
	private String verfReceivedDt;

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

	public String getAddrCareOfLine()
	{
		return addrCareOfLine;
	}

	public void setAddrCareOfLine(String addrCareOfLine)
	{
		this.addrCareOfLine = addrCareOfLine;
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

	public String getAddrFormat()
	{
		return addrFormat;
	}

	public void setAddrFormat(String addrFormat)
	{
		this.addrFormat = addrFormat;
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

	public String getAddrLine2()
	{
		return addrLine2;
	}

	public void setAddrLine2(String addrLine2)
	{
		this.addrLine2 = addrLine2;
	}

	public String getAddrLine3()
	{
		return addrLine3;
	}

	public void setAddrLine3(String addrLine3)
	{
		this.addrLine3 = addrLine3;
	}

	public String getAddrMilitaryPoCd()
	{
		return addrMilitaryPoCd;
	}

	public void setAddrMilitaryPoCd(String addrMilitaryPoCd)
	{
		this.addrMilitaryPoCd = addrMilitaryPoCd;
	}

	public String getAddrPostDirCd()
	{
		return addrPostDirCd;
	}

	public void setAddrPostDirCd(String addrPostDirCd)
	{
		this.addrPostDirCd = addrPostDirCd;
	}

	public String getAddrSourceType()
	{
		return addrSourceType;
	}

	public void setAddrSourceType(String addrSourceType)
	{
		this.addrSourceType = addrSourceType;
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

	public String getAddrStateMilitaryCd()
	{
		return addrStateMilitaryCd;
	}

	public void setAddrStateMilitaryCd(String addrStateMilitaryCd)
	{
		this.addrStateMilitaryCd = addrStateMilitaryCd;
	}

	public String getAddrTypeCd()
	{
		return addrTypeCd;
	}

	public void setAddrTypeCd(String addrTypeCd)
	{
		this.addrTypeCd = addrTypeCd;
	}

	public String getAddrVrfCd()
	{
		return addrVrfCd;
	}

	public void setAddrVrfCd(String addrVrfCd)
	{
		this.addrVrfCd = addrVrfCd;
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

	public String getAddressId()
	{
		return addressId;
	}

	public void setAddressId(String addressId)
	{
		this.addressId = addressId;
	}

	public String getContactPerson()
	{
		return contactPerson;
	}

	public void setContactPerson(String contactPerson)
	{
		this.contactPerson = contactPerson;
	}

	public String getDclProviderId()
	{
		return dclProviderId;
	}

	public void setDclProviderId(String dclProviderId)
	{
		this.dclProviderId = dclProviderId;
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

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	public String getLicenseNum()
	{
		return licenseNum;
	}

	public void setLicenseNum(String licenseNum)
	{
		this.licenseNum = licenseNum;
	}

	public String getPhoneNum()
	{
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum)
	{
		this.phoneNum = phoneNum;
	}

	public char getPrefAddrSendPayment()
	{
		return prefAddrSendPayment;
	}

	public void setPrefAddrSendPayment(char prefAddrSendPayment)
	{
		this.prefAddrSendPayment = prefAddrSendPayment;
	}

	public char getPrefAddrSendRemittance()
	{
		return prefAddrSendRemittance;
	}

	public void setPrefAddrSendRemittance(char prefAddrSendRemittance)
	{
		this.prefAddrSendRemittance = prefAddrSendRemittance;
	}

	public char getRecvPayUsMail()
	{
		return recvPayUsMail;
	}

	public void setRecvPayUsMail(char recvPayUsMail)
	{
		this.recvPayUsMail = recvPayUsMail;
	}

	public Integer getVendorProviderId()
	{
		return vendorProviderId;
	}

	public void setVendorProviderId(Integer vendorProviderId)
	{
		this.vendorProviderId = vendorProviderId;
	}

	public String getVendorProviderType()
	{
		return vendorProviderType;
	}

	public void setVendorProviderType(String vendorProviderType)
	{
		this.vendorProviderType = vendorProviderType;
	}

	public String getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(String verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}
}
