/*
 * Collects dozens of cargo arrays about a case and its individuals, covering income, expense,
 * deduction, budget, resource and demographic records, into one holder object so a caller can fill
 * it once and pass it around as a single value. Each array sits in its own private field behind a
 * getter that returns the field reference as is and a setter that stores FWUtils.arrayCopy of its
 * argument. The only other method, initialize, swaps null for a zero-length array on a fixed
 * subset of fields and leaves every other field alone. No field reads or depends on another, so
 * setters can run in any order, but initialize only affects fields that are still null when it
 * runs.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpenseDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramWaitlistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCarePaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistanceIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEduExpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcExpScreenRespCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvPursuitBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAddnlDetlCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAnnuitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMiscExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPaidForCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcStfsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsExpDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaTlcDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaSpendDownBillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdTmaDatesCargo;
import gov.lanvotro.nextgen.framework.util.FWUtils;

/**
 * No constructor is declared, so a new instance has every array field null; the explicit null
 * initializers below only restate the Java default. Several element types appear in more than one
 * field: DcUnearnedIncomeBudgetCargo, for example, fills five slots. A caller must use the
 * accessor pair for the slot it means, because filling one slot never fills another slot of the
 * same type.
 */
public class IndivFinInfo
{
    /* ======================================================================
     *
     * for Joint Finance
     *
     * ======================================================================
     */

    private gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo[] arrDcIncomeJointOwnershipCargos = null;

    /**
     * Returns the stored field itself, not a copy, so writing into the returned array changes this
     * holder. initialize does not touch this field, so the result is null until
     * setDcIncomeJointOwnershipCargo has stored a value. The field name is plural while both
     * accessors use the singular.
     */
    public DcIncomeJointOwnershipCargo[] getDcIncomeJointOwnershipCargo()
    {
        return arrDcIncomeJointOwnershipCargos;
    }

    /**
     * The parameter has the same name as the field, so the this. qualifier is what makes the
     * assignment reach the field. Without it the parameter would be assigned to itself and the
     * field would keep its old value.
     */
    public void setDcIncomeJointOwnershipCargo(DcIncomeJointOwnershipCargo[] arrDcIncomeJointOwnershipCargos)
    {
        this.arrDcIncomeJointOwnershipCargos = FWUtils
            .arrayCopy(arrDcIncomeJointOwnershipCargos);
    }

    /**
     * Not covered by initialize, like the case program, case individual, education, alien,
     * individual and relationship arrays declared next. getDcCasesCargo therefore returns null
     * until setDcCasesCargo runs, and callers need a null check even on an initialized instance.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo[] arrDcCasesCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo[] arrDcCaseProgramIndvCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo[] arrDcCaseProgramCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] arrDcCaseIndividualCargo = null;

    /**
     * Unlike the case-level arrays just above, this field heads initialize's list, so after
     * initialize it holds at least a zero-length array.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo[] arrDcCaseAddressesCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo[] arrDcEducationCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo[] arrDcIndividualAlienCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo[] arrDcIndvAlienSponsorCargo = null;

    /**
     * initialize skips this field, so getDcIndvCargo can return null even after initialize has
     * run.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo[] arrDcIndvCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo[] arrDcRelationshipsCargo = null;

    /**
     * Part of initialize's list. The empty-array guarantee only holds if no later setter has
     * replaced the value.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo[] arrDcLumpSumResourcesCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistanceIncomeCargo[] arrDcEdAssistanceIncomeCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo[] arrDcRoomBoardIncomeCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo[] arrDcEmploymentCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo[] arrDcSelfEmpIncomeCargo = null;

    /**
     * Shares its element type with the child-support field below and with
     * arrDcUnearnedGiftContrCargo further down. The three are independent slots with separate
     * accessors, and initialize fills each one that is still null.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo[] arrDcUnearnedIncomeCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo[] arrDcUnearnedIncomeChildSupportCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo[] arrDcSupportDeductionsCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo[] arrDcUtilityDeductionsCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo[] arrDc3RdPartyResCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo[] arrDcMedicalDeductionsCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo[] arrDcShelterDeductionsCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowanceCargo[] arrDcStandardAllowanceCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo[] arrDcDependCareDeductionsCargo = null;

    /**
     * One of three CvEdMciEdgIndividualCargo fields, alongside arrCvEdMciEdgIndividualCargoSd and
     * arrCvEdMciEdgIndividualCargoLast12Months. Only the last-12-months slot is replaced by an
     * empty array in initialize, so this one stays null until setCvEdMciEdgIndividualCargo runs.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividualCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo[] arrDcPregnanciesCargo = null;

    /**
     * Skipped by initialize, unlike most of the income and deduction arrays around it, so
     * getDcIndvMiscInfoCargo may return null.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo[] arrDcIndvMiscInfoCargo = null;

    /**
     * Starts a run of payment and expense arrays, through arrDcRoomBoardDeductionsCargo, that
     * initialize fills with empty arrays when they are null.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.DcDependCarePaymentsCargo[] arrDcDependCarePaymentsCargo = null;
    
    private gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistPayExpensesCargo[] arrDcEdAssistPayExpensesCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo[] arrDcEmpPaymentExpensesCargo = null;

    /**
     * Has the same element type as arrDcMedicalDedPaymentCargo in the spend-down group. That field
     * has its own accessors and is not handled by initialize.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDedPaymentsCargo[] arrDcMedicalDedPaymentsCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPayExpensesCargo[] arrDcRoomBoardPayExpensesCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo[] arrDcSelfEmpPayExpensesCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcShelterDedPaymentsCargo[] arrDcShelterDedPaymentsCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo[] arrDcSupportDedPaymentsCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo[] arrDcUnearnedPayExpensesCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDedPaymentsCargo[] arrDcUtilityDedPaymentsCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPaidForCargo[] arrDcRoomBoardPaidForCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo[] arrDcRoomBoardDeductionsCargo = null;

    /**
     * The five budget arrays from here through arrDcSelfEmpIncomeBudgetCargo are all in
     * initialize's list.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo[] arrDcEmploymentBudgetCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistIncBudgetCargo[] arrDcEdAssistIncBudgetCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo[] arrDcRoomBoardIncBudgetCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo[] arrDcUnearnedIncomeBudgetCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo[] arrDcSelfEmpIncomeBudgetCargo = null;

    /**
     * initialize fills this slot when it is null, but not arrDcOtherStateBenefitsPrevEDMCargo,
     * which has the same type.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo[] arrDcOtherStateBenefitsCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo[] arrDcOtherInStateBenefitsCargo = null;

    /**
     * This field and each one declared after it up to arrDcEduExpBudgetCargo are outside
     * initialize's list, so their getters can return null on an initialized instance.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.DcCaseMiscInfoCargo[] arrDcCaseMiscInfoCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcMiscExpenseCargo[] arrDcMiscExpenseCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo[] arrDcMedicareClaimCargo = null;
    
    private gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo[] arrDcFacilityCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcToaTlcDetailsCargo[] arrDcToaTlcDetailsCargo = null;
    
    private gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsDetailsCargo[] arrDcToaIhfsDetailsCargo = null;
    
    private gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo[] arrDcServicePlanDetailCargo = null;
    
    private gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo[] arrDcRealPropertyCargo = null;
    
    private gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo[] arrDcDemographicsCargo = null;
    
    private gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmntsCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo[] arrDcSsiCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcEducationExpenseCargo[] arrDcEducationExpenseCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcEduExpBudgetCargo[] arrDcEduExpBudgetCargo = null;

    /**
     * Read and written through getDcTrust and setDcTrust, which drop the Cargo suffix the other
     * accessors carry. initialize gives this field an empty array when it is null.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo[] arrDcTrustCargo = null;

    /**
     * Outside initialize, as are the spousal diversion and TMA date arrays that follow.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsExpDetailsCargo[] arrDcToaIhfsExpDetailsCargo = null;

    private gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo[] arrDcSpousalDiversionCargo = null;
    
    private gov.lanvotro.nextgen.common.cargo.custom.EdTmaDatesCargo[] arrEdTmaDatesCargo = null;

    /**
     * Uses the unearned income element type. Its setter's parameter is named
     * arrDcUnearnedIncomeCargo, yet the value lands here, not in arrDcUnearnedIncomeCargo.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo[] arrDcUnearnedGiftContrCargo = null;

    /**
     * Read with getDcUnearnedBudgetGiftContrCargo but written with
     * setDcUnearnedGiftContrBudgetCargo, whose words come in a different order.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo[] arrDcUnearnedBudgetGiftContrCargo = null;
    
    /**
     * Both the disability array and the special-items array below are in initialize. The
     * special-items accessors carry an Arr prefix in their names.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo[] arrDcDisabilityCargo = null;
        
    private gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo[] arrDcSpecialItemsNeedCargo = null;

    /** Spend down cargos **/
    private gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo[] arrDcMedicalDedCargo = null;
    /**
     * A second DcMedicalDedPaymentsCargo slot, separate from arrDcMedicalDedPaymentsCargo. None of
     * the four spend-down arrays is in initialize, so each stays null until its forSpenDown setter
     * runs.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDedPaymentsCargo[] arrDcMedicalDedPaymentCargo = null;
    /**
     * The field name starts with a lower-case arred. Its accessors are
     * setEdMaSpendDownBillsCargoforSpenDown and getEdMaSpendDownBillsCargoforSpenDown.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.EdMaSpendDownBillsCargo[] arredMaSpendDownBillsCargo = null;
    /**
     * The Sd slot of CvEdMciEdgIndividualCargo, written only by
     * setCvEdMciEdgIndividualCargoforSpenDown.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividualCargoSd = null;

    /**
     * Three slots of one element type, told apart only by their IA, ID and IF suffixes. Each has
     * its own accessor pair, and none is in initialize.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo[] arrDcUnearnedIncomeBudgetLast12MonthsCargoIA = null;
    private gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo[] arrDcUnearnedIncomeBudgetLast12MonthsCargoID = null;
    private gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo[] arrDcUnearnedIncomeBudgetLast12MonthsCargoIF = null;

    /**
     * A second DcOtherStateBenefitsCargo slot. Its accessors sit directly below rather than with
     * the other getters and setters.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo[] arrDcOtherStateBenefitsPrevEDMCargo = null;
    /**
     * initialize fills this field with an empty array while it is still null.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.DcStfsCargo[] arrDcStfsCargo = null;
    
    /**
     * The only CvEdMciEdgIndividualCargo slot that initialize fills.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividualCargoLast12Months = null;

    /**
     * Returns the field itself. initialize skips this slot, so it stays null until the setter
     * below has stored a value.
     */
    public DcOtherStateBenefitsCargo[] getDcOtherStateBenefitsPrevEDMCargo() 
    {
        return arrDcOtherStateBenefitsPrevEDMCargo;
    }
    /**
     * Writes only the PrevEDM slot; arrDcOtherStateBenefitsCargo is untouched and still needs
     * setDcOtherStateBenefitsCargo. The this. qualifier keeps the same-named parameter from being
     * assigned to itself.
     */
    public void setDcOtherStateBenefitsPrevEDMCargo(DcOtherStateBenefitsCargo[] arrDcOtherStateBenefitsPrevEDMCargo) 
    {
        this.arrDcOtherStateBenefitsPrevEDMCargo = FWUtils
        .arrayCopy(arrDcOtherStateBenefitsPrevEDMCargo);
    }
    
