/*
 * Produces the case numbers that the range partition mapper divides among partitions. It reads the
 * as-of timestamp from the merged job and step properties and requires it to be present. It then
 * asks RedeterminationMABO for the case numbers for that timestamp and the job name, and turns any
 * failure of that query into an unchecked batch exception.
 */
package gov.lanvotro.nextgen.rd.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.rd.batch.bo.RedeterminationMABO;
import gov.lanvotro.nextgen.rd.batch.util.RDBatchUtil;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is used get the list of Case Numbers for partitioning
 */
public class RedeterminationMAPartitioner extends AbstractItemRangePartitionMapper<Long>
{
	private static final Logger LOGGER = LoggerFactory.getLogger(RedeterminationMAPartitioner.class);

	@Inject
	RedeterminationMABO redeterminationMABO;

	/**
	 * Get the list of Redetermination cases.
	 *
	 * @return the list of caseNum
	 * @throws NGBatchRuntimeException
	 *             when fails to retrieve the list of case numbers
	 */
	@Override
	public List<Long> getListOfItems()
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug(this.getClass().getName() + "- getListOfItems(): step name: {}, step execution id: {}",
					this.getStepContext().getStepName(),
					this.getStepContext().getStepExecutionId());
		}

		final NGBatchPropertyContext propertyContext = RDBatchUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		final Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		// This check sits outside the try block, so a missing timestamp surfaces as Validate's
		// IllegalArgumentException and is not wrapped.
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");

		try
		{
			return redeterminationMABO.getListOfCaseNumbers(asOfDate, getJobContext().getJobName());
		}
		catch (Exception exception)
		{
			LOGGER.error("Error retriving the list of Items for partitoning: jobKeyId: {}",
					NGBatchJobUtil.generateJobKeyId(getJobContext()));
			// getListOfItems declares no checked exceptions, so the BO's exception is wrapped,
			// with its message and itself kept as the cause; the log line above records only the
			// job key id.
			throw new NGBatchRuntimeException(exception.getMessage(), exception);
		}

	}

}
