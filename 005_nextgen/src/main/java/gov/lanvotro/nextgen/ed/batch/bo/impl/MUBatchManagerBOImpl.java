/*
 * Reads staged mass-change rows for a scheduled run, groups them into one MUBatchManagerInput per
 * case, processes each case through the mass-update helper and the EDBC steps, and writes the
 * resulting trigger and staging rows back in bulk. The paged reader runs the FINDBY_SCHD_RUN_DT
 * query and folds the rows by case. It then fills each input from three more queries keyed by a
 * quoted list of the page's case numbers. processRecord relies on what the reader set on an input:
 * case cargo, queued page list, trigger codes and the earliest EDG begin date. Each processed case
 * updates the per-job summary counts, failures leave as NGBatchSkipRecordException carrying an
 * MUBatchExceptionOutput, and the one batch controller made at construction is shared by every
 * performEDBC call.
 */
package gov.lanvotro.nextgen.ed.batch.bo.impl;

import com.priritra.common.persistence.ConnectionFactory;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.StgEdMassChangeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDriverQueueCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMassChangeTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.StgEdMassChangeCollection;
import gov.lanvotro.nextgen.common.exception.EDRulesException;
import gov.lanvotro.nextgen.common.util.EdDateComparisons;
import gov.lanvotro.nextgen.ed.batch.bo.MUBatchHelperBO;
import gov.lanvotro.nextgen.ed.batch.bo.MUBatchManagerBO;
import gov.lanvotro.nextgen.ed.batch.step.vo.MUBatchExceptionOutput;
import gov.lanvotro.nextgen.ed.batch.step.vo.MUBatchManagerInput;
import gov.lanvotro.nextgen.ed.batch.step.vo.MUBatchManagerOutput;
import gov.lanvotro.nextgen.ed.batch.util.MUBatchEdbc;
import gov.lanvotro.nextgen.ed.batch.util.MUDataHandler;
import gov.lanvotro.nextgen.ed.batch.util.MUDetail;
import gov.lanvotro.nextgen.ed.batch.util.MUErrorHandler;
import gov.lanvotro.nextgen.ed.batch.util.MassUpdateHelper;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.batch.controller.NonTransactionalBatchController;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.BatchConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Injected bean; connectionFactory and muBatchHelperBO come from the container, while
 * batchController is built by its field initializer during construction.
 */
@Named  
public class MUBatchManagerBOImpl implements MUBatchManagerBO {

    /**
     * Named query used both for the three-argument case-number lookup and for the eight-argument
     * paged read; the two calls differ only in the argument array they pass.
     */
    private static final String FINDBY_SCHD_RUN_DT = "findbySchdRunDt";

    private static final Logger LOGGER = LoggerFactory.getLogger(MUBatchManagerBOImpl.class);

    /**
     * Must be a BatchConnectionFactory at run time, because processRecord casts it to that type to
     * get its connection; any other implementation fails there with a ClassCastException.
     */
    @Inject
    private ConnectionFactory connectionFactory;

    /**
     * Runs the EDG and DI steps inside performEDBC, in that order.
     */
    @Inject
    private MUBatchHelperBO muBatchHelperBO;

    /**
     * Created once per instance by getBatchController and handed to every MUBatchEdbc built in
     * performEDBC; it is null if creating the controller threw GenericBatchException.
     */
    private GenericBatchController batchController = getBatchController();

    /**
     * Returns one entry per staging row, not per case, so a case with three staged rows appears
     * three times; a null or empty query result gives an empty list.
     */
    @Override
    public List<Long> getListOfCaseNumbers(Timestamp asOfDate, String jobName,
        int parallelRunId) throws FrameworkException, ApplicationException {
        StgEdMassChangeCollection stgMctCollection = new StgEdMassChangeCollection();
        List<Long> listOfCaseNumbers = new ArrayList<Long>();
        // Argument order is fixed by the named query: as-of date, parallel run id, job name.
        Object[] objLst = new Object[3];
        objLst[0] = asOfDate;
        objLst[1] = parallelRunId;
        objLst[2] = jobName;
        StgEdMassChangeCargo[] stgEdMassChangeCargoArr = (StgEdMassChangeCargo[]) stgMctCollection
                .select(FINDBY_SCHD_RUN_DT, objLst);
        if (stgEdMassChangeCargoArr != null && stgEdMassChangeCargoArr.length > 0) {
            for (StgEdMassChangeCargo stgEdMassChangeCargo : stgEdMassChangeCargoArr) {
                listOfCaseNumbers.add(stgEdMassChangeCargo.getCaseNum());
            }
        }
        return listOfCaseNumbers;
    }