    /**
     * The five-year sanctions slot, reached through getDcIndvIpvSanctionsLast5YearsCargo and
     * setDcIndvIpvSanctionsLast5YearsCargo. initialize gives it an empty array when it is null.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo[] arrDcIndvIpvSanctionsCargo5Years= null;
    
    /**
     * In initialize's list, so after initialize getDcIndvPursuitBenefitsCargo yields at least a
     * zero-length array.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.DcIndvPursuitBenefitsCargo[] arrDcIndvPursuitBenefitsCargo= null;
    
    /**
     * In initialize's list. Its getter is getArrDcExpScreenRespCargo and its setter is
     * setDcExpScreenRespCargo, so the two names do not match.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.DcExpScreenRespCargo[] arrDcExpScreenRespCargo=null;
    
    /**
     * Not in initialize. It is written by setDcIndvNonCoopCargos and read by
     * getArrIndvNonCoopCargos.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo[] arrIndvNonCoopCargos = null; 
    
    /**
     * The field and both accessors spell the word as Penalites, so callers must use that spelling.
     * initialize skips it.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenalites = null;
    
    /**
     * The three liquid-resource arrays, plain, annuities and additional details, are all in
     * initialize's list.
     */
    private gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo[] arrDcLiquidResourcesCargo = null;
    
	private gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAnnuitiesCargo[] arrDcLiquidResAnnuitiesCargo = null;
	
	private gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAddnlDetlCargo[] arrDcLiquidResAddnlDetlCargo = null;
	
	/**
	 * Short field names; these are reached through getVehicles and setVehicles, and through
	 * getBurial and setBurial. Both are filled by initialize when null.
	 */
	private gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo[] arrVehicles = null;
	
	private gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo[] arrBurial = null;
	
	/**
	 * Livestock and mineral rights are both filled by initialize when null.
	 */
	private gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo[] arrDcLivestockCargo = null;
	
	private gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo[] arrDcMineralRightsCargo = null;
	
	/**
	 * The only array field without the arr prefix. initialize skips it, so the waitlist getter can
	 * return null.
	 */
	private gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramWaitlistCargo[] dcCaseProgramWaitlistCargo=null;
	
	/**
	 * The last field that initialize checks. Its accessors carry an Arr prefix in their names.
	 */
	private gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpenseDtlsCargo[] arrDcAdditionalExpenseCargo=null;

    /**
     * Hands back the stored reference directly; a caller that changes an element of the result
     * changes this holder.
     */
    public DcCaseProgramWaitlistCargo[] getDcCaseProgramWaitlistCargo()
    {
        return this.dcCaseProgramWaitlistCargo;
    }

    /**
     * The parameter shares the field's name, so this. is what routes the FWUtils.arrayCopy result
     * into the field.
     */
    public void setDcCaseProgramWaitlistCargo(DcCaseProgramWaitlistCargo[] dcCaseProgramWaitlistCargo)
    {
        this.dcCaseProgramWaitlistCargo= FWUtils.arrayCopy(dcCaseProgramWaitlistCargo);
    }

