package gov.lanvotro.nextgen.rd.batch.util;

import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchRunControlBOImpl;
import gov.lanvotro.nextgen.framework.batch.util.FwDataFormatter;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Timestamp;
import java.util.HashSet;
import java.util.Set;

/**
 * The overdue recertifications and the summary and run status of the redetermination (RD) batch
 * jobs: process marks the reviews whose Form 1830 (sent by RD-GRPMA-MLY) was due before the as-of
 * date and that are still required, with no packet received, as not timely and counts their cases;
 * the case counts a run kept in its job summary go to the job's summary report (FW_BATCH_SUMMARY),
 * and a run that fails is closed with its status in FW_BATCH_RUN_CONTROL.
 */
public class RedeterminationRecertificationOverdueJob {

	private static final String RD_MA_JOB_ID = "RD-GRPMA-MLY";

	/**
	 * The number of cases whose overdue reviews the last process call marked.
	 */
	public int caseCount;

	/**
	 * Marks the reviews overdue on the as-of date (EdCaseRecertDatesDAO.findOverdueReviews) as not
	 * timely (RECERT_REVIEW_TIMELY_SW 'N'), updated by the job, and sets caseCount to the number of
	 * their cases.
	 */
	public void process(String jobId, Timestamp asOfDate) throws ApplicationException {
		try {
			EdCaseRecertDatesCargo[] overdue = (EdCaseRecertDatesCargo[]) new EdCaseRecertDatesCollection().select(
					"findOverdueReviews", new Object[] { asOfDate });
			EdCaseRecertDatesCollection persister = new EdCaseRecertDatesCollection();
			Set<Long> cases = new HashSet<Long>();
			for (EdCaseRecertDatesCargo review : overdue == null ? new EdCaseRecertDatesCargo[0] : overdue) {
				review.setRecertReviewTimelySw('N');
				review.setUpdateUserId(jobId);
				persister.add(review);
				cases.add(review.getCaseNum());
			}
			if (!persister.isEmpty()) {
				persister.update();
			}
			caseCount = cases.size();
		} catch (FrameworkException e) {
			throw new ApplicationException("Cannot mark the overdue recertifications of " + jobId + ": " + e.getMessage(), e);
		}
	}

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
