/*
 * Implements IGen4WcfService on the client side. Four record-changing operations (adding,
 * modifying and deleting a disqualification, and modifying a recipient) are forwarded to a remote
 * SOAP service, and every other method in the class returns null without any remote call. Each
 * forwarding method reads the endpoint from INUtility.getInPropertiesInstance() on every call,
 * builds a fresh JAX-WS Service and port, passes its arguments through unchanged and returns the
 * service's Integer result. No state is kept between calls, so a changed property takes effect on
 * the next call. A missing or unparseable endpoint yields 0 rather than an exception.
 */
package us.nd.state.itd.apps.dhs.elig.ndverify.web.search.ws;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import gov.weltevel.fns.edrs_gen4.IGen4WcfService;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfDatabaseRecordCount;
import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfFiscalYearData;
import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfMonthlyStatusDifferences;
import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfOnlineQueryById;
import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfOnlineQueryName;
import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfRecentDisqualifications;
import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfSearchLocalityContacts;
import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfSearchRecipientsOver80;
import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfSecondaryVerificationStatusByLocalityContactId;
import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfSecondaryVerificationStatusByRequestorContactId;
import org.datacontract.schemas._2004._07.usda_fns_edrs.ArrayOfTotalDisqualifications;

/**
 * Holds no fields, so each call depends only on its arguments and the property lookup made inside
 * it.
 */
public class EDRSSendService implements IGen4WcfService{

	/**
	 * Add a disqualification for a recipient.
	 * @param reqStateAuthorizationID
	 * @param reqStateAuthorizationPW
	 * @param reqStateSystemID
	 * @param reqFirstName
	 * @param reqLastName
	 * @param optMiddleInitial
	 * @param optAlias
	 * @param optAlias2
	 * @param optAlias3
	 * @param optAlias4
	 * @param optAlias5
	 * @param optSuffix
	 * @param optSsn
	 * @param optAltIdTypeId
	 * @param optAltIdNumber
	 * @param optAltIdIssueCountry
	 * @param reqBirthDate
	 * @param reqGender
	 * @param reqDecisionDate
	 * @param reqStartDate
	 * @param reqLocCode
	 * @param reqPenaltyLength
	 * @param reqOffenseCode
	 * @param optStateReferenceNumber
	 */
	@Override
	public Integer addDisqualification(String reqStateAuthorizationID, String reqStateAuthorizationPW,
			String reqStateSystemID, String reqFirstName, String reqLastName, String optMiddleInitial, String optAlias,
			String optAlias2, String optAlias3, String optAlias4, String optAlias5, String optSuffix, String optSsn,
			String optAltIdTypeId, String optAltIdNumber, String optAltIdIssueCountry, String reqBirthDate,
			String reqGender, String reqDecisionDate, String reqStartDate, String reqLocCode, String reqPenaltyLength,
			String reqOffenseCode, String optStateReferenceNumber) {
		
		
		// Starts at 0, so the method returns 0 when the endpoint is blank or malformed. A 0
		// returned by the remote service looks the same to the caller.
		Integer response = 0;
		
		
		
		// Looked up on every call rather than cached. The value must be a URL from which the
		// service's WSDL can be read, because Service.create below loads the WSDL from it.
		String edrsMuleURL = INUtility.getInPropertiesInstance().getProperty("edrs_mule_url");
		
		// nothing is sent when no endpoint is configured
		if (!FwUtil.isNothing(edrsMuleURL)) {
			try {
				// A value with no scheme, such as a bare host name, fails here with
				// MalformedURLException and is caught below. A well-formed URL that cannot be
				// reached passes this step and fails later, in Service.create.
				URL url= new URL(edrsMuleURL);
				// Must match the service name declared in the WSDL at that URL. Otherwise
				// Service.create throws WebServiceException, which is not caught here and reaches
				// the caller.
				QName qname = new QName("http://edrs-gen4.fns.weltevel.gov", "Gen4WcfService");		
				
				// Reads and parses the WSDL on each call, so every forwarded operation first
				// fetches the WSDL before invoking the operation itself.
				Service service  = Service.create(url,qname);
				 
				// Lets JAX-WS pick the WSDL port bound to IGen4WcfService. If the WSDL has no such
				// port, this throws WebServiceException.
				IGen4WcfService port = service.getPort(IGen4WcfService.class);
						
				// Arguments go out in the order they were received. Faults from the remote call
				// are not caught, so only URL parsing errors are turned into a 0 result.
				response = port.addDisqualification(reqStateAuthorizationID, reqStateAuthorizationPW, reqStateSystemID, reqFirstName, reqLastName, optMiddleInitial, optAlias, optAlias2, optAlias3, optAlias4, optAlias5, optSuffix, optSsn, optAltIdTypeId, optAltIdNumber, optAltIdIssueCountry, reqBirthDate, reqGender, reqDecisionDate, reqStartDate, reqLocCode, reqPenaltyLength, reqOffenseCode, optStateReferenceNumber);
				
			} 
		
			catch (MalformedURLException e) {
		        // Only the exception message is logged. The method then falls through and returns
		        // the initial 0; a property value lacking a scheme ends up here.
		        FwLogger4J.getInstance().log("exception", 4, e.getMessage());
		    }
			
		}
		
		return response;
	}

