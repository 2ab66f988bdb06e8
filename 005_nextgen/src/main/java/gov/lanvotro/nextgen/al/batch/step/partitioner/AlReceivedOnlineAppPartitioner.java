/*
 * Returns the string work list for a batch step by asking the injected
 * AlReceivedApplicationOnlineBO for items as of the timestamp found in the merged job and step
 * properties, together with a fixed string argument. The lookup cannot start without that
 * timestamp, and lookup failures reach the caller only as NGBatchRuntimeException.
 */
package gov.lanvotro.nextgen.al.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.al.batch.bo.AlReceivedApplicationOnlineBO;
import gov.lanvotro.nextgen.al.batch.util.ALBatchUtil;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlReceivedOnlineAppPartitioner extends AbstractItemRangePartitionMapper<String> {

	@Inject
	AlReceivedApplicationOnlineBO alReceivedOnlineApplicationBO;
	
	private static final Logger LOGGER = LoggerFactory.getLogger(AlReceivedOnlineAppPartitioner.class);
	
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
			LOGGER.debug("Inside getListOfItems of AlReceivedOnlineApplPartitioner");
		}
		NGBatchPropertyContext propertyContext = ALBatchUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());

		// Same as-of key as the sibling partitioners; the cast assumes the stored value is a
		// java.sql.Timestamp.
		java.sql.Timestamp asOfDate = (java.sql.Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");

		List<String> listOfItems = null;
		try {
			listOfItems = alReceivedOnlineApplicationBO.getListOfItems(asOfDate, "--[#!@#$%^&*()]--");

		} catch (Exception e) {
			// Catching Exception also catches runtime errors from the BO, so every failure leaves
			// with the same type and message.
			throw new NGBatchRuntimeException("Error while getting list of items in NGBatchRuntimeException ", e);
		}

		return listOfItems;
	}
	
}
