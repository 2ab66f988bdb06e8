/*
 * Ends the yearly 1099 send job by filling the job summary and having the summary business object
 * generate the report, which its comment describes as CSV. Any exception in this work is recorded
 * through the exception handler with code TECH2000 rather than thrown, so the step still reports
 * COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

public class InSndYlyS1099PostProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	private static final String TITLE = "CCAP 1099 Send ";

	private Timestamp asOfDate;

	private String jobName;

	/**
	 * Method to fill the contents of the Summary VO
	 * 
	 * @return summary vo
	 */

	private NGBatchJobSummaryVo fetchSummary() {

		NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil
				.getNGBatchJobSummaryVoParititionContext(getJobContext());

		// set values to vo
		nGBatchJobSummaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		nGBatchJobSummaryVo.setJobName(getJobContext().getJobName());
		nGBatchJobSummaryVo.setProgramName(getJobContext().getJobName());
		// The title is TITLE followed by the raw asOfDate job property, the same text passed to
		// setAsOfDate above, while process reads the as-of date as a Timestamp parameter.
		nGBatchJobSummaryVo
				.setTitle(TITLE + getJobContext().getProperties().getProperty("asOfDate"));
		// The run number is the job execution id, which differs for each execution of the job.
		nGBatchJobSummaryVo.setRunNumber(getJobContext().getExecutionId());

		return nGBatchJobSummaryVo;
	}

	@Override
	public String process() throws GenericBatchException {

		try {
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
					getStepContext().getProperties());
			jobName = getJobContext().getJobName();
			asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

			/** Below Step will generate the summary report in CSV format. **/
			NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
			nGBatchJobSummaryBO.generateSummary(fetchSummary());

		} catch (Exception e) {
			// Records the failure with this step's job and step execution ids and class name
			// instead of rethrowing; the job name with hyphens removed is passed alongside it.
			NGExceptionHandler.insertExceptionRecord(jobName, asOfDate, getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), this.getClass().getSimpleName(), "TECH2000",
					e.getLocalizedMessage(), e.getMessage(), jobName.replace("-", ""),
					"BODY", 0, false);
		}
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() {

	}

}
