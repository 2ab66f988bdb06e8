/*
 * Collects the as-of date, the legacy file job parameter, the job name and the job's transient
 * summary object, then hands them with the injected filePath to TANFReportBO.mergeLegacyHPB.
 * asOfDate and jobId are kept in fields rather than locals so that the catch block can tag the
 * exception record with them.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.TANFReportBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;

import javax.batch.api.BatchProperty;
import javax.batch.api.Batchlet;
import javax.inject.Inject;

/**
 * Merges the HPB report into the legacy report file. Failures are recorded as
 * exception records instead of failing the step.
 */

public class TANFACF210Merge extends AbstractBatchStepComponent implements Batchlet {

	Timestamp asOfDate;
	@Inject
	@BatchProperty
	private String filePath;
	String jobId;
	private String legacyFile;


	@Inject
	TANFReportBO reportBO;
	
	@Override
	public String process() throws Exception {
		try{
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// jobId is taken from the job name and set before the BO call because the catch block
		// builds its record from it.
		jobId =  getJobContext().getJobName();
		
		final NGBatchJobSummaryVo nGBatchJobSummaryVo = (NGBatchJobSummaryVo) getJobContext().getTransientUserData();
		legacyFile = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);
		String jobName = getJobContext().getJobName();
		
		reportBO.mergeLegacyHPB(filePath, legacyFile, jobName , asOfDate , getJobContext() , getStepContext() , nGBatchJobSummaryVo , propertyContext);
		
		}catch (Exception e) {
			// The record carries the job and step execution ids, this class's simple name, the
			// code and description looked up for key IN-TFACF-ONR-11, and the exception message,
			// with the hyphen-free job name as a further argument. Because nothing is rethrown,
			// the step goes on to return normally.
			NGExceptionHandler.insertExceptionRecord(jobId, asOfDate, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
					this.getClass().getSimpleName(), INUtility.getExceptionCode("IN-TFACF-ONR-11"), INUtility.getExceptionDescription("IN-TFACF-ONR-11"), e.getMessage(),
					jobId.replace("-", ""), "BODY", 0, false);
		}
		// Both the success and failure paths reach this null return, which leaves the exit status
		// to the runtime's default.
		return null;
	}

	@Override
	public void stop() throws Exception {

	}

}
