/*
 * Reads and writes issuance trigger records, plus two payment status records, through collection
 * objects that select, insert and update by cargo. Inserting a trigger first cancels matching
 * unissued triggers for the same case, EDG and payment month by querying them and setting their
 * process switch to 'X', unless the program code is SE or a supplemental service category is
 * given. A separate cancel path handles only supplemental service triggers. Each method taking a
 * Connection stores it in the shared con field before use, so that field reflects the most recent
 * call. Failures are mostly rethrown as application or runtime exceptions carrying the original
 * message.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VmOpuppaymentDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapPaymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.VmOpuppaymentDetailsCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;

/**
 * Table access class
 * DAO for BiIssuanceTrigger table
 * Manages inserting, updating and cancelling issuance trigger records
 */
public class BiIssuanceTriggerBO { 
    ILog  logger = null;
    /**
     * Overwritten by the conn argument of each method that takes one, so the value from the
     * connection-taking constructor lasts only until the first such call.
     */
    private Connection con = null;
    /**
     * Created lazily the first time a cancel finds triggers and reused afterwards, built with con
     * when it is non-null.
     */
    private BvCancelRecoupmentOffset bvCancelRecoupOffset = null;
    /**
     * Constructor for BiIssuanceTriggerBO
       */
    public BiIssuanceTriggerBO() {
        super();
    }

    /**
     * Constructor for BiIssuanceTriggerBO
       */
    public BiIssuanceTriggerBO(Connection conn) {
                        
        super();
        con=conn;
    }

