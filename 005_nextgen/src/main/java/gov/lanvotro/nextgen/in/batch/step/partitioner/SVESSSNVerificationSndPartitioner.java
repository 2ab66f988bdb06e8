package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.SVESSSNVerificationSndBO;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SVESSSNVerificationSndPartitioner extends AbstractItemRangePartitionMapper<Long> {

	
	@Inject
	private SVESSSNVerificationSndBO sendBO;
	
	private static final Logger LOGGER = LoggerFactory.getLogger(SVESSSNVerificationSndPartitioner.class);

	/**
	 * On failure an exception record is written and the failure is rethrown, so callers
	 * never get null from a failed fetch.
	 */
	@Override
	public List<Long> getListOfItems() {
		List<Long> listOfItems=null;
		try {
			
			listOfItems = this.sendBO.getItems(this.getJobContext(), this.getStepContext());
		}
		catch(Exception e)
		{
			// Errors while writing the record are only logged; the original failure is then
			// rethrown from this method.
			try
			{
				NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(),
						new Timestamp(new Date().getTime()), getJobContext().getExecutionId(),
						getStepContext().getStepExecutionId(), SVESSSNVerificationSndPartitioner.class.getSimpleName(), "",
						"Error in getListOfItems()", e.getMessage(), getJobContext().getJobName(), "BODY",
						0, false);
				LOGGER.warn("Error in NGExceptionHandler", e);
			}
			catch(GenericBatchException ne)
			{
				LOGGER.warn("Error in NGExceptionHandler", ne);
			}
			throw new IllegalStateException("Error in getListOfItems()", e);
			
		}
		return listOfItems;
	}

}
