/*
 * Loads the case, individual, income, expense, resource and eligibility rows that the eligibility
 * rules read. Each getter builds a new collection, runs one named finder and returns its cargo
 * array, or rethrows a failure as DataException. The constructor fixes the case number and
 * connection. initializeReader must run next, because most getters bind the window dates, the
 * pre-strike bound, the financial bound and the individual list that it sets. Two shared parameter
 * arrays are passed whole, so whichever of initializeReader, setIndvList, createIndvList or
 * getOtherStateBenefitsCargo wrote them last decides what their finders receive. Two methods also
 * write: one flags pending rows deleted and one deletes pending claims.
 */
package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.eg.IndividualIdInfo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaretakerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCrossroadsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaretakerCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCrossroadsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEducationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvAlienSponsorCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIpvSanctionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSpecialItemsNeedCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdSnapWorkRegCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisableDeterminationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPaidForCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisableDeterminationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmergencyAssistCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIntervieweeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcNewBornCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherInStateBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregFetusesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardPaidForCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicesMaCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvAbawdTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvEidTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcImmunizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAbawdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvEmpServExemptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorkforceOrientationCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvAbawdTimeLimitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvEidTimeLimitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvTanfTlDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvTanfTlSummaryCollection;
import gov.lanvotro.nextgen.common.collection.custom.Dc3RdPrEligibleClientsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseMiscInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcImmunizationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvAbawdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvEmpServExemptionCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvMiscInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvNonCooperationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSnapEtServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTrustCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWorkforceOrientationCollection;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDomesticViolenceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvPursuitBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicaidPremiumCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMinorParentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcExtendedBnftDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcEmpPlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcIcmInfoCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.Dc3RdPartyResCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDomesticViolenceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvPursuitBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLifeInsuranceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicaidPremiumCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMineralRightsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMinorParentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherStateBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWorcReferralCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvCountersCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcClockDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcExtendedBnftDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcTransactionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcActivityAssignmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcEmpPlanCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcIcmInfoCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpenseDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialSpaceItemsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistanceIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEduExpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMiscPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAdditionalExpenseDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcBurialResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcBurialSpaceItemsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDependCareDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEdAssistIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEdAssistPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEdAssistanceIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEduExpBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmpPaymentExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLivestockCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLumpSumResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDedPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMiscPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRealPropertyCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcStandardAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcVehiclesCollection;
import gov.lanvotro.nextgen.common.cargo.custom.BiArtsRecoupmentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCarePaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMiscExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsExpDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdTmaDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiArtsRecoupmentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDependCarePaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEducationExpenseCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIncomeJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMiscExpenseCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcShelterDedPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcShelterDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSpousalDiversionCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSupportDedPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSupportDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcToaIhfsExpDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnusualPropertyValueCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUtilityDedPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUtilityDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdTmaDatesCollection;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.CvCaseConversionInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramWaitlistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcExpScreenRespCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvCaseConversionInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseDataChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramWaitlistCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcExpScreenRespCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import com.ixbevia.IE.vos.DateUtilities;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import java.util.Arrays;
import java.util.List;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCcNeedsScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterExpenseCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedJointCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAdditionalExpCalcCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCcNeedsScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDependCareExpCalcCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalExpCalcCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcShelterExpenseCalcCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSupportExpCalcCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedJointCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import java.util.Date;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnit_LIHEAPBudget;
import gov.lanvotro.nextgen.common.bo.BvDeletePendingClaims;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcActivityScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcActivityShiftScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAppealsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiCcdmiPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvDiscrepancyCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcActivityScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcActivityShiftScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAppealsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmergencyLiheapCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiheapCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCountersCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBiCcdmiPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBiWarrantDetailCollection;
import java.util.Iterator;
import java.util.Map;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepAssociationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAuthRepAssociationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAuthRepCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import java.util.HashMap;

/**
 * Reads eligibility data for one case from the persistent tables, bounded by the minimum and
 * maximum EDM dates set in initializeReader. Each getter opens its own collection on the
 * connection given to the constructor.
 * EgDataReader
 *
 * Reads case data for the eligibility rules over the window from tsMinEDMDt to tsMaxEDMDt, using
 * conn. Each read builds its own collection on that shared connection and turns any failure inside
 * its try into a DataException with code 3.
 *
 * Readers that fetch eligibility case data as cargo arrays from their collections,
 * using the shared connection and date and case-number state.
 *
 * Reads eligibility input rows through the collection classes, using the connection and the case,
 * individual and date fields held on this instance. Each getter builds a new collection, runs one
 * named query and returns the array it produced. Any exception is rethrown as a DataException with
 * code 3. The reader name given to DataException varies between "NonFinDataReader", "EgDataReader"
 * and "ResourceDataReader", so a search by reader name must cover all three.
 *
 * Reads eligibility rows for one case through the Dc*Collection named queries. Every query takes
 * three positional parameters in a fixed order: slot 0 is the latest date, slot 1 is the earliest
 * date, and slot 2 is either the individual list or the case number, depending on the method. If
 * the order changes, the wrong value is bound to each parameter.
 *
 * Loads cargo arrays for financial and eligibility records of a case.
 *
 * Reads the case records that eligibility rules need. Queries are keyed by caseNum or lCaseNum,
 * and the date-bounded reads use the earliest and latest EDM dates. Every read uses the shared
 * conn.
 *
 * Data-reading methods for eligibility records: authorized, unauthorized,
 * pending and previous-month lookups, plus transaction and trace id retrieval.
 *
 * Reader over the cargo collections for one case. Every query failure is rethrown as DataException
 * with code 3. The case number is held twice, as caseNum for some finders and as lCaseNum for
 * others, so both must name the same case before any read.
 *
 * Data-access methods that read eligibility, budget, notice, and authorized-representative
 * records for a case, plus a helper cache of pre-override data.
 */
public class EgDataReader {

    /**
     * caseNum and lCaseNum must name the same case. Some reads pass the primitive and others the
     * Long. An unset caseNum reaches the query as 0, while an unset lCaseNum reaches it as null.
     *
     * Read by the expense, child absent, absent parent, alien and OUR readers. At its default of 0
     * those finders query case 0.
     *
    * These fields are shared state. Methods that take their own caseNum argument query with the
    * argument, but their debug lines print this field.
     */
	private long caseNum = 0;
	/**
	 * Stays true until initializeReader is given a null pre-strike date.
	 *
   * Starts as true, so until it is cleared the room and board income, room and board budget, SNAP
   * E&T and unearned income budget readers take tsPreStrikeMinEDM as their lower date bound. When
   * it is false they switch to tsMinEDMUsedForFin. Other bounded readers ignore this flag.
	 *
	 * Starts out true, so the financial queries use tsPreStrikeMinEDM unless this flag is cleared.
	 *
   * Starts true, so every date-bounded lookup uses the pre-strike minimum as its lower bound until
   * this is set false.
	 */
	private boolean bStrikerFlg = true;
    /**
     * The individuals travel as this one String value, not as one parameter each. A null here is
     * passed to the query as a null parameter.
     *
     * Holds the latest value given to setIndvList. Unusual property values read it directly; the
     * list lookups read the copy taken at set time.
     */
	private String sIndvList = null;

   /**
    * Reads the TANF eligibility records for the given case, edg number and payment begin date.
    *
    * @param payBeginDt     the payment begin date
    * @param edgNUM     the edg number
    * @param caseNum    the case number
    * @return the matching EdEligibilityCargo records
    * @throws DataException
    */
   public EdEligibilityCargo[] getOtherCaseDatabyCasenumEdgNumPaymentBegDT(Timestamp payBeginDt,long edgNUM,long caseNum) throws EDBCException,DataException {
       EDBCLogger.debug("EgDataReader#getOtherCaseDatabyCasenumEdgNumPaymentBegDT START for case No : " + this.caseNum);

       EdEligibilityCollection edEligibilityCollection = null;
       EdEligibilityCargo[] edEligibilityCargoArr = null;
       EdEligibilityCargo edEligibilityCargo = null;
       try {

           // The finder takes its parameters from this probe cargo, which is set on the collection
           // below, not from an Object array. The program code is fixed to TF, so the probe asks
           // only for TANF rows of the given case, edg number and payment begin date.
           edEligibilityCargo = new EdEligibilityCargo();
           edEligibilityCargo.setCaseNum(caseNum);
           edEligibilityCargo.setProgramCd("TF");
           edEligibilityCargo.setPaymentBegDt(payBeginDt);
           edEligibilityCargo.setEdgNum(edgNUM);
           // Built with the no-argument constructor rather than on conn, so the connection it uses
           // is decided inside the collection class. The same holds for every other reader here
           // that omits conn.
           edEligibilityCollection = new EdEligibilityCollection();
           edEligibilityCollection.setCargo(edEligibilityCargo);
           edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection.select("findbyCasenumEdgnumFirstPaymentBegdt");
       } catch (Exception e) {

           // Any failure is rethrown as a MAJOR DataException that keeps both the message and the
           // original exception as its cause, so the stack trace survives.
           throw new DataException(DataException.MAJOR, "EgDataReader", "getOtherCaseDatabyCasenumEdgNumPaymentBegDT : Error reading EdEligibilityCargo", e.getMessage(),e);
       }

       EDBCLogger.debug("EgDataReader#getOtherCaseDatabyCasenumEdgNumPaymentBegDT END for case No : " + this.caseNum);

       return edEligibilityCargoArr;
   }

   /**
    * No throws clause is needed for the DataException thrown below. The compiler allows that only
    * for an unchecked exception, so DataException is a runtime exception and callers of any reader
    * here may receive it without declaring it.
    */
   public EdIndvEligibilityCargo[] getOtherCaseDatabyCasenumEdgNumPaymentBegDT4Indv(Timestamp eligibilityDeterminationMonth, long edgNum, long caseNum2) {
       EDBCLogger.debug("EgDataReader#getOtherCaseDatabyCasenumEdgNumPaymentBegDT4Indv START for case No : " + caseNum);

       EdIndvEligibilityCollection edIndvEligibilityCollection = null;
       EdIndvEligibilityCargo[] edIndvEligibilityCargoArr = null;
       EdIndvEligibilityCargo edIndvEligibilityCargo = null;
       try {

           edIndvEligibilityCargo = new EdIndvEligibilityCargo();
           // The probe carries caseNum2 and, in its trace id field, the edgNum argument. Which of
           // the probe's fields findByCaseNumber actually reads is fixed by that finder.
           edIndvEligibilityCargo.setCaseNum(caseNum2);
           edIndvEligibilityCargo.setEdgTraceId(edgNum);
           edIndvEligibilityCollection = new EdIndvEligibilityCollection();
           edIndvEligibilityCollection.setCargo(edIndvEligibilityCargo);
           edIndvEligibilityCargoArr = (EdIndvEligibilityCargo[]) edIndvEligibilityCollection.select("findByCaseNumber");
       } catch (Exception e) {

           throw new DataException(DataException.MAJOR, "EgDataReader", "getOtherCaseDatabyCasenumEdgNumPaymentBegDT4Indv : Error reading EdIndvEligibilityCargo", e.getMessage(),e);
       }

       EDBCLogger.debug("EgDataReader#getOtherCaseDatabyCasenumEdgNumPaymentBegDT4Indv END for case No : " + caseNum);

       return edIndvEligibilityCargoArr;
   }

   
   /**
    * Reads recertification rows with a probe keyed by the caseNum argument and a fixed TANF
    * program code. The field caseNum appears only in the debug lines.
    */
   public EdCaseRecertDatesCargo[] getEdCaseRecertbyCasenumEdgnum(long caseNum) throws EDBCException,DataException {
       EDBCLogger.debug("EgDataReader#getEdCaseRecertbyCasenumEdgnum START for case No : " + this.caseNum);

       EdCaseRecertDatesCollection edRecertDatesCollection = null;
       EdCaseRecertDatesCargo[] edRecertDatesCargoArr = null;
       EdCaseRecertDatesCargo edCaseRecertDatesCargo = null;

       try {

           edCaseRecertDatesCargo = new EdCaseRecertDatesCargo();
           edCaseRecertDatesCargo.setCaseNum(caseNum);
           // Unlike the bare TF in the TANF eligibility reader above, this code carries its own
           // single quotes. findbyCasenumProgramCdforTanf receives the text exactly as written, so
           // the quotes must stay if the value changes.
           edCaseRecertDatesCargo.setProgramCd("'TF'");
           edRecertDatesCollection = new EdCaseRecertDatesCollection();
           edRecertDatesCollection.setCargo(edCaseRecertDatesCargo);

           edRecertDatesCargoArr = (EdCaseRecertDatesCargo[]) edRecertDatesCollection.select("findbyCasenumProgramCdforTanf");
       } catch (Exception e) {
           throw new DataException(DataException.MAJOR, "EgDataReader", "getEdCaseRecertbyCasenumEdgnum : Error reading EdEligibilityCargo", e.getMessage(),e);
       }

       EDBCLogger.debug("EgDataReader#getEdCaseRecertbyCasenumEdgnum END for case No : " + this.caseNum);

       return edRecertDatesCargoArr;
   }

   /**
    * Binds, in order, the field caseNum, a far-future upper date, the first day of the month of
    * tsMinEDMDt and the run date passed in. tsMinEDMDt is set only by initializeReader, so that
    * call must come first. Example: a tsMinEDMDt on the 20th of a month makes the lower bound the
    * 1st of that month.
    */
   public EdEligibilityCargo[] getCancelledAuthEdEligibilityCargo(Timestamp edbcRunDate) throws EDBCException, DataException {
       Object[] objLst = {new Long(caseNum), DateComparisons.getTimestamp("12/31/2999"), DateComparisons.getFirstDayOfDate(tsMinEDMDt), edbcRunDate};
       EdEligibilityCollection coll = null;
       EdEligibilityCargo[] cargos = null;

       try{
           coll = new EdEligibilityCollection(conn);
           // Sets the collection's select size to 5000, well above the 500 floor that getCargos
           // enforces for the readers that go through it.
           coll.setSelectSize(5000);
           cargos = (EdEligibilityCargo[])coll.select("findAllPrevAuth", objLst);
       } catch (Exception e) {
           // Only the exception message is passed on here, not the exception itself, so the
           // original stack trace is not attached to the DataException.
           throw new DataException(DataException.MAJOR, "EgDataReader", "getAuthEdEligibilityCargo : Error reading EdEligibilityCargo", e.getMessage());
       }
       return cargos;
   }

   /**
    * Reads previously authorized food stamp budget rows from the first day of the window's first
    * month onward, keyed by the boxed lCaseNum rather than the primitive caseNum.
    */
   public EdEligFsBudgetCargo[] getCancelledAuthEdEligFsBudgetCargo() throws DataException,EDBCException {

       Object[] objLst = new Object[3];
       objLst[0] = lCaseNum;
       // The upper bound is a fixed far-future date, so no end of window limits these rows. Only
       // the month-start lower bound below narrows them.
       objLst[1] = DateComparisons.getTimestamp("12/31/2999");
       objLst[2] = DateComparisons.getFirstDayOfDate(tsMinEDMDt);

       EdEligFsBudgetCollection coll = null;
       EdEligFsBudgetCargo[] cargos = null;
       try {
           coll = new EdEligFsBudgetCollection(conn);
           coll.setSelectSize(500);
           // getCargos turns an empty result into null, so callers must test for null rather than
           // for a zero-length array.
           cargos = (EdEligFsBudgetCargo[])getCargos(coll, "findAllPrevAuth", objLst);
       } catch (Exception e) {
           throw new DataException(DataException.MAJOR, "EdDataReader", "getAuthEdEligFsBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);
       }
       return cargos;
   }

   /**
    * Same parameters and finder name as the cancelled food stamp budget reader above, applied to
    * the TANF budget collection instead.
    */
   public EdEligTanfBudgetCargo[] getCancelledAuthEdEligTFBudgetCargo() throws DataException,  EDBCException{

       Object[] objLst = new Object[3];
       objLst[0] = lCaseNum;
       objLst[1] = DateComparisons.getTimestamp("12/31/2999");
       objLst[2] = DateComparisons.getFirstDayOfDate(tsMinEDMDt);

       EdEligTanfBudgetCollection coll = null;
       EdEligTanfBudgetCargo[] cargos = null;
       try {
           coll = new EdEligTanfBudgetCollection(conn);
           coll.setSelectSize(500);
           // Returns null, not an empty array, when no TANF budget rows match, because the read
           // goes through getCargos.
           cargos = (EdEligTanfBudgetCargo[]) getCargos(coll, "findAllPrevAuth", objLst);
       } catch (Exception e) {
           throw new DataException(DataException.MAJOR, "EdDataReader", "getAuthEdEligTFBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);
       }
       return cargos;
   }


   /**
    * Takes its lower bound from the minEdm argument instead of tsMinEDMDt, so it does not depend
    * on initializeReader. The case still comes from the caseNum field set by the constructor.
    */
   public EdEligibilityCargo[] getAuthEdEligibilityforBatchCargoOthers(Timestamp minEdm) throws EDBCException,
           DataException {
       EDBCLogger.debug("MAEgDataReader#getAuthEdEligibilityforBatchCargoMA START for Min Edm : " + minEdm);
       long startTime = System.currentTimeMillis();
       // Parameter order is case, far-future upper date, then the first day of the month of
       // minEdm. A minEdm on the 12th therefore reads from the 1st of that month onward.
       Object[] ObjArr = {new Long(caseNum), DateComparisons.getTimestamp("12/31/2999"),
             DateComparisons.getFirstDayOfDate(minEdm)};
       EdEligibilityCollection coll = null;
       EdEligibilityCargo[] cargos = null;

       try {
           // Built without conn, like the other readers that use the no-argument constructor.
           coll = new EdEligibilityCollection();
           coll.setSelectSize(5000);
           cargos = (EdEligibilityCargo[]) coll.select("findByAuthOthers", ObjArr);
       } catch (Exception e) {
           throw new DataException(DataException.MAJOR, "MAEgDataReader",
                 "getAuthEdEligibilityforBatchCargoMA : Error reading EdEligibilityCargo", e.getMessage(), e);
       }
       long endTime = System.currentTimeMillis();
       // Elapsed wall-clock milliseconds of the select, written to the debug log with the end
       // message.
       long totalTime = endTime - startTime;

       EDBCLogger.debug("MAEgDataReader#getAuthEdEligibilityforBatchCargoMA END for Min Edm : " + minEdm + " TIME:"
             + totalTime);
       return cargos;
    }

   /**
    * This function is used to fetch the SNAP DcAuthRepCargos filtering by CaseNum
    * @return DcAuthRepCargo[]
    */
   public DcAuthRepCargo[] getDcAuthRepCargo() throws DataException {
       // The only parameter is caseNum, autoboxed to a Long. No date window applies to this
       // finder, so every SNAP authorized representative row of the case can come back.
       Object[] objLst = {caseNum};
       DcAuthRepCollection coll = null;
       DcAuthRepCargo[] cargos = null;

       try{
         coll = new DcAuthRepCollection(conn);
         cargos = (DcAuthRepCargo[])coll.select("findAuthrepForSNAPProg", objLst);
       } catch (Exception e) {
         throw new DataException(DataException.MAJOR, "EgDataReader", "getDcAuthRepCargo : Error reading AuthRepCargo", e.getMessage());
       }
       return cargos;
   }

   /**
    * This function is used to fetch the authorized indv notice reason cargos filtering by caseNum and the min and max months
    */
  public EdIndvNoticeReasonsCargo[] getAllAuthorizedIndvNoticeReasonsCargo() throws DataException{

    // Order here is case, upper date, lower date. That differs from the Dc readers further down,
    // which put the two dates first and the case last, so the two layouts cannot be swapped.
    Object[] objLst = {new Long(caseNum), tsMaxEDMDt, tsMinEDMDt};
   EdIndvNoticeReasonsCollection coll = null;
   EdIndvNoticeReasonsCargo[] cargos = null;

   try{
    coll = new EdIndvNoticeReasonsCollection(conn);
    // Raises the select size to 2000 for this read.
    coll.setSelectSize(2000);
    cargos = (EdIndvNoticeReasonsCargo[])coll.select("findByAuth", objLst);
  } catch (Exception e) {
    throw new DataException(DataException.MAJOR, "EgDataReader", "getAllAuthorizedIndvNoticeReasonsCargo : Error reading EdIndvNoticeReasonsCargo", e.getMessage());
  }
   return cargos;

  }

   /**
    * This function is used to fetch just the DcAuthRepAssociationCargos filtering by CaseNum
    * @return DcAuthRepAssociationCargo[]
    */

  public DcAuthRepAssociationCargo[] getDcAuthRepAssociationCargo() throws DataException {
    DcAuthRepAssociationCollection coll = null;
    DcAuthRepAssociationCargo[] cargos = null;
    // Same single case parameter as getDcAuthRepCargo, so the representative rows and their
    // association rows belong to the same case.
    Object[] objLst = {caseNum};
    try{
      coll = new DcAuthRepAssociationCollection(conn);
      cargos = (DcAuthRepAssociationCargo[])coll.select("findAuthrepAssocForSNAPProg", objLst);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR, "EgDataReader", "getDcAuthRepAssociationCargo : Error reading AuthRepAssociationCargo", e.getMessage());
    }
    return cargos;
  }

  /**
   * Reads the individual eligibility view for the individuals in sIndvList. The window starts
   * three months before the window's first month and ends at tsMaxEDMDt.
   */
  public VEdEligibilityIndvCargo[] findByIndividualsPartStatusCd() {
    Object[] objLst = new Object[3];
    // The individual list comes first here, ahead of the two dates, which is the reverse of the
    // findByCaseIndvList layout. sIndvList is read at call time, not taken from the shared array.
    objLst[0] = sIndvList;
    // Moves tsMinEDMDt back three months with DateUtilities, then takes the first day of that
    // month. Example: a minimum in the seventh month of a year gives the 1st of the fourth month.
    // DateUtilities returns a Date, so the result is wrapped back into a Timestamp.
    objLst[1] = (new Timestamp(DateUtilities.getFirstDayOfMonth(DateUtilities.addMonthsToDate(tsMinEDMDt, -3)).getTime()));
    objLst[2] = (tsMaxEDMDt);
    VEdEligibilityIndvCollection coll = null;
    VEdEligibilityIndvCargo[] cargos = null;
    try {
      coll = new VEdEligibilityIndvCollection(conn);
      coll.setSelectSize(5000);
      cargos = (VEdEligibilityIndvCargo[])coll.select("findByIndividualsPartStatusCd", objLst);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR, "EgDataReader", "findByIndividualsPartStatusCd : Error reading VEdEligibilityIndvCargo", e.getMessage());
    }
    return cargos;

  }

   /**
    * Per-month scratch holder. edm is its key, the two lists start empty so callers can add to
    * them at once, and the eligibility cargo and trace id stay unset until a caller fills them.
    * Its fields are package-private and written directly by callers.
    */
   class PreOverrideCargo{
     Timestamp edm;
     long edgTraceId;
     List<EdIndvEligibilityCargo> indvEligibilityCargoList = new ArrayList<EdIndvEligibilityCargo>();
     EdEligibilityCargo edEligibilityCargo;
     List<EdIndvPenaltiesCargo> penaltiesList = new ArrayList<EdIndvPenaltiesCargo>();
   }

   /**
    * Keyed by the exact Timestamp value, so two values in the same month but at different times of
    * day make separate entries. Callers must pass the same month value each time to share one
    * holder.
    */
   private Map<Timestamp, PreOverrideCargo> preOverrideCargoMap = new HashMap<Timestamp, PreOverrideCargo>();

   /**
    * Returns the cached PreOverrideCargo for the given month, creating and caching it on first use.
    */
   public PreOverrideCargo getPreOverrideCargoFor(Timestamp edm) {
       // Rebuilds the map if it was ever set to null, so the lookup below always has a map to use.
       if (preOverrideCargoMap == null) {
           preOverrideCargoMap = new HashMap<Timestamp, PreOverrideCargo>();
       }
       // Only the first request for a key creates a holder; later requests return the same object,
       // so data added by one caller is seen by the next. A null edm is a valid HashMap key and
       // gets a holder of its own.
       if (preOverrideCargoMap.isEmpty() || !preOverrideCargoMap.containsKey(edm)) {
           PreOverrideCargo obj = new PreOverrideCargo();
           obj.edm = edm;
           preOverrideCargoMap.put(edm, obj);
       }
       return preOverrideCargoMap.get(edm);
   }
   
   /**
    * The caller builds the whole parameter array, in the order findByCaseIndv expects. Nothing
    * from this reader's fields is added, and the collection is built without conn.
    */
   public DcSpecialItemsNeedCargo[] getSION(Object[] objLst) {
         DcSpecialItemsNeedCollection coll = null;
         DcSpecialItemsNeedCargo[] cargos = null;
         try {
             coll = new DcSpecialItemsNeedCollection();
             cargos = (DcSpecialItemsNeedCargo[])coll.select("findByCaseIndv", objLst);
       } catch (Exception e) {
             throw new DataException(DataException.MAJOR, "EgDataReader", "getDcSpecialItemsNeedCargo : Error reading DcSpecialItemsNeedCargo", e.getMessage());
       }
       return cargos;
   }
    /**
     * 
     * @return the individual list
     */
    public String getIndvList()
    {
        return this.sIndvList;
    }

    /**
     * Stores the individual list and refreshes the shared query arguments.
     *
     * @param indvList
     */
    public void setIndvList(String indvList)
    {
        // Only sIndvList changes straight away. The shared array below is then rebuilt from it
        // together with the window dates as they are at this moment.
        this.sIndvList = indvList;
      // Copies the window as it stands now. If initializeReader runs after this call, the array
      // keeps the old dates until setIndvList is called again. Example: calling this before
      // initializeReader stores two null dates in the array.
      objTsmaxTsMinIndvlist[0]=tsMaxEDMDt;
      objTsmaxTsMinIndvlist[1]=tsMinEDMDt;
      // Slot 2 gets the new list, so every findByCaseIndvList reader binds this exact string until
      // the next call.
      objTsmaxTsMinIndvlist[2]=sIndvList;
    }
    /**
     * Copies the individual records of the case into a new array;
     * returns null when none are found.
     *
     * @return CvEdMciEdgIndividualCargo[]
     */
    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargoforSpenDown() throws DataException
    {
      CvEdMciEdgIndividualCargo[] myCvEdMciEdgIndividualCargo = null;
      try
      { CvEdMciEdgIndividualCargo[] everyRecordCargo = null;
        ArrayList cdCargoList = new ArrayList();
         // The helper goes through getCargos, so an empty result arrives here as null and is
         // skipped by the null test below.
         everyRecordCargo = getCvEdMciEdgIndividualCargoforSpenDown1();

          if (everyRecordCargo != null)
          {
            // Copies element references only, so the returned array shares the same cargo objects
            // as the query result.
            for (int j = 0; j < everyRecordCargo.length; j++)
            {
              cdCargoList.add(everyRecordCargo[j]);
            }
          }
          // No rows leaves the result null, never a zero-length array.
          if (!cdCargoList.isEmpty())
          {
            myCvEdMciEdgIndividualCargo = (CvEdMciEdgIndividualCargo[]) cdCargoList.toArray(new
                CvEdMciEdgIndividualCargo[cdCargoList.size()]);
          }
          return myCvEdMciEdgIndividualCargo;
      }
      catch (Exception e)
      {
        throw new DataException(DataException.MAJOR, "FinDataReader",
                                "getCvEdMciEdgIndividualCargoforSpenDown",
                                "Some java.lang.Exception from getCargos(coll,..)", e);
      }
    }


    /**
     * Loads the individual records of the case by case and program.
     *
     * @return CvEdMciEdgIndividualCargo[]
     */
    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargoforSpenDown1() throws DataException
    {
      // A single parameter, the boxed lCaseNum. No date window or program code is bound here.
      Object[] objLst = new Object[1];
      objLst[0] = lCaseNum;
      CvEdMciEdgIndividualCollection coll = null;
      CvEdMciEdgIndividualCargo[] cargos = null;
      try
      {
        coll = new CvEdMciEdgIndividualCollection(conn);
        // Returns null when no rows match, through getCargos.
        cargos = (CvEdMciEdgIndividualCargo[]) getCargos(coll,
            "findByCaseProgram", objLst);
        return cargos;
      }
      catch (Exception e)
      {
        throw new DataException(DataException.MAJOR, "FinDataReader",
                                "getCvEdMciEdgIndividualCargoforSpenDown1",
                                "Some java.lang.Exception from getCargos(coll,..)", e);
      }

    }