    /** Replaces null arrays with empty ones so callers can iterate them safely. */
    public void initialize()
    {
        // Each check stands alone and only replaces a null reference, so an array already set,
        // even to zero length, is kept, and a second call changes nothing. Example: if
        // arrDcEmploymentCargo holds 3 entries and arrDcTrustCargo is null, afterwards Employment
        // still has length 3, Trust has length 0, and arrDcCasesCargo, which is not listed, stays
        // null.
        if (arrDcCaseAddressesCargo == null)
        {
            arrDcCaseAddressesCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo[0];
        }

        // Only the array reference is checked; null elements inside a non-null array stay as they
        // are. A setter called after this method overwrites the field with whatever
        // FWUtils.arrayCopy returns, so the guarantee covers only values present when initialize
        // ran.
        if (arrDcLumpSumResourcesCargo == null)
        {
            arrDcLumpSumResourcesCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo[0];
        }
        
        if (arrDcDisabilityCargo == null)
        {
            arrDcDisabilityCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo[0];
        }
        if (arrDcSpecialItemsNeedCargo == null)
        {
            arrDcSpecialItemsNeedCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo[0];
        }

        // Start of the income arrays. arrDcEducationCargo, arrDcIndvCargo and
        // arrDcRelationshipsCargo, declared near them, are not checked here.
        if (arrDcEdAssistanceIncomeCargo == null)
        {
            arrDcEdAssistanceIncomeCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistanceIncomeCargo[0];
        }
        if (arrDcRoomBoardIncomeCargo == null)
        {
            arrDcRoomBoardIncomeCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo[0];
        }
        if (arrDcEmploymentCargo == null)
        {
            arrDcEmploymentCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo[0];
        }
        if (arrDcSelfEmpIncomeCargo == null)
        {
            arrDcSelfEmpIncomeCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo[0];
        }
        if (arrDcUnearnedIncomeCargo == null)
        {
            arrDcUnearnedIncomeCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo[0];
        }
        // The child-support slot gets its own zero-length array of the unearned income type, a
        // distinct object from the one given to arrDcUnearnedIncomeCargo just above.
        if (arrDcUnearnedIncomeChildSupportCargo == null)
        {
            arrDcUnearnedIncomeChildSupportCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo[0];
        }
        if (arrDcSupportDeductionsCargo == null)
        {
            arrDcSupportDeductionsCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo[0];
        }
        if (arrDcUtilityDeductionsCargo == null)
        {
            arrDcUtilityDeductionsCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo[0];
        }
        if (arrDc3RdPartyResCargo == null)
        {
            arrDc3RdPartyResCargo = new gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo[0];
        }
        if (arrDcMedicalDeductionsCargo == null)
        {
            arrDcMedicalDeductionsCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo[0];
        }

        if (arrDcShelterDeductionsCargo == null)
        {
            arrDcShelterDeductionsCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo[0];
        }
        if (arrDcStandardAllowanceCargo == null)
        {
            arrDcStandardAllowanceCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowanceCargo[0];
        }
        if (arrDcDependCareDeductionsCargo == null)
        {
            arrDcDependCareDeductionsCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo[0];
        }
        // Pregnancies ends the first group. arrDcIndvMiscInfoCargo, declared right after it, is
        // not checked.
        if (arrDcPregnanciesCargo == null)
        {
            arrDcPregnanciesCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo[0];
        }

        // Expenses
        if (arrDcDependCarePaymentsCargo == null)
        {
            arrDcDependCarePaymentsCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcDependCarePaymentsCargo[0];
        }
        
        if (arrDcEdAssistPayExpensesCargo == null)
        {
            arrDcEdAssistPayExpensesCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistPayExpensesCargo[0];
        }
        if (arrDcEmpPaymentExpensesCargo == null)
        {
            arrDcEmpPaymentExpensesCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo[0];
        }
        // Fills only the general medical payment slot. The spend-down slot of the same type,
        // arrDcMedicalDedPaymentCargo, is left null.
        if (arrDcMedicalDedPaymentsCargo == null)
        {
            arrDcMedicalDedPaymentsCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDedPaymentsCargo[0];
        }
        if (arrDcRoomBoardPayExpensesCargo == null)
        {
            arrDcRoomBoardPayExpensesCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPayExpensesCargo[0];
        }
        if (arrDcSelfEmpPayExpensesCargo == null)
        {
            arrDcSelfEmpPayExpensesCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo[0];
        }
        if (arrDcShelterDedPaymentsCargo == null)
        {
            arrDcShelterDedPaymentsCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcShelterDedPaymentsCargo[0];
        }
        if (arrDcSupportDedPaymentsCargo == null)
        {
            arrDcSupportDedPaymentsCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo[0];
        }
        if (arrDcUnearnedPayExpensesCargo == null)
        {
            arrDcUnearnedPayExpensesCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo[0];
        }
        if (arrDcUtilityDedPaymentsCargo == null)
        {
            arrDcUtilityDedPaymentsCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDedPaymentsCargo[0];
        }
        if (arrDcRoomBoardPaidForCargo == null)
        {
            arrDcRoomBoardPaidForCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPaidForCargo[0];
        }
        if (arrDcRoomBoardDeductionsCargo == null)
        {
            arrDcRoomBoardDeductionsCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo[0];
        }
        // Budget arrays. The three IA, ID and IF last-12-months unearned budget slots and the
        // education expense budget are not checked.
        if (arrDcEmploymentBudgetCargo == null)
        {
            arrDcEmploymentBudgetCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo[0];
        }
        if (arrDcEdAssistIncBudgetCargo == null)
        {
            arrDcEdAssistIncBudgetCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistIncBudgetCargo[0];
        }
        if (arrDcRoomBoardIncBudgetCargo == null)
        {
            arrDcRoomBoardIncBudgetCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo[0];
        }
        if (arrDcUnearnedIncomeBudgetCargo == null)
        {
            arrDcUnearnedIncomeBudgetCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo[0];
        }
        if (arrDcSelfEmpIncomeBudgetCargo == null)
        {
            arrDcSelfEmpIncomeBudgetCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo[0];
        }
        // Covers only the current other-state benefits slot; the PrevEDM slot of the same type is
        // left as it is.
        if (arrDcOtherStateBenefitsCargo == null)
        {
            arrDcOtherStateBenefitsCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo[0];
        }
        if (arrDcOtherInStateBenefitsCargo == null)
        {
            arrDcOtherInStateBenefitsCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo[0];
        }
        // Trust is the only array checked between the benefits block and the gift-contribution
        // block; the TOA, spousal diversion and TMA date arrays are not.
        if (arrDcTrustCargo == null)
        {
            arrDcTrustCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo[0];
        }
        // The gift-contribution slots reuse the unearned income and unearned budget element types
        // but receive their own empty arrays.
        if (arrDcUnearnedGiftContrCargo == null)
        {
            arrDcUnearnedGiftContrCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo[0];
        }
        if (arrDcUnearnedBudgetGiftContrCargo == null)
        {
            arrDcUnearnedBudgetGiftContrCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo[0];
        }

        // From here on the checks cover fields declared after the spend-down group: STFS,
        // last-12-months individuals, five-year sanctions, pursuit benefits and screening
        // responses.
        if (arrDcStfsCargo == null)                                                                                   
        {
            arrDcStfsCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcStfsCargo[0];
        }
        // The only CvEdMciEdgIndividualCargo slot handled here; the plain and spend-down slots
        // stay null if they were never set.
        if(arrCvEdMciEdgIndividualCargoLast12Months==null)
        {
            arrCvEdMciEdgIndividualCargoLast12Months = new gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[0];
        }
        if(arrDcIndvIpvSanctionsCargo5Years== null)
        {
            arrDcIndvIpvSanctionsCargo5Years = new gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo[0];
        }
        if(arrDcIndvPursuitBenefitsCargo==null)
        {
            arrDcIndvPursuitBenefitsCargo= new DcIndvPursuitBenefitsCargo[0];
        }
        if(arrDcExpScreenRespCargo==null)
        {
            arrDcExpScreenRespCargo= new DcExpScreenRespCargo[0];
        }
        // Resource arrays: liquid resources with annuities and additional details, then vehicles,
        // burial, livestock and mineral rights.
        if (arrDcLiquidResourcesCargo ==null)
        {
        	arrDcLiquidResourcesCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo[0];
        	
        }
        if (arrDcLiquidResAnnuitiesCargo == null)
        {
        	arrDcLiquidResAnnuitiesCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAnnuitiesCargo[0];
        	
        }
        if (arrDcLiquidResAddnlDetlCargo == null)
        {
        	
        	arrDcLiquidResAddnlDetlCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAddnlDetlCargo[0];
        }
        
        if (arrVehicles == null)
        {
        	arrVehicles = new gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo[0];
        }
        if (arrBurial == null)
        {
        	arrBurial = new gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo[0];
        }
        if (arrDcLivestockCargo == null)
        {
        	arrDcLivestockCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo[0];
        }
        if (arrDcMineralRightsCargo == null)
        {
        	arrDcMineralRightsCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo[0];
        }
        // The last check. The non-cooperation, disqualification penalty and waitlist arrays
        // declared nearby are never checked.
        if(arrDcAdditionalExpenseCargo==null)
        {
        	arrDcAdditionalExpenseCargo = new gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpenseDtlsCargo[0];
        }
    }

