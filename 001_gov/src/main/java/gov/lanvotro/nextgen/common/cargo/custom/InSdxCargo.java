/*
 * Holds one wide row of names, addresses, payee details, dates, amounts, codes and indicator flags
 * as private fields, each with a getter that returns it and a setter that overwrites it. The
 * fields use five Java types: doubles for amounts, chars for one-character codes and indicators,
 * longs for numbers and several date-named values, Timestamps for most dates, and Strings for the
 * rest. Nothing is derived, validated or cross-checked, so callers set fields in any order and
 * read them back as stored. getTYPE returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_SDX: a property per column, named as the column in camel case.
 */
public class InSdxCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * A fixed serialVersionUID keeps older serialized forms loadable after fields change; fields
	 * missing from the stream come back as 0, the NUL character or null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The type string ends in InSdx, without the Cargo suffix of the class name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSdx";

	/**
	 * Amount fields such as advancePayAmt are binary doubles, so a value like 0.10 is held only
	 * approximately and sums can differ from decimal arithmetic in the last digits; each reads 0.0
	 * until set.
	 */
	private double advancePayAmt;
	/**
	 * One-character codes and indicators are primitive chars. Unset, they hold the NUL character
	 * (code 0), which is neither a blank nor '0', so a test for an unset code must compare against
	 * that value.
	 */
	private char alienIndCd;
	/**
	 * alienResDt is a long, not a Timestamp, and this class gives the number no unit or format; it
	 * is stored and returned exactly as set.
	 */
	private long alienResDt;
	/**
	 * appDt and appFilingDt are Timestamps and may be null; their setters store the caller's
	 * object, not a copy.
	 */
	private Timestamp appDt;
	private Timestamp appFilingDt;
	private char appealsCd;
	/**
	 * appealsDecCd is a String, while appealsCd and appealsFlag beside it are chars, so only this
	 * decision code can be longer than one character.
	 */
	private String appealsDecCd;
	private Timestamp appealsDecCdDt;
	private Timestamp appealsDt;
	private char appealsFlag;
	/**
	 * The bank account and routing numbers are Strings, so their leading zeros are kept exactly.
	 */
	private String bankAccNum;
	private String bankTransitRoutNum;
	private double blindWorkExpExcAmt;
	/**
	 * budgetMonthFlag is a long rather than a char like most indicators here, so it reads 0 when
	 * unset.
	 */
	private long budgetMonthFlag;
	/**
	 * caseNum, indvId and empId are primitive longs that read 0 until set, with no null to mark
	 * absence.
	 */
	private long caseNum;
	private String claimNum;
	private char competencyCd;
	private char concurrentStPayCd;
	private char conditionalPaymentCd;
	/**
	 * convRrBoardNum and countryOrigin are Strings kept exactly as given, including any spaces or
	 * non-digit characters.
	 */
	private String convRrBoardNum;
	private String countryOrigin;
	private double currMthRecovAmt;
	private char currRecInd;
	/**
	 * custodyCd is a String, unlike most codes in this class, which are single chars.
	 */
	private String custodyCd;
	private Timestamp deathDt;
	/**
	 * deathDtSrcCd is a long code beside the Timestamp deathDt; a 0 here may be unset or a real
	 * code of 0, and nothing here tells the two apart or ties the code to the date.
	 */
	private long deathDtSrcCd;
	private double deemedIncAmt;
	/**
	 * denialCd is a String code and denialDt a nullable Timestamp; they are set independently.
	 */
	private String denialCd;
	private Timestamp denialDt;
	private char directDepositInd;
	private char disabilityPaymentCd;
	/**
	 * doCd, like welfOffCd further down, is a String code rather than a char.
	 */
	private String doCd;
	private Timestamp dobDt;
	/**
	 * The ei amounts are doubles, while eiPeriod is a String, so the period is carried as text
	 * with no parsing.
	 */
	private double eiExclusAmt;
	private double eiNetCountAmt;
	private double eiNetSelfEmpEstAmt;
	private String eiPeriod;
	private double eiRetroNetCountAmt;
	private double eiWageEstAmt;
	/**
	 * empId is a long that reads 0 until set.
	 */
	private long empId;
	private char essenPersonInd;
	/**
	 * fedCountInc is a long, so unlike the double amounts it holds only whole numbers; a value
	 * such as 12.50 must be rounded or scaled by the caller before it fits.
	 */
	private long fedCountInc;
	/**
	 * fedCountIncSrcCd is a numeric code held as a long, unlike the char codes around it.
	 */
	private long fedCountIncSrcCd;
	private char fedEligCd;
	private char fedLvngArrCd;
	private char fedLvngArrCdBudMth;
	private char fsAppCd;
	/**
	 * fsInputDt is a date-named long, like alienResDt, redetermDt and thirdPartyLiabDt; only the
	 * Timestamp fields carry date-time values directly.
	 */
	private long fsInputDt;
	private char fsRecipientStatusCd;
	private char hohStatusInd;
	/**
	 * iarStatusCd and maritalStatusCd are numeric codes held as longs, so they read 0 when unset.
	 */
	private long iarStatusCd;
	/**
	 * The individual's name parts are separate Strings, none trimmed or checked, so any full name
	 * is assembled by the caller.
	 */
	private String indvFirstName;
	private long indvId;
	private String indvLastName;
	private String indvMidName;
	private String indvSufxName;
	private char institDeterCd;
	/**
	 * lastTransDt is a Timestamp and lastTransType a String; nothing keeps them in step.
	 */
	private Timestamp lastTransDt;
	private String lastTransType;
	private char mandEligCd;
	private long maritalStatusCd;
	/**
	 * medicareEffDt is a nullable Timestamp, while the two medicare indicators after it are chars.
	 */
	private Timestamp medicareEffDt;
	private char medicareEntitleCd;
	private char medicareTestInd;
	/**
	 * mnDiary is a String kept exactly as set.
	 */
	private String mnDiary;
	/**
	 * multSsnInd is a long indicator, not a char like most indicators.
	 */
	private long multSsnInd;
	private char multicatInd;
	private Timestamp onsetDisabDt;
	private char optStEligCd;
	/**
	 * otherName is a String name field kept apart from the individual's name parts.
	 */
	private String otherName;
	/**
	 * overPayBalAmt and overpayWaiverAmt differ in capitalization, and their accessors follow it
	 * as getOverPayBalAmt and getOverpayWaiverAmt, so any code that maps names must match each
	 * spelling exactly.
	 */
	private double overPayBalAmt;
	private char overUnderPayInd;
	private double overpayWaiverAmt;
	private Timestamp overpayWaiverDt;
	/**
	 * payment1Dt, payment2Dt and payment3Dt are three independent Timestamps; nothing orders or
	 * links them.
	 */
	private Timestamp payment1Dt;
	private Timestamp payment2Dt;
	private Timestamp payment3Dt;
	/**
	 * phNum is a long, so a phone number loses any leading zero and any formatting such as dashes
	 * or spaces.
	 */
	private long phNum;
	private char qualMedBenefInd;
	private char raceCd;
	private char reaccrInd;
	private Timestamp recEstDt;
	private char recIdCd;
	/**
	 * recLength and recNumLines are Strings despite holding counts, while resAddNumLines below is
	 * a long.
	 */
	private String recLength;
	/**
	 * The mailing address fields are Strings kept apart from the residence address fields further
	 * down; nothing copies one set into the other.
	 */
	private String recMailingAddrLine1;
	private String recMailingAddrLine2;
	private String recMailingCity;
	private String recMailingStCd;
	private String recNumLines;
	/**
	 * recEstDt and recProcDt are nullable Timestamps; recIdCd and recSourceCd around them are
	 * chars.
	 */
	private Timestamp recProcDt;
	private char recSourceCd;
	private String recZip4;
	/**
	 * recZip4 and recZip5 are Strings, so a zip such as 02134 keeps its leading zero.
	 */
	private String recZip5;
	private String recipientTypeCd;
	/**
	 * redetermDt is a date-named long that reads 0 until set.
	 */
	private long redetermDt;
	/**
	 * The representative name fields are Strings set independently of the individual's name
	 * fields.
	 */
	private String repFirstName;
	private String repLastName;
	private String repMidName;
	/**
	 * The representative payee address, agency, city, country and state fields are all Strings
	 * kept exactly as set.
	 */
	private String repPayeeAddress;
	private String repPayeeAgencyName;
	private String repPayeeCity;
	private String repPayeeFreignCntry;
	private String repPayeeStCd;
	/**
	 * repPayeeZip4 and repPayeeZip5 are longs, unlike the String zips elsewhere here, so a zip
	 * such as 02134 comes back as 2134 and must be zero-padded to five digits when formatted.
	 */
	private long repPayeeZip4;
	private long repPayeeZip5;
	private String repSufxName;
	/**
	 * represSelectDt is a nullable Timestamp stored by reference.
	 */
	private Timestamp represSelectDt;
	/**
	 * resAddNumLines is a long line count, whereas recNumLines for the mailing address is a
	 * String.
	 */
	private long resAddNumLines;
	/**
	 * The residence address lines, city, state and zips are Strings, so leading zeros in resZip4
	 * and resZip5 survive.
	 */
	private String resAddrCity;
	private String resAddrLine1;
	private String resAddrLine2;
	private String resAddrStCd;
	private String resZip4;
	private String resZip5;
	/**
	 * residencyBeginDt is a nullable Timestamp that nothing compares with any other date here.
	 */
	private Timestamp residencyBeginDt;
	private double retroDeemedIncAmt;
	/**
	 * rollbackCd is a numeric code held as a long that reads 0 until set.
	 */
	private long rollbackCd;
	/**
	 * The five rsrc code fields are single chars, each holding the NUL character until its setter
	 * runs.
	 */
	private char rsrcHouseCd;
	private char rsrcLifeInsCd;
	private char rsrcOtherCd;
	private char rsrcPropertyCd;
	private char rsrcVehicleCd;
	/**
	 * sdxSeqNum is a long that reads 0 until set, so an unsaved row cannot be told from one with
	 * sequence 0.
	 */
	private long sdxSeqNum;
	/**
	 * The two fields ending in CB are Strings, not booleans, so callers test them against whatever
	 * text they store.
	 */
	private String searchUnresolvedPersonCB;
	private char sexCd;
	private char specialNeedsCd;
	private String srchPndingChimesUpdateCB;
	/**
	 * ssaBeginDate and ssaEndDate are Strings, unlike the Timestamp dates, so they sort and
	 * compare as text rather than by time.
	 */
	private String ssaBeginDate;
	private String ssaEndDate;
	/**
	 * ssiMlyAssitAmt and the numbered ssiMlyAssit1Amt to ssiMlyAssit3Amt are independent doubles;
	 * nothing here sums the numbered ones into the unnumbered one or into ssiGrossPayableAmt.
	 */
	private double ssiGrossPayableAmt;
	private double ssiMlyAssit1Amt;
	private double ssiMlyAssit2Amt;
	private double ssiMlyAssit3Amt;
	private double ssiMlyAssitAmt;
	/**
	 * ssn is a primitive long here, unlike the String in InRcvChildSupPmntCargo and the Long in
	 * InRcvDeathMatchCargo, so it can never be null and a number starting with 0 loses that digit.
	 */
	private long ssn;
	private char ssnCorrectInd;
	/**
	 * ssnCrossRefInd, ssnEligSpous and ssnEssPersEligIndv are longs too, so any leading zeros in
	 * them are dropped as well.
	 */
	private long ssnCrossRefInd;
	private long ssnEligSpous;
	private long ssnEssPersEligIndv;
	/**
	 * sspEligDt is a nullable Timestamp stored by reference.
	 */
	private Timestamp sspEligDt;
	private double stateBenefitAmt;
	/**
	 * stateCdAtConv is a numeric code held as a long, while stateReimbCd after it is a String.
	 */
	private long stateCdAtConv;
	private String stateReimbCd;
	/**
	 * stateSupp1Amt to stateSupp3Amt, stateSuppAmt and stateSuppGrossPayAmt are five separate
	 * doubles; nothing here derives one from the others.
	 */
	private double stateSupp1Amt;
	private double stateSupp2Amt;
	private double stateSupp3Amt;
	private double stateSuppAmt;
	private double stateSuppGrossPayAmt;
	private char studentInd;
	/**
	 * thirdPartyLiabDt is a date-named long that reads 0 until set.
	 */
	private long thirdPartyLiabDt;
	private char tpiInd;
	/**
	 * transCd and typeOfPayeeCd are String codes with no check on length or content.
	 */
	private String transCd;
	private String typeOfPayeeCd;
	/**
	 * uiNetCountAmt and uiRetroNetCountAmt are doubles, while uiNumEntries and uiOverflowInd are
	 * longs, so the counts hold only whole numbers.
	 */
	private double uiNetCountAmt;
	private long uiNumEntries;
	private long uiOverflowInd;
	private double uiRetroNetCountAmt;
	private char unpaidMedExpInd;
	/**
	 * welfOffCd, winEssPers and winOfRecip are Strings kept exactly as set.
	 */
	private String welfOffCd;
	private String winEssPers;
	private String winOfRecip;
	/**
	 * zebleyInd is the last of the char indicators and holds the NUL character until set.
	 */
	private char zebleyInd;

	/**
	 * Returns the static TYPE constant, so every instance reports the same string whatever its
	 * field values.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public double getAdvancePayAmt()
	{
		return advancePayAmt;
	}

	/**
	 * Accepts any double, including negatives, NaN and infinities; nothing rejects them.
	 */
	public void setAdvancePayAmt(double advancePayAmt)
	{
		this.advancePayAmt = advancePayAmt;
	}

	public char getAlienIndCd()
	{
		return alienIndCd;
	}

	/**
	 * Stores the char as given; no check limits it to a set of codes.
	 */
	public void setAlienIndCd(char alienIndCd)
	{
		this.alienIndCd = alienIndCd;
	}

	public long getAlienResDt()
	{
		return alienResDt;
	}

	public void setAlienResDt(long alienResDt)
	{
		this.alienResDt = alienResDt;
	}

	public Timestamp getAppDt()
	{
		return appDt;
	}

	/**
	 * Keeps the Timestamp reference passed in, so later changes to that object show through
	 * getAppDt; passing null clears the date.
	 */
	public void setAppDt(Timestamp appDt)
	{
		this.appDt = appDt;
	}

	public Timestamp getAppFilingDt()
	{
		return appFilingDt;
	}

	public void setAppFilingDt(Timestamp appFilingDt)
	{
		this.appFilingDt = appFilingDt;
	}

	public char getAppealsCd()
	{
		return appealsCd;
	}

	public void setAppealsCd(char appealsCd)
	{
		this.appealsCd = appealsCd;
	}

	public String getAppealsDecCd()
	{
		return appealsDecCd;
	}

	public void setAppealsDecCd(String appealsDecCd)
	{
		this.appealsDecCd = appealsDecCd;
	}

	public Timestamp getAppealsDecCdDt()
	{
		return appealsDecCdDt;
	}

	public void setAppealsDecCdDt(Timestamp appealsDecCdDt)
	{
		this.appealsDecCdDt = appealsDecCdDt;
	}

	public Timestamp getAppealsDt()
	{
		return appealsDt;
	}

	public void setAppealsDt(Timestamp appealsDt)
	{
		this.appealsDt = appealsDt;
	}

	public char getAppealsFlag()
	{
		return appealsFlag;
	}

	public void setAppealsFlag(char appealsFlag)
	{
		this.appealsFlag = appealsFlag;
	}

	public String getBankAccNum()
	{
		return bankAccNum;
	}

	public void setBankAccNum(String bankAccNum)
	{
		this.bankAccNum = bankAccNum;
	}

	public String getBankTransitRoutNum()
	{
		return bankTransitRoutNum;
	}

	public void setBankTransitRoutNum(String bankTransitRoutNum)
	{
		this.bankTransitRoutNum = bankTransitRoutNum;
	}

	public double getBlindWorkExpExcAmt()
	{
		return blindWorkExpExcAmt;
	}

	public void setBlindWorkExpExcAmt(double blindWorkExpExcAmt)
	{
		this.blindWorkExpExcAmt = blindWorkExpExcAmt;
	}

	public long getBudgetMonthFlag()
	{
		return budgetMonthFlag;
	}

	public void setBudgetMonthFlag(long budgetMonthFlag)
	{
		this.budgetMonthFlag = budgetMonthFlag;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getClaimNum()
	{
		return claimNum;
	}

	public void setClaimNum(String claimNum)
	{
		this.claimNum = claimNum;
	}

	public char getCompetencyCd()
	{
		return competencyCd;
	}

	public void setCompetencyCd(char competencyCd)
	{
		this.competencyCd = competencyCd;
	}

	public char getConcurrentStPayCd()
	{
		return concurrentStPayCd;
	}

	public void setConcurrentStPayCd(char concurrentStPayCd)
	{
		this.concurrentStPayCd = concurrentStPayCd;
	}

	public char getConditionalPaymentCd()
	{
		return conditionalPaymentCd;
	}

	public void setConditionalPaymentCd(char conditionalPaymentCd)
	{
		this.conditionalPaymentCd = conditionalPaymentCd;
	}

	public String getConvRrBoardNum()
	{
		return convRrBoardNum;
	}

	public void setConvRrBoardNum(String convRrBoardNum)
	{
		this.convRrBoardNum = convRrBoardNum;
	}

	public String getCountryOrigin()
	{
		return countryOrigin;
	}

	public void setCountryOrigin(String countryOrigin)
	{
		this.countryOrigin = countryOrigin;
	}

	public double getCurrMthRecovAmt()
	{
		return currMthRecovAmt;
	}

	public void setCurrMthRecovAmt(double currMthRecovAmt)
	{
		this.currMthRecovAmt = currMthRecovAmt;
	}

	public char getCurrRecInd()
	{
		return currRecInd;
	}

	public void setCurrRecInd(char currRecInd)
	{
		this.currRecInd = currRecInd;
	}

	public String getCustodyCd()
	{
		return custodyCd;
	}

	public void setCustodyCd(String custodyCd)
	{
		this.custodyCd = custodyCd;
	}

	public Timestamp getDeathDt()
	{
		return deathDt;
	}

	/**
	 * A null argument leaves the date unset, and nothing updates deathDtSrcCd to match.
	 */
	public void setDeathDt(Timestamp deathDt)
	{
		this.deathDt = deathDt;
	}

	public long getDeathDtSrcCd()
	{
		return deathDtSrcCd;
	}

	public void setDeathDtSrcCd(long deathDtSrcCd)
	{
		this.deathDtSrcCd = deathDtSrcCd;
	}

	public double getDeemedIncAmt()
	{
		return deemedIncAmt;
	}

	public void setDeemedIncAmt(double deemedIncAmt)
	{
		this.deemedIncAmt = deemedIncAmt;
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

	public char getDirectDepositInd()
	{
		return directDepositInd;
	}

	public void setDirectDepositInd(char directDepositInd)
	{
		this.directDepositInd = directDepositInd;
	}

	public char getDisabilityPaymentCd()
	{
		return disabilityPaymentCd;
	}

	public void setDisabilityPaymentCd(char disabilityPaymentCd)
	{
		this.disabilityPaymentCd = disabilityPaymentCd;
	}

	public String getDoCd()
	{
		return doCd;
	}

	public void setDoCd(String doCd)
	{
		this.doCd = doCd;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public double getEiExclusAmt()
	{
		return eiExclusAmt;
	}

	public void setEiExclusAmt(double eiExclusAmt)
	{
		this.eiExclusAmt = eiExclusAmt;
	}

	public double getEiNetCountAmt()
	{
		return eiNetCountAmt;
	}

	public void setEiNetCountAmt(double eiNetCountAmt)
	{
		this.eiNetCountAmt = eiNetCountAmt;
	}

	public double getEiNetSelfEmpEstAmt()
	{
		return eiNetSelfEmpEstAmt;
	}

	public void setEiNetSelfEmpEstAmt(double eiNetSelfEmpEstAmt)
	{
		this.eiNetSelfEmpEstAmt = eiNetSelfEmpEstAmt;
	}

	public String getEiPeriod()
	{
		return eiPeriod;
	}

	public void setEiPeriod(String eiPeriod)
	{
		this.eiPeriod = eiPeriod;
	}

	public double getEiRetroNetCountAmt()
	{
		return eiRetroNetCountAmt;
	}

	public void setEiRetroNetCountAmt(double eiRetroNetCountAmt)
	{
		this.eiRetroNetCountAmt = eiRetroNetCountAmt;
	}

	public double getEiWageEstAmt()
	{
		return eiWageEstAmt;
	}

	public void setEiWageEstAmt(double eiWageEstAmt)
	{
		this.eiWageEstAmt = eiWageEstAmt;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public char getEssenPersonInd()
	{
		return essenPersonInd;
	}

	public void setEssenPersonInd(char essenPersonInd)
	{
		this.essenPersonInd = essenPersonInd;
	}

	public long getFedCountInc()
	{
		return fedCountInc;
	}

	public void setFedCountInc(long fedCountInc)
	{
		this.fedCountInc = fedCountInc;
	}

	public long getFedCountIncSrcCd()
	{
		return fedCountIncSrcCd;
	}

	public void setFedCountIncSrcCd(long fedCountIncSrcCd)
	{
		this.fedCountIncSrcCd = fedCountIncSrcCd;
	}

	public char getFedEligCd()
	{
		return fedEligCd;
	}

	public void setFedEligCd(char fedEligCd)
	{
		this.fedEligCd = fedEligCd;
	}

	public char getFedLvngArrCd()
	{
		return fedLvngArrCd;
	}

	public void setFedLvngArrCd(char fedLvngArrCd)
	{
		this.fedLvngArrCd = fedLvngArrCd;
	}

	public char getFedLvngArrCdBudMth()
	{
		return fedLvngArrCdBudMth;
	}

	public void setFedLvngArrCdBudMth(char fedLvngArrCdBudMth)
	{
		this.fedLvngArrCdBudMth = fedLvngArrCdBudMth;
	}

	public char getFsAppCd()
	{
		return fsAppCd;
	}

	public void setFsAppCd(char fsAppCd)
	{
		this.fsAppCd = fsAppCd;
	}

	public long getFsInputDt()
	{
		return fsInputDt;
	}

	/**
	 * Stores the long as given; nothing converts it to or from a date.
	 */
	public void setFsInputDt(long fsInputDt)
	{
		this.fsInputDt = fsInputDt;
	}

	public char getFsRecipientStatusCd()
	{
		return fsRecipientStatusCd;
	}

	public void setFsRecipientStatusCd(char fsRecipientStatusCd)
	{
		this.fsRecipientStatusCd = fsRecipientStatusCd;
	}

	public char getHohStatusInd()
	{
		return hohStatusInd;
	}

	public void setHohStatusInd(char hohStatusInd)
	{
		this.hohStatusInd = hohStatusInd;
	}

	public long getIarStatusCd()
	{
		return iarStatusCd;
	}

	public void setIarStatusCd(long iarStatusCd)
	{
		this.iarStatusCd = iarStatusCd;
	}

	public String getIndvFirstName()
	{
		return indvFirstName;
	}

	public void setIndvFirstName(String indvFirstName)
	{
		this.indvFirstName = indvFirstName;
	}

	public long getIndvId()
	{
		return indvId;
	}

	/**
	 * Overwrites the id with any long, including 0 or a negative; the class enforces no key rules.
	 */
	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getIndvLastName()
	{
		return indvLastName;
	}

	public void setIndvLastName(String indvLastName)
	{
		this.indvLastName = indvLastName;
	}

	public String getIndvMidName()
	{
		return indvMidName;
	}

	public void setIndvMidName(String indvMidName)
	{
		this.indvMidName = indvMidName;
	}

	public String getIndvSufxName()
	{
		return indvSufxName;
	}

	public void setIndvSufxName(String indvSufxName)
	{
		this.indvSufxName = indvSufxName;
	}

	public char getInstitDeterCd()
	{
		return institDeterCd;
	}

	public void setInstitDeterCd(char institDeterCd)
	{
		this.institDeterCd = institDeterCd;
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

	public char getMandEligCd()
	{
		return mandEligCd;
	}

	public void setMandEligCd(char mandEligCd)
	{
		this.mandEligCd = mandEligCd;
	}

	public long getMaritalStatusCd()
	{
		return maritalStatusCd;
	}

	public void setMaritalStatusCd(long maritalStatusCd)
	{
		this.maritalStatusCd = maritalStatusCd;
	}

	public Timestamp getMedicareEffDt()
	{
		return medicareEffDt;
	}

	public void setMedicareEffDt(Timestamp medicareEffDt)
	{
		this.medicareEffDt = medicareEffDt;
	}

	public char getMedicareEntitleCd()
	{
		return medicareEntitleCd;
	}

	public void setMedicareEntitleCd(char medicareEntitleCd)
	{
		this.medicareEntitleCd = medicareEntitleCd;
	}

	public char getMedicareTestInd()
	{
		return medicareTestInd;
	}

	public void setMedicareTestInd(char medicareTestInd)
	{
		this.medicareTestInd = medicareTestInd;
	}

	public String getMnDiary()
	{
		return mnDiary;
	}

	public void setMnDiary(String mnDiary)
	{
		this.mnDiary = mnDiary;
	}

	public long getMultSsnInd()
	{
		return multSsnInd;
	}

	public void setMultSsnInd(long multSsnInd)
	{
		this.multSsnInd = multSsnInd;
	}

	public char getMulticatInd()
	{
		return multicatInd;
	}

	public void setMulticatInd(char multicatInd)
	{
		this.multicatInd = multicatInd;
	}

	public Timestamp getOnsetDisabDt()
	{
		return onsetDisabDt;
	}

	public void setOnsetDisabDt(Timestamp onsetDisabDt)
	{
		this.onsetDisabDt = onsetDisabDt;
	}

	public char getOptStEligCd()
	{
		return optStEligCd;
	}

	public void setOptStEligCd(char optStEligCd)
	{
		this.optStEligCd = optStEligCd;
	}

	public String getOtherName()
	{
		return otherName;
	}

	public void setOtherName(String otherName)
	{
		this.otherName = otherName;
	}

	/**
	 * Note the spelling OverPay, against Overpay in getOverpayWaiverAmt below.
	 */
	public double getOverPayBalAmt()
	{
		return overPayBalAmt;
	}

	public void setOverPayBalAmt(double overPayBalAmt)
	{
		this.overPayBalAmt = overPayBalAmt;
	}

	public char getOverUnderPayInd()
	{
		return overUnderPayInd;
	}

	public void setOverUnderPayInd(char overUnderPayInd)
	{
		this.overUnderPayInd = overUnderPayInd;
	}

	public double getOverpayWaiverAmt()
	{
		return overpayWaiverAmt;
	}

	public void setOverpayWaiverAmt(double overpayWaiverAmt)
	{
		this.overpayWaiverAmt = overpayWaiverAmt;
	}

	public Timestamp getOverpayWaiverDt()
	{
		return overpayWaiverDt;
	}

	public void setOverpayWaiverDt(Timestamp overpayWaiverDt)
	{
		this.overpayWaiverDt = overpayWaiverDt;
	}

	public Timestamp getPayment1Dt()
	{
		return payment1Dt;
	}

	public void setPayment1Dt(Timestamp payment1Dt)
	{
		this.payment1Dt = payment1Dt;
	}

	public Timestamp getPayment2Dt()
	{
		return payment2Dt;
	}

	public void setPayment2Dt(Timestamp payment2Dt)
	{
		this.payment2Dt = payment2Dt;
	}

	public Timestamp getPayment3Dt()
	{
		return payment3Dt;
	}

	public void setPayment3Dt(Timestamp payment3Dt)
	{
		this.payment3Dt = payment3Dt;
	}

	public long getPhNum()
	{
		return phNum;
	}

	/**
	 * Takes a long, so a caller holding a formatted phone number must strip non-digits before
	 * calling.
	 */
	public void setPhNum(long phNum)
	{
		this.phNum = phNum;
	}

	public char getQualMedBenefInd()
	{
		return qualMedBenefInd;
	}

	public void setQualMedBenefInd(char qualMedBenefInd)
	{
		this.qualMedBenefInd = qualMedBenefInd;
	}

	public char getRaceCd()
	{
		return raceCd;
	}

	public void setRaceCd(char raceCd)
	{
		this.raceCd = raceCd;
	}

	public char getReaccrInd()
	{
		return reaccrInd;
	}

	public void setReaccrInd(char reaccrInd)
	{
		this.reaccrInd = reaccrInd;
	}

	public Timestamp getRecEstDt()
	{
		return recEstDt;
	}

	public void setRecEstDt(Timestamp recEstDt)
	{
		this.recEstDt = recEstDt;
	}

	public char getRecIdCd()
	{
		return recIdCd;
	}

	public void setRecIdCd(char recIdCd)
	{
		this.recIdCd = recIdCd;
	}

	public String getRecLength()
	{
		return recLength;
	}

	public void setRecLength(String recLength)
	{
		this.recLength = recLength;
	}

	public String getRecMailingAddrLine1()
	{
		return recMailingAddrLine1;
	}

	public void setRecMailingAddrLine1(String recMailingAddrLine1)
	{
		this.recMailingAddrLine1 = recMailingAddrLine1;
	}

	public String getRecMailingAddrLine2()
	{
		return recMailingAddrLine2;
	}

	public void setRecMailingAddrLine2(String recMailingAddrLine2)
	{
		this.recMailingAddrLine2 = recMailingAddrLine2;
	}

	public String getRecMailingCity()
	{
		return recMailingCity;
	}

	public void setRecMailingCity(String recMailingCity)
	{
		this.recMailingCity = recMailingCity;
	}

	public String getRecMailingStCd()
	{
		return recMailingStCd;
	}

	public void setRecMailingStCd(String recMailingStCd)
	{
		this.recMailingStCd = recMailingStCd;
	}

	public String getRecNumLines()
	{
		return recNumLines;
	}

	public void setRecNumLines(String recNumLines)
	{
		this.recNumLines = recNumLines;
	}

	public Timestamp getRecProcDt()
	{
		return recProcDt;
	}

	public void setRecProcDt(Timestamp recProcDt)
	{
		this.recProcDt = recProcDt;
	}

	public char getRecSourceCd()
	{
		return recSourceCd;
	}

	public void setRecSourceCd(char recSourceCd)
	{
		this.recSourceCd = recSourceCd;
	}

	public String getRecZip4()
	{
		return recZip4;
	}

	public void setRecZip4(String recZip4)
	{
		this.recZip4 = recZip4;
	}

	public String getRecZip5()
	{
		return recZip5;
	}

	public void setRecZip5(String recZip5)
	{
		this.recZip5 = recZip5;
	}

	public String getRecipientTypeCd()
	{
		return recipientTypeCd;
	}

	public void setRecipientTypeCd(String recipientTypeCd)
	{
		this.recipientTypeCd = recipientTypeCd;
	}

	public long getRedetermDt()
	{
		return redetermDt;
	}

	public void setRedetermDt(long redetermDt)
	{
		this.redetermDt = redetermDt;
	}

	public String getRepFirstName()
	{
		return repFirstName;
	}

	public void setRepFirstName(String repFirstName)
	{
		this.repFirstName = repFirstName;
	}

	public String getRepLastName()
	{
		return repLastName;
	}

	public void setRepLastName(String repLastName)
	{
		this.repLastName = repLastName;
	}

	public String getRepMidName()
	{
		return repMidName;
	}

	public void setRepMidName(String repMidName)
	{
		this.repMidName = repMidName;
	}

	public String getRepPayeeAddress()
	{
		return repPayeeAddress;
	}

	public void setRepPayeeAddress(String repPayeeAddress)
	{
		this.repPayeeAddress = repPayeeAddress;
	}

	public String getRepPayeeAgencyName()
	{
		return repPayeeAgencyName;
	}

	public void setRepPayeeAgencyName(String repPayeeAgencyName)
	{
		this.repPayeeAgencyName = repPayeeAgencyName;
	}

	public String getRepPayeeCity()
	{
		return repPayeeCity;
	}

	public void setRepPayeeCity(String repPayeeCity)
	{
		this.repPayeeCity = repPayeeCity;
	}

	public String getRepPayeeFreignCntry()
	{
		return repPayeeFreignCntry;
	}

	public void setRepPayeeFreignCntry(String repPayeeFreignCntry)
	{
		this.repPayeeFreignCntry = repPayeeFreignCntry;
	}

	public String getRepPayeeStCd()
	{
		return repPayeeStCd;
	}

	public void setRepPayeeStCd(String repPayeeStCd)
	{
		this.repPayeeStCd = repPayeeStCd;
	}

	public long getRepPayeeZip4()
	{
		return repPayeeZip4;
	}

	public void setRepPayeeZip4(long repPayeeZip4)
	{
		this.repPayeeZip4 = repPayeeZip4;
	}

	public long getRepPayeeZip5()
	{
		return repPayeeZip5;
	}

	/**
	 * Takes a long, so a caller holding the zip as text must parse it first, and a five-digit
	 * value like 02134 arrives as 2134.
	 */
	public void setRepPayeeZip5(long repPayeeZip5)
	{
		this.repPayeeZip5 = repPayeeZip5;
	}

	public String getRepSufxName()
	{
		return repSufxName;
	}

	public void setRepSufxName(String repSufxName)
	{
		this.repSufxName = repSufxName;
	}

	public Timestamp getRepresSelectDt()
	{
		return represSelectDt;
	}

	public void setRepresSelectDt(Timestamp represSelectDt)
	{
		this.represSelectDt = represSelectDt;
	}

	public long getResAddNumLines()
	{
		return resAddNumLines;
	}

	public void setResAddNumLines(long resAddNumLines)
	{
		this.resAddNumLines = resAddNumLines;
	}

	public String getResAddrCity()
	{
		return resAddrCity;
	}

	public void setResAddrCity(String resAddrCity)
	{
		this.resAddrCity = resAddrCity;
	}

	public String getResAddrLine1()
	{
		return resAddrLine1;
	}

	public void setResAddrLine1(String resAddrLine1)
	{
		this.resAddrLine1 = resAddrLine1;
	}

	public String getResAddrLine2()
	{
		return resAddrLine2;
	}

	public void setResAddrLine2(String resAddrLine2)
	{
		this.resAddrLine2 = resAddrLine2;
	}

	public String getResAddrStCd()
	{
		return resAddrStCd;
	}

	public void setResAddrStCd(String resAddrStCd)
	{
		this.resAddrStCd = resAddrStCd;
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

	public Timestamp getResidencyBeginDt()
	{
		return residencyBeginDt;
	}

	public void setResidencyBeginDt(Timestamp residencyBeginDt)
	{
		this.residencyBeginDt = residencyBeginDt;
	}

	public double getRetroDeemedIncAmt()
	{
		return retroDeemedIncAmt;
	}

	public void setRetroDeemedIncAmt(double retroDeemedIncAmt)
	{
		this.retroDeemedIncAmt = retroDeemedIncAmt;
	}

	public long getRollbackCd()
	{
		return rollbackCd;
	}

	public void setRollbackCd(long rollbackCd)
	{
		this.rollbackCd = rollbackCd;
	}

	public char getRsrcHouseCd()
	{
		return rsrcHouseCd;
	}

	public void setRsrcHouseCd(char rsrcHouseCd)
	{
		this.rsrcHouseCd = rsrcHouseCd;
	}

	public char getRsrcLifeInsCd()
	{
		return rsrcLifeInsCd;
	}

	public void setRsrcLifeInsCd(char rsrcLifeInsCd)
	{
		this.rsrcLifeInsCd = rsrcLifeInsCd;
	}

	public char getRsrcOtherCd()
	{
		return rsrcOtherCd;
	}

	public void setRsrcOtherCd(char rsrcOtherCd)
	{
		this.rsrcOtherCd = rsrcOtherCd;
	}

	public char getRsrcPropertyCd()
	{
		return rsrcPropertyCd;
	}

	public void setRsrcPropertyCd(char rsrcPropertyCd)
	{
		this.rsrcPropertyCd = rsrcPropertyCd;
	}

	public char getRsrcVehicleCd()
	{
		return rsrcVehicleCd;
	}

	public void setRsrcVehicleCd(char rsrcVehicleCd)
	{
		this.rsrcVehicleCd = rsrcVehicleCd;
	}

	public long getSdxSeqNum()
	{
		return sdxSeqNum;
	}

	public void setSdxSeqNum(long sdxSeqNum)
	{
		this.sdxSeqNum = sdxSeqNum;
	}

	public String getSearchUnresolvedPersonCB()
	{
		return searchUnresolvedPersonCB;
	}

	public void setSearchUnresolvedPersonCB(String searchUnresolvedPersonCB)
	{
		this.searchUnresolvedPersonCB = searchUnresolvedPersonCB;
	}

	public char getSexCd()
	{
		return sexCd;
	}

	public void setSexCd(char sexCd)
	{
		this.sexCd = sexCd;
	}

	public char getSpecialNeedsCd()
	{
		return specialNeedsCd;
	}

	public void setSpecialNeedsCd(char specialNeedsCd)
	{
		this.specialNeedsCd = specialNeedsCd;
	}

	public String getSrchPndingChimesUpdateCB()
	{
		return srchPndingChimesUpdateCB;
	}

	public void setSrchPndingChimesUpdateCB(String srchPndingChimesUpdateCB)
	{
		this.srchPndingChimesUpdateCB = srchPndingChimesUpdateCB;
	}

	public String getSsaBeginDate()
	{
		return ssaBeginDate;
	}

	public void setSsaBeginDate(String ssaBeginDate)
	{
		this.ssaBeginDate = ssaBeginDate;
	}

	public String getSsaEndDate()
	{
		return ssaEndDate;
	}

	public void setSsaEndDate(String ssaEndDate)
	{
		this.ssaEndDate = ssaEndDate;
	}

	public double getSsiGrossPayableAmt()
	{
		return ssiGrossPayableAmt;
	}

	public void setSsiGrossPayableAmt(double ssiGrossPayableAmt)
	{
		this.ssiGrossPayableAmt = ssiGrossPayableAmt;
	}

	public double getSsiMlyAssit1Amt()
	{
		return ssiMlyAssit1Amt;
	}

	public void setSsiMlyAssit1Amt(double ssiMlyAssit1Amt)
	{
		this.ssiMlyAssit1Amt = ssiMlyAssit1Amt;
	}

	public double getSsiMlyAssit2Amt()
	{
		return ssiMlyAssit2Amt;
	}

	public void setSsiMlyAssit2Amt(double ssiMlyAssit2Amt)
	{
		this.ssiMlyAssit2Amt = ssiMlyAssit2Amt;
	}

	public double getSsiMlyAssit3Amt()
	{
		return ssiMlyAssit3Amt;
	}

	public void setSsiMlyAssit3Amt(double ssiMlyAssit3Amt)
	{
		this.ssiMlyAssit3Amt = ssiMlyAssit3Amt;
	}

	public double getSsiMlyAssitAmt()
	{
		return ssiMlyAssitAmt;
	}

	public void setSsiMlyAssitAmt(double ssiMlyAssitAmt)
	{
		this.ssiMlyAssitAmt = ssiMlyAssitAmt;
	}

	public long getSsn()
	{
		return ssn;
	}

	/**
	 * Takes a primitive long, so null cannot be stored; an unset value stays 0.
	 */
	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public char getSsnCorrectInd()
	{
		return ssnCorrectInd;
	}

	public void setSsnCorrectInd(char ssnCorrectInd)
	{
		this.ssnCorrectInd = ssnCorrectInd;
	}

	public long getSsnCrossRefInd()
	{
		return ssnCrossRefInd;
	}

	public void setSsnCrossRefInd(long ssnCrossRefInd)
	{
		this.ssnCrossRefInd = ssnCrossRefInd;
	}

	public long getSsnEligSpous()
	{
		return ssnEligSpous;
	}

	public void setSsnEligSpous(long ssnEligSpous)
	{
		this.ssnEligSpous = ssnEligSpous;
	}

	public long getSsnEssPersEligIndv()
	{
		return ssnEssPersEligIndv;
	}

	public void setSsnEssPersEligIndv(long ssnEssPersEligIndv)
	{
		this.ssnEssPersEligIndv = ssnEssPersEligIndv;
	}

	public Timestamp getSspEligDt()
	{
		return sspEligDt;
	}

	public void setSspEligDt(Timestamp sspEligDt)
	{
		this.sspEligDt = sspEligDt;
	}

	public double getStateBenefitAmt()
	{
		return stateBenefitAmt;
	}

	public void setStateBenefitAmt(double stateBenefitAmt)
	{
		this.stateBenefitAmt = stateBenefitAmt;
	}

	public long getStateCdAtConv()
	{
		return stateCdAtConv;
	}

	public void setStateCdAtConv(long stateCdAtConv)
	{
		this.stateCdAtConv = stateCdAtConv;
	}

	public String getStateReimbCd()
	{
		return stateReimbCd;
	}

	public void setStateReimbCd(String stateReimbCd)
	{
		this.stateReimbCd = stateReimbCd;
	}

	public double getStateSupp1Amt()
	{
		return stateSupp1Amt;
	}

	public void setStateSupp1Amt(double stateSupp1Amt)
	{
		this.stateSupp1Amt = stateSupp1Amt;
	}

	public double getStateSupp2Amt()
	{
		return stateSupp2Amt;
	}

	public void setStateSupp2Amt(double stateSupp2Amt)
	{
		this.stateSupp2Amt = stateSupp2Amt;
	}

	public double getStateSupp3Amt()
	{
		return stateSupp3Amt;
	}

	public void setStateSupp3Amt(double stateSupp3Amt)
	{
		this.stateSupp3Amt = stateSupp3Amt;
	}

	public double getStateSuppAmt()
	{
		return stateSuppAmt;
	}

	public void setStateSuppAmt(double stateSuppAmt)
	{
		this.stateSuppAmt = stateSuppAmt;
	}

	public double getStateSuppGrossPayAmt()
	{
		return stateSuppGrossPayAmt;
	}

	/**
	 * Stores the gross amount as given; it is not recomputed from stateSuppAmt or the numbered
	 * amounts.
	 */
	public void setStateSuppGrossPayAmt(double stateSuppGrossPayAmt)
	{
		this.stateSuppGrossPayAmt = stateSuppGrossPayAmt;
	}

	public char getStudentInd()
	{
		return studentInd;
	}

	public void setStudentInd(char studentInd)
	{
		this.studentInd = studentInd;
	}

	public long getThirdPartyLiabDt()
	{
		return thirdPartyLiabDt;
	}

	public void setThirdPartyLiabDt(long thirdPartyLiabDt)
	{
		this.thirdPartyLiabDt = thirdPartyLiabDt;
	}

	public char getTpiInd()
	{
		return tpiInd;
	}

	public void setTpiInd(char tpiInd)
	{
		this.tpiInd = tpiInd;
	}

	public String getTransCd()
	{
		return transCd;
	}

	public void setTransCd(String transCd)
	{
		this.transCd = transCd;
	}

	public String getTypeOfPayeeCd()
	{
		return typeOfPayeeCd;
	}

	public void setTypeOfPayeeCd(String typeOfPayeeCd)
	{
		this.typeOfPayeeCd = typeOfPayeeCd;
	}

	public double getUiNetCountAmt()
	{
		return uiNetCountAmt;
	}

	public void setUiNetCountAmt(double uiNetCountAmt)
	{
		this.uiNetCountAmt = uiNetCountAmt;
	}

	public long getUiNumEntries()
	{
		return uiNumEntries;
	}

	public void setUiNumEntries(long uiNumEntries)
	{
		this.uiNumEntries = uiNumEntries;
	}

	public long getUiOverflowInd()
	{
		return uiOverflowInd;
	}

	public void setUiOverflowInd(long uiOverflowInd)
	{
		this.uiOverflowInd = uiOverflowInd;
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

	public String getWelfOffCd()
	{
		return welfOffCd;
	}

	public void setWelfOffCd(String welfOffCd)
	{
		this.welfOffCd = welfOffCd;
	}

	public String getWinEssPers()
	{
		return winEssPers;
	}

	public void setWinEssPers(String winEssPers)
	{
		this.winEssPers = winEssPers;
	}

	public String getWinOfRecip()
	{
		return winOfRecip;
	}

	public void setWinOfRecip(String winOfRecip)
	{
		this.winOfRecip = winOfRecip;
	}

	/**
	 * Returns the NUL character until setZebleyInd runs.
	 */
	public char getZebleyInd()
	{
		return zebleyInd;
	}

	public void setZebleyInd(char zebleyInd)
	{
		this.zebleyInd = zebleyInd;
	}
}
