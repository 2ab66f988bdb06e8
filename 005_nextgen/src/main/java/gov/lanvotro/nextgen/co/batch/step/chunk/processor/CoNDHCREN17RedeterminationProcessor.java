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

public class CoNDHCREN17RedeterminationProcessor extends AbstractNGBatchProcessor<CoNDHCGNF15RedeterminationInput,String> {

	private final static Logger LOGGER = LoggerFactory.getLogger(CoNDHCREN17RedeterminationProcessor.class);
	
	/**
	 * Job id passed to the BO for every redetermination record. It differs from the CO-N0015-MLY
	 * id of the GNF15 processor.
	 */
	private static final String JOB_ID="CO-N0017-MLY";

	@Inject
	CoNDHCGenericBO coNDHCGenericBO;

	/**
	 * Passes the redetermination input to the generic BO for this job and
	 * returns a success message with the case number.
	 */
	@Override
	public String processRecord(CoNDHCGNF15RedeterminationInput coRedetermInput) throws Exception {
		
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("CoNDHCREN17RedeterminationProcessor - processItem(): step name: {}, step execution id: {} , record : {}", getStepContext().getStepName(), getStepContext().getStepExecutionId(), coRedetermInput);
		try {
			// A null input skips the BO call entirely rather than being passed on.
			if(coRedetermInput !=null)
			coNDHCGenericBO.processRederminationRecord(coRedetermInput, JOB_ID);
		} catch (Exception e) {
			final String exceptionSummary = "Error while processing CoNDHCGNF17RedeterminationInput" + e.getMessage();
			LOGGER.error(exceptionSummary, e);
			// The cause message is appended to the summary with no separator. The input record is
			// carried by the CRITICAL skip-record exception.
			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e,
					coRedetermInput);
		}
		// Status text ends with the case number read from the input record.
		return "SUCCESS - "+coRedetermInput.getCaseNum();
	}
}
