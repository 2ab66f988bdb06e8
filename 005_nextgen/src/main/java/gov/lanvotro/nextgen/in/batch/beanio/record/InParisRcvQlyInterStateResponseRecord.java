/*
 * Holds one interstate response record as a plain serializable bean with no BeanIO annotations, so
 * whatever fills it must use the setters. Each field starts at 0 or null. Dates, the SSN and phone
 * numbers are kept as numbers, so leading zeros are lost, while codes, indicators and ZIP parts
 * are kept as strings. toString renders every field for logging or debugging, and no method checks
 * ranges or how fields relate to each other.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

/**
 * Serializable, so instances can be written with Java serialization; every field is a primitive or
 * a String.
 */
public class InParisRcvQlyInterStateResponseRecord implements Serializable{

	/**
	 * A fixed UID makes Java serialization compare this number rather than a hash computed from
	 * the class, so changing it makes earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = -393945774879808942L;

	/**
	 * An int holds any nine-digit value, since 999999999 is below 2147483647, but a leading zero
	 * is dropped: a value read as 012345678 is stored as 12345678.
	 */
	private int clientSsn=0;

	private String clientSurname=null;

	private String clientFirstName=null;

	/**
	 * A date kept as a bare number with no format enforced, where 0 means the default was never
	 * replaced; a leading zero in the source digits is lost.
	 */
	private int clientDateOfBirth=0;

	/**
	 * Kept as a String and carried through toString like any other field.
	 */
	private String fill0=null;

	/**
	 * Same numeric date handling as clientDateOfBirth, with 0 as the unset default.
	 */
	private int fileDate=0;

	private String stateName=null;

	private String stateOptionalData=null;

	private String clientLocatorCode=null;

	/**
	 * A String, so any leading zeros or letters in the case number are kept as read.
	 */
	private String caseNumber=null;

	private String contactSupportedPhone=null;

	private String contactSupportedFax=null;

	private String contactSupportedEmail=null;

	/**
	 * A long because a ten-digit number such as 9999999999 exceeds the int maximum of 2147483647.
	 */
	private long contactPersonPhoneNbr=0l;

	/**
	 * Held apart from the phone number, with 0 both as the default and as a possible real value.
	 */
	private int contactPersonPhoneNbrExt=0;

	/**
	 * A long for the same ten-digit reason as contactPersonPhoneNbr.
	 */
	private long contactPersonFaxNumber=0l;

	private String contactPersonEmailAddress=null;

	private String ssnVerificationIndicator=null;

	private String tanfMonthsElgibility=null;

	/**
	 * A short covers only -32768 to 32767 and has no fractional part, so an amount is stored in
	 * whole units and larger values cannot fit.
	 */
	private short cashLastPaidAmount=0;

	/**
	 * Same short range limits as cashLastPaidAmount.
	 */
	private short fsLastPaidAmount=0;

	/**
	 * Another numeric date; 0 cannot be told apart from a date that was never set.
	 */
	private int lastEbtAccessDate=0;

	/**
	 * Indicators are free strings; no setter restricts them to a set of codes.
	 */
	private String fraudIndicator=null;

	private String fugitiveFelonIndicator=null;

	private String probationAndParoleViolat=null;

	private String drugRelatedFelonIndicator=null;

	private String addressLine1=null;

	private String addressLine2=null;

	private String addressCity=null;

	private String addressState=null;

	/**
	 * ZIP parts are Strings, so a leading zero survives, unlike the numeric fields.
	 */
	private String addressZip5=null;

	private String addressZip4=null;

	private String gender=null;

	private String martialStatus=null;

	private String vaMatchRequestCode=null;

	private String stateMatchRequestCode=null;

	private String fedMatchRequestCode=null;

	private String fill1=null;

	private String tanfIndicator=null;

	private String generalAssistanceIndicator=null;

	private String foodStampIndicator=null;

	private String ssiIndicator=null;

	private String medicaidIndicator=null;

	private String childCareIndicator=null;

	private String workersCompIndicator=null;

	private String fill2=null;

	/**
	 * Start and end dates come in pairs for each program, but nothing checks that a start precedes
	 * its end.
	 */
	private int tanfEligStartDate=0;

	private int tanfEligEndDate=0;

	private int medicaidEligStartDate=0;

	private int medicaidEligEndDate=0;

	private int foodStampsEligStrtDt=0;

	private int foodStampsEligEndDt=0;

	private int genAssistEligStrtDt=0;

	private int genAssistEligEndDt=0;

	private int ssiEligStartDate=0;

	private int ssiEligEndDate=0;