    /**
     * Public and read directly by the joint ownership, mineral rights and life insurance readers
     * as their slot 1 value, in place of the begin date the other ranged reads use.
     *
	 * Lower date bound for every query while bStrikerFlg is true. This field is public, so code
	 * outside this class can move the window.
     *
     * Lower date bound while bStrikerFlg is true, and always the bound for unusual property
     * values. Public, so it can change between lookups.
     */
  //
  // Date range bounds used when selecting effective-dated rows
  //
	public Timestamp tsPreStrikeMinEDM = null;
	/**
	 * Public copy of the window's upper bound, set by initializeReader to the same value as
	 * tsMaxEDMDt. Writing it later does not change tsMaxEDMDt or any query window.
	 */
	public Timestamp tsMaxDate = null;
	/**
	 * Public copy of the window's lower bound, set by initializeReader to the same value as
	 * tsMinEDMDt. Writing it later does not change tsMinEDMDt.
	 */
	public Timestamp tsMinDate = null;
  /**
   * The lower bound the flag-driven readers use when bStrikerFlg is false. It is also the fixed
   * lower bound for the household status reader. The unearned income budget reader shifts it back
   * three months before binding it.
   *
	 * Lower date bound for the financial queries once bStrikerFlg is false. Some of those queries
	 * move it back three months first.
   */
	private Timestamp tsMinEDMUsedForFin = null;

    /**
     * Every reader builds its collection on this connection. Nothing in this class opens, commits
     * or closes it.
     *
   * Every reader below builds its query parameters from these fields, using whatever they hold at
   * call time. The budget readers use lCaseNum, while the other case-keyed readers use caseNum.
     */
  //
  // Connection to database
  //
	private Connection conn = null;

	/**
	 * Assigns null to conn and opens nothing, so after this call conn is null.
	 */
	public void connectToDB() {
		conn = null;
	}

  //
  // Select parameters for case-level queries
  //
    /**
     * These shared parameter arrays go to several queries exactly as they stand. Every element
     * starts as null, so they must be filled before those reads run. Changing one element changes
     * every query that uses that array.
     *
     * Shared parameter array laid out as end date, begin date, case number, and reused by every
     * reader that passes it. Only getOtherStateBenefitsCargo writes its slots here. The other
     * readers that pass it send whatever it holds at that moment, all nulls until that method has
     * run, so the order of calls changes what they query.
     *
	 * Used as-is by getSsiCargo, with no new array built per call. Whatever its three slots hold
	 * at call time is what the query receives.
     *
     * Passed whole as the parameter list of the needs schedule finder. Its three slots start as
     * nulls and must be filled in the finder's order before getDCCCNeedsScheduleCargo runs.
     *
	 * Three query parameters shared by getDCActivityScheduleCargo and
	 * getDCActivityShiftScheduleCargo. Both pass the array as it stands, so it has to be filled in
	 * the order those two named queries expect before either is called.
     */
	private Object[] objTsmaxTsMinCase = new Object[3];
    /**
     * Passed whole by getEdDcIndvCountersCargo. No method here writes its slots, so the query
     * receives whatever was stored in them before the call.
     *
	 * Used as-is by getDcEduExpBudgetCargo, with the same shared-array rule as objTsmaxTsMinCase.
     *
   * Positional arguments [upper date, lower date, individual list] shared by every
   * findByCaseIndvList lookup. Only setIndvList fills it, so until then all three slots are null.
     */
  //
  // Select parameters for individual-level queries
  //
	private Object[] objTsmaxTsMinIndvlist = new Object[3];
    /**
     * Boxed, so it can be null, and it is passed to the queries as it stands.
     *
     * Boxed case number read by the appointment and food stamp budget readers. While it is null
     * those finders receive a null case parameter.
     */
  //
  // Case number being read
  //
	private Long lCaseNum = null;
    
    /**
     * Returns ShAppointmentsCargo for a case number.
     *  
     * @return ShAppointmentsCargo[] of the objects
     */
    public ShAppointmentsCargo[] getShAppointmentsCargo() throws DataException {

        // Reads appointments for the boxed lCaseNum. The select result is returned as it comes
        // back, so no rows yields whatever the collection returns, not the null that getCargos
        // would give.
        ShAppointmentsCollection coll = null;
        ShAppointmentsCargo[] cargos = null;
        Object[] objLst = new Object[1];

        objLst[0] = lCaseNum;

        try {

            coll = new ShAppointmentsCollection(conn);
            cargos = (ShAppointmentsCargo[]) coll.select("findByCaseNumber", objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EgDataReader", "getShAppointmentsCargo",
                                    "Some java.lang.Exception from coll.select(..)", e);
        }

        return cargos;

    }



    /**
     * Binds the case number first and the trace id second, with the trace id sent as text.
     */
    public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoMatchIndv(Long edgTraceId, Long caseNun) {


        Object[] objLst = new Object[2];
        objLst[0] = caseNun;
        // toString runs before the try, so a null edgTraceId throws NullPointerException here
        // rather than a DataException.
        objLst[1] = edgTraceId.toString();

        EdIndvEligibilityCollection coll = null;
        EdIndvEligibilityCargo[] cargos = null;

        try {


            coll = new EdIndvEligibilityCollection(conn);
            // getCargos turns zero rows into null.
            cargos = (EdIndvEligibilityCargo[]) getCargos(coll,
                                                                                     "findByCaseNumberEdgTraceIds",
                                                                                     objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EgDataReader",
                                    "getEdIndvEligibilityCargoMatchIndv : Error reading EdIndvEligibilityCargo",
                                    e.getMessage());
        }

        return cargos;
    }

    /**
     * Retrieves the earliest verification due date from the verification checklist.
     * @param caseNum
     * @param indvId
     * @param vclCode
     * @param programCd 
     * @return
     * @throws DataException
     */
    public Date getExpenseVrfDueDt(long caseNum, long indvId, String vclCode, String programCd) {
        // Queries by case, individual and checklist type, then filters the rows in memory by
        // program code and status.
        EDBCLogger.debug("EgDataReader#getExpenseVrfDueDt START for case No: " + caseNum);
        EdVerificationChecklistCollection coll = null;
        EdVerificationChecklistCargo[] edVerifCheckListCargos = null;
        List<Date> dueDateList = new ArrayList<Date>();
        Date expenseVrfDueDt = null;
        EdVerificationChecklistCargo edVerCheckListCargo = new EdVerificationChecklistCargo();
        try {
            coll = new EdVerificationChecklistCollection();
            edVerCheckListCargo.setCaseNum(caseNum);
            edVerCheckListCargo.setIndvId(indvId);
            edVerCheckListCargo.setVclTypeCd(vclCode);
            coll.setCargo(edVerCheckListCargo);
            edVerifCheckListCargos = (EdVerificationChecklistCargo[]) coll.select("findByIndividualID");
            if (null != edVerifCheckListCargos && edVerifCheckListCargos.length > 0) {
                for (EdVerificationChecklistCargo edChecklistCargo : edVerifCheckListCargos) {
                    // Keeps a row only when its history indicator is S or P, it has no effective
                    // end date, and its program code equals programCd. A null programCd throws
                    // inside the try and surfaces as DataException.
                    if ((edChecklistCargo.getHistNavInd() == 'S' || edChecklistCargo.getHistNavInd() == 'P')
                            && null == edChecklistCargo.getEffEndDt()
                            && programCd.equals(edChecklistCargo.getProgramCd())) {
                        // A null due date on a matching row is added to the list as it is.
                        dueDateList.add(edChecklistCargo.getVclDueDt());
                    }
                }
            }
            // Picks the earliest collected due date. Example: matching rows due on the 10th and on
            // the 3rd of a month give the 3rd. What an empty list yields is decided by
            // DateUtilities.getEarliestDate.
            expenseVrfDueDt = DateUtilities.getEarliestDate(dueDateList);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EgDataReader", "getExpenseVrfDueDt : Error reading EdVerificationChecklistCargo", e.getMessage(), e);
        }
        EDBCLogger.debug("EgDataReader#getExpenseVrfDueDt END for case No: " + caseNum);
        return expenseVrfDueDt;
    }

    /**
     * Reads the same checklist rows with the same filter as getExpenseVrfDueDt, and also requires
     * a nonzero display switch.
     */
    public boolean getDisplaySw(long caseNum, long indvId,String vclCode, String programCd) {
        EDBCLogger.debug("EgDataReader#getDisplaySw START for case No: " + caseNum);
        EdVerificationChecklistCollection coll = null;
        EdVerificationChecklistCargo[] edVerifCheckListCargos = null;
        // The char value 0 stands for no switch seen yet. It is also the value that excludes a row
        // in the filter below.
        char displayTypeSw = 0;
        boolean displaySw = false;
        EdVerificationChecklistCargo edVerCheckListCargo = new EdVerificationChecklistCargo();
        try {
            coll = new EdVerificationChecklistCollection();
            edVerCheckListCargo.setCaseNum(caseNum);
            edVerCheckListCargo.setIndvId(indvId);
            edVerCheckListCargo.setVclTypeCd(vclCode);
            coll.setCargo(edVerCheckListCargo);
            edVerifCheckListCargos = (EdVerificationChecklistCargo[]) coll.select("findByIndividualID");
            if (null != edVerifCheckListCargos && edVerifCheckListCargos.length > 0) {
                for (EdVerificationChecklistCargo edChecklistCargo : edVerifCheckListCargos) {
                    if ((edChecklistCargo.getHistNavInd() == 'S' || edChecklistCargo.getHistNavInd() == 'P')
                            && null == edChecklistCargo.getEffEndDt()
                            && programCd.equals(edChecklistCargo.getProgramCd())
                            && edChecklistCargo.getDisplayTypeSw() != 0) {
                        // Each later matching row overwrites the earlier value, so the last
                        // matching row in query order decides.
                        displayTypeSw = edChecklistCargo.getDisplayTypeSw();
                    }
                }
            }
            // Only Y gives true. Example: matching rows with Y and then N leave N, so the result
            // is false. No matching rows leave 0, which is also false.
            if ('Y' == displayTypeSw) {
                displaySw = true;
            }
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EgDataReader", "getDisplaySw : Error reading EdVerificationChecklistCargo", e.getMessage(), e);
        }
        EDBCLogger.debug("EgDataReader#getDisplaySw END for case No: " + caseNum);
        return displaySw;
    }

    /**
     * Parameters are the case number and the application date, in that order.
     */
    public EdEligibilityCargo[] getPriorApplAuthEdEligibilityCargo(Timestamp tsApplDt,
                                                                   long caseNum) throws DataException {
        Object[] objLst = new Object[2];
        objLst[0] = caseNum;
        objLst[1] = tsApplDt;
        
        EdEligibilityCollection coll = null;
        EdEligibilityCargo[] cargos = null;

        try {

            coll = new EdEligibilityCollection(conn);
            // Zero rows become null through getCargos.
            cargos = (EdEligibilityCargo[]) getCargos(coll, "findByPriorApplAuth", objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EgDataReader",
                                    "getPriorApplAuthEdEligibilityCargo", "Some java.lang.Exception from coll.select(..)",
                                    e);
        }

        return cargos;
    }

    /**
     * Loads the medical expenses for a case 
     * @throws DataException    Thrown if an error occurs
     */
    public DcMedicalExpCalcCargo[] getDcMedicalExpCalcCargo(String seqNumAraay) throws DataException {
        
        // The sequence number text goes first and the case number second, the reverse of the
        // window readers. The caller must format seqNumAraay as findAmountByCaseSeqNo expects,
        // because it is bound as one string.
        Object[] objLst = {seqNumAraay, new Long(this.caseNum)};
        DcMedicalExpCalcCollection coll = null;
        DcMedicalExpCalcCargo[] cargos = null;

        try {
            coll = new DcMedicalExpCalcCollection(this.conn);
            cargos =
                    (DcMedicalExpCalcCargo[]) coll.select("findAmountByCaseSeqNo", objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EgDataReader", "getDcMedicalExpCalcCargo",
                                    "Some java.lang.Exception from getCargos(coll,..)", e);
        }

        return cargos;
    }

    /**
     * Loads the shelter expenses for a case
     * @throws DataException    Thrown if an error occurs
     */
    public DcShelterExpenseCalcCargo[] getDcShelterExpenseCalcCargo(String seqNumAraay) throws DataException {

        // Same two-parameter layout as the medical expense reader: sequence number text, then this
        // reader's case number.
        Object[] objLst = {seqNumAraay, new Long(this.caseNum) };
        DcShelterExpenseCalcCollection coll = null;
        DcShelterExpenseCalcCargo[] cargos = null;

        try {
            coll = new DcShelterExpenseCalcCollection(this.conn);
            cargos =
                    (DcShelterExpenseCalcCargo[]) coll.select("findShelterExpAmountByCaseSeqNo", objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EgDataReader", "getDcShelterExpenseCalcCargo",
                                    "Some java.lang.Exception from getCargos(coll,..)", e);
        }

        return cargos;
    }

    /**
     * Loads the additioanl expenses for a case
     * @throws DataException    Thrown if an error occurs
     */
    public DcAdditionalExpCalcCargo[] getDcAdditionalExpenseCalcCargo(String seqNumAraay) throws DataException {

        // Sequence text first, case number second. Only the finder name differs from the shelter
        // expense reader.
        Object[] objLst = {seqNumAraay, new Long(this.caseNum) };
        DcAdditionalExpCalcCollection coll = null;
        DcAdditionalExpCalcCargo[] cargos = null;

        try {
            coll = new DcAdditionalExpCalcCollection(this.conn);
            cargos =
                    (DcAdditionalExpCalcCargo[]) coll.select("findAdditionalExpAmountByCaseSeqNo", objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EgDataReader", "getDcAdditionalExpenseCalcCargo",
                                    "Some java.lang.Exception from getCargos(coll,..)", e);
        }

        return cargos;
    }

    /**
     * Loads the Dependent Care expenses for a case
     * @throws DataException    Thrown if an error occurs
     */
    public DcDependCareExpCalcCargo[] getDcDependentCareExpenseCalcCargo(String seqNumAraay) throws DataException {

        // Same sequence-first layout. The case number always comes from the field, never from an
        // argument.
        Object[] objLst = {seqNumAraay, new Long(this.caseNum) };
        DcDependCareExpCalcCollection coll = null;
        DcDependCareExpCalcCargo[] cargos = null;

        try {
            coll = new DcDependCareExpCalcCollection(this.conn);
            cargos =
                    (DcDependCareExpCalcCargo[]) coll.select("findDependentCareExpAmountByCaseSeqNo", objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EgDataReader", "getDcDependentCareExpenseCalcCargo",
                                    "Some java.lang.Exception from getCargos(coll,..)", e);
        }

        return cargos;
    }

    /**
     * Loads the Support expenses for a case
     * @throws DataException    Thrown if an error occurs
     */
    public DcSupportExpCalcCargo[] getDcSupportExpenseCalcCargo(String seqNumAraay) throws DataException {

        // Same layout again. The select result is returned as it comes back, not through
        // getCargos.
        Object[] objLst = {seqNumAraay, new Long(this.caseNum) };
        DcSupportExpCalcCollection coll = null;
        DcSupportExpCalcCargo[] cargos = null;

        try {
            coll = new DcSupportExpCalcCollection(this.conn);
            cargos =
                    (DcSupportExpCalcCargo[]) coll.select("findSupportExpAmountByCaseSeqNo", objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EgDataReader", "getDcDependentCareExpenseCalcCargo",
                                    "Some java.lang.Exception from getCargos(coll,..)", e);
        }

        return cargos;
    }

    /**
     * Loads a set of DcChildAbsntDetailsCargo objects associated with the underlying caseNum.
     * 
     * @return An array of DcChildAbsntDetailsCargo objects
     * @throws DataException Thrown if an error occurs
     */
    public DcChildAbsntDetailsCargo[] getDcChildAbsntDetailsCargo() throws DataException {

        // Binds only the case number, so every child absence row of the case is returned whatever
        // the date window holds.
        Object[] objLst = {new Long(this.caseNum) };
        DcChildAbsntDetailsCollection coll = null;
        DcChildAbsntDetailsCargo[] cargos = null;

        try {

            coll = new DcChildAbsntDetailsCollection(this.conn);
            cargos = (DcChildAbsntDetailsCargo[]) coll.select("findByCaseNum", objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EgDataReader",
                                    "getDcChildAbsntDetailsCargo : Error reading DcChildAbsntDetailsCargo", e.getMessage());
        }

        return cargos;
    }

    /**
     * Loads a set of DcAbsentParentsCargo objects for caseNum/seqNum;
     * 
     * @param seqNum the absent parent sequence number
     *
     * @return An array of DcAbsentParentsCargo objects
     * @throws DataException Thrown if an error occurs
     */
    public DcAbsentParentsCargo[] getDcAbsentParentsCargo(
        long seqNum)
      throws DataException
      {
        DcAbsentParentsCollection  coll = null;
        DcAbsentParentsCargo[]     cargos = null;
        // The probe is created before the try. The finder reads the case number and absent parent
        // sequence number from it.
        DcAbsentParentsCargo       parentCargo = new DcAbsentParentsCargo();


          try{
            coll = new DcAbsentParentsCollection(conn);
            parentCargo.setCaseNum(caseNum);
            parentCargo.setAbsentParentSeqNum(seqNum);
            coll.setCargo(parentCargo);
            // select without a parameter array makes the collection use the probe cargo set just
            // above.
            cargos = (DcAbsentParentsCargo[])coll.select("findByCaseNumSeqNum");
          }//TRY
          catch(Exception e){
             throw new DataException(DataException.MAJOR, 
                                   "EgDataReader", "getDcAbsentParentsCargo : Error reading DcAbsentParentsCargo", 
                                   e.getMessage());
          }


          return cargos;
        }


    /**
     * Loads a set of DcChildrenLinkCargo objects for the given child and absent parent sequence number.
     * 
     * @param indvId the individual id of the child
     * @param seqNum the absent parent sequence number
     *
     * @return An array of DcChildrenLinkCargo objects
     * @throws DataException Thrown if an error occurs
     */
    public DcChildrenLinkCargo[] getDcChildrenLinkCargo(
        long indvId, long seqNum)
      throws DataException
      {
        DcChildrenLinkCollection  coll = null;
        DcChildrenLinkCargo[]     cargos = null;
        // No case number is set: the link is looked up by child individual id and absent parent
        // sequence number alone.
        DcChildrenLinkCargo        linkCargo = new DcChildrenLinkCargo();


          try{
            coll = new DcChildrenLinkCollection(conn);
            linkCargo.setChildIndvId(indvId);
            linkCargo.setAbsentParentSeqNum(seqNum);
            coll.setCargo(linkCargo);
            cargos = (DcChildrenLinkCargo[])coll.select("findByApAndChild");
          }//TRY
          catch(Exception e){
             throw new DataException(DataException.MAJOR, 
                                   "EgDataReader", "getDcChildrenLinkCargo : Error reading DcChildrenLinkCargo", 
                                   e.getMessage());
          }


          return cargos;
        }


    /**
     * Loads a set of CvEdMciEdgIndividualCargo objects from CvEdMciEdgIndividual extents for the given indvId.
     * 
     * @param indvId the indvId of the member of this case.
     *
     * @return An array of CvEdMciEdgIndividualCargo objects loaded from CvEdMciEdgIndividual extents for a member.
     * @throws DataException Thrown if an error occurs
     */
    public CvEdMciEdgIndividualCargo[] getCvEDMciEdgIndvidualForTANF(
        long indvId, String programCd)
      throws DataException
      {
        CvEdMciEdgIndividualCollection  coll = null;
        CvEdMciEdgIndividualCargo[]     cargos = null;
        // The probe carries only the individual id and the program code passed in; no case number
        // or date is set.
        CvEdMciEdgIndividualCargo        mciCargo = new CvEdMciEdgIndividualCargo();


          try{
            coll = new CvEdMciEdgIndividualCollection(conn);
            mciCargo.setIndvId(indvId);
            mciCargo.setProgramCd(programCd);
            coll.setCargo(mciCargo);
            cargos = (CvEdMciEdgIndividualCargo[])coll.select("findByIndvIndvEligEffBegDt");
          }//TRY
          catch(Exception e){
             throw new DataException(DataException.MAJOR, 
                                   "EgDataReader", "getCvEDMciEdgIndvidualForTANF : Error reading CvEdMciEdgIndividualCargo", 
                                   e.getMessage());
          }


          return cargos;
        }

    /**
     * Loads a set of CvEdMciEdgIndividualCargo objects from CvEdMciEdgIndividual extents for the given indvId.
     * 
     * @param indvId the indvId of the member of this case.
     *
     * @return An array of CvEdMciEdgIndividualCargo objects loaded from CvEdMciEdgIndividual extents for a member.
     * @throws DataException Thrown if an error occurs
     */
    public CvEdMciEdgIndividualCargo[] getCvEDMciEdgIndvidualForCCAP(
        long indvId, String programCd)
      throws DataException
      {
        CvEdMciEdgIndividualCollection  coll = null;
        CvEdMciEdgIndividualCargo[]     cargos = null;
        CvEdMciEdgIndividualCargo        mciCargo = new CvEdMciEdgIndividualCargo();


          try{
            coll = new CvEdMciEdgIndividualCollection(conn);
            mciCargo.setIndvId(indvId);
            mciCargo.setProgramCd(programCd);
            coll.setCargo(mciCargo);
            // Same probe fields as the TANF reader above, but the finder is
            // findByIndvIndvAndPriorMACd.
            cargos = (CvEdMciEdgIndividualCargo[])coll.select("findByIndvIndvAndPriorMACd");
          }//TRY
          catch(Exception e){
             throw new DataException(DataException.MAJOR, 
                                   "EgDataReader", "findByAuthRecordsForCCAP : Error reading CvEdMciEdgIndividualCargo", 
                                   e.getMessage());
          }


          return cargos;
        }

    /**
     * @return the DcUnearnedJointCargo from db
     * @throws DataException
     */
    public DcUnearnedJointCargo[] getDcUnearnedJointCargo(DcUnearnedJointCargo jointCargo) {
        // The caller's cargo is the only parameter, so the finder takes its keys from that cargo.
        // Nothing from this reader's fields is added.
        Object[] objLst = {jointCargo };
        DcUnearnedJointCollection coll = null;
        DcUnearnedJointCargo[] cargos = null;
        try {
            coll = new DcUnearnedJointCollection(conn);
            cargos =
                    (DcUnearnedJointCargo[]) coll.select("findByIndvIdSeqNum", objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EgDataReader", "getDcUnearnedJointCargo",
                                    "Some java.lang.Exception from getCargos(coll,..)", e);
        }
        return cargos;
    }

    
    /**
     * Loads a set of DcIndividualAlienCargo objects for this case.
     *
     * @return An array of DcIndividualAlienCargo objects
     * @throws DataException Thrown if an error occurs
     */
    public DcIndividualAlienCargo[] getDcIndividualAlienCargoIm()
      throws DataException
      {
        // Only the case number is bound, so no date window limits these alien rows, unlike
        // getDcIndividualAlienCargo further down.
        Object[] objLst = {new Long(this.caseNum) };
        DcIndividualAlienCollection  coll = null;
        DcIndividualAlienCargo[]     cargos = null;
        try{
            coll = new DcIndividualAlienCollection(conn);
            cargos = (DcIndividualAlienCargo[])coll.select("findByCaseIndvIm",objLst);
          }//TRY
          catch(Exception e){
             throw new DataException(DataException.MAJOR, 
                                   "EgNonFinEntityLoader", "getPastDcIndividualAlienCargo : Error reading DcIndividualAlienCargo", 
                                   e.getMessage());
          }
        return cargos;
        }


    
    /**
     * Gets the EdEligFsBudgetCargo of processed TANF with unprocessed FS authorizations.
     * 
     * @param tsEDBCRunDt the EDBC run date
     * @return A list of EdEligFsBudgetCargo objects.
     */
    public EdEligFsBudgetCargo[] getEdEligFsBudgetCargoProcTanfAndUnProcFS(Timestamp tsEDBCRunDt) throws DataException {


        // Binds lCaseNum and the run date passed in. The window fields are not used.
        Object[] objLst = new Object[2];
        objLst[0] = lCaseNum;
        objLst[1] = tsEDBCRunDt;

        EdEligFsBudgetCollection coll = null;
        EdEligFsBudgetCargo[] cargos = null;
        try {
            coll = new EdEligFsBudgetCollection(conn);
            coll.setSelectSize(500);
            // Zero rows become null through getCargos.
            cargos =
                    (EdEligFsBudgetCargo[]) getCargos(coll, "findByProcTanfAndUnProcFS",
                                                                              objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EdDataReader",
                                    "getEdEligFsBudgetCargoProcTanfAndUnProcFS",
                                    "Some java.lang.Exception from coll.select(..)", e);
        }

        return cargos;

    }
    
    
    /**
     * Gets the authorized EdEligFsBudgetCargo between the given timestamps.
     * 
     * @param tsMaxEDM the upper timestamp
     * @param tsMinEDM the lower timestamp
     * @return A list of EdEligFsBudgetCargo objects.
     */
    public EdEligFsBudgetCargo[] getAuthEdEligFsBudgetCargo(Timestamp tsMaxEDM, Timestamp tsMinEDM) throws DataException {


        // The caller supplies both bounds, upper then lower, after the case number, so this read
        // can cover any span the caller picks.
        Object[] objLst = new Object[3];
        objLst[0] = lCaseNum;
        objLst[1] = tsMaxEDM;
        objLst[2] = tsMinEDM;

        EdEligFsBudgetCollection coll = null;
        EdEligFsBudgetCargo[] cargos = null;
        try {
            coll = new EdEligFsBudgetCollection(conn);
            coll.setSelectSize(500);
            cargos = (EdEligFsBudgetCargo[]) getCargos(coll, "findByAuth", objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EdDataReader", "getAuthEdEligFsBudgetCargo",
                                    "Some java.lang.Exception from coll.select(..)", e);
        }

        return cargos;

    }


    public EdVerificationChecklistCargo[] getVCLCargoForOUR(String programCd) {
        // Case number and program code, in that order.
        Object[] objLst = {new Long(this.caseNum), programCd};
        EdVerificationChecklistCollection coll = null;
        EdVerificationChecklistCargo[] cargos = null;

        try {
            coll = new EdVerificationChecklistCollection(conn);
            cargos = (EdVerificationChecklistCargo[])coll.select("findByCaseNumForOUR",objLst);
          }
          catch(Exception e){
             throw new DataException(DataException.MAJOR, 
                                   "EgDataReader", "getVCLCargo : Error reading EdVerificationChecklistCargo", 
                                   e.getMessage());
          }
        
        return cargos;
        }
    
    /**
     * Loads a set of DcCcNeedsScheduleCargo objects from DCCC Needs Schedule extents for the given
     * caseNum.
     * 
     * @return An array of DcCcNeedsScheduleCargo objects loaded from DCCC Needs Schedule extents for a caseNum.
     */
    public DcCcNeedsScheduleCargo[] getDCCCNeedsScheduleCargo() {

        DcCcNeedsScheduleCollection coll = null;
        DcCcNeedsScheduleCargo[] cargos = null;

        try {
            coll = new DcCcNeedsScheduleCollection(conn);
            // Passes the shared case array as it stands. After initializeReader it holds the upper
            // date, the lower date and lCaseNum. After getOtherStateBenefitsCargo slot 1 holds the
            // first day of the lower date's month instead, and stays so until initializeReader
            // runs again.
            cargos = (DcCcNeedsScheduleCargo[])coll.select("selectByCaseNumAndDate", objTsmaxTsMinCase);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, 
                                   "EgDataReader", "loadDCCCNeedsScheduleCargo : Error reading DcCcNeedsScheduleCargo", 
                                   e.getMessage());
          }

