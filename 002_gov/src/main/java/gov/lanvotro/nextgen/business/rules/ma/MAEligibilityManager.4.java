package gov.lanvotro.nextgen.business.rules.ma;
import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.Person;

import gov.lanvotro.nextgen.business.ejb.services.st.createpeapplication.webserviceentities.DateTimeType;
import gov.lanvotro.nextgen.business.ejb.services.st.createpeapplication.webserviceentities.HpeIndvType;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.eg.EgDateModule;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HpePresumptiveEligAppCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HpeProviderAccountCargo;
import gov.lanvotro.nextgen.common.collection.custom.HpeProviderAccountCollection;
import gov.lanvotro.nextgen.common.collection.custom.RulesCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ISecurityFunctions;
import gov.lanvotro.nextgen.framework.util.User;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Methods read and write instance fields (fail mode, eligibility details), so an instance must not
 * serve concurrent runs.
 */
public class MAEligibilityManager {

    /**
     * Instance variables
     */
    private boolean bFailMode = false;
    private MAEgDataReader mAEgDataReader = null;
    private MAEgNumberGenerator mAEgNumberGenerator = null;
    private MAEgDateModule mAEgDateModule = null;
    private MAEgDataHandler mAEgDataHandler = null;
    private DcCaseProgramCargo dcCaseProgramCargo[] = null;
    private EligDetail[] eligDetails = null;

