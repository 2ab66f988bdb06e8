/*
 * Builds the TOP address output for the as-of date through INSndTOPAddressBO and stores it as the
 * job's transient user data. The legacy-read and writer batchlets in this package read it back
 * from there as an InSndTOPAddressOutput.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.bo.INSndTOPAddressBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.InSndTOPAddressOutput;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

/**
 * This batchlet is to run processor Step
	----------------------------------------------------------------------------------------
 *  PURPOSE 			: Prepare address records for write
 *  OUTPUT DESTINATION 	: Transient User Data
	----------------------------------------------------------------------------------------
 *
 */
public class InSndTOPAddressProcessorBatchlet extends AbstractBatchStepComponent implements Batchlet {
	@Inject
	INSndTOPAddressBO inTOPAddr;
	/**
	 * These fields are set inside the try on each process call. jobId and asOfDate are reused by
	 * the catch block to build the exception record.
	 */
	String outputFileName;
	Timestamp asOfDate;
	String jobId;
	private static final String IN_SDTOP_MLY_2 = "IN-SDTOP-MLY-2";
	@Override
	public String process() throws GenericBatchException {
		InSndTOPAddressOutput addressOutput=null;
		try {
			// Retrieve all the parameters required from propertyContext
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),getStepContext().getProperties());
			outputFileName=(String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE);
			asOfDate=(Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			jobId=getJobContext().getJobName();
			// The business object does the preparation. This step only passes it the as-of date,
			// the job name and both contexts, then publishes the result, replacing whatever
			// transient data was there before.
			addressOutput=inTOPAddr.prepareRecordForWrite(asOfDate, jobId, getJobContext(), getStepContext());
			getJobContext().setTransientUserData(addressOutput);
		}  catch (GenericBatchException e) {
			// Failures are logged and recorded against the IN-SDTOP-MLY-2 exception code with the
			// hyphen-free job name. They are then rethrown unchanged so the batch runtime marks
			// the step failed.
			FwLogger4J.getInstance().log("exception", 4, e);
			NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), InSndTOPAddressWriterBatchlet.class
					.getSimpleName(), INUtility.getExceptionCode(IN_SDTOP_MLY_2), INUtility.getExceptionDescription(IN_SDTOP_MLY_2), e
					.getMessage(), jobId.replaceAll("-", ""), "BODY", 0, false);
			throw e;
		}

		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {

	}

}
