/*
 * Records overpayment trigger rows for claims by inserting InStOverpaymentTriggerCargo rows
 * through InStOverpaymentTriggerCollection. triggerSendOverpaymentInfo first calls
 * isTriggerRequired, which runs the "findUnprocessedRecordsByAction" select for the same claim and
 * action and lets the insert go ahead only when that select returns nothing. Action "A" is then
 * inserted directly, while any other action is inserted only if isATriggerPresent finds rows for
 * the claim. triggerSendOverpaymentInfoForEachClaim looks up the claims tied to an individual and
 * sends each claim through the same path.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimLiableIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InStOverpaymentTriggerCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimLiableIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InStOverpaymentTriggerCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

public class BvSendOverpaymentInfoBo {

	public final String ACTION_CD_A = "A";
	public final String ACTION_CD_U = "U";
	public final String ACTION_CD_L = "L";
	public final String ACTION_CD_C = "C";
	public final String ACTION_CD_S = "S";
	
	/**
	 * Liable switch value set on the lookup cargo, so the claim select gets 'Y' as its liable
	 * criterion.
	 */
	private final char SWITCH_Y = 'Y';
	
	/**
	 * Query names handed to select; each query reads its criteria from the cargo given to setCargo
	 * just before it.
	 */
	private final String FIND_UNPROCESSED_RECORDS_BY_ACTION = "findUnprocessedRecordsByAction";
	private final String FIND_PROCESSED_A_RECORDS_BY_CLAIM = "findProcessedARecordsByClaim";
	private final String FIND_BY_LIABLE_INDV_ID = "findByLiableIndvId";
	
	public void triggerSendOverpaymentInfo(String actionCd, String claimId) throws ApplicationException, FrameworkException{
	
		if(isTriggerRequired(actionCd, claimId)){
		
			// The comparison ignores case, so "a" is handled as "A"; every other code takes the
			// conditional branch below.
			if("A".equalsIgnoreCase(actionCd)){
		
				InStOverpaymentTriggerCollection inStOverpaymentTriggerCollection = new InStOverpaymentTriggerCollection();
				InStOverpaymentTriggerCargo overpaymentTriggerCargo = new InStOverpaymentTriggerCargo();
				overpaymentTriggerCargo.setAction(actionCd);
				overpaymentTriggerCargo.setClaimId(claimId);
				inStOverpaymentTriggerCollection.add(overpaymentTriggerCargo);
				// The collection holds one cargo and is passed to its own insert, so each call
				// writes at most one row.
				inStOverpaymentTriggerCollection.insert(inStOverpaymentTriggerCollection);
			
			}else if(isATriggerPresent(claimId)){
		
				InStOverpaymentTriggerCollection inStOverpaymentTriggerCollection = new InStOverpaymentTriggerCollection();
				InStOverpaymentTriggerCargo overpaymentTriggerCargo = new InStOverpaymentTriggerCargo();
				overpaymentTriggerCargo.setAction(actionCd);
				overpaymentTriggerCargo.setClaimId(claimId);
				inStOverpaymentTriggerCollection.add(overpaymentTriggerCargo);
				inStOverpaymentTriggerCollection.insert(inStOverpaymentTriggerCollection);		
			}
		}
	}
	
	/**
	 * A null or empty result from the liable-individual query inserts nothing. Otherwise each
	 * returned claim runs its own isTriggerRequired check.
	 */
	public void triggerSendOverpaymentInfoForEachClaim(String actionCd, long indvId) throws ApplicationException, FrameworkException{
	
	BvClaimLiableIndvCargo param = new BvClaimLiableIndvCargo();
	BvClaimLiableIndvCargo[] results = null;
	BvClaimLiableIndvCollection coll = new BvClaimLiableIndvCollection();
	
	param.setIndvId(indvId);
	param.setLiableSw(SWITCH_Y);
	
	coll.setCargo(param);
	results = (BvClaimLiableIndvCargo[]) coll.select(FIND_BY_LIABLE_INDV_ID);
	
	if(results != null && results.length > 0){
	
		for(int i=0;i < results.length;i++){
		
			triggerSendOverpaymentInfo(actionCd,results[i].getClaimId());
		}
	}
	}
	
	/**
	 * Returns true only when the select on this claim and action comes back null or empty. Any
	 * returned row blocks the insert.
	 */
	public boolean isTriggerRequired(String actionCd, String claimId) throws ApplicationException, FrameworkException{
	
		boolean returnFlag = false;
		
		
		InStOverpaymentTriggerCargo param  = new InStOverpaymentTriggerCargo();
		InStOverpaymentTriggerCargo[] results = null;
		InStOverpaymentTriggerCollection coll  =  new InStOverpaymentTriggerCollection();
		
		param.setClaimId(claimId);
		param.setAction(actionCd);		
		coll.setCargo(param);
		
		results = (InStOverpaymentTriggerCargo[]) coll.select(FIND_UNPROCESSED_RECORDS_BY_ACTION);
		
		if(results == null || results.length == 0)
			returnFlag = true;
		
			
		return returnFlag;
	}
	
	/**
	 * Only the claim id is set, so the select is filtered by claim alone. It returns true when at
	 * least one row comes back.
	 */
	public boolean isATriggerPresent(String claimId) throws ApplicationException, FrameworkException{

		boolean returnFlag = false;
		
		InStOverpaymentTriggerCargo param  = new InStOverpaymentTriggerCargo();
		InStOverpaymentTriggerCargo[] results = null;
		InStOverpaymentTriggerCollection coll  =  new InStOverpaymentTriggerCollection();
		
		param.setClaimId(claimId);
		coll.setCargo(param);
		
		results = (InStOverpaymentTriggerCargo[]) coll.select(FIND_PROCESSED_A_RECORDS_BY_CLAIM);

		if(results != null && results.length >0)
			returnFlag = true;
				
		return returnFlag;
	}
}
