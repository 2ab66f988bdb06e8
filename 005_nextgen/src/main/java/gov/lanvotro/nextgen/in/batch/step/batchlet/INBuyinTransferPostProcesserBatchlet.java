package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

/**
 * {@code INBuyinTransferPostProcesserBatchlet} This class generates the report "A summary report displaying
 * the counts for each status type" from the summary data populated by the previous batchlet.
 */
public class INBuyinTransferPostProcesserBatchlet extends AbstractBatchStepComponent implements Batchlet {

	/**
	 * The job's asOfDate property is appended to this title, so the trailing space separates the
	 * two.
	 */
	private static final String TITLE = "Buy-In Transfer Batch ";
	private Timestamp asOfDate;
	private String jobName;

	/**
	 * {@code fetchSummary} fetches summary details which are populated by the previous batchlet
	 * 
	 * @return NGBatchJobSummaryVo - converts fetched Object to NGBatchJobSummaryVo
	 */
	private NGBatchJobSummaryVo fetchSummary() {

		NGBatchJobSummaryVo summaryVo = new NGBatchJobSummaryVo();
		// This replaces the object just built. The previous step must leave an NGBatchJobSummaryVo
		// in the job's transient user data, or the cast fails.
		summaryVo = (NGBatchJobSummaryVo) this.getJobContext().getTransientUserData();
		summaryVo.setAsOfDate(this.getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setJobName(this.getJobContext().getJobName());
		summaryVo.setProgramName(this.getJobContext().getJobName());
		summaryVo.setTitle(TITLE + this.getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setRunNumber(this.getJobContext().getExecutionId());
		return summaryVo;
	}

	/**
	 * {@code process} this method is entry point of this batchlet which generates the summary report.
	 * 
	 * @exception GenericBatchException - if the exception record cannot be inserted.
	 * 
	 * @return String - returns the status of the batchlet
	 */
	@Override
	public String process() throws GenericBatchException {

		// Any failure becomes an exception record and the step still returns COMPLETED, so a
		// missing summary report does not fail the job.
		try {
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(this.getJobContext().getProperties(),this.getStepContext().getProperties());
			jobName = this.getJobContext().getJobName();
			asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
			nGBatchJobSummaryBO.generateSummary(fetchSummary());
			
		} catch(Exception e){
			
			NGExceptionHandler.insertExceptionRecord(jobName,
					asOfDate,this.getJobContext().getExecutionId(),this.getStepContext().getStepExecutionId(),this.getClass().getSimpleName(),"TECH2000",e.getLocalizedMessage(),  e.getMessage(),  jobName.replace("-", ""), "BODY", 0, false);
		} 
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		// no implementation

	}

}
