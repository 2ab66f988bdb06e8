/*
 * Looks up, activates, updates and removes provider staff accounts by running named queries on a
 * staff collection, passing a search-criteria object as the single query parameter. Each method
 * builds its collection on the BO's connection when one is set and otherwise uses the default
 * constructor. Removal follows its query with callWebService, which asks the self-service portal
 * to dissociate the account and runs updateBatchColumnforProviderAccount only when the reply's
 * error code is 0000. Query failures are rethrown with the method name and the original cause,
 * while failures in the web-service step are logged and not rethrown.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.business.ejb.services.st.SelfServiceWorkerPortalBean;
import gov.lanvotro.nextgen.business.ejb.services.st.SelfServiceWorkerPortalWebService;
import gov.lanvotro.nextgen.business.ejb.services.st.providerdissociation.webserviceentities.ProviderDissociationRequest;
import gov.lanvotro.nextgen.business.ejb.services.st.providerdissociation.webserviceentities.ProviderDissociationResponse;
import gov.lanvotro.nextgen.common.cargo.custom.HpeProviderAccountSearchCriteria;
import gov.lanvotro.nextgen.common.cargo.custom.HpeProviderStaffCargo;
import gov.lanvotro.nextgen.common.collection.custom.HpeProviderStaffCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.net.URL;

import org.apache.log4j.Logger;

public class ProviderStaffBO extends AbstractBO {
	
	/**
	 * Used only for the debug line that records which service address is being called.
	 */
	private static final Logger LOGGER = Logger.getLogger(ProviderStaffBO.class);
    
    public ProviderStaffBO(){
    }
    
    /**
     * Fetch the provider staff based on the criteria
    * Implements operation to retrieve provider staff information
    */
    public HpeProviderStaffCollection fetchProviderStaffSearchCriteria(HpeProviderAccountSearchCriteria providerAccountSearchCriteria) throws Exception{
    	HpeProviderStaffCollection providerStaffCollection = null;
    	// Building the collection on the BO's connection lets the query run on that connection;
    	// without one, the default constructor is used.
    	providerStaffCollection = (connection == null) ? new HpeProviderStaffCollection() : new HpeProviderStaffCollection(connection);
        Object[] objParams = new Object[1];
        objParams[0] = providerAccountSearchCriteria;
        try {
        	HpeProviderStaffCargo[] providerStaffCargos = (HpeProviderStaffCargo[]) providerStaffCollection.select("findByHpeProviderAccountCargo", objParams);
        	// Cleared after the select so the collection carries only the rows set below; an empty
        	// result returns an empty collection.
        	providerStaffCollection.clear();
	    	if((null != providerStaffCargos) &&  providerStaffCargos.length > 0){
	    		providerStaffCollection.setResults(providerStaffCargos);
	    	}
		} catch (Exception e) {
			throw new Exception("Exception occured in class :: ProviderStaffBO :: method :: fetchProviderStaffSearchCriteria "+e.getMessage() ,e);
		}
      return providerStaffCollection;
    }

    /**
     * Removes the staff from provider account and also removes the staff account in portal staff tables
    * Implements operation to Remove provider account
    */
	public HpeProviderStaffCollection removeProviderAccount(HpeProviderAccountSearchCriteria providerAccountSearchCriteria) throws Exception {
    	HpeProviderStaffCollection providerStaffCollection = null;
    	providerStaffCollection = (connection == null) ? new HpeProviderStaffCollection() : new HpeProviderStaffCollection(connection);
        Object[] objParams = new Object[1];
        objParams[0] = providerAccountSearchCriteria;
        try {
        	// The removal query runs through select, and the collection built from its rows is
        	// what the web-service call below reads.
        	HpeProviderStaffCargo[] providerStaffCargos = (HpeProviderStaffCargo[]) providerStaffCollection.select("removeProviderAccount", objParams);
        	providerStaffCollection.clear();
	    	if((null != providerStaffCargos) &&  providerStaffCargos.length > 0){
	    		providerStaffCollection.setResults(providerStaffCargos);
	    	}
		} catch (Exception e) {
			throw new Exception("Exception occured in class :: ProviderStaffBO :: method :: removeProviderAccount "+e.getMessage() ,e);
		}
		
		/*
		 * Call Web Service which will de-associate the user from provider record.
		 * This will also remove the user profile from Portal staff table.
		 */
		
		callWebService(providerStaffCollection);
		
      // The collection is returned whether or not the web-service step worked, because
      // callWebService logs its failures instead of throwing them.
      return providerStaffCollection;
    }
	
	/**
     * to set the inactive provider account to active
    * Implements operation to make the provider staff active
    */
    public HpeProviderStaffCollection activeProviderAccount(HpeProviderAccountSearchCriteria providerAccountSearchCriteria) throws Exception{
    	HpeProviderStaffCollection providerStaffCollection = null;
    	providerStaffCollection = (connection == null) ? new HpeProviderStaffCollection() : new HpeProviderStaffCollection(connection);
        Object[] objParams = new Object[1];
        objParams[0] = providerAccountSearchCriteria;
        try {
        	HpeProviderStaffCargo[] providerStaffCargos = (HpeProviderStaffCargo[]) providerStaffCollection.select("activeProviderAccount", objParams);
        	providerStaffCollection.clear();
	    	if((null != providerStaffCargos) &&  providerStaffCargos.length > 0){
	    		providerStaffCollection.setResults(providerStaffCargos);
	    	}
		} catch (Exception e) {
			throw new Exception("Exception occured in class :: ProviderStaffBO :: method :: activeProviderAccount "+e.getMessage(),e);
		}
      return providerStaffCollection;
    }

	/**
	 * Remove the staff from provider account and also removes the staff account in portal staff table
	 * Method to call Web Service which will do the actual work of removing provider record and portal staff record
	 */
	public void callWebService(HpeProviderStaffCollection providerStaffCollection){
		String sspWebServiceURLString = "";
		String SSP_WSDL_PATH = "SSP_WSDL_PATH";
		// The service address comes from the Application properties under the SSP_WSDL_PATH key; a
		// malformed value makes new URL throw, which the catch below logs.
		sspWebServiceURLString = FwPropertyLoader.getPropertyOf("Application", SSP_WSDL_PATH);
		try {
			URL sspWebServiceURL = new URL(sspWebServiceURLString);
			LOGGER.debug("WebService Request for Removing the Provider Account - Invoking Service On: " + sspWebServiceURLString);		
			SelfServiceWorkerPortalWebService service = new SelfServiceWorkerPortalWebService(sspWebServiceURL);
			SelfServiceWorkerPortalBean portType = service.getSelfServiceWorkerPortal();			
			// Account id and provider number are read from the collection's cargo and sent as
			// strings, with the operation fixed to staff.
			String providerAccountId  = String.valueOf(providerStaffCollection.getCargo().getHpeProviderAccountId());
			String providerAccountNum = String.valueOf(providerStaffCollection.getCargo().getHpeProvidersNum());
			ProviderDissociationRequest providerDissociationRequest = new ProviderDissociationRequest();
			
			providerDissociationRequest.setAccountId(providerAccountId);
			providerDissociationRequest.setOperation("staff");
			providerDissociationRequest.setHpeProvidersNum(providerAccountNum);
			ProviderDissociationResponse disasccResponse = portType.providerDissociation(providerDissociationRequest);
			// The reply's error code decides the follow-up: only 0000, compared ignoring case,
			// triggers the batch-column update, and any other code ends the call with nothing more
			// done.
			String webServiceResponse = disasccResponse.getError().getErrorCode();
			if ("0000".equalsIgnoreCase(webServiceResponse)) {
				updateBatchColumnforProviderAccount(providerAccountId);
			}
		} 
		catch (Exception e) {
			// Every exception here, including one from the batch update, is logged at level 4 and
			// not rethrown, so callers of callWebService never see it.
			log(4, "Exception occured in :: ProviderStaffBO :: method :: callWebService: " + e.getMessage(), e);
		}
	}
	
	public void updateBatchColumnforProviderAccount(String updateBatchColumnforProviderAccountID) throws Exception {
		HpeProviderStaffCollection providerStaffCollection =null;
		providerStaffCollection = connection == null ? new HpeProviderStaffCollection() : new HpeProviderStaffCollection(connection);
		Object [] objParams = new Object[1];
		objParams[0] = updateBatchColumnforProviderAccountID;		
		try {
			// The update is issued through select with the account id as its only parameter, and
			// the returned value is not used.
			providerStaffCollection.select("updateBatchColumnforProviderAccount", objParams);			
		} 
		catch (Exception e) {
			throw new Exception("Exception occured in class :: ProviderStaffBO :: method :: updateBatchColumnforProviderAccount " + e.getMessage(), e);
		}
	}
	
	/**
	 * Retrieve provider account
	 **/
	public HpeProviderStaffCollection retrieveProviderAccount(HpeProviderAccountSearchCriteria providerAccountSearchCriteria) throws Exception {
		HpeProviderStaffCollection providerStaffCollection = null;
		providerStaffCollection = (connection == null) ? new HpeProviderStaffCollection() : new HpeProviderStaffCollection(connection);		
		Object[] objParams = new Object[1];
		objParams[0] = providerAccountSearchCriteria;
		
		try {
			final HpeProviderStaffCargo[] providerStaffCargos = (HpeProviderStaffCargo[]) providerStaffCollection.select("retrieveProviderAccount", objParams);
			// Cleared so that only the retrieved rows remain; no match returns an empty
			// collection.
			providerStaffCollection.clear();			
			if ((null != providerStaffCargos) && (providerStaffCargos.length > 0)) {
				providerStaffCollection.setResults(providerStaffCargos);
			}
		} 
		catch (Exception e) {
			throw new Exception("Exception occured in class :: ProviderStaffBO :: method :: retrieveProviderAccount " + e.getMessage(), e);
		}		
		return providerStaffCollection;
	}
	
	/**
	 * Update Provider Account
	 **/
	public void updateProviderAccount(HpeProviderAccountSearchCriteria providerAccountSearchCriteria) throws Exception {
		HpeProviderStaffCollection providerStaffCollection = null;
		providerStaffCollection = (connection == null) ? new HpeProviderStaffCollection() : new HpeProviderStaffCollection(connection);		
		Object[] objParams = new Object[1];
		objParams[0] = providerAccountSearchCriteria;
		try {
			// Like the batch update, the write goes through select and its result is ignored; the
			// collection is not returned to the caller.
			providerStaffCollection.select("updateProviderAccount", objParams);
			providerStaffCollection.clear();						
		} 
		catch (Exception e) {
			throw new Exception("Exception occured in class :: ProviderStaffBO :: method :: updateProviderAccount "	+ e.getMessage(), e);
		}		
	}
}
