/*
 * Processes inbound unearned-income records in a chunked batch step. Each record carries payer and
 * payee details, a tax year and up to nine indicator/amount pairs. createINRcvMlyIRSUFOResOutput
 * runs once per record: it screens out duplicates, builds payer and amount rows, and compares the
 * reported total with the income already on file for each of the individual's active cases. It
 * then stages alert parameters on the output object. write later takes a whole chunk of those
 * outputs, bulk-inserts the staged rows and opens worker tasks. The job summary count map is
 * shared by both phases, and business outcomes are logged as exception records rather than thrown.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUiAmountFtiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUiPayerFtiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUiPayerFtiCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.InUiAmountFtiCollection;
import gov.lanvotro.nextgen.common.collection.custom.InUiPayerFtiCollection;
import gov.lanvotro.nextgen.common.collection.custom.InUiPayerFtiCustomCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvMlyIRSUFORecord;
import gov.lanvotro.nextgen.in.batch.bo.INRcvMlyIRSUFOResBO;
import gov.lanvotro.nextgen.in.batch.step.chunk.processor.INRcvMlyIRSUFOResProcessor;
import gov.lanvotro.nextgen.in.batch.vo.INRcvMlyIRSUFOResOutput;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

import org.apache.commons.lang.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no instance fields, only static constants, so all per-record state travels in the method
 * parameters and in the returned output object.
 */
@Named
public class INRcvMlyIRSUFOResBOImpl implements INRcvMlyIRSUFOResBO {
    private static final Logger LOGGER = LoggerFactory.getLogger(INRcvMlyIRSUFOResBOImpl.class);
    /**
     * Used as the create-user value (after removeCharacter with "-") on payer and amount rows, and
     * as CREATE_USER in the alert map.
     */
    private static final String jobId = "IN-RCUFO-MLY";
    /**
     * The tolerance used in persistIrsData is read from this reference table, at the
     * REFTABLE_CODE_NAME code and the TOLERANCE_REFTABLE_VALUE column.
     */
    private static final String TOLERANCE_REF_TABLE = "INTOLERANCELEVEL";
    private static final String TOLERANCE_REFTABLE_VALUE = "DESCRIPTION";
    private static final String REFTABLE_CODE_NAME = "IEVSUFO";
    /**
     * Four-digit year pattern used to parse the record's tax year before it is widened to that
     * year's first and last day.
     */
    private static final String YYYY = "yyyy";



    /**
     * Called once per input record. Each call adds one to the read counter, and the output is
     * never null; a record that is not processed carries only the raw record, so write inserts
     * nothing for it.
     */
    @Override
    public INRcvMlyIRSUFOResOutput createINRcvMlyIRSUFOResOutput(Timestamp asOfDate,
            INRcvMlyIRSUFORecord iNRcvMlyIRSUFORecord,
            NGBatchJobSummaryVo nGBatchJobSummaryVo,
            JobContext jobContext,
            StepContext stepContext)
            throws FrameworkException, ApplicationException
    {
        INRcvMlyIRSUFOResOutput iNRcvMlyIRSUFOResOutput = null;
        String reqagncyinfo = null;
        String docCode = null;
        Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
        // Counter keys must match exactly, trailing colon and space included, or the counts would
        // split across two entries in the summary.
        if (countMap.containsKey("Total Number of Input Records Read: ")) {
            countMap.put("Total Number of Input Records Read: ", countMap.get("Total Number of Input Records Read: ") + 1);
        }
        else {
            countMap.put("Total Number of Input Records Read: ", 1l);
        }
        iNRcvMlyIRSUFOResOutput = new INRcvMlyIRSUFOResOutput();
        docCode = iNRcvMlyIRSUFORecord.getDocumentCode();
        // Takes the first four characters, so the requesting agency field must be at least four
        // characters long or substring throws.
        reqagncyinfo = iNRcvMlyIRSUFORecord.getRequestingAgencyInfo().substring(0, 4);
        // Only records whose agency prefix is IEDS, compared without regard to case, and that
        // carry a non-empty document code are matched and stored; all others just pass through.
        if ("IEDS".equalsIgnoreCase(reqagncyinfo) && !FwUtil.isNothing(docCode)) {
            iNRcvMlyIRSUFOResOutput = saveIrsData(iNRcvMlyIRSUFORecord, iNRcvMlyIRSUFORecord.getPayeeSSN(), asOfDate, iNRcvMlyIRSUFOResOutput, countMap, jobContext, stepContext);
        }
        else {
            iNRcvMlyIRSUFOResOutput.setINRcvMlyIRSUFORecord(iNRcvMlyIRSUFORecord);
        }
        // Writes the map back even though it was changed in place, so the summary holds the
        // updated counts either way.
        nGBatchJobSummaryVo.setCountDetailMap(countMap);
        return iNRcvMlyIRSUFOResOutput;
    }


