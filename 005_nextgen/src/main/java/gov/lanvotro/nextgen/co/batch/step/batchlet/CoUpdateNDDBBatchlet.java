package gov.lanvotro.nextgen.co.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.co.batch.bo.CoUpdateNDDBBatchBO;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class calls Common Java Batches.
 */
public class CoUpdateNDDBBatchlet extends AbstractBatchStepComponent implements Batchlet {
    /**
     * private static final Logger.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(CoUpdateNDDBBatchlet.class);
    /**
     * Batch Bo Call
     */
    @Inject
    CoUpdateNDDBBatchBO bo;
    /**
     * As Of Date time stamp.
     */
    Timestamp asOfDate;

    /**
     * It will call the business layer to do the required logic.
     *
     * @return Success status - Completed/failed.
     * @throws Exception if operation not performed.
     */
    @Override
    public String process() throws Exception {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("SSPFileCombinerBatchlet - process(): step name: {}, step execution id: {}",
                    getStepContext().getStepName(), getStepContext().getStepExecutionId());
        }

        // Retrieve the required information from job parameters
        NGBatchPropertyContext propertyContext =
                NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
        asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
        // A missing as-of date throws IllegalArgumentException before the business layer is
        // reached.
        Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");

        // The Timestamp is passed unformatted. The status is COMPLETED whenever bo.process
        // returns; its exceptions propagate and end the step by exception rather than by a FAILED
        // status.
        bo.process(asOfDate);
        return BatchStatus.COMPLETED.toString();
    }

    /**
     * 
     * @throws Exception if operation not performed.
     */
    @Override
    public void stop() throws Exception {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("SSPChimesDataTransferBatchlet - stop(): step name: {}, step execution id: {}",
                    getStepContext().getStepName(), getStepContext().getStepExecutionId());
        }

    }

}
