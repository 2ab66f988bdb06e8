package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

/**
 * One row of CO_TF_TRACE_ID: a property per column, named as the column in camel case.
 */
public class CoTfTraceIdCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1 so serialized instances stay readable after recompiling; changing it makes
	 * streams written with the old value fail on reading with InvalidClassException. No field
	 * below is transient, so every object held in a list, a map, edgIncome or edgResource must
	 * itself be Serializable when this object is written, or writing throws
	 * NotSerializableException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constant returned by getTYPE; it is a fixed literal rather than something computed from
	 * getClass(), so renaming or moving the class leaves it unchanged unless it is edited here
	 * too.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoTfTraceId";

	private String actionType;
	private String activityType;
	/**
	 * A switch held as a String, unlike the char and boolean switches below; it is null until set,
	 * so calling a method on it needs a null check first.
	 */
	private String adequateNoticeReqSw;
	/**
	 * Kept as a String while the other dates here are Timestamp, so no parsing or ordering is
	 * applied; its format is whatever the setter's caller passes.
	 */
	private String applicationDt;
	/**
	 * Like every List and Map field here, this is a raw type: element types are unchecked, so
	 * reads need casts that can fail with ClassCastException. The getter hands back the very list
	 * the setter received, so adding to or clearing it from outside changes this object's
	 * contents.
	 */
	private List approvedIndividualsList;
	/**
	 * Amounts in double are binary floating point, so sums can pick up rounding, e.g. 0.1 + 0.2
	 * yields 0.30000000000000004, and exact equality checks on derived amounts may fail; default
	 * 0.0.
	 */
	private double benefitAmount;
	private String benefitStatus;
	/**
	 * Timestamp is mutable and stored by reference, so calling setTime later on the object that
	 * was passed in also changes this field; null until set.
	 */
	private Timestamp certEndDt;
	/**
	 * A boolean switch defaults to false, so an unset value reads the same as an explicit false.
	 */
	private boolean chipReferralSw;
	private List chipSkipReferralIndvList;
	private double coPayAmount;
	/**
	 * Key and value types are unchecked, so readers must cast what they get back; the map itself
	 * is shared, not copied.
	 */
	private Map coTfIndividualCargoMap;
	private List deniedIndividualsList;
	private Timestamp detailPaymentBegDt;
	private Timestamp detailPaymentEndDt;
	private String dispositionIdString;
	private String edbcActionCd;
	private Timestamp edbcRunDate;
	private Timestamp edgEligibilityEndDt;
	/**
	 * Declared as Object, so any value or null is accepted; readers must cast and get
	 * ClassCastException on a mismatch.
	 */
	private Object edgIncome;
	private String edgNumString;
	private char edgOverrideSw;
	/**
	 * Type from this same package, so no import is needed; held by reference and null until set.
	 */
	private EdEligRscBudgetCargo edgResource;
	private String edgTransactionID;
	private char efipSw;
	private String efipToFipSw;
	private Timestamp eligibilityBeginDt;
	private char emergencySw;
	private List esoIndvIdList;
	private Timestamp estimatedEligEndDt;
	private Map exceptionPeriodReasonsMap;
	private List excludedIndividualsList;
	private Map excludedPeriodReasonMap;
	private String fundingSourceCd;
	private List grandParentIndvList;
	private boolean grandParentSw;
	private List groupReasonsList;
	private char hearingOverrideSw;
	private char hospitalLtcSw;
	private boolean latestTraceId;
	private List maMeNotCascadedIndvsList;
	private char midCertificationShortenSw;
	private double netBenefitAmount;
	private List oneTimeTanfPaymentIndvList;
	private boolean oneTimeTanfPaymentSw;
	/**
	 * Nothing keeps the begin date before the end date; the two setters are independent, so either
	 * order of calls leaves the same state.
	 */
	private Timestamp paymentBeginDt;
	private Timestamp paymentEndDt;
	private Map periodReasonsMap;
	private String priorMedicalCd;
	private boolean priorMedicalSw;
	private double recoupmentAmount;
	private char resTrfSw;
	private double roomAndBoardAmt;
	private String runTime;
	private boolean showIncome;
	private List simplifiedReportingIndvList;
	private boolean simplifiedReportingSw;
	private boolean skipReferralSw;
	/**
	 * Held as int, unlike the double amounts, so no fraction is kept; a caller converting from
	 * double with a cast truncates toward zero, e.g. (int) 12.75 gives 12 and (int) -12.75 gives
	 * -12.
	 */
	private int spendDownAmount;
	private Timestamp spendDownDate;
	private String spendDownInd;
	private boolean spendDownSw;
	private String stateFundingInd;
	/**
	 * Also int, while the related offset and recoupment amounts are double; mixing them in
	 * arithmetic promotes the result to double, which needs a cast to store back here.
	 */
	private int supplementAmt;
	private double supplementOffsetAmt;
	private double supplementRecoupmentAmt;
	private char suspendBenefitSw;
	private String toaCd;
	/**
	 * Defaults to 0, so a read of 0 may also mean the setter was never called.
	 */
	private long traceId;
	private String verificationStatusCd;

	/**
	 * Instance method that returns the class constant; the result is the same for every instance
	 * and ignores all field values.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getActionType()
	{
		return actionType;
	}

	public void setActionType(String actionType)
	{
		this.actionType = actionType;
	}

	public String getActivityType()
	{
		return activityType;
	}

	public void setActivityType(String activityType)
	{
		this.activityType = activityType;
	}

	public String getAdequateNoticeReqSw()
	{
		return adequateNoticeReqSw;
	}

	public void setAdequateNoticeReqSw(String adequateNoticeReqSw)
	{
		this.adequateNoticeReqSw = adequateNoticeReqSw;
	}

	public String getApplicationDt()
	{
		return applicationDt;
	}

	public void setApplicationDt(String applicationDt)
	{
		this.applicationDt = applicationDt;
	}

	public List getApprovedIndividualsList()
	{
		return approvedIndividualsList;
	}

	public void setApprovedIndividualsList(List approvedIndividualsList)
	{
		this.approvedIndividualsList = approvedIndividualsList;
	}

	public double getBenefitAmount()
	{
		return benefitAmount;
	}

	public void setBenefitAmount(double benefitAmount)
	{
		this.benefitAmount = benefitAmount;
	}

	public String getBenefitStatus()
	{
		return benefitStatus;
	}

	public void setBenefitStatus(String benefitStatus)
	{
		this.benefitStatus = benefitStatus;
	}

	public Timestamp getCertEndDt()
	{
		return certEndDt;
	}

	public void setCertEndDt(Timestamp certEndDt)
	{
		this.certEndDt = certEndDt;
	}

	public boolean isChipReferralSw()
	{
		return chipReferralSw;
	}

	public void setChipReferralSw(boolean chipReferralSw)
	{
		this.chipReferralSw = chipReferralSw;
	}

	public List getChipSkipReferralIndvList()
	{
		return chipSkipReferralIndvList;
	}

	public void setChipSkipReferralIndvList(List chipSkipReferralIndvList)
	{
		this.chipSkipReferralIndvList = chipSkipReferralIndvList;
	}

	public double getCoPayAmount()
	{
		return coPayAmount;
	}

	public void setCoPayAmount(double coPayAmount)
	{
		this.coPayAmount = coPayAmount;
	}

	/**
	 * Returns the stored map itself, not a copy; null until setCoTfIndividualCargoMap runs.
	 */
	public Map getCoTfIndividualCargoMap()
	{
		return coTfIndividualCargoMap;
	}

	public void setCoTfIndividualCargoMap(Map coTfIndividualCargoMap)
	{
		this.coTfIndividualCargoMap = coTfIndividualCargoMap;
	}

	public List getDeniedIndividualsList()
	{
		return deniedIndividualsList;
	}

	public void setDeniedIndividualsList(List deniedIndividualsList)
	{
		this.deniedIndividualsList = deniedIndividualsList;
	}

	public Timestamp getDetailPaymentBegDt()
	{
		return detailPaymentBegDt;
	}

	public void setDetailPaymentBegDt(Timestamp detailPaymentBegDt)
	{
		this.detailPaymentBegDt = detailPaymentBegDt;
	}

	public Timestamp getDetailPaymentEndDt()
	{
		return detailPaymentEndDt;
	}

	public void setDetailPaymentEndDt(Timestamp detailPaymentEndDt)
	{
		this.detailPaymentEndDt = detailPaymentEndDt;
	}

	public String getDispositionIdString()
	{
		return dispositionIdString;
	}

	public void setDispositionIdString(String dispositionIdString)
	{
		this.dispositionIdString = dispositionIdString;
	}

	public String getEdbcActionCd()
	{
		return edbcActionCd;
	}

	public void setEdbcActionCd(String edbcActionCd)
	{
		this.edbcActionCd = edbcActionCd;
	}

	public Timestamp getEdbcRunDate()
	{
		return edbcRunDate;
	}

	public void setEdbcRunDate(Timestamp edbcRunDate)
	{
		this.edbcRunDate = edbcRunDate;
	}

	public Timestamp getEdgEligibilityEndDt()
	{
		return edgEligibilityEndDt;
	}

	public void setEdgEligibilityEndDt(Timestamp edgEligibilityEndDt)
	{
		this.edgEligibilityEndDt = edgEligibilityEndDt;
	}

	public Object getEdgIncome()
	{
		return edgIncome;
	}

	/**
	 * Stores any object, including null, without a type check; the cast happens only where a
	 * reader uses it.
	 */
	public void setEdgIncome(Object edgIncome)
	{
		this.edgIncome = edgIncome;
	}

	public String getEdgNumString()
	{
		return edgNumString;
	}

	public void setEdgNumString(String edgNumString)
	{
		this.edgNumString = edgNumString;
	}

	public char getEdgOverrideSw()
	{
		return edgOverrideSw;
	}

	public void setEdgOverrideSw(char edgOverrideSw)
	{
		this.edgOverrideSw = edgOverrideSw;
	}

	public EdEligRscBudgetCargo getEdgResource()
	{
		return edgResource;
	}

	public void setEdgResource(EdEligRscBudgetCargo edgResource)
	{
		this.edgResource = edgResource;
	}

	public String getEdgTransactionID()
	{
		return edgTransactionID;
	}

	public void setEdgTransactionID(String edgTransactionID)
	{
		this.edgTransactionID = edgTransactionID;
	}

	public char getEfipSw()
	{
		return efipSw;
	}

	public void setEfipSw(char efipSw)
	{
		this.efipSw = efipSw;
	}

	public String getEfipToFipSw()
	{
		return efipToFipSw;
	}

	public void setEfipToFipSw(String efipToFipSw)
	{
		this.efipToFipSw = efipToFipSw;
	}

	public Timestamp getEligibilityBeginDt()
	{
		return eligibilityBeginDt;
	}

	public void setEligibilityBeginDt(Timestamp eligibilityBeginDt)
	{
		this.eligibilityBeginDt = eligibilityBeginDt;
	}

	public char getEmergencySw()
	{
		return emergencySw;
	}

	public void setEmergencySw(char emergencySw)
	{
		this.emergencySw = emergencySw;
	}

	public List getEsoIndvIdList()
	{
		return esoIndvIdList;
	}

	public void setEsoIndvIdList(List esoIndvIdList)
	{
		this.esoIndvIdList = esoIndvIdList;
	}

	public Timestamp getEstimatedEligEndDt()
	{
		return estimatedEligEndDt;
	}

	public void setEstimatedEligEndDt(Timestamp estimatedEligEndDt)
	{
		this.estimatedEligEndDt = estimatedEligEndDt;
	}

	public Map getExceptionPeriodReasonsMap()
	{
		return exceptionPeriodReasonsMap;
	}

	public void setExceptionPeriodReasonsMap(Map exceptionPeriodReasonsMap)
	{
		this.exceptionPeriodReasonsMap = exceptionPeriodReasonsMap;
	}

	public List getExcludedIndividualsList()
	{
		return excludedIndividualsList;
	}

	public void setExcludedIndividualsList(List excludedIndividualsList)
	{
		this.excludedIndividualsList = excludedIndividualsList;
	}

	public Map getExcludedPeriodReasonMap()
	{
		return excludedPeriodReasonMap;
	}

	public void setExcludedPeriodReasonMap(Map excludedPeriodReasonMap)
	{
		this.excludedPeriodReasonMap = excludedPeriodReasonMap;
	}

	public String getFundingSourceCd()
	{
		return fundingSourceCd;
	}

	public void setFundingSourceCd(String fundingSourceCd)
	{
		this.fundingSourceCd = fundingSourceCd;
	}

	public List getGrandParentIndvList()
	{
		return grandParentIndvList;
	}

	public void setGrandParentIndvList(List grandParentIndvList)
	{
		this.grandParentIndvList = grandParentIndvList;
	}

	public boolean isGrandParentSw()
	{
		return grandParentSw;
	}

	public void setGrandParentSw(boolean grandParentSw)
	{
		this.grandParentSw = grandParentSw;
	}

	public List getGroupReasonsList()
	{
		return groupReasonsList;
	}

	public void setGroupReasonsList(List groupReasonsList)
	{
		this.groupReasonsList = groupReasonsList;
	}

	public char getHearingOverrideSw()
	{
		return hearingOverrideSw;
	}

	public void setHearingOverrideSw(char hearingOverrideSw)
	{
		this.hearingOverrideSw = hearingOverrideSw;
	}

	public char getHospitalLtcSw()
	{
		return hospitalLtcSw;
	}

	public void setHospitalLtcSw(char hospitalLtcSw)
	{
		this.hospitalLtcSw = hospitalLtcSw;
	}

	/**
	 * A boolean read through a get-prefixed accessor, unlike the is-prefixed ones elsewhere;
	 * java.beans introspection still finds the property, but code that looks for isLatestTraceId
	 * by name will not.
	 */
	public boolean getLatestTraceId()
	{
		return latestTraceId;
	}

	public void setLatestTraceId(boolean latestTraceId)
	{
		this.latestTraceId = latestTraceId;
	}

	public List getMaMeNotCascadedIndvsList()
	{
		return maMeNotCascadedIndvsList;
	}

	public void setMaMeNotCascadedIndvsList(List maMeNotCascadedIndvsList)
	{
		this.maMeNotCascadedIndvsList = maMeNotCascadedIndvsList;
	}

	public char getMidCertificationShortenSw()
	{
		return midCertificationShortenSw;
	}

	public void setMidCertificationShortenSw(char midCertificationShortenSw)
	{
		this.midCertificationShortenSw = midCertificationShortenSw;
	}

	public double getNetBenefitAmount()
	{
		return netBenefitAmount;
	}

	public void setNetBenefitAmount(double netBenefitAmount)
	{
		this.netBenefitAmount = netBenefitAmount;
	}

	public List getOneTimeTanfPaymentIndvList()
	{
		return oneTimeTanfPaymentIndvList;
	}

	public void setOneTimeTanfPaymentIndvList(List oneTimeTanfPaymentIndvList)
	{
		this.oneTimeTanfPaymentIndvList = oneTimeTanfPaymentIndvList;
	}

	public boolean isOneTimeTanfPaymentSw()
	{
		return oneTimeTanfPaymentSw;
	}

	public void setOneTimeTanfPaymentSw(boolean oneTimeTanfPaymentSw)
	{
		this.oneTimeTanfPaymentSw = oneTimeTanfPaymentSw;
	}

	public Timestamp getPaymentBeginDt()
	{
		return paymentBeginDt;
	}

	public void setPaymentBeginDt(Timestamp paymentBeginDt)
	{
		this.paymentBeginDt = paymentBeginDt;
	}

	public Timestamp getPaymentEndDt()
	{
		return paymentEndDt;
	}

	public void setPaymentEndDt(Timestamp paymentEndDt)
	{
		this.paymentEndDt = paymentEndDt;
	}

	public Map getPeriodReasonsMap()
	{
		return periodReasonsMap;
	}

	public void setPeriodReasonsMap(Map periodReasonsMap)
	{
		this.periodReasonsMap = periodReasonsMap;
	}

	public String getPriorMedicalCd()
	{
		return priorMedicalCd;
	}

	public void setPriorMedicalCd(String priorMedicalCd)
	{
		this.priorMedicalCd = priorMedicalCd;
	}

	public boolean isPriorMedicalSw()
	{
		return priorMedicalSw;
	}

	public void setPriorMedicalSw(boolean priorMedicalSw)
	{
		this.priorMedicalSw = priorMedicalSw;
	}

	public double getRecoupmentAmount()
	{
		return recoupmentAmount;
	}

	public void setRecoupmentAmount(double recoupmentAmount)
	{
		this.recoupmentAmount = recoupmentAmount;
	}

	public char getResTrfSw()
	{
		return resTrfSw;
	}

	public void setResTrfSw(char resTrfSw)
	{
		this.resTrfSw = resTrfSw;
	}

	public double getRoomAndBoardAmt()
	{
		return roomAndBoardAmt;
	}

	public void setRoomAndBoardAmt(double roomAndBoardAmt)
	{
		this.roomAndBoardAmt = roomAndBoardAmt;
	}

	public String getRunTime()
	{
		return runTime;
	}

	public void setRunTime(String runTime)
	{
		this.runTime = runTime;
	}

	public boolean isShowIncome()
	{
		return showIncome;
	}

	public void setShowIncome(boolean showIncome)
	{
		this.showIncome = showIncome;
	}

	public List getSimplifiedReportingIndvList()
	{
		return simplifiedReportingIndvList;
	}

	public void setSimplifiedReportingIndvList(List simplifiedReportingIndvList)
	{
		this.simplifiedReportingIndvList = simplifiedReportingIndvList;
	}

	public boolean isSimplifiedReportingSw()
	{
		return simplifiedReportingSw;
	}

	public void setSimplifiedReportingSw(boolean simplifiedReportingSw)
	{
		this.simplifiedReportingSw = simplifiedReportingSw;
	}

	public boolean isSkipReferralSw()
	{
		return skipReferralSw;
	}

	public void setSkipReferralSw(boolean skipReferralSw)
	{
		this.skipReferralSw = skipReferralSw;
	}

	public int getSpendDownAmount()
	{
		return spendDownAmount;
	}

	/**
	 * Any int is stored, including negatives and zero; no range is enforced here.
	 */
	public void setSpendDownAmount(int spendDownAmount)
	{
		this.spendDownAmount = spendDownAmount;
	}

	public Timestamp getSpendDownDate()
	{
		return spendDownDate;
	}

	public void setSpendDownDate(Timestamp spendDownDate)
	{
		this.spendDownDate = spendDownDate;
	}

	public String getSpendDownInd()
	{
		return spendDownInd;
	}

	public void setSpendDownInd(String spendDownInd)
	{
		this.spendDownInd = spendDownInd;
	}

	/**
	 * Same get-prefixed boolean accessor pattern as getLatestTraceId, so an isSpendDownSw lookup
	 * by name fails.
	 */
	public boolean getSpendDownSw()
	{
		return spendDownSw;
	}

	public void setSpendDownSw(boolean spendDownSw)
	{
		this.spendDownSw = spendDownSw;
	}

	public String getStateFundingInd()
	{
		return stateFundingInd;
	}

	public void setStateFundingInd(String stateFundingInd)
	{
		this.stateFundingInd = stateFundingInd;
	}

	public int getSupplementAmt()
	{
		return supplementAmt;
	}

	public void setSupplementAmt(int supplementAmt)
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

	public String getToaCd()
	{
		return toaCd;
	}

	public void setToaCd(String toaCd)
	{
		this.toaCd = toaCd;
	}

	public long getTraceId()
	{
		return traceId;
	}

	/**
	 * Overwrites without checks, so zero or negative values are stored as given.
	 */
	public void setTraceId(long traceId)
	{
		this.traceId = traceId;
	}

	public String getVerificationStatusCd()
	{
		return verificationStatusCd;
	}

	public void setVerificationStatusCd(String verificationStatusCd)
	{
		this.verificationStatusCd = verificationStatusCd;
	}
}
