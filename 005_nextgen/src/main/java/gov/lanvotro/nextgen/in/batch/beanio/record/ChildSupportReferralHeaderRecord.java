package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.util.Date;

/**
 * Inherits from InChildSupportInputRecord, so an instance can be passed wherever that type is
 * expected.
 */
public class ChildSupportReferralHeaderRecord extends InChildSupportInputRecord {

	/**
	 * Kept as an int, so an unset value reads 0; no setter here limits it to any range of codes.
	 */
	private int referralUpdateType;

	//CP
	private String recordType;
	/**
	 * Referral and client numbers are longs: an absent value is 0, a long holds at most 19 digits
	 * and keeps no leading zeros, so a value such as 0012345 reads back as 12345.
	 */
	private long referralNumber;
	private long cpClientNumber;
	private String cpLastName;
	private String cpGivenName;
	private String cpMiddleName;
	private String cpSuffix;
	private String cpAliasLastName;
	private String cpAliasFirstName;
	private String cpAliasMiddleName;
	private String cpAliasSuffix;
	/**
	 * cpSsn is numeric while apSsn is a String; a nine-digit value beginning with 0, such as
	 * 012345678, is held as 12345678 and has to be zero-padded back to nine digits when printed.
	 */
	private long cpSsn;
	private char cpSex;
	/**
	 * Dates stay null until set; nothing here ties date of birth to date of death or orders them.
	 */
	private Date cpDateOfBirth;
    private Date cpDateOfDeath;

    private String cpResidenceStreet1;
    private String cpResidenceStreet2;
    private String cpResidenceCity;
    private String cpResidenceState;
    /**
     * Residence ZIP is a long but mailing ZIP below is a String, so copying one to the other needs
     * a conversion; a ZIP such as 02134 is held here as 2134.
     */
    private long cpResidenceZipCode;
    private String cpMailingStreet1;
    private String cpMailingStreet2;
    private String cpMailingCity;
    private String cpMailingState;
    private String cpMailingZipCode;

    //AP
	private long apClientNumber;
	private String apSurname;
	private String apGivenName;
	private String apMiddleName;
	private String apSuffix;
	private char apGender;
	private long cseCaseNumber;
	private Date apDateOfDeath;
	/**
	 * Only one character; cooperationReason and the three non-cooperation dates are separate
	 * fields and this class does not keep them in step with it.
	 */
	private char cooperationIndicator;
	private String cooperationReason;
	
	/**
	 * No order is enforced between the start, stop and entered dates, and any of them may be null.
	 */
	private Date nonCooperationStartDate;
	private Date nonCooperationStopDate;
	private Date nonCooperationDateEntered;
	private String apLivesWithAr;
	/**
	 * Backing field for both getApStreet1/setApStreet1 and getStreet1/setStreet1; whichever setter
	 * runs last decides the value.
	 */
	private String apStreet1;
	/**
	 * Backing field for both the ApStreet2 and the Street2 accessor pairs, with the same
	 * last-write-wins rule.
	 */
	private String apStreet2;
	private String apCity;
	private String apState;
	private String apZipCode;
	private String apZipExtension;
	private Date apDateOfBirth;
	/**
	 * Held as text, unlike cpSsn, so leading zeros and any separators survive exactly as given.
	 */
	private String apSsn;
	/**
	 * Phone numbers are longs: unset reads 0, and only digits can be stored, no dashes or spaces.
	 */
	private long apHomePhoneNumber;
	private long apCellPhoneNumber;
	private long apWorkPhoneNumber;
	private String suppressionIndicator;
	private String cseWorkerName;
	private String cseFirstName;
	private String cseWorkerOffice;
	private long cseWorkNumber;
	
	/**
	 * Mailing address on the ap side, stored apart from apStreet1, apCity, apState and apZipCode,
	 * which keep their own values.
	 */
	private String apMailingStreet1;
    private String apMailingStreet2;
    private String apMailingCity;
    private String apMailingState;
    private String apMailingZipCode;
    private String apMailingZipExtension;
	
	/**
	 * Returns the same field as getStreet1.
	 */
	public String getApStreet1() {
		return apStreet1;
	}

	/**
	 * Writes the field also exposed as street1, so a later setStreet1 call overwrites it.
	 */
	public void setApStreet1(String apStreet1) {
		this.apStreet1 = apStreet1;
	}

