/*
 * Declares a batch contract where createTANFIssuanceMthlyInput builds BITANFIssuanceDailyInput
 * values for an id range, processRecord maps one to a BITANFIssuanceDailyOutput, and writeRecord
 * persists outputs singly or as a list. The javax.batch job and step contexts and an as-of
 * timestamp are exposed through setter and getter pairs. getTANFUnProcessedRecords returns Long
 * keys for a date, and checkSupportiveServices returns a boolean for a BiIssuanceTriggerCargo.
 */
package gov.lanvotro.nextgen.bi.batch.businessobject;

import gov.lanvotro.nextgen.bi.batch.exception.InvalidRecordException;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFIssuanceDailyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFIssuanceDailyOutput;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface BITANFIssuanceDailyBO {
	
	/**
	 * Returns BITANFIssuanceDailyInput values; takes batchSize, first and last ids, totalRecords,
	 * as-of date and state code.
	 */
	public List<BITANFIssuanceDailyInput> createTANFIssuanceMthlyInput(int batchSize,long firstId, long lastId, long totalRecords,Timestamp asOfDate,String stateCode,NGBatchJobSummaryVo batchJobSummaryVo) throws IssuanceException, ApplicationException, SQLException;	
	public BITANFIssuanceDailyOutput processRecord(BITANFIssuanceDailyInput items, String state, String programType, Timestamp currentDate,Timestamp nextDate,NGBatchJobSummaryVo batchJobSummaryVo) throws IssuanceException, InvalidRecordException, Exception;
	/**
	 * The single-output writer declares ApplicationException and RecoveryException, which the list
	 * writer does not.
	 */
	public void writeRecord(BITANFIssuanceDailyOutput biTANFMthlyOutput,NGBatchJobSummaryVo batchJobSummaryVo) throws IssuanceException, ApplicationException, RecoveryException;
	public void writeRecord(List<BITANFIssuanceDailyOutput> biTANFMthlyOutput,NGBatchJobSummaryVo jobSummary)throws  IssuanceException;
	public List<Long> getTANFUnProcessedRecords(Timestamp currentDate) throws IssuanceException;
	public void setJobContext(JobContext jobcontext);
	public void setStepContext(StepContext stepcontext);
	public JobContext getJobContext();
	public StepContext getStepContext();
	/**
	 * The as-of timestamp has its own accessor pair, separate from the dates passed to
	 * processRecord and getTANFUnProcessedRecords.
	 */
	public Timestamp getAsOfDate();
	public void setAsOfDate(Timestamp asofDate);
	public boolean checkSupportiveServices(BiIssuanceTriggerCargo caseData)throws IssuanceException;
}
