/*
 * Wraps a SOAP payee service. The constructor reads the endpoint, user name and encrypted password
 * from the Application properties, decrypts the password and builds one stub that holds the
 * credentials. The search, update and add methods each turn null string fields in the caller's
 * request into empty strings, set an action type on it, and send it through the same getPayeeInfo
 * operation, so the action type alone tells the service what to do. Every call on an instance uses
 * that one stub, and exceptions from the service reach the caller unchanged.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.mt.dphhs.payeeservice.producer.ActionType;
import gov.mt.dphhs.payeeservice.producer.PayeeInfoRequest;
import gov.mt.dphhs.payeeservice.producer.PayeeInfoResponse;
import gov.mt.dphhs.payeeservice.producer.PayeeServiceLocator;
import gov.mt.dphhs.payeeservice.producer.PayeeServiceSOAPStub;
import gov.lanvotro.nextgen.framework.security.SecurityServiceFactory;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.net.URL;

public class BiSFSLPayeeConsumer {

	/**
	 * Parsed from SFSL_PAYEE_ENDPOINT; a malformed value makes the URL constructor throw
	 * MalformedURLException out of the object's constructor.
	 */
	private URL endPoint = null;
	private PayeeServiceLocator locator = null;
	/**
	 * Created once in the constructor and reused by all three request methods, carrying the same
	 * username and password on each call.
	 */
	private PayeeServiceSOAPStub payeeStub = null;


	/**** constructor that sets the properties needed to execute the web service *******/
	public BiSFSLPayeeConsumer() throws Exception {

		String endPointUrl = FwPropertyLoader.getPropertyOf("Application", "SFSL_PAYEE_ENDPOINT");
		String userName = FwPropertyLoader.getPropertyOf("Application", "SFSL_PAYEE_USER");
		// The password property is stored encrypted and decrypted here. These property reads sit
		// outside the try block, so their failures also leave the constructor directly.
		String password = SecurityServiceFactory.getPasswordSecurityService().decrypt(FwPropertyLoader.getPropertyOf("Application", "SFSL_PAYEE_PASSWORD"));


		try {

			endPoint = new URL(endPointUrl);
			locator = new PayeeServiceLocator();
			payeeStub = new PayeeServiceSOAPStub(endPoint, locator);
			//set the credentials used for calls on the SFSL Web service
			payeeStub.setUsername(userName);
			// Credentials are fixed at construction; picking up changed properties needs a new
			// instance.
			payeeStub.setPassword(password);


		} catch (Exception e) {

			throw e;

		}

	}


	/**** Retrieve's existing payee information from the SFSL web service *******
	 * @throws Exception 
	 * 
	 * ****/		
	public PayeeInfoResponse getVendorInfo(PayeeInfoRequest payeeRequest) throws Exception {

		// Placeholder only. The service's answer replaces it, and if the call throws, it is never
		// returned.
		PayeeInfoResponse payeeResponse = new PayeeInfoResponse();

		//Make sure to set the request parameters to empty strings ("") instead of null
		payeeRequest = populatePayeeRequestForNull(payeeRequest);

		try {
			//set the action type to SEARCH
			payeeRequest.setActionType(ActionType.SEARCH);
			//perform search
			payeeResponse = payeeStub.getPayeeInfo(payeeRequest);


		} catch (Exception e) {

			throw e;
		}

		return payeeResponse;
	}


	/**** Updates existing payee information for the SFSL web service *******
	 * @throws Exception 
	 * 
	 * ****/
	public PayeeInfoResponse updateVendorInfo(PayeeInfoRequest payeeRequest) throws Exception {

		PayeeInfoResponse payeeResponse = new PayeeInfoResponse();

		//Make sure to set the request parameters to empty strings ("") instead of null
		payeeRequest = populatePayeeRequestForNull(payeeRequest);

		// Same operation as search and add; only the UPDATE action type differs.
		try {

			//set the action type to UPDATE
			payeeRequest.setActionType(ActionType.UPDATE);
			//perform update
			payeeResponse = payeeStub.getPayeeInfo(payeeRequest);


		} catch (Exception e) {

			throw e;
		}

		return payeeResponse;
	}


	/**** Adds new payee information for the SFSL web service *******
	 * @throws Exception 
	 * 
	 * ****/
	public PayeeInfoResponse addVendorInfo(PayeeInfoRequest payeeRequest) throws Exception {

		PayeeInfoResponse payeeResponse = new PayeeInfoResponse();

		//Make sure to set the request parameters to empty strings ("") instead of null
		payeeRequest = populatePayeeRequestForNull(payeeRequest);

		// Same operation as search and update; the INSERT action type makes it an add.
		try {

			//set the action type to INSERT
			payeeRequest.setActionType(ActionType.INSERT);
			//perform add
			payeeResponse = payeeStub.getPayeeInfo(payeeRequest);


		} catch (Exception e) {

			throw e;
		}

		return payeeResponse;
	}


	/**
	 * Replaces each of the thirty listed string fields with an empty string when it is null, and
	 * leaves non-null values, including empty ones, as they are. Fields not listed, such as the
	 * action type, are not touched. Example: a request with only the tax id set comes back with
	 * that tax id kept and the city, zip and every other listed field set to "". A null request
	 * throws NullPointerException at the first getter.
	 */
	public PayeeInfoRequest populatePayeeRequestForNull(PayeeInfoRequest payeeRequest){

		payeeRequest.setPaymentNameType(payeeRequest.getPaymentNameType() != null ? payeeRequest.getPaymentNameType() : ""); 
		payeeRequest.setProgram(payeeRequest.getProgram() != null ? payeeRequest.getProgram() : "");
		payeeRequest.setPaymentNameId(payeeRequest.getPaymentNameId() != null ? payeeRequest.getPaymentNameId() : "");
		payeeRequest.setPayeeId(payeeRequest.getPayeeId() != null ? payeeRequest.getPayeeId() : "");
		payeeRequest.setPaymentFName(payeeRequest.getPaymentFName() != null ? payeeRequest.getPaymentFName() : "");
		payeeRequest.setPaymentMName(payeeRequest.getPaymentMName() != null ? payeeRequest.getPaymentMName() : "");
		payeeRequest.setPaymentLName(payeeRequest.getPaymentLName() != null ? payeeRequest.getPaymentLName() : "");
		payeeRequest.setPaymentSuffix(payeeRequest.getPaymentSuffix() != null ? payeeRequest.getPaymentSuffix() : "");
		payeeRequest.setOrganization(payeeRequest.getOrganization() != null ? payeeRequest.getOrganization() : "");
		payeeRequest.setTaxId(payeeRequest.getTaxId() != null ? payeeRequest.getTaxId() : "");
		payeeRequest.setTaxIdType(payeeRequest.getTaxIdType() != null ? payeeRequest.getTaxIdType() : "");
		payeeRequest.setEntityType(payeeRequest.getEntityType() != null ? payeeRequest.getEntityType() : "");
		payeeRequest.setPreDirection(payeeRequest.getPreDirection() != null ? payeeRequest.getPreDirection() : "");
		payeeRequest.setStreetNumber(payeeRequest.getStreetNumber() != null ? payeeRequest.getStreetNumber() : "");
		payeeRequest.setStreetName(payeeRequest.getStreetName() != null ? payeeRequest.getStreetName() : "");
		payeeRequest.setStreetType(payeeRequest.getStreetType() != null ? payeeRequest.getStreetType() : "");
		payeeRequest.setPostDirection(payeeRequest.getPostDirection() != null ? payeeRequest.getPostDirection() : "");
		payeeRequest.setCity(payeeRequest.getCity() != null ? payeeRequest.getCity() : "");
		payeeRequest.setState(payeeRequest.getState() != null ? payeeRequest.getState() : "");
		payeeRequest.setZip(payeeRequest.getZip() != null ? payeeRequest.getZip() : "");
		payeeRequest.setContactFName(payeeRequest.getContactFName() != null ? payeeRequest.getContactFName() : "");
		payeeRequest.setContactMName(payeeRequest.getContactMName() != null ? payeeRequest.getContactMName() : "");
		payeeRequest.setContactLName(payeeRequest.getContactLName() != null ? payeeRequest.getContactLName() : "");
		payeeRequest.setContactSuffix(payeeRequest.getContactSuffix() != null ? payeeRequest.getContactSuffix() : "");
		payeeRequest.setPrimaryPhoneNumber(payeeRequest.getPrimaryPhoneNumber() != null ? payeeRequest.getPrimaryPhoneNumber() : "");
		payeeRequest.setSecondaryPhoneNumber(payeeRequest.getSecondaryPhoneNumber() != null ? payeeRequest.getSecondaryPhoneNumber() : "");
		payeeRequest.setRoutingTransitNumber(payeeRequest.getRoutingTransitNumber() != null ? payeeRequest.getRoutingTransitNumber() : "");
		payeeRequest.setAccountNumber(payeeRequest.getAccountNumber() != null ? payeeRequest.getAccountNumber() : "");
		payeeRequest.setAccountType(payeeRequest.getAccountType() != null ? payeeRequest.getAccountType() : "");
		payeeRequest.setFinancialInstName(payeeRequest.getFinancialInstName() != null ? payeeRequest.getFinancialInstName() : "");

		// The same instance that was passed in, not a copy.
		return payeeRequest;		
	}	
}
