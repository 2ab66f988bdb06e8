package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Per-person state for one member of a filing unit: the wrapped Person, inclusion and status
 * codes, resource and income figures, and many eligibility switches. It is Serializable with no
 * serialVersionUID, so the id is computed from the class shape and changes whenever fields are
 * added or removed. Every non-transient field type must itself be serializable for writing to
 * succeed.
 */
public class FilingUnitPerson implements Serializable {
    /**
     * Every relationship and transfer method reads this without a null check, so it must be set
     * before those methods are called. setPerson may replace it later.
     */
    private Person person;

    private boolean primaryPerson = false;
    /**
     * Enum fields default to their NULL constant, not Java null, so equals checks on them are
     * null-safe until a setter stores a real null.
     */
    private EnumTypes.EnumEligibilityGroupIndicator eligibilityGroupIndicator = EnumTypes.EnumEligibilityGroupIndicator.NULL;
    private ArrayList<EnumNoticeReason> personNoticeReasonList = new ArrayList<>();
    private boolean jointCustodyChildSw;
    private boolean considerIncome = false;
    private boolean considerNeeds = false;
    private EnumTypes.EnumPartStatusCode partStatusCode = EnumTypes.EnumPartStatusCode.NULL;
    private EnumTypes.EnumMigrantReasonTypeCode personMigrantSeasonalTypeCd = EnumTypes.EnumMigrantReasonTypeCode.NULL;
    private boolean considerResource = false;

    private EnumTypes.EnumInclusionReason inclusionReason = EnumTypes.EnumInclusionReason.NULL;
    /**
     * Unlike the 12/31/9999 dates further down, this and the other plain Date fields start as null
     * and must be null-checked before use.
     */
    private Date potentialEligEndDt;
    private boolean inActivePersonInCase = false;
    private String otherBenefitInd;
    private double personalPropertyAmount;
    private double realPropertyResourceAmount;
    private double trustResourceAmount;
    private double vehicleResourceAmount;
    private double otherResourceAmount;
    private boolean completedEmployabilityPlan;
    private boolean homeCommunityServiceSw;
    private boolean deemedSw;
    private double deemedTotalCountableResourceAmount;
    private double deemedMineralrightsrscamt;
    private double deemedBurialResourceAmount;
    private double deemedLifeInsuranceResourceAmount;
    private double deemedLiquidResourceAmount;
    private double deemedLivestockResourceAmount;
    private double deemedRealPropertyResourceAmount;
    private double deemedTrustResourceAmount;
    private double deemedVehicleResourceAmount;
    private double deemedOtherResourceAmount;
    private boolean individualInFacility;
    private boolean minorParentSw;
    private boolean var1030_030;
    private boolean var1030_035;
    private boolean var1030_011;
    private boolean var1030_12A;
    private boolean var1030_085;

    public boolean isIndividualInFacility() {
        return individualInFacility;
    }

    public void setIndividualInFacility(boolean individualInFacility) {
        this.individualInFacility = individualInFacility;
    }

