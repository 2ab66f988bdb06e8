package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.bo.INSndOnrTANFFederalReportingBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads individual ids for the ONR TANF federal reporting step, paged by id. Each id is also the
 * start-after key.
 */
public class INSndOnrTANFFederalReportingReader extends AbstractPaginatedItemReader<Long, Long> {
	/**
	 * Logger Object
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(INSndOnrTANFFederalReportingReader.class);
	/**
	 * Date field
	 */
	private Timestamp asOfDate;

	/**
	 * String type Object
	 */
	private String queryFromId, queryToId;
	/**
	 * This flag is used to gracefully shutdown the job. When set to true
	 * readPaginated returns no results.
	 */
	private boolean gracefulShutdown;
	private Integer reportingMonth;

	@Inject
	INSndOnrTANFFederalReportingBO iNSndOnrTANFFederalReportingBO;

	@Override
	public void init(Serializable checkpoint) {
		if (checkpoint == null) {
			setStartAfterValue(0L);
		}
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());

		// The summary value is discarded here. Each page looks it up again.
		iNSndOnrTANFFederalReportingBO.getNGBatchJobSummaryVo(getJobContext());
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// A missing property becomes the text "null" through String.valueOf, so the notNull checks
		// below never fail.
		queryFromId = Objects.toString(propertyContext.getStepProperties().get("fromValue"), null);
		queryToId = Objects.toString(propertyContext.getStepProperties().get("toValue"), null);
		// The cast unboxes PAGE_SIZE into a long, so the parameter must exist.
		long pageSize = (Long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);

		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		Validate.notNull(queryFromId, "The 'fromValue' parameter is null");
		Validate.notNull(queryToId, "The 'toValue' parameter is null");
		Validate.isTrue(pageSize <= 1000, "Currently page size not supported more than 1000");

		// A range of "0" to "0" means this partition has nothing to read.
		if (("0").equalsIgnoreCase(queryFromId)
				&& ("0").equalsIgnoreCase(queryToId)) {
			gracefulShutdown = true; // no work
			return;
		}

		// Both bounds must be missing for the partition to stop early. With one missing, the text
		// "null" is passed to the query.
		if ((queryFromId == null && queryToId == null) || (queryFromId.equals("null") && queryToId.equals("null"))) {
			gracefulShutdown = true; // no work
			return;
		}

	}

	@Override
	protected List<Long> readPaginated(int pageSize, Long startAfterValue)
			throws FrameworkException, ApplicationException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(
					"INSndMlyTANFFederalReportingReader - readPaginated(): step name: {}, step execution id: {}, workManagerList size: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId(), "empty");
		}

		// This is returned once the try block has filled it; any failure there is rethrown.
		List<Long> listOfItems = null;
		if (gracefulShutdown) {
			// no records to read for this partition
			return Collections.emptyList();
		}

		/*
		 * property context and summary for this job
		 */
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());

		NGBatchJobSummaryVo summaryVo = iNSndOnrTANFFederalReportingBO.getNGBatchJobSummaryVo(getJobContext());

		/*
		 * variable to get job id name
		 */
		String jobID = getJobContext().getJobName();

		try {
			// Check if a Valid Date in correct format.
			reportingMonth = iNSndOnrTANFFederalReportingBO.validateAndSetReportingMonth(propertyContext);
			String repMonth = null;
			String firstMonth = null;
			String secondMonth = null;
			String givenMonth = null;

			if (reportingMonth != null) {
				repMonth = String.valueOf(reportingMonth);
			}
			if (null != repMonth) {
				// The month is taken from the last two characters, for example 202411 gives "11".
				// When the reporting month is null, givenMonth stays null for the month lookups.
				givenMonth = repMonth.substring(repMonth.length() - 2, repMonth.length());
			}
			// get the first and second month
			firstMonth = iNSndOnrTANFFederalReportingBO.getFirstMonth(givenMonth);
			secondMonth = iNSndOnrTANFFederalReportingBO.getSecondMonth(firstMonth, givenMonth);
			listOfItems = iNSndOnrTANFFederalReportingBO.getListIndvsFromTanfAdult(pageSize, startAfterValue, queryFromId,
					queryToId, firstMonth, secondMonth, String.valueOf(reportingMonth));
			// After the ascending sort, the page ends with its highest id.
			Collections.sort(listOfItems);

		} catch (Exception e) {
			// count the exception in the job summary
			summaryVo.updateCountMap("Number of Exceptions Written in RE998010 & RE991410");
			// The error is counted in the summary and stored as an exception row. The read
			// then fails with the original cause.
			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), "INSndMlyTANFFederalReportingReader",
					INUtility.getExceptionCode("IN-TFACF-ONR-9"),
					INUtility.getExceptionDescription("IN-TFACF-ONR-9"), e.getMessage(),
					jobID.replaceAll("-", ""), "BODY", 0, false);
			throw new IllegalStateException("Reading the page of individual ids failed", e);
		}
		return listOfItems;
	}

	/**
	 * Returns the id item unchanged, or 0 when it is null.
	 */
	@Override
	protected Long pullStartAfterValue(Long startAfterValue) {
		if (startAfterValue != null) {
			return startAfterValue;
		} else {
			return 0L;
		}
	}

}
