/*
 * Builds the item list for a partitioned batch step. It reads the as-of timestamp from the job and
 * step properties and stops if the timestamp is missing. It then asks the injected business object
 * for the individual ids tied to that date. A failure in that lookup is logged with the step name
 * and execution id and is rethrown as NGBatchRuntimeException, so an error never leaves the step
 * with the empty default list.
 */
package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.SVESDeathMatchSndBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Used to get list of partions whose value will be provided to reader and
 * processor
 */

public class SVESDeathMatchReqSndPartitioner extends AbstractItemRangePartitionMapper<Long> {

	private static final Logger LOGGER = LoggerFactory.getLogger(SVESDeathMatchReqSndPartitioner.class);

	@Inject
	private SVESDeathMatchSndBO sVESDeathMatchSndBO;

	public List<Long> getListOfItems() {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("SVESDeathMatchReqSndPartitioner - getListOfItems(): step name: {}, step execution id: {}",
					this.getStepContext().getStepName(), this.getStepContext().getStepExecutionId());
		}

		// Both the job properties and the step properties are passed in, and the as-of parameter
		// is then looked up in the resulting context by its key type.
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(this.getJobContext().getProperties(),
				this.getStepContext().getProperties());

		// The cast expects a Timestamp. Any other stored type throws ClassCastException here,
		// outside the try block and before the null check.
		Timestamp asOfDate = (Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		// Validate.notNull throws IllegalArgumentException when the parameter is absent, so no
		// data access happens without a date.
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");

		// Placeholder only. It is replaced by the lookup result or abandoned when the lookup
		// throws.
		List<Long> indvIdList = new ArrayList<>();

		try {

			indvIdList = sVESDeathMatchSndBO.getListOfUniqueIndvId(asOfDate);

		} catch (Exception e) {

			LOGGER.error("SVESDeathMatchReqSndPartitioner - getListOfItems(): step name: {}, step execution id: {}",
					this.getStepContext().getStepName(), this.getStepContext().getStepExecutionId());
			// Only the message is copied into the new exception; the original stays attached as
			// the cause.
			throw new NGBatchRuntimeException(e.getMessage(), e);
		}

		return indvIdList;

	}

}