    /**
     * Entry point for the paged reader; all the work is in findBySchdRunDt.
     */
    @Override
    public List<MUBatchManagerInput> getListOfMUBatchManagerInput(long queryFromId, long queryToId,
        Long startAfterValue, int pageSize, int parallelRunId, Timestamp asOfDate, String jobId)
        throws FrameworkException, ApplicationException, EDRulesException {
        return findBySchdRunDt(queryFromId, queryToId, startAfterValue, pageSize, parallelRunId, asOfDate,
                jobId);
    }

    /**
     * Reads one page of staging rows, then runs a second query that starts after the page's last
     * case. Both queries share one argument array, which is changed in place between them, so the
     * recheck keeps the same date, id range, page size, run id and job id.
     */
    private List<MUBatchManagerInput> findBySchdRunDt(long queryFromId, long queryToId,
        Long startAfterValue, int pageSize, int parallelRunID, Timestamp asOfDate, String jobId)
        throws FrameworkException, ApplicationException, EDRulesException {

        StgEdMassChangeCargo[] stgEdMassChangeCargoArr = null;
        StgEdMassChangeCargo[] stgEdMassChangeCargoRecheckArr = null;
        StgEdMassChangeCollection stgMctCollection = new StgEdMassChangeCollection();
        // Slots are as-of date, id range start and end, the value to start after, page size, a
        // recheck flag, parallel run id and job id.
        Object[] objList = new Object[8];
        objList[0] = asOfDate;
        objList[1] = queryFromId;
        objList[2] = queryToId;
        objList[3] = startAfterValue;
        objList[4] = pageSize;
        // False marks the first, paged read; the flag is set to true for the recheck below.
        objList[5] = false;
        objList[6] = parallelRunID;
        objList[7] = jobId;
        stgEdMassChangeCargoArr = (StgEdMassChangeCargo[]) stgMctCollection
                .select(FINDBY_SCHD_RUN_DT, objList);
        // An empty page ends here with an empty list, which also keeps
        // constructMUBatchManagerInputList from running with no rows and an empty case-number
        // string.
        if (stgEdMassChangeCargoArr == null || stgEdMassChangeCargoArr.length == 0) {
            return new ArrayList<MUBatchManagerInput>();
        } else {
            // The recheck starts after the page's last case number with the flag set; for a page
            // ending on case 202, slot 3 becomes 202.
            objList[3] = stgEdMassChangeCargoArr[stgEdMassChangeCargoArr.length - 1].getCaseNum();
            objList[5] = true;
            stgEdMassChangeCargoRecheckArr = (StgEdMassChangeCargo[]) stgMctCollection
                    .select(FINDBY_SCHD_RUN_DT, objList);
            return constructMUBatchManagerInputList(stgEdMassChangeCargoArr, stgEdMassChangeCargoRecheckArr);
        }
    }

