/*
 * Services that create, update, cancel and look up correspondence requests (CO_REQUEST_HISTORY,
 * its detail rows and its recipient rows), together with a large set of read-only lookups of case,
 * eligibility, provider and employee data used to fill notices. Almost every method builds a table
 * collection, runs it through prepare so it uses the services' connection when one is set, and
 * calls a named finder through find, which turns the result into an Object[] and wraps failures in
 * CoException. The connection is the one piece of shared state. setConnection(Connection) joins a
 * caller's connection. setConnection() opens a connection owned by the services, which
 * closeConnection releases. With neither, each collection uses its own connection. Trigger
 * creation fills defaults in generateCorrespondenceRequest and passes these services to
 * CoRequestGenerator. The batch drivers read pending rows of V_CO_REQUEST and later mark them
 * printed through the updateHistory overloads.
 */
package gov.lanvotro.nextgen.common.bo;

import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.domain.BinaryDocument;
import com.priritra.common.persistence.TransactionContext;

import gov.lanvotro.nextgen.co.util.COPrintPreviewHelper;
import gov.lanvotro.nextgen.common.cargo.custom.AddressDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiCssDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimHeaderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryPlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvCollectionReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvDiscrepancyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumPymtDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvRecoveryPlanDetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppRelationshipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoExpenseOwnerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoHealthInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoInterviewScheduledCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoJobsGoodCauseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoManualAdditionalInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoManualDataCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoManualFieldsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoMassMailingReqCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoMasterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodRequestDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNoticeOfMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoReasonTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRelativeDecisionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestPosoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTempXmlCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CostandardtextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcActivityScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAddressBookCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAliasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCreditAgencyInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmailDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcImmunizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvTanfTierLevelCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMagiExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnXrefCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResMaintAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterExpenseCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTaxinformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnpaidMedicalCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCcadBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCmpasBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLiheapBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcCopayBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTlcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCcadBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspServiceListCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceItemDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.In1095bNormalizedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.In1095bNormalizedCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.In1099FiscalSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InLynchRankCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNeAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNeContractsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InPrescriberCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InProviderCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSsaPrisonerFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTopAddressMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeCountiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmBankAccountCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntFndgProgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmHouseholdReqsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmIndvRegFeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmIpvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderPersonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcTrainingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderChildAssocCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCriminalMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderEdgAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicenseeOwnerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocCntcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocRateCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmVendorCaseAssocCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShApptProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcExtendedBnftDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArAppIndvProgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiCcdmiPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiLiheapPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoEligIndvAgeTypeAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoNodRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcAbsentParentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcChildNonCoopSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvCaseHohCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VHeAppealProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInContractCntyAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeEmpCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VPmProvPayrollCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcEmpPlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcIcmInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcPaymentDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcSanctionActivityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcSanctionCargo;
import gov.lanvotro.nextgen.common.collection.custom.AddressDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvTanfTlSummaryCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppAddrCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiCssDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiLiheapDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiMaClientShareCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiPayeeDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiSupportiveServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimHeaderCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimRecoveryCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimRecoveryPlanCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvCollectionReferralCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvDiscrepancyCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvMaPremiumPymtDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvRecoveryPlanDetCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiAppRelationshipCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoExpenseOwnerCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoHealthInsuranceCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoInterviewScheduledCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoJobsGoodCauseCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoManualAdditionalInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoManualDataCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoManualFieldsCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoMassMailingReqCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoMasterCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoNodRequestDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoNoticeOfMatchCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoReasonTextCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRelativeDecisionCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestPosoCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestRecipientsCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoTempXmlCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoTextCollection;
import gov.lanvotro.nextgen.common.collection.custom.CostandardtextCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcActivityScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAddressBookCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAuthRepCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCreditAgencyInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDependCareDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDependCareExpCalcCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEducationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmailDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmergencyAssistCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmpPaymentExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcImmunizationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvNonCooperationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvTanfTierLevelCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIntervieweeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLifeInsuranceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiheapCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLocAuthorizationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMagiExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalExpCalcCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMineralRightsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherInStateBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPhnDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPhnXrefCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResMaintAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicePlanCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcShelterDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcShelterExpenseCalcCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSpecialItemsNeedCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSupportDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSupportExpCalcCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTaxinformationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnpaidMedicalCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnusualPropertyValueCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUtilityDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcVehiclesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWorcReferralCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligCcadBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligCdcBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligCmpasBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligIhfsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLiheapBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcCopayBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligOtgpBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTlcBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEmerAssistCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCcadBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcServiceAuthCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCountersCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIspServiceListCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIspSummaryCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLocEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLtcPendingReasonCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceItemDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaClientShareCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdSnapWorkRegCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.HeRestoreBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.In1095bNormalizedCollection;
import gov.lanvotro.nextgen.common.collection.custom.In1095bNormalizedCustomCollection;
import gov.lanvotro.nextgen.common.collection.custom.In1099FiscalSendCollection;
import gov.lanvotro.nextgen.common.collection.custom.InLynchRankCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNeAddressCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNeContractsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNewBornCollection;
import gov.lanvotro.nextgen.common.collection.custom.InPrescriberCollection;
import gov.lanvotro.nextgen.common.collection.custom.InProviderCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSdxCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSsaPrisonerFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTopAddressMatchCollection;
import gov.lanvotro.nextgen.common.collection.custom.IndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeAppsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeCountiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmAddressCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderPersonCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmBankAccountCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmEnrlmntFndgProgCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmEnrlmntStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmHouseholdReqsCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmIndvRegFeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmIpvCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmLiheapPaymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmLiheapVendorCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderCdcAsgnmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderCdcTrainingCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderChildAssocCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderCriminalMatchCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderEdgAsgnmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderLicAddressCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderLicenseeOwnerCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderLocCntcCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderLocCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderLocInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderLocRateCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderLocStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmVendorCaseAssocCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShApptProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcClockDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcExtendedBnftDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcTransactionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArAppIndvProgCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBiCcdmiPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBiLiheapPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBiWarrantDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCiCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCiIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCoEligIndvAgeTypeAssistCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCoManualDataValuesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCoNodRequestCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcAbsentParentCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndividualsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcChildNonCoopSummaryCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcIndvCaseHohCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VHeAppealProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.VInContractCntyAddrCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeEmpCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeOfficeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VPmProvPayrollCollection;
import gov.lanvotro.nextgen.common.collection.custom.VRpEligDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcActivityAssignmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcEmpPlanCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcIcmInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcPaymentDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcSanctionActivityCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcSanctionCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CoRequestGenerator;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.FwDataElementListCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwDataElementListCollection;
import gov.lanvotro.nextgen.framework.dao.custom.IConnection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Services over the correspondence tables and the case data the notices and the correspondence
 * batches read: each finder reaches the custom DAO of its table through the table's collection
 * (XCollection.select(finder, params)), on the connection given with setConnection or on the
 * collection's own. Trigger creation goes through common.util.CoRequestGenerator.
 */
public class CoDAOServices {

    /**
     * Shared logger; logStatement is the only method here that writes to it, always under the
     * "correspondence" category with level argument 6.
     */
    private static final ILog LOG = CoDebugger.getLogger();

    /** The connection the services run on; null lets each collection use its own. */
    private Connection connection = null;

    /** True when the services opened the connection themselves and must close it. */
    private boolean localConnection = false;

    private boolean isOnline = false;

    /**
     * Starts with no connection set, so until one of the setConnection overloads runs, every
     * collection prepared here runs on its own connection.
     */
    public CoDAOServices() {
    }

    /*************************************************************************
     * Connection
     */

    /**
     * Runs the services on the caller's connection; the caller closes it.
     */
    public boolean setConnection(Connection aConnection) {
        this.connection = aConnection;
        // Clearing the ownership flag keeps closeConnection from ever closing the caller's
        // connection. If the services had opened a connection of their own before this call, that
        // reference is replaced here and not closed.
        this.localConnection = false;
        // Returns false because nothing was opened here, matching the meaning of the no-argument
        // overload's result: true only when the caller must later call closeConnection.
        return false;
    }

    /**
     * Opens a connection of the services' own when none is set.
     *
     * @return true when a connection was opened here (close it with closeConnection)
     */
    public boolean setConnection() {
        // A connection already set, whether the caller's or an owned one, is reused. false tells
        // the caller not to close it, which is how selectRequests decides whether to close in its
        // finally block.
        if (connection != null) {
            return false;
        }
        try {
            // openConnection reports failures as the checked CoException; here it is rethrown as
            // the unchecked GenericRunTimeException with the original as cause, so this overload
            // needs no throws clause.
            openConnection();
        } catch (CoException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        // Reached only after a fresh connection was opened and marked as owned, so the caller is
        // expected to pair this with closeConnection.
        return true;
    }

    public void openConnection() throws CoException {
        try {
            // The default connection comes from the IConnection service that the framework factory
            // creates. The flag below marks it as owned, so closeConnection will close it and
            // setConnection() will reuse it.
            connection = FwServiceFactory.getInstance().create(IConnection.class).getDefaultConnection();
            localConnection = true;
        } catch (Exception e) {
            // Any failure, including one from the factory itself, becomes a CoException carrying
            // code 16385 and the cause's message; the cause object is not attached, so only its
            // message survives.
            throw new CoException("CoDAOServices - openConnection - " + e.getMessage(), 16385);
        }
    }

    public Connection getConnection() {
        // Returns whatever is set: the caller's connection, the owned one, or null when each
        // collection uses its own.
        return connection;
    }

    /**
     * Closes the connection the services opened themselves; a caller's connection stays open.
     */
    public void closeConnection() {
        // Only an owned connection is closed; a caller's connection is left open. A close error is
        // logged and the state is still reset, so afterwards the services fall back to
        // per-collection connections.
        if (localConnection && connection != null) {
            try {
                connection.close();
            } catch (SQLException e) {
                CoDebugger.debugException("CoDAOServices - closeConnection - ", e);
            }
            connection = null;
            localConnection = false;
        }
    }

    public void setAutoCommit(boolean autoCommit) throws CoException {
        try {
            // Acts only on a connection set on the services; with none set the call does nothing,
            // since the collections' own connections are not reachable from here.
            if (connection != null) {
                connection.setAutoCommit(autoCommit);
            }
        } catch (SQLException e) {
            // SQL errors are rethrown as CoException with the driver's message and no explicit
            // code.
            throw new CoException("CoDAOServices - setAutoCommit - " + e.getMessage());
        }
    }

    public void setIsOnline(boolean online) {
        this.isOnline = online;
    }

    public void logStatement(String action, String detail, String issuedBy, String extra) {
        // Joins the four parts with single spaces; a null extra is left out, while any other null
        // prints as "null" through string concatenation. Example: ("insert", "NCH034", "BATCH",
        // null) logs "insert NCH034 BATCH".
        LOG.log("correspondence", 6, action + " " + detail + " " + issuedBy + (extra == null ? "" : " " + extra));
    }

    /*************************************************************************
     * Pending triggers of the batch drivers
     */

    /**
     * Pending batch triggers (V_CO_REQUEST) of the doc ids (a list, quoted or not), for the case
     * range of the parallel run (min/max "0" for all), generated up to the date (yyyy-MM-dd).
     */
    public VCoRequestCargo[] getPendingTriggersForBatchRequest(String docIds, String minVal, String maxVal, String generateDate)
            throws CoException {
        // Each doc id in the list is queried on its own through pendingTriggers with the
        // case/application batch finder, and the results are appended in list order.
        return pendingTriggers("findByPendTrigForBatchDrvCaseApp", docIds, minVal, maxVal, generateDate);
    }

    public VCoRequestCargo[] getPendingTriggersForBatchRequestNCH049Providers(String docIds, String minVal, String maxVal,
            String generateDate) throws CoException {
        // Same flow as getPendingTriggersForBatchRequest, using the provider finder of NCH049.
        return pendingTriggers("findByPendTrigForBatchDrvProvidersNCH049", docIds, minVal, maxVal, generateDate);
    }

    public VCoRequestCargo[] getPendingTriggersForBatchRequestNCH049Vendors(String docIds, String minVal, String maxVal,
            String generateDate) throws CoException {
        // Same flow as getPendingTriggersForBatchRequest, using the vendor finder of NCH049.
        return pendingTriggers("findByPendTrigForBatchDrvVendorsNCH049", docIds, minVal, maxVal, generateDate);
    }

    public VCoRequestCargo[] getPendingTriggersForBatchRequestLIProviders(String docIds, String minVal, String maxVal,
            String generateDate) throws CoException {
        // Each doc id picks its own finder, so the list is split here rather than handed to
        // pendingTriggers whole; results are appended in the order of the ids.
        List<VCoRequestCargo> all = new ArrayList<VCoRequestCargo>();
        for (String docId : splitDocIds(docIds)) {
            // NDLI8949 and NDLI0104 have dedicated finders and every other id falls to the
            // NDLI0086 finder. Example: "'NDLI8949','XYZ'" queries NDLI8949 with its own finder
            // and XYZ with the NDLI0086 one.
            String finder = "NDLI8949".equals(docId) ? "findByPendTrigForBatchDrvProvidersNDLI8949"
                    : "NDLI0104".equals(docId) ? "findByPendTrigForBatchDrvProvidersNDLI0104" : "findByPendTrigForBatchDrvProvidersNDLI0086";
            // The single id is passed where a list is expected, so pendingTriggers splits it again
            // into a one-element list.
            all.addAll(Arrays.asList(pendingTriggers(finder, docId, minVal, maxVal, generateDate)));
        }
        return all.toArray(new VCoRequestCargo[all.size()]);
    }

    /**
     * The finder binds one doc id, so a list is read doc id by doc id.
     */
    private VCoRequestCargo[] pendingTriggers(String finder, String docIds, String minVal, String maxVal, String generateDate)
            throws CoException {
        // The finder binds one doc id per call, so each id in the list gets its own query.
        List<VCoRequestCargo> all = new ArrayList<VCoRequestCargo>();
        for (String docId : splitDocIds(docIds)) {
            // Each id gets a newly prepared collection, so it runs on the services' connection
            // when one is set.
            VCoRequestCollection coll = prepare(new VCoRequestCollection());
            // The finder receives the collection's empty cargo followed by min, max, doc id and
            // date, in that order; this order must match the finder's parameters. With "0" for min
            // and max, all cases are read.
            Object[] found = find(coll, finder, coll.getCargo(), minVal, maxVal, docId, generateDate);
            // A null result means no rows and adds nothing; each element is cast to
            // VCoRequestCargo.
            for (int i = 0; found != null && i < found.length; i++) {
                all.add((VCoRequestCargo) found[i]);
            }
        }
        // Empty array, never null, when no id matched or the list was empty.
        return all.toArray(new VCoRequestCargo[all.size()]);
    }

    /**
     * Removes every single quote, splits on commas and trims each part, dropping blanks; null
     * gives an empty list. Example: "'NCH001', 'NCH034',," becomes [NCH001, NCH034]. Duplicates
     * are kept, so a repeated id is queried twice.
     */
    static List<String> splitDocIds(String docIds) {
        List<String> list = new ArrayList<String>();
        if (docIds != null) {
            for (String docId : docIds.replace("'", "").split(",")) {
                if (docId.trim().length() > 0) {
                    list.add(docId.trim());
                }
            }
        }
        return list;
    }

    /**
     * V_CO_REQUEST rows of the where clause (from " WHERE"), its three placeholders bound to the
     * case range and the date.
     */
    public VCoRequestCargo[] getPendingTriggersByBatchRequestForCase(String whereClause, String minVal, String maxVal, String generateDate)
            throws CoException {
        // Both bounds are trimmed and parsed as Long before the query, so a blank or non-numeric
        // bound throws NumberFormatException (a null one NullPointerException) outside the
        // CoException wrapping. The placeholders are bound in order: min, max, then the date
        // string.
        return selectRequests(whereClause, new Object[] { Long.valueOf(minVal.trim()), Long.valueOf(maxVal.trim()), generateDate });
    }

    /**
     * V_CO_REQUEST rows of the where clause (from " WHERE"), its placeholder bound to the date.
     */
    public VCoRequestCargo[] getPendingTriggersByBatchRequest(String generateDate, String whereClause) throws CoException {
        // The clause must hold exactly one placeholder, which receives the date string.
        return selectRequests(whereClause, new Object[] { generateDate });
    }

    private VCoRequestCargo[] selectRequests(String whereClause, Object[] params) throws CoException {
        // Opens an owned connection only when none is set; the opened flag decides the close in
        // the outer finally, so a caller's connection survives the call.
        boolean opened = setConnection();
        List<VCoRequestCargo> cargos = new ArrayList<VCoRequestCargo>();
        try {
            // The caller's text is appended verbatim after the table name, so it must supply its
            // own WHERE keyword and exactly as many ? placeholders as params has elements.
            PreparedStatement statement = connection.prepareStatement("SELECT * FROM V_CO_REQUEST " + whereClause);
            try {
                for (int i = 0; i < params.length; i++) {
                    // JDBC parameters are numbered from 1, hence i + 1; setObject lets the driver
                    // pick the SQL type from each Java value.
                    statement.setObject(i + 1, params[i]);
                }
                ResultSet rs = statement.executeQuery();
                ResultSetMetaData md = rs.getMetaData();
                // One populator, reused for every row, maps column labels to cargo property names
                // through the framework's property mapper.
                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());
                while (rs.next()) {
                    Map<String, Object> row = new HashMap<String, Object>();
                    // Each row becomes a map keyed by the column labels the driver reports;
                    // columns the mapper cannot match to a VCoRequestCargo property do not reach
                    // the cargo.
                    for (int c = 1; c <= md.getColumnCount(); c++) {
                        row.put(md.getColumnLabel(c), rs.getObject(c));
                    }
                    VCoRequestCargo cargo = new VCoRequestCargo();
                    new ObjectPopulator(row, cargo, cargoPopulator).execute();
                    cargos.add(cargo);
                }
                rs.close();
            } finally {
                // The statement is closed even when reading fails; this inner finally runs before
                // the catch below wraps the error.
                statement.close();
            }
        } catch (Exception e) {
            // Every failure, SQL or mapping, surfaces as CoException with the same code 16355 that
            // find uses for finder failures.
            throw new CoException("CoDAOServices - V_CO_REQUEST select failed: " + e.getMessage(), 16355);
        } finally {
            if (opened) {
                closeConnection();
            }
        }
        // Rows come back in the order the query returned them; empty array when none.
        return cargos.toArray(new VCoRequestCargo[cargos.size()]);
    }

    /*************************************************************************
     * Triggers
     */

    /**
     * Creates the correspondence request (history, detail and recipients) of the trigger.
     *
     * @return true when created
     */
    public boolean generateCorrespondenceRequest(COCorrespondence coReq) throws CoException {
        // Defaults fill only unset values: a null generate date becomes now, and a '\0' history
        // switch, print mode and doc type become 'N', 'B' and 'N'. Values the caller set stay, and
        // the caller's object is changed in place.
        if (coReq.getGenerateDate() == null) {
            coReq.setGenerateDate(CoDateFactory.getTimestamp());
        }
        if (coReq.getHistorySwitch() == '\0') {
            coReq.setHistorySwitch('N');
        }
        if (coReq.getPrintMode() == '\0') {
            coReq.setPrintMode('B');
        }
        if (coReq.getDocType() == '\0') {
            coReq.setDocType('N');
        }
        // CoRequestGenerator receives these services, so the request is created through them and
        // on their connection when one is set.
        new CoRequestGenerator(this).createRequest(coReq);
        // Always true when it returns; failures arrive as CoException instead of false.
        return true;
    }

    /**
     * Creates a batch trigger for the worker and office the request carries.
     */
    public void generateCorrRequestForBatch(COCorrespondence coCorrespondence) throws CoException {
        // Forces pending switch 'B' before the normal flow, overriding any pending switch the
        // caller set; worker and office fields pass through unchanged.
        coCorrespondence.setPendingTrigSw('B');
        generateCorrespondenceRequest(coCorrespondence);
    }

