package gov.lanvotro.nextgen.co.batch.step.chunk.processor;

import gov.lanvotro.nextgen.co.batch.bo.CoNDHCGenericBO;
import gov.lanvotro.nextgen.co.batch.vo.CoNDHCGNF15RedeterminationInput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Co Batch Processor implements the AbstractNGBatchProcessor with the
 * CoNDHCGNF15RedeterminationInput and String VO. Processor calls the generic
 * BO to process redetermination records.
 * 
 */

public class CoNDHCGNF15RedeterminationProcessor extends AbstractNGBatchProcessor<CoNDHCGNF15RedeterminationInput,String> {

	private final static Logger LOGGER = LoggerFactory.getLogger(CoNDHCGNF15RedeterminationProcessor.class);
	/**
	 * Same job id value as CoNDHCGNF15BatchProcessor, so records from both processors reach the BO
	 * under one id.
	 */
	private static final String JOB_ID="CO-N0015-MLY";

	@Inject
	CoNDHCGenericBO coNDHCGenericBO;

	/**
	 * Passes the redetermination input to the generic BO for this job and
	 * returns a success message with the case number.
	 */
	@Override
	public String processRecord(CoNDHCGNF15RedeterminationInput coRedetermInput) throws Exception {

		if (LOGGER.isDebugEnabled())
			LOGGER.debug("CoNDHCGNF15RedeterminationProcessor - processItem(): step name: {}, step execution id: {} , record : {}", getStepContext().getStepName(), getStepContext().getStepExecutionId(), coRedetermInput);
		
		// The BO call returns nothing that is used here. Success means only that no exception was
		// thrown.
		try {
			 coNDHCGenericBO.processRederminationRecord(coRedetermInput, JOB_ID);
		} catch (Exception e) {
			// The cause message is appended with no separator. The input record is attached to the
			// CRITICAL skip-record exception.
			final String exceptionSummary = "Error while processing CoNDHCGNF15RedeterminationInput" + e.getMessage();
			LOGGER.error(exceptionSummary, e);
			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e,
					coRedetermInput);
		}
		// Reached only after the BO call returned normally. The status text ends with the input's
		// case number.
		return "SUCCESS - "+coRedetermInput.getCaseNum();
	}
}
