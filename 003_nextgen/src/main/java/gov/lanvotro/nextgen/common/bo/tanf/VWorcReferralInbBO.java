/*
 * Builds work referral inbox lists for a user from the referral collection's search queries. Both
 * searches use a 500-row select size and the constructor's connection when given. They keep only
 * rows that are not deleted and belong to the given user or have no user.
 * searchApplicationRefInbox also swaps each referred-to code for its description.
 * searchDefaultRefInbox first looks up the office name and adds it to the criteria.
 */
package gov.lanvotro.nextgen.common.bo.tanf;

import gov.lanvotro.nextgen.common.bo.ApplicationBOBase;
import gov.lanvotro.nextgen.common.cargo.custom.VWorcReferralInbCargo;
import gov.lanvotro.nextgen.common.collection.custom.VWorcReferralInbCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

public class VWorcReferralInbBO extends ApplicationBOBase {
	private java.sql.Connection conn = null;
	private String WORC = "WORC";
	private String SNAPET = "SNAPET";
	private String JOBS_CODE = "JBS";
	private String BEST_CODE = "BST";
	/**
	 * Reference table name and column used to turn a referred-to code into its description.
	 */
	private String  WORCPROGRAM = "WORCPROGRAM";
	private String  RT_DESCRIPTION = "DESCRIPTION";
	public VWorcReferralInbBO(java.sql.Connection aConn) {
		conn = aConn;
	}

	public VWorcReferralInbBO() {
	}

