/*
 * Validates the benefit details of a received daily file and records summary counts. A fresh job
 * summary is seeded with four zeroed counters, and paths are read from the property context. The
 * logical split file name and parallel run id are read from the execution's raw job parameters.
 * All of these and the report content found in transient data go to the BO's
 * validateBenifitDetails. On success the summary replaces the transient data. Any exception
 * becomes an exception record carrying the execution and step ids and the exception message, and
 * the step still returns COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.impl.INRcvEBTDlyBenifitResponseBOImpl;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.InRcvReportContent;

import java.sql.Timestamp;
import java.util.Map;
import java.util.Properties;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchRuntime;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;

public class InRcvDlyBenifitBatchlet extends AbstractBatchStepComponent implements Batchlet {


    /**
     * Field read by the catch block; process() also declares a local of the same name, which is
     * the one passed to the BO.
     */
    Timestamp asOfDate;
    private String fileName;
    private String filePath;
    INRcvEBTDlyBenifitResponseBOImpl iNRcvEBTDlyBenifitResponseBOImpl = new INRcvEBTDlyBenifitResponseBOImpl();
    private String jobName;
    private String legacyFilePath;
    private String tempFolder;

    /**
     * Reuses the transient user data as report content when present, otherwise starts with an
     * empty one.
     */
    private InRcvReportContent getReportContent(JobContext context) {
        Object contextUserData = context.getTransientUserData();
        InRcvReportContent report;
        if (null != contextUserData) {
            report = (InRcvReportContent) contextUserData;
        } else {
            report = new InRcvReportContent();
        }
        return report;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String process() throws GenericBatchException {
        // Empty strings rather than null, so the exception record gets non-null code text even if
        // the lookup throws.
        String exCd = "";
        String exDesc = "";
        try {

            exCd = INUtility.getExceptionCode("IN-REBTB-DLY-2");
            exDesc = INUtility.getExceptionDescription("IN-REBTB-DLY-2");
            // Seeds zero for each counter so every line appears in the summary even when the file
            // holds no records.
            NGBatchJobSummaryVo batchJobSummaryVo = new NGBatchJobSummaryVo();
            Map<String, Long> summaryMap = batchJobSummaryVo.getCountDetailMap();
            summaryMap.put("Total number of records received from EFUNDS", 0L);
            summaryMap.put("Total number of matching records processed", 0L);
            summaryMap.put("Total number of hard errors:", 0L);
            summaryMap.put("Total number of soft edit errors:", 0L);

            NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
                    getStepContext().getProperties());

            this.filePath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType
                    .FILE_PATH);
            this.tempFolder = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType
                    .TEMP_DIR);
            // fileName takes the same FILE_PATH parameter as filePath, so both carry one value.
            this.fileName = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType
                    .FILE_PATH);
            this.legacyFilePath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType
                    .LEGACY_FILE);

            Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
            // These two values are read by name straight from the execution's job parameters;
            // getProperty yields null for a parameter that was not supplied.
            Properties jobParams = BatchRuntime.getJobOperator().getJobExecution(getJobContext().getExecutionId())
                    .getJobParameters();
            String logicalSplitFileName = jobParams.getProperty(
                    NGBatchJobParameterType.LEGACY_LOGICAL_FILE_NAME.getParameterName());
            String parallelRunId = jobParams.getProperty(
                    NGBatchJobParameterType.PARALLEL_RUN_ID.getParameterName());
            this.jobName = getJobContext().getJobName();
            // Assigns the field from the same parameter as the local above, so both hold the same
            // timestamp once this line runs.
            this.asOfDate = (java.sql.Timestamp) propertyContext.getJobParameterByKeyType
                    (NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);


            InRcvReportContent reportContent = getReportContent(getJobContext());
            iNRcvEBTDlyBenifitResponseBOImpl.validateBenifitDetails(reportContent, jobName, tempFolder,
                    filePath, fileName, batchJobSummaryVo, getJobContext(), getStepContext(), asOfDate,
                    legacyFilePath,logicalSplitFileName, parallelRunId);
            // Set only after validation returns, and it replaces whatever getReportContent read.
            getJobContext().setTransientUserData(batchJobSummaryVo);
        } catch (Exception e) {
            // The job name is read again so it is available even when the failure happened before
            // it was first assigned.
            this.jobName = getJobContext().getJobName();
            // The field asOfDate is still null if the failure came before it was assigned.
            NGExceptionHandler.insertExceptionRecord(jobName, this.asOfDate, getJobContext().getExecutionId(),
                    getStepContext().getStepExecutionId(), this.getClass().getSimpleName(), exCd, exDesc,
                    e.getMessage(), jobName.replace("-", ""), "BODY", 0, false);
        }
        // Returned on both success and failure, so the job never stops at this step.
        return BatchStatus.COMPLETED.toString();
    }


    /**
     * No stop handling; a running process() is not interrupted.
     */
    @Override
    public void stop() throws Exception {


    }
}
