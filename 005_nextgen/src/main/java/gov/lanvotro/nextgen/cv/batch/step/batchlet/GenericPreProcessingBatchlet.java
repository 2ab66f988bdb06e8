/*
 * Seeds the job's shared summary before any records are processed. It checks the as-of date,
 * registers zero-valued counters under the names that the chunk processors and the post-processing
 * batchlet use, and stores the summary in FWJobPartitionsSummaryContext under the job name. The
 * two extra failure counters are added only for the CV-LDCON-RUN job, matched without regard to
 * case. The step ends with exit status CONTINUE, or ABORT on any error while building or storing
 * the summary.
 */
package gov.lanvotro.nextgen.cv.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Pre-processing step that initializes the summary counts for the job
 * and registers them in the job partitions summary context
 *
 */
public class GenericPreProcessingBatchlet extends AbstractBatchStepComponent
		implements Batchlet {

	private static final Logger LOGGER = LoggerFactory.getLogger(GenericPreProcessingBatchlet.class);
	private Timestamp asOfDate;
	/**
	 * These counters are never changed in this class, so each registered count starts at zero.
	 */
	int individuals=0; 
	int success=0;
	int failure=0;
	int bareMinData=0;
	int secondaryData=0;
	NGBatchJobSummaryVo summaryVo = new NGBatchJobSummaryVo();
	private static final String LDS_CON_JOB_NAME = "CV-LDCON-RUN"; 


	/* (non-Javadoc)
	 * @see javax.batch.api.Batchlet#process()
	 */
	@Override
	public String process() throws Exception {
		
		LOGGER.info("GenericPreProcessingBatchlet :: process method is called.");
		
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// This check runs before the try block, so a missing date throws IllegalArgumentException
		// instead of ending with ABORT.
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		String jobName = getJobContext().getJobName();

		try {
			
			// Keys must match, character for character, the ones the processors update and the
			// post-processing batchlet reads; a different spelling there would leave that report
			// line showing zero.
			summaryVo.updateCountMap("Total Individuals", individuals);
			summaryVo.updateCountMap("Success Count", success);
			summaryVo.updateCountMap("Failure Count", failure);
			
			/* Conditional for Reading for Live conversion options */
			if (LDS_CON_JOB_NAME.equalsIgnoreCase(jobName)){
				summaryVo.updateCountMap("Bare Mininum Failed Count", bareMinData);
				summaryVo.updateCountMap("Secondary Data Failed Count", secondaryData);
			}
			FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), summaryVo);
		} catch (Exception e) {
			LOGGER.error("Exception occured in GenericPreProcessingBatchlet :: process method. Aborting the batch.");
			return "ABORT";
		}
		return "CONTINUE"; 
	}

	/* (non-Javadoc)
	 * @see javax.batch.api.Batchlet#stop()
	 */
	@Override
	public void stop() throws Exception {
		
		
	}
	
}
