/*
 * Reads active WTPQ trigger rows up to an as-of date, groups them by individual id, attaches each
 * individual's current record, and turns each usable individual into an SSA employment-history row
 * plus a fixed-field request record. The batch flow is: findActiveWTPQTriggers, then
 * prepareObjects, then processRecord for each input, then write for a chunk of outputs. The paged
 * findActiveWTPQTriggers must run first on an instance, because it stores the as-of date in
 * asOfDt, and prepareObjects and the exception records read that field. The static processedSsn
 * list is shared by every instance and kept across calls, so an SSN is sent at most once while it
 * lives.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSsaEmpHistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSsaEmpHistCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.util.FwSecurityUtil;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.bo.INSnd40QuartersToSSABO;
import gov.lanvotro.nextgen.in.batch.vo.INSnd40QuartersToSSAInput;
import gov.lanvotro.nextgen.in.batch.vo.INSnd40QuartersToSSAOutput;
import gov.lanvotro.nextgen.in.batch.vo.InSnd40QtrsDlyRec;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
public class INSnd40QuartersToSSABOImpl implements INSnd40QuartersToSSABO {

    private static final Logger LOGGER = LoggerFactory.getLogger(INSnd40QuartersToSSABOImpl.class);
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance; for example, a
     * birth date of 7 March 1985 formats as "03071985".
     */
    private static final ThreadLocal<SimpleDateFormat> REQUEST_DATE_FORMAT =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("MMddyyyy"));

    private static final String BLANK = "";

    /**
     * SPACE fills the Title II request field. The BUS codes and their details are the debug
     * messages logged when populate finds an individual it cannot send.
     */
    private static final String SPACE = " ";
    private static final String BUS001 = "BUS001";
    private static final String BUS001_DETAILS = "SSN, Last Name, or Date of Birth Missing for Individual.";
    private static final String BUS002 = "BUS002";
    private static final String BUS002_DETAILS = "Invalid Case Number in In Trigger Table Cargo";

    /**
     * Fixed values that prepareRecordForFile writes into every request record: the Title XVI
     * request code, the agency code, the communication code and the verification account number.
     */
    private static final String CODE_Q = "Q";
    private static final String CODE_035 = "035";
    private static final String COMM_CD = "WTP";
    private static final String CODE_35BB5EN = "35BB5EN";
    /**
     * Static, so it is shared across instances and is overwritten with the job name on each
     * getEmpId call.
     */
    private static String jobId = BLANK;
    // SSNs already sent, so later triggers for the same SSN are skipped
    private static List<Long> processedSsn = new ArrayList<Long>();
    /**
     * Keys passed to INUtility to look up the exception code and description stored with each
     * exception record.
     */
    private final String INSNQTRDLY1 = "IN-SNQTR-DLY-1";
    private final String INSNQTRDLY2 = "IN-SNQTR-DLY-2";
    private final String INSNQTRDLY3 = "IN-SNQTR-DLY-3";
    /**
     * Set to the job name by recordException before it writes its record.
     */
    private String JOB_ID;
    /**
     * Upper limit on the rows fetched by the case address lookup.
     */
    private static final int MAX_ROW = 99;
    /**
     * Create user id stamped on every history row built by processSsaEmpHistTable.
     */
    private static final String CREATE_USER_ID = "INSnd40QuartersToSSA";
    private final static INUtility INUTIL = new INUtility();
    /**
     * Filled by the paged findActiveWTPQTriggers. prepareObjects uses it as the trigger query
     * date, and populate and recordException use it as the timestamp on exception records, so it
     * stays null until that method has run.
     */
    private Timestamp asOfDt = null;

    /**
     * Runs the named trigger query with a positional parameter array, so the caller must supply
     * the values in the order the query expects.
     */
    private InTriggerTableCargo[] fetchTriggers(Object[] params) throws FrameworkException, ApplicationException {
        InTriggerTableCollection inTriggerRetriever = new InTriggerTableCollection();
        InTriggerTableCargo[] inTriggerArray = (InTriggerTableCargo[]) inTriggerRetriever.select(
                "findByActiveWTPQRecords", params);
        return inTriggerArray;
    }

    /**
     * Fetches one page of active triggers for an individual id range, adds the row count to the
     * job summary, and groups the rows per individual through translate. It also stores asOfDate
     * in the asOfDt field for the later steps.
     */
    @Override
    public Map<Long, List<InTriggerTableCargo>> findActiveWTPQTriggers(Timestamp asOfDate, long indvIdFromValue, long indvIdToValue,
            long pageSize, long startAfterValue, NGBatchJobSummaryVo summaryVo)
            throws FrameworkException, ApplicationException {
        this.asOfDt = asOfDate;

        // Positional order is date, range start, range end, a fixed 0, page size and the value to
        // start after; getInTriggerTableCargoList sends the same order to the same query.
        Object[] params = new Object[] {
                asOfDate, Long.valueOf(indvIdFromValue), Long.valueOf(indvIdToValue), Long.valueOf(0L), Long.valueOf(pageSize),
                Long.valueOf(startAfterValue)
        };
        InTriggerTableCargo[] inTriggerArray = fetchTriggers(params);
        summaryVo.updateCountMap("Total number of triggers read", Long.valueOf(inTriggerArray.length).longValue());
        return this.translate(inTriggerArray);
    }

    /**
     * Unpaged variant that sends only the as-of date and returns one individual id per trigger
     * row. Duplicates stay in row order, and neither the asOfDt field nor the summary is touched.
     */
    @Override
    public List<Long> findActiveWTPQTriggers(Timestamp asOfDate, NGBatchJobSummaryVo summaryVo)
            throws FrameworkException, ApplicationException {
        List<Long> indvIds = new ArrayList<Long>();
        Object[] params = new Object[] {
                asOfDate
        };
        InTriggerTableCollection inTriggerRetriever = new InTriggerTableCollection();
        InTriggerTableCargo[] inTriggerArray = (InTriggerTableCargo[]) inTriggerRetriever.select(
                "findByActiveWTPQRecords", params);

        for (InTriggerTableCargo dcIndv : inTriggerArray) {
            indvIds.add(dcIndv.getIndvId());
        }

        return indvIds;
    }

    /**
     * Looks up the case's address of type "PA" that is in effect on asOfDt, with the same date
     * used for both the begin and end bounds. It reads at most MAX_ROW rows, returns the first
     * one, and returns null when none is found.
     */
    private DcCaseAddressesCargo getCaseResAddr(long caseNum, Timestamp asOfDt) throws FrameworkException, ApplicationException {
        DcCaseAddressesCargo dcCaseAddrCargo = new DcCaseAddressesCargo();
        Object[] objInParams = new Object[1];
        DcCaseAddressesCollection caseAddrCol = new DcCaseAddressesCollection();
        caseAddrCol.setSelectSize(MAX_ROW);
        dcCaseAddrCargo.setCaseNum(caseNum);
        dcCaseAddrCargo.setAddrTypeCd("PA");
        dcCaseAddrCargo.setEffBeginDt(asOfDt);
        dcCaseAddrCargo.setEffEndDt(asOfDt);
        objInParams[0] = dcCaseAddrCargo;
        DcCaseAddressesCargo[] dcCaseAddrCargos = (DcCaseAddressesCargo[]) caseAddrCol
                .select("findByCaseNumberAddressType", objInParams);
        if ((dcCaseAddrCargos != null) && (dcCaseAddrCargos.length > 0)) {
            dcCaseAddrCargo = dcCaseAddrCargos[0];
        }
        else {
            dcCaseAddrCargo = null;
        }
        return dcCaseAddrCargo;
    }

    /**
     * Loads the current individual rows for every id in the set with a single query. Checked
     * lookup failures are rethrown as IllegalStateException, and the result is a new mutable list.
     */
    @Override
    public List<DcIndvCargo> getDcIndvCargoList(Set<Long> indvIdList) {

        Object[] parms = new Object[] {
                indvIdList
        };
        DcIndvCollection indvColl = new DcIndvCollection();

        DcIndvCargo[] dcIndvArray = null;
        try {

            dcIndvArray = (DcIndvCargo[]) indvColl.select("findByIndvIdCurRow", parms);
        }
        catch (FrameworkException | ApplicationException e) {

            LOGGER.warn("INSnd40QuartersToSSABOImpl - NGExceptionHandler() error", e);
            throw new IllegalStateException("Individual lookup failed", e);
        }

        return new ArrayList<DcIndvCargo>(Arrays.asList(dcIndvArray));

    }

    /**
     * Finds the worker whose user id matches the create user of the first trigger in output, so
     * output must already hold a non-empty trigger list. It returns the employee id as text, or
     * blank when no worker is found, the id is 0, or the lookup fails. A FrameworkException is
     * recorded under IN-SNQTR-DLY-3 and an ApplicationException under IN-SNQTR-DLY-1. Failures
     * while recording are logged and swallowed, so this method never stops the record.
     */
    private String getEmpId(INSnd40QuartersToSSAOutput output, JobContext jobContext, StepContext stepContext) throws GenericException {
        jobId = jobContext.getJobName();
        MoEmployeesCollection coll = new MoEmployeesCollection();
        MoEmployeesCargo cargo = new MoEmployeesCargo();
        cargo.setUserId(output.getInTriggerTableCargo().get(0).getCreateUserId());
        Object[] params = new Object[] {
                cargo
        };
        MoEmployeesCargo[] cargoArr;
        String empId = BLANK;
        try {
            cargoArr = (MoEmployeesCargo[]) coll.select("findWorkerDetailsByUserId", params);
            if (cargoArr != null && cargoArr.length > 0 && cargoArr[0].getEmpId() != 0) {
                empId = String.valueOf(cargoArr[0].getEmpId());
            }
        }
        catch (FrameworkException e) {
            try {
                NGExceptionHandler.insertExceptionRecord(jobId, FwCalendar.getInstance().getDate().getTimestamp(),
                        jobContext.getExecutionId(),
                        stepContext.getStepExecutionId(), INUtility.getExceptionCode(INSNQTRDLY3),
                        INUtility.getExceptionDescription(INSNQTRDLY3),
                        "Error while setting values to be written to send file", "getEmpId method", jobId, "BODY", 0, false);
            }
            catch (Exception e1) {

                FwLogger4J.getInstance().log("exception", 4, e1);
            }
            LOGGER.warn("INSnd40QuartersToSSABOImpl - getEmpId() exception", e);
        }
        catch (ApplicationException e) {
            try {
                NGExceptionHandler.insertExceptionRecord(jobId, FwCalendar.getInstance().getDate().getTimestamp(),
                        jobContext.getExecutionId(),
                        stepContext.getStepExecutionId(), INUtility.getExceptionCode(INSNQTRDLY1),
                        INUtility.getExceptionDescription(INSNQTRDLY1),
                        "Error while setting values to be written to send file", "getEmpId method", jobId, "BODY", 0, false);
            }
            catch (Exception e1) {

                FwLogger4J.getInstance().log("exception", 4, e1);
            }
            LOGGER.warn("INSnd40QuartersToSSABOImpl - getEmpId() exception", e);
        }
        return empId;
    }

    /**
     * Runs the same paged trigger query as the paged finder, with the same parameter order, and
     * returns a new mutable list. Either checked failure is logged and rethrown as
     * IllegalStateException.
     */
    @Override
    public List<InTriggerTableCargo> getInTriggerTableCargoList(Timestamp asOfDt, int pageSize, Long startAfterValue, long fromValue,
            long toValue, long sequenceNum) {

        InTriggerTableCollection inTriggerTblColl = new InTriggerTableCollection();
        InTriggerTableCargo inTriggerTblCargo = new InTriggerTableCargo();
        inTriggerTblCargo.setInterfaceNameCd("WTPQ");
        inTriggerTblCargo.setBeginDt(asOfDt);

        Object[] params = new Object[] {
                asOfDt, Long.valueOf(fromValue), Long.valueOf(toValue), Long.valueOf(0L), Long.valueOf(pageSize), startAfterValue
        };
        InTriggerTableCargo[] inTriggerTableCargos = null;
        try {
            inTriggerTableCargos = (InTriggerTableCargo[]) inTriggerTblColl.select("findByActiveWTPQRecords",
                    params);
        }
        catch (FrameworkException e) {

            LOGGER.warn("INSnd40QuartersToSSABOImpl - NGExceptionHandler() error", e);
            throw new IllegalStateException("Trigger lookup failed", e);
        }
        catch (ApplicationException e) {

            LOGGER.warn("INSnd40QuartersToSSABOImpl - NGExceptionHandler() error", e);
            throw new IllegalStateException("Trigger lookup failed", e);
        }

        return new ArrayList<InTriggerTableCargo>(Arrays.asList(inTriggerTableCargos));

    }

    /**
     * Chooses among three outcomes for one individual. If the individual record exists with a
     * non-zero SSN, a non-blank last name and a birth date, and the SSN is new, it builds the
     * history cargo and the file record, marks the triggers and remembers the SSN. If the SSN was
     * already sent, every trigger is closed as 'X' and counted as a business exception. If the
     * individual cannot be sent, the triggers are closed as 'X' and exception records are written.
     */
    private INSnd40QuartersToSSAOutput populate(INSnd40QuartersToSSAInput input, INSnd40QuartersToSSAOutput output, Timestamp asOfDate,
            String jobId, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summaryVo)
            throws FrameworkException, ApplicationException {
        if (input.getDcIndvCargo() != null && input.getDcIndvCargo().getSsn() != 0
                && null != String.valueOf(input.getDcIndvCargo().getSsn())
                && input.getDcIndvCargo().getLastName() != null
                && !input.getDcIndvCargo().getLastName().trim().isEmpty() &&
                input.getDcIndvCargo().getDobDt() != null) {
            // The check is against the static list, so a second individual with the same SSN, in
            // this chunk or an earlier one, gets only closed triggers and no second request.
            if (!(processedSsn.contains(input.getDcIndvCargo().getSsn()))) {
                // The history cargo is built before the file record, and both call getEmpId, which
                // reads the trigger list that processRecord already put on output.
                InSsaEmpHistCargo cargo = processSsaEmpHistTable(input, output, asOfDate, jobContext, stepContext);
                List<InSsaEmpHistCargo> cargoList = new ArrayList<InSsaEmpHistCargo>();
                cargoList.add(cargo);
                output.setSsaEmpHistCargo(cargoList);
                output.setInTriggerTableCargo(input.getInTriggerTableCargoList());
                this.prepareRecordForFile(input.getDcIndvCargo(), output, asOfDate, jobContext, stepContext);
                updateTriggerCargo(input.getInTriggerTableCargoList(), output, 'Y', asOfDate, jobId, summaryVo, false);
                // The SSN is added only after every earlier step succeeded, so if one of them
                // throws, a later trigger for the same SSN can still be sent.
                processedSsn.add(input.getDcIndvCargo().getSsn());
            }
            else {
                updateTriggerCargo(input.getInTriggerTableCargoList(), output, 'X', asOfDate, jobId, summaryVo, true);
            }
        }
        else {
            // Anything thrown in this branch, including an empty trigger list, is logged and
            // swallowed, so the output is still returned. Triggers already marked by
            // updateTriggerCargo stay marked.
            try {
                // A non-zero case number on the first trigger means the case is usable, so the
                // failure is put down to missing individual data and one IN-SNQTR-DLY-3 record is
                // written. Otherwise the case number is treated as invalid and two records, DLY-1
                // and DLY-2, are written.
                if (input.getInTriggerTableCargoList().get(0).getCaseNum() != 0
                        && INUTIL.isNumber(String.valueOf(input.getInTriggerTableCargoList().get(0).getCaseNum()))) {

                    updateTriggerCargo(input.getInTriggerTableCargoList(), output, 'X', asOfDate, jobId, summaryVo, true);
                    LOGGER.debug(BUS001, BUS001_DETAILS + input.getIndvId());
                    // The timestamp is the asOfDt field, not the asOfDate parameter. The hyphens
                    // are stripped from the job id, so "A-B-C" becomes "ABC".
                    NGExceptionHandler.insertExceptionRecord(jobId, asOfDt, jobContext.getExecutionId(),
                            stepContext.getStepExecutionId(), INSnd40QuartersToSSABOImpl.class.getSimpleName(),
                            INUtility.getExceptionCode(INSNQTRDLY3), INUtility.getExceptionDescription(INSNQTRDLY3),
                            "Error while setting values to be written to send file", jobId.replaceAll("-", BLANK), "BODY", 0,
                            true);

                }
                else {
                    updateTriggerCargo(input.getInTriggerTableCargoList(), output, 'X', asOfDate, jobId, summaryVo, true);
                    LOGGER.debug(BUS002, BUS002_DETAILS + input.getIndvId());

                    NGExceptionHandler.insertExceptionRecord(jobId, asOfDt, jobContext.getExecutionId(),
                            stepContext.getStepExecutionId(), INSnd40QuartersToSSABOImpl.class.getSimpleName(),
                            INUtility.getExceptionCode(INSNQTRDLY1), INUtility.getExceptionDescription(INSNQTRDLY1),
                            "Error while setting values to be written to send file", jobId.replaceAll("-", BLANK), "BODY", 0,
                            true);
                    LOGGER.debug(BUS002, BUS002_DETAILS + input.getIndvId());
                    NGExceptionHandler.insertExceptionRecord(jobId, asOfDt, jobContext.getExecutionId(),
                            stepContext.getStepExecutionId(), INSnd40QuartersToSSABOImpl.class.getSimpleName(),
                            INUtility.getExceptionCode(INSNQTRDLY2), INUtility.getExceptionDescription(INSNQTRDLY2),
                            BUS002_DETAILS, jobId.replaceAll(
                                    "-", BLANK),
                            "BODY", 0, true);
                }
            }

            catch (Exception e) {
                LOGGER.warn("INSnd40QuartersToSSABOImpl - loadOfcNum() exception", e);
            }
        }
        return output;
    }

    /**
     * Fetches its own trigger page using the asOfDt field, so the paged findActiveWTPQTriggers
     * must run first on this instance. If the fetch fails, the error is logged and the list stays
     * empty, so an empty input list is returned. Triggers are grouped per individual in first-seen
     * order, the current individual rows for all ids are loaded with one query, and each row is
     * attached to its input.
     */
    @Override
    public List<INSnd40QuartersToSSAInput> prepareObjects(Map<Long, List<InTriggerTableCargo>> triggers,
            Timestamp asOfDate, Long fromValue, Long toValue,
            Long startAfterValue, int pageSize, NGBatchJobSummaryVo summaryVo, JobContext jobContext, StepContext stepContext) {

        List<INSnd40QuartersToSSAInput> inputList = new ArrayList<INSnd40QuartersToSSAInput>();
        List<InTriggerTableCargo> inTriggerTableCargoList = new ArrayList<InTriggerTableCargo>();
        List<DcIndvCargo> dcIndvCargoList = new ArrayList<DcIndvCargo>();
        Map<Long, INSnd40QuartersToSSAInput> snd40QuartersInputMap = new LinkedHashMap<Long, INSnd40QuartersToSSAInput>();
        try {
            inTriggerTableCargoList = getInTriggerTableCargoList(asOfDt, pageSize, startAfterValue, fromValue, toValue, 0);
        }
        catch (Exception e) {
            LOGGER.warn("INSnd40QuartersToSSABOImpl - NGExceptionHandler() error", e);
        }
        for (InTriggerTableCargo tempCargo : inTriggerTableCargoList) {

            // Groups trigger rows by individual id. For example, rows for ids 7, 9 and 7 give two
            // inputs: id 7 with two triggers and id 9 with one trigger.
            if (snd40QuartersInputMap.containsKey(tempCargo.getIndvId())) {
                INSnd40QuartersToSSAInput ssaInput = snd40QuartersInputMap.get(tempCargo.getIndvId());
                ssaInput.getInTriggerTableCargoList().add(tempCargo);
            }
            else {
                INSnd40QuartersToSSAInput ssaInput = new INSnd40QuartersToSSAInput();
                ssaInput.setIndvId(tempCargo.getIndvId());
                ssaInput.getInTriggerTableCargoList().add(tempCargo);
                snd40QuartersInputMap.put(tempCargo.getIndvId(), ssaInput);
            }

        }
        // The individual query runs only when at least one trigger was read.
        if (!snd40QuartersInputMap.keySet().isEmpty()) {
            Set<Long> indvIDSet = new LinkedHashSet<Long>();
            indvIDSet.addAll(snd40QuartersInputMap.keySet());
            dcIndvCargoList = getDcIndvCargoList(indvIDSet);

        }
        // An input whose id has no current individual row keeps a null individual and goes to
        // populate's exception branch. If two rows come back for one id, the later row wins.
        for (DcIndvCargo dcIndvCargoTemp : dcIndvCargoList) {
            INSnd40QuartersToSSAInput input = snd40QuartersInputMap.get(dcIndvCargoTemp.getIndvId());
            input.setDcIndvCargo(dcIndvCargoTemp);
        }
        inputList.addAll(snd40QuartersInputMap.values());
        return inputList;
    }

    /**
     * Builds the fixed-width request record from the individual and the first trigger, cutting
     * each value to its field size.
     */
    private void prepareRecordForFile(DcIndvCargo indv, INSnd40QuartersToSSAOutput output, Timestamp asofDateTStamp,
            JobContext jobContext, StepContext stepContext) throws GenericException {

        InSnd40QtrsDlyRec rec = new InSnd40QtrsDlyRec();
        String seqId = String.valueOf(output.getInTriggerTableCargo().get(0).getSequenceNum());
        String empId = getEmpId(output, jobContext, stepContext);

        rec.setStateDate("1IEDS");
        // The employee id keeps at most its first 9 characters.
        if (empId.length() > 9) {
            rec.setEmpId(empId.substring(0, 9));
        }
        else {
            rec.setEmpId(empId);
        }
        // A sequence id longer than 6 characters is cut to its first 7, so "123456789" becomes
        // "1234567" and a 7-character id is unchanged.
        if (seqId.length() > 6) {
            rec.setSeqId(seqId.substring(0, 7));
        }
        else {
            rec.setSeqId(seqId);
        }
        // The SSN is left-padded with zeros to 9 digits, so the 7-digit value 1234567 becomes
        // "001234567". A value of 6 digits or fewer leaves tempssn null, and null is set as the
        // SSN.
        if (String.valueOf(indv.getSsn()).length() < 9) {
            String tempssn = null;
            if (String.valueOf(indv.getSsn()).length() == 8) {
                tempssn = "0" + String.valueOf(indv.getSsn());
            }
            else if (String.valueOf(indv.getSsn()).length() == 7) {
                tempssn = "00" + String.valueOf(indv.getSsn());
            }
            rec.setSsn(tempssn);
        }
        else {
            rec.setSsn(String.valueOf(indv.getSsn()));
        }
        // The last name keeps at most 19 characters and the first name at most 12. The middle
        // initial is set only when the middle name has non-blank text. Each name part goes through
        // FwSecurityUtil.patternCheckApostrophe.
        if (indv.getLastName() != null) {
            if (indv.getLastName().length() > 19) {
                rec.setSurname(FwSecurityUtil.patternCheckApostrophe(indv.getLastName().substring(0, 19)));
            }
            else {
                rec.setSurname(FwSecurityUtil.patternCheckApostrophe(indv.getLastName()));
            }
        }
        if (indv.getMidName() != null && !BLANK.equals(indv.getMidName().trim()) && indv.getMidName().length() >= 1) {
            rec.setMiddleInitial(FwSecurityUtil.patternCheckApostrophe(indv.getMidName().substring(0, 1)));
        }
        if (indv.getFirstName() != null) {
            if (indv.getFirstName().length() > 12) {
                rec.setFirstName(FwSecurityUtil.patternCheckApostrophe(indv.getFirstName().substring(0, 12)));
            }
            else {
                rec.setFirstName(FwSecurityUtil.patternCheckApostrophe(indv.getFirstName()));
            }
        }
        rec.setDateofBirth(REQUEST_DATE_FORMAT.get().format(indv.getDobDt()));
        // The gender code is turned into its text form for the sex field.
        rec.setSex(String.valueOf(indv.getGenderCd()));
        rec.setTitleIIRequest(SPACE);
        rec.setStateCommunicationCode(COMM_CD);
        rec.setTitleXVIRequest(CODE_Q);
        rec.setStateAgencyCode(CODE_035);
        rec.setVerificationAccountNumber(CODE_35BB5EN);

        output.setFortyQtrsRec(rec);
    }

    /**
     * Puts the input's triggers on the output before populate runs, because getEmpId, which is
     * called from processSsaEmpHistTable, reads the first trigger from output. Nothing is written
     * to the database here; write does that later.
     */
    @Override
    public INSnd40QuartersToSSAOutput processRecord(INSnd40QuartersToSSAInput input, Timestamp asOfDate, String jobId,
            JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo summaryVo) throws FrameworkException,
            ApplicationException {
        INSnd40QuartersToSSAOutput output = new INSnd40QuartersToSSAOutput();
        output.setInTriggerTableCargo(input.getInTriggerTableCargoList());
        output = populate(input, output, asOfDate, jobId, jobContext, stepContext, summaryVo);
        return output;
    }

    /**
     * Builds, but does not insert, the history row for one individual. Name, SSN and birth date
     * come from the individual record. Requestor, case and sequence number come from the first
     * trigger. The row is marked pending with response code 'P', and its response date is left
     * null.
     */
    private InSsaEmpHistCargo processSsaEmpHistTable(INSnd40QuartersToSSAInput input, INSnd40QuartersToSSAOutput output,
            Timestamp asOfDate, JobContext jobContext, StepContext stepContext)
            throws FrameworkException, ApplicationException {
        InSsaEmpHistCargo trxnCargo = new InSsaEmpHistCargo();
        new InSsaEmpHistCollection();
        // A negative SSN is stored as 0.
        if (input.getDcIndvCargo().getSsn() > 0) {
            trxnCargo.setInputSsn(input.getDcIndvCargo().getSsn());
        }
        else {
            trxnCargo.setInputSsn(0L);
        }
        if (input.getDcIndvCargo().getLastName() != null) {
            trxnCargo.setLastName(input.getDcIndvCargo().getLastName());
        }
        if (input.getDcIndvCargo().getFirstName() != null) {
            trxnCargo.setFirstName(input.getDcIndvCargo().getFirstName());
        }
        // An empty or missing middle name is stored as a space.
        if (input.getDcIndvCargo().getMidName() != null && !input.getDcIndvCargo().getMidName().isEmpty()) {
            trxnCargo.setMiddleInitial(input.getDcIndvCargo().getMidName().charAt(0));
        }
        else {
            trxnCargo.setMiddleInitial(' ');
        }
        trxnCargo.setDob(input.getDcIndvCargo().getDobDt());
        // The county comes from the case's "PA" address on the as-of date, and is blank when the
        // case has none.
        DcCaseAddressesCargo dcCaseAddrCargo = getCaseResAddr(input.getInTriggerTableCargoList().get(0).getCaseNum(), asOfDate);
        String rescountycd = BLANK;
        if (dcCaseAddrCargo != null) {
            rescountycd = dcCaseAddrCargo.getAddrCountyCd();
            trxnCargo.setCountyCd(rescountycd);
        }
        else {
            trxnCargo.setCountyCd(BLANK);
        }
        trxnCargo.setWtpRequestorId(input.getInTriggerTableCargoList().get(0).getCreateUserId());
        trxnCargo.setWtpRequestDt(asOfDate);
        trxnCargo.setWtpResponseReceivedDt(null);
        trxnCargo.setEmployeeId(getEmpId(output, jobContext, stepContext));
        trxnCargo.setResponseCd('P');
        // The first trigger's sequence number goes through
        // INUtility.adjustLengthFromLeastSignificantDigit with a length of 7 and is then parsed as
        // a long. On failure, the error is logged and recorded, and the trigger sequence id is
        // left unset.
        try {
            trxnCargo.setTriggerSeqId(Long.parseLong(
                    INUTIL.adjustLengthFromLeastSignificantDigit(input.getInTriggerTableCargoList().get(0).getSequenceNum(), 7)));
        }
        catch (Exception e) {
            LOGGER.error("INSnd40QuartersToSSABOImpl - Error while formatting trigger sequence id()", e);
            recordException("Error in processSsaEmpHistTable() while formatting trigger sequence id", e.getMessage(), jobContext,
                    stepContext);
        }

        Object[] aparms;
        aparms = new Object[1];
        aparms[0] = trxnCargo;
        trxnCargo.setCreateUserId(CREATE_USER_ID);
        trxnCargo.setCreateDt(asOfDate);
        return trxnCargo;
    }

    /**
     * Groups trigger rows by individual id, keeping first-seen order and the row order within each
     * group. A null or empty array gives an empty map.
     */
    private Map<Long, List<InTriggerTableCargo>> translate(InTriggerTableCargo[] inTriggerArray) {
        Map<Long, List<InTriggerTableCargo>> retMap = new LinkedHashMap<Long, List<InTriggerTableCargo>>();
        if (inTriggerArray != null && inTriggerArray.length > 0) {
            for (InTriggerTableCargo inTrigger : inTriggerArray) {
                List<InTriggerTableCargo> cargos = retMap.get(inTrigger.getIndvId());
                if (cargos == null) {
                    cargos = new ArrayList<InTriggerTableCargo>();
                    retMap.put(inTrigger.getIndvId(), cargos);
                }
                cargos.add(inTrigger);
            }
        }
        return retMap;
    }

    /**
     * Changes the trigger cargos in place and adds to the job summary counts. The first trigger
     * takes processType, and every later trigger takes 'X'. All of them get asOfDate as end date,
     * the current time as update date, and jobId as update user. For example, three triggers with
     * 'Y' and flag false give one "Records Written" count and two "duplicate records" counts. With
     * 'X' and flag true, all three are counted as business exceptions.
     */
    private void updateTriggerCargo(List<InTriggerTableCargo> trigCargo, INSnd40QuartersToSSAOutput output, char processType,
            Timestamp asOfDate, String jobId, NGBatchJobSummaryVo summaryVo, boolean flag)
            throws ApplicationException, FrameworkException {
        for (int i = 0; i < trigCargo.size(); i++) {
            if (i == 0) {
                trigCargo.get(i).setProcessFlag(processType);
                trigCargo.get(i).setEndDt(asOfDate);
                trigCargo.get(i).setUpdateDt(INUtility.getTimestampNow());
                trigCargo.get(i).setUpdateUserId(jobId);
                output.setInTriggerTableCargo(trigCargo);
                if (('X' == processType) && flag) {
                    summaryVo.updateCountMap("Number of Business exceptions encountered");
                }
                else {
                    summaryVo.updateCountMap("Total Number of Records Written in the File");
                }
            }
            else {
                trigCargo.get(i).setProcessFlag('X');
                trigCargo.get(i).setEndDt(asOfDate);
                trigCargo.get(i).setUpdateDt(INUtility.getTimestampNow());
                trigCargo.get(i).setUpdateUserId(jobId);
                output.setInTriggerTableCargo(trigCargo);
                if (!flag) {
                    summaryVo.updateCountMap("Total number of duplicate records");
                }
                else {
                    summaryVo.updateCountMap("Number of Business exceptions encountered");
                }
            }
        }
    }

    /**
     * Inserts the history row of each output that has one, one collection per row. It then gathers
     * the triggers of every output, including the duplicate and exception ones that have no
     * history row, and updates them all in a single call after the inserts.
     */
    @Override
    public void write(List<INSnd40QuartersToSSAOutput> inSndRequestCargoList, NGBatchJobSummaryVo summaryVo)
            throws FrameworkException,
            ApplicationException {
        new InTriggerTableCollection();
        for (int i = 0; i < inSndRequestCargoList.size(); i++) {
            InSsaEmpHistCollection coll = new InSsaEmpHistCollection();
            InSsaEmpHistCargo cargo = new InSsaEmpHistCargo();
            INSnd40QuartersToSSAOutput opt = inSndRequestCargoList.get(i);
            if (opt != null && opt.getSsaEmpHistCargo() != null && opt.getSsaEmpHistCargo().size() > 0) {

                cargo = opt.getSsaEmpHistCargo().get(0);
                coll.add(cargo);
                coll.insert();
            }
        }

        InTriggerTableCollection inTriggerTableCollection = new InTriggerTableCollection();
        List<InTriggerTableCargo> inTriggerTableCargoListTemp = new ArrayList<InTriggerTableCargo>();
        for (Object obj : inSndRequestCargoList) {
            INSnd40QuartersToSSAOutput trigOutput = (INSnd40QuartersToSSAOutput) obj;
            inTriggerTableCargoListTemp.addAll(trigOutput.getInTriggerTableCargo());
        }
        inTriggerTableCollection.update(inTriggerTableCargoListTemp);

    }

    /**
     * Writes one IN-SNQTR-DLY-1 exception record with the detailed message and the asOfDt
     * timestamp, under the current job name. Any failure while writing is logged and swallowed, so
     * the caller goes on.
     */
    void recordException(String error, String detailedError, JobContext jobContext, StepContext stepContext) {

        JOB_ID = jobContext.getJobName();
        try {

            NGExceptionHandler.insertExceptionRecord(JOB_ID, asOfDt, jobContext.getExecutionId(),
                    stepContext.getStepExecutionId(), INSnd40QuartersToSSABOImpl.class.getSimpleName(),
                    INUtility.getExceptionCode(INSNQTRDLY1), INUtility.getExceptionDescription(INSNQTRDLY1),
                    detailedError, JOB_ID,
                    "BODY", 0, true);
        }
        catch (Exception e) {

            FwLogger4J.getInstance().log("exception", 4, e);
        }
    }
}