    private EnumTypes.EnumIncomeTypeCode incomeTypeCode = EnumTypes.EnumIncomeTypeCode.NS;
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
    private boolean TANFPaymentIntendedForEDM;
    private double TANFRecoupmentAmount;
    private double TANFGrantAmount;
    private EnumTypes.EnumBVErrorType TANFRecoupmentReason = EnumTypes.EnumBVErrorType.NULL;
    private boolean rsdiBeneficiary;
    private double groupCertChildSupport;
    /**
     * Held as a long, unlike the neighbouring double amounts, so a value assigned from a double
     * must be cast and loses any fraction. The same holds for individualsNeedsExpense.
     */
    private long totalChildSupportIncomeAmount;
    private double totalMedicalExpenseAmount;
    private double totalChildSupportPaymentAmount;
    private double totalDependentCareExpenseAmount;
    private double totalDependentCareExpenseOutsideHomeAmount;
    private double totalAlimonyAmount;
    private double totalhousingExpenseAmount;
    private double totalDependentCareRecievedAmount;
    private double totalAdditionalExpenseAmount;
    private double totalChildCareExpAmnt;
    private boolean agedDisabled;
    private double combinedEarnedIncomeEligibleForEIDAmount;
    private double combinedEarnedIncomeIneligibleForEIDAmount;
    private double grossEarnedIncomeAmount;
    private double countableChildSupportIncomeAmount;
    private double totalEarnedIncomeAmountPriorToStrike;
    private double totalUnearnedIncomeAmountPriorToStrike;
    private double perCapitaChildSupportAmount;
    private double proratedChildSupportExpenseAmount;
    private boolean incomeInApplicationMonth;
    private boolean incomeStoppedBeforeApplication;
    private boolean newIncomeStartedInApplicationMonth;
    private boolean expectedToReceiveMoreThan25;
    private double perCapitaIncomeAmount;
    private double monthlyProratedIncomeAmount;
    private double countableTANFGrantAmount;
    private boolean finPreStrikeProcess;
    private long individualsNeedsExpense;
    private double deemerWorkRelatedExpenseAmount;
    private double netSelfEmpIncomeAmount;
    private double postFarmLossNetIncomeAmount;
    private double remainingFarmLossAmount;
    private boolean countedInDeemedHouseholdSize;
    private double postWorkExpensesEarnedIncomeAmount;
    private double workRelatedDisregardAmount;
    private double totalWorkRelatedExpenseStandardAmount;
    private double standardEIDAmount;
    private double postCashStandardEIDEarnedIncomeAmount;
    private double postDependentCareEarnedIncomeAmount;
    private double allowedDependentCareExpenseAmount;
    private double totalIncomeAmount;
    private double netIncomeAmount;
    private boolean fIARequired;

    public double getTotalChildCareExpAmnt() {
        return totalChildCareExpAmnt;
    }

    public void setTotalChildCareExpAmnt(double totalChildCareExpAmnt) {
        this.totalChildCareExpAmnt = totalChildCareExpAmnt;
    }

