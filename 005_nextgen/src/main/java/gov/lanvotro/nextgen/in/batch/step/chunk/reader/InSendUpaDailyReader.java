/*
 * Reads UPA trigger records a page at a time for one partition, keyed by sequence number. init
 * stores a new empty Set<Long> under CASE_HASH in the job properties, replacing any set an earlier
 * init stored there. It also reads the as-of date and the from/to bounds, and validates them
 * unless both bounds are absent, in which case the partition is marked as shut down. readPaginated
 * prepares each page through the business object, passing it the summary from the partitions
 * summary context, and then puts that summary back under the job name. Any failure is counted,
 * recorded and rethrown, and close clears the date and zeroes the bounds.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.common.cargo.custom.InUpaTriggerCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.InSendUpaDailyBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InSendUpaDailyReader extends AbstractPaginatedItemReader<InUpaTriggerCargo, Long>
{

	@Inject
	InSendUpaDailyBO							inSendUpaDailyBO;
	private static final Logger					LOGGER	= LoggerFactory.getLogger(InSendUpaDailyReader.class);
	private Timestamp							asOfDate;
	private Long								fromValue;
	private Long								toValue;
	private boolean								isGracefulShutdown;

	@Override
	public void close()
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
		asOfDate = null;
		fromValue = 0L;
		toValue = 0L;

	}

	@Override
	public void init(Serializable checkpoint)
	{
		if (checkpoint == null)
		{
			// With no checkpoint, paging starts after sequence number 0.
			setStartAfterValue(0L);
		}

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		// Properties is a Hashtable, so put stores the Set object itself even though it is not a
		// String.
		Set<Long> caseNumHash = new HashSet<Long>();
		Properties props = getJobContext().getProperties();
		props.put("CASE_HASH", caseNumHash);
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		fromValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
		toValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);

		// Shutdown happens only when both bounds are missing. A single missing bound fails the
		// validation below, and 0 to 0 is not treated as empty here.
		if (fromValue == null && toValue == null)
		{
			isGracefulShutdown = true;
		}
		else
		{
			// All three values are checked only on the non-shutdown path, and Validate.notNull
			// throws IllegalArgumentException with these messages.
			Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
			Validate.notNull(fromValue, "The 'fromValue' parameter is null");
			Validate.notNull(toValue, "The 'toValue' parameter is null");
			if (LOGGER.isDebugEnabled())
			{
				LOGGER.debug(
						"InSendUpaDailyReader - open(): step name: {}, step execution id: {}, asOfDate: {}, fromValue:{}, toValue:{}",
						getStepContext().getStepName(), getStepContext().getStepExecutionId(), asOfDate, fromValue, toValue);
			}

		}
	}

	@Override
	public Long pullStartAfterValue(InUpaTriggerCargo inSendUpaRecordInput)
	{
		// A record's sequence number is the key that the following page starts after.
		return inSendUpaRecordInput.getSequenceNum();
	}

	@Override
	public List<InUpaTriggerCargo> readPaginated(int pageSize, Long startAfterValue) throws GenericBatchException
	{
		// The summary is fetched by job name on every page, before the shutdown check.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
		// updateCountMap is called with 0L for each of the three counters on every page, before
		// any reading.
		nGBatchJobSummaryVo.updateCountMap("Total number of records read", 0L);
		nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered", 0L);
		nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered", 0L);
		List<InUpaTriggerCargo> inUpaInput = new ArrayList<>();
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug(
					"InSendUpaDailyReader - readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId(), pageSize, startAfterValue);
		}
		try
		{
			// Shutdown is checked inside the try, after the counters above are touched, and
			// returns an immutable empty list.
			if (isGracefulShutdown)
			{
				return Collections.emptyList();
			}
			// The business object receives the as-of date, the job name, the bounds, the page
			// size, the last sequence number and the summary, and returns the page.
			inUpaInput = inSendUpaDailyBO.prepareObjects(asOfDate, getJobContext().getJobName(), fromValue, toValue, pageSize,
					startAfterValue, nGBatchJobSummaryVo);
			// The summary is stored back under the job name only when the page was prepared
			// without error.
			FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
		}
		catch (Exception e)
		{
			// Any failure is counted and recorded, and then thrown again so the step fails.
			nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
			// Both execution ids are recorded as 0 and the exception code is empty. The job name
			// goes in with its hyphens removed.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, 0L, 0L, InSendUpaDailyReader.class.getSimpleName(),
					"", "Error in readPaginated()", e.getMessage(),
					getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
			throw new RuntimeException(e);
		}
		return inUpaInput;
	}
}
