/*
 * Holds one state match record typed by kind: text for names, addresses and most codes, Timestamp
 * for every date, char for each switch and one-letter code, short for paid amounts, int for the
 * phone extension and long for numbers such as the SSN and phone. Setters store arguments
 * unchanged and getters return them, so unset primitives read as zero, a char as (char) 0, and
 * unset objects as null. Each program has a begin and end date pair, but nothing checks that a
 * begin date falls before its end.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_PARIS_STATE_MATCH: a property per column, named as the column in camel case.
 */
public class InParisStateMatchCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Kept at 1 so Java serialization accepts streams written with the same value; fields added
	 * later load from older streams with their default values.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned unchanged by getTYPE; it carries the table name, not the class name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InParisStateMatch";

	private String addrCity;
	private String addrLine1;
	private String addrLine2;
	/**
	 * The zip code is split across addrZip5 and addrZip4, both text, so leading zeros are kept;
	 * nothing here joins or checks them.
	 */
	private String addrStateCd;
	private String addrZip4;
	private String addrZip5;
	private String caseNum;
	/**
	 * A short holds -32768 to 32767, and an int cast down wraps, so (short) 40000 becomes -25536;
	 * the same range applies to fsLastPaidAmt and workersCompPayAmt.
	 */
	private short cashLastPaidAmt;
	/**
	 * Each program's eligibility is a begin and end Timestamp pair plus a char switch; the three
	 * are set separately and nothing keeps them consistent, so a switch can be set while both
	 * dates are null.
	 */
	private Timestamp childCareEligBeginDt;
	private Timestamp childCareEligEndDt;
	/**
	 * Every char switch reads (char) 0 until set, which is neither a letter nor a blank, so a test
	 * for any specific letter fails on an unset switch.
	 */
	private char childCareSw;
	private String clientLocatorCd;
	private String contactEmail;
	/**
	 * Fax and phone numbers are longs: a leading zero is dropped, so 0123 reads back as 123, and
	 * an unset number reads 0; the extension is a separate int.
	 */
	private long contactFaxNum;
	private int contactPhoneExt;
	private long contactPhoneNum;
	private char contactSupportEmailSw;
	private char contactSupportFaxSw;
	private char contactSupportPhoneSw;
	private Timestamp dobDt;
	private char drugFelonSw;
	/**
	 * fedMatchRequestCode, stateMatchRequestCd and vaMatchRequestSw are single chars here but
	 * Strings in InParisSendCargo; converting takes charAt(0) one way and String.valueOf the
	 * other.
	 */
	private char fedMatchRequestCode;
	/**
	 * A Timestamp here but text in InParisSendCargo.
	 */
	private Timestamp fileDt;
	private String firstName;
	private char fraudSw;
	private Timestamp fsEligBeginDt;
	private Timestamp fsEligEndDt;
	/**
	 * Holds whole numbers only, like cashLastPaidAmt, so a fractional amount must be rounded or
	 * truncated before the cast to short.
	 */
	private short fsLastPaidAmt;
	private char fsSw;
	private char fugitiveFelonSw;
	/**
	 * A char here, while InParisSendCargo holds gender as text.
	 */
	private char genderCode;
	private Timestamp generalAssistEligBeginDt;
	private Timestamp generalAssistEligEndDt;
	private char generalAssistSw;
	/**
	 * A lone Timestamp with no matching end date or switch; it stays null until set.
	 */
	private Timestamp lastEbtAccessDt;
	private String lastName;
	private String maContactData;
	private Timestamp maEligBeginDt;
	private Timestamp maEligEndDt;
	private char maSw;
	private char maritalStatusCode;
	/**
	 * A long that reads 0 when unset, while stateSeqNum below is text, so the two sequence numbers
	 * cannot be compared without converting one of them.
	 */
	private long parisSeqNum;
	private char probParoleViolationSw;
	private Timestamp ssiEligBeginDt;
	private Timestamp ssiEligEndDt;
	private char ssiSw;
	/**
	 * A long like the ssn of InParisMatchCargo, not text like that of InParisSendCargo; leading
	 * zeros are lost and an unset value reads 0.
	 */
	private long ssn;
	private char ssnVerificationIndSw;
	private String stateCode;
	private char stateMatchRequestCd;
	private String stateOptionalData;
	private String stateSeqNum;
	private Timestamp tanfEligBeginDt;
	private Timestamp tanfEligEndDt;
	/**
	 * Monthly TANF eligibility is free text here, unlike the int tanfElgMon of InParisSendCargo,
	 * and nothing parses it.
	 */
	private String tanfMonthlyElig;
	private char tanfSw;
	private char vaMatchRequestSw;
	private Timestamp workersCompBeginDt;
	private Timestamp workersCompEndDt;
	private short workersCompPayAmt;
	private char workersCompSw;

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

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public short getCashLastPaidAmt()
	{
		return cashLastPaidAmt;
	}

	/**
	 * Takes a short, so a caller holding an int amount must cast it, and anything past 32767 wraps
	 * to a negative value.
	 */
	public void setCashLastPaidAmt(short cashLastPaidAmt)
	{
		this.cashLastPaidAmt = cashLastPaidAmt;
	}

	/**
	 * Returns the stored Timestamp itself, not a copy, so changes made through the returned
	 * reference change this cargo.
	 */
	public Timestamp getChildCareEligBeginDt()
	{
		return childCareEligBeginDt;
	}

	public void setChildCareEligBeginDt(Timestamp childCareEligBeginDt)
	{
		this.childCareEligBeginDt = childCareEligBeginDt;
	}

	public Timestamp getChildCareEligEndDt()
	{
		return childCareEligEndDt;
	}

	public void setChildCareEligEndDt(Timestamp childCareEligEndDt)
	{
		this.childCareEligEndDt = childCareEligEndDt;
	}

	public char getChildCareSw()
	{
		return childCareSw;
	}

	public void setChildCareSw(char childCareSw)
	{
		this.childCareSw = childCareSw;
	}

	public String getClientLocatorCd()
	{
		return clientLocatorCd;
	}

	public void setClientLocatorCd(String clientLocatorCd)
	{
		this.clientLocatorCd = clientLocatorCd;
	}

	public String getContactEmail()
	{
		return contactEmail;
	}

	public void setContactEmail(String contactEmail)
	{
		this.contactEmail = contactEmail;
	}

	public long getContactFaxNum()
	{
		return contactFaxNum;
	}

	public void setContactFaxNum(long contactFaxNum)
	{
		this.contactFaxNum = contactFaxNum;
	}

	public int getContactPhoneExt()
	{
		return contactPhoneExt;
	}

	public void setContactPhoneExt(int contactPhoneExt)
	{
		this.contactPhoneExt = contactPhoneExt;
	}

	public long getContactPhoneNum()
	{
		return contactPhoneNum;
	}

	public void setContactPhoneNum(long contactPhoneNum)
	{
		this.contactPhoneNum = contactPhoneNum;
	}

	public char getContactSupportEmailSw()
	{
		return contactSupportEmailSw;
	}

	public void setContactSupportEmailSw(char contactSupportEmailSw)
	{
		this.contactSupportEmailSw = contactSupportEmailSw;
	}

	public char getContactSupportFaxSw()
	{
		return contactSupportFaxSw;
	}

	public void setContactSupportFaxSw(char contactSupportFaxSw)
	{
		this.contactSupportFaxSw = contactSupportFaxSw;
	}

	public char getContactSupportPhoneSw()
	{
		return contactSupportPhoneSw;
	}

	public void setContactSupportPhoneSw(char contactSupportPhoneSw)
	{
		this.contactSupportPhoneSw = contactSupportPhoneSw;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	/**
	 * Keeps the caller's object, so a later change to that Timestamp by the caller shows here too.
	 */
	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public char getDrugFelonSw()
	{
		return drugFelonSw;
	}

	public void setDrugFelonSw(char drugFelonSw)
	{
		this.drugFelonSw = drugFelonSw;
	}

	public char getFedMatchRequestCode()
	{
		return fedMatchRequestCode;
	}

	public void setFedMatchRequestCode(char fedMatchRequestCode)
	{
		this.fedMatchRequestCode = fedMatchRequestCode;
	}

	public Timestamp getFileDt()
	{
		return fileDt;
	}

	public void setFileDt(Timestamp fileDt)
	{
		this.fileDt = fileDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public char getFraudSw()
	{
		return fraudSw;
	}

	public void setFraudSw(char fraudSw)
	{
		this.fraudSw = fraudSw;
	}

	public Timestamp getFsEligBeginDt()
	{
		return fsEligBeginDt;
	}

	public void setFsEligBeginDt(Timestamp fsEligBeginDt)
	{
		this.fsEligBeginDt = fsEligBeginDt;
	}

	public Timestamp getFsEligEndDt()
	{
		return fsEligEndDt;
	}

	public void setFsEligEndDt(Timestamp fsEligEndDt)
	{
		this.fsEligEndDt = fsEligEndDt;
	}

	public short getFsLastPaidAmt()
	{
		return fsLastPaidAmt;
	}

	public void setFsLastPaidAmt(short fsLastPaidAmt)
	{
		this.fsLastPaidAmt = fsLastPaidAmt;
	}

	public char getFsSw()
	{
		return fsSw;
	}

	public void setFsSw(char fsSw)
	{
		this.fsSw = fsSw;
	}

	public char getFugitiveFelonSw()
	{
		return fugitiveFelonSw;
	}

	public void setFugitiveFelonSw(char fugitiveFelonSw)
	{
		this.fugitiveFelonSw = fugitiveFelonSw;
	}

	public char getGenderCode()
	{
		return genderCode;
	}

	public void setGenderCode(char genderCode)
	{
		this.genderCode = genderCode;
	}

	public Timestamp getGeneralAssistEligBeginDt()
	{
		return generalAssistEligBeginDt;
	}

	public void setGeneralAssistEligBeginDt(Timestamp generalAssistEligBeginDt)
	{
		this.generalAssistEligBeginDt = generalAssistEligBeginDt;
	}

	public Timestamp getGeneralAssistEligEndDt()
	{
		return generalAssistEligEndDt;
	}

	public void setGeneralAssistEligEndDt(Timestamp generalAssistEligEndDt)
	{
		this.generalAssistEligEndDt = generalAssistEligEndDt;
	}

	public char getGeneralAssistSw()
	{
		return generalAssistSw;
	}

	public void setGeneralAssistSw(char generalAssistSw)
	{
		this.generalAssistSw = generalAssistSw;
	}

	public Timestamp getLastEbtAccessDt()
	{
		return lastEbtAccessDt;
	}

	public void setLastEbtAccessDt(Timestamp lastEbtAccessDt)
	{
		this.lastEbtAccessDt = lastEbtAccessDt;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMaContactData()
	{
		return maContactData;
	}

	public void setMaContactData(String maContactData)
	{
		this.maContactData = maContactData;
	}

	public Timestamp getMaEligBeginDt()
	{
		return maEligBeginDt;
	}

	public void setMaEligBeginDt(Timestamp maEligBeginDt)
	{
		this.maEligBeginDt = maEligBeginDt;
	}

	public Timestamp getMaEligEndDt()
	{
		return maEligEndDt;
	}

	public void setMaEligEndDt(Timestamp maEligEndDt)
	{
		this.maEligEndDt = maEligEndDt;
	}

	public char getMaSw()
	{
		return maSw;
	}

	public void setMaSw(char maSw)
	{
		this.maSw = maSw;
	}

	public char getMaritalStatusCode()
	{
		return maritalStatusCode;
	}

	public void setMaritalStatusCode(char maritalStatusCode)
	{
		this.maritalStatusCode = maritalStatusCode;
	}

	public long getParisSeqNum()
	{
		return parisSeqNum;
	}

	public void setParisSeqNum(long parisSeqNum)
	{
		this.parisSeqNum = parisSeqNum;
	}

	public char getProbParoleViolationSw()
	{
		return probParoleViolationSw;
	}

	public void setProbParoleViolationSw(char probParoleViolationSw)
	{
		this.probParoleViolationSw = probParoleViolationSw;
	}

	public Timestamp getSsiEligBeginDt()
	{
		return ssiEligBeginDt;
	}

	public void setSsiEligBeginDt(Timestamp ssiEligBeginDt)
	{
		this.ssiEligBeginDt = ssiEligBeginDt;
	}

	public Timestamp getSsiEligEndDt()
	{
		return ssiEligEndDt;
	}

	public void setSsiEligEndDt(Timestamp ssiEligEndDt)
	{
		this.ssiEligEndDt = ssiEligEndDt;
	}

	public char getSsiSw()
	{
		return ssiSw;
	}

	public void setSsiSw(char ssiSw)
	{
		this.ssiSw = ssiSw;
	}

	public long getSsn()
	{
		return ssn;
	}

	/**
	 * Any long is accepted, negative values and 0 included; no digit count is checked.
	 */
	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public char getSsnVerificationIndSw()
	{
		return ssnVerificationIndSw;
	}

	public void setSsnVerificationIndSw(char ssnVerificationIndSw)
	{
		this.ssnVerificationIndSw = ssnVerificationIndSw;
	}

	public String getStateCode()
	{
		return stateCode;
	}

	public void setStateCode(String stateCode)
	{
		this.stateCode = stateCode;
	}

	public char getStateMatchRequestCd()
	{
		return stateMatchRequestCd;
	}

	public void setStateMatchRequestCd(char stateMatchRequestCd)
	{
		this.stateMatchRequestCd = stateMatchRequestCd;
	}

	public String getStateOptionalData()
	{
		return stateOptionalData;
	}

	public void setStateOptionalData(String stateOptionalData)
	{
		this.stateOptionalData = stateOptionalData;
	}

	public String getStateSeqNum()
	{
		return stateSeqNum;
	}

	public void setStateSeqNum(String stateSeqNum)
	{
		this.stateSeqNum = stateSeqNum;
	}

	public Timestamp getTanfEligBeginDt()
	{
		return tanfEligBeginDt;
	}

	public void setTanfEligBeginDt(Timestamp tanfEligBeginDt)
	{
		this.tanfEligBeginDt = tanfEligBeginDt;
	}

	public Timestamp getTanfEligEndDt()
	{
		return tanfEligEndDt;
	}

	public void setTanfEligEndDt(Timestamp tanfEligEndDt)
	{
		this.tanfEligEndDt = tanfEligEndDt;
	}

	public String getTanfMonthlyElig()
	{
		return tanfMonthlyElig;
	}

	public void setTanfMonthlyElig(String tanfMonthlyElig)
	{
		this.tanfMonthlyElig = tanfMonthlyElig;
	}

	public char getTanfSw()
	{
		return tanfSw;
	}

	public void setTanfSw(char tanfSw)
	{
		this.tanfSw = tanfSw;
	}

	public char getVaMatchRequestSw()
	{
		return vaMatchRequestSw;
	}

	public void setVaMatchRequestSw(char vaMatchRequestSw)
	{
		this.vaMatchRequestSw = vaMatchRequestSw;
	}

	public Timestamp getWorkersCompBeginDt()
	{
		return workersCompBeginDt;
	}

	public void setWorkersCompBeginDt(Timestamp workersCompBeginDt)
	{
		this.workersCompBeginDt = workersCompBeginDt;
	}

	public Timestamp getWorkersCompEndDt()
	{
		return workersCompEndDt;
	}

	public void setWorkersCompEndDt(Timestamp workersCompEndDt)
	{
		this.workersCompEndDt = workersCompEndDt;
	}

	public short getWorkersCompPayAmt()
	{
		return workersCompPayAmt;
	}

	/**
	 * The last of the three short amounts, with the same range and wrap rule as cashLastPaidAmt.
	 */
	public void setWorkersCompPayAmt(short workersCompPayAmt)
	{
		this.workersCompPayAmt = workersCompPayAmt;
	}

	public char getWorkersCompSw()
	{
		return workersCompSw;
	}

	/**
	 * Stores any char; neither this setter nor any other switch setter in the class checks it
	 * against a set of allowed letters.
	 */
	public void setWorkersCompSw(char workersCompSw)
	{
		this.workersCompSw = workersCompSw;
	}
}
