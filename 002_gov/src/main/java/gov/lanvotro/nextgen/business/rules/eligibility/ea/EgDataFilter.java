package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicaidPremiumCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowanceCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaretakerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAlienSponsorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPaidForCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisableDeterminationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedJointCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChoicesGoodcauseCargo;
import java.util.Set;
import gov.lanvotro.nextgen.common.cargo.custom.DcDailyNeedsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDomesticViolenceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvPursuitBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMinorParentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcImmunizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcEmpPlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcIcmInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFastFsspCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAbawdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvEmpServExemptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcManagementCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorkforceOrientationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvAbawdTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthConcernCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHealthConcernDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLevelOfCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLtcNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanItemCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSignedDocumentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRiskFactorsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaAfcDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaDeafblindDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaRehabilitationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaSpecializedservicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaTlcDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssesmentServiceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentTaskCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaCmpasDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaResCareDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaRespitecareDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaDahsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaErsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaHcsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaMdcpDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaPhcDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaFamilyCareDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcBurialSpaceItemsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLivestockCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLumpSumResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMineralRightsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMiscPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvEidTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlDetailsCargo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterExpenseCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcActivityScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcActivityShiftScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpenseDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCcNeedsScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepAssociationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcExtendedBnftDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import java.lang.reflect.Array;
import java.util.Arrays;
import org.apache.commons.lang.StringUtils;

// Filters eligibility cargo arrays and groups the results into maps keyed by individual id.
// Filters that pick and group eligibility cargo records by individual id
// for the monthly, yearly and other lookups.
// Monthly filter methods that select valid eligibility cargo records and group them by individual id.
// Methods that filter individual resource records by their effective dates and
// group the kept records by individual id into a map of arrays.
// Filter routines that group monthly non-financial individual records (health concerns,
// levels of care, long-term care non-cooperation, service plans and signed documents) by
// individual ID, and build child-record maps keyed from those groups.
// Monthly filter methods that read the non-financial information records,
// check their validity and group or keep them in maps.
// Filter methods that take the cargo arrays from the non-financial individual info and
// return maps of the records that pass the validity checks, grouped by key.
/**
 * Eligibility data filter. Screens individual, program, household and financial
 * records against the effective date of the month, and passes the accepted records
 * on to the business object.
 * This class takes entity with data from DB and filters them and prepares data
 * for processing
 *
 * Picks out individual eligibility records (living arrangements, education,
 * age, room and board, SSI, disability, caretaker, medical deductions, alien
 * status, sanctions, pregnancies and similar) and keeps only those whose dates
 * pass validation, storing the results back into the data objects.
 *
 * Narrows an individual's data records to those the validator accepts for a month and program code
 * (aEDM, aPgmCd), then stores the results on the EgDataBO. Every filter except
 * filterUnearnedIncomeInfo checks against aEDM.
 *
 * Builds per-individual views of the current data entity's non-financial and resident records,
 * keeping only records the validator accepts for the month being processed. Each filter returns a
 * HashMap keyed by Long individual id.
 *
 * Each filter reads one cargo array from the data handler's entity and keeps the records that pass
 * its rule. It returns a HashMap from individual id (Long) to an array of that cargo type, in
 * input order. A null source array gives an empty map, and an individual with no kept records gets
 * no key.
 *
 * Builds per-individual views of the non-financial records held by dataHandler's entity, keeping
 * only records the validator accepts for the current period. The map-returning methods key results
 * by individual id boxed as Long; an id with no accepted record gets no key, and a null or empty
 * source array yields an empty map or list.
 *
 * Filtering routines that build keyed maps and arrays from the individual,
 * living arrangement, benefit, pregnancy, request history, referral, activity,
 * immunization and case program data.
 *
 * Builds filtered maps of individual non-financial records (time limits,
 * employment budgets, facilities, location authorizations and health concerns)
 * grouped by individual id.
 *
 * Filters the individual non-financial cargo arrays held by dataHandler down to the records that
 * pass an EgValidator date check, keyed by individual id as Long. The iteration order of a
 * returned HashMap is not defined, but records under one key keep their input order.
 *
 * Filters that take the individual non-financial records, keep only the
 * valid ones for each individual, and group them into maps keyed by
 * Filters eligibility data records by month-end rules and groups them by
 * individual id.
 *
 * Builds per-individual maps of TOA detail records that pass the validator's effective-date check.
 * Each method reads one cargo array from the data handler's non-financial info and keys its result
 * by individual id as a Long.
 *
 * Builds per-individual views of case cargo for eligibility. Each filter reads one cargo array
 * from the data handler and keeps the records that pass a validity or program check. It returns a
 * HashMap from Long individual id to a typed array of that individual's kept records, in input
 * order.
 *
 * Filters eligibility cargo records (burial resources, joint ownership, medical deductions,
 * medical deduction payments, burial space items and life insurance) and groups them
 * by individual id.
 *
 * Filters cargo arrays taken from the data handler's entity, keeping records the validator accepts
 * for the budget month. Results are keyed by individual id as Long.
 *
 * Builds per-individual maps from the financial cargo arrays of the entity held by dataHandler.
 * Each map is keyed by the individual id as a Long, and each value is a typed array of that
 * individual's records. validator, aEDM and dataHandler must be set before any filter runs.
 *
 * Builds per-individual maps of the financial records that apply to the run month, reading sources
 * through dataHandler and checking dates through validator. Both fields must be set before any
 * filter is called, because no method checks them for null.
 *
 * Helper class to filter out records with non valid dates
 *
 * Groups cargo rows from the data entity into maps keyed by individual id, custodial parent id or
 * case number. Some methods first drop rows that fail the validator's date checks.
 */
public class EgDataFilter {

	/**
	 * Passed to the pre-strike date check in getDcStandardAllowanceInfoMonthlyHM and never
	 * changed.
	 * <p> This instance variable indicates monthly basis. </p>
	 *
     * Flag handed to the validator by the trust filter to select the end-of-month date check.
	 *
	 * This flag is passed to every isValidRecordPreStrikeDtBased call in this class.
	 */
	private char endOfMonth='e';
	/**
	 * All four fields must be set before any filter method runs. Every filter dereferences
	 * dataHandler, and all but filterDcRoomBoardPaidFor call validator. aEDM is the reference date
	 * passed to each validity check. aPgmCd may be null, but only filterIndvLivingArngmntInfo
	 * tests it before use.
	 * <p> This instance variable holds EgValidator object. </p>
	 *
     * Used by every filter except the employment and open-ended non-cooperation ones, so it must
     * be set before those filters run.
	 *
     * Every filter except the counters filter dereferences this, so it must be set before those
     * filters run.
	 *
	 * validator and dataHandler are dereferenced by every filter, so both must be non-null before
	 * any filter runs.
	 *
   * Decides from a record's effective begin and end dates, together with dataHandler, whether the
   * record is kept. Every filter method calls it.
	 *
	 * Every filter method dereferences validator and dataHandler without a null check, so both
	 * must be set before any call.
	 *
     * Must be assigned before calling the alien sponsor, relationship or burial filters, which all
     * dereference it. Only the burial filter wraps the resulting exception in an EDBCException.
	 *
	 * Every method dereferences validator and dataHandler without a null check, so both must be
	 * assigned before any filter is called.
	 */
	private EgValidator validator  = null;

    /**
     * Keeps alien sponsor records that pass the SPRA validity check for their sponsor and dates,
     * and maps sponsor indv id (Long) to a DcIndvAlienSponsorCargo[]. A null source array yields
     * an empty map.
     */
    public HashMap filterDcIndvAlienSponsorIdBasedSpraInfoMonthlyHM() throws EDBCException {
        int                   iLength                          = 0;
        Timestamp             tsEffBegDt                       = null;
        Timestamp             tsEffEndDt                       = null;
        DcIndvAlienSponsorCargo[] arrLocalDcIndvAlienSponsorCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().
                getDcIndvAlienSponsorCargo();
        ArrayList             alTemp                           = null;
        alTemp = new ArrayList();

        Object[] arrFromCargo = null;

        HashMap hmResult = null;

        hmResult = new HashMap();
        // A null array is treated as empty, unlike the other filters in this class.
        if (arrLocalDcIndvAlienSponsorCargo != null) {
            iLength = arrLocalDcIndvAlienSponsorCargo.length;
        } else {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrLocalDcIndvAlienSponsorCargo[i].getEffBeginDt();
            tsEffEndDt = arrLocalDcIndvAlienSponsorCargo[i].getEffEndDt();
            if (validator.isValidRecordBOMSpra(arrLocalDcIndvAlienSponsorCargo[i].getSponsorIndvId(), tsEffBegDt,
                    tsEffEndDt, dataHandler)) {
                alTemp.add(arrLocalDcIndvAlienSponsorCargo[i]);
            }
        }

        // toArray is given an array of exactly the list's size, so it fills and returns that
        // array, which makes the cast hold.
        arrFromCargo = (DcIndvAlienSponsorCargo[]) alTemp.toArray(new DcIndvAlienSponsorCargo[alTemp.size()]);
        iLength = arrFromCargo.length;
        ArrayList arrayList = null;
        for (int i = 0; i < iLength; i++) {
            // Grouping key is the sponsor indv id, not the alien's indv id. Within a key, records
            // keep their input order.
            if (!hmResult.containsKey(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getSponsorIndvId()))) {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getSponsorIndvId()), arrayList);
            } else {
                arrayList = null;
                arrayList = (ArrayList) hmResult.get(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).
                        getSponsorIndvId()));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getSponsorIndvId()), arrayList);
            }
        }

        // Convert each grouped list into a typed array
        Set      se   = hmResult.keySet();
        Iterator it   = se.iterator();
        Long     lTempIndvId = null;
        while (it.hasNext()) {
            lTempIndvId = (Long) it.next();
            arrayList = null;
            arrayList = (ArrayList) hmResult.get(lTempIndvId);
            // Replacing the value for a key that is already present does not structurally modify a
            // HashMap, so this loop can swap each list for an array without a
            // ConcurrentModificationException. After this loop every value is a
            // DcIndvAlienSponsorCargo[], never an ArrayList.
            hmResult.put(lTempIndvId, (DcIndvAlienSponsorCargo[]) arrayList.toArray(new
                    DcIndvAlienSponsorCargo[arrayList.size()]));
        }
        return hmResult;
    }

    /**
     * Keeps relationships whose ref individual is on the case and whose record is valid for SPRA,
     * then maps indv id (Long) to a DcRelationshipsCargo[].
     */
    public HashMap filterDcRelationshipsSpraInfoMonthlyHM() throws EDBCException {
        int               iLength          = 0;
        Timestamp         tsEffBegDt       = null;
        Timestamp         tsEffEndDt       = null;
        DcRelationshipsCargo[] arrDcRelationshipsCargo = dataHandler.getEgDataEntity().getIndvResInfo().
                getDcRelationships();
        long              lRefIndvId         = 0;
        long              lIndvId            = 0;
        ArrayList         alTemp             = null;
        Object[] arrFromCargo    = null;

        HashMap hmResult       = null;

        hmResult = new HashMap();
        alTemp = new ArrayList();

        // The relationship and case individual arrays are read without a null check, so both must
        // be non-null here.
        iLength = arrDcRelationshipsCargo.length;

        Long[] arrIndv = null;
        int    iIndvLength  = 0;
        // Ids of every case individual. A relationship is kept only if its ref indv id is one of
        // them and its own record passes the SPRA date check.
        arrIndv = new Long[dataHandler.getEgDataEntity().getIndvResInfo().getDcCaseIndividualCargo().length];

        iIndvLength = dataHandler.getEgDataEntity().getIndvResInfo().getDcCaseIndividualCargo().length;

        for (int j = 0; j < iIndvLength; j++) {
            arrIndv[j] = new Long(dataHandler.getEgDataEntity().getIndvResInfo().getDcCaseIndividualCargo()[j].
                    getIndvId());
        }
        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrDcRelationshipsCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcRelationshipsCargo[i].getEffEndDt();
            if (validator.isRefIndvValid(arrDcRelationshipsCargo[i].getRefIndvId(),
                    arrIndv) && validator.isValidRecordBOMSpra(arrDcRelationshipsCargo[i].getIndvId(), tsEffBegDt,
                    tsEffEndDt, dataHandler)) {
                // Deduplication depends on input order: records must arrive grouped by indv id and
                // then by ref indv id, because only a record matching the one just kept is
                // collapsed. Zero is the "no previous record" marker for both ids. Example: valid
                // records (indv 5, ref 7), (5, 7), (5, 9), (6, 7) keep the second (5, 7), then (5,
                // 9) and (6, 7). A later (5, 7) that is not adjacent would be kept as a separate
                // entry.
                if (arrDcRelationshipsCargo[i].getIndvId() != lIndvId) {
                    lIndvId = arrDcRelationshipsCargo[i].getIndvId();
                    lRefIndvId = 0;
                }
                // Consecutive records for the same related individual: keep only the latest
                if (arrDcRelationshipsCargo[i].getRefIndvId() == lRefIndvId) {
                    alTemp.set(alTemp.size() - 1, arrDcRelationshipsCargo[i]);
                    lRefIndvId = arrDcRelationshipsCargo[i].getRefIndvId();
                } else {
                    alTemp.add(arrDcRelationshipsCargo[i]);
                    lRefIndvId = arrDcRelationshipsCargo[i].getRefIndvId();
                }
            }
        }
        arrFromCargo = (DcRelationshipsCargo[]) alTemp.toArray(new DcRelationshipsCargo[alTemp.size()]);
        iLength = arrFromCargo.length;
        ArrayList arrayList = null;
        for (int i = 0; i < iLength; i++) {
            if (!hmResult.containsKey(new Long(((DcRelationshipsCargo) arrFromCargo[i]).getIndvId()))) {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcRelationshipsCargo) arrFromCargo[i]).getIndvId()), arrayList);
            } else {
                arrayList = null;
                arrayList = (ArrayList) hmResult.get(new Long(((DcRelationshipsCargo) arrFromCargo[i]).getIndvId()));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcRelationshipsCargo) arrFromCargo[i]).getIndvId()), arrayList);
            }
        }

        // Convert each grouped list into a typed array
        Set      se   = hmResult.keySet();
        Iterator it   = se.iterator();
        Long     lTempIndvId = null;
        while (it.hasNext()) {
            lTempIndvId = (Long) it.next();
            arrayList = null;
            arrayList = (ArrayList) hmResult.get(lTempIndvId);
            hmResult.put(lTempIndvId, (DcRelationshipsCargo[]) arrayList.toArray(new
                    DcRelationshipsCargo[arrayList.size()]));
        }
        return hmResult;
    }

    /**
     * Keeps burial resources valid by the pre-strike SPRA date check, collapses adjacent repeats
     * of a sequence number, and maps indv id (Long) to a DcBurialResourcesCargo[].
     */
    public HashMap filterDcBurialResourcesInfoMonthlyHMRES() throws EDBCException {
        Timestamp     tsEffBegDt                = null;
        Timestamp     tsEffEndDt                = null;
        DcBurialResourcesCargo[] arrDcBurialResourcesCargo = dataHandler.getEgDataEntity().getIndvResInfo().
                getDcBurialResources();
        Object[] arrFromCargo   = null;

        HashMap       hmResult            = null;
        ArrayList     alTemp              = null;
        long          lIndvId             = 0;
        long          lSeqNum             = 0;

        try {
            hmResult = new HashMap();
            alTemp = new ArrayList();

            int iLength = arrDcBurialResourcesCargo.length;

            for (int i = 0; i < iLength; i++) {
                tsEffBegDt = arrDcBurialResourcesCargo[i].getEffBeginDt();
                tsEffEndDt = arrDcBurialResourcesCargo[i].getEffEndDt();
                if (validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, dataHandler)) {
                    // Same adjacency rule as for relationships, keyed on sequence number within an
                    // indv id. Records must be ordered by indv id and then by sequence number, and
                    // 0 marks "no previous record". Example: (indv 3, seq 1), (3, 1), (3, 2) keep
                    // the second seq 1 and then seq 2.
                    if (arrDcBurialResourcesCargo[i].getIndvId() != lIndvId) {
                        lIndvId = arrDcBurialResourcesCargo[i].getIndvId();
                        lSeqNum = 0;
                    }
                    // Consecutive records with the same sequence number: keep only the latest
                    if (arrDcBurialResourcesCargo[i].getSequenceNum() == lSeqNum) {
                        alTemp.set(alTemp.size() - 1, arrDcBurialResourcesCargo[i]);
                        lSeqNum = arrDcBurialResourcesCargo[i].getSequenceNum();
                    } else {
                        alTemp.add(arrDcBurialResourcesCargo[i]);
                        lSeqNum = arrDcBurialResourcesCargo[i].getSequenceNum();
                    }
                }
            }
            arrFromCargo = (DcBurialResourcesCargo[]) alTemp.toArray(new DcBurialResourcesCargo[alTemp.size()]);
            int                    i             = 0;
            int                    j             = 0;
            ArrayList              arrayList     = null;
            DcBurialResourcesCargo[] arrTemp       = null;
            int                    arrTempLen    = 0;
            int                    arrFromCargoLen = arrFromCargo.length;
            for (i = 0; i < arrFromCargoLen; i++) {
                if (!hmResult.containsKey(new Long(((DcBurialResourcesCargo) arrFromCargo[i]).getIndvId()))) {
                    arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[i]);
                    hmResult.put(new Long(((DcBurialResourcesCargo) arrFromCargo[i]).getIndvId()),
                            (DcBurialResourcesCargo[]) arrayList.toArray(new
                            DcBurialResourcesCargo[arrayList.size()]));
                } else {
                    // Each append copies the stored array into a new list and stores a fresh
                    // array. Values are therefore always typed arrays, at the cost of copying the
                    // whole group on every append. Removing before putting does not change the
                    // result.
                    arrayList = new ArrayList();
                    arrTemp = (DcBurialResourcesCargo[]) hmResult.get(new Long(((DcBurialResourcesCargo)
                            arrFromCargo[i]).getIndvId()));
                    arrTempLen = arrTemp.length;
                    for (j = 0; j < arrTempLen; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrFromCargo[i]);
                    hmResult.remove(new Long(((DcBurialResourcesCargo) arrFromCargo[i]).getIndvId()));
                    hmResult.put(new Long(((DcBurialResourcesCargo) arrFromCargo[i]).getIndvId()),
                            (DcBurialResourcesCargo[]) arrayList.toArray(new
                            DcBurialResourcesCargo[arrayList.size()]));
                }
            }

            return hmResult;
        } catch (Exception e) {
            // Any failure, including a null source array, is rethrown as an EDBCException with
            // code 2 and these labels as given.
            throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "detDcBurialResourcesInfoMonthlyHM", e);
        }
    }

    /**
     * Groups every unearned income budget record by indv id with no validity filter. A null source
     * array surfaces as an EDBCException rather than a null or empty result.
     */
    public HashMap filterDcUnearnedIncomeBudgetInfoMonthlyHM() throws EDBCException {
        HashMap                hmResult   = null;
        DcUnearnedIncomeBudgetCargo[] arrChild   = null;
        Long                   tempIndvId = null;
        try {
            arrChild = dataHandler.getEgDataEntity().getIndvFinInfo().getDcUnearnedIncomeBudgetCargo();
            tempIndvId = null;
            hmResult = new HashMap();
            DcUnearnedIncomeBudgetCargo[] arrTemp = null;
            for (int k = 0; k < arrChild.length; k++) {
                tempIndvId = new Long(arrChild[k].getIndvId());
                if (!hmResult.containsKey(tempIndvId)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrChild[k]);
                    hmResult.put(tempIndvId, (DcUnearnedIncomeBudgetCargo[]) arrayList.toArray(new
                            DcUnearnedIncomeBudgetCargo[arrayList.size()]));
                } else {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcUnearnedIncomeBudgetCargo[]) hmResult.get(tempIndvId);
                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrChild[k]);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, (DcUnearnedIncomeBudgetCargo[]) arrayList.toArray(new
                            DcUnearnedIncomeBudgetCargo[arrayList.size()]));
                }
            }
            return hmResult;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "detDcUnearnedIncomeBudgetInfoMonthlyHM", e);

        }

    }

    public HashMap filterDcEmpIncomeBudgetInfoMonthlyHM() throws EDBCException {
        HashMap                hmResult   = null;
        DcEmploymentBudgetCargo[] arrChild   = null;
        Long                   tempIndvId = null;
        try {
            arrChild = dataHandler.getEgDataEntity().getIndvFinInfo().getDcEmploymentBudgetCargo();
            tempIndvId = null;
            hmResult = new HashMap();
            // Null source yields null, not an empty map, so callers must distinguish the two.
            if (arrChild == null) return null;
            DcEmploymentBudgetCargo[] arrTemp = null;
            for (int k = 0; k < arrChild.length; k++) {
                tempIndvId = new Long(arrChild[k].getIndvId());
                if (!hmResult.containsKey(tempIndvId)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrChild[k]);
                    hmResult.put(tempIndvId, (DcEmploymentBudgetCargo[]) arrayList.toArray(new
                            DcEmploymentBudgetCargo[arrayList.size()]));
                } else {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcEmploymentBudgetCargo[]) hmResult.get(tempIndvId);
                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrChild[k]);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, (DcEmploymentBudgetCargo[]) arrayList.toArray(new
                            DcEmploymentBudgetCargo[arrayList.size()]));
                }
            }
            return hmResult;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "detDcUnearnedIncomeBudgetInfoMonthlyHM", e);

        }

    }

    public HashMap filterDcSEIncomeBudgetInfoMonthlyHM() throws EDBCException {
        HashMap                 hmResult   = null;
        DcSelfEmpIncomeBudgetCargo[] arrChild   = null;
        Long                    tempIndvId = null;
        try {
            arrChild = dataHandler.getEgDataEntity().getIndvFinInfo().getDcSelfEmpIncomeBudgetCargo();
            tempIndvId = null;
            hmResult = new HashMap();
            DcSelfEmpIncomeBudgetCargo[] arrTemp;
            arrTemp = null;
            // Same null-returning rule as the employment budget filter.
            if (arrChild == null) return null;
            for (int k = 0; k < arrChild.length; k++) {
                tempIndvId = new Long(arrChild[k].getIndvId());
                if (!hmResult.containsKey(tempIndvId)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrChild[k]);
                    hmResult.put(tempIndvId, (DcSelfEmpIncomeBudgetCargo[]) arrayList.toArray(new
                            DcSelfEmpIncomeBudgetCargo[arrayList.size()]));
                } else {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcSelfEmpIncomeBudgetCargo[]) hmResult.get(tempIndvId);
                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrChild[k]);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, (DcSelfEmpIncomeBudgetCargo[]) arrayList.toArray(new
                            DcSelfEmpIncomeBudgetCargo[arrayList.size()]));

                }
            }
            return hmResult;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "detDcUnearnedIncomeBudgetInfoMonthlyHM", e);

        }

    }

    /**
     * Keeps pay expenses tied to the unearned income records in the given data object's map, then
     * groups them by indv id. The parent map's values must be DcUnearnedIncomeCargo[]; anything
     * else fails the cast and is rethrown as an EDBCException.
     */
    public HashMap getDcUnearnedPayExpensesInfoMonthlyHM(EgDataBO dataBO) throws EDBCException {
        HashMap                   hmResult       = null;
        DcUnearnedPayExpensesCargo[] arrChild       = null;
        Long                      tempIndvId     = null;

        Object[] arrFromCargo           = null;
        int      iChildLength             = 0;

        try {

            Map mParent = dataBO.getHmDcUnearnedIncomeEOM();
            arrChild = dataHandler.getEgDataEntity().getIndvFinInfo().getDcUnearnedPayExpensesCargo();
            if (arrChild == null) return null;
            // Returns null, not an empty map, when either source is null or the parent map is
            // empty. A non-empty parent with no matches returns an empty map instead.
            if (mParent == null || mParent.size() == 0) return null;
            iChildLength = arrChild.length;
            Set      se   = mParent.keySet();
            Iterator it   = se.iterator();
            ArrayList alTemp = new ArrayList();
            DcUnearnedIncomeCargo[] arrParent  = null;
            int                     iTemp      = 0;
            // Keep the pay expenses that belong to an unearned income record of the parent map
            while (it.hasNext()) {
                arrParent = (DcUnearnedIncomeCargo[]) mParent.get(it.next());
                iTemp = 0;
                if (arrParent != null) iTemp = arrParent.length;
                for (int i = 0; i < iTemp; i++) {
                    for (int j = 0; j < iChildLength; j++) {
                        // A pay expense belongs to an unearned income record when both indv id and
                        // unearned sequence number match. The nested loop costs parents times
                        // children comparisons. A child that matches several parent records is
                        // added once per match, and result order follows the parent map's key
                        // iteration order.
                        if (arrChild[j].getIndvId() == arrParent[i].getIndvId() && arrChild[
                                j].getUnearnedSeqNum() == arrParent[i].getUnearnedSeqNum()) {
                            alTemp.add(arrChild[j]);
                        }
                    }
                }
            }
            arrFromCargo = (DcUnearnedPayExpensesCargo[]) alTemp.toArray(new
                    DcUnearnedPayExpensesCargo[alTemp.size()]);
            tempIndvId = null;
            hmResult = new HashMap();
            DcUnearnedPayExpensesCargo[] arrTemp = null;
            for (int k = 0; k < arrFromCargo.length; k++) {
                tempIndvId = new Long(((DcUnearnedPayExpensesCargo) arrFromCargo[k]).getIndvId());
                if (!hmResult.containsKey(tempIndvId)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, (DcUnearnedPayExpensesCargo[]) arrayList.toArray(new
                            DcUnearnedPayExpensesCargo[arrayList.size()]));
                } else {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcUnearnedPayExpensesCargo[]) hmResult.get(tempIndvId);
                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, (DcUnearnedPayExpensesCargo[]) arrayList.toArray(new
                            DcUnearnedPayExpensesCargo[arrayList.size()]));
                }
            }
            return hmResult;
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, "FinUtil", "detDcUnearnedPayExpensesInfoMonthlyHM", e);

        }

    }

	/**
	 * This method is used to get the AL Individual Abawd Time Limits Info for
	 * Monthly determination.
	 * 
	 * @return Map.
	 */
	public Map filterAlIndvAbawdTimeLimitsInfoMonthlyHM() throws EDBCException {

		Object arrFromCargo[] = null;
		Map hmAlIndvAbawdTimeLimitsCargo = null;
		hmAlIndvAbawdTimeLimitsCargo = new HashMap();
		int iLength = 0;
		AlIndvAbawdTimeLimitsCargo[] arrTemp;

		// get the records from the cargo
		// checking for null pointer
		if (dataHandler.getEgDataEntity().getIndvNonFinInfo()
				.getAlIndvAbawdTimeLimitsCargo() != null)
			iLength = dataHandler.getEgDataEntity().getIndvNonFinInfo()
					.getAlIndvAbawdTimeLimitsCargo().length;
		// When the cargo is null, iLength stays 0 and the loop never reads arrFromCargo, so the
		// result is an empty map. All records are kept, with no date check.
		arrFromCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo()
				.getAlIndvAbawdTimeLimitsCargo();

		// group them by individual in the hashmap
		// in monthly processing we need all the records
		for (int i = 0; i < iLength; i++) {
			// Keys are Long values of the individual id, matching the keys of the other maps built
			// here.
			if (!hmAlIndvAbawdTimeLimitsCargo
					.containsKey(new Long(
							((AlIndvAbawdTimeLimitsCargo) arrFromCargo[i])
									.getIndvId()))) {
				ArrayList arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmAlIndvAbawdTimeLimitsCargo
						.put(
								new Long(
										((AlIndvAbawdTimeLimitsCargo) arrFromCargo[i])
												.getIndvId()),
								(AlIndvAbawdTimeLimitsCargo[]) arrayList
										.toArray(new AlIndvAbawdTimeLimitsCargo[arrayList
												.size()]));
			} else {
				// An array cannot grow, so the stored array is copied into a new list, the current
				// record is appended, and the result is stored again. Input order is kept within
				// each individual. Example: records for individuals 5, 7, 5 give {5: [r1, r3], 7:
				// [r2]}.
				ArrayList arrayList = new ArrayList();
				arrTemp = (AlIndvAbawdTimeLimitsCargo[]) hmAlIndvAbawdTimeLimitsCargo
						.get(new Long(
								((AlIndvAbawdTimeLimitsCargo) arrFromCargo[i])
										.getIndvId()));
				for (int j = 0; j < arrTemp.length; j++)
					arrayList.add(arrTemp[j]);
				arrayList.add(arrFromCargo[i]);
				hmAlIndvAbawdTimeLimitsCargo
						.remove(new Long(
								((AlIndvAbawdTimeLimitsCargo) arrFromCargo[i])
										.getIndvId()));
				hmAlIndvAbawdTimeLimitsCargo
						.put(
								new Long(
										((AlIndvAbawdTimeLimitsCargo) arrFromCargo[i])
												.getIndvId()),
								(AlIndvAbawdTimeLimitsCargo[]) arrayList
										.toArray(new AlIndvAbawdTimeLimitsCargo[arrayList
												.size()]));
			}
		}
		return hmAlIndvAbawdTimeLimitsCargo;
	}

	/**
	 * This method is used to get the DC Employment Budget Info for Monthly
	 * determination.
	 * 
	 * @return Map.
	 */
	public Map getDcEmploymentBudgetInfoMonthlyHM() throws EDBCException {

		HashMap hmResult = null;
		Set se;
		Iterator it;
		Iterator itr;
		DcEmploymentBudgetCargo[] arrChild;
		DcEmploymentCargo[] arrParent;
		int kLength = 0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iTemp;
		int iChildLength = 0;
		ArrayList alTemp;

		try {
			Map mParent = filterEmploymentInfoMonthlyHM();
			arrChild = dataHandler.getEgDataEntity().getIndvNonFinInfo()
					.getDcEmploymentBudgetCargo();
			// Missing budget cargo returns null rather than an empty map, so callers must handle
			// both null and empty results.
			if (arrChild == null) {
				// no budget records to match against
				return null;
			} else {
				iChildLength = arrChild.length;
			}
			se = mParent.keySet();
			it = se.iterator();
			alTemp = new ArrayList();
			arrParent = null;
			iTemp = 0;

			while (it.hasNext()) {
				// each individual's employment records
				// an employment may have multiple budgets
				arrParent = (DcEmploymentCargo[]) mParent.get(it.next());
				iTemp = 0;
				if (arrParent != null)
					iTemp = arrParent.length;

				for (int i = 0; i < iTemp; i++) {
					for (int j = 0; j < iChildLength; j++) {
						// A budget is added once for every employment record with the same
						// individual and sequence number, so repeated employment records repeat
						// the budget. Only budgets whose dates pass isValidRecordForFin are kept.
						if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
								&& arrChild[j].getEmpSeqNum() == arrParent[i]
										.getEmpSeqNum()) {
							// checking for validity of record in terms of
							// dates
							if (validator.isValidRecordForFin(arrChild[j]
									.getBudgetBeginDt(), arrChild[j]
									.getBudgetEndDt(), dataHandler))
								alTemp.add(arrChild[j]);
						}
					}
				}
			}

			arrFromCargo = (DcEmploymentBudgetCargo[]) alTemp
					.toArray(new DcEmploymentBudgetCargo[alTemp.size()]);

			tempIndvId = null;
			kLength = arrFromCargo.length;
			// Values are ArrayLists while grouping and become DcEmploymentBudgetCargo[] in the
			// loop below, which is the type callers cast to.
			hmResult = new HashMap();
			ArrayList arrayList = null;

			// group records by individual in the hashmap
			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(
						((DcEmploymentBudgetCargo) arrFromCargo[k])
								.getIndvId());
				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(tempIndvId);
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}
			}

			itr = se.iterator();
			Long lTempIndvId = null;
			// create array of cargo type from array list
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult.put(lTempIndvId,
						(DcEmploymentBudgetCargo[]) arrayList
								.toArray(new DcEmploymentBudgetCargo[arrayList
										.size()]));
			}
		} catch (Exception e) {
			// Every failure inside the try block, including a null pointer or a failed cast, is
			// rethrown as EDBCException with code 2.
			throw new EDBCException(EDBCException.MINOR, "EdDcUtil",
					"filterEmploymentBudgetInfoMonthlyHM", e);
		}
		return hmResult;
	}

	/**
	 * This method is used to get the DC Employment Budget Info for Monthly
	 * determination for the next month.
	 * 
	 * @return Map.
	 */
	public Map getDcEmploymentBudgetNextMonthInfoHM() throws EDBCException {
		DcEmploymentBudgetCargo cargo;
		DcEmploymentBudgetCargo arrCargo[] = null;
		Timestamp tsBudgetBegDt;
		Timestamp tsBudgetEndDt;

		HashMap hmResult = null;
		ArrayList alTemp = null;
		int iLength = 0;
		Set set;
		Iterator itr;
		Long indvId = null;
		Long tempIndvId = null;
		long seqNum = 0;
		Object[] arrFromCargo = null;
		ArrayList arrayList = null;

		// get all the records
		arrCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo()
				.getDcEmploymentBudgetCargo();

		// Missing budget cargo returns null, while a cargo with no valid records returns an empty
		// map.
		if (arrCargo == null) {
			return null;
		}

		try {
			hmResult = new HashMap();
			alTemp = new ArrayList();
			iLength = arrCargo.length;

			// remove duplicate records for next month
			for (int i = 0; i < iLength; i++) {

				// The application-month check does not depend on the record. When it fails, every
				// record is skipped and the result is an empty map, not null.
				cargo = arrCargo[i];
				tsBudgetBegDt = cargo.getBudgetBeginDt();
				tsBudgetEndDt = cargo.getBudgetEndDt();
				tempIndvId = new Long(cargo.getIndvId());

				// only when the application month is valid
				if (validator.isValidApplicationMonthFS(dataHandler)) {
					// and the record is valid for the next month
					if (validator
							.isValidNextMonthRecordForFin(tsBudgetBegDt,
									tsBudgetEndDt, dataHandler)) {
						// A new individual resets the remembered sequence number to 0, so 0 means
						// that nothing has been kept yet for this individual.
						if (!tempIndvId.equals(indvId)) {
							indvId = new Long(cargo.getIndvId());
							seqNum = 0;

						}
						// Duplicates are caught only between neighbouring records, so the budgets
						// must arrive ordered by individual and then employment sequence number.
						// When two neighbours match, the later one replaces the earlier. Example:
						// valid records (5,1a), (5,1b), (5,2), (7,1) leave (5,1b), (5,2), (7,1),
						// which then group as {5: [(5,1b), (5,2)], 7: [(7,1)]}.
						if (cargo.getEmpSeqNum() == seqNum) {
							alTemp.set(alTemp.size() - 1, arrCargo[i]);
							seqNum = cargo.getEmpSeqNum();
						} else {
							alTemp.add(cargo);
							seqNum = cargo.getEmpSeqNum();
						}
					}

				}

			}

			arrFromCargo = (DcEmploymentBudgetCargo[]) alTemp
					.toArray(new DcEmploymentBudgetCargo[alTemp.size()]);

			tempIndvId = null;

			// grouping by individual and building the final hashmap

			for (int k = 0; k < arrFromCargo.length; k++) {
				tempIndvId = new Long(
						((DcEmploymentBudgetCargo) arrFromCargo[k])
								.getIndvId());
				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(tempIndvId);
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}
			}

			// Replacing the value of an existing key is not a structural change, so putting while
			// iterating the key set does not throw ConcurrentModificationException.
			set = hmResult.keySet();
			itr = set.iterator();
			Long lTempIndvId = null;

			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult.put(lTempIndvId,
						(DcEmploymentBudgetCargo[]) arrayList
								.toArray(new DcEmploymentBudgetCargo[arrayList
										.size()]));

			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "EdDcUtil",
					"getDcEmploymentBudgetNextMonthInfoHM", e);
		}

		return hmResult;

	}

	/**
	 * This method is used to get the DC Term Employment Budget Info for Monthly
	 * determination.
	 * 
	 * @return Map.
	 */
	public Map getDcTermEmploymentBudgetInfoMonthlyHM() throws EDBCException {

		HashMap hmResult = null;
		Set se;
		Iterator it;
		Iterator itr;
		DcEmploymentBudgetCargo[] arrChild;
		DcEmploymentCargo[] arrParent;
		int kLength = 0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iTemp;
		int iChildLength = 0;
		ArrayList alTemp;

		try {

			Map mParent = filterEmploymentInfoMonthlyHM();
			arrChild = dataHandler.getEgDataEntity().getIndvNonFinInfo()
					.getDcEmploymentBudgetCargo();
			if (arrChild == null) {
				// no budget records to match against
				return null;
			} else {
				iChildLength = arrChild.length;
			}
			se = mParent.keySet();
			it = se.iterator();
			alTemp = new ArrayList();
			arrParent = null;
			iTemp = 0;

			while (it.hasNext()) {
				// each individual's employment records
				// an employment may have multiple budgets
				arrParent = (DcEmploymentCargo[]) mParent.get(it.next());
				iTemp = 0;
				if (arrParent != null)
					iTemp = arrParent.length;
				for (int i = 0; i < iTemp; i++) {
					for (int j = 0; j < iChildLength; j++) {
						// Unlike the monthly budget filter, every budget that matches is kept,
						// with no date check.
						if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
								&& arrChild[j].getEmpSeqNum() == arrParent[i]
										.getEmpSeqNum()) {
							alTemp.add(arrChild[j]);
						}
					}
				}
			}

			arrFromCargo = (DcEmploymentBudgetCargo[]) alTemp
					.toArray(new DcEmploymentBudgetCargo[alTemp.size()]);
			tempIndvId = null;
			kLength = arrFromCargo.length;
			hmResult = new HashMap();
			ArrayList arrayList = null;

			// group records by individual in the hashmap
			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(
						((DcEmploymentBudgetCargo) arrFromCargo[k])
								.getIndvId());
				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(tempIndvId);
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}
			}

			itr = se.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult.put(lTempIndvId,
						(DcEmploymentBudgetCargo[]) arrayList
								.toArray(new DcEmploymentBudgetCargo[arrayList
										.size()]));
			}

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "EdDcUtil",
					"getDcTermEmploymentBudgetInfoMonthlyHM", e);
		}
		return hmResult;
	}

	/**
	 * This method is used to get the DC Facility Info for Monthly
	 * determination.
	 * 
	 * @return Map.
	 */
	public HashMap filterFacilityInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcFacilityCargo[] arrDcFacilityCargo = dataHandler.getEgDataEntity()
				.getIndvNonFinInfo().getDcFacilityCargo();
		long lFacilityId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		// initialized values
		hmResult = new HashMap();
		alTemp = new ArrayList();
		// Null facility cargo gives an empty map here, unlike the budget methods, which return
		// null.
		if (arrDcFacilityCargo != null) {
			iLength = arrDcFacilityCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcFacilityCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcFacilityCargo[i].getEffEndDt();

			// Checking validity with respect to their dates
			if (validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt,
					dataHandler)) {
				// filtering the duplicate records
				if (arrDcFacilityCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcFacilityCargo[i].getIndvId();
					lFacilityId = 0;
				}
				// As with budgets, only adjacent records with the same facility id are merged, and
				// the last one wins. The input must be ordered by individual and facility id for
				// this to remove every repeat. It happens before the highest-effective-date pick
				// below.
				if (arrDcFacilityCargo[i].getFacilityId() == lFacilityId) {
					alTemp.set(alTemp.size() - 1,
							arrDcFacilityCargo[i]);
					lFacilityId = arrDcFacilityCargo[i].getFacilityId();
				} else {
					alTemp.add(arrDcFacilityCargo[i]);
					lFacilityId = arrDcFacilityCargo[i].getFacilityId();
				}
			}
		}

		arrFromCargo = (DcFacilityCargo[]) alTemp
				.toArray(new DcFacilityCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;

		// grouping by indvId
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(
					((DcFacilityCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i])
						.getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult
						.get(new Long(
								((DcFacilityCargo) arrFromCargo[i])
										.getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i])
						.getIndvId()), arrayList);
			}
		}

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		DcFacilityCargo[] arrCargo = null;
		
		// keep the record with the highest effective date
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			// Each individual's list becomes an array before getHighEffRec chooses among its
			// records. Whatever getHighEffRec returns is what gets stored for that individual.
			arrCargo = (DcFacilityCargo[]) arrayList
					.toArray(new DcFacilityCargo[arrayList.size()]);
			hmResult.put(lTempIndvId, getHighEffRec(arrCargo));

		}
		return hmResult;
	}


	/**
	 * This method is used to get the DC LOC Authorizations Info for Monthly
	 * determination.
	 * 
	 * @return Map.
	 */
	public HashMap filterLocAuthorizationsInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcLocAuthorizationsCargo[] arrDcLocAuthorizationsCargo = dataHandler
				.getEgDataEntity().getIndvNonFinInfo()
				.getDcLocAuthorizationsCargo();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		// Null authorization cargo leaves iLength at 0 and yields an empty map.
		if (arrDcLocAuthorizationsCargo != null) {
			iLength = arrDcLocAuthorizationsCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcLocAuthorizationsCargo[i].getAuthBeginDt();
			tsEffEndDt = arrDcLocAuthorizationsCargo[i].getAuthEndDt();
			//checking for valid record care group in monthly processing
			if (validator.isValidLOCRecordBOM(tsEffBegDt, tsEffEndDt,
					dataHandler)) {
				// Authorizations are not de-duplicated. Every record whose authorization dates
				// pass isValidLOCRecordBOM is kept, in input order.
				alTemp.add(arrDcLocAuthorizationsCargo[i]);
			}
		}

		arrFromCargo = (DcLocAuthorizationsCargo[]) alTemp
				.toArray(new DcLocAuthorizationsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(
					((DcLocAuthorizationsCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcLocAuthorizationsCargo) arrFromCargo[i])
						.getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(
								((DcLocAuthorizationsCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcLocAuthorizationsCargo) arrFromCargo[i])
						.getIndvId()), arrayList);

			}
		}

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,
					(DcLocAuthorizationsCargo[]) arrayList.toArray(new DcLocAuthorizationsCargo[arrayList.size()]));
		}

		return hmResult;
	}

	/**
	 * This method is used to get the DC Health Concern Info for Monthly
	 * determination.
	 * 
	 * @return Map.
	 */
	public HashMap filterHealthConcernInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcHealthConcernCargo[] arrDcHealthConcernCargo = dataHandler
				.getEgDataEntity().getIndvNonFinInfo()
				.getDcHealthConcernCargo();

		long lHealthConcernId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		// Null health concern cargo leaves iLength at 0 and yields an empty map.
		if (arrDcHealthConcernCargo != null) {
			iLength = arrDcHealthConcernCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcHealthConcernCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcHealthConcernCargo[i].getEffEndDt();
			// Unlike the other filters, this validity check also receives the individual id along
			// with the dates.
			if (validator.isValidRecordIndvDateBased(arrDcHealthConcernCargo[i].getIndvId(), tsEffBegDt, 
					tsEffEndDt, dataHandler)) {
				if (arrDcHealthConcernCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcHealthConcernCargo[i].getIndvId();
					lHealthConcernId = 0;
				}
				// Only adjacent records with the same health concern id for one individual are
				// merged, and the later one replaces the earlier. This relies on input ordered by
				// individual and health concern id.
				if (arrDcHealthConcernCargo[i].getHealthConcernId() == lHealthConcernId) {
					alTemp.set(
							alTemp.size() - 1,
							arrDcHealthConcernCargo[i]);
					lHealthConcernId = arrDcHealthConcernCargo[i]
							.getHealthConcernId();
				} else {
					alTemp.add(arrDcHealthConcernCargo[i]);
					lHealthConcernId = arrDcHealthConcernCargo[i]
							.getHealthConcernId();
				}
			}
		}

		arrFromCargo = (DcHealthConcernCargo[]) alTemp
				.toArray(new DcHealthConcernCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(
					((DcHealthConcernCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcHealthConcernCargo) arrFromCargo[i])
						.getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult
						.get(new Long(
								((DcHealthConcernCargo) arrFromCargo[i])
										.getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcHealthConcernCargo) arrFromCargo[i])
						.getIndvId()), arrayList);
			}
		}

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,
					(DcHealthConcernCargo[]) arrayList
							.toArray(new DcHealthConcernCargo[arrayList.size()]));
		}

		return hmResult;
	}

	/**
	 * 
	 * @return HashMap
	 * @throws EDBCException
	 */
	public HashMap filterSelfEmpIncomeInfoMonthlyHM() throws EDBCException {

		// Returns a map from individual id to that individual's self-employment income records
		// that pass isValidRecordForFin on their effective begin and end dates.
		int iLength = 0;

		int i = 0;

		Timestamp tsEffBegDt = null;

		Timestamp tsEffEndDt = null;
		
		DcSelfEmpIncomeCargo[] arrDcSelfEmpIncomeCargo=null;

		arrDcSelfEmpIncomeCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcSelfEmpIncomeCargo();

		ArrayList alTemp = null;

		Object[] arrFromCargo = null;

		HashMap hmResult = null;

		hmResult = new HashMap();

		alTemp = new ArrayList();
		// __________Filtering only Valid records ie based on EffBeginDt and
		// EffEndDt______
		if (arrDcSelfEmpIncomeCargo != null) {
			iLength = arrDcSelfEmpIncomeCargo.length;
			
		} else {
			iLength = 0;
		}

		// dataHandler is dereferenced unconditionally, but validator is only reached here, so a
		// null validator fails only when there is at least one record.
		for (i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcSelfEmpIncomeCargo[i].getEffBeginDt();

			tsEffEndDt = arrDcSelfEmpIncomeCargo[i].getEffEndDt();
			if (validator.isValidRecordForFin(tsEffBegDt, tsEffEndDt, dataHandler)) {
				alTemp.add(arrDcSelfEmpIncomeCargo[i]);
			}

		}

		alTemp.iterator();

		arrFromCargo = (DcSelfEmpIncomeCargo[]) alTemp.toArray(new DcSelfEmpIncomeCargo[alTemp
				.size()]);

		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		// Groups accepted records by individual id, keeping input order inside each group. For
		// example, accepted records A (indv 10), B (indv 20) and C (indv 10) give {10=[A, C],
		// 20=[B]}.
		for (i = 0; i < iLength; i++) {

			if (!hmResult.containsKey(new Long(((DcSelfEmpIncomeCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();

				arrayList.add(arrFromCargo[i]);

				hmResult.put(new Long(((DcSelfEmpIncomeCargo) arrFromCargo[i]).getIndvId()), arrayList);

			} else {
				arrayList = null;

				arrayList = (ArrayList) hmResult.get(new Long(((DcSelfEmpIncomeCargo) arrFromCargo[i]).getIndvId()));

				arrayList.add(arrFromCargo[i]);

				hmResult.put(new Long(((DcSelfEmpIncomeCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;
		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			// Replacing the value of a key that already exists while walking keySet is not a
			// structural change, so the HashMap iterator does not throw
			// ConcurrentModificationException. After this loop every value is a
			// DcSelfEmpIncomeCargo[] rather than an ArrayList, so callers must cast to the array
			// type.
			hmResult.put(lTempIndvId, (DcSelfEmpIncomeCargo[]) arrayList
					.toArray(new DcSelfEmpIncomeCargo[arrayList.size()]));

		}

		return hmResult;
	}

	/**
	 * 
	 * @return HashMap
	 * @throws EDBCException
	 */
	public HashMap filterEdDcIndvDisqPenaltiesInfoMonthlyHM() throws EDBCException {

		// Returns a map from individual id to disqualification penalty records for program aPgmCd
		// that pass isValidRecordADM on their effective dates. Values become
		// EdDcIndvDisqPenaltiesCargo[] by the end.
		int iLength = 0;

		int i = 0;

		Timestamp tsEffBegDt = null;

		Timestamp tsEffEndDt = null;

		EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenalties = dataHandler.getEgDataEntity().getIndvNonFinInfo().getEdDcIndvDisqPenaltiesCargo();

		ArrayList alTemp = null;

		Object[] arrFromCargo = null;

		HashMap hmResult = null;

		hmResult = new HashMap();

		alTemp = new ArrayList();

		// __________Filtering only Valid records ie based on EffBeginDt and
		// EffEndDt______
		if (arrEdDcIndvDisqPenalties != null) {
			iLength = arrEdDcIndvDisqPenalties.length;
		} else {
			iLength = 0;
		}

		for (i = 0; i < iLength; i++) {

			tsEffBegDt = arrEdDcIndvDisqPenalties[i].getEffBeginDt();

			tsEffEndDt = arrEdDcIndvDisqPenalties[i].getEffEndDt();
              //also need to check the program code 
			if (arrEdDcIndvDisqPenalties[i].getProgramCd().equals(aPgmCd) && validator.isValidRecordADM(arrEdDcIndvDisqPenalties[i].getIndvId(), tsEffBegDt,
					tsEffEndDt, dataHandler)) {
				alTemp.add(arrEdDcIndvDisqPenalties[i]);
			}

		}

		arrFromCargo = (EdDcIndvDisqPenaltiesCargo[]) alTemp
				.toArray(new EdDcIndvDisqPenaltiesCargo[alTemp.size()]);

		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (i = 0; i < iLength; i++) {

			if (!hmResult.containsKey(new Long(((EdDcIndvDisqPenaltiesCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();

				arrayList.add(arrFromCargo[i]);

				hmResult.put(new Long(((EdDcIndvDisqPenaltiesCargo) arrFromCargo[i]).getIndvId()), arrayList);

			} else {
				arrayList = null;

				arrayList = (ArrayList) hmResult.get(new Long(((EdDcIndvDisqPenaltiesCargo) arrFromCargo[i])
						.getIndvId()));

				arrayList.add(arrFromCargo[i]);

				hmResult.put(new Long(((EdDcIndvDisqPenaltiesCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;
		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, (EdDcIndvDisqPenaltiesCargo[]) arrayList
					.toArray(new EdDcIndvDisqPenaltiesCargo[arrayList.size()]));

		}

		return hmResult;
	}

	
	/**
	 * Returns a flat, ungrouped list of this program's penalty records, judged on the penalty or
	 * disqualification begin and end dates instead of the effective dates. filterType 'a' applies
	 * isValidRecordADM and 'i' applies isValidRecordIndvDateBased; any other value yields an empty
	 * list.
	 */
	public List filterAllEdDcIndvDisqPenaltiesForEDM(char filterType ) throws EDBCException {

		int iLength = 0;

		int i = 0;

		Timestamp tsEffBegDt = null;

		Timestamp tsEffEndDt = null;

		EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPenalties = dataHandler.getEgDataEntity().getIndvNonFinInfo().getEdDcIndvDisqPenaltiesCargo();

		ArrayList alTemp = null;

		alTemp = new ArrayList();

		// __________Filtering only Valid records ie based on PenDisBeginDt and PenDisEndDt______
		if (arrEdDcIndvDisqPenalties != null) {
			iLength = arrEdDcIndvDisqPenalties.length;
		} else {
			iLength = 0;
		}

		for (i = 0; i < iLength; i++) {

			tsEffBegDt = arrEdDcIndvDisqPenalties[i].getPenDisBeginDt();

			tsEffEndDt = arrEdDcIndvDisqPenalties[i].getPenDisEndDt();
			//also need to check the program code 
			if (arrEdDcIndvDisqPenalties[i].getProgramCd().equals(aPgmCd)) {
				if(filterType == 'a' && validator.isValidRecordADM(arrEdDcIndvDisqPenalties[i].getIndvId(), tsEffBegDt,tsEffEndDt, dataHandler)){
					alTemp.add(arrEdDcIndvDisqPenalties[i]);
				}
				else if(filterType == 'i' && validator.isValidRecordIndvDateBased(arrEdDcIndvDisqPenalties[i].getIndvId(), tsEffBegDt,tsEffEndDt, dataHandler)){
					alTemp.add(arrEdDcIndvDisqPenalties[i]);
				}
			}

		}

	
		

		return alTemp;

	}	

	/**
	 * Returns a map from individual id to one education record, not an array. Only the first
	 * record in source order that passes isValidRecordIndvDateBased is kept for each individual;
	 * later accepted records for the same id are ignored.
	 */
	public HashMap filterEducationInfoMonthlyHM() throws EDBCException {

		int iLength = 0;

		int i = 0;

		Timestamp tsEffBegDt = null;

		Timestamp tsEffEndDt = null;

		DcEducationCargo[] arrDcEducationCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcEducationCargo();

		HashMap hmDcEducationCargo = null;

		hmDcEducationCargo = new HashMap();

		HashMap hmDcEducationSpra = new HashMap();
		HashMap hmDcEducationMaxEDM = new HashMap();

		if (arrDcEducationCargo != null) {
			iLength = arrDcEducationCargo.length;
		} else {
			iLength = 0;
		}

		for (i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcEducationCargo[i].getEffBeginDt();

			tsEffEndDt = arrDcEducationCargo[i].getEffEndDt();
			if (validator.isValidRecordIndvDateBased(arrDcEducationCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt,
					dataHandler)) {

                if ( tsEffEndDt == null) {
               		hmDcEducationMaxEDM.put(new Long(arrDcEducationCargo[i].getIndvId()),arrDcEducationCargo );
				}
				
				// The containsKey guard is what makes the first accepted record win; using put
				// alone would let the last one win instead.
				if (!hmDcEducationCargo.containsKey(new Long(arrDcEducationCargo[i].getIndvId()))) {
					hmDcEducationCargo.put(new Long(arrDcEducationCargo[i].getIndvId()), arrDcEducationCargo[i]);

					if (!hmDcEducationSpra.containsKey(new Long(arrDcEducationCargo[i].getIndvId()))) {
						hmDcEducationSpra.put(new Long(arrDcEducationCargo[i].getIndvId()),
								arrDcEducationCargo[i]);
					}
				}
			} else {
				if (dataHandler.getEgDataEntity().getSpraMode()) {
					if (!hmDcEducationSpra.containsKey(new Long(arrDcEducationCargo[i].getIndvId()))) {
						hmDcEducationSpra.put(new Long(arrDcEducationCargo[i].getIndvId()), arrDcEducationCargo[i]);
					}//end of spra hm
				}//end of SpraMode
			}//end of else
		}//end of for

		return hmDcEducationCargo;

	}

    //Individual Alien Header=======================================================================================================

	public HashMap filterIndividualAlienInfoMonthlyHM() throws EDBCException {

		// Returns a map from individual id to a single alien record, the first in source order
		// that passes isValidRecordForDemographics. Note the validator takes the dates before the
		// id here, unlike the other checks.
		int iLength = 0;

		int i = 0;

		Timestamp tsEffBegDt = null;

		Timestamp tsEffEndDt = null;

		DcIndividualAlienCargo[] arrDcIndividualAlienCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcIndividualAlienCargo();

		HashMap hmDcIndividualAlienCargo = null;

		hmDcIndividualAlienCargo = new HashMap();

		HashMap hmDcIndividualAlienSpra = new HashMap();

		if (arrDcIndividualAlienCargo != null) {
			iLength = arrDcIndividualAlienCargo.length;
		} else {
			iLength = 0;
		}

		for (i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcIndividualAlienCargo[i].getEffBeginDt();

			tsEffEndDt = arrDcIndividualAlienCargo[i].getEffEndDt();
			if (validator.isValidRecordForDemographics(tsEffBegDt, tsEffEndDt, arrDcIndividualAlienCargo[i].getIndvId(),dataHandler)) {
			
				if (!hmDcIndividualAlienCargo.containsKey(new Long(arrDcIndividualAlienCargo[i].getIndvId()))) {
					hmDcIndividualAlienCargo.put(new Long(arrDcIndividualAlienCargo[i].getIndvId()),
							arrDcIndividualAlienCargo[i]);

					if (!hmDcIndividualAlienSpra.containsKey(new Long(arrDcIndividualAlienCargo[i].
							getIndvId()))) {
						hmDcIndividualAlienSpra.put(new Long(arrDcIndividualAlienCargo[i].getIndvId()),
								arrDcIndividualAlienCargo[i]);
					} 
				}
			} else {
				if (dataHandler.getEgDataEntity().getSpraMode()) {
					if (!hmDcIndividualAlienSpra.containsKey(new Long(arrDcIndividualAlienCargo[i]
							.getIndvId()))) {
						hmDcIndividualAlienSpra.put(new Long(arrDcIndividualAlienCargo[i].getIndvId()),
								arrDcIndividualAlienCargo[i]);
					}
				}
			}
		}

		return hmDcIndividualAlienCargo;

	}


	 //Individual Alien Sponsor Header=======================================================================================================

	public HashMap filterIndvAlienSponsorInfoMonthlyHM() throws EDBCException {

		// Returns a map from individual id to every alien sponsor record that passes
		// isValidRecordIndvDateBased. Values end up as DcIndvAlienSponsorCargo[].
		int iLength = 0;

		int i = 0;

		Timestamp tsEffBegDt = null;

		Timestamp tsEffEndDt = null;

		DcIndvAlienSponsorCargo[] arrLocalDcIndvAlienSponsorCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcIndvAlienSponsorCargo();

		ArrayList alTemp = null;

		alTemp = new ArrayList();

		Object[] arrFromCargo = null;

		HashMap hmResult = null;

		hmResult = new HashMap();
		if (arrLocalDcIndvAlienSponsorCargo != null) {
			iLength = arrLocalDcIndvAlienSponsorCargo.length;
		} else {
			iLength = 0;
		}

		for (i = 0; i < iLength; i++) {

			tsEffBegDt = arrLocalDcIndvAlienSponsorCargo[i].getEffBeginDt();

			tsEffEndDt = arrLocalDcIndvAlienSponsorCargo[i].getEffEndDt();
			if (validator.isValidRecordIndvDateBased(arrLocalDcIndvAlienSponsorCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt,
					dataHandler)) {
				alTemp.add(arrLocalDcIndvAlienSponsorCargo[i]);
			}
		}
	
		
		DcIndvAlienSponsorCargo[] arrDcIndvAlienSponsorCargo = new DcIndvAlienSponsorCargo[alTemp.size()];
		arrDcIndvAlienSponsorCargo = (DcIndvAlienSponsorCargo[]) alTemp
				.toArray(new DcIndvAlienSponsorCargo[alTemp.size()]);
		arrFromCargo = (DcIndvAlienSponsorCargo[]) alTemp
				.toArray(new DcIndvAlienSponsorCargo[alTemp.size()]);

		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (i = 0; i < iLength; i++) {

			if (!hmResult.containsKey(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();

				arrayList.add(arrFromCargo[i]);

				hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getIndvId()), arrayList);

			} else {
				arrayList = null;

				arrayList = (ArrayList) hmResult.get(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i])
						.getIndvId()));

				arrayList.add(arrFromCargo[i]);

				hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;
		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, (DcIndvAlienSponsorCargo[]) arrayList
					.toArray(new DcIndvAlienSponsorCargo[arrayList.size()]));

		}
		return hmResult;

	}



	/**
	 * Same grouping by the alien's individual id as filterIndvAlienSponsorInfoMonthlyHM, but
	 * records are accepted through isValidRecordBOMSpra instead of isValidRecordIndvDateBased.
	 */
	public HashMap filterIndvAlienSponsorSpraInfoMonthlyHM() throws EDBCException {

		int iLength = 0;

		int i = 0;

		Timestamp tsEffBegDt = null;

		Timestamp tsEffEndDt = null;

		DcIndvAlienSponsorCargo[] arrLocalDcIndvAlienSponsorCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcIndvAlienSponsorCargo();

		ArrayList alTemp = null;

		alTemp = new ArrayList();

		Object[] arrFromCargo = null;

		HashMap hmResult = null;

		hmResult = new HashMap();
		if (arrLocalDcIndvAlienSponsorCargo != null) {
			iLength = arrLocalDcIndvAlienSponsorCargo.length;
		} else {
			iLength = 0;
		}

		for (i = 0; i < iLength; i++) {

			tsEffBegDt = arrLocalDcIndvAlienSponsorCargo[i].getEffBeginDt();

			tsEffEndDt = arrLocalDcIndvAlienSponsorCargo[i].getEffEndDt();
			
			if (validator.isValidRecordBOMSpra(arrLocalDcIndvAlienSponsorCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt,
					dataHandler)) {
				alTemp.add(arrLocalDcIndvAlienSponsorCargo[i]);
			}
		}

		DcIndvAlienSponsorCargo[] arrDcIndvAlienSponsorCargo = new DcIndvAlienSponsorCargo[alTemp.size()];
		arrDcIndvAlienSponsorCargo = (DcIndvAlienSponsorCargo[]) alTemp
				.toArray(new DcIndvAlienSponsorCargo[alTemp.size()]);
		arrFromCargo = (DcIndvAlienSponsorCargo[]) alTemp
				.toArray(new DcIndvAlienSponsorCargo[alTemp.size()]);

		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (i = 0; i < iLength; i++) {

			if (!hmResult.containsKey(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();

				arrayList.add(arrFromCargo[i]);

				hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getIndvId()), arrayList);

			} else {
				arrayList = null;

				arrayList = (ArrayList) hmResult.get(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i])
						.getIndvId()));

				arrayList.add(arrFromCargo[i]);

				hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;
		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, (DcIndvAlienSponsorCargo[]) arrayList
					.toArray(new DcIndvAlienSponsorCargo[arrayList.size()]));

		}
		return hmResult;

	}


	 /**
	  * Both the validity check and the grouping key use the sponsor's individual id, not the
	  * sponsored individual's. A sponsor backing several individuals therefore gets all of those
	  * records in one array, e.g. sponsor 30 for indv 10 and 20 gives {30=[rec10, rec20]}.
	  */
	 public HashMap filterIndvAlienSponsorIdBasedSpraInfoMonthlyHM() throws EDBCException {

        int iLength = 0;

        int i = 0;

        Timestamp tsEffBegDt = null;

        Timestamp tsEffEndDt = null;

        DcIndvAlienSponsorCargo[] arrLocalDcIndvAlienSponsorCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcIndvAlienSponsorCargo();

        ArrayList alTemp = null;

        alTemp = new ArrayList();

        Object[] arrFromCargo = null;

        HashMap hmResult = null;

        hmResult = new HashMap();
        if (arrLocalDcIndvAlienSponsorCargo != null) {
            iLength = arrLocalDcIndvAlienSponsorCargo.length;
        } else {
            iLength = 0;
        }

        for (i = 0; i < iLength; i++) {

            tsEffBegDt = arrLocalDcIndvAlienSponsorCargo[i].getEffBeginDt();

            tsEffEndDt = arrLocalDcIndvAlienSponsorCargo[i].getEffEndDt();
		
			 if ( 	validator.isValidRecordBOMSpra(arrLocalDcIndvAlienSponsorCargo[i].getSponsorIndvId(), tsEffBegDt,tsEffEndDt,
             dataHandler)) {
             alTemp.add(arrLocalDcIndvAlienSponsorCargo[i]);
         }
        }

        DcIndvAlienSponsorCargo[] arrDcIndvAlienSponsorCargo = new DcIndvAlienSponsorCargo[alTemp.size()];
        arrDcIndvAlienSponsorCargo = (DcIndvAlienSponsorCargo[]) alTemp
                .toArray(new DcIndvAlienSponsorCargo[alTemp.size()]);
        arrFromCargo = (DcIndvAlienSponsorCargo[]) alTemp
                .toArray(new DcIndvAlienSponsorCargo[alTemp.size()]);

        iLength = arrFromCargo.length;

        ArrayList arrayList = null;
 
        for (i = 0; i < iLength; i++) {

            // Keying must stay on getSponsorIndvId so that it matches the id passed to the
            // validator above. Mixing the two ids would group records under a person who was never
            // validated.
            if (!hmResult.containsKey(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getSponsorIndvId()))) {
                arrayList = new ArrayList();

                arrayList.add(arrFromCargo[i]);

                hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getSponsorIndvId()), arrayList);

            } else {
                arrayList = null;

                arrayList = (ArrayList) hmResult.get(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getSponsorIndvId()));

                arrayList.add(arrFromCargo[i]);

                hmResult.put(new Long(((DcIndvAlienSponsorCargo) arrFromCargo[i]).getSponsorIndvId()), arrayList);
            }
        }

        Set se = hmResult.keySet();
        Iterator it = se.iterator();
        Long lTempIndvId = null;
        while (it.hasNext()) {
            lTempIndvId = (Long) it.next();
            arrayList = null;
            arrayList = (ArrayList) hmResult.get(lTempIndvId);
            hmResult.put(lTempIndvId, (DcIndvAlienSponsorCargo[]) arrayList
                    .toArray(new DcIndvAlienSponsorCargo[arrayList.size()]));

        }
        return hmResult;

    }
    /**
     * Month date passed to the validator by every filter except filterUnearnedIncomeInfo, which
     * takes its month from its parameter or from the BO's retro month.
     *
     * Cut-off date for the employment scan; filterEmploymentInfoMonthlyHM compares record begin
     * dates against it.
     *
		 * Reference date for isMaxBenMonthRecord; a record qualifies only when its effective
		 * period covers this date.
     *
	 * aEDM sets the month that the employment and self-employment date windows are measured
	 * against.
     */
	private Timestamp aEDM = null;
    /**
     * Every filter dereferences this, so it must be set before any of them is called.
	 * <p> This instance variable holds EgDataHandler object. </p>
     *
	 * Both dataHandler and validator must be set before any filter method is called. No method
	 * here checks either one for null.
     *
     * Source of every cargo array read here. It is also passed to each validator call.
     *
   * Supplies the resource arrays each method reads. It is also handed to the validator for the
   * date check.
     *
	 * Every filter reads its cargo arrays from dataHandler and passes it to the validator, so the
	 * validity dates come from the same handler as the data.
     */
	private EgDataHandler dataHandler ;

	/**
	 * Groups the extended benefit rows by individual id, with no date filtering. Returns null, not
	 * an empty map, when the source array is null.
	 */
	public HashMap filterTanfExtendedBenefitsDetailsInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		TcExtendedBnftDetailsCargo[] arrTcExtendedBnftDetails = dataHandler.getEgDataEntity()
				.getIndvNonFinInfo().getarrTcExtendedBnftDetails();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		if (arrTcExtendedBnftDetails != null) {
			hmResult = new HashMap();
			alTemp = new ArrayList();
			iLength = arrTcExtendedBnftDetails.length;
			for (int i = 0; i<iLength; i++) {
				//Adding each element of Cargo[] to ArrayList
				alTemp.add(arrTcExtendedBnftDetails[i]);
			}
			//Converting ArrayList to Cargo[]
			arrFromCargo = (TcExtendedBnftDetailsCargo[]) alTemp.toArray(new TcExtendedBnftDetailsCargo[alTemp.size()]);
			iLength = arrFromCargo.length;
			ArrayList arrayList = null;
			for (int i = 0; i < iLength; i++) {
				// Long keys compare by value, so a new Long built for each lookup still finds an
				// existing entry.
				if (!hmResult.containsKey(new Long(((TcExtendedBnftDetailsCargo) arrFromCargo[i]).getIndvId()))) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((TcExtendedBnftDetailsCargo) arrFromCargo[i]).getIndvId()), arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(new Long(((TcExtendedBnftDetailsCargo) arrFromCargo[i]).getIndvId()));
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((TcExtendedBnftDetailsCargo) arrFromCargo[i]).getIndvId()), arrayList);
				}
			}
			// Each value starts as an ArrayList and is swapped for a typed array here. Putting a
			// value under an existing key is not a structural change, so iterating the key set at
			// the same time is allowed.
			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult.put(lTempIndvId, (TcExtendedBnftDetailsCargo[]) arrayList.toArray(new TcExtendedBnftDetailsCargo[arrayList
						.size()]));

			}
		}
		return hmResult;
	}

	/**
	 * Groups the clock rows by individual id, with no date filtering. Returns null when the source
	 * array is null.
	 */
	public HashMap filterTcClockDetailsInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		TcClockDetailsCargo[] arrTcClockDetails = dataHandler.getEgDataEntity().getIndvNonFinInfo()
				.getArrTcClockDetailsCargo();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		if (arrTcClockDetails != null) {
			hmResult = new HashMap();
			alTemp = new ArrayList();
			iLength = arrTcClockDetails.length;

			for (int i = 0; i < iLength; i++) {
				//Adding each element of Cargo[] to ArrayList
				alTemp.add(arrTcClockDetails[i]);

			}
			//Converting ArrayList to Cargo[]
			arrFromCargo = (TcClockDetailsCargo[]) alTemp.toArray(new TcClockDetailsCargo[alTemp.size()]);
			iLength = arrFromCargo.length;
			ArrayList arrayList = null;
			for (int i = 0; i < iLength; i++) {
				if (!hmResult.containsKey(new Long(((TcClockDetailsCargo) arrFromCargo[i]).getIndvId()))) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((TcClockDetailsCargo) arrFromCargo[i]).getIndvId()), arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(new Long(((TcClockDetailsCargo) arrFromCargo[i]).getIndvId()));
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((TcClockDetailsCargo) arrFromCargo[i]).getIndvId()), arrayList);
				}
			}
			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult.put(lTempIndvId, (TcClockDetailsCargo[]) arrayList.toArray(new TcClockDetailsCargo[arrayList.size()]));

			}
		}
		return hmResult;
	}

	/**
	 * Groups the transaction rows by individual id, with no date filtering. Returns null when the
	 * source array is null.
	 */
	public HashMap filterTcTransactionsDetailsInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		TcTransactionsCargo[] arrTcTransactionsDetails = dataHandler.getEgDataEntity()
				.getIndvNonFinInfo().getArrTcTransactionsCargo();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		if (arrTcTransactionsDetails != null) {
			hmResult = new HashMap();
			alTemp = new ArrayList();
			iLength = arrTcTransactionsDetails.length;

			for (int i = 0; i<iLength; i++) {
				//Adding each element of Cargo[] to ArrayList
				alTemp.add(arrTcTransactionsDetails[i]);
			}
			//Converting ArrayList to Cargo[]
			arrFromCargo = (TcTransactionsCargo[]) alTemp.toArray(new TcTransactionsCargo[alTemp.size()]);
			iLength = arrFromCargo.length;
			ArrayList arrayList = null;
			for (int i = 0; i < iLength; i++) {
				if (!hmResult.containsKey(new Long(((TcTransactionsCargo) arrFromCargo[i]).getIndvId()))) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((TcTransactionsCargo) arrFromCargo[i]).getIndvId()), arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(new Long(((TcTransactionsCargo) arrFromCargo[i]).getIndvId()));
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(((TcTransactionsCargo) arrFromCargo[i]).getIndvId()), arrayList);
				}
			}
			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult.put(lTempIndvId, (TcTransactionsCargo[]) arrayList.toArray(new TcTransactionsCargo[arrayList.size()]));

			}
		}
		return hmResult;
	}
	
    /**
     * Keeps only the non-cooperation rows that the validator accepts for their effective dates. It
     * groups them by custodial parent individual id, not by the row's own individual. Always
     * returns a map, empty when there is no source data.
     */
    public HashMap filterChildSuppNonCoopInfoMonthlyHM() throws EDBCException
    {		
		int iLength = 0;	
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
	    DcChildSuppNonCoopCargo[] arrDcChildSuppNonCoop = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcChildSuppNonCoopCargo() ;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;		
		HashMap hmResult = null; 
		hmResult = new HashMap();
		alTemp = new ArrayList();
		new ArrayList();
		if(arrDcChildSuppNonCoop != null) {
		iLength = arrDcChildSuppNonCoop.length;
		} else {
		iLength = 0 ; 	
		}
		for( int i = 0; i < iLength; i++ ){
		   tsEffBegDt = arrDcChildSuppNonCoop[i].getEffBeginDt() ;
		   tsEffEndDt = arrDcChildSuppNonCoop[i].getEffEndDt() ;
		   if( validator.isValidRecordForNonCoop( tsEffBegDt, tsEffEndDt, dataHandler ) ){
			   alTemp.add( arrDcChildSuppNonCoop[i] );
		   }		
		}
		arrFromCargo = ( DcChildSuppNonCoopCargo[])alTemp.toArray( new DcChildSuppNonCoopCargo[alTemp.size()] );
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;	
		for(int i = 0; i < iLength; i++) {
		   // Rows keep their source order within each parent's array.
		   if(!hmResult.containsKey(
		   new Long(((DcChildSuppNonCoopCargo)arrFromCargo[i]).getCustodialParentIndvId()))) {
			   arrayList = new ArrayList() ;
			   arrayList.add(arrFromCargo[i]);
			   hmResult.put(new Long(
			   ((DcChildSuppNonCoopCargo)arrFromCargo[i]).getCustodialParentIndvId()), 
			   arrayList);		   
		   } else {
			   arrayList = (ArrayList)hmResult.get(new Long(
			   ((DcChildSuppNonCoopCargo)arrFromCargo[i]).getCustodialParentIndvId()));		    		    
			   arrayList.add(arrFromCargo[i]);
			   hmResult.put(new Long(
			   ((DcChildSuppNonCoopCargo)arrFromCargo[i]).getCustodialParentIndvId()), 
			   arrayList);		   		   
		   }	
		} 
		Set se = hmResult.keySet() ;
		Iterator it = se.iterator() ;
		Long lTempIndvId = null;
		while(it.hasNext()) {
		  lTempIndvId = (Long)it.next();
		  arrayList = null;
		  arrayList = (ArrayList)hmResult.get(lTempIndvId);
		  hmResult.put(lTempIndvId, 
		  (DcChildSuppNonCoopCargo[])arrayList.toArray(new DcChildSuppNonCoopCargo[arrayList.size()]));
		}						  
    	return hmResult;	   
    } 
        
	/*
	 *     Finds the first EdEligibility row of the given program whose rec_begin_dt is on or
	 *     before the last day of the edm month and whose rec_end_dt is null or on or after
	 *     the first day of that month.
	 *     Returns the eligibility details filtered to that row's trace id, with the matching
	 *     individual eligibility rows loaded. If none is found, returns null.
	 * @param eligDetailCancelled
	 * @param edm
	 * @param programCd
	 * @return
	 */
	public EligDetail detEligDetailCancelledAuth(  EligDetail eligDetailCancelled, Timestamp edm, String programCd ) throws EDBCException{
		Timestamp tsMonthEndEffectiveBegDt;
		Timestamp tsMonthEndEffectiveEndDt;
		EligDetail filteredCancelledAuth = null;
		
		if(null== eligDetailCancelled || null==edm || null == eligDetailCancelled.getEdEligibilityCargo()){
			return null;
		}
		
		// The names are crossed: the "Beg" bound holds the last day of the edm month and the "End"
		// bound holds the first day. Begin dates are compared to the month end and end dates to
		// the month start, so any row that overlaps the month passes.
		tsMonthEndEffectiveBegDt = DateComparisons.getLastDayOfDate( edm );		
		tsMonthEndEffectiveEndDt = DateComparisons.getFirstDayOfDate( edm );
		
		for(EdEligibilityCargo edEligCargo : eligDetailCancelled.getEdEligibilityCargo()){
			// The program match ignores case. A null programCd matches only rows whose program
			// code is also null.
			if(!StringUtils.equalsIgnoreCase(edEligCargo.getProgramCd(), programCd)){
				continue;
			}
			// Inclusive on both ends. A row beginning on the last day of the month, or ending on
			// its first day, still counts as overlapping.
			if( edEligCargo.getRecBeginDt().before( tsMonthEndEffectiveBegDt ) 
					|| edEligCargo.getRecBeginDt().equals( tsMonthEndEffectiveBegDt ) ){
				if( edEligCargo.getRecEndDt() == null || edEligCargo.getRecEndDt().after( tsMonthEndEffectiveEndDt ) 
						|| edEligCargo.getRecEndDt().equals( tsMonthEndEffectiveEndDt ) ){
					// Only the first overlapping row, in array order, is used. Later rows for the
					// same program are never looked at.
					filteredCancelledAuth = this.filterEligDetailsByEdgTrace(eligDetailCancelled, edEligCargo.getEdgTraceId()); 
					EdIndvEligibilityCargo[] cancelledAuthEdIndvCargo = dataHandler.getDataReader().getEdIndvEligibilityCargoMatchIndv(edEligCargo.getEdgTraceId(),edEligCargo.getCaseNum());
					// This replaces any individual eligibility rows copied from
					// eligDetailCancelled with the rows read for this trace id and case number.
					filteredCancelledAuth.setEdIndvEligibilityCargo(cancelledAuthEdIndvCargo);
					
				   return filteredCancelledAuth;	
				}
			}
		}			
		return null;
	}


	// Keeps, for each cargo type, only the row with the given trace id (the last one if several match).
	public EligDetail filterEligDetailsByEdgTrace(EligDetail eligDetailCancelledAuth,Long edgTraceId){
		EligDetail filteredCancelledAuth = new EligDetail();
		if( null == eligDetailCancelledAuth )
			return null;
		EdEligibilityCargo [] edEligCancelledArr = eligDetailCancelledAuth.getEdEligibilityCargo();
		if(null != edEligCancelledArr ){
			for(EdEligibilityCargo edEligCancelled:edEligCancelledArr){
				// edgTraceId is unboxed here, so it must not be null whenever any of the three
				// arrays is present.
				if(edEligCancelled.getEdgTraceId()==edgTraceId.longValue()){
					filteredCancelledAuth.setEdEligibilityCargo(new EdEligibilityCargo[]{edEligCancelled});
				}
			}
		}
		
		EdEligTanfBudgetCargo[] tanfCargoArr = eligDetailCancelledAuth.getEdEligTanfBudgetCargo();
		if(null != tanfCargoArr ){
			for(EdEligTanfBudgetCargo eligCancelled:tanfCargoArr){
				if(eligCancelled.getEdgTraceId()==edgTraceId.longValue()){
					filteredCancelledAuth.setEdEligTanfBudgetCargo(new EdEligTanfBudgetCargo[]{eligCancelled});
				}
			}
		}
		
		EdEligFsBudgetCargo[] fsCargoArr = eligDetailCancelledAuth.getEdEligFsBudgetCargo();
		if(null != fsCargoArr ){
			for(EdEligFsBudgetCargo eligCancelled:fsCargoArr){
				if(eligCancelled.getEdgTraceId()==edgTraceId.longValue()){
					filteredCancelledAuth.setEdEligFsBudgetCargo(new EdEligFsBudgetCargo[]{eligCancelled});
				}
			}
		}
			
		return filteredCancelledAuth;
	}
	/**
	 * Null or empty input gives an empty map. Null elements are skipped. Rows keep their input
	 * order within each individual's array.
	 */
	public Map<Long, DcEmploymentCargo[]> createMapWithAllIncome(DcEmploymentCargo[] cargoArr) {
		Map <Long, DcEmploymentCargo[]> returnMap = new HashMap<Long, DcEmploymentCargo[]>();
		if(null!=cargoArr && cargoArr.length>0){
			for(DcEmploymentCargo cargo:cargoArr){
				if(null!=cargo){
					long indvId = cargo.getIndvId();
					returnMap = this.putInMap(returnMap, indvId, cargo);
				}
			}
		}
		return returnMap;
	}
	
	/**
	 * Same grouping as the employment overload: empty map for null or empty input, null rows
	 * skipped.
	 */
	public Map<Long, DcUnearnedIncomeCargo[]> createMapWithAllIncome(DcUnearnedIncomeCargo[] cargoArr) {
		Map <Long, DcUnearnedIncomeCargo[]> returnMap = new HashMap<Long, DcUnearnedIncomeCargo[]>();
		if(null!=cargoArr && cargoArr.length>0){
			for(DcUnearnedIncomeCargo cargo:cargoArr){
				if(null!=cargo){
					long indvId = cargo.getIndvId();
					returnMap = this.putInMap(returnMap, indvId, cargo);
				}
			}
		}
		return returnMap;
	}
	
	
	/**
	 * Same grouping as the employment overload: empty map for null or empty input, null rows
	 * skipped.
	 */
	public Map<Long, DcSelfEmpIncomeCargo[]> createMapWithAllIncome(DcSelfEmpIncomeCargo[] cargoArr) {
		Map <Long, DcSelfEmpIncomeCargo[]> returnMap = new HashMap<Long, DcSelfEmpIncomeCargo[]>();
		if(null!=cargoArr && cargoArr.length>0){
			for(DcSelfEmpIncomeCargo cargo:cargoArr){
				if(null!=cargo){
					long indvId = cargo.getIndvId();
					returnMap = this.putInMap(returnMap, indvId, cargo);
				}
			}
		}
		return returnMap;
	}
	/**
	 * Same grouping as the employment overload, keyed by getIndvId: empty map for null or empty
	 * input, null rows skipped.
	 */
	public Map<Long, DcIncomeJointOwnershipCargo[]> createMapWithAllIncome(DcIncomeJointOwnershipCargo[] cargoArr) {
		Map <Long, DcIncomeJointOwnershipCargo[]> returnMap = new HashMap<Long, DcIncomeJointOwnershipCargo[]>();
		if(null!=cargoArr && cargoArr.length>0){
			for(DcIncomeJointOwnershipCargo cargo:cargoArr){
				if(null!=cargo){
					long indvId = cargo.getIndvId();
					returnMap = this.putInMap(returnMap, indvId, cargo);
				}
			}
		}
		return returnMap;
	}

	/**
	 * Same grouping as the employment overload: empty map for null or empty input, null rows
	 * skipped.
	 */
	public Map<Long, DcSelfEmpIncomeBudgetCargo[]> createMapWithAllIncome(DcSelfEmpIncomeBudgetCargo[] cargoArr) {
		Map <Long, DcSelfEmpIncomeBudgetCargo[]> returnMap = new HashMap<Long, DcSelfEmpIncomeBudgetCargo[]>();
		if(null!=cargoArr && cargoArr.length>0){
			for(DcSelfEmpIncomeBudgetCargo cargo:cargoArr){
				if(null!=cargo){
					long indvId = cargo.getIndvId();
					returnMap = this.putInMap(returnMap, indvId, cargo);
				}
			}
		}
		return returnMap;
	}

	/**
	 * Each call builds a new array one longer than the old one and puts it under the key, so the
	 * array already in the map is never changed. Example: key 7 holds [a]; putInMap(map, 7, b)
	 * stores a new [a, b].
	 */
	public <T_KEY,T_VAL> Map<T_KEY,T_VAL[]> putInMap(Map<T_KEY,T_VAL[]> mapIn,T_KEY key,T_VAL cargo){
		// A null map is replaced by a new HashMap. Callers should always use the returned map, not
		// mapIn.
		Map<T_KEY,T_VAL[]> mapReturn = null== mapIn ?new HashMap<T_KEY, T_VAL[]>():mapIn;
		List<T_VAL> cargoList =  mapReturn.containsKey(key)? new ArrayList<T_VAL>(Arrays.asList(mapReturn.get(key))):new ArrayList<T_VAL>();
		cargoList.add(cargo);
		@SuppressWarnings("unchecked")
		T_VAL[] arr =  (T_VAL[]) Array.newInstance(cargo.getClass(),cargoList.size());
		for(int i=0;i<cargoList.size();i++){
			arr[i] = cargoList.get(i);
		}
		mapReturn.put(key,arr);
		return mapReturn; 
	}
	
    /**
     * Keeps only the authorized representative rows that pass the validator's BOM date check,
     * grouped by case number. Always returns a map, empty when there is no source data.
     */
    public Map filterDcAuthRepInfoMonthlyByCaseNumHM() throws EDBCException
    {		
		int iLength = 0;	
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
	    DcAuthRepCargo[] arrDcAuthRep = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcAuthRepCargo() ;
		Map hmDcAuthRepCargo = new HashMap(); 
		if(arrDcAuthRep != null) {
		  iLength = arrDcAuthRep.length;
		} else {
		  iLength = 0 ; 	
		}  		
		List arrayList = null;	
		for(int i = 0; i < iLength; i++) {		   
		   tsEffBegDt = arrDcAuthRep[i].getEffBeginDt() ;
		   tsEffEndDt = arrDcAuthRep[i].getEffEndDt() ;
		   if( validator.isValidRecordBOM( tsEffBegDt, tsEffEndDt, dataHandler ) ){
			   if(!hmDcAuthRepCargo.containsKey(new Long(arrDcAuthRep[i].getCaseNum()))) {
				   arrayList = new ArrayList() ;
				   arrayList.add(arrDcAuthRep[i]);
				   hmDcAuthRepCargo.put(new Long(
				   arrDcAuthRep[i].getCaseNum()), 
				   arrayList);
			   } else {
				   arrayList = (ArrayList)hmDcAuthRepCargo.get(new Long(
				   arrDcAuthRep[i].getCaseNum()));
				   arrayList.add(arrDcAuthRep[i]);
				   hmDcAuthRepCargo.put(new Long(
				   arrDcAuthRep[i].getCaseNum()), 
				   arrayList);
			   }	
		   }	
		} 
		Set se = hmDcAuthRepCargo.keySet() ;
		Iterator it = se.iterator() ;
		// Despite its name, this key is a case number.
		Long lTempIndvId = null;
		while(it.hasNext()) {
		  lTempIndvId = (Long)it.next();
		  arrayList = null;
		  arrayList = (ArrayList)hmDcAuthRepCargo.get(lTempIndvId);
		  hmDcAuthRepCargo.put(lTempIndvId, 
		  (DcAuthRepCargo[])arrayList.toArray(new DcAuthRepCargo[arrayList.size()]));
		}							  
    	return hmDcAuthRepCargo;	   
    } 

    /**
     * Keeps only the representative association rows that pass the BOM date check, grouped by case
     * number. Always returns a map, empty when there is no source data.
     */
    public Map filterDcAuthRepAssociationInfoMonthlyHM() throws EDBCException
    {		
		int iLength = 0;	
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
	    DcAuthRepAssociationCargo[] arrDcAuthRepAssociation = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcAuthRepAssociationCargo() ;
		Map hmDcAuthRepAssociationCargo = new HashMap(); 
		if(arrDcAuthRepAssociation != null) {
		  iLength = arrDcAuthRepAssociation.length;
		} else {
		  iLength = 0 ; 	
		}  		
		List arrayList = null;	
		for(int i = 0; i < iLength; i++) {		   
		   tsEffBegDt = arrDcAuthRepAssociation[i].getEffBeginDt() ;
		   tsEffEndDt = arrDcAuthRepAssociation[i].getEffEndDt() ;
		   if( validator.isValidRecordBOM( tsEffBegDt, tsEffEndDt, dataHandler ) ){
			   if(!hmDcAuthRepAssociationCargo.containsKey(new Long(arrDcAuthRepAssociation[i].getCaseNum()))) {
				   arrayList = new ArrayList() ;
				   arrayList.add(arrDcAuthRepAssociation[i]);
				   hmDcAuthRepAssociationCargo.put(new Long(
				   arrDcAuthRepAssociation[i].getCaseNum()), 
				   arrayList);
			   } else {
				   arrayList = (ArrayList)hmDcAuthRepAssociationCargo.get(new Long(
				   arrDcAuthRepAssociation[i].getCaseNum()));
				   arrayList.add(arrDcAuthRepAssociation[i]);
				   hmDcAuthRepAssociationCargo.put(new Long(
				   arrDcAuthRepAssociation[i].getCaseNum()), 
				   arrayList);
			   }	
		   }	
		} 
		Set se = hmDcAuthRepAssociationCargo.keySet() ;
		Iterator it = se.iterator() ;
		// Despite its name, this key is a case number.
		Long lTempIndvId = null;
		while(it.hasNext()) {
		  lTempIndvId = (Long)it.next();
		  arrayList = null;
		  arrayList = (ArrayList)hmDcAuthRepAssociationCargo.get(lTempIndvId);
		  hmDcAuthRepAssociationCargo.put(lTempIndvId, 
		  (DcAuthRepAssociationCargo[])arrayList.toArray(new DcAuthRepAssociationCargo[arrayList.size()]));
		}							  
    	return hmDcAuthRepAssociationCargo;	   
    } 

    /**
     * Joins support payment records to the monthly support deductions in egDataBo, then groups the
     * matches by individual id into arrays. It returns null, not an empty map, when either source
     * is null. A payment matching deductions under several keys is added once per match.
     */
    public HashMap filterDcSupportDedPaymentsInfoMonthlyHM(EgDataBO egDataBo) throws EDBCException {
        HashMap hmResult = null;
        Long tempIndvId = null;
        Object[] arrFromCargo = null;

        int iChildLength = 0;
        try {

            Map mParent = egDataBo.getHmDcSupportDeductionsInfoMonthly();
            DcSupportDedPaymentsCargo[] arrChild = dataHandler.getEgDataEntity().getIndvFinInfo()
                    .getDcSupportDedPaymentsCargo();
            if (arrChild == null || mParent == null) {
                return null;
            }

            iChildLength = arrChild.length;
            Set se = mParent.keySet();
            Iterator it = se.iterator();

            ArrayList alTemp = new ArrayList();
            DcSupportDeductionsCargo[] arrParent = null;

            int iTemp = 0;
            while (it.hasNext()) {
                arrParent = (DcSupportDeductionsCargo[]) mParent.get(it.next());
                iTemp = 0;
                if (arrParent != null) {
                    iTemp = arrParent.length;
                }
                for (int i = 0; i < iTemp; i++) {
                    for (int j = 0; j < iChildLength; j++) {
                        // Both ids must match, so a payment with a matching sequence number but a
                        // different individual is not picked.
                        if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
                                && arrChild[j].getSequenceNum() == arrParent[i].getSequenceNum()) {
                            alTemp.add(arrChild[j]);
                        }
                    }

                }
            }
            arrFromCargo = (DcSupportDedPaymentsCargo[]) alTemp.toArray(new DcSupportDedPaymentsCargo[alTemp
                    .size()]);

            tempIndvId = null;
            hmResult = new HashMap();
            DcSupportDedPaymentsCargo[] arrTemp = null;
            for (int k = 0; k < arrFromCargo.length; k++) {
                tempIndvId = new Long(((DcSupportDedPaymentsCargo) arrFromCargo[k]).getIndvId());
                if (!hmResult.containsKey(tempIndvId)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, (DcSupportDedPaymentsCargo[]) arrayList
                            .toArray(new DcSupportDedPaymentsCargo[arrayList.size()]));
                } else {
                    ArrayList arrayList = new ArrayList();
                    arrTemp = (DcSupportDedPaymentsCargo[]) hmResult.get(tempIndvId);
                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }
                    arrayList.add(arrFromCargo[k]);
                    // The array is rebuilt on every append, so each individual's entry keeps
                    // payments in the order they were matched.
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, (DcSupportDedPaymentsCargo[]) arrayList
                            .toArray(new DcSupportDedPaymentsCargo[arrayList.size()]));
                }
            }

            return hmResult;
        } catch (Exception e) {

            // Any failure is wrapped with error code 2, including a ClassCastException from a map
            // value that is not a DcSupportDeductionsCargo array.
            throw new EDBCException(EDBCException.MINOR, "FinUtil",
                    "detDcSupportDedPaymentsInfoMonthlyHM", e);
        }
    }

    /**
     * Keeps at most one appointment per case number. It takes the first in array order that has a
     * begin time, passes the month check and has a status other than "SH" or "CL". It returns an
     * empty map, never null, when there are no appointments.
     */
    public HashMap filterShAppointmentsInfoMonthlyHM() throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        HashMap hmShAppointmentsCargo = null;
        ShAppointmentsCargo shAppointmentsCargo[] = dataHandler.getShAppointmentsCargo();
        hmShAppointmentsCargo = new HashMap();
        if (shAppointmentsCargo != null)
            iLength = shAppointmentsCargo.length;
        else
            iLength = 0;
        for (int i = 0; i < iLength; i++) {

            if (null != shAppointmentsCargo[i].getApptBegDatetime()) {
                // The begin time is normalised with getFirstDayOfDate and checked with a null end
                // date.
                tsEffBegDt = DateComparisons.getFirstDayOfDate(shAppointmentsCargo[i].getApptBegDatetime());
                tsEffEndDt = null;

                // The containsKey check makes the first qualifying appointment for a case win, and
                // later ones for the same case are ignored.
                if (!hmShAppointmentsCargo.containsKey(new Long(shAppointmentsCargo[i].getCaseNum()))
                        && validator.isValidRecordBOM(tsEffBegDt, tsEffEndDt, dataHandler)
                        && !(shAppointmentsCargo[i].getApptStatusCd().equalsIgnoreCase("SH"))
                        && !(shAppointmentsCargo[i].getApptStatusCd().equalsIgnoreCase("CL"))) {

                    hmShAppointmentsCargo.put(new Long(shAppointmentsCargo[i].getCaseNum()), shAppointmentsCargo[i]);
                }
            }
        }
        return hmShAppointmentsCargo;
    }

    /**
     * Keeps the dependent care deductions valid for the run month, one per individual and
     * sequence-number run, grouped by individual id into arrays. It also loads the matching
     * expense calc rows grouped by sequence number and stores them on dataBO. When retro is set,
     * the date check uses dataBO.getRetroMonthEdm() instead of dataHandler and the rows go to the
     * retro map.
     */
    public HashMap filterDependentCareDeductionsInfoMonthlyHM(EgDataBO dataBO, boolean retro) throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        StringBuilder seqNumBuilder = new StringBuilder();
        DcDependCareDeductionsCargo dcDependCareDeductionsCargos[] = dataHandler.getEgDataEntity().getIndvFinInfo()
                .getDcDependCareDeductionsCargo();
        DcDependCareExpCalcCargo deductionsCargos[] = null;

        long lSeqNum = 0;
        long lIndvId = 0;
        ArrayList alTemp = null;
        Object arrFromCargo[] = null;
        HashMap hmResult = new HashMap();
        HashMap seqNumDependentArray = new HashMap();
        alTemp = new ArrayList();

        if (dcDependCareDeductionsCargos != null) {
            iLength = dcDependCareDeductionsCargos.length;
        } else {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = dcDependCareDeductionsCargos[i].getEffBeginDt();
            tsEffEndDt = dcDependCareDeductionsCargos[i].getEffEndDt();
            //need to consider different facts if retro is run.
            if ((retro && validator.isValidRecordForFin(tsEffBegDt, tsEffEndDt, dataBO.getRetroMonthEdm()))
                    || (!retro && validator.isValidRecordForFin(tsEffBegDt, tsEffEndDt, dataHandler))) {
                //Initial set default
                if (dcDependCareDeductionsCargos[i].getIndvId() != lIndvId) {
                    // Records for one individual are expected to be adjacent. lSeqNum is reset so
                    // the first record of a new individual starts a new entry.
                    lIndvId = dcDependCareDeductionsCargos[i].getIndvId();
                    lSeqNum = 0;
                }

                // Consecutive valid records with the same sequence number collapse into one entry,
                // with the later record in array order replacing the earlier one. The number is
                // listed only once for the lookup.
                if (dcDependCareDeductionsCargos[i].getSequenceNum() == lSeqNum) {
                    alTemp.set(alTemp.size() - 1, dcDependCareDeductionsCargos[i]);
                    lSeqNum = dcDependCareDeductionsCargos[i].getSequenceNum();
                } else {
                    alTemp.add(dcDependCareDeductionsCargos[i]);
                    lSeqNum = dcDependCareDeductionsCargos[i].getSequenceNum();
                    seqNumBuilder.append(lSeqNum).append(",");
                }
            }
        }
        // Drops the trailing comma, so "12,15," becomes "12,15" and a single "7," becomes "7".
        if (seqNumBuilder.length() > 1) {
            seqNumBuilder = seqNumBuilder.deleteCharAt(seqNumBuilder.length() - 1);
        }
        arrFromCargo = (DcDependCareDeductionsCargo[]) alTemp.toArray(new DcDependCareDeductionsCargo[alTemp.size()]);
        iLength = arrFromCargo.length;
        ArrayList arrayList = null;
        for (int i = 0; i < iLength; i++) {
            // Values are ArrayLists at this point and are swapped for typed arrays in the pass
            // below.
            if (!hmResult.containsKey(new Long(((DcDependCareDeductionsCargo) arrFromCargo[i]).getIndvId()))) {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcDependCareDeductionsCargo) arrFromCargo[i]).getIndvId()), arrayList);
            } else {
                arrayList = (ArrayList) hmResult.get(new Long(((DcDependCareDeductionsCargo) arrFromCargo[i])
                        .getIndvId()));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcDependCareDeductionsCargo) arrFromCargo[i]).getIndvId()), arrayList);
            }
        }
        Set se = hmResult.keySet();
        Iterator it = se.iterator();
        Long lTempIndvId = null;
        while (it.hasNext()) {
            lTempIndvId = (Long) it.next();
            arrayList = (ArrayList) hmResult.get(lTempIndvId);
            // Replacing the value of an existing key is not a structural change, so putting while
            // iterating the key set does not throw ConcurrentModificationException.
            hmResult.put(lTempIndvId, (DcDependCareDeductionsCargo[]) arrayList
                    .toArray(new DcDependCareDeductionsCargo[arrayList.size()]));
        }

        // The lookup runs only when at least one sequence number was collected. Otherwise an empty
        // map is still stored on dataBO, replacing any earlier one.
        if (seqNumBuilder.length() > 0) {
            deductionsCargos = dataHandler.getDataReader().getDcDependentCareExpenseCalcCargo(seqNumBuilder.toString());
            if (deductionsCargos != null && deductionsCargos.length > 0) {
                //Group by sequenceNumber
                for (int i = 0; i < deductionsCargos.length; i++) {
                    // Unlike hmResult, this map keeps ArrayList values keyed by Long sequence
                    // number.
                    if (!seqNumDependentArray.containsKey(new Long(deductionsCargos[i].getSequenceNum()))) {
                        arrayList = new ArrayList();
                        arrayList.add(deductionsCargos[i]);
                        seqNumDependentArray.put(new Long(deductionsCargos[i].getSequenceNum()), arrayList);
                    } else {
                        arrayList = (ArrayList) seqNumDependentArray.get(new Long(deductionsCargos[i].getSequenceNum()));
                        arrayList.add(deductionsCargos[i]);
                        seqNumDependentArray.put(new Long(deductionsCargos[i].getSequenceNum()), arrayList);
                    }
                }
            }
        }

        if (retro) {
            dataBO.setDependentExpCalcMapRetro(seqNumDependentArray);
        } else {
            dataBO.setDependentExpCalcMap(seqNumDependentArray);
        }

        return hmResult;
    }

    /**
     * Follows the same steps as the dependent care filter, for support deductions and support
     * expense calc rows, with the same retro switch.
     */
    public HashMap filterSupportDeductionsInfoMonthlyHM(EgDataBO dataBO, boolean retro) throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        StringBuilder seqNumBuilder = new StringBuilder();
        DcSupportDeductionsCargo arrSuppDedCargo[] = dataHandler.getEgDataEntity().getIndvFinInfo()
                .getDcSupportDeductionsCargo();
        DcSupportExpCalcCargo supportCargos[] = null;

        long lSeqNum = 0;
        long lIndvId = 0;
        ArrayList alTemp = null;
        Object arrFromCargo[] = null;
        HashMap hmResult = new HashMap();
        HashMap seqNumSupportArray = new HashMap();
        alTemp = new ArrayList();

        if (arrSuppDedCargo != null) {
            iLength = arrSuppDedCargo.length;
        } else {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrSuppDedCargo[i].getEffBeginDt();
            tsEffEndDt = arrSuppDedCargo[i].getEffEndDt();
            if ((retro && validator.isValidRecordForFin(tsEffBegDt, tsEffEndDt, dataBO.getRetroMonthEdm()))
                    || (!retro && validator.isValidRecordForFin(tsEffBegDt, tsEffEndDt, dataHandler))) {
                //Initial set default
                if (arrSuppDedCargo[i].getIndvId() != lIndvId) {
                    lIndvId = arrSuppDedCargo[i].getIndvId();
                    lSeqNum = 0;
                }

                if (arrSuppDedCargo[i].getSequenceNum() == lSeqNum) {
                    alTemp.set(alTemp.size() - 1, arrSuppDedCargo[i]);
                    lSeqNum = arrSuppDedCargo[i].getSequenceNum();
                } else {
                    alTemp.add(arrSuppDedCargo[i]);
                    lSeqNum = arrSuppDedCargo[i].getSequenceNum();
                    seqNumBuilder.append(lSeqNum).append(",");
                }
            }
        }
        if (seqNumBuilder.length() > 1) {
            seqNumBuilder = seqNumBuilder.deleteCharAt(seqNumBuilder.length() - 1);
        }
        arrFromCargo = (DcSupportDeductionsCargo[]) alTemp.toArray(new DcSupportDeductionsCargo[alTemp.size()]);
        iLength = arrFromCargo.length;
        ArrayList arrayList = null;
        for (int i = 0; i < iLength; i++) {
            if (!hmResult.containsKey(new Long(((DcSupportDeductionsCargo) arrFromCargo[i]).getIndvId()))) {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcSupportDeductionsCargo) arrFromCargo[i]).getIndvId()), arrayList);
            } else {
                arrayList = (ArrayList) hmResult.get(new Long(((DcSupportDeductionsCargo) arrFromCargo[i])
                        .getIndvId()));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcSupportDeductionsCargo) arrFromCargo[i]).getIndvId()), arrayList);
            }
        }
        Set se = hmResult.keySet();
        Iterator it = se.iterator();
        Long lTempIndvId = null;
        while (it.hasNext()) {
            lTempIndvId = (Long) it.next();
            arrayList = (ArrayList) hmResult.get(lTempIndvId);
            hmResult.put(lTempIndvId, (DcSupportDeductionsCargo[]) arrayList
                    .toArray(new DcSupportDeductionsCargo[arrayList.size()]));
        }

        if (seqNumBuilder.length() > 0) {
            supportCargos = dataHandler.getDataReader().getDcSupportExpenseCalcCargo(seqNumBuilder.toString());
            if (supportCargos != null && supportCargos.length > 0) {
                //Group by sequenceNumber
                for (int i = 0; i < supportCargos.length; i++) {
                    if (!seqNumSupportArray.containsKey(new Long(supportCargos[i].getSequenceNum()))) {
                        arrayList = new ArrayList();
                        arrayList.add(supportCargos[i]);
                        seqNumSupportArray.put(new Long(supportCargos[i].getSequenceNum()), arrayList);
                    } else {
                        arrayList = (ArrayList) seqNumSupportArray.get(new Long(supportCargos[i].getSequenceNum()));
                        arrayList.add(supportCargos[i]);
                        seqNumSupportArray.put(new Long(supportCargos[i].getSequenceNum()), arrayList);
                    }
                }
            }
        }
        if (retro) {
            dataBO.setSupportExpCalcMapRetro(seqNumSupportArray);
        } else {
            dataBO.setSupportExpCalcMap(seqNumSupportArray);
        }

        return hmResult;
    }

    /**
     * Follows the same steps as the support filter for shelter deductions, with no retro variant.
     * Validity is always checked against dataHandler, and the calc rows go only to the shelter
     * calc map.
     */
    public HashMap filterShelterDeductionsInfoMonthlyHM(EgDataBO dataBO) throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        StringBuilder seqNumBuilder = new StringBuilder();
        DcShelterDeductionsCargo arrShelterCargo[] = dataHandler.getEgDataEntity().getIndvFinInfo()
                .getDcShelterDeductionsCargo();

        DcShelterExpenseCalcCargo shelterExpenseCalcCargo[] = null;

        long lSeqNum = 0;
        long lIndvId = 0;
        ArrayList alTemp = null;
        Object arrFromCargo[] = null;
        HashMap hmResult = new HashMap();
        HashMap seqNumShelterArray = new HashMap();
        alTemp = new ArrayList();
        if (arrShelterCargo != null) {
            iLength = arrShelterCargo.length;
        } else {
            iLength = 0;
        }

        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrShelterCargo[i].getEffBeginDt();
            tsEffEndDt = arrShelterCargo[i].getEffEndDt();
            if (validator.isValidRecordForFin(tsEffBegDt, tsEffEndDt, dataHandler)) {
                //Initial set default
                if (arrShelterCargo[i].getIndvId() != lIndvId) {
                    lIndvId = arrShelterCargo[i].getIndvId();
                    lSeqNum = 0;
                }

                if (arrShelterCargo[i].getSequenceNum() == lSeqNum) {
                    alTemp.set(alTemp.size() - 1, arrShelterCargo[i]);
                    lSeqNum = arrShelterCargo[i].getSequenceNum();
                } else {
                    alTemp.add(arrShelterCargo[i]);
                    lSeqNum = arrShelterCargo[i].getSequenceNum();
                    seqNumBuilder.append(lSeqNum).append(",");
                }
            }
        }
        if (seqNumBuilder.length() > 1) {
            seqNumBuilder = seqNumBuilder.deleteCharAt(seqNumBuilder.length() - 1);
        }
        arrFromCargo = (DcShelterDeductionsCargo[]) alTemp.toArray(new DcShelterDeductionsCargo[alTemp.size()]);
        iLength = arrFromCargo.length;
        ArrayList arrayList = null;
        for (int i = 0; i < iLength; i++) {
            if (!hmResult.containsKey(new Long(((DcShelterDeductionsCargo) arrFromCargo[i]).getIndvId()))) {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcShelterDeductionsCargo) arrFromCargo[i]).getIndvId()), arrayList);
            } else {
                arrayList = null;
                arrayList = (ArrayList) hmResult.get(new Long(((DcShelterDeductionsCargo) arrFromCargo[i])
                        .getIndvId()));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcShelterDeductionsCargo) arrFromCargo[i]).getIndvId()), arrayList);
            }
        }
        Set se = hmResult.keySet();
        Iterator it = se.iterator();
        Long lTempIndvId = null;
        while (it.hasNext()) {
            lTempIndvId = (Long) it.next();
            arrayList = null;
            arrayList = (ArrayList) hmResult.get(lTempIndvId);
            hmResult.put(lTempIndvId, (DcShelterDeductionsCargo[]) arrayList
                    .toArray(new DcShelterDeductionsCargo[arrayList.size()]));
        }
        if (seqNumBuilder.length() > 0) {
            //Append fixed sequence numbers to the lookup.
            seqNumBuilder = seqNumBuilder.append(",2456,1234");
            shelterExpenseCalcCargo = dataHandler.getDataReader().getDcShelterExpenseCalcCargo(
                    seqNumBuilder.toString());
            if (shelterExpenseCalcCargo != null && shelterExpenseCalcCargo.length > 0) {
                //Group by sequenceNumber
                for (int i = 0; i < shelterExpenseCalcCargo.length; i++) {
                    if (!seqNumShelterArray.containsKey(new Long(shelterExpenseCalcCargo[i].getSequenceNum()))) {
                        arrayList = new ArrayList();
                        arrayList.add(shelterExpenseCalcCargo[i]);
                        seqNumShelterArray.put(new Long(shelterExpenseCalcCargo[i].getSequenceNum()), arrayList);
                    } else {
                        arrayList = null;
                        arrayList = (ArrayList) seqNumShelterArray.get(new Long(shelterExpenseCalcCargo[i]
                                .getSequenceNum()));
                        arrayList.add(shelterExpenseCalcCargo[i]);
                        seqNumShelterArray.put(new Long(shelterExpenseCalcCargo[i].getSequenceNum()), arrayList);
                    }
                }
            }
        }
        dataBO.setShelterExpCalcMap(seqNumShelterArray);

        return hmResult;
    }

	/**
	 * Keeps the payment/expense records whose individual id and employment sequence number both
	 * match an employment record in the end-of-month employment map, then groups them by
	 * individual. Returns null when there are no payment records or the employment map is null or
	 * empty. Returns an empty map when nothing matches. Any exception is rethrown as an
	 * EDBCException.
	 */
	public HashMap filterHmVclDcEmpPaymentExpensesInfoMonthly(EgDataBO dataBO) throws EDBCException {

		HashMap hmResult = null;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;

		try {

			Map mParent = dataBO.getVclhmDcEmploymentEOM();
			DcEmpPaymentExpensesCargo[] arrChild = dataHandler.getEgDataEntity().getIndvFinInfo()
					.getDcEmpPaymentExpensesCargo();

			if (arrChild == null)
				return null;

			if (mParent == null || mParent.size() == 0)
				return null;

			iChildLength = arrChild.length;

			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			DcEmploymentCargo[] arrParent = null;
			int iTemp = 0;

			while (it.hasNext()) {
				// A null array under a key is skipped. A payment record that matches employment
				// records under more than one key is added once per match.
				arrParent = (DcEmploymentCargo[]) mParent.get(it.next());
				iTemp = 0;

				if (arrParent != null)
					iTemp = arrParent.length;

				for (int i = 0; i < iTemp; i++) {
					for (int j = 0; j < iChildLength; j++) {
						if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
								&& arrChild[j].getEmpSeqNum() == arrParent[i].getEmpSeqNum()) {
							alTemp.add(arrChild[j]);
						}
					}
				}
			}

			arrFromCargo = (DcEmpPaymentExpensesCargo[]) alTemp
					.toArray(new DcEmpPaymentExpensesCargo[alTemp.size()]);
			tempIndvId = null;
			hmResult = new HashMap();

			DcEmpPaymentExpensesCargo[] arrTemp = null;

			// Grouping keeps input order within each individual. For example, records for ids 7,
			// 9, 7 give {7: [first, third], 9: [second]}. Each append copies the stored array into
			// a list one element longer and stores it again.
			for (int k = 0; k < arrFromCargo.length; k++) {
				tempIndvId = new Long(((DcEmpPaymentExpensesCargo) arrFromCargo[k]).getIndvId());

				if (!hmResult.containsKey(tempIndvId)) {
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(
							tempIndvId,
							arrayList.toArray(new DcEmpPaymentExpensesCargo[arrayList.size()]));

				} else {
					ArrayList arrayList = new ArrayList();

					arrTemp = (DcEmpPaymentExpensesCargo[]) hmResult
							.get(tempIndvId);
					for (int j = 0; j < arrTemp.length; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[k]);

					hmResult.remove(tempIndvId);

					hmResult.put(
							tempIndvId,
							arrayList.toArray(new DcEmpPaymentExpensesCargo[arrayList.size()]));
				}
			}

			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "FinUtil",
					"detVCLDcEmpPaymentExpensesInfoMonthlyHM", e);
		}

	}

	/**
	 * Joins payment/expense records to the full employment map the same way, keeps only those
	 * dated inside a comparison window built from aEDM, and groups them by individual. Unlike the
	 * monthly filter, it returns null when no record matches.
	 */
	public HashMap filterHmVclTerminatedDcEmpPaymentExpensesInfoMonthly(EgDataBO dataBO)
			throws EDBCException {

		HashMap hmResult = new HashMap();
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;

		try {
			Map mParent = dataBO.getHmDcEmployment();
			Map mDcEmploymentBudget = dataBO.getHmVclTerminatedDcEmploymentBudgetInfoMonthly();
			DcEmpPaymentExpensesCargo[] arrChild = dataHandler.getEgDataEntity().getIndvFinInfo()
					.getDcEmpPaymentExpensesCargo();

			if (arrChild == null)
				return null;

			if (mParent == null || mParent.size() == 0)
				return null;

			iChildLength = arrChild.length;

			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			DcEmploymentCargo[] arrParent = null;
			int iTemp = 0;

			while (it.hasNext()) {
				arrParent = (DcEmploymentCargo[]) mParent.get(it.next());
				iTemp = 0;

				if (arrParent != null)
					iTemp = arrParent.length;

				for (int i = 0; i < iTemp; i++) {
					for (int j = 0; j < iChildLength; j++) {
						if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
								&& arrChild[j].getEmpSeqNum() == arrParent[i].getEmpSeqNum()) {
							alTemp.add(arrChild[j]);
						}
					}
				}
			}

			// When nothing matches, this returns null before the window is built. When records
			// match but none fall inside the window, the result is an empty map.
			if (alTemp.size() == 0)
				return null;

			Iterator itTemp = alTemp.iterator();
			ArrayList alFurther = new ArrayList();

			Timestamp tsEDMMonthEndDt = DateComparisons.getLastDayOfDate(aEDM);
			Timestamp tsEDMMonthStartDt = DateComparisons.getFirstDayOfDate(aEDM);
			Timestamp tsComparedLastPaymentDt = null;
			Timestamp tsComparedFirstPaymentDt = null;
			Timestamp tempFirstPayDtUsed = null;
			Timestamp tempLastPayDtUsed = null;

			DcEmpPaymentExpensesCargo cargo = null;

			while (itTemp.hasNext()) {
				cargo = (DcEmpPaymentExpensesCargo) itTemp.next();

				// The window is set only while both bounds are still null, so it is fixed on the
				// first record and reused for every later one. A null payment date ends the method
				// with an EDBCException.
				if (tsComparedLastPaymentDt == null && tsComparedFirstPaymentDt == null) {
					if (mDcEmploymentBudget != null && mDcEmploymentBudget.size() > 0) {
						if (mDcEmploymentBudget.get(new Long(cargo.getIndvId())) != null) {
							if (tempFirstPayDtUsed == null)
								tsComparedFirstPaymentDt = tsEDMMonthStartDt;
							else
								tsComparedFirstPaymentDt = tempFirstPayDtUsed;

							if (tempLastPayDtUsed == null)
								tsComparedLastPaymentDt = tsEDMMonthEndDt;
							else {
								if (DateComparisons.dateGTDateInTimestamp(tsEDMMonthEndDt,
										tempLastPayDtUsed))
									tsComparedLastPaymentDt = tsEDMMonthEndDt;
								else
									tsComparedLastPaymentDt = tempLastPayDtUsed;
							}
						} else {
							tsComparedLastPaymentDt = tsEDMMonthEndDt;
							tsComparedFirstPaymentDt = tsEDMMonthStartDt;
						}
					} else {
						tsComparedLastPaymentDt = tsEDMMonthEndDt;
						tsComparedFirstPaymentDt = tsEDMMonthStartDt;
					}
				}

				// Keep only payments dated within the compared period, bounds included
				if ((cargo.getPaymentExpenseDt().after(tsComparedFirstPaymentDt) || cargo
						.getPaymentExpenseDt().equals(tsComparedFirstPaymentDt))
						&& (cargo.getPaymentExpenseDt().before(tsComparedLastPaymentDt) || cargo
								.getPaymentExpenseDt().equals(tsComparedLastPaymentDt)))
					alFurther.add(cargo);
			}
			arrFromCargo = (DcEmpPaymentExpensesCargo[]) alFurther
					.toArray(new DcEmpPaymentExpensesCargo[alFurther.size()]);
			tempIndvId = null;
			DcEmpPaymentExpensesCargo[] arrTemp = null;

			for (int k = 0; k < arrFromCargo.length; k++) {
				tempIndvId = new Long(((DcEmpPaymentExpensesCargo) arrFromCargo[k]).getIndvId());

				if (!hmResult.containsKey(tempIndvId)) {
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(
							tempIndvId,
							arrayList.toArray(new DcEmpPaymentExpensesCargo[arrayList.size()]));

				} else {
					ArrayList arrayList = new ArrayList();

					arrTemp = (DcEmpPaymentExpensesCargo[]) hmResult
							.get(tempIndvId);
					for (int j = 0; j < arrTemp.length; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[k]);

					hmResult.remove(tempIndvId);

					hmResult.put(
							tempIndvId,
							arrayList.toArray(new DcEmpPaymentExpensesCargo[arrayList.size()]));
				}
			}
			return hmResult;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "FinUtil",
					"detDcEmpPaymentExpensesInfoMonthlyHM", e);
		}
	}

	/**
	 * Joins employment budget records to the employment map by individual id and employment
	 * sequence number, then groups them by individual. Returns null when there are no budget
	 * records or the employment map is null or empty. Returns an empty map when nothing matches.
	 */
	public HashMap filterHmVclTerminatedDcEmploymentBudgetInfoMonthly(EgDataBO dataBO)
			throws EDBCException {

		HashMap hmResult = new HashMap();
		int kLength = 0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;

		try {

			Map mParent = dataBO.getHmDcEmployment();
			DcEmploymentBudgetCargo[] arrChild = dataHandler.getEgDataEntity().getIndvFinInfo()
					.getDcEmploymentBudgetCargo();

			if (arrChild == null)
				return null;

			if (mParent == null || mParent.size() == 0)
				return null;

			iChildLength = arrChild.length;

			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			DcEmploymentCargo[] arrParent = null;
			int iTemp = 0;

			while (it.hasNext()) {
				arrParent = (DcEmploymentCargo[]) mParent.get(it.next());
				iTemp = 0;

				if (arrParent != null)
					iTemp = arrParent.length;

				for (int i = 0; i < iTemp; i++) {
					for (int j = 0; j < iChildLength; j++) {
						if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
								&& arrChild[j].getEmpSeqNum() == arrParent[i].getEmpSeqNum()) {
							alTemp.add(arrChild[j]);
						}
					}
				}
			}

			arrFromCargo = (DcEmploymentBudgetCargo[]) alTemp
					.toArray(new DcEmploymentBudgetCargo[alTemp.size()]);
			tempIndvId = null;
			kLength = arrFromCargo.length;
			hmResult = new HashMap();

			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(((DcEmploymentBudgetCargo) arrFromCargo[k]).getIndvId());

				if (!hmResult.containsKey(tempIndvId)) {
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId,
							arrayList.toArray(new DcEmploymentBudgetCargo[arrayList.size()]));

				} else {
					ArrayList arrayList = new ArrayList();
					DcEmploymentBudgetCargo[] arrTemp = (DcEmploymentBudgetCargo[]) hmResult
							.get(tempIndvId);
					for (int j = 0; j < arrTemp.length; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[k]);

					hmResult.remove(tempIndvId);

					hmResult.put(tempIndvId,
							arrayList.toArray(new DcEmploymentBudgetCargo[arrayList.size()]));
				}
			}

			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "NFUtil",
					"getDcTermEmploymentBudgetInfoMonthlyHM", e);
		}

	}

	/**
	 * Joins self-employment payment/expense records to the end-of-month self-employment income map
	 * by individual id and self-employment sequence number, then groups them by individual.
	 */
	public HashMap filterHmDcSelfEmpPayExpensesInfoMonthly(EgDataBO dataBO) throws EDBCException {

		HashMap hmResult = null;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;

		try {

			Map mParent = dataBO.getHmDcSelfEmpIncomeEOM();
			Map mDcSelfEmpIncomeBudget = dataBO.getHmDcSelfEmpIncomeBudgetInfoMonthly();
			DcSelfEmpPayExpensesCargo[] arrChild = dataHandler.getEgDataEntity().getIndvFinInfo()
					.getDcSelfEmpPayExpensesCargo();

			// The self-employment budget map is only a gate. If it is null or empty, the result is
			// null even when payment records exist.
			if (mDcSelfEmpIncomeBudget == null || mDcSelfEmpIncomeBudget.size() == 0)
				return null;

			if (arrChild == null)
				return null;

			if (mParent == null || mParent.size() == 0)
				return null;

			iChildLength = arrChild.length;

			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			DcSelfEmpIncomeCargo[] arrParent = null;
			int iTemp = 0;

			while (it.hasNext()) {
				arrParent = (DcSelfEmpIncomeCargo[]) mParent.get(it.next());
				iTemp = 0;

				if (arrParent != null)
					iTemp = arrParent.length;

				for (int i = 0; i < iTemp; i++) {
					for (int j = 0; j < iChildLength; j++) {
						if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
								&& arrChild[j].getSelfEmpSeqNum() == arrParent[i]
										.getSelfEmpSeqNum()) {
							alTemp.add(arrChild[j]);
						}
					}
				}
			}

			Iterator itTemp = alTemp.iterator();
			ArrayList alFurther = new ArrayList();

			Timestamp tsEDMMonthEndDt = DateComparisons.getLastDayOfDate(aEDM);
			Timestamp tsEDMMonthStartDt = DateComparisons.getFirstDayOfDate(aEDM);
			Timestamp tsComparedLastPaymentDt = null;
			Timestamp tsComparedFirstPaymentDt = null;
			Timestamp tempFirstPayDtUsed = null;
			Timestamp tempLastPayDtUsed = null;

			DcSelfEmpPayExpensesCargo cargo = null;

			while (itTemp.hasNext()) {
				cargo = (DcSelfEmpPayExpensesCargo) itTemp.next();

				if (tsComparedLastPaymentDt == null && tsComparedFirstPaymentDt == null) {
					if (tempFirstPayDtUsed == null)
						tsComparedFirstPaymentDt = tsEDMMonthStartDt;
					else
						tsComparedFirstPaymentDt = tempFirstPayDtUsed;

					if (tempLastPayDtUsed == null)
						tsComparedLastPaymentDt = tsEDMMonthEndDt;
					else {
						if (DateComparisons.dateGTDateInTimestamp(tsEDMMonthEndDt, tempLastPayDtUsed))
							tsComparedLastPaymentDt = tsEDMMonthEndDt;
						else
							tsComparedLastPaymentDt = tempLastPayDtUsed;
					}
				}

				alFurther.add(cargo);
			}
			arrFromCargo = alFurther
					.toArray(new DcSelfEmpPayExpensesCargo[alFurther.size()]);

			tempIndvId = null;
			hmResult = new HashMap();

			DcSelfEmpPayExpensesCargo[] arrTemp = null;

			for (int k = 0; k < arrFromCargo.length; k++) {
				tempIndvId = new Long(((DcSelfEmpPayExpensesCargo) arrFromCargo[k]).getIndvId());

				if (!hmResult.containsKey(tempIndvId)) {
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(
							tempIndvId,
							arrayList.toArray(new DcSelfEmpPayExpensesCargo[arrayList.size()]));

				} else {
					ArrayList arrayList = new ArrayList();

					arrTemp = (DcSelfEmpPayExpensesCargo[]) hmResult
							.get(tempIndvId);
					for (int j = 0; j < arrTemp.length; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[k]);
					hmResult.remove(tempIndvId);

					hmResult.put(
							tempIndvId,
							arrayList.toArray(new DcSelfEmpPayExpensesCargo[arrayList.size()]));

				}
			}

			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "FinUtil",
					"detDcSelfEmpPayExpensesInfoMonthlyHM", e);
		}

	}

	/**
	 * Keeps the support deduction records that the validator accepts for their effective begin and
	 * end dates, collapses repeated sequence numbers, and groups the result by individual.
	 */
	public HashMap filterDcSupportDeductionsInfoMonthlyHM(EgDataBO egDataBo) throws EDBCException {

		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		HashMap hmResult = null;
		ArrayList alTemp = null;
		int kLength = 0;
		Long indvId = null;
		Long tempIndvId = null;
		long seqNum = 0;
		Object[] arrFromCargo = null;

		final DcSupportDeductionsCargo[] arrCargo = dataHandler.getEgDataEntity().getIndvFinInfo()
				.getDcSupportDeductionsCargo();

		// This return and the cargo lookup above run outside the try. A missing deduction array
		// gives null, and a failure while reading it is not wrapped in an EDBCException.
		if (arrCargo == null)
			return null;

		try {
			hmResult = new HashMap();
			alTemp = new ArrayList();
			iLength = arrCargo.length;

			DcSupportDeductionsCargo cargo = null;
			for (int i = 0; i < iLength; i++) {
				cargo = arrCargo[i];

				tsEffBegDt = cargo.getEffBeginDt();
				tsEffEndDt = cargo.getEffEndDt();
				tempIndvId = new Long(cargo.getIndvId());

				if (validator.isValidRecordForFin(tsEffBegDt, tsEffEndDt, dataHandler)) {
					// A repeated sequence number replaces the previous record of the same individual
					if (!tempIndvId.equals(indvId)) {
						indvId = new Long(cargo.getIndvId());
						seqNum = 0;
					}
					// The record is compared only with the last kept one, so collapsing relies on
					// the same individual's records with equal sequence numbers being next to each
					// other. For individual 5 with sequence numbers 1, 1, 2, the second 1 replaces
					// the first and the result holds [1, 2].
					if (cargo.getSequenceNum() == seqNum) {
						alTemp.set(alTemp.size() - 1, arrCargo[i]);
						seqNum = cargo.getSequenceNum();
					} else {
						alTemp.add(cargo);
						seqNum = cargo.getSequenceNum();
					}
				}

			}

			arrFromCargo = alTemp.toArray(new DcSupportDeductionsCargo[alTemp.size()]);
			tempIndvId = null;
			kLength = arrFromCargo.length;
			DcSupportDeductionsCargo[] arrTemp = null;

			// Same grouping as the other filters: one entry per individual, records kept in the
			// order they survived filtering.
			for (int k = 0; k < kLength; k++) {

				tempIndvId = new Long(((DcSupportDeductionsCargo) arrFromCargo[k]).getIndvId());

				if (!hmResult.containsKey(tempIndvId)) {
					ArrayList arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId,
							arrayList.toArray(new DcSupportDeductionsCargo[arrayList.size()]));

				} else {
					ArrayList arrayList = new ArrayList();

					arrTemp = (DcSupportDeductionsCargo[]) hmResult
							.get(tempIndvId);
					for (int j = 0; j < arrTemp.length; j++) {
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[k]);

					hmResult.remove(tempIndvId);

					hmResult.put(tempIndvId,
							arrayList.toArray(new DcSupportDeductionsCargo[arrayList.size()]));

				}
			}

			return hmResult;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "FinUtil",
					"detDcSupportDeductionsInfoMonthlyHM", e);
		}

	}

  /**
   * Builds a map from individual id (Long) to DcEmploymentCargo[]. It holds records that pass the
   * end-of-month strike date check and begin no later than the last day of the EDM month. It
   * returns null when the cargo array is null, and an empty map when no record passes.
   */
  public HashMap filterVCLDcEmploymentInfoMonthlyHMEOM()
      throws EDBCException {
    DcEmploymentCargo[] arrCargo =
        dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcEmploymentCargo();
    if (arrCargo == null) return null;

    int iLength, kLength;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    HashMap hmResult = null;
    ArrayList<DcEmploymentCargo> alTemp = null;
    Long indvId = null;
    Long tempIndvId = null;
    long seqNum = 0;
    Object[] arrFromCargo = null;
    try {
      hmResult = new HashMap<>();
      // The list holds the surviving records of all individuals in input order. Grouping happens
      // only after the loop.
      alTemp = new ArrayList<DcEmploymentCargo>(); // get only valid records
      iLength = arrCargo.length;
      Timestamp tsHighDt = null;
      Timestamp tsLowDt = null;
      Timestamp tsDtToBeUsed = null;
      Timestamp tsTerminationDt = null;
      Timestamp tsLastPaymentDt = null;
      DcEmploymentCargo cargo = null;
      for (int i = 0; i < iLength; i++) {
        cargo = arrCargo[i];
        tsEffBegDt = cargo.getEffBeginDt();
        tsEffEndDt = cargo.getEffEndDt();
        tempIndvId = new Long(cargo.getIndvId());

        if (validator.isValidRecordPreStrikeDtBased(
            endOfMonth, tsEffBegDt, tsEffEndDt, dataHandler)) {
          tsHighDt = DateComparisons.getDate("12/31/9999");
          tsLowDt = DateComparisons.getDate("01/01/1900");
          tsDtToBeUsed = null;
          tsTerminationDt = cargo.getEffEndDt();
          tsLastPaymentDt = tsLowDt; // no use, now

          if (tsTerminationDt == null) {
            tsTerminationDt = tsHighDt;
          }
          if (DateComparisons.dateGTDateInTimestamp(tsLastPaymentDt, tsTerminationDt)) {
            tsDtToBeUsed = tsLastPaymentDt;
          } else tsDtToBeUsed = tsTerminationDt;

          // A record with no begin date is dropped. One beginning exactly on the last day of the
          // EDM month is still kept.
          if ((cargo.getEffBeginDt() != null)
              && (!DateComparisons.dateGTDateInTimestamp(
                  cargo.getEffBeginDt(), DateComparisons.getLastDayOfDate(aEDM)))) {
            // The sequence number restarts at 0 whenever the individual id differs from that of
            // the previous valid record.
            if (!tempIndvId.equals(indvId)) {
              indvId = new Long(cargo.getIndvId());
              seqNum = 0;
            }
            // Only neighbouring records with the same sequence number collapse, and the later one
            // replaces the earlier. This relies on the input being ordered by individual and then
            // by sequence number. The same number split by another record is kept twice.
            if (cargo.getEmpSeqNum() == seqNum) {
              alTemp.set(
                  alTemp.size() - 1, arrCargo[i]); // overwrite, get the latest from result set
              seqNum = cargo.getEmpSeqNum();
            } else {
              alTemp.add(cargo);
              seqNum = cargo.getEmpSeqNum();
            }
          }
        }
      } // end for
      // From here on only records that passed the checks above are grouped, so an individual whose
      // records all failed has no key in the result.
      arrFromCargo = alTemp.toArray(new DcEmploymentCargo[alTemp.size()]);

      tempIndvId = null; // rearrange the arr
      kLength = arrFromCargo.length;
      ArrayList<DcEmploymentCargo> arrayList = null;
      for (int k = 0; k < kLength; k++) {
        tempIndvId = new Long(((DcEmploymentCargo) arrFromCargo[k]).getIndvId());
        // Records of one individual keep the order they had in the filtered list, so the overwrite
        // choice made above carries into each array.
        if (!hmResult.containsKey(tempIndvId)) {
          arrayList = new ArrayList<DcEmploymentCargo>();
          arrayList.add((DcEmploymentCargo) arrFromCargo[k]);
          hmResult.put(tempIndvId, arrayList);
        } else {
          arrayList = null;
          arrayList = (ArrayList<DcEmploymentCargo>) hmResult.get(tempIndvId);
          arrayList.add((DcEmploymentCargo) arrFromCargo[k]);
          hmResult.put(tempIndvId, arrayList);
        }
      }
      Set<Long> set = hmResult.keySet();
      Iterator<Long> itr = set.iterator();
      Long lTempIndvId = null;
      // Putting a new value under a key that already exists does not change the map's structure.
      // So replacing each list with its typed array while iterating the key set does not throw
      // ConcurrentModificationException.
      while (itr.hasNext()) {
        lTempIndvId = itr.next();
        arrayList = null;
        arrayList = (ArrayList<DcEmploymentCargo>) hmResult.get(lTempIndvId);
        hmResult.put(
            lTempIndvId, arrayList.toArray(new DcEmploymentCargo[arrayList.size()]));
      }
    } catch (Exception e) {
      // Every exception from filtering or grouping surfaces as an EDBCException with code 2.
      throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "detVCLDcEmploymentInfoMonthlyHMEOM", e);
    }
    return hmResult;
  }

  /**
   * Returns: map of individual id to DcRoomBoardIncomeCargo[] arrays
   */
  public HashMap filterRoomBoardIncomeInfoMonthlyHMEOM()
      throws EDBCException {
    // A null array here gives a null result. An empty array, or one where no record survives,
    // gives an empty map.
    DcRoomBoardIncomeCargo[] arrCargo =
        dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcRoomBoardIncomeCargo();
    if (arrCargo == null) return null;

    int iLength, kLength;
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;
    HashMap hmResult = null;
    ArrayList<DcRoomBoardIncomeCargo> alTemp = null;
    Long indvId = null;
    Long tempIndvId = null;
    long seqNum = 0;
    Object[] arrFromCargo = null;
    try {
      hmResult = new HashMap<>();
      alTemp = new ArrayList<DcRoomBoardIncomeCargo>();
      iLength = arrCargo.length;
      DcRoomBoardIncomeCargo cargo = null;
      for (int i = 0; i < iLength; i++) {
        cargo = arrCargo[i];
        tsEffBegDt = cargo.getEffBeginDt();
        tsEffEndDt = cargo.getEffEndDt();
        tempIndvId = new Long(cargo.getIndvId());

        // Beyond the validator, the record must overlap the EDM month. Its end date must be empty
        // or on or after the first day of that month. Its begin date must be present and on or
        // before the last day. A record ending the day before the month starts is dropped.
        if (validator.isValidRecordPreStrikeDtBased(
                  endOfMonth, tsEffBegDt, tsEffEndDt, dataHandler)
              && ((cargo.getEffEndDt() == null)
                  || (DateComparisons.dateGTDateInTimestamp(
                          DateComparisons.getFirstDayOfDate(aEDM), cargo.getEffEndDt())
                      != true))
              && (cargo.getEffBeginDt() != null)
              && (!DateComparisons.dateGTDateInTimestamp(
                  cargo.getEffBeginDt(), DateComparisons.getLastDayOfDate(aEDM)))) {
          if (!tempIndvId.equals(indvId)) {
            indvId = new Long(cargo.getIndvId());
            seqNum = 0;
          }
          if (cargo.getRoomBoardSeqNum() == seqNum) {
            alTemp.set(
                alTemp.size() - 1, arrCargo[i]); // overwrite, get the latest from result set
            seqNum = cargo.getRoomBoardSeqNum();
          } else {
            alTemp.add(cargo);
            seqNum = cargo.getRoomBoardSeqNum();
          }
        }
      }
      arrFromCargo = alTemp.toArray(new DcRoomBoardIncomeCargo[alTemp.size()]);

      tempIndvId = null;
      // Grouping reads the filtered records, not the raw cargo array, so the overwrite by sequence
      // number above is already applied.
      kLength = arrFromCargo.length;
      ArrayList<DcRoomBoardIncomeCargo> arrayList = null;
      for (int k = 0; k < kLength; k++) { // put the filtered arrays back to hashmap
        tempIndvId = new Long(((DcRoomBoardIncomeCargo) arrFromCargo[k]).getIndvId());
        if (!hmResult.containsKey(tempIndvId)) {
          arrayList = new ArrayList<DcRoomBoardIncomeCargo>();
          arrayList.add((DcRoomBoardIncomeCargo) arrFromCargo[k]);
          hmResult.put(tempIndvId, arrayList);
        } else {
          arrayList = null;
          arrayList = (ArrayList<DcRoomBoardIncomeCargo>) hmResult.get(tempIndvId);
          arrayList.add((DcRoomBoardIncomeCargo) arrFromCargo[k]);
          hmResult.put(tempIndvId, arrayList);
        }
      }

      Set<Long> set = hmResult.keySet();
      Iterator<Long> itr = set.iterator();
      Long lTempIndvId = null;
      while (itr.hasNext()) {
        lTempIndvId = itr.next();
        arrayList = null;
        arrayList = (ArrayList<DcRoomBoardIncomeCargo>) hmResult.get(lTempIndvId);
        hmResult.put(
            lTempIndvId,
                arrayList.toArray(new DcRoomBoardIncomeCargo[arrayList.size()]));
      }

    } catch (Exception e) {
      throw new EDBCException(
          EDBCException.MINOR, "EdDcUtil", "filterSelfEmpIncomeInfoMonthlyHM", e);
    }
    return hmResult;
  }

  /** function to get the value for the desired code */
  public static String getValueForCode(String tableName, String code) {
    // Never returns null. A missing row, a null description or any exception from the lookup all
    // give "".
    try {
      String value = "";
      RefTableData data = FwReferenceTableManager.getValuesForCode(true, tableName, code);
      if (data == null) return value;
      value = data.getRefrTableDesc();
      if (value != null) return value;
      else return "";
    } catch (Exception e) {
      return "";
    }
  }

  /**
   * Groups records that pass isValidRecordForOthers and whose participation status is "EA" or
   * "EC". The cargo array and each record's status code are used without a null check. With no
   * matches the result is an empty map, not null.
   */
  public HashMap filterCvEdMciEdgIndividualInfoMonthlyHM()
      throws EDBCException {
    int iLength;
    Timestamp tsEligBegDt = null;
    Timestamp tsEligEndDt = null;
    CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual =
        dataHandler.getEgDataEntity().getIndvNonFinInfo().getCvEdMciEdgIndividualCargo();
    ArrayList<CvEdMciEdgIndividualCargo> alTemp = null;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap<>();
    alTemp = new ArrayList<CvEdMciEdgIndividualCargo>();
    iLength = arrCvEdMciEdgIndividual.length;
    for (int i = 0; i < iLength; i++) {
      tsEligBegDt = arrCvEdMciEdgIndividual[i].getEligEffBeginDt();
      tsEligEndDt = arrCvEdMciEdgIndividual[i].getEligEffEndDt();

      if (validator.isValidRecordForOthers(tsEligBegDt, tsEligEndDt, dataHandler)
          && (arrCvEdMciEdgIndividual[i].getPartStatusCd().equals("EA")
              || arrCvEdMciEdgIndividual[i].getPartStatusCd().equals("EC"))) {
        alTemp.add(arrCvEdMciEdgIndividual[i]);
      }
    } // end for

    arrFromCargo =
        alTemp.toArray(new CvEdMciEdgIndividualCargo[alTemp.size()]);
    // Map values are lists while grouping and become typed arrays below. Callers receive arrays
    // only.
    iLength = arrFromCargo.length;
    ArrayList<CvEdMciEdgIndividualCargo> arrayList = null;
    for (int i = 0; i < iLength; i++) {
      if (!hmResult.containsKey(
          new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId()))) {
        arrayList = new ArrayList<CvEdMciEdgIndividualCargo>();
        arrayList.add((CvEdMciEdgIndividualCargo) arrFromCargo[i]);
        hmResult.put(
            new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId()),
            arrayList);
      } else {
        arrayList = null;
        arrayList =
            (ArrayList<CvEdMciEdgIndividualCargo>)
                hmResult.get(
                    new Long(
                        ((CvEdMciEdgIndividualCargo) arrFromCargo[i])
                            .getIndvId()));
        arrayList.add((CvEdMciEdgIndividualCargo) arrFromCargo[i]);
        hmResult.put(
            new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId()),
            arrayList);
      }
    }
    Set<Long> set = hmResult.keySet();
    Iterator<Long> itr = set.iterator();
    Long lTempIndvId = null;
    while (itr.hasNext()) {
      lTempIndvId = itr.next();
      arrayList = null;
      arrayList =
          (ArrayList<CvEdMciEdgIndividualCargo>) hmResult.get(lTempIndvId);
      hmResult.put(
          lTempIndvId,
          arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
    }
    return hmResult;
  } // end of filterCvEdMciEdgIndividualInfoMonthlyHM

  /**
   * Groups records beginning on or before aEDM whose end date is empty or no earlier than one year
   * before aEDM. There is no validator or status filter, and the window is measured from aEDM
   * itself, not from the end of its month.
   */
  public HashMap filterCvEdMciEdgIndividualInfoYearlyHM()
      throws EDBCException {
    int iLength;
    Timestamp tsEligBegDt = null;
    Timestamp tsEligEndDt = null;
    CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual =
        dataHandler.getEgDataEntity().getIndvNonFinInfo().getCvEdMciEdgIndividualCargo();
    ArrayList<CvEdMciEdgIndividualCargo> alTemp = null;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap<>();
    alTemp = new ArrayList<CvEdMciEdgIndividualCargo>();
    iLength = arrCvEdMciEdgIndividual.length;
    boolean bReturn = false;
    Timestamp tsEDMToBeProcessedLastDay = null;
    Timestamp tsEDMToBeProcessedYearBack = null;
    for (int i = 0; i < iLength; i++) {
      tsEligBegDt = arrCvEdMciEdgIndividual[i].getEligEffBeginDt();
      tsEligEndDt = arrCvEdMciEdgIndividual[i].getEligEffEndDt();
      tsEDMToBeProcessedLastDay = null;
      tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(aEDM);

      tsEDMToBeProcessedYearBack = null;
      tsEDMToBeProcessedYearBack = DateComparisons.subYears(aEDM, 1);

      // keep records that begin on or before the EDM and end no earlier than a year back
      bReturn = false;
      // Both ends of the window are inclusive. With an EDM on the 15th of a month, a record ending
      // on the 15th of that month a year earlier is kept, but one ending on the 14th is not. A
      // null begin date throws NullPointerException, which is not caught in this method.
      if ((tsEligBegDt.before(aEDM)
              || tsEligBegDt.equals(aEDM))
          && (tsEligEndDt == null
              || tsEligEndDt.after(tsEDMToBeProcessedYearBack)
              || tsEligEndDt.equals(tsEDMToBeProcessedYearBack))) {
        bReturn = true;
      } else {
        bReturn = false;
      }

      if (bReturn) {
        alTemp.add(arrCvEdMciEdgIndividual[i]);
      }
    } // end for
    arrFromCargo =
        alTemp.toArray(new CvEdMciEdgIndividualCargo[alTemp.size()]);
    iLength = arrFromCargo.length;
    ArrayList<CvEdMciEdgIndividualCargo> arrayList = null;
    for (int i = 0; i < iLength; i++) {
      if (!hmResult.containsKey(
          new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId()))) {
        arrayList = new ArrayList<CvEdMciEdgIndividualCargo>();
        arrayList.add((CvEdMciEdgIndividualCargo) arrFromCargo[i]);
        hmResult.put(
            new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId()),
            arrayList);
      } else {
        arrayList = null;
        arrayList =
            (ArrayList<CvEdMciEdgIndividualCargo>)
                hmResult.get(
                    new Long(
                        ((CvEdMciEdgIndividualCargo) arrFromCargo[i])
                            .getIndvId()));
        arrayList.add((CvEdMciEdgIndividualCargo) arrFromCargo[i]);
        hmResult.put(
            new Long(((CvEdMciEdgIndividualCargo) arrFromCargo[i]).getIndvId()),
            arrayList);
      }
    }
    Set<Long> set = hmResult.keySet();
    Iterator<Long> itr = set.iterator();
    Long lTempIndvId = null;
    while (itr.hasNext()) {
      lTempIndvId = itr.next();
      arrayList = null;
      arrayList =
          (ArrayList<CvEdMciEdgIndividualCargo>) hmResult.get(lTempIndvId);
      hmResult.put(
          lTempIndvId,
          arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
    }
    return hmResult;
  }

  /**
   * Groups every record by individual id without filtering, keeping input order within each array.
   * A null array gives null rather than an empty map.
   */
  public HashMap filterAlIndvTanfTlDetailsInfoMonthlyHM()
      throws EDBCException {
    int iLength;
    AlIndvTanfTlDetailsCargo[] arrAlIndvTanfTlDetails =
        dataHandler.getEgDataEntity().getIndvNonFinInfo().getAlIndvTanfTlDetailsCargo();
    ArrayList<AlIndvTanfTlDetailsCargo> alTemp = null;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    if (arrAlIndvTanfTlDetails != null) {
      hmResult = new HashMap<>();
      alTemp = new ArrayList<AlIndvTanfTlDetailsCargo>();
      iLength = arrAlIndvTanfTlDetails.length;
      for (int i = 0; i < iLength; i++) {
        alTemp.add(arrAlIndvTanfTlDetails[i]);
      } // end for
      arrFromCargo =
          alTemp.toArray(new AlIndvTanfTlDetailsCargo[alTemp.size()]);
      iLength = arrFromCargo.length;
      ArrayList<AlIndvTanfTlDetailsCargo> arrayList = null;
      for (int i = 0; i < iLength; i++) {
        if (!hmResult.containsKey(
            new Long(
                ((AlIndvTanfTlDetailsCargo) arrFromCargo[i]).getIndvId()))) {
          arrayList = new ArrayList<AlIndvTanfTlDetailsCargo>();
          arrayList.add((AlIndvTanfTlDetailsCargo) arrFromCargo[i]);
          hmResult.put(
              new Long(
                  ((AlIndvTanfTlDetailsCargo) arrFromCargo[i]).getIndvId()),
              arrayList);
        } else {
          arrayList = null;
          arrayList =
              (ArrayList<AlIndvTanfTlDetailsCargo>)
                  hmResult.get(
                      new Long(
                          ((AlIndvTanfTlDetailsCargo) arrFromCargo[i])
                              .getIndvId()));
          arrayList.add((AlIndvTanfTlDetailsCargo) arrFromCargo[i]);
          hmResult.put(
              new Long(
                  ((AlIndvTanfTlDetailsCargo) arrFromCargo[i]).getIndvId()),
              arrayList);
        }
      }
      Set<Long> set = hmResult.keySet();
      Iterator<Long> itr = set.iterator();
      Long lTempIndvId = null;
      while (itr.hasNext()) {
        lTempIndvId = itr.next();
        arrayList = null;
        arrayList =
            (ArrayList<AlIndvTanfTlDetailsCargo>) hmResult.get(lTempIndvId);
        hmResult.put(
            lTempIndvId,
            arrayList.toArray(new AlIndvTanfTlDetailsCargo[arrayList.size()]));
      }
    } // end if
    return hmResult;
  } // end of filterAlIndvTanfTlDetailsInfoMonthlyHM

  /**
   * Same grouping as the TANF details, with no filtering. A null array gives null, and an empty
   * array gives an empty map.
   */
  public HashMap filterAlIndvEidTimeLimitsHM() throws EDBCException {
    int iLength;
    AlIndvEidTimeLimitsCargo[] alIndvEidTimeLimits = dataHandler.getEgDataEntity().getIndvNonFinInfo().getAlIndvEidTimeLimitsCargo();
    ArrayList<AlIndvEidTimeLimitsCargo> alTemp = null; 
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    if (alIndvEidTimeLimits != null) {
      hmResult = new HashMap<>();
      alTemp = new ArrayList<AlIndvEidTimeLimitsCargo>();
      iLength = alIndvEidTimeLimits.length;
      for (int i = 0; i < iLength; i++) {
        alTemp.add(alIndvEidTimeLimits[i]);
      } // end for
      arrFromCargo = alTemp.toArray(new AlIndvEidTimeLimitsCargo[alTemp.size()]);
      iLength = arrFromCargo.length;
      ArrayList<AlIndvEidTimeLimitsCargo> arrayList = null;
      for (int i = 0; i < iLength; i++) {
        if (!hmResult.containsKey(new Long(((AlIndvEidTimeLimitsCargo) arrFromCargo[i]).getIndvId()))) {
          arrayList = new ArrayList<AlIndvEidTimeLimitsCargo>();
          arrayList.add((AlIndvEidTimeLimitsCargo) arrFromCargo[i]);
          hmResult.put(new Long(((AlIndvEidTimeLimitsCargo) arrFromCargo[i]).getIndvId()), arrayList);
        } else {
          arrayList = null;
          arrayList = (ArrayList<AlIndvEidTimeLimitsCargo>) hmResult.get(new Long(((AlIndvEidTimeLimitsCargo) arrFromCargo[i]).getIndvId()));
          arrayList.add((AlIndvEidTimeLimitsCargo) arrFromCargo[i]);
          hmResult.put(new Long(((AlIndvEidTimeLimitsCargo) arrFromCargo[i]).getIndvId()), arrayList);
        }
      }
      Set<Long> set = hmResult.keySet();
      Iterator<Long> itr = set.iterator();
      Long lTempIndvId = null;
      while (itr.hasNext()) {
        lTempIndvId = itr.next();
        arrayList = null;
        arrayList = (ArrayList<AlIndvEidTimeLimitsCargo>) hmResult.get(lTempIndvId);
        hmResult.put(lTempIndvId, arrayList.toArray(new AlIndvEidTimeLimitsCargo[arrayList.size()]));
      }
    } // end if
    return hmResult;
  } // end of filterAlIndvEidTimeLimitsHM
  
  /**
   * Groups the given penalties by individual id in input order. Null input gives null, and an
   * empty array gives an empty map.
   */
  public HashMap filterIndvPenaltiesHM(
      EdIndvPenaltiesCargo[] edIndvPenalties) throws EDBCException {
    int iLength =  0;
    HashMap  hmResult = null;
    if (edIndvPenalties != null) {
      hmResult = new HashMap<>();
      iLength = edIndvPenalties.length;
      ArrayList<EdIndvPenaltiesCargo> arrayList = null;
      for (int i = 0; i < iLength; i++) {
        if (!hmResult.containsKey(new Long(edIndvPenalties[i].getIndvId()))) {
          arrayList = new ArrayList<EdIndvPenaltiesCargo>();
          arrayList.add(edIndvPenalties[i]);
          hmResult.put(new Long(edIndvPenalties[i].getIndvId()), arrayList);
        } else {
          arrayList = null;
          arrayList = (ArrayList<EdIndvPenaltiesCargo>)
              hmResult.get(new Long(edIndvPenalties[i].getIndvId()));
          arrayList.add(edIndvPenalties[i]);
          hmResult.put(new Long(edIndvPenalties[i].getIndvId()), arrayList);
        }
      }
      Set<Long> set = hmResult.keySet();
      Iterator<Long> itr = set.iterator();
      Long lTempIndvId = null;
      while (itr.hasNext()) {
        lTempIndvId = itr.next();
        arrayList = null;
        arrayList = (ArrayList<EdIndvPenaltiesCargo>) hmResult.get(lTempIndvId);
        hmResult.put(lTempIndvId, arrayList.toArray(new EdIndvPenaltiesCargo[arrayList.size()]));
      }
    } // end if
    return hmResult; 
  } // end of filterIndvPenaltiesHM
	
	/*
	 * Splits the CvEdMciEdgIndvOtherCaseInfo records based on IndvId and method the validator methods for each record
	 * to see if a recoed qualifies for building Other Case EDM.It considers BudgetMonth.
	 * Stores the reocrds, which qualifies for each EDM for each individual id.
	 * */
	public HashMap filterCvEdMciEdgIndvOtherCaseInfoMonthlyHM() throws EDBCException {
		
		int iLength = 0;
		
		Timestamp tsEligBegDt = null;
		Timestamp tsEligEndDt = null;
		
		// Unlike the other filters, this array is read with no null check, so the getter must
		// return an array, possibly empty.
		CvEdMciEdgIndividualCargo arrCvEdMciEdgIndividual[] = dataHandler.getEgDataEntity().getIndvNonFinInfo().getCvEdMciEdgIndvCargoOtherCaseIndv();
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		HashMap hmResult = null;
		
		hmResult = new HashMap();
		
		alTemp = new ArrayList();
		
		iLength = arrCvEdMciEdgIndividual.length;
		
		for (int i=0; i<iLength; i++){
			
			tsEligBegDt = arrCvEdMciEdgIndividual[i].getEligEffBeginDt();
			tsEligEndDt = arrCvEdMciEdgIndividual[i].getEligEffEndDt();
			
			if (validator.isValidRecordForOthers(tsEligBegDt, tsEligEndDt, dataHandler)) {
				
				// Only records that passed the date check reach here. Their status code must be
				// non-null, and only "EA" or "EC" is kept.
				if(arrCvEdMciEdgIndividual[i].getPartStatusCd().equals("EA") || arrCvEdMciEdgIndividual[i].getPartStatusCd().equals("EC")){
					
					alTemp.add(arrCvEdMciEdgIndividual[i]);
				}
				
			} //end of if for ValidForOthers
		}
		arrFromCargo = (CvEdMciEdgIndividualCargo[]) alTemp.toArray(new CvEdMciEdgIndividualCargo[alTemp.size()]);
		
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			// Long keys compare by value, so a fresh Long for each lookup still finds the list
			// created for an earlier record with the same id.
			if (!hmResult.containsKey(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()),arrayList);              
			} else {
	                 arrayList = null;
	                 arrayList = (ArrayList) hmResult.get(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()));
	                 arrayList.add(arrFromCargo[i]);
	                 hmResult.put(new Long(((CvEdMciEdgIndividualCargo)arrFromCargo[i]).getIndvId()),arrayList);
	         }
		}
		
		Set set = hmResult.keySet();
		
		Iterator itr = set.iterator();
		
		Long lTempIndvId = null;
		
		// Values are replaced while the key set is being iterated. Calling put on a key that is
		// already present is not a structural change to a HashMap, so the iterator stays valid.
		// Adding or removing a key inside this loop would throw ConcurrentModificationException.
		while(itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
	    	arrayList = (ArrayList) hmResult.get(lTempIndvId);
	    	// After this loop every value is a CvEdMciEdgIndividualCargo[] instead of an
	    	// ArrayList, so callers must cast values to the array type. Example: qualifying
	    	// records r1 (id 7), r2 (id 9) and r3 (id 7) give {7=[r1, r3], 9=[r2]}, and each array
	    	// keeps input order.
	    	hmResult.put(lTempIndvId, (CvEdMciEdgIndividualCargo[])arrayList.toArray(new CvEdMciEdgIndividualCargo[arrayList.size()]));
		}
		
		// Individuals with no qualifying record get no key, and an empty input gives an empty map.
		return hmResult;		
	}
	
	/**
	 * Collects the NonCoopSeqNum of each record returned by filterAllEdDcIndvDisqPenaltiesForEDM,
	 * in list order. A null result gives an empty list, so this never returns null.
	 */
	private List getEdDcIndvDisqForEDM(char filterType) throws EDBCException {
		
		List edDcIndvDisqList = this.filterAllEdDcIndvDisqPenaltiesForEDM(filterType);
		List nonCoopSeqNumListEDM = new ArrayList();
		Long tempNonCoopSeqNum =null;	
		
		if(edDcIndvDisqList != null){
			Iterator itr = edDcIndvDisqList.iterator();
			while(itr.hasNext()) {
				tempNonCoopSeqNum =new Long(((EdDcIndvDisqPenaltiesCargo)itr.next()).getNonCoopSeqNum());
				nonCoopSeqNumListEDM.add(tempNonCoopSeqNum);
			}	
		}
		return nonCoopSeqNumListEDM;
	}
	
	
	/*This method is for filter EDM data, DcMedicareClaimCargo records for
	 * monthly processing based on IndvId for Preganant Woman Program
	 * */
	
	public HashMap filterMedicareClaimMonthlyHM() throws EDBCException {
		
		int iLength = 0;
		
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		
		DcMedicareClaimCargo arrDcMedicareClaim[] = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcMedicareClaimCargo();
		HashMap hmDcMedicareClaimCargo = null;
		
		
		hmDcMedicareClaimCargo = new HashMap();		
		
		// A null array is treated as empty, so the result is an empty map, not an exception.
		if(arrDcMedicareClaim != null){
			iLength = arrDcMedicareClaim.length;
		} else {
			iLength = 0;
		}
		
		
		for (int i=0; i<iLength; i++){
			
			tsEffBegDt = arrDcMedicareClaim[i].getEffBeginDt();
			tsEffEndDt = arrDcMedicareClaim[i].getEffEndDt();
			
			
			// This check also receives the individual id, unlike the Others checks, which receive
			// only the date range.
			if (validator.isValidRecordForPregIndvDateBased(arrDcMedicareClaim[i].getIndvId(), tsEffBegDt, tsEffEndDt, dataHandler)) {
				// Only the first qualifying record for each individual is kept, and later ones
				// with the same id are dropped, so input order decides which record wins. Values
				// here are single cargo objects, not arrays.
				if(!hmDcMedicareClaimCargo.containsKey(new Long(arrDcMedicareClaim[i].getIndvId()))) {
					hmDcMedicareClaimCargo.put(new Long(arrDcMedicareClaim[i].getIndvId()), arrDcMedicareClaim[i]);
				}			
				
			}
		}
		return hmDcMedicareClaimCargo;
	}
	
	/*This method is for filter EDM data, HashMap of DcMedicareClaimCargo records for
	 * monthly processing based on IndvId for Other Case EDM
	 * */
	public HashMap filterMedicareClaimMonthlyInfoHM() throws EDBCException {
		
		int iLength = 0;
		
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		
		DcMedicareClaimCargo arrDcMedicareClaimCargo[] = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcMedicareClaimCargo();
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		HashMap hmResult = null;
		
		hmResult = new HashMap();
		
		alTemp = new ArrayList();
		
		if(arrDcMedicareClaimCargo != null){
			iLength = arrDcMedicareClaimCargo.length;
		} else {
			iLength = 0;
		}
		
		for (int i=0; i<iLength; i++){
			
			tsEffBegDt = arrDcMedicareClaimCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcMedicareClaimCargo[i].getEffEndDt();
			if (validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt, dataHandler)) {
				
				alTemp.add(arrDcMedicareClaimCargo[i]);
				
			} //end of if for ValidForOthers
		}
		arrFromCargo = (DcMedicareClaimCargo[]) alTemp.toArray(new DcMedicareClaimCargo[alTemp.size()]);
		
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(((DcMedicareClaimCargo)arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcMedicareClaimCargo)arrFromCargo[i]).getIndvId()),arrayList);              
			} else {
	                 arrayList = (ArrayList) hmResult.get(new Long(((DcMedicareClaimCargo)arrFromCargo[i]).getIndvId()));
	                 arrayList.add(arrFromCargo[i]);
	                 hmResult.put(new Long(((DcMedicareClaimCargo)arrFromCargo[i]).getIndvId()),arrayList);
	         }
		}
		
		Set se = hmResult.keySet();
		
		Iterator it = se.iterator();
		
		Long lTempIndvId = null;
		
		while(it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
	    	arrayList = (ArrayList) hmResult.get(lTempIndvId);
	    	// As in the other grouping filters, each ArrayList value becomes a
	    	// DcMedicareClaimCargo[]. Overwriting existing keys keeps the iterator valid.
	    	hmResult.put(lTempIndvId, (DcMedicareClaimCargo[])arrayList.toArray(new DcMedicareClaimCargo[arrayList.size()]));
		}
		
		return hmResult;		
	}
	
	/* This method is for filter EDM data, HashMap records of DcOtherStatesBenefits 
	 * for monthly processing of the previous EDM based on IndvId.
	 */
	public HashMap filterOtherStatesBenefitsPrevEDMMonthlyInfoHM() throws EDBCException {
		
		int iLength = 0;
		
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		
		// Reads the previous-EDM benefits from the financial info, not the current ones.
		DcOtherStateBenefitsCargo arrDcOtherStateBenefitsCargo[] = dataHandler.getEgDataEntity().getIndvFinInfo().getDcOtherStateBenefitsPrevEDMCargo();
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		HashMap hmResult = null;
		
		hmResult = new HashMap();
		
		alTemp = new ArrayList();
		
		if(arrDcOtherStateBenefitsCargo != null) {
			iLength = arrDcOtherStateBenefitsCargo.length;
		} else {
			iLength = 0;
		}
		
		for (int i=0; i<iLength; i++){
			
			tsEffBegDt = arrDcOtherStateBenefitsCargo[i].getBenefitBeginDt();
			tsEffEndDt = arrDcOtherStateBenefitsCargo[i].getBenefitEndDt();
			
			// Uses the previous-EDM check, with the benefit begin and end dates as the range,
			// instead of the Others check used by the other grouping filters.
			if (validator.isValidRecordForOthersPrevEDM(tsEffBegDt, tsEffEndDt, dataHandler)) {
				alTemp.add(arrDcOtherStateBenefitsCargo[i]);
			} //end of if for ValidForOthersPrevEDM
		}
		
		arrFromCargo = (DcOtherStateBenefitsCargo[]) alTemp.toArray(new DcOtherStateBenefitsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		
		ArrayList arrayList = null;
		
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(((DcOtherStateBenefitsCargo)arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcOtherStateBenefitsCargo)arrFromCargo[i]).getIndvId()),arrayList);              
			} else {
	                 arrayList = (ArrayList) hmResult.get(new Long(((DcOtherStateBenefitsCargo)arrFromCargo[i]).getIndvId()));
	                 arrayList.add(arrFromCargo[i]);
	                 hmResult.put(new Long(((DcOtherStateBenefitsCargo)arrFromCargo[i]).getIndvId()),arrayList);
	         }
		}
		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;
		while(it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
	    	arrayList = (ArrayList) hmResult.get(lTempIndvId);
	    	// Values become DcOtherStateBenefitsCargo[] arrays, grouped by individual in input
	    	// order.
	    	hmResult.put(lTempIndvId, (DcOtherStateBenefitsCargo[])arrayList.toArray(new DcOtherStateBenefitsCargo[arrayList.size()]));
		}
		return hmResult;		
	}
	
	
	/*This method is for filter EDM data, HashMap of DcOtherInStateBenefitsCargo records for
	 * monthly processing based on IndvId for Other Case EDM
	 * */
	public HashMap filterOtherInStateBenefitsInfoMonthlyHm() throws EDBCException {
		
		int iLength = 0;
		
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		
		DcOtherInStateBenefitsCargo arrDcOtherInStateBenefitsCargo[] = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcOtherInStateBenefitsCargo();
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		HashMap hmResult = null;
		
		hmResult = new HashMap();
		
		alTemp = new ArrayList();
		
		if(arrDcOtherInStateBenefitsCargo != null) {
			iLength = arrDcOtherInStateBenefitsCargo.length;
		} else {
			iLength = 0;
		}
		
		for (int i=0; i<iLength; i++){
			tsEffBegDt = arrDcOtherInStateBenefitsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcOtherInStateBenefitsCargo[i].getEffEndDt();
			if (validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt, dataHandler)) {
				alTemp.add(arrDcOtherInStateBenefitsCargo[i]);
			} //end of if for ValidForOthers
		}
		
		arrFromCargo = (DcOtherInStateBenefitsCargo[]) alTemp.toArray(new DcOtherInStateBenefitsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(((DcOtherInStateBenefitsCargo)arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcOtherInStateBenefitsCargo)arrFromCargo[i]).getIndvId()),arrayList);              
			} else {
	                 arrayList = (ArrayList) hmResult.get(new Long(((DcOtherInStateBenefitsCargo)arrFromCargo[i]).getIndvId()));
	                 arrayList.add(arrFromCargo[i]);
	                 hmResult.put(new Long(((DcOtherInStateBenefitsCargo)arrFromCargo[i]).getIndvId()),arrayList);
	         }
		}
		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;
		
		while(it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
	    	arrayList = (ArrayList) hmResult.get(lTempIndvId);
	    	// Values become DcOtherInStateBenefitsCargo[] arrays, grouped by individual in input
	    	// order.
	    	hmResult.put(lTempIndvId, (DcOtherInStateBenefitsCargo[])arrayList.toArray(new DcOtherInStateBenefitsCargo[arrayList.size()]));
		}
		return hmResult;		
	}
	
	
	/*
	 * This method is for filter EDM data, DcMedicaidPremiumCargo records for
	 * monthly processing based on IndvId for Other Case EDM
	 * */
	public HashMap filterMedicaidPremiumInfoMonthlyHM() throws EDBCException {
		
		int iLength = 0;
		
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		
		DcMedicaidPremiumCargo arrDcMedicaidPremiumCargo[] = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcMedicaidPremiumCargo();
		ArrayList alTemp = null;
		Object arrFromCargo[] = null;
		HashMap hmResult = null;
		
		hmResult = new HashMap();
		
		alTemp = new ArrayList();
		
		if(arrDcMedicaidPremiumCargo != null) {
			iLength = arrDcMedicaidPremiumCargo.length;
		} else {
			iLength = 0;
		}
		
		for (int i=0; i<iLength; i++){			
			// The premium begin and end months serve as the range passed to the validator.
			tsEffBegDt = arrDcMedicaidPremiumCargo[i].getPremiumBeginMonth();
			tsEffEndDt = arrDcMedicaidPremiumCargo[i].getPremiumEndMonth();
			if (validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt, dataHandler)) {				
				alTemp.add(arrDcMedicaidPremiumCargo[i]);				
			} //end of if for ValidForOthers
		}
		
		arrFromCargo = (DcMedicaidPremiumCargo[]) alTemp.toArray(new DcMedicaidPremiumCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		
		ArrayList arrayList = null;
		
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(((DcMedicaidPremiumCargo)arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcMedicaidPremiumCargo)arrFromCargo[i]).getIndvId()),arrayList);              
			} else {
		               arrayList = (ArrayList) hmResult.get(new Long(((DcMedicaidPremiumCargo)arrFromCargo[i]).getIndvId()));
		               arrayList.add(arrFromCargo[i]);	                
	                 hmResult.put(new Long(((DcMedicaidPremiumCargo)arrFromCargo[i]).getIndvId()),arrayList);
	         }
		}
		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;
		while(it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
	    	arrayList = (ArrayList) hmResult.get(lTempIndvId);
	    	// Values become DcMedicaidPremiumCargo[] arrays, grouped by individual in input order.
	    	hmResult.put(lTempIndvId, (DcMedicaidPremiumCargo[])arrayList.toArray(new DcMedicaidPremiumCargo[arrayList.size()]));
		}
		return hmResult;		
	}
	
	
	/**
	 * This method is for filter EDM data, InServicesStatusCargo records for
	 * monthly processing based on EffectiveDate.
	 * This method will return InService cases for the particular month
	 * 
	 * */
	
	public HashMap filterInServiceStatusMonthlyHM() throws EDBCException {
		
		int iLength = 0;		
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		
		InServicesStatusCargo arrInServicesStatusCargo[] = dataHandler.getEgDataEntity().getIndvNonFinInfo().getInServicesStatusCargo();
		HashMap hmInServicesStatusCargo = null;		
		
		hmInServicesStatusCargo = new HashMap();		
		
		if(arrInServicesStatusCargo != null) {
			iLength = arrInServicesStatusCargo.length;
		} else {
			iLength = 0;
		}
		
		for (int i=0; i<iLength; i++){
			
			tsEffBegDt = arrInServicesStatusCargo[i].getEffBeginDt();
			tsEffEndDt = arrInServicesStatusCargo[i].getEffEndDt();
			
			// The range is checked with isValidRecordBOM. Only the first accepted record per
			// individual is stored, as a single cargo object.
			if (validator.isValidRecordBOM(tsEffBegDt, tsEffEndDt, dataHandler)) {
				if(!hmInServicesStatusCargo.containsKey(new Long(arrInServicesStatusCargo[i].getIndvId()))) {
					hmInServicesStatusCargo.put(new Long(arrInServicesStatusCargo[i].getIndvId()), arrInServicesStatusCargo[i]);
				}
				
			}
		}
		return hmInServicesStatusCargo;
	}
	
	
	/*
	 * This method will return HashMap of InService cases of the CDC CP type for the particular month,
	 * validated against the end of the month.
	 * */

	public HashMap filterInServiceStatusCdcCpTypeMonthlyHM() throws EDBCException {
		
		int iLength = 0;		
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		InServicesStatusCargo arrInServicesStatusCargo[] = dataHandler.getEgDataEntity().getIndvNonFinInfo().getInServicesStatusCargoCdcCpType();
		HashMap hmInServicesStatusCargo = null;
		
		hmInServicesStatusCargo = new HashMap();
		
		if(arrInServicesStatusCargo != null) {
			iLength = arrInServicesStatusCargo.length;
		} else {
			iLength = 0;
		}
		
		for (int i=0; i<iLength; i++){			
			tsEffBegDt = arrInServicesStatusCargo[i].getEffBeginDt();
			tsEffEndDt = arrInServicesStatusCargo[i].getEffEndDt();
			// Same shape as the monthly in-service filter, but it reads the CDC CP type array and
			// checks with isValidRecordEOM. The first accepted record per individual wins.
			if (validator.isValidRecordEOM(tsEffBegDt, tsEffEndDt, dataHandler)) {
				if(!hmInServicesStatusCargo.containsKey(new Long(arrInServicesStatusCargo[i].getIndvId()))) {
					hmInServicesStatusCargo.put(new Long(arrInServicesStatusCargo[i].getIndvId()), arrInServicesStatusCargo[i]);
				}
				
			}
		}
		return hmInServicesStatusCargo;
	}
	/**
	 * This method filters out the Transfered Resources records which are not valid
	 * as per the spradt date and the eff/end date. 
	 * Input    : -	
	 * Returns  :HashMap of cargo arrays keyed by individual id   
	 */		
	public HashMap filterTransferedResourcesInfoMonthlyHMRES() throws EDBCException{
		/* 
		 *Array list to store the valid Transfered Resources records 
		 */ 
		ArrayList alTemp = new ArrayList();
		/* 
		 *Holds the effective beging date 
		 */ 
		Timestamp tsEffBegDt = null;
		/* 
		 * Holds the effective end date
		 */ 
		Timestamp tsEffEndDt = null;	
		/* 
		 *Transfered Resources records of the individuals
		 */ 
		DcTransferedResourcesCargo arrTransfered[] =dataHandler.getEgDataEntity().getIndvResInfo().getDcTransferedResources();
		/* 
		 *Sequence number for checking duplicate records 
		 */ 		
		long lSeqNum = 0;
		/* 
		 *Individual Id for checking duplicare records
		 */ 
		long lIndvId = 0;
		/* 
		 *Holds the array of filtered records
		 */ 
		Object[] arrFromCargo = null;
		/* 
		 *Filter result set 
		 */ 		
		HashMap hmResult=null;
		
		hmResult = new HashMap();
		// The array is read before the try, so a null array throws a plain NullPointerException
		// rather than an EDBCException. An empty array yields an empty map.
		int iLength = arrTransfered.length;
		int i=0;
		try
		{
			for(i=0;i<iLength; i++){						
				tsEffBegDt =arrTransfered[i].getEffBeginDt();
				tsEffEndDt =arrTransfered[i].getEffEndDt();
				// Records the validator rejects are dropped before the duplicate check, so two
				// equal records on either side of a rejected one still count as adjacent.
				if(validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt,tsEffEndDt,dataHandler)){
					// Duplicates are collapsed only between neighbouring kept records. The input
					// must be ordered by individual id, then sequence number, or equal sequence
					// numbers that are far apart are both kept. A new individual resets the last
					// sequence number to 0.
					if(arrTransfered[i].getIndvId()!=lIndvId){						
						lIndvId = arrTransfered[i].getIndvId();
						lSeqNum = 0;
					}
					// A record with the same sequence number as the previous kept one replaces it,
					// so the last record of a run wins. Example: (indv 5, seq 1a), (5, 1b), (5,
					// 2), (7, 1) keep 1b, (5, 2) and (7, 1).
					if(arrTransfered[i].getSequenceNum() == lSeqNum){
						alTemp.set(alTemp.size()-1,arrTransfered[i]);
						lSeqNum = arrTransfered[i].getSequenceNum();
					}
					else{
						alTemp.add(arrTransfered[i]);
						lSeqNum = arrTransfered[i].getSequenceNum();
					}
				}
				
			}
			alTemp.iterator();
			arrFromCargo = alTemp.toArray(new DcTransferedResourcesCargo[alTemp.size()]);
			//Grouping of filtered results based on individual id
			int j = 0;
			ArrayList arrayList = null;
			DcTransferedResourcesCargo arrTemp[] = null;		
			int arrTempLen = 0;
			int arrFromCargoLen = arrFromCargo.length;
			// Grouping keeps filter order within each individual. Each append copies the stored
			// array into a new list and stores a new array, so every map value is a
			// DcTransferedResourcesCargo[]. For the example above the result is 5 -> [1b, (5, 2)]
			// and 7 -> [(7, 1)].
			for(i=0;i<arrFromCargoLen;i++){
				if(!hmResult.containsKey(new Long(((DcTransferedResourcesCargo)arrFromCargo[i]).getIndvId()))){
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
			        hmResult.put(new Long(((DcTransferedResourcesCargo)arrFromCargo[i]).getIndvId()),(DcTransferedResourcesCargo[])arrayList.toArray(new DcTransferedResourcesCargo[arrayList.size()]));			
				}
				else{
					arrayList = new ArrayList();
					arrTemp = (DcTransferedResourcesCargo[])hmResult.get(new Long(((DcTransferedResourcesCargo)arrFromCargo[i]).getIndvId()));
					arrTempLen = arrTemp.length;
					for(j=0;j<arrTempLen;j++){
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[i]);
					hmResult.remove(new Long(((DcTransferedResourcesCargo)arrFromCargo[i]).getIndvId()));
			        hmResult.put(new Long(((DcTransferedResourcesCargo)arrFromCargo[i]).getIndvId()),(DcTransferedResourcesCargo[])arrayList.toArray(new DcTransferedResourcesCargo[arrayList.size()]));
				}
			}
		}
		catch(Exception e){
			// Any failure inside the try, such as a null element or a cast error, is rethrown as
			// an EDBCException carrying the original as its cause.
			throw new EDBCException(EDBCException.MINOR,"EdDcUtil","getTransferedCargoForAPeriod",e);
		}
		return hmResult;
	}
	/**
	 * This method filters out the Trust records which are not valid
	 * as per the spradt date and the eff/end date. 
	 * Input    : -	
	 * Returns  :HashMap of cargo arrays keyed by individual id   
	 */		
	public HashMap filterTrustInfoMonthlyHMRES() throws EDBCException{
		/* 
		 *Array list to store the valid Trust records 
		 */ 		
		ArrayList alTemp = new ArrayList();
		/* 
		 *Holds the effective beging date 
		 */ 
		Timestamp tsEffBegDt = null;
		/* 
		 * Holds the effective end date
		 */ 
		Timestamp tsEffEndDt = null;	
		/* 
		 *Trust records of the individuals
		 */		
		DcTrustCargo arrTrust[] =dataHandler.getEgDataEntity().getIndvResInfo().getDcTrust();
		/* 
		 *Sequence number for checking duplicate records
		 */ 
		long lSeqNum = 0;
		/* 
		 *Individual Id for checking duplicare records
		 */ 		
		long lIndvId = 0;
		/* 
		 *Holds the array of filtered records
		 */ 		
		Object[] arrFromCargo = null;
		/* 
		 *Filter result set 
		 */ 		
		HashMap hmResult=null;
		
		hmResult = new HashMap();
		// As with transferred resources, a null array fails here, outside the try, and an empty
		// one gives an empty map.
		int iLength = arrTrust.length;
		int i=0;
		try
		{
			for(i=0;i<iLength; i++){						
				tsEffBegDt =arrTrust[i].getEffBeginDt();
				tsEffEndDt =arrTrust[i].getEffEndDt();
				if(validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt,tsEffEndDt,dataHandler)){
					// Same adjacent-duplicate rule as for transferred resources: the input must be
					// ordered by individual id and sequence number, and the last record of a run
					// is kept.
					if(arrTrust[i].getIndvId()!=lIndvId){						
						lIndvId = arrTrust[i].getIndvId();
						lSeqNum = 0;
					}
					if(arrTrust[i].getSequenceNum() == lSeqNum){
						alTemp.set(alTemp.size()-1,arrTrust[i]);
						lSeqNum = arrTrust[i].getSequenceNum();
					}
					else{
						alTemp.add(arrTrust[i]);
						lSeqNum = arrTrust[i].getSequenceNum();
					}
				}
				
			}
			alTemp.iterator();
			arrFromCargo = alTemp.toArray(new DcTrustCargo[alTemp.size()]);
			//Grouping of filtered results based on individual id
			DcTrustCargo arrTemp[] = null;
			int j = 0;
			ArrayList arrayList = null;	
			int arrTempLen = 0;
			int arrFromCargoLen = arrFromCargo.length;
			// Values are always DcTrustCargo[] in filter order, rebuilt on each append.
			for(i=0;i<arrFromCargoLen;i++){
				if(!hmResult.containsKey(new Long(((DcTrustCargo)arrFromCargo[i]).getIndvId()))){
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
			        hmResult.put(new Long(((DcTrustCargo)arrFromCargo[i]).getIndvId()),(DcTrustCargo[])arrayList.toArray(new DcTrustCargo[arrayList.size()]));			
				}
				else{
					arrayList = new ArrayList();
					arrTemp = (DcTrustCargo[])hmResult.get(new Long(((DcTrustCargo)arrFromCargo[i]).getIndvId()));
					arrTempLen = arrTemp.length;
					for(j=0;j<arrTempLen ;j++){
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[i]);
					hmResult.remove(new Long(((DcTrustCargo)arrFromCargo[i]).getIndvId()));
			        hmResult.put(new Long(((DcTrustCargo)arrFromCargo[i]).getIndvId()),(DcTrustCargo[])arrayList.toArray(new DcTrustCargo[arrayList.size()]));
				}
			}
		}
		catch(Exception e){
			throw new EDBCException(EDBCException.MINOR,"EdDcUtil","getTrustCargoForAPeriod",e);
		}
		return hmResult;
	}
	/**
	 * This method filters out the UnusualPropertyValue records which are not valid
	 * as per the spradt date and the eff/end date. 
	 * Input    : -	
	 * Returns  :HashMap of cargo arrays keyed by individual id   
	 */		
	public HashMap filterUnusualPropertyValueInfoMonthlyHMRES() throws EDBCException{
		/* 
		 *Array list to store the valid UnusualPropertyValue records 
		 */ 		
		ArrayList alTemp = new ArrayList();
		/* 
		 *Holds the effective beging date 
		 */		
		Timestamp tsEffBegDt = null;
		/* 
		 * Holds the effective end date
		 */ 
		Timestamp tsEffEndDt = null;	
		/* 
		 *UnusualPropertyValue records of the individuals
		 */		
		DcUnusualPropertyValueCargo arrUnusualPropertyValue[] =dataHandler.getEgDataEntity().getIndvResInfo().getDcUnusualPropertyValue();
		/* 
		 *Sequence number for checking duplicate records
		 */ 		
		long lSeqNum = 0;
		/* 
		 *Individual Id for checking duplicare records
		 */ 		
		long lIndvId = 0;
		/* 
		 *Holds the array of filtered records
		 */ 		
		Object[] arrFromCargo = null;
		/* 
		 *Filter result set 
		 */ 		
		HashMap hmResult=null;
		
		hmResult = new HashMap();
		ArrayList arrayList = null;
		DcUnusualPropertyValueCargo arrTemp[] = null;		
		// A null array fails here, before the try, and is not wrapped.
		int iLength = arrUnusualPropertyValue.length;
		try
		{
			for(int i=0;i<iLength; i++){						
				tsEffBegDt =arrUnusualPropertyValue[i].getEffBeginDt();
				tsEffEndDt =arrUnusualPropertyValue[i].getEffEndDt();
				if(validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt,tsEffEndDt,dataHandler)){
					// Duplicates are collapsed only between neighbours in individual-id and
					// sequence-number order. The later record replaces the earlier one.
					if(arrUnusualPropertyValue[i].getIndvId()!=lIndvId){						
						lIndvId = arrUnusualPropertyValue[i].getIndvId();
						lSeqNum = 0;
					}
					if(arrUnusualPropertyValue[i].getSequenceNum() == lSeqNum){
						alTemp.set(alTemp.size()-1,arrUnusualPropertyValue[i]);
						lSeqNum = arrUnusualPropertyValue[i].getSequenceNum();
					}
					else{
						alTemp.add(arrUnusualPropertyValue[i]);
						lSeqNum = arrUnusualPropertyValue[i].getSequenceNum();
					}
				}
				
			}
			arrFromCargo =alTemp.toArray(new DcUnusualPropertyValueCargo[alTemp.size()]);
			//Grouping of filtered results based on individual id
			for(int i=0;i<arrFromCargo.length;i++){
				// Each individual's records are held as a DcUnusualPropertyValueCargo[] in filter
				// order.
				if(!hmResult.containsKey(new Long(((DcUnusualPropertyValueCargo)arrFromCargo[i]).getIndvId()))){
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
			        hmResult.put(new Long(((DcUnusualPropertyValueCargo)arrFromCargo[i]).getIndvId()),(DcUnusualPropertyValueCargo[])arrayList.toArray(new DcUnusualPropertyValueCargo[arrayList.size()]));			
				}
				else{
					arrayList = new ArrayList();
					arrTemp = (DcUnusualPropertyValueCargo[])hmResult.get(new Long(((DcUnusualPropertyValueCargo)arrFromCargo[i]).getIndvId()));
					for(int j=0;j<arrTemp.length;j++){
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[i]);
					hmResult.remove(new Long(((DcUnusualPropertyValueCargo)arrFromCargo[i]).getIndvId()));
			        hmResult.put(new Long(((DcUnusualPropertyValueCargo)arrFromCargo[i]).getIndvId()),(DcUnusualPropertyValueCargo[])arrayList.toArray(new DcUnusualPropertyValueCargo[arrayList.size()]));
				}
			}
		}
		catch(Exception e){
			throw new EDBCException(EDBCException.MINOR,"EdDcUtil","getUnusualPropertyValueCargoForAPeriod",e);
		}
		return hmResult;
	}
	/**
	 * This method filters out the Vehicles records which are not valid
	 * as per the spradt date and the eff/end date. 
	 * Input    : -	
	 * Returns  :HashMap of cargo arrays keyed by individual id   
	 */		
	public HashMap filterVehiclesInfoMonthlyHMRES() throws EDBCException{
		/* 
		 *Array list to store the valid Vehicles records 
		 */ 		
		ArrayList alTemp = new ArrayList();
		/* 
		 *Holds the effective beging date 
		 */ 
		Timestamp tsEffBegDt = null;
		/* 
		 * Holds the effective end date
		 */ 
		Timestamp tsEffEndDt = null;	
		/* 
		 *Vehicles records of the individuals
		 */		
		DcVehiclesCargo arrVehicles[] =null;
		arrVehicles = dataHandler.getEgDataEntity().getIndvResInfo().getDcVehicles();
		/* 
		 *Sequence number for checking duplicate records
		 */ 		
		long lSeqNum = 0;
		/* 
		 *Individual Id for checking duplicare records
		 */ 		
		long lIndvId = 0;
		/* 
		 *Holds the array of filtered records
		 */ 		
		Object[] arrFromCargo = null;
		/* 
		 *Filter result set 
		 */ 		
		HashMap hmResult=null;
		
		hmResult = new HashMap();
		// A null array fails here, before the try, and is not wrapped.
		int iLength = arrVehicles.length;
		int i=0;
		try
		{
			for(i=0;i<iLength; i++){						
				tsEffBegDt =arrVehicles[i].getEffBeginDt();
				tsEffEndDt =arrVehicles[i].getEffEndDt();
				if(validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt,tsEffEndDt,dataHandler)){
					// Same adjacent-duplicate rule as the other resource filters. Input order by
					// individual id and sequence number decides which records collapse.
					if(arrVehicles[i].getIndvId()!=lIndvId){						
						lIndvId = arrVehicles[i].getIndvId();
						lSeqNum = 0;
					}
					if(arrVehicles[i].getSequenceNum() == lSeqNum){
						alTemp.set(alTemp.size()-1,arrVehicles[i]);
						lSeqNum = arrVehicles[i].getSequenceNum();
					}
					else{
						alTemp.add(arrVehicles[i]);
						lSeqNum = arrVehicles[i].getSequenceNum();
					}
				}
				
			}
			arrFromCargo = alTemp.toArray(new DcVehiclesCargo[alTemp.size()]);
			//Grouping of filtered results based on individual id
			DcVehiclesCargo arrTemp[] = null;
			int j = 0;
			ArrayList arrayList = null; 
			int arrTempLen = 0;
			int arrFromCargoLen = arrFromCargo.length;

			// Values are always DcVehiclesCargo[] in filter order, rebuilt on each append.
			for(i=0;i<arrFromCargoLen;i++){
				if(!hmResult.containsKey(new Long(((DcVehiclesCargo)arrFromCargo[i]).getIndvId()))){
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
	                hmResult.put(new Long(((DcVehiclesCargo)arrFromCargo[i]).getIndvId()),(DcVehiclesCargo[])arrayList.toArray(new DcVehiclesCargo[arrayList.size()]));			
				}
				else{
					arrayList = new ArrayList();
					arrTemp = (DcVehiclesCargo[])hmResult.get(new Long(((DcVehiclesCargo)arrFromCargo[i]).getIndvId()));
					arrTempLen = arrTemp.length;
					for(j=0;j<arrTempLen;j++){
						arrayList.add(arrTemp[j]);
					}
					arrayList.add(arrFromCargo[i]);
					hmResult.remove(new Long(((DcVehiclesCargo)arrFromCargo[i]).getIndvId()));
			        hmResult.put(new Long(((DcVehiclesCargo)arrFromCargo[i]).getIndvId()),(DcVehiclesCargo[])arrayList.toArray(new DcVehiclesCargo[arrayList.size()]));
				}
			}
		}
		catch(Exception e){
			throw new EDBCException(EDBCException.MINOR,"EdDcUtil","getVehiclesCargoForAPeriod",e);
		}
		return hmResult;
	}
	/**
	 * This method filters out the Facility records which are not valid
	 * as per the spradt date and the eff/end date. 
	 * Input    : -	
	 * Returns  :HashMap of cargo arrays keyed by individual id   
	 */		
	
	public HashMap filterFacilityInfoMonthlyHMRES() throws EDBCException{
		/* 
		 *Number of records to process 
		 */ 
		
		int iLength = 0;
		/* 
		 *Holds the effective beging date 
		 */ 
		Timestamp tsEffBegDt = null;
		/* 
		 * Holds the effective end date
		 */ 
		Timestamp tsEffEndDt = null;	
		
		/* 
		 *Filter result set 
		 */ 		
		HashMap hmResult = null;
	
		try
		{	
			/* 
			 *Facility records of the individuals
			 */		
			DcFacilityCargo[] arrDcFacilityCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcFacilityCargo();
			/* 
			 *Facility Id for checking duplicate records
			 */ 
			long lFacilityId = 0;
			/* 
			 *Individual Id for checking duplicare records
			 */
			long lIndvId = 0;
			/* 
			 *Array list to store the valid Facility records 
			 */ 
			ArrayList alTemp = null;
			/* 
			 *Holds the array of filtered records
			 */
			DcFacilityCargo[] arrFromCargo = null;
			hmResult = new HashMap();
			alTemp = new ArrayList();
			// Unlike the resource filters, a null facility array is treated as empty and returns
			// an empty map.
			if(arrDcFacilityCargo!=null){
			iLength = arrDcFacilityCargo.length;
			}else{
				iLength=0;
			}
			for(int i=0;i<iLength; i++){						
				tsEffBegDt =arrDcFacilityCargo[i].getEffBeginDt();
				tsEffEndDt =arrDcFacilityCargo[i].getEffEndDt();
				if(validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt,tsEffEndDt,dataHandler)){
					// Here duplicates are keyed by facility id instead of sequence number.
					// Consecutive kept records of one individual with the same facility id
					// collapse to the last one, so input must be ordered by individual id and
					// facility id.
					if(arrDcFacilityCargo[i].getIndvId()!=lIndvId){						
						lIndvId = arrDcFacilityCargo[i].getIndvId();
						lFacilityId = 0;
					}
					if(arrDcFacilityCargo[i].getFacilityId() == lFacilityId){
						alTemp.set(alTemp.size()-1,arrDcFacilityCargo[i]);
						lFacilityId = arrDcFacilityCargo[i].getFacilityId();
					}
					else{
						alTemp.add(arrDcFacilityCargo[i]);
						lFacilityId = arrDcFacilityCargo[i].getFacilityId();
					}
				}
				
			}
			arrFromCargo = (DcFacilityCargo[]) alTemp.toArray(new DcFacilityCargo[alTemp.size()]);
			/*Grouping of filtered results based on individual id
			 */
			iLength = arrFromCargo.length;
			ArrayList arrayList = null;
			// While grouping, map values are ArrayLists that are appended in place. They become
			// arrays only in the loop below.
			for(int i =0; i<iLength; i++){
				if(!hmResult.containsKey(new Long(arrFromCargo[i].getIndvId()))){
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrayList);			
				}
				else{
					arrayList = null;
					arrayList =(ArrayList)hmResult.get(new Long(arrFromCargo[i].getIndvId())) ;
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrayList);
				}	
			}
			Iterator itr = null;
			Set set = hmResult.keySet();
			itr = set.iterator();
			Long lTempIndvId = null;
			// Putting a new value under a key that already exists does not change the key set, so
			// this iteration over it is not disturbed. After the loop every value is a
			// DcFacilityCargo[].
			while(itr.hasNext())
		    {
				lTempIndvId = (Long)itr.next();
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(lTempIndvId);
				hmResult.put(lTempIndvId,(DcFacilityCargo[])arrayList.toArray(new DcFacilityCargo[arrayList.size()]));
		    }
		}
		catch(Exception e){	
			// Everything from reading the array onward sits inside the try, so any failure,
			// including a null element, surfaces as an EDBCException.
			throw new EDBCException(EDBCException.MINOR,"EdDcUtil","filterFacilityInfoMonthlyHMRES",e);
		}
		return hmResult;
	}
	/**
	 * This method filters out the HeadOfHousehold records which are not valid
	 * as per the end of month date, keeping only individuals active in the case. 
	 * Input    : -	
	 * Returns  :HashMap of cargo arrays keyed by individual id   
	 */		
	public HashMap filterHeadOfHouseholdInfoMonthlyHMEOM() throws EDBCException,GenericValidationException{
		/* 
		 *Number of records to process 
		 */ 
		int iLength = 0;
		/* 
		 *Holds the effective beging date 
		 */ 
		Timestamp tsEffBegDt = null;
		/* 
		 * Holds the effective end date
		 */ 
		Timestamp tsEffEndDt = null;	
		
		ArrayList alTemp = null;
		
		Object[] arrFromCargo = null;
		
		DcHeadOfHouseholdCargo[] arrDcHeadOfHouseholdCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcHOHCargo();
		
		// The lookup map is read by Long individual id, and its values are cast to
		// DcCaseIndividualCargo. This method has no try, so exceptions from here, and a
		// NullPointerException on a null head-of-household array, propagate unchanged.
		Map hmDcCaseIndividualCargo = this.filterCaseIndividualInfoMonthlyHM();
		
		HashMap hmResult = null;
		alTemp = new ArrayList();
		hmResult = new HashMap();
		iLength = arrDcHeadOfHouseholdCargo.length;
		for(int i=0;i<iLength; i++){						
			tsEffBegDt =arrDcHeadOfHouseholdCargo[i].getHohBeginDt();
			tsEffEndDt =arrDcHeadOfHouseholdCargo[i].getHohEndDt();
			// A head-of-household record is kept only if it passes the end-of-month check and its
			// individual has a case-individual entry with the active switch 'Y'. A missing entry
			// drops the record. No duplicate collapsing is done here.
			if(validator.isValidRecordEOMHOH(tsEffBegDt,tsEffEndDt,dataHandler) && hmDcCaseIndividualCargo.get(new Long(arrDcHeadOfHouseholdCargo[i].getIndvId())) != null && ((DcCaseIndividualCargo)hmDcCaseIndividualCargo.get(new Long(arrDcHeadOfHouseholdCargo[i].getIndvId()))).getActiveInCaseSw() == 'Y'){
				alTemp.add(arrDcHeadOfHouseholdCargo[i]);
			}
		}
		// Having no qualifying head-of-household record at all is an error, not an empty map.
		if(alTemp.size() < 1){
			EgValidator.throwException("780");
		}
		arrFromCargo = (DcHeadOfHouseholdCargo[]) alTemp.toArray(new DcHeadOfHouseholdCargo[alTemp.size()]);
		ArrayList arrayList = null;
		// The same two-pass grouping as for facilities: lists first, then arrays in the loop
		// below.
		for(int i =0; i<arrFromCargo.length; i++){
			if(!hmResult.containsKey(new Long(((DcHeadOfHouseholdCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcHeadOfHouseholdCargo)arrFromCargo[i]).getIndvId()),arrayList);			
			}
			else{
				arrayList = null;
				arrayList =(ArrayList)hmResult.get(new Long(((DcHeadOfHouseholdCargo)arrFromCargo[i]).getIndvId())) ;
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcHeadOfHouseholdCargo)arrFromCargo[i]).getIndvId()),arrayList);
			}	
		}
		Iterator itr = null;
		Set set = hmResult.keySet();
		itr = set.iterator();
		Long lTempIndvId = null;
		DcHeadOfHouseholdCargo[] aArrDcHeadOfHouseholdCargo = null;
		while(itr.hasNext())
	    {
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,(DcHeadOfHouseholdCargo[])arrayList.toArray(new DcHeadOfHouseholdCargo[arrayList.size()]));
			aArrDcHeadOfHouseholdCargo = (DcHeadOfHouseholdCargo[])hmResult.get(lTempIndvId);
			// Each individual may keep at most one head-of-household record after filtering.
			// Several individuals with one record each pass, but a second record for the same
			// individual throws while the map is only partly converted to arrays.
			if(aArrDcHeadOfHouseholdCargo != null && aArrDcHeadOfHouseholdCargo.length > 1){
				EgValidator.throwException("781");
			}
	    }
		return hmResult;
	}

  // ********************** Liquid resources ***
  public HashMap filterLiquidResourcesInfoMonthlyHMRES() throws EDBCException {
    ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;


    DcLiquidResourcesCargo[] arrLiquid = dataHandler.getEgDataEntity().getIndvResInfo().getDcLiquidResources();
    // Loop through and select unique records; a record with the same sequence number
    // as the previous one of the same individual replaces it.
    long lSeqNum = 0;
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();

    // A null source array fails here, outside the try, so it reaches the caller as a
    // NullPointerException rather than an EDBCException.
    int iLength = arrLiquid.length;
    int i = 0;
    try {
      for (i = 0; i < iLength; i++) {
        tsEffBegDt = arrLiquid[i].getEffBeginDt();
        tsEffEndDt = arrLiquid[i].getEffEndDt();

        // Records that fail the date check are skipped without touching lIndvId or lSeqNum. A kept
        // record can therefore still collapse onto an earlier kept one across a skipped record.
        if (validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, dataHandler)) { 
          // Only consecutive kept records are compared. Duplicates collapse only when the source
          // array is grouped by individual and ordered by sequence number; a repeat further away
          // stays a separate entry.
          if (arrLiquid[i].getIndvId() != lIndvId) {
            lIndvId = arrLiquid[i].getIndvId();
            lSeqNum = 0;
          }
          // The later record wins. For sequence numbers 1, 2, 2, 3 of one individual, the list
          // holds the 1, the second 2 and the 3.
          if (arrLiquid[i].getSequenceNum() == lSeqNum) {
            alTemp.set(alTemp.size() - 1, arrLiquid[i]);
            lSeqNum = arrLiquid[i].getSequenceNum();
          } else {
            alTemp.add(arrLiquid[i]);
            lSeqNum = arrLiquid[i].getSequenceNum();
          }
        }
      }
      ;

      alTemp.iterator();
      // toArray with a typed array makes this a real DcLiquidResourcesCargo[], so the element
      // casts below cannot fail.
      arrFromCargo = (DcLiquidResourcesCargo[]) alTemp.toArray(new DcLiquidResourcesCargo[alTemp.size()]);

//For List create HashMap 

      int j = 0;
      ArrayList arrayList = null;
      DcLiquidResourcesCargo[] arrTemp = null;
      // Each record of an already-seen individual rebuilds that individual's array with one more
      // element. An individual with n records builds arrays of sizes 1 to n, and the stored value
      // is always a typed array a caller can cast.
      for (i = 0; i < arrFromCargo.length; i++) {
        // Keys are Long objects, so a lookup with an Integer key of the same value finds nothing.
        if (!hmResult.containsKey(new Long(((DcLiquidResourcesCargo)arrFromCargo[i]).getIndvId()))) {
          arrayList = new ArrayList();
          arrayList.add((DcLiquidResourcesCargo)arrFromCargo[i]);
          hmResult.put(new Long(((DcLiquidResourcesCargo)arrFromCargo[i]).getIndvId()),
                       (DcLiquidResourcesCargo[]) arrayList.toArray(new DcLiquidResourcesCargo[arrayList.size()]));
        } else {
          arrayList = new ArrayList();
          arrTemp =
              (DcLiquidResourcesCargo[])hmResult.get(new Long(((DcLiquidResourcesCargo)arrFromCargo[i]).getIndvId()));
          for (j = 0; j < arrTemp.length; j++) {
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(((DcLiquidResourcesCargo)arrFromCargo[i]));
          hmResult.remove(new Long(((DcLiquidResourcesCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcLiquidResourcesCargo)arrFromCargo[i]).getIndvId()),
                       (DcLiquidResourcesCargo[]) arrayList.toArray(new DcLiquidResourcesCargo[arrayList.size()]));
        }
      }
      return hmResult;

    } catch (Exception e) {
      throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "getLiquidCargoForAPeriod",
                                e);
    }


  }

// for livestock
  public HashMap filterLivestockInfoMonthlyHMRES() throws EDBCException {
    ArrayList arrayList = null;
    DcLivestockCargo[] arrTemp = null;
    ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;


    DcLivestockCargo[] arrLivestock = dataHandler.getEgDataEntity().getIndvResInfo().getDcLivestock();
    // Loop through and select unique records
    long lSeqNum = 0;
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();

    // A null livestock array fails here, outside the try, unwrapped.
    int iLength = arrLivestock.length;

    try {
      for (int i = 0; i < iLength; i++) {
        tsEffBegDt = arrLivestock[i].getEffBeginDt();
        tsEffEndDt = arrLivestock[i].getEffEndDt();

        if (validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, dataHandler)) { 
          if (arrLivestock[i].getIndvId() != lIndvId) {
            lIndvId = arrLivestock[i].getIndvId();
            lSeqNum = 0;
          }
          // The later of two consecutive kept records with the same sequence number replaces the
          // earlier one.
          if (arrLivestock[i].getSequenceNum() == lSeqNum) {
            alTemp.set(alTemp.size() - 1, arrLivestock[i]);
            lSeqNum = arrLivestock[i].getSequenceNum();
          } else {
            alTemp.add(arrLivestock[i]);
            lSeqNum = arrLivestock[i].getSequenceNum();
          }
        }
      }
      ;

      alTemp.iterator();
      arrFromCargo = (DcLivestockCargo[]) alTemp.toArray(new DcLivestockCargo[alTemp.size()]);
//For List create HashMap 

      
      for (int i = 0; i < arrFromCargo.length; i++) {
        if (!hmResult.containsKey(new Long(((DcLivestockCargo)arrFromCargo[i]).getIndvId()))) {
          arrayList = new ArrayList();
          arrayList.add(arrFromCargo[i]);
          hmResult.put(new Long(((DcLivestockCargo)arrFromCargo[i]).getIndvId()),
                       (DcLivestockCargo[]) arrayList.toArray(new DcLivestockCargo[arrayList.size()]));
        } else {
          arrayList = new ArrayList();
          arrTemp =
              (DcLivestockCargo[])hmResult.get(new Long(((DcLivestockCargo)arrFromCargo[i]).getIndvId()));
          for (int j = 0; j < arrTemp.length; j++) {
            arrayList.add(arrTemp[j]);
          }
          arrayList.add(((DcLivestockCargo)arrFromCargo[i]));
          hmResult.remove(new Long(((DcLivestockCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcLivestockCargo)arrFromCargo[i]).getIndvId()),
                       (DcLivestockCargo[]) arrayList.toArray(new DcLivestockCargo[arrayList.size()]));
        }
      }

      return hmResult;

    } catch (Exception e) {
      throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "getLivestockCargoForAPeriod",
                                e);
    }


  }

//  *************** For lump Sum resource 

  public HashMap filterLumpSumResourcesInfoMonthlyHMRES() throws EDBCException {
    ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;


    DcLumpSumResourcesCargo[] arrLumpSum = dataHandler.getEgDataEntity().getIndvResInfo().getDcLumpSumResources();
    // Loop through and select unique records
    long lSeqNum = 0;
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();

    // A null lump-sum array fails here, outside the try, unwrapped.
    int iLength = arrLumpSum.length;
    int i = 0;
    try {
      for (i = 0; i < iLength; i++) {
        tsEffBegDt = arrLumpSum[i].getEffBeginDt();
        tsEffEndDt = arrLumpSum[i].getEffEndDt();

        if (validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, dataHandler)) { 
          if (arrLumpSum[i].getIndvId() != lIndvId) {
            lIndvId = arrLumpSum[i].getIndvId();
            lSeqNum = 0;
          }
          // The later of two consecutive kept records with the same sequence number replaces the
          // earlier one.
          if (arrLumpSum[i].getSequenceNum() == lSeqNum) {
            alTemp.set(alTemp.size() - 1, arrLumpSum[i]);
            lSeqNum = arrLumpSum[i].getSequenceNum();
          } else {
            alTemp.add(arrLumpSum[i]);
            lSeqNum = arrLumpSum[i].getSequenceNum();
          }
        }
      }
      ;

      alTemp.iterator();
      arrFromCargo = (DcLumpSumResourcesCargo[]) alTemp.toArray(new DcLumpSumResourcesCargo[alTemp.size()]);

//For List create HashMap 

      int j = 0;
      DcLumpSumResourcesCargo[] arrTemp = null;
      ArrayList arrayList = null;
      int arrTempLen = 0;
      int arrFromCargoLen = arrFromCargo.length;
      for (i = 0; i < arrFromCargoLen; i++) {
        if (!hmResult.containsKey(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId()))) {
          arrayList = new ArrayList();
          arrayList.add((DcLumpSumResourcesCargo)arrFromCargo[i]);
          hmResult.put(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId()),
                       (DcLumpSumResourcesCargo[]) arrayList.toArray(new DcLumpSumResourcesCargo[arrayList.size()]));

        } else {
          arrayList = new ArrayList();
          arrTemp =
              (DcLumpSumResourcesCargo[])hmResult.get(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId()));
          arrTempLen = arrTemp.length;
          for (j = 0; j < arrTempLen; j++) {
            arrayList.add(arrTemp[j]);
          }
          arrayList.add((DcLumpSumResourcesCargo)arrFromCargo[i]);
          hmResult.remove(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcLumpSumResourcesCargo)arrFromCargo[i]).getIndvId()),
                       (DcLumpSumResourcesCargo[]) arrayList.toArray(new DcLumpSumResourcesCargo[arrayList.size()]));
        }
      }
      return hmResult;

    } catch (Exception e) {
      throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "getLumpSumCargoForAPeriod",
                                e);
    }


  }

//  for mineralrights 

  public HashMap filterMineralRightsInfoMonthlyHMRES() throws EDBCException {
    ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;


    DcMineralRightsCargo[] arrMineralRights =
      dataHandler.getEgDataEntity().getIndvResInfo().getDcMineralRights();
    // Loop through and select unique records
    long lSeqNum = 0;
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();

    // A null mineral-rights array fails here, outside the try, unwrapped.
    int iLength = arrMineralRights.length;
    int i = 0;
    try {
      for (i = 0; i < iLength; i++) {
        tsEffBegDt = arrMineralRights[i].getEffBeginDt();
        tsEffEndDt = arrMineralRights[i].getEffEndDt();

        if (validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, dataHandler)) { 
          if (arrMineralRights[i].getIndvId() != lIndvId) {
            lIndvId = arrMineralRights[i].getIndvId();
            lSeqNum = 0;
          }
          // The later of two consecutive kept records with the same sequence number replaces the
          // earlier one.
          if (arrMineralRights[i].getSequenceNum() == lSeqNum) {
            alTemp.set(alTemp.size() - 1, arrMineralRights[i]);
            lSeqNum = arrMineralRights[i].getSequenceNum();
          } else {
            alTemp.add(arrMineralRights[i]);
            lSeqNum = arrMineralRights[i].getSequenceNum();
          }
        }
      }
      alTemp.iterator();
      arrFromCargo = (DcMineralRightsCargo[]) alTemp.toArray(new DcMineralRightsCargo[alTemp.size()]);

      //For List create HashMap

      int j = 0;
      ArrayList arrayList = null;
      int arrFromCargoLen=arrFromCargo.length;
      DcMineralRightsCargo[] arrTemp=null;
      for (i = 0; i < arrFromCargoLen; i++) {
        if (!hmResult.containsKey(new Long(((DcMineralRightsCargo)arrFromCargo[i]).getIndvId()))) {
          arrayList = new ArrayList();
          arrayList.add((DcMineralRightsCargo)arrFromCargo[i]);
          hmResult.put(new Long(((DcMineralRightsCargo)arrFromCargo[i]).getIndvId()),
                       (DcMineralRightsCargo[]) arrayList.toArray(new DcMineralRightsCargo[arrayList.size()]));

        } else {
          arrayList = new ArrayList();
          arrTemp =
              (DcMineralRightsCargo[])hmResult.get(new Long(((DcMineralRightsCargo)arrFromCargo[i]).getIndvId()));
          for (j = 0; j < arrTemp.length; j++) {
            arrayList.add(arrTemp[j]);
          }
          arrayList.add((DcMineralRightsCargo)arrFromCargo[i]);
          hmResult.remove(new Long(((DcMineralRightsCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcMineralRightsCargo)arrFromCargo[i]).getIndvId()),
                       (DcMineralRightsCargo[]) arrayList.toArray(new DcMineralRightsCargo[arrayList.size()]));
        }
      }
      return hmResult;

    } catch (Exception e) {
      throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "getMineralRightsCargoForAPeriod",
                                e);
    }


  }


  // for misc payments

  public HashMap filterMiscPaymentsInfoMonthlyHMRES() throws EDBCException {
    ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;


    DcMiscPaymentsCargo[] arrMiscPayments =
      dataHandler.getEgDataEntity().getIndvResInfo().getDcMiscPayments();
    // Loop through and select unique records
    long lSeqNum = 0;
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();

    // A null misc-payments array fails here, outside the try, unwrapped.
    int iLength = arrMiscPayments.length;
    int i = 0;
    try {
      for (i = 0; i < iLength; i++) {
        tsEffBegDt = arrMiscPayments[i].getEffBeginDt();
        tsEffEndDt = arrMiscPayments[i].getEffEndDt();

        if (validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, dataHandler)) { 
          if (arrMiscPayments[i].getIndvId() != lIndvId) {
            lIndvId = arrMiscPayments[i].getIndvId();
            lSeqNum = 0;
          }
          // The later of two consecutive kept records with the same sequence number replaces the
          // earlier one.
          if (arrMiscPayments[i].getSequenceNum() == lSeqNum) {
            alTemp.set(alTemp.size() - 1, arrMiscPayments[i]);
            lSeqNum = arrMiscPayments[i].getSequenceNum();
          } else {
            alTemp.add(arrMiscPayments[i]);
            lSeqNum = arrMiscPayments[i].getSequenceNum();
          }
        }
      }
      ;

      alTemp.iterator();
      arrFromCargo = (DcMiscPaymentsCargo[]) alTemp.toArray(new DcMiscPaymentsCargo[alTemp.size()]);

      //For List create HashMap 

      int j = 0;
      ArrayList arrayList = null;
      int arrTempLen = 0;
      int arrFromCargoLen=arrFromCargo.length;
      DcMiscPaymentsCargo[] arrTemp=null;
      for (i = 0; i < arrFromCargoLen; i++) {
        if (!hmResult.containsKey(new Long(((DcMiscPaymentsCargo)arrFromCargo[i]).getIndvId()))) {
          arrayList = new ArrayList();
          arrayList.add((DcMiscPaymentsCargo)arrFromCargo[i]);
          hmResult.put(new Long(((DcMiscPaymentsCargo)arrFromCargo[i]).getIndvId()),
                       (DcMiscPaymentsCargo[]) arrayList.toArray(new DcMiscPaymentsCargo[arrayList.size()]));

        } else {
          arrayList = new ArrayList();
          arrTemp =
              (DcMiscPaymentsCargo[])hmResult.get(new Long(((DcMiscPaymentsCargo)arrFromCargo[i]).getIndvId()));
          arrTempLen = arrTemp.length;
          for (j = 0; j < arrTempLen; j++) {
            arrayList.add(arrTemp[j]);
          }
          arrayList.add((DcMiscPaymentsCargo)arrFromCargo[i]);
          hmResult.remove(new Long(((DcMiscPaymentsCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcMiscPaymentsCargo)arrFromCargo[i]).getIndvId()),
                       (DcMiscPaymentsCargo[]) arrayList.toArray(new DcMiscPaymentsCargo[arrayList.size()]));

        }
      }
      return hmResult;

    } catch (Exception e) {
      throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "getMiscPaymentsCargoForAPeriod",
                                e);
    }


  }


  //   for RealProperty

  public HashMap filterRealPropertyInfoMonthlyHMRES() throws EDBCException {
    ArrayList alTemp = new ArrayList();
    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;


    DcRealPropertyCargo[] arrRealProperty =
      dataHandler.getEgDataEntity().getIndvResInfo().getDcRealProperty();
    // Loop through and select unique records
    long lSeqNum = 0;
    long lIndvId = 0;
    Object[] arrFromCargo = null;
    HashMap hmResult = null;
    hmResult = new HashMap();

    // A null real-property array fails here, outside the try, unwrapped.
    int iLength = arrRealProperty.length;
    int i = 0;
    try {
      for (i = 0; i < iLength; i++) {
        tsEffBegDt = arrRealProperty[i].getEffBeginDt();
        tsEffEndDt = arrRealProperty[i].getEffEndDt();

        if (validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, dataHandler)) { 
          if (arrRealProperty[i].getIndvId() != lIndvId) {
            lIndvId = arrRealProperty[i].getIndvId();
            lSeqNum = 0;
          }
          // The later of two consecutive kept records with the same sequence number replaces the
          // earlier one.
          if (arrRealProperty[i].getSequenceNum() == lSeqNum) {
            alTemp.set(alTemp.size() - 1, arrRealProperty[i]);
            lSeqNum = arrRealProperty[i].getSequenceNum();
          } else {
            alTemp.add(arrRealProperty[i]);
            lSeqNum = arrRealProperty[i].getSequenceNum();
          }
        }
      }
      ;

      alTemp.iterator();
      arrFromCargo = (DcRealPropertyCargo[]) alTemp.toArray(new DcRealPropertyCargo[alTemp.size()]);

      //For List create HashMap 

      int j = 0;
      ArrayList arrayList = null;
      int arrTempLen = 0;
      int arrFromCargoLen=arrFromCargo.length;
      DcRealPropertyCargo[] arrTemp=null;
      for (i = 0; i < arrFromCargoLen; i++) {
        if (!hmResult.containsKey(new Long(((DcRealPropertyCargo)arrFromCargo[i]).getIndvId()))) {
          arrayList = new ArrayList();
          arrayList.add((DcRealPropertyCargo)arrFromCargo[i]);
          hmResult.put(new Long(((DcRealPropertyCargo)arrFromCargo[i]).getIndvId()),
                       (DcRealPropertyCargo[]) arrayList.toArray(new DcRealPropertyCargo[arrayList.size()]));
        } else {
          arrayList = new ArrayList();
          arrTemp =
              (DcRealPropertyCargo[])hmResult.get(new Long(((DcRealPropertyCargo)arrFromCargo[i]).getIndvId()));
          arrTempLen = arrTemp.length;
          for (j = 0; j < arrTempLen; j++) {
            arrayList.add(arrTemp[j]);
          }
          arrayList.add((DcRealPropertyCargo)arrFromCargo[i]);
          hmResult.remove(new Long(((DcRealPropertyCargo)arrFromCargo[i]).getIndvId()));
          hmResult.put(new Long(((DcRealPropertyCargo)arrFromCargo[i]).getIndvId()),
                       (DcRealPropertyCargo[]) arrayList.toArray(new DcRealPropertyCargo[arrayList.size()]));

        }
      }
      return hmResult;

    } catch (Exception e) {
      throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "getRealPropertyCargoForAPeriod",
                                e);
    }


  }

    /**
     * Keeps the burial resource records that pass the effective-date check and collapses adjacent
     * records with the same individual id and sequence number to the last one. Returns a map from
     * individual id (Long) to a DcBurialResourcesCargo array in input order. Only adjacent records
     * are compared, so duplicates that are not next to each other are all kept.
     */
    public HashMap filterBurialResourcesInfoMonthlyHMRES() throws EDBCException {

        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        DcBurialResourcesCargo[] arrDcBurialResourcesCargo = dataHandler.getEgDataEntity()
                .getIndvResInfo().getDcBurialResources();

        Object[] arrFromCargo = null;

        HashMap hmResult = null;

        ArrayList alTemp = null;

        long lIndvId = 0L;
        long lSeqNum = 0L;

        try {

            hmResult = new HashMap();
            alTemp = new ArrayList();

            final int iLength = arrDcBurialResourcesCargo.length;

            for (int i = 0; i < iLength; i++) {

                tsEffBegDt = arrDcBurialResourcesCargo[i].getEffBeginDt();
                tsEffEndDt = arrDcBurialResourcesCargo[i].getEffEndDt();

                // The date check runs before the duplicate check. A record that fails it neither
                // replaces a kept record nor changes the tracked individual id or sequence number.
                if (validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, dataHandler)) {

                    // A new individual resets the tracked sequence number to 0, so its first
                    // record is compared with 0 rather than with the previous individual's last
                    // number.
                    if (arrDcBurialResourcesCargo[i].getIndvId() != lIndvId) {

                        lIndvId = arrDcBurialResourcesCargo[i].getIndvId();
                        lSeqNum = 0;
                    }

                    // a record with the same sequence number as the previous one replaces it
                    if (arrDcBurialResourcesCargo[i].getSequenceNum() == lSeqNum) {

                        // Example: for individual 7 with sequence numbers 1, 1, 2, the list ends
                        // with the second seq-1 record followed by the seq-2 record.
                        alTemp.set(alTemp.size() - 1, arrDcBurialResourcesCargo[i]);
                        lSeqNum = arrDcBurialResourcesCargo[i].getSequenceNum();

                    } else {

                        alTemp.add(arrDcBurialResourcesCargo[i]);
                        lSeqNum = arrDcBurialResourcesCargo[i].getSequenceNum();

                    }
            }

        }

            alTemp.iterator();

            arrFromCargo = (DcBurialResourcesCargo[]) alTemp.toArray(
                    new DcBurialResourcesCargo[alTemp.size()]);
            
            int i = 0;
            int j = 0;
            ArrayList arrayList = null;
            DcBurialResourcesCargo[] arrTemp = null;
            int arrTempLen = 0;
            final int arrFromCargoLen = arrFromCargo.length;

            // Each record is appended to a copy of its individual's array, and the copy is stored
            // back under the same Long key. Groups therefore keep the order of the filtered list.
            // Example: ids 4, 9, 4 in records r1, r2, r3 give {4: [r1, r3], 9: [r2]}.
            for (i = 0; i < arrFromCargoLen; i++) {
            	if (!hmResult.containsKey(new Long(((DcBurialResourcesCargo) arrFromCargo[i]).getIndvId()))) {
                    arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[i]);
                    hmResult.put(new Long(((DcBurialResourcesCargo) arrFromCargo[i]).getIndvId()), (DcBurialResourcesCargo[]) arrayList.toArray(new DcBurialResourcesCargo[arrayList.size()]));
                } else {
                	arrayList = new ArrayList();
                    arrTemp = (DcBurialResourcesCargo[]) hmResult.get(new Long(((DcBurialResourcesCargo) arrFromCargo[i]).getIndvId()));
                    arrTempLen = arrTemp.length;
                    for (j = 0; j < arrTempLen; j++) {
                        arrayList.add(arrTemp[j]);
                    }                    
                    arrayList.add(arrFromCargo[i]);
                    hmResult.remove(new Long(((DcBurialResourcesCargo) arrFromCargo[i]).getIndvId()));
                    hmResult.put(new Long(((DcBurialResourcesCargo) arrFromCargo[i]).getIndvId()), (DcBurialResourcesCargo[]) arrayList.toArray(new DcBurialResourcesCargo[arrayList.size()]));
                }
            }
            return hmResult;

        } catch (Exception e) {

            // Anything thrown inside the try is rethrown as EDBCException with code 2, and the
            // original exception is passed along.
            throw new EDBCException(EDBCException.MINOR,
                                    "EdDcUtil", "filterBurialResourcesInfoMonthlyHM", e);

        }

    }

    /**
     * Filters joint ownership records on the same effective-date check. A record replaces the
     * previous kept one only when its individual id, resource type code, sequence number and joint
     * owner sequence number all match. The result is keyed by owner individual id, not by
     * individual id.
     */
    public HashMap filterJointOwnershipInfoMonthlyHMRES() throws EDBCException {

        final ArrayList alTemp = new ArrayList();

        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        final DcJointOwnershipCargo[] arrJoint = dataHandler.getEgDataEntity().getIndvResInfo()
                .getDcJointOwnership();

        long lSeqNum = 0L;

        long lIndvId = 0L;

        String sResourceTypeCd = null;

        long lJointOwnerSeqNum = 0L;

        Object[] arrFromCargo = null;

        HashMap hmResult = null;

        final int iLength = arrJoint.length;

        int i = 0;
        try {

            hmResult = new HashMap();

            for (i = 0; i < iLength; i++) {

                tsEffBegDt = arrJoint[i].getEffBeginDt();
                tsEffEndDt = arrJoint[i].getEffEndDt();

                if (validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, dataHandler)) {

                    // Each nesting level falls back to appending. A new individual, resource type
                    // or sequence number also resets every tracked key below it, so the comparison
                    // is always against the last kept record.
                    if (arrJoint[i].getIndvId() == lIndvId) {

                        if (arrJoint[i].getResourceTypeCd().equals(sResourceTypeCd)) {

                            if (arrJoint[i].getSequenceNum() == lSeqNum) {

                                // Example: with one individual and one resource type, the records
                                // (seq 1, owner seq 1), (seq 1, owner seq 2), (seq 1, owner seq 2)
                                // leave two records. The last of these is the third input record.
                                if (arrJoint[i].getJointOwnerSeqNum() == lJointOwnerSeqNum) {

                                    alTemp.set(alTemp.size() - 1, arrJoint[i]);
                                    lSeqNum = arrJoint[i].getSequenceNum();

                                } else {

                                    alTemp.add(arrJoint[i]);
                                    lJointOwnerSeqNum = arrJoint[i].getJointOwnerSeqNum();
                                }

                            } else {

                                alTemp.add(arrJoint[i]);
                                lSeqNum = arrJoint[i].getSequenceNum();
                                lJointOwnerSeqNum = arrJoint[i].getJointOwnerSeqNum();
                            }

                        } else {

                            alTemp.add(arrJoint[i]);
                            sResourceTypeCd = arrJoint[i].getResourceTypeCd();
                            lSeqNum = arrJoint[i].getSequenceNum();
                            lJointOwnerSeqNum = arrJoint[i].getJointOwnerSeqNum();

                        }

                    } else {

                        alTemp.add(arrJoint[i]);
                        lIndvId = arrJoint[i].getIndvId();
                        sResourceTypeCd = arrJoint[i].getResourceTypeCd();
                        lSeqNum = arrJoint[i].getSequenceNum();
                        lJointOwnerSeqNum = arrJoint[i].getJointOwnerSeqNum();

                    }

                }

            }

            alTemp.iterator();

            arrFromCargo = (DcJointOwnershipCargo[]) alTemp.toArray(
                    new DcJointOwnershipCargo[alTemp.size()]);

            ArrayList arrayList = null;
            DcJointOwnershipCargo[] arrTemp = null;
            int j = 0;
            final int arrFromCargoLen = arrFromCargo.length;
            int arrTempLen = 0;
            // records are grouped by owner individual id; records without an owner are skipped
            for (i = 0; i < arrFromCargoLen; i++) {

            	if((((DcJointOwnershipCargo) arrFromCargo[i]).getOwnerIndvId()) != null){
	                // Records of different individuals that name the same owner end up in one
	                // array.
	                if (!hmResult.containsKey(new Long(((DcJointOwnershipCargo) arrFromCargo[i]).getOwnerIndvId().longValue()))) {
	                    arrayList = new ArrayList();	                    
	                    arrayList.add(arrFromCargo[i]);
	                    hmResult.put(new Long(((DcJointOwnershipCargo) arrFromCargo[i]).getOwnerIndvId().longValue()), (DcJointOwnershipCargo[]) arrayList.toArray(new DcJointOwnershipCargo[arrayList.size()]));	                    
	                } else {
	                      arrayList = new ArrayList();
	                      arrTemp = (DcJointOwnershipCargo[]) hmResult.get(new Long(((DcJointOwnershipCargo) arrFromCargo[i]).getOwnerIndvId().longValue()));	                      
	                      arrTempLen = arrTemp.length;
	                      for (j = 0; j < arrTempLen; j++) {
	                          arrayList.add(arrTemp[j]);
	                      }
	                             
	                      arrayList.add(arrFromCargo[i]);
	                      hmResult.remove(new Long(((DcJointOwnershipCargo) arrFromCargo[i]).getOwnerIndvId().longValue()));
	                      hmResult.put(new Long(((DcJointOwnershipCargo) arrFromCargo[i]).getOwnerIndvId().longValue()), (DcJointOwnershipCargo[]) arrayList.toArray(new DcJointOwnershipCargo[arrayList.size()]));
	                  }
            	}                
            }
            return hmResult;

        } catch (Exception e) {

            throw new EDBCException(EDBCException.MINOR,
                                    "EdDcUtil", "getJointCargoForAPeriod", e);

        }

    }
    
    
    /**
     * Reads from the EgDataHandler passed in, not from the field. Returns null when there is no
     * deductions array, and an empty map when the array is empty. Unlike the other filters, no
     * effective-date check is applied, so every record takes part in the duplicate collapse.
     */
    public HashMap getDcMedicalDeducitonsInfoMonthlyHM(final EgDataHandler dataHandler) throws EDBCException {

        final DcMedicalDeductionsCargo[] arrCargo =
                dataHandler.getEgDataEntity().getIndvFinInfo().getDcMedicalDeductionsCargo();

        if (arrCargo == null) {
            return null;
        }

        int iLength = 0;

        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;

        HashMap hmResult = null;
        ArrayList alTemp = null;

        int kLength = 0;
        Long indvId = null;
        Long tempIndvId = null;
        long seqNum = 0;
        Object[] arrFromCargo = null;

        try {

            hmResult = new HashMap();
            alTemp = new ArrayList();

            iLength = arrCargo.length;
            DcMedicalDeductionsCargo cargo = null;

            for (int i = 0; i < iLength; i++) {

                cargo = arrCargo[i];
                tsEffBegDt = cargo.getEffBeginDt();
                tsEffEndDt = cargo.getEffEndDt();

                tempIndvId = new Long(cargo.getIndvId());
                // indvId starts as null, so the first record always counts as a new individual and
                // resets seqNum to 0.
                if (!tempIndvId.equals(indvId)) {
                    indvId = new Long(cargo.getIndvId());
                    seqNum = 0;
                }

                // Only a record adjacent to one with the same individual id and sequence number
                // replaces it. The record keeps its place in the list.
                if (cargo.getSequenceNum() == seqNum) {
                    alTemp.set(alTemp.size() - 1, arrCargo[i]);
                    seqNum = cargo.getSequenceNum();
                } else {
                    alTemp.add(cargo);
                    seqNum = cargo.getSequenceNum();
                }

            }

            arrFromCargo = (DcMedicalDeductionsCargo[]) alTemp.toArray(
                    new DcMedicalDeductionsCargo[alTemp.size()]);

            DcMedicalDeductionsCargo[] arrTemp = null;
            tempIndvId = null;
            kLength = arrFromCargo.length;

            for (int k = 0; k < kLength; k++) {
                tempIndvId = new Long(((DcMedicalDeductionsCargo) arrFromCargo[k]).getIndvId());
                if (!hmResult.containsKey(tempIndvId)) {
                    final ArrayList arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, (DcMedicalDeductionsCargo[]) arrayList.toArray(
                            new DcMedicalDeductionsCargo[arrayList.size()]));
                } else {
                    final ArrayList arrayList = new ArrayList();
                    arrTemp = (DcMedicalDeductionsCargo[]) hmResult.get(tempIndvId);

                    for (int j = 0; j < arrTemp.length; j++) {
                        arrayList.add(arrTemp[j]);
                    }

                    arrayList.add(arrFromCargo[k]);
                    hmResult.remove(tempIndvId);
                    hmResult.put(tempIndvId, (DcMedicalDeductionsCargo[]) arrayList.toArray(
                            new DcMedicalDeductionsCargo[arrayList.size()]));
                }

            }

            return hmResult;

        } catch (final Exception e) {

            throw new EDBCException(EDBCException.MINOR,
                                    "FinUtil", "detDcMedicalDeducitonsInfoMonthlyHM", e);
        }

    }
    
    
/**
 * Returns the medical deduction payments whose individual id and sequence number match a deduction
 * kept by getDcMedicalDeducitonsInfoMonthlyHM. The result maps each individual id (Long) to a
 * DcMedicalDedPaymentsCargo array. It returns null when there is no payment array. Payments get no
 * effective-date check of their own.
 */
public HashMap filterMedicalDedPaymentsInfoMonthlyHM() throws EDBCException {

    HashMap hmResult = null;
    Long tempIndvId = null;
    Object[] arrFromCargo = null;
    int iChildLength = 0;

    try {

        // The deductions are read through the dataHandler field here.
        final Map mParent = this.getDcMedicalDeducitonsInfoMonthlyHM(dataHandler);

        final DcMedicalDedPaymentsCargo[] arrChild = dataHandler.getEgDataEntity()
                                                                .getIndvFinInfo()
                                                                .getDcMedicalDedPaymentsCargo();

        if (arrChild == null) {
            return null;
        }

        iChildLength = arrChild.length;

        final Set se = mParent.keySet();
        final Iterator it = se.iterator();
        final ArrayList alTemp = new ArrayList();
        DcMedicalDeductionsCargo[] arrParent = null;

        int iTemp = 0;

        // keep the payments that belong to one of the filtered deductions
        while (it.hasNext()) {

            // HashMap key order is unspecified, so payments are collected individual by
            // individual. Within an individual they follow that individual's deduction order, then
            // payment input order.
            arrParent = (DcMedicalDeductionsCargo[]) mParent.get(it.next());

            iTemp = 0;

            if (arrParent != null) {
                iTemp = arrParent.length;
            }

            // Every kept deduction is compared with every payment, so the work grows with the
            // product of the two counts.
            for (int i = 0; i < iTemp; i++) {

                for (int j = 0; j < iChildLength; j++) {

                    if ((arrChild[j].getIndvId() == arrParent[i].getIndvId()) &&
                        (arrChild[j].getSequenceNum() == arrParent[i].getSequenceNum())) {

                        alTemp.add(arrChild[j]);

                    }

                }

            }

        }

        arrFromCargo = (DcMedicalDedPaymentsCargo[]) alTemp.toArray(
                new DcMedicalDedPaymentsCargo[alTemp.size()]);

        tempIndvId = null;
        hmResult = new HashMap();
        ArrayList arrayList = null;

        // Groups are built as lists here and turned into arrays in a second pass, rather than
        // copying an array for every record.
        for (int k = 0; k < arrFromCargo.length; k++) {

            tempIndvId = new Long(((DcMedicalDedPaymentsCargo) arrFromCargo[k]).getIndvId());

            if (!hmResult.containsKey(tempIndvId)) {

                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[k]);
                hmResult.put(tempIndvId, arrayList);

            } else {

                arrayList = null;
                arrayList = (ArrayList) hmResult.get(tempIndvId);
                arrayList.add(arrFromCargo[k]);
                hmResult.put(tempIndvId, arrayList);

            }

        }

        // replace each collected list with an array
        final Set set = hmResult.keySet();
        final Iterator itr = set.iterator();
        Long lTempIndvId = null;

        while (itr.hasNext()) {

            lTempIndvId = (Long) itr.next();

            arrayList = null;
            arrayList = (ArrayList) hmResult.get(lTempIndvId);

            // Replacing the value of a key that is already present is not a structural change to
            // the HashMap, so the key-set iterator in use stays valid.
            hmResult.put(lTempIndvId,
                         (DcMedicalDedPaymentsCargo[]) arrayList.toArray(
                                 new DcMedicalDedPaymentsCargo[arrayList.size()]));

        }

        return hmResult;

    } catch (final Exception e) {

        throw new EDBCException(EDBCException.MINOR,
                                "EdDcUtil", "detDcMedicalDedPaymentsInfoMonthlyHM", e);

    }

}

/**
 * Applies the same parent and child matching as the medical payments, against the map from
 * filterDcBurialResourcesInfoMonthlyHMRES. Each space item must also pass the effective-date check
 * on its own dates. Returns null when there is no space item array.
 */
public HashMap filterBurialSpaceItemsInfoMonthlyHMRES() throws EDBCException {

    HashMap hmResult = null;
    Long tempIndvId = null;
    Object[] arrFromCargo = null;
    int iChildLength = 0;
    ArrayList arrayList = null;
    DcBurialResourcesCargo[] arrParent = null;
    DcBurialSpaceItemsCargo[] arrTemp = null;

    int iTemp = 0;

    try {

        final Map mParent = this.filterDcBurialResourcesInfoMonthlyHMRES();

        final DcBurialSpaceItemsCargo[] arrChild = dataHandler.getEgDataEntity()
                                                              .getIndvResInfo()
                                                              .getDcBurialSpaceItems();

        if (arrChild == null) {
            return null;
        }

        iChildLength = arrChild.length;

        final Set se = mParent.keySet();
        final Iterator it = se.iterator();
        final ArrayList alTemp = new ArrayList();

        while (it.hasNext()) {

            arrParent = (DcBurialResourcesCargo[]) mParent.get(it.next());

            iTemp = 0;

            if (arrParent != null) {
                iTemp = arrParent.length;
            }

            for (int i = 0; i < iTemp; i++) {

                for (int j = 0; j < iChildLength; j++) {

                    // A space item belongs to a burial resource when the individual id and
                    // sequence number match and the item's own dates pass the check.
                    if ((arrChild[j].getIndvId() == arrParent[i].getIndvId()) &&
                        (arrChild[j].getSequenceNum() == arrParent[i].getSequenceNum()) &&
                        validator.isValidRecordSpraPreStrikeDtBased(arrChild[j].getEffBeginDt(),
                                                                    arrChild[j].getEffEndDt(),
                                                                    dataHandler)) {

                        alTemp.add(arrChild[j]);

                    }

                }

            }

        }

        arrFromCargo = (DcBurialSpaceItemsCargo[]) alTemp.toArray(
                new DcBurialSpaceItemsCargo[alTemp.size()]);

        tempIndvId = null;
        hmResult = new HashMap();

        // Items are grouped by their own individual id. This equals the matching resource's id.
        for (int k = 0; k < arrFromCargo.length; k++) {

            tempIndvId = new Long(((DcBurialSpaceItemsCargo) arrFromCargo[k]).getIndvId());

            if (!hmResult.containsKey(tempIndvId)) {

                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[k]);
                hmResult.put(tempIndvId,
                             (DcBurialSpaceItemsCargo[]) arrayList.toArray(
                                     new DcBurialSpaceItemsCargo[arrayList.size()]));

            } else {

                arrayList = new ArrayList();
                arrTemp = (DcBurialSpaceItemsCargo[]) hmResult.get(tempIndvId);

                for (int j = 0; j < arrTemp.length; j++) {
                    arrayList.add(arrTemp[j]);
                }

                arrayList.add(arrFromCargo[k]);
                hmResult.remove(tempIndvId);
                hmResult.put(tempIndvId,
                             (DcBurialSpaceItemsCargo[]) arrayList.toArray(
                                     new DcBurialSpaceItemsCargo[arrayList.size()]));

            }

        }

        return hmResult;

    } catch (final Exception e) {

        throw new EDBCException(EDBCException.MINOR,
                                "EdDcUtil", "detDcBurialSpaceItemsInfoMonthlyHM", e);

    }

}

/**
 * Applies the same date check, adjacent-duplicate collapse and grouping by individual id as the
 * burial resources method, to life insurance records.
 */
public HashMap filterLifeInsuranceInfoMonthlyHMRES() throws EDBCException {

    final ArrayList alTemp = new ArrayList();

    Timestamp tsEffBegDt = null;
    Timestamp tsEffEndDt = null;

    final DcLifeInsuranceCargo[] arrLifeInsurance = dataHandler.getEgDataEntity()
                                                               .getIndvResInfo()
                                                               .getDcLifeInsurance();

    long lSeqNum = 0L;

    long lIndvId = 0L;

    Object[] arrFromCargo = null;

    HashMap hmResult = null;

    hmResult = new HashMap();

    final int iLength = arrLifeInsurance.length;

    try {

        for (int i = 0; i < iLength; i++) {

            tsEffBegDt = arrLifeInsurance[i].getEffBeginDt();
            tsEffEndDt = arrLifeInsurance[i].getEffEndDt();

            if (validator.isValidRecordSpraPreStrikeDtBased(tsEffBegDt, tsEffEndDt, dataHandler)) {

                if (arrLifeInsurance[i].getIndvId() != lIndvId) {

                    lIndvId = arrLifeInsurance[i].getIndvId();
                    lSeqNum = 0;

                }

                // After a reset for a new individual, this compares against 0. Otherwise it
                // compares against the previous kept record's sequence number.
                if (arrLifeInsurance[i].getSequenceNum() == lSeqNum) {

                    alTemp.set(alTemp.size() - 1, arrLifeInsurance[i]);
                    lSeqNum = arrLifeInsurance[i].getSequenceNum();

                } else {

                    alTemp.add(arrLifeInsurance[i]);
                    lSeqNum = arrLifeInsurance[i].getSequenceNum();
                }

            }

        }

        alTemp.iterator();
        ArrayList arrayList = null;
        DcLifeInsuranceCargo[] arrTemp = null;
        arrFromCargo = (DcLifeInsuranceCargo[]) alTemp.toArray(
                new DcLifeInsuranceCargo[alTemp.size()]);

        // Grouping keeps the filtered order within each individual's DcLifeInsuranceCargo array.
        for (int i = 0; i < arrFromCargo.length; i++) {

            if (!hmResult.containsKey(new Long(((DcLifeInsuranceCargo) arrFromCargo[i]).getIndvId()))) {

                arrayList = new ArrayList();

                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcLifeInsuranceCargo) arrFromCargo[i]).getIndvId()),
                             (DcLifeInsuranceCargo[]) arrayList.toArray(
                                     new DcLifeInsuranceCargo[arrayList.size()]));

            } else {

                arrayList = new ArrayList();
                arrTemp = (DcLifeInsuranceCargo[]) hmResult.get(new Long(((DcLifeInsuranceCargo) arrFromCargo[i]).getIndvId()));

                for (int j = 0; j < arrTemp.length; j++) {
                    arrayList.add(arrTemp[j]);
                }

                arrayList.add(arrFromCargo[i]);
                hmResult.remove(new Long(((DcLifeInsuranceCargo) arrFromCargo[i]).getIndvId()));
                hmResult.put(new Long(((DcLifeInsuranceCargo) arrFromCargo[i]).getIndvId()),
                             (DcLifeInsuranceCargo[]) arrayList.toArray(
                                     new DcLifeInsuranceCargo[arrayList.size()]));

            }

        }

        return hmResult;

    } catch (final Exception e) {

        throw new EDBCException(EDBCException.MINOR,
                                "EdDcUtil", "getLifeInsuranceCargoForAPeriod", e);

    }

}

	/**
	 * <p> This method returns Hash Map of DcToaIhfsDetailsCargo
	 * objects filtered for most recent record by individual id
	 *  for monthly time basis</p>
	 * @return HashMap
	 */
	public HashMap filterToaIhfsDetailsInfoMonthlyHMEOM() throws EDBCException {

	    // Result maps a Long individual id to a single DcToaIhfsDetailsCargo. An empty input array
	    // gives an empty map.
	    int iLength = 0;
	    Timestamp tsEffBegDt = null;
	    Timestamp tsEffEndDt = null;
	    DcToaIhfsDetailsCargo[] arrDcToaIhfsDetailsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcToaIhfsDetailsCargo();
	    long lIhfsId = 0;
	    // Individual id of the record currently being processed
	    long lIndvId = 0;
	    ArrayList alTemp = null;
	    Object[] arrFromCargo = null;
	    HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();
	    iLength = arrDcToaIhfsDetailsCargo.length;
	    DcToaIhfsDetailsCargo tempCargo = null;
	    for(int i=0; i<iLength; i++)
	    {

	        tsEffBegDt = arrDcToaIhfsDetailsCargo[i].getEffBeginDt();
	        tsEffEndDt = arrDcToaIhfsDetailsCargo[i].getEffEndDt();
	        // Only records whose effective dates pass the pre-strike date check on the
	        // end-of-month basis go on; the rest never reach the result.
	        if(validator.isValidRecordPreStrikeDtBased(this.endOfMonth, tsEffBegDt, tsEffEndDt, dataHandler))
	        {
	            // Records must come grouped by individual and ihfs id, because only a record right
	            // after a kept one with the same ids replaces it. Non-adjacent duplicates are both
	            // kept. Changing individual resets the last ihfs id to 0.
	            if(arrDcToaIhfsDetailsCargo[i].getIndvId() != lIndvId)
	            {
	                lIndvId = arrDcToaIhfsDetailsCargo[i].getIndvId();
	                lIhfsId = 0;
	            }
	            // A later record with the same id replaces the previous one
	            if(arrDcToaIhfsDetailsCargo[i].getIhfsId() == lIhfsId)
	            {
	                alTemp.set(alTemp.size()-1, arrDcToaIhfsDetailsCargo[i]);
	                lIhfsId = arrDcToaIhfsDetailsCargo[i].getIhfsId();
	            }
	            else
	            {
	                alTemp.add(arrDcToaIhfsDetailsCargo[i]);
	                lIhfsId = arrDcToaIhfsDetailsCargo[i].getIhfsId();
	            }
	        }
	    }
	    arrFromCargo = (DcToaIhfsDetailsCargo[])alTemp.toArray(new DcToaIhfsDetailsCargo[alTemp.size()]);
	    for(int i=0; i<arrFromCargo.length; i++)
	    {
	        // Per individual, the map keeps the record with the latest effective begin date. Ties
	        // keep the earlier record, since after() is strict. Example: for individual 7, an ihfs
	        // 3 record and a later-beginning ihfs 4 record leave only the ihfs 4 record under key
	        // 7.
	        if(!hmResult.containsKey(new Long(((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId())))
	        {
	            hmResult.put(new Long(((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId()), arrFromCargo[i]);
	        }
	        else
	        {
	            tempCargo = (DcToaIhfsDetailsCargo)hmResult.get(new Long(((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId()));
	            if(((DcToaIhfsDetailsCargo)arrFromCargo[i]).getEffBeginDt().after(tempCargo.getEffBeginDt()))
	            {
	                hmResult.put(new Long(((DcToaIhfsDetailsCargo)arrFromCargo[i]).getIndvId()), arrFromCargo[i]);
	            }
	        }
	    }
	    return hmResult;
	}

	/**
	 * <p> This method filters Unearned Income info for monthly basis. </p>
	 * @throws EDBCException EDBCException
	 * @return HashMap if cargo is not null, else returns null
	 */
	public HashMap filterUnearnedIncomeInfoMonthlyHMEOM() throws EDBCException {

		DcUnearnedIncomeCargo[] arrCargo = dataHandler.getEgDataEntity().getIndvFinInfo().getDcUnearnedIncomeCargo();
		// A null cargo array returns null, while an empty one returns an empty map, so callers
		// must handle both.
		if(arrCargo == null)
		{
			return null;
		}
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		HashMap hmResult = null;
		ArrayList alTemp = null;
		Long indvId = null;
		Long tempIndvId = null;
		// Unearned income sequence number of the record currently being processed
		long seqNum = 0;
		Object[] arrFromCargo = null;
		try
	    {
			hmResult = new HashMap();
			alTemp = new ArrayList();
		    iLength = arrCargo.length;
		    DcUnearnedIncomeCargo cargo = null;
		    for(int i=0; i<iLength; i++)
		    {
		        cargo = arrCargo[i];
		        tsEffBegDt = cargo.getEffBeginDt();
		        tsEffEndDt = cargo.getEffEndDt();
		        tempIndvId = new Long(cargo.getIndvId());
		        if(validator.isValidRecordPreStrikeDtBased(this.endOfMonth, tsEffBegDt, tsEffEndDt, dataHandler))
		        {
		            // indvId starts as null, so the first valid record always resets the sequence
		            // tracker.
		            if(!tempIndvId.equals(indvId))
		            {
		                indvId =  new Long(cargo.getIndvId());
		                seqNum = 0;
		            }
		            // Adjacent records of one individual with the same sequence number collapse
		            // into the last one. Example: for individual 5, records with seq 1, seq 1, seq
		            // 2 keep the second seq-1 record and the seq-2 record.
		            if(cargo.getUnearnedSeqNum() == seqNum)
		            {
		                alTemp.set(alTemp.size()-1, arrCargo[i]);
		                seqNum = cargo.getUnearnedSeqNum();
		            }
		            else
		            {
		                alTemp.add(cargo);
		                seqNum = cargo.getUnearnedSeqNum();
		            }
		        }
		    }
		    arrFromCargo = (DcUnearnedIncomeCargo[])alTemp.toArray(new DcUnearnedIncomeCargo[alTemp.size()]);
		    tempIndvId = null;
		    ArrayList arrayList = null;
		    // Groups records per individual in input order, first into lists and then into arrays.
		    for(int k=0; k<arrFromCargo.length; k++)
		    {
		        tempIndvId = new Long(((DcUnearnedIncomeCargo)arrFromCargo[k]).getIndvId());
		        if(!hmResult.containsKey(tempIndvId))
		        {
		            arrayList = new ArrayList();
		            arrayList.add(arrFromCargo[k]);
		            hmResult.put(tempIndvId, arrayList);
		        }
		        else
		        {
		            arrayList = null;
		            arrayList = (ArrayList)hmResult.get(tempIndvId);
		            arrayList.add(arrFromCargo[k]);
		            hmResult.put(tempIndvId, arrayList);
		        }
		    }
		    Set set = hmResult.keySet();
		    Iterator itr = set.iterator();
		    Long lTempIndvId = null;
		    while(itr.hasNext())
		    {
		        lTempIndvId = (Long)itr.next();
		        arrayList = null;
		        arrayList = (ArrayList)hmResult.get(lTempIndvId);
		        // Replacing the value of an existing key is not a structural change to a HashMap,
		        // so this put inside the key-set loop does not throw
		        // ConcurrentModificationException. Each value ends as a DcUnearnedIncomeCargo
		        // array.
		        hmResult.put(lTempIndvId, (DcUnearnedIncomeCargo[])arrayList.toArray(new DcUnearnedIncomeCargo[arrayList.size()]));
		    }
		    return hmResult;
	    }
	    catch (Exception e)
	    {
	         // Any exception, runtime ones included, leaves as an EDBCException that wraps the
	         // cause.
	         throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "filterUnearnedIncomeInfoMonthlyHM", e);
	    }
	}

	/**
	 * <p> This method returns HashMap of Unearned Income Budget info. </p>
	 * @return HashMap
	 * @throws EDBCException EDBCException
	 */
	public Map getDcUnEarnedIncomeBudgetInfoMonthlyHM() throws EDBCException {

		HashMap hmResult = null;
		int kLength = 0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		Map mParent = null;
		DcUnearnedIncomeBudgetCargo[] arrChild = null;
		int iChildLength = 0;
		try
		{
		    // The values of the parent map are cast to DcUnearnedIncomeCargo arrays below, keyed
		    // by individual id.
		    mParent = filterUnearnedIncomeInfoMonthlyHM();

			arrChild = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcUnearnedIncomeBudgetCargo();
			// Returns null when there are no budget records, even if parent records exist.
			if(arrChild == null)
			{
				return null;
			}
			iChildLength = arrChild.length;
		    Set se = mParent.keySet();
		    Iterator it = se.iterator();
		    ArrayList alTemp = new ArrayList();
		    DcUnearnedIncomeCargo[] arrParent = null;
		    int iTemp = 0;
		    while(it.hasNext())
		    {
		        arrParent = (DcUnearnedIncomeCargo[])mParent.get(it.next());
		        iTemp = 0;
		        if(arrParent != null)
		        {
		            iTemp = arrParent.length;
		        }
		        for(int i=0; i<iTemp; i++)
		        {
		            for(int j=0; j<iChildLength; j++)
		            {
		                // A budget record is kept for a parent when individual id and unearned
		                // sequence number match and its budget dates pass the financial check. The
		                // loop costs parents times budget records.
		                if(arrChild[j].getIndvId() == arrParent[i].getIndvId() &&
	                    arrChild[j].getUnearnedSeqNum() == arrParent[i].getUnearnedSeqNum() &&
	                    validator.isValidRecordForFin(arrChild[j].getBudgetBeginDt(), arrChild[j].getBudgetEndDt(), dataHandler))
	                    {
	                        alTemp.add(arrChild[j]);
	                    }
		            }
		        }
		    }
		    arrFromCargo = (DcUnearnedIncomeBudgetCargo[])alTemp.toArray(new DcUnearnedIncomeBudgetCargo[alTemp.size()]);
		    tempIndvId = null;
		    kLength = arrFromCargo.length;
		    hmResult = new HashMap();
		    ArrayList arrayList = null;
		    for(int k=0; k<kLength; k++)
		    {
		        tempIndvId = new Long(((DcUnearnedIncomeBudgetCargo)arrFromCargo[k]).getIndvId());
		        if(!hmResult.containsKey(tempIndvId))
		        {
		            arrayList = new ArrayList();
		            arrayList.add(arrFromCargo[k]);
		            hmResult.put(tempIndvId, arrayList);
		        }
		        else
		        {
		            arrayList = null;
		            arrayList = (ArrayList)hmResult.get(tempIndvId);
		            arrayList.add(arrFromCargo[k]);
		            hmResult.put(tempIndvId, arrayList);
		        }
		    }
		    // This walks the parent key set, not the result's. Every result key came from a
		    // matched parent, so every result list is converted to an array here.
		    Iterator itr = se.iterator();
		    Long lTempIndvId = null;
		    while(itr.hasNext())
		    {
		        lTempIndvId = (Long)itr.next();
		        arrayList = null;
		        arrayList = (ArrayList)hmResult.get(lTempIndvId);
		        // Individuals without a matching budget record have no list
		        if(arrayList != null)
		        {
		            hmResult.put(lTempIndvId, (DcUnearnedIncomeBudgetCargo[])arrayList.toArray(new DcUnearnedIncomeBudgetCargo[arrayList.size()]));
		        }
		    }
		    return hmResult;
		}
		catch(Exception e)
		{
		    throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "getDcUnEarnedIncomeBudgetInfoMonthlyHM", e);
		}
	}

	/**
	 * Returns next-month unearned income budget records as arrays per individual id. Returns null
	 * when the budget array is null and an empty map when nothing passes the checks.
	 */
	public Map getDcUnEarnedIncomeBudgetNextMonthInfoHM() throws EDBCException {

		DcUnearnedIncomeBudgetCargo[] arrCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcUnearnedIncomeBudgetCargo();
		if(arrCargo == null)
		{
			return null;
		}
		int iLength = 0;
		Timestamp tsBudgetBegDt = null;
		Timestamp tsBudgetEndDt = null;
		HashMap hmResult = null;
		ArrayList alTemp = null;
		Long indvId = null;
		Long tempIndvId = null;
		long seqNum = 0;
		Object[] arrFromCargo = null;
		try
	    {
			hmResult = new HashMap();
			alTemp = new ArrayList();
		    iLength = arrCargo.length;
		    DcUnearnedIncomeBudgetCargo cargo = null;
		    for(int i=0; i<iLength; i++)
		    {
		        cargo = arrCargo[i];
		        tsBudgetBegDt = cargo.getBudgetBeginDt();
		        tsBudgetEndDt = cargo.getBudgetEndDt();
		        tempIndvId = new Long(cargo.getIndvId());
		        // This check depends only on dataHandler, not on the record. When it fails, no
		        // record is kept and the result is an empty map.
		        if(validator.isValidApplicationMonthFS(dataHandler))
		        {
			        if(validator.isValidNextMonthRecordForFin(tsBudgetBegDt, tsBudgetEndDt, dataHandler))
			        {
			            if(!tempIndvId.equals(indvId))
			            {
			                indvId =  new Long(cargo.getIndvId());
			                seqNum = 0;
			            }
			            // As in the monthly filter, adjacent records of one individual with the
			            // same unearned sequence number collapse into the last one.
			            if(cargo.getUnearnedSeqNum() == seqNum)
			            {
			                alTemp.set(alTemp.size()-1, arrCargo[i]);
			                seqNum = cargo.getUnearnedSeqNum();
			            }
			            else
			            {
			                alTemp.add(cargo);
			                seqNum = cargo.getUnearnedSeqNum();
			            }
			        }
		        }
		    }
		    arrFromCargo = (DcUnearnedIncomeBudgetCargo[])alTemp.toArray(new DcUnearnedIncomeBudgetCargo[alTemp.size()]);
		    tempIndvId = null;
		    ArrayList arrayList = null;
		    for(int k=0; k<arrFromCargo.length; k++)
		    {
		        tempIndvId = new Long(((DcUnearnedIncomeBudgetCargo)arrFromCargo[k]).getIndvId());
		        if(!hmResult.containsKey(tempIndvId))
		        {
		            arrayList = new ArrayList();
		            arrayList.add(arrFromCargo[k]);
		            hmResult.put(tempIndvId, arrayList);
		        }
		        else
		        {
		            arrayList = null;
		            arrayList = (ArrayList)hmResult.get(tempIndvId);
		            arrayList.add(arrFromCargo[k]);
		            hmResult.put(tempIndvId, arrayList);
		        }
		    }
		    Set set = hmResult.keySet();
		    Iterator itr = set.iterator();
		    Long lTempIndvId = null;
		    while(itr.hasNext())
		    {
		        lTempIndvId = (Long)itr.next();
		        arrayList = null;
		        arrayList = (ArrayList)hmResult.get(lTempIndvId);
		        // Replaces the value of an existing key only, so the key-set iteration stays
		        // valid.
		        hmResult.put(lTempIndvId, (DcUnearnedIncomeBudgetCargo[])arrayList.toArray(new DcUnearnedIncomeBudgetCargo[arrayList.size()]));
		    }
		    return hmResult;
	    }
	    catch (Exception e)
	    {
	         throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "getDcUnEarnedIncomeBudgetNextMonthInfoHM", e);
	    }
	}

	/**
	 * <p> This method returns hash map of room board budget
	 * info. </p>
	 *
	 */
	public Map getDcRoomBoardIncomeBudgetInfoMonthlyHM() throws EDBCException {

		Map hmResult = null;
		int kLength = 0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		Map mParent = null;
		DcRoomBoardIncBudgetCargo[] arrChild = null;
		int iChildLength = 0;
		try
		{
		    // The values of the parent map are cast to DcRoomBoardIncomeCargo arrays below, keyed
		    // by individual id.
		    mParent = filterRoomBoardIncomeInfoMonthlyHM();

			arrChild = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcRoomBoardIncBudgetCargo();
			if(arrChild == null)
			{
				// Returns null when there are no room board budget records, even if parent records
				// exist.
				return null;
			}
			iChildLength = arrChild.length;
		    Set se = mParent.keySet();
		    Iterator it = se.iterator();
		    ArrayList alTemp = new ArrayList();
		    DcRoomBoardIncomeCargo[] arrParent = null;
		    int iTemp = 0;
		    while(it.hasNext())
		    {
		        arrParent = (DcRoomBoardIncomeCargo[])mParent.get(it.next());
		        iTemp = 0;
		        if(arrParent != null)
		        {
		            iTemp = arrParent.length;
		        }
		        for(int i=0; i<iTemp; i++)
		        {
		            for(int j=0; j<iChildLength; j++)
		            {
		                // Joins by individual id and room board sequence number. Only budget
		                // records whose dates pass the financial check are kept.
		                if(arrChild[j].getIndvId() == arrParent[i].getIndvId() &&
	                    arrChild[j].getRoomBoardSeqNum() == arrParent[i].getRoomBoardSeqNum() &&
	                    validator.isValidRecordForFin(arrChild[j].getBudgetBeginDt(), arrChild[j].getBudgetEndDt(), dataHandler))
	                    {
	                        alTemp.add(arrChild[j]);
	                    }
		            }
		        }
		    }
		    arrFromCargo = (DcRoomBoardIncBudgetCargo[])alTemp.toArray(new DcRoomBoardIncBudgetCargo[alTemp.size()]);
		    tempIndvId = null;
		    kLength = arrFromCargo.length;
		    hmResult = new HashMap();
		    ArrayList arrayList = null;
		    for(int k=0; k<kLength; k++)
		    {
		        tempIndvId = new Long(((DcRoomBoardIncBudgetCargo)arrFromCargo[k]).getIndvId());
		        if(!hmResult.containsKey(tempIndvId))
		        {
		            arrayList = new ArrayList();
		            arrayList.add(arrFromCargo[k]);
		            hmResult.put(tempIndvId, arrayList);
		        }
		        else
		        {
		            arrayList = null;
		            arrayList = (ArrayList)hmResult.get(tempIndvId);
		            arrayList.add(arrFromCargo[k]);
		            hmResult.put(tempIndvId, arrayList);
		        }
		    }
		    // Walks the parent key set. Result keys are a subset of it, so all result lists get
		    // converted.
		    Iterator itr = se.iterator();
		    Long lTempIndvId = null;
		    while(itr.hasNext())
		    {
		        lTempIndvId = (Long)itr.next();
		        arrayList = null;
		        arrayList = (ArrayList)hmResult.get(lTempIndvId);
		        // Individuals without a matching budget record have no list
		        if(arrayList != null)
		        {
		            hmResult.put(lTempIndvId, (DcRoomBoardIncBudgetCargo[])arrayList.toArray(new DcRoomBoardIncBudgetCargo[arrayList.size()]));
		        }
		    }
		    return hmResult;
		}
		catch(Exception e)
		{
		    throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "getDcRoomBoardIncomeBudgetInfoMonthlyHM", e);
		}
	}

	/**
	 * Returns next-month room board budget records as arrays per individual id. Returns null for a
	 * null budget array and an empty map when nothing passes.
	 */
	public Map getDcRoomBoardIncomeBudgetNextMonthInfoHM() throws EDBCException {

		DcRoomBoardIncBudgetCargo[] arrCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcRoomBoardIncBudgetCargo();
		if(arrCargo == null)
		{
			return null;
		}
		int iLength = 0;
		Timestamp tsBudgetBegDt = null;
		Timestamp tsBudgetEndDt = null;
		Map hmResult = null;
		ArrayList alTemp = null;
		Long indvId = null;
		Long tempIndvId = null;
		long seqNum = 0;
		Object[] arrFromCargo = null;
		try
	    {
			hmResult = new HashMap();
			alTemp = new ArrayList();
		    iLength = arrCargo.length;
		    DcRoomBoardIncBudgetCargo cargo = null;
		    for(int i=0; i<iLength; i++)
		    {
		        cargo = arrCargo[i];
		        tsBudgetBegDt = cargo.getBudgetBeginDt();
		        tsBudgetEndDt = cargo.getBudgetEndDt();
		        tempIndvId = new Long(cargo.getIndvId());
		        // Depends only on dataHandler. If it fails, every record is skipped.
		        if(validator.isValidApplicationMonthFS(dataHandler))
		        {
			        if(validator.isValidNextMonthRecordForFin(tsBudgetBegDt, tsBudgetEndDt, dataHandler))
			        {
			            if(!tempIndvId.equals(indvId))
			            {
			                indvId =  new Long(cargo.getIndvId());
			                seqNum = 0;
			            }
			            // Adjacent records of one individual with the same room board sequence
			            // number collapse into the last one.
			            if(cargo.getRoomBoardSeqNum() == seqNum)
			            {
			                alTemp.set(alTemp.size()-1, arrCargo[i]);
			                seqNum = cargo.getRoomBoardSeqNum();
			            }
			            else
			            {
			                alTemp.add(cargo);
			                seqNum = cargo.getRoomBoardSeqNum();
			            }
			        }
		        }
		    }
		    arrFromCargo = (DcRoomBoardIncBudgetCargo[])alTemp.toArray(new DcRoomBoardIncBudgetCargo[alTemp.size()]);
		    tempIndvId = null;
		    ArrayList arrayList = null;
		    for(int k=0; k<arrFromCargo.length; k++)
		    {
		        tempIndvId = new Long(((DcRoomBoardIncBudgetCargo)arrFromCargo[k]).getIndvId());
		        if(!hmResult.containsKey(tempIndvId))
		        {
		            arrayList = new ArrayList();
		            arrayList.add(arrFromCargo[k]);
		            hmResult.put(tempIndvId, arrayList);
		        }
		        else
		        {
		            arrayList = null;
		            arrayList = (ArrayList)hmResult.get(tempIndvId);
		            arrayList.add(arrFromCargo[k]);
		            hmResult.put(tempIndvId, arrayList);
		        }
		    }
		    Set set = hmResult.keySet();
		    Iterator itr = set.iterator();
		    Long lTempIndvId = null;
		    while(itr.hasNext())
		    {
		        lTempIndvId = (Long)itr.next();
		        arrayList = null;
		        arrayList = (ArrayList)hmResult.get(lTempIndvId);
		        // Only replaces values of existing keys, so the iterator is not invalidated.
		        hmResult.put(lTempIndvId, (DcRoomBoardIncBudgetCargo[])arrayList.toArray(new DcRoomBoardIncBudgetCargo[arrayList.size()]));
		    }
		    return hmResult;
	    }
	    catch (Exception e)
	    {
	         throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "getDcRoomBoardIncomeBudgetNextMonthInfoHM", e);
	    }
	}

	/**
	 * Returns a map from individual id (Long) to DcEmploymentCargo[] holding the records that pass
	 * the validator and the final-pay-date window, with each run of equal sequence numbers reduced
	 * to its last record.
	 */
	public HashMap filterEmploymentInfoMonthlyHMEOM() throws EDBCException {
		DcEmploymentCargo[] arrCargo = dataHandler.getEgDataEntity()
				.getIndvNonFinInfo().getDcEmploymentCargo();

		// A null source array returns null, while an empty array returns an empty map, so callers
		// must handle both.
		if (arrCargo == null) {
			return null;
		}
		int iLength = 0;
		int kLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		HashMap hmResult = null;
		ArrayList alTemp = null;
		Long indvId = null;
		Long tempIndvId = null;
		long seqNum = 0;
		Object[] arrFromCargo = null;

		try {

			hmResult = new HashMap();
			alTemp = new ArrayList();
			iLength = arrCargo.length;

			Timestamp tsHighDt = null;
			Timestamp tsLowDt = null;
			Timestamp tsDtToBeUsed = null;
			Timestamp tsTerminationDt = null;
			Timestamp tsLastPaymentDt = null;
			DcEmploymentCargo cargo = null;
			for (int i = 0; i < iLength; i++) {

				cargo = arrCargo[i];
				tsEffBegDt = cargo.getEffBeginDt();
				tsEffEndDt = cargo.getEffEndDt();
				tempIndvId = new Long(cargo.getIndvId());

				if (validator.isValidRecordPreStrikeDtBased(endOfMonth,
						tsEffBegDt, tsEffEndDt , dataHandler)) { 
					tsHighDt = DateComparisons.getDate("12/31/9999");
					tsLowDt = DateComparisons.getDate("01/01/1900");
					tsDtToBeUsed = null;
					tsTerminationDt = cargo.getFinalPayDt();
					tsLastPaymentDt = tsLowDt;

					if (tsTerminationDt == null) {
						tsTerminationDt = tsHighDt;
					}

					// The last payment date is fixed at the low date, so the termination date is
					// chosen unless it is earlier than the low date itself.
					if (DateComparisons.dateGTDateInTimestamp(tsLastPaymentDt,
							tsTerminationDt)) {
						tsDtToBeUsed = tsLastPaymentDt;
					} else {
						tsDtToBeUsed = tsTerminationDt;
					}

					if (tsDtToBeUsed != null) {

						// A record stays when the chosen date is not earlier than the first day of
						// the aEDM month. With no final pay date the chosen date is the high date,
						// so an open employment record always stays.
						if (!DateComparisons.dateGTDateInTimestamp(
								DateComparisons.getFirstDayOfDate(aEDM),
								tsDtToBeUsed)) {
							// start - keep only the last record of each run of
							// equal sequence numbers per individual

							if (!tempIndvId.equals(indvId)) {
								// Resetting seqNum when the individual changes keeps one
								// individual's sequence number from matching the next
								// individual's.
								indvId = new Long(cargo.getIndvId());
								seqNum = 0;
							}

							// Records collapse only when equal sequence numbers sit next to each
							// other. The input must therefore be ordered by individual, then by
							// sequence number, and the later record replaces the one already kept
							// in alTemp.
							if (cargo.getEmpSeqNum() == seqNum) {
								alTemp.set(alTemp.size() - 1,
										arrCargo[i]);

								seqNum = cargo.getEmpSeqNum();

							} else {
								alTemp.add(cargo);
								seqNum = cargo.getEmpSeqNum();
							}

							// end - keep only the last record of each run of
							// equal sequence numbers per individual
						}
					}

					else if (cargo.getEffBeginDt() != null
							&& !DateComparisons.dateGTDateInTimestamp(cargo
									.getEffBeginDt(), (DateComparisons
									.getLastDayOfDate(aEDM)))) {

						// start - keep only the last record of each run of
						// equal sequence numbers per individual
						if (!tempIndvId.equals(indvId)) {
							indvId = new Long(cargo.getIndvId());
							seqNum = 0;
						}

						if (cargo.getEmpSeqNum() == seqNum) {
							alTemp.set(alTemp.size() - 1, arrCargo[i]);
							seqNum = cargo.getEmpSeqNum();

						} else {
							alTemp.add(cargo);
							seqNum = cargo.getEmpSeqNum();
						}

						// end - keep only the last record of each run of
						// equal sequence numbers per individual

					}

				}

			}
			// The kept records are copied into a typed array before grouping by individual.
			alTemp.iterator();
			arrFromCargo = (DcEmploymentCargo[]) alTemp
					.toArray(new DcEmploymentCargo[alTemp.size()]);
			tempIndvId = null;
			kLength = arrFromCargo.length;
			ArrayList arrayList = null;
			// Grouping keeps the order from alTemp, so each individual's list holds the kept
			// records in their input order.
			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(((DcEmploymentCargo) arrFromCargo[k]).getIndvId());
				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(tempIndvId);
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}

			}

			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				// Replacing the value of an existing key is not a structural change, so this put
				// inside the keySet loop does not throw ConcurrentModificationException. Each
				// value ends up as a typed array in filtered order.
				hmResult
						.put(
								lTempIndvId,
								(DcEmploymentCargo[]) arrayList
										.toArray(new DcEmploymentCargo[arrayList
												.size()]));

			}

			return hmResult;

		} catch (Exception e) {
			// Any exception from the loops, including runtime ones, reaches the caller only as an
			// EDBCException.
			throw new EDBCException(EDBCException.MINOR, "EdDcUtil",
					"filterEmploymentInfoMonthlyHM", e);
		}

	}

	/**
	 * Returns a map from individual id to the getHighEffRec result for that individual's validated
	 * facility records, after runs of equal facility ids are reduced to their last record.
	 */
	public HashMap filterFacilityInfoMonthlyHMEOM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcFacilityCargo[] arrDcFacilityCargo = dataHandler.getEgDataEntity()
				.getIndvNonFinInfo().getDcFacilityCargo();

		if (arrDcFacilityCargo == null) {
			return null;
		}
		long lFacilityId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		iLength = arrDcFacilityCargo.length;
		for (int i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcFacilityCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcFacilityCargo[i].getEffEndDt();

			if (validator.isValidRecordPreStrikeDtBased(endOfMonth, tsEffBegDt,
					tsEffEndDt, dataHandler)) {

				// keep only the last record of each run of equal facility ids
				// per individual
				if (arrDcFacilityCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcFacilityCargo[i].getIndvId();
					lFacilityId = 0;
				}

				// lFacilityId restarts at 0 for each new individual. An adjacent record with the
				// same facility id replaces the previously kept one, so only the last of each run
				// survives.
				if (arrDcFacilityCargo[i].getFacilityId() == lFacilityId) {
					alTemp.set(alTemp.size() - 1, arrDcFacilityCargo[i]);
					lFacilityId = arrDcFacilityCargo[i].getFacilityId();

				} else {
					alTemp.add(arrDcFacilityCargo[i]);
					lFacilityId = arrDcFacilityCargo[i].getFacilityId();
				}
			}
		}

		arrFromCargo = (DcFacilityCargo[]) alTemp
				.toArray(new DcFacilityCargo[alTemp.size()]);
		ArrayList arrayList = null;
		for (int i = 0; i < arrFromCargo.length; i++) {
			if (!hmResult.containsKey(new Long(((DcFacilityCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i]).getIndvId()), arrayList);

			} else {

				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(((DcFacilityCargo) arrFromCargo[i])
						.getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}

		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long indvId = null;
		DcFacilityCargo arrCargo[] = null;
		while (it.hasNext()) {
			indvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(indvId);
			arrCargo = (DcFacilityCargo[]) arrayList
					.toArray(new DcFacilityCargo[arrayList.size()]);

			// Each individual's stored value is whatever getHighEffRec returns for that
			// individual's array, not the array itself.
			hmResult.put(indvId, getHighEffRec(arrCargo));

		}

		return hmResult;
	}

	/**
	 * Returns a map from individual id to every LOC facility record that passes the end-of-month
	 * check.
	 */
	public HashMap filterFacilityInfoMonthlyHMLOC() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcFacilityCargo[] arrDcFacilityCargo = dataHandler.getEgDataEntity()
				.getIndvNonFinInfo().getDcFacilityCargoLOC();

		if (arrDcFacilityCargo == null) {
			return null;
		}
		
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		iLength = arrDcFacilityCargo.length;
		for (int i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcFacilityCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcFacilityCargo[i].getEffEndDt();

			// The LOC list is checked with isValidRecordEOM and no runs are collapsed, so every
			// record that passes is kept.
			if (validator.isValidRecordEOM(tsEffBegDt, tsEffEndDt, dataHandler)) {
				alTemp.add(arrDcFacilityCargo[i]);

			}
		}

		arrFromCargo = (DcFacilityCargo[]) alTemp
				.toArray(new DcFacilityCargo[alTemp.size()]);
		ArrayList arrayList = null;
		for (int i = 0; i < arrFromCargo.length; i++) {
			if (!hmResult.containsKey(new Long(((DcFacilityCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i]).getIndvId()), arrayList);

			} else {

				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(((DcFacilityCargo) arrFromCargo[i])
						.getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcFacilityCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}

		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long indvId = null;
		DcFacilityCargo arrCargo[] = null;
		while (it.hasNext()) {
			indvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(indvId);
			arrCargo = (DcFacilityCargo[]) arrayList
					.toArray(new DcFacilityCargo[arrayList.size()]);

			hmResult.put(indvId, arrCargo);

		}

		return hmResult;
	}

	/**
	 * Returns a map from individual id to DcSelfEmpIncomeCargo[] limited to records overlapping
	 * the aEDM month, with each run of equal sequence numbers reduced to its last record.
	 */
	public HashMap filterSelfEmpIncomeInfoMonthlyHMEOM() throws EDBCException {
		DcSelfEmpIncomeCargo[] arrCargo = dataHandler.getEgDataEntity()
				.getIndvFinInfo().getDcSelfEmpIncomeCargo();

		if (arrCargo == null) {
			return null;
		}
		int iLength = 0;
		int kLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		HashMap hmResult = null;
		ArrayList alTemp = null;
		Long indvId = null;
		Long tempIndvId = null;
		long seqNum = 0;
		Object[] arrFromCargo = null;

		try {

			hmResult = new HashMap();
			alTemp = new ArrayList();
			iLength = arrCargo.length;
			DcSelfEmpIncomeCargo cargo = null;
			for (int i = 0; i < iLength; i++) {

				cargo = arrCargo[i];
				tsEffBegDt = cargo.getEffBeginDt();
				tsEffEndDt = cargo.getEffEndDt();
				tempIndvId = new Long(cargo.getIndvId());


				// A self-employment record must overlap the aEDM month. Its end date must be null
				// or not earlier than the month's first day, and below, its begin date must be
				// present and not later than the month's last day. A record that ended in the
				// month before is dropped.
				if (validator.isValidRecordPreStrikeDtBased(endOfMonth,
						tsEffBegDt, tsEffEndDt, dataHandler)
						&& (cargo.getEffEndDt() == null
								|| !DateComparisons.dateGTDateInTimestamp(
										DateComparisons
												.getFirstDayOfDate(aEDM),
										cargo.getEffEndDt()))) {

					// A null begin date drops the record even when the validator accepts it.
					if (cargo.getEffBeginDt() != null
							&& !DateComparisons.dateGTDateInTimestamp(cargo
									.getEffBeginDt(), (DateComparisons
									.getLastDayOfDate(aEDM)))) {

						// start - keep only the last record of each run of
						// equal sequence numbers per individual
						if (!tempIndvId.equals(indvId)) {
							indvId = new Long(cargo.getIndvId());
							seqNum = 0;
						}

						if (cargo.getSelfEmpSeqNum() == seqNum) {
							alTemp.set(alTemp.size() - 1, arrCargo[i]);
							seqNum = cargo.getSelfEmpSeqNum();

						} else {
							alTemp.add(cargo);
							seqNum = cargo.getSelfEmpSeqNum();
						}

						// end - keep only the last record of each run of
						// equal sequence numbers per individual

					}

				}

			}
			arrFromCargo = (DcSelfEmpIncomeCargo[]) alTemp
					.toArray(new DcSelfEmpIncomeCargo[alTemp.size()]);
			tempIndvId = null;
			kLength = arrFromCargo.length;
			ArrayList arrayList = null;
			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(((DcSelfEmpIncomeCargo) arrFromCargo[k]).getIndvId());
				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(tempIndvId);
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}

			}

			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult
						.put(
								lTempIndvId,
								(DcSelfEmpIncomeCargo[]) arrayList
										.toArray(new DcSelfEmpIncomeCargo[arrayList
												.size()]));

			}

			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "EdDcUtil",
					"filterSelfEmpIncomeInfoMonthlyHM", e);
		}

	}

	/**
	 * Returns a map from individual id to DcServicePlanDetailCargo[] with each run of equal detail
	 * ids reduced to its last record.
	 */
	public HashMap filterServicePlanDetailInfoMonthlyHMEOM()
			throws EDBCException {
		DcServicePlanDetailCargo[] arrCargo = dataHandler.getEgDataEntity()
				.getIndvNonFinInfo().getDcServicePlanDetailCargo();

		if (arrCargo == null) {
			return null;
		}
		int iLength = 0;
		int kLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		HashMap hmResult = null;
		ArrayList alTemp = null;
		Long indvId = null;
		Long tempIndvId = null;
		long lId = 0;
		Object[] arrFromCargo = null;

		try {

			hmResult = new HashMap();
			alTemp = new ArrayList();
			iLength = arrCargo.length;
			DcServicePlanDetailCargo cargo = null;
			for (int i = 0; i < iLength; i++) {

				cargo = arrCargo[i];
				tsEffBegDt = cargo.getEffBeginDt();
				tsEffEndDt = cargo.getEffEndDt();
				tempIndvId = new Long(cargo.getIndvId());

				if (validator.isValidRecordPreStrikeDtBased(endOfMonth,
						tsEffBegDt, tsEffEndDt, dataHandler)) {
					// keep only the last record of each run of equal service
					// plan detail ids per individual
					if (!tempIndvId.equals(indvId)) {
						indvId = new Long(cargo.getIndvId());
						lId = 0;
					}

					// lId restarts at 0 for each new individual. Adjacent records with the same
					// service plan detail id collapse to the last one, so the input must be
					// ordered for this to work.
					if (cargo.getSrvPlanDetailId() == lId) {
						alTemp.set(alTemp.size() - 1, arrCargo[i]);
						lId = cargo.getSrvPlanDetailId();

					} else {
						alTemp.add(cargo);
						lId = cargo.getSrvPlanDetailId();
					}

				}

			}

			arrFromCargo = (DcServicePlanDetailCargo[]) alTemp
					.toArray(new DcServicePlanDetailCargo[alTemp.size()]);
			tempIndvId = null;
			kLength = arrFromCargo.length;
			ArrayList arrayList = null;
			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(((DcServicePlanDetailCargo) arrFromCargo[k]).getIndvId());
				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(tempIndvId);
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}

			}

			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult
						.put(
								lTempIndvId,
								(DcServicePlanDetailCargo[]) arrayList
										.toArray(new DcServicePlanDetailCargo[arrayList
												.size()]));

			}

			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "EdDcUtil",
					"filterServicePlanDetailInfoMonthlyHM", e);
		}

	}

	/**
	 * Returns a map from individual id to DcSsiCargo[] of validated records. A null source returns
	 * null.
	 */
	public HashMap filterSsiInfoMonthlyHMEOM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcSsiCargo[] arrDcSsiCargo = dataHandler.getEgDataEntity()
				.getIndvNonFinInfo().getDcSsiCargo();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcSsiCargo == null) {
			return null;
		}
		iLength = arrDcSsiCargo.length;
		for (int i = 0; i < iLength; i++) {

			tsEffBegDt = arrDcSsiCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcSsiCargo[i].getEffEndDt();

			if (validator.isValidRecordPreStrikeDtBased(endOfMonth, tsEffBegDt,
					tsEffEndDt, dataHandler)) {

				// SSI records are only validated and grouped. Duplicates are kept.
				alTemp.add(arrDcSsiCargo[i]);

			}
		}
		arrFromCargo = (DcSsiCargo[]) alTemp
				.toArray(new DcSsiCargo[alTemp.size()]);
		
		ArrayList arrayList = null;
		for (int i = 0; i < arrFromCargo.length; i++) {
			if (!hmResult.containsKey(new Long(((DcSsiCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcSsiCargo) arrFromCargo[i]).getIndvId()), arrayList);

			} else {

				arrayList = null;
				arrayList = (ArrayList) hmResult.get( new Long(((DcSsiCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcSsiCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}

		}

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, (DcSsiCargo[]) arrayList
					.toArray(new DcSsiCargo[arrayList.size()]));
			

		}

		return hmResult;

	}

	


	/**
	 * Returns individual id mapped to a DcToaDahsDetailsCargo array. A null source array, or one
	 * with no valid records, gives an empty map.
	 */
	public HashMap filterToaDahsDetailsInfoMonthlyHM() throws EDBCException
	{
		int iLength=0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaDahsDetailsCargo[] arrDcToaDahsDetailsCargo = null;
		DcToaDahsDetailsCargo[] arrFromCargo = null;
		arrDcToaDahsDetailsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcToaDahsDetailsCargo();

		long lDahsId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		HashMap hmResult  = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		if(arrDcToaDahsDetailsCargo!= null)
		{
			iLength = arrDcToaDahsDetailsCargo.length;
		}
		else
		{
			iLength = 0;
		}		


		for(int i=0;i<iLength;i++)
		{
			tsEffBegDt = arrDcToaDahsDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaDahsDetailsCargo[i].getEffEndDt();

			// Records whose effective dates fail this check are dropped before any collapsing, so
			// they never replace a kept record.
			if(validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt,dataHandler))
			{
				// When the individual changes, the remembered id goes back to 0. The same DAHS id
				// under a new individual then starts a new entry instead of replacing the previous
				// individual's record.
				if(arrDcToaDahsDetailsCargo[i].getIndvId()!=lIndvId)
				{				
					lIndvId = arrDcToaDahsDetailsCargo[i].getIndvId();						
					lDahsId = 0;
				}

				// Only back-to-back valid records with the same individual and DAHS id are merged,
				// so the input must be ordered by individual and then by DAHS id. For example,
				// with individual 7 the ids 5, 5, 9 keep the second 5 and the 9. If the ids come
				// as 5, 9, 5, all three are kept.
				if((arrDcToaDahsDetailsCargo[i].getDahsId())==lDahsId)
				{
					// The later record in a run overwrites the one already kept, so the last
					// record of each run is the one that stays.
					alTemp.set(alTemp.size()-1,arrDcToaDahsDetailsCargo[i]);
					lDahsId = arrDcToaDahsDetailsCargo[i].getDahsId();
				}
				else
				{
					alTemp.add(arrDcToaDahsDetailsCargo[i]);
					lDahsId = arrDcToaDahsDetailsCargo[i].getDahsId();
				}							
			}
		}				

		arrFromCargo = (DcToaDahsDetailsCargo[])alTemp.toArray(new DcToaDahsDetailsCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for(int i=0;i<iLength;i++)
		{
			// This step groups the collapsed records by individual and keeps their order from the
			// source array.
			if(!hmResult.containsKey(new Long(arrFromCargo[i].getIndvId())))
			{
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrayList);
			}
			else
			{
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(arrFromCargo[i].getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrayList);
			}	      
		}//for

		// Each list is swapped for a typed array in place. Putting a value for a key that already
		// exists does not change the map's structure, so this loop does not break the key-set
		// iterator.
		Set set = hmResult.keySet();

		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while(itr.hasNext())
		{
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,arrayList.toArray(new DcToaDahsDetailsCargo[arrayList.size()]));
		}			
		return hmResult;
	}

	/**
	 * Same filtering, collapsing and grouping as the DAHS method, applied to ERS records keyed by
	 * ERS id. The values are DcToaErsDetailsCargo arrays.
	 */
	public HashMap filterToaErsDetailsInfoMonthlyHM() throws EDBCException
	{
		int iLength=0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaErsDetailsCargo[] arrDcToaErsDetailsCargo = null;
		DcToaErsDetailsCargo[] arrFromCargo = null;
		arrDcToaErsDetailsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcToaErsDetailsCargo();

		long lErsId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		HashMap hmResult  = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		if(arrDcToaErsDetailsCargo!= null)
		{
			iLength = arrDcToaErsDetailsCargo.length;
		}
		else
		{
			iLength = 0;
		}


		for(int i=0;i<iLength;i++)
		{
			tsEffBegDt = arrDcToaErsDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaErsDetailsCargo[i].getEffEndDt();

			if(validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt,dataHandler))
			{
				if(arrDcToaErsDetailsCargo[i].getIndvId()!=lIndvId)
				{				
					lIndvId = arrDcToaErsDetailsCargo[i].getIndvId();						
					lErsId = 0;
				}	

				// Only adjacent records with the same ERS id under one individual are merged, and
				// the later one is kept.
				if((arrDcToaErsDetailsCargo[i].getErsId())==lErsId)
				{
					alTemp.set(alTemp.size()-1,arrDcToaErsDetailsCargo[i]);
					lErsId = arrDcToaErsDetailsCargo[i].getErsId();
				}
				else
				{
					alTemp.add(arrDcToaErsDetailsCargo[i]);
					lErsId = arrDcToaErsDetailsCargo[i].getErsId();
				}							
			}//if
		}//for				

		arrFromCargo = (DcToaErsDetailsCargo[])alTemp.toArray(new DcToaErsDetailsCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for(int i=0;i<iLength;i++)
		{
			if(!hmResult.containsKey(new Long(arrFromCargo[i].getIndvId())))
			{
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrayList);
			}
			else
			{
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(arrFromCargo[i].getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrayList);
			}	      
		}//for

		Set set = hmResult.keySet();

		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while(itr.hasNext())
		{
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,arrayList.toArray(new DcToaErsDetailsCargo[arrayList.size()]));
		}			
		return hmResult;
	}

	/**
	 * Same steps for HCS records keyed by HCS id. The values are DcToaHcsDetailsCargo arrays.
	 */
	public HashMap filterToaHcsDetailsInfoMonthlyHM() throws EDBCException
	{
		int iLength=0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaHcsDetailsCargo[] arrDcToaHcsDetailsCargo = null;
		DcToaHcsDetailsCargo[] arrFromCargo = null;
		arrDcToaHcsDetailsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcToaHcsDetailsCargo();

		long lHcsId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		HashMap hmResult  = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		if(arrDcToaHcsDetailsCargo!= null)
		{
			iLength = arrDcToaHcsDetailsCargo.length;
		}
		else
		{
			iLength = 0;
		}		


		for(int i=0;i<iLength;i++)
		{
			tsEffBegDt = arrDcToaHcsDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaHcsDetailsCargo[i].getEffEndDt();

			if(validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt,dataHandler))
			{
				if(arrDcToaHcsDetailsCargo[i].getIndvId()!=lIndvId)
				{				
					lIndvId = arrDcToaHcsDetailsCargo[i].getIndvId();						
					lHcsId = 0;						
				}

				// Only adjacent records with the same HCS id under one individual are merged, and
				// the later one is kept.
				if((arrDcToaHcsDetailsCargo[i].getHcsId())==lHcsId)
				{
					alTemp.set(alTemp.size()-1,arrDcToaHcsDetailsCargo[i]);
					lHcsId = arrDcToaHcsDetailsCargo[i].getHcsId();
				}
				else
				{
					alTemp.add(arrDcToaHcsDetailsCargo[i]);
					lHcsId = arrDcToaHcsDetailsCargo[i].getHcsId();
				}							
			}//if
		}//for				

		arrFromCargo = (DcToaHcsDetailsCargo[])alTemp.toArray(new DcToaHcsDetailsCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for(int i=0;i<iLength;i++)
		{
			if(!hmResult.containsKey(new Long(arrFromCargo[i].getIndvId())))
			{
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrayList);
			}
			else
			{
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(arrFromCargo[i].getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrayList);
			}	      
		}//for

		Set set = hmResult.keySet();

		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while(itr.hasNext())
		{
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,arrayList.toArray(new DcToaHcsDetailsCargo[arrayList.size()]));
		}			
		return hmResult;
	}


	/**
	 * Same steps for MDCP records keyed by MDCP id. The values are DcToaMdcpDetailsCargo arrays.
	 */
	public HashMap filterToaMdcpDetailsInfoMonthlyHM() throws EDBCException
	{
		int iLength=0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaMdcpDetailsCargo[] arrDcToaMdcpDetailsCargo = null;
		DcToaMdcpDetailsCargo[] arrFromCargo = null;
		arrDcToaMdcpDetailsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcToaMdcpDetailsCargo();

		long lMdcpId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		HashMap hmResult  = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		if(arrDcToaMdcpDetailsCargo!= null)
		{
			iLength = arrDcToaMdcpDetailsCargo.length;
		}
		else
		{
			iLength = 0;
		}		


		for(int i=0;i<iLength;i++)
		{
			tsEffBegDt = arrDcToaMdcpDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaMdcpDetailsCargo[i].getEffEndDt();

			if(validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt,dataHandler))
			{
				if(arrDcToaMdcpDetailsCargo[i].getIndvId()!=lIndvId)
				{				
					lIndvId = arrDcToaMdcpDetailsCargo[i].getIndvId();						
					lMdcpId = 0;						
				}


				// Only adjacent records with the same MDCP id under one individual are merged, and
				// the later one is kept.
				if((arrDcToaMdcpDetailsCargo[i].getMdcpId())==lMdcpId)
				{
					alTemp.set(alTemp.size()-1,arrDcToaMdcpDetailsCargo[i]);
					lMdcpId = arrDcToaMdcpDetailsCargo[i].getMdcpId();
				}
				else
				{
					alTemp.add(arrDcToaMdcpDetailsCargo[i]);
					lMdcpId = arrDcToaMdcpDetailsCargo[i].getMdcpId();
				}							
			}//if
		}//for				

		arrFromCargo = (DcToaMdcpDetailsCargo[])alTemp.toArray(new DcToaMdcpDetailsCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for(int i=0;i<iLength;i++)
		{
			if(!hmResult.containsKey(new Long(arrFromCargo[i].getIndvId())))
			{
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrayList);
			}
			else
			{
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(arrFromCargo[i].getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrayList);
			}	      
		}//for

		Set set = hmResult.keySet();

		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while(itr.hasNext())
		{
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,arrayList.toArray(new DcToaMdcpDetailsCargo[arrayList.size()]));
		}			
		return hmResult;
	}

	/**
	 * Same steps for PHC records keyed by PHC id. The values are DcToaPhcDetailsCargo arrays.
	 */
	public HashMap filterToaPhcDetailsInfoMonthlyHM() throws EDBCException
	{
		int iLength=0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaPhcDetailsCargo[] arrDcToaPhcDetailsCargo = null;
		DcToaPhcDetailsCargo[] arrFromCargo = null;
		arrDcToaPhcDetailsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcToaPhcDetailsCargo();

		long lPhcId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		HashMap hmResult  = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		if(arrDcToaPhcDetailsCargo!= null)
		{
			iLength = arrDcToaPhcDetailsCargo.length;
		}
		else
		{
			iLength = 0;
		}		


		for(int i=0;i<iLength;i++)
		{
			tsEffBegDt = arrDcToaPhcDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaPhcDetailsCargo[i].getEffEndDt();

			if(validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt,dataHandler))
			{
				if(arrDcToaPhcDetailsCargo[i].getIndvId()!=lIndvId)
				{				
					lIndvId = arrDcToaPhcDetailsCargo[i].getIndvId();						
					lPhcId = 0;						
				}

				// Only adjacent records with the same PHC id under one individual are merged, and
				// the later one is kept.
				if((arrDcToaPhcDetailsCargo[i].getPhcId())==lPhcId)
				{
					alTemp.set(alTemp.size()-1,arrDcToaPhcDetailsCargo[i]);
					lPhcId = arrDcToaPhcDetailsCargo[i].getPhcId();
				}
				else
				{
					alTemp.add(arrDcToaPhcDetailsCargo[i]);
					lPhcId = arrDcToaPhcDetailsCargo[i].getPhcId();
				}							
			}//if
		}//for				

		arrFromCargo = (DcToaPhcDetailsCargo[])alTemp.toArray(new DcToaPhcDetailsCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for(int i=0;i<iLength;i++)
		{
			if(!hmResult.containsKey(new Long(arrFromCargo[i].getIndvId())))
			{
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrayList);
			}
			else
			{
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(arrFromCargo[i].getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrayList);
			}	      
		}//for

		Set set = hmResult.keySet();

		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while(itr.hasNext())
		{
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,arrayList.toArray(new DcToaPhcDetailsCargo[arrayList.size()]));
		}			
		return hmResult;
	}

	/**
	 * Unlike the other methods, each value here is a single DcToaIhfsDetailsCargo rather than an
	 * array. Callers must cast the value to the cargo type, not to an array.
	 */
	public HashMap filterToaIhfsDetailsInfoMonthlyHM() throws EDBCException
	{
		int iLength=0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaIhfsDetailsCargo[] arrDcToaIhfsDetailsCargo = null;
		DcToaIhfsDetailsCargo[] arrFromCargo = null;
		arrDcToaIhfsDetailsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcToaIhfsDetailsCargo();

		long lIhfsId = 0;
		long lIndvId = 0;

		ArrayList alTemp = null;
		HashMap hmResult  = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		if(arrDcToaIhfsDetailsCargo!= null)
		{
			iLength = arrDcToaIhfsDetailsCargo.length;
		}
		else
		{
			iLength = 0;
		}	
		
		DcToaIhfsDetailsCargo tempCargo = null;
		
		for(int i=0;i<iLength;i++)
		{
			tsEffBegDt = arrDcToaIhfsDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaIhfsDetailsCargo[i].getEffEndDt();

			if(validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt,dataHandler))
			{
				if(arrDcToaIhfsDetailsCargo[i].getIndvId()!=lIndvId)
				{				
					lIndvId = arrDcToaIhfsDetailsCargo[i].getIndvId();						
					lIhfsId = 0;						
				}

				// Adjacent records with the same IHFS id under one individual are merged as in the
				// other methods, before the begin-date pick below.
				if((arrDcToaIhfsDetailsCargo[i].getIhfsId())==lIhfsId)
				{
					alTemp.set(alTemp.size()-1,arrDcToaIhfsDetailsCargo[i]);
					lIhfsId = arrDcToaIhfsDetailsCargo[i].getIhfsId();
				}
				else
				{
					alTemp.add(arrDcToaIhfsDetailsCargo[i]);
					lIhfsId = arrDcToaIhfsDetailsCargo[i].getIhfsId();
				}							
			}//if
		}//for				

		arrFromCargo = (DcToaIhfsDetailsCargo[])alTemp.toArray(new DcToaIhfsDetailsCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		
		// keep only the record with the latest begin date for each individual
		for(int i=0;i<iLength;i++)
		{
			if(!hmResult.containsKey(new Long(arrFromCargo[i].getIndvId())))
			{
				hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrFromCargo[i]);
			}
			else
			{
				
				tempCargo = (DcToaIhfsDetailsCargo)hmResult.get(new Long(arrFromCargo[i].getIndvId()));
				
				// The comparison is strict, so when two records have the same begin date the one
				// earlier in the array stays.
				if(arrFromCargo[i].getEffBeginDt().after(tempCargo.getEffBeginDt())){
					hmResult.put(new Long(arrFromCargo[i].getIndvId()),arrFromCargo[i]);
				}
				
			}	      
		}//for

		return hmResult;
	}

	/**
	 * Keeps the residential care records that pass the monthly validity check and returns them as
	 * an array per individual id. A null or empty input gives an empty map, never null.
	 */
	public HashMap filterToaResCareDetailsInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaResCareDetailsCargo[] arrDcToaResCareDetailsCargo = dataHandler
				.getEgDataEntity().getIndvNonFinInfo()
				.getDcToaResCareDetailsCargo();
		long lResidentialId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		
		if (arrDcToaResCareDetailsCargo != null) {
			iLength = arrDcToaResCareDetailsCargo.length;
		} else {
			iLength = 0;
		}
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcToaResCareDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaResCareDetailsCargo[i].getEffEndDt();
			if (validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt,
					dataHandler)) {
				// Input order matters. A record is compared only with the one kept just before it,
				// so rows for one individual and one residential id must be adjacent to be merged.
				if (arrDcToaResCareDetailsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaResCareDetailsCargo[i].getIndvId();
					// Resetting to 0 on a new individual stops the previous individual's last id
					// from being taken as a repeat.
					lResidentialId = 0;
				}

				// A repeat of the last residential id replaces the kept record, so the last valid
				// row of a run wins. For one individual with ids 10, 10, 20 the result holds the
				// second 10 and the 20; ids 10, 20, 10 keep all three.
				if (arrDcToaResCareDetailsCargo[i].getResidentialId() == lResidentialId) {
					alTemp.set(alTemp.size() - 1,
							arrDcToaResCareDetailsCargo[i]);
					lResidentialId = arrDcToaResCareDetailsCargo[i]
							.getResidentialId();
				} else {

					alTemp.add(arrDcToaResCareDetailsCargo[i]);
					lResidentialId = arrDcToaResCareDetailsCargo[i]
							.getResidentialId();

				}

			}
		}

		arrFromCargo = alTemp
				.toArray(new DcToaResCareDetailsCargo[alTemp.size()]);

		// Regrouping

		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {

			// Records keep their input order within each individual's list, while the order of
			// individuals follows HashMap iteration.
			if (!hmResult
					.containsKey(new Long(((DcToaResCareDetailsCargo) arrFromCargo[i])
							.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcToaResCareDetailsCargo) arrFromCargo[i]).getIndvId()),
						arrayList);

			} else {
				arrayList=null;
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcToaResCareDetailsCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcToaResCareDetailsCargo) arrFromCargo[i])
						.getIndvId()), arrayList);

			}
		}

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;

		// Replacing the value of an existing key is not a structural change, so the keySet
		// iterator stays valid while each list is swapped for a typed array. Callers get
		// DcToaResCareDetailsCargo[] values, not lists.
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();

			arrayList=null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,
					arrayList.toArray(new DcToaResCareDetailsCargo[arrayList.size()]));

		}

		return hmResult;

	}

	/**
	 * Returns the record with the latest effective begin date. On a tie the earlier element wins,
	 * because after is strict. The array must be non-empty and its first element non-null; later
	 * null elements are skipped.
	 */
	private DcFacilityCargo getHighEffRec(DcFacilityCargo[] arrCargo) {
		DcFacilityCargo highEffRecCargo = arrCargo[0];
		int iLength = arrCargo.length;
		for (int i = 1; i < iLength; i++) {
			if (arrCargo[i] != null) {
				if (arrCargo[i].getEffBeginDt().after(
						highEffRecCargo.getEffBeginDt())) {
					highEffRecCargo = arrCargo[i];
				}
			}
		}
		return highEffRecCargo;
	}

	/**
	 * Same filtering and grouping as for residential care, with the assessment sequence number as
	 * the id that collapses adjacent repeats. The service and task lookups below build on this
	 * map.
	 */
	public HashMap filterFunAssessmentInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcFunAssessmentCargo[] arrDcFunAssessmentCargo = dataHandler
				.getEgDataEntity().getIndvNonFinInfo()
				.getDcFunAssessmentCargo();
		long lFasSeqNum = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		
		if (arrDcFunAssessmentCargo != null) {
			iLength = arrDcFunAssessmentCargo.length;
		} else {
			iLength = 0;
		}
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcFunAssessmentCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcFunAssessmentCargo[i].getEffEndDt();
			if (validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt,
					dataHandler)) {
				if (arrDcFunAssessmentCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcFunAssessmentCargo[i].getIndvId();
					lFasSeqNum = 0;
				}

				if (arrDcFunAssessmentCargo[i].getFasSeqNum() == lFasSeqNum) {
					alTemp.set(alTemp.size() - 1, arrDcFunAssessmentCargo[i]);
					lFasSeqNum = arrDcFunAssessmentCargo[i].getFasSeqNum();
				} else {

					alTemp.add(arrDcFunAssessmentCargo[i]);
					lFasSeqNum = arrDcFunAssessmentCargo[i].getFasSeqNum();

				}

			}
		}

		arrFromCargo = alTemp
				.toArray(new DcFunAssessmentCargo[alTemp.size()]);

		// Regrouping

		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {

			if (!hmResult
					.containsKey(new Long(((DcFunAssessmentCargo) arrFromCargo[i])
							.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcFunAssessmentCargo) arrFromCargo[i]).getIndvId()),
						arrayList);

			} else {
				arrayList=null;
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcFunAssessmentCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcFunAssessmentCargo) arrFromCargo[i])
						.getIndvId()), arrayList);

			}
		}

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;

		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();

			arrayList=null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,
					arrayList.toArray(new DcFunAssessmentCargo[arrayList.size()]));

		}

		return hmResult;

	}

	/**
	 * Returns the service rows that belong to a kept assessment, matched on individual id and
	 * sequence number, as an array per individual id. Returns null, not an empty map, when there
	 * are no service rows at all, and wraps any failure in EDBCException.
	 */
	public Map getDcFunAssessmentServiceInfoMonthlyHM()
			throws EDBCException {
		Map hmResult = null;
		int kLength = 0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;
		try {
			Map mParent = filterFunAssessmentInfoMonthlyHM();

			DcFunAssesmentServiceCargo[] arrChild = dataHandler
					.getEgDataEntity().getIndvNonFinInfo()
					.getDcFunAssessmentServiceCargo();
			if (arrChild == null) {
				return null;
			}
			iChildLength = arrChild.length;

			Set se = mParent.keySet();
			Iterator it = se.iterator();

			ArrayList alTemp = new ArrayList();

			DcFunAssessmentCargo[] arrParent = null;
			int iTemp = 0;

			while (it.hasNext()) {
				arrParent = (DcFunAssessmentCargo[]) mParent.get(it.next());
				iTemp = 0;

				if (arrParent != null) {
					iTemp = arrParent.length;
				}
				for (int i = 0; i < iTemp; i++) {

					for (int j = 0; j < iChildLength; j++) {

						// A service row is added once per matching assessment record, in
						// parent-map order and then child-array order. Service rows with no kept
						// assessment are dropped.
						if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
								&& arrChild[j].getFasSeqNum() == arrParent[i]
										.getFasSeqNum())
							alTemp.add(arrChild[j]);
					}
				}
			}

			arrFromCargo = (DcFunAssesmentServiceCargo[]) alTemp
					.toArray(new DcFunAssesmentServiceCargo[alTemp.size()]);

			tempIndvId = null;

			kLength = arrFromCargo.length;

			hmResult = new HashMap();

			ArrayList arrayList = null;

			for (int k = 0; k < kLength; k++) {

				tempIndvId = new Long(((DcFunAssesmentServiceCargo) arrFromCargo[k])
						.getIndvId());

				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);

				} else {
					arrayList=null;
					arrayList = (ArrayList) hmResult.get(tempIndvId);
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}
			}

			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;

			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();

				arrayList=null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult.put(lTempIndvId,
						arrayList.toArray(new DcFunAssesmentServiceCargo[arrayList.size()]));

			}
			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR,
					"EdDcUtil", "filterFunAssessmentServiceInfoMonthlyHM", e);
		}
	}

	/**
	 * Returns the task rows whose individual id and sequence number match a service row from the
	 * method above, as an array per individual id. Returns null when there are no task rows.
	 */
	public Map getDcFunAssessmentTaskInfoMonthlyHM()
			throws EDBCException {
		Map hmResult = null;
		int kLength = 0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;
		try {
			// When there are no service rows this call returns null, which ends in the catch below
			// and is rethrown as EDBCException.
			Map mParent = getDcFunAssessmentServiceInfoMonthlyHM();

			DcFunAssessmentTaskCargo[] arrChild = dataHandler
					.getEgDataEntity().getIndvNonFinInfo()
					.getDcFunAssessmentTaskCargo();
			if (arrChild == null) {
				return null;
			}
			iChildLength = arrChild.length;

			Set se = mParent.keySet();
			Iterator it = se.iterator();

			ArrayList alTemp = new ArrayList();

			DcFunAssesmentServiceCargo[] arrParent = null;
			int iTemp = 0;

			while (it.hasNext()) {
				arrParent = (DcFunAssesmentServiceCargo[]) mParent.get(it.next());
				iTemp = 0;

				if (arrParent != null) {
					iTemp = arrParent.length;
				}
				for (int i = 0; i < iTemp; i++) {

					for (int j = 0; j < iChildLength; j++) {

						// Only individual id and sequence number are compared, so a task is added
						// once for each service of the same assessment. Two services give each
						// task twice.
						if (arrChild[j].getIndvId() == arrParent[i].getIndvId()
								&& arrChild[j].getFasSeqNum() == arrParent[i]
										.getFasSeqNum())
							alTemp.add(arrChild[j]);
					}
				}
			}

			arrFromCargo = (DcFunAssessmentTaskCargo[]) alTemp
					.toArray(new DcFunAssessmentTaskCargo[alTemp.size()]);

			tempIndvId = null;

			kLength = arrFromCargo.length;

			hmResult = new HashMap();

			ArrayList arrayList = null;

			for (int k = 0; k < kLength; k++) {

				tempIndvId = new Long(((DcFunAssessmentTaskCargo) arrFromCargo[k])
						.getIndvId());

				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);

				} else {
					arrayList=null;
					arrayList = (ArrayList) hmResult.get(tempIndvId);
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}
			}

			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;

			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();

				arrayList=null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult.put(lTempIndvId,
						arrayList.toArray(new DcFunAssessmentTaskCargo[arrayList.size()]));

			}
			return hmResult;

		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR,
					"EdDcUtil", "filterFunAssessmentTaskInfoMonthlyHM", e);
		}
	}

	/**
	 * Same filtering and grouping as for residential care, keyed on the consumer managed service
	 * id.
	 */
	public HashMap filterToaCmpasDetailsInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaCmpasDetailsCargo[] arrDcToaCmpasDetailsCargo = dataHandler
				.getEgDataEntity().getIndvNonFinInfo()
				.getDcToaCmpasDetailsCargo();
		long lConsumerMngedServId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcToaCmpasDetailsCargo != null) {
			iLength = arrDcToaCmpasDetailsCargo.length;
		} else {
			iLength = 0;
		}
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcToaCmpasDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaCmpasDetailsCargo[i].getEffEndDt();
			if (validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt,
					dataHandler)) {
				if (arrDcToaCmpasDetailsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaCmpasDetailsCargo[i].getIndvId();
					lConsumerMngedServId = 0;
				}

				if (arrDcToaCmpasDetailsCargo[i].getConsumerMngedServId() == lConsumerMngedServId) {
					alTemp.set(alTemp.size() - 1,
							arrDcToaCmpasDetailsCargo[i]);
					lConsumerMngedServId = arrDcToaCmpasDetailsCargo[i]
							.getConsumerMngedServId();
				} else {

					alTemp.add(arrDcToaCmpasDetailsCargo[i]);
					lConsumerMngedServId = arrDcToaCmpasDetailsCargo[i]
							.getConsumerMngedServId();

				}

			}
		}

		arrFromCargo = alTemp
				.toArray(new DcToaCmpasDetailsCargo[alTemp.size()]);

		// Regrouping

		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {

			if (!hmResult
					.containsKey(new Long(((DcToaCmpasDetailsCargo) arrFromCargo[i])
							.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcToaCmpasDetailsCargo) arrFromCargo[i]).getIndvId()),
						arrayList);

			} else {
				arrayList=null;
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcToaCmpasDetailsCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcToaCmpasDetailsCargo) arrFromCargo[i])
						.getIndvId()), arrayList);

			}
		}

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;

		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();

			arrayList=null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,
					arrayList.toArray(new DcToaCmpasDetailsCargo[arrayList.size()]));

		}

		return hmResult;

	}

	/**
	 * Same filtering and grouping as for residential care, keyed on the respite care id.
	 */
	public HashMap filterToaRespitecareDetailsInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaRespitecareDetailsCargo[] arrDcToaRespitecareDetailsCargo = dataHandler
				.getEgDataEntity().getIndvNonFinInfo()
				.getDcToaRespitecareDetailsCargo();
		long lRespitecareId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();

		
		if (arrDcToaRespitecareDetailsCargo != null) {
			iLength = arrDcToaRespitecareDetailsCargo.length;
		} else {
			iLength = 0;
		}
		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcToaRespitecareDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaRespitecareDetailsCargo[i].getEffEndDt();
			if (validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt,
					dataHandler)) {
				if (arrDcToaRespitecareDetailsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcToaRespitecareDetailsCargo[i].getIndvId();
					lRespitecareId = 0;
				}

				if (arrDcToaRespitecareDetailsCargo[i].getRespitecareId() == lRespitecareId) {
					alTemp.set(alTemp.size() - 1,
							arrDcToaRespitecareDetailsCargo[i]);
					lRespitecareId = arrDcToaRespitecareDetailsCargo[i]
							.getRespitecareId();
				} else {

					alTemp.add(arrDcToaRespitecareDetailsCargo[i]);
					lRespitecareId = arrDcToaRespitecareDetailsCargo[i]
							.getRespitecareId();

				}

			}
		}

		arrFromCargo = alTemp
				.toArray(new DcToaRespitecareDetailsCargo[alTemp.size()]);

		// Regrouping

		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {

			if (!hmResult
					.containsKey(new Long(((DcToaRespitecareDetailsCargo) arrFromCargo[i])
							.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(
						((DcToaRespitecareDetailsCargo) arrFromCargo[i]).getIndvId()),
						arrayList);

			} else {
				arrayList=null;
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcToaRespitecareDetailsCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcToaRespitecareDetailsCargo) arrFromCargo[i])
						.getIndvId()), arrayList);

			}
		}

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;

		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();

			arrayList=null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,
					arrayList.toArray(new DcToaRespitecareDetailsCargo[arrayList.size()]));

		}

		return hmResult;

	}

/*
 * 	returns HashMap of DcToaAfcDetailsCargo[] with indvId as Key of the map.
 *
 */

  public HashMap filterToaAfcDetailsInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaAfcDetailsCargo[] arrDcToaAfcDetailsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcToaAfcDetailsCargo();
		long lAdultFosterCareId = 0L;
		long  lIndvId = 0L;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		// A null cargo array is handled like an empty one, so the method returns an empty map
		// instead of failing.
		if(arrDcToaAfcDetailsCargo != null){
			iLength = arrDcToaAfcDetailsCargo.length;
		} else {
			iLength = 0;
		}
		for(int i=0; i<iLength; i++ ){
			tsEffBegDt = arrDcToaAfcDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaAfcDetailsCargo[i].getEffEndDt();
			if( validator.isValidRecordIndvDateBased(arrDcToaAfcDetailsCargo[i].getIndvId(),tsEffBegDt,tsEffEndDt,dataHandler) ){
				// Collapsing depends on input order. A record replaces the last kept one only when
				// its id matches that record's id for the same individual. The same id separated
				// by another id, or by another individual, is kept twice. Example for one
				// individual: ids 5,5,7,5 keep three records, the second 5, the 7 and the last 5.
				if(arrDcToaAfcDetailsCargo[i].getIndvId() != lIndvId){
					lIndvId = arrDcToaAfcDetailsCargo[i].getIndvId();
					// Zero marks that no record has been kept yet for this individual. The first
					// kept record of a new individual is compared against this reset value, not
					// the previous individual's id.
					lAdultFosterCareId = 0;
				}
				if(arrDcToaAfcDetailsCargo[i].getAdultFosterCareId() == lAdultFosterCareId){
					// The later record wins: it overwrites the last kept entry instead of being
					// appended.
					alTemp.set(alTemp.size()-1,arrDcToaAfcDetailsCargo[i]);
					lAdultFosterCareId = arrDcToaAfcDetailsCargo[i].getAdultFosterCareId();
				}else{
					alTemp.add( arrDcToaAfcDetailsCargo[i]);
					lAdultFosterCareId = arrDcToaAfcDetailsCargo[i].getAdultFosterCareId();
				}
			}
		}
		// Holds the records kept after collapsing, in input order, ready to be grouped per
		// individual.
		arrFromCargo = (DcToaAfcDetailsCargo[])alTemp.toArray(new DcToaAfcDetailsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for(int i=0; i< iLength; i++){
			// Groups the kept records into one ArrayList per individual, in the order they are
			// encountered. The list is fetched and appended in place, so an individual's records
			// do not need to be adjacent at this stage.
			if(!hmResult.containsKey(new Long(((DcToaAfcDetailsCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcToaAfcDetailsCargo)arrFromCargo[i]).getIndvId()), arrayList);
			}else{
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(((DcToaAfcDetailsCargo)arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcToaAfcDetailsCargo)arrFromCargo[i]).getIndvId()), arrayList);
			}
		}

		// Each list is replaced with a typed array, so callers receive DcToaAfcDetailsCargo[]
		// values. Only the values of existing keys change, which leaves the map's structure alone,
		// so the keySet iterator stays usable during the loop.
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId  = null;
		while(itr.hasNext()){
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId ,(DcToaAfcDetailsCargo[])arrayList.toArray(new DcToaAfcDetailsCargo[arrayList.size()]));
		}

		return hmResult;

	}

	/*
	 * 	returns HashMap of DcToaDeafblindDetailsCargo with indvId as Key of the map.
	 *
	 */

	public HashMap filterToaDeafblindDetailsInfoMonthlyHM() throws EDBCException{

		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaDeafblindDetailsCargo[] arrDcToaDeafblindDetailsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcToaDeafblindDetailsCargo();

		HashMap hmDcToaDeafblindDetailsCargo = null;
		hmDcToaDeafblindDetailsCargo = new HashMap();

		if(arrDcToaDeafblindDetailsCargo!=null){
 			iLength = arrDcToaDeafblindDetailsCargo.length;
 		} else {
 			iLength = 0;
 		}
		for(int i=0; i<iLength; i++ ){
			tsEffBegDt = arrDcToaDeafblindDetailsCargo[i].getEffBeginDt();
 			tsEffEndDt = arrDcToaDeafblindDetailsCargo[i].getEffEndDt();

 			// Unlike the other filters, this uses isValidRecordForFin, which is not given the
 			// individual id. It keeps one record per individual: the first valid one in array
 			// order. Later valid records for that individual are dropped. Map values are single
 			// cargo objects, not arrays.
 			if(validator.isValidRecordForFin(tsEffBegDt,tsEffEndDt,dataHandler)){
 				if(!hmDcToaDeafblindDetailsCargo.containsKey(new Long(arrDcToaDeafblindDetailsCargo[i].getIndvId()))){
 					hmDcToaDeafblindDetailsCargo.put(new Long(arrDcToaDeafblindDetailsCargo[i].getIndvId()),arrDcToaDeafblindDetailsCargo[i]);
 				}
 			}
 		}
		return hmDcToaDeafblindDetailsCargo;
	}

	/*
	 * 	returns HashMap of DcToaRehabilitationCargo[] with indvId as Key of the map.
	 *
	 */

	public HashMap filterToaRehabilitationInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaRehabilitationCargo[] arrDcToaRehabilitationCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcToaRehabilitationCargo();
		long lRehabilitationSeqNum = 0L;
		long  lIndvId = 0L;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();

		alTemp = new ArrayList();
		if(arrDcToaRehabilitationCargo != null){
			iLength = arrDcToaRehabilitationCargo.length;
		} else {
			iLength = 0;
		}

		for(int i=0; i<iLength; i++ ){
			tsEffBegDt = arrDcToaRehabilitationCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaRehabilitationCargo[i].getEffEndDt();
			// Same collapsing as the adult foster care filter, keyed on RehabilitationSeqNum
			// within each individual; the last of a consecutive run with equal numbers wins.
			if( validator.isValidRecordIndvDateBased(arrDcToaRehabilitationCargo[i].getIndvId(),tsEffBegDt,tsEffEndDt,dataHandler) ){
				if(arrDcToaRehabilitationCargo[i].getIndvId() != lIndvId){
					lIndvId = arrDcToaRehabilitationCargo[i].getIndvId();
					lRehabilitationSeqNum = 0;
				}
				if(arrDcToaRehabilitationCargo[i].getRehabilitationSeqNum() == lRehabilitationSeqNum){
					alTemp.set(alTemp.size()-1,arrDcToaRehabilitationCargo[i]);
					lRehabilitationSeqNum = arrDcToaRehabilitationCargo[i].getRehabilitationSeqNum();

				}else{
					alTemp.add( arrDcToaRehabilitationCargo[i]);
					lRehabilitationSeqNum = arrDcToaRehabilitationCargo[i].getRehabilitationSeqNum();

				}
			}
		}

		arrFromCargo = (DcToaRehabilitationCargo[])alTemp.toArray(new DcToaRehabilitationCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for(int i=0; i< iLength; i++){
			if(!hmResult.containsKey(new Long(((DcToaRehabilitationCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcToaRehabilitationCargo)arrFromCargo[i]).getIndvId()), arrayList);
			}else{
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(((DcToaRehabilitationCargo)arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcToaRehabilitationCargo)arrFromCargo[i]).getIndvId()), arrayList);
			}
		}
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId  = null;
		while(itr.hasNext()){
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId ,(DcToaRehabilitationCargo[])arrayList.toArray(new DcToaRehabilitationCargo[arrayList.size()]));
		}
		return hmResult;
	}

	/*
 * 	returns HashMap of DcToaSpecializedservicesCargo[] with indvId as Key of the map.
 *
 */

  public HashMap filterToaSpecializedservicesInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaSpecializedservicesCargo[] arrDcToaSpecializedservicesCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcToaSpecializedservicesCargo();
		long lSpecializedserviceSeqNum = 0;
		long  lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();

		alTemp = new ArrayList();
		if(arrDcToaSpecializedservicesCargo != null){
			iLength = arrDcToaSpecializedservicesCargo.length;
		} else {
			iLength = 0;
		}

		for(int i=0; i<iLength; i++ ){
			tsEffBegDt = arrDcToaSpecializedservicesCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaSpecializedservicesCargo[i].getEffEndDt();
			// Same collapsing as the adult foster care filter, keyed on SpecializedserviceSeqNum
			// within each individual.
			if( validator.isValidRecordIndvDateBased(arrDcToaSpecializedservicesCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt, dataHandler) ){
				if(arrDcToaSpecializedservicesCargo[i].getIndvId() != lIndvId){
					lIndvId = arrDcToaSpecializedservicesCargo[i].getIndvId();
					lSpecializedserviceSeqNum = 0;
				}
				if(arrDcToaSpecializedservicesCargo[i].getSpecializedserviceSeqNum() == lSpecializedserviceSeqNum){
					alTemp.set(alTemp.size()-1,arrDcToaSpecializedservicesCargo[i]);
					lSpecializedserviceSeqNum = arrDcToaSpecializedservicesCargo[i].getSpecializedserviceSeqNum();
				}else{
					alTemp.add( arrDcToaSpecializedservicesCargo[i]);
					lSpecializedserviceSeqNum = arrDcToaSpecializedservicesCargo[i].getSpecializedserviceSeqNum();
				}
			}
		}

		arrFromCargo = (DcToaSpecializedservicesCargo[])alTemp.toArray(new DcToaSpecializedservicesCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for(int i=0; i< iLength; i++){
			if(!hmResult.containsKey(new Long(((DcToaSpecializedservicesCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcToaSpecializedservicesCargo)arrFromCargo[i]).getIndvId()), arrayList);
			}else{
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(((DcToaSpecializedservicesCargo)arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcToaSpecializedservicesCargo)arrFromCargo[i]).getIndvId()), arrayList);
			}
		}
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId  = null;
		while(itr.hasNext()){
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId ,(DcToaSpecializedservicesCargo[])arrayList.toArray(new DcToaSpecializedservicesCargo[arrayList.size()]));
		}
		return hmResult;

	}

	/*
	 * 	returns HashMap of DcToaTlcDetailsCargo[] with indvId as Key of the map.
	 *
	 */

	public HashMap filterToaTlcDetailsInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcToaTlcDetailsCargo[] arrDcToaTlcDetailsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcToaTlcDetailsCargo();
		long lTlcSeqNum = 0L;
		long  lIndvId = 0L;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		alTemp = new ArrayList();
		if(arrDcToaTlcDetailsCargo != null){
			iLength = arrDcToaTlcDetailsCargo.length;
		} else {
			iLength = 0;
		}
		for(int i=0; i<iLength; i++ ){
			tsEffBegDt = arrDcToaTlcDetailsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcToaTlcDetailsCargo[i].getEffEndDt();
			// Same collapsing as the adult foster care filter, keyed on TlcSeqNum within each
			// individual.
			if( validator.isValidRecordIndvDateBased(arrDcToaTlcDetailsCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt, dataHandler) ){
				if(arrDcToaTlcDetailsCargo[i].getIndvId() != lIndvId){
					lIndvId = arrDcToaTlcDetailsCargo[i].getIndvId();
					lTlcSeqNum = 0L;
				}
				if(arrDcToaTlcDetailsCargo[i].getTlcSeqNum() == lTlcSeqNum){
					alTemp.set(alTemp.size()-1,arrDcToaTlcDetailsCargo[i]);
					lTlcSeqNum = arrDcToaTlcDetailsCargo[i].getTlcSeqNum();
				}else{
					alTemp.add( arrDcToaTlcDetailsCargo[i]);
					lTlcSeqNum = arrDcToaTlcDetailsCargo[i].getTlcSeqNum();
				}
			}
		}
		arrFromCargo = (DcToaTlcDetailsCargo[])alTemp.toArray(new DcToaTlcDetailsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for(int i=0; i< iLength; i++){
			if(!hmResult.containsKey(new Long(((DcToaTlcDetailsCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcToaTlcDetailsCargo)arrFromCargo[i]).getIndvId()), arrayList);
			}else{
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(((DcToaTlcDetailsCargo)arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcToaTlcDetailsCargo)arrFromCargo[i]).getIndvId()), arrayList);
			}
		}

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId  = null;
		while(itr.hasNext()){
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId ,(DcToaTlcDetailsCargo[])arrayList.toArray(new DcToaTlcDetailsCargo[arrayList.size()]));
		}
		return hmResult;
	}

	/*
	 * 	returns boolean - whether the record is a valid one to be used for MBM record section.
	 *
	 */

	 public boolean isMaxBenMonthRecord(Timestamp tsEffBegDt, Timestamp tsEffEndDt) throws EDBCException {
		// Returns true when the begin date is on or before aEDM and the end date is either null
		// (open-ended) or on or after aEDM. Both bounds are inclusive, so a period that begins and
		// ends on aEDM qualifies. Any exception from the comparison is rethrown as EDBCException
		// with code 2.
		boolean bReturn = false;
		Timestamp tsToBeUsed = null;
		try {
			tsToBeUsed = aEDM;

			if(DateComparisons.dateLTEQDateInTimestamp(tsEffBegDt,tsToBeUsed) && (tsEffEndDt == null || DateComparisons.dateGTEQDateInTimestamp(tsEffEndDt,tsToBeUsed))){
				bReturn = true;
			} else {
				bReturn = false;
			}

		} catch (Exception e) {
				throw new EDBCException(EDBCException.MINOR, "EdDcUtil", "isValidRecordBOM", e);
	    }
		return bReturn;
    }

	/*
 * 	returns HashMap of DcRiskFactorsCargo[] with indvId as Key of the map.
 *
 */

  public HashMap filterRiskFactorsInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcRiskFactorsCargo[] arrDcRiskFactorsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcRiskFactorsCargo();
		long lRiskFactorSeq = 0;
		long  lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();

		alTemp = new ArrayList();
		if(arrDcRiskFactorsCargo != null){
			iLength = arrDcRiskFactorsCargo.length;
		} else {
			iLength = 0;
		}

		for(int i=0; i<iLength; i++ ){
			tsEffBegDt = arrDcRiskFactorsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcRiskFactorsCargo[i].getEffEndDt();
			// Validity here comes from isValidRecordForOthers, which is not given the individual
			// id. Collapsing then follows RiskFactorSeq within each individual, as in the other
			// filters.
			if( validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt, dataHandler)){
				if(arrDcRiskFactorsCargo[i].getIndvId() != lIndvId){
					lIndvId = arrDcRiskFactorsCargo[i].getIndvId();
					lRiskFactorSeq = 0;
				}
				if(arrDcRiskFactorsCargo[i].getRiskFactorSeq() == lRiskFactorSeq){
					alTemp.set(alTemp.size()-1,arrDcRiskFactorsCargo[i]);
					lRiskFactorSeq = arrDcRiskFactorsCargo[i].getRiskFactorSeq();
				}else{
					alTemp.add( arrDcRiskFactorsCargo[i]);
					lRiskFactorSeq = arrDcRiskFactorsCargo[i].getRiskFactorSeq();
				}
			}
		}

		arrFromCargo = (DcRiskFactorsCargo[])alTemp.toArray(new DcRiskFactorsCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for(int i=0; i< iLength; i++){
			if(!hmResult.containsKey(new Long(((DcRiskFactorsCargo)arrFromCargo[i]).getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcRiskFactorsCargo)arrFromCargo[i]).getIndvId()), arrayList);
			}else{
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(((DcRiskFactorsCargo)arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcRiskFactorsCargo)arrFromCargo[i]).getIndvId()), arrayList);
			}
		}
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId  = null;
		while(itr.hasNext()){
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId ,(DcRiskFactorsCargo[])arrayList.toArray(new DcRiskFactorsCargo[arrayList.size()]));
		}
		return hmResult;
	}

	/**
	 * Builds a map from individual ID (Long) to a DcHealthConcernDetailCargo[] holding the details
	 * whose parent health concern appears in the monthly filtered concern map. Within an
	 * individual, details follow parent order, then child array order.
	 */
	public Map getDcHealthConcernDetailInfoMonthlyHM() throws EDBCException {
		Map hmResult = null;
		int kLength = 0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;

		try {
			Map mParent = filterHealthConcernInfoMonthlyHM();
			DcHealthConcernDetailCargo[] arrChild = this.dataHandler
					.getEgDataEntity().getIndvNonFinInfo()
					.getDcHealthConcernDetailCargo();

			// A missing child array yields null rather than an empty map, so callers must handle
			// both. A child array with no matches yields an empty map.
			if (arrChild == null) {
				return null;
			} else {
				iChildLength = arrChild.length;
			}

			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			DcHealthConcernCargo[] arrParent = null;
			int iTemp = 0;

			while (it.hasNext()) {
				arrParent = ((DcHealthConcernCargo[]) mParent.get(it.next()));
				iTemp = 0;
				if ((arrParent != null)) {
					iTemp = arrParent.length;
				}
				// Compares every parent against every child, so the cost grows with parents times
				// children.
				for (int i = 0; i < iTemp; i++) {
					for (int j = 0; j < iChildLength; j++) {
						// A detail belongs to a health concern when the individual IDs match and
						// the detail's sequence equals the concern's ID. A detail matching more
						// than one parent record is added once per match.
						if ((arrChild[j].getIndvId() == arrParent[i]
								.getIndvId())
								&& (arrChild[j].getHealthConcernDetailSeq() == arrParent[i]
										.getHealthConcernId())) {
							alTemp.add(arrChild[j]);
						}
					}
				}
			}

			arrFromCargo = (DcHealthConcernDetailCargo[]) alTemp
					.toArray(new DcHealthConcernDetailCargo[alTemp.size()]);

			tempIndvId = null;
			kLength = arrFromCargo.length;
			hmResult = new HashMap();
			ArrayList arrayList = null;

			// Groups matched details by individual ID, preserving their matched order. A new list
			// is created on an individual's first detail.
			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(
						((DcHealthConcernDetailCargo) arrFromCargo[k])
								.getIndvId());
				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(tempIndvId);
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}
			}

			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult
						.put(
								lTempIndvId,
								(DcHealthConcernDetailCargo[]) arrayList
										.toArray(new DcHealthConcernDetailCargo[arrayList
												.size()]));
			}
			return hmResult;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR,
					"EdDcUtil", "filterHealthConcernDetailInfoMonthlyHM", e);
		}
	}

	/**
	 * Groups level-of-care records that pass the non-ISP date check by individual ID into
	 * DcLevelOfCareCargo[] values. No duplicates are collapsed. A null or empty source gives an
	 * empty map, never null.
	 */
	public HashMap filterLevelOfCareInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcLevelOfCareCargo[] arrDcLevelOfCareCargo = this.dataHandler
				.getEgDataEntity().getIndvNonFinInfo().getDcLevelOfCareCargo();
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcLevelOfCareCargo != null) {
			iLength = arrDcLevelOfCareCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcLevelOfCareCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcLevelOfCareCargo[i].getEffEndDt();
			if (this.validator.isValidRecordForNonISP(tsEffBegDt, tsEffEndDt,
					this.dataHandler)) {
				alTemp.add(arrDcLevelOfCareCargo[i]);
			}
		}

		arrFromCargo = (DcLevelOfCareCargo[]) alTemp
				.toArray(new DcLevelOfCareCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(((DcLevelOfCareCargo) arrFromCargo[i])
					.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcLevelOfCareCargo) arrFromCargo[i]).getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcLevelOfCareCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcLevelOfCareCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}
		}

		// Replaces each individual's ArrayList with a typed array. Only values of existing keys
		// change during the key-set iteration, so this is not a structural modification and the
		// iterator stays valid. Callers receive DcLevelOfCareCargo[] values, not lists.
		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, (DcLevelOfCareCargo[]) arrayList
					.toArray(new DcLevelOfCareCargo[arrayList.size()]));
		}
		return hmResult;
	}

	/**
	 * Groups long-term care non-cooperation records that pass the individual date check by
	 * individual ID into DcLtcNonCoopCargo[] values. A null source gives an empty map.
	 */
	public HashMap filterLtcNonCoopInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcLtcNonCoopCargo[] arrDcLtcNonCoopCargo = this.dataHandler
				.getEgDataEntity().getIndvNonFinInfo().getDcLtcNonCoopCargo();
		long lNonCorpDetailId = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcLtcNonCoopCargo != null) {
			iLength = arrDcLtcNonCoopCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcLtcNonCoopCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcLtcNonCoopCargo[i].getEffEndDt();
			if (this.validator.isValidRecordIndvDateBased(arrDcLtcNonCoopCargo[i]
					.getIndvId(), tsEffBegDt, tsEffEndDt, this.dataHandler)) {
				// Consecutive valid records for the same individual and the same non-coop detail
				// ID collapse to the last one. Only adjacent repeats collapse, so the result
				// depends on input order. For one individual with detail IDs 3, 3, 5, the second 3
				// and the 5 are kept.
				if (arrDcLtcNonCoopCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcLtcNonCoopCargo[i].getIndvId();
					lNonCorpDetailId = 0;
				}
				if (arrDcLtcNonCoopCargo[i].getNonCorpDetailId() == lNonCorpDetailId) {
					alTemp.set(alTemp.size() - 1, arrDcLtcNonCoopCargo[i]);
					lNonCorpDetailId = arrDcLtcNonCoopCargo[i]
							.getNonCorpDetailId();
				} else {
					alTemp.add(arrDcLtcNonCoopCargo[i]);
					lNonCorpDetailId = arrDcLtcNonCoopCargo[i]
							.getNonCorpDetailId();
				}
			}
		}

		arrFromCargo = (DcLtcNonCoopCargo[]) alTemp
				.toArray(new DcLtcNonCoopCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(((DcLtcNonCoopCargo) arrFromCargo[i])
					.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcLtcNonCoopCargo) arrFromCargo[i]).getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcLtcNonCoopCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcLtcNonCoopCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}
		}

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, (DcLtcNonCoopCargo[]) arrayList
					.toArray(new DcLtcNonCoopCargo[arrayList.size()]));
		}
		return hmResult;
	}

	/**
	 * Groups service plans that pass the date check by individual ID into DcServicePlanCargo[]
	 * values. Runs of one type of assistance are reduced to their last record.
	 */
	public HashMap filterServicePlanInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcServicePlanCargo[] arrDcServicePlanCargo = this.dataHandler
				.getEgDataEntity().getIndvNonFinInfo()
				.getDcServicePlanCargo();
		String sToA = null;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcServicePlanCargo != null) {
			iLength = arrDcServicePlanCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcServicePlanCargo[i].getServicePlanBeginDt();
			tsEffEndDt = arrDcServicePlanCargo[i].getServicePlanEndDt();
			// Service plan dates take precedence. Each side falls back to the record's effective
			// date on its own, so a plan may mix a plan begin date with an effective end date.
			if (tsEffBegDt == null) {
				tsEffBegDt = arrDcServicePlanCargo[i].getEffBeginDt();
			}
			if (tsEffEndDt == null) {
				tsEffEndDt = arrDcServicePlanCargo[i].getEffEndDt();
			}
			if (this.validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt,
					this.dataHandler)) {
				// Resetting the type-of-assistance tracker to null when the individual changes
				// makes the equals check false, so an individual's first valid plan always starts
				// a new entry.
				if (arrDcServicePlanCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcServicePlanCargo[i].getIndvId();
					sToA = null;
				}
				// Consecutive valid plans for the same individual and type of assistance collapse
				// to the last one. Non-adjacent plans with the same code are both kept.
				if (arrDcServicePlanCargo[i].getTypeOfAssistanceCd().equals(
						sToA)) {
					alTemp.set(alTemp.size() - 1, arrDcServicePlanCargo[i]);
					sToA = arrDcServicePlanCargo[i].getTypeOfAssistanceCd();
				} else {
					alTemp.add(arrDcServicePlanCargo[i]);
					sToA = arrDcServicePlanCargo[i].getTypeOfAssistanceCd();
				}
			}
		}

		arrFromCargo = (DcServicePlanCargo[]) alTemp
				.toArray(new DcServicePlanCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(((DcServicePlanCargo) arrFromCargo[i])
					.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcServicePlanCargo) arrFromCargo[i]).getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcServicePlanCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcServicePlanCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}
		}

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, (DcServicePlanCargo[]) arrayList
					.toArray(new DcServicePlanCargo[arrayList.size()]));
		}
		return hmResult;
	}

	/**
	 * Builds a map from individual ID to DcServicePlanDetailCargo[] holding the details tied to
	 * the monthly filtered service plans. Item filtering depends on this result.
	 */
	public Map getDcServicePlanDetailInfoMonthlyHM() throws EDBCException {
		Map hmResult = null;
		int kLength = 0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;

		try {
			Map mParent = filterServicePlanInfoMonthlyHM();
			DcServicePlanDetailCargo[] arrChild = this.dataHandler
					.getEgDataEntity().getIndvNonFinInfo()
					.getDcServicePlanDetailCargo();

			if (arrChild == null) {
				return null;
			} else {
				iChildLength = arrChild.length;
			}

			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			DcServicePlanCargo[] arrParent = null;
			int iTemp = 0;

			while (it.hasNext()) {
				arrParent = ((DcServicePlanCargo[]) mParent.get(it.next()));
				iTemp = 0;
				if ((arrParent != null)) {
					iTemp = arrParent.length;
				}
				for (int i = 0; i < iTemp; i++) {
					for (int j = 0; j < iChildLength; j++) {
						// Details join to plans by individual ID and type-of-assistance code, not
						// by a plan key. A detail matches every kept plan of that individual with
						// the same code, and it is added once for each match.
						if ((arrChild[j].getIndvId() == arrParent[i]
								.getIndvId())
								&& (arrChild[j].getTypeOfAssistanceCd().equals(arrParent[i]
										.getTypeOfAssistanceCd()))) {
							alTemp.add(arrChild[j]);
						}
					}
				}
			}

			arrFromCargo = (DcServicePlanDetailCargo[]) alTemp
					.toArray(new DcServicePlanDetailCargo[alTemp.size()]);

			tempIndvId = null;
			kLength = arrFromCargo.length;
			hmResult = new HashMap();
			ArrayList arrayList = null;

			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(
						((DcServicePlanDetailCargo) arrFromCargo[k])
								.getIndvId());
				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(tempIndvId);
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}
			}

			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult
						.put(
								lTempIndvId,
								(DcServicePlanDetailCargo[]) arrayList
										.toArray(new DcServicePlanDetailCargo[arrayList
												.size()]));
			}
			return hmResult;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR,
					"EdDcUtil", "filterServicePlanDetailInfoMonthlyHM", e);
		}
	}

	/**
	 * Builds a map from individual ID to DcServicePlanItemCargo[] holding the items under the
	 * monthly filtered service plan details. It recomputes the plan and detail maps on every call.
	 */
	public Map getDcServicePlanItemInfoMonthlyHM() throws EDBCException {
		Map hmResult = null;
		int kLength = 0;
		Long tempIndvId = null;
		Object[] arrFromCargo = null;
		int iChildLength = 0;

		try {
			Map mParent = getDcServicePlanDetailInfoMonthlyHM();
			DcServicePlanItemCargo[] arrChild = this.dataHandler
					.getEgDataEntity().getIndvNonFinInfo()
					.getDcServicePlanItemCargo();

			if (arrChild == null) {
				return null;
			} else {
				iChildLength = arrChild.length;
			}

			Set se = mParent.keySet();
			Iterator it = se.iterator();
			ArrayList alTemp = new ArrayList();
			DcServicePlanDetailCargo[] arrParent = null;
			int iTemp = 0;

			while (it.hasNext()) {
				arrParent = ((DcServicePlanDetailCargo[]) mParent.get(it
						.next()));
				iTemp = 0;
				if ((arrParent != null)) {
					iTemp = arrParent.length;
				}
				for (int i = 0; i < iTemp; i++) {
					for (int j = 0; j < iChildLength; j++) {
						// Items join to the already filtered plan details by individual ID and
						// service-plan detail ID. As a result, only items under a plan valid for
						// the month survive.
						if ((arrChild[j].getIndvId() == arrParent[i]
								.getIndvId())
								&& (arrChild[j].getSrvPlanDetailId() == arrParent[i]
										.getSrvPlanDetailId())) {
							alTemp.add(arrChild[j]);
						}
					}
				}
			}

			arrFromCargo = (DcServicePlanItemCargo[]) alTemp
					.toArray(new DcServicePlanItemCargo[alTemp.size()]);

			tempIndvId = null;
			kLength = arrFromCargo.length;
			hmResult = new HashMap();
			ArrayList arrayList = null;

			for (int k = 0; k < kLength; k++) {
				tempIndvId = new Long(((DcServicePlanItemCargo) arrFromCargo[k])
						.getIndvId());
				if (!hmResult.containsKey(tempIndvId)) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(tempIndvId);
					arrayList.add(arrFromCargo[k]);
					hmResult.put(tempIndvId, arrayList);
				}
			}

			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult.put(lTempIndvId, (DcServicePlanItemCargo[]) arrayList
						.toArray(new DcServicePlanItemCargo[arrayList.size()]));
			}
			return hmResult;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR,
					"EdDcUtil", "filterServicePlanItemInfoMonthlyHM", e);
		}
	}

	/**
	 * Groups signed documents that pass the individual date check by individual ID into
	 * DcSignedDocumentCargo[] values, keeping the last of each run with the same document
	 * sequence.
	 */
	public HashMap filterSignedDocumentInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcSignedDocumentCargo[] arrDcSignedDocumentCargo = this.dataHandler
				.getEgDataEntity().getIndvNonFinInfo()
				.getDcSignedDocumentCargo();
		long lDocumentSeq = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;

		hmResult = new HashMap();
		alTemp = new ArrayList();

		if (arrDcSignedDocumentCargo != null) {
			iLength = arrDcSignedDocumentCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcSignedDocumentCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcSignedDocumentCargo[i].getEffEndDt();
			if (this.validator.isValidRecordIndvDateBased(
					arrDcSignedDocumentCargo[i].getIndvId(), tsEffBegDt,
					tsEffEndDt, this.dataHandler)) {
				// Consecutive valid documents for the same individual and document sequence
				// collapse to the last one. The sequence tracker resets to 0 whenever the
				// individual changes.
				if (arrDcSignedDocumentCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcSignedDocumentCargo[i].getIndvId();
					lDocumentSeq = 0;
				}
				if (arrDcSignedDocumentCargo[i].getDocumentSeq() == lDocumentSeq) {
					alTemp.set(alTemp.size() - 1, arrDcSignedDocumentCargo[i]);
					lDocumentSeq = arrDcSignedDocumentCargo[i].getDocumentSeq();
				} else {
					alTemp.add(arrDcSignedDocumentCargo[i]);
					lDocumentSeq = arrDcSignedDocumentCargo[i].getDocumentSeq();
				}
			}
		}

		arrFromCargo = (DcSignedDocumentCargo[]) alTemp
				.toArray(new DcSignedDocumentCargo[alTemp.size()]);

		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(((DcSignedDocumentCargo) arrFromCargo[i])
					.getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcSignedDocumentCargo) arrFromCargo[i]).getIndvId()),
						arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(
						((DcSignedDocumentCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcSignedDocumentCargo) arrFromCargo[i]).getIndvId()),
						arrayList);
			}
		}

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;
		while (itr.hasNext()) {
			lTempIndvId = (Long) itr.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, (DcSignedDocumentCargo[]) arrayList
					.toArray(new DcSignedDocumentCargo[arrayList.size()]));
		}
		return hmResult;
	}


	/**
	 * Filters elrecords from non financial information that has to be used to
	 * calculate monthly eligibility. Individual as a key and eligibility records
	 * as a value implement the storage of filtered data.
	 *
	 * @return HashMap    Map filtered eligibility records.
	 * @throws EDBCException
	 */
	public HashMap filter3rdPartyResInfoMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		Dc3RdPartyResCargo[] arrDc3RdPartyResCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDc3RdPartyResCargo();
		long lSeqNum = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();

		alTemp = new ArrayList();

		if (arrDc3RdPartyResCargo != null) {
			iLength = arrDc3RdPartyResCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDc3RdPartyResCargo[i].getEffBeginDt();
			tsEffEndDt = arrDc3RdPartyResCargo[i].getEffEndDt();

			if (validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt, dataHandler)) {
				// The individual id is unboxed here, so a record with a null id throws a
				// NullPointerException.
				if (arrDc3RdPartyResCargo[i].getIndvId().longValue() != lIndvId) {
					lIndvId = arrDc3RdPartyResCargo[i].getIndvId();
					// The sequence is reset whenever the individual changes, so that individual's
					// first record starts a new entry and does not replace the previous
					// individual's last record.
					lSeqNum = 0;
				}

				if (arrDc3RdPartyResCargo[i].getSequenceNum() == lSeqNum) {
					// A run of records with the same individual and sequence number keeps only its
					// last record, which replaces the previous list entry. This relies on the
					// input being ordered by individual, then by sequence.
					alTemp.set(alTemp.size() - 1, arrDc3RdPartyResCargo[i]);
					lSeqNum = arrDc3RdPartyResCargo[i].getSequenceNum();
				} else {
					alTemp.add(arrDc3RdPartyResCargo[i]);
					lSeqNum = arrDc3RdPartyResCargo[i].getSequenceNum();
				}
			}

		}

		arrFromCargo = (Dc3RdPartyResCargo[]) alTemp.toArray(new Dc3RdPartyResCargo[alTemp.size()]);
		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {
			// Records are grouped by individual in the order they were kept, so each list follows
			// the input order.
			if (!hmResult.containsKey(new Long(((Dc3RdPartyResCargo) arrFromCargo[i]).getIndvId()
				.longValue()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((Dc3RdPartyResCargo) arrFromCargo[i]).getIndvId()
										.longValue()), arrayList);
			} else {
				arrayList = (ArrayList) hmResult.get(new Long(((Dc3RdPartyResCargo) arrFromCargo[i]).getIndvId()
										.longValue()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((Dc3RdPartyResCargo) arrFromCargo[i]).getIndvId()
											.longValue()), (Object) arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;

		// Replacing a list with an array under an existing key is not a structural change to the
		// HashMap, so iterating the key set while doing it raises no
		// ConcurrentModificationException.
		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, arrayList.toArray(new Dc3RdPartyResCargo[arrayList.size()]));

		}

		return hmResult;
	}


	/**
	 * Filters elrecords from non financial information that has to be used to
	 * calculate monthly eligibility. Individual as a key and eligibility records
	 * as a value implement the storage of filtered data.
	 *
	 * @return HashMap    Map filtered eligibility records.
	 * @throws EDBCException
	 */
	public HashMap filterMedicalDeductionsInfoMonthlyHM(EgDataBO dataBO)
			throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		StringBuilder seqNumBuilder = new StringBuilder();
		DcMedicalDeductionsCargo[] arrDcMedicalDeductionsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcMedicalDeductionsCargo();
		DcMedicalExpCalcCargo[] dcMedicalExpCalcCargo = null;
		long lSeqNum = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		HashMap hmResult = new HashMap();
		HashMap seqNumMedicalArray = new HashMap();
	    alTemp = new ArrayList();

		if (arrDcMedicalDeductionsCargo != null) {
			iLength = arrDcMedicalDeductionsCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcMedicalDeductionsCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcMedicalDeductionsCargo[i].getEffEndDt();

			// Deductions are validated with the financial rule, unlike the other non-financial
			// records in this class.
			if (validator.isValidRecordForFin(tsEffBegDt, tsEffEndDt, dataHandler)) {
				// When the individual changes, the sequence is reset so that record is compared
				// against a fresh run.
				if (arrDcMedicalDeductionsCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrDcMedicalDeductionsCargo[i].getIndvId();
					lSeqNum = 0;
				}

				if (arrDcMedicalDeductionsCargo[i].getSequenceNum() == lSeqNum) {
					alTemp.set(alTemp.size() - 1, arrDcMedicalDeductionsCargo[i]);
					lSeqNum = arrDcMedicalDeductionsCargo[i].getSequenceNum();
				} else {
					alTemp.add(arrDcMedicalDeductionsCargo[i]);
					lSeqNum = arrDcMedicalDeductionsCargo[i].getSequenceNum();
					// Only sequence numbers of newly added records are collected, so a replaced
					// duplicate adds nothing. For kept sequences 12 and 15 the builder holds
					// "12,15," before trimming.
					seqNumBuilder.append(lSeqNum).append(",");
				}
			}

		}
		// Any non-empty builder ends with a comma, so dropping the last character turns "12,15,"
		// into "12,15" for the reader query.
		if(seqNumBuilder.length() > 1){
			seqNumBuilder = seqNumBuilder.deleteCharAt(seqNumBuilder.length()-1);
		}
		arrFromCargo = (DcMedicalDeductionsCargo[]) alTemp.toArray(new DcMedicalDeductionsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {
			// Records are grouped by individual, and each list keeps the order of the filtered
			// input.
			if (!hmResult.containsKey(new Long(((DcMedicalDeductionsCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcMedicalDeductionsCargo) arrFromCargo[i]).getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(((DcMedicalDeductionsCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcMedicalDeductionsCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;

		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,
			                arrayList.toArray(new DcMedicalDeductionsCargo[arrayList.size()]));

		}
		
		//Get DcMedicalExpCalcCargo
		if(seqNumBuilder.length() > 0){
			dcMedicalExpCalcCargo = dataHandler.getDataReader().getDcMedicalExpCalcCargo(seqNumBuilder.toString());
			if(dcMedicalExpCalcCargo != null && dcMedicalExpCalcCargo.length > 0){
				for (int i =0 ; i< dcMedicalExpCalcCargo.length; i++){
					// Expense rows are grouped by their sequence number so they can be matched to
					// the deduction records kept above.
					if(!seqNumMedicalArray.containsKey(new Long(dcMedicalExpCalcCargo[i].getSequenceNum()))){
						arrayList = new ArrayList();
						arrayList.add(dcMedicalExpCalcCargo[i]);
						seqNumMedicalArray.put(new Long(dcMedicalExpCalcCargo[i].getSequenceNum()), arrayList);
					} else {
						arrayList = null;
						arrayList = (ArrayList) seqNumMedicalArray.get(new Long(dcMedicalExpCalcCargo[i].getSequenceNum()));
						arrayList.add(dcMedicalExpCalcCargo[i]);
						seqNumMedicalArray.put(new Long(dcMedicalExpCalcCargo[i].getSequenceNum()), arrayList);
					}
				}
			}
		}
		// The BO always receives a map, which is empty when no expense rows were found. Its values
		// stay ArrayLists keyed by sequence number and are not converted to arrays like hmResult.
		dataBO.setMedicalExpCalcMap(seqNumMedicalArray);
		return hmResult;
	}



	

	/**
	 * Picks the management record with the highest history sequence from
	 * non financial information.
	 *
	 * @return DcManagementCargo    latest management record, or an empty one if none exists.
	 */
	public DcManagementCargo filterManagementInfoMonthlyHM() {
		int iLength = 0;
		DcManagementCargo[] arrDcManagementCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcManagementCargo();

		if (arrDcManagementCargo != null) {
			iLength = arrDcManagementCargo.length;
		} else {
			iLength = 0;
		}

		long lHisSeqNum = 0;
		// The method returns this empty cargo when no record has a positive history sequence, so
		// callers never receive null.
		DcManagementCargo dcManagementCargo = new DcManagementCargo();

		for (int i = 0; i < iLength; i++) {
			// The comparison is strictly greater-than, so ties keep the earlier record. A record
			// whose history sequence is zero or negative is never chosen.
			if (arrDcManagementCargo[i].getHistorySeq() > lHisSeqNum) {
				dcManagementCargo = arrDcManagementCargo[i];
				lHisSeqNum = arrDcManagementCargo[i].getHistorySeq();
			}
		}

		return dcManagementCargo;
	}


	/**
	 * Filters eligibility records from non financial information that has to be used to
	 * calculate monthly eligibility.
	 *
	 * @return filtered eligibility records as an array.
	 * @throws EDBCException
	 */
	public Dc3RdPrEligibleClientsCargo[] filter3RdPrEligibleClientsInfoMonthlyHM()
			throws EDBCException {
		int iLength = 0;
		Timestamp tsBegDt = null;
		Timestamp tsEndDt = null;
		Dc3RdPrEligibleClientsCargo[] arrDc3RdPrEligibleClientsCargo = dataHandler.getEgDataEntity()
													.getIndvNonFinInfo().getDc3RdPrEligibleClientsCargo();
		ArrayList alTemp = null;

		alTemp = new ArrayList();

		if (arrDc3RdPrEligibleClientsCargo != null) {
			iLength = arrDc3RdPrEligibleClientsCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsBegDt = arrDc3RdPrEligibleClientsCargo[i].getEffBeginDt();
			tsEndDt = arrDc3RdPrEligibleClientsCargo[i].getEffEndDt();

			// Records are kept in input order without per-individual grouping or de-duplication.
			// The result is an empty array, never null, when nothing passes.
			if (validator.isValidRecordBOM(tsBegDt, tsEndDt, dataHandler)) {
				alTemp.add(arrDc3RdPrEligibleClientsCargo[i]);
			}
		}

		return (Dc3RdPrEligibleClientsCargo[]) alTemp.toArray(new Dc3RdPrEligibleClientsCargo[alTemp.size()]);
	}

	/**
	 * Filters elrecords from non financial information that has to be used to
	 * calculate monthly eligibility. Individual as a key and eligibility records
	 * as a value implement the storage of filtered data.
	 *
	 * @return HashMap    Map filtered eligibility records.
	 * @throws EDBCException
	 */
	public HashMap filterIndvMiscInfoMonthlyHM()
			throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcIndvMiscInfoCargo[] arrDcIndvMiscInfoCargo = dataHandler.getEgDataEntity()
													.getIndvNonFinInfo().getDcIndvMiscInfoCargo();
		HashMap hmResult = null;
		Long indvId = null;
		Long tempIndvId = null;
		String sTempTypeCd = null;
		ArrayList alTemp = new ArrayList();
		Object[] arrFromCargo = null;


		hmResult = new HashMap();

		if (arrDcIndvMiscInfoCargo != null) {
			iLength = arrDcIndvMiscInfoCargo.length;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcIndvMiscInfoCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcIndvMiscInfoCargo[i].getEffEndDt();
			tempIndvId = new Long(arrDcIndvMiscInfoCargo[i].getIndvId());

			if (validator.isValidRecordIndvDateBased(
						arrDcIndvMiscInfoCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt,
						dataHandler)) {

				// On the first valid record indvId is still null, and equals(null) is false, so
				// that record always starts a new individual.
				if (!tempIndvId.equals(indvId)) {
					indvId = new Long(arrDcIndvMiscInfoCargo[i].getIndvId());
					// Resetting the remembered type code for each new individual keeps one
					// individual's record from replacing another's.
					sTempTypeCd = "";
				}

				//If TypeCd Same, only add Latest
				if (arrDcIndvMiscInfoCargo[i].getTypeCd().equals(sTempTypeCd)) {
					alTemp.set(alTemp.size() - 1, arrDcIndvMiscInfoCargo[i]);
					sTempTypeCd = arrDcIndvMiscInfoCargo[i].getTypeCd();
				} else {
					alTemp.add(arrDcIndvMiscInfoCargo[i]);
					sTempTypeCd = arrDcIndvMiscInfoCargo[i].getTypeCd();
				}
			}

		}

		alTemp.iterator();

		arrFromCargo = (DcIndvMiscInfoCargo[]) alTemp.toArray(new DcIndvMiscInfoCargo[alTemp.size()]);
		iLength = arrFromCargo.length;

		ArrayList arrayList = null;

		for (int i = 0; i < iLength; i++) {
			if (!hmResult.containsKey(new Long(((DcIndvMiscInfoCargo) arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcIndvMiscInfoCargo) arrFromCargo[i]).getIndvId()), arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(new Long(((DcIndvMiscInfoCargo) arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcIndvMiscInfoCargo) arrFromCargo[i]).getIndvId()), arrayList);
			}
		}

		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;

		while (it.hasNext()) {
			lTempIndvId = (Long) it.next();
			arrayList = null;
			arrayList = (ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,
			                arrayList.toArray(new DcIndvMiscInfoCargo[arrayList.size()]));

		}

		return hmResult;
	}


	/**
	 * Filters eligibility records from non financial information that has to be used to
	 * calculate monthly eligibility. Individual as a key and eligibility records
	 * as a value implement the storage of filtered data.
	 *
	 * @return HashMap   Map of filtered eligibility records.
	 * @throws EDBCException
	 */
	public HashMap filterIndvEmpServExemptionInfoMonthlyHM()
			throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcIndvEmpServExemptionCargo[] arrDcIndvEmpServExemptionCargo = dataHandler.getEgDataEntity()
				.getIndvNonFinInfo().getDcIndvEmpServExemptionCargo();
		HashMap hmDcIndvEmpServExemptionCargo = null;

		hmDcIndvEmpServExemptionCargo = new HashMap();

		if (arrDcIndvEmpServExemptionCargo != null) {
			iLength = arrDcIndvEmpServExemptionCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcIndvEmpServExemptionCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcIndvEmpServExemptionCargo[i].getEffEndDt();
			
			
			if(tsEffBegDt!=null)
			{
				// The begin date is moved to the first day of its month before validation, so a
				// record that starts mid-month is judged as if it began at the month start. A null
				// begin date is passed on unchanged.
				tsEffBegDt = DateComparisons.getFirstDayOfDate(tsEffBegDt);
			}
			

			if (validator.isValidRecordIndvDateBased(
						arrDcIndvEmpServExemptionCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt,
						dataHandler)) {
				// Only the first valid record per individual is kept and later ones are ignored,
				// so the input order decides which exemption wins.
				if (!hmDcIndvEmpServExemptionCargo.containsKey(new Long(
							arrDcIndvEmpServExemptionCargo[i].getIndvId()))) {
					hmDcIndvEmpServExemptionCargo.put(new Long(
							arrDcIndvEmpServExemptionCargo[i].getIndvId()),
						arrDcIndvEmpServExemptionCargo[i]);
				}
			}
		}

		return hmDcIndvEmpServExemptionCargo;
	}


	/**
	 * Filters elrecords from non financial information that has to be used to
	 * calculate monthly eligibility. Individual as a key and eligibility records
	 * as a value implement the storage of filtered data.
	 *
	 * @return HashMap    Map filtered eligibility records.
	 * @throws EDBCException
	 */
	public HashMap filterWorkforceOrientationInfoMonthlyHM()
			throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcWorkforceOrientationCargo[] arrDcWorkforceOrientationCargo = dataHandler.getEgDataEntity()
				.getIndvNonFinInfo().getDcWorkforceOrientationCargo();
		HashMap hmDcWorkforceOrientationCargo = null;
		DcCaseProgramCargo[] arrDcCaseProgram =  dataHandler.getEgDataEntity().getIndvNonFinInfo()
															.getDcCaseProgramCargo();

		hmDcWorkforceOrientationCargo = new HashMap();

		if (arrDcWorkforceOrientationCargo != null) {
			iLength = arrDcWorkforceOrientationCargo.length;
		} else {
			iLength = 0;
		}
		
		int iLengthPrg = 0;
		Timestamp fipAppDt = null; 
		
		if (arrDcCaseProgram != null) {
			iLengthPrg = arrDcCaseProgram.length;
		}
		
		for (int i = 0; i < iLengthPrg; i++) {
			
			// The application date comes from the first "TF" program (case-insensitive) that has
			// one. A null program code throws a NullPointerException here.
			if(arrDcCaseProgram[i].getProgCd().equalsIgnoreCase("TF") && arrDcCaseProgram[i].getApplicationDt()!=null)
			{
				fipAppDt = arrDcCaseProgram[i].getApplicationDt();
				break;
			}
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcWorkforceOrientationCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcWorkforceOrientationCargo[i].getEffEndDt();

			if (validator.isValidRecordMidEffectiveBeginDt(
						arrDcWorkforceOrientationCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt,
						dataHandler)) {
				// The individual's key is added only when every later check passes. A rejected
				// record therefore does not block a later record for the same individual.
				if (!hmDcWorkforceOrientationCargo.containsKey(new Long(
							arrDcWorkforceOrientationCargo[i].getIndvId()))) {
					
					// A record qualifies only with one of the two accepted history indicators, a
					// referral date, and a found application date. With no such program the result
					// map is empty.
					if((arrDcWorkforceOrientationCargo[i].getHistNavInd( ) == 'S' || arrDcWorkforceOrientationCargo[i].getHistNavInd( ) == (char) 80) && arrDcWorkforceOrientationCargo[i].getReferralDt()!=null && fipAppDt!=null)
					{
						// The referral date is checked against the application date with
						// dateGTEQDateInTimestamp.
						if(DateComparisons.dateGTEQDateInTimestamp(arrDcWorkforceOrientationCargo[i].getReferralDt(), fipAppDt)){
						
							hmDcWorkforceOrientationCargo.put(new Long(
									arrDcWorkforceOrientationCargo[i].getIndvId()),
								arrDcWorkforceOrientationCargo[i]);
						}
					}
				}
			}
		}

		return hmDcWorkforceOrientationCargo;
	}


	/**
	 * Filters elrecords from non financial information that has to be used to
	 * calculate monthly eligibility. Individual as a key and eligibility records
	 * as a value implement the storage of filtered data.
	 *
	 * @return HashMap    Map filtered eligibility records.
	 * @throws EDBCException
	 */
	public HashMap filterFastFsspInfoMonthlyHM()
			throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcFastFsspCargo[] arrDcFastFsspCargo = dataHandler.getEgDataEntity()
													.getIndvNonFinInfo().getDcFastFsspCargo();
		HashMap hmDcFastFsspCargo = null;

		hmDcFastFsspCargo = new HashMap();

		if (arrDcFastFsspCargo != null) {
			iLength = arrDcFastFsspCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			// The referral date serves as the begin date and no end date is passed, so each record
			// is validated by its referral date alone.
			tsEffBegDt = arrDcFastFsspCargo[i].getReferralDt();
			tsEffEndDt = null;

			if (validator.isValidRecordIndvDateBased(
						arrDcFastFsspCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt,
						dataHandler)) {
				// Only the first valid record per individual is kept.
				if (!hmDcFastFsspCargo.containsKey(new Long(
							arrDcFastFsspCargo[i].getIndvId()))) {
					hmDcFastFsspCargo.put(new Long(
							arrDcFastFsspCargo[i].getIndvId()),
						arrDcFastFsspCargo[i]);
				}
			}
		}

		return hmDcFastFsspCargo;
	}


	/**
	 * Filters elrecords from non financial information that has to be used to
	 * calculate monthly eligibility. Individual Id as a key and eligibility
	 * records as a value implement the storage of filtered data.
	 *
	 * @return HashMap    Map filtered eligibility records.
	 * @throws EDBCException
	 */
	public HashMap filterIndvAbawdInfoMonthlyHM()
			throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcIndvAbawdCargo[] arrDcIndvAbawdCargo = dataHandler.getEgDataEntity()
													.getIndvNonFinInfo().getDcIndvAbawdCargo();
		HashMap hmDcIndvAbawdCargo = null;

		hmDcIndvAbawdCargo = new HashMap();

		if (arrDcIndvAbawdCargo != null) {
			iLength = arrDcIndvAbawdCargo.length;
		} else {
			iLength = 0;
		}

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcIndvAbawdCargo[i].getEffBeginDt();
			tsEffEndDt = arrDcIndvAbawdCargo[i].getEffEndDt();

			if(validator.isValidRecordIndvDateBased(
						arrDcIndvAbawdCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt,
						dataHandler))
			{
			// Only the first valid record per individual is kept, so input order decides which one
			// is used.
			if (!hmDcIndvAbawdCargo.containsKey(
						new Long(arrDcIndvAbawdCargo[i].getIndvId()))) {
				hmDcIndvAbawdCargo.put(new Long(
						arrDcIndvAbawdCargo[i].getIndvId()),
					arrDcIndvAbawdCargo[i]);
			}
			}
		}

		return hmDcIndvAbawdCargo;
	}

    /**
     * Groups the ETOAG non-cooperation records by individual. Every record ends up in the result
     * whatever the validator says, so the map holds the full ETOAG history per individual.
     */
    public HashMap filterETOAGDcIndvNonCooperationInfoMonthlyHM() throws EDBCException
    {

        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        EdIndvPenaltiesCargo[] edIndvPenaltiesCargo = null;

        DcIndvNonCooperationCargo[] arrDcIndvNonCooperationCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getETOAGDcIndvNonCooperationCargo();
        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        HashMap hmResult = null;

        hmResult = new HashMap();
        alTemp = new ArrayList();
        ArrayList alTempMaxNoncoop = new ArrayList();

        if (arrDcIndvNonCooperationCargo != null)
        {
            iLength = arrDcIndvNonCooperationCargo.length;
        }
        else
        {
            iLength = 0;
        }

        List nonCoopSeqNumListEDM = getEdDcIndvDisqForEDM('i');
        Long tmpNonCoopSeqNum = null;
        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcIndvNonCooperationCargo[i].getNonCoopBeginDt();
            tsEffEndDt = arrDcIndvNonCooperationCargo[i].getNonCoopEndDt();
            tmpNonCoopSeqNum = new Long(arrDcIndvNonCooperationCargo[i].getNonCoopSeqNum());

            if (tsEffEndDt == null)
            {
                alTempMaxNoncoop.add(arrDcIndvNonCooperationCargo[i]);
            }

            // every record is kept, whether or not it is valid for the month
            if (!validator.isValidRecordForNonCoop(tsEffBegDt, tsEffEndDt, dataHandler) && !nonCoopSeqNumListEDM.contains(tmpNonCoopSeqNum))
            {
                alTemp.add(arrDcIndvNonCooperationCargo[i]);
            }
            else
            {
                alTemp.add(arrDcIndvNonCooperationCargo[i]);
            }

        }

        alTemp.iterator();

        // The typed array argument makes toArray return a DcIndvNonCooperationCargo[]; the
        // no-argument form returns Object[], and this cast would then fail at run time.
        arrFromCargo = (DcIndvNonCooperationCargo[]) alTemp.toArray(new DcIndvNonCooperationCargo[alTemp.size()]);

        iLength = arrFromCargo.length;

        ArrayList arrayList = null;

        // Records for one individual keep their input order. For example, ids 7, 9, 7 give
        // {7=[first, third], 9=[second]}.
        for (int i = 0; i < iLength; i++)
        {
            if (hmResult.containsKey(new Long(((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId())))
            {
                arrayList = (ArrayList) hmResult.get(new Long((((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId())));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long((((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
            else
            {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long((((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
        }

        HashMap hmNew = hmResult;

        Set set = hmNew.keySet();
        Iterator setIt = set.iterator();
        Long lTempIndvId = null;
        // Replacing the value of a key that already exists is not a structural change to the
        // HashMap, so it is allowed during keySet iteration. Adding or removing a key inside this
        // loop would throw ConcurrentModificationException.
        while (setIt.hasNext())
        {
            lTempIndvId = (Long) setIt.next();
            arrayList = null;
            arrayList = (ArrayList) hmNew.get(lTempIndvId);
            // From here on, every value is a typed array rather than an ArrayList, so callers must
            // cast values to the array type.
            hmNew.put(lTempIndvId, (DcIndvNonCooperationCargo[]) arrayList.toArray(new DcIndvNonCooperationCargo[arrayList.size()]));
        }
        return hmNew;
    }

    /**
     * Groups by individual only the regular non-cooperation records with no end date, ignoring the
     * begin date and the validator.
     */
    public HashMap filterIndvNonCooperationInfoMonthlyHMMAxEDM() throws EDBCException
    {
        int iLength = 0;
        Timestamp tsEffEndDt = null;
        DcIndvNonCooperationCargo[] arrDcIndvNonCooperationCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcIndvNonCooperationCargo();
        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        HashMap hmDcIndvNonCooperationMaxEDM = new HashMap();

        alTemp = new ArrayList();

        if (arrDcIndvNonCooperationCargo != null)
        {
            iLength = arrDcIndvNonCooperationCargo.length;
        }
        else
        {
            iLength = 0;
        }

        for (int i = 0; i < iLength; i++)
        {
            tsEffEndDt = arrDcIndvNonCooperationCargo[i].getNonCoopEndDt();

            // keep only open-ended records
            if (tsEffEndDt == null)
            {
                alTemp.add(arrDcIndvNonCooperationCargo[i]);
            }
        }

        alTemp.iterator();

        arrFromCargo = (DcIndvNonCooperationCargo[]) alTemp.toArray(new DcIndvNonCooperationCargo[alTemp.size()]);

        iLength = arrFromCargo.length;

        ArrayList arrayList = null;

        for (int i = 0; i < iLength; i++)
        {
            if (hmDcIndvNonCooperationMaxEDM.containsKey(new Long(((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId())))
            {
                arrayList = (ArrayList) hmDcIndvNonCooperationMaxEDM.get(new Long((((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId())));
                arrayList.add(arrFromCargo[i]);
                hmDcIndvNonCooperationMaxEDM.put(new Long((((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
            else
            {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmDcIndvNonCooperationMaxEDM.put(new Long((((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
        }

        HashMap hmNew = hmDcIndvNonCooperationMaxEDM;

        Set set = hmNew.keySet();
        Iterator setIt = set.iterator();

        Long lTempIndvId = null;

        while (setIt.hasNext())
        {
            lTempIndvId = (Long) setIt.next();
            arrayList = null;
            arrayList = (ArrayList) hmNew.get(lTempIndvId);
            hmNew.put(lTempIndvId, (DcIndvNonCooperationCargo[]) arrayList.toArray(new DcIndvNonCooperationCargo[arrayList.size()]));
        }
        return hmNew;
    }

    /*
     * Keeps the first record per individual and non-cooperation type, for the listed types only.
     */
    public HashMap filterIndvNonCooperationInfoMonthlyHMADM() throws EDBCException
    {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcIndvNonCooperationCargo[] arrDcIndvNonCooperationCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcIndvNonCooperationCargo();
        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        HashMap hmResult = null;


        hmResult = new HashMap();
        alTemp = new ArrayList();

        if (arrDcIndvNonCooperationCargo != null)
            iLength = arrDcIndvNonCooperationCargo.length;
        else
            iLength = 0;

        HashMap hmIndvTypeCd = new HashMap();
        String sIndvTypeCd = null;
        String sTypeCd = null;
        long lIndvId = 0;

        List nonCoopSeqNumListEDM = getEdDcIndvDisqForEDM('a');
        Long tmpNonCoopSeqNum = null;
        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcIndvNonCooperationCargo[i].getNonCoopBeginDt();
            tsEffEndDt = arrDcIndvNonCooperationCargo[i].getNonCoopEndDt();

            tmpNonCoopSeqNum = new Long(arrDcIndvNonCooperationCargo[i].getNonCoopSeqNum());

            // A record also passes when its sequence number is on the 'a' list, even if the
            // validator rejects it.
            if (validator.isValidRecordADM(arrDcIndvNonCooperationCargo[i].getIndvId(), tsEffBegDt, tsEffEndDt, dataHandler) || (nonCoopSeqNumListEDM.contains(tmpNonCoopSeqNum)))
            {

                lIndvId = arrDcIndvNonCooperationCargo[i].getIndvId();
                sTypeCd = arrDcIndvNonCooperationCargo[i].getNonCoopTypeCd();
                // Composite key of individual id and type code. For example, 123 and "CHO" give
                // "123CHO".
                sIndvTypeCd = lIndvId + sTypeCd;

                // Only the first passing record in input order is kept for each individual and
                // type; later ones with the same key are dropped.
                if (!hmIndvTypeCd.containsKey(sIndvTypeCd))
                {
                    // The type code must not be null here, or equals throws. A code outside this
                    // list never enters hmIndvTypeCd, so it never blocks a later record.
                    if (sTypeCd.equals("CHO") || sTypeCd.equals("OAG") || sTypeCd.equals("PRDA") || sTypeCd.equals("ET")
                            || sTypeCd.equals("QCA") || sTypeCd.equals("CP") || sTypeCd.equals("AD") || sTypeCd.equals("IN"))
                    {
                        alTemp.add(arrDcIndvNonCooperationCargo[i]);
                        hmIndvTypeCd.put(sIndvTypeCd, new Long(arrDcIndvNonCooperationCargo[i].getIndvId()));
                    }
                }
            }
        }

        alTemp.iterator();

        arrFromCargo = (DcIndvNonCooperationCargo[]) alTemp.toArray(new DcIndvNonCooperationCargo[alTemp.size()]);

        iLength = arrFromCargo.length;

        ArrayList arrayList = null;

        for (int i = 0; i < iLength; i++)
        {
            if (hmResult.containsKey(new Long(((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId())))
            {
                arrayList = (ArrayList) hmResult.get(new Long((((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId())));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long((((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
            else
            {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long((((DcIndvNonCooperationCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
        }

        HashMap hmNew = hmResult;

        Set set = hmNew.keySet();
        Iterator setIt = set.iterator();
        Long lTempIndvId = null;

        while (setIt.hasNext())
        {
            lTempIndvId = (Long) setIt.next();
            arrayList = null;
            arrayList = (ArrayList) hmNew.get(lTempIndvId);
            hmNew.put(lTempIndvId, (DcIndvNonCooperationCargo[]) arrayList.toArray(new DcIndvNonCooperationCargo[arrayList.size()]));
        }
        return hmNew;
    }

    /**
     * Groups employment records by individual. The scan depends on input order: records must come
     * grouped by individual, duplicates of a sequence number must be adjacent, and the first
     * record with no begin date or beginning after aEDM ends the scan for all remaining
     * individuals.
     */
    public HashMap filterEmploymentInfoMonthlyHM() throws EDBCException
    {
        int iLength = 0;
        DcEmploymentCargo[] arrDcEmploymentCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcEmploymentCargo();
        long lEmpSeqNum = 0;
        long lIndvId = 0;
        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        HashMap hmResult = null;


        hmResult = new HashMap();
        alTemp = new ArrayList();

        if (arrDcEmploymentCargo != null)
            iLength = arrDcEmploymentCargo.length;
        else
            iLength = 0;

        for (int i = 0; i < iLength; i++)
        {
            // stop at the first record without a begin date or beginning after the EDM
            if (arrDcEmploymentCargo[i].getEffBeginDt() == null)
            {
                break;
            }
            else
            {
                if (DateComparisons.dateGTDateInTimestamp(arrDcEmploymentCargo[i].getEffBeginDt(), aEDM))
                {
                    break;
                }
            }


            // The sequence counter restarts at 0 for each new individual, so sequence numbers are
            // only compared within one individual. lIndvId also starts at 0, so a first record
            // with individual id 0 does not reset it.
            if (arrDcEmploymentCargo[i].getIndvId() != lIndvId)
            {
                lIndvId = arrDcEmploymentCargo[i].getIndvId();
                lEmpSeqNum = 0;
            }

            // a repeated sequence number replaces the previous record
            if (arrDcEmploymentCargo[i].getEmpSeqNum() == lEmpSeqNum)
            {
                // The last element is the previous record of the same individual, because the list
                // grows in input order. For example, (5, seq 1), (5, seq 1), (5, seq 2) keep the
                // second seq 1 record and the seq 2 record.
                alTemp.set((alTemp.size() - 1), arrDcEmploymentCargo[i]);
                lEmpSeqNum = arrDcEmploymentCargo[i].getEmpSeqNum();
            }
            else
            {
                alTemp.add(arrDcEmploymentCargo[i]);
                lEmpSeqNum = arrDcEmploymentCargo[i].getEmpSeqNum();
            }

        }


        arrFromCargo = (DcEmploymentCargo[]) alTemp.toArray(new DcEmploymentCargo[alTemp.size()]);

        iLength = arrFromCargo.length;

        ArrayList arrayList = null;

        for (int i = 0; i < iLength; i++)
        {
            if (hmResult.containsKey(new Long(((DcEmploymentCargo) arrFromCargo[i]).getIndvId())))
            {
                arrayList = null;
                arrayList = (ArrayList) hmResult.get(new Long((((DcEmploymentCargo) arrFromCargo[i]).getIndvId())));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long((((DcEmploymentCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
            else
            {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long((((DcEmploymentCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
        }

        HashMap hmNew = hmResult;

        Set set = hmNew.keySet();
        Iterator setIt = set.iterator();
        Long lTempIndvId = null;

        while (setIt.hasNext())
        {
            lTempIndvId = (Long) setIt.next();
            arrayList = null;
            arrayList = (ArrayList) hmNew.get(lTempIndvId);
            hmNew.put(lTempIndvId, (DcEmploymentCargo[]) arrayList.toArray(new DcEmploymentCargo[arrayList.size()]));
        }
        return hmNew;
    }

    /**
     * Groups IPV sanction records by individual, keeping those the non-cooperation validator
     * accepts.
     */
    public HashMap filterIndvIpvSanctionsInfoMonthlyHM() throws EDBCException
    {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcIndvIpvSanctionsCargo[] arrDcIndvIpvSanctionsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcIndvIpvSanctionsCargo();
        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        HashMap hmResult = null;


        hmResult = new HashMap();
        alTemp = new ArrayList();

        if (arrDcIndvIpvSanctionsCargo != null)
            iLength = arrDcIndvIpvSanctionsCargo.length;
        else
            iLength = 0;

        for (int i = 0; i < iLength; i++)
        {
            // The begin date is the sanction start date when present, otherwise the referral date.
            tsEffBegDt = arrDcIndvIpvSanctionsCargo[i].getReferralDt();

            if (null != arrDcIndvIpvSanctionsCargo[i].getSanctionStartDt())
            {
                tsEffBegDt = arrDcIndvIpvSanctionsCargo[i].getSanctionStartDt();
            }
            // tsEffEndDt is never assigned in this method, so the validator always receives a null
            // end date here.
            if (validator.isValidRecordForNonCoop(tsEffBegDt, tsEffEndDt, dataHandler))
            {
                alTemp.add(arrDcIndvIpvSanctionsCargo[i]);
            }
        }

        alTemp.iterator();


        arrFromCargo = (DcIndvIpvSanctionsCargo[]) alTemp.toArray(new DcIndvIpvSanctionsCargo[alTemp.size()]);

        iLength = arrFromCargo.length;

        ArrayList arrayList = null;


        for (int i = 0; i < iLength; i++)
        {
            if (hmResult.containsKey(new Long(((DcIndvIpvSanctionsCargo) arrFromCargo[i]).getIndvId())))
            {
                arrayList = null;
                arrayList = (ArrayList) hmResult.get(new Long((((DcIndvIpvSanctionsCargo) arrFromCargo[i]).getIndvId())));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long((((DcIndvIpvSanctionsCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
            else
            {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long((((DcIndvIpvSanctionsCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
        }

        HashMap hmNew = hmResult;

        Set set = hmNew.keySet();
        Iterator setIt = set.iterator();
        Long lTempIndvId = null;

        while (setIt.hasNext())
        {
            lTempIndvId = (Long) setIt.next();
            arrayList = null;
            arrayList = (ArrayList) hmNew.get(lTempIndvId);
            hmNew.put(lTempIndvId, (DcIndvIpvSanctionsCargo[]) arrayList.toArray(new DcIndvIpvSanctionsCargo[arrayList.size()]));
        }
        return hmNew;
    }

    /**
     * Groups unearned income records by individual, keeping those the financial validator accepts
     * for the period.
     */
    public HashMap filterUnearnedIncomeInfoMonthlyHM() throws EDBCException
    {

        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcUnearnedIncomeCargo[] arrDcUnearnedIncomeCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcUnearnedIncomeCargo();
        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        HashMap hmResult = null;


        hmResult = new HashMap();
        alTemp = new ArrayList();

        if (arrDcUnearnedIncomeCargo != null)
            iLength = arrDcUnearnedIncomeCargo.length;
        else
            iLength = 0;

        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcUnearnedIncomeCargo[i].getEffBeginDt();
            // The final pay date serves as the end date of the income period.
            tsEffEndDt = arrDcUnearnedIncomeCargo[i].getFinalPayDt();

            if (validator.isValidRecordForFin(tsEffBegDt, tsEffEndDt, dataHandler))
            {
                alTemp.add(arrDcUnearnedIncomeCargo[i]);
            }
        }

        alTemp.iterator();


        arrFromCargo = (DcUnearnedIncomeCargo[]) alTemp.toArray(new DcUnearnedIncomeCargo[alTemp.size()]);

        iLength = arrFromCargo.length;

        ArrayList arrayList = null;


        for (int i = 0; i < iLength; i++)
        {
            if (hmResult.containsKey(new Long(((DcUnearnedIncomeCargo) arrFromCargo[i]).getIndvId())))
            {
                arrayList = null;
                arrayList = (ArrayList) hmResult.get(new Long((((DcUnearnedIncomeCargo) arrFromCargo[i]).getIndvId())));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long((((DcUnearnedIncomeCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
            else
            {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long((((DcUnearnedIncomeCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
        }

        HashMap hmNew = hmResult;

        Set set = hmNew.keySet();
        Iterator setIt = set.iterator();
        Long lTempIndvId = null;

        while (setIt.hasNext())
        {
            lTempIndvId = (Long) setIt.next();
            arrayList = null;
            arrayList = (ArrayList) hmNew.get(lTempIndvId);
            hmNew.put(lTempIndvId, (DcUnearnedIncomeCargo[]) arrayList.toArray(new DcUnearnedIncomeCargo[arrayList.size()]));
        }
        return hmNew;
    }

    /**
     * Groups room and board income records by individual, keeping those the financial validator
     * accepts for their begin and end dates.
     */
    public HashMap filterRoomBoardIncomeInfoMonthlyHM() throws EDBCException
    {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcRoomBoardIncomeCargo[] arrDcRoomBoardIncomeCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcRoomBoardIncomeCargo();
        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        HashMap hmResult = null;


        hmResult = new HashMap();
        alTemp = new ArrayList();

        if (arrDcRoomBoardIncomeCargo != null)
            iLength = arrDcRoomBoardIncomeCargo.length;
        else
            iLength = 0;

        for (int i = 0; i < iLength; i++)
        {
            tsEffBegDt = arrDcRoomBoardIncomeCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcRoomBoardIncomeCargo[i].getEffEndDt();
            if (validator.isValidRecordForFin(tsEffBegDt, tsEffEndDt, dataHandler))
            {
                alTemp.add(arrDcRoomBoardIncomeCargo[i]);
            }
        }


        arrFromCargo = (DcRoomBoardIncomeCargo[]) alTemp.toArray(new DcRoomBoardIncomeCargo[alTemp.size()]);

        iLength = arrFromCargo.length;

        ArrayList arrayList = null;


        for (int i = 0; i < iLength; i++)
        {
            if (hmResult.containsKey(new Long(((DcRoomBoardIncomeCargo) arrFromCargo[i]).getIndvId())))
            {
                arrayList = null;
                arrayList = (ArrayList) hmResult.get(new Long((((DcRoomBoardIncomeCargo) arrFromCargo[i]).getIndvId())));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long((((DcRoomBoardIncomeCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
            else
            {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long((((DcRoomBoardIncomeCargo) arrFromCargo[i]).getIndvId())), arrayList);
            }
        }

        HashMap hmNew = hmResult;

        Set set = hmNew.keySet();
        Iterator setIt = set.iterator();
        Long lTempIndvId = null;

        while (setIt.hasNext())
        {
            lTempIndvId = (Long) setIt.next();
            arrayList = null;
            arrayList = (ArrayList) hmNew.get(lTempIndvId);
            hmNew.put(lTempIndvId, (DcRoomBoardIncomeCargo[]) arrayList.toArray(new DcRoomBoardIncomeCargo[arrayList.size()]));
        }
        return hmNew;
    }

    /**
     * Returns a map from individual id to a DcDisableDeterminationCargo[] of that individual's
     * valid disability determinations. A null source array gives an empty map.
     */
    public HashMap filterDisableDeterminationInfoMonthlyHM() throws EDBCException{
        int iLength = 0; 
        Timestamp tsEffBegDt = null ;
        Timestamp tsEffEndDt = null ;
        DcDisableDeterminationCargo[] arrDcDisableDeterminationCargo =  dataHandler.
            getEgDataEntity()
            .getIndvNonFinInfo()
            .getDcDisableDeterminationCargo() ;  
        long lDisabilityDetSeq = 0 ;
        long lIndvId = 0 ;        
        ArrayList alTemp = null ;
        Object arrFromCargo[] = null ;
        HashMap hmResult = null ;
        hmResult = new HashMap() ;
        alTemp = new ArrayList() ;   
        if ( arrDcDisableDeterminationCargo != null) {
            iLength =  arrDcDisableDeterminationCargo.length  ;                                
        } else {
            iLength = 0 ;
        }            
        for (int i = 0 ; i < iLength ; i++){
            tsEffBegDt = arrDcDisableDeterminationCargo[i].getEffBeginDt() ;   
            tsEffEndDt = arrDcDisableDeterminationCargo[i].getEffEndDt() ;  
            if ( validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt, dataHandler) ) {                    
                // Repeats are detected only against the previous kept record, so the input must
                // arrive grouped by individual and then by sequence. Otherwise equal sequence
                // numbers that are not adjacent both survive.
                if ( arrDcDisableDeterminationCargo[i].getIndvId() != lIndvId) {
                    lIndvId = arrDcDisableDeterminationCargo[i].getIndvId() ;    
                    // Zero marks that no sequence has been seen yet for the new individual. A
                    // first record whose sequence is itself 0 therefore takes the replace branch,
                    // not the add branch.
                    lDisabilityDetSeq = 0 ;                
                }                    
                // A repeated sequence number replaces the last kept entry, so the later record in
                // input order wins. For example, (indv 5, seq 1), (5, 1), (5, 2), (7, 1) keeps the
                // second (5, 1), then (5, 2) and (7, 1).
                if (arrDcDisableDeterminationCargo[i].getDisabilityDetSeq() == lDisabilityDetSeq) {                    
                    alTemp.set( alTemp.size()-1 , arrDcDisableDeterminationCargo[i]) ; 
                    lDisabilityDetSeq = arrDcDisableDeterminationCargo[i].getDisabilityDetSeq() ;                     
                } else {
                    alTemp.add(arrDcDisableDeterminationCargo[i]) ;
                    lDisabilityDetSeq = arrDcDisableDeterminationCargo[i].getDisabilityDetSeq() ;                     
                }   
            }                    
        } 
        // The typed array argument makes toArray return a DcDisableDeterminationCargo[], so the
        // cast matches the runtime type.
        arrFromCargo = (DcDisableDeterminationCargo[])
            alTemp.toArray(new DcDisableDeterminationCargo[alTemp.size()]) ;   
        iLength = arrFromCargo.length ;
        ArrayList arrayList = null ;
        for (int i = 0;i < iLength ; i++){          
            // Long keys compare by value, so each new Long built for the same id finds the same
            // entry. Kept records are appended in their filtered order.
            if ( ! hmResult.containsKey(
                new Long( ((DcDisableDeterminationCargo)arrFromCargo[i]).getIndvId() )
            ) ){
                arrayList = new ArrayList() ;
                arrayList.add(arrFromCargo[i])  ;    
                hmResult.put( 
                    new Long(
                        ((DcDisableDeterminationCargo)arrFromCargo[i]).getIndvId() 
                    ),
                    arrayList
                ) ;
            } else {
                arrayList = null ;
                arrayList = (ArrayList) hmResult.get( 
                    new Long(
                        ((DcDisableDeterminationCargo)arrFromCargo[i]).getIndvId() 
                    )                    
                );
                arrayList.add(arrFromCargo[i])  ;    
                hmResult.put( 
                    new Long(
                        ((DcDisableDeterminationCargo)arrFromCargo[i]).getIndvId() 
                    ),
                    arrayList
                ) ;
            }
        }
        
        // After this pass every value is a typed array instead of an ArrayList, which is the shape
        // callers receive. With the example above, 5 maps to two records and 7 to one. Key order
        // follows HashMap and is unspecified.
        Set set = hmResult.keySet() ;
        Iterator itr = set.iterator() ;
        Long lTempIndvId = null ;
        while ( itr.hasNext() ) {
            lTempIndvId = (Long)itr.next() ;   
            arrayList = null ;
            arrayList = (ArrayList)hmResult.get(lTempIndvId) ;
            // This only replaces the value of a key that already exists. That is not a structural
            // change, so the key set iterator keeps working.
            hmResult.put( 
                lTempIndvId,
                (DcDisableDeterminationCargo[]) arrayList.toArray(
                    new DcDisableDeterminationCargo[arrayList.size()]
                )
            ) ;
        }
        
        return hmResult ;
    } //End Method filterDisableDeterminationInfoMonthlyHM       

    /**
     * Returns a map from individual id to a DcRelationshipsCargo[] of valid relationships from the
     * non-financial info. The relationship check receives both the individual and the referenced
     * individual.
     */
    public HashMap filterRelationshipsInfoMonthlyHM() throws EDBCException{
        int iLength = 0; 
        Timestamp tsEffBegDt = null ;
        Timestamp tsEffEndDt = null ;
        DcRelationshipsCargo arrDcRelationshipsCargo[] = dataHandler.
            getEgDataEntity()
            .getIndvNonFinInfo()
            .getDcRelationshipsCargo() ;  
        long lRefIndvId = 0 ;
        long lIndvId = 0 ;    
        ArrayList alTemp = null ;
        Object arrFromCargo[] = null ;
        HashMap hmResult = null ;
        hmResult = new HashMap() ;
        alTemp = new ArrayList() ;   
        if ( arrDcRelationshipsCargo != null) {
           iLength =  arrDcRelationshipsCargo.length  ;                                
        } else {
            iLength = 0 ;
        }
        for (int i = 0 ; i < iLength ; i++){
            tsEffBegDt = arrDcRelationshipsCargo[i].getEffBeginDt() ;   
            tsEffEndDt = arrDcRelationshipsCargo[i].getEffEndDt() ;  
            if ( validator.isValidRecordForRel(tsEffBegDt, tsEffEndDt, arrDcRelationshipsCargo[i].getIndvId(), 
            arrDcRelationshipsCargo[i].getRefIndvId(), dataHandler)){
               // Relationships collapse by referenced individual within one individual. Input must
               // be grouped by individual id and then by referenced id for repeats to be adjacent.
               if ( arrDcRelationshipsCargo[i].getIndvId() != lIndvId) {
                  lIndvId = arrDcRelationshipsCargo[i].getIndvId() ;    
                  lRefIndvId = 0 ;                
               }                    
               // A repeat of the same referenced individual replaces the last kept entry, so the
               // later record wins. A referenced id of 0 right after a change of individual also
               // takes this branch.
               if (arrDcRelationshipsCargo[i].getRefIndvId() == lRefIndvId) {                    
                  alTemp.set( alTemp.size()-1 , arrDcRelationshipsCargo[i]) ; 
                  lRefIndvId = arrDcRelationshipsCargo[i].getRefIndvId() ;                     
               } else {
                  alTemp.add(arrDcRelationshipsCargo[i]) ;
                  lRefIndvId = arrDcRelationshipsCargo[i].getRefIndvId() ;                     
               }                     
            }    
        }         
        Iterator itrTemp = alTemp.iterator() ;
        arrFromCargo = (DcRelationshipsCargo[])
           alTemp.toArray(new DcRelationshipsCargo[alTemp.size()]) ;   
        iLength = arrFromCargo.length ;
        ArrayList arrayList = null ;
        for (int i = 0;i < iLength ; i++){          
            if ( ! hmResult.containsKey(
                  new Long( ((DcRelationshipsCargo)arrFromCargo[i]).getIndvId() )
            ) ){
                 arrayList = new ArrayList() ;
                 arrayList.add(arrFromCargo[i])  ;    
                 hmResult.put( 
                 new Long(
                       ((DcRelationshipsCargo)arrFromCargo[i]).getIndvId() 
                 ),
                 arrayList
                 ) ;
            } else {
                 arrayList = null ;
                 arrayList = (ArrayList) hmResult.get( 
                 new Long(
                     ((DcRelationshipsCargo)arrFromCargo[i]).getIndvId() 
                 )                    
                 );
                 arrayList.add(arrFromCargo[i])  ;    
                 hmResult.put( 
                 new Long(
                    ((DcRelationshipsCargo)arrFromCargo[i]).getIndvId() 
                 ),
                 arrayList
                 ) ;
               }
             }
        
           // Converts each per-individual list to a typed array in place. Only values of existing
           // keys are replaced, so iteration continues.
           Set se = hmResult.keySet() ; 
           Iterator it = se.iterator() ;
           Long lTempIndvId = null ;
           while ( it.hasNext() ) {
                 lTempIndvId = (Long)it.next() ;   
                 arrayList = null ;
                 arrayList = (ArrayList)hmResult.get(lTempIndvId) ;
                 hmResult.put( 
                 lTempIndvId,
                 (DcRelationshipsCargo[]) arrayList.toArray(
                 new DcRelationshipsCargo[arrayList.size()]
                 )
                 ) ;
            }
        
           return hmResult ;
        } //end Method filterRelationshipsInfoMonthlyHM 
        
        /**
         * Same grouping as filterRelationshipsInfoMonthlyHM, but the source is the resident info
         * relationships. A relationship is kept only when its referenced individual is one of the
         * case individuals.
         */
        public HashMap filterRelationshipsSpraInfoMonthlyHM() throws EDBCException{
        int iLength = 0; 
        Timestamp tsEffBegDt = null ;
        Timestamp tsEffEndDt = null ;
        DcRelationshipsCargo arrDcRelationshipsCargo[] = dataHandler.
            getEgDataEntity()
            .getIndvResInfo()
            .getDcRelationships() ;  
        long lRefIndvId = 0 ;
        long lIndvId = 0 ;    
        ArrayList alTemp = null ;
        Object arrFromCargo[] = null ;
        HashMap hmResult = null ;
        hmResult = new HashMap() ;
        alTemp = new ArrayList() ;   
        
        // The source array is read without a null check here, unlike the other filters.
        iLength =  arrDcRelationshipsCargo.length  ;              
       
        Long arrIndv[] = null ;
        int iIndvLength = 0;
        // Holds the ids of every case individual, boxed as Long. It is the membership list for the
        // referenced-individual check below.
        arrIndv = new Long[ dataHandler
          .getEgDataEntity()
          .getIndvResInfo()
          .getDcCaseIndividualCargo().length ] ;
        
        iIndvLength = dataHandler
          .getEgDataEntity()
          .getIndvResInfo()
          .getDcCaseIndividualCargo().length ;
        
        for (int j = 0 ; j < iIndvLength ; j++) {
            arrIndv[j] = new Long(   dataHandler
                                 .getEgDataEntity()
                                 .getIndvResInfo()
                                 .getDcCaseIndividualCargo()[j].getIndvId() ) ;
        }
        
        for (int i = 0 ; i < iLength ; i++) {
            tsEffBegDt = arrDcRelationshipsCargo[i].getEffBeginDt() ;   
            tsEffEndDt = arrDcRelationshipsCargo[i].getEffEndDt() ;  
            // Both checks must pass. The referenced individual must be in arrIndv, and the record
            // must be valid for this individual over its begin and end dates.
            if ( validator.isRefIndvValid( arrDcRelationshipsCargo[i].getRefIndvId(),
                    arrIndv)
                                && validator.isValidRecordBOMSpra( arrDcRelationshipsCargo[i].getIndvId(),
                tsEffBegDt, tsEffEndDt, dataHandler) ) {                                                                   
                
                if ( arrDcRelationshipsCargo[i].getIndvId() != lIndvId ) {
                    lIndvId = arrDcRelationshipsCargo[i].getIndvId() ;    
                    lRefIndvId = 0 ;                
                }                    
                // As in the other relationship filter, a repeated referenced id replaces the last
                // kept entry.
                if ( arrDcRelationshipsCargo[i].getRefIndvId() == lRefIndvId ) {                    
                    alTemp.set( alTemp.size()-1 , arrDcRelationshipsCargo[i] ) ; 
                    lRefIndvId = arrDcRelationshipsCargo[i].getRefIndvId() ;                     
                } else {
                    alTemp.add(arrDcRelationshipsCargo[i]) ;
                    lRefIndvId = arrDcRelationshipsCargo[i].getRefIndvId() ;                     
                }                     
            }    
        }         
        Iterator itrTemp = alTemp.iterator() ;
        arrFromCargo = (DcRelationshipsCargo[])
            alTemp.toArray(new DcRelationshipsCargo[alTemp.size()]) ;   
        iLength = arrFromCargo.length ;
        ArrayList arrayList = null ;
        for (int i = 0;i < iLength ; i++){          
            if ( ! hmResult.containsKey(
                new Long( ((DcRelationshipsCargo) arrFromCargo[i]).getIndvId() )
            ) ){
                arrayList = new ArrayList() ;
                arrayList.add(arrFromCargo[i])  ;    
                hmResult.put( 
                    new Long(
                        ((DcRelationshipsCargo)arrFromCargo[i]).getIndvId() 
                    ),
                    arrayList
                ) ;
            } else {
                arrayList = null ;
                arrayList = (ArrayList) hmResult.get( 
                new Long(
                    ((DcRelationshipsCargo) arrFromCargo[i]).getIndvId() 
                )                    
                );
                arrayList.add(arrFromCargo[i])  ;    
                hmResult.put( 
                new Long(
                    ((DcRelationshipsCargo) arrFromCargo[i]).getIndvId() 
                ),
                arrayList
                ) ;
            }
        }
        
        Set se = hmResult.keySet() ; 
        Iterator it = se.iterator() ;
        Long lTempIndvId = null ;
        while ( it.hasNext() ) {
            lTempIndvId = (Long)it.next() ;   
            arrayList = null ;
            arrayList = (ArrayList)hmResult.get(lTempIndvId) ;
            hmResult.put( 
                    lTempIndvId,
                    (DcRelationshipsCargo[]) arrayList.toArray(
                    new DcRelationshipsCargo[arrayList.size()]
                    )
                    ) ;
        }
        
        return hmResult ;
        } //end Method filterRelationshipsSpraInfoMonthlyHM           
    

    /**
     * Returns a map from individual id to a single DcNewBornCargo, not an array. A null source
     * array gives an empty map.
     */
    public HashMap filterNewBornInfoMonthlyHM() throws EDBCException{
            int iLength = 0; 
            Timestamp tsEffBegDt = null ;
            Timestamp tsEffEndDt = null ;
            DcNewBornCargo arrDcNewBornCargo[] = dataHandler.
                getEgDataEntity()
                .getIndvNonFinInfo()
                .getDcNewBornCargo() ;  
            HashMap hmDcNewBornCargo = null ;
            hmDcNewBornCargo = new HashMap() ;
            if ( arrDcNewBornCargo != null) {
                iLength = arrDcNewBornCargo.length ;
            } else {
                iLength = 0 ;
            }         
            for (int i = 0 ; i < iLength ; i++){
                tsEffBegDt = arrDcNewBornCargo[i].getEffBeginDt() ;   
                tsEffEndDt = arrDcNewBornCargo[i].getEffEndDt() ;
                // Only the first valid record per individual, in input order, is stored. Later
                // valid records for the same id are skipped by the containsKey test.
                if ( validator.isValidRecordForNewBorn(tsEffBegDt, tsEffEndDt, 
                arrDcNewBornCargo[i].getIndvId(), dataHandler) 
                   && ! hmDcNewBornCargo.containsKey(
                      new Long( arrDcNewBornCargo[i].getIndvId() )
                      )                                        
                   ){                    
                            hmDcNewBornCargo.put(
                                    new Long(arrDcNewBornCargo[i].getIndvId()),
                                    arrDcNewBornCargo[i]
                            ) ;                 
                }    
            }                             
            return hmDcNewBornCargo ;
        } //end Method filterNewBornInfoMonthlyHM     
    
    /**
     * Returns a map from individual id to a DcSsiCargo[] of date-valid SSI records. There is no
     * collapsing of repeats: every valid record is kept.
     */
    public HashMap filterSsiInfoMonthlyHM() throws EDBCException{
            int iLength = 0; 
            Timestamp tsEffBegDt = null ;
            Timestamp tsEffEndDt = null ;
            DcSsiCargo arrDcSsiCargo[] = dataHandler.
                getEgDataEntity()
                .getIndvNonFinInfo()
                .getDcSsiCargo() ;  
            ArrayList alTemp = null ;
            Object arrFromCargo[] = null ;
            HashMap hmResult = null ;
            hmResult = new HashMap() ;
            alTemp = new ArrayList() ;   

            if ( arrDcSsiCargo != null) {
                iLength =  arrDcSsiCargo.length  ;                                
            } else {
                iLength = 0 ;
            } 
            for (int i = 0 ; i < iLength ; i++){
                tsEffBegDt = arrDcSsiCargo[i].getEffBeginDt() ;   
                tsEffEndDt = arrDcSsiCargo[i].getEffEndDt() ;  
                // The validity check uses only the begin and end dates, the same check used for
                // disability determinations and services.
                if ( validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt, dataHandler) ) {                  
                        alTemp.add(arrDcSsiCargo[i]) ;                           
                }    
            }         
            arrFromCargo = (DcSsiCargo[])
                alTemp.toArray(new DcSsiCargo[alTemp.size()]) ;   
            iLength = arrFromCargo.length ;
            ArrayList arrayList = null ;
            for (int i = 0;i < iLength ; i++){          
                if ( ! hmResult.containsKey(
                    new Long( ((DcSsiCargo)arrFromCargo[i]).getIndvId() )
                ) ){
                    arrayList = new ArrayList() ;
                    arrayList.add(arrFromCargo[i])  ;    
                    hmResult.put( 
                        new Long(
                            ((DcSsiCargo)arrFromCargo[i]).getIndvId() 
                        ),
                        arrayList
                    ) ;
                } else {
                    arrayList = (ArrayList) hmResult.get( 
                        new Long(
                            ((DcSsiCargo)arrFromCargo[i]).getIndvId() 
                        )                    
                    );
                    arrayList.add(arrFromCargo[i])  ;    
                    hmResult.put( 
                        new Long(
                            ((DcSsiCargo)arrFromCargo[i]).getIndvId() 
                        ),
                        arrayList
                    ) ;
                }
            }
            
            Set se = hmResult.keySet() ; 
            Iterator it = se.iterator() ;
            Long lTempIndvId = null ;
            while ( it.hasNext() ) {
                lTempIndvId = (Long)it.next() ;   
                arrayList = null ;
                arrayList = (ArrayList)hmResult.get(lTempIndvId) ;
                hmResult.put( 
                    lTempIndvId,
                    (DcSsiCargo[]) arrayList.toArray(
                        new DcSsiCargo[arrayList.size()]
                    )
                ) ;
            }            
            return hmResult ;
        } //end Method filterSsiInfoMonthlyHM         
    
    /**
     * Returns a map from individual id to a DcServicesMaCargo[] of date-valid records. Every valid
     * record is kept in input order.
     */
    public HashMap filterServicesMaInfoMonthlyHM() throws EDBCException{
                int iLength = 0; 
                Timestamp tsEffBegDt = null ;
                Timestamp tsEffEndDt = null ;
                DcServicesMaCargo arrDcServicesMaCargo[] = dataHandler
                      .getEgDataEntity()
                      .getIndvNonFinInfo()
                      .getDcServicesMaCargo() ;  
                ArrayList alTemp = null ;
                Object arrFromCargo[] = null ;
                HashMap hmResult = null ;
                hmResult = new HashMap() ;
                alTemp = new ArrayList() ;   

                if ( arrDcServicesMaCargo != null) {
                    iLength =  arrDcServicesMaCargo.length  ;                                
                } else {
                    iLength = 0 ;
                }
                for (int i = 0 ; i < iLength ; i++){
                    tsEffBegDt = arrDcServicesMaCargo[i].getEffBeginDt() ;   
                    tsEffEndDt = arrDcServicesMaCargo[i].getEffEndDt() ;  
                    if ( validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt, dataHandler) ) {
                        alTemp.add(arrDcServicesMaCargo[i]) ;      
                    }    
                }         
                arrFromCargo = (DcServicesMaCargo[])
                    alTemp.toArray(new DcServicesMaCargo[alTemp.size()]) ;   
                iLength = arrFromCargo.length ;
                ArrayList arrayList = null ;
                for (int i = 0;i < iLength ; i++){          
                    if ( ! hmResult.containsKey(
                        new Long( ((DcServicesMaCargo)arrFromCargo[i]).getIndvId() )
                    ) ){
                        arrayList = new ArrayList() ;
                        arrayList.add(arrFromCargo[i])  ;    
                        hmResult.put( 
                            new Long(
                                ((DcServicesMaCargo)arrFromCargo[i]).getIndvId() 
                            ),
                            arrayList
                        ) ;
                    } else {
                        arrayList = null ;
                        arrayList = (ArrayList) hmResult.get( 
                            new Long(
                                ((DcServicesMaCargo)arrFromCargo[i]).getIndvId() 
                            )                    
                        );
                        arrayList.add(arrFromCargo[i])  ;    
                        hmResult.put( 
                            new Long(
                                ((DcServicesMaCargo)arrFromCargo[i]).getIndvId() 
                            ),
                            arrayList
                        ) ;
                    }
                }
                
                Set se = hmResult.keySet() ; 
                Iterator it = se.iterator() ;
                Long lTempIndvId = null ;
                while ( it.hasNext() ) {
                    lTempIndvId = (Long)it.next() ;   
                    arrayList = null ;
                    arrayList = (ArrayList)hmResult.get(lTempIndvId) ;
                    hmResult.put( 
                        lTempIndvId,
                        (DcServicesMaCargo[]) arrayList.toArray(
                            new DcServicesMaCargo[arrayList.size()]
                        )
                    ) ;
                } 
                return hmResult ;
            } //end Method filterServicesMaInfoMonthlyHM 
   
 /**
  * Returns a map from individual id to a DcIndvNonCooperationCargo[]. A record is kept if its
  * dates pass the validator, if its sequence number is in the list from getEdDcIndvDisqForEDM, or
  * if its type code is one of the listed codes.
  */
 public HashMap filterIndvNonCooperationInfoMonthlyHM() throws EDBCException{
                int iLength = 0; 
                Timestamp tsEffBegDt = null ;
                Timestamp tsEffEndDt = null ;
                EdIndvPenaltiesCargo edIndvPenaltiesCargo[] = null;
                DcIndvNonCooperationCargo arrDcIndvNonCooperationCargo[] = dataHandler
                    .getEgDataEntity()
                    .getIndvNonFinInfo()
                    .getDcIndvNonCooperationCargo() ;  
                ArrayList alTemp = null ;
                Object arrFromCargo[] = null ;
                HashMap hmResult = null ;
                hmResult = new HashMap() ;
                alTemp = new ArrayList() ;
                ArrayList alTempMaxNoncoop = new ArrayList();
                  
                if ( arrDcIndvNonCooperationCargo != null) {
                    iLength =  arrDcIndvNonCooperationCargo.length  ;                                
                } else {
                    iLength = 0 ;
                }
                // Matching below uses List.contains with a Long argument, so only Long elements in
                // this list can match a sequence number.
                List nonCoopSeqNumListEDM = getEdDcIndvDisqForEDM('i');
                Long tmpNonCoopSeqNum = null;
                for (int i = 0 ; i < iLength ; i++){
                    // The conviction date, when present, replaces the non-cooperation begin date
                    // as the start passed to the validator.
                    tsEffBegDt = arrDcIndvNonCooperationCargo[i].getNonCoopBeginDt() ; 
                    if ( null != arrDcIndvNonCooperationCargo[i].getConvictionDt() ) {
                        tsEffBegDt = arrDcIndvNonCooperationCargo[i].getConvictionDt() ;
                    }    
                    tmpNonCoopSeqNum = new Long(arrDcIndvNonCooperationCargo[i].getNonCoopSeqNum());
                    if (tsEffEndDt == null) {
                        alTempMaxNoncoop.add(arrDcIndvNonCooperationCargo[i]);
                    }  
                
                    // The date check and the sequence list come first. The type-code branches then
                    // keep records that failed both, so records with these codes are kept
                    // regardless of dates.
                    if ( validator.isValidRecordForNonCoop(tsEffBegDt, tsEffEndDt, dataHandler) 
                            || nonCoopSeqNumListEDM.contains(tmpNonCoopSeqNum)
                    ){                          
                      alTemp.add(arrDcIndvNonCooperationCargo[i]) ;
                    } else if ( arrDcIndvNonCooperationCargo[i]
                    .getNonCoopTypeCd()
                    .equalsIgnoreCase("OAG") ){
                        alTemp.add(arrDcIndvNonCooperationCargo[i]) ;
                    } else if ( arrDcIndvNonCooperationCargo[i]
                    .getNonCoopTypeCd()
                    .equalsIgnoreCase("ET")
                      || arrDcIndvNonCooperationCargo[i]
                                    .getNonCoopTypeCd()
                                    .equalsIgnoreCase("FSSP")
                     || arrDcIndvNonCooperationCargo[i]
                     .getNonCoopTypeCd()
                      .equalsIgnoreCase("FACO")
                     || arrDcIndvNonCooperationCargo[i]
                     .getNonCoopTypeCd()
                     .equalsIgnoreCase("FSCO") ){
                    alTemp.add(arrDcIndvNonCooperationCargo[i]) ;
                }
                    
                }         
                // Grouping and the array conversion below follow the same steps as the other
                // filters. Records keep their filtered order within each individual.
                arrFromCargo = (DcIndvNonCooperationCargo[])
                    alTemp.toArray(new DcIndvNonCooperationCargo[alTemp.size()]) ;   
                iLength = arrFromCargo.length ;
                
                ArrayList arrayList = null ;
                for (int i = 0;i < iLength ; i++){          
                    if ( ! hmResult.containsKey(
                        new Long( ( (DcIndvNonCooperationCargo) arrFromCargo[i])
                        .getIndvId() )
                    ) ){
                        arrayList = new ArrayList() ;
                        arrayList.add(arrFromCargo[i])  ;    
                        hmResult.put( 
                            new Long(
                              ( (DcIndvNonCooperationCargo) arrFromCargo[i])
                              .getIndvId() 
                            ),
                            arrayList
                        ) ;
                    } else {
                        arrayList = null ;
                        arrayList = (ArrayList) hmResult.get( 
                            new Long(
                              ( (DcIndvNonCooperationCargo) arrFromCargo[i])
                              .getIndvId() 
                            )                    
                        );
                        arrayList.add(arrFromCargo[i])  ;    
                        hmResult.put( 
                            new Long(
                              ( (DcIndvNonCooperationCargo) arrFromCargo[i])
                              .getIndvId() 
                            ),
                              arrayList
                           ) ;
                    }
                }
                
                Set se = hmResult.keySet() ; 
                Iterator it = se.iterator() ;
                Long lTempIndvId = null ;
                while ( it.hasNext() ) {
                    lTempIndvId = (Long)it.next() ;   
                    arrayList = null ;
                    arrayList = (ArrayList)hmResult.get(lTempIndvId) ;
                    // Replaces each list with a typed array. No key is added or removed, so the
                    // key set iterator remains usable.
                    hmResult.put( 
                        lTempIndvId,
                        (DcIndvNonCooperationCargo[]) arrayList.toArray(
                            new DcIndvNonCooperationCargo
                                [arrayList.size()]
                        )
                    ) ;
                }
                return hmResult ;
  } //end Method filterIndvNonCooperationInfoMonthlyHM
    /**
     * Program code used only by the counters filter to select records.
     */
	private String aPgmCd;
	/**
	 * Filter utility Deductions Info
	 * @param dataBO - EgDataBO
	 * @return HashMap
	 * @throws EDBCException
	 */
	public HashMap filterUtilityDeductionsInfoMonthlyHM(
			EgDataBO dataBO) throws EDBCException {
		// Keeps utility deduction records that pass the financial date check, collapses repeated
		// sequence numbers, and groups the survivors by individual ID.
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		long lSeqNum = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		DcUtilityDeductionsCargo[] arrUtilityCargo = dataHandler.getEgDataEntity().getIndvFinInfo().getDcUtilityDeductionsCargo();
		HashMap hmResult = new HashMap();
		HashMap hmAdditionalDtls = new HashMap();
		alTemp = new ArrayList();
		StringBuilder seqNumBuilder = new StringBuilder();
		// A null cargo array is treated as empty and yields an empty map.
		if(arrUtilityCargo != null) {
			iLength = arrUtilityCargo.length;
		}else {
			iLength = 0;
		}
		for(int i=0; i<iLength; i++) {
			tsEffBegDt = arrUtilityCargo[i].getEffBeginDt();
			tsEffEndDt = arrUtilityCargo[i].getEffEndDt();
			if (validator.isValidRecordForFin(tsEffBegDt, tsEffEndDt, dataHandler)) {
				// A change of individual resets lSeqNum to 0, which serves as the "nothing kept
				// yet" marker for the next sequence comparison.
				if(arrUtilityCargo[i].getIndvId() != lIndvId){			
					lIndvId = arrUtilityCargo[i].getIndvId();	
					lSeqNum = 0;
				} 
				// Within one individual, a valid record with the same sequence number as the
				// previous kept record replaces that record. So only the last row of each
				// consecutive same-sequence run survives. This relies on input arriving grouped by
				// individual and sequence; a sequence number that repeats further down is kept as
				// a new entry.
				if (arrUtilityCargo[i].getSequenceNum() == lSeqNum) {
					alTemp.set(alTemp.size() - 1, arrUtilityCargo[i]);
					lSeqNum = arrUtilityCargo[i].getSequenceNum();			
				} else {
					alTemp.add(arrUtilityCargo[i]);
					lSeqNum = arrUtilityCargo[i].getSequenceNum();
					seqNumBuilder.append(lSeqNum).append(",");
				}
			}
		}
		if (seqNumBuilder.length() > 1) {
			seqNumBuilder = seqNumBuilder.deleteCharAt(seqNumBuilder.length() - 1);
		}
		arrFromCargo = (DcUtilityDeductionsCargo[])alTemp.toArray(new DcUtilityDeductionsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for(int i = 0; i<iLength; i++) {
			if(!hmResult.containsKey(new Long(((DcUtilityDeductionsCargo)arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcUtilityDeductionsCargo)arrFromCargo[i]).getIndvId()),arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(((DcUtilityDeductionsCargo)arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcUtilityDeductionsCargo)arrFromCargo[i]).getIndvId()),arrayList);				
			}
		}
		//convert each individual's list in hmResult to an array
		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;
		while(it.hasNext()) {
			lTempIndvId = (Long) it.next(); 
			arrayList = null;
			arrayList =(ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,(DcUtilityDeductionsCargo[])arrayList.toArray(new DcUtilityDeductionsCargo[arrayList.size()]));
		}
		return hmResult;
	}
	
	/**
	 * Filter additional Deductions Info
	 * @param dataBO - EgDataBO
	 * @param bRetro - boolean 
	 * @return HashMap
	 * @throws EDBCException
	 */
	public HashMap filterAdditionalDeductionsInfoMonthlyHM(
			EgDataBO dataBO, boolean bRetro) throws EDBCException {
		// Same pattern as the utility filter, and it also loads the calculation rows for the kept
		// sequence numbers onto dataBO as a side effect.
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		long lSeqNum = 0;
		long lIndvId = 0;
		ArrayList alTemp = null;
		Object[] arrFromCargo = null;
		DcAdditionalExpenseDtlsCargo[] arrAddExpCargo = dataHandler.getEgDataEntity().getIndvFinInfo().getArrDcAdditionalExpenseCargo();
		DcAdditionalExpCalcCargo[] additionalExpCalcCargos = null;
		HashMap hmResult = new HashMap();
		HashMap seqNumAdditionalArray = new HashMap();
		alTemp = new ArrayList();
		StringBuilder seqNumBuilder = new StringBuilder();
		if(arrAddExpCargo != null) {
			iLength = arrAddExpCargo.length;
		}else {
			iLength = 0;
		}
		for(int i=0; i<iLength; i++) {
			tsEffBegDt = arrAddExpCargo[i].getStartDate();
			tsEffEndDt = arrAddExpCargo[i].getEndDate();
			// bRetro picks the date check: the retro month EDM from dataBO, or the
			// dataHandler-based check otherwise.
			if ((bRetro && validator.isValidRecordForFin(tsEffBegDt, tsEffEndDt, dataBO.getRetroMonthEdm())) || 
					(!bRetro && validator.isValidRecordForFin(tsEffBegDt, tsEffEndDt, dataHandler))) {
			    if (arrAddExpCargo[i].getIndvId() != lIndvId) {
					lIndvId = arrAddExpCargo[i].getIndvId();
					lSeqNum = 0;
			    }
			    // Same collapse rule as for utility deductions: consecutive valid rows sharing a
			    // sequence number for one individual leave only the last. Each distinct sequence
			    // number is appended once to seqNumBuilder.
			    if (arrAddExpCargo[i].getSequenceNumber() == lSeqNum) {
					alTemp.set(alTemp.size() - 1, arrAddExpCargo[i]);
					lSeqNum = arrAddExpCargo[i].getSequenceNumber();			
			    } else {
					alTemp.add(arrAddExpCargo[i]);
					lSeqNum = arrAddExpCargo[i].getSequenceNumber();
					seqNumBuilder.append(lSeqNum).append(",");
			    }
			}
		}
		// Drops the trailing comma, e.g. "12,15," becomes "12,15". A single entry such as "7," has
		// length 2, so it is trimmed too.
		if (seqNumBuilder.length() > 1) {
			seqNumBuilder = seqNumBuilder.deleteCharAt(seqNumBuilder.length() - 1);
		}
		arrFromCargo = (DcAdditionalExpenseDtlsCargo[])alTemp.toArray(new DcAdditionalExpenseDtlsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for(int i = 0; i<iLength; i++) {
			if(!hmResult.containsKey(new Long(((DcAdditionalExpenseDtlsCargo)arrFromCargo[i]).getIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcAdditionalExpenseDtlsCargo)arrFromCargo[i]).getIndvId()),arrayList);
			} else {
				arrayList =(ArrayList)hmResult.get(new Long(((DcAdditionalExpenseDtlsCargo)arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcAdditionalExpenseDtlsCargo)arrFromCargo[i]).getIndvId()),arrayList);				
			}
		}
		//convert each individual's list in hmResult to an array
		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;
		while(it.hasNext()) {
			lTempIndvId = (Long) it.next(); 
			arrayList =(ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,(DcAdditionalExpenseDtlsCargo[])arrayList.toArray(new DcAdditionalExpenseDtlsCargo[arrayList.size()]));
		}

		// The comma-separated sequence list is queried only when at least one valid expense record
		// was kept. Otherwise the stored calculation map stays empty.
		if (seqNumBuilder.length() > 0) {
				additionalExpCalcCargos =
				    dataHandler.getDataReader().getDcAdditionalExpenseCalcCargo(seqNumBuilder.toString());
				if (additionalExpCalcCargos != null && additionalExpCalcCargos.length>0) {
					for (int i = 0; i < additionalExpCalcCargos.length; i++) {
						// Calculation rows are grouped by sequence number. Unlike hmResult, these
						// map values stay ArrayLists and are never converted to arrays.
						if (!seqNumAdditionalArray.containsKey(new Long(additionalExpCalcCargos[i].getSequenceNum()))) {
							arrayList = new ArrayList();
							arrayList.add(additionalExpCalcCargos[i]);
							seqNumAdditionalArray.put(new Long(additionalExpCalcCargos[i].getSequenceNum()), arrayList);
						} else {
							arrayList = (ArrayList)seqNumAdditionalArray.get(new Long(additionalExpCalcCargos[i].getSequenceNum()));
							arrayList.add(additionalExpCalcCargos[i]);
							seqNumAdditionalArray.put(new Long(additionalExpCalcCargos[i].getSequenceNum()), arrayList);
						}	
					}
				}
		}
		// Retro and current-month calculation maps go to separate setters, so a retro run does not
		// replace the current month's map.
		if (bRetro) {
			dataBO.setAdditionalExpCalcMapRetro(seqNumAdditionalArray);
		} else {
			dataBO.setAdditionalExpCalcMap(seqNumAdditionalArray);	
		}
		return hmResult;
	}
	
	/**
	 * Filter Child Absent Details
	 * @return HashMap
	 * @throws EDBCException
	 */
	public HashMap filterDcChildAbsentDetailsMonthlyHM() throws EDBCException {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcChildAbsntDetailsCargo[] dcChildAbsntDetailsCargos = dataHandler.getEgDataEntity().getIndvInfo().getDcChildAbsntDetailsCargo();
		ArrayList alTemp = new ArrayList();
		Object[] arrFromCargo = null;
		HashMap hmResult = new HashMap();
		
		if(dcChildAbsntDetailsCargos != null) {
			iLength = dcChildAbsntDetailsCargos.length;
		}else {
			iLength = 0;
		}
		
		for(int i=0; i<iLength; i++) {
			tsEffBegDt = dcChildAbsntDetailsCargos[i].getEffBeginDt();
			tsEffEndDt = dcChildAbsntDetailsCargos[i].getEffEndDt();	
			// Unlike the other filters, this check reads the aEDM and aPgmCd fields, so they must
			// be populated before this method runs.
			if(validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,ANY_DAY_OF_MONTH,aPgmCd)) {
				alTemp.add(dcChildAbsntDetailsCargos[i]);
			}
		}
		arrFromCargo = (DcChildAbsntDetailsCargo[])alTemp.toArray(new DcChildAbsntDetailsCargo[alTemp.size()]);
		iLength = arrFromCargo.length;
		ArrayList arrayList = null;
		for(int i = 0; i<iLength; i++) {
			// Records are keyed by the child's individual ID.
			if(!hmResult.containsKey(new Long(((DcChildAbsntDetailsCargo)arrFromCargo[i]).getChildIndvId()))) {
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcChildAbsntDetailsCargo)arrFromCargo[i]).getChildIndvId()),arrayList);
			} else {
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(((DcChildAbsntDetailsCargo)arrFromCargo[i]).getChildIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcChildAbsntDetailsCargo)arrFromCargo[i]).getChildIndvId()),arrayList);				
			}
		}
		//convert each child's list in hmResult to an array
		Set se = hmResult.keySet();
		Iterator it = se.iterator();
		Long lTempIndvId = null;
		while(it.hasNext()) {
			lTempIndvId = (Long) it.next(); 
			arrayList = null;
			arrayList =(ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,(DcChildAbsntDetailsCargo[])arrayList.toArray(new DcChildAbsntDetailsCargo[arrayList.size()]));
		}
		return hmResult;
	}

	/**
	 * Filter DcNeeds Schedule Info
	 * @param dataBO - EgDataBO
	 * @throws EDBCException
	 */
	public void filterDcNeedsScheduleInfo(EgDataBO dataBO) throws EDBCException {
		// Schedule filters use isValidRecordForOthers instead of the financial check and keep
		// every valid row, with no sequence collapsing. The result is set on dataBO rather than
		// returned.
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		ArrayList arrayList = null;
		DcCcNeedsScheduleCargo[] arrDcNeedsScheduleMonthly = dataHandler.getEgDataEntity().getIndvInfo().getDcCcNeedsScheduleCargo();
		HashMap hmResult = new HashMap();
		
		if(arrDcNeedsScheduleMonthly != null) {
			iLength = arrDcNeedsScheduleMonthly.length;
		}else {
			iLength = 0;
		}
		
		for(int i=0; i<iLength; i++) {
			tsEffBegDt = arrDcNeedsScheduleMonthly[i].getEffBeginDt();
			tsEffEndDt = arrDcNeedsScheduleMonthly[i].getEffEndDt();
			if(validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt,dataHandler)){
				if(!hmResult.containsKey(new Long(arrDcNeedsScheduleMonthly[i].getIndvId()))){
					arrayList = new ArrayList();
					arrayList.add(arrDcNeedsScheduleMonthly[i]);
					hmResult.put(new Long(arrDcNeedsScheduleMonthly[i].getIndvId()), arrayList);
				}else {
					arrayList = null;
					arrayList = (ArrayList)hmResult.get(new Long(arrDcNeedsScheduleMonthly[i].getIndvId()));
					arrayList.add(arrDcNeedsScheduleMonthly[i]);
					hmResult.put(new Long(arrDcNeedsScheduleMonthly[i].getIndvId()), arrayList);
				}
			}
		}
		Set s = hmResult.keySet();
		Iterator itr = s.iterator();
		Long lTempIndvId = null;
		while(itr.hasNext()) {
			lTempIndvId = (Long) itr.next(); 
			arrayList = null;
			arrayList =(ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,(DcCcNeedsScheduleCargo[])arrayList.toArray(new DcCcNeedsScheduleCargo[arrayList.size()]));
		}
	
		dataBO.setHmDcNeedsSchedule(hmResult);	
	}
	
	/**
	 * Filter Dc Activities Schedule Info
	 * @param dataBO - EgDataBO
	 * @throws EDBCException
	 */
	public void filterDcActivitiesScheduleInfo(EgDataBO dataBO) throws EDBCException {
		// Stores two maps on dataBO: date-filtered schedules and all schedules per individual.
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		ArrayList arrayList = null;
		DcActivityScheduleCargo[] arrDcActivityScheduleMonthly = dataHandler.getEgDataEntity().getIndvInfo().getDcActivityScheduleCargo();
		HashMap hmResult = new HashMap();
		//all schedules per individual, without the date filter
		HashMap hmResultComplete = new HashMap();
		
		if(arrDcActivityScheduleMonthly != null) {
			iLength = arrDcActivityScheduleMonthly.length;
		}else {
			iLength = 0;
		}
		
		for(int i=0; i<iLength; i++) {
			tsEffBegDt = arrDcActivityScheduleMonthly[i].getEffBeginDt();
			tsEffEndDt = arrDcActivityScheduleMonthly[i].getEffEndDt();
			if(validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt,dataHandler)){
				if(!hmResult.containsKey(new Long(arrDcActivityScheduleMonthly[i].getIndvId()))){
					arrayList = new ArrayList();
					arrayList.add(arrDcActivityScheduleMonthly[i]);
					hmResult.put(new Long(arrDcActivityScheduleMonthly[i].getIndvId()), arrayList);
				}else {
					arrayList = null;
					arrayList = (ArrayList)hmResult.get(new Long(arrDcActivityScheduleMonthly[i].getIndvId()));
					arrayList.add(arrDcActivityScheduleMonthly[i]);
					hmResult.put(new Long(arrDcActivityScheduleMonthly[i].getIndvId()), arrayList);
				}
			}
			EDBCLogger.debug("filterDcActivitiesScheduleInfo::hmResult"+hmResult.size());	
			// hmResultComplete collects every record regardless of its dates. Both maps hold the
			// same cargo instances, not copies.
			if(!hmResultComplete.containsKey(new Long(arrDcActivityScheduleMonthly[i].getIndvId()))){
				arrayList = new ArrayList();
				arrayList.add(arrDcActivityScheduleMonthly[i]);
				hmResultComplete.put(new Long(arrDcActivityScheduleMonthly[i].getIndvId()), arrayList);
			}else {
				arrayList = null;
				arrayList = (ArrayList)hmResultComplete.get(new Long(arrDcActivityScheduleMonthly[i].getIndvId()));
				arrayList.add(arrDcActivityScheduleMonthly[i]);
				hmResultComplete.put(new Long(arrDcActivityScheduleMonthly[i].getIndvId()), arrayList);
			}
			EDBCLogger.debug("filterDcActivitiesScheduleInfo::hmResultComplete"+hmResultComplete.size());	
		}
		Set s = hmResult.keySet();
		Iterator itr = s.iterator();
		Long lTempIndvId = null;
		while(itr.hasNext()) {
			lTempIndvId = (Long) itr.next(); 
			arrayList = null;
			arrayList =(ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,(DcActivityScheduleCargo[])arrayList.toArray(new DcActivityScheduleCargo[arrayList.size()]));
			EDBCLogger.debug("Iterator :hmResult:"+"Individual Id"+lTempIndvId	+ "Size"+arrayList.size());	
		}
		
		Set sC = hmResultComplete.keySet();
		Iterator itrC = sC.iterator();
		Long lTempIndvIdC = null;
		while(itrC.hasNext()) {
			lTempIndvIdC = (Long) itrC.next(); 
			arrayList = null;
			arrayList =(ArrayList) hmResultComplete.get(lTempIndvIdC);
			hmResultComplete.put(lTempIndvIdC,(DcActivityScheduleCargo[])arrayList.toArray(new DcActivityScheduleCargo[arrayList.size()]));
			EDBCLogger.debug("Iterator :hmResultComplete:"+"Individual Id"+lTempIndvIdC	+ "Size"+arrayList.size());	
		}
		dataBO.setDcActivSchedule(hmResult);	
		dataBO.setDcActivScheduleComplete(hmResultComplete);
	}

	/**
	 * Filter Dc Activities Shift Schedule info
	 * @param dataBO - EgDataBO
	 * @throws EDBCException
	 */
	public void filterDcActivitiesShiftScheduleInfo(EgDataBO dataBO) throws EDBCException  {
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		ArrayList arrayList = null;
		DcActivityShiftScheduleCargo[] arrDcActivityShiftScheduleMonthly = dataHandler.getEgDataEntity().getIndvInfo().getDcActivityShiftScheduleCargo();
		HashMap hmResult = new HashMap();
		
		if(arrDcActivityShiftScheduleMonthly != null) {
			iLength = arrDcActivityShiftScheduleMonthly.length;
		}else {
			iLength = 0;
		}
		for(int i=0; i<iLength; i++) {
			tsEffBegDt = arrDcActivityShiftScheduleMonthly[i].getEffBeginDt();
			tsEffEndDt = arrDcActivityShiftScheduleMonthly[i].getEffEndDt();
			if(validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt,dataHandler)){
				if(!hmResult.containsKey(new Long(arrDcActivityShiftScheduleMonthly[i].getIndvId()))){
					arrayList = new ArrayList();
					arrayList.add(arrDcActivityShiftScheduleMonthly[i]);
					hmResult.put(new Long(arrDcActivityShiftScheduleMonthly[i].getIndvId()), arrayList);
				}else {
					arrayList = null;
					arrayList = (ArrayList)hmResult.get(new Long(arrDcActivityShiftScheduleMonthly[i].getIndvId()));
					arrayList.add(arrDcActivityShiftScheduleMonthly[i]);
					hmResult.put(new Long(arrDcActivityShiftScheduleMonthly[i].getIndvId()), arrayList);
				}
			}
		}
		Set s = hmResult.keySet();
		Iterator itr = s.iterator();
		Long lTempIndvId = null;
		while(itr.hasNext()) {
			lTempIndvId = (Long) itr.next(); 
			arrayList = null;
			arrayList =(ArrayList) hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId,(DcActivityShiftScheduleCargo[])arrayList.toArray(new DcActivityShiftScheduleCargo[arrayList.size()]));
		}
		dataBO.setDcActivityShiftSchedule(hmResult);	
	}

    /**
     * This method performs filtering of DcToaFamilyCareDetails cargo
     * for all the persons in the EG case data.
     * @return HashMap : to be used by clients of this method
     * @throws EDBCException Propagates the custom exception
     * thrown by the methods called from here
     */
    public HashMap filterToaFamilyCareDetailsInfoMonthlyHM () throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcToaFamilyCareDetailsCargo[] arrDcToaFamilyCareDetailsCargo = (dataHandler.getEgDataEntity().getIndvNonFinInfo()).getDcToaFamilyCareDetailsCargo();
        long lFcId = 0, lIndvId = 0;
        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        HashMap hmResult = null;
        hmResult = new HashMap ();
        alTemp = new ArrayList();
        if (arrDcToaFamilyCareDetailsCargo != null) {
            iLength = arrDcToaFamilyCareDetailsCargo.length;
        } else {
            iLength = 0;
        }
        for (int i=0; i < iLength; i++) {
            tsEffBegDt = arrDcToaFamilyCareDetailsCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcToaFamilyCareDetailsCargo[i].getEffEndDt();
            if ( validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt, dataHandler)) {
                // Resetting the remembered family care id to 0 when the individual changes stops
                // one person's first record from replacing the previous person's last one.
                if (arrDcToaFamilyCareDetailsCargo[i].getIndvId() != lIndvId) {
                    lIndvId = arrDcToaFamilyCareDetailsCargo[i].getIndvId ();
                    lFcId = 0;
                }
                // Replacement keeps only the last record of each run of consecutive valid records
                // that share an individual and a family care id. Duplicates therefore collapse
                // only when the input is already ordered by individual and then family care id.
                // Example: valid records (indv 5, fc 1), (5, 1), (5, 2) leave the second (5, 1)
                // and then (5, 2). A later (5, 1) after (5, 2) would be added again.
                if (arrDcToaFamilyCareDetailsCargo[i].getFamilyCareId()== lFcId) {
                    alTemp.set(alTemp.size() -1, arrDcToaFamilyCareDetailsCargo[i]);
                    lFcId = arrDcToaFamilyCareDetailsCargo[i].getFamilyCareId();
                } else {
                    alTemp.add(arrDcToaFamilyCareDetailsCargo[i]);
                    lFcId = arrDcToaFamilyCareDetailsCargo[i].getFamilyCareId();
                }
            }
        }
        //To convert the ArrayList into an array.
        arrFromCargo = (((DcToaFamilyCareDetailsCargo[])alTemp.toArray(new DcToaFamilyCareDetailsCargo[alTemp.size()])));
        iLength = arrFromCargo.length;
        ArrayList arrayList = null;
        /*
         * The for loop below groups the DcToaFamilyCareDetails records
         * based indvId. Each indvId can have multiple
         * DcToaFamilyCareDetails records.
         */
         for (int i=0; i < iLength; i++) {
            // Grouping keeps input order within each individual. An individual with no kept
            // records gets no key, and a null or empty cargo array yields an empty map rather than
            // null.
            if ( ! hmResult.containsKey(new Long(((DcToaFamilyCareDetailsCargo)arrFromCargo[i]).getIndvId()))) {
                //If map does not contain key i.e.No indvId exists in the Map
                //Make a new ArrayList and add it to the hash map.
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                // Keys are Long objects, so lookups must use a Long. An Integer of the same value
                // will not match.
                hmResult.put(new Long(((DcToaFamilyCareDetailsCargo)arrFromCargo[i]).getIndvId()), arrayList);
            } else {
                //If map does contain key i.e. indvId exists in the Map
                arrayList = null;
                arrayList = (ArrayList)hmResult.get(new Long(((DcToaFamilyCareDetailsCargo)arrFromCargo[i]).getIndvId()));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcToaFamilyCareDetailsCargo)arrFromCargo[i]).getIndvId()), arrayList);
            }//end of else

        }//end of for loop
        // Each value is swapped from its ArrayList to a typed array in place. Putting a new value
        // under an existing key is not a structural change to a HashMap, so the key-set iterator
        // stays usable. Callers must cast values to DcToaFamilyCareDetailsCargo[], not to a list.
        Set set = hmResult.keySet();
        Iterator itr = set.iterator();
        Long lTempIndvId = null;
        while(itr.hasNext()) {
            lTempIndvId = (Long)itr.next();
            arrayList = null;
            arrayList = (ArrayList) hmResult.get(lTempIndvId);
            hmResult.put(lTempIndvId, (DcToaFamilyCareDetailsCargo[])(arrayList).toArray(new DcToaFamilyCareDetailsCargo[arrayList.size()]));
        }
        return hmResult;
    }

    //=======Self Employment Income Budget ========//


     /**
      * This method filters the SelfEmpIncomeBudgetInfo and sort it according to the individual id.
      * @throws EDBCException
      * @return HashMap Hash map is returned to return array of cargos of self emp budget.
      */


     public HashMap filterHmDcSelfEmpIncomeBudgetInfoMonthly() throws EDBCException {

           final String SIGNATURE = "filterSelfEmpIncomeBudgetInfoMonthlyHM";
           final String ENTER_METHOD = "EdDcUtil";

           HashMap hmResult = null;
           int kLength = 0;
           Long tempIndvId = null;
           Object[] arrFromCargo = null;
           DcSelfEmpIncomeBudgetCargo[] arrChild = null;
           DcSelfEmpIncomeCargo[] arrParent =null;
           int iChildLength = 0;

             try {

                 // The income map is built first because it decides which budget records are
                 // eligible. A budget whose income record was filtered out is dropped.
                 Map mParent = filterSelfEmpIncomeInfoMonthlyHM();

                 
                 arrChild = (dataHandler.getEgDataEntity().getIndvNonFinInfo()).getDcSelfEmpIncomeBudgetCargo();
                 // Returns null, not an empty map, when there is no budget cargo at all. Callers
                 // must handle both null and an empty map.
                 if( arrChild == null) {
                     return null;
                 }
                 iChildLength = arrChild.length;



                       Set se = mParent.keySet();
                                      
                       Iterator it = se.iterator();
                       ArrayList alTemp = new ArrayList();
                       
                       int iTemp = 0;
                       while(it.hasNext()) {
                          arrParent = (DcSelfEmpIncomeCargo[])(mParent.get(it.next()));
                          iTemp = 0;
                          if(arrParent!= null) { iTemp = arrParent.length; }
                          for( int i=0; i<iTemp ; i++ ) {
                          for (int j=0; j < iChildLength; j++) {
                              // A budget record is kept only if it matches an income record from
                              // the filtered income map on both individual id and self-employment
                              // sequence number, and its budget period passes the financial check.
                              // It is added once per matching income record. Kept budgets follow
                              // the income map's iteration order, not the order of the budget
                              // array.
                              if (((arrChild[j].getIndvId())==((arrParent[i].getIndvId())))&&(((arrChild[j].getSelfEmpSeqNum())) ==((arrParent[i].getSelfEmpSeqNum())))) {
                                  if (validator.isValidRecordForFin(arrChild[j].getBudgetBeginDt(), arrChild[j].getBudgetEndDt(), dataHandler)) {
                                      // Add the matching budget record to the list.
                                      alTemp.add(arrChild[j]);
                                   }
                              }
                          }
                          }
                       }
                 //To convert the ArrayList into an array.
                 arrFromCargo = (DcSelfEmpIncomeBudgetCargo[])alTemp.toArray(new DcSelfEmpIncomeBudgetCargo[alTemp.size()]);
                 tempIndvId = null;
                 kLength = arrFromCargo.length;
                 hmResult = new HashMap();
                 ArrayList arrayList = null;
                 for (int k = 0; k < kLength; k++) {

                     tempIndvId = new Long(((DcSelfEmpIncomeBudgetCargo)arrFromCargo[k]).getIndvId());
                     if ( ! hmResult.containsKey(tempIndvId)) {
                         arrayList = new ArrayList();
                         arrayList.add(arrFromCargo[k]);
                         hmResult.put(tempIndvId, arrayList);
                     } else {
                         arrayList = null;
                         arrayList =  (ArrayList) hmResult.get(tempIndvId);
                         arrayList.add(arrFromCargo[k]);
                         hmResult.put(tempIndvId, arrayList);
                     }

                 }

                 Set set = hmResult.keySet();
                 Iterator itr = set.iterator();
                 Long lTempIndvId = null;
                 while(itr.hasNext()) {
                     lTempIndvId = (Long)itr.next();
                     arrayList = null;
                     arrayList =  (ArrayList) hmResult.get(lTempIndvId);
                     hmResult.put(lTempIndvId, ((DcSelfEmpIncomeBudgetCargo[])arrayList.toArray(new DcSelfEmpIncomeBudgetCargo[arrayList.size()])));
                 }

                 return hmResult;
             }
           catch (Exception e) {
               // Every failure in the try, including runtime exceptions from the data handler or
               // validator, leaves as EDBCException with code 2 and the original cause attached.
               throw new EDBCException(EDBCException.MINOR, ENTER_METHOD,
                                       SIGNATURE, e);
         }

         }//End of filterHmDcSelfEmpIncomeBudgetInfoMonthly()



     
     /**
      * This method will filter and sort the DcSelfEmpIncomeBudget cargo for the month after the application month.
      * @return Map Returns the cargo arrays as a map according to individual ids.
      * @throws EDBCException
      */
     @SuppressWarnings("unchecked")
    public Map getDcSelfEmpIncomeBudgetNextMonthInfoHM() throws EDBCException {
         final String SIGNATURE  =   "getDcSelfEmpIncomeBudgetNextMonthInfoHM";
         final String ENTER_METHOD = "EdDcUtil";
         DcSelfEmpIncomeBudgetCargo arrCargo[] = (dataHandler.getEgDataEntity().getIndvNonFinInfo()).getDcSelfEmpIncomeBudgetCargo();
         // A null budget array returns null before the try is entered, so this path never goes
         // through the EDBCException wrapping.
         if(arrCargo == null) {
                   return null;
          }
        int iLength = 0;
        Timestamp tsBudgetBegDt = null;
        Timestamp tsBudgetEndDt = null;
        HashMap hmResult = null;
        ArrayList alTemp = null;
        Long indvId = null;
        Long tempIndvId = null;
        long seqNum = 0;
        Object[] arrFromCargo = null;
        try {
        hmResult = new HashMap();
        alTemp = new ArrayList();
        iLength = arrCargo.length;
        DcSelfEmpIncomeBudgetCargo cargo = null;
        for (int i = 0; i < iLength; i++) {
            cargo = arrCargo[i];
            tsBudgetBegDt = (cargo.getBudgetBeginDt());
            tsBudgetEndDt = (cargo.getBudgetEndDt());
            tempIndvId = new Long(cargo.getIndvId());
            // The application-month check does not depend on the record. When it fails, no record
            // is kept and the result is an empty map.
            if (validator.isValidApplicationMonthFS(dataHandler)) {
                //Check for validity of the budget for next month
                if (validator.isValidNextMonthRecordForFin(tsBudgetBegDt, tsBudgetEndDt, dataHandler)) {
                    // indvId starts as null, so the first valid record always starts a new
                    // individual and resets the sequence number to 0.
                    if (!tempIndvId.equals(indvId)) {
                        indvId = new Long(cargo.getIndvId());
                        seqNum = 0;
                    }
                    // A record with the same sequence number as the last kept record of the same
                    // individual replaces it. Only the last record of each adjacent run is
                    // returned.
                    if ((cargo.getSelfEmpSeqNum()) == seqNum) {
                        alTemp.set((alTemp.size() - 1), arrCargo[i]);
                        seqNum = cargo.getSelfEmpSeqNum();
                    } else {
                        alTemp.add(cargo);
                        seqNum = cargo.getSelfEmpSeqNum();
                    }
                }
            }
        }
            //To convert the ArrayList into an array.
            arrFromCargo = (((DcSelfEmpIncomeBudgetCargo[]) alTemp.toArray(new DcSelfEmpIncomeBudgetCargo[alTemp.size()])));
            tempIndvId = null;
            ArrayList arrayList = null;
            for (int k = 0; k < arrFromCargo.length; k++) {
                tempIndvId = new Long(((DcSelfEmpIncomeBudgetCargo) arrFromCargo[k]).getIndvId());
                if (!hmResult.containsKey(tempIndvId)) {
                    arrayList = new ArrayList();
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, arrayList);
                } else {
                    arrayList = null;
                    arrayList = (ArrayList) hmResult.get(tempIndvId);
                    arrayList.add(arrFromCargo[k]);
                    hmResult.put(tempIndvId, arrayList);
                }
            }
            Set set = hmResult.keySet();
            Iterator itr = set.iterator();
            Long lTempIndvId = null;
            while (itr.hasNext()) {
                lTempIndvId = (Long) itr.next();
                arrayList = null;
                arrayList = (ArrayList) hmResult.get(lTempIndvId);
                hmResult.put(lTempIndvId,
                        ((DcSelfEmpIncomeBudgetCargo[]) arrayList.toArray(new DcSelfEmpIncomeBudgetCargo[arrayList.size()])));
           }
            return hmResult;
          } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR, ENTER_METHOD, SIGNATURE, e);
          }
     }//End of getDcSelfEmpIncomeBudgetNextMonthInfoHM

    public HashMap filterEdDcIndvCountersInfoMonthlyHM () {
        int iLength = 0;
        EdDcIndvCountersCargo[] arrEdDcIndvCounters = (dataHandler.getEgDataEntity().getIndvNonFinInfo()).getEdDcIndvCountersCargo();
        ArrayList alTemp = null;
        Object[] arrFromCargo = null;
        HashMap hmResult = null;
        hmResult = new HashMap ();
        alTemp = new ArrayList();
        if (arrEdDcIndvCounters != null) {
            iLength = arrEdDcIndvCounters.length;
        } else {
            iLength = 0;
        }
        for (int i=0; i < iLength; i++) {
            // Only counters whose program code equals aPgmCd are kept, and no date check applies.
            // Each record's program code must be non-null. A null aPgmCd matches no record.
            if (arrEdDcIndvCounters[i].getProgramCd().equals(aPgmCd)) {
                alTemp.add(arrEdDcIndvCounters[i]);
            }
        }
        //To convert the ArrayList into an array.
        arrFromCargo = (((EdDcIndvCountersCargo[])alTemp.toArray(new EdDcIndvCountersCargo[alTemp.size()])));
        iLength = arrFromCargo.length;
        ArrayList arrayList = null;
        /*
         * The for loop below groups the EdDcIndvCounters records
         * based indvId. Each indvId can have multiple
         * EdDcIndvCounters records.
         */
         for (int i=0; i < iLength; i++) {
            if ( ! hmResult.containsKey(new Long(((EdDcIndvCountersCargo)arrFromCargo[i]).getIndvId()))) {
                //If map does not contain key i.e.No indvId exists in the Map
                //Make a new ArrayList and add it to the hash map.
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((EdDcIndvCountersCargo)arrFromCargo[i]).getIndvId()), arrayList);
            } else {
                //If map does contain key i.e. indvId exists in the Map
                arrayList = null;
                arrayList = (ArrayList)hmResult.get(new Long(((EdDcIndvCountersCargo)arrFromCargo[i]).getIndvId()));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((EdDcIndvCountersCargo)arrFromCargo[i]).getIndvId()), arrayList);
            }//end of else

        }//end of for loop
        Set set = hmResult.keySet();
        Iterator itr = set.iterator();
        Long lTempIndvId = null;
        while (itr.hasNext()) {
            lTempIndvId = (Long)itr.next();
            arrayList = null;
            arrayList = (ArrayList) hmResult.get(lTempIndvId);
            hmResult.put(lTempIndvId, (EdDcIndvCountersCargo[])(arrayList).toArray(new EdDcIndvCountersCargo[arrayList.size()]));
        }
        return hmResult;
    }


    /**
     * This method performs filtering of DcIndvHhStatusInfo cargo
     * for all the persons in the EG case data.
     * @return HashMap : to be used by clients of this method
     * @throws EDBCException Propagates the custom exception
     * thrown by the methods called from here
     */
    public HashMap filterIndvHhStatusInfoMonthlyHM() throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcIndvHhStatusCargo[] arrDcIndvHhStatusCargo = (dataHandler.getEgDataEntity().getIndvNonFinInfo()).getDcIndvHhStatusCargo();
        ArrayList alTemp = null;
        alTemp = new ArrayList();
        Object[] arrFromCargo = null;
        HashMap hmResult = null;
        hmResult = new HashMap();
        if (arrDcIndvHhStatusCargo != null) {
            iLength = arrDcIndvHhStatusCargo.length;
        } else {
            iLength = 0;
        }
        for (int i=0; i < iLength; i++) {
            tsEffBegDt = arrDcIndvHhStatusCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcIndvHhStatusCargo[i].getEffEndDt();
            //Check the validity of IndvHhStatus record
            if (validator.isValidForHhStatusRecord(tsEffBegDt, tsEffEndDt, dataHandler)) {
                //If the record is valid then add it to the list
                alTemp.add(arrDcIndvHhStatusCargo[i]);
            }
        }
        //To convert the ArrayList into an array.
        arrFromCargo = (((DcIndvHhStatusCargo[])
                                                alTemp.toArray(new DcIndvHhStatusCargo[alTemp.size()])));
        iLength = arrFromCargo.length;
        ArrayList arrayList = null;
        /*
         * The for loop below groups the DcIndvHhStatus records
         * based on indvId. Each indvId can have multiple
         * DcIndvHhStatus records.
         */
        for (int i=0; i < iLength; i++) {
            if (!hmResult.containsKey(new Long(
                    ((DcIndvHhStatusCargo)arrFromCargo[i]).getIndvId()))) {
                //If map does not contain key i.e.No indvId exists in the Map
                //Make a new ArrayList and add it to the hash map.
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(
                        ((DcIndvHhStatusCargo)arrFromCargo[i]).getIndvId()), arrayList);
            } else {
                //If map does contain key i.e. indvId exists in the Map
                arrayList = null;
                arrayList = (ArrayList)hmResult.get(new Long(
                        ((DcIndvHhStatusCargo)arrFromCargo[i]).getIndvId()));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(
                        ((DcIndvHhStatusCargo)arrFromCargo[i]).getIndvId()), arrayList);
            }//end of else

        }//end of for loop
        Set set = hmResult.keySet();
        Iterator itr = set.iterator();
        Long lTempIndvId = null;
        while(itr.hasNext()) {
            lTempIndvId = (Long)itr.next();
            arrayList = null;
            arrayList = (ArrayList) hmResult.get(lTempIndvId);
            hmResult.put(lTempIndvId, 
                         (DcIndvHhStatusCargo[])
                         arrayList.
                                         toArray(new DcIndvHhStatusCargo[arrayList.size()]));
        }
        return hmResult;
    }


    /**
     * This method performs filtering of DcIndvHhStatusAllCases cargo
     * for all the persons in the EG case data.
     * @return HashMap : to be used by clients of this method
     * @throws EDBCException Propagates the custom exception
     * thrown by the methods called from here
     */
    public HashMap filterIndvHhStatusAllCasesMonthlyHM() throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        // Same rules as the household status filter, but reads the all-cases cargo array. Values
        // are still DcIndvHhStatusCargo arrays keyed by individual id.
        DcIndvHhStatusCargo[] arrDcIndvHhStatusAllCasesCargo = (dataHandler.getEgDataEntity().getIndvNonFinInfo()).getDcIndvAllHhStatusCargo();
        ArrayList alTemp = null;
        alTemp = new ArrayList();
        Object[] arrFromCargo = null;
        HashMap hmResult = null;
        hmResult = new HashMap();
        if (arrDcIndvHhStatusAllCasesCargo != null) {
            iLength = arrDcIndvHhStatusAllCasesCargo.length;
        } else {
            iLength = 0;
        }
        for (int i=0; i < iLength; i++) {
            tsEffBegDt = arrDcIndvHhStatusAllCasesCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcIndvHhStatusAllCasesCargo[i].getEffEndDt();
            //Check the validity of IndvHhStatus record
            if (validator.isValidForHhStatusRecord(tsEffBegDt, tsEffEndDt, dataHandler)) {
                //If the record is valid then add it to the list
                alTemp.add(arrDcIndvHhStatusAllCasesCargo[i]);
            }
        }
        //To convert the ArrayList into an array.
        arrFromCargo = (((DcIndvHhStatusCargo[])
                                                alTemp.toArray(new DcIndvHhStatusCargo[alTemp.size()])));
        iLength = arrFromCargo.length;
        ArrayList arrayList = null;
        /*
         * The for loop below groups the DcIndvHhStatus records
         * based on indvId. Each indvId can have multiple
         * DcIndvHhStatus records.
         */
        for (int i=0; i < iLength; i++) {
            if (!hmResult.containsKey(new Long(
                    ((DcIndvHhStatusCargo)arrFromCargo[i]).getIndvId()))) {
                //If map does not contain key i.e.No indvId exists in the Map
                //Make a new ArrayList and add it to the hash map.
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(
                        ((DcIndvHhStatusCargo)arrFromCargo[i]).getIndvId()), arrayList);
            } else {
                //If map does contain key i.e. indvId exists in the Map
                arrayList = null;
                arrayList = (ArrayList)hmResult.get(new Long(
                        ((DcIndvHhStatusCargo)arrFromCargo[i]).getIndvId()));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(
                        ((DcIndvHhStatusCargo)arrFromCargo[i]).getIndvId()), arrayList);
            }//end of else

        }//end of for loop
        Set set = hmResult.keySet();
        Iterator itr = set.iterator();
        Long lTempIndvId = null;
        while (itr.hasNext()) {
            lTempIndvId = (Long)itr.next();
            arrayList = null;
            arrayList = (ArrayList) hmResult.get(lTempIndvId);
            hmResult.put(lTempIndvId, 
                         (DcIndvHhStatusCargo[])
                         arrayList.
                                         toArray(new DcIndvHhStatusCargo[arrayList.size()]));
        }
        return hmResult;
    }


	/**
	 * This method performs filtering of DcTrust cargo for all the persons in
	 * the EG case data that are valid on the last day of the month only.
	 * 
	 * @return HashMap: to be used by clients of this method
	 * @throws EDBCException
	 *             Propagates the custom exception thrown by the methods called
	 *             from here
	 */
	public HashMap filterTrustInfoMonthlyHMEOM() throws EDBCException {
		ArrayList alTemp = new ArrayList();
		Timestamp tsEffBegDt = null, tsEffEndDt = null;
		DcTrustCargo[] arrTrust = (dataHandler.getEgDataEntity()
				.getIndvNonFinInfo()).getDcTrust();
		long lSeqNum = 0, lIndvId = 0;
		Object[] arrFromCargo = null;
		HashMap hmResult = null;
		hmResult = new HashMap();
		// The length is read before the try, so the trust array must be non-null. A null array
		// surfaces as a NullPointerException rather than an EDBCException.
		int iLength = arrTrust.length;
		try {
			/*
			 * The for loop below selects only the valid records for processing
			 * by validating them for the given month. A record that follows
			 * one with the same sequence number for the same individual
			 * replaces it.
			 */
			for (int i = 0; i < iLength; i++) {
				tsEffBegDt = arrTrust[i].getEffBeginDt();
				tsEffEndDt = arrTrust[i].getEffEndDt();
				// endOfMonth picks the date point the validator tests. By this method's contract,
				// only records valid on the last day of the month pass.
				if (validator
						.isValidRecordPreStrikeDtBased(endOfMonth,
								tsEffBegDt, tsEffEndDt, dataHandler)) {
					if (arrTrust[i].getIndvId() != lIndvId) {
						lIndvId = arrTrust[i].getIndvId();
						lSeqNum = 0;
					}
					// Same collapsing rule as the family care filter, but keyed by trust sequence
					// number. Input must be ordered by individual and then sequence number for
					// duplicates to merge.
					if (arrTrust[i].getSequenceNum() == lSeqNum) {
						alTemp.set(alTemp.size() - 1, arrTrust[i]);
						lSeqNum = arrTrust[i].getSequenceNum();
					} else {
						alTemp.add(arrTrust[i]);
						lSeqNum = arrTrust[i].getSequenceNum();
					}
				}
			}
			alTemp.iterator();
			// to convert the ArrayList into an array
			arrFromCargo = (((DcTrustCargo[]) alTemp
					.toArray(new DcTrustCargo[alTemp.size()])));
			ArrayList arrayList = null;
			// The for loop below groups the DcTrust records based indvId
			for (int i = 0; i < arrFromCargo.length; i++) {
				if (!hmResult.containsKey(new Long(
						((DcTrustCargo) arrFromCargo[i]).getIndvId()))) {
					arrayList = new ArrayList();
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(
							((DcTrustCargo) arrFromCargo[i]).getIndvId()),
							arrayList);
				} else {
					arrayList = null;
					arrayList = (ArrayList) hmResult.get(new Long(
							((DcTrustCargo) arrFromCargo[i]).getIndvId()));
					arrayList.add(arrFromCargo[i]);
					hmResult.put(new Long(
							((DcTrustCargo) arrFromCargo[i]).getIndvId()),
							arrayList);
				}// end of else
			}// end of for loop
			Set set = hmResult.keySet();
			Iterator itr = set.iterator();
			Long lTempIndvId = null;
			while (itr.hasNext()) {
				lTempIndvId = (Long) itr.next();
				arrayList = null;
				arrayList = (ArrayList) hmResult.get(lTempIndvId);
				hmResult.put(lTempIndvId, (DcTrustCargo[]) arrayList
						.toArray(new DcTrustCargo[arrayList.size()]));
			}
			return hmResult;
		}// end of try
		catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "EdDcUtil",
					"filterTrustInfoMonthlyHMEOM", e);
		}
	}//end of filter method for trust

    /**
     * Create the monthly individual information in a hashmap
     */
    public HashMap filterIndvInfoMonthlyHM() throws EDBCException {
        int iLength = 0;
        HashMap hmDcIndvCargo = null;
        DcIndvCargo[] arrDcIndvCargo =
            dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcIndvCargo();
        hmDcIndvCargo = new HashMap();
        if (arrDcIndvCargo != null) {
            iLength = arrDcIndvCargo.length;
        } else {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++) {
            if (!hmDcIndvCargo.containsKey(new Long(arrDcIndvCargo[i]
                .getIndvId())))
                hmDcIndvCargo.put(new Long(arrDcIndvCargo[i].getIndvId()),
                    arrDcIndvCargo[i]);
        }
        return hmDcIndvCargo;
    }

    /**
     * Create the monthly individual living arrangements information in a hashmap
     */
    public HashMap filterIndvLivingArngmntsInfoMonthlyHM()
        throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmentsCargo =
            dataHandler.getEgDataEntity().getIndvNonFinInfo()
            .getDcIndvLivingArngmntsCargo();
        HashMap hmDcIndvLivingArngmntsCargo = null;
        hmDcIndvLivingArngmntsCargo = new HashMap();
        HashMap hmDcIndvLivingArngmntsSpra = new HashMap();
        if (arrDcIndvLivingArngmentsCargo != null) {
            iLength = arrDcIndvLivingArngmentsCargo.length;
        } else {
            iLength = 0;
        }

        for (int i = 0; i < iLength; i++) {
            if ("CD".equalsIgnoreCase(aPgmCd)) {
                arrDcIndvLivingArngmentsCargo[i].setLaTypeOtCd("HO");
            }
            tsEffBegDt = arrDcIndvLivingArngmentsCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcIndvLivingArngmentsCargo[i].getEffEndDt();

            if (validator.isRecordValid(aEDM,
                    tsEffBegDt,
                    tsEffEndDt,
                    END_OF_MONTH,
                    aPgmCd)) {
                if (!hmDcIndvLivingArngmntsCargo
                        .containsKey(new Long(arrDcIndvLivingArngmentsCargo[i]
                                .getIndvId()))) {
                    hmDcIndvLivingArngmntsCargo
                            .put(new Long(arrDcIndvLivingArngmentsCargo[i].getIndvId()),
                                    arrDcIndvLivingArngmentsCargo[i]);
                    if (!hmDcIndvLivingArngmntsSpra
                            .containsKey(new Long(arrDcIndvLivingArngmentsCargo[i].getIndvId()))) {
                        hmDcIndvLivingArngmntsSpra
                                .put(new Long(arrDcIndvLivingArngmentsCargo[i].getIndvId()),
                                        arrDcIndvLivingArngmentsCargo[i]);
                    }
                }
            }
        }
        return hmDcIndvLivingArngmntsCargo;
    }

    public HashMap filterIndvLivingArngmntsInfoMonthlyHMEOMLOC(
            DcIndvLivingArngmntsCargo[] arrDcIndvLivingArngmentsCargo,
            long indvId) throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        HashMap hmDcIndvLivingArngmntsCargo = new HashMap();
        
        if (arrDcIndvLivingArngmentsCargo != null) {
            iLength = arrDcIndvLivingArngmentsCargo.length;
        } else {
            iLength = 0;
        }
        
        String laTypeCd = null;
        boolean isEffEndDtSet = false;
        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrDcIndvLivingArngmentsCargo[i].getEffBeginDt();
            tsEffEndDt = arrDcIndvLivingArngmentsCargo[i].getEffEndDt();
            
            if (arrDcIndvLivingArngmentsCargo[i].getIndvId() == indvId) {
                if(validator.isValidRecordEOM(tsEffBegDt,
                        tsEffEndDt,
                        this.dataHandler)){
                    
                    if(!isEffEndDtSet){
                        Timestamp laEffEndDt = getLaEffEndDt(arrDcIndvLivingArngmentsCargo[i]);
                        hmDcIndvLivingArngmntsCargo.put("LA_EFF_END_DT", laEffEndDt);
                        hmDcIndvLivingArngmntsCargo.put("LA_EFF_BEGIN_DT", arrDcIndvLivingArngmentsCargo[i]);
                        laTypeCd = arrDcIndvLivingArngmentsCargo[i].getLaTypeOtCd();
                        isEffEndDtSet = true;
                    }
                    else{                       
                        if(laTypeCd != null && laTypeCd.equalsIgnoreCase(arrDcIndvLivingArngmentsCargo[i].getLaTypeOtCd())){
                            Timestamp laEffBeginDt = null;
                            
                            if(hmDcIndvLivingArngmntsCargo.containsKey("LA_EFF_BEGIN_DT")){
                                laEffBeginDt = ((DcIndvLivingArngmntsCargo)hmDcIndvLivingArngmntsCargo.get("LA_EFF_BEGIN_DT")).getEffBeginDt();   
                            }
                            
                            if(arrDcIndvLivingArngmentsCargo[i].getEffEndDt() != null && DateComparisons.dateEqualsDateInTimestamp(DateComparisons.addDays(arrDcIndvLivingArngmentsCargo[i].getEffEndDt(),1), laEffBeginDt)){
                                hmDcIndvLivingArngmntsCargo.put("LA_EFF_BEGIN_DT", arrDcIndvLivingArngmentsCargo[i]);
                            }
                        }
                    }
                }
            }
        }
        return hmDcIndvLivingArngmntsCargo;
    }

    private Timestamp getLaEffEndDt(DcIndvLivingArngmntsCargo dcIndvLivingArngmntsCargo) throws EDBCException{
        Timestamp tsEffEndDt = null;
        Timestamp tsEDMToBeProcessedLastDay = DateComparisons.getLastDayOfDate(aEDM);
        if(dcIndvLivingArngmntsCargo.getEffEndDt() != null){
            if(DateComparisons.dateLTEQDateInTimestamp(dcIndvLivingArngmntsCargo.getEffBeginDt(), tsEDMToBeProcessedLastDay)){
                if(DateComparisons.dateGTEQDateInTimestamp(dcIndvLivingArngmntsCargo.getEffEndDt(), DateComparisons.getFirstDayOfDate(aEDM))){
                    tsEffEndDt = dcIndvLivingArngmntsCargo.getEffEndDt();
                }
            }
        }
        return tsEffEndDt;
    }
    
    /**
     * Create the monthly other state benefits information in a hashmap
     */
    public HashMap filterOtherStateBenefitsInfoMonthlyHM()
        throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        Timestamp tsTerminationDt = null;
        DcOtherStateBenefitsCargo[] arrDcOtherStateBenefits =
            dataHandler.getEgDataEntity().getIndvNonFinInfo()
            .getDcOtherStateBenefitsCargo();
        HashMap hmDcOtherStateBenefitsCargo = null;
        hmDcOtherStateBenefitsCargo = new HashMap();

        if (arrDcOtherStateBenefits != null) {
            iLength = arrDcOtherStateBenefits.length;
        } else {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++) {
            if ((aPgmCd.equalsIgnoreCase("FS") && (
                        arrDcOtherStateBenefits[i].getProgramCd()
                        .equalsIgnoreCase("TF") ||
                        arrDcOtherStateBenefits[i].getProgramCd()
                        .equalsIgnoreCase("FS") ||
                        arrDcOtherStateBenefits[i].getProgramCd()
                        .equalsIgnoreCase("RAPC") ||
                        arrDcOtherStateBenefits[i].getProgramCd()
                        .equalsIgnoreCase("MO")))
                        || (aPgmCd.equalsIgnoreCase("TF") &&
                        (arrDcOtherStateBenefits[i].getProgramCd()
                        .equalsIgnoreCase("TF") ||
                        arrDcOtherStateBenefits[i].getProgramCd()
                        .equalsIgnoreCase("RAPC")))
                        || aPgmCd.equalsIgnoreCase("RSS") &&
                        arrDcOtherStateBenefits[i].getProgramCd()
                        .equalsIgnoreCase("RSS")) {
                if (null != arrDcOtherStateBenefits[i].getBenefitBeginDt()) {
                    tsEffBegDt =
                            DateComparisons.getFirstDayOfDate(arrDcOtherStateBenefits[i]
                            .getBenefitBeginDt());
                }
                tsEffEndDt = arrDcOtherStateBenefits[i].getBenefitEndDt();

                tsTerminationDt = arrDcOtherStateBenefits[i].getTerminationDt();

                if ((null != tsEffEndDt) && (null != tsTerminationDt)) {
                    if (DateComparisons.dateLTDateInTimestamp(tsTerminationDt,
                            tsEffEndDt))
                        tsEffEndDt = tsTerminationDt;
                } else {
                    if (null != tsEffEndDt)
                        tsEffEndDt =
                                DateComparisons.getLastDayOfDate(tsEffEndDt);

                    if (null != tsTerminationDt)
                        tsEffEndDt =
                                DateComparisons.getLastDayOfDate(tsTerminationDt);
                }

                if (validator.isValidRecordIndvDateBased(arrDcOtherStateBenefits[i]
                        .getIndvId(),
                        tsEffBegDt,
                        tsEffEndDt,
                        dataHandler)) {
                    if (!hmDcOtherStateBenefitsCargo
                            .containsKey(new Long(arrDcOtherStateBenefits[i]
                                    .getIndvId()))) {
                        hmDcOtherStateBenefitsCargo
                                .put(new Long(arrDcOtherStateBenefits[i]
                                        .getIndvId()),
                                        arrDcOtherStateBenefits[i]);
                    }
                }
            }
        }
        return hmDcOtherStateBenefitsCargo;
    }

    /**
     * Create the monthly pregnancy information in a hashmap
     */
    public HashMap filterPregnanciesInfoMonthlyHM() throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        boolean pReordExists = false;
        DcPregnanciesCargo[] arrDcPregnancies =
            dataHandler.getEgDataEntity().getIndvNonFinInfo()
            .getDcPregnanciesCargo();
        HashMap hmDcPregnanciesCargo = null;
        hmDcPregnanciesCargo = new HashMap();

        if (arrDcPregnancies != null) {
            iLength = arrDcPregnancies.length;
        } else {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrDcPregnancies[i].getEffBeginDt();
            tsEffEndDt = arrDcPregnancies[i].getEffEndDt();

            if (validator.isValidRecordForPregIndvDateBased(arrDcPregnancies[i]
                    .getIndvId(),
                    tsEffBegDt,
                    tsEffEndDt,
                    dataHandler)) {
                if (!hmDcPregnanciesCargo
                        .containsKey(new Long(arrDcPregnancies[i].getIndvId()))) {
                    if (('\u0000' != arrDcPregnancies[i].getHistNavInd()) &&
                            (('S' == arrDcPregnancies[i].getHistNavInd()) ||
                            ('P' == arrDcPregnancies[i]
                            .getHistNavInd()))) {
                        pReordExists = true;
                        hmDcPregnanciesCargo
                                .put(new Long(arrDcPregnancies[i].getIndvId()),
                                        arrDcPregnancies[i]);
                    }
                }
            }
        }

        // No pregnancy record with 'S' or 'P' in hist nav ind
        if (!pReordExists) {
            for (int i = 0; i < iLength; i++) {
                tsEffBegDt = arrDcPregnancies[i].getEffBeginDt();
                tsEffEndDt = arrDcPregnancies[i].getEffEndDt();

                if (validator.isValidRecordForPregIndvDateBased(arrDcPregnancies[i]
                        .getIndvId(),
                        tsEffBegDt,
                        tsEffEndDt,
                        dataHandler)) {
                    if (!hmDcPregnanciesCargo
                            .containsKey(new Long(arrDcPregnancies[i]
                                    .getIndvId()))) {
                        pReordExists = true;
                        hmDcPregnanciesCargo
                                .put(new Long(arrDcPregnancies[i].getIndvId()),
                                        arrDcPregnancies[i]);
                    }
                }
            }
        }
        return hmDcPregnanciesCargo;
    }

    /**
     * Creates the monthly coRequestHistory information in a hashMap
     */
    public HashMap filterCoRequestHistory() throws EDBCException {
        int iLength = 0;
        CoRequestHistoryCargo[] arrCoRequestHistoryCargo =
            dataHandler.getEgDataEntity().getIndvNonFinInfo()
            .getCoRequestHistoryCargo();
        HashMap hmCoRequestHistoryCargo = null;
        hmCoRequestHistoryCargo = new HashMap();

        iLength = arrCoRequestHistoryCargo.length;
        ArrayList arrayList = null;
        for (int i = 0; i < iLength; i++) {
            if (!hmCoRequestHistoryCargo
                    .containsKey(new Long(arrCoRequestHistoryCargo[i]
                            .getCaseNum().longValue()))) {
                arrayList = new ArrayList();
                arrayList.add(arrCoRequestHistoryCargo[i]);
                hmCoRequestHistoryCargo.put(new Long(arrCoRequestHistoryCargo[i]
                    .getCaseNum()
                    .longValue()), arrayList);
            } else {
                arrayList =
                        (ArrayList) hmCoRequestHistoryCargo.get(new Long(arrCoRequestHistoryCargo[i]
                        .getCaseNum()
                        .longValue()));
                arrayList.add(arrCoRequestHistoryCargo[i]);
                hmCoRequestHistoryCargo.put(new Long(arrCoRequestHistoryCargo[i]
                    .getCaseNum()
                    .longValue()), arrayList);
            }
        }
        Set se = hmCoRequestHistoryCargo.keySet();
        Iterator it = se.iterator();
        Long lTempIndvId = null;
        while (it.hasNext()) {
            lTempIndvId = (Long) it.next();
            arrayList = null;

            arrayList = (ArrayList) hmCoRequestHistoryCargo.get(lTempIndvId);
            hmCoRequestHistoryCargo
                    .put(lTempIndvId, (CoRequestHistoryCargo[]) arrayList
                    .toArray(new CoRequestHistoryCargo[arrayList.size()]));

        }
        return hmCoRequestHistoryCargo;
    }

    /**
     * Creates the monthly WorcReferral information in a hashMap
     */
    public HashMap filterWorcReferral() throws EDBCException {
        int iLength = 0;
        DcWorcReferralCargo[] arrDcWorcReferralCargo =
            dataHandler.getEgDataEntity().getIndvNonFinInfo()
            .getDcWorcReferralCargo();
        HashMap hmDcWorcReferralCargo = null;
        hmDcWorcReferralCargo = new HashMap();

        if (arrDcWorcReferralCargo != null) {
            iLength = arrDcWorcReferralCargo.length;
        } else {
            iLength = 0;
        }
        ArrayList arrayList = null;

        ArrayList alTemp = new ArrayList();
        Object[] arrFromCargo = null;

        for (int i = 0; i < iLength; i++) {
            alTemp.add(arrDcWorcReferralCargo[i]);
        }

        arrFromCargo = (DcWorcReferralCargo[]) alTemp
                .toArray(new DcWorcReferralCargo[alTemp.size()]);

        iLength = arrFromCargo.length;

        for (int i = 0; i < iLength; i++) {
            if (!hmDcWorcReferralCargo
                    .containsKey(new Long(arrDcWorcReferralCargo[i]
                            .getIndvId()))) {
                arrayList = new ArrayList();
                arrayList.add(arrDcWorcReferralCargo[i]);
                hmDcWorcReferralCargo.put(new Long(arrDcWorcReferralCargo[i]
                    .getIndvId()), arrayList);
            } else {
                arrayList = null;
                arrayList =
                        (ArrayList) hmDcWorcReferralCargo.get(new Long(arrDcWorcReferralCargo[i]
                        .getIndvId()));
                arrayList.add(arrDcWorcReferralCargo[i]);
                hmDcWorcReferralCargo.put(new Long(arrDcWorcReferralCargo[i]
                    .getIndvId()), arrayList);
            }
        }
        Set se = hmDcWorcReferralCargo.keySet();
        Iterator it = se.iterator();
        Long lTempIndvId = null;
        while (it.hasNext()) {
            lTempIndvId = (Long) it.next();
            arrayList = null;

            arrayList = (ArrayList) hmDcWorcReferralCargo.get(lTempIndvId);
            hmDcWorcReferralCargo
                    .put(lTempIndvId, (DcWorcReferralCargo[]) arrayList
                    .toArray(new DcWorcReferralCargo[arrayList.size()]));

        }
        return hmDcWorcReferralCargo;
    }

    /**
     * Creates the monthly wcActivityAssignment information in a hashMap
     */
    public HashMap filterWcActivityAssignmentCargo() throws EDBCException {
        int iLength = 0;
        WcActivityAssignmentCargo[] arrWcActivityAssignmentCargo =
            dataHandler.getEgDataEntity().getIndvNonFinInfo()
            .getWcActivityAssignmentCargo();
        HashMap hmWcActivityAssignmentCargo = null;
        hmWcActivityAssignmentCargo = new HashMap();

        if (arrWcActivityAssignmentCargo != null) {
            iLength = arrWcActivityAssignmentCargo.length;
        } else {
            iLength = 0;
        }
        if (iLength > 0) {
            for (int i = 0; i < iLength; i++) {
                hmWcActivityAssignmentCargo
                        .put(new Long(arrWcActivityAssignmentCargo[i]
                                .getIndvId()),
                                arrWcActivityAssignmentCargo);
            }
        }
        return hmWcActivityAssignmentCargo;
    }

    public HashMap filterWcIcmInfoCargoHM() throws EDBCException {
        int iLength = 0;
        WcIcmInfoCargo[] arrWcIcmInfoCargos =
            dataHandler.getEgDataEntity().getIndvNonFinInfo()
            .getWcIcmInfoCargo();
        HashMap hmWcIcmInfoCargo = null;
        hmWcIcmInfoCargo = new HashMap();

        if (arrWcIcmInfoCargos != null) {
            iLength = arrWcIcmInfoCargos.length;
        } else {
            iLength = 0;
        }
        if (iLength > 0) {
            for (int i = 0; i < iLength; i++) {
                hmWcIcmInfoCargo.put(new Long(arrWcIcmInfoCargos[i]
                    .getIndvId()), arrWcIcmInfoCargos);
            }
        }
        return hmWcIcmInfoCargo;
    }

    public HashMap filterWcEmpPlanCargo() throws EDBCException {
        int iLength = 0;
        WcEmpPlanCargo[] arrWcEmpPlanCargos =
            dataHandler.getEgDataEntity().getIndvNonFinInfo()
            .getWcEmpPlanCargo();
        HashMap hmWcEmpPlanCargo = null;
        hmWcEmpPlanCargo = new HashMap();

        if (arrWcEmpPlanCargos != null) {
            iLength = arrWcEmpPlanCargos.length;
        } else {
            iLength = 0;
        }
        if (iLength > 0) {
            for (int i = 0; i < iLength; i++) {
                hmWcEmpPlanCargo.put(new Long(arrWcEmpPlanCargos[i]
                    .getIndvId()), arrWcEmpPlanCargos);
            }
        }
        return hmWcEmpPlanCargo;
    }

    /**
     * Create the monthly immunization information in a hashmap
     */
    public HashMap filterImmunizationsInfoMonthlyHM() throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcImmunizationsCargo[] arrDcImmunizations =
            dataHandler.getEgDataEntity().getIndvNonFinInfo()
            .getDcImmunizationsCargo();
        HashMap hmDcImmunizationsCargo = null;
        HashMap hmDcImmunizationsMaxEDM = new HashMap();
        hmDcImmunizationsCargo = new HashMap();
        if (arrDcImmunizations != null) {
            iLength = arrDcImmunizations.length;
        } else {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrDcImmunizations[i].getEffBeginDt();
            tsEffEndDt = arrDcImmunizations[i].getEffEndDt();
            if (validator.isValidRecordIndvDateBased(arrDcImmunizations[i]
                    .getIndvId(),
                    tsEffBegDt,
                    tsEffEndDt,
                    dataHandler)) {
                if (tsEffEndDt == null)
                    hmDcImmunizationsMaxEDM
                            .put(new Long(arrDcImmunizations[i].getIndvId()),
                                    arrDcImmunizations);
                if (!hmDcImmunizationsCargo
                        .containsKey(new Long(arrDcImmunizations[i]
                                .getIndvId())))
                    hmDcImmunizationsCargo
                            .put(new Long(arrDcImmunizations[i].getIndvId()),
                                    arrDcImmunizations[i]);
            }
        }
        return hmDcImmunizationsCargo;
    }

    /*
    * Method returns DcCaseProgramCargo[] to all the eligibility rules
    * @param none
    * @return DcCaseProgramCargo[]
    * @throws EDBCException
    */
    public DcCaseProgramCargo[] getDcCaseProgramCargoForRules()
        throws EDBCException {
        ArrayList arrayList = new ArrayList();
        DcCaseProgramCargo[] arrDcCaseProgram =
            dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcCaseProgramCargo();
        int iLength = 0;

        iLength = arrDcCaseProgram.length;
        try {
            for (int i = 0; i < iLength; i++) {

                // The condition has no effect; a failure while evaluating it is wrapped below
                if (!arrDcCaseProgram[i].getPriorMedicaidCd()
                        .equals("P1") &&
                        !arrDcCaseProgram[i].getPriorMedicaidCd()
                        .equals("P2") &&
                        !arrDcCaseProgram[i].getPriorMedicaidCd()
                        .equals("P3") ||
                        DateComparisons.getStringMMYYYY(arrDcCaseProgram[i]
                        .getProgStatusDt())
                        .equals(DateComparisons.getStringMMYYYY(aEDM))) {
                }
            }
        } catch (Exception e) {
            throw new EDBCException(EDBCException.MINOR,
                "EdDcUtil",
                "getCaseProgramCargoForRules",
                e);
        }

        return (DcCaseProgramCargo[]) arrayList
                .toArray(new DcCaseProgramCargo[arrayList.size()]);
    }

	/**
	 * Groups the valid daily needs records by individual as Long indvId to DcDailyNeedsCargo[].
	 * Within one individual, a run of adjacent records with the same sequence number collapses to
	 * the last one in the run. Empty or null input gives an empty map.
	 */
	public HashMap filterDailyNeedsInfoMonthlyHM() throws EDBCException {
        int iLength=0;
        Timestamp tsEffBegDt=null;
        Timestamp tsEffEndDt=null;
        DcDailyNeedsCargo[] arrDcDailyNeedsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcDailyNeedsCargo();
        long lDailyNeedSeqNum = 0;
        long lIndvId=0;
        ArrayList alTemp = null;
        Object[] arrFromCargo=null;
        HashMap hmResult=null;
        hmResult = new HashMap();
        alTemp = new ArrayList();

        if(arrDcDailyNeedsCargo!=null){
            iLength=arrDcDailyNeedsCargo.length;
        }else{
            iLength=0;
        }

        for(int i=0;i<iLength;i++){
            tsEffBegDt=arrDcDailyNeedsCargo[i].getEffBeginDt();
            tsEffEndDt=arrDcDailyNeedsCargo[i].getEffEndDt();

            if(validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt,dataHandler)){
                // The previous-id and sequence trackers start at 0. A new individual resets the
                // sequence, so matching works only within one individual's run.
                if ( arrDcDailyNeedsCargo[i].getIndvId() != lIndvId )
                { 
                    lIndvId = arrDcDailyNeedsCargo[i].getIndvId();
                    lDailyNeedSeqNum = 0;
                }  // Change of Indv Id
                
                // Only the record just before is compared. Records of one individual and sequence
                // number must sit next to each other in the array to collapse. For example, seq
                // 1,1,2 keeps two records, while 1,2,1 keeps three.
                if ( arrDcDailyNeedsCargo[i].getDailyNeedSeqNum() == lDailyNeedSeqNum)
                { // Same sequence number: replace the last entry
                    alTemp.set((alTemp.size() - 1), arrDcDailyNeedsCargo[i]);
                    lDailyNeedSeqNum = arrDcDailyNeedsCargo[i].getDailyNeedSeqNum();
                }
                else
                {  // add another daily needs record
                    alTemp.add(arrDcDailyNeedsCargo[i]);
                    lDailyNeedSeqNum = arrDcDailyNeedsCargo[i].getDailyNeedSeqNum();
                } 
            }
        }
		// toArray is given a typed array, so the cast to DcDailyNeedsCargo[] holds.
		arrFromCargo = (DcDailyNeedsCargo[]) alTemp.toArray(new DcDailyNeedsCargo[alTemp.size()]);
        iLength=arrFromCargo.length;
		ArrayList arrayList = null;

		// Array order is kept inside each individual's list.
		for(int i=0;i<iLength;i++) {
			if(hmResult.containsKey(new Long(((DcDailyNeedsCargo)arrFromCargo[i]).getIndvId())) == false)
			{
				arrayList = new ArrayList();
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcDailyNeedsCargo)arrFromCargo[i]).getIndvId()), arrayList);
            }
			else
			{
				arrayList = null;
				arrayList = (ArrayList)hmResult.get(new Long(((DcDailyNeedsCargo)arrFromCargo[i]).getIndvId()));
				arrayList.add(arrFromCargo[i]);
				hmResult.put(new Long(((DcDailyNeedsCargo)arrFromCargo[i]).getIndvId()), arrayList);
            }

        }

		Set set = hmResult.keySet();
		Iterator itr = set.iterator();
		Long lTempIndvId = null;

		// Replacing the value of a key that already exists does not change the key set
		// structurally, so this loop can swap each list for an array without a
		// ConcurrentModificationException. After it, every value is an array, not a list.
		while(itr.hasNext()){
			lTempIndvId = (Long)itr.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, (DcDailyNeedsCargo[])arrayList.toArray(new DcDailyNeedsCargo[arrayList.size()]));
        }

        return hmResult;
    }

    /**
     * Keyed by case number rather than individual. No validity check is applied, so the first
     * record in array order for each case is kept whatever its dates.
     */
    public HashMap filterDcLiheapInfoMonthlyHM() throws EDBCException {
        int iLength=0;
        Timestamp tsEffBegDt=null;
        Timestamp tsEffEndDt=null;

        DcLiheapCargo[] arrDcLiheapCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcLiheapCargo();
		HashMap hmDcLiheapCargo = null;
		hmDcLiheapCargo = new HashMap();

		if(arrDcLiheapCargo!=null){
			iLength=arrDcLiheapCargo.length;
        }else{
			iLength=0;
        }

		for(int i=0;i<iLength;i++){
			tsEffBegDt=arrDcLiheapCargo[i].getEffBeginDt();
			tsEffEndDt=arrDcLiheapCargo[i].getEffEndDt();

			if (tsEffBegDt != null) {
				tsEffBegDt = DateComparisons.getFirstDayOfDate(tsEffBegDt);
			}

			if(hmDcLiheapCargo.containsKey(new Long(arrDcLiheapCargo[i].getCaseNum())) == false){
				hmDcLiheapCargo.put(new Long(arrDcLiheapCargo[i].getCaseNum()),arrDcLiheapCargo[i]);
            }
        } 
        return hmDcLiheapCargo;
    }

    /**
     * Keyed by case number. Only the first record for a case that passes the individual date check
     * is kept.
     */
    public HashMap filterDcEmergencyLiheapInfoMonthlyHM() throws EDBCException {
        int iLength=0;
        Timestamp tsEffBegDt=null;
        Timestamp tsEffEndDt=null;
        DcEmergencyLiheapCargo[] arrDcLiheapCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcEmergencyLiheapCargo();
		HashMap hmDcLiheapCargo = null;
		hmDcLiheapCargo = new HashMap();

		if(arrDcLiheapCargo!=null){
            iLength=arrDcLiheapCargo.length;
        }else{
            iLength=0;
        }

        for(int i=0;i<iLength;i++){
            tsEffBegDt=arrDcLiheapCargo[i].getEffBeginDt();
            tsEffEndDt=arrDcLiheapCargo[i].getEffEndDt();
            // Validity is checked against the begin date as returned by getFirstDayOfDate, not the
            // raw one. A null begin date is passed on unchanged.
            if (tsEffBegDt != null) {
                tsEffBegDt = DateComparisons.getFirstDayOfDate(tsEffBegDt);
            }
            if(validator.isValidRecordIndvDateBased(arrDcLiheapCargo[i].getIndvId(),tsEffBegDt,tsEffEndDt,dataHandler)){
                if(hmDcLiheapCargo.containsKey(new Long(arrDcLiheapCargo[i].getCaseNum())) == false){
                    hmDcLiheapCargo.put(new Long(arrDcLiheapCargo[i].getCaseNum()),arrDcLiheapCargo[i]);
			    }
            }
        }
        return hmDcLiheapCargo;
    }

    /**
     * dataBO and its program code must not be null. For program "CD" the resident check decides
     * validity, otherwise the demographics check does. In both cases the first valid record per
     * individual wins.
     */
    public HashMap filterDemographicsInfoMonthlyHM(EgDataBO dataBO) throws EDBCException {
        int iLength = 0;
        Timestamp tsEffBegDt = null;
        Timestamp tsEffEndDt = null;
        DcDemographicsCargo[] arrDcDemographics =
                        dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcDemographicsCargo();
        HashMap hmDcDemographicsCargo = null;
        hmDcDemographicsCargo = new HashMap();
        if (arrDcDemographics != null) {
            iLength = arrDcDemographics.length;
        } else {
            iLength = 0;
        }
        for (int i = 0; i < iLength; i++) {
            tsEffBegDt = arrDcDemographics[i].getEffBeginDt();
            tsEffEndDt = arrDcDemographics[i].getEffEndDt();
            if (dataBO.getProgramCode().equals("CD")) {
                if (validator.isValidResidentOfND(tsEffBegDt, tsEffEndDt, arrDcDemographics[i].getIndvId(), dataHandler)
                        && !hmDcDemographicsCargo.containsKey(new Long(arrDcDemographics[i].getIndvId()))) {
                            hmDcDemographicsCargo.put(new Long(arrDcDemographics[i].getIndvId()), arrDcDemographics[i]);
                }
            } else {
                if (validator.isValidRecordForDemographics(tsEffBegDt, tsEffEndDt,
                                (arrDcDemographics[i].getIndvId()), dataHandler)
                        && !hmDcDemographicsCargo.containsKey(new Long(arrDcDemographics[i].getIndvId()))) {
                            hmDcDemographicsCargo.put(new Long(arrDcDemographics[i].getIndvId()), arrDcDemographics[i]);

                }
            }
        }
        return hmDcDemographicsCargo;
    }

    /**
     * Maps individual id to a Boolean resident flag built from the valid demographics records.
     */
    public HashMap filterResidentOfNDInfoMonthlyHM() throws EDBCException {

        int iLength=0;
        Timestamp tsEffBegDt=null;
        Timestamp tsEffEndDt=null;

        DcDemographicsCargo[] arrDcDemographics =dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcDemographicsCargo();

        HashMap hmResidentOfND = new HashMap();

        if (arrDcDemographics != null){
            iLength=arrDcDemographics.length;
        }else{
            iLength=0;
        }

        for (int i = 0; i < iLength; i++){
            boolean residentOfNDSW = false;
            tsEffBegDt = arrDcDemographics[i].getEffBeginDt();
            tsEffEndDt = arrDcDemographics[i].getEffEndDt();

            if (validator.isValidResidentOfND(tsEffBegDt, tsEffEndDt,
								(arrDcDemographics[i].getIndvId()), dataHandler))
            {
                // An individual is a state resident when stateRes is on;
                // for TF the individual must also intend to remain in the state
                if(((arrDcDemographics[i].getStateResSw() == 'Y') &&
                      !"TF".equals(aPgmCd))
                       || ("TF".equals(aPgmCd) &&
                                (arrDcDemographics[i].getStateResSw() == 'Y') && (arrDcDemographics[i].getRemainInStateSw() == 'Y')))
                {
                    // A true result always overwrites. A false one is stored only when the
                    // individual has no entry yet. So any single qualifying record makes the
                    // individual a resident whatever the order: N then Y gives true, and Y then N
                    // also gives true.
                    residentOfNDSW = true;
                    hmResidentOfND.put(new Long(arrDcDemographics[i].getIndvId()), residentOfNDSW);
                }
                else
                {
                    if (hmResidentOfND.containsKey(new Long(arrDcDemographics[i].getIndvId())) == false)
                    {
                        hmResidentOfND.put(new Long(arrDcDemographics[i].getIndvId()), residentOfNDSW);
                    }
                }
            }
        }
		return hmResidentOfND;
    }

    public HashMap filterDomesticViolenceInfoMonthlyHM() throws EDBCException{

        int iLength=0;
        Timestamp tsEffBegDt=null;
        Timestamp tsEffEndDt=null;
        DcDomesticViolenceCargo[] arrDcDomesticViolences= dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcDomesticViolencesCargo();
        HashMap hmDcDomesticViolencesCargo = null;
        hmDcDomesticViolencesCargo = new HashMap();

        if(arrDcDomesticViolences!=null){
            iLength=arrDcDomesticViolences.length;
        }else{
            iLength=0;
        }

        for(int i=0;i<iLength;i++){
            tsEffBegDt=arrDcDomesticViolences[i].getEffBeginDt();
            tsEffEndDt=arrDcDomesticViolences[i].getEffEndDt();

            // The first valid record per individual is kept, and later valid ones are ignored.
            if(validator.isValidRecordForDomesticViolences(tsEffBegDt,tsEffEndDt,(arrDcDomesticViolences[i].getIndvId()),dataHandler)&&
				!hmDcDomesticViolencesCargo.containsKey(new Long(arrDcDomesticViolences[i].getIndvId()))){
                
                hmDcDomesticViolencesCargo.put(new Long(arrDcDomesticViolences[i].getIndvId()), arrDcDomesticViolences[i]);
			}
        }
        return hmDcDomesticViolencesCargo;
    }

    /**
     * No date filter is applied. Every record is grouped by individual in array order, and each
     * value ends up as a DcIndvPursuitBenefitsCargo[].
     */
    public HashMap filterIndvPursuitBenefitsInfoMonthlyHM() throws EDBCException {

        int iLength=0;
        DcIndvPursuitBenefitsCargo[] arrDcIndvPursuitBenefits = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcIndvPursuitBenefitsCargo();
		HashMap hmDcIndvPursuitBenefitsInfoMonthlyCargo = null;
		hmDcIndvPursuitBenefitsInfoMonthlyCargo = new HashMap();

		if(arrDcIndvPursuitBenefits!=null){
            iLength=arrDcIndvPursuitBenefits.length;
        }else{
            iLength=0;
        }

		ArrayList arrayList = null;
		for(int i=0;i<iLength;i++){

            if(hmDcIndvPursuitBenefitsInfoMonthlyCargo.containsKey(new Long(arrDcIndvPursuitBenefits[i].getIndvId())) == false){
				arrayList = new ArrayList();
				arrayList.add(arrDcIndvPursuitBenefits[i]);
				hmDcIndvPursuitBenefitsInfoMonthlyCargo.put(new Long(arrDcIndvPursuitBenefits[i].getIndvId()), arrayList);
            } else {
				arrayList = (ArrayList)hmDcIndvPursuitBenefitsInfoMonthlyCargo.get(new Long(arrDcIndvPursuitBenefits[i].getIndvId()));
				arrayList.add(arrDcIndvPursuitBenefits[i]);
				hmDcIndvPursuitBenefitsInfoMonthlyCargo.put(new Long(arrDcIndvPursuitBenefits[i].getIndvId()), arrayList);
            }
        } 
		Set set = hmDcIndvPursuitBenefitsInfoMonthlyCargo.keySet();

		Iterator it = set.iterator();

		Long lTempIndvId = null;

		// Only existing keys are overwritten, so iterating the key set stays valid.
		while(it.hasNext()){
		   lTempIndvId = (Long)it.next();
		   arrayList = null;
		   arrayList = (ArrayList)hmDcIndvPursuitBenefitsInfoMonthlyCargo.get(lTempIndvId);
		   hmDcIndvPursuitBenefitsInfoMonthlyCargo.put(lTempIndvId, (DcIndvPursuitBenefitsCargo[])arrayList.toArray(new DcIndvPursuitBenefitsCargo[arrayList.size()]));
        }

        return hmDcIndvPursuitBenefitsInfoMonthlyCargo;
    }

    public HashMap filterMinorParentMonthlyHM() throws EDBCException {
        int iLength=0;
        Timestamp tsEffBegDt=null;
        Timestamp tsEffEndDt=null;

        DcMinorParentCargo[] arrDcMinorParent=dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcMinorParentCargo();
        HashMap hmDcMinorParentCargo = null;
        hmDcMinorParentCargo = new HashMap();

        if(arrDcMinorParent!=null){
            iLength=arrDcMinorParent.length;
        }else{
            iLength=0;
        }

        for(int i=0;i<iLength;i++){
            tsEffBegDt=arrDcMinorParent[i].getEffBeginDt();
            tsEffEndDt=arrDcMinorParent[i].getEffEndDt();

            // Validity here uses the household status check, not the general one. The first valid
            // record per individual is kept.
            if(validator.isValidForHhStatusRecord(tsEffBegDt,tsEffEndDt,dataHandler)){
                if(hmDcMinorParentCargo.containsKey(new Long(arrDcMinorParent[i].getIndvId()))==false){
                    hmDcMinorParentCargo.put(new Long(arrDcMinorParent[i].getIndvId()),arrDcMinorParent[i]);
			    }
              }
        }
        return hmDcMinorParentCargo;
    }

    /**
     * The first valid disability record per individual is kept.
     */
    public HashMap filterDisabilityInfoMonthlyHM()throws EDBCException {
        int iLength=0;
        Timestamp tsEffBegDt=null;
        Timestamp tsEffEndDt=null;

        DcDisabilityCargo[] arrDcDisabilityMonthly=dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcDisabilityCargo();
        HashMap hmResult = null;
        hmResult = new HashMap();

		if(arrDcDisabilityMonthly!=null){
            iLength=arrDcDisabilityMonthly.length;
        }else{
            iLength=0;
        }

		for(int i=0;i<iLength;i++){
            tsEffBegDt=arrDcDisabilityMonthly[i].getEffBeginDt();
            tsEffEndDt=arrDcDisabilityMonthly[i].getEffEndDt();

            if(validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt,dataHandler)){
                if(hmResult.containsKey(new Long(arrDcDisabilityMonthly[i].getIndvId())) == false){
                    hmResult.put(new Long(arrDcDisabilityMonthly[i].getIndvId()),arrDcDisabilityMonthly[i]);
                }
            }
        }

		// The same map is also stored on the unloader array. Later changes to the returned map are
		// seen there too.
		dataHandler.getUnloaderArry().setHmDcDisability(hmResult);

		return hmResult;
    }

    /**
     * Unlike the other filters, validity uses aEDM and aPgmCd through isRecordValid. Every valid
     * record is kept and grouped per individual as DcSnapEtServicesCargo[], in array order.
     */
    public HashMap filterSnapEtServicesHM() throws EDBCException {

        int iLength=0;
        Timestamp tsEffBegDt=null;
        Timestamp tsEffEndDt=null;

        DcSnapEtServicesCargo[] arrDcSnapEtServices = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcSnapEtServicesCargo();
        ArrayList alTemp = null;
        Object[] arrFromCargo=null;
		HashMap hmResult = null;
		hmResult = new HashMap();
        alTemp = new ArrayList();

        if(arrDcSnapEtServices!=null){
            iLength=arrDcSnapEtServices.length;
        } else {
            iLength=0;
        }

        for(int i=0;i<iLength;i++){
            tsEffBegDt=arrDcSnapEtServices[i].getEffBeginDt();
            tsEffEndDt=arrDcSnapEtServices[i].getEffEndDt();
            if(validator.isRecordValid(aEDM, tsEffBegDt,tsEffEndDt,END_OF_MONTH,aPgmCd)){
                alTemp.add(arrDcSnapEtServices[i]);
            }
        }
        alTemp.iterator();
        arrFromCargo = (DcSnapEtServicesCargo[]) alTemp.toArray(new DcSnapEtServicesCargo[alTemp.size()]);
        iLength=arrFromCargo.length;

		ArrayList arrayList = null;

		for(int i=0;i<iLength;i++) {
            if(hmResult.containsKey(new Long(((DcSnapEtServicesCargo)arrFromCargo[i]).getIndvId())) == false)
            {
                arrayList = new ArrayList();
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcSnapEtServicesCargo)arrFromCargo[i]).getIndvId()), arrayList);
            }
            else
            {
                arrayList = (ArrayList)hmResult.get(new Long(((DcSnapEtServicesCargo)arrFromCargo[i]).getIndvId()));
                arrayList.add(arrFromCargo[i]);
                hmResult.put(new Long(((DcSnapEtServicesCargo)arrFromCargo[i]).getIndvId()), arrayList);
            }
        }

		Set set = hmResult.keySet();
		Iterator it = set.iterator();
        Long lTempIndvId = null;

		// Only existing keys are overwritten, so the key set iterator is not invalidated.
		while(it.hasNext()){
            lTempIndvId = (Long)it.next();
			arrayList = null;
			arrayList = (ArrayList)hmResult.get(lTempIndvId);
			hmResult.put(lTempIndvId, (DcSnapEtServicesCargo[])arrayList.toArray(new DcSnapEtServicesCargo[arrayList.size()]));
        }
        return hmResult;
    }

    /**
     * The first valid caretaker record per individual is kept, and later valid ones are ignored.
     */
    public HashMap filterCaretakerInfoMonthlyHM() throws EDBCException {
        int iLength=0;
        Timestamp tsEffBegDt=null;
        Timestamp tsEffEndDt=null;

        DcCaretakerCargo[] arrDcCaretakerMonthly=dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcCaretakerCargo();
        HashMap hmResult = null;
        hmResult = new HashMap();

		if(arrDcCaretakerMonthly!=null){
            iLength=arrDcCaretakerMonthly.length;
        }else{
            iLength=0;
        }

		for(int i=0;i<iLength;i++){
            tsEffBegDt=arrDcCaretakerMonthly[i].getEffBeginDt();
            tsEffEndDt=arrDcCaretakerMonthly[i].getEffEndDt();

            if(validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt,dataHandler)){
                if(hmResult.containsKey(new Long(arrDcCaretakerMonthly[i].getIndvId())) == false){
                    hmResult.put(new Long(arrDcCaretakerMonthly[i].getIndvId()),arrDcCaretakerMonthly[i]);
                }
            }
        }

        return hmResult;
    }

    /**
     * Groups the valid third party resource records by individual id. Of consecutive
     * records of one individual with the same sequence number only the last is kept.
     * @return map of individual id to Dc3RdPartyResCargo[]
     * @throws EDBCException
     */
      public HashMap filterDc3rdPartyResInfoMonthlyHM() throws EDBCException{
  		int iLength                                                = 0;
  		Timestamp tsEffBegDt									   = null;
  		Timestamp tsEffEndDt									   = null;
  		Dc3RdPartyResCargo arrDc3RdPartyResCargo[]                 = null;
  		long lSeqNum                                               = 0;
  		long lIndvId                                               = 0;
  		ArrayList alTemp                                           = null;
  		Object[] arrFromCargo                                      = null;
  		HashMap hmResult                                           = null;
  		arrDc3RdPartyResCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDc3RdPartyResCargo();
  	    hmResult = new HashMap();
  	    alTemp = new ArrayList();
         	           	       
         if(arrDc3RdPartyResCargo != null)
         	iLength = arrDc3RdPartyResCargo.length;
         else
         	iLength = 0;
         for(int i = 0;i<iLength;i++)
         {   
             tsEffBegDt = arrDc3RdPartyResCargo[i].getEffBeginDt();
         	tsEffEndDt = arrDc3RdPartyResCargo[i].getEffEndDt();
         	
         	// Invalid records are skipped before the duplicate check, so an invalid record between
         	// two equal sequence numbers does not keep them apart.
         	if( validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt, dataHandler))
         	{
         		// Only adjacent records are compared, so the input must already be ordered by
         		// individual and sequence number for repeats to collapse. For one individual with
         		// sequence numbers 1, 1, 2 the result is the second 1 and then 2; with 1, 2, 1 all
         		// three are kept.
         		if(arrDc3RdPartyResCargo[i].getIndvId().longValue() != lIndvId)
            	{
            		lIndvId = arrDc3RdPartyResCargo[i].getIndvId().longValue();
            		lSeqNum = 0;
            	}
         		if(arrDc3RdPartyResCargo[i].getSequenceNum() == lSeqNum)
         		{
         		  // Overwrites the last kept record in place, so the later of two equal sequence
         		  // numbers wins and the list does not grow.
         		  alTemp.set(alTemp.size() - 1,arrDc3RdPartyResCargo[i]);
         		  lSeqNum = arrDc3RdPartyResCargo[i].getSequenceNum(); 
         		} 
         		else
         		{
         		 alTemp.add(arrDc3RdPartyResCargo[i]);
         		 lSeqNum = arrDc3RdPartyResCargo[i].getSequenceNum(); 
         		}
         	}
         }
  	     
  	    arrFromCargo =  (Dc3RdPartyResCargo[]) alTemp.toArray(new Dc3RdPartyResCargo[alTemp.size()]);
  	    iLength = arrFromCargo.length;
  	    ArrayList arrayList = null;
  	    for(int i = 0;i<iLength;i++)
  	    {
  	    	// Records keep their input order inside each individual's list; the map itself has no
  	    	// key order.
  	    	if(!(hmResult.containsKey(new Long(((Dc3RdPartyResCargo)arrFromCargo[i]).getIndvId().longValue()))))
  	    	{
  	    		arrayList = new ArrayList();
  	    		arrayList.add(arrFromCargo[i]);
  	    		hmResult.put(new Long(((Dc3RdPartyResCargo)arrFromCargo[i]).getIndvId().longValue()),arrayList);
  	    	}
  	    	else
  	    	{
  	    		arrayList = (ArrayList)hmResult.get(new Long(((Dc3RdPartyResCargo)arrFromCargo[i]).getIndvId().longValue()));
  	    		arrayList.add(arrFromCargo[i]);
    		    hmResult.put(new Long(((Dc3RdPartyResCargo)arrFromCargo[i]).getIndvId().longValue()),arrayList);
  	    	}
  	    }
  	  		
  		// replace each list by an array of the cargo type
  		Set se              = hmResult.keySet(); 
  	    Iterator it         = se.iterator();
  	    Long lTempIndvId    = null;
  		// Only values of keys already present are replaced, which is not a structural change to
  		// the HashMap, so the key set iterator does not throw ConcurrentModificationException.
  		// Adding or removing a key inside this loop would make it throw.
  		while(it.hasNext())
  		{
  			lTempIndvId = (Long)it.next();
  			arrayList = null;
  			arrayList = (ArrayList)hmResult.get(lTempIndvId);
  		      hmResult.put(lTempIndvId,(Dc3RdPartyResCargo[])arrayList.toArray(new Dc3RdPartyResCargo[arrayList.size()]));
  		}
         // With no valid records the map is empty, not null.
         return hmResult;
     }
          
      /**
      * Groups the valid third party eligible client records by eligible client individual id.
      * @return map of eligible client individual id to Dc3RdPrEligibleClientsCargo[]
      * @throws EDBCException
      */
       public HashMap filter3RdPrEligibleClientsInfoMonthlyInfoHM() throws EDBCException{
   		int iLength                                                   = 0;
   		Timestamp tsEffBegDt									      = null;
   		Timestamp tsEffEndDt									      = null;
   		Dc3RdPrEligibleClientsCargo arrDc3RdPrEligibleClientsCargo[ ] = null;
   		ArrayList alTemp                                              = null;
   		Object[] arrFromCargo                                         = null;
   		HashMap hmResult                                              = null;
   		arrDc3RdPrEligibleClientsCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDc3RdPrEligibleClientsCargo();
   	    hmResult = new HashMap();
   	    alTemp = new ArrayList();
          if(arrDc3RdPrEligibleClientsCargo != null)
           	iLength = arrDc3RdPrEligibleClientsCargo.length;
          else
           	iLength = 0;
          for(int i = 0;i<iLength;i++)
          {   
        	  tsEffBegDt = arrDc3RdPrEligibleClientsCargo[i].getEffBeginDt();
        	  tsEffEndDt = arrDc3RdPrEligibleClientsCargo[i].getEffEndDt();
           	
           	  if( validator.isValidRecordForOthers(tsEffBegDt,tsEffEndDt, dataHandler))
           	  {
           			// Unlike the third party resource filter, every valid record is kept,
           			// including repeats.
           			alTemp.add(arrDc3RdPrEligibleClientsCargo[i]);
           	  }
          }

   	    arrFromCargo =  (Dc3RdPrEligibleClientsCargo[]) alTemp.toArray(new Dc3RdPrEligibleClientsCargo[alTemp.size()]);
   	    iLength = arrFromCargo.length;
  	    ArrayList arrayList = null;
  	    for(int i = 0;i<iLength;i++)
  	    {
  	    	// Keyed by the eligible client individual id; all valid records with the same id share
  	    	// one array, in input order.
  	    	if(!(hmResult.containsKey(new Long(((Dc3RdPrEligibleClientsCargo)arrFromCargo[i]).getEligibleClientIndvId()))))
  	    	{
  	    		arrayList = new ArrayList();
  	    		arrayList.add(arrFromCargo[i]);
  	    		hmResult.put(new Long(((Dc3RdPrEligibleClientsCargo)arrFromCargo[i]).getEligibleClientIndvId()),arrayList);
  	    	}
  	    	else
  	    	{
  	    		arrayList = (ArrayList)hmResult.get(new Long(((Dc3RdPrEligibleClientsCargo)arrFromCargo[i]).getEligibleClientIndvId()));
  	    		arrayList.add(arrFromCargo[i]);
    		    hmResult.put(new Long(((Dc3RdPrEligibleClientsCargo)arrFromCargo[i]).getEligibleClientIndvId()),arrayList);
  	    	}
  	    }
  	  		
  		// replace each list by an array of the cargo type
  		Set se              = hmResult.keySet(); 
  	    Iterator it         = se.iterator();
  	    Long lTempIndvId    = null;
  		
  		while(it.hasNext())
  		{
  			lTempIndvId = (Long)it.next();
  			arrayList = null;
  			arrayList = (ArrayList)hmResult.get(lTempIndvId);
  		      // Only existing keys are re-put, so the key set iterator stays valid.
  		      hmResult.put(lTempIndvId,(Dc3RdPrEligibleClientsCargo[]) arrayList.toArray(new Dc3RdPrEligibleClientsCargo[arrayList.size()]));
  		}
           return hmResult;
       }
       
       
    /**
      * Collects the valid "PA" type case addresses into one list, stored under the case
      * number of the last address record.
      * @return map of case number to ArrayList of DcCaseAddressesCargo
      * @throws EDBCException
      */
     public HashMap filterCaseAddressesInfoMonthlyHM() throws EDBCException{
 		int iLength                                  				= 0;
 		Timestamp tsEffBegDt									    = null;
 		Timestamp tsEffEndDt									    = null;
 		HashMap hmDcCaseAddressesCargo                              = null;
 		DcCaseAddressesCargo arrDcCaseAddresses[]                   = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcCaseAddressesCargo();
 		ArrayList<DcCaseAddressesCargo> validDcCaseAddress			= new ArrayList<DcCaseAddressesCargo>();
 		
   	    hmDcCaseAddressesCargo = new HashMap();
         if(arrDcCaseAddresses != null)
         	iLength = arrDcCaseAddresses.length;
         else
         	iLength = 0;
       
         Long caseNum = null;

         for(int i = 0;i<iLength;i++)
         {   
        	 // The case number is taken from every record, valid or not, so the key used below is
        	 // the case number of the last record in the array.
        	 caseNum = arrDcCaseAddresses[i].getCaseNum();
        	 tsEffBegDt = arrDcCaseAddresses[i].getEffBeginDt();
         	 tsEffEndDt = arrDcCaseAddresses[i].getEffEndDt();
         	
          	 // Only "PA" addresses that pass the validity check are collected, and all of them go
          	 // into the one list whatever case they belong to.
          	 if ( !hmDcCaseAddressesCargo.containsKey(new Long(arrDcCaseAddresses[i].getCaseNum()))
          		   && (arrDcCaseAddresses[i].getAddrTypeCd().equals("PA"))
          		   && (validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,ANY_DAY_OF_MONTH, aPgmCd)))
          		  {
          			        validDcCaseAddress.add(arrDcCaseAddresses[i]);
          		  }

         }
         // With a null or empty address array the map holds one entry: a null key with an empty
         // list.
         hmDcCaseAddressesCargo.put(caseNum, validDcCaseAddress);
         return hmDcCaseAddressesCargo;
     }
     
     /**
      * Maps the valid case individual records by individual id. A valid record that is not
      * active in the case is skipped.
      * @return map of individual id to DcCaseIndividualCargo
      * @throws EDBCException
      */
   public HashMap filterCaseIndividualInfoMonthlyHM() throws EDBCException{
  		int iLength                                               = 0;
  		Timestamp tsEffBegDt									  = null;
  		Timestamp tsEffEndDt									  = null;

  		DcCaseIndividualCargo[] arrDcCaseIndividualCargo          = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcCaseIndividualCargo();
  		HashMap hmDcCaseIndividualCargo                           = null;
  		HashMap hmDcCaseIndividualSpra							  = new HashMap();
  		hmDcCaseIndividualCargo = new HashMap();
          if(arrDcCaseIndividualCargo != null)
          	iLength = arrDcCaseIndividualCargo.length;
          else
          	iLength = 0;
          for(int i = 0;i<iLength;i++)
          {   
        	  tsEffBegDt = arrDcCaseIndividualCargo[i].getEffBeginDt();
        	  tsEffEndDt = arrDcCaseIndividualCargo[i].getEffEndDt();
          	
            // A valid record that is not active is skipped, and the records after it are still
            // examined.
            if ((validator.isValidRecordMidEffectiveBeginDt(arrDcCaseIndividualCargo[i].getIndvId(),tsEffBegDt,tsEffEndDt, dataHandler)))
           	{
    		   // Any switch value other than 'N' counts as active.
    		   if(arrDcCaseIndividualCargo[i].getActiveInCaseSw() == 'N')
    		   {
    			   continue;
    		   }
    		   else
    		   {
    		   	 // A later valid record of the same individual replaces an earlier one.
    		   	 hmDcCaseIndividualCargo.put(new Long(arrDcCaseIndividualCargo[i].getIndvId()),arrDcCaseIndividualCargo[i]);

 				 hmDcCaseIndividualSpra.put(new Long(arrDcCaseIndividualCargo[i].getIndvId()),arrDcCaseIndividualCargo[i]);
           	   }
           	}
            else if (dataHandler.getEgDataEntity().getSpraMode())
            {
            	hmDcCaseIndividualSpra.put(new Long(arrDcCaseIndividualCargo[i].getIndvId()),arrDcCaseIndividualCargo[i]);
            }
          }
          return hmDcCaseIndividualCargo;
   }
     
  
    
  	/**
  	 * Groups the valid case program individual records by individual id. Of consecutive
  	 * records of one individual with the same program code only the last is kept.
  	 * @return map of individual id to DcCaseProgramIndvCargo[]
  	 * @throws EDBCException
  	 */
  	public HashMap filterCaseProgramIndvInfoMonthlyHM() throws EDBCException{
		int iLength                                                   = 0;
		ArrayList alTemp                                              = new ArrayList();
		Timestamp tsEffBegDt									      = null;
		Timestamp tsEffEndDt									      = null;
		DcCaseProgramIndvCargo arrCaseProgramIndv[]                   = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcCaseProgramIndvCargo();
			String sProgCd                                            = null;
			long lIndvId                                              = 0;
			Object[] arrFromCargo                                     = null;
			HashMap hmResult                                          = null;
	
    	    if(arrCaseProgramIndv != null)
            	     iLength = arrCaseProgramIndv.length;
               else
            	     iLength = 0;
    		try
    		{
    			hmResult = new HashMap();
    			for(int i = 0;i<iLength;i++)
    		    {
    		      tsEffBegDt = arrCaseProgramIndv[i].getEffBeginDt();
    		      tsEffEndDt = arrCaseProgramIndv[i].getEffEndDt();

    		      if(validator.isValidRecordADM(arrCaseProgramIndv[i].getIndvId(),tsEffBegDt,tsEffEndDt, dataHandler))
    		      {

    			      // On a new individual the remembered program code is cleared, so that
    			      // individual's first valid record always starts a new entry. Input must be
    			      // ordered by individual and program for repeats to collapse; program codes
    			      // A, A, B keep the second A and then B.
    			      if(arrCaseProgramIndv[i].getIndvId() != lIndvId)
    			      {
    					  lIndvId = arrCaseProgramIndv[i].getIndvId();
    					  sProgCd = null;
    				  }

    			      // A null program code raises a NullPointerException here, which the catch
    			      // below turns into an EDBCException.
    			      if(arrCaseProgramIndv[i].getProgCd().equals(sProgCd))
    				  {
    					  // The later of two adjacent records with the same program replaces the
    					  // earlier one; the list does not grow.
    					  alTemp.set(alTemp.size() - 1,arrCaseProgramIndv[i]);
    					  sProgCd = arrCaseProgramIndv[i].getProgCd();
    				  }
    			      else
    				  {
    					  alTemp.add(arrCaseProgramIndv[i]);
    					  sProgCd = arrCaseProgramIndv[i].getProgCd();
    				  }
    		     }
    		  }

    		  arrFromCargo =  (DcCaseProgramIndvCargo[]) alTemp.toArray(new DcCaseProgramIndvCargo[alTemp.size()]);
    	      iLength = arrFromCargo.length;
    				   ArrayList arrayList = null;

    		  for(int i = 0;i<iLength;i++)
    		  {
    				if(!(hmResult.containsKey(new Long(((DcCaseProgramIndvCargo)arrFromCargo[i]).getIndvId()))))
    				{
    					arrayList = new ArrayList();

    					arrayList.add(arrFromCargo[i]);

															   hmResult.put(new Long(((DcCaseProgramIndvCargo)arrFromCargo[i]).getIndvId()),
    											arrayList);

    				}
    				else
    			    {
    					arrayList = null;

    					arrayList = (ArrayList) hmResult.get
    							   (new Long(((DcCaseProgramIndvCargo)arrFromCargo[i]).getIndvId()));

    					arrayList.add(arrFromCargo[i]);

    					 hmResult.put(new Long(((DcCaseProgramIndvCargo)arrFromCargo[i]).getIndvId()),arrayList);

    			     }
    			  }

    			  // replace each list by an array of the cargo type
    			  Set se              = hmResult.keySet();
    		      Iterator it         = se.iterator();
    		      Long lTempIndvId    = null;
    			  while(it.hasNext())
    			   {
    				  lTempIndvId = (Long)it.next();
    				  arrayList = null;
    				  arrayList = ( ArrayList) hmResult.get(lTempIndvId);
    		          // Only existing keys are re-put, so the key set iterator stays valid.
    		          hmResult.put(lTempIndvId,(DcCaseProgramIndvCargo[]) arrayList.toArray
    		        		         (new DcCaseProgramIndvCargo[arrayList.size()]));
    		        }
			   return hmResult;
    		}
    		catch(Exception e)
   			{
   				// Every exception is wrapped, including an EDBCException from the validator, so
   				// callers always see a new EDBCException with code 2 and this method's name.
   				throw  new EDBCException(
                                 EDBCException.MINOR,"EdDcUtil","filterCaseProgramIndvInfoMonthlyHM",e);
    		}

  }
        
        
        // Same as filterCaseProgramIndvInfoMonthlyHM, but records are validated with the BOM SPRA check.
        public HashMap filterCaseProgramIndvSpraInfoMonthlyHM() throws EDBCException{
    		int iLength                                               = 0;
    		ArrayList alTemp                                          = new ArrayList();
    		Timestamp tsEffBegDt									  = null;
    		Timestamp tsEffEndDt									  = null;
    		DcCaseProgramIndvCargo arrCaseProgramIndv[]               = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcCaseProgramIndvCargo();
    	    		String sProgCd                                            = null;
    	    		long lIndvId                                              = 0;
    	    		Object[] arrFromCargo                                     = null;
    	    		HashMap hmResult                                          = null;
    	
    	    		
    		    if(arrCaseProgramIndv != null)
                     	     iLength = arrCaseProgramIndv.length;
                       else
                     	     iLength = 0;
    			try
    			{
    				hmResult = new HashMap();
        			for(int i = 0;i<iLength;i++)
        		    {
        		      tsEffBegDt = arrCaseProgramIndv[i].getEffBeginDt();
        		      tsEffEndDt = arrCaseProgramIndv[i].getEffEndDt();
               		// Only this validity check differs from filterCaseProgramIndvInfoMonthlyHM;
               		// the collapsing of repeats and the grouping are the same.
               		if(validator.isValidRecordBOMSpra(arrCaseProgramIndv[i].getIndvId(),
               		                                  tsEffBegDt,tsEffEndDt, dataHandler))
        		      {

        			      if(arrCaseProgramIndv[i].getIndvId() != lIndvId)
        			      {
        					  lIndvId = arrCaseProgramIndv[i].getIndvId();
        					  sProgCd = null;
        				  }

        			      // A null program code raises a NullPointerException here, which the
        			      // catch below turns into an EDBCException.
        			      if(arrCaseProgramIndv[i].getProgCd().equals(sProgCd))
        				  {
        					  alTemp.set(alTemp.size() - 1,arrCaseProgramIndv[i]);
        					  sProgCd = arrCaseProgramIndv[i].getProgCd();
        				  }
        			      else
        				  {
        					  alTemp.add(arrCaseProgramIndv[i]);
        					  sProgCd = arrCaseProgramIndv[i].getProgCd();
        				  }
        		     }
        		  }

        		  arrFromCargo =  (DcCaseProgramIndvCargo[]) alTemp.toArray(new DcCaseProgramIndvCargo[alTemp.size()]);
        	      iLength = arrFromCargo.length;
        				       ArrayList arrayList = null;

        		  for(int i = 0;i<iLength;i++)
        		  {
        				if(!(hmResult.containsKey(new Long(((DcCaseProgramIndvCargo)arrFromCargo[i]).getIndvId()))))
        				{
        					arrayList = new ArrayList();

        					arrayList.add(arrFromCargo[i]);

 								  hmResult.put(new Long(((DcCaseProgramIndvCargo)arrFromCargo[i]).getIndvId()),
        											  arrayList);

        				}
        				else
        			    {
        					arrayList = null;

        					arrayList = (ArrayList) hmResult.get
        							   (new Long(((DcCaseProgramIndvCargo)arrFromCargo[i]).getIndvId()));

        					arrayList.add(arrFromCargo[i]);

        					 hmResult.put(new Long(((DcCaseProgramIndvCargo)arrFromCargo[i]).getIndvId()),arrayList);

        			     }
        			  }

        			  // replace each list by an array of the cargo type
        			  Set se              = hmResult.keySet();
        		      Iterator it         = se.iterator();
        		      Long lTempIndvId    = null;
        			  while(it.hasNext())
        			   {
        				  lTempIndvId = (Long)it.next();
        				  arrayList = null;
        				  arrayList = (ArrayList)hmResult.get(lTempIndvId);
        		          // Only existing keys are re-put, so the key set iterator stays valid.
        		          hmResult.put(lTempIndvId,(DcCaseProgramIndvCargo[]) arrayList.toArray(new DcCaseProgramIndvCargo[arrayList.size()]));
        		        }
    			   return hmResult;
        		}
        		catch(Exception e)
       			{
       				// Every exception is wrapped, including an EDBCException from the validator,
       				// so callers always see a new EDBCException with code 2 and this method's
       				// name.
       				throw  new EDBCException(
                   		 EDBCException.MINOR,"EdDcUtil","filterCaseProgramIndvSpraInfoMonthlyHM",e);
        		}
    }
        

     // Maps each case number to its first case record.
     public HashMap filterCasesInfoMonthlyHM(){
   		int iLength                                               = 0;
   		DcCasesCargo[] arrDcCasesCargo 						      = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcCasesCargo();
   		HashMap hmDcCasesCargo    							      = null;

   	     hmDcCasesCargo = new HashMap();
         if(arrDcCasesCargo != null)
          	iLength = arrDcCasesCargo.length;
        else
          	iLength = 0;
        for(int i = 0;i<iLength;i++)
          {
       	    	// The first record per case number wins and no date check is made, so every case
       	    	// number in the input gets an entry.
       	    	if(!(hmDcCasesCargo.containsKey(new Long(arrDcCasesCargo[i].getCaseNum()))))
       	    		hmDcCasesCargo.put(new Long(arrDcCasesCargo[i].getCaseNum()),arrDcCasesCargo[i]);
          }

        return hmDcCasesCargo;
      }


      // Maps each individual id to its first valid good cause record.
      public HashMap filterChoicesGoodcauseInfoMonthlyHM() throws EDBCException{
		  int iLength                                               = 0;
		  Timestamp tsEffBegDt									    = null;
          Timestamp tsEffEndDt									     = null;
   	      DcChoicesGoodcauseCargo[] arrDcChoicesGoodcause            = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcChoicesGoodcauseCargo();
   	      HashMap hmDcChoicesGoodcauseCargo                          = null;
   	     hmDcChoicesGoodcauseCargo = new HashMap();
         if(arrDcChoicesGoodcause != null)
           	iLength = arrDcChoicesGoodcause.length;
         else
           	iLength = 0;
         for(int i = 0;i<iLength;i++)
           {
            	// Validity is judged on the good cause begin and end dates, not on effective
            	// dates.
            	tsEffBegDt = arrDcChoicesGoodcause[i].getGoodcauseBeginDt();
         		tsEffEndDt = arrDcChoicesGoodcause[i].getGoodcauseEndDt();
         		if(validator.isValidRecordIndvDateBased(arrDcChoicesGoodcause[i].getIndvId(),
         					tsEffBegDt,tsEffEndDt, dataHandler))
         		{
        	    	// The first valid record per individual wins; later valid records of the same
        	    	// individual are ignored.
        	    	if(!(hmDcChoicesGoodcauseCargo.containsKey(new Long(arrDcChoicesGoodcause[i].getIndvId()))))
        	    		hmDcChoicesGoodcauseCargo.put(new Long(arrDcChoicesGoodcause[i].getIndvId()),arrDcChoicesGoodcause[i]);
         		}
           }
         return hmDcChoicesGoodcauseCargo;
      }

/**
 * Groups each pregnancy's fetus records by matching pregSeqNum and sets them on the pregnant
 * individual. No date check is applied. Fetus records that match no pregnancy are dropped.
 */
public void filterDcPregFetusesInfo(EgDataBO dataBO)throws EDBCException
   {
      int iSize = 0;
      int iPregSize = 0;
      DcPregnanciesCargo[] pregnanciesCargo = null;
      DcPregFetusesCargo[] pregFetusesCargo = null;
      pregnanciesCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcPregnanciesCargo();
      pregFetusesCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcPregFetuses();
      iSize = pregFetusesCargo.length;
      iPregSize = pregnanciesCargo.length;
      // Group the fetus records under their pregnancy by sequence number.
      for( int i=0 ; i<iPregSize;i++)
      {
          DcPregnanciesCargo tempPregCargo = pregnanciesCargo[i];

          // A new list is made for every pregnancy, so a pregnancy with no fetus records still
          // sets an empty array on the individual.
          ArrayList<DcPregFetusesCargo> tempPregFetusesCargoList = null;
          tempPregFetusesCargoList = new ArrayList<DcPregFetusesCargo>();
                              // Nested scan, so the cost is pregnancies times fetus records. For
                              // example, 3 pregnancies and 10 fetus records make 30 comparisons.
                              for( int j=0 ; j<iSize ; j++)
                              {
                                  DcPregFetusesCargo tempPregFetusesCargo = pregFetusesCargo[j];
                                  if(tempPregCargo.getPregSeqNum() == tempPregFetusesCargo.getPregSeqNum())
                                  {
                                    if (tempPregFetusesCargo.getTerminationDt()!= null)
                                    {
                                        tempPregFetusesCargo.getTerminationDt();
                                    }
                                    else
                                    {
                                        tempPregFetusesCargo.getDeliveryDt();
                                    }
                                     tempPregFetusesCargoList.add(tempPregFetusesCargo);
                                  }
                              }
          // The no-argument toArray() yields an Object[], not a DcPregFetusesCargo[].
          dataBO.setIndvCargo(tempPregCargo.getIndvId(), tempPregFetusesCargoList.toArray());
      }
   }


    /**
     * Same grouping as filterDcPregFetusesInfo, but the result is returned as a map keyed by
     * individual id instead of being set on dataBO.
     */
    public  Map filterDcPregFetuses(EgDataBO dataBO)throws EDBCException
    {
        Map pregFetusesCargoMap = new HashMap();
         int iSize = 0;
      int iPregSize = 0;
      DcPregnanciesCargo[] pregnanciesCargo = null;
      DcPregFetusesCargo[] pregFetusesCargo = null;
      pregnanciesCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcPregnanciesCargo();
      pregFetusesCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcPregFetuses();
      // A null fetus array or a null pregnancy array counts as empty. With no pregnancies the
      // returned map is empty.
      if ( pregFetusesCargo != null)
         iSize = pregFetusesCargo.length;
      if ( pregnanciesCargo != null )
           iPregSize = pregnanciesCargo.length;
      // Map each pregnant individual to the fetus records of the pregnancy.
      for( int i=0 ; i<iPregSize;i++)
      {
          DcPregnanciesCargo tempPregCargo = pregnanciesCargo[i];

          ArrayList<DcPregFetusesCargo> tempPregFetusesCargoList = null;
          tempPregFetusesCargoList = new ArrayList<DcPregFetusesCargo>();
                              for( int j=0 ; j<iSize ; j++)
                              {
                                  DcPregFetusesCargo tempPregFetusesCargo = pregFetusesCargo[j];
                                  if(tempPregCargo.getPregSeqNum() == tempPregFetusesCargo.getPregSeqNum())
                                  {
                                    if (tempPregFetusesCargo.getTerminationDt() != null)
                                        tempPregFetusesCargo.getTerminationDt();
                                    else
                                        tempPregFetusesCargo.getDeliveryDt();
                                     tempPregFetusesCargoList.add(tempPregFetusesCargo);
                                  }
                              }

          // HashMap.put replaces an existing key, so when one individual has two pregnancies only
          // the later pregnancy's fetuses remain.
          pregFetusesCargoMap.put(tempPregCargo.getIndvId(), tempPregFetusesCargoList.toArray());
      }
      return pregFetusesCargoMap;
    }

   /**
    * Sets each newborn record that is valid for aEDM on its individual, one setIndvCargo call per
    * record.
    */
   public void filterDcNewBornInfo(EgDataBO dataBO) throws EDBCException
   {
      int iSize = 0;
      Timestamp tsEffBegDt = null;
      Timestamp tsEffEndDt = null;
      long indvId = 0;
      DcNewBornCargo [] newBorn = new DcNewBornCargo[0];
      newBorn = dataHandler.getEgDataEntity().getIndvInfo().getDcNewBornCargo();
      iSize = newBorn.length;
      for (int i=0;i<iSize;i++)
      {
          tsEffBegDt = newBorn[i].getEffBeginDt();
          tsEffEndDt = newBorn[i].getEffEndDt();
          indvId = newBorn[i].getIndvId();
          if(validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,BEGIN_OF_MONTH,aPgmCd))
              dataBO.setIndvCargo(indvId,newBorn[i]);
      }
      }

   /**
    * Keeps the unearned income records valid for the month. When retro is true the month is
    * dataBO.getRetroMonthEdm(); otherwise it is edm. The results go to the retro or the current
    * fields, and the other set is left untouched.
    */
   public void filterUnearnedIncomeInfo(EgDataBO dataBO, Timestamp edm, boolean retro)throws EDBCException
   {
       int iSize = 0;
       Timestamp tsEffBegDt  = null;
       Timestamp tsEffEndDt = null;
       DcUnearnedIncomeCargo[] unearnedIncomeCargo = null;
       DcUnearnedJointCargo jointCargo = null;
       DcUnearnedJointCargo[] jointCargoArray = null;
       Map<Long, DcUnearnedJointCargo[]> uneanedJointSeqNumMap = new HashMap<Long, DcUnearnedJointCargo[]>();
       List<DcUnearnedIncomeCargo> incomeCargosForEDM = new ArrayList<DcUnearnedIncomeCargo>();
       unearnedIncomeCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcUnearnedIncomeCargo();
       if (unearnedIncomeCargo != null) {
      iSize = unearnedIncomeCargo.length;
           for( int i = 0; i < iSize; i++) {
               tsEffBegDt = unearnedIncomeCargo[i].getEffBeginDt();
               // The end of an unearned income record's validity is its final pay date, not an
               // effective end date.
               tsEffEndDt = unearnedIncomeCargo[i].getFinalPayDt();
               if((retro && (validator.isRecordValid(dataBO.getRetroMonthEdm(), tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd)))
                       || (!retro && (validator.isRecordValid(edm, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd)))) {
                   incomeCargosForEDM.add(unearnedIncomeCargo[i]);
               }
               // Jointly owned income: collect the joint ownership records valid for the month.
               if(unearnedIncomeCargo[i].getUnearnedIncomeTypeCd() != null && unearnedIncomeCargo[i].getUnearnedIncomeTypeCd().equalsIgnoreCase("MJA")){
                   // The joint records are looked up by this income's sequence number and
                   // individual id.
                   jointCargo = new DcUnearnedJointCargo();
                   jointCargo.setSequenceNum(unearnedIncomeCargo[i].getUnearnedSeqNum());
                   jointCargo.setIndvId(unearnedIncomeCargo[i].getIndvId());

                   jointCargoArray = dataHandler.getDataReader().getDcUnearnedJointCargo(jointCargo);
                   List<DcUnearnedJointCargo> jointCargoList = new ArrayList<DcUnearnedJointCargo>();
                   for (DcUnearnedJointCargo unJointCargo : jointCargoArray) {
                          Timestamp tsEffBegDtJointCargo = unJointCargo.getJointOwnershipStartDate();
                          Timestamp tsEffEndDtJointCargo = unJointCargo.getJointOwnershipEndDate();
                          if((retro && (validator.isRecordValid(dataBO.getRetroMonthEdm(), tsEffBegDtJointCargo, tsEffEndDtJointCargo, BEGIN_OF_MONTH, aPgmCd)))
                                  || (!retro && (validator.isRecordValid(edm, tsEffBegDtJointCargo, tsEffEndDtJointCargo, BEGIN_OF_MONTH, aPgmCd)))) {
                              jointCargoList.add(unJointCargo);
                          }
                   }
                   // The map is keyed by income sequence number. A later income with the same
                   // sequence number replaces the earlier entry. When no joint record is valid for
                   // the month, an empty array is stored rather than no entry.
                   uneanedJointSeqNumMap.put(jointCargo.getSequenceNum(), jointCargoList.toArray(new DcUnearnedJointCargo[jointCargoList.size()]));
               }
           }
       }
      // These writes happen even when the source array is null, so an empty result replaces any
      // earlier value on the BO and on the unloader.
      if (retro) {
          dataBO.setRetroDcUnearnedIncomeCargo(incomeCargosForEDM.toArray(new DcUnearnedIncomeCargo[incomeCargosForEDM.size()]));
          // Both the BO and the unloader receive the same filtered records, each in its own array
          // from a separate toArray call.
          dataHandler.getUnloaderArry().setRetroDcUnearnedIncomeCargo(incomeCargosForEDM.toArray(new DcUnearnedIncomeCargo[incomeCargosForEDM.size()]));
          dataBO.setRetroUnearnedJointIncome(uneanedJointSeqNumMap);
      } else {
          dataBO.setDcUnearnedIncomeCargo(incomeCargosForEDM.toArray(new DcUnearnedIncomeCargo[incomeCargosForEDM.size()]));
          dataHandler.getUnloaderArry().setDcUnearnedIncomeCargo(incomeCargosForEDM.toArray(new DcUnearnedIncomeCargo[incomeCargosForEDM.size()]));
          dataBO.setUnEarnedJointIncome(uneanedJointSeqNumMap);
      }
   }

   /**
    * Keeps the employment records valid for aEDM. The array is always set, and it is empty when
    * nothing matches or the source is null, so any earlier value is overwritten.
    */
   public void filterEmploymentInfo(EgDataBO dataBO)throws EDBCException
   {
       int iSize = 0;
       Timestamp tsEffBegDt  = null;
       Timestamp tsEffEndDt = null;
       DcEmploymentCargo[] employmentCargo = null;
       ArrayList incomeCargosForEDM = new ArrayList();
       employmentCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcEmploymentCargo();
     if (employmentCargo != null)
     {
       iSize = employmentCargo.length;

       for(int i=0;i<iSize;i++)
        {
           tsEffBegDt = employmentCargo[i].getEffBeginDt();
           tsEffEndDt = employmentCargo[i].getEffEndDt();

           if (validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,BEGIN_OF_MONTH,aPgmCd))
              incomeCargosForEDM.add(employmentCargo[i]);
        }
     }
       dataBO.setDcEmploymentCargo((DcEmploymentCargo[]) incomeCargosForEDM.toArray(new DcEmploymentCargo[0]));
   }

   /**
    * Same pattern as filterEmploymentInfo for self-employment income. An empty array is still
    * written when nothing matches.
    */
   public void filterSelfEmpIncomeInfo(EgDataBO dataBO)throws EDBCException
   {
       int iSize = 0;
       Timestamp tsEffBegDt  = null;
       Timestamp tsEffEndDt = null;
       DcSelfEmpIncomeCargo[] selfEmpIncomeCargos = null;
       ArrayList incomeCargosForEDM = new ArrayList();
       selfEmpIncomeCargos = dataHandler.getEgDataEntity().getIndvInfo().getDcSelfEmpIncomeCargo();
       if (selfEmpIncomeCargos != null)
       {
         iSize = selfEmpIncomeCargos.length;

         for(int i=0;i<iSize;i++)
          {
             tsEffBegDt = selfEmpIncomeCargos[i].getEffBeginDt();
             tsEffEndDt = selfEmpIncomeCargos[i].getEffEndDt();

             if (validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,BEGIN_OF_MONTH,aPgmCd))
                incomeCargosForEDM.add(selfEmpIncomeCargos[i]);
          }
         }
       dataBO.setDcSelfEmpIncomeCargo((DcSelfEmpIncomeCargo[]) incomeCargosForEDM.toArray(new DcSelfEmpIncomeCargo[0]));
   }

   /**
    * Filters on the budget begin and end dates rather than the effective dates. An empty array is
    * still written when nothing matches.
    */
   public void filterSelfEmpIncomeBudgetInfo(EgDataBO dataBO)throws EDBCException
   {
       int iSize = 0;
       Timestamp budgetEffBegDt  = null;
       Timestamp budgetEffEndDt = null;
       DcSelfEmpIncomeBudgetCargo[] selfEmpIncomeBudgetCargos = null;
       ArrayList incomeCargosForEDM = new ArrayList();
       selfEmpIncomeBudgetCargos = dataHandler.getEgDataEntity().getIndvInfo().getDcSelfEmpIncomeBudgetCargo();
       if (selfEmpIncomeBudgetCargos != null)
       {
         iSize = selfEmpIncomeBudgetCargos.length;

         for(int i=0; i< iSize; i++)
          {
             budgetEffBegDt = selfEmpIncomeBudgetCargos[i].getBudgetBeginDt();
             budgetEffEndDt = selfEmpIncomeBudgetCargos[i].getBudgetEndDt();

             if (validator.isRecordValid(aEDM,budgetEffBegDt,budgetEffEndDt,BEGIN_OF_MONTH,aPgmCd))
                incomeCargosForEDM.add(selfEmpIncomeBudgetCargos[i]);
          }
         }
       dataBO.setDcSelfEmpIncomeBudgetCargo((DcSelfEmpIncomeBudgetCargo[]) incomeCargosForEDM.toArray(new DcSelfEmpIncomeBudgetCargo[0]));
   }

   /**
    * Same pattern as filterEmploymentInfo. An empty array is still written when nothing matches.
    */
   public void filterOtherInStateBenefitsInfo(EgDataBO dataBO)throws EDBCException
   {
       int iSize = 0;
       Timestamp tsEffBegDt  = null;
       Timestamp tsEffEndDt = null;
       DcOtherInStateBenefitsCargo[] otherInStateBenefitsCargo = null;
       ArrayList incomeCargosForEDM = new ArrayList();
       otherInStateBenefitsCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcOtherInStateBenefitsCargo();
       if (otherInStateBenefitsCargo != null)
       {
         iSize = otherInStateBenefitsCargo.length;

         for(int i=0;i<iSize;i++)
          {
             tsEffBegDt = otherInStateBenefitsCargo[i].getEffBeginDt();
             tsEffEndDt = otherInStateBenefitsCargo[i].getEffEndDt();

             if (validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,BEGIN_OF_MONTH,aPgmCd))
                incomeCargosForEDM.add(otherInStateBenefitsCargo[i]);
          }
         }
       dataBO.setDcOtherInStateBenefitsCargo((DcOtherInStateBenefitsCargo[]) incomeCargosForEDM.toArray(new DcOtherInStateBenefitsCargo[0]));
   }

   /**
    * Filters on the budget begin and end dates. An empty array is still written when nothing
    * matches.
    */
   public void filterEmploymentBudgetInfo(EgDataBO dataBO)throws EDBCException
   {
       int iSize = 0;
       Timestamp tsEffBegDt  = null;
       Timestamp tsEffEndDt = null;
       DcEmploymentBudgetCargo[] dcEmploymentBudgetCargo = null;
       ArrayList budgetCargosForEDM = new ArrayList();
       dcEmploymentBudgetCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcEmploymentBudgetCargo();
       if (dcEmploymentBudgetCargo != null)
       {
         iSize = dcEmploymentBudgetCargo.length;

         for(int i=0;i<iSize;i++)
          {
             tsEffBegDt = dcEmploymentBudgetCargo[i].getBudgetBeginDt();
             tsEffEndDt = dcEmploymentBudgetCargo[i].getBudgetEndDt();

             if (validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,BEGIN_OF_MONTH,aPgmCd))
                budgetCargosForEDM.add(dcEmploymentBudgetCargo[i]);
          }
         }
       dataBO.setDcEmploymentBudgetCargo((DcEmploymentBudgetCargo[]) budgetCargosForEDM.toArray(new DcEmploymentBudgetCargo[0]));
   }

   /**
    * The validator is called with ANY_DAY_OF_MONTH here, not the BEGIN_OF_MONTH used by the income
    * filters. The two calls may accept different records.
    */
   public void filterFacilityInfo(EgDataBO dataBO)throws EDBCException
   {
       int iSize = 0;
       Timestamp effBegDt = null;
       Timestamp effEndDt = null;
       ArrayList alTemp = new ArrayList();
       DcFacilityCargo[] facilityCargo = null;
       facilityCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcFacilityCargo();
       if (facilityCargo != null)
        iSize = facilityCargo.length;
       for(int i=0;i<iSize;i++)
       {
           effBegDt = facilityCargo[i].getEffBeginDt();
           effEndDt = facilityCargo[i].getEffEndDt();
           if(validator.isRecordValid(aEDM,effBegDt,effEndDt,ANY_DAY_OF_MONTH,aPgmCd))
              alTemp.add(facilityCargo[i]);
       }
       // The BO is set only when at least one record matches. Otherwise any facility array set
       // earlier stays in place.
       if(alTemp.size() > 0){
       dataBO.setDcFacility((DcFacilityCargo[]) alTemp.toArray(new DcFacilityCargo[0]));
       }
   }
      /**
       * The validator is called with ANY_DAY_OF_MONTH, as in filterFacilityInfo.
       */
      public void filterDisableDeterminationInfo(EgDataBO dataBO)throws EDBCException
   {
       int iSize = 0;
       Timestamp tsEffBegDt  = null;
       Timestamp tsEffEndDt = null;
       ArrayList disableInfo = new ArrayList();
       DcDisableDeterminationCargo [] disCargo = null;
       disCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcDisableDeterminationCargo();
       iSize = disCargo.length;
      for(int i=0;i<iSize;i++)
       {
          tsEffBegDt = disCargo[i].getEffBeginDt();
          tsEffEndDt = disCargo[i].getEffEndDt();

          if(validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,ANY_DAY_OF_MONTH,aPgmCd))
              disableInfo.add(disCargo[i]);
       }
       // As with facilities, the BO keeps its earlier value when no record matches.
       if(disableInfo.size() > 0){
           dataBO.setDcDisableDetermination((DcDisableDeterminationCargo[]) disableInfo.toArray(new DcDisableDeterminationCargo[0]));
       }

   }

   public void filterMedicareClaimInfo(EgDataBO dataBO)throws EDBCException
   {
       int iSize = 0;
       Timestamp tsEffBegDt  = null;
       Timestamp tsEffEndDt = null;
       ArrayList alTemp = new ArrayList();
       DcMedicareClaimCargo[] medCargo = null;
       medCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcMedicareClaimCargo();
       if (medCargo != null)
       iSize = medCargo.length;
       for(int i=0;i<iSize;i++)
       {
           tsEffBegDt = medCargo[i].getEffBeginDt();
           tsEffEndDt = medCargo[i].getEffEndDt();
           if(validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,BEGIN_OF_MONTH,aPgmCd))
              alTemp.add(medCargo[i]);
       }
       // The BO is set only when at least one claim matches.
       if(alTemp.size() > 0){
       dataBO.setDcMedicareClaimCargo((DcMedicareClaimCargo[]) alTemp.toArray(new DcMedicareClaimCargo[0]));
       }
   }
 /**
  * Sets each in-service status record valid for aEDM on its own individual rather than as one
  * array on the BO.
  */
 public void filterInServicesStatusInfo(EgDataBO dataBO)throws EDBCException
   {
       int iSize = 0;
       Timestamp effBegDt  = null;
       Timestamp effEndDt = null;
       long indvId = 0;
       InServicesStatusCargo[] inServiceStatusCargo = null;
       inServiceStatusCargo = dataHandler.getEgDataEntity().getIndvInfo().getInServicesStatusCargo();
       if (inServiceStatusCargo != null)
       iSize = inServiceStatusCargo.length;
       for(int i=0;i<iSize;i++)
       {
           effBegDt = inServiceStatusCargo[i].getEffBeginDt();
           effEndDt = inServiceStatusCargo[i].getEffEndDt();
           indvId = inServiceStatusCargo[i].getIndvId();
           if(validator.isRecordValid(aEDM,effBegDt,effEndDt,ANY_DAY_OF_MONTH,aPgmCd))
           {
              dataBO.setIndvCargo(indvId,inServiceStatusCargo[i]);
           }
       }

}

/**
 * Covers the "other" in-service status records and stores them as one array on the BO.
 */
public void filterInServicesStatusOtherInfo(EgDataBO dataBO)throws EDBCException
   {
       int iSize = 0;
       Timestamp effBegDt  = null;
       Timestamp effEndDt = null;
       ArrayList alTemp = new ArrayList();
       InServicesStatusCargo[] inServiceStatusCargo = null;
       inServiceStatusCargo = dataHandler.getEgDataEntity().getIndvInfo().getInServicesStatusOtherCargo();
       if (inServiceStatusCargo != null)
       iSize = inServiceStatusCargo.length;
       for(int i=0;i<iSize;i++)
       {
           effBegDt = inServiceStatusCargo[i].getEffBeginDt();
           effEndDt = inServiceStatusCargo[i].getEffEndDt();
           inServiceStatusCargo[i].getIndvId();
           if(validator.isRecordValid(aEDM,effBegDt,effEndDt,ANY_DAY_OF_MONTH,aPgmCd))
              alTemp.add(inServiceStatusCargo[i]);
       }
       // The BO is left unchanged when no record matches.
       if(alTemp.size() > 0){
       dataBO.setInServicesStatusOther((InServicesStatusCargo[]) alTemp.toArray(new InServicesStatusCargo[0]));
       }
   }


/**
 * Covers the "all" in-service status records, following the same rules as
 * filterInServicesStatusOtherInfo.
 */
public void filterInServicesStatusAllInfo(EgDataBO dataBO)throws EDBCException
   {
       int iSize = 0;
       Timestamp effBegDt  = null;
       Timestamp effEndDt = null;
       ArrayList alTemp = new ArrayList();
       InServicesStatusCargo[] inServiceStatusCargo = null;
       inServiceStatusCargo = dataHandler.getEgDataEntity().getIndvInfo().getInServicesStatusAllCargo();
       if (inServiceStatusCargo != null)
       iSize = inServiceStatusCargo.length;
       for(int i=0;i<iSize;i++)
       {
           effBegDt = inServiceStatusCargo[i].getEffBeginDt();
           effEndDt = inServiceStatusCargo[i].getEffEndDt();
           inServiceStatusCargo[i].getIndvId();
           if(validator.isRecordValid(aEDM,effBegDt,effEndDt,ANY_DAY_OF_MONTH,aPgmCd))
              alTemp.add(inServiceStatusCargo[i]);
       }
       // The BO is left unchanged when no record matches.
       if(alTemp.size() > 0){
       dataBO.setInServicesStatusAll((InServicesStatusCargo[]) alTemp.toArray(new InServicesStatusCargo[0]));
}
   }

	/**
	 * Groups the verification checklist records by individual id.
	 *
	 * @param arrEdVerificationChecklist
	 * @return Map of individual id to its verification checklist records, or null if there are none
	 */
	public Map<Long, List<EdVerificationChecklistCargo>> processEdVerifCheckCargoToMap(EdVerificationChecklistCargo[] arrEdVerificationChecklist) {

		// Null or empty input returns null, not an empty map, so callers must check for null
		// before looking up an individual.
		if (arrEdVerificationChecklist != null && arrEdVerificationChecklist.length > 0) {
			Map<Long, List<EdVerificationChecklistCargo>> hmEdVerif = new HashMap<Long, List<EdVerificationChecklistCargo>>();
			for (EdVerificationChecklistCargo ldVerif : arrEdVerificationChecklist) {

				// Each individual's list keeps the records in the order they appear in the input
				// array.
				if (hmEdVerif.containsKey(ldVerif.getIndvId())) {
					List<EdVerificationChecklistCargo> lEdVerif = hmEdVerif.get(ldVerif.getIndvId());
					lEdVerif.add(ldVerif);
					hmEdVerif.put(ldVerif.getIndvId(), lEdVerif);

				}

				else {
					List<EdVerificationChecklistCargo> lEdVerif = new ArrayList<EdVerificationChecklistCargo>();
					lEdVerif.add(ldVerif);
					hmEdVerif.put(ldVerif.getIndvId(), lEdVerif);

				}

			}
			return hmEdVerif;
		}

		return null;
	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterIndvLivingArngmntInfo(EgDataBO dataBO) throws EDBCException {
		// create the variables
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		long indvId = 0;
		DcIndvLivingArngmntsCargo[] livCargo = null;
		List<DcIndvLivingArngmntsCargo> ValidlivCargo = new ArrayList<DcIndvLivingArngmntsCargo>();
		// The array is read without a null check here and in most filters below, so a null array
		// throws NullPointerException. Only filterDcRoomBoardPaidFor,
		// filterSpecialItemOfNeedMonthlyHM and filterCaretakerInfo treat null as empty.
		livCargo = dataHandler.getEgDataEntity().getIndvInfo().getIndvLivingArrCargo();
		iSize = livCargo.length;
		// Each record that passes calls setIndvCargo in array order, so several valid records for
		// one individual are all offered to dataBO.
		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = livCargo[i].getEffBeginDt();
			tsEffEndDt = livCargo[i].getEffEndDt();
			indvId = livCargo[i].getIndvId();
			// SE and CD programs use a different validity check
			if (aPgmCd != null && (aPgmCd.equalsIgnoreCase("SE") || aPgmCd.equalsIgnoreCase("CD"))) {
				if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, ANY_DAY_OF_MONTH, aPgmCd)) {
					dataBO.setIndvCargo(indvId, livCargo[i]);
				}
			} else if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, END_OF_MONTH, aPgmCd)) {
				dataBO.setIndvCargo(indvId, livCargo[i]);
			}
		}

		// For individuals still without a record, retry from the first day of the record's begin month
		Timestamp tsFirstOfRecordDt = null;
		// This pass only looks at individuals with no entry in getHmDcIndvLivingArngmnts after the
		// first pass. It moves the begin date back to the first day of its month and checks with a
		// different rule argument.
		for (int i = 0; i < iSize; i++) {
			indvId = livCargo[i].getIndvId();
			if (dataBO.getHmDcIndvLivingArngmnts().get(indvId) == null) {
				tsEffBegDt = livCargo[i].getEffBeginDt();
				tsFirstOfRecordDt = DateComparisons.getFirstDayOfDate(tsEffBegDt);
				tsEffEndDt = livCargo[i].getEffEndDt();
				if (validator.isRecordValid(aEDM, tsFirstOfRecordDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd)) {
					dataBO.setIndvCargo(indvId, livCargo[i]);
					// Only records accepted by this fallback pass go into ValidlivCargo. Records
					// matched in the first pass reach dataBO only through setIndvCargo.
					ValidlivCargo.add(livCargo[i]);
				}
			}
		}

		// This is always set, so an empty array replaces any earlier value when the fallback
		// accepts nothing.
		dataBO.setDcIndvLACargos(ValidlivCargo.toArray(new DcIndvLivingArngmntsCargo[ValidlivCargo.size()]));

	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterEducationInfo(EgDataBO dataBO) throws EDBCException {
		// create the variables
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		long indvId = 0;
		DcEducationCargo[] eduCargo = null;
		eduCargo = dataHandler.getEgDataEntity().getIndvInfo().getEducationCargo();
		iSize = eduCargo.length;
		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = eduCargo[i].getEffBeginDt();
			tsEffEndDt = eduCargo[i].getEffEndDt();
			indvId = eduCargo[i].getIndvId();
			if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd)) {
				dataBO.setIndvCargo(indvId, eduCargo[i]);
			}
		}
	}

	/**
	 * @param dataBO
	 * @throws GenericValidationException
	 */
	public void filterIndvAge(EgDataBO dataBO) throws GenericValidationException {

		int iAge = 0;
		DcIndvCargo[] indvCargo = null;
		Map tmpDataBOHM = new HashMap();
		indvCargo = dataHandler.getEgDataEntity().getIndvInfo().getIndvCargo();
		Timestamp dobDt = null;

		for (int j = 0; j < indvCargo.length; j++) {

			dobDt = indvCargo[j].getDobDt();
			// A missing birth date stops age processing through throwExceptionForNonFin. The
			// message carries the individual id, so an error names the first record without one.
			if (dobDt == null) {
				String sErrorMsg = "|Date Of Birth|" + String.valueOf(indvCargo[j].getIndvId());
				EgValidator.throwExceptionForNonFin(sErrorMsg, aEDM, "3006");
			}
			// age in months as of the EDM
			iAge = DateComparisons.getMonthsBetween(aEDM, dobDt);

			// The age is stored as a Long keyed by individual id, for every individual, with no
			// date-range filtering.
			dataBO.setIndvCargo(indvCargo[j].getIndvId(), new Long(iAge));

		}

	}

	/**
	 * @param 	paidCargo
	 * @param 	dataBO
	 */

	public void filterDcRoomBoardPaidFor(DcRoomBoardPaidForCargo[] paidCargo, EgDataBO dataBO) {
		// create the variables
		int iSize = 0;
		ArrayList dcPaidFor = new ArrayList();
		// A null input is treated as empty, and an empty array is still stored below.
		if (paidCargo != null) {
			iSize = paidCargo.length;
		}
		// This matches only against deductions already in getHmRoomBoardDed, so the result depends
		// on that map being filled before this runs.
		Collection dcRoomBoardDeductions = dataBO.getHmRoomBoardDed().values();
		DcRoomBoardDeductionsCargo dcRoomBoardDedCargo = null;
		for (int i = 0; i < iSize; i++) {
			Iterator itr = dcRoomBoardDeductions.iterator();
			while (itr.hasNext()) {
				dcRoomBoardDedCargo = (DcRoomBoardDeductionsCargo) itr.next();
				// A paid-for record is added once for each stored deduction with the same sequence
				// number. Two matching deductions therefore add it twice.
				if (dcRoomBoardDedCargo != null && paidCargo[i].getRoomBoardDedSeqNum() == dcRoomBoardDedCargo.getRoomBoardDedSeqNum()) {
					dcPaidFor.add(paidCargo[i]);
				}
			}
		}
		dataBO.setDcRoomBoardPaidFor((DcRoomBoardPaidForCargo[]) dcPaidFor.toArray(new DcRoomBoardPaidForCargo[0]));

	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterRoomBoardPaidForInfo(EgDataBO dataBO) throws EDBCException {

		DcRoomBoardPaidForCargo[] paidCargo = null;

		// This uses the record array as loaded, without date filtering. Selection rests entirely
		// on the deduction match.
		paidCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcRoomBoardPaidForCargo();
		filterDcRoomBoardPaidFor(paidCargo, dataBO);

	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterRoomBoardDeductionsForInfo(EgDataBO dataBO) throws EDBCException {
		// create the variables
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		long indvId = 0;
		DcRoomBoardDeductionsCargo[] deductionCargo = null;
		deductionCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcRoomBoardDeductionsCargo();
		iSize = deductionCargo.length;
		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = deductionCargo[i].getEffBeginDt();
			tsEffEndDt = deductionCargo[i].getEffEndDt();
			indvId = deductionCargo[i].getIndvId();
			if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, END_OF_MONTH, aPgmCd)) {
				dataBO.setIndvCargo(indvId, deductionCargo[i]);
			}
		}
	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterSsiInfo(EgDataBO dataBO) throws EDBCException {
		// create the variables
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcSsiCargo[] ssiCargo = null;
		ArrayList ssiCargosForEDM = new ArrayList();

		ssiCargo = dataHandler.getEgDataEntity().getIndvInfo().getSsiCargo();
		iSize = ssiCargo.length;
		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = ssiCargo[i].getEffBeginDt();
			tsEffEndDt = ssiCargo[i].getEffEndDt();
			if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd)) {
				ssiCargosForEDM.add(ssiCargo[i]);
			}
		}
		// toArray is called twice, so dataBO and the unloader array get separate arrays holding
		// the same cargo objects.
		dataBO.setDcSsiCargos((DcSsiCargo[]) ssiCargosForEDM.toArray(new DcSsiCargo[0]));
		dataHandler.getUnloaderArry().setDcSsiCargos((DcSsiCargo[]) ssiCargosForEDM.toArray(new DcSsiCargo[0]));
	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterDisabilityInfo(EgDataBO dataBO) throws EDBCException {
		// create the variables
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		long indvId = 0;
		DcDisabilityCargo[] disCargo = null;
		disCargo = dataHandler.getEgDataEntity().getIndvInfo().getDisabilityCargo();
		iSize = disCargo.length;
		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = disCargo[i].getEffBeginDt();
			tsEffEndDt = disCargo[i].getEffEndDt();
			indvId = disCargo[i].getIndvId();
			if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, ANY_DAY_OF_MONTH, aPgmCd)) {
				dataBO.setIndvCargo(indvId, disCargo[i]);
			}
		}
	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterSpecialItemsNeedInfo(EgDataBO dataBO) throws EDBCException {
		// create the variables
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		long indvId = 0;
		DcSpecialItemsNeedCargo[] sinCargo = null;
		sinCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcSpecialItemsNeedCargo();
		iSize = sinCargo.length;
		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = sinCargo[i].getEffBeginDt();
			tsEffEndDt = sinCargo[i].getEffEndDt();
			indvId = sinCargo[i].getIndvId();
			if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, ANY_DAY_OF_MONTH, aPgmCd)) {
				dataBO.setIndvCargo(indvId, sinCargo[i]);
			}
		}
	}

	/*
	 * Keeps the first valid special item of need per individual and stores the map in the unloader array.
	 * @return HashMap
	 * @throws EDBCException
	 */
	public HashMap filterSpecialItemOfNeedMonthlyHM() throws EDBCException {

		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcSpecialItemsNeedCargo[] arrDcSpecialItemNeed = dataHandler.getEgDataEntity().getIndvInfo().getDcSpecialItemsNeedCargo();

		HashMap hmResult = null;
		hmResult = new HashMap();

		// A null array yields an empty map, which is still stored in the unloader array.
		if (arrDcSpecialItemNeed != null)
			iLength = arrDcSpecialItemNeed.length;
		else
			iLength = 0;

		for (int i = 0; i < iLength; i++) {
			tsEffBegDt = arrDcSpecialItemNeed[i].getEffBeginDt();
			tsEffEndDt = arrDcSpecialItemNeed[i].getEffEndDt();
			// The validity check here uses isValidRecordForOthers with dataHandler, not aEDM and
			// aPgmCd like the other filters.
			if (validator.isValidRecordForOthers(tsEffBegDt, tsEffEndDt, dataHandler)) {
				// Only the first valid record per individual, in array order, is kept. Later valid
				// records for the same id are ignored.
				if (!hmResult.containsKey(new Long(arrDcSpecialItemNeed[i].getIndvId())))
					hmResult.put(new Long(arrDcSpecialItemNeed[i].getIndvId()), arrDcSpecialItemNeed[i]);
			}
		}
		dataHandler.getUnloaderArry().setHmDcSpecialItemsNeed(hmResult);

		return hmResult;
	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterCaretakerInfo(EgDataBO dataBO) throws EDBCException {
		// create the variables
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		long indvId = 0;
		DcCaretakerCargo[] dcCaretaker = null;
		dcCaretaker = dataHandler.getEgDataEntity().getIndvInfo().getDcCaretakerCargo();
		// A null array is treated as empty.
		if (dcCaretaker != null)
			iSize = dcCaretaker.length;
		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = dcCaretaker[i].getEffBeginDt();
			tsEffEndDt = dcCaretaker[i].getEffEndDt();
			indvId = dcCaretaker[i].getIndvId();
			if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, ANY_DAY_OF_MONTH, aPgmCd)) {
				dataBO.setIndvCargo(indvId, dcCaretaker[i]);
			}
		}

	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterMedicalDeductionsInfo(EgDataBO dataBO) throws EDBCException {
		// create the variables
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		ArrayList alTemp = new ArrayList();
		DcMedicalDeductionsCargo[] medicalDedCargo = null;
		medicalDedCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcMedicalDeductionsCargo();
		iSize = medicalDedCargo.length;
		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = medicalDedCargo[i].getEffBeginDt();
			tsEffEndDt = medicalDedCargo[i].getEffEndDt();
			if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd)) {
				alTemp.add(medicalDedCargo[i]);
			}
		}
		// When nothing passes, dataBO is left unchanged, so any earlier value stays in place.
		if (alTemp.size() > 0)
			dataBO.setDcMedicalDeductionsCargo((DcMedicalDeductionsCargo[]) alTemp.toArray(new DcMedicalDeductionsCargo[0]));
	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterIndvAlienInfo(EgDataBO dataBO) throws EDBCException {
		// create the variables
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		long indvId = 0;
		DcIndividualAlienCargo[] alienCargo = null;
		alienCargo = dataHandler.getEgDataEntity().getIndvInfo().getIndvAlienCargo();

		iSize = alienCargo.length;
		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = alienCargo[i].getEffBeginDt();
			tsEffEndDt = alienCargo[i].getEffEndDt();
			indvId = alienCargo[i].getIndvId();
			if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd))

			{
				dataBO.setIndvCargo(indvId, alienCargo[i]);
			}
		}
	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterDcIndvAlien(EgDataBO dataBO) throws EDBCException {
		// create the variables
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcIndividualAlienCargo[] indvAlienCargos = null;
		ArrayList indvAlienCargosForEDM = new ArrayList();

		indvAlienCargos = dataHandler.getEgDataEntity().getIndvInfo().getIndvAlienCargo();

		iSize = indvAlienCargos.length;
		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = indvAlienCargos[i].getEffBeginDt();
			tsEffEndDt = indvAlienCargos[i].getEffEndDt();
			if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd))

			{
				indvAlienCargosForEDM.add(indvAlienCargos[i]);
			}
		}
		// As with medical deductions, dataBO keeps its earlier value when no record passes.
		if (indvAlienCargosForEDM.size() > 0)
			dataBO.setDcIndvAlien((DcIndividualAlienCargo[]) indvAlienCargosForEDM.toArray(new DcIndividualAlienCargo[0]));
	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterIndvAlienSponsor(EgDataBO dataBO) throws EDBCException {
		// Create the variables and classes
		int iSize = 0;
		ArrayList alSponsor = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcIndvAlienSponsorCargo[] indvASCargo = null;
		indvASCargo = dataHandler.getEgDataEntity().getIndvInfo().getIndvAlienSponsorCargo();

		iSize = indvASCargo.length;
		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = indvASCargo[i].getEffBeginDt();
			tsEffEndDt = indvASCargo[i].getEffEndDt();
			if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd))

			{
				alSponsor.add(indvASCargo[i]);
			}
		}
		// Convert the list into an array and store it
		dataBO.setDcIndvAlienSponsor((DcIndvAlienSponsorCargo[]) alSponsor.toArray(new DcIndvAlienSponsorCargo[0]));
	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterIndvIPVSanctionsInfo(EgDataBO dataBO) throws EDBCException {
		// create the variables
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		long indvId = 0;
		DcIndvIpvSanctionsCargo[] ipvCargo = null;
		ipvCargo = dataHandler.getEgDataEntity().getIndvInfo().getIndvIPVCargo();

		iSize = ipvCargo.length;
		for (int i = 0; i < iSize; i++) {
			// The checked range runs from the referral date to the sanction end date, not the
			// effective begin and end dates used elsewhere.
			tsEffBegDt = ipvCargo[i].getReferralDt();
			tsEffEndDt = ipvCargo[i].getSanctionEndDt();
			indvId = ipvCargo[i].getIndvId();
			if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, BEGIN_OF_MONTH, aPgmCd))

			{
				dataBO.setIndvCargo(indvId, ipvCargo[i]);
			}
		}
	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterMciEdgIndvInfo(EgDataBO dataBO) throws EDBCException {
		// create the variables
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		ArrayList alTemp = new ArrayList();
		CvEdMciEdgIndividualCargo[] mciCargo = null;
		mciCargo = dataHandler.getEgDataEntity().getIndvInfo().getCvEdMciCargo();
		iSize = mciCargo.length;
		for (int i = 0; i < iSize; i++) {
			// The range checked is the eligibility effective period of the record.
			tsEffBegDt = mciCargo[i].getEligEffBeginDt();
			tsEffEndDt = mciCargo[i].getEligEffEndDt();
			if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, ANY_DAY_OF_MONTH, aPgmCd)) {
				alTemp.add(mciCargo[i]);
			}
		}
		// Stored in both dataBO and the unloader array
		dataBO.setCvEdMciEdgIndv((CvEdMciEdgIndividualCargo[]) alTemp.toArray(new CvEdMciEdgIndividualCargo[0]));
		// A second toArray gives the unloader its own array of the same cargo objects.
		dataHandler.getUnloaderArry().setCvEdMciEdgIndv((CvEdMciEdgIndividualCargo[]) alTemp.toArray(new CvEdMciEdgIndividualCargo[0]));

	}

	/**
	 * @param dataBO
	 * @throws EDBCException
	 */
	public void filterDcPregnanciesInfo(EgDataBO dataBO) throws EDBCException {
		// create the variables
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		long indvId = 0;
		DcPregnanciesCargo[] pregnanciesCargo = new DcPregnanciesCargo[0];

		pregnanciesCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcPregnanciesCargo();
		iSize = pregnanciesCargo.length;
		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = pregnanciesCargo[i].getEffBeginDt();
			tsEffEndDt = pregnanciesCargo[i].getEffEndDt();
			indvId = pregnanciesCargo[i].getIndvId();
			if (validator.isRecordValid(aEDM, tsEffBegDt, tsEffEndDt, ANY_DAY_OF_MONTH, aPgmCd))
				dataBO.setIndvCargo(indvId, pregnanciesCargo[i]);
		}
	}

	/** Indicate the beginning of a month */
	private static final int BEGIN_OF_MONTH = 1;
	/** Indicate the end of a month */
	private static final int END_OF_MONTH = 2;
	/** Indicate any day of a month */
	private static final int ANY_DAY_OF_MONTH = 3;

	/**
	 * Constructor for the EgDataFilterObject.
	 * @param dataHandler a data handler giving access to the eligibility data and the unloader array
	 * @param edm the effective date of the month
	 * @param programCd the program code
	 * @param validator the validator used to check the records
	 */
	public EgDataFilter(EgDataHandler dataHandler,Timestamp edm,String programCd, EgValidator validator) {
		this.validator = validator;
		this.dataHandler = dataHandler;
		// The EDM and program code stored here drive every date check in this class.
		aEDM = edm;
		aPgmCd = programCd;
	}

	/**
	 * Method to filter and set the Individual cargos into the objects for non-MA programs
	 * @param nonMAEgDataBO The business object for the non-MA programs
	 * @param dataHandler The data handler to access the unloader array
	 * @throws EDBCException
	 */
	public void filterIndividualInfo(EgDataBO nonMAEgDataBO, EgDataHandler dataHandler) throws EDBCException {
	   int iSize = 0;
		long indvId = 0;
		DcIndvCargo[] indvCargo = null;
		// No date filtering is done here. Each individual's cargo, the "last ,first" name and the
		// birth and death dates are stored by id. A null array stores nothing. This uses the
		// handler passed in rather than the one given to the constructor.
		indvCargo = dataHandler.getEgDataEntity().getIndvInfo().getIndvCargo();
		if(indvCargo != null )
			iSize = indvCargo.length;
		for(int i =0 ; i<iSize ; i++ ){
			indvId = indvCargo[i].getIndvId();
			nonMAEgDataBO.setIndvCargo(indvId,indvCargo[i]);
			nonMAEgDataBO.setIndvCargo(indvId,indvCargo[i].getLastName() + " ," + indvCargo[i].getFirstName());
			nonMAEgDataBO.setBirthAndDeathDt(indvId, indvCargo[i].getDobDt(), indvCargo[i].getDeathDt() );
		}
	}

	/**
	* Method to filter and set the DcIndvHhStatusCargo cargos into the objects for non-MA programs
	* @param nonMAEgDataBO The business object for the non-MA programs
	* @param dataHandler The data handler to access the unloader array
	* @throws EDBCException
	*/
	public void filterIndvHhStatusCargos(EgDataBO nonMAEgDataBO, EgDataHandler dataHandler) throws EDBCException {
		int iSize = 0;
		Timestamp effBegDt= null;
		Timestamp effEndDt = null;
		DcIndvHhStatusCargo[] indvHhStatusCargos = null;
		long indvId = 0;
		indvHhStatusCargos = dataHandler.getEgDataEntity().getIndvInfo().getDcIndvHhStatusCargo();
		if(indvHhStatusCargos!= null)

			iSize= indvHhStatusCargos.length;
		for(int i=0;i<iSize;i++){
				effBegDt = indvHhStatusCargos[i].getEffBeginDt();
				effEndDt = indvHhStatusCargos[i].getEffEndDt();
				indvId = indvHhStatusCargos[i].getIndvId();
				// Household status must be valid at the end of the month.
				if(validator.isRecordValid(aEDM,effBegDt,effEndDt,END_OF_MONTH,aPgmCd))
						nonMAEgDataBO.addIndvCargo(indvId,indvHhStatusCargos[i]);
	    }
   }

	/**
	* Method to set the Demographics Info cargo into the EgDataBO object.
	* @param dataBO The Eligibility Data BO in which the filtered cargo needs to be stored
	* @throws EDBCException
	*/
	public void filterDemographicsInfoForIndv(EgDataBO dataBO) throws EDBCException {

		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		long indvId = 0;

		DcDemographicsCargo[] demoCargo = null;
		demoCargo = dataHandler.getEgDataEntity().getIndvInfo().getDemographicsCargo();
		iSize = demoCargo.length;

		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = demoCargo[i].getEffBeginDt();
			tsEffEndDt = demoCargo[i].getEffEndDt();
			indvId = demoCargo[i].getIndvId();

			// SE and CD, in any case, accept records effective on any day of the month. Every
			// other program, including a null code, needs them valid at the beginning of the
			// month.
			if(aPgmCd != null && (aPgmCd.equalsIgnoreCase("SE")|| aPgmCd.equalsIgnoreCase("CD"))){
				if(validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,ANY_DAY_OF_MONTH,aPgmCd))
		    		dataBO.setIndvCargo(indvId,demoCargo[i]);
		    }else
		    	if (validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt, BEGIN_OF_MONTH,aPgmCd))
		    		dataBO.setIndvCargo(indvId,demoCargo[i]);

		}
		return;

	}

	/**
	* Method to filter and set the DcCaseProgramIndvCargo cargos into the
	* objects for non-MA programs
	* @param dataBO The business object for the non-MA programs
	* @throws EDBCException
	*/
	public void filterCaseProgramIndvReq(EgDataBO dataBO) throws EDBCException {
		int iSize = 0;
		ArrayList alIndvPgmReq = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcCaseProgramIndvCargo[] indvPgmReqCargo = null;
		int filterType = BEGIN_OF_MONTH;

		indvPgmReqCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcCaseProgramIndv();
	    iSize = indvPgmReqCargo.length;
	    // The unfiltered array is stored before filtering; the filtered records are stored
	    // separately at the end.
	    dataBO.setDcCaseProgIndvCargos(indvPgmReqCargo);
	    for (int i = 0; i < iSize; i++) {
	    	tsEffBegDt = indvPgmReqCargo[i].getEffBeginDt();
		    tsEffEndDt = indvPgmReqCargo[i].getEffEndDt();
		    // Reset for every record so that an MA or TF filter type set for an earlier record
		    // does not carry over.
		    filterType = BEGIN_OF_MONTH;
		    if((indvPgmReqCargo[i].getProgCd().equals("MA")) || (indvPgmReqCargo[i].getProgCd().equals("TF"))){
		    	filterType = ANY_DAY_OF_MONTH;
			}
			// CD records that begin after the EDM are checked with a begin date moved 21 days back
			if(indvPgmReqCargo[i].getProgCd().equals("CD") && DateComparisons.dateLTDateInTimestamp(aEDM,indvPgmReqCargo[i].getEffBeginDt())){
				tsEffBegDt = DateComparisons.subDays(indvPgmReqCargo[i].getEffBeginDt(), 21);
		    }
	    	// The record's own program code goes to the validator here, not the program code this
	    	// filter was built with.
	    	if(validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,filterType,indvPgmReqCargo[i].getProgCd())){
	    		if(DateComparisons.dateLTDateInTimestamp(aEDM,indvPgmReqCargo[i].getEffBeginDt())){
	    			tsEffBegDt= indvPgmReqCargo[i].getEffBeginDt();
	    		}
	    		alIndvPgmReq.add(indvPgmReqCargo[i]);
	    	}else if(indvPgmReqCargo[i].getProgCd().equals("CD") && DateComparisons.dateLTDateInTimestamp(aEDM,indvPgmReqCargo[i].getEffBeginDt())){ 
	    		alIndvPgmReq.add(indvPgmReqCargo[i]);
	    	}
       }
	  dataBO.setDcIndvProgramReq((DcCaseProgramIndvCargo[])alIndvPgmReq.toArray(new DcCaseProgramIndvCargo[0]));
	}


	/**
	* Method to filter and set the DcServicesMaCargo cargos into the objects for non-MA programs
	* @param dataBO The business object for the non-MA programs
	* @throws EDBCException
	*/
	public void filterDcServicesMaInfoForIndv(EgDataBO dataBO) throws EDBCException {
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		long indvId = 0;
		DcServicesMaCargo[] servicesMaCargo = null;
		ArrayList servicesMaCargosForEDM = new ArrayList();

		servicesMaCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcServicesMaCargo();
		iSize = servicesMaCargo.length;
		int i;

		for (i = 0; i < iSize; i++) {
			tsEffBegDt = servicesMaCargo[i].getEffBeginDt();
			tsEffEndDt = servicesMaCargo[i].getEffEndDt();
			indvId = servicesMaCargo[i].getIndvId();

			if (validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt, BEGIN_OF_MONTH,aPgmCd)) {
				dataBO.setIndvCargo(indvId, servicesMaCargo[i]);
				servicesMaCargosForEDM.add(servicesMaCargo[i]);
		    }
		}

		/*
		 * If none is valid at the beginning of the month, fall back to
		 * records that are effective any day in the month.
		 */
		if (servicesMaCargosForEDM.size() == 0) {
			// The any-day pass runs only when the first pass found nothing, so the two kinds of
			// match are never mixed.
			for (i = 0; i < iSize; i++) {
				tsEffBegDt = servicesMaCargo[i].getEffBeginDt();
				tsEffEndDt = servicesMaCargo[i].getEffEndDt();
				indvId = servicesMaCargo[i].getIndvId();
				if (validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,ANY_DAY_OF_MONTH,aPgmCd)) {
					dataBO.setIndvCargo(indvId,servicesMaCargo[i]);
					servicesMaCargosForEDM.add(servicesMaCargo[i]);
			    }
			}
		}
		// Set only when something matched; otherwise the business object keeps its earlier value.
		if(servicesMaCargosForEDM.size()>0){
			dataBO.setDcServicesMaCargos((DcServicesMaCargo[])servicesMaCargosForEDM.toArray(new DcServicesMaCargo[0]));
		}
    }


	/**
	* Method to filter and set the DcMedicaidPremiumCargo cargos into the objects for non-MA programs
	* @param dataBO The business object for the non-MA programs
	* @throws EDBCException
	*/
	public void filterDcMedicaidPremiumInfoForIndv(EgDataBO dataBO) throws EDBCException {
		int iSize = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		ArrayList alTemp = new ArrayList();

		DcMedicaidPremiumCargo[] medicaidPremiumCargo = null;
        medicaidPremiumCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcMedicaidPremiumCargo();
	    iSize = medicaidPremiumCargo.length;
	    for (int i = 0; i < iSize; i++) {
	    	// The premium begin and end months serve as the effective range.
	    	tsEffBegDt = medicaidPremiumCargo[i].getPremiumBeginMonth();
	    	tsEffEndDt = medicaidPremiumCargo[i].getPremiumEndMonth();
	    	if (validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,BEGIN_OF_MONTH,aPgmCd)) {
	    		alTemp.add(medicaidPremiumCargo[i]);
	    	}
	    }
	    // Set only when something matched; otherwise the business object keeps its earlier value.
	    if(alTemp.size() > 0){
	    	dataBO.setDcMedicaidPremiumCargos((DcMedicaidPremiumCargo[])alTemp.toArray(new DcMedicaidPremiumCargo[0]));
	    }
	}


	/**
	* Method to collect the date of birth of each case individual.
	* @return The hash map containing the indvId and the date of birth
	* @throws EDBCException
	*/
	public HashMap filterDOBInfoForIndv() throws EDBCException {
		DcCaseIndividualCargo[] arrDcCaseIndividual = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcCaseIndividualCargo();
		DcIndvCargo[] arrDcIndv = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcIndvCargo();

		int iLengthCaseIndv = arrDcCaseIndividual.length;
		int iLengthIndv = arrDcIndv.length;

		HashMap hmTemp = new HashMap();

		// Case individuals without a matching individual record get no entry, and a later
		// duplicate id overwrites an earlier one. Keys are Long ids.
		for(int i=0;i<iLengthCaseIndv;i++){
			for(int j=0 ; j<iLengthIndv; j++){
					if(arrDcCaseIndividual[i].getIndvId() == arrDcIndv[j].getIndvId()){
						hmTemp.put(new Long(arrDcCaseIndividual[i].getIndvId()), arrDcIndv[j].getDobDt());
					}
		    }
	    }

		return hmTemp;
	}


	/**
	* Method to filter and set the DcCaseProgramIndvCargo cargos not in case into the objects for non-MA programs
	* @param dataBO The business object for the non-MA programs
	* @throws EDBCException
	*/
	public void filterCasePgmIndvReqNotInCase(EgDataBO dataBO) throws EDBCException {
		int iSize = 0;
		ArrayList alIndvPgmReq = new ArrayList();
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcCaseProgramIndvCargo[] indvPgmReqCargo = null;
		indvPgmReqCargo = dataHandler.getEgDataEntity().getIndvInfo().getDcCasePgmIndvNotInCase();
	    iSize = indvPgmReqCargo.length;
		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = indvPgmReqCargo[i].getEffBeginDt();
			tsEffEndDt = indvPgmReqCargo[i].getEffEndDt();
			if(validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt, BEGIN_OF_MONTH,indvPgmReqCargo[i].getProgCd())){
				alIndvPgmReq.add(indvPgmReqCargo[i]);
			}
		}
		// Always set, even when nothing matched, so an empty array replaces any earlier value.
		dataBO.setDcIndvPgmNotInCase((DcCaseProgramIndvCargo[])alIndvPgmReq.toArray(new DcCaseProgramIndvCargo[0]));
	}

	/**
	* Method to filter and set the DcRelationShipMatrix cargo into the objects for non-MA programs
	* @param dataBO The Eligibility Data BO in which the filtered cargo needs to bed stored
    * @throws EDBCException , GenericValidationException
	*/
	public void filterRelationshipMatrix(EgDataBO dataBO) throws EDBCException , GenericValidationException {
		int iSize = 0;
		int iSizeOfHH =0 ;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		DcRelationshipsCargo[] relCargo = null;
        ArrayList aRel = new ArrayList();

		relCargo = dataHandler.getEgDataEntity().getIndvInfo().getRelationshipsCargo();

		DcCaseIndividualCargo[] arrCaseIndvCargo = dataHandler.getEgDataEntity().getIndvInfo().getCaseIndvCargo();

		for(int i=0 ; i< arrCaseIndvCargo.length;i++ ){
			// Household size counts case individuals effective at the end of the month, separately
			// from which relationships pass below.
			if(validator.isRecordValid(aEDM,arrCaseIndvCargo[i].getEffBeginDt(),arrCaseIndvCargo[i].getEffEndDt(),END_OF_MONTH,aPgmCd))
		       iSizeOfHH ++;
		}

        iSize = relCargo.length;

		for (int i = 0; i < iSize; i++) {
			tsEffBegDt = relCargo[i].getEffBeginDt();
			tsEffEndDt = relCargo[i].getEffEndDt();

			// Relies on the id list stored by filterCaseIndvInfo, so that method must run first.
			// Relationships whose reference individual is not in the list are dropped.
			if(validator.isRefIndvValid(relCargo[i].getRefIndvId(), dataBO.getIndvIdList())){
                // SE and CD accept any day of the month; other programs need the relationship
                // valid at the end of the month.
                if(aPgmCd != null && (aPgmCd.equalsIgnoreCase("SE")|| aPgmCd.equalsIgnoreCase("CD"))){
				    if(validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt,ANY_DAY_OF_MONTH,aPgmCd))
		        	    aRel.add(relCargo[i]);
	            }else
	            	if (validator.isRecordValid(aEDM,tsEffBegDt,tsEffEndDt, END_OF_MONTH,aPgmCd))
		        	    aRel.add(relCargo[i]);
			}
		}
        // One relationship record is required for each ordered pair of household members, so 3
        // members need (3 - 1) * 3 = 6. A household of one or zero members needs none.
        int iRightSize =0;
		if(iSizeOfHH == 1){
			iRightSize = 0;
		}else{
			iRightSize = (iSizeOfHH - 1)* iSizeOfHH;
		}
		// Only the count is compared, so which pairs the accepted records cover is not checked.
		if(aRel.size()<iRightSize) {
			String sErrorMsg = "|Sufficient Relationship";
			EgValidator.throwExceptionForNonFin(sErrorMsg, aEDM,"3005");
		}
	    // With no accepted relationships, the matrix on the business object is left as it was.
	    if( aRel.size()!=0)
		    dataBO.setDcRelationshipMatrix((DcRelationshipsCargo[])aRel.toArray(new DcRelationshipsCargo[0]));
	}

	/**
	* Method to set the Case Individual cargo into the EgDataBO object.
	* @param dataBO The Eligibility Data BO in which the filtered cargo needs to be stored
    * @throws EDBCException, GenericValidationException
	*/
	public void filterCaseIndvInfo(EgDataBO dataBO) throws EDBCException , GenericValidationException{
		int iSize = 0;
		long indvId = 0;
		ArrayList alIndvIdList = new ArrayList();
		ArrayList alDeceasedIndvs = new ArrayList();
		int countOfDeceasedIndvs = 0;
		DcCaseIndividualCargo[] caseIndvCargo = null;
		caseIndvCargo = dataHandler.getEgDataEntity().getIndvInfo().getCaseIndvCargo();
		iSize = caseIndvCargo.length;
		Long tmpIndvId = null;
		for (int i = 0; i < iSize; i++) {
		    indvId = caseIndvCargo[i].getIndvId();
		    tmpIndvId = new Long(indvId);
			// Only individuals for which setIndvCargo returns true are listed.
			if(dataBO.setIndvCargo(indvId,caseIndvCargo[i])){
				alIndvIdList.add(tmpIndvId);
			}
     	}
	    if(alIndvIdList.size() == 0 && countOfDeceasedIndvs > 0){
	    	DcCaseIndividualCargo cargo = null;
			for(int j=0; j<countOfDeceasedIndvs; j++){
				cargo = (DcCaseIndividualCargo)alDeceasedIndvs.get(j);
				alIndvIdList.add(new Long(cargo.getIndvId()));
			}
		}
		// The same id list is kept both on the business object and in the unloader array.
		dataBO.setIndvIdList((Long[])alIndvIdList.toArray(new Long[0]));
		// store the list in the unloader array too
		dataHandler.getUnloaderArry().setIndvIdList((Long[])alIndvIdList.toArray(new Long[0]));
	}

	/**
	* Method to filter and set the DcHOHCargo  into the objects for non-MA programs
	* @param dataBO The business object for the non-MA programs
	* @throws EDBCException, GenericValidationException
	*/
	public void filterDcHOHInfo(EgDataBO dataBO) throws EDBCException ,GenericValidationException{
		int iSize = 0;
		Timestamp effBegDt= null;
		Timestamp effEndDt = null;
		ArrayList alHOHH = new ArrayList();
		DcCaseIndividualCargo[] caseIndvCargo = null;
		caseIndvCargo = dataHandler.getEgDataEntity().getIndvInfo().getCaseIndvCargo();
		dataBO.getIndvIdList();
		DcHeadOfHouseholdCargo[] dcHOHCargos = null;
		dcHOHCargos = dataHandler.getEgDataEntity().getIndvInfo().getDcHOHCargo();
		if(dcHOHCargos != null )
		iSize = dcHOHCargos.length;

		for( int i =0 ; i<iSize ; i++){
			effBegDt = dcHOHCargos[i].getHohBeginDt();
			effEndDt = dcHOHCargos[i].getHohEndDt();
		// For SE, a head of household must be effective on any day of the month and still open.
		// That means no end date, an end on the last day of the EDM month, or an end after the
		// EDM. Other programs need the record to be valid at the beginning of the month and to
		// pass the same end-date test.
		if(aPgmCd != null && aPgmCd.equalsIgnoreCase("SE")){
			    if(((null == effEndDt) ||( DateComparisons.dateEqualsDateInTimestamp(effEndDt,DateComparisons.getLastDayOfDate(aEDM)) )|| (DateComparisons.dateGTDateInTimestamp(effEndDt,aEDM))) && (validator.isRecordValid(aEDM,effBegDt,effEndDt,ANY_DAY_OF_MONTH,aPgmCd))){
   	                // Each match overwrites the head of household and the applicant id. With
   	                // several matches the last one stays set until the check below throws.
   	                alHOHH.add(dcHOHCargos[i]);
   	                dataBO.setDcHOHCargo(dcHOHCargos[i]);
   	                dataBO.setApplicantIndvId(dcHOHCargos[i].getIndvId());
   	                dataHandler.getUnloaderArry().setApplicantIndvId(dcHOHCargos[i].getIndvId());
	            }
		 }else{
		   if (validator.isRecordValid(aEDM,effBegDt,effEndDt, BEGIN_OF_MONTH,aPgmCd) && ((null == effEndDt) ||( DateComparisons.dateEqualsDateInTimestamp(effEndDt,DateComparisons.getLastDayOfDate(aEDM))) || DateComparisons.dateGTDateInTimestamp(effEndDt,aEDM)))
		 {
			   alHOHH.add(dcHOHCargos[i]);
		       dataBO.setDcHOHCargo(dcHOHCargos[i]);
		       dataBO.setApplicantIndvId(dcHOHCargos[i].getIndvId());
		       dataHandler.getUnloaderArry().setApplicantIndvId(dcHOHCargos[i].getIndvId());
		  }
		}
	  }

		// Errors are raised in this order: no head of household records at all, then more than one
		// match, then no match. All use code 3005.
		if((dcHOHCargos ==null ) || (dcHOHCargos.length==0)){
    	String sErrorMsg = "|individual as Head of Household";
		EgValidator.throwExceptionForNonFin(sErrorMsg, aEDM,"3005");
		}
    	if((alHOHH != null) && (alHOHH.size()>1)){
    	String sErrorMsg = "|or more Head of Household";
		EgValidator.throwExceptionForNonFin(sErrorMsg, aEDM,"3005");
		}
	    if((alHOHH == null) || (alHOHH.size()==0)){
    	String sErrorMsg = "|individual as Head of Household";
		EgValidator.throwExceptionForNonFin(sErrorMsg, aEDM,"3005");
		}

	}


	/**
	* This method gets the DcStandardAllowanceCargo records from the financial data
	* and calls the isValidRecordPreStrikeDtBased Method by passing the begin date and
	* end date present in the cargo and adds the cargo if the  isValidRecordPreStrikeDtBased method
	* returns true.
	* Finally the latest DcStandardAllowanceCargo which has the biggest EFFECTIVE date is returned.
	* @return DcStandardAllowanceCargo The valid cargo with the latest effective date, or null
	* @throws EDBCException
	*/
    public DcStandardAllowanceCargo getDcStandardAllowanceInfoMonthlyHM() throws EDBCException {
		DcStandardAllowanceCargo[] arrCargo = dataHandler.getEgDataEntity().getIndvFinInfo().getDcStandardAllowanceCargo();
		// A null cargo array returns null without any validation.
		if (arrCargo == null) return null;

		DcStandardAllowanceCargo cargo = null;
		int iLength = 0;
		Timestamp tsEffBegDt = null;
		Timestamp tsEffEndDt = null;
		ArrayList alTemp = null;

		try {
			alTemp = new ArrayList();
			iLength = arrCargo.length;
			for (int i = 0; i < iLength; i++) {
				cargo = arrCargo[i];
				tsEffBegDt = cargo.getEffBeginDt();
				tsEffEndDt = cargo.getEffEndDt();
		 		// endOfMonth passes 'e' to the pre-strike date check.
		 		if (validator.isValidRecordPreStrikeDtBased(endOfMonth, tsEffBegDt, tsEffEndDt,dataHandler))
		    		alTemp.add(cargo);
		    }
		}catch(Exception e){
			// Any failure in the loop, including a runtime exception, is rethrown as an
			// EDBCException with code 2.
			throw new EDBCException(EDBCException.MINOR,"FinUtil","detDcStandardAllowanceInfoMonthlyHM",e);
		}
		if (alTemp != null && alTemp.size() > 0) {
 	 	    // The returned cargo is the one with the latest begin date.
 	 	    return getHighEffDt((DcStandardAllowanceCargo[]) alTemp.toArray(new DcStandardAllowanceCargo[alTemp.size()]));
		} else {
			return null;
		}
	}



	/**
	* This method gets the DcStandardAllowanceCargo[] from the calling method.
	* The return type of this method is DcStandardAllowanceCargo wich has the latest effecitive
	* DATE.
	* @param arrCargo The input parameter should not be null and the operation done
	* on this input parameter is all the cargo's are compared among them and finally
	* the one with the highest effective DATE is returned.
	* @return DcStandardAllowanceCargo The elemement which has the latest effective DATE
	*/
	private static DcStandardAllowanceCargo getHighEffDt(DcStandardAllowanceCargo[] arrCargo) {
		// The array must be non-empty with a non-null first element. Later null elements are
		// skipped, and because the test is strictly after, ties keep the earliest entry.
		DcStandardAllowanceCargo bigEffDtCargo = arrCargo[0];
		int iLength = arrCargo.length;

		for (int i = 1; i < iLength; i++) {
			if (arrCargo[i] != null && (arrCargo[i].getEffBeginDt()).after(bigEffDtCargo.getEffBeginDt())) {
				bigEffDtCargo = arrCargo[i];
			}
		}
		return bigEffDtCargo;
	}


	/**
	* Method to filter and set the DcSpousalDiversionCargo  into the objects for non-MA programs
	* @param dataBO The business object for the non-MA programs
	* @throws EDBCException
	*/
	public void filterDcSpousalDiversionInfo(EgDataBO dataBO) throws EDBCException {
		int iSize = 0;
		Timestamp effBegDt= null;
		Timestamp effEndDt = null;
		ArrayList spousalDiverForEDM = new ArrayList();
		DcSpousalDiversionCargo[] dcSpousalDiversionCargos = null;
		dcSpousalDiversionCargos = dataHandler.getEgDataEntity().getIndvInfo().getDcSpousalDiversionCargo();

		if(dcSpousalDiversionCargos != null ){

			iSize = dcSpousalDiversionCargos.length;

			for( int i =0 ; i<iSize ; i++){
				effBegDt = dcSpousalDiversionCargos[i].getEffBeginDt();
				effEndDt = dcSpousalDiversionCargos[i].getEffEndDt();
				if(validator.isRecordValid(aEDM,effBegDt,effEndDt,BEGIN_OF_MONTH,aPgmCd))
					spousalDiverForEDM.add(dcSpousalDiversionCargos[i]);
			}
		}

		// A null source array still stores an empty array.
		dataBO.setDcSpousalDiversionCargo((DcSpousalDiversionCargo[])spousalDiverForEDM.toArray(new DcSpousalDiversionCargo[0]));
	}


}
