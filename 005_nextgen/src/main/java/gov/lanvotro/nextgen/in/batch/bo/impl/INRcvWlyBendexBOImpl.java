/*
 * Matches each incoming BENDEX record to an individual by SSN, builds an InBendexCargo from the
 * record's fields, and raises workload tasks or a deletion trigger. The choice depends on the
 * record's death date, payment status, communication code, names, income and Medicare data.
 * processINRcvDlyBendexRecord drives each record: it counts the record, resolves the SSN, finds
 * and checks the individual, fills the output, then branches into helpers that all write into the
 * same INRcvWlyBendexOutput. write later stores each output's cargo and trigger rows. Every helper
 * updates counters in the job summary's shared count map, and lookup or task failures go to the
 * exception table as counted errors.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBendexCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBuyinReceiveCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBendexCollection;
import gov.lanvotro.nextgen.common.collection.custom.InBuyinReceiveCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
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
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvDlyBendexRecord;
import gov.lanvotro.nextgen.in.batch.bo.INRcvWlyBendexBO;
import gov.lanvotro.nextgen.in.batch.step.chunk.processor.INRcvWlyBendexProcessor;
import gov.lanvotro.nextgen.in.batch.vo.INRcvWlyBendexOutput;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Named;

/**
 * {@link INRcvWlyBendexBO}
 * 
 */
@Named
public class INRcvWlyBendexBOImpl implements INRcvWlyBendexBO {
    /**
     * Pattern for six-character month-and-year fields, used for most dates in populateBendexCargo;
     * the MMddyyyy pattern below serves the birth and death dates and MMddyy the record processing
     * date.
     */
    private static final String MMYYYY = "MMyyyy";

    private static final String MMDDYYYY = "MMddyyyy";

    private static final String MMDDYY = "MMddyy";

    /**
     * Payment status codes that end processINRcvDlyBendexRecord with the cargo stored and no task.
     * populateProgramSet fills it on each record without a death date, and the HashSet drops the
     * repeat adds, so it holds the same 11 codes for the life of the bean.
     */
    private Set<String> notDeadPaymentStatusCode = new HashSet<String>();

    /**
     * This method processes the input record and populates the
     * INRcvWlyBendexOutput object from the data provided in the INRcvDlyBendexRecord.
     * 
     * @param bendexRecord
     *            the BENDEX file data in the form of INRcvDlyBendexRecord.
     * @param asOfDate
     * @param nGBatchJobSummaryVo
     * @param jobContext
     * @param stepContext
     * @return bendexOutput
     *         {@link INRcvWlyBendexOutput}
     * @throws FrameworkException
     *             if any problem occurs while accessing the database. or while inserting exception to exception table
     * @throws ApplicationException
     *             if an action cannot be performed or is not allowed.
     * @throws ParseException
     *             if an error occurs while parsing a date
     */
    @Override
    public INRcvWlyBendexOutput processINRcvDlyBendexRecord(INRcvDlyBendexRecord bendexRecord, Timestamp asOfDate,
            NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws FrameworkException,
                    ApplicationException, ParseException {

        // Returned on every path. When no branch fills it, it carries no bendex cargo and write
        // inserts no bendex row for it.
        INRcvWlyBendexOutput bendexOutput = new INRcvWlyBendexOutput();
        String exCd = "";
        String exDesc = "";

        // The job name serves as the exception job name and, with hyphens removed, as the
        // create-user id on every stored row.
        String jobId = jobContext.getJobName();

        // Records whose SSN field opens with a fixed four-character marker and a fixed suffix, and
        // whose last-name field holds a fixed code at positions 1 to 3, are returned empty before
        // any counting, so they never reach the totals. substring(0, 4) and substring(1, 4) need
        // both fields to be at least four characters long.
        if (!FwUtil.isNothing(bendexRecord.getSsn()) && "ULH1".equalsIgnoreCase(bendexRecord.getSsn().substring(0, 4))
                && "BENDE".equalsIgnoreCase(bendexRecord.getSsn().substring(4))
                && !FwUtil.isNothing(bendexRecord.getLastName())
                && "350".equalsIgnoreCase(bendexRecord.getLastName().substring(1, 4))) {
            return bendexOutput;
        }

        /** Update Total Count */
        updateTotalCount(nGBatchJobSummaryVo);

        // Every record that passes the marker check was just counted as received, even when no SSN
        // can be resolved. getSsnFromFile returns 0 when no source is usable; that record adds to
        // the received total only and comes back empty.
        long ssn = getSsnFromFile(bendexRecord);

        if (0 != ssn) {
            // A failed lookup is logged and returns null, which both branches below treat as no
            // match.
            DcIndvCargo indvCargos[] = getDcIndvBySsn(ssn, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);

            // The match count and all task logic need at least one individual with this SSN who
            // also passes checkIfSSNActiveForBendex. Exceptions from that activity check are not
            // caught here and leave the method.
            if (null != indvCargos && indvCargos.length > 0
                    && checkIfSSNActiveForBendex(indvCargos[0].getIndvId(), asOfDate)) {
                /** Update Total Matching Count */
                updateMatchCount(nGBatchJobSummaryVo);

                // Only the first returned individual supplies the id and names, even when the SSN
                // matches several rows.
                DcIndvCargo indv = indvCargos[0];
                // The id must be set before any createTask helper runs, because they read it back
                // from bendexOutput. The cargo set next is likewise read later by validateMedicare
                // and by the state-task helper.
                bendexOutput.setIndvId(indv.getIndvId());
                bendexOutput.setBendexCargo(populateBendexCargo(bendexRecord, indv.getIndvId(), jobId, asOfDate, ssn));

                // A death date that is neither blank nor eight zeros raises only task 173. None of
                // the payment, name, income or Medicare checks run for that record.
                if (!FwUtil.isNothing(bendexRecord.getDateOfDeath()) && !"00000000".equalsIgnoreCase(bendexRecord.getDateOfDeath())) {
                    createTaskIndvNameClientId("173", bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);
                }
                else {
                    populateProgramSet();
                    // A status in the set ends processing with only the cargo stored. Values are
                    // trimmed before the test, so a padded code such as 'AD ' still matches.
                    if (!notDeadPaymentStatusCode.contains(bendexRecord.getPaymentStatusCode().trim())) {
                        // Only the communication codes MATCHED, compared case-sensitively, and CF,
                        // compared ignoring case, lead to tasks. Any other code leaves just the
                        // cargo.
                        if ("MATCHED".equals(bendexRecord.getCommunicationCode().trim())) {
                            // Statuses CA and CP go through the name comparison against the stored
                            // individual. T and X raise task 216. Any other status goes straight
                            // to the withheld-amount check.
                            if ("CA".equalsIgnoreCase(bendexRecord.getPaymentStatusCode().trim())
                                    || "CP".equalsIgnoreCase(bendexRecord.getPaymentStatusCode().trim())) {

                                // Both names are present and equal the stored first and last
                                // names, ignoring case. The summed unearned income is then
                                // compared with the record's net monthly benefit.
                                if (!FwUtil.isNothing(bendexRecord.getGivenName())
                                        && !FwUtil.isNothing(bendexRecord.getLastName())
                                        && bendexRecord.getGivenName().trim().equalsIgnoreCase(indv.getFirstName())
                                        && bendexRecord.getLastName().trim().equalsIgnoreCase(indv.getLastName())) {
                                    // Sum of the individual's unearned income rows as of asOfDate.
                                    // It is 0.0 when there are none or when the query fails.
                                    Double unearnedIncome = getIncomeForIndv(indv.getIndvId(), asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);

                                    // Double.equals needs an exact match. Example: rows of 600.0
                                    // and 634.5 sum to 1234.5, and a net monthly field of 12345 is
                                    // stored as 12345 / 10 = 1234.5, so the withheld check runs. A
                                    // stored net amount of 1234.6 would instead raise task 22 and
                                    // go on to validateMedicare.
                                    if (unearnedIncome.equals(bendexOutput.getBendexCargo().getMonthlyBeneftAmt())) {
                                        checkWithHeldAmount(bendexRecord, bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);
                                    }
                                    else {
                                        // On an income mismatch, task 22 is raised first and the
                                        // Medicare comparison follows. This path has no
                                        // withheld-amount check.
                                        createTaskIndvNameClientId("22", bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);

                                        validateMedicare(bendexRecord, bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);
                                    }
                                }
                                else if (!FwUtil.isNothing(bendexRecord.getGivenName())
                                        && !FwUtil.isNothing(bendexRecord.getLastName())
                                        && !bendexRecord.getGivenName().trim().equalsIgnoreCase(indv.getFirstName())
                                        && !bendexRecord.getLastName().trim().equalsIgnoreCase(indv.getLastName())) {
                                    // Both names present and both different from the stored names
                                    // raise task 171 alone.
                                    createTaskIndvNameClientId("171", bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);
                                }
                                else if (!FwUtil.isNothing(bendexRecord.getGivenName())
                                        && !bendexRecord.getGivenName().trim().equalsIgnoreCase(indv.getFirstName())) {
                                    // Reached when the given name differs and the last name either
                                    // matched or was blank: task 21.
                                    createTaskIndvNameClientId("21", bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);
                                }
                                else if (!FwUtil.isNothing(bendexRecord.getLastName())
                                        && !bendexRecord.getLastName().trim().equalsIgnoreCase(indv.getLastName())) {
                                    // Reached when the last name differs and the given name either
                                    // matched or was blank: task 170. When both names are blank,
                                    // no task is raised at all.
                                    createTaskIndvNameClientId("170", bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);
                                }

                            }
                            else if ("T".equalsIgnoreCase(bendexRecord.getPaymentStatusCode().trim())
                                    || "X".equalsIgnoreCase(bendexRecord.getPaymentStatusCode().trim())) {
                                // Task 216 goes through createTaskIndvClientId, which sends no
                                // name placeholders.
                                createTaskIndvClientId("216", bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);
                            }
                            else {
                                checkWithHeldAmount(bendexRecord, bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);
                            }
                        }
                        else if ("CF".equalsIgnoreCase(bendexRecord.getCommunicationCode().trim())) {
                            // CF raises task 23 with the state description among its placeholders.
                            // No withheld-amount or Medicare check follows.
                            createTaskIndvNameClientIdState("23", bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);
                        }
                    }
                }

            }
            // SSN not active: trigger the deletion to be sent to BENDEX
            else if ("DELETED".equalsIgnoreCase(bendexRecord.getCommunicationCode()) && null != indvCargos
                    && indvCargos.length > 0 && isPostCoversionDate(asOfDate)) {

                // Reached only when the individual exists but failed the activity check, the
                // communication code is DELETED in any case, and asOfDate is past the conversion
                // threshold. No bendex cargo is built here, so write stores only this trigger row.
                // The record is also counted as an error and logged with the SSN in the message.
                bendexOutput.getInTriggerTableCargos().add(getTriggerCargo(indvCargos[0].getIndvId(), jobId, asOfDate));

                /** Update Total Error Count */
                updateErrorCount(nGBatchJobSummaryVo);

                // Code and description are looked up in INUtility by message id. Each logged
                // failure in this class follows the same pattern.
                exCd = INUtility.getExceptionCode("IN-RBEND-WLY-1");

                exDesc = INUtility.getExceptionDescription("IN-RBEND-WLY-1");

                // Exception file
                NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, jobContext.getExecutionId(),
                        stepContext.getStepExecutionId(), INRcvWlyBendexProcessor.class.getSimpleName(), exCd, exDesc,
                        "SSN not active in SPACES - Deletion to be sent to BENDEX. SSN : " + ssn, jobId.replaceAll("-", ""),
                        "BODY", 0, true);

            }

        }

        return bendexOutput;
    }

