package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.bo.TANFReportBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class TANFReportPreProcessingBatchlet validates the job parameters and initializes the TANF report BO.
 */

public class TANFReportPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

    /** The Constant LOGGER. */
    private static final Logger LOGGER = LoggerFactory.getLogger(TANFReportPreProcessingBatchlet.class);

    /** The Constant TITLE_ACF_ONR. */
    private static final String TITLE_ACF_ONR = "ACF 199 TANF Report";

    /** The Constant TITLE_HPB_ONR. */
    private static final String TITLE_HPB_ONR = "ACF 210 High Performance Bonus Report";

    /** The job id. */
    private String jobID;

    /** The as of date. */
    private Timestamp asOfDate;

    /** The reporting month 199R. */
    private Integer reportingMonth;

    /** The reporting quarters. */
    private String reportingQuarters;

    /** The update indicator. */
    private String updateIndicator;

    /** The tanf report BO. */
    @Inject
    TANFReportBO tanfReportBO;

    /**
     * process(). method overriden from Batchlet interface. This method validates the input parameters, initializes
     * the TANF report BO and, for the ACF 199 job, deletes the existing records.
     *
     * @return the string
     * @throws Exception the exception
     */
    @Override
    public String process() throws Exception {

        // Reuse the summary object that earlier steps stored in the job context, or create one.
        // Storing it back means the BO and later steps add counts to this same instance.
        NGBatchJobSummaryVo batchJobSummaryVo = getNGBatchJobSummaryVo(getJobContext());
        getJobContext().setTransientUserData(batchJobSummaryVo);

        try {

            // Validation must run first. It sets jobID, asOfDate, reportingMonth,
            // reportingQuarters and updateIndicator, which the title choice and
            // initializeAttributes read.
            validateInputParameters();

            setBatchSummaryTitle();

            // Only one job's fields are set. For IN-TFHPB-ONR, reportingMonth and updateIndicator
            // stay null; for IN-TFACF-ONR, reportingQuarters stays null.
            tanfReportBO.initializeAttributes(asOfDate, reportingMonth, reportingQuarters, jobID, updateIndicator,
                    batchJobSummaryVo);

            // Only the ACF 199 job clears existing records, and only after the BO has its
            // attributes.
            if ("IN-TFACF-ONR".equals(jobID)) {
                tanfReportBO.deleteExistingRecords();
            }

        } catch (Exception e) {

            // Any failure here, including parameter validation, is counted once, logged and
            // recorded as an exception row. It is then rethrown as CRITICAL, so COMPLETED is
            // returned only on success.
            batchJobSummaryVo.updateCountMap("Total Number of Records where Technical Exception Occured");

            final String exceptionSummary = "Error occurred while initializing TANF ACF 199R batch process : "
                    + e.getMessage();

            LOGGER.error(exceptionSummary, e);

            // Both job IDs record the same source name and exception code IN-TFACF-ONR-8.
            NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(),
                    new Timestamp(new Date().getTime()), getJobContext().getExecutionId(),
                    getStepContext().getStepExecutionId(), "TANFReportReader",
                    INUtility.getExceptionCode("IN-TFACF-ONR-8"),
                    INUtility.getExceptionDescription("IN-TFACF-ONR-8"), e.getMessage(),
                    getJobContext().getJobName().replace("-", ""), "BODY", 0, false);

            throw new NGBatchException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e);
        }

        return BatchStatus.COMPLETED.toString();
    }

    /**
     * Sets the batch title.
     *
     * @throws FrameworkException the framework exception
     * @throws ApplicationException the application exception
     */
    private void setBatchSummaryTitle() throws FrameworkException, ApplicationException {

        // Any job other than IN-TFACF-ONR gets the HPB title. validateJobID has already limited
        // jobID to the two known values.
        if ("IN-TFACF-ONR".equals(jobID)) {
            getJobContext().getProperties().setProperty("SUMMARY_TITLE", TITLE_ACF_ONR);
        } else {
            getJobContext().getProperties().setProperty("SUMMARY_TITLE", TITLE_HPB_ONR);
        }
    }

    /**
     * Method to validate the input parameters.
     *
     * @throws NGBatchException the NG batch exception
     */
    private void validateInputParameters() throws NGBatchException {

        final NGBatchPropertyContext propertyContext = NGBatchJobUtil
                .retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

        // Every validation failure, including the IllegalArgumentException from Validate, is
        // wrapped into a single NGBatchException.
        try {
            // Obtain the Input Parameter and validate
            asOfDate = (Timestamp) propertyContext
                    .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
            Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");

            // JOB ID obtained from JOB XML
            validateJobID();

            // Each job reads only the parameters it uses. Parameters meant for the other job are
            // neither read nor checked.
            if ("IN-TFACF-ONR".equals(jobID)) {
                validateAndSetReportingMonth(propertyContext);
                validateAndSetUpdateIndicator(propertyContext);
            } else if ("IN-TFHPB-ONR".equals(jobID)) {
                validateReportingQuarters(propertyContext);
            }
        } catch (Exception e) {
            throw new NGBatchException("Input Parameter validation failed. Please re-run the batch job", e);
        }

    }

    /**
     * Validate reporting quarters.
     *
     * @param propertyContext the property context
     */
    private void validateReportingQuarters(final NGBatchPropertyContext propertyContext) {

        reportingQuarters = (String) propertyContext
                .getJobParameterByKeyType(NGBatchJobParameterType.REPORTING_QUARTERS);
        Validate.notNull(reportingQuarters, "The 'reportingQuarters' parameter is null");
        try {
            // The trimmed text is what is kept, so " 4 " is stored as "4". Integer.valueOf only
            // checks that the text is numeric; its result is discarded.
            reportingQuarters = reportingQuarters.trim();
            Integer.valueOf(reportingQuarters);
        } catch (final NumberFormatException e) {
            throw new IllegalArgumentException("Reporting Quarters param is not a number", e);
        }
    }

    /**
     * Validate and set update indicator.
     *
     * @param propertyContext the property context
     */
    private void validateAndSetUpdateIndicator(final NGBatchPropertyContext propertyContext) {

        updateIndicator = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.UPDATE_INDICATOR);

        // Null or empty is accepted, as are exactly "N" and "D". The check is case-sensitive and
        // the value is not trimmed, so "n" or " N" is rejected.
        if (StringUtils.isNotEmpty(updateIndicator) && !"N".equals(updateIndicator)
                && !"D".equals(updateIndicator)) {
            throw new IllegalArgumentException("Expected values for updateIndicator: Blank or N or D");
        }
    }

    /**
     * Validate reporting month and set parameter value.
     *
     * @param propertyContext the property context
     */
    private void validateAndSetReportingMonth(final NGBatchPropertyContext propertyContext) {

        String cmInputYearMonth = null;

        cmInputYearMonth = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORTING_MONTH);
        Validate.notNull(cmInputYearMonth, "The 'reportingMonth' parameter is null");

        try {
            // SimpleDateFormat is not thread-safe, so a new one is created on each call rather
            // than shared.
            final DateFormat dateFormat = new SimpleDateFormat("yyyyMM");
            dateFormat.setLenient(false);
            if (cmInputYearMonth.trim().length() != 6) {
                throw new ParseException(cmInputYearMonth, 0);
            }
            dateFormat.parse(cmInputYearMonth.trim());
            // Stored as a plain number: "202403" becomes 202403. A NumberFormatException here is
            // not caught by this block, but validateInputParameters still wraps it.
            reportingMonth = Integer.valueOf(cmInputYearMonth.trim());

        } catch (final ParseException e) {
            throw new IllegalArgumentException("Expected format for parameter reportingMonth is YYYYMM", e);
        }
    }

    /**
     * Validate job ID.
     */
    private void validateJobID() {
        // The job ID is the job name from the job XML, not a job parameter.
        jobID = getJobContext().getJobName();
        Validate.notNull(jobID, "The 'jobID' parameter is null");

        if (!"IN-TFACF-ONR".equals(jobID) && !"IN-TFHPB-ONR".equals(jobID)) {

            throw new IllegalArgumentException("Expected values for JOB ID: IN-TFACF-ONR or IN-TFHPB-ONR");
        }
    }

    /**
     * Stop. method overriden from Batchlet interface
     *
     * @throws Exception the exception
     */
    @Override
    public void stop() throws Exception {
        // No Stop Implementation
    }

    /**
     * Gets the NG batch job summary vo.
     *
     * @param context the context
     * @return the NG batch job summary vo
     */
    private NGBatchJobSummaryVo getNGBatchJobSummaryVo(final JobContext context) {
        Object contextUserData;
        NGBatchJobSummaryVo nGBatchJobSummaryVo;
        contextUserData = getJobContext().getTransientUserData();
        // Keeping an existing object preserves counts already collected in this job execution.
        if (null != contextUserData) {

            nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;

        } else {

            nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
        }
        return nGBatchJobSummaryVo;
    }
}
