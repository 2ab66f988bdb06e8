/*
 * Returns the individual ids that the injected business object finds for the EDRS send's as-of
 * date. The date is read from the merged job and step properties and stored in a field for the
 * failure log. A null date stops the step with an IllegalArgumentException before the lookup. Any
 * lookup failure is logged at debug level with the step name and execution id, then rethrown as
 * NGBatchRuntimeException with the original cause.
 */
package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.INEDRSSendBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Partitioner for the EDRS exchange send.
 */
public class InSndEDRSPartitioner extends AbstractItemRangePartitionMapper<Long> {
	private static final Logger LOGGER = LoggerFactory.getLogger(InSndEDRSPartitioner.class);
	
	@Inject
	INEDRSSendBO bo;

	/**
	 * Set on every call, before the lookup, so the catch block logs this call's date.
	 */
	private Timestamp asOfDate;

	@Override
	public List<Long> getListOfItems() {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		// get the as of date and time stamp for this run/instance of the batch job
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		// Starts empty and is replaced by the business object's list when the call returns.
		List<Long> listOfItems = new ArrayList<>();
		
		try {
			listOfItems = bo.findIndvIds(asOfDate);
		} catch (Exception e) {
			// Debug-level only; the failure itself is reported by the exception thrown next.
			LOGGER.debug((
					"InSndEDRSPartitioner - " + "getListOfItems(): step name: {}, step execution id: {}, asOfDate: {}"), getStepContext().getStepName(),
							getStepContext().getStepExecutionId(), asOfDate);
			throw new NGBatchRuntimeException("Exception occured while invoking the business object doing partitioning", e);
		}


		return listOfItems;
	}
}
