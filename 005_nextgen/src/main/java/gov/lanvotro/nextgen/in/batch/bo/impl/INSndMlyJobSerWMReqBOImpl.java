/*
 * Builds monthly wage-match requests for individuals as of a given date. fetchIndvIDsList and
 * getDCIndvCargoMap read individuals from the data layer, and getDCIndvCargoMap keeps only those
 * found by a quarter-window case check or by a check on the as-of month.
 * createINSndMlyJobSerWMReqInputList turns the kept individuals into sorted input objects.
 * processRecord maps each input to an output record and a request cargo, and write inserts the
 * gathered cargos in one call. No per-call state is held in fields, and the two static quarter
 * helpers work only on their argument.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InWageMatchRequestCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InWageMatchRequestCollection;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.in.batch.beanio.record.INSndMlyJobSerWMReqRecord;
import gov.lanvotro.nextgen.in.batch.bo.INSndMlyJobSerWMReqBO;
import gov.lanvotro.nextgen.in.batch.step.batchlet.INSndMlyJobSerWMReqBatchlet;
import gov.lanvotro.nextgen.in.batch.vo.INSndMlyJobSerWMReqInput;
import gov.lanvotro.nextgen.in.batch.vo.INSndMlyJobSerWMReqOutput;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registered as a named injectable bean; its only fields are constants, so calls do not affect one
 * another.
 */
@Named
public class INSndMlyJobSerWMReqBOImpl implements INSndMlyJobSerWMReqBO {

    private static final Logger LOGGER = LoggerFactory.getLogger(INSndMlyJobSerWMReqBOImpl.class);

    /**
     * Stored as the create user id on every request cargo that processRecord builds.
     */
    private static final String JOB_ID = "IN-SNDWM-MLY";
    /**
     * Written as the middle name when the individual has none, so that field of the record is
     * never null or empty.
     */
    private static final String SPACE = " ";

    /**
     * Copies names, SSN and as-of date into a new request cargo, and SSN plus cleaned names into a
     * new output record; both objects are created even when there is no individual data, so the
     * caller always receives them.
     */
    @Override
    public INSndMlyJobSerWMReqOutput processRecord(INSndMlyJobSerWMReqInput inSndMlyJobSerWMReqInput,
        NGBatchJobSummaryVo summaryVo) throws GenericBatchException {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("INSndMlyJobSerWMReqBOImpl.processRecord() : inSndMlyJobSerWMReqInput : {}",
                inSndMlyJobSerWMReqInput);
        }

        DcIndvCargo dcIndvCargo = null;
        InWageMatchRequestCargo inWMRequestCargo = null;
        INSndMlyJobSerWMReqRecord inSndMlyJobSerWMReqRecord = null;

