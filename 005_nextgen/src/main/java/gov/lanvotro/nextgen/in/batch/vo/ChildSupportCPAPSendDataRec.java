/*
 * A mutable holder for one referral record, with only String fields. It covers referral data, a
 * custodial-side party (cp fields), an absent-side party (ap fields), ap phone numbers and
 * referral remarks. Callers fill it through setters and read it back through getters. No method
 * does any parsing, checking or formatting. A value set once stays until the same setter is called
 * again, and any field never set reads back as null.
 */
package gov.lanvotro.nextgen.in.batch.vo;

public class ChildSupportCPAPSendDataRec
{
	// referral info
	private String referralNumber;
	/**
	 * The timestamp and every date field below are plain strings. Nothing here parses them or
	 * checks their form, so any layout rule is up to the code that fills or reads the record.
	 */
	private String referralTimestamp;
	private String recordType;
	private String spacesCaseNumber;
	private String fullServiceOffice;
	private String dateOfReferral;
	private String referralStartDate;
	private String referralStopDate;
	private String refClosingReason;
	/**
	 * Treated the same as every other field: stored as given, returned as given, and null unless
	 * setFiller has been called.
	 */
	private String filler;
	
	// Client Info
	private String cpClientNumber;
	/**
	 * The cp fields run from here through cpProgramType. Callers that copy a whole party should
	 * walk this block in order, because the ap block only partly mirrors it.
	 */
	private String cpSurname;
	private String cpGivenName; 
	private String cpMiddleName;
	private String cpSuffix;
	/**
	 * Alias name fields exist only for the cp party. The ap block has no alias fields, so copying
	 * from cp to ap must drop these four.
	 */
	private String cpAliasSurname;
	private String cpAliasGivenName;
	private String cpAliasMiddleName;
	private String cpAliasSuffix;
	/**
	 * Because this is a String, the getter returns exactly the characters the setter got. Leading
	 * zeros, dashes or spaces are kept as they are.
	 */
	private String cpSsn;
	private String cpSex;
	private String cpDateOfBirth;
	private String cpDateOfDeath;
	/**
	 * The residence group here and the mail group starting with cpMailAddrType use the same twelve
	 * field kinds in the same order. A change to one group usually needs the same change in the
	 * other.
	 */
	private String cpResAddrType;
	private String cpResCareOf;
	private String cpResStreet1;
	private String cpResStreet2;
	private String cpResStreet3;
	private String cpResMilPoType;
	private String cpResMilStateCode;
	private String cpResCity;
	private String cpResState;
	/**
	 * The cp address groups hold a county field, while the matching ap fields hold a country. Code
	 * that maps one party's address onto the other must pair these by hand, not by name.
	 */
	private String cpResCounty;
	private String cpResZipCode;
	private String cpResZipCodeExt;
	private String cpMailAddrType;
	private String cpMailCareOf;
	private String cpMailStreet1;
	private String cpMailStreet2;
	private String cpMailStreet3;
	private String cpMailMilPoType;
	private String cpMailMilStateCode;
	private String cpMailCity;
	private String cpMailState;
	private String cpMailCounty;
	private String cpMailZipCode;
	private String cpMailZipCodeExt;
	/**
	 * The TANF dates and the program type appear only on the cp side, and the ap block has no
	 * counterpart for them.
	 */
	private String cpTanfStartDate;
	private String cpTanfStopDate;
	private String cpProgramType;

	// AP information
	private String apClientNumber;
	/**
	 * The ap block repeats the cp name, identity and two-address layout without the alias fields.
	 * Its address groups end in country instead of county.
	 */
	private String apSurname;
	private String apGivenName; 
	private String apMiddleName;
	private String apSuffix;
	private String apSsn;
	private String apSex;
	private String apDateOfBirth;
	private String apDateOfDeath;
	private String apResAddrType;
	private String apResCareOf;
	private String apResStreet1;
	private String apResStreet2;
	private String apResStreet3;
	private String apResMilPoType;
	private String apResMilStateCode;
	private String apResCity;
	private String apResState;
	/**
	 * This is a country field, not the county that sits in the same place in the cp residence
	 * group. See the note above cpResCounty.
	 */
	private String apResCountry;
	private String apResZipCode;
	private String apResZipCodeExt;
	private String apMailAddrType;
	private String apMailCareOf;
	private String apMailStreet1;
	private String apMailStreet2;
	private String apMailStreet3;
	private String apMailMilPoType;
	private String apMailMilStateCode;
	private String apMailCity;
	private String apMailState;
	private String apMailCountry;
	private String apMailZipCode;
	private String apMailZipCodeExt;
	
