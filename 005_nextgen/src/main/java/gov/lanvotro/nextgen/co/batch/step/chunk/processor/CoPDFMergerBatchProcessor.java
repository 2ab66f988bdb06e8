package gov.lanvotro.nextgen.co.batch.step.chunk.processor;

import gov.lanvotro.nextgen.co.batch.bo.CoPDFMergerBatchBO;
import gov.lanvotro.nextgen.co.batch.vo.CoPDFMergerBatchInput;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * PDF merger processor implements the AbstractNGBatchProcessor with the
 * CoPDFMergerBatchInput and String VO. Processor calls the BO that merges the
 * PDFs of each record.
 * 
 */

public class CoPDFMergerBatchProcessor extends AbstractNGBatchProcessor<CoPDFMergerBatchInput, String> {
	private final static Logger LOGGER = LoggerFactory.getLogger(CoPDFMergerBatchProcessor.class);

	@Inject
	CoPDFMergerBatchBO coPDFMergerBatchBO;

	/**
	 * Merges the PDFs of the incoming record by document id. Passes back a
	 * status String.
	 */
	@Override
	public String processRecord(CoPDFMergerBatchInput coPDFMergerBatchInput) throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("CoPDFMergerBatchProcessor - processItem(): step name: {}, step execution id: {} , record : {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId(), coPDFMergerBatchInput);
		}

		// No try/catch here. Any exception from the merge propagates unchanged instead of being
		// wrapped in a skip-record exception as in the CoNDHC processors.
		coPDFMergerBatchBO.mergePdfsByDocId(coPDFMergerBatchInput);

		// The same fixed status is returned for every record, with no record identifier in it.
		return "SUCCESS";
	}
}
