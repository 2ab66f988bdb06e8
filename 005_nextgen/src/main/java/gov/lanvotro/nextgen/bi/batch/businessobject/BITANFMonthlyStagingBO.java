/*
 * Declares a staging batch contract: createBiTANFMonthlyStagingList builds
 * BITANFMonthlyStagingInput values, processRecord maps one to a BITANFMonthlyStagingOutput, and
 * the writers persist one output or a list. getEligibilityRecords returns String keys for a date.
 */
package gov.lanvotro.nextgen.bi.batch.businessobject;

import gov.lanvotro.nextgen.bi.batch.vo.BITANFMonthlyStagingInput;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFMonthlyStagingOutput;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.sql.Timestamp;
import java.util.List;

public interface BITANFMonthlyStagingBO {
	
	public List<BITANFMonthlyStagingInput> createBiTANFMonthlyStagingList(Timestamp currentDate, int batchInputRecords,
			String programCode, String category,String recordIdentifier,NGBatchJobSummaryVo jobSummary) throws IssuanceException;
	
	/**
	 * Declared to throw Exception, so callers must handle any checked failure.
	 */
	public BITANFMonthlyStagingOutput processRecord(BITANFMonthlyStagingInput inputObj,String stateCode,String programCode,Timestamp currentDate,Timestamp nextDate,NGBatchJobSummaryVo jobSummary)throws  Exception;

	public List<String> getEligibilityRecords(Timestamp currentDate)throws IssuanceException;

	/**
	 * Both writers take the fromCaseId and toCaseId bounds; writeRecords takes one output and
	 * writeRecord takes a list.
	 */
	public void writeRecords(BITANFMonthlyStagingOutput tanfMonthlyStagingOutput, NGBatchJobSummaryVo jobSummary,long fromCaseId, long toCaseId)throws IssuanceException;

	public void writeRecord(List<BITANFMonthlyStagingOutput> batchItemsList, NGBatchJobSummaryVo jobSummary,long fromCaseId, long toCaseId)throws IssuanceException;

}
