/*
 * Supplies the case numbers that the inherited item-range mapper splits into partitions, first
 * storing a job key in the job properties and turning any lookup failure into an unchecked
 * NGBatchRuntimeException.
 */
package gov.lanvotro.nextgen.co.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.co.batch.bo.CoNDHCGenericBO;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class extends AbstractItemRangePartitionMapper<Long> and uses getListOfItems() to retrieve the list of case numbers to partition.
 */
public class CoNDHCGNF15RedeterminationPartitioner extends AbstractItemRangePartitionMapper<Long> {

    private static final Logger LOGGER = LoggerFactory.getLogger(CoNDHCGNF15RedeterminationPartitioner.class);

    @Inject
    CoNDHCGenericBO coNDHCGenericBO;

    @Override
    public List<Long> getListOfItems() {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("CoNDHCGNF15RedeterminationPartitioner.getListOfItems()");
        }

        // JOB_KEY_ID is written to the job-level properties before the fetch, so it is set even
        // when fetchCaseNumList fails.
        this.getJobContext().getProperties().setProperty("JOB_KEY_ID",
                NGBatchJobUtil.generateJobKeyId(this.getJobContext()));
        List<Long> listOfItems = null;
        try {
            listOfItems = coNDHCGenericBO.fetchCaseNumList();

        } catch (Exception e) {
            // The key is generated again for the log line rather than read back from JOB_KEY_ID,
            // and the original exception is kept as the cause so the step fails carrying its stack
            // trace.
            LOGGER.error("Error retriving the list of Items for partitoning: jobKeyId: {}",
                    NGBatchJobUtil.generateJobKeyId(this.getJobContext()));
            throw new NGBatchRuntimeException("Exception thrown in getListOfItems(): ", e);
        }
        return listOfItems;

    }

}