    /**
     * Folds the page's rows into inputs keyed by case number, merges all recheck rows into a
     * single case, then enriches every input with three case-number queries. The result keeps the
     * order in which cases first appear on the page.
     */
    private List<MUBatchManagerInput> constructMUBatchManagerInputList(
        StgEdMassChangeCargo[] stgEdMassChangeCargoArr,
        StgEdMassChangeCargo[] stgEdMassChangeCargoRecheckArr) throws FrameworkException,
        ApplicationException, EDRulesException {

        // LinkedHashMap keeps first-seen case order, so the returned list follows the query's row
        // order.
        Map<Long, MUBatchManagerInput> muBatchManagerInputMap = new LinkedHashMap<Long, MUBatchManagerInput>();
        long caseNum;
        StringBuilder caseNumStringBuilder = new StringBuilder();

        for (StgEdMassChangeCargo cargo : stgEdMassChangeCargoArr) {
            caseNum = cargo.getCaseNum();
            // The first row of a case creates its input; later rows of the same case only add to
            // it.
            if (!muBatchManagerInputMap.containsKey(cargo.getCaseNum())) {
                muBatchManagerInputMap.put(caseNum, new MUBatchManagerInput(caseNum));
            }
            muBatchManagerInputMap.get(caseNum).addStgEdMassChangeCargo(cargo);
            // Each staging row adds both itself and a copied trigger cargo, so the two lists on an
            // input grow in step, one entry per row.
            muBatchManagerInputMap.get(caseNum).addEdMassChangeTriggerCargo(populateMassChangeCargo(cargo));
            // Set the trigger codes
            muBatchManagerInputMap.get(caseNum).addTriggerCode(cargo.getTriggerCd());

            // Set the EDG flow start date for later use.
            muBatchManagerInputMap.get(caseNum)
                    .setEdgDate(
                            populateEdgDates(muBatchManagerInputMap.get(caseNum).getEdgDate(),
                                    cargo.getMuEdgBeginDt()));

            // Appended once per row, so a case with two rows is listed twice; rows for 101, 101
            // and 202 give '101','101','202' once the trailing comma is removed below.
            caseNumStringBuilder.append("'" + caseNum + "',");

        }
        // All recheck rows go to the case of the first recheck row, found with get; that case must
        // already be in the map from the page rows.
        if (stgEdMassChangeCargoRecheckArr != null && stgEdMassChangeCargoRecheckArr.length > 0) {
            caseNum = stgEdMassChangeCargoRecheckArr[0].getCaseNum();
            List<StgEdMassChangeCargo> stgEdMassChangeCargoList = Arrays
                    .asList(stgEdMassChangeCargoRecheckArr);
            muBatchManagerInputMap.get(caseNum).addAllStgEdMassChangeCargo(stgEdMassChangeCargoList);
            muBatchManagerInputMap.get(caseNum).addAllEdMassChangeTriggerCargo(
                    populateMassChangeCargo(stgEdMassChangeCargoList));
            // Set the trigger codes
            muBatchManagerInputMap.get(caseNum).addAllTriggerCode(stgEdMassChangeCargoList);

            // Set the EDG flow start date for later use.
            muBatchManagerInputMap.get(caseNum)
                    .setEdgDate(
                            populateEdgDates(muBatchManagerInputMap.get(caseNum).getEdgDate(),
                                    stgEdMassChangeCargoList));
        }
        // Removes the trailing comma; the builder is never empty here because findBySchdRunDt only
        // calls this with at least one row.
        caseNumStringBuilder.deleteCharAt(caseNumStringBuilder.length() - 1);
        // Each lookup runs one query with the whole quoted list as a single parameter and attaches
        // results by case number, so each returned row's case must be in the map.
        populateDcCaseDetails(muBatchManagerInputMap, caseNumStringBuilder);
        populateQueuePageList(muBatchManagerInputMap, caseNumStringBuilder);
        populateDcCaseProgramCargoList(muBatchManagerInputMap, caseNumStringBuilder);
        return new ArrayList<MUBatchManagerInput>(muBatchManagerInputMap.values());
    }

    /**
     * Attaches each returned case row to the matching input through setDcCasesCargo; an input with
     * no matching row gets no case cargo set here.
     */
    private void populateDcCaseDetails(Map<Long, MUBatchManagerInput> muBatchManagerInputMap,
        StringBuilder caseNumStringBuilder) throws FrameworkException, ApplicationException {
        DcCasesCollection dcCasesCollection = new DcCasesCollection();
        Object[] params = new Object[1];
        params[0] = caseNumStringBuilder.toString();
        DcCasesCargo[] dcCasesArray = (DcCasesCargo[]) dcCasesCollection.select(
                "findByCaseNums", params);
        if (dcCasesArray != null && dcCasesArray.length > 0) {
            for (DcCasesCargo dcCasesCargo : dcCasesArray) {
                muBatchManagerInputMap.get(dcCasesCargo.getCaseNum()).setDcCasesCargo(dcCasesCargo);
            }
        }
    }

