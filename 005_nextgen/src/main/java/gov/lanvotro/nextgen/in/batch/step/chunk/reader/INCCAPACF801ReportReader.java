/*
 * Reads, page by page, the cases for the CCAP ACF 801 report within the step's from/to ID range as
 * of the job's timestamp. init pulls the as-of date and the range from the job and step properties
 * and must run before readPaginated. For each page, readPaginated runs a warrant query and a DD
 * query with the same paging values, then merges the two results into report inputs through the
 * business object. The per-job summary is fetched from the shared partition summary context,
 * handed to the merge, and stored back after each page. close clears the date and resets both
 * bounds to zero.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.common.cargo.custom.BiCcdmiDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.INCCAPACF801ReportBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.INCCAPACF801ReportInput;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INCCAPACF801ReportReader extends AbstractPaginatedItemReader<INCCAPACF801ReportInput, Long> {

	private static final Logger LOGGER = LoggerFactory.getLogger(INCCAPACF801ReportReader.class);

	/**
	 * Set in init and read by every readPaginated call; close sets it to null.
	 */
	private Timestamp asOfDate;

	@Inject
	INCCAPACF801ReportBO ccapACF801ReportBO;

	/**
	 * Lower bound of the step's ID range, taken from the QUERY_FROM_ID step parameter and passed
	 * unchanged to both queries.
	 */
	private Long fromValue;

	/**
	 * Job name, also written to the exception row with its hyphens removed.
	 */
	String jobId;

	private Long toValue;

	/**
	 * Clears the as-of date and sets both bounds to 0 rather than null.
	 */
	public void close() {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("step name: {}, step execution id: {}", getStepContext().getStepName(),
					getStepContext().getStepExecutionId());
		this.asOfDate = null;
		this.fromValue = 0L;
		this.toValue = 0L;
	}

	/**
	 * Method initializes the asOfDate, parameters of step and properties.
	 */
	@Override
	public void init(Serializable checkpoint) throws GenericBatchException {
		// With no checkpoint, paging starts after case number 0; otherwise the start value is not
		// touched here.
		if (checkpoint == null) {
			setStartAfterValue(0L);
		}
		try {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(this.getJobContext().getProperties(),
				this.getStepContext().getProperties());
		this.jobId = this.getJobContext().getJobName();
		this.asOfDate  = (Timestamp)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		this.fromValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
		this.toValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
		
		// When neither bound is set, init returns here and the null checks below are not run.
		if (this.fromValue == null && this.toValue == null) {
			return ;
		}
		}catch(Exception e) {
			// A failure while reading the properties is recorded with code IN-CCREP-MLY-1 but not
			// rethrown, so the Validate checks below then reject any field that stayed null.
			NGExceptionHandler.insertExceptionRecord(
					jobId, asOfDate,
					this.getJobContext().getExecutionId(), this.getStepContext().getStepExecutionId(),
					this.getClass().getSimpleName(), INUtility.getExceptionCode("IN-CCREP-MLY-1"),
					e.getLocalizedMessage(),
					e.getMessage(),
					jobId.replace("-", ""), "BODY", 0, false);
		}
		
		// Each check throws IllegalArgumentException naming the missing parameter, which aborts
		// init.
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		Validate.notNull(this.fromValue, "The 'fromValue' parameter is null");
		Validate.notNull(this.toValue, "The 'toValue' parameter is null");
	}

	/**
	 * The paging key of an item is its case number, the same Long type that init seeds with 0 and
	 * that readPaginated receives as startAfterValue.
	 */
	@Override
	protected Long pullStartAfterValue(INCCAPACF801ReportInput reportInput) {
		return reportInput.getCaseNum();
	}

	/**
	 * Method fetches the case numbers which need to be considered in the program
	 * and builds the list of reader vos
	 */
	@Override
	protected List<INCCAPACF801ReportInput> readPaginated(final int pageSize, final Long startAfterValue)
			throws GenericBatchException {

		// Starts empty, so a page where both queries return nothing yields an empty list.
		List<INCCAPACF801ReportInput> tanfRecords = new ArrayList<>();

		if (LOGGER.isDebugEnabled())
			LOGGER.debug("INCCAPACF801ReportReader - readPaginated(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());

		try {

			// The summary is read before the queries and put back under the job name afterwards,
			// so whatever prepareInputObj records in it is there for the next page.
			NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext
					.getSummary(getJobContext().getJobName());

			// Both queries take the same page size, start value, range and date; the two result
			// lists are combined only in prepareInputObj.
			List<BiWarrantPaymentDetailCargo> warrCargoList = ccapACF801ReportBO.getCaseNumbersWarrant(pageSize,
					startAfterValue, fromValue, toValue, asOfDate, getJobContext(), getStepContext());

			List<BiCcdmiDetailCargo> ddCargoList = ccapACF801ReportBO.getCaseNumbersDD(pageSize, startAfterValue,
					fromValue, toValue, asOfDate, getJobContext(), getStepContext());

			// The merge runs if either list has rows, and a null list counts as empty, so one
			// source alone still produces records.
			if ((warrCargoList != null && !warrCargoList.isEmpty()) || (ddCargoList != null && !ddCargoList.isEmpty())) {
				tanfRecords = ccapACF801ReportBO.prepareInputObj(warrCargoList, ddCargoList, asOfDate,
						nGBatchJobSummaryVo);
			}

			FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);

		} catch (Exception e) {
			// log the failure and record it in the exception table
			String exceptionSummary = "Error while fetching records applicable for CCAP ACF 801 report : "
					+ e.getMessage();
			// Errors are logged and recorded, then rethrown so the step fails instead of ending early;
			// the record is stamped with the current time, not the as-of date.
			LOGGER.error(exceptionSummary, e);
			NGExceptionHandler.insertExceptionRecord(
					getJobContext().getJobName(), new Timestamp((new Date()).getTime()),
					getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
					"INCCAPACF801ReportReader", INUtility.getExceptionCode("IN-CCREP-MLY-2"),
					INUtility.getExceptionDescription("IN-CCREP-MLY-2"),
					INUtility.getExceptionDescription("IN-CCREP-MLY-2") + " " + e.getMessage(),
					getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
			// Wrapping in IllegalStateException keeps the original cause and carries the summary
			// text as the message.
			throw new IllegalStateException(exceptionSummary, e);
		}

		return tanfRecords;
	}

}
