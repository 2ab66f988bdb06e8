package gov.lanvotro.nd.interfaces.webservice.fes;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nd.interfaces.xml.fes.MessageHeaderType;
import gov.lanvotro.nd.interfaces.xml.fes.MessageType;
import gov.lanvotro.nextgen.common.cargo.custom.InFesSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.InFesSendCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorContextCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorContextCollection;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorLogCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwErrorLogCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * This class contains all the util methods which are used within the webservice
 * methods defined in this project.
 * 
 */
public class FESUtils {

	/**
	 * This method saves the data received in the request.
	 * @param parameters
	 * @return returns boolean
	 * @throws CheckedApplicationException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public static boolean saveTxn(MessageType parameters)
			throws CheckedApplicationException, ApplicationException,
			FrameworkException {

		// Builds one row from the request header and inserts it. Both timestamps are the
		// framework's current time, not the header's transaction date.
		InFesSendCargo fesSend = new InFesSendCargo();
		// parameters and its message header must be non-null. Only the body path below is
		// null-checked.
		MessageHeaderType header = parameters.getMessageHeader();
		fesSend.setDocumentId(header.getDocumentID());
		fesSend.setLoginId(header.getLoginID());
		fesSend.setRequestId(header.getRequestID());
		fesSend.setTransactionDate(FwCalendar.getInstance().getDate().getTimestamp());
		fesSend.setSourceSystem(header.getSourceSystem());
		fesSend.setSourceEvent(header.getSourceEvent());
		fesSend.setTargetSystem(header.getTargetSystem());
		fesSend.setTargetEvent(header.getTargetEvent());
		fesSend.setTypeIdentifier(header.getTypeIdentifier());
		fesSend.setOriginator(header.getOriginator());
		fesSend.setStatusCode(header.getStatusCode());
		fesSend.setStatusMessage(header.getStatusMessage());
		// Every row gets this create user id and the unique transaction id 100 set two lines
		// below.
		fesSend.setCreateUserId("INSDFESDLY");
		fesSend.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
		fesSend.setUniqueTransId(100L);

		// Member id is taken from the first entry of the payload, if present
		long memberId = 0L;
		// A missing body, payload or id list, or an empty list, leaves member id 0. The row is
		// still saved.
		if (parameters.getMessageBody() != null
				&& parameters.getMessageBody().getPayload() != null
				&& parameters.getMessageBody().getPayload().getMemberId() != null
				&& parameters.getMessageBody().getPayload().getMemberId().size() > 0) {
			// The cast requires the entry to be a String. A non-numeric id throws
			// NumberFormatException out of this method. Ids after the first are ignored.
			memberId = Long.parseLong(parameters.getMessageBody().getPayload().getMemberId().get(0));
		}
		fesSend.setMemberId(memberId);

		InFesSendCollection collection = new InFesSendCollection();
		collection.setCargo(fesSend);
		// The result is whatever the collection insert reports.
		return collection.insert();
	}

	/**
	 * Checks whether a transaction has already been sent for the member in the request.
	 * @param parameters
	 * @return returns boolean
	 */
	public static boolean isTxnSent(MessageType parameters) {
		// Unlike saveTxn, this method needs the body, payload and id list to be non-null. An empty
		// list searches for member id 0.
		long memberId = 0L;
		if (parameters.getMessageBody().getPayload().getMemberId().size() > 0) {
			memberId = Long.parseLong(parameters.getMessageBody().getPayload().getMemberId().get(0));
		}
		InFesSendCargo cargo = new InFesSendCargo();
		InFesSendCollection collection = new InFesSendCollection();
		InFesSendCargo[] array = null;
		cargo.setMemberId(memberId);
		Object[] parms = new Object[1];
		parms[0] = cargo;
		try {
			// A query failure is logged and rethrown unchecked, so it is not reported as
			// nothing sent.
			array = (InFesSendCargo[]) collection.select("findByMemberId", parms);
		} catch (FrameworkException | ApplicationException e) {
			Debug.println("Exception in isTxnSent ::" + e.getMessage());
			throw new IllegalStateException("Exception in isTxnSent ::" + e.getMessage(), e);
		}
		if (array != null) {
			return array.length > 0;
		}
		return false;
	}

