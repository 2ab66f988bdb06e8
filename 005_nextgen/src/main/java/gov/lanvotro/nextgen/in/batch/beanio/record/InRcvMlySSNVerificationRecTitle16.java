/*
 * Carries one record's values as a plain JavaBean of 118 private fields, each with one getter and
 * one setter and no other methods. All fields are text: 106 hold a single String and 12 hold
 * String arrays for values that occur more than once. Values enter only through setters and leave
 * only through getters, and each accessor touches just its own field, so no call order is
 * required. Text count fields such as unearnedIncomeCnt and pymtHistCnt come just before the
 * arrays that follow them, but nothing here ties a count to an array length. The class is
 * Serializable with a fixed serialVersionUID.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

/**
 * No constructor is declared, so Java's implicit no-argument constructor creates each instance
 * with all 118 fields null, arrays included. With no equals, hashCode or toString declared,
 * equality is by identity and printing an instance shows no field values.
 */
public class InRcvMlySSNVerificationRecTitle16 implements Serializable {

	/**
	 * Because this stays at 1, Java serialization accepts streams written before fields were added
	 * or removed, and any field absent from the stream is left null. String arrays are written
	 * element by element. After a record is read back, it holds new arrays rather than the ones
	 * originally set.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field, arrays included, is null until its setter runs. A getter called first therefore
	 * returns null rather than an empty string or an empty array, so code that iterates an array
	 * field needs a null check before reading its length.
	 */
	private String essentialPersonInd;
	private String appealCd;
	/**
	 * Dates such as this one are plain Strings. No parsing, range or format check happens here,
	 * and the text that is set is the text that is returned.
	 */
	private String appealDt;
	private String lastRedetDt;
	/**
	 * Held as text exactly as set, with no length or digit check.
	 * InRcvDlySVESSSNVerificationRecTitle2 has a field of the same name, but the two classes are
	 * unrelated types, so a value moves between them only through an explicit get and set.
	 */
	private String personsOwnSsn;
	private String recipientType;
	private String recordEstDt;
	private String dateOfBirth;
	private String dateOfDeath;
	private String dateOfDeathSrcCd;
	/**
	 * There are two separate payment status fields, this one and pymtStatusCd1 further down. Each
	 * has its own accessors, so setting one never changes the other.
	 */
	private String pymtStatusCd2;
	private String currPayStatusEffDt;
	private String ssnCorrInd;
	private String sexCd;
	private String raceCd;
	private String resourceHouseCd;
	private String resourceVehicleCd;
	private String resourceInsCd;
	private String resourcePropCd;
	private String resourceOtherCd;
	private String otherName;
	private String givenName;
	private String middleInitial;
	private String surname;
	private String appealsDecisCd;
	private String eligibilityDt;
	private String medicaidEffDt;
	private String applicationDt;
	/**
	 * Kept as a String, so leading zeros and any punctuation survive as given; converting to a
	 * number would turn the text 0123 into 123.
	 */
	private String phoneNum;
	private String recSrcCd;
	private String alienIndCd;
	private String alienResidDt;
	private String originCountry;
	private String thirdPartyInsInd;
	private String medicaidUnpdMedExpInd;
	private String denialCd;
	private String denialDt;
	private String foodStampIntvwDt;
	private String foodStampApp;
	private String foodStampRecipStatus;
	private String disablOnsetDt;
	private String disablPymtCd;
	private String drugAddIdCd;
	private String rollbackCd;
	private String welfareIdNum;
	private String stateConvCd;
	private String specialNeedsCd;
	private String appealsDecisDt;
	private String directDepositInd;
	/**
	 * The payee address line count is text next to one address String. The class does not split
	 * payeeAddr by it, and the same holds for resAddrLnCnt and resAddr below.
	 */
	private String payeeAddrLnCnt;
	private String payeeAddr;
	/**
	 * ZIP parts stay as text, so a value starting with 0 keeps its full width. As with the other
	 * fields there is no length check, so this field can hold a String of any length.
	 */
	private String payeeZip5;
	private String payeeZip4;
	private String stCntyJurisCd;
	private String distOfficeCd;
	private String earnedIncomeWageAmt;
	private String earnedIncomeNetSelfEmpEst;
	private String blindWorkExpExcl;
	private String earnedIncomeExcl;
	/**
	 * This count and the seven unearnedIncome arrays after it are set independently, and nothing
	 * checks that the arrays have as many entries as the count says. For example, with the count
	 * 03 and a two-element array from getUnearnedIncomeFreq, reading index 2 throws
	 * ArrayIndexOutOfBoundsException. A loop bounded by the parsed count can therefore run past a
	 * shorter array.
	 */
	private String unearnedIncomeCnt;
	/**
	 * Entry i of this array relates to entry i of the other six unearnedIncome arrays only through
	 * the order in which the caller built them. Their lengths may differ, since each setter stores
	 * its own array without looking at the others.
	 */
	private String[] unearnedIncomeFreq;
	private String[] unearnedIncomeTypeCd;
	private String[] unearnedIncomeVerifCd;
	private String[] unearnedIncomeStartDt;
	private String[] unearnedIncomeStopDt;
	private String[] unearnedIncomeAmt;
	private String[] unearnedIncomeClaimIdNum;
	private String repPayeeInd;
	private String repPayeeSelDt;
	private String custodyCd;
	private String competencyCd;
	private String payeeTypeCd;
	/**
	 * The indicator and listOfMuliSsn are independent. Setting the indicator leaves the list
	 * unchanged, and the list may be null or hold any number of entries whatever the indicator
	 * says.
	 */
	private String multiSsnInd;
	private String[] listOfMuliSsn;
	private String resAddrLnCnt;
	private String resAddr;
	private String resZip5;
	private String resZip4;
	private String lastTransType;
	/**
	 * The type and date of the last transaction are stored separately, so a new type can be set
	 * without a new date and the earlier date remains.
	 */
	private String lastTransDt;
	/**
	 * The advance payment indicator, date and amount are three unlinked fields. An amount can be
	 * present with the indicator unset, because nothing here checks one against another.
	 */
	private String advPymtInd;
	private String advPymtDt;
	private String advPymtAmt;
	private String intAssistReimbStatCd;
	private String stCntyReimbCd;
	private String pymtDt;
	private String ssiGrossPyblAmt;
	private String stateGrossPyblAmt;
	/**
	 * Another count kept as text. Integer.parseInt("05") gives 5, but the count is not compared
	 * with the lengths of the payment history arrays below.
	 */
	private String pymtHistCnt;
	private String[] payHistPymtFlag1;
	/**
	 * A single String among the array-valued payment history fields, so it holds one value for the
	 * whole record rather than one per history entry.
	 */
	private String payHistPymtDt;
	private String[] ssiMlyAssistAmt;
	private String[] stSuppAmt;
	private String[] payHistPymtFlag2;
	private String overUnderPymtInd;
	private String changeMnth;
	private String bdgtMnthFlag;
	private String pymtStatusCd1;
	private String fedLivArrCd;
	private String livArrCd;
	private String concurrentStPymtCd;
	private String medicaidEligCd;
	private String hohInd;
	private String maritalStatus;
	private String studentInd;
	private String earnedIncomeNetCntblAmt;
	private String unearnedIncomeNetCntblAmt;
	/**
	 * Distinct from ssiGrossPyblAmt above and has its own accessors. The two may hold different
	 * values, and neither is derived from the other here.
	 */
	private String ssiGrossPyblAmt2;
	private String condPymt;
	private String medicaidTestInd;
	private String fedEligCd;
	private String optStEligCd;
	private String mandEligCd;
	private String deemedIncomeAmt;
	private String fedLivArrBdgtMnthCd;
	/**
	 * Retro and current amounts are separate String fields, so this class computes no total,
	 * difference or comparison between them.
	 */
	private String earnedIncomeRetroNetCntblAmt;
	private String unearnedIncomeRetroNetCntblAmt;
	private String deemedIncomeRetroAmt;

