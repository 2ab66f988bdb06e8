package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.peltelix.MT.authorization.vos.FilingUnitPerson;
import com.peltelix.MT.authorization.vos.ReferenceConstant;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.DcAbsentParentBO;
import gov.lanvotro.nextgen.common.bo.DcCaseIndvBO;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Writes notice trigger requests for a case, using the case, user id, high date and case number
 * held in these fields.
 */
public class DIEntityWriter {

    private AuthorizationCase aCase = null;
    private String sUserID = null;
    private Timestamp tsHighDate = null;
    private long caseNum = 0;
    private DcAbsentParentBO dcAbsentParentBO = null;

    /**
     * Overview of function
     * This method inserts the health-track notice trigger (NDMAELN19) for children whose
     * payment ends in the current month, updates an existing pending trigger instead when
     * one is found, and cancels pending triggers for terminated children.
     *
     * @param mapForFUM               HashMap<String, ArrayList<FilingUnitMonth>>
     * @param authEDM                 EdEligibilityCargo[] authEDM
     * @param indvService             EdIndvServiceDtlsCargo[]
     * @throws ApplicationException   if application exception occurs
     * @throws EDBCException          if EDBC related exception occurs
     * @throws CoException            if co exception occurs
     * @throws FrameworkException     if framework exception occurs
     */
    private void insertHealthTrackNoticeTrigger(Map<String, ArrayList<FilingUnitMonth>> mapForFUM,
                                                EdEligibilityCargo[] authEDM, EdIndvServiceDtlsCargo[] indvService)
            throws EDBCException, CoException, gov.lanvotro.nextgen.framework.exception.ApplicationException,
            FrameworkException {
        EDBCLogger.debug("Entering healthtrackNoticeTrigger()");

        Iterator<Map.Entry<String, ArrayList<FilingUnitMonth>>> it;
        ArrayList<FilingUnitMonth> newfilingUnitMonths = null;

        boolean triggerExist = false;
        boolean noticeToBeInserted = false;
        // determine if SAS should be set
        boolean sasSw = determineSasSw(authEDM, indvService);

        if (null == mapForFUM || mapForFUM.isEmpty()) {
            return;
        } else {
            it = mapForFUM.entrySet().iterator();
            newfilingUnitMonths = new ArrayList<FilingUnitMonth>();
        }
        // check if trigger already exist for the transaction
        CoRequestHistoryCargo[] coRequestHistoryCargos = doesTriggerExist();

        if (null != coRequestHistoryCargos && coRequestHistoryCargos.length > 0) {
            for (CoRequestHistoryCargo coRequestHistoryCargo : coRequestHistoryCargos) {
                // a cancelled trigger means a new notice is to be inserted;
                // any other trigger is an existing one
                if (coRequestHistoryCargo.getPendingTrigSw() == 'C') {
                    noticeToBeInserted = true;

                } else {
                    triggerExist = true;
                    break;
                }
            }
        }

        // Person ids are collected separated by "|", the same format triggerExistHTIHQ splits when
        // reading stored location ids.
        String indvIds = "";
        // iterate thru every FilingUnitMonth one by one
        while (it.hasNext()) {
            Map.Entry<String, ArrayList<FilingUnitMonth>> entry = it.next();
            ArrayList<FilingUnitMonth> filingUnitMonths = entry.getValue();
            if (null != filingUnitMonths && filingUnitMonths.size() >= 1) {

                for (FilingUnitMonth filingUnitMonth : filingUnitMonths) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(FwCalendar.getInstance().getDate().getTimestamp());
                    // Only the month value of the payment end date is compared with the month of
                    // the framework's current date. The year does not take part.
                    if (null != filingUnitMonth.getPaymentEndDt() &&
                            filingUnitMonth.getPaymentEndDt().getMonth() == cal.get(Calendar.MONTH)) {

                        if (EnumTypes.EnumProgramCode.MA.equals(filingUnitMonth.getProgramCode()) &&
                                (EnumTypes.EnumCGStatusCode.AP.equals(filingUnitMonth.getCgStatusCd())) &&
                                checkIfChildBelowTwentyYearTenMonths(filingUnitMonth) &&
                                (EnumTypes.EnumCoverageGroup.MA.equals(filingUnitMonth.getCoverageGroup()))) {

                            // a new person, or a case with a cancelled trigger, is added unless a
                            // pending trigger already holds the person; any other person is added
                            // only when no trigger exists for the case

                            if (noticeToBeInserted || checkIfNewAddedPerson(filingUnitMonth)) {

                                boolean triggerAlreadyExist = false;
                                if (coRequestHistoryCargos != null && coRequestHistoryCargos.length > 0) {
                                    for (CoRequestHistoryCargo coRequestHistoryCargo : coRequestHistoryCargos) {
                                        // Reset for each record, so after the loop the flag is
                                        // true only when some non-cancelled MA record lists this
                                        // person.
                                        triggerAlreadyExist = false;
                                        if (coRequestHistoryCargo.getPendingTrigSw() != 'C' &&
                                                "MA".equalsIgnoreCase(coRequestHistoryCargo.getProgramCd())) {
                                            triggerAlreadyExist = triggerExistHTIHQ(filingUnitMonth, triggerAlreadyExist, coRequestHistoryCargo);
                                            if (triggerAlreadyExist) {
                                                break;
                                            }
                                        }

                                    }
                                }

                                if (!triggerAlreadyExist) {
                                    indvIds = indvIds + filingUnitMonth.getTargetPersonId() + "|";
                                    newfilingUnitMonths.add(filingUnitMonth);
                                    // Only the first qualifying month of each map entry is taken.
                                    // The rest of that entry's months, including any
                                    // terminated-child checks on them, are skipped.
                                    break;
                                }
                            } else {
                                // Reached for a person who already has an MCI EDG record, when no
                                // cancelled trigger was seen. Such a person is added only when the
                                // case has no pending NDMAELN19 record at all. doesTriggerExist
                                // returns null, never an empty array, for that case.
                                if (coRequestHistoryCargos == null) {
                                    indvIds = indvIds + filingUnitMonth.getTargetPersonId() + "|";
                                    newfilingUnitMonths.add(filingUnitMonth);
                                    break;
                                }
                            }


                        }
                        // terminated children: cancel pending triggers that hold the person
                        if (EnumTypes.EnumCGStatusCode.TN.equals(filingUnitMonth.getCgStatusCd()) &&
                                EnumTypes.EnumCoverageGroup.MA.equals(filingUnitMonth.getCoverageGroup())
                                && checkIfChildBelowTwentyYearTenMonths(filingUnitMonth)) {


                            boolean cancelTrigger = false;

                            if (null != coRequestHistoryCargos && coRequestHistoryCargos.length > 0) {
                                for (CoRequestHistoryCargo coRequestHistoryCargo : coRequestHistoryCargos) {
                                    cancelTrigger = false;
                                    // checking for pending trigger of NDMAELN19
                                    if (coRequestHistoryCargo.getPendingTrigSw() == 'B' &&
                                            "MA".equalsIgnoreCase(coRequestHistoryCargo.getProgramCd())) {
                                        cancelTrigger = triggerExistHTIHQ(filingUnitMonth, cancelTrigger, coRequestHistoryCargo);
                                        if (cancelTrigger) {

                                            // update the trigger

                                            CoRequestHistoryCollection coColl =
                                                    new CoRequestHistoryCollection();
                                            // Setting the switch to 'C' makes later runs treat
                                            // this record as cancelled, which lets a new notice be
                                            // inserted for the case.
                                            coRequestHistoryCargo.setPendingTrigSw('C');
                                            coColl.setCargo(coRequestHistoryCargo);
                                            coColl.update();
                                        }
                                    }

                                }
                            }
                        }

                    }


                }


            }
        }