    /**
     * Sets the queued page list string from each returned driver-queue row; an input with no row
     * gets none set here, and for several rows of one case the last one's call comes last.
     */
    private void populateQueuePageList(Map<Long, MUBatchManagerInput> muBatchManagerInputMap,
        StringBuilder caseNumStringBuilder) throws FrameworkException, ApplicationException {
        DcDriverQueueCollection dcDriverQueueCollection = new DcDriverQueueCollection();
        Object[] params = new Object[1];
        params[0] = caseNumStringBuilder.toString();
        DcDriverQueueCargo[] dcDriverQueueArray = (DcDriverQueueCargo[]) dcDriverQueueCollection
                .select("findQueuedPageListByCaseNums", params);
        if (dcDriverQueueArray != null && dcDriverQueueArray.length > 0) {
            for (DcDriverQueueCargo dcDriverQueueCargo : dcDriverQueueArray) {
                muBatchManagerInputMap.get(dcDriverQueueCargo.getCaseNum()).setQueuedPagelistStr(
                        dcDriverQueueCargo.getQueuedPageList());
            }
        }
    }

    /**
     * Adds every returned program row to its case's input, so one case can collect several program
     * rows.
     */
    private void populateDcCaseProgramCargoList(
        Map<Long, MUBatchManagerInput> muBatchManagerInputMap, StringBuilder caseNumStringBuilder)
        throws FrameworkException, ApplicationException {
        DcCaseProgramCollection dcCaseProgramCollection = new DcCaseProgramCollection();
        Object[] params = new Object[1];
        params[0] = caseNumStringBuilder.toString();
        DcCaseProgramCargo[] dcCaseProgramCargoArr = (DcCaseProgramCargo[]) dcCaseProgramCollection
                .select("findByAllCaseRequestsProgCd", params);
        if (dcCaseProgramCargoArr != null && dcCaseProgramCargoArr.length > 0) {
            for (DcCaseProgramCargo dcCaseProgramCargo : dcCaseProgramCargoArr) {
                muBatchManagerInputMap.get(dcCaseProgramCargo.getCaseNum()).addDcCaseProgramCargo(
                        dcCaseProgramCargo);
            }
        }
    }

    /**
     * Copies each staging row in list order, giving one trigger cargo per row.
     */
    private List<EdMassChangeTriggerCargo> populateMassChangeCargo(
        List<StgEdMassChangeCargo> stgEdMassChangeCargoList) {
        List<EdMassChangeTriggerCargo> edMassChangeTriggerCargoList = new ArrayList<EdMassChangeTriggerCargo>();
        for (StgEdMassChangeCargo stgEdMassChangeCargo : stgEdMassChangeCargoList) {
            edMassChangeTriggerCargoList.add(populateMassChangeCargo(stgEdMassChangeCargo));
        }
        return edMassChangeTriggerCargoList;
    }

