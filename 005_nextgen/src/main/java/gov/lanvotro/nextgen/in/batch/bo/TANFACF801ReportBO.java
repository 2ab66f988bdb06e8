/*
 * Declares a report job contract. Only initializeAttributes receives the end date, output path,
 * report year and job summary. fetchEligibileCCAPRecords takes no arguments, so any date, path or
 * year it uses must come from state the implementation already holds.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.in.batch.vo.TANFACF801ReportInput;
import gov.lanvotro.nextgen.in.batch.vo.TANFACF801ReportOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;

public interface TANFACF801ReportBO {

	public void initializeAttributes(Timestamp endDate, String jobOutputPath, Integer reportYear, NGBatchJobSummaryVo jobSummary)throws GenericRunTimeException;
	
	public List<TANFACF801ReportInput> fetchEligibileCCAPRecords()throws GenericRunTimeException;
	
	/**
	 * Declares two checked types, so a caller can handle a skipped record separately from a
	 * general batch failure.
	 */
	public TANFACF801ReportOutput processRecord(TANFACF801ReportInput input, JobContext jobContext) throws NGBatchSkipRecordException, GenericBatchException;
	
	public List<Object> prepareRecordsTobeWritten(List<Object> outputObjectList, List<Object> headerList, String fileName, String jobOutputPath, String jobName) throws GenericBatchException;
}