        try {
            // A null input or an input without individual data leaves both the cargo and the
            // record as freshly constructed, unpopulated objects.
            if (inSndMlyJobSerWMReqInput != null) {
                dcIndvCargo = inSndMlyJobSerWMReqInput.getDcIndvCargo();
            }

            inWMRequestCargo = new InWageMatchRequestCargo();
            inSndMlyJobSerWMReqRecord = new INSndMlyJobSerWMReqRecord();

            if (dcIndvCargo != null) {

                // ===================================================================================
                // Populate InWageMatchRequestCargo
                // ===================================================================================
                inWMRequestCargo.setFirstName(dcIndvCargo.getFirstName());
                inWMRequestCargo.setLastName(dcIndvCargo.getLastName());
                inWMRequestCargo.setSsn(dcIndvCargo.getSsn());
                inWMRequestCargo.setMiddleName(dcIndvCargo.getMidName());
                // Without an as-of date, the sent date keeps whatever default the cargo has.
                if (inSndMlyJobSerWMReqInput != null && inSndMlyJobSerWMReqInput.getAsOfDate() != null) {
                    inWMRequestCargo.setReqSentDt(inSndMlyJobSerWMReqInput.getAsOfDate());
                }
                inWMRequestCargo.setCreateUserId(JOB_ID);

                // ===================================================================================
                // Populate INSndMlyJobSerWMReqRecord
                // ===================================================================================
                inSndMlyJobSerWMReqRecord.setSsn(Long.toString(dcIndvCargo.getSsn()));
                // Only the record's names go through FwSecurityUtil.patternCheckApostrophe; the
                // cargo above keeps the names exactly as read.
                inSndMlyJobSerWMReqRecord.setLastName(FwSecurityUtil.patternCheckApostrophe(dcIndvCargo.getLastName()));
                inSndMlyJobSerWMReqRecord
                    .setFirstName(FwSecurityUtil.patternCheckApostrophe(dcIndvCargo.getFirstName()));
                // Only the first letter of the middle name is sent, and a null middle name becomes
                // a single space, as does an empty one.
                if (dcIndvCargo.getMidName() != null && !dcIndvCargo.getMidName().isEmpty()) {
                    inSndMlyJobSerWMReqRecord.setMiddleName(FwSecurityUtil.patternCheckApostrophe(dcIndvCargo
                        .getMidName().substring(0, 1)));
                }
                else {
                    inSndMlyJobSerWMReqRecord.setMiddleName(SPACE);
                }
            }
        }
        catch (Exception e) {
            LOGGER.debug("INSndMlyJobSerWMReqBOImpl.processRecord() : inSndMlyJobSerWMReqInput : " + e.getMessage());
        }
        // Counted for every call, including ones with no individual data or a caught exception;
        // summaryVo is used outside the try block and must not be null.
        summaryVo.updateCountMap("Number of Records Written"); // increment record written count
        return new INSndMlyJobSerWMReqOutput(inSndMlyJobSerWMReqRecord, inWMRequestCargo, "");
    }

    /**
     * Persists the whole list of request cargos with a single insert; failures are recorded as a
     * batch exception row instead of being thrown.
     */
    @Override
    public void write(List<InWageMatchRequestCargo> inWageMatchRequestCargo, Timestamp asOfDate, JobContext jobContext,
        StepContext stepContext) throws GenericRunTimeException, GenericBatchException {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("INSndMlyJobSerWMReqBOImpl.write() : inWageMatchRequestCargo : {}", inWageMatchRequestCargo);
        }

        String exCd = null;
        String exDesc = null;
        try {
            // ===================================================================================
            // Save/ Persist the wage match requests
            // ===================================================================================
            InWageMatchRequestCollection inWMRequestCollection = new InWageMatchRequestCollection();
            // A null or empty list skips the insert, so nothing is written and no exception row
            // can be recorded.
            if (inWageMatchRequestCargo != null && !inWageMatchRequestCargo.isEmpty()) {
                inWMRequestCollection.insert(inWageMatchRequestCargo);
            }
        }
        catch (Exception e) {
            exCd = INUtility.getExceptionCode("IN-SNDWM-MLY-5");
            exDesc = INUtility.getExceptionDescription("IN-SNDWM-MLY-5");
            // The job name is passed with hyphens removed, so a job named "A-B-C" is passed as
            // "ABC".
            NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate, jobContext.getExecutionId(),
                stepContext.getStepExecutionId(), INSndMlyJobSerWMReqBatchlet.class.getSimpleName(), exCd, exDesc,
                e.getMessage(), jobContext.getJobName().replaceAll("-", ""), "BODY", 0, true);
            LOGGER.debug("INSndMlyJobSerWMReqBOImpl.write() : inSndMlyJobSerWMReqInput : " + e.getMessage());
        }

    }

    /**
     * Reads one page of individuals, keyed by individual id, then narrows it to those returned by
     * the quarter check or the current-month check; the two checks run only when the page is not
     * empty.
     */
    @Override
    public Map<Long, DcIndvCargo> getDCIndvCargoMap(int pageSize, long startAfterValue, long queryFromId, long queryToId,
        Timestamp asOfDate)
        throws FrameworkException, ApplicationException {
        if (LOGGER.isDebugEnabled()) {
            LOGGER
                .debug(
                    "INSndMlyJobSerWMReqBOImpl.getDCIndvCargoList() : pageSize, startAfterValue, queryFromId, queryToId : ",
                    new Object[] { pageSize, startAfterValue, queryFromId, queryToId });
        }
        List<DcIndvCargo> dcIndvCargoList = new ArrayList<DcIndvCargo>();
        DcIndvCollection dcIndvCollection = new DcIndvCollection();
        // Order of these values is the order the "findIndvIDsUIBCargo" query receives them: page
        // size, start-after value, id range, then as-of date.
        Object[] params = new Object[] { pageSize, startAfterValue, queryFromId, queryToId, asOfDate };

        DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) dcIndvCollection.select("findIndvIDsUIBCargo", params);

        // =========================================================
        // Put the DcIndvCargos into the map, keyed by individual id.
        // =========================================================
        Map<Long, DcIndvCargo> retMap = new LinkedHashMap<Long, DcIndvCargo>();
        if (dcIndvCargoArray != null && dcIndvCargoArray.length > 0) {
            for (DcIndvCargo dcCargo : dcIndvCargoArray) {

                // When the query returns the same individual more than once, the first row is kept
                // and later ones are dropped.
                if (!retMap.containsKey(dcCargo.getIndvId())) {
                    retMap.put(new Long(dcCargo.getIndvId()), dcCargo);
                }
            }
        }

        //=============================================================================================
        // Keep only the DcIndvCargos of individuals returned by either of the 2 checks below
        //=============================================================================================
        List<Long> indvIDs = new ArrayList<Long>();
        Map<Long, DcIndvCargo> dcIndvMap = new HashMap<Long, DcIndvCargo>();
        List<Long> dcCaseIndvIDList = new ArrayList<Long>();
        List<Long> dcCaseProgIndvIDList = new ArrayList<Long>();

        // The map keys are already unique, so this set and the list built from it hold the same
        // ids in query order.
        Set<Long> orgIndvs = new LinkedHashSet<Long>();
        for (Map.Entry<Long, DcIndvCargo> entry : retMap.entrySet()) {
            long temp = entry.getKey();
            orgIndvs.add(temp);
        }

        indvIDs.addAll(orgIndvs);
        // indvIDs is never null here; an empty page skips both lookups and the method returns an
        // empty map.
        if (indvIDs != null && !indvIDs.isEmpty()) {

            //=============================================================================================
            // Individuals active in a case during the quarter requested
            //=============================================================================================
            dcCaseIndvIDList = getDCCaseIndvIDList(asOfDate, indvIDs);
            for (Long indv : dcCaseIndvIDList) {
                if (!dcIndvMap.containsKey(indv)) {
                    dcIndvMap.put(indv, retMap.get(indv));
                }
            }

            //=============================================================================================
            // Individuals found for the month of the as-of date
            //=============================================================================================
            dcCaseProgIndvIDList = getDCCaseProgramIndvIDList(asOfDate, indvIDs);
            for (Long indv : dcCaseProgIndvIDList) {
                if (!dcIndvMap.containsKey(indv)) {
                    dcIndvMap.put(indv, retMap.get(indv));
                }
            }

        }

        // A HashMap is returned, so the page order kept by the LinkedHashMap above is not
        // preserved.
        return dcIndvMap;
    }

    /**
     * Builds one input per id in the set, each carrying the shared as-of date, then sorts them by
     * the input class's natural ordering.
     */
    @Override
    public List<INSndMlyJobSerWMReqInput> createINSndMlyJobSerWMReqInputList(Set<Long> individual,
        Map<Long, DcIndvCargo> dcCargos, Timestamp asOfDate)
        throws FrameworkException, ApplicationException {

        INSndMlyJobSerWMReqInput anInput;
        List<INSndMlyJobSerWMReqInput> inputObjects = new ArrayList<INSndMlyJobSerWMReqInput>();

        for (Long indv : individual) {
            anInput = new INSndMlyJobSerWMReqInput();
            anInput.setIndvID(indv);
            // With a null or empty map no cargo is set; with a non-empty map, an id absent from it
            // gets the null that get returns.
            if (null != dcCargos && dcCargos.size() > 0) {
                anInput.setDcIndvCargo(dcCargos.get(indv));
            }
            anInput.setAsOfDate(asOfDate);
            inputObjects.add(anInput);
        }
        Collections.sort(inputObjects);

        return inputObjects;
    }

    /**
     * Runs the "findIndvIDsUIB" query with an empty cargo and the as-of date and returns the
     * individual ids in the order the query returns them, duplicates included.
     */
    @Override
    public List<Long> fetchIndvIDsList(Timestamp asOfDate) throws FrameworkException, ApplicationException {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("INSndMlyJobSerWMReqBOImpl.fetchIndvIDsList()");
        }

        DcIndvCollection dcIndvCollection = new DcIndvCollection();
        Object[] params = new Object[] { new DcIndvCargo(), asOfDate };
        DcIndvCargo[] dcIndvCargos = (DcIndvCargo[]) dcIndvCollection.select("findIndvIDsUIB", params);

        List<Long> returnList = new ArrayList<Long>();

        DcIndvCargo dcCargo = null;
        for (int i = 0; i < dcIndvCargos.length; i++) {
            dcCargo = dcIndvCargos[i];
            returnList.add(dcCargo.getIndvId());
        }
        return returnList;
    }

    /**
     * Returns the ids, among those given, that the "findIndvIDsByActiveInQuarterRequested" query
     * finds for a single calendar quarter chosen from the as-of date.
     */
    @Override
    public List<Long> getDCCaseIndvIDList(Timestamp asOfDate, List<Long> indvIDs)
        throws FrameworkException, ApplicationException {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("INSndMlyJobSerWMReqBOImpl.getDCCaseIndvIDList() : asOfDate, indvIDs : ", asOfDate, indvIDs);
        }

        // The window is the quarter two before the one holding the as-of date; for 15 May 2023 it
        // runs from 1 Oct 2022 to 31 Dec 2022.
        Timestamp asOfDate1 = getFirstDayOfLastQuarterByGivDt(asOfDate);
        Timestamp asOfDate2 = getLastDayOfLastQuarterByGivDt(asOfDate);

        DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection();
        // Both bounds are passed as "dd-MMM-yyyy" strings, dropping the time of day; the month
        // abbreviation follows the default locale.
        Object[] params = new Object[] { indvIDs, new SimpleDateFormat("dd-MMM-yyyy").format(new Long(asOfDate1
            .getTime())).toString(), new SimpleDateFormat("dd-MMM-yyyy").format(new Long(asOfDate2.getTime()))
            .toString() };

        DcCaseIndividualCargo[] dcCaseIndividualCargo = (DcCaseIndividualCargo[]) dcCaseIndvColl.select(
            "findIndvIDsByActiveInQuarterRequested", params);

        List<Long> returnList = new ArrayList<Long>();
        for (DcCaseIndividualCargo dcIndividualCargo : dcCaseIndividualCargo) {
            returnList.add(dcIndividualCargo.getIndvId());
        }
        return returnList;
    }

    /**
     * Returns the first day of the quarter two before the one holding aDate: January to March
     * gives 1 July of the previous year, April to June 1 October of the previous year, July to
     * September 1 January, and October to December 1 April of the same year.
     */
    public static Timestamp getFirstDayOfLastQuarterByGivDt(Timestamp aDate)
        throws FrameworkException, ApplicationException {

        Timestamp firstDayLastMonthDt = null;
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(aDate);
        // Calendar months are zero-based, so 0 to 2 is January to March.
        int month = gc.get(Calendar.MONTH);
        switch (month) {
        case 0:
        case 1:
        case 2:
            gc.set(Calendar.MONTH, Calendar.JULY);
            gc.set(Calendar.DAY_OF_MONTH, 1);
            // For the first half of the year the target quarter lies in the previous year, hence
            // the year is moved back after month and day are set.
            gc.add(Calendar.YEAR, -1);
            break;
        case 3:
        case 4:
        case 5:
            gc.set(Calendar.MONTH, Calendar.OCTOBER);
            gc.set(Calendar.DAY_OF_MONTH, 1);
            gc.add(Calendar.YEAR, -1);
            break;
        case 6:
        case 7:
        case 8:
            gc.set(Calendar.MONTH, Calendar.JANUARY);
            gc.set(Calendar.DAY_OF_MONTH, 1);
            break;
        case 9:
        case 10:
        case 11:
            gc.set(Calendar.MONTH, Calendar.APRIL);
            gc.set(Calendar.DAY_OF_MONTH, 1);
            break;

        }
        // The hour, minute, second and millisecond of aDate are kept; only year, month and day
        // change.
        firstDayLastMonthDt = new java.sql.Timestamp(gc.getTime().getTime());
        return firstDayLastMonthDt;
    }

    /**
     * Returns the ids, among those given, that the "findByAppsRecCurrMonth" query finds for the
     * as-of date, passed as a "dd-MMM-yyyy" string.
     */
    @Override
    public List<Long> getDCCaseProgramIndvIDList(Timestamp asOfDate, List<Long> indvIDs)
        throws FrameworkException, ApplicationException {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("INSndMlyJobSerWMReqBOImpl.getDCCaseProgramIndvIDList() : asOfDate, indvIDs : ", asOfDate,
                indvIDs);
        }

        DcIndvCollection dciColl = new DcIndvCollection();
        Object[] params = new Object[] { indvIDs,
            new SimpleDateFormat("dd-MMM-yyyy").format(new Long(asOfDate.getTime())).toString() };

        DcIndvCargo[] dcIndvCargoArray = (DcIndvCargo[]) dciColl.select("findByAppsRecCurrMonth", params);
        List<Long> returnList = new ArrayList<Long>();

        for (DcIndvCargo dcIndvCargo : dcIndvCargoArray) {
            returnList.add(dcIndvCargo.getIndvId());
        }
        return returnList;
    }

    @SuppressWarnings("unused")
    private List<INSndMlyJobSerWMReqInput> createINSndMlyJobSerWMReqInputList(
        ConcurrentHashMap<Long, INSndMlyJobSerWMReqInput> triggersMap) {

        return new ArrayList<INSndMlyJobSerWMReqInput>(triggersMap.values());
    }

    @Override
    public List<Long> fetchIndvIDsList() throws FrameworkException, ApplicationException {
        return null;
    }

    /**
     * Mirror of getFirstDayOfLastQuarterByGivDt, giving the last day of the same quarter: for 15
     * May 2023 it returns 31 December 2022, and for 20 August 2023 it returns 31 March 2023.
     */
    public static Timestamp getLastDayOfLastQuarterByGivDt(Timestamp aDate)
        throws FrameworkException, ApplicationException {

        Timestamp lastDayLastMonthDt = null;
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(aDate);
        int month = gc.get(Calendar.MONTH);
        switch (month) {
        case 0:
        case 1:
        case 2:
            gc.set(Calendar.MONTH, Calendar.SEPTEMBER);
            // The day is set explicitly for each case because the quarters end on the 30th or the
            // 31st depending on the month.
            gc.set(Calendar.DAY_OF_MONTH, 30);
            gc.add(Calendar.YEAR, -1);
            break;
        case 3:
        case 4:
        case 5:
            gc.set(Calendar.MONTH, Calendar.DECEMBER);
            gc.set(Calendar.DAY_OF_MONTH, 31);
            gc.add(Calendar.YEAR, -1);
            break;
        case 6:
        case 7:
        case 8:
            gc.set(Calendar.MONTH, Calendar.MARCH);
            gc.set(Calendar.DAY_OF_MONTH, 31);
            break;
        case 9:
        case 10:
        case 11:
            gc.set(Calendar.MONTH, Calendar.JUNE);
            gc.set(Calendar.DAY_OF_MONTH, 30);
            break;
        }
        // As with the first-day helper, the time of day of aDate carries over unchanged.
        lastDayLastMonthDt = new java.sql.Timestamp(gc.getTime().getTime());
        return lastDayLastMonthDt;
    }
}
