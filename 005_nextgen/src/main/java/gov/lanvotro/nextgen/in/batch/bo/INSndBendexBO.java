/*
 * Declares a range-partitioned send flow. Triggers and closed ids are found within min/max bounds
 * on two id ranges. Four lookups keyed by a set of Long ids gather case-program, request,
 * individual and eligibility data, and prepareObjects joins them into InSndBendexInput objects.
 * processRecord turns each input into an InSndBendexOutput, write stores the list, and closures go
 * through processClosureIndvs.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBendexReqDataCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.vo.InSndBendexInput;
import gov.lanvotro.nextgen.in.batch.vo.InSndBendexOutput;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface INSndBendexBO {

	/**
	 * Takes the id set plus five maps keyed by Long. Only the individual map holds a single cargo
	 * per key; the others hold lists.
	 */
	List<InSndBendexInput> prepareObjects(
			Set<Long> indvs,
			Map<Long, List<InTriggerTableCargo>> inTriggerTableCargoMap,
			Map<Long, List<DcCaseProgramIndvCargo>> dcPmCargoMap,
			Map<Long, List<InBendexReqDataCargo>> inBendexReqDataCargoMap,
			Map<Long, DcIndvCargo> dcIndvCargoMap,
			Map<Long, List<EdIndvEligibilityCargo>> edIndvEligibilityCargoMap,
			Timestamp jobRunDateTime);

	/**
	 * Takes the same four range bounds as closedIndv, so both can be run over the same slice of
	 * ids.
	 */
	Map<Long, List<InTriggerTableCargo>> findActiveBendexTriggers(
			Timestamp jobRunDateTime, long minIndvId, long maxIndvId, long minId, long maxId)throws FrameworkException, ApplicationException;
	Map<Long, List<DcCaseProgramIndvCargo>> findDcCaseProgIndvs(Set<Long> indvs)throws FrameworkException, ApplicationException;

	Map<Long, List<InBendexReqDataCargo>> findInBendexReqData(Set<Long> indvs)throws FrameworkException, ApplicationException;
	/**
	 * Returns one DcIndvCargo per key rather than a list.
	 */
	Map<Long, DcIndvCargo> findIndividualSsn(Set<Long> mapKeys)throws FrameworkException, ApplicationException;
	Map<Long, List<EdIndvEligibilityCargo>> findEdIndvEligibility(Set<Long> indvs)throws FrameworkException, ApplicationException;

	/**
	 * Returns a Set, so an id reached more than once within the range appears only once.
	 */
	Set<Long> closedIndv(Timestamp jobRunDateTime, long minIndvId, long maxIndvId,long minId, long maxId) throws FrameworkException, ApplicationException;

	/**
	 * Takes the data to be written as a single String, along with the job name and summary.
	 */
	void processClosureIndvs(Timestamp jobRunDateTime,String jobName, NGBatchJobSummaryVo jobRunSummaryVo, String dataToBeWritten,JobContext jobContext, StepContext stepContext) throws FrameworkException, ApplicationException,Exception;

	InSndBendexOutput processRecord(InSndBendexInput inSndBendexInput,
			String jobName, Timestamp jobRunDateTime,NGBatchJobSummaryVo jobSummaryVo,JobContext jobContext, StepContext stepContext) throws GenericBatchException, FrameworkException,Exception;

	void write(List<InSndBendexOutput> list) throws FrameworkException, ApplicationException;

	/**
	 * Decides from the previous execution date alone whether the run falls in the period it
	 * checks.
	 */
	boolean isInMoratorumPeriod(Timestamp prevExecDate) throws FrameworkException;

	/**
	 * Lists ids for a run time without the range bounds used by the trigger and closure finders.
	 */
	List<Long> findIndvIds(Timestamp jobRunDateTime) throws FrameworkException, ApplicationException;

}
