/*
 * Declares a batch contract whose steps chain by type: createBiLiheapIssuanceInputList returns
 * BILIHEAPIssuanceWeeklyInput values, processRecord maps one to a BILIHEAPIssuanceWeeklyOutput,
 * and writeRecord persists a list of outputs. Each of these three methods takes the
 * NGBatchJobSummaryVo, while getLiheapUnprocessedItems returns Long keys for an as-of timestamp.
 */
package gov.lanvotro.nextgen.bi.batch.businessobject;

import gov.lanvotro.nextgen.bi.batch.vo.BILIHEAPIssuanceWeeklyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BILIHEAPIssuanceWeeklyOutput;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

public interface BILIHEAPIssuanceWeeklyBO {
	/**
	 * The MCN bounds and fromCaseId are boxed Longs and may be null at the type level, while
	 * toCaseId is passed as a String.
	 */
	public List<BILIHEAPIssuanceWeeklyInput> createBiLiheapIssuanceInputList(Timestamp asOfDate, int batchSize, Long fromMCN, Long toMCN, Long fromCaseId,String toCaseId,NGBatchJobSummaryVo batchJobSummaryVo)  throws IssuanceException, ApplicationException, SQLException;
	public List<Long> getLiheapUnprocessedItems(java.sql.Timestamp asOfDate) throws NGBatchException,FrameworkException,ApplicationException,IssuanceException;
	/**
	 * Declared to throw Exception, so callers must catch or rethrow any checked exception.
	 */
	public BILIHEAPIssuanceWeeklyOutput processRecord(BILIHEAPIssuanceWeeklyInput items, String stateCode,String programCode, Timestamp currentDate,Timestamp nextDate, NGBatchJobSummaryVo batchJobSummaryVo)throws Exception;
	/**
	 * Also declares Exception, so a failed write can surface as any checked exception.
	 */
	public void writeRecord(List<BILIHEAPIssuanceWeeklyOutput> biLiheapWeeklyOutputList,NGBatchJobSummaryVo batchJobSummaryVo) throws IssuanceException,Exception;

}
