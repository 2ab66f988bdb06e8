/*
 * Declares a report job: attributes are set, existing records deleted, input records fetched and
 * processed one at a time, outputs written, reports generated by name, and legacy data merged.
 * deleteExistingRecords and fetchTANFReportRecords take no arguments, so any run date, year or
 * path they use must come from state the implementation already holds.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.in.batch.vo.TANFReportInput;
import gov.lanvotro.nextgen.in.batch.vo.TANFReportOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface TANFReportBO {

	/**
	 * threeDigitYear is a boxed Integer, so null can be passed.
	 */
	public void initializeAttributes(Timestamp runDate, Integer threeDigitYear, String filePath, String dvpFilePath, String reportType, NGBatchJobSummaryVo jobSummary)throws GenericRunTimeException;
	
	public void deleteExistingRecords() throws FrameworkException, ApplicationException;
	
	public List<TANFReportInput> fetchTANFReportRecords()throws GenericRunTimeException;
	
	public TANFReportOutput processRecord(TANFReportInput input, JobContext jobContext, StepContext stepContext) throws NGBatchSkipRecordException, GenericBatchException;
	
	public void write(List<TANFReportOutput> outputs) throws Exception;
	
	/**
	 * Report names are varargs, so a call may pass none, one or many.
	 */
	public void generateTANFReports(String... reportNames) throws Exception;
	
	public void mergeLegacy(String reportName, String jobName, String annualYear, Timestamp runDate, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo jobSummary, NGBatchPropertyContext propertyContext) throws Exception;
	
	/**
	 * Takes the same parameter list as mergeLegacy.
	 */
	public void mergeLegacyHPB(String reportName, String jobName, String annualYear, Timestamp runDate, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo jobSummary, NGBatchPropertyContext propertyContext) throws Exception;
	
	public String getUpdateIndicator();
	
}
