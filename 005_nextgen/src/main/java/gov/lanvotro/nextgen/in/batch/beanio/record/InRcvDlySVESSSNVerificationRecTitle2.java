/*
 * Carries one record's values between the code that fills it and the code that reads it, as a
 * plain JavaBean of 68 private fields with one getter and one setter each and no other methods.
 * Data enters only through the setters and leaves only through the getters. Each accessor touches
 * just its own field, so fields may be set in any order, overwritten freely and read at any time.
 * Sixty-seven fields are String and one is int, so no value is parsed, trimmed or checked here.
 * The class implements Serializable, so a filled instance can be written out and read back with
 * Java object serialization.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

/**
 * No constructor is declared, so Java's implicit no-argument constructor creates each instance
 * with every String field null and the int field 0. No equals, hashCode or toString is declared
 * either. As a result, two instances holding identical values are unequal under equals, and
 * printing one shows the class name and a hash rather than its fields.
 */
public class InRcvDlySVESSSNVerificationRecTitle2 implements Serializable {

	/**
	 * Java serialization compares this value between the class that wrote a stream and the class
	 * that reads it. If it stays at 1 while a field is added, older streams still load and the new
	 * field is left at its default. If it is changed, those streams fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every reference field starts as null, so a getter called before its setter returns null;
	 * code that calls methods such as trim or length on a returned value needs a null check first.
	 */
	private String claimAcctNum;
	private String beneficiaryIdCd;
	private String stateAndCountyCd;
	private String zip5;
	private String zip4;
	/**
	 * The line count is held as text next to a single address String. Nothing in this class splits
	 * the address by that count or checks that the two agree, so whoever calls the setters keeps
	 * them consistent.
	 */
	private String numOfAddrLines;
	private String address;
	private String directDepositInd;
	/**
	 * Dates are plain text. The setter keeps whatever String it is given, padding and blanks
	 * included, and the getter returns that same reference, so any date parsing or format check
	 * happens in the caller.
	 */
	private String deferredPymtDt;
	private String schedPymtDt;
	/**
	 * Amounts are text as well, so arithmetic needs a parse in the caller. For example, new
	 * BigDecimal("0012.50") yields 12.50, while Integer.parseInt on the same text throws
	 * NumberFormatException because of the decimal point.
	 */
	private String schedPriorPymtAmt;
	private String schedCurrPymtAmt;
	private String schedPymtCombCheckInd;
	private String lafCd;
	private String dateOfBirth;
	private String proofOfAgeInd;
	private String givenName;
	private String middleInitial;
	private String lastName;
	private String dateOfInitEntitlement;
	private String dateOfCurrEntitlement;
	private String dateOfSuspOrTerm;
	private String sexCd;
	private String netMlyBenefitIfPayable;
	private String medicareInd;
	private String healthInsuiranceInd;
	private String hiOptionCd;
	private String hiStartDt;
	private String hiStopDt;
	private String hiPremium;
	private String hiBuyInCd;
	private String hiBuyInStartDt;
	private String hiBuyInStopDt;
	private String suppMedInsInd;
	private String smiOptionCd;
	private String smiStartDt;
	private String smiStopDt;
	private String smiPremium;
	private String smiBuyInInd;
	private String smiBuyInCd;
	private String smiBuyInStartDt;
	private String smiBuyInStopDt;
	/**
	 * This is the only numeric field in the class. As an int it cannot be null, so an unset record
	 * reads 0 just as one explicitly set to 0 does. A code that arrives as the text 042 is held as
	 * 42 once converted, losing its width.
	 */
	private int welfareAgencyCd;
	private String catOfAssistCd;
	private String blackLungEntCd;
	private String blackLungEntAmt;
	private String railRoadInd;
	/**
	 * Kept as a String, so digits and any separators are stored exactly as set, with no length or
	 * format check.
	 */
	private String personsOwnSsn;
	private String dateOfDeath;
	private String disablOnsetDt;
	private String xrefEntNum;
	/**
	 * A count held as text rather than a number, so a caller needing the value must parse it.
	 * Integer.parseInt("03") gives 3, whereas Integer.parseInt(" 3") throws NumberFormatException
	 * because of the space, so padded input needs trimming first.
	 */
	private String xrefAcctNumCnt;
	private String dualEntNum;
	private String dualEntBic;
	/**
	 * Another count stored as text. This class has no array or list for it to size, so it is
	 * carried through as a value only and bounds nothing here.
	 */
	private String histCnt;
	private String mbcDt;
	private String otherPrimInsAmt;
	private String otherRetInsAmt;
	private String largerFullMlyBenAmt;
	private String largerExcsMlyBenAmt;
	private String smallerFullMlyBenAmt;
	private String smallerActRedMlyBenAmt;
	private String dualEntStatusCd;
	private String otherOfficeCd;
	private String typeOfDualEnt;
	private String otherPrimInsAmtFactorCd;
	private String otherPrimInsAmtFactorCd2;
	private String otherEligYear;

