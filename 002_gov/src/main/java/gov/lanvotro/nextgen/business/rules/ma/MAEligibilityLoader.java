package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.Person;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.DcPresumptiveEligibilityBO;
import gov.lanvotro.nextgen.common.cargo.custom.BiMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMagiIncomeDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiMaClientShareCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.common.util.StringUtils;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

// Loads case, person, non-financial and financial data used for MA eligibility.
public class MAEligibilityLoader {
    /**
     * The one Case object is filled by loadFilingUnitAndNonFinData and read again by
     * loadMissingInfoData and loadFinanceData. Call that method first, or the later ones see no
     * case number or persons.
     */
    MAEgDataReader maEgDataReader = new MAEgDataReader();

    MAEgDataBO maEgDataBO = new MAEgDataBO();

    Case caseObject = new Case();

    MAEgDataFilter maEgDataFilter = new MAEgDataFilter();

    private static String isMECcheckEnabled;


    /**
     * Builds the Case for one eligibility month (the EDM) from case, person and non-financial
     * data. The per-person loads run only when the EDM has individuals. Data on answer is read and
     * also filled here.
     */
    public void loadFilingUnitAndNonFinData(long caseNum, Timestamp pgmMinMth, Timestamp pgmMaxMth,
                                            Timestamp edm, MAEgDateModule mAEgDateModule,
                                            boolean isFFMApplication, Map<String, Object> answer, String PROG_PRIOR_MEDCD_CD) throws Exception {
        EDBCMAPERFORMANCELogger.debug("Entering MAEligibilityLoader#loadFilingUnitAndNonFinData for Case No :" + caseNum + " and EDM : " + edm);
        EDBCLogger.debug("Entering MAEligibilityLoader#loadFilingUnitAndNonFinData for Case No :" + caseNum + " and EDM : " + edm);

        System.currentTimeMillis();

        Timestamp pgmMinDate = pgmMinMth;
        Timestamp tsRunDt = mAEgDateModule.getRunDt();
        caseObject.setRunDate(DateComparisons.getDate(tsRunDt));
        Timestamp tsEdm = edm;
        caseObject.setEdmDate(DateComparisons.getDate(edm));
        caseObject.setCaseNumber(caseNum);
        // In batch mode a trigger code of exactly "ED003" runs as ONLINE. The MA trigger is set
        // when "MA003" appears anywhere in the codes, so a combined code string can still set it.
        if ("BATCH".equalsIgnoreCase((String)answer.get("CASE_RUN_MODE"))) {
            EDBCLogger.debug("executeRulesMA Batch Mode ");
            caseObject.setRunMode(EnumTypes.EnumRunMode.BATCH);
            String triggerCodes = null;
            if (answer.containsKey("TRIGGER_CODES"))
                triggerCodes = (String)answer.get("TRIGGER_CODES");
            if (null != triggerCodes && triggerCodes.equals("ED003"))
                caseObject.setRunMode(EnumTypes.EnumRunMode.ONLINE);
            if (null != triggerCodes && triggerCodes.contains("MA003"))
                caseObject.setTriggerCode(EnumTypes.EnumTriggerCode.MA);
        }
        maEgDataBO.loadCaseData(caseObject, mAEgDateModule, tsEdm);
        // Getting Last Day of the EDM
        Timestamp lastDtOfEdm = DateComparisons.getLastDayOfDate(tsEdm);
        String allIndvIds = maEgDataBO.loadIndvDetailsForEDM(caseObject, edm, tsRunDt);
        DcCaseProgramIndvCargo[] arrCasePgmIndv = maEgDataBO.loadDCCaseProgmIndvCargoForEDMNew(caseObject, edm, tsRunDt);
        if (!StringUtils.isEmpty(allIndvIds)) {
            // Notice reasons are read only once per answer map. Later calls that share the map
            // reuse the first result.
            if (!answer.containsKey("PREV_NOTICE_REASONS")) {
                EdIndvNoticeReasonsCargo[] edIndvReasonsCargos = maEgDataReader.getPrevNoticeReasonsforIndv(allIndvIds);
                answer.put("PREV_NOTICE_REASONS", edIndvReasonsCargos);
            }
            maEgDataBO.loadRelationshipData(allIndvIds, lastDtOfEdm, caseObject);
            maEgDataBO.loadFamilyTransitionData(allIndvIds, caseObject, tsEdm);
        }
        DcPresumptiveEligibilityBO dcPresumptiveEligibilityBO = new DcPresumptiveEligibilityBO();
        boolean isPeExists = dcPresumptiveEligibilityBO.isPresumptiveEligibility(String.valueOf(caseNum));

        maEgDataBO.loadMAReferenceValuesForILOG(caseObject, tsEdm, mAEgDateModule);
        caseObject.setRuleTrace(maEgDataBO.loadMASetRuleTraceForCase());

        // Kept as one quoted, comma-separated string because it is passed on whole as a list of
        // program codes.
        String pgmCodes = new String("'MA30','MA35','MA50','FM','HPCH','HPCS','HPEX'");

        if (!StringUtils.isEmpty(allIndvIds)) {
            maEgDataBO.loadFUAndNFData(allIndvIds, tsEdm, caseNum, pgmMinDate, pgmCodes, isPeExists);

            Map<Long, Boolean> pregRecFoundForIndvMap = new HashMap();

            DcCaseProfileCargo dcCaseProfileCargo = maEgDataBO.getDcCaseProfileCargo(caseNum);
            boolean pregRecSet = false;
            for (Person person : caseObject.getPersonList()) {
                // Pregnancy details are loaded unless the case profile's pregnant switch is 'N'.
                if ((null != dcCaseProfileCargo) && ('N' != dcCaseProfileCargo.getPregnantSw())) {
                    pregRecSet = maEgDataBO.loadPregnancyDetailsForMA(person, tsEdm);
                    if (pregRecSet) {
                        person.setPregVclDueDate(maEgDataReader.getPregnancyVrfDueDt(caseNum, person.getPersonID()));
                    }
                }
                maEgDataBO.loadMAEducationDetailForIndvidual(person);
                maEgDataBO.loadHouseHoldStatusDetails(person, tsEdm, caseObject);

                maEgDataBO.loadProgramDetails(person, tsEdm, mAEgDateModule, PROG_PRIOR_MEDCD_CD);

                DcMedicalPaymentsCargo[] medCargo = maEgDataReader.readMedicalPaymentData(person.getPersonID(),tsEdm);
                double medPayments = 0.00;
                // Null or empty payment data gives 0.00. For example, rows of 50.25 and 30.00 give
                // 80.25.
                if(medCargo!=null && medCargo.length > 0){
                    for(DcMedicalPaymentsCargo cargo : medCargo){
                        medPayments += cargo.getMonthlyAmt();
                    }
                }
                person.setAllMedicalPayments(medPayments);

                // These change-reporting loads take the case, not the person, but run once per
                // person.
                maEgDataBO.loadChangeReportingData(caseObject, tsEdm);
                pregRecFoundForIndvMap.put(new Long(person.getPersonID()), new Boolean(pregRecSet));
                if (!StringUtils.isEmpty(allIndvIds)) {
                    maEgDataBO.loadDcIndvAlienInfoForMA(person, allIndvIds, caseObject);
                    maEgDataBO.loadLivingArrangementForMA(person, tsEdm, caseObject, answer);
                    maEgDataBO.loadRelationshipForMANew(person, tsEdm, caseObject);
                    maEgDataBO.loadBirthLivingArrangementForMA(person, caseObject);
                }
                maEgDataBO.loadPCRIndvDataForMA(person, tsEdm, caseObject);
                maEgDataBO.loadFamilySpanDates(person, caseNum, tsEdm);
                maEgDataBO.loadHIFADetailsForMA(person);
                maEgDataBO.loadInstitutionData(person, tsEdm);
                maEgDataBO.loadMediCareData(person, tsEdm);
                maEgDataBO.loadAppealData(person, tsEdm, caseNum);
                maEgDataBO.loadPrevEDMstatus(person, tsEdm, pgmMinDate, caseObject, answer);
                maEgDataBO.loadFirstPrevAuthRecPaymentDt(person, caseNum);
                maEgDataBO.loadQualifyingWorkActivities(person, tsEdm);
                maEgDataBO.loadReceivingACAInOtherCaseSw(person, caseNum);
                maEgDataBO.checkIndvForMarkFinal(answer, person, lastDtOfEdm);
                maEgDataBO.checkIndvBenefitsInLegacyCases(answer, mAEgDateModule.getAdverseActionDate(), person, tsEdm, pgmMaxMth);
                maEgDataBO.loadAdoptionSw(person, tsEdm);
                maEgDataBO.loadCancerData(person);
                maEgDataBO.loadDacPickleData(person);
                maEgDataBO.loadWaiversDetails(person);
                maEgDataBO.loadDisabilityDetails(person, tsEdm);
                maEgDataBO.loadHealthCareDetails(person, tsEdm);
                maEgDataBO.loadBiMaRefundDetails(person, tsEdm);
                maEgDataBO.loadFosterCareDetails(person);

                maEgDataBO.loadPreAdmissionScreeningDetails(person);

                // Redetermination data
                maEgDataBO.loadRedeterminationData(answer, caseObject, person, tsEdm, caseNum);
                maEgDataBO.loadChangeReportingDataCheckPacketRecivedDate(caseObject, tsEdm);

                maEgDataBO.loadEdVerificationCheckListForIndv(person, caseNum, tsEdm, arrCasePgmIndv, mAEgDateModule);

                maEgDataBO.loadIsRecevingMedicaid(person, tsEdm);
                maEgDataBO.loadMedHealthCheck(person, tsEdm);
                // Loading Newborn details
                if(null != dcCaseProfileCargo && 'N' != dcCaseProfileCargo.getNewbornSw()){
                    maEgDataBO.loadNewBornData(person,tsEdm);
                }else{
                    if(person.getAgeInMonths(tsEdm)<=12) {
                        person.setNotCoverdNewBorn(true);
                    }
                }
                maEgDataBO.loadReceivingACAInOtherCaseinPriorMonths(person,caseObject.getCaseNumber());
                BiMaClientShareCargo[] result = null;
                BiMaClientShareCollection coll = new BiMaClientShareCollection();
                Object[] objList = new Object[1];
                objList[0] = person.getPersonID();
                result = (BiMaClientShareCargo[]) coll.select("findByIndvID", objList);
                // A person with no client-share rows at all counts as overridden for the current
                // month.
                if (result != null && result.length > 0) {
                    List<BiMaClientShareCargo> listForPast7Months = new ArrayList<BiMaClientShareCargo>();
                    for (BiMaClientShareCargo cargo : result) {
                        //current month client share
                        if (DateComparisons.getDate(cargo.getBenifitMonth()).compareTo(tsEdm) == 0) {
                            person.setClientShareAmount(cargo.getClientShareAmount());
                            if (cargo.getOverriedFlag() != '\0' && cargo.getOverriedFlag() == 'Y') {
                                person.setClosureIsOverriddenForCurrMonth(true);
                            } else {
                                person.setClosureIsOverriddenForCurrMonth(false);
                            }
                        }

                        //only past 7 months balance
                        if (tsEdm.compareTo(DateComparisons.getDate(cargo.getBenifitMonth())) > 0 && DateComparisons.getDate(cargo.getBenifitMonth()).compareTo(DateUtilities.addMonthsToDate(tsEdm,-7))>=0) {
                            listForPast7Months.add(cargo);
                        }
                    }
                    // With fewer than 7 rows in that window the person counts as met without
                    // checking flags. With 7 or more, the first qualifying row in result order
                    // decides. An override stops the scan before any later 'ML' row is checked.
                    if (listForPast7Months.size() < 7) {
                        person.setMetForPast7Months(true);
                    } else {
                        for (BiMaClientShareCargo cargo : listForPast7Months) {
                            if (cargo.getOverriedFlag() != '\0' && cargo.getOverriedFlag() == 'Y') {
                                person.setClosureIsOverriddenForCurrMonth(true);
                                break;
                            }
                            if (cargo.getMetUnmetFlag() != null && cargo.getMetUnmetFlag().equals("ML")) {
                                person.setMetForPast7Months(true);
                                break;
                            }
                        }
                    }
                } else {
                    person.setClosureIsOverriddenForCurrMonth(true);
                }
            }

            // Runs after the person loop so it gets each person's pregnancy flag from the map.
            maEgDataBO.loadDemographicDetails(allIndvIds, lastDtOfEdm, caseObject, pregRecFoundForIndvMap);
            maEgDataBO.loadTaxDetails(tsEdm, allIndvIds, caseObject);

            //Copay
            maEgDataBO.loadCopaySw(caseObject, tsEdm);

            maEgDataBO.loadCaseProfileVCLForNF(caseObject, tsEdm);
            loadPriorBudgetUnits();
        }
        // Runs even when the EDM has no individuals.
        maEgDataBO.loadReferenceDataForMissingInfo(caseObject, lastDtOfEdm);


        // Reset runs only after every load on this path, so any load that needs the BO's gathered
        // state must come before it.
        maEgDataBO.reset();
        System.currentTimeMillis();
        EDBCLogger.debug("Exiting MAEligibilityLoader#loadFilingUnitAndNonFinData for Case No :" + caseNum + " and EDM : " + edm);
        EDBCMAPERFORMANCELogger.debug("Exiting MAEligibilityLoader#loadFilingUnitAndNonFinData for Case No :" + caseNum + " and EDM : " + edm);
    }