	private int childCareEligStartDate=0;

	private int childCareEligEndDate=0;

	private int workersCompEligStartDate=0;

	private int workersCompEligEndDate=0;

	/**
	 * Same short range limits as the other amount fields.
	 */
	private short workersCompPayAmount=0;

	private String maContactPersonInformatin=null;
	
	private String fill3=null;

	/**
	 * Joins every field in declaration order; null Strings print as null, and numeric defaults
	 * print as 0, so an unset value looks like a real zero. The output carries every value,
	 * including clientSsn and contact details, to wherever it is written.
	 */
	@Override
	public String toString() {
		return "InParisRcvQlyInterStateResponseRecord [clientSsn=" + clientSsn + ", clientSurname=" + clientSurname
				+ ", clientFirstName=" + clientFirstName + ", clientDateOfBirth=" + clientDateOfBirth + ", fill0="
				+ fill0 + ", fileDate=" + fileDate + ", stateName=" + stateName + ", stateOptionalData="
				+ stateOptionalData + ", clientLocatorCode=" + clientLocatorCode + ", caseNumber=" + caseNumber
				+ ", contactSupportedPhone=" + contactSupportedPhone + ", contactSupportedFax=" + contactSupportedFax
				+ ", contactSupportedEmail=" + contactSupportedEmail + ", contactPersonPhoneNbr=" + contactPersonPhoneNbr
				+ ", contactPersonPhoneNbrExt=" + contactPersonPhoneNbrExt + ", contactPersonFaxNumber="
				+ contactPersonFaxNumber + ", contactPersonEmailAddress=" + contactPersonEmailAddress
				+ ", ssnVerificationIndicator=" + ssnVerificationIndicator + ", tanfMonthsElgibility="
				+ tanfMonthsElgibility + ", cashLastPaidAmount=" + cashLastPaidAmount + ", fsLastPaidAmount="
				+ fsLastPaidAmount + ", lastEbtAccessDate=" + lastEbtAccessDate + ", fraudIndicator=" + fraudIndicator
				+ ", fugitiveFelonIndicator=" + fugitiveFelonIndicator + ", probationAndParoleViolat="
				+ probationAndParoleViolat + ", drugRelatedFelonIndicator=" + drugRelatedFelonIndicator
				+ ", addressLine1=" + addressLine1 + ", addressLine2=" + addressLine2 + ", addressCity=" + addressCity
				+ ", addressState=" + addressState + ", addressZip5=" + addressZip5 + ", addressZip4=" + addressZip4
				+ ", gender=" + gender + ", martialStatus=" + martialStatus + ", vaMatchRequestCode="
				+ vaMatchRequestCode + ", stateMatchRequestCode=" + stateMatchRequestCode + ", fedMatchRequestCode="
				+ fedMatchRequestCode + ", fill1=" + fill1 + ", tanfIndicator=" + tanfIndicator
				+ ", generalAssistanceIndicator=" + generalAssistanceIndicator + ", foodStampIndicator="
				+ foodStampIndicator + ", ssiIndicator=" + ssiIndicator + ", medicaidIndicator=" + medicaidIndicator
				+ ", childCareIndicator=" + childCareIndicator + ", workersCompIndicator=" + workersCompIndicator
				+ ", fill2=" + fill2 + ", tanfEligStartDate=" + tanfEligStartDate + ", tanfEligEndDate="
				+ tanfEligEndDate + ", medicaidEligStartDate=" + medicaidEligStartDate + ", medicaidEligEndDate="
				+ medicaidEligEndDate + ", foodStampsEligStrtDt=" + foodStampsEligStrtDt + ", foodStampsEligEndDt="
				+ foodStampsEligEndDt + ", genAssistEligStrtDt=" + genAssistEligStrtDt + ", genAssistEligEndDt="
				+ genAssistEligEndDt + ", ssiEligStartDate=" + ssiEligStartDate + ", ssiEligEndDate=" + ssiEligEndDate
				+ ", childCareEligStartDate=" + childCareEligStartDate + ", childCareEligEndDate=" + childCareEligEndDate
				+ ", workersCompEligStartDate=" + workersCompEligStartDate + ", workersCompEligEndDate="
				+ workersCompEligEndDate + ", workersCompPayAmount=" + workersCompPayAmount
				+ ", maContactPersonInformatin=" + maContactPersonInformatin + ", fill3=" + fill3 + "]";
	}
	
	/**
	 * Callers that need the nine-digit form must pad it back, for example with
	 * String.format("%09d", value).
	 */
	public int getClientSsn() {
		return clientSsn;
	}