    /**
     * Returns the stored reference directly. initialize skips this field, so null comes back until
     * setDcCasesCargo has run.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo[] getDcCasesCargo()
    {
        return arrDcCasesCargo;
    }

    /**
     * Null until setDcCaseProgramIndvCargo stores a value, even after initialize.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo[] getDcCaseProgramIndvCargo()
    {
        return arrDcCaseProgramIndvCargo;
    }

    /**
     * No copy is made on read, so changing an element of the returned array changes what every
     * later caller of this getter sees.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo[] getDcCaseIndividualCargo()
    {
        return arrDcCaseIndividualCargo;
    }

    /**
     * After initialize this returns at least a zero-length array, unless setDcCaseAddressesCargo
     * ran afterwards.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo[] getDcCaseAddressesCargo()
    {
        return arrDcCaseAddressesCargo;
    }

    /**
     * Reads the plain slot. The spend-down and last-12-months slots of the same type have their
     * own getters further down.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargo()
    {
        return arrCvEdMciEdgIndividualCargo;
    }

    /**
     * Not in initialize, so a null check is needed before iterating the result.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo[] getDcCaseProgramCargo()
    {
        return arrDcCaseProgramCargo;
    }

    /**
     * Filled by initialize when null, so after that call it is non-null unless a later setter
     * changed it.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo[] getDcDisabilityCargo()
    {
        return arrDcDisabilityCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistanceIncomeCargo[] getDcEdAssistanceIncomeCargo()
    {
        return arrDcEdAssistanceIncomeCargo;
    }

    /**
     * Education records are outside initialize, so this can return null.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo[] getDcEducationCargo()
    {
        return arrDcEducationCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo[] getDcEmploymentCargo()
    {
        return arrDcEmploymentCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo[] getDcIndividualAlienCargo()
    {
        return arrDcIndividualAlienCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo[] getDcIndvAlienSponsorCargo()
    {
        return arrDcIndvAlienSponsorCargo;
    }

    /**
     * May return null after initialize, because the individual array is not in its list.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo[] getDcIndvCargo()
    {
        return arrDcIndvCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo[] getDcLumpSumResourcesCargo()
    {
        return arrDcLumpSumResourcesCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo[] getDc3RdPartyResCargo()
    {
        return arrDc3RdPartyResCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo[] getDcMedicalDeductionsCargo()
    {
        return arrDcMedicalDeductionsCargo;
    }

    /**
     * Relationships are not initialized, so null is a possible result.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo[] getDcRelationshipsCargo()
    {
        return arrDcRelationshipsCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo[] getDcRoomBoardIncomeCargo()
    {
        return arrDcRoomBoardIncomeCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo[] getDcSelfEmpIncomeCargo()
    {
        return arrDcSelfEmpIncomeCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo[] getDcShelterDeductionsCargo()
    {
        return arrDcShelterDeductionsCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowanceCargo[] getDcStandardAllowanceCargo()
    {
        return arrDcStandardAllowanceCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo[] getDcSupportDeductionsCargo()
    {
        return arrDcSupportDeductionsCargo;
    }

    /**
     * Reads arrDcUnearnedIncomeCargo only; the child-support and gift-contribution slots of the
     * same type need their own getters.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo[] getDcUnearnedIncomeCargo()
    {
        return arrDcUnearnedIncomeCargo;
    }

    /**
     * Reads the child-support slot, not arrDcUnearnedIncomeCargo.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo[] getDcUnearnedIncomeChildSupportCargo()
    {
        return arrDcUnearnedIncomeChildSupportCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo[] getDcUtilityDeductionsCargo()
    {
        return arrDcUtilityDeductionsCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo[] getDcDependCareDeductionsCargo()
    {
        return arrDcDependCareDeductionsCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo[] getDcPregnanciesCargo()
    {
        return arrDcPregnanciesCargo;
    }

    /**
     * Not in initialize's list, so this can return null where the neighboring getters do not.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo[] getDcIndvMiscInfoCargo()
    {
        return arrDcIndvMiscInfoCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDedPaymentsCargo[] getDcUtilityDedPaymentsCargo()
    {
        return arrDcUtilityDedPaymentsCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo[] getDcUnearnedPayExpensesCargo()
    {
        return arrDcUnearnedPayExpensesCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo[] getDcSupportDedPaymentsCargo()
    {
        return arrDcSupportDedPaymentsCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcShelterDedPaymentsCargo[] getDcShelterDedPaymentsCargo()
    {
        return arrDcShelterDedPaymentsCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo[] getDcSelfEmpPayExpensesCargo()
    {
        return arrDcSelfEmpPayExpensesCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPayExpensesCargo[] getDcRoomBoardPayExpensesCargo()
    {
        return arrDcRoomBoardPayExpensesCargo;
    }

    /**
     * Reads the general medical payments slot. getDcMedicalDedPaymentsforSpenDown reads the
     * separate spend-down slot.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDedPaymentsCargo[] getDcMedicalDedPaymentsCargo()
    {
        return arrDcMedicalDedPaymentsCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo[] getDcEmpPaymentExpensesCargo()
    {
        return arrDcEmpPaymentExpensesCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistPayExpensesCargo[] getDcEdAssistPayExpensesCargo()
    {
        return arrDcEdAssistPayExpensesCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcDependCarePaymentsCargo[] getDcDependCarePaymentsCargo()
    {
        return arrDcDependCarePaymentsCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPaidForCargo[] getDcRoomBoardPaidForCargo()
    {
        return arrDcRoomBoardPaidForCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo[] getDcRoomBoardDeductionsCargo()
    {
        return arrDcRoomBoardDeductionsCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo[] getDcEmploymentBudgetCargo()
    {
        return arrDcEmploymentBudgetCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistIncBudgetCargo[] getDcEdAssistIncBudgetCargo()
    {
        return arrDcEdAssistIncBudgetCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo[] getDcRoomBoardIncBudgetCargo()
    {
        return arrDcRoomBoardIncBudgetCargo;
    }

    /**
     * Reads the general unearned budget slot. The gift-contribution and IA, ID, IF budget slots
     * have separate getters.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeBudgetCargo()
    {
        return arrDcUnearnedIncomeBudgetCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo[] getDcSelfEmpIncomeBudgetCargo()
    {
        return arrDcSelfEmpIncomeBudgetCargo;
    }

    /**
     * Reads the current benefits slot; getDcOtherStateBenefitsPrevEDMCargo reads the other one of
     * the same type.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo[] getDcOtherStateBenefitsCargo()
    {
        return arrDcOtherStateBenefitsCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo[] getDcOtherInStateBenefitsCargo()
    {
        return arrDcOtherInStateBenefitsCargo;
    }

    /**
     * Case misc info is outside initialize, so null is possible.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcCaseMiscInfoCargo[] getDcCaseMiscInfoCargo()
    {
        return arrDcCaseMiscInfoCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo[] getDcDemographicsCargo()
    {
        return arrDcDemographicsCargo;
    }
    
    public gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo[] getDcIndvLivingArngmntsCargo()
    {
        return arrDcIndvLivingArngmntsCargo;
    }
    
    /**
     * The getters from here through getEduExpBudgetCargo read fields that initialize skips, so
     * each can return null.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo[] getDcFacilityCargo()
    {
        return arrDcFacilityCargo;
    }
    public gov.lanvotro.nextgen.common.cargo.custom.DcToaTlcDetailsCargo[] getDcToaTlcDetailsCargo()
    {
        return arrDcToaTlcDetailsCargo;
    }
    
    public gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsDetailsCargo[] getDcToaIhfsDetailsCargo()
    {
        return arrDcToaIhfsDetailsCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcMiscExpenseCargo[] getDcMiscExpenseCargo()
    {
        return arrDcMiscExpenseCargo;
    }
    public gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo[] getDcMedicareClaimCargo()
    {
        return arrDcMedicareClaimCargo;
    }
    public gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo[] getDcRealPropertyCargo()
    {
        return arrDcRealPropertyCargo;
    }
    public gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo[] getDcServicePlanDetailCargo()
    {
        return arrDcServicePlanDetailCargo;
    }
    
    public gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo[] getDcSsiCargo()
    {
        return arrDcSsiCargo;
    }
    
    public gov.lanvotro.nextgen.common.cargo.custom.DcEducationExpenseCargo[] getDcEducationExpenseCargo()
    {
        return arrDcEducationExpenseCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcEduExpBudgetCargo[] getDcEduExpBudgetCargo()
    {
        return arrDcEduExpBudgetCargo;
    }

    /**
     * The getter name drops Cargo. initialize fills this slot when it is null.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo[] getDcTrust()
    {
        return arrDcTrustCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsExpDetailsCargo[] getDcToaIhfsExpDetailsCargo()
    {
        return arrDcToaIhfsExpDetailsCargo;
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo[] getDcSpousalDiversionCargo()
    {
        return arrDcSpousalDiversionCargo;
    }
    
    /**
     * The TMA dates array is outside initialize, so this returns null until setEdTmaDatesCargo
     * runs.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.EdTmaDatesCargo[] getEdTmaDatesCargo()
    {
        return arrEdTmaDatesCargo;
    }
    /**
     * Writes only the plain slot. The spend-down and last-12-months slots are set by their own
     * methods.
     */
    public void setCvEdMciEdgIndividualCargo(CvEdMciEdgIndividualCargo[] newCvEdMciEdgIndividualCargo)
    {
        this.arrCvEdMciEdgIndividualCargo = FWUtils.arrayCopy(newCvEdMciEdgIndividualCargo);
    }

    /**
     * Stores FWUtils.arrayCopy of the argument. Whatever that call returns becomes the value
     * getDcCasesCargo reports, since nothing else writes the field.
     */
    public void setDcCasesCargo(DcCasesCargo[] newDcCasesCargo)
    {
        this.arrDcCasesCargo = FWUtils.arrayCopy(newDcCasesCargo);
    }

    public void setDcCaseProgramIndvCargo(
        DcCaseProgramIndvCargo[] newDcCaseProgramIndvCargo)
    {
        this.arrDcCaseProgramIndvCargo = FWUtils
            .arrayCopy(newDcCaseProgramIndvCargo);
    }

    public void setDcCaseIndividualCargo(
        DcCaseIndividualCargo[] newDcCaseIndividualCargo)
    {
        this.arrDcCaseIndividualCargo = FWUtils
            .arrayCopy(newDcCaseIndividualCargo);
    }
    
