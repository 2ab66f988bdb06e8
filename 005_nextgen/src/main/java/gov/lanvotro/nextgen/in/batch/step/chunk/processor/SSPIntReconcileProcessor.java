/*
 * Chunk processor that passes each InSspChimesApplicationsCargo through
 * SSPIntReconcileBO.processRecord and returns the BO's result to the writer. That result may be a
 * different object from the input, and a null result filters the item under JSR-352.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.cargo.custom.InSspChimesApplicationsCargo;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.in.batch.bo.SSPIntReconcileBO;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SSPIntReconcileProcessor extends AbstractNGBatchProcessor<InSspChimesApplicationsCargo, InSspChimesApplicationsCargo>
    implements ItemProcessor{

	private static final Logger LOGGER = LoggerFactory.getLogger(SSPIntReconcileProcessor.class);
	
	@Inject
	private SSPIntReconcileBO sSPIntReconcileBO;
	
	@Override
	public InSspChimesApplicationsCargo processRecord(InSspChimesApplicationsCargo inSspChimesApplicationsCargo)
			throws Exception {
		// The guard skips fetching the step name and execution id when debug logging is off.
		if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("SSPIntReconcileProcessor - processRecord(): step name: {}, step execution id: {}",
                    getStepContext().getStepName(),getStepContext().getStepExecutionId());
		}
		
		// The parameter is replaced by the BO's return value; exceptions are not caught here and
		// propagate to the batch runtime.
		inSspChimesApplicationsCargo = sSPIntReconcileBO.processRecord(inSspChimesApplicationsCargo);
		
		return inSspChimesApplicationsCargo;
	}

}
