/*
 * Reads monthly TANF issuance input a page at a time for a batch step, bounded by a from/to id
 * range and an as-of date taken from the step and job properties. init loads those parameters and
 * either validates them or, when both range ends are null or zero, sets a flag that makes every
 * later readPaginated call return an empty list. readPaginated seeds the job's shared summary
 * counters and passes the query to the injected business object with the page size, start-after
 * key, range, date and job name. On any exception it writes an exception record and rethrows. Each
 * item's rec sequence is the Long key reported through pullStartAfterValue.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.bi.batch.businessobject.BITANFIssuanceMthlyBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFIssuanceMthlyInput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BITANFIssuanceMthlyReader extends AbstractPaginatedItemReader<BITANFIssuanceMthlyInput, Long> {

    private static final Logger LOGGER = LoggerFactory.getLogger(BITANFIssuanceMthlyReader.class);

    private Timestamp asOfDate;

    private Long fromValue;

    private Long toValue;

    /**
     * Job id written with exception records; the query itself is given the job name from the job
     * context instead.
     */
    private static final String JOBID = "BI-ITANF-MLY";

    /**
     * Set by init when no range is configured; close does not clear it.
     */
    private boolean isGracefulShutdown;

    @Inject
    BITANFIssuanceMthlyBO bITANFIssuanceMthlyBO;

    /**
     * Resets the range to 0 rather than null, which is the same pair init treats as having no
     * range to read; the as-of date goes back to null.
     */
    public void close() throws Exception {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("step name: {}, step execution id: {}", getStepContext().getStepName(),
                    getStepContext().getStepExecutionId());
        }
        asOfDate = null;
        fromValue = 0L;
        toValue = 0L;
    }

    @Override
    public void init(Serializable checkpoint) throws Exception {
        // Only a fresh start begins after key 0; when a checkpoint is given, the start-after value
        // is not set here.
        if (checkpoint == null) {
            setStartAfterValue(0L);
        }

        final NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(),
                getStepContext().getProperties());
        asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        fromValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
        toValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);

        // Null is tested before the 0L comparison, so the Long is never unboxed while null.
        // Example: from=0, to=0 or both null shuts down gracefully; from=0, to=500 goes on to
        // validation and passes if asOfDate is set; from=null, to=500 fails the fromValue check
        // with IllegalArgumentException.
        if ((fromValue == null || fromValue == 0L) && (toValue == null || toValue == 0L)) {

            isGracefulShutdown = true;
        } else {

            Validate.notNull(asOfDate, ("The 'asOfDate' parameter is null"));
            Validate.notNull(fromValue, ("The 'fromValue' parameter is null"));
            Validate.notNull(toValue, ("The 'toValue' parameter is null"));
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(
                        "BITANFIssuanceMthlyReader - open(): step name: {}, step execution id: {}, "
                                + "asOfDate: {}, fromValue:{}, toValue:{}",
                        getStepContext().getStepName(), getStepContext().getStepExecutionId(), asOfDate, fromValue,
                        toValue);
            }
        }

    }

    @Override
    public Long pullStartAfterValue(BITANFIssuanceMthlyInput input) {
        return input.getBiTanfMonthlyCargo().getRecSeq();
    }

    @Override
    protected List<BITANFIssuanceMthlyInput> readPaginated(int pageSize, Long startAfterValue) throws Exception {

        NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext
                .getSummary(getJobContext().getJobName());
        // These calls pass 0 for each counter this job reports, on every page and before the
        // shutdown check, so they also run when nothing is read.
        nGBatchJobSummaryVo.updateCountMap("Total number of records read", 0L);
        nGBatchJobSummaryVo.updateCountMap("Total number of records updated", 0L);
        nGBatchJobSummaryVo.updateCountMap("Total Number of records marked as Duplicate", 0L);
        nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records", 0L);
        nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered", 0L);
        nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered", 0L);
        nGBatchJobSummaryVo.updateCountMap("Count of $0 Issuance records", 0L);
        nGBatchJobSummaryVo.updateAmountMap("Total Dollar Amounts issued", 0.00D);
        nGBatchJobSummaryVo.updateCountMap("Total number of records rollback", 0L);

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(
                    "BITANFIssuanceMthlyReader - readPaginated(): step name: {}, step execution id: {}, "
                            + "pageSize: {}, startAfterValue: {}",
                    getStepContext().getStepName(), getStepContext().getStepExecutionId(), pageSize, startAfterValue);
        }
        try {
            // The lookup result is discarded. It runs inside the try and before the
            // graceful-shutdown return, so its failure is recorded and rethrown like a query
            // failure.
            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI000",
                    "BATCHEXCEPTIONCD");
            if (isGracefulShutdown) {
                return Collections.emptyList();
            }

            String jobID = getJobContext().getJobName();
            return bITANFIssuanceMthlyBO.createTANFIssuanceMthlyInput(pageSize, startAfterValue, fromValue, toValue,
                    asOfDate, jobID, nGBatchJobSummaryVo);

        } catch (Exception e) {
            // The failed page is counted under both technical exceptions and unprocessed records,
            // using the single-argument form.
            nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
            nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
            LOGGER.debug("Exception encountered BITANFIssuanceMthlyReader >> readPaginated >> "
                    + "bITANFIssuanceMthlyBO.createTANFIssuanceMthlyInput " + e.getMessage());

            // The exception code and description both come from the same reference-table row; if
            // this insert throws, that exception propagates in place of e.
            NGExceptionHandler.insertExceptionRecord(JOBID, asOfDate, getJobContext().getExecutionId(),
                    getStepContext().getStepExecutionId(), "BITANFIssuanceMthlyReader",
                    FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI000",
                            "BATCHEXCEPTIONCD"),
                    FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ITANF-MLY-BI000",
                            "EXCEPTIONDESC") + " in readPaginated()",
                    e.getMessage(), "BITANFMLY", "BODY", 0, false);
            // Rethrowing makes the page read fail instead of returning an empty page.
            throw e;
        }
    }

}