    /**
     * True only when asOfDate is strictly later than the threshold read from the reference table
     * as MM/dd/yyyy. An equal instant or a blank threshold gives false. Lookup failures are
     * rethrown as FrameworkException carrying only the message, and an unparsable threshold throws
     * ParseException to the caller.
     */
    private boolean isPostCoversionDate(Timestamp asOfDate) throws FrameworkException, ParseException {

        boolean isPostCoversionDate = false;

        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

        String postConv = null;

        try {
            postConv = FwReferenceTableManager.getValueByColumn(true, "CONVERSIONTHRESHOLD", "Date", "DESCRIPTION");
        }
        catch (Exception e1) {
            throw new FrameworkException(e1.getMessage());
        }

        if (!FwUtil.isNothing(postConv)) {
            // Both sides become epoch milliseconds. The parsed threshold is midnight of its day in
            // the default time zone, so any asOfDate later that same day already counts as after
            // it.
            long conDate = dateFormat.parse(postConv).getTime();

            long current = asOfDate.getTime();

            if (current > conDate) {
                isPostCoversionDate = true;
            }

        }

        return isPostCoversionDate;
    }

    /**
     * Picks the SSN from the first usable source. It tries the SSN field, then the BENDEX SSN
     * field, then the state control data from index 3 when the checks below pass. Returns 0 when
     * none applies. Long.parseLong throws NumberFormatException on non-digit text, and
     * processINRcvDlyBendexRecord does not catch it.
     */
    private long getSsnFromFile(INRcvDlyBendexRecord bendexRecord) {
        long ssn = 0;

        if (!FwUtil.isNothing(bendexRecord.getSsn())) {
            ssn = Long.parseLong(bendexRecord.getSsn());
        }
        else if (!FwUtil.isNothing(bendexRecord.getBendexSsn())) {
            ssn = Long.parseLong(bendexRecord.getBendexSsn());
        }
        else if (!FwUtil.isNothing(bendexRecord.getStateControlData()) && !FwUtil.isNothing(bendexRecord.getBic())) {
            // Only the first character of the BIC is tested; this runs after FwUtil.isNothing has
            // passed on the BIC.
            String pos10 = bendexRecord.getBic().substring(0, 1);

            if (!FwUtil.isNothing(bendexRecord.getStateControlData().substring(4)) && (!FwUtil.isNothing(pos10)
                    || "A".equalsIgnoreCase(pos10) || "M".equalsIgnoreCase(pos10) || "T".equalsIgnoreCase(pos10))) {
                // Parsing starts at index 3 while the blank test starts at index 4, so the
                // character at index 3 is part of the SSN. Example: state control data
                // 'XYZ123456789' yields 123456789.
                ssn = Long.parseLong(bendexRecord.getStateControlData().substring(3));
            }

        }

        return ssn;

    }

    /**
     * Adds the eleven codes that stop record processing. Later calls change nothing, because the
     * set drops duplicates.
     */
    private void populateProgramSet() {

        notDeadPaymentStatusCode.add("AD");

        notDeadPaymentStatusCode.add("AS");

        notDeadPaymentStatusCode.add("A9");

        notDeadPaymentStatusCode.add("N");

        notDeadPaymentStatusCode.add("ND");

        notDeadPaymentStatusCode.add("K");

        notDeadPaymentStatusCode.add("L");

        notDeadPaymentStatusCode.add("P");

        notDeadPaymentStatusCode.add("PB");

        notDeadPaymentStatusCode.add("PT");

        notDeadPaymentStatusCode.add("R");

    }

    /**
     * Runs findSSIAndDisabilityIncome with the individual id and asOfDate and adds up
     * paymentExpenseAmt over every returned row. A query failure is counted as an error and logged
     * under IN-SEBTD-DLY-6. The method then returns 0.0, which the caller compares like any other
     * total.
     */
    private Double getIncomeForIndv(Long indvId, Timestamp asOfDate, NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws GenericBatchException {

        Double incomeAmt = 0.0;

        DcUnearnedPayExpensesCollection dcUnearnedPayExpensesCollection = new DcUnearnedPayExpensesCollection();

        Object[] params = new Object[2];

        params[0] = indvId;

        params[1] = asOfDate;

        DcUnearnedPayExpensesCargo[] dcUnearnedPayExpensesCargos = null;

        String exCd = "";
        String exDesc = "";

        try {
            dcUnearnedPayExpensesCargos = (DcUnearnedPayExpensesCargo[]) dcUnearnedPayExpensesCollection.select(
                    "findSSIAndDisabilityIncome", params);
        }
        catch (FrameworkException | ApplicationException e) {

            /** Update Total Error Count */
            updateErrorCount(nGBatchJobSummaryVo);

            exCd = INUtility.getExceptionCode("IN-SEBTD-DLY-6");

            exDesc = INUtility.getExceptionDescription("IN-SEBTD-DLY-6");

            // Exception file
            NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate, jobContext.getExecutionId(),
                    stepContext.getStepExecutionId(), INRcvWlyBendexProcessor.class.getSimpleName(), exCd, exDesc,
                    e.getMessage(), jobContext.getJobName().replaceAll("-", ""), "BODY", 0, true);

        }

        // A null or empty result leaves the total at 0.0.
        if (null != dcUnearnedPayExpensesCargos && dcUnearnedPayExpensesCargos.length > 0) {
            for (DcUnearnedPayExpensesCargo cargo : dcUnearnedPayExpensesCargos) {
                incomeAmt = incomeAmt + cargo.getPaymentExpenseAmt();
            }
        }

        return incomeAmt;
    }

