package com.ixbevia.IE.vos;
import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Per-person record within a filing unit. It holds the person's participation status, eligibility
 * markers, employment-services and WoRC details, and the income, expense and child support amounts
 * that eligibility steps compute. Amounts are stored as given, with no rounding, sign or range
 * checks, so callers own their scale. Because the class is Serializable, the Person and penalty
 * objects it references must be serializable too, or writing an instance fails at runtime.
 */
public class FilingUnitPerson implements Serializable {
  private double totalUnearnedIncomeAmount;
  private double totalEarnedIncomeAmount;
  private double totalSelfEmpIncomeAmount;

  private double totalFarmLossAmount;
  private double averageSelfEmpExpenseAmount;
  private double boarderMealAllowanceAmount;
  private double selfEmpIncomeEligibleForEIDAmount;
  private double selfEmpIncomeIneligibleForEIDAmount;
  private double earnedIncomeEligibleForEIDAmount;
  private double earnedIncomeIneligibleForEIDAmount;

  /**
   * Enum fields start at their NULL constant rather than Java null, so calling equals on a
   * getter's result does not throw before a value is set. The constructor overwrites this default
   * with whatever it is passed, including a real null.
   */
  private EnumTypes.EnumSNAPDeferralReason deferralReasonForSNAP = EnumTypes.EnumSNAPDeferralReason.NULL;
  private boolean meetotherbenefitsw = false;

  private boolean TANFPaymentIntendedForEDM;
  private double TANFRecoupmentAmount;
  private double TANFGrantAmount;
  private EnumTypes.EnumBVErrorType TANFRecoupmentReason = EnumTypes.EnumBVErrorType.NULL;
  private boolean rsdiBeneficiary;

  private boolean agedDisabled;
  /**
   * Combined EID amounts are separate fields from the per-person earned and self-employment EID
   * amounts above. Nothing in this class derives one from the others.
   */
  private double combinedEarnedIncomeEligibleForEIDAmount;
  private double combinedEarnedIncomeIneligibleForEIDAmount;


  private double countableChildSupportIncomeAmount;




  private double perCapitaChildSupportAmount;
  private double proratedChildSupportExpenseAmount;
  private boolean incomeInApplicationMonth;
  private boolean incomeStoppedBeforeApplication;
  private boolean newIncomeStartedInApplicationMonth;
  private boolean expectedToReceiveMoreThan25;

  private double perCapitaIncomeAmount;
  private double monthlyProratedIncomeAmount;
  private double countableTANFGrantAmount;
  /**
   * Pairs with the PriorToStrike totals. The flag and the amounts are set independently, so the
   * class does not enforce that one matches the other.
   */
  private boolean finPreStrikeProcess;
  private boolean fIARequired;

  public double getTotalUnearnedIncomeAmount() {
    return totalUnearnedIncomeAmount;
  }

  public void setTotalUnearnedIncomeAmount(double totalUnearnedIncomeAmount) {
    this.totalUnearnedIncomeAmount = totalUnearnedIncomeAmount;
  }

  public double getTotalEarnedIncomeAmount() {
    return totalEarnedIncomeAmount;
  }

  public void setTotalEarnedIncomeAmount(double totalEarnedIncomeAmount) {
    this.totalEarnedIncomeAmount = totalEarnedIncomeAmount;
  }

  public double getTotalSelfEmpIncomeAmount() {
    return totalSelfEmpIncomeAmount;
  }

  public void setTotalSelfEmpIncomeAmount(double totalSelfEmpIncomeAmount) {
    this.totalSelfEmpIncomeAmount = totalSelfEmpIncomeAmount;
  }

  public double getTotalFarmLossAmount() {
    return totalFarmLossAmount;
  }

  public void setTotalFarmLossAmount(double totalFarmLossAmount) {
    this.totalFarmLossAmount = totalFarmLossAmount;
  }

  public double getAverageSelfEmpExpenseAmount() {
    return averageSelfEmpExpenseAmount;
  }

  public void setAverageSelfEmpExpenseAmount(double averageSelfEmpExpenseAmount) {
    this.averageSelfEmpExpenseAmount = averageSelfEmpExpenseAmount;
  }

  public double getBoarderMealAllowanceAmount() {
    return boarderMealAllowanceAmount;
  }

