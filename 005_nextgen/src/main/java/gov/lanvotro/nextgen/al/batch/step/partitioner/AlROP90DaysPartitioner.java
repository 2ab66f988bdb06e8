/*
 * Gathers the string work list for a batch step: it reads the as-of timestamp through
 * NGBatchJobUtil's property context, rejects a null value, and passes it with a fixed string to
 * the injected AlRO90BO. The BO's result is returned directly, and any exception it raises is
 * wrapped in NGBatchRuntimeException.
 */
package gov.lanvotro.nextgen.al.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.al.batch.bo.AlRO90BO;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlROP90DaysPartitioner extends AbstractItemRangePartitionMapper<String> {

	@Inject
	AlRO90BO alRO90BO;
	
	private static final Logger LOGGER = LoggerFactory.getLogger(AlROP90DaysPartitioner.class);
	
	/**
	 *
	 * Get the work list of items to be processed.
	 *
	 * @return list
	 *
	 */
	@Override
	public List<String> getListOfItems() {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Inside getListOfItems of AlROP90DaysPartitioner");
		}
		// The property context comes from NGBatchJobUtil here, not the ALBatchUtil used by the other
		// partitioners.
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());

		java.sql.Timestamp asOfDate = (java.sql.Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		// Checked before the try block, so a missing date fails with IllegalArgumentException
		// rather than the wrapped runtime exception.
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");

		List<String> listOfItems = null;
		try {
			// The date comes first and the fixed string second in this call; getItems on AlRo150BO
			// takes them the other way round.
			listOfItems = alRO90BO.getItems(asOfDate,"--[#!@#$%^&*()]--");

		} catch (Exception e) {
			throw new NGBatchRuntimeException("Error while getting list of items in NGBatchRuntimeException ", e);
		}

		return listOfItems;
	}
	
}