        return cargos;
    }

	private Timestamp tsEDBCRunDt = null;
	/**
	 * Window start taken from tsMinMaxDt[0]; it is null until initializeReader runs. Many readers
	 * shift it before binding it (first day of month, three or six months back, one or five years
	 * back), so each reader's real lower bound depends on that shift.
	 */
	private Timestamp tsMinEDMDt = null;
    /**
     * Read by getOtherStateBenefitsCargo and, without conversion, by the three resource readers as
     * slot 0.
     */
  //
  // Max EDM date used as the upper bound of the selects
	private Timestamp tsMaxEDMDt = null;

  /**
   * Binds only the caseNum argument, not the field.
   */
  public EdEligibilityCargo[] getEdEligibilityByCaseNumAndCurEligP(long caseNum) throws DataException {
    Object[] objLst = {new Long(caseNum)};
    EdEligibilityCollection coll = null;
    EdEligibilityCargo[] cargos = null;

    try{
      coll = new EdEligibilityCollection(conn);
      cargos = (EdEligibilityCargo[])coll.select("findBycaseNumAndCurEligP", objLst);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR, "EgDataReader", "getDcCaseProgramIndvCargo : Error reading EdEligibilityCargoCargo", e.getMessage());
    }
    return cargos;
  }

  /**
   * find EdEligNoticeReasonsCargo by Elig TraceIDs
   */
  public EdEligNoticeReasonsCargo[] getEdEligNoticeReasons(long caseNum, List<Long> edEligTraceIds) {
    // Builds one List holding the case number and a long array of trace ids, then wraps that List
    // as the single query parameter, so the finder unpacks both values from it.
    List params = new ArrayList();
    params.add(caseNum);
    long array[] = new long[edEligTraceIds.size()];
    // Each Long is unboxed. A null id, or a null list, throws NullPointerException before the try
    // and is not wrapped. An empty list sends a zero-length array.
    for(int i=0;i<edEligTraceIds.size();i++){
      array[i]=edEligTraceIds.get(i);
    }
    params.add(array);
    Object[] objLst = {params};
    EdEligNoticeReasonsCollection coll = null;
    EdEligNoticeReasonsCargo[] cargos = null;

    try{
      coll = new EdEligNoticeReasonsCollection(conn);
      cargos = (EdEligNoticeReasonsCargo[])coll.select("findByEdgTraceIds", objLst);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR, "EgDataReader", "getEdEligNoticeReasons : Error reading EdEligNoticeReasonsCargo", e.getMessage());
    }
    return cargos;
  }

    /**
     * Find EdEligibilityCargo by EdgNums.
     *
     * @param caseNum
     * @param edgNums list of edgNum
     * @return EdEligibilityCargo[] array of EdEligibilityCargo
     * @throws DataException
     */
   public EdEligibilityCargo[] getEdEligibilityByEdgNums(long caseNum, List<Long> edgNums) throws DataException {
        //Send the list of EdgNums as a comma-separated string
        StringBuilder strEdgNums = new StringBuilder();
        // Joins the numbers with commas and no trailing comma. Example: 5, 9 and 12 give 5,9,12. A
        // null or empty list leaves an empty string.
        if(edgNums != null && !edgNums.isEmpty()) {
            int ilen = edgNums.size();
            for(int i = 0; i < ilen; i++) {
                if(i != (ilen - 1))
                    strEdgNums.append(edgNums.get(i) + ",");
                else
                    strEdgNums.append(edgNums.get(i));
            }
        }
        // The joined text is sent as one parameter, after the case number.
        Object[] objLst = {caseNum, strEdgNums.toString()};
        EdEligibilityCollection coll = null;
        EdEligibilityCargo[] cargos = null;
        try{
            coll = new EdEligibilityCollection(conn);
            cargos = (EdEligibilityCargo[])coll.select("findByEdgNum", objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EgDataReader", "getEdEligibilityByEdgNums : Error reading EdEligibilityCargo", e.getMessage());
        }
        return cargos;
    }

	/**
	 * Reads weekly activity schedules with the shared case array, so its contents at call time
	 * decide the window and the case.
	 */
	public DcActivityScheduleCargo[] getDCActivityScheduleCargo() {

		DcActivityScheduleCollection coll = null;
		DcActivityScheduleCargo[] cargos = null;

		try {
			coll = new DcActivityScheduleCollection(
					this.conn);
			cargos = (DcActivityScheduleCargo[]) coll
					.select("findByCaseNumAndDateForEveryWeek",
							objTsmaxTsMinCase);
		} catch (Exception e) {

			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"loadDCActivityScheduleCargo : Error reading DcActivityScheduleCargo",
					e.getMessage());
		}

		return cargos;

	}

	/**
	 * Same shared array as the weekly activity schedule reader, with a different finder.
	 */
	public DcActivityShiftScheduleCargo[] getDCActivityShiftScheduleCargo() {
		DcActivityShiftScheduleCollection coll = null;
		DcActivityShiftScheduleCargo[] cargos = null;

		try {
			coll = new DcActivityShiftScheduleCollection(
					this.conn);
			cargos = (DcActivityShiftScheduleCargo[]) coll
					.select("selectByCaseNumAndDate",
							objTsmaxTsMinCase);
		} catch (Exception e) {

			throw new DataException(
					DataException.MAJOR,
					"EgDataReader",
					"loadDCActivityShiftScheduleCargo : Error reading DcActivityShiftScheduleCargo",
					e.getMessage());
		}

		return cargos;
	}


	/**
	 * The collection is created outside the try, so an exception from its constructor propagates
	 * unwrapped.
	 */
	public EdIndvCountersCargo[] getDcIndvCountersCargo(long edgTraceId)
	  	throws EDBCException, DataException {

		EdIndvCountersCollection coll = new EdIndvCountersCollection(conn);
		
		EdIndvCountersCargo [] cargos = null;
		
		EdIndvCountersCargo cargo = new EdIndvCountersCargo();
		// Only the edg trace id is set on the probe, so no case number or window limits the
		// counters.
		cargo.setEdgTraceId(edgTraceId);
		coll.setCargo(cargo);

		try {
			cargos = (EdIndvCountersCargo [])coll.select("findByEdgTraceId");
		} catch (Exception e) {
			throw new DataException(
	           DataException.MAJOR,
	           "EgDataReader",
	           "loadEdIndvCountersCargoForTLP : Error reading EdIndvCountersCargo",
	           e.getMessage());
		}
		
		return cargos;

	}

	/**
	 * Same shape as getAuthEdEligFsBudgetCargo: lCaseNum, then the caller's upper and lower
	 * bounds.
	 */
	public EdEligTanfBudgetCargo[] getAuthEdEligTFBudgetCargo(Timestamp tsMaxEDM, Timestamp tsMinEDM) throws DataException{
		 Object[] objLst = new Object[3] ;
		objLst[0] = lCaseNum ;
		objLst[1] = tsMaxEDM ;
		objLst[2] = tsMinEDM; 
		 EdEligTanfBudgetCollection coll = null;
		EdEligTanfBudgetCargo[] cargos = null;
		try{
			coll = new EdEligTanfBudgetCollection(conn);
			coll.setSelectSize(500);
			// Zero rows become null through getCargos.
			cargos = (EdEligTanfBudgetCargo[]) getCargos(coll,"findByAuth",objLst);


		}
		catch(Exception e){
			throw new DataException(DataException.MAJOR,"EdDataReader","getAuthEdEligTFBudgetCargo",
					"Some java.lang.Exception from coll.select(..)",e);
		}
		return cargos;
	}
	
	/**
	 * Case number and edm are passed as given, with no rounding of edm to a month boundary.
	 */
	public VBiCcdmiPayeeCargo[] getCCAPIssuedRecords(long caseNum, Timestamp edm) {

		EDBCLogger.debug("EgDataReader#getPreviousPendingRecords START for Case No : "
				+ caseNum + " and Edm : " + edm);
        VBiCcdmiPayeeCollection vBiCcdmiPayeeCollection = null;
        VBiCcdmiPayeeCargo[] vBiCcdmiPayeeCargoArr = null;

	    Object[] objList = {caseNum, edm};

        try {

        	vBiCcdmiPayeeCollection = new VBiCcdmiPayeeCollection();
        	vBiCcdmiPayeeCargoArr = (VBiCcdmiPayeeCargo[]) vBiCcdmiPayeeCollection.select("findByCaseCCAP", objList);
        	
        } catch (Exception e) {
                throw new DataException(DataException.MAJOR,
                	                "EgDataReader",
                	                "getCCAPIssuedRecords : Error reading EdEligibilityCargo" ,
                                    e.getMessage(), e);
        }
        EDBCLogger.debug("EgDataReader#getCCAPIssuedRecords END for Case No : "
				+ caseNum + "Indv Id : " + edm);

        return vBiCcdmiPayeeCargoArr;
  }	
	
	/**
	 * Binds the case number and then the edg trace id.
	 */
	public VBiWarrantDetailCargo[] getCCAPIssuedRecordsW(long caseNum, long edgtraceid) {

		EDBCLogger.debug("EgDataReader#getPreviousPendingRecords START for Case No : "
				+ caseNum + " and Ed segment : " + edgtraceid);
        VBiWarrantDetailCollection vBiWarrantDetailCollection = null;
        VBiWarrantDetailCargo[] vBiWarrantCargoArr = null;

	    Object[] objList = {caseNum, edgtraceid};

        try {

        	vBiWarrantDetailCollection = new VBiWarrantDetailCollection();
        	vBiWarrantCargoArr = (VBiWarrantDetailCargo[]) vBiWarrantDetailCollection.select("findByEdgtracCcap", objList);
        	
        } catch (Exception e) {
                throw new DataException(DataException.MAJOR,
                	                "EgDataReader",
                	                "getCCAPIssuedRecordsW : Error reading EdEligibilityCargo" ,
                                    e.getMessage(), e);
        }
        EDBCLogger.debug("EgDataReader#getCCAPIssuedRecordsW END for Case No : "
				+ caseNum + "Indv Id : " + edgtraceid);

        return vBiWarrantCargoArr;
  }	

	/**
	 * The probe is added with add rather than setCargo, and findByAuthRecordsForCCAP runs without
	 * a parameter array, so the finder works from the collection's contents.
	 */
	public EdEligibilityCargo[] getCCAPEdEligibility(long edgnum) {

		EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
        EdEligibilityCargo[] edEligibilityCargoArr = null;
        EdEligibilityCargo edEligCargo = new EdEligibilityCargo();

        // Only the edg number is set on the probe.
        edEligCargo.setEdgNum(edgnum);

        edEligibilityCollection.add(edEligCargo);

        try {
        	
        	edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection.select("findByAuthRecordsForCCAP");
        	
        } catch (Exception e) {
                throw new DataException(DataException.MAJOR,
                	                "EgDataReader",
                	                "getCCAPIssuedRecordsW : Error reading EdEligibilityCargo" ,
                                    e.getMessage(), e);
        }

        return edEligibilityCargoArr;
  }

	/**
	 * All TANF rows of the case, up to a select size of 2000, with no window.
	 */
	public EdEligibilityCargo [] getAllTANFLatestCargo() throws DataException {
	
		Object[] objLst = {new Long(caseNum)};
		
		EdEligibilityCollection coll = null;
		EdEligibilityCargo [] cargos = null;
		
		try{
			coll = new EdEligibilityCollection(conn);
			coll.setSelectSize(2000);
			cargos = (EdEligibilityCargo [])coll.select("findByAllTANF",objLst);
		} catch (Exception e) {
		   throw new DataException(
		       DataException.MAJOR,
		       "EgDataReader",
		       "getAllTANFLatestCargo : Error reading EdEligibilityCargo" ,
		       e.getMessage());
		}
		
		return cargos;
	}


	/**
	 * Order is upper date, lower date, case, the same layout as the Dc window readers. The dates
	 * are the raw window fields, not rounded to month starts.
	 */
	public DcLiheapCargo [] getLiheapCargo() throws DataException {
		Object[] objLst = {tsMaxEDMDt,tsMinEDMDt,new Long(caseNum)};		
		DcLiheapCollection coll = null;
		DcLiheapCargo [] cargos = null;
		try {
			coll = new DcLiheapCollection(conn);
			cargos = (DcLiheapCargo [])coll.select("findByCaseNumber1",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					                "EgDataReader",
					                "getDcLiheapCargo : Error reading DcLiheapCargo",
                                     e.getMessage());
		}
		return cargos;
	}

	public DcEmergencyLiheapCargo [] getEmergencyLiheapCargo() throws DataException {

		// Same layout as the LIHEAP reader, run on the emergency LIHEAP collection through
		// findByCaseNum.
		Object[] objLst = {tsMaxEDMDt,tsMinEDMDt,new Long(caseNum)};

		DcEmergencyLiheapCollection coll = null;
		DcEmergencyLiheapCargo [] cargos = null;
		try{
			coll = new DcEmergencyLiheapCollection(conn);
			cargos =
				(DcEmergencyLiheapCargo [])coll.select("findByCaseNum",objLst);
		}
		catch(Exception e){
			throw new DataException(DataException.MAJOR,
					                 "EgDataReader",
					                 "getDcEmergencyLiheapCargo : Error reading DcEmergencyLiheapCargo" ,
					                 e.getMessage());
		}
		return cargos;
	}

	/**
	 * Finds the edg number whose assistance type and case match the case's first filing unit, then
	 * deletes pending claims for that case and edg number.
	 */
	public void removeBVDiscrepencyRecords(Case caseObj, Map<Long,EdEdgNumAllotmentCargo> edgNumMap ) {
		
		EDBCLogger.debug("MAEgDataReader#getAndRemoveEligibilityPVIIndRecordsMA START for case No : " + caseNum);
		// One-element array whose slot starts at 0. If no map entry matches, 0 is the edg number
		// passed to the delete.
		long [] arrEdgNum = new long[1];
		FilingUnit filingUnit;
		
		// Only the first filing unit is used. get(0) runs outside the try, so an empty list throws
		// IndexOutOfBoundsException unwrapped.
		filingUnit = caseObj.getFilingUnitList().get(0);
		if (filingUnit != null) {
			try {
				
				Iterator it = edgNumMap.entrySet().iterator();
				
				// Pick the EDG number whose assistance type and case match the filing unit
				while (it.hasNext()) {
					Map.Entry edgNumCargoPair = (Map.Entry) it.next();

					EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = (EdEdgNumAllotmentCargo) edgNumCargoPair
							.getValue();

					// An entry matches when its assistance type code equals the filing unit's type
					// as text and its case number equals the caseNum field.
					if (filingUnit.getTypeOfAssistance().toString()
							.equals(edEdgNumAllotmentCargo.getTypeOfAssistanceCd())
							&& caseNum == edEdgNumAllotmentCargo.getCaseNum()) {
						// Each later match overwrites the earlier one, so with several matches the
						// last one in the map's iteration order is used.
						arrEdgNum[0] = (Long) edgNumCargoPair.getKey();
					}
				}
				// Delete pending claims for the case and the matched EDG number
				BvDeletePendingClaims bvDeletePendingClaims = new BvDeletePendingClaims(
						conn);
				// Runs on conn; the third argument is passed as 0.
				bvDeletePendingClaims.deletePendingClaims(caseNum, arrEdgNum, 0L);

			} catch (Exception e) {
				throw new DataException(
						DataException.MAJOR,
						"MAEgDataReader",
						"getAndRemoveEligibilityPVIIndRecordsMA : Error reading EdEligibilityCargo",
						e.getMessage(), e);
			}
		}
		EDBCLogger.debug("MAEgDataReader#getAndRemoveEligibilityPVIIndRecordsMA END for case No : " + caseNum);
		
	}

    /**
     * Looks up authorized discrepancies for the case, the given edg number and one calendar month
     * of edm.
     */
    public BvDiscrepancyCargo[] getAuthBVDiscrepncyCargo(Timestamp edm, long edgnum)throws EDBCException,
			DataException {
		try {
			BvDiscrepancyCollection discrepancyCollection = new BvDiscrepancyCollection(
					conn);
			BvDiscrepancyCargo discrepancyParam = new BvDiscrepancyCargo();
			discrepancyParam.setCaseNum(caseNum);
			discrepancyParam.setEdgNum(edgnum);

			// The period runs from the first to the last day of edm's month. Example: an edm on
			// the 17th gives the 1st through that month's last day, whether that is the 28th,
			// 29th, 30th or 31st.
			Timestamp beginDt = new Timestamp(
					DateUtilities.getFirstDayOfMonth(edm)
							.getTime());
			Timestamp endDt = new Timestamp(
					DateUtilities.getLastDayOfMonth(edm)
							.getTime());

			discrepancyParam.setPeriodBeginDt(beginDt);
			discrepancyParam.setPeriodEndDt(endDt);
			discrepancyCollection.setCargo(discrepancyParam);

			BvDiscrepancyCargo[] discrepancyCargos = (BvDiscrepancyCargo[]) discrepancyCollection
					.select("findByAuthorizeDiscrepancies");

			return discrepancyCargos;
		} catch (Exception e) {
			throw new DataException(
					DataException.MAJOR,
					"EgDataReader",
					"getAuthEdIndvEligibilityCargo : Error reading EdIndvEligibilityCargo",
					e.getMessage());
		}
	}

	
	/**
	 * Holder for prior-run results: a prior code, a LIHEAP budget, income detail rows and two
	 * financial test results. Its getters and setters store and return the references exactly as
	 * given.
	 */
	class PriorData{
		String priorCode;
		FilingUnit_LIHEAPBudget liheapBudget;
		ArrayList<EdIndvIncDtlsCargo> incomeDetailsCargoList;
		EnumTypes.EnumResult finTest;
		EnumTypes.EnumResult appMonthFinTest;
		public PriorData() {
			super();
		}
		public String getPriorCode() {
			return priorCode;
		}
		public void setPriorCode(String priorCode) {
			this.priorCode = priorCode;
		}
		public FilingUnit_LIHEAPBudget getLiheapBudget() {
			return liheapBudget;
		}
		public void setLiheapBudget(
				FilingUnit_LIHEAPBudget liheapBudget) {
			this.liheapBudget = liheapBudget;
		}
		public ArrayList<EdIndvIncDtlsCargo> getIncomeDetailsCargoList() {
			return incomeDetailsCargoList;
		}
		public void setIncomeDetailsCargoList(
				ArrayList<EdIndvIncDtlsCargo> incomeDetailsCargoList) {
			this.incomeDetailsCargoList = incomeDetailsCargoList;
		}
		public EnumTypes.EnumResult getFinTest() {
			return finTest;
		}
		public void setFinTest(EnumTypes.EnumResult finTest) {
			this.finTest = finTest;
		}
		public EnumTypes.EnumResult getAppMonthFinTest() {
			return appMonthFinTest;
		}
		public void setAppMonthFinTest(
				EnumTypes.EnumResult appMonthFinTest) {
			this.appMonthFinTest = appMonthFinTest;
		}


		
	}

	/**
	 * One holder exists from construction. setPriorData replaces it and getPriorData returns the
	 * same object, so callers share and change it.
	 */
	private PriorData priorData = new PriorData();
    /**
     * Public, and also reachable through its getter and setter. It stays null until a caller sets
     * it.
     */
    public EdEligibilityCargo [] edEligibilityForLastRun;
	public PriorData getPriorData() {
		return priorData;
	}
	public void setPriorData(PriorData priorData) {
		this.priorData = priorData;
	}

	/**
	 * Binds case number, program code, individual id and edm in that order. The collection is
	 * built without conn.
	 */
	public DcAppealsCargo [] getAppealsDataforProgCaseIndv(
			long caseNum,
            String progCd,
            long indvId,
            Timestamp edm)
	{		
		EDBCLogger.debug("EGDATAREADER: getAppealsDataforProgCaseIndv for Case Num: "+caseNum+" , Indv:"+indvId);
		DcAppealsCollection coll = null;
		DcAppealsCargo[] cargos = null;
		try
		{
			Object[] objList = new Object[4];
			objList[0] = caseNum;
			objList[1] = progCd;
			objList[2] = indvId;
			objList[3] = edm;
			coll = new DcAppealsCollection();
			cargos = (DcAppealsCargo []) coll.select("findByCaseNumProgIndvEDM",objList) ;			
		}
		catch(Exception e)
		{
			throw new DataException
			(
			   DataException.MAJOR,
	           "EgDataReader",
	           "getAppealsDataforProgCaseIndv : Error reading DcAppealsCargo",
	           e.getMessage(),
	           e
			);
		}
		return cargos;
	}

	/**
	 * Uses the caseNum argument, not the field, with no window.
	 */
	public DcCaseProgramIndvCargo[] getDcCaseProgramIndvCargoForCaseNum(long caseNum) throws DataException {
		Object[] objLst = {new Long(caseNum)};
		DcCaseProgramIndvCollection coll = null;
		DcCaseProgramIndvCargo [] cargos = null;
	
		try{
			coll = new DcCaseProgramIndvCollection(conn);
            cargos = (DcCaseProgramIndvCargo[]) coll.select("findByCaseNumber", objLst);
		} catch (Exception e) {
		   throw new DataException(
		       DataException.MAJOR,
		       "EgDataReader",
		       "getDcCaseProgramIndvCargo : Error reading DcCaseProgramIndvCargo",
		       e.getMessage());
		}
		return cargos;
	}

	/**
	 * Reads overrides for the calendar month of edm. Exceptions from the select are not wrapped
	 * and reach the caller as the declared ApplicationException or FrameworkException.
	 */
	public EdEdgOverrideCargo[] getEdgOverrideCargo(long caseNum, Timestamp edm)
			throws ApplicationException, FrameworkException {
		EdEdgOverrideCollection edgOverrideCollection= new EdEdgOverrideCollection();
		EdEdgOverrideCargo edgOverrideCargo= new EdEdgOverrideCargo();
		
		edgOverrideCargo.setCaseNum(caseNum);
		// Begin and end are the first and last day of edm's month, as computed by DateComparisons.
		edgOverrideCargo.setBeginDt(DateComparisons.getFirstDayOfDate(edm));
		edgOverrideCargo.setEndDt(DateComparisons.getLastDayOfDate(edm));
		
		edgOverrideCollection.setCargo(edgOverrideCargo);
		
		EdEdgOverrideCargo[] edgOverrideCargos = (EdEdgOverrideCargo[])
			edgOverrideCollection.select("findByCaseNumEDM");
		
		return edgOverrideCargos;
	}
	
	// LIHEAP override records for the case; edm is not used in the lookup
		public EdEdgOverrideCargo[] getLiheapEdgOverrideCargo(long caseNum, Timestamp edm)
				throws ApplicationException, FrameworkException {
			EdEdgOverrideCollection edgOverrideCollection= new EdEdgOverrideCollection();
			Object[] objLst = {new Long(caseNum)};
			EdEdgOverrideCargo[] edgOverrideCargos = (EdEdgOverrideCargo[])
				edgOverrideCollection.select("findByCaseNumEdbcSW",objLst);
			return edgOverrideCargos;
		}

	
	/**
	 * Copies the case number, edg number and override id from the given override and adds the
	 * program code. A null override throws NullPointerException.
	 */
	public EdEdgOverrideDetailsCargo[] getEdgOverrideDetailsCargo(EdEdgOverrideCargo edgOverrideCargo,
			String programCode) throws ApplicationException, FrameworkException {
		
		EdEdgOverrideDetailsCollection edgOverrideDetailsCollection=
			new EdEdgOverrideDetailsCollection();
		
		
		EdEdgOverrideDetailsCargo edEdgOverrideDetailsCargo= new EdEdgOverrideDetailsCargo();
		edEdgOverrideDetailsCargo.setCaseNum(edgOverrideCargo.getCaseNum());
		edEdgOverrideDetailsCargo.setEdgNum(edgOverrideCargo.getEdgNum());
		edEdgOverrideDetailsCargo.setOvrdId(edgOverrideCargo.getOvrdId());
		edEdgOverrideDetailsCargo.setProgramCd(programCode);

		edgOverrideDetailsCollection.setCargo(edEdgOverrideDetailsCargo);
		
		EdEdgOverrideDetailsCargo [] edgOverrideDetailsCargos =
			(EdEdgOverrideDetailsCargo[])
			edgOverrideDetailsCollection.select("findByCaseNumEdgNumOvrd");
		
		return edgOverrideDetailsCargos;
	}

	
	/**
	 * Probe with case number, sequence number and program code. Select failures propagate
	 * unwrapped.
	 */
	public EdIndvPenaltiesCargo[] getPenaltiesFromSeqNum(long seqNum,long caseNum, String programCd)
		throws ApplicationException, FrameworkException 
	{
		
		EdIndvPenaltiesCollection edIndvPenaltiesCollection=
			new EdIndvPenaltiesCollection();
		
		
		EdIndvPenaltiesCargo edIndvPenaltiesCargo= new EdIndvPenaltiesCargo();
		edIndvPenaltiesCargo.setCaseNum(caseNum);
		edIndvPenaltiesCargo.setSeqNum(seqNum);
		edIndvPenaltiesCargo.setProgramCd(programCd);

		edIndvPenaltiesCollection.setCargo(edIndvPenaltiesCargo);
		
		EdIndvPenaltiesCargo [] edIndvPenaltiesCargoArr =
			(EdIndvPenaltiesCargo[])
			edIndvPenaltiesCollection.select("findByCaseNumSeqNum");
		
		return edIndvPenaltiesCargoArr;
	}

	public EdEligibilityCargo[] getEdEligibilityForLastRun() {
		return edEligibilityForLastRun;
	}

	public void setEdEligibilityForLastRun(
			EdEligibilityCargo[] edEligibilityForLastRun) {
		this.edEligibilityForLastRun = edEligibilityForLastRun;
	}

	/*
	 * Read All the authorized EdEligNoticeReasonsCargo info for the
	 * period from the DB
	 **/
	public EdEligNoticeReasonsCargo[] getAllAuthorizedNoticeReasonsCargo()
			throws DataException {
		// Order is case, upper date, lower date, the same as the other findByAuth callers.
		Object objLst[] = { new Long(this.caseNum), this.tsMaxEDMDt,
				this.tsMinEDMDt };
		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo cargos[] = null;
		try {
			coll = new EdEligNoticeReasonsCollection(this.conn);
			coll.setSelectSize(2000);
			cargos = (EdEligNoticeReasonsCargo[]) coll.select("findByAuth",
					objLst);
		} catch (Exception e) {
			throw new DataException(
					DataException.MAJOR,
					"EgDataReader",
					"getAllAuthorizedNoticeReasonsCargo : Error reading EdEligNoticeReasonsCargo",
					e.getMessage());
		}
		return (cargos);
	}

	/** Returns all the 6 Month Prior Details (EligDetail Object) in one object */
	public EligDetail get6MthPriorDetails() throws EDBCException {
		// Runs two separate reads, eligibility first and individual eligibility second, each over
		// the window widened six months back.
		EligDetail authEligDetails = new EligDetail();
		authEligDetails.setEdEligibilityCargo(get6MthPriorEdEligCargo());
		authEligDetails
				.setEdIndvEligibilityCargo(get6MthPriorEdIndvCargo());
		return authEligDetails;

	}

	/** Gets 6 Month Prior EdEligibilityCargo Details */
	private EdEligibilityCargo[] get6MthPriorEdEligCargo() throws DataException {
		Timestamp maxDt = null;
		Timestamp minDt = null;

		maxDt = this.tsMaxEDMDt;
		// Starts six months before tsMinEDMDt. Example: a window starting in the ninth month reads
		// from the third month. The upper bound stays tsMaxEDMDt.
		minDt = DateComparisons.subMonths(this.tsMinEDMDt, 6);

		Object objLst[] = { new Long(this.caseNum), maxDt, minDt };
		EdEligibilityCollection coll = null;
		EdEligibilityCargo cargos[] = null;

		try {
			coll = new EdEligibilityCollection(this.conn);
			coll.setSelectSize(2000);
			cargos = (EdEligibilityCargo[]) coll.select("findByAuth", objLst);
		} catch (Exception e) {
			throw new DataException(
					DataException.MAJOR,
					"EgDataReader",
					"get6MthPriorEdEligCargo : Error reading EdEligibilityCargo",
					e.getMessage());
		}
		return (cargos);
	}

	/** Gets 6 Month Prior EdIndvEligibilityCargo Details */
	private EdIndvEligibilityCargo[] get6MthPriorEdIndvCargo()
			throws DataException {

		Timestamp maxDt = null;
		Timestamp minDt = null;

		maxDt = this.tsMaxEDMDt;
		// Same widened window as get6MthPriorEdEligCargo, so the two arrays cover the same months.
		minDt = DateComparisons.subMonths(this.tsMinEDMDt, 6);

		Object objLst[] = { new Long(this.caseNum), maxDt, minDt };

		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo cargos[] = null;

		try {
			coll = new EdIndvEligibilityCollection(this.conn);
			coll.setSelectSize(5000);
			cargos = (EdIndvEligibilityCargo[]) coll.select("findByAuth",
					objLst);
		} catch (Exception e) { 
			throw new DataException(
					DataException.MAJOR,
					"EgDataReader",
					"get6MthPriorEdIndvCargo : Error reading EdIndvEligibilityCargo",
					e.getMessage());
		}
		return (cargos);
	}
	
	/**
	 * Returns the EDG number allotments for the case and program.
	 */
	public EdEdgNumAllotmentCargo[] getExistingEdgNum(long caseNum, String programCd) {
		// Checks for current eligibility rows of the case and program, then chooses which
		// allotment finder to run.
		EDBCLogger.debug("MAEgDataReader#getExistingEdgNum START for Case No : "+caseNum+" Program Code : "+programCd);
		EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargoArr = null;
		EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = null;
		EdEdgNumAllotmentCollection edEdgNumAllotmentCollection = null;
		try {
			// Check for EDGNUM
			EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
			EdEligibilityCargo[] edEligibilityCargoArr = null;
			// Get the eligibility records with the current indicator condition
			EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
			// The current indicator is sent as text in the form of a parenthesized quoted list;
			// keep that form if the value changes.
			String currentInd = "('A')";
			edEligibilityCargo.setCaseNum(caseNum);
			edEligibilityCargo.setProgramCd(programCd);
			// Only rows whose delete switch is N are asked for.
			edEligibilityCargo.setDeleteSw('N');
			
			// The probe and the indicator text make up the two parameters, in that order.
			Object[] paramArray = {edEligibilityCargo, currentInd};
			edEligibilityCargoArr = (EdEligibilityCargo[])edEligibilityCollection.select("getEligibilityIndRecordsMA",paramArray);
			// If the select returns null, neither branch runs and the method returns null.
			if(edEligibilityCargoArr != null){
				// Any current row means an edg number already exists, so all allotments for the
				// case and program are returned.
				if(edEligibilityCargoArr.length > 0){
					// The EDG Number /s exists already, so load EdEdgNumAllotmentCargo
					edEdgNumAllotmentCargo = new EdEdgNumAllotmentCargo();
					edEdgNumAllotmentCargo.setCaseNum(caseNum);
					edEdgNumAllotmentCargo.setProgramCd(programCd);
					edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
					edEdgNumAllotmentCollection.setCargo(edEdgNumAllotmentCargo);
					edEdgNumAllotmentCargoArr = (EdEdgNumAllotmentCargo[])edEdgNumAllotmentCollection.select("findByCaseProgramCodeMA");
				}else{
					// No EDG Number exists for this case, so load a single EdEdgNumAllotmentCargo
					// Load the 3 data fields case, program and reuse switch
					edEdgNumAllotmentCargo = new EdEdgNumAllotmentCargo();
					edEdgNumAllotmentCargo.setCaseNum(caseNum);
					edEdgNumAllotmentCargo.setProgramCd(programCd);
					// With no current rows, the probe asks for allotments that are not in
					// eligibility, with reuse switch Y.
					edEdgNumAllotmentCargo.setReuseSw('Y');
					edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
					edEdgNumAllotmentCollection.setCargo(edEdgNumAllotmentCargo);					
					edEdgNumAllotmentCargoArr = (EdEdgNumAllotmentCargo[])edEdgNumAllotmentCollection.select("findByEdgNumNotInEligMA");
				}
			}
		} catch (ApplicationException e) {
			// Only ApplicationException and FrameworkException are caught here; any other runtime
			// exception passes through unwrapped.
			EDBCLogger.debug("Exception in getExistingEdgNum "+e.getMessage());
			throw new DataException(DataException.MAJOR,"EgDataReader",
					"getExistingEdgNum", e.getMessage(), e);
		} catch (FrameworkException e) {
			EDBCLogger.debug("Exception in getExistingEdgNum "+e.getMessage());
			throw new DataException(DataException.MAJOR,"EgDataReader",
					"getExistingEdgNum", e.getMessage(), e);
		} 
		EDBCLogger.debug("EgDataReader#getExistingEdgNum END for Case No : "+caseNum+" Program Code : "+programCd);
		return edEdgNumAllotmentCargoArr;
		
	}

	/* Purpose: Read and Return all data from EdEligibility and EdIndvEligibility marked as 'Unauthorized' for the case.*/

	public EligDetail getTandPEdEligibilityDetails() throws EDBCException {
		// Combines the unauthorized eligibility rows and the unauthorized individual eligibility
		// rows of the case, read one after the other.
		EligDetail unauthEligDetails = new EligDetail();
		unauthEligDetails.setEdEligibilityCargo(getAllUnauthEdEligibilityCargo());
		unauthEligDetails.setEdIndvEligibilityCargo(getAllUnauthEdIndvEligibilityCargo());
		return unauthEligDetails;
	}
	
	// Gets All the Unauthorized EdEligibilityCargo Details

	public EdEligibilityCargo[] getAllUnauthEdEligibilityCargo() throws DataException {
		// Case only, select size 2000, no window.
		Object[] objLst = { new Long(this.caseNum) };
		EdEligibilityCollection coll = null;
		EdEligibilityCargo cargos[] = null;
		try {
			coll = new EdEligibilityCollection(this.conn);
			coll.setSelectSize(2000);
			cargos = (EdEligibilityCargo[]) coll.select("findByAllUnAuth",objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"EgDataReader","getAllUnauthEdEligibilityCargo : Error reading EdEligibilityCargo", e.getMessage());
		}
		return (cargos);
	}


	/**
	 * Runs findByNextEdgNum with a null parameter array and returns the edg number of the first
	 * row.
	 */
	public long getMaxEdgNumForEA()
	{
		EDBCLogger.debug("Entering EgDataReader#getMaxEdgNumForMA");
		long edgNum = 0;
		EdEdgNumAllotmentCollection coll = null;
		EdEdgNumAllotmentCargo[] cargos = null;
		try
		{
			coll = new EdEdgNumAllotmentCollection();
			cargos = (EdEdgNumAllotmentCargo[]) coll.select(
					"findByNextEdgNum", null);
		}
		catch (Exception e)
		{
			// The no-argument DataException carries no message or cause.
			throw new DataException();
		}
		// No rows leaves the result at 0.
		if (cargos != null && cargos.length > 0)
		{
			// the first cargo of this array holds the highest edg num
			edgNum = cargos[0].getEdgNum();
		}
		EDBCLogger.debug("Exiting EgDataReader#getMaxEdgNumForMA");

		return edgNum;
	}


	// Gets All the UNAuthorized EdIndvEligibilityCargo Details

	private EdIndvEligibilityCargo[] getAllUnauthEdIndvEligibilityCargo()	throws DataException {
		// Same parameters as the unauthorized eligibility read, run against the individual rows.
		Object[] objLst = { new Long(this.caseNum) };
		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo cargos[] = null;
		try {
			coll = new EdIndvEligibilityCollection(this.conn);
			coll.setSelectSize(2000);
			cargos = (EdIndvEligibilityCargo[]) coll.select("findByAllUnAuth",	objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,"EgDataReader","getAllUnauthEdIndvEligibilityCargo : Error reading EdIndvEligibilityCargo",	e.getMessage());
		}
		return (cargos);
	}
	
	/**This method gives the max Trace Id of the eligibility records
	 * 
	 * @return - long
	 * 
	 * @throws DataException*/
   	public long getMaxEdgTraceId()  throws DataException   	{
   		// Reads findByNextTraceId without parameters and takes the trace id from the first row
   		// returned.
   		EDBCLogger.debug("Entering MAEgDataReader#getMaxEdgTraceId");
   		EdEligibilityCollection edEligibilityCollection = null;
   		EdEligibilityCargo[] edEligibilityCargoArr = null;
   		long maxEdgTraceId = 0;
   		try {
   			edEligibilityCollection = new EdEligibilityCollection();
   			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection.select("findByNextTraceId");
   			if(edEligibilityCargoArr != null){
   				maxEdgTraceId = edEligibilityCargoArr[0].getEdgTraceId();
   			}
   			// A trace id of 0 is not valid
   			if(maxEdgTraceId == 0)
   			    EgValidator.throwException("Edge Trace id is 0");
   		}catch (ApplicationException e) {
   			throw new DataException(DataException.MAJOR,"MAEgDataReader","getMaxEdgTraceId : Error reading EdEligibilityCargo", e.getMessage(), e);
   		}catch (FrameworkException e) {
   			throw new DataException(DataException.MAJOR,"MAEgDataReader","getMaxEdgTraceId : Error reading EdEligibilityCargo", e.getMessage(), e);
   		}finally{
   			edEligibilityCollection = null;
   		}
   		EDBCLogger.debug("Entering MAEgDataReader#getMaxEdgTraceId");
   		return maxEdgTraceId;
   	}
   	
	/**This method is used to get the PVI-Pending records from the EdEligibility and marks them deleted
	 * 
	 * @param progCd
	 * @return EdEligibilityCargo[]
	 *
	 */
   	public EdEligibilityCargo[] getAndRemoveEligibilityPVIIndRecords(String progCd) throws DataException  	{
   		// Reads the rows and then marks each one deleted, so this reader also writes.
   		EDBCLogger.debug("MAEgDataReader#getAndRemoveEligibilityPVIIndRecordsMA START for case No : "+this.caseNum);
   		EdEligibilityCollection edEligibilityCollection = null;
   		EdEligibilityCargo[] edEligibilityCargoArr = null;
   		EdEligibilityCargo edEligibilityCargo = null;
   		try {
   			edEligibilityCargo = new EdEligibilityCargo();
   			edEligibilityCargo.setCaseNum(this.caseNum);
   			edEligibilityCargo.setProgramCd(progCd);
   			// The probe selects only rows whose delete switch is N.
   			edEligibilityCargo.setDeleteSw('N');
   			edEligibilityCollection = new EdEligibilityCollection();
   			edEligibilityCollection.setCargo(edEligibilityCargo);
   			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection.select("getAndRemoveEligibilityPVIIndRecordsMA");
   			if(edEligibilityCargoArr != null){
   				//LOop the Cargo and set delete sw to 'Y' and do update
   				for(EdEligibilityCargo edEligibilityCargoObj:edEligibilityCargoArr){
   					// Each row is flagged Y and updated one at a time through the same collection.
   					// Nothing here commits or rolls back, so rows updated before a failure are not
   					// reverted by this method.
   					edEligibilityCargoObj.setDeleteSw('Y');
   					edEligibilityCollection.setCargo(edEligibilityCargoObj);
   					edEligibilityCollection.update();
   				}
   			}
   		}catch (Exception e) {
   			throw new DataException(DataException.MAJOR,"MAEgDataReader","getAndRemoveEligibilityPVIIndRecordsMA : Error reading EdEligibilityCargo", e.getMessage(), e);
   		}
   		EDBCLogger.debug("MAEgDataReader#getAndRemoveEligibilityPVIIndRecordsMA END for case No : "+this.caseNum);
   		// The returned rows already carry delete switch Y.
   		return edEligibilityCargoArr;
   	}
   	
	/* Purpose: This function will return previous Month pending record */

	public EdEligibilityCargo[] getPreviousPendingRecords(String programCd,Timestamp edm,long caseNum) {
		EDBCLogger.debug("EgDataReader#getPreviousPendingRecords START for Case No : "+caseNum+" and Edm : "+edm);
		EdEligibilityCollection edEligibilityCollection = null;
		EdEligibilityCargo [] edEligibilityCargoArr = null;
		
		// Moves edm back one month with DateUtilities before binding. Example: an edm in the fifth
		// month asks for the fourth month.
		Timestamp prevEdm  = new Timestamp(DateUtilities.addMonthsToDate(edm, -1).getTime());
		// Order is program code, previous month, case number.
		Object[] objList = {programCd,prevEdm,caseNum};
		try{
			edEligibilityCollection = new EdEligibilityCollection();
			edEligibilityCargoArr = (EdEligibilityCargo[])edEligibilityCollection.select("findPrevPendingRecords",objList);
		}catch(Exception e){
			throw new DataException(DataException.MAJOR,"EgDataReader","getPreviousPendingRecords : Error reading EdEligibilityCargo",e.getMessage(), e);
		}
		EDBCLogger.debug("EgDataReader#getPreviousPendingRecords END for Case No : "+caseNum+"Indv Id : "+edm);
		return edEligibilityCargoArr;
		
	}
	/* Previous month pending records for CCAP */
    public EdEligibilityCargo[] getPreviousPendingRecordsCcap(String programCd,Timestamp edm,long caseNum) {
   			EDBCLogger.debug("EgDataReader#getPreviousPendingRecords START for Case No : "+caseNum+" and Edm : "+edm);
   			EdEligibilityCollection edEligibilityCollection = null;
   			EdEligibilityCargo [] edEligibilityCargoArr = null;
   			
			// Same one-month shift and parameter order as getPreviousPendingRecords; only the
			// finder differs.
			Timestamp prevEdm  = new Timestamp(DateUtilities.addMonthsToDate(edm, -1).getTime());
			Object[] objList = {programCd,prevEdm,caseNum};
   			try{
   				edEligibilityCollection = new EdEligibilityCollection();
   				edEligibilityCargoArr = (EdEligibilityCargo[])edEligibilityCollection.select("findPrevPendingRecordsccap",objList);
   			}catch(Exception e){
   				throw new DataException(DataException.MAJOR,"EgDataReader","getPreviousPendingRecordsCcap : Error reading EdEligibilityCargo",e.getMessage(), e);
   			}
   			EDBCLogger.debug("EgDataReader#getPreviousPendingRecords END for Case No : "+caseNum+"Indv Id : "+edm);
   			return edEligibilityCargoArr;
   		}


	/**
	 * This method will get the previous authorized EdEligibility Records
	 * by Current EDM
	 * @param caseNum
	 * @param edm
	 * @param programCd
	 * @return edEligibilityCargoArr
	 */
	public EdEligibilityCargo[] getPreviousAuthEDMRecords(String programCd,Timestamp edm,long caseNum) {
		EDBCLogger.debug("EgDataReader#getPreviousAuthEDMRecords START for Case No : "+caseNum+" and Edm : "+edm);
		EdEligibilityCollection edEligibilityCollection = null;
		EdEligibilityCargo [] edEligibilityCargoArr = null;
		String daoMethod = "findPrevAuthorizedRecords";
		// Binds the program code, the unshifted edm and the case number. Unlike the pending
		// readers, edm is not moved back a month.
		Object[] objList = {programCd,edm,caseNum};
		try{
			edEligibilityCollection = new EdEligibilityCollection();
			edEligibilityCargoArr = (EdEligibilityCargo[])edEligibilityCollection.select(daoMethod,objList);
		}catch(Exception e){
			throw new DataException(DataException.MAJOR,"EgDataReader","getPreviousAuthEDMRecords : Error reading EdEligibilityCargo",e.getMessage(), e);
		}
		EDBCLogger.debug("EgDataReader#getPreviousAuthEDMRecords END for Case No : "+caseNum+" and Edm : "+edm);
		return edEligibilityCargoArr;
	}
