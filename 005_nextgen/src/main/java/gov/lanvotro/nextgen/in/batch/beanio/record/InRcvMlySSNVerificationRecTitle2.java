/*
 * Holds one decoded record as a plain mutable bean. Each value sits in a private field that is
 * written by its setter and read back by its getter, with no checks, defaults or conversions in
 * between. Single values are kept as String, int or long, and several repeating groups are kept as
 * parallel String arrays. No method reads another field or calls another method, so setters may
 * run in any order and any subset may be left unset. toString renders the whole state in
 * field-declaration order for diagnostics.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.util.Arrays;

/**
 * No constructor is declared, so a new instance starts with every String and array field null and
 * every int and long field zero. An int or long field that was never set therefore cannot be told
 * apart from one set to zero, while a String field that was never set stays null.
 */
public class InRcvMlySSNVerificationRecTitle2{
	
	/**
	 * Held as a long, unlike most of the identifier-like fields here, which are Strings. The value
	 * can carry at most 19 digits and keeps no leading zeros: a source value of 000123 reads back
	 * as 123.
	 */
	private long claimAcctNum;
	private String beneficiaryIdCd;
	private String stateAndCountyCd;
	/**
	 * zip5 and zip4 are separate Strings with no joining logic. Their accessors sit at the end of
	 * the class, but toString prints them right after stateAndCountyCd, following the field order.
	 */
	private String zip5;
	private String zip4;
	/**
	 * An int that the class never compares with address. All address text is one String, so
	 * anything that splits it into numOfAddrLines pieces must be done by the caller.
	 */
	private int numOfAddrLines;
	private String address;
	private String directDepositInd;
	private String deferredPymtDt;
	private String schedPymtInd;
	private String schedPymtDt;
	/**
	 * The scheduled amounts, like netMlyBenefitIfPayable and the hi and smi premium fields, are
	 * kept as text rather than numbers. Callers must parse them before doing any arithmetic and
	 * must handle null or blank values themselves.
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
	private String hiBuyInInd;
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
	 * Held as an int, so it keeps no leading zeros and reads 0 when never set. Code that compares
	 * it with a text code must format it back to the expected width.
	 */
	private int welfareAgencyCd;
	private String catOfAssistCd;
	private String blackLungEntCd;
	/**
	 * Held as a long, unlike the String amounts above. It is usable in arithmetic directly but
	 * reads 0 when unset.
	 */
	private long blackLungEntAmt;
	private String railRoadInd;
	/**
	 * An int field: it reads 0 until setPersonsOwnSsn is called.
	 */
	private int personsOwnSsn;
	private String dateOfDeath;
	private String disablOnsetDt;
	/**
	 * The count is stored as a String and is never checked against the lengths of the xref arrays
	 * that follow. Any code that loops by this count must check each array's length itself.
	 */
	private String xrefAcctNumCnt;
	/**
	 * xrefEntNum, xrefBicCd and xrefCd form parallel arrays. Nothing here keeps their lengths
	 * equal or non-null, so any read of the same index across all three must guard each array
	 * separately.
	 */
	private String[] xrefEntNum;
	private String[] xrefBicCd;
	private String[] xrefCd;
	/**
	 * dualEntNum is an int and dualEntBic a String, so one reads 0 and the other null when unset.
	 */
	private int dualEntNum;
	private String dualEntBic;	
	/**
	 * histCnt is a String count, like xrefAcctNumCnt. It is not linked to the lengths of the
	 * mbcDt, mbcAmt and mbcType arrays, which are likewise free to differ from each other.
	 */
	private String histCnt;
	private String[] mbcDt;
	private String[] mbcAmt; 
	private String[] mbcType;
	private String otherEntDt;
	/**
	 * These six amounts are longs, so they can be summed or compared directly. Each reads 0 when
	 * the record left it unset.
	 */
	private long otherPrimInsAmt;
	private long otherRetInsAmt;
	private long largerFullMlyBenAmt;
	private long largerExcsMlyBenAmt;
	private long smallerFullMlyBenAmt;
	private long smallerActRedMlyBenAmt;
	private String dualEntStatusCd;
	private String otherOfficeCd;
	private String typeOfDualEnt;
	private String otherPrimInsAmtFactorCd;
	private String otherPrimInsAmtFactorCd2;
	private int otherEligYear;
	/**
	 * filler and filler1 are stored and printed like any other field. No method in the class
	 * treats them differently.
	 */
	private String filler;
	private String filler1;
	