    public com.ixbevia.IE.HPE.vos.Case executeRulesHPE(HpePresumptiveEligAppCargo hpePresumptiveEligAppCargo, List<HpeIndvType> carryFrwrdList)
            throws EDBCException, GenericValidationException, ParseException {
        com.ixbevia.IE.HPE.vos.Case caseObj = new com.ixbevia.IE.HPE.vos.Case();
        List<com.ixbevia.IE.HPE.vos.Person> personList = new ArrayList<com.ixbevia.IE.HPE.vos.Person>();
        try {

            EDBCMAPERFORMANCELogger.debug("executeRulesHPE Calling Loader START");
            EDBCLogger.debug("executeRulesHPE Calling Loader START");

            long startTime = System.currentTimeMillis();

            caseObj.setApplicationDate(hpePresumptiveEligAppCargo.getApplicationReceivedDate());
            caseObj.setCity(hpePresumptiveEligAppCargo.getCity());
            caseObj.setCounty(hpePresumptiveEligAppCargo.getCounty());
            caseObj.setEligibilityDeterminationMonth(hpePresumptiveEligAppCargo.getApplicationReceivedDate());
            // valueOf throws IllegalArgumentException for an unknown code. Loader-stage runtime
            // exceptions are outside the inner try and pass the outer catch, so they reach the
            // caller without the MA2000 code.
            caseObj.setFreqOtherJobIncome(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumFrequencyType.valueOf(hpePresumptiveEligAppCargo.getOtherIncomeFrequency()));
            caseObj.setFreqTotalJobIncome(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumFrequencyType.valueOf(hpePresumptiveEligAppCargo.getJobIncomeFrequency()));
            caseObj.setTotalJobIncome(new BigDecimal(hpePresumptiveEligAppCargo.getJobIncomeAmount()));
            caseObj.setTotalOtherIncome(new BigDecimal(hpePresumptiveEligAppCargo.getOtherIncomeAmount()));
            caseObj.setZipCode(hpePresumptiveEligAppCargo.getZipCode());
            caseObj.setPhonenumber(hpePresumptiveEligAppCargo.getPhoneNumber());
            caseObj.setStreetAddress(hpePresumptiveEligAppCargo.getAddressLine1() + "," + hpePresumptiveEligAppCargo.getAddressLine2());
            caseObj.setNoOfPersonsApplying(new Long(hpePresumptiveEligAppCargo.getPeopleInHome()));

            // The run date lives in static DateComparisons state, so this also changes the run
            // date that any other reader of DateComparisons sees.
            DateComparisons.setRunDate(DateComparisons.getLocalesDate());
            caseObj.setRunDate(DateComparisons.getRunDate());
            caseObj.setEligibilityDeterminationMonth(hpePresumptiveEligAppCargo.getApplicationReceivedDate());

            // Runs before the person list is attached, so only case-level fields are populated
            // when reference values are loaded.
            caseObj.setRefValue(loadHPEReferenceValuesForILOG(caseObj));
            for (HpeIndvType hpeIndv : carryFrwrdList) {
                com.ixbevia.IE.HPE.vos.Person person = new com.ixbevia.IE.HPE.vos.Person();
                // The primary indicator is read without a null check, so every entry in
                // carryFrwrdList must carry one.
                if ("1".equals(hpeIndv.getPrimaryIndicator().getValue())) {
                    person.setIsPrimaryIndividual(true);
                } else {
                    person.setIsPrimaryIndividual(false);
                }
                if (hpeIndv.getIndvNumber() != null) {
                    person.setPersonID(Long.parseLong(hpeIndv.getIndvNumber().getValue()));
                }
                if (hpeIndv.getFirstName() != null) {
                    person.setPersonFirstName(hpeIndv.getFirstName().getValue());
                }
                if (hpeIndv.getLastName() != null) {
                    person.setPersonLastName(hpeIndv.getLastName().getValue());
                }
                if (hpeIndv.getMiddleName() != null) {
                    person.setPersonMiddleName(hpeIndv.getMiddleName().getValue());
                }
                if (hpeIndv.getSuffix() != null) {
                    person.setPersonSuffix(hpeIndv.getSuffix().getValue());
                }
                if (hpeIndv.getGender() != null) {
                    person.setGender(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumGender.valueOf(hpeIndv.getGender().getValue()));
                }
                if (hpeIndv.getSsn() != null) {
                    person.setSSN(Long.parseLong(hpeIndv.getSsn().getValue()));
                }
                DateTimeType dob = hpeIndv.getDob();
                if (null != dob && StringUtils.isNotBlank(dob.getValue())) {
                    // SimpleDateFormat is lenient by default, so an out-of-range month or day
                    // rolls over instead of failing. A ParseException is not caught by either
                    // handler and leaves the method unwrapped.
                    Date date = new Date((new SimpleDateFormat("yyyy-MM-dd").parse(dob.getValue())).getTime());
                    person.setDOB(date);
                }
                // Only the exact value Y marks pregnancy. A missing flag or any other value gives
                // false. The HPE flag below follows the same rule.
                if (hpeIndv.getPregnantFlag() != null && com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.Y.toString().equals(hpeIndv.getPregnantFlag().getValue())) {
                    person.setIsPregnant(true);
                } else {
                    person.setIsPregnant(false);
                }
                person.setNoOfFetuses(hpeIndv.getBabiesExpected());
                // Every carried-forward individual is marked as requesting assistance and applying
                // for Medicaid, whatever the input says.
                person.setRequestingAssistance(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.Y);
                person.setIsApplyingMedicaid(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.Y);
                if (hpeIndv.getExistingMedicaidFlag() != null) {
                    person.setHasAlreadyMedicaid(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.valueOf(hpeIndv.getExistingMedicaidFlag().getValue()));
                }
                person.setHasAlreadyMedicaid(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.N);
                if (hpeIndv.getPregCompleFlag() != null) {
                    person.setHasComplicationsInPreg(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.valueOf(hpeIndv.getPregCompleFlag().getValue()));
                }
                if (hpeIndv.getHealthInsuranceFlag() != null) {
                    person.setIsCoveredByHlthIns(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.valueOf(hpeIndv.getHealthInsuranceFlag().getValue()));
                }
                if (hpeIndv.getUsCitizenFlag() != null) {
                    person.setIsUSCitizen(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.valueOf(hpeIndv.getUsCitizenFlag().getValue()));
                }
                if (hpeIndv.getNdResidentFlag() != null) {
                    person.setIsNorthDakotaResident(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.valueOf(hpeIndv.getNdResidentFlag().getValue()));
                }
                if (hpeIndv.getMedicareFlag() != null) {
                    person.setIsReceivingMedicare(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.valueOf(hpeIndv.getMedicareFlag().getValue()));
                }
                if (hpeIndv.getParentCtkFlag() != null) {
                    person.setIsParentOrCaretaker(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.valueOf(hpeIndv.getParentCtkFlag().getValue()));
                }
                if (hpeIndv.getFosterCareFlag() != null) {
                    person.setInFosterCareAt18(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.valueOf(hpeIndv.getFosterCareFlag().getValue()));
                }
                if (hpeIndv.getCancerFlag() != null) {
                    person.setHaveBrstOrCerCancer(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.valueOf(hpeIndv.getCancerFlag().getValue()));
                }
                if (hpeIndv.getRelationshipToPrimary() != null) {
                    person.setRelationshipToPI(com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumRelationshipType.valueOf(hpeIndv.getRelationshipToPrimary().getValue()));
                }
                person.setReceivedPregPresumptiveInCalenderYear(hpeIndv.isReceivedPregPresumptiveInCalenderYear());
                person.setReceivedPresumptiveInCalenderYear(hpeIndv.isReceivedPresumptiveInCalenderYear());
                if (hpeIndv.getHpeFlag() != null && com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo.Y.toString().equals(hpeIndv.getHpeFlag().getValue())) {
                    person.setIsPeApplicant(true);
                } else {
                    person.setIsPeApplicant(false);
                }
                // If several individuals carry primary indicator "1", the last one wins. Unlike
                // the person ID above, the individual number is not null-checked here, so a
                // primary individual must have one.
                if ("1".equals(hpeIndv.getPrimaryIndicator().getValue())) {
                    caseObj.setPrimaryIndvId(Long.parseLong((hpeIndv.getIndvNumber().getValue())));
                }
                personList.add(person);
            }
            caseObj.setPersonList(personList);
            long endTime = System.currentTimeMillis();
            EDBCLogger.debug("executeRulesHPE Calling Loader END");
            try {

                EDBCLogger.debug("executeRulesHPE Calling Rules START");
                RulesCollection collection = new RulesCollection();
                collection.setInputCase(caseObj);
                startTime = System.currentTimeMillis();
                List<RulesCollection> caseEntityList = collection.execute("RULES", "executeHPERules");
                endTime = System.currentTimeMillis();
                // If the rules return nothing, the case built by the loader is returned as-is.
                if (!caseEntityList.isEmpty()) {
                    collection = caseEntityList.get(0);
                    caseObj = (com.ixbevia.IE.HPE.vos.Case) collection.getInputCase();
                }
                HpeProviderAccountCollection col = new HpeProviderAccountCollection();
                Object[] objParamsDB = new Object[1];
                objParamsDB[0] = new java.lang.Long(hpePresumptiveEligAppCargo.getHpeProviderAccountId());
                HpeProviderAccountCargo[] cargos = (HpeProviderAccountCargo[]) col.select("findAccountProvider", objParamsDB);
                // Triggers are created only when the provider account is found, using the first
                // match's user number. A missing account is not an error.
                if (null != cargos && cargos.length > 0) {
                    createInterfaceTriggers(
                            caseObj,
                            cargos[0].getSsUserNo(),
                            hpePresumptiveEligAppCargo.getApplicationNumber());
                }
                EDBCLogger.debug("executeRulesHPE Calling Rules END");
            }
            //Catch all Exception thrown from Rules.
            catch (Exception e) {
                // Every failure from rules execution or trigger creation, including a
                // GenericValidationException, is rewrapped with code MA2000 and an empty
                // placeholder list. The original stack trace is copied, but the exception is not
                // attached as the cause.
                ArrayList<String> refernceCode = new ArrayList<String>();
                refernceCode.add("MA2000");
                ArrayList<String> dynamicParam = new ArrayList<String>();

                EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
                EDBCLogger.log("edbc", 7, e.getMessage());

                EDBCLogger.debug("executeRulesHPE Exception  " + e.getMessage());
                GenericValidationException gve = new GenericValidationException(e.getMessage());
                gve.setExceptionCode(refernceCode);
                gve.setStackTrace(e.getStackTrace());
                gve.setPlaceValues(dynamicParam);
                throw gve;
            }
        } catch (GenericValidationException e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            EDBCLogger.log("edbc", 7, e.getMessage());
            EDBCLogger.debug("executeRulesHPE Exception  " + e.getMessage());
            throw e;
        }

        EDBCMAPERFORMANCELogger.debug("executeRulesHPE END");
        EDBCLogger.debug("executeRulesHPE END");
        return caseObj;
    }

