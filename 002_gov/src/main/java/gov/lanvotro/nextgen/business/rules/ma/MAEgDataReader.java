package gov.lanvotro.nextgen.business.rules.ma;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseDataChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;

import org.apache.log4j.Logger;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvApplIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLtcPendingReasonCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvTanfBudgetCollection;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSecondaryRaceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSecondaryRaceCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEducationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdChangeReportingDtlsCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisableDeterminationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDisableDeterminationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherInStateBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregFetusesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardDeductionsCollection;
import java.util.HashMap;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvAlienSponsorCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcNewBornCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import com.ixbevia.IE.MA.vos.DateUtilities;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAnnuitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResAnnuitiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResourcesCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAddnlDetlCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResrcCharacteristicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcBurialResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLifeInsuranceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResAddnlDetlCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLivestockCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMineralRightsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRealPropertyCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResrcCharacteristicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTrustCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnusualPropertyValueCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcVehiclesCollection;
import com.ixbevia.IE.MA.vos.Person;
import gov.lanvotro.nextgen.common.cargo.custom.DcOthrsrcActvtyPriodCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcOthrsrcActvtyPriodCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscDtlsCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpenseDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMagiExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAdditionalExpenseDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDependCareDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMagiExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcShelterDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSupportDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUtilityDeductionsCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusRecCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpFormCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleCCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleFCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedChildSupportCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpBusRecCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpFormCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleCCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleFCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedChildSupportCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedNativePayCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedNativePayCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcConditionalAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportExpCalcCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAdditionalExpCalcCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcConditionalAssistCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDependCareExpCalcCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmpPaymentExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalExpCalcCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSupportExpCalcCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIndEnrlmtCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMagiIncomeDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIndEnrlmtCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMagiIncomeDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSupportDedPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeTransferCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleExpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIncomeTransferCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleExpCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligAcaBudgetCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcTaxDependentOnWhomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTaxinformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcTaxDependentOnWhomCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTaxinformationCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcCancerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDacPickleInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFosterCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthCoveragesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMaProgEligStsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPreAdmScreeningsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VHifaWaiversCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCancerCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDacPickleInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFosterCareCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHealthCoveragesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvMaProgEligStsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvNonCooperationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPreAdmScreeningsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VHifaWaiversCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.common.cargo.custom.BiMaRefundCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthcareCovCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiMaRefundCollection;
import gov.lanvotro.nextgen.common.collection.custom.Dc3RdPartyResCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHealthcareCovCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIncomeJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherStateBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicesMaCollection;
import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChipEligStgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMediMagiEligStgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMediNonMagiEligStgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.Dc3RdPrEligibleClientsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmergencyServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.InChipEligStgCollection;
import gov.lanvotro.nextgen.common.collection.custom.InMediMagiEligStgCollection;
import gov.lanvotro.nextgen.common.collection.custom.InMediNonMagiEligStgCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.ixbevia.IE.MA.codeValues.EnumTypes;
import gov.lanvotro.nextgen.common.cargo.custom.DcBlindWrkExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcQualifyingWrkActCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VAdditionalProgInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VWaiversCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcBlindWrkExpenseCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcQualifyingWrkActCollection;
import gov.lanvotro.nextgen.common.collection.custom.VAdditionalProgInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.VWaiversCollection;
import java.util.Date;
import gov.lanvotro.nextgen.common.cargo.custom.DcCsimAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependentRltnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityAppInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMaNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResMaintAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInstitutionRatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInstitutionStaysCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VItrhAnswersCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCsimAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDependentRltnCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityAppInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMaNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResMaintAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.VInstitutionRatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VInstitutionStaysCollection;
import gov.lanvotro.nextgen.common.collection.custom.VItrhAnswersCollection;
import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumPymtDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAppealsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvMaPremiumDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvMaPremiumPymtDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAppealsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaClientShareCollection;
import gov.lanvotro.nextgen.common.dao.custom.EdEligNoticeReasonsDAO;

// Reader methods that load MA eligibility data (client shares, premiums, living arrangements,
// appeals, medical payments, relationships and case programs) through the collection
// classes, log timing for each call, and add the elapsed time to the shared MA counter.
// Reader methods that fetch eligibility, household, alert and trigger data from collections,
// logging each call and adding its elapsed time to the MA reader timer.
// Reads eligibility data for the MA rules.
// Each method here queries one kind of record, logs its timing, and adds that time to the
// shared MA reader total.
// Reads case records for the MA rules and adds the time of each read to
// MAEligibilityManager.maReaderTime.
// Reads cargo data for the MA eligibility rules, adding the time of each read to MAEligibilityManager.maReaderTime.
// Data-reading methods of the MA eligibility reader. Each call fetches records through a
// collection, logs its start and end and adds its elapsed time to the manager's reader total.
// Reads eligibility, individual, alien, sponsor, newborn and
// prior-authorization records for MA eligibility, and adds the time each
// read takes to MAEligibilityManager.maReaderTime.
// Loads case, individual, facility, deduction and pregnancy records through their
// collections, logging entry and exit and accumulating read time.
// Reads MA eligibility data from the collections into cargo arrays, logging timing for each read.
/**
 * Reads the case, program, change-report and eligibility rows that MA eligibility works from.
 * Public finders take the case number as an argument. The private eligibility reads use the
 * caseNum field and the EDM dates, so setDataReaderAttrMA or setCaseNum must run first. Every read
 * adds its elapsed milliseconds to MAEligibilityManager.maReaderTime. Fields are set per case
 * without synchronization.
 *
 * This class deals with read of the data required for MA implementation of Eligibility Guideline.
 *
 * Reads MA eligibility and case data for one case. Every read logs start and end, adds its elapsed
 * milliseconds to the static MAEligibilityManager.maReaderTime, and wraps any failure in a
 * DataException that keeps the cause. Results are returned as select gives them, with no null or
 * empty check, so callers must handle both.
 *
 * Reads the MA resource and benefit rows used by eligibility. Each method builds a collection,
 * runs one named select, and adds the elapsed time to MAEligibilityManager.maReaderTime. A lookup
 * that fails throws before that step, so its time is never added to the total.
 *
 * Each method here fills a query cargo or a positional parameter array, runs one named select on
 * the matching collection, logs how long it took, and adds that time to
 * MAEligibilityManager.maReaderTime.
 *
 * Reads eligibility data through named queries on the Dc collection classes and returns the
 * resulting cargo arrays. Each method times its own work and adds it to
 * MAEligibilityManager.maReaderTime. Query failures come back as DataException, which none of
 * these methods declares.
 *
 * Each reader builds the key a named select expects, runs the select, and adds its elapsed
 * milliseconds to the shared MAEligibilityManager.maReaderTime total. Select failures are rethrown
 * as DataException, so callers see one exception type for a failed read.
 *
 * Reads MA eligibility input rows, one reader per collection, each through a named select. Every
 * reader builds a new collection per call and never reuses it. It times the select and adds the
 * elapsed milliseconds to MAEligibilityManager.maReaderTime. It turns ApplicationException and
 * FrameworkException into DataException with the original exception as cause.
 *
 * Reads resource detail records for MA eligibility. Each reader keys on an individual id and a
 * resource sequence number, or, for native payments, on a date window. Every reader follows the
 * same steps: log start, build and run a named select, wrap failures, log the elapsed time and add
 * it to MAEligibilityManager.maReaderTime.
 *
 * Reads the data used by the MA eligibility rules. Every method runs one named query on a new
 * collection and passes the result back unchanged. It adds the elapsed milliseconds to the shared
 * MAEligibilityManager.maReaderTime total. Query failures leave as DataException with code 3.
 *
 * Reads MA eligibility records one query at a time. Each method fills its criteria, runs one named
 * select (two in getEdgOverrideDetailsMA), adds the elapsed time to
 * MAEligibilityManager.maReaderTime and returns the cast result unchanged, with no null or empty
 * check. Failures are rethrown as DataException with code 3.
 *
 * Reads the records MA eligibility needs, one named collection query per method. Each method
 * rethrows query failures as DataException. Each adds its elapsed time to the shared static
 * MAEligibilityManager.maReaderTime, but only when the query returns normally, so failed reads are
 * never counted.
 *
 * Reads the MA eligibility inputs for a case or its individuals through named collection queries.
 * Every reader adds its elapsed time to MAEligibilityManager.maReaderTime. Most readers wrap query
 * failures in an unchecked DataException with code 3, which is why methods without a throws clause
 * can still raise it. The medicare, disability and non-cooperation readers instead log the failure
 * and return null.
 *
 * Reader methods that load eligibility, verification checklist, alert, waiver
 * and work activity data for the MA rules, timing each read and adding it to
 * the reader total.
 *
 * Reads the MA eligibility inputs one table or view per method, each through a named collection
 * query. Every method adds its elapsed time to MAEligibilityManager.maReaderTime, and each failure
 * is rethrown as a DataException.
 *
 * MAEgDataReader reads data from the DB as needed by the MA eligibility rules.
 */
public class MAEgDataReader {
	
	private static final String MAX_EDM_DATE = "12/31/2999";
	
    // common data
    /**
     * Both findByAuth reads derive a date from this through DateComparisons.getFirstDayOfDate. It
     * starts null and must be assigned before either of those reads runs.
     */
	private Timestamp tsMinEDMDt = null;
    /**
     * tsMinEDMDt and tsMaxEDMDt bound only the authorized notice reason read. A null maximum is
     * widened there to an open end, but a null minimum is passed as is.
     */
	private Timestamp tsMaxEDMDt = null;
    /**
     * Every query in this class filters on this case number. It stays 0 until it is assigned, and
     * any read made before then runs for case 0.
     *
     * The no-argument reads all key on this field. A value of 0 is sent to the queries unchanged.
     * Methods that take caseNum as a parameter shadow it and ignore this field.
     *
	 * Case number and EDBC run date used by the readers that take no arguments. They hold 0 and
	 * null until they are assigned.
     *
	 * getAuthEdEligibilityforBatchCargoMA and validateInactiveEligibleIndividualsMA read this
	 * field. The methods that take a caseNum parameter use the parameter instead, which hides this
	 * Only its initializer assigns this field, so it reads 0 unless set from outside the shown
	 * class. Methods that take a caseNum parameter shadow it, and the ones that don't use this
	 * field.
     *
	 	 * Appears only in the debug messages of the two liquid-resource lookups. No method here
	 	 * assigns it, so it keeps its initial value.
     *
	 * Only the three joint-owner readers log this field. Methods that take a caseNum parameter
	 * shadow it and log or query the parameter instead.
     *
   * Read only by the debug messages. Nothing shown assigns it, and the two methods that take a
   * caseNum parameter log that parameter instead.
     *
	 * Only the debug lines of getDisabilityCargo read this field. Every method with a caseNum
	 * parameter uses its own parameter instead.
     *
   * Only the debug line in getPEBenefitsDuringPregnancy reads this field, and nothing in this
   * class assigns it. Methods that take a caseNum parameter shadow it.
     */
	private long caseNum = 0;

  /**
   * Method to retrieve all SelfEmpIncomeBudgets
   * @param allIndvIds
   * @return DcSelfEmpIncomeBudgetCargo[]
   */
  public DcSelfEmpIncomeBudgetCargo[] getSEIncRecordsForFamilyTransition(
      String allIndvIds) {
    EDBCLogger.debug(("Entering getSEIncRecordsForFamilyTransition for person ids : " + allIndvIds));
    long startTime = System.currentTimeMillis();
    DcSelfEmpIncomeBudgetCollection dcSelfEmpIncomeBudgetCollection = null;
    DcSelfEmpIncomeBudgetCargo[] dcSelfEmpIncomeBudgetCargoArr = null;
    try {
      Object[] objList = { allIndvIds };
      dcSelfEmpIncomeBudgetCollection = new DcSelfEmpIncomeBudgetCollection();
      // The whole allIndvIds string is bound as the single query parameter. Callers must pass it
      // in whatever form the named query expects, since it is not split or checked here.
      dcSelfEmpIncomeBudgetCargoArr = (DcSelfEmpIncomeBudgetCargo[]) dcSelfEmpIncomeBudgetCollection
          .select("findByAllIndvIdAndBudgetEndDtForMA", objList);

    }
    catch (ApplicationException e) {
      // Both exception types are wrapped in DataException, so callers see one unchecked failure
      // type. On a throw, the elapsed time is not added to maReaderTime.
      throw new DataException(DataException.MAJOR, "MaEgDataReader",
          "getSEIncRecordsForFamilyTransition", "Some ApplicationException from coll.select(..)", e);
    }
    catch (FrameworkException e) {
      throw new DataException(DataException.MAJOR, "MaEgDataReader",
          "getSEIncRecordsForFamilyTransition", "Some FrameworkException from coll.select(..)", e);
    }
    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;
    EDBCLogger.debug(("Exiting getSEIncRecordsForFamilyTransition for person ids : " + allIndvIds + " time: " + totalTime));
    // Elapsed milliseconds are added to the static total shared by every reader method. For
    // example, a start of 1000 and an end of 1250 add 250. Only calls that reach this line are
    // counted.
    MAEligibilityManager.maReaderTime += totalTime;
    return dcSelfEmpIncomeBudgetCargoArr;
  }

  /**
   * Method to retrieve all Alimony Unearned income records
   * @param allIndvIds
   * @return DcUnearnedIncomeBudgetCargo[]
   */
  public DcUnearnedIncomeBudgetCargo[] getAlimonyIncRecordsForFamilyTransition(String allIndvIds) {
    EDBCLogger.debug(("Entering getAlimonyIncRecordsForFamilyTransition for person ids : " + allIndvIds));
    long startTime = System.currentTimeMillis();
    DcUnearnedIncomeBudgetCollection dcUnearnedIncomeBudgetCollection = null;
    DcUnearnedIncomeBudgetCargo[] dcUnearnedIncomeBudgetCargoArr = null;
    try {
      Object[] objList = { allIndvIds };
      dcUnearnedIncomeBudgetCollection = new DcUnearnedIncomeBudgetCollection();
      dcUnearnedIncomeBudgetCargoArr = (DcUnearnedIncomeBudgetCargo[]) dcUnearnedIncomeBudgetCollection
          .select("findByAllIndvIdAndBudgetEndDtForAlimonyForMA", objList);

    }
    catch (ApplicationException e) {
      throw new DataException(DataException.MAJOR, "MaEgDataReader",
          "getAlimonyIncRecordsForFamilyTransition", "Some ApplicationException from coll.select(..)", e);
    }
    catch (FrameworkException e) {
      throw new DataException(DataException.MAJOR, "MaEgDataReader",
          "getAlimonyIncRecordsForFamilyTransition", "Some FrameworkException from coll.select(..)", e);
    }
    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;
    EDBCLogger.debug(("Exiting getAlimonyIncRecordsForFamilyTransition for person ids : " + allIndvIds + " time: " + totalTime));
    MAEligibilityManager.maReaderTime += totalTime;
    return dcUnearnedIncomeBudgetCargoArr;
  }

  /**
   * Method to check if budget for for self employment income is there
   * @param cargo
   * @return boolean
   */
  public boolean isMABudgetForSelfEmpBudgtNull(DcSelfEmpIncomeBudgetCargo cargo) {
    // The result is true when at least one budget row matches the individual and sequence number.
    // It is false when none match or when anything fails.
    EDBCLogger.debug("Entering MAEgDataReader#isMABudgetForSelfEmpBudgtNull ");
    long startTime = System.currentTimeMillis();
    DcSelfEmpIncomeBudgetCargo budgetNotNullCargo = null;
    DcSelfEmpIncomeBudgetCollection budgetNotNullCollection = null;
    DcSelfEmpIncomeBudgetCargo[] budgetNotNullArr = null;
    try {
      budgetNotNullCargo = new DcSelfEmpIncomeBudgetCargo();
      budgetNotNullCollection = new DcSelfEmpIncomeBudgetCollection();

      // Only the key fields are copied, so the other fields of the passed cargo have no effect on
      // the lookup. The query reads its key from the cargo added to the collection, not from an
      // argument array.
      budgetNotNullCargo.setIndvId(cargo.getIndvId());
      budgetNotNullCargo.setSelfEmpSeqNum(cargo.getSelfEmpSeqNum());
      budgetNotNullCollection.add(budgetNotNullCargo);
      budgetNotNullArr = (DcSelfEmpIncomeBudgetCargo[]) budgetNotNullCollection
          .select("findByPrimaryKeyForBudgetAmt");
      // Returning here skips the timing block, so only the false path adds to maReaderTime.
      if (budgetNotNullArr.length > 0) return true;
    }
    catch (Exception e) {
      // do nothing
    }
    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;
    EDBCLogger.debug("Exiting MAEgDataReader#isMABudgetForSelfEmpBudgtNull  time: " + totalTime);
    MAEligibilityManager.maReaderTime += totalTime;
    return false;
  }

  /**
   * Method to check if budget for employment income with MA is null
   * @param cargo
   * @return boolean
   */
  public boolean isMABudgetForEmpBudgtNull(DcEmploymentBudgetCargo cargo) {
    EDBCLogger.debug("Entering MAEgDataReader#isMABudgetForEmpBudgtNull ");
    long startTime = System.currentTimeMillis();
    DcEmploymentBudgetCargo budgetNotNullCargo = null;
    DcEmploymentBudgetCollection budgetNotNullCollection = null;
    DcEmploymentBudgetCargo[] budgetNotNullArr = null;

    try {
      budgetNotNullCargo = new DcEmploymentBudgetCargo();
      budgetNotNullCollection = new DcEmploymentBudgetCollection();

      // The lookup is keyed by individual id and employment sequence number.
      budgetNotNullCargo.setIndvId(cargo.getIndvId());
      budgetNotNullCargo.setEmpSeqNum(cargo.getEmpSeqNum());
      budgetNotNullCollection.add(budgetNotNullCargo);
      budgetNotNullArr = (DcEmploymentBudgetCargo[]) budgetNotNullCollection
          .select("findByPrimaryKeyForBudgetAmt");
      // A match returns before the timing block. Any exception in the try falls through to false.
      if (budgetNotNullArr.length > 0) return true;
    }
    catch (Exception e) {
      // do nothing
    }
    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;
    EDBCLogger.debug("Exiting MAEgDataReader#isMABudgetForEmpBudgtNull  time: " + totalTime);
    MAEligibilityManager.maReaderTime += totalTime;
    return false;
  }

  /**
   * Method to check if budget for unearned income for MA is null
   * @param cargo
   * @return boolean
   */
  public boolean isMABudgetForUnearnedBudgtNull(DcUnearnedIncomeBudgetCargo cargo) {
    EDBCLogger.debug("Entering MAEgDataReader#isMABudgetForUnearnedBudgtNull ");
    long startTime = System.currentTimeMillis();
    DcUnearnedIncomeBudgetCargo budgetNotNullCargo = null;
    DcUnearnedIncomeBudgetCollection budgetNotNullCollection = null;
    DcUnearnedIncomeBudgetCargo[] budgetNotNullArr = null;
    try {
      budgetNotNullCargo = new DcUnearnedIncomeBudgetCargo();
      budgetNotNullCollection = new DcUnearnedIncomeBudgetCollection();

      // The lookup is keyed by individual id and unearned sequence number.
      budgetNotNullCargo.setIndvId(cargo.getIndvId());
      budgetNotNullCargo.setUnearnedSeqNum(cargo.getUnearnedSeqNum());
      budgetNotNullCollection.add(budgetNotNullCargo);
      budgetNotNullArr = (DcUnearnedIncomeBudgetCargo[]) budgetNotNullCollection
          .select("findByPrimaryKeyForBudgetAmt");
      // A match returns before the timing block. Any exception in the try falls through to false.
      if (budgetNotNullArr.length > 0) return true;
    }
    catch (Exception e) {
      // do nothing
    }
    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;
    EDBCLogger.debug("Exiting MAEgDataReader#isMABudgetForUnearnedBudgtNull  time: " + totalTime);
    MAEligibilityManager.maReaderTime += totalTime;
    return false;
  }

  /**
   * Method to fetch the MA benefits the individual received during pregnancy
   * @param person
   * @param edm
   * @return CvEdMciEdgIndividualCargo[]
   */
    public CvEdMciEdgIndividualCargo[] getPEBenefitsDuringPregnancy(Person person, Timestamp edm) {
      EDBCLogger.debug(("Entering MAEgDataReader#getPEBenefitsDuringPregnancy for case No : " + caseNum));
      long startTime = System.currentTimeMillis();
      try {
        DcPregnanciesCargo[] dcPregnanciesCargo = null;
        
        // Only the first returned pregnancy record supplies the begin and due dates below. Which
        // record comes first depends on the order that getDcPregnanciesInfoForMA returns.
        dcPregnanciesCargo = getDcPregnanciesInfoForMA(edm,person.getPersonID());
        
        
        // With no pregnancy record, nothing is queried and the method returns null after the
        // timing block.
        if (dcPregnanciesCargo != null && dcPregnanciesCargo.length > 0) {
          // The query takes six positional parameters: individual id, program code, coverage
          // codes, period begin, period end, and edm.
          Object[] list2 = new Object[6];
          CvEdMciEdgIndividualCollection tempCol2 = new CvEdMciEdgIndividualCollection();
          list2[0] = String.valueOf(person.getPersonID());
          list2[1] = "MA";
          // The seven coverage codes are passed together as one array parameter.
          list2[2] = new String[] { "MA70", "MA71", "MA72", "MA73", "MA74", "MA75", "MA76" };
          // Slots 3 and 5 are filled only when the pregnancy record has a begin date. Otherwise
          // both stay null in the parameter array.
          if(dcPregnanciesCargo[0].getEffBeginDt() != null){            
            list2[3] = dcPregnanciesCargo[0].getEffBeginDt();
            list2[5] = edm;
           }
          
          // The end of the pregnancy period is chosen in this order: the person's termination
          // date, then the expected delivery date, then the due date of the first pregnancy
          // record.
          if(person.getPregTerminationDate() != null){
			  // This converts to a Timestamp from the millisecond value, whatever date type the
			  // getter returns.
			  list2[4] = new Timestamp(person.getPregTerminationDate().getTime());
          }
          else if(person.getExpectedDeliveryDate() != null) {
			  list2[4] = new Timestamp(person.getExpectedDeliveryDate().getTime());
          } else {
              list2[4] = new Timestamp(dcPregnanciesCargo[0].getDueDt().getTime());
          }
          
          CvEdMciEdgIndividualCargo[] cvEdMciEdgIndvRecordsPreg = null;
          cvEdMciEdgIndvRecordsPreg =
              (CvEdMciEdgIndividualCargo[]) tempCol2
                  .select("findByIndvProgCdTOAForPEPreg", list2);
          // A successful query returns here, so the timing block runs only on the no-pregnancy
          // path.
          return cvEdMciEdgIndvRecordsPreg;
        }
      }
      catch (ApplicationException e) {
        // The method name recorded in both wrapped exceptions differs from this method's name.
        throw new DataException(DataException.MAJOR, "MaEgDataReader",
            "loadBenefitStsDtls", "Some ApplicationException from coll.select(..)", e);
      }
      catch (FrameworkException e) {
        throw new DataException(DataException.MAJOR, "MaEgDataReader",
            "loadBenefitStsDtls", "Some FrameworkException from coll.select(..)", e);
      }
      long endTime = System.currentTimeMillis();
      long totalTime = endTime - startTime;
      EDBCLogger.debug("Exiting MAEgDataReader#getPEBenefitsDuringPregnancy  time: " + totalTime);
      MAEligibilityManager.maReaderTime += totalTime;
      return null;
    }

    /**
     * Method to fetch the individuals in a case who have applied for MA
     * @param caseNum 
     * @return DcCaseProgramIndvCargo[]
     */
    public DcCaseProgramIndvCargo[] getCaseProgramIndvHasAppliedForMA(long caseNum) {
      EDBCLogger.debug(("Entering MAEgDataReader#getCaseProgramIndvHasAppliedForMA for case No: " + caseNum));
      long startTime = System.currentTimeMillis();
      DcCaseProgramIndvCargo dcCaseProgramIndvCargo = null;
      DcCaseProgramIndvCargo[] dcCaseProgramIndvCargos = null;
      DcCaseProgramIndvCollection dcCaseProgramIndvCollection = null;
      try {
        
        dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
        // The query key is carried on the cargo set into the collection rather than in an argument
        // array. Only caseNum is set.
        dcCaseProgramIndvCargo.setCaseNum(caseNum);
        dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
        dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);
        
        dcCaseProgramIndvCargos=(DcCaseProgramIndvCargo[])dcCaseProgramIndvCollection.select("findIndvsHasAppliedForMAInCase");
        
        dcCaseProgramIndvCollection=null;
        }
      catch (ApplicationException e) {
        // The message of the original exception is kept as the DataException detail.
        throw new DataException(DataException.MAJOR, "MAEgDataReader",
            "getCaseProgramIndvHasAppliedForMA : Error reading DcCaseProgramIndvCargo", e.getMessage(),
            e);
      }
      catch (FrameworkException e) {
        throw new DataException(DataException.MAJOR, "MAEgDataReader",
            "getCaseProgramIndvHasAppliedForMA : Error reading DcCaseProgramIndvCargo", e.getMessage(),
            e);
      }
      finally {
          // This only drops the local reference and has no effect on the returned array.
          dcCaseProgramIndvCollection = null;
        }
      long endTime = System.currentTimeMillis();
      long totalTime = endTime - startTime;
      EDBCLogger.debug(("Exiting MAEgDataReader#getCaseProgramIndvHasAppliedForMA for case No: " + caseNum + " time: " + totalTime));
      MAEligibilityManager.maReaderTime += totalTime;
      return dcCaseProgramIndvCargos;
    }
    
    /**
     * Method to fetch the latest previously created authorization for an Indv 
     * @param indvId
     * @param caseNum 
     * @return EdEligibilityCargo
     */
    public EdEligibilityCargo getFirstPreviousAuthRecordForIndv(long indvId, long caseNum) {
      EDBCLogger.debug(("MAEgDataReader#getFirstPreviousAuthRecordForIndv START for Case No : " + caseNum + "Indv Id : " + indvId));
      long startTime = System.currentTimeMillis();
      EdEligibilityCollection edEligibilityCollection = null;
      EdEligibilityCargo[] edEligibilityCargoArr = null;
      EdEligibilityCargo edEligibilityCargo = null;
      // The parameters are positional in the order indvId, caseNum, which is the reverse of the
      // method's own parameter order.
      Object[] objList = {indvId, caseNum};
      try {
        edEligibilityCollection = new EdEligibilityCollection();
        edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection.select("findPrevAuthRecordForIndvMA", objList);
      }
      catch(Exception e) {
        throw new DataException(DataException.MAJOR, "MAEgDataReader",
        "getFirstPreviousAuthRecordForIndv : Error reading EdEligibilityCargo", e.getMessage(), e);
      }
      long endTime = System.currentTimeMillis();
      long totalTime = endTime - startTime;
      EDBCLogger.debug(("MAEgDataReader#getFirstPreviousAuthRecordForIndv END for Case No : " + caseNum + "Indv Id : " + indvId + " time: " + totalTime));
      MAEligibilityManager.maReaderTime += totalTime;
      // Only the first row is returned, so "latest" depends on the named query's ordering. The
      // result is null when there are no rows or the result is null.
      if(edEligibilityCargoArr != null && edEligibilityCargoArr.length > 0) {
        edEligibilityCargo = edEligibilityCargoArr[0];
      }
      return edEligibilityCargo;
    }
    
    /**
     * Method To get EdEligACABudgetCargo by CaseNumber And trace Id.
     * @param caseNum
     * @param edgTraceId
     * @return EdEligAcaBudgetCargo[]
     */
    public EdEligAcaBudgetCargo[] getEdEligAcaBudgetCargoByCaseNumEdgTraceId(long caseNum, long edgTraceId){
      EDBCLogger.debug("MAEgDataReader#getEdEligAcaBudgetCargoByCaseNumEdgTraceId START");
      long startTime = System.currentTimeMillis();
      EdEligAcaBudgetCargo[] edEligAcaBudgetCargoArray = null;
      EdEligAcaBudgetCargo edEligAcaBudgetCargo = null;
      EdEligAcaBudgetCollection edEligAcaBudgetCollection = null;
      try {
          // The query reads both keys from the cargo, so both edgTraceId and caseNum must be set
          // before setCargo.
          edEligAcaBudgetCargo = new EdEligAcaBudgetCargo();
          edEligAcaBudgetCargo.setEdgTraceId(edgTraceId);
          edEligAcaBudgetCargo.setCaseNum(caseNum);
          edEligAcaBudgetCollection = new EdEligAcaBudgetCollection();
          edEligAcaBudgetCollection.setCargo(edEligAcaBudgetCargo);
          edEligAcaBudgetCargoArray =(EdEligAcaBudgetCargo[]) edEligAcaBudgetCollection.select("findByCaseNumberEdgTraceId");
          
      }
      catch (ApplicationException e) {
        throw new DataException(DataException.MAJOR, "MaEgDataReader",
            "getEdEligAcaBudgetCargoByCaseNumEdgTraceId", "Some ApplicationException from coll.select(..)", e);
      }
      catch (FrameworkException e) {
        throw new DataException(DataException.MAJOR, "MaEgDataReader",
            "getEdEligAcaBudgetCargoByCaseNumEdgTraceId", "Some FrameworkException from coll.select(..)", e);
      }
      long endTime = System.currentTimeMillis();
      long totalTime = endTime - startTime;
      EDBCLogger.debug(("MAEgDataReader#getEdEligAcaBudgetCargoByCaseNumEdgTraceId END time: " + totalTime));
      MAEligibilityManager.maReaderTime += totalTime;
      return edEligAcaBudgetCargoArray;
    }
    
    /**
     * Method To get EdIndvIncDtlsCargo by CaseNumber , IndvId and EdgTraceIds.
     * @param caseNum
     * @param indvId
     * @param edgTraceIds
     * @return EdIndvIncDtlsCargo[]
     */
    public EdIndvIncDtlsCargo[] getEdIndvIncDtlsCargoForIncurredMedExpense(long caseNum, long indvId, String edgTraceIds){
      EDBCLogger.debug("MAEgDataReader#getEdIndvIncDtlsCargoForIncurredMedExpense START");
      long startTime = System.currentTimeMillis();
      EdIndvIncDtlsCargo[] edIndvIncDtlsCargoArray = null;
      EdIndvIncDtlsCollection edIndvIncDtlsCollection = null;
      try {
          // The order is indvId, caseNum, then edgTraceIds. The trace ids go in as a single string
          // for the query to interpret.
          Object[] objList = { indvId, caseNum, edgTraceIds };
          edIndvIncDtlsCollection = new EdIndvIncDtlsCollection();
          edIndvIncDtlsCargoArray =(EdIndvIncDtlsCargo[]) edIndvIncDtlsCollection.select("findByIndvIdAllEdgTraceIDAndCaseNum", objList);
          
      }
      catch (ApplicationException e) {
        throw new DataException(DataException.MAJOR, "MaEgDataReader",
            "getEdIndvIncDtlsCargoForIncurredMedExpense", "Some ApplicationException from coll.select(..)", e);
      }
      catch (FrameworkException e) {
        throw new DataException(DataException.MAJOR, "MaEgDataReader",
            "getEdIndvIncDtlsCargoForIncurredMedExpense", "Some FrameworkException from coll.select(..)", e);
      }
      long endTime = System.currentTimeMillis();
      long totalTime = endTime - startTime;
      EDBCLogger.debug(("MAEgDataReader#getEdIndvIncDtlsCargoForIncurredMedExpense END time: " + totalTime));
      MAEligibilityManager.maReaderTime += totalTime;
      return edIndvIncDtlsCargoArray;
    }
    
    /**
     * Method to fetch the copay details for a case within the family span
     * @param caseNum 
     * @param familySpanBegDt
     * @param familySpanEndDt 
     * @return EdEligibilityCargo[]
     */
    public EdEligibilityCargo[] getCopayDetails(long caseNum,Timestamp familySpanBegDt,Timestamp familySpanEndDt) {
      EDBCLogger.debug(("MAEgDataReader#getCopayDetails START for Case No : " + caseNum + "familySpanBegDt : " + familySpanBegDt + " familySpanEndDt : " + familySpanEndDt));
      long startTime = System.currentTimeMillis();
      EdEligibilityCollection edEligibilityCollection = null;
      EdEligibilityCargo[] edEligibilityCargoArr = null;
      
      try {
    	  // The parameters are positional: caseNum, span begin, span end. Null dates are passed
    	  // through unchanged.
    	  Object[] objList = {caseNum, familySpanBegDt, familySpanEndDt};
        edEligibilityCollection = new EdEligibilityCollection();
        edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection.select("findCoPayDetails", objList);
      }
      catch(Exception e) {
        throw new DataException(DataException.MAJOR, "MAEgDataReader",
        "getCopayDetails : Error reading EdEligibilityCargo", e.getMessage(), e);
      }
      long endTime = System.currentTimeMillis();
      long totalTime = endTime - startTime;
      EDBCLogger.debug(("MAEgDataReader#getCopayDetails END for Case No : " + caseNum + "familySpanBegDt : " + familySpanBegDt + " familySpanEndDt : " + familySpanEndDt + " time: " + totalTime));
      MAEligibilityManager.maReaderTime += totalTime;
      return edEligibilityCargoArr;
    }

   /**
    * Reads individual eligibility rows for one trace id and case number, with target switch 'Y'.
    * Select failures come back as DataException, and the elapsed time is added to
    * MAEligibilityManager.maReaderTime only on success.
    */
   public EdIndvEligibilityCargo[]  getEdIndvEligibilityCargoByTraceIDTargetSwMA(long edgTraceId, long caseNum)
   {
		   EDBCLogger.debug("MAEgDataReader#getEdIndvEligibilityCargoByTraceIDTargetSwMA START");
		   long startTime = System.currentTimeMillis();
		   
		   EdIndvEligibilityCargo []  edIndvEligibilityCargoArray = null;
           EdIndvEligibilityCollection edIndvEligibilityCollection =null;

           try
           {                 
        	   EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
        	   edIndvEligibilityCargo.setEdgTraceId(edgTraceId);
        	   edIndvEligibilityCargo.setCaseNum(caseNum);
        	   // The case number, trace id and target switch 'Y' set on this cargo are the values
        	   // given to the finder named after them. The collection receives them through
        	   // setCargo, not through an argument array.
        	   edIndvEligibilityCargo.setTargetSw('Y');
                 
        	   edIndvEligibilityCollection = new EdIndvEligibilityCollection();
        	   edIndvEligibilityCollection.setCargo(edIndvEligibilityCargo);
                 
        	   edIndvEligibilityCargoArray = 
                         (EdIndvEligibilityCargo[])edIndvEligibilityCollection.select("findByCaseNumEdgTraceIDTargetSwMA" );
           }

          catch(ApplicationException e )
          {
            // Several methods throw DataException without declaring it, so it is unchecked. A
            // caller that wants to continue after a failed read has to catch it explicitly.
            throw new DataException(
                                                     DataException.MAJOR,
                                                     "MaEgDataReader", "getEdIndvEligibilityCargoByTraceIDTargetSwMA",
                                                     "Some ApplicationException from coll.select(..)", e);
          }
          catch (FrameworkException e)
          {
            throw new DataException(
                                                     DataException.MAJOR,
                                                     "MaEgDataReader", "getEdIndvEligibilityCargoByTraceIDTargetSwMA",
                                                     "Some FrameworkException from coll.select(..)", e);
             
          }
          long endTime = System.currentTimeMillis();
          // Both times come from System.currentTimeMillis, which follows the wall clock. If the
          // clock is adjusted during the read, this difference can be negative or too large, and
          // that value is still added to the total.
          long totalTime = endTime - startTime;
          EDBCLogger.debug("MAEgDataReader#getEdIndvEligibilityCargoByTraceIDTargetSwMA END time: " + totalTime);
          // This line runs only when select returned normally. A thrown exception leaves the
          // method before it, so failed reads never add to maReaderTime.
          MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
           return edIndvEligibilityCargoArray;
   }

   /**
    * Reads transferred resources for the individuals listed in allIndvIds, using edm and a date
    * derived from it. The debug lines print the field caseNum, since this method takes no case
    * number.
    */
   public DcTransferedResourcesCargo[] getDcTransferedResourcesCargo( String allIndvIds, Timestamp edm )
   {
		   EDBCLogger.debug("Entering MAEgDataReader#getDcTransferedResourcesCargo for case No : " + caseNum);
		   long startTime = System.currentTimeMillis();
		   DcTransferedResourcesCargo[] dcTransferedResourcesCargoArr = null;
           DcTransferedResourcesCollection dcTransferredResourcesCollection = null;
           try
           {          
                 // The finder reads these three slots in order: first the value
                 // DateComparisons.getLastDayOfDate derives from edm, then edm itself, then the
                 // whole id list as one string. Swapping the slots hands each value to the wrong
                 // position.
                 Object[] objList = new Object[3];
                 objList[0] = DateComparisons.getLastDayOfDate(edm);
                 objList[1] = edm;
                 objList[2] = allIndvIds;
                 dcTransferredResourcesCollection = new DcTransferedResourcesCollection();
                 
                 dcTransferedResourcesCargoArr = 
                        (DcTransferedResourcesCargo[])dcTransferredResourcesCollection.select("findByCaseIndvList", objList);
           }
           catch (Exception e)  
           {
                 // Catching Exception also wraps runtime exceptions, such as a
                 // NullPointerException from select, into DataException. The methods that catch
                 // only ApplicationException and FrameworkException let runtime exceptions pass
                 // through unwrapped.
                 throw new DataException(
                                                          DataException.MAJOR,
                                                          "MAEgDataReader", "getDcTransferedResourcesCargo",
                                                          "Some java.lang.Exception from coll.select(..)", e);
           }           
           long endTime = System.currentTimeMillis();
           long totalTime = endTime - startTime;
           EDBCLogger.debug("Exiting MAEgDataReader#getDcTransferedResourcesCargo for case No : " + caseNum + " time: " + totalTime); 
           MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
   		   return dcTransferedResourcesCargoArr;
 
   }

   /**
    * Reads penalty rows through findByAllIndvBeforeEdmForMA, given edm and casenum in that order.
    */
   public EdIndvPenaltiesCargo[] getEdIndvPenaltiesCargo(  Timestamp edm, long casenum )
   {
		   EDBCLogger.debug("Entering MAEgDataReader#getEdIndvPenaltiesCargo for case No : " + caseNum);
 		   long startTime = System.currentTimeMillis();
		   
		   EdIndvPenaltiesCargo[] edIndvPenaltiesCargoArr = null;
           EdIndvPenaltiesCollection edIndvPenaltiesCollection = null;
           try
           {           
                 Object[] objList = new Object[2];
                 objList[0] = edm;
                 // The finder receives the parameter casenum. The entry and exit debug lines print
                 // the field caseNum instead, so the logged number can differ from the one
                 // queried.
                 objList[1] = casenum;
                 
                 edIndvPenaltiesCollection = new EdIndvPenaltiesCollection();                 
                 edIndvPenaltiesCargoArr = 
                        (EdIndvPenaltiesCargo[])edIndvPenaltiesCollection.select("findByAllIndvBeforeEdmForMA", objList);
           }
           catch (Exception e)  
           {
                 throw new DataException(
                                                          DataException.MAJOR,
                                                          "MAEgDataReader", "getEdDCIndvDisqPenaltiesCargo",
                                                          "Some java.lang.Exception from coll.select(..)", e);
           }
           
           long endTime = System.currentTimeMillis();
           long totalTime = endTime - startTime;
           EDBCLogger.debug("Exiting MAEgDataReader#getEdIndvPenaltiesCargo for case No : " + caseNum + " time: " + totalTime);
           MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
   		   return edIndvPenaltiesCargoArr;

   }

   /**
    * Reads income transfers for the individuals listed in allIndvIds, using edm and a date derived
    * from it.
    */
   public DcIncomeTransferCargo[] getDcIncomeTransferCargo( String allIndvIds, Timestamp edm )
   {
		   EDBCLogger.debug("Entering MAEgDataReader#getDcIncomeTransferCargo for case No : " + caseNum);
		   long startTime = System.currentTimeMillis();
		   DcIncomeTransferCargo[] dcIncomeTransferCargoArr = null;
           DcIncomeTransferCollection dcIncomeTransferCollection = null;
           try
           {            
                 
                 // This uses the same three-slot order as the transferred-resources read, which
                 // also calls a finder named findByCaseIndvList. A change to one should be checked
                 // against the other.
                 Object[] objList = new Object[3];
                 objList[0] = DateComparisons.getLastDayOfDate(edm);
                 objList[1] = edm;
                 objList[2] = allIndvIds;
                 
                 dcIncomeTransferCollection = new
                        DcIncomeTransferCollection();
                 dcIncomeTransferCargoArr = 
                        (DcIncomeTransferCargo[])dcIncomeTransferCollection.select("findByCaseIndvList", objList);
           }
           catch (Exception e) 
           {
                 throw new DataException(
                                                          DataException.MAJOR,
                                                          "MAEgDataReader", "getIncomeTransferCargo",
                                                          "Some java.lang.Exception from coll.select(..)", e);
           }
           long endTime = System.currentTimeMillis();
           long totalTime = endTime - startTime;
           EDBCLogger.debug("Exiting MAEgDataReader#getDcIncomeTransferCargo for case No : " + caseNum + " time: " + totalTime);
           MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
		   return dcIncomeTransferCargoArr;
   }

  /**
   * Reads native payment records for one individual and sequence number through
   * fetchNativePaymentRecordsForMAVerf.
   */
  public DcUnearnedNativePayCargo[] getDcUnearnedNativePayCargoFrVerf(long indvId, long seqNum)
  {
          EDBCLogger.debug("MAEgDataReader#getDcUnearnedNativePayCargo STARTING for Indv Id : " + indvId + " Sequence Num : " + seqNum + " and Previous Payment Begin date ");		   
		   long startTime = System.currentTimeMillis();
		   DcUnearnedNativePayCargo[] dcUnearnedNativePayCargoArr = null;
           DcUnearnedNativePayCollection dcUnearnedNativePayCollection = null;
           try
           {
                 // The sequence number goes first and the individual id second, the reverse of the
                 // method's parameter order. The array is positional, so this order must stay as
                 // it is.
                 Object[] params = {seqNum, indvId};
                 
                 dcUnearnedNativePayCollection = new DcUnearnedNativePayCollection();
                 dcUnearnedNativePayCargoArr = 
                        (DcUnearnedNativePayCargo[])dcUnearnedNativePayCollection.select("fetchNativePaymentRecordsForMAVerf", params);
           }
           catch (ApplicationException e) 
           {
                 throw new DataException(
                                                          DataException.MAJOR,
                                                          "IncomeDataReader", "getDcUnearnedNativePayCargo",
                                                          "Some ApplicationException from coll.select(..)", e);
           }
           catch (FrameworkException e) 
           {
                 throw new DataException(
                                                          DataException.MAJOR,
                                                          "IncomeDataReader", "getDcUnearnedNativePayCargo",
                                                          "Some FrameworkException from coll.select(..)", e);                
           }
           
		   long endTime = System.currentTimeMillis();
           long totalTime = endTime - startTime;
           EDBCLogger.debug("MAEgDataReader#getDcUnearnedNativePayCargo END for Indv Id : " + indvId + " Sequence Num : " + seqNum +" and Previous Payment Begin date " + " time: " + totalTime);
           MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;      
           return dcUnearnedNativePayCargoArr;
 
   }

	/**
	 * This is the only method here that declares DataException. The others throw it the same way
	 * without declaring it.
	 */
	public EdVerificationChecklistCargo[] getEdVerificationChecklistCargo(long caseNum) throws DataException
	{
		 EDBCLogger.debug("Entering MAEgDataReader#getEdVerificationChecklistCargo for case No : " + caseNum);
		 long startTime = System.currentTimeMillis();
		 
		 Object[] objLst=new Object[1];
		 objLst[0] = caseNum;
		 EdVerificationChecklistCollection coll = null;
		 EdVerificationChecklistCargo[] cargos = null;
		 try
		 {
			coll = new EdVerificationChecklistCollection();
			// The select size is set to 500 before the select, the same value used for the annuity
			// read.
			coll.setSelectSize(500);
			cargos = (EdVerificationChecklistCargo[])coll.select
						   ("findByCaseNumNoEndDt", objLst);
		 }
		 catch(Exception e)
		 {
			throw new DataException(
											  DataException.MAJOR,
											  "MAEgDataReader", "getEdVerificationChecklistCargo",
											  "Some java.lang.Exception from coll.select(..)", e);
		 }
		 long endTime = System.currentTimeMillis();
		 long totalTime = endTime - startTime;
		 EDBCLogger.debug("Exiting MAEgDataReader#getEdVerificationChecklistCargo for case No : " + caseNum + " time: " + totalTime);
		 MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
		 return cargos;
	}
	
	/*****************************************************************************************************
	 NAME               : getEdCaseRecertDatesCargo
	 DESCRIPTION        : Fetches the records, if any, for the given case no and program code from
						  edCaseRecertDates table.
	 *****************************************************************************************************/
	public EdCaseRecertDatesCargo[] getEdCaseRecertDatesCargo(long caseNum, String pgmCode) 
	{
	EDBCLogger.debug("MAEgDataReader#getMissingInfo START");
	long startTime = System.currentTimeMillis();
	Object[] objLst=new Object[2];
	objLst[0] = caseNum;
	objLst[1] = pgmCode;
	EdCaseRecertDatesCollection coll = null;
	EdCaseRecertDatesCargo[] cargos = null;
	try
	{
	coll = new EdCaseRecertDatesCollection();
	cargos = (EdCaseRecertDatesCargo[])coll.select("findByProgramCd", objLst);
	}
	catch(Exception e)
	{
	throw new DataException(
	DataException.MAJOR,
	"MAEgDataReader", "getMissingInfo",
	"Some java.lang.Exception from coll.select(..)", e);
	}
	long endTime = System.currentTimeMillis();
	long totalTime = endTime - startTime;
	EDBCLogger.debug("MAEgDataReader#getMissingInfo END time: " + totalTime);
	MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
	return cargos;
	}

  /**
   * Reads non-cooperation rows for one absent-parent sequence number through findByAbsentSeqNum.
   */
  public DcChildSuppNonCoopCargo[] getCoopStatusCd( long absentParentSeqNum )
  {
       EDBCLogger.debug("MAEgDataReader#getCoopStatusCd START");
   	   long startTime = System.currentTimeMillis();
   	   Object[] objLst=new Object[1];
   	   objLst[0] = absentParentSeqNum;
   	   DcChildSuppNonCoopCollection coll = null;
   	   DcChildSuppNonCoopCargo[] cargos = null;
   	   try
   	   {
   		coll = new DcChildSuppNonCoopCollection();
   		cargos = (DcChildSuppNonCoopCargo[])coll.select("findByAbsentSeqNum", objLst);
   	   }
   	   catch(Exception e)
   	   {
   	   throw new DataException(
   											  DataException.MAJOR,
   											  "MAEgDataReader", "getMissingInfo",
   											  "Some java.lang.Exception from coll.select(..)", e);
   	   }
   	   long endTime = System.currentTimeMillis();
   	   long totalTime = endTime - startTime;
   	   EDBCLogger.debug("MAEgDataReader#getCoopStatusCd END time: " + totalTime);
 		  MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
   	   return cargos;
 
  }

public DcLiquidResAnnuitiesCargo[]  populateLiquidResourceAnnuitiesForJointOwner
(DcLiquidResourcesCargo dcLiquidResourcesCargo )
{
	    	EDBCLogger.debug("MAEgDataReader#populateLiquidResourceAnnuitiesForJointOwner");
 	     	 long startTime = System.currentTimeMillis();  
		  	DcLiquidResAnnuitiesCollection dcLiquidResAnnuitiesCollection = null;
		  	DcLiquidResAnnuitiesCargo [] dcLiquidResAnnuitiesCargoArr = null;
		  	DcLiquidResAnnuitiesCargo dcLiquidResAnnuitiesCargo = null;
            try
            {
                  // Only the individual id and sequence number are set on the query cargo, for the
                  // finder named findByPartialPrimaryKey. The result is an array rather than one
                  // row.
                  dcLiquidResAnnuitiesCargo = new DcLiquidResAnnuitiesCargo();
                  // A null dcLiquidResourcesCargo throws NullPointerException here. The catch of
                  // Exception below turns it into a DataException, like any select failure.
                  dcLiquidResAnnuitiesCargo.setIndvId(dcLiquidResourcesCargo.getIndvId());
                  dcLiquidResAnnuitiesCargo.setSequenceNum(dcLiquidResourcesCargo.getSequenceNum());                 
                  dcLiquidResAnnuitiesCollection = new DcLiquidResAnnuitiesCollection();
                  dcLiquidResAnnuitiesCollection.setCargo(dcLiquidResAnnuitiesCargo);
                  // The select size is set before select, as in getEdVerificationChecklistCargo.
                  // The other reads in this class leave the collection's default.
                  dcLiquidResAnnuitiesCollection.setSelectSize(500);
                  dcLiquidResAnnuitiesCargoArr = (DcLiquidResAnnuitiesCargo [])dcLiquidResAnnuitiesCollection.select("findByPartialPrimaryKey");
            }
            catch(Exception e)
            {
                  throw new DataException(DataException.MAJOR,
            		  "MAEgDataReader", "populateLiquidResourceAnnuitiesForJointOwner", "Some java.lang.Exception from coll.select(..)",
            		  e);          
            }
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            EDBCLogger.debug("Exiting MAEgDataReader#populateLiquidResourceAnnuitiesForJointOwner : " +  " time: " + totalTime );
            MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;    
            return dcLiquidResAnnuitiesCargoArr;
}
	/*
	 * NAME : getDcChildrenLinkCargos 
	 * DESCRIPTION : Gets the children link records in which the given individual is the child
	 */
	   public DcChildrenLinkCargo[] getDcChildrenLinkCargos(long indvId)
	   {
	    	EDBCLogger.debug("MAEgDataReader#getDcChildrenLinkCargos START");
 	     	long startTime = System.currentTimeMillis();  
 	     	DcChildrenLinkCargo[] dcChildrenCargos = null;
 	     	DcChildrenLinkCollection coll = null;
 	     	try
 	     	{
			DcChildrenLinkCargo dcChild = new DcChildrenLinkCargo();
   	     	 // Only the child id is set, so the finder matches on that field alone.
   	     	 dcChild.setChildIndvId(indvId);
			coll = new DcChildrenLinkCollection();
			coll.setCargo(dcChild);
			dcChildrenCargos = 
			    (DcChildrenLinkCargo[])coll.
			      select("findByChild");
 	     	}
	     	catch(ApplicationException e) 
	        {
	          throw new DataException(
	                 DataException.MAJOR,
	                                      "MaEgDataReader", "getDcChildrenLinkCargos",
	                                      "Some ApplicationException from coll.select(..)", e);
	        }
	        catch (FrameworkException e) 
	        {
	               throw new DataException(
	                                      DataException.MAJOR,
	                                      "MaEgDataReader", "getDcChildrenLinkCargos",
	                                      "Some FrameworkException from coll.select(..)", e);
	        }
	        long endTime = System.currentTimeMillis();
	        long totalTime = endTime - startTime;
	        EDBCLogger.debug("MAEgDataReader#getDcChildrenLinkCargos END time: " + totalTime);
	        MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;    
	        return dcChildrenCargos;
	   }
	   
	    /**
	     * allIndvIds is passed as a single string argument. Its content must be in the form
	     * findLatestByIndvIdsAndSeqNums expects, because nothing here splits or checks it.
	     */
	    public DcSelfEmpScheduleExpCargo[] getDcSelfEmpScheduleExpCargo(String allIndvIds)
	    {
	    	EDBCLogger.debug("MAEgDataReader#getDcSelfEmpScheduleExpCargo START");
 	     	long startTime = System.currentTimeMillis();  
 	     	Object[] objList = {allIndvIds};
 	     	DcSelfEmpScheduleExpCollection coll = null;
 	     	DcSelfEmpScheduleExpCargo[] cargos = null;
 	     	try
 	     	{
				coll = new DcSelfEmpScheduleExpCollection();
				cargos = 
				    (DcSelfEmpScheduleExpCargo[])coll.
				      select("findLatestByIndvIdsAndSeqNums", objList);
 	     	}
	     	catch(ApplicationException e) 
	        {
	          throw new DataException(
	                 DataException.MAJOR,
	                                      "MaEgDataReader", "getDcSelfEmpScheduleExpCargo",
	                                      "Some ApplicationException from coll.select(..)", e);
	        }
	        catch (FrameworkException e) 
	        {
	               throw new DataException(
	                                      DataException.MAJOR,
	                                      "MaEgDataReader", "getDcSelfEmpScheduleExpCargo",
	                                      "Some FrameworkException from coll.select(..)", e);
	        }
	        long endTime = System.currentTimeMillis();
	        long totalTime = endTime - startTime;
	        EDBCLogger.debug("MAEgDataReader#getDcSelfEmpScheduleExpCargo END time: " + totalTime);
	        MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;    
	        return cargos;
	    
	    }
	    
	    public DcRelationshipsCargo[] getDcRelationshipCargos(StringBuffer childIndvStrBuff)
		{
   	   EDBCLogger.debug("Entering MAEgDataReader#getDcCasesCargoMA for case No : " + caseNum);
   	   long startTime = System.currentTimeMillis();
   	   DcRelationshipsCollection childCollection = null;
   	DcRelationshipsCargo[] childCargoArray = null;
	try
	{
		childCollection = new DcRelationshipsCollection();
		Object[] methodArgs = null; 
		methodArgs = new Object[2];
		// The StringBuffer object itself is passed, not a String built from it.
		methodArgs[0] = childIndvStrBuff;
		// This is the instance field, because the method has no case number parameter. The finder
		// gets whatever the field holds, which is 0 unless something outside this class sets it.
		methodArgs[1] = caseNum;

		childCargoArray = (DcRelationshipsCargo[])childCollection.select("findByIndvRelWithEligibleIndvs",methodArgs);
		// This runs only after select returned without an exception.
		childCollection.clear();
			
	}

   catch(ApplicationException e )
   {
     throw new DataException(
                                              DataException.MAJOR,
                                              "MaEgDataReader", "getDcRelationshipCargos",
                                              "Some ApplicationException from coll.select(..)", e);
   }
   catch (FrameworkException e)
   {
     throw new DataException(
                                              DataException.MAJOR,
                                              "MaEgDataReader", "getDcRelationshipCargos",
                                              "Some FrameworkException from coll.select(..)", e);
   }

	long endTime = System.currentTimeMillis();
	long totalTime = endTime - startTime;
	EDBCLogger.debug("MAEgDataReader#getDcRelationshipCargos END time: " + totalTime);
	MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;    

	return childCargoArray;
  }

 /**
  * Reads absent-parent rows for one case and the id passed as childIndvId through
  * findStatusCdByChildAndCaseNum. The query values are set on a cargo rather than passed in an
  * argument array.
  */
 public DcAbsentParentsCargo[] getDcAbsentParentCargos(long caseNum,long childIndvId)
 {
		 EDBCLogger.debug("Entering MAEgDataReader#getDcCasesCargoMA for case No : " + caseNum);
		 long startTime = System.currentTimeMillis();
		 DcAbsentParentsCargo paramCargo = new DcAbsentParentsCargo();
		 // The cargo and the collection are built before the try. An exception from either
		 // constructor therefore escapes unwrapped rather than as a DataException.
		 DcAbsentParentsCollection coll = new DcAbsentParentsCollection();
		 DcAbsentParentsCargo[] resultCargos = null;
		 paramCargo.setCaseNum(caseNum);
		 paramCargo.setAbsentParentIndvId(childIndvId);
		 coll.setCargo(paramCargo);
		 try
		 {
			 resultCargos = (DcAbsentParentsCargo[]) coll.select("findStatusCdByChildAndCaseNum");
		 }
		 catch(ApplicationException e )
		 {
		   throw new DataException(
		                                            DataException.MAJOR,
		                                            "MaEgDataReader", "getDcAbsentParentCargos",
		                                            "Some ApplicationException from coll.select(..)", e);
		 }
		 catch (FrameworkException e)
		 {
		   throw new DataException(
		                                            DataException.MAJOR,
		                                            "MaEgDataReader", "getDcAbsentParentCargos",
		                                            "Some FrameworkException from coll.select(..)", e);
		 }
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcAbsentParentCargos END time: " + totalTime);
		MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;    
		 return resultCargos;

 }

	/**
	 * 
	 * @param caseNum
	 * @param previousEdm
	 * @return condensed list of authorized programs for the caseNum given
	 * @throws DataException
	 */
	public EdEligibilityCargo[] getEdEligibilityAuthorized(long caseNum, Timestamp previousEdm){
		EDBCLogger.debug("MAEgDataReader#getEdEligibility STARTING for caseNum : " + caseNum);
		long startTime = System.currentTimeMillis();
		EdEligibilityCargo edEligibilityCargo = null;
		EdEligibilityCargo[] edEligibilityCargos = null;
		EdEligibilityCollection  edEligibilityCollection = null;
		try {
			edEligibilityCargo = new EdEligibilityCargo();
			edEligibilityCargo.setCaseNum(caseNum);
			// The payment window is derived from previousEdm through the first-day and last-day
			// helpers. The authorized select filters on these dates together with caseNum.
			edEligibilityCargo.setPaymentBegDt(DateComparisons.getFirstDayOfDate(previousEdm));
			edEligibilityCargo.setPaymentEndDt(DateComparisons.getLastDayOfDate(previousEdm));
			// default the benefit end date to the payment end date
			if (edEligibilityCargo.getBenefitEndDt() == null
					&& edEligibilityCargo.getPaymentEndDt() != null){
				edEligibilityCargo.setBenefitEndDt(edEligibilityCargo.getPaymentEndDt());
			}
			edEligibilityCollection = new EdEligibilityCollection();
			edEligibilityCollection.setCargo(edEligibilityCargo);
			// findByCaseNumPreviousEdmAuthorizedMA reads its criteria from the cargo given to
			// setCargo, so every setter above must run before this select.
			edEligibilityCargos = (EdEligibilityCargo[])edEligibilityCollection.select("findByCaseNumPreviousEdmAuthorizedMA");
		} catch (ApplicationException e) {
			// DataException must be unchecked, since this method throws it without a throws
			// clause. Callers are not forced to handle it. The original ApplicationException or
			// FrameworkException is kept as the cause.
			throw new DataException(DataException.MAJOR,
					"MaEgDataReader", "getEdEligibilityAuthorized", "Some ApplicationException from coll.select(..)", e);
		} catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR,
					"MaEgDataReader", "getEdEligibility", "Some FrameworkException from coll.select(..)", e);
		}
		long endTime = System.currentTimeMillis();
	    long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEdEligibilityAuthorized END for caseNum : " + caseNum + " time: " + totalTime);
	    // The elapsed time is added only when the select returns normally; a thrown DataException
	    // skips this line. The timing uses the wall clock, so a clock change during the call can
	    // add a negative amount.
	    MAEligibilityManager.maReaderTime += totalTime;
		return edEligibilityCargos;
	}
	/**
	 * 
	 * @param edm
	 * @param allIndvList
	 * @return disability records of the given individuals for the edm given
	 * @throws DataException
	 */
	public DcDisabilityCargo[] getDisabilityCargo(Timestamp edm,String allIndvList)
			throws DataException {
		EDBCLogger.debug("MAEgDataReader#getDisabilityCargo START for caseNum : " + caseNum);
		long startTime = System.currentTimeMillis();
		DcDisabilityCollection coll = null;
		DcDisabilityCargo[] cargos = null;
		// The slot order must match what findByAllCaseIndv expects. The same last-day value of edm
		// fills the first two slots, and the individual list fills the third.
		Object [] objLst = new Object[3];
		objLst[0] = DateComparisons.getLastDayOfDate(edm);
		objLst[1] = DateComparisons.getLastDayOfDate(edm);
		objLst[2] = allIndvList;
		try {
			coll = new DcDisabilityCollection();
			cargos = (DcDisabilityCargo[]) coll.select("findByAllCaseIndv",objLst);

		} catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR, "MaEgDataReader", "getDisabilityCargoAuthorized", "Some ApplicationException from coll.select(..)", e);
		} catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR, "MaEgDataReader", "getDisabilityCargo", "Some FrameworkException from coll.select(..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDisabilityCargo END for caseNum : " + caseNum + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cargos;
	}


	public DcMagiIncomeDetailsCargo[] getDcMagiIncomeDetailsCargoRecordsMA(long caseNum, Timestamp edm, String indvIds) {
		EDBCLogger.debug("MAEgDataReader#getDcMagiIncomeDetailsCargoRecordsMA START");
		long startTime = System.currentTimeMillis();
		// The individual ids come first and edm second. Here edm is passed exactly as given, not
		// through getLastDayOfDate as in the other readers.
		Object[] objLst = new Object[2];
		objLst[0] = indvIds;
		objLst[1] = edm;
		DcMagiIncomeDetailsCollection coll = null;
		DcMagiIncomeDetailsCargo[] cargos = null;
		try{
			coll = new DcMagiIncomeDetailsCollection();
			cargos = (DcMagiIncomeDetailsCargo[]) coll.select("findByIndvIdAndBnftMonth",objLst);
		}
		catch(Exception e) {
		   throw new DataException(DataException.MAJOR,
						"MAEgDataReader", "getDcMagiIncomeDetailsCargoRecordsMA", "Some java.lang.Exception from getCargosMA(coll,..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcMagiIncomeDetailsCargoRecordsMA END time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cargos;
	}
	public DcSupportDedPaymentsCargo [] getDcSupportDedPaymentsCargo(long caseNum, String allIndvList, Timestamp edm,String seqNums)
	{
		EDBCLogger.debug("MAEgDataReader#getDcSupportDedPaymentsCargo START for Indv Id : " + allIndvList + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcSupportDedPaymentsCargo [] dcSupportDedPayCargos = null;
		DcSupportDedPaymentsCollection coll = null;
		try
		{
			// The slot order matters for findByCaseIndvMA: the last day of edm, then edm as given,
			// then caseNum boxed to Long, then the individual list and the sequence numbers.
			Object[] objList = new Object[5];
			objList[0] = DateComparisons.getLastDayOfDate(edm);
			objList[1] = edm;
			objList[2] = caseNum;
			objList[3] = allIndvList;
			objList[4] = seqNums;
			coll = new DcSupportDedPaymentsCollection();
			dcSupportDedPayCargos = (DcSupportDedPaymentsCargo [])coll.select("findByCaseIndvMA",objList);
		}
		catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR,
					"MaEgDataReader", "getDcSupportDedPaymentsCargo", "Some ApplicationException from coll.select(..)", e);
		}
		catch(FrameworkException e)
		{
			throw new DataException(DataException.MAJOR,
					"MaEgDataReader", "getDcSupportDedPaymentsCargo", "Some FrameworkException from coll.select(..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcSupportDedPaymentsCargo END for Indv Id : " + allIndvList + " and Edm : " + edm + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcSupportDedPayCargos;
	}

	public DcIndvIndEnrlmtCargo [] getDcIndvIndEnrlmtCargo(String indvIds)
	{
		EDBCLogger.debug("MAEgDataReader#getDcIndvIndEnrlmtCargo START for Indv Id : " + indvIds);
		long startTime = System.currentTimeMillis();
		DcIndvIndEnrlmtCargo [] dcIndvEnrlCargos = null;
		DcIndvIndEnrlmtCollection coll = null;
		try
		{
			Object[] objList = new Object[1];
			objList[0] = indvIds;
			coll = new DcIndvIndEnrlmtCollection();
			dcIndvEnrlCargos = (DcIndvIndEnrlmtCargo [])coll.select("findByCaseIndvMA",objList);

		}
		catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR,
					"MaEgDataReader", "getDcIndvIndEnrlmtCargo", "Some ApplicationException from coll.select(..)", e);
		}
		catch(FrameworkException e)
		{
			throw new DataException(DataException.MAJOR,
					"MaEgDataReader", "getDcIndvIndEnrlmtCargo", "Some FrameworkException from coll.select(..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcIndvIndEnrlmtCargo END for Indv Id : " + indvIds + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcIndvEnrlCargos;
	}

	public DcSelfEmpPayExpensesCargo [] getDcSelfEmpPayExpensesCargo(String seqNum, String indvId, long caseNum, Timestamp edm)
	{
		EDBCLogger.debug("MAEgDataReader#getDcSelfEmpPayExpensesCargo START for Indv Id : " + indvId);
		long startTime = System.currentTimeMillis();
		DcSelfEmpPayExpensesCargo [] dcSelfEmpPayExpCargos = null;
		DcSelfEmpPayExpensesCollection coll = null;
		try
		{
			// This uses the same slot layout as getDcSupportDedPaymentsCargo, with a single
			// individual id and sequence number in the last two slots.
			Object[] objList = new Object[5];
			objList[0] = DateComparisons.getLastDayOfDate(edm);
			objList[1] = edm;
			objList[2] = caseNum;
			objList[3] = indvId;
			objList[4] = seqNum;
			coll = new DcSelfEmpPayExpensesCollection();
			dcSelfEmpPayExpCargos = (DcSelfEmpPayExpensesCargo [])coll.select("findByCaseIndvIdMA",objList);

		}
		catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR,
					"MaEgDataReader", "getDcSelfEmpPayExpensesCargo", "Some ApplicationException from coll.select(..)", e);
		}
		catch(FrameworkException e)
		{
			throw new DataException(DataException.MAJOR,
					"MaEgDataReader", "getDcSelfEmpPayExpensesCargo", "Some FrameworkException from coll.select(..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcSelfEmpPayExpensesCargo END for Indv Id : " + indvId + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcSelfEmpPayExpCargos;
	}

	public CvEdMciEdgIndividualCargo [] getCvEdMciEdgIndividualRecordForIndvInCase(Person person, long case_num, Timestamp edm)
	{
		// The person must not be null. getPersonID runs before the try, so a null person ends in a
		// NullPointerException, not a DataException.
		EDBCLogger.debug("MAEgDataReader#getCvEdMciEdgIndividualRecordForIndvInCase START for Indv Id : " + person.getPersonID());
		long startTime = System.currentTimeMillis();
		CvEdMciEdgIndividualCargo [] cvEdMciEdgIndividualCargos = null;
		CvEdMciEdgIndividualCollection coll = null;
		try
		{
			Object[] objList = new Object[5];
			objList[0] = person.getPersonID();
			objList[1] = case_num;
			objList[2] = edm;
			coll = new CvEdMciEdgIndividualCollection();
			cvEdMciEdgIndividualCargos = (CvEdMciEdgIndividualCargo[])coll.select("findMAOngoingRecordByIndv",objList);

		}
		catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR,
					"MaEgDataReader", "getCvEdMciEdgIndividualRecordForIndvInCase", "Some ApplicationException from coll.select(..)", e);
		}
		catch(FrameworkException e)
		{
			throw new DataException(DataException.MAJOR,
					"MaEgDataReader", "getCvEdMciEdgIndividualRecordForIndvInCase", "Some FrameworkException from coll.select(..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getCvEdMciEdgIndividualRecordForIndvInCase END for Indv Id : " + person.getPersonID() + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cvEdMciEdgIndividualCargos;
	}

	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoByTraceID(long edgTraceId, long caseNum) {

		EDBCLogger.debug("MAEgDataReader#getEdIndvEligibilityCargoByTraceID START");
		long startTime = System.currentTimeMillis();
		EdIndvEligibilityCargo[] edIndvEligibilityCargoArray = null;
		EdIndvEligibilityCollection edIndvEligibilityCollection = null;
		try {
			EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
			edIndvEligibilityCargo.setEdgTraceId(edgTraceId);
			edIndvEligibilityCargo.setCaseNum(caseNum);
			edIndvEligibilityCollection = new EdIndvEligibilityCollection();
			edIndvEligibilityCollection.setCargo(edIndvEligibilityCargo);
			// The query takes both the trace id and the case number from the cargo. Setting only
			// one of them leaves the other at whatever default the cargo holds.
			edIndvEligibilityCargoArray = (EdIndvEligibilityCargo[]) edIndvEligibilityCollection.select("findByCaseNumOrderByIndvId");
		} catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR,
					"MaEgDataReader", "getEdIndvEligibilityCargoByTraceID", "Some ApplicationException from coll.select(..)", e);
		}  catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR,
					"MaEgDataReader", "getEdIndvEligibilityCargoByTraceID", "Some FrameworkException from coll.select(..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEdIndvEligibilityCargoByTraceID END time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return edIndvEligibilityCargoArray;
	}

	public DcCaseProgramCargo[] getDcCaseProgramCargoByCaseNumAndEdm(long caseNum, Timestamp edm){

		EDBCLogger.debug("MAEgDataReader#getDcCaseProgramCargoByCaseNumAndEdm START for case No: " + caseNum + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcCaseProgramCollection dcCaseProgramCollection = null;
		DcCaseProgramCargo[] dcCaseProgramCargoArr = null;
		DcCaseProgramCargo dcCaseProgramCargo = null;
		try {
			dcCaseProgramCargo = new DcCaseProgramCargo();
			dcCaseProgramCargo.setCaseNum(caseNum);
			// edm becomes the effective begin date exactly as passed. Any month boundary has to be
			// applied by the caller.
			dcCaseProgramCargo.setEffBeginDt(edm);
			dcCaseProgramCollection = new DcCaseProgramCollection();
			dcCaseProgramCollection.setCargo(dcCaseProgramCargo);
			dcCaseProgramCargoArr = (DcCaseProgramCargo[])dcCaseProgramCollection.select("findByCaseNumAndEdmForMA");

		}catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR,
					"MaEgDataReader", "getDcCaseProgramCargoByCaseNumAndEdm", "Some ApplicationException from coll.select(..)", e);
		}catch(FrameworkException e){
			throw new DataException(DataException.MAJOR,
					"MaEgDataReader", "getDcCaseProgramCargoByCaseNumAndEdm", "Some FrameworkException from coll.select(..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcCaseProgramCargoByCaseNumAndEdm END for case No: " + caseNum +" and Edm : " + edm + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcCaseProgramCargoArr;
	}

	public EdVerificationChecklistCargo[] getEdVCLCargo(long caseNum) {

		EDBCLogger.debug("MAEgDataReader#getEdVCLCargo START for case No: " + caseNum);
		long startTime = System.currentTimeMillis();

		EdVerificationChecklistCollection coll = null;
		EdVerificationChecklistCargo[] edVerifCheckListCargos = null;
		// The cargo is built outside the try. Only the collection, setCargo and select are covered
		// by the catch.
		EdVerificationChecklistCargo edVerCheckListCargo = new EdVerificationChecklistCargo();

		try {

			coll = new EdVerificationChecklistCollection();
			edVerCheckListCargo.setCaseNum(caseNum);
			coll.setCargo(edVerCheckListCargo);
			edVerifCheckListCargos = (EdVerificationChecklistCargo[]) coll.select("findByCaseNumForMA");

		}catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"MAEgDataReader", "getEdVCLCargo : Error reading EdVerificationChecklistCargo",e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEdVCLCargo END for case No: " + caseNum + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return edVerifCheckListCargos;
	}

	/**
	 * The given cargo must carry the case number, EDG number and payment begin and end dates, as
	 * getEdEligibilityAuthorized sets them. A null argument throws NullPointerException inside the
	 * try, and the catch blocks do not handle it.
	 */
	public EdEdgOverrideDetailsCargo[] getEdgOverrideDetailsMA(EdEligibilityCargo edEligibilityCargo) {

		EDBCLogger.debug("MAEgDataReader#getEdgOverrideDetailsMA START");
		long startTime = System.currentTimeMillis();
		EdEdgOverrideDetailsCollection edgOverrideDetailsCollection = new EdEdgOverrideDetailsCollection();
		EdEdgOverrideDetailsCargo[] edgOverrideDetailsCargos = null;
		EdEdgOverrideCollection edgOverrideCollection = new EdEdgOverrideCollection();
		EdEdgOverrideCargo[] edgOverrideCargos = null;
		try {
			EdEdgOverrideCargo edgOverrideCargo = new EdEdgOverrideCargo();
			edgOverrideCargo.setCaseNum(edEligibilityCargo.getCaseNum());
			edgOverrideCargo.setEdgNum(edEligibilityCargo.getEdgNum());
			edgOverrideCargo.setBeginDt(edEligibilityCargo.getPaymentBegDt());
			edgOverrideCargo.setEndDt(edEligibilityCargo.getPaymentEndDt());
			edgOverrideCollection.setCargo(edgOverrideCargo);
			// The override lookup is bounded by the payment dates of the eligibility cargo. A
			// cargo whose payment dates are not set is passed on to the query as is.
			edgOverrideCargos = (EdEdgOverrideCargo[]) edgOverrideCollection.select("findByCaseNumEdgNumDates");
			// details are read for the first matching override only
			if (edgOverrideCargos != null && edgOverrideCargos.length > 0) {
				EdEdgOverrideDetailsCargo edEdgOverrideDetailsCargo = new EdEdgOverrideDetailsCargo();
				edEdgOverrideDetailsCargo.setCaseNum(edgOverrideCargos[0].getCaseNum());
				edEdgOverrideDetailsCargo.setEdgNum(edgOverrideCargos[0].getEdgNum());
				edEdgOverrideDetailsCargo.setOvrdId(edgOverrideCargos[0].getOvrdId());
				edgOverrideDetailsCollection.setCargo(edEdgOverrideDetailsCargo);
				edgOverrideDetailsCargos = (EdEdgOverrideDetailsCargo[]) edgOverrideDetailsCollection.select("findByCaseNumEdgNumOvrdId");
			}
		} catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR,
					"MaEgDataReader", "getEdgOverrideDetailsMA", "Some ApplicationException from coll.select(..)", e);
		} catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR,
					"MaEgDataReader", "getEdgOverrideDetailsMA", "Some FrameworkException from coll.select(..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEdgOverrideDetailsMA END time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		// This is still null when no override matched, because the details select runs only for a
		// non-empty override result.
		return edgOverrideDetailsCargos;
	}

//..........................................INCOME-DATA-METHODS..................................................

  /**
   * This method returns cargos dc_unearned_income_budget for given individual id.
   *
   * @param indvId
   * @param seqNum
   * @param edm
   * @return dcUnearnedIncomeBudgetCargo[]
   */
  public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeBudgetCargoForNative(long indvId, long seqNum, Timestamp edm)
  {
    EDBCLogger.debug("MAEgDataReader#getDcUnearnedIncomeBudgetCargoForNative STARTING for Indv Id : " + indvId + " Sequence Num : " + seqNum + " and Previous Payment Begin date " + edm);

    long startTime = System.currentTimeMillis();
    DcUnearnedIncomeBudgetCargo[] dcUnearnedIncomeBudgetCargoArr = null;
    DcUnearnedIncomeBudgetCollection dcUnearnedIncomeBudgetCollection = null;

    try
    {
      // The search window spans two calendar years, from 1 January of the year before edm's year
      // through 31 December of edm's year. For an edm anywhere in year Y, the bounds are 1 January
      // of Y-1 and 31 December of Y, whatever month edm falls in.
      Timestamp lastDayCurrYr = DateComparisons.getLastDayOfYear(edm);
      Timestamp prevYearDt = DateComparisons.addYears(edm, -1);
      Timestamp firstDayOfPrevYr = DateComparisons.getFirstDayOfYear(prevYearDt);
      // edm's month is bound as well, separately from the window, as a two-character string.
      int currEligMonth = DateComparisons.getMM(edm);
      String monthInString = null;
      // Months below 10 get a leading zero so the value always has two characters: 3 becomes "03",
      // 11 stays "11".
      if(currEligMonth <= 9)
      {
        monthInString = "0"+currEligMonth;
      } else {
        monthInString = currEligMonth+"";
      }

      // Bound by position, so this order must match the named query: window end first, then window
      // start, then sequence number, individual id and month string.
      Object[] params = { lastDayCurrYr, firstDayOfPrevYr, seqNum, indvId, monthInString };
      dcUnearnedIncomeBudgetCollection = new DcUnearnedIncomeBudgetCollection();
      // Whatever select gives back is returned as is. This method adds no handling of its own for
      // an empty or missing result.
      dcUnearnedIncomeBudgetCargoArr = (DcUnearnedIncomeBudgetCargo[]) dcUnearnedIncomeBudgetCollection.select("fetchNativeBudgetRecordsForMA", params);

    } catch (ApplicationException e) {

      // DataException is unchecked, because this method throws it without declaring it, which the
      // compiler allows only for a RuntimeException subtype. Callers are therefore not forced to
      // handle query failures here.
      throw new DataException(DataException.MAJOR, "IncomeDataReader", "getDcUnearnedIncomeBudgetCargoForNative",
          "Some ApplicationException from coll.select(..)", e);
    } catch (FrameworkException e) {
      throw new DataException(DataException.MAJOR, "IncomeDataReader", "getDcUnearnedIncomeBudgetCargoForNative",
          "Some FrameworkException from coll.select(..)", e);
    }

    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;

    EDBCLogger.debug("MAEgDataReader#getDcUnearnedIncomeBudgetCargoForNative END for Indv Id : " + indvId + " Sequence Num : " + seqNum + " and Previous Payment Begin date " + edm + " time: "+totalTime);

    // Reached only when select returned normally, so a failed query adds nothing to the shared
    // total. Here the timed span also covers the date arithmetic, since the clock starts before
    // it.
    MAEligibilityManager.maReaderTime += totalTime;

    return dcUnearnedIncomeBudgetCargoArr;
  }

  /**
   * This method returns all cargos dc_employment_budget for given individual id in a calendar year.
   *
   * @param indvId
   * @param edm
   * @param earnedIncomeType
   * @return dcEarnedIncomeBudgetCargo[] dcEmploymentBudgetCargo[]
   */
  public DcEmploymentBudgetCargo[] getEarnedIncomeBudgetForAllIncomeInCalendarYear(
      long indvId, Timestamp edm, String earnedIncomeType) throws DataException
  {
    EDBCLogger.debug("MAEgDataReader#getEarnedIncomeBudgetForAllIncomeInCalendarYear" +
        "STARTING for Indv Id : " + indvId + " and Edm : " + edm);

    long startTime = System.currentTimeMillis();
    DcEmploymentBudgetCollection dcEmploymentBudgetCollection = null;
    DcEmploymentBudgetCargo[] dcEarnedIncomeBudgetCargoArr = null;

    try
    {
      // Bound by position in this order: individual id, edm, earned income type. Unlike the
      // unearned reader, no date window is computed here, and edm is bound unchanged.
      Object[] params = { indvId, edm, earnedIncomeType };
      dcEmploymentBudgetCollection = new DcEmploymentBudgetCollection();
      dcEarnedIncomeBudgetCargoArr =
          (DcEmploymentBudgetCargo[])dcEmploymentBudgetCollection.
          select("findAllEarnedIncomeByIndvIdInCalenderYearForMA", params);

    } catch (ApplicationException e) {

      throw new DataException(DataException.MAJOR, "IncomeDataReader",
          "getEarnedIncomeBudgetForAllIncomeInCalendarYear",
          "Some ApplicationException from coll.select(..)", e);
    } catch (FrameworkException e) {
      throw new DataException(DataException.MAJOR, "IncomeDataReader",
          "getEarnedIncomeBudgetForAllIncomeInCalendarYear",
          "Some FrameworkException from coll.select(..)", e);
    }

    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;

    EDBCLogger.debug("MAEgDataReader#getEarnedIncomeBudgetForAllIncomeInCalendarYear" +
        " END for Indv Id : " + indvId + " and Edm : " + edm + " time: "+totalTime);

    MAEligibilityManager.maReaderTime += totalTime;

    return dcEarnedIncomeBudgetCargoArr;
  }

//..........................................EXPENSES-DATA-METHODS................................................

  /**
   * This method returns array of dc_emp_payment_expenses cargo for
   * given case number and individual ids.
   *
   * @param caseNum
   * @param allIndvIds
   * @return dcEmpPaymentExpensesCargo[]
   */
  public DcEmpPaymentExpensesCargo[]
         getDcEmpPaymentExpensesCargo(long caseNum, String allIndvIds)
                 throws DataException
  {
    EDBCLogger.debug("Entering MAEgDataReader#getDcEmpPaymentExpensesCargo for case No : " + caseNum);

    long startTime = System.currentTimeMillis();

    // Bound with the case number first, then the id list. All individual ids travel as one String
    // parameter, and its format is set by the caller and the named query, not checked here.
    Object[] params = { caseNum, allIndvIds };
    DcEmpPaymentExpensesCollection coll = new DcEmpPaymentExpensesCollection();
    DcEmpPaymentExpensesCargo[] cargos = null;

    try{
      coll = new DcEmpPaymentExpensesCollection();
      cargos = (DcEmpPaymentExpensesCargo[])coll.select("findByCaseNumIndvIdEdmAndSeqNumForMA",
                                                         params);
    } catch (ApplicationException e) {
      throw new DataException(DataException.MAJOR, "IncomeDataReader",
          "getDcEmpPaymentExpensesCargo",
          "Some ApplicationException from coll.select(..)", e);

    } catch (FrameworkException e) {
      throw new DataException(DataException.MAJOR, "IncomeDataReader",
          "getDcEmpPaymentExpensesCargo",
          "Some FrameworkException from coll.select(..)", e);
    }

    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;

    EDBCLogger.debug("Exiting MAEgDataReader#getDcEmpPaymentExpensesCargo for case No : " + caseNum + " time: "+totalTime);

    MAEligibilityManager.maReaderTime += totalTime;

    return cargos;
  }


  /**
   * This method returns array of cargos dc_employment table for
   * given individual ids and edm.
   *
   * @param   indivIds
   * @param   edm
   * @return  DcEmploymentCargo[]
   * @throws  DataException
   */
  public DcEmploymentCargo[] getEmploymentCargo(String indivIds, Timestamp edm)
                throws DataException
  {
    EDBCLogger.debug("Entering MAEgDataReader#getEmploymentCargo for case No : " + caseNum);

    long startTime = System.currentTimeMillis();

    DcEmploymentCollection coll = null;
    DcEmploymentCargo[] cargos = null;

    try{
      // Bound by position: id list first, then edm, both passed unchanged.
      Object[] parms = {indivIds, edm};
      coll = new DcEmploymentCollection();
      cargos = (DcEmploymentCargo[])coll.select("findAllByCaseSingleIndv", parms);

    }catch(ApplicationException e){
      throw new DataException(DataException.MAJOR, "IncomeDataReader", "getEmploymentCargo",
                              "Some ApplicationException from coll.select(..)", e);
    }catch(FrameworkException e){
      throw new DataException(DataException.MAJOR, "IncomeDataReader", "getEmploymentCargo", "Some FrameworkException from coll.select(..)", e);
    }

    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;

    EDBCLogger.debug("Exiting MAEgDataReader#getEmploymentCargo for case No : " + caseNum + " time: "+totalTime);

    MAEligibilityManager.maReaderTime += totalTime;

    return cargos;
  }//..........................................end-method-getEmploymentCargo......................................


  /**
   * This method returns cargos dc_employment_budget for given individual id.
   *
   * @param allIndvIds
   * @param edm
   * @return dcIndivEmploymentBudgetCargo[]
   */
  public DcEmploymentBudgetCargo[] getDcIndivEmploymentBudgetCargo(String allIndvIds, Timestamp edm)
                 throws DataException
  {
    EDBCLogger.debug("Entering MAEgDataReader#getDcIndivEmploymentBudgetCargo for case No : " + caseNum);

    long startTime = System.currentTimeMillis();
    DcEmploymentBudgetCollection dcEmploymentBudgetCollection = null;
    DcEmploymentBudgetCargo[] dcEmploymentBudgetCargoArr = null;

    try
    {

      // This reader and the four expense readers below bind the same two values in the same order,
      // id list then edm. Each runs under the query name findByIndvIdAndEdmForMA on its own
      // collection class.
      Object[] parms = { allIndvIds, edm };
      dcEmploymentBudgetCollection = new DcEmploymentBudgetCollection();
      dcEmploymentBudgetCargoArr = (DcEmploymentBudgetCargo[]) dcEmploymentBudgetCollection.select("findByIndvIdAndEdmForMA", parms);

    } catch (ApplicationException e) {

      throw new DataException(DataException.MAJOR, "IncomeDataReader", "getDcIndivEmploymentBudgetCargo",
          "Some ApplicationException from coll.select(..)", e);
    } catch (FrameworkException e) {
      throw new DataException(DataException.MAJOR, "IncomeDataReader", "getDcIndivEmploymentBudgetCargo",
          "Some FrameworkException from coll.select(..)", e);
    }

    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;

    EDBCLogger.debug("Exiting MAEgDataReader#getDcIndivEmploymentBudgetCargo for case No : " + caseNum + " time: "+totalTime);

    MAEligibilityManager.maReaderTime += totalTime;

    return dcEmploymentBudgetCargoArr;
  }

  /**
   * This method returns array of cargos DcDependCareExpCalc for given
   * individual id list.
   *
   * @param allIndvIds
   * @param edm
   * @return dcIndivDependCareExpCalcCargoArr[]
   */
  public DcDependCareExpCalcCargo[]
         getDcIndivDependCareExpCalcCargo(String allIndvIds
                                          , Timestamp edm)
                                          throws DataException
  {
    EDBCLogger.debug("Entering MAEgDataReader#getDcIndivDependCareExpCalcCargo for case No : " + caseNum);

    long startTime = System.currentTimeMillis();

    DcDependCareExpCalcCollection dcDependCareExpCalcCollection = null;
    DcDependCareExpCalcCargo[] dcDependCareExpCalcCargoArr = null;

    try
    {

      Object[] parms = { allIndvIds, edm };
      dcDependCareExpCalcCollection = new DcDependCareExpCalcCollection();
      dcDependCareExpCalcCargoArr = (DcDependCareExpCalcCargo[]) dcDependCareExpCalcCollection.select("findByIndvIdAndEdmForMA", parms);

    } catch (ApplicationException e) {

      throw new DataException(DataException.MAJOR, "ExpenseDataReader", "getDcIndivDependCareExpCalcCargo",
          "Some ApplicationException from coll.select(..)", e);
    } catch (FrameworkException e) {

      throw new DataException(DataException.MAJOR, "ExpenseDataReader",
          "getDcIndivDependCareExpCalcCargo",
          "Some FrameworkException from coll.select(..)", e);
    }

    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;

    EDBCLogger.debug("Exiting MAEgDataReader#getDcIndivDependCareExpCalcCargo for case No : " + caseNum + " time: "+totalTime);

    MAEligibilityManager.maReaderTime += totalTime;

    return dcDependCareExpCalcCargoArr;
  }

  /**
   * This method returns array of cargos dc_medical_exp_calc for given
   * individual id list.
   *
   * @param allIndvIds
   * @param edm
   * @return dcIndivMedicalExpCalcCargoArr[]
   */
  public DcMedicalExpCalcCargo[]
         getDcIndivMedicalExpCalcCargo(String allIndvIds
                                       , Timestamp edm)
                                       throws DataException
  {
    EDBCLogger.debug("Entering MAEgDataReader#getDcIndivMedicalExpCalcCargo for case No : " + caseNum);

    long startTime = System.currentTimeMillis();

    DcMedicalExpCalcCollection dcMedicalExpCalcCollection = null;
    DcMedicalExpCalcCargo[] dcMedicalExpCalcCargoArr = null;

    try
    {

      Object[] parms = { allIndvIds, edm };
      dcMedicalExpCalcCollection = new DcMedicalExpCalcCollection();
      dcMedicalExpCalcCargoArr = (DcMedicalExpCalcCargo[]) dcMedicalExpCalcCollection.select("findByIndvIdAndEdmForMA", parms);

    } catch (ApplicationException e) {

      throw new DataException(DataException.MAJOR, "ExpenseDataReader", "getDcIndivMedicalExpCalcCargo",
          "Some ApplicationException from coll.select(..)", e);
    } catch (FrameworkException e) {

      throw new DataException(DataException.MAJOR, "ExpenseDataReader", "getDcIndivMedicalExpCalcCargo",
          "Some FrameworkException from coll.select(..)", e);
    }

    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;

    EDBCLogger.debug("Exiting MAEgDataReader#getDcIndivMedicalExpCalcCargo for case No : " + caseNum + " time: "+totalTime);

    MAEligibilityManager.maReaderTime += totalTime;

    return dcMedicalExpCalcCargoArr;
  }
  /**
   * This method returns array of cargos dc_support_exp_calc for given
   * individual id list.
   *
   * @param allIndvIds
   * @param edm
   * @return dcIndivSupportExpCalcCargoArr[]
   */
  public DcSupportExpCalcCargo[]
         getDcIndivSupportExpCalcCargo(String allIndvIds
                                       , Timestamp edm)
                                       throws DataException
  {
    EDBCLogger.debug("Entering MAEgDataReader#getDcIndivSupportExpCalcCargo for case No : " + caseNum);

    long startTime = System.currentTimeMillis();

    DcSupportExpCalcCollection dcSupportExpCalcCollection = null;
    DcSupportExpCalcCargo[] dcSupportExpCalcCargoArr = null;

    try
    {
      Object[] parms = { allIndvIds, edm };
      dcSupportExpCalcCollection = new DcSupportExpCalcCollection();
      dcSupportExpCalcCargoArr = (DcSupportExpCalcCargo[]) dcSupportExpCalcCollection.select("findByIndvIdAndEdmForMA", parms);

    } catch (ApplicationException e) {

      throw new DataException(DataException.MAJOR, "ExpenseDataReader", "getDcIndivSupportExpCalcCargo",
          "Some ApplicationException from coll.select(..)", e);
    } catch (FrameworkException e) {

      throw new DataException(DataException.MAJOR, "ExpenseDataReader", "getDcIndivSupportExpCalcCargo",
          "Some FrameworkException from coll.select(..)", e);
    }

    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;

    EDBCLogger.debug("Exiting MAEgDataReader#getDcIndivSupportExpCalcCargo for case No : " + caseNum + " time: "+totalTime);

    MAEligibilityManager.maReaderTime += totalTime;

    return dcSupportExpCalcCargoArr;
  }
  /**
   * This method returns array of cargos dc_additional_exp_calc for given
   * individual id list.
   *
   * @param allIndvIds
   * @param edm
   * @return dcIndivAdditionalExpCalcCargoArr[]
   */
  public DcAdditionalExpCalcCargo[]
         getDcIndivAdditionalExpCalcCargo(String allIndvIds
                                          , Timestamp edm)
                                          throws DataException
  {
    EDBCLogger.debug("Entering MAEgDataReader#getDcIndivAdditionalExpCalcCargo for case No : " + caseNum);

    long startTime = System.currentTimeMillis();

    DcAdditionalExpCalcCollection dcAdditionalExpCalcCollection = null;
    DcAdditionalExpCalcCargo[] dcAdditionalExpCalcCargoArr = null;

    try
    {

      Object[] parms = { allIndvIds, edm };
      dcAdditionalExpCalcCollection = new DcAdditionalExpCalcCollection();
      dcAdditionalExpCalcCargoArr = (DcAdditionalExpCalcCargo[]) dcAdditionalExpCalcCollection.select("findByIndvIdAndEdmForMA", parms);

    } catch (ApplicationException e) {

      throw new DataException(DataException.MAJOR, "ExpenseDataReader", "getDcIndivAdditionalExpCalcCargo",
          "Some ApplicationException from coll.select(..)", e);
    } catch (FrameworkException e) {

      throw new DataException(DataException.MAJOR, "ExpenseDataReader", "getDcIndivAdditionalExpCalcCargo",
          "Some FrameworkException from coll.select(..)", e);
    }

    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;

    EDBCLogger.debug("Exiting MAEgDataReader#getDcIndivAdditionalExpCalcCargo for case No : " + caseNum + " time: "+totalTime);

    MAEligibilityManager.maReaderTime += totalTime;

    return dcAdditionalExpCalcCargoArr;
  }

//..........................................ASSET-ASSIST/CONDITIONAL-ASSIST-METHODS..................................................

  /**
   * This method returns the dc_conditional_assist cargos for a particular
   * resource sequence number.
   *
   * @param resourceSeqNum
   * @return dcConditionalAssistCargoArr[]
   */
  public DcConditionalAssistCargo[] loadDcConditionalAssistCounter(long resourceSeqNum)
  {
    EDBCLogger.debug("Entering MAEgDataReader#loadDcConditionalAssistCounter for case No : " + caseNum);

    long startTime = System.currentTimeMillis();

    DcConditionalAssistCargo dcConditionalAssistCargo = null;
    DcConditionalAssistCargo[] dcConditionalAssistCargoArr = null;
    DcConditionalAssistCollection dcConditionalAssistCollection = null;

    try {
      // No parameter array is passed to select here. The query criteria come from this one cargo
      // added to the collection, which carries only the resource sequence number.
      dcConditionalAssistCargo = new DcConditionalAssistCargo();
      dcConditionalAssistCargo.setResourceSeqNum(resourceSeqNum);
      dcConditionalAssistCollection = new DcConditionalAssistCollection();
      dcConditionalAssistCollection.add(dcConditionalAssistCargo);
      dcConditionalAssistCollection.setSelectSize(500);

      dcConditionalAssistCargoArr = (DcConditionalAssistCargo[]) dcConditionalAssistCollection.select("findBySeqNumberOnlyforResource");
    }
    catch (Exception e) {
      throw new DataException(DataException.MAJOR, "MAEgDataReader", "loadDcConditionalAssistCounter",
          "Some java.lang.Exception from coll.select(..)", e);
    }

    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;

    EDBCLogger.debug("Exiting MAEgDataReader#loadDcConditionalAssistCounter for case No : " + caseNum + " time: "+totalTime);

    MAEligibilityManager.maReaderTime += totalTime;

    return dcConditionalAssistCargoArr;
  }


  /**
   * This method returns the cv_ed_mci_edg_individual cargos for a particular resource individual id and case number.
   *
   * @param resourcePersonID
   * @param caseNum
   * @return cvEdMciEdgIndividualCargos[]
   */
  public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividual(long resourcePersonID, long caseNum)
  {
    EDBCLogger.debug("Entering MAEgDataReader#getCvEdMciEdgIndividual for case No : " + caseNum);

    long startTime = System.currentTimeMillis();

    CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo = null;
    CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos = null;
    CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCollection = null;

    try {
      // The criteria cargo carries both the individual id and the case number, so both values
      // reach the query. The caseNum parameter shadows the field, so this method's log lines show
      // the case number being queried.
      cvEdMciEdgIndividualCargo = new CvEdMciEdgIndividualCargo();
      cvEdMciEdgIndividualCargo.setIndvId(resourcePersonID);
      cvEdMciEdgIndividualCargo.setCaseNum(caseNum);

      cvEdMciEdgIndividualCollection = new CvEdMciEdgIndividualCollection();
      cvEdMciEdgIndividualCollection.add(cvEdMciEdgIndividualCargo);

      cvEdMciEdgIndividualCollection.setSelectSize(500);

      cvEdMciEdgIndividualCargos = (CvEdMciEdgIndividualCargo[]) cvEdMciEdgIndividualCollection.select("findByCaseIndvForMA");
    }
    catch (Exception e) {
      throw new DataException(DataException.MAJOR, "MAEgDataReader", "getCvEdMciEdgIndividual",
          "Some java.lang.Exception from coll.select(..)", e);
    }

    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;

    EDBCLogger.debug("Exiting MAEgDataReader#getCvEdMciEdgIndividual for case No : " + caseNum + " time: "+totalTime);

    MAEligibilityManager.maReaderTime += totalTime;

    return cvEdMciEdgIndividualCargos;
  }


	  
	/**
	 * Looks up mineral-rights rows by sequence number through findBySeqNumberforResource. The
	 * collection holds one probe cargo that carries only the sequence number, and that cargo is
	 * the query key.
	 */
	public DcMineralRightsCargo[] populateMineralJointOwnerDetails(Long sequenceNum) {
		EDBCLogger.debug("Entering MAEgDataReader#populateMineralJointOwnerDetails for case No : "+caseNum);
		long startTime = System.currentTimeMillis();	
		DcMineralRightsCargo dcMineralResourcesCargo = new DcMineralRightsCargo();
		dcMineralResourcesCargo.setSequenceNum(sequenceNum);
		
		DcMineralRightsCollection dcMineralRightsCollection = null;
		DcMineralRightsCargo[] cargos = null;
		try {
			dcMineralRightsCollection = new DcMineralRightsCollection();
			dcMineralRightsCollection.add(dcMineralResourcesCargo);
			// All three joint-owner readers use the same select size of 500, so keep them in step
			// when changing it.
			dcMineralRightsCollection.setSelectSize(500);
			cargos = (DcMineralRightsCargo[]) (dcMineralRightsCollection).select("findBySeqNumberforResource");
		} catch (java.lang.Exception e) {
			throw new DataException(DataException.MAJOR,"MaEgDataReader",
					"populateJointOwnership-populateMineralJointOwnerDetails",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;	
		EDBCLogger.debug("Exiting MAEgDataReader#populateMineralJointOwnerDetails for case No : "+caseNum+"TIME"+totalTime);
		// This line runs only when the select returns. A failed read throws first and adds nothing
		// to the total.
		MAEligibilityManager.maReaderTime+=totalTime;
		return cargos;
	}
	
	/**
	 * Works like the mineral reader, keyed on the livestock sequence number.
	 */
	public DcLivestockCargo[] populateLiveStockJointOwnerDetails(Long sequenceNum){
		EDBCLogger.debug("Entering MAEgDataReader#populateLiveStockJointOwnerDetails for case No : "+caseNum);
		long startTime = System.currentTimeMillis();	
		DcLivestockCargo dcLiveStock = new DcLivestockCargo();
		
		dcLiveStock.setSequenceNum(sequenceNum);
		DcLivestockCollection dcLivestockCollection = null;
		DcLivestockCargo[] dcLivestockCargoArr = null;
		try {
			dcLivestockCollection = new DcLivestockCollection();
			dcLivestockCollection.add(dcLiveStock);
			dcLivestockCollection.setSelectSize(500);
			dcLivestockCargoArr = (DcLivestockCargo[]) (dcLivestockCollection).select("findBySeqNumberforResource");
		} catch (java.lang.Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
					"populateJointOwnership-populateLiveStockJointOwnerDetails",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;	
		EDBCLogger.debug("Exiting MAEgDataReader#populateLiveStockJointOwnerDetails for case No : "+caseNum +" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime+=totalTime;
		return dcLivestockCargoArr;
	}
	
	/**
	 * Works like the mineral reader, keyed on the life insurance sequence number. Its exit log
	 * leaves out the elapsed time, but the time is still added to the shared total.
	 */
	public DcLifeInsuranceCargo[] populateLifeInsuranceJointOwnerDetails(Long sequenceNum){
		EDBCLogger.debug("Entering MAEgDataReader#populateLifeInsuranceJointOwnerDetail for case No : "+caseNum);
		long startTime = System.currentTimeMillis();	
		DcLifeInsuranceCargo dcLifeInsuranceCargo = new DcLifeInsuranceCargo();
		
		dcLifeInsuranceCargo.setSequenceNum(sequenceNum);
		DcLifeInsuranceCollection dcLifeInsuranceCollection = null;
		DcLifeInsuranceCargo[] dcLifeInsuranceCargoArr = null;
		try {
			dcLifeInsuranceCollection = new DcLifeInsuranceCollection();
			dcLifeInsuranceCollection.add(dcLifeInsuranceCargo);
			dcLifeInsuranceCollection.setSelectSize(500);
			dcLifeInsuranceCargoArr = (DcLifeInsuranceCargo[]) (dcLifeInsuranceCollection).select("findBySeqNumberforResource");
		} catch (java.lang.Exception e) {
			throw new DataException(DataException.MAJOR, "ResourceDataReader",
					"populateJointOwnership-DcLifeInsuranceCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;	
		EDBCLogger.debug("Exiting MAEgDataReader#populateLifeInsuranceJointOwnerDetail for case No : "+caseNum);
		MAEligibilityManager.maReaderTime+=totalTime;
		return dcLifeInsuranceCargoArr;
	}  
	
			
	/**
	 * Retrieve TANF eligibility records for the individual in the benefit month
	 * @param personID
	 * @param edm
	 * @param caseNum
	 * @return
	 */
	public EdEligibilityCargo[] getEligibilityTanfGrantRecordsMA(long personID, java.sql.Timestamp edm, long caseNum)
	{
		// The caseNum used below is this method's parameter, not the field.
		EDBCLogger.debug("MAEgDataReader getEligibilityTanfGrantRecordsMA START");
		long startTime = System.currentTimeMillis();
		EdEligibilityCargo edEligibilityCargoLst[] = null;
		try
		{
			EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
			EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
			// This value and the ones given to setCgStatusCd and setPartStatusCd hold a whole
			// parenthesized, quoted list in one string, not a single code. Keep that form when
			// editing them.
			String currentInd = "('A', 'P')";
			
			edEligibilityCargo.setCaseNum(caseNum); 
			edEligibilityCargo.setProgramCd("TF"); 
			edEligibilityCargo.setDeleteSw('N');
			edEligibilityCargo.setCgStatusCd("('AP')");
			// Both payment bounds come from the same edm, so the query covers the benefit month
			// that contains edm.
			edEligibilityCargo.setPaymentBegDt(DateComparisons.getFirstDayOfDate(edm));
			edEligibilityCargo.setPaymentEndDt(DateComparisons.getLastDayOfDate(edm));
		
				
			EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
			
			edIndvEligibilityCargo.setIndvId(personID);
			edIndvEligibilityCargo.setPartStatusCd("('EC','EA')");			
			// The query reads this array by position: eligibility cargo, indicator list,
			// individual cargo. Reordering it changes which value fills which slot.
			Object paramArray[] = {edEligibilityCargo, currentInd, edIndvEligibilityCargo};
			
			edEligibilityCargoLst = (EdEligibilityCargo[])edEligibilityCollection.select("getEligibilityTanfGrantRecordsMA",paramArray);
		
		}
		catch(ApplicationException e)
		{
			EDBCLogger.debug("Exception in getEligibilityTanfGrantRecordsMA " + e.getMessage());
			throw new DataException(DataException.MAJOR,"MAEgDataReader","getEligibilityTanfGrantRecordsMA",e.getMessage(),e);
			
		}
		catch(FrameworkException fe)
		{
			EDBCLogger.debug("Exception in getEligibilityTanfGrantRecordsMA " + fe.getMessage());
			throw new DataException(DataException.MAJOR,"MAEgDataReader","getEligibilityTanfGrantRecordsMA",fe.getMessage(),fe);
			
		}	
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;	
		// This exit line also says START. Search on TIME to tell it apart from the entry line.
		EDBCLogger.debug("MAEgDataReader getEligibilityTanfGrantRecordsMA START TIME:"+totalTime);
		MAEligibilityManager.maReaderTime+=totalTime;
		return edEligibilityCargoLst;
		
	}		
	
	
	/**
	 * Get Dependant Care Deduction Cargo
	 * 
	 * @param edm
	 * @param indvId
	 * @return
	 * @throws DataException
	 */
	public DcDependCareDeductionsCargo[] getDcDependCareDeductionsCargo(
			Timestamp edm, String indvId) throws DataException {
		EDBCLogger
				.debug("MAEgDataReader#getDcDependCareDeductionsCargo STARTING for indvId : "
						+ indvId + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		// The query binds these three slots by position: date, date, individual.
		Object objLst[] = new Object[3];

		// Both date slots hold getLastDayOfDate(edm). The MAGI and additional-expense readers put
		// getFirstDayOfDate(edm) in slot 1 instead, so check which pair findByAllCaseIndv needs
		// before copying this block to another reader.
		objLst[0] = DateComparisons.getLastDayOfDate(edm);
		objLst[1] = DateComparisons.getLastDayOfDate(edm);
		// The individual id is passed as a String, not a number.
		objLst[2] = indvId;

		DcDependCareDeductionsCollection coll = null;
		DcDependCareDeductionsCargo cargos[] = null;
		try {
			coll = new DcDependCareDeductionsCollection();
			cargos = (DcDependCareDeductionsCargo[]) coll.select(
					"findByAllCaseIndv", objLst);
		} catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"getDcDependCareDeductionsCargo",
					"Some ApplicationException from getCargos(coll,..)", e);
		} catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"getDcDependCareDeductionsCargo",
					"Some FrameworkException from getCargos(coll,..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger
				.debug("MAEgDataReader#getDcDependCareDeductionsCargo EXITING for indvId : "
						+ indvId + " and Edm : " + edm + " TIME:" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		// Returns whatever the select returned, with no empty-array default put in its place.
		return cargos;

	}

	/**
	 * Get Medical Deduction Cargo
	 * 
	 * @param edm
	 * @param indvId
	 * @return
	 */
	public DcMedicalDeductionsCargo[] getDcMedicalDeductionsCargo(
			Timestamp edm, String indvId) {
		EDBCLogger
				.debug("MAEgDataReader#getDcMedicalDeductionsCargo STARTING for indvId : "
						+ indvId + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		// Same slot layout as the dependent-care reader: last day, last day, individual.
		Object objLst[] = new Object[3];
		objLst[0] = DateComparisons.getLastDayOfDate(edm);
		objLst[1] = DateComparisons.getLastDayOfDate(edm);
		objLst[2] = indvId;

		DcMedicalDeductionsCollection coll = null;
		DcMedicalDeductionsCargo cargos[] = null;

		try {
			coll = new DcMedicalDeductionsCollection();
			cargos = (DcMedicalDeductionsCargo[]) coll.select(
					"findByAllCaseIndv", objLst);
		} catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"getDcMedicalDeductionsCargo",
					"Some ApplicationException from getCargos(coll,..)", e);
		} catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"getDcMedicalDeductionsCargo",
					"Some FrameworkException from getCargos(coll,..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcMedicalDeductionsCargo EXITING for indvId : "
				+ indvId + " and Edm : " + edm+" TIME"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cargos;
	}

	/**
	 * Get Shelter Deduction Cargo
	 * 
	 * @param edm
	 * @param indvId
	 * @return
	 */
	public DcShelterDeductionsCargo[] getDcShelterDeductionsCargo(
			Timestamp edm, String indvId) {
		EDBCLogger
				.debug("MAEgDataReader#getDcShelterDeductionsCargo STARTING for indvId : "
						+ indvId + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		// Same slot layout as the dependent-care reader: last day, last day, individual.
		Object objLst[] = new Object[3];
		objLst[0] = DateComparisons.getLastDayOfDate(edm);
		objLst[1] = DateComparisons.getLastDayOfDate(edm);
		objLst[2] = indvId;

		DcShelterDeductionsCargo cargos[] = null;
		DcShelterDeductionsCollection coll = null;

		try {
			coll = new DcShelterDeductionsCollection();
			cargos = (DcShelterDeductionsCargo[]) coll.select(
					"findByAllCaseIndv", objLst);
		} catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"getDcShelterDeductionsCargo",
					"Some ApplicationException from getCargos(coll,..)", e);
		} catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"getDcShelterDeductionsCargo",
					"Some FrameworkException from getCargos(coll,..)", e);
		}

		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcShelterDeductionsCargo EXITING for indvId : "
				+ indvId + " and Edm : " + edm + " TIME:" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cargos;
	}

	/**
	 * Get MagiExpenses Cargo
	 * 
	 * @param edm
	 * @param indvId
	 * @return
	 */
	public DcMagiExpensesCargo[] getDcMagiExpensesCargo(Timestamp edm,
			String indvId) {
		EDBCLogger
				.debug("MAEgDataReader#getDcMAGIExpensesCargo STARTING for indvId : "
						+ indvId + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		Object objLst[] = new Object[3];

		// Slot 1 is the first day of the month here, giving a last-day, first-day pair. The
		// medical, shelter and support readers use last-day, last-day.
		objLst[0] = DateComparisons.getLastDayOfDate(edm);
		objLst[1] = DateComparisons.getFirstDayOfDate(edm);
		objLst[2] = indvId;

		DcMagiExpensesCargo cargos[] = null;
		DcMagiExpensesCollection coll = null;
		try {
			coll = new DcMagiExpensesCollection();
			cargos = (DcMagiExpensesCargo[]) coll.select("findByAllCaseIndv",
					objLst);
		} catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"getDcMagiExpensesCargo",
					"Some ApplicationException from getCargos(coll,..)", e);
		} catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"getDcMagiExpensesCargo",
					"Some FrameworkException from getCargos(coll,..)", e);
		}

		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcMagiExpensesCargo EXITING for indvId : "
				+ indvId + " and Edm : " + edm+"TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cargos;

	}

	/**
	 * Get AdditionalExpense Cargo
	 * 
	 * @param edm
	 * @param indvId
	 * @return
	 */
	public DcAdditionalExpenseDtlsCargo[] getDcAdditionalExpenseDtlsCargo(
			Timestamp edm, String indvId) {
		EDBCLogger
				.debug("MAEgDataReader#getDcAdditionalExpenseDtlsCargo STARTING for indvId : "
						+ indvId + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		Object objLst[] = new Object[3];

		// Uses the same last-day, first-day pairing as the MAGI reader, not the pair used by the
		// deduction readers.
		objLst[0] = DateComparisons.getLastDayOfDate(edm);
		objLst[1] = DateComparisons.getFirstDayOfDate(edm);
		objLst[2] = indvId;

		DcAdditionalExpenseDtlsCargo cargos[] = null;
		DcAdditionalExpenseDtlsCollection coll = null;

		try {
			coll = new DcAdditionalExpenseDtlsCollection();
			cargos = (DcAdditionalExpenseDtlsCargo[]) coll.select(
					"findByAllCaseIndv", objLst);
		} catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"getDcAdditionalExpenseDtlsCargo",
					"Some ApplicationException from getCargos(coll,..)", e);
		} catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"getDcAdditionalExpenseDtlsCargo",
					"Some FrameworkException from getCargos(coll,..)", e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcAdditionalExpenseDtlsCargo EXITING for indvId : "
				+ indvId + " and Edm : " + edm + " TIME:" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cargos;
	}

	/**
	 * Get Support Deduction Cargo
	 * 
	 * @param edm
	 * @param indvId
	 * @return
	 */
	public DcSupportDeductionsCargo[] getDcSupportDeductionsCargo(Timestamp edm, String indvId) {
		EDBCLogger
				.debug("MAEgDataReader#getDcSupportDeductionsCargo STARTING for indvId : " + indvId + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		// Same slot layout as the dependent-care reader: last day, last day, individual.
		Object objLst[] = new Object[3];
		objLst[0] = DateComparisons.getLastDayOfDate(edm);
		objLst[1] = DateComparisons.getLastDayOfDate(edm);
		objLst[2] = indvId;
		
		DcSupportDeductionsCargo cargos[] = null;
		DcSupportDeductionsCollection coll = null;
		try
		{
			coll = new DcSupportDeductionsCollection();
			cargos = (DcSupportDeductionsCargo[]) coll.select("findByAllCaseIndv", objLst);
		} catch (ApplicationException e)
		{
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "getDcSupportDeductionsCargo",
					"Some ApplicationException from getCargos(coll,..)", e);
		} catch (FrameworkException e)
		{
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "getDcSupportDeductionsCargo",
					"Some FrameworkException from getCargos(coll,..)", e);
		}
		
		long endTime=  System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcSupportDeductionsCargo EXITING for indvId : " + indvId + " and Edm : " + edm+ "TIME:"+totalTime);
		MAEligibilityManager.maReaderTime+=totalTime;
		return cargos;
	}

	/**
	 * Get Utilty Deduction Cargo
	 * 
	 * @param edm
	 * @param caseNum
	 * @param allIndvIds
	 * @return cargos
	 */
	public DcUtilityDeductionsCargo[] getDcUtilityDeductionsCargo(Timestamp edm,long caseNum,String allIndvIds) {
		EDBCLogger
				.debug("MAEgDataReader#getDcUtilityDeductionsCargo STARTING for Case : " + caseNum + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		// Four slots in this order: two last-day dates, then the case number, then the individuals
		// string. This reader queries findByCaseIndvMA, which also filters by case, not
		// findByAllCaseIndv.
		Object objLst[] = new Object[4];

		objLst[0] = DateComparisons.getLastDayOfDate(edm);		
		objLst[1] = DateComparisons.getLastDayOfDate(edm);
		// The long caseNum parameter is autoboxed to Long here. It shadows the field.
		objLst[2] = caseNum;
		objLst[3] = allIndvIds;

		DcUtilityDeductionsCargo cargos[] = null;
		DcUtilityDeductionsCollection coll = null;
		try {
			coll = new DcUtilityDeductionsCollection();
			cargos = (DcUtilityDeductionsCargo[]) coll.select("findByCaseIndvMA", objLst);
		} catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "getDcUtilityDeductionsCargo",
					"Some ApplicationException from getCargos(coll,..)", e);
		} catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "getDcUtilityDeductionsCargo",
					"Some FrameworkException from getCargos(coll,..)", e);
		}

		long endTime=  System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcUtilityDeductionsCargo EXITING for Case : " + caseNum + " and Edm : " + edm+"TIME:"+totalTime);
		MAEligibilityManager.maReaderTime+=totalTime;
		return cargos;
	}
	
	/**
	 * Reads every individual row for the case through findByCaseIndv. The caseNum parameter
	 * shadows the field.
	 */
	public  DcIndvCargo[] getAllDcCaseIndvCargos(long caseNum) throws DataException
	{
		EDBCLogger.debug("Entering MAEgDataReader#getAllDcCaseIndvCargos for case No: "+caseNum);
		long startTime = System.currentTimeMillis();
		Object[] ObjArr = new Object[1];
		// The case number is boxed explicitly as the single query parameter.
		ObjArr[0] = new Long(caseNum);
		DcIndvCollection dcIndvCollection = null;
		DcIndvCargo[] dcIndvCargoArr = null;
		try
		{
			dcIndvCollection = new DcIndvCollection();
			dcIndvCargoArr = (DcIndvCargo[]) ((dcIndvCollection).select("findByCaseIndv", ObjArr));
		} catch (ApplicationException e)
		{
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "getAllDcCaseIndvCargos",
					"Some ApplicationException from getCargos(coll,..)", e);
		} catch (FrameworkException e)
		{
			// Unlike the ApplicationException branch, this branch logs the cause's message first
			// and passes it on as the detail text.
			EDBCLogger.debug("Error occured: MAEgDataReader#getAllDcCaseIndvCargos" + e.getMessage());
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"getAllDcCaseIndvCargos : Error reading DcCaseIndividualCargo", e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;	
		EDBCLogger.debug("Exiting MAEgDataReader#getAllDcCaseIndvCargos for case No: "+caseNum+"TIME"+totalTime);
		// This line runs only when the select returns. A thrown DataException leaves the shared
		// total unchanged.
		MAEligibilityManager.maReaderTime+=totalTime;
		return dcIndvCargoArr;
	}

	public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeBudgetCargo(String indvId, Timestamp edm) {
		EDBCLogger.debug("MAEgDataReader#getDcUnearnedIncomeBudgetCargo STARTING for Indv Id : " + indvId
				+ " and Edm : " + edm );
		long startTime = System.currentTimeMillis();	
		
		DcUnearnedIncomeBudgetCollection dcUnearnedIncomeBudgetCollection=null;
		DcUnearnedIncomeBudgetCargo[] dcUnearnedIncomeBudgetCargoArr=null;
		try{
			// The slots are positional: indvId first, then edm, matching findByIndvIdAndEdmForMA.
			// Swapping them binds the wrong values without any compile error.
			Object[] params =new Object[2];
			params[0]= indvId;
			params[1]= edm;

			dcUnearnedIncomeBudgetCollection=new DcUnearnedIncomeBudgetCollection();		
			dcUnearnedIncomeBudgetCargoArr=(DcUnearnedIncomeBudgetCargo[]) dcUnearnedIncomeBudgetCollection.select("findByIndvIdAndEdmForMA",params);
			
		}
		catch(ApplicationException e){
			// ApplicationException and FrameworkException are both wrapped with the cause
			// attached. Callers then see only DataException and never need to handle the framework
			// exception types.
			throw new DataException(DataException.MAJOR,"IncomeDataReader","getDcUnearnedIncomeBudgetCargo",
					"Some ApplicationException from coll.select(..)",e);
		}
		catch(FrameworkException e){
			throw new DataException(DataException.MAJOR,"IncomeDataReader","getDcUnearnedIncomeBudgetCargo",
					"Some FrameworkException from coll.select(..)",e);
		}	
		
		long endTime = System.currentTimeMillis();
		
		long totalTime = endTime - startTime;
		
		EDBCLogger.debug("MAEgDataReader#getDcUnearnedIncomeBudgetCargo END  for Indv Id : " + indvId
				+ " and Edm : " + edm + " TIME:"+ totalTime);
				// The elapsed time is added to the shared static
				// MAEligibilityManager.maReaderTime, so that total covers every reader call, not
				// just this one. It is only reached on success: when select fails, the
				// DataException skips both the END log and this addition.
				MAEligibilityManager.maReaderTime += totalTime;
		return dcUnearnedIncomeBudgetCargoArr;
	}
	
	public DcUnearnedPayExpensesCargo[] getDcUnearnedPayExpensesCargo(long caseNum,String indvId,String incomeSeqNum) {
		EDBCLogger.debug("MAEgDataReader#getDcUnearnedPayExpensesCargo STARTING for Case No : " + caseNum
				+ " Indv Id : " + indvId );
		long startTime = System.currentTimeMillis();	
		
		DcUnearnedPayExpensesCollection dcUnearnedPayExpensesCollection=null;
		DcUnearnedPayExpensesCargo[] dcUnearnedPayExpensesCargoArr=null;
		try{	
			
			// Autoboxing turns caseNum into a Long. Order matters:
			// findByCaseNumIndvIdEdmAndSeqNumForMA receives case number, individual id and income
			// sequence number in that position order.
			Object[] parms={caseNum, indvId,incomeSeqNum};
	
			dcUnearnedPayExpensesCollection=new DcUnearnedPayExpensesCollection();
			dcUnearnedPayExpensesCargoArr=(DcUnearnedPayExpensesCargo[]) dcUnearnedPayExpensesCollection.select(
					"findByCaseNumIndvIdEdmAndSeqNumForMA",parms);
		}
		catch(ApplicationException e){
			throw new DataException(DataException.MAJOR,"IncomeDataReader","getDcUnearnedPayExpensesCargo",
					"Some ApplicationException from coll.select(..)",e);
		}
		catch(FrameworkException e){
			throw new DataException(DataException.MAJOR,"IncomeDataReader","getDcUnearnedPayExpensesCargo",
					"Some FrameworkException from coll.select(..)",e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		
		EDBCLogger.debug("MAEgDataReader#getDcUnearnedPayExpensesCargo END for Case No : " + caseNum
				+ " Indv Id : " + indvId + " TIME:" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcUnearnedPayExpensesCargoArr;
	}
	
	public DcIndvCargo[] getDcIndvCargo(long caseNum) {
		EDBCLogger.debug("MAEgDataReader#getDcIndvCargo STARTING for Case No : " + caseNum );
		long startTime = System.currentTimeMillis();	
		DcIndvCargo[] dcIndvCargoArr=null;
		DcIndvCollection dcIndvCollection=null;
		try{
			Object[] params =new Object[1];
			// Here the case number is bound as a String, e.g. 1234 becomes "1234". In
			// getDcUnearnedPayExpensesCargo it is passed as a boxed long. Keep each form as its
			// named query expects.
			params[0]= String.valueOf(caseNum);

			dcIndvCollection=new DcIndvCollection();
			dcIndvCargoArr=(DcIndvCargo[]) dcIndvCollection.select("findByCaseNum",params);
		}
		catch(ApplicationException e){
			throw new DataException(DataException.MAJOR,"IncomeDataReader","getDcIndvCargo",
					"Some ApplicationException from coll.select(..)",e);
		}
		catch(FrameworkException e){
			throw new DataException(DataException.MAJOR,"IncomeDataReader","getDcIndvCargo",
					"Some FrameworkException from coll.select(..)",e);
		}
		
		long endTime = System.currentTimeMillis();	
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcIndvCargo END for Case No : " + caseNum + " TIME"+ totalTime);
		MAEligibilityManager.maReaderTime +=totalTime;
		return dcIndvCargoArr;
	}	
	
	public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeBudgetForAllIncomeInCalendarYear(long indvId, Timestamp edm,String unearnedIncomeType) {
		EDBCLogger.debug("MAEgDataReader#getDcUnearnedIncomeBudgetForAllIncomeInCalendarYear STARTING for Indv Id : " + indvId
				+ " and Edm : " + edm );
		long startTime = System.currentTimeMillis();	
		
		DcUnearnedIncomeBudgetCollection dcUnearnedIncomeBudgetCollection=null;
		DcUnearnedIncomeBudgetCargo[] dcUnearnedIncomeBudgetCargoArr=null;
		try{
			Object[] params =new Object[3];
			// Three positional parameters for findAllIncomeByIndvIdInCalenderYearForMA: indvId
			// (boxed to Long here, unlike the String id in getDcUnearnedIncomeBudgetCargo), edm,
			// then the unearned income type.
			params[0]= indvId;
			params[1]= edm;
			params[2]= unearnedIncomeType;

			dcUnearnedIncomeBudgetCollection=new DcUnearnedIncomeBudgetCollection();		
			dcUnearnedIncomeBudgetCargoArr=(DcUnearnedIncomeBudgetCargo[]) dcUnearnedIncomeBudgetCollection.select("findAllIncomeByIndvIdInCalenderYearForMA",params);
			
		}
		catch(ApplicationException e){
			throw new DataException(DataException.MAJOR,"IncomeDataReader","getDcUnearnedIncomeBudgetForAllIncomeInCalendarYear",
					"Some ApplicationException from coll.select(..)",e);
		}
		catch(FrameworkException e){
			throw new DataException(DataException.MAJOR,"IncomeDataReader","getDcUnearnedIncomeBudgetForGiftInCalendarYear",
					"Some FrameworkException from coll.select(..)",e);
		}	
		
		long endTime = System.currentTimeMillis();
		
		long totalTime = endTime - startTime;
		
		EDBCLogger.debug("MAEgDataReader#getDcUnearnedIncomeBudgetForAllIncomeInCalendarYear END for Indv Id : " + indvId
				+ " and Edm : " + edm + " TIME"+ totalTime);
				MAEligibilityManager.maReaderTime += totalTime;
		return dcUnearnedIncomeBudgetCargoArr;
	}
	
	public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeBudgetForGiftInCalendarYear(long indvId, Timestamp edm) {
		EDBCLogger.debug("MAEgDataReader#getDcUnearnedIncomeBudgetForGiftInCalendarYear STARTING for Indv Id : " + indvId
				+ " and Edm : " + edm );
		long startTime = System.currentTimeMillis();	
		
		DcUnearnedIncomeBudgetCargo dcUnearnedIncomeBudgetCargo=null;
		DcUnearnedIncomeBudgetCollection dcUnearnedIncomeBudgetCollection=null;
		DcUnearnedIncomeBudgetCargo[] dcUnearnedIncomeBudgetCargoArr=null;
		try{
			// This query gets no parameter array. Its criteria travel on the cargo given to the
			// collection, so indvId and budgetBeginDt (set from edm) must be filled in before
			// select runs.
			dcUnearnedIncomeBudgetCargo=new DcUnearnedIncomeBudgetCargo();
			
			dcUnearnedIncomeBudgetCargo.setIndvId(indvId);
			dcUnearnedIncomeBudgetCargo.setBudgetBeginDt(edm);
	
			dcUnearnedIncomeBudgetCollection=new DcUnearnedIncomeBudgetCollection();
			dcUnearnedIncomeBudgetCollection.setCargo(dcUnearnedIncomeBudgetCargo);

			dcUnearnedIncomeBudgetCargoArr=(DcUnearnedIncomeBudgetCargo[]) dcUnearnedIncomeBudgetCollection.select("findGiftIncomeByIndvIdInCalenderYearForMA");
		}
		catch(ApplicationException e){
			throw new DataException(DataException.MAJOR,"IncomeDataReader","getDcUnearnedIncomeBudgetForGiftInCalendarYear",
					"Some ApplicationException from coll.select(..)",e);
		}
		catch(FrameworkException e){
			throw new DataException(DataException.MAJOR,"IncomeDataReader","getDcUnearnedIncomeBudgetForGiftInCalendarYear",
					"Some FrameworkException from coll.select(..)",e);
		}
		
		long endTime = System.currentTimeMillis();
		
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcUnearnedIncomeBudgetForGiftInCalendarYear END for Indv Id : " + indvId
				+ " and Edm : " + edm + " TIME:"+ totalTime);
				MAEligibilityManager.maReaderTime += totalTime;
		return dcUnearnedIncomeBudgetCargoArr;
	}
	
	public DcJointOwnershipCargo[]  populateJointOwner(String indvIds,Timestamp edm){
		EDBCLogger.debug("Entering MAEgDataReader#populateJointOwner for case No : " + caseNum );
		long startTime = System.currentTimeMillis();	
		DcJointOwnershipCollection dcJointOwnershipCollection=null ;
		DcJointOwnershipCargo[] dcJointOwnershipCargoArr=null;
		try {	
			// The date bound given to the query is the result of
			// DateComparisons.getLastDayOfDate(edm), not edm itself. indvIds is passed through as
			// a single String, unchanged.
			Object[] paramLst = {indvIds,DateComparisons.getLastDayOfDate(edm)};
			dcJointOwnershipCollection = new DcJointOwnershipCollection();
			// Every joint-owner and sequence-number lookup in this class sets the same select size
			// of 500 before select.
			dcJointOwnershipCollection.setSelectSize(500);
			dcJointOwnershipCargoArr = (DcJointOwnershipCargo[]) dcJointOwnershipCollection.select("findByOwnerIndvFrMA",paramLst);
			
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "MaEgDataReader","populateJointOwner", "Some java.lang.Exception from coll.select(..)",e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#populateJointOwner for case No : " + caseNum);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcJointOwnershipCargoArr;
	}

	public DcLiquidResourcesCargo[]  populateLiquidResourceJointOwnerDetails(long sequenceNum){
		EDBCLogger.debug("Entering MAEgDataReader#populateLiquidResourceJointOwnerDetails for case No : " + caseNum );
		long startTime = System.currentTimeMillis();	
		// The sequence number reaches findBySeqNumberforResource only through this cargo, added to
		// the collection before select. That select call gets no parameter array, so leaving the
		// cargo out would leave the query with no criteria.
		DcLiquidResourcesCargo dcLiquidResourcesCargo=new DcLiquidResourcesCargo();		
		dcLiquidResourcesCargo.setSequenceNum(sequenceNum);
		
		DcLiquidResourcesCollection dcLiquidResourcesCollection=null ;
		DcLiquidResourcesCargo[] dcLiquidResourcesCargoArr=null;		
		
		try {	
			dcLiquidResourcesCollection=new DcLiquidResourcesCollection();
			dcLiquidResourcesCollection.add(dcLiquidResourcesCargo);
			dcLiquidResourcesCollection.setSelectSize(500);
			dcLiquidResourcesCargoArr=(DcLiquidResourcesCargo[]) dcLiquidResourcesCollection.select("findBySeqNumberforResource");
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "MaEgDataReader", "populateJointOwnership-populateLiquidResourceJointOwnerDetails", 
					"Some java.lang.Exception from coll.select(..)",e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Entering MAEgDataReader#populateLiquidResourceJointOwnerDetails for case No : " + caseNum+"TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcLiquidResourcesCargoArr;	
	}
	
	/**
	 * The trust, vehicle, unusual property, burial and real property readers follow the same
	 * pattern with their own collection types. Each sets sequenceNum on a new cargo, adds it to
	 * the collection and runs the same named query, findBySeqNumberforResource.
	 */
	public DcTrustCargo[] populateTrustJointOwnerDetails(Long sequenceNum){
		EDBCLogger.debug("Entering MAEgDataReader#populateTrustJointOwnerDetails for case No : " + caseNum );
		long startTime = System.currentTimeMillis();	
		DcTrustCargo dcTrustCargo=new DcTrustCargo();
		dcTrustCargo.setSequenceNum(sequenceNum);
		
		DcTrustCollection dcTrustCollection=null ;
		DcTrustCargo[] dcTrustCargoArr=null;
		try {	
			dcTrustCollection=new DcTrustCollection();
			dcTrustCollection.add(dcTrustCargo);
			dcTrustCollection.setSelectSize(500);
			dcTrustCargoArr=(DcTrustCargo[]) dcTrustCollection.select("findBySeqNumberforResource");
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "MaEgDataReader", "populateJointOwnership-populateTrustJointOwnerDetails",
					"Some java.lang.Exception from coll.select(..)",e);
		}
		
		long endTime = System.currentTimeMillis();	
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#populateTrustJointOwnerDetails for case No : " + caseNum+ " TIME:"+ totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcTrustCargoArr;
	}
	
	public DcVehiclesCargo[] populateVehicleJointOwnerDetails(Long sequenceNum){
		EDBCLogger.debug("Entering MAEgDataReader#populateVehicleJointOwnerDetails for case No : " + caseNum );
		long startTime = System.currentTimeMillis();	
		DcVehiclesCargo dcVehiclesCargo=new DcVehiclesCargo();
		dcVehiclesCargo.setSequenceNum(sequenceNum);
		
		DcVehiclesCollection dcVehiclesCollection=null ;
		DcVehiclesCargo[] dcVehiclesCargoArr=null;
		try {	
			dcVehiclesCollection=new DcVehiclesCollection();
			dcVehiclesCollection.add(dcVehiclesCargo);
			dcVehiclesCollection.setSelectSize(500);
			dcVehiclesCargoArr=(DcVehiclesCargo[]) dcVehiclesCollection.select("findBySeqNumberforResource");
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "MaEgDataReader", "populateJointOwnership-populateVehicleJointOwnerDetails",
					"Some java.lang.Exception from coll.select(..)",e);
		}
		
		long endTime = System.currentTimeMillis();	
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Entering MAEgDataReader#populateVehicleJointOwnerDetails for case No : " + caseNum+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcVehiclesCargoArr;
	}
	
	public DcUnusualPropertyValueCargo[] populateUnusualPropertyJointOwnerDetails(Long sequenceNum){
		EDBCLogger.debug("Entering MAEgDataReader#populateUnusualPropertyJointOwnerDetails for case No : " + caseNum );
		long startTime = System.currentTimeMillis();	
		DcUnusualPropertyValueCargo dcUnuPropertyValueCargo=new DcUnusualPropertyValueCargo();
		dcUnuPropertyValueCargo.setSequenceNum(sequenceNum);
		
		DcUnusualPropertyValueCollection dcUnusualPropertyValueCollection=null ;
		DcUnusualPropertyValueCargo[] dcUnusualPropertyValueCargoArr=null;
		
		try {	
			dcUnusualPropertyValueCollection=new DcUnusualPropertyValueCollection();
			dcUnusualPropertyValueCollection.add(dcUnuPropertyValueCargo);
			dcUnusualPropertyValueCollection.setSelectSize(500);
			dcUnusualPropertyValueCargoArr=(DcUnusualPropertyValueCargo[]) dcUnusualPropertyValueCollection.select("findBySeqNumberforResource");
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "MaEgDataReader", "populateJointOwnership-populateUnusualPropertyJointOwnerDetails",
					"Some java.lang.Exception from coll.select(..)",e);
		}
		long endTime = System.currentTimeMillis();	
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Entering MAEgDataReader#populateUnusualPropertyJointOwnerDetails for case No : " + caseNum+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcUnusualPropertyValueCargoArr;
	}
	
	public DcBurialResourcesCargo[] populateBurialJointOwner(Long sequenceNum){
		EDBCLogger.debug("Entering MAEgDataReader#populateBurialJointOwner for case No : " + caseNum );
		long startTime = System.currentTimeMillis();	
		DcBurialResourcesCargo dcBurialResourcesCargo=new DcBurialResourcesCargo();
		dcBurialResourcesCargo.setSequenceNum(sequenceNum);
		
		DcBurialResourcesCollection dcBurialResourcesCollection=null ;
		DcBurialResourcesCargo[] dcBurialResourcesCargoArr=null;
		
		try {	
			dcBurialResourcesCollection=new DcBurialResourcesCollection();
			dcBurialResourcesCollection.add(dcBurialResourcesCargo);
			dcBurialResourcesCollection.setSelectSize(500);
			dcBurialResourcesCargoArr=(DcBurialResourcesCargo[]) dcBurialResourcesCollection.select("findBySeqNumberforResource");
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "MaEgDataReader", "populateJointOwnership-populateBurialJointOwner",
					"Some java.lang.Exception from coll.select(..)",e);
		}
		long endTime = System.currentTimeMillis();	
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#populateBurialJointOwner for case No : " + caseNum+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcBurialResourcesCargoArr;
	}

	public DcRealPropertyCargo[] populateRealPropertyJointOwnerDetails(Long sequenceNum){
		EDBCLogger.debug("Entering MAEgDataReader#populateRealPropertyJointOwnerDetails for case No : " + caseNum );
		long startTime = System.currentTimeMillis();	
		DcRealPropertyCargo dcRealPropertyCargo=new DcRealPropertyCargo();

		dcRealPropertyCargo.setSequenceNum(sequenceNum);
		
		DcRealPropertyCollection dcRealPropertyCollection=null ;
		DcRealPropertyCargo[] dcRealPropertyCargoArr=null;
		
		try {	
			dcRealPropertyCollection=new DcRealPropertyCollection();
			dcRealPropertyCollection.add(dcRealPropertyCargo);
			dcRealPropertyCollection.setSelectSize(500);
			dcRealPropertyCargoArr=(DcRealPropertyCargo[]) dcRealPropertyCollection.select("findBySeqNumberforResource");
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "MaEgDataReader", "populateJointOwnership-populateRealPropertyJointOwnerDetails",
					"Some java.lang.Exception from coll.select(..)",e);
		}
		long endTime = System.currentTimeMillis();	
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#populateRealPropertyJointOwnerDetails for case No : " + caseNum+" TIME :"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcRealPropertyCargoArr;

	}

    /**
     * Looks up joint-ownership rows for one resource by sequence number and resource type, limited
     * by an effective end date of lastDtOfEdm.
     */
    public DcJointOwnershipCargo[] getOtherJointOwnerShipCargo(long sequenceNum,String typeCdMA,Timestamp lastDtOfEdm )throws DataException
    {
    
    	 
        	EDBCLogger.debug("Entering MAEgDataReader#getOtherJointOwnerShipCargo ");
    		long startTime = System.currentTimeMillis();
            
            DcJointOwnershipCollection dcJointOwnerColl = new DcJointOwnershipCollection();
            DcJointOwnershipCargo dcJointOwnerCargo = new DcJointOwnershipCargo();
            DcJointOwnershipCargo[] dcJointOwner=null;
            dcJointOwnerCargo.setSequenceNum(sequenceNum);
            dcJointOwnerCargo.setResourceTypeCd(typeCdMA);
            // The cargo handed to the collection holds the filter values the named select reads;
            // all three are set before select runs.
            dcJointOwnerColl.setCargo(dcJointOwnerCargo);
            dcJointOwnerCargo.setEffEndDt(lastDtOfEdm);
            try
            {
                dcJointOwner =
                (DcJointOwnershipCargo[])dcJointOwnerColl.select("findBySeqNumRscTypeCd");
            }
            catch(Exception e)
            {
            	throw new DataException(DataException.MAJOR, "ResourceDataReader", "getJointOwnerShipCargo", "Some java.lang.Exception from coll.select(..)", e);
            }
            long endTime = System.currentTimeMillis();
    		long totalTime = endTime - startTime;
    		EDBCLogger.debug("Exitig MAEgDataReader#getOtherJointOwnerShipCargo TIME"+totalTime);
    		// Adds this call's elapsed milliseconds to a shared running total, so every reader
    		// call counts toward the overall MA read time.
    		MAEligibilityManager.maReaderTime += totalTime;
			return dcJointOwner;
    }

    /**
     * Retrives DcOthrsrcActvtyPriodCargo from the database, by passing the sequence number, indvId and edm of the current case
     * @param sequenceNumberMA-- sequence number of the other resource
     * @param personId-- id of the person, for whom the other resource belongs to
     * @param edm-- Effective date of the month of current case
     * @return retrieved cargo array
     */
    public DcOthrsrcActvtyPriodCargo[] getActivityStatusFromDcOthrsrcActvtyPriod(long sequenceNumberMA,long personId,Timestamp edm) throws DataException
    
    {
    	EDBCLogger.debug("Entering MAEgDataReader#getActivityStatusFromDcOthrsrcActvtyPriod ");
		long startTime = System.currentTimeMillis();
		
        DcOthrsrcActvtyPriodCollection dcOthrsrcActPrdColl = new DcOthrsrcActvtyPriodCollection();
        
        DcOthrsrcActvtyPriodCargo dcOthrssrcActvtyPrdCargo = new DcOthrsrcActvtyPriodCargo();
        
        dcOthrssrcActvtyPrdCargo.setSequenceNum(sequenceNumberMA);
        dcOthrssrcActvtyPrdCargo.setIndvId(personId);
        // Start date gets the last day of edm's month and end date gets edm itself; the named
        // query reads these two slots as its bounds, so swapping them changes which activity
        // periods match.
        dcOthrssrcActvtyPrdCargo.setStartDt(DateComparisons.getLastDayOfDate(edm));
        dcOthrssrcActvtyPrdCargo.setEndDt(edm);
        dcOthrsrcActPrdColl.setCargo(dcOthrssrcActvtyPrdCargo);
        
        DcOthrsrcActvtyPriodCargo[] dcOthrActvtyPrdCargoArray=null;
        
        
        try
        {
        	dcOthrActvtyPrdCargoArray = (DcOthrsrcActvtyPriodCargo[])dcOthrsrcActPrdColl.select("findBySeqNumberMA");
        }
        catch(Exception e)
        {
        	throw new DataException(DataException.MAJOR, "ResourceDataReader", "getActivityStatusFromDcOthrsrcActvtyPriod", "Some java.lang.Exception from coll.select(..)", e);
        }
        
        long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getActivityStatusFromDcOthrsrcActvtyPriod TIME "+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
        
		return dcOthrActvtyPrdCargoArray;
    	
    }

        /**
         * Reads unearned income budget rows for one individual's resource, by type and sequence
         * number, as of lastDtOfEdm.
         */
        public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeData(
            Timestamp lastDtOfEdm,
            String resourceType,
            long sequenceNum,
            long individualID) throws DataException
        
    {
    	
                
         
        EDBCLogger.debug("Entering MAEgDataReader#getDcUnearnedIncomeData ");
		long startTime = System.currentTimeMillis();
		
        DcUnearnedIncomeBudgetCollection dcUnearnedIncomeBudgetColl=new DcUnearnedIncomeBudgetCollection();                
        DcUnearnedIncomeBudgetCargo []dcUnearnedIncomeBudgetArray=null;
        
        // The select binds these values by position, so this order (individual, resource type,
        // sequence, date) is what the query sees, not the order of the method's parameters; keep
        // the two in step if either changes.
        Object[] parms={individualID,resourceType,sequenceNum,lastDtOfEdm};
               
        try
        {
            dcUnearnedIncomeBudgetArray = (DcUnearnedIncomeBudgetCargo[])dcUnearnedIncomeBudgetColl.select("findByResourceTypeMA",parms);
        }
        catch(Exception e)
        {
            throw new DataException(
                DataException.MAJOR,
                "ResourceDataReader",
                "getDcUnearnedIncomeData",
                "Some java.lang.Exception from coll.select(..)",
                e);
        }
        long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getDcUnearnedIncomeData TIME"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
        return dcUnearnedIncomeBudgetArray;
    }

    /**
     * Method to obtain ACA Benefits received by the given persons in other cases for the given EDM
     *
     * @param edm object of type Timestamp
     * @param personIds ids of the persons
     * @param caseNum case number
     * @return CvEdMciEdgIndividualCargo[] - ACA Benefits
     */
    public CvEdMciEdgIndividualCargo[] getACABenefitsIndvReceivedInOtherCaseForEDM(Timestamp edm, String personIds, long caseNum)
    {
    	EDBCLogger.debug("MAEgDataReader#getACABenefitsIndvReceivedInOtherCaseForEDM STARTING for person" + personIds + " and edm" +edm);
		long startTime = System.currentTimeMillis();
        
        CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos = null;

        CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCollection = new CvEdMciEdgIndividualCollection();

        // Bound by position as person ids, edm, then case number; personIds is passed as one
        // String, so any list formatting it needs must already be done by the caller.
        Object[] params = { personIds, edm, caseNum};

        // ApplicationException and FrameworkException are swallowed with no log, so a failed read
        // returns null just as an unset result would; callers must treat null as having no
        // benefits to count.
        try
        {
            cvEdMciEdgIndividualCargos = (CvEdMciEdgIndividualCargo[])cvEdMciEdgIndividualCollection.select("findByAllIndivIdAndEDMForMA", params);
        }
        catch (ApplicationException e)
        {
        	// Continue
        }
        catch (FrameworkException e)
        {
        	// Continue
        }

        long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		
		EDBCLogger.debug("MAEgDataReader#getACABenefitsIndvReceivedInOtherCaseForEDM EXITING for person" + personIds 
				+ " and edm" +edm + " TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
        return cvEdMciEdgIndividualCargos;
    }
    
    /**
     * Returns the person's rows from the query named for a null end date; personIds is a String
     * and is bound as the only parameter.
     */
    public CvEdMciEdgIndividualCargo[] getIsReceivingMedicaid(String personIds)
    {
    	EDBCLogger.debug("MAEgDataReader#getIsReceivingMedicaid STARTING for person" + personIds);
		long startTime = System.currentTimeMillis();
        
        CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos = null;

        CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCollection = new CvEdMciEdgIndividualCollection();

        Object[] params = { personIds};

        // Errors are only logged at debug level and the method still returns null, so a failed
        // lookup reads to callers the same as finding nothing.
        try
        {
            cvEdMciEdgIndividualCargos = (CvEdMciEdgIndividualCargo[])cvEdMciEdgIndividualCollection.select("findByIndvIdforEndDateNull", params);
        }
        catch (ApplicationException e)
        {
        	EDBCLogger.debug("Exception occured" + e.toString());
        }
        catch (FrameworkException e)
        {
        	  EDBCLogger.debug("Exception occured" + e.toString());
        }
        
        long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getIsReceivingMedicaid EXITING for person" + personIds + " TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
        return cvEdMciEdgIndividualCargos;
    }
    
    /**
     * Method to get unearned payment expenses for a given individual, sequence number and payment month.
     *
     * @param personID individual id
     * @param seqNum sequence number
     * @param paymentMonth object of type Timestamp
     * @return DcUnearnedPayExpensesCargo[] returns unearned payment expenses for a given individual.
     */
    public DcUnearnedPayExpensesCargo[] getDcUnearnedPayExpensesCargoArr(long personID, long seqNum, Timestamp paymentMonth)
    {
    	EDBCLogger.debug("MAEgDataReader#getDcUnearnedPayExpensesCargoArr STARTING for person" + personID);
    	
    	long startTime = System.currentTimeMillis();
        
        DcUnearnedPayExpensesCargo dcUnearnedPayExpensesCargo = null;
        DcUnearnedPayExpensesCargo[] dcUnearnedPayExpensesCargos = null;

        DcUnearnedPayExpensesCollection dcUnearnedPayExpensesCollection = new DcUnearnedPayExpensesCollection();

        try
        {
            dcUnearnedPayExpensesCargo = new DcUnearnedPayExpensesCargo();
            dcUnearnedPayExpensesCargo.setIndvId(personID);
            dcUnearnedPayExpensesCargo.setUnearnedSeqNum(seqNum);
            dcUnearnedPayExpensesCargo.setPaymentExpenseDt(paymentMonth);

            dcUnearnedPayExpensesCollection.setCargo(dcUnearnedPayExpensesCargo);

            dcUnearnedPayExpensesCargos = (DcUnearnedPayExpensesCargo[])dcUnearnedPayExpensesCollection.select("findByIndvIdMA");
        }
        catch (ApplicationException ae)
        {
          // ignored; null is returned
        }
        catch (FrameworkException fe)
        {
          // ignored; null is returned
        }
        
        long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcUnearnedPayExpensesCargoArr EXITING for person" + personID + " TIME" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
        return dcUnearnedPayExpensesCargos;
    }
    
    /**
     * This method has no throws clause yet throws DataException, which compiles only if
     * DataException is unchecked; callers are not forced by the compiler to handle it.
     */
    public EdEligibilityCargo[] getEdEligibility(long caseNum, Timestamp previousEdm)
    {
    	EDBCLogger.debug("MAEgDataReader#getEdEligibility STARTING for caseNum : " + caseNum);
		long startTime = System.currentTimeMillis();
		
		EdEligibilityCargo edEligibilityCargo = null;
        EdEligibilityCargo[] edEligibilityCargos = null;
        EdEligibilityCollection edEligibilityCollection = null;

        try
        {
        	edEligibilityCargo = new EdEligibilityCargo();
            edEligibilityCargo.setCaseNum(caseNum);
            // The payment window is bounded by the first-day and last-day dates DateComparisons
            // derives from previousEdm, so one value sets both ends of the range.
            edEligibilityCargo.setPaymentBegDt(DateComparisons.getFirstDayOfDate(previousEdm));
            edEligibilityCargo.setPaymentEndDt(DateComparisons.getLastDayOfDate(previousEdm));

            edEligibilityCollection = new EdEligibilityCollection();
            edEligibilityCollection.setCargo(edEligibilityCargo);

            edEligibilityCargos = (EdEligibilityCargo[]) edEligibilityCollection.select("findByCaseNumPreviousEdmMA");
        }
        catch (ApplicationException ae)
        {
            throw new DataException(DataException.MAJOR, "ResourceDataReader", "getEdEligibility", "Some ApplicationException from coll.select(..)", ae);
        }
        catch (FrameworkException fe)
        {
            throw new DataException(DataException.MAJOR, "ResourceDataReader", "getEdEligibility", "Some FrameworkException from coll.select(..)", fe);
        }
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEdEligibility END for caseNum : "+caseNum+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
        return edEligibilityCargos;
    }
    
    /**
     * Builds exactly the same cargo as getEdEligibility; only the query name differs, so changes
     * to the window or keys should be made in both methods.
     */
    public EdEligibilityCargo[] getEdEligibilityForMA(long caseNum, Timestamp previousEdm)
    {
    	EDBCLogger.debug("MAEgDataReader#getEdEligibility STARTING for caseNum : " + caseNum);
		long startTime = System.currentTimeMillis();
		
		EdEligibilityCargo edEligibilityCargo = null;
        EdEligibilityCargo[] edEligibilityCargos = null;
        EdEligibilityCollection edEligibilityCollection = null;

        try
        {
        	edEligibilityCargo = new EdEligibilityCargo();
            edEligibilityCargo.setCaseNum(caseNum);
            edEligibilityCargo.setPaymentBegDt(DateComparisons.getFirstDayOfDate(previousEdm));
            edEligibilityCargo.setPaymentEndDt(DateComparisons.getLastDayOfDate(previousEdm));

            edEligibilityCollection = new EdEligibilityCollection();
            edEligibilityCollection.setCargo(edEligibilityCargo);

            edEligibilityCargos = (EdEligibilityCargo[]) edEligibilityCollection.select("findByCaseNumEdmMA");
        }
        catch (ApplicationException ae)
        {
            throw new DataException(DataException.MAJOR, "ResourceDataReader", "getEdEligibility", "Some ApplicationException from coll.select(..)", ae);
        }
        catch (FrameworkException fe)
        {
            throw new DataException(DataException.MAJOR, "ResourceDataReader", "getEdEligibility", "Some FrameworkException from coll.select(..)", fe);
        }
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEdEligibility END for caseNum : "+caseNum+" TIME"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
        return edEligibilityCargos;
    }
    
    /**
     * Both the trace id and the individual id go into the filter, so rows come back for one
     * individual within one eligibility trace.
     */
    public EdIndvEligibilityCargo[] getEdIndvEligibility(long edgTraceId, long indvId)
    {
    	EDBCLogger.debug("MAEgDataReader#getEdIndvEligibility STARTING for edgTraceID" + edgTraceId);
		long startTime = System.currentTimeMillis();
		
        EdIndvEligibilityCargo edIndvEligibilityCargo = null;
        EdIndvEligibilityCargo[] edIndvEligibilityCargos = null;
        EdIndvEligibilityCollection edIndvEligibilityCollection = null;

        try
        {
        	edIndvEligibilityCargo = new EdIndvEligibilityCargo();
            edIndvEligibilityCargo.setEdgTraceId(edgTraceId);
            edIndvEligibilityCargo.setIndvId(indvId);
        
            edIndvEligibilityCollection = new EdIndvEligibilityCollection();
            edIndvEligibilityCollection.setCargo(edIndvEligibilityCargo);

            edIndvEligibilityCargos = (EdIndvEligibilityCargo[]) edIndvEligibilityCollection.select("findByEdgTraceIdMA");
        }
        catch (ApplicationException ae)
        {
            throw new DataException(DataException.MAJOR, "ResourceDataReader", "getEdIndvEligibility", "Some ApplicationException from coll.select(..)", ae);
        }
        catch (FrameworkException fe)
        {
            throw new DataException(DataException.MAJOR, "ResourceDataReader", "getEdIndvEligibility", "Some FrameworkException from coll.select(..)", fe);
        }
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEdEligibility END for caseNum" + caseNum + " TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
        return edIndvEligibilityCargos;
    }
    
    /**
     * All four keys are set on the cargo, so a row must match case, trace, individual and resource
     * sequence together.
     */
    public EdIndvRscDtlsCargo[] getEdIndvRscDtls(long caseNum, long edgeTraceId, long indvId, long resourceSeqNum)
    {
    	EDBCLogger.debug("MAEgDataReader#getEdIndvRscDtls STARTING for caseNum"+ caseNum);
		long startTime = System.currentTimeMillis();
		
        EdIndvRscDtlsCargo edIndvRscDtlsCargo = null;
        EdIndvRscDtlsCargo[] edIndvRscDtlsCargos = null;
        EdIndvRscDtlsCollection edIndvRscDtlsCollection = new EdIndvRscDtlsCollection();

        try
        {
            edIndvRscDtlsCargo = new EdIndvRscDtlsCargo();
            edIndvRscDtlsCargo.setCaseNum(caseNum);
            edIndvRscDtlsCargo.setEdgTraceId(edgeTraceId);
            edIndvRscDtlsCargo.setIndvId(indvId);
            edIndvRscDtlsCargo.setRscSeqNum(resourceSeqNum);

            edIndvRscDtlsCollection.setCargo(edIndvRscDtlsCargo);

            edIndvRscDtlsCargos = (EdIndvRscDtlsCargo[]) edIndvRscDtlsCollection.select("findByIndvIdMA");
        }
        catch (ApplicationException ae)
        {
            throw new DataException(DataException.MAJOR, "ResourceDataReader", "getEdIndvRscDtls", "Some ApplicationException from coll.select(..)", ae);
        }
        catch (FrameworkException fe)
        {
            throw new DataException(DataException.MAJOR, "ResourceDataReader", "getEdIndvRscDtls", "Some FrameworkException from coll.select(..)", fe);
        }
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEdIndvRscDtls END for caseNum"+caseNum+" TIME "+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
        return edIndvRscDtlsCargos;
    }
    
    /**
     * person must not be null: its id is read for the log line before the try block, so a null
     * person throws NullPointerException instead of DataException.
     */
    public DcLiquidResAnnuitiesCargo[] loadHasAnnuityRecievedData(Person person, Timestamp edm)
    {
    	EDBCLogger.debug("MAEgDataReader#loadHasAnnuityRecievedData STARTING for personID"+ person.getPersonID());
		long startTime = System.currentTimeMillis();
        
        DcLiquidResAnnuitiesCargo dcLiquidResourcesCargo = null;
        DcLiquidResAnnuitiesCargo[] dcLiquidResourcesCargos = null;
        DcLiquidResAnnuitiesCollection dcLiquidResourcesCollection = new DcLiquidResAnnuitiesCollection();

        try
        {
            dcLiquidResourcesCargo = new DcLiquidResAnnuitiesCargo();
            dcLiquidResourcesCargo.setIndvId(person.getPersonID());
            // Filters annuities for this person by effective begin date equal to the given edm
            // value, as the query applies it.
            dcLiquidResourcesCargo.setEffBeginDt(edm);

            dcLiquidResourcesCollection.setCargo(dcLiquidResourcesCargo);

            dcLiquidResourcesCargos = (DcLiquidResAnnuitiesCargo[]) dcLiquidResourcesCollection.select("findByIndvForMA");
        }
        catch (ApplicationException ae)
        {
            throw new DataException(DataException.MAJOR, "ResourceDataReader", "loadHasAnnuityRecievedData", "Some ApplicationException from coll.select(..)", ae);
        }
        catch (FrameworkException fe)
        {
            throw new DataException(DataException.MAJOR, "ResourceDataReader", "loadHasAnnuityRecievedData", "Some FrameworkException from coll.select(..)", fe);
        }
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#loadHasAnnuityRecievedData END for personID"+person.getPersonID()+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
        return dcLiquidResourcesCargos;
    }
    
    /**
     * Method to obtain Individual's Unearned Income information for a specific Effective Date
     *
     * @param indvId Individual's Id
     * @param edm Effective Date
     * @return DcUnearnedIncomeCargo[] Unearned Income Information for the given Individual and Effective Date
     */
    public DcUnearnedIncomeCargo[] getDcUnearnedIncomeCargo(String indvId, Timestamp edm)
    {
    	EDBCLogger.debug("MAEgDataReader#getDcUnearnedIncomeCargo STARTING for Indv Id : "+indvId+" and Edm : "+edm);
		long startTime = System.currentTimeMillis();
    	
        DcUnearnedIncomeCollection dcUnearnedIncomeCollection = null;
        DcUnearnedIncomeCargo[] dcUnearnedIncomeCargoArr = null;

        try
        {
            // Parameters are positional: individual id, then effective date.
            Object[] params = { indvId,edm};

            dcUnearnedIncomeCollection = new DcUnearnedIncomeCollection();
            dcUnearnedIncomeCargoArr = (DcUnearnedIncomeCargo[])dcUnearnedIncomeCollection.select("findByIndvIdAndEdmForMA", params);

        }
        catch (ApplicationException ae)
        {
            throw new DataException(DataException.MAJOR, "IncomeDataReader", "getDcUnearnedIncomeCargo", "Some ApplicationException from coll.select(..)", ae);
        }
        catch (FrameworkException fe)
        {
            throw new DataException(DataException.MAJOR, "IncomeDataReader", "getDcUnearnedIncomeCargo", "Some FrameworkException from coll.select(..)", fe);
        }
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcUnearnedIncomeCargo END  for Indv Id : "+indvId+" and Edm : "+edm+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
        return dcUnearnedIncomeCargoArr;
    }
	 		 
	 	/**
	 	 * Looks up the additional-detail rows for one liquid resource, keyed by that resource's
	 	 * individual id and sequence number. Returns whatever array the select yields.
	 	 */
	 	public  DcLiquidResAddnlDetlCargo[] populateLiquidResourceAddnDetails(
				DcLiquidResourcesCargo dcLiquidResourcesCargo) {
            EDBCLogger.debug("Entering MAEgDataReader#populateLiquidResourceAddnDetails for case No : " + caseNum);
			long startTime = System.currentTimeMillis();
			DcLiquidResAddnlDetlCollection dcLiquidResAddnlDetlCollection = null;
			DcLiquidResAddnlDetlCargo[] dcLiquidResAddnlDetlCargoArr = null;
			DcLiquidResAddnlDetlCargo dcLiquidResAddnlDetlCargo = null;

			try {
				dcLiquidResAddnlDetlCargo = new DcLiquidResAddnlDetlCargo();
				// Populate the cargo with non null data values defining the criteria.
				dcLiquidResAddnlDetlCargo.setIndvId(dcLiquidResourcesCargo
						.getIndvId());
				dcLiquidResAddnlDetlCargo.setSequenceNum(dcLiquidResourcesCargo
						.getSequenceNum());
				dcLiquidResAddnlDetlCollection = new DcLiquidResAddnlDetlCollection();
				dcLiquidResAddnlDetlCollection.setCargo(dcLiquidResAddnlDetlCargo);
                // Every list lookup here sets a select size of 500. The MCI benefits and
                // joint-ownership lookups leave the collection's default.
                dcLiquidResAddnlDetlCollection.setSelectSize(500);
				dcLiquidResAddnlDetlCargoArr = 
					(DcLiquidResAddnlDetlCargo[]) dcLiquidResAddnlDetlCollection
						.select("findByPartialPrimaryKeyMA");

			} catch (Exception e) {
				// This method and the other two without a throws clause still throw DataException,
				// so DataException must be unchecked and callers are not forced to catch it. A
				// null dcLiquidResourcesCargo fails inside the try, so it surfaces as this
				// DataException rather than a bare NullPointerException.
				throw new gov.lanvotro.nextgen.common.exception.DataException(3, "MAEgDataReader",
						"getDcLiquidResourceAddnDetlCargo",
						"Some java.lang.Exception from coll.select(..)", e);
			}

            long endTime = System.currentTimeMillis();
            long totalTime = endTime-startTime;
            EDBCLogger.debug("Exiting MAEgDataReader#populateLiquidResourceAddnDetails for case No : " + caseNum + " TIME" + totalTime );
            // Adds to a running total shared through MAEligibilityManager rather than to a
            // per-call value. For example, a start of 1000 ms and an end of 1045 ms adds 45.
            MAEligibilityManager.maReaderTime+= totalTime;
			return dcLiquidResAddnlDetlCargoArr;
		}
	 	
	 	/**
	 	 * Uses the same individual id and sequence-number key as
	 	 * populateLiquidResourceAddnDetails, with the findByIndvIdSeqNum query. A null argument is
	 	 * wrapped into a DataException in the same way.
	 	 */
	 	public  DcResrcCharacteristicsCargo[] populateResrcCharacteristics(DcLiquidResourcesCargo dcLiquidResourcesCargo) {
            EDBCLogger.debug("ntering MAEgDataReader#populateResrcCharacteristics for case No : " + caseNum );
			long startTime = System.currentTimeMillis();
			DcResrcCharacteristicsCollection dcResrcCharacteristicsCollection = null;
			DcResrcCharacteristicsCargo[] dcResrcCharacteristicsCargoArr = null;
			DcResrcCharacteristicsCargo dcResrcCharacteristicsCargo = null;

			try {
				dcResrcCharacteristicsCollection = new DcResrcCharacteristicsCollection();
				dcResrcCharacteristicsCargo = new DcResrcCharacteristicsCargo();		
				dcResrcCharacteristicsCargo.setIndvId(dcLiquidResourcesCargo.getIndvId());
				dcResrcCharacteristicsCargo.setSequenceNum(dcLiquidResourcesCargo.getSequenceNum());
				dcResrcCharacteristicsCollection.setCargo(dcResrcCharacteristicsCargo);
				dcResrcCharacteristicsCollection.setSelectSize(500);
				dcResrcCharacteristicsCargoArr = 
					(DcResrcCharacteristicsCargo[]) dcResrcCharacteristicsCollection
						.select("findByIndvIdSeqNum");

			} catch (Exception e) {
				throw new gov.lanvotro.nextgen.common.exception.DataException(3, "MAEgDataReader",
						"getRescCharacteristicsCargo",
						"Some java.lang.Exception from coll.select(..)", e);
			}
            long endTime = System.currentTimeMillis();
            long totalTime = endTime-startTime;
            EDBCLogger.debug("ntering MAEgDataReader#populateResrcCharacteristics for case No : " + caseNum + " TIME:" + totalTime);
            MAEligibilityManager.maReaderTime+= totalTime;
			return dcResrcCharacteristicsCargoArr;
		}
	 	
	    
	    public DcVehiclesCargo[] getDcVehiclesCargo(String indivIds,Timestamp edm) throws DataException {
            EDBCLogger.debug("MAEgDataReader#getDcVehiclesCargo START");
            long startTime = System.currentTimeMillis();
	      
	      DcVehiclesCollection dcVehiclesCollection  = null;
	      DcVehiclesCargo[] dcVehiclesCargos  = null;
	
	        try {
               // The second value is derived from edm by DateComparisons before the select runs.
               // The order of the two values must match what the named query expects. A failure in
               // that derivation is also wrapped as a DataException.
               Object[] paramLst = new Object[]{indivIds, DateComparisons.getLastDayOfDate(edm)};
	             dcVehiclesCollection = new DcVehiclesCollection();
                 dcVehiclesCollection.setSelectSize(500);
                 dcVehiclesCargos = (DcVehiclesCargo[])dcVehiclesCollection
	                                    .select("findByCaseIndvForMA",paramLst);
	        }
	        catch(Exception e)
	        {
	          throw new gov.lanvotro.nextgen.common.exception.DataException(3,"MAEgDataReader","getDcVehiclesCargo","Some java.lang.Exception from coll.select(..)",e);
	        }

            long endTime = System.currentTimeMillis();
            long totalTime = endTime-startTime;
            EDBCLogger.debug("MAEgDataReader#getDcVehiclesCargo END TIME"+totalTime);
            MAEligibilityManager.maReaderTime+= totalTime;
	 	     return dcVehiclesCargos;
	     }
	    
	    public DcRealPropertyCargo[] getDcRealPropertyCargo(String indivIds,Timestamp edm) throws DataException {
           EDBCLogger.debug("MAEgDataReader#getDcRealPropertyCargo START for personID  : " +  indivIds);
           long startTime = System.currentTimeMillis();       
           DcRealPropertyCollection dcRealPropertyCollection  = null;
           DcRealPropertyCargo[] dcRealPropertyCargos  = null;
    
            try {
	             Object[] paramLst = new Object[]{indivIds,DateComparisons.getLastDayOfDate(edm)};
                 dcRealPropertyCollection = new DcRealPropertyCollection();
                 dcRealPropertyCollection.setSelectSize(500);
                 dcRealPropertyCargos = (DcRealPropertyCargo[]) dcRealPropertyCollection
	                                    .select("findByCaseIndvForMA",paramLst);
	        }
	        catch(Exception e)
	        {
	          throw new gov.lanvotro.nextgen.common.exception.DataException(3,"MAEgDataReader","getDcRealPropertyCargo","Some java.lang.Exception from coll.select(..)",e);
	        }
            long endTime = System.currentTimeMillis();       
            long totalTime = endTime-startTime;
            EDBCLogger.debug("MAEgDataReader#getDcRealPropertyCargo END for personID  : " +  indivIds + "TIME :" + totalTime);
            MAEligibilityManager.maReaderTime+= totalTime;
	 	    return dcRealPropertyCargos;
	     }
	    
	    /**
	     * Finds benefits on other cases for one individual by query-by-example on the cargo. The
	     * caseNum parameter shadows the field of the same name, so the logs and the criterion use
	     * the argument.
	     */
	    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualDetails(long indvId,long caseNum, Timestamp edm)  {
           EDBCLogger.debug("MAEgDataReader#getCvEdMciEdgIndividualDetails START for Case No : " + caseNum + " Indv Id : " + indvId + " and Edm : " + edm);
           long startTime = System.currentTimeMillis();
    
	        CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo=null;
	        CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargoArr = null;
	        CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCollection=null;
    
	        try {
	             cvEdMciEdgIndividualCargo = new CvEdMciEdgIndividualCargo();
	             cvEdMciEdgIndividualCargo.setIndvId(indvId);
                 cvEdMciEdgIndividualCargo.setCaseNum(caseNum);
                 // edm is passed through unchanged as the begin-date criterion. The list lookups
                 // instead pass the result of DateComparisons.getLastDayOfDate(edm).
                 cvEdMciEdgIndividualCargo.setEligEffBeginDt(edm);
	             cvEdMciEdgIndividualCollection = new CvEdMciEdgIndividualCollection();            
	             cvEdMciEdgIndividualCollection.setCargo(cvEdMciEdgIndividualCargo);
	             cvEdMciEdgIndividualCargoArr = (CvEdMciEdgIndividualCargo[])cvEdMciEdgIndividualCollection
	            					.select("findOtherCaseBenefitsForIndivIdForMA");
	             // Drops only the local reference. The returned array is held in its own variable
	             // and is unaffected.
	             cvEdMciEdgIndividualCollection = null;
	      
	        } catch (ApplicationException e) {
	          throw new gov.lanvotro.nextgen.common.exception.DataException(3,"MAEgDataReader","getCvEdMciEdgIndividualDetails : Error updating records from CvEdMciEdgIndividualCargo",e.getMessage(),e);
	        } catch (FrameworkException e) {
	          throw new gov.lanvotro.nextgen.common.exception.DataException(3,"MAEgDataReader","getCvEdMciEdgIndividualDetails : Error updating records from CvEdMciEdgIndividualCargo",e.getMessage(),e);
	        }  
	        finally {
	        	// Runs on both the normal path and the throwing path.
	        	cvEdMciEdgIndividualCollection = null;
	        }
            long endTime = System.currentTimeMillis();       
            long totalTime = endTime-startTime;
            EDBCLogger.debug("MAEgDataReader#getCvEdMciEdgIndividualDetails END for Case No : " + caseNum + " Indv Id : " + indvId + " and Edm : " + edm + " TIME:" + totalTime);
            MAEligibilityManager.maReaderTime+= totalTime;
            return cvEdMciEdgIndividualCargoArr;
	 	     
     }
	    
	    /**
	     * @param	String indivIds
	     * @param  Timestamp edm
	     * @throws DataException
	     * @return 	DcTrustCargo[]
	     */
	    public DcTrustCargo[] getDcTrustCargo(String indivIds, Timestamp edm) throws DataException {
           EDBCLogger.debug("Entering MAEgDataReader#getDcTrustCargo ");
           long startTime = System.currentTimeMillis();
           DcTrustCollection dcTrustCollection = null;
           DcTrustCargo[] dcTrustCargoArr = null;
	       try {
                // Same shape as the vehicle and real-property lookups: the id string plus the date
                // derived from edm, run with findByCaseIndvForMA.
                Object[] parmsLst = new Object[]{indivIds,DateComparisons.getLastDayOfDate(edm)};
	            dcTrustCollection = new DcTrustCollection();
                dcTrustCollection.setSelectSize(500);
                dcTrustCargoArr = (DcTrustCargo[])dcTrustCollection.
	                    select("findByCaseIndvForMA",parmsLst);  
	       }
	       catch(Exception e)
	       {
	          throw new gov.lanvotro.nextgen.common.exception.DataException(3, "MAEgDataReader", "getDcTrustCargo",
	          "Some java.lang.Exception from coll.select(..)",e);
	        }

           long endTime = System.currentTimeMillis();
           long totalTime = endTime-startTime;
           EDBCLogger.debug("Exiting MAEgDataReader#getDcTrustCargo TIME:" + totalTime);
           MAEligibilityManager.maReaderTime+= totalTime;
           return  dcTrustCargoArr;
	     }
	    
	    
	    /**
	     * @param	String indivIds
	     * @param   Timestamp edm
	     * @throws DataException
	     * @return 	DcLifeInsuranceCargo[]
	     */
	    public DcLifeInsuranceCargo[] getDcLifeInsuranceCargo(String indivIds, Timestamp edm) throws DataException {
           EDBCLogger.debug("MAEgDataReader#getDcLifeInsuranceCargo START for person id  : " + indivIds + " and Edm : " + edm);
           long startTime = System.currentTimeMillis();
           DcLifeInsuranceCargo dcLifeInsuranceCargo = null;
	       DcLifeInsuranceCollection dcLifeInsuranceCollection = null;
	       DcLifeInsuranceCargo[] dcLifeInsuranceCargoArr = null;
	       try {
	           Object[] paramLst = new Object[]{indivIds,DateComparisons.getLastDayOfDate(edm)};
	           dcLifeInsuranceCollection = new DcLifeInsuranceCollection();
               dcLifeInsuranceCollection.setSelectSize(500);
               dcLifeInsuranceCargoArr = (DcLifeInsuranceCargo[])dcLifeInsuranceCollection.
	                    select("findByCaseIndvForMA",paramLst);
	       }
	       catch(Exception e)
	       {
	           throw new gov.lanvotro.nextgen.common.exception.DataException(3, "MAEgDataReader", "getDcLifeInsuranceCargo",
	           "Some java.lang.Exception from coll.select(..)",e);
	       }
           long endTime = System.currentTimeMillis();       
           long totalTime = endTime-startTime;
           EDBCLogger.debug("MAEgDataReader#getDcLifeInsuranceCargo END for person id  : " + indivIds + " and Edm : " + edm + " TIME:" + totalTime);
           MAEligibilityManager.maReaderTime+= totalTime;
           return  dcLifeInsuranceCargoArr;
	     }
	    
	    
	    /**
	     * @param	String indvIds
	     * @param  Timestamp edm
	     * @throws DataException
	     * @return 	DcBurialResourcesCargo[]
	     */
	    public  DcBurialResourcesCargo[] getDcBurialResourcesCargo(String indvIds, Timestamp edm) throws DataException {
           EDBCLogger.debug("MAEgDataReader#getDcBurialResourcesCargo START for person id  : " + " and Edm : " + edm);
           long startTime = System.currentTimeMillis();
           DcBurialResourcesCollection dcBurialResourcesCollection = null;
           DcBurialResourcesCargo[] dcBurialResourcesCargoArr = null;
	       try {
                Object[] paramLst = new Object[]{indvIds,DateComparisons.getLastDayOfDate(edm)};
                dcBurialResourcesCollection = new DcBurialResourcesCollection();
                dcBurialResourcesCollection.setSelectSize(500);
                // This lookup runs findByCaseIndvMA. The other per-person resource lookups run
                // findByCaseIndvForMA, so the two query names are not interchangeable here.
                dcBurialResourcesCargoArr = (DcBurialResourcesCargo[]) dcBurialResourcesCollection
	                   					.select("findByCaseIndvMA",paramLst);
	       }
	       catch(Exception e)
	       {
	          throw new gov.lanvotro.nextgen.common.exception.DataException(3, "MAEgDataReader", "getDcBurialResourcesCargo",
	          "Some java.lang.Exception from coll.select(..)",e);
	      	}
           long endTime = System.currentTimeMillis();       
           long totalTime = endTime-startTime;
           EDBCLogger.debug("MAEgDataReader#getDcBurialResourcesCargo END for person id  : " + " and Edm : " + edm + " TIME" + totalTime);
           MAEligibilityManager.maReaderTime+= totalTime;
           return  dcBurialResourcesCargoArr; 
	     
     }
	    
	    /**
	     * @param	String IndivIds
	     * @throws DataException
	     * @return 	DcLivestockCargo[]
	     */
	    public DcLivestockCargo[] getDcLiveStockCargo(String IndivIds, Timestamp edm) throws DataException {
           EDBCLogger.debug("MAEgDataReader#getDcLiveStockCargo START for person id  : " + IndivIds + " and Edm : " + edm );
           long startTime = System.currentTimeMillis();         
           DcLivestockCollection dcLivestockCollection = null;
	       DcLivestockCargo[] dcLivestockCargoArr = null;
                 
	       try {
	           // The DataException raised here names the class as "MaEgDataReader" and the method
	           // as "getDcLivestockCargo". Those strings differ from this method's own name, so
	           // searches on them should allow for that.
	           Object[] paramsLst = new Object[]{IndivIds, DateComparisons.getLastDayOfDate(edm)};
                dcLivestockCollection = new DcLivestockCollection();
                dcLivestockCollection.setSelectSize(500);
                dcLivestockCargoArr = (DcLivestockCargo[])dcLivestockCollection
	               							.select("findByCaseIndvForMA",paramsLst); 
	       }
	       catch(Exception e)
	       {  
           throw new gov.lanvotro.nextgen.common.exception.DataException(3, "MaEgDataReader", "getDcLivestockCargo",
	           									"Some java.lang.Exception from coll.select(..)",e);
	      	}
            
           long endTime = System.currentTimeMillis();
           long totalTime = endTime-startTime;
           EDBCLogger.debug("MAEgDataReader#getDcLiveStockCargo END for person id  : " + IndivIds + " and Edm : " + edm + " TIME" + totalTime);
           MAEligibilityManager.maReaderTime+= totalTime;
           return  dcLivestockCargoArr; 
	     
         }
	    
        /***
         * @param String indvIds
         * @param  Timestamp edm
         * @return Mineral Resources Cargo
         * @throws DataException
         */
        public DcMineralRightsCargo[] getDcMineralResourcesCargo(String indvIds, Timestamp edm) throws DataException {
           EDBCLogger.debug("MAEgDataReader#getDcLiquidResourcesCargo START for indv Id : " + indvIds + " Edm : " + edm);
           long startTime = System.currentTimeMillis();      
           DcMineralRightsCollection dcMineralResourcesCollection = null;
	       DcMineralRightsCargo[] dcMineralResourcesCargoArr = null;
	       
	       try {
	            Object[] paramsLst = new Object[]{indvIds,DateComparisons.getLastDayOfDate(edm)};
        	    dcMineralResourcesCollection =  new DcMineralRightsCollection();
                dcMineralResourcesCollection.setSelectSize(500);
                dcMineralResourcesCargoArr = (DcMineralRightsCargo[])dcMineralResourcesCollection
	           								.select("findByCaseIndvForMA",paramsLst);
	       
	       } catch (Exception e)
	       {
	           // The DataException identifiers here also differ in case and name from the debug
	           // messages of this method, which refer to getDcLiquidResourcesCargo.
	           throw new gov.lanvotro.nextgen.common.exception.DataException(3, "MaEgDataReader", "getDcMineralResourcesCargo",
	           "Some java.lang.Exception from coll.select(..)",e);
	       }
           long endTime = System.currentTimeMillis();       
           long totalTime = endTime-startTime;
           EDBCLogger.debug("MAEgDataReader#getDcLiquidResourcesCargo END for indv Id : " + indvIds + " Edm : " + edm + " TIME:" + totalTime);
           MAEligibilityManager.maReaderTime+= totalTime;
           return dcMineralResourcesCargoArr;
	     }
	    
	    
        /***
         * @param String indvIds
         * @param  Timestamp edm
         * @return DcUnusualPropertyValueCargo[]
         * @throws DataException
         */
	    public DcUnusualPropertyValueCargo[] getUnusualPropertyValueResourceData(String indvIds, Timestamp edm) throws DataException {
           EDBCLogger.debug("MAEgDataReader#getUnusualPropertyValueResourceData START for indv Id : " + indvIds + " Edm : " + edm);
           long startTime = System.currentTimeMillis();
           // The collection is created before the try. A failure in its constructor propagates
           // unwrapped, while a failure in the date derivation or the select is wrapped.
           DcUnusualPropertyValueCollection dcUnusualPropertyValueColl = new DcUnusualPropertyValueCollection();
           DcUnusualPropertyValueCargo[] dcUnusualPropertyValueCargoArr = null;
	      
	       try {
	           Object[] paramLst = new Object[]{indvIds,DateComparisons.getLastDayOfDate(edm)};
               dcUnusualPropertyValueColl.setSelectSize(500);
               dcUnusualPropertyValueCargoArr = (DcUnusualPropertyValueCargo[]) dcUnusualPropertyValueColl
		   					  .select("findByCaseIndvForMA", paramLst);
	       }
	       catch(Exception e)
	       {
	       	    throw new gov.lanvotro.nextgen.common.exception.DataException(3,"MaEgDataReader","getUnusualPropertyValueResourceData",
                        "Some java.lang.Exception from coll.select(..)",e);
	       }
           long endTime = System.currentTimeMillis();
           long totalTime = endTime-startTime;
           EDBCLogger.debug("MAEgDataReader#getUnusualPropertyValueResourceData END for indv Id : " + indvIds + " Edm : " + edm + " TIME:" + totalTime);
           MAEligibilityManager.maReaderTime+= totalTime;
           return  dcUnusualPropertyValueCargoArr;
	      }
        
        
         /***
          * @param indvId
          * @param sequenceNum
          * @param typeCdMA
          * @param lastDtOfEdm
          * @throws DataException
          * @return DcJointOwnershipCargo[]
          */
         public DcJointOwnershipCargo[] getJointOwnerShipCargo(long indvId, long sequenceNum, String typeCdMA, Timestamp lastDtOfEdm) throws DataException {
           EDBCLogger.debug("Entering MAEgDataReader#getJointOwnerShipCargo ");
           long startTime = System.currentTimeMillis();      
           DcJointOwnershipCollection dcJointOwnerColl = new DcJointOwnershipCollection();
	       DcJointOwnershipCargo dcJointOwnerCargo = new DcJointOwnershipCargo();
	       DcJointOwnershipCargo[] dcJointOwner = null;
	      
           // The cargo is built and filled outside the try. Only a failure of the select itself is
           // wrapped as a DataException.
           dcJointOwnerCargo.setIndvId(indvId);
	       dcJointOwnerCargo.setSequenceNum(sequenceNum);
           dcJointOwnerCargo.setResourceTypeCd(typeCdMA);
	       dcJointOwnerColl.setCargo(dcJointOwnerCargo);
           // This criterion is set after the cargo is handed to the collection, on the same cargo
           // object.
           dcJointOwnerCargo.setEffEndDt(lastDtOfEdm);
			   
	       try {
               dcJointOwner = (DcJointOwnershipCargo[]) dcJointOwnerColl.select("findByCaseIndvMA");
             
	      }
	      catch(Exception e) {
	          throw new DataException(DataException.MAJOR,"ResourceDataReader","getJointOwnerShipCargo",
                        "Some java.lang.Exception from coll.select(..)",e);
	      }
	      
           long endTime = System.currentTimeMillis();
           long totalTime = endTime-startTime;
           EDBCLogger.debug("Exiting MAEgDataReader#getJointOwnerShipCargo TIME " + totalTime);
           MAEligibilityManager.maReaderTime+= totalTime;
	       return dcJointOwner;	
	    }

	public EdEligibilityCargo[] getPreviousAuthEDMRecords(long indvId,
			Timestamp edm, long caseNum) {
		EDBCLogger.debug("MAEgDataReader#getPreviousAuthEDMRecords START for Case No : " + caseNum+"Indv Id : " +indvId+" and Edm : " +edm);
		long startTime = System.currentTimeMillis();	
		EdEligibilityCollection edEligibilityCollection = null;
		EdEligibilityCargo[] edEligibilityCargoArr = null;

		// The order indvId, edm, caseNum is the order findPrevAuthRecords binds, and the longs are
		// autoboxed.
		Object[] objList = { indvId, edm, caseNum };
		try {
			edEligibilityCollection = new EdEligibilityCollection();
			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection
					.select("findPrevAuthRecords", objList);
		} catch (Exception e) {
			// Any failure in the try, including a ClassCastException from the cast, is rethrown as
			// DataException with the original as cause. On that path the elapsed time is not added
			// to maReaderTime, and the same holds in every reader method here.
			throw new DataException(DataException.MAJOR,
					"MAEgDataReader",
					"getPreviousAuthEDMRecords : Error reading EdEligibilityCargo",
					e.getMessage(), e);
		}
		long endTime =System.currentTimeMillis();  
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getPreviousAuthEDMRecords END for Case No : " + caseNum+"Indv Id : " +indvId+" and Edm : " +edm+" TIME:"+totalTime);
		// maReaderTime is a static total on MAEligibilityManager, so every reader instance adds to
		// the same counter.
		MAEligibilityManager.maReaderTime += totalTime;
		return edEligibilityCargoArr;
	}

	/**
	 * This has the same flow and parameters as getPreviousAuthEDMRecords, but it runs
	 * findPrevAuthRecordsForRetro.
	 */
	public EdEligibilityCargo[] getPreviousAuthEDMRecordsForRetro(long indvId,
			Timestamp edm, long caseNum) {
		EDBCLogger.debug("MAEgDataReader#getPreviousAuthEDMRecords START for Case No : " + caseNum+"Indv Id : " +indvId+" and Edm : " +edm);
		long startTime = System.currentTimeMillis();	
		EdEligibilityCollection edEligibilityCollection = null;
		EdEligibilityCargo[] edEligibilityCargoArr = null;

		Object[] objList = { indvId, edm, caseNum };
		try {
			edEligibilityCollection = new EdEligibilityCollection();
			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection
					.select("findPrevAuthRecordsForRetro", objList);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"MAEgDataReader",
					"getPreviousAuthEDMRecords : Error reading EdEligibilityCargo",
					e.getMessage(), e);
		}
		long endTime =System.currentTimeMillis();  
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getPreviousAuthEDMRecords END for Case No : " + caseNum+"Indv Id : " +indvId+" and Edm : " +edm+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return edEligibilityCargoArr;
	}

	public EdEligibilityCargo[] getPreviousPendingRecords(long indvId,
			Timestamp edm, Timestamp tsMinRunDt, long caseNum) {
		EDBCLogger.debug("MAEgDataReader#getPreviousPendingRecords START for Case No : " + caseNum+"Indv Id : " +indvId+" and Edm : " +edm+" and tsMinDate : "+tsMinRunDt);
		long startTime = System.currentTimeMillis();	
		EdEligibilityCollection edEligibilityCollection = null;
		EdEligibilityCargo[] edEligibilityCargoArr = null;
		// The pending lookup is for the month before edm, so an edm in May queries April, while
		// both log lines still print edm itself.
		Timestamp prevEdm = new Timestamp(DateUtilities.addMonthsToDate(edm,
				-1).getTime());
		Object[] objList = { indvId, prevEdm, tsMinRunDt, caseNum };
		try {
			edEligibilityCollection = new EdEligibilityCollection();
			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection
					.select("findPrevPendRecords", objList);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"MAEgDataReader",
					"getPreviousPendingRecords : Error reading EdEligibilityCargo",
					e.getMessage(), e);
		}
		long endTime =System.currentTimeMillis();  
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getPreviousPendingRecords END for Case No : " + caseNum+"Indv Id : " +indvId+" and Edm : " +edm+" and tsMinDate : "+tsMinRunDt+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return edEligibilityCargoArr;
	}

	public EdEligibilityCargo[] getAuthEdEligibilityforBatchCargoMA(
			Timestamp minEdm) throws EDBCException, DataException {
		EDBCLogger.debug("MAEgDataReader#getAuthEdEligibilityforBatchCargoMA START for Min Edm : " + minEdm);
		long startTime = System.currentTimeMillis();	
		// Parameters must stay in the order findByAuthMA binds them: the case number from the
		// field, the fixed 12/31/2999 timestamp, then the first day of minEdm's month (a mid-month
		// minEdm becomes the 1st).
		Object[] ObjArr = new Object[] { new Long(caseNum),DateComparisons.getTimestamp("12/31/2999"),DateComparisons.getFirstDayOfDate(minEdm)};
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;

		try {
			coll = new EdEligibilityCollection();
			coll.setSelectSize(5000);
			cargos = (EdEligibilityCargo[]) coll.select("findByAuthMA",	ObjArr);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"MAEgDataReader",
					"getAuthEdEligibilityforBatchCargoMA : Error reading EdEligibilityCargo",e.getMessage(), e);
		}
		long endTime =System.currentTimeMillis();  
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getAuthEdEligibilityforBatchCargoMA END for Min Edm : " + minEdm+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cargos;
	}

	public void validateInactiveEligibleIndividualsMA(Timestamp edm)
			throws FrameworkException, ApplicationException {
		EDBCLogger.debug("MAEgDataReader#validateInactiveEligibleIndividualsMA START for Edm : " + edm);
		long startTime = System.currentTimeMillis();	
		DcCaseIndividualCollection caseIndvColl = new DcCaseIndividualCollection();
		// This uses the caseNum field, not a parameter. While the field holds its initial 0, the
		// lookup runs for case 0.
		long caseNumbr = caseNum;
		Object[] param = new Object[1];
		param[0] = caseNumbr;
		DcCaseIndividualCargo[] caseIndvCargos = (DcCaseIndividualCargo[]) caseIndvColl
				.select("findByInactiveIndvInCase", param);
		// One cargo and one collection serve every individual. Each pass resets the case,
		// individual and end date before setCargo, so any filter field added here must also be
		// reset on every pass.
		CvEdMciEdgIndividualCargo cvEdMciIndvCargo = new CvEdMciEdgIndividualCargo();
		CvEdMciEdgIndividualCollection edgIndividualCollection = new CvEdMciEdgIndividualCollection();
		ArrayList<String> errorList = new ArrayList<String>();
		ArrayList<String> placeHolders = new ArrayList<String>();
		StringBuilder indvErrSb = new StringBuilder();
		// With no inactive individuals (null or empty result), validation passes and only the
		// timing is recorded.
		if (caseIndvCargos != null && caseIndvCargos.length > 0) {
			if (caseIndvCargos != null) {
				for (DcCaseIndividualCargo caseIndvCargosObj : caseIndvCargos) {
					if (caseIndvCargosObj != null) {
						cvEdMciIndvCargo.setCaseNum(caseNumbr);
						long indvIdElig = caseIndvCargosObj.getIndvId();
						cvEdMciIndvCargo.setIndvId(indvIdElig);
						cvEdMciIndvCargo.setEligEffEndDt(edm);
						edgIndividualCollection.setCargo(cvEdMciIndvCargo);
						CvEdMciEdgIndividualCargo[] cvEdMciIndvCargos = (CvEdMciEdgIndividualCargo[]) edgIndividualCollection
								.select("findByEligPrevMonth");
						if (cvEdMciIndvCargos != null
								&& cvEdMciIndvCargos.length > 0) {
							indvErrSb.append(indvIdElig);
							indvErrSb.append(",");
						}
					}
				}
			}
			// Each hit leaves a trailing comma, so a non-empty builder means at least one
			// individual matched. The last character is cut, e.g. "101,202," becomes "101,202",
			// and that list fills the DC022 placeholder.
			String indvErrs = indvErrSb.toString();
			if (!"".equalsIgnoreCase(indvErrs) && indvErrs.length() > 0) {
				indvErrs = indvErrs.substring(0, indvErrs.length() - 1);
				placeHolders.add(indvErrs);
				errorList.add("DC022");
				// Throwing here skips the END log and the reader-time update. The selects above
				// are not wrapped, so their FrameworkException or ApplicationException reaches the
				// caller as declared.
				throw new GenericValidationException(errorList, placeHolders);
			}
		}
		long endTime =System.currentTimeMillis();  
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#validateInactiveEligibleIndividualsMA END for Edm : " + edm+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
	}

	/**
	 * Only FrameworkException and ApplicationException are wrapped. A runtime exception from the
	 * select, such as a failed cast, propagates unchanged. The program code is fixed to MA.
	 */
	public EdCaseRecertDatesCargo[] getEdCaseRecertDates(long caseNum) {
		EDBCLogger.debug("Entering MAEgDataReader#getEdCaseRecertDates for case No : " + caseNum);
		long startTime = System.currentTimeMillis();	
		EdCaseRecertDatesCollection edCaseRecertDatesCollection = new EdCaseRecertDatesCollection();
		Object[] parms = new Object[2];
		parms[0] = caseNum;
		parms[1] = "MA";
		EdCaseRecertDatesCargo[] edCaseRecertDatesCargos = null;
		try {
			edCaseRecertDatesCargos = (EdCaseRecertDatesCargo[]) edCaseRecertDatesCollection
					.select("findByProgramCd", parms);
		} catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR,
					"MAEgDataReader",
					"getEdCaseRecertDates : Error reading EdCaseRecertDates",
					e.getMessage(), e);
		} catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR,
					"MAEgDataReader",
					"getEdCaseRecertDates : Error reading EdCaseRecertDates",
					e.getMessage(), e);
		}
		long endTime =System.currentTimeMillis();  
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getEdCaseRecertDates for case No : " + caseNum+" TIME "+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return edCaseRecertDatesCargos;
	}

	/**
	 * This first looks for active MA eligibility on the case. If any exists, it returns the case's
	 * allotments for programCd; otherwise it returns the allotments flagged for reuse. The
	 * eligibility check is always for MA, whatever programCd is.
	 */
	public EdEdgNumAllotmentCargo[] getExistingEdgNum(long caseNum,
			String programCd) {
		EDBCLogger.debug("MAEgDataReader#getExistingEdgNum START for Case No : " + caseNum+" Program Code : "+programCd);
		long startTime = System.currentTimeMillis();	
		EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargoArr = null;
		EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = null;
		EdEdgNumAllotmentCollection edEdgNumAllotmentCollection = null;

		try {
			EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
			EdEligibilityCargo[] edEligibilityCargoArr = null;
			EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
			// This value is passed whole as the second query parameter, parentheses included.
			String currentInd = "('A')";

			edEligibilityCargo.setCaseNum(caseNum);
			edEligibilityCargo.setProgramCd("MA");
			edEligibilityCargo.setDeleteSw('N');

			Object[] paramArray = { edEligibilityCargo, currentInd };

			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection
					.select("getEligibilityIndRecordsMA", paramArray);

			// A null result from the eligibility select skips both allotment reads, and the method
			// returns null.
			if (edEligibilityCargoArr != null) {
				if (edEligibilityCargoArr.length > 0)// already assigned edgnums
														// exist to the case and
														// program
				{
					edEdgNumAllotmentCargo = new EdEdgNumAllotmentCargo();
					edEdgNumAllotmentCargo.setCaseNum(caseNum);
					edEdgNumAllotmentCargo.setProgramCd(programCd);
					edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
					edEdgNumAllotmentCollection
							.setCargo(edEdgNumAllotmentCargo);

					edEdgNumAllotmentCargoArr = (EdEdgNumAllotmentCargo[]) edEdgNumAllotmentCollection
							.select("findByCaseProgramCodeMA");
				} else {
					// check for edgnums of other cases, which got eligibility
					// closed

					edEdgNumAllotmentCargo = new EdEdgNumAllotmentCargo();
					edEdgNumAllotmentCargo.setCaseNum(caseNum);
					edEdgNumAllotmentCargo.setProgramCd(programCd);
					// Only this branch sets the reuse switch; the branch above filters on case and
					// program alone.
					edEdgNumAllotmentCargo.setReuseSw('Y');

					edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
					edEdgNumAllotmentCollection
							.setCargo(edEdgNumAllotmentCargo);

					edEdgNumAllotmentCargoArr = (EdEdgNumAllotmentCargo[]) edEdgNumAllotmentCollection
							.select("findByEdgNumNotInEligMA");
				}
			}
		} catch (ApplicationException e) {
			EDBCLogger.debug("Exception in getExistingEdgNum "+ e.getMessage());
			throw new DataException(DataException.MAJOR,
					"MAEgDataReader", "getExistingEdgNum", e.getMessage(), e);
		} catch (FrameworkException e) {
			EDBCLogger.debug("Exception in getExistingEdgNum "+ e.getMessage());
			throw new DataException(DataException.MAJOR,
					"MAEgDataReader", "getExistingEdgNum", e.getMessage(), e);
		}
		long endTime =System.currentTimeMillis();  
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getExistingEdgNum END for Case No : " + caseNum+" Program Code : "+programCd+" TIME"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return edEdgNumAllotmentCargoArr;
	}

	/**
	 * No date window is computed here; only indvId and edm are passed to
	 * findByIndivIdAndDeliveryDtDropsBetween.
	 */
	public DcPregFetusesCargo[] getIndvPregnancieDetailsOfLast14Months(
			Timestamp edm, long indvId) {
		
		EDBCLogger.debug("MAEgDataReader#getIndvPregnancieDetailsOfLast14Months START for Indv Id : " + indvId+ " and Edm : " +edm);
		long startTime = System.currentTimeMillis();
		
		DcPregFetusesCargo[] dcPregFetusesCargos = null;
		DcPregFetusesCollection dcPregFetusesCollection = new DcPregFetusesCollection();
		Object[] list = new Object[2];
		list[0] = indvId;
		list[1] = edm;
		try {
			dcPregFetusesCargos = (DcPregFetusesCargo[]) dcPregFetusesCollection
					.select("findByIndivIdAndDeliveryDtDropsBetween", list);
		} catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR,
					"MAEgDataReader",
					"getIndvPregnancieDetailsOfLast14Months : Error reading DcPregFetuses",
					e.getMessage(), e);
		} catch (FrameworkException e) {
			throw new DataException(
					DataException.MAJOR,
					"MAEgDataReader",
					"getIndvPregnancieDetailsOfLast14Months : Error reading DcPregFetuses",
					e.getMessage(), e);
		}
		long endTime =System.currentTimeMillis();  
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getIndvPregnancieDetailsOfLast14Months END for Indv Id : " + indvId+ " and Edm : " +edm+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcPregFetusesCargos;
	}

	/**
	 * Parameters go in the order indvId, deliveryDt, then the fixed MA program code.
	 */
	public CvEdMciEdgIndividualCargo[] getAuthorizedRecordByIndvIDForMonth(
			long indvId, Timestamp deliveryDt) {
		EDBCLogger.debug("MAEgDataReader#getAuthorizedRecordByIndvIDForMonth START for Indv Id : " + indvId+ " and DeliveryDt : " +deliveryDt);
		long startTime = System.currentTimeMillis();	
		CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos = null;
		CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCollection = new CvEdMciEdgIndividualCollection();
		Object[] list = new Object[3];
		list[0] = indvId;
		list[1] = deliveryDt;
		list[2] = "MA";
		try {
			cvEdMciEdgIndividualCargos = (CvEdMciEdgIndividualCargo[]) cvEdMciEdgIndividualCollection
					.select("findByIndivIdAndEDMForMA", list);
		} catch (FrameworkException e) {
			throw new DataException(
					DataException.MAJOR,
					"MAEgDataReader",
					"getAuthorizedRecordByIndvIDForMonth : Error reading CvEdMciEdgIndividual",
					e.getMessage(), e);
		} catch (ApplicationException e) {
			throw new DataException(
					DataException.MAJOR,
					"MAEgDataReader",
					"getAuthorizedRecordByIndvIDForMonth : Error reading CvEdMciEdgIndividual",
					e.getMessage(), e);
		}
		long endTime =System.currentTimeMillis();  
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getAuthorizedRecordByIndvIDForMonth End for Indv Id : " + indvId+ " and DeliveryDt : " +deliveryDt+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cvEdMciEdgIndividualCargos;
	}

	/**
	 * Reads the liquid resources of the given individuals for the month of edm.
	 *
	 * @param indvIds
	 * @param edm
	 * @return DcLiquidResourcesCargo[]
	 * @throws DataException
	 */
	public DcLiquidResourcesCargo[] getDcLiquidResourcesCargo(String indvIds, Timestamp edm) throws DataException {
		
		EDBCLogger.debug("MAEgDataReader#getDcLiquidResourcesCargo START for indv Id : " + indvIds + " Edm : " + edm);
		long startTime = System.currentTimeMillis();
		Object[] parmLst = new Object[3];
		// indvIds is bound as one String parameter and is not split here.
		parmLst[0] = indvIds;
		// The query gets the last day of edm's month ahead of edm itself, e.g. an edm on the 1st
		// of a 30-day month puts the 30th of that month first.
		parmLst[1] = DateComparisons.getLastDayOfDate(edm);
		parmLst[2] = edm;
		DcLiquidResourcesCollection dcLiquidResourcesCollection = null;
		DcLiquidResourcesCargo[] dcLiquidResourcesCargoArr = null;

		try {
			dcLiquidResourcesCollection = new DcLiquidResourcesCollection();
			// The select size is 500 here and in populateLiquidResourceAnnuities, against 5000 for
			// the batch eligibility read.
			dcLiquidResourcesCollection.setSelectSize(500);
			dcLiquidResourcesCargoArr = (DcLiquidResourcesCargo[]) dcLiquidResourcesCollection.select("findByCaseIndvForMA", parmLst);
		} catch (Exception e) {
			// The original exception message is replaced by fixed text, but the cause still
			// carries it.
			throw new DataException(DataException.MAJOR,
					"MAEgDataReader", "getDcLiquidResourcesCargo",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		long endTime =System.currentTimeMillis();  
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcLiquidResourcesCargo END for indv Id : " + indvIds + " Edm : " + edm);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcLiquidResourcesCargoArr;
	}

	/**
	 * Reads the liquid resource annuities for the given individuals and sequence numbers.
	 *
	 * @param indivIds
	 * @param seqNums
	 * @return DcLiquidResAnnuitiesCargo[]
	 */
	public DcLiquidResAnnuitiesCargo[] populateLiquidResourceAnnuities(String indivIds, String seqNums) {
		
		EDBCLogger.debug("MAEgDataReader#populateLiquidResourceAnnuities");
		long startTime = System.currentTimeMillis();
		DcLiquidResAnnuitiesCollection dcLiquidResAnnuitiesCollection = null;
		DcLiquidResAnnuitiesCargo[] dcLiquidResAnnuitiesCargoArr = null;
		
		try{	
			Object[] paramLst = new Object[2];
			// The id and sequence lists each go to the query as a single String, in the same order
			// as the arguments.
			paramLst[0] = indivIds;
			paramLst[1] = seqNums;

			dcLiquidResAnnuitiesCollection = new DcLiquidResAnnuitiesCollection();
			dcLiquidResAnnuitiesCollection.setSelectSize(500);
			dcLiquidResAnnuitiesCargoArr = (DcLiquidResAnnuitiesCargo[]) dcLiquidResAnnuitiesCollection.select("findByPartialPrimaryKeyFrMA", paramLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "populateLiquidResourceAnnuities", "Some java.lang.Exception from coll.select(..)", e);
		}
		long endTime =System.currentTimeMillis();  
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#populateLiquidResourceAnnuities Exiting TIME " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcLiquidResAnnuitiesCargoArr;
	}
	
	/**
	 * @return Returns the caseNum.
	 */
	public long getCaseNum() {
		return caseNum;
	}
	/**
	 * @param caseNum The caseNum to set.
	 */
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}
	
    /**
     * Run date sent as the second key of the three disposition reads. It is passed even when null.
     */
	private Timestamp tsEdbcRunDt = null;

	/**
	 * Returns the trace id from the first row of findByNextTraceId. Framework and application
	 * errors are rethrown as DataException with code 3.
	 */
	public long getMaxEdgTraceId() throws DataException {

		EDBCLogger.debug("Entering MAEgDataReader#getMaxEdgTraceId");
		long startTime = System.currentTimeMillis();

		EdEligibilityCollection edEligibilityCollection = null;
		EdEligibilityCargo[] edEligibilityCargoArr = null;
		long maxEdgTraceId = 0;

		try {
			edEligibilityCollection = new EdEligibilityCollection();

			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection
					.select("findByNextTraceId");

			// Only the first row's trace id is used. A null result leaves maxEdgTraceId at 0, and
			// the check below rejects that.
			if (edEligibilityCargoArr != null) {
				maxEdgTraceId = (edEligibilityCargoArr[0])
						.getEdgTraceId();
			}

			// a trace id of 0 means no valid id was found
			if (maxEdgTraceId == 0L) {
				throw new GenericValidationException("Edge Trace id is 0");
			}
		} catch (ApplicationException applicationException) {
			throw new DataException(
					DataException.MAJOR, "MAEgDataReader",
					"getMaxEdgTraceId : Error reading EdEligibilityCargo",
					applicationException.getMessage(), applicationException);

		} catch (FrameworkException frameworkException) {
			throw new DataException(
					DataException.MAJOR, "MAEgDataReader",
					"getMaxEdgTraceId : Error reading EdEligibilityCargo",
					frameworkException.getMessage(), frameworkException);
		} finally {
			edEligibilityCollection = null;
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getMaxEdgTraceId  TIME"
				+ totalTime);
		// Time is added to the shared static counter only when the read succeeds, because a thrown
		// exception leaves the method before this line. For example, a read that starts at 1000 ms
		// and ends at 1040 ms adds 40.
		MAEligibilityManager.maReaderTime += totalTime;
		return maxEdgTraceId;
	}

	/**
	 * Reads the CvEdMciEdgIndividual rows that findByIndvIdsIfRecvPEBenifitsInTwelveMth returns
	 * for the given ids string and edm. The result is returned as the select gives it, with no
	 * null or empty handling.
	 */
	public CvEdMciEdgIndividualCargo[] getEdMciIndividualCargoReceiveBenInTwelveMth(
			String indvIds, Timestamp edm) throws DataException,
			EDBCException {
		EDBCLogger
				.debug("Entering MAEgDataReader#getEdMciIndividualCargoReceiveBenInTwelveMth for Indv Id :"
						+ indvIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCollection = null;
		CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargoArr = null;
		// The ids string and edm are passed to the query in this order.
		Object[] ObjArr = { indvIds, edm };
		try {
			cvEdMciEdgIndividualCollection = new CvEdMciEdgIndividualCollection();

			cvEdMciEdgIndividualCargoArr = (CvEdMciEdgIndividualCargo[]) cvEdMciEdgIndividualCollection
					.select("findByIndvIdsIfRecvPEBenifitsInTwelveMth", ObjArr);
		} catch (ApplicationException applicationException) {
			throw new DataException(
					DataException.MAJOR,
					"MAEgDataReader",
					"getEdMciIndividualCargoReceiveBenInTwelveMth : Error reading CvEdMciEdgIndividualCargo",
					applicationException.getMessage(), applicationException);

		} catch (FrameworkException frameworkException) {
			throw new DataException(
					DataException.MAJOR,
					"MAEgDataReader",
					"getEdMciIndividualCargoReceiveBenInTwelveMth : Error reading CvEdMciEdgIndividualCargo",
					frameworkException.getMessage(), frameworkException);
		} finally {
			cvEdMciEdgIndividualCollection = null;
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger
				.debug("Exiting MAEgDataReader#getEdMciIndividualCargoReceiveBenInTwelveMth for Indv Id :"
						+ indvIds + " and Edm : " + edm + " TIME" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cvEdMciEdgIndividualCargoArr;
	}

	/**
	 * This method returns the ED eligibility cargos of V indicator for MA.
	 * 
	 * @throws DataException
	 */
	public EdEligibilityCargo[] getEligibilityVIndRecordsMA()
			throws DataException {
		EDBCLogger
				.debug("MAEgDataReader#getEligibilityVIndRecordsMA START for Case No : "
						+ caseNum);
		long startTime = System.currentTimeMillis();
		EdEligibilityCollection edEligibilityCollection = null;
		EdEligibilityCargo[] edEligibilityCargoArr = null;
		EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();

		// The collection reads its criteria from this cargo: the case number from the field,
		// program "MA" and delete switch 'N'.
		edEligibilityCargo.setCaseNum(caseNum);
		edEligibilityCargo.setProgramCd("MA");
		edEligibilityCargo.setDeleteSw('N');

		try {
			edEligibilityCollection = new EdEligibilityCollection();

			edEligibilityCollection.setCargo(edEligibilityCargo);

			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection
					.select("getEligibilityVIndRecordsMA");
		} catch (ApplicationException applicationException) {
			throw new DataException(
					DataException.MAJOR,
					"MAEgDataReader",
					"getEligibilityVIndRecordsMA : Error reading EdEligibilityCargo",
					applicationException.getMessage(), applicationException);

		} catch (FrameworkException frameworkException) {
			throw new DataException(
					DataException.MAJOR,
					"MAEgDataReader",
					"getEligibilityVIndRecordsMA : Error reading EdEligibilityCargo",
					frameworkException.getMessage(), frameworkException);
		} finally {
			edEligibilityCollection = null;
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEligibilityVIndRecordsMA END for Case No : "
				+ caseNum + " TIME" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		// The array comes back as the select returned it, so it can be null or empty depending on
		// the collection.
		return edEligibilityCargoArr;
	}

	/**
	 * This method returns the Individual cargo for MA.
	 * 
	 * @return DcIndvCargo[]
	 * @throws DataException
	 */
	public DcIndvCargo[] getIndvCargoMA() throws DataException {
		EDBCLogger.debug("MAEgDataReader#getIndvCargoMA START for Case No : "
				+ caseNum);
		long startTime = System.currentTimeMillis();
		// The case number goes to findByCaseIndv as its only parameter.
		Object[] ObjArr = { new Long(caseNum) };
		DcIndvCollection dcIndvCollection = null;
		DcIndvCargo[] dcIndvCargos = null;
		try {
			dcIndvCollection = new DcIndvCollection();
			dcIndvCargos = (DcIndvCargo[]) dcIndvCollection.select("findByCaseIndv", ObjArr);
		} catch (ApplicationException applicationException) {
			throw new DataException(DataException.MAJOR,
					"MAEgDataReader",
					"getIndvCargoMA : Error reading DcIndvCargo",
					applicationException.getMessage(), applicationException);
		} catch (FrameworkException frameworkException) {
			throw new DataException(DataException.MAJOR,
					"MAEgDataReader",
					"getIndvCargoMA : Error reading DcIndvCargo",
					frameworkException.getMessage(), frameworkException);
		} finally {
			dcIndvCollection = null;
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger
				.debug("MAEgDataReader#getIndvCargoMA END for Case No : "
						+ caseNum + " TIME :" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcIndvCargos;
	}

	/**
	 * Gets the ed indv eligibility cargo vrecords ma.
	 * 
	 * @return EdIndvEligibilityCargo[]
	 * @throws DataException
	 */

	public EdIndvEligibilityCargo[] getEdIndvEligibilityCargoVrecordsMA()
			throws DataException {
		/*
		 * To get all V Records for the case as of the EDBC run date
		 */
		EDBCLogger.debug("MAEgDataReader#getEdIndvEligibilityCargoVrecordsMA START");
		long startTime = System.currentTimeMillis();
		Object[] ObjArr = new Object[2];
		// caseNum is boxed to a Long. tsEdbcRunDt is passed as it stands, which is null until it
		// is assigned.
		ObjArr[0] = caseNum;
		ObjArr[1] = tsEdbcRunDt;
		EdIndvEligibilityCollection coll = null;
		EdIndvEligibilityCargo[] cargos = null;
		try {
			coll = new EdIndvEligibilityCollection();
			// The getCargosMA time is also part of the elapsed time this method adds below.
			cargos = (EdIndvEligibilityCargo[]) getCargosMA(coll,
					"findByCurrEligVrecs", ObjArr);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR,
					"MAEdDataReader", "getEdIndvEligibilityCargoVrecordsMA",
					"Some java.lang.Exception from coll.select(..)", e);
		}

		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEdIndvEligibilityCargoVrecordsMA END TIME" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cargos;
	}

	/**
	 * Gets the cargos ma.
	 * 
	 * @param coll
	 *            the coll
	 * @param findby
	 *            the findby
	 * @param ObjArr
	 *            the obj arr
	 * @return Object[], or null when nothing was found
	 * @throws Exception
	 */
	private Object[] getCargosMA(AbstractCollection coll, String findby,
			Object[] ObjArr) throws Exception {
		EDBCLogger.debug("MAEgDataReader#getCargosMA START for Case No : " + caseNum);
		long startTime = System.currentTimeMillis();
		// Raise the select size to at least 500 before reading. A larger size already set on the
		// collection is kept as is.
		if (coll.getSelectSize() < 500)
			coll.setSelectSize(500);
		Object cargos = coll.select(findby, ObjArr);
		AbstractCargo[] acargos = (AbstractCargo[]) cargos;
		// An empty result is returned as null, so callers get null rather than an empty array when
		// nothing matches. This early return also skips adding this method's time to maReaderTime.
		if (acargos.length == 0) {
			return null;
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getCargosMA END for Case No : " + caseNum + " TIME" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return acargos;
	}

	/**
	 * This method return the max edg number for MA program.
	 * 
	 * @return long
	 */
	public long getMaxEdgNumForMA() {

		EDBCLogger.debug("Entering MAEgDataReader#getMaxEdgNumForMA");
		long startTime = System.currentTimeMillis();
		long edgNum = 0;
		EdEdgNumAllotmentCollection coll = null;
		EdEdgNumAllotmentCargo[] cargos = null;
		try {
			coll = new EdEdgNumAllotmentCollection();
			cargos = (EdEdgNumAllotmentCargo[]) coll.select("findByNextEdgNum",
					null);
		} catch (Exception e) {
			// Any failure, including a runtime exception, becomes a DataException with no message
			// or cause, so the original exception is not carried along.
			throw new DataException();
		}

		// Unlike getMaxEdgTraceId, a missing row is not an error here. The method returns 0 when
		// the result is null or empty.
		if (cargos != null && cargos.length > 0) {
			edgNum = cargos[0].getEdgNum();
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime -startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getMaxEdgNumForMA  TIME:" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return edgNum;
	}

	/**
	 * This method retrieves the DcIndividualAlienCargo records for the given
	 * individuals and edm.
	 * 
	 * @param edm
	 * @param indvIds
	 * @return DcIndividualAlienCargo[]
	 */
	public DcIndividualAlienCargo[] getDcIndividualAlienInfoForMA(
			Timestamp edm, String indvIds) {
		EDBCLogger.debug("Entering MAEgDataReader#getDcIndividualAlienInfoForMA for Indv Id : " + indvIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcIndividualAlienCollection coll = null;
		DcIndividualAlienCargo[] dcIndividualAlienCargos = null;

		try {
			coll = new DcIndividualAlienCollection();

			// The query name is the same as the one used by the sponsor reader, but it runs on a
			// different collection.
			Object[] params = { indvIds, edm };

			 dcIndividualAlienCargos = (DcIndividualAlienCargo[]) coll
					.select("findByAllCaseIndvForMA", params);
		} catch (ApplicationException applicationException) {
			throw new DataException(
					DataException.MAJOR,
					"MAEgDataReader",
					"getDcIndividualAlienInfoForMA : Error reading dcIndividualAlienCargo",
					applicationException.getMessage(), applicationException);

		} catch (FrameworkException frameworkException) {
			throw new DataException(
					DataException.MAJOR,
					"MAEgDataReader",
					"getDcIndividualAlienInfoForMA : Error reading dcIndividualAlienCargo",
					frameworkException.getMessage(), frameworkException);
		} finally {
			coll = null;
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Entering MAEgDataReader#getDcIndividualAlienInfoForMA for Indv Id : " + indvIds + " and Edm : " + edm + " TIME:"+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcIndividualAlienCargos;
	}

	/**
	 * This method retrieves the DcIndvAlienSponsorCargo for given
	 * Individual Ids and Edm.
	 * 
	 * @param edm
	 * @param indvIds
	 * @return DcIndvAlienSponsorCargo[]
	 * @throws DataException
	 */
	public DcIndvAlienSponsorCargo[] getDcIndvAlienSponsorCargoInfoForMA(
			Timestamp edm, String indvIds) {
		EDBCLogger.debug("Entering MAEgDataReader#getDcIndvAlienSponsorCargoInfoForMA for Indv Id : " + indvIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcIndvAlienSponsorCollection coll = null;
		DcIndvAlienSponsorCargo[] dcIndvAlienSponsorCargos = null;
		try {
			coll = new DcIndvAlienSponsorCollection();
			// The parameter order, ids string then edm, is the same as in the alien reader.
			Object[] params = { indvIds, edm };

			dcIndvAlienSponsorCargos = (DcIndvAlienSponsorCargo[]) coll
					.select("findByAllCaseIndvForMA", params);
		} catch (ApplicationException applicationException) {
			throw new DataException(
					DataException.MAJOR,
					"MAEgDataReader",
					"getDcIndvAlienSponsorCargoInfoForMA : Error reading DcIndvAlienSponsorCargo",
					applicationException.getMessage(), applicationException);

		} catch (FrameworkException frameworkException) {
			throw new DataException(
					DataException.MAJOR,
					"MAEgDataReader",
					"getDcIndvAlienSponsorCargoInfoForMA : Error reading DcIndvAlienSponsorCargo",
					frameworkException.getMessage(), frameworkException);
		} finally {
			coll = null;
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getDcIndvAlienSponsorCargoInfoForMA for Indv Id : " + indvIds + " and Edm : " + edm + " TIME" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcIndvAlienSponsorCargos;
	}

	/**
	 * This method returns the CvEdMciEdgIndividual records for the given
	 * individuals.
	 * 
	 * @param indvIds
	 * @return CvEdMciEdgIndividualCargo[]
	 * @throws DataException
	 * @throws EDBCException
	 */
	public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndvForFamilySpanDt(String indvIds) throws DataException,
			EDBCException {

		EDBCLogger
				.debug("Entering MAEgDataReader#getCvEdMciEdgIndvForFamilySpanDt for Indv Id : " + indvIds);
		long startTime = System.currentTimeMillis();
		CvEdMciEdgIndividualCollection coll = null;
		CvEdMciEdgIndividualCargo[] cargos = null;

		try {
			coll = new CvEdMciEdgIndividualCollection();
			// The only parameter is the ids string as passed in.
			Object[] params = { indvIds };
			cargos = (CvEdMciEdgIndividualCargo[]) coll
					.select("findByIndivId", params);
		} catch (Exception e) {
			throw new DataException(
					DataException.MAJOR,
					"MAEgDataReader",
					"getCvEdMciEdgIndvForFamilySpanDt : Error reading CvEdMciEdgIndividualCargo",
					e.getMessage(), e);
		}

		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getCvEdMciEdgIndvForFamilySpanDt for Indv Id : " + indvIds + " TIME :" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cargos;
	}

	/**
	 * Populating the records from CvEdMciEdgIndividual for
	 * PrevAuthorizedRecordsOfIndv
	 * 
	 * @param allIndvList
	 * @param edm
	 * @param caseNum
	 * @return CvEdMciEdgIndividualCargo[]
	 */
	public CvEdMciEdgIndividualCargo[] populatePrevAuthorizedRecordsOfIndvForMA(
			String allIndvList, Timestamp edm, long caseNum) {
		// caseNum here is the method argument, not the field of the same name.
		EDBCLogger.debug("Entering MAEgDataReader#populatePrevAuthorizedRecordsOfIndvForMA for Case No : " + caseNum + "Indv Id : " + allIndvList + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		CvEdMciEdgIndividualCargo[] cvEdMciEdgIndvRecords = null;
		try {
			// Keep the parameters in this order: individual list, program code "MA", edm, case
			// number.
			Object[] list = new Object[4];
			CvEdMciEdgIndividualCollection tempCol = new CvEdMciEdgIndividualCollection();

			list[0] = allIndvList;
			list[1] = "MA";
			list[2] = edm;
			list[3] = new Long(caseNum);

			cvEdMciEdgIndvRecords = (CvEdMciEdgIndividualCargo[]) tempCol.select(
					"findMAOngoingRecordByIndv", list);

		} catch (FrameworkException frameworkException) {
			throw new DataException(
					DataException.MAJOR,
					"MAEgDataReader",
					"populatePrevAuthorizedRecordsOfIndvForMA : Error reading CvEdMciEdgIndividual",
					frameworkException.getMessage(), frameworkException);
		} catch (ApplicationException applicationException) {
			throw new DataException(
					DataException.MAJOR,
					"MAEgDataReader",
					"populatePrevAuthorizedRecordsOfIndvForMA : Error reading CvEdMciEdgIndividual",
					applicationException.getMessage(), applicationException);

		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#populatePrevAuthorizedRecordsOfIndvForMA for Case No : " + caseNum + "Indv Id : " + allIndvList + " and Edm : " + edm + " TIME:" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cvEdMciEdgIndvRecords;
	}

	/**
	 * Has Individual applied for MA Coverage
	 * 
	 * @param dcCaseProgramIndvCargoArr
	 * @param dcCaseProgramIndvCollection
	 * @param edm
	 * @return DcCaseProgramIndvCargo[]
	 */
	public DcCaseProgramIndvCargo[] gethasIndvAppliedForMA(
			DcCaseProgramIndvCargo[] dcCaseProgramIndvCargoArr,
			DcCaseProgramIndvCollection dcCaseProgramIndvCollection,
			Timestamp edm) {
		EDBCLogger.debug("Entering MAEgDataReader#gethasIndvAppliedForMA");
		long startTime = System.currentTimeMillis();

		DcCaseProgramIndvCargo[] arrCasePgmIndv = null;
		try {

			// The select takes no parameters, so its criteria come from the collection the caller
			// passes in, which must be prepared first. Reassigning the array argument does not
			// fill the caller's array; the rows reach the caller only through the return value.
			dcCaseProgramIndvCargoArr = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection
					.select("findByCaseNumAndEdmForMA");

			arrCasePgmIndv = dcCaseProgramIndvCargoArr;
		} catch (FrameworkException e) {
			throw new DataException(
					DataException.MAJOR,
					"MAEgDataReader",
					"gethasIndvAppliedForMA : Error reading DcCaseProgramIndvCargo",
					e.getMessage(), e);
		} catch (ApplicationException e) {
			throw new DataException(
					DataException.MAJOR,
					"MAEgDataReader",
					"gethasIndvAppliedForMA : Error reading DcCaseProgramIndvCargo",
					e.getMessage(), e);
		}

		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#gethasIndvAppliedForMA Time"
				+ totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return arrCasePgmIndv;

	}

	/**
	 * This method returns the newborn records for particular caseNum and edm.
	 * 
	 * @param caseNum
	 * @param edm
	 * @return DcNewBornCargo[]
	 * @throws DataException
	 */
	public DcNewBornCargo[] getDcNewBornCargo(long caseNum, Timestamp edm) {
		EDBCLogger.debug("MAEgDataReader#getDcNewBornCargo START for Case No : " + caseNum + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		// edm is passed twice. The order edm, edm, case number must match the order of the query's
		// parameters.
		Object[] objList = { edm, edm, new Long(caseNum) };
		DcNewBornCollection dcNewBornCollection = null;
		DcNewBornCargo[] dcNewBornCargoArr = null;

		try {
			dcNewBornCollection = new DcNewBornCollection();
			dcNewBornCargoArr = (DcNewBornCargo[]) dcNewBornCollection.select(
					"findByCaseIndv", objList);
       } catch (FrameworkException frameworkException) {
			throw new DataException(
					DataException.MAJOR,
					"MAEgDataReader",
					"getDcNewBornCargo : Error reading DcNewBornCargo",
					frameworkException.getMessage(), frameworkException);
		} catch (ApplicationException applicationException) {
			throw new DataException(
					DataException.MAJOR,
					"MAEgDataReader",
					"getDcNewBornCargo : Error reading DcNewBornCargo",
					applicationException.getMessage(), applicationException);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcNewBornCargo END for Case No : " + caseNum + " and Edm : " + edm + " TIME" + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcNewBornCargoArr;
	}	

    /**
     * This method would return the EdEligNoticeReasonsCargo.
     * It contains the Authorized Notice Reasons for the MA Program
     * 
     * @return EdEligNoticeReasonsCargo[]
     * @throws DataException
     */
    public EdEligNoticeReasonsCargo[] getAllAuthorizedNoticeReasonsCargoMA() throws DataException, EDBCException {
        EDBCLogger.debug("MAEgDataReader#getAllAuthorizedNoticeReasonsCargoMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();
        // Local copy, so the null fallback below never overwrites tsMaxEDMDt.
        Timestamp maxDt = tsMaxEDMDt;
        if (maxDt == null) {
            // With no maximum date, 12/31/2999 makes the upper bound open-ended, so every later
            // record still matches.
            maxDt = DateComparisons.getTimestamp("12/31/2999");
        }

        // Order is case number, then maximum, then minimum. It must match the placeholders of
        // "findByAuth". Swapping the two dates changes which records match.
        Object[] ObjArr = { new Long(caseNum), maxDt, tsMinEDMDt };
        EdEligNoticeReasonsCollection edEligNoticeReasonsCollection = null;
        EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = null;

        try {
            edEligNoticeReasonsCollection = new EdEligNoticeReasonsCollection();
            // Same select size of 2000 as the disposition reads. The allotment and individual
            // reads keep the collection default.
            edEligNoticeReasonsCollection.setSelectSize(2000);
            edEligNoticeReasonsCargoArr =
                (EdEligNoticeReasonsCargo[])edEligNoticeReasonsCollection.select("findByAuth", ObjArr);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "MAEgDataReader",
                                    "getAllAuthorizedNoticeReasonsCargoMA : Error reading EdEligNoticeReasonsCargo",
                                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getAllAuthorizedNoticeReasonsCargoMA END for case No : " + caseNum +
                         "  TIME:" + totalTime);
        // Reached only on success. A failed read throws first and adds nothing to the total.
        MAEligibilityManager.maReaderTime += totalTime;
        return edEligNoticeReasonsCargoArr;
    }

    /**
     * This method is for the retrieval of disposition records for all MA Programs.
     * 
     * @return EligDetail
     * @throws EDBCException
     */
    public EligDetail getDispositionEligibilityDetailsMA() throws EDBCException {
        EDBCLogger.debug("MAEgDataReader#getDispositionEligibilityDetailsMA START");
        long startTime = System.currentTimeMillis();
        // Groups the disposition header, individual and notice reason rows into one EligDetail. A
        // DataException from any read stops here, and the reads after it are not made.
        EligDetail diEligDetails = new EligDetail();

        diEligDetails.setEdEligibilityCargo(getDispositionEdEligibilityCargoMA());
        diEligDetails.setEdIndvEligibilityCargo(getDispositionEdIndvEligibilityCargoMA());
        diEligDetails.setEdEligNoticeReasonsCargo(getDispositionNoticeReasonsCargoMA());

        // Individual notice reasons come from the EDBC process read, not from an
        // authorizable-records query like the three above.
        diEligDetails.setEdIndvNoticeReasonsCargo(getEDBCProcessEdIndvNoticeRsnCargoMA());
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDispositionEligibilityDetailsMA END  TIME:" + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return diEligDetails;
    }

    /**
     * This method will get the authorizable disposition eligibility header records
     * 
     * @return EdEligibilityCargo[]
     * @throws DataException
     */
    public EdEligibilityCargo[] getDispositionEdEligibilityCargoMA() throws DataException {
        EDBCLogger.debug("MAEgDataReader#getDispositionEdEligibilityCargoMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();
        // Same two keys and order as the other two disposition reads: case number, then run date.
        // All three must agree so header, individual and notice rows describe the same run.
        Object[] ObjArr = new Object[2];

        ObjArr[0] = new Long(caseNum);
        ObjArr[1] = tsEdbcRunDt;

        EdEligibilityCollection edEligibilityCollection = null;
        EdEligibilityCargo[] edEligibilityCargoArr = null;

        try {
            edEligibilityCollection = new EdEligibilityCollection();
            edEligibilityCollection.setSelectSize(2000);
            edEligibilityCargoArr =
                (EdEligibilityCargo[])edEligibilityCollection.select("findByAuthorizableRecords", ObjArr);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "MAEgDataReader",
                                    "getDispositionEdEligibilityCargoMA : Error reading EdEligibilityCargo",
                                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDispositionEdEligibilityCargoMA END for case No : " + caseNum + " TIME:" +
                         totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return edEligibilityCargoArr;
    }

    /**
     * This method will get the authorizable disposition eligibility individual records
     * 
     * @return EdIndvEligibilityCargo[]
     * @throws DataException
     */
    public EdIndvEligibilityCargo[] getDispositionEdIndvEligibilityCargoMA() throws DataException {
        EDBCLogger.debug("MAEgDataReader#getDispositionEdIndvEligibilityCargoMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();
        Object[] ObjArr = new Object[2];

        ObjArr[0] = new Long(caseNum);
        ObjArr[1] = tsEdbcRunDt;

        EdIndvEligibilityCollection edIndvEligibilityCollection = null;
        EdIndvEligibilityCargo[] edIndvEligibilityCargoArr = null;

        try {
            edIndvEligibilityCollection = new EdIndvEligibilityCollection();
            edIndvEligibilityCollection.setSelectSize(2000);
            edIndvEligibilityCargoArr =
                (EdIndvEligibilityCargo[])edIndvEligibilityCollection.select("findByAuthorizableRecords", ObjArr);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "MAEgDataReader",
                                    "getDispositionEdIndvEligibilityCargoMA : Error reading EdIndvEligibilityCargo",
                                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDispositionEdIndvEligibilityCargoMA END for case No : " + caseNum +
                         " TIME:" + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return edIndvEligibilityCargoArr;
    }

    /**
     * This method gets the Disposition Notice Reasons for the MA Program
     * 
     * @return EdEligNoticeReasonsCargo[]
     * @throws DataException
     */
    public EdEligNoticeReasonsCargo[] getDispositionNoticeReasonsCargoMA() throws DataException {
        EDBCLogger.debug("MAEgDataReader#getDispositionNoticeReasonsCargoMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();
        Object[] ObjArr = new Object[2];

        ObjArr[0] = new Long(caseNum);
        ObjArr[1] = tsEdbcRunDt;

        EdEligNoticeReasonsCollection coll = null;
        EdEligNoticeReasonsCargo[] cargos = null;

        try {
            coll = new EdEligNoticeReasonsCollection();
            coll.setSelectSize(2000);
            cargos = (EdEligNoticeReasonsCargo[])coll.select("findByAuthorizableRecords", ObjArr);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "MAEgDataReader",
                                    "getDispositionNoticeReasonsCargoMA : Error reading EdEligNoticeReasonsCargo",
                                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDispositionNoticeReasonsCargoMA END for case No : " + caseNum + " TIME:" +
                         totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return cargos;
    }

    /* getting the information for the EdEdgNumAllotmentCargo */
    public EdEdgNumAllotmentCargo[] getEdEdgNumAllotmentCargoMA() throws DataException {
        EDBCLogger.debug("MAEgDataReader#getEdEdgNumAllotmentCargoMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();
        Object[] ObjArr = { new Long(caseNum) };

        EdEdgNumAllotmentCollection edEdgNumAllotmentCollection = null;
        EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargoArr = null;

        try {
            edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
            edEdgNumAllotmentCargoArr = (EdEdgNumAllotmentCargo[])edEdgNumAllotmentCollection.select("findByCaseReusable", ObjArr);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "MAEgDataReader", "getEdEdgNumAllotmentCargoMA",
                                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getEdEdgNumAllotmentCargoMA END for case No : " + caseNum + " TIME: " +
                         totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return edEdgNumAllotmentCargoArr;
    }

    /**
     * This method gets the Eligibility IND records for the PVI program and marks them as deleted.
     * 
     * @return EdEligibilityCargo[]
     * @throws DataException
     */
    public EdEligibilityCargo[] getAndRemoveEligibilityPVIIndRecordsMA() throws DataException {
        EDBCLogger.debug("MAEgDataReader#getAndRemoveEligibilityPVIIndRecordsMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();

        EdEligibilityCollection edEligibilityCollection = null;
        EdEligibilityCargo[] edEligibilityCargoArr = null;

        EdEligibilityCargo edEligibilityCargo = null;

        try {
            // Template cargo for the select: only MA rows of this case that are not yet marked
            // deleted (delete switch 'N').
            edEligibilityCargo = new EdEligibilityCargo();
            edEligibilityCargo.setCaseNum(caseNum);
            edEligibilityCargo.setProgramCd("MA");
            edEligibilityCargo.setDeleteSw('N');

            edEligibilityCollection = new EdEligibilityCollection();
            edEligibilityCollection.setCargo(edEligibilityCargo);

            edEligibilityCargoArr = (EdEligibilityCargo[])edEligibilityCollection.select("getAndRemoveEligibilityPVIIndRecordsMA");

            // A null result skips the loop, and null is returned.
            if (edEligibilityCargoArr != null) {
                for (EdEligibilityCargo edEligibilityCargoObj : edEligibilityCargoArr) {
                    // Marks each row deleted one at a time. The cargo is set on the collection
                    // before each update so update() writes that row. The returned cargos
                    // therefore already carry 'Y'. If an update fails partway, the rows before it
                    // have already been sent to update() when the DataException is thrown.
                    edEligibilityCargoObj.setDeleteSw('Y');
                    edEligibilityCollection.setCargo(edEligibilityCargoObj);
                    edEligibilityCollection.update();
                }
            }

        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "MAEgDataReader",
                                    "getAndRemoveEligibilityPVIIndRecordsMA : Error reading EdEligibilityCargo",
                                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getAndRemoveEligibilityPVIIndRecordsMA END for case No : " + caseNum +
                         " TIME:" + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return (edEligibilityCargoArr);
    }

    /**
     * Allotment rows found by "findByUsedEdgNum". It mirrors getEdEdgNumAllotmentCargoMA except
     * for the query name.
     */
    public EdEdgNumAllotmentCargo[] getEdEdgNumAllotCargoMA() throws DataException {
        EDBCLogger.debug("MAEgDataReader#getEdEdgNumAllotCargoMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();
        Object[] ObjArr = { new Long(caseNum) };

        EdEdgNumAllotmentCollection edEdgNumAllotmentCollection = null;
        EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargoArr = null;

        try {
            edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
            edEdgNumAllotmentCargoArr = (EdEdgNumAllotmentCargo[])edEdgNumAllotmentCollection.select("findByUsedEdgNum", ObjArr);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "MAEgDataReader", "getEdEdgNumAllotCargoMA",
                                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getEdEdgNumAllotCargoMA END for case No : " + caseNum + " TIME:" + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return edEdgNumAllotmentCargoArr;
    }

    /* Getting the information for the DCCASEINDIVIDUALCargo */
    public DcCaseIndividualCargo[] getDcCaseIndividualCargo(long caseNum,
                                                            Timestamp edm) throws DataException {
        EDBCLogger.debug("MAEgDataReader#getDcCaseIndividualCargo START for case No: " + caseNum);
        long startTime = System.currentTimeMillis();
        DcCaseIndividualCollection dcCaseIndividualCollection = null;
        DcCaseIndividualCargo[] dcCaseIndividualCargoArr = null;
        try {
            Object[] object = new Object[1];
            // Autoboxed to Long, matching the explicit new Long(...) used by the other reads.
            object[0] = caseNum;
            dcCaseIndividualCollection = new DcCaseIndividualCollection();
            dcCaseIndividualCargoArr =
                (DcCaseIndividualCargo[])dcCaseIndividualCollection.select("findByCaseNum", object);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "MAEgDataReader",
                                    "getDcCaseIndividualCargo : Error reading DcCaseIndividualCargo",
                                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDcCaseIndividualCargo END for case No: " + caseNum + " TIME" + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return dcCaseIndividualCargoArr;
    }

    /* Getting MCI EDG individual information. */
    public CvEdMciEdgIndividualCargo[] getMciEdgIndvInfo(Timestamp edm,
                                                         long indvId,
                                                         String typeOfAssistanceCd) {
        EDBCLogger.debug("MAEgDataReader#getMciEdgIndvInfo START for Indv Id: " + indvId + " and Edm : " + edm);
        long startTime = System.currentTimeMillis();
        CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo = null;
        CvEdMciEdgIndividualCollection coll = null;
        CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos = null;
        try {
            // Template cargo keys the query on individual, type of assistance, and the edm passed
            // as the eligibility begin date.
            cvEdMciEdgIndividualCargo = new CvEdMciEdgIndividualCargo();
            cvEdMciEdgIndividualCargo.setIndvId(indvId);
            cvEdMciEdgIndividualCargo.setTypeOfAssistanceCd(typeOfAssistanceCd);
            cvEdMciEdgIndividualCargo.setEligEffBeginDt(edm);
            coll = new CvEdMciEdgIndividualCollection();
            coll.setCargo(cvEdMciEdgIndividualCargo);
            cvEdMciEdgIndividualCargos =
                (CvEdMciEdgIndividualCargo[])coll.select("findByIndvTypeOfAsstAndEdmForMA");
            coll = null;
        } catch (ApplicationException e) {
            throw new DataException(DataException.MAJOR, "MAEgDataReader",
                                    "getMciEdgIndvInfo : Error reading CvEdMciEdgIndividualCargo", e.getMessage(), e);
        } catch (FrameworkException e) {
            throw new DataException(DataException.MAJOR, "MAEgDataReader",
                                    "getMciEdgIndvInfo : Error reading CvEdMciEdgIndividualCargo", e.getMessage(), e);
        } finally {
            coll = null;
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getMciEdgIndvInfo END for Indv Id: " + indvId + " and Edm : " + edm + " TIME" +
                         totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return cvEdMciEdgIndividualCargos;
    }

    /* Getting the information for the DcIndvCargo of the case individuals */
    public DcIndvCargo[] getDcCaseIndividualCargoMA(long caseNum,
                                                    Timestamp edm,
                                                    Timestamp runDT,
                                                    Timestamp lastDTOfEdm) throws DataException {
        EDBCLogger.debug("Entering MAEgDataReader#getDcCaseIndividualCargoMA for case No: " + caseNum + " and Edm : " +
                         edm);
        long startTime = System.currentTimeMillis();
        // Positional keys for "findDcCaseEDMIndividualMA": case number, edm, run date, last day of
        // edm. Reordering them changes the query.
        Object[] ObjArr = new Object[4];
        ObjArr[0] = new Long(caseNum);
        ObjArr[1] = edm;
        ObjArr[2] = runDT;
        ObjArr[3] = lastDTOfEdm;
        DcIndvCollection dcIndvCollection = null;
        DcIndvCargo[] dcIndvCargoArr = null;
        try {
            dcIndvCollection = new DcIndvCollection();
            dcIndvCargoArr = (DcIndvCargo[])dcIndvCollection.select("findDcCaseEDMIndividualMA", ObjArr);
        } catch (Exception e) {
            // Logged before wrapping, so the cause appears in the debug log even if the caller
            // discards the exception.
            EDBCLogger.debug("Error occured: MAEgDataReader#getDcCaseIndividualCargoMA" + e.getMessage());
            throw new DataException(DataException.MAJOR, "MAEgDataReader",
                                    "getDcCaseIndividualCargoMA : Error reading DcCaseIndividualCargo",
                                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#getDcCaseIndividualCargoMA for case No: " + caseNum + " and Edm : " +
                         edm + " TIME " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return dcIndvCargoArr;
    }

    /* Getting the information for the DcIndvSecondaryRaceCargo */
    public DcIndvSecondaryRaceCargo[] getDcIndvSecondaryRaceCargo(long indvId) throws DataException {
        EDBCLogger.debug("Entering MAEgDataReader#getDcIndvSecondaryRaceCargo for Indv No: " + indvId);
        long startTime = System.currentTimeMillis();
        DcIndvSecondaryRaceCollection dcIndvSecRaceCollection = null;
        DcIndvSecondaryRaceCargo[] dcIndvSecRaceCargoArr = null;
        DcIndvSecondaryRaceCargo dcIndvSecondaryRaceCargo = null;
        try {
            // Template cargo keyed only on individual id. All secondary race rows of that
            // individual are returned.
            dcIndvSecondaryRaceCargo = new DcIndvSecondaryRaceCargo();
            dcIndvSecondaryRaceCargo.setIndvId(indvId);

            dcIndvSecRaceCollection = new DcIndvSecondaryRaceCollection();
            dcIndvSecRaceCollection.setCargo(dcIndvSecondaryRaceCargo);

            dcIndvSecRaceCargoArr =
                (DcIndvSecondaryRaceCargo[])dcIndvSecRaceCollection.select("findByIndvId");

        } catch (Exception e) {
            EDBCLogger.debug("Error occured: MAEgDataReader#getDcIndvSecondaryRaceCargo" + e.getMessage());
            throw new DataException(DataException.MAJOR, "MAEgDataReader",
                                    "getDcIndvSecondaryRaceCargo : Error reading DcIndvSecondaryRaceCargo",
                                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#getDcIndvSecondaryRaceCargo for indv No: " + indvId + " TIME " +
                         totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return dcIndvSecRaceCargoArr;
    }

    /* Getting the information for the DcDemographicsCargo */
    public DcDemographicsCargo[] getDcDemographicsCargo(String allCaseIndvList,
                                                        Timestamp lastDTOfEdm) throws DataException {
        // The whole individual list is written to the debug log, once at entry and once at exit.
        EDBCLogger.debug("Entering MAEgDataReader#getDcDemographicsCargo for All Indv: " + allCaseIndvList +
                         " and Last day of Edm = " + lastDTOfEdm);
        long startTime = System.currentTimeMillis();
        // Order is last day of edm first, then the individual list. This is the reverse of the
        // method's parameter order.
        Object[] ObjArr = { lastDTOfEdm, allCaseIndvList };
        DcDemographicsCollection dcDemographicsCollection = null;
        DcDemographicsCargo[] dcDemographicsCargoArr = null;
        try {
            dcDemographicsCollection = new DcDemographicsCollection();
            dcDemographicsCargoArr =
                (DcDemographicsCargo[])dcDemographicsCollection.select("findDCDemographicCargoMA", ObjArr);
        } catch (Exception e) {
            // Unlike the other reads, the cause message is not logged here. It is kept only inside
            // the DataException.
            EDBCLogger.debug("Error occured: MAEgDataReader#getDcDemographicsCargo");
            throw new DataException(DataException.MAJOR, "MAEgDataReader",
                                    "getDcDemographicsCargo : Error reading DcDemographicsCargo", e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#getDcDemographicsCargo for All Indv: " + allCaseIndvList +
                         " and Last day of Edm = " + lastDTOfEdm + " TIME:" + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return dcDemographicsCargoArr;
    }
	
	private static final int selectSize = 5000;
	
    /**
     * Only the LTC pending-reason read uses this module, to get the run date. Calling that read
     * while this is still null throws a NullPointerException.
     */
	private MAEgDateModule mAEgDateModule = null;

    /**
	 * Read the EdEligNoticeReasonsCargo[] for EDMs and EDBC Process.
	 * 
	 * @throws DataException
	 */
	private EdEligNoticeReasonsCargo[] getEDBCProcessEdEligNoticeRsnCargoMA() throws DataException {

		EDBCLogger.debug("MAEgDataReader#getEDBCProcessEdEligNoticeRsnCargoMA START for case No : " + caseNum);
		long startTime = System.currentTimeMillis();

		Object[] ObjArr = new Object[] { new Long(caseNum) };

		EdEligNoticeReasonsCollection coll = null;
		// Whatever select returns, whether empty or null, is passed back unchanged, because this
		// method makes no null or empty check.
		EdEligNoticeReasonsCargo[] caForReturn = null;
		try {

			coll = new EdEligNoticeReasonsCollection();
			coll.setSelectSize(2000);
			caForReturn = (EdEligNoticeReasonsCargo[]) coll.select("findByEDBCProcess",
					ObjArr);
		} catch (Exception e) {
			// Any failure from select, checked or unchecked, is rethrown as DataException code 3
			// with the cause attached. The timing below is then skipped, so a failed read adds
			// nothing to maReaderTime.
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"getEDBCProcessEdEligNoticeRsnCargoMA : Error reading EdEligNoticeReasonsCargo", e.getMessage(), e);
		}
		// Elapsed wall-clock milliseconds. For example, a start of 1000 and an end of 1250 give
		// 250.
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEDBCProcessEdEligNoticeRsnCargoMA END for case No : " + caseNum + " TIME:" + totalTime);
        // maReaderTime is a static running total shared by every reader call, and nothing here
        // resets it.
        MAEligibilityManager.maReaderTime += totalTime;
		return caForReturn;
	}


	/**
	 * Read the EdIndvNoticeReasonsCargo[] for EDMs and EDBC Process
	 */
	private EdIndvNoticeReasonsCargo[] getEDBCProcessEdIndvNoticeRsnCargoMA() throws DataException {
		EDBCLogger.debug("MAEgDataReader#getEDBCProcessEdIndvNoticeRsnCargoMA START for case No : " + caseNum);
		long startTime = System.currentTimeMillis();
		Object[] ObjArr = new Object[] { new Long(caseNum) };

		EdIndvNoticeReasonsCollection coll = null;
		EdIndvNoticeReasonsCargo[] caForReturn = null;
		try {

			coll = new EdIndvNoticeReasonsCollection();
			coll.setSelectSize(2000);
			caForReturn = (EdIndvNoticeReasonsCargo[]) coll.select("findByEDBCProcess",
					ObjArr);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"getEDBCProcessEdIndvNoticeRsnCargoMA : Error reading EdIndvNoticeReasonsCargo", e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEDBCProcessEdIndvNoticeRsnCargoMA END for case No : " + caseNum
				+ " TIME " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return caForReturn;
	}

	/**
	 * Read the EdEligRscBudgetCargo[] for EDMs and EDBC Process
	 */
	private EdEligRscBudgetCargo[] getEDBCProcessRscBudgetCargoMA() throws DataException {

		EDBCLogger.debug("MAEgDataReader#getEDBCProcessRscBudgetCargoMA START for case No : " + caseNum);
		long startTime = System.currentTimeMillis();
		Object[] ObjArr = new Object[] { new Long(caseNum) };

		EdEligRscBudgetCollection coll = null;
		EdEligRscBudgetCargo[] ca = null;
		try {

			coll = new EdEligRscBudgetCollection();
			ca = (EdEligRscBudgetCargo[]) coll.select("findByEDBCProcess", ObjArr);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"getEDBCProcessRscBudgetCargoMA : Error reading EdEligRscBudgetCargo", e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEDBCProcessRscBudgetCargoMA END for case No : " + caseNum + " TIME : "
				+ totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
		return ca;
	}

	/**
	 * Read the EdIndvTanfBudgetCargo[] for EDMs and EDBC Process
	 */
	private EdIndvTanfBudgetCargo[] getEdIndvTanfBudgetCargoMA() throws DataException {
		EDBCLogger.debug("MAEgDataReader#getEdIndvTanfBudgetCargoMA START for case No : " + caseNum);
		long startTime = System.currentTimeMillis();
		Object[] ObjArr = new Object[] { new Long(caseNum) };

		EdIndvTanfBudgetCollection coll = null;
		EdIndvTanfBudgetCargo[] ca = null;
		try {
			coll = new EdIndvTanfBudgetCollection();
			ca = (EdIndvTanfBudgetCargo[]) coll.select("findByEDBCProcess", ObjArr);

		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"getEdIndvTanfBudgetCargoMA : Error reading EdIndvTanfBudgetCargo", e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEdIndvTanfBudgetCargoMA END for case No : " + caseNum + " TIME :"
				+ totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
		return ca;
	}

    public EdIndvApplIncBudgetCargo[] getEdIndvApplIncBudgetCargoMA() throws DataException {
        EDBCLogger.debug("MAEgDataReader#getEdIndvApplIncBudgetCargoMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();
        Object[] ObjArr = new Object[]{new Long(caseNum)};

        EdIndvApplIncBudgetCollection coll = null;
        EdIndvApplIncBudgetCargo[] caForReturn = null;
        try {
            coll = new EdIndvApplIncBudgetCollection();
            caForReturn = (EdIndvApplIncBudgetCargo[]) coll.select("findByEDBCProcess", ObjArr);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "MAEgDataReader", "getEdIndvApplIncBudgetCargoMA : Error reading EdIndvApplIncBudgetCargo", e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getEdIndvApplIncBudgetCargoMA END for case No : " + caseNum + " TIME:"
                + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return caForReturn;
    }

    public EdIndvLtcPendingReasonCargo[] getEdIndvLtcPendingReasonCargosMA() throws DataException {
    	EDBCLogger.debug("MAEgDataReader#getEdIndvLtcPendingReasonCargosMA START for case No : " + caseNum);
    	long startTime = System.currentTimeMillis();
    	EdIndvLtcPendingReasonCollection edIndvLtcPendingReasonCollection = null;
    	EdIndvLtcPendingReasonCargo[] edIndvLtcPendingReasonCargoArr = null;
    	// The run date is the second positional parameter of findByUnauth and follows the case
    	// number.
    	Timestamp tsRunDt = mAEgDateModule.getRunDt();
    	Object[] objList = new Object[]{ new Long(caseNum), tsRunDt };

    	try {
    		edIndvLtcPendingReasonCollection = new EdIndvLtcPendingReasonCollection();
    		edIndvLtcPendingReasonCollection.setSelectSize(500);
    		edIndvLtcPendingReasonCargoArr = (EdIndvLtcPendingReasonCargo[])edIndvLtcPendingReasonCollection.select( "findByUnauth",objList ) ;
    	} catch (Exception e) {
    		// This reader passes a fixed message instead of e.getMessage(). The original exception
    		// is still attached as the last argument.
    		throw new DataException(DataException.MAJOR, "MAEgDataReader", "getEdIndvLtcPendingReasonCargoMA",
    				 "Some java.lang.Exception from coll.select(..)", e);
    	}
    	long endTime = System.currentTimeMillis();
    	long totalTime = endTime - startTime;
    	EDBCLogger.debug("MAEgDataReader#getEdIndvLtcPendingReasonCargosMA END for case No : " + caseNum + " TIME :"
    			+ totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
    	return edIndvLtcPendingReasonCargoArr;
    }


	/**
	 * Reads in All the Records from the Database Program So It can be Used By
	 * the System.
	 * 
	 * @throws EDBCException
	 * 
	 */
	public EligDetail getEDBCProcessEligibilityDetailsMA() throws EDBCException {
		EDBCLogger.debug("MAEgDataReader#getEDBCProcessEligibilityDetailsMA START");
		long startTime = System.currentTimeMillis();
		// The reads below run in this order and stop at the first DataException, so a partially
		// filled EligDetail is never returned.
		EligDetail unauthFailEligDetails = new EligDetail();

		unauthFailEligDetails.setEdEligibilityCargo(getEDBCProcessEdEligCargoMA());
		unauthFailEligDetails.setEdIndvEligibilityCargo(getEDBCProcessEdIndvEligCargoMA());
		unauthFailEligDetails.setEdEligNoticeReasonsCargo(getEDBCProcessEdEligNoticeRsnCargoMA());
		unauthFailEligDetails.setEdIndvNoticeReasonsCargo(getEDBCProcessEdIndvNoticeRsnCargoMA());
		unauthFailEligDetails.setEdIndvTanfBudgetCargo(getEdIndvTanfBudgetCargoMA());
		unauthFailEligDetails.setEdIndvApplIncBudgetCargo(getEdIndvApplIncBudgetCargoMA());
		unauthFailEligDetails.setEdEligRscBudgetCargo(getEDBCProcessRscBudgetCargoMA());
		unauthFailEligDetails.setEdIndvLtcPendingReasonCargo( getEdIndvLtcPendingReasonCargosMA() );
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getEDBCProcessEligibilityDetailsMA END  TIME:"
				+ totalTime);
        // Each nested read above has already added its own time, so this adds the same span again.
        // The total therefore includes those milliseconds twice.
        MAEligibilityManager.maReaderTime += totalTime;
		return (unauthFailEligDetails);

	}

    private EdEligibilityCargo[] getAllUnauthEdEligibilityCargoMA() throws DataException {

        EDBCLogger.debug("MAEgDataReader#getAllUnauthEdEligibilityCargoMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();
        Object[] ObjArr = new Object[]{new Long(caseNum)};

        EdEligibilityCollection coll = null;
        EdEligibilityCargo[] caForReturn = null;
        try {

            coll = new EdEligibilityCollection();
            coll.setSelectSize(2000);
            // findByAllUnAuth takes only the case number, so no date window narrows it as one does
            // the findByAuth reads.
            caForReturn = (EdEligibilityCargo[]) coll.select("findByAllUnAuth", ObjArr);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "MAEgDataReader",
                    "getAllUnauthEdEligibilityCargoMA : Error reading EdEligibilityCargo", e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getAllUnauthEdEligibilityCargoMA END for case No : " + caseNum
                + " TIME:" + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return caForReturn;
    }

    private EdIndvEligibilityCargo[] getAllUnauthEdIndvEligibilityCargoMA() throws DataException {

        EDBCLogger.debug("MAEgDataReader#getAllUnauthEdIndvEligibilityCargoMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();
        Object[] ObjArr = new Object[]{new Long(caseNum)};

        EdIndvEligibilityCollection coll = null;
        EdIndvEligibilityCargo[] caForReturn = null;
        try {

            coll = new EdIndvEligibilityCollection();
            coll.setSelectSize(2000);
            caForReturn = (EdIndvEligibilityCargo[]) coll.select("findByAllUnAuth", ObjArr);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "MAEgDataReader",
                    "getAllUnauthEdIndvEligibilityCargoMA : Error reading EdIndvEligibilityCargo", e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getAllUnauthEdIndvEligibilityCargoMA END for case No : " + caseNum
                + " TIME : " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return caForReturn;
    }

    private EligDetail getTandPEdEligibilityDetailsMA() throws EDBCException {

        EDBCLogger.debug("MAEgDataReader#getTandPEdEligibilityDetailsMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();
        EligDetail unauthEligDetails = new EligDetail();

        // Only the two all-unauthorized eligibility arrays are filled here. No notice, budget or
        // pending-reason data is set on this EligDetail.
        unauthEligDetails.setEdEligibilityCargo(getAllUnauthEdEligibilityCargoMA());
        unauthEligDetails.setEdIndvEligibilityCargo(getAllUnauthEdIndvEligibilityCargoMA());

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getTandPEdEligibilityDetailsMA END for case No : " + caseNum + " TIME :"
                + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return (unauthEligDetails);

    }

    /**
     * Reads the authorized eligibility rows for the case, bounded by the two dates below. A select
     * failure surfaces as a DataException.
     */
    private EdEligibilityCargo[] getAuthEdEligibilityCargoMA() throws EDBCException, DataException {

        EDBCLogger.debug("MAEgDataReader#getAuthEdEligibilityCargoMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();
        // These are positional parameters for findByAuth: the case number, a fixed 12/31/2999
        // timestamp, and then the first-of-date value derived from tsMinEDMDt. Reordering them
        // changes which parameter each value binds to.
        Object[] ObjArr = new Object[]{new Long(caseNum), DateComparisons.getTimestamp("12/31/2999"),
                DateComparisons.getFirstDayOfDate(tsMinEDMDt)};

        EdEligibilityCollection coll = null;
        EdEligibilityCargo[] caForReturn = null;
        try {

            coll = new EdEligibilityCollection();
            // This read uses a select size of 5000, while the other readers here use 2000 or 500,
            // or set none.
            coll.setSelectSize(5000);
            caForReturn = (EdEligibilityCargo[]) coll.select("findByAuth", ObjArr);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "MAEgDataReader",
                    "getAuthEdEligibilityCargoMA : Error reading EdEligibilityCargo", e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getAuthEdEligibilityCargoMA END for case No : " + caseNum + " TIME :"
                + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return caForReturn;
    }

    private EdIndvEligibilityCargo[] getAuthEdIndvEligibilityCargoMA() throws EDBCException, DataException {

        EDBCLogger.debug("MAEgDataReader#getAuthEdIndvEligibilityCargoMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();
        // The parameters and their order are the same as in getAuthEdEligibilityCargoMA, so both
        // reads cover the same date bounds.
        Object[] ObjArr = new Object[]{new Long(caseNum), DateComparisons.getTimestamp("12/31/2999"),
                DateComparisons.getFirstDayOfDate(tsMinEDMDt)};

        EdIndvEligibilityCollection coll = null;
        EdIndvEligibilityCargo[] caForReturn = null;
        try {

            coll = new EdIndvEligibilityCollection();
            coll.setSelectSize(2000);
            caForReturn = (EdIndvEligibilityCargo[]) coll.select("findByAuth", ObjArr);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "MAEgDataReader",
                    "getAuthEdIndvEligibilityCargoMA : Error reading EdIndvEligibilityCargo", e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getAuthEdIndvEligibilityCargoMA END for case No : " + caseNum + " TIME:"
                + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return caForReturn;
    }

    public EdCaseRecertDatesCargo[] getAuthEdCaseRecertDatesCargoMA() throws DataException {
        EDBCLogger.debug("MAEgDataReader#getAuthEdCaseRecertDatesCargoMA START for case No : " + caseNum);
        long startTime = System.currentTimeMillis();
        Object[] ObjArr = new Object[]{new Long(caseNum)};

        EdCaseRecertDatesCollection coll = null;
        EdCaseRecertDatesCargo[] caForReturn = null;
        try {

            coll = new EdCaseRecertDatesCollection();
            // findByCaseNum takes the case number only, with no date bound.
            caForReturn = (EdCaseRecertDatesCargo[]) coll.select("findByCaseNum", ObjArr);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "MAEgDataReader",
                    "getAuthEdCaseRecertDatesCargoMA : Error reading EdCaseRecertDatesCargo", e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getAuthEdCaseRecertDatesCargoMA END for case No : " + caseNum + " TIME:"
                + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return caForReturn;
    }

	private static final Logger log = Logger.getLogger(MAEgDataReader.class);

	private boolean changeReportingRequested;

	/**
	 * Reads household-status records for the case and the given individual ids.
	 * ApplicationException and FrameworkException are rethrown as DataException.
	 */
	public DcIndvHhStatusCargo[] getDcIndvHhStatusForPrevCase(long caseNum, String indvIds) {
		EDBCLogger.debug("Entering MAEgDataReader#getDcIndvHhStatusForPrevCase for Case No: " + caseNum + "Indv Id: " + indvIds);
		long startTime = System.currentTimeMillis();
		DcIndvHhStatusCollection dcIndvHhStatusCollection = new DcIndvHhStatusCollection();
		DcIndvHhStatusCargo[] dcIndvHhStatusCargoArr = null;
		try {
			try {
				Object params[] = { caseNum, indvIds };
				dcIndvHhStatusCargoArr = (DcIndvHhStatusCargo[]) dcIndvHhStatusCollection
						.select("findByCaseNumIndvIdForMA", params);
				dcIndvHhStatusCollection = null;
			} catch (ApplicationException e) {
				throw new DataException(DataException.MAJOR, "MAEgDataReader",
						"getDcIndvHhStatus : Error reading dcIndvHhStatusCargo", e.getMessage(), e);
			} catch (FrameworkException e) {
				throw new DataException(DataException.MAJOR, "MAEgDataReader",
						"getDcIndvHhStatus : Error reading dcIndvHhStatusCargo", e.getMessage(), e);
			}
		} finally {
			dcIndvHhStatusCollection = null;
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Entering MAEgDataReader#getDcIndvHhStatusForPrevCase for Case No: " + caseNum + "Indv Id: " + indvIds + " time: " + totalTime);
		// Adds this read's elapsed milliseconds to the running reader total kept on
		// MAEligibilityManager.
		MAEligibilityManager.maReaderTime += totalTime;
		return dcIndvHhStatusCargoArr;
	}

	/*
	 * Reads the MCI eligibility individual records of the given persons for the
	 * previous EDM. Read errors are logged and null is returned.
	 */
	public CvEdMciEdgIndividualCargo[] getACABenefitsIndvReceivedInOtherCaseForPrevEDM(Timestamp edm, String personIds, long caseNum) {
		EDBCLogger.debug("MAEgDataReader#getACABenefitsIndvReceivedInOtherCaseForPrevEDM STARTING for person" + personIds + " and edm" + edm);
		long startTime = System.currentTimeMillis();
		CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos = null;
		CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCollection = new CvEdMciEdgIndividualCollection();
		// The case number is boxed so it can travel in the Object parameter array.
		Object params[] = { personIds, edm, Long.valueOf(caseNum)};

		try {
			cvEdMciEdgIndividualCargos = (CvEdMciEdgIndividualCargo[]) cvEdMciEdgIndividualCollection
					.select("findByAllIndivIdAndPrevEDMForMA", params);
		} catch (ApplicationException e) {
			// Errors are only logged, so null is returned both on failure and when the query
			// itself returns null.
			EDBCLogger.debug("getACABenefitsIndvReceivedInOtherCaseForPrevEDM ApplicationException " + e.getMessage());
		} catch (FrameworkException e) {
			EDBCLogger.debug("getACABenefitsIndvReceivedInOtherCaseForPrevEDM FrameworkException " + e.getMessage());
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getACABenefitsIndvReceivedInOtherCaseForPrevEDM EXITING for person" + personIds + " and edm" + edm+ " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return cvEdMciEdgIndividualCargos;
	}
	

	/**
	 * Reads the individual's current program record for the case, keyed by case number, individual
	 * id and program code "MA". Any exception is rethrown as DataException.
	 */
	public DcCaseProgramIndvCargo[] getDcCaseProgramsCargo(long caseNum , long personId) {
		EDBCLogger.debug("MAEgDataReader#getDcCaseProgramsCargo START for case No: " + caseNum);
		long startTime = System.currentTimeMillis();
		DcCaseProgramIndvCollection dcCaseProgramCollection = null;
		DcCaseProgramIndvCargo[] dcCaseProgramCargoArr = null;
		DcCaseProgramIndvCargo dcCaseProgramCargo = null;
		try {
			dcCaseProgramCargo = new DcCaseProgramIndvCargo();
			dcCaseProgramCargo.setCaseNum(caseNum);
			dcCaseProgramCargo.setIndvId(personId);
			dcCaseProgramCargo.setProgCd("MA");
			dcCaseProgramCollection = new DcCaseProgramIndvCollection();
			dcCaseProgramCollection.setCargo(dcCaseProgramCargo);
			dcCaseProgramCargoArr = (DcCaseProgramIndvCargo[]) dcCaseProgramCollection.select("findByCaseIndvCurrRecForProgram");
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EdgDataReader",
					"getDcCaseProgramsCargo : Error reading DcCaseProgramCargo", e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcCaseProgramsCargo END for case No: " + caseNum + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcCaseProgramCargoArr;
	}
	
	public EdEdgNumAllotmentCargo[] getEdEdgNumAllotmentCargo(long caseNum) {
		EDBCLogger.debug("Entering MAEgDataReader#getEdEdgNumAllotmentCargo");
		EdEdgNumAllotmentCargo[] edEdgNumAllotmentCargo = null;
		EdEdgNumAllotmentCollection coll = null;
		EdEdgNumAllotmentCargo[] cargos = null;
		Object[] objLst = { caseNum };
		try {
			coll = new EdEdgNumAllotmentCollection();
			cargos = (EdEdgNumAllotmentCargo[]) coll.select("findByCase", objLst);
		} catch (Exception e) {
			throw new DataException();
		}
		// A null result and an empty array both come back as null, so callers only need to check
		// for null.
		if (cargos != null && cargos.length > 0) {
			edEdgNumAllotmentCargo = cargos;
		}
		EDBCLogger.debug("Exiting MAEgDataReader#getEdEdgNumAllotmentCargo");
		return edEdgNumAllotmentCargo;
	}
	
	public EdEligNoticeReasonsCargo[] getEdEligNoticeReasons(long caseNum, List<Long> edEligTraceIds) {

		List params = new ArrayList();
		params.add(caseNum);
		// Each Long is unboxed into a primitive array, so a null list or a null element throws
		// NullPointerException here, before the try block, and it is not wrapped in DataException.
		long traceIds[] = new long[edEligTraceIds.size()];
		for (int i = 0; i < edEligTraceIds.size(); i++) {
			traceIds[i] = edEligTraceIds.get(i);
		}
		params.add(traceIds);
		// The query gets one argument: the list [caseNum, long[] of trace ids]. For example, case
		// 100 with ids 7 and 9 gives [[100, {7, 9}]].
		Object objLst[] = { params };
		EdEligNoticeReasonsCollection coll = null;
		EdEligNoticeReasonsCargo[] cargos = null;
		try {
			coll = new EdEligNoticeReasonsCollection();
			cargos = (EdEligNoticeReasonsCargo[]) coll.select("findByEdgTraceIds", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EgDataReader",
					"getEdEligNoticeReasons : Error reading EdEligNoticeReasonsCargo", e.getMessage());
		}
		return cargos;
	}
	
	/**
	 * The numbers are joined with commas and no spaces, so [11, 12, 13] becomes "11,12,13". A null
	 * or empty list passes an empty string to the query.
	 */
	public EdEligibilityCargo[] getEdEligibilityByEdgNums(long caseNum, List<Long> edgNums) throws DataException {
		StringBuilder strEdgNums=new StringBuilder();
		
		if(edgNums!=null && !edgNums.isEmpty())
		{
			int ilen=edgNums.size();
			for(int i=0;i<ilen;i++)
			{
				if(i!=(ilen-1))
						{
					strEdgNums.append(edgNums.get(i)+",");
						}
				else
				{
					strEdgNums.append(edgNums.get(i));
				}		
			}
		}
		Object objLst[] = { caseNum, strEdgNums.toString() };
		
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;
		try {
			coll = new EdEligibilityCollection();
			cargos = (EdEligibilityCargo[]) coll.select("findByEdgNum", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EgDataReader",
					"getEdEligibilityByEdgNums : Error reading EdEligibilityCargo", e.getMessage());
		}
		return cargos;
	}

	public DcIndvLivingArngmntsCargo[] readDcIndvLivingArngmnt(long caseNum) throws EDBCException, FrameworkException, ApplicationException {
		DcIndvLivingArngmntsCollection coll = null;
		DcIndvLivingArngmntsCargo[] cargos = null;
		Object[] objLst = { new Long(this.caseNum) };

		try {
			coll = new DcIndvLivingArngmntsCollection();
			cargos = (DcIndvLivingArngmntsCargo[]) coll.select("findLatestRecordForAllIndv", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "readDcIndvLivingArngmnt",
					"Some java.lang.Exception from coll.select(..)", e);
		}
		return cargos;
	}



	/**
	 * Finds the case's head of household and resolves that individual's id. It then reads the
	 * change-reporting details for the case and that id, and returns the record with history
	 * indicator 'P', or null if there is none. Any exception is rethrown as DataException.
	 */
	public EdChangeReportingDtlsCargo fetchChangeReportingCargo(long caseNum) {

		EDBCLogger.debug("MAEgDataReader#getChangeReportCargoSwValue START for case No: " + caseNum);
		long startTime = System.currentTimeMillis();
		EdChangeReportingDtlsCollection edChangeReportingDtlsCollection = null;
		EdChangeReportingDtlsCargo[] edChangeReportingArr = null;
		EdChangeReportingDtlsCargo edChangeReportingDtlsCargo = null;

		try {
			// This stays 0 when the case has no head-of-household record or that individual is not
			// found, and the change-reporting query still runs with 0.
			long indvID = 0L;
			DcHeadOfHouseholdCargo dcCargo = new DcHeadOfHouseholdCargo();
			dcCargo.setCaseNum(caseNum);
			DcHeadOfHouseholdCollection dcCollection = new DcHeadOfHouseholdCollection();
			dcCollection.add(dcCargo);
			DcHeadOfHouseholdCargo[] dcHouseholdCargos = null;
			dcHouseholdCargos = (DcHeadOfHouseholdCargo[]) dcCollection.select("findByCaseNum");

			if (dcHouseholdCargos != null && dcHouseholdCargos.length > 0) {

				DcIndvCargo dcIndvCargo = new DcIndvCargo();
				// Only the first head-of-household record is used, even if the case returns
				// several.
				dcIndvCargo.setIndvId(dcHouseholdCargos[0].getIndvId());

				DcIndvCollection dcIndvCollection = new DcIndvCollection();
				dcIndvCollection.add(dcIndvCargo);

				DcIndvCargo[] dcIndvCargoArray = null;
				dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findByIndividualId");

				if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) {
					indvID = dcIndvCargoArray[0].getIndvId();
				}
			}
			edChangeReportingDtlsCargo = new EdChangeReportingDtlsCargo();
			edChangeReportingDtlsCargo.setCaseNum(caseNum);
			edChangeReportingDtlsCargo.setIndvId(indvID);

			edChangeReportingDtlsCollection = new EdChangeReportingDtlsCollection();
			edChangeReportingDtlsCollection.setCargo(edChangeReportingDtlsCargo);

			edChangeReportingArr = (EdChangeReportingDtlsCargo[]) edChangeReportingDtlsCollection
					.select("findByCaseNumChangeRepFlag");
			
			//Filter Change Reporting Records by Hist Ind Code and return only Change reporting cargo for Historical Ind as 'P'
			if (null != edChangeReportingArr && edChangeReportingArr.length > 0) {
				// The first record with history indicator 'P' is returned, and any later 'P'
				// records are ignored.
				for (EdChangeReportingDtlsCargo cargo : edChangeReportingArr) {
					if(cargo.getHistInd() == 'P') {
						return cargo;
					}
				}
			}

		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EdgDataReader",
					"getChangeReportCargoSwValue : Error reading getChangeReportCargoSwValue", e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getChangeReportCargoSwValue END for case No: " + caseNum + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;

		// This is reached only when no record has history indicator 'P', including when the query
		// returns null or nothing.
		return null;
	}

	/**
	 * Returns true only when a 'P' change-reporting record exists and its flag is 'Y'.
	 */
	public boolean getChangeReportCargoSwValue(long caseNum) throws GenericRunTimeException {
		EdChangeReportingDtlsCargo cargo = this.fetchChangeReportingCargo(caseNum);
		if (null != cargo && cargo.getChangeRptFlg() == 'Y') {
			return true;
		}
		return false;
	}

	/**
	 * @return the changeReportingRequested
	 */
	public boolean isChangeReportingRequested() {
		return changeReportingRequested;
	}

	/**
	 * @param changeReportingRequested the changeReportingRequested to set
	 */
	public void setChangeReportingRequested(boolean changeReportingRequested) {
		this.changeReportingRequested = changeReportingRequested;
	}

	/**
	 * When the lookup throws GenericRunTimeException, the exception is only logged, and the field
	 * keeps and returns whatever value it held before this call.
	 */
	public boolean loadChangeReportingData(long caseNum) {
		try {
			changeReportingRequested = this.getChangeReportCargoSwValue(caseNum);
		} catch (GenericRunTimeException e) {
			EDBCLogger.debug(e.toString());
		}
		return changeReportingRequested;
	}
	/**
	 * Reads the authorized eligibility records for the case. If the select throws, the stack trace
	 * is printed and null is returned.
	 */
	public EdEligibilityCargo[] findPrevAuthorizedRecord(long caseNum) {
		EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
		EdEligibilityCargo[] edEligibilityCargoArr = null;
		EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		edEligibilityCargo.setCaseNum(caseNum);
		Object[] paramArray = { edEligibilityCargo };
		try {
			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection
					.select("findAuthorizedRecordsByCaseNum", paramArray);
		} catch (FrameworkException | ApplicationException e) {
			e.printStackTrace();
		}
		return edEligibilityCargoArr;
	}
	/**
	 * Returns the earliest begin date among this individual's V995 verification-checklist records.
	 * Only records that have no end date, have history indicator 'S' or 'P', and have program code
	 * "MA" are counted. Any exception is rethrown as DataException.
	 */
	public Date getFESVrfRecordBegDt(long caseNum, long indvId) {
		EDBCLogger.debug("MAEgDataReader#getFESVrfDueDt START for case No: " + caseNum);
		long startTime = System.currentTimeMillis();
		EdVerificationChecklistCollection coll = null;
		EdVerificationChecklistCargo[] edVerifCheckListCargos = null;
		List<Date> effBegDateList = new ArrayList<Date>();
		Date fesEffBegDate = null;
		EdVerificationChecklistCargo edVerCheckListCargo = new EdVerificationChecklistCargo();

		try {
			coll = new EdVerificationChecklistCollection();
			edVerCheckListCargo.setCaseNum(caseNum);
			edVerCheckListCargo.setIndvId(indvId);
			edVerCheckListCargo.setVclTypeCd(EnumTypes.EnumVCLCode.V995.toString());
			coll.setCargo(edVerCheckListCargo);
			edVerifCheckListCargos = (EdVerificationChecklistCargo[]) coll
					.select("findByIndividualID");
			// Collect the begin dates of open 'S' or 'P' records with program code 'MA'
			if(null != edVerifCheckListCargos && edVerifCheckListCargos.length > 0) {
				for (EdVerificationChecklistCargo edChecklistCargo : edVerifCheckListCargos) {
					if ((edChecklistCargo.getHistNavInd() == 'S'
							|| edChecklistCargo.getHistNavInd() == 'P')
							&& (null == edChecklistCargo.getEffEndDt()) && ("MA").equals(edChecklistCargo.getProgramCd())) {
						effBegDateList.add(edChecklistCargo.getDcRecBegDt());
					}
				}
			}
			fesEffBegDate = DateUtilities.getEarliestDate(effBegDateList);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"getFESVrfDueDt : Error reading EdVerificationChecklistCargo", e.getMessage(), e);
		}

		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getFESVrfDueDt END for case No: " + caseNum + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		
		return fesEffBegDate;
	}

	
	/**
	 * Reads the earlier pending eligibility records for the individual, case and EDM through the
	 * mass-update query. Any exception is rethrown as DataException.
	 */
	public EdEligibilityCargo[] getPreviousPendingRecordsMassUpdate(long indvId, long caseNum, Timestamp edm) {
		EDBCLogger.debug("MAEgDataReader#getPreviousPendingRecords START for Case No : " + caseNum + "Indv Id : " + indvId + " and Edm : " + edm);
		EdEligibilityCollection edEligibilityCollection = null;
		EdEligibilityCargo[] edEligibilityCargoArr = null;
		EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		edEligibilityCargo.setCaseNum(caseNum);
		edEligibilityCargo.setProgramCd("MA");
		edEligibilityCargo.setDeleteSw('N');

		// Only these three values reach the query.
		Object[] objList = { indvId, caseNum, edm };
		try {
			edEligibilityCollection = new EdEligibilityCollection();
			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection
					.select("findPrevPendRecordsMassUpdate", objList);

		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"getPreviousPendingRecords : Error reading EdEligibilityCargo", e.getMessage(), e);
		}
		EDBCLogger.debug("MAEgDataReader#getPreviousPendingRecords END for Case No : " + caseNum + "Indv Id : " + indvId + " and Edm : ");
		return edEligibilityCargoArr;
	}
	
	/**
	 * Fills the per-case state that the eligibility reads depend on. A non-null tsDates must hold
	 * at least two entries: index 0 is the minimum EDM date and index 1 the maximum. An optional
	 * index 2 overrides runDate as the run date. When tsDates is null, only the run date is set,
	 * and the EDM bounds keep whatever values they had before.
	 */
	public void setDataReaderAttrMA(long caseNum, Timestamp[] tsDates, Timestamp runDate) throws EDBCException 
	{
		EDBCLogger.debug("MAEgDataReader#setDataReaderAttrMA START for case Num : "+ caseNum);
		
		if(tsDates != null) {
			tsMinEDMDt = tsDates[0];
			tsMaxEDMDt = tsDates[1];
			if (tsDates.length > 2)
                tsEdbcRunDt = tsDates[2];
			else
				tsEdbcRunDt = runDate;
		}
		else
			tsEdbcRunDt = runDate;
		this.caseNum = caseNum;
		
		EDBCLogger.debug("MAEgDataReader#setDataReaderAttrMA END for case Num : "+ caseNum);
	}
	
	public DcCasesCargo[] getDcCasesCargoMA(long caseNum) throws EDBCException, GenericValidationException {
		
		EDBCLogger.debug("Entering MAEgDataReader#getDcCasesCargoMA for case No : "+caseNum );
		long startTime = System.currentTimeMillis();
		
		DcCasesCollection dcCasesCollection = null;
        DcCasesCargo[] dcCasesCargoArr = null;
        DcCasesCargo dcCasesCargo = null;
        
        try {
        	dcCasesCargo = new DcCasesCargo();
      		dcCasesCargo.setCaseNum(caseNum);
      		dcCasesCollection = new DcCasesCollection();
      		dcCasesCollection.setCargo(dcCasesCargo);
      		dcCasesCargoArr = (DcCasesCargo[]) dcCasesCollection.select("findByCaseNum");
      		
      		dcCasesCargo = null;
        	dcCasesCollection = null;
        	
        } catch (Exception e) {
        	EDBCLogger.debug("Error occured: MAEgDataReader#getDcCasesCargoMA" + e.getMessage());
            throw new DataException(
            	DataException.MAJOR,
                "MAEgDataReader",
                "getDcCasesCargoMA : Error reading DcCasesCargo",
                e.getMessage(),
                e);
        } finally {
        	dcCasesCargo = null;
        	dcCasesCollection = null;
        }
        		
        // This check sits outside the try. An empty or null result therefore reaches the caller as
        // a GenericValidationException with error code 3002, not wrapped as a DataException.
        if( dcCasesCargoArr == null || dcCasesCargoArr.length == 0 ) {
        	ArrayList<String> alError = new ArrayList<String>();
			ArrayList<String> alPlaces = new ArrayList<String>();
			alError.add("3002");
			throw new GenericValidationException(alError,alPlaces);
        }

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#getDcCasesCargoMA for case No : "+caseNum +" time: "+ totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
        return dcCasesCargoArr;

	}
	
	/**
	 * Besides the declared GenericValidationException, a failed select or a row with a null
	 * program code or date surfaces as DataException.
	 */
	public DcCaseProgramCargo[] getDcCaseProgramCargoMA(long caseNum) throws GenericValidationException{
		EDBCLogger.debug("MAEgDataReader#getDcCaseProgramCargoMA START for case No: "+ caseNum);
		long startTime = System.currentTimeMillis();
		DcCaseProgramCollection dcCaseProgramCollection = null;
		DcCaseProgramCargo[] dcCaseProgramCargoArr = null;
		Timestamp appReceivedDate = null;
		
		DcCaseProgramCollection caseProgCollBean = new DcCaseProgramCollection();
		DcCaseProgramCargo[] caseProgCargoArr = null;
		DcCaseProgramCargo casePrgCargo = new DcCaseProgramCargo();
		casePrgCargo.setCaseNum(caseNum);
		caseProgCollBean.setCargo(casePrgCargo);
		try {
			caseProgCargoArr = (DcCaseProgramCargo[]) caseProgCollBean.select("findByCaseNumLatestP0");
			
			// Prefers the application received date of the MA program row. When no row has program
			// code MA, the first row's date is used instead. When no rows come back, the date
			// stays null and is still passed to the second query.
			if(caseProgCargoArr != null && caseProgCargoArr.length > 0 &&  caseProgCargoArr[0] != null){
				for(DcCaseProgramCargo dcCase : caseProgCargoArr){
					if(dcCase.getProgCd().equals("MA")){
						// Builds a new Timestamp from the millisecond value rather than keeping
						// the cargo's own date object.
						appReceivedDate = new Timestamp (dcCase.getApplicationReceivedDt().getTime());
						break;
					}
				}
				if(appReceivedDate == null) {
						appReceivedDate = new Timestamp(caseProgCargoArr[0].getApplicationReceivedDt().getTime());
				}
			}
			Object[] objArr = {new Long(caseNum),appReceivedDate};
				dcCaseProgramCollection = new DcCaseProgramCollection();
			    dcCaseProgramCargoArr = (DcCaseProgramCargo[])dcCaseProgramCollection.select("findByCaseNumAppRecDateProgramMA",objArr);
        
        }catch (Exception e) {
        	EDBCLogger.debug("Error occured: MAEgDataReader#getDcCaseProgramCargoMA" + e.getMessage());
        	throw new DataException(
            	DataException.MAJOR,
            	"MAEdgDataReader",
				"getDcCaseProgramCargoMA : Error reading DcCaseProgramCargo",
				e.getMessage(),
				e);
        }
		        
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDcCaseProgramCargoMA END for case No: "+ caseNum +"  Time: "+ totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return dcCaseProgramCargoArr;				
				
	}
	
	
	/**
	 * Select DcCaseProgramCargo array from dc_case_program table.
	 * 
	 * @param caseNum
	 * @return DcCaseProgramCargo[]
	 * @throws GenericValidationException
	 */
	public DcCaseProgramCargo[] getDcCaseProgramCargoMAByApplicationDate(long caseNum)throws GenericValidationException
	{
				
		EDBCLogger.debug("MAEgDataReader#getDcCaseProgramCargoMAByApplicationDate START for case No: "+ caseNum);
		long startTime = System.currentTimeMillis();
		
		DcCaseProgramCollection caseProgCollBean = new DcCaseProgramCollection();
		DcCaseProgramCargo[] caseProgCargoArr = null;
		DcCaseProgramCargo casePrgCargo = new DcCaseProgramCargo();
		casePrgCargo.setCaseNum(caseNum);
		caseProgCollBean.setCargo(casePrgCargo);

		try {
			caseProgCargoArr = (DcCaseProgramCargo[]) caseProgCollBean.select("findByCaseNumLatestP0");
			if(caseProgCargoArr != null && caseProgCargoArr.length > 0) {
				for(int i=0;i<caseProgCargoArr.length;i++) {
					// Only an MA row supplies the date. Without one, the second query runs with no
					// application date taken from the first query.
					if(caseProgCargoArr[i] != null && caseProgCargoArr[i].getProgCd().equals("MA")) {
						casePrgCargo.setApplicationReceivedDt(caseProgCargoArr[i].getApplicationReceivedDt());
						break;
					}
				}
			}
			caseProgCollBean.setCargo(casePrgCargo);
			caseProgCargoArr=null;
			caseProgCargoArr = (DcCaseProgramCargo[]) caseProgCollBean.select("findByCaseNumAppRecDtAndStatus");

		} catch (Exception exc) {
			EDBCLogger.debug("Error occured: MAEgDataReader#getDcCaseProgramCargoMAByApplicationDate" + exc.getMessage());
			throw new DataException(
					DataException.MAJOR,
					"MAEdgDataReader",
					"getDcCaseProgramCargoMAByApplicationDate : Error reading DcCaseProgramCargo",
					exc.getMessage(),
					exc);
		}
		long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        // A null result is only logged and then returned. Unlike getDcCasesCargoMA, nothing is
        // thrown here.
        if (caseProgCargoArr == null)
		{
			EDBCLogger.debug("No Programs and Individuals found in case");
		}
			
		EDBCLogger.debug("Exiting MAEgDataReader #getDcCaseProgramCargoMAByApplicationDate for case No : "+caseNum + " time: "+ totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return caseProgCargoArr;
					
	}
	
	/**
	 * Declares no checked exceptions, so DataException is unchecked and still escapes on a failed
	 * select. The array is returned without any empty-result check.
	 */
	public DcCaseProgramCargo[] getDcCaseProgramCargo(long caseNum) {
		EDBCLogger.debug("MAEgDataReader#getDcCaseProgramCargo START for case No: "+ caseNum);
		long startTime = System.currentTimeMillis();
		DcCaseProgramCollection dcCaseProgramCollection = null;
		DcCaseProgramCargo[] dcCaseProgramCargoArr = null;
		DcCaseProgramCargo dcCaseProgramCargo = null;
		
		try {
			dcCaseProgramCargo = new DcCaseProgramCargo();
			dcCaseProgramCargo.setCaseNum(caseNum);
			dcCaseProgramCollection = new DcCaseProgramCollection();
			dcCaseProgramCollection.setCargo(dcCaseProgramCargo);
			
			dcCaseProgramCargoArr = (DcCaseProgramCargo[]) dcCaseProgramCollection.select("findDCCaseProgramByCaseRequestsMA");
			
		} catch (Exception e) {
			throw new DataException(
			DataException.MAJOR,
			"EdgDataReader",
			"getDcCaseProgramCargoMA : Error reading DcCaseProgramCargo",
			e.getMessage(),
		e);
		} 
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcCaseProgramCargo END for case No: "+ caseNum + " Time:"+ totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
        return dcCaseProgramCargoArr;		
	}
	
	
	/**
	 * The method finds all the NEXTGEN Change Report Information for a given case.
	 */
	public DcCaseDataChangeCargo[] getDcCaseDataChangeCargoMA(long caseNum) throws DataException {
		
		EDBCLogger.debug("MAEgDataReader#getDcCaseDataChangeCargoMA START for case no : "+ caseNum );
		long startTime = System.currentTimeMillis();
		
		Object[] objArr = { new Long(caseNum) };
		DcCaseDataChangeCollection dcCaseDataChangeCollection = null;
		DcCaseDataChangeCargo[] dcCaseDataChangeCargoArr = null;
		
		try {	
			dcCaseDataChangeCollection = new DcCaseDataChangeCollection();
			dcCaseDataChangeCargoArr = (DcCaseDataChangeCargo[])dcCaseDataChangeCollection.select("findByCaseChangeToDtTriggerCd",objArr);
			
		} catch (Exception e) {
			throw new DataException(
					DataException.MAJOR,
					"MAEgDataReader",
					"getDcCaseDataChangeCargoMA",
					e.getMessage(),
					e);
		} 
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcCaseDataChangeCargoMA END for case no : "+ caseNum + " Time : "+ totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcCaseDataChangeCargoArr ;
	}
	
		
	public EligDetail[] readEligibilityInfoFromDBMA(boolean bFailMode, MAEgDateModule mAEgDateModule) throws EDBCException 
	{
		EDBCLogger.debug("MAEgDataReader#readEligibilityInfoFromDBMA START");
		long startTime = System.currentTimeMillis();
		// The date module is replaced on every call, before any of the reads below runs.
		this.mAEgDateModule = mAEgDateModule;
		
		// Callers read the slots by position: 1 authorized, 2 EDBC process, 3 the T and P details,
		// 4 the six-month-prior window, 5 always an empty EligDetail, 6 disposition. Slot 0 is
		// never filled. Slots 2 and 6 stay null unless bFailMode is true.
		EligDetail[] eligDetails = new EligDetail[7];
		EligDetail detail = null;

		detail = getAuthEligibilityDetailsMA();
		eligDetails[1] = (detail != null) ? detail : new EligDetail();

		if (bFailMode) {
			detail = getEDBCProcessEligibilityDetailsMA();
			eligDetails[2] = (detail != null) ? detail : new EligDetail();
		}

		detail = getTandPEdEligibilityDetailsMA();
		eligDetails[3] = (detail != null) ? detail : new EligDetail();
		
        detail = get6MthPriorDetailsMA();
		eligDetails[4] = (detail != null) ? detail : new EligDetail();
		
		eligDetails[5] = new EligDetail();

		if (bFailMode) {

			detail = getDispositionEligibilityDetailsMA();
			eligDetails[6] = (detail != null) ? detail : new EligDetail();
		}
		long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#readEligibilityInfoFromDBMA END Time :"+ totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
		return eligDetails;
	}
	
	private EdEligibilityCargo[] get6MthPriorEdEligCargoMA() throws DataException, EDBCException {
		
		EDBCLogger.debug("MAEgDataReader#get6MthPriorEdEligCargoMA START for case No : "+caseNum);
		long startTime = System.currentTimeMillis();
		Timestamp maxDt = null;
		Timestamp minDt = null;
		// Window reaches back 6 months before the minimum EDM date
		maxDt = tsMaxEDMDt;
	    // A minimum EDM date in July gives a lower bound in January. The null check below covers
	    // only the upper bound.
	    minDt = DateComparisons.subMonths(tsMinEDMDt,6);
		if (maxDt == null) {
			maxDt = DateComparisons.getTimestamp(MAX_EDM_DATE);
		}
		// Parameter order is case number, upper bound, lower bound, the same order the individual
		// read below uses.
		Object[] objArr = { new Long(caseNum), maxDt, minDt };
		EdEligibilityCollection edEligibilityCollection = null;
		EdEligibilityCargo[] edEligibilityCargoArr = null;

		try {
			edEligibilityCollection = new EdEligibilityCollection();
			edEligibilityCollection.setSelectSize(2000);
			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection
					.select("findByAuth", objArr);

		} catch (Exception e) {
			throw new DataException(
					DataException.MAJOR,
					"MAEgDataReader",
					"get6MthPriorEdEligCargoMA : Error reading EdEligibilityCargo",
					e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#get6MthPriorEdEligCargoMA END for case No : "+ caseNum +" Time : "+totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
		return edEligibilityCargoArr;
	}

	private EdIndvEligibilityCargo[] get6MthPriorEdIndvCargoMA() throws DataException, EDBCException {
		
		EDBCLogger.debug("MAEgDataReader#get6MthPriorEdIndvCargoMA START for case No : "+caseNum);
		long startTime = System.currentTimeMillis();
	
		Timestamp maxDt = null;
		Timestamp minDt = null;
		// Window reaches back 6 months before the minimum EDM date
		maxDt = tsMaxEDMDt;
	    minDt = DateComparisons.subMonths(tsMinEDMDt,6);
		if (maxDt == null) {
			maxDt = DateComparisons.getTimestamp(MAX_EDM_DATE);
		}
		
		Object[] objArr = { new Long(caseNum), maxDt, minDt };
		EdIndvEligibilityCollection edIndvEligibilityCollection = null;
		EdIndvEligibilityCargo[] edIndvEligibilityCargoArr = null;

		try {
			edIndvEligibilityCollection = new EdIndvEligibilityCollection();
			// The individual query uses the shared select size of 5000, while the case-level
			// queries use 2000.
			edIndvEligibilityCollection.setSelectSize(selectSize);
			edIndvEligibilityCargoArr = (EdIndvEligibilityCargo[]) edIndvEligibilityCollection
					.select("findByAuth", objArr);

		} catch (Exception e) {

			throw new DataException(
					DataException.MAJOR,
					"MAEgDataReader",
					"get6MthPriorEdIndvCargoMA : Error reading EdIndvEligibilityCargo",
					e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#get6MthPriorEdIndvCargoMA END for case No : "+ caseNum +" TIME :"+ totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return edIndvEligibilityCargoArr;
	}
	
	/**
	 * maReaderTime is a running sum. The two nested reads add their own time, and this method then
	 * adds the enclosing span as well.
	 */
	private EligDetail get6MthPriorDetailsMA() throws EDBCException {
		EDBCLogger.debug("MAEgDataReader#get6MthPriorDetailsMA START ");
		long startTime = System.currentTimeMillis();
		EligDetail authEligDetails = new EligDetail();
		authEligDetails.setEdEligibilityCargo(get6MthPriorEdEligCargoMA());
		authEligDetails.setEdIndvEligibilityCargo(get6MthPriorEdIndvCargoMA());

		long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#get6MthPriorDetailsMA END TIME : "+ totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
		return authEligDetails;
	}
	
	


	public EligDetail getAuthEligibilityDetailsMA() throws EDBCException {
		EDBCLogger.debug("MAEgDataReader#getAuthEligibilityDetailsMA START");
		long startTime = System.currentTimeMillis();
		EligDetail authEligDetails = new EligDetail();
		authEligDetails.setEdEligibilityCargo(getAuthEdEligibilityCargoMA());
		authEligDetails.setEdIndvEligibilityCargo(getAuthEdIndvEligibilityCargoMA());
		authEligDetails.setEdCaseRecertDatesCargo(getAuthEdCaseRecertDatesCargoMA());
		authEligDetails.setEdEligNoticeReasonsCargo(getAllAuthorizedNoticeReasonsCargoMA());

		long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getAuthEligibilityDetailsMA END  TIME :"+ totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
		return authEligDetails;
	}
	
	public EdEligibilityCargo[] getEDBCProcessEdEligCargoMA() throws DataException {
		
		EDBCLogger.debug("MAEgDataReader#getEDBCProcessEdEligCargoMA START for case No : "+caseNum);
		long startTime = System.currentTimeMillis();
		
		// Selects by case number alone. No EDM date window applies to the EDBC process rows.
		Object[] objArr = { new Long(caseNum) };
		EdEligibilityCollection edEligibilityCollection = null;
		EdEligibilityCargo[] edEligibilityCargoArr = null;
		try 
		{
			edEligibilityCollection = new EdEligibilityCollection();
			edEligibilityCollection.setSelectSize(2000);
			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection.select("findByEDBCProcess", objArr);

		} catch (Exception e) {
			
			throw new DataException(DataException.MAJOR,"MAEgDataReader","getEDBCProcessEdEligCargoMA : Error reading EdEligibilityCargo",
					e.getMessage(), e);
		}
		
		long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getEDBCProcessEdEligCargoMA END for case No : "+ caseNum +" TIME:"+ totalTime);
		MAEligibilityManager.maReaderTime += totalTime;		
		return edEligibilityCargoArr;
	}

	private EdIndvEligibilityCargo[] getEDBCProcessEdIndvEligCargoMA() throws DataException {
		
		EDBCLogger.debug("MAEgDataReader#getEDBCProcessEdIndvEligCargoMA START for case No : "+caseNum);
		long startTime = System.currentTimeMillis();
		
		Object[] ObjArr = { new Long(caseNum) };
		EdIndvEligibilityCollection edIndvEligibilityCollection = null;
		EdIndvEligibilityCargo[] edIndvEligibilityCargoArr = null;
		try 
		{
			edIndvEligibilityCollection = new EdIndvEligibilityCollection();
			edIndvEligibilityCollection.setSelectSize(2000);
			edIndvEligibilityCargoArr = (EdIndvEligibilityCargo[]) edIndvEligibilityCollection.select("findByEDBCProcess", ObjArr);

		} catch (Exception e) {
			
			throw new DataException(
					DataException.MAJOR,
					"MAEgDataReader",
					"getEDBCProcessEdIndvEligCargoMA : Error reading EdIndvEligibilityCargo",
					e.getMessage(), e);
		}	
		long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getEDBCProcessEdIndvEligCargoMA END for case No : "+ caseNum +" TIME:"+ totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return edIndvEligibilityCargoArr;
	}


	/**
	 * This method is used to identify the individuals who are not the part of the case but are active as part of case program for Category
	 * 
	 * @param allCaseIndvList
	 * @param edm
	 * @throws DataException
	 */
	public DcCaseProgramIndvCargo[] getDcCasePgmIndvNotInCaseCargo(String allCaseIndvList, Timestamp edm)throws DataException {
		EDBCLogger.debug("Exiting MAEgDataReader#getDcCasePgmIndvNotInCaseCargo for All Indv: " + allCaseIndvList + " and Edm = " + edm);
		long startTime = System.currentTimeMillis();
		String indvIdList = allCaseIndvList;
		// A null or empty list returns a new zero-length array without querying. The caller then
		// gets an empty array rather than null, and maReaderTime stays unchanged.
		if(indvIdList == null || indvIdList.length() == 0){
			return new DcCaseProgramIndvCargo[0];
		}
		// The order here must match the parameter order of findDcCasePrgmIndvNotInCaseMA: the
		// month date first, then the individual list as a single string.
		Object ObjArr[] = {edm, indvIdList};
		DcCaseProgramIndvCollection dcCaseProgramIndvCollection = null;
		DcCaseProgramIndvCargo[] dcCaseProgramIndvCargoArr= null;
		try{	
			dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
			// The select returns Object, so it is cast to the cargo array type. A result of any
			// other type fails the cast, which the catch below wraps as a DataException.
			dcCaseProgramIndvCargoArr = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection.select("findDcCasePrgmIndvNotInCaseMA",ObjArr);
		} catch(Exception e) {
			EDBCLogger.debug("Error occured: MAEgDataReader#getDcCasePgmIndvNotInCaseCargo");
			throw new DataException(DataException.MAJOR,"MAEgDataReader", "getDcCasePgmIndvNotInCaseCargo : Error reading DcCaseProgramIndvCargo", e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		// The elapsed time is in milliseconds from System.currentTimeMillis. It covers only the
		// collection setup and the select, not the logging.
		long totalTime = (endTime - startTime);
		EDBCLogger.debug("Exiting MAEgDataReader#getDcCasePgmIndvNotInCaseCargo for All Indv: " + allCaseIndvList + " and Edm = " + edm+" TIME"+totalTime);
		// maReaderTime is a static total summed over every read in this class. A read that throws
		// jumps past this line, so only successful reads add to the total.
		MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+totalTime;
		return dcCaseProgramIndvCargoArr;
	}	

	/**
	 * the information is retrieved for Head of the given case
	 * 
	 * @param endOfMonth
	 * @param caseNum
	 * @throws DataException
	 */
	public DcHeadOfHouseholdCargo[] getDcHeadOfHouseholdCargo(Timestamp endOfMonth,long caseNum) throws DataException {
		EDBCLogger.debug("Entering MAEgDataReader#getDcHeadOfHouseholdCargo  for case No: " + caseNum);
		long startTime = System.currentTimeMillis();
		DcHeadOfHouseholdCollection dcHeadOfHouseholdCollection = null;	
		DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargoArr = null;
		DcHeadOfHouseholdCargo dcHeadOfHouseholdCargo = new DcHeadOfHouseholdCargo();

		try {		
			dcHeadOfHouseholdCollection = new DcHeadOfHouseholdCollection();
			// The head-of-household lookup uses the end of the month as its begin-date key
			// together with the case number. findDcCaseHOHMA reads both from the cargo set on the
			// collection.
			dcHeadOfHouseholdCargo.setHohBeginDt(endOfMonth);
			dcHeadOfHouseholdCargo.setCaseNum(caseNum);
			dcHeadOfHouseholdCollection.setCargo(dcHeadOfHouseholdCargo);
			// This select passes no argument array, so the query takes its values only from the
			// cargo set just above.
			dcHeadOfHouseholdCargoArr = (DcHeadOfHouseholdCargo[]) dcHeadOfHouseholdCollection.select("findDcCaseHOHMA");	
		}catch(Exception e){
			EDBCLogger.debug("Error occured: MAEgDataReader#getDcHeadOfHouseholdCargo");
			throw new DataException(DataException.MAJOR,"MAEgDataReader", "getDcHeadOfHouseholdCargo : Error reading DcHeadOfHouseholdCargo", e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		EDBCLogger.debug("Exiting MAEgDataReader#getDcHeadOfHouseholdCargo for case No: " + caseNum+" TIME"+totalTime);
		MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+totalTime;
		return dcHeadOfHouseholdCargoArr;

	}
	/**
	 * This method is used to get the information for the given individuals with Living Arrangement
	 * 
	 * @param allCaseIndvList
	 * @param lastDtofEdm
	 * @param edm
	 * @throws DataException
	 */
	public DcIndvLivingArngmntsCargo[] getDcIndvLivingArngmntsCargo(String allCaseIndvList, Timestamp lastDtofEdm,Timestamp edm) throws DataException{
		EDBCLogger.debug("Entering MAEgDataReader#getDcIndvLivingArngmntsCargo for All Indv: " + allCaseIndvList  + " and Edm = " + edm);	
		long startTime = System.currentTimeMillis();
		// The parameter order is last day of the month, individual list, then edm.
		// findDcInLivingArgmntCargoMA binds its values in this order. Unlike
		// getDcCasePgmIndvNotInCaseCargo, this method sends a null or empty list to the query as
		// well.
		Object ObjArr[] = {lastDtofEdm, allCaseIndvList,edm};
		DcIndvLivingArngmntsCollection dcIndvLivingArngmntsCollection = null;		
		DcIndvLivingArngmntsCargo[] dcIndvLivingArngmntsCargoArr = null;


		try{
			dcIndvLivingArngmntsCollection = new DcIndvLivingArngmntsCollection();		
			dcIndvLivingArngmntsCargoArr = (DcIndvLivingArngmntsCargo[]) dcIndvLivingArngmntsCollection.select("findDcInLivingArgmntCargoMA",ObjArr);
		} catch(Exception e){
			EDBCLogger.debug("Error occured: MAEgDataReader#getDcIndvLivingArngmntsCargo");
			throw new DataException(DataException.MAJOR,"MAEgDataReader", "getDcIndvLivingArngmntsCargo : Error reading DcIndvLivingArngmntsCargo", e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		EDBCLogger.debug("Exiting MAEgDataReader#getDcIndvLivingArngmntsCargo for All Indv: " + allCaseIndvList + " and Edm = " + edm+" TIME "+totalTime);
		MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+totalTime;
		return dcIndvLivingArngmntsCargoArr;
	}	
	/**
	 * This method retrieves the Change reporting details for the particular case.
	 * @param caseNum
	 * @throws DataException
	 */
	public EdChangeReportingDtlsCargo[] getEdChangeReportingDtlsCargo(long caseNum) throws DataException{
		// caseNum is logged where the text says "All Indv". The exit log for this method prints no
		// identifier.
		EDBCLogger.debug("Entering MAEgDataReader#EdChangeReportingDtlsCargo for All Indv: " + caseNum);	
		long startTime = System.currentTimeMillis();
		Object ObjArr[] = {caseNum};
		EdChangeReportingDtlsCollection edChangeReportingDtlsCollection = null;		
		EdChangeReportingDtlsCargo[] edChangeReportingDtlsCargoArr =null;
		try{		
			EdChangeReportingDtlsCargo edChangeReportingDtlsCargo= new EdChangeReportingDtlsCargo();
			// Only the case number is set, which findByCaseNumOnly needs. ObjArr above is never
			// passed to the select.
			edChangeReportingDtlsCargo.setCaseNum(caseNum);
			edChangeReportingDtlsCollection = new EdChangeReportingDtlsCollection();		
			edChangeReportingDtlsCollection.setCargo(edChangeReportingDtlsCargo);
			edChangeReportingDtlsCargoArr = (EdChangeReportingDtlsCargo[]) edChangeReportingDtlsCollection.select("findByCaseNumOnly");
		} catch(Exception e){
			EDBCLogger.debug("Error occured: MAEgDataReader#EdChangeReportingDtlsCargo");
			throw new DataException(DataException.MAJOR,"MAEgDataReader", "getEdChangeReportingDtlsCargo : Error reading EdChangeReportingDtlsCargo", e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		EDBCLogger.debug("Exiting MAEgDataReader#getEdChangeReportingDtlsCargo for All Indv: " +" TIME "+totalTime);	
		MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+totalTime;
		return edChangeReportingDtlsCargoArr;
	}

	/**
	 * This method is used to get the information for the given individuals with Relationships
	 * 
	 * 
	 * @param allCaseIndvList
	 * @param lastDtOfEdm
	 * @throws DataException
	 */
	public DcRelationshipsCargo[] getDcRelationshipsCargo(String allCaseIndvList, Timestamp lastDtOfEdm) throws DataException{
		EDBCLogger.debug("Entering MAEgDataReader#MAEgDataReader#getDcRelationshipsCargo for All Indv: " + allCaseIndvList  + " and Last day of Edm = " + lastDtOfEdm);	
		long startTime = System.currentTimeMillis();
		// findDcRelationShipsMA takes the last day of the month first and the individual list
		// second. Swapping them would bind a string where the date is expected.
		Object ObjArr[] = {lastDtOfEdm, allCaseIndvList};
		DcRelationshipsCollection dcRelationshipsCollection = null;	
		DcRelationshipsCargo[] dcRelationshipsCargoArr = null;

		try{
			dcRelationshipsCollection = new DcRelationshipsCollection();
			dcRelationshipsCargoArr = (DcRelationshipsCargo[]) dcRelationshipsCollection.select("findDcRelationShipsMA",ObjArr);
		} catch(Exception e) {
			EDBCLogger.debug("Error occured: MAEgDataReader#getDcRelationshipsCargo");
			throw new DataException(DataException.MAJOR,"MAEgDataReader", "getDcRelationshipsCargo : Error reading DcRelationshipsCargo", e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		EDBCLogger.debug("Exiting MAEgDataReader#MAEgDataReader#getDcRelationshipsCargofor All Indv: " + allCaseIndvList  + " and Last day of Edm = " + lastDtOfEdm+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+totalTime;
		return dcRelationshipsCargoArr;
	}
	/**
	 * This method returns the array of the cargos needed to process MA eligibility for the given case
	 * @param caseNum
	 * @param edm
	 */
	public DcCaseProgramIndvCargo[] getCaseProgramIndvReqForMA(long caseNum, Timestamp edm) {
		EDBCLogger.debug("Entering MAEgDataReader#getCaseProgramIndvReqForMA for case No: "  +caseNum + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcCaseProgramIndvCargo dcCaseProgramIndvCargo = null;
		DcCaseProgramIndvCollection dcCaseProgramIndvCollection = null;
		DcCaseProgramIndvCargo dcCaseProgramIndvCargos[] = null;
		// Only ApplicationException and FrameworkException are wrapped here. Any other exception
		// leaves unwrapped, unlike the first five readers, which wrap every Exception.
		// DataException must be unchecked, because this method declares no throws clause.
		try {
			dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
			dcCaseProgramIndvCargo.setCaseNum(caseNum);
			// The case number and edm on the example cargo are the filter for
			// findByCaseNumAndEdmForMA. Setting other fields on the cargo would have to match what
			// that query reads.
			dcCaseProgramIndvCargo.setEffBeginDt(edm);
			dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
			dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);
			dcCaseProgramIndvCargos = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection.select("findByCaseNumAndEdmForMA");
			dcCaseProgramIndvCollection = null;
		} catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "getCaseProgramIndvReqForMA : Error reading DcCaseProgramIndvCargo",e.getMessage(), e);
		}
		catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "getCaseProgramIndvReqForMA : Error reading DcCaseProgramIndvCargo",e.getMessage(), e);
		}
		finally {
			// The collection reference is cleared in finally on both the success and the failure
			// path. The cargo array already returned is left untouched.
			dcCaseProgramIndvCollection = null;
		}

		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		EDBCLogger.debug("Exiting MAEgDataReader#getCaseProgramIndvReqForMA for case No: "  +caseNum + " and Edm : " + edm+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+totalTime;

		return dcCaseProgramIndvCargos;
	}

	/**
	 * This method returns the array of the cargos needed to process MA eligibility for the given case passed in Query
	 * @param caseNum
	 * @param edm
	 */
	public DcCaseProgramIndvCargo[] getCaseProgramIndvReqForMANew(long caseNum, Timestamp edm) {
		EDBCLogger.debug("Entering MAEgDataReader#getCaseProgramIndvReqForMA for case No: "  +caseNum + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcCaseProgramIndvCargo dcCaseProgramIndvCargo = null;
		DcCaseProgramIndvCollection dcCaseProgramIndvCollection = null;
		DcCaseProgramIndvCargo dcCaseProgramIndvCargos[] = null;
		try {
			dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
			dcCaseProgramIndvCargo.setCaseNum(caseNum);
			dcCaseProgramIndvCargo.setEffBeginDt(edm);
			dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
			dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);
			// This differs from getCaseProgramIndvReqForMA only in the query name. Its log and
			// error text still say getCaseProgramIndvReqForMA, so entries from the two methods
			// read the same.
			dcCaseProgramIndvCargos = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection.select("findByCaseNumAndEdmForMANew");
			dcCaseProgramIndvCollection = null;
		} catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "getCaseProgramIndvReqForMA : Error reading DcCaseProgramIndvCargo",e.getMessage(), e);
		}
		catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "getCaseProgramIndvReqForMA : Error reading DcCaseProgramIndvCargo",e.getMessage(), e);
		}
		finally {
			dcCaseProgramIndvCollection = null;
		}

		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		EDBCLogger.debug("Exiting MAEgDataReader#getCaseProgramIndvReqForMA for case No: "  +caseNum + " and Edm : " + edm+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+totalTime;

		return dcCaseProgramIndvCargos;
	}

	/**
	 * This method gets list of dc_case_program_indv captured for the individual id
	 * @param indvId
	 * @param budgetBeginDate
	 * @param caseNum
	 */
	public DcCaseProgramIndvCargo[] getCaseProgramIndvReqForMAForIndvId(long indvId, Timestamp budgetBeginDate,long caseNum) {
		EDBCLogger.debug("Entering MAEgDataReader#getCaseProgramIndvReqForMAForIndvId for Individual Id: "  +indvId + " and Budget Begin Date : " + budgetBeginDate);
		long startTime = System.currentTimeMillis();
		DcCaseProgramIndvCargo dcCaseProgramIndvCargo = null;
		DcCaseProgramIndvCollection dcCaseProgramIndvCollection = null;
		DcCaseProgramIndvCargo dcCaseProgramIndvCargos[] = null;
		try {
			dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
			dcCaseProgramIndvCargo.setIndvId(indvId);
			// The case number goes with the individual id, so the rows are limited to that
			// individual within this one case. The budget begin date serves as the effective date.
			dcCaseProgramIndvCargo.setCaseNum(caseNum);
			dcCaseProgramIndvCargo.setEffBeginDt(budgetBeginDate);
			dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
			dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);
			// The query name is the same as in getEducationInfoForMA, but this one runs on
			// DcCaseProgramIndvCollection.
			dcCaseProgramIndvCargos = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection.select("findByIndvIdAndEdmForMA");
			dcCaseProgramIndvCollection = null;
		} catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "getCaseProgramIndvReqForMAForIndvId : Error reading DcCaseProgramIndvCargo",e.getMessage(), e);
		}
		catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "getCaseProgramIndvReqForMAForIndvId : Error reading DcCaseProgramIndvCargo",e.getMessage(), e);
		}
		finally {
			dcCaseProgramIndvCollection = null;
		}

		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		EDBCLogger.debug("Exiting MAEgDataReader#getCaseProgramIndvReqForMAForIndvId for case No: "  +caseNum + " and Budget Begin Date : " + budgetBeginDate+ "Indvidual ID = " + indvId+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+totalTime;


		return dcCaseProgramIndvCargos;
	}



	/**
	 * Reads the education records of the given individuals for the month starting at edm.
	 * @param edm
	 * @param indvIds
	 */
	public DcEducationCargo[] getEducationInfoForMA(Timestamp edm, String indvIds) {
		EDBCLogger.debug("Entering MAEgDataReader#getEducationInfoForMA for Indv Id: "  +indvIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcEducationCargo dcEducationCargo = null;
		DcEducationCollection dcEducationCollection = null;
		DcEducationCargo dcEducationCargos[] = null;
		try {
			dcEducationCollection = new DcEducationCollection();
			// The window runs from edm to the date DateComparisons.getLastDayOfDate returns for
			// edm, with the individual list as one string. The select binds these three values in
			// this order.
			Object[] objlst = {edm, DateComparisons.getLastDayOfDate(edm), indvIds};
			// The query name matches the one used for case program rows, but this runs on
			// DcEducationCollection, so it is a separate query.
			dcEducationCargos = (DcEducationCargo[]) dcEducationCollection.select("findByIndvIdAndEdmForMA", objlst);
			dcEducationCollection = null;
		} catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "getEducationInfoForMA : Error reading DcEducationCargo",e.getMessage(), e);
		}
		catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "getEducationInfoForMA : Error reading DcEducationCargo",e.getMessage(), e);
		}
		finally {
			dcEducationCollection = null;
		}

		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		EDBCLogger.debug("Entering MAEgDataReader#getEducationInfoForMA for Indv Id: "  +indvIds + " and Edm : " + edm+"TIME "+totalTime);
		MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+totalTime;

		return dcEducationCargos;
	}

	/**
	 * This method is used to get the pregnancy information of the individual in the case.
	 * 
	 * @throws DataException
	 */	
	public DcPregnanciesCargo[] getDcPregnanciesInfoForMA(Timestamp edm, long indvId) {
		EDBCLogger.debug("Entering MAEgDataReader#getDcPregnanciesInfoForMA for Indv Id: "  +indvId + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcPregnanciesCargo dcPregnanciesCargo = null;
		DcPregnanciesCollection coll = null;
		DcPregnanciesCargo dcPregnanciesCargos[] = null;
		try {
			dcPregnanciesCargo = new DcPregnanciesCargo();
			dcPregnanciesCargo.setIndvId(indvId);
			// Pregnancies are looked up by individual id and edm only. No case number is set on
			// this cargo.
			dcPregnanciesCargo.setEffBeginDt(edm);

			coll = new DcPregnanciesCollection();
			coll.setCargo(dcPregnanciesCargo);
			// The query takes its values only from the cargo set on the collection, so the
			// individual id and edm must both be set before this call.
			dcPregnanciesCargos = (DcPregnanciesCargo[]) coll.select("getAllPregByCaseIndvAndEdmByMAForED");

			coll = null;
		} catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "getDcPregnanciesInfoForMA : Error reading DcPregnanciesCargo",e.getMessage(), e);
		}
		catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "getDcPregnanciesInfoForMA : Error reading DcPregnanciesCargo",e.getMessage(), e);
		}
		finally {
			coll = null;
		}

		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		EDBCLogger.debug("Exiting MAEgDataReader#getDcPregnanciesInfoForMA for Indv Id: "  +indvId + " and Edm : " + edm+ " TIME" +totalTime);
		MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+totalTime;

		return dcPregnanciesCargos;
	}

	
	/**
	 * Gets the other in state benefits info for a specific
	 * individual and a specific effective begin date and returns an array of cargos
	 * 
	 * @param edm
	 * @param indvId
	 * @return DcOtherInStateBenefitsCargo[]
	 * @throws DataException
	 */
	public DcOtherInStateBenefitsCargo[] getOtherInStateBenefitsInfoForMA(Timestamp edm, long indvId)
			 {
		EDBCLogger.debug("Entering MAEgDataReader#getOtherInStateBenefitsInfoForMA for Indv Id: "+indvId+" and Edm : "+edm);
		// The timed span starts after the entry log and ends before the exit log, so logging cost
		// is not added to maReaderTime.
		long startTime = System.currentTimeMillis();
		DcOtherInStateBenefitsCargo dcOtherInStateBenefitsCargo = null;
        DcOtherInStateBenefitsCollection coll = null;
        DcOtherInStateBenefitsCargo[] dcOtherInStateBenefitsCargos = null;

        try
        {
        	dcOtherInStateBenefitsCargo = new DcOtherInStateBenefitsCargo();
        	// edm is set as the effective begin date, so results are tied to that date as well as
        	// the individual.
        	dcOtherInStateBenefitsCargo.setIndvId(indvId);
        	dcOtherInStateBenefitsCargo.setEffBeginDt(edm);

            coll = new DcOtherInStateBenefitsCollection();
            // The cargo holds the selection criteria for the named query. Its indvId and
            // effBeginDt must be set before select is called.
            coll.setCargo(dcOtherInStateBenefitsCargo);

            // A result of any other array type throws ClassCastException here. That exception is
            // not one of the caught types, so it passes to the caller unwrapped.
            dcOtherInStateBenefitsCargos =
                (DcOtherInStateBenefitsCargo[]) coll.select("findByIndvIdAndEdmForMA");

            coll = null;
        }
        catch (ApplicationException e)
        {
            // Both framework exception types are rewrapped as DataException with code 3, the class
            // name, a method message, and the original message and cause. The method declares no
            // checked exception, so DataException is unchecked, and callers see it without a
            // throws clause.
            throw new DataException(
                DataException.MAJOR, "MAEgDataReader",
                "getOtherInStateBenefitsInfoForMA : Error reading DcOtherInStateBenefitsCargo", e.getMessage(), e);
        }
        catch (FrameworkException e)
        {
            throw new DataException(
                DataException.MAJOR, "MAEgDataReader",
                "getOtherInStateBenefitsInfoForMA : Error reading DcOtherInStateBenefitsCargo", e.getMessage(), e);
        }
        finally
        {
            // The finally block runs on both the success and the exception path. It only clears
            // the local reference, and the array already assigned for return is unaffected.
            coll = null;
        }
        
        long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getOtherInStateBenefitsInfoForMA for Indv Id: "+indvId+" and Edm : "+edm+" TIME:"+totalTime);
		// Adds this call's elapsed wall time to the running total kept on MAEligibilityManager,
		// which every reader method here adds to. For example, a start of 1,000 ms and an end of
		// 1,045 ms add 45. A call that throws never reaches this line, so failed reads are not
		// counted.
		MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
		return dcOtherInStateBenefitsCargos;

	}
	
	
	/**
	 * Gets household status records for the case, the individuals in indvIds and the effective
	 * date edm, and returns them as an array of cargos. Read errors from the framework come back
	 * as DataException.
	 */
	public DcIndvHhStatusCargo[] getDcIndvHhStatusCargos(long caseNum,String indvIds, Timestamp edm){
		EDBCLogger.debug("Entering MAEgDataReader#getDcIndvHhStatusCargos for Case No: "+caseNum+"Indv Id: "+indvIds+" and Edm : "+edm);
		long startTime = System.currentTimeMillis();
		DcIndvHhStatusCargo dcIndvHhStatusCargo = null;
		DcIndvHhStatusCollection dcIndvHhStatusCollection = new DcIndvHhStatusCollection();
		DcIndvHhStatusCargo[] dcIndvHhStatusCargoArr = null;
		
		try{
			// These values reach the query as an ordered array instead of through a cargo, so the
			// order caseNum, indvIds, edm is part of the call. indvIds is one String and is passed
			// as given.
			Object[] params = {
					caseNum,
					indvIds,
					edm
				};
			dcIndvHhStatusCargoArr = (DcIndvHhStatusCargo[])dcIndvHhStatusCollection.select("findByCaseNumIndvIdAndEdmForMA", params);
			dcIndvHhStatusCollection = null;
		}catch(ApplicationException e){
			throw new DataException(
					DataException.MAJOR,
					"MAEgDataReader",
					"getDcIndvCargo : Error reading dcIndvCargo",
					e.getMessage(),
					e);
		}catch (FrameworkException fe){
			throw new DataException(
				DataException.MAJOR,
				"MAEgDataReader",
				"getDcIndvCargo : Error reading dcIndvCargo",
				fe.getMessage(),
				fe);
		}
		finally{
			dcIndvHhStatusCollection = null;
		}
		
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Entering MAEgDataReader#getDcIndvHhStatusCargos for Case No: "+caseNum+"Indv Id: "+indvIds+" and Edm : "+edm+"TIME"+totalTime);
		MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
		return dcIndvHhStatusCargoArr;
	}

	
	/**
	 * Gets, for the case, a map from individual id to a Timestamp, selected by edm and runDt. The
	 * caller receives whatever map the select produces.
	 */
	public HashMap<Long, Timestamp> getAdjustedEdmDtForEDM(long caseNum, Timestamp edm, Timestamp runDt) {
		EDBCLogger.debug("Entering MAEgDataReader#getAdjustedEdmDtForEDM for Case No: " + caseNum + "Run Date : " + runDt + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		Object[] objList = { caseNum, edm, runDt };

		DcIndvHhStatusCollection coll = null;
		HashMap<Long, Timestamp> adjustedEdmDtsForIndv = new HashMap<Long, Timestamp>();
		try {
			coll = new DcIndvHhStatusCollection();
			// The cast to HashMap<Long, Timestamp> is unchecked. If the query yields another type,
			// the ClassCastException is raised here and wrapped by the catch below. The empty map
			// created above is replaced, so the caller receives exactly what select returns.
			adjustedEdmDtsForIndv = (HashMap<Long, Timestamp>) coll.select("findDcIndvHHStatusForEdmMA", objList);
		} catch (Exception e) {
			// Unlike the other readers, this catch takes every Exception, including runtime ones.
			// Any failure in this method reaches callers as a DataException with code 3, after
			// this debug line is logged.
			EDBCLogger.debug("Error occured: MAEgDataReader#getAdjustedEdmDtForEDM");
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "getDcIndvHHStatusForEDM : Error reading DcIndvHhStatusCargo", e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getAdjustedEdmDtForEDM for Case No: " + caseNum + "Run Date : " + runDt + " and Edm : " + edm +"TIME:"+totalTime);
		MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
		return adjustedEdmDtsForIndv;
	}
	
	/**
	 * Gets the preg fetuses info for a specific
	 * individual and returns an array of cargos
	 * 
	 * @param indvId
	 * @return DcPregFetusesCargo[]
	 * @throws DataException
	 */
	public DcPregFetusesCargo[] getPregFetusesForMA(long indvId)
			 {
		EDBCLogger.debug("Entering MAEgDataReader#getPregFetusesForMA for Indv Id : "+indvId);
		long startTime = System.currentTimeMillis();
		DcPregFetusesCargo dcPregFetusesCargo = null;
        DcPregFetusesCollection coll = null;
        DcPregFetusesCargo[] dcPregFetusesCargos = null;

        try
        {
        	dcPregFetusesCargo = new DcPregFetusesCargo();
        	// Only the individual id is set on the criteria cargo. getDcPregFetusesCargo also sets
        	// the pregnancy sequence number and uses a different query name.
        	dcPregFetusesCargo.setIndvId(indvId);

            coll = new DcPregFetusesCollection();
            coll.setCargo(dcPregFetusesCargo);

            dcPregFetusesCargos =
                (DcPregFetusesCargo[]) coll.select("findByIndvIdPregSeqFetusForMA");

            // Clearing coll here and again in finally leaves the returned array untouched.
            coll = null;
        }
        catch (ApplicationException e)
        {
            throw new DataException(
                DataException.MAJOR, "MAEgDataReader",
                "getPregFetusesForMA : Error reading DcPregFetusesCargo", e.getMessage(), e);
        }
        catch (FrameworkException e)
        {
            throw new DataException(
                DataException.MAJOR, "MAEgDataReader",
                "getPregFetusesForMA : Error reading DcPregFetusesCargo", e.getMessage(), e);
        }
        finally
        {
            coll = null;
        }
        
       
        long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getPregFetusesForMA for Indv Id : "+indvId+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
		return dcPregFetusesCargos;

	}
	
	
	/**
	 * Get Room Board deductions info for a specific individual and a specific effective begin date and returns an
	 * array of cargos
	 * 
	 * @param edm
	 * @param indvId
	 * @param typeOfAssistanceCd
	 * @return DcRoomBoardDeductionsCargo[]
	 * @throws DataException
	 */
	public DcRoomBoardDeductionsCargo[] getRoomBoardDedInfoForMA(Timestamp edm, long indvId,String typeOfAssistanceCd)
			 {
		EDBCLogger.debug("Entering MAEgDataReader#getRoomBoardDedInfoForMA for Indv Id : "+indvId+"Type of Assistance  : "+typeOfAssistanceCd+" and Edm : "+edm);
		long startTime = System.currentTimeMillis();
		DcRoomBoardDeductionsCargo dcRoomBoardDeductionsCargo = null;
        DcRoomBoardDeductionsCollection coll = null;
        DcRoomBoardDeductionsCargo[] dcRoomBoardDeductionsCargos = null;
        

        try
        {
        	dcRoomBoardDeductionsCargo = new DcRoomBoardDeductionsCargo();
        	dcRoomBoardDeductionsCargo.setIndvId(indvId);
        	dcRoomBoardDeductionsCargo.setEffBeginDt(edm);

            coll = new DcRoomBoardDeductionsCollection();
            coll.setCargo(dcRoomBoardDeductionsCargo);

            // The room and board reader and the medical deductions reader use the
            // "findByAllCaseIndv" query names. The facility, disability and Medicare readers use
            // "findByCaseIndv".
            dcRoomBoardDeductionsCargos =
                (DcRoomBoardDeductionsCargo[]) coll.select("findByAllCaseIndvForMA");

            coll = null;
        }
        catch (ApplicationException e)
        {
            throw new DataException(
                DataException.MAJOR, "MAEgDataReader",
                "getRoomBoardDedInfoForMA : Error reading DcRoomBoardDeductionsCargo", e.getMessage(), e);
        }
        catch (FrameworkException e)
        {
            throw new DataException(
                DataException.MAJOR, "MAEgDataReader",
                "getRoomBoardDedInfoForMA : Error reading DcRoomBoardDeductionsCargo", e.getMessage(), e);
        }
        finally
        {
            coll = null;
        }
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getRoomBoardDedInfoForMA for Indv Id : "+indvId+"Type of Assistance  : "+typeOfAssistanceCd+" and Edm : "+edm+" TIME :"+totalTime);
		MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
		return dcRoomBoardDeductionsCargos;

	}
	
	/**
	 * Get Facility Information for a specific individual and a specific effective begin date and returns an
	 * array of cargos
	 * 
	 * @param edm
	 * @param indvId
	 * @param typeOfAssistanceCd
	 * @return DcFacilityCargo[]
	 * @throws DataException
	 */
	public DcFacilityCargo[] getFacilityInfoForMA(Timestamp edm, long indvId, String typeOfAssistanceCd)
			 {
		EDBCLogger.debug("Entering MAEgDataReader#getFacilityInfoForMA for Indv Id : "+indvId+"Type of Assistance  : "+typeOfAssistanceCd+" and Edm : "+edm);
		long startTime = System.currentTimeMillis();
		DcFacilityCargo dcFacilityCargo = null;
        DcFacilityCollection coll = null;
        DcFacilityCargo[] dcFacilityCargos = null;

        try
        {
        	dcFacilityCargo = new DcFacilityCargo();
        	dcFacilityCargo.setIndvId(indvId);
        	dcFacilityCargo.setEffBeginDt(edm);

            coll = new DcFacilityCollection();
            coll.setCargo(dcFacilityCargo);

            // The disability and Medicare claim readers use the same query name. Each runs against
            // its own collection type, with indvId and effBeginDt taken from the cargo.
            dcFacilityCargos =
                (DcFacilityCargo[]) coll.select("findByCaseIndv");

            coll = null;
        }
        catch (ApplicationException e)
        {
            throw new DataException(
                DataException.MAJOR, "MAEgDataReader",
                "getFacilityInfoForMA : Error reading DcFacilityCargo", e.getMessage(), e);
        }
        catch (FrameworkException e)
        {
            throw new DataException(
                DataException.MAJOR, "MAEgDataReader",
                "getFacilityInfoForMA : Error reading DcFacilityCargo", e.getMessage(), e);
        }
        finally
        {
            coll = null;
        }
        
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getFacilityInfoForMA for Indv Id : "+indvId+"Type of Assistance  : "+typeOfAssistanceCd+" and Edm : "+edm+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
		return dcFacilityCargos;

	}
	
	/**
	 * Get Disable Determination Info for a specific individual and a specific
	 * effective begin date and returns an array of cargos
	 * 
	 * @param edm
	 * @param indvId
	 * @param typeOfAssistanceCd
	 * @return DcDisableDeterminationCargo[]
	 * @throws DataException
	 */
	public DcDisableDeterminationCargo[] getDisableDeterminationInfoForMA(Timestamp edm, long indvId,
			String typeOfAssistanceCd) {
		EDBCLogger.debug("Entering MAEgDataReader#getDisableDeterminationInfoForMA for Indv Id : " + indvId
				+ "Type of Assistance  : " + typeOfAssistanceCd + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcDisableDeterminationCargo dcDisableDeterminationCargo = null;
		DcDisableDeterminationCollection coll = null;
		DcDisableDeterminationCargo[] dcDisableDeterminationCargos = null;

		try {
			dcDisableDeterminationCargo = new DcDisableDeterminationCargo();
			dcDisableDeterminationCargo.setIndvId(indvId);
			dcDisableDeterminationCargo.setEffBeginDt(edm);

			coll = new DcDisableDeterminationCollection();
			coll.setCargo(dcDisableDeterminationCargo);

			// Both reads pass edm as the effective begin date. The result is returned as produced
			// by select.
			dcDisableDeterminationCargos = (DcDisableDeterminationCargo[]) coll
					.select("findByCaseIndv");

			coll = null;
		} catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "getDisableDeterminationInfoForMA : Error reading dcDisableDeterminationCargo",
					e.getMessage(), e);
		} catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "getDisableDeterminationInfoForMA : Error reading dcDisableDeterminationCargo",
					e.getMessage(), e);
		} finally {
			coll = null;
		}

		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getDisableDeterminationInfoForMA for Indv Id : "+indvId+"Type of Assistance  : "+typeOfAssistanceCd+" and Edm : "+edm+" TIME"+totalTime);
		MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
		return dcDisableDeterminationCargos;
	}
	
	/**
	 * Get MedicareClaim Info for a specific individual and a specific
	 * effective begin date and returns an array of cargos
	 * 
	 * @param edm
	 * @param indvId
	 * @param typeOfAssistanceCd
	 * @return DcMedicareClaimCargo[]
	 * @throws DataException
	 */
	public DcMedicareClaimCargo[] getMedicareClaimInfoForMA(Timestamp edm, long indvId,
			String typeOfAssistanceCd) {
		EDBCLogger.debug("Entering MAEgDataReader#getMedicareClaimInfoForMA for Indv Id : " + indvId
				+ "Type of Assistance  : " + typeOfAssistanceCd + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcMedicareClaimCargo dcMedicareClaimCargo = null;
		DcMedicareClaimCollection coll = null;
		DcMedicareClaimCargo[] dcMedicareClaimCargos = null;

		try {
			dcMedicareClaimCargo = new DcMedicareClaimCargo();
			dcMedicareClaimCargo.setIndvId(indvId);
			dcMedicareClaimCargo.setEffBeginDt(edm);

			coll = new DcMedicareClaimCollection();
			coll.setCargo(dcMedicareClaimCargo);

			dcMedicareClaimCargos = (DcMedicareClaimCargo[]) coll.select("findByCaseIndv");

			coll = null;
		} catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "getMedicareClaimInfoForMA : Error reading dcMedicareClaimCargo",
					e.getMessage(), e);
		} catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "getMedicareClaimInfoForMA : Error reading dcMedicareClaimCargo",
					e.getMessage(), e);
		} finally {
			coll = null;
		}

		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getMedicareClaimInfoForMA for Indv Id : "+indvId+"Type of Assistance  : "+typeOfAssistanceCd+" and Edm : "+edm+" TIME:"+totalTime);
		MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
		return dcMedicareClaimCargos;
	}
	
	/**
	 * Get Medical deductions info for a specific individual and a specific
	 * effective begin date and returns an array of cargos
	 * 
	 * @param edm
	 * @param indvId
	 * @param typeOfAssistanceCd
	 * @return DcMedicalDeductionsCargo[]
	 * @throws DataException
	 */
	public DcMedicalDeductionsCargo[] getMedicalDeductionsInfoForMA(Timestamp edm, long indvId,
			String typeOfAssistanceCd) {
		EDBCLogger.debug("Entering MAEgDataReader#getMedicalDeductionsInfoForMA for Indv Id : " + indvId
				+ "Type of Assistance  : " + typeOfAssistanceCd + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcMedicalDeductionsCargo dcMedicalDeductionsCargo = null;
		DcMedicalDeductionsCollection coll = null;
		DcMedicalDeductionsCargo[] dcMedicalDeductionsCargos = null;
        
		try {
			dcMedicalDeductionsCargo = new DcMedicalDeductionsCargo();
			dcMedicalDeductionsCargo.setIndvId(indvId);
			dcMedicalDeductionsCargo.setEffBeginDt(edm);

			coll = new DcMedicalDeductionsCollection();
			coll.setCargo(dcMedicalDeductionsCargo);

			dcMedicalDeductionsCargos = (DcMedicalDeductionsCargo[]) coll.select("findByAllCaseIndv");

			coll = null;
		} catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "getMedicalDeductionsInfoForMA : Error reading DcMedicalDeductionsCargo",
					e.getMessage(), e);
		} catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "getMedicalDeductionsInfoForMA : Error reading DcMedicalDeductionsCargo",
					e.getMessage(), e);
		} finally {
			coll = null;
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Entering MAEgDataReader#getMedicalDeductionsInfoForMA for Indv Id : "+indvId+"Type of Assistance  : "+typeOfAssistanceCd+" and Edm : "+edm+"  TIME:"+totalTime);
		MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
		return dcMedicalDeductionsCargos;
	}
	
	
	/**
	 * Gets the fetuses recorded for the individual and pregnancy sequence
	 * number of the given pregnancy cargo.
	 * 
	 * @param dcPregCargo
	 * @return DcPregFetusesCargo[]
	 */
	public DcPregFetusesCargo[] getDcPregFetusesCargo(DcPregnanciesCargo dcPregCargo) throws DataException {
		EDBCLogger.debug("Entering MAEgDataReader#getDcPregFetusesCargo");
		long startTime = System.currentTimeMillis();
		DcPregFetusesCollection dcPregFetusesCollection = null;
		DcPregFetusesCargo[] dcPregFetusesCargoArr = null;
		try {
			dcPregFetusesCollection = new DcPregFetusesCollection();
			DcPregFetusesCargo fetusCargo = new DcPregFetusesCargo();
			// Fetuses are selected by both the pregnancy sequence number and the individual taken
			// from dcPregCargo. A null dcPregCargo throws NullPointerException here, and neither
			// catch wraps it.
			fetusCargo.setPregSeqNum(dcPregCargo.getPregSeqNum());
			fetusCargo.setIndvId(dcPregCargo.getIndvId());
			dcPregFetusesCollection.setCargo(fetusCargo);
			// There is no finally block here, and the collection reference ends with the method on
			// every path.
			dcPregFetusesCargoArr = (DcPregFetusesCargo[]) dcPregFetusesCollection.select("findByIndvIdPregSeqFetusNum");
		} catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "getDcPregFetusesCargo : Error reading DcPregFetusesCargo", e.getMessage(), e);
		} catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "getDcPregFetusesCargo : Error reading DcPregFetusesCargo", e.getMessage(), e);
		}
		
		// Like the other readers, only a successful read adds to maReaderTime. A thrown
		// DataException skips the timing and the exit log.
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getDcPregFetusesCargo  TIME"+totalTime);
		MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
		return dcPregFetusesCargoArr;
	}

    
    /**
     * Reads self-employment income rows for indvIds as of edm. It returns whatever select returns;
     * null comes back only if select itself yields null, since every failure is rethrown. Only the
     * FrameworkException path logs the message before wrapping it.
     */
    public DcSelfEmpIncomeCargo[] getDcSelfEmpIncomeCargo(Timestamp edm,String indvIds)
            throws DataException {
        EDBCLogger
                                            .debug("STARTING MAEgDataReader#getDcSelfEmpIncomeCargo for edm: "
                                                + edm + " Individual :" + indvIds);
        long startTime = System.currentTimeMillis();
        Object[] objLst = new Object[3];
        // Both date entries come from the same getLastDayOfDate(edm) call, so they hold equal
        // values. The budget reader below pairs a last-day value with a first-day value instead.
        // The array carries no names, so only the position of each entry ties it to
        // "findByAllCaseIndv"; keep the order when editing.
        objLst[0] = DateComparisons.getLastDayOfDate(edm);
        objLst[1]= DateComparisons.getLastDayOfDate(edm);
        objLst[2]= indvIds;
        DcSelfEmpIncomeCollection coll = null;
        DcSelfEmpIncomeCargo[] cargos = null;
        try {
            coll = new DcSelfEmpIncomeCollection();
            cargos = (DcSelfEmpIncomeCargo[]) coll
                                                          .select(
                                                                  "findByAllCaseIndv", objLst);
        } catch (ApplicationException e) {
            throw new DataException(
                                            DataException.MAJOR,
                                            "MAEgDataReader",
                                            "getDcSelfEmpIncomeCargo",
                                            "Some ApplicationException from getCargos(coll,..)",
                                            e);
        }
        catch (FrameworkException e) {
            EDBCLogger.debug("Error occured: "
                    + "MAEgDataReader#getDcSelfEmpIncomeCargo"
                    + e.getMessage());
            throw new DataException(
                    DataException.MAJOR,
                    "MAEgDataReader",
                    "getDcSelfEmpIncomeCargo : Error reading DcSelfEmpIncomeCargo",
                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        // Timing starts after the opening log call and stops before the closing one, so it covers
        // only building the collection and the select. For example, a start of 1000 ms and an end
        // of 1250 ms add 250 to the total.
        long totalTime= endTime-startTime;
        EDBCLogger.debug("EXITING MAEgDataReader#getDcSelfEmpIncomeCargo for edm: " + edm+ " Individual :" + indvIds+" TIME:"+totalTime);
        // The elapsed time is added to the shared total only on success. A failed select throws
        // before reaching this line, so failed reads are never counted. Every reader in this class
        // ends the same way.
        MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+(totalTime);
        return cargos;
    }
    /**
     * Reads self-employment budget rows for indvIds and seqNums. There is no throws clause, yet
     * DataException is thrown, which compiles only because DataException is unchecked. Callers of
     * this and every later reader are not forced to catch it.
     */
    public DcSelfEmpIncomeBudgetCargo[] getDcSelfEmpIncomeBudgetCargo(Timestamp edm,
            String indvIds,String seqNums)
    {
        EDBCLogger
                .debug("STARTING MAEgDataReader#getDcSelfEmpIncomeBudgetCargo for edm: "
                        + edm + " Individual :" + indvIds);
        long startTime = System.currentTimeMillis();
        Object[] objLst = new Object[4];
        // Entry 0 holds the getLastDayOfDate value and entry 1 the getFirstDayOfDate value, later
        // date first. The four entries are told apart only by position, so keep this order.
        objLst[0] = DateComparisons.getLastDayOfDate(edm);
        objLst[1]= DateComparisons.getFirstDayOfDate(edm);
        objLst[2]= indvIds;
        objLst[3] = seqNums;
        
        DcSelfEmpIncomeBudgetCargo[] cargos = null;
        DcSelfEmpIncomeBudgetCollection coll = null;
        try {
            coll = new DcSelfEmpIncomeBudgetCollection();
            // This reader and the resource, vehicle and livestock readers set a select size of
            // 500. The income, business record, form, schedule, child-support and case-profile
            // readers leave the collection default.
            coll.setSelectSize(500);
            cargos = (DcSelfEmpIncomeBudgetCargo[]) coll
                    .select("findByCaseIndvMA",objLst);
            
        } catch (ApplicationException e) {
            throw new DataException(
                    DataException.MAJOR,
                    "MAEgDataReader",
                    "getDcSelfEmpIncomeCargo",
                    "Some ApplicationException from getCargos(coll,..)",
                    e);
        }
        catch (FrameworkException e) {
            EDBCLogger.debug("Error occured: "
                    + "MAEgDataReader#getDcSelfEmpIncomeBudgetCargo"
                    + e.getMessage());
            throw new DataException(
                    DataException.MAJOR,
                    "MAEgDataReader",
                    "getDcSelfEmpIncomeBudgetCargo : Error reading DcSelfEmpIncomeBudgetCargo",
                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime= endTime-startTime;
        EDBCLogger.debug("EXITING MAEgDataReader#getDcSelfEmpIncomeBudgetCargo for edm: " + edm+ " Individual :" + indvIds+" TIME:"+totalTime);
        MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+(totalTime);
        return cargos;
    }

    /**
     * Reads business records through "findByIndvIdSeqNum". Unlike the readers from
     * getDcUnearnedChildSupportCargoForSeqNumAndEdm on, this one builds no cargo of its own.
     * Whatever fields the caller set on cargo go to the collection as given. cargo must not be
     * null, because getIndvId() runs before the try block and a null fails with
     * NullPointerException, not DataException.
     */
    public DcSelfEmpBusRecCargo[] getDcSelfEmpBusRecCargo(
            DcSelfEmpBusRecCargo cargo) {
        EDBCLogger
                .debug("STARTING MAEgDataReader#getDcSelfEmpBusRecCargo for "
                        + " Individual :"
                        + cargo.getIndvId());
        long startTime = System.currentTimeMillis();
        DcSelfEmpBusRecCargo[] dcSelfEmpBusRecCargos = null;
        DcSelfEmpBusRecCollection coll = null;
        try {
            coll = new DcSelfEmpBusRecCollection();
            coll.setCargo(cargo);
            dcSelfEmpBusRecCargos = (DcSelfEmpBusRecCargo[]) coll
                    .select("findByIndvIdSeqNum");
        } catch (ApplicationException e) {
            throw new DataException(
                    DataException.MAJOR,
                    "MAEgDataReader",
                    "getDcSelfEmpBusRecCargo",
                    "Some ApplicationException from getCargos(coll,..)",
                    e);
        }
        catch (FrameworkException e) {
            EDBCLogger
                    .debug("Error occured: "
                            + "MAEgDataReader#getDcSelfEmpBusRecCargo"
                            + e.getMessage());
            throw new DataException(
                    DataException.MAJOR,
                    "MAEgDataReader",
                    "getDcSelfEmpBusRecCargo : Error reading DcSelfEmpBusRecCargo",
                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime= endTime-startTime;
        EDBCLogger.debug("EXITING MAEgDataReader#getDcSelfEmpBusRecCargo for  Individual :"
                + cargo.getIndvId()+"TIME:"+totalTime);
        MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+(totalTime);
        return dcSelfEmpBusRecCargos;
    }

    /**
     * Same pattern as getDcSelfEmpBusRecCargo, for form rows. The caller's cargo goes to setCargo
     * unchanged, and a null cargo fails with NullPointerException at the first log call.
     */
    public DcSelfEmpFormCargo[] getDcSelfEmpFormCargo(DcSelfEmpFormCargo cargo) {
        EDBCLogger
                .debug("STARTING MAEgDataReader#getDcSelfEmpFormCargo for "
                        + " Individual :" + cargo.getIndvId());
        long startTime = System.currentTimeMillis();
        DcSelfEmpFormCargo[] dcSelfEmpFormCargos = null;
        DcSelfEmpFormCollection coll = null;
        try {
            coll = new DcSelfEmpFormCollection();
            coll.setCargo(cargo);
            dcSelfEmpFormCargos = (DcSelfEmpFormCargo[]) coll
                    .select("findByIndvIdSeqNum");
        } catch (ApplicationException e) {
            throw new DataException(DataException.MAJOR,
                    "MAEgDataReader", "getDcSelfEmpFormCargo",
                    "Some ApplicationException from getCargos(coll,..)", e);
        } catch (FrameworkException e) {
            EDBCLogger.debug("Error occured: "
                    + "MAEgDataReader#getDcSelfEmpFormCargo" + e.getMessage());
            throw new DataException(DataException.MAJOR,
                    "MAEgDataReader",
                    "getDcSelfEmpFormCargo : Error reading DcSelfEmpFormCargo",
                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime= endTime-startTime;
        EDBCLogger.debug("EXITING MAEgDataReader#getDcSelfEmpFormCargo for  Individual :"
                + cargo.getIndvId()+" time: "+totalTime);
        MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+(totalTime);
        return dcSelfEmpFormCargos;
    }

    /**
     * Same pattern as getDcSelfEmpBusRecCargo, for schedule C rows. The caller's cargo is passed
     * through unchanged, and it must not be null.
     */
    public DcSelfEmpScheduleCCargo[] getDcSelfEmpScheduleCCargo(
            DcSelfEmpScheduleCCargo cargo) {
        EDBCLogger
                .debug("STARTING MAEgDataReader#getDcSelfEmpScheduleCCargo for "
                        + " Individual :" + cargo.getIndvId());
        long startTime = System.currentTimeMillis();
        DcSelfEmpScheduleCCargo[] dcSelfEmpScheduleCCargo = null;
        DcSelfEmpScheduleCCollection coll = null;
        try {
            coll = new DcSelfEmpScheduleCCollection();
            coll.setCargo(cargo);
            dcSelfEmpScheduleCCargo = (DcSelfEmpScheduleCCargo[]) coll
                    .select("findByIndvIdSeqNum");
        } catch (ApplicationException e) {
            throw new DataException(DataException.MAJOR,
                    "MAEgDataReader", "getDcSelfEmpScheduleCCargo",
                    "Some ApplicationException from getCargos(coll,..)", e);
        } catch (FrameworkException e) {
            EDBCLogger.debug("Error occured: "
                    + "MAEgDataReader#getDcSelfEmpScheduleCCargo"
                    + e.getMessage());
            throw new DataException(
                    DataException.MAJOR,
                    "MAEgDataReader",
                    "getDcSelfEmpScheduleCCargo : Error reading getDcSelfEmpScheduleCCargo",
                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime= endTime-startTime;
        EDBCLogger.debug("EXITING MAEgDataReader#getDcSelfEmpScheduleCCargo for  Individual :"
                + cargo.getIndvId()+" time: "+totalTime);
        MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+(totalTime);
        return dcSelfEmpScheduleCCargo;
    }

    /**
     * Same pattern as getDcSelfEmpBusRecCargo, for schedule F rows. The caller's cargo is passed
     * through unchanged, and it must not be null.
     */
    public DcSelfEmpScheduleFCargo[] getDcSelfEmpScheduleFCargo(
            DcSelfEmpScheduleFCargo cargo) {
        EDBCLogger
                .debug("STARTING MAEgDataReader#getDcSelfEmpScheduleFCargo for "
                        + " Individual :" + cargo.getIndvId());
        long startTime = System.currentTimeMillis();
        DcSelfEmpScheduleFCargo[] dcSelfEmpSchdFCargos = null;
        DcSelfEmpScheduleFCollection coll = null;
        try {
            coll = new DcSelfEmpScheduleFCollection();
            coll.setCargo(cargo);
            dcSelfEmpSchdFCargos = (DcSelfEmpScheduleFCargo[]) coll
                    .select("findByIndvIdSeqNum");
        } catch (ApplicationException e) {
            throw new DataException(DataException.MAJOR,
                    "MAEgDataReader", "getDcSelfEmpScheduleFCargo",
                    "Some ApplicationException from getCargos(coll,..)", e);
        } catch (FrameworkException e) {
            EDBCLogger.debug("Error occured: "
                    + "MAEgDataReader#getDcSelfEmpScheduleFCargo"
                    + e.getMessage());
            throw new DataException(
                    DataException.MAJOR,
                    "MAEgDataReader",
                    "getDcSelfEmpScheduleFCargo : Error reading getDcSelfEmpScheduleFCargo",
                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime= endTime-startTime;
        EDBCLogger.debug("EXITING MAEgDataReader#getDcSelfEmpScheduleFCargo for  Individual :"
                + cargo.getIndvId()+" time: "+totalTime);
        MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+(totalTime);
        return dcSelfEmpSchdFCargos;
    }

    /**
     * This method retrieves the DcUnearnedChildSupportCargo records. 
     * 
     * @param unearnedSeqNum
     *            Unearned Sequence Number
     * @param edm
     *            Eligibility Determination Month
     * @param indvId
     *            Individual Id
     * @return DcUnearnedChildSupportCargo[] - DcUnearnedChildSupportCargo
     *         Array
     */
    public DcUnearnedChildSupportCargo[] getDcUnearnedChildSupportCargoForSeqNumAndEdm(
            long unearnedSeqNum, Timestamp edm, long indvId) {
        EDBCLogger
                .debug("MAEgDataReader#getDcUnearnedChildSupportCargoForSeqNumAndEdm STARTING for " 
                       + " and Edm : "+ edm + " and Unearned Seq no : " + unearnedSeqNum + " and Indv Id : "+indvId);
        long startTime = System.currentTimeMillis();
        DcUnearnedChildSupportCargo dcUnearnedChildSupportCargo = null;
        DcUnearnedChildSupportCargo[] dcUnearnedChildSupportCargoArr = null;
        DcUnearnedChildSupportCollection dcUnearnedChildSupportCollection = null;

        try {
            // A fresh cargo carries only the three values set here; no other fields reach the
            // select.
            dcUnearnedChildSupportCargo = new DcUnearnedChildSupportCargo();
            dcUnearnedChildSupportCargo.setUnearnedSeqNum(unearnedSeqNum);
            // edm is stored in EffBeginDt as given, with none of the first-day or last-day
            // adjustment the self-employment readers apply.
            dcUnearnedChildSupportCargo.setEffBeginDt(edm);
            dcUnearnedChildSupportCargo.setIndvId(indvId);
            dcUnearnedChildSupportCollection = new DcUnearnedChildSupportCollection();
            dcUnearnedChildSupportCollection
                    .setCargo(dcUnearnedChildSupportCargo);
            dcUnearnedChildSupportCargoArr = (DcUnearnedChildSupportCargo[]) dcUnearnedChildSupportCollection
                    .select("findByIndvIdUnearnedSeqNumAndEdmForMA");
        } catch (ApplicationException e) {
            // Neither failure path logs before wrapping, unlike the self-employment readers; the
            // cause is kept in the DataException.
            throw new DataException(DataException.MAJOR,
                    "IncomeDataReader",
                    "getDcUnearnedChildSupportCargoForSeqNumAndEdm",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(DataException.MAJOR,
                    "IncomeDataReader",
                    "getDcUnearnedChildSupportCargoForSeqNumAndEdm",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime= endTime-startTime;
        EDBCLogger
                .debug("MAEgDataReader#getDcUnearnedChildSupportCargoForSeqNumAndEdm END for " 
                        + " and Edm : "+ edm + " and Unearned Seq no : " + unearnedSeqNum 
                        + " and Indv Id : "+indvId + " time: "+totalTime);
        MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+(totalTime);
        return dcUnearnedChildSupportCargoArr;
    }

    /**
     * Reads case profile rows for caseNum through "findByCaseNumber". A fresh cargo carries only
     * the case number. caseNum is a primitive, so a null cannot reach the select.
     */
    public DcCaseProfileCargo[] getDcCaseProfileCargo(
            long caseNum) {
        EDBCLogger
                .debug("MAEgDataReader#getDcCaseProfileCargo STARTING for Case Num : "
                        + caseNum);
        long startTime = System.currentTimeMillis();
        DcCaseProfileCargo dcCaseProfileCargo = null;
        DcCaseProfileCargo[] dcCaseProfileCargoArr = null;
        DcCaseProfileCollection dcCaseProfileCollection = null;

        try {
            dcCaseProfileCargo = new DcCaseProfileCargo();
            dcCaseProfileCargo.setCaseNum(caseNum);
            dcCaseProfileCollection = new DcCaseProfileCollection();
            dcCaseProfileCollection.setCargo(dcCaseProfileCargo);
            dcCaseProfileCargoArr = (DcCaseProfileCargo[]) dcCaseProfileCollection
                    .select("findByCaseNumber");
        } catch (ApplicationException e) {
            throw new DataException(DataException.MAJOR, "DataReader",
                    "getDcCaseProfileCargo",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(DataException.MAJOR, "DataReader",
                    "getDcCaseProfileCargo",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime= endTime-startTime;
        EDBCLogger
                .debug("MAEgDataReader#getDcCaseProfileCargo END for Case Num : "
                        + caseNum +" time: "+totalTime);
        MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+(totalTime);
        return dcCaseProfileCargoArr;
    }
    
    
    /**
     * Reads resource rows for one individual and one resource sequence number through
     * "findByIndvIdAndRscSeqNumForMA". Both keys are primitives, so neither can be null.
     */
    public DcResourcesCargo[] getDcResources(
            long indvId,long resourceSeqNum) {
        EDBCLogger
                .debug("MAEgDataReader#getDcResources STARTING for Indv Id : "
                        + indvId + " and Resource Sequence Num : "
                        +resourceSeqNum);
        long startTime = System.currentTimeMillis();
        DcResourcesCargo dcResourcesCargo = null;
        DcResourcesCargo[] dcResourcesCargoArr = null;
        DcResourcesCollection dcResourcesCollection = null;

        try {
            dcResourcesCargo = new DcResourcesCargo();
            dcResourcesCargo.setIndvId(indvId);
             // Here the sequence number goes into setResourceSeqNum. The vehicle and livestock
             // readers put the same argument into setSequenceNum instead.
             dcResourcesCargo.setResourceSeqNum(resourceSeqNum);
            dcResourcesCollection = new DcResourcesCollection();
            dcResourcesCollection.setSelectSize(500);
            dcResourcesCollection.setCargo(dcResourcesCargo);
            dcResourcesCargoArr = (DcResourcesCargo[]) dcResourcesCollection
                    .select("findByIndvIdAndRscSeqNumForMA");
        } catch (ApplicationException e) {
            throw new DataException(DataException.MAJOR, "IncomeDataReader",
                    "getDcResources",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(DataException.MAJOR, "IncomeDataReader",
                    "getDcResources",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime= endTime-startTime;
        EDBCLogger
                .debug("MAEgDataReader#getDcResources END for Indv Id : "
                        + indvId + " and Resource Sequence Num : " + resourceSeqNum +" time: "+totalTime);
        MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+(totalTime);
        return dcResourcesCargoArr;
    }
    
    /**
     * Reads vehicle rows for one individual and sequence number through
     * "findByIndvIdAndSeqNumForMA", with a select size of 500.
     */
    public DcVehiclesCargo[] getDcVehiclesCargoForIndvIdAndSeqNum(
            long indvId,long resourceSeqNum) {
        EDBCLogger
                .debug("MAEgDataReader#getDcVehiclesCargoForIndvIdAndSeqNum STARTING for Indv Id : "
                        + indvId + " and Resource Sequence Num : "
                        +resourceSeqNum);
        long startTime = System.currentTimeMillis();
        DcVehiclesCargo dcVehiclesCargo = null;
        DcVehiclesCargo[] dcVehiclesCargoArr = null;
        DcVehiclesCollection dcVehiclesCollection = null;

        try {
            dcVehiclesCargo = new DcVehiclesCargo();
            dcVehiclesCargo.setIndvId(indvId);
            // resourceSeqNum is stored with setSequenceNum, not setResourceSeqNum as in
            // getDcResources.
            dcVehiclesCargo.setSequenceNum(resourceSeqNum);
            dcVehiclesCollection = new DcVehiclesCollection();
            dcVehiclesCollection.setSelectSize(500);
            dcVehiclesCollection.setCargo(dcVehiclesCargo);
            dcVehiclesCargoArr = (DcVehiclesCargo[]) dcVehiclesCollection
                    .select("findByIndvIdAndSeqNumForMA");
        } catch (ApplicationException e) {
            throw new DataException(DataException.MAJOR, "IncomeDataReader",
                    "getDcVehiclesCargoForIndvIdAndSeqNum",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(DataException.MAJOR, "IncomeDataReader",
                    "getDcVehiclesCargoForIndvIdAndSeqNum",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime= endTime-startTime;
        EDBCLogger
                .debug("MAEgDataReader#getDcVehiclesCargoForIndvIdAndSeqNum END for Indv Id : "
                        + indvId + " and Resource Sequence Num : " + resourceSeqNum +" time: "+totalTime);
        MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+(totalTime);
        return dcVehiclesCargoArr;
    }
    /**
     * Reads livestock rows the same way as getDcVehiclesCargoForIndvIdAndSeqNum. It uses the same
     * query name, "findByIndvIdAndSeqNumForMA", on a different collection.
     */
    public DcLivestockCargo[] getDcLivestockCargoForIndvIdAndSeqNum(
            long indvId,long resourceSeqNum) {
        EDBCLogger
                .debug("MAEgDataReader#getDcLivestockCargoForIndvIdAndSeqNum STARTING for Indv Id : "
                        + indvId + " and Resource Sequence Num : "
                        +resourceSeqNum);
        long startTime = System.currentTimeMillis();
        DcLivestockCargo dcLivestockCargo = null;
        DcLivestockCargo[] dcLivestockCargoArr = null;
        DcLivestockCollection dcLivestockCollection = null;

        try {
            dcLivestockCargo = new DcLivestockCargo();
            dcLivestockCargo.setIndvId(indvId);
            // As in the vehicle reader, the resource sequence number is stored with
            // setSequenceNum.
            dcLivestockCargo.setSequenceNum(resourceSeqNum);
            dcLivestockCollection = new DcLivestockCollection();
            dcLivestockCollection.setSelectSize(500);
            dcLivestockCollection.setCargo(dcLivestockCargo);
            dcLivestockCargoArr = (DcLivestockCargo[]) dcLivestockCollection
                    .select("findByIndvIdAndSeqNumForMA");
        } catch (ApplicationException e) {
            throw new DataException(DataException.MAJOR, "IncomeDataReader",
                    "getDcLivestockCargoForIndvIdAndSeqNum",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(DataException.MAJOR, "IncomeDataReader",
                    "getDcLivestockCargoForIndvIdAndSeqNum",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime= endTime-startTime;
        EDBCLogger
                .debug("MAEgDataReader#getDcLivestockCargoForIndvIdAndSeqNum END for Indv Id : "
                        + indvId + " and Resource Sequence Num : " + resourceSeqNum+" time: "+totalTime);
        MAEligibilityManager.maReaderTime=MAEligibilityManager.maReaderTime+(totalTime);
        return dcLivestockCargoArr;
    }



    /**
     * to get the DcUnusualPropertyValue given the individual identifier
     * and the resource sequence number
     * @param indvId
     * @param resourceSeqNum
     * @return DcUnusualPropertyValueCargo[]
     */
    public DcUnusualPropertyValueCargo[] getDcUnusualPropertyValueCargoForIndvIdAndSeqNum(
           long indvId, long resourceSeqNum) {
        EDBCLogger.debug("MAEgDataReader#getDcUnusualPropertyValueCargoForIndvIdAndSeqNum"
               + " STARTING for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum);
         // Wall-clock milliseconds are used, so a fast read can add 0 to the total.
         long startTime = System.currentTimeMillis();
        DcUnusualPropertyValueCargo dcUnusualPropertyValueCargo = null;
        DcUnusualPropertyValueCargo[] dcUnusualPropertyValueCargoArr = null;
       DcUnusualPropertyValueCollection dcUnusualPropertyValueCollection = null;
        try {
       	dcUnusualPropertyValueCargo = new DcUnusualPropertyValueCargo();
       	// Only the individual id and sequence number are set on a fresh cargo. These two values
       	// are what the select runs against.
       	dcUnusualPropertyValueCargo.setIndvId(indvId);
       	dcUnusualPropertyValueCargo.setSequenceNum(resourceSeqNum);
       	dcUnusualPropertyValueCollection = new DcUnusualPropertyValueCollection();
       	// The select size is set before the cargo and the select. All eight readers use 500, so a
       	// change here should be matched in the others.
       	dcUnusualPropertyValueCollection.setSelectSize(500);
       	dcUnusualPropertyValueCollection.setCargo(dcUnusualPropertyValueCargo);

       	// The same query name is used by every keyed reader. Each collection runs it for its own
       	// record type, and the result is cast to that type's cargo array.
       	dcUnusualPropertyValueCargoArr = (DcUnusualPropertyValueCargo[])
                       dcUnusualPropertyValueCollection.select("findByIndvIdAndSeqNumForMA");
        }
        catch (ApplicationException e) {
                  // The method declares no checked exceptions, so DataException must be unchecked.
                  // Both failure types reach the caller as a DataException with code 3, keeping
                  // the original exception as its cause.
                  throw new DataException(DataException.MAJOR,
                               "IncomeDataReader","getDcUnusualPropertyValueCargoForIndvIdAndSeqNum", "Some ApplicationException from coll.select(..)",e);
                   }
        catch (FrameworkException e) {
                  throw new DataException(DataException.MAJOR,
                                 "IncomeDataReader","getDcUnusualPropertyValueCargoForIndvIdAndSeqNum",
                                         "Some FrameworkException from coll.select(..)",e);
         }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDcUnusualPropertyValueCargoForIndvIdAndSeqNum"
              + " END for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum
              + " time: " + totalTime);
        // The elapsed time goes into the shared static counter only when the select succeeds. A
        // thrown DataException skips the END log and this line, so failed reads add nothing.
        MAEligibilityManager.maReaderTime+=totalTime;
        return (dcUnusualPropertyValueCargoArr);
    }


    /**
     * to get the DcLifeInsurance(Life Insurance) given the individual identifier
     * and the resource sequence number
     * @param indvId
     * @param resourceSeqNum
     * @return DcLifeInsuranceCargo[]
     */
    public DcLifeInsuranceCargo[] getDcLifeInsuranceCargoForIndvIdAndSeqNum(
           long indvId, long resourceSeqNum) { 
        EDBCLogger.debug("MAEgDataReader#getDcLifeInsuranceCargoForIndvIdAndSeqNum"
               + " STARTING for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum);
         long startTime = System.currentTimeMillis();
        DcLifeInsuranceCargo dcLifeInsuranceCargo = null;
        DcLifeInsuranceCargo[] dcLifeInsuranceCargoArr = null;
       DcLifeInsuranceCollection dcLifeInsuranceCollection = null;
        try { 
       	dcLifeInsuranceCargo = new DcLifeInsuranceCargo();
       	// The id and sequence number are the only values set on the cargo before the select.
       	dcLifeInsuranceCargo.setIndvId(indvId);
       	dcLifeInsuranceCargo.setSequenceNum(resourceSeqNum);
       	dcLifeInsuranceCollection = new DcLifeInsuranceCollection();
       	dcLifeInsuranceCollection.setSelectSize(500);
       	dcLifeInsuranceCollection.setCargo(dcLifeInsuranceCargo);

       	// Same named query as the other keyed readers, cast to the life insurance cargo array.
       	dcLifeInsuranceCargoArr = (DcLifeInsuranceCargo[])
                       dcLifeInsuranceCollection.select("findByIndvIdAndSeqNumForMA");
        } 
        catch (ApplicationException e) {
                  throw new DataException(DataException.MAJOR,
                               "IncomeDataReader","getDcLifeInsuranceCargoForIndvIdAndSeqNum", "Some ApplicationException from coll.select(..)",e);
                   }
        catch (FrameworkException e) {
                  throw new DataException(DataException.MAJOR,
                                 "IncomeDataReader","getDcLifeInsuranceCargoForIndvIdAndSeqNum",
                                         "Some FrameworkException from coll.select(..)",e);
         } 
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDcLifeInsuranceCargoForIndvIdAndSeqNum"
              + " END for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum
              + " time: " + totalTime);
        // Added to the shared total only after a successful select.
        MAEligibilityManager.maReaderTime+=totalTime;  
        return (dcLifeInsuranceCargoArr);
    }



    /**
     * to get the DcRealProperty(Real Property) given the individual identifier
     * and the resource sequence number
     * @param indvId
     * @param resourceSeqNum
     * @return DcRealPropertyCargo[]
     */
    public DcRealPropertyCargo[] getDcRealPropertyCargoForIndvIdAndSeqNum(
           long indvId, long resourceSeqNum) {
        EDBCLogger.debug("MAEgDataReader#getDcRealPropertyCargoForIndvIdAndSeqNum"
               + " STARTING for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum);
         long startTime = System.currentTimeMillis();
        DcRealPropertyCargo dcRealPropertyCargo = null;
        DcRealPropertyCargo[] dcRealPropertyCargoArr = null;
       DcRealPropertyCollection dcRealPropertyCollection = null;
        try {
       	dcRealPropertyCargo = new DcRealPropertyCargo();
       	// The id and sequence number are the only values set on the cargo before the select.
       	dcRealPropertyCargo.setIndvId(indvId);
       	dcRealPropertyCargo.setSequenceNum(resourceSeqNum);
       	dcRealPropertyCollection = new DcRealPropertyCollection();
       	dcRealPropertyCollection.setSelectSize(500);
       	dcRealPropertyCollection.setCargo(dcRealPropertyCargo);

       	// Same named query as the other keyed readers, cast to the real property cargo array.
       	dcRealPropertyCargoArr = (DcRealPropertyCargo[])
                       dcRealPropertyCollection.select("findByIndvIdAndSeqNumForMA");
        }
        catch (ApplicationException e) {
                  throw new DataException(DataException.MAJOR,
                               "IncomeDataReader","getDcRealPropertyCargoForIndvIdAndSeqNum", "Some ApplicationException from coll.select(..)",e);
                   }
        catch (FrameworkException e) {
                  throw new DataException(DataException.MAJOR,
                                 "IncomeDataReader","getDcRealPropertyCargoForIndvIdAndSeqNum",
                                         "Some FrameworkException from coll.select(..)",e);
         }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDcRealPropertyCargoForIndvIdAndSeqNum"
              + " END for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum
              + " time: " + totalTime);
        MAEligibilityManager.maReaderTime+=totalTime;
        return (dcRealPropertyCargoArr);
    }



    /**
     * to get the DcLiquidResources(Liquid Resources) given the individual identifier
     * and the resource sequence number
     * @param indvId
     * @param resourceSeqNum
     * @return DcLiquidResourcesCargo[]
     */
    public DcLiquidResourcesCargo[] getDcLiquidResourcesCargoForIndvIdAndSeqNum(
           long indvId, long resourceSeqNum) {
        EDBCLogger.debug("MAEgDataReader#getDcLiquidResourcesCargoForIndvIdAndSeqNum"
               + " STARTING for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum);
         long startTime = System.currentTimeMillis();
        DcLiquidResourcesCargo dcLiquidResourcesCargo = null;
        DcLiquidResourcesCargo[] dcLiquidResourcesCargoArr = null;
       DcLiquidResourcesCollection dcLiquidResourcesCollection = null;
        try {
       	dcLiquidResourcesCargo = new DcLiquidResourcesCargo();
       	// The id and sequence number are the only values set on the cargo before the select.
       	dcLiquidResourcesCargo.setIndvId(indvId);
       	dcLiquidResourcesCargo.setSequenceNum(resourceSeqNum);
       	dcLiquidResourcesCollection = new DcLiquidResourcesCollection();
       	dcLiquidResourcesCollection.setSelectSize(500);
       	dcLiquidResourcesCollection.setCargo(dcLiquidResourcesCargo);

       	// Same named query as the other keyed readers, cast to the liquid resources cargo array.
       	dcLiquidResourcesCargoArr = (DcLiquidResourcesCargo[])
                       dcLiquidResourcesCollection.select("findByIndvIdAndSeqNumForMA");
        }
        catch (ApplicationException e) {
                  throw new DataException(DataException.MAJOR,
                               "IncomeDataReader","getDcLiquidResourcesCargoForIndvIdAndSeqNum", "Some ApplicationException from coll.select(..)",e);
                   }
        catch (FrameworkException e) {
                  throw new DataException(DataException.MAJOR,
                                 "IncomeDataReader","getDcLiquidResourcesCargoForIndvIdAndSeqNum",
                                         "Some FrameworkException from coll.select(..)",e);
         }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDcLiquidResourcesCargoForIndvIdAndSeqNum"
              + " END for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum
              + " time: " + totalTime);
        MAEligibilityManager.maReaderTime+=totalTime;
        return (dcLiquidResourcesCargoArr);
    }

    /**
     * to get the DcLiquidResAddnlDetl(Liquid Resources Addnl Detl) given the individual identifier
     * and the resource sequence number
     * @param indvId
     * @param resourceSeqNum
     * @return DcLiquidResAddnlDetlCargo[]
     */
    public DcLiquidResAddnlDetlCargo[] getDcLiquidResAddnlDetlCargoForIndvIdAndSeqNum(
           long indvId, long resourceSeqNum) { 
        EDBCLogger.debug("MAEgDataReader#getDcLiquidResAddnlDetlCargoForIndvIdAndSeqNum"
               + " STARTING for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum);
         long startTime = System.currentTimeMillis();
        DcLiquidResAddnlDetlCargo dcLiquidResAddnlDetlCargo = null;            
        DcLiquidResAddnlDetlCargo[] dcLiquidResAddnlDetlCargoArr = null;
       DcLiquidResAddnlDetlCollection dcLiquidResAddnlDetlCollection = null;
        try { 
       	dcLiquidResAddnlDetlCargo = new DcLiquidResAddnlDetlCargo();
       	// The id and sequence number are the only values set on the cargo before the select.
       	dcLiquidResAddnlDetlCargo.setIndvId(indvId);
       	dcLiquidResAddnlDetlCargo.setSequenceNum(resourceSeqNum);
       	dcLiquidResAddnlDetlCollection = new DcLiquidResAddnlDetlCollection();
       	dcLiquidResAddnlDetlCollection.setSelectSize(500);
       	dcLiquidResAddnlDetlCollection.setCargo(dcLiquidResAddnlDetlCargo);

       	// Same named query as the other keyed readers, cast to the additional detail cargo array.
       	dcLiquidResAddnlDetlCargoArr = (DcLiquidResAddnlDetlCargo[])
                       dcLiquidResAddnlDetlCollection.select("findByIndvIdAndSeqNumForMA");
        } 
        catch (ApplicationException e) {
                  throw new DataException(DataException.MAJOR,
                               "IncomeDataReader","getDcLiquidResAddnlDetlCargoForIndvIdAndSeqNum", "Some ApplicationException from coll.select(..)",e);
                   }
        catch (FrameworkException e) {
                  throw new DataException(DataException.MAJOR,
                                 "IncomeDataReader","getDcLiquidResAddnlDetlCargoForIndvIdAndSeqNum",
                                         "Some FrameworkException from coll.select(..)",e);
         } 
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDcLiquidResAddnlDetlCargoForIndvIdAndSeqNum"
              + " END for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum
              + " time: " + totalTime);
        MAEligibilityManager.maReaderTime+=totalTime;  
        return (dcLiquidResAddnlDetlCargoArr);
    }


    /**
     * to get the DcLiquidResAnnuities(Liquid Resources Annuities) given the individual identifier
     * and the resource sequence number
     * @param indvId
     * @param resourceSeqNum
     * @return DcLiquidResAnnuitiesCargo[]
     */
    public DcLiquidResAnnuitiesCargo[] getDcLiquidResAnnuitiesCargoForIndvIdAndSeqNum(
           long indvId, long resourceSeqNum) {
        EDBCLogger.debug("MAEgDataReader#getDcLiquidResAnnuitiesCargoForIndvIdAndSeqNum"
               + " STARTING for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum);
         long startTime = System.currentTimeMillis();
        DcLiquidResAnnuitiesCargo dcLiquidResAnnuitiesCargo = null;
        DcLiquidResAnnuitiesCargo[] dcLiquidResAnnuitiesCargoArr = null;
       DcLiquidResAnnuitiesCollection dcLiquidResAnnuitiesCollection = null;
        try {
       	dcLiquidResAnnuitiesCargo = new DcLiquidResAnnuitiesCargo();
       	// The id and sequence number are the only values set on the cargo before the select.
       	dcLiquidResAnnuitiesCargo.setIndvId(indvId);
       	dcLiquidResAnnuitiesCargo.setSequenceNum(resourceSeqNum);
       	dcLiquidResAnnuitiesCollection = new DcLiquidResAnnuitiesCollection();
       	dcLiquidResAnnuitiesCollection.setSelectSize(500);
       	dcLiquidResAnnuitiesCollection.setCargo(dcLiquidResAnnuitiesCargo);

       	// Same named query as the other keyed readers, cast to the annuities cargo array.
       	dcLiquidResAnnuitiesCargoArr = (DcLiquidResAnnuitiesCargo[])
                       dcLiquidResAnnuitiesCollection.select("findByIndvIdAndSeqNumForMA");
        }
        catch (ApplicationException e) {
                  throw new DataException(DataException.MAJOR,
                               "IncomeDataReader","getDcLiquidResAnnuitiesCargoForIndvIdAndSeqNum", "Some ApplicationException from coll.select(..)",e);
                   }
        catch (FrameworkException e) {
                  throw new DataException(DataException.MAJOR,
                                 "IncomeDataReader","getDcLiquidResAnnuitiesCargoForIndvIdAndSeqNum",
                                         "Some FrameworkException from coll.select(..)",e);
         }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDcLiquidResAnnuitiesCargoForIndvIdAndSeqNum"
              + " END for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum
              + " time: " + totalTime);
        MAEligibilityManager.maReaderTime+=totalTime;
        return (dcLiquidResAnnuitiesCargoArr);
    }


    /**
     * to get the DcResrcCharacteristics(Resource Characteristics) given the individual identifier
     * and the resource sequence number
     * @param indvId
     * @param resourceSeqNum
     * @return DcResrcCharacteristicsCargo[]
     */
    public DcResrcCharacteristicsCargo[] getDcResrcCharacteristicsCargoForIndvIdAndSeqNum(
           long indvId, long resourceSeqNum) { 
        EDBCLogger.debug("MAEgDataReader#getDcResrcCharacteristicsCargoForIndvIdAndSeqNum"
               + " STARTING for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum);
         long startTime = System.currentTimeMillis();
        DcResrcCharacteristicsCargo dcResrcCharacteristicsCargo = null;
        DcResrcCharacteristicsCargo[] dcResrcCharacteristicsCargoArr = null;
       DcResrcCharacteristicsCollection dcResrcCharacteristicsCollection = null;
        try { 
       	dcResrcCharacteristicsCargo = new DcResrcCharacteristicsCargo();
       	// The id and sequence number are the only values set on the cargo before the select.
       	dcResrcCharacteristicsCargo.setIndvId(indvId);
       	dcResrcCharacteristicsCargo.setSequenceNum(resourceSeqNum);
       	dcResrcCharacteristicsCollection = new DcResrcCharacteristicsCollection();
       	dcResrcCharacteristicsCollection.setSelectSize(500);
       	dcResrcCharacteristicsCollection.setCargo(dcResrcCharacteristicsCargo);

       	// Same named query as the other keyed readers, cast to the resource characteristics cargo
       	// array.
       	dcResrcCharacteristicsCargoArr = (DcResrcCharacteristicsCargo[])
                       dcResrcCharacteristicsCollection.select("findByIndvIdAndSeqNumForMA");
        } 
        catch (ApplicationException e) {
                  throw new DataException(DataException.MAJOR,
                               "IncomeDataReader","getDcResrcCharacteristicsCargoForIndvIdAndSeqNum", "Some ApplicationException from coll.select(..)",e);
                   }
        catch (FrameworkException e) {
                  throw new DataException(DataException.MAJOR,
                                 "IncomeDataReader","getDcResrcCharacteristicsCargoForIndvIdAndSeqNum",
                                         "Some FrameworkException from coll.select(..)",e);
         } 
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDcResrcCharacteristicsCargoForIndvIdAndSeqNum"
              + " END for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum
              + " time: " + totalTime);
        MAEligibilityManager.maReaderTime+=totalTime;  
        return (dcResrcCharacteristicsCargoArr);
    }

    /**
     * to get the DcMineralRights(Mineral Rights) given the individual identifier
     * and the resource sequence number
     * @param indvId
     * @param resourceSeqNum
     * @return DcMineralRightsCargo[]
     */
    public DcMineralRightsCargo[] getDcMineralRightsCargoForIndvIdAndSeqNum(
           long indvId, long resourceSeqNum) {
        EDBCLogger.debug("MAEgDataReader#getDcMineralRightsCargoForIndvIdAndSeqNum"
               + " STARTING for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum);
         long startTime = System.currentTimeMillis();
        DcMineralRightsCargo dcMineralRightsCargo = null;
        DcMineralRightsCargo[] dcMineralRightsCargoArr = null;
       DcMineralRightsCollection dcMineralRightsCollection = null;
        try {
       	dcMineralRightsCargo = new DcMineralRightsCargo();
       	// The id and sequence number are the only values set on the cargo before the select.
       	dcMineralRightsCargo.setIndvId(indvId);
       	dcMineralRightsCargo.setSequenceNum(resourceSeqNum);
       	dcMineralRightsCollection = new DcMineralRightsCollection();
       	dcMineralRightsCollection.setSelectSize(500);
       	dcMineralRightsCollection.setCargo(dcMineralRightsCargo);

       	// Same named query as the other keyed readers, cast to the mineral rights cargo array.
       	dcMineralRightsCargoArr = (DcMineralRightsCargo[])
                       dcMineralRightsCollection.select("findByIndvIdAndSeqNumForMA");
        }
        catch (ApplicationException e) {
                  throw new DataException(DataException.MAJOR,
                               "IncomeDataReader","getDcMineralRightsCargoForIndvIdAndSeqNum", "Some ApplicationException from coll.select(..)",e);
                   }
        catch (FrameworkException e) {
                  throw new DataException(DataException.MAJOR,
                                 "IncomeDataReader","getDcMineralRightsCargoForIndvIdAndSeqNum",
                                         "Some FrameworkException from coll.select(..)",e);
         }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDcMineralRightsCargoForIndvIdAndSeqNum"
              + " END for Indv Id : " + indvId + " and Resource Sequence Num : " + resourceSeqNum
              + " time: " + totalTime);
         MAEligibilityManager.maReaderTime+=totalTime;
        return (dcMineralRightsCargoArr);
    }

 


   /**
     * to get the native payment records for an individual and sequence number,
     * from the first day of the year before edm up to the last day of edm's year
     * @param indvId
     * @param seqNum
     * @param edm
     * @return DcUnearnedNativePayCargo[]
     */
    public DcUnearnedNativePayCargo[] getDcUnearnedNativePayCargoForNative(long indvId,
                    long seqNum, Timestamp edm) {
    	EDBCLogger.debug("MAEgDataReader#getDcUnearnedNativePayCargo STARTING for Indv Id : " + indvId
          + " Sequence Num : " + seqNum + " and Previous Payment Begin date " + edm);
        long startTime = System.currentTimeMillis();
        DcUnearnedNativePayCargo[] dcUnearnedNativePayCargoArr = null;
        DcUnearnedNativePayCollection dcUnearnedNativePayCollection = null;
        try {
        		   // The window end is the last day of edm's own year, not the last day of edm's
        		   // month.
        		   Timestamp lastDayCurrYr =  DateComparisons.getLastDayOfYear(edm);
        		   // The window start is one year back from edm, moved to the first day of that
        		   // year. For an edm in month 7, the window runs from the first day of the prior
        		   // year to the last day of edm's year, 24 whole months. Any edm month gives the
        		   // same span.
        		   Timestamp prevYearDt    =  DateComparisons.addYears(edm, -1);
        		   Timestamp firstDayOfPrevYr =  DateComparisons.getFirstDayOfYear(prevYearDt);
        		   // The month comes from edm itself, not from either window boundary.
        		   int currEligMonth  =  DateComparisons.getMM(edm);
        		   // month as two digits
        		   String monthInString = null;
        		   // Months below ten get a leading zero so the month is always two characters for
        		   // 1 to 12. For example, 3 becomes "03" and 11 stays "11".
        		   if(currEligMonth <=9)
        			 monthInString="0"+currEligMonth;
        		   else
          		     monthInString=""+currEligMonth;

       		
           // The query receives these values in array order: last day of edm's year, first day of
           // the prior year, sequence number, individual id, then the two-character month.
           // Reordering the array changes which value each placeholder gets without any compile
           // error.
           Object[] params = {lastDayCurrYr, 
             		firstDayOfPrevYr,
             		seqNum,
             		indvId,monthInString};

        	// No cargo is set on this collection. Both keys travel in the params array instead,
        	// unlike the other readers, which key their select through a cargo.
        	dcUnearnedNativePayCollection = new DcUnearnedNativePayCollection(); 
            dcUnearnedNativePayCargoArr = (DcUnearnedNativePayCargo[])
                     dcUnearnedNativePayCollection.select("fetchNativePaymentRecordsForMA",params);
        }
        catch (ApplicationException e) {
        	  // As in the keyed readers, both failure types become an unchecked DataException with
        	  // code 3, and the elapsed time is not recorded.
        	  throw new DataException(DataException.MAJOR,
        			          "IncomeDataReader","getDcUnearnedNativePayCargo", 
        			          "Some ApplicationException from coll.select(..)",e);
            }
        catch (FrameworkException e) {
        	  throw new DataException(DataException.MAJOR,
        			          "IncomeDataReader","getDcUnearnedNativePayCargo",
                              "Some FrameworkException from coll.select(..)",e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDcUnearnedNativePayCargo"
               + " END for Indv Id : " + indvId + " Sequence Num : " + seqNum
               + " and Previous Payment Begin date " + edm +" time: " + totalTime);
        // Added to the shared total only after a successful select.
        MAEligibilityManager.maReaderTime+=totalTime;
    	return (dcUnearnedNativePayCargoArr);

     }


    /**
     * Returns the first demographics row for the individual, or null when the query returns null
     * or an empty array. Callers must null-check. If more than one row matches, only the first is
     * kept.
     */
    public DcDemographicsCargo getDemographicsCargo(Long indvId) throws DataException {
        EDBCLogger.debug("Entering getDemographicsCargo");
        long startTime = System.currentTimeMillis();
        DcDemographicsCargo dcDemographicsCargo = new DcDemographicsCargo();
        dcDemographicsCargo.setIndvId(indvId);

        DcDemographicsCollection dcDemographicsCollection = new DcDemographicsCollection();

        DcDemographicsCargo[] dcDemographicsCargoArray = null;
        try {
            // The cargo set here acts only as the search key (just indvId is set). The variable is
            // then replaced by the query result, so the key object is never returned.
            dcDemographicsCollection.setCargo(dcDemographicsCargo);
            dcDemographicsCargoArray = (DcDemographicsCargo[])dcDemographicsCollection.select("findByIndivId");
            if (dcDemographicsCargoArray != null && dcDemographicsCargoArray.length > 0) {
                dcDemographicsCargo = dcDemographicsCargoArray[0];
            } else {
                dcDemographicsCargo = null;
            }
        } catch (ApplicationException e) {
            // Both catch branches wrap the cause with the same code 3 and differ only in the text.
            // Any other exception from the query passes through unwrapped.
            throw new DataException(DataException.MAJOR, "MaEgDataReader", "getDemographicsCargo", "Some ApplicationException from coll.select(..)",
                    e);
        } catch (FrameworkException e) {
            throw new DataException(DataException.MAJOR, "MaEgDataReader", "getDemographicsCargo", "Some FrameworkException from coll.select(..)",
                    e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting getDemographicsCargo time: " + totalTime);
        // This is a plain static field shared by every reader call. The total is the sum of all
        // reader times, not the time of a single call.
        MAEligibilityManager.maReaderTime += totalTime;
        return dcDemographicsCargo;
    }

    /**
     * Same contract as getDemographicsCargo: the first row of "findByIndvIdOpenEnded", or null
     * when there are none. Extra matches are dropped.
     */
    public DcIndividualAlienCargo getDcIndividualAlienCargo(Long indvId) throws DataException {
        EDBCLogger.debug("Entering getDcIndividualAlienCargo");
        long startTime = System.currentTimeMillis();
        DcIndividualAlienCollection dcIndividualAlienCollection = new DcIndividualAlienCollection();
        DcIndividualAlienCargo dcIndividualAlienCargo = new DcIndividualAlienCargo();
        DcIndividualAlienCargo[] dcIndividualAlienCargoArray = null;
        dcIndividualAlienCargo.setIndvId(indvId);
        dcIndividualAlienCollection.setCargo(dcIndividualAlienCargo);
        try {
            dcIndividualAlienCargoArray = (DcIndividualAlienCargo[])dcIndividualAlienCollection.select("findByIndvIdOpenEnded");
            if (dcIndividualAlienCargoArray != null && dcIndividualAlienCargoArray.length > 0) {
                dcIndividualAlienCargo = dcIndividualAlienCargoArray[0];
            } else {
                dcIndividualAlienCargo = null;
            }
        } catch (ApplicationException e) {
            throw new DataException(DataException.MAJOR, "MaEgDataReader", "getDcIndividualAlienCargo", "Some ApplicationException from coll.select(..)",
                    e);
        } catch (FrameworkException e) {
            throw new DataException(DataException.MAJOR, "MaEgDataReader", "getDcIndividualAlienCargo", "Some FrameworkException from coll.select(..)",
                    e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting getDcIndividualAlienCargo time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return dcIndividualAlienCargo;
    }

    /**
     * Looks up by case number rather than individual. It returns the first row of
     * "findCurrentAddressesEffEndDate" or null. The order of the returned rows, and so which row
     * is "first", is set by the query.
     */
    public DcCaseAddressesCargo getDcCaseAddressesCargo(Long caseNum) throws DataException {
        EDBCLogger.debug("Entering getDcCaseAddressesCargo");

        long startTime = System.currentTimeMillis();
        DcCaseAddressesCollection dcCaseAddressesCollection = new DcCaseAddressesCollection();
        DcCaseAddressesCargo dcCaseAddressesCargo = new DcCaseAddressesCargo();
        dcCaseAddressesCargo.setCaseNum(caseNum);
        dcCaseAddressesCollection.setCargo(dcCaseAddressesCargo);
        try {
            DcCaseAddressesCargo[] dcCaseAddressesCargoArray = (DcCaseAddressesCargo[])dcCaseAddressesCollection.select("findCurrentAddressesEffEndDate");
            if (dcCaseAddressesCargoArray != null && dcCaseAddressesCargoArray.length > 0) {
                dcCaseAddressesCargo = dcCaseAddressesCargoArray[0];
            } else {
                dcCaseAddressesCargo = null;
            }
        } catch (ApplicationException e) {
            throw new DataException(DataException.MAJOR, "MaEgDataReader", "getDcCaseAddressesCargo",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(DataException.MAJOR, "MaEgDataReader", "getDcCaseAddressesCargo",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting getDcCaseAddressesCargo time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return dcCaseAddressesCargo;
    }

    /**
     * Unlike the single-row getters, the four EDM loaders return the query array as is. The result
     * may be null or empty, and callers must handle both.
     */
    public EdIndvEligibilityCargo[] loadPreviousEDMMonthRecord(Timestamp edm, long indvId, long caseNum) {
        EDBCLogger.debug("Entering loadPreviousEDMMonthAuthorizedRecord");
        long startTime = System.currentTimeMillis();
        EdIndvEligibilityCargo[] edIndvEligibilityCargoArray = null;
        EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();
        try {
            // The EDM is truncated to the first day of its month before the query. Any timestamp
            // within one month therefore selects the same rows. The array order (month start,
            // indvId, caseNum) must match the parameter order of the named query.
            Object[] objLst = { DateComparisons.getFirstDayOfDate(edm), Long.valueOf(indvId), Long.valueOf(caseNum) };
            edIndvEligibilityCargoArray = (EdIndvEligibilityCargo[])edIndvEligibilityCollection.select("findByPreviousEDMMonth", objLst);
        } catch (ApplicationException e) {
            // These methods declare no throws clause yet throw DataException. That compiles only
            // because DataException is unchecked, so callers are not forced to catch it.
            throw new DataException(DataException.MAJOR, "MaEgDataReader", "loadPreviousEDMMonthAuthorizedRecord",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(DataException.MAJOR, "MaEgDataReader", "loadPreviousEDMMonthAuthorizedRecord",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting loadPreviousEDMMonthAuthorizedRecord time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return edIndvEligibilityCargoArray;
    }

    /**
     * Same inputs and month truncation as loadPreviousEDMMonthRecord, but it runs
     * "findByPreviousEDMAutorizdMonth". The query name must match its definition exactly as
     * spelled.
     */
    public EdIndvEligibilityCargo[] loadPreviousEDMMonthAuthorizedRecord(Timestamp edm, long indvId, long caseNum) {
        EDBCLogger.debug("Entering loadPreviousEDMMonthAuthorizedRecord");
        long startTime = System.currentTimeMillis();
        EdIndvEligibilityCargo[] edIndvEligibilityCargoArray = null;
        EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();
        try {
            Object[] objLst = { DateComparisons.getFirstDayOfDate(edm), Long.valueOf(indvId), Long.valueOf(caseNum) };
            edIndvEligibilityCargoArray = (EdIndvEligibilityCargo[])edIndvEligibilityCollection.select("findByPreviousEDMAutorizdMonth", objLst);
        } catch (ApplicationException e) {
            throw new DataException(DataException.MAJOR, "MaEgDataReader", "loadPreviousEDMMonthAuthorizedRecord",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(DataException.MAJOR, "MaEgDataReader", "loadPreviousEDMMonthAuthorizedRecord",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting loadPreviousEDMMonthAuthorizedRecord time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return edIndvEligibilityCargoArray;
    }

    /**
     * Same inputs as the other EDM loaders, but runs "findByPreviousEDMMostRecentMonth". Only the
     * query name differs.
     */
    public EdIndvEligibilityCargo[] loadEDMMostRecentRecord(Timestamp edm, long indvId, long caseNum) {
        EDBCLogger.debug("Entering loadPreviousEDMMonthAuthorizedRecord");
        long startTime = System.currentTimeMillis();
        EdIndvEligibilityCargo[] edIndvEligibilityCargoArray = null;
        EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();
        try {
            Object[] objLst = { DateComparisons.getFirstDayOfDate(edm), Long.valueOf(indvId), Long.valueOf(caseNum) };
            edIndvEligibilityCargoArray = (EdIndvEligibilityCargo[])edIndvEligibilityCollection.select("findByPreviousEDMMostRecentMonth", objLst);
        } catch (ApplicationException e) {
            throw new DataException(DataException.MAJOR, "MaEgDataReader", "loadPreviousEDMMonthAuthorizedRecord",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(DataException.MAJOR, "MaEgDataReader", "loadPreviousEDMMonthAuthorizedRecord",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting loadPreviousEDMMonthAuthorizedRecord time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return edIndvEligibilityCargoArray;
    }

    /**
     * Same inputs as loadEDMMostRecentRecord, but runs "findByPreviousEDMMostRecentMonthRec".
     */
    public EdIndvEligibilityCargo[] loadEDMMostRecentRecordNotAuth(Timestamp edm, long indvId, long caseNum) {
        EDBCLogger.debug("Entering loadPreviousEDMMonthAuthorizedRecord");
        long startTime = System.currentTimeMillis();
        EdIndvEligibilityCargo[] edIndvEligibilityCargoArray = null;
        EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();
        try {
            Object[] objLst = { DateComparisons.getFirstDayOfDate(edm), Long.valueOf(indvId), Long.valueOf(caseNum) };
            edIndvEligibilityCargoArray = (EdIndvEligibilityCargo[])edIndvEligibilityCollection.select("findByPreviousEDMMostRecentMonthRec", objLst);
        } catch (ApplicationException e) {
            throw new DataException(DataException.MAJOR, "MaEgDataReader", "loadPreviousEDMMonthAuthorizedRecord",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(DataException.MAJOR, "MaEgDataReader", "loadPreviousEDMMonthAuthorizedRecord",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting loadPreviousEDMMonthAuthorizedRecord time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return edIndvEligibilityCargoArray;
    }

    public DcUnearnedNativePayCargo[] getDcUnearnedNativePayCargo(long indvId, long seqNum) {
        EDBCLogger.debug("MAEgDataReader#getDcUnearnedNativePayCargo STARTING for Indv Id : "
                + indvId + " Sequence Num : " + seqNum);
        long startTime = System.currentTimeMillis();
        DcUnearnedNativePayCargo[] dcUnearnedNativePayCargoArr = null;
        DcUnearnedNativePayCollection dcUnearnedNativePayCollection = null;
        try {
            Object[] params = { Long.valueOf(seqNum), Long.valueOf(indvId) };
            // No select is run here; the method always returns null.
            dcUnearnedNativePayCollection = new DcUnearnedNativePayCollection();
            
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "IncomeDataReader", "getDcUnearnedNativePayCargo", "Some Exception from coll.select(..)",
                    e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getDcUnearnedNativePayCargo END for Indv Id : " + indvId +
                " Sequence Num : " + seqNum + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return dcUnearnedNativePayCargoArr;
    }

    /**
     * Returns the query array as is, which may be null or empty. Query parameters are passed as an
     * array here instead of through a search cargo.
     */
    public DcCaseProgramCargo[] getEligibleProgramsNotMA(long caseNum) throws GenericValidationException {
        EDBCLogger.debug("MAEgDataReader#getEligibleProgramsNotMA START for case No: " + caseNum);
        long startTime = System.currentTimeMillis();
        // A single caseNum bind value. Its position must match the only parameter of
        // "findByCaseNumNotMAEligibleProgramsMA".
        Object[] objArr = { new Long(caseNum) };
        DcCaseProgramCollection dcCaseProgramCollection = null;
        DcCaseProgramCargo[] dcCaseProgramCargoArr = null;
        try {
            dcCaseProgramCollection = new DcCaseProgramCollection();
            dcCaseProgramCargoArr = (DcCaseProgramCargo[])dcCaseProgramCollection.select("findByCaseNumNotMAEligibleProgramsMA",
                    objArr);
            
        } catch (Exception e) {
            // This method catches Exception, unlike the others, so runtime errors from the query
            // are also wrapped. The message of the cause becomes the DataException text. The log
            // and exception name getDcCaseProgramCargoMA, not this method.
            EDBCLogger.debug("Error occured: MAEgDataReader#getDcCaseProgramCargoMA" + e.getMessage());
            throw new DataException(DataException.MAJOR, "MAEdgDataReader",
                    "getDcCaseProgramCargoMA : Error reading DcCaseProgramCargo", e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getEligibleProgramsNotMA END for case No: " + caseNum + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return dcCaseProgramCargoArr;
    }

    /**
     * Returns every row matched by case number through a search cargo with only caseNum set. The
     * result may be null or empty and is not filtered here.
     */
    public EdEligibilityCargo[] getOngoingAuthRecordsForFamilyTransition(long caseNum) {
        EDBCLogger.debug("Entering getOngoingAuthRecordsForFamilyTransition for caseNum : " + caseNum);
        long startTime = System.currentTimeMillis();
        EdEligibilityCollection edEligibilityCollection = null;
        EdEligibilityCargo[] edEligibilityCargoArr = null;
        EdEligibilityCargo edEligibilityCargo = null;
        try {
            edEligibilityCargo = new EdEligibilityCargo();
            edEligibilityCargo.setCaseNum(caseNum);
            edEligibilityCollection = new EdEligibilityCollection();
            edEligibilityCollection.setCargo(edEligibilityCargo);
            edEligibilityCargoArr = (EdEligibilityCargo[])edEligibilityCollection
                    .select("findOngoingAuthRecordsByCaseNumAndCurrEligIndForMA");
        } catch (ApplicationException e) {
            throw new DataException(DataException.MAJOR, "MaEgDataReader", "getOngoingAuthRecordsForFamilyTransition",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(DataException.MAJOR, "MaEgDataReader", "getOngoingAuthRecordsForFamilyTransition",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting getOngoingAuthRecordsForFamilyTransition for caseNum : " + caseNum + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return edEligibilityCargoArr;
    }

    /**
     * Same search cargo and null/empty handling as getOngoingAuthRecordsForFamilyTransition, with
     * a different named query. The entry log line reuses that method's name. Only the exit line
     * names this method.
     */
    public EdEligibilityCargo[] getTransExtendedOngoingAuthRecordsForFamilyTransition(long caseNum) {
        EDBCLogger.debug("Entering getOngoingAuthRecordsForFamilyTransition for caseNum : " + caseNum);
        long startTime = System.currentTimeMillis();
        EdEligibilityCollection edEligibilityCollection = null;
        EdEligibilityCargo[] edEligibilityCargoArr = null;
        EdEligibilityCargo edEligibilityCargo = null;
        try {
            edEligibilityCargo = new EdEligibilityCargo();
            edEligibilityCargo.setCaseNum(caseNum);
            edEligibilityCollection = new EdEligibilityCollection();
            edEligibilityCollection.setCargo(edEligibilityCargo);
            edEligibilityCargoArr = (EdEligibilityCargo[])edEligibilityCollection
                    .select("findTransExtendOngoingAuthRecordsByCaseNumAndCurrEligIndForMA");
        } catch (ApplicationException e) {
            throw new DataException(DataException.MAJOR, "MaEgDataReader", "getTransExtendedOngoingAuthRecordsForFamilyTransition",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(DataException.MAJOR, "MaEgDataReader", "getTransExtendedOngoingAuthRecordsForFamilyTransition",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting getTransExtendedOngoingAuthRecordsForFamilyTransition for caseNum : " + caseNum + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return edEligibilityCargoArr;
    }

    /**
     * allIndvIds is passed as one bind value, not split into separate ids. Its format must be
     * whatever "findByAllIndvIdEdgTraceIDAndCaseNum" expects. The result may be null or empty.
     */
    public EdIndvIncDtlsCargo[] getOngoingIncRecordsForFamilyTransition(String allIndvIds, long edgeTraceId, long caseNum) {
        EDBCLogger.debug("Entering getOngoingIncRecordsForFamilyTransition for Case Num : " + caseNum
                + "person id : " + allIndvIds + " and Edge trace id :" + edgeTraceId);
        long startTime = System.currentTimeMillis();
        EdIndvIncDtlsCollection edIndvIncDtlsCollection = null;
        EdIndvIncDtlsCargo[] edIndvIncDtlsCargoArr = null;
        try {
            // The order (ids, edgeTraceId, caseNum) must match the parameter order of the named
            // query. Reordering it would bind values to the wrong columns without any error here.
            Object[] objList = { allIndvIds, Long.valueOf(edgeTraceId), Long.valueOf(caseNum) };
            edIndvIncDtlsCollection = new EdIndvIncDtlsCollection();
            edIndvIncDtlsCargoArr = (EdIndvIncDtlsCargo[])edIndvIncDtlsCollection.select("findByAllIndvIdEdgTraceIDAndCaseNum", objList);
        } catch (ApplicationException e) {
            throw new DataException(DataException.MAJOR, "MaEgDataReader", "getOngoingIncRecordsForFamilyTransition",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(DataException.MAJOR, "MaEgDataReader", "getOngoingIncRecordsForFamilyTransition",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting getOngoingIncRecordsForFamilyTransition for Case Num : " + caseNum
                + "person id : " + allIndvIds + " and Edge trace id :" + edgeTraceId + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return edIndvIncDtlsCargoArr;
    }

    /**
     * Earned-income budget rows for the same id string used by
     * getOngoingIncRecordsForFamilyTransition. The string is passed unchanged as the single
     * parameter, and the array is returned as is.
     */
    public DcEmploymentBudgetCargo[] getEarnedIncRecordsForFamilyTransition(String allIndvIds) {
        EDBCLogger.debug("Entering getEarnedIncRecordsForFamilyTransition for person ids : " + allIndvIds);
        long startTime = System.currentTimeMillis();
        DcEmploymentBudgetCollection dcEmploymentBudgetCollection = null;
        DcEmploymentBudgetCargo[] dcEmploymentBudgetCargoArr = null;
        try {
            Object[] objList = { allIndvIds };
            dcEmploymentBudgetCollection = new DcEmploymentBudgetCollection();
            dcEmploymentBudgetCargoArr = (DcEmploymentBudgetCargo[])dcEmploymentBudgetCollection.select("findByAllIndvIdAndBudgetEndDtForMA", objList);
        } catch (ApplicationException e) {
            throw new DataException(DataException.MAJOR, "MaEgDataReader", "getEarnedIncRecordsForFamilyTransition",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(DataException.MAJOR, "MaEgDataReader", "getEarnedIncRecordsForFamilyTransition",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting getEarnedIncRecordsForFamilyTransition for person ids : " + allIndvIds + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return dcEmploymentBudgetCargoArr;
    }


	/**
	 * Reads CvEdMciEdgIndividual records for caseNum and toa. Any failure inside the try surfaces
	 * as DataException.
	 */
	public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndvForFamilySpanDt(long caseNum,String toa) throws DataException, EDBCException {
		
		EDBCLogger.debug("Entering MAEgDataReader#getCvEdMciEdgIndvForFamilySpanDt for caseNum : "+caseNum+" and toa : "+toa);
		
		long startTime=System.currentTimeMillis();
		
		CvEdMciEdgIndividualCollection coll = null;
		CvEdMciEdgIndividualCargo cargos[] = null;
		try {
			coll = new CvEdMciEdgIndividualCollection();
			// The parameter order is caseNum, then toa, matching the named query.
			Object[] params = {caseNum,toa};
			cargos = (CvEdMciEdgIndividualCargo[]) coll.select("findByCaseNumAndTypeOfAsstForMA", params);
		} catch (Exception e) {
			// This catch takes every Exception, including a failed cast of the select result, and
			// rethrows it as DataException. Methods below that catch only ApplicationException and
			// FrameworkException let other runtime exceptions pass through unwrapped.
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"getCvEdMciEdgIndvForFamilySpanDt : Error reading CvEdMciEdgIndividualCargo", e.getMessage( ), e);
		}

		long endTime=System.currentTimeMillis();
		long totalTime=endTime-startTime;
		
		EDBCLogger.debug("Entering MAEgDataReader#getCvEdMciEdgIndvForFamilySpanDt for caseNum : "+caseNum+" and toa : "+toa+" time: "+totalTime);
		// maReaderTime is shared across all reader calls, and each call adds its own elapsed time
		// to it. The time is added only when the read succeeds, because a thrown DataException
		// skips this line.
		MAEligibilityManager.maReaderTime +=totalTime;
		
		return cargos;
	}

	/**
	 * Returns what findPrevAuthRecordsForRetro yields for indvId and caseNum in the month before
	 * edm. A failure in the select surfaces as DataException.
	 */
	public EdEligibilityCargo[] getPreviousAuthEDMRecordsForIMExp(long indvId, 
			Timestamp edm, long caseNum) {
		
		EDBCLogger.debug("MAEgDataReader#getPreviousAuthEDMRecordsForIMExp START for Case No : "+caseNum+"Indv Id : "+indvId+" and Edm : "+edm);
		
		long startTime = System.currentTimeMillis();
		
		EdEligibilityCollection edEligibilityCollection = null;
		EdEligibilityCargo[] edEligibilityCargoArr = null;
		// The lookup keys on the month before edm, not on edm itself, so an edm in month M queries
		// month M-1. The shifted date is rewrapped as a Timestamp to match the type of edm.
		Timestamp prevEdm = new Timestamp(DateUtilities.addMonthsToDate(edm, -1).getTime());
		// The parameters are passed by position to the named query: indvId, the prior month, then
		// caseNum. Reordering them would bind the values to the wrong places.
		Object objList[] = new Object[3];
		objList[0] = indvId;
		objList[1] = prevEdm;
		objList[2] = caseNum;
		
		try {
			edEligibilityCollection = 
				new EdEligibilityCollection();
			
			edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection.select("findPrevAuthRecordsForRetro", objList);
			
		}catch(Exception e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
                    "getPreviousAuthEDMRecordsForIMExp : Error reading EdEligibilityCargo", e.getMessage( ), e);
		}
		
		long endTime = System.currentTimeMillis();
		
		long totalTime = endTime - startTime;
		
		EDBCLogger.debug("MAEgDataReader#getPreviousAuthEDMRecordsForIMExp END for Case No : "+caseNum+"Indv Id : "+indvId+" and Edm : "+edm+" time: "+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		
		return edEligibilityCargoArr;
	}

	//	 to get ED Override Cargo Records per EDM date for MA
	public EdEdgOverrideCargo[] getEdgOverrideCargoPerEDMMA (long caseNum, Timestamp edm) {
		EDBCLogger.debug("MAEgDataReader#getEdgOverrideCargoPerEDMMA START");
		
		long startTime = System.currentTimeMillis();
		
		
		EdEdgOverrideCollection	edgOverrideCollection = new EdEdgOverrideCollection();
		EdEdgOverrideCargo[] edgOverrideCargos = null;

		try {						
			EdEdgOverrideCargo edgOverrideCargo = 
				new EdEdgOverrideCargo();
			edgOverrideCargo.setCaseNum(caseNum);					
			// Overrides are matched on the whole calendar month that contains edm, from its first
			// day to its last. Any two edm values in the same month therefore return the same
			// records.
			edgOverrideCargo.setBeginDt(DateComparisons.getFirstDayOfDate(edm));
			edgOverrideCargo.setEndDt(DateComparisons.getLastDayOfDate(edm));			
			// This collection takes its criteria from the cargo set here rather than from a
			// parameter array, so select is called with the query name alone.
			edgOverrideCollection.setCargo(edgOverrideCargo);								
			edgOverrideCargos = (EdEdgOverrideCargo[])edgOverrideCollection.select("findByCaseNumEDM");
			
		} catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR,
					"MaEgDataReader", "getEdgOverrideCargoPerEDMMA",
					"Some ApplicationException from coll.select(..)", e);
		} catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR,
					"MaEgDataReader", "getEdgOverrideCargoPerEDMMA",
					"Some FrameworkException from coll.select(..)", e);
		}
		
		long endTime = System.currentTimeMillis();
		
		long totalTime = endTime - startTime;
		
		EDBCLogger.debug("MAEgDataReader#getEdgOverrideCargoPerEDMMA END time: "+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		
		return edgOverrideCargos;			
	}
	// to get ED Override Details Cargo Records per EDM date for MA
	public EdEdgOverrideDetailsCargo[] getEdgOverrideDetailsCargoPerEDMMA (EdEdgOverrideCargo edgOverrideCargo) {
		EDBCLogger.debug("MAEgDataReader#getEdgOverrideDetailsCargoPerEDMMA START");
		
		long startTime = System.currentTimeMillis();
		
		EdEdgOverrideDetailsCollection	edgOverrideDetailsCollection = new EdEdgOverrideDetailsCollection();
		EdEdgOverrideDetailsCargo edgOverrideDetailsCargos[] = null;

		try {						
			EdEdgOverrideDetailsCargo edEdgOverrideDetailsCargo = 
				new EdEdgOverrideDetailsCargo();
			// The key fields are copied from the given override record, so edgOverrideCargo must
			// not be null. A null argument throws NullPointerException here, which neither catch
			// handles, so it propagates without DataException wrapping.
			edEdgOverrideDetailsCargo.setCaseNum(edgOverrideCargo.getCaseNum());					
			edEdgOverrideDetailsCargo.setEdgNum(edgOverrideCargo.getEdgNum());
			edEdgOverrideDetailsCargo.setOvrdId(edgOverrideCargo.getOvrdId());			
			// Only caseNum, edgNum and ovrdId are copied from the override record. No other fields
			// of the criteria cargo are set before the select.
			edgOverrideDetailsCollection.setCargo(edEdgOverrideDetailsCargo);								
			edgOverrideDetailsCargos = (EdEdgOverrideDetailsCargo[])edgOverrideDetailsCollection.select("findByCaseNumEdgNumOvrdIdMA");
			
		} catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR,
					"MaEgDataReader", "getEdgOverrideDetailsCargoPerEDMMA",
					"Some ApplicationException from coll.select(..)", e);
		} catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR,
					"MaEgDataReader", "getEdgOverrideDetailsCargoPerEDMMA",
					"Some FrameworkException from coll.select(..)", e);
		}
		
		long endTime = System.currentTimeMillis();
		
		long totalTime = endTime - startTime;
		
		EDBCLogger.debug("MAEgDataReader#getEdgOverrideDetailsCargoPerEDMMA END time: "+totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		
		return edgOverrideDetailsCargos;			
	}
	/**
	 * This method gets the Ed_Edg_Num_Allotment records, which hold the indv id, based on caseNum and edgNum
	 * 
	 * @param casenum
	 * @param edgnum
	 * @return EdEdgNumAllotmentCargo array
	 */
	public EdEdgNumAllotmentCargo[] getIndvIdFromEDGNumAllotment (long casenum, long edgnum) {
		EDBCLogger.debug("MAEgDataReader#getIndvIdFromEDGNumAllotment START");
		long startTime = System.currentTimeMillis();
		EdEdgNumAllotmentCollection edEdgNumAllotmentCollection = new EdEdgNumAllotmentCollection();
		EdEdgNumAllotmentCargo edEdgNumAllotmentCargos[] = null;

		try {						
			EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = new EdEdgNumAllotmentCargo();
			edEdgNumAllotmentCargo.setCaseNum(casenum);
			edEdgNumAllotmentCargo.setEdgNum(edgnum);			
			edEdgNumAllotmentCollection.setCargo(edEdgNumAllotmentCargo);								
			// The result is typed as an array even though the lookup is by primary key.
			edEdgNumAllotmentCargos = (EdEdgNumAllotmentCargo[])edEdgNumAllotmentCollection.select("findByPrimaryKey");
			
		} catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR,"MaEgDataReader", "getIndvIdFromEDGNumAllotment", "Some ApplicationException from coll.select(..)", e);
		} catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR,"MaEgDataReader", "getIndvIdFromEDGNumAllotment", "Some FrameworkException from coll.select(..)", e);
		}
		long endTime=System.currentTimeMillis();
		long totalTime=endTime-startTime;
		EDBCLogger.debug("MAEgDataReader#getIndvIdFromEDGNumAllotment END time: "+totalTime);
		MAEligibilityManager.maReaderTime +=totalTime;
		return edEdgNumAllotmentCargos;
	}

	/**
	 * Reads verification checklist records for caseNum. The criteria cargo is created before the
	 * try, so only collection creation, setup and select are wrapped into DataException.
	 */
	public EdVerificationChecklistCargo[] getEdVCLCargoForExistingRecords(long caseNum) {

		EDBCLogger.debug("MAEgDataReader#getEdVCLCargoForExistingRecords START for case No: "+caseNum);
		
		long startTime=System.currentTimeMillis();
		
		EdVerificationChecklistCollection coll = null;
		EdVerificationChecklistCargo edVerifCheckListCargos[] = null;
		EdVerificationChecklistCargo edVerCheckListCargo = new EdVerificationChecklistCargo();

		try {
			coll = new EdVerificationChecklistCollection();
			edVerCheckListCargo.setCaseNum(caseNum);
			coll.setCargo(edVerCheckListCargo);
			edVerifCheckListCargos = (EdVerificationChecklistCargo[]) coll.select("findByCaseNumForMAForSupIndAsD");
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"getEdVCLCargoForExistingRecords : Error reading EdVerificationChecklistCargo", e.getMessage( ), e);
		}
		
		long endTime=System.currentTimeMillis();
		long totalTime=endTime-startTime;
		EDBCLogger.debug("MAEgDataReader#getEdVCLCargoForExistingRecords END for case No: "+caseNum+" time: "+totalTime);
		MAEligibilityManager.maReaderTime +=totalTime;
		
		return edVerifCheckListCargos;
	}

	/**
	 * Reads the records that findByRecordsToVoidForSnapAndTanf returns for caseNum. Any failure in
	 * the select is rethrown as DataException.
	 */
	public EdEligibilityCargo[] getAllEdEligCargosToVoidForSnapAndTanf(long caseNum) throws DataException {
		EDBCLogger.debug("Entering MAEgDataReader#getAllEdEligCargosToVoidForSnapAndTanf ");
		
		long startTime=System.currentTimeMillis();
		
		EdEligibilityCollection coll = null;
		EdEligibilityCargo cargos[] = null;
		try {
			coll = new EdEligibilityCollection();
			// The select size of 2000 is set for this query only. The other reads in this class
			// leave the collection's own setting.
			coll.setSelectSize(2000);
			Object[] objLst = new Object[1];
			objLst[0]=caseNum;
			cargos = (EdEligibilityCargo[]) coll.select(
					"findByRecordsToVoidForSnapAndTanf", objLst);
		} catch (Exception e) {
			throw new DataException(DataException.MAJOR, "EgDataReader",
					"getAllEdEligCargosToVoid : Error reading EdEligibilityCargo", e.getMessage( ), e);
		}
		
		long endTime=System.currentTimeMillis();
		long totalTime=endTime-startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getAllEdEligCargosToVoidForSnapAndTanf  time: "+totalTime);
		MAEligibilityManager.maReaderTime +=totalTime;
		
		return cargos;
	}
	/**
	 * Reads demographics for the individuals in allCaseIndvList as of edm. The list is passed
	 * through unchanged as one string.
	 */
	public DcDemographicsCargo[] getDcDemoGraphicsCargoForMA(Timestamp edm,String allCaseIndvList) throws DataException {
		EDBCLogger.debug("Entering MAEgDataReader#getDcDemoGraphicsCargoForMA for Indv List : "+allCaseIndvList+" and Edm : "+edm);
		
		long startTime=System.currentTimeMillis();
		
		// The query takes edm in two positions, followed by the individual list as one string. The
		// relationships read uses the same layout.
		Object[] objArr=new Object[3];
		objArr[0]= edm;
		objArr[1]= edm;
		objArr[2]=allCaseIndvList;
		
		DcDemographicsCollection dcDemographicsCollection = null;
		DcDemographicsCargo dcDemographicsCargoArr[] =null;
		try {
			dcDemographicsCollection = new DcDemographicsCollection();
			dcDemographicsCargoArr=(DcDemographicsCargo[]) dcDemographicsCollection.select("findByAllCaseIndv",objArr);
		} catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader","getDcDemoGraphicsCargoForMA : Error reading DcDemographicsCargo", e.getMessage( ), e);
		} catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader","getDcDemoGraphicsCargoForMA : Error reading DcDemographicsCargo", e.getMessage( ), e);
		}
		finally {
			dcDemographicsCollection = null;
		}
		
		long endTime=System.currentTimeMillis();
		long totalTime=endTime-startTime;
		EDBCLogger.debug("Entering MAEgDataReader#getDcDemoGraphicsCargoForMA for Indv List : "+allCaseIndvList+" and Edm : "+edm+" time: "+totalTime);
		MAEligibilityManager.maReaderTime +=totalTime;
		
		return dcDemographicsCargoArr;
	}
	/**
	 * Reads relationships for the individuals in allCaseIndvList as of edm. It uses the same
	 * parameter layout as the demographics read.
	 */
	public DcRelationshipsCargo[] getDcRelationshipsCargoForMA(Timestamp edm,String allCaseIndvList) throws DataException {
		EDBCLogger.debug("Entering MAEgDataReader#getDcRelationshipsCargoForMA for Indv List : "+allCaseIndvList+" and Edm : "+edm);
		
		long startTime=System.currentTimeMillis();
		
		Object[] objArr=new Object[3];
		objArr[0]= edm;
		objArr[1]= edm;
		objArr[2]=allCaseIndvList;
		
		DcRelationshipsCollection dcRelationshipsCollection = null;
		DcRelationshipsCargo dcRelationshipsCargoArr[] =null;
		try {
			dcRelationshipsCollection = new DcRelationshipsCollection();
			dcRelationshipsCargoArr=(DcRelationshipsCargo[]) dcRelationshipsCollection.select("findByAllCaseIndv",objArr);
		} catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader","getDcRelationshipsCargoForMA : Error reading DcRelationshipsCargo", e.getMessage( ), e);
		} catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader","getDcRelationshipsCargoForMA : Error reading DcRelationshipsCargo", e.getMessage( ), e);
		}
		finally{
			dcRelationshipsCollection = null;
		}
		
		long endTime=System.currentTimeMillis();
		long totalTime=endTime-startTime;
		EDBCLogger.debug("Entering MAEgDataReader#getDcRelationshipsCargoForMA for Indv List : "+allCaseIndvList+" and Edm : "+edm+" time: "+totalTime);
		MAEligibilityManager.maReaderTime +=totalTime;
		
		return dcRelationshipsCargoArr;
	}
	/**
	 * Reads tax information for the individuals in allCaseIndvList, bounded by edm and by the end
	 * of edm's month.
	 */
	public DcTaxinformationCargo[] getDcTaxInformationCargoForMA(Timestamp edm,String allCaseIndvList) throws DataException {
		EDBCLogger.debug("Entering MAEgDataReader#getDcTaxInformationCargoForMA for Indv List : "+allCaseIndvList+" and Edm : "+edm);
		
		long startTime=System.currentTimeMillis();
		
		// Tax records also take the last day of edm's month as a bound. The parameters are edm,
		// edm, that month end, and then the individual list, in that order.
		Timestamp temptsEndDate = new Timestamp(DateUtilities.getLastDayOfMonth(edm).getTime());
		
		Object[] objArr=new Object[4];
		objArr[0]= edm;
		objArr[1]= edm;
		objArr[2] = temptsEndDate;
		objArr[3]=allCaseIndvList;
		
		
		DcTaxinformationCollection dcTaxinformationCollection = null;
		DcTaxinformationCargo dcTaxinformationCargoArr[] =null;
		try {
			dcTaxinformationCollection = new DcTaxinformationCollection();
			dcTaxinformationCargoArr=(DcTaxinformationCargo[]) dcTaxinformationCollection.select("findByAllCaseIndv",objArr);
		}
		catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader","getDcTaxinformationCargoForMA : Error reading DcTaxinformationCargo", e.getMessage( ), e);
		} catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader","getDcTaxinformationCargoForMA : Error reading DcTaxinformationCargo", e.getMessage( ), e);
		}
		finally{
			dcTaxinformationCollection = null;
		}
		
		long endTime=System.currentTimeMillis();
		long totalTime=endTime-startTime;
		EDBCLogger.debug("Entering MAEgDataReader#getDcTaxinformationCargoForMA for Indv List : "+allCaseIndvList+" and Edm : "+edm+" time: "+totalTime);
		MAEligibilityManager.maReaderTime +=totalTime;
		
		return dcTaxinformationCargoArr;
	}
	
	/**
	 * Reads tax-dependent records for the individuals in allCaseIndvList as of edm. Only
	 * ApplicationException and FrameworkException are wrapped into DataException.
	 */
	public DcTaxDependentOnWhomCargo[] getDcTaxDependentOnWhomACargoForMA(Timestamp edm,String allCaseIndvList) throws DataException {
		EDBCLogger.debug("Entering MAEgDataReader#getDcTaxDependentOnWhomCargoForMA for Indv List : "+allCaseIndvList+" and Edm : "+edm);
		
		long startTime=System.currentTimeMillis();
				// Unlike the other individual-list reads, this query takes edm only once, followed
				// by the list.
				Object[] objArr=new Object[2];
				objArr[0]= edm;
				objArr[1]=allCaseIndvList;
				
		
		DcTaxDependentOnWhomCollection dcTaxDependentOnWhomCollection = null;
		DcTaxDependentOnWhomCargo dcTaxDependentOnWhomCargoArr[] =null;
		try {
			dcTaxDependentOnWhomCollection = new DcTaxDependentOnWhomCollection();
			dcTaxDependentOnWhomCargoArr=(DcTaxDependentOnWhomCargo[]) dcTaxDependentOnWhomCollection.select("findByAllCaseIndv",objArr);
		}
		catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader","getDcTaxDependentOnWhomACargoForMA : Error reading DcTaxDependentOnWhomACargo", e.getMessage( ), e);
		} catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR, "MAEgDataReader","getDcTaxDependentOnWhomACargoForMA : Error reading DcTaxDependentOnWhomACargo", e.getMessage( ), e);
		}
		finally{
		 dcTaxDependentOnWhomCollection = null;
		}
		
		long endTime=System.currentTimeMillis();
		long totalTime=endTime-startTime;
		EDBCLogger.debug("Entering MAEgDataReader#getDcTaxDependentOnWhomACargoForMA for Indv List : "+allCaseIndvList+" and Edm : "+edm+" time: "+totalTime);
		MAEligibilityManager.maReaderTime +=totalTime;
		
	
		return dcTaxDependentOnWhomCargoArr;
	}
	
	/*
	 * Reads no records; only logs and records the elapsed time, and always returns null.
	 * @param caseNum,indvId,edgTraceIds
	 * @return EdIndvMaBudgetCargo
	 * 
	 */
	
	public EdIndvMaBudgetCargo[] getEdIndvMaBudgetCargoForCarryOverMedExpense(	long caseNum, long indvId,String edgTraceIds) {
		EDBCLogger.debug("MAEgDataReader#getEdIndvMaBudgetCargoForCarryOverMedExpense START");
		
		long startTime=System.currentTimeMillis();
		
		EdIndvMaBudgetCargo edIndvMaBudgetCargoArray[] = null;
		
		long endTime=System.currentTimeMillis();
		long totalTime=endTime-startTime;
		
		EDBCLogger.debug("Exiting MAEgDataReader#getEdIndvMaBudgetCargoForCarryOverMedExpense  time: "+totalTime);
		MAEligibilityManager.maReaderTime +=totalTime;
		
		return edIndvMaBudgetCargoArray;
	}


	public DcIndvMaProgEligStsCargo[] getDcIndvMaProgEligStsCargo(
			String indvIds, long caseNum, Timestamp edm, String pgmCodes)
			throws FrameworkException, ApplicationException {

		EDBCLogger.debug(
				"MAEgDataReader#getDcIndvMaProgEligStsCargo START for Case No : "
						+ caseNum + "Indv Id : " + indvIds + " and Edm : "
						+ edm + " Program codes : " + pgmCodes);
		long startTime = System.currentTimeMillis();

		DcIndvMaProgEligStsCollection coll = null;
		DcIndvMaProgEligStsCargo[] dcIndvMaProgEligStsRecords = null;

		try {
			// This is the lower edge of the look-back window, for example a July edm gives a
			// January bound. The result is rebuilt from getTime() so the query always receives a
			// Timestamp. This call sits inside the try, but only ApplicationException and
			// FrameworkException are wrapped, so a runtime failure here reaches the caller
			// unwrapped.
			Timestamp edmMinus6Months = new Timestamp(
					DateUtilities.addMonthsToDate(edm, -6).getTime());
			// The five values are bound by position, so this order must match the placeholders of
			// findByAuthStatusPrevEDMminus6monthsForMA: ids, case number, the lower edm bound,
			// program codes, then edm itself.
			Object[] list = new Object[1 + 1 + 1 + 1 + 1];
			coll = new DcIndvMaProgEligStsCollection();
			list[0] = indvIds;
			list[1] = new Long(caseNum);
			// edm - 6 months
			list[2] = edmMinus6Months;
			list[3] = pgmCodes;
			list[4] = edm;
			dcIndvMaProgEligStsRecords = (DcIndvMaProgEligStsCargo[]) coll
					.select("findByAuthStatusPrevEDMminus6monthsForMA", list);
			coll = null;
		} catch (ApplicationException e) {
			EDBCLogger.debug("Exception occured" + e.toString());
			throw new DataException(DataException.MAJOR,
					"MAEgDataReader",
					"getDcIndvMaProgEligStsCargo : Error reading DcIndvMaProgEligStsCargo",
					e.getMessage(), e);
		} catch (FrameworkException e) {
			EDBCLogger.debug("Exception occured" + e.toString());
			throw new DataException(DataException.MAJOR,
					"MAEgDataReader",
					"getDcIndvMaProgEligStsCargo : Error reading DcIndvMaProgEligStsCargo",
					e.getMessage(), e);
		} finally {
			coll = null;
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcIndvMaProgEligStsCargo END for Case No : "
				+ caseNum
				+ "Indv Id : "
				+ indvIds
				+ " and Edm : "
				+ edm
				+ " Program codes : "
				+ pgmCodes
				+ " time: "
				+ totalTime);
		// maReaderTime is a static running total shared by every reader call, so this accumulates
		// across all readers rather than per call.
		MAEligibilityManager.maReaderTime += totalTime;
		return dcIndvMaProgEligStsRecords;
	}

	/**
	 * Returns the individuals' MA program eligibility records for a twelve-month span ending at
	 * edm, across all their cases.
	 */
	public DcIndvMaProgEligStsCargo[] getDcIndvMaPEStsCargoByIndvId(
			Timestamp edm, String indvIds) {
		EDBCLogger
				.debug("Entering MAEgDataReader#getDcIndvMaPEStsCargoByIndvId for Indv Id : "
						+ indvIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();

		DcIndvMaProgEligStsCollection dcIndvMaProgEligStsCollection = null;
		DcIndvMaProgEligStsCargo[] dcIndvMaProgEligStsCargoArr = null;
		// Parameters for findByAllCaseIndv in order: edm, edm minus twelve months, then the ids.
		// For example, a March edm looks back to the previous March. The array is built outside
		// the try, so a failure in addMonths propagates unwrapped.
		Object[] objList = { edm,
				DateComparisons.addMonths(edm, -12),
				indvIds };
		try {
			dcIndvMaProgEligStsCollection = new DcIndvMaProgEligStsCollection();
			dcIndvMaProgEligStsCargoArr = (DcIndvMaProgEligStsCargo[]) dcIndvMaProgEligStsCollection
					.select("findByAllCaseIndv", objList);
		} catch (Exception e) {
			EDBCLogger.debug("Exception occured" + e.toString());
			EDBCLogger.log("edbc", 7, e.getMessage());
			throw new DataException(
					DataException.MAJOR,
					"MAEgDataReader",
					"getDcIndvMaPEStsCargoByIndvId : Error reading DcIndvMaProgEligStsCargo",
					e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getDcIndvMaPEStsCargoByIndvId for Indv Id : "
				+ indvIds + " and Edm : " + edm + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcIndvMaProgEligStsCargoArr;
	}

	/**
	 * this method retreives the list of Program Eligibility Benefit records for
	 * the case.
	 * 
	 * @param caseNum
	 *            The case number.
	 * 
	 * @return An array of DcIndvMaProgEligStsCargo objects.
	 */
	public DcIndvMaProgEligStsCargo[] getDcIndvMaProgEligStsCargoForFT(
			long caseNum) throws DataException {
		EDBCLogger
				.debug("Entering getDcIndvMaProgEligStsCargoForFT for case num : "
						+ caseNum);
		long startTime = System.currentTimeMillis();
		DcIndvMaProgEligStsCollection dcIndvMaProgEligStsCollection = null;
		DcIndvMaProgEligStsCargo dcIndvMaProgEligStsCargo = null;
		DcIndvMaProgEligStsCargo[] dcIndvMaProgEligStsCargoArr = null;

		try {
			dcIndvMaProgEligStsCargo = new DcIndvMaProgEligStsCargo();
			dcIndvMaProgEligStsCargo.setCaseNum(caseNum);
			dcIndvMaProgEligStsCollection = new DcIndvMaProgEligStsCollection();
			// The query takes no parameter array. It reads its criteria from this cargo, and only
			// the case number is set on it.
			dcIndvMaProgEligStsCollection.setCargo(dcIndvMaProgEligStsCargo);
			dcIndvMaProgEligStsCargoArr = (DcIndvMaProgEligStsCargo[]) dcIndvMaProgEligStsCollection
					.select("findByCaseIdPrcdCdAndAuthStatusCd");
		} catch (ApplicationException ae) {
			throw new DataException(DataException.MAJOR, "MaEgDataReader",
					"getDcIndvMaProgEligStsCargoForFT",
					"Some ApplicationException from coll.select(..)", ae);
		} catch (FrameworkException fe) {
			throw new DataException(DataException.MAJOR, "MaEgDataReader",
					"getDcIndvMaProgEligStsCargoForFT",
					"Some FrameworkException from coll.select(..)", fe);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting getDcIndvMaProgEligStsCargoForFT for case num : "
				+ caseNum + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcIndvMaProgEligStsCargoArr;
	}

	/**
	 * 
	 * @param indvIds
	 * @param edm
	 * @return dcCancerCargos
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	public DcCancerCargo[] loadCancerData(String indvIds, Timestamp edm)
			throws GenericRunTimeException, Exception {
		EDBCLogger.debug("MAEgDataReader#loadCancerData START for Indv Id : "
				+ indvIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcCancerCollection dcCancerCollection = null;
		DcCancerCargo[] dcCancerCargos = null;
		Timestamp lastdtedm = null;
		try {
			// The window runs from edm to the last day of the same month, so only records
			// overlapping that benefit month are returned.
			lastdtedm = DateComparisons.getLastDayOfDate(edm);
			dcCancerCollection = new DcCancerCollection();
			Object[] params = new Object[] { indvIds, edm, lastdtedm };
			dcCancerCargos = (DcCancerCargo[]) dcCancerCollection.select(
					"findByIndvIdAndBnftMonthForMA", params);
			dcCancerCollection = null;
		} catch (ApplicationException e) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"loadCancerData : Error reading DcCancerCargo",
					e.getMessage(), e);
		} catch (FrameworkException e) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"loadCancerData : Error reading DcCancerCargo",
					e.getMessage(), e);
		} finally {
			dcCancerCollection = null;
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#loadCancerData END for Indv Id : "
				+ indvIds + " and Edm : " + edm + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcCancerCargos;
	}

	/**
	 * 
	 * @param edm
	 * @param allIndvIds
	 * @return DcPreAdmScreeningsCargo[]
	 */
	public DcPreAdmScreeningsCargo[] getDcPreAdmissionScreeningsMA(
			Timestamp edm, String allIndvIds) {
		EDBCLogger
				.debug("MAEgDataReader#getDcPreAdmissionScreeningsMA START for Indv Id : "
						+ allIndvIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcPreAdmScreeningsCargo[] dcPreAdmissionScreeningsCargos = null;
		DcPreAdmScreeningsCollection dcPreAdmissionScreeningsCollection = new DcPreAdmScreeningsCollection();
		// The order here differs from the other month-window readers: the last day of the month
		// comes first, then edm, then the ids. It must stay aligned with
		// findAllIndvIdAndBnftMonth. The array is built before the try, so a failure while
		// computing the month end is not wrapped in DataException.
		Object[] obList = new Object[] {
				DateComparisons.getLastDayOfDate(edm), edm, allIndvIds };
		try {
			dcPreAdmissionScreeningsCargos = (DcPreAdmScreeningsCargo[]) dcPreAdmissionScreeningsCollection
					.select("findAllIndvIdAndBnftMonth", obList);
		} catch (ApplicationException e) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"getDcPreAdmissionScreeningsMA : Error reading DcPreAdmissionScreeningsMA",
					e.getMessage(), e);
		} catch (FrameworkException e) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"getDcPreAdmissionScreeningsMA : Error reading DcPreAdmissionScreeningsMA",
					e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcPreAdmissionScreeningsMA END for Indv Id : "
				+ allIndvIds + " and Edm : " + edm + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcPreAdmissionScreeningsCargos;
	}

	/**
	 * Returns the health coverage records of the case for edm.
	 */
	public DcHealthCoveragesCargo[] getHealthCoverageCargos(
			long caseNum, Timestamp edm) {

		EDBCLogger.debug("MAEgDataReader#getHealthCoverageCargos START");
		long startTime = System.currentTimeMillis();
		DcHealthCoveragesCargo[] healthCoveragesCargos = null;
		// caseNum is boxed to a Long here, and edm is passed as is. The order must match
		// findByCaseNum.
		Object[] param = new Object[] { caseNum, edm };
		try {

			DcHealthCoveragesCollection healthCoveragesCollection = new DcHealthCoveragesCollection();
			healthCoveragesCargos = (DcHealthCoveragesCargo[]) healthCoveragesCollection
					.select("findByCaseNum", param);
		} catch (ApplicationException ae) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ae);
			throw new DataException(DataException.MAJOR, "MaEgDataReader",
					"getHealthCoverageCargos",
					"Some ApplicationException from coll.select(..)", ae);
		} catch (FrameworkException fe) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, fe);
			throw new DataException(DataException.MAJOR, "MaEgDataReader",
					"getHealthCoverageCargos",
					"Some FrameworkException from coll.select(..)", fe);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getCoopStatusCd END time: "
				+ totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return healthCoveragesCargos;
	}

	/**
	 * 
	 * @param edm
	 * @param indvIds
	 * @return dcFosterCargos
	 */
	public DcFosterCareCargo[] getDcFosterCareForMA(Timestamp edm,
			String indvIds) {
		EDBCLogger.debug("MAEgDataReader#getDcFosterCareForMA START for Indv Id : "
				+ indvIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();

		DcFosterCareCargo[] dcFosterCargos = null;
		DcFosterCareCollection dcFosterCollection = new DcFosterCareCollection();
		// Ids first, then the benefit month from edm to its last day. The month end is computed
		// before the try, so a failure there is not wrapped.
		Object[] params = new Object[] { indvIds, edm,
				DateComparisons.getLastDayOfDate(edm) };
		try {
			dcFosterCargos = (DcFosterCareCargo[]) dcFosterCollection.select(
					"findByIndvIdAndBnftMonth", params);
		} catch (ApplicationException e) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"getDcFosterCareForMA : Error reading dcFosterCare",
					e.getMessage(), e);
		} catch (FrameworkException e) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"getDcFosterCareForMA : Error reading dcFosterCare",
					e.getMessage(), e);
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcFosterCareForMA END for Indv Id : "
				+ indvIds + " and Edm : " + edm + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcFosterCargos;
	}

	/**
	 * this method will return the HIFA waiver records.
	 * 
	 * @param indvIds
	 *            The ids of the individuals.
	 * @param edm
	 *            The effective date month.
	 * @return An Array of VHifaWaiversCargo objects
	 */
	public VHifaWaiversCargo[] getHIFADetailsForMA(String indvIds,
			Timestamp edm) {
		EDBCLogger.debug("Entering MAEgDataReader#getHIFADetailsForMA for Indv Id : "
				+ indvIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		VHifaWaiversCollection vHiWavColl = new VHifaWaiversCollection();
		VHifaWaiversCargo[] vHiWaCargos = null;
		try {
			// Same ids, month start and month end ordering as the other month-window readers.
			Object[] params = new Object[] { indvIds, edm,
					DateComparisons.getLastDayOfDate(edm) };
			vHiWaCargos = (VHifaWaiversCargo[]) vHiWavColl.select(
					"findByPrsnIdAndBnftMonth", params);
		} catch (Exception e) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			throw new DataException(DataException.MAJOR,
					"EgIndividualEntityILOG",
					"populateHifaCategIL : Error reading VHifaWaiversCargo",
					e.getMessage(), e);
		}

		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("Exiting MAEgDataReader#getHIFADetailsForMA for Indv Id : "
				+ indvIds
				+ " and Edm : "
				+ edm
				+ " time: "
				+ totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return vHiWaCargos;
	}

	/**
	 * 
	 * @param indvIds
	 * @param edm
	 * @return dcDacPickleInfoCargos
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	public DcDacPickleInfoCargo[] loadDacPickleData(String indvIds,
			Timestamp edm) throws GenericRunTimeException, Exception {
		EDBCLogger.debug("MAEgDataReader#loadDacPickleData START for Indv Id : "
				+ indvIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcDacPickleInfoCollection dcDacPickleInfoCollection = null;
		DcDacPickleInfoCargo[] dcDacPickleInfoCargos = null;
		Timestamp lastdtedm = null;
		try {
			lastdtedm = DateComparisons.getLastDayOfDate(edm);
			dcDacPickleInfoCollection = new DcDacPickleInfoCollection();
			Object[] params = new Object[] { indvIds, edm, lastdtedm };
			dcDacPickleInfoCargos = (DcDacPickleInfoCargo[]) dcDacPickleInfoCollection
					.select("findByIndvIdAndBnftMonth", params);
			dcDacPickleInfoCollection = null;
		} catch (ApplicationException e) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"loadDacPickleData : Error reading DcDacPickleInfoCargo",
					e.getMessage(), e);
		} catch (FrameworkException e) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			throw new DataException(DataException.MAJOR, "MAEgDataReader",
					"loadDacPickleData : Error reading DcDacPickleInfoCargo",
					e.getMessage(), e);
		} finally {
			dcDacPickleInfoCollection = null;
		}
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#loadDacPickleData END for Indv Id : "
				+ indvIds + " and Edm : " + edm + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcDacPickleInfoCargos;
	}

	/**
	 * This method reads the medicare claim records of the individual.
	 * 
	 * @param personId
	 *            the Id of the person whose medicare claims are read
	 * @param edm
	 *            the edm for which the records are read
	 * 
	 * @return the medicare claim records, or null if the read failed
	 */

	public DcMedicareClaimCargo[] getMedicareListforIndv(
			String personId, Timestamp edm) {
		EDBCLogger.debug("MAEgDataReader#getIsReceivingMedicaid STARTING for person"
				+ personId);
		long startTime = System.currentTimeMillis();
		DcMedicareClaimCargo[] dcMedicareClaimCargos = null;
		DcMedicareClaimCollection dcMedicareClaimCollection = new DcMedicareClaimCollection();
		// Unlike the disability reader, this query gets an upper bound of the last day of edm's
		// month.
		Object[] ObjArr = new Object[] { personId, edm,
				DateComparisons.getLastDayOfDate(edm) };
		try {
			dcMedicareClaimCargos = (DcMedicareClaimCargo[]) dcMedicareClaimCollection
					.select("findByIndvIdForMA", ObjArr);
		} catch (ApplicationException ae) {
			EDBCLogger.debug("Exception occured" + ae.toString());
		} catch (FrameworkException fe) {
			EDBCLogger.debug("Exception occured" + fe.toString());
		}

		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getIsReceivingMedicaid EXITING for person"
				+ personId + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcMedicareClaimCargos;
	}

	/**
	 * This method reads the disability records of the individual.
	 * 
	 * @param personId
	 *            the Id of the person whose disability records are read
	 * @param edm
	 *            the edm for which the records are read
	 * 
	 * @return the disability records, or null if the read failed
	 */
	public DcDisabilityCargo[] getDisabilityData(final String personId,
			Timestamp edm) {
		EDBCLogger.debug("MAEgDataReader#getDisabilityData STARTING for person"
				+ personId);
		long startTime = System.currentTimeMillis();
		DcDisabilityCargo[] dcDisabilityCargos = null;
		DcDisabilityCollection dcDisabilityCollection = new DcDisabilityCollection();
		// Only the person id and edm are bound; no month-end bound is passed to this query.
		Object[] ObjArr = new Object[] { personId, edm };
		try {
			dcDisabilityCargos = (DcDisabilityCargo[]) dcDisabilityCollection
					.select("findByIndvIdForMA", ObjArr);
		} catch (ApplicationException ae) {
			EDBCLogger.debug("Exception occured" + ae.toString());
		} catch (FrameworkException fe) {
			EDBCLogger.debug("Exception occured" + fe.toString());
		}

		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDisabilityData EXITING for person"
				+ personId + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcDisabilityCargos;
	}

	/**
	 * This method reads the non-cooperation records of the individual.
	 * 
	 * @param personId
	 *            the Id of the person whose non-cooperation records are read
	 * @param edm
	 *            the edm; not used by the query
	 * 
	 * @return the non-cooperation records, or null if the read failed
	 */
	public DcIndvNonCooperationCargo[] getComplianceData(
			final String personId, Timestamp edm) {
		EDBCLogger.debug("MAEgDataReader#getComplianceData STARTING for person"
				+ personId);
		long startTime = System.currentTimeMillis();
		DcIndvNonCooperationCargo[] dcNonCooperatioCargos = null;
		DcIndvNonCooperationCollection dcNonCooperatioCollection = new DcIndvNonCooperationCollection();
		// Only the person id is bound. edm does not reach the query, so results do not depend on
		// the benefit month.
		Object[] ObjArr = new Object[] { personId };
		try {
			dcNonCooperatioCargos = (DcIndvNonCooperationCargo[]) dcNonCooperatioCollection
					.select("findIndividualsInCase", ObjArr);
		} catch (ApplicationException ae) {
			EDBCLogger.debug("Exception occured" + ae.toString());
		} catch (FrameworkException fe) {
			EDBCLogger.debug("Exception occured" + fe.toString());
		}

		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getComplianceData EXITING for person"
				+ personId + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;
		return dcNonCooperatioCargos;
	}


    /**
     * Reads service records for one case in the window derived from edm. On any query failure the
     * error is only logged and null is returned, so callers must handle null as well as an empty
     * array.
     */
    public DcServicesMaCargo[] getCancerData(String personId, Timestamp edm, long caseNum) {

        EDBCLogger.debug("MAEgDataReader#getCancerData STARTING for person" + personId);
        long startTime = System.currentTimeMillis();
        DcServicesMaCargo dcServicesCargo[] = null;

        DcServicesMaCollection dcServicesMaCollection = new DcServicesMaCollection();
        // Positional arguments for the named query are both dates derived from edm, last-day value
        // before first-day value, then the case number. Swapping them changes which value binds to
        // which query parameter. caseNum is boxed to Long in this array.
        Object[] ObjArr = {DateComparisons.getLastDayOfDate(edm), DateComparisons.getFirstDayOfDate(edm), caseNum};
        try {
            dcServicesCargo = (DcServicesMaCargo[]) dcServicesMaCollection.select("findByCaseIndvApprovalDate", ObjArr);
        } catch (ApplicationException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        } catch (FrameworkException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        }


        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getComplianceData EXITING for person" + personId + " time: " + totalTime);
        // The elapsed time is added to the shared static total even when the query failed, because
        // both catch blocks above only log and fall through to this point.
        MAEligibilityManager.maReaderTime += totalTime;

        return dcServicesCargo;
    }

    /**
     * Reads healthcare coverage rows for the person at edm. On query failure the error is logged
     * and null is returned.
     */
    public DcHealthcareCovCargo[] getHealthCareData(String personId, Timestamp edm, long caseNum) {

        EDBCLogger.debug("MAEgDataReader#getCancerData STARTING for person" + personId);
        long startTime = System.currentTimeMillis();
        DcHealthcareCovCargo dcHealthCovCargo[] = null;
        DcHealthcareCovCollection dcHealthCareCovCollection = new DcHealthcareCovCollection();
        // Only two arguments are bound, the person id then edm. caseNum is not passed to the
        // query.
        Object[] args = new Object[2];

        try {
            args[0] = personId;
            args[1] = edm;

            dcHealthCovCargo = (DcHealthcareCovCargo[]) dcHealthCareCovCollection.select("findByCaseNum", args);
            EDBCLogger.debug("dcHealthCovCargo"+dcHealthCovCargo.length);
        } catch (ApplicationException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        } catch (FrameworkException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        }

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getComplianceData EXITING for person" + personId + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;

        return dcHealthCovCargo;
    }

    /**
     * Reads refund rows by case number. On query failure the error is logged and null is returned.
     */
    public BiMaRefundCargo[] getBiMaRefundData(String personId, Timestamp edm, long caseNum) {

        EDBCLogger.debug("Entering MAEgDataReader#getBiMaRefundData ");
        long startTime = System.currentTimeMillis();
        BiMaRefundCargo biMaRefundCargo = null;
        BiMaRefundCargo biMaRefundCargoArr[] = null;
        BiMaRefundCollection biMaRefundCollection = null;
        try {
            // Query by example: the case number rides inside a cargo that is the sole argument.
            // personId appears only in the log line, and edm is not read.
            biMaRefundCargo = new BiMaRefundCargo();
            biMaRefundCargo.setCaseNum(caseNum);
            biMaRefundCollection = new BiMaRefundCollection();
            Object[] obj = new Object[1];
            obj[0] = biMaRefundCargo;
            biMaRefundCargoArr = (BiMaRefundCargo[]) biMaRefundCollection.select("findByCaseNumber", obj);
        } catch (ApplicationException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        } catch (FrameworkException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        }


        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getComplianceData EXITING for person" + personId + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;


        return biMaRefundCargoArr;

    }

    /**
     * Reads third-party resource rows for one person in the window derived from edm. On failure it
     * returns null after logging.
     */
    public Dc3RdPartyResCargo[] getMedHealthCheck(String personId, Timestamp edm) {

        EDBCLogger.debug("MAEgDataReader#getMedHealthCheck STARTING for person" + personId);
        long startTime = System.currentTimeMillis();
        Dc3RdPartyResCargo[] dc3rdPartyResCargos = null;

        Dc3RdPartyResCollection dc3rdPartyResCollection = new Dc3RdPartyResCollection();
        // Same argument pattern as getCancerData, with the person id in the last position instead
        // of a case number.
        Object[] ObjArr = {DateComparisons.getLastDayOfDate(edm), DateComparisons.getFirstDayOfDate(edm), personId};
        try {
            dc3rdPartyResCargos = (Dc3RdPartyResCargo[]) dc3rdPartyResCollection.select("findByIndvIdForMA", ObjArr);
        } catch (ApplicationException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        } catch (FrameworkException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        }


        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getMedHealthCheck EXITING for person" + personId + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;

        return dc3rdPartyResCargos;
    }

    /**
     * Reads individual eligibility rows tied to the delivery date. On failure it returns null
     * after logging.
     */
    public CvEdMciEdgIndividualCargo[] getReceivedPregBenefits(long personId, Timestamp pregDeliveryDate) {

        EDBCLogger.debug("MAEgDataReader#getReceivedPregBenefits STARTING for person" + personId);
        long startTime = System.currentTimeMillis();
        CvEdMciEdgIndividualCargo[] cvEdMciEdgCargo = null;

        CvEdMciEdgIndividualCollection cvEdMciEdgCollection = new CvEdMciEdgIndividualCollection();
        // personId is boxed to Long here. The delivery date binds second.
        Object[] ObjArr = {personId, pregDeliveryDate};
        try {
            cvEdMciEdgCargo = (CvEdMciEdgIndividualCargo[]) cvEdMciEdgCollection.select("findByIndvIdForPregWoman", ObjArr);
        } catch (ApplicationException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        } catch (FrameworkException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        }


        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getReceivedPregBenefits EXITING for person" + personId + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;

        return cvEdMciEdgCargo;
    }

    /**
     * Reads employment budget rows for several individuals between the two timestamps. Unlike the
     * readers above, a failure is thrown, not swallowed.
     */
    public DcEmploymentBudgetCargo[] fetchDcEmploymentBugetforWorkingHours(String allIndvIds, Timestamp beforeEdm, Timestamp afterEdm) {
        EDBCLogger.debug("Entering MAEgDataReader#fetchDcEmploymentBugetforWorkingHours ");
        long startTime = System.currentTimeMillis();
        DcEmploymentBudgetCollection dcEmploymentBudgetCollection = null;
        DcEmploymentBudgetCargo[] dcEmploymentBudgetCargoArr = null;
        try {
            // allIndvIds is passed as one string, not split here. The two timestamps bind after it
            // in before, after order.
            Object[] parms = {allIndvIds, beforeEdm, afterEdm};
            dcEmploymentBudgetCollection = new DcEmploymentBudgetCollection();
            dcEmploymentBudgetCargoArr = (DcEmploymentBudgetCargo[]) dcEmploymentBudgetCollection.select("findByBfrAftrEdmWorkingHrs", parms);
        } catch (ApplicationException e) {
            // Rethrowing as DataException skips the timing block below, so a failed read here adds
            // nothing to MAEligibilityManager.maReaderTime. This differs from the readers that
            // only log the failure.
            throw new DataException(DataException.MAJOR,
                    "IncomeDataReader",
                    "getDcIndivEmploymentBudgetCargo",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(DataException.MAJOR,
                    "IncomeDataReader",
                    "getDcIndivEmploymentBudgetCargo",
                    "Some FrameworkException from coll.select(..)", e);
        }


        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#fetchDcEmploymentBugetforWorkingHours " + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;

        return dcEmploymentBudgetCargoArr;
    }

    /**
     * Reads self-employment budget rows for several individuals between the two timestamps. A
     * failure is thrown as DataException.
     */
    public DcSelfEmpIncomeBudgetCargo[] fetchDcSelfEmpBugetforWorkingHours(String allIndvIds, Timestamp beforeEdm, Timestamp afterEdm) {
        EDBCLogger.debug("Entering MAEgDataReader#fetchDcSelfEmpBugetforWorkingHours ");
        long startTime = System.currentTimeMillis();

        DcSelfEmpIncomeBudgetCollection dcSelfEmpIncomeBudgetCollection = null;
        DcSelfEmpIncomeBudgetCargo[] dcSelfEmpIncomeBudgetCargoArr = null;
        try {
            // Same argument order as the employment budget reader: ids string, then beforeEdm,
            // then afterEdm.
            Object parms[] = {allIndvIds, beforeEdm, afterEdm};
            dcSelfEmpIncomeBudgetCollection = new DcSelfEmpIncomeBudgetCollection();
            dcSelfEmpIncomeBudgetCargoArr = (DcSelfEmpIncomeBudgetCargo[]) dcSelfEmpIncomeBudgetCollection.select("findByBfrAftrEdmWorkingHrs", parms);

        } catch (ApplicationException e) {
            throw new DataException(DataException.MAJOR,
                    "IncomeDataReader",
                    "getDcIndivSelfEmpBudgetCargo",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            throw new DataException(DataException.MAJOR,
                    "IncomeDataReader",
                    "getDcIndivSelfEmpBudgetCargo",
                    "Some FrameworkException from coll.select(..)", e);
        }


        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#fetchDcSelfEmpBugetforWorkingHours " + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;

        return dcSelfEmpIncomeBudgetCargoArr;
    }

    /**
     * Reads other-program rows for one person. On failure the error is logged and null is
     * returned.
     */
    public DcOtherProgramsCargo[] getOtherProgram(String personId) {

        EDBCLogger.debug("MAEgDataReader#getOtherProgramCargo STARTING for person" + personId);
        long startTime = System.currentTimeMillis();
        DcOtherProgramsCargo dcOtherProgramsCargos[] = null;

        DcOtherProgramsCollection dcOtherProgramsCollection = new DcOtherProgramsCollection();
        Object[] ObjArr = {personId};
        try {
            dcOtherProgramsCargos = (DcOtherProgramsCargo[]) dcOtherProgramsCollection.select("findByIndvId", ObjArr);
        } catch (ApplicationException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        } catch (FrameworkException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        }


        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getOtherProgramCargo EXITING for person" + personId + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;

        return dcOtherProgramsCargos;
    }

    /**
     * Reads other-state benefit rows for one individual. A failure is thrown as DataException.
     */
    public DcOtherStateBenefitsCargo[] getOtherStateBenefitsInfoForMA(long indvId) {
        EDBCLogger.debug("Entering MAEgDataReader#getOtherStateBenefitsInfoForMA ");
        long startTime = System.currentTimeMillis();
        DcOtherStateBenefitsCargo dcOtherStateBenefitsCargo = null;
        DcOtherStateBenefitsCollection coll = null;
        DcOtherStateBenefitsCargo[] dcOtherStateBenefitsCargos = null;
        try {
            dcOtherStateBenefitsCargo = new DcOtherStateBenefitsCargo();
            dcOtherStateBenefitsCargo.setIndvId(indvId);
            coll = new DcOtherStateBenefitsCollection();
            coll.setCargo(dcOtherStateBenefitsCargo);

            // This select takes no argument array. The filter is whatever was set on the cargo
            // handed to setCargo, which here is only the individual id.
            dcOtherStateBenefitsCargos = (DcOtherStateBenefitsCargo[]) coll.select("findByIndvIdAndEdmForMA");
            coll = null;


        } catch (ApplicationException e) {
            // A failure propagates as DataException carrying the cause's message, so the caller
            // sees the error and no timing is recorded.
            throw new DataException(DataException.MAJOR,
                    "MAEgDataReader",
                    "getOtherInStateBenefitsInfoForMA : Error reading DcOtherStateBenefitsCargo", e.getMessage(), e);

        } catch (FrameworkException e) {
            throw new DataException(DataException.MAJOR,
                    "MAEgDataReader",
                    "getOtherInStateBenefitsInfoForMA : Error reading DcOtherStateBenefitsCargo", e.getMessage(), e);

        } finally {
            coll = null;
        }


        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#getOtherStateBenefitsInfoForMA" + " for Indv Id: " + indvId +
                " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;

        return dcOtherStateBenefitsCargos;
    }

    /**
     * Reads self-employment income rows by individual id. On failure the error is logged and null
     * is returned.
     */
    public DcSelfEmpIncomeCargo[] getSelfEmploymentByIndvId(long personId) {

        EDBCLogger.debug("Entering MAEgDataReader#getSelfEmploymentByIndvId ");
        long startTime = System.currentTimeMillis();
        DcSelfEmpIncomeCargo[] dcSelfEmpIncomeCargos = null;
        DcSelfEmpIncomeCollection tempDcSelfEmpIncomeCollection = new DcSelfEmpIncomeCollection();
        // Query by example: the id is carried in a cargo passed as the only argument.
        Object[] args = new Object[1];
        DcSelfEmpIncomeCargo tempDcSelfEmpIncomeCargo = new DcSelfEmpIncomeCargo();
        tempDcSelfEmpIncomeCargo.setIndvId(personId);
        args[0] = tempDcSelfEmpIncomeCargo;

        try {

            dcSelfEmpIncomeCargos = (DcSelfEmpIncomeCargo[]) tempDcSelfEmpIncomeCollection.select("findByIndvId", args);
        } catch (ApplicationException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        } catch (FrameworkException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        }

        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getSelfEmploymentByIndvId EXITING for person" + personId + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;


        return dcSelfEmpIncomeCargos;
    }

    /**
     * Reads joint-ownership income rows where the person is owner. On failure the error is logged
     * and null is returned.
     */
    public DcIncomeJointOwnershipCargo[] getJointEmploymentByIndvId(long personId) {

        EDBCLogger.debug("Entering MAEgDataReader#getJointEmploymentByIndvId ");
        long startTime = System.currentTimeMillis();
        DcIncomeJointOwnershipCargo[] dcIncomeJointOwnershipCargo = null;

        DcIncomeJointOwnershipCollection tempDcJointEmpIncomeCollection = new DcIncomeJointOwnershipCollection();
        Object[] args = new Object[1];
        DcIncomeJointOwnershipCargo tempDcIncomeJointOwnershipCargo = new DcIncomeJointOwnershipCargo();
        // The id is set as the owner id, matching the findByOwnerIndvId query.
        tempDcIncomeJointOwnershipCargo.setOwnerIndvId(personId);
        args[0] = tempDcIncomeJointOwnershipCargo;

        try {
            dcIncomeJointOwnershipCargo = (DcIncomeJointOwnershipCargo[]) tempDcJointEmpIncomeCollection.select("findByOwnerIndvId", args);

        } catch (ApplicationException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        } catch (FrameworkException e) {
            EDBCLogger.debug("Exception occured" + e.toString());
        }


        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getSelfEmploymentByIndvId EXITING for person" + personId + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;


        return dcIncomeJointOwnershipCargo;
    }

    /**
     * Reads Medicare claim rows for one individual around edm. A failure is thrown as
     * DataException.
     */
    public DcMedicareClaimCargo[] getMedicareEligibilityInfo(Timestamp edm, long indvId) {
        EDBCLogger.debug("Entering MAEgDataReader#getDcCasesCargoMA ");
        long startTime = System.currentTimeMillis();
        DcMedicareClaimCargo dcMedicareClaimCargo = null;
        DcMedicareClaimCollection coll = null;
        DcMedicareClaimCargo[] dcMedicareClaimCargos = null;
        try {
            dcMedicareClaimCargo = new DcMedicareClaimCargo();
            dcMedicareClaimCargo.setIndvId(indvId);
            // The begin field gets the value derived from edm by getLastDayOfDate, and the end
            // field gets edm unchanged. The query reads both from the cargo set on the collection.
            dcMedicareClaimCargo.setEffBeginDt(DateComparisons.getLastDayOfDate(edm));
            dcMedicareClaimCargo.setEffEndDt(edm);
            coll = new DcMedicareClaimCollection();
            coll.setCargo(dcMedicareClaimCargo);

            dcMedicareClaimCargos = (DcMedicareClaimCargo[]) coll.select("findByCaseIndividual");
            coll = null;


        } catch (ApplicationException e) {
            // A failure propagates as DataException with the cause attached. No timing is recorded
            // on that path.
            throw new DataException(DataException.MAJOR,
                    "MAEgDataReader",
                    "getMedicareEligibilityInfo : Error reading DcMedicareClaimCargo", e.getMessage(), e);

        } catch (FrameworkException e) {
            throw new DataException(DataException.MAJOR,
                    "MAEgDataReader",
                    "getMedicareEligibilityInfo : Error reading DcMedicareClaimCargo", e.getMessage(), e);

        } finally {
            coll = null;
        }


        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#getMedicareEligibilityInfo" + " for Indv Id: " + indvId +
                " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;

        return dcMedicareClaimCargos;
    }

    /**
     * Reads earlier notice reasons for the individuals listed in indvIds. A failure is thrown as
     * DataException.
     */
    public EdIndvNoticeReasonsCargo[] getPrevNoticeReasonsforIndv(String indvIds) {
        EDBCLogger.debug("Entering MAEgDataReader#getPrevNoticeReasonsforIndv" + " for Indv Ids: " + indvIds);
        long startTime = System.currentTimeMillis();
        EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo = null;
        EdIndvNoticeReasonsCollection coll = null;
        EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargos = null;
        try {
            // The cargo is created with no fields set. The ids reach the query through the
            // argument array instead.
            edIndvNoticeReasonsCargo = new EdIndvNoticeReasonsCargo();

            Object[] objlst = {indvIds};
            coll = new EdIndvNoticeReasonsCollection();
            coll.setCargo(edIndvNoticeReasonsCargo);

            edIndvNoticeReasonsCargos = (EdIndvNoticeReasonsCargo[]) coll.select("findByIndvIds", objlst);
            coll = null;


        } catch (ApplicationException e) {
            // A failure propagates as DataException. The ids string is not included in the
            // exception, only in the entry log line.
            throw new DataException(DataException.MAJOR,
                    "MAEgDataReader",
                    "getPrevNoticeReasonsforIndv : Error reading EdIndvNoticeReasonsCargo", e.getMessage(), e);

        } catch (FrameworkException e) {
            throw new DataException(DataException.MAJOR,
                    "MAEgDataReader",
                    "getPrevNoticeReasonsforIndv : Error reading EdIndvNoticeReasonsCargo", e.getMessage(), e);

        } finally {
            coll = null;
        }


        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#getPrevNoticeReasonsforIndv" + " for Indv Id: " + indvIds +
                " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;

        return edIndvNoticeReasonsCargos;
    }


	/**
	 * When the select throws, this returns null rather than an empty array, and the failure is
	 * only logged at debug level. Callers must null-check. getChildSuppNonCoop,
	 * findByCaseIndvIdPrFlag, getListIndv, readNonMagiData, readMagiData and readMagiOne follow
	 * the same rule.
	 */
	public Dc3RdPrEligibleClientsCargo[] get3rdPrEligClients(String indiv){
        	
		EDBCLogger.debug("MAEgDataReader#get3rdPrEligClientsCargo STARTING for person" + indiv);
    	long time1 = System.currentTimeMillis();
    	Dc3RdPrEligibleClientsCargo[] iec = null;
		Dc3RdPrEligibleClientsCollection coll = new Dc3RdPrEligibleClientsCollection();
		Object ObjArr[] = new Object[1];
		ObjArr[0] = indiv;
		try {
    		iec = (Dc3RdPrEligibleClientsCargo[]) coll.select("findByIndvId",ObjArr);
		}catch (ApplicationException ae){
			EDBCLogger.debug("Exception occured" + ae.toString());
		}catch (FrameworkException fe){
			EDBCLogger.debug("Exception occured" + fe.toString());
		}
		
    	long time2 = System.currentTimeMillis();
	    EDBCLogger.debug("MAEgDataReader#get3rdPrEligClientsCargo EXITING for person" + indiv + " time: " + (time2-time1));
	    // maReaderTime is a static total shared by every reader call. Methods that throw leave
	    // before this step, so a failed read adds no time to it.
	    MAEligibilityManager.maReaderTime += (time2-time1);
	    
		return iec;
	}
	
 public DcChildSuppNonCoopCargo[] getChildSuppNonCoop (String indv) {
	   
	   // Returns null when the select fails. The individual id is passed as a String, unlike the
	   // long ids used by most other readers.
	   EDBCLogger.debug("MAEgDataReader#getChildSuppNonCoop STARTING for person" + indv);
	   long time1 = System.currentTimeMillis();
	   DcChildSuppNonCoopCargo[] pc = null;
	   DcChildSuppNonCoopCollection coll = new DcChildSuppNonCoopCollection();
		Object ObjArr[] = new Object[1];
		ObjArr[0] = indv;
		try {
			pc = (DcChildSuppNonCoopCargo[])coll.select("findByIndvId", ObjArr);
		}catch (ApplicationException ae){
			EDBCLogger.debug("Exception occured" + ae.toString());
		}catch (FrameworkException fe){
			EDBCLogger.debug("Exception occured" + fe.toString());
		}
		
	   long time2 = System.currentTimeMillis();
       EDBCLogger.debug("MAEgDataReader#getChildSuppNonCoop EXITING for person" + indv + " time: " + (time2-time1));
       MAEligibilityManager.maReaderTime += (time2-time1);
			
	   return pc;
 }
 
 /**
  * Unlike the lookups that log and return null, this method throws a DataException when the select
  * fails.
  */
 public DcCaseAddressesCargo[] getCurrentDcCaseAddressesCargo(long caseNum, Timestamp edm) throws EDBCException,
	GenericValidationException {
        EDBCLogger.debug("Entering getCurrentDcCaseAddressesCargo");
        long time1 = System.currentTimeMillis();
        DcCaseAddressesCollection coll = new DcCaseAddressesCollection();
        DcCaseAddressesCargo cargo = new DcCaseAddressesCargo();
        DcCaseAddressesCargo[] ca = null;
       
        cargo.setCaseNum(caseNum);
        cargo.setEffBeginDt(edm);
        // The cargo carries a window from the EDM to the last day of that same month. For an EDM
        // on the first of a month, the window covers that whole month.
        cargo.setEffEndDt(new Timestamp(DateUtilities.getLastDayOfMonth(edm).getTime()));
        coll.setCargo(cargo);
        try {
            ca = (DcCaseAddressesCargo[]) coll.select("findByCaseNoCurrent");
        }catch (ApplicationException ae) {
            throw new DataException(DataException.MAJOR, "MaEgDataReader", "getCurrentDcCaseAddressesCargo",
                "Some ApplicationException from coll.select(..)", ae);
        } catch (FrameworkException fe) {
			throw new DataException(DataException.MAJOR, "MaEgDataReader", "getCurrentDcCaseAddressesCargo",
				"Some FrameworkException from coll.select(..)", fe);
        }
     
           long time2 = System.currentTimeMillis();
           EDBCLogger.debug("Exiting getDcCaseAddressesCargo time: " + (time2-time1));
           MAEligibilityManager.maReaderTime += (time2-time1);
           return ca;
    }
  
  
  /**getEmergencyServicesInfoForEDM
   * Given an IndvId, fetch the current records from DcEmergencyServices table for the EDM
   * @param edm
   * @param indvId
   * @return DcEmergencyServicesCargo[]
   */
  public DcEmergencyServicesCargo[] getEmergencyServicesInfoForEDM(Timestamp edm,long indvId) {
		// Failures are rethrown as DataException, so the method can fail even though it declares
		// no checked exceptions. Both dates placed in the cargo are derived from the EDM.
		EDBCLogger.debug ("Entering MAEgDataReader#getEmergencyServicesInfoForEDM for Indv Id: "+indvId + 
				" and Edm : "+edm);
		long time1=System.currentTimeMillis();
		DcEmergencyServicesCollection coll = null;
		DcEmergencyServicesCargo [] cargo = null;
		DcEmergencyServicesCargo dummyCargo = null;
		
		try {
			dummyCargo = new DcEmergencyServicesCargo();
			dummyCargo.setIndvId(indvId);
		    dummyCargo.setEffBeginDt(DateComparisons.getLastDayOfDate(edm));
			dummyCargo.setEffEndDt(edm);
			coll = new DcEmergencyServicesCollection();
			coll.setCargo(dummyCargo);
			cargo = (DcEmergencyServicesCargo []) coll.select("findByIndvIdCurRow");
			coll = null;
		   } catch (ApplicationException ae) {
		    	throw new DataException(DataException.MAJOR, 
		    			"MAEgDataReader", "getEmergencyServicesInfoForEDM : Error reading DcEmergencyServicesCargo" , ae.getMessage(), ae );
		    	
			} catch (FrameworkException fe) {
				 throw new DataException(DataException.MAJOR,"MAEgDataReader", "getEmergencyServicesInfoForEDM : Error reading DcEmergencyServicesCargo",
			        	     fe.getMessage(), fe);
			}finally{
				coll = null;
			}
		 
	        long time2=System.currentTimeMillis();
	        EDBCLogger.debug ("Exiting MAEgDataReader#getEmergencyServicesInfoForEDM for Indv Id: "+indvId + 
					" and Edm : "+edm + " time: "+(time2-time1));
			MAEligibilityManager.maReaderTime+=(time2-time1);
			return cargo;
	    
   }  	

   
   public InTriggerTableCargo[] findByCaseIndvIdPrFlag(long caseNum,long indvId){
	   // Returns null when the select fails, which is distinct from an empty result.
	   EDBCLogger.debug("MAEgDataReader#findByCaseIndvIdPrFlag STARTING for person" + indvId);
	   long time1 = System.currentTimeMillis();
	   InTriggerTableCargo[] trigCargo = null;
	   InTriggerTableCollection coll = new InTriggerTableCollection();
	   // The array is positional: the case number must stay first and the individual id second.
	   // Both longs are autoboxed to Long.
	   Object ObjArr[] = new Object[2];
		ObjArr[0] = caseNum;
		ObjArr[1] = indvId;
		try {
			trigCargo = (InTriggerTableCargo[]) coll.select("findByCaseIndvIdPrFlag", ObjArr);
		}catch (ApplicationException ae){
			EDBCLogger.debug("Exception occured" + ae.toString());
		}catch (FrameworkException fe){
			EDBCLogger.debug("Exception occured" + fe.toString());
		}
		
	   long time2 = System.currentTimeMillis();
       EDBCLogger.debug("MAEgDataReader#findByCaseIndvIdPrFlag EXITING for person" + indvId + " time: " + (time2-time1));
       MAEligibilityManager.maReaderTime += (time2-time1);
		return trigCargo;
   }
   
   
    /**
     * Returns the distinct EDG numbers on verification checklist rows for one case and person.
     */
    public List<Long> getListEdgNum(long caseNum,long indvId)
    {		
	    	EDBCLogger.debug("MAEgDataReader#getListEdgNum STARTING for person" + indvId);
	    	long time1 = System.currentTimeMillis();
	    	List<Long> returnList = new ArrayList<Long>();
	    	// A HashSet means an EDG number that appears on several checklist rows is returned
	    	// only once.
	    	Set<Long> useSet = new HashSet<Long>();
	    	  
	    	EdVerificationChecklistCargo[] edVerfCargo = null;
	    	EdVerificationChecklistCollection coll = new EdVerificationChecklistCollection();
			Object ObjArr[] = new Object[2];
			ObjArr[0] = caseNum;
			ObjArr[1] = indvId;
			try {
				edVerfCargo = (EdVerificationChecklistCargo[]) coll.select("findByCasePersonEdgListMA", ObjArr);
				 
				// collect distinct EDG numbers
				if (null != edVerfCargo && edVerfCargo.length > 0) {
					 for(int i=0;i<edVerfCargo.length;i++){
				   useSet.add(edVerfCargo[i].getEdgNum());
					 }
				}
			}catch (ApplicationException ae){
				EDBCLogger.debug("Exception occured" + ae.toString());
			}catch (FrameworkException fe){
				EDBCLogger.debug("Exception occured" + fe.toString());
			}
		   long time2 = System.currentTimeMillis();
	       EDBCLogger.debug("MAEgDataReader#getListEdgNum EXITING for person" + indvId + " time: " + (time2-time1));
	       MAEligibilityManager.maReaderTime += (time2-time1);
	       // Copying from the set gives the EDG numbers in no defined order, so callers must not
	       // rely on checklist row order. When the select fails or finds no rows, the list is
	       // empty, never null.
	       returnList.addAll(useSet);
	       
	       return returnList;
	 }
    
    
    /**
     * Takes the EDG number as a String, although getListEdgNum returns Long values. Returns null
     * if the select fails.
     */
    public EdEligibilityCargo[] getListIndv(long caseNum,String edgNum)
    {		
	    	EDBCLogger.debug ("Entering MAEgDataReader#getListIndv ");
	    	long time1=System.currentTimeMillis();
	    	EdEligibilityCargo[] edEligCargo = null;
	    	EdEligibilityCollection  coll = new EdEligibilityCollection ();
	    	Object ObjArr[] = new Object[2];
			ObjArr[0] = caseNum;
			ObjArr[1] = edgNum;
			try {
				edEligCargo = (EdEligibilityCargo[]) coll.select("findByEdgNum",ObjArr);
		   
	        }catch (ApplicationException ae){
				EDBCLogger.debug("Exception occured" + ae.toString());
			}catch (FrameworkException fe){
				EDBCLogger.debug("Exception occured" + fe.toString());
			}
	        long time2=System.currentTimeMillis();
	        EDBCLogger.debug ("Exiting MAEgDataReader#getListIndv "+" time: "+(time2-time1));
			MAEligibilityManager.maReaderTime+=(time2-time1);
			
	        return edEligCargo;
	 }
    
    /**
     * Returns the head-of-household rows for a case inside the collection itself rather than as an
     * array. Read failures are rethrown as DataException, so a normal return always gives a
     * non-null collection.
     */
    public DcHeadOfHouseholdCollection getAllHeadHousehold(long caseNum)
    {
    	
	    	EDBCLogger.debug ("MAEgDataReader#getAllHeadHousehold STARTING for Case Num : "+caseNum);
	    	long time1=System.currentTimeMillis();
	    	DcHeadOfHouseholdCargo person = null;
	    	DcHeadOfHouseholdCargo[] personArray = null;
	    	DcHeadOfHouseholdCollection coll = null;
	    	
	    	try
	    	{
	    		// The case number is the only key set on the cargo, so every head-of-household row
	    		// for the case is returned.
	    		person = new DcHeadOfHouseholdCargo();
	    		person.setCaseNum(caseNum);
	    	
	    		coll = new DcHeadOfHouseholdCollection();
	    		coll.setCargo(person);
		    	personArray = (DcHeadOfHouseholdCargo[])coll.select("updateHohByCase");
		    	// Clearing before setResults leaves the returned collection holding only this
		    	// query's rows. When no rows match, it comes back empty rather than null.
		    	coll.clear();
		    	if (personArray != null && personArray.length>0){
		    		coll.setResults(personArray);
	    			
	    	     }
	    	} 
	    	catch (ApplicationException ae){		
	            EDBCLogger.debug(ae.toString());
	            throw new DataException(DataException.MAJOR, "DataReader", "getAllHeadHousehold",
	                "Some ApplicationException from coll.select(..)", ae);
	    	}
	    	catch (FrameworkException fe)
	    	{
	    		EDBCLogger.debug(fe.toString());
				throw new DataException(DataException.MAJOR, "DataReader", "getAllHeadHousehold",
					"Some FrameworkException from coll.select(..)", fe);
	    	}
	    	long time2=System.currentTimeMillis();
	    	EDBCLogger.debug ("MAEgDataReader#getAllHeadHousehold END for Case Num : "+caseNum+" time: "+(time2-time1));
			MAEligibilityManager.maReaderTime+=(time2-time1);
	    	return coll;
    }
    
    /**
	 * Description: The method retrieves the existing alerts based on caseNum and alert id.
	 * @param caseNum
	 * @param alertType
	 * @return AlEmployeeAlertCollection
	 */
    public AlEmployeeAlertCollection getExistingAlertsbyCasenum(long caseNum,long alertType)
    {
    	
	    	// Looks up alerts that match both the case number and the alert id; alertType is
	    	// stored as the alert id. Failures are rethrown as DataException rather than returned
	    	// as an empty result.
	    	EDBCLogger.debug ("MAEgDataReader#getExistingAlertsbyCasenum STARTING for Case Num : "+caseNum);
	    	long time1=System.currentTimeMillis();
	    	AlEmployeeAlertCargo alertsCargo = null;
	    	AlEmployeeAlertCargo[] alertsCargoArray = null;
	    	AlEmployeeAlertCollection coll = null;
	    	
	    	try
	    	{
	    		alertsCargo = new AlEmployeeAlertCargo();
	    		// Both the case number and the alert id are set, so alerts of other types on the
	    		// same case are excluded.
	    		alertsCargo.setCaseNum(caseNum);
	    		alertsCargo.setAlertId(alertType);
	    		coll = new AlEmployeeAlertCollection();
	    		coll.setCargo(alertsCargo);
	    		alertsCargoArray = (AlEmployeeAlertCargo[])coll.select("findExistingAlert");
		    	// As in getAllHeadHousehold, the collection is cleared so it returns only these
		    	// alerts, or is empty when none match.
		    	coll.clear();
		    	if (alertsCargoArray != null && alertsCargoArray.length>0){
		    		coll.setResults(alertsCargoArray);
	    			
	    	     }
	    	} 
	    	catch (ApplicationException ae){		
	            EDBCLogger.debug(ae.toString());
	            throw new DataException(DataException.MAJOR, "DataReader", "getExistingAlertsbyCasenum",
	                "Some ApplicationException from coll.select(..)", ae);
	    	}
	    	catch (FrameworkException fe)
	    	{
	    		EDBCLogger.debug(fe.toString());
				throw new DataException(DataException.MAJOR, "DataReader", "getExistingAlertsbyCasenum",
					"Some FrameworkException from coll.select(..)", fe);
	    	}
	    	long time2=System.currentTimeMillis();
	    	EDBCLogger.debug ("MAEgDataReader#getExistingAlertsbyCasenum END for Case Num : "+caseNum+" time: "+(time2-time1));
			MAEligibilityManager.maReaderTime+=(time2-time1);
	    	return coll;
    }
    
    /**
    * readNonMagiData.
    * 
    * Method to read data for Medi Non-Magi calculation 
    * 
    * @param person
    * @return InMediNonMagiEligStgCargo[] 
    */
  public InMediNonMagiEligStgCargo[] readNonMagiData (long person) {
	   
      // Returns null when the select fails. The single positional argument is the person id,
      // autoboxed to Long.
      EDBCLogger.debug("MAEgDataReader#readNonMagiData STARTING for person" + person);
	  long time1 = System.currentTimeMillis();
	  InMediNonMagiEligStgCargo[] inMediNonMagiCargo = null;
	  InMediNonMagiEligStgCollection inMediNonMagiCollection = new InMediNonMagiEligStgCollection();
	  Object ObjArr[] = new Object[1];
	  ObjArr[0] = person;
	
	try {
		inMediNonMagiCargo = (InMediNonMagiEligStgCargo[]) inMediNonMagiCollection.select("findByCaseIndv", ObjArr);
	}catch (ApplicationException ae){
		EDBCLogger.debug("Exception occured" + ae.toString());
	}catch (FrameworkException fe){
		EDBCLogger.debug("Exception occured" + fe.toString());
	}
	
	long time2 = System.currentTimeMillis();
	EDBCLogger.debug("MAEgDataReader#readNonMagiData EXITING for person" + person + " time: " + (time2-time1));
	MAEligibilityManager.maReaderTime += (time2-time1);	
	
	return inMediNonMagiCargo;
  }
  
  public InMediMagiEligStgCargo[] readMagiData(long person){
	   // Returns null when the select fails. The only argument is the person id.
	   EDBCLogger.debug("MAEgDataReader#readMagiData STARTING for person" + person);
	   long time1 = System.currentTimeMillis();
	   InMediMagiEligStgCargo[] inMediMagiCargo = null;
		   InMediMagiEligStgCollection inMediMagiCollection = new InMediMagiEligStgCollection();
		   Object ObjArr[] = new Object[1];
			ObjArr[0] = person;
		
		try {
			inMediMagiCargo = (InMediMagiEligStgCargo[]) inMediMagiCollection.select("findByCaseIndv", ObjArr);
		}catch (ApplicationException ae){
			EDBCLogger.debug("Exception occured" + ae.toString());
		}catch (FrameworkException fe){
			EDBCLogger.debug("Exception occured" + fe.toString());
		}
		
		long time2 = System.currentTimeMillis();
		EDBCLogger.debug("MAEgDataReader#readMagiData EXITING for person" + person + (time2-time1));
	    MAEligibilityManager.maReaderTime += (time2-time1);	
		return inMediMagiCargo;
	}
  
  /**
  * readMagiOne.
  * 
  * Method to read data for MAGI One calculation 
  * 
  * @param person
  * @return InChipEligStgCargo[] 
  */

  public InChipEligStgCargo[] readMagiOne(long person) {
	   // Returns null when the select fails. The only argument is the person id.
	   EDBCLogger.debug("MAEgDataReader#readMagiOne STARTING for person" + person);
	   long time1 = System.currentTimeMillis();
	   InChipEligStgCargo[] inChipEligStgCargo = null;
	   InChipEligStgCollection inChipEligStgCollection = new InChipEligStgCollection();
	   Object ObjArr[] = new Object[1];
	ObjArr[0] = person;
	
	try {
		inChipEligStgCargo = (InChipEligStgCargo[]) inChipEligStgCollection.select("findByCaseIndv", ObjArr);
	}catch (ApplicationException ae){
		EDBCLogger.debug("Exception occured" + ae.toString());
	}catch (FrameworkException fe){
		EDBCLogger.debug("Exception occured" + fe.toString());
	}
	
	long time2 = System.currentTimeMillis();
	EDBCLogger.debug("MAEgDataReader#readMagiOne EXITING for person" + person + " time: " + (time2-time1));
	MAEligibilityManager.maReaderTime += (time2-time1);	
	
	return inChipEligStgCargo;
	}
  
     /**
      * Returns the eligibility rows for a case whose application date matches applicationDt.
      */
     public EdEligibilityCargo[] getTraceIdsForCurrentApp(long caseNum,Timestamp applicationDt) {
        EDBCLogger.debug ("Entering MAEgDataReader#getTraceIdsForCurrentApp ");
		long time1=System.currentTimeMillis();
		EdEligibilityCollection coll = null;
		EdEligibilityCargo [] cargo = null;
		EdEligibilityCargo dummyCargo = new EdEligibilityCargo();
		try {
		    coll = new EdEligibilityCollection();
		    dummyCargo.setCaseNum(caseNum);
		    dummyCargo.setApplicationDt(applicationDt);
		    coll.setCargo(dummyCargo);
		    cargo = (EdEligibilityCargo []) coll.select("findIndvByAppDate");
		}catch(Exception e){
			throw new DataException(DataException.MAJOR, "MAEgDataReader", "getTraceIdsForCurrentApp : Error reading EdEligibilityCargo",
					e.getMessage(), e);
		}
		long time2=System.currentTimeMillis();
		EDBCLogger.debug ("Exiting MAEgDataReader#getTraceIdsForCurrentApp "+" time: "+(time2-time1));
		MAEligibilityManager.maReaderTime+=(time2-time1);
		return cargo;
    }


    /**
     * Collects the trace ids of current prior-authorization eligibility records
     * whose payment begin date is the given EDM.
     */
    public List<String> getTraceIdsForPrevAuthEDM(List<EdEligibilityCargo> cargos, Date edm) {
        EDBCLogger.debug("Entering MAEgDataReader#getTraceIdsForPrevAuthEDM ");
        long startTime = System.currentTimeMillis();
        List<String> traceIds = new ArrayList<String>();
        try {
            // A null or empty input yields an empty list, never null.
            if (null != cargos) {
                if (!cargos.isEmpty()) {
                    for (EdEligibilityCargo edEligibilityCargo : cargos) {
                        // A row counts only if all three hold: prior medical code "P0", current
                        // indicator 'A', and a payment begin date equal to edm. equals is called
                        // on the row's date, so a row with a null payment begin date throws. The
                        // whole read then fails rather than skipping that row.
                        if (("P0".equals(edEligibilityCargo.getPriorMedicalCd())
                                && edEligibilityCargo.getCurrentEligInd() == 'A'
                                && edEligibilityCargo.getPaymentBegDt().equals(edm))) {
                            // Ids are added in input order, and duplicates are kept.
                            traceIds.add(String.valueOf(edEligibilityCargo
                                    .getEdgTraceId()));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // This catches every exception, including null dereferences inside the loop, so
            // callers only ever see DataException. No partial list is returned.
            throw new DataException(
                    DataException.MAJOR,
                    "MAEgDataReader",
                    "getTraceIdsForPrevAuthEDM : Error reading EdEligibilityCargo",
                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#getTraceIdsForPrevAuthEDM  time: " + totalTime);
        // The elapsed milliseconds are added to a static total shared by all readers. Only a
        // normal return adds time; a read that throws adds nothing.
        MAEligibilityManager.maReaderTime += totalTime;
        return traceIds;

    }
 
    
    /**
     * Reads the disposition eligibility begin date for the case and application date.
     * @param caseNum
     * @param applicationDt
     * @return
     */
    public Timestamp getDispositionEligBegDateCargo(long caseNum, Timestamp applicationDt) {
        EDBCLogger.debug("Entering MAEgDataReader#getDispositionEligBegDateCargo ");
        long startTime = System.currentTimeMillis();
        Timestamp disp_elg_beg_dt = null;
        EdEligibilityCollection coll = null;
        EdEligibilityCargo[] cargos = null;
        EdEligibilityCargo cargo = new EdEligibilityCargo();

        try {
            coll = new EdEligibilityCollection();
            cargo.setCaseNum(caseNum);
            cargo.setApplicationDt(applicationDt);
            // The search values travel on the cargo set on the collection, not in a parameter
            // array, so they must be set before select is called.
            coll.setCargo(cargo);
            cargos = (EdEligibilityCargo[]) coll
                    .select("findDispositionEligBegDt");
            if (null != cargos) {
                {
                    for (EdEligibilityCargo edEligibilityCargo : cargos) {
                        // Each row overwrites the date, so when the query returns several rows the
                        // last one wins. When it returns none, or the array is null, null is
                        // returned. A row with no disposition begin date throws here, and that
                        // becomes a DataException. The new Timestamp is built from the millisecond
                        // value and is a separate object from the cargo's date.
                        disp_elg_beg_dt = new Timestamp(edEligibilityCargo
                                .getDispositionEligBegDt().getTime());
                    }
                }

            }
        } catch (Exception e) {
            throw new DataException(
                    DataException.MAJOR,
                    "MAEgDataReader",
                    "getTraceIdsForPrevAuthEDM : Error reading EdEligibilityCargo",
                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#getDispositionEligBegDateCargo  time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return disp_elg_beg_dt;

    }
    
    
    
    /**
     * @param caseNum
     * @param indvId
     * @return
     */
    public Date getPregnancyVrfDueDt(long caseNum, long indvId) {
        EDBCLogger.debug("MAEgDataReader#getPregnancyVrfDueDt START for case No: " + caseNum);
        long startTime = System.currentTimeMillis();
        EdVerificationChecklistCollection coll = null;
        EdVerificationChecklistCargo[] edVerifCheckListCargos = null;
        List<Date> dueDateList = new ArrayList<Date>();
        Date pregnancyVrfDueDt = null;
        EdVerificationChecklistCargo edVerCheckListCargo = new EdVerificationChecklistCargo();
        // The pregnancy checklist search is built on a fresh cargo each call, so no earlier search
        // values carry over.
        try {
            coll = new EdVerificationChecklistCollection();
            edVerCheckListCargo.setCaseNum(caseNum);
            edVerCheckListCargo.setIndvId(indvId);
            // The checklist type is fixed here, whereas getExpenseVrfDueDt takes it from the
            // caller.
            edVerCheckListCargo.setVclTypeCd(EnumTypes.EnumVCLCode.V016.toString());
            coll.setCargo(edVerCheckListCargo);
            edVerifCheckListCargos = (EdVerificationChecklistCargo[]) coll
                    .select("findByIndividualID");
            if (null != edVerifCheckListCargos && edVerifCheckListCargos.length > 0) {
                for (EdVerificationChecklistCargo edChecklistCargo : edVerifCheckListCargos) {
                    // Only open checklist rows count: navigation indicator 'S' or 'P', no
                    // effective end date, and program "MA".
                    if ((edChecklistCargo.getHistNavInd() == 'S' || edChecklistCargo.getHistNavInd() == 'P')
                            && null == edChecklistCargo.getEffEndDt()
                            && "MA".equals(edChecklistCargo.getProgramCd())) {
                        // The row's due date is added as is, so a null due date also reaches
                        // getEarliestDate.
                        dueDateList.add(edChecklistCargo.getVclDueDt());
                    }
                }
            }
            // When no row matches, an empty list is passed. Otherwise the earliest due date among
            // the matching rows decides the result.
            pregnancyVrfDueDt = DateUtilities.getEarliestDate(dueDateList);
        } catch (Exception e) {
            throw new DataException(
                    DataException.MAJOR,
                    "MAEgDataReader",
                    "getPregnancyVrfDueDt : Error reading EdVerificationChecklistCargo",
                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        // The case number is logged at both start and end so that the timing line can be matched
        // to its read.
        EDBCLogger.debug("MAEgDataReader#getPregnancyVrfDueDt END for case No: " + caseNum
                + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return pregnancyVrfDueDt;
    }
    
    
    /**
     * @param caseNum
     * @param indvId
     * @param expenseDetailRef
     * @param vclCode
     * @return
     */
    public Date getExpenseVrfDueDt(long caseNum, long indvId, String expenseDetailRef, String vclCode) {
        EDBCLogger.debug("MAEgDataReader#getExpenseVrfDueDt START for case No: " + caseNum);
        long startTime = System.currentTimeMillis();
        EdVerificationChecklistCollection coll = null;
        EdVerificationChecklistCargo[] edVerifCheckListCargos = null;
        List<Date> dueDateList = new ArrayList<Date>();
        Date expenseVrfDueDt = null;
        EdVerificationChecklistCargo edVerCheckListCargo = new EdVerificationChecklistCargo();
        try {
            // The type code comes from the caller as given. A null code is set on the cargo
            // without any check here.
            coll = new EdVerificationChecklistCollection();
            edVerCheckListCargo.setCaseNum(caseNum);
            edVerCheckListCargo.setIndvId(indvId);
            edVerCheckListCargo.setVclTypeCd(vclCode);
            coll.setCargo(edVerCheckListCargo);
            edVerifCheckListCargos = (EdVerificationChecklistCargo[]) coll
                    .select("findByIndividualID");
            if (null != edVerifCheckListCargos && edVerifCheckListCargos.length > 0) {
                for (EdVerificationChecklistCargo edChecklistCargo : edVerifCheckListCargos) {
                    // Same open-row rule as the pregnancy read, plus a match on the detail
                    // reference. equals is called on the row's reference, so a row with a null
                    // reference throws, and the read fails with DataException.
                    if ((edChecklistCargo.getHistNavInd() == 'S' || edChecklistCargo.getHistNavInd() == 'P')
                            && null == edChecklistCargo.getEffEndDt()
                            && "MA".equals(edChecklistCargo.getProgramCd())
                            && edChecklistCargo.getVclDetailRef().equals(expenseDetailRef)) {
                        dueDateList.add(edChecklistCargo.getVclDueDt());
                    }
                }
            }
            expenseVrfDueDt = DateUtilities.getEarliestDate(dueDateList);
        } catch (Exception e) {
            throw new DataException(
                    DataException.MAJOR,
                    "MAEgDataReader",
                    "getExpenseVrfDueDt : Error reading EdVerificationChecklistCargo",
                    e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getExpenseVrfDueDt END for case No: " + caseNum
                + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return expenseVrfDueDt;
    }

    /**
     * Get the existing alerts for the application, alert id and individual
     * 
     * @param appNum
     * @param alertId
     * @param indvId
     * @return
     */
    public AlEmployeeAlertCollection getExistingAlertsbyAppnum(String appNum, long alertId,
            long indvId) {
        EDBCLogger.debug("MAEgDataReader#getExistingAlertsbyAppnum STARTING for App Num : " + appNum);
        long startTime = System.currentTimeMillis();
        AlEmployeeAlertCargo alertAlEmployeeAlertCargo = null;
        AlEmployeeAlertCargo[] alertAlEmployeeAlertCargoArr = null;
        AlEmployeeAlertCollection alEmployeeAlertCollection = null;
        try {
            alertAlEmployeeAlertCargo = new AlEmployeeAlertCargo();
            alertAlEmployeeAlertCargo.setAppNum(appNum);
            alertAlEmployeeAlertCargo.setAlertId(alertId);
            alertAlEmployeeAlertCargo.setIndvId(indvId);
            alEmployeeAlertCollection = new AlEmployeeAlertCollection();
            alEmployeeAlertCollection.setCargo(alertAlEmployeeAlertCargo);
            alertAlEmployeeAlertCargoArr = (AlEmployeeAlertCargo[]) alEmployeeAlertCollection
                    .select("findExistingAlertByAppNum");

            // clear() runs before any results are attached, and results are attached only when the
            // select returned rows. A successful select therefore always returns the collection
            // created above, never null, though it may carry no results.
            alEmployeeAlertCollection.clear();
            if (alertAlEmployeeAlertCargoArr != null && alertAlEmployeeAlertCargoArr.length > 0) {
                alEmployeeAlertCollection.setResults(alertAlEmployeeAlertCargoArr);
            }
        } catch (ApplicationException e) {
            // Only ApplicationException and FrameworkException are wrapped. Any other runtime
            // exception from the select passes up unwrapped, and its time is not added.
            EDBCLogger.debug(e.toString());
            throw new DataException(DataException.MAJOR, "DataReader",
                    "getExistingAlertsbyAppnum", "Some ApplicationException from coll.select(..)",
                    e);
        } catch (FrameworkException e) {
            EDBCLogger.debug(e.toString());
            throw new DataException(DataException.MAJOR, "DataReader",
                    "getExistingAlertsbyAppnum", "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getExistingAlertsbyAppnum END for App Num : " + appNum + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return alEmployeeAlertCollection;
    }
    
    
    /**
     * @param allIndvList
     * @param edm
     * @return
     */
    public DcBlindWrkExpenseCargo[] getDcBlindWrkExpenseCargo(String allIndvList, Timestamp edm) {
        EDBCLogger.debug("MAEgDataReader#getDcBlindWrkExpenseCargo START for Indv Id : " + allIndvList
                + " and Edm : " + edm);
        long startTime = System.currentTimeMillis();
        DcBlindWrkExpenseCargo dcBlindWrkExpCargos[] = null;
        DcBlindWrkExpenseCollection coll = null;
        try {
            // The three values are bound by position, so their order must match what this
            // collection's "findByPrsnIdAndBnftMonth" query expects: the last day of the month
            // first, then edm, then the individual list. The waiver read uses a query of the same
            // name but takes the same values in a different order.
            Object obList[] = new Object[3];
            // The month end is computed from edm by DateComparisons. edm itself is bound unchanged
            // as the start of the range.
            obList[0] = DateComparisons.getLastDayOfDate(edm);
            obList[1] = edm;

            // allIndvList is passed as a single string bound to one parameter, so its format must
            // be what the query expects.
            obList[2] = allIndvList;
            coll = new DcBlindWrkExpenseCollection();

            // A null or empty array is returned to the caller unchanged.
            dcBlindWrkExpCargos = (DcBlindWrkExpenseCargo[]) coll
                    .select("findByPrsnIdAndBnftMonth", obList);
        } catch (ApplicationException e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            throw new DataException(DataException.MAJOR, "MaEgDataReader",
                    "getDcBlindWrkExpenseCargo",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            throw new DataException(DataException.MAJOR, "MaEgDataReader",
                    "getDcBlindWrkExpenseCargo", "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        // The individual list and edm are repeated in the end log so that the elapsed time can be
        // tied to the month that was read.
        EDBCLogger.debug("MAEgDataReader#getDcBlindWrkExpenseCargo END for Indv Id : " + allIndvList
                + " and Edm : " + edm + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return dcBlindWrkExpCargos;
    }

    /**
     * Get the existing alerts for the case, alert id and individual
     * 
     * @param caseNum
     * @param alertId
     * @param indvId
     * @return
     */
    public AlEmployeeAlertCollection getExistingAlertsbyCasenumIndvId(long caseNum, long alertId,
            long indvId) {
        EDBCLogger.debug("MAEgDataReader#getExistingAlertsbyCasenumIndvId STARTING for Case Num : "
                + caseNum);
        long startTime = System.currentTimeMillis();
        AlEmployeeAlertCargo alertAlEmployeeAlertCargo = null;
        AlEmployeeAlertCargo[] alertAlEmployeeAlertCargoArr = null;
        AlEmployeeAlertCollection alEmployeeAlertCollection = null;
        try {
            alertAlEmployeeAlertCargo = new AlEmployeeAlertCargo();
            alertAlEmployeeAlertCargo.setCaseNum(caseNum);
            alertAlEmployeeAlertCargo.setAlertId(alertId);
            alertAlEmployeeAlertCargo.setIndvId(indvId);
            alEmployeeAlertCollection = new AlEmployeeAlertCollection();
            alEmployeeAlertCollection.setCargo(alertAlEmployeeAlertCargo);
            alertAlEmployeeAlertCargoArr = (AlEmployeeAlertCargo[]) alEmployeeAlertCollection
                    .select("findByCaseAlertId");

            // Same rule as the application number read: once the select succeeds, the collection
            // returned is never null.
            alEmployeeAlertCollection.clear();
            if (alertAlEmployeeAlertCargoArr != null && alertAlEmployeeAlertCargoArr.length > 0) {
                alEmployeeAlertCollection.setResults(alertAlEmployeeAlertCargoArr);
            }
        } catch (ApplicationException e) {
            EDBCLogger.debug(e.toString());
            throw new DataException(DataException.MAJOR, "DataReader",
                    "getExistingAlertsbyCasenumIndvId",
                    "Some ApplicationException from coll.select(..)", e);
        } catch (FrameworkException e) {
            EDBCLogger.debug(e.toString());
            throw new DataException(DataException.MAJOR, "DataReader",
                    "getExistingAlertsbyCasenumIndvId",
                    "Some FrameworkException from coll.select(..)", e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getExistingAlertsbyCasenumIndvId END for Case Num : " + caseNum + " time: "
                + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return alEmployeeAlertCollection;
    }

    /**
     * Get the VWaivers data for the individuals in the benefit month
     * 
     * @param edm
     * @param indvIds
     * @return
     */
    public VWaiversCargo[] getVWaiversMA(Timestamp edm, String indvIds) {
        EDBCLogger.debug("MAEgDataReader#getVWaiversMA START for Indv Id : " + indvIds + " and Edm : "
                + edm);
        long startTime = System.currentTimeMillis();
        VWaiversCollection vWaiversCollection = new VWaiversCollection();
        VWaiversCargo[] vWaiversCargos = null;
        try {
            // Bound by position as individual list, edm, then the last day of the month. This is
            // not the order used for the blind work expense query of the same name, so one
            // parameter array cannot serve both.
            Object[] params = { indvIds, edm, DateComparisons.getLastDayOfDate(edm) };
            vWaiversCargos = (VWaiversCargo[]) vWaiversCollection.select(
                    "findByPrsnIdAndBnftMonth", params);
        } catch (ApplicationException e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            throw new DataException(DataException.MAJOR, "MAEgDataReader",
                    "getVWaiversMA : Error reading VWaivers", e.getMessage(), e);
        } catch (FrameworkException e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            throw new DataException(DataException.MAJOR, "MAEgDataReader",
                    "getVWaiversMA : Error reading VWaivers", e.getMessage(), e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getVWaiversMA END for Indv Id : " + indvIds + " and Edm : "
                + edm + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return vWaiversCargos;
    }

    /**
     * Getting the cargo for VAdditionalProgInfo for the individuals in the benefit month
     * 
     * @param edm
     * @param personIds
     * @return
     */

    public VAdditionalProgInfoCargo[] getVAdditionalProgInfoForIndvMA(Timestamp edm,
            String personIds) {
        EDBCLogger
                .debug("MAEgDataReader#getVAdditionalProgInfoForIndvMA STARTING for person" + personIds
                        + " and edm" + edm);
        long startTime = System.currentTimeMillis();
        VAdditionalProgInfoCollection vAdditionalProgInfoCollection = new VAdditionalProgInfoCollection();
        VAdditionalProgInfoCargo[] vAdditionalProgInfoArray = null;
        try {
            Object[] params = { personIds, edm, DateComparisons.getLastDayOfDate(edm) };
            vAdditionalProgInfoArray = (VAdditionalProgInfoCargo[]) vAdditionalProgInfoCollection
                    .select("findByIndvIdAndBnftMonth", params);
        } catch (ApplicationException e) {
            // Unlike the other readers, a failed select here is only logged and not rethrown. The
            // method then returns null, so a caller cannot tell a failure from a read that found
            // no rows. The time is still added to the reader total.
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
        } catch (FrameworkException e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        // This line is written on failure too, because the exceptions above are swallowed.
        EDBCLogger.debug("MAEgDataReader#getVAdditionalProgInfoForIndvMA EXITING for person" + personIds
                + " and edm" + edm + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        return vAdditionalProgInfoArray;
    }

    /**
     * Get the all Waivers from Waiver Table
     */

    public VWaiversCargo[] getAllWaiversDataForIndv(String indvIds) {
        EDBCLogger.debug("MAEgDataReader#getAllWaiversDataForIndv START for indv Id : "
                + indvIds);
        long startTime = System.currentTimeMillis();
        VWaiversCollection vWaiversCollection = null;
        VWaiversCargo[] vInstitutionStaysCargos = null;
        try {
            vWaiversCollection = new VWaiversCollection();
            // Only the individual list is bound, with no month bound. Every row the
            // "findMaxByIndvId" query returns for those individuals comes back, whatever the
            // month.
            Object[] params = { indvIds };
            vInstitutionStaysCargos = (VWaiversCargo[]) vWaiversCollection
                    .select("findMaxByIndvId", params);
            vWaiversCollection = null;
        } catch (ApplicationException e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            throw new DataException(DataException.MAJOR, "MAEgDataReader",
                    "getAllWaiversDataForIndv : Error reading " + "VWaiversCargo", e.getMessage(),
                    e);
        } catch (FrameworkException fe) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, fe);
            throw new DataException(DataException.MAJOR, "MAEgDataReader",
                    "getAllWaiversDataForIndv : Error reading " + "VWaiversCargo", fe.getMessage(),
                    fe);
        } finally {
            vWaiversCollection = null;
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#getAllWaiversDataForIndv END for indv Id : " + indvIds + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        // The array comes straight from the select and may be null or empty.
        return vInstitutionStaysCargos;
    }

    /**
     * This method loads the Qualifying Work Activities for multiple Indvs
     * 
     */
    public DcQualifyingWrkActCargo[] loadQualifyingWorkActivitiesForIndvs(String indvIds,
            Timestamp edm, Timestamp lastdtedm) throws GenericRunTimeException, Exception {
        EDBCLogger.debug("MAEgDataReader#loadQualifyingWorkActivitiesForIndvs START for Indv Id : "
                        + indvIds + " and Edm : " + edm);
        long startTime = System.currentTimeMillis();
        DcQualifyingWrkActCollection dcQualifyingWrkActCollection = new DcQualifyingWrkActCollection();
        DcQualifyingWrkActCargo[] dcQualifyingWrkActCargos = null;
        try {
            // Unlike the other month reads, the caller supplies the end bound, so lastdtedm has to
            // belong to the same month as edm.
            Object[] params = { indvIds, edm, lastdtedm };
            dcQualifyingWrkActCargos = (DcQualifyingWrkActCargo[]) dcQualifyingWrkActCollection
                    .select("findQualifyingWrkRecordByIndvId", params);
            dcQualifyingWrkActCollection = null;
        } catch (ApplicationException e) {
            throw new DataException(
                    DataException.MAJOR,
                    "MAEgDataReader",
                    "loadQualifyingWorkActivitiesForIndvs : Error reading DcQualifyingWrkActCargo",
                    e.getMessage(), e);
        } catch (FrameworkException fe) {
            throw new DataException(
                    DataException.MAJOR,
                    "MAEgDataReader",
                    "loadQualifyingWorkActivitiesForIndvs : Error reading DcQualifyingWrkActCargo",
                    fe.getMessage(), fe);
        } finally {
            dcQualifyingWrkActCollection = null;
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        EDBCLogger.debug("MAEgDataReader#loadQualifyingWorkActivitiesForIndvs END for Indv Id : "
                + indvIds + " and Edm : " + edm + " time: " + totalTime);
        MAEligibilityManager.maReaderTime += totalTime;
        // The array comes straight from the select, with no filtering on the rows.
        return dcQualifyingWrkActCargos;
    }


	/**
	 * Reads the CSIM allowance rows for the given individuals and benefit month. A select failure
	 * becomes a DataException, which must be unchecked because this method declares no throws
	 * clause.
	 */
	public DcCsimAllowanceCargo[] getDcCsimAllowanceCargo(String indivIds, Timestamp edm){
		
		EDBCLogger.debug(
				"MAEgDataReader#getDcCsimAllowanceCargo START for Indv Id : " + indivIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcCsimAllowanceCargo[] dcCsimAllowanceCargoArr = null;
		DcCsimAllowanceCollection dcCsimAllowancesCollection = null;
		try{
			// The order of these parameters has to match the placeholders of
			// findAllIndvIdAndBnftMonth. Here the individuals come first and the month second.
			Object[] objLst = new Object[]{indivIds, edm};
			dcCsimAllowancesCollection = new DcCsimAllowanceCollection();
			dcCsimAllowanceCargoArr = (DcCsimAllowanceCargo[])dcCsimAllowancesCollection.select("findAllIndvIdAndBnftMonth", objLst); 
		}catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR, "MaEgDataReader", "getDcCsimAllowanceCargo", 
					"Some ApplicationException from coll.select(..)", e);

		} catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR, "MaEgDataReader", "getDcCsimAllowanceCargo", 
					"Some FrameworkException from coll.select(..)", e);

		}
		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		
		EDBCLogger.debug("MAEgDataReader#getDcCsimAllowanceCargo END for Indv Id : " + indivIds + " and Edm : " + edm + " time: " + totalTime);
		// This runs only after a successful select, because both catch blocks throw. Failed reads
		// therefore never add to the shared reader time.
		MAEligibilityManager.maReaderTime += totalTime;

		return dcCsimAllowanceCargoArr;
	}
	
	/** Reads DC_DEPENDENT_RLTN records 
	 * @param indvIds
	 * @param edm
	 * @return
	 */
	public DcDependentRltnCargo[] getDcDependentRltnCargoForAllIndv(String indvIds, Timestamp edm){
		
		EDBCLogger.debug(
				"MAEgDataReader#getDcDependentRltnCargoForAllIndv START for Indv ids: " + indvIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcDependentRltnCollection dcDependentRltnCollection = null;
		DcDependentRltnCargo[] dcDependentRltnCargoArr = null;
		try{
			dcDependentRltnCollection = new DcDependentRltnCollection();
			Object[] params = new Object[3];
			// The query takes the month bounds in reverse order: the last day comes first, then
			// the first day, then the individuals. Swapping them would change which rows fall
			// inside the benefit month.
			params[0] = DateComparisons.getLastDayOfDate(edm);
			params[1] = DateComparisons.getFirstDayOfDate(edm);
			params[2] = indvIds;
			
			dcDependentRltnCargoArr = (DcDependentRltnCargo[]) dcDependentRltnCollection.select("findByAllIndvIdForMA", params);
		}
		catch(ApplicationException e){
			EDBCLogger.writeExceptionStackTrace("edbc",7,e);
			throw new DataException(DataException.MAJOR, "MaEgDataReader", "getDcDependentRltnCargoForAllIndv", 
					"Some ApplicationException from coll.select(..)", e);

		}
		catch(FrameworkException e){
			EDBCLogger.writeExceptionStackTrace("edbc",7,e);
			throw new DataException(DataException.MAJOR, "MaEgDataReader", "getDcDependentRltnCargoForAllIndv", 
					"Some FrameworkException from coll.select(..)", e);

		}
		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		EDBCLogger.debug("MAEgDataReader#getDcDependentRltnCargoForAllIndv START for Indv ids: " + indvIds + " and Edm : " + edm + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;

		return dcDependentRltnCargoArr;
	}

	/**
	 * This method is used to read all the medical deduction information's from the data
	 * @param edm
	 * @param allIndvList
	 * @return DcMedicalDeductionsCargo Array
	 */
	public DcMedicalDeductionsCargo[] getDcMedicalDeductionCargo(Timestamp edm, String allIndvList){
		
		EDBCLogger.debug(
				"MAEgDataReader#getDcMedicalDeductionCargo START for Individual : " + allIndvList);
		long startTime = System.currentTimeMillis();
		DcMedicalDeductionsCargo[] dcMedicalDeductionsCargos = null;
		DcMedicalDeductionsCollection coll = null;
		try{

			// The last day of edm comes first and edm itself second, so the pair bounds the
			// benefit month from both ends. The individual list goes last to match the
			// placeholders of findByIndvIdBnftMonthExpsenseType.
			Object[] obList = new Object[3];
			obList[0] = DateComparisons.getLastDayOfDate(edm);
			obList[1] = edm;
			obList[2] = allIndvList;
			coll = new DcMedicalDeductionsCollection();
			dcMedicalDeductionsCargos = (DcMedicalDeductionsCargo[])coll.select("findByIndvIdBnftMnthExpsenseType", obList);
		}
		catch(ApplicationException e){
			EDBCLogger.writeExceptionStackTrace("edbc",7,e);
			throw new DataException(DataException.MAJOR, "MaEgDataReader", "getDcMedicalDeductionCargo", 
					"Some ApplicationException from coll.select(..)", e);

		}
		catch(FrameworkException e){
			EDBCLogger.writeExceptionStackTrace("edbc",7,e);
			throw new DataException(DataException.MAJOR, "MaEgDataReader", "getDcMedicalDeductionCargo", 
					"Some FrameworkException from coll.select(..)", e);

		}
		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		EDBCLogger.debug(
				"MAEgDataReader#getDcMedicalDeductionCargo END for Individual : " + allIndvList + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;

		return dcMedicalDeductionsCargos;
	}

	/**
	 * Reads the disability rows for the individuals whose records overlap the benefit month edm.
	 * Errors are wrapped with the original message kept.
	 */
	public DcDisabilityCargo[] getDcDisabilityMA(Timestamp edm, String indvIds){

		EDBCLogger.debug(
				"MAEgDataReader#getDcDisabilityMA START for Indv Id : " + indvIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcDisabilityCollection dcDisabilityCollection = null;
		DcDisabilityCargo[] dcDisabilityCargoArr = null;
		try{
			dcDisabilityCollection = new DcDisabilityCollection();
			// The order here is individuals, then edm, then the last day of edm. It differs from
			// the medical deduction read, so it must follow this query's own placeholders.
			Object[] params = {indvIds, edm, DateComparisons.getLastDayOfDate(edm)};
			dcDisabilityCargoArr = (DcDisabilityCargo[])dcDisabilityCollection.select("findByIndvIdAndBnftMonth", params);

		}catch (ApplicationException e) {      
			EDBCLogger.writeExceptionStackTrace("edbc",7,e);
			throw new DataException(DataException.MAJOR,
					"MAEgDataReader", "getDcDisabilityMA : Error reading DcDisability", e.getMessage(),e);    

		} catch (FrameworkException e) {
			EDBCLogger.writeExceptionStackTrace("edbc",7,e);
			throw new DataException(DataException.MAJOR,
					"MAEgDataReader", "getDcDisabilityMA : Error reading DcDisability", e.getMessage(),e);     
		}
		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		
		EDBCLogger.debug("MAEgDataReader#getDcDisabilityMA END for Indv Id : " + indvIds + " and Edm : " + edm + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;

		return dcDisabilityCargoArr;
	}
	
	/**
	 * Reads the disability application info for the same individuals and month. It uses the same
	 * parameter order as getDcDisabilityMA, and its log and error texts name that method.
	 */
	public DcDisabilityAppInfoCargo[] getDcDisabilityAppInfoMA(Timestamp edm, String indvIds){

		EDBCLogger.debug(
				"MAEgDataReader#getDcDisabilityMA START for Indv Id : " + indvIds + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcDisabilityAppInfoCollection dcDisabilityAppInfoCollection = null;
		DcDisabilityAppInfoCargo[] dcDisabilityAppInfoCargoArr = null;
		try{
			dcDisabilityAppInfoCollection = new DcDisabilityAppInfoCollection();
			Object[] params = {indvIds, edm, DateComparisons.getLastDayOfDate(edm)};
			dcDisabilityAppInfoCargoArr = (DcDisabilityAppInfoCargo[])dcDisabilityAppInfoCollection.select("findByIndvIdAndBnftMonth", params);

		}catch (ApplicationException e) {      
			EDBCLogger.writeExceptionStackTrace("edbc",7,e);
			throw new DataException(DataException.MAJOR,
					"MAEgDataReader", "getDcDisabilityMA : Error reading DcDisability", e.getMessage(),e);    

		} catch (FrameworkException e) {
			EDBCLogger.writeExceptionStackTrace("edbc",7,e);
			throw new DataException(DataException.MAJOR,
					"MAEgDataReader", "getDcDisabilityMA : Error reading DcDisability", e.getMessage(),e);     
		}
		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		
		EDBCLogger.debug("MAEgDataReader#getDcDisabilityMA END for Indv Id : " + indvIds + " and Edm : " + edm + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;

		return dcDisabilityAppInfoCargoArr;
	}
	
	/**
	 * Reads the case individual rows of one case for the benefit month. The log and error texts
	 * name getDcDisabilityMA.
	 */
	public DcCaseIndividualCargo[] getDcCaseIndividualMA(Timestamp edm, long caseNum){

		EDBCLogger.debug(
				"MAEgDataReader#getDcDisabilityMA START for caseNum : " + caseNum + " and Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcCaseIndividualCollection dcCaseIndividualCollection = null;
		DcCaseIndividualCargo[] dcCaseIndividualCargoArr = null;
		try{
			dcCaseIndividualCollection = new DcCaseIndividualCollection();
			// The month bounds come first and the case number last. The long case number is boxed
			// to a Long when it is stored in the Object array.
			Object[] params = {edm, DateComparisons.getLastDayOfDate(edm), caseNum};
			dcCaseIndividualCargoArr = (DcCaseIndividualCargo[])dcCaseIndividualCollection.select("findByCaseNum", params);

		}catch (ApplicationException e) {      
			EDBCLogger.writeExceptionStackTrace("edbc",7,e);
			throw new DataException(DataException.MAJOR,
					"MAEgDataReader", "getDcDisabilityMA : Error reading DcDisability", e.getMessage(),e);    

		} catch (FrameworkException e) {
			EDBCLogger.writeExceptionStackTrace("edbc",7,e);
			throw new DataException(DataException.MAJOR,
					"MAEgDataReader", "getDcDisabilityMA : Error reading DcDisability", e.getMessage(),e);     
		}
		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		
		EDBCLogger.debug("MAEgDataReader#getDcDisabilityMA END for Indv Id : " + caseNum + " and Edm : " + edm + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;

		return dcCaseIndividualCargoArr;
	}

	/**
	 * Reads the residential maintenance allowance rows for one individual. Because this method
	 * catches every Exception, runtime exceptions from the select are also wrapped as
	 * DataException.
	 */
	public DcResMaintAllowanceCargo[] getResMainAllowData(long indvId, Timestamp edm) throws DataException{
	
		EDBCLogger.debug(
				"MAEgDataReader#getCSRMAData START for indv Id : " + indvId + " Edm : " + edm);
		long startTime = System.currentTimeMillis();
		DcResMaintAllowanceCollection dcResMaintAllowanceColl = new DcResMaintAllowanceCollection();
        DcResMaintAllowanceCargo[] dcResMaintAllowanceCargoArr = null;

		try{
			// Here the individual comes first, then the last day of the month, then edm.
			Object[] paramLst = {indvId, DateComparisons.getLastDayOfDate(edm), edm};
			// The select size is set on this fresh collection before select, so it applies only to
			// this read.
			dcResMaintAllowanceColl.setSelectSize(500);
			
			dcResMaintAllowanceCargoArr = (DcResMaintAllowanceCargo[])dcResMaintAllowanceColl.select
			("findByCaseIndvForMA", paramLst);
		}catch (Exception e) {
			
			EDBCLogger.debug(e.toString());
			throw new DataException(DataException.MAJOR, "MaEgDataReader", "getResMainAllowData", 
					"Some java.lang.Exception from coll.select(..)", e);

		} 
		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		EDBCLogger.debug(
				"MAEgDataReader#getResMainAllowData END for indv Id : " + indvId + " Edm : " + edm + " time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;

		return dcResMaintAllowanceCargoArr;
		
	}

	/**
	 * Reads the ITRH answers keyed by the two sequence strings. They are passed in the order
	 * appSeq, then idSeq.
	 */
	public VItrhAnswersCargo[] getItrhAnswersCargo(String appSeq, String idSeq){
		
		EDBCLogger.debug("MAEgDataReader#getItrhAnswersCargo START");
		long startTime = System.currentTimeMillis();
		VItrhAnswersCargo[] cargos = null;
		VItrhAnswersCollection coll = null;
		try{
			// The two keys are bound positionally, so swapping the arguments at the call site
			// would query the wrong pair.
			Object[] objList = new Object[]{appSeq, idSeq};
			coll = new VItrhAnswersCollection();
			cargos = (VItrhAnswersCargo[]) coll.select("findByInstitutionDetails", objList);
		}
		catch(ApplicationException e){
			EDBCLogger.writeExceptionStackTrace("edbc",7,e);
			throw new DataException(DataException.MAJOR, "MaEgDataReader", "getItrhAnswersCargo", 
					"Some ApplicationException from coll.select(..)", e);

		}
		catch(FrameworkException e){
			EDBCLogger.writeExceptionStackTrace("edbc",7,e);
			throw new DataException(DataException.MAJOR, "MaEgDataReader", "getItrhAnswersCargo", 
					"Some FrameworkException from coll.select(..)", e);

		} 
		long endTime = System.currentTimeMillis();
		long totalTime = (endTime - startTime);
		EDBCLogger.debug("MAEgDataReader#getItrhAnswersCargo END time: " + totalTime);
		MAEligibilityManager.maReaderTime += totalTime;

		return cargos;
	}

	
	 /******
	   * This method gets VInstitutionStaysCargo for the passed
	   * individuals and Bnft month. 
	   * @param indvIds
	   * @param edm
	   * @param lastdtedm
	   * @return Array of VInstitutionStaysCargo. 
		* @throws GenericRunTimeException, Exception
	   *******/
	  public VInstitutionStaysCargo[] loadInstitutionData(String indvIds, Timestamp edm, Timestamp lastdtedm)
	          throws GenericRunTimeException, Exception {
	    // Unlike the other month-bounded reads, this method does not derive the end of the month
	    // from edm. The caller supplies lastdtedm, which becomes the third query parameter.
	    EDBCLogger.debug(
	        "MAEgDataReader#loadInstitutionData START for Indv Id : " + indvIds + " and Edm : " + edm);
	    long startTime = System.currentTimeMillis();
	    VInstitutionStaysCargo vInstitutionStaysCargo = null;
	    VInstitutionStaysCollection vInstitutionStaysCollection = null;
	    VInstitutionStaysCargo[] vInstitutionStaysCargos = null;

	    try {

	      vInstitutionStaysCollection = new VInstitutionStaysCollection();
	      // The individuals come first, then edm, then the caller's end date. This order matches
	      // findByIndvIdAndBnftMonth on the institution stays view.
	      Object[] params = new Object[] { indvIds, edm, lastdtedm };
	      vInstitutionStaysCargos  = (VInstitutionStaysCargo[])vInstitutionStaysCollection.select(
	          "findByIndvIdAndBnftMonth", params);
	      vInstitutionStaysCollection = null;
	    } catch (ApplicationException e) {
	      EDBCLogger.writeExceptionStackTrace("edbc",7,e);
	      throw new DataException(DataException.MAJOR, "MAEgDataReader",
	                              "loadInstitutionData : Error reading VInstitutionStaysCargo",
	                              e.getMessage(), e);
	    } catch (FrameworkException e) {
	      EDBCLogger.writeExceptionStackTrace("edbc",7,e);
	      throw new DataException(DataException.MAJOR, "MAEgDataReader",
	                              "loadInstitutionData : Error reading VInstitutionStaysCargo",
	                              e.getMessage(), e);
	    } finally {
	      vInstitutionStaysCollection = null;
	    }

	    long endTime = System.currentTimeMillis();
	    long totalTime = (endTime - startTime);
	    EDBCLogger.debug("Exiting MAEgDataReader#getDcCasesCargoMA  time: " + totalTime);
	    MAEligibilityManager.maReaderTime += totalTime;

	    EDBCLogger.debug(
        "MAEgDataReader#loadInstitutionData END for Indv Id : " + indvIds + " and Edm : " + edm + " time: " + totalTime);
	    
	    return vInstitutionStaysCargos;
	  }
	  
	  
	  /**
	   * Reads the institution rates for the given provider numbers over the benefit month. The log
	   * and error texts name getVInstitutionStaysCargo.
	   */
	  public VInstitutionRatesCargo[] getVInstitutionRatesCargo(String providerNums, Timestamp edm){
	    EDBCLogger.debug(
	        "MAEgDataReader#getVInstitutionStaysCargo START for providerNum : " + providerNums + " and emd : " + edm);
	    long startTime = System.currentTimeMillis();
	    VInstitutionRatesCargo[] vInstitutionRatesCargoArr = null;
	    VInstitutionRatesCollection vInstitutionRatesCollection = null;

	    try {
	    // The provider numbers come first, then edm, then the last day of edm.
	    Object[] objList = new Object[] { providerNums, edm,
	        DateComparisons.getLastDayOfDate(edm) };
	      vInstitutionRatesCollection = new VInstitutionRatesCollection();
	      vInstitutionRatesCargoArr = (VInstitutionRatesCargo[])vInstitutionRatesCollection
	          .select("findByProviderNumAndBnftMonth", objList);
	    } catch (ApplicationException e) {
	      EDBCLogger.writeExceptionStackTrace("edbc",7,e);
	      throw new DataException(DataException.MAJOR, "MaEgDataReader",
	                              "getVInstitutionStaysCargo",
	                              "Some ApplicationException from coll.select(..)", e);
	
	    } catch (FrameworkException e) {
	      EDBCLogger.writeExceptionStackTrace("edbc",7,e);
	      throw new DataException(DataException.MAJOR, "MaEgDataReader",
	                              "getVInstitutionStaysCargo",
	                              "Some FrameworkException from coll.select(..)", e);
	
	    }
	
	    long endTime = System.currentTimeMillis();
	    long totalTime = (endTime - startTime);
	    EDBCLogger.debug("MAEgDataReader#getVInstitutionStaysCargo END for providerNum : " + providerNums
	                     + " and emd : " + edm + " time: " + totalTime);
	    MAEligibilityManager.maReaderTime += totalTime;
	
	    return vInstitutionRatesCargoArr;
	  }

	  /******
	   * This method retrieves institution stay records for the passed individuals
	   * using the findMaxByIndvId query.
	   * 
	   * @param indvids
	   * @return Array of VInstitutionStaysCargo. 
		* @throws GenericRunTimeException, Exception
	   *******/
	  public VInstitutionStaysCargo[] loadInstitutionDataForPerson(String indvids)
	          throws GenericRunTimeException, Exception {
	    EDBCLogger.debug(
	        "MAEgDataReader#loadInstitutionData START for Indv Id : " + indvids);
	    long startTime = System.currentTimeMillis();
	    VInstitutionStaysCollection vInstitutionStaysCollection = null;
	    VInstitutionStaysCargo[] vInstitutionStaysCargos = null;
	
	    try {
	
	    	vInstitutionStaysCollection = new VInstitutionStaysCollection();
	      // The only parameter is the individual string, and no month bound is applied. The set of
	      // stays returned depends on findMaxByIndvId alone.
	      Object[] params = new Object[] { indvids};
	      vInstitutionStaysCargos  = (VInstitutionStaysCargo[])vInstitutionStaysCollection.select(
	          "findMaxByIndvId", params);
	      vInstitutionStaysCollection = null;
	    } catch (ApplicationException e) {
	      EDBCLogger.writeExceptionStackTrace("edbc",7,e);
	      throw new DataException(DataException.MAJOR, "MAEgDataReader",
                "loadInstitutionDataForPerson : Error reading VInstitutionStaysCargo",
                e.getMessage(), e);
	    } catch (FrameworkException e) {
	      EDBCLogger.writeExceptionStackTrace("edbc",7,e);
	      throw new DataException(DataException.MAJOR, "MAEgDataReader",
                "loadInstitutionDataForPerson : Error reading VInstitutionStaysCargo",
                e.getMessage(), e);
	    } finally {
	    	vInstitutionStaysCollection = null;
	    }
	
	    long endTime = System.currentTimeMillis();
	    long totalTime = (endTime - startTime);
	    
	
	    EDBCLogger.debug(
	        "MAEgDataReader#loadInstitutionData END for Indv Id : " + indvids + " time: " + totalTime);
	    MAEligibilityManager.maReaderTime += totalTime;
	
	    return vInstitutionStaysCargos;
	  }

  /**
   * Reads the MA non-cooperation rows for the individuals in the benefit month. Like
   * getResMainAllowData, it wraps any Exception.
   */
  public DcMaNonCoopCargo[] getDcMaNonCoopCargo(Timestamp edm, String indvIds){

	EDBCLogger.debug("Entering MAEgDataReader#getDcMaNonCoopCargo ");
	long startTime = System.currentTimeMillis();
	DcMaNonCoopCargo[] dcMaNonCoopCargoArr = null;
	DcMaNonCoopCollection dcMaNonCoopCollection = null;
	
	try{
		// The last day of edm comes first, then edm, then the individuals, matching
		// findByCaseIndvList.
		Object[] objList = new Object[3];
		objList[0] = DateComparisons.getLastDayOfDate(edm);
		objList[1] = edm;
		objList[2] = indvIds;
		
		dcMaNonCoopCollection = new DcMaNonCoopCollection();
		
		dcMaNonCoopCargoArr = (DcMaNonCoopCargo[])dcMaNonCoopCollection.select("findByCaseIndvList",objList);
	} catch (Exception e) {
		// Nothing is logged before this rethrow, unlike in the other readers. The cause is kept
		// only inside the DataException.
		throw new DataException(DataException.MAJOR,"MAEgDataReader","getDcMaNonCoopCargo",
		                        "Some java.lang.Exception from coll.select(..)",e);     
	}
	
	long endTime = System.currentTimeMillis();
	long totalTime = (endTime - startTime);
	EDBCLogger.debug("Exiting MAEgDataReader#getDcMaNonCoopCargo  time: " + totalTime);
	MAEligibilityManager.maReaderTime += totalTime;
	
	return dcMaNonCoopCargoArr;
}

	

	/**
	 * Loads the MA client share rows for the case through findByCaseNumber.
	 */
	public EdMaClientShareCargo[] getEdMaClientShareCargo(long caseNumber, Timestamp edm) throws DataException
    {
        EDBCLogger.debug("MAEgDataReader#getEdMaClientShareCargo START for case number : "+ caseNumber+ " Edm : "+edm);
        // Timing starts before the collection is built, so construction counts toward the elapsed
        // time.
        long startTime = System.currentTimeMillis();
        EdMaClientShareCollection edMaClientShareCollection = new EdMaClientShareCollection(); 
        EdMaClientShareCargo[] edMaClientShareCargoArr=null;
        EdMaClientShareCargo edMaClientShareCargo = new EdMaClientShareCargo();
        try
        {
            edMaClientShareCargo.setCaseNum(caseNumber);
            Object arr[] = {edMaClientShareCargo};
            // The select size of 500 applies only to this collection instance, because each call
            // builds its own collection.
            edMaClientShareCollection.setSelectSize(500);
            edMaClientShareCargoArr = (EdMaClientShareCargo[]) edMaClientShareCollection.select("findByCaseNumber",arr);
        }
        catch(Exception e)
        {
        	// Catches every exception, including a ClassCastException if select returns another
        	// array type, and rethrows it as DataException with the cause kept.
        	EDBCLogger.debug(e.toString());
            throw new DataException(DataException.MAJOR,"MaEgDataReader","getEdMaClientShareCargo","Some java.lang.Exception from coll.select(..)",e);
        }
        long endTime =System.currentTimeMillis();
        long totalTime = endTime-startTime;
        EDBCLogger.debug("MAEgDataReader#getEdMaClientShareCargo END for case number : "+ caseNumber+ " Edm : "+edm+" time: "+totalTime);
        // Elapsed time is added only when the select succeeds. A failing call throws before this
        // line and its time is never counted. maReaderTime is one static total shared by every
        // reader method and every call, updated with a plain +=.
        MAEligibilityManager.maReaderTime+=totalTime;
        return edMaClientShareCargoArr;
    }
	
	
	/**
	 * DataException is thrown here without a throws clause, so it is unchecked and callers are not
	 * forced to handle it.
	 */
	public BvMaPremiumDtlsCargo[] getPremiumDetails(String allIndvIds, Timestamp edm){
		 EDBCLogger.debug("MAEgDataReader#getPremiumData START for indv Id : "+allIndvIds);
		 long startTime = System.currentTimeMillis();
	     BvMaPremiumDtlsCollection bvMaPremiumDtlsColl = null;
	     BvMaPremiumDtlsCargo[] bvMaPremCargoArr=null;
	     try
	     {
	         // The parameters are positional: the individual id list first, then the EDM.
	         Object[] objList = new Object[2];
	         objList[0] = allIndvIds;
	         objList[1] = edm;
	         bvMaPremiumDtlsColl= new BvMaPremiumDtlsCollection();
	         bvMaPremCargoArr=(BvMaPremiumDtlsCargo[]) bvMaPremiumDtlsColl.select("findPaymentsByAllIndvId", objList);
	      }
	      catch(Exception e)
	      {
	    	  throw new DataException(DataException.MAJOR,"MAEgDataReader","getIncomeTransferCargo","Some java.lang.Exception from coll.select(..)",e);
	      }
	      long endTime =System.currentTimeMillis();
	      long totalTime = endTime-startTime;
	      EDBCLogger.debug("Exiting MAEgDataReader#getPremiumDetails  time: "+totalTime);
	      MAEligibilityManager.maReaderTime+=totalTime;
	      return bvMaPremCargoArr;
	}
	
	
	/**
    * This method retrieves the living arrangement records of the given individual
    * @param indvId
    * @return
  */
    public DcIndvLivingArngmntsCargo[] getDcBirthMonthIndvLivingArngmntsCargo(long indvId) throws DataException
    {
		EDBCLogger.debug("Entering MAEgDataReader#getDcBirthMonthIndvLivingArngmntsCargo for All Indv: "+ indvId );
		long startTime = System.currentTimeMillis();
		DcIndvLivingArngmntsCargo dcIndvLivingArngmntsCargo = new DcIndvLivingArngmntsCargo();
		// Only the individual id is set on the criteria cargo, and every other field keeps its
		// default.
		dcIndvLivingArngmntsCargo.setIndvId(indvId);
		Object []ObjArr ={dcIndvLivingArngmntsCargo};
		DcIndvLivingArngmntsCollection dcIndvLivingArngmntsCollection = null;
		DcIndvLivingArngmntsCargo[] dcIndvLivingArngmntsCargoArr=null;
        try
        {
        	dcIndvLivingArngmntsCollection = new DcIndvLivingArngmntsCollection();
        	dcIndvLivingArngmntsCargoArr=(DcIndvLivingArngmntsCargo[]) dcIndvLivingArngmntsCollection.select("findByIndvId",ObjArr);
        }
        catch(Exception e)
        {
            EDBCLogger.debug("Error occured: MAEgDataReader#getDcBirthIndvLivingArngmntsCargo");
            throw new DataException(DataException.MAJOR,"MAEgDataReader","getDcIndvLivingArngmntsCargo : Error reading DcBirthIndvLivingArngmntsCargo",e.getMessage(),e);
        }
        long endTime =System.currentTimeMillis();
        long totalTime = endTime-startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#getDcIndvLivingArngmntsCargo for All Indv: "+ indvId +" time: "+totalTime);
        MAEligibilityManager.maReaderTime+=totalTime;
        return dcIndvLivingArngmntsCargoArr;
    }
    
    
    
    public BvMaPremiumPymtDtlsCargo[] getPremiumPaymentDetails(String allIndvIds, long caseNum){
   		 EDBCLogger.debug("MAEgDataReader#getPremiumPymtDetails START for indv Id : "+allIndvIds);
   		 long startTime = System.currentTimeMillis();
   	     BvMaPremiumPymtDtlsCollection bvMaPremiumPymtDtlsColl = null;
   	     BvMaPremiumPymtDtlsCargo[] bvMaPremPymtCargoArr=null;
   	     try
   	     {
   	         Object[] objList = new Object[1];
   	         // The case number is autoboxed to Long and is the single positional parameter of
   	         // findPaymentsByCase.
   	         objList[0] = caseNum;
   	         bvMaPremiumPymtDtlsColl= new BvMaPremiumPymtDtlsCollection();
   	         bvMaPremPymtCargoArr=(BvMaPremiumPymtDtlsCargo[]) bvMaPremiumPymtDtlsColl.select("findPaymentsByCase", objList);
   	      }
   	      catch(Exception e)
   	      {
   	    	  throw new DataException(DataException.MAJOR,"MAEgDataReader","getIncomeTransferCargo","Some java.lang.Exception from coll.select(..)",e);
   	      }
   	      long endTime =System.currentTimeMillis();
   	      long totalTime = endTime-startTime;
   	      EDBCLogger.debug("Exiting MAEgDataReader#getPremiumPaymentDetails  time: "+totalTime);
   	      MAEligibilityManager.maReaderTime+=totalTime;
   	      return bvMaPremPymtCargoArr;
   	}
    
    
    /**
     * The caller's cargo is used directly as the query criteria. A null cargo fails at this log
     * line, before the try, so the NullPointerException is not wrapped in DataException.
     */
    public EdEligibilityCargo[] getCurrentCaseAuthProgram(EdEligibilityCargo edEligCargo)
    {
        EDBCLogger.debug("MAEGDATAREADER: getCurrentCaseAuthProgram for Case Num: "+edEligCargo.getCaseNum() +" , Month:"+edEligCargo.getPaymentBegDt());
        long startTime = System.currentTimeMillis();
        EdEligibilityCollection coll = null;
        EdEligibilityCargo[] cargos = null;
        EdEligibilityCargo cargo = edEligCargo;
        try
        {
            coll = new EdEligibilityCollection();
            coll.setCargo(cargo); 
            cargos = (EdEligibilityCargo[]) coll.select("findByCaseNumPreviousEdmMA");
        }
        catch(Exception e)
        {
            throw new DataException(DataException.MAJOR,"MAEgDataReader","getCurrentCaseAuthProgram : Error reading EdEligibilityCargo",e.getMessage(),e);
        }
        long endTime =System.currentTimeMillis();
        long totalTime = endTime-startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#getCurrentCaseAuthProgram  time: "+totalTime);
        MAEligibilityManager.maReaderTime+=totalTime;
        return cargos;
    }
    
    public DcAppealsCargo[] getAppealsDataforProgCaseIndv(long caseNum,String  progCd, long indvId, Timestamp edm)
    {
        
    	EDBCLogger.debug("MAEGDATAREADER: getAppealsDataforProgCaseIndv for Case Num: "+caseNum+" , Indv:"+indvId);
        long startTime = System.currentTimeMillis();
        DcAppealsCollection coll = null;
        DcAppealsCargo[] cargos = null;
        
        try
        {
            // The order caseNum, progCd, indvId, edm must match the bindings of
            // findByCaseNumProgIndvEDM. The long values are autoboxed.
            Object [] objList = new Object[4];
            objList[0] = caseNum;
            objList[1] = progCd;
            objList[2] = indvId;
            objList[3] = edm;
            coll = new DcAppealsCollection();
            cargos = (DcAppealsCargo[]) coll.select("findByCaseNumProgIndvEDM",objList);
        }
        catch(Exception e)
        {
            throw new DataException(DataException.MAJOR,"MAEgDataReader","getAppealsDataforProgCaseIndv : Error reading DcAppealsCargo",e.getMessage(),e);
        }
        long endTime =System.currentTimeMillis();
        long totalTime = endTime-startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#getAppealsDataforProgCaseIndv  time: "+totalTime);
        
        MAEligibilityManager.maReaderTime+=totalTime;
        return cargos;
    }
	
	public EdMaClientShareCargo[] getEdMaClientShareDataForPriorAuth(double caseNum)
	{
	    EDBCLogger.debug("Entering MAEgDataReader#getEdMaClientShareDataForPriorAuth ");
	    long startTime = System.currentTimeMillis();
	    EdMaClientShareCollection edMaClientShareCollection = new EdMaClientShareCollection(); 
        EdMaClientShareCargo[] edMaClientShareCargoArr=null;
        EdMaClientShareCargo edMaClientShareCargo = new EdMaClientShareCargo();
	    try
	    {
	        // The double case number is truncated toward zero by this cast, so 1234.9 becomes
	        // 1234. Values beyond the long range clamp to Long.MAX_VALUE or Long.MIN_VALUE.
	        edMaClientShareCargo.setCaseNum((long)caseNum);
	        // This runs the same findRecentByCaseNum query as readEdMaClientShareData, but the
	        // eligibility indicator is fixed to 'A' and the cargo is passed as a select argument
	        // instead of being set on the collection.
	        edMaClientShareCargo.setCurrentEligInt('A');
	        Object arr[] = {edMaClientShareCargo};
	        
	        edMaClientShareCollection.setSelectSize(500);
	        edMaClientShareCargoArr = (EdMaClientShareCargo[]) edMaClientShareCollection.select("findRecentByCaseNum",arr);
	    }
	    catch(Exception e)
	    {
	    	e.printStackTrace();
	        throw new DataException(DataException.MAJOR,"MaEgDataReader","getEdMaClientShareCargo","Some java.lang.Exception from coll.select(..)",e);
	    }
	    long endTime =System.currentTimeMillis();
	    long totalTime = endTime-startTime;
	    EDBCLogger.debug("Exiting MAEgDataReader#getEdMaClientShareDataForPriorAuth  time: "+totalTime);
	    MAEligibilityManager.maReaderTime+=totalTime;
	    return edMaClientShareCargoArr;
 	}
	
	/**
	 * Has no try block. Failures surface as the declared EDBCException, FrameworkException or
	 * ApplicationException rather than DataException, and no time is counted for them. The type
	 * argument becomes the current eligibility indicator in the criteria.
	 */
	public EdMaClientShareCargo[] readEdMaClientShareData(long caseNum, char type)
	throws EDBCException, FrameworkException, ApplicationException
	{
        EDBCLogger.debug("Entering MAEgDataReader#readEdMaClientShareData ");
        long startTime = System.currentTimeMillis();
		EdMaClientShareCollection edMaCsCol = new EdMaClientShareCollection();
		EdMaClientShareCargo edMaCsCargo = new EdMaClientShareCargo();
		edMaCsCargo.setCaseNum(caseNum);
		edMaCsCargo.setCurrentEligInt(type);
		edMaCsCol.setCargo(edMaCsCargo);
		
		EdMaClientShareCargo [] result = (EdMaClientShareCargo[]) edMaCsCol.select("findRecentByCaseNum");
	    long endTime =System.currentTimeMillis();
	    long totalTime = endTime-startTime;
	    EDBCLogger.debug("Exiting MAEgDataReader#readEdMaClientShareData  time: "+totalTime);
	    MAEligibilityManager.maReaderTime+=totalTime;
		return result;
	}
	
	/**
	 * Has no try block, so select failures propagate as the declared exceptions. The individual id
	 * and EDM are bound by position in that order.
	 */
	public DcMedicalPaymentsCargo[] readMedicalPaymentData(long indvId, Timestamp edm)
	throws EDBCException, FrameworkException, ApplicationException
	{
        EDBCLogger.debug("Entering MAEgDataReader#readMedicalPaymentData ");
        long startTime = System.currentTimeMillis();
		DcMedicalPaymentsCollection medColl = new DcMedicalPaymentsCollection();
		Object []objList= new Object[2];
		objList[0] = indvId;
		objList[1] = edm;
        DcMedicalPaymentsCargo[] result = (DcMedicalPaymentsCargo[]) medColl.select("findForIndv",objList);
        long endTime =System.currentTimeMillis();
        long totalTime = endTime-startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#readMedicalPaymentData  time: "+totalTime);
        MAEligibilityManager.maReaderTime+=totalTime;
		return result;
		
	}

	/**
	 * Returns eligibility rows for the case and EDG number, which are set on the criteria cargo
	 * for findByCaseNumEdgNumAndVerifStatusCd.
	 */
	public EdEligibilityCargo[] getEdRecordsForPendVerification(long caseNum, long ledgnum)
	{
		EDBCLogger.debug("Entering MAEgDataReader#getEdRecordsForPendVerification ");
		long startTime = System.currentTimeMillis();
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;
		EdEligibilityCargo cargo = new EdEligibilityCargo();
		try
		{
			coll = new EdEligibilityCollection();
			cargo.setCaseNum(caseNum);
			cargo.setEdgNum(ledgnum);
			coll.setCargo(cargo);
			cargos = (EdEligibilityCargo[]) coll.select("findByCaseNumEdgNumAndVerifStatusCd");
		}
		catch(Exception e)
		{
			throw new DataException(DataException.MAJOR,"MAEgDataReader","getEdRecordsForPendVerification : Error reading EdEligibilityCargo",e.getMessage(),e);
		}
        long endTime =System.currentTimeMillis();
        long totalTime = endTime-startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#getEdRecordsForPendVerification  time: "+totalTime);
        MAEligibilityManager.maReaderTime+=totalTime;
		
		return cargos;
	}
	
	/**
	 * Returns true when a notice reason row exists for the case, EDG trace id and failure reason
	 * code. With no such row, returns what the DAO reports for the ED0075 no-review check. Only
	 * ApplicationException and FrameworkException are wrapped in DataException; any other
	 * exception passes through unchanged. Unlike the other readers, this adds nothing to
	 * maReaderTime.
	 */
	public boolean ifIndvHasFailedForVerification(long caseNum,long lEdgNum,String noticeRCd){
	    
	    EDBCLogger.debug("Entering MAEgDataReader#ifIndvHasFailedForVerification ");
	    System.currentTimeMillis();
	    boolean flag = false;
	    try
		{
		    EdEligNoticeReasonsCargo edEligNoticeReasonsCargo = new EdEligNoticeReasonsCargo();
		    
		    edEligNoticeReasonsCargo.setCaseNum(caseNum);
		    edEligNoticeReasonsCargo.setFailureReasonCode(noticeRCd);
		    edEligNoticeReasonsCargo.setEdgTraceId(lEdgNum);
			EdEligNoticeReasonsCollection edEligNoticeReasonsCollection = new EdEligNoticeReasonsCollection();
			edEligNoticeReasonsCollection.setCargo(edEligNoticeReasonsCargo);
			EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = (EdEligNoticeReasonsCargo[]) edEligNoticeReasonsCollection.select("findByAuthNoticeReason");
			edEligNoticeReasonsCollection.clear();
			// The collection is cleared and refilled only with a non-empty result, so isEmpty
			// below is true both for a null array and for zero rows.
			if(edEligNoticeReasonsCargoArr !=null && edEligNoticeReasonsCargoArr.length > 0){
			    edEligNoticeReasonsCollection.setResults(edEligNoticeReasonsCargoArr);
			}
			
			
            // If there are no records found then we hit the database again to find if any notice having reason
			// code ED0075 is failed with no review.
			if(edEligNoticeReasonsCollection.isEmpty()){
			    
			    // This is reached only when the notice reason query found nothing, and the result
			    // then rests solely on the DAO check for this case and EDG number.
			    EdEligNoticeReasonsDAO edDao = new EdEligNoticeReasonsDAO();
			    if(edDao.isReasonCodeED0075NoReviewForCaseNumEdgNum(caseNum,lEdgNum)){
			        flag = true;
			    }
			}
			else{
				//if previous fail then pass
			    flag = true;
			}
			
			
		}
		catch(ApplicationException e){
		    e.printStackTrace();
		    throw new DataException(DataException.MAJOR,"DataReader","ifIndvHasFailedForVerification",
					"Some ApplicationException from coll.select(..)",e);
			
		}
		catch(FrameworkException e){
		    e.printStackTrace();
		    throw new DataException(DataException.MAJOR,"DataReader","ifIndvHasFailedForVerification",
					"Some FrameworkException from coll.select(..)",e);
			
		}
		
	    return flag;
	}
	
	public  DcRelationshipsCargo[] getDcRelationshipsCargoNew(String allCaseIndvList, Timestamp lastDtOfEdm, Timestamp edm) throws DataException
    {
		EDBCLogger.debug("Entering MAEgDataReader#MAEgDataReader#getDcRelationshipsCargo for All Indv: "+ allCaseIndvList+" and Last day of Edm = "+ lastDtOfEdm);
		long startTime = System.currentTimeMillis();
		// The parameters are positional: last day of the EDM first, then the individual list, then
		// the EDM. This differs from the method's own parameter order, and
		// findDcRelationShipsMANew binds them by position.
		Object []ObjArr ={lastDtOfEdm,allCaseIndvList,edm};
        DcRelationshipsCollection dcRelationshipsCollection = null;
        DcRelationshipsCargo[]  dcRelationshipsCargoArr=null;
        try
        {
            dcRelationshipsCollection = new DcRelationshipsCollection();
            dcRelationshipsCargoArr=(DcRelationshipsCargo[]) dcRelationshipsCollection.select("findDcRelationShipsMANew",ObjArr);
        }
        catch(Exception e)
        {
            EDBCLogger.debug("Error occured: MAEgDataReader#getDcRelationshipsCargo");
            throw new DataException(DataException.MAJOR,"MAEgDataReader","getDcRelationshipsCargo : Error reading DcRelationshipsCargo",e.getMessage(),e);
        }
        long endTime =System.currentTimeMillis();
        long totalTime = endTime-startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#MAEgDataReader#getDcRelationshipsCargofor All Indv: "+ allCaseIndvList+" and Last day of Edm = "+ lastDtOfEdm+ " time: "+totalTime);
        MAEligibilityManager.maReaderTime+=totalTime;
        return dcRelationshipsCargoArr;
    }
	
	
	 /**
     * This method retrieves the latest case program records of the case
     * @param caseNum
     * @return
  */
	public DcCaseProgramCargo[] findByCaseNumLatestP0(long caseNum) 
	{
		
		EDBCLogger.debug("MAEgDataReader#getDcCaseProgramCargoMAByApplicationDate START for case No: "+ caseNum);
		long startTime =System.currentTimeMillis();
		DcCaseProgramCollection caseProgCollBean = new DcCaseProgramCollection(); 
		DcCaseProgramCargo[] caseProgCargoArr=null;
		DcCaseProgramCargo casePrgCargo= new DcCaseProgramCargo();
		casePrgCargo.setCaseNum(caseNum);
		caseProgCollBean.setCargo(casePrgCargo);
		try 
		{
			caseProgCargoArr = (DcCaseProgramCargo[]) caseProgCollBean.select("findByCaseNumLatestP0");
		}
		catch (Exception e) 
		{
            EDBCLogger.debug("Error occured: MAEgDataReader#findByCaseNumLatestP0"+e.getMessage());
            throw new DataException(DataException.MAJOR,"MAEdgDataReader","findByCaseNumLatestP0 : Error reading DcCaseProgramCargo",e.getMessage(),e);
		}
		//Check for null
        if (caseProgCargoArr == null) 
        {
        	EDBCLogger.debug("No Programs and Individuals found in case");
        }
        long endTime =System.currentTimeMillis();
        long totalTime = endTime-startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#findByCaseNumLatestP0  time: "+totalTime);
        MAEligibilityManager.maReaderTime+=totalTime;
        // A null result is only logged and is returned unchanged, so callers must handle null as
        // well as an empty array.
        return caseProgCargoArr;
	}

}
