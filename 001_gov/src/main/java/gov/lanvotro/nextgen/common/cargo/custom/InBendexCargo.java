/*
 * Holds one very wide record of 123 values as a mutable bean extending AbstractType1Cargo, mixing
 * strings, single-character codes, whole numbers, amounts, timestamps and one Object-typed field.
 * Each setter stores its argument unchanged and each getter returns it; nothing validates,
 * converts or relates one field to another. Primitive fields (char, long, double) can never be
 * null and read as 0 or character code 0 until set, while String, Timestamp and the Object-typed
 * effBeginDt start as null. Whether a field is primitive therefore decides how a caller detects a
 * missing value.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_BENDEX: a property per column, named as the column in camel case.
 */
public class InBendexCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Explicit version id for Java serialization; a stream written with a different id is rejected
	 * on reading with InvalidClassException, so changing it cuts off previously serialized copies.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Static, so it is not part of the serialized state; getTYPE returns it for every instance
	 * whatever the field values.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InBendex";

	/**
	 * The field name starts with two capitals, so JavaBeans introspection keeps the property name
	 * derived from getATpEntitlementDt as ATpEntitlementDt, not aTpEntitlementDt; any tool that
	 * maps columns or JSON keys by property name must use that spelling.
	 */
	private Timestamp ATpEntitlementDt;
	/**
	 * Same capital-letter naming as ATpEntitlementDt, so its derived property name is ATpTermDt as
	 * well.
	 */
	private Timestamp ATpTermDt;
	private String agencyCd;
	private String bendexCommunicationCd;
	/**
	 * Timestamp fields start as null; a caller reading one before it is set gets null, not a
	 * default date.
	 */
	private Timestamp bendexEffDt;
	/**
	 * Held as a String, unlike the Long seqNum in InBeerCargo, so numeric ordering needs parsing
	 * first; compared as strings, 10 sorts before 9.
	 */
	private String bendexSeqNum;
	private String bicCd;
	/**
	 * A char holds exactly one character; a longer code cannot be stored, and an unset value reads
	 * as character code 0.
	 */
	private char buyInSourceCd;
	private char categoryOfAssistanceCd;
	/**
	 * Three numbered slots, 1 to 3, each hold a begin date, an end date, a country and a proof
	 * indicator; they are separate fields, so nothing here keeps the slots in order or requires
	 * them to be filled consecutively.
	 */
	private Timestamp citizenBegin1Dt;
	private Timestamp citizenBegin2Dt;
	private Timestamp citizenBegin3Dt;
	private String citizenCountry1;
	private String citizenCountry2;
	private String citizenCountry3;
	private Timestamp citizenEnd1Dt;
	private Timestamp citizenEnd2Dt;
	private Timestamp citizenEnd3Dt;
	/**
	 * Each proof indicator is a char, so an unset slot reads as character code 0 rather than null;
	 * a check for absence must compare with code 0.
	 */
	private char citizenUsProof1Ind;
	private char citizenUsProof2Ind;
	private char citizenUsProof3Ind;
	/**
	 * Kept as a String, so leading zeros and letters survive; rrClaimNo is a separate field and
	 * nothing here keeps the two in step.
	 */
	private String claimNum;
	private Timestamp currEntitlementDt;
	private Timestamp deceasedDt;
	private char directDepositInd;
	private char directWireInputCd;
	private Timestamp disabilityDt;
	private Timestamp dobDt;
	private String dualEntitBicCd;
	/**
	 * A long, so an unset value is 0 and cannot be told apart from a stored 0; the same holds for
	 * trplEntitSsn, xrefSsn, ssn and validBossn.
	 */
	private long dualEntitSsn;
	private char earnRequestInd;
	/**
	 * Declared as Object, unlike the Timestamp date fields, so the getter gives back whatever type
	 * was stored and callers must check or cast it themselves.
	 */
	private Object effBeginDt;
	/**
	 * Held as a String rather than a Timestamp, so no date format is enforced; requestSentDt below
	 * is kept the same way.
	 */
	private String effEndDt;
	private char entitInd;
	/**
	 * A String switch, while processedSw is a char; comparisons must use the matching type for
	 * each, for example equals for this one and == for the other.
	 */
	private String errorSw;
	/**
	 * First, second and third sets each carry a basis indicator, an entitlement date, a
	 * non-covered indicator and a term date, for both the Hi and the Smi groups; each set is
	 * separate storage and none is derived from another.
	 */
	private char firstHiBasisInd;
	private Timestamp firstHiEntitlementDt;
	private char firstHiNonCoveredInd;
	private Timestamp firstHiTermDt;
	private String firstName;
	private char firstSmiBasisInd;
	private Timestamp firstSmiEntitlementDt;
	private char firstSmiNonCoveredInd;
	private Timestamp firstSmiTermDt;
	/**
	 * This and garnishmentAmtWithheldAmt are two separate doubles; setting one leaves the other
	 * untouched, so a caller must know which of them it reads.
	 */
	private double garnishmentAmountWithheld;
	private double garnishmentAmtWithheldAmt;
	private char gender;
	/**
	 * Amounts are doubles, so they carry binary rounding error; for example adding 0.1 and 0.2
	 * gives 0.30000000000000004, so exact cent totals need rounding or BigDecimal.
	 */
	private double grossPayableAmt;
	private Timestamp hiContinuousPeriodDt;
	private char hiPeriodInd;
	private double hiPremCollectibleAmt;
	private String hiThirdParty;
	private char hiTypeInd;
	private String ievsAgencySubCode;
	/**
	 * A long here but a String in InApplicantStgCargo, so moving an id between the two needs
	 * conversion; 0 stands for unset.
	 */
	private long indvId;
	private Timestamp initialEntitlementDt;
	private String lastName;
	private char medicareStatusInd;
	private String midName;
	/**
	 * monthlyBenAmtPayableAmt and monthlyBeneftAmt are two independent amounts, as are
	 * monthlyOpDedAmount and monthlyOverpayDeductionAmt; nothing here derives one from the other.
	 */
	private double monthlyBenAmtPayableAmt;
	private double monthlyBeneftAmt;
	private double monthlyOpDedAmount;
	private double monthlyOverpayDeductionAmt;
	private String oldBicCd;
	private Timestamp overpayDeductionEndDt;
	/**
	 * Six free-text lines kept in separate fields; no code here joins, trims or limits their
	 * length.
	 */
	private String payeeNmAddrLine1;
	private String payeeNmAddrLine2;
	private String payeeNmAddrLine3;
	private String payeeNmAddrLine4;
	private String payeeNmAddrLine5;
	private String payeeNmAddrLine6;
	private long payeeZipCode;
	/**
	 * Despite the Ind ending this is a long, not a char like the other indicators, so it reads as
	 * 0 until set.
	 */
	private long paymentCycleInd;
	private String paymentStatusCd;
	private Timestamp processDt;
	private char processedSw;
	private char proofOfBirthInd;
	/**
	 * A String, while responseReceivedDt next to it is a Timestamp, so the two cannot be compared
	 * or subtracted without parsing this one first.
	 */
	private String requestSentDt;
	private Timestamp responseReceivedDt;
	/**
	 * A double defaulting to 0.0; a negative value is stored as given since the setter does no
	 * check.
	 */
	private double retroPaymentAmt;
	private String rrClaimNo;
	private Timestamp rrbJurisdictionStartDt;
	private Timestamp rrbJurisdictionStopDt;
	/**
	 * A char, unlike paymentStatusCd which is a String; ssiStatusCd below is also a char.
	 */
	private char rrbStatusCd;
	private double rsdiOverPaymentAmt;
	private char secondHiBasisInd;
	private Timestamp secondHiEntitlementDt;
	private char secondHiNonCoveredInd;
	private Timestamp secondHiTermDt;
	private char secondSmiBasisInd;
	private Timestamp secondSmiEntitlementDt;
	private char secondSmiNonCoveredInd;
	private Timestamp secondSmiTermDt;
	private Timestamp smiContinuousPeriodDt;
	private char smiPeriodInd;
	private String smiPremPayer;
	/**
	 * Separate from variableSmiPremiumAmt; setting either leaves the other as it was.
	 */
	private double smiPremiumAmount;
	private char smiThirdPartyCategoryInd;
	private Timestamp smiTpEntitlementDt;
	private Timestamp smiTpTermDt;
	private Timestamp ssiEntitTermDt;
	private double ssiOverpayWithheldAmt;
	private char ssiStatusCd;
	/**
	 * Held as a long, so a value whose source had leading zeros reads back without them, for
	 * example 012345678 becomes 12345678; callers needing a fixed-width text form must pad it
	 * themselves.
	 */
	private long ssn;
	private String stateControlData;
	private String stateCountyCd;
	private String sufxName;
	private char thirdHiBasisInd;
	private Timestamp thirdHiEntitlementDt;
	private char thirdHiNonCoveredInd;
	private Timestamp thirdHiTermDt;
	private char thirdSmiBasisInd;
	private Timestamp thirdSmiEntitlementDt;
	private char thirdSmiNonCoveredInd;
	private Timestamp thirdSmiTermDt;
	private String trplEntitBicCd;
	private long trplEntitSsn;
	/**
	 * A long like the other numeric keys, defaulting to 0 until set.
	 */
	private long validBossn;
	private double variableSmiPremiumAmt;
	/**
	 * Start and term dates are stored independently, and either may be null while the other is
	 * set.
	 */
	private Timestamp variableSmiStartDt;
	private Timestamp variableSmiTermDt;
	private String xrefBicCd;
	/**
	 * Related to xrefBicCd by name only; the two are set separately and nothing here checks that
	 * both are filled.
	 */
	private long xrefSsn;

	/**
	 * Returns the static key, never null and the same for every instance.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	/**
	 * Returns the stored reference, not a copy, so changing the returned Timestamp changes the
	 * value held here; the same applies to every Timestamp getter in this class.
	 */
	public Timestamp getATpEntitlementDt()
	{
		return ATpEntitlementDt;
	}

	/**
	 * Stores the passed reference as is, including null; later changes to that Timestamp object
	 * show through this bean.
	 */
	public void setATpEntitlementDt(Timestamp ATpEntitlementDt)
	{
		this.ATpEntitlementDt = ATpEntitlementDt;
	}

	public Timestamp getATpTermDt()
	{
		return ATpTermDt;
	}

	public void setATpTermDt(Timestamp ATpTermDt)
	{
		this.ATpTermDt = ATpTermDt;
	}

	public String getAgencyCd()
	{
		return agencyCd;
	}

	public void setAgencyCd(String agencyCd)
	{
		this.agencyCd = agencyCd;
	}

	public String getBendexCommunicationCd()
	{
		return bendexCommunicationCd;
	}

	public void setBendexCommunicationCd(String bendexCommunicationCd)
	{
		this.bendexCommunicationCd = bendexCommunicationCd;
	}

	public Timestamp getBendexEffDt()
	{
		return bendexEffDt;
	}

	public void setBendexEffDt(Timestamp bendexEffDt)
	{
		this.bendexEffDt = bendexEffDt;
	}

	public String getBendexSeqNum()
	{
		return bendexSeqNum;
	}

	public void setBendexSeqNum(String bendexSeqNum)
	{
		this.bendexSeqNum = bendexSeqNum;
	}

	public String getBicCd()
	{
		return bicCd;
	}

	public void setBicCd(String bicCd)
	{
		this.bicCd = bicCd;
	}

	public char getBuyInSourceCd()
	{
		return buyInSourceCd;
	}

	public void setBuyInSourceCd(char buyInSourceCd)
	{
		this.buyInSourceCd = buyInSourceCd;
	}

	/**
	 * Returns a char, and the same-named field in InBeerCargo is also a char, so values copy
	 * across without conversion.
	 */
	public char getCategoryOfAssistanceCd()
	{
		return categoryOfAssistanceCd;
	}

	public void setCategoryOfAssistanceCd(char categoryOfAssistanceCd)
	{
		this.categoryOfAssistanceCd = categoryOfAssistanceCd;
	}

	public Timestamp getCitizenBegin1Dt()
	{
		return citizenBegin1Dt;
	}

	public void setCitizenBegin1Dt(Timestamp citizenBegin1Dt)
	{
		this.citizenBegin1Dt = citizenBegin1Dt;
	}

	public Timestamp getCitizenBegin2Dt()
	{
		return citizenBegin2Dt;
	}

	public void setCitizenBegin2Dt(Timestamp citizenBegin2Dt)
	{
		this.citizenBegin2Dt = citizenBegin2Dt;
	}

	public Timestamp getCitizenBegin3Dt()
	{
		return citizenBegin3Dt;
	}

	public void setCitizenBegin3Dt(Timestamp citizenBegin3Dt)
	{
		this.citizenBegin3Dt = citizenBegin3Dt;
	}

	public String getCitizenCountry1()
	{
		return citizenCountry1;
	}

	public void setCitizenCountry1(String citizenCountry1)
	{
		this.citizenCountry1 = citizenCountry1;
	}

	public String getCitizenCountry2()
	{
		return citizenCountry2;
	}

	public void setCitizenCountry2(String citizenCountry2)
	{
		this.citizenCountry2 = citizenCountry2;
	}

	public String getCitizenCountry3()
	{
		return citizenCountry3;
	}

	public void setCitizenCountry3(String citizenCountry3)
	{
		this.citizenCountry3 = citizenCountry3;
	}

	public Timestamp getCitizenEnd1Dt()
	{
		return citizenEnd1Dt;
	}

	public void setCitizenEnd1Dt(Timestamp citizenEnd1Dt)
	{
		this.citizenEnd1Dt = citizenEnd1Dt;
	}

	public Timestamp getCitizenEnd2Dt()
	{
		return citizenEnd2Dt;
	}

	public void setCitizenEnd2Dt(Timestamp citizenEnd2Dt)
	{
		this.citizenEnd2Dt = citizenEnd2Dt;
	}

	public Timestamp getCitizenEnd3Dt()
	{
		return citizenEnd3Dt;
	}

	public void setCitizenEnd3Dt(Timestamp citizenEnd3Dt)
	{
		this.citizenEnd3Dt = citizenEnd3Dt;
	}

	public char getCitizenUsProof1Ind()
	{
		return citizenUsProof1Ind;
	}

	public void setCitizenUsProof1Ind(char citizenUsProof1Ind)
	{
		this.citizenUsProof1Ind = citizenUsProof1Ind;
	}

	public char getCitizenUsProof2Ind()
	{
		return citizenUsProof2Ind;
	}

	public void setCitizenUsProof2Ind(char citizenUsProof2Ind)
	{
		this.citizenUsProof2Ind = citizenUsProof2Ind;
	}

	public char getCitizenUsProof3Ind()
	{
		return citizenUsProof3Ind;
	}

	public void setCitizenUsProof3Ind(char citizenUsProof3Ind)
	{
		this.citizenUsProof3Ind = citizenUsProof3Ind;
	}

	public String getClaimNum()
	{
		return claimNum;
	}

	public void setClaimNum(String claimNum)
	{
		this.claimNum = claimNum;
	}

	public Timestamp getCurrEntitlementDt()
	{
		return currEntitlementDt;
	}

	public void setCurrEntitlementDt(Timestamp currEntitlementDt)
	{
		this.currEntitlementDt = currEntitlementDt;
	}

	public Timestamp getDeceasedDt()
	{
		return deceasedDt;
	}

	public void setDeceasedDt(Timestamp deceasedDt)
	{
		this.deceasedDt = deceasedDt;
	}

	public char getDirectDepositInd()
	{
		return directDepositInd;
	}

	public void setDirectDepositInd(char directDepositInd)
	{
		this.directDepositInd = directDepositInd;
	}

	public char getDirectWireInputCd()
	{
		return directWireInputCd;
	}

	public void setDirectWireInputCd(char directWireInputCd)
	{
		this.directWireInputCd = directWireInputCd;
	}

	public Timestamp getDisabilityDt()
	{
		return disabilityDt;
	}

	public void setDisabilityDt(Timestamp disabilityDt)
	{
		this.disabilityDt = disabilityDt;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getDualEntitBicCd()
	{
		return dualEntitBicCd;
	}

	public void setDualEntitBicCd(String dualEntitBicCd)
	{
		this.dualEntitBicCd = dualEntitBicCd;
	}

	/**
	 * Returns 0 when never set, since a long cannot be null.
	 */
	public long getDualEntitSsn()
	{
		return dualEntitSsn;
	}

	public void setDualEntitSsn(long dualEntitSsn)
	{
		this.dualEntitSsn = dualEntitSsn;
	}

	public char getEarnRequestInd()
	{
		return earnRequestInd;
	}

	public void setEarnRequestInd(char earnRequestInd)
	{
		this.earnRequestInd = earnRequestInd;
	}

	/**
	 * Returns the stored object as is; casting it, for example to Timestamp, throws
	 * ClassCastException if another type was stored.
	 */
	public Object getEffBeginDt()
	{
		return effBeginDt;
	}

	/**
	 * Accepts any object, including null, with no type check, so a value of any class can be
	 * stored.
	 */
	public void setEffBeginDt(Object effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	/**
	 * Stores the string unchanged; an empty or malformed date is kept as given.
	 */
	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public char getEntitInd()
	{
		return entitInd;
	}

	public void setEntitInd(char entitInd)
	{
		this.entitInd = entitInd;
	}

	public String getErrorSw()
	{
		return errorSw;
	}

	public void setErrorSw(String errorSw)
	{
		this.errorSw = errorSw;
	}

	public char getFirstHiBasisInd()
	{
		return firstHiBasisInd;
	}

	public void setFirstHiBasisInd(char firstHiBasisInd)
	{
		this.firstHiBasisInd = firstHiBasisInd;
	}

	public Timestamp getFirstHiEntitlementDt()
	{
		return firstHiEntitlementDt;
	}

	public void setFirstHiEntitlementDt(Timestamp firstHiEntitlementDt)
	{
		this.firstHiEntitlementDt = firstHiEntitlementDt;
	}

	public char getFirstHiNonCoveredInd()
	{
		return firstHiNonCoveredInd;
	}

	public void setFirstHiNonCoveredInd(char firstHiNonCoveredInd)
	{
		this.firstHiNonCoveredInd = firstHiNonCoveredInd;
	}

	public Timestamp getFirstHiTermDt()
	{
		return firstHiTermDt;
	}

	public void setFirstHiTermDt(Timestamp firstHiTermDt)
	{
		this.firstHiTermDt = firstHiTermDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public char getFirstSmiBasisInd()
	{
		return firstSmiBasisInd;
	}

	public void setFirstSmiBasisInd(char firstSmiBasisInd)
	{
		this.firstSmiBasisInd = firstSmiBasisInd;
	}

	public Timestamp getFirstSmiEntitlementDt()
	{
		return firstSmiEntitlementDt;
	}

	public void setFirstSmiEntitlementDt(Timestamp firstSmiEntitlementDt)
	{
		this.firstSmiEntitlementDt = firstSmiEntitlementDt;
	}

	public char getFirstSmiNonCoveredInd()
	{
		return firstSmiNonCoveredInd;
	}

	public void setFirstSmiNonCoveredInd(char firstSmiNonCoveredInd)
	{
		this.firstSmiNonCoveredInd = firstSmiNonCoveredInd;
	}

	public Timestamp getFirstSmiTermDt()
	{
		return firstSmiTermDt;
	}

	public void setFirstSmiTermDt(Timestamp firstSmiTermDt)
	{
		this.firstSmiTermDt = firstSmiTermDt;
	}

	/**
	 * Reads only garnishmentAmountWithheld; the similarly named garnishmentAmtWithheldAmt has its
	 * own getter and may hold a different amount.
	 */
	public double getGarnishmentAmountWithheld()
	{
		return garnishmentAmountWithheld;
	}

	public void setGarnishmentAmountWithheld(double garnishmentAmountWithheld)
	{
		this.garnishmentAmountWithheld = garnishmentAmountWithheld;
	}

	public double getGarnishmentAmtWithheldAmt()
	{
		return garnishmentAmtWithheldAmt;
	}

	public void setGarnishmentAmtWithheldAmt(double garnishmentAmtWithheldAmt)
	{
		this.garnishmentAmtWithheldAmt = garnishmentAmtWithheldAmt;
	}

	public char getGender()
	{
		return gender;
	}

	public void setGender(char gender)
	{
		this.gender = gender;
	}

	public double getGrossPayableAmt()
	{
		return grossPayableAmt;
	}

	public void setGrossPayableAmt(double grossPayableAmt)
	{
		this.grossPayableAmt = grossPayableAmt;
	}

	public Timestamp getHiContinuousPeriodDt()
	{
		return hiContinuousPeriodDt;
	}

	public void setHiContinuousPeriodDt(Timestamp hiContinuousPeriodDt)
	{
		this.hiContinuousPeriodDt = hiContinuousPeriodDt;
	}

	public char getHiPeriodInd()
	{
		return hiPeriodInd;
	}

	public void setHiPeriodInd(char hiPeriodInd)
	{
		this.hiPeriodInd = hiPeriodInd;
	}

	public double getHiPremCollectibleAmt()
	{
		return hiPremCollectibleAmt;
	}

	public void setHiPremCollectibleAmt(double hiPremCollectibleAmt)
	{
		this.hiPremCollectibleAmt = hiPremCollectibleAmt;
	}

	public String getHiThirdParty()
	{
		return hiThirdParty;
	}

	public void setHiThirdParty(String hiThirdParty)
	{
		this.hiThirdParty = hiThirdParty;
	}

	public char getHiTypeInd()
	{
		return hiTypeInd;
	}

	public void setHiTypeInd(char hiTypeInd)
	{
		this.hiTypeInd = hiTypeInd;
	}

	public String getIevsAgencySubCode()
	{
		return ievsAgencySubCode;
	}

	public void setIevsAgencySubCode(String ievsAgencySubCode)
	{
		this.ievsAgencySubCode = ievsAgencySubCode;
	}

	/**
	 * Returns 0 until set; moving the value to the String id of InApplicantStgCargo needs
	 * Long.toString, and the reverse needs Long.parseLong, which throws NumberFormatException on
	 * non-numeric text.
	 */
	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getInitialEntitlementDt()
	{
		return initialEntitlementDt;
	}

	public void setInitialEntitlementDt(Timestamp initialEntitlementDt)
	{
		this.initialEntitlementDt = initialEntitlementDt;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public char getMedicareStatusInd()
	{
		return medicareStatusInd;
	}

	public void setMedicareStatusInd(char medicareStatusInd)
	{
		this.medicareStatusInd = medicareStatusInd;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public double getMonthlyBenAmtPayableAmt()
	{
		return monthlyBenAmtPayableAmt;
	}

	public void setMonthlyBenAmtPayableAmt(double monthlyBenAmtPayableAmt)
	{
		this.monthlyBenAmtPayableAmt = monthlyBenAmtPayableAmt;
	}

	public double getMonthlyBeneftAmt()
	{
		return monthlyBeneftAmt;
	}

	public void setMonthlyBeneftAmt(double monthlyBeneftAmt)
	{
		this.monthlyBeneftAmt = monthlyBeneftAmt;
	}

	public double getMonthlyOpDedAmount()
	{
		return monthlyOpDedAmount;
	}

	public void setMonthlyOpDedAmount(double monthlyOpDedAmount)
	{
		this.monthlyOpDedAmount = monthlyOpDedAmount;
	}

	public double getMonthlyOverpayDeductionAmt()
	{
		return monthlyOverpayDeductionAmt;
	}

	public void setMonthlyOverpayDeductionAmt(double monthlyOverpayDeductionAmt)
	{
		this.monthlyOverpayDeductionAmt = monthlyOverpayDeductionAmt;
	}

	public String getOldBicCd()
	{
		return oldBicCd;
	}

	public void setOldBicCd(String oldBicCd)
	{
		this.oldBicCd = oldBicCd;
	}

	public Timestamp getOverpayDeductionEndDt()
	{
		return overpayDeductionEndDt;
	}

	public void setOverpayDeductionEndDt(Timestamp overpayDeductionEndDt)
	{
		this.overpayDeductionEndDt = overpayDeductionEndDt;
	}

	public String getPayeeNmAddrLine1()
	{
		return payeeNmAddrLine1;
	}

	public void setPayeeNmAddrLine1(String payeeNmAddrLine1)
	{
		this.payeeNmAddrLine1 = payeeNmAddrLine1;
	}

	public String getPayeeNmAddrLine2()
	{
		return payeeNmAddrLine2;
	}

	public void setPayeeNmAddrLine2(String payeeNmAddrLine2)
	{
		this.payeeNmAddrLine2 = payeeNmAddrLine2;
	}

	public String getPayeeNmAddrLine3()
	{
		return payeeNmAddrLine3;
	}

	public void setPayeeNmAddrLine3(String payeeNmAddrLine3)
	{
		this.payeeNmAddrLine3 = payeeNmAddrLine3;
	}

	public String getPayeeNmAddrLine4()
	{
		return payeeNmAddrLine4;
	}

	public void setPayeeNmAddrLine4(String payeeNmAddrLine4)
	{
		this.payeeNmAddrLine4 = payeeNmAddrLine4;
	}

	public String getPayeeNmAddrLine5()
	{
		return payeeNmAddrLine5;
	}

	public void setPayeeNmAddrLine5(String payeeNmAddrLine5)
	{
		this.payeeNmAddrLine5 = payeeNmAddrLine5;
	}

	public String getPayeeNmAddrLine6()
	{
		return payeeNmAddrLine6;
	}

	public void setPayeeNmAddrLine6(String payeeNmAddrLine6)
	{
		this.payeeNmAddrLine6 = payeeNmAddrLine6;
	}

	/**
	 * Returns a number, not text, so a value stored from 02134 comes back as 2134 and must be
	 * padded if a fixed width is needed.
	 */
	public long getPayeeZipCode()
	{
		return payeeZipCode;
	}

	public void setPayeeZipCode(long payeeZipCode)
	{
		this.payeeZipCode = payeeZipCode;
	}

	/**
	 * Returns a long, so callers must not treat it like the char indicators elsewhere in this
	 * class.
	 */
	public long getPaymentCycleInd()
	{
		return paymentCycleInd;
	}

	public void setPaymentCycleInd(long paymentCycleInd)
	{
		this.paymentCycleInd = paymentCycleInd;
	}

	public String getPaymentStatusCd()
	{
		return paymentStatusCd;
	}

	public void setPaymentStatusCd(String paymentStatusCd)
	{
		this.paymentStatusCd = paymentStatusCd;
	}

	public Timestamp getProcessDt()
	{
		return processDt;
	}

	public void setProcessDt(Timestamp processDt)
	{
		this.processDt = processDt;
	}

	/**
	 * Returns character code 0 when never set; compare it with a char, not with a String as
	 * errorSw needs.
	 */
	public char getProcessedSw()
	{
		return processedSw;
	}

	public void setProcessedSw(char processedSw)
	{
		this.processedSw = processedSw;
	}

	public char getProofOfBirthInd()
	{
		return proofOfBirthInd;
	}

	public void setProofOfBirthInd(char proofOfBirthInd)
	{
		this.proofOfBirthInd = proofOfBirthInd;
	}

	/**
	 * Returns the text as stored; parsing it to a date is left to the caller.
	 */
	public String getRequestSentDt()
	{
		return requestSentDt;
	}

	public void setRequestSentDt(String requestSentDt)
	{
		this.requestSentDt = requestSentDt;
	}

	public Timestamp getResponseReceivedDt()
	{
		return responseReceivedDt;
	}

	public void setResponseReceivedDt(Timestamp responseReceivedDt)
	{
		this.responseReceivedDt = responseReceivedDt;
	}

	public double getRetroPaymentAmt()
	{
		return retroPaymentAmt;
	}

	public void setRetroPaymentAmt(double retroPaymentAmt)
	{
		this.retroPaymentAmt = retroPaymentAmt;
	}

	public String getRrClaimNo()
	{
		return rrClaimNo;
	}

	public void setRrClaimNo(String rrClaimNo)
	{
		this.rrClaimNo = rrClaimNo;
	}

	public Timestamp getRrbJurisdictionStartDt()
	{
		return rrbJurisdictionStartDt;
	}

	/**
	 * Start and stop dates are set separately; nothing here checks that start comes before stop or
	 * that both are present.
	 */
	public void setRrbJurisdictionStartDt(Timestamp rrbJurisdictionStartDt)
	{
		this.rrbJurisdictionStartDt = rrbJurisdictionStartDt;
	}

	public Timestamp getRrbJurisdictionStopDt()
	{
		return rrbJurisdictionStopDt;
	}

	public void setRrbJurisdictionStopDt(Timestamp rrbJurisdictionStopDt)
	{
		this.rrbJurisdictionStopDt = rrbJurisdictionStopDt;
	}

	public char getRrbStatusCd()
	{
		return rrbStatusCd;
	}

	public void setRrbStatusCd(char rrbStatusCd)
	{
		this.rrbStatusCd = rrbStatusCd;
	}

	public double getRsdiOverPaymentAmt()
	{
		return rsdiOverPaymentAmt;
	}

	public void setRsdiOverPaymentAmt(double rsdiOverPaymentAmt)
	{
		this.rsdiOverPaymentAmt = rsdiOverPaymentAmt;
	}

	public char getSecondHiBasisInd()
	{
		return secondHiBasisInd;
	}

	public void setSecondHiBasisInd(char secondHiBasisInd)
	{
		this.secondHiBasisInd = secondHiBasisInd;
	}

	public Timestamp getSecondHiEntitlementDt()
	{
		return secondHiEntitlementDt;
	}

	public void setSecondHiEntitlementDt(Timestamp secondHiEntitlementDt)
	{
		this.secondHiEntitlementDt = secondHiEntitlementDt;
	}

	public char getSecondHiNonCoveredInd()
	{
		return secondHiNonCoveredInd;
	}

	public void setSecondHiNonCoveredInd(char secondHiNonCoveredInd)
	{
		this.secondHiNonCoveredInd = secondHiNonCoveredInd;
	}

	public Timestamp getSecondHiTermDt()
	{
		return secondHiTermDt;
	}

	public void setSecondHiTermDt(Timestamp secondHiTermDt)
	{
		this.secondHiTermDt = secondHiTermDt;
	}

	public char getSecondSmiBasisInd()
	{
		return secondSmiBasisInd;
	}

	public void setSecondSmiBasisInd(char secondSmiBasisInd)
	{
		this.secondSmiBasisInd = secondSmiBasisInd;
	}

	public Timestamp getSecondSmiEntitlementDt()
	{
		return secondSmiEntitlementDt;
	}

	public void setSecondSmiEntitlementDt(Timestamp secondSmiEntitlementDt)
	{
		this.secondSmiEntitlementDt = secondSmiEntitlementDt;
	}

	public char getSecondSmiNonCoveredInd()
	{
		return secondSmiNonCoveredInd;
	}

	public void setSecondSmiNonCoveredInd(char secondSmiNonCoveredInd)
	{
		this.secondSmiNonCoveredInd = secondSmiNonCoveredInd;
	}

	public Timestamp getSecondSmiTermDt()
	{
		return secondSmiTermDt;
	}

	public void setSecondSmiTermDt(Timestamp secondSmiTermDt)
	{
		this.secondSmiTermDt = secondSmiTermDt;
	}

	public Timestamp getSmiContinuousPeriodDt()
	{
		return smiContinuousPeriodDt;
	}

	public void setSmiContinuousPeriodDt(Timestamp smiContinuousPeriodDt)
	{
		this.smiContinuousPeriodDt = smiContinuousPeriodDt;
	}

	public char getSmiPeriodInd()
	{
		return smiPeriodInd;
	}

	public void setSmiPeriodInd(char smiPeriodInd)
	{
		this.smiPeriodInd = smiPeriodInd;
	}

	public String getSmiPremPayer()
	{
		return smiPremPayer;
	}

	public void setSmiPremPayer(String smiPremPayer)
	{
		this.smiPremPayer = smiPremPayer;
	}

	/**
	 * Returns 0.0 when never set, which looks the same as a stored zero.
	 */
	public double getSmiPremiumAmount()
	{
		return smiPremiumAmount;
	}

	public void setSmiPremiumAmount(double smiPremiumAmount)
	{
		this.smiPremiumAmount = smiPremiumAmount;
	}

	public char getSmiThirdPartyCategoryInd()
	{
		return smiThirdPartyCategoryInd;
	}

	public void setSmiThirdPartyCategoryInd(char smiThirdPartyCategoryInd)
	{
		this.smiThirdPartyCategoryInd = smiThirdPartyCategoryInd;
	}

	public Timestamp getSmiTpEntitlementDt()
	{
		return smiTpEntitlementDt;
	}

	public void setSmiTpEntitlementDt(Timestamp smiTpEntitlementDt)
	{
		this.smiTpEntitlementDt = smiTpEntitlementDt;
	}

	public Timestamp getSmiTpTermDt()
	{
		return smiTpTermDt;
	}

	public void setSmiTpTermDt(Timestamp smiTpTermDt)
	{
		this.smiTpTermDt = smiTpTermDt;
	}

	public Timestamp getSsiEntitTermDt()
	{
		return ssiEntitTermDt;
	}

	public void setSsiEntitTermDt(Timestamp ssiEntitTermDt)
	{
		this.ssiEntitTermDt = ssiEntitTermDt;
	}

	public double getSsiOverpayWithheldAmt()
	{
		return ssiOverpayWithheldAmt;
	}

	public void setSsiOverpayWithheldAmt(double ssiOverpayWithheldAmt)
	{
		this.ssiOverpayWithheldAmt = ssiOverpayWithheldAmt;
	}

	public char getSsiStatusCd()
	{
		return ssiStatusCd;
	}

	public void setSsiStatusCd(char ssiStatusCd)
	{
		this.ssiStatusCd = ssiStatusCd;
	}

	/**
	 * Returns the long as stored; a caller needing text must format it, and leading zeros are not
	 * restored.
	 */
	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public String getStateControlData()
	{
		return stateControlData;
	}

	public void setStateControlData(String stateControlData)
	{
		this.stateControlData = stateControlData;
	}

	public String getStateCountyCd()
	{
		return stateCountyCd;
	}

	public void setStateCountyCd(String stateCountyCd)
	{
		this.stateCountyCd = stateCountyCd;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}

	public char getThirdHiBasisInd()
	{
		return thirdHiBasisInd;
	}

	public void setThirdHiBasisInd(char thirdHiBasisInd)
	{
		this.thirdHiBasisInd = thirdHiBasisInd;
	}

	public Timestamp getThirdHiEntitlementDt()
	{
		return thirdHiEntitlementDt;
	}

	public void setThirdHiEntitlementDt(Timestamp thirdHiEntitlementDt)
	{
		this.thirdHiEntitlementDt = thirdHiEntitlementDt;
	}

	public char getThirdHiNonCoveredInd()
	{
		return thirdHiNonCoveredInd;
	}

	public void setThirdHiNonCoveredInd(char thirdHiNonCoveredInd)
	{
		this.thirdHiNonCoveredInd = thirdHiNonCoveredInd;
	}

	public Timestamp getThirdHiTermDt()
	{
		return thirdHiTermDt;
	}

	public void setThirdHiTermDt(Timestamp thirdHiTermDt)
	{
		this.thirdHiTermDt = thirdHiTermDt;
	}

	public char getThirdSmiBasisInd()
	{
		return thirdSmiBasisInd;
	}

	public void setThirdSmiBasisInd(char thirdSmiBasisInd)
	{
		this.thirdSmiBasisInd = thirdSmiBasisInd;
	}

	public Timestamp getThirdSmiEntitlementDt()
	{
		return thirdSmiEntitlementDt;
	}

	public void setThirdSmiEntitlementDt(Timestamp thirdSmiEntitlementDt)
	{
		this.thirdSmiEntitlementDt = thirdSmiEntitlementDt;
	}

	public char getThirdSmiNonCoveredInd()
	{
		return thirdSmiNonCoveredInd;
	}

	public void setThirdSmiNonCoveredInd(char thirdSmiNonCoveredInd)
	{
		this.thirdSmiNonCoveredInd = thirdSmiNonCoveredInd;
	}

	public Timestamp getThirdSmiTermDt()
	{
		return thirdSmiTermDt;
	}

	public void setThirdSmiTermDt(Timestamp thirdSmiTermDt)
	{
		this.thirdSmiTermDt = thirdSmiTermDt;
	}

	public String getTrplEntitBicCd()
	{
		return trplEntitBicCd;
	}

	public void setTrplEntitBicCd(String trplEntitBicCd)
	{
		this.trplEntitBicCd = trplEntitBicCd;
	}

	public long getTrplEntitSsn()
	{
		return trplEntitSsn;
	}

	public void setTrplEntitSsn(long trplEntitSsn)
	{
		this.trplEntitSsn = trplEntitSsn;
	}

	public long getValidBossn()
	{
		return validBossn;
	}

	public void setValidBossn(long validBossn)
	{
		this.validBossn = validBossn;
	}

	/**
	 * Independent of smiPremiumAmount; neither getter falls back to the other when one is 0.
	 */
	public double getVariableSmiPremiumAmt()
	{
		return variableSmiPremiumAmt;
	}

	public void setVariableSmiPremiumAmt(double variableSmiPremiumAmt)
	{
		this.variableSmiPremiumAmt = variableSmiPremiumAmt;
	}

	public Timestamp getVariableSmiStartDt()
	{
		return variableSmiStartDt;
	}

	/**
	 * No check that this start date precedes variableSmiTermDt; both are stored as given.
	 */
	public void setVariableSmiStartDt(Timestamp variableSmiStartDt)
	{
		this.variableSmiStartDt = variableSmiStartDt;
	}

	public Timestamp getVariableSmiTermDt()
	{
		return variableSmiTermDt;
	}

	public void setVariableSmiTermDt(Timestamp variableSmiTermDt)
	{
		this.variableSmiTermDt = variableSmiTermDt;
	}

	public String getXrefBicCd()
	{
		return xrefBicCd;
	}

	public void setXrefBicCd(String xrefBicCd)
	{
		this.xrefBicCd = xrefBicCd;
	}

	/**
	 * Returns 0 until setXrefSsn is called.
	 */
	public long getXrefSsn()
	{
		return xrefSsn;
	}

	/**
	 * Accepts any long, including negatives and 0, with no range or format check.
	 */
	public void setXrefSsn(long xrefSsn)
	{
		this.xrefSsn = xrefSsn;
	}
}