	// AP contact info
	private String apPhoneNumberHome;
	/**
	 * Only the ap party has phone fields, and the cp block has no matching set.
	 */
	private String apPhoneNumberMobile;
	private String apPhoneNumberWork;
	// additional information
	private String singleReferralReason;
	/**
	 * This comment text is held as one String with no length limit or trimming here. Any width
	 * limit must come from the code that writes the record out.
	 */
	private String referralComments;
	
	
	/**
	 * The explicit no-argument constructor only runs Object's constructor and assigns nothing, so
	 * a new record starts with every field null.
	 */
	public ChildSupportCPAPSendDataRec(){
		super();
	}
	
	// getters
	
	public String getReferralNumber(){
		// Every getter returns the stored reference as it is. None of them supplies a default, so
		// a field that was never set comes back null and callers must allow for it.
		return referralNumber;
	}
	
	public String getReferralTimestamp(){
		return referralTimestamp;
	}
	
	public String getRecordType(){
		return recordType;
	}
	
	public String getSpacesCaseNumber(){
		return spacesCaseNumber;
	}
	
	public String getFullServiceOffice(){
		return fullServiceOffice;
	}
	
	public String getDateOfReferral(){
		return dateOfReferral;
	}
	
	public String getReferralStartDate(){
		return referralStartDate;
	}
	
	public String getReferralStopDate(){
		return referralStopDate;
	}
	
	public String getRefClosingReason(){
		return refClosingReason;
	}
	
	public String getFiller(){
		// Returns whatever setFiller last stored, or null. No other method in this class reads or
		// writes this field.
		return filler;
	}
	
	// Client Info
	
	public String getCpClientNumber(){
		return cpClientNumber;
	}
	
	public String getCpSurname(){
		return cpSurname;
	}
	
	public String getCpGivenName(){
		return cpGivenName;
	}
	
	public String getCpMiddleName(){
		return cpMiddleName;
	}
	
	public String getCpSuffix(){
		return cpSuffix;
	}
	
	public String getCpAliasSurname(){
		return cpAliasSurname;
	}
	
	public String getCpAliasGivenName(){
		return cpAliasGivenName;
	}
	
	public String getCpAliasMiddleName(){
		return cpAliasMiddleName;
	}
	
	public String getCpAliasSuffix(){
		return cpAliasSuffix;
	}
	
	public String getCpSsn(){
		// Returns the raw stored string. No masking or reformatting happens on the way out.
		return cpSsn;
	}
	
	public String getCpSex(){
		return cpSex;
	}
	
	public String getCpDateOfBirth(){
		return cpDateOfBirth;
	}
	
	public String getCpDateOfDeath(){
		return cpDateOfDeath;
	}
	
	public String getCpResAddrType(){
		return cpResAddrType;
	}
	
	public String getCpResCareOf(){
		return cpResCareOf;
	}
	
	public String getCpResStreet1(){
		return cpResStreet1;
	}
	
	public String getCpResStreet2(){
		return cpResStreet2;
	}
	
	public String getCpResStreet3(){
		return cpResStreet3;
	}
	
	public String getCpResMilPoType(){
		return cpResMilPoType;
	}
	
	public String getCpResMilStateCode(){
		return cpResMilStateCode;
	}
	
	public String getCpResCity(){
		return cpResCity;
	}
	
	public String getCpResState(){
		return cpResState;
	}
	
	public String getCpResCounty(){
		// This getter returns county for the cp residence address. The ap getter in the same
		// place, getApResCountry, returns country.
		return cpResCounty;
	}
	
	public String getCpResZipCode(){
		return cpResZipCode;
	}
	
	public String getCpResZipCodeExt(){
		return cpResZipCodeExt;
	}
	
	public String getCpMailAddrType(){
		return cpMailAddrType;
	}
	
	public String getCpMailCareOf(){
		return cpMailCareOf;
	}
	
	public String getCpMailStreet1(){
		return cpMailStreet1;
	}
	
	public String getCpMailStreet2(){
		return cpMailStreet2;
	}
	
	public String getCpMailStreet3(){
		return cpMailStreet3;
	}
	
	public String getCpMailMilPoType(){
		return cpMailMilPoType;
	}
	
	public String getCpMailMilStateCode(){
		return cpMailMilStateCode;
	}
	
	public String getCpMailCity(){
		return cpMailCity;
	}
	
	public String getCpMailState(){
		return cpMailState;
	}
	