    private EnumTypes.EnumWoRCEnrolledStatus worcStatus = EnumTypes.EnumWoRCEnrolledStatus.NULL;
    private EnumTypes.EnumWoRCReferredToCd referredToCd = EnumTypes.EnumWoRCReferredToCd.NULL;
    private Date worcStartDate;
    private Date enrollmentStartDate;
    private Date enrollmentSubmittedDate;
    private Date referredDate;
    private boolean goodCauseWoRC = false;
    private Date applicationDateWoRCEP;
    private EnumTypes.EnumWoRCActivityComponent activityComponent = EnumTypes.EnumWoRCActivityComponent.NULL;
    private Date effectiveBeginDate;
    private Date dueDateWoRC;
    private Date penaltyEstablishedDate;
    private long normalParticipationHours;
    private EnumTypes.EnumHouseholdTypeCode householdTypeCode;
    private boolean goodCauseTANFET = false;
    private Date completedICMMeeting;
    private boolean inEmergencySw;
    private boolean needsExpensesw = false;
    private boolean TMAPPremiumPaymentSW = false;
    private boolean FTWPremiumPaymentSW = false;
    /**
     * Dates like this start at 12/31/9999, parsed by DateUtilities when the object is built,
     * rather than null. Comparisons against them need no null check. The same applies to
     * pradeterminationdt, form3503SentDt and claimExtensionDt.
     */
    private Date negativeActionDt = DateUtilities.inititalizeDate("12/31/9999");
    private EnumTypes.EnumEligibilityResultCode nfeligrsltcd;
    private EnumTypes.EnumProgramStatus prastatus = EnumTypes.EnumProgramStatus.PE;
    private boolean sprpotentialsw;
    private Date pradeterminationdt = DateUtilities.inititalizeDate("12/31/9999");
    private String pendingreasoncd = new String();
    private long casenum;
    private ArrayList<FilingUnitPersonLtcPendReason> filingUnitPersonLtcPendReasons = new ArrayList<FilingUnitPersonLtcPendReason>();
    private long indvAge = 0;
    private boolean MeetsAge = false;
    private boolean meetdisabilityreqsw = false;
    private boolean meetpriormedicaidsw = false;
    private boolean sendCOTrigger = false;
    private boolean childsupport = false;
    private boolean form3503Sent = false;
    private Date form3503SentDt = DateUtilities.inititalizeDate("12/31/9999");
    private boolean claimExtensionExists = false;
    private Date claimExtensionDt = DateUtilities.inititalizeDate("12/31/9999");
    private EnumTypes.EnumProgram progcd;
    private boolean FullMedicaid = false;
    private boolean PrevTP40Eligible = false;
    private boolean receiveMAdayofDeliverySw = false;
    private boolean ssirecipient = false;
    private boolean maLifRecipient = false;
    private boolean maSnsRecipient = false;
    private boolean maTmaRecipient = false;
    private boolean maSdcRecipient = false;
    private boolean ma503Recipient = false;
    private boolean maDacRecipient = false;
    private boolean maAdRecipient = false;
    private boolean fortyQuartersVerifSuccessful = false;
    public boolean verificationsReceivedTimely;
    /**
     * Starts true, unlike most switches here, so it is only off when a caller clears it.
     * indvAdverseActionAllowedSw starts true the same way.
     */
    private boolean indvVclCheckReq = true;
    private boolean indvChipReferralResetSw;
    private boolean enrolledTrainingSw;
    private boolean indEmployedSw;
    private boolean disabledDeferralSw;
    private boolean substanceAbuseSw;
    private boolean childDeferralSw;
    private boolean unEmployedCompSw;
    private EnumTypes.EnumEligibilityGroupIndicator oldEligibilityGroupIndicator = EnumTypes.EnumEligibilityGroupIndicator.NULL;
    private EnumTypes.EnumEmploymentServicesParticipationStatusCode oldEmploymentServicesParticipationStatusCode = EnumTypes.EnumEmploymentServicesParticipationStatusCode.NULL;
    private Date eligibilityBeginDt;
    /**
     * These flags are public and have no accessors, so callers read and write them directly. Each
     * starts false.
     */
    public boolean var6000_200;
    public boolean var6000_390;
    public boolean var6000_715;
    public boolean var6010_400;
    public boolean var6000_720;
    public boolean var4000_044_MA;
    public boolean var1030_021_MA;
    public boolean var1030_025_MA;
    public boolean var1050_400;
    public boolean var1050_405;
    public boolean var1050_410;
    public boolean var1050_420;
    public boolean var1030_020_MA;
    public boolean var1030_320_MA;
    public boolean var1030_475_MA;
    public boolean var1030_805_MA;
    public boolean var1030_810_MA;
    public boolean var1030_997_MA;
    public boolean var1030_085_MA;
    public boolean var1030_090_MA;
    public boolean varCF8;
    private EnumTypes.EnumPartStatusCode edbcPartStatusCd;
    private boolean targetSw;
    private boolean considerNeedsDed;
    private boolean var1030_475;
    private boolean varCF9;
    private boolean var1030_497;
    private boolean indvAdverseActionAllowedSw = true;
    public boolean var1030_051;
    public boolean var1030_061;
    public boolean var1030_070;
    public boolean var1030_081;
    public boolean var1030_091;
    public boolean var1030_101;
    public boolean var1030_111;
    public boolean var1030_121;
    public boolean var1030_131;
    public boolean var1030_141;
    public boolean var1030_148;
    public boolean var1030_149;
    public boolean var1050_008;
    public boolean var1030_214;
    public boolean var1040_212;
    public boolean var1030_700;
    public boolean var1030_701;
    public boolean var1030_702;
    public boolean var1050_540;
    public boolean var1030_715;
    public boolean var1050_370;
    public boolean var1030_190;
    public boolean var1030_017;
    public boolean var1030_018;
    public boolean var1030_355;
    public boolean var1030_495;
    public boolean var1030_496;
    public boolean var1050_910;
    public boolean var1050_009;
    public boolean var1050_804;
    public boolean var1050_801;
    public boolean var1030_013;
    public boolean var1030_020;
    public boolean var1030_022;
    public boolean var1030_036;
    public boolean var1030_040;
    public boolean var1030_049;
    public boolean var1030_050;
    public boolean var1030_052;
    public boolean var1030_053;
    public boolean var1030_055;
    public boolean var1030_062;
    public boolean var1030_800;
    private EnumNoticeReason noticeReason;
    private int eligRefEdgNum;
    public boolean var1050_360_MA;
    public boolean var1050_808_MA;
    public boolean var1050_800_MA;
    public boolean var1050_803_MA;
    public boolean var1050_350_MA;
    public boolean var1050_340_MA;
    public boolean var1050_920;
    public boolean var1030_180;
    public boolean var1050_806;
    public boolean var1030_216;
    public boolean var1030_990;
    public boolean var1030_152;
    public boolean var1030_171;
    public boolean var1030_151;
    public boolean var1030_212;
    public boolean var1030_011A;
    private Date potentialEligBeginDt;
    private boolean var1030_193;
    public boolean var1030_194;
    public boolean var1030_195;
    public boolean var1030_213;
    private boolean optionalSw;
    private boolean var1030_472;
    private boolean var1030_365;
    private boolean midMonthSw;
    private boolean var1030_471;
    private boolean exemptIncSw;
    private boolean SSIRecepient;
    private double tanfSupplementAmt;
    private boolean tanfSupplementRsnReinstatement;
    private boolean tanfClaimRsnNonIPV;
    private double tanfInitialPayAmt;
    private boolean colaExcluSw;
    private double pensionColaExcAmt;
    private double netSSI_SSPAmt;
    private double stateSSIIncAmt;
    private double totSpousalSupAmt;
    private double avgSEIncAmt;
    private double rscProdIncAmt;
    private String colaMultiplierYYYYMM;
    private String appSsiDenialDtYYYYMM;
    private double remainderAmt;
    private double consideredIncAmt;
    private double certChldSuppAmt;
    private double totCertChldSupAmt;
    private double chldSuppPartPayAmt;
    private double totChldSupPartPayAmt;
    private boolean vetNewImpPen;
    private double remainingGrossAmt;
    private double otherErnIncAmt;
    private boolean stepMinorParentBudgetingApplicable;
    private long budgetUnitSize;
    private char tprSw;
    private String stepParent6MonthIncomeDisregard;
    private boolean ncpTrioEstablished = false;
    private boolean spouseAtHome;
    private boolean recvTanf;
    private boolean ltcHospitalSw;
    private boolean paceApproved;
    private boolean hcbsApproved;
    private double MedPartbPremAmt;
    private double gaurdianFeeAmt;
    private double wreStdDedAmt;
    private double adjErnIncAmt;
    private double medExpAmt;
    private double copayAmt;
    private double vASpNeedsAmt;
    private double colaExcAmt;
    private double otherUnIncAmt;
    private double postEligTrustIncAmt;
    private double rSDIIncPptAmt;
    private double rcaGrantAmt;
    private double unEmploymentIncAmt;
    private double sSIIncAmt;
    private double rRRetirementAmt;
    private double workersCompIncAmt;
    private double vADicIncAmt;
    private double vAPensionIncAmt;
    private double vACompIncAmt;
    private double otherVAIncAmt;
    private double supMaintIncAmt;
    private double pnaAllowAmt;
    private double pnaDedAmt;
    private double healthInsPremAmt;
    private boolean child;
    private double spsDivOptAmt;
    public boolean var5050_335;
    public boolean var5050_360;
    public boolean var5050_310;
    public boolean var5050_320;
    public boolean var5050_710;
    public boolean var5050_720;
    public boolean var5050_713;
    public boolean var5050_510;
    public boolean var5050_420;
    public boolean var5050_500;
    public boolean var5050_722;
    public boolean var5050_723;
    public boolean var5050_691;
    public boolean var5050_692;
    public boolean var5050_740;
    public boolean var5050_695;
    private double csDedAmt;
    private double unCSDedAmt;
    private double ernCsDedAmt;
    private double potErnIncAmt;
    private double commColaExcAmt;
    private double rsdiIncreaseExemptAmt;
    private double nonSsiRelChAllStdAmt;
    private double remErnIncAmt;
    private double studentErnDsrgAmt;
    private double cntblIncAmt;
    private double allowAmt;
    private double totIneligChldAllocAmt;
    private double allocAmt;
    private double remedialServiceAmt;
    public boolean var5060_384;
    public boolean var5060_130;
    private double BudNeedsNetErnIncAmt;
    private double actualRemFarmLossAmt;
    public boolean var6000_920;
    public boolean var6000_146;
    public boolean var6000_034;
    public boolean var6000_085;
    public boolean var6000_087;
    public boolean var6000_189;
    public boolean preAuthIndvEligibleSw;
    public boolean var6000_115;
    public boolean var6000_143;
    public boolean var6000_145;
    public boolean var6000_193;
    /**
     * These amounts are floats, with about seven significant digits. Mixing them with the double
     * amounts widens them, but it does not bring back precision already lost.
     */
    private float legallyObligatedAmt;
    private float expenseAmt;
    private float utilExpAmt;
    private float totOthrDCRcvdAmt;
    private float recurringMedExp;
    private boolean eligibleForTANFInfoAndReferralServices;
    private boolean netIncomeTest100PercentFPL;
    public boolean var6000_112;
    public boolean var6000_132;
    public boolean var6000_137;
    public boolean var6000_157;
    public boolean var6000_172;
    public boolean var6000_176;
    public boolean var6000_176_1;
    public boolean var6000_190;
    public boolean var6000_240;
    public boolean var6000_234;
    public boolean var6000_232;
    public boolean var6000_178;
    public boolean var6000_179;

