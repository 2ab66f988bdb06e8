/*
 * Builds the IN-SDUFO-MLY flat file by passing the legacy file and output path from the job
 * parameters to the injected IRS UFO request BO. Any exception, including a missing parameter, is
 * stored as an exception record, and the step still reports COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.INSndMlyIRSUFOReqBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.apache.commons.lang.Validate;

/**
*
* Module : Individual Data Exchange
* Batch : IN-SDUFO-MLY
* Purpose: IRS UFO request payload to flat file
*
*/
public class INLegacyMergeIRSUFOReq extends AbstractBatchStepComponent implements Batchlet {
	
	/**
	 * Read inside the try and passed to the exception record; it is still null there if the
	 * failure comes before it is read.
	 */
	private Timestamp asOfDate;
	
	private String filePath;
	
	@Inject
	INSndMlyIRSUFOReqBO inSndMlyIRSUFOReqBO;

	/**
	 * Job name, used as the job key in the exception record.
	 */
	private String jobId;
	
	private String legacyFile;

	@Override
	public String process() throws GenericBatchException {
		try {
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
			jobId = getJobContext().getJobName();
			asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			filePath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE);
			legacyFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
			
			Validate.notNull(filePath, "The 'filePath' parameter is null");
			Validate.notNull(legacyFile, "The 'legacyFile' parameter is null");

			// Both paths are checked for null just above, so the BO is called only when both
			// parameters are present.
			inSndMlyIRSUFOReqBO.generateFile(legacyFile,filePath);
		
		} catch (Exception e) {
			// Both description fields join the description and the exception message with no
			// separator; the job name with every hyphen stripped is the final key.
			NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(),this.getClass().getSimpleName(), INUtility.getExceptionCode("IN-SDUFO-MLY-2"), 
					INUtility.getExceptionDescription("IN-SDUFO-MLY-2") + e.getMessage(),
					INUtility.getExceptionDescription("IN-SDUFO-MLY-2") + e.getMessage(), 
					jobId.replace("-", ""), "BODY", 0, false);
		}
		// COMPLETED is returned whether or not generation succeeded; a failure shows only through
		// the exception record.
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
		
	}

}