	/**
	 * Each getter returns its field directly, with no copy or default substitution. The get and
	 * set names follow the JavaBeans pattern, so anything that maps values by property name
	 * depends on them; renaming an accessor changes the property name it exposes.
	 */
	public String getClaimAcctNum() {
		return claimAcctNum;
	}

	/**
	 * Each setter stores its argument unchanged, accepting null and overwriting any earlier value;
	 * there is no validation, trimming or change notification.
	 */
	public void setClaimAcctNum(String claimAcctNum) {
		this.claimAcctNum = claimAcctNum;
	}

	public String getBeneficiaryIdCd() {
		return beneficiaryIdCd;
	}

	public void setBeneficiaryIdCd(String beneficiaryIdCd) {
		this.beneficiaryIdCd = beneficiaryIdCd;
	}

	public String getStateAndCountyCd() {
		return stateAndCountyCd;
	}

	public void setStateAndCountyCd(String stateAndCountyCd) {
		this.stateAndCountyCd = stateAndCountyCd;
	}

	public String getZip5() {
		return zip5;
	}

	public void setZip5(String zip5) {
		this.zip5 = zip5;
	}

	public String getZip4() {
		return zip4;
	}

	public void setZip4(String zip4) {
		this.zip4 = zip4;
	}

	public String getNumOfAddrLines() {
		return numOfAddrLines;
	}