	/**
	 * Each getter returns its field as stored, with no copy, default or formatting. The get and
	 * set names follow the JavaBeans pattern, so renaming one changes the property name seen by
	 * anything that maps values by name.
	 */
	public String getEssentialPersonInd() {
		return essentialPersonInd;
	}

	/**
	 * Each setter overwrites its field with the argument as given, null included, and does no
	 * validation or trimming.
	 */
	public void setEssentialPersonInd(String essentialPersonInd) {
		this.essentialPersonInd = essentialPersonInd;
	}

	public String getAppealCd() {
		return appealCd;
	}

	public void setAppealCd(String appealCd) {
		this.appealCd = appealCd;
	}

	public String getAppealDt() {
		return appealDt;
	}

	public void setAppealDt(String appealDt) {
		this.appealDt = appealDt;
	}

	public String getLastRedetDt() {
		return lastRedetDt;
	}

	public void setLastRedetDt(String lastRedetDt) {
		this.lastRedetDt = lastRedetDt;
	}

	public String getPersonsOwnSsn() {
		return personsOwnSsn;
	}

	public void setPersonsOwnSsn(String personsOwnSsn) {
		this.personsOwnSsn = personsOwnSsn;
	}

	public String getRecipientType() {
		return recipientType;
	}

	public void setRecipientType(String recipientType) {
		this.recipientType = recipientType;
	}