	public String getCpMailCounty(){
		return cpMailCounty;
	}
	
	public String getCpMailZipCode(){
		return cpMailZipCode;
	}
	
	public String getCpMailZipCodeExt(){
		return cpMailZipCodeExt;
	}
	
	public String getCpTanfStartDate(){
		return cpTanfStartDate;
	}
	
	public String getCpTanfStopDate(){
		return cpTanfStopDate;
	}
	
	public String getCpProgramType(){
		// This is the last cp getter. The program type has no ap counterpart, like the TANF dates
		// just above.
		return cpProgramType;
	}

	// AP information
	
	public String getApClientNumber(){
		return apClientNumber;
	}
	
	public String getApSurname(){
		return apSurname;
	}
	
	public String getApGivenName(){
		return apGivenName;
	}
	
	public String getApMiddleName(){
		return apMiddleName;
	}
	
	public String getApSuffix(){
		return apSuffix;
	}
	
	public String getApSsn(){
		return apSsn;
	}
	
	public String getApSex(){
		return apSex;
	}
	
	public String getApDateOfBirth(){
		return apDateOfBirth;
	}
	
	public String getApDateOfDeath(){
		return apDateOfDeath;
	}
	
	public String getApResAddrType(){
		return apResAddrType;
	}
	
	public String getApResCareOf(){
		return apResCareOf;
	}
	
	public String getApResStreet1(){
		return apResStreet1;
	}
	
	public String getApResStreet2(){
		return apResStreet2;
	}
	
	public String getApResStreet3(){
		return apResStreet3;
	}
	
	public String getApResMilPoType(){
		return apResMilPoType;
	}
	
	public String getApResMilStateCode(){
		return apResMilStateCode;
	}
	
	public String getApResCity(){
		return apResCity;
	}
	
	public String getApResState(){
		return apResState;
	}
	
	public String getApResCountry(){
		// Returns country for the ap residence address, not county. See getCpResCounty for the cp
		// side.
		return apResCountry;
	}
	
	public String getApResZipCode(){
		return apResZipCode;
	}
	
	public String getApResZipCodeExt(){
		return apResZipCodeExt;
	}
	
	public String getApMailAddrType(){
		return apMailAddrType;
	}
	
	public String getApMailCareOf(){
		return apMailCareOf;
	}
	
	public String getApMailStreet1(){
		return apMailStreet1;
	}
	
	public String getApMailStreet2(){
		return apMailStreet2;
	}
	
	public String getApMailStreet3(){
		return apMailStreet3;
	}
	
	public String getApMailMilPoType(){
		return apMailMilPoType;
	}
	
	public String getApMailMilStateCode(){
		return apMailMilStateCode;
	}
	
	public String getApMailCity(){
		return apMailCity;
	}
	
	public String getApMailState(){
		return apMailState;
	}
	
	public String getApMailCountry(){
		return apMailCountry;
	}
	
	public String getApMailZipCode(){
		return apMailZipCode;
	}
	
	public String getApMailZipCodeExt(){
		return apMailZipCodeExt;
	}
	
	// contact Information
	
	public String getApPhoneNumberHome(){
		// The three phone getters return each stored string as it is. Nothing joins them, picks a
		// preferred number or drops empty ones.
		return apPhoneNumberHome;
	}
	
	public String getApPhoneNumberMobile(){
		return apPhoneNumberMobile;
	}
	
	public String getApPhoneNumberWork(){
		return apPhoneNumberWork;
	}
	
	// additional information
	
	public String getSingleReferralReason(){
		return singleReferralReason;
	}
	
	public String getReferralComments(){
		// The last getter. It returns the comment text as stored, including any blank or null
		// value.
		return referralComments;
	}
	
	//setters
	
	public void setReferralNumber(String inStr){
		// Every setter here works the same way: it stores the argument directly, with no null
		// check, trim or length check. A null argument clears the field, and a second call
		// replaces the first value.
		this.referralNumber = inStr;
	}
	
	public void setReferralTimestamp(String inStr){
		this.referralTimestamp = inStr;
	}
	
	public void setRecordType(String inStr){
		this.recordType = inStr;
	}
	
	public void setSpacesCaseNumber(String inStr){
		this.spacesCaseNumber = inStr;
	}
	
	public void setFullServiceOffice(String inStr){
		this.fullServiceOffice = inStr;
	}
	
	public void setDateOfReferral(String inStr){
		this.dateOfReferral = inStr;
	}
	
