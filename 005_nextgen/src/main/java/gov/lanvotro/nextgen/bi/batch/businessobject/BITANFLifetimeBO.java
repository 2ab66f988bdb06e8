/*
 * Declares a batch contract where createTANFLifetimeDlyInput builds BITANFLifetimeDailyInput
 * values filtered by category, program, case type and aggregator job state, processRecord maps one
 * to a BITANFLifetimeDailyOutput, and writeRecord persists one output. Lookups keyed by case id
 * and start date are also exposed: counter flags, eligibility detail cargo, and a boolean
 * extension check.
 */
package gov.lanvotro.nextgen.bi.batch.businessobject;

import gov.lanvotro.nextgen.bi.batch.exception.InvalidRecordException;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFLifetimeDailyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BITANFLifetimeDailyOutput;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

public interface BITANFLifetimeBO {
	
	public List<BITANFLifetimeDailyInput> createTANFLifetimeDlyInput(int batchSize,String categoryCode,String programCode,String caseType,Timestamp asOfDate,String biAggregatorJobState,NGBatchJobSummaryVo batchJobSummaryVo)throws IssuanceException;
	public BITANFLifetimeDailyOutput processRecord(BITANFLifetimeDailyInput items, String state, String programCode, Timestamp currentDate,Timestamp nextDate,NGBatchJobSummaryVo batchJobSummaryVo)throws IssuanceException, InvalidRecordException, Exception;
	public void writeRecord(BITANFLifetimeDailyOutput biTANFLifetimeDailyOutput,NGBatchJobSummaryVo batchJobSummaryVo)throws IssuanceException;
	/**
	 * Returns String keys for an as-of timestamp.
	 */
	public List<String> getUnProcessedAlTimelimitRecords(java.sql.Timestamp asOfDate) throws IssuanceException;	
	/**
	 * Returns a map from String to Boolean rather than one flag, so a caller must look up the key
	 * it needs; the indicator is a primitive char.
	 */
	public Map<String, Boolean> isIndvCounterTicked(long caseId, Timestamp startDate, String recordIdentifier,char indicator,long personId) throws IssuanceException;
	/**
	 * Returns an array of cargo for one case, person and start date.
	 */
	public VRpEligDetailsCargo[] getEligDetails(long caseId, long personId, Timestamp startDate)throws IssuanceException;
	public boolean isBenftsExtended(long caseId, Timestamp startDate)throws IssuanceException;	
}
