/*
 * Writes e-mail failure handler records by passing each non-empty chunk to the business object's
 * writeItems, and reports the size of the last such chunk as its checkpoint. Null or empty chunks
 * are skipped. A failure from the business object is logged and rethrown as a critical
 * NGBatchSkipRecordException.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.in.batch.bo.SspCmbEmailFailureHandlerBO;

import java.io.Serializable;
import java.util.List;

import javax.batch.api.chunk.ItemWriter;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hands the e-mail failure handler records to SspCmbEmailFailureHandlerBO.
 *
 */
public class SspCmbEmailFailureHandlerWriter extends AbstractNGBatchDatabaseWriter<Object>
		implements ItemWriter {

	private static final Logger LOGGER = LoggerFactory.getLogger(SspCmbEmailFailureHandlerWriter.class);

	@Inject
	SspCmbEmailFailureHandlerBO emailFailureHandlerBO;

	/**
	 * Size of the last non-empty chunk, not a running total; empty chunks leave it unchanged, and
	 * open ignores the checkpoint it is given.
	 */
	private int emailFailureHandlerOutputListSize = 0;

	@Override
	public Serializable checkpointInfo() throws Exception {
		// Autoboxed to Integer to serve as the Serializable checkpoint; after chunks of 10 and
		// then 4 records it reports 4.
		return emailFailureHandlerOutputListSize;
	}

	@Override
	public void close() throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("SspCmbEmailFailureHandlerWriter - close()");
		}
	}

	@Override
	public void open(Serializable arg0) throws Exception {
	}

	/**
	 * Writes the records through the business object.
	 * 
	 * @param emailFailureHandlerOutputList
	 *            records to write
	 */
	@Override
	public void writeRecords(List<Object> emailFailureHandlerOutputList) throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("SspCmbEmailFailureHandlerWriter - writeItems() No of Records : {}",
					emailFailureHandlerOutputList == null ? 0 : emailFailureHandlerOutputList.size());
		}

		if (emailFailureHandlerOutputList != null && emailFailureHandlerOutputList.size() > 0) {
			emailFailureHandlerOutputListSize = emailFailureHandlerOutputList.size();
			try {
				emailFailureHandlerBO.writeItems(emailFailureHandlerOutputList);
			} catch (Exception e) {
				final String errorMessage = "Error while writing emailFailureHandlerOutputList :" + e.getMessage();
				LOGGER.error(errorMessage, e);
				// The original exception is kept as the cause, and its message is passed again as
				// the last argument.
				throw new NGBatchSkipRecordException(NGBatchStepExceptionSeverityType.CRITICAL, errorMessage, e,
						e.getMessage());
			}
		}
		LOGGER.info("{} : exiting writeItems", this.getClass().getName());
	}

}