    /**
     * Creates the triggers of a trigger batch one by one; counts read, failed and inserted ones
     * into the buffers and keeps the failures (case number to message) in failedMap. A failed
     * trigger is recorded there, what it wrote is undone (to its savepoint in the batch
     * transaction) and the others stand.
     *
     * @return true: the triggers were processed (CoNDLI103TriggerBatchDriver rolls back the batch on false)
     */
    public boolean processBulkCorrespondenceTriggersForTriggerBatch(String jobId, String docId, List<COCorrespondence> coCorrespondenceList,
            StringBuffer totalReadCount, StringBuffer totalFailed, StringBuffer totalSuccess, Map<String, String> failedMap) {
        // Counters are kept locally and written to the buffers only after the loop, so the caller
        // sees totals once every trigger has run.
        long read = 0;
        long failed = 0;
        long success = 0;
        for (COCorrespondence co : coCorrespondenceList) {
            read++;
            // A missing doc id or request user falls back to the batch's doc id and job id; the
            // caller's objects are changed in place.
            if (co.getDocId() == null) {
                co.setDocId(docId);
            }
            if (co.getRequestUserId() == null) {
                co.setRequestUserId(jobId);
            }
            Connection tx = null;
            Savepoint savepoint = null;
            try {
                // Inside an active transaction the savepoint is set on the transaction's
                // connection from the application data source, so a failure undoes only this
                // trigger's writes. Outside a transaction no savepoint exists and a failure leaves
                // whatever the trigger already wrote.
                if (TransactionContext.isActiveTransaction()) {
                    tx = TransactionContext.getConnection(ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class));
                    savepoint = tx.setSavepoint();
                }
                generateCorrespondenceRequest(co);
                success++;
            } catch (Exception e) {
                failed++;
                // Keyed by case number, so a second failure on the same case replaces the first
                // message, and all failures without a case number share the single key
                // InsertFailure. A null message is stored as the text "null".
                failedMap.put(co.getCaseAppNumber() == null ? "InsertFailure" : co.getCaseAppNumber(), String.valueOf(e.getMessage()));
                CoDebugger.debugException("Trigger " + docId + " for " + co.getCaseAppNumber() + " not created", e);
                try {
                    // savepoint is null outside a transaction, so there is nothing to roll back
                    // then.
                    if (savepoint != null) {
                        tx.rollback(savepoint);
                    }
                } catch (SQLException r) {
                    // A failed rollback is only logged; the loop continues with the next trigger.
                    CoDebugger.debugException("Trigger " + docId + " for " + co.getCaseAppNumber() + " not undone", r);
                }
            }
        }
        // setLength(0) clears the caller's buffers first, so the counts replace rather than append
        // to earlier text. Example: 5 triggers with 1 failure leave "5", "1" and "4".
        totalReadCount.setLength(0);
        totalReadCount.append(read);
        totalFailed.setLength(0);
        totalFailed.append(failed);
        totalSuccess.setLength(0);
        totalSuccess.append(success);
        // Always true; per-trigger failures show only in the counts and failedMap.
        return true;
    }

    /**
     * Inserts a new original request: CO_REQUEST_HISTORY, its detail and its recipients.
     *
     * @return 1 when inserted
     */
    public int insertOriginalRequest(COCorrespondence coRequest) throws CoException {
        // One timestamp serves as the create date of both rows and the request date of the detail,
        // so all three match exactly.
        Timestamp today = CoDateFactory.getTimestamp();
        CoRequestHistoryCollection historyColl = prepare(new CoRequestHistoryCollection());
        CoRequestHistoryCargo history = new CoRequestHistoryCargo();
        // formatCoObject runs first, so the explicit setters below take precedence over anything
        // it sets on the history cargo.
        CorrespondenceServices.formatCoObject(history, coRequest);
        // The request sequence is read from the first row of the getMaxSequence finder. That
        // finder must return a row: with none, first gives null and reading its sequence throws
        // NullPointerException.
        long coReqSeq = ((CoRequestHistoryCargo) first(find(historyColl, "getMaxSequence", history))).getCoReqSeq();
        history.setCoReqSeq(coReqSeq);
        // Unset ('\0') char fields fall back throughout: request type, doc type and action to 'N',
        // pending switch to 'B', draft, history and mass-generated switches to 'N', and a null
        // language to "EN".
        history.setRequestTypeCd(coRequest.getCaseAppFlag() != '\0' ? coRequest.getCaseAppFlag() : 'N');
        history.setDocId(coRequest.getDocId());
        history.setDocTypeCd(coRequest.getDocType() != '\0' ? coRequest.getDocType() : 'N');
        history.setPendingTrigSw(coRequest.getPendingTrigSw() != '\0' ? coRequest.getPendingTrigSw() : 'B');
        history.setIndvId(coRequest.getIndvId());
        history.setProgramCd(coRequest.getAssistanceProgramCode());
        history.setActionCd(coRequest.getActionCode() != '\0' ? coRequest.getActionCode() : 'N');
        history.setReasonCdList(coRequest.getReasonCdList());
        history.setDraftSw(coRequest.getDraftSwitch() != '\0' ? coRequest.getDraftSwitch() : 'N');
        history.setLanguageCd(coRequest.getLangCd() != null ? coRequest.getLangCd() : "EN");
        history.setEmpId(coRequest.getEmpId());
        history.setMiscParms(coRequest.getMiscParameters());
        history.setHistorySw(coRequest.getHistorySwitch() != '\0' ? coRequest.getHistorySwitch() : 'N');
        history.setApptId(coRequest.getApptId());
        history.setOfficeNum(coRequest.getOfficeNumber());
        history.setEdgNum(coRequest.getEdgeNumber());
        history.setBenefitNum(coRequest.getBenefitNumber());
        history.setEdgTraceId(coRequest.getEdgTraceId());
        history.setAssistanceList(coRequest.getTypeOfAssistanceList());
        history.setProviderId(coRequest.getProviderId());
        history.setMassMailingId(coRequest.getMassMailingId());
        // The boolean manual flag is stored as 'Y' or 'N'.
        history.setManuallyGeneratedSw(coRequest.getIsManualyGenerated() ? 'Y' : 'N');
        history.setMassGeneratedSw(coRequest.getMassGeneratedSw() != '\0' ? coRequest.getMassGeneratedSw() : 'N');
        history.setAttachments(coRequest.getAttachments());
        // A given generate date is copied into a new Timestamp from its milliseconds; without one
        // the row takes today.
        history.setGenerateDt(coRequest.getGenerateDate() != null ? new Timestamp(coRequest.getGenerateDate().getTime()) : today);
        history.setCreateDt(today);
        history.setCreateUserId(coRequest.getRequestUserId());
        if (coRequest.getXmlStr() != null) {
            // The XML is stored as bytes in the platform default charset, which is also how
            // getHistoryPrint decodes it; a null XML string leaves the print string unset.
            history.setHstPrintString(new BinaryDocument(coRequest.getXmlStr().getBytes()));
        }
        CoRequestHistoryDetailCollection detailColl = prepare(new CoRequestHistoryDetailCollection());
        CoRequestHistoryDetailCargo detail = new CoRequestHistoryDetailCargo();
        // The detail sequence comes from its own getMaxSequence finder, which must also return a
        // row.
        long coDetSeq = ((CoRequestHistoryDetailCargo) first(find(detailColl, "getMaxSequence", detail))).getCoDetSeq();
        detail.setCoDetSeq(coDetSeq);
        detail.setCoReqSeq(coReqSeq);
        // Print mode falls back to 'B' when unset, matching the default
        // generateCorrespondenceRequest applies.
        detail.setPrintMode(coRequest.getPrintMode() != '\0' ? coRequest.getPrintMode() : 'B');
        detail.setReprintSw('O');
        detail.setCreateUserId(coRequest.getRequestUserId());
        detail.setCreateDt(today);
        detail.setReqDt(today);
        try {
            // History is inserted before detail. Because || short-circuits, a false from the
            // history insert skips the detail insert, while a false from the detail insert comes
            // after the history row was written. Either way the method returns -1 and recipients
            // are not configured.
            historyColl.add(history);
            detailColl.add(detail);
            if (!historyColl.insert() || !detailColl.insert()) {
                return -1;
            }
        } catch (Exception e) {
            // Exceptions from add or insert become CoException with code 16392 and the message
            // only.
            throw new CoException("CoDAOServices - insertOriginalRequest - " + e.getMessage(), 16392);
        }
        // Both new sequences are copied back onto the request before recipient setup, so
        // CoRecipientsManager and the caller see the new keys.
        coRequest.setCoReqSeq(coReqSeq);
        coRequest.setCoDetSeq(coDetSeq);
        new CoRecipientsManager(this).configureRecipientsForCoReqSeq(coRequest);
        // 1 only after both inserts succeeded and recipient setup returned.
        return 1;
    }

    public int insertOriginalRequestForCC(COCorrespondence coRequest) throws CoException {
        // Overwrites any flag the caller set with 'C', so the request is always inserted as a case
        // request; the caller's object keeps the change.
        coRequest.setCaseAppFlag('C');
        return insertOriginalRequest(coRequest);
    }

    /**
     * Updates the request history of an existing request from the correspondence.
     *
     * @return 1 when updated
     */
    public int updateRequestHistory(COCorrespondence co) throws CoException {
        CoRequestHistoryCollection coll = prepare(new CoRequestHistoryCollection());
        // The key goes in the collection's own cargo, and first keeps only the first matching row.
        coll.getCargo().setCoReqSeq(co.getCoReqSeq());
        CoRequestHistoryCargo history = (CoRequestHistoryCargo) first(find(coll, "findByReqSeq", coll.getCargo()));
        // -1 when no history row has this sequence; nothing is written.
        if (history == null) {
            return -1;
        }
        // Sparse update: '\0' switches keep the stored value, and the pending switch, misc
        // parameters and reason list change only when given. So callers pass a new
        // COCorrespondence holding just the key and the fields to change, as the cancel and draft
        // methods do.
        history.setHistorySw(co.getHistorySwitch() != '\0' ? co.getHistorySwitch() : history.getHistorySw());
        history.setDraftSw(co.getDraftSwitch() != '\0' ? co.getDraftSwitch() : history.getDraftSw());
        if (co.getPendingTrigSw() != '\0') {
            history.setPendingTrigSw(co.getPendingTrigSw());
        }
        if (co.getMiscParameters() != null) {
            history.setMiscParms(co.getMiscParameters());
        }
        if (co.getReasonCdList() != null) {
            history.setReasonCdList(co.getReasonCdList());
        }
        // The update user and date are always written, even when no field changed; a null request
        // user is written as null.
        history.setUpdateUserId(co.getRequestUserId());
        history.setUpdateDt(CoDateFactory.getTimestamp());
        // 1 on a successful update, -1 when the collection reports failure; exceptions come back
        // as CoException from update.
        return update(coll, history) ? 1 : -1;
    }

    public int updateRequestHistoryRFV(COCorrespondence coCorrespondence) throws CoException {
        // Same update as updateRequestHistory, with no field treated differently.
        return updateRequestHistory(coCorrespondence);
    }

    /**
     * Keeps the saved draft of a manual notice up to date with the request: its draft switch and
     * comments (the trigger's state, e.g. a cancel, stays).
     */
    public void updateDraftTrigger(COCorrespondence aCoRequest) throws CoException {
        // A fresh object carries only sequence, draft switch, misc parameters and user, so the
        // pending switch stays '\0' and the stored trigger state is kept. A '\0' draft switch also
        // keeps the stored draft switch, and null misc parameters keep the stored comments.
        COCorrespondence draft = new COCorrespondence();
        draft.setCoReqSeq(aCoRequest.getCoReqSeq());
        draft.setDraftSwitch(aCoRequest.getDraftSwitch());
        draft.setMiscParameters(aCoRequest.getMiscParameters());
        draft.setRequestUserId(aCoRequest.getRequestUserId());
        // The return value is ignored, so a missing history row changes nothing and raises
        // nothing.
        updateRequestHistory(draft);
    }

    /**
     * Marks a locally printed request as printed: history switch 'Y', no pending trigger.
     */
    public boolean updateRequestHistoryForLocalPrint(long coReqSeq, COCorrespondence coCorrespondence) throws CoException {
        // The caller's object is changed in place, so any misc parameters or reason list it
        // carries are written as well.
        coCorrespondence.setCoReqSeq(coReqSeq);
        coCorrespondence.setHistorySwitch('Y');
        coCorrespondence.setPendingTrigSw('N');
        // true only when the row was found and the update reported success.
        return updateRequestHistory(coCorrespondence) == 1;
    }

    /**
     * Puts a printed request back to pending: clears the print date of its detail.
     */
    public void undoPrintUpdate(COCorrespondence aCoRequest) throws CoException {
        CoRequestHistoryDetailCollection coll = prepare(new CoRequestHistoryDetailCollection());
        coll.getCargo().setCoReqSeq(aCoRequest.getCoReqSeq());
        // Every detail of the request loses its print date. Each is written through its own fresh
        // collection, so update's clear-and-add leaves exactly that detail in it.
        Object[] details = find(coll, "findByCoReqSeq", coll.getCargo());
        for (int i = 0; details != null && i < details.length; i++) {
            CoRequestHistoryDetailCargo detail = (CoRequestHistoryDetailCargo) details[i];
            detail.setPrintDt(null);
            update(prepare(new CoRequestHistoryDetailCollection()), detail);
        }
        // The history switches are reset after the details; the caller's object is changed in
        // place, and the result of the history update is ignored.
        aCoRequest.setHistorySwitch('N');
        aCoRequest.setPendingTrigSw('B');
        updateRequestHistory(aCoRequest);
    }

    /**
     * Cancels the pending request of the correspondence (pending switch 'C').
     *
     * @return 0 when cancelled
     */
    public int cancelRequestedTrigger(COCorrespondence coCorrespondence) throws CoException {
        // Candidates come from checkExistingOriginalRequest, so the same key applies: the case or
        // application number, doc id, generate date and the other fields requestKey copies.
        VCoRequestCargo[] pending = checkExistingOriginalRequest(coCorrespondence);
        int rtn = 0;
        for (int i = 0; pending != null && i < pending.length; i++) {
            // Rows that already have a print date are skipped; only unprinted ones are cancelled.
            if (pending[i].getPrintDt() == null) {
                // Each cancel is a sparse update holding only the pending switch 'C' and the user,
                // so other history fields stay as stored.
                COCorrespondence cancel = new COCorrespondence();
                cancel.setCoReqSeq(pending[i].getT2CoReqSeq());
                cancel.setPendingTrigSw('C');
                cancel.setRequestUserId(coCorrespondence.getRequestUserId());
                if (updateRequestHistory(cancel) != 1) {
                    // A failed update marks the result -1, and the loop goes on with the rest.
                    rtn = -1;
                }
            }
        }
        // 0 also when nothing was pending. A CoException from an update stops the loop, with the
        // earlier cancels already written.
        return rtn;
    }

    public int cancel3797PendingTrigger(COCorrespondence aCoObj) throws CoException {
        // Same cancel logic; the key comes entirely from the caller's correspondence.
        return cancelRequestedTrigger(aCoObj);
    }

    public void cancelTrigger(long caseNum) throws CoException {
        // The key carries only the case number and flag 'C'. Doc id, program and provider stay at
        // the new object's defaults when requestKey copies them, and the generate date becomes
        // now.
        COCorrespondence co = new COCorrespondence();
        co.setCaseAppNumber(String.valueOf(caseNum));
        co.setCaseAppFlag('C');
        cancelRequestedTrigger(co);
    }

    public void cancelExistingEligibilityRunTriggersForNCH034(long caseNum) throws CoException {
        // Same key as cancelTrigger plus doc id NCH034, so the finder can limit the match to that
        // document.
        COCorrespondence co = new COCorrespondence();
        co.setCaseAppNumber(String.valueOf(caseNum));
        co.setCaseAppFlag('C');
        co.setDocId("NCH034");
        cancelRequestedTrigger(co);
    }

    /**
     * Moves the pending requests of the correspondence to the office it carries.
     */
    public int transferRequestedOffice(COCorrespondence aCoObj) throws CoException {
        // Only the office number of each unprinted matching request changes.
        return transferPending(aCoObj, "OFFICE");
    }

    public int transferRequestedIndividual(COCorrespondence aCoObj) throws CoException {
        // Only the individual id of each unprinted matching request changes.
        return transferPending(aCoObj, "INDV");
    }

    public int transferRequestedEmployee(COCorrespondence aCoObj) throws CoException {
        // Only the employee id of each unprinted matching request changes.
        return transferPending(aCoObj, "EMP");
    }

    private int transferPending(COCorrespondence aCoObj, String what) throws CoException {
        // what selects the field: "OFFICE" the office, "INDV" the individual, and any other value
        // the employee. Each match is re-read by sequence and updated on its own.
        VCoRequestCargo[] pending = checkExistingOriginalRequest(aCoObj);
        for (int i = 0; pending != null && i < pending.length; i++) {
            CoRequestHistoryCollection coll = prepare(new CoRequestHistoryCollection());
            coll.getCargo().setCoReqSeq(pending[i].getT2CoReqSeq());
            CoRequestHistoryCargo history = (CoRequestHistoryCargo) first(find(coll, "findByReqSeq", coll.getCargo()));
            // Skips rows already printed and rows whose history is missing.
            if (history == null || pending[i].getPrintDt() != null) {
                continue;
            }
            if ("OFFICE".equals(what)) {
                history.setOfficeNum(aCoObj.getOfficeNumber());
            } else if ("INDV".equals(what)) {
                history.setIndvId(aCoObj.getIndvId());
            } else {
                history.setEmpId(aCoObj.getEmpId());
            }
            history.setUpdateUserId(aCoObj.getRequestUserId());
            history.setUpdateDt(CoDateFactory.getTimestamp());
            // Stops at the first failed update and returns -1, so later requests keep their old
            // values while earlier ones are already moved.
            if (!update(coll, history)) {
                return -1;
            }
        }
        // 0 also when nothing matched.
        return 0;
    }

    public void updateCoRequestAttachments(long coReqSeq, String attachments) throws CoException {
        CoRequestHistoryCollection coll = prepare(new CoRequestHistoryCollection());
        coll.getCargo().setCoReqSeq(coReqSeq);
        CoRequestHistoryCargo history = (CoRequestHistoryCargo) first(find(coll, "findByReqSeq", coll.getCargo()));
        // No row for the sequence means nothing happens; the update's result is ignored, so only a
        // thrown CoException shows a failed write.
        if (history != null) {
            history.setAttachments(attachments);
            update(coll, history);
        }
    }

    public void updateForNDMAELN13Pending(long coReqSeq) throws CoException {
        COCorrespondence co = new COCorrespondence();
        co.setCoReqSeq(coReqSeq);
        // Sets only the pending switch back to 'B'; every other history field stays.
        co.setPendingTrigSw('B');
        updateRequestHistory(co);
    }

    /**
     * Inserts the NOD request detail of an eligibility notice.
     *
     * @return 1 when inserted
     */
    public int insertNodRequest(CoNodRequestDetailCargo cargo) throws CoException {
        CoNodRequestDetailCollection coll = prepare(new CoNodRequestDetailCollection());
        // The caller's cargo is inserted on the services' connection when one is set.
        coll.add(cargo);
        try {
            // 1 on success and -1 when insert reports false; exceptions become CoException with
            // code 304.
            return coll.insert() ? 1 : -1;
        } catch (Exception e) {
            throw new CoException("CoDAOServices - insertNodRequest - " + e.getMessage(), 304);
        }
    }

    public void updateNodRequest(CoNodRequestDetailCargo coNodRequestDetailCargo) throws CoException {
        // The given cargo is written as it stands; the update's success flag is not returned.
        update(prepare(new CoNodRequestDetailCollection()), coNodRequestDetailCargo);
    }

    /*************************************************************************
     * Recipients, history and the notice files
     */

    public CoRequestRecipientsCargo[] getCoRequestAllRecipients(long coReqSeq) throws CoException {
        CoRequestRecipientsCollection coll = prepare(new CoRequestRecipientsCollection());
        coll.getCargo().setCoReqSeq(coReqSeq);
        // The key sits in the collection's cargo; the cast needs the finder to return a
        // CoRequestRecipientsCargo[] or null.
        return (CoRequestRecipientsCargo[]) find(coll, "findByAllRecipients", coll.getCargo());
    }

    public void deleteCoRequestRecipients(long coReqSeq) throws CoException {
        // All recipients are read first and then removed in one collection delete; with none,
        // nothing happens.
        CoRequestRecipientsCargo[] recipients = getCoRequestAllRecipients(coReqSeq);
        if (recipients != null && recipients.length > 0) {
            CoRequestRecipientsCollection coll = prepare(new CoRequestRecipientsCollection());
            coll.addAll(Arrays.asList(recipients));
            try {
                coll.delete();
            } catch (Exception e) {
                // Delete errors become CoException with the message only.
                throw new CoException("CoDAOServices - deleteCoRequestRecipients - " + e.getMessage());
            }
        }
    }

    /**
     * Records the notice file of every recipient of the request.
     */
    public void updateCoReqRecipientFileName(long coReqSeq, String fileLocation) throws CoException {
        // Every recipient gets the same path, each updated through its own collection; with no
        // recipients there are no writes.
        CoRequestRecipientsCargo[] recipients = getCoRequestAllRecipients(coReqSeq);
        for (int i = 0; recipients != null && i < recipients.length; i++) {
            recipients[i].setLocationPath(fileLocation);
            update(prepare(new CoRequestRecipientsCollection()), recipients[i]);
        }
    }

    /**
     * Records the notice file of the recipient.
     */
    public void updateCoReqRecipientFileName(long coReqSeq, long coRptSeq, String fileLocation) throws CoException {
        // Keyed by both request and recipient sequence; only the first match is updated, and none
        // means no change.
        CoRequestRecipientsCollection coll = prepare(new CoRequestRecipientsCollection());
        coll.getCargo().setCoReqSeq(coReqSeq);
        coll.getCargo().setCoRptSeq(coRptSeq);
        CoRequestRecipientsCargo recipient = (CoRequestRecipientsCargo) first(find(coll, "findByAllRecipients", coll.getCargo()));
        if (recipient != null) {
            recipient.setLocationPath(fileLocation);
            update(coll, recipient);
        }
    }

    public CoTempXmlCargo[] getCoTempXml(long coReqSeq, long coRptSeq) throws CoException {
        CoTempXmlCollection coll = prepare(new CoTempXmlCollection());
        coll.getCargo().setCoReqSeq(coReqSeq);
        coll.getCargo().setCoRptSeq(coRptSeq);
        // Keyed by request and recipient sequence in the collection's cargo.
        return (CoTempXmlCargo[]) find(coll, "findByReqSeqRptSeq", coll.getCargo());
    }

    /**
     * Stores the notice XML of the recipient with its status (inserted or replaced).
     *
     * @return true when stored
     */
    public boolean updateCoTempXml(Long coReqSeq, long coRptSeq, String xmlString, String statusCd, String userId) throws CoException {
        // The boxed sequence is unboxed, so null throws NullPointerException. An existing first
        // row is reused and updated; otherwise a new cargo is inserted.
        CoTempXmlCargo[] existing = getCoTempXml(coReqSeq.longValue(), coRptSeq);
        CoTempXmlCargo cargo = existing != null && existing.length > 0 ? existing[0] : new CoTempXmlCargo();
        cargo.setCoReqSeq(coReqSeq.longValue());
        cargo.setCoRptSeq(coRptSeq);
        // The XML is stored as bytes in the platform default charset; a null string throws
        // NullPointerException here.
        cargo.setXmlFile(new BinaryDocument(xmlString.getBytes()));
        cargo.setStatusCd(statusCd);
        cargo.setUpdateUserId(userId);
        cargo.setUpdateDt(CoDateFactory.getTimestamp());
        CoTempXmlCollection coll = prepare(new CoTempXmlCollection());
        coll.add(cargo);
        try {
            // The choice made from existing decides update or insert; the boolean is whatever the
            // collection returns.
            return existing != null && existing.length > 0 ? coll.update() : coll.insert();
        } catch (Exception e) {
            throw new CoException("CoDAOServices - updateCoTempXml - " + e.getMessage());
        }
    }

    /**
     * The print string of the request's history as text.
     */
    public String getHistoryPrint(COCorrespondence coRequest) throws CoException {
        CoRequestHistoryCollection coll = prepare(new CoRequestHistoryCollection());
        coll.getCargo().setCoReqSeq(coRequest.getCoReqSeq());
        CoRequestHistoryCargo history = (CoRequestHistoryCargo) first(find(coll, "findByReqSeq", coll.getCargo()));
        // Empty text, not null, when the row or its print string is missing.
        if (history == null || history.getHstPrintString() == null) {
            return "";
        }
        // Decoded with the platform default charset, matching how insertOriginalRequest and
        // updateHistory encode it.
        return new String(history.getHstPrintString().getBytes());
    }

    /**
     * Whether a recipient of the request is still waiting for its document.
     */
    public boolean findAnyRecipientPending(COCorrespondence coRequest) throws CoException {
        CoRequestRecipientsCollection coll = prepare(new CoRequestRecipientsCollection());
        coll.getCargo().setCoReqSeq(coRequest.getCoReqSeq());
        // Whether a recipient counts as pending is decided by the finder; true when it returns any
        // row.
        Object[] pending = find(coll, "findAnyRecipientPending", coll.getCargo());
        return pending != null && pending.length > 0;
    }

    /**
     * Stores each request's print string in its history (the two lists go in step).
     *
     * @return 0 when all were stored
     */
    public int updateHistory(ArrayList coRequestList, ArrayList coRequestHistoryPrintStringList) throws CoException {
        // 0 means every request was found and updated; -1 if any was missing or failed, though the
        // loop always runs to the end.
        int rtn = 0;
        for (int i = 0; i < coRequestList.size(); i++) {
            COCorrespondence co = (COCorrespondence) coRequestList.get(i);
            CoRequestHistoryCollection coll = prepare(new CoRequestHistoryCollection());
            coll.getCargo().setCoReqSeq(co.getCoReqSeq());
            CoRequestHistoryCargo history = (CoRequestHistoryCargo) first(find(coll, "findByReqSeq", coll.getCargo()));
            if (history == null) {
                rtn = -1;
                continue;
            }
            // The two lists pair by index. When the print list is shorter, or holds null at that
            // index, the stored print string stays. Example: three requests and two strings leave
            // the third request's string as it was, but it is still switched to history 'Y'.
            Object printString = i < coRequestHistoryPrintStringList.size() ? coRequestHistoryPrintStringList.get(i) : null;
            if (printString != null) {
                // String.valueOf turns any element into text before it is stored as bytes.
                history.setHstPrintString(new BinaryDocument(String.valueOf(printString).getBytes()));
            }
            history.setHistorySw('Y');
            history.setUpdateDt(CoDateFactory.getTimestamp());
            if (!update(coll, history)) {
                rtn = -1;
            }
            // Details are stamped printed only when the request carries a detail sequence above 0.
            if (co.getCoDetSeq() > 0) {
                markPrinted(co.getCoReqSeq());
            }
        }
        return rtn;
    }

    /**
     * As updateHistory, on the connection, and with each recipient's own print string: the batch
     * programs hand in, per request, the list of its recipients and the list of their print strings.
     */
    public int updateHistory(ArrayList triggers, ArrayList printStrings, Connection aConnection, ArrayList allRecipientCargo,
            ArrayList allPrintString) throws CoException {
        // The services' own connection and flag are saved, then the caller's connection is set as
        // not owned, so nothing below closes it.
        Connection before = connection;
        boolean wasLocal = localConnection;
        setConnection(aConnection);
        try {
            int rtn = updateHistory(triggers, printStrings);
            for (int i = 0; allRecipientCargo != null && i < allRecipientCargo.size(); i++) {
                // allRecipientCargo and allPrintString pair by index, and each element is itself a
                // List, copied into the ArrayList the recipient update takes. A missing or null
                // string list passes null, which leaves stored print strings.
                Object strings = allPrintString != null && i < allPrintString.size() ? allPrintString.get(i) : null;
                // Location path and user are passed as null, so paths stay and the recipients'
                // update user is written as null.
                updateRecipientBlobToHistory(new ArrayList((List) allRecipientCargo.get(i)), strings == null ? null : new ArrayList((List) strings),
                        null, null);
            }
            return rtn;
        } finally {
            // Restored in finally, so an exception does not leave the caller's connection
            // installed in the services.
            connection = before;
            localConnection = wasLocal;
        }
    }

    public void updateRecipientBlobToHistory(ArrayList allCoRequestRecipients, ArrayList allRecipientPrintStrings, String locationPath,
            String requestUserId) throws CoException {
        // Same recipient update with no attachment list.
        updateRecipientBlobToHistory(allCoRequestRecipients, allRecipientPrintStrings, locationPath, requestUserId, null);
    }

    /**
     * Stores each recipient's print string on its recipient row (the two lists go in step).
     */
    public void updateRecipientBlobToHistory(ArrayList allCoRequestRecipients, ArrayList allRecipientPrintStrings, String locationPath,
            String requestUserId, String attachedDocs) throws CoException {
        for (int i = 0; allCoRequestRecipients != null && i < allCoRequestRecipients.size(); i++) {
            // Each given recipient is re-read by request and recipient sequence, so the stored row
            // is the one updated.
            CoRequestRecipientsCargo given = (CoRequestRecipientsCargo) allCoRequestRecipients.get(i);
            CoRequestRecipientsCollection rows = prepare(new CoRequestRecipientsCollection());
            rows.getCargo().setCoReqSeq(given.getCoReqSeq());
            rows.getCargo().setCoRptSeq(given.getCoRptSeq());
            CoRequestRecipientsCargo recipient = (CoRequestRecipientsCargo) first(find(rows, "findByAllRecipients", rows.getCargo()));
            // When no stored row matches, the given cargo itself is updated instead.
            if (recipient == null) {
                recipient = given;
            } else if (given.getPrintType() != 0) {
                recipient.setPrintType(given.getPrintType());
            }
            // Print strings pair with recipients by index; a shorter or absent list keeps the
            // stored string.
            Object printString = allRecipientPrintStrings != null && i < allRecipientPrintStrings.size() ? allRecipientPrintStrings.get(i) : null;
            if (printString != null) {
                recipient.setPrintString(new BinaryDocument(String.valueOf(printString).getBytes()));
            }
            // A null path keeps the stored path.
            if (locationPath != null) {
                recipient.setLocationPath(locationPath);
            }
            // Print switch 'Y' is set every time, even without a print string.
            recipient.setPrintSw('Y');
            recipient.setUpdateUserId(requestUserId);
            recipient.setUpdateDt(CoDateFactory.getTimestamp());
            update(prepare(new CoRequestRecipientsCollection()), recipient);
        }
    }

    private void markPrinted(long coReqSeq) throws CoException {
        CoRequestHistoryDetailCollection coll = prepare(new CoRequestHistoryDetailCollection());
        coll.getCargo().setCoReqSeq(coReqSeq);
        Object[] details = find(coll, "findByCoReqSeq", coll.getCargo());
        for (int i = 0; details != null && i < details.length; i++) {
            CoRequestHistoryDetailCargo detail = (CoRequestHistoryDetailCargo) details[i];
            // Only details with no print date get the current time, so an earlier print date is
            // never overwritten.
            if (detail.getPrintDt() == null) {
                detail.setPrintDt(CoDateFactory.getTimestamp());
                update(prepare(new CoRequestHistoryDetailCollection()), detail);
            }
        }
    }

    /**
     * The doc ids in effect in CO_MASTER.
     */
    public CoMasterCargo[] getActiveDocIds() throws CoException {
        CoMasterCollection coll = prepare(new CoMasterCollection());
        // Now is passed as the effective begin date, the reference date for the finder's active
        // test.
        coll.getCargo().setEffBeginDt(CoDateFactory.getTimestamp());
        return (CoMasterCargo[]) find(coll, "findByAllActiveDocIds", coll.getCargo());
    }

    /*************************************************************************
     * Values and descriptions
     */

    /**
     * The key=value pairs of the misc parameters (separated by "|" or ","), as one map in a list.
     */
    public List getDataFromMiscParameters(String miscParameters) throws NoDataFoundException {
        // Null or blank input throws NoDataFoundException rather than returning an empty list.
        if (miscParameters == null || miscParameters.trim().length() == 0) {
            throw new NoDataFoundException("No misc parameters");
        }
        Map<String, Object> values = new HashMap<String, Object>();
        // Splits on either | or , and keeps pairs whose = comes after the first character. Keys
        // and values are trimmed, and a later duplicate key wins. Example: "a=1|b = 2,=x,c" gives
        // {a=1, b=2}.
        for (String pair : miscParameters.split("[|,]")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        // The single map is wrapped in a one-element list, so callers read element 0.
        List<Object> list = new ArrayList<Object>();
        list.add(values);
        return list;
    }

    public String getProgramName(String programCd) {
        // Lookup failures give empty text through description rather than an exception.
        return description(programCd, "PROGRAM");
    }

    public String getForm559ProgramName(String fieldContent) {
        // Comma-separated program codes become their descriptions joined by ", ", with blank
        // entries skipped; null input gives "". Example: "FS, ,MA" yields the FS description, ",
        // ", then the MA description. An unknown code contributes empty text.
        StringBuffer names = new StringBuffer();
        for (String programCd : fieldContent == null ? new String[0] : fieldContent.split(",")) {
            if (programCd.trim().length() > 0) {
                names.append(names.length() > 0 ? ", " : "").append(getProgramName(programCd.trim()));
            }
        }
        return names.toString();
    }

    public String getActivityCdDetails(String activityCd) {
        return description(activityCd, "ACTIVITYCD");
    }

    public String getPaymentTypeDetails(String paymentType) {
        return description(paymentType, "PAYMENTTYPE");
    }

    public String getItemDetails(String expenseTypeCd) {
        return description(expenseTypeCd, "EXPENSETYPE");
    }

    public String getMedicalExpenseTypeDetails(String medicalExpenseTypeCd) {
        return description(medicalExpenseTypeCd, "MEDICALEXPENSETYPE");
    }

    public String getOverPaymentErrorCdDetails(String errorTypeCd) {
        return description(errorTypeCd, "OVERPAYMENTERRORTYPE");
    }

    public String getOverPaymentReasonDetails(String reasonCd) {
        return description(reasonCd, "OVERPAYMENTREASON");
    }

    public String getInterviewMethodDescription(String fieldContent) throws NoDataFoundException {
        // Unlike the description helper, a failed lookup propagates as NoDataFoundException.
        return ReferenceTableAccess.getRefDescription(fieldContent, "INTERVIEWMETHOD");
    }

    public String getInterviewModeDescription(String fieldContent) throws NoDataFoundException {
        // Same propagation as the interview method lookup, against the INTERVIEWMODE table.
        return ReferenceTableAccess.getRefDescription(fieldContent, "INTERVIEWMODE");
    }

    private static String description(String code, String table) {
        // A null code gives "". A null description, or any exception from the lookup, also gives
        // "" after logging, so a notice prints a blank rather than failing.
        if (code == null) {
            return "";
        }
        try {
            String text = ReferenceTableAccess.getRefDescription(code, table);
            return text == null ? "" : text;
        } catch (Exception e) {
            CoDebugger.debugException("No " + table + " description for " + code, e);
            return "";
        }
    }

    /**
     * The e-mail address of the user (MO_EMPLOYEES).
     */
    public String getUserEmailId(String requestUserId) throws CoException {
        MoEmployeesCollection coll = prepare(new MoEmployeesCollection());
        coll.getCargo().setUserId(requestUserId);
        MoEmployeesCargo employee = (MoEmployeesCargo) first(find(coll, "findByUserId", coll.getCargo()));
        // null when the user id matches no employee; otherwise the first match's address.
        return employee == null ? null : employee.getEmailAddr();
    }

    /**
     * The head of household of the case, 0 when there is none.
     */
    public long getDcHeadOfHousehold(long caseNum) throws CoException {
        // Takes the first head-of-household row; 0 stands for none.
        DcHeadOfHouseholdCargo hoh = (DcHeadOfHouseholdCargo) first(getHoHIndividual(caseNum));
        return hoh == null ? 0 : hoh.getIndvId();
    }

    public DcHeadOfHouseholdCargo[] getHoHIndividual(long caseNum) throws CoException {
        DcHeadOfHouseholdCollection coll = prepare(new DcHeadOfHouseholdCollection());
        coll.getCargo().setCaseNum(caseNum);
        // Keyed by case number in the collection's cargo.
        return (DcHeadOfHouseholdCargo[]) find(coll, "findByHoH", coll.getCargo());
    }

    /**
     * The head of household of an application (an application number is a String).
     */
    public ArAppIndvCargo[] getHoHIndividual(String appNum) throws CoException {
        // A String argument picks this overload over the long one and reads the application's head
        // of household.
        return getHOHAppIndv(appNum);
    }

    /**
     * The individuals of the case.
     */
    public long[] getIndivInCaseArray(long caseNum) throws CoException {
        DcCaseIndividualCollection coll = prepare(new DcCaseIndividualCollection());
        coll.getCargo().setCaseNum(caseNum);
        // Ids come in finder order; a null result gives an empty array, never null.
        Object[] rows = find(coll, "findByCaseNumber", coll.getCargo());
        long[] ids = new long[rows == null ? 0 : rows.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ((DcCaseIndividualCargo) rows[i]).getIndvId();
        }
        return ids;
    }

    /**
     * The text of the manual data field.
     */
    public String getNotesTextFromCoManualData(long coReqSeq, long seqNum, long fieldOrderNum) {
        try {
            CoManualDataCollection coll = prepare(new CoManualDataCollection());
            coll.getCargo().setCoReqSeq(coReqSeq);
            coll.getCargo().setSeqNum(seqNum);
            coll.getCargo().setFieldOrderNum(fieldOrderNum);
            CoManualDataCargo data = (CoManualDataCargo) first(find(coll, "findBySeqNumReqSeqAndFieldOrder", coll.getCargo()));
            // No row gives an empty string.
            return data == null ? "" : data.getFieldContent();
        } catch (CoException e) {
            // Checked failures are rethrown unchecked, so this method needs no throws clause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The contact due date of a notice: ten days after it was generated.
     */
    public Timestamp getContactDueDate(Timestamp generateDate) {
        // A null generate date counts from now rather than returning null, unlike getEpFiaDueDate.
        return ALSOPUtil.addDays(generateDate == null ? CoDateFactory.getTimestamp() : generateDate, 10);
    }

    /*************************************************************************
     * Helpers
     */

    /**
     * The collection on the services' connection (when one is set).
     */
    private <T extends AbstractCollectionImpl> T prepare(T coll) {
        // EJB support is switched off for every collection. The connection is set only when the
        // services have one; otherwise the collection keeps its own.
        coll.setEJBSupported(false);
        if (connection != null) {
            coll.setConnection(connection);
        }
        // Returns the same collection, so callers can prepare and use it in one expression.
        return coll;
    }

    /**
     * The rows the finder of the collection returns for the arguments.
     */
    private Object[] find(AbstractCollectionImpl coll, String finder, Object... params) throws CoException {
        // Preparing again here gives the shared connection to the many public finders that build
        // their collections with plain new.
        prepare(coll);
        try {
            Object result = coll.select(finder, params);
            // Any reference array is an Object[], so typed arrays pass through unchanged and the
            // callers' typed casts succeed; null means no rows.
            if (result == null || result instanceof Object[]) {
                return (Object[]) result;
            }
            // A single non-array result is wrapped in a plain Object[]. A caller casting that to a
            // typed array would get ClassCastException, so the typed finders rely on select
            // returning arrays.
            return new Object[] { result };
        } catch (Exception e) {
            // Failures are logged with the finder name and rethrown as CoException with code
            // 16355.
            CoDebugger.debugException("CoDAOServices - " + finder + " failed", e);
            throw new CoException("CoDAOServices - " + finder + " failed: " + e.getMessage(), 16355);
        }
    }

    private static Object first(Object[] rows) {
        // null for a null or empty result, so callers test for null rather than catching.
        return rows == null || rows.length == 0 ? null : rows[0];
    }

    private boolean update(AbstractCollectionImpl coll, Object cargo) throws CoException {
        prepare(coll);
        try {
            // clear first, so the collection writes only this cargo even if it was used for a find
            // before.
            coll.clear();
            coll.add(cargo);
            return coll.update();
        } catch (Exception e) {
            throw new CoException("CoDAOServices - update failed: " + e.getMessage());
        }
    }

    /*************************************************************************
     * Triggers requested by other programs
     */

    private void trigger(String docId, char caseAppFlag, long caseAppNum, long indvId, String programCd, String userId, String misc,
            Timestamp generateDate) throws CoException {
        // Builds a notice ('N') request for one case, application or provider; flag 'P' also fills
        // the provider id from the same number. An individual id of 0 or less is left unset, and a
        // null generate date becomes now in generateCorrespondenceRequest.
        COCorrespondence co = new COCorrespondence();
        co.setDocId(docId);
        co.setDocType('N');
        co.setCaseAppFlag(caseAppFlag);
        // The number is stored as decimal text, for example 1234 becomes "1234".
        co.setCaseAppNumber(String.valueOf(caseAppNum));
        if (caseAppFlag == 'P') {
            co.setProviderId(caseAppNum);
        }
        if (indvId > 0) {
            co.setIndvId(indvId);
        }
        co.setAssistanceProgramCode(programCd);
        co.setRequestUserId(userId);
        co.setMiscParameters(misc);
        co.setGenerateDate(generateDate);
        generateCorrespondenceRequest(co);
    }

    public void generateNDCCAP65Trigger(int primaryProviderId, String program, String jobName, Timestamp asOfDate) throws CoException {
        // Provider request ('P') for the primary provider, with no individual or misc parameters,
        // dated with asOfDate.
        trigger("NDCCAP65", 'P', primaryProviderId, 0, program, jobName, null, asOfDate);
    }

    /**
     * As generateNDCCAP65Trigger, saved as a draft.
     */
    public void generateNDCCAP65TriggerDraft(int primaryProviderId, String program, String jobName, Timestamp asOfDate) throws CoException {
        // Built field by field rather than through trigger so that draft switch 'Y' can be set;
        // the other fields match the non-draft NDCCAP65 request.
        COCorrespondence co = new COCorrespondence();
        co.setDocId("NDCCAP65");
        co.setDocType('N');
        co.setCaseAppFlag('P');
        co.setCaseAppNumber(String.valueOf(primaryProviderId));
        co.setProviderId(primaryProviderId);
        co.setAssistanceProgramCode(program);
        co.setRequestUserId(jobName);
        co.setGenerateDate(asOfDate);
        co.setDraftSwitch('Y');
        generateCorrespondenceRequest(co);
    }

    public void generateNDFS0057Trigger(Long caseNum, long indvId, String program, String jobId, String miscParms) {
        try {
            // caseNum is unboxed, so null throws NullPointerException before anything is written;
            // CoException is rethrown unchecked.
            trigger("NDFS0057", 'C', caseNum.longValue(), indvId, program, jobId, miscParms, null);
        } catch (CoException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public void generateNDHCC118Trigger(long caseNum, long indvId, String userId) {
        try {
            // Program fixed to MA; no misc parameters, and the generate date defaults to now.
            trigger("NDHCC118", 'C', caseNum, indvId, "MA", userId, null, null);
        } catch (CoException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public void generateNDHCCN117Trigger(long caseNum, long cpClientNumber, String program, String jobId) {
        try {
            // The client number goes into misc parameters as decimal text; no individual is set.
            trigger("NDHCCN117", 'C', caseNum, 0, program, jobId, String.valueOf(cpClientNumber), null);
        } catch (CoException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public void generateNDHCCTF79Trigger(long caseNum, long cpClientNumber, String program, String jobId) {
        try {
            // Same shape as the NDHCCN117 request: client number as misc parameters, no
            // individual.
            trigger("NDHCCTF79", 'C', caseNum, 0, program, jobId, String.valueOf(cpClientNumber), null);
        } catch (CoException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public void generateNDTFN115Trigger(long caseNum, long cpClientNumber, long edgNum, String program, String jobId) throws CoException {
        // Carries the eligibility group number, which trigger has no parameter for; misc
        // parameters hold the client number as text.
        COCorrespondence co = new COCorrespondence();
        co.setDocId("NDTFN115");
        co.setDocType('N');
        co.setCaseAppFlag('C');
        co.setCaseAppNumber(String.valueOf(caseNum));
        co.setEdgeNumber(edgNum);
        co.setAssistanceProgramCode(program);
        co.setRequestUserId(jobId);
        co.setMiscParameters(String.valueOf(cpClientNumber));
        generateCorrespondenceRequest(co);
    }

    public void generateNDHCMNN22Trigger(long caseNum, long indvId, String programCd, char action) throws CoException {
        // Carries an action code; no request user is set on this request.
        COCorrespondence co = new COCorrespondence();
        co.setDocId("NDHCMNN22");
        co.setDocType('N');
        co.setCaseAppFlag('C');
        co.setCaseAppNumber(String.valueOf(caseNum));
        co.setIndvId(indvId);
        co.setAssistanceProgramCode(programCd);
        co.setActionCode(action);
        generateCorrespondenceRequest(co);
    }

    public void generateNDHCN0052Trigger(long caseNumber, long indvId, String programCds, String apptType) {
        try {
            // The appointment type goes into misc parameters and the program codes go in as the
            // program; no request user.
            trigger("NDHCN0052", 'C', caseNumber, indvId, programCds, null, apptType, null);
        } catch (CoException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public void generateNDHCN0053Trigger(long caseNumber, long indvId, String programCds) {
        try {
            // Program codes only; no user, misc parameters or generate date.
            trigger("NDHCN0053", 'C', caseNumber, indvId, programCds, null, null, null);
        } catch (CoException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public void generateNDTFMNN76Trigger(long caseNumber, Long indvId, String miscParms, String programCd, String userId, Timestamp benefitMonth) {
        try {
            // A null individual becomes 0 and is left unset; the benefit month becomes the
            // generate date.
            trigger("NDTFMNN76", 'C', caseNumber, indvId == null ? 0 : indvId.longValue(), programCd, userId, miscParms, benefitMonth);
        } catch (CoException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * A form trigger for each request of the array (voter registration forms).
     */
    public void insertFormInclusionTriggerVoterReg(VCoRequestCargo[] vcoRequestArry, String docId) throws CoException {
        // Each view row is mapped onto a new correspondence, turned into a form ('F') with
        // sequence 0 and history 'N', and inserted directly through insertOriginalRequest. This
        // skips the defaults of generateCorrespondenceRequest and CoRequestGenerator. A failure
        // stops the loop, with earlier forms already inserted.
        for (int i = 0; vcoRequestArry != null && i < vcoRequestArry.length; i++) {
            COCorrespondence co = COPrintPreviewHelper.mapCargoToCo(vcoRequestArry[i], new COCorrespondence());
            co.setDocId(docId);
            co.setDocType('F');
            co.setCoReqSeq(0);
            co.setHistorySwitch('N');
            insertOriginalRequest(co);
        }
    }

    public void insertRequestForNoticeNCH034(EdVerificationChecklistCargo returnCargo, long officeNumber, long empID) throws CoException {
        // Case, eligibility group and individual come from the checklist row; office and employee
        // come from the caller.
        COCorrespondence co = new COCorrespondence();
        co.setDocId("NCH034");
        co.setDocType('N');
        co.setCaseAppFlag('C');
        co.setCaseAppNumber(String.valueOf(returnCargo.getCaseNum()));
        co.setEdgeNumber(returnCargo.getEdgNum());
        co.setIndvId(returnCargo.getIndvId());
        co.setOfficeNumber(officeNumber);
        co.setEmpId(empID);
        generateCorrespondenceRequest(co);
    }

    public void insertRequestForMANoticeNDHCELN18(EdVerificationChecklistCargo checklistCargo, long officeNumber, long empID) throws CoException {
        // Same fields as the NCH034 request, with program fixed to MA.
        COCorrespondence co = new COCorrespondence();
        co.setDocId("NDHCELN18");
        co.setDocType('N');
        co.setCaseAppFlag('C');
        co.setCaseAppNumber(String.valueOf(checklistCargo.getCaseNum()));
        co.setEdgeNumber(checklistCargo.getEdgNum());
        co.setIndvId(checklistCargo.getIndvId());
        co.setAssistanceProgramCode("MA");
        co.setOfficeNumber(officeNumber);
        co.setEmpId(empID);
        generateCorrespondenceRequest(co);
    }

    public void updateVclRequestDateForNCH034(COCorrespondence coCorrespondence) throws CoException {
        EdVerificationChecklistCollection coll = prepare(new EdVerificationChecklistCollection());
        // The case number must be numeric text. Every matching checklist row is stamped with now
        // and updated on its own.
        coll.getCargo().setCaseNum(Long.parseLong(coCorrespondence.getCaseAppNumber()));
        Object[] checklist = find(coll, "findByCaseNumForNCH034", coll.getCargo());
        for (int i = 0; checklist != null && i < checklist.length; i++) {
            EdVerificationChecklistCargo cargo = (EdVerificationChecklistCargo) checklist[i];
            cargo.setVclRequestDt(CoDateFactory.getTimestamp());
            update(prepare(new EdVerificationChecklistCollection()), cargo);
        }
    }

    public void updateProcessSwitchForNCH013(Long seqNum) throws CoException {
        BvClaimCollection coll = prepare(new BvClaimCollection());
        // The sequence is used as the claim id in text form; only the first matching claim gets
        // process switch 'Y'.
        coll.getCargo().setClaimId(String.valueOf(seqNum));
        BvClaimCargo claim = (BvClaimCargo) first(find(coll, "findByClaimId", coll.getCargo()));
        if (claim != null) {
            claim.setProcessSw('Y');
            update(coll, claim);
        }
    }

    public void updateIn1095BNormalizedCoId(long coId, long normalizedId, String requestUserId, Timestamp currentTimestamp) throws CoException {
        In1095bNormalizedCollection coll = prepare(new In1095bNormalizedCollection());
        coll.getCargo().setNormalizedId(normalizedId);
        // Writes the correspondence id onto the first matching normalized row with the caller's
        // user and timestamp; no row means no change.
        In1095bNormalizedCargo row = (In1095bNormalizedCargo) first(find(coll, "findByNormalizedId", coll.getCargo()));
        if (row != null) {
            row.setCoId(coId);
            row.setUpdateUserId(requestUserId);
            row.setUpdateDt(currentTimestamp);
            update(coll, row);
        }
    }

    /*************************************************************************
     * Mass mailings
     */

    public int insertMassMailing(CoMassMailingReqCargo cargo) throws CoException {
        CoMassMailingReqCollection coll = prepare(new CoMassMailingReqCollection());
        coll.add(cargo);
        try {
            // Unlike the history writes, these return 0 rather than -1 when the collection reports
            // failure.
            return coll.insert() ? 1 : 0;
        } catch (Exception e) {
            throw new CoException("CoDAOServices - insertMassMailing - " + e.getMessage());
        }
    }

    public int updateExistingMassMailing(CoMassMailingReqCollection col) throws CoException {
        try {
            // The caller's collection is prepared and written as it stands, with whatever cargos
            // it holds.
            return prepare(col).update() ? 1 : 0;
        } catch (Exception e) {
            throw new CoException("CoDAOServices - updateExistingMassMailing - " + e.getMessage());
        }
    }

    public int deleteMassMailing(CoMassMailingReqCargo cargo) throws CoException {
        CoMassMailingReqCollection coll = prepare(new CoMassMailingReqCollection());
        coll.add(cargo);
        try {
            // 1 when the delete reports success, else 0; exceptions become CoException.
            return coll.delete() ? 1 : 0;
        } catch (Exception e) {
            throw new CoException("CoDAOServices - deleteMassMailing - " + e.getMessage());
        }
    }

    /*************************************************************************
     * Case data the notices read
     */

    public boolean checkIfEmailUsedForCommunicationAuthRep(long caseNum) throws CoException {
        // The case number is passed positionally as a Long rather than in a cargo; true when the
        // finder returns any row.
        Object[] rows = find(new DcEmailDetailsCollection(), "findByCaseNumAndEmailNotifSw", Long.valueOf(caseNum));
        return rows != null && rows.length > 0;
    }

    public boolean checkIfTextUsedForCommunication(long caseNum) throws CoException {
        // true when the case has any phone row the finder selects.
        Object[] rows = find(new DcPhnDetailsCollection(), "findByCaseNumAndPhnNotifSw", Long.valueOf(caseNum));
        return rows != null && rows.length > 0;
    }

    /**
     * Whether a request of the doc id was already made for the case (its misc parameters matching
     * the pattern).
     */
    public boolean hasFormAlreadySentForCase(String miscPattern, long caseNum, String docId) {
        try {
            // true when any history row matches the case, doc id and misc pattern; failures are
            // rethrown unchecked.
            Object[] rows = find(new CoRequestHistoryCollection(), "findByCaseNumDocIdMiscParms", Long.valueOf(caseNum), docId, miscPattern);
            return rows != null && rows.length > 0;
        } catch (CoException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public PmProviderStatusCargo[] getDisqualifiedProviderForID(Long providerId) throws CoException {
        PmProviderStatusCollection coll = new PmProviderStatusCollection();
        // providerId is unboxed, so null throws NullPointerException before the query.
        coll.getCargo().setProviderId(providerId.longValue());
        return (PmProviderStatusCargo[]) find(coll, "findByProviderId", coll.getCargo());
    }

    public PmIpvCargo[] getCDProviderIPVDetails(Long providerId) throws CoException {
        PmIpvCollection coll = new PmIpvCollection();
        // Keyed by provider id in the cargo; a null id throws NullPointerException on unboxing.
        coll.getCargo().setProviderId(providerId.longValue());
        return (PmIpvCargo[]) find(coll, "findByProviderId", coll.getCargo());
    }

    public PmAddressCargo[] getLocationofcareforAR(Integer providerId, String addrTypeCd) throws CoException {
        // The Integer id is widened to a Long and passed with the address type; a null id throws
        // NullPointerException.
        return (PmAddressCargo[]) find(new PmAddressCollection(), "findByProviderIdAndType", Long.valueOf(providerId.longValue()), addrTypeCd);
    }

    public PmProviderPersonCargo[] getLocationofcareforARtypeC(Long providerId) throws CoException {
        PmProviderPersonCollection coll = new PmProviderPersonCollection();
        // Keyed by provider id only in the provider-person cargo.
        coll.getCargo().setProviderId(providerId);
        return (PmProviderPersonCargo[]) find(coll, "findByProviderIdOnly", coll.getCargo());
    }

    public MoOfficesCargo[] getWorcCaseMngrOfficeDetails(long caseNum, String programCd) throws CoException {
        Timestamp today = CoDateFactory.getTimestamp();
        // The same current timestamp is bound twice, as the two date arguments after case and
        // program.
        return (MoOfficesCargo[]) find(new MoOfficesCollection(), "findByWorcManagerCasenumProgCd", Long.valueOf(caseNum), programCd, today, today);
    }

    public EdIndvEligibilityCargo[] getEligChild(long caseNum, String edgTraceIds) throws CoException {
        // Case number boxed and passed with the trace id list text as given.
        return (EdIndvEligibilityCargo[]) find(new EdIndvEligibilityCollection(), "findEligibleChildByEdgTraceIds", Long.valueOf(caseNum), edgTraceIds);
    }

    public EdEligTanfBudgetCargo[] getEdgTANFBudget(long caseNum) throws CoException {
        EdEligTanfBudgetCollection coll = new EdEligTanfBudgetCollection();
        // Keyed by case number in the TANF budget cargo.
        coll.getCargo().setCaseNum(caseNum);
        return (EdEligTanfBudgetCargo[]) find(coll, "findByCaseNum", coll.getCargo());
    }

    public DcCasesCargo[] getDateApplicationReceived(long caseNum) throws CoException {
        DcCasesCollection coll = new DcCasesCollection();
        // Keyed by case number in the cases cargo.
        coll.getCargo().setCaseNum(caseNum);
        return (DcCasesCargo[]) find(coll, "findByCaseNum", coll.getCargo());
    }

    public DcDisabilityCargo[] getVisuallyImpairedIndividuals(long caseNumber) throws CoException {
        // Delegates with no trace ids.
        return getVisuallyImpairedIndividuals(caseNumber, null);
    }

    /**
     * The blind individuals of the case.
     */
    public DcDisabilityCargo[] getVisuallyImpairedIndividuals(long caseNumber, String traceIds) throws CoException {
        // Reads the case's individuals first, in a separate query, and passes their ids as a
        // long[] to the blind-individual finder.
        return (DcDisabilityCargo[]) find(new DcDisabilityCollection(), "findByBlindIndv", getIndivInCaseArray(caseNumber));
    }

    public EdEligibilityCargo[] getSSISuppressionValidation(String caseAppNumber, long edgNum, long edgTraceId, String previousYYYYMM,
            String currentYYYYMM, String toaList) throws CoException {
        // caseAppNumber is trimmed and parsed, so it must be numeric text; the numbers are boxed
        // and bound in the order shown.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "findSSISuppressionValidation", Long.valueOf(caseAppNumber.trim()),
                Long.valueOf(edgNum), Long.valueOf(edgTraceId), previousYYYYMM, currentYYYYMM, toaList);
    }

    /**
     * The TANF eligibility groups of the request's notice of decision.
     */
    public ArrayList getTfEdgsForCaseCoReqSeq(long caseNum, long coReqSeq) throws CoException {
        ArrayList edgs = new ArrayList();
        // Binds sequence, case and an empty edg list, in that order.
        Object[] rows = find(new CoNodRequestDetailCollection(), "findByCoReqSeqCaseEdgs", Long.valueOf(coReqSeq), Long.valueOf(caseNum), "");
        for (int i = 0; rows != null && i < rows.length; i++) {
            CoNodRequestDetailCargo detail = (CoNodRequestDetailCargo) rows[i];
            // Keeps only rows with program "TF" and collects their edg numbers in finder order,
            // duplicates included; an empty list when none.
            if ("TF".equals(detail.getProgramCd())) {
                edgs.add(Long.valueOf(detail.getEdgNum()));
            }
        }
        return edgs;
    }

    public List<CoExpenseOwnerCargo> getExpenseOwnerDetailsForChildSupDependCare(long caseNum) throws CoException {
        // Rows are copied into a typed list; an empty list, never null, when none.
        Object[] rows = find(new CoExpenseOwnerCollection(), "findChildSupDependCareOwners", Long.valueOf(caseNum));
        List<CoExpenseOwnerCargo> owners = new ArrayList<CoExpenseOwnerCargo>();
        for (int i = 0; rows != null && i < rows.length; i++) {
            owners.add((CoExpenseOwnerCargo) rows[i]);
        }
        return owners;
    }

    public List<CoExpenseOwnerCargo> getExpenseOwnerDetailsForShelterUtilExp(long caseNum) throws CoException {
        // Same list conversion for the shelter and utility owners.
        Object[] rows = find(new CoExpenseOwnerCollection(), "findShelterUtilExpOwners", Long.valueOf(caseNum));
        List<CoExpenseOwnerCargo> owners = new ArrayList<CoExpenseOwnerCargo>();
        for (int i = 0; rows != null && i < rows.length; i++) {
            owners.add((CoExpenseOwnerCargo) rows[i]);
        }
        return owners;
    }

    /**
     * The interview due date of the case's eligibility group (ED_CASE_RECERT_DATES).
     */
    public Timestamp getInterviewDueDate(long caseNum, long edgNum) throws CoException {
        // The first row's interview due date; null when the case and group have none.
        EdCaseRecertDatesCargo dates = (EdCaseRecertDatesCargo) first(find(new EdCaseRecertDatesCollection(), "findByEdgNum", Long.valueOf(caseNum),
                Long.valueOf(edgNum)));
        return dates == null ? null : dates.getInterviewDueDt();
    }

    /**
     * The expedited-processing due date of an application: seven days after it was received.
     */
    public Timestamp getEpFiaDueDate(Timestamp appRecvdDt) {
        // A null receipt date stays null. Otherwise the result is ALSOPUtil.addDays(receipt date,
        // 7).
        return appRecvdDt == null ? null : ALSOPUtil.addDays(appRecvdDt, 7);
    }

    /*************************************************************************
     * Providers and applications
     */

    public PmProvidersCargo[] getProviderDetails(long providerId) throws CoException {
        PmProvidersCollection coll = new PmProvidersCollection();
        // A long argument picks this overload and searches by provider id.
        coll.getCargo().setProviderId(providerId);
        return (PmProvidersCargo[]) find(coll, "findByProviderId", coll.getCargo());
    }

    /**
     * The provider (or prescriber) of the provider number.
     */
    public InProviderCargo[] getProviderDetails(String licenseNumber) throws CoException {
        // A String argument picks this overload and searches by provider number.
        InProviderCollection coll = new InProviderCollection();
        coll.getCargo().setProviderNum(licenseNumber);
        return (InProviderCargo[]) find(coll, "findByProviderNumber", coll.getCargo());
    }

    public PmCcapProvidersCargo[] getProviderDetailsMetaData(long providerId) throws CoException {
        PmCcapProvidersCollection coll = new PmCcapProvidersCollection();
        // The id is narrowed to int, so values above Integer.MAX_VALUE wrap around.
        coll.getCargo().setProviderId(Integer.valueOf((int) providerId));
        return (PmCcapProvidersCargo[]) find(coll, "findByProviderId", coll.getCargo());
    }

    /**
     * The application the notice of the application number speaks of.
     */
    public ArApplicationForAidCargo[] getDateApplicationReceived(String appNum) throws CoException {
        // Application number passed positionally as text.
        return (ArApplicationForAidCargo[]) find(new ArApplicationForAidCollection(), "findByAppNum", appNum);
    }

    /*************************************************************************
     * Manual correspondence fields and the eligibility view
     */

    /**
     * The manual fields of the document.
     */
    public CoManualFieldsCargo[] getManualFields(String docId) throws CoException {
        CoManualFieldsCollection coll = new CoManualFieldsCollection();
        // Keyed by doc id in the manual-fields cargo.
        coll.getCargo().setDocId(docId);
        return (CoManualFieldsCargo[]) find(coll, "findByDocId", coll.getCargo());
    }

    /**
     * The data element of the id (FW_DATA_ELEMENT_LIST).
     */
    public FwDataElementListCargo[] getManualFields(long deElementId) throws CoException {
        // Reads every data element row and filters by id in memory; an empty array when none
        // match.
        Object[] all = find(new FwDataElementListCollection(), "findByAll", new FwDataElementListCargo());
        List<FwDataElementListCargo> found = new ArrayList<FwDataElementListCargo>();
        for (int i = 0; all != null && i < all.length; i++) {
            if (((FwDataElementListCargo) all[i]).getDeElementId() == deElementId) {
                found.add((FwDataElementListCargo) all[i]);
            }
        }
        return found.toArray(new FwDataElementListCargo[found.size()]);
    }

    /**
     * The eligibility view rows of the notice of decision of the correspondence.
     */
    public VRpEligDetailsCargo[] getEligiblityViewDetails(COCorrespondence co, Map dispositionMap) throws CoException {
        // The case number is trimmed and parsed, so it must be numeric text; the request sequence
        // comes from the same correspondence.
        return getEligiblityViewDetails(Long.parseLong(co.getCaseAppNumber().trim()), co.getCoReqSeq());
    }

    public VRpEligDetailsCargo[] getEligiblityViewDetails(long caseNum, long coReqSeq) throws CoException {
        // Case and request sequence are boxed and bound in that order.
        return (VRpEligDetailsCargo[]) find(new VRpEligDetailsCollection(), "findByCaseNumCoReqSeq", Long.valueOf(caseNum), Long.valueOf(coReqSeq));
    }

    /*************************************************************************
     * Lookups of the trigger creation
     */

    /**
     * The workers of the case (MO_EMPLOYEE_CASES).
     */
    public MoEmployeeCasesCargo[] getMoEmployeeCasesFromRequest(long caseNum) throws CoException {
        MoEmployeeCasesCollection coll = new MoEmployeeCasesCollection();
        coll.getCargo().setCaseNum(caseNum);
        // Keyed by case number in the employee-cases cargo.
        return (MoEmployeeCasesCargo[]) find(coll, "findByCaseNo", coll.getCargo());
    }

    /**
     * The employee row of the worker (its primary office).
     */
    public MoEmployeesCargo[] getBridgesWorkerOffice(long empId) throws CoException {
        MoEmployeesCollection coll = new MoEmployeesCollection();
        coll.getCargo().setEmpId(empId);
        // Keyed by employee id.
        return (MoEmployeesCargo[]) find(coll, "findByEmpIdValue", coll.getCargo());
    }

    public MoEmployeeAppsCargo[] getMoEmployeeApps(String appNum) throws CoException {
        MoEmployeeAppsCollection coll = new MoEmployeeAppsCollection();
        coll.getCargo().setAppNum(appNum);
        // Keyed by application number text.
        return (MoEmployeeAppsCargo[]) find(coll, "findByAppNum", coll.getCargo());
    }

    /**
     * The CO_MASTER row of the correspondence's document in effect on its generate date.
     */
    public CoMasterCargo[] getCoMasterData(COCorrespondence coCorrespondence) throws CoException {
        CoMasterCollection coll = new CoMasterCollection();
        coll.getCargo().setDocId(coCorrespondence.getDocId());
        // The effective date is the generate date when set, else now, so a backdated request finds
        // the master row in effect on its own date.
        coll.getCargo().setEffBeginDt(coCorrespondence.getGenerateDate() != null ? coCorrespondence.getGenerateDate() : CoDateFactory.getTimestamp());
        return (CoMasterCargo[]) find(coll, "findByDocId", coll.getCargo());
    }

    /**
     * The unprinted requests already made for the correspondence's case (or application) and
     * document.
     */
    public VCoRequestCargo[] checkExistingOriginalRequest(COCorrespondence coCorrespondence) throws CoException {
        // The key comes from requestKey; see there for how the case or application number is read.
        return (VCoRequestCargo[]) find(new VCoRequestCollection(), "findByExistingOriginalRequest", requestKey(coCorrespondence));
    }

    public VCoRequestCargo[] checkExistingOriginalReqForEligibilityNotice(COCorrespondence coCorrespondence) throws CoException {
        // Same key as checkExistingOriginalRequest, read through the NCH001 finder.
        return (VCoRequestCargo[]) find(new VCoRequestCollection(), "findByExistingOriginalRequestForNCH001", requestKey(coCorrespondence));
    }

    private static VCoRequestCargo requestKey(COCorrespondence co) {
        VCoRequestCargo cargo = new VCoRequestCargo();
        // Application requests ('A') keep the number as text. Any other flag parses the trimmed
        // case number, so non-numeric text throws NumberFormatException, while a null or blank one
        // leaves the case number unset.
        cargo.setRequestTypeCd(co.getCaseAppFlag());
        cargo.setCaseAppNum(co.getCaseAppNumber());
        // The generate date is copied when given, otherwise now.
        cargo.setGenerateDt(co.getGenerateDate() != null ? new Timestamp(co.getGenerateDate().getTime()) : CoDateFactory.getTimestamp());
        if (co.getCaseAppFlag() == 'A') {
            cargo.setAppNum(co.getCaseAppNumber());
        } else if (co.getCaseAppNumber() != null && co.getCaseAppNumber().trim().length() > 0) {
            cargo.setCaseNum(Long.parseLong(co.getCaseAppNumber().trim()));
        }
        // The doc id goes into both the T1 and T2 doc id fields of the view cargo.
        cargo.setT1DocId(co.getDocId());
        cargo.setT2DocId(co.getDocId());
        cargo.setEdgNum(co.getEdgeNumber());
        cargo.setEdgTraceId(co.getEdgTraceId());
        cargo.setProgramCd(co.getAssistanceProgramCode());
        cargo.setProviderId(co.getProviderId());
        return cargo;
    }

    public EdCaseRecertDatesCargo[] filter1830Edgs(String caseAppNumber, String arg1) throws CoException {
        // Case text and the second argument are passed positionally.
        return (EdCaseRecertDatesCargo[]) find(new EdCaseRecertDatesCollection(), "filter1830Edgs", caseAppNumber, arg1);
    }

    public DcRelationshipsCargo[] findAbsentParentByCase(long caseNum) throws CoException {
        // The case number is boxed as the finder's only argument.
        return (DcRelationshipsCargo[]) find(new DcRelationshipsCollection(), "findAbsentParentByCase", caseNum);
    }

    public DcAbsentParentsCargo[] findAbsentParentByCaseNumSeqNum(Long arg0, long absentParentSeqNum) throws CoException {
        // The boxed case number and the sequence are bound in that order.
        return (DcAbsentParentsCargo[]) find(new DcAbsentParentsCollection(), "findAbsentParentByCaseNumSeqNum", arg0, absentParentSeqNum);
    }

    public DcChildSuppNonCoopCargo[] findAbsentParentSeqNumByDN403Sw(int arg0, long caseNum, String arg2) throws CoException {
        return (DcChildSuppNonCoopCargo[]) find(new DcChildSuppNonCoopCollection(), "findAbsentParentSeqNumByDN403Sw", caseNum, arg2);
    }

    public DcAbsentParentsCargo[] findAbsentParentsByCaseNumber(int arg0, long caseNum) throws CoException {
        // Binds the int argument first, then the case number.
        return (DcAbsentParentsCargo[]) find(new DcAbsentParentsCollection(), "findAbsentSeqByCaseNumber", arg0, caseNum);
    }

    public DcAbsentParentsCargo[] findAbsentParentsBySeqNum(int arg0, long absentParentSeqNum) throws CoException {
        return (DcAbsentParentsCargo[]) find(new DcAbsentParentsCollection(), "findByAbsentParentSeqNumAndParentNo", arg0, absentParentSeqNum);
    }

    public DcAbsentParentsCargo[] findAbsentParentswithsnfFormAsNo(int arg0, long caseNum) throws CoException {
        return (DcAbsentParentsCargo[]) find(new DcAbsentParentsCollection(), "findByAbsentParentSeqNumAndParentNo", arg0, caseNum);
    }

    public EdEligibilityCargo[] findActiveCWDCases(long caseNum, Timestamp generateDate) throws CoException {
        // Case and generate date are bound in that order.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "findActiveCWDCases", caseNum, generateDate);
    }

    public EdEligibilityCargo[] findActiveWWDCases(long caseNum, Timestamp generateDate) throws CoException {
        // Same arguments as findActiveCWDCases, read through the WWD finder.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "findActiveWWDCases", caseNum, generateDate);
    }

    public HeRestoreBenefitsCargo[] findAdminReviewDate(long caseAppNumber, long arg1) throws CoException {
        // Case and second number are bound positionally.
        return (HeRestoreBenefitsCargo[]) find(new HeRestoreBenefitsCollection(), "findAdminReviewDate", caseAppNumber, arg1);
    }

    public EdEligibilityCargo[] findAllRecordsForProgram(long caseNumber, String arg1) throws CoException {
        // Case number and program text are bound positionally.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "findAllRecordsForProgram", caseNumber, arg1);
    }

    public EdEligibilityCargo[] findApprovedRecordsPast12Months(long caseNum, Timestamp paymentBegDt, long edgNum) throws CoException {
        // Binds case, payment begin date and edg number, in that order.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "findApprovedRecordsPast12Months", caseNum, paymentBegDt, edgNum);
    }

    public DcPayeeCargo[] findByCaseAltPayeeSwAllEdgs(long caseNum, String reasonCdList) throws CoException {
        // Case number and reason code list text are bound positionally.
        return (DcPayeeCargo[]) find(new DcPayeeCollection(), "findByCaseAltPayeeSwAllEdgs", caseNum, reasonCdList);
    }

    public DcMagiExpensesCargo[] findByCaseIndv(int arg0, Timestamp date, Timestamp date2, long caseNum) throws CoException {
        // Binds the two dates first, then the case number.
        return (DcMagiExpensesCargo[]) find(new DcMagiExpensesCollection(), "findByCaseIndv", date, date2, caseNum);
    }

    public PmLiheapPaymentCargo[] findByCaseNumAndVendorId(PmVendorCaseAssocCargo pmVendorCaseAssocCargo) throws CoException, ParseException {
        PmLiheapPaymentCollection coll = new PmLiheapPaymentCollection();
        // The case number is always set; the vendor id only when the association carries one.
        coll.getCargo().setCaseNum(pmVendorCaseAssocCargo.getCaseNum());
        if (pmVendorCaseAssocCargo.getSpacesVendorId() != null) {
            coll.getCargo().setVendorId(pmVendorCaseAssocCargo.getSpacesVendorId());
        }
        return (PmLiheapPaymentCargo[]) find(coll, "findByCaseNumAndVendorId", coll.getCargo());
    }

    public DcCasesCargo[] findByCaseNumCaseForUtilityComparision(Long caseNumber) throws CoException {
        DcCasesCollection coll = new DcCasesCollection();
        // Keyed by case number in the cases cargo.
        coll.getCargo().setCaseNum(caseNumber);
        return (DcCasesCargo[]) find(coll, "findByCaseNum", coll.getCargo());
    }

    public EdEligibilityCargo[] findByCaseNumEdgTraceIdList(long caseNumber, String arg1) throws CoException {
        // Case number with the trace id list text.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "findByCaseNumEdgTraceIdList", caseNumber, arg1);
    }

    public BvClaimRecoveryCargo[] findByCaseNumForNDCCTFLI51(Long caseAppNumber, Timestamp generateDate) throws CoException {
        // Boxed case number and generate date, bound in that order.
        return (BvClaimRecoveryCargo[]) find(new BvClaimRecoveryCollection(), "findByCaseNumForNDCCTFLI51", caseAppNumber, generateDate);
    }

    public CvEdMciEdgIndividualCargo[] findByCaseNumMedicaidCreditableCoverage(long caseNum, long indvId) throws CoException {
        CvEdMciEdgIndividualCollection coll = new CvEdMciEdgIndividualCollection();
        // Case and individual both go in the coverage cargo.
        coll.getCargo().setCaseNum(caseNum);
        coll.getCargo().setIndvId(indvId);
        return (CvEdMciEdgIndividualCargo[]) find(coll, "findByCaseNumMedicaidCreditableCoverage", coll.getCargo());
    }

    public PmVendorCaseAssocCargo[] findByCaseNumberAndVendorId(long caseNumber, Long vendorId) throws CoException {
        PmVendorCaseAssocCollection coll = new PmVendorCaseAssocCollection();
        coll.getCargo().setCaseNum(caseNumber);
        // The vendor id is narrowed to int before it goes in the cargo.
        coll.getCargo().setSpacesVendorId(vendorId == null ? null : vendorId.intValue());
        return (PmVendorCaseAssocCargo[]) find(coll, "findByCaseNumberAndVendorId", coll.getCargo());
    }

    public PmLiheapPaymentCargo[] findByCaseNumberAndVendorIdBill(int arg0) throws CoException {
        // The int is the finder's only argument.
        return (PmLiheapPaymentCargo[]) find(new PmLiheapPaymentCollection(), "findByCaseNumberAndVendorIdBill", arg0);
    }

    public BiSupportiveServicesCargo[] findByCaseNumberCategorySubCategory(EdEligibilityCargo edEligibilityCargo, String arg1, String arg2) throws CoException {
        BiSupportiveServicesCollection coll = new BiSupportiveServicesCollection();
        // Case and trace id come from the eligibility row; the two strings fill category and
        // sub-type.
        coll.getCargo().setCaseNum(edEligibilityCargo.getCaseNum());
        coll.getCargo().setEdgTraceId(edEligibilityCargo.getEdgTraceId());
        coll.getCargo().setSsCategory(arg1);
        coll.getCargo().setSsType(arg2);
        return (BiSupportiveServicesCargo[]) find(coll, "findByCaseNumberCategorySubCategory", coll.getCargo());
    }

    public PmVendorCaseAssocCargo[] findByCaseNumberProviderIdAndFuelType(String vendorId, String caseNum, String fuelType) throws CoException {
        PmVendorCaseAssocCollection coll = new PmVendorCaseAssocCollection();
        // All three arrive as text; vendor id and case number are trimmed and parsed, so they must
        // be numeric.
        coll.getCargo().setSpacesVendorId(Integer.valueOf(vendorId.trim()));
        coll.getCargo().setCaseNum(Long.parseLong(caseNum.trim()));
        coll.getCargo().setApprovedFuelType(fuelType);
        return (PmVendorCaseAssocCargo[]) find(coll, "findByCaseNumberProviderIdAndFuelType", coll.getCargo());
    }

    public PmLiheapPaymentCargo[] findByCaseNumbersVendorIdAssoc(String arg0, String vendorId) throws CoException {
        // Both strings are passed as given.
        return (PmLiheapPaymentCargo[]) find(new PmLiheapPaymentCollection(), "findByCaseNumbersVendorId", arg0, vendorId);
    }

    public PmVendorCaseAssocCargo[] findByCaseVendor(long caseNum, int venId) throws CoException {
        // Case and vendor are bound positionally.
        return (PmVendorCaseAssocCargo[]) find(new PmVendorCaseAssocCollection(), "findByCaseVendor", caseNum, venId);
    }

    public PmVendorCaseAssocCargo[] findByCaseVendorType(long caseNumber) throws CoException {
        // Case number is the only argument.
        return (PmVendorCaseAssocCargo[]) find(new PmVendorCaseAssocCollection(), "findByCaseVendorType", caseNumber);
    }

    public BvClaimCargo[] findByClaimIdForNDCCTFLI51(Timestamp generateDate, String claimStr) throws CoException {
        BvClaimCollection coll = new BvClaimCollection();
        // The generate date travels in the claim cargo's update-date field, next to the claim id
        // text.
        coll.getCargo().setUpdateDt(generateDate);
        coll.getCargo().setClaimId(claimStr);
        return (BvClaimCargo[]) find(coll, "findByClaimIdForNDCCTFLI51", coll.getCargo());
    }

    public CoNodRequestDetailCargo[] findByCoReqSeqCaseEdgs(long coReqSeq, long caseNum, String overriddenEdgListStr) throws CoException {
        // Sequence, case and the edg list text are bound in that order.
        return (CoNodRequestDetailCargo[]) find(new CoNodRequestDetailCollection(), "findByCoReqSeqCaseEdgs", coReqSeq, caseNum, overriddenEdgListStr);
    }

    public EdDcIndvDisqPenaltiesCargo[] findByEdgNumCaseNum(long caseNum, long edgNum) throws CoException {
        EdDcIndvDisqPenaltiesCollection coll = new EdDcIndvDisqPenaltiesCollection();
        // Case and edg number in the penalties cargo.
        coll.getCargo().setCaseNum(caseNum);
        coll.getCargo().setEdgNum(edgNum);
        return (EdDcIndvDisqPenaltiesCargo[]) find(coll, "findByEdgNumCaseNum", coll.getCargo());
    }

    public DcIndvLivingArngmntsCargo[] findByIndvHomeCom(long hoh, Timestamp date) throws CoException {
        DcIndvLivingArngmntsCollection coll = new DcIndvLivingArngmntsCollection();
        // The individual and date go in the cargo as individual id and effective begin date.
        coll.getCargo().setIndvId(hoh);
        coll.getCargo().setEffBeginDt(date);
        return (DcIndvLivingArngmntsCargo[]) find(coll, "findByIndvHomeCom", coll.getCargo());
    }

    public DcIndvCargo[] findByIndvId(long indvId) throws CoException {
        // Finder names must match the DAO's exactly, including case, as findbyIndvId does here.
        return (DcIndvCargo[]) find(new DcIndvCollection(), "findbyIndvId", indvId);
    }

    public DcWorcReferralCargo[] findByIndvIdCaseNumAndReferredToCd(long caseNumber, long indvId) throws CoException {
        DcWorcReferralCollection coll = new DcWorcReferralCollection();
        // Case and individual in the referral cargo.
        coll.getCargo().setCaseNum(caseNumber);
        coll.getCargo().setIndvId(indvId);
        return (DcWorcReferralCargo[]) find(coll, "findByIndvIdCaseNumAndReferredToCd", coll.getCargo());
    }

    public EdIndvEligibilityCargo[] findByIndvIdCaseNumPotentialGranteeSwitch(long indvId, long caseNumber) throws CoException {
        EdIndvEligibilityCollection coll = new EdIndvEligibilityCollection();
        // Individual and case in the eligibility cargo.
        coll.getCargo().setIndvId(indvId);
        coll.getCargo().setCaseNum(caseNumber);
        return (EdIndvEligibilityCargo[]) find(coll, "findByIndvIdCaseNumPotentialGranteeSwitch", coll.getCargo());
    }

    public DcIndvNonCooperationCargo[] findByIndvIdDCIndvNonCooperation(long indvId) throws CoException {
        DcIndvNonCooperationCollection coll = new DcIndvNonCooperationCollection();
        // Keyed by individual id only.
        coll.getCargo().setIndvId(indvId);
        return (DcIndvNonCooperationCargo[]) find(coll, "findByIndvIdDCIndvNonCooperation", coll.getCargo());
    }

    public DcIndvNonCooperationCargo[] findByIndvIdDCIndvNonCooperationForClosedCase(Long caseNumber) throws CoException {
        DcIndvNonCooperationCollection coll = new DcIndvNonCooperationCollection();
        // Keyed by case number only, in the same cargo type as the individual-id lookup.
        coll.getCargo().setCaseNum(caseNumber);
        return (DcIndvNonCooperationCargo[]) find(coll, "findByIndvIdDCIndvNonCooperationForClosedCase", coll.getCargo());
    }

    public DcIndvNonCooperationCargo[] findByIndvIdForVJQS(String indvIds) throws CoException {
        // The individual ids arrive as one string.
        return (DcIndvNonCooperationCargo[]) find(new DcIndvNonCooperationCollection(), "findByIndvIdForVJQS", indvIds);
    }

    public DcSpecialItemsNeedCargo[] findByIndvIdStringEffEndDateNull(String indvIdString) throws CoException {
        // The individual id string is passed as given.
        return (DcSpecialItemsNeedCargo[]) find(new DcSpecialItemsNeedCollection(), "findByIndvIdStringEffEndDateNull", indvIdString);
    }

    public EdEligibilityCargo[] findByPendingCaseForSNAP(Long caseAppNumber, String arg1) throws CoException {
        // Boxed case number and the second argument, bound in that order.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "findByPendingCaseForSNAP", caseAppNumber, arg1);
    }

    public CoRequestHistoryCargo[] findBySeqNumCOVHC(long[] coReqSeq) throws CoException {
        return (CoRequestHistoryCargo[]) find(new CoRequestHistoryCollection(), "findBySeqNumCOVPC", coReqSeq);
    }

    public VCoManualDataValuesCargo[] findBySeqNumCOVPC(long[] coReqSeq) throws CoException {
        // The sequences go as a long[].
        return (VCoManualDataValuesCargo[]) find(new VCoManualDataValuesCollection(), "findBySeqNumCOVPC", coReqSeq);
    }

    public EdEligibilityCargo[] findCancelledEdWithProgramCode(EdEligibilityCargo edEligibilityCargo) throws CoException {
        // The whole eligibility row is passed as the finder's argument.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "findCancelledEdWithProgramCode", edEligibilityCargo);
    }

    public EdEligibilityCargo[] findCancelledLiheapEd(EdEligibilityCargo edEligibilityCargo) throws CoException {
        // The whole eligibility row is passed as the finder's argument.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "findCancelledLiheapEd", edEligibilityCargo);
    }

    public DcCaseIndividualCargo[] findCaseNumFromBillingNum(String billingNum) throws CoException {
        return (DcCaseIndividualCargo[]) find(new DcCaseIndividualCollection(), "findByCaseNumber", billingNum);
    }

    public DcChildAbsntDetailsCargo[] findChildAbsntByIndvID(String arg0) throws CoException {
        // The string argument is passed as given.
        return (DcChildAbsntDetailsCargo[]) find(new DcChildAbsntDetailsCollection(), "findChildAbsntByIndvID", arg0);
    }

    public PmProviderChildAssocCargo[] findChildByProviderIDandCaseNumber(long providerId, String caseAppNumber) throws CoException {
        PmProviderChildAssocCollection coll = new PmProviderChildAssocCollection();
        // The provider id is narrowed to int, and the case number text is trimmed and parsed.
        coll.getCargo().setProviderId((int) providerId);
        coll.getCargo().setCaseNum(Long.parseLong(caseAppNumber.trim()));
        return (PmProviderChildAssocCargo[]) find(coll, "findByProviderIDandCaseNumber", coll.getCargo());
    }

    public DcChildSuppNonCoopCargo[] findChildSuppNonCoopParentsBySeq(int arg0, long absentParentSeqNum) throws CoException {
        // The int and the sequence are bound in that order.
        return (DcChildSuppNonCoopCargo[]) find(new DcChildSuppNonCoopCollection(), "findChildSuppNonCoopParentsBySeq", arg0, absentParentSeqNum);
    }

    public DcChildAbsntDetailsCargo[] findChildWithAbsentParentByCaseNumAuto(Long arg0, Timestamp generateDT) throws CoException {
        DcChildAbsntDetailsCollection coll = new DcChildAbsntDetailsCollection();
        // The generate date travels as the cargo's create date, next to the case number.
        coll.getCargo().setCaseNum(arg0);
        coll.getCargo().setCreateDt(generateDT);
        return (DcChildAbsntDetailsCargo[]) find(coll, "findChildWithAbsentParentByCaseNumAuto", coll.getCargo());
    }

    public DcChildAbsntDetailsCargo[] findChildWithAbsentParentByCaseNumNotReferred(Long arg0) throws CoException {
        DcChildAbsntDetailsCollection coll = new DcChildAbsntDetailsCollection();
        // Keyed by case number only.
        coll.getCargo().setCaseNum(arg0);
        return (DcChildAbsntDetailsCargo[]) find(coll, "findChildWithAbsentParentByCaseNumNotReferred", coll.getCargo());
    }

    public CvEdMciEdgIndividualCargo[] findClousreDateOfBenft(String[] progCd, long caseNum, String arg2, String arg3) throws CoException {
        // Program codes go as a String[] together with the case and two strings.
        return (CvEdMciEdgIndividualCargo[]) find(new CvEdMciEdgIndividualCollection(), "findClousreDateOfBenft", progCd, caseNum, arg2, arg3);
    }

    public DcChildSuppNonCoopCargo[] findDcChildSuppNonCoopByCaseIndv(int arg0, long caseNum) throws CoException {
        // The int and the case number are bound in that order.
        return (DcChildSuppNonCoopCargo[]) find(new DcChildSuppNonCoopCollection(), "findDcChildSuppNonCoopByCaseIndv", arg0, caseNum);
    }

    public DcEmergencyAssistCargo[] findDcEmerAssistByCaseNum(long caseNum) throws CoException {
        DcEmergencyAssistCollection coll = new DcEmergencyAssistCollection();
        // Keyed by case number in the emergency-assist cargo.
        coll.getCargo().setCaseNum(caseNum);
        return (DcEmergencyAssistCargo[]) find(coll, "findByCaseNbrAndSeqNum", coll.getCargo());
    }

    public DcDisabilityCargo[] findDisabledIndividualsInCase(long[] indvIds) throws CoException {
        // The individual ids go as a long[].
        return (DcDisabilityCargo[]) find(new DcDisabilityCollection(), "findIndividualsInCase", indvIds);
    }

    public EdEligibilityCargo[] findDiversionCaseDueForClosure(long caseNum, Timestamp generateDate) throws CoException {
        // Case and generate date are bound in that order.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "findDiversionCaseDueForClosure", caseNum, generateDate);
    }

    public EdEligibilityCargo[] findEdEligibilityForNCH001(EdEligibilityCargo edEligibilityCargo) throws CoException {
        // The whole eligibility row is the argument.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "findEdEligibilityForNCH001", edEligibilityCargo);
    }

    public EdEligibilityCargo[] findEdEligibilityForNDHCGNF15(String arg0, String arg1) throws CoException {
        // Both strings are passed as given.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "findEdEligibilityForNDHCGNF15", arg0, arg1);
    }

    public EdEligibilityCargo[] findEdEligibilityForNDHCREN17(long arg0, String refDate) throws CoException {
        // Case number and reference date text.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "findEdEligibilityForNDHCREN17", arg0, refDate);
    }

    public EdEligibilityCargo[] findEdEligibilityForNDHCREN17CaseNotAuth(long caseNum, String refDate) throws CoException {
        // Case number and reference date text, through the not-authorized finder.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "findEdEligibilityForNDHCREN17CaseNotAuth", caseNum, refDate);
    }

    public DcDisabilityCargo[] findEdRecertReviewDateByCaseNum(int arg0, Long caseNumber, Timestamp asOfDateT) throws CoException {
        // Binds the int, the boxed case and the as-of date, in that order.
        return (DcDisabilityCargo[]) find(new DcDisabilityCollection(), "findEdRecertReviewDateByCaseNum", arg0, caseNumber, asOfDateT);
    }

    public DcDisabilityCargo[] findEdRecertReviewDateByCaseNumDate(int arg0, Long caseNumber, Timestamp asOfDateT) throws CoException {
        // Same arguments as the case-number form, with the date finder.
        return (DcDisabilityCargo[]) find(new DcDisabilityCollection(), "findEdRecertReviewDateByCaseNumDate", arg0, caseNumber, asOfDateT);
    }

    public EdEligibilityCargo[] findEligForReqPaymentInSummerFill(long caseNumber, String asOfDate) throws CoException, ParseException {
        // Case number and as-of date text.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "findEligForReqPaymentInSummerFill", caseNumber, asOfDate);
    }

    public EdEligibilityCargo[] findEligforAPTNCases(long caseNumber, String asOfDate) throws CoException {
        // Case number and as-of date text.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "findEligforAPTNCases", caseNumber, asOfDate);
    }

    public EdEmerAssistCargo[] findEmEmerAssitByCaseNumEdgTraceId(EdEligibilityCargo eaEdEligibilityCargo) throws CoException {
        // The whole eligibility row is the argument.
        return (EdEmerAssistCargo[]) find(new EdEmerAssistCollection(), "findEmEmerAssitByCaseNumEdgTraceId", eaEdEligibilityCargo);
    }

    public BiSupportiveServicesCargo[] findEmergencyNeedsforEdgTraceId(long caseNumber, String arg1) throws CoException {
        // Case number and the trace id text.
        return (BiSupportiveServicesCargo[]) find(new BiSupportiveServicesCollection(), "findByEdgTraceIdForEmergencyNeeds", caseNumber, arg1);
    }

    public EdEligibilityCargo[] findForDetailCOVHC(String arg0) throws CoException {
        // The string is the finder's only argument.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "findForDetailCOVHC", arg0);
    }

    public FwDataElementListCargo[] findForElementIdsForDocId(String arg0, String docID) throws CoException {
        // Both strings are passed as given.
        return (FwDataElementListCargo[]) find(new FwDataElementListCollection(), "findForElementIdsForDocId", arg0, docID);
    }

    public EdEligibilityCargo[] findForReqPayment(long caseNumber, String asOfDate) throws CoException {
        // Case number and as-of date text.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "findForReqPayment", caseNumber, asOfDate);
    }

    public EdEligibilityCargo[] findForReqPaymentInSummerFill(long caseNum, String asOfDate) throws CoException {
        // Case number and as-of date text.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "findForReqPaymentInSummerFill", caseNum, asOfDate);
    }

    public EdEligibilityCargo[] findForReqPaymentMass(long caseNum) throws CoException {
        // Case number is the only argument.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "findForReqPaymentMass", caseNum);
    }

    public DcHeadOfHouseholdCargo[] findHOHByCaseNumbers(String caseNumbers) throws CoException {
        // Case numbers arrive as one string.
        return (DcHeadOfHouseholdCargo[]) find(new DcHeadOfHouseholdCollection(), "findHOHByCaseNumbers", caseNumbers);
    }

    public DcIndvNonCooperationCargo[] findIfLostSanctionAppeal(DcIndvNonCooperationCargo dcIndvNonCooperationCargo) throws CoException {
        // The non-cooperation cargo is passed to the sanction-check finder.
        return (DcIndvNonCooperationCargo[]) find(new DcIndvNonCooperationCollection(), "findBySanctionCheck", dcIndvNonCooperationCargo);
    }

    public BvMaPremiumPymtDtlsCargo[] findIfPremiumPaidByMonth(long indvId, long caseNum, Timestamp paymentBegDt) throws CoException {
        // Binds individual, case and payment begin date, in that order.
        return (BvMaPremiumPymtDtlsCargo[]) find(new BvMaPremiumPymtDtlsCollection(), "findIfPremiumPaidByMonth", indvId, caseNum, paymentBegDt);
    }

    public DcIndvCargo[] findIfSingleChildIsPI(long caseNum) throws CoException {
        // Case number is the only argument.
        return (DcIndvCargo[]) find(new DcIndvCollection(), "findIfSingleChildIsPI", caseNum);
    }

    public EdIndvEligibilityCargo[] findIndvDetailsForSchoolVerificationForm(String arg0, Long caseAppNumber) throws CoException {
        // Binds the string first, then the boxed case number.
        return (EdIndvEligibilityCargo[]) find(new EdIndvEligibilityCollection(), "findIndvDetailsForSchoolVerificationForm", arg0, caseAppNumber);
    }

    public EdDcIndvDisqPenaltiesCargo[] findIpvRecordsByIndvIdList(String arg0, String asOfDate) throws CoException {
        // The individual id list and as-of date are both text.
        return (EdDcIndvDisqPenaltiesCargo[]) find(new EdDcIndvDisqPenaltiesCollection(), "findIpvByIndvID", arg0, asOfDate);
    }

    public EdEligibilityCargo[] findLIHEAPAssistanceClosedCase(long caseNumber, String asOfDate) throws CoException {
        // Case number and as-of date text.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "findLIHEAPAssistanceClosedCase", caseNumber, asOfDate);
    }

    public PmVendorCaseAssocCargo[] findLatestByCaseNumber(String caseAppNumber) throws CoException {
        PmVendorCaseAssocCollection coll = new PmVendorCaseAssocCollection();
        // Case number text is trimmed and parsed, so it must be numeric.
        coll.getCargo().setCaseNum(Long.parseLong(caseAppNumber.trim()));
        return (PmVendorCaseAssocCargo[]) find(coll, "findLatestByCaseNumber", coll.getCargo());
    }

    public EdEligibilityCargo[] findLiheapCaseNum(long caseNum) throws CoException {
        // Case number is the only argument.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "findLiheapCaseNum", caseNum);
    }

    public CoMassMailingReqCargo[] findMassMailingById(int massMailingId) throws CoException {
        CoMassMailingReqCollection coll = new CoMassMailingReqCollection();
        // Keyed by mass mailing id in the cargo.
        coll.getCargo().setMassMailingId(massMailingId);
        return (CoMassMailingReqCargo[]) find(coll, "findMassMailingById", coll.getCargo());
    }

    public CoMassMailingReqCargo[] findMassMailingseqNum(long seqnum) throws CoException {
        CoMassMailingReqCollection coll = new CoMassMailingReqCollection();
        // Keyed by mass mailing sequence number in the cargo.
        coll.getCargo().setMassMailingSeqNum(seqnum);
        return (CoMassMailingReqCargo[]) find(coll, "findMassMailingseqNum", coll.getCargo());
    }

    public EdEligibilityCargo[] findNoIssuanceRecordsProgram(long caseNumber, String arg1) throws CoException {
        // Case number and the second argument, bound in that order.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "findNoIssuanceRecordsProgram", caseNumber, arg1);
    }

    public CoRequestRecipientsCargo[] findPendingRecipientsWithData(long coReqSeq) throws CoException {
        CoRequestRecipientsCollection coll = new CoRequestRecipientsCollection();
        // Keyed by request sequence in the recipients cargo.
        coll.getCargo().setCoReqSeq(coReqSeq);
        return (CoRequestRecipientsCargo[]) find(coll, "findPendingRecipientsWithData", coll.getCargo());
    }

    public DcWorcReferralCargo[] findRefferedByDcWorkReferralByCaseNum(Long caseAppNumber) throws CoException {
        DcWorcReferralCollection coll = new DcWorcReferralCollection();
        // Keyed by case number in the referral cargo.
        coll.getCargo().setCaseNum(caseAppNumber);
        return (DcWorcReferralCargo[]) find(coll, "findByCaseNum", coll.getCargo());
    }

    public EdDcIndvDisqPenaltiesCargo[] findSANFDisqIndv(EdEligibilityCargo edEligibilityCargo) throws CoException, ApplicationException, FrameworkException {
        // The whole eligibility row is the argument.
        return (EdDcIndvDisqPenaltiesCargo[]) find(new EdDcIndvDisqPenaltiesCollection(), "findSANFDisqIndv", edEligibilityCargo);
    }

    public EdIndvEligibilityCargo[] findSNAPABAWDCaseDueForClosure(long caseNum, Timestamp generateDate) throws CoException {
        // Case and generate date are bound in that order.
        return (EdIndvEligibilityCargo[]) find(new EdIndvEligibilityCollection(), "findSNAPABAWDCaseDueForClosure", caseNum, generateDate);
    }

    public WcSanctionActivityCargo[] findSanctionRecordForSeqNum(long indvId, long seqNum) throws CoException {
        // Individual and sequence are bound in that order.
        return (WcSanctionActivityCargo[]) find(new WcSanctionActivityCollection(), "findSanctionRecordForSeqNum", indvId, seqNum);
    }

    public WcSanctionCargo[] findSanctionStatusByIndvId(long indvId) throws CoException {
        // Individual id is the only argument.
        return (WcSanctionCargo[]) find(new WcSanctionCollection(), "findSanctionRecordForStatus", indvId);
    }

    public BiSupportiveServicesCargo[] findSupportiveServicesByCaseNumber(long caseNumber) throws CoException {
        BiSupportiveServicesCollection coll = new BiSupportiveServicesCollection();
        coll.getCargo().setCaseNum(caseNumber);
        // Keyed by case number in the supportive-services cargo.
        return (BiSupportiveServicesCargo[]) find(coll, "findByCaseNumber", coll.getCargo());
    }

    public EdEligibilityCargo[] findTANFCaseDueForClosure(long caseNum, Timestamp generateDate) throws CoException {
        // Case and generate date are bound in that order.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "findTANFCaseDueForClosure", caseNum, generateDate);
    }

    public EdDcIndvDisqPenaltiesCargo[] findTanfDisqIndv(EdEligibilityCargo snapEdEligibilityCargo) throws CoException {
        EdDcIndvDisqPenaltiesCollection coll = new EdDcIndvDisqPenaltiesCollection();
        // The case comes from the eligibility row, and its payment begin date becomes the penalty
        // begin date in the query cargo.
        coll.getCargo().setCaseNum(snapEdEligibilityCargo.getCaseNum());
        coll.getCargo().setPenDisBeginDt(snapEdEligibilityCargo.getPaymentBegDt());
        return (EdDcIndvDisqPenaltiesCargo[]) find(coll, "findTanfDisqIndv", coll.getCargo());
    }

    public BiMaClientShareCargo[] findUnmetCleintShareForNDHCREN17(long caseNum, Timestamp generateDate) throws CoException {
        // Case and generate date are bound in that order.
        return (BiMaClientShareCargo[]) find(new BiMaClientShareCollection(), "findUnmetCleintShareForNDHCREN17", caseNum, generateDate);
    }

    public PmLiheapVendorCargo[] findVendorIdByCaseNumber(String caseNum) throws CoException {
        // The case number is passed as text.
        return (PmLiheapVendorCargo[]) find(new PmLiheapVendorCollection(), "findVendorIdByCaseNumber", caseNum);
    }

    public EdIndvEligibilityCargo[] getAbawdIndv(EdEligibilityCargo snapEdEligibilityCargo) throws CoException {
        // The whole eligibility row goes to the institutionalised finder.
        return (EdIndvEligibilityCargo[]) find(new EdIndvEligibilityCollection(), "findIndvInstitutionalised", snapEdEligibilityCargo);
    }

    public EdIndvEligibilityCargo[] getAbawdIndv(long edgTraceId, long caseAppNum) throws CoException {
        EdIndvEligibilityCollection coll = new EdIndvEligibilityCollection();
        // Trace id and case go in the cargo together with the status and switches set below, and
        // the finder reads all of them from it.
        coll.getCargo().setEdgTraceId(edgTraceId);
        coll.getCargo().setCaseNum(caseAppNum);
        // the EDG's counted ABAWD members who do not meet the work requirement (time-limited)
        coll.getCargo().setPartStatusCd("EC");
        coll.getCargo().setAbawdSw('Y');
        coll.getCargo().setAbawdMeetWrkReqSw('N');
        return (EdIndvEligibilityCargo[]) find(coll, "findIndvIdByAbawdTimeLimits", coll.getCargo());
    }

    public DcChildrenLinkCargo[] getAbsentParentChildren(long caseAppNumber) throws CoException {
        // The number is the finder's only argument.
        return (DcChildrenLinkCargo[]) find(new DcChildrenLinkCollection(), "findByAbsentParentSeqNum", caseAppNumber);
    }

    public VDcAbsentParentCargo[] getAbsentParentForChild(long caseNum, long indvId) throws CoException {
        // Case and individual are bound in that order.
        return (VDcAbsentParentCargo[]) find(new VDcAbsentParentCollection(), "getAbsentParentForChild", caseNum, indvId);
    }

    public VDcChildNonCoopSummaryCargo[] getAbsentParentInfoByCase(long caseNum) throws CoException {
        VDcChildNonCoopSummaryCollection coll = new VDcChildNonCoopSummaryCollection();
        // This view holds the case number as text, so the long is converted.
        coll.getCargo().setCaseNum(String.valueOf(caseNum));
        return (VDcChildNonCoopSummaryCargo[]) find(coll, "findByCaseNum", coll.getCargo());
    }

    public VDcCaseIndividualsCargo[] getActiveInCaseIndvByCase(long caseAppNumber) throws CoException {
        // The number is the finder's only argument.
        return (VDcCaseIndividualsCargo[]) find(new VDcCaseIndividualsCollection(), "getActiveInCaseIndvByCase", caseAppNumber);
    }

    public VRpEligDetailsCargo[] getActiveMedicaidIndividuals(long t1CaseNum, String programCdForQuery, String commaSeparatedIndvs, Timestamp timestamp) throws CoException {
        // Binds case, program text, comma-separated individuals and timestamp, in that order.
        return (VRpEligDetailsCargo[]) find(new VRpEligDetailsCollection(), "getActiveMedicaidIndividuals", t1CaseNum, programCdForQuery, commaSeparatedIndvs, timestamp);
    }

    public CoManualAdditionalInfoCargo[] getAddInfoDynaData(long origReqSeq) throws CoException {
        // The original request sequence is the only argument.
        return (CoManualAdditionalInfoCargo[]) find(new CoManualAdditionalInfoCollection(), "getAddInfoDynaData", origReqSeq);
    }

    public DcCaseAddressesCargo[] getAddrForCoFurnaceChmny(long caseAppNumber, String scheduledDate) throws CoException {
        // Case number and scheduled date text.
        return (DcCaseAddressesCargo[]) find(new DcCaseAddressesCollection(), "findForCoFurnaceChmny", caseAppNumber, scheduledDate);
    }

    public DcCaseAddressesCargo[] getAddressForCase(long caseNumber) throws CoException {
        // Case number is the only argument.
        return (DcCaseAddressesCargo[]) find(new DcCaseAddressesCollection(), "findByCaseAddress", caseNumber);
    }

    public MoEmployeesCargo[] getAdvisorByUserID(String userID) throws CoException {
        // The user id text goes to the MMAS finder.
        return (MoEmployeesCargo[]) find(new MoEmployeesCollection(), "findByUserIdForMMAS", userID);
    }

    public MoEmployeesCargo[] getAdvisorInfo(long empId) throws CoException {
        // Employee id is the only argument.
        return (MoEmployeesCargo[]) find(new MoEmployeesCollection(), "getAdvisorInfo", empId);
    }

    public MoEmployeesCargo[] getAdvisorInfoByEmpNum(String empNum) throws CoException {
        MoEmployeesCollection coll = new MoEmployeesCollection();
        coll.getCargo().setEmpNum(empNum);
        // Keyed by employee number text in the cargo.
        return (MoEmployeesCargo[]) find(coll, "findByEmpNum", coll.getCargo());
    }

    public DcAliasCargo[] getAliasesByIndvId(long indvId) throws CoException {
        DcAliasCollection coll = new DcAliasCollection();
        coll.getCargo().setIndvId(indvId);
        // Keyed by individual id.
        return (DcAliasCargo[]) find(coll, "findByIndvId", coll.getCargo());
    }

    public DcIndividualAlienCargo[] getAlienInfo(long indvId) throws CoException {
        DcIndividualAlienCollection coll = new DcIndividualAlienCollection();
        coll.getCargo().setIndvId(indvId);
        // Keyed by individual id.
        return (DcIndividualAlienCargo[]) find(coll, "findAlienStatusByIndvId", coll.getCargo());
    }

    public DcIndvCargo[] getAllByIndvID(long indvId) throws CoException {
        // Individual id is the only argument.
        return (DcIndvCargo[]) find(new DcIndvCollection(), "findByCaseIndv", indvId);
    }

    public CoHealthInsuranceCargo[] getAllCoHealthInsuranceDecision(String arg0) throws CoException {
        // The string is passed as given.
        return (CoHealthInsuranceCargo[]) find(new CoHealthInsuranceCollection(), "getAllCoHealthInsuranceDecision", arg0);
    }

    public CoManualAdditionalInfoCargo[] getAllCoManualAddInfo(String coReqSeq) throws CoException {
        // The sequence arrives as text and is passed as given.
        return (CoManualAdditionalInfoCargo[]) find(new CoManualAdditionalInfoCollection(), "getAllCoManualAddInfo", coReqSeq);
    }

    public DcIndvCargo[] getAllDCIndv(long caseAppNumber) throws CoException {
        // The number is the finder's only argument.
        return (DcIndvCargo[]) find(new DcIndvCollection(), "findByCaseIndv", caseAppNumber);
    }

    public DcCaseIndividualCargo[] getAllDcCaseIndividuals(long arg0) throws CoException {
        // The number is the finder's only argument.
        return (DcCaseIndividualCargo[]) find(new DcCaseIndividualCollection(), "findByActiveCaseIndv", arg0);
    }

    public CoReasonTextCargo[] getAllEndedReasonMessages(String languageCode) throws CoException {
        // The language code is the only argument.
        return (CoReasonTextCargo[]) find(new CoReasonTextCollection(), "getAllEndedReasonMessages", languageCode);
    }

    public VEdEligibilityIndvCargo[] getAllIndividualsDueForReview(String arg0, long caseNum) throws CoException {
        // Binds the string first, then the case number.
        return (VEdEligibilityIndvCargo[]) find(new VEdEligibilityIndvCollection(), "getAllIndividualsDueForReview", arg0, caseNum);
    }

    public VDcCaseIndvDetailsCargo[] getAllIndvByCaseNum(long caseNum) throws CoException {
        VDcCaseIndvDetailsCollection coll = new VDcCaseIndvDetailsCollection();
        coll.getCargo().setCaseNum(caseNum);
        // Keyed by case number in the view cargo.
        return (VDcCaseIndvDetailsCargo[]) find(coll, "findAllIndvByCaseNum", coll.getCargo());
    }

    public VDcCaseIndvDetailsCargo[] getAllIndvByINDVID(long indvId) throws CoException {
        // Individual id is the only argument.
        return (VDcCaseIndvDetailsCargo[]) find(new VDcCaseIndvDetailsCollection(), "findAllCasesByOfficeNum", indvId);
    }

    public EdIndvEligibilityCargo[] getAllIndvDetails(String asOfDate, Long caseAppNumber) throws CoException {
        // Binds the as-of date text first, then the boxed case number.
        return (EdIndvEligibilityCargo[]) find(new EdIndvEligibilityCollection(), "getAllIndvDetails", asOfDate, caseAppNumber);
    }

    public DcCaseIndividualCargo[] getAllNonCompliantIndvDetailsByCase(long caseNum, String asOfDate) throws CoException {
        // Case number and as-of date text.
        return (DcCaseIndividualCargo[]) find(new DcCaseIndividualCollection(), "getAllNonCompliantIndvDetailsByCase", caseNum, asOfDate);
    }

    public VCiCaseIndvDetailsCargo[] getAllVciMemberDetailsByCaseNumber(String caseAppNumber) throws CoException {
        VCiCaseIndvDetailsCollection coll = new VCiCaseIndvDetailsCollection();
        coll.getCargo().setCaseNum(caseAppNumber);
        // The case number stays text in this view's cargo.
        return (VCiCaseIndvDetailsCargo[]) find(coll, "findByMemberRoleAndCaseNumberActive", coll.getCargo());
    }

    public DcActivityScheduleCargo[] getAllowableActivitiesForCaretaker(long careTakerId, String refDate) throws CoException {
        // Caretaker id and reference date text.
        return (DcActivityScheduleCargo[]) find(new DcActivityScheduleCollection(), "getAllowableActivitiesForCaretaker", careTakerId, refDate);
    }

    public In1099FiscalSendCargo[] getAmtIn1099Fiscal(long tinNum) throws CoException {
        // TIN number is the only argument.
        return (In1099FiscalSendCargo[]) find(new In1099FiscalSendCollection(), "getAmtIn1099Fiscal", tinNum);
    }

    public ArAppAddrCargo[] getAppAddressByAppNoType(String caseAppNum, String addrTypeCd) throws CoException {
        // Application number and address type, both text.
        return (ArAppAddrCargo[]) find(new ArAppAddrCollection(), "getAppAddressByAppNoType", caseAppNum, addrTypeCd);
    }

    public DcCaseProgramCargo[] getAppDateByCaseNumProgCD(long caseNum, String programCode) throws CoException {
        // Case number and program code.
        return (DcCaseProgramCargo[]) find(new DcCaseProgramCollection(), "findByCaseNumAndProgStatus", caseNum, programCode);
    }

    public ArApplicationForAidCargo[] getAppTelephone(String sAppNumber) throws CoException {
        // Application number text only.
        return (ArApplicationForAidCargo[]) find(new ArApplicationForAidCollection(), "findByAppNums", sAppNumber);
    }

    public VHeAppealProgramCargo[] getAppealDetails(long appealId, String caseNum) throws CoException {
        // Appeal id and case number text, in that order.
        return (VHeAppealProgramCargo[]) find(new VHeAppealProgramCollection(), "getAppealDetails", appealId, caseNum);
    }

    public ArAppAddrCargo[] getApplicationAddress(String appNum) throws CoException {
        // Application number text only.
        return (ArAppAddrCargo[]) find(new ArAppAddrCollection(), "getApplicationAddress", appNum);
    }

    public ArAppProgramCargo[] getApplicationPrograms(String sAppNumber) throws CoException {
        // Application number text only.
        return (ArAppProgramCargo[]) find(new ArAppProgramCollection(), "getApplicationPrograms", sAppNumber);
    }

    public ShAppointmentsCargo[] getAppointmentDetails(long apptID) throws CoException {
        ShAppointmentsCollection coll = new ShAppointmentsCollection();
        coll.getCargo().setApptId(apptID);
        // Keyed by appointment id in the cargo.
        return (ShAppointmentsCargo[]) find(coll, "findByAppointmentID", coll.getCargo());
    }

    public ShAppointmentProgramsCargo[] getAppointmentPrograms(long apptID) throws CoException {
        ShAppointmentProgramsCollection coll = new ShAppointmentProgramsCollection();
        coll.getCargo().setApptId(apptID);
        // Keyed by appointment id in the programs cargo.
        return (ShAppointmentProgramsCargo[]) find(coll, "findByAppointmentId", coll.getCargo());
    }

    public ArApplicationForAidCargo[] getArApplForAid(String caseAppNumber) throws CoException {
        // The number is passed as text.
        return (ArApplicationForAidCargo[]) find(new ArApplicationForAidCollection(), "getArApplForAid", caseAppNumber);
    }

    public ArApplicationForAidCargo[] getArApplication(long caseNum) throws CoException {
        // The case number is the finder's only argument.
        return (ArApplicationForAidCargo[]) find(new ArApplicationForAidCollection(), "findByNewApplication", caseNum);
    }

    public ArApplicationForAidCargo[] getArApplicationForAidByAppOnly(String caseAppNum) throws CoException {
        // Application number text only.
        return (ArApplicationForAidCargo[]) find(new ArApplicationForAidCollection(), "findByNewApplicationByAppNum", caseAppNum);
    }

    public EdIndvPenaltiesCargo[] getAssetTiersBaseLineDt(long caseNum, String edgTraceIdList) throws CoException {
        // Case number and the trace id list text.
        return (EdIndvPenaltiesCargo[]) find(new EdIndvPenaltiesCollection(), "getAssetTiersBaseLineDt", caseNum, edgTraceIdList);
    }

    public PmProviderCdcAsgnmntsCargo[] getAssignmentsDetailByCaseServiceId(long caseNum, String serviceIdsString) {
        try {
            // Failures are rethrown unchecked, so callers need no throws clause.
            return (PmProviderCdcAsgnmntsCargo[]) find(new PmProviderCdcAsgnmntsCollection(), "getAssignmentsDetailByCaseServiceId", caseNum, serviceIdsString);
        } catch (CoException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public PmVendorCaseAssocCargo[] getAssociatedVendor(long assoc_id) throws CoException {
        // The association id is the only argument.
        return (PmVendorCaseAssocCargo[]) find(new PmVendorCaseAssocCollection(), "findAssociatedVendorID", assoc_id);
    }

    public EdEligibilityCargo[] getAuthRecords(long caseNumber, String arg1) throws CoException {
        // Case number and the second argument.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getAuthRecords", caseNumber, arg1);
    }

    public DcCaseAddressesCargo[] getAuthorizedRepAddresses(long caseNum) throws CoException {
        // Case number is the only argument.
        return (DcCaseAddressesCargo[]) find(new DcCaseAddressesCollection(), "findActiveCaseAddresses", caseNum);
    }

    public DcCaseAddressesCargo[] getAuthorizedRepAddressesAuthRepSeq(long caseNum) throws CoException {
        DcCaseAddressesCollection coll = new DcCaseAddressesCollection();
        coll.getCargo().setCaseNum(caseNum);
        // Keyed by case number in the addresses cargo.
        return (DcCaseAddressesCargo[]) find(coll, "findByCaseNumAndAuthRepSeqNum", coll.getCargo());
    }

    public DcAuthRepCargo[] getAuthorizedRepDetails(long caseNum) throws CoException {
        DcAuthRepCollection coll = new DcAuthRepCollection();
        coll.getCargo().setCaseNum(caseNum);
        // Keyed by case number in the representative cargo.
        return (DcAuthRepCargo[]) find(coll, "findByCaseNumAuthRepCurrent", coll.getCargo());
    }

    public DcEmailDetailsCargo[] getAuthorizedRepEmailDetails(long caseNum) throws CoException {
        // Case number is the only argument.
        return (DcEmailDetailsCargo[]) find(new DcEmailDetailsCollection(), "findByCaseNumAndEmailNotifSw", caseNum);
    }

    public DcPhnDetailsCargo[] getAuthorizedRepPhnDetails(long caseNum) throws CoException {
        // Case number is the only argument.
        return (DcPhnDetailsCargo[]) find(new DcPhnDetailsCollection(), "findByPhnNum", caseNum);
    }

    public EdEligibilityCargo[] getBenefitApprovedMonths(long edgTraceId, long caseAppNum) throws CoException {
        // Trace id and case, bound in that order.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getBenefitApprovedMonths", edgTraceId, caseAppNum);
    }

    public EdEligibilityCargo[] getBenefitMonthForCase(long caseNum) throws CoException {
        // Case number is the only argument.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getBenefitMonthForCase", caseNum);
    }

    public BiCssDetailCargo[] getBiCssDetail(long caseAppNumber, long edgeNumber) throws CoException {
        // Case and edg number.
        return (BiCssDetailCargo[]) find(new BiCssDetailCollection(), "getBiCssDetail", caseAppNumber, edgeNumber);
    }

    public BiFsDetailCargo[] getBiFsDetailForExpungedAmt(long caseAppNumber, long edgeNumber, String benefitNumber) throws CoException {
        // Case, edg number and benefit number text.
        return (BiFsDetailCargo[]) find(new BiFsDetailCollection(), "getBiFsDetailForExpungedAmt", caseAppNumber, edgeNumber, benefitNumber);
    }

    public BiIssuanceTriggerCargo[] getBiIssuanceTriggerCaseLI(long caseNum, Timestamp generateDate, long vendorId) throws CoException {
        // Binds case, generate date and vendor id, in that order.
        return (BiIssuanceTriggerCargo[]) find(new BiIssuanceTriggerCollection(), "getBiIssuanceTriggerCaseLI", caseNum, generateDate, vendorId);
    }

    public BiIssuanceTriggerCargo[] getBiIssuanceTriggerProviderId(Long providerId, Timestamp authorizationDate) throws CoException {
        // Boxed provider id and authorization date.
        return (BiIssuanceTriggerCargo[]) find(new BiIssuanceTriggerCollection(), "getBiIssuanceTriggerProviderId", providerId, authorizationDate);
    }

    public BiIssuanceTriggerCargo[] getBiIssuancefindByAuthDate(long caseNum, Timestamp generateDate) throws CoException {
        // Case and generate date.
        return (BiIssuanceTriggerCargo[]) find(new BiIssuanceTriggerCollection(), "getBiIssuancefindByAuthDate", caseNum, generateDate);
    }

    public BiLiheapDetailCargo[] getBiLiheapDetailsByCase(long caseNum, long fiscalYr) throws CoException {
        // Case and fiscal year.
        return (BiLiheapDetailCargo[]) find(new BiLiheapDetailCollection(), "getBiLiheapDetailsByCase", caseNum, fiscalYr);
    }

    public BiWarrantPaymentDetailCargo[] getBiLiheapWarrantDetailsByCase(long caseNum, long fiscalYr) throws CoException {
        // Case and fiscal year.
        return (BiWarrantPaymentDetailCargo[]) find(new BiWarrantPaymentDetailCollection(), "getBiLiheapWarrantDetailsByCase", caseNum, fiscalYr);
    }

    public BiTanfDetailCargo[] getBiTanfDetailForExpungedAmt(long caseAppNumber, long edgeNumber, String benefitNumber) throws CoException {
        // Case, edg number and benefit number text.
        return (BiTanfDetailCargo[]) find(new BiTanfDetailCollection(), "getBiTanfDetailForExpungedAmt", caseAppNumber, edgeNumber, benefitNumber);
    }

    public BvClaimCargo[] getBvClaim(String ClaimId) throws CoException {
        BvClaimCollection coll = new BvClaimCollection();
        coll.getCargo().setClaimId(ClaimId);
        // Claim id set on the cargo for the TOP reconciliation finder.
        return (BvClaimCargo[]) find(coll, "findBvClaimForTOPReconExtract", coll.getCargo());
    }

    public VBvClaimCargo[] getBvClaimByCaseNumEdgNumstatusCd(long caseNum, long edgNum, String status_cd_offset) throws CoException {
        // Binds case, edg number and status text, in that order.
        return (VBvClaimCargo[]) find(new VBvClaimCollection(), "getBvClaimByCaseNumEdgNumstatusCd", caseNum, edgNum, status_cd_offset);
    }

    public BvClaimCargo[] getBvClaimClaimNumber(String claimId) throws CoException {
        BvClaimCollection coll = new BvClaimCollection();
        coll.getCargo().setClaimId(claimId);
        // Claim id set on the cargo for the claim-number finder.
        return (BvClaimCargo[]) find(coll, "findByClaimNumber", coll.getCargo());
    }

    public BvClaimRecoveryCargo[] getBvClaimRecoverCaseNumFS(String claimId) throws CoException {
        BvClaimRecoveryCollection coll = new BvClaimRecoveryCollection();
        coll.getCargo().setClaimId(claimId);
        // Claim id set on the recovery cargo.
        return (BvClaimRecoveryCargo[]) find(coll, "findByCaseEdgClaim", coll.getCargo());
    }

    public BvClaimRecoveryCargo[] getBvClaimRecoveryCargoDetails(String claimId) throws CoException {
        // The claim id is passed as the finder's only argument.
        return (BvClaimRecoveryCargo[]) find(new BvClaimRecoveryCollection(), "findByClaimIdForNDCCTFLI51", claimId);
    }

    public BvClaimRecoveryCargo[] getBvClaimRecoveryOutstandingAmount(Long caseAppNo) throws CoException {
        // The boxed case number is the only argument.
        return (BvClaimRecoveryCargo[]) find(new BvClaimRecoveryCollection(), "getBvClaimRecoveryOutstandingAmount", caseAppNo);
    }

    public BvDiscrepancyCargo[] getBvDiscrepancy(long caseAppNumber, long edgeNumber, String ClaimId) throws CoException {
        // Case, edg number and claim id text.
        return (BvDiscrepancyCargo[]) find(new BvDiscrepancyCollection(), "getBvDiscrepancy", caseAppNumber, edgeNumber, ClaimId);
    }

    public BvDiscrepancyCargo[] getBvDiscrepencyDetails(String claimId) throws CoException {
        // Claim id text only.
        return (BvDiscrepancyCargo[]) find(new BvDiscrepancyCollection(), "getBvDiscrepencyDetails", claimId);
    }

    public DcPhnDetailsCargo[] getByPhnSeqNum(String phnSeqNum) throws CoException {
        // The phone sequence arrives as text.
        return (DcPhnDetailsCargo[]) find(new DcPhnDetailsCollection(), "findByPhnSeqNum", phnSeqNum);
    }

    public EdEligCdcBudgetCargo[] getCCAPBudgetDetails(String arg0, long caseNumber) throws CoException {
        // Binds the string first, then the case number.
        return (EdEligCdcBudgetCargo[]) find(new EdEligCdcBudgetCollection(), "getCCAPBudgetDetails", arg0, caseNumber);
    }

    public EdIndvEligibilityCargo[] getCCAPChild(String arg0, long caseNumber) throws CoException {
        // Binds the string first, then the case number.
        return (EdIndvEligibilityCargo[]) find(new EdIndvEligibilityCollection(), "getCCAPChild", arg0, caseNumber);
    }

    public VEdEligibilityIndvCargo[] getCCAPEligibleNoticeOfClaim(long caseAppNumber, String claimBegDt, String claimEndDt) throws CoException {
        // Case number and the two claim date strings.
        return (VEdEligibilityIndvCargo[]) find(new VEdEligibilityIndvCollection(), "getCCAPEligibleForNoticeOfClaim", caseAppNumber, claimBegDt, claimEndDt);
    }

    public EdIndvCdcServiceAuthCargo[] getCDCAuthRecords(long caseNum, String arg1, String arg2) throws CoException {
        // Case number and two strings.
        return (EdIndvCdcServiceAuthCargo[]) find(new EdIndvCdcServiceAuthCollection(), "getCDCAuthRecords", caseNum, arg1, arg2);
    }

    public EdEligibilityCargo[] getCanceledRecordsNCH001(long caseNumber, String arg1) throws CoException {
        // Case number and the second argument.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getCanceledRecordsNCH001", caseNumber, arg1);
    }

    public EdEligibilityCargo[] getCancelledLiheapLumpSumCases(long caseAppNumber) throws CoException {
        // Case number is the only argument.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getCancelledLiheapLumpSumCases", caseAppNumber);
    }

    public DcCaseAddressesCargo[] getCaseAddressByCaseNoType(String caseNum, String arg1) throws CoException {
        // Case number text and the second string.
        return (DcCaseAddressesCargo[]) find(new DcCaseAddressesCollection(), "getCaseAddressByCaseNoType", caseNum, arg1);
    }

    public DcCaseAddressesCargo[] getCaseAddresseeWhenCntyis0(long caseAppNumber) throws CoException {
        // Case number is the only argument.
        return (DcCaseAddressesCargo[]) find(new DcCaseAddressesCollection(), "findByCaseAddress", caseAppNumber);
    }

    public CoRequestHistoryCargo[] getCaseAppNumber(COCorrespondence coCorrespondence) throws CoException, ApplicationException, FrameworkException, ParseException {
        // The whole correspondence object is passed to the finder.
        return (CoRequestHistoryCargo[]) find(new CoRequestHistoryCollection(), "getCaseAppNumber", coCorrespondence);
    }

    public TcClockDetailsCargo[] getCaseClockMonths(long casenum) throws CoException, ApplicationException, FrameworkException {
        // Case number is the only argument.
        return (TcClockDetailsCargo[]) find(new TcClockDetailsCollection(), "getCaseClockMonths", casenum);
    }

    public DcEmailDetailsCargo[] getCaseEmailDetails(long caseNum) throws CoException, ApplicationException, FrameworkException {
        // Case number is the only argument.
        return (DcEmailDetailsCargo[]) find(new DcEmailDetailsCollection(), "findByCaseNumAndEmailNotifSw", caseNum);
    }

    public DcCaseAddressesCargo[] getCaseMailingAddress(long[] caseNumbers, String arg1) throws CoException {
        // Case numbers go as a long[] together with one string.
        return (DcCaseAddressesCargo[]) find(new DcCaseAddressesCollection(), "getCaseMailingAddress", caseNumbers, arg1);
    }

    public MoOfficesCargo[] getCaseManagerCaseNum(long caseAppNumber) throws CoException {
        // Case number is the only argument.
        return (MoOfficesCargo[]) find(new MoOfficesCollection(), "findByCaseWorkerCaseNum", caseAppNumber);
    }

    public MoOfficeAddressesCargo[] getCaseManagerOfficeAddress(long caseAppNumber) throws CoException {
        // The case number is passed to the office-number finder.
        return (MoOfficeAddressesCargo[]) find(new MoOfficeAddressesCollection(), "findByOfficeNumber", caseAppNumber);
    }

    public MoEmployeesCargo[] getCaseMangerDetails(long caseAppNumber) throws CoException {
        // Case number is the only argument.
        return (MoEmployeesCargo[]) find(new MoEmployeesCollection(), "findByCaseNum", caseAppNumber);
    }

    public DcPayeeCargo[] getCasePayees(long caseNum) throws CoException {
        DcPayeeCollection coll = new DcPayeeCollection();
        coll.getCargo().setCaseNum(caseNum);
        // Keyed by case number in the payee cargo.
        return (DcPayeeCargo[]) find(coll, "findByCaseNum", coll.getCargo());
    }

    public DcCasesCargo[] getCasePhone(long case_num) throws CoException {
        // Same finder and argument as getDcCasesByCaseNumber and getDcCasesCargo.
        return (DcCasesCargo[]) find(new DcCasesCollection(), "findInfoByCaseID", case_num);
    }

    public DcPhnDetailsCargo[] getCasePhoneDetails(long caseNum) throws CoException, ApplicationException, FrameworkException {
        // Case number is the only argument.
        return (DcPhnDetailsCargo[]) find(new DcPhnDetailsCollection(), "findPhoneEmailsDetailsByCaseNum", caseNum);
    }

    public DcCaseProfileCargo[] getCaseProfile(long caseNumber) throws CoException {
        DcCaseProfileCollection coll = new DcCaseProfileCollection();
        coll.getCargo().setCaseNum(caseNumber);
        // Keyed by case number in the profile cargo.
        return (DcCaseProfileCargo[]) find(coll, "findCaseProfile", coll.getCargo());
    }

    public DcCaseProgramCargo[] getCasePrograms(long caseNumber) throws CoException {
        DcCaseProgramCollection coll = new DcCaseProgramCollection();
        coll.getCargo().setCaseNum(caseNumber);
        // Keyed by case number in the program cargo.
        return (DcCaseProgramCargo[]) find(coll, "findProgramsForGivenCase", coll.getCargo());
    }

    public EdCaseRecertDatesCargo[] getCaseRecertDatesForCaseNumProgCd(long arg0, String assistanceProgramCode) throws CoException {
        // Case number and program code.
        return (EdCaseRecertDatesCargo[]) find(new EdCaseRecertDatesCollection(), "findByProgramCdandCaseNum", arg0, assistanceProgramCode);
    }

    public EdIndvPenaltiesCargo[] getCaseTracePenalitiesDate(long caseNum, long edgTraceId) throws CoException {
        EdIndvPenaltiesCollection coll = new EdIndvPenaltiesCollection();
        coll.getCargo().setCaseNum(caseNum);
        coll.getCargo().setEdgTraceId(edgTraceId);
        // Case and trace id in the penalties cargo.
        return (EdIndvPenaltiesCargo[]) find(coll, "findByEdgTraceId", coll.getCargo());
    }

    public EdVerificationChecklistCargo[] getCaseVCLInfo(long caseAppNumber) throws CoException {
        EdVerificationChecklistCollection coll = new EdVerificationChecklistCollection();
        coll.getCargo().setCaseNum(caseAppNumber);
        // Keyed by case number in the checklist cargo.
        return (EdVerificationChecklistCargo[]) find(coll, "findByCaseNumber", coll.getCargo());
    }

    public EdVerificationChecklistCargo[] getCaseVCLPrintInfo() throws CoException {
        // No arguments, so the finder's own query decides the rows.
        return (EdVerificationChecklistCargo[]) find(new EdVerificationChecklistCollection(), "getCaseVCLPrintInfo");
    }

    public EdVerificationChecklistCargo[] getCaseVCLPrintInfo(long caseNum, String programCd) throws CoException {
        // Case number and program code, through the OUR finder.
        return (EdVerificationChecklistCargo[]) find(new EdVerificationChecklistCollection(), "findByCaseNumForOUR", caseNum, programCd);
    }

    public EdVerificationChecklistCargo[] getCaseVCLPrintInfo(long caseNum, String programCd, long edgNum) throws CoException {
        // Case, program and edg number.
        return (EdVerificationChecklistCargo[]) find(new EdVerificationChecklistCollection(), "getCaseVCLPrintInfo", caseNum, programCd, edgNum);
    }

    public DcLiheapCargo[] getCaseVendorFuel(String liheapFiscalYear, long caseNumber) throws CoException {
        // Fiscal year text first, then the case number.
        return (DcLiheapCargo[]) find(new DcLiheapCollection(), "findCaseFuelCo", liheapFiscalYear, caseNumber);
    }

    public MoEmployeesCargo[] getCaseWorkerDetails(long caseNumber) throws CoException {
        // Case number is the only argument.
        return (MoEmployeesCargo[]) find(new MoEmployeesCollection(), "findCaseCountyWorkerName", caseNumber);
    }

    public MoEmployeesCargo[] getCaseWorkerDetailsNew(long caseNumber) throws CoException {
        // Same finder and argument as getCaseWorkerDetails.
        return (MoEmployeesCargo[]) find(new MoEmployeesCollection(), "findCaseCountyWorkerName", caseNumber);
    }

    public MoOfficeAddressesCargo[] getCaseWorkerOfficeAddress(long caseAppNumber) throws CoException {
        // Case number is the only argument.
        return (MoOfficeAddressesCargo[]) find(new MoOfficeAddressesCollection(), "findCaseCountyWorker", caseAppNumber);
    }

    public VMoEmployeeOfficeCargo[] getCaseWorkerOfficeName(long caseAppNumber) throws CoException, ApplicationException, FrameworkException {
        // Case number is the only argument.
        return (VMoEmployeeOfficeCargo[]) find(new VMoEmployeeOfficeCollection(), "getCaseWorkerOfficeName", caseAppNumber);
    }

    public EdIndvEligibilityCargo[] getCertifiedIndv(long edgTraceId, long caseAppNum) throws CoException {
        EdIndvEligibilityCollection coll = new EdIndvEligibilityCollection();
        coll.getCargo().setEdgTraceId(edgTraceId);
        coll.getCargo().setCaseNum(caseAppNum);
        // Trace id and case in the eligibility cargo.
        return (EdIndvEligibilityCargo[]) find(coll, "findByCaseNumEdgTraceIdPartStatusCd", coll.getCargo());
    }

    public DcIndvCargo[] getChilName(long childId) throws CoException {
        // The child id is passed to the name finder.
        return (DcIndvCargo[]) find(new DcIndvCollection(), "findByHOHName", childId);
    }

    public DcDependCareDeductionsCargo[] getChildCareExpensesForIndv(long indvId, String refDate) throws CoException {
        // Individual and reference date text.
        return (DcDependCareDeductionsCargo[]) find(new DcDependCareDeductionsCollection(), "findByIncurredIndvIDForNotice", indvId, refDate);
    }

    public EdIndvEligibilityCargo[] getChildCaretaker(long caseNum) throws CoException {
        EdIndvEligibilityCollection coll = new EdIndvEligibilityCollection();
        coll.getCargo().setCaseNum(caseNum);
        // Keyed by case number in the eligibility cargo.
        return (EdIndvEligibilityCargo[]) find(coll, "findEligibleChildForCase", coll.getCargo());
    }

    public EdEligFsBudgetCargo[] getChildSupportExpenses(long caseNum, long edgTraceId) throws CoException {
        // Case number and trace id.
        return (EdEligFsBudgetCargo[]) find(new EdEligFsBudgetCollection(), "findByCaseNumEDGTraceID", caseNum, edgTraceId);
    }

    public VCoEligIndvAgeTypeAssistCargo[] getChildrenRecievingTanfBen(long caseAppNumber) throws CoException, ApplicationException, FrameworkException {
        // Case number is the only argument.
        return (VCoEligIndvAgeTypeAssistCargo[]) find(new VCoEligIndvAgeTypeAssistCollection(), "getChildrenRecievingTanfBen", caseAppNumber);
    }

    public BvClaimCargo[] getClaimDetails(String arg0) throws CoException {
        // Claim ids arrive as one string.
        return (BvClaimCargo[]) find(new BvClaimCollection(), "findByClaimIds", arg0);
    }

    public BvRecoveryPlanDetCargo[] getClaimDetailsByResq(String arg0, String arg1) throws CoException {
        // Both strings are passed as given.
        return (BvRecoveryPlanDetCargo[]) find(new BvRecoveryPlanDetCollection(), "findPaymentPlanByClaimIdS", arg0, arg1);
    }

    public BvClaimRecoveryCargo[] getClaimRecoveryDetails(Long caseAppNumber, String arg1) throws CoException {
        // Boxed case number and the string.
        return (BvClaimRecoveryCargo[]) find(new BvClaimRecoveryCollection(), "getClaimRecoveryDetails", caseAppNumber, arg1);
    }

    public BvClaimRecoveryPlanCargo[] getClaimRecoveryPlans(String arg0) throws CoException {
        // Claim ids arrive as one string.
        return (BvClaimRecoveryPlanCargo[]) find(new BvClaimRecoveryPlanCollection(), "findByClaimIds", arg0);
    }

    public EdMaClientShareCargo[] getClientShare(Long t2IndvId) throws CoException {
        // A Long argument picks this overload over the three-argument one.
        return (EdMaClientShareCargo[]) find(new EdMaClientShareCollection(), "getClientShare", t2IndvId);
    }

    public EdMaClientShareCargo[] getClientShare(long arg0, String arg1, String arg2) throws CoException {
        // The three-argument overload uses a different finder from the one-argument form.
        return (EdMaClientShareCargo[]) find(new EdMaClientShareCollection(), "findClientShareForVAAA", arg0, arg1, arg2);
    }

    public EdMaClientShareCargo[] getClientShareByCaseIndv(long caseNum, String arg1) throws CoException {
        // Case number and the individual text.
        return (EdMaClientShareCargo[]) find(new EdMaClientShareCollection(), "findClientShareByCaseNumIndvId", caseNum, arg1);
    }

    public EdMaClientShareCargo[] getClientShareVAAA(Long caseNumber, String arg1, String arg2) throws CoException {
        // Boxed case number and two strings.
        return (EdMaClientShareCargo[]) find(new EdMaClientShareCollection(), "getClientShareVAAA", caseNumber, arg1, arg2);
    }

    public DcCaseProgramCargo[] getClosedCaseByCaseNum(Long caseNumber) throws CoException {
        DcCaseProgramCollection coll = new DcCaseProgramCollection();
        coll.getCargo().setCaseNum(caseNumber);
        // Keyed by case number in the program cargo.
        return (DcCaseProgramCargo[]) find(coll, "getClosedCCAPCaseByCaseNum", coll.getCargo());
    }

    public DcCaseProgramCargo[] getClosedCasesLIWithPayment(String year) throws CoException {
        // The year text is the only argument.
        return (DcCaseProgramCargo[]) find(new DcCaseProgramCollection(), "getClosedCasesLIWithPayment", year);
    }

    public CoRequestRecipientsCargo[] getCoReqRecipientRecord(long coReqSeq, long coRptSeq) throws CoException {
        CoRequestRecipientsCollection coll = new CoRequestRecipientsCollection();
        coll.getCargo().setCoReqSeq(coReqSeq);
        coll.getCargo().setCoRptSeq(coRptSeq);
        // Request and recipient sequence both go in the cargo.
        return (CoRequestRecipientsCargo[]) find(coll, "findByCoReqSAndCoRptSeqAndLocationPath", coll.getCargo());
    }

    public CoRequestHistoryCargo[] getCoRequestHistoryByCoReqSeq(long coReqSeq) throws CoException {
        CoRequestHistoryCollection coll = new CoRequestHistoryCollection();
        coll.getCargo().setCoReqSeq(coReqSeq);
        // Keyed by request sequence in the history cargo.
        return (CoRequestHistoryCargo[]) find(coll, "findByReqSeq", coll.getCargo());
    }

    public CoRequestHistoryDetailCargo[] getCoRequestHistoryDetailByCoReqSeq(long coReqSeq) throws CoException {
        CoRequestHistoryDetailCollection coll = new CoRequestHistoryDetailCollection();
        coll.getCargo().setCoReqSeq(coReqSeq);
        // Keyed by request sequence in the detail cargo.
        return (CoRequestHistoryDetailCargo[]) find(coll, "findByCoReqSeq", coll.getCargo());
    }

    public CoRequestRecipientsCargo[] getCoRequestRecepientByCoReqSeq(long coReqSeq) throws CoException {
        CoRequestRecipientsCollection coll = new CoRequestRecipientsCollection();
        coll.getCargo().setCoReqSeq(coReqSeq);
        // Keyed by request sequence, through the reprint finder.
        return (CoRequestRecipientsCargo[]) find(coll, "findCoReqSeqForReprint", coll.getCargo());
    }

    public CoRequestRecipientsCargo[] getCoRequestRecipient(long coReqSeq, long coRptSeq) throws CoException {
        CoRequestRecipientsCollection coll = new CoRequestRecipientsCollection();
        coll.getCargo().setCoReqSeq(coReqSeq);
        coll.getCargo().setCoRptSeq(coRptSeq);
        // Same finder and keys as getCoReqRecipientRecord.
        return (CoRequestRecipientsCargo[]) find(coll, "findByCoReqSAndCoRptSeqAndLocationPath", coll.getCargo());
    }

    public CoReasonTextCargo[] getCoTextAllReasons(String arg0) throws CoException {
        // The string is the finder's only argument.
        return (CoReasonTextCargo[]) find(new CoReasonTextCollection(), "getCoTextAllReasons", arg0);
    }

    public CoTextCargo[] getCoTextData(String docId, String arg1) throws CoException {
        // Doc id and the second string.
        return (CoTextCargo[]) find(new CoTextCollection(), "getCoTextData", docId, arg1);
    }

    public CoReasonTextCargo[] getCoTextReasonCodeList(String arg0, String arg1) throws CoException {
        // Both strings are passed as given.
        return (CoReasonTextCargo[]) find(new CoReasonTextCollection(), "getCoTextReasonCodeList", arg0, arg1);
    }

    public EdEligibilityCargo[] getCommunityAttendantTraceIds(long caseNum, String partWhereClause) throws CoException {
        // Case number and a partial where-clause text.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getCommunityAttendantTraceIds", caseNum, partWhereClause);
    }

    public DcAddressBookCargo[] getCompanyAddressDetails(long companyID) throws CoException {
        DcAddressBookCollection coll = new DcAddressBookCollection();
        coll.getCargo().setCompanyId(companyID);
        // Keyed by company id in the address-book cargo.
        return (DcAddressBookCargo[]) find(coll, "findByCompanyID", coll.getCargo());
    }

    public DcAddressBookCargo[] getCompanyAddressDetails(long id, char companyOrProvider) throws CoException {
        // Id and char are bound in that order.
        return (DcAddressBookCargo[]) find(new DcAddressBookCollection(), "getCompanyAddressDetails", id, companyOrProvider);
    }

    public InNeAddressCargo[] getContractAddress(long vendorId) throws CoException {
        // Vendor id is the only argument.
        return (InNeAddressCargo[]) find(new InNeAddressCollection(), "getContractAddress", vendorId);
    }

    public DcIndvCargo[] getCopayChildren(long[] indvIds) throws CoException {
        // Individual ids go as a long[].
        return (DcIndvCargo[]) find(new DcIndvCollection(), "getCopayChildren", indvIds);
    }

    public EdEligibilityCargo[] getCopayIndv(String arg0, String arg1) throws CoException {
        // Both strings are passed as given.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getCopayIndv", arg0, arg1);
    }

    public MoOfficeCountiesCargo[] getCountyCdFromOfficeNum(long officeNum) throws CoException {
        MoOfficeCountiesCollection coll = new MoOfficeCountiesCollection();
        coll.getCargo().setOfficeNum(officeNum);
        // Keyed by office number in the cargo.
        return (MoOfficeCountiesCargo[]) find(coll, "findByOfficeNumber", coll.getCargo());
    }

    public DcSupportDeductionsCargo[] getCourtOrderedExpensesForIndv(long indvId, String refDate) throws CoException {
        // Individual and reference date text.
        return (DcSupportDeductionsCargo[]) find(new DcSupportDeductionsCollection(), "findByIndvIDForNotice", indvId, refDate);
    }

    public BvClaimCargo[] getCreateBvClaimCargoDetailsByCaseNum(Timestamp today, Long caseAppNumber) throws CoException {
        // Binds the timestamp first, then the boxed case number.
        return (BvClaimCargo[]) find(new BvClaimCollection(), "getCreateBvClaimCargoDetailsByCaseNum", today, caseAppNumber);
    }

    public EdEligibilityCargo[] getCurrentEligibilityDetail(long caseNumber, String asOfDate) throws CoException {
        // Case number and as-of date text.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getCurrentEligibilityDetail", caseNumber, asOfDate);
    }

    public DcIndvCargo[] getDCIndividualAndProgramByCase(Long caseNumber, Timestamp asOfDateT) throws CoException {
        // Boxed case number and as-of timestamp.
        return (DcIndvCargo[]) find(new DcIndvCollection(), "getDCIndividualAndProgramByCase", caseNumber, asOfDateT);
    }

    public DcIndvCargo[] getDCIndividualAndProgramByCaseDate(Long caseNumber, Timestamp asOfDateT) throws CoException {
        // Same arguments as getDCIndividualAndProgramByCase, through the date finder.
        return (DcIndvCargo[]) find(new DcIndvCollection(), "getDCIndividualAndProgramByCaseDate", caseNumber, asOfDateT);
    }

    public DcCreditAgencyInfoCargo[] getDataBrokerID(long caseNum) throws CoException {
        // Case number is the only argument.
        return (DcCreditAgencyInfoCargo[]) find(new DcCreditAgencyInfoCollection(), "getDataBrokerID", caseNum);
    }

    public DcRelationshipsCargo[] getDateOfMarriage(long indvId) throws CoException {
        DcRelationshipsCollection coll = new DcRelationshipsCollection();
        coll.getCargo().setIndvId(indvId);
        // Keyed by individual id in the relationships cargo.
        return (DcRelationshipsCargo[]) find(coll, "findByIndividualIDandDate", coll.getCargo());
    }

    public EdIndvDateSpecificCargo[] getDateSpecific(long arg0, Long indvIdLong, long edgTraceId) throws CoException {
        // Binds the number, the boxed individual and the trace id, in that order.
        return (EdIndvDateSpecificCargo[]) find(new EdIndvDateSpecificCollection(), "getDateSpecific", arg0, indvIdLong, edgTraceId);
    }

    public DcCaseIndividualCargo[] getDcCaseIndividual(long caseNumber) throws CoException {
        // Case number is the only argument.
        return (DcCaseIndividualCargo[]) find(new DcCaseIndividualCollection(), "findByActiveCaseIndv", caseNumber);
    }

    public DcCaseIndividualCargo[] getDcCaseIndividualByActiveIncaseNonDeceased(long caseNumber, String date) throws CoException {
        // Case number and date text.
        return (DcCaseIndividualCargo[]) find(new DcCaseIndividualCollection(), "findByActiveIncaseNonDeceased", caseNumber, date);
    }

    public DcCaseIndividualCargo[] getDcCaseIndividualCaseNumDate(long caseNum) throws CoException {
        // Same finder and argument as getDcCaseIndividual.
        return (DcCaseIndividualCargo[]) find(new DcCaseIndividualCollection(), "findByActiveCaseIndv", caseNum);
    }

    public DcCaseIndividualCargo[] getDcCaseIndividualDetails(long caseNumber) throws CoException {
        // Same finder and argument as getDcCaseIndividual.
        return (DcCaseIndividualCargo[]) find(new DcCaseIndividualCollection(), "findByActiveCaseIndv", caseNumber);
    }

    public DcCaseIndividualCargo[] getDcCaseIndividualForIndv(long childId, long caseNum) throws CoException {
        // Child id first, then the case number.
        return (DcCaseIndividualCargo[]) find(new DcCaseIndividualCollection(), "findByIndvIdNotInCase", childId, caseNum);
    }

    public DcCaseIndividualCargo[] getDcCaseIndvCasesAbtToCrossAgeLimit(long caseNum, Timestamp generateDate, String arg2) throws CoException {
        // Case, generate date and the string.
        return (DcCaseIndividualCargo[]) find(new DcCaseIndividualCollection(), "getDcCaseIndvCasesAbtToCrossAgeLimit", caseNum, generateDate, arg2);
    }

    public VDcCaseIndvDetailsCargo[] getDcCaseIndvDetailsByIndv(long caseAppNumber, long targetIndvId) throws CoException {
        // Case and target individual.
        return (VDcCaseIndvDetailsCargo[]) find(new VDcCaseIndvDetailsCollection(), "getDcCaseIndvDetailsByIndv", caseAppNumber, targetIndvId);
    }

    public DcCaseIndividualCargo[] getDcCaseIndvInfo(long caseNum) throws CoException {
        // Same finder and argument as getDcCaseIndividual.
        return (DcCaseIndividualCargo[]) find(new DcCaseIndividualCollection(), "findByActiveCaseIndv", caseNum);
    }

    public DcCaseProgramCargo[] getDcCaseProgByCaseNum(long caseNum) throws CoException {
        // Case number is the only argument.
        return (DcCaseProgramCargo[]) find(new DcCaseProgramCollection(), "findByCaseNum", caseNum);
    }

    public DcCaseProgramCargo[] getDcCaseProgramByCaseOnly(long caseNum) throws CoException {
        // Case number is the only argument.
        return (DcCaseProgramCargo[]) find(new DcCaseProgramCollection(), "findByCaseNumProgramMA", caseNum);
    }

    public DcCaseProgramCargo[] getDcCaseProgramCargo(DcCaseProgramCargo dcCaseProgramCargo) throws CoException {
        // The whole program cargo is passed.
        return (DcCaseProgramCargo[]) find(new DcCaseProgramCollection(), "findByCaseProgram", dcCaseProgramCargo);
    }

    public DcCaseProgramIndvCargo[] getDcCaseProgramIndv(long t1CaseNum, long indvId, String programCode) throws CoException {
        // Binds case, individual and program code, in that order.
        return (DcCaseProgramIndvCargo[]) find(new DcCaseProgramIndvCollection(), "getDcCaseProgramIndv", t1CaseNum, indvId, programCode);
    }

    public DcCaseProgramIndvCargo[] getDcCaseProgramIndvCargo(DcCaseProgramIndvCargo dcCaseProgIndvCargo) throws CoException {
        // The whole program-individual cargo is passed.
        return (DcCaseProgramIndvCargo[]) find(new DcCaseProgramIndvCollection(), "findByCaseIndvProgram", dcCaseProgIndvCargo);
    }

    public DcCaseProgramIndvCargo[] getDcCaseProgramIndvMSP(long caseNum, String arg1) throws CoException {
        // Case number and the string.
        return (DcCaseProgramIndvCargo[]) find(new DcCaseProgramIndvCollection(), "findByCaseIndvMaBatch", caseNum, arg1);
    }

    public DcCasesCargo[] getDcCasesByCaseNumber(long caseNumber) throws CoException {
        // Case number is the only argument.
        return (DcCasesCargo[]) find(new DcCasesCollection(), "findInfoByCaseID", caseNumber);
    }

    public DcCasesCargo[] getDcCasesCargo(long caseNum) throws CoException {
        // Same finder and argument as getDcCasesByCaseNumber.
        return (DcCasesCargo[]) find(new DcCasesCollection(), "findInfoByCaseID", caseNum);
    }

    public DcCasesCargo[] getDcCasesCargoFromAudit(Long caseNum) throws CoException {
        DcCasesCollection coll = new DcCasesCollection();
        coll.getCargo().setCaseNum(caseNum);
        // Keyed by case number, through the audit finder.
        return (DcCasesCargo[]) find(coll, "findByCaseNumFromAuditForCancelAuth", coll.getCargo());
    }

    public DcDemographicsCargo[] getDcDemographics(long indvId) throws CoException {
        // Individual id is the only argument.
        return (DcDemographicsCargo[]) find(new DcDemographicsCollection(), "getDcDemographics", indvId);
    }

    public DcDependCareDeductionsCargo[] getDcDependCareDeductionsProvider(long caseNum) throws CoException {
        // Case number is the only argument.
        return (DcDependCareDeductionsCargo[]) find(new DcDependCareDeductionsCollection(), "getDcDependCareDeductionsProvider", caseNum);
    }

    public DcEducationCargo[] getDcEducationCargo(long indvId) throws CoException {
        // Individual id is the only argument.
        return (DcEducationCargo[]) find(new DcEducationCollection(), "getDcEducationCargo", indvId);
    }

    public DcEducationCargo[] getDcEducationInformation(long[] indvIds, String refDate) throws CoException {
        // Individual ids as a long[] plus the reference date text.
        return (DcEducationCargo[]) find(new DcEducationCollection(), "getDcEducationInformation", indvIds, refDate);
    }

    public DcEmpPaymentExpensesCargo[] getDcEmpPaymentExpensesCargo(long indvId) throws CoException {
        // Individual id is the only argument.
        return (DcEmpPaymentExpensesCargo[]) find(new DcEmpPaymentExpensesCollection(), "getDcEmpPaymentExpensesCargo", indvId);
    }

    public DcEmploymentBudgetCargo[] getDcEmploymentBudget(long caseNum) throws CoException {
        // Case number is the only argument.
        return (DcEmploymentBudgetCargo[]) find(new DcEmploymentBudgetCollection(), "getDcEmploymentBudget", caseNum);
    }

    public DcEmploymentBudgetCargo[] getDcEmploymentBudgetCargo(long indvId, long seqNum) throws CoException {
        // Individual and sequence.
        return (DcEmploymentBudgetCargo[]) find(new DcEmploymentBudgetCollection(), "getDcEmploymentBudgetCargo", indvId, seqNum);
    }

    public DcEmploymentCargo[] getDcEmploymentCargo(long indvId) throws CoException {
        // Individual id is the only argument.
        return (DcEmploymentCargo[]) find(new DcEmploymentCollection(), "getDcEmploymentCargo", indvId);
    }

    public DcImmunizationsCargo[] getDcImmunizationsCargo(long indvId) throws CoException {
        // Individual id is the only argument.
        return (DcImmunizationsCargo[]) find(new DcImmunizationsCollection(), "getDcImmunizationsCargo", indvId);
    }

    public DcIndvCargo[] getDcIndividual(long indvId) throws CoException {
        DcIndvCollection coll = new DcIndvCollection();
        coll.getCargo().setIndvId(indvId);
        // Keyed by individual id in the cargo.
        return (DcIndvCargo[]) find(coll, "findByIndividualIDandDate", coll.getCargo());
    }

    public DcIndvCargo[] getDcIndividualDetails(long indvId) throws CoException {
        DcIndvCollection coll = new DcIndvCollection();
        coll.getCargo().setIndvId(indvId);
        // Same finder and cargo key as getDcIndividual.
        return (DcIndvCargo[]) find(coll, "findByIndividualIDandDate", coll.getCargo());
    }

    public DcIndvCargo[] getDcIndividualList(long[] indvID) throws CoException {
        // Individual ids go as a long[].
        return (DcIndvCargo[]) find(new DcIndvCollection(), "findByIndvIdListForSSNVerification", indvID);
    }

    public DcIndvCargo[] getDcIndividualName(long indvId) throws CoException {
        // Individual id goes to the name finder.
        return (DcIndvCargo[]) find(new DcIndvCollection(), "findByHOHName", indvId);
    }

    public DcIndvCargo[] getDcIndvByActiveIncaseNonDeceased(long caseNumber, String refDate) throws CoException {
        // Case number and reference date text.
        return (DcIndvCargo[]) find(new DcIndvCollection(), "findByActiveIncaseNonDeceased", caseNumber, refDate);
    }

    public DcIndvCargo[] getDcIndvByIndvID(long indvId) throws CoException {
        // Individual id is the only argument.
        return (DcIndvCargo[]) find(new DcIndvCollection(), "findByIndvId", indvId);
    }

    public DcIndvCargo[] getDcIndvByIndvIDs(String result) throws CoException {
        // The string is passed as given.
        return (DcIndvCargo[]) find(new DcIndvCollection(), "findByIndvNameDetails", result);
    }

    public DcIndvCargo[] getDcIndvEducation(long caseAppNumber) throws CoException {
        // The case number is the only argument.
        return (DcIndvCargo[]) find(new DcIndvCollection(), "findByCaseIndv", caseAppNumber);
    }

    public DcEmploymentCargo[] getDcIndvEmployeeDetails(String caseAppNumber) throws CoException {
        // Case number is passed as text.
        return (DcEmploymentCargo[]) find(new DcEmploymentCollection(), "getDcIndvEmployeeDetails", caseAppNumber);
    }

    public DcIntervieweeCargo[] getDcInterviewee(long caseNum) throws CoException {
        // Case number is the only argument.
        return (DcIntervieweeCargo[]) find(new DcIntervieweeCollection(), "getDcInterviewee", caseNum);
    }

    public VDcCaseIndvDetailsCargo[] getDcJointOwnership(long caseNum) throws CoException {
        // Case number is the only argument.
        return (VDcCaseIndvDetailsCargo[]) find(new VDcCaseIndvDetailsCollection(), "getDcJointOwnership", caseNum);
    }

    public DcJointOwnershipCargo[] getDcJointOwnershipCargo(long indvId, String refDate) throws CoException {
        // Individual and reference date text.
        return (DcJointOwnershipCargo[]) find(new DcJointOwnershipCollection(), "getDcJointOwnershipCargo", indvId, refDate);
    }

    public DcJointOwnershipCargo[] getDcJointOwnershipDetailsForCase(long caseNum) throws CoException {
        // Case number is the only argument.
        return (DcJointOwnershipCargo[]) find(new DcJointOwnershipCollection(), "getDcJointOwnershipDetailsForCase", caseNum);
    }

    public DcJointOwnershipCargo[] getDcJointOwnershipDetailsForCaseFORVehicle(long caseNum) throws CoException {
        // Case number is the only argument.
        return (DcJointOwnershipCargo[]) find(new DcJointOwnershipCollection(), "getDcJointOwnershipDetailsForCaseFORVehicle", caseNum);
    }

    public DcLiquidResourcesCargo[] getDcLiquidResource(long indvId, String refDate) throws CoException {
        // Individual and reference date text.
        return (DcLiquidResourcesCargo[]) find(new DcLiquidResourcesCollection(), "getDcLiquidResource", indvId, refDate);
    }

    public DcMedicalDeductionsCargo[] getDcMedicalDeductions(long caseNum) throws CoException {
        // Case number is the only argument.
        return (DcMedicalDeductionsCargo[]) find(new DcMedicalDeductionsCollection(), "getDcMedicalDeductions", caseNum);
    }

    public DcOtherInStateBenefitsCargo[] getDcOtherInStateBenefitsCargo(long indvId) throws CoException {
        // Individual id is the only argument.
        return (DcOtherInStateBenefitsCargo[]) find(new DcOtherInStateBenefitsCollection(), "getDcOtherInStateBenefitsCargo", indvId);
    }

    public DcPayeeCargo[] getDcPayee(long caseNum, long edgNum) throws CoException {
        DcPayeeCollection coll = new DcPayeeCollection();
        coll.getCargo().setCaseNum(caseNum);
        coll.getCargo().setEdgNum(edgNum);
        // Case and edg number in the payee cargo.
        return (DcPayeeCargo[]) find(coll, "findByAltPayeeAllCases", coll.getCargo());
    }

    public DcRelationshipsCargo[] getDcRelationshipByFindParentsForChild(long indvId, String refDate) throws CoException {
        // Individual and reference date text.
        return (DcRelationshipsCargo[]) find(new DcRelationshipsCollection(), "findParentsForChild", indvId, refDate);
    }

    public DcRelationshipsCargo[] getDcRelationshipByFindRelationsip(long indvId, long indvId1, String refDate) throws CoException {
        // Two individuals and the reference date text, in that order.
        return (DcRelationshipsCargo[]) find(new DcRelationshipsCollection(), "findRelationsip", indvId, indvId1, refDate);
    }

    public DcRelationshipsCargo[] getDcRelationshipByFindSpecifiedCareTaker(long indvId, String refDate) throws CoException {
        // Individual and reference date text.
        return (DcRelationshipsCargo[]) find(new DcRelationshipsCollection(), "findSpecifiedCareTaker", indvId, refDate);
    }

    public DcRelationshipsCargo[] getDcRelationshipsCargo(long indvId) throws CoException {
        // Individual id is the only argument.
        return (DcRelationshipsCargo[]) find(new DcRelationshipsCollection(), "getDcRelationshipsCargo", indvId);
    }

    public DcRelationshipsCargo[] getDcRelationshipsSpouseByIndvId(long indvId) throws CoException {
        DcRelationshipsCollection coll = new DcRelationshipsCollection();
        coll.getCargo().setIndvId(indvId);
        // Keyed by individual id in the relationships cargo.
        return (DcRelationshipsCargo[]) find(coll, "findByIndvIdSpouseRelation", coll.getCargo());
    }

    public DcResMaintAllowanceCargo[] getDcResMaintAllowance(long indvId, String refDate) throws CoException {
        // Individual and reference date text.
        return (DcResMaintAllowanceCargo[]) find(new DcResMaintAllowanceCollection(), "getDcResMaintAllowance", indvId, refDate);
    }

    public DcResourcesCargo[] getDcResources(long caseNum) throws CoException {
        // Case number is the only argument.
        return (DcResourcesCargo[]) find(new DcResourcesCollection(), "getDcResources", caseNum);
    }

    public DcSelfEmpIncomeCargo[] getDcSelfEmpIncomeDetails(Long caseNum) throws CoException {
        // The boxed case number is the only argument.
        return (DcSelfEmpIncomeCargo[]) find(new DcSelfEmpIncomeCollection(), "getDcSelfEmpIncomeDetails", caseNum);
    }

    public DcSelfEmpIncomeCargo[] getDcSelfEmpIncomeForForms(long indvId) throws CoException {
        // Individual id is the only argument.
        return (DcSelfEmpIncomeCargo[]) find(new DcSelfEmpIncomeCollection(), "findIncomeBySelfEmpSeqNum", indvId);
    }

    public DcSelfEmpPayExpensesCargo[] getDcSelfEmpPayExpensesCargo(long indvId) throws CoException {
        // Individual id is the only argument.
        return (DcSelfEmpPayExpensesCargo[]) find(new DcSelfEmpPayExpensesCollection(), "getDcSelfEmpPayExpensesCargo", indvId);
    }

    public DcSsiCargo[] getDcSsiDetails(DcSsiCargo dcSsiCargo) throws CoException {
        // The whole SSI cargo is passed.
        return (DcSsiCargo[]) find(new DcSsiCollection(), "getDcSsiDetails", dcSsiCargo);
    }

    public DcUnearnedIncomeCargo[] getDcUnearnedIncForIndividual(long indvId) throws CoException {
        // Individual id is the only argument.
        return (DcUnearnedIncomeCargo[]) find(new DcUnearnedIncomeCollection(), "findByCaseIndvUnearnedIncTypeCd", indvId);
    }

    public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeBudget(long caseNum) throws CoException {
        // Case number is the only argument.
        return (DcUnearnedIncomeBudgetCargo[]) find(new DcUnearnedIncomeBudgetCollection(), "getDcUnearnedIncomeBudget", caseNum);
    }

    public DcUnearnedIncomeCargo[] getDcUnearnedIncomeDetails(long indvId) throws CoException {
        // Individual id is the only argument.
        return (DcUnearnedIncomeCargo[]) find(new DcUnearnedIncomeCollection(), "findByIndvIncomeType", indvId);
    }

    public DcUnearnedPayExpensesCargo[] getDcUnearnedPayExpenses(long unearnedSeqNum) throws CoException {
        // The unearned sequence is the only argument.
        return (DcUnearnedPayExpensesCargo[]) find(new DcUnearnedPayExpensesCollection(), "getDcUnearnedPayExpenses", unearnedSeqNum);
    }

    public DcUnusualPropertyValueCargo[] getDcUnusualPropertyValue(long indvId, String refDate) throws CoException {
        // Individual and reference date text.
        return (DcUnusualPropertyValueCargo[]) find(new DcUnusualPropertyValueCollection(), "getDcUnusualPropertyValue", indvId, refDate);
    }

    public DcVehiclesCargo[] getDcVehicles(long indvId, String refDate) throws CoException {
        // Individual and reference date text.
        return (DcVehiclesCargo[]) find(new DcVehiclesCollection(), "getDcVehicles", indvId, refDate);
    }

    public DcWorcReferralCargo[] getDcWorcReferral(long indvId) throws CoException {
        DcWorcReferralCollection coll = new DcWorcReferralCollection();
        coll.getCargo().setIndvId(indvId);
        // Keyed by individual id in the referral cargo.
        return (DcWorcReferralCargo[]) find(coll, "findJOBSReferral", coll.getCargo());
    }

    public DcWorcReferralCargo[] getDcWorcReferralForJOBSByIndvId(long indvId) throws CoException {
        DcWorcReferralCollection coll = new DcWorcReferralCollection();
        coll.getCargo().setIndvId(indvId);
        // Keyed by individual id in the referral cargo.
        return (DcWorcReferralCargo[]) find(coll, "findByWorcRefIndvId", coll.getCargo());
    }

    public ArApplicationForAidCargo[] getDeniedApplication(String appNum) throws CoException {
        // Same finder as getArApplicationForAidByAppOnly.
        return (ArApplicationForAidCargo[]) find(new ArApplicationForAidCollection(), "findByNewApplicationByAppNum", appNum);
    }

    public DcDependCareExpCalcCargo[] getDependCareExpenseAmount(long indvId, long sequenceNum, Timestamp currentMonth) throws CoException {
        // Binds individual, sequence and month, in that order.
        return (DcDependCareExpCalcCargo[]) find(new DcDependCareExpCalcCollection(), "getDependCareExpenseAmount", indvId, sequenceNum, currentMonth);
    }

    public DcIndvCargo[] getDetailsByBillingNo(long billingNumber) throws CoException {
        // The billing number is the only argument.
        return (DcIndvCargo[]) find(new DcIndvCollection(), "findByBillingNumber", billingNumber);
    }

    public VDcCaseIndvDetailsCargo[] getDetailsByCaseNum(long caseNum) throws CoException {
        VDcCaseIndvDetailsCollection coll = new VDcCaseIndvDetailsCollection();
        coll.getCargo().setCaseNum(caseNum);
        // Keyed by case number in the view cargo.
        return (VDcCaseIndvDetailsCargo[]) find(coll, "findIndvsByCaseNum", coll.getCargo());
    }

    public PmProviderChildAssocCargo[] getDetailsProviderID(int arg0, long caseNum) throws CoException {
        // The int and case number, in that order.
        return (PmProviderChildAssocCargo[]) find(new PmProviderChildAssocCollection(), "getDetailsProviderID", arg0, caseNum);
    }

    public DcDisabilityCargo[] getDisabilityIndv(String arg0) throws CoException {
        // The string is passed as given.
        return (DcDisabilityCargo[]) find(new DcDisabilityCollection(), "findDisabilityIndv", arg0);
    }

    public TcTransactionsCargo[] getDistinctTanfStateForCase(long caseAppNumber) throws CoException, ApplicationException, FrameworkException {
        // Case number is the only argument.
        return (TcTransactionsCargo[]) find(new TcTransactionsCollection(), "findByStateCounterForTanfTimeClk", caseAppNumber);
    }

    public TcTransactionsCargo[] getDistinctTanfTribeCodeForCase(long caseAppNumber) throws CoException, ApplicationException, FrameworkException {
        TcTransactionsCollection coll = new TcTransactionsCollection();
        coll.getCargo().setCaseNum(caseAppNumber);
        // Keyed by case number in the transactions cargo.
        return (TcTransactionsCargo[]) find(coll, "findByCaseAndIndv", coll.getCargo());
    }

    public EdEligibilityCargo[] getDiversionCheck(String caseNum) throws CoException {
        // Case number is passed as text.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getDiversionCheck", caseNum);
    }

    public EdEligibilityCargo[] getDiversionInfoForCase(long caseNum) throws CoException {
        // Case number is the only argument.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getDiversionInfoForCase", caseNum);
    }

    public EdEligibilityCargo[] getEDEligibiltyforEdgId(long caseNum, String edtraceIDs) throws CoException {
        // Case number and trace id text.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEDEligibiltyforEdgId", caseNum, edtraceIDs);
    }

    public EdCaseRecertDatesCargo[] getEdCaseRecertDates(long caseAppNumber, long edgNum) throws CoException {
        EdCaseRecertDatesCollection coll = new EdCaseRecertDatesCollection();
        coll.getCargo().setCaseNum(caseAppNumber);
        coll.getCargo().setEdgNum(edgNum);
        // Case and edg number in the recert cargo.
        return (EdCaseRecertDatesCargo[]) find(coll, "findByCaseEdg", coll.getCargo());
    }

    public EdCaseRecertDatesCargo[] getEdCaseRecertDatesRecertReviewDate(long caseNum, long[] edgNum) throws CoException {
        // Case number and edg numbers as a long[].
        return (EdCaseRecertDatesCargo[]) find(new EdCaseRecertDatesCollection(), "getEdCaseRecertDatesRecertReviewDate", caseNum, edgNum);
    }

    public EdCaseRecertDatesCargo[] getEdCaseRecertDatesRecertReviewDateMA(long caseNum, long edgNum) throws CoException {
        EdCaseRecertDatesCollection coll = new EdCaseRecertDatesCollection();
        coll.getCargo().setCaseNum(caseNum);
        coll.getCargo().setEdgNum(edgNum);
        // Case and edg number in the cargo, through the max review due date finder.
        return (EdCaseRecertDatesCargo[]) find(coll, "getMaxReviewDueDateFromCaseNumEdNum", coll.getCargo());
    }

    public EdEligibilityCargo[] getEdEligForCaseProg(long caseAppNumber, String arg1) throws CoException {
        // Case number and the second argument.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdEligForCaseProg", caseAppNumber, arg1);
    }

    public EdEligibilityCargo[] getEdEligForSNAP(long caseAppNumber, String arg1) throws CoException {
        // Case number and the second argument.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdEligForSNAP", caseAppNumber, arg1);
    }

    public EdEligFsBudgetCargo[] getEdEligFsBudgetdao(long caseNum, String edgTaceIdList) throws CoException {
        // Case number and trace id list text.
        return (EdEligFsBudgetCargo[]) find(new EdEligFsBudgetCollection(), "getEdEligFsBudgetdao", caseNum, edgTaceIdList);
    }

    public EdEligNoticeReasonsCargo[] getEdEligReasons(long caseNum, long edgTraceId) throws CoException {
        // Case and trace id.
        return (EdEligNoticeReasonsCargo[]) find(new EdEligNoticeReasonsCollection(), "getEdEligReasons", caseNum, edgTraceId);
    }

    public EdEligRscBudgetCargo[] getEdEligRscBudget(long caseNum, String arg1) throws CoException {
        // Case number and the string.
        return (EdEligRscBudgetCargo[]) find(new EdEligRscBudgetCollection(), "getEdEligRscBudget", caseNum, arg1);
    }

    public EdEligRscBudgetCargo[] getEdEligRscBudgetByEdgTraceIdCaseNum(long edgTraceId, long caseNum) throws CoException {
        EdEligRscBudgetCollection coll = new EdEligRscBudgetCollection();
        coll.getCargo().setEdgTraceId(edgTraceId);
        coll.getCargo().setCaseNum(caseNum);
        // Trace id and case in the budget cargo.
        return (EdEligRscBudgetCargo[]) find(coll, "findByCaseEdgTraceId", coll.getCargo());
    }

    public EdEligibilityCargo[] getEdEligibilityApprovedMA(long hoh, long caseNum) throws CoException {
        // Head of household first, then the case number.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdEligibilityApprovedMA", hoh, caseNum);
    }

    public EdEligibilityCargo[] getEdEligibilityBenefitDetails(long caseAppNumber, long edgTraceId, long edgeNumber) throws CoException {
        // Binds case, trace id and edg number, in that order.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdEligibilityBenefitDetails", caseAppNumber, edgTraceId, edgeNumber);
    }

    public EdEligibilityCargo[] getEdEligibilityByActiveCaseNum(Long caseAppNumber) throws CoException {
        // The boxed case number is the only argument.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdEligibilityByActiveCaseNum", caseAppNumber);
    }

    public EdEligibilityCargo[] getEdEligibilityByCase(long caseNum) throws CoException {
        // Case number is the only argument.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdEligibilityByCase", caseNum);
    }

    public EdEligibilityCargo[] getEdEligibilityByCaseNumAndProgramCdForNDHCGNF15(long caseAppNumber) throws CoException {
        // Case number is the only argument.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdEligibilityByCaseNumAndProgramCdForNDHCGNF15", caseAppNumber);
    }

    public EdEligibilityCargo[] getEdEligibilityByCaseNumAndProgramCdForNDMAELN19(long caseAppNumber) throws CoException {
        // Case number is the only argument.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdEligibilityByCaseNumAndProgramCdForNDMAELN19", caseAppNumber);
    }

    public EdEligibilityCargo[] getEdEligibilityByCaseNumForChild(long caseAppNumber, String childIndvIds) throws CoException {
        // Case number and child individual ids text.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdEligibilityByCaseNumForChild", caseAppNumber, childIndvIds);
    }

    public EdEligibilityCargo[] getEdEligibilityByCaseNumForSNAP(long caseAppNumber) throws CoException {
        // Case number is the only argument.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdEligibilityByCaseNumForSNAP", caseAppNumber);
    }

    public EdEligibilityCargo[] getEdEligibilityByCaseNumIndvId(long spouseId, long caseNum) throws CoException {
        // Spouse id first, then the case number.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdEligibilityByCaseNumIndvId", spouseId, caseNum);
    }

    public EdEligibilityCargo[] getEdEligibilityByCaseOnly(Long caseNum) throws CoException {
        // The boxed case number is the only argument.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdEligibilityByCaseOnly", caseNum);
    }

    public EdEligibilityCargo[] getEdEligibilityByTargetPersonId(EdEligibilityCargo edEligibilityCargo) throws CoException {
        // The whole eligibility row is passed.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdEligibilityByTargetPersonId", edEligibilityCargo);
    }

    public EdEligibilityCargo[] getEdEligibilityByfindOnGoingRecordByCaseNumAndIndvId(long caseAppNumber, long t2IndvId) throws CoException {
        // Case and individual.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdEligibilityByfindOnGoingRecordByCaseNumAndIndvId", caseAppNumber, t2IndvId);
    }

    public EdEligibilityCargo[] getEdEligibilityCargoForResTrfSw(long caseNum, String edgTraceIdList) throws CoException {
        // Case number and trace id list text.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdEligibilityCargoForResTrfSw", caseNum, edgTraceIdList);
    }

    public EdEligibilityCargo[] getEdEligibilityCargos(long caseNum, long edgNum) throws CoException {
        // Case and edg number.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdEligibilityCargos", caseNum, edgNum);
    }

    public EdEligibilityCargo[] getEdEligibilityCargosCDC(long caseNum, long edgNum) throws CoException {
        // Case and edg number, through the CDC finder.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdEligibilityCargosCDC", caseNum, edgNum);
    }

    public EdEligibilityCargo[] getEdEligibilityForNCH034(long caseAppNumber) throws CoException {
        // Case number is the only argument.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdEligibilityForNCH034", caseAppNumber);
    }

    public EdIndvCcadBudgetCargo[] getEdIndvCcadBudget(long caseNum, String edgTraceIdString) throws CoException {
        // A String trace list picks this overload over the three-long one.
        return (EdIndvCcadBudgetCargo[]) find(new EdIndvCcadBudgetCollection(), "getEdIndvCcadBudget", caseNum, edgTraceIdString);
    }

    public EdIndvCcadBudgetCargo[] getEdIndvCcadBudget(long t1CaseNum, long t1EdgTraceId, long indvId) throws CoException {
        // Binds case, trace id and individual, in that order.
        return (EdIndvCcadBudgetCargo[]) find(new EdIndvCcadBudgetCollection(), "getEdIndvCcadBudget", t1CaseNum, t1EdgTraceId, indvId);
    }

    public EdIndvCdcServiceAuthCargo[] getEdIndvCdcServiceAuthByCdcCoAllAP(long caseNum, long coReqSeq, String edbcRunDtString, char curEligInd) throws CoException {
        // Binds case, sequence, run date text and the eligibility char, in that order.
        return (EdIndvCdcServiceAuthCargo[]) find(new EdIndvCdcServiceAuthCollection(), "getEdIndvCdcServiceAuthByCdcCoAllAP", caseNum, coReqSeq, edbcRunDtString, curEligInd);
    }

    public EdIndvCountersCargo[] getEdIndvCountersCargos(EdEligibilityCargo edEligibilityCargo) throws CoException {
        // The whole eligibility row is passed.
        return (EdIndvCountersCargo[]) find(new EdIndvCountersCollection(), "getEdIndvCountersCargos", edEligibilityCargo);
    }

    public EdIndvNoticeReasonsCargo[] getEdIndvEligReasons(long caseNum, long edgTraceId) throws CoException {
        EdIndvNoticeReasonsCollection coll = new EdIndvNoticeReasonsCollection();
        coll.getCargo().setCaseNum(caseNum);
        coll.getCargo().setEdgTraceId(edgTraceId);
        // Case and trace id in the reasons cargo.
        return (EdIndvNoticeReasonsCargo[]) find(coll, "findByIndvId", coll.getCargo());
    }

    public EdIndvNoticeReasonsCargo[] getEdIndvEligReasons(long caseNum, long edgTraceId, long indvId) throws CoException {
        // Case, trace id and individual, through the deceased-individual finder.
        return (EdIndvNoticeReasonsCargo[]) find(new EdIndvNoticeReasonsCollection(), "findByDeceasedIndv", caseNum, edgTraceId, indvId);
    }

    public EdIndvNoticeReasonsCargo[] getEdIndvEligReasonsForIndv(long caseNum, long edgTraceId, long indvId) throws CoException {
        EdIndvNoticeReasonsCollection coll = new EdIndvNoticeReasonsCollection();
        coll.getCargo().setCaseNum(caseNum);
        coll.getCargo().setEdgTraceId(edgTraceId);
        coll.getCargo().setIndvId(indvId);
        // Case, trace id and individual in the reasons cargo.
        return (EdIndvNoticeReasonsCargo[]) find(coll, "findByIndvIdEdgTraceId", coll.getCargo());
    }

    public EdIndvEligibilityCargo[] getEdIndvEligibility(long caseNum, long edgTraceId) throws CoException {
        // Case and trace id.
        return (EdIndvEligibilityCargo[]) find(new EdIndvEligibilityCollection(), "findByEdgTraceIdIndvId", caseNum, edgTraceId);
    }

    public EdIndvEligibilityCargo[] getEdIndvEligibilityByCaseNumEdgTraceId(long caseNum, String edgTraceId) throws CoException {
        EdIndvEligibilityCollection coll = new EdIndvEligibilityCollection();
        coll.getCargo().setCaseNum(caseNum);
        // The trace id text is trimmed and parsed into the cargo, so it must be numeric.
        coll.getCargo().setEdgTraceId(Long.parseLong(edgTraceId.trim()));
        return (EdIndvEligibilityCargo[]) find(coll, "findByCaseNumIndvIdEdgTraceId", coll.getCargo());
    }

    public EdIndvEligibilityCargo[] getEdIndvEligibilityByEdgNumCaseNum(long caseNumber, String arg1) throws CoException {
        // Case number and the trace id text.
        return (EdIndvEligibilityCargo[]) find(new EdIndvEligibilityCollection(), "findByCaseNumEdgTraceIds", caseNumber, arg1);
    }

    public EdIndvEligibilityCargo[] getEdIndvEligibilityData(long caseNum, long edgTraceId) throws CoException {
        // Same finder and arguments as getEdIndvEligibility.
        return (EdIndvEligibilityCargo[]) find(new EdIndvEligibilityCollection(), "findByEdgTraceIdIndvId", caseNum, edgTraceId);
    }

    public EdIndvFsBudgetCargo[] getEdIndvFSBudget(long caseNum, String edgTraceIdString) throws CoException {
        // A String trace list picks this overload over the three-long one.
        return (EdIndvFsBudgetCargo[]) find(new EdIndvFsBudgetCollection(), "getEdIndvFSBudget", caseNum, edgTraceIdString);
    }

    public EdIndvFsBudgetCargo[] getEdIndvFSBudget(long t1CaseNum, long t1EdgTraceId, long indvId) throws CoException {
        // Binds case, trace id and individual, in that order.
        return (EdIndvFsBudgetCargo[]) find(new EdIndvFsBudgetCollection(), "getEdIndvFSBudget", t1CaseNum, t1EdgTraceId, indvId);
    }

    public EdIndvEligibilityCargo[] getEdIndvForCaseNumEdgTraceIdIndvId(long caseNum, long edgTraceId, long indvId) throws CoException {
        EdIndvEligibilityCollection coll = new EdIndvEligibilityCollection();
        coll.getCargo().setCaseNum(caseNum);
        coll.getCargo().setEdgTraceId(edgTraceId);
        coll.getCargo().setIndvId(indvId);
        // Case, trace id and individual in the eligibility cargo.
        return (EdIndvEligibilityCargo[]) find(coll, "findByCaseNumIndvIdEdgTraceId", coll.getCargo());
    }

    public EdIndvFmaBudgetCargo[] getEdIndvMABudget(long caseNum, String edgTraceIdString) throws CoException {
        // A String trace list picks this overload over the three-long one.
        return (EdIndvFmaBudgetCargo[]) find(new EdIndvFmaBudgetCollection(), "getEdIndvMABudget", caseNum, edgTraceIdString);
    }

    public EdIndvFmaBudgetCargo[] getEdIndvMABudget(long t1CaseNum, long t1EdgTraceId, long indvId) throws CoException {
        // Binds case, trace id and individual, in that order.
        return (EdIndvFmaBudgetCargo[]) find(new EdIndvFmaBudgetCollection(), "getEdIndvMABudget", t1CaseNum, t1EdgTraceId, indvId);
    }

    public EdIndvEligibilityCargo[] getEdIndvNotDisqualifiedNotExcluded(long caseNum, long edgTraceId) throws CoException {
        EdIndvEligibilityCollection coll = new EdIndvEligibilityCollection();
        coll.getCargo().setCaseNum(caseNum);
        coll.getCargo().setEdgTraceId(edgTraceId);
        // Case and trace id in the eligibility cargo.
        return (EdIndvEligibilityCargo[]) find(coll, "findByCaseIndvIDTraceID", coll.getCargo());
    }

    public EdIndvRscBudgetCargo[] getEdIndvRscBudget(long caseNum, String edgTraceIdString) throws CoException {
        // A String trace list picks this overload over the three-long one.
        return (EdIndvRscBudgetCargo[]) find(new EdIndvRscBudgetCollection(), "getEdIndvRscBudget", caseNum, edgTraceIdString);
    }

    public EdIndvRscBudgetCargo[] getEdIndvRscBudget(long t1CaseNum, long t1EdgTraceId, long indvId) throws CoException {
        // Binds case, trace id and individual, in that order.
        return (EdIndvRscBudgetCargo[]) find(new EdIndvRscBudgetCollection(), "getEdIndvRscBudget", t1CaseNum, t1EdgTraceId, indvId);
    }

    public EdIndvServiceItemDtlsCargo[] getEdIndvServiceItems() throws CoException {
        // No arguments, so the finder's own query decides the rows.
        return (EdIndvServiceItemDtlsCargo[]) find(new EdIndvServiceItemDtlsCollection(), "getEdIndvServiceItems");
    }

    public EdIndvServiceItemDtlsCargo[] getEdIndvServiceItems(EdIndvServiceDtlsCargo edIndvServiceDtlsCargo, String arg1) throws CoException {
        // The service cargo and the string are passed.
        return (EdIndvServiceItemDtlsCargo[]) find(new EdIndvServiceItemDtlsCollection(), "getEdIndvServiceItems", edIndvServiceDtlsCargo, arg1);
    }

    public EdIndvServiceDtlsCargo[] getEdIndvServices() throws CoException {
        // No arguments, so the finder's own query decides the rows.
        return (EdIndvServiceDtlsCargo[]) find(new EdIndvServiceDtlsCollection(), "getEdIndvServices");
    }

    public EdIndvServiceDtlsCargo[] getEdIndvServices(VRpEligDetailsCargo vRpEligDetailsCargo, String arg1, String arg2) throws CoException {
        // The view row and two strings are passed.
        return (EdIndvServiceDtlsCargo[]) find(new EdIndvServiceDtlsCollection(), "getEdIndvServices", vRpEligDetailsCargo, arg1, arg2);
    }

    public EdIndvTanfBudgetCargo[] getEdIndvTFBudget(long caseNum, String edgTraceIdString) throws CoException {
        // A String trace list picks this overload over the three-long one.
        return (EdIndvTanfBudgetCargo[]) find(new EdIndvTanfBudgetCollection(), "getEdIndvTFBudget", caseNum, edgTraceIdString);
    }

    public EdIndvTanfBudgetCargo[] getEdIndvTFBudget(long t1CaseNum, long t1EdgTraceId, long indvId) throws CoException {
        // Binds case, trace id and individual, in that order.
        return (EdIndvTanfBudgetCargo[]) find(new EdIndvTanfBudgetCollection(), "getEdIndvTFBudget", t1CaseNum, t1EdgTraceId, indvId);
    }

    public EdEligibilityCargo[] getEdRecordsForComparision(String caseNumber, String noticeNumber) throws CoException {
        // Case and notice number, both text.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdRecordsForComparision", caseNumber, noticeNumber);
    }

    public EdEligibilityCargo[] getEdRecordsForNDCCTFLI51(Long caseAppNumber, Timestamp generateDate) throws CoException {
        // Boxed case number and generate date.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdRecordsForNDCCTFLI51", caseAppNumber, generateDate);
    }

    public EdEligibilityCargo[] getEdRecordsForNDEBN111(EdEligibilityCargo edEligibilityCargo) throws CoException {
        // The whole eligibility row is passed.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdRecordsForNDEBN111", edEligibilityCargo);
    }

    public EdEligibilityCargo[] getEdRecordsForSnapExpedite(long caseAppNumber) throws CoException {
        // Case number is the only argument.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdRecordsForSnapExpedite", caseAppNumber);
    }

    public EdEligibilityCargo[] getEdRecordsForTANFJobsSanction(long caseNum) throws CoException {
        // Case number is the only argument.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdRecordsForTANFJobsSanction", caseNum);
    }

    public EdEligibilityCargo[] getEdRecordsLI(long caseAppNumber, String asOfDate) throws CoException {
        // Case number and as-of date text.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdRecordsLI", caseAppNumber, asOfDate);
    }

    public EdEligibilityCargo[] getEdRecordsLIFromVm(long caseAppNumber, String asOfDate) throws CoException {
        // Same arguments as getEdRecordsLI, through the Vm finder.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdRecordsLIFromVm", caseAppNumber, asOfDate);
    }

    public EdVerificationChecklistCargo[] getEdVerificationCheckList(long caseAppNumber) throws CoException {
        // Case number is the only argument.
        return (EdVerificationChecklistCargo[]) find(new EdVerificationChecklistCollection(), "getEdVerificationCheckList", caseAppNumber);
    }

    public EdVerificationChecklistCargo[] getEdVerificationCheckListNDHCELN18(long caseAppNumber, String strProgramCode) throws CoException {
        // Case number and program code.
        return (EdVerificationChecklistCargo[]) find(new EdVerificationChecklistCollection(), "getEdVerificationCheckListNDHCELN18", caseAppNumber, strProgramCode);
    }

    public EdVerificationChecklistCargo[] getEdVerificationForCaseProg(long caseAppNumber, String arg1) throws CoException {
        // Same finder as the two-argument getCaseVCLPrintInfo.
        return (EdVerificationChecklistCargo[]) find(new EdVerificationChecklistCollection(), "findByCaseNumForOUR", caseAppNumber, arg1);
    }

    public EdVerificationChecklistCargo[] getEdVerificationForNCH001(String caseNum, String arg1, String arg2) throws CoException {
        // Case number text and two strings.
        return (EdVerificationChecklistCargo[]) find(new EdVerificationChecklistCollection(), "getEdVerificationForNCH001", caseNum, arg1, arg2);
    }

    public EdVerificationChecklistCargo[] getEdVerificationForNCH001DueDt(long caseNum, long edgNum, String arg2, String dueDate) throws CoException {
        // Binds case, edg number, the string and the due date text, in that order.
        return (EdVerificationChecklistCargo[]) find(new EdVerificationChecklistCollection(), "getEdVerificationForNCH001DueDt", caseNum, edgNum, arg2, dueDate);
    }

    public EdVerificationChecklistCargo[] getEdVerificationForSNAPNCH001(long caseNum, long edgNum, String arg2) throws CoException {
        // Case, edg number and the string.
        return (EdVerificationChecklistCargo[]) find(new EdVerificationChecklistCollection(), "getEdVerificationForSNAPNCH001", caseNum, edgNum, arg2);
    }

    public EdEligibilityCargo[] getEdbcRunDtToaCd(long caseNum, String edgTraceIdList) throws CoException {
        // Case number and trace id list text.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdbcRunDtToaCd", caseNum, edgTraceIdList);
    }

    public EdEligibilityCargo[] getEdbcRunDtToaCds(Long caseAppNumber, String edgTraceIdsStringForQuery, Timestamp generateDate) throws CoException {
        // Binds the boxed case, the trace id text and the generate date, in that order.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdbcRunDtToaCds", caseAppNumber, edgTraceIdsStringForQuery, generateDate);
    }

    public EdEligCcadBudgetCargo[] getEdgCcadBudget(long caseNum, long edgTraceIdString) throws CoException {
        // Case and trace id.
        return (EdEligCcadBudgetCargo[]) find(new EdEligCcadBudgetCollection(), "getEdgCcadBudget", caseNum, edgTraceIdString);
    }

    public EdEligCcadBudgetCargo[] getEdgCcadBudget(long caseNum, String edgTraceIdString) throws CoException {
        // The trace id text is trimmed and parsed, then the long overload runs. Example: " 8812 "
        // becomes 8812; non-numeric text throws NumberFormatException.
        return getEdgCcadBudget(caseNum, Long.parseLong(edgTraceIdString.trim()));
    }

    public EdEligCmpasBudgetCargo[] getEdgCmpasBudget(long caseNum, long edgTraceIdString) throws CoException {
        // Case and trace id.
        return (EdEligCmpasBudgetCargo[]) find(new EdEligCmpasBudgetCollection(), "getEdgCmpasBudget", caseNum, edgTraceIdString);
    }

    public EdEligCmpasBudgetCargo[] getEdgCmpasBudget(long caseNum, String edgTraceIdString) throws CoException {
        // Parses the trimmed trace id and delegates, as getEdgCcadBudget does.
        return getEdgCmpasBudget(caseNum, Long.parseLong(edgTraceIdString.trim()));
    }

    public VMoEmployeeEmpCasesCargo[] getEdgEmployeeContacts(long caseNum, String commadEdgNumbers) throws CoException {
        // Case number and comma-separated edg numbers text.
        return (VMoEmployeeEmpCasesCargo[]) find(new VMoEmployeeEmpCasesCollection(), "getEdgEmployeeContacts", caseNum, commadEdgNumbers);
    }

    public EdEligFsBudgetCargo[] getEdgFSBudget(long caseNum, long edgTraceId) throws CoException {
        // Case and trace id.
        return (EdEligFsBudgetCargo[]) find(new EdEligFsBudgetCollection(), "getEdgFSBudget", caseNum, edgTraceId);
    }

    public EdEligFsBudgetCargo[] getEdgFSBudget(long caseNum, String edgTraceId) throws CoException {
        // Parses the trimmed trace id and delegates to the long form.
        return getEdgFSBudget(caseNum, Long.parseLong(edgTraceId.trim()));
    }

    public EdEligFsBudgetCargo[] getEdgFSBudgetGRNT(long caseNumber, String arg1) throws CoException {
        // Case number and trace id text.
        return (EdEligFsBudgetCargo[]) find(new EdEligFsBudgetCollection(), "findByTfCaseEdgTraceIdString", caseNumber, arg1);
    }

    public EdEligIhfsBudgetCargo[] getEdgIhfsBudget(long caseNum, long edgTraceIdString) throws CoException {
        // Case and trace id.
        return (EdEligIhfsBudgetCargo[]) find(new EdEligIhfsBudgetCollection(), "getEdgIhfsBudget", caseNum, edgTraceIdString);
    }

    public EdEligIhfsBudgetCargo[] getEdgIhfsBudget(long caseNum, String edgTraceIdString) throws CoException {
        // Parses the trimmed trace id and delegates to the long form.
        return getEdgIhfsBudget(caseNum, Long.parseLong(edgTraceIdString.trim()));
    }

    public EdEligFmaBudgetCargo[] getEdgMABudget(long caseNum, long edgTraceIdString) throws CoException {
        // Case and trace id.
        return (EdEligFmaBudgetCargo[]) find(new EdEligFmaBudgetCollection(), "getEdgMABudget", caseNum, edgTraceIdString);
    }

    public EdEligFmaBudgetCargo[] getEdgMABudget(long caseNum, String edgTraceIdString) throws CoException {
        // Parses the trimmed trace id and delegates to the long form.
        return getEdgMABudget(caseNum, Long.parseLong(edgTraceIdString.trim()));
    }

    public EdEligMeBudgetCargo[] getEdgMEMCBudget(long caseNum, long edgTraceIdString) throws CoException {
        // Case and trace id.
        return (EdEligMeBudgetCargo[]) find(new EdEligMeBudgetCollection(), "getEdgMEMCBudget", caseNum, edgTraceIdString);
    }

    public EdEligMeBudgetCargo[] getEdgMEMCBudget(long caseNum, String edgTraceIdString) throws CoException {
        // Parses the trimmed trace id and delegates to the long form.
        return getEdgMEMCBudget(caseNum, Long.parseLong(edgTraceIdString.trim()));
    }

    public EdEligibilityCargo[] getEdgNumByEdgTraceIdAndCaseNum(String caseAppNumber, ArrayList traceIdList) throws CoException {
        // Case number text and the trace ids as an ArrayList.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdgNumByEdgTraceIdAndCaseNum", caseAppNumber, traceIdList);
    }

    public EdEligOtgpBudgetCargo[] getEdgOTGPTFBudget(long caseNum, long edgTraceIdString) throws CoException {
        // Case and trace id.
        return (EdEligOtgpBudgetCargo[]) find(new EdEligOtgpBudgetCollection(), "getEdgOTGPTFBudget", caseNum, edgTraceIdString);
    }

    public EdEligOtgpBudgetCargo[] getEdgOTGPTFBudget(long caseNum, String edgTraceIdString) throws CoException {
        // Parses the trimmed trace id and delegates to the long form.
        return getEdgOTGPTFBudget(caseNum, Long.parseLong(edgTraceIdString.trim()));
    }

    public EdEligTanfBudgetCargo[] getEdgTANFFBudgetDetails(long caseNumber, String arg1) throws CoException {
        // Case number and the trace id list text.
        return (EdEligTanfBudgetCargo[]) find(new EdEligTanfBudgetCollection(), "findByEdgTraceIdList", caseNumber, arg1);
    }

    public EdEligTanfBudgetCargo[] getEdgTFBudget(long caseNum, long edgTraceIdString) throws CoException {
        // Case and trace id.
        return (EdEligTanfBudgetCargo[]) find(new EdEligTanfBudgetCollection(), "getEdgTFBudget", caseNum, edgTraceIdString);
    }

    public EdEligTanfBudgetCargo[] getEdgTFBudget(long caseNum, String edgTraceIdString) throws CoException {
        // Parses the trimmed trace id and delegates to the long form.
        return getEdgTFBudget(caseNum, Long.parseLong(edgTraceIdString.trim()));
    }

    public EdEligTlcBudgetCargo[] getEdgTlcBudget(long caseNum, long edgTraceIdString) throws CoException {
        // Case and trace id.
        return (EdEligTlcBudgetCargo[]) find(new EdEligTlcBudgetCollection(), "getEdgTlcBudget", caseNum, edgTraceIdString);
    }

    public EdEligTlcBudgetCargo[] getEdgTlcBudget(long caseNum, String edgTraceIdString) throws CoException {
        // Parses the trimmed trace id and delegates to the long form.
        return getEdgTlcBudget(caseNum, Long.parseLong(edgTraceIdString.trim()));
    }

    public EdEligibilityCargo[] getEdgTraceIdFromEdElig(long caseAppNumber, long fsEdgNum) throws CoException {
        // Case and edg number.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEdgTraceIdFromEdElig", caseAppNumber, fsEdgNum);
    }

    public EdIndvLocEligibilityCargo[] getEligBeginDtForLoc56(long caseNum, long edgTraceId) throws CoException {
        // Case and trace id.
        return (EdIndvLocEligibilityCargo[]) find(new EdIndvLocEligibilityCollection(), "getEligBeginDtForLoc56", caseNum, edgTraceId);
    }

    public EdIndvEligibilityCargo[] getEligChildforCaseNum(long caseNum) throws CoException {
        EdIndvEligibilityCollection coll = new EdIndvEligibilityCollection();
        coll.getCargo().setCaseNum(caseNum);
        // Keyed by case number in the eligibility cargo.
        return (EdIndvEligibilityCargo[]) find(coll, "findByCaseNum", coll.getCargo());
    }

    public EdEligibilityCargo[] getEligRecordForEdgOverride(long caseNum, Timestamp edbcRunDt) throws CoException {
        // Case and run date.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEligRecordForEdgOverride", caseNum, edbcRunDt);
    }

    public EdEligibilityCargo[] getEligibilityByJustCaseNum(Long caseNumber) throws CoException {
        // The boxed case number is the only argument.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEligibilityByJustCaseNum", caseNumber);
    }

    public EdEligibilityCargo[] getEligibilityInfo(long caseAppNumber) throws CoException {
        // Case number is the only argument.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getEligibilityInfo", caseAppNumber);
    }

    public EdIndvEligibilityCargo[] getEligibleIndividuals(EdEligibilityCargo snapEdEligibilityCargo) throws CoException {
        // The whole eligibility row is passed to the caretaker finder.
        return (EdIndvEligibilityCargo[]) find(new EdIndvEligibilityCollection(), "CoFindForEligibleCCAPCareTaker", snapEdEligibilityCargo);
    }

    public EdIndvEligibilityCargo[] getEligibleMAindv(Timestamp generateDate, long caseAppNumber, long t2IndvId) throws CoException {
        // Binds generate date, case and individual, in that order.
        return (EdIndvEligibilityCargo[]) find(new EdIndvEligibilityCollection(), "getEligibleMAindv", generateDate, caseAppNumber, t2IndvId);
    }

    public VRpEligDetailsCargo[] getEligiblityDenialView(COCorrespondence coCorrespondence, Map arg1) throws CoException {
        // The correspondence and the map are passed together to the denial view finder.
        return (VRpEligDetailsCargo[]) find(new VRpEligDetailsCollection(), "getEligiblityDenialView", coCorrespondence, arg1);
    }

    public VMoEmployeeOfficeCargo[] getEmployeeInformation(long empId) throws CoException {
        // Employee id is the only argument.
        return (VMoEmployeeOfficeCargo[]) find(new VMoEmployeeOfficeCollection(), "getEmployeeInformation", empId);
    }

    public MoEmployeesCargo[] getEmployees(String arg0) throws CoException {
        // The string goes to the office-number finder.
        return (MoEmployeesCargo[]) find(new MoEmployeesCollection(), "findAllEmpByOfficeNum", arg0);
    }

    public DcEmploymentCargo[] getEmployementDetails() throws CoException {
        // No arguments, so the finder's own query decides the rows.
        return (DcEmploymentCargo[]) find(new DcEmploymentCollection(), "getEmployementDetails");
    }

    public DcEmploymentCargo[] getEmployementDetails(long indvId) throws CoException {
        // Individual id is the only argument.
        return (DcEmploymentCargo[]) find(new DcEmploymentCollection(), "getEmployementDetails", indvId);
    }

    public EdIndvRscDtlsCargo[] getExcessAssetsByEdgTrace(long caseNumber, String arg1) throws CoException {
        // Case number and trace id text.
        return (EdIndvRscDtlsCargo[]) find(new EdIndvRscDtlsCollection(), "findExcessAssetsByCaseNumEdgTrace", caseNumber, arg1);
    }

    public CoRequestHistoryCargo[] getExistingTrigger(long caseNum, String arg1) {
        try {
            // Failures are rethrown unchecked, so callers need no throws clause.
            return (CoRequestHistoryCargo[]) find(new CoRequestHistoryCollection(), "getExistingTrigger", caseNum, arg1);
        } catch (CoException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdIndvEligibilityCargo[] getFIARequiredIndv(long caseAppNumber, EdEligibilityCargo edEligibilityCargo) throws CoException {
        // Case number and the eligibility row.
        return (EdIndvEligibilityCargo[]) find(new EdIndvEligibilityCollection(), "getFIARequiredIndv", caseAppNumber, edEligibilityCargo);
    }

    public PmVendorCaseAssocCargo[] getForFurnaceChimneyCo(long caseAppNumber, String scheduledDate, long providerId) throws CoException {
        // Binds case, scheduled date text and provider id, in that order.
        return (PmVendorCaseAssocCargo[]) find(new PmVendorCaseAssocCollection(), "findForFurnaceChimneyCo", caseAppNumber, scheduledDate, providerId);
    }

    public DcPhnXrefCargo[] getFromPHXref(long caseAppNumber) throws CoException {
        // Case number is the only argument.
        return (DcPhnXrefCargo[]) find(new DcPhnXrefCollection(), "getFromPHXref", caseAppNumber);
    }

    public WcIcmInfoCargo[] getGoodCauseMeetingResultByIndivId(Timestamp refTime, String indvId) throws CoException {
        // Reference time and individual id text.
        return (WcIcmInfoCargo[]) find(new WcIcmInfoCollection(), "findGoodCauseMeetingResultByIndivId", refTime, indvId);
    }

    public EdEligNoticeReasonsCargo[] getGroupReasons(long caseNum, String traceIDs) throws CoException {
        // Case number and trace ids text.
        return (EdEligNoticeReasonsCargo[]) find(new EdEligNoticeReasonsCollection(), "getGroupReasons", caseNum, traceIDs);
    }

    public ArAppIndvCargo[] getHOHAppIndv(String appNum) throws CoException {
        // getHoHIndividual(String) delegates here.
        return (ArAppIndvCargo[]) find(new ArAppIndvCollection(), "findByAppHOHIndvIds", appNum);
    }

    public CoHealthInsuranceCargo[] getHealthInsuranceDynaData(long origReqSeq) throws CoException {
        // The original request sequence is the only argument.
        return (CoHealthInsuranceCargo[]) find(new CoHealthInsuranceCollection(), "getHealthInsuranceDynaData", origReqSeq);
    }

    public VDcIndvCaseHohCargo[] getHoHIndividuals(long[] caseNumbers) throws CoException {
        // Case numbers go as a long[].
        return (VDcIndvCaseHohCargo[]) find(new VDcIndvCaseHohCollection(), "getHoHIndividuals", caseNumbers);
    }

    public DcHeadOfHouseholdCargo[] getHoh(long caseNum) throws CoException {
        DcHeadOfHouseholdCollection coll = new DcHeadOfHouseholdCollection();
        coll.getCargo().setCaseNum(caseNum);
        // Keyed by case number in the head-of-household cargo.
        return (DcHeadOfHouseholdCargo[]) find(coll, "updateHohByCase", coll.getCargo());
    }

    public DcHeadOfHouseholdCargo[] getHohByCaseNum(String caseNum) throws CoException {
        // Case number is passed as text.
        return (DcHeadOfHouseholdCargo[]) find(new DcHeadOfHouseholdCollection(), "getHohByCaseNum", caseNum);
    }

    public EdIndvPenaltiesCargo[] getIPVSanction(long caseNum, long indvString, long edgTraceId) throws CoException {
        // Binds case, individual and trace id, in that order.
        return (EdIndvPenaltiesCargo[]) find(new EdIndvPenaltiesCollection(), "getIPVSanction", caseNum, indvString, edgTraceId);
    }

    public In1095bNormalizedCustomCargo[] getIn1095bNormalizedCustomCargoByNormalizedId(String normalizedId) throws CoException {
        // The normalized id arrives as text.
        return (In1095bNormalizedCustomCargo[]) find(new In1095bNormalizedCustomCollection(), "getIn1095bNormalizedCustomCargoByNormalizedId", normalizedId);
    }

    public EdIndvEligibilityCargo[] getInEligibleIndividuals(EdEligibilityCargo snapEdEligibilityCargo) throws CoException {
        // The whole eligibility row is passed to the caretaker finder.
        return (EdIndvEligibilityCargo[]) find(new EdIndvEligibilityCollection(), "CoFindForEligibleCCAPCareTaker", snapEdEligibilityCargo);
    }

    public InNeContractsCargo[] getInNeContractsData(long vendorId) throws CoException {
        // Vendor id is the only argument.
        return (InNeContractsCargo[]) find(new InNeContractsCollection(), "getInNeContractsData", vendorId);
    }

    public InSdxCargo[] getInSdxInfo(long sdxSeqNum) throws CoException {
        InSdxCollection coll = new InSdxCollection();
        coll.getCargo().setSdxSeqNum(sdxSeqNum);
        // Keyed by SDX sequence in the cargo.
        return (InSdxCargo[]) find(coll, "findBySdxInqSdxIndv", coll.getCargo());
    }

    public InTopAddressMatchCargo[] getInTopAddressCaseNum(Long caseAppNumber) throws CoException {
        // The boxed case number is the only argument.
        return (InTopAddressMatchCargo[]) find(new InTopAddressMatchCollection(), "getInTopAddressCaseNum", caseAppNumber);
    }

    public EdIndvIncDtlsCargo[] getIncomeDetailsNCH001(long caseNumber, String arg1) throws CoException {
        // Case number and the string.
        return (EdIndvIncDtlsCargo[]) find(new EdIndvIncDtlsCollection(), "getIncomeDetailsNCH001", caseNumber, arg1);
    }

    public DcIndvCargo[] getIndividualDetails(long[] indvIdArray) throws CoException {
        // Individual ids go as a long[].
        return (DcIndvCargo[]) find(new DcIndvCollection(), "getIndividualDetails", indvIdArray);
    }

    public DcIndvCargo[] getIndividualID(String appNum) throws CoException {
        // The application number text goes to the individual-ids finder.
        return (DcIndvCargo[]) find(new DcIndvCollection(), "findByIndividualIds", appNum);
    }

    public EdIndvNoticeReasonsCargo[] getIndividualReasons(long caseNum, String edgTraceIdString) throws CoException {
        // Case number and trace id text.
        return (EdIndvNoticeReasonsCargo[]) find(new EdIndvNoticeReasonsCollection(), "getIndividualReasons", caseNum, edgTraceIdString);
    }

    public EdIndvNoticeReasonsCargo[] getIndividualReasonsSNAP(Long caseNumber, String edgTraceIdsStringForQuery) throws CoException {
        // Boxed case number and trace id text.
        return (EdIndvNoticeReasonsCargo[]) find(new EdIndvNoticeReasonsCollection(), "getIndividualReasonsSNAP", caseNumber, edgTraceIdsStringForQuery);
    }

    public AlIndvTanfTlSummaryCargo[] getIndividualTimeLimits(long indvId) throws CoException {
        AlIndvTanfTlSummaryCollection coll = new AlIndvTanfTlSummaryCollection();
        coll.getCargo().setIndvId(indvId);
        // Keyed by individual id in the summary cargo.
        return (AlIndvTanfTlSummaryCargo[]) find(coll, "findByIndividual", coll.getCargo());
    }

    public DcIndvTanfTierLevelCargo[] getIndividualTimeLimitsFromDC(long indvId) throws CoException {
        // Individual id is the only argument.
        return (DcIndvTanfTierLevelCargo[]) find(new DcIndvTanfTierLevelCollection(), "getIndividualTimeLimitsFromDC", indvId);
    }

    public IndividualCargo[] getIndividualsInCaseForSSNVerification(Long caseAppNumber) throws CoException, ApplicationException, FrameworkException {
        // The boxed case number is the only argument.
        return (IndividualCargo[]) find(new IndividualCollection(), "getIndividualsInCaseForSSNVerification", caseAppNumber);
    }

    public DcCaseAddressesCargo[] getIndvDetails(long caseNum) throws CoException {
        // Case number is the only argument.
        return (DcCaseAddressesCargo[]) find(new DcCaseAddressesCollection(), "getIndvDetails", caseNum);
    }

    public DcTransferedResourcesCargo[] getIndvFailedResource(ArrayList<Long> indvIds) throws CoException {
        // The individual ids go as an ArrayList<Long>.
        return (DcTransferedResourcesCargo[]) find(new DcTransferedResourcesCollection(), "getIndvFailedResource", indvIds);
    }

    public EdIndvEligibilityCargo[] getIndvInstitutionalised(Timestamp asOfDateTimestamp, long caseNum) throws CoException {
        // As-of timestamp first, then the case number.
        return (EdIndvEligibilityCargo[]) find(new EdIndvEligibilityCollection(), "getIndvInstitutionalised", asOfDateTimestamp, caseNum);
    }

    public DcLifeInsuranceCargo[] getIndvInsuranceDetails(long indvID, long companyId) throws CoException {
        // Individual and company id.
        return (DcLifeInsuranceCargo[]) find(new DcLifeInsuranceCollection(), "findByIndvIdBySeqNum", indvID, companyId);
    }

    public EdIndvMeBudgetCargo[] getIndvMeMcBudget(long caseNum, String edgTraceIdString) throws CoException {
        return (EdIndvMeBudgetCargo[]) find(new EdIndvMeBudgetCollection(), "getIndvMeMcBudget", caseNum, edgTraceIdString);
    }

    public EdIndvMeBudgetCargo[] getIndvMeMcBudget(long t1CaseNum, long t1EdgTraceId, long indvId) throws CoException {
        return (EdIndvMeBudgetCargo[]) find(new EdIndvMeBudgetCollection(), "getIndvMeMcBudget", t1CaseNum, t1EdgTraceId, indvId);
    }

    public DcMineralRightsCargo[] getIndvMineralRightsDetails(long indvID, long mineralSeq) throws CoException {
        // Individual and mineral sequence.
        return (DcMineralRightsCargo[]) find(new DcMineralRightsCollection(), "findByIndvIdBySeqNum", indvID, mineralSeq);
    }

    public DcDemographicsCargo[] getIndvParticipatedInStrike(long indvId) throws CoException {
        DcDemographicsCollection coll = new DcDemographicsCollection();
        coll.getCargo().setIndvId(indvId);
        // Keyed by individual id in the demographics cargo.
        return (DcDemographicsCargo[]) find(coll, "findByFAJIndvId", coll.getCargo());
    }

    public EdIndvPenaltiesCargo[] getIndvPenalitiesDate(long indvID, long caseNumber, long edgTraceId) throws CoException {
        EdIndvPenaltiesCollection coll = new EdIndvPenaltiesCollection();
        coll.getCargo().setIndvId(indvID);
        coll.getCargo().setCaseNum(caseNumber);
        coll.getCargo().setEdgTraceId(edgTraceId);
        // Individual, case and trace id in the penalties cargo.
        return (EdIndvPenaltiesCargo[]) find(coll, "findByIndvId", coll.getCargo());
    }

    public DcTransferedResourcesCargo[] getIndvTransResource(long indvId, String resoCd, String cateCd) throws CoException {
        // Individual, resource code and category code, in that order.
        return (DcTransferedResourcesCargo[]) find(new DcTransferedResourcesCollection(), "getIndvTransResource", indvId, resoCd, cateCd);
    }

    public BiIssuanceTriggerCargo[] getInvoiceNumbyCaseEdgServiceReqSeq(long caseNum, long edgNum, long serviceReqSeqNum) throws CoException {
        BiIssuanceTriggerCollection coll = new BiIssuanceTriggerCollection();
        coll.getCargo().setCaseNum(caseNum);
        coll.getCargo().setEdgNum(edgNum);
        coll.getCargo().setServiceReqSeqNum(serviceReqSeqNum);
        // Case, edg number and service request sequence in the issuance cargo.
        return (BiIssuanceTriggerCargo[]) find(coll, "findByCaseEdgReqSeq", coll.getCargo());
    }

    public EdIndvIspSummaryCargo[] getIspData(long caseNum, String partWhereClause) throws CoException {
        // Case number and a partial where-clause text.
        return (EdIndvIspSummaryCargo[]) find(new EdIndvIspSummaryCollection(), "getIspData", caseNum, partWhereClause);
    }

    public EdIndvIspServiceListCargo[] getIspServicesListDtls(EdIndvIspSummaryCargo edIndvIspSummaryCargo) throws CoException {
        // The whole ISP summary row is passed.
        return (EdIndvIspServiceListCargo[]) find(new EdIndvIspServiceListCollection(), "getIspServicesListDtls", edIndvIspSummaryCargo);
    }

    public EdIndvIspSummaryCargo[] getIspSummaryDtls(VRpEligDetailsCargo vRpEligDetailsCargo) throws CoException {
        // The whole view row is passed.
        return (EdIndvIspSummaryCargo[]) find(new EdIndvIspSummaryCollection(), "getIspSummaryDtls", vRpEligDetailsCargo);
    }

    public DcIndvNonCooperationCargo[] getJobQuitInfoForIndv(long indvId) throws CoException {
        // Individual id is the only argument.
        return (DcIndvNonCooperationCargo[]) find(new DcIndvNonCooperationCollection(), "findJobQuitterForNotice", indvId);
    }

    public CoJobsGoodCauseCargo[] getJobsGoodCauseDynaData(long origReqSeq) throws CoException {
        // The original request sequence is the only argument.
        return (CoJobsGoodCauseCargo[]) find(new CoJobsGoodCauseCollection(), "getJobsGoodCauseDynaData", origReqSeq);
    }

    public EdEligibilityCargo[] getLastEDBCEdRecord(long caseNum, long edgNum, Timestamp paymentBegDt, Timestamp edbcRunDt) throws CoException {
        // Binds case, edg number, payment begin date and run date, in that order.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getLastEDBCEdRecord", caseNum, edgNum, paymentBegDt, edbcRunDt);
    }

    public VRpEligDetailsCargo[] getLastRunRecordsForIndvs(long t1CaseNum, String edgNumString, String programCd, String commaSeparatedIndvs, Timestamp edbcRunDate) {
        try {
            // Failures are rethrown unchecked. Binds case, edg numbers text, program, individuals
            // text and run date, in that order.
            return (VRpEligDetailsCargo[]) find(new VRpEligDetailsCollection(), "getLastRunRecordsForIndvs", t1CaseNum, edgNumString, programCd, commaSeparatedIndvs, edbcRunDate);
        } catch (CoException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseProgramCargo[] getLatestCaseNumProgramStatus(long caseNumber, String arg1) throws CoException {
        // Case number and the status argument.
        return (DcCaseProgramCargo[]) find(new DcCaseProgramCollection(), "findByCaseNumAndProgStatus", caseNumber, arg1);
    }

    public DcCaseProgramCargo[] getLatestCaseProgramStatus(long caseNumber, String arg1) throws CoException {
        // Same finder and arguments as getLatestCaseNumProgramStatus.
        return (DcCaseProgramCargo[]) find(new DcCaseProgramCollection(), "findByCaseNumAndProgStatus", caseNumber, arg1);
    }

    public EdIndvNoticeReasonsCargo[] getLegaCitesDetails(EdEligibilityCargo snapEdEligibilityCargo) throws CoException {
        // Case, program and type of assistance are taken from the eligibility row and bound in
        // that order.
        return (EdIndvNoticeReasonsCargo[]) find(new EdIndvNoticeReasonsCollection(), "getLegaCitesDetails",
                snapEdEligibilityCargo.getCaseNum(), snapEdEligibilityCargo.getProgramCd(),
                snapEdEligibilityCargo.getTypeOfAssistanceCd());
    }

    public EdIndvEligibilityCargo[] getLevelofCare(long indvId, long caseNum) throws CoException {
        // Individual first, then case.
        return (EdIndvEligibilityCargo[]) find(new EdIndvEligibilityCollection(), "getLevelofCare", indvId, caseNum);
    }

    public PmLiheapPaymentCargo[] getLiHeapRemittancePayments(long vendorId, String asOfDate) throws CoException {
        PmLiheapPaymentCollection coll = new PmLiheapPaymentCollection();
        // The vendor id is narrowed to int, and the as-of date text travels in the cargo's id
        // field.
        coll.getCargo().setVendorId((int) vendorId);
        coll.getCargo().setId(asOfDate);
        return (PmLiheapPaymentCargo[]) find(coll, "getLiHeapRemittancePayments", coll.getCargo());
    }

    public EdEligLiheapBudgetCargo[] getLiheapBudgetDetails(long caseNumber, String arg1) throws CoException {
        // Case number and the string.
        return (EdEligLiheapBudgetCargo[]) find(new EdEligLiheapBudgetCollection(), "getLiheapBudgetDetails", caseNumber, arg1);
    }

    public DcLiheapCargo[] getLiheapSourceDetails(long caseAppNumber) throws CoException {
        // Case number is the only argument.
        return (DcLiheapCargo[]) find(new DcLiheapCollection(), "getLiheapSourceDetails", caseAppNumber);
    }

    public DcIndvLivingArngmntsCargo[] getLivingArrgtDetails(long indvId) throws CoException {
        // Individual id is the only argument.
        return (DcIndvLivingArngmntsCargo[]) find(new DcIndvLivingArngmntsCollection(), "getLivingArrgtDetails", indvId);
    }

    public DcIndvLivingArngmntsCargo[] getLivingArrgtIMDAI(String arg0) throws CoException {
        // The string is passed as given.
        return (DcIndvLivingArngmntsCargo[]) find(new DcIndvLivingArngmntsCollection(), "getLivingArrgtIMDAI", arg0);
    }

    public EdEligLtcCopayBudgetCargo[] getLtcCopayBudgetDetails(long caseNum, String edgTraceIdString) throws CoException {
        // Case number and trace id text.
        return (EdEligLtcCopayBudgetCargo[]) find(new EdEligLtcCopayBudgetCollection(), "getLtcCopayBudgetDetails", caseNum, edgTraceIdString);
    }

    public EdEligLtcCopayBudgetCargo[] getLtcCopayBudgetDetails(long caseNum, long edgTraceId) throws CoException {
        // Converts the trace id to text and delegates, the reverse of the budget overloads.
        return getLtcCopayBudgetDetails(caseNum, String.valueOf(edgTraceId));
    }

    public EdIndvLtcPendingReasonCargo[] getLtcPendingReasonsByIndvIdCaseNum(String caseAppNumber, String indvId) throws CoException {
        EdIndvLtcPendingReasonCollection coll = new EdIndvLtcPendingReasonCollection();
        // Both arguments are numeric text, trimmed and parsed into the cargo.
        coll.getCargo().setCaseNum(Long.parseLong(caseAppNumber.trim()));
        coll.getCargo().setIndvId(Long.parseLong(indvId.trim()));
        return (EdIndvLtcPendingReasonCargo[]) find(coll, "findByCaseNumIndvId", coll.getCargo());
    }

    public InLynchRankCargo[] getLynchRankInfo(String sSCN, long lynchSeqNum) throws CoException {
        // SSN text and the sequence.
        return (InLynchRankCargo[]) find(new InLynchRankCollection(), "getLynchRankInfo", sSCN, lynchSeqNum);
    }

    public EdCaseRecertDatesCargo[] getMMRStatusByCaseEdgNum(long caseNum, long edgNum, String arg2) throws CoException {
        // Case, edg number and the string.
        return (EdCaseRecertDatesCargo[]) find(new EdCaseRecertDatesCollection(), "getMMRStatusByCaseEdgNum", caseNum, edgNum, arg2);
    }

    public BvMaPremiumPymtDtlsCargo[] getMaPremiumDetails(String arg0, long caseNum) throws CoException {
        // Binds the string first, then the case number.
        return (BvMaPremiumPymtDtlsCargo[]) find(new BvMaPremiumPymtDtlsCollection(), "getMaPremiumDetails", arg0, caseNum);
    }

    public CoManualDataCargo[] getManualData(long coReqSeq) throws CoException {
        // Request sequence is the only argument.
        return (CoManualDataCargo[]) find(new CoManualDataCollection(), "getManualData", coReqSeq);
    }

    public DcMedicalExpCalcCargo[] getMedicalExpenseAmount(long indvId, long sequenceNum, Timestamp currentMonth) throws CoException {
        // Binds individual, sequence and month, in that order.
        return (DcMedicalExpCalcCargo[]) find(new DcMedicalExpCalcCollection(), "getMedicalExpenseAmount", indvId, sequenceNum, currentMonth);
    }

    public DcMedicalDeductionsCargo[] getMedicalExpensesForIndv(long indvId, String refDate) throws CoException {
        // Individual and reference date text.
        return (DcMedicalDeductionsCargo[]) find(new DcMedicalDeductionsCollection(), "findByIndvIDForNotice", indvId, refDate);
    }

    public VEdEligibilityIndvCargo[] getMedneedySocialReviewIncompleteRec(long caseNum, String currentDateString, Timestamp lastDayOfCurrentMonth, String tOAsForMedNeedy) throws CoException {
        // Binds case, date text, last day of month and assistance types text, in that order.
        return (VEdEligibilityIndvCargo[]) find(new VEdEligibilityIndvCollection(), "getMedneedySocialReviewIncompleteRecords", caseNum, currentDateString, lastDayOfCurrentMonth, tOAsForMedNeedy);
    }

    public DcIndvCargo[] getMembersDetails(Long casenum, Timestamp generateDt) throws CoException {
        // Boxed case number and generate date.
        return (DcIndvCargo[]) find(new DcIndvCollection(), "getMembersDetails", casenum, generateDt);
    }

    public DcIndvCargo[] getMembersDetailsforSnap(Long casenum, Timestamp generateDt) throws CoException {
        // Same arguments as getMembersDetails, through the SNAP finder.
        return (DcIndvCargo[]) find(new DcIndvCollection(), "getMembersDetailsforSnap", casenum, generateDt);
    }

    public ShAppointmentsCargo[] getMissedAppointmentDetails(long apptID) throws CoException {
        ShAppointmentsCollection coll = new ShAppointmentsCollection();
        coll.getCargo().setApptId(apptID);
        // Same finder and cargo key as getAppointmentDetails.
        return (ShAppointmentsCargo[]) find(coll, "findByAppointmentID", coll.getCargo());
    }

    public ShAppointmentsCargo[] getMissedAppointmentID(long apptID) throws CoException {
        ShAppointmentsCollection coll = new ShAppointmentsCollection();
        coll.getCargo().setApptId(apptID);
        // Same finder and cargo key as getAppointmentDetails.
        return (ShAppointmentsCargo[]) find(coll, "findByAppointmentID", coll.getCargo());
    }

    public CoInterviewScheduledCargo[] getMissedInterviewDynaData(long origReqSeq, String docId) throws CoException {
        // Original request sequence and doc id.
        return (CoInterviewScheduledCargo[]) find(new CoInterviewScheduledCollection(), "getMissedInterviewDynaData", origReqSeq, docId);
    }

    public ShAppointmentsCargo[] getMissedInterviewFromShAppointment(String caseAppNumber) throws CoException {
        ShAppointmentsCollection coll = new ShAppointmentsCollection();
        // Case number text is trimmed and parsed, so it must be numeric.
        coll.getCargo().setCaseNum(Long.parseLong(caseAppNumber.trim()));
        return (ShAppointmentsCargo[]) find(coll, "findLatestMissedInterviewByCaseNumber", coll.getCargo());
    }

    public MoEmployeesCargo[] getMoEmployeeByEmpId(long empId) throws CoException {
        // Employee id is the only argument.
        return (MoEmployeesCargo[]) find(new MoEmployeesCollection(), "findMoEmployeeByEmpId", empId);
    }

    public MoEmployeeCasesCargo[] getMoEmployeeCases(long caseAppNumber) throws CoException {
        // Case number is the only argument.
        return (MoEmployeeCasesCargo[]) find(new MoEmployeeCasesCollection(), "getMoEmployeeCases", caseAppNumber);
    }

    public MoEmployeeCasesCargo[] getMoEmployeeForPrevWorkerDetails(Long caseNum) throws CoException {
        // The boxed case number is the only argument.
        return (MoEmployeeCasesCargo[]) find(new MoEmployeeCasesCollection(), "getMoEmployeeForPrevWorkerDetails", caseNum);
    }

    public MoEmployeesCargo[] getMoEmployeesByEmpID(long empId) throws CoException {
        // Same finder and argument as getMoEmployeeByEmpId.
        return (MoEmployeesCargo[]) find(new MoEmployeesCollection(), "findMoEmployeeByEmpId", empId);
    }

    public MoEmployeesCargo[] getMoEmployeesDetails(long caseAppNumber) throws CoException {
        // The case number goes to the unit-employees finder.
        return (MoEmployeesCargo[]) find(new MoEmployeesCollection(), "findByUnitEmployees", caseAppNumber);
    }

    public MoEmployeesCargo[] getMoEmployeesDetailsForCase(long caseNum) throws CoException {
        // Case number is the only argument.
        return (MoEmployeesCargo[]) find(new MoEmployeesCollection(), "findEmployeesByCaseNumber", caseNum);
    }

    public MoEmployeesCargo[] getMoEmployeesForApps(String caseAppNumber) throws CoException {
        // The number is passed as text.
        return (MoEmployeesCargo[]) find(new MoEmployeesCollection(), "findEmployeesByUnit", caseAppNumber);
    }

    public MoOfficesCargo[] getMoOfficesFromCountyCd(String county) throws CoException {
        // County code text only.
        return (MoOfficesCargo[]) find(new MoOfficesCollection(), "getMoOfficesFromCountyCd", county);
    }

    public DcIndvNonCooperationCargo[] getNDTANF078Sanctions(DcIndvNonCooperationCargo dcIndvNonCooperationCargo) throws CoException {
        // The whole non-cooperation cargo is passed.
        return (DcIndvNonCooperationCargo[]) find(new DcIndvNonCooperationCollection(), "getNDTANF078Sanctions", dcIndvNonCooperationCargo);
    }

    public DcCaseAddressesCargo[] getNODAddresseeAddress(long caseNum) throws CoException {
        // Same finder as getAddressForCase.
        return (DcCaseAddressesCargo[]) find(new DcCaseAddressesCollection(), "findByCaseAddress", caseNum);
    }

    public InNewBornCargo[] getNewBornInfo(long newBornTraceId) throws CoException {
        InNewBornCollection coll = new InNewBornCollection();
        // The trace id is stored as text in the cargo.
        coll.getCargo().setNewBornTraceId(String.valueOf(newBornTraceId));
        return (InNewBornCargo[]) find(coll, "findByNewBornTraceId", coll.getCargo());
    }

    public CoNodRequestDetailCargo[] getNodDetailByCaseNumDocIdAndReqSeq(String caseAppNumber, String docId, long coReqSeq) throws CoException {
        CoNodRequestDetailCollection coll = new CoNodRequestDetailCollection();
        // The case number is parsed and the doc id trimmed; getNodDetailByCaseNumDocIdReqSeq
        // builds the same key.
        coll.getCargo().setCaseNum(Long.parseLong(caseAppNumber.trim()));
        coll.getCargo().setDocId(docId.trim());
        coll.getCargo().setCoReqSeq(coReqSeq);
        return (CoNodRequestDetailCargo[]) find(coll, "findByCaseNumDocIdReqSeq", coll.getCargo());
    }

    public CoNodRequestDetailCargo[] getNodDetailByCaseNumDocIdReqSeq(String caseNum, String docId, long coReqSeq) throws CoException {
        CoNodRequestDetailCollection coll = new CoNodRequestDetailCollection();
        // Same key building as getNodDetailByCaseNumDocIdAndReqSeq.
        coll.getCargo().setCaseNum(Long.parseLong(caseNum.trim()));
        coll.getCargo().setDocId(docId.trim());
        coll.getCargo().setCoReqSeq(coReqSeq);
        return (CoNodRequestDetailCargo[]) find(coll, "findByCaseNumDocIdReqSeq", coll.getCargo());
    }

    public CoNodRequestDetailCargo[] getNodDetailByEdgTraceIds(String arg0, String arg1) throws CoException {
        // Both strings are passed as given.
        return (CoNodRequestDetailCargo[]) find(new CoNodRequestDetailCollection(), "findByEdgTraceIds", arg0, arg1);
    }

    public CoJobsGoodCauseCargo[] getNonComplaintIndvs(long coreqSeq) throws CoException {
        // Request sequence is the only argument.
        return (CoJobsGoodCauseCargo[]) find(new CoJobsGoodCauseCollection(), "findNonComplaintIndvsByCase", coreqSeq);
    }

    public DcChildSuppNonCoopCargo[] getNonCoopIndv(String arg0) throws CoException {
        // The string goes to the individual-id finder.
        return (DcChildSuppNonCoopCargo[]) find(new DcChildSuppNonCoopCollection(), "findByIndvId", arg0);
    }

    public DcLiheapCargo[] getNonResidentialFuelSw(long caseNumber) throws CoException {
        // Case number is the only argument.
        return (DcLiheapCargo[]) find(new DcLiheapCollection(), "getNonResidentialFuelSw", caseNumber);
    }

    public CoNoticeOfMatchCargo[] getNoticeOfMatchDynaData(long dynacoreqSeq) throws CoException {
        // Request sequence is the only argument.
        return (CoNoticeOfMatchCargo[]) find(new CoNoticeOfMatchCollection(), "getNoticeOfMatchDynaData", dynacoreqSeq);
    }

    public DcCaseAddressesCargo[] getOfficeAddrFromDcCaseAddresses(long caseNumber) throws CoException {
        DcCaseAddressesCollection coll = new DcCaseAddressesCollection();
        coll.getCargo().setCaseNum(caseNumber);
        // Keyed by case number in the addresses cargo.
        return (DcCaseAddressesCargo[]) find(coll, "getOfficeAddrFromDcCaseAddresses", coll.getCargo());
    }

    public MoOfficeAddressesCargo[] getOfficeAddress(long officeNum) throws CoException {
        MoOfficeAddressesCollection coll = new MoOfficeAddressesCollection();
        coll.getCargo().setOfficeNum(officeNum);
        // Keyed by office number in the cargo.
        return (MoOfficeAddressesCargo[]) find(coll, "findByOfficeNumber", coll.getCargo());
    }

    public MoOfficeAddressesCargo[] getOfficeAddressByTypeCode(long officeNum, String arg1) throws CoException {
        // Office number and type code.
        return (MoOfficeAddressesCargo[]) find(new MoOfficeAddressesCollection(), "getOfficeAddressByTypeCode", officeNum, arg1);
    }

    public MoOfficeAddressesCargo[] getOfficeAddressByTypeCodeMAPA(long officeNum) throws CoException {
        MoOfficeAddressesCollection coll = new MoOfficeAddressesCollection();
        coll.getCargo().setOfficeNum(officeNum);
        // Keyed by office number, through the MA/PA address-type finder.
        return (MoOfficeAddressesCargo[]) find(coll, "findByOffNumAdrrTypMaPa", coll.getCargo());
    }

    public MoOfficesCargo[] getOfficeInfo(long officeNum) throws CoException {
        MoOfficesCollection coll = new MoOfficesCollection();
        coll.getCargo().setOfficeNum(officeNum);
        // Keyed by office number in the offices cargo.
        return (MoOfficesCargo[]) find(coll, "findByOfficeNum", coll.getCargo());
    }

    public MoOfficesCargo[] getOfficeInfoByName(String arg0) throws CoException {
        // The office name text only.
        return (MoOfficesCargo[]) find(new MoOfficesCollection(), "findByOfficeName", arg0);
    }

    public EdEligibilityCargo[] getOldBenefitForIncreaseDecrease(EdEligibilityCargo snapEdEligibilityCargo) throws CoException {
        // The whole eligibility row is passed.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getOldBenefitForIncreaseDecrease", snapEdEligibilityCargo);
    }

    public EdIndvServiceDtlsCargo[] getOldService(EdIndvServiceDtlsCargo edIndvServiceDtlsCargo) throws CoException {
        // The whole service cargo is passed.
        return (EdIndvServiceDtlsCargo[]) find(new EdIndvServiceDtlsCollection(), "findByOldServiceDetails", edIndvServiceDtlsCargo);
    }

    public VCiIndvDetailsCargo[] getOnlyCsIndvByIndvId(long indvID) throws CoException {
        // Individual id is the only argument.
        return (VCiIndvDetailsCargo[]) find(new VCiIndvDetailsCollection(), "getOnlyCsIndvByIndvId", indvID);
    }

    public VDcCaseIndvDetailsCargo[] getOnlyIndvByIndvId(long indvID) throws CoException {
        VDcCaseIndvDetailsCollection coll = new VDcCaseIndvDetailsCollection();
        coll.getCargo().setT1IndvId(indvID);
        // The individual goes in the view cargo's T1 individual field.
        return (VDcCaseIndvDetailsCargo[]) find(coll, "findByCoIndvId", coll.getCargo());
    }

    public DcCaseProgramCargo[] getOpenCaseByCaseNum(Long caseNumber) throws CoException {
        DcCaseProgramCollection coll = new DcCaseProgramCollection();
        coll.getCargo().setCaseNum(caseNumber);
        // Keyed by case number, through the same finder as getDcCaseProgByCaseNum.
        return (DcCaseProgramCargo[]) find(coll, "findByCaseNum", coll.getCargo());
    }

    public EdEdgOverrideCargo[] getOverrideReasonsForSnapTanf(long caseNumber, String arg1) throws CoException {
        // Case number and the string.
        return (EdEdgOverrideCargo[]) find(new EdEdgOverrideCollection(), "getOverrideReasonsForSnapTanf", caseNumber, arg1);
    }

    public PmProviderAddressesCargo[] getPMProviderAddrByIDAddrSeqNum(long providerId, long providerAddrSeqNum) throws CoException {
        PmProviderAddressesCollection coll = new PmProviderAddressesCollection();
        coll.getCargo().setProviderId(providerId);
        coll.getCargo().setProviderAddrSeqNum(providerAddrSeqNum);
        // Provider id and address sequence in the cargo.
        return (PmProviderAddressesCargo[]) find(coll, "findByProviderIdAddrSeqNum", coll.getCargo());
    }

    public PmProviderAddressesCargo[] getPMProviderAddress(long providerId) throws CoException {
        PmProviderAddressesCollection coll = new PmProviderAddressesCollection();
        coll.getCargo().setProviderId(providerId);
        // The address type is fixed to "MA" in the cargo.
        coll.getCargo().setAddrTypeCd("MA");
        return (PmProviderAddressesCargo[]) find(coll, "findByProviderIdAddrTypeCd", coll.getCargo());
    }

    public PmProviderLicAddressCargo[] getPMProviderLICAddress(long licenseeSeqNum) throws CoException {
        // The licensee sequence is the only argument.
        return (PmProviderLicAddressCargo[]) find(new PmProviderLicAddressCollection(), "getPMProviderLICAddress", licenseeSeqNum);
    }

    public PmProviderLicenseeOwnerCargo[] getPMProviderLICName(long licenseeSeqNum) throws CoException {
        // The licensee sequence is the only argument.
        return (PmProviderLicenseeOwnerCargo[]) find(new PmProviderLicenseeOwnerCollection(), "getPMProviderLICName", licenseeSeqNum);
    }

    public CoRequestPosoCargo[] getPOSORecord(long coReqSeq) throws CoException {
        CoRequestPosoCollection coll = new CoRequestPosoCollection();
        // The sequence is stored as text in the POSO cargo.
        coll.getCargo().setCoReqSeq(String.valueOf(coReqSeq));
        return (CoRequestPosoCargo[]) find(coll, "getPOSORecord", coll.getCargo());
    }

    public DcLocAuthorizationsCargo[] getPatientPayAmtRecord(long arg0, Timestamp paymentBeginDt) throws CoException {
        // The number and payment begin date.
        return (DcLocAuthorizationsCargo[]) find(new DcLocAuthorizationsCollection(), "getPatientPayAmtRecord", arg0, paymentBeginDt);
    }

    public BiPayeeDetailCargo[] getPayeeDetails(long edgeNumber, String benefitNumber) throws CoException {
        // Edg number and benefit number text.
        return (BiPayeeDetailCargo[]) find(new BiPayeeDetailCollection(), "getPayeeDetails", edgeNumber, benefitNumber);
    }

    public DcPayeeCargo[] getPayeeForCase(long caseNum, long edgNum) throws CoException {
        DcPayeeCollection coll = new DcPayeeCollection();
        coll.getCargo().setCaseNum(caseNum);
        coll.getCargo().setEdgNum(edgNum);
        // Case and edg number in the payee cargo.
        return (DcPayeeCargo[]) find(coll, "findByCaseEdgNum", coll.getCargo());
    }

    public PmVendorCaseAssocCargo[] getPaymentTypeVendorDetails(long caseNumber) throws CoException {
        // Same finder and argument as findByCaseVendorType.
        return (PmVendorCaseAssocCargo[]) find(new PmVendorCaseAssocCollection(), "findByCaseVendorType", caseNumber);
    }

    public EdIndvPenaltiesCargo[] getPenalitiesDate(long caseNum, long edgTraceId) throws CoException {
        // Case and trace id.
        return (EdIndvPenaltiesCargo[]) find(new EdIndvPenaltiesCollection(), "getPenalitiesDate", caseNum, edgTraceId);
    }

    public EdDcIndvDisqPenaltiesCargo[] getPenaltyByCaseAndProgram(long caseNum, String arg1) throws CoException, ApplicationException, FrameworkException {
        // Case number and program text.
        return (EdDcIndvDisqPenaltiesCargo[]) find(new EdDcIndvDisqPenaltiesCollection(), "findPenaltyCargosByprogramCd", caseNum, arg1);
    }

    public EdDcIndvDisqPenaltiesCargo[] getPenaltyRecordsIndvIdTANF(long caseNumber, long indvId, long nonCoopSeqNum) throws CoException {
        EdDcIndvDisqPenaltiesCollection coll = new EdDcIndvDisqPenaltiesCollection();
        coll.getCargo().setCaseNum(caseNumber);
        coll.getCargo().setIndvId(indvId);
        coll.getCargo().setNonCoopSeqNum(nonCoopSeqNum);
        // Case, individual and non-cooperation sequence in the cargo.
        return (EdDcIndvDisqPenaltiesCargo[]) find(coll, "findByIndvIdForET", coll.getCargo());
    }

    public PmProviderStatusCargo[] getPendingApprovalProvDetails(long providerId) throws CoException {
        PmProviderStatusCollection coll = new PmProviderStatusCollection();
        coll.getCargo().setProviderId(providerId);
        // Keyed by provider id, through the pending-approval finder.
        return (PmProviderStatusCargo[]) find(coll, "findByPendingApprovalProvider", coll.getCargo());
    }

    public PmProviderStatusCargo[] getPeoviderStatus(long providerId) throws CoException {
        // Provider id is the only argument.
        return (PmProviderStatusCargo[]) find(new PmProviderStatusCollection(), "findByProviderStatusId", providerId);
    }

    public DcCaseAddressesCargo[] getPhMaCaseAddresseeAddress(long caseNum) throws CoException {
        // Same finder as getAddressForCase.
        return (DcCaseAddressesCargo[]) find(new DcCaseAddressesCollection(), "findByCaseAddress", caseNum);
    }

    public DcCaseAddressesCargo[] getPhysicalAddresseeAddress(long caseNum, String arg1) throws CoException {
        // A long case picks the case-address collection.
        return (DcCaseAddressesCargo[]) find(new DcCaseAddressesCollection(), "getPhysicalAddresseeAddress", caseNum, arg1);
    }

    public ArAppAddrCargo[] getPhysicalAddresseeAddress(String caseNum, String arg1) throws CoException {
        // A String number picks the application-address collection.
        return (ArAppAddrCargo[]) find(new ArAppAddrCollection(), "getPhysicalAddresseeAddress", caseNum, arg1);
    }

    public DcCaseAddressesCargo[] getPhysicalCaseAddresseeAddress(long caseAppNumber, String arg1) throws CoException {
        // Case number and the string.
        return (DcCaseAddressesCargo[]) find(new DcCaseAddressesCollection(), "getPhysicalCaseAddresseeAddress", caseAppNumber, arg1);
    }

    public PmAddressCargo[] getPmAddress(long providerId) throws CoException {
        // Provider id is the only argument.
        return (PmAddressCargo[]) find(new PmAddressCollection(), "findByAddressId", providerId);
    }

    public PmAddressCargo[] getPmAddressByVendorId(int providerId) throws CoException {
        // The int id goes to the same finder as getPmAddress.
        return (PmAddressCargo[]) find(new PmAddressCollection(), "findByAddressId", providerId);
    }

    public PmBankAccountCargo[] getPmBankAccount(long providerId) throws CoException {
        // Provider id is the only argument.
        return (PmBankAccountCargo[]) find(new PmBankAccountCollection(), "findByBankAccountId", providerId);
    }

    public PmCcapProvidersCargo[] getPmCDProviderDetailsByID(long providerID) throws CoException {
        PmCcapProvidersCollection coll = new PmCcapProvidersCollection();
        // The id is narrowed to int in the cargo.
        coll.getCargo().setProviderId((int) providerID);
        return (PmCcapProvidersCargo[]) find(coll, "findByProviderID", coll.getCargo());
    }

    public PmEnrlmntFndgProgCargo[] getPmEnrlmntFndgProg(long enrlmntId) throws CoException {
        PmEnrlmntFndgProgCollection coll = new PmEnrlmntFndgProgCollection();
        // The enrollment id is stored as text in the cargo.
        coll.getCargo().setEnrlmntId(String.valueOf(enrlmntId));
        return (PmEnrlmntFndgProgCargo[]) find(coll, "getPmEnrlmntFndgProgByEnrlId", coll.getCargo());
    }

    public PmIndvRegFeeCargo[] getPmIndvRegFee(long caseNum, long childIndvId) throws CoException {
        PmIndvRegFeeCollection coll = new PmIndvRegFeeCollection();
        coll.getCargo().setCaseNum(String.valueOf(caseNum));
        // Case and child individual are stored as text in the cargo.
        coll.getCargo().setChildIndvId(String.valueOf(childIndvId));
        return (PmIndvRegFeeCargo[]) find(coll, "findByCaseAndIndvId", coll.getCargo());
    }

    public PmLiheapVendorCargo[] getPmLiheapVendorInfo(long vendorId) throws CoException {
        // Vendor id is the only argument.
        return (PmLiheapVendorCargo[]) find(new PmLiheapVendorCollection(), "coFindByVendorId", vendorId);
    }

    public PmProviderAddressesCargo[] getPmProviderAddressByTypeCode(long providerId, String addrTypeCd) throws CoException {
        PmProviderAddressesCollection coll = new PmProviderAddressesCollection();
        coll.getCargo().setProviderId(providerId);
        coll.getCargo().setAddrTypeCd(addrTypeCd);
        // Provider id and type code in the cargo.
        return (PmProviderAddressesCargo[]) find(coll, "findByProviderIdAddrTypeCode", coll.getCargo());
    }

    public PmProviderCdcTrainingCargo[] getPmProviderCdcTraining(long providerId) throws CoException {
        PmProviderCdcTrainingCollection coll = new PmProviderCdcTrainingCollection();
        coll.getCargo().setProviderId(providerId);
        // Keyed by provider id in the training cargo.
        return (PmProviderCdcTrainingCargo[]) find(coll, "findByProviderId", coll.getCargo());
    }

    public PmProviderCriminalMatchCargo[] getPmProviderCriminalMatchDetails(int providerId) throws CoException {
        // The int id is the only argument.
        return (PmProviderCriminalMatchCargo[]) find(new PmProviderCriminalMatchCollection(), "getPmProviderCriminalMatchDetails", providerId);
    }

    public PmProviderEdgAsgnmntsCargo[] getPmProviderEdgeAssignmentsResults(long caseNum) throws CoException {
        // Case number is the only argument.
        return (PmProviderEdgAsgnmntsCargo[]) find(new PmProviderEdgAsgnmntsCollection(), "getPmProviderEdgeAssignmentsResults", caseNum);
    }

    public PmCcapProvidersCargo[] getPmProviderNameByID(long providerId) throws CoException {
        PmCcapProvidersCollection coll = new PmCcapProvidersCollection();
        // The id is narrowed to int in the cargo.
        coll.getCargo().setProviderId((int) providerId);
        return (PmCcapProvidersCargo[]) find(coll, "findByProviderID", coll.getCargo());
    }

    public VCoRequestCargo[] getPmProviderNoticeByID(long providerId, String programCd) throws CoException {
        VCoRequestCollection coll = new VCoRequestCollection();
        coll.getCargo().setProviderId(providerId);
        coll.getCargo().setProgramCd(programCd);
        // Provider id and program in the request view cargo.
        return (VCoRequestCargo[]) find(coll, "findByProviderId", coll.getCargo());
    }

    public VCoRequestCargo[] getPmProviderNoticeDetailsByID(long providerId, VCoRequestCargo vCoRequestCargo) throws CoException {
        // Provider id and the view row.
        return (VCoRequestCargo[]) find(new VCoRequestCollection(), "getPmProviderNoticeDetailsByID", providerId, vCoRequestCargo);
    }

    public VPmProvPayrollCargo[] getPmProviderServicesDet(long providerId, long providerServiceSeqNum) throws CoException {
        // Provider id and service sequence.
        return (VPmProvPayrollCargo[]) find(new VPmProvPayrollCollection(), "getPmProviderServicesDet", providerId, providerServiceSeqNum);
    }

    public VPmProvPayrollCargo[] getPmProviderServicesProviderDetails(long providerId) throws CoException {
        // A single provider id picks this overload on the payroll view.
        return (VPmProvPayrollCargo[]) find(new VPmProvPayrollCollection(), "getPmProviderServicesProviderDetails", providerId);
    }

    public PmProviderServicesCargo[] getPmProviderServicesProviderDetails(long providerId, long providerServiceSeqNum) throws CoException {
        // The two-argument overload reads the provider services table instead of the payroll view.
        return (PmProviderServicesCargo[]) find(new PmProviderServicesCollection(), "getPmProviderServicesProviderDetails", providerId, providerServiceSeqNum);
    }

    public PmProviderServicesCargo[] getPmProviderServicesbyServiceType(long providerId, String serviceTypeCd) throws CoException {
        // Provider id and service type code.
        return (PmProviderServicesCargo[]) find(new PmProviderServicesCollection(), "getPmProviderServicesbyServiceType", providerId, serviceTypeCd);
    }

    public DcPregnanciesCargo[] getPregnancyDueDate(String arg0) throws CoException {
        // The string goes to the due-date finder.
        return (DcPregnanciesCargo[]) find(new DcPregnanciesCollection(), "findCaseNumByDueDtActiveIndvs", arg0);
    }

    public InPrescriberCargo[] getPrescriberDetailsByPhyLicNum(String prescriberNum) throws CoException {
        // Prescriber number text only.
        return (InPrescriberCargo[]) find(new InPrescriberCollection(), "getPrescriberDetailsByPhyLicNum", prescriberNum);
    }

    public EdEligibilityCargo[] getPrevEdDetails(EdEligibilityCargo edEligibilityCargo) throws CoException {
        // The whole eligibility row is passed.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getPrevEdDetails", edEligibilityCargo);
    }

    public EdEligibilityCargo[] getPreviousEligibilityDetail(EdEligibilityCargo edEligibilityCargo) throws CoException {
        // The whole eligibility row is passed.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getPreviousEligibilityDetail", edEligibilityCargo);
    }

    public EdEligibilityCargo[] getPreviousReviewRecords(EdEligibilityCargo edEligibilityCargo, String arg1) throws CoException {
        // The eligibility row and the string.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getPreviousReviewRecords", edEligibilityCargo, arg1);
    }

    public VRpEligDetailsCargo[] getPreviouslyEdgActiveIndv(long t1CaseNum, long edgNum, String indvId, Timestamp paymentEndDt) throws CoException {
        // Binds case, edg number, individual text and payment end date, in that order.
        return (VRpEligDetailsCargo[]) find(new VRpEligDetailsCollection(), "getPreviouslyEdgActiveIndv", t1CaseNum, edgNum, indvId, paymentEndDt);
    }

    public DcPrimaryPayeeCargo[] getPrimaryPayeeIndvId(long caseNum, long edgNumber) throws CoException {
        DcPrimaryPayeeCollection coll = new DcPrimaryPayeeCollection();
        coll.getCargo().setCaseNum(caseNum);
        coll.getCargo().setEdgNum(edgNumber);
        // Case and edg number in the primary payee cargo.
        return (DcPrimaryPayeeCargo[]) find(coll, "findByEdgCaseIndvId", coll.getCargo());
    }

    public DcPrimaryPayeeCargo[] getPrimaryPayeeInfo(long caseNum, long edgNum) throws CoException {
        // Case and edg number, bound in that order.
        return (DcPrimaryPayeeCargo[]) find(new DcPrimaryPayeeCollection(), "getPrimaryPayeeInfo", caseNum, edgNum);
    }

    public VCoNodRequestCargo[] getProcessSwUpdateRecordNCH001(long caseAppNumber, long edgeNumber, String payMonth, Timestamp generateDate) throws CoException {
        // Binds case, edg number, pay month text and generate date, in that order.
        return (VCoNodRequestCargo[]) find(new VCoNodRequestCollection(), "getProcessSwUpdateRecordNCH001", caseAppNumber, edgeNumber, payMonth, generateDate);
    }

    public ArAppProgramCargo[] getProgCdFromAppNum(String caseAppNumber) throws CoException {
        // The number is passed as text.
        return (ArAppProgramCargo[]) find(new ArAppProgramCollection(), "getProgCdFromAppNum", caseAppNumber);
    }

    public ShApptProgramCargo[] getProgramForInterview(long appointmentID) throws CoException {
        // Appointment id is the only argument.
        return (ShApptProgramCargo[]) find(new ShApptProgramCollection(), "getProgramForInterview", appointmentID);
    }

    public BiIssuanceTriggerCargo[] getProgramsNDEBN111(Long caseAppNumber, String asOfDate) throws CoException {
        // Boxed case number and as-of date text.
        return (BiIssuanceTriggerCargo[]) find(new BiIssuanceTriggerCollection(), "getProgramsNDEBN111", caseAppNumber, asOfDate);
    }

    public PmAddressCargo[] getProviderAddress(int arg0) throws CoException {
        PmAddressCollection coll = new PmAddressCollection();
        // The int is boxed into the cargo's vendor-provider field.
        coll.getCargo().setVendorProviderId(Integer.valueOf(arg0));
        return (PmAddressCargo[]) find(coll, "findByProviderIdCo", coll.getCargo());
    }

    public PmAddressCargo[] getProviderAddressforNDLIHP093(int arg0) throws CoException {
        // The int id is the only argument.
        return (PmAddressCargo[]) find(new PmAddressCollection(), "findByVendorProvider", arg0);
    }

    public PmCcapProvidersCargo[] getProviderByLicense(String licenseNum) throws CoException {
        PmCcapProvidersCollection coll = new PmCcapProvidersCollection();
        coll.getCargo().setLicenseNum(licenseNum);
        // Keyed by license number in the cargo.
        return (PmCcapProvidersCargo[]) find(coll, "findProviderIdByLicense", coll.getCargo());
    }

    public PmProviderChildAssocCargo[] getProviderChildAssocsByChildAndCase(long indvId, long caseNum) throws CoException {
        // Individual and case.
        return (PmProviderChildAssocCargo[]) find(new PmProviderChildAssocCollection(), "getProviderChildAssocsByChildAndCase", indvId, caseNum);
    }

    public PmProviderChildAssocCargo[] getProviderChildAssocsByProviderIdCaseNum(int arg0, long caseNum) throws CoException {
        // The int id and case number.
        return (PmProviderChildAssocCargo[]) find(new PmProviderChildAssocCollection(), "getProviderChildAssocsByProviderIdCaseNum", arg0, caseNum);
    }

    public PmProviderChildAssocCargo[] getProviderChildAssocsProvider(Long providerId) throws CoException {
        PmProviderChildAssocCollection coll = new PmProviderChildAssocCollection();
        // The Long is unboxed and narrowed to int, so null throws NullPointerException.
        coll.getCargo().setProviderId(providerId.intValue());
        return (PmProviderChildAssocCargo[]) find(coll, "findChildAssocByProviderID", coll.getCargo());
    }

    public BvClaimRecoveryCargo[] getProviderClaimDetails(String arg0, String arg1) throws CoException {
        // Both strings are passed as given.
        return (BvClaimRecoveryCargo[]) find(new BvClaimRecoveryCollection(), "findByClaimIds", arg0, arg1);
    }

    public BvClaimHeaderCargo[] getProviderClaimIds(long provider_id) throws CoException {
        // Provider id is the only argument.
        return (BvClaimHeaderCargo[]) find(new BvClaimHeaderCollection(), "getProviderClaimIds", provider_id);
    }

    public PmCcapProvidersCargo[] getProviderDetailsPmCcap(long providerId) throws CoException {
        PmCcapProvidersCollection coll = new PmCcapProvidersCollection();
        // The id is narrowed to int in the cargo.
        coll.getCargo().setProviderId((int) providerId);
        return (PmCcapProvidersCargo[]) find(coll, "findByProviderID", coll.getCargo());
    }

    public PmProviderStatusCargo[] getProviderDetailsPmProvider(Long providerId, String refDate) throws CoException {
        // Boxed provider id and reference date text.
        return (PmProviderStatusCargo[]) find(new PmProviderStatusCollection(), "getProviderDetailsPmProvider", providerId, refDate);
    }

    public PmHouseholdReqsCargo[] getProviderExpiredHouseHoldDetails(String providerId, Timestamp createDate) throws CoException {
        // Provider id text and create date.
        return (PmHouseholdReqsCargo[]) find(new PmHouseholdReqsCollection(), "getProviderExpiredHouseHoldDetails", providerId, createDate);
    }

    public PmCcapProvidersCargo[] getProviderIdDetails(int[] providerIds) throws CoException {
        // Provider ids go as an int[].
        return (PmCcapProvidersCargo[]) find(new PmCcapProvidersCollection(), "findByprovIdList", providerIds);
    }

    public PmProviderLocCntcCargo[] getProviderLocCntcDetails(String providerId, String providerLocId) throws CoException {
        // Provider and location ids, both text.
        return (PmProviderLocCntcCargo[]) find(new PmProviderLocCntcCollection(), "getProviderLocCntcDetails", providerId, providerLocId);
    }

    public PmProviderLocCargo[] getProviderLocDetails(String providerId) throws CoException {
        PmProviderLocCollection coll = new PmProviderLocCollection();
        // Provider id text is trimmed and parsed with Integer.parseInt, so it must fit an int.
        coll.getCargo().setProviderId(Integer.parseInt(providerId.trim()));
        return (PmProviderLocCargo[]) find(coll, "fetchPmProviderLocCargo", coll.getCargo());
    }

    public PmProviderLocStatusCargo[] getProviderLocStatusDetails(String providerId) throws CoException {
        PmProviderLocStatusCollection coll = new PmProviderLocStatusCollection();
        // Same parsing of the provider id as getProviderLocDetails.
        coll.getCargo().setProviderId(Integer.parseInt(providerId.trim()));
        return (PmProviderLocStatusCargo[]) find(coll, "fetchPmProviderLocStatusCargo", coll.getCargo());
    }

    public PmCcapProvidersCargo[] getProviderName(long providerId) throws CoException {
        PmCcapProvidersCollection coll = new PmCcapProvidersCollection();
        // The id is narrowed to int in the cargo.
        coll.getCargo().setProviderId((int) providerId);
        return (PmCcapProvidersCargo[]) find(coll, "findByProviderID", coll.getCargo());
    }

    public PmProviderLocInfoCargo[] getProviderRegFeeDetails(long vendorId) throws CoException {
        // Vendor id is the only argument.
        return (PmProviderLocInfoCargo[]) find(new PmProviderLocInfoCollection(), "getProviderRegFeeDetails", vendorId);
    }

    public PmProviderCdcAsgnmntsCargo[] getProviderSerSeqNum(long providerId, long indvId, long caseNum) throws CoException {
        // Binds provider, individual and case, in that order.
        return (PmProviderCdcAsgnmntsCargo[]) find(new PmProviderCdcAsgnmntsCollection(), "getProviderSerSeqNum", providerId, indvId, caseNum);
    }

    public PmProviderCdcAsgnmntsCargo[] getProviderSerSeqNum(long providerId, long indvId, long caseNum, Timestamp printUtilBegDate, Timestamp printUtilEndDate) throws CoException {
        // The five-argument overload adds the print date range to the same finder.
        return (PmProviderCdcAsgnmntsCargo[]) find(new PmProviderCdcAsgnmntsCollection(), "getProviderSerSeqNum", providerId, indvId, caseNum, printUtilBegDate, printUtilEndDate);
    }

    public PmProviderStatusCargo[] getProviderStatusDetails(int arg0) throws CoException {
        // The int id is the only argument.
        return (PmProviderStatusCargo[]) find(new PmProviderStatusCollection(), "findByProviderStatusId", arg0);
    }

    public VBiWarrantDetailCargo[] getPrvSeqNumbyCase(long providerId, long caseNum, int year) throws CoException {
        // Binds provider, case and year, in that order.
        return (VBiWarrantDetailCargo[]) find(new VBiWarrantDetailCollection(), "getPrvSeqNumbyCase", providerId, caseNum, year);
    }

    public BiWarrantPaymentDetailCargo[] getPrvSeqNumfromWarrants(long providerId, long caseNum, Timestamp startDt, Timestamp endDt) throws CoException {
        // Binds provider, case, start date and end date, in that order.
        return (BiWarrantPaymentDetailCargo[]) find(new BiWarrantPaymentDetailCollection(), "getPrvSeqNumfromWarrants", providerId, caseNum, startDt, endDt);
    }

    public EdEligRscBudgetCargo[] getRSCBudgetDetails(long caseNum, long edgTraceId) throws CoException {
        // Case and trace id.
        return (EdEligRscBudgetCargo[]) find(new EdEligRscBudgetCollection(), "getRSCBudgetDetails", caseNum, edgTraceId);
    }

    public EdCaseRecertDatesCargo[] getRecertDate(long caseNum, long edgNum) throws CoException {
        EdCaseRecertDatesCollection coll = new EdCaseRecertDatesCollection();
        coll.getCargo().setCaseNum(caseNum);
        coll.getCargo().setEdgNum(edgNum);
        // Case and edg number in the recert cargo, through the recent review date finder.
        return (EdCaseRecertDatesCargo[]) find(coll, "findByRecentReviewDate", coll.getCargo());
    }

    public PmVendorCaseAssocCargo[] getRecordsForAssociatedLiheapVendor(long vendorId, String asOfDate) throws CoException {
        // Vendor id and as-of date text.
        return (PmVendorCaseAssocCargo[]) find(new PmVendorCaseAssocCollection(), "getRecordsForAssociatedLiheapVendor", vendorId, asOfDate);
    }

    public EdEligibilityCargo[] getRecordsForLSPerc(String arg0) throws CoException {
        // The string is passed as given.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getRecordsForLSPerc", arg0);
    }

    public DcCaseProgramCargo[] getRefugeeCashAsstRec(long caseAppNumber) throws CoException, ApplicationException, FrameworkException {
        DcCaseProgramCollection coll = new DcCaseProgramCollection();
        coll.getCargo().setCaseNum(caseAppNumber);
        // Keyed by case number, through the current-record finder.
        return (DcCaseProgramCargo[]) find(coll, "findByCaseCurrRec", coll.getCargo());
    }

    public PmLiheapPaymentCargo[] getRejectedPayments(long case_num, Timestamp asOfDate) throws CoException {
        // Case and as-of date.
        return (PmLiheapPaymentCargo[]) find(new PmLiheapPaymentCollection(), "getRejectedPayments", case_num, asOfDate);
    }

    public CoRelativeDecisionCargo[] getRelativeDecisionDynaData(long coReqSeq) throws CoException {
        // Request sequence is the only argument.
        return (CoRelativeDecisionCargo[]) find(new CoRelativeDecisionCollection(), "getRelativeDecisionDynaData", coReqSeq);
    }

    public EdEligibilityCargo[] getRetroMonthsForIndv(long caseNum, long indvId) throws CoException {
        // Case and individual.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getRetroMonthsForIndv", caseNum, indvId);
    }

    public EdCaseRecertDatesCargo[] getReviewDate(long caseNum, long edgNum) throws CoException {
        EdCaseRecertDatesCollection coll = new EdCaseRecertDatesCollection();
        coll.getCargo().setCaseNum(caseNum);
        coll.getCargo().setEdgNum(edgNum);
        // Same finder and cargo keys as getRecertDate.
        return (EdCaseRecertDatesCargo[]) find(coll, "findByRecentReviewDate", coll.getCargo());
    }

    public EdCaseRecertDatesCargo[] getReviewDueForNextMonth(long caseAppNumber, Timestamp nextMonth) throws CoException {
        // Case and next month.
        return (EdCaseRecertDatesCargo[]) find(new EdCaseRecertDatesCollection(), "findRecertReviewNextMonth", caseAppNumber, nextMonth);
    }

    public EdCaseRecertDatesCargo[] getReviewDueForNextMonthForManuallyGenerated(long caseAppNumber, Timestamp nextMonth) throws CoException {
        // Case and next month, through the manually generated finder.
        return (EdCaseRecertDatesCargo[]) find(new EdCaseRecertDatesCollection(), "findRecertReviewNextMonthForManuallyGenerated", caseAppNumber, nextMonth);
    }

    public EdCaseRecertDatesCargo[] getReviewPktRcvDt(long caseNum, long edgNum) throws CoException {
        // Case and edg number.
        return (EdCaseRecertDatesCargo[]) find(new EdCaseRecertDatesCollection(), "findReviewPacketRcvDt", caseNum, edgNum);
    }

    public VCoNodRequestCargo[] getSASRecordsToBeUpdated(long caseNum, List edgNumList) throws CoException {
        // Case number and edg numbers as a List.
        return (VCoNodRequestCargo[]) find(new VCoNodRequestCollection(), "getSASRecordsToBeUpdated", caseNum, edgNumList);
    }

    public EdEligibilityCargo[] getSNAP01ExpeditedSNAPInformation(long caseNum) throws CoException {
        // Case number is the only argument.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getSNAP01ExpeditedSNAPInformation", caseNum);
    }

    public EdCaseRecertDatesCargo[] getSNAPRecertDate(long caseAppNumber) throws CoException {
        EdCaseRecertDatesCollection coll = new EdCaseRecertDatesCollection();
        coll.getCargo().setCaseNum(caseAppNumber);
        // Keyed by case number only, through the recent review date finder.
        return (EdCaseRecertDatesCargo[]) find(coll, "findByRecentReviewDate", coll.getCargo());
    }

    public InSsaPrisonerFacilityCargo[] getSSAPrisonerFacilityDetails(long chipAppNum) throws CoException {
        // The number goes to the facility-id finder.
        return (InSsaPrisonerFacilityCargo[]) find(new InSsaPrisonerFacilityCollection(), "findByFacilityId", chipAppNum);
    }

    public WcSanctionCargo[] getSanctionStatusByIndvId(long indvId) throws CoException {
        // Same finder and argument as findSanctionStatusByIndvId.
        return (WcSanctionCargo[]) find(new WcSanctionCollection(), "findSanctionRecordForStatus", indvId);
    }

    public EdDcIndvDisqPenaltiesCargo[] getSanctionedRecordsIndvIdTANF(long caseNum, long indvId, long edgNum) throws CoException {
        EdDcIndvDisqPenaltiesCollection coll = new EdDcIndvDisqPenaltiesCollection();
        coll.getCargo().setCaseNum(caseNum);
        coll.getCargo().setIndvId(indvId);
        coll.getCargo().setEdgNum(edgNum);
        // Case, individual and edg number in the cargo.
        return (EdDcIndvDisqPenaltiesCargo[]) find(coll, "findByEdgNumCaseNumIndvIdTF", coll.getCargo());
    }

    public WcIcmInfoCargo[] getSchdeuledGoodCauseDeterminationMeetingsByIndivId(Timestamp refTime, String indvId) throws CoException {
        // Reference time and individual id text.
        return (WcIcmInfoCargo[]) find(new WcIcmInfoCollection(), "findSchdeuledGoodCauseDeterminationMeetingByIndivId", refTime, indvId);
    }

    public CoInterviewScheduledCargo[] getScheduledInterviewDynaData(long coReqSeq, String docId) throws CoException {
        // Request sequence and doc id.
        return (CoInterviewScheduledCargo[]) find(new CoInterviewScheduledCollection(), "getScheduledInterviewDynaData", coReqSeq, docId);
    }

    public ShAppointmentsCargo[] getScheduledReScheduledFromShAppointment(String caseAppNumber) throws CoException {
        // The number is passed as text.
        return (ShAppointmentsCargo[]) find(new ShAppointmentsCollection(), "getScheduledReScheduledFromShAppointment", caseAppNumber);
    }

    public DcSelfEmpIncomeCargo[] getSelfEmpIncomeCargo(long indvId) throws CoException {
        // Same finder as getDcSelfEmpIncomeForForms.
        return (DcSelfEmpIncomeCargo[]) find(new DcSelfEmpIncomeCollection(), "findIncomeBySelfEmpSeqNum", indvId);
    }

    public EdIndvServiceDtlsCargo[] getServiceData(long caseNum, String partWhereClause) throws CoException {
        // Case number and a partial where-clause text.
        return (EdIndvServiceDtlsCargo[]) find(new EdIndvServiceDtlsCollection(), "getServiceData", caseNum, partWhereClause);
    }

    public EdIndvServiceDtlsCargo[] getServiceDtlsForServicesList(VRpEligDetailsCargo vRpEligDetailsCargo, String arg1, String arg2, EdIndvIspServiceListCargo[] result) throws CoException {
        // The view row, two strings and the service list array are passed together.
        return (EdIndvServiceDtlsCargo[]) find(new EdIndvServiceDtlsCollection(), "getServiceDtlsForServicesList", vRpEligDetailsCargo, arg1, arg2, result);
    }

    public DcServicePlanCargo[] getServicePlanDetails(long indvId, String arg1) throws CoException {
        // Individual and the string.
        return (DcServicePlanCargo[]) find(new DcServicePlanCollection(), "getServicePlanDetails", indvId, arg1);
    }

    public VInContractCntyAddrCargo[] getServiceProviderDetails(String cntyCdList, String srvGrpCd) throws CoException {
        // County code list text and service group code.
        return (VInContractCntyAddrCargo[]) find(new VInContractCntyAddrCollection(), "getServiceProviderDetails", cntyCdList, srvGrpCd);
    }

    public DcShelterExpenseCalcCargo[] getShelterExpenseAmount(long indvId, int sequenceNum, Timestamp currentMonth) throws CoException {
        // Binds individual, int sequence and month, in that order.
        return (DcShelterExpenseCalcCargo[]) find(new DcShelterExpenseCalcCollection(), "getShelterExpenseAmount", indvId, sequenceNum, currentMonth);
    }

    public DcShelterDeductionsCargo[] getShelterExpensesForIndv(long indvId, String refDate) throws CoException {
        // Individual and reference date text.
        return (DcShelterDeductionsCargo[]) find(new DcShelterDeductionsCollection(), "findByIndvIDForNotice", indvId, refDate);
    }

    public VDcCaseIndvDetailsCargo[] getSnapParticipantDetails(long arg0) throws CoException {
        // The number is the finder's only argument.
        return (VDcCaseIndvDetailsCargo[]) find(new VDcCaseIndvDetailsCollection(), "getSnapParticipantDetails", arg0);
    }

    public EdIndvDateSpecificCargo[] getSpanRecords(long caseNum, String arg1) throws CoException {
        // Case number and the string.
        return (EdIndvDateSpecificCargo[]) find(new EdIndvDateSpecificCollection(), "getSpanRecords", caseNum, arg1);
    }

    public CostandardtextCargo[] getStandardText() throws CoException {
        // No arguments, so the finder's own query decides the rows.
        return (CostandardtextCargo[]) find(new CostandardtextCollection(), "getStandardText");
    }

    public DcSupportExpCalcCargo[] getSupportExpenseAmount(long indvId, long sequenceNum, Timestamp currentMonth) throws CoException {
        // Binds individual, sequence and month, in that order.
        return (DcSupportExpCalcCargo[]) find(new DcSupportExpCalcCollection(), "getSupportExpenseAmount", indvId, sequenceNum, currentMonth);
    }

    public PmEnrlmntStatusCargo[] getSuspendedPmEnrlmntStat(Long indvId, long vendorId) throws CoException {
        // Boxed individual and vendor id.
        return (PmEnrlmntStatusCargo[]) find(new PmEnrlmntStatusCollection(), "getSuspendedPmEnrlmntStat", indvId, vendorId);
    }

    public EdEligibilityCargo[] getTANFDeniedForIndv(long caseNum, long indvId) throws CoException {
        // Case and individual.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getTANFDeniedForIndv", caseNum, indvId);
    }

    public EdEligTanfBudgetCargo[] getTANFFBudgetDetails(long caseNum, String edgTaceIdList) throws CoException {
        return (EdEligTanfBudgetCargo[]) find(new EdEligTanfBudgetCollection(), "getTANFFBudgetDetails", edgTaceIdList, caseNum);
    }

    public WcEmpPlanCargo[] getTANFGoodCause(long indvId) throws CoException {
        // Individual id is the only argument.
        return (WcEmpPlanCargo[]) find(new WcEmpPlanCollection(), "getTANFGoodCause", indvId);
    }

    public EdCaseRecertDatesCargo[] getTANFMonthlyReviewDueForNextMonth(long caseAppNumber, Timestamp nextMonth) throws CoException {
        // Case and next month.
        return (EdCaseRecertDatesCargo[]) find(new EdCaseRecertDatesCollection(), "findTANFMonthlyReviewNextMonth", caseAppNumber, nextMonth);
    }

    public EdCaseRecertDatesCargo[] getTANFMonthlyReviewDueForNextMonthManuallyGenerated(long caseAppNumber, Timestamp nextMonth) throws CoException {
        // Case and next month, through the manually generated finder.
        return (EdCaseRecertDatesCargo[]) find(new EdCaseRecertDatesCollection(), "findTANFMonthlyReviewNextMonthForManuallyGenerated", caseAppNumber, nextMonth);
    }

    public EdDcIndvDisqPenaltiesCargo[] getTFJobsSantionsPenaltyMonth(Long caseNumber, long edgeNum) throws CoException {
        // Boxed case number and edg number.
        return (EdDcIndvDisqPenaltiesCargo[]) find(new EdDcIndvDisqPenaltiesCollection(), "getTFJobsSantionsPenaltyMonth", caseNumber, edgeNum);
    }

    public TcTransactionsCargo[] getTanfTribeCodeForCase(long casenum) throws CoException {
        TcTransactionsCollection coll = new TcTransactionsCollection();
        coll.getCargo().setCaseNum(casenum);
        // Same finder and cargo key as getDistinctTanfTribeCodeForCase.
        return (TcTransactionsCargo[]) find(coll, "findByCaseAndIndv", coll.getCargo());
    }

    public DcTaxinformationCargo[] getTaxInformatinForIndividuals(long indvId, String refDate) throws CoException {
        // Individual and reference date text.
        return (DcTaxinformationCargo[]) find(new DcTaxinformationCollection(), "findByIndividualsInCaseForNotice", indvId, refDate);
    }

    public TcClockDetailsCargo[] getTcClockDetails(long indvId) throws CoException {
        TcClockDetailsCollection coll = new TcClockDetailsCollection();
        coll.getCargo().setIndvId(indvId);
        // Keyed by individual id in the clock cargo.
        return (TcClockDetailsCargo[]) find(coll, "findByPersonIdAndTcClockSeqNum", coll.getCargo());
    }

    public TcExtendedBnftDetailsCargo[] getTcExtendedBnft(long caseNum) throws CoException {
        // Case number is the only argument.
        return (TcExtendedBnftDetailsCargo[]) find(new TcExtendedBnftDetailsCollection(), "getTcExtendedBnft", caseNum);
    }

    public TcExtendedBnftDetailsCargo[] getTcExtendedBnftDetailsCargos(long indvId) throws CoException {
        // Individual id is the only argument.
        return (TcExtendedBnftDetailsCargo[]) find(new TcExtendedBnftDetailsCollection(), "getTcExtendedBnftDetailsCargos", indvId);
    }

    public TcTransactionsCargo[] getTcTrans(long[] indvIds) throws CoException {
        // Individual ids go as a long[].
        return (TcTransactionsCargo[]) find(new TcTransactionsCollection(), "getTcTrans", indvIds);
    }

    public TcTransactionsCargo[] getTcTransactions(long caseNum) throws CoException {
        // Case number is the only argument.
        return (TcTransactionsCargo[]) find(new TcTransactionsCollection(), "getTcTransactions", caseNum);
    }

    public TcClockDetailsCargo[] getTcclockDetails(long caseNum) throws CoException {
        // Case number is the only argument.
        return (TcClockDetailsCargo[]) find(new TcClockDetailsCollection(), "getTcclockDetails", caseNum);
    }

    public DcTransferedResourcesCargo[] getTransferedResourceDetailsByIndvId(long caseNum) throws CoException {
        // The case number is the only argument.
        return (DcTransferedResourcesCargo[]) find(new DcTransferedResourcesCollection(), "getTransferedResourceDetailsByIndvId", caseNum);
    }

    public DcTransferedResourcesCargo[] getTransferedResourceDetailsNonCoseqNum(long caseNum, String noncoseqList) throws CoException {
        // Case number and the non-cooperation sequence list text.
        return (DcTransferedResourcesCargo[]) find(new DcTransferedResourcesCollection(), "findTransferedAssets", caseNum, noncoseqList);
    }

    public DcTransferedResourcesCargo[] getTransferedResourceDetailsbyCaseNum(long caseNum) throws CoException {
        // Case number is the only argument.
        return (DcTransferedResourcesCargo[]) find(new DcTransferedResourcesCollection(), "findByIndividualsInCase", caseNum);
    }

    public DcTransferedResourcesCargo[] getTransferedResources(long indvId, String refDate) throws CoException {
        // Individual and reference date text, through the same finder as the sequence-list form.
        return (DcTransferedResourcesCargo[]) find(new DcTransferedResourcesCollection(), "findTransferedAssets", indvId, refDate);
    }

    public DcUnearnedIncomeCargo[] getUnearnedIncomeCargo(long indvId) throws CoException {
        // Same finder and argument as getDcUnearnedIncomeDetails.
        return (DcUnearnedIncomeCargo[]) find(new DcUnearnedIncomeCollection(), "findByIndvIncomeType", indvId);
    }

    public DcUnpaidMedicalCargo[] getUnpaidMedicalBillsForIndv(long indvId) throws CoException {
        // Individual id is the only argument.
        return (DcUnpaidMedicalCargo[]) find(new DcUnpaidMedicalCollection(), "findByIndvUnpaidBillsForNotice", indvId);
    }

    public DcChildrenLinkCargo[] getUpFrontParentDetails(String arg0, String arg1) throws CoException {
        // Both strings are passed as given.
        return (DcChildrenLinkCargo[]) find(new DcChildrenLinkCollection(), "getUpFrontParentDetails", arg0, arg1);
    }

    public BvClaimCargo[] getUpdateBvClaimCargoDetailsByCaseNum(Timestamp today, Long caseAppNumber) throws CoException {
        // Binds the timestamp first, then the boxed case number.
        return (BvClaimCargo[]) find(new BvClaimCollection(), "getUpdateBvClaimCargoDetailsByCaseNum", today, caseAppNumber);
    }

    public MoEmployeesCargo getUserName(String userID) throws CoException {
        // Returns the first match on its own, or null when none, rather than an array.
        return (MoEmployeesCargo) first(find(new MoEmployeesCollection(), "findNameByEmployeeID", userID));
    }

    public DcUtilityDeductionsCargo[] getUtilityExpensesForIndv(long indvId, String refDate) throws CoException {
        // Individual and reference date text.
        return (DcUtilityDeductionsCargo[]) find(new DcUtilityDeductionsCollection(), "findByIndvIDForNotice", indvId, refDate);
    }

    public VArAppIndvProgCargo[] getVArAppIndvProg(long caseAppNumber) throws CoException {
        // The number is the finder's only argument.
        return (VArAppIndvProgCargo[]) find(new VArAppIndvProgCollection(), "getVArAppIndvProg", caseAppNumber);
    }

    public VBiCcdmiPayeeCargo[] getVBiCcdmiPayeeCargoCaseNum(Long caseAppNumber, Timestamp benefitMonth) throws CoException {
        // Boxed case number and benefit month.
        return (VBiCcdmiPayeeCargo[]) find(new VBiCcdmiPayeeCollection(), "getVBiCcdmiPayeeCargoCaseNum", caseAppNumber, benefitMonth);
    }

    public VBiCcdmiPayeeCargo[] getVBiCcdmiPayeeCargoIndvId(long chid, String serviceMonth) throws CoException {
        // Individual and service month text.
        return (VBiCcdmiPayeeCargo[]) find(new VBiCcdmiPayeeCollection(), "findByIndvPayment", chid, serviceMonth);
    }

    public VBiCcdmiPayeeCargo[] getVBiCcdmiPayeeCargoProviderId(long providerId, Timestamp authorizationDt) throws CoException {
        // Provider id and authorization date.
        return (VBiCcdmiPayeeCargo[]) find(new VBiCcdmiPayeeCollection(), "getVBiCcdmiPayeeCargoProviderId", providerId, authorizationDt);
    }

    public VBiLiheapPayeeCargo[] getVBiLiheapPayeeDetailByCaseNum(String arg0) throws CoException {
        // The string is passed as given.
        return (VBiLiheapPayeeCargo[]) find(new VBiLiheapPayeeCollection(), "getVBiLiheapPayeeDetailByCaseNum", arg0);
    }

    public VBiWarrantDetailCargo[] getVBiWarrantDetailCaseNum(Long caseAppNumber, Timestamp benefitMonth) throws CoException {
        // Boxed case number and benefit month.
        return (VBiWarrantDetailCargo[]) find(new VBiWarrantDetailCollection(), "getVBiWarrantDetailCaseNum", caseAppNumber, benefitMonth);
    }

    public VBiWarrantDetailCargo[] getVBiWarrantDetailForLiheapCase(String caseAppNumber) throws CoException {
        VBiWarrantDetailCollection coll = new VBiWarrantDetailCollection();
        // Case number text is trimmed and parsed, so it must be numeric.
        coll.getCargo().setCaseNum(Long.parseLong(caseAppNumber.trim()));
        return (VBiWarrantDetailCargo[]) find(coll, "findByCaseNumWarrantMI", coll.getCargo());
    }

    public VBiWarrantDetailCargo[] getVBiWarrantDetailIndvId(long chid, String serviceMonth) throws CoException {
        // Individual and service month text.
        return (VBiWarrantDetailCargo[]) find(new VBiWarrantDetailCollection(), "findByIndvCCAP", chid, serviceMonth);
    }

    public VBiWarrantDetailCargo[] getVBiWarrantDetailProviderId(long providerId, Timestamp authorizationDt) throws CoException {
        // Provider id and authorization date.
        return (VBiWarrantDetailCargo[]) find(new VBiWarrantDetailCollection(), "getVBiWarrantDetailProviderId", providerId, authorizationDt);
    }

    public VCoEligIndvAgeTypeAssistCargo[] getVCoEligCargoForEligibleCase(long caseAppNum) throws CoException {
        // The number is the finder's only argument.
        return (VCoEligIndvAgeTypeAssistCargo[]) find(new VCoEligIndvAgeTypeAssistCollection(), "getVCoEligCargoForEligibleCase", caseAppNum);
    }

    public VCoEligIndvAgeTypeAssistCargo[] getVCoEligCargoForEligibleCaseAllSegments(long caseNum) throws CoException {
        // Case number is the only argument.
        return (VCoEligIndvAgeTypeAssistCargo[]) find(new VCoEligIndvAgeTypeAssistCollection(), "getVCoEligCargoForEligibleCaseAllSegments", caseNum);
    }

    public VCoManualDataValuesCargo[] getVCoManualDataValues(long coReqSeq) throws CoException {
        // Request sequence is the only argument.
        return (VCoManualDataValuesCargo[]) find(new VCoManualDataValuesCollection(), "getVCoManualDataValues", coReqSeq);
    }

    public CiAppRelationshipCargo[] getVciCaseIndvDetailsCollection(VCiCaseIndvDetailsCollection vCiCaseIndvDetailsColl) throws CoException {
        // The whole view collection is passed to the relationship finder.
        return (CiAppRelationshipCargo[]) find(new CiAppRelationshipCollection(), "getVciCaseIndvDetailsCollection", vCiCaseIndvDetailsColl);
    }

    public AddressDetailCargo[] getVciMemberAddress(long memberId) throws CoException {
        // Member id is the only argument.
        return (AddressDetailCargo[]) find(new AddressDetailCollection(), "getVciMemberAddress", memberId);
    }

    public VCiCaseIndvDetailsCargo[] getVciMemberDetails(String caseAppNumber, char memberRole) throws CoException {
        VCiCaseIndvDetailsCollection coll = new VCiCaseIndvDetailsCollection();
        coll.getCargo().setCaseNum(caseAppNumber);
        coll.getCargo().setMemberRole(memberRole);
        // Case number text and the member role char go in the cargo.
        return (VCiCaseIndvDetailsCargo[]) find(coll, "findByMemberRoleAndCaseNum", coll.getCargo());
    }

    public CiAppRelationshipCargo[] getVciMemberRelationship(long[] memberIdArray) throws CoException {
        // Member ids go as a long[].
        return (CiAppRelationshipCargo[]) find(new CiAppRelationshipCollection(), "getVciMemberRelationship", memberIdArray);
    }

    public DcVehiclesCargo[] getVehicleDetailsForCase(long caseNum) throws CoException {
        // Case number is the only argument.
        return (DcVehiclesCargo[]) find(new DcVehiclesCollection(), "getVehicleDetailsForCase", caseNum);
    }

    public PmVendorCaseAssocCargo[] getVendorBybill(String billingNum) throws CoException {
        // Billing number text only.
        return (PmVendorCaseAssocCargo[]) find(new PmVendorCaseAssocCollection(), "getVendorBybill", billingNum);
    }

    public PmLiheapVendorCargo[] getVendorData(Integer spacesVendorId) throws CoException {
        PmLiheapVendorCollection coll = new PmLiheapVendorCollection();
        coll.getCargo().setSpacesVendorId(spacesVendorId);
        // The boxed vendor id goes in the cargo.
        return (PmLiheapVendorCargo[]) find(coll, "findByVendorId", coll.getCargo());
    }

    public PmLiheapVendorCargo[] getVendorNameByID(long vendorId) throws CoException {
        // Same finder and argument as getPmLiheapVendorInfo.
        return (PmLiheapVendorCargo[]) find(new PmLiheapVendorCollection(), "coFindByVendorId", vendorId);
    }

    public PmProviderLocRateCargo[] getVendorRates(long vendorId, long providerLocId, long legalEntityId) throws CoException {
        // Binds vendor, location and legal entity ids, in that order.
        return (PmProviderLocRateCargo[]) find(new PmProviderLocRateCollection(), "getVendorRates", vendorId, providerLocId, legalEntityId);
    }

    public PmVendorCaseAssocCargo[] getVendorsByCase(long caseAppNumber) throws CoException {
        // Case number is the only argument.
        return (PmVendorCaseAssocCargo[]) find(new PmVendorCaseAssocCollection(), "findByCaseVendors", caseAppNumber);
    }

    public WcActivityAssignmentCargo[] getWORCAssignmentActivities(long indvId) throws CoException, ApplicationException, FrameworkException {
        // Individual id is the only argument.
        return (WcActivityAssignmentCargo[]) find(new WcActivityAssignmentCollection(), "findActivitiesForCurrentQuarter", indvId);
    }

    public WcActivityAssignmentCargo[] getWcActivityAssignment(long indvId, String arg1) throws CoException {
        // Individual and the string.
        return (WcActivityAssignmentCargo[]) find(new WcActivityAssignmentCollection(), "getWcActivityAssignment", indvId, arg1);
    }

    public WcPaymentDetailsCargo[] getWcPaymentDetails(long indvId, long payMentSeqNum) throws CoException {
        // Individual and payment sequence.
        return (WcPaymentDetailsCargo[]) find(new WcPaymentDetailsCollection(), "getWcPaymentDetails", indvId, payMentSeqNum);
    }

    public MoEmployeesCargo[] getWorcCaseMngrDetails(long caseAppNumber, String arg1) throws CoException {
        // Case number and the string.
        return (MoEmployeesCargo[]) find(new MoEmployeesCollection(), "findByCaseNumWorcManager", caseAppNumber, arg1);
    }

    public EdCaseRecertDatesCargo[] getbyCaseNumEdgNumPrgCd(long caseNum, long edgNum, String arg2) throws CoException {
        // Case, edg number and the string.
        return (EdCaseRecertDatesCargo[]) find(new EdCaseRecertDatesCollection(), "getbyCaseNumEdgNumPrgCd", caseNum, edgNum, arg2);
    }

    public DcIndvCargo[] getbyIndvId(Long indvId) throws CoException {
        DcIndvCollection coll = new DcIndvCollection();
        coll.getCargo().setIndvId(indvId);
        // The boxed individual id goes in the cargo.
        return (DcIndvCargo[]) find(coll, "findByIndvIdForIQ", coll.getCargo());
    }

    public EdIndvEligibilityCargo[] getchildIdNOE(Long edgTraceId, long caseNum) throws CoException {
        EdIndvEligibilityCollection coll = new EdIndvEligibilityCollection();
        coll.getCargo().setEdgTraceId(edgTraceId);
        coll.getCargo().setCaseNum(caseNum);
        // The boxed trace id and case number go in the cargo.
        return (EdIndvEligibilityCargo[]) find(coll, "findByCaseNumTraceId", coll.getCargo());
    }

    public BvCollectionReferralCargo[] getindvNameBySSN(long chipAppNum) throws CoException {
        // The number goes to the SSN finder.
        return (BvCollectionReferralCargo[]) find(new BvCollectionReferralCollection(), "getindvNameBySSN", chipAppNum);
    }

    public EdEligibilityCargo[] getprogramStatusBenfitPeriod(long edgTraceId, long caseNum) throws CoException {
        // Trace id first, then the case number.
        return (EdEligibilityCargo[]) find(new EdEligibilityCollection(), "getprogramStatusBenfitPeriod", edgTraceId, caseNum);
    }

    public VCoNodRequestCargo[] is1605Pending(long caseNum, long edgNum, String paymonth, Timestamp edbcRunDate) throws CoException {
        // Binds case, edg number, pay month text and run date, in that order.
        return (VCoNodRequestCargo[]) find(new VCoNodRequestCollection(), "is1605Pending", caseNum, edgNum, paymonth, edbcRunDate);
    }

    public EdSnapWorkRegCargo[] updateFormSentDate(long caseAppNumber) throws CoException {
        EdSnapWorkRegCollection coll = new EdSnapWorkRegCollection();
        coll.getCargo().setCaseNum(caseAppNumber);
        // Only reads: returns the case's work-registration rows from the findByFormSentDtDesc
        // finder, and nothing is written here.
        return (EdSnapWorkRegCargo[]) find(coll, "findByFormSentDtDesc", coll.getCargo());
    }

    public EdVerificationChecklistCargo[] updateVclDueDate(COCorrespondence coCorrespondence, String programCd, long edgNum, char draftSw) throws CoException {
        // Passes the correspondence, program, edg number and draft switch to a finder; this method
        // itself writes nothing.
        return (EdVerificationChecklistCargo[]) find(new EdVerificationChecklistCollection(), "updateVclDueDate", coCorrespondence, programCd, edgNum, draftSw);
    }

    public EdVerificationChecklistCargo[] updateVclDueDate(long caseNum, String programCd, long edgNum, char draftSw) throws CoException {
        // Same finder as the correspondence overload, keyed by a plain case number.
        return (EdVerificationChecklistCargo[]) find(new EdVerificationChecklistCollection(), "updateVclDueDate", caseNum, programCd, edgNum, draftSw);
    }
}
