package gov.lanvotro.nextgen.co.batch.step.chunk.processor;

import gov.lanvotro.nextgen.co.batch.bo.CoNDHCGenericBO;
import gov.lanvotro.nextgen.co.batch.vo.CoNDHCGNN07BatchDriverInput;
import gov.lanvotro.nextgen.co.batch.vo.CoNDHCGNN07BatchDriverOutput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Co Batch Processor implements the AbstractNGBatchProcessor with the
 * CoNDHCGNN07BatchDriverInput and CoNDHCGNN07BatchDriverOutput VOs. Processor
 * calls the generic BO to process Batch records.
 * 
 */

public class CoNDHCREN17BatchProcessor extends AbstractNGBatchProcessor<CoNDHCGNN07BatchDriverInput, CoNDHCGNN07BatchDriverOutput> {

	private final static Logger LOGGER = LoggerFactory.getLogger(CoNDHCREN17BatchProcessor.class);
	
	/**
	 * The job of the renewal notices, which the BO gives each notice as its job name.
	 */
	private static final String JOB_ID="CO-N0017-MLY";

	@Inject
	CoNDHCGenericBO coNDHCGenericBO;

	/**
	 * Passes the driver input to the generic BO for this job and returns its
	 * output. Failures are rethrown as skip-record exceptions.
	 */
	@Override
	public CoNDHCGNN07BatchDriverOutput processRecord(CoNDHCGNN07BatchDriverInput coNDHCGNN07BatchDriverInput) throws Exception {

		// Guarded so the step-context lookups and record formatting run only when debug logging is
		// on.
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("CoNDHCREN17BatchProcessor - processItem(): step name: {}, step execution id: {} , record : {}", getStepContext().getStepName(), getStepContext().getStepExecutionId(), coNDHCGNN07BatchDriverInput);
		CoNDHCGNN07BatchDriverOutput coNDHCGNN07BatchDriverOutput=null;
		try {
			 // The BO result, null included, is returned unchanged. Every exception is caught
			 // below.
			 coNDHCGNN07BatchDriverOutput= coNDHCGenericBO.processRecord(coNDHCGNN07BatchDriverInput, JOB_ID);
			 return coNDHCGNN07BatchDriverOutput;
		} catch (Exception e) {
			final String exceptionSummary = "Error while processing CoNDHCGNN07BatchDriverInput" + e.getMessage();
			LOGGER.error(exceptionSummary, e);
			// The cause message is appended with no separator. The input record is attached to the
			// CRITICAL skip-record exception.
			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e,
					coNDHCGNN07BatchDriverInput);
		}
	}
}
