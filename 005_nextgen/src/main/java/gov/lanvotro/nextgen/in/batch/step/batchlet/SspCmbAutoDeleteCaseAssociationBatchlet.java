/*
 * Runs one fixed, named database procedure through the injected NGBatchProcCallBO and then reports
 * the step as completed. process() logs the step name and execution id at debug level, makes the
 * call, and returns COMPLETED; stop() only logs.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchProcCallBO;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SspCmbAutoDeleteCaseAssociationBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Inject
	NGBatchProcCallBO ngBatchProcCallBO;
	
	private static final Logger LOGGER = LoggerFactory.getLogger(SspCmbAutoDeleteCaseAssociationBatchlet.class);
	private static final String SSP_AUTO_DEL_CASE_ASSCN = "SSP_AUTO_DEL_CASE_ASSCN";

	public String process() throws Exception {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("SspCmbAutoDeleteCaseAssociationBatchlet - process(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
		
		// Any exception from the procedure call propagates out of process(), so COMPLETED is
		// returned only when the call finishes without throwing.
		ngBatchProcCallBO.callProcedure(SSP_AUTO_DEL_CASE_ASSCN);
		
		
		return BatchStatus.COMPLETED.toString();

	}

	@Override
	public void stop() throws Exception {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("SspCmbAutoDeleteCaseAssociationBatchlet - stop(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
	}

}
