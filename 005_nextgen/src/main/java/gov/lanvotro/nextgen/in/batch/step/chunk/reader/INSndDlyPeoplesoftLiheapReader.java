package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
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
 * Reads pages of provider payment records for one partition's ID range from two sources,
 * LIHEAP/CCAP warrant checks and LIHEAP direct-deposit details. It turns them together into
 * INSndDlyPeoplesoftInput items. init loads the as-of date and the from/to IDs, decides whether
 * the partition has work, and puts a new empty set into the job properties under "CASE_HASH".
 * readPaginated runs both queries with the same page size and start key, builds items through
 * prepareObjectsForLiheap, and stores the job summary again under the job name. The provider ID
 * from pullStartAfterValue drives the paging.
 */
public class INSndDlyPeoplesoftLiheapReader extends AbstractPaginatedItemReader<INSndDlyPeoplesoftInput, Long> {

    private final static Logger LOGGER = LoggerFactory.getLogger(INSndDlyPeoplesoftLiheapReader.class);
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

        // Without a checkpoint, paging starts after provider ID 0; with one, the start value
        // already set is left as it is.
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

        // Graceful shutdown is chosen only when both bounds are null. If just one is null, or the
        // as-of date is null, Validate.notNull throws IllegalArgumentException naming the missing
        // parameter; for example, fromValue null with toValue 900 fails on 'fromValue'.
        if ((fromValue == null) && (toValue == null)) {
            isGracefulShutdown = true;
        } else {
            Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
            Validate.notNull(fromValue, "The 'fromValue' parameter is null");
            Validate.notNull(toValue, "The 'toValue' parameter is null");
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(
                    "INSndDlyPeoplesoftReader - open(): step name: {}, step execution id: {}, asOfDate: {}, fromValue:{}, toValue:{}",
                    getStepContext().getStepName(), getStepContext().getStepExecutionId(), asOfDate,
                    fromValue, toValue);
            }
        }


    }

    @Override
    public Long pullStartAfterValue(INSndDlyPeoplesoftInput inSndRecordInput) {
        // The provider ID returned here becomes the startAfterValue that the next call passes to
        // both the check query and the direct-deposit query.
        return inSndRecordInput.getProviderId();
    }

    @Override
    public List<INSndDlyPeoplesoftInput> readPaginated(final int pageSize,
        final Long startAfterValue) throws Exception {

        // This starts as an empty list, so a page where neither query returns rows yields an
        // empty, non-null list.
        List<INSndDlyPeoplesoftInput> iNSndPeoplesoftInputList = new ArrayList<INSndDlyPeoplesoftInput>();

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(
                "INSndDlyPeoplesoftReader - readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}",
                getStepContext().getStepName(), getStepContext().getStepExecutionId(), pageSize,
                startAfterValue);
        }

        if (isGracefulShutdown) {
            return Collections.emptyList();
        }

        // The summary is fetched at the start of each page and stored again under the job name at
        // the end, after prepareObjectsForLiheap has been given it.
        final NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());

        // The program code read here is passed to both queries; prepareObjectsForLiheap does not
        // receive it.
        final String progCd = this.getJobContext().getProperties().getProperty("");
        List<BiWarrantPaymentDetailCargo> warrCargoList =
            inSndBO.getProviderListLiheapCcapChecks(
            		pageSize, 
            		startAfterValue, 
            		fromValue,
                    toValue,
                    progCd, 
                    asOfDate,
                    getJobContext().getJobName(), this.getJobContext(), this.getStepContext()
                    );
        
        // The direct-deposit query gets the same page size, start key, range, program code and
        // as-of date as the check query, so both are asked for rows after the same provider ID.
        List<BiLiheapDetailCargo> ddCargoList =
            inSndBO.getProviderListLiheapDD(
            		pageSize, 
            		startAfterValue, 
            		fromValue,
                    toValue,
                    progCd, 
                    asOfDate,
                    getJobContext().getJobName(), this.getJobContext(), this.getStepContext()
                    );
        
        // Items are built when either list has rows. For example, 3 warrant checks and an empty
        // direct-deposit list still go to prepareObjectsForLiheap with both lists. Only when both
        // are null or empty does the page come back as the empty list.
        if ((warrCargoList != null && !warrCargoList.isEmpty()) || (ddCargoList != null && !ddCargoList.isEmpty())) {
        	iNSndPeoplesoftInputList =  inSndBO.prepareObjectsForLiheap(warrCargoList, ddCargoList,asOfDate, getJobContext().getJobName(), nGBatchJobSummaryVo);
        }
        
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(
                "INSndDlyPeoplesoftReader - readPaginated(): step name: {}, step execution id: {}, workManagerList size: {}",
                getStepContext().getStepName(), getStepContext().getStepExecutionId(),
                "empty");
        }
        
        FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);

        return iNSndPeoplesoftInputList;
    }
}
