package gov.lanvotro.nd.interfaces.webservice.fes;

/**
 * This constant interface defines the constants used in this project.
 * <p/>
 * All static constants should be defined here and used instead of defining them in the code
 * 
 */
public interface FESConstants {

	/**
	 * Namespace for FES. URI specifying the namespace for FES
	 */
	String FES_SEND_NAMESPACE = "http://webservice.interfaces.nd.lanvotro.gov/FES/";

	/**
	 * Service name for FES. Name of the service
	 */
	String FES_SEND_SVC_NAME = "FESService";	
	
	/**
	 * Status Success.
	 */
	String SUCCESS = "SUCCESS";
	
	/**
	 * Status Failure.
	 */
	String FAILURE = "FAILED";
	
	/**
	 * FES send service url property
	 */
	String FES_SEND_URL = "fes.send.mule.url";
	
}