    /**
     * Method to Update the Total Number of Matching Records
     * 
     * @param nGBatchJobSummaryVo
     */
    private void updateMatchCount(NGBatchJobSummaryVo nGBatchJobSummaryVo) {

        // Each counter is a Long under a fixed text key in the summary's count map. The first
        // increment creates it at 1 and later ones add 1. The key text must match exactly, or a
        // separate counter is started.
        Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();

        if (countMap.containsKey("Total number of matching records")) {
            countMap.put("Total number of matching records",
                    countMap.get("Total number of matching records").longValue() + 1L);
        }
        else {
            countMap.put("Total number of matching records", 1L);
        }

        // The map was changed in place; it is set back on the summary as well.
        nGBatchJobSummaryVo.setCountDetailMap(countMap);
    }

    /**
     * Method to Update the Total Number of Records Received
     * 
     * @param nGBatchJobSummaryVo
     */
    private void updateTotalCount(NGBatchJobSummaryVo nGBatchJobSummaryVo) {

        // Same increment pattern as the match counter. This key carries a trailing ' : ' that must
        // be kept.
        Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();

        if (countMap.containsKey("Total number of records received from SSA : ")) {
            countMap.put("Total number of records received from SSA : ",
                    countMap.get("Total number of records received from SSA : ").longValue() + 1L);
        }
        else {
            countMap.put("Total number of records received from SSA : ", 1L);
        }

        nGBatchJobSummaryVo.setCountDetailMap(countMap);
    }

    /**
     * Method to Update the Total Number of Errors
     * 
     * @param nGBatchJobSummaryVo
     */
    private void updateErrorCount(NGBatchJobSummaryVo nGBatchJobSummaryVo) {

        // Every insertExceptionRecord call in this class is paired with one increment here. The
        // deletion path also counts itself here without any failure.
        Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();

        if (countMap.containsKey("Total number of errors")) {
            countMap.put("Total number of errors", countMap.get("Total number of errors").longValue() + 1L);
        }
        else {
            countMap.put("Total number of errors", 1L);
        }

        nGBatchJobSummaryVo.setCountDetailMap(countMap);
    }

    /**
     * Method to Update the Total Number of Alerts/Tasks Generated
     * 
     * @param nGBatchJobSummaryVo
     */
    private void updateTaskCount(NGBatchJobSummaryVo nGBatchJobSummaryVo) {
        // Incremented only after createTasks returns without throwing, so failed task requests are
        // never counted as tasks.
        Map<String, Long> countMap = nGBatchJobSummaryVo.getCountDetailMap();

        if (countMap.containsKey("Total number of alerts/tasks generated : ")) {
            countMap.put("Total number of alerts/tasks generated : ",
                    countMap.get("Total number of alerts/tasks generated : ").longValue() + 1L);
        }
        else {
            countMap.put("Total number of alerts/tasks generated : ", 1L);
        }

        nGBatchJobSummaryVo.setCountDetailMap(countMap);
    }

    /**
     * @param bendexRecord
     * @param bendexOutput
     * @param asOfDate
     * @param nGBatchJobSummaryVo
     * @param jobContext
     * @param stepContext
     * @throws ApplicationException
     */
    private void validateMedicare(INRcvDlyBendexRecord bendexRecord, INRcvWlyBendexOutput bendexOutput,
            Timestamp asOfDate, NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws ApplicationException {
        // Runs one comparison for program A against the HI fields with buy-in type S35, raising
        // task 217. It runs the same comparison for program B against the SMI fields with buy-in
        // type 350, raising task 218. Only the first claim row's begin and end dates are used. A
        // null claim result, from a logged query failure, skips that part.
        Timestamp startDate = null, endDate = null;

        DcMedicareClaimCargo dcMedicareClaimCargos[] = getMedicareDetails(bendexOutput.getBendexCargo().getIndvId(), "A", asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);

        // With no claim rows on file, task 217 is raised when the record shows an HI premium above
        // zero, a first HI entitlement date or a first HI term date. The else-if chain raises it
        // at most once.
        if (null != dcMedicareClaimCargos && dcMedicareClaimCargos.length == 0) {
            if (bendexOutput.getBendexCargo().getHiPremCollectibleAmt() > 0) {
                createTaskIndvClientId("217", bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);
            }
            else if (bendexOutput.getBendexCargo().getFirstHiEntitlementDt() != null) {
                createTaskIndvClientId("217", bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);
            }
            else if (bendexOutput.getBendexCargo().getFirstHiTermDt() != null) {
                createTaskIndvClientId("217", bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);
            }
        }

        // With claim rows present, the buy-in premiums for the record's SSN are totalled and
        // compared with the record's HI premium.
        if (null != dcMedicareClaimCargos && dcMedicareClaimCargos.length > 0) {
            long amt = 0;

            startDate = dcMedicareClaimCargos[0].getMedicareBeginDt();
            endDate = dcMedicareClaimCargos[0].getMedicareEndDt();

            // The SSN is derived again from the record, so it is the same value matched in
            // processINRcvDlyBendexRecord.
            InBuyinReceiveCargo inBuyinReceiveCargos[] = getMedicareDetails1(getSsnFromFile(bendexRecord), "S35", asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);

            for (InBuyinReceiveCargo cargo : inBuyinReceiveCargos) {
                // amt is a long, so the compound += converts each amount to long. Example: rows of
                // 60 and 44 total 104. A record HI premium field of 1040 becomes 104.0 and
                // matches, sending control to the date checks; 1045 becomes 104.5 and raises task
                // 217.
                amt += cargo.getBuyinPremiumAmt();
            }

            if (bendexOutput.getBendexCargo().getHiPremCollectibleAmt() != amt) {
                createTaskIndvClientId("217", bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);
            }
            else if (null != startDate && null != bendexOutput.getBendexCargo().getFirstHiEntitlementDt()) {
                if (bendexOutput.getBendexCargo().getFirstHiEntitlementDt().equals(startDate)) {
                    // With equal start dates, a task is raised when exactly one of the two end
                    // dates is null, or when both are present and unequal. Both null means no
                    // task.
                    if ((endDate != null || bendexOutput.getBendexCargo().getFirstHiTermDt() != null)
                            && ((null == endDate || null == bendexOutput.getBendexCargo().getFirstHiTermDt()) || !(bendexOutput.getBendexCargo().getFirstHiTermDt().equals(endDate)))) {
                        createTaskIndvClientId("217", bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);
                    }
                }
                else {
                    createTaskIndvClientId("217", bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);
                }
            }
            else {
                createTaskIndvClientId("217", bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);
            }
        }

        // Reset so the part B check cannot pick up part A's claim dates.
        startDate = null;
        endDate = null;

        // Part B repeats the steps for the SMI premium and dates, raising task 218.
        DcMedicareClaimCargo dcMedicareClaimCargs[] = getMedicareDetails(bendexOutput.getBendexCargo().getIndvId(), "B", asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);

        // Same no-claim rule as part A, applied to the SMI premium and the first SMI entitlement
        // and term dates.
        if (null != dcMedicareClaimCargs && dcMedicareClaimCargs.length == 0) {
            if (bendexOutput.getBendexCargo().getSmiPremiumAmount() > 0) {
                createTaskIndvClientId("218", bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);
            }
            else if (bendexOutput.getBendexCargo().getFirstSmiEntitlementDt() != null) {
                createTaskIndvClientId("218", bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);
            }
            else if (bendexOutput.getBendexCargo().getFirstSmiTermDt() != null) {
                createTaskIndvClientId("218", bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);
            }
        }

        if (null != dcMedicareClaimCargs && dcMedicareClaimCargs.length > 0) {
            long amt = 0;

            startDate = dcMedicareClaimCargs[0].getMedicareBeginDt();
            endDate = dcMedicareClaimCargs[0].getMedicareEndDt();

            // Buy-in rows of type 350 for the same SSN are summed the same way.
            InBuyinReceiveCargo inBuyinReceiveCargos[] = getMedicareDetails1(getSsnFromFile(bendexRecord), "350", asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);

            for (InBuyinReceiveCargo cargo : inBuyinReceiveCargos) {
                amt += cargo.getBuyinPremiumAmt();
            }

            if (bendexOutput.getBendexCargo().getSmiPremiumAmount() != amt) {
                createTaskIndvClientId("218", bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);
            }
            else if (null != startDate && null != bendexOutput.getBendexCargo().getFirstSmiEntitlementDt()) {
                if (bendexOutput.getBendexCargo().getFirstSmiEntitlementDt().equals(startDate)) {
                    // Same end-date rule as part A, plus a reference test. != on Timestamp objects
                    // is true unless both are null or the very same object, so two equal but
                    // distinct timestamps still pass it.
                    if ((endDate != null || bendexOutput.getBendexCargo().getFirstSmiTermDt() != null)
                            && ((null == endDate || null == bendexOutput.getBendexCargo().getFirstSmiTermDt()) || !(bendexOutput.getBendexCargo().getFirstSmiTermDt().equals(endDate)))
                            && endDate != bendexOutput.getBendexCargo().getFirstSmiTermDt()) {
                        createTaskIndvClientId("218", bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);
                    }
                }
                else if (startDate != bendexOutput.getBendexCargo().getFirstSmiTermDt()) {
                    createTaskIndvClientId("218", bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);
                }
            }
            else {
                // Here startDate or the entitlement date is missing. The task is skipped only when
                // startDate and the first SMI term date are both null or the same object.
                if (startDate != bendexOutput.getBendexCargo().getFirstSmiTermDt())
                    createTaskIndvClientId("218", bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);
            }
        }

    }

    /**
     * creates tasks based on taskid
     * 
     * @param taskId
     * @param bendexOutput
     * @param asOfDate
     * @param nGBatchJobSummaryVo
     * @param jobContext
     * @param stepContext
     * @throws GenericBatchException
     */
    private void createTaskIndvNameClientId(String taskId, INRcvWlyBendexOutput bendexOutput, Timestamp asOfDate,
            NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws GenericBatchException {

        // Sends one task request to TmTaskManager with TaskId, IndvId and loggedInUser, the last
        // set to the job name. The individual is read again by id so its name and id can be passed
        // as PlaceHolders in that order. When no row is found, the request carries no
        // PlaceHolders. Any exception, including one from the lookup, is counted and logged with
        // the code Sevr, and processing of the record goes on.
        try {
            TmITasks taskManager = TmTaskManager.getInstance();
            Map<String, Object> tmParams = new HashMap<String, Object>();
            List<String> placeHolder = new ArrayList<String>();

            tmParams.put("TaskId", taskId);
            tmParams.put("IndvId", bendexOutput.getIndvId());
            tmParams.put("loggedInUser", jobContext.getJobName());

            DcIndvCargo indvCargo = new DcIndvCargo();

            indvCargo.setIndvId(bendexOutput.getIndvId());

            DcIndvCollection indvCollection = new DcIndvCollection();

            Object[] params = new Object[1];
            params[0] = indvCargo;

            DcIndvCargo[] indvCargos = (DcIndvCargo[]) indvCollection.select("findByIndividualId", params);

            if (indvCargos != null && indvCargos.length > 0) {
                placeHolder.add(indvCargos[0].getName());
                placeHolder.add(String.valueOf(indvCargos[0].getIndvId()));
                tmParams.put("PlaceHolders", placeHolder);
            }

            taskManager.createTasks(tmParams);

            /** Update Total Task Count */
            updateTaskCount(nGBatchJobSummaryVo);
        }
        catch (Exception e) {
            /** Update Total Error Count */
            updateErrorCount(nGBatchJobSummaryVo);
            NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate, jobContext.getExecutionId(),
                    stepContext.getStepExecutionId(), INRcvWlyBendexProcessor.class.getSimpleName(), "Sevr",
                    "Error while createTaskMap", e.getMessage(), jobContext.getJobName().replaceAll("-", ""), "BODY", 0,
                    true);
        }

    }

    /**
     * creates tasks based on taskid
     * 
     * @param taskId
     * @param bendexOutput
     * @param asOfDate
     * @param nGBatchJobSummaryVo
     * @param jobContext
     * @param stepContext
     * @throws GenericBatchException
     */
    private void createTaskIndvNameClientIdState(String taskId, INRcvWlyBendexOutput bendexOutput, Timestamp asOfDate, NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext)
            throws GenericBatchException {

        // Builds the same request as createTaskIndvNameClientId but appends the state description
        // twice after the name and id, giving four placeholders. Failures are counted and logged
        // under IN-RBEND-WLY-7 instead of Sevr.
        String exCd = "";
        String exDesc = "";

        try {
            TmITasks taskManager = TmTaskManager.getInstance();

            Map<String, Object> tmParams = new HashMap<String, Object>();

            List<String> placeHolder = new ArrayList<String>();

            tmParams.put("TaskId", taskId);
            tmParams.put("IndvId", bendexOutput.getIndvId());
            tmParams.put("loggedInUser", jobContext.getJobName());

            DcIndvCargo indvCargo = new DcIndvCargo();

            indvCargo.setIndvId(bendexOutput.getIndvId());

            DcIndvCollection indvCollection = new DcIndvCollection();

            Object[] params = new Object[1];

            params[0] = indvCargo;

            DcIndvCargo[] indvCargos = (DcIndvCargo[]) indvCollection.select("findByIndividualId", params);

            if (indvCargos != null && indvCargos.length > 0) {

                placeHolder.add(indvCargos[0].getName());
                placeHolder.add(String.valueOf(indvCargos[0].getIndvId()));

                // The state is looked up by the first two characters of the cargo's
                // state-and-county code. A blank or one-character code adds nothing, leaving two
                // placeholders. This reads bendexOutput's cargo, so it must already be set.
                if (!FwUtil.isNothing(bendexOutput.getBendexCargo().getStateCountyCd())
                        && bendexOutput.getBendexCargo().getStateCountyCd().length() >= 2) {
                    String state = FwReferenceTableManager.getValueByColumn(true, "STATE",
                            bendexOutput.getBendexCargo().getStateCountyCd().substring(0, 2), "DESCRIPTION");
                    placeHolder.add(state);
                    placeHolder.add(state);
                }

                tmParams.put("PlaceHolders", placeHolder);
            }

            taskManager.createTasks(tmParams);

            /** Update Total Task Count */
            updateTaskCount(nGBatchJobSummaryVo);
        }
        catch (Exception e) {

            /** Update Total Error Count */
            updateErrorCount(nGBatchJobSummaryVo);

            exCd = INUtility.getExceptionCode("IN-RBEND-WLY-7");

            exDesc = INUtility.getExceptionDescription("IN-RBEND-WLY-7");

            // Exception file
            NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate, jobContext.getExecutionId(),
                    stepContext.getStepExecutionId(), INRcvWlyBendexProcessor.class.getSimpleName(), exCd, exDesc,
                    e.getMessage(), jobContext.getJobName().replaceAll("-", ""), "BODY", 0, true);
        }

    }

