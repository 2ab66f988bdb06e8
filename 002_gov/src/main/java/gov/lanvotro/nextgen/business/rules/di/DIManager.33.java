package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import com.ixbevia.IE.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ma.MAEgDataReader;
import gov.lanvotro.nextgen.common.bo.tanf.TanfTimeClockBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnpaidMedicalCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUpaTriggerCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnpaidMedicalCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdChangeReportingDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InUpaTriggerCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.commons.lang.StringUtils;

/**
 * Holds per-run state: case number, run date, user ID, authorized eligibility and notice reason
 * rows, and case data keyed by table name.
 */
public class DIManager {
    private EdEligibilityCargo[] authEDMCargo = null;
    private EdEligNoticeReasonsCargo[] authNoticeRsnCargo = null;
    private long caseNum = 0;
    private Timestamp runDate = null;
    private String sUserId = null;
    private HashMap hashMap = null;


    /*------------Condition for TANF Filing Unit ----------------

     If some new eligible filing units are found for Tanf then insert into UPA Trigger table for
     claim to be initiated.
     */

    private void insertUpaTriggerForTanf(ArrayList<FilingUnitMonth> newfilingUnitMonths, long caseNum) throws EDBCException {
        InUpaTriggerCollection inUpatriggerCollection = new InUpaTriggerCollection();
        // A null or empty list still reaches insert, with an empty collection.
        if (null != newfilingUnitMonths && newfilingUnitMonths.size() > 0) {
            //populate cargo
            for (FilingUnitMonth filingUnitMonth : newfilingUnitMonths) {
                inUpatriggerCollection.add(populateInUpaTriggerCollectionForTanf(filingUnitMonth, caseNum));
            }
        }
        //insert
        try {
            inUpatriggerCollection.insert();
        } catch (Exception ex) {
            throw new EDBCException(3, "DIManager", "InUpaTrigger: Error while updating IN_UPA_Trigger table in database for Tanf.", ex.getMessage(), ex);
        }
    }

    private InUpaTriggerCargo populateInUpaTriggerCollectionForTanf(FilingUnitMonth filingUnit, long caseNum) {
        InUpaTriggerCargo cargo = new InUpaTriggerCargo();
        cargo.setCreateUserId(sUserId);
        cargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
        cargo.setIndvId(filingUnit.getTargetPersonId());
        cargo.setCaseNum(caseNum);
        // checkUnProcessedUpaTriggerForTanf treats RA triggers with status N or R as pending, so a
        // trigger built here counts as pending until its status changes.
        cargo.setTriggerCd("RA");
        cargo.setProcessStatus("N");
        cargo.setClaimId("0");
        cargo.setProcessDt(FwCalendar.getInstance().getDate().getTimestamp());
        // The payment begin date must be set. A null value throws here.
        cargo.setBegDt(new Timestamp(filingUnit.getPaymentBeginDt().getTime()));
        // An open-ended payment leaves the end date null, which the pending check matches only
        // against a filing unit with no end date.
        if (filingUnit.getPaymentEndDt() != null) {
            cargo.setEndDt(new Timestamp(filingUnit.getPaymentEndDt().getTime()));
        }
        cargo.setEdgNum(filingUnit.getEdgNum());
        return cargo;
    }

    /*
     Checks whether an RA trigger for the same payment period already exists for the case
     in unprocessed or recycled state.
    */