    /**
     * Builds a trigger cargo from a staging row field by field; null exception texts and a null
     * reason code become empty strings, while dates, codes and the program type list are copied as
     * they are.
     */
    private EdMassChangeTriggerCargo populateMassChangeCargo(
        StgEdMassChangeCargo stgEdMassChangeCargo) {
        EdMassChangeTriggerCargo edMassChangeTriggerCargo = new EdMassChangeTriggerCargo();
        edMassChangeTriggerCargo.setArchiveDt(stgEdMassChangeCargo.getArchiveDt());
        edMassChangeTriggerCargo.setBeginDt(stgEdMassChangeCargo.getBeginDt());
        edMassChangeTriggerCargo.setCaseNum(stgEdMassChangeCargo.getCaseNum());
        edMassChangeTriggerCargo.setCaseProcessOrder(stgEdMassChangeCargo.getCaseProcessOrder());
        edMassChangeTriggerCargo.setCashExceptionDetails(stgEdMassChangeCargo
                .getCashExceptionDetails() != null ? stgEdMassChangeCargo.getCashExceptionDetails()
                : "");
        edMassChangeTriggerCargo.setCdcExceptionDetails(stgEdMassChangeCargo.getCdcExceptionDetails() != null ? stgEdMassChangeCargo
                .getCdcExceptionDetails() : "");
        edMassChangeTriggerCargo.setExceptionDetails(stgEdMassChangeCargo.getExceptionDetails() != null ? stgEdMassChangeCargo
                .getExceptionDetails() : "");
        // Both branches yield the same value, so the switch here and the status indicator below
        // are copied unchanged.
        edMassChangeTriggerCargo
                .setExceptionProcessedSw(stgEdMassChangeCargo.getExceptionProcessedSw() != 0 ? stgEdMassChangeCargo
                        .getExceptionProcessedSw() : 0);
        edMassChangeTriggerCargo.setExceptionRsnCd(stgEdMassChangeCargo.getExceptionRsnCd() != null ? stgEdMassChangeCargo
                .getExceptionRsnCd() : "");
        edMassChangeTriggerCargo.setFapExceptionDetails(stgEdMassChangeCargo
                .getFapExceptionDetails() != null ? stgEdMassChangeCargo.getFapExceptionDetails()
                : "");
        edMassChangeTriggerCargo.setMaExceptionDetails(stgEdMassChangeCargo.getMaExceptionDetails() != null ? stgEdMassChangeCargo
                .getMaExceptionDetails() : "");
        edMassChangeTriggerCargo.setMuEdgBeginDt(stgEdMassChangeCargo.getMuEdgBeginDt());
        edMassChangeTriggerCargo.setMuStatusInd(stgEdMassChangeCargo.getMuStatusInd() != 0 ? stgEdMassChangeCargo
                .getMuStatusInd() : 0);
        edMassChangeTriggerCargo.setSchdRunDt(stgEdMassChangeCargo.getSchdRunDt());
        edMassChangeTriggerCargo.setTriggerCd(stgEdMassChangeCargo.getTriggerCd());
        edMassChangeTriggerCargo.setCreateDt(stgEdMassChangeCargo.getCreateDt());
        edMassChangeTriggerCargo.setArchiveDt(stgEdMassChangeCargo.getArchiveDt());
        edMassChangeTriggerCargo.setCreateUserId(stgEdMassChangeCargo.getCreateUserId());
        // The update user id is taken from the staging row's create user id; the staging row's
        // update user is not read.
        edMassChangeTriggerCargo.setUpdateUserId(stgEdMassChangeCargo.getCreateUserId());
        edMassChangeTriggerCargo.setPrgTypeList(stgEdMassChangeCargo.getPrgTypeList());
        return edMassChangeTriggerCargo;
    }

    /**
     * Folds a list of rows into the running EDG date, keeping the earliest non-null begin date; an
     * empty list returns the running value unchanged.
     */
    private Timestamp populateEdgDates(Timestamp edgDate,
        List<StgEdMassChangeCargo> stgEdMassChangeCargoList) throws EDRulesException {

        Timestamp finalEdgDate = edgDate;
        for (StgEdMassChangeCargo cargo : stgEdMassChangeCargoList) {
            finalEdgDate = populateEdgDates(finalEdgDate, cargo.getMuEdgBeginDt());
        }
        return finalEdgDate;
    }

    /**
     * Returns the earlier of two EDG dates, ignoring a null current date. With a running value T2
     * and a current date T1 earlier than T2, the result is T1; with current date null, T2 is kept.
     */
    private Timestamp populateEdgDates(Timestamp finalEdgDate, Timestamp curEdgDate)
        throws EDRulesException {
        // Case when Edg Date is "null" for first time check.
        if (finalEdgDate == null) {
            // A null running value takes the current date even if that is null as well, so a later
            // non-null date is still picked up on the next call.
            finalEdgDate = curEdgDate;
        }
        // If the current date is not "null" 
        // and the current edg date is less then final edg date
        // Then make final edg date = current edg date
        else if (curEdgDate != null
                && EdDateComparisons.dateLTDateInTimestamp(curEdgDate, finalEdgDate)) {
            finalEdgDate = curEdgDate;
        }
        return finalEdgDate;
    }

