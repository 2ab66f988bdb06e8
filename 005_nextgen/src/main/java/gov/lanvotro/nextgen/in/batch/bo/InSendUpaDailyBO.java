package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.InUpaRepaymentSendCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUpaRequestSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUpaTriggerCargo;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;

import us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt.PostUPABenefitRequest;

/**
 * Contract for the daily send batch. Each method declares its own checked exceptions.
 * processRecordForUPA also declares Exception, so a caller has to catch or rethrow Exception
 * itself. Dates arrive in three forms: runDate as a Timestamp, fromDate as a String, and the
 * prepareRequest bounds as Long. Those Long bounds and the recipient id are boxed, so null can
 * reach an implementation, while the long ids of prepareObjects cannot be null. getCases declares
 * no checked exception, so its implementation must handle or wrap any checked failure.
 * processRecord and getRetainableAmount return void, so their results reach the caller only
 * through the cargo arguments, the job summary or side effects.
 */
public interface InSendUpaDailyBO {
	
	/**
	 * @param runDate
	 * @param fromDate
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public List<Long> getItems(Timestamp runDate, String fromDate) throws FrameworkException, ApplicationException;
	
	
	/**
	 * @return
	 */
	public List<Long> getCases();
	
	/**
	 * @param runDate
	 * @param fromDate
	 * @param rowId
	 * @param fromId
	 * @param toId
	 * @param nodeId
	 * @param jobSummary
	 * @return
	 * @throws GenericBatchException
	 */
	public List<InUpaTriggerCargo> prepareObjects(Timestamp runDate, String fromDate, long rowId, long fromId, long toId, long nodeId, NGBatchJobSummaryVo jobSummary) throws GenericBatchException;
	
	
	/**
	 * @param repaymentCargo
	 * @param triggerCargo
	 * @param userId
	 * @param jobSummary
	 * @param runDate
	 * @throws GenericBatchException
	 * @throws DatatypeConfigurationException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public void processRecord(InUpaRepaymentSendCustomCargo repaymentCargo, InUpaTriggerCargo triggerCargo, String userId, NGBatchJobSummaryVo jobSummary, Timestamp runDate) throws GenericBatchException, DatatypeConfigurationException, ApplicationException, FrameworkException;
	
	/**
	 * @param caseId
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public InUpaRepaymentSendCustomCargo getRepaymentCargo(String caseId) throws FrameworkException, ApplicationException;
	
	/**
	 * @param runDate
	 * @param triggerCargo
	 * @param jobSummary
	 * @param userId
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws DatatypeConfigurationException
	 */
	public void getRetainableAmount(Timestamp runDate, InUpaTriggerCargo triggerCargo, NGBatchJobSummaryVo jobSummary, String userId) throws FrameworkException, ApplicationException, DatatypeConfigurationException;

	
	/**
	 * @param caseId
	 * @param jobSummary
	 * @param runDate
	 * @param request
	 * @throws GenericBatchException
	 * @throws DatatypeConfigurationException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws ParseException
	 * @throws Exception 
	 * @throws NumberFormatException 
	 */
	public void processRecordForUPA(String caseId, NGBatchJobSummaryVo jobSummary, Timestamp runDate, PostUPABenefitRequest request) throws GenericBatchException, DatatypeConfigurationException, ApplicationException, FrameworkException, ParseException, NumberFormatException, Exception;
	
	
	/**
	 * @param fromDate
	 * @param toDate
	 * @param rowCount
	 * @param recipientIdeneficationId
	 * @return
	 */
	public List<PostUPABenefitRequest> prepareRequest(Long fromDate, Long toDate, int rowCount, Long recipientIdeneficationId);
	
	
	/**
	 * @param requestCargos
	 * @param userID
	 * @throws GenericRunTimeException
	 * @throws GenericValidationException
	 */
	public void write(List<InUpaRequestSendCargo> requestCargos, String userID) throws GenericRunTimeException, GenericValidationException;
	
	

}