    /**
     * The parameter shares the field's name, so this. is needed to reach the field. A call made
     * after initialize replaces the empty array placed there.
     */
    public void setDcCaseAddressesCargo(
        DcCaseAddressesCargo[] arrDcCaseAddressesCargo)
    {
        this.arrDcCaseAddressesCargo = FWUtils
            .arrayCopy(arrDcCaseAddressesCargo);
    }

    public void setDcCaseProgramCargo(
        DcCaseProgramCargo[] newDcCaseProgramCargo)
    {
        this.arrDcCaseProgramCargo = FWUtils
            .arrayCopy(newDcCaseProgramCargo);
    }

    /**
     * The same-named parameter makes the this. qualifier necessary here too.
     */
    public void setDcDisabilityCargo(DcDisabilityCargo[] arrDcDisabilityCargo)
    {
        this.arrDcDisabilityCargo = FWUtils.arrayCopy(arrDcDisabilityCargo);
    }

    public void setDcEdAssistanceIncomeCargo(
        DcEdAssistanceIncomeCargo[] newDcEdAssistanceIncomeCargo)
    {
        this.arrDcEdAssistanceIncomeCargo = FWUtils
            .arrayCopy(newDcEdAssistanceIncomeCargo);
    }

    public void setDcEducationCargo(DcEducationCargo[] newDcEducationCargo)
    {
        this.arrDcEducationCargo = FWUtils
            .arrayCopy(newDcEducationCargo);
    }

    public void setDcEmploymentCargo(DcEmploymentCargo[] newDcEmploymentCargo)
    {
        this.arrDcEmploymentCargo = FWUtils
            .arrayCopy(newDcEmploymentCargo);
    }

    public void setDcIndividualAlienCargo(
        DcIndividualAlienCargo[] newDcIndividualAlienCargo)
    {
        this.arrDcIndividualAlienCargo = FWUtils
            .arrayCopy(newDcIndividualAlienCargo);
    }

    public void setDcIndvAlienSponsorCargo(
        DcIndvAlienSponsorCargo[] newDcIndvAlienSponsorCargo)
    {
        this.arrDcIndvAlienSponsorCargo = FWUtils
            .arrayCopy(newDcIndvAlienSponsorCargo);
    }

    public void setDcIndvCargo(DcIndvCargo[] newDcIndvCargo)
    {
        this.arrDcIndvCargo = FWUtils.arrayCopy(newDcIndvCargo);
    }

    public void setDcLumpSumResourcesCargo(
        DcLumpSumResourcesCargo[] newDcLumpSumResourcesCargo)
    {
        this.arrDcLumpSumResourcesCargo = FWUtils
            .arrayCopy(newDcLumpSumResourcesCargo);
    }

    /**
     * The parameter shadows the field, and this. selects the field as the target.
     */
    public void setDc3RdPartyResCargo(Dc3RdPartyResCargo[] arrDc3RdPartyResCargo)
    {
        this.arrDc3RdPartyResCargo = FWUtils
            .arrayCopy(arrDc3RdPartyResCargo);
    }

    /**
     * Sets the general medical deductions slot; setDcMedicalDeductionsCargoforSpenDown writes the
     * separate spend-down slot.
     */
    public void setDcMedicalDeductionsCargo(
        DcMedicalDeductionsCargo[] newDcMedicalDeductionsCargo)
    {
        this.arrDcMedicalDeductionsCargo = FWUtils
            .arrayCopy(newDcMedicalDeductionsCargo);
    }

    public void setDcRelationshipsCargo(
        DcRelationshipsCargo[] newDcRelationshipsCargo)
    {
        this.arrDcRelationshipsCargo = FWUtils
            .arrayCopy(newDcRelationshipsCargo);
    }

    public void setDcRoomBoardIncomeCargo(
        DcRoomBoardIncomeCargo[] newDcRoomBoardIncomeCargo)
    {
        this.arrDcRoomBoardIncomeCargo = FWUtils
            .arrayCopy(newDcRoomBoardIncomeCargo);
    }

    public void setDcSelfEmpIncomeCargo(
        DcSelfEmpIncomeCargo[] newDcSelfEmpIncomeCargo)
    {
        this.arrDcSelfEmpIncomeCargo = FWUtils
            .arrayCopy(newDcSelfEmpIncomeCargo);
    }

    public void setDcShelterDeductionsCargo(
        DcShelterDeductionsCargo[] newDcShelterDeductionsCargo)
    {
        this.arrDcShelterDeductionsCargo = FWUtils
            .arrayCopy(newDcShelterDeductionsCargo);
    }

    public void setDcStandardAllowanceCargo(
        DcStandardAllowanceCargo[] newDcStandardAllowanceCargo)
    {
        this.arrDcStandardAllowanceCargo = FWUtils
            .arrayCopy(newDcStandardAllowanceCargo);
    }

    public void setDcSupportDeductionsCargo(
        DcSupportDeductionsCargo[] newDcSupportDeductionsCargo)
    {
        this.arrDcSupportDeductionsCargo = FWUtils
            .arrayCopy(newDcSupportDeductionsCargo);
    }

    /**
     * Sets arrDcUnearnedIncomeCargo only. The child-support and gift slots of the same type keep
     * their values.
     */
    public void setDcUnearnedIncomeCargo(
        DcUnearnedIncomeCargo[] newDcUnearnedIncomeCargo)
    {
        this.arrDcUnearnedIncomeCargo = FWUtils
            .arrayCopy(newDcUnearnedIncomeCargo);
    }

    /**
     * Writes the child-support slot. Passing the same array here and to setDcUnearnedIncomeCargo
     * puts the FWUtils.arrayCopy result of each call into its own field.
     */
    public void setDcUnearnedIncomeChildSupportCargo(
        DcUnearnedIncomeCargo[] newDcUnearnedIncomeChildSupportCargo)
    {
        this.arrDcUnearnedIncomeChildSupportCargo = FWUtils
            .arrayCopy(newDcUnearnedIncomeChildSupportCargo);
    }

    public void setDcUtilityDeductionsCargo(
        DcUtilityDeductionsCargo[] newDcUtilityDeductionsCargo)
    {
        this.arrDcUtilityDeductionsCargo = FWUtils
            .arrayCopy(newDcUtilityDeductionsCargo);
    }

    public void setDcDependCareDeductionsCargo(
        DcDependCareDeductionsCargo[] newDcDependCareDeductionsCargo)
    {
        this.arrDcDependCareDeductionsCargo = FWUtils
            .arrayCopy(newDcDependCareDeductionsCargo);
    }

    public void setDcPregnanciesCargo(
        DcPregnanciesCargo[] newDcPregnanciesCargo)
    {
        this.arrDcPregnanciesCargo = FWUtils
            .arrayCopy(newDcPregnanciesCargo);
    }

    public void setDcIndvMiscInfoCargo(
        DcIndvMiscInfoCargo[] newDcIndvMiscInfoCargo)
    {
        this.arrDcIndvMiscInfoCargo = FWUtils
            .arrayCopy(newDcIndvMiscInfoCargo);
    }

    public void setDcUtilityDedPaymentsCargo(
        DcUtilityDedPaymentsCargo[] newDcUtilityDedPaymentsCargo)
    {
        this.arrDcUtilityDedPaymentsCargo = FWUtils
            .arrayCopy(newDcUtilityDedPaymentsCargo);
    }

    public void setDcUnearnedPayExpensesCargo(
        DcUnearnedPayExpensesCargo[] newDcUnearnedPayExpensesCargo)
    {
        this.arrDcUnearnedPayExpensesCargo = FWUtils
            .arrayCopy(newDcUnearnedPayExpensesCargo);
    }

    public void setDcSupportDedPaymentsCargo(
        DcSupportDedPaymentsCargo[] newDcSupportDedPaymentsCargo)
    {
        this.arrDcSupportDedPaymentsCargo = FWUtils
            .arrayCopy(newDcSupportDedPaymentsCargo);
    }

    public void setDcShelterDedPaymentsCargo(
        DcShelterDedPaymentsCargo[] newDcShelterDedPaymentsCargo)
    {
        this.arrDcShelterDedPaymentsCargo = FWUtils
            .arrayCopy(newDcShelterDedPaymentsCargo);
    }

    public void setDcSelfEmpPayExpensesCargo(
        DcSelfEmpPayExpensesCargo[] newDcSelfEmpPayExpensesCargo)
    {
        this.arrDcSelfEmpPayExpensesCargo = FWUtils
            .arrayCopy(newDcSelfEmpPayExpensesCargo);
    }

