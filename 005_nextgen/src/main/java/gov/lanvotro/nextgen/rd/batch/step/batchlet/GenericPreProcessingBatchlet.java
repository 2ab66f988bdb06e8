/*
 * Opens an RD batch job by checking that asOfDate and jobId are present and storing a summary
 * under jobId with "Total Cases" and "MA Cases" both set to 0. GenericProcessingBatchlet later
 * updates the total in that summary, and GenericPostProcessingBatchlet reads both counts back by
 * the same jobId.
 */
package gov.lanvotro.nextgen.rd.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.ed.batch.util.EDBatchUtil;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.rd.batch.util.RedeterminationRecertificationOverdueJob;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;

import org.apache.commons.lang.Validate;

/**
 * This class is used as a generic pre batchlet for RD batch processes 
 *
 */

public class GenericPreProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {
	
	private Timestamp asOfDate;
	
	private String jobId;
	/**
	 * Never changed in this class, so the seeded counts are always 0.
	 */
	int caseCount = 0;
	int maCount = 0 ;
	NGBatchJobSummaryVo summaryVo = new NGBatchJobSummaryVo();

	/**
	 * process() used as preprocess batch step 
	 */
	@Override
	public String process()throws Exception {
		
		new RedeterminationRecertificationOverdueJob();
		
		NGBatchPropertyContext propertyContext = EDBatchUtil.retrievePropertyContext(
				getJobContext().getProperties(), getStepContext()
						.getProperties());
		
		/** Process asOfDate parameter */
		this.asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		
		/** Process jobId parameter */
		this.jobId = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.JOB_ID);
		// A null parameter throws here, outside the try, so it propagates rather than returning
		// "ABORT"; asOfDate is only checked, not used further.
		Validate.notNull(jobId, "The 'jobId' parameter is null");
	

		try {
			
			/* Setting Total Cases and MA Cases in JobSummaryVO */
			summaryVo.updateCountMap("Total Cases", caseCount);
			summaryVo.updateCountMap("MA Cases", maCount);
			
			// Registering under jobId is what lets later steps' getSummary find this object; any
			// exception in the try yields "ABORT" instead of "CONTINUE".
			FWJobPartitionsSummaryContext.putSummary(jobId, summaryVo);

		} catch (Exception e) {
			e.printStackTrace();
			return "ABORT";
		}
		return "CONTINUE";
	}

	@Override
	public void stop() throws Exception {
		
	}

}