	/**
	 * Follows the same endpoint lookup, port creation and 0-on-bad-URL rule as
	 * addDisqualification; only the remote operation and its parameter list differ.
	 */
	@Override
	public Integer modifyDisqualification(String reqStateAuthorizationID, String reqStateAuthorizationPW,
			String reqStateSystemID, String reqFirstName, String reqLastName, String reqMiddleInitial, String reqSuffix,
			String reqSsn, String reqAltIdTypeId, String reqAltIdNumber, String reqAltIdIssueCountry,
			String reqBirthDate, String reqGender, String reqOldDecisionDate, String reqOldStartDate,
			String optNewDecisionDate, String optNewStartDate, String optNewLocCode, String optNewPenaltyLength,
			String optNewOffenseCode, String optNewStateReferenceNumber) {
		
		Integer response = 0;
		
		String edrsMuleURL = INUtility.getInPropertiesInstance().getProperty("edrs_mule_url");
		
		if (!FwUtil.isNothing(edrsMuleURL)) {
		
			try {
				URL url= new URL(edrsMuleURL);
				QName qname = new QName("http://edrs-gen4.fns.weltevel.gov", "Gen4WcfService");		
				
				Service service  = Service.create(url,qname);
				 
				IGen4WcfService port = service.getPort(IGen4WcfService.class);
					
				// The old decision and start dates precede the optional new values, matching this
				// method's parameters. Swapping them here would change which values the service
				// receives as old and which as new.
				response = port.modifyDisqualification(reqStateAuthorizationID, reqStateAuthorizationPW, reqStateSystemID, reqFirstName, reqLastName, reqMiddleInitial, reqSuffix, reqSsn, reqAltIdTypeId, reqAltIdNumber, reqAltIdIssueCountry, reqBirthDate, reqGender, reqOldDecisionDate, reqOldStartDate, optNewDecisionDate, optNewStartDate, optNewLocCode, optNewPenaltyLength, optNewOffenseCode, optNewStateReferenceNumber);
			
			} catch (MalformedURLException e) {
		        FwLogger4J.getInstance().log("exception", 4, e.getMessage());
		    }
		
		}
		
		return response;
		
	}

	/**
	 * Same forwarding pattern as addDisqualification, with fourteen arguments ending in the
	 * decision date. Returns 0 when the endpoint property is blank or not a valid URL.
	 */
	@Override
	public Integer deleteDisqualification(String reqStateAuthorizationID, String reqStateAuthorizationPW,
			String reqStateSystemID, String reqFirstName, String reqLastName, String optMiddleInitial, String reqSuffix,
			String reqSsn, String reqAltIdTypeId, String reqAltIdNumber, String optAltIdIssueCountry,
			String reqBirthDate, String reqGender, String reqDecisionDate) {
		
		Integer response = 0;
		
		String edrsMuleURL = INUtility.getInPropertiesInstance().getProperty("edrs_mule_url");
		
		if (!FwUtil.isNothing(edrsMuleURL)) {
		
			try {
				URL url= new URL(edrsMuleURL);
				QName qname = new QName("http://edrs-gen4.fns.weltevel.gov", "Gen4WcfService");		
				
				Service service  = Service.create(url,qname);
				 
				IGen4WcfService port = service.getPort(IGen4WcfService.class);
				
				response = port.deleteDisqualification(reqStateAuthorizationID, reqStateAuthorizationPW, reqStateSystemID, reqFirstName, reqLastName, optMiddleInitial, reqSuffix, reqSsn, reqAltIdTypeId, reqAltIdNumber, optAltIdIssueCountry, reqBirthDate, reqGender, reqDecisionDate);
				
			} catch (MalformedURLException e) {
		        FwLogger4J.getInstance().log("exception", 4, e.getMessage());
		    }
		
		}
		
		return response;
	
	}

