package gov.lanvotro.nextgen.rd.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.rd.batch.util.RDBatchUtil;
import gov.lanvotro.nextgen.rd.batch.util.RedeterminationRecertificationOverdueJob;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;

import org.apache.commons.lang.Validate;

/**
 * This class is used as a generic processing batchlet for RD batch processes;
 * it runs the job and stores the total case count in the job summary
 *
 */

public class GenericProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {
	int caseCount = 0 ;
	private Timestamp asOfDate;
	
	private String jobId;
	
	/**
	 * process() used as step to call main processing java class for RD Batch
	 */
	@Override
	public String process()throws Exception {
		
		 RedeterminationRecertificationOverdueJob redrec = new  RedeterminationRecertificationOverdueJob();
		

		NGBatchPropertyContext propertyContext = RDBatchUtil.retrievePropertyContext(
				getJobContext().getProperties(), getStepContext()
						.getProperties());
		/** Process asOfDate parameter */
		this.asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		
		/** Process jobId parameter */
		this.jobId = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.JOB_ID);
		Validate.notNull(jobId, "The 'jobId' parameter is null");
		
		
		// Reads the summary that the pre-processing step stored under the same jobId. The updated
		// summary is put back after the run.
		NGBatchJobSummaryVo summaryVo = FWJobPartitionsSummaryContext.getSummary(jobId);

		try {
			redrec.process(jobId, asOfDate);
			// The count is read from the job only after process returns. A run that throws never
			// updates "Total Cases", so the value seeded earlier stays in place.
			caseCount = redrec.caseCount;
			summaryVo.updateCountMap("Total Cases", caseCount);

			FWJobPartitionsSummaryContext.putSummary(jobId, summaryVo);
		
		} catch (ApplicationException e) {
			// Both exception types close the run out with "AB" and return "ABORT" without
			// rethrowing, so process() itself returns normally with that exit status.
			redrec.postProcessRD(asOfDate, jobId,"AB");
			e.printStackTrace();
			
			return "ABORT";		
	
		}catch (Exception e) {
			redrec.postProcessRD(asOfDate, jobId,"AB");
			e.printStackTrace();
			
			return "ABORT";
		}
		return "CONTINUE";
	}

	@Override
	public void stop() throws Exception {
		
	}

}
