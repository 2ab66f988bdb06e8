/*
 * Final step of the report job: it takes the summary that the job's earlier steps stored under the
 * job name, stamps it with the run details and passes it to the job summary BO to generate the
 * summary. Any error is written as an exception record, and the step still reports COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

public class INCCAPACF801ReportPostProcessingBatchlet extends
		AbstractBatchStepComponent  implements Batchlet {


	/**
	 * Title prefix; the asOfDate job property is appended to it.
	 */
	private static final String TITLE = "CCAP ACF 801 Report ";

	
	private Timestamp asOfDt;
	
	
	/**
	 * The freshly built VO is replaced by the one stored under the job name, so the counts
	 * gathered by earlier steps are kept. The job name is used as both job and program name, and
	 * the execution id is used as the run number.
	 */
	private NGBatchJobSummaryVo fetchSummary() {
		
		NGBatchJobSummaryVo summaryVo = new NGBatchJobSummaryVo();
		summaryVo = FWJobPartitionsSummaryContext.getSummary(this.getJobContext().getJobName());
		summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setJobName(getJobContext().getJobName());
		summaryVo.setProgramName(getJobContext().getJobName());
		summaryVo.setRunNumber(getJobContext().getExecutionId());
		summaryVo.setTitle(TITLE + getJobContext().getProperties().getProperty("asOfDate"));
	
		return summaryVo;
	}
	
	
	@Override
	public String process() throws GenericBatchException {
		
		try {
		
			NGBatchPropertyContext propertyContext = NGBatchJobUtil
					.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

			// asOfDt is read first so that the exception record below can carry it; if this read
			// fails, it stays null.
			this.asOfDt = (Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		
			NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
	
			nGBatchJobSummaryBO.generateSummary(fetchSummary());
		
		} catch (Exception e) {
			// Records the failure under IN-CCREP-MLY-18 with the job name, hyphens removed, as the
			// last name argument; the step still returns COMPLETED.
			NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(), asOfDt, 0L, 0l, INCCAPACF801ReportPostProcessingBatchlet.class.getName(),
					INUtility.getExceptionCode("IN-CCREP-MLY-18"), INUtility.getExceptionDescription("IN-CCREP-MLY-18"),
					INUtility.getExceptionDescription("IN-CCREP-MLY-18") + " " + e.getMessage(), this.getJobContext().getJobName().replaceAll("-", ""), "BODY", 0, true);
		}
		return BatchStatus.COMPLETED.toString();

	}

	@Override
	public void stop() {
		
	}

}