	public void setNumOfAddrLines(String numOfAddrLines) {
		this.numOfAddrLines = numOfAddrLines;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getDirectDepositInd() {
		return directDepositInd;
	}

	public void setDirectDepositInd(String directDepositInd) {
		this.directDepositInd = directDepositInd;
	}

	public String getDeferredPymtDt() {
		return deferredPymtDt;
	}

	public void setDeferredPymtDt(String deferredPymtDt) {
		this.deferredPymtDt = deferredPymtDt;
	}

	public String getSchedPymtDt() {
		return schedPymtDt;
	}

	public void setSchedPymtDt(String schedPymtDt) {
		this.schedPymtDt = schedPymtDt;
	}

	public String getSchedPriorPymtAmt() {
		return schedPriorPymtAmt;
	}

	public void setSchedPriorPymtAmt(String schedPriorPymtAmt) {
		this.schedPriorPymtAmt = schedPriorPymtAmt;
	}

	public String getSchedCurrPymtAmt() {
		return schedCurrPymtAmt;
	}

	public void setSchedCurrPymtAmt(String schedCurrPymtAmt) {
		this.schedCurrPymtAmt = schedCurrPymtAmt;
	}

	public String getSchedPymtCombCheckInd() {
		return schedPymtCombCheckInd;
	}

	public void setSchedPymtCombCheckInd(String schedPymtCombCheckInd) {
		this.schedPymtCombCheckInd = schedPymtCombCheckInd;
	}

	public String getLafCd() {
		return lafCd;
	}

	public void setLafCd(String lafCd) {
		this.lafCd = lafCd;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getProofOfAgeInd() {
		return proofOfAgeInd;
	}

	public void setProofOfAgeInd(String proofOfAgeInd) {
		this.proofOfAgeInd = proofOfAgeInd;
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

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getDateOfInitEntitlement() {
		return dateOfInitEntitlement;
	}

	public void setDateOfInitEntitlement(String dateOfInitEntitlement) {
		this.dateOfInitEntitlement = dateOfInitEntitlement;
	}

	public String getDateOfCurrEntitlement() {
		return dateOfCurrEntitlement;
	}

	public void setDateOfCurrEntitlement(String dateOfCurrEntitlement) {
		this.dateOfCurrEntitlement = dateOfCurrEntitlement;
	}

	public String getDateOfSuspOrTerm() {
		return dateOfSuspOrTerm;
	}

	public void setDateOfSuspOrTerm(String dateOfSuspOrTerm) {
		this.dateOfSuspOrTerm = dateOfSuspOrTerm;
	}

	public String getSexCd() {
		return sexCd;
	}

	public void setSexCd(String sexCd) {
		this.sexCd = sexCd;
	}

	public String getNetMlyBenefitIfPayable() {
		return netMlyBenefitIfPayable;
	}

	public void setNetMlyBenefitIfPayable(String netMlyBenefitIfPayable) {
		this.netMlyBenefitIfPayable = netMlyBenefitIfPayable;
	}

	public String getMedicareInd() {
		return medicareInd;
	}

	public void setMedicareInd(String medicareInd) {
		this.medicareInd = medicareInd;
	}

	public String getHealthInsuiranceInd() {
		return healthInsuiranceInd;
	}

	public void setHealthInsuiranceInd(String healthInsuiranceInd) {
		this.healthInsuiranceInd = healthInsuiranceInd;
	}

	public String getHiOptionCd() {
		return hiOptionCd;
	}

	public void setHiOptionCd(String hiOptionCd) {
		this.hiOptionCd = hiOptionCd;
	}

	public String getHiStartDt() {
		return hiStartDt;
	}

	public void setHiStartDt(String hiStartDt) {
		this.hiStartDt = hiStartDt;
	}

	public String getHiStopDt() {
		return hiStopDt;
	}

	public void setHiStopDt(String hiStopDt) {
		this.hiStopDt = hiStopDt;
	}

	public String getHiPremium() {
		return hiPremium;
	}

	public void setHiPremium(String hiPremium) {
		this.hiPremium = hiPremium;
	}

	public String getHiBuyInCd() {
		return hiBuyInCd;
	}

	public void setHiBuyInCd(String hiBuyInCd) {
		this.hiBuyInCd = hiBuyInCd;
	}

	public String getHiBuyInStartDt() {
		return hiBuyInStartDt;
	}

	public void setHiBuyInStartDt(String hiBuyInStartDt) {
		this.hiBuyInStartDt = hiBuyInStartDt;
	}

	public String getHiBuyInStopDt() {
		return hiBuyInStopDt;
	}

	public void setHiBuyInStopDt(String hiBuyInStopDt) {
		this.hiBuyInStopDt = hiBuyInStopDt;
	}

	public String getSuppMedInsInd() {
		return suppMedInsInd;
	}

	public void setSuppMedInsInd(String suppMedInsInd) {
		this.suppMedInsInd = suppMedInsInd;
	}

	public String getSmiOptionCd() {
		return smiOptionCd;
	}

	public void setSmiOptionCd(String smiOptionCd) {
		this.smiOptionCd = smiOptionCd;
	}

	public String getSmiStartDt() {
		return smiStartDt;
	}

	public void setSmiStartDt(String smiStartDt) {
		this.smiStartDt = smiStartDt;
	}

	public String getSmiStopDt() {
		return smiStopDt;
	}

	public void setSmiStopDt(String smiStopDt) {
		this.smiStopDt = smiStopDt;
	}

	public String getSmiPremium() {
		return smiPremium;
	}

	public void setSmiPremium(String smiPremium) {
		this.smiPremium = smiPremium;
	}

	public String getSmiBuyInInd() {
		return smiBuyInInd;
	}

	public void setSmiBuyInInd(String smiBuyInInd) {
		this.smiBuyInInd = smiBuyInInd;
	}

	public String getSmiBuyInCd() {
		return smiBuyInCd;
	}

	public void setSmiBuyInCd(String smiBuyInCd) {
		this.smiBuyInCd = smiBuyInCd;
	}

	public String getSmiBuyInStartDt() {
		return smiBuyInStartDt;
	}

	public void setSmiBuyInStartDt(String smiBuyInStartDt) {
		this.smiBuyInStartDt = smiBuyInStartDt;
	}

	public String getSmiBuyInStopDt() {
		return smiBuyInStopDt;
	}

	public void setSmiBuyInStopDt(String smiBuyInStopDt) {
		this.smiBuyInStopDt = smiBuyInStopDt;
	}

	/**
	 * Returns a primitive, so callers never see null here, unlike every other getter in the class.
	 */
	public int getWelfareAgencyCd() {
		return welfareAgencyCd;
	}

	/**
	 * Takes an int, so a caller holding text must convert it first. Integer.parseInt("042") gives
	 * 42, and text that is not a number throws NumberFormatException before this setter is
	 * reached.
	 */
	public void setWelfareAgencyCd(int welfareAgencyCd) {
		this.welfareAgencyCd = welfareAgencyCd;
	}

	public String getCatOfAssistCd() {
		return catOfAssistCd;
	}

	public void setCatOfAssistCd(String catOfAssistCd) {
		this.catOfAssistCd = catOfAssistCd;
	}

	public String getBlackLungEntCd() {
		return blackLungEntCd;
	}

	public void setBlackLungEntCd(String blackLungEntCd) {
		this.blackLungEntCd = blackLungEntCd;
	}

	public String getBlackLungEntAmt() {
		return blackLungEntAmt;
	}

	public void setBlackLungEntAmt(String blackLungEntAmt) {
		this.blackLungEntAmt = blackLungEntAmt;
	}

	public String getRailRoadInd() {
		return railRoadInd;
	}

	public void setRailRoadInd(String railRoadInd) {
		this.railRoadInd = railRoadInd;
	}

	public String getPersonsOwnSsn() {
		return personsOwnSsn;
	}

	public void setPersonsOwnSsn(String personsOwnSsn) {
		this.personsOwnSsn = personsOwnSsn;
	}

	public String getDateOfDeath() {
		return dateOfDeath;
	}

	public void setDateOfDeath(String dateOfDeath) {
		this.dateOfDeath = dateOfDeath;
	}

	public String getDisablOnsetDt() {
		return disablOnsetDt;
	}

	public void setDisablOnsetDt(String disablOnsetDt) {
		this.disablOnsetDt = disablOnsetDt;
	}

	public String getXrefEntNum() {
		return xrefEntNum;
	}

	public void setXrefEntNum(String xrefEntNum) {
		this.xrefEntNum = xrefEntNum;
	}

	public String getXrefAcctNumCnt() {
		return xrefAcctNumCnt;
	}

	public void setXrefAcctNumCnt(String xrefAcctNumCnt) {
		this.xrefAcctNumCnt = xrefAcctNumCnt;
	}

	public String getDualEntNum() {
		return dualEntNum;
	}

	public void setDualEntNum(String dualEntNum) {
		this.dualEntNum = dualEntNum;
	}

	public String getDualEntBic() {
		return dualEntBic;
	}

	public void setDualEntBic(String dualEntBic) {
		this.dualEntBic = dualEntBic;
	}

	public String getHistCnt() {
		return histCnt;
	}

	public void setHistCnt(String histCnt) {
		this.histCnt = histCnt;
	}

	public String getMbcDt() {
		return mbcDt;
	}

	public void setMbcDt(String mbcDt) {
		this.mbcDt = mbcDt;
	}

	public String getOtherPrimInsAmt() {
		return otherPrimInsAmt;
	}

	public void setOtherPrimInsAmt(String otherPrimInsAmt) {
		this.otherPrimInsAmt = otherPrimInsAmt;
	}

	public String getOtherRetInsAmt() {
		return otherRetInsAmt;
	}

	public void setOtherRetInsAmt(String otherRetInsAmt) {
		this.otherRetInsAmt = otherRetInsAmt;
	}

	public String getLargerFullMlyBenAmt() {
		return largerFullMlyBenAmt;
	}

	public void setLargerFullMlyBenAmt(String largerFullMlyBenAmt) {
		this.largerFullMlyBenAmt = largerFullMlyBenAmt;
	}

	public String getLargerExcsMlyBenAmt() {
		return largerExcsMlyBenAmt;
	}

	public void setLargerExcsMlyBenAmt(String largerExcsMlyBenAmt) {
		this.largerExcsMlyBenAmt = largerExcsMlyBenAmt;
	}

	public String getSmallerFullMlyBenAmt() {
		return smallerFullMlyBenAmt;
	}

	public void setSmallerFullMlyBenAmt(String smallerFullMlyBenAmt) {
		this.smallerFullMlyBenAmt = smallerFullMlyBenAmt;
	}

	public String getSmallerActRedMlyBenAmt() {
		return smallerActRedMlyBenAmt;
	}

	public void setSmallerActRedMlyBenAmt(String smallerActRedMlyBenAmt) {
		this.smallerActRedMlyBenAmt = smallerActRedMlyBenAmt;
	}

	public String getDualEntStatusCd() {
		return dualEntStatusCd;
	}

	public void setDualEntStatusCd(String dualEntStatusCd) {
		this.dualEntStatusCd = dualEntStatusCd;
	}

	public String getOtherOfficeCd() {
		return otherOfficeCd;
	}

	public void setOtherOfficeCd(String otherOfficeCd) {
		this.otherOfficeCd = otherOfficeCd;
	}

	public String getTypeOfDualEnt() {
		return typeOfDualEnt;
	}

	public void setTypeOfDualEnt(String typeOfDualEnt) {
		this.typeOfDualEnt = typeOfDualEnt;
	}

	public String getOtherPrimInsAmtFactorCd() {
		return otherPrimInsAmtFactorCd;
	}

	public void setOtherPrimInsAmtFactorCd(String otherPrimInsAmtFactorCd) {
		this.otherPrimInsAmtFactorCd = otherPrimInsAmtFactorCd;
	}

	public String getOtherPrimInsAmtFactorCd2() {
		return otherPrimInsAmtFactorCd2;
	}

	public void setOtherPrimInsAmtFactorCd2(String otherPrimInsAmtFactorCd2) {
		this.otherPrimInsAmtFactorCd2 = otherPrimInsAmtFactorCd2;
	}

	public String getOtherEligYear() {
		return otherEligYear;
	}

	/**
	 * This is the last accessor pair. Because the fields are private and no other method reads
	 * them, a new field is reachable only once its own getter and setter are added in this same
	 * pattern.
	 */
	public void setOtherEligYear(String otherEligYear) {
		this.otherEligYear = otherEligYear;
	}

}
