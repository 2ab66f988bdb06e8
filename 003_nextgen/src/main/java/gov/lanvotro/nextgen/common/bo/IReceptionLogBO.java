package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.RlTanfRedirectCargo;
import gov.lanvotro.nextgen.common.collection.custom.RlEntryPurposeCollection;
import gov.lanvotro.nextgen.common.collection.custom.RlTanfRedirectCollection;
import gov.lanvotro.nextgen.common.collection.custom.RlTanfRedirectDispCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.util.Map;

/**
 * Business object interface for the Reception Log.
 */
public interface IReceptionLogBO {


	/**
	 * Verify that RL-PURPOSE table contains values to populate drop down combo box.
	 * @param request - map from UICargo
	 * @param entryPurposeColl - Collection of Entry Purpose which initially is empty
	 * @return Collection of the parameter passed in with results including Entry Purpose Code 
	 * @exception ApplicationException, FrameworkException, Exception
	 */
	public RlEntryPurposeCollection initRLPurpose(
		Map request,
		RlEntryPurposeCollection entryPurposeColl)
		throws ApplicationException, FrameworkException, Exception;

	/**
	 * Takes and returns a String. What gets replaced is left to each implementation, so callers
	 * should not assume a rule.
	 */
	public String replace(String input);

	/**
	 * Create new data for RL-TANF-REDIRECT table (Header) via a collection
	 * @param tanfCargo 	- 	TANF info from request object
	 * @return tanfColl		-	Collection of TANF info
	 * @exception
	 *    ApplicationException
	 *    FrameworkException
	 *    Exception  
	 */
	public RlTanfRedirectCollection createTanfEntry(RlTanfRedirectCargo tanfCargo)
		throws ApplicationException, FrameworkException, Exception;
		
	/**
	 * Create multiple entries for RL-TANF-REDIRECT-DISP table (Detail)
	 * @param localTanfColl 	- Collection header used as key
	 * @param incomingDispCollection - Collection of 1 or more Redirection Code selected from the dispCode combo box
	 * @return boolean result of the create
	 * @exception
	 *    ApplicationException
	 *    FrameworkException
	 *    Exception
	 */
	public boolean createTanfDispEntry(RlTanfRedirectCollection localTanfColl, 
		RlTanfRedirectDispCollection incomingDispCollection)
		throws ApplicationException, FrameworkException, Exception;

	/**
	 * Update the existing entry for RL-TANF-REDIRECT table (Header) via a collection
	 * @param tanfCargo 	- 	TANF info from request object
	 * @return tanfColl		-	Collection of TANF info
	 * @exception
	 *    ApplicationException
	 *    FrameworkException
	 *    Exception  
	 */
	public RlTanfRedirectCollection updateTanfEntry(RlTanfRedirectCargo tanfCargo)
		throws ApplicationException, FrameworkException, Exception;

	/**
	 * Update entries for RL-TANF-REDIRECT-DISP table
	 * @param incomingTanfColl 	- 	The header collection used as key value
	 * @param incomingDispCollection - 	Collection of 1 or more Redirection Code selected from the dispCode combo box
	 * @return boolean result of the update
	 * @exception
	 *    ApplicationException
	 *    FrameworkException
	 *    Exception
	 */
	public boolean updateTanfDispEntry(RlTanfRedirectCollection incomingTanfColl, 
		RlTanfRedirectDispCollection incomingDispCollection)
		throws ApplicationException, FrameworkException, Exception;

	/**
	 * Delete Redirect Code in RL-TANF-REDIRECT-DISP by the collection provided
	 * @param localTanfColl 	-	The header collection used as key for deleting detail
	 * @param selectedTanfDispColl	- 	Collection of disposition to be deleted
	 * @exception
	 *    ApplicationException
	 *    FrameworkException
	 *    Exception
	 */
	public void deleteDispCode(RlTanfRedirectCollection localTanfColl, RlTanfRedirectDispCollection selectedTanfDispColl)
		throws ApplicationException, FrameworkException, Exception;
		
	/**
	 * Retrieve the header info for TANF
	 * @param request 	-	Map from the request object
	 * @return RlTanfRedirectCargo[] 		- TANF header records
	 * @exception 
	 *    ApplicationException
	 *    FrameworkException
	 *    Exception
	 */
	public RlTanfRedirectCargo[] selectTanfEntry(Map request)
		throws ApplicationException, FrameworkException, Exception;

	/**
	 * Retrieve the detail info for TANF
	 * @param request 	-	Map from the request object
	 * @return RlTanfRedirectDispCollection 		- tanfDispColl
	 * @exception 
	 *    ApplicationException
	 *    FrameworkException
	 *    Exception
	 */
	public RlTanfRedirectDispCollection selectTanfDispEntry(Map request)
		throws ApplicationException, FrameworkException, Exception;
	
	/**
	 * Search for TANF cases via the case Number
	 * @param request 		- Map from the request object
	 * @return tanfCargo	- the TANF valueObject
	 * @exception 
	 *    ApplicationException
	 *    FrameworkException
	 *    Exception 
	 */
	public RlTanfRedirectCargo[] searchTanfEntry(Map request)
		throws ApplicationException, FrameworkException, Exception;

	/**
	 * Set the Receipt flag for TANFES and EAF
	 * @param caseId			- The caseID to be updated
	 * @param programName	- The program which TANFES belongs
	 * @exception 
	 *    ApplicationException
	 *    FrameworkException
	 */
	public boolean setReceiptSw(long caseId, char programName) 
		throws ApplicationException, FrameworkException;


	/**
	 * This is an instance method, so a caller needs an existing IReceptionLogBO to get another
	 * one. Whether it returns a new object or the same one is up to the implementation.
	 */
	public IReceptionLogBO createInstance();
	
}//End of the interface IReceptionLogBO
