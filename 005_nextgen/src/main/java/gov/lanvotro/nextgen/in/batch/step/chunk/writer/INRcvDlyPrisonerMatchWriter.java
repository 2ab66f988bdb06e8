/*
 * Passes each chunk of prisoner match and facility output to an injected business object, together
 * with the job context, the step context and the as-of date job parameter. If the write throws, an
 * exception record is stored and the exception is rethrown. A constructor accepts the business
 * object directly for use without injection.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.INRcvDlyPrisonerMatchBo;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.INSSAPrisonerMatchAndFacilityOutput;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * IN Receive Daily Prisoner Match Job Writer.
 */
public class INRcvDlyPrisonerMatchWriter extends AbstractNGBatchDatabaseWriter<INSSAPrisonerMatchAndFacilityOutput> {

	/**
	 * Field injection fills this when the no-argument constructor is used.
	 */
	@Inject
	INRcvDlyPrisonerMatchBo  iNRcvDlyPrisonerMatchBo;
	
	public INRcvDlyPrisonerMatchWriter() {
		super();
	}
	
	public INRcvDlyPrisonerMatchWriter(INRcvDlyPrisonerMatchBo  iNRcvDlyPrisonerMatchBo) {
		this.iNRcvDlyPrisonerMatchBo=iNRcvDlyPrisonerMatchBo;
	}

	@Override
	public void writeRecords(List<INSSAPrisonerMatchAndFacilityOutput> inRcvDlyList) throws Exception {
		
			
			String jobId = getJobContext().getJobName();
			// The properties and as-of date are read before the try, so a failure here propagates
			// without any exception record being written.
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
			Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			
			try {
				
				iNRcvDlyPrisonerMatchBo.write(inRcvDlyList, getJobContext(), getStepContext(), asOfDate);
			} catch (Exception e) {
				
				// The exception record uses the current time rather than the as-of date and has an
				// empty code. The exception is rethrown, so the chunk is not committed.
				NGExceptionHandler.insertExceptionRecord(jobId,new Timestamp((new Date()).getTime()), getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
						"INRcvDlyPrisonerMatchWriter", "", "Error in writing records", e.getMessage(), jobId, "BODY",0, false);
				// The original exception is rethrown unchanged, so the batch runtime sees its own
				// type and message.
				throw e;
			}
	}

}