    /**
     * creates tasks based on taskid
     * 
     * @param taskId
     * @param bendexOutput
     * @param asOfDate
     * @param nGBatchJobSummaryVo
     * @param jobContext
     * @param stepContext
     * @throws GenericBatchException
     */
    private void createTaskIndvClientId(String taskId, INRcvWlyBendexOutput bendexOutput, Timestamp asOfDate,
            NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws GenericBatchException {

        // Raises a task with no placeholders. The individual's case programs active on asOfDate
        // are read for every task id. For 217 and 218 with at least one program, the task goes out
        // only if one of them is MA, TF or FS. With no program found, or for any other id, it is
        // raised without that test.
        Boolean flag = Boolean.FALSE;

        String exCd = "";

        String exDesc = "";

        try {
            TmITasks taskManager = TmTaskManager.getInstance();

            Map<String, Object> tmParams = new HashMap<String, Object>();

            tmParams.put("TaskId", taskId);

            DcCaseProgramCollection dcCaseProgColl = new DcCaseProgramCollection();

            Object[] param = new Object[2];

            param[0] = asOfDate;
            param[1] = bendexOutput.getIndvId();

            DcCaseProgramCargo[] dcpCargos = (DcCaseProgramCargo[]) dcCaseProgColl.select("findByIndvIdActive", param);

            // Example: programs TF and one other code set the flag, and one task is created and
            // counted. A single program outside MA, TF and FS leaves the flag false, so no task
            // and no count follow.
            if (("217".equals(taskId) || "218".equals(taskId)) && dcpCargos != null && dcpCargos.length > 0) {

                for (DcCaseProgramCargo dcpCargo : dcpCargos) {

                    if ("MA".equals(dcpCargo.getProgCd()) || "TF".equals(dcpCargo.getProgCd())
                            || "FS".equals(dcpCargo.getProgCd())) {
                        flag = Boolean.TRUE;
                    }

                }

                if (flag) {
                    tmParams.put("IndvId", bendexOutput.getIndvId());

                    tmParams.put("loggedInUser", jobContext.getJobName());

                    DcIndvCargo indvCargo = new DcIndvCargo();

                    indvCargo.setIndvId(bendexOutput.getIndvId());

                    taskManager.createTasks(tmParams);

                    /** Update Total Task Count */
                    updateTaskCount(nGBatchJobSummaryVo);

                }

            }
            else {

                tmParams.put("IndvId", bendexOutput.getIndvId());

                tmParams.put("loggedInUser", jobContext.getJobName());

                DcIndvCargo indvCargo = new DcIndvCargo();

                indvCargo.setIndvId(bendexOutput.getIndvId());

                taskManager.createTasks(tmParams);

                /** Update Total Task Count */
                updateTaskCount(nGBatchJobSummaryVo);

            }

        }
        catch (Exception e) {

            /** Update Total Error Count */
            updateErrorCount(nGBatchJobSummaryVo);

            // A failure in the program query lands here too, so neither the task nor the task
            // count follows.
            exCd = INUtility.getExceptionCode("IN-RBEND-WLY-7");

            exDesc = INUtility.getExceptionDescription("IN-RBEND-WLY-7");

            // Exception file
            NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate, jobContext.getExecutionId(),
                    stepContext.getStepExecutionId(), INRcvWlyBendexProcessor.class.getSimpleName(), exCd, exDesc,
                    e.getMessage(), jobContext.getJobName().replaceAll("-", ""), "BODY", 0, true);
        }
    }

