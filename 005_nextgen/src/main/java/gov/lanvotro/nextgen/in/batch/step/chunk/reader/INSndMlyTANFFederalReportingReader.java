/*
 * Reads pages of individual ids (plain Long items) for a monthly reporting step, one partition
 * range at a time. init reads the as-of date, the fromValue/toValue step properties as strings and
 * the page size. It marks the partition as having no work when both range ends are "0" or both are
 * "null". On each page, readPaginated derives the reporting month from the properties through the
 * BO and keeps its last two digits. It asks the BO for a first and a second month, then fetches
 * and sorts the ids. Any failure there is counted in the job summary, written as an exception row
 * and rethrown.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.bo.INSndMlyTANFFederalReportingBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Items are the ids themselves, so the item type and the start-after key type are both Long.
 */
public class INSndMlyTANFFederalReportingReader extends AbstractPaginatedItemReader<Long, Long> {
	/**
	 * Logger Object
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(INSndMlyTANFFederalReportingReader.class);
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
	/**
	 * Set again from the properties on every page read.
	 */
	private Integer reportingMonth;
	SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");
	/**
	 * Injected BO that supplies the job summary, month values and the id list.
	 */
	@Inject
	INSndMlyTANFFederalReportingBO iNSndMlyTANFFederalReportingBO;

	@Override
	public void init(Serializable checkpoint) {
		// Only a fresh start resets the start-after key to 0.
		if (checkpoint == null) {
			setStartAfterValue(0L);
		}
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());

		// The returned summary is not kept here; readPaginated looks it up again for each page.
		iNSndMlyTANFFederalReportingBO.getNGBatchJobSummaryVo(getJobContext());
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// Objects.toString with a null default leaves the field null when the property is absent,
		// so Validate below throws IllegalArgumentException; a present value becomes its string,
		// e.g. Long 500 gives "500".
		queryFromId = Objects.toString(propertyContext.getStepProperties().get("fromValue"), null);
		queryToId = Objects.toString(propertyContext.getStepProperties().get("toValue"), null);
		// Only validated here; readPaginated uses its own pageSize argument.
		long pageSize = (Long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);

		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		Validate.notNull(queryFromId, "The 'fromValue' parameter is null");
		Validate.notNull(queryToId, "The 'toValue' parameter is null");
		Validate.isTrue(pageSize <= 1000, "Currently page size not supported more than 1000");
		// A "0"-to-"0" range means this partition has nothing to read.
		if (("0").equalsIgnoreCase(queryFromId)
				&& ("0").equalsIgnoreCase(queryToId)) {
			gracefulShutdown = true; // no work
			return;
		}

		// Covers a property whose text is "null"; both ends must match for the partition to count
		// as empty.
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

		// If anything in the try block throws, the failure is recorded and rethrown.
		List<Long> listOfItems = null;
		// Checked before the summary lookup and any query.
		if (gracefulShutdown) {
			// no records to read for this partition
			return Collections.emptyList();
		}

		/*
		 * property context and summary for this job
		 */
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());

		// Fetched before the try so the catch block can count the failure in it.
		NGBatchJobSummaryVo summaryVo = iNSndMlyTANFFederalReportingBO.getNGBatchJobSummaryVo(getJobContext());

		/*
		 * variable to get job id name
		 */
		String jobID = getJobContext().getJobName();

		try {
			// Check if a Valid Date in correct format.
			reportingMonth = iNSndMlyTANFFederalReportingBO.validateAndSetReportingMonth(propertyContext);
			String repMonth = null;
			String firstMonth = null;
			String secondMonth = null;
			String givenMonth = null;

			if (reportingMonth != null) {
				repMonth = String.valueOf(reportingMonth);
			}
			if (null != repMonth) {
				// Keeps the last two characters, e.g. 1207 gives "07"; a one-digit month makes
				// substring throw, and that is handled by the catch below.
				givenMonth = repMonth.substring(repMonth.length() - 2, repMonth.length());
			}
			// get the first and second month
			firstMonth = iNSndMlyTANFFederalReportingBO.getFirstMonth(givenMonth);
			secondMonth = iNSndMlyTANFFederalReportingBO.getSecondMonth(firstMonth, givenMonth);
			// String.valueOf on a null month passes the text "null" to the BO.
			listOfItems = iNSndMlyTANFFederalReportingBO.getListIndvsFromTanfAdult(pageSize, startAfterValue,
					queryFromId, queryToId, firstMonth, secondMonth, String.valueOf(reportingMonth));
			// Puts the ids in ascending order, so the last item on a page is the largest id.
			Collections.sort(listOfItems);

		} catch (Exception e) {

			// count the exception in the job summary
			summaryVo.updateCountMap("Number of Exceptions Written in RE998010 & RE991410");
			// Failures are counted in the job summary, written as an exception row and then
			// rethrown.
			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), "INSndMlyTANFFederalReportingReader",
					"Error while reading~INSndMlyTANFFederalReportingReader",
					"Error while fetcing records from DB in INSndMlyTANFFederalReportingReader", e.getMessage(),
					jobID.replaceAll("-", ""), "BODY", 0, false);
			throw new IllegalStateException("Error while reading in INSndMlyTANFFederalReportingReader", e);
		}
		return listOfItems;
	}

	@Override
	protected Long pullStartAfterValue(Long startAfterValue) {
		// A null item yields 0L as the start-after key.
		if (startAfterValue != null) {
			return startAfterValue;
		} else {
			return 0L;
		}
	}

}