    /**
     * Screens a record for duplicates before persisting it. A record counts as a duplicate when an
     * existing payer row for the same SSN has the same document code and none of the record's nine
     * income pairs is new. In that case it writes an IN-RCUFO-MLY-2 exception and returns the
     * output with no payer or amounts, so write stores nothing.
     */
    private INRcvMlyIRSUFOResOutput saveIrsData(INRcvMlyIRSUFORecord iNRcvMlyIRSUFORecord, String ssn, Timestamp asOfDate, INRcvMlyIRSUFOResOutput iNRcvMlyIRSUFOResOutput,
            Map<String, Long> countMap, JobContext jobContext, StepContext stepContext)
            throws FrameworkException, ApplicationException {
        InUiPayerFtiCustomCollection inUiPayerFtiCustomCollection = null;
        // Returns an empty collection both when no payer row exists and when the lookup fails, so
        // a failed lookup is handled like a first-time payee.
        inUiPayerFtiCustomCollection = this.getInUiPayerFti(ssn);
        String exCd = null;
        String exDesc = null;

        if (!inUiPayerFtiCustomCollection.isEmpty()) {
            boolean alreadyProcessed = false;
            for (int i = 0; i < inUiPayerFtiCustomCollection.size(); i++) {
                InUiPayerFtiCustomCargo payerCargo = (InUiPayerFtiCustomCargo) inUiPayerFtiCustomCollection.get(i);
                if (payerCargo.getDocCode().equalsIgnoreCase(iNRcvMlyIRSUFORecord.getDocumentCode())) {
                    // The rows built here are thrown away; only whether the list is empty matters.
                    // persistIrsData builds them again with the new payer sequence number.
                    List<InUiAmountFtiCargo> inUiAmountFtiCargoList = saveUiAmount(iNRcvMlyIRSUFORecord, payerCargo.getPayerSequenceNum(), ssn, asOfDate);
                    if (inUiAmountFtiCargoList.isEmpty()) {
                        alreadyProcessed = true;
                        break;
                    }
                }
            }
            // Every payer row with a matching document code still had at least one new pair, or
            // none matched at all, so the record is stored as new.
            if (!alreadyProcessed) {
                iNRcvMlyIRSUFOResOutput = persistIrsData(iNRcvMlyIRSUFORecord, iNRcvMlyIRSUFORecord.getPayeeSSN(), asOfDate, iNRcvMlyIRSUFOResOutput, countMap, jobContext, stepContext);
                return iNRcvMlyIRSUFOResOutput;
            }

            updateExceptionCount(countMap);
            exCd = INUtility.getExceptionCode("IN-RCUFO-MLY-2");
            exDesc = INUtility.getExceptionDescription("IN-RCUFO-MLY-2");
            NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
                    INRcvMlyIRSUFOResProcessor.class.getSimpleName(), exCd, exDesc,
                    exDesc + ":" + ssn + " Document code : " + iNRcvMlyIRSUFORecord.getDocumentCode(),
                    jobContext.getJobName().replaceAll("-", ""), "BODY",
                    0, true);
            return iNRcvMlyIRSUFOResOutput;
        }
        // No earlier payer row exists for this SSN, so no duplicate check is needed.
        iNRcvMlyIRSUFOResOutput = persistIrsData(iNRcvMlyIRSUFORecord, iNRcvMlyIRSUFORecord.getPayeeSSN(), asOfDate, iNRcvMlyIRSUFOResOutput, countMap, jobContext, stepContext);
        return iNRcvMlyIRSUFOResOutput;
    }

    /**
     * Builds the payer and amount rows and compares income for each case. The payer row is only
     * staged on the output here and is inserted later by write. If the individual is found by SSN,
     * each active case in which they have a program other than FS compares the record's new
     * amounts with the income on file for the tax year. A gap above the tolerance stages alert
     * parameters; otherwise one of several exception records is written.
     */
    private INRcvMlyIRSUFOResOutput persistIrsData(INRcvMlyIRSUFORecord iNRcvMlyIRSUFORecord, String ssn,
            Timestamp asOfDate, INRcvMlyIRSUFOResOutput iNRcvMlyIRSUFOResOutput,
            Map<String, Long> countMap,
            JobContext jobContext, StepContext stepContext) throws FrameworkException, ApplicationException {

        String strToleranceVal = "";
        double toleranceLevel = 0d;
        String exCd = null;
        String exDesc = null;
        INUtility inUtil = new INUtility();
        Timestamp taxStartDate = null;
        Timestamp taxEndDate = null;
        SimpleDateFormat dateFormat = null;
        Timestamp timeStamp = null;
        try {
            // A missing or unreadable tolerance leaves toleranceLevel at 0, so any nonzero
            // difference then triggers an alert.
            strToleranceVal = FwReferenceTableManager.getValueByColumn(true, TOLERANCE_REF_TABLE, REFTABLE_CODE_NAME, TOLERANCE_REFTABLE_VALUE);
            // isNumber accepts only digits and dots, so "-5" leaves the tolerance at 0. A value
            // like "1.2.3" passes that check, but parseDouble then throws and the catch below also
            // leaves it at 0.
            if (isNumber(strToleranceVal)) {
                toleranceLevel = Double.parseDouble(strToleranceVal.trim());
            }
        }
        catch (Exception e) {
            Debug.print("Exception in reading reference table : " + e);
        }
        long payerSequenceNum = 0L;
        Long indvId = 0L;
        DcCaseIndividualCargo[] dcCaseIndividualCargoArray = null;
        DcCaseIndividualCargo dcCaseIndividualCargo = new DcCaseIndividualCargo();
        DcCaseIndividualCollection dcCaseIndividualCollection = new DcCaseIndividualCollection();
        InUiPayerFtiCargo inUiPayerFtiCargo = new InUiPayerFtiCargo();
        // Takes a fresh payer sequence number, so a new payer row is staged each time a record
        // reaches this point.
        inUiPayerFtiCargo = saveUiPayer(iNRcvMlyIRSUFORecord, asOfDate);
        iNRcvMlyIRSUFOResOutput.setInUiPayerFtiCargo(inUiPayerFtiCargo);
        payerSequenceNum = inUiPayerFtiCargo.getPayerSequenceNum();
        List<InUiAmountFtiCargo> inUiAmountFtiCargoList = null;
        // If the sequence number is not positive, the output carries only the payer row: no
        // amounts, no case checks and no exception record.
        if (payerSequenceNum > 0) {
            // Holds only the pairs not already on file for this SSN, so ufoAmount below sums just
            // the new amounts.
            inUiAmountFtiCargoList = saveUiAmount(iNRcvMlyIRSUFORecord, payerSequenceNum, ssn, asOfDate);
            iNRcvMlyIRSUFOResOutput.setInUiAmountFtiCargoList(inUiAmountFtiCargoList);

            indvId = getIndvIDFromDdIndv(ssn);
            // getIndvIDFromDdIndv returns 0 when no individual has this SSN; converting it to null
            // routes that case to the IN-RCUFO-MLY-5 branch.
            if (indvId == 0) {
                indvId = null;
            }
            if (indvId != null) {
                iNRcvMlyIRSUFOResOutput.setIndvId(indvId);
                List<Long> caseNumList = new ArrayList<Long>();
                dcCaseIndividualCargo.setIndvId(indvId);
                dcCaseIndividualCargoArray = (DcCaseIndividualCargo[]) dcCaseIndividualCollection.select("findByIndvIdUFOBatch", new Object[] { dcCaseIndividualCargo });
                // Stays true unless at least one active case has a program other than FS. It is
                // also true when every case is inactive or has no program rows as of the date.
                boolean personOnlyOnSNAPCase = true;
                for (DcCaseIndividualCargo dcCaseIndividualCargo1 : dcCaseIndividualCargoArray) {
                    // Rows flagged 'N' are skipped; any other flag value, including unset, is
                    // treated as active.
                    if (dcCaseIndividualCargo1.getActiveInCaseSw() != 'N') {
                        long caseNum = dcCaseIndividualCargo1.getCaseNum();
                        DcCaseProgramIndvCollection caseProgramIndvCollection = new DcCaseProgramIndvCollection();
                        Object[] params = new Object[4];
                        params[0] = asOfDate;
                        params[1] = asOfDate;
                        params[2] = caseNum;
                        params[3] = String.valueOf(indvId);
                        // The as-of date is passed twice, presumably as both bounds of the
                        // effective-date window, together with the case number and the individual
                        // id as a string.
                        DcCaseProgramIndvCargo[] caseProgramIndvCargos = (DcCaseProgramIndvCargo[]) caseProgramIndvCollection.select("findByIndvsInCase", params);
                        boolean notJustFS = false;
                        for (DcCaseProgramIndvCargo caseProgramIndvCargo : caseProgramIndvCargos) {
                            // One non-FS program is enough to compare this case's income; a case
                            // whose programs are all FS is skipped without an exception of its
                            // own.
                            if (!"FS".equalsIgnoreCase(caseProgramIndvCargo.getProgCd())) {
                                notJustFS = true;
                                break;
                            }
                        }
                        if (notJustFS) {
                            personOnlyOnSNAPCase = false;
                            double ufoAmount = 0.0;
                            double spacesAmt = 0.0;
                            double diffInUnearnedInc = 0.0;
                            // Locale.ROOT forces '.' as the decimal separator, so the formatted
                            // text can be read back by Double.parseDouble.
                            DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.ROOT));
                            for (InUiAmountFtiCargo amountFtiCargo : inUiAmountFtiCargoList) {
                                ufoAmount = ufoAmount + amountFtiCargo.getUnearnedIncomeAmt();
                            }
                            try {
                                // If the tax year cannot be parsed, the error is only logged and
                                // the start and end dates keep their earlier values, which are
                                // null on the first case.
                                dateFormat = new SimpleDateFormat(YYYY);
                                Date parsedDate = dateFormat.parse(iNRcvMlyIRSUFORecord.getTaxYear());
                                timeStamp = new Timestamp(parsedDate.getTime());
                                taxStartDate = inUtil.getFirstDayOfYear(timeStamp);
                                taxEndDate = inUtil.getLastDayOfYear(timeStamp);
                            }
                            catch (Exception e) {
                                LOGGER.error("Exception in Date Formatter", e);
                            }
                            // Each income row is valued in one of three ways. A row with zero
                            // monthly and final-pay amounts is valued from its individual payment
                            // records. A row whose final-pay date falls inside the tax year adds
                            // its final-pay amount. Any other row is valued month by month.
                            DcUnearnedIncomeCargo[] unIncCargos = getUnearnedIncomeFromSpaces(indvId, taxStartDate, taxEndDate);
                            for (DcUnearnedIncomeCargo unIncCargo : unIncCargos) {
                                if ((unIncCargo.getUnearnedAmt() == 0.0) && (unIncCargo.getFinalPayAmt() == 0.0)) {
                                    spacesAmt = calculateType2Income(inUtil, taxStartDate, taxEndDate, indvId, spacesAmt, unIncCargo);
                                }
                                else {
                                    if ((unIncCargo.getFinalPayDt() != null) && (unIncCargo.getFinalPayDt().compareTo(taxStartDate) >= 0)
                                            && (unIncCargo.getFinalPayDt().compareTo(taxEndDate) <= 0)) {
                                        spacesAmt = spacesAmt + unIncCargo.getFinalPayAmt();
                                    }
                                    else {
                                        spacesAmt = calculateType1Income(taxStartDate, taxEndDate, spacesAmt, unIncCargo);
                                    }
                                }
                            }
                            if (ufoAmount > spacesAmt) {
                                // The three branches together give the absolute difference rounded
                                // to two decimals. For example, 1200.00 reported against 1050.50
                                // on file gives 149.50.
                                diffInUnearnedInc = Double.parseDouble(df.format(ufoAmount - spacesAmt));
                            }
                            else if (ufoAmount == spacesAmt) {
                                diffInUnearnedInc = Double.parseDouble(df.format(ufoAmount - spacesAmt));
                            }
                            else {
                                diffInUnearnedInc = Double.parseDouble(df.format(spacesAmt - ufoAmount));
                            }

                            // The difference must be strictly greater than the tolerance. With a
                            // tolerance of 100, a gap of 100.00 writes an IN-RCUFO-MLY-3 exception
                            // instead of an alert.
                            if (diffInUnearnedInc > toleranceLevel) {
                                caseNumList.add(caseNum);
                                Map<String, Object> hashParams = new HashMap<String, Object>();
                                // The map built here carries CREATE_TASK = Y, which
                                // createTaskForWorker checks before opening a task during write.
                                hashParams = alertCaseWorkers(caseNum, indvId, asOfDate);
                                iNRcvMlyIRSUFOResOutput.setHshParams(hashParams);
                            }
                            else {
                                updateExceptionCount(countMap);
                                exCd = INUtility.getExceptionCode("IN-RCUFO-MLY-3");
                                exDesc = INUtility.getExceptionDescription("IN-RCUFO-MLY-3");
                                NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
                                        INRcvMlyIRSUFOResProcessor.class.getSimpleName(), exCd, exDesc, "Difference of UFO income and SPACES income < " + strToleranceVal + ". SSN: " + ssn + " case number : " + caseNum + " Document code : " + iNRcvMlyIRSUFORecord.getDocumentCode(),
                                        jobContext.getJobName().replaceAll("-", ""), "BODY",
                                        0, true);
                            }
                        }
                    }
                }
                // Written only when cases exist but none had a non-FS program to compare, so the
                // person is reported once per record, not once per case.
                if (personOnlyOnSNAPCase && (null != dcCaseIndividualCargoArray) && (0 < dcCaseIndividualCargoArray.length)) {
                    updateExceptionCount(countMap);
                    exCd = INUtility.getExceptionCode("IN-RCUFO-MLY-4");
                    exDesc = INUtility.getExceptionDescription("IN-RCUFO-MLY-4");
                    NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
                            INRcvMlyIRSUFOResProcessor.class.getSimpleName(), exCd, exDesc,
                            exDesc + ". SSN: " + ssn + " Document code : " + iNRcvMlyIRSUFORecord.getDocumentCode(),
                            jobContext.getJobName().replaceAll("-", ""), "BODY",
                            0, true);
                }
                else if ((null == dcCaseIndividualCargoArray) || (0 == dcCaseIndividualCargoArray.length)) {
                    // No case rows at all: the exception is recorded under code BUS004 with a
                    // message naming the as-of date in MM/dd/yyyy form.
                    updateExceptionCount(countMap);
                    exCd = INUtility.getExceptionCode("IN-RCUFO-MLY-3");
                    exDesc = INUtility.getExceptionDescription("IN-RCUFO-MLY-3");
                    NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
                            INRcvMlyIRSUFOResProcessor.class.getSimpleName(), "BUS004", "Client does not have any program enrolled during " + new SimpleDateFormat("MM/dd/yyyy").format(new Date(asOfDate.getTime())),
                            "Client does not have any program enrolled during " + new SimpleDateFormat("MM/dd/yyyy").format(new Date(asOfDate.getTime())) + " for  SSN: " + ssn + " Document code : " + iNRcvMlyIRSUFORecord.getDocumentCode(),
                            jobContext.getJobName().replaceAll("-", ""), "BODY",
                            0, true);
                }
                // Lists only the cases whose gap went over the tolerance; the list is empty when
                // none did.
                iNRcvMlyIRSUFOResOutput.setCaseNumList(caseNumList);
            }
            else {
                // No individual matches the payee SSN: the payer and amount rows stay staged for
                // insert, but no case comparison is made.
                updateExceptionCount(countMap);
                exCd = INUtility.getExceptionCode("IN-RCUFO-MLY-5");
                exDesc = INUtility.getExceptionDescription("IN-RCUFO-MLY-5");
                NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
                        INRcvMlyIRSUFOResProcessor.class.getSimpleName(), exCd, exDesc,
                        exDesc + " SSN: " + ssn + " Document code : " + iNRcvMlyIRSUFORecord.getDocumentCode(),
                        jobContext.getJobName().replaceAll("-", ""),
                        "BODY", 0,
                        true);
            }
        }
        return iNRcvMlyIRSUFOResOutput;
    }

    /**
     * Values a monthly unearned-income row over the tax year. Start is the later of the row's
     * begin date and January 1; end is the earlier of the row's end date and December 31, which
     * is also used when the row is open. Both
     * ends count. For example, 200 a month from March 15 with no end date gives 9 + 1 = 10 months,
     * so 2000.
     */
    private double calculateType1Income(Timestamp taxStartDate,
            Timestamp taxEndDate,
            double spacesAmt,
            DcUnearnedIncomeCargo unIncCargo) {

        Timestamp beginDt = null;
        Timestamp endDt = unIncCargo.getEffEndDt();
        int diffMonths = 0;
        Double type1TotalAmount = 0.0;
        if (unIncCargo.getEffBeginDt().compareTo(taxStartDate) >= 0) {
            beginDt = unIncCargo.getEffBeginDt();
        }
        else {
            beginDt = taxStartDate;
        }
        if (endDt == null || endDt.compareTo(taxEndDate) > 0) {
            endDt = taxEndDate;
        }
        // Counts calendar months and ignores the day, so a row beginning December 31 still counts
        // as one month once the +1 below is added.
        diffMonths = getNumberOfMonthsBetween(beginDt, endDt);
        type1TotalAmount = type1TotalAmount + (unIncCargo.getUnearnedAmt() * (diffMonths + 1));
        spacesAmt = spacesAmt + type1TotalAmount;
        return spacesAmt;
    }

    /**
     * Values income from individual payment records in the tax year. For quarterly (QU),
     * semiannual (SA) or annual (AN) frequencies, a payment in a month whose period runs into the
     * next year covers the part of its period that is in the tax year. The latest such payment
     * from the previous year adds the part of its period that falls in the tax year. Other
     * frequencies add each payment dated inside the tax year.
     */
    private double calculateType2Income(INUtility inUtil,
            Timestamp taxStartDate,
            Timestamp taxEndDate,
            Long indvId,
            double spacesAmt,
            DcUnearnedIncomeCargo unIncCargo)
            throws FrameworkException, ApplicationException {
        DcUnearnedPayExpensesCargo[] unEarnedPayCargo = getUnearnedIncomeFromRecordsScreen(indvId, unIncCargo.getUnearnedSeqNum(), taxStartDate, taxEndDate);
        // Counts only payments from the previous year, so the first one found sets maxOfPrevYear
        // and each later one replaces it only if it is newer.
        int i = 0;
        Timestamp maxOfPrevYear = null;
        Double type2Totalamount = 0.0;
        int diffMonths = 0;
        Double unearnedAmtFromLastStub = 0.0;
        int noOfMonths = 0;
        for (DcUnearnedPayExpensesCargo unEarnedPay : unEarnedPayCargo) {
            // Calendar.MONTH is zero-based below: 0 is January and 11 is December.
            Calendar payDt = Calendar.getInstance();
            payDt.setTime(unEarnedPay.getPaymentExpenseDt());
            Calendar taxDt = Calendar.getInstance();
            taxDt.setTime(taxStartDate);
            if (("QU".equals(unIncCargo.getPaymentFrequencyCd())) || ("SA".equals(unIncCargo.getPaymentFrequencyCd())) || ("AN".equals(unIncCargo.getPaymentFrequencyCd()))) {
                if ("QU".equals(unIncCargo.getPaymentFrequencyCd())) {
                    noOfMonths = 3;
                }
                else if ("SA".equals(unIncCargo.getPaymentFrequencyCd())) {
                    noOfMonths = 6;
                }
                else if ("AN".equals(unIncCargo.getPaymentFrequencyCd())) {
                    noOfMonths = 12;
                }
                // Payments whose period runs past December are prorated across the year boundary
                if ((noOfMonths == 3)
                        && ((payDt.get(Calendar.MONTH) == 10) || (payDt.get(Calendar.MONTH) == 11))
                        || (noOfMonths == 6)
                        && ((payDt.get(Calendar.MONTH) == 7) || (payDt.get(Calendar.MONTH) == 8) || (payDt.get(Calendar.MONTH) == 9) || (payDt.get(Calendar.MONTH) == 10)
                        || (payDt.get(Calendar.MONTH) == 11))
                        || (noOfMonths == 12)
                        && (payDt.get(Calendar.MONTH) != 0)) {
                    if (payDt.get(Calendar.YEAR) == (taxDt.get(Calendar.YEAR) - 1)) {
                        if (i == 0) {
                            maxOfPrevYear = unEarnedPay.getPaymentExpenseDt();
                            unearnedAmtFromLastStub = unEarnedPay.getPaymentExpenseAmt();
                        }
                        else {
                            if (unEarnedPay.getPaymentExpenseDt().compareTo(maxOfPrevYear) > 0) {
                                maxOfPrevYear = unEarnedPay.getPaymentExpenseDt();
                                unearnedAmtFromLastStub = unEarnedPay.getPaymentExpenseAmt();
                            }
                        }
                        i++;
                    }
                    else if (payDt.get(Calendar.YEAR) == taxDt.get(Calendar.YEAR)) {
                        // The tax-year share covers the payment month through December, inclusive.
                        // A quarterly 300 paid in November gives 300 / 3 × (1 + 1) = 200.
                        type2Totalamount = type2Totalamount + (unEarnedPay.getPaymentExpenseAmt() / noOfMonths) * (getNumberOfMonthsBetween(unEarnedPay.getPaymentExpenseDt(), taxEndDate) + 1);
                    }
                }
                else {
                    // A periodic payment whose period ends within the same year counts in full
                    // when it is paid in the tax year.
                    if (payDt.get(Calendar.YEAR) == taxDt.get(Calendar.YEAR)) {
                        type2Totalamount = type2Totalamount + (unEarnedPay.getPaymentExpenseAmt());
                    }
                }
            }
            else {
                // Both dates are inclusive, so payments on January 1 or on the tax end date count.
                if (unEarnedPay.getPaymentExpenseDt().compareTo(taxStartDate) >= 0 && unEarnedPay.getPaymentExpenseDt().compareTo(taxEndDate) <= 0) {
                    type2Totalamount = type2Totalamount + (unEarnedPay.getPaymentExpenseAmt());
                }
            }
        }
        // noOfMonths still holds the value from the last loop pass; every pass reads the same
        // row's frequency, so it matches the stub's period.
        if (maxOfPrevYear != null) {
            try {
                diffMonths = getNumberOfMonthsBetween(maxOfPrevYear, inUtil.getLastDayOfYear(maxOfPrevYear));
            }
            catch (Exception e) {
                LOGGER.error("Exception in Date Formatter", e);
            }
            // Adds the part of the stub's period that falls after December. A quarterly 300 paid
            // in November gives diffMonths = 1, so 300 / 3 × (3 − 2) = 100 for January.
            type2Totalamount = type2Totalamount + (unearnedAmtFromLastStub / noOfMonths) * (noOfMonths - (diffMonths + 1));
        }
        spacesAmt = spacesAmt + type2Totalamount;
        return spacesAmt;
    }

    /**
     * Creates the exceptions counter at 1 on first use and adds one on each later call; every
     * exception record written in this step calls it once.
     */
    private void updateExceptionCount(Map<String, Long> countMap) {
        if (countMap.containsKey("Number of Exceptions Written: ")) {
            countMap.put("Number of Exceptions Written: ", countMap.get("Number of Exceptions Written: ") + 1);
        }
        else {
            countMap.put("Number of Exceptions Written: ", 1l);
        }
    }

    private DcUnearnedIncomeCargo[] getUnearnedIncomeFromSpaces(long indvId,
            Timestamp startDate,
            Timestamp endDate)
            throws FrameworkException, ApplicationException {
        Object[] params = new Object[3];
        params[0] = indvId;
        params[1] = startDate;
        params[2] = endDate;
        DcUnearnedIncomeCollection collection = new DcUnearnedIncomeCollection();
        // Returns the individual's unearned-income rows for the tax-year window, as selected by
        // the named query findUnearnedIncomeForUFO.
        DcUnearnedIncomeCargo[] cargos = (DcUnearnedIncomeCargo[]) collection.select("findUnearnedIncomeForUFO", params);
        return cargos;
    }

    private DcUnearnedPayExpensesCargo[] getUnearnedIncomeFromRecordsScreen(long indvId,
            long unearnedSequenceNum,
            Timestamp startDate,
            Timestamp endDate)
            throws FrameworkException, ApplicationException {
        Object[] params = new Object[4];
        params[0] = indvId;
        params[1] = unearnedSequenceNum;
        params[2] = startDate;
        params[3] = endDate;
        DcUnearnedPayExpensesCollection collection = new DcUnearnedPayExpensesCollection();
        // Fetches the payment records for one income row by individual, that row's sequence number
        // and the date window. calculateType2Income decides itself which dates count.
        DcUnearnedPayExpensesCargo[] cargos = (DcUnearnedPayExpensesCargo[]) collection.select("findUnearnedIncomeFromRecForUFO", params);
        return cargos;
    }

    /**
     * Any failure, including a non-numeric SSN that makes parseLong throw, is printed and yields
     * the empty collection. An empty SSN leaves the payee SSN unset on the search cargo.
     */
    private InUiPayerFtiCustomCollection getInUiPayerFti(String ssn) {
        InUiPayerFtiCustomCollection pColl = new InUiPayerFtiCustomCollection();
        InUiPayerFtiCustomCargo[] pCargoArray = null;
        InUiPayerFtiCustomCargo pCargo = new InUiPayerFtiCustomCargo();
        try {
            if (!("".equalsIgnoreCase(ssn))) {
                pCargo.setPayeeSsn(Long.parseLong(ssn));
            }
            Object parms[] = new Object[1];
            parms[0] = pCargo;
            pCargoArray = (InUiPayerFtiCustomCargo[]) pColl.select("findBySsnIndvId", parms);
            if (pCargoArray != null && pCargoArray.length > 0) {
                pColl.setResults(pCargoArray);
            }
            else {
                pColl = new InUiPayerFtiCustomCollection();
            }
        }
        catch (Exception e) {
            Debug.print("Exception in dbAccess: " + e);
        }
        return pColl;
    }

    /**
     * Builds the alert map staged on the output. write forwards it to createTaskForWorker, which
     * reads CASE_NUM and CREATE_TASK from it.
     */
    private Map<String, Object> alertCaseWorkers(Long caseNum, long indvID, Timestamp asOfDate) {

        String additionalAlertText = null;
        Map<String, Object> params = null;
        additionalAlertText = "Individual: " + String.valueOf(indvID);
        params = new HashMap<String, Object>();
        params.put("CASE_NUM", caseNum);
        params.put("CALLINGPG_ID", "INRcvMlyIRSUFOResBOImpl");
        params.put("CREATE_USER", jobId);
        params.put("CURRENT_DATE", asOfDate);
        params.put("CURRENT_DATE", null);
        params.put("ADDITIONAL_ALERT_TEXT", additionalAlertText);
        params.put("CREATE_TASK", "Y");

        return params;
    }

    /**
     * Fills a payer row from the record but does not insert it; write inserts it with the rest of
     * the chunk. NumberUtils.toLong turns blank or non-numeric fields into 0, while each trimmed
     * field must be non-null or trim throws.
     */
    private InUiPayerFtiCargo saveUiPayer(INRcvMlyIRSUFORecord iNRcvMlyIRSUFORecord, Timestamp asOfDate) throws FrameworkException, ApplicationException {
        InUiPayerFtiCollection inUiPayerColl = null;
        InUiPayerFtiCargo inUiPayerFtiCargo = null;
        INUtility inUtil = null;

        inUiPayerFtiCargo = new InUiPayerFtiCargo();
        inUiPayerColl = new InUiPayerFtiCollection();
        inUiPayerFtiCargo.setPayeeSsn(NumberUtils.toLong(iNRcvMlyIRSUFORecord.getPayeeSSN()));
        inUiPayerFtiCargo.setPayeeName(iNRcvMlyIRSUFORecord.getPayeeName());
        inUiPayerFtiCargo.setTaxYear(NumberUtils.toLong(iNRcvMlyIRSUFORecord.getTaxYear()));
        inUiPayerFtiCargo.setCreateDt(asOfDate);
        inUtil = new INUtility();
        inUiPayerFtiCargo.setCreateUserId(inUtil.removeCharacter(jobId, "-"));
        inUiPayerFtiCargo.setPayeeAccountNo((iNRcvMlyIRSUFORecord.getPayeeAccntNo()).trim());
        inUiPayerFtiCargo.setPayeeName1((iNRcvMlyIRSUFORecord.getPayeeNameLine1()).trim());
        inUiPayerFtiCargo.setPayeeName2((iNRcvMlyIRSUFORecord.getPayeeNameLine2()).trim());
        inUiPayerFtiCargo.setPayeeAddr((iNRcvMlyIRSUFORecord.getPayeeAddress()).trim());
        inUiPayerFtiCargo.setPayeeCity((iNRcvMlyIRSUFORecord.getPayeeCity()).trim());
        inUiPayerFtiCargo.setPayeeStateCd(iNRcvMlyIRSUFORecord.getPayeeState());
        inUiPayerFtiCargo.setPayeeZip(NumberUtils.toLong((iNRcvMlyIRSUFORecord.getZipCode()).trim()));
        inUiPayerFtiCargo.setPayerTin(NumberUtils.toLong((iNRcvMlyIRSUFORecord.getPayerSSN()).trim()));
        inUiPayerFtiCargo.setPayerName1((iNRcvMlyIRSUFORecord.getPayerNameLine1()).trim());
        inUiPayerFtiCargo.setPayerName2((iNRcvMlyIRSUFORecord.getPayerNameLine2()).trim());
        inUiPayerFtiCargo.setPayerAddr((iNRcvMlyIRSUFORecord.getPayerAddress()).trim());
        inUiPayerFtiCargo.setPayerCityStateZip(iNRcvMlyIRSUFORecord.getPayerCitySTZipCode());
        inUiPayerFtiCargo.setDocCode(iNRcvMlyIRSUFORecord.getDocumentCode());

        // The select is run with no parameters; the first row's unique transaction id becomes this
        // payer's sequence number, so at least one row must come back.
        InUiPayerFtiCargo[] cargoArr = (InUiPayerFtiCargo[]) inUiPayerColl.select("getPayerSeqNo", null);
        Long payerSeqNo = cargoArr[0].getUniqueTransId();
        inUiPayerFtiCargo.setPayerSequenceNum(payerSeqNo);
        return inUiPayerFtiCargo;
    }

    /**
     * Checks each of the nine indicator/amount pairs in the same way. Amounts are read as cents,
     * so "12345" becomes 123.45. A pair is skipped when any stored amount row for this SSN has the
     * same indicator and amount, or when its indicator is blank. New pairs become rows under
     * iseqnum, and an empty result means nothing new.
     */
    public List<InUiAmountFtiCargo> saveUiAmount(INRcvMlyIRSUFORecord iNRcvMlyIRSUFORecord, long iseqnum, String ssnRcvd, Timestamp asOfDate) throws FrameworkException, ApplicationException {
        String ind = null;
        Double amt = null;
        InUiAmountFtiCargo inUiAmountFtiCargo = null;
        List<InUiAmountFtiCargo> inUiAmountFtiCargoList = null;

        inUiAmountFtiCargoList = new ArrayList<InUiAmountFtiCargo>();
        InUiAmountFtiCargo[] inUiAmountArr = null;
        // Loaded once per call and used for all nine pairs; it includes rows from every earlier
        // record for the same SSN.
        inUiAmountArr = getAmountIncomeData(ssnRcvd);

        ind = iNRcvMlyIRSUFORecord.getIncomeIND1();
        amt = NumberUtils.toDouble(iNRcvMlyIRSUFORecord.getIncomeAmt1()) / 100;
        if (!matchIncomeData(inUiAmountArr, ind, amt)) {
            // Indicators must be non-null, because trim is called on each one; a blank indicator
            // is dropped even if its amount is nonzero.
            if (!"".equalsIgnoreCase(ind.trim())) {
                inUiAmountFtiCargo = populateIncome(iseqnum, amt, ind, asOfDate);
                inUiAmountFtiCargoList.add(inUiAmountFtiCargo);
            }
        }
        ind = iNRcvMlyIRSUFORecord.getIncomeIND2();
        amt = NumberUtils.toDouble(iNRcvMlyIRSUFORecord.getIncomeAmt2()) / 100;
        if (!matchIncomeData(inUiAmountArr, ind, amt)) {
            if (!"".equalsIgnoreCase(ind.trim())) {
                inUiAmountFtiCargo = populateIncome(iseqnum, amt, ind, asOfDate);
                inUiAmountFtiCargoList.add(inUiAmountFtiCargo);
            }
        }
        ind = iNRcvMlyIRSUFORecord.getIncomeIND3();
        amt = NumberUtils.toDouble(iNRcvMlyIRSUFORecord.getIncomeAmt3()) / 100;
        if (!matchIncomeData(inUiAmountArr, ind, amt)) {
            if (!"".equalsIgnoreCase(ind.trim())) {
                inUiAmountFtiCargo = populateIncome(iseqnum, amt, ind, asOfDate);
                inUiAmountFtiCargoList.add(inUiAmountFtiCargo);
            }
        }
        ind = iNRcvMlyIRSUFORecord.getIncomeIND4();
        amt = NumberUtils.toDouble(iNRcvMlyIRSUFORecord.getIncomeAmt4()) / 100;
        if (!matchIncomeData(inUiAmountArr, ind, amt)) {
            if (!"".equalsIgnoreCase(ind.trim())) {
                inUiAmountFtiCargo = populateIncome(iseqnum, amt, ind, asOfDate);
                inUiAmountFtiCargoList.add(inUiAmountFtiCargo);
            }
        }
        ind = iNRcvMlyIRSUFORecord.getIncomeIND5();
        amt = NumberUtils.toDouble(iNRcvMlyIRSUFORecord.getIncomeAmt5()) / 100;
        if (!matchIncomeData(inUiAmountArr, ind, amt)) {
            if (!"".equalsIgnoreCase(ind.trim())) {
                inUiAmountFtiCargo = populateIncome(iseqnum, amt, ind, asOfDate);
                inUiAmountFtiCargoList.add(inUiAmountFtiCargo);
            }
        }
        ind = iNRcvMlyIRSUFORecord.getIncomeIND6();
        amt = NumberUtils.toDouble(iNRcvMlyIRSUFORecord.getIncomeAmt6()) / 100;
        if (!matchIncomeData(inUiAmountArr, ind, amt)) {
            if (!"".equalsIgnoreCase(ind.trim())) {
                inUiAmountFtiCargo = populateIncome(iseqnum, amt, ind, asOfDate);
                inUiAmountFtiCargoList.add(inUiAmountFtiCargo);
            }
        }
        ind = iNRcvMlyIRSUFORecord.getIncomeIND7();
        amt = NumberUtils.toDouble(iNRcvMlyIRSUFORecord.getIncomeAmt7()) / 100;
        if (!matchIncomeData(inUiAmountArr, ind, amt)) {
            if (!"".equalsIgnoreCase(ind.trim())) {
                inUiAmountFtiCargo = populateIncome(iseqnum, amt, ind, asOfDate);
                inUiAmountFtiCargoList.add(inUiAmountFtiCargo);
            }
        }
        ind = iNRcvMlyIRSUFORecord.getIncomeIND8();
        amt = NumberUtils.toDouble(iNRcvMlyIRSUFORecord.getIncomeAmt8()) / 100;
        if (!matchIncomeData(inUiAmountArr, ind, amt)) {
            if (!"".equalsIgnoreCase(ind.trim())) {
                inUiAmountFtiCargo = populateIncome(iseqnum, amt, ind, asOfDate);
                inUiAmountFtiCargoList.add(inUiAmountFtiCargo);
            }
        }
        ind = iNRcvMlyIRSUFORecord.getIncomeIND9();
        amt = NumberUtils.toDouble(iNRcvMlyIRSUFORecord.getIncomeAmt9()) / 100;
        if (!matchIncomeData(inUiAmountArr, ind, amt)) {
            if (!"".equalsIgnoreCase(ind.trim())) {
                inUiAmountFtiCargo = populateIncome(iseqnum, amt, ind, asOfDate);
                inUiAmountFtiCargoList.add(inUiAmountFtiCargo);
            }
        }
        return inUiAmountFtiCargoList;
    }

    private InUiAmountFtiCargo[] getAmountIncomeData(String ssnRcvd) throws FrameworkException, ApplicationException {

        InUiPayerFtiCargo ipayer = new InUiPayerFtiCargo();
        ipayer.setPayeeSsn(NumberUtils.toLong(ssnRcvd));

        InUiAmountFtiCargo[] inUiAmtFtiArray = null;
        InUiAmountFtiCollection inUiAmountFtiColl = new InUiAmountFtiCollection();
        inUiAmtFtiArray = (InUiAmountFtiCargo[]) inUiAmountFtiColl.select("findBySsnBatch", new Object[] { ipayer });
        return inUiAmtFtiArray;
    }

    /**
     * Returns true when any single stored row matches both the indicator, ignoring case, and the
     * amount. The flags are reset on every pass so the two matches must come from the same row.
     * Amounts are compared with Double.equals, so 123.45 matches only an exactly equal stored
     * value.
     */
    private boolean matchIncomeData(InUiAmountFtiCargo[] prevArr, String ind, Double amt) {
        boolean isMatch = false;
        if ((prevArr == null) || (prevArr.length < 1))
            return false;

        int len = prevArr.length;

        boolean indFlag = false;
        boolean amtFlag = false;

        for (int i = 0; i < len; i++) {
            if (ind.equalsIgnoreCase(prevArr[i].getUnearnedIncomeAmtInd()))
                indFlag = true;
            if (amt.equals(prevArr[i].getUnearnedIncomeAmt())) {
                amtFlag = true;
            }
            if (indFlag && amtFlag)
                return true;
            indFlag = false;
            amtFlag = false;
        }
        return isMatch;
    }

    /**
     * Builds one amount row linked to its payer through iseqnum; the row is not stored here.
     */
    private InUiAmountFtiCargo populateIncome(long iseqnum, Double amt, String ind, Timestamp asOfDate) {
        INUtility inUtil = null;
        InUiAmountFtiCargo inUiAmountFtiCargo = new InUiAmountFtiCargo();

        inUiAmountFtiCargo = new InUiAmountFtiCargo();
        inUiAmountFtiCargo.setPayerSequenceNum(iseqnum);
        inUtil = new INUtility();
        inUiAmountFtiCargo.setCreateDt(asOfDate);
        inUiAmountFtiCargo.setCreateUserId(inUtil.removeCharacter(jobId, "-"));
        inUiAmountFtiCargo.setUnearnedIncomeAmt(amt);
        inUiAmountFtiCargo.setUnearnedIncomeAmtInd(ind);
        return inUiAmountFtiCargo;
    }

    /**
     * Returns 0 when no individual has the SSN; when several do, the first row the query returns
     * is used.
     */
    private long getIndvIDFromDdIndv(String inSSN) throws FrameworkException, ApplicationException {

        DcIndvCargo dcIndvCargo = new DcIndvCargo();
        DcIndvCargo[] dcIndvArray = null;
        DcIndvCollection dcIndvCollection = new DcIndvCollection();
        dcIndvCargo.setSsn(NumberUtils.toLong(inSSN));

        dcIndvArray = (DcIndvCargo[]) dcIndvCollection.select("findBySsnUFOBatch", new Object[] { dcIndvCargo });

        if (dcIndvArray.length == 0) {
            return 0;
        }
        else if (dcIndvArray.length > 1) {
            return dcIndvArray[0].getIndvId();
        }
        else {
            return dcIndvArray[0].getIndvId();
        }
    }

    /**
     * Receives the outputs for one chunk and makes one bulk insert per table. Payer rows are
     * inserted before amount rows, then worker tasks are created. Null outputs and outputs from
     * records that were passed through or screened as duplicates carry no payer or amounts and are
     * skipped.
     */
    @Override
    public void write(List<INRcvMlyIRSUFOResOutput> iNRcvMlyIRSUFOResOutputList, NGBatchJobSummaryVo nGBatchJobSummaryVo,
            JobContext jobContext, StepContext stepContext) throws GenericValidationException, GenericRunTimeException,
            GenericBatchException
    {
        int i;
        List<InUiPayerFtiCargo> inUiPayerFtiCargoList = new ArrayList<InUiPayerFtiCargo>();
        List<InUiAmountFtiCargo> inUiAmountFtiCargoList = new ArrayList<InUiAmountFtiCargo>();
        List<Map<String, Object>> hashMapList = new ArrayList<Map<String, Object>>();
        List<Long> caseNumList = new ArrayList<Long>();
        INRcvMlyIRSUFOResOutput iNRcvMlyIRSUFOResOutput = null;
        Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();
        InUiPayerFtiCollection inUiPayerColl = null;
        InUiAmountFtiCollection inUiAmountFtiColl = null;
        for (i = 0; i < iNRcvMlyIRSUFOResOutputList.size(); i++) {
            iNRcvMlyIRSUFOResOutput = iNRcvMlyIRSUFOResOutputList.get(i);
            if (iNRcvMlyIRSUFOResOutput != null) {
                if (iNRcvMlyIRSUFOResOutput.getInUiPayerFtiCargo() != null) {
                    inUiPayerFtiCargoList.add(iNRcvMlyIRSUFOResOutput.getInUiPayerFtiCargo());
                    if (countMap.containsKey("Total Number of Records Inserted in IN_UI_PAYER_FTI: ")) {
                        countMap.put("Total Number of Records Inserted in IN_UI_PAYER_FTI: ", countMap.get("Total Number of Records Inserted in IN_UI_PAYER_FTI: ") + 1);
                    }
                    else {
                        countMap.put("Total Number of Records Inserted in IN_UI_PAYER_FTI: ", 1l);
                    }
                }
                if (iNRcvMlyIRSUFOResOutput.getInUiAmountFtiCargoList() != null && iNRcvMlyIRSUFOResOutput.getInUiAmountFtiCargoList().size() > 0) {
                    inUiAmountFtiCargoList.addAll(iNRcvMlyIRSUFOResOutput.getInUiAmountFtiCargoList());
                    if (countMap.containsKey("Total Number of Records Inserted in IN_UI_AMOUNT_FTI: ")) {
                        // The amount counter grows by the number of rows in each output, not by
                        // one per output.
                        countMap.put("Total Number of Records Inserted in IN_UI_AMOUNT_FTI: ", countMap.get("Total Number of Records Inserted in IN_UI_AMOUNT_FTI: ") + Long.valueOf(iNRcvMlyIRSUFOResOutput.getInUiAmountFtiCargoList().size()));
                    }
                    else {
                        countMap.put("Total Number of Records Inserted in IN_UI_AMOUNT_FTI: ", Long.valueOf(iNRcvMlyIRSUFOResOutput.getInUiAmountFtiCargoList().size()));
                    }
                }
                if (null != iNRcvMlyIRSUFOResOutput.getCaseNumList() && iNRcvMlyIRSUFOResOutput.getCaseNumList().size() > 0) {
                    caseNumList.addAll(iNRcvMlyIRSUFOResOutput.getCaseNumList());
                }
                if (null != iNRcvMlyIRSUFOResOutput.getHshParams() && iNRcvMlyIRSUFOResOutput.getHshParams().size() > 0) {
                    hashMapList.add(iNRcvMlyIRSUFOResOutput.getHshParams());
                }
            }
        }

        inUiPayerColl = new InUiPayerFtiCollection();
        inUiAmountFtiColl = new InUiAmountFtiCollection();
        // Payer and amount rows are each inserted when the chunk has at least one of that kind.
        if(inUiPayerFtiCargoList.size() > 0) {
        	inUiPayerColl.insert(inUiPayerFtiCargoList);
        }
        if(inUiAmountFtiCargoList.size() > 0) {
        	inUiAmountFtiColl.insert(inUiAmountFtiCargoList);
        }
        if (hashMapList.size() > 0) {
            // Passes the full output list instead of hashMapList; createTaskForWorker itself
            // filters for outputs whose CREATE_TASK is Y.
            createTaskForWorker(iNRcvMlyIRSUFOResOutputList, countMap, jobContext, stepContext);
        }
        nGBatchJobSummaryVo.setCountDetailMap(countMap);
    }

    /**
     * Opens task 42 for each alerted output unless checkOpenTasks finds one already open for that
     * individual and case. A failure on one output is logged, counted and recorded as
     * IN-RCUFO-MLY-6, and the loop moves on to the next output.
     */
    private void createTaskForWorker(List<INRcvMlyIRSUFOResOutput> inPMList, Map<String, Long> countMap,
                                     JobContext jobContext,
                                     StepContext stepContext)
            throws GenericBatchException {

        TmITasks taskManager = null;
        Map<String, Object> tmParams = new HashMap<String, Object>();
        List<String> placeHolder = null;
        String exCd = null;
        String exDesc = null;

        for (Iterator iterator = inPMList.iterator(); iterator.hasNext(); ) {
            INRcvMlyIRSUFOResOutput inPMCargo = (INRcvMlyIRSUFOResOutput) iterator.next();
            if (null != inPMCargo && null != inPMCargo.getHshParams() && inPMCargo.getHshParams().containsKey("CREATE_TASK") && "Y".equals(inPMCargo.getHshParams().get("CREATE_TASK"))) {
                // Relies on the payer row being set; persistIrsData always sets it before it
                // stages alert parameters.
                Timestamp asOfDate = inPMCargo.getInUiPayerFtiCargo().getCreateDt();
                placeHolder = new ArrayList<String>();
                taskManager = TmTaskManager.getInstance();
                try {
                    TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
                    taskStatusCargo.setTaskId(String.valueOf(42));
                    taskStatusCargo.setClientId(inPMCargo.getIndvId());
                    taskStatusCargo.setCaseAppNumber(inPMCargo.getHshParams().get("CASE_NUM") + "");

                    TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
                    // Only create a task when none is already open for this case and individual
                    if (taskStatusCargos == null || taskStatusCargos.length == 0) {

                        // tmParams is one map reused for every output; each pass overwrites all
                        // four keys, so no value carries over from an earlier task.
                        tmParams.put("TaskId", String.valueOf(42));
                        tmParams.put("IndvId", inPMCargo.getIndvId());
                        tmParams.put("CaseAppNumber", inPMCargo.getHshParams().get("CASE_NUM"));
                        tmParams.put("loggedInUser", jobContext.getJobName());
                        DcIndvCollection dcColl = new DcIndvCollection();
                        DcIndvCargo dcCargo = new DcIndvCargo();
                        dcCargo.setIndvId(inPMCargo.getIndvId());
                        Object[] obj = new Object[1];
                        obj[0] = dcCargo;
                        DcIndvCargo[] indvCargos = (DcIndvCargo[]) dcColl.select("findByIndividualId", obj);
                        // Assumes the individual id returns at least one row; an empty result
                        // throws and is handled by the catch below as a failed task.
                        placeHolder.add(indvCargos[0].getFirstName() + " " + indvCargos[0].getLastName());
                        placeHolder.add(String.valueOf(inPMCargo.getIndvId()));
                        tmParams.put("PlaceHolders", placeHolder);
                        taskManager.createTasks(tmParams);

                        if (countMap.containsKey("Total Number of Task Created: ")) {
                            countMap.put("Total Number of Task Created: ", countMap.get("Total Number of Task Created: ") + 1);
                        }
                        else {
                            countMap.put("Total Number of Task Created: ", (long) 1);
                        }
                    }
                } catch (Exception e) {
                    LOGGER.warn(e.getMessage());
                    updateExceptionCount(countMap);
                    exCd = INUtility.getExceptionCode("IN-RCUFO-MLY-6");
                    exDesc = INUtility.getExceptionDescription("IN-RCUFO-MLY-6");
                    NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(),
                            INRcvMlyIRSUFOResProcessor.class.getSimpleName(), exCd, exDesc, "createTaskForWorker()", jobContext.getJobName().replaceAll("-", ""), "BODY", 0, true);
                }
            }
        }
    }

    /**
     * Returns true only for non-blank text made only of digits and dots after trimming. A sign, a
     * space inside the text or any other character gives false, as do null and blank values.
     */
    private static boolean isNumber(String validNumber) {

        boolean isNumber = false;
        if (validNumber != null && validNumber.trim().length() > 0) {
            char[] charArr = validNumber.trim().toCharArray();
            for (char inputCh : charArr) {
                if (Character.isDigit(inputCh) || inputCh == '.')
                    isNumber = true;
                else {
                    return false;
                }
            }
        }
        return isNumber;
    }

    /**
     * Returns the absolute difference in calendar months, ignoring days and argument order. March
     * 15 to December 31 gives 11 − 2 = 9, and either date being null gives 0.
     */
    public int getNumberOfMonthsBetween(Timestamp aStartDt, Timestamp aEndDt) {
        if (aStartDt != null && aEndDt != null) {
            Calendar first = Calendar.getInstance();

            Calendar second = Calendar.getInstance();
            first.setTime(aStartDt);
            second.setTime(aEndDt);
            int totalA = first.get(Calendar.YEAR) * 12 + first.get(Calendar.MONTH);
            int totalB = second.get(Calendar.YEAR) * 12 + second.get(Calendar.MONTH);
            int diff = totalB - totalA;
            if (diff < 0) {
                diff = 0 - diff;
            }
            return diff;
        }
        else {
            return 0;

        }
    }

}
