/*
 * Closes an RD batch job: it reads asOfDate and jobId from the merged job and step properties,
 * fetches the summary stored under jobId, and reads the "Total Cases" and "MA Cases" counts that
 * GenericPreProcessingBatchlet seeds. For jobId "RD-GRPMA-MLY", matched ignoring case, it writes a
 * summary report with both counts; for any other job it updates the batch summary with the case
 * count alone.
 */
package gov.lanvotro.nextgen.rd.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.ed.batch.util.EDBatchUtil;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.rd.batch.util.RedeterminationRecertificationOverdueJob;

import java.sql.Timestamp;
import java.util.concurrent.ConcurrentHashMap;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

import org.apache.commons.lang.Validate;

/**
 * This class is used as a generic post batchlet for RD batch processes;
 * it reads the case counts from the job summary and writes the summary
 *
 */

public class GenericPostProcessingBatchlet extends AbstractBatchStepComponent implements Batchlet {
	
	private Timestamp asOfDate;
	
	private String jobId;
	int caseCount = 0 ;
	int maCount = 0 ;
	
	RedeterminationRecertificationOverdueJob redrec = new RedeterminationRecertificationOverdueJob();
	ConcurrentHashMap<String, Long> hms = new ConcurrentHashMap<String, Long>(); 

	/**
	 * process() used as postprocess batch step 
	 */
	@Override
	public String process()throws Exception {
		
		NGBatchPropertyContext propertyContext = EDBatchUtil.retrievePropertyContext(
				getJobContext().getProperties(), getStepContext()
						.getProperties());
		
		/** Process asOfDate parameter */
		this.asOfDate = (Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// Validate.notNull throws IllegalArgumentException here, outside the try, so a missing
		// parameter escapes process instead of returning "END".
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		
		/** Process jobId parameter */
		this.jobId = (String) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.JOB_ID);
		Validate.notNull(jobId, "The 'jobId' parameter is null");
		
		NGBatchJobSummaryVo summaryVo = FWJobPartitionsSummaryContext.getSummary(jobId);

	
		try {
			
			// Inside the try, so a null summary or a map of another type fails with an exception
			// caught below.
			hms = (ConcurrentHashMap) summaryVo.getCountDetailMap();


			if(hms.get("Total Cases") != null){
				// The long is narrowed to int, so a count above Integer.MAX_VALUE wraps; a missing
				// key leaves the field at its prior value, 0 on a fresh instance.
				caseCount = (int) hms.get("Total Cases").longValue();
			}
			if(hms.get("MA Cases") != null){
				maCount = (int) hms.get("MA Cases").longValue();
			}

			

			if(jobId.equalsIgnoreCase("RD-GRPMA-MLY")){
				redrec.generateSummaryReportCR(asOfDate,maCount,caseCount);
			}else{
				redrec.fwBatchSummaryUpdate(jobId, asOfDate, caseCount);
			}
			
		} catch (ApplicationException e) {
			// On failure the job is post-processed with status "EN" and "END" is returned instead
			// of the completed status.
			redrec.postProcessRD(asOfDate, jobId,"EN");
			e.printStackTrace();
			return "END";		
	
		}catch (Exception e) {
			redrec.postProcessRD(asOfDate, jobId,"EN");
			e.printStackTrace();
			
			return "END";
		}
		
		// Returns "COMPLETED", the name of BatchStatus.COMPLETED.
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		
	}

}
