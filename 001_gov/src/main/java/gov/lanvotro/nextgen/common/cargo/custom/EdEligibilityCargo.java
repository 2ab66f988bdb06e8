/*
 * Carries one eligibility record as mutable state: each column has a private field whose getter
 * and setter store and return the value with no conversion or check. Callers fill an instance
 * field by field and read it back later. Nothing here ties fields together, so consistency between
 * related dates, amounts and switches is left to the caller. Primitive fields start at zero or the
 * char value 0, while boxed and object fields start at null, which lets the boxed ones tell an
 * unset value from zero. The nested UpdateEvent is created with every instance, holds the user of
 * the last update and is serialized along with the record.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of ED_ELIGIBILITY: a property per column, named as the column in camel case.
 */
public class EdEligibilityCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Pinned at 1L, so Java serialization still reads a stream written before fields were added or
	 * removed: added fields take their defaults and fields no longer declared are dropped.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Private and static, so a subclass cannot see it; a subclass that reports another type must
	 * declare its own constant and override getTYPE, as EdEligibilityBatchCustomCargo does.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligibility";

	/**
	 * Switch fields such as this are primitive char, so a switch never set reads as the char value
	 * 0, not a space or a letter, and a comparison against any letter code fails until a setter is
	 * called.
	 */
	private char abawdSw;
	private String activityType;
	private char adequateNoticeReqSw;
	private char advanceNoticeReqSw;
	private char adverseActionAllowedSw;
	/**
	 * A long, so an age never set reads as 0 and cannot be told apart from a real age of 0.
	 */
	private long age;
	private String aidTypeCpde;
	private char allowBenefitMatchSw;
	/**
	 * Timestamp fields keep the caller's own object: the setter stores the reference and the
	 * getter hands it back, so calling setTime on a returned Timestamp changes this record as
	 * well.
	 */
	private Timestamp applicationDt;
	private long associatedEdgTraceId;
	private char autoDisposeSw;
	/**
	 * Amounts are primitive double and start at 0.0; binary floating point makes 0.1 plus 0.2 come
	 * out as 0.30000000000000004, so totals of these fields can carry small rounding errors.
	 */
	private double benefitAmt;
	private Timestamp benefitEndDt;
	private Timestamp benefitStartDt;
	private String benefitStatus;
	private char buildNextMonthSw;
	/**
	 * EdEligibilityBatchCustomCargo overrides getCaseNum and setCaseNum with its own field, so on
	 * a batch object this field stays 0 whatever case number is set.
	 */
	private long caseNum;
	private char catEligSw;
	private String ccEligCatCd;
	private char cepSw;
	private Timestamp certBegDt;
	private Timestamp certEndDt;
	private String cgEligRsltCd;
	private long cgSize;
	private String cgStatusCd;
	private char chipReferralSw;
	/**
	 * Stored as a long, unlike the char Ind fields such as creatorInd, so it defaults to 0 rather
	 * than the char value 0.
	 */
	private long claimTypeInd;
	private String cmEligRsltCd;
	private long cmaGroupNum;
	private String coe;
	private char combinedPaymentSw;
	private double copayAmt;
	/**
	 * Boxed Integer, so a missing count stays null; writing int n = getCountOfCgAdults() throws
	 * NullPointerException while it is unset, the same as for countOfCgChild.
	 */
	private Integer countOfCgAdults;
	private Integer countOfCgChild;
	private String coverageGroup;
	private char creatorInd;
	private char currentEligInd;
	/**
	 * delayReasonCd and delayRsnCd are two independent fields with their own accessors; setting
	 * one leaves the other unchanged.
	 */
	private String delayReasonCd;
	private String delayRsnCd;
	private Timestamp delayRsnDt;
	private char deleteSw;
	private Timestamp diActionDt;
	/**
	 * Declared as java.util.Date, unlike most dates here, which are Timestamp; a Timestamp can
	 * still be passed to its setter since Timestamp extends Date.
	 */
	private Date dispositionCertBegDt;
	private Timestamp dispositionEligBegDt;
	private long dispositionTransId;
	private String edbcActionCd;
	private Timestamp edbcRunDt;
	private char edgClosureSw;
	private char edgCombineSw;
	private long edgNum;
	private char edgOverrideSw;
	private char edgReprocessSw;
	private long edgSize;
	private char edgSsiSw;
	private long edgTraceId;
	private long edgTransactionId;
	private long efipCtr;
	private char efipEligSw;
	private char efipToFipSw;
	private char eidChangeSw;
	private char eidEligSw;
	/**
	 * Begin and end dates are separate fields; no check keeps a begin date before its end date,
	 * and either may be null, which holds for the certification, payment and rec date pairs too.
	 */
	private Timestamp eligibilityBegDt;
	private Timestamp eligibilityEndDt;
	private Timestamp estimatedEligEndDt;
	private char expandedPraSw;
	private Timestamp expeditedDetermDt;
	private String finEligRsltCd;
	private char finEligTestReqSw;
	private char foodstampPaInd;
	private char fs165PercentTestReqSw;
	private String fsCatEligCd;
	private char fsEldDisGroupSw;
	private char fsExpeditedSw;
	private char fsRasclSw;
	private char fsShortCertSw;
	private double fsStimulusAmt;
	private String fundingSourceCd;
	private long groupNum;
	/**
	 * A real boolean, read through isGrpTanfStartDateSet, and false until set.
	 */
	private boolean grpTanfStartDateSet;
	/**
	 * Starts with two capitals; JavaBeans keeps such a name as it is, so bean tools see the
	 * property HKPresumptiveNotVerified, read through getHKPresumptiveNotVerified, since a boolean
	 * may use a get method as well as an is method.
	 */
	private boolean HKPresumptiveNotVerified;
	private char hearingOverrideSw;
	/**
	 * An int, where the other numeric indicators and ids are long, so its values stop at
	 * 2147483647.
	 */
	private int hisTypeInd;
	private char historicalSw;
	private char hkPresumptiveEdgSw;
	private char homelessHouseholdSw;
	private String householdTypeCd;
	private String incExclEligRsltCd;
	private char incExclTestReqSw;
	private long indivId;
	private String indvName;
	private long ispId;
	private String ltcBudgetCd;
	private char medIdSw;
	private char micapFapSw;
	private Timestamp midCertEndDt;
	private char midCertificationShortenSw;
	private char midMonthSw;
	private char migrantHouseholdSw;
	/**
	 * A single char, though named like the String codes around it, so it holds one character and
	 * defaults to the char value 0; overrideSpanCd below is typed the same way.
	 */
	private char migrantReasonTypeCd;
	private Timestamp monitoringDt;
	/**
	 * Another java.util.Date field, as are dispositionCertBegDt and newCertApplDt; a Timestamp may
	 * be stored in any of them.
	 */
	private Date negativeActionEffDt;
	/**
	 * Net and gross amounts are stored independently; nothing here derives netBenefitAmt from
	 * benefitAmt, penaltyAmt or recoupmentAmt, so the caller must set each one.
	 */
	private double netBenefitAmt;
	private double netSupplementAmt;
	private Date newCertApplDt;
	private String nfEligRsltCd;
	private char nfVerifReqSw;
	private char notCoveredSw;
	private String ottanfRsltCd;
	private double overpaymentAmt;
	private char overrideSpanCd;
	private long parNum;
	private double paymentAmt;
	private Timestamp paymentBegDt;
	private Timestamp paymentEndDt;
	private double penaltyAmt;
	private char pendingVerificationSw;
	private double potGrossBenefitAmt;
	private char potentialTmapEligSw;
	private char preparedFoodSw;
	private long primaryWorkerId;
	private long priorMaSeqNum;
	private String priorMedicalCd;
	private Timestamp progReqAppDt;
	private String programCd;
	private char protResAssessSw;
	private char ptbdSw;
	private Timestamp recBeginDt;
	private Timestamp recEndDt;
	private char recoupmentAdviceSw;
	private double recoupmentAmt;
	private String recoupmentErrorTypeCd;
	/**
	 * Trace ids are primitive long, so an id never set reads as 0; edgTraceId,
	 * associatedEdgTraceId and referenceEdgTraceId are three unrelated fields as far as this class
	 * goes.
	 */
	private long referenceEdgTraceId;
	private Timestamp requestDt;
	private char resEligTestReqSw;
	private char resTrfSw;
	private char respRelativeFamilySw;
	private char rider7Sw;
	private String rowid;
	private String rscEligRsltCd;
	private char sdvInd;
	private long secondPartyReviewerId;
	private Timestamp semiAnnualReviewDt;
	private char serCopayChangeAllowedSw;
	private Timestamp signDt;
	private String simplifiedReportingGrpCd;
	/**
	 * Boxed Long, so a row with no sort order has null here; sorting such rows with
	 * Comparator.naturalOrder on this value throws NullPointerException.
	 */
	private Long sortOrder;
	private String spReviewCd;
	private Timestamp spReviewDt;
	private String specialTriggerCd;
	private double spendDownAmt;
	private char spendDownInd;
	private Timestamp spendDownMetDt;
	private char stateFundingInd;
	private String stfsEligRsltCd;
	private double stfsPotentialBenefitAmt;
	private char stfsPotentialEligSw;
	private char supplementAdviceSw;
	private double supplementAmt;
	private double supplementOffsetAmt;
	private double supplementRecoupmentAmt;
	private char suspendBenefitSw;
	/**
	 * Boxed Long, so a missing person is null rather than 0, unlike indivId, which is a long.
	 */
	private Long targetPersonId;
	private String titleCode;
	private char tmaGrpReqSw;
	private String tmaTypeCd;
	private long toaPriorityNum;
	private String typeOfAssistanceCd;
	/**
	 * Created with each instance, so getUpdateEvent returns a usable object until
	 * setUpdateEvent(null) is called; the reference is shared, so changing the returned event
	 * changes this record.
	 */
	private UpdateEvent updateEvent = new UpdateEvent();
	private String verificationStatusCd;
	private char voidSw;

	/**
	 * Reads the private constant of this class; EdEligibilityBatchCustomCargo overrides the
	 * method, so the result follows the runtime class, even when the call goes through an
	 * EdEligibilityCargo reference.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public char getAbawdSw()
	{
		return abawdSw;
	}

	public void setAbawdSw(char abawdSw)
	{
		this.abawdSw = abawdSw;
	}

	public String getActivityType()
	{
		return activityType;
	}

	public void setActivityType(String activityType)
	{
		this.activityType = activityType;
	}

	public char getAdequateNoticeReqSw()
	{
		return adequateNoticeReqSw;
	}

	public void setAdequateNoticeReqSw(char adequateNoticeReqSw)
	{
		this.adequateNoticeReqSw = adequateNoticeReqSw;
	}

	public char getAdvanceNoticeReqSw()
	{
		return advanceNoticeReqSw;
	}

	public void setAdvanceNoticeReqSw(char advanceNoticeReqSw)
	{
		this.advanceNoticeReqSw = advanceNoticeReqSw;
	}

	public char getAdverseActionAllowedSw()
	{
		return adverseActionAllowedSw;
	}

	public void setAdverseActionAllowedSw(char adverseActionAllowedSw)
	{
		this.adverseActionAllowedSw = adverseActionAllowedSw;
	}

	public long getAge()
	{
		return age;
	}

	public void setAge(long age)
	{
		this.age = age;
	}

	public String getAidTypeCpde()
	{
		return aidTypeCpde;
	}

	public void setAidTypeCpde(String aidTypeCpde)
	{
		this.aidTypeCpde = aidTypeCpde;
	}

	public char getAllowBenefitMatchSw()
	{
		return allowBenefitMatchSw;
	}

	public void setAllowBenefitMatchSw(char allowBenefitMatchSw)
	{
		this.allowBenefitMatchSw = allowBenefitMatchSw;
	}

	public Timestamp getApplicationDt()
	{
		return applicationDt;
	}

	/**
	 * Takes null as well as a value and stores the object itself; the same holds for every
	 * Timestamp and Date setter here.
	 */
	public void setApplicationDt(Timestamp applicationDt)
	{
		this.applicationDt = applicationDt;
	}

	public long getAssociatedEdgTraceId()
	{
		return associatedEdgTraceId;
	}

	public void setAssociatedEdgTraceId(long associatedEdgTraceId)
	{
		this.associatedEdgTraceId = associatedEdgTraceId;
	}

	public char getAutoDisposeSw()
	{
		return autoDisposeSw;
	}

	public void setAutoDisposeSw(char autoDisposeSw)
	{
		this.autoDisposeSw = autoDisposeSw;
	}

	public double getBenefitAmt()
	{
		return benefitAmt;
	}

	public void setBenefitAmt(double benefitAmt)
	{
		this.benefitAmt = benefitAmt;
	}

	public Timestamp getBenefitEndDt()
	{
		return benefitEndDt;
	}

	public void setBenefitEndDt(Timestamp benefitEndDt)
	{
		this.benefitEndDt = benefitEndDt;
	}

	public Timestamp getBenefitStartDt()
	{
		return benefitStartDt;
	}

	public void setBenefitStartDt(Timestamp benefitStartDt)
	{
		this.benefitStartDt = benefitStartDt;
	}

	public String getBenefitStatus()
	{
		return benefitStatus;
	}

	public void setBenefitStatus(String benefitStatus)
	{
		this.benefitStatus = benefitStatus;
	}

	public char getBuildNextMonthSw()
	{
		return buildNextMonthSw;
	}

	public void setBuildNextMonthSw(char buildNextMonthSw)
	{
		this.buildNextMonthSw = buildNextMonthSw;
	}

	/**
	 * On a batch object this method is replaced by the subclass's version and never reads this
	 * class's field.
	 */
	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public char getCatEligSw()
	{
		return catEligSw;
	}

	public void setCatEligSw(char catEligSw)
	{
		this.catEligSw = catEligSw;
	}

	public String getCcEligCatCd()
	{
		return ccEligCatCd;
	}

	public void setCcEligCatCd(String ccEligCatCd)
	{
		this.ccEligCatCd = ccEligCatCd;
	}

	public char getCepSw()
	{
		return cepSw;
	}

	public void setCepSw(char cepSw)
	{
		this.cepSw = cepSw;
	}

	public Timestamp getCertBegDt()
	{
		return certBegDt;
	}

	public void setCertBegDt(Timestamp certBegDt)
	{
		this.certBegDt = certBegDt;
	}

	public Timestamp getCertEndDt()
	{
		return certEndDt;
	}

	public void setCertEndDt(Timestamp certEndDt)
	{
		this.certEndDt = certEndDt;
	}

	public String getCgEligRsltCd()
	{
		return cgEligRsltCd;
	}

	public void setCgEligRsltCd(String cgEligRsltCd)
	{
		this.cgEligRsltCd = cgEligRsltCd;
	}

	public long getCgSize()
	{
		return cgSize;
	}

	public void setCgSize(long cgSize)
	{
		this.cgSize = cgSize;
	}

	public String getCgStatusCd()
	{
		return cgStatusCd;
	}

	public void setCgStatusCd(String cgStatusCd)
	{
		this.cgStatusCd = cgStatusCd;
	}

	public char getChipReferralSw()
	{
		return chipReferralSw;
	}

	public void setChipReferralSw(char chipReferralSw)
	{
		this.chipReferralSw = chipReferralSw;
	}

	public long getClaimTypeInd()
	{
		return claimTypeInd;
	}

	public void setClaimTypeInd(long claimTypeInd)
	{
		this.claimTypeInd = claimTypeInd;
	}

	public String getCmEligRsltCd()
	{
		return cmEligRsltCd;
	}

	public void setCmEligRsltCd(String cmEligRsltCd)
	{
		this.cmEligRsltCd = cmEligRsltCd;
	}

	public long getCmaGroupNum()
	{
		return cmaGroupNum;
	}

	public void setCmaGroupNum(long cmaGroupNum)
	{
		this.cmaGroupNum = cmaGroupNum;
	}

	public String getCoe()
	{
		return coe;
	}

	public void setCoe(String coe)
	{
		this.coe = coe;
	}

	public char getCombinedPaymentSw()
	{
		return combinedPaymentSw;
	}

	public void setCombinedPaymentSw(char combinedPaymentSw)
	{
		this.combinedPaymentSw = combinedPaymentSw;
	}

	/**
	 * Returns 0.0 both for a copay never set and for a real copay of zero, since the field is
	 * primitive.
	 */
	public double getCopayAmt()
	{
		return copayAmt;
	}

	public void setCopayAmt(double copayAmt)
	{
		this.copayAmt = copayAmt;
	}

	/**
	 * Returns null when no count was set, so check for null before unboxing.
	 */
	public Integer getCountOfCgAdults()
	{
		return countOfCgAdults;
	}

	public void setCountOfCgAdults(Integer countOfCgAdults)
	{
		this.countOfCgAdults = countOfCgAdults;
	}

	public Integer getCountOfCgChild()
	{
		return countOfCgChild;
	}

	public void setCountOfCgChild(Integer countOfCgChild)
	{
		this.countOfCgChild = countOfCgChild;
	}

	public String getCoverageGroup()
	{
		return coverageGroup;
	}

	public void setCoverageGroup(String coverageGroup)
	{
		this.coverageGroup = coverageGroup;
	}

	public char getCreatorInd()
	{
		return creatorInd;
	}

	public void setCreatorInd(char creatorInd)
	{
		this.creatorInd = creatorInd;
	}

	public char getCurrentEligInd()
	{
		return currentEligInd;
	}

	public void setCurrentEligInd(char currentEligInd)
	{
		this.currentEligInd = currentEligInd;
	}

	/**
	 * Returns only delayReasonCd; a value stored through setDelayRsnCd is not seen here.
	 */
	public String getDelayReasonCd()
	{
		return delayReasonCd;
	}

	public void setDelayReasonCd(String delayReasonCd)
	{
		this.delayReasonCd = delayReasonCd;
	}

	public String getDelayRsnCd()
	{
		return delayRsnCd;
	}

	public void setDelayRsnCd(String delayRsnCd)
	{
		this.delayRsnCd = delayRsnCd;
	}

	public Timestamp getDelayRsnDt()
	{
		return delayRsnDt;
	}

	public void setDelayRsnDt(Timestamp delayRsnDt)
	{
		this.delayRsnDt = delayRsnDt;
	}

	public char getDeleteSw()
	{
		return deleteSw;
	}

	public void setDeleteSw(char deleteSw)
	{
		this.deleteSw = deleteSw;
	}

	public Timestamp getDiActionDt()
	{
		return diActionDt;
	}

	public void setDiActionDt(Timestamp diActionDt)
	{
		this.diActionDt = diActionDt;
	}

	/**
	 * May return a Timestamp if one was stored, and Timestamp.equals returns false for any plain
	 * Date, so compare such values through getTime().
	 */
	public Date getDispositionCertBegDt()
	{
		return dispositionCertBegDt;
	}

	public void setDispositionCertBegDt(Date dispositionCertBegDt)
	{
		this.dispositionCertBegDt = dispositionCertBegDt;
	}

	public Timestamp getDispositionEligBegDt()
	{
		return dispositionEligBegDt;
	}

	public void setDispositionEligBegDt(Timestamp dispositionEligBegDt)
	{
		this.dispositionEligBegDt = dispositionEligBegDt;
	}

	public long getDispositionTransId()
	{
		return dispositionTransId;
	}

	public void setDispositionTransId(long dispositionTransId)
	{
		this.dispositionTransId = dispositionTransId;
	}

	public String getEdbcActionCd()
	{
		return edbcActionCd;
	}

	public void setEdbcActionCd(String edbcActionCd)
	{
		this.edbcActionCd = edbcActionCd;
	}

	public Timestamp getEdbcRunDt()
	{
		return edbcRunDt;
	}

	public void setEdbcRunDt(Timestamp edbcRunDt)
	{
		this.edbcRunDt = edbcRunDt;
	}

	public char getEdgClosureSw()
	{
		return edgClosureSw;
	}

	public void setEdgClosureSw(char edgClosureSw)
	{
		this.edgClosureSw = edgClosureSw;
	}

	public char getEdgCombineSw()
	{
		return edgCombineSw;
	}

	public void setEdgCombineSw(char edgCombineSw)
	{
		this.edgCombineSw = edgCombineSw;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public char getEdgOverrideSw()
	{
		return edgOverrideSw;
	}

	public void setEdgOverrideSw(char edgOverrideSw)
	{
		this.edgOverrideSw = edgOverrideSw;
	}

	public char getEdgReprocessSw()
	{
		return edgReprocessSw;
	}

	public void setEdgReprocessSw(char edgReprocessSw)
	{
		this.edgReprocessSw = edgReprocessSw;
	}

	public long getEdgSize()
	{
		return edgSize;
	}

	public void setEdgSize(long edgSize)
	{
		this.edgSize = edgSize;
	}

	public char getEdgSsiSw()
	{
		return edgSsiSw;
	}

	public void setEdgSsiSw(char edgSsiSw)
	{
		this.edgSsiSw = edgSsiSw;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public long getEdgTransactionId()
	{
		return edgTransactionId;
	}

	public void setEdgTransactionId(long edgTransactionId)
	{
		this.edgTransactionId = edgTransactionId;
	}

	public long getEfipCtr()
	{
		return efipCtr;
	}

	public void setEfipCtr(long efipCtr)
	{
		this.efipCtr = efipCtr;
	}

	public char getEfipEligSw()
	{
		return efipEligSw;
	}

	public void setEfipEligSw(char efipEligSw)
	{
		this.efipEligSw = efipEligSw;
	}

	public char getEfipToFipSw()
	{
		return efipToFipSw;
	}

	public void setEfipToFipSw(char efipToFipSw)
	{
		this.efipToFipSw = efipToFipSw;
	}

	public char getEidChangeSw()
	{
		return eidChangeSw;
	}

	public void setEidChangeSw(char eidChangeSw)
	{
		this.eidChangeSw = eidChangeSw;
	}

	public char getEidEligSw()
	{
		return eidEligSw;
	}

	public void setEidEligSw(char eidEligSw)
	{
		this.eidEligSw = eidEligSw;
	}

	public Timestamp getEligibilityBegDt()
	{
		return eligibilityBegDt;
	}

	public void setEligibilityBegDt(Timestamp eligibilityBegDt)
	{
		this.eligibilityBegDt = eligibilityBegDt;
	}

	public Timestamp getEligibilityEndDt()
	{
		return eligibilityEndDt;
	}

	public void setEligibilityEndDt(Timestamp eligibilityEndDt)
	{
		this.eligibilityEndDt = eligibilityEndDt;
	}

	public Timestamp getEstimatedEligEndDt()
	{
		return estimatedEligEndDt;
	}

	public void setEstimatedEligEndDt(Timestamp estimatedEligEndDt)
	{
		this.estimatedEligEndDt = estimatedEligEndDt;
	}

	public char getExpandedPraSw()
	{
		return expandedPraSw;
	}

	public void setExpandedPraSw(char expandedPraSw)
	{
		this.expandedPraSw = expandedPraSw;
	}

	public Timestamp getExpeditedDetermDt()
	{
		return expeditedDetermDt;
	}

	public void setExpeditedDetermDt(Timestamp expeditedDetermDt)
	{
		this.expeditedDetermDt = expeditedDetermDt;
	}

	public String getFinEligRsltCd()
	{
		return finEligRsltCd;
	}

	public void setFinEligRsltCd(String finEligRsltCd)
	{
		this.finEligRsltCd = finEligRsltCd;
	}

	public char getFinEligTestReqSw()
	{
		return finEligTestReqSw;
	}

	public void setFinEligTestReqSw(char finEligTestReqSw)
	{
		this.finEligTestReqSw = finEligTestReqSw;
	}

	public char getFoodstampPaInd()
	{
		return foodstampPaInd;
	}

	public void setFoodstampPaInd(char foodstampPaInd)
	{
		this.foodstampPaInd = foodstampPaInd;
	}

	public char getFs165PercentTestReqSw()
	{
		return fs165PercentTestReqSw;
	}

	public void setFs165PercentTestReqSw(char fs165PercentTestReqSw)
	{
		this.fs165PercentTestReqSw = fs165PercentTestReqSw;
	}

	public String getFsCatEligCd()
	{
		return fsCatEligCd;
	}

	public void setFsCatEligCd(String fsCatEligCd)
	{
		this.fsCatEligCd = fsCatEligCd;
	}

	public char getFsEldDisGroupSw()
	{
		return fsEldDisGroupSw;
	}

	public void setFsEldDisGroupSw(char fsEldDisGroupSw)
	{
		this.fsEldDisGroupSw = fsEldDisGroupSw;
	}

	public char getFsExpeditedSw()
	{
		return fsExpeditedSw;
	}

	public void setFsExpeditedSw(char fsExpeditedSw)
	{
		this.fsExpeditedSw = fsExpeditedSw;
	}

	public char getFsRasclSw()
	{
		return fsRasclSw;
	}

	public void setFsRasclSw(char fsRasclSw)
	{
		this.fsRasclSw = fsRasclSw;
	}

	public char getFsShortCertSw()
	{
		return fsShortCertSw;
	}

	public void setFsShortCertSw(char fsShortCertSw)
	{
		this.fsShortCertSw = fsShortCertSw;
	}

	public double getFsStimulusAmt()
	{
		return fsStimulusAmt;
	}

	public void setFsStimulusAmt(double fsStimulusAmt)
	{
		this.fsStimulusAmt = fsStimulusAmt;
	}

	public String getFundingSourceCd()
	{
		return fundingSourceCd;
	}

	public void setFundingSourceCd(String fundingSourceCd)
	{
		this.fundingSourceCd = fundingSourceCd;
	}

	public long getGroupNum()
	{
		return groupNum;
	}

	public void setGroupNum(long groupNum)
	{
		this.groupNum = groupNum;
	}

	/**
	 * Uses the is prefix, while getHKPresumptiveNotVerified below uses get; both are read as
	 * boolean bean properties.
	 */
	public boolean isGrpTanfStartDateSet()
	{
		return grpTanfStartDateSet;
	}

	public void setGrpTanfStartDateSet(boolean grpTanfStartDateSet)
	{
		this.grpTanfStartDateSet = grpTanfStartDateSet;
	}

	/**
	 * Returns false until set, as a primitive boolean.
	 */
	public boolean getHKPresumptiveNotVerified()
	{
		return HKPresumptiveNotVerified;
	}

	public void setHKPresumptiveNotVerified(boolean HKPresumptiveNotVerified)
	{
		this.HKPresumptiveNotVerified = HKPresumptiveNotVerified;
	}

	public char getHearingOverrideSw()
	{
		return hearingOverrideSw;
	}

	public void setHearingOverrideSw(char hearingOverrideSw)
	{
		this.hearingOverrideSw = hearingOverrideSw;
	}

	/**
	 * Returns 0 until set.
	 */
	public int getHisTypeInd()
	{
		return hisTypeInd;
	}

	public void setHisTypeInd(int hisTypeInd)
	{
		this.hisTypeInd = hisTypeInd;
	}

	public char getHistoricalSw()
	{
		return historicalSw;
	}

	public void setHistoricalSw(char historicalSw)
	{
		this.historicalSw = historicalSw;
	}

	public char getHkPresumptiveEdgSw()
	{
		return hkPresumptiveEdgSw;
	}

	public void setHkPresumptiveEdgSw(char hkPresumptiveEdgSw)
	{
		this.hkPresumptiveEdgSw = hkPresumptiveEdgSw;
	}

	public char getHomelessHouseholdSw()
	{
		return homelessHouseholdSw;
	}

	public void setHomelessHouseholdSw(char homelessHouseholdSw)
	{
		this.homelessHouseholdSw = homelessHouseholdSw;
	}

	public String getHouseholdTypeCd()
	{
		return householdTypeCd;
	}

	public void setHouseholdTypeCd(String householdTypeCd)
	{
		this.householdTypeCd = householdTypeCd;
	}

	public String getIncExclEligRsltCd()
	{
		return incExclEligRsltCd;
	}

	public void setIncExclEligRsltCd(String incExclEligRsltCd)
	{
		this.incExclEligRsltCd = incExclEligRsltCd;
	}

	public char getIncExclTestReqSw()
	{
		return incExclTestReqSw;
	}

	public void setIncExclTestReqSw(char incExclTestReqSw)
	{
		this.incExclTestReqSw = incExclTestReqSw;
	}

	public long getIndivId()
	{
		return indivId;
	}

	public void setIndivId(long indivId)
	{
		this.indivId = indivId;
	}

	public String getIndvName()
	{
		return indvName;
	}

	public void setIndvName(String indvName)
	{
		this.indvName = indvName;
	}

	public long getIspId()
	{
		return ispId;
	}

	public void setIspId(long ispId)
	{
		this.ispId = ispId;
	}

	public String getLtcBudgetCd()
	{
		return ltcBudgetCd;
	}

	public void setLtcBudgetCd(String ltcBudgetCd)
	{
		this.ltcBudgetCd = ltcBudgetCd;
	}

	public char getMedIdSw()
	{
		return medIdSw;
	}

	public void setMedIdSw(char medIdSw)
	{
		this.medIdSw = medIdSw;
	}

	public char getMicapFapSw()
	{
		return micapFapSw;
	}

	public void setMicapFapSw(char micapFapSw)
	{
		this.micapFapSw = micapFapSw;
	}

	public Timestamp getMidCertEndDt()
	{
		return midCertEndDt;
	}

	public void setMidCertEndDt(Timestamp midCertEndDt)
	{
		this.midCertEndDt = midCertEndDt;
	}

	public char getMidCertificationShortenSw()
	{
		return midCertificationShortenSw;
	}

	public void setMidCertificationShortenSw(char midCertificationShortenSw)
	{
		this.midCertificationShortenSw = midCertificationShortenSw;
	}

	public char getMidMonthSw()
	{
		return midMonthSw;
	}

	public void setMidMonthSw(char midMonthSw)
	{
		this.midMonthSw = midMonthSw;
	}

	public char getMigrantHouseholdSw()
	{
		return migrantHouseholdSw;
	}

	public void setMigrantHouseholdSw(char migrantHouseholdSw)
	{
		this.migrantHouseholdSw = migrantHouseholdSw;
	}

	/**
	 * Returns a char, so callers compare with a char literal such as 'A', not with a String.
	 */
	public char getMigrantReasonTypeCd()
	{
		return migrantReasonTypeCd;
	}

	public void setMigrantReasonTypeCd(char migrantReasonTypeCd)
	{
		this.migrantReasonTypeCd = migrantReasonTypeCd;
	}

	public Timestamp getMonitoringDt()
	{
		return monitoringDt;
	}

	public void setMonitoringDt(Timestamp monitoringDt)
	{
		this.monitoringDt = monitoringDt;
	}

	/**
	 * The returned value is typed Date, so a caller needing Timestamp methods must cast it, which
	 * fails with ClassCastException when a plain Date was stored.
	 */
	public Date getNegativeActionEffDt()
	{
		return negativeActionEffDt;
	}

	public void setNegativeActionEffDt(Date negativeActionEffDt)
	{
		this.negativeActionEffDt = negativeActionEffDt;
	}

	public double getNetBenefitAmt()
	{
		return netBenefitAmt;
	}

	public void setNetBenefitAmt(double netBenefitAmt)
	{
		this.netBenefitAmt = netBenefitAmt;
	}

	public double getNetSupplementAmt()
	{
		return netSupplementAmt;
	}

	public void setNetSupplementAmt(double netSupplementAmt)
	{
		this.netSupplementAmt = netSupplementAmt;
	}

	public Date getNewCertApplDt()
	{
		return newCertApplDt;
	}

	public void setNewCertApplDt(Date newCertApplDt)
	{
		this.newCertApplDt = newCertApplDt;
	}

	public String getNfEligRsltCd()
	{
		return nfEligRsltCd;
	}

	public void setNfEligRsltCd(String nfEligRsltCd)
	{
		this.nfEligRsltCd = nfEligRsltCd;
	}

	public char getNfVerifReqSw()
	{
		return nfVerifReqSw;
	}

	public void setNfVerifReqSw(char nfVerifReqSw)
	{
		this.nfVerifReqSw = nfVerifReqSw;
	}

	public char getNotCoveredSw()
	{
		return notCoveredSw;
	}

	public void setNotCoveredSw(char notCoveredSw)
	{
		this.notCoveredSw = notCoveredSw;
	}

	public String getOttanfRsltCd()
	{
		return ottanfRsltCd;
	}

	public void setOttanfRsltCd(String ottanfRsltCd)
	{
		this.ottanfRsltCd = ottanfRsltCd;
	}

	public double getOverpaymentAmt()
	{
		return overpaymentAmt;
	}

	public void setOverpaymentAmt(double overpaymentAmt)
	{
		this.overpaymentAmt = overpaymentAmt;
	}

	public char getOverrideSpanCd()
	{
		return overrideSpanCd;
	}

	public void setOverrideSpanCd(char overrideSpanCd)
	{
		this.overrideSpanCd = overrideSpanCd;
	}

	public long getParNum()
	{
		return parNum;
	}

	public void setParNum(long parNum)
	{
		this.parNum = parNum;
	}

	public double getPaymentAmt()
	{
		return paymentAmt;
	}

	public void setPaymentAmt(double paymentAmt)
	{
		this.paymentAmt = paymentAmt;
	}

	public Timestamp getPaymentBegDt()
	{
		return paymentBegDt;
	}

	public void setPaymentBegDt(Timestamp paymentBegDt)
	{
		this.paymentBegDt = paymentBegDt;
	}

	public Timestamp getPaymentEndDt()
	{
		return paymentEndDt;
	}

	public void setPaymentEndDt(Timestamp paymentEndDt)
	{
		this.paymentEndDt = paymentEndDt;
	}

	public double getPenaltyAmt()
	{
		return penaltyAmt;
	}

	public void setPenaltyAmt(double penaltyAmt)
	{
		this.penaltyAmt = penaltyAmt;
	}

	public char getPendingVerificationSw()
	{
		return pendingVerificationSw;
	}

	public void setPendingVerificationSw(char pendingVerificationSw)
	{
		this.pendingVerificationSw = pendingVerificationSw;
	}

	public double getPotGrossBenefitAmt()
	{
		return potGrossBenefitAmt;
	}

	public void setPotGrossBenefitAmt(double potGrossBenefitAmt)
	{
		this.potGrossBenefitAmt = potGrossBenefitAmt;
	}

	public char getPotentialTmapEligSw()
	{
		return potentialTmapEligSw;
	}

	public void setPotentialTmapEligSw(char potentialTmapEligSw)
	{
		this.potentialTmapEligSw = potentialTmapEligSw;
	}

	public char getPreparedFoodSw()
	{
		return preparedFoodSw;
	}

	public void setPreparedFoodSw(char preparedFoodSw)
	{
		this.preparedFoodSw = preparedFoodSw;
	}

	public long getPrimaryWorkerId()
	{
		return primaryWorkerId;
	}

	public void setPrimaryWorkerId(long primaryWorkerId)
	{
		this.primaryWorkerId = primaryWorkerId;
	}

	public long getPriorMaSeqNum()
	{
		return priorMaSeqNum;
	}

	public void setPriorMaSeqNum(long priorMaSeqNum)
	{
		this.priorMaSeqNum = priorMaSeqNum;
	}

	public String getPriorMedicalCd()
	{
		return priorMedicalCd;
	}

	public void setPriorMedicalCd(String priorMedicalCd)
	{
		this.priorMedicalCd = priorMedicalCd;
	}

	public Timestamp getProgReqAppDt()
	{
		return progReqAppDt;
	}

	public void setProgReqAppDt(Timestamp progReqAppDt)
	{
		this.progReqAppDt = progReqAppDt;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public char getProtResAssessSw()
	{
		return protResAssessSw;
	}

	public void setProtResAssessSw(char protResAssessSw)
	{
		this.protResAssessSw = protResAssessSw;
	}

	public char getPtbdSw()
	{
		return ptbdSw;
	}

	public void setPtbdSw(char ptbdSw)
	{
		this.ptbdSw = ptbdSw;
	}

	public Timestamp getRecBeginDt()
	{
		return recBeginDt;
	}

	public void setRecBeginDt(Timestamp recBeginDt)
	{
		this.recBeginDt = recBeginDt;
	}

	public Timestamp getRecEndDt()
	{
		return recEndDt;
	}

	public void setRecEndDt(Timestamp recEndDt)
	{
		this.recEndDt = recEndDt;
	}

	public char getRecoupmentAdviceSw()
	{
		return recoupmentAdviceSw;
	}

	public void setRecoupmentAdviceSw(char recoupmentAdviceSw)
	{
		this.recoupmentAdviceSw = recoupmentAdviceSw;
	}

	public double getRecoupmentAmt()
	{
		return recoupmentAmt;
	}

	public void setRecoupmentAmt(double recoupmentAmt)
	{
		this.recoupmentAmt = recoupmentAmt;
	}

	public String getRecoupmentErrorTypeCd()
	{
		return recoupmentErrorTypeCd;
	}

	public void setRecoupmentErrorTypeCd(String recoupmentErrorTypeCd)
	{
		this.recoupmentErrorTypeCd = recoupmentErrorTypeCd;
	}

	public long getReferenceEdgTraceId()
	{
		return referenceEdgTraceId;
	}

	public void setReferenceEdgTraceId(long referenceEdgTraceId)
	{
		this.referenceEdgTraceId = referenceEdgTraceId;
	}

	public Timestamp getRequestDt()
	{
		return requestDt;
	}

	public void setRequestDt(Timestamp requestDt)
	{
		this.requestDt = requestDt;
	}

	public char getResEligTestReqSw()
	{
		return resEligTestReqSw;
	}

	public void setResEligTestReqSw(char resEligTestReqSw)
	{
		this.resEligTestReqSw = resEligTestReqSw;
	}

	public char getResTrfSw()
	{
		return resTrfSw;
	}

	public void setResTrfSw(char resTrfSw)
	{
		this.resTrfSw = resTrfSw;
	}

	public char getRespRelativeFamilySw()
	{
		return respRelativeFamilySw;
	}

	public void setRespRelativeFamilySw(char respRelativeFamilySw)
	{
		this.respRelativeFamilySw = respRelativeFamilySw;
	}

	public char getRider7Sw()
	{
		return rider7Sw;
	}

	public void setRider7Sw(char rider7Sw)
	{
		this.rider7Sw = rider7Sw;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public String getRscEligRsltCd()
	{
		return rscEligRsltCd;
	}

	public void setRscEligRsltCd(String rscEligRsltCd)
	{
		this.rscEligRsltCd = rscEligRsltCd;
	}

	public char getSdvInd()
	{
		return sdvInd;
	}

	public void setSdvInd(char sdvInd)
	{
		this.sdvInd = sdvInd;
	}

	public long getSecondPartyReviewerId()
	{
		return secondPartyReviewerId;
	}

	public void setSecondPartyReviewerId(long secondPartyReviewerId)
	{
		this.secondPartyReviewerId = secondPartyReviewerId;
	}

	public Timestamp getSemiAnnualReviewDt()
	{
		return semiAnnualReviewDt;
	}

	public void setSemiAnnualReviewDt(Timestamp semiAnnualReviewDt)
	{
		this.semiAnnualReviewDt = semiAnnualReviewDt;
	}

	public char getSerCopayChangeAllowedSw()
	{
		return serCopayChangeAllowedSw;
	}

	public void setSerCopayChangeAllowedSw(char serCopayChangeAllowedSw)
	{
		this.serCopayChangeAllowedSw = serCopayChangeAllowedSw;
	}

	public Timestamp getSignDt()
	{
		return signDt;
	}

	public void setSignDt(Timestamp signDt)
	{
		this.signDt = signDt;
	}

	public String getSimplifiedReportingGrpCd()
	{
		return simplifiedReportingGrpCd;
	}

	public void setSimplifiedReportingGrpCd(String simplifiedReportingGrpCd)
	{
		this.simplifiedReportingGrpCd = simplifiedReportingGrpCd;
	}

	/**
	 * Returns null for a row with no sort order.
	 */
	public Long getSortOrder()
	{
		return sortOrder;
	}

	public void setSortOrder(Long sortOrder)
	{
		this.sortOrder = sortOrder;
	}

	public String getSpReviewCd()
	{
		return spReviewCd;
	}

	public void setSpReviewCd(String spReviewCd)
	{
		this.spReviewCd = spReviewCd;
	}

	public Timestamp getSpReviewDt()
	{
		return spReviewDt;
	}

	public void setSpReviewDt(Timestamp spReviewDt)
	{
		this.spReviewDt = spReviewDt;
	}

	public String getSpecialTriggerCd()
	{
		return specialTriggerCd;
	}

	public void setSpecialTriggerCd(String specialTriggerCd)
	{
		this.specialTriggerCd = specialTriggerCd;
	}

	public double getSpendDownAmt()
	{
		return spendDownAmt;
	}

	public void setSpendDownAmt(double spendDownAmt)
	{
		this.spendDownAmt = spendDownAmt;
	}

	public char getSpendDownInd()
	{
		return spendDownInd;
	}

	public void setSpendDownInd(char spendDownInd)
	{
		this.spendDownInd = spendDownInd;
	}

	public Timestamp getSpendDownMetDt()
	{
		return spendDownMetDt;
	}

	public void setSpendDownMetDt(Timestamp spendDownMetDt)
	{
		this.spendDownMetDt = spendDownMetDt;
	}

	public char getStateFundingInd()
	{
		return stateFundingInd;
	}

	public void setStateFundingInd(char stateFundingInd)
	{
		this.stateFundingInd = stateFundingInd;
	}

	public String getStfsEligRsltCd()
	{
		return stfsEligRsltCd;
	}

	public void setStfsEligRsltCd(String stfsEligRsltCd)
	{
		this.stfsEligRsltCd = stfsEligRsltCd;
	}

	public double getStfsPotentialBenefitAmt()
	{
		return stfsPotentialBenefitAmt;
	}

	public void setStfsPotentialBenefitAmt(double stfsPotentialBenefitAmt)
	{
		this.stfsPotentialBenefitAmt = stfsPotentialBenefitAmt;
	}

	public char getStfsPotentialEligSw()
	{
		return stfsPotentialEligSw;
	}

	public void setStfsPotentialEligSw(char stfsPotentialEligSw)
	{
		this.stfsPotentialEligSw = stfsPotentialEligSw;
	}

	public char getSupplementAdviceSw()
	{
		return supplementAdviceSw;
	}

	public void setSupplementAdviceSw(char supplementAdviceSw)
	{
		this.supplementAdviceSw = supplementAdviceSw;
	}

	public double getSupplementAmt()
	{
		return supplementAmt;
	}

	public void setSupplementAmt(double supplementAmt)
	{
		this.supplementAmt = supplementAmt;
	}

	public double getSupplementOffsetAmt()
	{
		return supplementOffsetAmt;
	}

	public void setSupplementOffsetAmt(double supplementOffsetAmt)
	{
		this.supplementOffsetAmt = supplementOffsetAmt;
	}

	public double getSupplementRecoupmentAmt()
	{
		return supplementRecoupmentAmt;
	}

	public void setSupplementRecoupmentAmt(double supplementRecoupmentAmt)
	{
		this.supplementRecoupmentAmt = supplementRecoupmentAmt;
	}

	public char getSuspendBenefitSw()
	{
		return suspendBenefitSw;
	}

	public void setSuspendBenefitSw(char suspendBenefitSw)
	{
		this.suspendBenefitSw = suspendBenefitSw;
	}

	/**
	 * Returns null when no person was set.
	 */
	public Long getTargetPersonId()
	{
		return targetPersonId;
	}

	public void setTargetPersonId(Long targetPersonId)
	{
		this.targetPersonId = targetPersonId;
	}

	public String getTitleCode()
	{
		return titleCode;
	}

	public void setTitleCode(String titleCode)
	{
		this.titleCode = titleCode;
	}

	public char getTmaGrpReqSw()
	{
		return tmaGrpReqSw;
	}

	public void setTmaGrpReqSw(char tmaGrpReqSw)
	{
		this.tmaGrpReqSw = tmaGrpReqSw;
	}

	public String getTmaTypeCd()
	{
		return tmaTypeCd;
	}

	public void setTmaTypeCd(String tmaTypeCd)
	{
		this.tmaTypeCd = tmaTypeCd;
	}

	public long getToaPriorityNum()
	{
		return toaPriorityNum;
	}

	public void setToaPriorityNum(long toaPriorityNum)
	{
		this.toaPriorityNum = toaPriorityNum;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	/**
	 * Returns the same UpdateEvent object each time until setUpdateEvent replaces it.
	 */
	public UpdateEvent getUpdateEvent()
	{
		return updateEvent;
	}

	/**
	 * Swaps in the whole event object; after setUpdateEvent(null), a call such as
	 * getUpdateEvent().getUserid() throws NullPointerException.
	 */
	public void setUpdateEvent(UpdateEvent updateEvent)
	{
		this.updateEvent = updateEvent;
	}

	public String getVerificationStatusCd()
	{
		return verificationStatusCd;
	}

	public void setVerificationStatusCd(String verificationStatusCd)
	{
		this.verificationStatusCd = verificationStatusCd;
	}

	/**
	 * Returns the char value 0 until set, as every char switch in this class does.
	 */
	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	/**
	 * The last update of the eligibility: the user who made it.
	 */
	public static class UpdateEvent implements Serializable
	{
		/**
		 * UpdateEvent has to be Serializable because updateEvent is not transient, otherwise
		 * serializing a record throws NotSerializableException; being a static nested class it
		 * holds no reference to its enclosing record.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Null until set, including on the event created with each new record.
		 */
		private String userid;

		public String getUserid()
		{
			return userid;
		}

		/**
		 * Stores the given id unchanged, null included.
		 */
		public void setUserid(String userid)
		{
			this.userid = userid;
		}
	}
}
