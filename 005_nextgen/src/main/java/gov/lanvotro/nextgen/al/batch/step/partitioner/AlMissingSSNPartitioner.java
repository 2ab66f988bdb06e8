/*
 * Builds the string work list for a batch step: the as-of timestamp is read from the merged job
 * and step properties, checked for null, and handed to the injected AlMissingSSNBO, whose getItems
 * result becomes the step's items. Failures in that lookup surface as NGBatchRuntimeException
 * carrying the cause.
 */
package gov.lanvotro.nextgen.al.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.al.batch.bo.AlMissingSSNBO;
import gov.lanvotro.nextgen.al.batch.util.ALBatchUtil;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlMissingSSNPartitioner extends AbstractItemRangePartitionMapper<String> {

	@Inject
	AlMissingSSNBO alMissingSSNBO;
	
	private static final Logger LOGGER = LoggerFactory.getLogger(AlMissingSSNPartitioner.class);
	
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
			LOGGER.debug("Inside getListOfItems of AlMissingSSNPartitioner");
		}
		NGBatchPropertyContext propertyContext = ALBatchUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());

		// A value of any other type makes this cast throw ClassCastException before the null check
		// is reached.
		java.sql.Timestamp asOfDate = (java.sql.Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");

		List<String> listOfItems = null;
		try {
			listOfItems = alMissingSSNBO.getItems(asOfDate);

		} catch (Exception e) {
			// The fixed message leaves out the cause's own text at the top level; that text stays
			// reachable through getCause.
			throw new NGBatchRuntimeException("Error while getting list of items in NGBatchRuntimeException ", e);
		}

		return listOfItems;
	}
	
}
