/*
 * Calls the ISIM web services through JAX-WS clients. getWSSessionService logs in with a principal
 * and a decrypted credential from the IsimServices properties. It returns the session that
 * getRequestStatus and the person methods take as their first argument, so it must be called
 * first. Each of those methods builds a fresh client from a WSDL URL property, installs the shared
 * handler resolver, makes one call and returns its result. Any exception in them is logged and
 * replaced by a GenericValidationException carrying only ISIM_GENERIC_FAULT.
 */
package gov.lanvotro.nextgen.isim;

import com.ibm.itim.ws.model.WSAttribute;
import com.ibm.itim.ws.model.WSOrganizationalContainer;
import com.ibm.itim.ws.model.WSPerson;
import com.ibm.itim.ws.model.WSRequest;
import com.ibm.itim.ws.model.WSSession;
import com.ibm.itim.ws.services.ArrayOfTns1WSAttribute;
import com.ibm.itim.ws.services.ArrayOfXsdString;
import com.ibm.itim.ws.services.WSPersonService;
import com.ibm.itim.ws.services.WSPersonServiceService;
import com.ibm.itim.ws.services.WSRequestService;
import com.ibm.itim.ws.services.WSRequestServiceService;
import com.ibm.itim.ws.services.WSSessionService;
import com.ibm.itim.ws.services.WSSessionService_Service;

import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.security.SecurityServiceFactory;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * This class is IBM Isim Webservices Proccessor class.
 * 
 * 
 */
public class IsimServiceProcessor extends AbstractBO {

	
	public static final String ISIM_USER_SUCCESS="SE029";
	
	public static final String ISIM_USER_PENDING="SE030";
			
	public static final String MESSAGE_CODE_SE031 = "SE031";

	public static final String MESSAGE_CODE_SE032 = "SE032";
	
	/**
	 * Same value as AD_UNAVAILABLE_CD in ActiveDirectoryValidator, so failures from either class
	 * surface under one error code.
	 */
	public static final String ISIM_GENERIC_FAULT="GL167";
	
	public static final String ISIM_PROPERTY_FILE = "IsimServices";
	
	public static final String ISIM_CONTINUE = "Go";
	
	/**
	 * Only the reference is final; the list is an ordinary ArrayList whose contents any caller can
	 * change.
	 */
	public static final ArrayList<String> processStateList = new ArrayList<String>(Arrays.asList("R","I","C"));
	
	public static final ArrayList<String> resultList = new ArrayList<String>(Arrays.asList("","","SS"));

	// JAX-WS message dumping stays off: the login message carries the principal credential
    static {
		// The static initializer runs once when the class loads, before any client here exists.
		// The system property applies to the whole JVM.
		System.setProperty("com.sun.xml.ws.transport.http.client.HttpTransportPipe.dump", "false"); 
    }
    
	/**
	 * Shared by all instances and created lazily by getLogger on first use.
	 */
	private static ILog logger;
	
	/**
	 * logger method.
	 */
	protected void log(String message, int level,
			Throwable exception) {
		if (getLogger().isLoggable(null, level)) {
			getLogger().log("business", level, message, exception);
		}

	}
	/**
	 * logger method.
	 */
	@Override
	protected void log(int level, String message) {
		getLogger().log("business", level, message);
	}

	/**
	 * @return Log
	 */
	private ILog getLogger() {
		if (logger == null) {
			logger = FwServiceFactory.getInstance().create(
					ILog.class);

		}
		return logger;
	}

	/***
	 * This method is used for getting the status of an ISIM request
	 * 
	 * @param loginSessionData
	 * @param requestId
	 * @return WSRequest
	 * @throws GenericValidationException
	 */
  
	
	public WSRequest getRequestStatus(WSSession loginSessionData, long requestId)
			throws GenericValidationException {


		// Looks up the request with requestId under the given session and returns it. If the
		// service returns null, reading its result for the log throws, and the caller gets
		// ISIM_GENERIC_FAULT instead of null.
		WSRequestService requestPort = null;
		
		WSRequest response = null;
		
		String requestWsdlStr = "";
		
		URL requestWsdlUrl = null;
		
		try {

		

			log(4, "Inside IsimServiceProcessor getRequestStatus() start");
			log(4, "parameters => requestId : " + requestId);

			

			
			requestWsdlStr = FwPropertyLoader.getPropertyOf(ISIM_PROPERTY_FILE, "REQUEST_SERVICE_WSDL_URL");
			// A malformed REQUEST_SERVICE_WSDL_URL value throws here and ends in
			// ISIM_GENERIC_FAULT.
			requestWsdlUrl = new URL(requestWsdlStr);
			
			
			WSRequestServiceService requestService = new WSRequestServiceService(requestWsdlUrl);
	
			
			// The resolver is set before the port is requested, because a JAX-WS service applies
			// the handler chain only to ports created after the resolver is installed.
			requestService.setHandlerResolver(JaxWsHandlerResolver.getJaxWsHandlerResolver());
			requestPort = requestService.getWSRequestService();
			response = requestPort.getRequest(loginSessionData,requestId);
			
			log(4, "output => request status result : " + response.getResult());
			log(4, "Inside IsimServiceProcessor getRequestStatus() end");
			
		} catch (Exception e) {

			log("Exception at getRequestStatus in IsimServiceProcessor", 4, e);
			List<String> aErrorCode = new ArrayList<String>();
			List<String> aPlaceValues = new ArrayList<String>();
			aErrorCode.add(ISIM_GENERIC_FAULT);
			// The original exception is only logged above; the thrown exception carries just the
			// error code, so callers cannot see the cause.
			throw new GenericValidationException(aErrorCode,aPlaceValues);
		}
		return response;

	}