	/**
	 * Same forwarding pattern. The old identifying fields come first and the optional new values
	 * follow, twenty-nine arguments in all, passed through in declaration order.
	 */
	@Override
	public Integer modifyRecipient(String reqStateAuthorizationID, String reqStateAuthorizationPW,
			String reqStateSystemID, String reqOldFirstName, String reqOldLastName, String optOldMiddleInitial,
			String optOldSuffix, String optOldSsn, String optOldAltIdTypeId, String optOldAltIdNumber,
			String optOldAltIdIssueCountry, String reqOldBirthDate, String optOldGender, String optOldAlias,
			String optNewFirstName, String optNewLastName, String optNewMiddleInitial, String optNewSuffix,
			String optNewAlias, String optNewAlias2, String optNewAlias3, String optNewAlias4, String optNewAlias5,
			String optNewSsn, String optNewAltIdTypeId, String optNewAltIdNumber, String optNewAltIdIssueCountry,
			String optNewBirthDate, String optNewGender) {
		
		Integer response = 0;
		
		String edrsMuleURL = INUtility.getInPropertiesInstance().getProperty("edrs_mule_url");
		
		if (!FwUtil.isNothing(edrsMuleURL)) {
		
			try {
				URL url= new URL(edrsMuleURL);
				QName qname = new QName("http://edrs-gen4.fns.weltevel.gov", "Gen4WcfService");		
				
				Service service  = Service.create(url,qname);
				 
				IGen4WcfService port = service.getPort(IGen4WcfService.class);
				
				// Every argument is a String passed by position, so a reordering mistake still
				// compiles. Keep this list aligned with the parameter order of
				// IGen4WcfService.modifyRecipient.
				response = port.modifyRecipient(reqStateAuthorizationID, reqStateAuthorizationPW, reqStateSystemID, reqOldFirstName, reqOldLastName, optOldMiddleInitial, optOldSuffix, optOldSsn, optOldAltIdTypeId, optOldAltIdNumber, optOldAltIdIssueCountry, reqOldBirthDate, optOldGender, optOldAlias, optNewFirstName, optNewLastName, optNewMiddleInitial, optNewSuffix, optNewAlias, optNewAlias2, optNewAlias3, optNewAlias4, optNewAlias5, optNewSsn, optNewAltIdTypeId, optNewAltIdNumber, optNewAltIdIssueCountry, optNewBirthDate, optNewGender);
				
			} catch (MalformedURLException e) {
		        FwLogger4J.getInstance().log("exception", 4, e.getMessage());
		    }
		
		}
		
		return response;
	
		
	}

	/**
	 * Returns null with no remote call, so callers must check for null before reading the result.
	 */
	@Override
	public ArrayOfOnlineQueryName onlineQueryName(String reqStateAuthorizationID, String reqStateAuthorizationPW,
			String reqStateSystemID, String reqPurpose, String reqLastName, String optLastNameFlag, String optFirstName,
			String optFirstNameFlag, String optMiddleInitial, String optAlias) {
		return null;
	}

	@Override
	public ArrayOfOnlineQueryById onlineQueryById(String reqStateAuthorizationID, String reqStateAuthorizationPW,
			String reqStateSystemID, String reqPurpose, String optSSN, String optAltIdTypeId, String optAltIdNumber,
			String optAltIdIssueCountry) {
		return null;
	}

	@Override
	public ArrayOfRecentDisqualifications recentDisqualifications(String reqStateAuthorizationID,
			String reqStateAuthorizationPW, String reqStateSystemID, String reqFromDate, String reqToDate,
			String optLocalityCode) {
		return null;
	}

