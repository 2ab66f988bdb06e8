/*
 * Declares the contract for a batch job whose steps chain by type: getItems returns Long keys for
 * an as-of timestamp, prepareObjects builds BICCAPIssuanceDailyInput values for case id and MCN
 * ranges, processRecord maps one input to a BICCAPIssuanceDailyOutput, and write persists a list
 * of outputs. An NGBatchJobSummaryVo is passed to the preparing, processing, writing and payee
 * lookup methods. The javax.batch job and step contexts are exposed through setter and getter
 * pairs.
 */
package gov.lanvotro.nextgen.bi.batch.businessobject;

import gov.lanvotro.nextgen.bi.batch.vo.BICCAPIssuanceDailyInput;
import gov.lanvotro.nextgen.bi.batch.vo.BICCAPIssuanceDailyOutput;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface BICCAPIssuanceDailyBO {

	public List<Long> getItems(java.sql.Timestamp definedAsOfDate) throws NGBatchException,FrameworkException,ApplicationException;
	/**
	 * Case id and MCN bounds are primitive longs, so neither end of either range can be null.
	 */
	public List<BICCAPIssuanceDailyInput> prepareObjects(Timestamp asOfDate, long fromCaseId, long toCaseId, long fromMcn, long toMcn, NGBatchJobSummaryVo batchJobSummaryVo)throws FrameworkException,ApplicationException;
	/**
	 * Takes the as-of timestamp again, plus a String flag, alongside the single input and the job
	 * summary.
	 */
	public BICCAPIssuanceDailyOutput processRecord(BICCAPIssuanceDailyInput eligibilityInput, Timestamp asOfDate, String validCalenderDateFlag, NGBatchJobSummaryVo batchJobSummaryVo)throws FrameworkException,ApplicationException;
	public void write(List<BICCAPIssuanceDailyOutput> itemToBeWritten, NGBatchJobSummaryVo batchJobSummaryVo)throws FrameworkException,ApplicationException,IssuanceException;
	/**
	 * These context accessors let the caller hand the batch runtime's contexts to an
	 * implementation and read them back.
	 */
	public void setJobContext(JobContext jobContext);
	public void setStepContext(StepContext stepContext);
	public JobContext getJobContext();
	public StepContext getStepContext();
	/**
	 * Maps a BiIssuanceTriggerCargo to a BiPayeeInfoCargo outside the processRecord signature, and
	 * declares IssuanceException as well as the application and framework exceptions.
	 */
	public BiPayeeInfoCargo getProviderPayeeInfo(BiIssuanceTriggerCargo biCaseIssuanceRules, NGBatchJobSummaryVo batchJobSummaryVo)throws IssuanceException,ApplicationException,FrameworkException;
}
