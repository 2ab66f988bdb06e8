package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType2Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_EMPLOYMENT: a property per column, named as the column in camel case.
 */
public class DcEmploymentCargo extends AbstractType2Cargo implements Serializable
{
	/**
	 * Explicit UID keeps Java serialization from computing one from the fields, so the UID stays
	 * the same when fields are added or removed.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Drops the Cargo suffix of the class name; getTYPE returns exactly this string.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcEmployment";

	private char anticipateChgSw;
	/**
	 * Free-form code string; null until set.
	 */
	private String avgcalculationCd;
	/**
	 * Held as given; this class computes no average from payments.
	 */
	private double calcAvgFrmPayments;
	/**
	 * java.util.Date, not Timestamp. A Timestamp can still be passed because it subclasses Date,
	 * but Timestamp.equals returns false against a plain Date even at the same instant.
	 */
	private Date cntrctEndDt;
	/**
	 * Start and end are independent; there is no check that start precedes end.
	 */
	private Date cntrctStartDt;
	private double combatPayAmt;
	private double contractualIncomeAmt;
	/**
	 * discoveryDt, reportDt and verfReceivedDt are stored as given, with no ordering enforced
	 * between them.
	 */
	private Timestamp discoveryDt;
	private String earnedIncomeSubtypeCd;
	private String earnedIncomeTypeCd;
	/**
	 * Either effective date may be null, and nothing here orders them.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long empSeqNum;
	/**
	 * Switches are independent; for example, setting excludeSw leaves exemptFromEmpSw unchanged.
	 */
	private char excludeSw;
	private char exemptFromEmpSw;
	/**
	 * finalPayAmt, finalPayDt and finalPayRsnCd are separate fields; setting one leaves the others
	 * as they were.
	 */
	private double finalPayAmt;
	private Timestamp finalPayDt;
	private String finalPayRsnCd;
	private Date firstPaymentDt;
	/**
	 * Independent of volQuitReasonCd; nothing here clears one when the other changes.
	 */
	private char goodCauseQuitSw;
	private char histNavInd;
	private char incomeSeasonalSw;
	/**
	 * Primitive long, so an unset id reads 0 rather than null and callers can't tell zero from
	 * missing; empSeqNum behaves the same.
	 */
	private long indvId;
	private char indvLockedWkspaceSw;
	private char indvNotPartBargainSw;
	private String lossOfEmploymentVrfCd;
	private char lostEmploymentSw;
	private char nonStrikerReprisalSw;
	private char notOnStrikeLastDaySw;
	private char onStrikeSw;
	/**
	 * Amounts are doubles, so binary rounding applies: 0.1 + 0.2 stored here reads back as
	 * 0.30000000000000004.
	 */
	private double passAccntAmt;
	/**
	 * payRtPerUnit and unitsPay are stored apart; no product of the two is kept or computed here.
	 */
	private double payRtPerUnit;
	private String paymentFrequencyCd;
	private Timestamp reportDt;
	private char snapVistaSw;
	/**
	 * Plain String with no fixed set of values enforced; null until set.
	 */
	private String source;
	/**
	 * Primitive boolean, false until set, read through getSsDataChanged.
	 */
	private boolean ssDataChanged;
	private String ssDisplayMessage;
	/**
	 * Timestamp, while strikeEndDt is a java.util.Date. equals between them gives false even for
	 * the same instant, so compare getTime() values instead.
	 */
	private Timestamp strikeBeginDt;
	private Date strikeEndDt;
	private Timestamp terminationDt;
	private String terminationReasonCd;
	/**
	 * Stored as given; not derived from reportDt or any other date here.
	 */
	private char timelySw;
	/**
	 * Fractional hours fit here because the field is a double.
	 */
	private double totalWorkHours;
	private double unitsPay;
	private Timestamp verfReceivedDt;
	private char voidSw;
	private String volQuitReasonCd;
	/**
	 * Worksheet start and end, like the effective dates, are set separately and not ordered by
	 * this class.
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

	public Date getCntrctEndDt()
	{
		return cntrctEndDt;
	}

	public void setCntrctEndDt(Date cntrctEndDt)
	{
		this.cntrctEndDt = cntrctEndDt;
	}

	public Date getCntrctStartDt()
	{
		return cntrctStartDt;
	}

	public void setCntrctStartDt(Date cntrctStartDt)
	{
		this.cntrctStartDt = cntrctStartDt;
	}

	public double getCombatPayAmt()
	{
		return combatPayAmt;
	}

	public void setCombatPayAmt(double combatPayAmt)
	{
		this.combatPayAmt = combatPayAmt;
	}

	public double getContractualIncomeAmt()
	{
		return contractualIncomeAmt;
	}

	public void setContractualIncomeAmt(double contractualIncomeAmt)
	{
		this.contractualIncomeAmt = contractualIncomeAmt;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public String getEarnedIncomeSubtypeCd()
	{
		return earnedIncomeSubtypeCd;
	}

	public void setEarnedIncomeSubtypeCd(String earnedIncomeSubtypeCd)
	{
		this.earnedIncomeSubtypeCd = earnedIncomeSubtypeCd;
	}

	public String getEarnedIncomeTypeCd()
	{
		return earnedIncomeTypeCd;
	}

	public void setEarnedIncomeTypeCd(String earnedIncomeTypeCd)
	{
		this.earnedIncomeTypeCd = earnedIncomeTypeCd;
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

	public long getEmpSeqNum()
	{
		return empSeqNum;
	}

	public void setEmpSeqNum(long empSeqNum)
	{
		this.empSeqNum = empSeqNum;
	}

	public char getExcludeSw()
	{
		return excludeSw;
	}

	public void setExcludeSw(char excludeSw)
	{
		this.excludeSw = excludeSw;
	}

	public char getExemptFromEmpSw()
	{
		return exemptFromEmpSw;
	}

	public void setExemptFromEmpSw(char exemptFromEmpSw)
	{
		this.exemptFromEmpSw = exemptFromEmpSw;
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

	public Date getFirstPaymentDt()
	{
		return firstPaymentDt;
	}

	public void setFirstPaymentDt(Date firstPaymentDt)
	{
		this.firstPaymentDt = firstPaymentDt;
	}

	public char getGoodCauseQuitSw()
	{
		return goodCauseQuitSw;
	}

	public void setGoodCauseQuitSw(char goodCauseQuitSw)
	{
		this.goodCauseQuitSw = goodCauseQuitSw;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public char getIncomeSeasonalSw()
	{
		return incomeSeasonalSw;
	}

	public void setIncomeSeasonalSw(char incomeSeasonalSw)
	{
		this.incomeSeasonalSw = incomeSeasonalSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getIndvLockedWkspaceSw()
	{
		return indvLockedWkspaceSw;
	}

	public void setIndvLockedWkspaceSw(char indvLockedWkspaceSw)
	{
		this.indvLockedWkspaceSw = indvLockedWkspaceSw;
	}

	public char getIndvNotPartBargainSw()
	{
		return indvNotPartBargainSw;
	}

	public void setIndvNotPartBargainSw(char indvNotPartBargainSw)
	{
		this.indvNotPartBargainSw = indvNotPartBargainSw;
	}

	public String getLossOfEmploymentVrfCd()
	{
		return lossOfEmploymentVrfCd;
	}

	public void setLossOfEmploymentVrfCd(String lossOfEmploymentVrfCd)
	{
		this.lossOfEmploymentVrfCd = lossOfEmploymentVrfCd;
	}

	public char getLostEmploymentSw()
	{
		return lostEmploymentSw;
	}

	public void setLostEmploymentSw(char lostEmploymentSw)
	{
		this.lostEmploymentSw = lostEmploymentSw;
	}

	public char getNonStrikerReprisalSw()
	{
		return nonStrikerReprisalSw;
	}

	public void setNonStrikerReprisalSw(char nonStrikerReprisalSw)
	{
		this.nonStrikerReprisalSw = nonStrikerReprisalSw;
	}

	public char getNotOnStrikeLastDaySw()
	{
		return notOnStrikeLastDaySw;
	}

	public void setNotOnStrikeLastDaySw(char notOnStrikeLastDaySw)
	{
		this.notOnStrikeLastDaySw = notOnStrikeLastDaySw;
	}

	public char getOnStrikeSw()
	{
		return onStrikeSw;
	}

	public void setOnStrikeSw(char onStrikeSw)
	{
		this.onStrikeSw = onStrikeSw;
	}

	public double getPassAccntAmt()
	{
		return passAccntAmt;
	}

	public void setPassAccntAmt(double passAccntAmt)
	{
		this.passAccntAmt = passAccntAmt;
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

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getSnapVistaSw()
	{
		return snapVistaSw;
	}

	public void setSnapVistaSw(char snapVistaSw)
	{
		this.snapVistaSw = snapVistaSw;
	}

	public String getSource()
	{
		return source;
	}

	public void setSource(String source)
	{
		this.source = source;
	}

	public boolean getSsDataChanged()
	{
		return ssDataChanged;
	}

	public void setSsDataChanged(boolean ssDataChanged)
	{
		this.ssDataChanged = ssDataChanged;
	}

	public String getSsDisplayMessage()
	{
		return ssDisplayMessage;
	}

	public void setSsDisplayMessage(String ssDisplayMessage)
	{
		this.ssDisplayMessage = ssDisplayMessage;
	}

	public Timestamp getStrikeBeginDt()
	{
		return strikeBeginDt;
	}

	public void setStrikeBeginDt(Timestamp strikeBeginDt)
	{
		this.strikeBeginDt = strikeBeginDt;
	}

	/**
	 * Returns the stored object itself, so mutating it with setTime alters this cargo.
	 */
	public Date getStrikeEndDt()
	{
		return strikeEndDt;
	}

	public void setStrikeEndDt(Date strikeEndDt)
	{
		this.strikeEndDt = strikeEndDt;
	}

	public Timestamp getTerminationDt()
	{
		return terminationDt;
	}

	public void setTerminationDt(Timestamp terminationDt)
	{
		this.terminationDt = terminationDt;
	}

	public String getTerminationReasonCd()
	{
		return terminationReasonCd;
	}

	public void setTerminationReasonCd(String terminationReasonCd)
	{
		this.terminationReasonCd = terminationReasonCd;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public double getTotalWorkHours()
	{
		return totalWorkHours;
	}

	public void setTotalWorkHours(double totalWorkHours)
	{
		this.totalWorkHours = totalWorkHours;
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

	public String getVolQuitReasonCd()
	{
		return volQuitReasonCd;
	}

	public void setVolQuitReasonCd(String volQuitReasonCd)
	{
		this.volQuitReasonCd = volQuitReasonCd;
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
