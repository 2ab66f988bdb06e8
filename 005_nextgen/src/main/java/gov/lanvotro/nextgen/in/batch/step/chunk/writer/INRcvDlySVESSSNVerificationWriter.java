/*
 * Writes each chunk of SVES SSN verification output to the tables through an injected business
 * object. On failure it stores an exception record with the job name and as-of date, then
 * rethrows.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.writer;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.InRcvDlySVESSSNBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.INRcvDlySVESSSNVerificationOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

/**
 * IN Receive Daily SVES SSN Verification Job Writer.
 */
public class INRcvDlySVESSSNVerificationWriter extends AbstractNGBatchDatabaseWriter<INRcvDlySVESSSNVerificationOutput> {

	@Inject
	InRcvDlySVESSSNBO rcvSvesSsnBO;
	/**
	 * Both values are overwritten at the start of each writeRecords call from the job context and
	 * properties, so they always reflect the current job.
	 */
	private Timestamp asOfDate;
	private String jobID;
	

	@Override
	public void writeRecords(List<INRcvDlySVESSSNVerificationOutput> inRcvDlySVESSSNVerificationOutputList) throws Exception {
		
		// This is read outside the try, so a failure while reading properties is not stored as an
		// exception record.
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		jobID= getJobContext().getJobName();
		try{
		
			rcvSvesSsnBO.writeToTables(inRcvDlySVESSSNVerificationOutputList);
		}catch (Exception e) {
			// The exception code is empty, and the job name is passed unchanged in both places
			// rather than with hyphens stripped.
			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
					"INRcvDlySVESSSNVerificationWriter","", "Error in Writer", e.getMessage(), jobID, "BODY", 0, false);
			throw e;
		}
	}
}