    /**
     * Closure is performed only when both timestamps are present and fall on the same day. The
     * case programs come from the dcCaseProgramCargo field.
     */
    private boolean checkForVolQuitProgramsMA(Timestamp ts, Timestamp pgmMinMth, String aProgramCd, String serServiceRequestCd) throws EDBCException,
            GenericValidationException {

        EDBCMAPERFORMANCELogger.debug("checkForVolQuitProgramsMA START");
        EDBCLogger.debug("checkForVolQuitProgramsMA START");
        boolean bPerformVolQuitClosure = false;

        if (ts != null && pgmMinMth != null) {

            if (DateComparisons.dateEqualsDateInTimestamp(ts, pgmMinMth)) {
                bPerformVolQuitClosure = true;
            }

        }

        boolean bVolQuitPgm = false;

        bVolQuitPgm = isVoluntaryQuitCaseProgramMA(dcCaseProgramCargo, aProgramCd, ts, bPerformVolQuitClosure, serServiceRequestCd);

        EDBCLogger.debug("checkForVolQuitProgramsMA END");

        EDBCMAPERFORMANCELogger.debug("checkForVolQuitProgramsMA END");

        return bVolQuitPgm;
    }

    /**
     * Only entries for the given program with prior Medicaid code null or "P0" and status other
     * than TN or DN are considered. The first qualifying entry decides the result. PE means
     * voluntary quit, handing eligDetails to the number generator when closure is requested. AP
     * means voluntary quit only when edm is on or after both the withdraw date and the static
     * closure date.
     */
    private boolean isVoluntaryQuitCaseProgramMA(DcCaseProgramCargo[] dcCaseProg, String aProgramCd, Timestamp edm, boolean bPerformClosure,
            String serServicerequestCd) throws EDBCException, GenericValidationException {

        EDBCLogger.debug("isVoluntaryQuitCaseProgramMA START");

        String caseProgStatus = null;
        Timestamp tsPaymentDates[] = new Timestamp[2];

        if ("MA".equals(aProgramCd) && edm != null) {
            tsPaymentDates[0] = DateComparisons.getFirstDayOfDate(edm);
        }

        tsPaymentDates[1] = null;

        String withdrawCd = null;
        if (dcCaseProg != null) {

            for (DcCaseProgramCargo dcCaseProgObj : dcCaseProg) {

                if (dcCaseProgObj != null && aProgramCd != null && aProgramCd.equals(dcCaseProgObj.getProgCd())) {

                    if (((dcCaseProgObj.getPriorMedicaidCd() == null)
                            || "P0".equals(dcCaseProgObj.getPriorMedicaidCd())
                    ) &&

                            (!("TN".equals(dcCaseProgObj.getProgStatusCd())) && (!"DN".equals(dcCaseProgObj.getProgStatusCd())))) {

                        caseProgStatus = dcCaseProgObj.getProgStatusCd();
                        withdrawCd = dcCaseProgObj.getProgWithdrawCd();
                        if ((dcCaseProgObj.getRequestDt() != null) && (tsPaymentDates[0] != null)
                                && (DateComparisons.dateGTDateInTimestamp(dcCaseProgObj.getRequestDt(), tsPaymentDates[0]))
                                && ("MA".equals(aProgramCd))) {
                            tsPaymentDates[0] = DateComparisons.getFirstDayOfDate(dcCaseProgObj.getRequestDt());

                        }

                        if (withdrawCd != null) {

                            // Entries whose withdraw switch is rejected are skipped, and the next
                            // entry is tried.
                            if (!mAEgDateModule.isWithdrawSwMA(withdrawCd, dcCaseProgObj.getWithdrawSw())) {
                                continue;
                            }

                            if ("PE".equals(caseProgStatus)) {
                                if (bPerformClosure) {
                                    mAEgNumberGenerator.setEligDetails(eligDetails);
                                }
                                return true;
                            }
                            if ("AP".equals(caseProgStatus) && edm != null && dcCaseProgObj.getWithdrawDt() != null
                                    && DateComparisons.dateGTEQDateInTimestamp(edm, dcCaseProgObj.getWithdrawDt())
                                    && EgDateModule.getClosureDt() != null
                                    && DateComparisons.dateGTEQDateInTimestamp(edm, EgDateModule.getClosureDt())) {
                                return true;
                            }

                        }

                    }

                }

            }
        }

        EDBCLogger.debug("isVoluntaryQuitCaseProgramMA END");

        return false;

    }

