/*
 * Runs the SSP_CMB_UPDATE_CASE_NUMBERS stored procedure as a batch step through the injected
 * NGBatchProcCallBO, after building the property context from the job and step properties, and
 * then reports COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchProcCallBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SSPChimesUpdateDetailsBatchlet   extends AbstractBatchStepComponent implements  javax.batch.api.Batchlet{
	
	@Inject
	NGBatchProcCallBO procCallBO;
	
	/**
	 * Name of the stored procedure; it is an instance field, unlike the static constants of the
	 * other batchlets.
	 */
	private final String strProcName = "SSP_CMB_UPDATE_CASE_NUMBERS"; 	
	private static final Logger LOGGER = LoggerFactory.getLogger(SSPChimesUpdateDetailsBatchlet.class);
	
	@Override
	public String process() throws Exception {
		if(LOGGER.isDebugEnabled()){
	  	      LOGGER.debug("SSPChimesUpdateDetailsBatchlet - process(): step name: {}, step execution id: {}",
  	    		getStepContext().getStepName(), getStepContext().getStepExecutionId());

	    }

		NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		procCallBO.callProcedure(strProcName);
		// Reached only if the procedure call returns normally; an exception from it leaves
		// process() uncaught and fails the step.
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		
		// Only logs; a procedure call that is already running is not interrupted.
		if(LOGGER.isDebugEnabled()){
        LOGGER.debug("SSPChimesUpdateDetailsBatchlet - stop(): step name: {}, step execution id: {}",
        		getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
	}
	
}