    /**
     * Loads ACA presumptive-eligibility data for each person who is not an FFM applicant. It loads
     * nothing when the case has no presumptive eligibility.
     */
    public void loadMissingInfoData(Timestamp edm) throws Exception {
        EDBCMAPERFORMANCELogger.debug("Entering MAEligibilityLoader#loadMissingInfoData for Case No :" + caseObject.getCaseNumber() + " and EDM : " + edm);
        EDBCLogger.debug("Entering MAEligibilityLoader#loadMissingInfoData for Case No :" + caseObject.getCaseNumber() + " and EDM : " + edm);
        long caseNum = (long) caseObject.getCaseNumber();
        long indivId = 0l;
        maEgDataBO.getNonFFMApplicantIndivList(caseObject.getPersonList());
        MAMissingInfoLoader maMissingInfoLoader = new MAMissingInfoLoader(caseNum);
        DcPresumptiveEligibilityBO dcPresumptiveEligibilityBO = new DcPresumptiveEligibilityBO();
        boolean isPeExists = dcPresumptiveEligibilityBO.isPresumptiveEligibility(String.valueOf(caseNum));
        for (Person person : caseObject.getPersonList()) {
            if (!person.isFfmApplicant()) {
                indivId = person.getPersonID();
                // load presumptive eligibility data for ACA
                if (isPeExists) {
                    maMissingInfoLoader.loadDataForACAPresumptive(indivId, person);
                }
            }
        }
        EDBCLogger.debug("Exiting MAEligibilityLoader#loadMissingInfoData for Case No :" + caseObject.getCaseNumber() + " and EDM : " + edm);
        EDBCMAPERFORMANCELogger.debug("Exiting MAEligibilityLoader#loadMissingInfoData for Case No :" + caseObject.getCaseNumber() + " and EDM : " + edm);
    }

