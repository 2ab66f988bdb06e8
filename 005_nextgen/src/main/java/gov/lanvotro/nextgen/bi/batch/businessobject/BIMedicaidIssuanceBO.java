/*
 * Declares a four-step batch contract: getItems returns Long keys for an as-of timestamp,
 * prepareObjects builds BIMAIssuanceDailyInput values for case id and MCN ranges, processRecord
 * maps each input to a BIMAIssuanceDailyOutput for a program code, and write persists a list of
 * outputs. Every step but getItems takes the NGBatchJobSummaryVo.
 */
package gov.lanvotro.nextgen.bi.batch.businessobject;

import gov.lanvotro.nextgen.bi.batch.vo.BIMAIssuanceDailyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BIMAIssuanceDailyOutput;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.List;

public interface BIMedicaidIssuanceBO {

	public List<Long> getItems(java.sql.Timestamp definedAsOfDate) throws NGBatchException,FrameworkException,ApplicationException;
	public List<BIMAIssuanceDailyInput> prepareObjects(Timestamp asOfDate, long fromCaseId, long toCaseId, long fromMcn, long toMcn, NGBatchJobSummaryVo batchJobSummaryVo)throws FrameworkException,ApplicationException;
	public BIMAIssuanceDailyOutput processRecord(BIMAIssuanceDailyInput eligibilityInput, Timestamp asOfDate, String programCode, NGBatchJobSummaryVo batchJobSummaryVo)throws FrameworkException,ApplicationException;
	/**
	 * Only write declares IssuanceException on top of FrameworkException and ApplicationException.
	 */
	public void write(List<BIMAIssuanceDailyOutput> itemToBeWritten, NGBatchJobSummaryVo batchJobSummaryVo)throws FrameworkException,ApplicationException,IssuanceException;
}