    public void setDcRoomBoardPayExpensesCargo(
        DcRoomBoardPayExpensesCargo[] newDcRoomBoardPayExpensesCargo)
    {
        this.arrDcRoomBoardPayExpensesCargo = FWUtils
            .arrayCopy(newDcRoomBoardPayExpensesCargo);
    }

    /**
     * General medical payment slot only; the spend-down payment slot is written by
     * setDcMedicalDedPayementsCargoforSpenDown.
     */
    public void setDcMedicalDedPaymentsCargo(
        DcMedicalDedPaymentsCargo[] newDcMedicalDedPaymentsCargo)
    {
        this.arrDcMedicalDedPaymentsCargo = FWUtils
            .arrayCopy(newDcMedicalDedPaymentsCargo);
    }

    public void setDcEmpPaymentExpensesCargo(
        DcEmpPaymentExpensesCargo[] newDcEmpPaymentExpensesCargo)
    {
        this.arrDcEmpPaymentExpensesCargo = FWUtils
            .arrayCopy(newDcEmpPaymentExpensesCargo);
    }

    public void setDcEdAssistPayExpensesCargo(
        DcEdAssistPayExpensesCargo[] newDcEdAssistPayExpensesCargo)
    {
        this.arrDcEdAssistPayExpensesCargo = FWUtils
            .arrayCopy(newDcEdAssistPayExpensesCargo);
    }

    public void setDcDependCarePaymentsCargo(
        DcDependCarePaymentsCargo[] newDcDependCarePaymentsCargo)
    {
        this.arrDcDependCarePaymentsCargo = FWUtils
            .arrayCopy(newDcDependCarePaymentsCargo);
    }

    public void setDcRoomBoardPaidForCargo(
        DcRoomBoardPaidForCargo[] newDcRoomBoardPaidForCargo)
    {
        this.arrDcRoomBoardPaidForCargo = FWUtils
            .arrayCopy(newDcRoomBoardPaidForCargo);
    }

    public void setDcRoomBoardDeductionsCargo(
        DcRoomBoardDeductionsCargo[] newDcRoomBoardDeductionsCargo)
    {
        this.arrDcRoomBoardDeductionsCargo = FWUtils
            .arrayCopy(newDcRoomBoardDeductionsCargo);
    }

    public void setDcEmploymentBudgetCargo(
        DcEmploymentBudgetCargo[] newDcEmploymentBudgetCargo)
    {
        this.arrDcEmploymentBudgetCargo = FWUtils
            .arrayCopy(newDcEmploymentBudgetCargo);
    }

    public void setDcEdAssistIncBudgetCargo(
        DcEdAssistIncBudgetCargo[] newDcEdAssistIncBudgetCargo)
    {
        this.arrDcEdAssistIncBudgetCargo = FWUtils
            .arrayCopy(newDcEdAssistIncBudgetCargo);
    }

    public void setDcRoomBoardIncBudgetCargo(
        DcRoomBoardIncBudgetCargo[] newDcRoomBoardIncBudgetCargo)
    {
        this.arrDcRoomBoardIncBudgetCargo = FWUtils
            .arrayCopy(newDcRoomBoardIncBudgetCargo);
    }

    /**
     * Sets the general unearned budget slot. The gift-contribution and IA, ID, IF slots have their
     * own setters.
     */
    public void setDcUnearnedIncomeBudgetCargo(
        DcUnearnedIncomeBudgetCargo[] newDcUnearnedIncomeBudgetCargo)
    {
        this.arrDcUnearnedIncomeBudgetCargo = FWUtils
            .arrayCopy(newDcUnearnedIncomeBudgetCargo);
    }

    public void setDcSelfEmpIncomeBudgetCargo(
        DcSelfEmpIncomeBudgetCargo[] newDcSelfEmpIncomeBudgetCargo)
    {
        this.arrDcSelfEmpIncomeBudgetCargo = FWUtils
            .arrayCopy(newDcSelfEmpIncomeBudgetCargo);
    }

    /**
     * Sets the current benefits slot only; setDcOtherStateBenefitsPrevEDMCargo writes the other
     * slot of the same type.
     */
    public void setDcOtherStateBenefitsCargo(
        DcOtherStateBenefitsCargo[] newDcOtherStateBenefitsCargo)
    {
        this.arrDcOtherStateBenefitsCargo = FWUtils
            .arrayCopy(newDcOtherStateBenefitsCargo);
    }

    public void setDcOtherInStateBenefitsCargo(
        DcOtherInStateBenefitsCargo[] newDcOtherInStateBenefitsCargo)
    {
        this.arrDcOtherInStateBenefitsCargo = FWUtils
            .arrayCopy(newDcOtherInStateBenefitsCargo);
    }

    public void setDcCaseMiscInfoCargo(
        DcCaseMiscInfoCargo[] newDcCaseMiscInfoCargo)
    {
        this.arrDcCaseMiscInfoCargo = FWUtils
            .arrayCopy(newDcCaseMiscInfoCargo);
    }

    /**
     * From here to setEdTmaDatesCargo each parameter shares its field's name, so the this.
     * qualifier in each body is what reaches the field.
     */
    public void setDcRealPropertyCargo(
        DcRealPropertyCargo[] arrDcRealPropertyCargo)
    {
        this.arrDcRealPropertyCargo = FWUtils
            .arrayCopy(arrDcRealPropertyCargo);
    }

    public void setDcDemographicsCargo(
        DcDemographicsCargo[] arrDcDemographicsCargo)
    {
        this.arrDcDemographicsCargo = FWUtils
            .arrayCopy(arrDcDemographicsCargo);
    }
    

    public void setDcIndvLivingArngmntsCargo(
        DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmntsCargo)
    {
        this.arrDcIndvLivingArngmntsCargo = FWUtils
            .arrayCopy(arrDcIndvLivingArngmntsCargo);
    }
    
    public void setDcFacilityCargo(
        DcFacilityCargo[] arrDcFacilityCargo)
    {
        this.arrDcFacilityCargo = FWUtils
            .arrayCopy(arrDcFacilityCargo);
    }
    public void setDcToaTlcDetailsCargo(
        DcToaTlcDetailsCargo[] arrDcToaTlcDetailsCargo)
    {
        this.arrDcToaTlcDetailsCargo = FWUtils
            .arrayCopy(arrDcToaTlcDetailsCargo);
    }
    
    public void setDcToaIhfsDetailsCargo(
        DcToaIhfsDetailsCargo[] arrDcToaIhfsDetailsCargo)
    {
        this.arrDcToaIhfsDetailsCargo = FWUtils
            .arrayCopy(arrDcToaIhfsDetailsCargo);
    }

    public void setDcMedicareClaimCargo(
            DcMedicareClaimCargo[] arrDcMedicareClaimCargo)
    {
            this.arrDcMedicareClaimCargo = FWUtils
                .arrayCopy(arrDcMedicareClaimCargo);
    }
    
    public void setDcMiscExpenseCargo(
        DcMiscExpenseCargo[] arrDcMiscExpenseCargo)
    {
        this.arrDcMiscExpenseCargo = FWUtils
            .arrayCopy(arrDcMiscExpenseCargo);
    }
    public void setDcServicePlanDetailCargo(
        DcServicePlanDetailCargo[] arrDcServicePlanDetailCargo)
    {
        this.arrDcServicePlanDetailCargo = FWUtils
            .arrayCopy(arrDcServicePlanDetailCargo);
    }

    public void setDcSsiCargo(
        DcSsiCargo[] arrDcSsiCargo)
    {
        this.arrDcSsiCargo = FWUtils
            .arrayCopy(arrDcSsiCargo);
    }

    public void setDcEducationExpenseCargo(
        DcEducationExpenseCargo[] arrDcEducationExpenseCargo)
    {
        this.arrDcEducationExpenseCargo = FWUtils
            .arrayCopy(arrDcEducationExpenseCargo);
    }

    public void setDcEduExpBudgetCargo(
        DcEduExpBudgetCargo[] arrDcEduExpBudgetCargo)
    {
        this.arrDcEduExpBudgetCargo = FWUtils
            .arrayCopy(arrDcEduExpBudgetCargo);
    }

    /**
     * The parameter name arrDcTrust differs from the field arrDcTrustCargo, so there is no
     * shadowing here. The matching reader is getDcTrust.
     */
    public void setDcTrust(DcTrustCargo[] arrDcTrust)
    {
        this.arrDcTrustCargo = FWUtils.arrayCopy(arrDcTrust);
    }

    public void setDcToaIhfsExpDetailsCargo(
        DcToaIhfsExpDetailsCargo[] arrDcToaIhfsExpDetailsCargo)
    {
        this.arrDcToaIhfsExpDetailsCargo = FWUtils
            .arrayCopy(arrDcToaIhfsExpDetailsCargo);
    }