	public String getApStreet2() {
		return apStreet2;
	}

	public void setApStreet2(String apStreet2) {
		this.apStreet2 = apStreet2;
	}

	public String getApMailingStreet1() {
		return apMailingStreet1;
	}

	public void setApMailingStreet1(String apMailingStreet1) {
		this.apMailingStreet1 = apMailingStreet1;
	}

	public String getApMailingStreet2() {
		return apMailingStreet2;
	}

	public void setApMailingStreet2(String apMailingStreet2) {
		this.apMailingStreet2 = apMailingStreet2;
	}

	public String getApMailingCity() {
		return apMailingCity;
	}

	public void setApMailingCity(String apMailingCity) {
		this.apMailingCity = apMailingCity;
	}

	public String getApMailingState() {
		return apMailingState;
	}

	public void setApMailingState(String apMailingState) {
		this.apMailingState = apMailingState;
	}

	public String getApMailingZipCode() {
		return apMailingZipCode;
	}

	public void setApMailingZipCode(String apMailingZipCode) {
		this.apMailingZipCode = apMailingZipCode;
	}

	public String getApMailingZipExtension() {
		return apMailingZipExtension;
	}

	public void setApMailingZipExtension(String apMailingZipExtension) {
		this.apMailingZipExtension = apMailingZipExtension;
	}

	public int getReferralUpdateType() {
		return referralUpdateType;
	}

	public void setReferralUpdateType(int referralUpdateType) {
		this.referralUpdateType = referralUpdateType;
	}

