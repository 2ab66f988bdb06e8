/*
 * Reads pages of warrant payment details for one partition's ID range and turns them into
 * INSndDlyPeoplesoftInput items through INSndDlyPeoplesoftBO. init loads the as-of date and the
 * from/to IDs, decides whether the partition has work, and puts a new empty set into the job
 * properties under "CASE_HASH". readPaginated asks the BO for the warrant records after
 * startAfterValue and builds items from them while passing in the job's summary. It then writes
 * that summary back under the job name. pullStartAfterValue supplies the individual ID that paging
 * continues after.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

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

public class INSndDlyPeoplesoftBestReader extends AbstractPaginatedItemReader<INSndDlyPeoplesoftInput, Long> {

    private final static Logger LOGGER = LoggerFactory.getLogger(INSndDlyPeoplesoftBestReader.class);
    private Timestamp asOfDate;
    private Long fromValue;
    private Long toValue;
    private boolean isGracefulShutdown;
    
    @Inject
    INSndDlyPeoplesoftBO inSndBO;

    /**
     * After logging the step name and execution ID at debug level, this clears the as-of date and
     * sets both range bounds to 0.
     */
    public void close() throws Exception {


        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("step name: {}, step execution id: {}",
                getStepContext().getStepName(),
                getStepContext().getStepExecutionId());
        }

        this.asOfDate = null;
        this.fromValue = 0l;
        this.toValue = 0l;

    }

    @Override
    public void init(Serializable checkpoint) {

        // Without a checkpoint, paging starts after ID 0; with one, the start value already set is
        // left as it is.
        if (checkpoint == null) {
            setStartAfterValue(0L);
        }

        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
            getJobContext().getProperties(), 
            getStepContext().getProperties());
        Set<Long> caseNumHash = new HashSet<Long>();

        
        // Properties.put replaces any earlier value under the same key, so each init leaves a
        // fresh empty set under "CASE_HASH" in the job properties.
        Properties props = getJobContext().getProperties();
        props.put("CASE_HASH", caseNumHash);


        this.asOfDate = (Timestamp) propertyContext
            .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        this.fromValue = (Long) propertyContext.getStepParameterByKeyType(
            NGBatchJobParameterType.QUERY_FROM_ID);
        this.toValue = (Long) propertyContext
            .getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);

        // Graceful shutdown is chosen only when both bounds are null. If just one bound is null,
        // or the as-of date is null, Validate.notNull throws IllegalArgumentException naming the
        // missing parameter; for example, fromValue 100 with toValue null fails on 'toValue'.
        if ((fromValue == null) && (toValue == null)) {
            isGracefulShutdown = true;
        } else {
            Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
            Validate.notNull(fromValue, "The 'fromValue' parameter is null");
            Validate.notNull(toValue, "The 'toValue' parameter is null");
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(
                    "INSndDlyPeoplesoftBestReader - open(): step name: {}, step execution id: {}, asOfDate: {}, fromValue:{}, toValue:{}",
                    getStepContext().getStepName(), getStepContext().getStepExecutionId(), asOfDate,
                    fromValue, toValue);
            }
        }


    }

    /**
     * The individual ID of the item returned here becomes the startAfterValue for the next
     * readPaginated call.
     */
    @Override
    public Long pullStartAfterValue(INSndDlyPeoplesoftInput inSndRecordInput) {
        return inSndRecordInput.getIndvId();
    }

    @Override
    public List<INSndDlyPeoplesoftInput> readPaginated(final int pageSize,
        final Long startAfterValue) throws Exception {

        // This starts as an empty list, so a page with no warrant records returns an empty,
        // non-null list.
        List<INSndDlyPeoplesoftInput> iNSndPeoplesoftInputList = new ArrayList<INSndDlyPeoplesoftInput>();

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(
                "INSndDlyPeoplesoftBestReader - readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}",
                getStepContext().getStepName(), getStepContext().getStepExecutionId(), pageSize,
                startAfterValue);
        }

        if (isGracefulShutdown) {
            return Collections.emptyList();
        }

        // The summary is fetched at the start of each page and put back at the end, so whatever
        // prepareObjectsForBest records in it is stored again under the job name.
        final NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());

        final String progCd = this.getJobContext().getProperties().getProperty("");
        // The BO receives the page size, the last ID read, the partition range, the program code,
        // the as-of date, the job name and both contexts.
        List<BiWarrantPaymentDetailCargo> warrCargoList =
            inSndBO.getProviderListBestLtcTanfChecks(
            		pageSize, 
            		startAfterValue, 
            		fromValue,
                    toValue,
                    progCd, 
                    asOfDate,
                    getJobContext().getJobName(), this.getJobContext(), this.getStepContext()
                    );
        
        // prepareObjectsForBest is skipped when the result is null or empty, which leaves the
        // empty list created at the start of the method.
        if (warrCargoList != null && !warrCargoList.isEmpty()) {
        	iNSndPeoplesoftInputList =  inSndBO.prepareObjectsForBest(warrCargoList, nGBatchJobSummaryVo);	
        }
        
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(
                "INSndDlyPeoplesoftBestReader - readPaginated(): step name: {}, step execution id: {}, workManagerList size: {}",
                getStepContext().getStepName(), getStepContext().getStepExecutionId(),
                "empty");
        }
        
        FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);

        return iNSndPeoplesoftInputList;
    }
}