  public void setBoarderMealAllowanceAmount(double boarderMealAllowanceAmount) {
    this.boarderMealAllowanceAmount = boarderMealAllowanceAmount;
  }

  public double getSelfEmpIncomeEligibleForEIDAmount() {
    return selfEmpIncomeEligibleForEIDAmount;
  }

  public void setSelfEmpIncomeEligibleForEIDAmount(double selfEmpIncomeEligibleForEIDAmount) {
    this.selfEmpIncomeEligibleForEIDAmount = selfEmpIncomeEligibleForEIDAmount;
  }

  public double getSelfEmpIncomeIneligibleForEIDAmount() {
    return selfEmpIncomeIneligibleForEIDAmount;
  }

  public void setSelfEmpIncomeIneligibleForEIDAmount(double selfEmpIncomeIneligibleForEIDAmount) {
    this.selfEmpIncomeIneligibleForEIDAmount = selfEmpIncomeIneligibleForEIDAmount;
  }

  public double getEarnedIncomeEligibleForEIDAmount() {
    return earnedIncomeEligibleForEIDAmount;
  }

  public void setEarnedIncomeEligibleForEIDAmount(double earnedIncomeEligibleForEIDAmount) {
    this.earnedIncomeEligibleForEIDAmount = earnedIncomeEligibleForEIDAmount;
  }

  public double getEarnedIncomeIneligibleForEIDAmount() {
    return earnedIncomeIneligibleForEIDAmount;
  }

  public void setEarnedIncomeIneligibleForEIDAmount(double earnedIncomeIneligibleForEIDAmount) {
    this.earnedIncomeIneligibleForEIDAmount = earnedIncomeIneligibleForEIDAmount;
  }

  public boolean isMeetotherbenefitsw() {
    return meetotherbenefitsw;
  }

  public void setMeetotherbenefitsw(boolean meetotherbenefitsw) {
    this.meetotherbenefitsw = meetotherbenefitsw;
  }





  public boolean isAgedDisabled() {
    return agedDisabled;
  }

  public void setAgedDisabled(boolean agedDisabled) {
    this.agedDisabled = agedDisabled;
  }

  public double getCombinedEarnedIncomeEligibleForEIDAmount() {
    return combinedEarnedIncomeEligibleForEIDAmount;
  }

  public void setCombinedEarnedIncomeEligibleForEIDAmount(double combinedEarnedIncomeEligibleForEIDAmount) {
    this.combinedEarnedIncomeEligibleForEIDAmount = combinedEarnedIncomeEligibleForEIDAmount;
  }

  public double getCombinedEarnedIncomeIneligibleForEIDAmount() {
    return combinedEarnedIncomeIneligibleForEIDAmount;
  }

  public void setCombinedEarnedIncomeIneligibleForEIDAmount(double combinedEarnedIncomeIneligibleForEIDAmount) {
    this.combinedEarnedIncomeIneligibleForEIDAmount = combinedEarnedIncomeIneligibleForEIDAmount;
  }

  /**
   * This total is a long while the other amounts are double. A computed double must be cast before
   * being passed, which drops the fraction, e.g. 125.75 becomes 125.
   */
  public long getTotalChildSupportIncomeAmount() {
    return totalChildSupportIncomeAmount;
  }

  public void setTotalChildSupportIncomeAmount(long totalChildSupportIncomeAmount) {
    this.totalChildSupportIncomeAmount = totalChildSupportIncomeAmount;
  }

  public void setCountableChildSupportIncomeAmount(double countableChildSupportIncomeAmount) {
    this.countableChildSupportIncomeAmount = countableChildSupportIncomeAmount;
  }

  public double getCountableChildSupportIncomeAmount() {
    return countableChildSupportIncomeAmount;
  }







  /**
   * Pre-strike totals are separate fields from totalEarnedIncomeAmount and
   * totalUnearnedIncomeAmount. Setting one never changes the other.
   */
  public void setTotalEarnedIncomeAmountPriorToStrike(double totalEarnedIncomeAmountPriorToStrike) {
    this.totalEarnedIncomeAmountPriorToStrike = totalEarnedIncomeAmountPriorToStrike;
  }

  public double getTotalEarnedIncomeAmountPriorToStrike() {
    return totalEarnedIncomeAmountPriorToStrike;
  }

