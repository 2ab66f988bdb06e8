package gov.lanvotro.nextgen.bi.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

/**
 * This class represents the batch step which has the logic for post processing
 * of the batch.
 */

public class BiGenericPostProcessingBatchlet extends
		AbstractBatchStepComponent implements Batchlet {

	private ILog logger =  FwLogger4J.getInstance();

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.batch.api.Batchlet#process()
	 */
	@Override
	public String process() throws GenericBatchException {

		/*
		 * Create an instance of NGBatchJobSummaryBO. <br/> Generate the Summary
		 * Output passing a NGBatchJobSummaryVo
		 */
		NGBatchJobSummaryBO nGBatchJobSummaryBO = null;

		/*
		 * Create an instance of NGBatchJobSummaryVo. <br/> Fetch the summary
		 * details from the transientUserData, if it is empty then fetch
		 * from the FWJobPartitionsSummaryContext
		 */
		NGBatchJobSummaryVo ngBatchJobSummaryVo = null;

		/*
		 * Invoke the BO method which generated the Summary Output
		 *
		 * @param : NGBatchJobSummaryVo
		 */
		try {
			nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
			ngBatchJobSummaryVo = fetchSummary();
			// Falls back to the partition summary in two cases: nothing usable was stored in
			// transient user data, or the stored VO has no counts. If the VO is present,
			// getCountDetailMap must not return null.
			if (null == ngBatchJobSummaryVo
					|| ngBatchJobSummaryVo.getCountDetailMap().isEmpty()) {
				nGBatchJobSummaryBO.generateSummary(fetchPartitionSummary());
			} else
				nGBatchJobSummaryBO.generateSummary(ngBatchJobSummaryVo);

		} catch (Exception e) {
			// Failures are logged and recorded as an exception row rather than rethrown, so the
			// step still ends COMPLETED.
			logger.log(this,
					4,
					"Error in process() : ",
					e);
			// asOfDate must be in yyyy-MM-dd form. If it does not parse, the timestamp passed here
			// is null.
			NGExceptionHandler.insertExceptionRecord(
					getJobContext().getJobName(),
					convertStringToTimestamp(getJobContext().getProperties()
							.getProperty("asOfDate")),
					getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(),
					"BiGenericPostProcessingBatchlet",
					"TECH002",
					"Error while creating Summary",
					"An Error occured while creating the Summary Report",
					getJobContext().getJobName().replace("-", ""), "BODY", 0,
					false);
		}

		return BatchStatus.COMPLETED.toString();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.batch.api.Batchlet#stop()
	 */
	@Override
	public void stop() throws Exception {

	}

	/**
	 * Use from transientUserData
	 *
	 * @return
	 */
	private NGBatchJobSummaryVo fetchSummary() {
		NGBatchJobSummaryVo summaryVo = null;
		/*
		 * Fetch the summary details from the transientUserData
		 */
		if (null != getJobContext().getTransientUserData()) {
			Object object = getJobContext().getTransientUserData();
			// instanceof is false for null and for other types. In either case this returns null
			// and the caller uses the partition summary. The cast keeps the same object, so
			// initSummaryVo updates the stored VO in place.
			if (object != null && object instanceof NGBatchJobSummaryVo) {
				summaryVo = (NGBatchJobSummaryVo) object;
				initSummaryVo(summaryVo);
			}
		}

		return summaryVo;
	}

	/**
	 * Initialize the partition summary.
	 *
	 * @return
	 */
	private NGBatchJobSummaryVo fetchPartitionSummary() {
		NGBatchJobSummaryVo summaryVo = null;
		// Uses the registered summary if one exists. Otherwise an empty VO is used, so a report is
		// still generated with no counts.
		if (null != FWJobPartitionsSummaryContext.getSummary(getJobContext()
				.getJobName())) {
			summaryVo = FWJobPartitionsSummaryContext
					.getSummary(getJobContext().getJobName());
		} else {
			summaryVo = new NGBatchJobSummaryVo();
		}
		initSummaryVo(summaryVo);
		return summaryVo;
	}

	/**
	 * Initialize the summary
	 * @param summaryVo
	 * @return
	 */
	private NGBatchJobSummaryVo initSummaryVo(NGBatchJobSummaryVo summaryVo) {
		// Prepare for updating the Summary
		/*
		 * setAsOfDate (String)
		 *
		 * Date when the Job was run
		 */
		summaryVo
				.setAsOfDate(getJobContext()
						.getProperties()
						.getProperty("asOfDate"));
		/*
		 * setJobName (String)
		 *
		 * Name of the job for which the summary status to be updated
		 */
		summaryVo.setJobName(getJobContext().getJobName());
		/*
		 * setProgramName (String) Name of the program for which the summary
		 * status to be updated
		 */
		summaryVo.setProgramName(getJobContext().getJobName());
		/*
		 * setTitle (String) Title of the job for which the summary status to be
		 * updated
		 */

		summaryVo
				.setTitle("Name of Batch:"
						+ getJobContext().getJobName()
						+ " "
						+ "Date:"
						+ getJobContext()
								.getProperties()
								.getProperty("asOfDate"));

		/*
		 * setRunNumber (Long) Run number for which the summary is to be
		 * fetched/generated
		 */
		summaryVo.setRunNumber(getJobContext().getExecutionId());
		// Returns the same instance it was given. Every header field is overwritten on each call.
		// For job "X" with asOfDate "D", the title is "Name of Batch:X Date:D".
		return summaryVo;
	}

	/**
	 * Method to convert string to timestamp
	 *
	 * @param str_date
	 * @return
	 */
	private static Timestamp convertStringToTimestamp(String str_date) {
		// Each call builds a new formatter because SimpleDateFormat is not thread-safe. The date
		// parses to midnight in the default time zone. Unparsable input returns null instead of
		// throwing.
		if (str_date == null) {
			return null;
		}
		try {
			DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			Date date = formatter.parse(str_date);
			Timestamp timeStampDate = new Timestamp(date.getTime());
			return timeStampDate;
		} catch (ParseException e) {
			return null;
		}
	}
}
