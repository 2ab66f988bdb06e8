/*
 * Post-processing step for the LIHEAP weekly job that takes the summary VO registered under the
 * job name in FWJobPartitionsSummaryContext. It fills in the as-of date, job name, execution id
 * and title, then passes the VO to NGBatchJobSummaryBOImpl to generate the summary output. Any
 * exception on that path becomes a TECH002 exception record, and the step still reports COMPLETED.
 */
package gov.lanvotro.nextgen.bi.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

public class BiLiheapIssWeeklyPostProcessingBatchlet extends
		AbstractBatchStepComponent implements Batchlet {
	private static final String TITLE = "LIHEAP Weekly Batch ";

	private NGBatchJobSummaryVo fetchSummary() {
		NGBatchJobSummaryVo summaryVo = new NGBatchJobSummaryVo();
		summaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext()
				.getJobName());
		summaryVo.setAsOfDate(getJobContext().getProperties().getProperty(
				"asOfDate"));
		summaryVo.setJobName(getJobContext().getJobName());
		summaryVo.setProgramName(getJobContext().getJobName());
		summaryVo.setRunNumber(getJobContext().getExecutionId());
		summaryVo.setTitle(TITLE
				+ getJobContext().getProperties().getProperty("asOfDate"));
		return summaryVo;
	}

	@Override
	public String process() throws Exception {
		// Both the lookup and the generation sit inside the try, so a failure in either ends in
		// the catch rather than failing the step.
		try {
			NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
			nGBatchJobSummaryBO.generateSummary(fetchSummary());
		} catch (Exception e) {
			// Job and step execution ids are passed as 0L, and the job name loses its hyphens, so
			// "bi-liheap-weekly" becomes "biliheapweekly".
			NGExceptionHandler.insertExceptionRecord(getJobContext()
					.getJobName(), convertStringToTimestamp((getJobContext()
					.getProperties().getProperty("asOfDate"))), 0L, 0L,
					"BiLiheapIssWeeklyPostProcessingBatchlet", "TECH002",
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
	 * Parses a yyyy-MM-dd string with a new SimpleDateFormat on each call. It returns null for
	 * null or unparseable input instead of throwing, so a bad asOfDate does not raise a second
	 * exception inside the catch block.
	 */
	private static Timestamp convertStringToTimestamp(String str_date) {
		if (str_date == null) {
			return null;
		}
		try {
			DateFormat formatter;
			formatter = new SimpleDateFormat("yyyy-MM-dd");
			Date date = formatter.parse(str_date);
			Timestamp timeStampDate = new Timestamp(date.getTime());
			return timeStampDate;
		} catch (ParseException e) {
			return null;
		}
	}
}