/**
 * This method will get the current OverPayment EdEligibility Records
 * for the month of the given EDM, leaving out pending ('P') records
 * @param String programCd, Timestamp edm, long caseNum
 * @return edEligibilityCargoArr
 * 
 */
public EdEligibilityCargo[] getPreviousAuthOverpaymentRecords(String programCd,Timestamp edm,long caseNum) {
	EDBCLogger.debug("EgDataReader#getPreviousAuthOverpaymentRecords START for Case No : "+caseNum+" and Edm : "+edm);
	EdEligibilityCollection edEligibilityCollection = null;
	EdEligibilityCargo [] edEligibilityCargoArr = null;
	String daoMethod = "biFindEligIndvForLiheap";
	// The finder takes its case and dates from this single probe cargo.
	EdEligibilityCargo edEligObj = new EdEligibilityCargo();	
	edEligObj.setCaseNum(caseNum);
	
	// get First date of the EDM Month
	Timestamp firstDayMSOfSA7 = new Timestamp(DateUtilities.getFirstDayOfMonth(edm).getTime());
	// Payment begin and end dates span edm's calendar month.
	edEligObj.setPaymentBegDt(firstDayMSOfSA7);
	// get Last date of the EDM Month
	Timestamp last = new Timestamp(DateUtilities.getLastDayOfMonth(edm).getTime());
	edEligObj.setPaymentEndDt(last);
	Object[] objList = { edEligObj};
	try {
			edEligibilityCollection = new EdEligibilityCollection();
			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection
					.select(daoMethod, objList);
			if (edEligibilityCargoArr != null && edEligibilityCargoArr.length > 0) {
				List<EdEligibilityCargo> edEligCargoList = new ArrayList<EdEligibilityCargo>();
				List<EdEligibilityCargo> returnList = new ArrayList<EdEligibilityCargo>();
				edEligCargoList.addAll(Arrays.asList(edEligibilityCargoArr));
				for (EdEligibilityCargo edEligCargo : edEligCargoList) {
					// Drops rows whose current eligibility indicator is P.
					if (edEligCargo.getCurrentEligInd() != 'P') {
						returnList.add(edEligCargo);
					}
				}
				
				// If every row was P the result is null. When the select itself gives null or an
				// empty array, that value is returned by the last line instead.
				if (returnList.isEmpty()) {
					return null;
				} else {
					Object[] objArr = returnList.toArray();
					// Arrays.copyOf with EdEligibilityCargo[].class gives a typed array, so
					// callers can cast and use it as EdEligibilityCargo[].
					return Arrays.copyOf(objArr, objArr.length, EdEligibilityCargo[].class);
				}					
			}
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EgDataReader",
					"getPreviousAuthEDMRecords : Error reading EdEligibilityCargo", e.getMessage(), e);
		}
	EDBCLogger.debug("EgDataReader#getPreviousAuthEDMRecords END for Case No : "+caseNum+" and Edm : "+edm);
	return edEligibilityCargoArr;
}

	
	/**@MethodName : getEdVCLCargoForExistingRecords
	 * @Description : Returns all the EdVerificationChecklist related to a case
	 *
	 */

	public EdVerificationChecklistCargo[] getEdVCLCargoForExistingRecords(long caseNum, String aprogramCd) {
		EDBCLogger.debug("EgDataReader#getEdVCLCargoForExistingRecords START for case No: "+caseNum);
		EdVerificationChecklistCollection coll = null;
		EdVerificationChecklistCargo[] edVerifCheckListCargos = null;
		EdVerificationChecklistCargo edVerCheckListCargo = new EdVerificationChecklistCargo();
		try{
			
			coll = new EdVerificationChecklistCollection();
			// Probe with the caseNum argument and the program code. The overload further down
			// passes the caseNum field in an array on conn instead.
			edVerCheckListCargo.setCaseNum(caseNum);
			edVerCheckListCargo.setProgramCd(aprogramCd);
			coll.setCargo(edVerCheckListCargo);
			edVerifCheckListCargos = (EdVerificationChecklistCargo[]) coll.select("findByCaseNumForSupIndAsD"); 
			
		} catch(Exception e){  
			throw new DataException(DataException.MAJOR,"EgDataReader","getEdVCLCargoForExistingRecords : Error reading EdVerificationChecklistCargo",e.getMessage(), e);
		}
		EDBCLogger.debug("EgDataReader#getEdVCLCargoForExistingRecords END for case No: "+caseNum);
		return  edVerifCheckListCargos;
	}	
	/**@MethodName : getNewTransactionId
	 * @Description : Gets new Transaction id
	 *
	 */

	public long getNewTransactionId() {
		// Reads findByNextTransactionId without parameters and returns the first row's transaction
		// id, or 0 when there are no rows.
		long transId = 0;
		EdEligibilityCollection coll = null;
		EdEligibilityCargo cargos[] = null;
		try {
			coll = new EdEligibilityCollection(this.conn);
			cargos = (EdEligibilityCargo[])coll.select("findByNextTransactionId", null);
		} catch(Exception e){
			// Failures produce a DataException without the cause.
			throw new DataException();
		}
		if (cargos != null && cargos.length > 0) {
			transId = cargos[0].getEdgTransactionId();
		}
		return transId;
	}
	
	
	/**@MethodName : getPreviousPenaltiesCargo
	 * @Description : Gets Prev Month's IndvPenalties
	 *
	 */
	public EdIndvPenaltiesCargo[] getPreviousPenaltiesCargo(long caseNum,Timestamp edm) throws EDBCException,DataException{
		// Moves edm back one month, then binds the date first and the case second.
		Timestamp prevEdm = new Timestamp(DateUtilities.addMonthsToDate(edm, -1).getTime());
		Object objLst[] = { prevEdm , new Long(caseNum) };
		EdIndvPenaltiesCollection coll = null;
		EdIndvPenaltiesCargo[] cargos = null;
		try {
			coll = new EdIndvPenaltiesCollection(this.conn);
			coll.setSelectSize(500);
			// Zero rows become null through getCargos.
			cargos = (EdIndvPenaltiesCargo[]) getCargos(coll,"findByCase", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EdDataReader", "getAuthEdIndvPenaltiesCargo",
	                    "Some java.lang.Exception from coll.select(..)", e);
	    }
		return cargos;
	}

	public DcCaseProgramWaitlistCargo[] getDcCaseProgramWaitlistCargo()
			throws DataException {
		Object objLst[] = new Object[1];

		// The finder reads the case from a probe that carries lCaseNum.
		DcCaseProgramWaitlistCargo dcCaseProgramWaitlistCargo = new DcCaseProgramWaitlistCargo();
		dcCaseProgramWaitlistCargo.setCaseNum(lCaseNum);
		objLst[0] = dcCaseProgramWaitlistCargo;

		DcCaseProgramWaitlistCollection coll = null;
		DcCaseProgramWaitlistCargo[] cargos = null;

		try {
			coll = new DcCaseProgramWaitlistCollection(conn);
			cargos = (DcCaseProgramWaitlistCargo[]) getCargos(coll,
					"findByCaseNum", objLst);
			// getCargos gives null on zero rows.
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"FinDataReader", "getDcCaseProgramWaitlistCargo",
					"Some java.lang.Exception from getCargos(coll,..)", e);
		}
	}

	public DcOtherStateBenefitsCargo[] getDcOtherStateBenefitsPrevEDMCargo()
			throws DataException {
		Object objLst[] = new Object[3];

		objLst[0] = tsMaxEDMDt;
		// The lower bound moves one month before tsMinEDMDt, a month earlier than
		// getOtherStateBenefitsCargo reads. This reader builds its own array and leaves the shared
		// one alone.
		objLst[1] = DateComparisons.subMonths(tsMinEDMDt, 1);
		objLst[2] = lCaseNum;

		DcOtherStateBenefitsCollection coll = null;
		DcOtherStateBenefitsCargo[] cargos = null;

		try {
			coll = new DcOtherStateBenefitsCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcOtherStateBenefitsCargo[]) coll.select("findByCaseIndv",
					objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"FinDataReader", "getDcOtherStateBenefitsPrevEDMCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargoLast12Months()
			throws DataException, EDBCException {
		CvEdMciEdgIndividualCargo[] cargos = null;
		// The lower date is twelve months before the run date from DateComparisons, not tied to
		// the window. The case follows as the second parameter.
		Object objLst[] = { DateComparisons.subMonths(DateComparisons
				.getRunDate(), 12), lCaseNum };
		CvEdMciEdgIndividualCollection coll = null;

		try {
			coll = new CvEdMciEdgIndividualCollection(conn);
			cargos = (CvEdMciEdgIndividualCargo[]) coll.select(
					"findCvEdMciLast12Months", objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"FinDataReader", "getCvEdMciEdgIndividualCargoLast12Months",
					"Some java.lang.Exception from coll.select(..)", e);
		}
	}

	public DcIndvIpvSanctionsCargo[] getDcIndvIpvSanctionsLast5YearsCargo()
			throws DataException, EDBCException {
		// Window upper bound, then the lower bound moved five years back, then the case.
		Object objLst[] = { tsMaxEDMDt,
				DateComparisons.subYears(tsMinEDMDt, 5),
				lCaseNum };

		DcIndvIpvSanctionsCollection coll = null;
		DcIndvIpvSanctionsCargo[] cargos = null;

		try {
			coll = new DcIndvIpvSanctionsCollection(conn);
			cargos = (DcIndvIpvSanctionsCargo[]) coll.select("findByCaseIndv",
					objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"NonFinDataReader", "getDcIndvIpvSanctionsLast5YearsCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}

	}

	public DcExpScreenRespCargo[] getDcExpScreenRespCargo()
			throws DataException {
		DcExpScreenRespCargo cargo = new DcExpScreenRespCargo();
		// The finder reads the case from a probe.
		cargo.setCaseNum(lCaseNum);
		Object objLst[] = { cargo };

		DcExpScreenRespCollection coll = null;
		DcExpScreenRespCargo[] cargos = null;

		try {
			coll = new DcExpScreenRespCollection(conn);
			cargos = (DcExpScreenRespCargo[]) coll.select("findByCaseNum",
					objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"FinDataReader", "getDcExpScreenRespCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}

	}

	public DcCaseProgramCargo[] getDcCaseProgramCargo()
			throws GenericValidationException {
		Object objLst[] = { new Long(caseNum) }; // caseNum

		DcCaseProgramCollection coll = null;
		DcCaseProgramCargo[] cargos = null;

		try {
			if (conn == null)
				connectToDB();
		} catch (DataException e) {
			throw new DataException(DataException.MAJOR,
					"EdgDataReader", "getDcCaseProgramCargo", e.getMessage());
		}

		try {
			coll = new DcCaseProgramCollection(conn);
			// All case program requests of the case, with no window.
			cargos = (DcCaseProgramCargo[]) coll.select("findByAllCaseRequests",
					objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EdgDataReader",
					"getDcCaseProgramCargo : Error reading DcCaseProgramCargo",
					e.getMessage());
		}
	}

	/**
	 * Filters case programs by conversion status. It keeps some codes always, keeps TF, FS and MC
	 * only when the conversion data allows, and drops every other code.
	 */
	private DcCaseProgramCargo[] removeNonConvertedPgms(
			DcCaseProgramCargo[] cargos) throws DataException {
		Object objLst[] = { new Long(caseNum) };
		CvCaseConversionInfoCollection coll = null;
		CvCaseConversionInfoCargo[] cvConvcargos = null;
		CvCaseConversionInfoCargo cvCaseConversion = null;

		if (conn == null)
			connectToDB();

		try {
			coll = new CvCaseConversionInfoCollection(conn);
			cvConvcargos = (CvCaseConversionInfoCargo[]) coll.select(
					"findByCaseNum", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getCvCaseConversionInfoCargo : Error reading CvCaseConversionInfo",
					e.getMessage());
		}
		// Only the first conversion row is consulted.
		if (cvConvcargos != null && cvConvcargos.length > 0)
			cvCaseConversion = cvConvcargos[0];

		// Keep the programs that are valid under the case conversion
		// condition
		ArrayList alCasePgm = new ArrayList();
		if (cargos != null && cargos.length > 0) {

			int iLen = cargos.length;
			DcCaseProgramCargo casePgm = null;
			for (int i = 0; i < iLen; i++) {
				casePgm = cargos[i];
				// EA and RSS are always kept.
				if (casePgm.getProgCd().equalsIgnoreCase("EA")) {
					alCasePgm.add(casePgm);
				}
				if (casePgm.getProgCd().equalsIgnoreCase("RSS")) {
					alCasePgm.add(casePgm);
				}
				if (casePgm.getProgCd().equalsIgnoreCase("TF")) {
					// TF is kept when the case has no conversion row, or when the row has a TF
					// convert date. Example: a row with an FS date but no TF date drops TF and
					// keeps FS.
					if (cvCaseConversion == null || (cvCaseConversion != null)
							&& cvCaseConversion.getTfConvertDt() != null)
						alCasePgm.add(casePgm);
				}
				if (casePgm.getProgCd().equalsIgnoreCase("FS")) {
					if (cvCaseConversion == null || (cvCaseConversion != null)
							&& cvCaseConversion.getFsConvertDt() != null)
						alCasePgm.add(casePgm);
				}
				if (casePgm.getProgCd().equalsIgnoreCase("MC")) {
					if (cvCaseConversion == null || (cvCaseConversion != null)
							&& cvCaseConversion.getMcConvertDt() != null)
						alCasePgm.add(casePgm);
				}
				// CD, SE and RE are always kept. Any code not tested here is dropped, and a null
				// program code throws NullPointerException.
				if (casePgm.getProgCd().equalsIgnoreCase("CD")
						|| casePgm.getProgCd().equalsIgnoreCase("SE")
						|| casePgm.getProgCd().equalsIgnoreCase("RE"))
					alCasePgm.add(casePgm);
			}
			// When every program is dropped the result is a zero-length array, while a null or
			// empty input is returned unchanged.
			return (DcCaseProgramCargo[]) alCasePgm
					.toArray(new DcCaseProgramCargo[0]);
		} else
			return cargos;
	}

	public DcCasesCargo[] getDcCasesCargo() throws EDBCException,
			GenericValidationException {
		// Case only.
		Object objLst[] = { new Long(caseNum) };

		DcCasesCollection coll = null;
		DcCasesCargo[] cargos = null;

		try {
			if (conn == null)
				connectToDB();
		} catch (DataException e) {
			throw new EDBCException(EDBCException.MAJOR,
					"EdgDataReader", "getDcCasesCargo", e.getMessage());
		}

		try {
			coll = new DcCasesCollection(conn);
			cargos = (DcCasesCargo[]) coll.select("findByCaseNum", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getDcCasesCargo : Error reading DcCasesCargo",
					e.getMessage());
		}

		// a case without a DC_CASES record is a validation error
		if (cargos == null || cargos.length == 0)
			EgValidator.throwException("3002");

		return cargos;
	}

	public EdVerificationChecklistCargo[] getVCLCargo(String programCd) {
		// Case and program code, in that order.
		Object objLst[] = { new Long(caseNum), programCd };
		EdVerificationChecklistCollection coll = null;
		EdVerificationChecklistCargo[] cargos = null;

		try {
			coll = new EdVerificationChecklistCollection(conn);
			cargos = (EdVerificationChecklistCargo[]) coll.select(
					"findByCaseNumForVerf", objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getVCLCargo : Error reading EdVerificationChecklistCargo",
					e.getMessage());
		}
	}

	public EdVerificationChecklistCargo[] getEdVCLCargoForExistingRecords(
			String programCd) {
		// Same parameters as getVCLCargo, but the finder is findByCaseNumForSupIndAsD.
		Object objLst[] = { new Long(caseNum), programCd };
		EdVerificationChecklistCollection coll = null;
		EdVerificationChecklistCargo[] cargos = null;

		try {
			coll = new EdVerificationChecklistCollection(conn);
			cargos = (EdVerificationChecklistCargo[]) coll.select(
					"findByCaseNumForSupIndAsD", objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getEdVCLCargoForExistingRecords : Error reading EdVerificationChecklistCargo",
					e.getMessage());
		}
	}

	public DcCaseDataChangeCargo[] getDcCaseDataChangeCargo(long caseNum)
			throws DataException {
		// Uses the caseNum argument.
		Object objLst[] = { new Long(caseNum) };
		DcCaseDataChangeCollection coll = null;
		DcCaseDataChangeCargo[] cargos = null;

		try {
			coll = new DcCaseDataChangeCollection(conn);
			cargos = (DcCaseDataChangeCargo[]) coll.select(
					"findByCaseChangeToDtTriggerCd", objLst);

			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader", "getDcCaseDataChangeCargo", e.getMessage());
		}
	}

	public EdCaseRecertDatesCargo[] getLastAuthEdCaseRecertData(
			String programCd) throws DataException {
		// Case and program code.
		Object[] objLst = { new Long(caseNum), programCd };
		EdCaseRecertDatesCollection coll = null;
		EdCaseRecertDatesCargo[] cargos = null;

		try {
			coll = new EdCaseRecertDatesCollection(conn);
			cargos = (EdCaseRecertDatesCargo[]) coll.select(
					"findByProgramCdAndHistNavInd", objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getLastAuthEdCaseRecertData : Error reading EdCaseRecertDatesCargo",
					e.getMessage());
		}
	}

	/**
	 * Same finder and rule as getMaxEdgNumForEA: the first row's edg number, or 0 when there is
	 * none.
	 */
	public long getMaxEdgNum() {
		EDBCLogger.debug("Entering EgDataReader#getMaxEdgNumForMA");
		long edgNum = 0;
		EdEdgNumAllotmentCollection coll = null;
		EdEdgNumAllotmentCargo[] cargos = null;
		try {
			coll = new EdEdgNumAllotmentCollection();
			cargos = (EdEdgNumAllotmentCargo[]) coll.select("findByNextEdgNum",
					null);

		} catch (Exception e) {
			throw new DataException();
		}

		if (cargos != null && cargos.length > 0)
			edgNum = cargos[0].getEdgNum();
		EDBCLogger.debug("Exiting EgDataReader#getMaxEdgNum");

		return edgNum;

	}

	public EdEdgNumAllotmentCargo[] getEdEdgNumAllotmentCargo(long caseNum) {
		EDBCLogger.debug("Entering EgDataReader#getEdEdgNumAllotmentCargo");
		EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargo = null;
		EdEdgNumAllotmentCollection coll = null;
		EdEdgNumAllotmentCargo[] cargos = null;
		// Uses the caseNum argument.
		Object[] objLst = { caseNum };
		try {
			coll = new EdEdgNumAllotmentCollection();
			cargos = (EdEdgNumAllotmentCargo[]) coll.select("findByCase", objLst);

		} catch (Exception e) {
			throw new DataException();
		}

		// Zero rows give null, so callers see null rather than an empty array.
		if (cargos != null && cargos.length > 0)
			edEdgNumAllotmentCargo = cargos;
		EDBCLogger.debug("Exiting EgDataReader#getEdEdgNumAllotmentCargo");
		return edEdgNumAllotmentCargo;

	}

	/**
	 * Fills one EligDetail from five reads made in turn: authorized eligibility, individual
	 * eligibility, authorized recert dates, all recert dates and authorized notice reasons. The
	 * first two and the last need the window set by initializeReader.
	 */
	public EligDetail getAuthEligibilityDetails() throws EDBCException {

		EligDetail authEligDetails = new EligDetail();

		authEligDetails.setEdEligibilityCargo(getAuthEdEligibilityCargo());
		authEligDetails.setEdIndvEligibilityCargo(getAuthEdIndvEligibilityCargo());
		authEligDetails
				.setEdCaseRecertDatesCargo(getAuthEdCaseRecertDatesCargo());
		authEligDetails
				.setAllEdCaseRecertDatesCargo(getAllEdCaseRecertDatesCargo());
		authEligDetails
				.setEdEligNoticeReasonsCargo(getAllAuthorizedNoticeReasonsCargo());

		return authEligDetails;

	}

	private EdEligibilityCargo[] getAuthEdEligibilityCargo() throws EDBCException,
			DataException {

		// The upper bound is the far-future date and the lower bound is the first day of the
		// window's first month, so tsMaxEDMDt does not limit this read.
		Object[] objLst = { new Long(caseNum),
				DateComparisons.getTimestamp("12/31/2999"),
				DateComparisons.getFirstDayOfDate(tsMinEDMDt) };
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;

		try {
			coll = new EdEligibilityCollection(conn);
			coll.setSelectSize(5000);
			cargos = (EdEligibilityCargo[]) coll.select("findByAuth", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getAuthEdEligibilityCargo : Error reading EdEligibilityCargo",
					e.getMessage());
		}

		return cargos;

	}

	public EdEligibilityCargo[] getAuthEdEligibilityCargoForLIHEAP(
			Timestamp recBeginDt, Timestamp recEndDt) throws EDBCException,
			DataException {

		// Binds the caller's dates in the order received, recBeginDt second and recEndDt third,
		// after the case.
		Object[] objLst = { new Long(caseNum), recBeginDt, recEndDt };
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;

		try {
			coll = new EdEligibilityCollection(conn);
			coll.setSelectSize(5000);
			cargos = (EdEligibilityCargo[]) coll.select("findByAuth", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getAuthEdEligibilityCargoForLIHEAP : Error reading EdEligibilityCargo",
					e.getMessage());
		}

		return cargos;

	}

	public EdEligNoticeReasonsCargo[] getAuthEdEligNoticeReasonsCargoForLIHEAP(
			Timestamp recBeginDt, Timestamp recEndDt) throws EDBCException,
			DataException {

		// Same parameter order as the LIHEAP eligibility reader, run on the notice reasons
		// collection.
		Object[] objLst = { new Long(caseNum), recBeginDt, recEndDt };
		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo[] cargos = null;

		try {
			coll = new EdEligNoticeReasonsCollection(conn);
			coll.setSelectSize(5000);
			cargos = (EdEligNoticeReasonsCargo[]) coll.select("findByAuth", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getAuthEdEligNoticeReasonsCargoForLIHEAP : Error reading EdEligNoticeReasonsCargo",
					e.getMessage());
		}

		return cargos;

	}

	public EdIndvEligibilityCargo[] getAuthEdIndvEligibilityCargo()
			throws EDBCException, DataException {

		// Same far-future upper date and month-start lower date as getAuthEdEligibilityCargo, so
		// both arrays cover the same span.
		Object[] objLst = { new Long(caseNum),
				DateComparisons.getTimestamp("12/31/2999"),
				DateComparisons.getFirstDayOfDate(tsMinEDMDt) };

		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;

		try {
			coll = new EdIndvEligibilityCollection(conn);
			coll.setSelectSize(2000);
			cargos = (EdIndvEligibilityCargo[]) coll.select("findByAuth", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getAuthEdIndvEligibilityCargo : Error reading EdIndvEligibilityCargo",
					e.getMessage());
		}

		return cargos;

	}

	public EdCaseRecertDatesCargo[] getAuthEdCaseRecertDatesCargo()
			throws DataException {
		Object[] objLst = { new Long(caseNum) }; // caseNum
		EdCaseRecertDatesCollection coll = null;
		EdCaseRecertDatesCargo[] cargos = null;

		try {
			coll = new EdCaseRecertDatesCollection(conn);
			// Runs findByCaseNum here; getAllEdCaseRecertDatesCargo below runs findAllByCaseNum on
			// the same case.
			cargos = (EdCaseRecertDatesCargo[]) coll.select("findByCaseNum",
					objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getAuthEdCaseRecertDatesCargo : Error reading EdCaseRecertDatesCargo",
					e.getMessage());
		}

	}

	public EdCaseRecertDatesCargo[] getAllEdCaseRecertDatesCargo()
			throws DataException {
		Object[] objLst = { new Long(caseNum) };
		EdCaseRecertDatesCollection coll = null;
		EdCaseRecertDatesCargo[] cargos = null;

		try {
			coll = new EdCaseRecertDatesCollection(conn);
			cargos = (EdCaseRecertDatesCargo[]) coll.select("findAllByCaseNum",
					objLst);
			return cargos;
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getAuthEdCaseRecertDatesCargo : Error reading EdCaseRecertDatesCargo",
					e.getMessage());
		}

	}
  /**
   * methodName: getDcUtilityDedPaymentsCargo
   *
   * @return DcUtilityDedPaymentsCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public DcUtilityDedPaymentsCargo[] getDcUtilityDedPaymentsCargo() throws DataException
  {
    // Upper date, then a lower date chosen by bStrikerFlg, then lCaseNum.
    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;
    // With the flag set, the pre-strike minimum is used; otherwise the first day of the window's
    // first month. Example: a window starting on the 20th with no pre-strike date binds the 1st of
    // that month.
    if (bStrikerFlg)
    {objLst[1] = tsPreStrikeMinEDM;
    }
    else
    {
    	objLst[1] = tsMinEDMUsedForFin;
    }
    objLst[2] = lCaseNum;
    DcUtilityDedPaymentsCollection coll = null;
    DcUtilityDedPaymentsCargo[] cargos = null;
    try
    {
      coll = new DcUtilityDedPaymentsCollection(conn);
      // Zero rows become null.
      cargos = (DcUtilityDedPaymentsCargo[]) getCargos(coll, "findByCaseIndv",
                                           objLst);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR,"FinDataReader",
                              "getDcUtilityDedPaymentsCargo", "Some java.lang.Exception from getCargos(coll,..)",
                              e);
    }
  }
  
  /**
   * methodName: getBiArtsRecoupmentDetailCargoForOverrides
   *
   * @param conn
   * @return BiArtsRecoupmentDetailCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public BiArtsRecoupmentDetailCargo[] getBiArtsRecoupmentDetailCargoForOverrides(Connection conn)
      throws DataException
  {
    // The conn argument, not the field, is used below, because the parameter shadows the field.
    Object[] objLst = new Object[1];
    objLst[0] = lCaseNum;
    BiArtsRecoupmentDetailCollection coll = null;
    BiArtsRecoupmentDetailCargo[] cargos = null;
    try
    {
      coll = new BiArtsRecoupmentDetailCollection(conn);
      cargos = (BiArtsRecoupmentDetailCargo[]) getCargos(coll,
          "findByCaseNumForOverrides", objLst);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR, "FinDataReader",
          "getBiArtsRecoupmentDetailCargo",
          "Some java.lang.Exception from getCargos(coll,..)", e);
    }
  }

  /**
   * methodName: getDcToaIhfsExpDetailsCargo
   *
   * @return DcToaIhfsExpDetailsCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public DcToaIhfsExpDetailsCargo[] getDcToaIhfsExpDetailsCargo() throws
      DataException
  {
    DcToaIhfsExpDetailsCollection coll = null;
    DcToaIhfsExpDetailsCargo[] cargos = null;
    try
    {
      // Passes the shared individual-list array, which holds whatever setIndvList last stored.
      coll = new DcToaIhfsExpDetailsCollection(conn);
      coll.setSelectSize(500);
      cargos = (DcToaIhfsExpDetailsCargo[]) coll.select(
          "findByCaseIndvList",objTsmaxTsMinIndvlist);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR, "FinDataReader",
                              "getDcToaIhfsExpDetailsCargo",
                              "Some java.lang.Exception from coll.select(..)",
                              e);
    }
  }

  /**
   * methodName: getDcSupportDeductionsCargo
   *
   * @return DcSupportDeductionsCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public DcSupportDeductionsCargo[] getDcSupportDeductionsCargo() throws DataException
  {
    // Same flag rule as the utility payments reader, except that the bound used when the flag is
    // clear moves three months back.
    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;
    if (bStrikerFlg)
    {objLst[1] = tsPreStrikeMinEDM;
    }
    else
    {
    	// Example: a financial minimum on the 1st of the sixth month binds the 1st of the third
    	// month.
    	objLst[1] = DateComparisons.addMonths(tsMinEDMUsedForFin, -3);
    }
    objLst[2] = lCaseNum;
    DcSupportDeductionsCollection coll = null;
    DcSupportDeductionsCargo[] cargos = null;
    try
    {
      coll = new DcSupportDeductionsCollection(conn);
      cargos = (DcSupportDeductionsCargo[]) getCargos(coll, "findByCaseIndv",
                                         objLst);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR,"FinDataReader",
                              "getDcSupportDeductionsCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }
  }
  
  /**
   * Flag rule with no shift: the pre-strike minimum or the month-start financial minimum.
   */
  public DcUtilityDeductionsCargo[] getDcUtilityDeductionsCargo() throws DataException
  {
    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;
    if (bStrikerFlg)
    {objLst[1] = tsPreStrikeMinEDM;
    }
    else
    {
    	objLst[1] = tsMinEDMUsedForFin;
    }
    objLst[2] = lCaseNum;
    DcUtilityDeductionsCollection coll = null;
    DcUtilityDeductionsCargo[] cargos = null;
    try
    {
      coll = new DcUtilityDeductionsCollection(conn);
      cargos = (DcUtilityDeductionsCargo[]) getCargos(coll, "findByCaseIndv",
                                         objLst);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR,"FinDataReader",
                              "getDcUtilityDeductionsCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }
  }

  /**
   * methodName: getDcShelterDeductionsCargo
   *
   * @return DcShelterDeductionsCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public DcShelterDeductionsCargo[] getDcShelterDeductionsCargo() throws DataException
  {
    // Shelter deductions use the unshifted flag rule.
    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;
    if (bStrikerFlg)
    {objLst[1] = tsPreStrikeMinEDM;
    }
    else
    {
    	objLst[1] = tsMinEDMUsedForFin;
    }
    objLst[2] = lCaseNum;
    DcShelterDeductionsCollection coll = null;
    DcShelterDeductionsCargo[] cargos = null;
    try
    {
      coll = new DcShelterDeductionsCollection(conn);
      cargos = (DcShelterDeductionsCargo[]) getCargos(coll, "findByCaseIndv",
                                         objLst);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR,"FinDataReader",
                              "getDcShelterDeductionsCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }
  }

  /**
   * methodName: getDcDependCarePaymentsCargo
   *
   * @return DcDependCarePaymentsCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public DcDependCarePaymentsCargo[] getDcDependCarePaymentsCargo() throws DataException
  {
    // Unshifted flag rule, with the select size set to 500 explicitly.
    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;
    if (bStrikerFlg)
    {objLst[1] = tsPreStrikeMinEDM;
    }
    else
    {
    	objLst[1] = tsMinEDMUsedForFin;
    }
    objLst[2] = lCaseNum;
    DcDependCarePaymentsCollection coll = null;
    DcDependCarePaymentsCargo[] cargos = null;
    try
    {
      coll = new DcDependCarePaymentsCollection(conn);
      coll.setSelectSize(500);
      cargos = (DcDependCarePaymentsCargo[]) getCargos(coll, "findByCaseIndv",
                                          objLst);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR,"FinDataReader",
                              "getDcDependCarePaymentsCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }
  }

  /**
   * methodName: getDcShelterDedPaymentsCargo
   *
   * @return DcShelterDedPaymentsCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public DcShelterDedPaymentsCargo[] getDcShelterDedPaymentsCargo() throws DataException
  {
    // Unshifted flag rule, same layout as the shelter deductions reader.
    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;
    if (bStrikerFlg)
    {objLst[1] = tsPreStrikeMinEDM;
    }
    else
    {
    	objLst[1] = tsMinEDMUsedForFin;
    }
    objLst[2] = lCaseNum;
    DcShelterDedPaymentsCollection coll = null;
    DcShelterDedPaymentsCargo[] cargos = null;
    try
    {
      coll = new DcShelterDedPaymentsCollection(conn);
      cargos = (DcShelterDedPaymentsCargo[]) getCargos(coll, "findByCaseIndv",
                                          objLst);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR,"FinDataReader",
                              "getDcShelterDedPaymentsCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }
  }
  /**
   * Unshifted flag rule for support deduction payments.
   */
  public DcSupportDedPaymentsCargo[] getDcSupportDedPaymentsCargo() throws DataException
  {
    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;
    if (bStrikerFlg)
    {objLst[1] = tsPreStrikeMinEDM;
    }
    else
    {
    	objLst[1] = tsMinEDMUsedForFin;
    }
    objLst[2] = lCaseNum;
    DcSupportDedPaymentsCollection coll = null;
    DcSupportDedPaymentsCargo[] cargos = null;
    try
    {
      coll = new DcSupportDedPaymentsCollection(conn);
      cargos = (DcSupportDedPaymentsCargo[]) getCargos(coll, "findByCaseIndv",
                                          objLst);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR,"FinDataReader",
                              "getDcSupportDedPaymentsCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }
  }

  /**
   * methodName: getDcSelfEmpPayExpensesCargo
   *
   * @return DcSelfEmpPayExpensesCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public DcSelfEmpPayExpensesCargo[] getDcSelfEmpPayExpensesCargo() throws DataException
  {
    // Unshifted flag rule, on the self-employment expense collection.
    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;
    if (bStrikerFlg)
    {objLst[1] = tsPreStrikeMinEDM;
    }
    else
    {
    	objLst[1] = tsMinEDMUsedForFin;
    }
    objLst[2] = lCaseNum;
    DcSelfEmpPayExpensesCollection coll = null;
    DcSelfEmpPayExpensesCargo[] cargos = null;
    try
    {
      coll = new DcSelfEmpPayExpensesCollection(conn);
      cargos = (DcSelfEmpPayExpensesCargo[]) getCargos(coll, "findByCaseIndv",
                                          objLst);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR,"FinDataReader",
                              "getDcSelfEmpPayExpensesCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }
  }

  /**
   * methodName: getDcIncomeJointOwnershipCargo
   *
   * @return DcIncomeJointOwnershipCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public DcIncomeJointOwnershipCargo[] getDcIncomeJointOwnershipCargo() throws DataException
  {
    // Joint-ownership income uses the three-month shift when the flag is clear, like support
    // deductions.
    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;
    if (bStrikerFlg)
    {objLst[1] = tsPreStrikeMinEDM;
    }
    else
    {
    	objLst[1] = DateComparisons.addMonths(tsMinEDMUsedForFin, -3);
    }
    objLst[2] = lCaseNum;
    DcIncomeJointOwnershipCollection coll = null;
    DcIncomeJointOwnershipCargo[] cargos = null;
    try
    {
      coll = new DcIncomeJointOwnershipCollection(conn);
      cargos = (DcIncomeJointOwnershipCargo[]) getCargos(coll,
                                            "findByCaseIndv", objLst);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR,"FinDataReader",
                              "getDcIncomeJointOwnershipCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }
  }

  /**
   * methodName: getDcSpousalDiversionCargo
   *
   * @return DcSpousalDiversionCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public DcSpousalDiversionCargo[] getDcSpousalDiversionCargo() throws DataException
  {
    // Uses the shared individual-list array; getCargos turns zero rows into null.
    DcSpousalDiversionCollection coll = null;
    DcSpousalDiversionCargo[] cargos = null;
    try
    {
      coll = new DcSpousalDiversionCollection(conn);
      cargos = (DcSpousalDiversionCargo[]) getCargos(coll,
          "findByCaseIndvList",objTsmaxTsMinIndvlist);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR,"FinDataReader",
                              "getDcSpousalDiversionCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }
  }

  /**
   * methodName: getEdTmaDatesCargo
   *
   * @return EdTmaDatesCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public EdTmaDatesCargo[] getEdTmaDatesCargo() throws DataException
  {
    // Only lCaseNum, with no window.
    Object[] objLst = new Object[1];
    objLst[0] = lCaseNum;
    EdTmaDatesCollection coll = null;
    EdTmaDatesCargo[] cargos = null;
    try
    {
      coll = new EdTmaDatesCollection(conn);
      coll.setSelectSize(500);
      cargos = (EdTmaDatesCargo[]) coll.select("findByOngoingTMA",
          objLst);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR,"FinDataReader",
                              "getEdTmaDatesCargo",
                              "Some java.lang.Exception from coll.select(..)", e);
    }
  }
  /**
   * methodName: getDcUnearnedIncGiftContrCargo
   *
   * @return DcUnearnedIncomeCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public DcUnearnedIncomeCargo[] getDcUnearnedIncGiftContrCargo() throws
      DataException
  {
    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;
    // The lower bound is the first day of the year of the financial minimum, whatever bStrikerFlg
    // holds. Example: a minimum in the eighth month reads from the first day of that year.
    objLst[1] = DateComparisons.getFirstDayOfYear(tsMinEDMUsedForFin);
    objLst[2] = lCaseNum;
    DcUnearnedIncomeCollection coll = null;
    DcUnearnedIncomeCargo[] cargos = null;
    try
    {
      coll = new DcUnearnedIncomeCollection(conn);
      cargos = (DcUnearnedIncomeCargo[]) getCargos(
          coll,"findByGiftContributions", objLst);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR,"FinDataReader",
                              "getDcUnearnedIncGiftContrCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }
  }

  /**
   * methodName: getDcUnearnedIncGiftContrBudgetCargo
   *
   * @return DcUnearnedIncomeBudgetCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncGiftContrBudgetCargo() throws
      DataException
  {
    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;
    // Same year-start bound as the gift contribution reader, run on the budget collection.
    objLst[1] = DateComparisons.getFirstDayOfYear(tsMinEDMUsedForFin);
    objLst[2] = lCaseNum;
    DcUnearnedIncomeBudgetCollection coll = null;
    DcUnearnedIncomeBudgetCargo[] cargos = null;
    try
    {
      coll = new DcUnearnedIncomeBudgetCollection(conn);
      cargos = (DcUnearnedIncomeBudgetCargo[]) getCargos(coll,
          "findByGiftContributions",objLst);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR,"FinDataReader",
                              "getDcUnearnedIncGiftContrBudgetCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }
  }
  

  /**
   * methodName: getDcEducationExpenseCargo
   *
   * @return DcEducationExpenseCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public DcEducationExpenseCargo[] getDcEducationExpenseCargo() throws DataException
  {
    DcEducationExpenseCollection coll = null;
    DcEducationExpenseCargo[] cargos = null;
    try
    {
      coll = new DcEducationExpenseCollection(conn);
      // Shared individual-list array; zero rows become null.
      cargos = (DcEducationExpenseCargo[]) getCargos(coll,"findByCaseIndvList",objTsmaxTsMinIndvlist);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR,"FinDataReader",
                              "getDcEducationExpenseCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }
  }

  /**
   * methodName: getDcMiscExpenseCargo
   *
   * @return DcMiscExpenseCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public DcMiscExpenseCargo[] getDcMiscExpenseCargo() throws DataException
  {
    DcMiscExpenseCollection coll = null;
    DcMiscExpenseCargo[] cargos = null;
    try
    {
      coll = new DcMiscExpenseCollection(conn);
      coll.setSelectSize(500);
      // Direct select, so zero rows are returned as the collection gives them, not as null.
      cargos = (DcMiscExpenseCargo[]) coll.select("findByCaseIndvList",objTsmaxTsMinIndvlist);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(DataException.MAJOR, "FinDataReader",
                              "getDcMiscExpenseCargo",
                              "Some java.lang.Exception from coll.select(..)", e);
    }
  }
  
  

    /**
     * methodName: getDcUnusualPropertyValueCargo
     *
     * @return DcUnusualPropertyValueCargo[]
     * @throws gov.lanvotro.nextgen.common.exception.DataException
     */
    public DcUnusualPropertyValueCargo[] getDcUnusualPropertyValueCargo() throws DataException
    {
        Object[] objLst = new Object[3];
        objLst[0] = this.tsMaxEDMDt;
        objLst[1] = this.tsPreStrikeMinEDM;
        objLst[2] = this.sIndvList;
        DcUnusualPropertyValueCollection coll = null;
        DcUnusualPropertyValueCargo[] cargos = null;
        try
        {
            coll = new DcUnusualPropertyValueCollection(conn);
            coll.setSelectSize(500);
            cargos = (DcUnusualPropertyValueCargo[]) coll.select(
                    "findByCaseIndv",objLst);
            return cargos;
        }
        catch (Exception e)
        {
            throw new DataException(DataException.MAJOR,
                                    "ResourceDataReader",
                                    "getDcUnusualPropertyValueCargo",
                                    "Some java.lang.Exception from coll.select(..)", e);
        }
    }

	/**
	 * The resource readers share one layout: upper date, pre-strike minimum, individual list and
	 * select size 500, with no bStrikerFlg test.
	 */
	public DcLivestockCargo[] getDcLivestockCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		objLst[2] = sIndvList; //sIndvList

		DcLivestockCollection coll = null;
		DcLivestockCargo[] cargos = null;
		try {
			coll = new DcLivestockCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcLivestockCargo[])coll.select("findByCaseIndv", objLst);
		}
		catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader", "getDcLivestockCargo", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Same resource layout, through the burial resources finder.
	 */
	public DcBurialResourcesCargo[] getDcBurialResourcesCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		objLst[2] = sIndvList; //sIndvList

		DcBurialResourcesCollection coll = null;
		DcBurialResourcesCargo[] cargos = null;
		try {
			coll = new DcBurialResourcesCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcBurialResourcesCargo[])coll.select("findByCaseIndv", objLst);
		}
		catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader", "getDcBurialResourcesCargo", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Liquid resources use the same three values; the select result is returned directly.
	 */
	public DcLiquidResourcesCargo[] getDcLiquidResourcesCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		objLst[2] = sIndvList; //sIndvList

		DcLiquidResourcesCollection coll = null;
		DcLiquidResourcesCargo[] cargos = null;
		try {
			coll = new DcLiquidResourcesCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcLiquidResourcesCargo[])coll.select("findByCaseIndv", objLst);
		}
		catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader", "getDcLiquidResourcesCargo", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Lump sums, read with the standard resource parameters.
	 */
	public DcLumpSumResourcesCargo[] getDcLumpSumResourcesCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		objLst[2] = sIndvList; //sIndvList

		DcLumpSumResourcesCollection coll = null;
		DcLumpSumResourcesCargo[] cargos = null;
		try {
			coll = new DcLumpSumResourcesCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcLumpSumResourcesCargo[])coll.select("findByCaseIndv", objLst);
		}
		catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader", "getDcLumpSumResourcesCargo", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcLumpSumResourcesCargo[] getMakeAWishAnnual() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		// Reads lump sums from the first day of the year of the pre-strike minimum, through a
		// finder of its own. Example: a pre-strike minimum in the fourth month reads from that
		// year's first day.
		objLst[1] = DateComparisons.getFirstDayOfYear(tsPreStrikeMinEDM);  //tsMinEDM
		objLst[2] = sIndvList; //sIndvList

		DcLumpSumResourcesCollection coll = null;
		DcLumpSumResourcesCargo[] cargos = null;
		try {
			coll = new DcLumpSumResourcesCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcLumpSumResourcesCargo[])coll.select("findByMakeAWishAnnual", objLst);
		}
		catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader", "getMakeAWishAnnual", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Real property, read with the standard resource parameters.
	 */
	public DcRealPropertyCargo[] getDcRealPropertyCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		objLst[2] = sIndvList; //sIndvList

		DcRealPropertyCollection coll = null;
		DcRealPropertyCargo[] cargos = null;
		try {
			coll = new DcRealPropertyCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcRealPropertyCargo[])coll.select("findByCaseIndv", objLst);
		}
		catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader", "getDcRealPropertyCargo", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Misc payments use the resource layout rather than the flag rule of the payment readers.
	 */
	public DcMiscPaymentsCargo[] getDcMiscPaymentsCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		objLst[2] = sIndvList; //sIndvList

		DcMiscPaymentsCollection coll = null;
		DcMiscPaymentsCargo[] cargos = null;
		try {
			coll = new DcMiscPaymentsCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcMiscPaymentsCargo[])coll.select("findByCaseIndv", objLst);
		}
		catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader", "getDcMiscPaymentsCargo", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Burial space items, read with the standard resource parameters.
	 */
	public DcBurialSpaceItemsCargo[] getDcBurialSpaceItemsCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		objLst[2] = sIndvList; //sIndvList

		DcBurialSpaceItemsCollection coll = null;
		DcBurialSpaceItemsCargo[] cargos = null;
		try {
			coll = new DcBurialSpaceItemsCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcBurialSpaceItemsCargo[])coll.select("findByCaseIndv", objLst);
		}
		catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader", "getDcBurialSpaceItemsCargo", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	/**
	 * Vehicles, read with the standard resource parameters.
	 */
	public DcVehiclesCargo[] getDcVehiclesCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		objLst[2] = sIndvList; //sIndvList

		DcVehiclesCollection coll = null;
		DcVehiclesCargo[] cargos = null;
		try {
			coll = new DcVehiclesCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcVehiclesCargo[])coll.select("findByCaseIndv", objLst);
		}
		catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader", "getDcVehiclesCargo", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcTransferedResourcesCargo[] getDcTransferedResourcesCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		// Transferred resources bind lCaseNum in slot 2 instead of the individual list.
		objLst[2] = lCaseNum; //lCaseNum

		DcTransferedResourcesCollection coll = null;
		DcTransferedResourcesCargo[] cargos = null;
		try {
			coll = new DcTransferedResourcesCollection(conn);
			coll.setSelectSize(500);
			cargos = (DcTransferedResourcesCargo[])coll.select("findByCaseIndv", objLst);
		}
		catch (Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader", "getDcTransferedResourcesCargo", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcStandardAllowanceCargo[] getDcStandardAllowanceCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		// Unshifted flag rule, read through findByCaseNum.
		if (bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		else 
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum; //lCaseNum
		DcStandardAllowanceCollection coll = null;
		DcStandardAllowanceCargo[] cargos = null;
		try{
			coll = new DcStandardAllowanceCollection(conn);
			cargos = (DcStandardAllowanceCargo[])getCargos(coll,"findByCaseNum", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "FinDataReader", "getDcStandardAllowanceCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
		}
		return cargos;	}

		public DcAdditionalExpenseDtlsCargo[] getDcAdditionalExpenseCargo()
				throws DataException {
			Object[] objLst = new Object[3];
			objLst[0] = tsMaxEDMDt;       //tsMaxEDM
			// Three-month shift when the flag is clear, and the individual list in slot 2 rather
			// than the case.
			if (bStrikerFlg)
				objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
			else
				objLst[1] = DateComparisons.addMonths(tsMinEDMUsedForFin, -3);
			objLst[2] = sIndvList; //sIndvList
			DcAdditionalExpenseDtlsCollection coll = null;
			DcAdditionalExpenseDtlsCargo[] cargos = null;
			try {
				coll = new DcAdditionalExpenseDtlsCollection(conn);
				cargos = (DcAdditionalExpenseDtlsCargo[]) getCargos(coll,
						"findByCaseIndvId", objLst);
			} catch (Exception e) {
				throw new DataException(DataException.MAJOR,
						"EgDataReader", "DcAdditionalExpenseDtlsCargo",
						"Some java.lang.Exception from getCargos(coll,..)", e);
			}
			return cargos;

	}

	public DcDependCareDeductionsCargo[] getDcDependCareDeductionsCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		// Three-month shift when the flag is clear.
		if (bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		else
			objLst[1] = DateComparisons.addMonths(tsMinEDMUsedForFin, -3);
		objLst[2] = lCaseNum; //lCaseNum
		DcDependCareDeductionsCollection coll = null;
		DcDependCareDeductionsCargo[] cargos = null;
		try{
			coll = new DcDependCareDeductionsCollection(conn);
			cargos = (DcDependCareDeductionsCargo[])getCargos(coll,"findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "FinDataReader", "getDcDependCareDeductionsCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
		}
		return cargos;
	}	
	
	public DcSsiCargo[] getSsiCargo() throws DataException {
		DcSsiCollection coll = null;
		DcSsiCargo[] cargos = null;
		try {
			coll = new DcSsiCollection(conn);
			coll.setSelectSize(500);
			// Uses the shared case array as it stands. getDcSsiCargo further down builds its own
			// array from the raw window and runs the same finder.
			cargos = (DcSsiCargo[])coll.select("findByCaseIndv", objTsmaxTsMinCase);
		}
		catch (Exception e) {
			throw new DataException(DataException.MAJOR, "FinDataReader", "getSsiCargo", "Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}

	public DcEduExpBudgetCargo[] getDcEduExpBudgetCargo() throws DataException {
		DcEduExpBudgetCollection coll = null;
		DcEduExpBudgetCargo[] cargos = null;
		try {
			coll = new DcEduExpBudgetCollection(conn);
			// Shared individual-list array; zero rows become null.
			cargos = (DcEduExpBudgetCargo[])getCargos(coll,"findByCaseIndvList", objTsmaxTsMinIndvlist);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "FinDataReader", "getDcEduExpBudgetCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
		}
		return cargos;
	}

	public DcEdAssistanceIncomeCargo[] getDcEdAssistanceIncomeCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		// Unshifted flag rule for educational assistance income.
		if (bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum; //lCaseNum
		DcEdAssistanceIncomeCollection coll = null;
		DcEdAssistanceIncomeCargo[] cargos = null;
		try{
			coll = new DcEdAssistanceIncomeCollection(conn);
			cargos = (DcEdAssistanceIncomeCargo[])getCargos(coll,"findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "FinDataReader", "getDcEdAssistanceIncomeCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
		}
		return cargos;
	}	
	
	public DcEdAssistPayExpensesCargo[] getDcEdAssistPayExpensesCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		// Unshifted flag rule for educational assistance expenses.
		if (bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum; //lCaseNum
		DcEdAssistPayExpensesCollection coll = null;
		DcEdAssistPayExpensesCargo[] cargos = null;
		try{
			coll = new DcEdAssistPayExpensesCollection(conn);
			cargos = (DcEdAssistPayExpensesCargo[])getCargos(coll,"findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "FinDataReader", "getDcEdAssistPayExpensesCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
		}
		return cargos;
	}	
	
	public DcEmpPaymentExpensesCargo[] getDcEmpPaymentExpensesCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		// Unshifted flag rule for employment payment expenses.
		if (bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum; //lCaseNum
		DcEmpPaymentExpensesCollection coll = null;
		DcEmpPaymentExpensesCargo[] cargos = null;
		try{
			coll = new DcEmpPaymentExpensesCollection(conn);
			cargos = (DcEmpPaymentExpensesCargo[])getCargos(coll,"findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "FinDataReader", "getDcEmpPaymentExpensesCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
		}
		return cargos;
	}	
	
	public DcMedicalDedPaymentsCargo[] getDcMedicalDedPaymentsCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		// Unshifted flag rule for medical deduction payments.
		if (bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum; //lCaseNum
		DcMedicalDedPaymentsCollection coll = null;
		DcMedicalDedPaymentsCargo[] cargos = null;
		try{
			coll = new DcMedicalDedPaymentsCollection(conn);
			cargos = (DcMedicalDedPaymentsCargo[])getCargos(coll,"findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "FinDataReader", "getDcMedicalDedPaymentsCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
		}
		return cargos;
	}	
	
	public DcEdAssistIncBudgetCargo[] getDcEdAssistIncBudgetCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		// Unshifted flag rule for educational assistance income budgets.
		if (bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum; //lCaseNum
		DcEdAssistIncBudgetCollection coll = null;
		DcEdAssistIncBudgetCargo[] cargos = null;
		try{
			coll = new DcEdAssistIncBudgetCollection(conn);
			cargos = (DcEdAssistIncBudgetCargo[])getCargos(coll,"findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "FinDataReader", "getDcEdAssistIncBudgetCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
		}
		return cargos;
	}	
	
	public DcUnearnedPayExpensesCargo[] getDcUnearnedPayExpensesCargo() throws DataException {
		Object[] objLst = new Object[3];
		objLst[0] = tsMaxEDMDt;       //tsMaxEDM
		// Unshifted flag rule for unearned income payment expenses.
		if (bStrikerFlg)
			objLst[1] = tsPreStrikeMinEDM; //tsMinEDM
		else
			objLst[1] = tsMinEDMUsedForFin;
		objLst[2] = lCaseNum; //lCaseNum
		DcUnearnedPayExpensesCollection coll = null;
		DcUnearnedPayExpensesCargo[] cargos = null;
			try{
			coll = new DcUnearnedPayExpensesCollection(conn);
			cargos = (DcUnearnedPayExpensesCargo[])getCargos(coll,"findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "FinDataReader", "getDcUnearnedPayExpensesCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
		}
		return cargos;
		}	
    /**
     * @return
     * @throws DataException
     */
    public EdDcIndvDisqPenaltiesCargo[] getEdDcIndvDisqPenaltiesCargoForTL() throws DataException {

        EdDcIndvDisqPenaltiesCollection coll = null;
        EdDcIndvDisqPenaltiesCargo[] cargos = null;

        try {
            coll = new EdDcIndvDisqPenaltiesCollection(conn);
            // Shared case array.
            cargos = (EdDcIndvDisqPenaltiesCargo[]) coll.select("findByCaseIndvForTL",
                    objTsmaxTsMinCase);
        } catch (Exception e) {
                        
            DataException de = new DataException(DataException.MAJOR, "NonFinDataReader",
                    "getEdDcIndvDisqPenaltiesCargoForTL", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;
    }

    /**
     * Reads the third party resource rows for the case individuals.
     * 
     * @throws DataException
     *         containing NextGenDataException that was possibly thrown
     */

    public Dc3RdPartyResCargo[] getDc3RdPartyResCargo() throws DataException {

        Dc3RdPartyResCollection coll = null;
        Dc3RdPartyResCargo[] cargos = null;

        try {
            coll = new Dc3RdPartyResCollection(conn);
            // Shared case array; getDc3RdPartyResCargoByCaseNum reads the same collection by case
            // only.
            cargos = (Dc3RdPartyResCargo[]) coll.select("findByCaseIndv", objTsmaxTsMinCase);
        } catch (Exception e) {
                        
            DataException de = new DataException(DataException.MAJOR, "NonFinDataReader",
                    "getDc3RdPartyResCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;
    }

    /**
     * Reads the third party resource rows for the case number.
     * 
     * @throws DataException
     *         containing NextGenDataException that was possibly thrown
     */

    public Dc3RdPartyResCargo[] getDc3RdPartyResCargoByCaseNum() throws DataException {

        Dc3RdPartyResCollection coll = null;
        Dc3RdPartyResCargo[] cargos = null;
        Object[] objLst = new Object[1];
        objLst[0] = lCaseNum;

        try {
            coll = new Dc3RdPartyResCollection(conn);
            cargos = (Dc3RdPartyResCargo[]) coll.select("findByCaseNumber", objLst);
        } catch (Exception e) {
                        
            DataException de = new DataException(DataException.MAJOR, "NonFinDataReader",
                    "getDc3RdPartyResCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;
    }

    /**
     * Returns the DcIndvSscn rows for the case number.
     * 
     * @throws DataException
     */

    public DcIndvSscnCargo[] getDcIndvSscnCargo() throws DataException {

        DcIndvSscnCollection coll = null;
        DcIndvSscnCargo[] cargos = null;

        Object[] objLst = new Object[1];
        objLst[0] = lCaseNum;

        try {
            coll = new DcIndvSscnCollection(conn);
            // Only lCaseNum is bound.
            cargos = (DcIndvSscnCargo[]) coll.select("findByCaseIndv", objLst);

        } catch (Exception e) {
                        
            DataException de = new DataException(DataException.MAJOR, "NonFinDataReader",
                    "getDcIndvSscnCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;
    }

    /**
     * Check to see if there are any Other State Benefits for the individual.
     * 
     * @throws DataException
     *         containing NextGenDataException that was possibly thrown
     */

    public DcOtherStateBenefitsCargo[] getOtherStateBenefitsCargo() throws DataException {

        DcOtherStateBenefitsCollection coll = null;
        DcOtherStateBenefitsCargo[] cargos = null;

        try {
            // End date, first day of the month of the begin date, then the case number

            objTsmaxTsMinCase[0] = tsMaxEDMDt;
            // Writes the shared array: the upper date, the first day of the month of tsMinEDMDt,
            // and lCaseNum. These values stay after the call, so later readers of
            // objTsmaxTsMinCase get the month-start lower bound until initializeReader refills
            // slot 1. Example: a window starting on the 20th leaves the 1st of that month in slot
            // 1.
            objTsmaxTsMinCase[1] = DateComparisons.getFirstDayOfDate(tsMinEDMDt);
            objTsmaxTsMinCase[2] = lCaseNum;

            coll = new DcOtherStateBenefitsCollection(conn);
            cargos = (DcOtherStateBenefitsCargo[]) coll
                    .select("findByCaseIndv", objTsmaxTsMinCase);

        } catch (Exception e) {
                        
            DataException de = new DataException(DataException.MAJOR, "NonFinDataReader",
                    "getOtherStateBenefitsCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;
    }    

    /**
     * Reads the individual counters for the list of individuals.
     * 
     * @return
     */
    public EdDcIndvCountersCargo[] getEdDcIndvCountersCargo() throws DataException {
        EdDcIndvCountersCollection coll = null;
        EdDcIndvCountersCargo[] cargos = null;
        try {
            coll = new EdDcIndvCountersCollection(conn);
            // Shared individual-list array.
            cargos = (EdDcIndvCountersCargo[]) coll.select("findByCaseIndvList",
                    objTsmaxTsMinIndvlist);
        } catch (Exception e) {
                        
            DataException de = new DataException(DataException.MAJOR, "NonFinDataReader",
                    "getEdDcIndvCountersCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
            throw de;
        }
        return cargos;
    }

    /**
     * @return the CvEdMciEdgIndividualCargo rows of the individuals in other cases
     * @throws DataException
     */
    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndvOtherCases() throws DataException {

        CvEdMciEdgIndividualCollection coll = null;
        CvEdMciEdgIndividualCargo[] cargos = null;

        try {
            coll = new CvEdMciEdgIndividualCollection(conn);

            // Select size 2000.
            coll.setSelectSize(2000);

            cargos = (CvEdMciEdgIndividualCargo[]) coll.select("findByOtherCaseIndv",
                    objTsmaxTsMinCase);

        } catch (Exception e) {
                        
            DataException de = new DataException(DataException.MAJOR, "NonFinDataReader",
                    "getCvEdMciEdgIndvOtherCases", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;
    }

    /**
     * Fetch all Domestic Violence Cargos
     * 
     * @return
     * @throws DataException
     */
    public DcDomesticViolenceCargo[] getDomesticViolenceCargo() throws DataException {

        DcDomesticViolenceCollection coll = null;
        DcDomesticViolenceCargo[] cargos = null;

        try {
            coll = new DcDomesticViolenceCollection(conn);
            // Shared case array.
            cargos = (DcDomesticViolenceCargo[]) coll.select("findByCaseIndv", objTsmaxTsMinCase);
        } catch (Exception e) {
                        
            DataException de = new DataException(DataException.MAJOR, "NonFinDataReader",
                    "getDomesticViolenceCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }
        return cargos;
    }

    /**
     * Check to see if there are any Other In State Benefits for the individual.
     * 
     * @throws DataException
     *         containing NextGenDataException that was possibly thrown
     */

    public DcOtherInStateBenefitsCargo[] getOtherInStateBenefitsCargo() throws DataException {

        DcOtherInStateBenefitsCollection coll = null;
        DcOtherInStateBenefitsCargo[] cargos = null;

        try {
            coll = new DcOtherInStateBenefitsCollection(conn);
            // Shared case array; getDcOtherInStateBenefitsCargo further down runs the same finder
            // with the same array.
            cargos = (DcOtherInStateBenefitsCargo[]) coll
                    .select("findByCaseIndv", objTsmaxTsMinCase);
        } catch (Exception e) {
                        
            DataException de = new DataException(DataException.MAJOR, "NonFinDataReader",
                    "getOtherInStateBenefitsCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;
    }   

    /**
     * Gets the minor parent cargo data
     * 
     * @return
     */

    public DcMinorParentCargo[] getMinorParentCargo() throws DataException {

        DcMinorParentCollection coll = null;
        DcMinorParentCargo[] cargos = null;

        try {
            coll = new DcMinorParentCollection(conn);
            // Shared case array, through findByCaseIndvNotHistNav.
            cargos = (DcMinorParentCargo[]) coll.select("findByCaseIndvNotHistNav",
                    objTsmaxTsMinCase);
        } catch (Exception e) {
                        
            DataException de = new DataException(DataException.MAJOR, "NonFinDataReader",
                    "getMinorParentCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }
        return cargos;
    }

    /**
     * @return DcIndvPursuitBenefitsCargo
     * @throws DataException
     */
    public DcIndvPursuitBenefitsCargo[] getDcIndvPursuitBenefitsCargo() throws DataException {

        // Only lCaseNum.
        Object[] objLst = { lCaseNum };
        DcIndvPursuitBenefitsCollection coll = null;
        DcIndvPursuitBenefitsCargo[] cargos = null;

        try {
            coll = new DcIndvPursuitBenefitsCollection(conn);
            cargos = (DcIndvPursuitBenefitsCargo[]) coll.select("findByCaseIndv", objLst);

        } catch (Exception e) {
                        
            DataException de = new DataException(DataException.MAJOR, "NonFinDataReader",
                    "getDcIndvPursuitBenefitsCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }
        return cargos;
    }

    /**
     * @return DcChildSuppNonCoopCargo
     * @throws DataException
     */
    public DcChildSuppNonCoopCargo[] getDcChildSuppNonCoopCargo() throws DataException {

        // Only lCaseNum.
        Object[] objLst = { lCaseNum };
        DcChildSuppNonCoopCollection nonCoopCollection = null;
        DcChildSuppNonCoopCargo[] nonCoopCargoArray = null;

        try {
            nonCoopCollection = new DcChildSuppNonCoopCollection(conn);
            nonCoopCargoArray = (DcChildSuppNonCoopCargo[]) nonCoopCollection.select("findByCaseIndv",
                    objLst);
        } catch (Exception e) {
                        
            DataException de = new DataException(DataException.MAJOR, "NonFinDataReader",
                    "getDcChildSuppNonCoopCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return nonCoopCargoArray;
    }

    /**
     * @return TcTransactionsCargo
     * @throws DataException
     */
    public TcTransactionsCargo[] getTcTransactionsCargo() throws DataException {

        // Only lCaseNum.
        Object[] objLst = { lCaseNum };
        TcTransactionsCollection tcTransactionsCollection = null;
        TcTransactionsCargo[] tcTransactionsCargoArray = null;

        try {
            tcTransactionsCollection = new TcTransactionsCollection(conn);
            tcTransactionsCargoArray = (TcTransactionsCargo[]) tcTransactionsCollection.select(
                    "findByStateCounterForTanfTimeClk", objLst);
        } catch (Exception e) {
                        
            DataException de = new DataException(DataException.MAJOR, "NonFinDataReader",
                    "getTcTransactionsCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return tcTransactionsCargoArray;
    }

    /**
     * @return TcExtendedBnftDetailsCargo
     * @throws DataException
     */
    public TcExtendedBnftDetailsCargo[] getTcExtendedBnftDetails() throws DataException {

        // Only lCaseNum.
        Object[] objLst = { lCaseNum };
        TcExtendedBnftDetailsCollection tcExtendedBnftDetailsCollection = null;
        TcExtendedBnftDetailsCargo[] tcExtendedBnftDetailsCargoArray = null;

        try {
            tcExtendedBnftDetailsCollection = new TcExtendedBnftDetailsCollection(conn);
            tcExtendedBnftDetailsCargoArray = (TcExtendedBnftDetailsCargo[]) tcExtendedBnftDetailsCollection.select(
                    "findByCaseNumForTanfTimeClk", objLst);
        } catch (Exception e) {
                        
            DataException de = new DataException(DataException.MAJOR, "NonFinDataReader",
                    "getTcExtendedBnftDetails", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return tcExtendedBnftDetailsCargoArray;
    }

    /**
     * @return TcClockDetailsCargo
     * @throws DataException
     */
    public TcClockDetailsCargo[] getTcClockDetailsCargo() throws DataException {

        // Only lCaseNum, through findByPersonIdForTanfTimeClk.
        Object[] objLst = { lCaseNum };
        TcClockDetailsCollection tcClockDetailsCollection = null;
        TcClockDetailsCargo[] tcClockDetailsCargoArray = null;

        try {
            tcClockDetailsCollection = new TcClockDetailsCollection(conn);
            tcClockDetailsCargoArray = (TcClockDetailsCargo[]) tcClockDetailsCollection.select(
                    "findByPersonIdForTanfTimeClk", objLst);
        } catch (Exception e) {
                        
            DataException de = new DataException(DataException.MAJOR, "NonFinDataReader",
                    "getTcClockDetailsCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return tcClockDetailsCargoArray;
    }

    /**
     * @return CoRequestHistoryCargo
     * @throws DataException
     */
    public CoRequestHistoryCargo[] getCoRequestHistoryCargo() throws DataException {

        CoRequestHistoryCollection coRequestHistoryCollection = null;
        CoRequestHistoryCargo[] coRequestHistoryCargoArray = null;

        try {
            coRequestHistoryCollection = new CoRequestHistoryCollection(conn);
            CoRequestHistoryCargo coRequestHistoryCargo = new CoRequestHistoryCargo();
            // The probe carries lCaseNum and draft switch N.
            coRequestHistoryCargo.setCaseNum(lCaseNum);
            coRequestHistoryCargo.setDraftSw('N');
            Object[] objLst = { coRequestHistoryCargo };
            coRequestHistoryCargoArray = (CoRequestHistoryCargo[]) coRequestHistoryCollection.select(
                    "findByCaseNumFormDraftSw", objLst);
        } catch (Exception e) {
                        
            DataException de = new DataException(DataException.MAJOR, "NonFinDataReader",
                    "getCoRequestHistoryCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return coRequestHistoryCargoArray;
    }

    public DcWorcReferralCargo[] getDcWorcReferralCargo() throws DataException {

        DcWorcReferralCollection coll = null;
        DcWorcReferralCargo[] cargos = null;

        try {

            DcWorcReferralCargo dcWorcReferralCargo = new DcWorcReferralCargo();
            dcWorcReferralCargo.setCaseNum(lCaseNum);

            // Two parameters: a probe carrying lCaseNum, then the raw sIndvList.
            Object[] objLst = { dcWorcReferralCargo, sIndvList };
            coll = new DcWorcReferralCollection(conn);
            cargos = (DcWorcReferralCargo[]) coll.select("findWorkReferralByIndvId", objLst);

        } catch (Exception e) {
                        
            DataException de = new DataException(DataException.MAJOR, "EgDataReader",
                    "getDcWorcReferralCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;
    }  

    public WcEmpPlanCargo[] getWcEmpPlanCargo() throws DataException {

        WcEmpPlanCollection coll = null;
        WcEmpPlanCargo[] cargos = null;
        try {
            // The individual list is the only parameter; no case or window.
            Object[] objLst = { sIndvList };
            coll = new WcEmpPlanCollection(conn);
            cargos = (WcEmpPlanCargo[]) coll.select("findByIndvIdsOredrBy", objLst);
        } catch (Exception e) {
                        
            DataException de = new DataException(DataException.MAJOR, "NonFinDataReader",
                    "getWcEmpPlanCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;

    }
    public WcIcmInfoCargo[] getWcIcmInfoCargo() throws DataException {

        WcIcmInfoCollection coll = null;
        WcIcmInfoCargo[] cargos = null;
        try {
            // The individual list is the only parameter.
            Object[] objLst = { sIndvList };
            coll = new WcIcmInfoCollection(conn);
            cargos = (WcIcmInfoCargo[]) coll.select("findByIndvIds", objLst);
        } catch (Exception e) {
                        
            DataException de = new DataException(DataException.MAJOR, "NonFinDataReader",
                    "getWcIcmInfoCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;

    }    

    public WcActivityAssignmentCargo[] getWcActivityAssignmentCargo() throws DataException {

        WcActivityAssignmentCollection coll = null;
        WcActivityAssignmentCargo[] cargos = null;
        try {
            // The individual list is the only parameter.
            Object[] objLst = { sIndvList };
            coll = new WcActivityAssignmentCollection(conn);
            cargos = (WcActivityAssignmentCargo[]) coll.select("findByIndvIds", objLst);
        } catch (Exception e) {
                        
            DataException de = new DataException(DataException.MAJOR, "NonFinDataReader",
                    "getWcActivityAssignmentCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;

    }   

    
    /**
     * Fetches the Medicaid premium details for the case.
     * 
     * @return DcMedicaidPremiumCargo[]
     * @throws DataException
     */

    public DcMedicaidPremiumCargo[] getDcMedicaidPremiumCargo() throws DataException {

        DcMedicaidPremiumCollection coll = null;
        DcMedicaidPremiumCargo[] cargos = null;
        try {
            coll = new DcMedicaidPremiumCollection(conn);
            // Shared case array; failures keep only the message.
            cargos = (DcMedicaidPremiumCargo[]) coll.select("findByCaseIndv", objTsmaxTsMinCase);

        } catch (Exception e) {
                        
            throw new DataException(DataException.MAJOR, "EgDataReader",
                    "getDcMedicaidPremiumCargo : Error reading DcMedicaidPremiumCargo", e.getMessage());
        }
        return cargos;
    }

    /*
     * Reads the joint ownership rows of the listed individuals.
     */
    public DcJointOwnershipCargo[] getDcJointOwnershipCargo() throws DataException {

        Object[] objLst = new Object[3];
        objLst[0] = tsMaxEDMDt;
        // Uses the pre-strike minimum as the lower bound and sIndvList as it is at call time.
        objLst[1] = tsPreStrikeMinEDM;
        objLst[2] = sIndvList;

        DcJointOwnershipCollection coll = null;
        DcJointOwnershipCargo[] cargos = null;

        try {
            coll = new DcJointOwnershipCollection(conn);
            coll.setSelectSize(500);
            cargos = (DcJointOwnershipCargo[]) coll.select("findByCaseIndv", objLst);
        } catch (Exception e) {
                        
            DataException de = new DataException(DataException.MAJOR, "ResourceDataReader",
                    "getDcJointOwnershipCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;
    }

    /*
     * Reads the mineral rights rows of the listed individuals.
     */
    public DcMineralRightsCargo[] getDcMineralRightsCargo() throws DataException {

        Object[] objLst = new Object[3];
        objLst[0] = tsMaxEDMDt;
        // Same values as the joint ownership reader.
        objLst[1] = tsPreStrikeMinEDM;
        objLst[2] = sIndvList;

        DcMineralRightsCollection coll = null;
        DcMineralRightsCargo[] cargos = null;

        try {
            coll = new DcMineralRightsCollection(conn);
            coll.setSelectSize(500);
            cargos = (DcMineralRightsCargo[]) coll.select("findByCaseIndv", objLst);
        } catch (Exception e) {
                        
            DataException de = new DataException(DataException.MAJOR, "ResourceDataReader",
                    "getDcMineralRightsCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;
    }

    /*
     * Reads the life insurance rows of the listed individuals.
     */

    public DcLifeInsuranceCargo[] getDcLifeInsuranceCargo() throws DataException {

        Object[] objLst = new Object[3];
        objLst[0] = tsMaxEDMDt;
        // Same values as the joint ownership reader.
        objLst[1] = tsPreStrikeMinEDM;
        objLst[2] = sIndvList;

        DcLifeInsuranceCollection coll = null;
        DcLifeInsuranceCargo[] cargos = null;

        try {
            coll = new DcLifeInsuranceCollection(conn);
            coll.setSelectSize(500);
            cargos = (DcLifeInsuranceCargo[]) coll.select("findByCaseIndv", objLst);
        } catch (Exception e) {
                        
            DataException de = new DataException(DataException.MAJOR, "ResourceDataReader",
                    "getDcLifeInsuranceCargo", "Some java.lang.Exception from coll.select(..)", e);
            throw de;
        }

        return cargos;
    }


  /**
   * Returns the data from the DC_3RD_PR_ELIGIBLE_CLIENTS table for the case.
   * 
   * @return Dc3RdPrEligibleClientsCargo[]
   * @throws DataException
   */
  public Dc3RdPrEligibleClientsCargo[]
   getDc3RdPrEligibleClientsCargo() throws DataException {
    Dc3RdPrEligibleClientsCollection coll = null;
    Dc3RdPrEligibleClientsCargo[] cargos = null;

    try {
      coll = new Dc3RdPrEligibleClientsCollection(conn);
      // Shared case array.
      cargos = (Dc3RdPrEligibleClientsCargo[])
          coll.select("findByCaseNum", objTsmaxTsMinCase);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDc3RdPrEligibleClientsCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /**
   * Returns the individual-level misc info for the case, bounded by the
   * max EDM date and the pre-strike min EDM date.
   * 
   * @return DcIndvMiscInfoCargo[]
   * @throws DataException
   */
  public DcIndvMiscInfoCargo[]
   getDcIndvMiscInfoCargo() throws DataException {

    //
    // Create list of object parameters
    //
    Object[] objLst =
    {
      tsMaxEDMDt,
      tsPreStrikeMinEDM,
      lCaseNum
    };

    // The lower bound is always the pre-strike minimum, whatever the flag holds.
    DcIndvMiscInfoCollection coll = null;
    DcIndvMiscInfoCargo[] cargos = null;

    try {
      coll = new DcIndvMiscInfoCollection(conn);
      cargos = (DcIndvMiscInfoCargo[])
          coll.select("findByCaseIndv", objLst);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcIndvMiscInfoCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }

    return cargos;
  }


  /**
   * Retrieves the ABAWD time limit details for the case.
   * 
   * @return AlIndvAbawdTimeLimitsCargo[]
   * @throws DataException
   */
  public AlIndvAbawdTimeLimitsCargo[]
   getAlIndvAbawdTimeLimitsCargo() throws DataException {

    //
    // Create list of object parameters
    //
    Object[] objLst =
    {
      lCaseNum
    };

    AlIndvAbawdTimeLimitsCollection coll = null;
    AlIndvAbawdTimeLimitsCargo[] cargos = null;

    try {
      // Only lCaseNum; no window.
      coll = new AlIndvAbawdTimeLimitsCollection(conn);
      cargos = (AlIndvAbawdTimeLimitsCargo[])
          coll.select("findByCaseIndv", objLst);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR, "NonFinDataReader", "getAlIndvAbawdTimeLimitsCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /**
   * Retrieves the EID time limit details for the case.
   * 
   * @return AlIndvEidTimeLimitsCargo[]
   * @throws DataException
   */
  public AlIndvEidTimeLimitsCargo[]
   getAlIndvEidTimeLimitsCargo() throws DataException {

    //
    // Create list of object parameters
    //
    Object[] objLst =
    {
      lCaseNum
    };

    AlIndvEidTimeLimitsCollection coll = null;
    AlIndvEidTimeLimitsCargo[] cargos = null;

    try {
      // Only lCaseNum; no window.
      coll = new AlIndvEidTimeLimitsCollection(conn);
      cargos = (AlIndvEidTimeLimitsCargo[])
          coll.select("findByCaseIndv", objLst);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR, "NonFinDataReader", "getAlIndvEidTimeLimitsCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /**
   * Retrieves the TANF time limit summary for the case.
   * 
   * @return AlIndvTanfTlSummaryCargo[]
   * @throws DataException
   */
  public AlIndvTanfTlSummaryCargo[]
   getAlIndvTanfTlSummaryCargo() throws DataException {

    //
    // Create list of object parameters
    //
    Object[] objLst =
    {
      lCaseNum
    };

    AlIndvTanfTlSummaryCollection coll = null;
    AlIndvTanfTlSummaryCargo[] cargos = null;

    try {
      // Only lCaseNum; no window.
      coll = new AlIndvTanfTlSummaryCollection(conn);
      cargos = (AlIndvTanfTlSummaryCargo[])
          coll.select("findByCaseIndv", objLst);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR, "NonFinDataReader", "getAlIndvTanfTlSummaryCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /**
   * Returns the employment services exemptions for the case.
   * 
   * @return DcIndvEmpServExemptionCargo[]
   * @throws DataException
   */
  public DcIndvEmpServExemptionCargo[]
   getDcIndvEmpServExemptionCargo() throws DataException {

    DcIndvEmpServExemptionCollection coll = null;
    DcIndvEmpServExemptionCargo[] cargos = null;

    try {
      coll = new DcIndvEmpServExemptionCollection(conn);
      // Shared case array.
      cargos = (DcIndvEmpServExemptionCargo[])
          coll.select("findByCaseIndv", objTsmaxTsMinCase);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcIndvEmpServExemptionCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /**
   * Read DC_CASE_MISC_INFO,EFFECTIVE_BEG_DT <= EFF END DATES.
   * 
   * @return gov.lanvotro.nextgen.common.cargo.custom.DcCaseMiscInfoCargo[]
   * @throws DataException
   */
  public DcCaseMiscInfoCargo[]
   getDcCaseMiscInfoCargo() throws DataException {

    DcCaseMiscInfoCollection coll = null;
    DcCaseMiscInfoCargo[] cargos = null;

    try {
      coll = new DcCaseMiscInfoCollection(conn);
      // Shared case array through getCargos, so zero rows become null.
      cargos = (DcCaseMiscInfoCargo[])
          getCargos(coll, "findByCaseNumEffDates", objTsmaxTsMinCase);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR,
          "Non-FinDataReader", "getDcCaseMiscInfoCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }
    return cargos;
  }


  /********************************************************************************************************/
  /*                                                                                                      */
  /* Read DC_ROOM_BOARD_INCOME, EFFECTIVE_BEG_DT <= EFF END DATES
   *
   * @return gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo[]
   * @throws DataException                                                                                 */
  /********************************************************************************************************/
  public DcRoomBoardIncomeCargo[]
   getDcRoomBoardIncomeCargo() throws DataException {

    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;

    // Unshifted flag rule.
    if (bStrikerFlg) {
      objLst[1] = tsPreStrikeMinEDM;
    } else {
      objLst[1] = tsMinEDMUsedForFin;
    }
    objLst[2] = lCaseNum;

    DcRoomBoardIncomeCollection coll = null;
    DcRoomBoardIncomeCargo[] cargos = null;

    try {
      coll = new DcRoomBoardIncomeCollection(conn);
      cargos = (DcRoomBoardIncomeCargo[])
          getCargos(coll, "findByCaseIndv", objLst);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcRoomBoardIncomeCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }

    return cargos;
  }


  /********************************************************************************************************/
  /*                                                                                                      */
  /* Read DC_ROOM_BOARD_INC_BUDGET, EFFECTIVE_BEG_DT <= EFF END DATES 
   *
   * @return gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo[]
   * @throws DataException                                                                                 */
  /********************************************************************************************************/
  public DcRoomBoardIncBudgetCargo[]
   getDcRoomBoardIncBudgetCargo() throws DataException {

    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;

    // Same unshifted flag rule as the room and board income reader.
    if (bStrikerFlg == true) {
      objLst[1] = tsPreStrikeMinEDM;
    } else {
      objLst[1] = tsMinEDMUsedForFin;
    }
    objLst[2] = lCaseNum;

    DcRoomBoardIncBudgetCollection coll = null;
    DcRoomBoardIncBudgetCargo[] cargos = null;

    try {
      coll = new DcRoomBoardIncBudgetCollection(conn);
      cargos = (DcRoomBoardIncBudgetCargo[])
          getCargos(coll, "findByCaseIndv", objLst);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcRoomBoardIncBudgetCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }

    return cargos;
  }


  /********************************************************************************************************/
  /*                                                                                                      */
  /* Read DC_TRUST info. 
   *
   * @return gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo[]
   * @throws DataException                                                                                 */
  /********************************************************************************************************/
  public DcTrustCargo[]
   getDcTrustCargo() throws DataException {
    // Trust rows use the pre-strike minimum whatever the flag holds, with lCaseNum in slot 2.
    Object[] objLst =
    {
      tsMaxEDMDt,
      tsPreStrikeMinEDM,
      lCaseNum
    };

    DcTrustCollection coll = null;
    DcTrustCargo[] cargos = null;

    try {
      coll = new DcTrustCollection(conn);
      coll.setSelectSize(500);
      cargos = (DcTrustCargo[]) coll.select("findByCaseIndv", objLst);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcTrustCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /********************************************************************************************************/
  /*                                                                                                      */
  /* Read TANF time limit details 
   *
   * @return gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlDetailsCargo[]
   * @throws DataException                                                                                 */
  /********************************************************************************************************/
  public AlIndvTanfTlDetailsCargo[]
   getAlIndvTanfTlDetailsCargo() throws DataException {

    Object[] objLst =
    {
      lCaseNum
    };

    AlIndvTanfTlDetailsCollection coll = null;
    AlIndvTanfTlDetailsCargo[] cargos = null;

    try {
      coll = new AlIndvTanfTlDetailsCollection(conn);
      coll.setSelectSize(500);
      // Only lCaseNum, with select size 500.
      cargos = (AlIndvTanfTlDetailsCargo[]) coll.select("findByCaseIndv", objLst);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR, "NonFinDataReader", "getAlIndvTanfTlDetailsCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /********************************************************************************************************/
  /* Get all household status items for a given case number.                                             */
  /********************************************************************************************************/
  public DcIndvHhStatusCargo[]
   getAllDcIndvHHStatusCargo() throws DataException {

    // The lower bound is always the month-start financial minimum, even when bStrikerFlg is set.
    Object[] objList =
    {
      tsMaxEDMDt,
      tsMinEDMUsedForFin,
      lCaseNum
    };

    DcIndvHhStatusCargo[] cargos = null;
    DcIndvHhStatusCollection coll = null;

    try {
      coll = new DcIndvHhStatusCollection(conn);
      coll.setSelectSize(500);
      cargos = (DcIndvHhStatusCargo[]) coll.select("findByCaseIndv", objList);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcIndvHHStatusCargo", "Error in Data Retrieval...", e);
    }

    return cargos;
  }


  /*********************************************************************************************************/
  /*                                                                                                       */
  /* Return all case program items for a given case.                                                      */
  /*********************************************************************************************************/
  public DcCaseProgramCargo[]
   getAllDcCaseProgramCargo() throws DataException {
    Object[] objLst =
    {
      lCaseNum
    };

    DcCaseProgramCollection coll = null;
    DcCaseProgramCargo[] cargos = null;

    try {
      coll = new DcCaseProgramCollection(conn);
      // Runs findByCaseNum; getCaseProgramCargo runs findByAllCaseRequests instead.
      cargos = (DcCaseProgramCargo[]) coll.select("findByCaseNum", objLst);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR, "NonFinDataReader", "getAllDcCaseProgramCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /**
   * Returns the case's immunization info.
   * 
   * @return DcImmunizationsCargo[]
   * @throws DataException
   */
  public DcImmunizationsCargo[]
   getImmunizationsCargo() throws DataException {

    DcImmunizationsCollection coll = null;
    DcImmunizationsCargo[] cargos = null;

    try {
      coll = new DcImmunizationsCollection(conn);
      // Shared case array.
      cargos = (DcImmunizationsCargo[]) coll.select("findByCaseIndv", objTsmaxTsMinCase);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR, "NonFinDataReader", "getImmunizationsCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /**
   * Returns the DC_CASES information for a particular case.
   * 
   * @return DcCasesCargo[]
   * @throws DataException
   */
  public DcCasesCargo[]
   getCasesCargo() throws DataException {

    Object[] objLst =
    {
      lCaseNum
    };

    DcCasesCollection coll = null;
    DcCasesCargo[] cargos = null;

    try {
      coll = new DcCasesCollection(conn);
      // Only lCaseNum.
      cargos = (DcCasesCargo[]) coll.select("findByCaseNum", objLst);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR, "NonFinDataReader", "getCasesCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /**
   * Get addresses of the case for the given case number.
   * 
   * @return DcCaseAddressesCargo[]
   * @throws DataException
   */
  public DcCaseAddressesCargo[]
   getCaseAddressesCargo() throws DataException {

    Object[] objLst =
    {
      lCaseNum
    };

    DcCaseAddressesCollection coll = null;
    DcCaseAddressesCargo[] cargos = null;

    try {
      coll = new DcCaseAddressesCollection(conn);
      // Only lCaseNum.
      cargos = (DcCaseAddressesCargo[])
          coll.select("findByCaseNum", objLst);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR, "NonFinDataReader", "getCaseAddressesCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /**
   * Determine an individuals failure to cooperate.
   * 
   * @return DcIndvNonCooperationCargo[]
   * @throws DataException
   */
  public DcIndvNonCooperationCargo[]
   getIndvNonCooperationCargo() throws DataException {

    DcIndvNonCooperationCollection coll = null;
    DcIndvNonCooperationCargo[] cargos = null;

    try {
      coll = new DcIndvNonCooperationCollection(conn);
      // Shared case array.
      cargos = (DcIndvNonCooperationCargo[])
          coll.select("findByCaseIndv", objTsmaxTsMinCase);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR, "NonFinDataReader", "getIndvNonCooperationCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /**
   * Determine if a person has ETO/AG failure to cooperate.
   * 
   * @return DcIndvNonCooperationCargo[]
   * @throws DataException
   */
  public DcIndvNonCooperationCargo[]
   getETOAGIndvNonCooperationCargo() throws DataException {

    DcIndvNonCooperationCollection coll = null;
    DcIndvNonCooperationCargo[] cargos = null;

    try {
      coll = new DcIndvNonCooperationCollection(conn);
      // Shared case array, with a finder of its own.
      cargos = (DcIndvNonCooperationCargo[])
          coll.select("findByCaseIndvETOAGNonCoop", objTsmaxTsMinCase);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR, "NonFinDataReader", "getETOAGIndvNonCooperationCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /**
   * Returns the workforce orientation info.
   * 
   * @return DcWorkforceOrientationCargo[]
   * @throws DataException
   */
  public DcWorkforceOrientationCargo[]
   getDcWorkforceOrientationCargo() throws DataException {

    DcWorkforceOrientationCollection coll = null;
    DcWorkforceOrientationCargo[] cargos = null;

    try {
      coll = new DcWorkforceOrientationCollection(conn);
      // Shared case array.
      cargos = (DcWorkforceOrientationCargo[])
          coll.select("findByCaseIndv", objTsmaxTsMinCase);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcWorkforceOrientationCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /**
   * Return all the ABAWD info for a case.
   * 
   * @return DcIndvAbawdCargo[]
   * @throws DataException
   */
  public DcIndvAbawdCargo[]
   getDcIndvAbawdCargo() throws DataException {

    DcIndvAbawdCollection coll = null;
    DcIndvAbawdCargo[] cargos = null;

    try {
      coll = new DcIndvAbawdCollection(conn);
      // Shared case array.
      cargos = (DcIndvAbawdCargo[])
          coll.select("findByCaseIndv", objTsmaxTsMinCase);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcIndvAbawdCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /**
   * Returns all case program requests for the case.
   * 
   * @return DcCaseProgramCargo[]
   * @throws DataException
   */
  public DcCaseProgramCargo[]
   getCaseProgramCargo() throws DataException {

    Object[] objLst =
    {
      lCaseNum
    };

    DcCaseProgramCollection coll = null;
    DcCaseProgramCargo[] cargos = null;

    try {
      coll = new DcCaseProgramCollection(conn);
      // Only lCaseNum.
      cargos = (DcCaseProgramCargo[]) coll.select("findByAllCaseRequests", objLst);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR, "NonFinDataReader", "getCaseProgramCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /***************************************************************************************************/
  /*                                                                                                 */
  /* Read DC_SNAP_ET_SERVICES, EFFECTIVE_BEG_DT <= EFF END DATES                                     */
  /*                                                                                                 */
  /* @return gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo[]                           */
  /***************************************************************************************************/
  public DcSnapEtServicesCargo[]
   getDcSnapEtServicesCargo() throws DataException {

    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;

    // Unshifted flag rule.
    if (bStrikerFlg) {
      objLst[1] = tsPreStrikeMinEDM;
    } else {
      objLst[1] = tsMinEDMUsedForFin;
    }

    objLst[2] = lCaseNum;
    DcSnapEtServicesCollection coll = null;
    DcSnapEtServicesCargo[] cargos = null;

    try {
      coll = new DcSnapEtServicesCollection(conn);
      cargos =
          (DcSnapEtServicesCargo[]) coll.select("findByCaseIndv", objLst);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcSnapEtServicesCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /******************************************************************************************************/
  /*                                                                                                    */
  /* Return all items from DC_FACILITY for the individuals, ordered by effective begin date             */
  /******************************************************************************************************/
  public DcFacilityCargo[]
   getDcFacilityCargoLOC() throws DataException {

    DcFacilityCollection coll = null;
    DcFacilityCargo[] cargos = null;

    try {
      coll = new DcFacilityCollection(conn);
      // Shared individual-list array, with a finder that orders by effective begin date.
      cargos =
          (DcFacilityCargo[]) coll.select("findByCaseIndvOrderByEffBegDt",
          objTsmaxTsMinIndvlist);
    } 
    catch (Exception e) {
      throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcFacilityCargoLOC", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;

   }
/***************************************************************************************************/
/* Read DC_UNEARNED_INCOME_BUDGET, EFFECTIVE_BEG_DT <= EFF END DATES                               */
// @return DcUnearnedIncomeBudgetCargo[]                                                            */
/***************************************************************************************************/
public DcUnearnedIncomeBudgetCargo[]
 getDcUnearnedIncomeBudgetCargo() throws DataException {

    //
    // Create list of object parameters
    //

    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;

    // The three-month shift applies only when the flag is clear.
    if (bStrikerFlg == true){
      objLst[1] = tsPreStrikeMinEDM;
    }
    else{
     objLst[1] = DateComparisons.addMonths(tsMinEDMUsedForFin, -3); // subtract 3 months
    }

    objLst[2] = lCaseNum;

    DcUnearnedIncomeBudgetCollection coll = null;
    DcUnearnedIncomeBudgetCargo[] cargos = null;

    try {
      coll = new DcUnearnedIncomeBudgetCollection(conn);
      cargos = (DcUnearnedIncomeBudgetCargo[])
       getCargos(coll, "findByCaseIndv", objLst);
    } catch (Exception e) {
      throw new DataException(DataException.MAJOR, "Non-FinDataReader", "getDcUnearnedIncomeBudgetCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }

    return cargos;

  }

    public DcRoomBoardPaidForCargo[] getDcRoomBoardPaidForCargo() throws DataException {
        // Builds a fresh array from the raw window fields and caseNum, so later writes to the
        // shared case array do not affect this reader.
        Object[] objLst = {tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
        DcRoomBoardPaidForCollection coll = null;
        DcRoomBoardPaidForCargo[] cargos = null;

        try {
            coll = new DcRoomBoardPaidForCollection(conn);
            cargos = (DcRoomBoardPaidForCargo[]) coll.select("findByCaseIndv", objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR,                            "EgDataReader", "getDcRoomBoardPaidForCargo : Error reading DcRoomBoardPaidForCargo", e.getMessage());
        }

        return cargos;
    }

    public DcSsiCargo[] getDcSsiCargo() throws DataException {
        // Fresh array from the raw window, unlike getSsiCargo, which passes the shared case array.
        Object[] objLst = {tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
        DcSsiCollection coll = null;
        DcSsiCargo[] cargos = null;

        try {
            coll = new DcSsiCollection(conn);
            cargos = (DcSsiCargo[]) coll.select("findByCaseIndv", objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR,                                    "EgDataReader", "getDcSsiCargo : Error reading DcSsiCargo", e.getMessage());
        }

        return cargos;
    }

    public DcPregnanciesCargo[] getDcPregnanciesCargo() throws DataException {
        // Raw window and case, in a fresh array.
        Object[] objLst = {tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
        DcPregnanciesCollection coll = null;
        DcPregnanciesCargo[] cargos = null;

        try {
            coll = new DcPregnanciesCollection(conn);
            cargos = (DcPregnanciesCargo[]) coll.select("findByCaseIndv", objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR,
                    "EgDataReader", "getDcPregnanciesCargo : Error reading DcPregnanciesCargo", e.getMessage());
        }

        return cargos;
    }

    public CvEdMciEdgIndividualCargo[] getEdMciCargo() throws DataException {
        Object[] objLst = {tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
        CvEdMciEdgIndividualCollection coll = null;
        CvEdMciEdgIndividualCargo[] cargos = null;

        try {
            coll = new CvEdMciEdgIndividualCollection(conn);
            // Select size 2000.
            coll.setSelectSize(2000);
            cargos = (CvEdMciEdgIndividualCargo[]) coll.select("findByCaseIndv", objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR,
                    "EgDataReader", "getEdMciCargo : Error reading CvEdMciEdgIndividualCargo", e.getMessage());
        }

        return cargos;
    }

    public DcPregFetusesCargo[] getPregFetusesCargo(DcPregnanciesCargo[] arrDcPregnanciesCargo) throws DataException {
        DcPregFetusesCollection coll = null;
        DcPregFetusesCargo[] cargos = null;

        try {
            coll = new DcPregFetusesCollection(conn);
            // A null input array throws inside the try and surfaces as DataException.
            long[] pregSeqNum = new long[arrDcPregnanciesCargo.length];
            Object[] objLst = new Object[1];

            // An empty input skips the query and returns null.
            if (pregSeqNum.length > 0) {
                for (int i = 0; i < arrDcPregnanciesCargo.length; i++) {
                    pregSeqNum[i] = arrDcPregnanciesCargo[i].getPregSeqNum();
                }

                // All sequence numbers travel as one long array in a single parameter.
                objLst[0] = pregSeqNum;
                cargos = (DcPregFetusesCargo[]) coll.select("findByPregSeqNum", objLst);
            }

            return cargos;
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EgDataReader",
                "getPregnanciesCargo", "Some java.lang.Exception from coll.select(..)", e);
        }
    }

    public DcNewBornCargo[] getDcNewBornCargo() throws DataException {
        Object[] objLst = {tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
        DcNewBornCollection coll = null;
        DcNewBornCargo[] cargos = null;

        try {
            coll = new DcNewBornCollection(conn);
            // Raw window and case.
            cargos = (DcNewBornCargo[]) coll.select("findByCaseIndv", objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR,                                    "EgDataReader", "getDcNewBornCargo : Error reading DcNewBornCargo", e.getMessage());
        }

        return cargos;
    }

    public DcMedicalDeductionsCargo[] getDcMedicalDeductionsCargo() throws DataException {
        Object[] objLst = {tsMaxEDMDt, tsMinEDMDt, new Long(caseNum)};
        DcMedicalDeductionsCollection coll = null;
        DcMedicalDeductionsCargo[] cargos = null;

        try {
            coll = new DcMedicalDeductionsCollection(conn);
            // Raw window and case.
            cargos = (DcMedicalDeductionsCargo[]) coll.select("findByCaseIndv", objLst);
        } catch (Exception e) {
            throw new DataException                (DataException.MAJOR,"EgDataReader", "getDcMedicalDeductionsCargo : Error reading DcMedicalDeductionsCargo", e.getMessage());
        }

        return cargos;
    }

    public CvEdMciEdgIndividualCargo[] getEdMciCargoForTPCode(DcCaseIndividualCargo[] dcIndvCargo,
        String tpCode) throws DataException {
        Object[] objLst = new Object[2];
        // Builds a comma list of distinct individual ids.
        String indvIdList = getIndvIdList(dcIndvCargo);

        // No individuals gives a zero-length array and no query.
        if ((indvIdList == null) || (indvIdList.length() == 0)) {
            return new CvEdMciEdgIndividualCargo[0];
        }

        // The list text goes first and the assistance type code second.
        objLst[0] = indvIdList;
        objLst[1] = tpCode;

        CvEdMciEdgIndividualCollection coll = null;
        CvEdMciEdgIndividualCargo[] cargos = null;

        try {
            coll = new CvEdMciEdgIndividualCollection(conn);
            cargos = (CvEdMciEdgIndividualCargo[]) coll.select("findByIndvTypeOfAsst", objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR,
                    "EgDataReader", "getEdMciCargoForTPCode : Error reading CvEdMciEdgIndividualCargo", e.getMessage());
        }

        return cargos;
    }

    public DcUnearnedIncomeCargo[] getDcUnearnedIncomeCargo() throws DataException {
        DcUnearnedIncomeCollection coll = null;
        DcUnearnedIncomeCargo[] cargos = null;

        try {
            coll = new DcUnearnedIncomeCollection(conn);
            // caseDatesObjectRetro builds a new array on each call, with the lower bound three
            // months before tsMinEDMDt.
            cargos = (DcUnearnedIncomeCargo[]) coll.select("findByCaseIndv", caseDatesObjectRetro());
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EgDataReader",
                "getDcUnearnedIncomeCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
        }

        return cargos;
    }

    public DcEmploymentCargo[] getDcEmploymentCargo() throws DataException {
        DcEmploymentCollection coll = null;
        DcEmploymentCargo[] cargos = null;

        try {
            coll = new DcEmploymentCollection(conn);
            // Same three-month-back window from caseDatesObjectRetro.
            cargos = (DcEmploymentCargo[]) coll.select("findByCaseIndv", caseDatesObjectRetro());
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EgDataReader",
                "getDcEmploymentCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
        }

        return cargos;
    }

    public DcSelfEmpIncomeCargo[] getDcSelfEmpIncomeCargo() throws DataException {
        DcSelfEmpIncomeCollection coll = null;
        DcSelfEmpIncomeCargo[] cargos = null;

        try {
            coll = new DcSelfEmpIncomeCollection(conn);
            // Same three-month-back window.
            cargos = (DcSelfEmpIncomeCargo[]) coll.select("findByCaseIndv", caseDatesObjectRetro());
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR,
                "EgDataReader", "getSelfEmpIncomeCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
        }

        return cargos;
    }

    public DcSelfEmpIncomeBudgetCargo[] getDcSelfEmpIncomeBudgetCargo() throws DataException {
        DcSelfEmpIncomeBudgetCollection coll = null;
        DcSelfEmpIncomeBudgetCargo[] cargos = null;

        try {
            coll = new DcSelfEmpIncomeBudgetCollection(conn);
            // Same three-month-back window.
            cargos = (DcSelfEmpIncomeBudgetCargo[]) coll.select("findByCaseIndv", caseDatesObjectRetro());
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR,
                "EgDataReader", "getSelfEmpIncomeBudgetCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
        }

        return cargos;
    }

    public DcOtherInStateBenefitsCargo[] getDcOtherInStateBenefitsCargo() throws DataException {
        DcOtherInStateBenefitsCollection coll = null;
        DcOtherInStateBenefitsCargo[] cargos = null;

        try {
            coll = new DcOtherInStateBenefitsCollection(conn);
            // Shared case array.
            cargos = (DcOtherInStateBenefitsCargo[]) coll.select("findByCaseIndv", objTsmaxTsMinCase);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR,                        "EgDataReader", "getOtherInStateBenefitsCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
        }

        return cargos;
    }

    public DcIntervieweeCargo[] getDcIntervieweeCargo() throws DataException {
        Object[] objLst = new Object[1];
        objLst[0] = lCaseNum;

        DcIntervieweeCollection coll = null;
        DcIntervieweeCargo[] cargos = null;

        try {
            coll = new DcIntervieweeCollection(conn);
            cargos = (DcIntervieweeCargo[]) getCargos(coll, "findByCaseNum", objLst);
        } catch (Exception e) {
            // Failures give a DataException with no message or cause.
            throw new DataException();
        }

        return cargos;
    }

    public DcEmploymentBudgetCargo[] getDcEmploymentBudgetCargo() throws DataException {
        DcEmploymentBudgetCollection coll = null;
        DcEmploymentBudgetCargo[] cargos = null;
        // lookup window starts three months before the budget date
        Object[] objLst = new Object[3];
        objLst[0] = tsMaxEDMDt;
        // The shift applies whatever bStrikerFlg holds. Example: a month-start minimum in the
        // sixth month binds the 1st of the third month.
        objLst[1] = gov.lanvotro.nextgen.business.rules.ed.DateComparisons.addMonths(tsMinEDMUsedForFin, -3);
        objLst[2] = lCaseNum;

        try {
            coll = new DcEmploymentBudgetCollection(conn);
            cargos = (DcEmploymentBudgetCargo[]) coll.select("findByCaseIndv", objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EgDataReader",
                "getDcEmploymentBudgetCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
        }

        return cargos;
    }

    public DcEmergencyAssistCargo[] getDcEmergencyAssistCargo() throws DataException {
        DcEmergencyAssistCargo fetchCargo = new DcEmergencyAssistCargo();
        // The probe holds the case boxed from caseNum.
        fetchCargo.setCaseNum(new Long(caseNum));

        DcEmergencyAssistCollection coll = null;
        DcEmergencyAssistCargo[] cargos = null;

        try {
            coll = new DcEmergencyAssistCollection(conn);
            coll.setCargo(fetchCargo);
            cargos = (DcEmergencyAssistCargo[]) coll.select("findByCaseNumber");
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EgDataReader",
                "getDcEmergencyAssistCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
        }

        return cargos;
    }

    DcFacilityCargo[] getDcFacilityCargo() throws EDBCException {
        Object[] objLst = new Object[3];
        // Both dates are turned into year-month text by DateComparisons.getStringYYYYMM before
        // binding; the meaning of the true flag is set by that method.
        objLst[0] = DateComparisons.getStringYYYYMM(tsMaxEDMDt, true);
        objLst[1] = DateComparisons.getStringYYYYMM(tsMinEDMDt, true);
        // The list comes from getIndvList, so it is the current sIndvList.
        objLst[2] = getIndvList();

        DcFacilityCollection coll = null;
        DcFacilityCargo[] cargos = null;

        try {
            coll = new DcFacilityCollection(conn);
            cargos = (DcFacilityCargo[]) coll.select("findByCaseIndv", objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR,
                "EgDataReader", "getDcIndvFacilityCargo : Error reading DcFacilityCargo", e.getMessage());
        }

        return cargos;
    }

    DcDisableDeterminationCargo[] getDcDisableDeterminationCargo() throws EDBCException {
        Object[] objLst = new Object[3];
        // Same year-month text bounds and list as getDcFacilityCargo, with a finder that works by
        // month.
        objLst[0] = DateComparisons.getStringYYYYMM(tsMaxEDMDt, true);
        objLst[1] = DateComparisons.getStringYYYYMM(tsMinEDMDt, true);
        objLst[2] = getIndvList();

        DcDisableDeterminationCollection coll = null;
        DcDisableDeterminationCargo[] cargos = null;

        try {
            coll = new DcDisableDeterminationCollection(conn);
            cargos = (DcDisableDeterminationCargo[]) coll.select("findByCaseIndvInMonth", objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EgDataReader",
                "getDcDisableDeterminationCargo", e.getMessage());
        }

        return cargos;
    }

    public DcMedicareClaimCargo[] getDcMedicareClaimCargoByCase() {
        DcMedicareClaimCollection coll = null;
        DcMedicareClaimCargo[] cargos = null;

        try {
            coll = new DcMedicareClaimCollection(conn);
            // Shared case array.
            cargos = (DcMedicareClaimCargo[]) coll.select("findByCaseNum", objTsmaxTsMinCase);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "EgDataReader",
                "getDcMedicareClaimCargoByCase", e.getMessage());
        }

        return cargos;
    }

    public DcIndvHhStatusCargo[] getDcIndvHhStatusCargo() throws DataException {
        // Order is case, upper date, lower date. getAllDcIndvHHStatusCargo instead puts the dates
        // first and uses the month-start minimum.
        Object[] objLst = {new Long(caseNum), tsMaxEDMDt, tsMinEDMDt};
        DcIndvHhStatusCollection coll = null;
        DcIndvHhStatusCargo[] cargos = null;

        try {
            coll = new DcIndvHhStatusCollection(conn);
            cargos = (DcIndvHhStatusCargo[]) coll.select("findByCaseNum", objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR,
                "EgDataReader", "getDcIndvHhStatusCargo : Error reading getDcIndvHhStatusCargo", e.getMessage());
        }

        return cargos;
    }

    DcMedicareClaimCargo[] getDcMedicareClaimCargo() {
        DcMedicareClaimCollection coll = null;
        DcMedicareClaimCargo[] cargos = null;

        try {
            coll = new DcMedicareClaimCollection(conn);
            // Shared individual-list array; package-private.
            cargos = (DcMedicareClaimCargo[]) coll.select("findByCaseIndv", objTsmaxTsMinIndvlist);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR,               "EgDataReader", "getDcMedicareClaimCargo", e.getMessage());
        }

        return cargos;
    }

    public DcServicesMaCargo[] getDcServicesMaCargo() throws DataException {
        DcServicesMaCollection coll = null;
        DcServicesMaCargo[] cargos = null;

        try {
            coll = new DcServicesMaCollection(conn);
            // Shared case array.
            cargos = (DcServicesMaCargo[]) coll.select("findByCaseIndv", objTsmaxTsMinCase);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR,                "EgDataReader", "getDcServicesMaCargo : Error reading DcServicesMaCargo", e.getMessage());
        }

        return cargos;
    }

    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargo() throws DataException {
        // The lower bound is one year before tsMinEDMDt.
        Object[] objLst = {tsMaxEDMDt, DateComparisons.subYears(tsMinEDMDt, 1), lCaseNum};
        CvEdMciEdgIndividualCollection coll = null;
        CvEdMciEdgIndividualCargo[] cargos = null;

        try {
            coll = new CvEdMciEdgIndividualCollection(conn);
            coll.setSelectSize(2000);
            cargos = (CvEdMciEdgIndividualCargo[]) coll.select("findByCaseIndv", objLst);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader",
                "getCvEdMciEdgIndividualCargo", "Some java.lang.Exception from coll.select(..)", e);
        }

        return cargos;
    }

    public EdDcIndvDisqPenaltiesCargo[] getEdDcIndvDisqPenaltiesCargo() throws DataException {
        EdDcIndvDisqPenaltiesCollection coll = null;
        EdDcIndvDisqPenaltiesCargo[] cargos = null;

        try {
            coll = new EdDcIndvDisqPenaltiesCollection(conn);
            // Shared individual-list array.
            cargos = (EdDcIndvDisqPenaltiesCargo[]) coll.select("findByCaseIndvInclPriorRecNew", objTsmaxTsMinIndvlist);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR,                                    "NonFinDataReader", "getEdDcIndvDisqPenaltiesCargo", "Some java.lang.Exception from coll.select(..)", e);
        }

        return cargos;
    }
	private Timestamp tsMinEDM3Mths = null;
	private static final int selectSize = 5000;

	private final static String MAX_EDM_DATE = "12/31/2999";

	/**
	 * Stores the case number in both forms and keeps the connection. The window, pre-strike date
	 * and individual list stay null until initializeReader.
	 */
	public EgDataReader(long lCaseNum, Connection aConn) {
		this.lCaseNum = new Long(lCaseNum);
		// new Long is unboxed back into the primitive, so caseNum and lCaseNum start equal.
		this.caseNum = new Long(lCaseNum);

		// The connection is kept as given; nothing here opens or checks it.
		conn = aConn;
	}


	/**
	 * <p>
	 * This function initializes the EG_DATE_READER class
	 * </p>
	 * 
	 * @param tsMinMaxDt
	 *            [] Array of Timestamp objects
	 * @param tsPreStrikeMinEDM
	 *            pre-strike minimum EDM date, or null if there is none
	 * @param aSIndvList
	 *            list of individual ids
	 */
	public void initializeReader(Timestamp[] tsMinMaxDt,
			Timestamp tsPreStrikeMinEDM, String aSIndvList)
			throws DataException {

		// Slot 0 is the minimum and slot 1 the maximum. A null array throws at once; a one-element
		// array throws after tsMinEDMDt has already been set.
		tsMinEDMDt = tsMinMaxDt[0];
		tsMaxEDMDt = tsMinMaxDt[1];
		// tsMinDate and tsMaxDate get the same two values, as public copies.
		tsMinDate = tsMinMaxDt[0];
		tsMaxDate = tsMinMaxDt[1];

		this.tsPreStrikeMinEDM = tsPreStrikeMinEDM;

		// A null pre-strike date clears bStrikerFlg and puts the window minimum in its place, so
		// resource readers still get a lower bound. The flag is never set back to true, so a later
		// call with a non-null date leaves it false.
		if (this.tsPreStrikeMinEDM == null) {
			bStrikerFlg = false;
			this.tsPreStrikeMinEDM = tsMinEDMDt;
		}

		// The financial minimum is the first day of the window's first month. Example: a minimum
		// on the 20th becomes the 1st.
		tsMinEDMUsedForFin = DateComparisons.getFirstDayOfDate(tsMinEDMDt);

		// Assigns the list directly, without setIndvList, so objTsmaxTsMinIndvlist is not
		// refreshed here. Readers of that array need a setIndvList or createIndvList call after
		// this.
		sIndvList = aSIndvList;

		// Refills the shared case array, replacing any month-start value left by
		// getOtherStateBenefitsCargo.
		objTsmaxTsMinCase[0] = tsMaxEDMDt;
		objTsmaxTsMinCase[1] = tsMinEDMDt;
		objTsmaxTsMinCase[2] = lCaseNum;

	}

	/**
	 * The function returns the max date, the min date and the case number. The min date is calculated by
	 * subtracting 3 months from the min-edm-date.
	 * 
	 * @return max date, min date minus 3 months and case number
	 */
	public Object[] caseDatesObjectRetro() {

		// A new array on each call, so callers cannot disturb each other's parameters.
		Object[] objTsmaxTsMinCaseEdmMinusThree = new Object[3];
		objTsmaxTsMinCaseEdmMinusThree[0] = tsMaxEDMDt;
		// The lower bound is tsMinEDMDt moved back three months, without first rounding to the
		// start of the month. Example: a minimum in the sixth month gives a date in the third
		// month.
		objTsmaxTsMinCaseEdmMinusThree[1] = DateComparisons.addMonths(
				tsMinEDMDt, -3);
		objTsmaxTsMinCaseEdmMinusThree[2] = lCaseNum;

		return objTsmaxTsMinCaseEdmMinusThree;
	}

	/**
	 * <p>
	 * This function builds a comma-separated list of individual ID's from the DcCaseIndividualCargo
	 * of the given IndividualIdInfo and stores it as the individual list
	 * </p>
	 * 
	 * @param indvIdInfo
	 * @return the current individual list
	 */
	String createIndvList(IndividualIdInfo indvIdInfo) {

		// Builds the list in the order of the case individual cargo, keeping duplicates, and
		// stores it through setIndvList.
		StringBuffer sbIndvLst = null;
		DcCaseIndividualCargo[] atempCaseIndvCargo = indvIdInfo
				.getCaseIndvCargo();
		// A null cargo array throws NullPointerException here.
		int iSizeTemCaseIndvCargo = atempCaseIndvCargo.length;
		// With no individuals the stored list is left as it was, and that earlier value is
		// returned.
		if (iSizeTemCaseIndvCargo > 0) {
			sbIndvLst = new StringBuffer();

			for (int i = 0; i < iSizeTemCaseIndvCargo; i++) {
				sbIndvLst.append(atempCaseIndvCargo[i].getIndvId());
				// A comma goes only between items. Example: ids 11, 22 and 11 give 11,22,11, where
				// getIndvIdList would give 11,22.
				if (i < (iSizeTemCaseIndvCargo - 1))
					sbIndvLst.append(",");
			}
			// setIndvList also refreshes the shared individual-list array with the window dates as
			// they are at this moment.
			setIndvList(sbIndvLst.toString());
		}
		return getIndvList();
	}

	/**
	 * <p>
	 * This function fetches the SNAP work registration record for a given
	 * case number, taking the first one ordered by FormSentDt in the
	 * Descending order
	 * 
	 * @param caseNum
	 *            <code>long</code>
	 * 
	 * @return <code>EdSnapWorkRegCargo</code>, or null if none is found
	 * 
	 */
	EdSnapWorkRegCargo populateSNAPETDates(long caseNum)
			throws EDBCException, ApplicationException, FrameworkException {

		// The probe holds only the case number.
		EdSnapWorkRegCargo worcRegCargo = new EdSnapWorkRegCargo();
		EdSnapWorkRegCollection worcRegCollection = new EdSnapWorkRegCollection();

		worcRegCargo.setCaseNum(caseNum);

		worcRegCollection.setCargo(worcRegCargo);
		EdSnapWorkRegCargo[] cargoArray = (EdSnapWorkRegCargo[]) worcRegCollection
				.select("findByFormSentDtDesc");

		// Takes the first row, relying on the finder's ordering by form sent date; no rows gives
		// null. Select failures are not wrapped.
		if (cargoArray != null && cargoArray.length > 0) {

			return cargoArray[0];

		}

		return null;
	}

	/*
	 * The methods below read data from the persistent tables corresponding
	 * to the ones indicated
	 */

	public DcResourcesCargo[] getDcResources()
			throws gov.lanvotro.nextgen.common.exception.DataException,
			EDBCException {

		// Only lCaseNum, through findByMedicaidCaseNum, with select size 500.
		Object[] objLst = new Object[1];
		objLst[0] = lCaseNum;
		DcResourcesCollection coll = null;
		DcResourcesCargo[] cargos = null;

		try {
			coll = new DcResourcesCollection(conn);
			coll.setSelectSize(500);

			cargos = (DcResourcesCargo[]) coll.select("findByMedicaidCaseNum",
					objLst);
		} catch (Exception e) {
			throw new DataException(
					DataException.MAJOR,
					"FinDataReader",
					"getDcResources",
					"Some java.lang.Exception from coll.select(..)",
					e);
		}

		return cargos;
	}


	public DcCaseProfileCargo[] getDcCaseProfileCargo()
			throws DataException {

		Object[] objLst = new Object[1];
		objLst[0] = lCaseNum;
		DcCaseProfileCollection coll = null;
		DcCaseProfileCargo[] cargos = null;

		try {
			coll = new DcCaseProfileCollection(conn);
			coll.setSelectSize(500);

			cargos = (DcCaseProfileCargo[]) coll.select("findByCaseNum", objLst);
		} catch (Exception e) {
			// Failures give a DataException with no message or cause.
			throw new DataException();
		}

		return cargos;
	}

	/*
	 * Makes a database call, selects data from a table, and returns result cargo,
	 * or null if no rows were found.
	 */
	private Object[] getCargos(AbstractCollection coll, String findby,
			Object[] objLst) throws Exception {

		// make sure the select size is at least 500
		if (coll.getSelectSize() < 500) {
			// Raises the select size to the 500 floor but keeps a larger value set by the caller,
			// such as 2000 or 5000.
			coll.setSelectSize(500);
		}
		Object cargos = coll.select(findby, objLst);

		AbstractCargo[] acargos = (AbstractCargo[]) cargos;
		// A zero-length result becomes null, so readers that use this helper return null for no
		// rows, while readers that call select directly return what select gives.
		if (acargos.length == 0) {
			return null;
		}

		return (Object[]) acargos;
	}

	public String getIndvIdList(DcCaseIndividualCargo[] dcIndvCargo) {
		StringBuffer str = new StringBuffer();

		// Builds a comma list of distinct individual ids in first-seen order.
		ArrayList idList = new ArrayList();
		Long indvId = null;

		int dcIndvLen = dcIndvCargo.length;

		for (int i = 0; i < dcIndvLen; i++) {
			indvId = new Long(dcIndvCargo[i].getIndvId());

			// Later duplicates are skipped. Example: ids 5, 7, 5 give 5,7. contains scans the
			// earlier ids each time, so the work grows with the square of the count.
			if (!idList.contains(indvId)) {
				// The first cargo is always added, so no comma ever leads the string. An empty
				// input gives an empty string, never null.
				if (i > 0)
					str.append(",");
				str.append(indvId);
				idList.add(indvId);
			}
		}

		return str.toString();
	}


	public DcIndvCargo[] getDcIndvCargo() throws DataException {
		// Case only.
		Object[] objLst = { new Long(caseNum) };
		DcIndvCollection coll = null;
		DcIndvCargo[] cargos = null;

		try {
			coll = new DcIndvCollection(conn);
			cargos = (DcIndvCargo[]) coll.select("findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader", "getDcIndvCargo : Error reading DcIndvCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcCaseIndividualCargo[] getDcCaseIndividualCargo()
			throws DataException {

		// Upper date, lower date, boxed caseNum: the standard layout of the Dc readers below, each
		// built fresh from the raw window fields.
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcCaseIndividualCollection coll = null;
		DcCaseIndividualCargo[] cargos = null;

		try {
			coll = new DcCaseIndividualCollection(conn);
			cargos = (DcCaseIndividualCargo[]) coll.select("findByCaseNum", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getDcCaseIndividualCargo : Error reading DcCaseIndividualCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcCrossroadsCargo[] getDcCaseCrossroadsCargo()
			throws DataException {
		// Standard layout.
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcCrossroadsCollection coll = null;
		DcCrossroadsCargo[] cargos = null;

		try {
			coll = new DcCrossroadsCollection(conn);
			cargos = (DcCrossroadsCargo[]) coll.select("findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getDcCaseCrossroadsCargo : Error reading getDcCaseCrossroadsCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcHeadOfHouseholdCargo[] getDcHeadOfHouseholdCargo()
			throws DataException {
		// Standard layout, through findByCaseNum.
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcHeadOfHouseholdCollection coll = null;
		DcHeadOfHouseholdCargo[] cargos = null;

		try {
			coll = new DcHeadOfHouseholdCollection(conn);
			cargos = (DcHeadOfHouseholdCargo[]) coll.select("findByCaseNum",
					objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getDcHeadOfHouseholdCargo : Error reading DcHeadOfHouseholdCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcCaseProgramIndvCargo[] getDcCaseProgramIndvCargo()
			throws DataException {
		// Standard layout, through findByCaseNum.
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcCaseProgramIndvCollection coll = null;
		DcCaseProgramIndvCargo[] cargos = null;

		try {
			coll = new DcCaseProgramIndvCollection(conn);
			cargos = (DcCaseProgramIndvCargo[]) coll.select("findByCaseNum",
					objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getDcCaseProgramIndvCargo : Error reading DcCaseProgramIndvCargo",
					e.getMessage());
		}

		return cargos;
	}

	public DcCaseProgramIndvCargo[] getDcCasePgmIndvNotInCaseCargo(
			DcCaseIndividualCargo[] dcCaseIndv) throws DataException {

		String indvIdList = getIndvIdList(dcCaseIndv);

		// No individuals gives a zero-length array without querying.
		if (indvIdList == null || indvIdList.length() == 0)
			return (new DcCaseProgramIndvCargo[0]);

		// Four parameters: the window, the case number, then the individual list text.
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum),
				indvIdList };
		DcCaseProgramIndvCollection coll = null;
		DcCaseProgramIndvCargo[] cargos = null;

		try {
			coll = new DcCaseProgramIndvCollection(conn);
			cargos = (DcCaseProgramIndvCargo[]) coll.select("findByIndvsInCase",
					objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getDcCasePgmIndvNotInCaseCargo : Error reading DcCaseProgramIndvCargo",
					e.getMessage());
		}

		return cargos;
	}

	public DcDemographicsCargo[] getDcDemographicsCargo()
			throws DataException {
		// Standard layout.
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcDemographicsCollection coll = null;
		DcDemographicsCargo[] cargos = null;

		try {
			coll = new DcDemographicsCollection(conn);
			cargos = (DcDemographicsCargo[]) coll.select("findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getDcDemographicsCargo : Error reading DcDemographicsCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcDisabilityCargo[] getDcDisabilityCargo() throws DataException {
		// Standard layout.
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcDisabilityCollection coll = null;
		DcDisabilityCargo[] cargos = null;

		try {
			coll = new DcDisabilityCollection(conn);
			cargos = (DcDisabilityCargo[]) coll.select("findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getDcDisabilityCargo : Error reading DcDisabilityCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcSpecialItemsNeedCargo[] getDcSpecialItemsNeedCargo()
			throws DataException {
		// Standard layout, from the fields rather than a caller's array as in getSION.
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcSpecialItemsNeedCollection coll = null;
		DcSpecialItemsNeedCargo[] cargos = null;

		try {
			coll = new DcSpecialItemsNeedCollection(conn);
			cargos = (DcSpecialItemsNeedCargo[]) coll.select("findByCaseIndv",
					objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getDcSpecialItemsNeedCargo : Error reading DcSpecialItemsNeedCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcCaretakerCargo[] getDcCaretaker() throws DataException {
		// Standard layout.
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcCaretakerCollection coll = null;
		DcCaretakerCargo[] cargos = null;

		try {
			coll = new DcCaretakerCollection(conn);
			cargos = (DcCaretakerCargo[]) coll.select("findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getDcCaretakerCargo : Error reading DcCaretakerCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcRelationshipsCargo[] getDcRelationshipsCargo()
			throws DataException {
		// Standard layout.
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcRelationshipsCollection coll = null;
		DcRelationshipsCargo[] cargos = null;

		try {
			coll = new DcRelationshipsCollection(conn);
			cargos = (DcRelationshipsCargo[]) coll.select("findByCaseIndv",
					objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getDcRelationshipsCargo : Error reading DcRelationshipsCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcIndvLivingArngmntsCargo[] getDcIndvLivingArngmntsCargo()
			throws DataException {
		// Standard layout.
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcIndvLivingArngmntsCollection coll = null;
		DcIndvLivingArngmntsCargo[] cargos = null;

		try {
			coll = new DcIndvLivingArngmntsCollection(conn);
			cargos = (DcIndvLivingArngmntsCargo[]) coll.select("findByCaseIndv",
					objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getDcIndvLivingArngmntsCargo : Error reading DcIndvLivingArngmntsCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcEducationCargo[] getDcEducationCargo() throws DataException {
		// Standard layout.
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcEducationCollection coll = null;
		DcEducationCargo[] cargos = null;

		try {
			coll = new DcEducationCollection(conn);
			cargos = (DcEducationCargo[]) coll.select("findByCaseIndv", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getDcEducationCargo : Error reading DcEducationCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcIndividualAlienCargo[] getDcIndividualAlienCargo()
			throws DataException {
		// Standard layout; getDcIndividualAlienCargoIm reads the same collection by case only.
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcIndividualAlienCollection coll = null;
		DcIndividualAlienCargo[] cargos = null;

		try {
			coll = new DcIndividualAlienCollection(conn);
			cargos = (DcIndividualAlienCargo[]) coll.select("findByCaseIndv",
					objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getDcIndividualAlienCargo : Error reading DcIndividualAlienCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcIndvAlienSponsorCargo[] getDcIndvAlienSponsorCargo()
			throws DataException {
		// Standard layout.
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcIndvAlienSponsorCollection coll = null;
		DcIndvAlienSponsorCargo[] cargos = null;

		try {
			coll = new DcIndvAlienSponsorCollection(conn);
			cargos = (DcIndvAlienSponsorCargo[]) coll.select("findByCaseIndv",
					objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getDcIndvAlienSponsorCargo : Error reading DcIndvAlienSponsorCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcIndvIpvSanctionsCargo[] getDcIndvIpvSanctionsCargo()
			throws DataException {
		// Uses findByCaseIndvForIPV with the raw window, not the plain findByCaseIndv with the
		// five-year window used by getDcIndvIpvSanctionsLast5YearsCargo.
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcIndvIpvSanctionsCollection coll = null;
		DcIndvIpvSanctionsCargo[] cargos = null;

		try {
			coll = new DcIndvIpvSanctionsCollection(conn);
			cargos = (DcIndvIpvSanctionsCargo[]) coll.select("findByCaseIndvForIPV",
					objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getDcIndvIpvSanctionsCargo : Error reading DcIndvIpvSanctionsCargo",
					e.getMessage());
		}
		return cargos;
	}

	public DcRoomBoardDeductionsCargo[] getDcRoomBoardDeductionsCargo()
			throws DataException {
		// Standard layout.
		Object[] objLst = { tsMaxEDMDt, tsMinEDMDt, new Long(caseNum) };
		DcRoomBoardDeductionsCollection coll = null;
		DcRoomBoardDeductionsCargo[] cargos = null;

		try {
			coll = new DcRoomBoardDeductionsCollection(conn);
			cargos = (DcRoomBoardDeductionsCargo[]) coll.select("findByCaseIndv",
					objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getDcRoomBoardDeductionsCargo : Error reading DcRoomBoardDeductionsCargo",
					e.getMessage());
		}
		return cargos;
	}

}