	public void setReferralStartDate(String inStr){
		this.referralStartDate = inStr;
	}
	
	public void setReferralStopDate(String inStr){
		this.referralStopDate = inStr;
	}
	
	public void setRefClosingReason(String inStr){
		this.refClosingReason = inStr;
	}
	
	public void setFiller(String inStr){
		// Sets the one field with no other use in this class. A caller that never calls this
		// leaves getFiller returning null.
		this.filler = inStr;
	}
	
	/* client information */
	
	public void setCpClientNumber(String inStr){
		this.cpClientNumber = inStr;
	}
	
	public void setCpSurname(String inStr){
		this.cpSurname = inStr;
	}
	
	public void setCpGivenName(String inStr){
		this.cpGivenName = inStr;
	}
	
	public void setCpMiddleName(String inStr){
		this.cpMiddleName = inStr;
	}
	
	public void setCpSuffix(String inStr){
		this.cpSuffix = inStr;
	}

	
	public void setCpAliasSurname(String inStr){
		this.cpAliasSurname = inStr;
	}
	
	public void setCpAliasGivenName(String inStr){
		this.cpAliasGivenName = inStr;
	}
	
	public void setCpAliasMiddleName(String inStr){
		this.cpAliasMiddleName = inStr;
	}
	
	public void setCpAliasSuffix(String inStr){
		this.cpAliasSuffix = inStr;
	}
	
	public void setCpSsn(String inStr){
		// The value is stored exactly as given, so any padding, masking or digit-only rule must be
		// applied before this call.
		this.cpSsn = inStr;
	}
	
	public void setCpSex(String inStr){
		this.cpSex = inStr;
	}
	
	public void setCpDateOfBirth(String inStr){
		this.cpDateOfBirth = inStr;
	}
	
	public void setCpDateOfDeath(String inStr){
		this.cpDateOfDeath = inStr;
	}
	
	public void setCpResAddrType(String inStr){
		this.cpResAddrType = inStr;
	}
	
	public void setCpResCareOf(String inStr){
		this.cpResCareOf = inStr;
	}
	
	public void setCpResStreet1(String inStr){
		this.cpResStreet1 = inStr;
	}
	
	public void setCpResStreet2(String inStr){
		this.cpResStreet2 = inStr;
	}
	
	public void setCpResStreet3(String inStr){
		this.cpResStreet3 = inStr;
	}
	
	public void setCpResMilPoType(String inStr){
		this.cpResMilPoType = inStr;
	}
	
	public void setCpResMilStateCode(String inStr){
		this.cpResMilStateCode = inStr;
	}
	
	public void setCpResCity(String inStr){
		this.cpResCity = inStr;
	}
	
	public void setCpResState(String inStr){
		this.cpResState = inStr;
	}
	
	public void setCpResCounty(String inStr){
		// The cp residence group ends with county and zip fields, while the ap setter in this
		// position is setApResCountry. Keep that in mind when sharing address-filling code.
		this.cpResCounty = inStr;
	}
	
	public void setCpResZipCode(String inStr){
		this.cpResZipCode = inStr;
	}
	
	public void setCpResZipCodeExt(String inStr){
		this.cpResZipCodeExt = inStr;
	}
	
	public void setCpMailAddrType(String inStr){
		this.cpMailAddrType = inStr;
	}
	
	public void setCpMailCareOf(String inStr){
		this.cpMailCareOf = inStr;
	}
	
	public void setCpMailStreet1(String inStr){
		this.cpMailStreet1 = inStr;
	}
	
	public void setCpMailStreet2(String inStr){
		this.cpMailStreet2 = inStr;
	}
	
	public void setCpMailStreet3(String inStr){
		this.cpMailStreet3 = inStr;
	}
	
	public void setCpMailMilPoType(String inStr){
		this.cpMailMilPoType = inStr;
	}
	
	public void setCpMailMilStateCode(String inStr){
		this.cpMailMilStateCode = inStr;
	}
	
	public void setCpMailCity(String inStr){
		this.cpMailCity = inStr;
	}
	
	public void setCpMailState(String inStr){
		this.cpMailState = inStr;
	}
	
	public void setCpMailCounty(String inStr){
		this.cpMailCounty = inStr;
	}
	
	public void setCpMailZipCode(String inStr){
		this.cpMailZipCode = inStr;
	}
	
	public void setCpMailZipCodeExt(String inStr){
		this.cpMailZipCodeExt = inStr;
	}
	