	/**
	 * Accepts any int with no nine-digit check, so negative values or values above 999999999 are
	 * stored as given.
	 */
	public void setClientSsn(int clientSsn) {
		this.clientSsn = clientSsn;
	}

	public String getClientSurname() {
		return clientSurname;
	}

	public void setClientSurname(String clientSurname) {
		this.clientSurname = clientSurname;
	}

	public String getClientFirstName() {
		return clientFirstName;
	}

	public void setClientFirstName(String clientFirstName) {
		this.clientFirstName = clientFirstName;
	}

	/**
	 * Returns the raw number; rebuilding a fixed-width date string requires zero padding.
	 */
	public int getClientDateOfBirth() {
		return clientDateOfBirth;
	}

	public void setClientDateOfBirth(int clientDateOfBirth) {
		this.clientDateOfBirth = clientDateOfBirth;
	}

	public String getFill0() {
		return fill0;
	}

	public void setFill0(String fill0) {
		this.fill0 = fill0;
	}

	/**
	 * Raw numeric date; 0 means the field was never set or was read as zero.
	 */
	public int getFileDate() {
		return fileDate;
	}

	public void setFileDate(int fileDate) {
		this.fileDate = fileDate;
	}

	public String getStateName() {
		return stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public String getStateOptionalData() {
		return stateOptionalData;
	}

	public void setStateOptionalData(String stateOptionalData) {
		this.stateOptionalData = stateOptionalData;
	}

	public String getClientLocatorCode() {
		return clientLocatorCode;
	}

	public void setClientLocatorCode(String clientLocatorCode) {
		this.clientLocatorCode = clientLocatorCode;
	}

	public String getCaseNumber() {
		return caseNumber;
	}

	public void setCaseNumber(String caseNumber) {
		this.caseNumber = caseNumber;
	}

	public String getContactSupportedPhone() {
		return contactSupportedPhone;
	}

	public void setContactSupportedPhone(String contactSupportedPhone) {
		this.contactSupportedPhone = contactSupportedPhone;
	}

	public String getContactSupportedFax() {
		return contactSupportedFax;
	}

	public void setContactSupportedFax(String contactSupportedFax) {
		this.contactSupportedFax = contactSupportedFax;
	}

	public String getContactSupportedEmail() {
		return contactSupportedEmail;
	}

	public void setContactSupportedEmail(String contactSupportedEmail) {
		this.contactSupportedEmail = contactSupportedEmail;
	}

	/**
	 * Callers writing this into a text field must pad it to its width, since leading zeros are not
	 * kept.
	 */
	public long getContactPersonPhoneNbr() {
		return contactPersonPhoneNbr;
	}

	public void setContactPersonPhoneNbr(long contactPersonPhoneNbr) {
		this.contactPersonPhoneNbr = contactPersonPhoneNbr;
	}

	public int getContactPersonPhoneNbrExt() {
		return contactPersonPhoneNbrExt;
	}

	public void setContactPersonPhoneNbrExt(int contactPersonPhoneNbrExt) {
		this.contactPersonPhoneNbrExt = contactPersonPhoneNbrExt;
	}

	public long getContactPersonFaxNumber() {
		return contactPersonFaxNumber;
	}

	public void setContactPersonFaxNumber(long contactPersonFaxNumber) {
		this.contactPersonFaxNumber = contactPersonFaxNumber;
	}

	public String getContactPersonEmailAddress() {
		return contactPersonEmailAddress;
	}

	public void setContactPersonEmailAddress(String contactPersonEmailAddress) {
		this.contactPersonEmailAddress = contactPersonEmailAddress;
	}

	public String getSsnVerificationIndicator() {
		return ssnVerificationIndicator;
	}

	public void setSsnVerificationIndicator(String ssnVerificationIndicator) {
		this.ssnVerificationIndicator = ssnVerificationIndicator;
	}

	public String getTanfMonthsElgibility() {
		return tanfMonthsElgibility;
	}

	public void setTanfMonthsElgibility(String tanfMonthsElgibility) {
		this.tanfMonthsElgibility = tanfMonthsElgibility;
	}

	/**
	 * Returned as a short, so arithmetic on it in callers promotes to int.
	 */
	public short getCashLastPaidAmount() {
		return cashLastPaidAmount;
	}

	/**
	 * An int argument needs an explicit cast, and the cast wraps: (short) 40000 becomes 40000
	 * minus 65536, which is -25536.
	 */
	public void setCashLastPaidAmount(short cashLastPaidAmount) {
		this.cashLastPaidAmount = cashLastPaidAmount;
	}

	public short getFsLastPaidAmount() {
		return fsLastPaidAmount;
	}

	public void setFsLastPaidAmount(short fsLastPaidAmount) {
		this.fsLastPaidAmount = fsLastPaidAmount;
	}

	/**
	 * Raw numeric date with the same 0 default as the other date fields.
	 */
	public int getLastEbtAccessDate() {
		return lastEbtAccessDate;
	}

	public void setLastEbtAccessDate(int lastEbtAccessDate) {
		this.lastEbtAccessDate = lastEbtAccessDate;
	}

	public String getFraudIndicator() {
		return fraudIndicator;
	}

	public void setFraudIndicator(String fraudIndicator) {
		this.fraudIndicator = fraudIndicator;
	}

	public String getFugitiveFelonIndicator() {
		return fugitiveFelonIndicator;
	}

	public void setFugitiveFelonIndicator(String fugitiveFelonIndicator) {
		this.fugitiveFelonIndicator = fugitiveFelonIndicator;
	}

	public String getProbationAndParoleViolat() {
		return probationAndParoleViolat;
	}

	public void setProbationAndParoleViolat(String probationAndParoleViolat) {
		this.probationAndParoleViolat = probationAndParoleViolat;
	}

	public String getDrugRelatedFelonIndicator() {
		return drugRelatedFelonIndicator;
	}

	public void setDrugRelatedFelonIndicator(String drugRelatedFelonIndicator) {
		this.drugRelatedFelonIndicator = drugRelatedFelonIndicator;
	}

	public String getAddressLine1() {
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	public String getAddressCity() {
		return addressCity;
	}

	public void setAddressCity(String addressCity) {
		this.addressCity = addressCity;
	}

	public String getAddressState() {
		return addressState;
	}

	public void setAddressState(String addressState) {
		this.addressState = addressState;
	}

	/**
	 * Returns the text as stored, so leading zeros and padding are kept.
	 */
	public String getAddressZip5() {
		return addressZip5;
	}

	public void setAddressZip5(String addressZip5) {
		this.addressZip5 = addressZip5;
	}

	public String getAddressZip4() {
		return addressZip4;
	}

	public void setAddressZip4(String addressZip4) {
		this.addressZip4 = addressZip4;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	/**
	 * Returns the code exactly as set; no mapping or check is applied.
	 */
	public String getMartialStatus() {
		return martialStatus;
	}

	public void setMartialStatus(String martialStatus) {
		this.martialStatus = martialStatus;
	}

	public String getVaMatchRequestCode() {
		return vaMatchRequestCode;
	}

	public void setVaMatchRequestCode(String vaMatchRequestCode) {
		this.vaMatchRequestCode = vaMatchRequestCode;
	}

	public String getStateMatchRequestCode() {
		return stateMatchRequestCode;
	}

	public void setStateMatchRequestCode(String stateMatchRequestCode) {
		this.stateMatchRequestCode = stateMatchRequestCode;
	}

	public String getFedMatchRequestCode() {
		return fedMatchRequestCode;
	}

	public void setFedMatchRequestCode(String fedMatchRequestCode) {
		this.fedMatchRequestCode = fedMatchRequestCode;
	}

	public String getFill1() {
		return fill1;
	}

	public void setFill1(String fill1) {
		this.fill1 = fill1;
	}

	public String getTanfIndicator() {
		return tanfIndicator;
	}

	public void setTanfIndicator(String tanfIndicator) {
		this.tanfIndicator = tanfIndicator;
	}

	public String getGeneralAssistanceIndicator() {
		return generalAssistanceIndicator;
	}

	public void setGeneralAssistanceIndicator(String generalAssistanceIndicator) {
		this.generalAssistanceIndicator = generalAssistanceIndicator;
	}

	public String getFoodStampIndicator() {
		return foodStampIndicator;
	}

	public void setFoodStampIndicator(String foodStampIndicator) {
		this.foodStampIndicator = foodStampIndicator;
	}

	public String getSsiIndicator() {
		return ssiIndicator;
	}

	public void setSsiIndicator(String ssiIndicator) {
		this.ssiIndicator = ssiIndicator;
	}

	public String getMedicaidIndicator() {
		return medicaidIndicator;
	}

	public void setMedicaidIndicator(String medicaidIndicator) {
		this.medicaidIndicator = medicaidIndicator;
	}

	public String getChildCareIndicator() {
		return childCareIndicator;
	}

	public void setChildCareIndicator(String childCareIndicator) {
		this.childCareIndicator = childCareIndicator;
	}

	public String getWorkersCompIndicator() {
		return workersCompIndicator;
	}

	public void setWorkersCompIndicator(String workersCompIndicator) {
		this.workersCompIndicator = workersCompIndicator;
	}

	public String getFill2() {
		return fill2;
	}

	public void setFill2(String fill2) {
		this.fill2 = fill2;
	}

	/**
	 * Pairs with getTanfEligEndDate; both are raw numbers, and their order is not enforced.
	 */
	public int getTanfEligStartDate() {
		return tanfEligStartDate;
	}

	public void setTanfEligStartDate(int tanfEligStartDate) {
		this.tanfEligStartDate = tanfEligStartDate;
	}

	public int getTanfEligEndDate() {
		return tanfEligEndDate;
	}

	public void setTanfEligEndDate(int tanfEligEndDate) {
		this.tanfEligEndDate = tanfEligEndDate;
	}

	public int getMedicaidEligStartDate() {
		return medicaidEligStartDate;
	}

	public void setMedicaidEligStartDate(int medicaidEligStartDate) {
		this.medicaidEligStartDate = medicaidEligStartDate;
	}

	public int getMedicaidEligEndDate() {
		return medicaidEligEndDate;
	}

	public void setMedicaidEligEndDate(int medicaidEligEndDate) {
		this.medicaidEligEndDate = medicaidEligEndDate;
	}

	public int getFoodStampsEligStrtDt() {
		return foodStampsEligStrtDt;
	}

	public void setFoodStampsEligStrtDt(int foodStampsEligStrtDt) {
		this.foodStampsEligStrtDt = foodStampsEligStrtDt;
	}

	public int getFoodStampsEligEndDt() {
		return foodStampsEligEndDt;
	}

	public void setFoodStampsEligEndDt(int foodStampsEligEndDt) {
		this.foodStampsEligEndDt = foodStampsEligEndDt;
	}

	public int getGenAssistEligStrtDt() {
		return genAssistEligStrtDt;
	}

	public void setGenAssistEligStrtDt(int genAssistEligStrtDt) {
		this.genAssistEligStrtDt = genAssistEligStrtDt;
	}

	public int getGenAssistEligEndDt() {
		return genAssistEligEndDt;
	}

	public void setGenAssistEligEndDt(int genAssistEligEndDt) {
		this.genAssistEligEndDt = genAssistEligEndDt;
	}

	public int getSsiEligStartDate() {
		return ssiEligStartDate;
	}

	public void setSsiEligStartDate(int ssiEligStartDate) {
		this.ssiEligStartDate = ssiEligStartDate;
	}

	public int getSsiEligEndDate() {
		return ssiEligEndDate;
	}

	public void setSsiEligEndDate(int ssiEligEndDate) {
		this.ssiEligEndDate = ssiEligEndDate;
	}

	public int getChildCareEligStartDate() {
		return childCareEligStartDate;
	}

	public void setChildCareEligStartDate(int childCareEligStartDate) {
		this.childCareEligStartDate = childCareEligStartDate;
	}

	public int getChildCareEligEndDate() {
		return childCareEligEndDate;
	}

	public void setChildCareEligEndDate(int childCareEligEndDate) {
		this.childCareEligEndDate = childCareEligEndDate;
	}

	public int getWorkersCompEligStartDate() {
		return workersCompEligStartDate;
	}

	public void setWorkersCompEligStartDate(int workersCompEligStartDate) {
		this.workersCompEligStartDate = workersCompEligStartDate;
	}

	public int getWorkersCompEligEndDate() {
		return workersCompEligEndDate;
	}

	public void setWorkersCompEligEndDate(int workersCompEligEndDate) {
		this.workersCompEligEndDate = workersCompEligEndDate;
	}

	/**
	 * Short range applies, so no value above 32767 can be returned.
	 */
	public short getWorkersCompPayAmount() {
		return workersCompPayAmount;
	}

	/**
	 * Casting a larger int here wraps in the same way as setCashLastPaidAmount.
	 */
	public void setWorkersCompPayAmount(short workersCompPayAmount) {
		this.workersCompPayAmount = workersCompPayAmount;
	}

	public String getMaContactPersonInformatin() {
		return maContactPersonInformatin;
	}

	public void setMaContactPersonInformatin(String maContactPersonInformatin) {
		this.maContactPersonInformatin = maContactPersonInformatin;
	}

	/**
	 * Last field in the record, and the last one toString prints.
	 */
	public String getFill3() {
		return fill3;
	}

	public void setFill3(String fill3) {
		this.fill3 = fill3;
	}

	/**
	 * Static, so it returns the class-wide serialization constant rather than any instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	

	
}
