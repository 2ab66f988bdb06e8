/*
 * Declares a trigger-driven send flow. Active triggers are found either as a paged map of Long
 * keys to trigger lists or as a plain id list. Individual and trigger lookups add detail,
 * prepareObjects builds INSnd40QuartersToSSAInput objects, processRecord turns each into an
 * INSnd40QuartersToSSAOutput, and write stores a list of outputs with the job summary.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.vo.INSnd40QuartersToSSAInput;
import gov.lanvotro.nextgen.in.batch.vo.INSnd40QuartersToSSAOutput;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface INSnd40QuartersToSSABO {
	/**
	 * Is the paged overload: it takes both a record limit and offset and a maxRows and skip pair,
	 * and groups the triggers by a Long key.
	 */
	Map<Long, List<InTriggerTableCargo>> findActiveWTPQTriggers(Timestamp jobRunDateTime,long maxNumberOfRecords,long offset,long maxRows, long skip, NGBatchJobSummaryVo jobSummaryVo) throws FrameworkException, ApplicationException;
	/**
	 * Is the unpaged overload and returns only the ids.
	 */
	List<Long> findActiveWTPQTriggers(Timestamp jobRunDateTime,NGBatchJobSummaryVo jobSummaryVo) throws FrameworkException, ApplicationException;
	/**
	 * Declares no checked exceptions, unlike the trigger finders, so lookup failures here must be
	 * unchecked.
	 */
	List<DcIndvCargo> getDcIndvCargoList(Set<Long> indvIdsList);
	/**
	 * Fetches triggers for a single id with the same paging and program arguments that
	 * prepareObjects receives.
	 */
	List<InTriggerTableCargo> getInTriggerTableCargoList(Timestamp jobRunDateTime, int recordLength, Long programId,long maxNumberOfRecords, long offset, long indId);
	/**
	 * Receives the grouped trigger map together with the paging values, so it can make further
	 * per-id lookups while building inputs.
	 */
	List<INSnd40QuartersToSSAInput> prepareObjects(Map<Long, List<InTriggerTableCargo>> inTriggerTableCargoMap,Timestamp jobRunDateTime, Long programId, Long maxNumberOfRecords,Long offset, int recordLength, NGBatchJobSummaryVo jobSummaryVo,JobContext jobContext,StepContext stepContext) throws FrameworkException, ApplicationException;
	/**
	 * Converts one prepared input, given the job name and run time, into the form that write
	 * accepts.
	 */
	INSnd40QuartersToSSAOutput processRecord(INSnd40QuartersToSSAInput inSnd40QuartersToSSAInput,Timestamp jobRunDateTime, String jobName ,JobContext jobContext,StepContext stepContext,NGBatchJobSummaryVo jobSummaryVo) throws FrameworkException, ApplicationException;
	void write(List<INSnd40QuartersToSSAOutput> list, NGBatchJobSummaryVo jobSummaryVo)throws FrameworkException, ApplicationException;

}
