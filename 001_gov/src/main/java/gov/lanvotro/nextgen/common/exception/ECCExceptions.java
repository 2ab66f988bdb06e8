/*
 * Holds message prefixes for event, dataset, authorization and enrollment errors. Every constant
 * except ERROR_INVALID_EVENT_TYPE ends with a colon and a space, so callers append the type or id.
 * For example, ERROR_INVALID_ENROLLMENT_DATA plus 1001 reads No Enrollment found for Enrollment Id
 * : 1001.
 */
package gov.lanvotro.nextgen.common.exception;

public class ECCExceptions {
	
	/* Error messages */
	
	public static final String ERROR_EVENT_PROCESSING_EXCEPTION = "Exception occured while processing event : ";

	public static final String ERROR_UPDATING_EVENT_TO_PEND = "Exception occured while updating event to PEND status: ";

	public static final String ERROR_INVALID_NUMBER_OF_IDS_FOR_EVENT = "Invalid number of Identifiers provided for the event type : ";
	
	public static final String ERROR_INVALID_EVENT_TYPE = "Event Type is missing.";
	
	public static final String ERROR_INVALID_NUMBER_OF_IDS_FOR_DATASET = "Invalid number of Identifiers provided for the dataset type : ";
	
	public static final String ERROR_DATASET_PROCESSING_EXCEPTION = "Exception occured while processing dataset : ";
	
	public static final String ERROR_CREATE_AUTHORIZATION_PROCESSING_EXCEPTION = "Provider Id is 0 for enrollment Id : ";
	
	public static final String ERROR_AUTHORIZATION_NOT_FOUND = "Authorization is not found for enrollment Id : ";
	
	public static final String ERROR_INVALID_ENROLLMENT_DATA = "No Enrollment found for Enrollment Id : ";
	
	public static final String ERROR_INVALID_UPDATE_DATE = "No Enrollment found for Enrollment Id : ";
	
	public static final String ERROR_INVALID_ENROLLMENT_STATUS = "Enrollment found, but  Enrollment status is not approved for enrollment Id : ";
}