  public void setTotalUnearnedIncomeAmountPriorToStrike(double totalUnearnedIncomeAmountPriorToStrike) {
    this.totalUnearnedIncomeAmountPriorToStrike = totalUnearnedIncomeAmountPriorToStrike;
  }

  public double getTotalUnearnedIncomeAmountPriorToStrike() {
    return totalUnearnedIncomeAmountPriorToStrike;
  }

  /**
   * Sets the person's status values in one call. Each argument is stored as given with no null
   * checks. Fields not set here keep their declared defaults: zero amounts, false flags, NULL enum
   * constants, and indvVclCheckReq true.
   */
  public FilingUnitPerson(boolean primaryPerson, EnumTypes.EnumEligibilityGroupIndicator eligibilityGroupIndicator,
                          EnumTypes.EnumPartStatusCode partStatusCode, EnumTypes.EnumInclusionReason inclusionReason, String otherBenefitInd,
                          Date verificationDueDate, Date validSourceReceiveDate, boolean goodCause, boolean eligibleForDuplicateBenefit, String vclTypeCode, boolean vclTypeVC108,
                          EnumTypes.EnumYesNo householdCategoricallyEligible, EnumTypes.EnumEmploymentServicesParticipationStatusCode employmentServicesParticipationStatusCode,
                          EnumTypes.EnumEmploymentServicesDeferralReason employmentServicesDeferralReason, EnumTypes.EnumSSNRequestStatusCode requestStatusCode,
                          EnumTypes.EnumTimeTypeLimit timeTypeLimit, boolean isSanctionedforTANFEmpandTrng, boolean completedEmployabilityPlan, ArrayList<FilingUnit_PersonPenalty> filingUnit_PersonPenaltyList, Person person, EnumTypes.EnumSNAPDeferralReason deferralReasonForSNAP) {
    this.primaryPerson = primaryPerson;
    this.eligibilityGroupIndicator = eligibilityGroupIndicator;
    this.partStatusCode = partStatusCode;
    this.inclusionReason = inclusionReason;
    this.otherBenefitInd = otherBenefitInd;
    this.verificationDueDate = verificationDueDate;
    this.validSourceReceiveDate = validSourceReceiveDate;
    this.goodCause = goodCause;
    this.eligibleForDuplicateBenefit = eligibleForDuplicateBenefit;
    this.vclTypeCode = vclTypeCode;
    this.vclTypeVC108 = vclTypeVC108;
    this.employmentServicesParticipationStatusCode = employmentServicesParticipationStatusCode;
    this.employmentServicesDeferralReason = employmentServicesDeferralReason;
    this.SSNRequestStatusCode = requestStatusCode;
    this.timeTypeLimit = timeTypeLimit;
    this.isSanctionedforTANFEmpandTrng = isSanctionedforTANFEmpandTrng;
    this.completedEmployabilityPlan = completedEmployabilityPlan;
    // The list is kept by reference, so later changes through the caller's list show up here and
    // the reverse.
    this.FilingUnit_PersonPenaltyList = filingUnit_PersonPenaltyList;
    this.person = person;
    this.deferralReasonForSNAP = deferralReasonForSNAP;

  }

  public boolean isRsdiBeneficiary() {
    return rsdiBeneficiary;
  }

  public void setRsdiBeneficiary(boolean rsdiBeneficiary) {
    this.rsdiBeneficiary = rsdiBeneficiary;
  }

  public double getGroupCertChildSupport() {
    return groupCertChildSupport;
  }

  public void setGroupCertChildSupport(double groupCertChildSupport) {
    this.groupCertChildSupport = groupCertChildSupport;
  }

  public boolean isTANFPaymentIntendedForEDM() {
    return TANFPaymentIntendedForEDM;
  }

  public void setTANFPaymentIntendedForEDM(boolean paymentIntendedForEDM) {
    TANFPaymentIntendedForEDM = paymentIntendedForEDM;
  }

  public double getTANFRecoupmentAmount() {
    return TANFRecoupmentAmount;
  }

  public void setTANFRecoupmentAmount(double recoupmentAmount) {
    TANFRecoupmentAmount = recoupmentAmount;
  }

  public EnumTypes.EnumBVErrorType getTANFRecoupmentReason() {
    return TANFRecoupmentReason;
  }

  public void setTANFRecoupmentReason(EnumTypes.EnumBVErrorType recoupmentReason) {
    TANFRecoupmentReason = recoupmentReason;
  }

