/*
 * Builds the closing report of a mass update job from the case counts held in the shared
 * partitions summary. process() reads the as-of date, job id and parallel run id, and creates a
 * non-transactional controller. It then looks up the summary under the job id with hyphens
 * removed, the same key form MUPreProcessingBatchlet stores it under. The three counts feed
 * generateSummaryReport, which formats a title line and three body lines through the controller
 * and hands them to it for output. The controller must exist before any line is formatted, so
 * process() creates it first.
 */
package gov.lanvotro.nextgen.ed.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.ed.batch.util.EDBatchUtil;
import gov.lanvotro.nextgen.framework.batch.controller.GenericBatchController;
import gov.lanvotro.nextgen.framework.batch.controller.NonTransactionalBatchController;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

import org.apache.commons.lang.Validate;

/**
 * <pre>
 * Batchlet to generate summary report after mass update processing
 * of cases has been done.
 * </pre>
 *
 */

@SuppressWarnings("unchecked")
public class MUGenericPostProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

    private Timestamp asOfDate;
    private String jobId;
    /**
     * These counts stay 0 unless the summary holds the matching entry, so a missing summary gives
     * a report of zeros rather than an error.
     */
    int caseCount = 0;
    int successCount = 0;
    int exceptionCount = 0;
    GenericBatchController tbc = null;
    /**
     * Held per instance of this batchlet. It starts as "1" and is overwritten by
     * each process() call.
     */
    private String parallelRunId = "1";

    private static final String SUMMARY_REPORT_TITLE = "Mass Update Summary Report";
    NGBatchJobSummaryVo summaryVo = new NGBatchJobSummaryVo();
    /**
     * Replaced by the summary's count map in process(); outside that branch it is never read.
     */
    ConcurrentHashMap<String, Long> hms = new ConcurrentHashMap();

    /**
     * This method reads the case counts from the job summary and generates the summary report.
     * 
     */
    @Override
    public String process() throws Exception {
        try {
            NGBatchPropertyContext propertyContext = EDBatchUtil.retrievePropertyContext(
                    this.getJobContext().getProperties(), this.getStepContext().getProperties());
            this.asOfDate = (Timestamp) propertyContext
                    .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
            // A null date makes Validate throw IllegalArgumentException. The catch below handles
            // only GenericBatchException, so that error leaves process() as it is.
            Validate.notNull(this.asOfDate, "The 'asOfDate' parameter is null");
            this.jobId = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.JOB_ID);
            parallelRunId = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PARALLEL_RUN_ID);

            /* Create non-transactional batch controller and set reference to execute this class */
            this.tbc = new NonTransactionalBatchController();
            // The controller gets a reference to this batchlet and the current thread before use;
            // formatReportLine and generateSummaryReport both call it.
            this.tbc.setCallerRef(this);
            this.tbc.setCallerThread(Thread.currentThread());
        } catch (GenericBatchException ex) {
            throw new ApplicationException("Error while creating transaction controller: " + ex.getMessage(), ex);

        }

        // Fetch count details from summary
        try {
            // Every hyphen is stripped from the key, e.g. job id ab-12-cd becomes ab12cd, matching
            // the form MUPreProcessingBatchlet stores the summary under.
            if (null != FWJobPartitionsSummaryContext.getSummary(this.jobId.replaceAll("-", ""))) {
                this.summaryVo = FWJobPartitionsSummaryContext.getSummary(this.jobId.replaceAll("-", ""));
                this.hms = (ConcurrentHashMap) this.summaryVo.getCountDetailMap();
                if (hms.get("Total Cases") != null) {
                    // Counts are stored as Long and pass through String.valueOf and parseInt. A
                    // count above Integer.MAX_VALUE therefore throws NumberFormatException, which
                    // the catch below wraps in ApplicationException.
                    this.caseCount = Integer.parseInt(String.valueOf(hms.get("Total Cases")));
                }
                if (hms.get("Successful Cases") != null) {
                    this.successCount = Integer.parseInt(String.valueOf(hms.get("Successful Cases")));
                }
                if (hms.get("Exception Cases") != null) {
                    this.exceptionCount = Integer.parseInt(String.valueOf(hms.get("Exception Cases")));
                }
            }
        } catch (Exception ex) {
            throw new ApplicationException("Error while successfully ending the program : " + ex.getMessage(), ex);
        }

        // Generate Summary Report
        try {
            this.generateSummaryReport(this.asOfDate, this.caseCount, this.successCount, this.exceptionCount,
                    this.jobId, this.parallelRunId);
            // Returns the exit status text COMPLETED once the controller has been handed the
            // report.
            return BatchStatus.COMPLETED.toString();
        } catch (Exception ex) {
            throw new ApplicationException("Error while successfully ending the program : " + ex.getMessage(), ex);
        }
    }

    /*
     * This method builds the report title and body of the report and sends it to the batch controller for actual report generation
     */
    private void generateSummaryReport(Timestamp asOfDate, int cc, int sc, int ec, String jobId, String parallelRunId)
            throws Exception {
        ArrayList reportBodyLines = new ArrayList();

        // With parallel run id 2 the title reads "Mass Update Summary Report for parallel instance
        // id: 2"; a null id prints as null.
        final String SUMMARY_REPORT_TITLE_WITH_PARALLEL_RUN_ID = SUMMARY_REPORT_TITLE
                + " for parallel instance id: " + parallelRunId;
        reportBodyLines.add(SUMMARY_REPORT_TITLE_WITH_PARALLEL_RUN_ID);

        // Add the common summary information.
        reportBodyLines.add(formatReportLine("Total number of cases processed", String.valueOf(cc)));
        reportBodyLines.add(formatReportLine("Total number of successful cases", String.valueOf(sc)));
        reportBodyLines.add(formatReportLine("Total number of exceptions occurred", String.valueOf(ec)));

        // Generate the report header, body and finally call the report generation method
        int size = reportBodyLines.size();
        // The list always holds four lines here, the title then three counts, so both arrays have
        // length 4 and index 0 exists.
        String reportBody[] = new String[reportBodyLines.size()];
        String reportType[] = new String[reportBodyLines.size()];
        // Type entries line up with body entries by index: position 0 is TITLE and positions 1 to
        // 3 are BODY.
        reportType[0] = "TITLE";
        for (int i = 0; i < size; i++)
            reportBody[i] = (String) reportBodyLines.get(i);

        for (int i = 1; i < size; i++)
            reportType[i] = "BODY";

        this.tbc.generateReportMU(reportBody, reportType, asOfDate, jobId, parallelRunId);
    }

    private String formatReportLine(String line, String value) throws Exception {
        StringBuffer reportLine = new StringBuffer();
        // Each line is the trimmed label passed to formatString with 80, followed by the trimmed
        // value passed with 20.
        reportLine.append(this.tbc.formatString(line.trim(), 80));
        reportLine.append(this.tbc.formatString(value.trim(), 20));
        return (reportLine.toString());
    }

    /**
     * Nothing is done on a stop request, so a running process() call goes on to its end.
     */
    @Override
    public void stop() throws Exception {

    }

}