    /**
     * Loads income and expense data for persons who are not FFM applicants and sets whether income
     * data was collected. A missing case profile or no such persons leaves the flag true.
     */
    public void loadFinanceData(Timestamp edm) throws Exception {
        EDBCMAPERFORMANCELogger.debug("Entering MAEligibilityLoader#loadFinanceData for Case No :" + caseObject.getCaseNumber() + " and EDM : " + edm);
        EDBCLogger.debug("Entering MAEligibilityLoader#loadFinanceData for Case No :" + caseObject.getCaseNumber() + " and EDM : " + edm);
        boolean isIncomeExists = false;
        boolean expenseExists = false;
        String allIndvIds = null;
        DcMagiIncomeDetailsCargo[] arrMagiIncomeDetCargoAll = null;
        long caseNum = (long) caseObject.getCaseNumber();
        DcCaseProfileCargo dcCaseProfileCargo = maEgDataBO.getDcCaseProfileCargo((long) caseObject.getCaseNumber());
        // The case profile is applied before the income loads so they read it from the Case.
        maEgDataBO.loadCaseProfileData(dcCaseProfileCargo, caseObject);
        allIndvIds = maEgDataBO.getNonFFMApplicantIndivList(caseObject.getPersonList());
        TreeSet<String> livingSitCodes = new TreeSet<String>();
        if (dcCaseProfileCargo!=null) {
            if (StringUtils.isNotEmpty(allIndvIds)) {
                Map<Long, List<String>> personNameMap = maEgDataBO.getPersonNameMapForCase(caseNum,
                        caseObject.getPersonList());
                isIncomeExists = loadIncomeData(edm, dcCaseProfileCargo, livingSitCodes, arrMagiIncomeDetCargoAll, allIndvIds, personNameMap);
                // Expenses are loaded even when no income was found. Either one is enough to count
                // the data as collected.
                expenseExists = loadExpenseData(edm, dcCaseProfileCargo, arrMagiIncomeDetCargoAll, allIndvIds, personNameMap);
            }
            if (!isIncomeExists && !expenseExists) {
                EDBCLogger.debug("Finance Data does not exists for case no : " + caseObject.getCaseNumber());
                caseObject.setIncomeDataNotCollected(true);
            } else {
                EDBCLogger.debug("Finance Data exists for case no : " + caseObject.getCaseNumber());
                caseObject.setIncomeDataNotCollected(false);
            }
            // Income reference data and the VCL load run only when a case profile exists.
            maEgDataBO.loadReferenceDataForIncome(caseObject, edm);

            maEgDataBO.loadCaseProfileVCLForInc(caseObject, edm);
        }else{
            EDBCLogger.debug("dcCaseProfileCargo received as null for case no :" + caseObject.getCaseNumber());
            caseObject.setIncomeDataNotCollected(true);
        }
        EDBCLogger.debug("Exiting MAEligibilityLoader#loadFinanceData for Case No :" + caseObject.getCaseNumber() + " and EDM : " + edm);
        EDBCMAPERFORMANCELogger.debug("Exiting MAEligibilityLoader#loadFinanceData for Case No :" + caseObject.getCaseNumber() + " and EDM : " + edm);
    }

}