    /**
     * True if any relationship of type SPS links to a person flagged as a deemer. A null or empty
     * relationship list gives false. The wrapped person must be non-null.
     */
    public boolean spouseOfDeemer() {

        if (person.getRelationshipList() != null) {
            for (Relationship relationship : person.getRelationshipList()) {
                // equals is called on the stored type, so every relationship in the list needs a
                // non-null type and a non-null related person.
                if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SPS) && relationship.getPerson().isDeemer()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same scan as spouseOfDeemer, but for relationships of type CH.
     */
    public boolean childOfDeemer() {
        if (person.getRelationshipList() != null) {
            for (Relationship relationship : person.getRelationshipList()) {
                if (relationship.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH) && relationship.getPerson().isDeemer()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Matches on the relationship's tax-dependent flag, not its type, so any relationship type can
     * qualify.
     */
    public boolean taxDependentOfDeemer() {
        if (person.getRelationshipList() != null) {
            for (Relationship relationship : person.getRelationshipList()) {
                if (relationship.isTaxDependent() && relationship.getPerson().isDeemer()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when any relationship of type R links to a person whose ID matches a transfer person ID
     * on this person's transfer list. The first match ends the search. The cost is relationships
     * times transfers, because the transfer list is rescanned for each relationship of type R.
     */
    public boolean RelationTransfer(EnumTypes.EnumRelationshipType R) {
        if (person.getRelationshipList() != null) {
            for (Relationship relationship : person.getRelationshipList()) {
                if (relationship.getRelationshipType().equals(R)) {
                    // Not null-checked, unlike the relationship list. It must be non-null whenever
                    // a relationship of type R exists, or this throws.
                    for (Transfer transfer : person.getTransferList()) {
                        if (relationship.getPerson().getPersonID() == transfer.getTransferPersonID()) {

                            return true;
                        }
                    }

                }

            }

        }
        return false;

    }

    /**
     * True only when this person's living arrangement is HO and some relationship of type R points
     * to a person who is also HO and whose ID appears as the transfer person on this person's
     * transfer list. An empty or null relationship list gives false.
     */
    public boolean homeWasTransferred(EnumTypes.EnumRelationshipType R) {
        // The living-arrangement test runs first, so getLaTypeCd() must be non-null even when the
        // relationship list is null. Both tests must pass before any list is read.
        if (person.getLaTypeCd().equals(EnumTypes.EnumLivingArrangement.HO) && person.getRelationshipList() != null) {
            for (Relationship relationship : person.getRelationshipList()) {
                if (relationship.getRelationshipType().equals(R)) {
                    // The transfer list is only read once a relationship of type R is found, and
                    // it is not null-checked, so it must be non-null in that case.
                    for (Transfer transfer : person.getTransferList()) {
                        if (relationship.getPerson().getPersonID() == transfer.getTransferPersonID()) {
                            // The related person's own arrangement is checked too. A matching
                            // transfer to someone not living at HO does not count and the search
                            // goes on.
                            if (relationship.getPerson().getLaTypeCd().equals(EnumTypes.EnumLivingArrangement.HO)) {
                                // Printed to standard output, not a logger. The method returns
                                // right after, so a call prints at most once.
                                System.out.println("is entering home");

                                return true;
                            }
                        }
                    }

                }

            }

        }
        return false;

    }

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public boolean isPrimaryPerson() {
        return primaryPerson;
    }

    public void setPrimaryPerson(boolean primaryPerson) {
        this.primaryPerson = primaryPerson;
    }

    public EnumTypes.EnumEligibilityGroupIndicator getEligibilityGroupIndicator() {
        return eligibilityGroupIndicator;
    }

    public void setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator eligibilityGroupIndicator) {
        this.eligibilityGroupIndicator = eligibilityGroupIndicator;
    }

    /**
     * Returns the live list, not a copy. Callers that add to it directly skip the duplicate check
     * in addToPersonNoticeReason.
     */
    public ArrayList<EnumNoticeReason> getPersonNoticeReasonList() {
        return personNoticeReasonList;
    }

    /**
     * Keeps the caller's list as given. Duplicates already in it stay, and a null here makes
     * addToPersonNoticeReason throw.
     */
    public void setPersonNoticeReasonList(ArrayList<EnumNoticeReason> personNoticeReasonList) {
        this.personNoticeReasonList = personNoticeReasonList;
    }

    public boolean isJointCustodyChildSw() {
        return jointCustodyChildSw;
    }

    public void setJointCustodyChildSw(boolean jointCustodyChildSw) {
        this.jointCustodyChildSw = jointCustodyChildSw;
    }

    public boolean isConsiderIncome() {
        return considerIncome;
    }

    public void setConsiderIncome(boolean considerIncome) {
        this.considerIncome = considerIncome;
    }

    public boolean isConsiderNeeds() {
        return considerNeeds;
    }

    public void setConsiderNeeds(boolean considerNeeds) {
        this.considerNeeds = considerNeeds;
    }

    public EnumTypes.EnumPartStatusCode getPartStatusCode() {
        return partStatusCode;
    }

    public void setPartStatusCode(EnumTypes.EnumPartStatusCode partStatusCode) {
        this.partStatusCode = partStatusCode;
    }

    public EnumTypes.EnumMigrantReasonTypeCode getPersonMigrantSeasonalTypeCd() {
        return personMigrantSeasonalTypeCd;
    }

    public void setPersonMigrantSeasonalTypeCd(EnumTypes.EnumMigrantReasonTypeCode personMigrantSeasonalTypeCd) {
        this.personMigrantSeasonalTypeCd = personMigrantSeasonalTypeCd;
    }

    public boolean isConsiderResource() {
        return considerResource;
    }

    public void setConsiderResource(boolean considerResource) {
        this.considerResource = considerResource;
    }

    public EnumTypes.EnumInclusionReason getInclusionReason() {
        return inclusionReason;
    }

    public void setInclusionReason(EnumTypes.EnumInclusionReason inclusionReason) {
        this.inclusionReason = inclusionReason;
    }

    public Date getPotentialEligEndDt() {
        return potentialEligEndDt;
    }

    public void setPotentialEligEndDt(Date potentialEligEndDt) {
        this.potentialEligEndDt = potentialEligEndDt;
    }

    public boolean isInActivePersonInCase() {
        return inActivePersonInCase;
    }

    public void setInActivePersonInCase(boolean inActivePersonInCase) {
        this.inActivePersonInCase = inActivePersonInCase;
    }

    /**
     * Keeps the list free of duplicates in insertion order. The empty-list branch gives the same
     * result as the contains test. A null reason is added once like any other value. The list must
     * be non-null, since only clearNoticeReason guards against null.
     */
    public void addToPersonNoticeReason(EnumNoticeReason noticeReason) {
        if(personNoticeReasonList.isEmpty()) {
            personNoticeReasonList.add(noticeReason);
        } else if(!personNoticeReasonList.contains(noticeReason)){
            personNoticeReasonList.add(noticeReason);
        }
    }

    public String getOtherBenefitInd() {
        return otherBenefitInd;
    }

    public void setOtherBenefitInd(String otherBenefitInd) {
        this.otherBenefitInd = otherBenefitInd;
    }

    /**
     * Clears in place, so any reference taken from getPersonNoticeReasonList also sees the empty
     * list. A false flag or a null list leaves everything unchanged.
     */
    public void clearNoticeReason(boolean flag) {
        if (flag && null != personNoticeReasonList) {
            personNoticeReasonList.clear();
        }
    }


    /**
     * Only the person is set. Every other field keeps its declared default, and the person is not
     * null-checked even though the relationship methods dereference it.
     */
    public FilingUnitPerson(Person person) {
        this.person = person;
    }
}
