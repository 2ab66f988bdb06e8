/*
 * Turns each input item into an ACF 801 report record through the injected report BO. Each call
 * reads the legacy file path and the as-of timestamp from the merged job and step properties.
 * Around the BO call it fetches the job-wide summary from FWJobPartitionsSummaryContext by job
 * name and puts it back afterwards, so the counts the BO updates carry over between items. A
 * GenericBatchException from any of these steps is logged and written as an exception record
 * instead of being rethrown.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.INCCAPACF801ReportBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.INCCAPACF801ReportInput;
import gov.lanvotro.nextgen.in.batch.vo.InCCAPACF801Record;

import java.sql.Timestamp;
import java.util.Date;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INCCAPACF801ReportProcessor extends AbstractNGBatchProcessor<INCCAPACF801ReportInput, InCCAPACF801Record> implements ItemProcessor {

    private static final Logger LOGGER = LoggerFactory.getLogger(INCCAPACF801ReportProcessor.class);

    @Inject
    INCCAPACF801ReportBO ccapACF801ReportBO;

    /**
     * Reassigned from the LEGACY_FILE job parameter on every processRecord call.
     */
    String legacyFilePath;

    private Timestamp asOfDate ;

    @Override
    public InCCAPACF801Record processRecord(INCCAPACF801ReportInput reportInput) throws GenericBatchException {

        InCCAPACF801Record reportOutput = null;

        try {
            NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
                    getJobContext().getProperties(), getStepContext().getProperties());

            legacyFilePath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);

            asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

            NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext
                    .getSummary(getJobContext().getJobName());

            // The BO receives the same summary instance that is stored back below.
            reportOutput = ccapACF801ReportBO.processRecord(reportInput, nGBatchJobSummaryVo, asOfDate, getJobContext(), getStepContext());

            // Exposes the latest produced record as the job's transient user data, replacing the
            // previous item's record.
            getJobContext().setTransientUserData(reportOutput);

            FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(),
                    nGBatchJobSummaryVo);
        } catch (GenericBatchException e) {
            String exceptionSummary = "Error occurred while processing a record to be written in ACF 801 report : "
                    + e.getMessage();
            LOGGER.error(exceptionSummary, e);

            // Records the failure with the current time, the job and step execution ids, and the
            // IN-CCREP-MLY-3 code and description. The last job field is the job name with hyphens
            // removed, so a name such as A-B-C becomes ABC.
            NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), new Timestamp(new Date().getTime()),
                    getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
                    "INCCAPACF801ReportProcessor", INUtility.getExceptionCode("IN-CCREP-MLY-3"),
                    INUtility.getExceptionDescription("IN-CCREP-MLY-3"),
                    INUtility.getExceptionDescription("IN-CCREP-MLY-3") + " " + e.getMessage(),
                    getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
        }

        // Null when a GenericBatchException was caught, because reportOutput keeps its initial
        // value.
        return reportOutput;
    }

}