	/***
	 * This method is used for logging in to ISIM and getting the session
	 * 
	 * @return WSSession
	 * @throws GenericValidationException
	 */
	
	public WSSession getWSSessionService() throws GenericValidationException {
		

		// Every call performs a new login and returns a new session; the session id and client
		// session string are logged on success.
		WSSessionService callerPort = null;

		WSSession loginSessionData = null;

		String principalStr = null;

		String credentialStr = null;

		String clientSessionStr = null;

		String sessionWsdlStr = "";
		
		URL sessionWsdlUrl = null;
		
		

		try {

			log(4, "Inside IsimServiceProcessor getWSSessionService() start");

			sessionWsdlStr = FwPropertyLoader.getPropertyOf(ISIM_PROPERTY_FILE, "SESSION_SERVICE_WSDL_URL");
			sessionWsdlUrl = new URL(sessionWsdlStr);

			principalStr = FwPropertyLoader.getPropertyOf(ISIM_PROPERTY_FILE, "PRINCIPAL_USER_NAME");
			
			credentialStr = FwPropertyLoader.getPropertyOf(ISIM_PROPERTY_FILE, "PRINCIPAL_CREDENTIAL");
			// PRINCIPAL_CREDENTIAL is stored encrypted, and the decrypted value is sent to login.
			credentialStr = SecurityServiceFactory.getPasswordSecurityService().decrypt(credentialStr);
			
			WSSessionService_Service sessionServiceHandler = new WSSessionService_Service(sessionWsdlUrl);
			sessionServiceHandler.setHandlerResolver(JaxWsHandlerResolver.getJaxWsHandlerResolver());
	        callerPort = sessionServiceHandler.getWSSessionServicePort();
			
			// The returned session is what the other service methods receive unchanged; a failed
			// login throws and becomes ISIM_GENERIC_FAULT.
			loginSessionData = callerPort.login(principalStr, credentialStr);
			clientSessionStr = loginSessionData.getClientSession();
			long sessionId = loginSessionData.getSessionID();
			
			log(4, "output => clientSessionStr : " + clientSessionStr
					+ "\n sessionId : " + sessionId);

			log(4, "Inside IsimServiceProcessor getWSSessionService() end");
			
			return loginSessionData;

		} catch (Exception e) {

			log(7, "Exception in getWSSessionService() : ", e);

			log("Exception at getWSSessionService in IsimServiceProcessor", 4, e);
			List<String> aErrorCode = new ArrayList<String>();
			List<String> aPlaceValues = new ArrayList<String>();
			aErrorCode.add(ISIM_GENERIC_FAULT);
			throw new GenericValidationException(aErrorCode,aPlaceValues);
		}

	}

	/***
	 * This method is used for creating an ISIM person
	 * 
	 * @param loginSessionData
	 * @param uid
	 * @param sn
	 * @param cn
	 * @return WSRequest
	 * @throws GenericValidationException
	 */
	
