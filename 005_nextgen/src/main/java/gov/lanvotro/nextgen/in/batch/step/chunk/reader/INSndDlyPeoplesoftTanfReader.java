/*
 * Reads one partition's TANF payment records page by page for a chunk step. Each page combines two
 * BO queries over the same bounds: warrant payment detail rows and TANF detail rows.
 * INSndDlyPeoplesoftBO then merges them into INSndDlyPeoplesoftInput items. init loads the as-of
 * timestamp and the from/to id range and must run first. The job summary from
 * FWJobPartitionsSummaryContext is read before each page and stored back after it.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INSndDlyPeoplesoftBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.INSndDlyPeoplesoftInput;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Chunk Reader for Peoplesoft process.
 */
public class INSndDlyPeoplesoftTanfReader extends AbstractPaginatedItemReader<INSndDlyPeoplesoftInput, Long> {
    
    private static final Logger LOGGER = LoggerFactory.getLogger(INSndDlyPeoplesoftTanfReader.class);

    /**
     * These are filled by init and used by both queries on every page. close clears them again.
     */
    private Timestamp asOfDate;
    private Long fromValue;
    private Long toValue;
    /**
     * This is true only when both range ids were absent at init, and it makes every page return an
     * empty list.
     */
    private boolean isGracefulShutdown;
    

    @Inject INSndDlyPeoplesoftBO          inSndBO;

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
    public void init(Serializable checkpoint) {

        // Without a checkpoint, paging starts after individual id 0. With one, init does not
        // change the start-after value.
        if (checkpoint == null) {
            setStartAfterValue(0L);
        }
        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
            getStepContext().getProperties());

        // A new empty set replaces, through put, any set stored earlier under CASE_HASH in the
        // job-level properties.
        Set<Long> caseNumHash = new HashSet<Long>();

        Properties props = getJobContext().getProperties();
        props.put("CASE_HASH", caseNumHash);

        asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        fromValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
        toValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);

        // Only the case where both ids are missing counts as shutdown, and asOfDate is not checked
        // in that case. One missing id leads to an IllegalArgumentException from the checks below.
        if (fromValue == null && toValue == null) {
            // From and To values are null. This represents the graceful shutdown scenario. No
            // need to perform other validation.
            isGracefulShutdown = true;
            return;
        }

        Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
        Validate.notNull(fromValue, "The 'fromValue' parameter is null");
        Validate.notNull(toValue, "The 'toValue' parameter is null");

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(
                "INSndDlyPeoplesoftReader - open(): step name: {}, step execution id: {}, asOfDate: {}, fromValue:{}, toValue:{}",
                getStepContext().getStepName(), getStepContext().getStepExecutionId(), asOfDate, fromValue, toValue);
        }
    }

    @Override
    public Long pullStartAfterValue(INSndDlyPeoplesoftInput inSndRecordInput) {
        // The individual id is the Long paging key that readPaginated receives as startAfterValue.
        return inSndRecordInput.getIndvId();
    }

    /**
     * Perform the actual read operation for supplied 'startAfterValue' .
     * 
     * @param pageSize
     *            The maximum size (number of records) of the result
     * @param startAfterValue
     *            The value of the last record of the previous read.
     */
    @Override
    public List<INSndDlyPeoplesoftInput> readPaginated(int pageSize, Long startAfterValue) throws Exception {

        List<INSndDlyPeoplesoftInput> iNSndPeoplesoftInputList = new ArrayList<INSndDlyPeoplesoftInput>();
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(
                "INSndDlyPeoplesoftReader - readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}",
                getStepContext().getStepName(), getStepContext().getStepExecutionId(), pageSize, startAfterValue);
        }
        // If the from and to values are not provided then it is a graceful shutdown of job.
        if (isGracefulShutdown) {
            // This returns before any BO or summary call is made.
            return Collections.emptyList();
        }

        // The summary is fetched first so that the same object goes into
        // prepareObjectsForTanfAndCcap and is then written back.
        NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
        String progCd = getJobContext().getProperties().getProperty("");
        // Both queries take identical paging bounds, so each list covers the same page of ids: the
        // same pageSize, startAfterValue and from/to range.
        List<BiWarrantPaymentDetailCargo> warrCargoList = this.inSndBO.getProviderListBestLtcTanfChecks(pageSize, startAfterValue, fromValue, toValue, progCd, asOfDate, getJobContext().getJobName(), getJobContext(), getStepContext());
        List<BiTanfDetailCargo> ddCargoList = this.inSndBO.getProviderListTanfDD(pageSize, startAfterValue, fromValue, toValue, progCd, asOfDate, getJobContext().getJobName(), getJobContext(), getStepContext());
        // Preparation runs if either list has rows. For example, no warrant rows and three TANF
        // rows still produce a call, with the warrant list passed as empty or null. When both
        // lists are null or empty, the empty ArrayList from the top is returned.
        if ((null != warrCargoList && !warrCargoList.isEmpty()) || (null != ddCargoList && !ddCargoList.isEmpty())) {
            // The warrant and TANF lists are handed over together in one call, along with the
            // program code, the as-of date, the job name and the summary.
            iNSndPeoplesoftInputList = inSndBO.prepareObjectsForTanfAndCcap(warrCargoList, ddCargoList, null, progCd, asOfDate, getJobContext().getJobName(), nGBatchJobSummaryVo);
        } 
               
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(
                "INSndDlyPeoplesoftReader - readPaginated(): step name: {}, step execution id: {}, workManagerList size: {}",
                getStepContext().getStepName(), getStepContext().getStepExecutionId(), "empty");
        }
        
        // The summary is stored back under the job name on every non-shutdown page, whether or not
        // items were prepared.
        FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);

        return iNSndPeoplesoftInputList;
    }

    
}
