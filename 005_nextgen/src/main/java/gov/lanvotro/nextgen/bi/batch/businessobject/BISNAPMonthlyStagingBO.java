package gov.lanvotro.nextgen.bi.batch.businessobject;

import gov.lanvotro.nextgen.bi.batch.vo.BISNAPMonthlyStagingInput;
import gov.lanvotro.nextgen.bi.batch.vo.BISNAPMonthlyStagingOutput;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * Declares a staging batch contract: getItems returns String keys, createBiSNAPMonthlyStagingList
 * builds BISNAPMonthlyStagingInput values, processRecord maps one to a BISNAPMonthlyStagingOutput,
 * and write or writeRecord persists either one output or a list. The javax.batch JobContext and
 * StepContext are passed as arguments to getItems and to both writers.
 */
public interface BISNAPMonthlyStagingBO {
	
	public List<String> getItems(Timestamp definedAsOfDate,JobContext jobContext,StepContext stepContext) throws NGBatchException,FrameworkException,ApplicationException;
	
	/**
	 * Input is selected by program code, category and record identifier, with batchInputRecords as
	 * an int count.
	 */
	public List<BISNAPMonthlyStagingInput> createBiSNAPMonthlyStagingList(Timestamp currentDate, int batchInputRecords,
			String programCode, String category,String recordIdentifier,NGBatchJobSummaryVo jobSummary) throws IssuanceException;
	
	/**
	 * Declared to throw Exception, so any checked failure can surface from processing.
	 */
	public BISNAPMonthlyStagingOutput processRecord(BISNAPMonthlyStagingInput inputObj,String stateCode,String programCode,Timestamp currentDate,Timestamp nextDate,NGBatchJobSummaryVo jobSummary)throws  Exception ;
	
	public void write(BISNAPMonthlyStagingOutput snapMonthlyStagingOutput,NGBatchJobSummaryVo jobSummary,Timestamp currentDate,JobContext jobContext,StepContext stepContext)throws  IssuanceException;

	/**
	 * writeRecord takes a list with an asOfDate, while write takes one output with currentDate;
	 * both also receive the job and step contexts.
	 */
	public void writeRecord(List<BISNAPMonthlyStagingOutput> batchItemsList, NGBatchJobSummaryVo jobSummary,Timestamp asOfDate,JobContext jobContext,StepContext stepContext)throws IssuanceException;
}
