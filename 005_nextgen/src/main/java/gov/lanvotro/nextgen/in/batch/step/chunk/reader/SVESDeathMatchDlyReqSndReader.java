/*
 * Reads one partition's records for the daily SVES death match send step, a page at a time. init
 * loads the as-of timestamp, the partition's from and to id bounds and the page size from the job
 * and step properties. It sets a shutdown flag when both bounds are zero. Under that flag
 * readPaginated returns an empty list. Otherwise it reads the job's shared summary, passes it to
 * the BO with the bounds, page size and start-after key, and stores the summary back under the job
 * name. close clears the date and bounds that init set.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.SVESDeathMatchSndBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.SVESDeathMatchDlyReqSndInput;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class SVESDeathMatchDlyReqSndReader.
 */
public class SVESDeathMatchDlyReqSndReader extends AbstractPaginatedItemReader<SVESDeathMatchDlyReqSndInput, Long> {

    /** The Constant LOGGER. */
    private static final Logger LOGGER = LoggerFactory.getLogger(SVESDeathMatchDlyReqSndReader.class);

    /** The as of date. */
    private Timestamp asOfDate;

    /** The from value. */
    private long fromValue;

    /** The graceful shutdown. */
    private boolean gracefulShutdown;

    /**
     * The BO that builds each page; readPaginated calls it only when the shutdown flag is unset.
     */
    @Inject
    /** The s VES death match req snd BO. */
    private SVESDeathMatchSndBO sVESDeathMatchReqSndBO;

    /** The to value. */
    private long toValue;

    /**
     * Clears the as-of date and both bounds loaded by init.
     */
    public void close() throws Exception {
        asOfDate = null;
        fromValue = 0L;
        toValue = 0L;
    }

    @Override
    public void init(Serializable checkpoint) {
        // Restart will use the state info from the passed checkpoint
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("SVESDeathMatchDlyReqSndReader - init(): step name: {},"
                         + " step execution id: {}",
                getStepContext().getStepName(),
                getStepContext().getStepExecutionId());
        }
        // Only a fresh start sets the start-after key to 0; when a checkpoint is passed, the key
        // is not set here.
        if (checkpoint == null) {
            setStartAfterValue(0L);
        }
        NGBatchPropertyContext propertyContext =
            NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        asOfDate = (Timestamp) propertyContext
                   .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        // If the from id, the to id or the page size is missing, unboxing the cast Long throws
        // NullPointerException here, before the Validate checks below can run.
        fromValue = (Long) propertyContext
            .getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
        toValue = (Long) propertyContext
            .getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
        long pageSize = (Long) propertyContext
                        .getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);

        // Both bounds must be 0 to trigger shutdown; a range such as 0 to 500 is still validated
        // and read. Under shutdown the checks below are skipped.
        if (fromValue == 0L
            && toValue == 0L) {
            gracefulShutdown = true;
            return;
        }
        Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
        Validate.notNull(fromValue, "The 'queryFromId' parameter is null");
        Validate.notNull(toValue, "The 'queryToId' parameter is null");
        // Page sizes above 1000 fail with IllegalArgumentException: 1000 passes, 1001 throws.
        Validate.isTrue(pageSize <= 1000, "Currently page size not supported more than 1000");

    }

    /**
     * The start-after key is the individual id of the given item, the same kind of value
     * readPaginated receives and forwards to the BO.
     */
    @Override
    protected Long pullStartAfterValue(SVESDeathMatchDlyReqSndInput sVESDeathMatchSndInput) {
        return sVESDeathMatchSndInput.getIndvId();
    }

    @Override
    protected List<SVESDeathMatchDlyReqSndInput> readPaginated(int pageSize, Long startAfterValue)
        throws GenericBatchException,
            Exception {
        // Retrieves records from DB based on Date, and page Size parameters
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("SVESDeathMatchDlyReqSndReader - readPaginated(): step name: {}, step execution id: {}",
                getStepContext().getStepName(),
                getStepContext().getStepExecutionId());
        }
        // Starting with an empty list lets the shutdown path return an empty page rather than
        // null.
        List<SVESDeathMatchDlyReqSndInput> sVESDeathMatchSndInputList = new ArrayList<>();

        if (gracefulShutdown) {
            return sVESDeathMatchSndInputList;
        }
        // The summary is kept per job name, so every partition of the job reads and writes the
        // same entry.
        NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext
            .getSummary(getJobContext().getJobName());

        sVESDeathMatchSndInputList = sVESDeathMatchReqSndBO.createSVESDeathMatchSndInputList(asOfDate, pageSize,
            startAfterValue, fromValue, toValue, nGBatchJobSummaryVo, getJobContext(), getStepContext());

        // Puts the summary back under the job name after the BO call, so whatever the BO recorded
        // on it is kept for the next page or partition.
        FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
        return sVESDeathMatchSndInputList;
    }

}