	@Override
	public ArrayOfTotalDisqualifications totalDisqualifications(String reqStateAuthorizationID,
			String reqStateAuthorizationPW, String reqStateSystemID, String reqFromDate, String reqToDate) {
		return null;
	}

	@Override
	public ArrayOfFiscalYearData fiscalYearData(String reqStateAuthorizationID, String reqStateAuthorizationPW,
			String reqStateSystemID, String reqFromDate, String reqToDate) {
		return null;
	}

	@Override
	public ArrayOfMonthlyStatusDifferences monthlyStatusDifferences(String reqStateAuthorizationID,
			String reqStateAuthorizationPW, String reqStateSystemID, String reqFromDate, String reqToDate) {
		return null;
	}

	@Override
	public ArrayOfDatabaseRecordCount databaseRecordCount(String reqStateAuthorizationID,
			String reqStateAuthorizationPW, String reqStateSystemID) {
		return null;
	}

	/**
	 * These Integer-returning methods give null, unlike the four forwarding methods, which default
	 * to 0. Assigning this result to an int throws NullPointerException on unboxing.
	 */
	@Override
	public Integer addLocalityContact(String reqStateAuthorizationID, String reqStateAuthorizationPW,
			String reqStateSystemID, String reqStateCode, String reqLocCode, String reqEmail, String reqFirstName,
			String reqLastName, String optMiddleInitial, String optTitle, String optPhone, String optPhoneExt,
			String optFax, String optAgency) {
		return null;
	}

	@Override
	public Integer updateLocalityContact(String reqStateAuthorizationID, String reqStateAuthorizationPW,
			String reqStateSystemID, String reqContactId, String optNewEmail, String optNewFirstName,
			String optNewLastName, String optNewMiddleInitial, String optNewTitle, String optNewPhone,
			String optNewPhoneExt, String optNewFax, String optNewAgency) {
		return null;
	}

	@Override
	public ArrayOfSearchLocalityContacts searchLocalityContacts(String reqStateAuthorizationID,
			String reqStateAuthorizationPW, String reqStateSystemID, String reqStateCode, String reqLocCode,
			String optFirstName, String optLastName) {
		return null;
	}

	@Override
	public Integer deleteLocalityContact(String reqStateAuthorizationID, String reqStateAuthorizationPW,
			String reqStateSystemID, String reqStateCode, String reqLocCode, String reqRequestorContactId) {
		return null;
	}

	@Override
	public Integer findContactId(String reqStateAuthorizationID, String reqStateAuthorizationPW,
			String reqStateSystemID, String reqEmail) {
		return null;
	}

	@Override
	public Integer requestSecondaryVerification(String reqStateAuthorizationID, String reqStateAuthorizationPW,
			String reqStateSystemID, String reqDisqualId, String optRequestorContactId) {
		return null;
	}

	@Override
	public ArrayOfSecondaryVerificationStatusByRequestorContactId secondaryVerificationStatusByRequestorContactId(
			String reqStateAuthorizationID, String reqStateAuthorizationPW, String reqStateSystemID,
			String optRequestorContactId) {
		return null;
	}

	@Override
	public ArrayOfSecondaryVerificationStatusByLocalityContactId secondaryVerificationStatusByLocalityContactContactId(
			String reqStateAuthorizationID, String reqStateAuthorizationPW, String reqStateSystemID,
			String optLocContactContactId) {
		return null;
	}

	@Override
	public Integer updateSecondaryVerificationStatusByRequestor(String reqStateAuthorizationID,
			String reqStateAuthorizationPW, String reqStateSystemID, String optRequestorContactId,
			String reqSecondaryVerificationTrackingId, String reqNewStatusCode) {
		return null;
	}

	@Override
	public Integer updateSecondaryVerificationStatusByLocalityContact(String reqStateAuthorizationID,
			String reqStateAuthorizationPW, String reqStateSystemID, String optLocContactContactId,
			String reqSecondaryVerificationTrackingId, String reqNewStatusCode) {
		return null;
	}

	@Override
	public ArrayOfSearchRecipientsOver80 searchRecipientsOver80(String reqStateAuthorizationID,
			String reqStateAuthorizationPW, String reqStateSystemID, String optLocCode) {
		return null;
	}

}
