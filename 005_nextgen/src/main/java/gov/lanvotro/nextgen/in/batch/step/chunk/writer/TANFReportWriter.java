/*
 * Persists each chunk of TANF report output through TANFReportBO in one call. A failure is not
 * rethrown: the writer bumps the job summary's technical-exception counter and inserts an
 * exception record under code IN-TFACF-ONR-10, so the step carries on with the next chunk.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.TANFReportBO;
import gov.lanvotro.nextgen.in.batch.vo.TANFReportOutput;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class TANFReportWriter extends AbstractNGBatchDatabaseWriter<TANFReportOutput> {

	@Inject
	TANFReportBO tanfReportBO;

	public TANFReportWriter() {
		super();
	}

	/**
	 * Lets the BO be supplied directly when no injection takes place.
	 */
	public TANFReportWriter(TANFReportBO tanfReportBO) {
		this.tanfReportBO = tanfReportBO;
	}

	@Override
	public void writeRecords(List<TANFReportOutput> outputRecords) throws GenericBatchException {
		NGBatchJobSummaryVo batchJobSummaryVo = new NGBatchJobSummaryVo();
		batchJobSummaryVo = batchJobSummaryVo.getNGBatchJobSummaryVo(getJobContext());
		String exceptionSummary;
		try {
			// The whole chunk goes to the BO at once, so one failure is counted and recorded once
			// for the chunk, however many records it held.
			tanfReportBO.write(outputRecords);
		} catch (Exception e) {
			exceptionSummary = "Error while processing TANFReportWriter : " + e.getMessage();
			// Summary Count
			batchJobSummaryVo.updateCountMap("Total Number of Records where Technical Exception Occured");

			// Exception Trapping
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), new Timestamp(new Date().getTime()),
					getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), "TANFReportWriter",
					INUtility.getExceptionCode("IN-TFACF-ONR-10"), INUtility.getExceptionDescription("IN-TFACF-ONR-10"),
					e.getMessage(), getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
		}
	}

}
