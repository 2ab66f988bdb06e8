/*
 * Reads TANF lifetime input in pages keyed by a String, limited to a from/to range kept in raw
 * step properties and an as-of date from the job parameters. init turns the range ends into
 * strings and chooses between a normal run and graceful shutdown. In a normal run it validates the
 * parameters and caps the page size at 1000. readPaginated seeds the shared summary counters, asks
 * the injected business object for a page unless shut down, passes the page size to the read
 * counter, and on failure writes an exception record and rethrows. Each item's time-limit trigger
 * key string is its start-after key.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.bi.batch.businessobject.BITANFLifetimeBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFLifetimeDailyInput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BITANFLifetimeReader extends AbstractPaginatedItemReader<BITANFLifetimeDailyInput, String> {

    private static final Logger LOGGER = LoggerFactory.getLogger(BITANFLifetimeReader.class);

    /** The bi tanf lifetime bo. */
    @Inject
    private BITANFLifetimeBO bITANFLifetimeBO;

    /** The query from id. */
    private String fromValue;

    /** The query to id. */
    private String toValue;

    /** The as of date. */
    private Timestamp asOfDate;

    /** The graceful shutdown. */
    private boolean gracefulShutdown;

    @Override
    public void init(Serializable checkpoint) throws Exception {
        if (null == checkpoint) {
            // A fresh start begins after the string "0"; when a checkpoint is given, the
            // start-after value is not set here.
            setStartAfterValue("0");
        }
        NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        // Objects.toString keeps a missing property as null and turns any other value into its
        // string form, so the "0" test below compares text.
        fromValue = Objects.toString(propertyContext.getStepProperties().get("fromValue"), null);
        toValue = Objects.toString(propertyContext.getStepProperties().get("toValue"), null);
        // The cast unboxes the parameter, so a missing page size throws NullPointerException here,
        // before the shutdown decision, even on runs that read nothing.
        long pageSize = (long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);
        // A normal run needs at least one end that is non-null and not "0". Example: from="0",
        // to=null shuts down; from="A100", to=null runs and then fails the queryToId check.
        if ((null != fromValue && !"0".equalsIgnoreCase(fromValue))
       || (null != toValue && !"0".equalsIgnoreCase(toValue))) {
        	if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(
                        "BITANFLifetimeReader - init(): step name: {}, step execution id: {}, "
                                + "asOFDate: {}, fromValue: {}, toValue: {}, pageSize: {} ",
                                getStepContext().getStepName(), getStepContext().getStepExecutionId(), asOfDate,
                        fromValue, toValue, pageSize);
            }
            Validate.notNull(asOfDate, ("The 'asOfDate' parameter is null"));
            Validate.notNull(fromValue, ("The 'queryFromId' parameter is null"));
            Validate.notNull(toValue, ("The 'queryToId' parameter is null"));
            // The page size must be at most 1000. 1000 passes, and 1001 fails init with
            // IllegalArgumentException.
            Validate.isTrue(pageSize <= 1000, ("Currently page size not supported more than 1000"));
        } else {
            gracefulShutdown = true;
        }

    }

    /**
     * Pull start after value.
     *
     * @param biTanfLifeTimeInput the bi tanf life time input
     * @return the string
     */
    @Override
    protected String pullStartAfterValue(BITANFLifetimeDailyInput biTanfLifeTimeInput) {
        return biTanfLifeTimeInput.getAlTimeLimitTrigger().getKeyString();
    }

    @Override
    protected List<BITANFLifetimeDailyInput> readPaginated(int pageSize, String startAfterValue) throws Exception {

        // Starting from an empty list means a shut-down run still returns an empty page and passes
        // 0 to the read counter.
        List<BITANFLifetimeDailyInput> biLifetimeInput = new ArrayList<>();
        String jobID = getJobContext().getJobName();
        NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
        nGBatchJobSummaryVo.updateCountMap("Total number of records read", 0L);
        nGBatchJobSummaryVo.updateCountMap("Total number of records updated", 0L);
        nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records", 0L);
        nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered", 0L);
        nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered", 0L);
        // The trailing space here and on the next line is part of the counter key, so it differs
        // from the same name written without it.
        nGBatchJobSummaryVo.updateCountMap("Total number of individual records read ", 0L);
        nGBatchJobSummaryVo.updateCountMap("Total number of individual Unprocessed records ", 0L);
        nGBatchJobSummaryVo.updateCountMap("Total number of individual records updated", 0L);
        try {
            // Result discarded. It runs before the shutdown check, so its failure is recorded and
            // rethrown even on a shut-down run.
            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-TLTCK-DLY-BI000", "BATCHEXCEPTIONCD");
            if (!gracefulShutdown) {
                biLifetimeInput = bITANFLifetimeBO.createTANFLifetimeDlyInput(pageSize, startAfterValue, fromValue,
                        toValue, asOfDate, jobID, nGBatchJobSummaryVo);
            }
            // Passes the page's item count to the read counter on every successful call, including
            // empty pages.
            nGBatchJobSummaryVo.updateCountMap("Total number of records read", biLifetimeInput.size());
        }  catch (Exception e) {
            // No counter is updated on this path. The exception code and description come from the
            // BI-TLTCK-DLY-BI000 reference row before the exception is rethrown.
            NGExceptionHandler.insertExceptionRecord("BI-TLTCK-DLY", asOfDate, getJobContext().getExecutionId(),
                    getStepContext().getStepExecutionId(), "BITANFLifetimeReader",
                    FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-TLTCK-DLY-BI000", "BATCHEXCEPTIONCD"),
                    FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-TLTCK-DLY-BI000", "EXCEPTIONDESC")
                            + " in " + "readPaginated()",
                    e.getMessage(), "BI-TLTCK-DLY", "BODY", 0, false);
            throw e;
        }

        return biLifetimeInput;
    }

}