    /**
     * This method will update the process sw for a non issued issuance trigger records
    * @param biIssuanceCargo CargoObject
     * @throws ApplicationException as a Nested Exception
     */
    public void cancelIssuanceTrigger(BiIssuanceTriggerCargo biIssuanceCargo, Connection conn) throws ApplicationException, FrameworkException, RecoveryException {
		
		// Replaces any connection given to the constructor; the collection below is always built
		// with this value, even when it is null.
		con=conn;
        BiIssuanceTriggerCollection biIssuanceTriggercollection;
        BiIssuanceTriggerCargo[] trigCargos = null;
        // One-element parameter array for the named query; if the input cargo is null, the blank
        // cargo is still passed to select.
        BiIssuanceTriggerCargo[] trigParms = { new BiIssuanceTriggerCargo() };

        try {
            biIssuanceTriggercollection = new BiIssuanceTriggerCollection(con);

            if (biIssuanceCargo != null) {
                trigParms[0].setCaseNum(biIssuanceCargo.getCaseNum());
                trigParms[0].setEdgNum(biIssuanceCargo.getEdgNum());
                // Both search bounds come from the payment begin date, giving month boundaries as
                // computed by BiUtils rather than the cargo's own end date.
                trigParms[0].setPaymentBeginDt(BiUtils.getFirstDayOfMonth(biIssuanceCargo.getPaymentBeginDt()));
                trigParms[0].setPaymentEndDt(BiUtils.getLastDayOfMonth(biIssuanceCargo.getPaymentBeginDt()));
                trigParms[0].setProcessId("DI");
                // Unlike cancelSuppServIssuanceTrigger, which copies the input's category, this
                // search parameter is left null.
                trigParms[0].setSsCategory(null);
            }
            trigCargos = (BiIssuanceTriggerCargo[]) biIssuanceTriggercollection.select("findByCaseEdgPayBeginDtProcessSwManualIssSw", trigParms); 

            if (trigCargos != null && trigCargos.length > 0) {
            	BiIssuanceTriggerCargo issTriCargo = null;
                if (con != null) {
                    if (bvCancelRecoupOffset == null) {
	                	bvCancelRecoupOffset = new BvCancelRecoupmentOffset(con);
	                }
	            } else {
	                if (bvCancelRecoupOffset == null) {
	            	bvCancelRecoupOffset = new BvCancelRecoupmentOffset();
	                }
	            }
                for (int i = 0; i < trigCargos.length; i++) {
				  issTriCargo = trigCargos[i];  
				  // Each found trigger is marked 'X' and written with its own update, after the
				  // collection is cleared so that only the current cargo is set.
				  issTriCargo.setProcessSw('X');
                  biIssuanceTriggercollection.clear();
                  biIssuanceTriggercollection.setCargo(issTriCargo);
                 
                  try {           
		           biIssuanceTriggercollection.update();
		            
		           } catch (RuntimeException e1) {
		            // Runtime failures from the update are wrapped so the outer handler rethrows
		            // them with the method-name prefix instead of as validation errors.
		            throw new GenericRunTimeException(e1.getMessage()); 
		           } 
		           
		           // Triggers with a recoupment amount, or with an offset amount on program T or
		           // S, are only logged here; nothing else is done for them.
		           if (( issTriCargo.getRecoupmentAmt() > 0) || ((issTriCargo.getOffsetAmt() > 0) && ("T".equalsIgnoreCase(issTriCargo.getProgramCd()) || "S".equalsIgnoreCase(issTriCargo.getProgramCd()) ))) { 
		        	  if (issTriCargo.getRecoupmentAmt() > 0) 
		        		Debug.println("BiIssuanceTriggerBO :Recoupment amount > 0 ");
		        	  else
		        		Debug.println("BiIssuanceTriggerBO : offset amount > 0 "); 
		           }
                } //end of for loop
            } //  end of if 
        } catch (GenericRunTimeException e) {
            throw new GenericRunTimeException("Error in cancelIssuanceTrigger method "+e.getMessage());
        } catch (Exception e) {
            // Any other failure, including checked exceptions from the select, becomes a
            // GenericValidationException carrying the message.
            throw new GenericValidationException("Error in cancelIssuanceTrigger method "+e.getMessage());
        }
    }
    /**
     * This method will insert a  record into BiIssuanceTrigger
    * @param biIssuanceCargo CargoObject
     * @throws ApplicationException as a Nested Exception
     */
    public void insertIssuanceTrigger(BiIssuanceTriggerCargo biIssuanceCargo, Connection conn) throws ApplicationException, FrameworkException, RecoveryException {
		
		con=conn;
		Debug.println("--------Inside insertIssuanceTrigger-----"+conn);	
		
        try {
            
            // Cancels existing unissued triggers for the same case, EDG and month before
            // inserting; this is skipped for program SE or when a supplemental service category is
            // set. A null program code throws here and is reported as an ApplicationException.
            if (!biIssuanceCargo.getProgramCd().equalsIgnoreCase("SE") &&  null == biIssuanceCargo.getSsCategory()) { // no need to cancel for supplemental service
                cancelIssuanceTrigger(biIssuanceCargo,con);
            }
            BiIssuanceTriggerCollection biIssuanceTriggerCollection=null;
            // Unlike the cancel path, a null connection falls back to the collection's no-argument
            // constructor.
            if (con != null) {
            	biIssuanceTriggerCollection = new BiIssuanceTriggerCollection(con);
            }else{
            	biIssuanceTriggerCollection = new BiIssuanceTriggerCollection();
            }

            // A trigger in the DV coverage group is inserted only when it has a supplemental
            // service category; all other triggers are always inserted.
            if (!"DV".equals(biIssuanceCargo.getCoverageGroup())|| null != biIssuanceCargo.getSsCategory()) {
                biIssuanceTriggerCollection.setCargo(biIssuanceCargo); 
                
                biIssuanceTriggerCollection.insert();
            }

            Debug.println("----Inserted Record into BiIssuance Trigger---");

        } catch (Exception e) {
            // Every failure, including one from the cancel step, is rethrown as an
            // ApplicationException with the original message appended.
            throw new ApplicationException(" insertIssuanceTrigger - Error while inserting records into BI_ISSUANCE_TRIGGER " + e.getMessage());
        }
        
    }
	
	
   /**
	 * Queries the BI_ISSUANCE_TRIGGER table for LIHEAP adjustment triggers
	 * matching the case number of the first input cargo.
	 * @param cargo
	 * @return result of search, or null if the case number is 0
	 * @throws IssuanceException
	 */

