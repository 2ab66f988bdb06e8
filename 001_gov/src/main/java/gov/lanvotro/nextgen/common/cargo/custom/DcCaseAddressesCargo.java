package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.common.util.IAddress;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType2Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_CASE_ADDRESSES: a property per column, named as the column in camel case.
 */
public class DcCaseAddressesCargo extends AbstractType2Cargo implements Serializable, IAddress
{
	/**
	 * Pinned at 1, so Java serialization treats every build of this class as compatible: a stream
	 * written before a field was added still reads, leaving that field at its default, and a value
	 * for a field since removed is skipped.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Not the class's own name: getClass().getName() ends in DcCaseAddressesCargo while this
	 * string ends in DcCaseAddresses, so code must not compare one with the other.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddresses";

	private long accessSeqNum;
	private String addrAptNum;
	private String addrCareOfLine;
	private String addrCity;
	private String addrCountryCd;
	private String addrCountyCd;
	private String addrDrivingInst;
	private String addrDwellingTypeCd;
	private String addrFormat;
	/**
	 * addrLine, addrLine1 and addrLine2 are three independent fields; setting addrLine1 or
	 * addrLine2 leaves addrLine as it was, and nothing here joins them.
	 */
	private String addrLine;
	private String addrLine1;
	private String addrLine2;
	private char addrLivingRes;
	private String addrMilitaryPoCd;
	private String addrPostDirCd;
	private String addrSourceType;
	private String addrStDirCd;
	private String addrStNm;
	private String addrStNum;
	private String addrStNumFrac;
	private String addrStTypeCd;
	private String addrStateCd;
	private String addrStateMilitaryCd;
	private String addrTypeCd;
	private String addrVrfCd;
	/**
	 * Both zip parts are Strings, so leading zeros survive: "01234" stays five characters, where
	 * an int would hold 1234.
	 */
	private String addrZip4;
	private String addrZip5;
	private char addressResSw;
	/**
	 * caseAddrSeqNum and caseNum are primitive longs, so a cargo never filled reports 0 for each,
	 * and an unset key cannot be told from a real 0.
	 */
	private long caseAddrSeqNum;
	private long caseNum;
	/**
	 * A boxed Long, unlike the primitive sequence numbers above, so it can be null; that is its
	 * value until setDataUpdatedSeqNum is called.
	 */
	private Long dataUpdatedSeqNum;
	private String directionToHome;
	private char householdHomelessSw;
	private String id;
	private char lostContactSw;
	/**
	 * Stored as free text with no format check, so separators and spaces stay exactly as given.
	 */
	private String phoneNum;
	private char residenceIndianSw;
	private char residenceResvSw;
	private String ssDisplayMessage;
	private char timelySw;
	/**
	 * A String rather than a char like the other switches here, so it may be null and must be
	 * compared with equals, not ==.
	 */
	private String validMailAddrSw;
	/**
	 * A mutable Timestamp held by reference: the getter returns this same object and the setter
	 * keeps the caller's, so a later setTime on either side changes this cargo.
	 */
	private Timestamp verfReceivedDt;
	private char voidSw;
	/** Reservation of the address's zip code; not a column. */
	private String reservation;

	/**
	 * This class defines no setTYPE, and bean introspection names the property TYPE, because a
	 * name whose first two letters are upper case keeps its case.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public long getAccessSeqNum()
	{
		return accessSeqNum;
	}

	public void setAccessSeqNum(long accessSeqNum)
	{
		this.accessSeqNum = accessSeqNum;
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

	public String getAddrDrivingInst()
	{
		return addrDrivingInst;
	}

	public void setAddrDrivingInst(String addrDrivingInst)
	{
		this.addrDrivingInst = addrDrivingInst;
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

	public char getAddrLivingRes()
	{
		return addrLivingRes;
	}

	public void setAddrLivingRes(char addrLivingRes)
	{
		this.addrLivingRes = addrLivingRes;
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

	public char getAddressResSw()
	{
		return addressResSw;
	}

	public void setAddressResSw(char addressResSw)
	{
		this.addressResSw = addressResSw;
	}

	public long getCaseAddrSeqNum()
	{
		return caseAddrSeqNum;
	}

	public void setCaseAddrSeqNum(long caseAddrSeqNum)
	{
		this.caseAddrSeqNum = caseAddrSeqNum;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Long getDataUpdatedSeqNum()
	{
		// May return null; assigning the result straight to a long, as in long n =
		// cargo.getDataUpdatedSeqNum(), throws NullPointerException when the field is unset.
		return dataUpdatedSeqNum;
	}

	public void setDataUpdatedSeqNum(Long dataUpdatedSeqNum)
	{
		this.dataUpdatedSeqNum = dataUpdatedSeqNum;
	}

	public String getDirectionToHome()
	{
		return directionToHome;
	}

	public void setDirectionToHome(String directionToHome)
	{
		this.directionToHome = directionToHome;
	}

	public char getHouseholdHomelessSw()
	{
		return householdHomelessSw;
	}

	public void setHouseholdHomelessSw(char householdHomelessSw)
	{
		this.householdHomelessSw = householdHomelessSw;
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public char getLostContactSw()
	{
		return lostContactSw;
	}

	public void setLostContactSw(char lostContactSw)
	{
		this.lostContactSw = lostContactSw;
	}

	public String getPhoneNum()
	{
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum)
	{
		this.phoneNum = phoneNum;
	}

	public char getResidenceIndianSw()
	{
		return residenceIndianSw;
	}

	public void setResidenceIndianSw(char residenceIndianSw)
	{
		this.residenceIndianSw = residenceIndianSw;
	}

	public char getResidenceResvSw()
	{
		return residenceResvSw;
	}

	public void setResidenceResvSw(char residenceResvSw)
	{
		this.residenceResvSw = residenceResvSw;
	}

	public String getSsDisplayMessage()
	{
		return ssDisplayMessage;
	}

	public void setSsDisplayMessage(String ssDisplayMessage)
	{
		this.ssDisplayMessage = ssDisplayMessage;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public String getValidMailAddrSw()
	{
		return validMailAddrSw;
	}

	public void setValidMailAddrSw(String validMailAddrSw)
	{
		this.validMailAddrSw = validMailAddrSw;
	}

	public Timestamp getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Timestamp verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public String getReservation()
	{
		// Returns only what setReservation stored; nothing in this class fills it from addrZip5 or
		// any other field.
		return reservation;
	}

	public void setReservation(String reservation)
	{
		this.reservation = reservation;
	}
}
