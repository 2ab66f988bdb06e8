/*
 * Converts each PARIS input into an output record through the business object, using the as-of
 * date job parameter, which must be present. A failure in the business object is counted as a
 * technical exception in the shared job summary. It is then written as an exception record keyed
 * by IN-SDPAR-QLY-4, with the exception message appended to the description, and null is returned
 * for that item.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.INSndQlyPARISBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.INSndQlyPARISInput;
import gov.lanvotro.nextgen.in.batch.vo.INSndQlyPARISOutput;

import java.sql.Timestamp;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;

public class INSndQlyPARISProcessor extends AbstractNGBatchProcessor<INSndQlyPARISInput, INSndQlyPARISOutput> {
	@Inject
	INSndQlyPARISBO inSndQlyPARISbo;
	private Timestamp asOfDate;
	private String jobID;
	@Override
	public INSndQlyPARISOutput processRecord(INSndQlyPARISInput inputRec)throws GenericBatchException {
		INSndQlyPARISOutput outputRec = null;
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),getStepContext().getProperties());	
		this.asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);		
		this.jobID = getJobContext().getJobName();
		// Throws IllegalArgumentException before the try when the parameter is missing, so no
		// exception record is written in that case.
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());
		try {
			outputRec = inSndQlyPARISbo.processRecord(inputRec, asOfDate, jobID, nGBatchJobSummaryVo, getJobContext(), getStepContext());
		} catch (Exception e) {	
			nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), this.getClass().getSimpleName(), INUtility.getExceptionCode("IN-SDPAR-QLY-4"), 
					INUtility.getExceptionDescription("IN-SDPAR-QLY-4"), INUtility.getExceptionDescription("IN-SDPAR-QLY-4")+" "+e.getMessage(), jobID.replaceAll("-", ""), "BODY", 0,
					false);
		}
		// Runs after both success and failure, so the exception count raised in the catch is kept
		// under the job name.
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(),nGBatchJobSummaryVo);
		return outputRec;
	}
}
