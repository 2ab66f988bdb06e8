/*
 * Reverses a collection-referral payment: given a recovery record, it adds the reversed
 * transaction amount back to the balances of the matching collection referral and collection
 * claim, and moves records with referral code FC to RF. processCollectionReferral runs the steps
 * in order. It looks up the referral by collection sequence and case number and updates it, then
 * looks up the collection claims by sequence number and takes a claim id from one of them. It then
 * loads claims by that id and updates those still marked FC. Lookups and updates share instance
 * fields, most importantly claimCargo, which the claim loop sets before updateBvClaim reads it, so
 * each call overwrites the state of the previous one.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvCollectionClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvCollectionReferralCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvCollectionClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvCollectionReferralCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCurrencyHelper;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;

public class BvProcessCollectionReferralBO
{
	ILog logger = null;
    /**
     * Working cargo fields: the lookup methods reset them, and processCollectionReferral assigns
     * them from query results.
     */
    private BvCollectionReferralCargo collectionReferralCargo = null;
    private BvCollectionClaimCargo collectionClaimCargo = null;
    /**
     * The claim row that updateBvClaim edits and saves; it must be set to a loaded row before that
     * call, since getClaimRecords replaces it with an empty cargo.
     */
    private BvClaimCargo claimCargo = null;
    private BvCollectionReferralCollection collectionRefCollection = null;
    private BvCollectionClaimCollection collectionClaimCollection = null;
    private BvClaimCollection claimCollection = null;
    private BvCollectionReferralCargo  collectionRefParams = null;
    private BvCollectionClaimCargo collectionClaimParams = null;
    private BvClaimCargo claimParams = null;
    
    private BvClaimCargo[] claimCargos = null;
    private BvCollectionClaimCargo[] collectionClaimCargos = null;
    
    /**
     * Names of the queries passed to the collection select calls.
     */
    private static final String FINDBYCOLLECTIONSEQCASENUM = "findByCollectionSeqCaseNum" ;
    private static final String FINDBYCOLLECTIONSEQNUM = "findByCollectionSeqNum" ;
    private static final String FINDBY_CLAIMID_REFCD_AND_IND = "findByClaimIdRefCdAndIndicator";
   
    /**
     * Copied from the recovery record at the start of each processCollectionReferral call.
     */
    private long collectionSequenceNum = 0;
    private long caseNumber = 0;

       
            public BvProcessCollectionReferralBO(Connection connection)
         {
        	  // Both constructors do nothing but obtain the logger from the service factory.
        	  logger = FwServiceFactory.getInstance().create(ILog.class);
        
        
         }
            
          
            public BvProcessCollectionReferralBO()
            {
            logger = FwServiceFactory.getInstance().create(ILog.class);

            }


            public void processCollectionReferral(BvClaimRecoveryCargo recoveryCargo) throws RecoveryException, GenericValidationException
            {

              // These two keys together identify the referral; the sequence number alone is used
              // for the collection claims.
              collectionSequenceNum = recoveryCargo.getCollectionSeqNum();
              caseNumber = recoveryCargo.getCaseNum();
              // claimId stays empty when no collection claim row is found, and the claim lookup
              // then runs with an empty id.
              String statusCdRF = "";
              String claimId = "";
              
    
             
              try
              {
                            
              //get collection referral record
                BvCollectionReferralCargo[] collRefCargos = getCollectionReferralRecords(collectionSequenceNum, caseNumber);
                

              //update collection referral table
                if(collRefCargos.length > 0)
                {
                // The loop keeps only the last row returned, so when several referral rows exist
                // only the last one is updated.
                for(int i=0; i<collRefCargos.length; i++)
                {
                  collectionReferralCargo = collRefCargos[i];
                
                }  
                  
                // The transaction amount is added back to the balance; for example, a balance of
                // 100.00 and an amount of 25.50 give 125.50 when the status is FC.
                updateCollectionReferral(collectionReferralCargo, recoveryCargo.getTransactionAmt());
                
                }
              //get collection claim Record
               collectionClaimCargos = getCollectionClaimRecords(collectionSequenceNum);
              
            
              if(collectionClaimCargos.length > 0)
                 {
                   for(int i=0; i<collectionClaimCargos.length; i++)
                   {
                     collectionClaimCargo = collectionClaimCargos[i];
                    
                   } 
                   // The claim id comes from the last collection claim row and drives the claim
                   // lookup below.
                   claimId = collectionClaimCargo.getClaimId(); 
                   updateCollectionClaim(collectionClaimCargo, recoveryCargo.getTransactionAmt());
                 }

              //Get the claim record
              
              claimCargos = getClaimRecords(claimId);
             
              
            if(claimCargos.length > 0)
            {
            for(int j=0; j<claimCargos.length; j++)
            {
        		// claimCargo must be set here because updateBvClaim works on the field, not on a
        		// parameter; every FC row is updated in turn, each with its own save.
        		claimCargo = claimCargos[j];
        	    if(claimCargo.getCollectionReferralCd().equalsIgnoreCase("FC"))
        		{
        			statusCdRF = "RF";
        			updateBvClaim(statusCdRF);
        		}
             
            }  
            }
            

                   

              }
              catch(ApplicationException ae)
              {
              
        // ApplicationExceptions are passed on as validation errors with their message; any other
        // exception, including helper failures that are not ApplicationExceptions, is rewrapped
        // below with the method name prefixed.
        throw new GenericValidationException(ae.getMessage());
              }
              catch(Exception e)
              {
            
          throw new RecoveryException("Error in BvProcessCollectionReferralBO - processCollectionReferral()" + e.getMessage());  
              }
              
            }
       
   
               public BvCollectionReferralCargo[] getCollectionReferralRecords(long collectionSequenceNum, long caseNumber) throws RecoveryException
        {
            	
	            collectionRefCollection = new BvCollectionReferralCollection();
	             
	            // Also resets the claim parameters and referral cargo fields, so values left over
	            // from an earlier call are dropped.
	            collectionClaimParams = new BvCollectionClaimCargo();
	            collectionReferralCargo = new BvCollectionReferralCargo();
	            collectionRefParams = new BvCollectionReferralCargo();
	          
	            // This one-row placeholder is replaced by the select result whenever the select
	            // succeeds; on failure an exception is thrown instead, so the placeholder never
	            // reaches the caller.
	            BvCollectionReferralCargo[] collRefCargos = new BvCollectionReferralCargo[1];
	            collRefCargos[0] = new BvCollectionReferralCargo();

              try
              {
              
               
                    collectionRefParams.setCollectionSeqNum(collectionSequenceNum);
                    collectionRefParams.setCaseNum(caseNumber);
                    collectionRefCollection.setCargo(collectionRefParams);
                    
                    collRefCargos = (BvCollectionReferralCargo[]) collectionRefCollection.select(FINDBYCOLLECTIONSEQCASENUM);
                    
                    return collRefCargos;
                   }
              catch(Exception ae)
              {
            
          throw new RecoveryException("Error in getting data from Bv collection referral:" + ae.getMessage());  
              }
        
        }
   
          public BvCollectionClaimCargo[] getCollectionClaimRecords(long collectionSequenceNum) throws RecoveryException
          {

	          collectionClaimCollection = new BvCollectionClaimCollection();
	             
	          collectionClaimParams = new BvCollectionClaimCargo();
	          collectionClaimCargo = new BvCollectionClaimCargo();
           try
              {
            
               
                     collectionClaimParams.setCollectionSeqNum(collectionSequenceNum);
                     collectionClaimCollection.setCargo(collectionClaimParams);
                     // The result is stored in the collectionClaimCargos field as well as
                     // returned.
                     collectionClaimCargos = (BvCollectionClaimCargo[]) collectionClaimCollection.select(FINDBYCOLLECTIONSEQNUM);
                 
                 }
              catch(Exception ae)
              {
            
              throw new RecoveryException("Error in getting data from Bv collection claim:" + ae.getMessage());  
              }
            
             return collectionClaimCargos;
           }

            public BvClaimCargo[] getClaimRecords(String claimId) throws RecoveryException
            {

	            claimCollection = new BvClaimCollection();
	             
	            claimParams = new BvClaimCargo();
	            // Replaces the shared claimCargo with an empty cargo; the caller must reassign it
	            // from the returned rows before calling updateBvClaim.
	            claimCargo = new BvClaimCargo();
               try
              {
            
             
                     claimParams.setClaimId(claimId);
                     claimCollection.setCargo(claimParams);
                     // Only the claim id is set on the parameters, so the named query sees no
                     // other criteria from this cargo.
                     claimCargos = (BvClaimCargo[]) claimCollection.select(FINDBY_CLAIMID_REFCD_AND_IND);
                     
                 }
              catch(Exception ae)
              {
              
              throw new RecoveryException("Error in getting data from Bv Claim:" + ae.getMessage());  
              }
              
             return  claimCargos; 
            }
         

            public void updateCollectionReferral (BvCollectionReferralCargo collectionReferralCargo, double reversedTransactionAmount) throws RecoveryException, GenericValidationException
        {
        	double balanceAmount = 0;
        	try
        	{
                // Only a referral still marked FC, in any letter case, is moved to RF, stamped
                // with the system date and credited; referrals with other statuses are saved
                // unchanged.
                if(collectionReferralCargo.getStatusCd().equalsIgnoreCase("FC"))
                {
            
            	collectionReferralCargo.setStatusCd("RF");
            	collectionReferralCargo.setCollectionStatusDt(BvUtils.getSystemDate());
              	// FwCurrencyHelper.sum adds the reversed amount to the current balance.
              	balanceAmount = FwCurrencyHelper.sum(collectionReferralCargo.getBalanceAmt(), reversedTransactionAmount);
            	collectionReferralCargo.setBalanceAmt(balanceAmount);
            
                }
             //update collectionreferralCollection
               BvCollectionReferralCollection collectionRefCollection = new BvCollectionReferralCollection();
               collectionRefCollection.setCargo(collectionReferralCargo);
               // The save runs whether or not the status matched.
               collectionRefCollection.update(collectionRefCollection);
               }
            catch(ApplicationException ae)
            {
            
            throw new GenericValidationException(ae.getMessage());
            }
            catch(Exception e)
            {

      throw new RecoveryException("Error while updating BV_COLLECTION_REFERRAL table:" + e.getMessage());
                      }
        
        }

            public void updateCollectionClaim (BvCollectionClaimCargo collectionClaimCargo, double reversedTransactionAmount) throws RecoveryException, GenericValidationException
            {
            	double collectionBalanceAmount = 0;

            	try
            	{
                                 
                        
                    // Unlike the referral update there is no status test, so the reversed amount
                    // is always added; for example, 40.00 plus 10.00 gives 50.00.
                    collectionBalanceAmount = FwCurrencyHelper.sum(collectionClaimCargo.getCollectionBalanceAmt(), reversedTransactionAmount);
                   collectionClaimCargo.setCollectionBalanceAmt(collectionBalanceAmount);
                    

                   //update collectionClaim Collection
                  
                    BvCollectionClaimCollection collectionClaimCollection = new BvCollectionClaimCollection();
                    collectionClaimCollection.setCargo(collectionClaimCargo);
                    collectionClaimCollection.update(collectionClaimCollection);
                  
                                }
                catch(ApplicationException ae)
                {
                
            throw new GenericValidationException(ae.getMessage());
                }
                catch(Exception e)
                {

          throw new RecoveryException("Error while updating BV_COLLECTION_CLAIM table:" + e.getMessage());
                          }
            }

        public void updateBvClaim (String statusCd ) throws RecoveryException, GenericValidationException
        {
        	        	
        	try
        	{
        	
        	  // Reads the shared claimCargo field. Within processCollectionReferral this method is
        	  // called only for FC rows, so the test holds and the code becomes the passed
        	  // statusCd, which is RF there.
        	  if(claimCargo.getCollectionReferralCd().equalsIgnoreCase("FC"))
                 {
                 claimCargo.setCollectionReferralCd(statusCd);
                 claimCargo.setStatusDt(BvUtils.getSystemDate());
                 
                 }
        	  
        	  
        	//      update Claim Collection
        	  
        	    BvClaimCollection claimCollection = new BvClaimCollection();
              claimCollection.setCargo(claimCargo);
              // The claim is saved even when its code was not FC, in which case the row is written
              // back unchanged.
              claimCollection.update(claimCollection);
              }
        	catch(ApplicationException ae)
        	{
        	 
        	   throw new GenericValidationException(ae.getMessage());
        	
        	}
        	catch(Exception e)
        	{
        
           throw new RecoveryException("Error while updating BV_CLAIM table:" + e.getMessage());
        	}
        	
        }
      }
