/*
 * Processes one ABAWD time-limit input per call by handing it to the injected business object. The
 * call also passes the job name as jobID, the job name run through BIBatchUtil.removeCharacter
 * with "-" as userID, the job's as-of date, the current timestamp and the job summary found by job
 * name. After the business object returns, the summary is stored back under the same job name. On
 * any exception the input is flagged, rollback and technical-exception counts are added, and a
 * critical batch exception is thrown with the original as cause.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.processor;

import gov.lanvotro.nextgen.bi.batch.businessobject.BiABAWDTimeLimitBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BiABAWDTimeLimitInput;
import gov.lanvotro.nextgen.bi.batch.vo.BiABAWDTimeLimitOutput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.sql.Timestamp;

import javax.batch.api.chunk.ItemProcessor;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BiABAWDTimeLimitProcessor
    
    extends AbstractNGBatchProcessor<BiABAWDTimeLimitInput, BiABAWDTimeLimitOutput>
    implements ItemProcessor {

  private static final Logger LOGGER = LoggerFactory
      .getLogger(BiABAWDTimeLimitProcessor.class);

  @Inject
  BiABAWDTimeLimitBO biABAWDTimeLimitBO;
	
	 
		/**
		 * Batch item processor responsible for applying business rules on the
		 * input object retrieved by the Batch Item Reader.
		 * 
		 * 
		 * @param inputObj
		 *            instance passed from Batch Item Reader
		 * 
		 * @throws Exception
		 *             in case of application/technical/system error while
		 *             processing the business logic
		 * 
		 * @return instance of the object which is to be written by the Batch
		 *         Item Writer.
		 */

	@Override
	public BiABAWDTimeLimitOutput processRecord(final BiABAWDTimeLimitInput inputObj) throws Exception {
		
	    
	    LOGGER.debug(
	        "BiABAWDTimeLimitProcessor - processRecord(): step name: {}, step execution id: {}",
	        this.getStepContext().getStepName(), new Long(this.getStepContext()
	            .getStepExecutionId()));
		
        final NGBatchPropertyContext propertyContext = BIBatchUtil
            .retrievePropertyContext(this.getJobContext().getProperties(),
                this.getStepContext().getProperties());

		
		BiABAWDTimeLimitOutput outputObj = null;
		  // assumption is that this should be same as the job name
	     final String jobID = this.getJobContext().getJobName();   
	     final String userID = BIBatchUtil.removeCharacter(
	              this.getJobContext().getJobName(), "-");
	     // Looked up by job name, so every record in this job shares one set of counters.
	     final NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext
	              .getSummary(this.getJobContext().getJobName());
	     
	     final Timestamp asOfDate = (Timestamp) propertyContext
	                   .getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		try {
			// The current timestamp is taken per record through BIBatchUtil and passed alongside
			// the fixed job as-of date.
			outputObj = biABAWDTimeLimitBO.processRecord(inputObj,
					userID, jobID, asOfDate, BIBatchUtil.getTimestampNow(),
					nGBatchJobSummaryVo);
			
		      // Runs only when the BO returns normally; a failing record skips it and goes
		      // straight to the catch.
		      FWJobPartitionsSummaryContext.putSummary(this.getJobContext()
		              .getJobName(), nGBatchJobSummaryVo);
		
		} catch (Exception e) {
	      // Marks the input object itself with 'Y' before rethrowing; nothing else in this method
	      // reads the flag.
	      inputObj.setIsExceptionRecord('Y');
	      // Each failing record adds one to both the rollback and the technical-exception
	      // counters.
	      nGBatchJobSummaryVo.updateCountMap("Total number of records rollback");
	      nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
		  final String exceptionSummary = "Error while processing BiABAWDTimeLimitProcessor : "
		          + e.getMessage();
		 
		      LOGGER.debug("BiABAWDTimeLimitProcessor - Exception: {}",
		          exceptionSummary);

		  throw new NGBatchException(
		      NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e);
	}
		// Whatever the BO returned, which is null only if the BO itself returned null.
		return outputObj;
	}

	

}