	/**
	 * Checks whether an unprocessed certification trigger exists for the individual.
	 * @param indvId
	 * @return returns boolean
	 */
	public static boolean isCertified(long indvId) {
		// Looks for triggers for this individual with code ELE30, interface SFES and process flag
		// 'N'. It returns true if at least one matches.
		InTriggerTableCargo cargo = new InTriggerTableCargo();
		InTriggerTableCollection collection = new InTriggerTableCollection();
		InTriggerTableCargo[] array = null;
		cargo.setIndvId(indvId);
		cargo.setTriggerCd("ELE30");
		cargo.setInterfaceNameCd("SFES");
		cargo.setProcessFlag('N');
		Object[] parms = new Object[1];
		parms[0] = cargo;
		try {
			// A query failure is only logged and the result is false.
			array = (InTriggerTableCargo[]) collection.select("findByTriCdIntCd", parms);
		} catch (FrameworkException e) {
			Debug.println("Exception in isTxnSent ::" + e.getMessage());
		} catch (ApplicationException e) {
			Debug.println("Exception in isTxnSent ::" + e.getMessage());
		}
		if (array != null) {
			return array.length > 0;
		}
		return false;
	}

	/**
	 * Converts an XMLGregorianCalendar into a java.util.Date.
	 * @param xmlDate
	 * @return returns java.util.Date
	 */
	public static Date toDate(XMLGregorianCalendar xmlDate) {
		if (xmlDate == null) {
			return null;
		}
		// Only year, month and day are copied. The time of day comes from the calendar's creation
		// moment in the default zone, and the timezone of xmlDate is ignored.
		int day = xmlDate.getDay();
		int month = xmlDate.getMonth();
		int year = xmlDate.getYear();
		GregorianCalendar cal = new GregorianCalendar();
		cal.set(Calendar.YEAR, year);
		// XML months are 1-based, Calendar months are 0-based
		cal.set(Calendar.MONTH, month - 1);
		cal.set(Calendar.DAY_OF_MONTH, day);
		return cal.getTime();
	}

	/**
	 * Converts a java.util.Date into an XMLGregorianCalendar holding only the date part.
	 * @param date
	 * @return returns javax.xml.datatype.XMLGregorianCalendar
	 */
	public static XMLGregorianCalendar toXmlDate(Date date) {
		if (date == null) {
			return null;
		}
		DatatypeFactory dtf = null;
		try {
			// If no DatatypeFactory can be made, the error is only logged and null is returned,
			// the same as for a null date.
			dtf = DatatypeFactory.newInstance();
		} catch (DatatypeConfigurationException e) {
			Debug.println("DatatypeConfigurationException in XMLGregorianCalendar :: " + e.getMessage());
		}
		XMLGregorianCalendar xmlCal = null;
		if (null != dtf) {
			xmlCal = dtf.newXMLGregorianCalendar();
			GregorianCalendar cal = new GregorianCalendar();
			cal.setTime(date);
			// Only day, month and year are set. Time and timezone stay undefined, so the value is
			// a plain date. The month is shifted to 1-based: Calendar.MONTH 0 becomes 1.
			xmlCal.setDay(cal.get(Calendar.DAY_OF_MONTH));
			xmlCal.setMonth(cal.get(Calendar.MONTH) + 1);
			xmlCal.setYear(cal.get(Calendar.YEAR));
		}
		return xmlCal;
	}

	/**
	 * Writes the given exception into the framework error log.
	 * @param message
	 */
	public static void writeException(Exception message) {
		// The context row must be inserted first, because the log row copies its reference id
		// after that insert.
		try {
			FwErrorLogCargo errorCargo = new FwErrorLogCargo();
			FwErrorLogCollection errorColl = new FwErrorLogCollection();
			FwErrorContextCargo errorContextCargo = new FwErrorContextCargo();
			FwErrorContextCollection errorContextCollection = new FwErrorContextCollection();
			errorContextCargo.setMethodName("memberFES");
			errorContextCargo.setCreateUserId("testuser1");
			errorContextCargo.setEnvironmentTypeInd('O');
			errorContextCargo.setServerName("localhost");
			errorContextCargo.setReferenceText("testuser1");
			errorContextCollection.setCargo(errorContextCargo);
			errorContextCollection.insert();
			errorCargo.setReferenceId(errorContextCargo.getReferenceId());
			errorCargo.setExceptionDt(FwCalendar.getInstance().getDate().getTimestamp());
			errorCargo.setExceptionNum(0L);
			// message must be non-null. Its text, which may itself be null, goes into both detail
			// and summary.
			errorCargo.setExceptionDetail(message.getMessage());
			errorCargo.setExceptionSummary(message.getMessage());
			errorColl.setCargo(errorCargo);
			errorColl.insert();
		} catch (ApplicationException e) {
			Debug.println("ApplicationException in writeException :: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("FrameworkException in writeException :: " + e.getMessage());
		}
	}

}
