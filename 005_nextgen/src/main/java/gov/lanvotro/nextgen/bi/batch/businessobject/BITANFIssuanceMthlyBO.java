/*
 * Declares a batch contract where createTANFIssuanceMthlyInput builds BITANFIssuanceMthlyInput
 * values for an id range and state code, processRecord maps one to a BITANFIssuanceMthlyOutput,
 * and writeRecord persists outputs singly or as a list. getTANFUnProcessedRecords returns Long
 * keys.
 */
package gov.lanvotro.nextgen.bi.batch.businessobject;

import gov.lanvotro.nextgen.bi.batch.exception.InvalidRecordException;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFIssuanceMthlyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFIssuanceMthlyOutput;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

public interface BITANFIssuanceMthlyBO {
	
	public List<BITANFIssuanceMthlyInput> createTANFIssuanceMthlyInput(int batchSize,long firstId, long lastId, long totalRecords,Timestamp asOfDate,String stateCode,NGBatchJobSummaryVo batchJobSummaryVo) throws IssuanceException, ApplicationException, SQLException;	
	public BITANFIssuanceMthlyOutput processRecord(BITANFIssuanceMthlyInput items, String state, String programType, Timestamp currentDate,Timestamp nextDate,NGBatchJobSummaryVo batchJobSummaryVo) throws IssuanceException, InvalidRecordException, Exception;
	/**
	 * Both writeRecord overloads declare Exception beside IssuanceException.
	 */
	public void writeRecord(BITANFIssuanceMthlyOutput biTANFMthlyOutput,NGBatchJobSummaryVo batchJobSummaryVo) throws IssuanceException, Exception;
	public void writeRecord(List<BITANFIssuanceMthlyOutput> biTANFMthlyOutput,NGBatchJobSummaryVo jobSummary)throws IssuanceException, Exception;
	/**
	 * Takes no date, although the input builder receives an asOfDate.
	 */
	public List<Long> getTANFUnProcessedRecords() throws IssuanceException;
	
}
