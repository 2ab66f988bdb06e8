/*
 * Loads the active prisoner match trigger IDs for the job's as-of date and returns them as the
 * items the range partitioner splits. Any failure from the business object is logged at debug
 * level and rethrown wrapped, so no partitions are built. Nothing is written to a summary object
 * or to an exception record.
 */
package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.INSndPrisonerMatchBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class invokes the associated INSndPrisonerMatchBO's business method,
 * which finds the active prisoner match triggers.
 * If an Exception occurs while invoking the business object,
 * the Step will fail and the partitioning will not occur.
 */
public class InSndPrisonerMatchPartitioner extends AbstractItemRangePartitionMapper<Long> {

	private static final Logger LOGGER = LoggerFactory.getLogger(InSndPrisonerMatchPartitioner.class);
	
	@Inject
	INSndPrisonerMatchBO bo;
	private Timestamp asOfDate;
		
	/* (non-Javadoc)
	 * @see com.priritra.common.batch.AbstractItemRangePartitionMapper#getListOfItems()
	 */
	@Override
	public List<Long> getListOfItems() {
		
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
    			getStepContext().getProperties());

		this.asOfDate = (Timestamp) propertyContext.
				getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// A missing as-of date throws IllegalArgumentException here, outside the try, so it
		// reaches the caller without being wrapped.
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");

		List<Long> listOfItems = null;
		
		try {
			listOfItems = bo.findActivePrisonerMatchTriggers(asOfDate);
		} catch (Exception e){
			
			LOGGER.debug("InSndPrisonerMatchPartitioner - getListOfItems(): step name: {}, step execution id: {}, "
					+ "asOfDate: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId(), asOfDate);
			
			throw new NGBatchRuntimeException(
					"Exception occured while invoking the business object doing partitioning", e);
		}

		// The list is returned exactly as the business object produced it; it is not sorted or
		// copied here.
		return listOfItems;
	}
}