    /**
     * Processes one case: runs the helper's mass update, then performEDBC, the status update and
     * an optional alert, and fills the output. Any failure is counted as an exception case, stored
     * on the input as its skipped record when it carries one, and rethrown; every call adds to the
     * total count.
     */
    @Override
    public MUBatchManagerOutput processRecord(MUBatchManagerInput input, String jobId, Timestamp asOfDt)
        throws Exception {

        MUBatchManagerOutput output = new MUBatchManagerOutput();
        List<Map<String, Object>> alertsMap = new ArrayList<Map<String, Object>>();
        // The same connection is given to the helper, put into the result map and passed to
        // performEDBC, so all steps for the case share it.
        Connection connection = ((BatchConnectionFactory) connectionFactory).getConnection();
        MassUpdateHelper helper = new MassUpdateHelper(connection, jobId);
        // The summary is taken from the partition context here and put back in the finally block
        // after this case's counts are updated.
        NGBatchJobSummaryVo summaryVo = FWJobPartitionsSummaryContext.getSummary(jobId);
        MUBatchExceptionOutput skippedRecord = null;
        String errCode = null;
        String expDetails = null;
        try {
            DcCasesCargo dcCasesCargo = input.getDcCasesCargo();       
            long caseNum;
            List<EdMassChangeTriggerCargo> edml = input.getEdMassChangeTriggerCargoList();
            List<StgEdMassChangeCargo> stgml = input.getStgEdMassChangeCargoList();
            caseNum = input.getCaseNum();
            String queuedPagelistStr = null;
            input.getTriggerCodesList();
            queuedPagelistStr = input.getQueuedPagelistStr();
            // Runs outside the inner try, so a failure here skips the skipped-record building
            // below and goes straight to the outer catch, where getSkippedRecord returns null
            // unless the helper itself threw NGBatchSkipRecordException.
            Map<String, Object> retMap = helper.performMassUpdate(input.getEdMassChangeTriggerCargoList(), input.getStgEdMassChangeCargoList(),
                    input.getEdgDate(), input.getCaseNum(), jobId, asOfDt, input.getDcCasesCargo(),
                    input.getQueuedPagelistStr(), input.getTriggerCodesList());
            // Trigger codes come back from the helper as one string; it is checked for SP020 below
            // and copied onto any skipped record.
            String triggerCodes = (String)retMap.get("TRIGGER_CODES");
            
            try {
                // Adds the connection to the map that performEDBC receives as its programs-to-run
                // argument and that any skipped record keeps as its programs map.
                retMap.put("CONNECTION", connection);
                log(6, "************************************** MASS UPDATE >> Before performEDBC ************************************** ");
                performEDBC(input.getDcCasesCargo(), input.getQueuedPagelistStr(), retMap, jobId, alertsMap, asOfDt, connection, helper);
                log(6, "************************************** MASS UPDATE >> After performEDBC ************************************** ");
                // Runs only when performEDBC returned without throwing.
                helper.muDataHandler.updateMUStatus(input.getEdMassChangeTriggerCargoList(),input.getStgEdMassChangeCargoList(),null,
                        null, retMap, input.getCaseNum(),alertsMap);
                // A null trigger-codes string makes this contains call throw NullPointerException,
                // which the generic catch below turns into an E003 skipped record.
                if (triggerCodes.contains("SP020")) {
                    helper.generateAlert(input.getCaseNum(), 500);   
                }
            }
            catch (ApplicationException ex) {
                // ApplicationException is caught before the generic handler so its code and
                // truncated detail come from MUErrorHandler instead of the fixed E003.
                log(6, "************************************** MASS UPDATE >> Exception in performEDBC ************************************** ");
                skippedRecord = new MUBatchExceptionOutput();
                errCode = MUErrorHandler.getExceptionDetails(ex);
                expDetails = MUErrorHandler.getTruncExceptionDetails(ex);
                // A null or empty detail is replaced by a placeholder so the skipped record never
                // carries blank details.
                if (expDetails == null || (expDetails.equalsIgnoreCase(""))) {
                    expDetails = "Unknown Application Exception";
                }
                skippedRecord.setJobId(jobId);
                skippedRecord.setAlertsMap(alertsMap);
                skippedRecord.setCaseNumber(caseNum);
                skippedRecord.setEdMassChangeTriggerCargoList(edml);
                skippedRecord.setProgramsMap(retMap);
                skippedRecord.setStgEdMassChangeCollection(stgml);
                skippedRecord.setExceptionCode(errCode);
                skippedRecord.setExceptionDetails(expDetails);
                skippedRecord.setTriggerCodes(triggerCodes);
                skippedRecord.setAsOfDate(asOfDt);
                // Thrown from inside the outer try, so the outer catch still counts the case and
                // stores this skipped record on the input.
                throw new NGBatchSkipRecordException(skippedRecord, ex.getMessage(), null);
            }
            catch (Exception ex) {
                // Any other failure, including a runtime exception from the status update or the
                // alert, is recorded with the fixed code E003 and the exception message as its
                // detail.
                skippedRecord = new MUBatchExceptionOutput();
                log(6, "~~~~MASS UPDATE >> Exception in performMassUpdate() method ~~~~Case Number:  " + caseNum
                        + "JobId = " + jobId + " - " + ex.getMessage());
                expDetails = ex.getMessage();
                if (expDetails == null || (expDetails.equalsIgnoreCase(""))) {
                    expDetails = "Unknown Application Exception";
                }
                skippedRecord.setJobId(jobId);
                skippedRecord.setAlertsMap(alertsMap);
                skippedRecord.setCaseNumber(caseNum);
                skippedRecord.setEdMassChangeTriggerCargoList(edml);
                skippedRecord.setProgramsMap(retMap);
                skippedRecord.setStgEdMassChangeCollection(stgml);
                skippedRecord.setExceptionCode("E003");
                skippedRecord.setExceptionDetails(expDetails);
                skippedRecord.setTriggerCodes(triggerCodes);
                skippedRecord.setAsOfDate(asOfDt);
                throw new NGBatchSkipRecordException(skippedRecord, ex.getMessage(), null);
            }

            // The same alertsMap list handed to performEDBC and updateMUStatus becomes the
            // output's alert parameters, which writeRecord gathers.
            output.setAlertParams(alertsMap);
            output.setCaseNum(input.getCaseNum());
            output.setCargos(input.getEdMassChangeTriggerCargoList());
            output.setStCargos(input.getStgEdMassChangeCargoList());
            // Counted only on the success path, after the output is filled.
            summaryVo.updateCountMap("Successful Cases");
        } catch (Exception ex) {
            // Reached by both skip exceptions thrown above and by failures in performMassUpdate.
            summaryVo.updateCountMap("Exception Cases");
            // Stores the skipped record only for NGBatchSkipRecordException; any other exception
            // sets null.
            input.setSkippedRecord(getSkippedRecord(ex));
            throw ex;
        } finally {
            // Runs on success and failure alike, so every call adds one to Total Cases, whether it
            // ends in the success count or the exception count.
            summaryVo.updateCountMap("Total Cases");
            FWJobPartitionsSummaryContext.putSummary(jobId, summaryVo);
        }
        return output;
    }

