/*
 * Carries one address-and-contact record: the addr fields, a phone number, a name held in five
 * parts from prefixName to sufixName, and indvId and pasarrNfAssessmentSeq linking it to an
 * individual and an assessment. The getters and setters only move values in and out, and no field
 * is derived from another. For example, addrLine is not built from addrStNum and addrStNm, so each
 * must be set on its own.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of DC_PASARR_ADDRESSES: a property per column, named as the column in camel case.
 */
public class DcPasarrAddressesCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returned unchanged by getTYPE for every instance. The string ends in DcPasarrAddresses
	 * without the Cargo suffix, so it does not equal DcPasarrAddressesCargo.class.getName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcPasarrAddresses";

	private String addrAptNum;
	private String addrCity;
	private String addrCountyCd;
	private String addrDwellingTypeCd;
	private String addrLine;
	private String addrStDirCd;
	private String addrStFrac;
	private String addrStNm;
	private String addrStNum;
	private String addrStTypeCd;
	private String addrStateCd;
	/**
	 * The zip parts are Strings, so leading zeros survive. A value such as "0123" stays "0123"
	 * here, whereas parsing it as a number would give 123.
	 */
	private String addrZip4;
	private String addrZip5;
	/**
	 * Held as text although it is used as a sequence number, so ordering by it compares character
	 * by character and "10" sorts before "9".
	 */
	private String addressesSeqNum;
	/**
	 * Kept as an unparsed String with no format enforced, so comparing two such values compares
	 * text, not points in time.
	 */
	private String expirationDt;
	private String firstName;
	/**
	 * A boxed Long, so it is null on a fresh instance, as is pasarrNfAssessmentSeq. Code that
	 * unboxes either into a long throws NullPointerException until the setter has run.
	 */
	private Long indvId;
	private String lastName;
	private String legalRepresentationCd;
	private String midName;
	private Long pasarrNfAssessmentSeq;
	private String phoneNum;
	private String prefixName;
	private String relationshipToClient;
	private String sufixName;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddrAptNum()
	{
		return addrAptNum;
	}

	/**
	 * Like the other setters here, this assigns the argument unchanged, with no trimming, length
	 * check or null check. Empty or whitespace-only strings are stored just as they are given.
	 */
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

	public String getAddrStDirCd()
	{
		return addrStDirCd;
	}

	public void setAddrStDirCd(String addrStDirCd)
	{
		this.addrStDirCd = addrStDirCd;
	}

	public String getAddrStFrac()
	{
		return addrStFrac;
	}

	public void setAddrStFrac(String addrStFrac)
	{
		this.addrStFrac = addrStFrac;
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

	public String getAddressesSeqNum()
	{
		return addressesSeqNum;
	}

	public void setAddressesSeqNum(String addressesSeqNum)
	{
		this.addressesSeqNum = addressesSeqNum;
	}

	public String getExpirationDt()
	{
		return expirationDt;
	}

	public void setExpirationDt(String expirationDt)
	{
		this.expirationDt = expirationDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getLegalRepresentationCd()
	{
		return legalRepresentationCd;
	}

	public void setLegalRepresentationCd(String legalRepresentationCd)
	{
		this.legalRepresentationCd = legalRepresentationCd;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public Long getPasarrNfAssessmentSeq()
	{
		return pasarrNfAssessmentSeq;
	}

	public void setPasarrNfAssessmentSeq(Long pasarrNfAssessmentSeq)
	{
		this.pasarrNfAssessmentSeq = pasarrNfAssessmentSeq;
	}

	public String getPhoneNum()
	{
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum)
	{
		this.phoneNum = phoneNum;
	}

	public String getPrefixName()
	{
		return prefixName;
	}

	public void setPrefixName(String prefixName)
	{
		this.prefixName = prefixName;
	}

	public String getRelationshipToClient()
	{
		return relationshipToClient;
	}

	public void setRelationshipToClient(String relationshipToClient)
	{
		this.relationshipToClient = relationshipToClient;
	}

	public String getSufixName()
	{
		return sufixName;
	}

	public void setSufixName(String sufixName)
	{
		this.sufixName = sufixName;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