  public double getTANFGrantAmount() {
    return TANFGrantAmount;
  }

  public void setTANFGrantAmount(double grantAmount) {
    TANFGrantAmount = grantAmount;
  }











  public void setPerCapitaChildSupportAmount(double perCapitaChildSupportAmount) {
    this.perCapitaChildSupportAmount = perCapitaChildSupportAmount;
  }

  public double getPerCapitaChildSupportAmount() {
    return perCapitaChildSupportAmount;
  }

  public void setProratedChildSupportExpenseAmount(double proratedChildSupportExpenseAmount) {
    this.proratedChildSupportExpenseAmount = proratedChildSupportExpenseAmount;
  }

  public double getProratedChildSupportExpenseAmount() {
    return proratedChildSupportExpenseAmount;
  }

  public void setIncomeInApplicationMonth(boolean incomeInApplicationMonth) {
    this.incomeInApplicationMonth = incomeInApplicationMonth;
  }

  public boolean isIncomeInApplicationMonth() {
    return incomeInApplicationMonth;
  }

  public void setIncomeStoppedBeforeApplication(boolean incomeStoppedBeforeApplication) {
    this.incomeStoppedBeforeApplication = incomeStoppedBeforeApplication;
  }

  public boolean isIncomeStoppedBeforeApplication() {
    return incomeStoppedBeforeApplication;
  }

  public void setNewIncomeStartedInApplicationMonth(boolean newIncomeStartedInApplicationMonth) {
    this.newIncomeStartedInApplicationMonth = newIncomeStartedInApplicationMonth;
  }

  public boolean isNewIncomeStartedInApplicationMonth() {
    return newIncomeStartedInApplicationMonth;
  }

  public void setExpectedToReceiveMoreThan25(boolean expectedToReceiveMoreThan25) {
    this.expectedToReceiveMoreThan25 = expectedToReceiveMoreThan25;
  }

  public boolean isExpectedToReceiveMoreThan25() {
    return expectedToReceiveMoreThan25;
  }

  public boolean isFIARequired() {
    return fIARequired;
  }

  public void setFIARequired(boolean required) {
    fIARequired = required;
  }

  public void setPerCapitaIncomeAmount(double perCapitaIncomeAmount) {
    this.perCapitaIncomeAmount = perCapitaIncomeAmount;
  }

  public double getPerCapitaIncomeAmount() {
    return perCapitaIncomeAmount;
  }

  public void setMonthlyProratedIncomeAmount(double monthlyProratedIncomeAmount) {
    this.monthlyProratedIncomeAmount = monthlyProratedIncomeAmount;
  }

  public double getMonthlyProratedIncomeAmount() {
    return monthlyProratedIncomeAmount;
  }

  public void setCountableTANFGrantAmount(double countableTANFGrantAmount) {
    this.countableTANFGrantAmount = countableTANFGrantAmount;
  }

  public double getCountableTANFGrantAmount() {
    return countableTANFGrantAmount;
  }