	public WSRequest createISIMUserService(WSSession loginSessionData, String uid, String sn, String cn)
			throws GenericValidationException {

		// Creates a person under the container named by ITIM_DN and PROFILE_NAME, with
		// single-valued uid, sn and cn attributes and the PERSON_PROFILE_NAME profile, and returns
		// the request the service issues. The date passed to createPerson stays null.
		WSPersonService personPort = null;

		WSOrganizationalContainer wsContainer = null;

		WSPerson wsPerson = null;

		XMLGregorianCalendar date = null;

		WSRequest wsRequest = null;

		String itimDNStr = null;

		String profileNameStr = null;

		String personProfileNameStr = null;

		ArrayOfTns1WSAttribute attributes = null;
		
		List<WSAttribute> personAttributeList = null;

		WSAttribute personAttribute = null;

		ArrayOfXsdString personAttribValues = null;

		String roleStr = null;

		String personWsdlStr = "";
		
		URL personWsdlUrl = null;
		
		
		try {

			log(4, "Inside IsimServiceProcessor createISIMUserService() start");

			

			
			personWsdlStr = FwPropertyLoader.getPropertyOf(ISIM_PROPERTY_FILE, "PERSON_SERVICE_WSDL_URL");
			personWsdlUrl = new URL(personWsdlStr);

			itimDNStr = FwPropertyLoader.getPropertyOf(ISIM_PROPERTY_FILE, "ITIM_DN");
			
			profileNameStr = FwPropertyLoader.getPropertyOf(ISIM_PROPERTY_FILE, "PROFILE_NAME");
			
			personProfileNameStr = FwPropertyLoader.getPropertyOf(ISIM_PROPERTY_FILE, "PERSON_PROFILE_NAME");

			WSPersonServiceService personServiceHandler = new WSPersonServiceService(personWsdlUrl);
			
			personServiceHandler.setHandlerResolver(JaxWsHandlerResolver.getJaxWsHandlerResolver());

			wsContainer = new WSOrganizationalContainer();
			wsContainer.setItimDN(itimDNStr);			
			wsContainer.setProfileName(profileNameStr);
			
			wsPerson =  new WSPerson(); 
			
			List<String> valueList = new ArrayList<String>();
			valueList.add(uid);
			
			// Operation 0 makes createPersonAttribute leave the operation unset on each attribute.
			WSAttribute uidAttrib = createPersonAttribute("uid", 0,valueList);
			
			
			valueList = new ArrayList<String>();
			valueList.add(sn);
			WSAttribute snAttrib = createPersonAttribute("sn", 0,valueList);
			
			valueList = new ArrayList<String>();
			valueList.add(cn);
			WSAttribute cnAttrib = createPersonAttribute("cn", 0,valueList);
			
			
			attributes = new ArrayOfTns1WSAttribute();
			attributes.getItem().add(uidAttrib);
			attributes.getItem().add(snAttrib);
			attributes.getItem().add(cnAttrib);
			wsPerson.setAttributes(attributes);
			
			
			wsPerson.setProfileName(personProfileNameStr);
			
			personPort = personServiceHandler.getWSPersonService();
			

			wsRequest = personPort.createPerson(loginSessionData, wsContainer, wsPerson, date);
			

			log(4, "Inside IsimServiceProcessor createISIMUserService() end");

		} catch (Exception e) {

			log("Exception at createISIMUserService in IsimServiceProcessor", 4, e);
			List<String> aErrorCode = new ArrayList<String>();
			List<String> aPlaceValues = new ArrayList<String>();
			aErrorCode.add(ISIM_GENERIC_FAULT);
			throw new GenericValidationException(aErrorCode,aPlaceValues);
		}
		
		log(4, "Inside IsimServiceProcessor createISIMUserService() end");
		
		return wsRequest;
	}

	/***
	 * This method constcuts Person Attribute.
	 * 
	 * @param name
	 * @param operation
	 * @param values
	 * @return WSAttribute
	 */
	

	public WSAttribute createPersonAttribute(String name, int operation, List<String> values) {

		// Builds an attribute with the given name, holding the values in list order. An operation
		// of 0 leaves the operation unset, and any other number is set as given. For example,
		// ("sn", 0, [x]) yields an attribute sn with the single value x and no operation. A null
		// values list throws.
		WSAttribute personAttribute = new WSAttribute();

		ArrayOfXsdString personAttribValues = new ArrayOfXsdString();

		personAttribute.setName(name);

		if (operation != 0) {
			personAttribute.setOperation(operation);
		}
			
		for(String attribValue : values){
			personAttribValues.getItem().add(attribValue);
		}

		personAttribute.setValues(personAttribValues);

		return personAttribute;
	}