    /**
     * Returns null for a null or empty array. The first loop seeds the result from the last
     * non-null span, and the second keeps any later span max month.
     */
    private Timestamp detMaxMonthToRunForMA(MAPaymentSpan mAPaymentSpanArray[]) throws EDBCException, GenericValidationException {

        Timestamp maxMonthSofar = null;

        EDBCLogger.debug("detMaxMonthToRunForMA START");

        if (mAPaymentSpanArray != null) {

            for (MAPaymentSpan mAPaymentSpanObj : mAPaymentSpanArray) {

                if (mAPaymentSpanObj != null) {
                    maxMonthSofar = mAPaymentSpanObj.getSpanMaxMonth();
                }

            }

            for (MAPaymentSpan mAPaymentSpanObj : mAPaymentSpanArray) {

                if (mAPaymentSpanObj != null && mAPaymentSpanObj.getSpanMaxMonth() != null && maxMonthSofar != null) {

                    if (DateComparisons.dateGTDateInTimestamp(mAPaymentSpanObj.getSpanMaxMonth(), maxMonthSofar)) {
                        maxMonthSofar = mAPaymentSpanObj.getSpanMaxMonth();
                    }

                }
            }
        }

        EDBCLogger.debug("detMaxMonthToRunForMA END");

        return maxMonthSofar;

    }

