/*
 * Runs the SSP_CASE_ASSOCIATION_LINK stored procedure as a batch step through the injected
 * NGBatchProcCallBO and reports COMPLETED, with debug logging of the step name and execution id on
 * entry and on stop.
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
 * <p> Title:SSPChimesAutoCaseAssociationBatchlet</p>
 * <p> Description: Batchlet  class for SSPChimesAutoCaseAssociationBatchlet</p>
 */
@SuppressWarnings("serial")
public class SSPChimesAutoCaseAssociationBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Inject
	NGBatchProcCallBO procCallBO;
	
	/**
	 * Name of the stored procedure handed to callProcedure.
	 */
	private static final  String procName= "SSP_CASE_ASSOCIATION_LINK";
	private static final Logger LOGGER = LoggerFactory.getLogger(SSPChimesAutoCaseAssociationBatchlet.class);
	
	@Override
	public String process() throws Exception {

        if(LOGGER.isDebugEnabled()){
        	  LOGGER.debug("SSPChimesAutoCaseAssociationBatchlet - process(): step name: {}, step execution id: {}",
      	    		getStepContext().getStepName(), getStepContext().getStepExecutionId());

        }		procCallBO.callProcedure(procName);
		// Reached only if callProcedure returns normally; nothing here catches an exception from
		// it, so the exception leaves process() and the batch runtime fails the step.
		return BatchStatus.COMPLETED.toString();
	}


	@Override
	public void stop() throws Exception {
		 // Only logs; a procedure call that is already running is not interrupted.
		 if(LOGGER.isDebugEnabled()){
		        LOGGER.debug("SSPChimesAutoCaseAssociationBatchlet - stop(): step name: {}, step execution id: {}",
		        		getStepContext().getStepName(), getStepContext().getStepExecutionId());
		    }
	}

}
