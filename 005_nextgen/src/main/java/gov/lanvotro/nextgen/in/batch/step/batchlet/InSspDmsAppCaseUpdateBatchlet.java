/*
 * Runs a single stored database procedure as one batch step through the injected procedure-call
 * business object, logging the step name and step execution id at debug level.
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
 * This is a task in the job 
 * that calls the procedure SSP_DMS_APP_CASE_UPDATE.
 *
 */
public class InSspDmsAppCaseUpdateBatchlet extends AbstractBatchStepComponent implements Batchlet {
	
	/** Injected NGBatchProcCallBO instance. **/
	@Inject
	NGBatchProcCallBO procCallBO;
	
	private final String STR_PROC_NAME = "SSP_DMS_APP_CASE_UPDATE";
	
	private static final Logger LOGGER = LoggerFactory.getLogger(InSspDmsAppCaseUpdateBatchlet.class);

	@Override
	public String process() throws Exception {
		// The guard skips building the log arguments when debug logging is off.
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("InSspDmsAppCaseUpdateBatchlet - process(): step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
		// Any exception from the procedure call propagates out of process, so the step fails
		// instead of returning COMPLETED.
		procCallBO.callProcedure(STR_PROC_NAME);
		
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("InSspDmsAppCaseUpdateBatchlet - stop(): step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
	}

}