    public void setDcSpousalDiversionCargo(
        DcSpousalDiversionCargo[] arrDcSpousalDiversionCargo)
    {
        this.arrDcSpousalDiversionCargo = FWUtils
            .arrayCopy(arrDcSpousalDiversionCargo);
    }
    
    public void setEdTmaDatesCargo(
        EdTmaDatesCargo[] arrEdTmaDatesCargo)
    {
        this.arrEdTmaDatesCargo = FWUtils
            .arrayCopy(arrEdTmaDatesCargo);
    }

    /**
     * Reads the gift-contribution slot of the unearned income type, which initialize fills when
     * null.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo[] getDcUnearnedGiftContrCargo()
    {
        return arrDcUnearnedGiftContrCargo;
    }

    /**
     * The parameter takes the name of a different field, arrDcUnearnedIncomeCargo, and hides it
     * inside this method. The value is stored only in arrDcUnearnedGiftContrCargo, and
     * arrDcUnearnedIncomeCargo keeps its previous value.
     */
    public void setDcUnearnedGiftContrCargo(
        DcUnearnedIncomeCargo[] arrDcUnearnedIncomeCargo)
    {
        this.arrDcUnearnedGiftContrCargo = FWUtils
            .arrayCopy(arrDcUnearnedIncomeCargo);
    }

    /**
     * Pairs with setDcUnearnedGiftContrBudgetCargo, whose name puts Budget after GiftContr.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo[] getDcUnearnedBudgetGiftContrCargo()
    {
        return arrDcUnearnedBudgetGiftContrCargo;
    }
    /**
     * The IA, ID and IF getters read three fields that initialize skips, so each returns null
     * until its own setter runs.
     */
    public gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeBudgetLast12MonthsCargoIA(){
        return arrDcUnearnedIncomeBudgetLast12MonthsCargoIA;
    }
    public gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeBudgetLast12MonthsCargoID(){
        return arrDcUnearnedIncomeBudgetLast12MonthsCargoID;
    }
    public gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeBudgetLast12MonthsCargoIF(){
        return arrDcUnearnedIncomeBudgetLast12MonthsCargoIF;
    }

    /**
     * Each of these three setters has a parameter named like its field, so this. is required. Each
     * one writes only the slot its suffix names.
     */
    public void setDcUnearnedIncomeBudgetLast12MonthsCargoIA(DcUnearnedIncomeBudgetCargo[] arrDcUnearnedIncomeBudgetLast12MonthsCargoIA){
        this.arrDcUnearnedIncomeBudgetLast12MonthsCargoIA =FWUtils.arrayCopy(arrDcUnearnedIncomeBudgetLast12MonthsCargoIA);
    }
    public void setDcUnearnedIncomeBudgetLast12MonthsCargoID(DcUnearnedIncomeBudgetCargo[] arrDcUnearnedIncomeBudgetLast12MonthsCargoID){
        this.arrDcUnearnedIncomeBudgetLast12MonthsCargoID =FWUtils.arrayCopy(arrDcUnearnedIncomeBudgetLast12MonthsCargoID);
    }
    public void setDcUnearnedIncomeBudgetLast12MonthsCargoIF(DcUnearnedIncomeBudgetCargo[] arrDcUnearnedIncomeBudgetLast12MonthsCargoIF){
        this.arrDcUnearnedIncomeBudgetLast12MonthsCargoIF =FWUtils.arrayCopy(arrDcUnearnedIncomeBudgetLast12MonthsCargoIF);
    }
    /**
     * The matching getter is getDcUnearnedBudgetGiftContrCargo. The parameter shadows the field,
     * so this. picks the field.
     */
    public void setDcUnearnedGiftContrBudgetCargo(
        DcUnearnedIncomeBudgetCargo[] arrDcUnearnedBudgetGiftContrCargo)
    {
        this.arrDcUnearnedBudgetGiftContrCargo = FWUtils
            .arrayCopy(arrDcUnearnedBudgetGiftContrCargo);
    }

    /**
    *
    * Getter Method of DcMedicalDeductionsCargo for spend down.
    * @return arrDcMedicalDedCargo
    */
	public DcMedicalDeductionsCargo[] getDcMedicalDeductionsCargoSpendDown() 
	{
		// The getter name ends in SpendDown while its setter ends in forSpenDown; both reach
		// arrDcMedicalDedCargo, which initialize leaves null.
		return arrDcMedicalDedCargo;
	}

    /**
    *
    * Setter Method of DcMedicalDeductionsCargo.
    * @param arrDcMedicalDedCargo
    */	
	public void setDcMedicalDeductionsCargoforSpenDown(	DcMedicalDeductionsCargo[] arrDcMedicalDedCargo) 
	{
        // The parameter shadows the field, so this. is required. arrDcMedicalDeductionsCargo is
        // not changed by this call.
        this.arrDcMedicalDedCargo = FWUtils
        .arrayCopy(arrDcMedicalDedCargo);
		
	}
   /**
   *
   * Getter Method of DcMedicalDedPaymentsCargo for spend down.
   * @return arrDcMedicalDedPaymentCargo
   */
	public DcMedicalDedPaymentsCargo[] getDcMedicalDedPaymentsforSpenDown() 
	{
		// Reads arrDcMedicalDedPaymentCargo, with a singular Payment, not
		// arrDcMedicalDedPaymentsCargo.
		return arrDcMedicalDedPaymentCargo;
	}

    /**
    *
    * Setter Method of DcMedicalDedPaymentsCargo.
    * @param arrDcMedicalDedPaymentCargo
    */	
	public void setDcMedicalDedPayementsCargoforSpenDown(DcMedicalDedPaymentsCargo[] arrDcMedicalDedPaymentCargo) 
	{
        // The setter name spells Payements. It writes the spend-down payment slot read by
        // getDcMedicalDedPaymentsforSpenDown.
        this.arrDcMedicalDedPaymentCargo = FWUtils
        .arrayCopy(arrDcMedicalDedPaymentCargo);
		
	}
	
    /**
    *
    * Setter Method of EdMaSpendDownBillsCargo.
    * @param arredMaSpendDownBillsCargo
    */	
	public void setEdMaSpendDownBillsCargoforSpenDown(EdMaSpendDownBillsCargo[] arredMaSpendDownBillsCargo) 
	{
        // The only writer of arredMaSpendDownBillsCargo. With no initialize entry, the field stays
        // null until this runs.
        this.arredMaSpendDownBillsCargo = FWUtils
        .arrayCopy(arredMaSpendDownBillsCargo);		
	}
	
    /**
    *
    * Getter Method of EdMaSpendDownBillsCargo.
    * @return arredMaSpendDownBillsCargo
    */
	public EdMaSpendDownBillsCargo[] getEdMaSpendDownBillsCargoforSpenDown() 
	{
		// Returns the field reference directly; this can be null because initialize does not cover
		// spend-down bills.
		return arredMaSpendDownBillsCargo;
	}
	
	
    /**
    *
    * Setter Method of CvEdMciEdgIndividualCargo.
    * @param arrCvEdMciEdgIndividualCargoSd
    */			
    public void setCvEdMciEdgIndividualCargoforSpenDown(CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividualCargoSd)
    {
        // Writes the Sd slot only. The plain and last-12-months CvEdMciEdgIndividualCargo slots
        // keep their values.
        this.arrCvEdMciEdgIndividualCargoSd = FWUtils
        .arrayCopy(arrCvEdMciEdgIndividualCargoSd);    	
    }
    
    /**
    *
    * Getter Method of CvEdMciEdgIndividualCargo.
    * @return arrCvEdMciEdgIndividualCargoSd 
    */			
    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargoforSpenDown()
    {
    	// Can return null after initialize, since only the last-12-months slot of this type is
    	// filled there.
    	return arrCvEdMciEdgIndividualCargoSd;  	
    }

    public DcStfsCargo[] getDcStfsCargo()
	{
		// After initialize this is at least zero-length, unless setDcStfsCargo replaced it later.
		return arrDcStfsCargo;
	}