	public void setCpTanfStartDate(String inStr){
		// The start and stop dates are separate strings with no ordering check. A stop date before
		// the start date, or a stop date with no start date, is stored without complaint.
		this.cpTanfStartDate = inStr;
	}
	
	public void setCpTanfStopDate(String inStr){
		this.cpTanfStopDate = inStr;
	}
	
	public void setCpProgramType(String inStr){
		this.cpProgramType = inStr;
	}

	// AP information
	
	public void setApClientNumber(String inStr){
		this.apClientNumber = inStr;
	}
	
	public void setApSurname(String inStr){
		this.apSurname = inStr;
	}
	
	public void setApGivenName(String inStr){
		this.apGivenName = inStr;
	}
	
	public void setApMiddleName(String inStr){
		this.apMiddleName = inStr;
	}
	
	public void setApSuffix(String inStr){
		this.apSuffix = inStr;
	}
	
	public void setApSsn(String inStr){
		// Like the cp version, the value is stored as given with no format check. The two identity
		// fields are not compared or linked in any way.
		this.apSsn = inStr;
	}
	
	public void setApSex(String inStr){
		this.apSex = inStr;
	}
	
	public void setApDateOfBirth(String inStr){
		this.apDateOfBirth = inStr;
	}
	
	public void setApDateOfDeath(String inStr){
		this.apDateOfDeath = inStr;
	}
	
	public void setApResAddrType(String inStr){
		this.apResAddrType = inStr;
	}
	
	public void setApResCareOf(String inStr){
		this.apResCareOf = inStr;
	}
	
	public void setApResStreet1(String inStr){
		this.apResStreet1 = inStr;
	}
	
	public void setApResStreet2(String inStr){
		this.apResStreet2 = inStr;
	}
	
	public void setApResStreet3(String inStr){
		this.apResStreet3 = inStr;
	}
	
	public void setApResMilPoType(String inStr){
		this.apResMilPoType = inStr;
	}
	
	public void setApResMilStateCode(String inStr){
		this.apResMilStateCode = inStr;
	}
	
	public void setApResCity(String inStr){
		this.apResCity = inStr;
	}
	
	public void setApResState(String inStr){
		this.apResState = inStr;
	}
	
	public void setApResCountry(String inStr){
		// Sets country for the ap residence address. The matching cp setter is setCpResCounty, so
		// mapping code must pair these by meaning, not by name.
		this.apResCountry = inStr;
	}
	
	public void setApResZipCode(String inStr){
		this.apResZipCode = inStr;
	}
	
	public void setApResZipCodeExt(String inStr){
		this.apResZipCodeExt = inStr;
	}
	
	public void setApMailAddrType(String inStr){
		this.apMailAddrType = inStr;
	}
	
	public void setApMailCareOf(String inStr){
		this.apMailCareOf = inStr;
	}
	
	public void setApMailStreet1(String inStr){
		this.apMailStreet1 = inStr;
	}
	
	public void setApMailStreet2(String inStr){
		this.apMailStreet2 = inStr;
	}
	
	public void setApMailStreet3(String inStr){
		this.apMailStreet3 = inStr;
	}
	
	public void setApMailMilPoType(String inStr){
		this.apMailMilPoType = inStr;
	}
	
	public void setApMailMilStateCode(String inStr){
		this.apMailMilStateCode = inStr;
	}
	
	public void setApMailCity(String inStr){
		this.apMailCity = inStr;
	}
	
	public void setApMailState(String inStr){
		this.apMailState = inStr;
	}
	
	public void setApMailCountry(String inStr){
		this.apMailCountry = inStr;
	}
	
	public void setApMailZipCode(String inStr){
		this.apMailZipCode = inStr;
	}
	
	public void setApMailZipCodeExt(String inStr){
		this.apMailZipCodeExt = inStr;
	}
	
	// contact Information
	
	public void setApPhoneNumberHome(String inStr){
		// The three phone setters store their values independently. Setting one does not clear or
		// change the others.
		this.apPhoneNumberHome = inStr;
	}
	
	public void setApPhoneNumberMobile(String inStr){
		this.apPhoneNumberMobile = inStr;
	}
	
	public void setApPhoneNumberWork(String inStr){
		this.apPhoneNumberWork = inStr;
	}
	
	// additional information
	
	public void setSingleReferralReason(String inStr){
		this.singleReferralReason = inStr;
	}
	
	public void setReferralComments(String inStr){
		// The last setter. As with every other setter, the value replaces any earlier one and may
		// be null.
		this.referralComments = inStr;
	}
	
	
}// end ChildSupportCPAPSendDataRec
