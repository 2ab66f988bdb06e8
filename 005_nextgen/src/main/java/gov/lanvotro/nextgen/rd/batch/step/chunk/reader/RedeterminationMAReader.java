/*
 * Reads the cases of one partition, a page at a time, through RedeterminationMABO. init must run
 * first: it loads the as-of timestamp, the partition's case id range and the job page size, and
 * marks the reader as empty when both ends of the range are zero. readPaginated then asks the BO
 * for the next page after a given case number, and pullStartAfterValue supplies a record's case
 * number as that key.
 */
package gov.lanvotro.nextgen.rd.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.rd.batch.bo.RedeterminationMABO;
import gov.lanvotro.nextgen.rd.batch.step.vo.RedeterminationMAInput;
import gov.lanvotro.nextgen.rd.batch.util.RDBatchUtil;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is used to read Cases eligible for RD
 * 
 */

public class RedeterminationMAReader extends AbstractPaginatedItemReader<RedeterminationMAInput, Long>
{

	private static final Logger LOGGER = LoggerFactory.getLogger(RedeterminationMAReader.class);

	@Inject
	private RedeterminationMABO redeterminationMABO;

	private long queryFromId;
	private long queryToId;

	/**
	 * Only init sets this, and only for a 0-to-0 range; it then makes every readPaginated call
	 * return an empty list without querying.
	 */
	private boolean gracefulShutdown;
	private Timestamp asOfDate;

	@Override
	public void init(final Serializable checkpoint) throws Exception
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug(this.getClass().getName() + "- init(): step name: {}, step execution id: {}",
					this.getStepContext().getStepName(),
					this.getStepContext().getStepExecutionId());
		}
		// A fresh start with no checkpoint begins paging after case number 0; a non-null
		// checkpoint leaves the start-after value as it is.
		if (checkpoint == null)
		{
			this.setStartAfterValue(0l);
		}

		final NGBatchPropertyContext propertyContext = RDBatchUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		queryFromId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
		queryToId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
		long pageSize = (Long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);

		// An empty id range means this partition has nothing to read
		if ((queryFromId == 0) && (queryToId == 0))
		{
			gracefulShutdown = true;
			// Returning here skips the checks below, so an empty partition runs even without an
			// as-of timestamp.
			return;
		}

		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		Validate.notNull(queryFromId, "The 'queryFromId' parameter is null");
		Validate.notNull(queryToId, "The 'queryToId' parameter is null");

		// This checks the job's page size parameter, not the pageSize later passed to
		// readPaginated; 1000 is the largest value accepted.
		Validate.isTrue(pageSize <= 1000, "Currently page size not supported more than 1000");
	}

	@Override
	protected List<RedeterminationMAInput> readPaginated(final int pageSize, final Long startAfterValue) throws Exception
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug(this.getClass().getName() + "- readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}",
					this.getStepContext().getStepName(), this.getStepContext().getStepExecutionId(), pageSize, startAfterValue);
		}

		List<RedeterminationMAInput> redeterminationMAInputList = new ArrayList<RedeterminationMAInput>();

		if (gracefulShutdown)
		{
			return redeterminationMAInputList;
		}

		// The BO receives the range, the last case number seen, the page size and the as-of
		// timestamp; for example, from 100, to 500, start after 0 and page size 50 on the first
		// page.
		return redeterminationMABO.getListOfRedeterminationMAInput(queryFromId, queryToId, startAfterValue, pageSize, asOfDate);

	}

	@Override
	protected Long pullStartAfterValue(final RedeterminationMAInput redeterminationMAInput)
	{
		return redeterminationMAInput.getCaseNum();
	}

}
