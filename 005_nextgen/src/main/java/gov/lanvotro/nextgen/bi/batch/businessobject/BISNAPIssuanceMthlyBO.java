/*
 * Declares a batch contract where createSNAPIssuanceMthlyInput builds BISNAPIssuanceMthlyInput
 * values for an id range, processRecord maps one to a BISNAPIssuanceMthlyOutput, and writeRecord
 * persists outputs singly or as a list. Helpers fetch payee data for an input and produce a
 * control number String. getSNAPUnProcessedRecords returns Long keys without any date argument.
 */
package gov.lanvotro.nextgen.bi.batch.businessobject;

import gov.lanvotro.nextgen.bi.batch.exception.InvalidRecordException;
import gov.lanvotro.nextgen.bi.batch.vo.BISNAPIssuanceMthlyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BISNAPIssuanceMthlyOutput;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

public interface BISNAPIssuanceMthlyBO {
	/**
	 * Takes first and last ids together with a totalRecords count, a batch size, an as-of date and
	 * a state code.
	 */
	public List<BISNAPIssuanceMthlyInput> createSNAPIssuanceMthlyInput(int batchSize,long firstId, long lastId, long totalRecords,Timestamp asOfDate,String stateCode,NGBatchJobSummaryVo batchJobSummaryVo) throws IssuanceException, ApplicationException, SQLException;
	public BISNAPIssuanceMthlyOutput processRecord(BISNAPIssuanceMthlyInput items, String state, String programType, Timestamp currentDate,Timestamp nextDate,NGBatchJobSummaryVo batchJobSummaryVo) throws IssuanceException, InvalidRecordException, Exception;
	/**
	 * This overload writes one output; the one further down writes a list, and both declare only
	 * IssuanceException.
	 */
	public void writeRecord(BISNAPIssuanceMthlyOutput bisnapMthlyOutiput,NGBatchJobSummaryVo batchJobSummaryVo) throws IssuanceException;
	public List<Long> getSNAPUnProcessedRecords() throws IssuanceException;
	public BiPayeeInfoCargo getPayeeData(BISNAPIssuanceMthlyInput inputObj,Timestamp asOfDate) throws IssuanceException;
	/**
	 * Returns a String and may throw SQLException as well as ApplicationException.
	 */
	public String generateControlNumber() throws ApplicationException, SQLException;
	public void writeRecord(List<BISNAPIssuanceMthlyOutput> bisnapMthlyOutput,NGBatchJobSummaryVo jobSummary)throws IssuanceException;
}
