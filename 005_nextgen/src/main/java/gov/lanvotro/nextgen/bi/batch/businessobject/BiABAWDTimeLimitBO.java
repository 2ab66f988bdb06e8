/*
 * Declares a batch contract where getItems returns String keys for an as-of timestamp,
 * createInputObj builds BiABAWDTimeLimitInput values, processRecord maps one to a
 * BiABAWDTimeLimitOutput, and writeRecord persists one output. setDetails takes a first and last
 * id pair that no other method receives.
 */
package gov.lanvotro.nextgen.bi.batch.businessobject;

import gov.lanvotro.nextgen.bi.batch.exception.InvalidRecordException;
import gov.lanvotro.nextgen.bi.batch.vo.BiABAWDTimeLimitInput;
import gov.lanvotro.nextgen.bi.batch.vo.BiABAWDTimeLimitOutput;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

public interface BiABAWDTimeLimitBO {

	/**
	 * Filters by category, program, case type and aggregator job state, and may throw
	 * SQLException.
	 */
	public List<BiABAWDTimeLimitInput> createInputObj(int batchSize,String categoryCode,String programCode,String caseType,Timestamp asOfDate,String biAggregatorJobState,NGBatchJobSummaryVo batchJobSummaryVo) throws IssuanceException,ApplicationException,SQLException;
	public List<String> getItems(java.sql.Timestamp definedAsOfDate) throws IssuanceException, ApplicationException, FrameworkException;
	/**
	 * Declared to throw Exception on top of the two specific exceptions.
	 */
	public BiABAWDTimeLimitOutput processRecord(BiABAWDTimeLimitInput items, String biprgmCodeVal, String biCatalystVal, Timestamp currentDate,Timestamp nextDate,NGBatchJobSummaryVo batchJobSummaryVo)throws IssuanceException, InvalidRecordException, Exception ;
	/**
	 * Takes no NGBatchJobSummaryVo, although the input builder and processRecord do.
	 */
	public void writeRecord(BiABAWDTimeLimitOutput abawdOutput) throws IssuanceException;
	/**
	 * The only method here that receives the first and last ids.
	 */
	public void setDetails(long firstId, long lastId);
	
}
