/*
 * Runs the SSP_CHIMES_DATA_TRANSFER stored procedure as a batch step through the injected
 * NGBatchProcCallBO and returns COMPLETED, logging the step name and execution id at debug level
 * on entry and on stop.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchProcCallBO;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p> Title:SSPDataTransferBatchlet</p>
 * <p> Description: Batchlet  class for SSPDataTransferBatchlet </p>
 */
@SuppressWarnings("serial")
public class SSPDataTransferBatchlet extends AbstractBatchStepComponent implements Batchlet {
	
	@Inject
	NGBatchProcCallBO ngBatchProcCallBO;

	/**
	 * Name of the stored procedure handed to callProcedure.
	 */
	private static final String SSP_CHIMES_DATA_TRANSFER = "SSP_CHIMES_DATA_TRANSFER";
	private static final Logger LOGGER = LoggerFactory.getLogger(SSPDataTransferBatchlet.class);
	
	@Override
	public String process() throws Exception {

        if(LOGGER.isDebugEnabled()){
        	  LOGGER.debug("SSPDataTransferBatchlet - process(): step name: {}, step execution id: {}",
      	    		getStepContext().getStepName(), getStepContext().getStepExecutionId());

        }
        ngBatchProcCallBO.callProcedure(SSP_CHIMES_DATA_TRANSFER);
		// Reached only if the procedure call returns normally; an exception from it is not caught
		// here, so it leaves process() and fails the step.
		return BatchStatus.COMPLETED.toString();
	}


	@Override
	public void stop() throws Exception {
		 // Only logs; nothing stops a procedure call that is in progress.
		 if(LOGGER.isDebugEnabled()){
		        LOGGER.debug("SSPDataTransferBatchlet - stop(): step name: {}, step execution id: {}",
		        		getStepContext().getStepName(), getStepContext().getStepExecutionId());
		    }
	}

}