    /**
     * A null user returns false without contacting the security service. Any failure from the
     * lookup is rethrown as GenericRunTimeException.
     */
    public boolean isDCHBusinessFunctionsUserMA(User userInfo) throws Exception {

        EDBCLogger.debug("isDCHBusinessFunctionsUserMA START");

        boolean isDCHBusinessFunctionsUser = false;

        if (userInfo != null) {

            try {

                ISecurityFunctions securityBO = (ISecurityFunctions) FwServiceFactory.getInstance().create(ISecurityFunctions.class);
                isDCHBusinessFunctionsUser = securityBO.isUserAuthorized(new Long(4861L), userInfo);

            } catch (Exception e) {
                throw new GenericRunTimeException("Error in isDCHBusinessFunctionsUser from MAEligibilityManager" + e.getMessage(), e);
            }
        }

        EDBCLogger.debug("isDCHBusinessFunctionsUserMA END");

        return isDCHBusinessFunctionsUser;

    }

    /**
     * Expects at least two slots. Only the minimum is moved to the first day of its month; the
     * maximum is stored unchanged. A null minimum is stored as null under MIN_DATE.
     */
    private void resetSessionDatesMA(Timestamp[] tsMinMaxMonths, Map<String, Object> answer) throws EDBCException {

        EDBCLogger.debug("resetSessionDatesMA START");

        Timestamp tsMinMonth = null;

        if (tsMinMaxMonths[0] != null) {
            tsMinMonth = DateComparisons.getFirstDayOfDate(tsMinMaxMonths[0]);

        }

        Timestamp tsMaxMonth = tsMinMaxMonths[1];

        EDBCLogger.debug("tsMaxMonth: " + tsMaxMonth);

        answer.put("MIN_DATE", tsMinMonth);
        answer.put("MAX_DATE", tsMaxMonth);

        EDBCLogger.debug("resetSessionDatesMA END");

    }

    /**
     * The parameter shadows the field of the same name: the reader gets this parameter, but
     * checkPrevEDBCRunDateMA reads its run date from the field. Fail-mode checking must come
     * before setEligDetails so the data handler sees the reset slot 2 when a stale run is found.
     */
    private void readCaseEligibilityDataMA(Map<String, Object> answer, MAEgDateModule mAEgDateModule) throws EDBCException, GenericValidationException {

        EDBCMAPERFORMANCELogger.debug("readCaseEligibilityDataMA START");

        EDBCLogger.debug("readCaseEligibilityDataMA START");

        eligDetails = mAEgDataReader.readEligibilityInfoFromDBMA(bFailMode, mAEgDateModule);

        if (bFailMode) {
            checkPrevEDBCRunDateMA(eligDetails);
        }

        mAEgDataHandler.setEligDetails(eligDetails);

        EDBCLogger.debug("readCaseEligibilityDataMA END");

        EDBCMAPERFORMANCELogger.debug("readCaseEligibilityDataMA END");

    }

    /**
     * Expects eligDetails to have at least three slots and looks only at slot 2. On the first
     * cargo whose EDBC run date falls on a different day than the current run date, it leaves fail
     * mode and replaces slot 2 with an empty EligDetail. Because the caller passes the field
     * array, the field itself is changed.
     */
    private void checkPrevEDBCRunDateMA(EligDetail[] eligDetails) throws EDBCException {

        EDBCLogger.debug("checkPrevEDBCRunDateMA START");

        EligDetail edbcProcDetails = eligDetails[2];

        Timestamp tsRunDt = mAEgDateModule.getRunDt();

        if (edbcProcDetails != null) {
            EdEligibilityCargo[] edEligCargos = edbcProcDetails.getEdEligibilityCargo();

            if (edEligCargos != null) {

                for (EdEligibilityCargo edEligCargosObj : edEligCargos) {

                    if (edEligCargosObj != null && tsRunDt != null && edEligCargosObj.getEdbcRunDt() != null
                            && !DateComparisons.dateEqualsDateInTimestamp(tsRunDt, edEligCargosObj.getEdbcRunDt())) {

                        bFailMode = false;
                        // The early return skips the END log line.
                        eligDetails[2] = new EligDetail();
                        return;

                    }

                }

            }

        }

        EDBCLogger.debug("checkPrevEDBCRunDateMA END");

    }

}
