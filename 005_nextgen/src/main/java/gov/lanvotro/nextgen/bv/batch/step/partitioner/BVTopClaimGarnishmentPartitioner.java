/*
 * Supplies the list of claim identifiers that the range partition mapper divides among partitions
 * for the top-claim garnishment step. It reads the as-of timestamp from the job parameters and
 * requires it to be present. It then formats the timestamp as a day-month-year string and asks the
 * business object for the unique claims for that date. Any failure, including a missing timestamp,
 * is logged with the step name and execution id and rethrown as an unchecked batch exception.
 */
package gov.lanvotro.nextgen.bv.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.bv.batch.businessobject.BVTopClaimGarnishmentBO;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BVTopClaimGarnishmentPartitioner extends AbstractItemRangePartitionMapper<Long> {

	private static final Logger LOGGER = LoggerFactory.getLogger(BVTopClaimGarnishmentPartitioner.class);
	private static final String CLASS_NAME = "BRTopClaimGarnishmentPartitioner";
	private Timestamp asOfDate;

	@Inject
	private BVTopClaimGarnishmentBO brClaimGarnishmentBo;

	/**
	 * This method will be used for getting data when
	 * BRTopClaimGarnishmentPartitioner is invoked
	 */
	@Override
	public List<Long> getListOfItems() {

		// The guard avoids fetching the step name and id when debug logging is off.
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("BRTopClaimGarnishmentPartitioner - getListOfItems(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}

		final NGBatchPropertyContext propertyContext = NGBatchJobUtil
				.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		try {
			asOfDate = (Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			// A missing as-of timestamp raises IllegalArgumentException here, which the catch
			// below wraps like any other failure.
			Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");

			List<Long> caseNumList = new ArrayList<Long>();
			// The pattern gives a two-digit day, the month's short name in the default locale, and
			// a two-digit year, joined by hyphens; the business object receives this string rather
			// than the timestamp.
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");
			String asOfDateFormatted = sdf.format(asOfDate);
			caseNumList = brClaimGarnishmentBo.getListOfUniqueClaims(asOfDateFormatted);
			return caseNumList;
		} catch (Exception e) {
			// Only the step name and execution id are logged here; the cause travels in the
			// rethrown exception.
			LOGGER.error("BRTopClaimGarnishmentPartitioner - getListOfItems(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
			throw new NGBatchRuntimeException(e.getMessage(), e);
		}
	}

}