  public void setFinPreStrikeProcess(boolean finPreStrikeProcess) {
    this.finPreStrikeProcess = finPreStrikeProcess;
  }
  /**
   * Excludes the person without regard to program. Adults get XA and everyone else XC, the group
   * indicator becomes X, the result becomes FL, and income and resources stop being counted.
   * getPerson must return non-null because isAdult is called on it directly.
   */
  public void excludeIndividual() {
    Person person = this.getPerson();
    if (person.isAdult())
      setPartStatusCode(EnumTypes.EnumPartStatusCode.XA);
    else
      setPartStatusCode(EnumTypes.EnumPartStatusCode.XC);
    setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.X);
    setPersonEligibilityResultCode(EnumTypes.EnumEligibilityResultCode.FL);
    setConsiderIncome(false);
    setConsiderResource(false);
  }
  /**
   * Exclusion that depends on the unit. fu must be non-null. Apart from the part status, the end
   * state matches the no-argument form.
   */
  public void excludeIndividual(FilingUnit fu) {
    Person person = this.getPerson();

    // Child care (CDCS) units keep the person's part status unchanged
    if (!EnumTypes.EnumTypeOfAssistance.CDCS.equals(fu.getTypeOfAssistance())) {
      if (person.isAdult()) {
        // Reached only for adults outside CDCS units. getProgram must return non-null because
        // equals is called on it. TF adults get XT, all other adults XA. Children get XC whatever
        // the program.
        if (fu.getProgram().equals(EnumTypes.EnumProgram.TF))
          setPartStatusCode(EnumTypes.EnumPartStatusCode.XT);
        else
          setPartStatusCode(EnumTypes.EnumPartStatusCode.XA);
      } else {
        setPartStatusCode(EnumTypes.EnumPartStatusCode.XC);
      }
    }
    // These four steps run for every unit, including CDCS. A CDCS person still moves to group X
    // with result FL and is dropped from income and resource counting, even though the part status
    // stays as it was.
    setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.X);
    setPersonEligibilityResultCode(EnumTypes.EnumEligibilityResultCode.FL);
    setConsiderIncome(false);
    setConsiderResource(false);
  }
  /**
   * Changes only the part status: DA for adults, DC otherwise. Unlike the exclusion methods, it
   * leaves the group indicator, the result code and the consider-income/resource flags untouched.
   * A caller that wants those changed must set them itself.
   */
  public void edisqualifyIndividual() {
    Person person = this.getPerson();
    if (person.isAdult())
      setPartStatusCode(EnumTypes.EnumPartStatusCode.DA);
    else
      setPartStatusCode(EnumTypes.EnumPartStatusCode.DC);
  }
  public boolean isFinPreStrikeProcess() {
    return finPreStrikeProcess;
  }

  public double getTotalMedicalExpenseAmount() {
    return totalMedicalExpenseAmount;
  }

  public void setTotalMedicalExpenseAmount(double totalMedicalExpenseAmount) {
    this.totalMedicalExpenseAmount = totalMedicalExpenseAmount;
  }

  public double getTotalChildSupportPaymentAmount() {
    return totalChildSupportPaymentAmount;
  }

  public void setTotalChildSupportPaymentAmount(double totalChildSupportPaymentAmount) {
    this.totalChildSupportPaymentAmount = totalChildSupportPaymentAmount;
  }

  public double getTotalDependentCareExpenseAmount() {
    return totalDependentCareExpenseAmount;
  }

  public void setTotalDependentCareExpenseAmount(double totalDependentCareExpenseAmount) {
    this.totalDependentCareExpenseAmount = totalDependentCareExpenseAmount;
  }

  public double getTotalAlimonyAmount() {
    return totalAlimonyAmount;
  }

  public void setTotalAlimonyAmount(double totalAlimonyAmount) {
    this.totalAlimonyAmount = totalAlimonyAmount;
  }

  public double getTotalhousingExpenseAmount() {
    return totalhousingExpenseAmount;
  }

  public void setTotalhousingExpenseAmount(double totalhousingExpenseAmount) {
    this.totalhousingExpenseAmount = totalhousingExpenseAmount;
  }

  public boolean isIndvVclCheckReq() {
    return indvVclCheckReq;
  }

  public void setIndvVclCheckReq(boolean indvVclCheckReq) {
    this.indvVclCheckReq = indvVclCheckReq;
  }

  public boolean isFortyQuartersVerifSuccessful() {
    return fortyQuartersVerifSuccessful;
  }

  public void setFortyQuartersVerifSuccessful(boolean fortyQuartersVerifSuccessful) {
    this.fortyQuartersVerifSuccessful = fortyQuartersVerifSuccessful;
  }

  public boolean isVerificationsReceivedTimely() {
    return verificationsReceivedTimely;
  }

  public void setVerificationsReceivedTimely(boolean verificationsReceivedTimely) {
    this.verificationsReceivedTimely = verificationsReceivedTimely;
  }

  public double getTotalDependentCareRecievedAmount() {
    return totalDependentCareRecievedAmount;
  }

  public void setTotalDependentCareRecievedAmount(double totalDependentCareRecievedAmount) {
    this.totalDependentCareRecievedAmount = totalDependentCareRecievedAmount;
  }

  public EnumTypes.EnumWoRCEnrolledStatus getWorcStatus() {
    return worcStatus;
  }

  public void setWorcStatus(EnumTypes.EnumWoRCEnrolledStatus worcStatus) {
    this.worcStatus = worcStatus;
  }

  public EnumTypes.EnumWoRCReferredToCd getReferredToCd() {
    return referredToCd;
  }

  public void setReferredToCd(EnumTypes.EnumWoRCReferredToCd referredToCd) {
    this.referredToCd = referredToCd;
  }

  public Date getWorcStartDate() {
    return worcStartDate;
  }

  public void setWorcStartDate(Date worcStartDate) {
    this.worcStartDate = worcStartDate;
  }

  public Date getEnrollmentStartDate() {
    return enrollmentStartDate;
  }

  public void setEnrollmentStartDate(Date enrollmentStartDate) {
    this.enrollmentStartDate = enrollmentStartDate;
  }

  public Date getEnrollmentSubmittedDate() {
    return enrollmentSubmittedDate;
  }

  public void setEnrollmentSubmittedDate(Date enrollmentSubmittedDate) {
    this.enrollmentSubmittedDate = enrollmentSubmittedDate;
  }

  public Date getReferredDate() {
    return referredDate;
  }

  public void setReferredDate(Date referredDate) {
    this.referredDate = referredDate;
  }

  private Person person;

  private boolean primaryPerson = false;

  /**
   * Starts at NULL. Both exclusion methods set it to X, and disqualification leaves it unchanged.
   */
  private EnumTypes.EnumEligibilityGroupIndicator eligibilityGroupIndicator =
      EnumTypes.EnumEligibilityGroupIndicator.NULL;

  /**
   * excludeIndividual and edisqualifyIndividual overwrite this. The CDCS path of
   * excludeIndividual(FilingUnit) keeps whatever it held.
   */
  private EnumTypes.EnumPartStatusCode partStatusCode =
      EnumTypes.EnumPartStatusCode.NULL;
  private EnumTypes.EnumInclusionReason inclusionReason =
      EnumTypes.EnumInclusionReason.NULL;
  private java.lang.String otherBenefitInd;

  private java.util.Date verificationDueDate;
  private java.util.Date validSourceReceiveDate;

  private boolean goodCause = false;

  private boolean eligibleForDuplicateBenefit = false;

  private String vclTypeCode = "";
  private boolean vclTypeVC108 = false;

  private ArrayList<FilingUnit_PersonPenalty> FilingUnit_PersonPenaltyList;
  private EnumTypes.EnumEmploymentServicesParticipationStatusCode employmentServicesParticipationStatusCode =
      EnumTypes.EnumEmploymentServicesParticipationStatusCode.NULL;
  private EnumTypes.EnumEmploymentServicesDeferralReason employmentServicesDeferralReason =
      EnumTypes.EnumEmploymentServicesDeferralReason.NULL;
  private EnumTypes.EnumSSNRequestStatusCode SSNRequestStatusCode =
      EnumTypes.EnumSSNRequestStatusCode.NULL;
  /**
   * Unlike the other enum fields this has no NULL default, so it is null until the constructor
   * assigns it.
   */
  private EnumTypes.EnumTimeTypeLimit timeTypeLimit;
  private boolean isSanctionedforTANFEmpandTrng;
  private boolean completedEmployabilityPlan;

  private double groupCertChildSupport;

  private long totalChildSupportIncomeAmount;
  private double totalEarnedIncomeAmountPriorToStrike;
  private double totalUnearnedIncomeAmountPriorToStrike;
  private double totalMedicalExpenseAmount;
  private double totalChildSupportPaymentAmount;
  private double totalDependentCareExpenseAmount;
  private double totalAlimonyAmount;
  private double totalhousingExpenseAmount;
  private double totalDependentCareRecievedAmount;
  private EnumTypes.EnumWoRCEnrolledStatus worcStatus = EnumTypes.EnumWoRCEnrolledStatus.NULL;
  private EnumTypes.EnumWoRCReferredToCd referredToCd = EnumTypes.EnumWoRCReferredToCd.NULL;
  private Date worcStartDate;
  private Date enrollmentStartDate;
  private Date enrollmentSubmittedDate;
  private Date referredDate;

  public boolean isGoodCauseWoRC() {
    return goodCauseWoRC;
  }


  private boolean goodCauseWoRC = false;
  private boolean fortyQuartersVerifSuccessful = false;
  /**
   * This field is public and also has a getter and setter. Code that writes the field directly
   * goes around setVerificationsReceivedTimely.
   */
  public boolean verificationsReceivedTimely;
  /**
   * Starts true, so the individual VCL check counts as required until a caller clears it.
   */
  private boolean indvVclCheckReq = true;
}
