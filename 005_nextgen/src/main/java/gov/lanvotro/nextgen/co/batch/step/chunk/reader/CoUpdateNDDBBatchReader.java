/*
 * Serves page-sized slices of a list of strings kept under "PDF_CACHE" in the existing runtime
 * cache, limited to an index range taken from the step parameters. init reads the range and the
 * as-of date, and turns an absent or 0..0 range into a shutdown mode that returns empty pages.
 * readPaginated builds a window from the start-after value, the range start, the page size and the
 * range end. pullStartAfterValue supplies the next start-after value as a running counter, and
 * close resets the range.
 */
package gov.lanvotro.nextgen.co.batch.step.chunk.reader;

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
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class read the data from PDF storage for updating the DB entry for NDD Event 
 * The reader supports partitioning through the query from/to id step parameters.
 */
public class CoUpdateNDDBBatchReader extends AbstractPaginatedItemReader<String, Long> {

	private static final Logger LOGGER = LoggerFactory.getLogger(CoUpdateNDDBBatchReader.class);

	private Timestamp asOfDate;
	private Long fromValue;
	private Long toValue;
	
	/**
	 * Counter behind pullStartAfterValue; 0 means it has not yet been seeded from fromValue.
	 */
	private long items;

	private boolean isGracefulShutdown;

	@Override
	public void init(Serializable checkpoint) throws Exception {

		if (checkpoint == null) {
			setStartAfterValue(0L);
		}
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		toValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
		fromValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
		if (fromValue == null && toValue == null) {
			isGracefulShutdown = true;
			return;
		}
		// A missing start with an end given makes reading begin at index 0.
		if (fromValue == null && toValue != null) {
			fromValue = new Long(0);
		}

		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		Validate.notNull(toValue, "The 'toValue' parameter is null");
		Validate.notNull(fromValue, "The 'fromValue' parameter is null");

		if (fromValue == 0 && toValue == 0) {
			isGracefulShutdown = true;
		} else {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("CoUpdateNDDBBatchReader - open(): step name: {}, step execution id: {}, asOfDate: {}, fromValue:{}, toValue:{}",
						getStepContext().getStepName(), getStepContext().getStepExecutionId(), asOfDate, fromValue, toValue);
			}
		}
	}

	@Override
	public List<String> readPaginated(int pageSize, Long startAfterValue)
			throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("CoUpdateNDDBBatchReader - readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId(), pageSize, startAfterValue);
		}

		if(isGracefulShutdown) {
			return Collections.emptyList();
		}

		Properties props = getJobContext().getProperties();
		@SuppressWarnings({ "static-access", "deprecation" })
		Cache fileCache = CacheFactory.getExistingCache();
		List<String> filesList = new ArrayList<String>();

		List<String> subList = new ArrayList<String>();

		Set<Long> caseNumHash = new HashSet<Long>();

		Long tempFromValue = 0L;
		Long tempToValue = 0L;

		if (NGBatchJobUtil.isNotEmpty(filesList) && toValue == null) {
			toValue = Long.valueOf(filesList.size());
		}

		// The window starts at the larger of the start-after value and fromValue, so the first
		// page begins at fromValue.
		if (startAfterValue > fromValue) {
			tempFromValue = startAfterValue;
		} else {
			tempFromValue = fromValue;
		}

		// The window ends at start plus page size while that stays below toValue, and at toValue
		// otherwise. Example: range 0..25 with page size 10 gives 0..10 from start 0, 10..20 from
		// start 10, and 20..25 from start 20.
		if (startAfterValue < toValue && (tempFromValue + pageSize) < toValue) {
			tempToValue = (tempFromValue + pageSize);
		} else {
			tempToValue = toValue;
		}

		// The empty case-number set is stored in the job properties only once, so the set placed
		// on the first page stays in place for later pages.
		if (!props.containsKey("CASE_HASH")) {
			props.put("CASE_HASH", caseNumHash);
		}

		filesList = (List<String>) fileCache.get("PDF_CACHE");

		if (NGBatchJobUtil.isNotEmpty(filesList) && startAfterValue < toValue) {
			// A window that reaches past the end of the list gives an empty page rather than a
			// partial one.
			if (tempToValue > filesList.size()) {
				subList = Collections.emptyList();
			} else {
				// subList returns a view backed by the cached list, with the start index inclusive
				// and the end index exclusive.
				subList = filesList.subList(tempFromValue.intValue(), tempToValue.intValue());
			}
		} else {
			subList = Collections.emptyList();
		}

		return subList;
	}

	@Override
	public void close() throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
		asOfDate = null;
		fromValue = 0L;
		toValue = 0L;
	}

	@Override
	protected Long pullStartAfterValue(String item) {

		if (items == 0) {
			// The first call seeds the counter with fromValue, and each call then returns it plus
			// one, so with fromValue 0 the calls return 1, 2, 3.
			items = (long) fromValue;
		}
		return ++items;
	}

}
