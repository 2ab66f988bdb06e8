/*
 * Plain data holder for a wide record of dates, codes, amounts and identifiers. Each private field
 * has a getter that returns it and a setter that stores its argument unchanged, with no validation
 * or cross-field checks; the one exception is an extra setErrorCd overload that turns a numeric
 * code into a digit char. The declared type decides what an unset field reads as: char fields read
 * '\0', primitive long and int fields read 0, and Timestamp, String, Long and Double fields read
 * null. getTYPE returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_SVES: a property per column, named as the column in camel case.
 */
public class InSvesCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1L, so serialized copies stay loadable after compatible edits such as adding a
	 * field; changing the value makes older copies fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE: the package path plus InSves, this class's name without the Cargo
	 * suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSves";

	/**
	 * The zip fields are Strings, so leading zeros survive; the same holds for payZip4/payZip5 and
	 * resZip4/resZip5, and nothing here checks their length.
	 */
	private String addrZip4;
	private String addrZip5;
	private String address;
	/**
	 * Amounts are split between Double (this one, blackLungPayAmt, the premiums and several
	 * benefit amounts) and Long (deemed income, gross pay and several net amounts); only the
	 * Double fields keep fractions, and a Double holds a value such as 0.10 only approximately.
	 */
	private Double advPayAmt;
	private Timestamp advPayDt;
	/**
	 * Indicator and code fields of type char hold one character each and read '\0' until set, so
	 * an unset flag and an explicit '\0' look the same.
	 */
	private char advPayInd;
	private char alienIndCd;
	private Timestamp alienResidDt;
	private Timestamp appDt;
	/**
	 * appealCd is a single char while appealsDecCd is a String, so the two codes are stored and
	 * compared differently.
	 */
	private char appealCd;
	private Timestamp appealDt;
	private String appealsDecCd;
	private Timestamp appealsDecDt;
	private String benIdentCd;
	private char blackLungEntCd;
	private Double blackLungPayAmt;
	private char budgetMthFlag;
	/**
	 * Boxed Long: null when the value is absent, and auto-unboxing a null into a long throws
	 * NullPointerException; this applies to every Long field here.
	 */
	private Long bweExclusion;
	private char catOfAssistCd;
	/**
	 * changeMth is a nullable Long; nothing here limits it to a month range, so any long value is
	 * accepted.
	 */
	private Long changeMth;
	/**
	 * claimAccountNum is a primitive int: 0 until set and limited to 2,147,483,647, so a ten-digit
	 * number above that can't be stored.
	 */
	private int claimAccountNum;
	private char compCd;
	private char concurrentStPayCd;
	private char condPayment;
	/**
	 * countryOfOrigin is free text; no list of allowed values is enforced.
	 */
	private String countryOfOrigin;
	/**
	 * Timestamp fields are null until set, and each getter returns the stored object itself rather
	 * than a copy, so calling setTime on a returned value changes this record.
	 */
	private Timestamp currPayStatEffDt;
	/**
	 * currentEntitleDt and initialEntitleDt are separate; setting one leaves the other as it was,
	 * and nothing here orders them.
	 */
	private Timestamp currentEntitleDt;
	private String custCd;
	/**
	 * deemedIncAmt and deemedIncAmtRetro are independent Long amounts; neither is derived from the
	 * other.
	 */
	private Long deemedIncAmt;
	private Long deemedIncAmtRetro;
	private Timestamp defPayDt;
	/**
	 * denialCd, like appealsDecCd and other multi-character codes, is a String, while
	 * one-character codes use char.
	 */
	private String denialCd;
	private Timestamp denialDt;
	/**
	 * Numbered pairs such as dirDepInd1/dirDepInd2, dob1Dt/dob2Dt and surname1/surname2 are
	 * independent fields; setting one never updates its partner.
	 */
	private char dirDepInd1;
	private char dirDepInd2;
	/**
	 * disOnset1Dt and disOnset2Dt are a numbered pair like dob1Dt/dob2Dt; each can be set or left
	 * null on its own.
	 */
	private Timestamp disOnset1Dt;
	private Timestamp disOnset2Dt;
	private char disPayCd;
	private String discrepancyCd;
	/**
	 * doCd is a String code; no allowed values are enforced.
	 */
	private String doCd;
	private Timestamp dob1Dt;
	private Timestamp dob2Dt;
	/**
	 * dod1Dt and dod2Dt are null until set, so code reading them has to allow for null before
	 * comparing dates.
	 */
	private Timestamp dod1Dt;
	private Timestamp dod2Dt;
	private char dodSrcCd;
	private char drugAddicIdCd;
	/**
	 * dualEntBic is kept as text and dualEntNum as a nullable Long; both read null until set.
	 */
	private String dualEntBic;
	private Long dualEntNum;
	private char dualEntStatCd;
	private char dualEntitlementType;
	private Long eiExclusion;
	/**
	 * eiNetCountableAmt and eiNetSelfEmpEst are Long, so whole numbers only; their setters take a
	 * Long, so passing a double such as 1.5 does not compile.
	 */
	private Long eiNetCountableAmt;
	private Long eiNetSelfEmpEst;
	/**
	 * eiRetroNetCountAmt is a Double while eiNetCountableAmt above is a Long, so the two use
	 * different arithmetic: Long sums are exact, Double sums can round.
	 */
	private Double eiRetroNetCountAmt;
	/**
	 * eiWageAmt is a Double, so fractions are kept, but in binary: adding 0.1 and 0.2 gives
	 * 0.30000000000000004.
	 */
	private Double eiWageAmt;
	private Timestamp eligDt;
	/**
	 * errorCd has two setters: the char one stores its argument as is, the Long one converts a
	 * digit; getErrorCd always returns the char.
	 */
	private char errorCd;
	private char essPersonInd;
	private char fedEligCd;
	private char fedLivArrBudgetMth;
	private char fedLivAssitCd;
	private char fsApplication;
	private Timestamp fsInterveiwDt;
	private char fsRecipientStatus;
	private String givenName1;
	private String givenName2;
	/**
	 * hiBuyInStartDt/hiBuyInStopDt and hiStartDt/hiStopDt are separate pairs; nothing here checks
	 * that a start comes before its stop, and either may be null.
	 */
	private Timestamp hiBuyInStartDt;
	private Timestamp hiBuyInStopDt;
	/**
	 * hiBuyinCd is a String, while the similar smiBuyinCd further down is a Long, so the two codes
	 * are stored and compared differently.
	 */
	private String hiBuyinCd;
	private char hiBuyinSw;
	private char hiInd;
	private char hiOptCd;
	/**
	 * hiPremiumAmt and smiPremiumAmt are Doubles, null when absent.
	 */
	private Double hiPremiumAmt;
	private Timestamp hiStartDt;
	private Timestamp hiStopDt;
	private char hohInd;
	/**
	 * indvId is a primitive long, 0 until set; unlike the Long fields it can never be null.
	 */
	private long indvId;
	private Timestamp initialEntitleDt;
	/**
	 * inputDobDt is a Timestamp like dob1Dt, so both carry a time of day; comparing them with
	 * equals also compares that time down to nanoseconds.
	 */
	private Timestamp inputDobDt;
	/**
	 * The input* fields are separate from givenName1, surname1, sex1Cd and dob1Dt; nothing here
	 * copies or compares between them.
	 */
	private char inputGenderCd;
	private String inputGivenname;
	/**
	 * inputMiddlename is a char, so only one character of a middle name fits; longer text has to
	 * be cut to a single character by the caller.
	 */
	private char inputMiddlename;
	private String inputSurname;
	private char intAssistReimbStatCd;
	private String lafCd;
	/**
	 * largerExcMlyBenAmt, largerFullMlyBenAmt and the smaller* amounts are independent Doubles;
	 * nothing here keeps the larger ones above the smaller ones.
	 */
	private Double largerExcMlyBenAmt;
	private Double largerFullMlyBenAmt;
	private Timestamp lastRedemDt;
	private Timestamp lastTransDt;
	/**
	 * lastTransType is a String, while most other type and code fields are char or Long.
	 */
	private String lastTransType;
	/**
	 * Five fixed slots, listOfMultSsn1 to listOfMultSsn5, each a nullable Long; there is no array
	 * or count, so a sixth value has no place and unused slots stay null.
	 */
	private Long listOfMultSsn1;
	private Long listOfMultSsn2;
	private Long listOfMultSsn3;
	private Long listOfMultSsn4;
	private Long listOfMultSsn5;
	private char livArrCd;
	private char mandEligCd;
	private char maritialStatus;
	private char medEligCd;
	private Timestamp medicaidEffDt;
	private char medicaidTestInd;
	private char medicareInd;
	/**
	 * middleInitial1 and middleInitial2 are single chars that match givenName1/surname1 and
	 * givenName2/surname2 only by their numbers; nothing links them in code.
	 */
	private char middleInitial1;
	private char middleInitial2;
	/**
	 * multipleSsnInd is a Long, not a char like every other *Ind field, so it can be null and
	 * holds a number.
	 */
	private Long multipleSsnInd;
	private Long netMlyBenefitIfPayable;
	/**
	 * numLinesAddress, resAddNumOfLines and payNmAndAddNumOfLines are Long counts kept apart from
	 * the address Strings; setting an address does not update its count.
	 */
	private Long numLinesAddress;
	private Long numOfHistEntries;
	private char optStEligCd;
	private Long otherEligYear;
	private Timestamp otherEntDt;
	/**
	 * otherName is a single String; nothing here splits it into parts.
	 */
	private String otherName;
	private char otherOffCd;
	private char otherPriInsAmtFacCd;
	private char otherPriInsAmtFacCd2;
	private Double otherPrimInsAmt;
	private Double otherRetirInsAmt;
	private char overUnderpayInd;
	private Timestamp payDt;
	/**
	 * payHistNoEntries, numOfHistEntries and uiNumOfEntries are nullable Long counts only; the
	 * entries themselves are not held in this class.
	 */
	private Long payHistNoEntries;
	private Long payNmAndAddNumOfLines;
	private String payNmAndMailAdd;
	/**
	 * payStatCd1 and payStatCd2 are Strings, unlike titleIiStatus and titleXviStatus, which are
	 * single chars.
	 */
	private String payStatCd1;
	private String payStatCd2;
	private String payZip4;
	private String payZip5;
	/**
	 * personsOwnSsn1 and personsOwnSsn2 are nullable Long, while ssn below is a primitive long
	 * that reads 0 when unset.
	 */
	private Long personsOwnSsn1;
	private Long personsOwnSsn2;
	private char proofAgeInd;
	private char raceCd;
	private char railroadInd;
	private Timestamp recEstabDt;
	private String recipType;
	private char recordSrcCd;
	/**
	 * recordType is a Long number, while recordSrcCd beside it is a one-character char code.
	 */
	private Long recordType;
	private char repPayInd;
	private Timestamp repPaySelDt;
	/**
	 * resAdd, like address and payNmAndMailAdd, is one String; any line breaks inside it are kept
	 * as given.
	 */
	private String resAdd;
	private Long resAddNumOfLines;
	private char resHouseCd;
	private char resInsCd;
	private char resOtherCd;
	private char resPropCd;
	private char resVehCd;
	private String resZip4;
	private String resZip5;
	private char rollbackCd;
	/**
	 * schedCurrPayAmnt is a Long but schedPriorPayAmt is a Double, so comparing the current and
	 * prior amounts mixes integer and floating-point values.
	 */
	private Long schedCurrPayAmnt;
	/**
	 * schedPayCombCheckInd is a one-char flag, independent of the amount fields around it.
	 */
	private char schedPayCombCheckInd;
	private Timestamp schedPayDt;
	private Double schedPriorPayAmt;
	/**
	 * seqNum is a primitive long, 0 until set, unlike the String seqNum in InSsaEmpHistCargo.
	 */
	private long seqNum;
	/**
	 * sex1Cd and sex2Cd are single chars independent of inputGenderCd; nothing here compares them.
	 */
	private char sex1Cd;
	private char sex2Cd;
	private Double smallerActRedMlyBenAmt;
	private Double smallerFullMlyBenAmt;
	/**
	 * smiBuyinCd is a Long, while hiBuyinCd is a String, so a code given as the text 05 keeps its
	 * zero only in hiBuyinCd.
	 */
	private Long smiBuyinCd;
	private Timestamp smiBuyinStartDt;
	private Timestamp smiBuyinStopDt;
	private char smiBuyinSw;
	private char smiOptCd;
	private Double smiPremiumAmt;
	/**
	 * smiStartDt/smiStopDt and smiBuyinStartDt/smiBuyinStopDt are unchecked pairs: a stop before
	 * its start is accepted.
	 */
	private Timestamp smiStartDt;
	private Timestamp smiStopDt;
	private char specialNeedsCd;
	/**
	 * ssiGrossPayAmt1 and ssiGrossPayAmt2 are separate nullable Longs; no total is computed here.
	 */
	private Long ssiGrossPayAmt1;
	private Long ssiGrossPayAmt2;
	/**
	 * Primitive long, so it can't be null; parsing the text 012345678 into it leaves 12345678.
	 */
	private long ssn;
	/**
	 * ssnCorrInd1 has no numbered partner in this class.
	 */
	private char ssnCorrInd1;
	private Long stCdAndConv;
	/**
	 * stCntyCd and stCntyCdOfJurist are Strings but stCntyCdOfReimb is a Long, so the last one
	 * loses any leading zeros that the other two keep.
	 */
	private String stCntyCd;
	private String stCntyCdOfJurist;
	private Long stCntyCdOfReimb;
	/**
	 * stGrossPayAmt and stateGrossPayAmt are two separate Long fields; neither setter updates the
	 * other.
	 */
	private Long stGrossPayAmt;
	private Long stateGrossPayAmt;
	private char studentInd;
	private char suppMedInsInd;
	private String surname1;
	private String surname2;
	private Timestamp suspOrTermDt;
	/**
	 * telNum is a Long, so punctuation can't be stored and a leading zero is dropped: parsing
	 * 0123456789 gives 123456789.
	 */
	private Long telNum;
	private char titleIiStatus;
	private char titleXviStatus;
	/**
	 * tprInd, like the other *Ind fields of type char, reads '\0' until set; among them only
	 * multipleSsnInd is a Long.
	 */
	private char tprInd;
	private String typeOfPayCd;
	/**
	 * uiNetCountableAmt is a Long while uiRetroNetCountAmt is a Double, mirroring the ei* amounts
	 * above.
	 */
	private Long uiNetCountableAmt;
	private Long uiNumOfEntries;
	private Double uiRetroNetCountAmt;
	private char unpaidMedExpInd;
	/**
	 * verCd is one char, '\0' until set.
	 */
	private char verCd;
	/**
	 * verSsnData is free text; nothing here splits or checks it.
	 */
	private String verSsnData;
	/**
	 * welfareAgencyCd is a primitive int, so it reads 0 until set and cannot be null.
	 */
	private int welfareAgencyCd;
	/**
	 * welfareIdNum is a String, so letters and leading zeros are kept.
	 */
	private String welfareIdNum;
	/**
	 * Like the other Timestamps, null until set and returned as the same mutable object.
	 */
	private Timestamp wtpyResponseDt;

	public String getTYPE()
	{
		return TYPE;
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

	public String getAddress()
	{
		return address;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public Double getAdvPayAmt()
	{
		return advPayAmt;
	}

	/**
	 * Accepts null, negative values, NaN and infinities alike; no range is enforced.
	 */
	public void setAdvPayAmt(Double advPayAmt)
	{
		this.advPayAmt = advPayAmt;
	}

	public Timestamp getAdvPayDt()
	{
		return advPayDt;
	}

	public void setAdvPayDt(Timestamp advPayDt)
	{
		this.advPayDt = advPayDt;
	}

	public char getAdvPayInd()
	{
		return advPayInd;
	}

	public void setAdvPayInd(char advPayInd)
	{
		this.advPayInd = advPayInd;
	}

	public char getAlienIndCd()
	{
		return alienIndCd;
	}

	public void setAlienIndCd(char alienIndCd)
	{
		this.alienIndCd = alienIndCd;
	}

	public Timestamp getAlienResidDt()
	{
		return alienResidDt;
	}

	public void setAlienResidDt(Timestamp alienResidDt)
	{
		this.alienResidDt = alienResidDt;
	}

	public Timestamp getAppDt()
	{
		return appDt;
	}

	public void setAppDt(Timestamp appDt)
	{
		this.appDt = appDt;
	}

	public char getAppealCd()
	{
		return appealCd;
	}

	public void setAppealCd(char appealCd)
	{
		this.appealCd = appealCd;
	}

	public Timestamp getAppealDt()
	{
		return appealDt;
	}

	public void setAppealDt(Timestamp appealDt)
	{
		this.appealDt = appealDt;
	}

	public String getAppealsDecCd()
	{
		return appealsDecCd;
	}

	public void setAppealsDecCd(String appealsDecCd)
	{
		this.appealsDecCd = appealsDecCd;
	}

	public Timestamp getAppealsDecDt()
	{
		return appealsDecDt;
	}

	public void setAppealsDecDt(Timestamp appealsDecDt)
	{
		this.appealsDecDt = appealsDecDt;
	}

	public String getBenIdentCd()
	{
		return benIdentCd;
	}

	public void setBenIdentCd(String benIdentCd)
	{
		this.benIdentCd = benIdentCd;
	}

	public char getBlackLungEntCd()
	{
		return blackLungEntCd;
	}

	public void setBlackLungEntCd(char blackLungEntCd)
	{
		this.blackLungEntCd = blackLungEntCd;
	}

	public Double getBlackLungPayAmt()
	{
		return blackLungPayAmt;
	}

	public void setBlackLungPayAmt(Double blackLungPayAmt)
	{
		this.blackLungPayAmt = blackLungPayAmt;
	}

	public char getBudgetMthFlag()
	{
		return budgetMthFlag;
	}

	public void setBudgetMthFlag(char budgetMthFlag)
	{
		this.budgetMthFlag = budgetMthFlag;
	}

	public Long getBweExclusion()
	{
		return bweExclusion;
	}

	public void setBweExclusion(Long bweExclusion)
	{
		this.bweExclusion = bweExclusion;
	}

	public char getCatOfAssistCd()
	{
		return catOfAssistCd;
	}

	public void setCatOfAssistCd(char catOfAssistCd)
	{
		this.catOfAssistCd = catOfAssistCd;
	}

	public Long getChangeMth()
	{
		return changeMth;
	}

	public void setChangeMth(Long changeMth)
	{
		this.changeMth = changeMth;
	}

	public int getClaimAccountNum()
	{
		return claimAccountNum;
	}

	/**
	 * Takes an int, so passing a long needs an explicit cast, which keeps only the low 32 bits:
	 * (int) 4294967297L is 1.
	 */
	public void setClaimAccountNum(int claimAccountNum)
	{
		this.claimAccountNum = claimAccountNum;
	}

	public char getCompCd()
	{
		return compCd;
	}

	public void setCompCd(char compCd)
	{
		this.compCd = compCd;
	}

	public char getConcurrentStPayCd()
	{
		return concurrentStPayCd;
	}

	public void setConcurrentStPayCd(char concurrentStPayCd)
	{
		this.concurrentStPayCd = concurrentStPayCd;
	}

	public char getCondPayment()
	{
		return condPayment;
	}

	/**
	 * Stores any char, including '\0'; nothing here restricts the code to a set of letters.
	 */
	public void setCondPayment(char condPayment)
	{
		this.condPayment = condPayment;
	}

	public String getCountryOfOrigin()
	{
		return countryOfOrigin;
	}

	public void setCountryOfOrigin(String countryOfOrigin)
	{
		this.countryOfOrigin = countryOfOrigin;
	}

	public Timestamp getCurrPayStatEffDt()
	{
		return currPayStatEffDt;
	}

	public void setCurrPayStatEffDt(Timestamp currPayStatEffDt)
	{
		this.currPayStatEffDt = currPayStatEffDt;
	}

	public Timestamp getCurrentEntitleDt()
	{
		return currentEntitleDt;
	}

	public void setCurrentEntitleDt(Timestamp currentEntitleDt)
	{
		this.currentEntitleDt = currentEntitleDt;
	}

	public String getCustCd()
	{
		return custCd;
	}

	public void setCustCd(String custCd)
	{
		this.custCd = custCd;
	}

	/**
	 * May return null; assigning the result straight to a long unboxes it and throws
	 * NullPointerException when no amount was set.
	 */
	public Long getDeemedIncAmt()
	{
		return deemedIncAmt;
	}

	public void setDeemedIncAmt(Long deemedIncAmt)
	{
		this.deemedIncAmt = deemedIncAmt;
	}

	public Long getDeemedIncAmtRetro()
	{
		return deemedIncAmtRetro;
	}

	public void setDeemedIncAmtRetro(Long deemedIncAmtRetro)
	{
		this.deemedIncAmtRetro = deemedIncAmtRetro;
	}

	public Timestamp getDefPayDt()
	{
		return defPayDt;
	}

	public void setDefPayDt(Timestamp defPayDt)
	{
		this.defPayDt = defPayDt;
	}

	public String getDenialCd()
	{
		return denialCd;
	}

	public void setDenialCd(String denialCd)
	{
		this.denialCd = denialCd;
	}

	public Timestamp getDenialDt()
	{
		return denialDt;
	}

	public void setDenialDt(Timestamp denialDt)
	{
		this.denialDt = denialDt;
	}

	public char getDirDepInd1()
	{
		return dirDepInd1;
	}

	public void setDirDepInd1(char dirDepInd1)
	{
		this.dirDepInd1 = dirDepInd1;
	}

	public char getDirDepInd2()
	{
		return dirDepInd2;
	}

	public void setDirDepInd2(char dirDepInd2)
	{
		this.dirDepInd2 = dirDepInd2;
	}

	public Timestamp getDisOnset1Dt()
	{
		return disOnset1Dt;
	}

	public void setDisOnset1Dt(Timestamp disOnset1Dt)
	{
		this.disOnset1Dt = disOnset1Dt;
	}

	public Timestamp getDisOnset2Dt()
	{
		return disOnset2Dt;
	}

	public void setDisOnset2Dt(Timestamp disOnset2Dt)
	{
		this.disOnset2Dt = disOnset2Dt;
	}

	public char getDisPayCd()
	{
		return disPayCd;
	}

	public void setDisPayCd(char disPayCd)
	{
		this.disPayCd = disPayCd;
	}

	public String getDiscrepancyCd()
	{
		return discrepancyCd;
	}

	public void setDiscrepancyCd(String discrepancyCd)
	{
		this.discrepancyCd = discrepancyCd;
	}

	public String getDoCd()
	{
		return doCd;
	}

	public void setDoCd(String doCd)
	{
		this.doCd = doCd;
	}

	/**
	 * Returns the stored Timestamp itself, so a caller that needs to change the date should copy
	 * it first, for example with clone().
	 */
	public Timestamp getDob1Dt()
	{
		return dob1Dt;
	}

	public void setDob1Dt(Timestamp dob1Dt)
	{
		this.dob1Dt = dob1Dt;
	}

	public Timestamp getDob2Dt()
	{
		return dob2Dt;
	}

	public void setDob2Dt(Timestamp dob2Dt)
	{
		this.dob2Dt = dob2Dt;
	}

	public Timestamp getDod1Dt()
	{
		return dod1Dt;
	}

	public void setDod1Dt(Timestamp dod1Dt)
	{
		this.dod1Dt = dod1Dt;
	}

	public Timestamp getDod2Dt()
	{
		return dod2Dt;
	}

	public void setDod2Dt(Timestamp dod2Dt)
	{
		this.dod2Dt = dod2Dt;
	}

	public char getDodSrcCd()
	{
		return dodSrcCd;
	}

	public void setDodSrcCd(char dodSrcCd)
	{
		this.dodSrcCd = dodSrcCd;
	}

	public char getDrugAddicIdCd()
	{
		return drugAddicIdCd;
	}

	public void setDrugAddicIdCd(char drugAddicIdCd)
	{
		this.drugAddicIdCd = drugAddicIdCd;
	}

	public String getDualEntBic()
	{
		return dualEntBic;
	}

	public void setDualEntBic(String dualEntBic)
	{
		this.dualEntBic = dualEntBic;
	}

	public Long getDualEntNum()
	{
		return dualEntNum;
	}

	public void setDualEntNum(Long dualEntNum)
	{
		this.dualEntNum = dualEntNum;
	}

	public char getDualEntStatCd()
	{
		return dualEntStatCd;
	}

	public void setDualEntStatCd(char dualEntStatCd)
	{
		this.dualEntStatCd = dualEntStatCd;
	}

	public char getDualEntitlementType()
	{
		return dualEntitlementType;
	}

	public void setDualEntitlementType(char dualEntitlementType)
	{
		this.dualEntitlementType = dualEntitlementType;
	}

	public Long getEiExclusion()
	{
		return eiExclusion;
	}

	public void setEiExclusion(Long eiExclusion)
	{
		this.eiExclusion = eiExclusion;
	}

	public Long getEiNetCountableAmt()
	{
		return eiNetCountableAmt;
	}

	public void setEiNetCountableAmt(Long eiNetCountableAmt)
	{
		this.eiNetCountableAmt = eiNetCountableAmt;
	}

	public Long getEiNetSelfEmpEst()
	{
		return eiNetSelfEmpEst;
	}

	public void setEiNetSelfEmpEst(Long eiNetSelfEmpEst)
	{
		this.eiNetSelfEmpEst = eiNetSelfEmpEst;
	}

	public Double getEiRetroNetCountAmt()
	{
		return eiRetroNetCountAmt;
	}

	public void setEiRetroNetCountAmt(Double eiRetroNetCountAmt)
	{
		this.eiRetroNetCountAmt = eiRetroNetCountAmt;
	}

	public Double getEiWageAmt()
	{
		return eiWageAmt;
	}

	public void setEiWageAmt(Double eiWageAmt)
	{
		this.eiWageAmt = eiWageAmt;
	}

	public Timestamp getEligDt()
	{
		return eligDt;
	}

	public void setEligDt(Timestamp eligDt)
	{
		this.eligDt = eligDt;
	}

	/**
	 * Returns the char last stored by either setter; after setErrorCd(Long) with null or an
	 * out-of-range value it returns '\0'.
	 */
	public char getErrorCd()
	{
		return errorCd;
	}

	/**
	 * Overload choice: a char argument such as '5' picks this setter, a Long or long such as 5L
	 * picks the Long one, and a bare int 5 matches neither and does not compile.
	 */
	public void setErrorCd(char errorCd)
	{
		this.errorCd = errorCd;
	}

	/** Stores a one-digit numeric error code as its digit; null clears it. */
	public void setErrorCd(Long errorCd)
	{
		// Character.forDigit returns the digit char for 0 to 9, so 7 becomes '7'; for 10 or more,
		// or for a negative value, it returns '\0', so 12 ends up the same as null. intValue keeps
		// only the low 32 bits first, so 4294967297 becomes 1 and then '1'.
		this.errorCd = errorCd == null ? '\0' : Character.forDigit(errorCd.intValue(), 10);
	}

	public char getEssPersonInd()
	{
		return essPersonInd;
	}

	public void setEssPersonInd(char essPersonInd)
	{
		this.essPersonInd = essPersonInd;
	}

	public char getFedEligCd()
	{
		return fedEligCd;
	}

	public void setFedEligCd(char fedEligCd)
	{
		this.fedEligCd = fedEligCd;
	}

	public char getFedLivArrBudgetMth()
	{
		return fedLivArrBudgetMth;
	}

	public void setFedLivArrBudgetMth(char fedLivArrBudgetMth)
	{
		this.fedLivArrBudgetMth = fedLivArrBudgetMth;
	}

	public char getFedLivAssitCd()
	{
		return fedLivAssitCd;
	}

	public void setFedLivAssitCd(char fedLivAssitCd)
	{
		this.fedLivAssitCd = fedLivAssitCd;
	}

	public char getFsApplication()
	{
		return fsApplication;
	}

	public void setFsApplication(char fsApplication)
	{
		this.fsApplication = fsApplication;
	}

	public Timestamp getFsInterveiwDt()
	{
		return fsInterveiwDt;
	}

	public void setFsInterveiwDt(Timestamp fsInterveiwDt)
	{
		this.fsInterveiwDt = fsInterveiwDt;
	}

	public char getFsRecipientStatus()
	{
		return fsRecipientStatus;
	}

	public void setFsRecipientStatus(char fsRecipientStatus)
	{
		this.fsRecipientStatus = fsRecipientStatus;
	}

	public String getGivenName1()
	{
		return givenName1;
	}

	public void setGivenName1(String givenName1)
	{
		this.givenName1 = givenName1;
	}

	public String getGivenName2()
	{
		return givenName2;
	}

	public void setGivenName2(String givenName2)
	{
		this.givenName2 = givenName2;
	}

	public Timestamp getHiBuyInStartDt()
	{
		return hiBuyInStartDt;
	}

	public void setHiBuyInStartDt(Timestamp hiBuyInStartDt)
	{
		this.hiBuyInStartDt = hiBuyInStartDt;
	}

	public Timestamp getHiBuyInStopDt()
	{
		return hiBuyInStopDt;
	}

	public void setHiBuyInStopDt(Timestamp hiBuyInStopDt)
	{
		this.hiBuyInStopDt = hiBuyInStopDt;
	}

	public String getHiBuyinCd()
	{
		return hiBuyinCd;
	}

	public void setHiBuyinCd(String hiBuyinCd)
	{
		this.hiBuyinCd = hiBuyinCd;
	}

	public char getHiBuyinSw()
	{
		return hiBuyinSw;
	}

	public void setHiBuyinSw(char hiBuyinSw)
	{
		this.hiBuyinSw = hiBuyinSw;
	}

	public char getHiInd()
	{
		return hiInd;
	}

	public void setHiInd(char hiInd)
	{
		this.hiInd = hiInd;
	}

	public char getHiOptCd()
	{
		return hiOptCd;
	}

	public void setHiOptCd(char hiOptCd)
	{
		this.hiOptCd = hiOptCd;
	}

	public Double getHiPremiumAmt()
	{
		return hiPremiumAmt;
	}

	public void setHiPremiumAmt(Double hiPremiumAmt)
	{
		this.hiPremiumAmt = hiPremiumAmt;
	}

	public Timestamp getHiStartDt()
	{
		return hiStartDt;
	}

	public void setHiStartDt(Timestamp hiStartDt)
	{
		this.hiStartDt = hiStartDt;
	}

	public Timestamp getHiStopDt()
	{
		return hiStopDt;
	}

	public void setHiStopDt(Timestamp hiStopDt)
	{
		this.hiStopDt = hiStopDt;
	}

	public char getHohInd()
	{
		return hohInd;
	}

	public void setHohInd(char hohInd)
	{
		this.hohInd = hohInd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getInitialEntitleDt()
	{
		return initialEntitleDt;
	}

	public void setInitialEntitleDt(Timestamp initialEntitleDt)
	{
		this.initialEntitleDt = initialEntitleDt;
	}

	public Timestamp getInputDobDt()
	{
		return inputDobDt;
	}

	public void setInputDobDt(Timestamp inputDobDt)
	{
		this.inputDobDt = inputDobDt;
	}

	public char getInputGenderCd()
	{
		return inputGenderCd;
	}

	public void setInputGenderCd(char inputGenderCd)
	{
		this.inputGenderCd = inputGenderCd;
	}

	public String getInputGivenname()
	{
		return inputGivenname;
	}

	public void setInputGivenname(String inputGivenname)
	{
		this.inputGivenname = inputGivenname;
	}

	public char getInputMiddlename()
	{
		return inputMiddlename;
	}

	public void setInputMiddlename(char inputMiddlename)
	{
		this.inputMiddlename = inputMiddlename;
	}

	public String getInputSurname()
	{
		return inputSurname;
	}

	public void setInputSurname(String inputSurname)
	{
		this.inputSurname = inputSurname;
	}

	public char getIntAssistReimbStatCd()
	{
		return intAssistReimbStatCd;
	}

	public void setIntAssistReimbStatCd(char intAssistReimbStatCd)
	{
		this.intAssistReimbStatCd = intAssistReimbStatCd;
	}

	public String getLafCd()
	{
		return lafCd;
	}

	public void setLafCd(String lafCd)
	{
		this.lafCd = lafCd;
	}

	public Double getLargerExcMlyBenAmt()
	{
		return largerExcMlyBenAmt;
	}

	public void setLargerExcMlyBenAmt(Double largerExcMlyBenAmt)
	{
		this.largerExcMlyBenAmt = largerExcMlyBenAmt;
	}

	public Double getLargerFullMlyBenAmt()
	{
		return largerFullMlyBenAmt;
	}

	public void setLargerFullMlyBenAmt(Double largerFullMlyBenAmt)
	{
		this.largerFullMlyBenAmt = largerFullMlyBenAmt;
	}

	public Timestamp getLastRedemDt()
	{
		return lastRedemDt;
	}

	public void setLastRedemDt(Timestamp lastRedemDt)
	{
		this.lastRedemDt = lastRedemDt;
	}

	public Timestamp getLastTransDt()
	{
		return lastTransDt;
	}

	public void setLastTransDt(Timestamp lastTransDt)
	{
		this.lastTransDt = lastTransDt;
	}

	public String getLastTransType()
	{
		return lastTransType;
	}

	public void setLastTransType(String lastTransType)
	{
		this.lastTransType = lastTransType;
	}

	/**
	 * Null means the slot was never filled; the five getters are independent, so a caller
	 * collecting values has to check each one.
	 */
	public Long getListOfMultSsn1()
	{
		return listOfMultSsn1;
	}

	public void setListOfMultSsn1(Long listOfMultSsn1)
	{
		this.listOfMultSsn1 = listOfMultSsn1;
	}

	public Long getListOfMultSsn2()
	{
		return listOfMultSsn2;
	}

	public void setListOfMultSsn2(Long listOfMultSsn2)
	{
		this.listOfMultSsn2 = listOfMultSsn2;
	}

	public Long getListOfMultSsn3()
	{
		return listOfMultSsn3;
	}

	public void setListOfMultSsn3(Long listOfMultSsn3)
	{
		this.listOfMultSsn3 = listOfMultSsn3;
	}

	public Long getListOfMultSsn4()
	{
		return listOfMultSsn4;
	}

	public void setListOfMultSsn4(Long listOfMultSsn4)
	{
		this.listOfMultSsn4 = listOfMultSsn4;
	}

	public Long getListOfMultSsn5()
	{
		return listOfMultSsn5;
	}

	public void setListOfMultSsn5(Long listOfMultSsn5)
	{
		this.listOfMultSsn5 = listOfMultSsn5;
	}

	public char getLivArrCd()
	{
		return livArrCd;
	}

	public void setLivArrCd(char livArrCd)
	{
		this.livArrCd = livArrCd;
	}

	public char getMandEligCd()
	{
		return mandEligCd;
	}

	public void setMandEligCd(char mandEligCd)
	{
		this.mandEligCd = mandEligCd;
	}

	public char getMaritialStatus()
	{
		return maritialStatus;
	}

	public void setMaritialStatus(char maritialStatus)
	{
		this.maritialStatus = maritialStatus;
	}

	public char getMedEligCd()
	{
		return medEligCd;
	}

	public void setMedEligCd(char medEligCd)
	{
		this.medEligCd = medEligCd;
	}

	public Timestamp getMedicaidEffDt()
	{
		return medicaidEffDt;
	}

	public void setMedicaidEffDt(Timestamp medicaidEffDt)
	{
		this.medicaidEffDt = medicaidEffDt;
	}

	public char getMedicaidTestInd()
	{
		return medicaidTestInd;
	}

	public void setMedicaidTestInd(char medicaidTestInd)
	{
		this.medicaidTestInd = medicaidTestInd;
	}

	public char getMedicareInd()
	{
		return medicareInd;
	}

	public void setMedicareInd(char medicareInd)
	{
		this.medicareInd = medicareInd;
	}

	public char getMiddleInitial1()
	{
		return middleInitial1;
	}

	public void setMiddleInitial1(char middleInitial1)
	{
		this.middleInitial1 = middleInitial1;
	}

	public char getMiddleInitial2()
	{
		return middleInitial2;
	}

	public void setMiddleInitial2(char middleInitial2)
	{
		this.middleInitial2 = middleInitial2;
	}

	public Long getMultipleSsnInd()
	{
		return multipleSsnInd;
	}

	public void setMultipleSsnInd(Long multipleSsnInd)
	{
		this.multipleSsnInd = multipleSsnInd;
	}

	public Long getNetMlyBenefitIfPayable()
	{
		return netMlyBenefitIfPayable;
	}

	public void setNetMlyBenefitIfPayable(Long netMlyBenefitIfPayable)
	{
		this.netMlyBenefitIfPayable = netMlyBenefitIfPayable;
	}

	public Long getNumLinesAddress()
	{
		return numLinesAddress;
	}

	public void setNumLinesAddress(Long numLinesAddress)
	{
		this.numLinesAddress = numLinesAddress;
	}

	public Long getNumOfHistEntries()
	{
		return numOfHistEntries;
	}

	public void setNumOfHistEntries(Long numOfHistEntries)
	{
		this.numOfHistEntries = numOfHistEntries;
	}

	public char getOptStEligCd()
	{
		return optStEligCd;
	}

	public void setOptStEligCd(char optStEligCd)
	{
		this.optStEligCd = optStEligCd;
	}

	public Long getOtherEligYear()
	{
		return otherEligYear;
	}

	public void setOtherEligYear(Long otherEligYear)
	{
		this.otherEligYear = otherEligYear;
	}

	public Timestamp getOtherEntDt()
	{
		return otherEntDt;
	}

	public void setOtherEntDt(Timestamp otherEntDt)
	{
		this.otherEntDt = otherEntDt;
	}

	public String getOtherName()
	{
		return otherName;
	}

	public void setOtherName(String otherName)
	{
		this.otherName = otherName;
	}

	public char getOtherOffCd()
	{
		return otherOffCd;
	}

	public void setOtherOffCd(char otherOffCd)
	{
		this.otherOffCd = otherOffCd;
	}

	public char getOtherPriInsAmtFacCd()
	{
		return otherPriInsAmtFacCd;
	}

	public void setOtherPriInsAmtFacCd(char otherPriInsAmtFacCd)
	{
		this.otherPriInsAmtFacCd = otherPriInsAmtFacCd;
	}

	public char getOtherPriInsAmtFacCd2()
	{
		return otherPriInsAmtFacCd2;
	}

	public void setOtherPriInsAmtFacCd2(char otherPriInsAmtFacCd2)
	{
		this.otherPriInsAmtFacCd2 = otherPriInsAmtFacCd2;
	}

	public Double getOtherPrimInsAmt()
	{
		return otherPrimInsAmt;
	}

	public void setOtherPrimInsAmt(Double otherPrimInsAmt)
	{
		this.otherPrimInsAmt = otherPrimInsAmt;
	}

	public Double getOtherRetirInsAmt()
	{
		return otherRetirInsAmt;
	}

	public void setOtherRetirInsAmt(Double otherRetirInsAmt)
	{
		this.otherRetirInsAmt = otherRetirInsAmt;
	}

	public char getOverUnderpayInd()
	{
		return overUnderpayInd;
	}

	public void setOverUnderpayInd(char overUnderpayInd)
	{
		this.overUnderpayInd = overUnderpayInd;
	}

	public Timestamp getPayDt()
	{
		return payDt;
	}

	public void setPayDt(Timestamp payDt)
	{
		this.payDt = payDt;
	}

	public Long getPayHistNoEntries()
	{
		return payHistNoEntries;
	}

	public void setPayHistNoEntries(Long payHistNoEntries)
	{
		this.payHistNoEntries = payHistNoEntries;
	}

	public Long getPayNmAndAddNumOfLines()
	{
		return payNmAndAddNumOfLines;
	}

	public void setPayNmAndAddNumOfLines(Long payNmAndAddNumOfLines)
	{
		this.payNmAndAddNumOfLines = payNmAndAddNumOfLines;
	}

	public String getPayNmAndMailAdd()
	{
		return payNmAndMailAdd;
	}

	public void setPayNmAndMailAdd(String payNmAndMailAdd)
	{
		this.payNmAndMailAdd = payNmAndMailAdd;
	}

	public String getPayStatCd1()
	{
		return payStatCd1;
	}

	public void setPayStatCd1(String payStatCd1)
	{
		this.payStatCd1 = payStatCd1;
	}

	public String getPayStatCd2()
	{
		return payStatCd2;
	}

	public void setPayStatCd2(String payStatCd2)
	{
		this.payStatCd2 = payStatCd2;
	}

	public String getPayZip4()
	{
		return payZip4;
	}

	public void setPayZip4(String payZip4)
	{
		this.payZip4 = payZip4;
	}

	public String getPayZip5()
	{
		return payZip5;
	}

	public void setPayZip5(String payZip5)
	{
		this.payZip5 = payZip5;
	}

	public Long getPersonsOwnSsn1()
	{
		return personsOwnSsn1;
	}

	public void setPersonsOwnSsn1(Long personsOwnSsn1)
	{
		this.personsOwnSsn1 = personsOwnSsn1;
	}

	public Long getPersonsOwnSsn2()
	{
		return personsOwnSsn2;
	}

	public void setPersonsOwnSsn2(Long personsOwnSsn2)
	{
		this.personsOwnSsn2 = personsOwnSsn2;
	}

	public char getProofAgeInd()
	{
		return proofAgeInd;
	}

	public void setProofAgeInd(char proofAgeInd)
	{
		this.proofAgeInd = proofAgeInd;
	}

	public char getRaceCd()
	{
		return raceCd;
	}

	public void setRaceCd(char raceCd)
	{
		this.raceCd = raceCd;
	}

	public char getRailroadInd()
	{
		return railroadInd;
	}

	public void setRailroadInd(char railroadInd)
	{
		this.railroadInd = railroadInd;
	}

	public Timestamp getRecEstabDt()
	{
		return recEstabDt;
	}

	public void setRecEstabDt(Timestamp recEstabDt)
	{
		this.recEstabDt = recEstabDt;
	}

	public String getRecipType()
	{
		return recipType;
	}

	public void setRecipType(String recipType)
	{
		this.recipType = recipType;
	}

	public char getRecordSrcCd()
	{
		return recordSrcCd;
	}

	public void setRecordSrcCd(char recordSrcCd)
	{
		this.recordSrcCd = recordSrcCd;
	}

	public Long getRecordType()
	{
		return recordType;
	}

	/**
	 * Accepts null; reading it back into a primitive long would then throw NullPointerException on
	 * unboxing.
	 */
	public void setRecordType(Long recordType)
	{
		this.recordType = recordType;
	}

	public char getRepPayInd()
	{
		return repPayInd;
	}

	public void setRepPayInd(char repPayInd)
	{
		this.repPayInd = repPayInd;
	}

	public Timestamp getRepPaySelDt()
	{
		return repPaySelDt;
	}

	public void setRepPaySelDt(Timestamp repPaySelDt)
	{
		this.repPaySelDt = repPaySelDt;
	}

	public String getResAdd()
	{
		return resAdd;
	}

	public void setResAdd(String resAdd)
	{
		this.resAdd = resAdd;
	}

	public Long getResAddNumOfLines()
	{
		return resAddNumOfLines;
	}

	public void setResAddNumOfLines(Long resAddNumOfLines)
	{
		this.resAddNumOfLines = resAddNumOfLines;
	}

	public char getResHouseCd()
	{
		return resHouseCd;
	}

	public void setResHouseCd(char resHouseCd)
	{
		this.resHouseCd = resHouseCd;
	}

	public char getResInsCd()
	{
		return resInsCd;
	}

	public void setResInsCd(char resInsCd)
	{
		this.resInsCd = resInsCd;
	}

	public char getResOtherCd()
	{
		return resOtherCd;
	}

	public void setResOtherCd(char resOtherCd)
	{
		this.resOtherCd = resOtherCd;
	}

	public char getResPropCd()
	{
		return resPropCd;
	}

	public void setResPropCd(char resPropCd)
	{
		this.resPropCd = resPropCd;
	}

	public char getResVehCd()
	{
		return resVehCd;
	}

	public void setResVehCd(char resVehCd)
	{
		this.resVehCd = resVehCd;
	}

	public String getResZip4()
	{
		return resZip4;
	}

	public void setResZip4(String resZip4)
	{
		this.resZip4 = resZip4;
	}

	public String getResZip5()
	{
		return resZip5;
	}

	public void setResZip5(String resZip5)
	{
		this.resZip5 = resZip5;
	}

	public char getRollbackCd()
	{
		return rollbackCd;
	}

	public void setRollbackCd(char rollbackCd)
	{
		this.rollbackCd = rollbackCd;
	}

	public Long getSchedCurrPayAmnt()
	{
		return schedCurrPayAmnt;
	}

	/**
	 * Takes a Long, so a fractional amount has no place here; 12.50 would need rounding to 12 or
	 * 13 first.
	 */
	public void setSchedCurrPayAmnt(Long schedCurrPayAmnt)
	{
		this.schedCurrPayAmnt = schedCurrPayAmnt;
	}

	public char getSchedPayCombCheckInd()
	{
		return schedPayCombCheckInd;
	}

	public void setSchedPayCombCheckInd(char schedPayCombCheckInd)
	{
		this.schedPayCombCheckInd = schedPayCombCheckInd;
	}

	public Timestamp getSchedPayDt()
	{
		return schedPayDt;
	}

	public void setSchedPayDt(Timestamp schedPayDt)
	{
		this.schedPayDt = schedPayDt;
	}

	public Double getSchedPriorPayAmt()
	{
		return schedPriorPayAmt;
	}

	/**
	 * Takes a Double, so a long amount has to be converted first; passing 5L does not compile here
	 * because a long can't box to Double.
	 */
	public void setSchedPriorPayAmt(Double schedPriorPayAmt)
	{
		this.schedPriorPayAmt = schedPriorPayAmt;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}

	public char getSex1Cd()
	{
		return sex1Cd;
	}

	public void setSex1Cd(char sex1Cd)
	{
		this.sex1Cd = sex1Cd;
	}

	public char getSex2Cd()
	{
		return sex2Cd;
	}

	public void setSex2Cd(char sex2Cd)
	{
		this.sex2Cd = sex2Cd;
	}

	public Double getSmallerActRedMlyBenAmt()
	{
		return smallerActRedMlyBenAmt;
	}

	public void setSmallerActRedMlyBenAmt(Double smallerActRedMlyBenAmt)
	{
		this.smallerActRedMlyBenAmt = smallerActRedMlyBenAmt;
	}

	public Double getSmallerFullMlyBenAmt()
	{
		return smallerFullMlyBenAmt;
	}

	public void setSmallerFullMlyBenAmt(Double smallerFullMlyBenAmt)
	{
		this.smallerFullMlyBenAmt = smallerFullMlyBenAmt;
	}

	public Long getSmiBuyinCd()
	{
		return smiBuyinCd;
	}

	/**
	 * Accepts null, which clears the code.
	 */
	public void setSmiBuyinCd(Long smiBuyinCd)
	{
		this.smiBuyinCd = smiBuyinCd;
	}

	public Timestamp getSmiBuyinStartDt()
	{
		return smiBuyinStartDt;
	}

	public void setSmiBuyinStartDt(Timestamp smiBuyinStartDt)
	{
		this.smiBuyinStartDt = smiBuyinStartDt;
	}

	public Timestamp getSmiBuyinStopDt()
	{
		return smiBuyinStopDt;
	}

	public void setSmiBuyinStopDt(Timestamp smiBuyinStopDt)
	{
		this.smiBuyinStopDt = smiBuyinStopDt;
	}

	public char getSmiBuyinSw()
	{
		return smiBuyinSw;
	}

	public void setSmiBuyinSw(char smiBuyinSw)
	{
		this.smiBuyinSw = smiBuyinSw;
	}

	public char getSmiOptCd()
	{
		return smiOptCd;
	}

	public void setSmiOptCd(char smiOptCd)
	{
		this.smiOptCd = smiOptCd;
	}

	public Double getSmiPremiumAmt()
	{
		return smiPremiumAmt;
	}

	public void setSmiPremiumAmt(Double smiPremiumAmt)
	{
		this.smiPremiumAmt = smiPremiumAmt;
	}

	public Timestamp getSmiStartDt()
	{
		return smiStartDt;
	}

	public void setSmiStartDt(Timestamp smiStartDt)
	{
		this.smiStartDt = smiStartDt;
	}

	public Timestamp getSmiStopDt()
	{
		return smiStopDt;
	}

	public void setSmiStopDt(Timestamp smiStopDt)
	{
		this.smiStopDt = smiStopDt;
	}

	public char getSpecialNeedsCd()
	{
		return specialNeedsCd;
	}

	public void setSpecialNeedsCd(char specialNeedsCd)
	{
		this.specialNeedsCd = specialNeedsCd;
	}

	public Long getSsiGrossPayAmt1()
	{
		return ssiGrossPayAmt1;
	}

	public void setSsiGrossPayAmt1(Long ssiGrossPayAmt1)
	{
		this.ssiGrossPayAmt1 = ssiGrossPayAmt1;
	}

	public Long getSsiGrossPayAmt2()
	{
		return ssiGrossPayAmt2;
	}

	public void setSsiGrossPayAmt2(Long ssiGrossPayAmt2)
	{
		this.ssiGrossPayAmt2 = ssiGrossPayAmt2;
	}

	/**
	 * Returns 0 when unset, which can't be told apart from an explicit setSsn(0).
	 */
	public long getSsn()
	{
		return ssn;
	}

	/**
	 * Accepts any long, including 0 and negatives; no digit count is checked.
	 */
	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public char getSsnCorrInd1()
	{
		return ssnCorrInd1;
	}

	public void setSsnCorrInd1(char ssnCorrInd1)
	{
		this.ssnCorrInd1 = ssnCorrInd1;
	}

	public Long getStCdAndConv()
	{
		return stCdAndConv;
	}

	public void setStCdAndConv(Long stCdAndConv)
	{
		this.stCdAndConv = stCdAndConv;
	}

	public String getStCntyCd()
	{
		return stCntyCd;
	}

	public void setStCntyCd(String stCntyCd)
	{
		this.stCntyCd = stCntyCd;
	}

	public String getStCntyCdOfJurist()
	{
		return stCntyCdOfJurist;
	}

	public void setStCntyCdOfJurist(String stCntyCdOfJurist)
	{
		this.stCntyCdOfJurist = stCntyCdOfJurist;
	}

	public Long getStCntyCdOfReimb()
	{
		return stCntyCdOfReimb;
	}

	public void setStCntyCdOfReimb(Long stCntyCdOfReimb)
	{
		this.stCntyCdOfReimb = stCntyCdOfReimb;
	}

	public Long getStGrossPayAmt()
	{
		return stGrossPayAmt;
	}

	public void setStGrossPayAmt(Long stGrossPayAmt)
	{
		this.stGrossPayAmt = stGrossPayAmt;
	}

	public Long getStateGrossPayAmt()
	{
		return stateGrossPayAmt;
	}

	public void setStateGrossPayAmt(Long stateGrossPayAmt)
	{
		this.stateGrossPayAmt = stateGrossPayAmt;
	}

	public char getStudentInd()
	{
		return studentInd;
	}

	public void setStudentInd(char studentInd)
	{
		this.studentInd = studentInd;
	}

	public char getSuppMedInsInd()
	{
		return suppMedInsInd;
	}

	public void setSuppMedInsInd(char suppMedInsInd)
	{
		this.suppMedInsInd = suppMedInsInd;
	}

	public String getSurname1()
	{
		return surname1;
	}

	public void setSurname1(String surname1)
	{
		this.surname1 = surname1;
	}

	public String getSurname2()
	{
		return surname2;
	}

	public void setSurname2(String surname2)
	{
		this.surname2 = surname2;
	}

	public Timestamp getSuspOrTermDt()
	{
		return suspOrTermDt;
	}

	public void setSuspOrTermDt(Timestamp suspOrTermDt)
	{
		this.suspOrTermDt = suspOrTermDt;
	}

	/**
	 * Returns a number; printing it does not restore any leading zero or separators.
	 */
	public Long getTelNum()
	{
		return telNum;
	}

	public void setTelNum(Long telNum)
	{
		this.telNum = telNum;
	}

	public char getTitleIiStatus()
	{
		return titleIiStatus;
	}

	public void setTitleIiStatus(char titleIiStatus)
	{
		this.titleIiStatus = titleIiStatus;
	}

	public char getTitleXviStatus()
	{
		return titleXviStatus;
	}

	public void setTitleXviStatus(char titleXviStatus)
	{
		this.titleXviStatus = titleXviStatus;
	}

	public char getTprInd()
	{
		return tprInd;
	}

	public void setTprInd(char tprInd)
	{
		this.tprInd = tprInd;
	}

	public String getTypeOfPayCd()
	{
		return typeOfPayCd;
	}

	public void setTypeOfPayCd(String typeOfPayCd)
	{
		this.typeOfPayCd = typeOfPayCd;
	}

	public Long getUiNetCountableAmt()
	{
		return uiNetCountableAmt;
	}

	public void setUiNetCountableAmt(Long uiNetCountableAmt)
	{
		this.uiNetCountableAmt = uiNetCountableAmt;
	}

	public Long getUiNumOfEntries()
	{
		return uiNumOfEntries;
	}

	public void setUiNumOfEntries(Long uiNumOfEntries)
	{
		this.uiNumOfEntries = uiNumOfEntries;
	}

	public Double getUiRetroNetCountAmt()
	{
		return uiRetroNetCountAmt;
	}

	public void setUiRetroNetCountAmt(Double uiRetroNetCountAmt)
	{
		this.uiRetroNetCountAmt = uiRetroNetCountAmt;
	}

	public char getUnpaidMedExpInd()
	{
		return unpaidMedExpInd;
	}

	public void setUnpaidMedExpInd(char unpaidMedExpInd)
	{
		this.unpaidMedExpInd = unpaidMedExpInd;
	}

	public char getVerCd()
	{
		return verCd;
	}

	public void setVerCd(char verCd)
	{
		this.verCd = verCd;
	}

	public String getVerSsnData()
	{
		return verSsnData;
	}

	public void setVerSsnData(String verSsnData)
	{
		this.verSsnData = verSsnData;
	}

	public int getWelfareAgencyCd()
	{
		return welfareAgencyCd;
	}

	/**
	 * Any int is accepted, including 0, which is also the value the field holds before this is
	 * called.
	 */
	public void setWelfareAgencyCd(int welfareAgencyCd)
	{
		this.welfareAgencyCd = welfareAgencyCd;
	}

	public String getWelfareIdNum()
	{
		return welfareIdNum;
	}

	/**
	 * Stored as given; no trimming, so leading or trailing spaces are kept.
	 */
	public void setWelfareIdNum(String welfareIdNum)
	{
		this.welfareIdNum = welfareIdNum;
	}

	public Timestamp getWtpyResponseDt()
	{
		return wtpyResponseDt;
	}

	/**
	 * Stores the caller's object, not a copy, so later changes the caller makes through setTime
	 * show up here.
	 */
	public void setWtpyResponseDt(Timestamp wtpyResponseDt)
	{
		this.wtpyResponseDt = wtpyResponseDt;
	}
}
