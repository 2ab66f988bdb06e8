/*
 * Declares a batch contract in which getItems returns Long keys, prepareObjects builds
 * BIMAIssuanceMonthlyInput values for case id and MCN ranges, processRecord maps one to a
 * BIMAIssuanceMonthlyOutput, and write persists outputs either as a list or one at a time. The
 * NGBatchJobSummaryVo is passed to every method except getItems.
 */
package gov.lanvotro.nextgen.bi.batch.businessobject;

import gov.lanvotro.nextgen.bi.batch.vo.BIMAIssuanceMonthlyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BIMAIssuanceMonthlyOutput;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.List;

public interface BIMedicaidIssuanceMonthlyBO {

	public List<Long> getItems(java.sql.Timestamp definedAsOfDate) throws NGBatchException,FrameworkException,ApplicationException;
	public List<BIMAIssuanceMonthlyInput> prepareObjects(Timestamp asOfDate, long fromCaseId, long toCaseId, long fromMcn, long toMcn, NGBatchJobSummaryVo batchJobSummaryVo)throws FrameworkException,ApplicationException;	
	/**
	 * Unlike prepareObjects, takes no as-of timestamp: only the input, a program code and the
	 * summary.
	 */
	public BIMAIssuanceMonthlyOutput processRecord(BIMAIssuanceMonthlyInput eligibilityInput, String programCode, NGBatchJobSummaryVo batchJobSummaryVo)throws FrameworkException,ApplicationException;
	/**
	 * write is overloaded for a list and for a single output, and both overloads declare
	 * Exception, so callers must handle failures broadly.
	 */
	public void write(List<BIMAIssuanceMonthlyOutput> itemToBeWritten, NGBatchJobSummaryVo batchJobSummaryVo)throws IssuanceException,Exception;
	public void write(BIMAIssuanceMonthlyOutput itemToBeWritten, NGBatchJobSummaryVo batchJobSummaryVo)throws IssuanceException,Exception;

}
