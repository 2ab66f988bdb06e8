/*
 * Declares the steps of a prisoner match batch. Active triggers are found for a batch date, either
 * as a Long list or as Long-keyed trigger lists filtered by type, installment, priority and
 * status. Individuals are loaded for a set of ids, and case-individual rows are keyed by String.
 * prepareObjects joins the three maps into inputs, processRecord maps each input under a match
 * category to an output, and write persists the whole list.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.vo.InSndPrisonerMatchInput;
import gov.lanvotro.nextgen.in.batch.vo.InSndPrisonerMatchOutput;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface INSndPrisonerMatchBO {

	public List<Long> findActivePrisonerMatchTriggers(Timestamp batchDate) throws FrameworkException, ApplicationException;

	/**
	 * Overloads the one-argument version; the extra long filters and the summary make it return
	 * trigger lists grouped by Long key.
	 */
	public Map<Long,List<InTriggerTableCargo>> findActivePrisonerMatchTriggers(Timestamp batchDate, long triggerType, long installmentExt, long triggerPriority, long triggerStatus, NGBatchJobSummaryVo summaryVo) throws FrameworkException, ApplicationException;

	/**
	 * The Set argument means each id is looked up once, even if it appeared in several trigger
	 * lists.
	 */
	public Map<Long,DcIndvCargo> findIndividuals(Set<Long> indvIdsSet) throws FrameworkException, ApplicationException;

	/**
	 * Takes the trigger map rather than ids, and returns rows keyed by String rather than Long.
	 */
	public Map<String,DcCaseIndividualCargo> findDcCaseIndvs(Map<Long,List<InTriggerTableCargo>> inTriggerTableCargoMap) throws FrameworkException, ApplicationException;

	/**
	 * Declares no checked exceptions, so an input that fails to join must be handled inside or
	 * surface unchecked.
	 */
	public List<InSndPrisonerMatchInput> prepareObjects(Map<Long,List<InTriggerTableCargo>> inTriggerTableCargoMap, Map<Long,DcIndvCargo> dcIndvCargoMap, Map<String,DcCaseIndividualCargo> dcCaseIndividualCargoMap,
			Timestamp batchDate);

	/**
	 * Declares the broad checked Exception.
	 */
	public InSndPrisonerMatchOutput processRecord(InSndPrisonerMatchInput inSndPrisonerMatchInput, Timestamp batchDate, String matchCategory, NGBatchJobSummaryVo summaryVo, JobContext jobContext, StepContext stepContext) throws Exception;

	public void write(List<InSndPrisonerMatchOutput> allOut) throws FrameworkException, ApplicationException;
	
}
