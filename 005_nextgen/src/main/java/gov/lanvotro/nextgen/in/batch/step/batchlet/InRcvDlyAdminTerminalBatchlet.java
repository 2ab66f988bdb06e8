/*
 * Validates the admin terminal transactions of a received file in one step. A fresh job summary is
 * seeded with zeroed count and amount entries, and the file and folder parameters are read. A
 * report-content object is taken from the job context's transient data, or a new one is created
 * when none is there. All of these go to the BO's validation, and on success the summary replaces
 * the transient data for later steps. Application, framework, I/O and document exceptions insert
 * an exception record, while any other exception is only logged. Every path returns COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;
import com.lowagie.text.DocumentException;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.bo.impl.INRcvEBTDlyAdminTerminalTransactionBOImpl;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.InRcvAdminTerminalReportContent;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;

/**
 * This batchlet validates the admin terminal transactions of the received file and
 * stores the summary counts in the job context.
 */
public class InRcvDlyAdminTerminalBatchlet extends AbstractBatchStepComponent implements Batchlet {


    private Timestamp asOfDate;
    private String fileName;
    private String filePath;

    /**
     * The BO is created with new once per batchlet instance rather than injected.
     */
    INRcvEBTDlyAdminTerminalTransactionBOImpl iNRcvEBTDlyBenifitResponseBOImpl =
            new INRcvEBTDlyAdminTerminalTransactionBOImpl();
    private String jobName;
    private String tempFolder;

    /**
     * Returns the job's transient user data cast to report content, or a new empty one when
     * nothing is stored; a non-null object of another type makes the cast throw
     * ClassCastException, which the generic catch in process() only logs.
     */
    private InRcvAdminTerminalReportContent getReportContent(JobContext context) {
        Object contextUserData = context.getTransientUserData();
        InRcvAdminTerminalReportContent report;
        if (null != contextUserData) {
            report = (InRcvAdminTerminalReportContent) contextUserData;
        } else {
            report = new InRcvAdminTerminalReportContent();
        }
        return report;
    }

    /**
     * Process method is used to perform the business logic.
     *
     * @throws GenericBatchException - scenarios when a generic exception occurs.
     */
    @Override
    @SuppressWarnings("unchecked")
    public String process() throws GenericBatchException {
        // Declared before the try so the catch blocks can use them; they stay null if the code
        // lookup itself throws.
        String exCd = null;
        String exDesc = null;
        try {
            exCd = INUtility.getExceptionCode("IN-REBAT-DLY-4");
            exDesc = INUtility.getExceptionDescription("IN-REBAT-DLY-4");
            // A new summary object is built for this run instead of reusing the one in the job
            // context, and its zeroed keys make each line appear in the summary even when no
            // records match.
            NGBatchJobSummaryVo batchJobSummaryVo = new NGBatchJobSummaryVo();
            Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
            Map<String, Double> amountMap = batchJobSummaryVo.getAmountDetailMap();

            summaryMap.put("Total number of records received from EFUNDS", 0L);
            summaryMap.put("Total number of matching records processed", 0L);
            summaryMap.put("Total number of cases not found in spaces", 0L);

            // These strings are map keys, so updates elsewhere must match them exactly, including
            // the trailing space on the first one.
            amountMap.put("Total recoupement amount of records processed ", 0.0);
            amountMap.put("Total recoupment amount of error records", 0.0);

            NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties()
                    , getStepContext().getProperties());
            this.filePath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType
                    .FILE_PATH);
            this.tempFolder = (String) propertyContext.getJobParameterByKeyType
                    (NGBatchJobParameterType.TEMP_DIR);
            // fileName is read from the same FILE_PATH parameter as filePath, so the two hold the
            // same value.
            this.fileName = (String) propertyContext.getJobParameterByKeyType
                    (NGBatchJobParameterType.FILE_PATH);
            this.asOfDate = (java.sql.Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType
                    .AS_OF_DATE_TIMESTAMP);
            this.jobName = getJobContext().getJobName();

            InRcvAdminTerminalReportContent reportContent = getReportContent(getJobContext());
            //Reads the file from the given location and validates the admin terminal transactions.
            iNRcvEBTDlyBenifitResponseBOImpl.validateAdminTerminalTransactions(reportContent, jobName, tempFolder,
                    filePath, fileName, asOfDate, getJobContext(), getStepContext(), batchJobSummaryVo);
            // Runs only after validation returns, and it overwrites the transient data that
            // getReportContent read.
            getJobContext().setTransientUserData(batchJobSummaryVo);
        } catch (ApplicationException | FrameworkException | IOException | DocumentException e) {

            // The exception record carries 0 for both execution and step ids and the job name with
            // hyphens removed as its last text field.
            NGExceptionHandler.insertExceptionRecord(jobName, this.asOfDate, 0L, 0L,
                    InRcvDlyAdminTerminalBatchlet.class.getName(), exCd, exDesc, "Technical Exception " +
                            "Occurred", jobName.replaceAll("-",""), "BODY", 0, true);
        } catch (Exception e) {
            // Any other exception is logged without an exception record and does not fail the
            // step.
            FwLogger4J.getInstance().log("exception", 4, e);
        }
        // Returns COMPLETED even after either catch block, so the job's flow continues to the next
        // step.
        return BatchStatus.COMPLETED.toString();

    }

    @Override
    public void stop() {

    }


}
