/*
 * Reads weekly inputs for one id range of a partitioned step, paging by individual id. init loads
 * the as-of timestamp, the range bounds QUERY_FROM_ID and QUERY_TO_ID, and the page size. A 0-to-0
 * range sets gracefulShutdown, which skips the checks and makes every read return an empty list.
 * Otherwise readPaginated passes the date, page size, last individual id and both bounds to the
 * business object, and a failure is stored as an exception record and rethrown.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.TopWeeklySndBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.TopWeeklySndInput;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TopWeeklySndReader extends AbstractPaginatedItemReader<TopWeeklySndInput, Long> {

	private static final Logger LOGGER = LoggerFactory.getLogger(TopWeeklySndReader.class);

	@Inject
	private TopWeeklySndBO sndBO;

	private long fromValue;
	private long toValue;
	private Timestamp asOfDate;
	/**
	 * Set only in init for an empty range; it stays false otherwise.
	 */
	private boolean gracefulShutdown;

	@Override
	public void init(Serializable checkpoint) {

		if (null == checkpoint) {
			setStartAfterValue(0L);
		}

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(this.getJobContext().getProperties(),
				this.getStepContext().getProperties());

		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// Both bounds come from step rather than job parameters, so each step execution can cover
		// its own range; a missing one throws NullPointerException when unboxed.
		fromValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
		toValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
		long pageSize = (Long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);

		// An empty id range means this partition has nothing to read.
		if ((0L == fromValue) && (0L == toValue)) {
			gracefulShutdown = true;
			return;
		}

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(
					"TopWeeklySndReader - init(): step name: {}, step execution id: {}, asOFDate: {}, fromValue: {}, toValue: {}, pageSize: {} ",
					this.getStepContext().getStepName(), this.getStepContext().getStepExecutionId(), asOfDate, fromValue, toValue, pageSize);
		}

		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		Validate.notNull(fromValue, "The 'queryFromId' parameter is null");
		Validate.notNull(toValue, "The 'queryToId' parameter is null");
		// For a non-empty range, a page size over 1000 throws IllegalArgumentException, for
		// example 1200 fails while 1000 passes.
		Validate.isTrue(pageSize <= 1000, "Currently page size not supported more than 1000");
	}

	@Override
	protected Long pullStartAfterValue(TopWeeklySndInput input) {
		// The individual id of the last input becomes the key the next page reads after.
		return input.getDcIndv().getIndvId();
	}

	@Override
	protected List<TopWeeklySndInput> readPaginated(int pageSize, Long startAfterValue) throws Exception {
		List<TopWeeklySndInput> inputToProcessorList = new ArrayList<>();
		try {
			if(!gracefulShutdown) {
				inputToProcessorList = sndBO.createInputForProcessor(asOfDate, pageSize, startAfterValue, fromValue, toValue);
			}
		} catch (Exception e) {
			// Unlike the other readers, the exception code is empty and the job name is passed
			// with its hyphens.
			NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(), new Timestamp((new Date()).getTime()),
					this.getJobContext().getExecutionId(), this.getStepContext().getStepExecutionId(),
					"TopWeeklySndReader", "", "Error in readPaginated()",
					e.getMessage(), this.getJobContext().getJobName(), "BODY", 0, false);

			throw e;
		}

		return inputToProcessorList;
	}

}
