/*
 * Produces the partition plan for a partitioned step: the partition count is read from the job
 * parameters, the doc IDs pending under JOB_ID are fetched from coNDHCGenericBO, and the BO
 * divides them into one Properties set for each partition.
 */
package gov.lanvotro.nextgen.co.batch.step.partitioner;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.co.batch.bo.CoNDHCGenericBO;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.util.Properties;

import javax.batch.api.partition.PartitionMapper;
import javax.batch.api.partition.PartitionPlan;
import javax.batch.api.partition.PartitionPlanImpl;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class would help use paritioned step and helps in processing th batch file in parts. Documents would be partition and partitioned beans would be used by reader, writer and processor.
 */
public class CoNDHCGNN07BatchDriverPartitioner extends AbstractBatchStepComponent implements PartitionMapper {

    private static final Logger LOGGER = LoggerFactory.getLogger(CoNDHCGNN07BatchDriverPartitioner.class);
    private static final String JOB_ID = "NO-SENDPDF-DLY";
    private long numOfPartitions;

    @Inject
    CoNDHCGenericBO coNDHCGenericBO;

    @Override
    public PartitionPlan mapPartitions() throws Exception {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("CoNDHCGNN07BatchDriverPartitioner.mapPartitions(): Creating partitions for doc IDs");
        }

        NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
                getStepContext().getProperties());

        // This cast needs a Long parameter: an absent value throws NullPointerException when
        // unboxed, and a value of another type throws ClassCastException.
        numOfPartitions = (Long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.NUMBER_OF_PARTITIONS);
        String[] arrDocs = coNDHCGenericBO.getDocIDArrayTobeProcessed(JOB_ID);
        Properties[] properties = coNDHCGenericBO.partitionDocIDs(numOfPartitions, arrDocs);

        PartitionPlan plan = new PartitionPlanImpl();
        // The plan's size is properties.length, not numOfPartitions, so the BO's result decides
        // how many partitions run; for example, 2 sets returned for a request of 5 give two
        // partitions.
        plan.setPartitions(properties.length);
        plan.setPartitionProperties(properties);

        return plan;
    }

}