    public boolean checkUnProcessedUpaTriggerForTanf(FilingUnitMonth fum, long caseNum) throws ApplicationException, FrameworkException, EDBCException {
        InUpaTriggerCollection coll = new InUpaTriggerCollection();
        InUpaTriggerCargo cargos[] = null;
        InUpaTriggerCargo cargo = new InUpaTriggerCargo();
        cargo.setCaseNum(caseNum);
        cargo.setTriggerCd("RA");
        coll.setCargo(cargo);
        // Selects RA triggers for the case. Status and dates are filtered below.
        cargos = (InUpaTriggerCargo[]) coll.select("findByCaseNumPrcssStsTrggrCd");
        if (cargos != null && cargos.length > 0) {
            for (InUpaTriggerCargo cargo1 : cargos) {
                // Begin dates are compared by date only, ignoring time of day.
                if (DateComparisons.dateEqualsDateInTimestamp(cargo1.getBegDt(), new Timestamp(fum.getPaymentBeginDt().getTime()))) {
                    if ((cargo1.getEndDt() == null && fum.getPaymentEndDt() == null) || (fum.getPaymentEndDt() != null && DateComparisons.dateEqualsDateInTimestamp(cargo1.getEndDt(), new Timestamp(fum.getPaymentEndDt().getTime())))) {
                        // Assumes every selected trigger has a process status. A null status would
                        // throw.
                        if (cargo1.getProcessStatus().equals("N") || cargo1.getProcessStatus().equals("R")) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * This function handles change reporting on closure.
     *
     * For individuals whose MA eligibility is only terminated or denied, it sets requesting assistance
     * to No and sets change reporting to No, unless the MA program itself is terminated or denied.
     *
     * @param dcCaseProgramIndvArr
     */
    public void handleChangeReportingClosure(DcCaseProgramIndvCargo[] dcCaseProgramIndvArr, ArrayList<DcCaseProgramCargo> dcCasePgmInsertCargo,
                                             ArrayList<DcCaseProgramCargo> dcCasePgmUpdateCargo) {

        // Does nothing unless both authorized eligibility rows and notice reason rows are present.
        if (null != authEDMCargo && 0 != authEDMCargo.length && null != authNoticeRsnCargo && 0 != authNoticeRsnCargo.length) {


            // Requires an individual array under "DCCASEINDIVIDUAL" in hashMap. A null array would
            // throw here.
            DcCaseIndividualCargo[] dcCaseINdvCargo = (DcCaseIndividualCargo[]) hashMap.get("DCCASEINDIVIDUAL");
            Set<Long> indvIdSet = new HashSet();

            for (DcCaseIndividualCargo dcIndividualCargo : dcCaseINdvCargo) {
                boolean indvDNTN = false;
                // An individual qualifies only through open-ended MA segments with a current
                // indicator of 'A'. An approved segment stops the scan and leaves the flag false
                // even if a TN or DN segment was seen earlier, so any current approval wins.
                for (EdEligibilityCargo authCargo : authEDMCargo) {
                    // Only segments with no payment end date count as current.
                    if (authCargo.getPaymentEndDt() == null) {
                        if (authCargo.getTargetPersonId().longValue() == dcIndividualCargo.getIndvId()) {
                            // Individual has at least 1 elig segment with Current Eligibilty as approved ? don't make any
                            // changes
                            if (authCargo.getCurrentEligInd() == 'A' && authCargo.getCgStatusCd().equals("AP") && authCargo.getProgramCd().equalsIgnoreCase("MA")) {
                                indvDNTN = false;
                                break;
                            }
                            // Individual has an authorized elig segment terminated or denied
                            else if (authCargo.getCurrentEligInd() == 'A' && (authCargo.getCgStatusCd().equals("TN") || authCargo.getCgStatusCd().equals("DN")) && authCargo.getProgramCd().equalsIgnoreCase("MA")) {
                                indvDNTN = true;
                            }
                        }
                    }
                }
                if (indvDNTN) {
                    indvIdSet.add(dcIndividualCargo.getIndvId());
                }
            }

            boolean isMaTerminated = false;
            for (DcCaseProgramCargo cargo : dcCasePgmInsertCargo) {
                if (StringUtils.equalsIgnoreCase(cargo.getProgCd(), "MA") && (StringUtils.equalsIgnoreCase(cargo.getProgStatusCd(), "DN") || StringUtils.equalsIgnoreCase(cargo.getProgStatusCd(), "TN"))) {
                    isMaTerminated = true;
                }
            }
            // Update rows are checked only when nothing is being inserted. If insert rows exist
            // but none ends MA, update rows are not examined.
            if (dcCasePgmInsertCargo.size() == 0 && (!isMaTerminated)) {

                for (DcCaseProgramCargo cargo : dcCasePgmUpdateCargo) {
                    if (StringUtils.equalsIgnoreCase(cargo.getProgCd(), "MA") && (StringUtils.equalsIgnoreCase(cargo.getProgStatusCd(), "DN") || StringUtils.equalsIgnoreCase(cargo.getProgStatusCd(), "TN"))) {
                        isMaTerminated = true;
                    }
                }
            }
            // When the MA program itself is denied or terminated, no individual-level change is
            // made and change reporting is left alone.
            if (!isMaTerminated) {
                // Set the requesting assistance to 'No' for the qualified individuals
                notRequestingAssistance(dcCaseProgramIndvArr, indvIdSet);
                // Set change reporting flag to No for the case
                unsetChangeReporting(indvIdSet);
            }
        }

    }

    public void notRequestingAssistance(DcCaseProgramIndvCargo[] dcCaseProgramIndvArr, Set<Long> indvIdSet) {

        System.out.println("CR-458");
        // Reads the first eligibility row before any check, so callers must ensure authEDMCargo is
        // non-empty, as handleChangeReportingClosure does.
        System.out.println("Setting requesting assistance to No for : " + indvIdSet + " effective: " + authEDMCargo[0].getEdbcRunDt());
        if (null != dcCaseProgramIndvArr && 0 != dcCaseProgramIndvArr.length && null != indvIdSet && !indvIdSet.isEmpty()) {

            for (DcCaseProgramIndvCargo cargo : dcCaseProgramIndvArr) {
                Timestamp effEndDate = null;
                if (null != cargo) {
                    // Only MA rows still requesting aid change. Rows already at 'N' are skipped,
                    // so a repeat run rewrites nothing.
                    if (indvIdSet.contains(cargo.getIndvId()) && cargo.getProgCd().equalsIgnoreCase("MA")
                            && cargo.getAidRequestSw() == 'Y') {

                        cargo.setAidRequestSw('N');

                        // The new effective begin date is the day after the eligibility end date
                        // of the first open-ended TN segment for this individual that has an end
                        // date. For example, an end of 31 March gives a begin of 1 April.
                        for (int i = 0; i < authEDMCargo.length; i++) {
                            if (authEDMCargo[i].getPaymentEndDt() == null && cargo.getIndvId() == authEDMCargo[i].getIndivId()
                                    && authEDMCargo[i].getCgStatusCd().equals("TN")) {
                                effEndDate = authEDMCargo[i].getEligibilityEndDt();
                                if (null != effEndDate) {
                                    effEndDate = new Timestamp(DateUtilities.addDaysToDate(effEndDate, 1).getTime());
                                    break;
                                }
                            }
                        }

                        // With only DN segments, or no end date, the row's effective begin date
                        // stays as it was.
                        if (null != effEndDate) {
                            cargo.setEffBeginDt(effEndDate);
                        }
                        DcCaseProgramIndvCollection coll = new DcCaseProgramIndvCollection();
                        coll.setCargo(cargo);
                        // A failed update is printed and skipped so the remaining individuals are
                        // still processed. The collection is closed either way.
                        try {
                            coll.update(coll);
                        } catch (GenericRunTimeException | GenericValidationException e) {
                            e.printStackTrace();
                        } finally {
                            coll.clear();
                            coll.close();
                        }

                    }
                }
            }
        }
    }

    public void unsetChangeReporting(Set<Long> indvIdSet) {
        System.out.println("CR-458");
        System.out.println("Setting change reporting to No for case num: " + caseNum);

        EdChangeReportingDtlsCargo changeReportCargo = new MAEgDataReader().fetchChangeReportingCargo(caseNum);

        // The flag is case-level. It is cleared once, and only when the change reporting row
        // exists and the set holds at least one individual.
        if (null != changeReportCargo) {
            if (indvIdSet != null) {
                if (indvIdSet == null || !indvIdSet.isEmpty()) {

                    changeReportCargo.setChangeRptFlg('N');
                    EdChangeReportingDtlsCollection crColl = new EdChangeReportingDtlsCollection();
                    crColl.setCargo(changeReportCargo);
                    try {
                        crColl.update(crColl);
                        crColl.clear();
                        crColl.close();
                    } catch (GenericRunTimeException e) {
                        e.printStackTrace();
                    } catch (GenericValidationException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void setChangeReportingFlagInRecert(){

        //align the MA recert edg flag with whether change reporting is requested
        final String PROGRAM_CD = "MA";
        EdCaseRecertDatesCargo edRecertDatesCargo = new EdCaseRecertDatesCargo();
        edRecertDatesCargo.setCaseNum(caseNum);
        EdCaseRecertDatesCollection edCollection = new EdCaseRecertDatesCollection();
        EdCaseRecertDatesCollection updateCollection = new EdCaseRecertDatesCollection();
        edCollection.setCargo(edRecertDatesCargo);

        try {
            // Only the latest recert rows for the case are read, and only MA rows are touched.
            EdCaseRecertDatesCargo[] edRecertArrayLatest = (EdCaseRecertDatesCargo[]) edCollection.select("findLatestByCaseNum");

            if (null != edRecertArrayLatest) {

                boolean changeReportingRequested = new MAEgDataReader().getChangeReportCargoSwValue(caseNum);

                for (EdCaseRecertDatesCargo cargo : edRecertArrayLatest) {
                    if (StringUtils.equalsIgnoreCase(PROGRAM_CD, cargo.getProgramCd())) {
                        // The switch is set to Y when change reporting is requested and to N
                        // otherwise. A null switch is always written, and a matching switch is
                        // left as is.
                        if (changeReportingRequested && (StringUtils.equalsIgnoreCase("N", cargo.getFsDaEdgSw())
                                || null == cargo.getFsDaEdgSw())) {
                            cargo.setFsDaEdgSw("Y");
                            updateCollection.setCargo(cargo);
                            updateCollection.update(updateCollection);
                            updateCollection.clear();
                            System.out.println("CR458: update auth flag to Y");
                        } else if (!changeReportingRequested && (StringUtils.equalsIgnoreCase("Y", cargo.getFsDaEdgSw())
                                || null == cargo.getFsDaEdgSw())) {
                            cargo.setFsDaEdgSw("N");
                            updateCollection.setCargo(cargo);
                            updateCollection.update(updateCollection);
                            updateCollection.clear();
                            System.out.println("CR458: update auth flag to N");
                        }

                        System.out.println("CR458: change reporting req?" + changeReportingRequested);
                        System.out.println("CR458: Recert cargo fs sw?" + cargo.getFsDaEdgSw());

                    }
                }

            }

        } catch (Exception e) {
            System.out.println(e);
        } finally {
            edCollection.clear();
            updateCollection.clear();

        }
    }

    /**
     * This function processes client share of cost offset records returned.
     * The records are inserted into or updated in the unpaid medical table.
     *
     * @param session
     * @throws Exception
     */
    public void processClientShareOffset(Map session) throws Exception {

        if (session != null) {
            // The session value maps individual ID to that individual's offset rows. A missing or
            // empty map does nothing.
            Map<Long, List<DcUnpaidMedicalCargo>> offsetMap = (Map<Long, List<DcUnpaidMedicalCargo>>) session.get("CLIENT_SHARE_OFFSET");
            if (offsetMap != null && offsetMap.size() > 0) {
                for (Long indvID : offsetMap.keySet()) {
                    List<DcUnpaidMedicalCargo> cargoList = offsetMap.get(indvID);
                    if (cargoList != null && cargoList.size() > 0) {
                        DcUnpaidMedicalCollection medColl = new DcUnpaidMedicalCollection();
                        DcUnpaidMedicalCargo cargo = new DcUnpaidMedicalCargo();
                        cargo.setIndvId(indvID);
                        medColl.setCargo(cargo);
                        DcUnpaidMedicalCargo[] result = (DcUnpaidMedicalCargo[]) medColl.select("findByIndv");
                        // Offsets are written only for individuals who already have unpaid medical
                        // rows. For anyone else, nothing is inserted.
                        if (result != null && result.length > 0) {
                            boolean currentMonth = false;
                            boolean nextMonth = false;
                            for (DcUnpaidMedicalCargo car : cargoList) {
                                // Matches rows reduced in the run month, compared by date only.
                                // For example, a run date of 15 May matches a reduced date of 31
                                // May.
                                if (car.getMonthReducedDt() != null && DateComparisons.getDate(car.getMonthReducedDt()).compareTo(DateComparisons.getDate(DateComparisons.getLastDayOfDate(runDate))) == 0) {
                                    currentMonth = true;
                                }
                                // Marks a row reduced at or after the last day of the following
                                // month. For example, a run date of 15 May matches 30 June or
                                // later.
                                if ((car.getMonthReducedDt() != null) && (DateComparisons.getDate(car.getMonthReducedDt()).compareTo(DateComparisons.getDate(DateComparisons.getLastDayOfDate(DateComparisons.addMonths(runDate, 1)))) >= 0)) {
                                    nextMonth = true;
                                }
                            }
                            boolean insertMonthFollowingCurrent = false;
                            if (currentMonth) {
                                for (DcUnpaidMedicalCargo car : cargoList) {
                                    // the offset remaining amount will be set to 0 if this is not the following month
                                    if (car.getMonthReducedDt() != null && DateComparisons.getDate(car.getMonthReducedDt()).compareTo(DateComparisons.getDate(DateComparisons.getLastDayOfDate(DateComparisons.addMonths(runDate, 1)))) < 0) {
                                        if (DateComparisons.getDate(car.getMonthReducedDt()).compareTo(DateComparisons.getDate(DateComparisons.getLastDayOfDate(runDate))) == 0) {
                                            // if the offset remaining amount is not equal to the client share amount, the offset has wrapped to the next month
                                            // first month wrapping to next month should not be written yet, until the current month is paid
                                            // so set the bills amount to include the remaining offset amount
                                            if (car.getBillsAmt() != car.getClientShareAmt()) {
                                                car.setClientShareAmt(0);
                                                car.setMonthReducedDt(null);
                                                car.setBillsAmt(car.getBillsAmt() + car.getAdjustmentIncAmt() - car.getAdjustmentDecAmt());
                                            } else {
                                                // if equal, this is the following month so the claims month following the current month has been reduced
                                                insertMonthFollowingCurrent = true;
                                            }
                                        }
                                        // Upsert by sequence number: an existing row with the same
                                        // sequence number is updated, otherwise the row is
                                        // inserted.
                                        boolean check = false;
                                        for (DcUnpaidMedicalCargo exisCargo : result) {
                                            if (car.getSeqNum() == exisCargo.getSeqNum()) {
                                                medColl = new DcUnpaidMedicalCollection();
                                                medColl.setCargo(car);
                                                medColl.update(medColl);
                                                check = true;
                                            }
                                        }
                                        if (!check) {
                                            medColl = new DcUnpaidMedicalCollection();
                                            medColl.setCargo(car);
                                            medColl.insert(medColl);
                                        }
                                    }
                                }
                                // Rows with no reduced month are inserted, never updated, and only
                                // after a current-month row whose bills equal its client share.
                                if (insertMonthFollowingCurrent) {
                                    for (DcUnpaidMedicalCargo car : cargoList) {
                                        if (car.getMonthReducedDt() == null) {
                                            medColl = new DcUnpaidMedicalCollection();
                                            medColl.setCargo(car);
                                            medColl.insert(medColl);
                                        }
                                    }
                                }
                            } else {
                                // Reached only when no row falls in the run month. If a row falls
                                // in the following month or later, nothing is written for this
                                // individual.
                                if (!currentMonth && !nextMonth) {
                                    for (DcUnpaidMedicalCargo car : cargoList) {
                                        boolean check = false;
                                        for (DcUnpaidMedicalCargo exisCargo : result) {
                                            if (car.getSeqNum() == exisCargo.getSeqNum()) {
                                                medColl = new DcUnpaidMedicalCollection();
                                                medColl.setCargo(car);
                                                medColl.update(medColl);
                                                check = true;
                                            }
                                        }
                                        if (!check) {
                                            medColl = new DcUnpaidMedicalCollection();
                                            medColl.setCargo(car);
                                            medColl.insert(medColl);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Time Clock processing for TANF Filing Units: updates the time clock and
    // creates time clock notice triggers and alerts when a TANF filing unit is present

    public void timeClockProcesses(AuthorizationCase aCase, ArrayList<FilingUnitMonth> filingUnitMonth, long caseNum) throws Exception {
        Map indvCounts = new HashMap();
        Map<Long, ArrayList> indvHealthCarePeriodMap = new HashMap<Long, ArrayList>();
        Set<Long> indvIds = new HashSet<Long>();
        Timestamp ongngMnth = null;
        TanfTimeClockBO tfTmClkBo = new TanfTimeClockBO();
        boolean tanfPresent = false;

        if ((null != filingUnitMonth) && (0 < filingUnitMonth.size())) {
            for (FilingUnitMonth fum : filingUnitMonth) {
                if (fum.getProgramCode().equals(EnumTypes.EnumProgramCode.TF)) {
                    tanfPresent = true;
                    break;
                }
            }
        }

        // Time clock work runs only when at least one filing unit is TANF.
        if (tanfPresent) {
            insertOrUpdateTimeClock(filingUnitMonth, caseNum);
            deleteOrUpdateTimeClock(filingUnitMonth, caseNum);
            // Unprocessed alerts are removed before the notice triggers and insertTimeClockAlert
            // below, so the alerts created in this run come after the removal.
            deleteUnProcessedTimeClockAlert(caseNum);
            // The ongoing month is taken from the full filing unit list, after the time clock rows
            // are written.
            ongngMnth = findOngoingMnth(filingUnitMonth);

            if ((null != filingUnitMonth) && (0 < filingUnitMonth.size())) {
                for (FilingUnitMonth fum : filingUnitMonth) {
                    if (fum.getProgramCode().equals(EnumTypes.EnumProgramCode.TF)) {
                        //In scenarios if some TF filing Units are found, then insert into Time clock notice / Alert Trigger table
                        createListOfIndvsForNoticeTrigger(fum, indvIds);
                        if (null != indvIds && indvIds.size() > 0) {
                            tfTmClkBo.insertTimeClockNoticeTriggersAndAlerts(indvIds, caseNum, ongngMnth, runDate, sUserId);
                        }
                    }
                }
            }
            insertTimeClockAlert(aCase, filingUnitMonth, caseNum, indvCounts);
            insertSuspendTrigInAlTimeLimitTable(aCase, filingUnitMonth, caseNum);
        }
    }
}
