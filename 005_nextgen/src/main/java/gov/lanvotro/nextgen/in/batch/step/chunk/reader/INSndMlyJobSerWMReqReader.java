/*
 * Reads individuals for a batch step one page at a time, for a single partition's id range. init
 * reads the as-of date, id range and page size from the job and step properties. A partition whose
 * range is 0 to 0 is marked as having no work. readPaginated asks the BO for a map of individual
 * cargos for the range, after the given start key. It then has the BO build input items from those
 * ids and cargos. pullStartAfterValue turns an item back into the Long key that readPaginated
 * takes, and a failed fetch is stored as an exception row before the read fails.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.bo.INSndMlyJobSerWMReqBO;
import gov.lanvotro.nextgen.in.batch.vo.INSndMlyJobSerWMReqInput;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * INSndMlyJobSerWMReqReader is used to get the list of objects to process.
 */
public class INSndMlyJobSerWMReqReader extends AbstractPaginatedItemReader<INSndMlyJobSerWMReqInput, Long> {
	/**
	 * Logger Object
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(INSndMlyJobSerWMReqReader.class);
	/**
	 * Date object
	 */
	private Timestamp asOfDate;
	/**
	 * Query id range and page size
	 */
	private long queryFromId, queryToId, pageSize;
	/**
	 * Counter initialised with 0
	 */
	private static long recordCountNum = 0L;
	/**
	 * This flag is used to gracefully shutdown the job. When set to true
	 * readPaginated returns no results.
	 */
	private boolean gracefulShutdown = false;
	/**
	 * Injected BO that does the database fetch and builds the input items.
	 */
	@Inject
	INSndMlyJobSerWMReqBO inSndMlyJobSerWMReqBO;

	@Override
	public void init(Serializable checkpoint) throws Exception {
		// Only a fresh start (no checkpoint) resets the start-after key to 0; with a checkpoint
		// the key is left as init found it.
		if (checkpoint == null) {
			setStartAfterValue(new Long(0));
		}
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());

		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// These values are unboxed into primitive long fields, so a missing parameter fails here
		// with a NullPointerException.
		queryFromId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
		queryToId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
		pageSize = (Long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);
		// A 0-to-0 range means this partition has no ids; the early return skips the checks below,
		// so asOfDate and pageSize go unchecked for such a partition.
		if (queryFromId == 0 && queryToId == 0) {
			gracefulShutdown = true; // no work
			return;
		}
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		Validate.notNull(queryFromId, "The 'queryFromId' parameter is null");
		Validate.notNull(queryToId, "The 'queryToId' parameter is null");
		// Validate.isTrue throws IllegalArgumentException, so a page size of 1500 stops the step,
		// while 1000 passes.
		Validate.isTrue(pageSize <= 1000, "Currently page size not supported more than 1000");
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(
					"INSndMlyJobSerWMReqReader - init(): step name: {}, step execution id: {}, asOfDate: {}, queryFromId: {}, queryToId: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId(), asOfDate, queryFromId,
					queryToId);
		}

	}

	@Override
	protected List<INSndMlyJobSerWMReqInput> readPaginated(int pageSize, Long startAfterValue)
			throws FrameworkException, ApplicationException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(
					"INSndMlyJobSerWMReqReader - readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId(), pageSize, startAfterValue);
		}
		@SuppressWarnings("unused")
		List<InTriggerTableCargo> triggerList = new ArrayList<InTriggerTableCargo>();
		// Checked before any query, so an empty partition never touches the database.
		if (gracefulShutdown) {
			// no records to read for this partition
			return Collections.emptyList();
		}
		// recordCountNum is static, so every reader instance in the JVM shares it; RECORDS_COUNT
		// is loaded only while it is still 0, and a non-numeric value throws
		// NumberFormatException.
		if (recordCountNum == 0) {
			String recordCount = getJobContext().getProperties().getProperty("RECORDS_COUNT");
			if (recordCount != null) {
				recordCountNum = Long.valueOf(recordCount);
			}
		}

		// The job name is passed to the exception record twice, once as is and once with hyphens
		// removed.
		String jobID = getJobContext().getJobName();
		// If the fetch throws, the read fails, so these empty defaults never reach the final
		// call.
		Map<Long, DcIndvCargo> dcCargos = new LinkedHashMap<>();
		Set<Long> individuals = new HashSet<>();
		String exCd = null, exDesc = null;
		try {
			// The BO gets the page size, start-after key, partition range and as-of date, and
			// returns cargos keyed by individual id.
			dcCargos = inSndMlyJobSerWMReqBO.getDCIndvCargoMap(pageSize, startAfterValue, queryFromId, queryToId,
					asOfDate);
			// The ids are copied into a HashSet, which does not keep the map's insertion order.
			individuals.addAll(dcCargos.keySet());
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug(
						"INSndMlyJobSerWMReqReader - readPaginated(): step name: {}, step execution id: {}, workManagerList size: {}",
						getStepContext().getStepName(), getStepContext().getStepExecutionId(), "empty");
			}
		} catch (Exception e) {

			// A failed fetch is recorded as an exception row and then rethrown, so the read fails.
			exCd = INUtility.getExceptionCode("IN-SNDWM-MLY-1");
			exDesc = INUtility.getExceptionDescription("IN-SNDWM-MLY-1");

			// The row carries the job and step execution ids, this reader's name, the looked-up
			// code and description and the cause's message.
			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), "INSndMlyJobSerWMReqReader", exCd,
					exDesc, e.getMessage(), jobID.replaceAll("-", ""),
					"BODY", 0, false);
			throw new IllegalStateException(e);
		}

		// Built outside the try, so a failure while building items propagates without an exception
		// row.
		return inSndMlyJobSerWMReqBO.createINSndMlyJobSerWMReqInputList(individuals, dcCargos, asOfDate);
	}

	@Override
	protected Long pullStartAfterValue(INSndMlyJobSerWMReqInput inSndetlInput) {
		// A null item or null id yields 0L as the start-after key.
		if (inSndetlInput != null && (Long) inSndetlInput.getIndvID() != null) {
			return (Long) inSndetlInput.getIndvID();
		} else {
			return 0L;
		}
	}

}
