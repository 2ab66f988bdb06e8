/*
 * Reads ABAWD time-limit input records one page at a time for one partition of a batch step. The
 * partition's bounds come from the step properties fromValue and toValue. init must run first: it
 * fixes the as-of date and the range, seeds the start key, and decides whether the partition has
 * anything to read. readPaginated then asks the business object for each page after the given
 * start key and records counts in the job-wide summary, which FWJobPartitionsSummaryContext shares
 * by job name. close resets the range fields and the date.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.bi.batch.businessobject.BiABAWDTimeLimitBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BiABAWDTimeLimitInput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BiABAWDTimeLimitReader extends AbstractPaginatedItemReader<BiABAWDTimeLimitInput, String>

{

    private static final Logger LOGGER = LoggerFactory.getLogger(BiABAWDTimeLimitReader.class);
    /**
     * Set in init from the AS_OF_DATE_TIMESTAMP job parameter, then passed to the business object
     * and written into exception records.
     */
    private Timestamp asOfDate;
    private String fromValue;
    private String toValue;
    private ILog logger = FwLogger4J.getInstance();
    /**
     * True when both range bounds are absent or "0"; readPaginated then returns an empty page
     * without querying. Only init sets it, and close leaves it unchanged.
     */
    private boolean isGracefulShutdown;
    @Inject
    BiABAWDTimeLimitBO biABAWDTimeLimitBO;

    public void close() throws Exception
    {

        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("step name: {}, step execution id: {}", this.getStepContext().getStepName(), this.getStepContext().getStepExecutionId());
        }

        asOfDate = null;
        fromValue = "0";
        toValue = "0";
    }

    @Override
    public void init(Serializable checkpoint) throws Exception
    {
        // Only a fresh start seeds the start key with "0"; a non-null checkpoint leaves the start
        // key untouched here.
        if (checkpoint == null)
        {

            setStartAfterValue("0");

        }
        NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(), this.getStepContext().getProperties());
        Set<Long> caseNumHash = new HashSet<Long>();

        Properties props = getJobContext().getProperties();
        // Stores a new empty set of case numbers under CASE_HASH in the job properties, replacing
        // any set that an earlier init left there.
        props.put("CASE_HASH", caseNumHash);

        asOfDate = ((Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP));
        // Objects.toString with a null default keeps a missing property as null rather than the
        // text "null", so the empty-range test below can detect it.
        fromValue = Objects.toString(propertyContext.getStepProperties().get("fromValue"), null);
        toValue = Objects.toString(propertyContext.getStepProperties().get("toValue"), null);

        // Both bounds must be empty to skip the partition. For example, fromValue "0" with toValue
        // "500" still takes the else branch and is validated.
        if (((fromValue == null) || ("0".equalsIgnoreCase(fromValue))) && ((toValue == null) || ("0".equalsIgnoreCase(toValue))))
        {
            // Empty range: nothing to read in this partition
            isGracefulShutdown = true;
        }
        else
        {
            // Validate.notNull throws IllegalArgumentException, so init fails for a partition that
            // has a range but no as-of date. It also fails when one bound is null and the other is
            // non-zero, for example fromValue null with toValue "500".
            Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
            Validate.notNull(fromValue, "The 'fromValue' parameter is null");
            Validate.notNull(toValue, "The 'toValue' parameter is null");
            if (LOGGER.isDebugEnabled())
            {
                LOGGER.debug("BISNAPIssuanceMthlyReader - open(): step name: {}, step execution id: {}, asOfDate: {}, fromValue:{}, toValue:{}",
                        new Object[]
                { this.getStepContext().getStepName(), this.getStepContext().getStepExecutionId(), asOfDate, fromValue, toValue });
            }
        }
    }

    @Override
    protected String pullStartAfterValue(final BiABAWDTimeLimitInput input)
    {
        // Pagination is keyed on the trigger's key string of an item; startAfterValue for later
        // pages comes from it, and init seeds it with "0" before any item is read.
        return input.getAlTimeLimitTrigger().getKeyString();
    }

    /**
     * Read the data from input sources.
     *
     * @throws Exception
     */
    @Override
    protected List<BiABAWDTimeLimitInput> readPaginated(final int pageSize, final String startAfterValue) throws Exception
    {

        List<BiABAWDTimeLimitInput> inputList = new ArrayList<>();
        NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());

        // Registers each counter the job reports with a zero amount on every page, before any
        // reading takes place.
        nGBatchJobSummaryVo.updateCountMap("Total number of records read", 0L);
        nGBatchJobSummaryVo.updateCountMap("Total number of records updated", 0L);
        nGBatchJobSummaryVo.updateCountMap("Total Number of records marked as Duplicate", 0L);
        nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records", 0L);
        nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered", 0L);
        nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered", 0L);
        nGBatchJobSummaryVo.updateCountMap("Total number of records rollback", 0L);

        if (LOGGER.isDebugEnabled())
        {
            LOGGER.debug("BiABAWDTimeLimitReader - readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}", new Object[]
            { this.getStepContext().getStepName(), this.getStepContext().getStepExecutionId(), pageSize, startAfterValue });
        }

        try
        {

            FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-FSCLK-DLY-BI000", "BATCHEXCEPTIONCD");

            if (isGracefulShutdown)
            {
                // An empty page ends reading for this partition; on this path the summary is not
                // written back.
                return Collections.emptyList();
            }

            String jobID = getJobContext().getJobName();

            // The business object also receives the summary object along with the range, the as-of
            // date and the job name.
            inputList = biABAWDTimeLimitBO.createInputObj(pageSize, startAfterValue, fromValue, toValue, asOfDate, jobID, nGBatchJobSummaryVo);
            nGBatchJobSummaryVo.updateCountMap("Total number of records read", inputList.size());
            // Stores the summary back under the job name, so later pages and other partitions of
            // the same job work from the updated counts.
            FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);

        }
        catch (Exception e)
        {
            // Failures are logged and recorded with the range and start key, and then rethrown.
            // The step fails rather than treating the failed page as the end of data.
            logger.log(this, 4, "Error in preProcess() : ", e);

            // The exception record holds the job and step execution ids and a description built
            // from the reference table text plus the range and start key, for example "... in
            // readPaginated() for fromValue:100, toValue:200, startAfterValue: 0".
            NGExceptionHandler.insertExceptionRecord("BI-FSCLK-DLY", asOfDate, this.getJobContext().getExecutionId(), this.getStepContext().getStepExecutionId(),
                    "BiABAWDTimeLimitReader",
                    FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-FSCLK-DLY-BI000", "BATCHEXCEPTIONCD"), FwReferenceTableManager
                            .getValueByColumn(true, "BATCHEXCEPTIONS", "BI-FSCLK-DLY-BI000", "EXCEPTIONDESC")
                            + " in readPaginated() for fromValue:" + fromValue + ", toValue:" + toValue + ", startAfterValue: " + startAfterValue,
                    e.getMessage(), "BI-FSCLK-DLY", "BODY", 0, false);
            throw e;

        }

        return inputList;
    }

}
