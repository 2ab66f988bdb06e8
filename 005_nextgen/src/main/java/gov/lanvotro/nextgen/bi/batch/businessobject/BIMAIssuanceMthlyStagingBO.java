/*
 * Declares a batch contract in which createMAIssuanceMthlyStagingInput builds
 * BIMAIssuanceMthlyStagingInput values, processRecord turns one into a
 * BIMAIssuanceMthlyStagingOutput, and writeRecords persists a list of outputs.
 * getSSIAuthorizedEligibilityRecords returns String keys for an as-of timestamp.
 */
package gov.lanvotro.nextgen.bi.batch.businessobject;

import gov.lanvotro.nextgen.bi.batch.exception.InvalidRecordException;
import gov.lanvotro.nextgen.bi.batch.vo.BIMAIssuanceMthlyStagingInput;
import gov.lanvotro.nextgen.bi.batch.vo.BIMAIssuanceMthlyStagingOutput;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Timestamp;
import java.util.List;

public interface BIMAIssuanceMthlyStagingBO {

	public List<String> getSSIAuthorizedEligibilityRecords(Timestamp asOfDate) throws IssuanceException ;
	
	/**
	 * The input is selected by program code, case type, category code and record identifier, as
	 * well as by the as-of date and batch size.
	 */
	public List<BIMAIssuanceMthlyStagingInput> createMAIssuanceMthlyStagingInput(Timestamp asOfDate, int batchSize,String programCode,String caseType,String categoryCode,String recordIdentifier,NGBatchJobSummaryVo batchJobSummaryVo)throws IssuanceException;

	/**
	 * InvalidRecordException is a separate type from IssuanceException, so a caller can catch a
	 * rejected record apart from other failures.
	 */
	public BIMAIssuanceMthlyStagingOutput processRecord(BIMAIssuanceMthlyStagingInput eligibilityInput,
			String stateCode, String programCode, Timestamp currentDate, Timestamp nextDate, NGBatchJobSummaryVo batchJobSummaryVo)throws  IssuanceException, InvalidRecordException;

	/**
	 * Receives a currentDate with the list; processRecord also takes a currentDate.
	 */
	public void writeRecords(List<BIMAIssuanceMthlyStagingOutput> itemToBeWritten,NGBatchJobSummaryVo batchJobSummaryVo, Timestamp currentDate) throws  IssuanceException, GenericBatchException;
		


}