	public String getRecordType() {
		return recordType;
	}

	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}

	public long getReferralNumber() {
		return referralNumber;
	}

	public void setReferralNumber(long referralNumber) {
		this.referralNumber = referralNumber;
	}

	public long getCpClientNumber() {
		return cpClientNumber;
	}

	public void setCpClientNumber(long cpClientNumber) {
		this.cpClientNumber = cpClientNumber;
	}

	public String getCpLastName() {
		return cpLastName;
	}

	public void setCpLastName(String cpLastName) {
		this.cpLastName = cpLastName;
	}

	public String getCpGivenName() {
		return cpGivenName;
	}

	public void setCpGivenName(String cpGivenName) {
		this.cpGivenName = cpGivenName;
	}

	public String getCpMiddleName() {
		return cpMiddleName;
	}

	public void setCpMiddleName(String cpMiddleName) {
		this.cpMiddleName = cpMiddleName;
	}

	public String getCpSuffix() {
		return cpSuffix;
	}

	public void setCpSuffix(String cpSuffix) {
		this.cpSuffix = cpSuffix;
	}
	
	public String getCpAliasSuffix() {
		return cpAliasSuffix;
	}

	public void setCpAliasSuffix(String cpAliasSuffix) {
		this.cpAliasSuffix = cpAliasSuffix;
	}
	
	/**
	 * Returns 0 when no SSN was set, which cannot be told apart from a stored 0.
	 */
	public long getCpSsn() {
		return cpSsn;
	}

	public void setCpSsn(long cpSsn) {
		this.cpSsn = cpSsn;
	}

	public char getCpSex() {
		return cpSex;
	}

	public void setCpSex(char cpSex) {
		this.cpSex = cpSex;
	}

	public Date getCpDateOfBirth() {
		return cpDateOfBirth;
	}

	public void setCpDateOfBirth(Date cpDateOfBirth) {
		this.cpDateOfBirth = cpDateOfBirth;
	}

	public Date getCpDateOfDeath() {
		return cpDateOfDeath;
	}

	public void setCpDateOfDeath(Date cpDateOfDeath) {
		this.cpDateOfDeath = cpDateOfDeath;
	}

	public String getCpResidenceStreet1() {
		return cpResidenceStreet1;
	}

	public void setCpResidenceStreet1(String cpResidenceStreet1) {
		this.cpResidenceStreet1 = cpResidenceStreet1;
	}

	public String getCpResidenceStreet2() {
		return cpResidenceStreet2;
	}

	public void setCpResidenceStreet2(String cpResidenceStreet2) {
		this.cpResidenceStreet2 = cpResidenceStreet2;
	}

	public String getCpResidenceCity() {
		return cpResidenceCity;
	}

	public void setCpResidenceCity(String cpResidenceCity) {
		this.cpResidenceCity = cpResidenceCity;
	}

	public String getCpResidenceState() {
		return cpResidenceState;
	}

	public void setCpResidenceState(String cpResidenceState) {
		this.cpResidenceState = cpResidenceState;
	}

	/**
	 * Returns 0 when unset; a caller printing a five-digit ZIP must pad, for example 2134 back to
	 * 02134.
	 */
	public long getCpResidenceZipCode() {
		return cpResidenceZipCode;
	}

	public void setCpResidenceZipCode(long cpResidenceZipCode) {
		this.cpResidenceZipCode = cpResidenceZipCode;
	}

	public String getCpMailingStreet1() {
		return cpMailingStreet1;
	}

	public void setCpMailingStreet1(String cpMailingStreet1) {
		this.cpMailingStreet1 = cpMailingStreet1;
	}

	public String getCpMailingStreet2() {
		return cpMailingStreet2;
	}

	public void setCpMailingStreet2(String cpMailingStreet2) {
		this.cpMailingStreet2 = cpMailingStreet2;
	}

	public String getCpMailingCity() {
		return cpMailingCity;
	}

	public void setCpMailingCity(String cpMailingCity) {
		this.cpMailingCity = cpMailingCity;
	}

	public String getCpMailingState() {
		return cpMailingState;
	}

	public void setCpMailingState(String cpMailingState) {
		this.cpMailingState = cpMailingState;
	}

	public String getCpMailingZipCode() {
		return cpMailingZipCode;
	}

	public void setCpMailingZipCode(String cpMailingZipCode) {
		this.cpMailingZipCode = cpMailingZipCode;
	}

	public long getApClientNumber() {
		return apClientNumber;
	}

	public void setApClientNumber(long apClientNumber) {
		this.apClientNumber = apClientNumber;
	}

	public String getApSurname() {
		return apSurname;
	}

	public void setApSurname(String apSurname) {
		this.apSurname = apSurname;
	}

	public String getApGivenName() {
		return apGivenName;
	}

	public void setApGivenName(String apGivenName) {
		this.apGivenName = apGivenName;
	}

	public String getApMiddleName() {
		return apMiddleName;
	}

	public void setApMiddleName(String apMiddleName) {
		this.apMiddleName = apMiddleName;
	}

	public String getApSuffix() {
		return apSuffix;
	}

	public void setApSuffix(String apSuffix) {
		this.apSuffix = apSuffix;
	}

	public char getApGender() {
		return apGender;
	}

	public void setApGender(char apGender) {
		this.apGender = apGender;
	}

	public long getCseCaseNumber() {
		return cseCaseNumber;
	}

	public void setCseCaseNumber(long cseCaseNumber) {
		this.cseCaseNumber = cseCaseNumber;
	}

	public Date getApDateOfDeath() {
		return apDateOfDeath;
	}

	public void setApDateOfDeath(Date apDateOfDeath) {
		this.apDateOfDeath = apDateOfDeath;
	}

	public char getCooperationIndicator() {
		return cooperationIndicator;
	}

	public void setCooperationIndicator(char cooperationIndicator) {
		this.cooperationIndicator = cooperationIndicator;
	}

	public String getCooperationReason() {
		return cooperationReason;
	}

	public void setCooperationReason(String cooperationReason) {
		this.cooperationReason = cooperationReason;
	}

	public Date getNonCooperationStartDate() {
		return nonCooperationStartDate;
	}

	public void setNonCooperationStartDate(Date nonCooperationStartDate) {
		this.nonCooperationStartDate = nonCooperationStartDate;
	}

	public Date getNonCooperationStopDate() {
		return nonCooperationStopDate;
	}

	public void setNonCooperationStopDate(Date nonCooperationStopDate) {
		this.nonCooperationStopDate = nonCooperationStopDate;
	}

	public Date getNonCooperationDateEntered() {
		return nonCooperationDateEntered;
	}

	public void setNonCooperationDateEntered(Date nonCooperationDateEntered) {
		this.nonCooperationDateEntered = nonCooperationDateEntered;
	}

	public String getApLivesWithAr() {
		return apLivesWithAr;
	}

	public void setApLivesWithAr(String apLivesWithAr) {
		this.apLivesWithAr = apLivesWithAr;
	}

	/**
	 * Property alias for apStreet1: a mapping that uses the name street1 and one that uses
	 * apStreet1 read the one field.
	 */
	public String getStreet1() {
		return apStreet1;
	}

	/**
	 * Overwrites apStreet1; calling this and setApStreet1 in either order leaves only the value
	 * from the last call.
	 */
	public void setStreet1(String street1) {
		this.apStreet1 = street1;
	}

	/**
	 * Property alias for apStreet2, returning the same value as getApStreet2.
	 */
	public String getStreet2() {
		return apStreet2;
	}

	/**
	 * Overwrites apStreet2, so it and setApStreet2 share one value.
	 */
	public void setStreet2(String street2) {
		this.apStreet2 = street2;
	}

	public String getApCity() {
		return apCity;
	}

	public void setApCity(String apCity) {
		this.apCity = apCity;
	}

	public String getApState() {
		return apState;
	}

	public void setApState(String apState) {
		this.apState = apState;
	}

	public String getApZipCode() {
		return apZipCode;
	}

	public void setApZipCode(String apZipCode) {
		this.apZipCode = apZipCode;
	}

	public String getApZipExtension() {
		return apZipExtension;
	}

	public void setApZipExtension(String apZipExtension) {
		this.apZipExtension = apZipExtension;
	}

	public Date getApDateOfBirth() {
		return apDateOfBirth;
	}

	public void setApDateOfBirth(Date apDateOfBirth) {
		this.apDateOfBirth = apDateOfBirth;
	}

	/**
	 * May return null, where getCpSsn returns 0 for the same absent case.
	 */
	public String getApSsn() {
		return apSsn;
	}

	public void setApSsn(String apSsn) {
		this.apSsn = apSsn;
	}

	public long getApHomePhoneNumber() {
		return apHomePhoneNumber;
	}

	public void setApHomePhoneNumber(long apHomePhoneNumber) {
		this.apHomePhoneNumber = apHomePhoneNumber;
	}

	public long getApCellPhoneNumber() {
		return apCellPhoneNumber;
	}

	public void setApCellPhoneNumber(long apCellPhoneNumber) {
		this.apCellPhoneNumber = apCellPhoneNumber;
	}

	public long getApWorkPhoneNumber() {
		return apWorkPhoneNumber;
	}

	public void setApWorkPhoneNumber(long apWorkPhoneNumber) {
		this.apWorkPhoneNumber = apWorkPhoneNumber;
	}

	public String getSuppressionIndicator() {
		return suppressionIndicator;
	}

	public void setSuppressionIndicator(String suppressionIndicator) {
		this.suppressionIndicator = suppressionIndicator;
	}

	public String getCseWorkerName() {
		return cseWorkerName;
	}

	public void setCseWorkerName(String cseWorkerName) {
		this.cseWorkerName = cseWorkerName;
	}

	public String getCseFirstName() {
		return cseFirstName;
	}

	public void setCseFirstName(String cseFirstName) {
		this.cseFirstName = cseFirstName;
	}

	public String getCseWorkerOffice() {
		return cseWorkerOffice;
	}

	public void setCseWorkerOffice(String cseWorkerOffice) {
		this.cseWorkerOffice = cseWorkerOffice;
	}

	public long getCseWorkNumber() {
		return cseWorkNumber;
	}

	public void setCseWorkNumber(long cseWorkNumber) {
		this.cseWorkNumber = cseWorkNumber;
	}

	/**
	 * Alias name fields are stored apart from cpLastName and the other primary name fields;
	 * setting one set leaves the other unchanged.
	 */
	public String getCpAliasLastName() {
		return cpAliasLastName;
	}

	public void setCpAliasLastName(String cpAliasLastName) {
		this.cpAliasLastName = cpAliasLastName;
	}

	public String getCpAliasFirstName() {
		return cpAliasFirstName;
	}

	public void setCpAliasFirstName(String cpAliasFirstName) {
		this.cpAliasFirstName = cpAliasFirstName;
	}

	public String getCpAliasMiddleName() {
		return cpAliasMiddleName;
	}

	public void setCpAliasMiddleName(String cpAliasMiddleName) {
		this.cpAliasMiddleName = cpAliasMiddleName;
	}

}