    /**
     * @param indvId
     * @param program
     * @param asOfDate
     * @param nGBatchJobSummaryVo
     * @param jobContext
     * @param stepContext
     * @return
     * @throws GenericBatchException
     */
    private DcMedicareClaimCargo[] getMedicareDetails(Long indvId, String program, Timestamp asOfDate, NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws GenericBatchException {

        // Reads claim rows with findForIndvProgram for the individual and program code. On failure
        // the error is counted, logged under IN-RBEND-WLY-8, and null is returned, which
        // validateMedicare treats as skipping that part. An empty array instead means no claims
        // and may raise a task.
        DcMedicareClaimCargo[] dcMedicareClaimCargos = null;

        DcMedicareClaimCollection dcMedicareClaimCollection = new DcMedicareClaimCollection();

        Object[] params = new Object[2];

        params[0] = indvId;

        params[1] = program;

        String exCd = "";
        String exDesc = "";

        try {
            dcMedicareClaimCargos = (DcMedicareClaimCargo[]) dcMedicareClaimCollection.select("findForIndvProgram", params);
        }
        catch (FrameworkException | ApplicationException e) {

            /** Update Total Error Count */
            updateErrorCount(nGBatchJobSummaryVo);

            exCd = INUtility.getExceptionCode("IN-RBEND-WLY-8");

            exDesc = INUtility.getExceptionDescription("IN-RBEND-WLY-8");

            // Exception file
            NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate, jobContext.getExecutionId(),
                    stepContext.getStepExecutionId(), INRcvWlyBendexProcessor.class.getSimpleName(), exCd, exDesc,
                    e.getMessage(), jobContext.getJobName().replaceAll("-", ""), "BODY", 0, true);

        }

        return dcMedicareClaimCargos;
    }

    private InBuyinReceiveCargo[] getMedicareDetails1(Long ssn, String medType, Timestamp asOfDate, NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws GenericBatchException {

        // Reads buy-in rows with findForSsnProgram by SSN and type. Failures are counted and
        // logged under the same IN-RBEND-WLY-8 code as the claim query, and null is returned.
        InBuyinReceiveCargo[] inBuyinReceiveCargos = null;

        InBuyinReceiveCollection inBuyinReceiveCollection = new InBuyinReceiveCollection();

        Object[] params = new Object[2];

        params[0] = ssn;

        params[1] = medType;

        String exCd = "";
        String exDesc = "";

        try {
            inBuyinReceiveCargos = (InBuyinReceiveCargo[]) inBuyinReceiveCollection.select("findForSsnProgram", params);
        }
        catch (FrameworkException | ApplicationException e) {
            /** Update Total Error Count */
            updateErrorCount(nGBatchJobSummaryVo);

            exCd = INUtility.getExceptionCode("IN-RBEND-WLY-8");

            exDesc = INUtility.getExceptionDescription("IN-RBEND-WLY-8");

            // Exception file
            NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate, jobContext.getExecutionId(),
                    stepContext.getStepExecutionId(), INRcvWlyBendexProcessor.class.getSimpleName(), exCd, exDesc,
                    e.getMessage(), jobContext.getJobName().replaceAll("-", ""), "BODY", 0, true);

        }

        return inBuyinReceiveCargos;
    }

    /**
     * @param bendexRecord
     * @param bendexOutput
     * @param asOfDate
     * @param nGBatchJobSummaryVo
     * @param jobContext
     * @param stepContext
     * @throws ApplicationException
     */
    private void checkWithHeldAmount(INRcvDlyBendexRecord bendexRecord, INRcvWlyBendexOutput bendexOutput,
            Timestamp asOfDate, NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws ApplicationException {

        // Tests the raw record fields, not the parsed cargo amounts. When all three are blank per
        // FwUtil.isNothing, only validateMedicare runs. When any one is filled, task 219 is raised
        // first and validateMedicare still runs.
        if (FwUtil.isNothing(bendexRecord.getMonthlyOpDedAmount())
                && FwUtil.isNothing(bendexRecord.getSsiOverpaymentAmountWithheld())
                && FwUtil.isNothing(bendexRecord.getGarnishmentAmountWithheld())) {
            validateMedicare(bendexRecord, bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);
        }
        else {
            createTaskIndvClientId("219", bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);

            validateMedicare(bendexRecord, bendexOutput, asOfDate, nGBatchJobSummaryVo, jobContext, stepContext);
        }
    }

    private InTriggerTableCargo getTriggerCargo(long indvId, String jobId, Timestamp asOfDate) {

        // Builds the trigger row for one deletion: interface SBEN, trigger IN053, process flag N,
        // and asOfDate as both create and begin date. The create user is the job name with every
        // hyphen removed, so 'AB-CD-1' becomes 'ABCD1'.
        InTriggerTableCargo inTriggerTableCargo = new InTriggerTableCargo();

        inTriggerTableCargo.setInterfaceNameCd("SBEN");

        inTriggerTableCargo.setTriggerCd("IN053");

        inTriggerTableCargo.setIndvId(indvId);

        inTriggerTableCargo.setCreateUserId(jobId.replaceAll("-", ""));

        inTriggerTableCargo.setProcessFlag('N');

        inTriggerTableCargo.setCreateDt(asOfDate);

        inTriggerTableCargo.setBeginDt(asOfDate);

        return inTriggerTableCargo;

    }

    /**
     * @param ssn
     * 
     */
    private DcIndvCargo[] getDcIndvBySsn(long ssn, Timestamp asOfDate, NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext) throws GenericBatchException {

        // Looks individuals up with findBySSN using a probe cargo that carries only the SSN. A
        // failure is counted, logged under IN-RBEND-WLY-9 and returns null, so the record is
        // handled as having no match. Callers use the first row of the result.
        DcIndvCargo dcIndvCargo = new DcIndvCargo();

        DcIndvCargo dcIndvCargos[] = null;

        DcIndvCollection dcIndvCollection = new DcIndvCollection();

        dcIndvCargo.setSsn(ssn);

        Object[] params = new Object[1];

        params[0] = dcIndvCargo;

        String exCd = "";
        String exDesc = "";

        try {
            dcIndvCargos = (DcIndvCargo[]) dcIndvCollection.select("findBySSN", params);
        }
        catch (FrameworkException | ApplicationException e) {
            /** Update Total Error Count */
            updateErrorCount(nGBatchJobSummaryVo);

            exCd = INUtility.getExceptionCode("IN-RBEND-WLY-9");

            exDesc = INUtility.getExceptionDescription("IN-RBEND-WLY-9");

            // Exception file
            NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate, jobContext.getExecutionId(),
                    stepContext.getStepExecutionId(), INRcvWlyBendexProcessor.class.getSimpleName(), exCd, exDesc,
                    e.getMessage(), jobContext.getJobName().replaceAll("-", ""), "BODY", 0, true);
        }

        return dcIndvCargos;
    }

