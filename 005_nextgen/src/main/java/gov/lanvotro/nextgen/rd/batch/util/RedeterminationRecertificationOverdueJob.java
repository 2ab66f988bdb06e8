package gov.lanvotro.nextgen.rd.batch.util;

import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchRunControlBOImpl;
import gov.lanvotro.nextgen.framework.batch.util.FwDataFormatter;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Timestamp;

/**
 * Summary and run status of the redetermination (RD) batch jobs: the case counts a run kept in its
 * job summary go to the job's summary report (FW_BATCH_SUMMARY), and a run that fails is closed
 * with its status in FW_BATCH_RUN_CONTROL.
 */
public class RedeterminationRecertificationOverdueJob {

	private static final String RD_MA_JOB_ID = "RD-GRPMA-MLY";

	private static final String DATE_FORMAT = "yyyy-MM-dd";

	/**
	 * Writes the summary report of the MA redetermination job: its total cases and MA cases.
	 */
	public void generateSummaryReportCR(Timestamp asOfDate, int maCount, int caseCount) throws ApplicationException {
		NGBatchJobSummaryVo summaryVo = newSummary(RD_MA_JOB_ID, asOfDate);
		summaryVo.updateCountMap("Total Cases", caseCount);
		summaryVo.updateCountMap("MA Cases", maCount);
		writeSummary(summaryVo);
	}

	/**
	 * Writes the summary report of an RD job: its total cases.
	 */
	public void fwBatchSummaryUpdate(String jobId, Timestamp asOfDate, int caseCount) throws ApplicationException {
		NGBatchJobSummaryVo summaryVo = newSummary(jobId, asOfDate);
		summaryVo.updateCountMap("Total Cases", caseCount);
		writeSummary(summaryVo);
	}

	/**
	 * Records the status a run ended with ("AB" aborted, "EN" ended) on its FW_BATCH_RUN_CONTROL
	 * record.
	 */
	public void postProcessRD(Timestamp asOfDate, String jobId, String status) throws GenericBatchException {
		new NGBatchRunControlBOImpl().updateRunControlRecord(jobId, FwDataFormatter.timeStampToString(asOfDate, DATE_FORMAT),
				status, null);
	}

	private NGBatchJobSummaryVo newSummary(String jobId, Timestamp asOfDate) throws ApplicationException {
		NGBatchJobSummaryVo summaryVo = new NGBatchJobSummaryVo();
		try {
			summaryVo.setJobName(jobId);
			summaryVo.setProgramName(jobId);
			summaryVo.setAsOfDate(FwDataFormatter.timeStampToString(asOfDate, DATE_FORMAT));
			summaryVo.setTitle("Batch Name:" + jobId + " Date:" + summaryVo.getAsOfDate());
		} catch (GenericBatchException e) {
			throw new ApplicationException(e.getMessage(), e);
		}
		return summaryVo;
	}

	private static void writeSummary(NGBatchJobSummaryVo summaryVo) throws ApplicationException {
		try {
			new NGBatchJobSummaryBOImpl().generateSummary(summaryVo);
		} catch (Exception e) {
			throw new ApplicationException("Cannot write the summary of " + summaryVo.getJobName() + ": " + e.getMessage(), e);
		}
	}
}
