/*
 * Processes one TOP claim garnishment input record per call. It reads the as-of date job parameter
 * and passes the record, the job name, the job summary and the job and step contexts to the
 * injected business object. On success it stores the summary back under the job name. Failures
 * take one of two paths: a skip-record exception is rethrown as a new skip exception carrying the
 * input, while any other exception is written as a TECH002 exception record and rethrown as a
 * critical batch exception. Both paths add one technical count and one unprocessed count to the
 * summary.
 */
package gov.lanvotro.nextgen.bv.batch.step.chunk.processor;

import gov.lanvotro.nextgen.bv.batch.businessobject.BVTopClaimGarnishmentBO;
import gov.lanvotro.nextgen.bv.batch.vo.BVTopClaimGarnishmentInputRecord;
import gov.lanvotro.nextgen.bv.batch.vo.BVTopClaimGarnishmentOutputRecord;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Per-item processor for garnishment records; the as-of date is kept in an instance field between
 * calls.
 */
public class BVTopClaimGarnishmentProcessor
        extends AbstractNGBatchProcessor<BVTopClaimGarnishmentInputRecord, BVTopClaimGarnishmentOutputRecord>
        implements ItemProcessor {

    private static final String CLASS_NAME = "BVTopClaimGarnishmentProcessor";
    private static final Logger CLASS_LOGGER = LoggerFactory.getLogger(BVTopClaimGarnishmentProcessor.class);

    @Inject
    private BVTopClaimGarnishmentBO claimBo;

    /**
     * Assigned only after the reference lookups succeed. If one of them throws, the catch handler
     * uses the date left from this instance's previous record, or null on the first call.
     */
    private Timestamp asOfDate;

    @Override
    public BVTopClaimGarnishmentOutputRecord processRecord(BVTopClaimGarnishmentInputRecord claimInput) throws Exception {

        // Obtain the job summary for the current job
        NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
        try {

            // Both lookups sit inside the try, so a failure here reaches the general handler
            // below.
            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLGAR-DLY-BV000", "BATCHEXCEPTIONCD");
            FwReferenceTableManager.getValueByColumn(true, "TOPREFERRAL", "L", "VALUE");

            BVTopClaimGarnishmentOutputRecord claimGarnishmentOutput = null;

            NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

            String jobID = getJobContext().getJobName();

            asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

            // The business object receives the same summary object that is stored back below, and
            // its result is returned unchanged.
            claimGarnishmentOutput = claimBo.processRecord(claimInput, jobID, asOfDate, nGBatchJobSummaryVo, getJobContext(), getStepContext());

            // To update the Job Summary
            FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);

            return claimGarnishmentOutput;
        } catch (NGBatchSkipRecordException exc) {
            CLASS_LOGGER.error("Error in processRecord in " + CLASS_NAME, exc);
            nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
            nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");

            Object object = (claimInput != null ? claimInput : claimInput);
            String exceptionSummary = "Error while processing BVTopClaimGarnishmentProcessor : " + exc.getMessage();
            throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, exc, object);

        } catch (Exception e) {
            CLASS_LOGGER.error("Error in processRecord in " + CLASS_NAME, e);

            nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
            nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");

            String exceptionSummary = "Error while processing BVTopClaimGarnishmentProcessor : " + e.getMessage();

            // Unlike the skip path, this writes an exception record whose code and description
            // come from the BATCHEXCEPTIONS rows for the TECH002 key, with the exception message
            // as the detail.
            NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, getJobContext().getExecutionId(),

                    getStepContext().getStepExecutionId(), CLASS_NAME, FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLGAR-DLY-TECH002",
                    "BATCHEXCEPTIONCD"), FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BV-CLGAR-DLY-TECH002", "EXCEPTIONDESC"),
                    e.getMessage(), getJobContext().getJobName().replace("-", ""), "BODY", 0, false);

            // Throw CRITICAL (unrecoverable) exceptions
            throw new NGBatchException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e);
        }

    }
}