	public String getFiller1() {
		return filler1;
	}
	public void setFiller1(String filler1) {
		this.filler1 = filler1;
	}
	public String getFiller() {
		return filler;
	}
	public void setFiller(String filler) {
		this.filler = filler;
	}
	public long getClaimAcctNum() {
		return claimAcctNum;
	}
	public void setClaimAcctNum(long claimAcctNum) {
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
	public int getNumOfAddrLines() {
		return numOfAddrLines;
	}
	public void setNumOfAddrLines(int numOfAddrLines) {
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
	public String getSchedPymtInd() {
		return schedPymtInd;
	}
	public void setSchedPymtInd(String schedPymtInd) {
		this.schedPymtInd = schedPymtInd;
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
	public String getHiBuyInInd() {
		return hiBuyInInd;
	}
	public void setHiBuyInInd(String hiBuyInInd) {
		this.hiBuyInInd = hiBuyInInd;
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
	public int getWelfareAgencyCd() {
		return welfareAgencyCd;
	}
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
	public long getBlackLungEntAmt() {
		return blackLungEntAmt;
	}
	public void setBlackLungEntAmt(long blackLungEntAmt) {
		this.blackLungEntAmt = blackLungEntAmt;
	}
	public String getRailRoadInd() {
		return railRoadInd;
	}
	public void setRailRoadInd(String railRoadInd) {
		this.railRoadInd = railRoadInd;
	}
	public int getPersonsOwnSsn() {
		return personsOwnSsn;
	}
	public void setPersonsOwnSsn(int personsOwnSsn) {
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
	public String getXrefAcctNumCnt() {
		return xrefAcctNumCnt;
	}
	public void setXrefAcctNumCnt(String xrefAcctNumCnt) {
		this.xrefAcctNumCnt = xrefAcctNumCnt;
	}
	/**
	 * Returns the stored array itself, not a copy. Writing into the returned array changes this
	 * record's contents for every later reader.
	 */
	public String[] getXrefEntNum() {
		return xrefEntNum;
	}
	/**
	 * Stores the caller's array reference as is. Later changes the caller makes to that array show
	 * up here, and a null argument is kept and printed as null by toString.
	 */
	public void setXrefEntNum(String[] xrefEntNum) {
		this.xrefEntNum = xrefEntNum;
	}
	public String[] getXrefBicCd() {
		return xrefBicCd;
	}
	public void setXrefBicCd(String[] xrefBicCd) {
		this.xrefBicCd = xrefBicCd;
	}
	public String[] getXrefCd() {
		return xrefCd;
	}
	public void setXrefCd(String[] xrefCd) {
		this.xrefCd = xrefCd;
	}
	public int getDualEntNum() {
		return dualEntNum;
	}
	public void setDualEntNum(int dualEntNum) {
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
	/**
	 * Like the other array getters, this returns the live array. For example, getMbcDt()[0] = "x"
	 * changes the record in place.
	 */
	public String[] getMbcDt() {
		return mbcDt;
	}
	/**
	 * Keeps the reference passed in, including null. No length check against histCnt or the
	 * sibling mbc arrays takes place.
	 */
	public void setMbcDt(String[] mbcDt) {
		this.mbcDt = mbcDt;
	}
	public String[] getMbcAmt() {
		return mbcAmt;
	}
	public void setMbcAmt(String[] mbcAmt) {
		this.mbcAmt = mbcAmt;
	}
	public String[] getMbcType() {
		return mbcType;
	}
	public void setMbcType(String[] mbcType) {
		this.mbcType = mbcType;
	}
	public String getOtherEntDt() {
		return otherEntDt;
	}
	public void setOtherEntDt(String otherEntDt) {
		this.otherEntDt = otherEntDt;
	}
	public long getOtherPrimInsAmt() {
		return otherPrimInsAmt;
	}
	public void setOtherPrimInsAmt(long otherPrimInsAmt) {
		this.otherPrimInsAmt = otherPrimInsAmt;
	}
	public long getOtherRetInsAmt() {
		return otherRetInsAmt;
	}
	public void setOtherRetInsAmt(long otherRetInsAmt) {
		this.otherRetInsAmt = otherRetInsAmt;
	}
	public long getLargerFullMlyBenAmt() {
		return largerFullMlyBenAmt;
	}
	public void setLargerFullMlyBenAmt(long largerFullMlyBenAmt) {
		this.largerFullMlyBenAmt = largerFullMlyBenAmt;
	}
	public long getLargerExcsMlyBenAmt() {
		return largerExcsMlyBenAmt;
	}
	public void setLargerExcsMlyBenAmt(long largerExcsMlyBenAmt) {
		this.largerExcsMlyBenAmt = largerExcsMlyBenAmt;
	}
	public long getSmallerFullMlyBenAmt() {
		return smallerFullMlyBenAmt;
	}
	public void setSmallerFullMlyBenAmt(long smallerFullMlyBenAmt) {
		this.smallerFullMlyBenAmt = smallerFullMlyBenAmt;
	}
	public long getSmallerActRedMlyBenAmt() {
		return smallerActRedMlyBenAmt;
	}
	public void setSmallerActRedMlyBenAmt(long smallerActRedMlyBenAmt) {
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
	public int getOtherEligYear() {
		return otherEligYear;
	}
	public void setOtherEligYear(int otherEligYear) {
		this.otherEligYear = otherEligYear;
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
	
	/**
	 * Builds one string from every field, personal fields such as names and dates of birth
	 * included, so any log that receives it receives them all. A field added to the class appears
	 * here only if it is added to this expression by hand.
	 */
	@Override
	public String toString() {
		// Plain fields are concatenated directly, so a null String prints as null. The five array
		// fields go through Arrays.toString, which gives null for a null array, [] for an empty
		// one and [A, B] for an array holding A and B.
		return "InRcvMlySSNVerificationRecTitle2 [claimAcctNum=" + claimAcctNum + ", beneficiaryIdCd="
				+ beneficiaryIdCd + ", stateAndCountyCd=" + stateAndCountyCd + ", zip5=" + zip5 + ", zip4=" + zip4
				+ ", numOfAddrLines=" + numOfAddrLines + ", address=" + address + ", directDepositInd="
				+ directDepositInd + ", deferredPymtDt=" + deferredPymtDt + ", schedPymtInd=" + schedPymtInd
				+ ", schedPymtDt=" + schedPymtDt + ", schedPriorPymtAmt=" + schedPriorPymtAmt + ", schedCurrPymtAmt="
				+ schedCurrPymtAmt + ", schedPymtCombCheckInd=" + schedPymtCombCheckInd + ", lafCd=" + lafCd
				+ ", dateOfBirth=" + dateOfBirth + ", proofOfAgeInd=" + proofOfAgeInd + ", givenName=" + givenName
				+ ", middleInitial=" + middleInitial + ", lastName=" + lastName + ", dateOfInitEntitlement="
				+ dateOfInitEntitlement + ", dateOfCurrEntitlement=" + dateOfCurrEntitlement + ", dateOfSuspOrTerm="
				+ dateOfSuspOrTerm + ", sexCd=" + sexCd + ", netMlyBenefitIfPayable=" + netMlyBenefitIfPayable
				+ ", medicareInd=" + medicareInd + ", healthInsuiranceInd=" + healthInsuiranceInd + ", hiOptionCd="
				+ hiOptionCd + ", hiStartDt=" + hiStartDt + ", hiStopDt=" + hiStopDt + ", hiPremium=" + hiPremium
				+ ", hiBuyInInd=" + hiBuyInInd + ", hiBuyInCd=" + hiBuyInCd + ", hiBuyInStartDt=" + hiBuyInStartDt
				+ ", hiBuyInStopDt=" + hiBuyInStopDt + ", suppMedInsInd=" + suppMedInsInd + ", smiOptionCd="
				+ smiOptionCd + ", smiStartDt=" + smiStartDt + ", smiStopDt=" + smiStopDt + ", smiPremium="
				+ smiPremium + ", smiBuyInInd=" + smiBuyInInd + ", smiBuyInCd=" + smiBuyInCd + ", smiBuyInStartDt="
				+ smiBuyInStartDt + ", smiBuyInStopDt=" + smiBuyInStopDt + ", welfareAgencyCd=" + welfareAgencyCd
				+ ", catOfAssistCd=" + catOfAssistCd + ", blackLungEntCd=" + blackLungEntCd + ", blackLungEntAmt="
				+ blackLungEntAmt + ", railRoadInd=" + railRoadInd + ", personsOwnSsn=" + personsOwnSsn
				+ ", dateOfDeath=" + dateOfDeath + ", disablOnsetDt=" + disablOnsetDt + ", xrefAcctNumCnt="
				+ xrefAcctNumCnt + ", xrefEntNum=" + Arrays.toString(xrefEntNum) + ", xrefBicCd="
				+ Arrays.toString(xrefBicCd) + ", xrefCd=" + Arrays.toString(xrefCd) + ", dualEntNum=" + dualEntNum
				+ ", dualEntBic=" + dualEntBic + ", histCnt=" + histCnt + ", mbcDt=" + Arrays.toString(mbcDt)
				+ ", mbcAmt=" + Arrays.toString(mbcAmt) + ", mbcType=" + Arrays.toString(mbcType) + ", otherEntDt="
				+ otherEntDt + ", otherPrimInsAmt=" + otherPrimInsAmt + ", otherRetInsAmt=" + otherRetInsAmt
				+ ", largerFullMlyBenAmt=" + largerFullMlyBenAmt + ", largerExcsMlyBenAmt=" + largerExcsMlyBenAmt
				+ ", smallerFullMlyBenAmt=" + smallerFullMlyBenAmt + ", smallerActRedMlyBenAmt="
				+ smallerActRedMlyBenAmt + ", dualEntStatusCd=" + dualEntStatusCd + ", otherOfficeCd=" + otherOfficeCd
				+ ", typeOfDualEnt=" + typeOfDualEnt + ", otherPrimInsAmtFactorCd=" + otherPrimInsAmtFactorCd
				+ ", otherPrimInsAmtFactorCd2=" + otherPrimInsAmtFactorCd2 + ", otherEligYear=" + otherEligYear
				+ ", filler=" + filler + ", filler1=" + filler1 + "]";
	}
	
}
