/*
 * Adds records read from a legacy input file to the TOP address output that an earlier step stored
 * in the job's transient user data, and updates that output's trailer totals. Reading is delegated
 * to INSndTOPAddressBO. When the legacy path is absent or the file does not exist, nothing changes
 * and the step still completes.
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
import gov.lanvotro.nextgen.in.batch.vo.TOPAddressSendDataRec;

import java.io.File;
import java.sql.Timestamp;
import java.util.List;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

/**
 * This batchlet is to run Legacy Read Step
	----------------------------------------------------------------------------------------
 *  PURPOSE 			: Read Legacy File
 *  INPUT SOURCE 		: Legacy input file
 *  OUTPUT DESTINATION 	: Transient User Data
	----------------------------------------------------------------------------------------
 *
 */
public class InSndTOPAddressLegacyReadBatchlet extends AbstractBatchStepComponent implements Batchlet {
	@Inject
	INSndTOPAddressBO inTOPAddr;
	private String legacyFilePath;
	private static final String IN_SDTOP_MLY_2 = "IN-SDTOP-MLY-2";

	@Override
	public String process() throws GenericBatchException {
		List<Object> readRecords;
		String jobId = getJobContext().getJobName();
		Timestamp asOfDate = null;
		try {
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),getStepContext().getProperties());
			asOfDate=(Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			legacyFilePath=(String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
			if(null!=legacyFilePath){
				File legacyFile= new File(legacyFilePath);
				if(legacyFile.exists()){
					readRecords=inTOPAddr.readLegacyFile(legacyFilePath, asOfDate, getJobContext(), getStepContext());
					
					// The transient data must already be an InSndTOPAddressOutput, and that object
					// is changed in place.
					InSndTOPAddressOutput addressOutput=(InSndTOPAddressOutput) getJobContext().getTransientUserData();
					if(null!=readRecords && readRecords.size()>0){
						// The total starts from the trailer's current obligation amount, so legacy
						// amounts are added to it. A value that does not parse throws
						// NumberFormatException, which the catch below does not handle.
						int sum= Integer.parseInt(addressOutput.getAddressSendTrailerRec().getObligationAmount());
						for (Object record : readRecords) {
							// Records of any other type are neither appended nor summed.
							if(record instanceof TOPAddressSendDataRec){
								TOPAddressSendDataRec tempRec=(TOPAddressSendDataRec) record;
								addressOutput.getAddressSendDataRecs().add(tempRec);
								// Example: an amountOwed of '12345' divides to 123.45 and adds 123
								// to the sum; '150' gives 1.5, which rounds to 2.
								double amount=Double.parseDouble(tempRec.getAmountOwed());
								// add the amount divided by 100 and rounded to the trailer total
								sum += (int) (Math.round(amount/100));
								
							}
						}
						addressOutput.getAddressSendTrailerRec().setObligationAmount(sum+"");
						// Counts the whole data list, including records that were present before
						// this step.
						addressOutput.getAddressSendTrailerRec().setRecordCount(addressOutput.getAddressSendDataRecs().size()+"");
					}
					
					getJobContext().setTransientUserData(addressOutput);
				}
			}
		
		} catch (GenericBatchException e) {
			// Stores an IN-SDTOP-MLY-2 exception record with the job name stripped of hyphens
			// ('A-B-C' becomes 'ABC'). The exception is then rethrown so the step fails.
			NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
					InSndTOPAddressWriterBatchlet.class.getSimpleName(), INUtility.getExceptionCode(IN_SDTOP_MLY_2),
					INUtility.getExceptionDescription(IN_SDTOP_MLY_2), e.getMessage(), jobId.replaceAll("-", ""), "BODY", 0, false);
			FwLogger4J.getInstance().log("exception", 4, e);
			throw e;
		}

		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {

	}

}