	/**
	 * @param arrDcStfsCargo
	 */
	public void setDcStfsCargo(DcStfsCargo[] arrDcStfsCargo)
	{
		// The parameter shadows the field; this. makes the FWUtils.arrayCopy result land in the
		// field.
		this.arrDcStfsCargo = FWUtils.arrayCopy(arrDcStfsCargo);
	}
	
    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargoLast12Months()
    {
        // Reads the one CvEdMciEdgIndividualCargo slot that initialize fills.
        return arrCvEdMciEdgIndividualCargoLast12Months;
    }
    public void setCvEdMciEdgIndividualCargoLast12Months(CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividualCargoLast12Months)
    {
        // A call made after initialize replaces the empty array with the FWUtils.arrayCopy result.
        this.arrCvEdMciEdgIndividualCargoLast12Months = FWUtils
        .arrayCopy(arrCvEdMciEdgIndividualCargoLast12Months); 
    }
    /**
	 * @return arrDcIndvIpvSanctionsCargo5Years
	 */
	public DcIndvIpvSanctionsCargo[] getDcIndvIpvSanctionsLast5YearsCargo()
	{
		// The getter name says Last5Years while the field ends in 5Years; both refer to the same
		// slot.
		return arrDcIndvIpvSanctionsCargo5Years;
	}
	/**
	 * @param arrDcIndvIpvSanctionsCargo5Years
	 */
	public void setDcIndvIpvSanctionsLast5YearsCargo(DcIndvIpvSanctionsCargo[] arrDcIndvIpvSanctionsCargo5Years)
    {
      // The parameter shadows the field, so this. is needed to store into it.
      this.arrDcIndvIpvSanctionsCargo5Years=FWUtils.arrayCopy(arrDcIndvIpvSanctionsCargo5Years);	
    }
	/**
	 * @return arrDcIndvPursuitBenefitsCargo
	 */
	public DcIndvPursuitBenefitsCargo[] getDcIndvPursuitBenefitsCargo()
	{
		// In initialize's list, so this is non-null after initialize unless a later setter changed
		// it.
		return arrDcIndvPursuitBenefitsCargo;
	}
	/**
	 * @param arrDcIndvPursuitBenefitsCargo
	 */
	public void setDcIndvPursuitBenefitsCargo(DcIndvPursuitBenefitsCargo[] arrDcIndvPursuitBenefitsCargo)
    {
      // Stores the FWUtils.arrayCopy result into the same-named field through this.
      this.arrDcIndvPursuitBenefitsCargo=FWUtils.arrayCopy(arrDcIndvPursuitBenefitsCargo);	
    }
	/**
	 * The getter carries an Arr prefix while the setter below does not.
	 */
	public DcExpScreenRespCargo[] getArrDcExpScreenRespCargo() {
		return arrDcExpScreenRespCargo;
	}
	public void setDcExpScreenRespCargo(
			DcExpScreenRespCargo[] arrDcExpScreenRespCargo) {
		// The parameter shadows the field, so this. is required. The field is in initialize's
		// list.
		this.arrDcExpScreenRespCargo = FWUtils.arrayCopy(arrDcExpScreenRespCargo);
	}
	/**
	 * Writes the non-cooperation slot. The matching reader is getArrIndvNonCoopCargos.
	 */
	public void setDcIndvNonCoopCargos(DcIndvNonCooperationCargo[] arrIndvNonCoopCargos) {
		this.arrIndvNonCoopCargos =FWUtils.arrayCopy(arrIndvNonCoopCargos);
	}
	/**
	 * Outside initialize, so this returns null until setDcIndvNonCoopCargos has run.
	 */
	public DcIndvNonCooperationCargo[] getArrIndvNonCoopCargos() {
		return arrIndvNonCoopCargos;
	}
	/**
	 * Stores into the Penalites field through this., because the parameter has the same name.
	 */
	public void setEdDcIndvDisqPenalites(EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenalites) {
		this.arrEdDcIndvDisqPenalites =FWUtils.arrayCopy(arrEdDcIndvDisqPenalites);
	}
	/**
	 * Returns null until setEdDcIndvDisqPenalites runs, since initialize does not cover this
	 * field.
	 */
	public EdDcIndvDisqPenaltiesCargo[] getArrEdDcIndvDisqPenalites() {
		return arrEdDcIndvDisqPenalites;
	}
	/**
	 * One of three liquid-resource arrays that initialize fills; the annuities and
	 * additional-detail arrays have their own accessors below.
	 */
	public DcLiquidResourcesCargo[] getDcLiquidResourcesCargo() {
		return arrDcLiquidResourcesCargo;
	}
	public void setDcLiquidResourcesCargo(
			DcLiquidResourcesCargo[] arrDcLiquidResourcesCargo) {
		// Writes only the main liquid-resource slot. The annuity and additional-detail slots are
		// separate.
		this.arrDcLiquidResourcesCargo = FWUtils.arrayCopy(arrDcLiquidResourcesCargo);
	}
	
	public DcLiquidResAnnuitiesCargo[] getDcLiquidResAnnuitiesCargo() {
		return arrDcLiquidResAnnuitiesCargo;
	}
	public void setDcLiquidResAnnuitiesCargo(
			DcLiquidResAnnuitiesCargo[] arrDcLiquidResAnnuitiesCargo) {
		// The parameter shadows the field; this. directs the copy into it.
		this.arrDcLiquidResAnnuitiesCargo = FWUtils.arrayCopy(arrDcLiquidResAnnuitiesCargo);
	}
	
	public DcLiquidResAddnlDetlCargo[] getDcLiquidResAddnlDetlCargo() {
		return arrDcLiquidResAddnlDetlCargo;
	}
	public void setDcLiquidResAddnlDetlCargo(
			DcLiquidResAddnlDetlCargo[] arrDcLiquidResAddnlDetlCargo) {
		// Same shadowing pattern; initialize fills this slot only while it is still null.
		this.arrDcLiquidResAddnlDetlCargo = FWUtils.arrayCopy(arrDcLiquidResAddnlDetlCargo);
	}
	public DcBurialResourcesCargo[] getBurial() {
		// The field is arrBurial, of type DcBurialResourcesCargo; initialize fills it when null.
		return arrBurial;
	}
	public void setBurial(DcBurialResourcesCargo[] arrBurial) {
		// The parameter shadows the field, so this. is required for the store.
		this.arrBurial = FWUtils.arrayCopy(arrBurial);
	}
	public DcLivestockCargo[] getDcLivestockCargo() {
		// Filled by initialize when null, so this is non-null after that call unless set again.
		return arrDcLivestockCargo;
	}
	public void setDcLivestockCargo(DcLivestockCargo[] arrDcLivestockCargo) {
		// Stores FWUtils.arrayCopy of the argument through this., since the parameter shares the
		// field's name.
		this.arrDcLivestockCargo = FWUtils.arrayCopy(arrDcLivestockCargo);
	}
	public DcMineralRightsCargo[] getDcMineralRightsCargo() {
		// In initialize's list alongside livestock, vehicles and burial.
		return arrDcMineralRightsCargo;
	}
	public void setDcMineralRightsCargo(DcMineralRightsCargo[] arrDcMineralRightsCargo) {
		// The parameter shadows the field; the this. qualifier routes the value into it.
		this.arrDcMineralRightsCargo = FWUtils.arrayCopy(arrDcMineralRightsCargo);
		
	}
	public DcVehiclesCargo[] getVehicles() {
		// The field is arrVehicles, of type DcVehiclesCargo, and is in initialize's list.
		return arrVehicles;
	}
	public void setVehicles(DcVehiclesCargo[] arrVehicles) {
		// The same-named parameter makes this. necessary for the assignment.
		this.arrVehicles = FWUtils.arrayCopy(arrVehicles);
	}
	public DcAdditionalExpenseDtlsCargo[] getArrDcAdditionalExpenseCargo() {
		// Reads the last field that initialize checks; null is possible only if this is read
		// before initialize or after a later setter call.
		return arrDcAdditionalExpenseCargo;
	}
	public void setArrDcAdditionalExpenseCargo(
			DcAdditionalExpenseDtlsCargo[] arrDcAdditionalExpenseCargo) {
		// The parameter shadows the field, so this. is needed to store the copy.
		this.arrDcAdditionalExpenseCargo = FWUtils.arrayCopy(arrDcAdditionalExpenseCargo);
	}
	
	public DcSpecialItemsNeedCargo[] getArrDcSpecialItemsNeedCargo() {
		// The special-items slot is in initialize's list, next to the disability array.
		return arrDcSpecialItemsNeedCargo;
	}
	public void setArrDcSpecialItemsNeedCargo(
			DcSpecialItemsNeedCargo[] arrDcSpecialItemsNeedCargo) {
		// The parameter shares the field's name, so this. targets the field. A call made after
		// initialize overwrites the empty array placed there.
		this.arrDcSpecialItemsNeedCargo = FWUtils.arrayCopy(arrDcSpecialItemsNeedCargo);
	}
}
