package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InDpiLunchSendCargo;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

/**
 * Contract for the weekly send. invokeDPIWS takes and returns the same cargo type, so callers
 * should keep the returned value rather than assume it is the argument. read takes boxed fromId,
 * toId and nodeId, any of which may be null, next to a primitive rowCount. purgeDPI returns a
 * boxed Long, so its result must be checked for null before unboxing. findAllIndvsforDPISend takes
 * only the run date. write declares only the runtime and validation exceptions.
 */
public interface InSndWkyDPIBO {
	
	/**
	 * @param runDate
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public List<Long> findAllIndvsforDPISend(	Timestamp runDate) throws ApplicationException, FrameworkException;
	
	
	/**
	 * @param dpiLunchSendCargo
	 * @param runDate
	 * @param userId
	 * @return
	 * @throws GenericBatchException
	 * @throws NGBatchException
	 */
	public InDpiLunchSendCargo invokeDPIWS (InDpiLunchSendCargo dpiLunchSendCargo, Timestamp runDate, String userId) throws GenericBatchException, NGBatchException;
	
	
	/**
	 * @param idndvCargo
	 * @param runDate
	 * @param userId
	 * @param jobContext
	 * @param stepContext
	 * @param jobSummary
	 * @return
	 * @throws GenericBatchException
	 */
	public InDpiLunchSendCargo invokeMCICrosswalk(DcIndvCargo idndvCargo, Timestamp runDate,String userId, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo jobSummary) throws GenericBatchException;
	
	
	/**
	 * @param runDate
	 * @param userId
	 * @param jobContext
	 * @param stepContext
	 * @param jobSummary
	 * @return
	 * @throws GenericBatchException
	 */
	public Long purgeDPI(Timestamp runDate, String userId, JobContext jobContext, StepContext stepContext, NGBatchJobSummaryVo jobSummary) throws GenericBatchException;
	
	
	/**
	 * @param rowCount
	 * @param fromId
	 * @param toId
	 * @param nodeId
	 * @param runDate
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public List<DcIndvCargo> read(int rowCount, Long fromId, Long toId, Long nodeId, Timestamp runDate) throws FrameworkException, ApplicationException;
	
	/**
	 * @param requestItem
	 * @param userId
	 * @throws GenericRunTimeException
	 * @throws GenericValidationException
	 */
	public void write(List<InDpiLunchSendCargo> requestItem, String userId) throws GenericRunTimeException, GenericValidationException;


}