	/***
	 * This method is used for searching an ISIM person by uid
	 * 
	 * @param loginSessionData
	 * @param uid
	 * @return String
	 * @throws GenericValidationException
	 */
	public String searchISIMUserService(WSSession loginSessionData, String uid) throws GenericValidationException {

		// Searches from the root for persons whose uid equals the escaped uid. It returns the
		// trimmed ITIM DN of the first match, or an empty string when that DN is null. An empty or
		// null result list makes get(0) throw, and the caller receives ISIM_GENERIC_FAULT.
		WSPersonService personPort = null;

		List<WSPerson> wsPersonList = null;

		String itemDN = null;

		String personWsdlStr = "";
		
		URL personWsdlUrl = null;

		
		try {

			log(4, "Inside IsimServiceProcessor searchISIMUserService() start");

			

			// Create a new URL object using the specified String representation
			personWsdlStr = FwPropertyLoader.getPropertyOf(ISIM_PROPERTY_FILE, "PERSON_SERVICE_WSDL_URL");
			personWsdlUrl = new URL(personWsdlStr);
			
			WSPersonServiceService personServiceHandler = new WSPersonServiceService(personWsdlUrl);
			
			personServiceHandler.setHandlerResolver(JaxWsHandlerResolver.getJaxWsHandlerResolver());

			
			
			personPort = personServiceHandler.getWSPersonService();
			
			List<String> list = new ArrayList<String>();
			
			// Escaping keeps uid from changing the filter: a uid of a*b becomes (uid=a\2ab), a
			// literal match instead of a wildcard.
			wsPersonList = personPort.searchPersonsFromRoot(loginSessionData, "(uid="+escapeLdapFilterValue(uid)+")", list );

			// Only the first result is used, even when several persons share the uid.
			itemDN = (wsPersonList.get(0).getItimDN() == null ? "" : wsPersonList.get(0).getItimDN().trim());

			log(4, "output => itemDN : " + itemDN);
			log(4, "Inside IsimServiceProcessor searchISIMUserService() end");
			
			return itemDN;

		} catch (Exception e) {

			log("Exception at searchISIMUserService in IsimServiceProcessor", 4, e);
			List<String> aErrorCode = new ArrayList<String>();
			List<String> aPlaceValues = new ArrayList<String>();
			aErrorCode.add(ISIM_GENERIC_FAULT);
			throw new GenericValidationException(aErrorCode,aPlaceValues);
		}
		
	}

	/**
	 * Escapes the characters that are special in an LDAP search filter value.
	 */
	private static String escapeLdapFilterValue(String value) {
		// Replaces backslash, asterisk, parentheses and NUL with a backslash and two hex digits,
		// and copies every other character. Each input character is handled once into a new
		// builder, so added backslashes are never escaped again; a(b) becomes a\28b\29. A null
		// value is returned as null, which the caller's concatenation turns into (uid=null).
		if (value == null) {
			return value;
		}
		StringBuilder escaped = new StringBuilder();
		for (char c : value.toCharArray()) {
			switch (c) {
			case '\\':
				escaped.append("\\5c");
				break;
			case '*':
				escaped.append("\\2a");
				break;
			case '(':
				escaped.append("\\28");
				break;
			case ')':
				escaped.append("\\29");
				break;
			case '\0':
				escaped.append("\\00");
				break;
			default:
				escaped.append(c);
			}
		}
		return escaped.toString();
	}

	/***
	 * This method is used for updating the last and full name of an ISIM person
	 * 
	 * @param loginSessionData
	 * @param personDN
	 * @param lastName
	 * @param fullName
	 * @param uid
	 * @return WSRequest
	 * @throws GenericValidationException
	 */
	
	
	public WSRequest updateISIMUserService(WSSession loginSessionData, String personDN, String lastName, String fullName, String uid) throws GenericValidationException {

		// Replaces the sn and cn attributes of the person at personDN with lastName and fullName
		// through modifyPerson, and returns the resulting request; the date passed stays null.
		WSRequest wsRequest = null;

		XMLGregorianCalendar date = null;

		WSPersonService personPort = null;

		WSPersonServiceService personServiceHandler =  null;
		
		
		List<WSPerson> wsPersonList = null;
		
		String  personWsdlStr ="";
		
		URL personWsdlUrl = null;
		
		try {
			
			log(4, "Inside IsimServiceProcessor updateISIMUserService() start");		

			personWsdlStr = FwPropertyLoader.getPropertyOf(ISIM_PROPERTY_FILE, "PERSON_SERVICE_WSDL_URL");
			personWsdlUrl = new URL(personWsdlStr);			

			personServiceHandler = new WSPersonServiceService(personWsdlUrl);
			personServiceHandler.setHandlerResolver(JaxWsHandlerResolver.getJaxWsHandlerResolver());
			
			List<String> valueList = new ArrayList<String>();
			valueList.add(lastName);
			
			WSAttribute snAttrib = createPersonAttribute("sn", 0,valueList);
			
			valueList = new ArrayList<String>();
			valueList.add(fullName);
			WSAttribute cnAttrib = createPersonAttribute("cn", 0,valueList);
			
			List<WSAttribute> wsAttrs = new ArrayList<WSAttribute>();
			
			wsAttrs.add(snAttrib);
			wsAttrs.add(cnAttrib);
			
			
			personPort = personServiceHandler.getWSPersonService();
			
			wsRequest = personPort.modifyPerson(loginSessionData, personDN, wsAttrs, date);
						
			log(4, "Inside IsimServiceProcessor updateISIMUserService() end");			
			
			return wsRequest;
		}catch (Exception e) {
			log("Exception at updateISIMUserService in IsimServiceProcessor", 4, e);
			List<String> aErrorCode = new ArrayList<String>();
			List<String> aPlaceValues = new ArrayList<String>();
			aErrorCode.add(ISIM_GENERIC_FAULT);
			throw new GenericValidationException(aErrorCode,aPlaceValues);
		}

	}

}