        if (!indvIds.isEmpty()) {
            if (newfilingUnitMonths.size() >= 1) {
                EDBCLogger.debug("Entering healthtrackNoticeTrigger() indv ids" + indvIds);
                // Drops the trailing separator so the list is stored as, for example, "101|205"
                // instead of "101|205|". The non-empty check above guarantees at least one
                // separator is present.
                indvIds = indvIds.substring(0, indvIds.length() - 1);
                if (!triggerExist) {
                    // The first collected month supplies the trace and date data for the single
                    // request. Its location id holds every collected person.
                    populateTriggerData(sasSw, newfilingUnitMonths.get(0), indvIds, "NDMAELN19");
                } else {
                    CoRequestHistoryCollection coColl =
                            new CoRequestHistoryCollection();
                    // The first pending record returned for the case takes the ids collected in
                    // this run. Its location id is replaced, not merged, and no new request is
                    // generated.
                    coRequestHistoryCargos[0].setLocationId(indvIds);
                    coColl.setCargo(coRequestHistoryCargos[0]);
                    coColl.update();
                }

            }

        }
        EDBCLogger.debug("Entering healthtrackNoticeTrigger() exit");
    }

    private boolean triggerExistHTIHQ(FilingUnitMonth filingUnitMonth, boolean triggerAlreadyExist, CoRequestHistoryCargo coRequestHistoryCargo) {

        // Returns the value passed in when no id matches. Callers pass false, so the result is
        // true only on a match.
        boolean triggerAlreadyExists = triggerAlreadyExist;

        // if the trigger is already generated.
        // this check is required to avoid duplicate transaction

        String childIndvIds = coRequestHistoryCargo.getLocationId();
        if (childIndvIds != null) {
            // The bar is escaped because split takes a regular expression, and a bare "|" would
            // split between every character. Empty segments, such as the one left by a trailing
            // bar, are skipped below.
            String[] locationIdArray = childIndvIds.split("\\|");
            for (String indvId : locationIdArray) {
                if (indvId != null && indvId.length() > 0) {
                    String targetPersonId = String.valueOf(filingUnitMonth.getTargetPersonId());
                    // Ids are compared as text, with the person id turned into a string first.
                    if (indvId.equalsIgnoreCase(targetPersonId)) {
                        triggerAlreadyExists = true;
                        return triggerAlreadyExists;
                    }
                }

            }
        }

        return triggerAlreadyExists;
    }

    private void insertAbsentParentNoticeTrigger(Map<String, ArrayList<FilingUnitMonth>> mapForFUM,
                                                 EdEligibilityCargo[] authEDM, EdIndvServiceDtlsCargo[] indvService,
                                                 ArrayList<CvEdMciEdgIndividualCargo> mciUpdateList,
                                                 ArrayList<CvEdMciEdgIndividualCargo> mciInsertList)
            throws EDBCException, CoException, ApplicationException,
            FrameworkException {
        EDBCLogger.debug("Entering AbsentParentNoticeTrigger()");
        boolean sasSw = determineSasSw(authEDM, indvService);
        boolean absentParentProvided = false;
        long custodialParentId = 0L;
        Set childIdToaCheck = new HashSet();
        Set custodialParentIdToCheck = new HashSet();
        Set<Long> childId = new HashSet<Long>();
        DcChildAbsntDetailsCargo[] dcAbsntDetailsCargos = null;
        CoRequestHistoryCargo[] coRequestHistoryCargos = null;
        HashMap<Long, Long> custodialParentChild = new HashMap<Long, Long>();
        HashSet custodialParId = new HashSet();
        Iterator<Map.Entry<String, ArrayList<FilingUnitMonth>>> it;
        ArrayList<FilingUnitMonth> newfilingUnitMonths = null;
        String indvIds = "";
        if (null == mapForFUM || mapForFUM.isEmpty()) {
            return;
        } else {
            it = mapForFUM.entrySet().iterator();
            newfilingUnitMonths = new ArrayList<FilingUnitMonth>();
            // Insert entries come before update entries in the merged list passed to the caretaker
            // check.
            ArrayList<CvEdMciEdgIndividualCargo> mergeList = new ArrayList<CvEdMciEdgIndividualCargo>();
            mergeList.addAll(mciInsertList);
            mergeList.addAll(mciUpdateList);
            dcAbsntDetailsCargos = loadDcChildAbsentDetailsCargo(caseNum);
            coRequestHistoryCargos = getCoRequestHistoryCargo(caseNum);
            try {

                System.out.println("********* Start getCustodialParentIndv() from DcAbsentParentBO *********");
                VDcCaseIndvDetailsCollection caseIndvColl = DcCaseIndvBO.getIndvList(caseNum);
                dcAbsentParentBO = new DcAbsentParentBO();
                custodialParentChild = dcAbsentParentBO.getCustodialParentIndv(caseIndvColl, caseNum);
                System.out.println("********* End getCustodialParentIndv() from DcAbsentParentBO *********");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // childId gets every child that has absent-parent details. custodialParId gets only
            // the custodial parents that the map links to those children.
            if (dcAbsntDetailsCargos != null && dcAbsntDetailsCargos.length > 0) {
                for (DcChildAbsntDetailsCargo detailsCargo : dcAbsntDetailsCargos) {
                    childId.add(detailsCargo.getChildIndvId());
                    if (custodialParentChild != null && !custodialParentChild.isEmpty()) {
                        if (null != custodialParentChild.get(detailsCargo.getChildIndvId())) {
                            custodialParId.add(custodialParentChild.get(detailsCargo.getChildIndvId()));
                        }

                    }
                }
            }

            // iterate thru every FilingUnitMonth one by one
            while (it.hasNext()) {
                Map.Entry<String, ArrayList<FilingUnitMonth>> entry = it.next();
                ArrayList<FilingUnitMonth> filingUnitMonths = entry.getValue();

                if (null != filingUnitMonths && filingUnitMonths.size() > 0) {

                    for (FilingUnitMonth filingUnitMonth : filingUnitMonths) {
                        System.out.println("********* Notice Start 1 *********");

                        // check Type of Assistance of the individual
                        if (checkTOAOfIndividual(filingUnitMonth, custodialParId)) {

                            // check Type of Assistance for the child
                            boolean absntPrntInfoNotExsts = false;
                            // The whole month list of the entry is checked, not just the current
                            // month. When it passes, the entry contributes only this person's id,
                            // and only when demographic info is not found.
                            if (checkTOAOfChild(filingUnitMonths, childId)) {
                                childIdToaCheck.add(filingUnitMonth.getTargetPersonId());
                                // check Demographic info completeness
                                if (!readDcDemographicsCargo(filingUnitMonth)) {
                                    indvIds = indvIds + filingUnitMonth.getTargetPersonId() + "|";
                                }
                                break;
                            }

                            System.out.println("********* Notice Start 2 *********");
                            // Absent Parent info not found or incomplete
                            if (checkIfAbsentParentInfoNotPrvded(filingUnitMonth,
                                    dcAbsntDetailsCargos, childId, custodialParentChild)) {
                                absntPrntInfoNotExsts = true;

                                // stop when absent parent, non cooperation or demographic info is found
                                if (absntPrntInfoNotExsts
                                        && ((readDcChildAbsentDetailsCargo(
                                        filingUnitMonth, dcAbsntDetailsCargos))
                                        || readDcChildSuppNonCoopCargo(filingUnitMonth)
                                        || readDcDemographicsCargo(filingUnitMonth))) {
                                    break;
                                }

                                custodialParentId = loadCustodialParentId(
                                        filingUnitMonth, dcAbsntDetailsCargos, childId,
                                        custodialParentChild);

                                // A notice is queued only when a custodial parent is found and the
                                // caretaker check fails.
                                if (custodialParentId > 0) {
                                    if (!checkCaretakerAgeLessThanNinteenAndCntinusElig(mergeList, filingUnitMonth, childId)) {
                                        newfilingUnitMonths.add(filingUnitMonth);
                                    }
                                }
                            }
                            // Only the first month whose individual TOA check passes is looked at
                            // in each entry, whatever the outcome of the checks below.
                            break;
                        }

                    }
                }
            }

            if (null != newfilingUnitMonths && newfilingUnitMonths.size() > 0) {
                for (FilingUnitMonth filingUnitMonth : newfilingUnitMonths) {
                    // check if trigger already exist for the transaction
                    if (checkForUnprocessedTriggers(coRequestHistoryCargos, filingUnitMonth) && !indvIds.isEmpty()) {
                        // drop the trailing separator only once
                        if (indvIds.endsWith("|")) {
                            indvIds = indvIds.substring(0, indvIds.length() - 1);
                        }
                        // A notice is generated only when the child linked to this custodial
                        // parent passed the child TOA check above.
                        if (childIdToaCheck.contains(filingUnitMonth.getIdOfChldOfCstdlPrnt())) {
                            populateTriggerData(sasSw, filingUnitMonth, indvIds, "NDHCCSF04");
                        }
                    }

                }

            }

            EDBCLogger.debug("Entering AbsentParentNoticeTrigger() exit");
        }
    }

    /**
     * Overview of function
     * This method will check if an individual is added/ new transaction in the case.
     * If no MCI EDG individual record is found for the individual and case, it will be
     * treated as new individual
     *
     * @param filingUnitMonth FilingUnitMonth
     * @return isnewPerson   boolean
     * @throws ApplicationException if application exception occurs
     * @throws FrameworkException   if framework exception occurs
     */
    private boolean checkIfNewAddedPerson(FilingUnitMonth filingUnitMonth)
            throws gov.lanvotro.nextgen.framework.exception.ApplicationException,
            FrameworkException {
        EDBCLogger.debug("Entering checkIfNewAddedPerson()");

        boolean newPerson = false;

        // A null month is reported as not new.
        if (null != filingUnitMonth) {
            CvEdMciEdgIndividualCollection cvEdMciEdgIndividualColl = null;
            CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos = null;

            CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo = new CvEdMciEdgIndividualCargo();
            cvEdMciEdgIndividualCargo.setIndvId(filingUnitMonth
                    .getTargetPersonId());
            cvEdMciEdgIndividualCargo.setCaseNum(filingUnitMonth.getCaseNum());

            cvEdMciEdgIndividualColl = new CvEdMciEdgIndividualCollection();
            cvEdMciEdgIndividualColl.setCargo(cvEdMciEdgIndividualCargo);
            cvEdMciEdgIndividualCargos = (CvEdMciEdgIndividualCargo[]) cvEdMciEdgIndividualColl
                    .select("findByIndvIdCaseNum");

            // No MCI EDG record for this person and case means the person is new to the case.
            if (null == cvEdMciEdgIndividualCargos
                    || cvEdMciEdgIndividualCargos.length == 0) {
                newPerson = true;
            }
        }
        EDBCLogger.debug("Entering checkIfNewAddedPerson() exit");
        return newPerson;
    }


    /**
     * Overview of function
     * This method returns the children links in which the individual is the custodial parent
     *
     * @param filingUnitMonth FilingUnitMonth
     * @return DcChildrenLinkCargo[]
     * @throws ApplicationException if application exception occurs
     * @throws FrameworkException   if framework exception occurs
     */
    private DcChildrenLinkCargo[] checkIfAbsentParent(FilingUnitMonth filingUnitMonth)
            throws gov.lanvotro.nextgen.framework.exception.ApplicationException,
            FrameworkException {
        EDBCLogger.debug("Entering checkIfAbsentParent()");
        DcChildrenLinkCollection childLinkColl = null;
        DcChildrenLinkCargo[] dcChildrenLinkCargos = null;

        DcChildrenLinkCargo childLinkCargo = new DcChildrenLinkCargo();
        // Matches links where this person is the custodial parent. The select result is returned
        // as it is.
        childLinkCargo.setCustodialParentIndvId(filingUnitMonth.getTargetPersonId());


        childLinkColl = new DcChildrenLinkCollection();
        childLinkColl.setCargo(childLinkCargo);
        dcChildrenLinkCargos = (DcChildrenLinkCargo[]) childLinkColl
                .select("findByCpPersonId");
        EDBCLogger.debug("Entering checkIfAbsentParent() exit");
        return dcChildrenLinkCargos;
    }


    /**
     * Overview of function
     * This method will check if an trigger already exist for the current transaction
     *
     * @return CoRequestHistoryCargo[], or null when none is found
     * @throws ApplicationException if application exception occurs
     * @throws FrameworkException   if framework exception occurs
     */
    private CoRequestHistoryCargo[] doesTriggerExist()
            throws gov.lanvotro.nextgen.framework.exception.ApplicationException,
            FrameworkException {
        CoRequestHistoryCollection coColl = null;
        CoRequestHistoryCargo[] coRequestHistoryCargos = null;
        CoRequestHistoryCargo coCargo = new CoRequestHistoryCargo();
        // Requires aCase to be set. It reads the case number without a null check.
        coCargo.setCaseNum(this.aCase.getCaseNum());
        coCargo.setDocId("NDMAELN19");
        coColl = new CoRequestHistoryCollection();
        coColl.setCargo(coCargo);
        coRequestHistoryCargos = (CoRequestHistoryCargo[]) coColl
                .select("findByCaseNumAndDocIDPendingTrigger");
        // An empty result is turned into null, so callers test for null alone to mean there is no
        // pending trigger.
        if (null != coRequestHistoryCargos
                && coRequestHistoryCargos.length >= 1) {
            return coRequestHistoryCargos;
        }

        return null;
    }

    private boolean checkIfChildBelowTwentyYearTenMonths(
            FilingUnitMonth filingUnitMonth) {
        boolean isbelow = false;

        if (null != filingUnitMonth.getFillingUnitPersonList() && !filingUnitMonth.getFillingUnitPersonList().isEmpty()) {
            for (Object person : filingUnitMonth.getFillingUnitPersonList()) {
                FilingUnitPerson fuPerson = (FilingUnitPerson) person;
                // Only the target person's own entry is aged. A missing entry or an empty list
                // gives false.
                if (filingUnitMonth.getTargetPersonId() == fuPerson.getIndvId()) {
                    // 250 months is 20 years and 10 months
                    long monthsFromDob = this.aCase.getAgeInMonths(fuPerson.getDobDate(), filingUnitMonth.getEdbcRunDt());

                    if (monthsFromDob <= 250)
                        isbelow = true;
                    break;
                }
            }
        }

        return isbelow;
    }


    private void populateTriggerData(boolean sasSw, FilingUnitMonth newfilingUnitMonth, String indvIds, String docId)
            throws EDBCException, CoException {
        // A null month generates nothing; only the exit log line is written.
        if (null != newfilingUnitMonth) {
            CoDAOServices coDAOServices = new CoDAOServices();
            FilingUnitMonth tempAuthEDM = null;
            EDBCLogger.debug("FILING UNIT TRACE ID: " + newfilingUnitMonth.getEdgTraceId());
            COCorrespondence coTriggerCargo = new COCorrespondence();
            coTriggerCargo.setCaseAppFlag('C');
            coTriggerCargo.setDocId(docId);
            coTriggerCargo.setLangCd(EnumTypes.EnumLanguageCode.EN.toString());
            coTriggerCargo.setPrintMode(ReferenceConstant.DI_NOTICE_PRINT_MODE_B.charAt(0));
            coTriggerCargo.setDraftSwitch('N');
            coTriggerCargo.setDocType('N');
            coTriggerCargo.setManualCorrespondence(false);
            // These notice types are addressed to the case's primary individual. Every other type
            // goes to the filing unit month's target person.
            if (docId.equalsIgnoreCase("NDMAELN19") || docId.equalsIgnoreCase("NDHCGNN05") || docId.equalsIgnoreCase("NDMAELN21")) {
                coTriggerCargo.setIndvId(aCase.getPrimaryIndividual());
            } else {
                coTriggerCargo.setIndvId(newfilingUnitMonth.getTargetPersonId());
            }
            coTriggerCargo.setCancelSw('N');
            coTriggerCargo.setLocationId(indvIds);
            // The switch is set to 'N' only when SAS applies. Otherwise the cargo's default is
            // left in place.
            if (sasSw) {
                coTriggerCargo
                        .setSasAuthorizedSw('N');

            }
            // set the user id who performed that transaction
            if (sUserID != null) {
                coTriggerCargo
                        .setRequestUserId(sUserID.toUpperCase());
            }

            // GET MOST IMPORTANT AUTH TO SET TRACE ID AND GEN DT AND PAY BEGIN DT
            // FOR COR

            if (newfilingUnitMonth.getTempAuthEDM() != null) {
                tempAuthEDM = newfilingUnitMonth.getTempAuthEDM();
            } else {
                tempAuthEDM = newfilingUnitMonth;
            }
            if (tempAuthEDM != null) {
                if (this.aCase != null) {
                    FilingUnitMonth traceIdFUM = aCase.retrieveCorrAuthorizedRecordForBenefitPeriod(tempAuthEDM);
                    if (traceIdFUM != null && traceIdFUM.getEdgTraceId() != 0) {
                        coTriggerCargo.setCancelledEdgTraceId(traceIdFUM.getEdgTraceId());
                    } else {
                        // Zero is written explicitly when no authorized record is found for the
                        // benefit period, or when that record has no trace id.
                        coTriggerCargo.setCancelledEdgTraceId(0);
                    }
                }

                if (!tempAuthEDM.getCgStatusCd().equals("")) {
                    String actionCode = null;
                    actionCode = tempAuthEDM
                            .getCgStatusCd().toString()
                            .toUpperCase();
                    // Only the first character of the upper-cased status code is stored as the
                    // action code.
                    coTriggerCargo.setActionCode(actionCode
                            .charAt(0));
                }

                if (tempAuthEDM.getEdgTraceId() != 0) {
                    coTriggerCargo.setEdgTraceId(tempAuthEDM
                            .getEdgTraceId());
                }
                if (tempAuthEDM.getProgramCode() != null) {
                    coTriggerCargo.setAssistanceProgramCode(tempAuthEDM
                            .getProgramCode().toString());
                }
                if (tempAuthEDM.getTypeOfAssistanceCd() != null) {
                    coTriggerCargo.setTypeOfAssistanceList(tempAuthEDM
                            .getTypeOfAssistanceCd()
                            .toString());
                }
                if (docId.equals("NDHCGNN05")) {
                    Timestamp generateDate = getGenerateDateforMCC(newfilingUnitMonth);
                    coTriggerCargo.setGenerateDate(generateDate);
                } else {
                    // A date equal to tsHighDate is treated as no date and is not copied. The same
                    // rule applies to the pay month below.
                    if ((tempAuthEDM.getEdbcRunDt() != null) &&
                            (!DateComparisons.getTimestamp(tempAuthEDM.getEdbcRunDt()).equals(this.tsHighDate))) {

                        coTriggerCargo.setGenerateDate(DateComparisons
                                .getTimestamp(tempAuthEDM.getEdbcRunDt()));
                    }
                }
                if (tempAuthEDM.getPaymentBeginDt() != null &&
                        (!DateComparisons.getTimestamp(tempAuthEDM.getPaymentBeginDt()).equals(this.tsHighDate))
                        ) {
                    coTriggerCargo.setPayMonth(DateComparisons
                            .getTimestamp(tempAuthEDM.getPaymentBeginDt()));

                }
                // Zero edge and case numbers are treated as unset and left off the request.
                if (tempAuthEDM.getEdgNum() != 0) {
                    coTriggerCargo.setEdgeNumber(tempAuthEDM.getEdgNum());
                }
                if (tempAuthEDM.getCaseNum() != 0) {
                    coTriggerCargo.setCaseAppNumber(String
                            .valueOf(tempAuthEDM.getCaseNum()));
                }
            }
            coDAOServices.generateCorrespondenceRequest(coTriggerCargo);
        }
        EDBCLogger.debug("Exiting insertTPANoticeTrigger()");
    }

}
