/*
 * Reads, page by page, the batch-manager input records for one case-number range. The range can be
 * one partition among parallel runs. init gathers the as-of timestamp, the range bounds, the page
 * size, a parallel run id and a job id from the job and step properties, then checks them.
 * readPaginated forwards these, together with the last case number and the page size, to the
 * injected BO. pullStartAfterValue supplies that case number from each item. When both bounds are
 * 0, gracefulShutdown is set and every page comes back empty without a query.
 */
package gov.lanvotro.nextgen.ed.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.ed.batch.bo.MUBatchManagerBO;
import gov.lanvotro.nextgen.ed.batch.step.vo.MUBatchManagerInput;
import gov.lanvotro.nextgen.ed.batch.util.EDBatchUtil;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MUBatchManagerReader extends AbstractPaginatedItemReader<MUBatchManagerInput, Long> {

    private static final Logger LOGGER = LoggerFactory.getLogger(MUBatchManagerReader.class);

    @Inject
    private MUBatchManagerBO muBatchManagerBO;

    /**
     * Range bounds from step properties; both zero marks an empty partition.
     */
    private long queryFromId;
    private long queryToId;
    private boolean gracefulShutdown;
    private Timestamp asOfDate;
    /**
     * The starting value 1 is replaced in init by the parsed job parameter before any read.
     */
    private int parallelRunID = 1;
    private String jobId;

    @Override
    public void init(Serializable checkpoint) throws Exception {
        try {

            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(this.getClass().getName() + "- init(): step name: {}, step execution id: {}", this.getStepContext().getStepName(),
                        this.getStepContext().getStepExecutionId());
            }

            // The checkpoint is automatically updated (and persisted) with the
            // latest value by AbstractPaginatedItemReader on each commit-interval.
            if (checkpoint == null) {
                // Only a fresh run (null checkpoint) is set to start after case number 0. A
                // restart keeps its restored value.
                this.setStartAfterValue(0L);
            }

            final NGBatchPropertyContext propertyContext = EDBatchUtil.retrievePropertyContext(this.getJobContext().getProperties(), this.getStepContext().getProperties());
            this.asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
            this.queryFromId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
            this.queryToId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
            //Currently not using it.            
            long pageSize = (Long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);
            // The parameter is a String and is parsed to int. This happens before the shutdown
            // check, so even an empty partition needs a numeric value: "3" gives 3, while "x" or
            // null throws NumberFormatException, which the catch wraps.
            this.parallelRunID = Integer.parseInt(((String)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PARALLEL_RUN_ID)));
            // Passed through to the BO unchanged on every page.
            this.jobId = (String)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.JOB_ID);
            
            // Both bounds must be zero to skip work. A range of 0 to 900 still runs the BO query.
            if(this.queryFromId == 0 && this.queryToId == 0) {
                gracefulShutdown = true;
                return;
            }

            // Checks run only for a non-empty range. The page-size rule below lets 1000 pass and
            // makes 1001 fail with IllegalArgumentException.
            Validate.notNull(this.asOfDate, "The 'asOfDate' parameter is null");
            Validate.notNull(this.queryFromId, "The 'queryFromId' parameter is null");
            Validate.notNull(this.queryToId, "The 'queryToId' parameter is null");      
            //Refer comment for pageSize about limitation
            Validate.isTrue(pageSize <= 1000, "Currently page size not supported more than 1000");

        } catch (Exception e) {
            // Wraps every failure in init, parsing and validation included, in
            // ApplicationException and keeps the cause.
            throw new ApplicationException("Error while successfully ending the program : " + e.getMessage(), e);
        }
    }

    @Override
    protected List<MUBatchManagerInput> readPaginated(int pageSize, Long startAfterValue) throws Exception {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(this.getClass().getName() + "- readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}",
                    this.getStepContext().getStepName(), this.getStepContext().getStepExecutionId(), pageSize, startAfterValue);
        }

        final List<MUBatchManagerInput> muBatchManagerInputList = new ArrayList<MUBatchManagerInput>();

        // The shutdown path returns a new empty list and never reaches the BO.
        if (gracefulShutdown)
            return muBatchManagerInputList;

        // Besides the range and paging values, this query also receives the parallel run id and
        // the job id, which the other readers do not pass.
        return this.muBatchManagerBO.getListOfMUBatchManagerInput(this.queryFromId, this.queryToId, startAfterValue, pageSize, this.parallelRunID, this.asOfDate, this.jobId);        
    }

    @Override
    protected Long pullStartAfterValue(MUBatchManagerInput muBatchManagerInput) {
        // The case number of each item is the paging key for the following page.
        return muBatchManagerInput.getCaseNum();
    }
}
