/*
 * Writes the end-of-job summary for the daily send job. It reads the job name and as-of timestamp,
 * takes the summary object registered under the job name in the shared partition summary context,
 * fills in its identifying fields and title, and passes it to the summary business object to
 * generate. Any exception along the way is recorded through the exception handler with the code
 * "TECH2000" and is not rethrown. The step reports COMPLETED either way.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchJobSummaryBO;
import gov.lanvotro.nextgen.framework.batch.bo.impl.NGBatchJobSummaryBOImpl;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

public class INSndDlyPeoplesoftPostprocessingBatchlet extends AbstractBatchStepComponent implements Batchlet {

	private static final String TITLE = "Peoplesoft Send Daily Batch ";
	
	private Timestamp asOfDate;
	
	private String jobName;

	private NGBatchJobSummaryVo fetchSummary() {

		NGBatchJobSummaryVo summaryVo = new NGBatchJobSummaryVo();
		// The summary is looked up by job name, the same key the preprocessing batchlet registers
		// its counters under.
		summaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
		// The title and as-of date use the raw "asOfDate" job property string, not the timestamp
		// read in process.
		summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setJobName(getJobContext().getJobName());
		summaryVo.setProgramName(getJobContext().getJobName());
		// The run number is the job execution id.
		summaryVo.setRunNumber((getJobContext().getExecutionId()));
		summaryVo.setTitle(TITLE + getJobContext().getProperties().getProperty("asOfDate"));
		return summaryVo;
	}

	@Override
	public String process() throws GenericBatchException {
		try {
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
			
			jobName = getJobContext().getJobName();
			// The timestamp is kept in a field so the exception record below can include it.
			asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			
			NGBatchJobSummaryBO nGBatchJobSummaryBO = new NGBatchJobSummaryBOImpl();
			nGBatchJobSummaryBO.generateSummary(fetchSummary());
		} catch (Exception e) {
			// One argument is the job name with every '-' removed, so "IN-SND-X" becomes "INSNDX".
			NGExceptionHandler.insertExceptionRecord(jobName, asOfDate, getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), this.getClass().getSimpleName(), "TECH2000",
					e.getLocalizedMessage(), e.getMessage(), jobName.replace("-", ""), "BODY", 0, false);
		}
		// The step returns COMPLETED even after a caught exception, so the exit status does not
		// show whether the summary was generated.
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() {
		// Do Nothing
    }
}
