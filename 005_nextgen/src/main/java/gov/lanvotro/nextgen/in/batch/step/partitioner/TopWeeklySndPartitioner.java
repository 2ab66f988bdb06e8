/*
 * Builds the item list for a weekly send step. It reads the as-of timestamp into a field and
 * passes it, together with the job and step contexts, to the injected business object. When that
 * call fails, it tries to insert an exception record describing the failure and then rethrows the
 * failure wrapped in RuntimeException.
 */
package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.TopWeeklySndBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TopWeeklySndPartitioner extends AbstractItemRangePartitionMapper<Long> {

	@Inject
	private TopWeeklySndBO sendBO;
	private static final Logger LOGGER = LoggerFactory.getLogger(TopWeeklySndPartitioner.class);
	/**
	 * Overwritten on each getListOfItems call; nothing else in this class reads it.
	 */
	private Timestamp asOfDate;

	public List<Long> getListOfItems() {

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(this.getJobContext().getProperties(),
				this.getStepContext().getProperties());

		// No null check is made here, so a missing parameter reaches the business object as null.
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// Assigned from the BO call; a failure there is rethrown rather than returned as null.
		List<Long> listOfItems=null;

		try {
			

			listOfItems = sendBO.getItems(asOfDate, this.getJobContext(), this.getStepContext());

		} catch (Exception e) {

			// Errors while writing the exception record are only logged; the original failure
			// is rethrown below.
			try {

				// The record holds the job name, the current time, the job and step execution ids,
				// this class's simple name, and the failure message, with fixed values in the
				// remaining arguments.
				NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(),
						new Timestamp(new Date().getTime()), getJobContext().getExecutionId(),
						getStepContext().getStepExecutionId(), TopWeeklySndPartitioner.class.getSimpleName(), "",
						"Error in getListOfItems()", e.getMessage(), getJobContext().getJobName(), "BODY",
						0, false);
				// This is reached only when the insert succeeds, and it logs the original failure.
				LOGGER.warn("Error in NGExceptionHandler", e);
			} catch (GenericBatchException ne) {
				LOGGER.warn("Error in NGExceptionHandler", ne);
			}
			// Adds no message of its own, so the wrapper's message is the cause's toString().
			throw new RuntimeException(e);

		}

		// Whatever list the BO returned.
		return listOfItems;
	}

}
