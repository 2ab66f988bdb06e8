/*
 * Reads PARIS send input records page by page for one partition's individual ID range, as of a
 * job-level date, and records the outcome in the job's shared summary. init must run first: it
 * resolves the as-of date and the range bounds from the job and step properties, and decides
 * whether this partition has no range at all. readPaginated then passes the range, the paging key
 * and the page size to the business object. pullStartAfterValue supplies each item's individual ID
 * as the next key. Failures from the business object are logged, counted and written as an
 * exception record rather than thrown.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.in.batch.bo.INSndQlyPARISBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.INSndQlyPARISInput;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;

/**
 * The Class INSndQlyPARISReader
 *
 */
public class INSndQlyPARISReader extends AbstractPaginatedItemReader<INSndQlyPARISInput, Long> {
    /**
     * Date
     */
    private Timestamp asOfDate;
    /**
     * From ID
     */
    private Long queryFromId;
    /**
     * To ID
     */
    private Long queryToId;
    /**
     * Graceful Shutdown
     */
    private boolean gracefulShutdown;
    /**
     * Business object that builds each page of inputs; it must be injected before readPaginated
     * runs.
     */
    @Inject
    INSndQlyPARISBO inSndQlyPARISbo;
    private static ILog logger = FwServiceFactory.getInstance().create(ILog.class);

    /**
     *
     * @param checkpoint
     */
    @Override
    public void init(Serializable checkpoint)  {
        // Only a fresh start seeds the paging key at 0; a non-null checkpoint leaves the
        // start-after value untouched here.
        if (checkpoint == null) {
            setStartAfterValue(0l);
        }

        NGBatchPropertyContext propertyContext =
                NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        queryFromId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
        queryToId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
        // A missing as-of date, or only one missing range bound, fails init with
        // IllegalArgumentException before any page is read.
        Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
        
        // Both bounds missing marks a partition with no work, but the as-of date above is still
        // required even then.
        if(queryFromId == null && queryToId == null)
            gracefulShutdown = true;
        if (!gracefulShutdown) {
            Validate.notNull(queryFromId, "The 'fromValue' parameter is null");
            Validate.notNull(queryToId, "The 'toValue' parameter is null");
        }
    }

    /**
     *
     * @param inputs
     * @return startAfter Individual ID
     */
    @Override
    protected Long pullStartAfterValue(INSndQlyPARISInput inputs) {

        return inputs.getIndvId();
    }

    /**
     *
     * @param pageSize
     * @param startAfter
     * @return inputList
     * @throws GenericBatchException
     */
    @Override
    protected List<INSndQlyPARISInput> readPaginated(int pageSize, Long startAfter) throws GenericBatchException {
        List<INSndQlyPARISInput> inputList = new ArrayList<>();
        // An empty page is returned without touching the summary, so no read count is added for
        // such partitions.
        if (gracefulShutdown) {
            return Collections.emptyList();
        }
        String jobID = getJobContext().getJobName();
        NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
        // If the business object throws a FrameworkException or ApplicationException, inputList
        // keeps its empty initial value. The page then comes back empty and a count of 0 is added
        // below, instead of the exception reaching the caller.
        try {
            inputList = inSndQlyPARISbo.createSndInputList(queryFromId, queryToId,
                    startAfter,pageSize, nGBatchJobSummaryVo,getJobContext(), getStepContext(), asOfDate);
        } catch (FrameworkException | ApplicationException e) {
           logger.log("DEFAULT", 7, "Exception " + e.getMessage(), e);
            // The exception record uses the IN-SDPAR-QLY-3 code and description, with hyphens
            // stripped from the job name, so a job named A-B-C is stored as ABC.
            nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
            NGExceptionHandler.insertExceptionRecord(jobID, asOfDate,
                    getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
                    this.getClass().getSimpleName(), INUtility.getExceptionCode("IN-SDPAR-QLY-3"),
                    INUtility.getExceptionDescription("IN-SDPAR-QLY-3") + ": ",
                    INUtility.getExceptionDescription("IN-SDPAR-QLY-3") + ": " + e.getMessage(),
                    jobID.replaceAll("-", ""), "BODY", 0, false);
        }
        // The summary is read, updated and put back under the job name, so this page's count is
        // added to the job-wide totals.
        nGBatchJobSummaryVo.updateCountMap("Total Number of Input Records Read",inputList.size());
        FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
        return inputList;

    }
}
