package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.in.batch.vo.SVESDeathMatchDlyReqSndInput;
import gov.lanvotro.nextgen.in.batch.vo.SVESDeathMatchDlyReqSndOutput;

import java.sql.Timestamp;
import java.util.List;
import java.util.Set;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * Contract for the daily death-match send. getDcIndvCargoList takes a Set, so a repeated id is
 * passed only once: ids 5, 5 and 7 arrive as two entries. getInTriggerTableCargoList mixes one
 * boxed node id, which may be null, with three primitive longs. processRecord receives both the
 * current and the last run date. Along with createSVESDeathMatchSndInputList, it declares
 * Exception besides GenericBatchException, so callers must catch Exception. write declares only
 * the runtime and validation exceptions. getListOfUniqueIndvId returns a List, so whether its ids
 * are unique depends on the implementation.
 */
public interface SVESDeathMatchSndBO {

	/**
	 * @param rundate
	 * @param rowCount
	 * @param previousPrimaryKeyNodeId
	 * @param previousBatchFromPrimaryKeyNodeId
	 * @param previousBatchToPrimaryKeyNodeId
	 * @param jobSummary
	 * @param jobContext
	 * @param stepContext
	 * @return
	 * @throws GenericBatchException
	 * @throws Exception
	 */
	public List<SVESDeathMatchDlyReqSndInput> createSVESDeathMatchSndInputList(Timestamp rundate, int rowCount,Long previousPrimaryKeyNodeId, long previousBatchFromPrimaryKeyNodeId, long previousBatchToPrimaryKeyNodeId, NGBatchJobSummaryVo jobSummary,JobContext jobContext, StepContext stepContext) throws GenericBatchException, Exception;

	/**
	 * @param indvIds
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public List<DcIndvCargo> getDcIndvCargoList(Set<Long> indvIds) throws FrameworkException, ApplicationException;

	/**
	 * @param runDate
	 * @param rowsToBeReturned
	 * @param previousPrimaryKeyNodeId
	 * @param previousPrimaryKeyNodeId2
	 * @param previousPrimaryKeyNodeId3
	 * @param previousBatchFromPrimaryKeyNodeId
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public List<InTriggerTableCargo> getInTriggerTableCargoList(Timestamp runDate, int rowsToBeReturned, Long previousPrimaryKeyNodeId,
			long previousPrimaryKeyNodeId2, long previousPrimaryKeyNodeId3, long previousBatchFromPrimaryKeyNodeId)
			throws FrameworkException, ApplicationException;

	/**
	 * @param runDate
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public List<Long> getListOfUniqueIndvId(Timestamp runDate) throws FrameworkException, ApplicationException;

	/**
	 * @param requestInput
	 * @param userId
	 * @param pgmId
	 * @param rundate
	 * @param lastrundate
	 * @param jobContext 
	 * @param stepContext
	 * @param jobSummaryVo
	 * @return
	 * @throws GenericBatchException
	 * @throws Exception
	 */
	public SVESDeathMatchDlyReqSndOutput processRecord(SVESDeathMatchDlyReqSndInput requestInput, String userId, String pgmId, Timestamp rundate, Timestamp lastrundate, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo jobSummaryVo) throws GenericBatchException, Exception;

	/**
	 * @param deathMatchDlyFileReqOutputList
	 * @throws GenericValidationException 
	 * @throws GenericRunTimeException 
	 */
	public void write(List<SVESDeathMatchDlyReqSndOutput> deathMatchDlyFileReqOutputList) throws GenericRunTimeException, GenericValidationException;

}
