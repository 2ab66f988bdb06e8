package gov.lanvotro.nextgen.framework.batch.step.chunk.processor;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;

import javax.batch.api.chunk.ItemProcessor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract class to process the input record.
 */
public abstract class AbstractNGBatchProcessor<T, U> extends AbstractBatchStepComponent implements ItemProcessor {
	/**
	 * The logger.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(AbstractNGBatchProcessor.class);

	/**
	 * Implements the batch processItem method by delegating to processRecord; a failure is thrown as a skip
	 * exception.
	 * 
	 * @return Object.
	 * @throws Exception Exception.
	 */
	public Object processItem(final Object obj) throws Exception {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("{} - processItem(), Step name: {}, Step Execution Id: {}, Record : {}",
					getClass().getSimpleName(), getStepContext().getStepName(), getStepContext().getStepExecutionId(),
					String.valueOf(obj));
		}
		// Declared outside the try for use in the catch. When processRecord throws, the assignment
		// never happens, so the skip exception always carries "Record Empty".
		U processedRecord = null;
		try {
			// Unchecked cast. An input of the wrong type fails inside processRecord's call and is
			// turned into a skip exception like any other error.
			processedRecord = processRecord((T) obj);
			return processedRecord;
		} catch (Exception exception) {
			Object object = processedRecord != null ? processedRecord : "Record Empty";
			String exceptionSummary = "SKIP EXCEPTION : processItem(), " + getClass().getName() + " ,Step Execution Id: "
					+ getStepContext().getStepExecutionId() + " ,Job Id: " + getJobContext().getInstanceId() + " Object: "
					+ object.toString() + " , Error Message :" + exception.getMessage();
			// Every exception, checked or runtime, is rethrown as a CRITICAL skip exception, and
			// the step's skip settings decide what follows.
			throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, exception, object);
		}

	}

	/**
	 * Process record.
	 * 
	 * @param record The input record.
	 */
	public abstract U processRecord(T record) throws Exception;
}
