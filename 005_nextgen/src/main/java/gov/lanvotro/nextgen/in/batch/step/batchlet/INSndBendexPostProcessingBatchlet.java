/*
 * Writes the run summary for the Bendex daily request job. process reads the job name and as-of
 * date; fetchSummary takes the summary object that NGBatchJobUtil returns for this job context and
 * stamps it with run details. The result goes to NGBatchJobSummaryBOImpl.generateSummary. Any
 * failure becomes an exception record, and COMPLETED is still returned.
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

/**
 * The Class INSndBendexPostProcessingBatchlet.
 */
public class INSndBendexPostProcessingBatchlet extends AbstractBatchStepComponent implements
		Batchlet {
	
	/** The as of date. */
	private Timestamp asOfDate;
	
	/** The job name. */
	private String jobName;

	/** The Constant TITLE. */
	private static final String TITLE = "Bendex Daily Request ";

	/**
	 * Fetch summary.
	 *
	 * @return the NG batch job summary vo
	 */
	private NGBatchJobSummaryVo fetchSummary() {
		// The summary is taken from the partition context rather than built here, so its count map
		// holds whatever earlier steps put into it.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil
				.getNGBatchJobSummaryVoParititionContext(getJobContext());
		nGBatchJobSummaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		nGBatchJobSummaryVo.setJobName(getJobContext().getJobName());
		nGBatchJobSummaryVo.setProgramName(getJobContext().getJobName());
		// The title is TITLE followed by the raw asOfDate property text, with no date formatting
		// applied.
		nGBatchJobSummaryVo.setTitle(TITLE
				+ getJobContext().getProperties().getProperty("asOfDate"));
		// The run number is the job execution id, the same id the exception record in process
		// uses.
		nGBatchJobSummaryVo.setRunNumber(getJobContext().getExecutionId());
		return nGBatchJobSummaryVo;

	}

	/**
	 * Process.
	 *
	 * @return the string
	 * @throws GenericBatchException 
	 */
	@Override
	public String process() throws GenericBatchException {
		try {
					
			NGBatchPropertyContext propertyContext = NGBatchJobUtil
					.retrievePropertyContext(
							getJobContext().getProperties(),
							getStepContext().getProperties());
			// jobName and asOfDate are assigned before generateSummary so the catch block has them
			// for the exception record.
			jobName = getJobContext().getJobName();
			asOfDate = (Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

			NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
			nGBatchJobSummaryBO.generateSummary(fetchSummary());

		} catch (Exception e) {
			// Records code TECH2000 with the localized message as the description and the plain
			// message as the detail; the step's status stays COMPLETED.
			NGExceptionHandler.insertExceptionRecord(jobName, asOfDate,
					getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(),
					this.getClass().getSimpleName(),
					"TECH2000", e.getLocalizedMessage(),
					e.getMessage(), jobName.replace("-", ""),
					"BODY", 0, false);
		}
		return BatchStatus.COMPLETED.toString();
	}

	/**
	 * Stop.
	 */
	@Override
	public void stop() {

	}

}
