package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.in.batch.vo.SVESSSNVerificationSndInput;
import gov.lanvotro.nextgen.in.batch.vo.SVESSSNVerificationSndOutput;

import java.sql.Timestamp;
import java.util.List;
import java.util.Set;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * Contract for the SSN verification send. getDcIndvCargoList takes a Set, so duplicate ids
 * collapse before the call: ids 3, 3 and 9 arrive as two entries. getListOfUniqueIndvId is keyed
 * on a run date, while getItems takes only the job and step contexts. In
 * getInTriggerTableCargoList and createSVESVerfSSNReqSndInputList, previousBatchNodeId is boxed
 * and may be null, while the from and to node ids are primitive longs. processRecord receives both
 * the current and the last run date. write takes the job and step contexts and declares
 * GenericBatchException in addition to the runtime and validation exceptions.
 */
public interface SVESSSNVerificationSndBO {

	/**
	 * @param runDate
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public List<Long> getListOfUniqueIndvId(Timestamp runDate) throws FrameworkException, ApplicationException;

	/**
	 * @param rundate
	 * @param rowCount
	 * @param previousBatchNodeId
	 * @param fromPrimaryKeyNodeId
	 * @param toPrimaryKeyNodeId
	 * @param jobContext
	 * @param stepContext
	 * @return
	 * @throws GenericException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public List<SVESSSNVerificationSndInput> createSVESVerfSSNReqSndInputList(Timestamp rundate, int rowCount, Long previousBatchNodeId, long fromPrimaryKeyNodeId, long toPrimaryKeyNodeId, JobContext jobContext, 
			StepContext stepContext) throws GenericException, ApplicationException, FrameworkException ;

	/**
	 * @param runDate
	 * @param rowCount
	 * @param previousBatchNodeId
	 * @param fromPrimaryKeyNodeId
	 * @param toPrimaryKeyNodeId
	 * @param previousPrimaryKeyNodeId
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public List<InTriggerTableCargo> getInTriggerTableCargoList(Timestamp runDate, int rowCount, Long previousBatchNodeId, long fromPrimaryKeyNodeId, long toPrimaryKeyNodeId, long previousPrimaryKeyNodeId) throws FrameworkException, ApplicationException ;

	/**
	 * @param indvIds
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public List<DcIndvCargo> getDcIndvCargoList(Set<Long> indvIds) throws FrameworkException, ApplicationException ;

	/**
	 * @param requestInput
	 * @param userId
	 * @param pgmId
	 * @param rundate
	 * @param lastrundate
	 * @param jobContext
	 * @param stepContext
	 * @return
	 * @throws GenericBatchException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public SVESSSNVerificationSndOutput processRecord(SVESSSNVerificationSndInput requestInput, String userId, String pgmId, Timestamp rundate, Timestamp lastrundate, JobContext jobContext, StepContext stepContext) throws GenericBatchException, ApplicationException, FrameworkException ;

	/**
	 * @param verifReqRecordList
	 * @param jobContext 
	 * @param stepContext 
	 * @throws GenericValidationException 
	 * @throws GenericRunTimeException 
	 * @throws GenericBatchException 
	 */
	public void write(List<SVESSSNVerificationSndOutput> verifReqRecordList, JobContext jobContext, StepContext stepContext) throws GenericRunTimeException, GenericValidationException, GenericBatchException ;

	/**
	 * @param jobContext
	 * @param stepContext
	 * @return
	 * @throws NGBatchException 
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 */
	public List<Long> getItems(JobContext jobContext, StepContext stepContext) throws NGBatchException, FrameworkException, ApplicationException ;

}
