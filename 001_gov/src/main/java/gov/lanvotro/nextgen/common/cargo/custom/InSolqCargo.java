package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_SOLQ: a property per column, named as the column in camel case.
 */
public class InSolqCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Kept at 1 so serialized rows stay readable after fields are added or removed; Java
	 * serialization then fills absent fields with defaults and ignores unknown ones. Changing a
	 * field's type, such as long to Long, still makes older serialized data unreadable even with
	 * the same value here.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The package and class name without the Cargo suffix; getTYPE hands back this same string for
	 * every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSolq";

	/**
	 * Free text with its line count kept separately in numLinesAddress; nothing here counts lines
	 * in the text, so the count is whatever a caller last set.
	 */
	private String address;
	/**
	 * Money amounts are doubles and carry binary rounding: adding 0.10 and 0.20 gives
	 * 0.30000000000000004. Exact equality tests on these fields can therefore fail unless values
	 * are rounded to cents first.
	 */
	private double advPayAmt;
	private Timestamp advPayDt;
	private char advPayInd;
	private char alienIndCd;
	private Timestamp alienResidDt;
	/**
	 * Application, appeal and appeal decision dates are separate from their codes, so a code can
	 * be set while its date stays null, or the reverse.
	 */
	private Timestamp appDt;
	private char appealCd;
	private Timestamp appealDt;
	private String appealsDecCd;
	private Timestamp appealsDecDt;
	private char blackLungEntCd;
	private double blackLungPayAmt;
	private char budgetMthFlag;
	/**
	 * Exclusion values are whole numbers in long, unlike the double amounts beside them; a
	 * fractional value cast to long is cut off, so 12.75 becomes 12.
	 */
	private long bweExclusion;
	private char catOfAssistCd;
	/**
	 * Month value held as a plain long; no setter checks it against any calendar range, and it
	 * reads 0 until set.
	 */
	private long changeMth;
	private char compCd;
	private char concurrentStPayCd;
	private char condPayment;
	private String countryOfOrigin;
	/**
	 * Entitlement and effective dates, here and at initialEntitleDt and otherEntDt, are
	 * independent Timestamps with no ordering check between them; any may be null.
	 */
	private Timestamp currPayStatEffDt;
	private Timestamp currentEntitleDt;
	private String custCd;
	private Timestamp dateOfWtpyResponse;
	private double deemedIncAmt;
	/**
	 * deemedIncAmtRetro is a long while deemedIncAmt is a double, so copying the current amount
	 * into the retro field needs an explicit cast that drops cents: 45.60 becomes 45.
	 */
	private long deemedIncAmtRetro;
	private Timestamp defPayDt;
	private String denialCd;
	private Timestamp denialDt;
	/**
	 * Fields ending in 1 and 2, such as these direct deposit switches and the onset, birth and
	 * death dates below, are separate fields: setting one never touches its partner.
	 */
	private char dirDepInd1;
	private char dirDepInd2;
	private Timestamp disOnsetDt1;
	private Timestamp disOnsetDt2;
	private char disPayCd;
	private String discrepancyCd;
	private String doCd;
	private Timestamp dob1;
	private Timestamp dob2;
	private Timestamp dod1;
	private Timestamp dod2;
	/**
	 * Source code of the death date as a number; 0 is both a stored value and the unset default.
	 */
	private long dodSrcCd;
	private char drugAddicIdCd;
	private String dualEntBic;
	private long dualEntNum;
	private char dualEntStatCd;
	private char dualEntitlementType;
	private long eiExclusion;
	/**
	 * Earned income amounts are doubles except eiNetSelfEmpEst, which is a long and so holds no
	 * cents.
	 */
	private double eiNetCountableAmt;
	private long eiNetSelfEmpEst;
	private double eiRetroNetCountAmt;
	private double eiWageAmt;
	private Timestamp eligDt;
	/**
	 * Numeric error code, defaulting to 0; transErrorCd further down is a separate String field
	 * and is not kept in step with this one.
	 */
	private long errorCd;
	private char essPersonInd;
	private char fedEligCd;
	private char fedLivArrBudgetMth;
	private char fedLivAssitCd;
	private char fsApplication;
	private Timestamp fsInterveiwDt;
	private char fsRecipientStatus;
	private String givenName1;
	/**
	 * Start and stop dates, such as these and the SMI ones further down, are set one at a time
	 * with no check that start precedes stop; either may stay null.
	 */
	private Timestamp hiBuyInStartDt;
	private Timestamp hiBuyInStopDt;
	/**
	 * Buy-in codes differ in type: hiBuyinCd is a String, smiBuyinCd a long, and the matching
	 * switches are chars. Moving a code between the two needs a conversion such as Long.parseLong,
	 * which throws NumberFormatException on non-digit text.
	 */
	private String hiBuyinCd;
	private char hiBuyinSw;
	private char hiInd;
	private char hiOptCd;
	private double hiPremiumAmt;
	private Timestamp hiStartDt;
	private Timestamp hiStopDt;
	private char hohInd;
	/**
	 * Individual id as a long; a fresh instance reads 0 until a caller sets it.
	 */
	private long indvId;
	private Timestamp initialEntitleDt;
	private String inputCan;
	/**
	 * The input-prefixed fields sit beside similarly named ones such as surname1, givenName1 and
	 * dob1, but they are separate fields; setting one never changes the other.
	 */
	private char inputCatAssistCd;
	private Timestamp inputDob;
	private String inputGivenname;
	/**
	 * A char, so only one character fits; a longer name has to be reduced to one character before
	 * it can be set.
	 */
	private char inputMiddlename;
	/**
	 * inputSscn is a String and inputSsn a long: the String keeps text as given, while the long
	 * drops leading zeros, so 012345678 reads back as 12345678.
	 */
	private String inputSscn;
	private long inputSsn;
	private String inputStCommCd;
	private String inputStateAgencyCode;
	private String inputSurname;
	private String inputWelfareIdNum;
	private char intAssistReimbStatCd;
	private String lafCode;
	/**
	 * The larger and smaller benefit amounts, here and at smallerActRedMlyBenAmt, are stored as
	 * given; nothing checks that the larger value is not below the smaller.
	 */
	private double largerExcMlyBenAmt;
	private double largerFullMlyBenAmt;
	private Timestamp lastRedemDt;
	private Timestamp lastTransDate;
	private String lastTransType;
	/**
	 * Five fixed slots numbered 1 to 5 with no list or count joining them. multipleSsnInd is
	 * itself a plain long that the setters never compare with the slots.
	 */
	private long listOfMultSsn1;
	private long listOfMultSsn2;
	private long listOfMultSsn3;
	private long listOfMultSsn4;
	private long listOfMultSsn5;
	private char livArrCd;
	private char mandEligCd;
	private char maritialStatus;
	private char medEligCode;
	private Timestamp medicaidEffDt;
	private char medicaidTestInd;
	private char medicareInd;
	/**
	 * A single char, unlike givenName1 and surname1, which are Strings.
	 */
	private char middleInitial1;
	private long multipleSsnInd;
	private double netMlyBenefitIfPayable;
	/**
	 * These counts are longs and default to 0. The similar counts payHistNoEntries,
	 * payNmAndAddNumOfLines, resAddNumOfLines and uiNumOfEntries are Long and default to null.
	 */
	private long numLinesAddress;
	private long numOfHistEntries;
	private long numXranEntries;
	private char optStEligCd;
	/**
	 * A year as a long with no range check; it reads 0 until set.
	 */
	private long otherEligYear;
	private Timestamp otherEntDt;
	private String otherName;
	private char otherOffCd;
	private char otherPriInsAmtFacCd;
	private char otherPriInsAmtFacCd2;
	private double otherPrimInsAmt;
	private double otherRetirInsAmt;
	private char overUnderpayInd;
	private Timestamp payDt;
	/**
	 * A Long, not a long, so it can be null. It stays null until set, and a setter call with null
	 * stores null, which lets a caller tell an absent count from a count of 0.
	 */
	private Long payHistNoEntries;
	private Long payNmAndAddNumOfLines;
	/**
	 * Name-and-address text whose line count is the separate nullable payNmAndAddNumOfLines;
	 * neither setter updates the other.
	 */
	private String payNmAndMailAdd;
	private String payStatCd1;
	private String payStatCd2;
	/**
	 * ZIP parts are longs, so a leading zero is dropped: 02134 is held as 2134 and needs padding
	 * to five digits, or four for the extension, when printed.
	 */
	private long payZip4;
	private long payZip5;
	/**
	 * personsOwnSsn1 is a long and personsOwnSsn2 an int; copying from the first to the second
	 * needs a cast, and values above 2147483647 wrap when narrowed.
	 */
	private long personsOwnSsn1;
	private int personsOwnSsn2;
	private char proofAgeInd;
	private char raceCd;
	private char railroadInd;
	private Timestamp recEstabDt;
	private String recipType;
	private char recordSrcCd;
	/**
	 * Record type held as a number, 0 until set; recipType just above is a separate String.
	 */
	private long recordType;
	private char repPayInd;
	private Timestamp repPaySelDt;
	private String resAdd;
	/**
	 * Another nullable Long count, paired by name with the resAdd text above; each is set on its
	 * own.
	 */
	private Long resAddNumOfLines;
	private char resHouseCd;
	private char resInsCd;
	private char resOtherCd;
	private char resPropCd;
	private char resVehCd;
	private long resZip4;
	private long resZip5;
	private char rollbackCd;
	/**
	 * Row identifier kept as text exactly as a caller sets it; nothing here reads or checks its
	 * form.
	 */
	private String rowid;
	/**
	 * schedCurrPayAmnt is a long while schedPriorPayAmt is a double, so the current scheduled
	 * amount holds no cents and comparing the two widens the long to double first.
	 */
	private long schedCurrPayAmnt;
	private char schedPayCombCheckInd;
	private Timestamp schedPayDt;
	private char schedPayInd;
	private double schedPriorPayAmt;
	/**
	 * Sequence number as a long, 0 until set; nothing here assigns or increments it.
	 */
	private long seqNum;
	private char sex1Cd;
	private double smallerActRedMlyBenAmt;
	private double smallerFullMlyBenAmt;
	private long smiBuyinCd;
	private Timestamp smiBuyinStartDt;
	private Timestamp smiBuyinStopDt;
	private char smiBuyinSw;
	private char smiOptCd;
	private double smiPremiumAmt;
	private Timestamp smiStartDt;
	private Timestamp smiStopDt;
	private char sndRcvInd;
	private char specialNeedsCd;
	/**
	 * ssiGrossPayAmt1 is a double and ssiGrossPayAmt2 a long, so they hold amounts differently:
	 * 512.40 fits the first as is, but the second can hold only 512.
	 */
	private double ssiGrossPayAmt1;
	private long ssiGrossPayAmt2;
	private char ssnCorrInd1;
	/**
	 * State and county codes come in mixed types: stAndCountyCdOfJur, stCntyCdOfReimb and
	 * stCodeAndConv are longs, while stCntyCd and stCntyCdOfJurist are Strings. A numeric one
	 * loses leading zeros, so 01001 reads back as 1001.
	 */
	private long stAndCountyCdOfJur;
	private String stCntyCd;
	private String stCntyCdOfJurist;
	private long stCntyCdOfReimb;
	private long stCodeAndConv;
	/**
	 * stGrossPayAmt and stateGrossPayAmt are two separate doubles; neither setter updates the
	 * other.
	 */
	private double stGrossPayAmt;
	private double stateGrossPayAmt;
	private char studentInd;
	private char suppMedInsInd;
	private String surname1;
	private Timestamp suspOrTermDt;
	/**
	 * Telephone number as a long; it holds digits only, so separators must be removed before
	 * setting, and a leading zero is not kept.
	 */
	private long telNum;
	/**
	 * Claim account number is a String while the two status values after it are single chars.
	 */
	private String titleIiClaimAccNum;
	private char titleIiStatus;
	private char titleXviStatus;
	private char tprInd;
	private String transErrorCd;
	private String typeOfPayCd;
	private double uiNetCountableAmt;
	/**
	 * Nullable Long count: getUiNumOfEntries may return null, and unboxing that into a long throws
	 * NullPointerException.
	 */
	private Long uiNumOfEntries;
	private double uiRetroNetCountAmt;
	private char unpaidMedExpInd;
	private char verCd;
	private String verSsnData;
	/**
	 * Agency code is numeric here while inputStateAgencyCode is a String; the two are separate
	 * fields.
	 */
	private long welfareAgencyCd;
	private String welfareIdNum;
	/**
	 * ZIP parts in long, with the same dropped leading zero as payZip5: 01234 reads back as 1234.
	 */
	private long zipCode4;
	private long zipCode5;

	/**
	 * Returns the same TYPE constant for every instance; the result does not depend on any field.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddress()
	{
		return address;
	}

	/**
	 * Stores the caller's String as given; null and empty strings are accepted and read back
	 * unchanged.
	 */
	public void setAddress(String address)
	{
		this.address = address;
	}

	public double getAdvPayAmt()
	{
		return advPayAmt;
	}

	/**
	 * Accepts any double, including negative values, NaN and infinity; nothing limits the amount.
	 */
	public void setAdvPayAmt(double advPayAmt)
	{
		this.advPayAmt = advPayAmt;
	}

	public Timestamp getAdvPayDt()
	{
		return advPayDt;
	}

	/**
	 * Keeps the caller's Timestamp object, not a copy. Changing that object later, for example
	 * with setTime, also changes what getAdvPayDt returns; the same holds for every Timestamp
	 * setter in this class.
	 */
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

	public char getBlackLungEntCd()
	{
		return blackLungEntCd;
	}

	public void setBlackLungEntCd(char blackLungEntCd)
	{
		this.blackLungEntCd = blackLungEntCd;
	}

	public double getBlackLungPayAmt()
	{
		return blackLungPayAmt;
	}

	public void setBlackLungPayAmt(double blackLungPayAmt)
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

	public long getBweExclusion()
	{
		return bweExclusion;
	}

	public void setBweExclusion(long bweExclusion)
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

	public long getChangeMth()
	{
		return changeMth;
	}

	public void setChangeMth(long changeMth)
	{
		this.changeMth = changeMth;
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

	public Timestamp getDateOfWtpyResponse()
	{
		return dateOfWtpyResponse;
	}

	public void setDateOfWtpyResponse(Timestamp dateOfWtpyResponse)
	{
		this.dateOfWtpyResponse = dateOfWtpyResponse;
	}

	public double getDeemedIncAmt()
	{
		return deemedIncAmt;
	}

	public void setDeemedIncAmt(double deemedIncAmt)
	{
		this.deemedIncAmt = deemedIncAmt;
	}

	public long getDeemedIncAmtRetro()
	{
		return deemedIncAmtRetro;
	}

	public void setDeemedIncAmtRetro(long deemedIncAmtRetro)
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

	public Timestamp getDisOnsetDt1()
	{
		return disOnsetDt1;
	}

	public void setDisOnsetDt1(Timestamp disOnsetDt1)
	{
		this.disOnsetDt1 = disOnsetDt1;
	}

	public Timestamp getDisOnsetDt2()
	{
		return disOnsetDt2;
	}

	public void setDisOnsetDt2(Timestamp disOnsetDt2)
	{
		this.disOnsetDt2 = disOnsetDt2;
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

	public Timestamp getDob1()
	{
		return dob1;
	}

	public void setDob1(Timestamp dob1)
	{
		this.dob1 = dob1;
	}

	public Timestamp getDob2()
	{
		return dob2;
	}

	public void setDob2(Timestamp dob2)
	{
		this.dob2 = dob2;
	}

	public Timestamp getDod1()
	{
		return dod1;
	}

	public void setDod1(Timestamp dod1)
	{
		this.dod1 = dod1;
	}

	public Timestamp getDod2()
	{
		return dod2;
	}

	public void setDod2(Timestamp dod2)
	{
		this.dod2 = dod2;
	}

	public long getDodSrcCd()
	{
		return dodSrcCd;
	}

	public void setDodSrcCd(long dodSrcCd)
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

	public long getDualEntNum()
	{
		return dualEntNum;
	}

	public void setDualEntNum(long dualEntNum)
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

	public long getEiExclusion()
	{
		return eiExclusion;
	}

	public void setEiExclusion(long eiExclusion)
	{
		this.eiExclusion = eiExclusion;
	}

	public double getEiNetCountableAmt()
	{
		return eiNetCountableAmt;
	}

	public void setEiNetCountableAmt(double eiNetCountableAmt)
	{
		this.eiNetCountableAmt = eiNetCountableAmt;
	}

	public long getEiNetSelfEmpEst()
	{
		return eiNetSelfEmpEst;
	}

	public void setEiNetSelfEmpEst(long eiNetSelfEmpEst)
	{
		this.eiNetSelfEmpEst = eiNetSelfEmpEst;
	}

	public double getEiRetroNetCountAmt()
	{
		return eiRetroNetCountAmt;
	}

	public void setEiRetroNetCountAmt(double eiRetroNetCountAmt)
	{
		this.eiRetroNetCountAmt = eiRetroNetCountAmt;
	}

	public double getEiWageAmt()
	{
		return eiWageAmt;
	}

	public void setEiWageAmt(double eiWageAmt)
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

	public long getErrorCd()
	{
		return errorCd;
	}

	public void setErrorCd(long errorCd)
	{
		this.errorCd = errorCd;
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

	public double getHiPremiumAmt()
	{
		return hiPremiumAmt;
	}

	public void setHiPremiumAmt(double hiPremiumAmt)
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

	public String getInputCan()
	{
		return inputCan;
	}

	public void setInputCan(String inputCan)
	{
		this.inputCan = inputCan;
	}

	public char getInputCatAssistCd()
	{
		return inputCatAssistCd;
	}

	public void setInputCatAssistCd(char inputCatAssistCd)
	{
		this.inputCatAssistCd = inputCatAssistCd;
	}

	public Timestamp getInputDob()
	{
		return inputDob;
	}

	public void setInputDob(Timestamp inputDob)
	{
		this.inputDob = inputDob;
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

	public String getInputSscn()
	{
		return inputSscn;
	}

	public void setInputSscn(String inputSscn)
	{
		this.inputSscn = inputSscn;
	}

	public long getInputSsn()
	{
		return inputSsn;
	}

	public void setInputSsn(long inputSsn)
	{
		this.inputSsn = inputSsn;
	}

	public String getInputStCommCd()
	{
		return inputStCommCd;
	}

	public void setInputStCommCd(String inputStCommCd)
	{
		this.inputStCommCd = inputStCommCd;
	}

	public String getInputStateAgencyCode()
	{
		return inputStateAgencyCode;
	}

	public void setInputStateAgencyCode(String inputStateAgencyCode)
	{
		this.inputStateAgencyCode = inputStateAgencyCode;
	}

	public String getInputSurname()
	{
		return inputSurname;
	}

	public void setInputSurname(String inputSurname)
	{
		this.inputSurname = inputSurname;
	}

	public String getInputWelfareIdNum()
	{
		return inputWelfareIdNum;
	}

	public void setInputWelfareIdNum(String inputWelfareIdNum)
	{
		this.inputWelfareIdNum = inputWelfareIdNum;
	}

	public char getIntAssistReimbStatCd()
	{
		return intAssistReimbStatCd;
	}

	public void setIntAssistReimbStatCd(char intAssistReimbStatCd)
	{
		this.intAssistReimbStatCd = intAssistReimbStatCd;
	}

	public String getLafCode()
	{
		return lafCode;
	}

	public void setLafCode(String lafCode)
	{
		this.lafCode = lafCode;
	}

	public double getLargerExcMlyBenAmt()
	{
		return largerExcMlyBenAmt;
	}

	public void setLargerExcMlyBenAmt(double largerExcMlyBenAmt)
	{
		this.largerExcMlyBenAmt = largerExcMlyBenAmt;
	}

	public double getLargerFullMlyBenAmt()
	{
		return largerFullMlyBenAmt;
	}

	public void setLargerFullMlyBenAmt(double largerFullMlyBenAmt)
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

	public Timestamp getLastTransDate()
	{
		return lastTransDate;
	}

	public void setLastTransDate(Timestamp lastTransDate)
	{
		this.lastTransDate = lastTransDate;
	}

	public String getLastTransType()
	{
		return lastTransType;
	}

	public void setLastTransType(String lastTransType)
	{
		this.lastTransType = lastTransType;
	}

	public long getListOfMultSsn1()
	{
		return listOfMultSsn1;
	}

	public void setListOfMultSsn1(long listOfMultSsn1)
	{
		this.listOfMultSsn1 = listOfMultSsn1;
	}

	public long getListOfMultSsn2()
	{
		return listOfMultSsn2;
	}

	public void setListOfMultSsn2(long listOfMultSsn2)
	{
		this.listOfMultSsn2 = listOfMultSsn2;
	}

	public long getListOfMultSsn3()
	{
		return listOfMultSsn3;
	}

	public void setListOfMultSsn3(long listOfMultSsn3)
	{
		this.listOfMultSsn3 = listOfMultSsn3;
	}

	public long getListOfMultSsn4()
	{
		return listOfMultSsn4;
	}

	public void setListOfMultSsn4(long listOfMultSsn4)
	{
		this.listOfMultSsn4 = listOfMultSsn4;
	}

	public long getListOfMultSsn5()
	{
		return listOfMultSsn5;
	}

	public void setListOfMultSsn5(long listOfMultSsn5)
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

	public char getMedEligCode()
	{
		return medEligCode;
	}

	public void setMedEligCode(char medEligCode)
	{
		this.medEligCode = medEligCode;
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

	public long getMultipleSsnInd()
	{
		return multipleSsnInd;
	}

	public void setMultipleSsnInd(long multipleSsnInd)
	{
		this.multipleSsnInd = multipleSsnInd;
	}

	public double getNetMlyBenefitIfPayable()
	{
		return netMlyBenefitIfPayable;
	}

	public void setNetMlyBenefitIfPayable(double netMlyBenefitIfPayable)
	{
		this.netMlyBenefitIfPayable = netMlyBenefitIfPayable;
	}

	public long getNumLinesAddress()
	{
		return numLinesAddress;
	}

	public void setNumLinesAddress(long numLinesAddress)
	{
		this.numLinesAddress = numLinesAddress;
	}

	public long getNumOfHistEntries()
	{
		return numOfHistEntries;
	}

	public void setNumOfHistEntries(long numOfHistEntries)
	{
		this.numOfHistEntries = numOfHistEntries;
	}

	public long getNumXranEntries()
	{
		return numXranEntries;
	}

	public void setNumXranEntries(long numXranEntries)
	{
		this.numXranEntries = numXranEntries;
	}

	public char getOptStEligCd()
	{
		return optStEligCd;
	}

	public void setOptStEligCd(char optStEligCd)
	{
		this.optStEligCd = optStEligCd;
	}

	public long getOtherEligYear()
	{
		return otherEligYear;
	}

	public void setOtherEligYear(long otherEligYear)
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

	public double getOtherPrimInsAmt()
	{
		return otherPrimInsAmt;
	}

	public void setOtherPrimInsAmt(double otherPrimInsAmt)
	{
		this.otherPrimInsAmt = otherPrimInsAmt;
	}

	public double getOtherRetirInsAmt()
	{
		return otherRetirInsAmt;
	}

	public void setOtherRetirInsAmt(double otherRetirInsAmt)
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

	/**
	 * May return null; assigning the result to a long when it was never set throws
	 * NullPointerException during unboxing.
	 */
	public Long getPayHistNoEntries()
	{
		return payHistNoEntries;
	}

	/**
	 * Stores the Long object as given, null included; passing an int literal such as 2 does not
	 * compile here, because Java boxes it to Integer, not Long, so write 2L.
	 */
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

	public long getPayZip4()
	{
		return payZip4;
	}

	public void setPayZip4(long payZip4)
	{
		this.payZip4 = payZip4;
	}

	public long getPayZip5()
	{
		return payZip5;
	}

	public void setPayZip5(long payZip5)
	{
		this.payZip5 = payZip5;
	}

	public long getPersonsOwnSsn1()
	{
		return personsOwnSsn1;
	}

	public void setPersonsOwnSsn1(long personsOwnSsn1)
	{
		this.personsOwnSsn1 = personsOwnSsn1;
	}

	public int getPersonsOwnSsn2()
	{
		return personsOwnSsn2;
	}

	/**
	 * Takes an int; passing personsOwnSsn1 needs (int) getPersonsOwnSsn1(), which keeps only the
	 * low 32 bits of a larger value.
	 */
	public void setPersonsOwnSsn2(int personsOwnSsn2)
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

	public long getRecordType()
	{
		return recordType;
	}

	public void setRecordType(long recordType)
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

	/**
	 * A long literal such as 3L autoboxes to Long here; passing null leaves the count empty again.
	 */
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

	public long getResZip4()
	{
		return resZip4;
	}

	public void setResZip4(long resZip4)
	{
		this.resZip4 = resZip4;
	}

	public long getResZip5()
	{
		return resZip5;
	}

	public void setResZip5(long resZip5)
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

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public long getSchedCurrPayAmnt()
	{
		return schedCurrPayAmnt;
	}

	/**
	 * Takes a long, so a double amount must be cast first, and the cast truncates: (long) 99.99
	 * stores 99.
	 */
	public void setSchedCurrPayAmnt(long schedCurrPayAmnt)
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

	public char getSchedPayInd()
	{
		return schedPayInd;
	}

	public void setSchedPayInd(char schedPayInd)
	{
		this.schedPayInd = schedPayInd;
	}

	public double getSchedPriorPayAmt()
	{
		return schedPriorPayAmt;
	}

	public void setSchedPriorPayAmt(double schedPriorPayAmt)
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

	public double getSmallerActRedMlyBenAmt()
	{
		return smallerActRedMlyBenAmt;
	}

	public void setSmallerActRedMlyBenAmt(double smallerActRedMlyBenAmt)
	{
		this.smallerActRedMlyBenAmt = smallerActRedMlyBenAmt;
	}

	public double getSmallerFullMlyBenAmt()
	{
		return smallerFullMlyBenAmt;
	}

	public void setSmallerFullMlyBenAmt(double smallerFullMlyBenAmt)
	{
		this.smallerFullMlyBenAmt = smallerFullMlyBenAmt;
	}

	public long getSmiBuyinCd()
	{
		return smiBuyinCd;
	}

	public void setSmiBuyinCd(long smiBuyinCd)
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

	public double getSmiPremiumAmt()
	{
		return smiPremiumAmt;
	}

	public void setSmiPremiumAmt(double smiPremiumAmt)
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

	public char getSndRcvInd()
	{
		return sndRcvInd;
	}

	public void setSndRcvInd(char sndRcvInd)
	{
		this.sndRcvInd = sndRcvInd;
	}

	public char getSpecialNeedsCd()
	{
		return specialNeedsCd;
	}

	public void setSpecialNeedsCd(char specialNeedsCd)
	{
		this.specialNeedsCd = specialNeedsCd;
	}

	public double getSsiGrossPayAmt1()
	{
		return ssiGrossPayAmt1;
	}

	public void setSsiGrossPayAmt1(double ssiGrossPayAmt1)
	{
		this.ssiGrossPayAmt1 = ssiGrossPayAmt1;
	}

	public long getSsiGrossPayAmt2()
	{
		return ssiGrossPayAmt2;
	}

	public void setSsiGrossPayAmt2(long ssiGrossPayAmt2)
	{
		this.ssiGrossPayAmt2 = ssiGrossPayAmt2;
	}

	public char getSsnCorrInd1()
	{
		return ssnCorrInd1;
	}

	public void setSsnCorrInd1(char ssnCorrInd1)
	{
		this.ssnCorrInd1 = ssnCorrInd1;
	}

	public long getStAndCountyCdOfJur()
	{
		return stAndCountyCdOfJur;
	}

	public void setStAndCountyCdOfJur(long stAndCountyCdOfJur)
	{
		this.stAndCountyCdOfJur = stAndCountyCdOfJur;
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

	public long getStCntyCdOfReimb()
	{
		return stCntyCdOfReimb;
	}

	public void setStCntyCdOfReimb(long stCntyCdOfReimb)
	{
		this.stCntyCdOfReimb = stCntyCdOfReimb;
	}

	public long getStCodeAndConv()
	{
		return stCodeAndConv;
	}

	public void setStCodeAndConv(long stCodeAndConv)
	{
		this.stCodeAndConv = stCodeAndConv;
	}

	public double getStGrossPayAmt()
	{
		return stGrossPayAmt;
	}

	public void setStGrossPayAmt(double stGrossPayAmt)
	{
		this.stGrossPayAmt = stGrossPayAmt;
	}

	public double getStateGrossPayAmt()
	{
		return stateGrossPayAmt;
	}

	public void setStateGrossPayAmt(double stateGrossPayAmt)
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

	public Timestamp getSuspOrTermDt()
	{
		return suspOrTermDt;
	}

	/**
	 * Accepts null, which makes getSuspOrTermDt return null afterwards.
	 */
	public void setSuspOrTermDt(Timestamp suspOrTermDt)
	{
		this.suspOrTermDt = suspOrTermDt;
	}

	public long getTelNum()
	{
		return telNum;
	}

	public void setTelNum(long telNum)
	{
		this.telNum = telNum;
	}

	public String getTitleIiClaimAccNum()
	{
		return titleIiClaimAccNum;
	}

	public void setTitleIiClaimAccNum(String titleIiClaimAccNum)
	{
		this.titleIiClaimAccNum = titleIiClaimAccNum;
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

	public String getTransErrorCd()
	{
		return transErrorCd;
	}

	public void setTransErrorCd(String transErrorCd)
	{
		this.transErrorCd = transErrorCd;
	}

	public String getTypeOfPayCd()
	{
		return typeOfPayCd;
	}

	public void setTypeOfPayCd(String typeOfPayCd)
	{
		this.typeOfPayCd = typeOfPayCd;
	}

	public double getUiNetCountableAmt()
	{
		return uiNetCountableAmt;
	}

	public void setUiNetCountableAmt(double uiNetCountableAmt)
	{
		this.uiNetCountableAmt = uiNetCountableAmt;
	}

	public Long getUiNumOfEntries()
	{
		return uiNumOfEntries;
	}

	/**
	 * Same rule as setPayHistNoEntries: null is stored as is, and an int argument must be written
	 * as a long, such as 4L, to box to Long.
	 */
	public void setUiNumOfEntries(Long uiNumOfEntries)
	{
		this.uiNumOfEntries = uiNumOfEntries;
	}

	public double getUiRetroNetCountAmt()
	{
		return uiRetroNetCountAmt;
	}

	public void setUiRetroNetCountAmt(double uiRetroNetCountAmt)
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

	public long getWelfareAgencyCd()
	{
		return welfareAgencyCd;
	}

	public void setWelfareAgencyCd(long welfareAgencyCd)
	{
		this.welfareAgencyCd = welfareAgencyCd;
	}

	public String getWelfareIdNum()
	{
		return welfareIdNum;
	}

	public void setWelfareIdNum(String welfareIdNum)
	{
		this.welfareIdNum = welfareIdNum;
	}

	public long getZipCode4()
	{
		return zipCode4;
	}

	public void setZipCode4(long zipCode4)
	{
		this.zipCode4 = zipCode4;
	}

	public long getZipCode5()
	{
		return zipCode5;
	}

	/**
	 * Stores the number as given; nothing keeps it to five digits, so 123456 or a negative value
	 * is accepted.
	 */
	public void setZipCode5(long zipCode5)
	{
		this.zipCode5 = zipCode5;
	}
}