	/**
	 * Given user u1, rows with user u1 or with no user are kept, and a row with user u2 is
	 * dropped. The match uses equals, so it is exact and case-sensitive.
	 */
	public VWorcReferralInbCollection searchApplicationRefInbox(VWorcReferralInbCargo wcWorcReferralInbCargo,String userId)
			throws ApplicationException, FrameworkException, Exception {
		log("business", 7,
				"VWorcReferralInbBO : searchApplicationRefInbox : Start of method");

		VWorcReferralInbCollection wcWorcReferralInbCollection = null;
		if (conn != null) {
			wcWorcReferralInbCollection = new VWorcReferralInbCollection(conn);
		} else {
			wcWorcReferralInbCollection = new VWorcReferralInbCollection();
		}
		log("business", 7,
				"VWorcReferralInbBO : searchApplicationRefInbox : Setting select size of 500");
		wcWorcReferralInbCollection.setSelectSize(500);

		VWorcReferralInbCargo[] appIndvCargoArray = null;

		wcWorcReferralInbCollection.setCargo(wcWorcReferralInbCargo);
		appIndvCargoArray = (VWorcReferralInbCargo[]) wcWorcReferralInbCollection
				.select("findTANFBySearchCriteria");

		if (appIndvCargoArray != null) {
			wcWorcReferralInbCollection.setResults(appIndvCargoArray);
		}
		/* Replace the referred-to code with its reference table description
		 * for display
		 */
		int size = 0;
	    if(wcWorcReferralInbCollection != null) {
	    	size = wcWorcReferralInbCollection.size();
		}    
	    String keyCode, referredToCd;
	    VWorcReferralInbCollection appIndvCollResult = null;
	    if(conn != null) {
	    	appIndvCollResult = new VWorcReferralInbCollection(conn);
	    } else {
	    	appIndvCollResult = new VWorcReferralInbCollection();
	    }
	    
	    for(int k=0; k<size; k++){
	    	wcWorcReferralInbCargo = (VWorcReferralInbCargo) 
	    	wcWorcReferralInbCollection.get(k);
	    	// The description replaces the code on every selected row before filtering, so rows of
	    	// other users are changed too but not returned. Whatever getValueByColumn returns is
	    	// stored as is.
	    	keyCode = wcWorcReferralInbCargo.getReferredToCd();
			referredToCd = FwReferenceTableManager.getValueByColumn(true,WORCPROGRAM,keyCode,RT_DESCRIPTION);
			wcWorcReferralInbCargo.setReferredToCd(referredToCd);
	    	if (wcWorcReferralInbCargo.getUserId()  != null && 
					wcWorcReferralInbCargo.getUserId().equals(userId)){
			    if(wcWorcReferralInbCargo  != null && !wcWorcReferralInbCargo.isDeleted()){
			    	appIndvCollResult.add(wcWorcReferralInbCargo);
			    }
	    	}else if(wcWorcReferralInbCargo.getUserId()  == null && wcWorcReferralInbCargo  != null && !wcWorcReferralInbCargo.isDeleted()){
		    	appIndvCollResult.add(wcWorcReferralInbCargo);
		    }
	    }
		
		// Only prints the case manager id of each result to standard output; the results are not
		// changed.
		for (int k = 0; k < appIndvCollResult.getResultsSize(); k++) {
			VWorcReferralInbCargo vWorcReferralInb = (VWorcReferralInbCargo) appIndvCollResult
					.get(k);
			System.out.println("case mngr Id :"+ vWorcReferralInb.getCaseManagerId());
		}

		log("business", 7,
				"VWorcReferralInbBO : searchApplicationRefInbox : End of method");

		return appIndvCollResult;
	}


	
	/**
	 * Changes the caller's criteria cargo: it first gets the office number. It then gets the
	 * office name read from the first row of findByDefaultSearchCriteria, or null when that query
	 * returns no rows.
	 */
	public VWorcReferralInbCollection searchDefaultRefInbox(VWorcReferralInbCargo wcWorcReferralInbCargo,long office,String userId)
			throws ApplicationException, FrameworkException, Exception {
		
		
		VWorcReferralInbCollection wcWorcReferralInbCollection = null;
		if (conn != null) {
			wcWorcReferralInbCollection = new VWorcReferralInbCollection(conn);
		} else {
			wcWorcReferralInbCollection = new VWorcReferralInbCollection();
		}

		wcWorcReferralInbCollection.setSelectSize(500);

		VWorcReferralInbCargo[] appIndvCargoArray = null;
		wcWorcReferralInbCargo.setOfficeNum(office);
		wcWorcReferralInbCollection.setCargo(wcWorcReferralInbCargo);

		appIndvCargoArray = (VWorcReferralInbCargo[]) wcWorcReferralInbCollection
				.select("findByDefaultSearchCriteria");

		// set office description
		String officeName = null;
		if(appIndvCargoArray.length!=0){
		officeName = appIndvCargoArray[0].getOfficeName();
		}
		wcWorcReferralInbCargo.setOfficeName(officeName);

		// The second query runs with the office name now on the criteria. Unlike the application
		// search, referred-to codes are left as selected.
		wcWorcReferralInbCollection.setCargo(wcWorcReferralInbCargo);
		 appIndvCargoArray = (VWorcReferralInbCargo[]) wcWorcReferralInbCollection
				.select("findBySearchCriteria");
		if (appIndvCargoArray != null) {
			wcWorcReferralInbCollection.setResults(appIndvCargoArray);
		}
		int size = 0;
	    if(wcWorcReferralInbCollection != null) {
	    	size = wcWorcReferralInbCollection.size();
		}    
	    
	    VWorcReferralInbCollection appIndvCollResult = null;
	    if(conn != null) {
	    	appIndvCollResult = new VWorcReferralInbCollection(conn);
	    } else {
	    	appIndvCollResult = new VWorcReferralInbCollection();
	    }
	    
	    // Same user filter as searchApplicationRefInbox: the user's own rows and unassigned rows
	    // are kept if not deleted.
	    for(int k=0; k<size; k++){
	    	wcWorcReferralInbCargo = (VWorcReferralInbCargo) 
	    	wcWorcReferralInbCollection.get(k);
	    	if (wcWorcReferralInbCargo.getUserId()  != null && 
					wcWorcReferralInbCargo.getUserId().equals(userId)){
			    if(wcWorcReferralInbCargo  != null && !wcWorcReferralInbCargo.isDeleted()){
			    	appIndvCollResult.add(wcWorcReferralInbCargo);
			    }
	    	}else if(wcWorcReferralInbCargo.getUserId()  == null && wcWorcReferralInbCargo  != null && !wcWorcReferralInbCargo.isDeleted()){
		    	appIndvCollResult.add(wcWorcReferralInbCargo);
		    }
	    }
		return appIndvCollResult;
	}
}