    /**
     * @param bendexRecord
     * @param indvId
     * @param jobId
     * @param asOfDate
     * @param ssn
     */
    private InBendexCargo populateBendexCargo(INRcvDlyBendexRecord bendexRecord, long indvId, String jobId, Timestamp asOfDate, long ssn) {

        // Copies the record into a new cargo stamped with the individual, the hyphen-free job name
        // as create user, asOfDate as create, effective-begin and response dates, and the resolved
        // SSN. Blank fields are skipped, so the cargo keeps its defaults for them. Dates go
        // through FWUtils.getDateAsTimeStamp with the MMyyyy, MMddyyyy or MMddyy pattern.
        InBendexCargo bendexCargo = new InBendexCargo();

        bendexCargo.setIndvId(indvId);

        bendexCargo.setCreateUserId(jobId.replaceAll("-", ""));

        bendexCargo.setCreateDt(asOfDate);

        bendexCargo.setEffBeginDt(asOfDate);

        bendexCargo.setResponseReceivedDt(asOfDate);

        bendexCargo.setSsn(ssn);

        bendexCargo.setBicCd(bendexRecord.getBic());

        bendexCargo.setLastName(bendexRecord.getLastName());

        bendexCargo.setFirstName(bendexRecord.getGivenName());

        bendexCargo.setMidName(bendexRecord.getMiddleName());

        bendexCargo.setSufxName(bendexRecord.getSuffixName());

        // Single-character fields keep only their first character, so a value 'MALE' would be
        // stored as 'M'.
        if (!FwUtil.isNothing(bendexRecord.getSex())) {
            bendexCargo.setGender((bendexRecord.getSex().charAt(0)));
        }

        bendexCargo.setPayeeNmAddrLine1(bendexRecord.getPayeeAddressLine1());

        bendexCargo.setPayeeNmAddrLine2(bendexRecord.getPayeeAddressLine2());

        bendexCargo.setPayeeNmAddrLine3(bendexRecord.getPayeeAddressLine3());

        bendexCargo.setPayeeNmAddrLine4(bendexRecord.getPayeeAddressLine4());

        bendexCargo.setPayeeNmAddrLine5(bendexRecord.getPayeeAddressLine5());

        bendexCargo.setPayeeNmAddrLine6(bendexRecord.getPayeeAddressLine6());

        if (!FwUtil.isNothing(bendexRecord.getPayeeZipCode())) {
            // Long.parseLong rejects spaces or dashes with NumberFormatException, which is not
            // caught here or by the caller.
            bendexCargo.setPayeeZipCode(Long.parseLong(bendexRecord.getPayeeZipCode()));
        }

        if (!FwUtil.isNothing(bendexRecord.getStateAndCountyCode())) {
            bendexCargo.setStateCountyCd(bendexRecord.getStateAndCountyCode());
        }

        if (!FwUtil.isNothing(bendexRecord.getDirectDepositIndicator())) {
            bendexCargo.setDirectDepositInd(bendexRecord.getDirectDepositIndicator().charAt(0));
        }

        bendexCargo.setAgencyCd(bendexRecord.getAgencyCode());

        if (!FwUtil.isNothing(bendexRecord.getSourceCode())) {
            bendexCargo.setBuyInSourceCd(bendexRecord.getSourceCode().charAt(0));
        }

        if (!FwUtil.isNothing(bendexRecord.getCategoryOfAssistanceCode())) {
            bendexCargo.setCategoryOfAssistanceCd(bendexRecord.getCategoryOfAssistanceCode().charAt(0));
        }

        if (!FwUtil.isNothing(bendexRecord.getDwiCode())) {
            bendexCargo.setDirectWireInputCd(bendexRecord.getDwiCode().charAt(0));
        }

        if (!FwUtil.isNothing(bendexRecord.getEarningsRequestIndicator())) {
            bendexCargo.setEarnRequestInd(bendexRecord.getEarningsRequestIndicator().charAt(0));
        }

        bendexCargo.setStateControlData(bendexRecord.getStateControlData());

        bendexCargo.setIevsAgencySubCode(bendexRecord.getIevsAgencySubcode());

        bendexCargo.setOldBicCd(bendexRecord.getOldBic());

        // Stored as received, untrimmed, while processINRcvDlyBendexRecord compares the trimmed
        // value.
        bendexCargo.setPaymentStatusCd(bendexRecord.getPaymentStatusCode());

        if (!FwUtil.isNothing(bendexRecord.getDateOfInitialEntitlement())) {
            // MMyyyy values are a two-digit month followed by a four-digit year, with no day.
            bendexCargo.setInitialEntitlementDt(FWUtils.getDateAsTimeStamp(bendexRecord.getDateOfInitialEntitlement(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getDateOfCurrentEntitlement())) {
            bendexCargo.setCurrEntitlementDt(FWUtils.getDateAsTimeStamp(bendexRecord.getDateOfCurrentEntitlement(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getDisabilityDateOfOnset())) {
            bendexCargo.setDisabilityDt(FWUtils.getDateAsTimeStamp(bendexRecord.getDisabilityDateOfOnset(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getDateOfBirth())) {
            // Birth and death dates include the day, so they use MMddyyyy.
            bendexCargo.setDobDt(FWUtils.getDateAsTimeStamp(bendexRecord.getDateOfBirth(), MMDDYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getProofOfBirth())) {
            bendexCargo.setProofOfBirthInd(bendexRecord.getProofOfBirth().charAt(0));
        }

        // Parsed whenever not blank, including the all-zero value that processINRcvDlyBendexRecord
        // treats as no death.
        if (!FwUtil.isNothing(bendexRecord.getDateOfDeath())) {
            bendexCargo.setDeceasedDt(FWUtils.getDateAsTimeStamp(bendexRecord.getDateOfDeath(), MMDDYYYY));
        }

        bendexCargo.setBendexCommunicationCd(bendexRecord.getCommunicationCode());

        if (!FwUtil.isNothing(bendexRecord.getEffectiveDate())) {
            bendexCargo.setBendexEffDt(FWUtils.getDateAsTimeStamp(bendexRecord.getEffectiveDate(), MMYYYY));
        }

        // Amount fields carry one implied decimal place and are divided by 10 after trimming.
        // Example: '0012345' parses to 12345.0 and is stored as 1234.5. Non-numeric text throws
        // NumberFormatException.
        if (!FwUtil.isNothing(bendexRecord.getMonthlyBenefitPayable())) {
            Double amt = Double.parseDouble(bendexRecord.getMonthlyBenefitPayable().trim());
            bendexCargo.setMonthlyBenAmtPayableAmt(amt / 10);
        }

        if (!FwUtil.isNothing(bendexRecord.getGrossAmountPayable())) {
            Double amt = Double.parseDouble(bendexRecord.getGrossAmountPayable().trim());
            bendexCargo.setGrossPayableAmt(amt / 10);
            // The same gross value is set into both the gross payable and the RSDI overpayment
            // fields.
            bendexCargo.setRsdiOverPaymentAmt(amt / 10);
        }

        if (!FwUtil.isNothing(bendexRecord.getNetMonthlyBenefitAmount())) {
            Double amt = Double.parseDouble(bendexRecord.getNetMonthlyBenefitAmount().trim());
            // This net amount is the value processINRcvDlyBendexRecord compares with the summed
            // unearned income.
            bendexCargo.setMonthlyBeneftAmt(amt / 10);
        }

        if (!FwUtil.isNothing(bendexRecord.getVerifyedBoan())) {
            // SSN-style fields are parsed as long, so leading zeros are dropped: '001234567' is
            // stored as 1234567.
            bendexCargo.setValidBossn(Long.parseLong(bendexRecord.getVerifyedBoan()));
        }

        if (!FwUtil.isNothing(bendexRecord.getMedStat())) {
            bendexCargo.setMedicareStatusInd(bendexRecord.getMedStat().charAt(0));
        }

        if (!FwUtil.isNothing(bendexRecord.getDualEntitlementSsn())) {
            bendexCargo.setDualEntitSsn(Long.parseLong(bendexRecord.getDualEntitlementSsn()));
        }

        bendexCargo.setDualEntitBicCd(bendexRecord.getDualEntitlementBic());

        if (!FwUtil.isNothing(bendexRecord.getDualEntitlementIndicator())) {
            bendexCargo.setEntitInd(bendexRecord.getDualEntitlementIndicator().charAt(0));
        }

        if (!FwUtil.isNothing(bendexRecord.getTripleEntitlementSsn())) {
            bendexCargo.setTrplEntitSsn(Long.parseLong(bendexRecord.getTripleEntitlementSsn()));
        }

        bendexCargo.setTrplEntitBicCd(bendexRecord.getTripleEntitlementBic());

        if (!FwUtil.isNothing(bendexRecord.getCrossReferenceSsn())) {
            bendexCargo.setXrefSsn(Long.parseLong(bendexRecord.getCrossReferenceSsn()));
        }

        bendexCargo.setXrefBicCd(bendexRecord.getCrossReferenceBic());

        if (!FwUtil.isNothing(bendexRecord.getRecordProcessingDate())) {
            // The processing date has a two-digit year, so it uses the MMddyy pattern.
            bendexCargo.setProcessDt(FWUtils.getDateAsTimeStamp(bendexRecord.getRecordProcessingDate(), MMDDYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getPaymentCycleIndicator())) {
            bendexCargo.setPaymentCycleInd(Long.parseLong(bendexRecord.getPaymentCycleIndicator()));
        }

        if (!FwUtil.isNothing(bendexRecord.getRetroPaymentAmount())) {
            Double amt = Double.parseDouble(bendexRecord.getRetroPaymentAmount().trim());
            // The retro amount has two implied decimal places instead of one: '0012345' is stored
            // as 123.45.
            bendexCargo.setRetroPaymentAmt(amt / 100);
        }

        if (!FwUtil.isNothing(bendexRecord.getEndDateForOpDed())) {
            bendexCargo.setOverpayDeductionEndDt(FWUtils.getDateAsTimeStamp(bendexRecord.getEndDateForOpDed(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getSsiEntTermDate())) {
            bendexCargo.setSsiEntitTermDt(FWUtils.getDateAsTimeStamp(bendexRecord.getSsiEntTermDate(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getSsiStatusCode())) {
            bendexCargo.setSsiStatusCd(bendexRecord.getSsiStatusCode().charAt(0));
        }

        bendexCargo.setRrClaimNo(bendexRecord.getRrClaimNumber());

        if (!FwUtil.isNothing(bendexRecord.getRrStatusCode())) {
            bendexCargo.setRrbStatusCd(bendexRecord.getRrStatusCode().charAt(0));
        }

        if (!FwUtil.isNothing(bendexRecord.getRrbJurisdictionStart())) {
            bendexCargo.setRrbJurisdictionStartDt(FWUtils.getDateAsTimeStamp(bendexRecord.getRrbJurisdictionStart(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getRrbJurisdictionStop())) {
            bendexCargo.setRrbJurisdictionStopDt(FWUtils.getDateAsTimeStamp(bendexRecord.getRrbJurisdictionStop(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getMonthlyOpDedAmount())) {
            Double amt = Double.parseDouble(bendexRecord.getMonthlyOpDedAmount().trim());
            bendexCargo.setMonthlyOverpayDeductionAmt(amt / 10);
            // The deduction amount is set into two cargo fields with the same value.
            // checkWithHeldAmount tests the raw record field, not these.
            bendexCargo.setMonthlyOpDedAmount(amt / 10);
        }

        if (!FwUtil.isNothing(bendexRecord.getSsiOverpaymentAmountWithheld())) {
            Double amt = Double.parseDouble(bendexRecord.getSsiOverpaymentAmountWithheld().trim());
            bendexCargo.setSsiOverpayWithheldAmt(amt / 10);
        }

        if (!FwUtil.isNothing(bendexRecord.getGarnishmentAmountWithheld())) {
            Double amt = Double.parseDouble(bendexRecord.getGarnishmentAmountWithheld().trim());
            bendexCargo.setGarnishmentAmtWithheldAmt(amt / 10);
            bendexCargo.setGarnishmentAmountWithheld(amt / 10);
        }

        if (!FwUtil.isNothing(bendexRecord.getHiContsPeriod())) {
            bendexCargo.setHiContinuousPeriodDt(FWUtils.getDateAsTimeStamp(bendexRecord.getHiContsPeriod(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getHiPremiumAmount())) {
            Double amt = Double.parseDouble(bendexRecord.getHiPremiumAmount().trim());
            // The HI premium that validateMedicare compares with the buy-in total for type S35.
            bendexCargo.setHiPremCollectibleAmt(amt / 10);
        }

        if (!FwUtil.isNothing(bendexRecord.getFirstHiStartDate())) {
            // The first HI entitlement and term dates feed the part A date comparison in
            // validateMedicare.
            bendexCargo.setFirstHiEntitlementDt(FWUtils.getDateAsTimeStamp(bendexRecord.getFirstHiStartDate(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getFirstHiTermDate())) {
            bendexCargo.setFirstHiTermDt(FWUtils.getDateAsTimeStamp(bendexRecord.getFirstHiTermDate(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getHiBasis())) {
            bendexCargo.setFirstHiBasisInd(bendexRecord.getHiBasis().charAt(0));
        }

        if (!FwUtil.isNothing(bendexRecord.getHiNonCoveredReason())) {
            bendexCargo.setFirstHiNonCoveredInd(bendexRecord.getHiNonCoveredReason().charAt(0));
        }

        if (!FwUtil.isNothing(bendexRecord.getHiType())) {
            bendexCargo.setHiTypeInd(bendexRecord.getHiType().charAt(0));
        }

        if (!FwUtil.isNothing(bendexRecord.getHiPeriod())) {
            bendexCargo.setHiPeriodInd(bendexRecord.getHiPeriod().charAt(0));
        }

        if (!FwUtil.isNothing(bendexRecord.getSecondHiStartDate())) {
            bendexCargo.setSecondHiEntitlementDt(FWUtils.getDateAsTimeStamp(bendexRecord.getSecondHiStartDate(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getSecondHiTermDate())) {
            bendexCargo.setSecondHiTermDt(FWUtils.getDateAsTimeStamp(bendexRecord.getSecondHiTermDate(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getHiBasis1())) {
            bendexCargo.setSecondHiBasisInd(bendexRecord.getHiBasis1().charAt(0));
        }

        if (!FwUtil.isNothing(bendexRecord.getHiNonCoveredReason1())) {
            bendexCargo.setSecondHiNonCoveredInd(bendexRecord.getHiNonCoveredReason1().charAt(0));
        }

        if (!FwUtil.isNothing(bendexRecord.getThirdHiStartDate())) {
            bendexCargo.setThirdHiEntitlementDt(FWUtils.getDateAsTimeStamp(bendexRecord.getThirdHiStartDate(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getThirdHiTermDate())) {
            bendexCargo.setThirdHiTermDt(FWUtils.getDateAsTimeStamp(bendexRecord.getThirdHiTermDate(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getHiBasis2())) {
            bendexCargo.setThirdHiBasisInd(bendexRecord.getHiBasis2().charAt(0));
        }

        if (!FwUtil.isNothing(bendexRecord.getHiNonCoveredReason2())) {
            bendexCargo.setThirdHiNonCoveredInd(bendexRecord.getHiNonCoveredReason2().charAt(0));
        }

        bendexCargo.setHiThirdParty(bendexRecord.getHiThirdParty());

        if (!FwUtil.isNothing(bendexRecord.getHiThirdPartyStartDate())) {
            bendexCargo.setATpEntitlementDt(FWUtils.getDateAsTimeStamp(bendexRecord.getHiThirdPartyStartDate(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getHiThirdPartyTermDate())) {
            bendexCargo.setATpTermDt(FWUtils.getDateAsTimeStamp(bendexRecord.getHiThirdPartyTermDate(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getSmiContsPeriod())) {
            bendexCargo.setSmiContinuousPeriodDt(FWUtils.getDateAsTimeStamp(bendexRecord.getSmiContsPeriod(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getSmiPremiumAmount())) {
            Double amt = Double.parseDouble(bendexRecord.getSmiPremiumAmount().trim());
            // The SMI premium that validateMedicare compares with the buy-in total for type 350.
            bendexCargo.setSmiPremiumAmount(amt / 10);
        }

        if (!FwUtil.isNothing(bendexRecord.getFirstSmiStartDate())) {
            // The first SMI entitlement and term dates feed the part B date comparison.
            bendexCargo.setFirstSmiEntitlementDt(FWUtils.getDateAsTimeStamp(bendexRecord.getFirstSmiStartDate(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getFirstSmTermDate())) {
            bendexCargo.setFirstSmiTermDt(FWUtils.getDateAsTimeStamp(bendexRecord.getFirstSmTermDate(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getSmiBasis())) {
            bendexCargo.setFirstSmiBasisInd(bendexRecord.getSmiBasis().charAt(0));
        }

        if (!FwUtil.isNothing(bendexRecord.getSmiNonCoveredReason())) {
            bendexCargo.setFirstSmiNonCoveredInd(bendexRecord.getSmiNonCoveredReason().charAt(0));
        }

        if (!FwUtil.isNothing(bendexRecord.getSmiPeriod())) {
            bendexCargo.setSmiPeriodInd(bendexRecord.getSmiPeriod().charAt(0));
        }

        if (!FwUtil.isNothing(bendexRecord.getSecondSmiStartDate())) {
            bendexCargo.setSecondSmiEntitlementDt(FWUtils.getDateAsTimeStamp(bendexRecord.getSecondSmiStartDate(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getSecondSmiTermDate())) {
            bendexCargo.setSecondSmiTermDt(FWUtils.getDateAsTimeStamp(bendexRecord.getSecondSmiTermDate(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getSmiBasis3())) {
            bendexCargo.setSecondSmiBasisInd(bendexRecord.getSmiBasis3().charAt(0));
        }

        if (!FwUtil.isNothing(bendexRecord.getSmiNonCoveredReason3())) {
            bendexCargo.setSecondSmiNonCoveredInd(bendexRecord.getSmiNonCoveredReason3().charAt(0));
        }

        if (!FwUtil.isNothing(bendexRecord.getThirdSmiStartDate())) {
            bendexCargo.setThirdSmiEntitlementDt(FWUtils.getDateAsTimeStamp(bendexRecord.getThirdSmiStartDate(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getThirdSmiTermDate())) {
            bendexCargo.setThirdSmiTermDt(FWUtils.getDateAsTimeStamp(bendexRecord.getThirdSmiTermDate(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getSmiBasis4())) {
            bendexCargo.setThirdSmiBasisInd(bendexRecord.getSmiBasis4().charAt(0));
        }

        if (!FwUtil.isNothing(bendexRecord.getSmiNonCoveredReason4())) {
            bendexCargo.setThirdSmiNonCoveredInd(bendexRecord.getSmiNonCoveredReason4().charAt(0));
        }

        bendexCargo.setSmiPremPayer(bendexRecord.getSmiPremiumPayer());

        if (!FwUtil.isNothing(bendexRecord.getSmiThirdPartyStartDate())) {
            bendexCargo.setSmiTpEntitlementDt(FWUtils.getDateAsTimeStamp(bendexRecord.getSmiThirdPartyStartDate(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getSmiThirdPartyStartDate())) {
            bendexCargo.setSmiTpEntitlementDt(FWUtils.getDateAsTimeStamp(bendexRecord.getSmiThirdPartyStartDate(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getSmiThirdPartyStopDate())) {
            bendexCargo.setSmiTpTermDt(FWUtils.getDateAsTimeStamp(bendexRecord.getSmiThirdPartyStopDate(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getSmiThirdPartyCategory())) {
            bendexCargo.setSmiThirdPartyCategoryInd(bendexRecord.getSmiThirdPartyCategory().charAt(0));
        }

        if (!FwUtil.isNothing(bendexRecord.getVariableSmiPremium())) {
            Double amt = Double.parseDouble(bendexRecord.getVariableSmiPremium().trim());
            bendexCargo.setVariableSmiPremiumAmt(amt / 10);
        }

        if (!FwUtil.isNothing(bendexRecord.getVariableSmiStart())) {
            bendexCargo.setVariableSmiStartDt(FWUtils.getDateAsTimeStamp(bendexRecord.getVariableSmiStart(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getVariableSmiTerm())) {
            bendexCargo.setVariableSmiTermDt(FWUtils.getDateAsTimeStamp(bendexRecord.getVariableSmiTerm(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getCitizenshipStartDate1())) {
            bendexCargo.setCitizenBegin1Dt(FWUtils.getDateAsTimeStamp(bendexRecord.getCitizenshipStartDate1(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getCitizenshipStopDate1())) {
            bendexCargo.setCitizenEnd1Dt(FWUtils.getDateAsTimeStamp(bendexRecord.getCitizenshipStopDate1(), MMYYYY));
        }

        bendexCargo.setCitizenCountry1(bendexRecord.getCitizenshipCountry1());

        if (!FwUtil.isNothing(bendexRecord.getCitizenshipUsProven1())) {
            bendexCargo.setCitizenUsProof1Ind(bendexRecord.getCitizenshipUsProven1().charAt(0));
        }

        if (!FwUtil.isNothing(bendexRecord.getCitizenshipStartDate2())) {
            bendexCargo.setCitizenBegin2Dt(FWUtils.getDateAsTimeStamp(bendexRecord.getCitizenshipStartDate2(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getCitizenshipStopDate2())) {
            bendexCargo.setCitizenEnd2Dt(FWUtils.getDateAsTimeStamp(bendexRecord.getCitizenshipStopDate2(), MMYYYY));
        }

        bendexCargo.setCitizenCountry2(bendexRecord.getCitizenshipCountry2());

        if (!FwUtil.isNothing(bendexRecord.getCitizenshipUsProven2())) {
            bendexCargo.setCitizenUsProof2Ind(bendexRecord.getCitizenshipUsProven2().charAt(0));
        }

        if (!FwUtil.isNothing(bendexRecord.getCitizenshipStartDate3())) {
            bendexCargo.setCitizenBegin3Dt(FWUtils.getDateAsTimeStamp(bendexRecord.getCitizenshipStartDate3(), MMYYYY));
        }

        if (!FwUtil.isNothing(bendexRecord.getCitizenshipStopDate3())) {
            bendexCargo.setCitizenEnd3Dt(FWUtils.getDateAsTimeStamp(bendexRecord.getCitizenshipStopDate3(), MMYYYY));
        }

        bendexCargo.setCitizenCountry3(bendexRecord.getCitizenshipCountry3());

        if (!FwUtil.isNothing(bendexRecord.getCitizenshipUsProven3())) {
            bendexCargo.setCitizenUsProof3Ind(bendexRecord.getCitizenshipUsProven3().charAt(0));
        }

        return bendexCargo;

    }

    /**
     * {@link INRcvWlyBendexBO#write(List, NGBatchJobSummaryVo, JobContext, StepContext, Timestamp)}
     */
    @Override
    public void write(List<INRcvWlyBendexOutput> iNRcvWlyBendexOutputList, NGBatchJobSummaryVo nGBatchJobSummaryVo, JobContext jobContext, StepContext stepContext, Timestamp asOfDate) throws GenericBatchException {

        // Stores each output separately: its bendex cargo, when present, as a one-row insert, then
        // any trigger rows. The working collections are cleared for each output, so an insert
        // never repeats earlier rows. A GenericRunTimeException or GenericValidationException is
        // counted and logged under IN-RBEND-WLY-10, and the loop moves on. Because both inserts
        // share one try, a failed cargo insert also skips that output's triggers.
        InBendexCollection bendexCollection = new InBendexCollection();

        Collection<InBendexCargo> bendexCargos = new ArrayList<>();

        InTriggerTableCollection inTriggerTableCollection = new InTriggerTableCollection();

        Collection<InTriggerTableCargo> inTriggerTableCargos = new ArrayList<>();

        String exCd = "";

        String exDesc = "";

        // An empty list writes nothing.
        if (!iNRcvWlyBendexOutputList.isEmpty()) {

            for (INRcvWlyBendexOutput bendexOutput : iNRcvWlyBendexOutputList) {

                try {
                    if (null != bendexOutput.getBendexCargo()) {

                        bendexCollection.clear();

                        bendexCargos.clear();

                        bendexCargos.add(bendexOutput.getBendexCargo());

                        bendexCollection.insert(bendexCargos);

                    }

                    inTriggerTableCollection.clear();

                    inTriggerTableCargos.clear();

                    for (InTriggerTableCargo inTriggerTableCargo : bendexOutput.getInTriggerTableCargos()) {
                        inTriggerTableCargos.add(inTriggerTableCargo);
                    }

                    // In this class only the deletion path adds trigger rows, so for other outputs
                    // this insert is skipped.
                    if (!inTriggerTableCargos.isEmpty()) {
                        inTriggerTableCollection.insert(inTriggerTableCargos);
                    }
                }
                catch (GenericRunTimeException | GenericValidationException e) {

                    /** Update Total Error Count */
                    updateErrorCount(nGBatchJobSummaryVo);

                    exCd = INUtility.getExceptionCode("IN-RBEND-WLY-10");

                    exDesc = INUtility.getExceptionDescription("IN-RBEND-WLY-10");

                    // Exception file
                    NGExceptionHandler.insertExceptionRecord(jobContext.getJobName(), asOfDate,
                            jobContext.getExecutionId(), stepContext.getStepExecutionId(),
                            INRcvWlyBendexProcessor.class.getSimpleName(), exCd, exDesc, e.getMessage(),
                            jobContext.getJobName().replaceAll("-", ""), "BODY", 0, true);

                }

            }

        }

    }

    /**
     * @param indvId
     * @param asOfDate
     * @return
     * @throws FrameworkException
     * @throws ApplicationException
     * 
     */
    private boolean checkIfSSNActiveForBendex(long indvId, Timestamp asOfDate) throws FrameworkException, ApplicationException {
        // True when findIfIndvReceivingBenefitsOrIncomeConsidered returns any eligibility row for
        // the individual; that query runs first and returns at once on a hit. Otherwise true when
        // findByIndvIdInPendingCaseAidRequestSw returns any case-program row. Query exceptions
        // propagate to processINRcvDlyBendexRecord.
        boolean isClientActive = false;
        EdIndvEligibilityCargo indvEligibilityCargo = new EdIndvEligibilityCargo();
        EdIndvEligibilityCollection edIndvEligibilityCollection = new EdIndvEligibilityCollection();
        Object[] parms = new Object[1];

        indvEligibilityCargo.setIndvId(indvId);
        parms[0] = indvEligibilityCargo;
        EdIndvEligibilityCargo[] eligibilityCargoArray = (EdIndvEligibilityCargo[]) edIndvEligibilityCollection
                .select("findIfIndvReceivingBenefitsOrIncomeConsidered", parms);

        if (eligibilityCargoArray != null && eligibilityCargoArray.length > 0) {
            isClientActive = true;
            return isClientActive;
        }

        // The second query runs only when no eligibility row was found.
        DcCaseProgramIndvCargo programIndvCargo = new DcCaseProgramIndvCargo();
        DcCaseProgramIndvCollection programIndvCollection = new DcCaseProgramIndvCollection();
        programIndvCargo.setIndvId(indvId);
        Object params[] = new Object[1];
        params[0] = programIndvCargo;
        DcCaseProgramIndvCargo[] caseProgramIndvCargoArray = (DcCaseProgramIndvCargo[]) programIndvCollection
                .select("findByIndvIdInPendingCaseAidRequestSw", params);
        if (caseProgramIndvCargoArray != null && caseProgramIndvCargoArray.length > 0) {
            isClientActive = true;
        }

        return isClientActive;

    }

}
