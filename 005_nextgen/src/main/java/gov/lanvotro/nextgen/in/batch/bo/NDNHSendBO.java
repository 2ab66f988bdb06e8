/*
 * Declares a batch contract that pages through individual cargos, turns each one into a monthly
 * output and lists keys for a run date. All four methods take the job context, step context and
 * job summary, and all except processBatch declare checked exceptions.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.in.batch.vo.NDNHSndMonthlyOutput;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface NDNHSendBO
{
	/**
	 * Pages by a row limit and the fromId/toId range. Unlike the create method below, it can also
	 * throw framework and application exceptions.
	 */
	public List<DcIndvCargo> getDcIndvCargoList(int rowsToBeReturned, Timestamp runDate, long fromId, long toId, long previousBatchNodeId, JobContext jobContext,StepContext stepContext, NGBatchJobSummaryVo jobSummary) throws FrameworkException, ApplicationException, NGBatchException ;

	/**
	 * previousIndvId is a boxed Long, so null can be passed, while the batch bounds are primitive
	 * longs.
	 */
	public List<DcIndvCargo> createNDNHSendFileInputListOfDcIndvCargo(Timestamp currentRunDate, int rowsToBeReturned, Long previousIndvId, long previousBatchFromIndvId,long previousBatchNodeId, JobContext jobContext,StepContext stepContext, NGBatchJobSummaryVo jobSummary) throws NGBatchException;

	/**
	 * It declares no checked exceptions, so any failure must be unchecked.
	 */
	public NDNHSndMonthlyOutput processBatch(DcIndvCargo dcIndvCargo, JobContext jobContext, StepContext stepContext, Timestamp currentRunDate,NGBatchJobSummaryVo jobSummary);
	
	public List<Long> getItems(Timestamp runDate, JobContext jobContext, StepContext stepContext,NGBatchJobSummaryVo jobSummary) throws NGBatchException ;

}
