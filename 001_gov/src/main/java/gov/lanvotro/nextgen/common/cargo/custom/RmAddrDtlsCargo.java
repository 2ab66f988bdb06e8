/*
 * Adds an address and contact record to AuditType0Cargo: street address parts, dwelling, region
 * and county codes, begin and end timestamps, phone numbers, an email, preferred contact details,
 * several one-character switches, and the case, tracking and change sequence numbers. Every setter
 * stores its argument unchanged and every getter returns the stored value. No field is derived
 * from another, and no rule links the switches to the address or the dates to each other. getTYPE
 * returns the same fixed name for all instances.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of RM_ADDR_DTLS: a property per column, named as the column in camel case.
 */
public class RmAddrDtlsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * A static constant, so getTYPE ignores instance state. The name is this package plus the
	 * class name without Cargo.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RmAddrDtls";

	/**
	 * char fields such as this one read as the zero char until set and cannot hold null, so a test
	 * for any letter is false on a fresh instance.
	 */
	private char actionCd;
	/**
	 * Unlike RlTanfRedirectCargo, this address also has a care-of line, a second line, a post
	 * direction, a region, a county and an address type. All are Strings that start as null.
	 */
	private String addrAptNum;
	private String addrCareOfLine;
	private String addrCity;
	private String addrCountyCd;
	private String addrDwellingTypeCd;
	private String addrLine;
	private String addrLine2;
	private String addrPostDirCd;
	private String addrRegionCd;
	private String addrStDirCd;
	private String addrStNm;
	private String addrStNum;
	private String addrStNumFrac;
	private String addrStTypeCd;
	private String addrStateCd;
	private String addrTypeCd;
	private String addrZip4;
	private String addrZip5;
	/**
	 * The change and temporary switches are independent chars. Setting addressTempSw does not
	 * touch beginDt, endDt or daysExpectedStayNum.
	 */
	private char addressChangeSw;
	private char addressTempSw;
	/**
	 * Timestamps start as null. Because the getters return the stored objects, mutating a returned
	 * Timestamp alters this record.
	 */
	private Timestamp beginDt;
	/**
	 * caseNum is a long here but a String in RMTransactionDetail. Passing it across needs a
	 * conversion, and parsing fails on text that is not a valid long.
	 */
	private long caseNum;
	/**
	 * All phone numbers are Strings, so separators and leading zeros survive, and no format or
	 * length is checked.
	 */
	private String cellPhNum;
	private char completionStatusCd;
	/**
	 * A long count of days with no bound checked here. Negative values are stored as given, and an
	 * unset count reads as 0.
	 */
	private long daysExpectedStayNum;
	private String email;
	/**
	 * Nothing checks that endDt falls after beginDt, and either may stay null.
	 */
	private Timestamp endDt;
	private String homePhNum;
	private char homelessSw;
	private String messagePhNum;
	private char physicalAddrChangeSw;
	/**
	 * The three preferred contact fields are free Strings, and none is checked against the phone
	 * numbers above.
	 */
	private String prfrdCntcPhnNumTyp;
	private String prfrdCntcTmTxt;
	private String prfrdContactInd;
	/**
	 * rmcChangeSeqNum and rmcTrackId are primitive longs that read as 0 until set.
	 * RmDemographicsCargo carries both under the same names, and RMTransactionDetail has a long
	 * rmcTrackId.
	 */
	private long rmcChangeSeqNum;
	private long rmcTrackId;
	private String workPhNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getActionCd()
	{
		return actionCd;
	}

	public void setActionCd(char actionCd)
	{
		this.actionCd = actionCd;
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

	public String getAddrLine2()
	{
		return addrLine2;
	}

	public void setAddrLine2(String addrLine2)
	{
		this.addrLine2 = addrLine2;
	}

	public String getAddrPostDirCd()
	{
		return addrPostDirCd;
	}

	public void setAddrPostDirCd(String addrPostDirCd)
	{
		this.addrPostDirCd = addrPostDirCd;
	}

	public String getAddrRegionCd()
	{
		return addrRegionCd;
	}

	public void setAddrRegionCd(String addrRegionCd)
	{
		this.addrRegionCd = addrRegionCd;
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

	public char getAddressChangeSw()
	{
		return addressChangeSw;
	}

	public void setAddressChangeSw(char addressChangeSw)
	{
		this.addressChangeSw = addressChangeSw;
	}

	public char getAddressTempSw()
	{
		return addressTempSw;
	}

	public void setAddressTempSw(char addressTempSw)
	{
		this.addressTempSw = addressTempSw;
	}

	public Timestamp getBeginDt()
	{
		return beginDt;
	}

	/**
	 * Stores the caller's Timestamp object itself, so later changes the caller makes to it show up
	 * here.
	 */
	public void setBeginDt(Timestamp beginDt)
	{
		this.beginDt = beginDt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCellPhNum()
	{
		return cellPhNum;
	}

	public void setCellPhNum(String cellPhNum)
	{
		this.cellPhNum = cellPhNum;
	}

	public char getCompletionStatusCd()
	{
		return completionStatusCd;
	}

	public void setCompletionStatusCd(char completionStatusCd)
	{
		this.completionStatusCd = completionStatusCd;
	}

	public long getDaysExpectedStayNum()
	{
		return daysExpectedStayNum;
	}

	public void setDaysExpectedStayNum(long daysExpectedStayNum)
	{
		this.daysExpectedStayNum = daysExpectedStayNum;
	}

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	public Timestamp getEndDt()
	{
		return endDt;
	}

	public void setEndDt(Timestamp endDt)
	{
		this.endDt = endDt;
	}

	public String getHomePhNum()
	{
		return homePhNum;
	}

	public void setHomePhNum(String homePhNum)
	{
		this.homePhNum = homePhNum;
	}

	public char getHomelessSw()
	{
		return homelessSw;
	}

	public void setHomelessSw(char homelessSw)
	{
		this.homelessSw = homelessSw;
	}

	public String getMessagePhNum()
	{
		return messagePhNum;
	}

	public void setMessagePhNum(String messagePhNum)
	{
		this.messagePhNum = messagePhNum;
	}

	public char getPhysicalAddrChangeSw()
	{
		return physicalAddrChangeSw;
	}

	public void setPhysicalAddrChangeSw(char physicalAddrChangeSw)
	{
		this.physicalAddrChangeSw = physicalAddrChangeSw;
	}

	public String getPrfrdCntcPhnNumTyp()
	{
		return prfrdCntcPhnNumTyp;
	}

	public void setPrfrdCntcPhnNumTyp(String prfrdCntcPhnNumTyp)
	{
		this.prfrdCntcPhnNumTyp = prfrdCntcPhnNumTyp;
	}

	public String getPrfrdCntcTmTxt()
	{
		return prfrdCntcTmTxt;
	}

	public void setPrfrdCntcTmTxt(String prfrdCntcTmTxt)
	{
		this.prfrdCntcTmTxt = prfrdCntcTmTxt;
	}

	public String getPrfrdContactInd()
	{
		return prfrdContactInd;
	}

	public void setPrfrdContactInd(String prfrdContactInd)
	{
		this.prfrdContactInd = prfrdContactInd;
	}

	public long getRmcChangeSeqNum()
	{
		return rmcChangeSeqNum;
	}

	public void setRmcChangeSeqNum(long rmcChangeSeqNum)
	{
		this.rmcChangeSeqNum = rmcChangeSeqNum;
	}

	public long getRmcTrackId()
	{
		return rmcTrackId;
	}

	public void setRmcTrackId(long rmcTrackId)
	{
		this.rmcTrackId = rmcTrackId;
	}

	public String getWorkPhNum()
	{
		return workPhNum;
	}

	public void setWorkPhNum(String workPhNum)
	{
		this.workPhNum = workPhNum;
	}
}
