/*
 * Serves case-number strings from the shared "CASE_NUM_CACHE" list, sliced by list index for one
 * partition's [fromValue, toValue) range. init fixes the range or flags a graceful shutdown. Each
 * readPaginated call turns the start key into a window of at most pageSize indexes.
 * pullStartAfterValue advances a running index per item, so the next window starts where the last
 * one ended.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.rt.Cache;
import gov.lanvotro.nextgen.framework.rt.CacheFactory;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads pages of entries from the "CASE_NUM_CACHE" cache for the configured
 * from/to index range of the partition.
 */
public class InSspDmsImgMapUpdateReader
		extends AbstractPaginatedItemReader<String, Long> {

	private static final Logger LOGGER =
			LoggerFactory.getLogger(InSspDmsImgMapUpdateReader.class);

	/** Define Global Data Members **/
	private Timestamp asOfDate;
	/**
	 * Start index, inclusive, and end index, exclusive, into the cached list.
	 */
	private Long fromValue;
	private Long toValue;
	/**
	 * Running index of the last item handed out; it is restored from a Long checkpoint.
	 */
	private long items;
	private boolean isGracefulShutdown;

	public InSspDmsImgMapUpdateReader() {

	}

	@Override
	public void init(Serializable checkpoint) {

		items = checkpoint instanceof Long ? (Long) checkpoint : 0L;
		if (checkpoint == null) {
			setStartAfterValue(0L);
		}

		final NGBatchPropertyContext propertyContext =
				NGBatchJobUtil.retrievePropertyContext(
						this.getJobContext().getProperties(),
						this.getStepContext().getProperties());

		// 1) Get As of Date
		this.asOfDate = (Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// 2) Get parameter that says what parameters for queryToId and
		// queryFromId
		// If both are null then this is a graceful shutdown situation
		this.toValue = (Long) propertyContext
				.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
		this.fromValue = (Long) propertyContext
				.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);

		// With both ids absent, validation is skipped and every readPaginated call returns an
		// empty list.
		if (fromValue == null && toValue == null) {
			// This is a graceful shutdown then
			this.isGracefulShutdown = true;
			return;
		} else if (fromValue == null && toValue != null) {
			this.fromValue = 0L;
		}

		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		Validate.notNull(toValue, "The 'toValue' parameter is null");
		Validate.notNull(fromValue, "The 'fromValue' parameter is null");

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(
					"INSnd40QuartersToSSAReader - open(): step name: {}, step execution id: {}, asOfDate: {}, fromValue:{}, toValue:{}",
					this.getStepContext().getStepName(),
					this.getStepContext().getStepExecutionId(), this.asOfDate,
					this.fromValue, this.toValue);
		}

	}

	@Override
	public List<String> readPaginated(int pageSize, Long startAfterValue)
			throws Exception {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(
					"CoUpdateNDDBBatchReader - readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}",
					this.getStepContext().getStepName(),
					this.getStepContext().getStepExecutionId(), pageSize,
					startAfterValue);
		}
		if (isGracefulShutdown) {

			return Collections.emptyList();

		}

		final Cache fileCache = CacheFactory.getExistingCache();
		List<String> filesList = new ArrayList<>();
		List<String> subList = new ArrayList<>();
		Long tempFromValue = 0L;
		Long tempToValue = 0L;

		if (NGBatchJobUtil.isNotEmpty(filesList) && toValue == null) {
			toValue = (long) filesList.size();
		}

		// Worked example with from=100, to=250, pageSize=100: start key 0 gives the window
		// [100,200), and start key 200 gives [200,250) because 300 is not below 250.
		if (startAfterValue > fromValue) {
			tempFromValue = startAfterValue;
		} else {
			tempFromValue = fromValue;
		}
		// Once the start key reaches toValue, the window end is simply toValue, and the check
		// below returns an empty page.
		if (startAfterValue < toValue && tempFromValue + pageSize < toValue) {
			tempToValue = tempFromValue + pageSize;
		} else {
			tempToValue = toValue;
		}
		filesList = (List<String>) fileCache.get("CASE_NUM_CACHE");

		if (NGBatchJobUtil.isNotEmpty(filesList)
				&& startAfterValue < toValue) {
			// If the window end passes the list size, the whole page is empty rather than partial;
			// with 230 entries and window [200,250), no entries are returned.
			if (tempToValue > filesList.size()) {
				subList = Collections.emptyList();
			} else {
			subList = filesList.subList(tempFromValue.intValue(),
						tempToValue.intValue());
			}
		} else {
			subList = Collections.emptyList();
		}

		return subList;

	}

	public void close() throws Exception {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("step name: {}, step execution id: {}",
					this.getStepContext().getStepName(),
					this.getStepContext().getStepExecutionId());
		}

		// Resets range state; reading again requires init to run first.
		asOfDate = null;
		fromValue = 0L;
		toValue = 0L;

	}

	@Override
	protected Long pullStartAfterValue(String paramT) {
		// A zero counter is seeded with fromValue, so with from=100 the hundredth item yields
		// start key 200.
		if (items == 0l) {
			items = fromValue;
		}
		return ++items;
	}
}
