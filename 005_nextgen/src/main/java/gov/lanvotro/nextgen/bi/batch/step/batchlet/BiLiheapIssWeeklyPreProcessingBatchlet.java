/*
 * Pre-processing step for the LIHEAP weekly job that obtains the summary VO from NGBatchJobUtil
 * and seeds five counters at zero in its count map. It then registers the VO under the job name in
 * FWJobPartitionsSummaryContext for the post-processing step to read. A failure is logged and
 * written as a TECH002 exception record, and the step still returns COMPLETED.
 */
package gov.lanvotro.nextgen.bi.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

public class BiLiheapIssWeeklyPreProcessingBatchlet extends
		AbstractBatchStepComponent implements Batchlet {

	private ILog logger = FwLogger4J.getInstance();

	@Override
	public String process() throws Exception {
		try {
			NGBatchJobSummaryVo batchJobSummaryVo = NGBatchJobUtil
					.getNGBatchJobSummaryVoParititionContext(getJobContext());
			Map<String, Long> summaryMap = batchJobSummaryVo
					.getCountDetailMap();
			summaryMap.put("Total number of records read", 0L);
			// Unlike the ABAWD pre-processing step, this adds an unprocessed-records counter, so
			// the LIHEAP summary starts with five entries.
			summaryMap.put("Total number of Unprocessed records", 0L);
			summaryMap.put("Number of Technical exceptions encountered", 0L);
			summaryMap.put("Number of Business exceptions encountered", 0L);
			summaryMap.put("Total number of records updated", 0L);
			FWJobPartitionsSummaryContext.putSummary(getJobContext()
					.getJobName(), batchJobSummaryVo);
		} catch (Exception e) {
			logger.log(this,
					4,
					"Error in process() : ",
					e);
			// Execution ids are passed as 0L rather than taken from the job context, and hyphens
			// are stripped from the job name, as in the post-processing step.
			NGExceptionHandler.insertExceptionRecord(getJobContext()
					.getJobName(), convertStringToTimestamp(getJobContext()
					.getProperties().getProperty("asOfDate")), 0L, 0L,
					"BiLiheapIssWeeklyPreProcessingBatchlet", "TECH002",
					"Error while creating Summary",
					"An Error occured while creating the Summary Report",
					getJobContext().getJobName().replace("-", ""), "BODY", 0,
					false);
		}
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {

	}

	/**
	 * Returns null for a null input or one not in yyyy-MM-dd form, so a bad asOfDate yields a null
	 * timestamp argument here instead of an exception thrown from the catch block.
	 */
	private static Timestamp convertStringToTimestamp(String str_date) {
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
