/*
 * Reads buy-in send records a page at a time, keyed by sequence number, and hands the paging query
 * to the business object's read method. init starts paging after 0 when there is no checkpoint and
 * refuses a job PAGE_SIZE above 1000. readPaginated fetches the as-of date on each page, and that
 * date is used only to stamp the exception record. A failure is recorded, counted in the partition
 * summary and rethrown.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.common.cargo.custom.InBuyinSendCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.InSndMlyBuyInBO;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InSndMlyBuyInReader extends AbstractPaginatedItemReader<InBuyinSendCargo, Long>
{

	private static final Logger LOGGER = LoggerFactory.getLogger(InSndMlyBuyInReader.class);

	@Inject
	InSndMlyBuyInBO businessObject;

	private Timestamp asOfDate;

	@Override
	public void init(Serializable checkpoint) throws Exception
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("InSndBuyInMlyReader - init(): step name: {}, step execution id: {}", getStepContext().getStepName(),
			getStepContext().getStepExecutionId());
		}
		if (checkpoint == null)
		{
			// Without a checkpoint, paging starts after sequence number 0.
			setStartAfterValue(0L);
		}

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

		// Unboxing into a long means a missing PAGE_SIZE throws NullPointerException here.
		long pageSize = (Long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);

		// A page size of 1000 passes, while 1001 throws IllegalArgumentException and fails init.
		Validate.isTrue(pageSize <= 1000l, "Currently page size not supported more than 1000");
	}

	@Override
	protected Long pullStartAfterValue(InBuyinSendCargo cargo)
	{
		// A record's sequence number is the start-after key for the next page.
		return cargo.getSequenceNum();
	}

	@Override
	protected List<InBuyinSendCargo> readPaginated(int pageSize, Long startAfterValue) throws GenericBatchException
	{
		List<InBuyinSendCargo> result = new ArrayList<>();
		// The summary is fetched before the try, so the catch block can update its counter.
		NGBatchJobSummaryVo summaryVo = NGBatchJobUtil.getNGBatchJobSummaryVoParititionContext(getJobContext());
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("InSndBuyInMlyReader - readPaginated(): step name: {}, step execution id: {}", getStepContext().getStepName(),
			getStepContext().getStepExecutionId());
		}
		try
		{
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
					getStepContext().getProperties());

			asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

			// read receives only the page size and the last sequence number, so record selection
			// is decided inside the business object.
			result = businessObject.read(pageSize, startAfterValue);
		}

		catch (Exception e)
		{
			// The failure is recorded under the fixed job id "IN-SBUYN-MLY" rather than the
			// context job name. The exception is then rethrown so the step fails.
			NGExceptionHandler.insertExceptionRecord("IN-SBUYN-MLY",
					asOfDate, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), InSndMlyBuyInReader.class.getSimpleName(),
					INUtility.getExceptionCode("IN-SBUYN-MLY-1"), INUtility.getExceptionDescription("IN-SBUYN-MLY-1"),
					e.getMessage(),
					"IN-SBUYN-MLY",
					"BODY", 0, false);
			// The technical-error counter is bumped after the exception record is written and
			// before the rethrow.
			summaryVo.updateCountMap("Total number of technical errors");
			// A GenericBatchException passes through unchanged, and any other exception is wrapped
			// in IllegalStateException that keeps its message and cause.
			if (e instanceof GenericBatchException)
			{
				throw (GenericBatchException) e;
			}
			throw new IllegalStateException(e.getMessage(), e);
		}
		return result;
	}

}