	public String getRecordEstDt() {
		return recordEstDt;
	}

	public void setRecordEstDt(String recordEstDt) {
		this.recordEstDt = recordEstDt;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getDateOfDeath() {
		return dateOfDeath;
	}

	public void setDateOfDeath(String dateOfDeath) {
		this.dateOfDeath = dateOfDeath;
	}

	public String getDateOfDeathSrcCd() {
		return dateOfDeathSrcCd;
	}

	public void setDateOfDeathSrcCd(String dateOfDeathSrcCd) {
		this.dateOfDeathSrcCd = dateOfDeathSrcCd;
	}

	public String getPymtStatusCd2() {
		return pymtStatusCd2;
	}

	public void setPymtStatusCd2(String pymtStatusCd2) {
		this.pymtStatusCd2 = pymtStatusCd2;
	}

	public String getCurrPayStatusEffDt() {
		return currPayStatusEffDt;
	}

	public void setCurrPayStatusEffDt(String currPayStatusEffDt) {
		this.currPayStatusEffDt = currPayStatusEffDt;
	}

	public String getSsnCorrInd() {
		return ssnCorrInd;
	}

	public void setSsnCorrInd(String ssnCorrInd) {
		this.ssnCorrInd = ssnCorrInd;
	}

	public String getSexCd() {
		return sexCd;
	}

	public void setSexCd(String sexCd) {
		this.sexCd = sexCd;
	}

	public String getRaceCd() {
		return raceCd;
	}

	public void setRaceCd(String raceCd) {
		this.raceCd = raceCd;
	}

	public String getResourceHouseCd() {
		return resourceHouseCd;
	}

	public void setResourceHouseCd(String resourceHouseCd) {
		this.resourceHouseCd = resourceHouseCd;
	}

	public String getResourceVehicleCd() {
		return resourceVehicleCd;
	}

	public void setResourceVehicleCd(String resourceVehicleCd) {
		this.resourceVehicleCd = resourceVehicleCd;
	}

	public String getResourceInsCd() {
		return resourceInsCd;
	}

	public void setResourceInsCd(String resourceInsCd) {
		this.resourceInsCd = resourceInsCd;
	}

	public String getResourcePropCd() {
		return resourcePropCd;
	}

	public void setResourcePropCd(String resourcePropCd) {
		this.resourcePropCd = resourcePropCd;
	}

	public String getResourceOtherCd() {
		return resourceOtherCd;
	}

	public void setResourceOtherCd(String resourceOtherCd) {
		this.resourceOtherCd = resourceOtherCd;
	}

	public String getOtherName() {
		return otherName;
	}

	public void setOtherName(String otherName) {
		this.otherName = otherName;
	}

	public String getGivenName() {
		return givenName;
	}

	public void setGivenName(String givenName) {
		this.givenName = givenName;
	}

	public String getMiddleInitial() {
		return middleInitial;
	}

	public void setMiddleInitial(String middleInitial) {
		this.middleInitial = middleInitial;
	}

	public String getSurname() {
		return surname;
	}

	public void setSurname(String surname) {
		this.surname = surname;
	}

	public String getAppealsDecisCd() {
		return appealsDecisCd;
	}

	public void setAppealsDecisCd(String appealsDecisCd) {
		this.appealsDecisCd = appealsDecisCd;
	}

	public String getEligibilityDt() {
		return eligibilityDt;
	}

	public void setEligibilityDt(String eligibilityDt) {
		this.eligibilityDt = eligibilityDt;
	}

	public String getMedicaidEffDt() {
		return medicaidEffDt;
	}

	public void setMedicaidEffDt(String medicaidEffDt) {
		this.medicaidEffDt = medicaidEffDt;
	}

	public String getApplicationDt() {
		return applicationDt;
	}

	public void setApplicationDt(String applicationDt) {
		this.applicationDt = applicationDt;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public String getRecSrcCd() {
		return recSrcCd;
	}

	public void setRecSrcCd(String recSrcCd) {
		this.recSrcCd = recSrcCd;
	}

	public String getAlienIndCd() {
		return alienIndCd;
	}

	public void setAlienIndCd(String alienIndCd) {
		this.alienIndCd = alienIndCd;
	}

	public String getAlienResidDt() {
		return alienResidDt;
	}

	public void setAlienResidDt(String alienResidDt) {
		this.alienResidDt = alienResidDt;
	}

	public String getOriginCountry() {
		return originCountry;
	}

	public void setOriginCountry(String originCountry) {
		this.originCountry = originCountry;
	}

	public String getThirdPartyInsInd() {
		return thirdPartyInsInd;
	}

	public void setThirdPartyInsInd(String thirdPartyInsInd) {
		this.thirdPartyInsInd = thirdPartyInsInd;
	}

	public String getMedicaidUnpdMedExpInd() {
		return medicaidUnpdMedExpInd;
	}

	public void setMedicaidUnpdMedExpInd(String medicaidUnpdMedExpInd) {
		this.medicaidUnpdMedExpInd = medicaidUnpdMedExpInd;
	}

	public String getDenialCd() {
		return denialCd;
	}

	public void setDenialCd(String denialCd) {
		this.denialCd = denialCd;
	}

	public String getDenialDt() {
		return denialDt;
	}

	public void setDenialDt(String denialDt) {
		this.denialDt = denialDt;
	}

	public String getFoodStampIntvwDt() {
		return foodStampIntvwDt;
	}

	public void setFoodStampIntvwDt(String foodStampIntvwDt) {
		this.foodStampIntvwDt = foodStampIntvwDt;
	}

	public String getFoodStampApp() {
		return foodStampApp;
	}

	public void setFoodStampApp(String foodStampApp) {
		this.foodStampApp = foodStampApp;
	}

	public String getFoodStampRecipStatus() {
		return foodStampRecipStatus;
	}

	public void setFoodStampRecipStatus(String foodStampRecipStatus) {
		this.foodStampRecipStatus = foodStampRecipStatus;
	}

	public String getDisablOnsetDt() {
		return disablOnsetDt;
	}

	public void setDisablOnsetDt(String disablOnsetDt) {
		this.disablOnsetDt = disablOnsetDt;
	}

	public String getDisablPymtCd() {
		return disablPymtCd;
	}

	public void setDisablPymtCd(String disablPymtCd) {
		this.disablPymtCd = disablPymtCd;
	}

	public String getDrugAddIdCd() {
		return drugAddIdCd;
	}

	public void setDrugAddIdCd(String drugAddIdCd) {
		this.drugAddIdCd = drugAddIdCd;
	}

	public String getRollbackCd() {
		return rollbackCd;
	}

	public void setRollbackCd(String rollbackCd) {
		this.rollbackCd = rollbackCd;
	}

	public String getWelfareIdNum() {
		return welfareIdNum;
	}

	public void setWelfareIdNum(String welfareIdNum) {
		this.welfareIdNum = welfareIdNum;
	}

	public String getStateConvCd() {
		return stateConvCd;
	}

	public void setStateConvCd(String stateConvCd) {
		this.stateConvCd = stateConvCd;
	}

	public String getSpecialNeedsCd() {
		return specialNeedsCd;
	}

	public void setSpecialNeedsCd(String specialNeedsCd) {
		this.specialNeedsCd = specialNeedsCd;
	}

	public String getAppealsDecisDt() {
		return appealsDecisDt;
	}

	public void setAppealsDecisDt(String appealsDecisDt) {
		this.appealsDecisDt = appealsDecisDt;
	}

	public String getDirectDepositInd() {
		return directDepositInd;
	}

	public void setDirectDepositInd(String directDepositInd) {
		this.directDepositInd = directDepositInd;
	}

	public String getPayeeAddrLnCnt() {
		return payeeAddrLnCnt;
	}

	public void setPayeeAddrLnCnt(String payeeAddrLnCnt) {
		this.payeeAddrLnCnt = payeeAddrLnCnt;
	}

	public String getPayeeAddr() {
		return payeeAddr;
	}

	public void setPayeeAddr(String payeeAddr) {
		this.payeeAddr = payeeAddr;
	}

	public String getPayeeZip5() {
		return payeeZip5;
	}

	public void setPayeeZip5(String payeeZip5) {
		this.payeeZip5 = payeeZip5;
	}

	public String getPayeeZip4() {
		return payeeZip4;
	}

	public void setPayeeZip4(String payeeZip4) {
		this.payeeZip4 = payeeZip4;
	}

	public String getStCntyJurisCd() {
		return stCntyJurisCd;
	}

	public void setStCntyJurisCd(String stCntyJurisCd) {
		this.stCntyJurisCd = stCntyJurisCd;
	}

	public String getDistOfficeCd() {
		return distOfficeCd;
	}

	public void setDistOfficeCd(String distOfficeCd) {
		this.distOfficeCd = distOfficeCd;
	}

	public String getEarnedIncomeWageAmt() {
		return earnedIncomeWageAmt;
	}

	public void setEarnedIncomeWageAmt(String earnedIncomeWageAmt) {
		this.earnedIncomeWageAmt = earnedIncomeWageAmt;
	}

	public String getEarnedIncomeNetSelfEmpEst() {
		return earnedIncomeNetSelfEmpEst;
	}

	public void setEarnedIncomeNetSelfEmpEst(String earnedIncomeNetSelfEmpEst) {
		this.earnedIncomeNetSelfEmpEst = earnedIncomeNetSelfEmpEst;
	}

	public String getBlindWorkExpExcl() {
		return blindWorkExpExcl;
	}

	public void setBlindWorkExpExcl(String blindWorkExpExcl) {
		this.blindWorkExpExcl = blindWorkExpExcl;
	}

	public String getEarnedIncomeExcl() {
		return earnedIncomeExcl;
	}

	public void setEarnedIncomeExcl(String earnedIncomeExcl) {
		this.earnedIncomeExcl = earnedIncomeExcl;
	}

	/**
	 * Returns the count as text, so a caller needing a number must parse it. A blank or non-digit
	 * value makes Integer.parseInt throw NumberFormatException.
	 */
	public String getUnearnedIncomeCnt() {
		return unearnedIncomeCnt;
	}

	public void setUnearnedIncomeCnt(String unearnedIncomeCnt) {
		this.unearnedIncomeCnt = unearnedIncomeCnt;
	}

	/**
	 * Returns the stored array itself, not a copy, so writing to an element of the result changes
	 * this record too. Null comes back if no array was set.
	 */
	public String[] getUnearnedIncomeFreq() {
		return unearnedIncomeFreq;
	}

	/**
	 * Keeps the caller's array reference, so later changes the caller makes to that array show
	 * through this record. Passing null clears the field.
	 */
	public void setUnearnedIncomeFreq(String[] unearnedIncomeFreq) {
		this.unearnedIncomeFreq = unearnedIncomeFreq;
	}

	public String[] getUnearnedIncomeTypeCd() {
		return unearnedIncomeTypeCd;
	}

	public void setUnearnedIncomeTypeCd(String[] unearnedIncomeTypeCd) {
		this.unearnedIncomeTypeCd = unearnedIncomeTypeCd;
	}

	public String[] getUnearnedIncomeVerifCd() {
		return unearnedIncomeVerifCd;
	}

	public void setUnearnedIncomeVerifCd(String[] unearnedIncomeVerifCd) {
		this.unearnedIncomeVerifCd = unearnedIncomeVerifCd;
	}

	public String[] getUnearnedIncomeStartDt() {
		return unearnedIncomeStartDt;
	}

	public void setUnearnedIncomeStartDt(String[] unearnedIncomeStartDt) {
		this.unearnedIncomeStartDt = unearnedIncomeStartDt;
	}

	public String[] getUnearnedIncomeStopDt() {
		return unearnedIncomeStopDt;
	}

	public void setUnearnedIncomeStopDt(String[] unearnedIncomeStopDt) {
		this.unearnedIncomeStopDt = unearnedIncomeStopDt;
	}

	public String[] getUnearnedIncomeAmt() {
		return unearnedIncomeAmt;
	}

	public void setUnearnedIncomeAmt(String[] unearnedIncomeAmt) {
		this.unearnedIncomeAmt = unearnedIncomeAmt;
	}

	public String[] getUnearnedIncomeClaimIdNum() {
		return unearnedIncomeClaimIdNum;
	}

	public void setUnearnedIncomeClaimIdNum(String[] unearnedIncomeClaimIdNum) {
		this.unearnedIncomeClaimIdNum = unearnedIncomeClaimIdNum;
	}

	public String getRepPayeeInd() {
		return repPayeeInd;
	}

	public void setRepPayeeInd(String repPayeeInd) {
		this.repPayeeInd = repPayeeInd;
	}

	public String getRepPayeeSelDt() {
		return repPayeeSelDt;
	}

	public void setRepPayeeSelDt(String repPayeeSelDt) {
		this.repPayeeSelDt = repPayeeSelDt;
	}

	public String getCustodyCd() {
		return custodyCd;
	}

	public void setCustodyCd(String custodyCd) {
		this.custodyCd = custodyCd;
	}

	public String getCompetencyCd() {
		return competencyCd;
	}

	public void setCompetencyCd(String competencyCd) {
		this.competencyCd = competencyCd;
	}

	public String getPayeeTypeCd() {
		return payeeTypeCd;
	}

	public void setPayeeTypeCd(String payeeTypeCd) {
		this.payeeTypeCd = payeeTypeCd;
	}

	public String getMultiSsnInd() {
		return multiSsnInd;
	}

	public void setMultiSsnInd(String multiSsnInd) {
		this.multiSsnInd = multiSsnInd;
	}

	/**
	 * Like the other array getters, this hands out the live array. Its length is the only count of
	 * entries, since multiSsnInd is not checked against it.
	 */
	public String[] getListOfMuliSsn() {
		return listOfMuliSsn;
	}

	public void setListOfMuliSsn(String[] listOfMuliSsn) {
		this.listOfMuliSsn = listOfMuliSsn;
	}

	public String getResAddrLnCnt() {
		return resAddrLnCnt;
	}

	public void setResAddrLnCnt(String resAddrLnCnt) {
		this.resAddrLnCnt = resAddrLnCnt;
	}

	public String getResAddr() {
		return resAddr;
	}

	public void setResAddr(String resAddr) {
		this.resAddr = resAddr;
	}

	public String getResZip5() {
		return resZip5;
	}

	public void setResZip5(String resZip5) {
		this.resZip5 = resZip5;
	}

	public String getResZip4() {
		return resZip4;
	}

	public void setResZip4(String resZip4) {
		this.resZip4 = resZip4;
	}

	public String getLastTransType() {
		return lastTransType;
	}

	public void setLastTransType(String lastTransType) {
		this.lastTransType = lastTransType;
	}

	public String getLastTransDt() {
		return lastTransDt;
	}

	public void setLastTransDt(String lastTransDt) {
		this.lastTransDt = lastTransDt;
	}

	public String getAdvPymtInd() {
		return advPymtInd;
	}

	public void setAdvPymtInd(String advPymtInd) {
		this.advPymtInd = advPymtInd;
	}

	public String getAdvPymtDt() {
		return advPymtDt;
	}

	public void setAdvPymtDt(String advPymtDt) {
		this.advPymtDt = advPymtDt;
	}

	public String getAdvPymtAmt() {
		return advPymtAmt;
	}

	public void setAdvPymtAmt(String advPymtAmt) {
		this.advPymtAmt = advPymtAmt;
	}

	public String getIntAssistReimbStatCd() {
		return intAssistReimbStatCd;
	}

	public void setIntAssistReimbStatCd(String intAssistReimbStatCd) {
		this.intAssistReimbStatCd = intAssistReimbStatCd;
	}

	public String getStCntyReimbCd() {
		return stCntyReimbCd;
	}

	public void setStCntyReimbCd(String stCntyReimbCd) {
		this.stCntyReimbCd = stCntyReimbCd;
	}

	public String getPymtDt() {
		return pymtDt;
	}

	public void setPymtDt(String pymtDt) {
		this.pymtDt = pymtDt;
	}

	public String getSsiGrossPyblAmt() {
		return ssiGrossPyblAmt;
	}

	public void setSsiGrossPyblAmt(String ssiGrossPyblAmt) {
		this.ssiGrossPyblAmt = ssiGrossPyblAmt;
	}

	public String getStateGrossPyblAmt() {
		return stateGrossPyblAmt;
	}

	public void setStateGrossPyblAmt(String stateGrossPyblAmt) {
		this.stateGrossPyblAmt = stateGrossPyblAmt;
	}

	public String getPymtHistCnt() {
		return pymtHistCnt;
	}

	public void setPymtHistCnt(String pymtHistCnt) {
		this.pymtHistCnt = pymtHistCnt;
	}

	/**
	 * Returns the live flag array. payHistPymtFlag1, ssiMlyAssistAmt, stSuppAmt and
	 * payHistPymtFlag2 are four independent arrays whose lengths need not match pymtHistCnt or
	 * each other.
	 */
	public String[] getPayHistPymtFlag1() {
		return payHistPymtFlag1;
	}

	public void setPayHistPymtFlag1(String[] payHistPymtFlag1) {
		this.payHistPymtFlag1 = payHistPymtFlag1;
	}

	/**
	 * Returns one String, not an array, even though the neighbouring payment history accessors
	 * deal in arrays.
	 */
	public String getPayHistPymtDt() {
		return payHistPymtDt;
	}

	public void setPayHistPymtDt(String payHistPymtDt) {
		this.payHistPymtDt = payHistPymtDt;
	}

	/**
	 * The amounts in this array are Strings, so summing them means parsing each element. A null
	 * element makes new BigDecimal throw NullPointerException, and a blank one makes it throw
	 * NumberFormatException.
	 */
	public String[] getSsiMlyAssistAmt() {
		return ssiMlyAssistAmt;
	}

	public void setSsiMlyAssistAmt(String[] ssiMlyAssistAmt) {
		this.ssiMlyAssistAmt = ssiMlyAssistAmt;
	}

	public String[] getStSuppAmt() {
		return stSuppAmt;
	}

	public void setStSuppAmt(String[] stSuppAmt) {
		this.stSuppAmt = stSuppAmt;
	}

	public String[] getPayHistPymtFlag2() {
		return payHistPymtFlag2;
	}

	public void setPayHistPymtFlag2(String[] payHistPymtFlag2) {
		this.payHistPymtFlag2 = payHistPymtFlag2;
	}

	public String getOverUnderPymtInd() {
		return overUnderPymtInd;
	}

	public void setOverUnderPymtInd(String overUnderPymtInd) {
		this.overUnderPymtInd = overUnderPymtInd;
	}

	public String getChangeMnth() {
		return changeMnth;
	}

	public void setChangeMnth(String changeMnth) {
		this.changeMnth = changeMnth;
	}

	public String getBdgtMnthFlag() {
		return bdgtMnthFlag;
	}

	public void setBdgtMnthFlag(String bdgtMnthFlag) {
		this.bdgtMnthFlag = bdgtMnthFlag;
	}

	public String getPymtStatusCd1() {
		return pymtStatusCd1;
	}

	public void setPymtStatusCd1(String pymtStatusCd1) {
		this.pymtStatusCd1 = pymtStatusCd1;
	}

	public String getFedLivArrCd() {
		return fedLivArrCd;
	}

	public void setFedLivArrCd(String fedLivArrCd) {
		this.fedLivArrCd = fedLivArrCd;
	}

	public String getLivArrCd() {
		return livArrCd;
	}

	public void setLivArrCd(String livArrCd) {
		this.livArrCd = livArrCd;
	}

	public String getConcurrentStPymtCd() {
		return concurrentStPymtCd;
	}

	public void setConcurrentStPymtCd(String concurrentStPymtCd) {
		this.concurrentStPymtCd = concurrentStPymtCd;
	}

	public String getMedicaidEligCd() {
		return medicaidEligCd;
	}

	public void setMedicaidEligCd(String medicaidEligCd) {
		this.medicaidEligCd = medicaidEligCd;
	}

	public String getHohInd() {
		return hohInd;
	}

	public void setHohInd(String hohInd) {
		this.hohInd = hohInd;
	}

	public String getMaritalStatus() {
		return maritalStatus;
	}

	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	public String getStudentInd() {
		return studentInd;
	}

	public void setStudentInd(String studentInd) {
		this.studentInd = studentInd;
	}

	public String getEarnedIncomeNetCntblAmt() {
		return earnedIncomeNetCntblAmt;
	}

	public void setEarnedIncomeNetCntblAmt(String earnedIncomeNetCntblAmt) {
		this.earnedIncomeNetCntblAmt = earnedIncomeNetCntblAmt;
	}

	public String getUnearnedIncomeNetCntblAmt() {
		return unearnedIncomeNetCntblAmt;
	}

	public void setUnearnedIncomeNetCntblAmt(String unearnedIncomeNetCntblAmt) {
		this.unearnedIncomeNetCntblAmt = unearnedIncomeNetCntblAmt;
	}

	/**
	 * Reads only the second gross amount field; getSsiGrossPyblAmt returns the other, and neither
	 * falls back to the other when null.
	 */
	public String getSsiGrossPyblAmt2() {
		return ssiGrossPyblAmt2;
	}

	public void setSsiGrossPyblAmt2(String ssiGrossPyblAmt2) {
		this.ssiGrossPyblAmt2 = ssiGrossPyblAmt2;
	}

	public String getCondPymt() {
		return condPymt;
	}

	public void setCondPymt(String condPymt) {
		this.condPymt = condPymt;
	}

	public String getMedicaidTestInd() {
		return medicaidTestInd;
	}

	public void setMedicaidTestInd(String medicaidTestInd) {
		this.medicaidTestInd = medicaidTestInd;
	}

	public String getFedEligCd() {
		return fedEligCd;
	}

	public void setFedEligCd(String fedEligCd) {
		this.fedEligCd = fedEligCd;
	}

	public String getOptStEligCd() {
		return optStEligCd;
	}

	public void setOptStEligCd(String optStEligCd) {
		this.optStEligCd = optStEligCd;
	}

	public String getMandEligCd() {
		return mandEligCd;
	}

	public void setMandEligCd(String mandEligCd) {
		this.mandEligCd = mandEligCd;
	}

	/**
	 * Returns the current deemed amount only. The retro figure is kept in deemedIncomeRetroAmt and
	 * is not combined with it here.
	 */
	public String getDeemedIncomeAmt() {
		return deemedIncomeAmt;
	}

	public void setDeemedIncomeAmt(String deemedIncomeAmt) {
		this.deemedIncomeAmt = deemedIncomeAmt;
	}

	public String getFedLivArrBdgtMnthCd() {
		return fedLivArrBdgtMnthCd;
	}

	public void setFedLivArrBdgtMnthCd(String fedLivArrBdgtMnthCd) {
		this.fedLivArrBdgtMnthCd = fedLivArrBdgtMnthCd;
	}

	public String getEarnedIncomeRetroNetCntblAmt() {
		return earnedIncomeRetroNetCntblAmt;
	}

	public void setEarnedIncomeRetroNetCntblAmt(String earnedIncomeRetroNetCntblAmt) {
		this.earnedIncomeRetroNetCntblAmt = earnedIncomeRetroNetCntblAmt;
	}

	public String getUnearnedIncomeRetroNetCntblAmt() {
		return unearnedIncomeRetroNetCntblAmt;
	}

	public void setUnearnedIncomeRetroNetCntblAmt(String unearnedIncomeRetroNetCntblAmt) {
		this.unearnedIncomeRetroNetCntblAmt = unearnedIncomeRetroNetCntblAmt;
	}

	public String getDeemedIncomeRetroAmt() {
		return deemedIncomeRetroAmt;
	}

	/**
	 * This is the last accessor pair. Since the fields are private and only their own accessors
	 * touch them, a new field needs its own getter and setter in this pattern before any caller
	 * can reach it.
	 */
	public void setDeemedIncomeRetroAmt(String deemedIncomeRetroAmt) {
		this.deemedIncomeRetroAmt = deemedIncomeRetroAmt;
	}

}