	public BiIssuanceTriggerCargo[] readBiIssianceTriggerTable(BiIssuanceTriggerCargo[] cargo) throws IssuanceException {
		BiIssuanceTriggerCargo[] resultSet = null;
		// Built without a connection, so this read does not use the con field.
		BiIssuanceTriggerCollection coll = new BiIssuanceTriggerCollection();
		try {
			// A case number of 0 skips the query and returns null; an empty or null array throws
			// here and is rethrown as an IssuanceException.
			if (cargo[0].getCaseNum() != 0) {
				resultSet = (BiIssuanceTriggerCargo[]) coll.select("findByCaseNumLiheapIssAdj", cargo);
			} 
				return resultSet;
		} catch (ApplicationException e) {
			Debug.println("Error reading BiIssuanceTrigger table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BiIssuanceTrigger table. Message: " + e.getMessage());
		} catch (FrameworkException e) {
			Debug.println("Error reading ED_ELIBiIssuanceTriggerGIBILITY table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BiIssuanceTrigger table. Message: " + e.getMessage());
		} catch (Exception e) {
			Debug.println("Error reading BiIssuanceTrigger table. Message: " + e.getMessage());
			throw new IssuanceException("Error reading BiIssuanceTrigger table. Message: " + e.getMessage());
		}
	}
    
    /**
     * Updates the row for the given cargo directly, with no select first, choosing the collection
     * constructor by whether conn is null, as insertIssuanceTrigger does; any failure becomes an
     * ApplicationException.
     */
    public void updateIssuanceTrigger(BiIssuanceTriggerCargo biIssuanceCargo, Connection conn) throws ApplicationException, FrameworkException, RecoveryException {
		
		con=conn;
		Debug.println("--------Inside upudateIssuanceTrigger-----"+conn);	

        try {
            BiIssuanceTriggerCollection biIssuanceTriggerCollection=null;
			if (con != null) {
			    biIssuanceTriggerCollection = new BiIssuanceTriggerCollection(con);
			}else{
			    biIssuanceTriggerCollection = new BiIssuanceTriggerCollection();
			}
			
			biIssuanceTriggerCollection.setCargo(biIssuanceCargo); 
            biIssuanceTriggerCollection.update();
            Debug.println("----Updated Record into BiIssuance Trigger---");

        } catch (Exception e) {
            throw new ApplicationException(" upudateIssuanceTrigger - Error while inserting records into BI_ISSUANCE_TRIGGER " + e.getMessage());
        }
        
    }
    
    /**
     * Cancels only supplemental service triggers: it runs the same month query as
     * cancelIssuanceTrigger but passes the input's category, then marks with 'X' only results
     * whose category is non-null. Only runtime failures are rewrapped; checked exceptions from
     * select or update propagate unchanged.
     */
    public void cancelSuppServIssuanceTrigger(BiIssuanceTriggerCargo biIssuanceCargo, Connection conn) throws ApplicationException, FrameworkException, RecoveryException {
		
		con=conn;
        BiIssuanceTriggerCollection biIssuanceTriggercollection;
        BiIssuanceTriggerCargo[] trigCargos = null;
        BiIssuanceTriggerCargo[] trigParms = { new BiIssuanceTriggerCargo() };

        try {
            biIssuanceTriggercollection = new BiIssuanceTriggerCollection(con);
              
            if (biIssuanceCargo != null) {
                trigParms[0].setCaseNum(biIssuanceCargo.getCaseNum());
                trigParms[0].setEdgNum(biIssuanceCargo.getEdgNum());
                trigParms[0].setPaymentBeginDt(BiUtils.getFirstDayOfMonth(biIssuanceCargo.getPaymentBeginDt()));
                trigParms[0].setPaymentEndDt(BiUtils.getLastDayOfMonth(biIssuanceCargo.getPaymentBeginDt()));
                trigParms[0].setProcessId("DI");
                trigParms[0].setSsCategory(biIssuanceCargo.getSsCategory());
            }
            trigCargos = (BiIssuanceTriggerCargo[]) biIssuanceTriggercollection.select("findByCaseEdgPayBeginDtProcessSwManualIssSw", trigParms); 

            if (trigCargos != null && trigCargos.length > 0) {
                BiIssuanceTriggerCargo issTriCargo = null;
                for (int i = 0; i < trigCargos.length; i++) {
                      issTriCargo = trigCargos[i];   
                      if (null != issTriCargo.getSsCategory()) {
                          issTriCargo.setProcessSw('X');
                          biIssuanceTriggercollection.clear();
                          biIssuanceTriggercollection.setCargo(issTriCargo);
                          try {           
                    	
                              biIssuanceTriggercollection.update();
		            
                              } catch (RuntimeException e1) {
                                throw new GenericRunTimeException(e1.getMessage()); 
                              } 
                      }
		            
                } //end of for loop
            } //  end of if 
        } catch (GenericRunTimeException e) {
            throw new GenericRunTimeException("Error in cancelSuppServIssuanceTrigger method "+e.getMessage());
        }
    }
	
