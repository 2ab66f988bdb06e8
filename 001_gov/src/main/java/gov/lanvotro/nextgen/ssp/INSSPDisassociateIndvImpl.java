package gov.lanvotro.nextgen.ssp;

import gov.lanvotro.nextgen.business.ejb.services.st.SelfServiceWorkerPortalBean;
import gov.lanvotro.nextgen.business.ejb.services.st.SelfServiceWorkerPortalWebService;
import gov.lanvotro.nextgen.business.ejb.services.st.disassocindv.webserviceentities.DisassociateIndvRequest;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.net.URL;

import org.apache.log4j.Logger;

/**
 * This class implements the INSSP disassociate Individual call back 
 * interface by exposing a method which would handle the call back 
 * mechanism
 * 
 */
public class INSSPDisassociateIndvImpl extends Thread{

	
	private static final Logger logger = Logger.getLogger(INSSPDisassociateIndvImpl.class);
	private Object[] object;
	public static final String PDF_SERVICE_URL = "PDF_SERVICE_URL";

	public static final String SSP_CALLBACK_ACTIVE = "SSP_CALLBACK_ACTIVE";
	
	/**
	 * Overriding the run() method for Thread
	 * which calls the processingMethod() to 
	 * process the task of consuming the 
	 * disassociate indv service
	 */
	@Override
	public void run() {
		processingMethod();
    }
		
	/**
	 * Stores the received parameters and runs processingMethod()
	 * in a new thread or directly, depending on
	 * configuration SSP_CALLBACK_ACTIVE
	 */
	public void performCallBackAction(Object[] object) {
		// Kept on the instance because run() takes no arguments, and processingMethod reads it
		// from here.
		this.object=object;
		logger.debug("Call back method have been called");
		logger.debug("No of Parameters received : " + object.length);
		if(object.length>0){
			logger.debug("Case Number received : " + object[0] + "Individual Id received : " + object[1] + "HOH sw : " + object[2]);
		}
		
		
		String callbackActive = FwPropertyLoader.getPropertyOf("Application", SSP_CALLBACK_ACTIVE);
		
		// Only "Y", in any case, runs in the background. Any other value, or none, blocks the
		// caller for the 10-second delay plus the service call.
		if ("Y".equalsIgnoreCase(callbackActive)) {
			// This object is passed as a Runnable to a fresh thread. This Thread instance itself
			// is never started.
			Thread t = new Thread(this);                
			t.start();
		}
		else
		{
			processingMethod();
		}
	}
	
	
	/**
	 * This method processes the delay and consumes the disassociate indv service
	 * by logging the exception
	 */
	private void processingMethod() {
		
		try {		
			logger.debug("Setting a delay of 10 seconds");
			// sleep is static, so it pauses whichever thread runs this method.
			sleep(10000);// delay of 10 secs
			logger.debug("Delay is over.. invoking the consumer interface");
			String pdfWebServiceURLString;
			URL pdfWebServiceURL;
			SelfServiceWorkerPortalWebService service;
			SelfServiceWorkerPortalBean portType;
			Object[] reqParams = object;
			logger.debug("Before consuming disoassciate indv service : " + reqParams.length);
			if (object.length>0){
				logger.debug ("Case number : " + reqParams[0] + " Individual Id " + reqParams[1] + " hoh sw " + reqParams[2]);
			}
			// The PDF_SERVICE_URL property also serves as the endpoint for the disassociate call.
			pdfWebServiceURLString = FwPropertyLoader.getPropertyOf("Application", PDF_SERVICE_URL);
			pdfWebServiceURL = new URL(pdfWebServiceURLString);
			logger.debug("Disassociate Indv Request - Invoking Service On: " + pdfWebServiceURLString);
			service = new SelfServiceWorkerPortalWebService(pdfWebServiceURL);
			portType = service.getSelfServiceWorkerPortal();
			DisassociateIndvRequest disassociateIndvRequest = new DisassociateIndvRequest();
			// Expected order is case number, individual id, HOH switch, all Strings. Any other
			// type throws, and the exception is logged below.
			disassociateIndvRequest.setCaseNum((String) reqParams[0]);
			disassociateIndvRequest.setIndivId((String) reqParams[1]);
			disassociateIndvRequest.setIsHoh((String) reqParams[2]);
			
			portType.disassociateIndividual(disassociateIndvRequest);
		} catch (Exception e) {		
			FwLogger4J.getInstance().log("exception", 4,e.getMessage(), e);
		}
		
	}

}
