/*
 * Writes the prepared TOP address output to the output file and the report file, then to the
 * database. It then replaces the transient user data with a job summary whose counts come from
 * that output. If no output was left by earlier steps, nothing is written and the summary carries
 * three zero counts instead. Later steps therefore see an NGBatchJobSummaryVo, not the address
 * output.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.bo.INSndTOPAddressBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.InSndTOPAddressOutput;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

/**
 * This batchlet is to run Writer Step
	----------------------------------------------------------------------------------------
 *  PURPOSE 			: Write output file and database records
 *  INPUT SOURCE 		: Transient User Data
 *  OUTPUT DESTINATION 	: Output file, report file and database
	----------------------------------------------------------------------------------------
 *
 */
public class InSndTOPAddressWriterBatchlet extends AbstractBatchStepComponent implements Batchlet {
	@Inject
	INSndTOPAddressBO inTOPAddr;
	String reportFilePath;
	String outputFilePath;
	Timestamp asOfDate;
	private static final String IN_SDTOP_MLY_2 = "IN-SDTOP-MLY-2";

	@Override
	public String process() throws GenericBatchException {
		InSndTOPAddressOutput addressOutput=null;
		NGBatchJobSummaryVo batchJobSummaryVo=new NGBatchJobSummaryVo();
		String jobId=getJobContext().getJobName();
		try {
			// Retrieve all the parameters required from propertyContext
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),getStepContext().getProperties());
			// A non-null value is cast to InSndTOPAddressOutput, so any other type ends in a
			// ClassCastException that the catch below does not handle.
			Object records=getJobContext().getTransientUserData();
			reportFilePath=(String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE_PATH);
			outputFilePath=(String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE);
			asOfDate=(Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			
			if(null!=records){
				addressOutput=(InSndTOPAddressOutput) records;
				// The file is written before the database, so if writeFile throws, writeToDatabase
				// is not reached.
				inTOPAddr.writeFile( addressOutput, outputFilePath, reportFilePath, asOfDate, getJobContext(), getStepContext(),jobId);
				inTOPAddr.writeToDatabase(addressOutput, getJobContext() , getStepContext(), asOfDate);
			}
			// addressOutput is null exactly when the transient data was null, because it is
			// assigned only inside the branch above.
			if(null!=addressOutput){
				batchJobSummaryVo.setCountDetailMap(addressOutput.getSummaryMap());
			}else{
				// This fallback map sets the three labels to zero, so the summary VO carries a
				// count map in both branches.
				Map<String, Long> summaryMap=new HashMap<>();
				summaryMap.put("Total number of records sent by SPACES", 0l);
				summaryMap.put("Total number of matching records processed", 0l);
				summaryMap.put("Total number of errors", 0l);
				batchJobSummaryVo.setCountDetailMap(summaryMap);
				
			}
			getJobContext().setTransientUserData(batchJobSummaryVo);
		} catch (GenericBatchException | IOException e) {
			FwLogger4J.getInstance().log("exception", 4, e);
			NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(), InSndTOPAddressWriterBatchlet.class
					.getSimpleName(), INUtility.getExceptionCode(IN_SDTOP_MLY_2), INUtility.getExceptionDescription(IN_SDTOP_MLY_2), e
					.getMessage(), jobId.replaceAll("-", ""), "BODY", 0, false);
			throw new RuntimeException(e);
		}
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {

	}

}