    /**
     * Loads the CCAP payment by payment id and takes the first match. It sets the request status
     * and, only when mode equals "BATCH" exactly, sets the batch name as update user, then updates
     * the record; with no match nothing changes.
     */
    public void updateRegularpaymentCCAPRecord(int paymentId,String requestStatus,String mode,String batchName) throws ApplicationException, FrameworkException{
    	PmCcapPaymentCollection pmCcapPayColl = new PmCcapPaymentCollection();
    	PmCcapPaymentCargo pmCcapPayCargo = new PmCcapPaymentCargo();
    	pmCcapPayCargo.setPaymentId(paymentId);
    	pmCcapPayColl.setCargo(pmCcapPayCargo);
    	PmCcapPaymentCargo[] pmCcapPayCargoResultArr = (PmCcapPaymentCargo[]) pmCcapPayColl.select("findByPaymentId");
    	 if (pmCcapPayCargoResultArr != null && pmCcapPayCargoResultArr.length > 0) {
    		 pmCcapPayCargo = pmCcapPayCargoResultArr[0];
    		 pmCcapPayCargo.setRequestStatus(requestStatus);
    		 if ("BATCH".equals(mode)) {
    		 	pmCcapPayCargo.setUpdateUserId(batchName);
    		 }
    		 // Cleared and reset so the collection holds the loaded row rather than the id-only
    		 // search cargo when update runs.
    		 pmCcapPayColl.clear();
    		 pmCcapPayColl.setCargo(pmCcapPayCargo);
    		 pmCcapPayColl.update();
    	 }
    }
    
    /**
     * Same read-modify-update pattern as updateRegularpaymentCCAPRecord, keyed by uniqueOpupId and
     * setting the payment status info instead of the request status.
     */
    public void updateUnderpaymentCCAPRecord(long uniqueOpupId,String paymentStatusInfo,String mode,String batchName) throws ApplicationException, FrameworkException{
    	VmOpuppaymentDetailsCollection vmOpupPayColl = new VmOpuppaymentDetailsCollection();
    	VmOpuppaymentDetailsCargo vmOpupPayCargo = new VmOpuppaymentDetailsCargo();
    	vmOpupPayCargo.setUniqueOpupId(uniqueOpupId);
    	vmOpupPayColl.setCargo(vmOpupPayCargo);
    	VmOpuppaymentDetailsCargo[] vmOpupPayResultArr = (VmOpuppaymentDetailsCargo[]) vmOpupPayColl.select("findByUniqueOpupId");
    	
    	if (vmOpupPayResultArr != null && vmOpupPayResultArr.length > 0) {
    		vmOpupPayCargo = vmOpupPayResultArr[0];
    		vmOpupPayCargo.setPaymentStatusInfo(paymentStatusInfo);
    		if ("BATCH".equals(mode)) {
    			vmOpupPayCargo.setUpdateUserId(batchName);
    		}
    		vmOpupPayColl.clear();
    		vmOpupPayColl.setCargo(vmOpupPayCargo);
    		vmOpupPayColl.update();
    	}
    }
}
