/*
 * Holds one unearned income record of an individual: its type, source and verification codes,
 * payment dates and frequency, per-program countable amounts, and many yes/no switches, all as
 * private fields with one getter and one setter each. No method computes, validates or links
 * values, so callers own every rule, such as keeping effBeginDt before effEndDt or keeping the
 * countable amounts consistent with unearnedAmt. Primitive fields start at zero when unset, while
 * the two Long fields start as null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_UNEARNED_INCOME: a property per column, named as the column in camel case.
 */
public class DcUnearnedIncomeCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1 so that Java serialization accepts streams written by earlier builds of this
	 * class as long as the fields stay compatible; changing it makes old serialized objects fail
	 * to load.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The class's fully qualified name without the Cargo suffix, returned unchanged by getTYPE for
	 * every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncome";

	/**
	 * Switch fields such as this one are primitive chars, so one never set holds the char with
	 * code zero; compare them with == against a char, not with String equals.
	 */
	private char anticipateChgSw;
	/**
	 * Timestamp fields keep the reference passed to their setter, so mutating that Timestamp
	 * afterwards, for example with setTime, alters this record as well.
	 */
	private Timestamp archiveDt;
	/**
	 * Code fields are plain Strings and may be null; no setter trims them or checks them against a
	 * list of allowed codes.
	 */
	private String avgcalculationCd;
	/**
	 * This is a stored double, not computed here from the payment dates or amounts; whoever fills
	 * the record sets it.
	 */
	private double calcAvgFrmPayments;
	/**
	 * Each per-program countable amount is a separate primitive double that defaults to 0.0;
	 * nothing ties them to unearnedAmt, so an unearnedAmt of 500.0 can sit beside any countable
	 * value.
	 */
	private double ccapCountableAmt;
	/**
	 * A count held as a primitive long; negative values are accepted because the setter stores
	 * whatever it is given.
	 */
	private long childrenOutsideHhNum;
	private double combatPayAmt;
	/**
	 * A boxed Long, unlike indvId, so it stays null when no dependent is set; unboxing a null here
	 * into a long throws NullPointerException.
	 */
	private Long dependentIndvId;
	private Timestamp discoveryDt;
	/**
	 * The effective period is two independent Timestamps; either may be null, and no check keeps
	 * begin at or before end.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * Double amounts carry binary rounding (0.1 plus 0.2 gives 0.30000000000000004), so compare or
	 * total them with a tolerance or after rounding to cents.
	 */
	private double finalPayAmt;
	private Timestamp finalPayDt;
	private String finalPayRsnCd;
	/**
	 * The first and second payment dates are separate fields; nothing orders them or derives
	 * paymentFrequencyCd from the gap between them.
	 */
	private Timestamp firstPaymentDt;
	private char histNavInd;
	private char incExclIndPropSw;
	private char incomeFromParentSw;
	private char incomeSeasonalSw;
	private String incomeSrc;
	private String incomeSubtypeCd;
	private char incomeTaxableSw;
	/**
	 * A primitive long, so a record never assigned an individual reads as 0 rather than null.
	 */
	private long indvId;
	private double liheapCountableAmt;
	private char lumpSumSw;
	private String maprForVaCd;
	private double medicaidCountableAmt;
	private double monthAmt;
	private String nativePublicLawCd;
	private String nativeSourceCd;
	private double passAccntAmt;
	private double passedOnAmt;
	/**
	 * The rate and unitsPay are stored separately and never multiplied here; a product such as
	 * 12.5 per unit times 8 units giving 100.0 must be worked out by the caller.
	 */
	private double payRtPerUnit;
	private String paymentFrequencyCd;
	private char paymentOnBehalfSw;
	private char paymentPassedOnSw;
	private Timestamp paymentReceivedDt;
	/**
	 * This amount and lumpSumSw are independent, so a nonzero amount can sit beside any switch
	 * value.
	 */
	private double recurringLumpSumAmnt;
	private double repPayeeFee;
	private Timestamp reportDt;
	private char resourceIncomeSw;
	/**
	 * A boxed Long that stays null unless set, unlike the primitive unearnedSeqNum; the getter
	 * returns it as is, so callers check for null before unboxing.
	 */
	private Long resourceSeqNum;
	private String resourceTypeCd;
	/**
	 * Kept as a String and set only through setRowid; nothing here generates or parses it.
	 */
	private String rowid;
	private Timestamp secondPaymentDt;
	private char selfEmployedSw;
	private double snapCountableAmt;
	/**
	 * A free-text String; no length limit is enforced here.
	 */
	private String ssDisplayMessage;
	private double tanfCountableAmt;
	private char timelySw;
	private double unearnedAmt;
	private String unearnedIncomeTypeCd;
	/**
	 * unearnedIncomeVrfCd and unearnedVerfCd are two separate Strings; each getter and setter
	 * touches only its own field.
	 */
	private String unearnedIncomeVrfCd;
	/**
	 * A primitive long that reads 0 when unset, so 0 cannot stand for a real sequence number
	 * without being mistaken for "not set".
	 */
	private long unearnedSeqNum;
	private String unearnedSource;
	private String unearnedVerfCd;
	private double unitsPay;
	/**
	 * The verification receipt time and unearnedVerfCd are set independently; setting one does not
	 * set or clear the other.
	 */
	private Timestamp verfReceivedDt;
	/**
	 * This is only a stored char; no getter skips or hides fields when it is set.
	 */
	private char voidSw;
	/**
	 * The worksheet end is declared before the start only because the fields are listed
	 * alphabetically; the two are independent and unchecked.
	 */
	private Timestamp wrksheetEndDt;
	private Timestamp wrksheetStartDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getAnticipateChgSw()
	{
		return anticipateChgSw;
	}

	public void setAnticipateChgSw(char anticipateChgSw)
	{
		this.anticipateChgSw = anticipateChgSw;
	}

	public Timestamp getArchiveDt()
	{
		return archiveDt;
	}

	public void setArchiveDt(Timestamp archiveDt)
	{
		this.archiveDt = archiveDt;
	}

	public String getAvgcalculationCd()
	{
		return avgcalculationCd;
	}

	public void setAvgcalculationCd(String avgcalculationCd)
	{
		this.avgcalculationCd = avgcalculationCd;
	}

	public double getCalcAvgFrmPayments()
	{
		return calcAvgFrmPayments;
	}

	public void setCalcAvgFrmPayments(double calcAvgFrmPayments)
	{
		this.calcAvgFrmPayments = calcAvgFrmPayments;
	}

	public double getCcapCountableAmt()
	{
		return ccapCountableAmt;
	}

	public void setCcapCountableAmt(double ccapCountableAmt)
	{
		this.ccapCountableAmt = ccapCountableAmt;
	}

	public long getChildrenOutsideHhNum()
	{
		return childrenOutsideHhNum;
	}

	public void setChildrenOutsideHhNum(long childrenOutsideHhNum)
	{
		this.childrenOutsideHhNum = childrenOutsideHhNum;
	}

	public double getCombatPayAmt()
	{
		return combatPayAmt;
	}

	public void setCombatPayAmt(double combatPayAmt)
	{
		this.combatPayAmt = combatPayAmt;
	}

	public Long getDependentIndvId()
	{
		return dependentIndvId;
	}

	/**
	 * Takes a Long, so passing a long value autoboxes it, and passing null clears the dependent.
	 */
	public void setDependentIndvId(Long dependentIndvId)
	{
		this.dependentIndvId = dependentIndvId;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public double getFinalPayAmt()
	{
		return finalPayAmt;
	}

	public void setFinalPayAmt(double finalPayAmt)
	{
		this.finalPayAmt = finalPayAmt;
	}

	public Timestamp getFinalPayDt()
	{
		return finalPayDt;
	}

	public void setFinalPayDt(Timestamp finalPayDt)
	{
		this.finalPayDt = finalPayDt;
	}

	public String getFinalPayRsnCd()
	{
		return finalPayRsnCd;
	}

	public void setFinalPayRsnCd(String finalPayRsnCd)
	{
		this.finalPayRsnCd = finalPayRsnCd;
	}

	public Timestamp getFirstPaymentDt()
	{
		return firstPaymentDt;
	}

	public void setFirstPaymentDt(Timestamp firstPaymentDt)
	{
		this.firstPaymentDt = firstPaymentDt;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public char getIncExclIndPropSw()
	{
		return incExclIndPropSw;
	}

	public void setIncExclIndPropSw(char incExclIndPropSw)
	{
		this.incExclIndPropSw = incExclIndPropSw;
	}

	public char getIncomeFromParentSw()
	{
		return incomeFromParentSw;
	}

	public void setIncomeFromParentSw(char incomeFromParentSw)
	{
		this.incomeFromParentSw = incomeFromParentSw;
	}

	public char getIncomeSeasonalSw()
	{
		return incomeSeasonalSw;
	}

	public void setIncomeSeasonalSw(char incomeSeasonalSw)
	{
		this.incomeSeasonalSw = incomeSeasonalSw;
	}

	public String getIncomeSrc()
	{
		return incomeSrc;
	}

	public void setIncomeSrc(String incomeSrc)
	{
		this.incomeSrc = incomeSrc;
	}

	public String getIncomeSubtypeCd()
	{
		return incomeSubtypeCd;
	}

	public void setIncomeSubtypeCd(String incomeSubtypeCd)
	{
		this.incomeSubtypeCd = incomeSubtypeCd;
	}

	public char getIncomeTaxableSw()
	{
		return incomeTaxableSw;
	}

	public void setIncomeTaxableSw(char incomeTaxableSw)
	{
		this.incomeTaxableSw = incomeTaxableSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public double getLiheapCountableAmt()
	{
		return liheapCountableAmt;
	}

	public void setLiheapCountableAmt(double liheapCountableAmt)
	{
		this.liheapCountableAmt = liheapCountableAmt;
	}

	public char getLumpSumSw()
	{
		return lumpSumSw;
	}

	public void setLumpSumSw(char lumpSumSw)
	{
		this.lumpSumSw = lumpSumSw;
	}

	public String getMaprForVaCd()
	{
		return maprForVaCd;
	}

	public void setMaprForVaCd(String maprForVaCd)
	{
		this.maprForVaCd = maprForVaCd;
	}

	public double getMedicaidCountableAmt()
	{
		return medicaidCountableAmt;
	}

	public void setMedicaidCountableAmt(double medicaidCountableAmt)
	{
		this.medicaidCountableAmt = medicaidCountableAmt;
	}

	public double getMonthAmt()
	{
		return monthAmt;
	}

	public void setMonthAmt(double monthAmt)
	{
		this.monthAmt = monthAmt;
	}

	public String getNativePublicLawCd()
	{
		return nativePublicLawCd;
	}

	public void setNativePublicLawCd(String nativePublicLawCd)
	{
		this.nativePublicLawCd = nativePublicLawCd;
	}

	public String getNativeSourceCd()
	{
		return nativeSourceCd;
	}

	public void setNativeSourceCd(String nativeSourceCd)
	{
		this.nativeSourceCd = nativeSourceCd;
	}

	public double getPassAccntAmt()
	{
		return passAccntAmt;
	}

	public void setPassAccntAmt(double passAccntAmt)
	{
		this.passAccntAmt = passAccntAmt;
	}

	public double getPassedOnAmt()
	{
		return passedOnAmt;
	}

	public void setPassedOnAmt(double passedOnAmt)
	{
		this.passedOnAmt = passedOnAmt;
	}

	public double getPayRtPerUnit()
	{
		return payRtPerUnit;
	}

	public void setPayRtPerUnit(double payRtPerUnit)
	{
		this.payRtPerUnit = payRtPerUnit;
	}

	public String getPaymentFrequencyCd()
	{
		return paymentFrequencyCd;
	}

	public void setPaymentFrequencyCd(String paymentFrequencyCd)
	{
		this.paymentFrequencyCd = paymentFrequencyCd;
	}

	public char getPaymentOnBehalfSw()
	{
		return paymentOnBehalfSw;
	}

	public void setPaymentOnBehalfSw(char paymentOnBehalfSw)
	{
		this.paymentOnBehalfSw = paymentOnBehalfSw;
	}

	public char getPaymentPassedOnSw()
	{
		return paymentPassedOnSw;
	}

	public void setPaymentPassedOnSw(char paymentPassedOnSw)
	{
		this.paymentPassedOnSw = paymentPassedOnSw;
	}

	public Timestamp getPaymentReceivedDt()
	{
		return paymentReceivedDt;
	}

	public void setPaymentReceivedDt(Timestamp paymentReceivedDt)
	{
		this.paymentReceivedDt = paymentReceivedDt;
	}

	public double getRecurringLumpSumAmnt()
	{
		return recurringLumpSumAmnt;
	}

	public void setRecurringLumpSumAmnt(double recurringLumpSumAmnt)
	{
		this.recurringLumpSumAmnt = recurringLumpSumAmnt;
	}

	public double getRepPayeeFee()
	{
		return repPayeeFee;
	}

	public void setRepPayeeFee(double repPayeeFee)
	{
		this.repPayeeFee = repPayeeFee;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getResourceIncomeSw()
	{
		return resourceIncomeSw;
	}

	public void setResourceIncomeSw(char resourceIncomeSw)
	{
		this.resourceIncomeSw = resourceIncomeSw;
	}

	public Long getResourceSeqNum()
	{
		return resourceSeqNum;
	}

	public void setResourceSeqNum(Long resourceSeqNum)
	{
		this.resourceSeqNum = resourceSeqNum;
	}

	public String getResourceTypeCd()
	{
		return resourceTypeCd;
	}

	public void setResourceTypeCd(String resourceTypeCd)
	{
		this.resourceTypeCd = resourceTypeCd;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public Timestamp getSecondPaymentDt()
	{
		return secondPaymentDt;
	}

	public void setSecondPaymentDt(Timestamp secondPaymentDt)
	{
		this.secondPaymentDt = secondPaymentDt;
	}

	public char getSelfEmployedSw()
	{
		return selfEmployedSw;
	}

	public void setSelfEmployedSw(char selfEmployedSw)
	{
		this.selfEmployedSw = selfEmployedSw;
	}

	public double getSnapCountableAmt()
	{
		return snapCountableAmt;
	}

	public void setSnapCountableAmt(double snapCountableAmt)
	{
		this.snapCountableAmt = snapCountableAmt;
	}

	public String getSsDisplayMessage()
	{
		return ssDisplayMessage;
	}

	public void setSsDisplayMessage(String ssDisplayMessage)
	{
		this.ssDisplayMessage = ssDisplayMessage;
	}

	public double getTanfCountableAmt()
	{
		return tanfCountableAmt;
	}

	public void setTanfCountableAmt(double tanfCountableAmt)
	{
		this.tanfCountableAmt = tanfCountableAmt;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public double getUnearnedAmt()
	{
		return unearnedAmt;
	}

	public void setUnearnedAmt(double unearnedAmt)
	{
		this.unearnedAmt = unearnedAmt;
	}

	public String getUnearnedIncomeTypeCd()
	{
		return unearnedIncomeTypeCd;
	}

	public void setUnearnedIncomeTypeCd(String unearnedIncomeTypeCd)
	{
		this.unearnedIncomeTypeCd = unearnedIncomeTypeCd;
	}

	public String getUnearnedIncomeVrfCd()
	{
		return unearnedIncomeVrfCd;
	}

	public void setUnearnedIncomeVrfCd(String unearnedIncomeVrfCd)
	{
		this.unearnedIncomeVrfCd = unearnedIncomeVrfCd;
	}

	public long getUnearnedSeqNum()
	{
		return unearnedSeqNum;
	}

	public void setUnearnedSeqNum(long unearnedSeqNum)
	{
		this.unearnedSeqNum = unearnedSeqNum;
	}

	public String getUnearnedSource()
	{
		return unearnedSource;
	}

	public void setUnearnedSource(String unearnedSource)
	{
		this.unearnedSource = unearnedSource;
	}

	public String getUnearnedVerfCd()
	{
		return unearnedVerfCd;
	}

	public void setUnearnedVerfCd(String unearnedVerfCd)
	{
		this.unearnedVerfCd = unearnedVerfCd;
	}

	public double getUnitsPay()
	{
		return unitsPay;
	}

	public void setUnitsPay(double unitsPay)
	{
		this.unitsPay = unitsPay;
	}

	public Timestamp getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Timestamp verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public Timestamp getWrksheetEndDt()
	{
		return wrksheetEndDt;
	}

	public void setWrksheetEndDt(Timestamp wrksheetEndDt)
	{
		this.wrksheetEndDt = wrksheetEndDt;
	}

	public Timestamp getWrksheetStartDt()
	{
		return wrksheetStartDt;
	}

	public void setWrksheetStartDt(Timestamp wrksheetStartDt)
	{
		this.wrksheetStartDt = wrksheetStartDt;
	}
}