    /**
     * Returns the MUBatchExceptionOutput carried by an NGBatchSkipRecordException and null for any
     * other exception.
     */
    private MUBatchExceptionOutput getSkippedRecord(Exception ex) {
        NGBatchSkipRecordException skippedExp = null;
        if (ex instanceof NGBatchSkipRecordException) {
            skippedExp = (NGBatchSkipRecordException) ex;
            return (MUBatchExceptionOutput)skippedExp.getSkippedRecord();
        }
       else {
            return null;
        }
    }

    /**
     * Runs the mass-update EDBC pass for one case in BATCH mode and, when that pass sets
     * isRunMassUpdate to true, runs the EDG step and then the DI step. Returns the list the pass
     * placed under ALERTS in its result map.
     */
    public List<Map<String, Object>> performEDBC(DcCasesCargo cargo, String queuedPages, Map prgsToRun, String jobId,
        List<Map<String, Object>> alertsMap, Timestamp asOfDt, Connection connection, MassUpdateHelper helper) throws Exception {

        log(6, "~~~~MASS UPDATE >> START of performEDBC() method ~~~~ JobId: " + jobId);
        Timestamp asOfDate = asOfDt;
        MUDetail mu = new MUDetail(asOfDate);
        MUDataHandler mdh = new MUDataHandler(connection);
        // Each call builds a fresh detail, data handler and MUBatchEdbc, but all share the
        // instance's batch controller and the caller's connection.
        MUBatchEdbc mbe = new MUBatchEdbc(mu, batchController, connection);
        mu.setJobID(jobId);
        // Unboxing means the programs map must hold a non-null Long under CASE_NUM, or this line
        // throws.
        long caseNum = (Long) prgsToRun.get("CASE_NUM");      
        String runMassUpdate = "BATCH";
        // The single case cargo is wrapped in a one-element array, and alertsMap is the caller's
        // own list passed through unchanged.
        Map<String, Object> retMap = mbe.runMassUpdate(prgsToRun, new DcCasesCargo[] { cargo }, queuedPages, runMassUpdate,
                alertsMap);

        // The flag must be present and non-null in the result map; false skips EDG and DI and only
        // logs.
        if ((Boolean) retMap.get("isRunMassUpdate")) {
            try {
                // The data handler is attached to mbe before the EDG and DI steps run.
                mbe.mdh = mdh;
                // EDG runs before DI; if EDG throws, DI is not run.
                muBatchHelperBO.performEdg(prgsToRun, mbe, mdh, mu);
                muBatchHelperBO.performDI(prgsToRun, mbe, mu);
            } catch (GenericValidationException tve) {
                // Records the failure on the detail against the case before rethrowing, so the
                // caller still receives the original exception.
                mu.setEdgException(caseNum, tve);
                throw tve;
            } catch (ApplicationException ae) {
                mu.setEdgException(caseNum, ae);
                throw ae;
            }
        } else {
            log(6, "Mass Update Exception in performEDBC Not valid case to run EDBC Case Number: "
                    + caseNum);
        }

        mbe = null;
        log(6, "MASS UPDATE END of performEDBC() method JobId:" + jobId);
        // The cast is unchecked; processRecord calls this method without using its return value.
        return (List<Map<String, Object>>) retMap.get("ALERTS");
    }
    
