/*
 * Declares a batch contract where getItems returns String keys for an as-of timestamp within a
 * long range, createBiSNAPIssuanceList builds BISNAPIssuanceDailyInput values starting from a sort
 * key, processRecord maps one input to a BISNAPIssuanceDailyOutput, and write persists a list of
 * outputs.
 */
package gov.lanvotro.nextgen.bi.batch.businessobject;

import gov.lanvotro.nextgen.bi.batch.vo.BISNAPIssuanceDailyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BISNAPIssuanceDailyOutput;
import gov.lanvotro.nextgen.common.exception.BiAbortJobException;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

public interface BISNAPIssuanceBO {
	public List<String> getItems(Timestamp definedAsOfDate, long rangeFrom, long rangeTo) throws NGBatchException,FrameworkException,ApplicationException;

	/**
	 * Declared to throw Exception, so any checked failure can escape per-record processing.
	 */
	public BISNAPIssuanceDailyOutput processRecord(BISNAPIssuanceDailyInput eligibilityInput, String stateCode,
			String programCode, Timestamp currentDate, Timestamp nextDate, NGBatchJobSummaryVo batchJobSummaryVo) throws Exception;

	/**
	 * sortKey is a boxed Long, so it can be null at the type level; state and program code are
	 * passed as Strings.
	 */
	public List<BISNAPIssuanceDailyInput> createBiSNAPIssuanceList(Timestamp asOfDate, int batchSize, Long sortKey,
			String stateCode, String programCode,NGBatchJobSummaryVo batchJobSummaryVo) throws IssuanceException, ApplicationException, SQLException;

	/**
	 * Also receives state code, program code, as-of date and the rangeFrom and rangeTo pair that
	 * getItems takes, and declares BiAbortJobException beside the broader exceptions.
	 */
	public void write(List<BISNAPIssuanceDailyOutput> dailyoutputs, NGBatchJobSummaryVo batchJobSummaryVo, String stateCode, String programCode, Timestamp asOfDate, long rangeFrom, long rangeTo)throws  IssuanceException, BiAbortJobException, GenericBatchException, Exception;
}