    /**
     * Empty body, so every log call in this class has no effect whatever level and message it
     * gets; the debug timing in writeRecord goes through LOGGER instead.
     */
    protected static void log(int l, String sErrMsg) {
    }

    /**
     * Gathers trigger and staging cargos from all outputs of a chunk and saves each group with one
     * update call; outputs with null or empty lists add nothing to their group.
     */
    @Override
    public void writeRecord(List<MUBatchManagerOutput> outputs) throws Exception {
        List<Map<String, Object>> alertParams = new ArrayList<Map<String, Object>>();
        EdMassChangeTriggerCollection edTriggerRequestPersister = new EdMassChangeTriggerCollection();
        StgEdMassChangeCollection stgEdSsaUpdatePersister = new StgEdMassChangeCollection();

        // getAlertParams must not return null for any output, since addAll would throw on it.
        for (Iterator<MUBatchManagerOutput> uIt = outputs.iterator(); uIt.hasNext();) {
            MUBatchManagerOutput anOutput = uIt.next();
            if (anOutput.getCargos()!=null && !anOutput.getCargos().isEmpty()) {
                edTriggerRequestPersister.addAll(anOutput.getCargos());
            }
            if (anOutput.getStCargos()!=null && !anOutput.getStCargos().isEmpty()) {
                stgEdSsaUpdatePersister.addAll(anOutput.getStCargos());
            }
            alertParams.addAll(anOutput.getAlertParams());
        }

        // Trigger rows are updated before staging rows; an exception from the first update means
        // the second never runs.
        if (!edTriggerRequestPersister.isEmpty()) {
            long startTime = System.currentTimeMillis();
            edTriggerRequestPersister.update();
            if (LOGGER.isDebugEnabled())
                LOGGER.debug(
                    "MUBatchManagerBOImpl - write(): Updated Records: {}, in time: {} milliseconds",
                    edTriggerRequestPersister.size(),
                    System.currentTimeMillis() - startTime);
        }
        if (!stgEdSsaUpdatePersister.isEmpty()) {
            long startTime = System.currentTimeMillis();
            stgEdSsaUpdatePersister.update();
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(
                    "MUBatchManagerBOImpl - write(): Updated Records: {}, in time: {} milliseconds",
                    stgEdSsaUpdatePersister.size(),
                    System.currentTimeMillis() - startTime);
            }
        }
    }

    /**
     * Called from the field initializer, so the caller thread recorded is the one constructing
     * this bean. A GenericBatchException leaves the controller null, with only a no-op log call.
     */
    private GenericBatchController getBatchController(){
        GenericBatchController tbc = null;
        try {
            // get the Batch Controller
            tbc = new NonTransactionalBatchController();
            tbc.setCallerRef(this);
            tbc.setCallerThread(Thread.currentThread());
        } catch (GenericBatchException e) {
            this.log(4, "Error creating Batch Controller.");
        }
        return tbc;
    }

}
