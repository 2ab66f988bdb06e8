package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiEbtDemographicTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiEbtDemographicTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAuthRepCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

/**
 * Writes rows to the BiEbtDemographicTrigger table with processSw 'N' (not processed); 'X' marks a
 * cancelled row. Every insert is guarded by lookups on codes, case, individual and processSw to
 * avoid duplicate pending rows.
 */
public class EbtDemographicsBo
{
	// this code is for notifing FIS system in order to update their records with Ebt Card Demographics
	// EBTDA - Ebt Card Addition
	// this is for sending name of head of household to FIS in order update their database
 	final public String EBT_DEMO_TRIGGER_EBTDA = "EBTDA"; // Ebt Card Addition
	// EBTDN - Authorize Representative(SNAP & EBT) Addition
	// this is for sending name of authorized representative to FIS in order update their database
 	final public String EBT_DEMO_TRIGGER_EBTDN = "EBTDN";  // Authorize Representative(SNAP & EBT) Addition
	// EBTDC - Authorize Representative(SNAP &EBT) Case Closure
	// this is for sending name of authorized representative to FIS in order update their database
 	final public String EBT_DEMO_TRIGGER_EBTDC = "EBTDC";  // Authorize Representative(SNAP &EBT) Case Closure
	// EBTDD - Ebt Card Deletion
	// this is for sending name of head of household to FIS in order update their database
 	final public String EBT_DEMO_TRIGGER_EBTDD = "EBTDD";  // Ebt Card Deletion
	// EBTDS - Ebt Primary Payee Change Trigger
	// when primary payee is changed 
	// generate transaction for FIS 
	// this is for sending name of head of household to FIS in order update their database
 	final public String EBT_DEMO_TRIGGER_EBTDS = "EBTDS";  // Ebt Primary Payee Change Trigger
	// EBTDR - is created when application is approved
	// this is for sending name of head of household to FIS in order update their database
 	final public String EBT_DEMO_TRIGGER_EBTDR = "EBTDR";  // Intake Approval Trigger
	// EBTDU - Ebt Card Demographic Update Trigger
	// when actual demographics are changed in Demographic application
	// generate transaction for FIS 
	// this is for sending name of head of household to FIS in order update their database
	final public String EBT_DEMO_TRIGGER_EBTDU = "EBTDU";  // Ebt Card Demographic Update Trigger
	
	/**
	 * Inserts a first "EBTDA" trigger record if the case has a primary payee with an
	 * IssuanceMethodCd of 'EB'(Ebt Card) and no "EBTDA" trigger exists yet.
	 * An "EBTDN" trigger is added as well when the case has a SNAP/EBT authorized representative.
	 * @param caseNum
	 * @throws Exception
	 */
	public void insertFirstEbtDemoTrigger (long caseNum) throws Exception {
		
		// Only primary payees with issuance method 'EB' count. Without such a payee no trigger is
		// written for the case.
		DcPrimaryPayeeCargo  paramForEbtPayee =  new DcPrimaryPayeeCargo();
	    DcPrimaryPayeeCargo[] cargoForEbtPayee = null;
	    DcPrimaryPayeeCollection collForEbtPayee = new DcPrimaryPayeeCollection();
	    
	    paramForEbtPayee.setCaseNum(caseNum);
	    paramForEbtPayee.setIssuanceMethodCd("EB");
	    collForEbtPayee.setCargo(paramForEbtPayee);
	    
	    try {    	
	      cargoForEbtPayee = (DcPrimaryPayeeCargo[]) collForEbtPayee.select("findByCaseNumDistinctIndvId");
	    }
	    catch (Exception e) {
	      throw new RecoveryException("***** Exception occurred while retrieving " +
	              "DcPrimaryPayee record *****" + e.getMessage());
	    }
	    
	    
	    //  Authorized representatives (SNAP & EBT) of the case
		
		DcAuthRepCargo  paramForDcAuthRep=  new DcAuthRepCargo();
	    DcAuthRepCargo[] cargoForDcAuthRep = null;
	    DcAuthRepCollection collForDcAuthRep = new DcAuthRepCollection();
	    
	    // All SNAP/EBT authorized representatives of the case are read. Only whether any exist
	    // matters, never their ids.
	    paramForDcAuthRep.setCaseNum(caseNum);
	    collForDcAuthRep.setCargo(paramForDcAuthRep);
	    
	    try {    	
	      cargoForDcAuthRep = (DcAuthRepCargo[]) collForDcAuthRep.select("findByCaseNumSnapEbtSw");
	    }
	    catch (Exception e) {
	      throw new RecoveryException("***** Exception occurred while retrieving " +
	              "DcAuthRep record *****" + e.getMessage());
	    }
	    
	    
	    
	    // Only the first payee row is used. Both EBTDA and EBTDN are written for that payee's
	    // indvId, not for a representative.
	    if (cargoForEbtPayee != null && cargoForEbtPayee.length  > 0){
	    	long indvId = cargoForEbtPayee[0].getIndvId();
	    	// EBTDN is written only together with the first EBTDA. A representative found on a
	    	// later call adds nothing here.
	    	if(this.isInitialEbtTriggerRequired(caseNum)){
	    		this.insertEbtDemoTrigger(EBT_DEMO_TRIGGER_EBTDA,caseNum, indvId);
			    if (cargoForDcAuthRep != null && cargoForDcAuthRep.length  > 0){
			    	this.insertEbtDemoTrigger(EBT_DEMO_TRIGGER_EBTDN,caseNum, indvId);
			    }
	    	}
	    }
	}
		
	
	

	/**
	 * Checks if a "EBTDA" trigger is required for the case. 
	 * @param caseNum
	 * @return true if no "EBTDA" trigger exists yet for the case
	 * @throws RecoveryException
	 */
	public boolean isInitialEbtTriggerRequired(long caseNum) throws RecoveryException
	{
		// if an "EBTDA" trigger is already found for the caseNum, the demographics
		// were already sent and no new trigger is needed
	    BiEbtDemographicTriggerCargo  param =  new BiEbtDemographicTriggerCargo();
	    BiEbtDemographicTriggerCargo[] cargo = null;
	    BiEbtDemographicTriggerCollection  coll = new BiEbtDemographicTriggerCollection();
	    // Any EBTDA row for the case counts, processed or not, so a pending EBTDA also blocks a
	    // second one.
	    param.setTriggerCd(EBT_DEMO_TRIGGER_EBTDA);
	    param.setCaseNum(caseNum);
	    coll.setCargo(param);
	    try {    	
	      cargo = (BiEbtDemographicTriggerCargo[]) coll.select("findByCaseNumTriggerCd");
	    }
	    catch (Exception e) {
	      throw new RecoveryException("***** Exception occurred while retrieving " +
	              "BiEbtDemographicTrigger record *****" + e.getMessage());
	    }    
	    
	    
		if(cargo != null && cargo.length != 0){
			// trigger already present for the case number
			return false; // trigger is not required
		}
		else{
			// case number not present in database
			return true; // trigger is required
		}
	}

	/**
	 * Inserts a trigger record for the individual of the latest trigger of the case,
	 * if the case already has a processed "EBTDA" trigger and no non processed record
	 * of the same trigger code exists.
	 * @param triggerCd the triggerCode for which the record to be inserted in 
	 * BiEbtDemographicTrigger table
	 * @param caseNum
	 * @throws Exception
	 */
	public void insertEbtDemoChangeTrigger(String triggerCd, long caseNum) throws Exception
	{
		boolean isRequired = false;
		
		// Change triggers are written only after the case's EBTDA row has been processed.
		isRequired = isPrimaryPayeeTriggerRequired(caseNum);
		
		if(isRequired){
		    BiEbtDemographicTriggerCargo  param =  new BiEbtDemographicTriggerCargo();
		    BiEbtDemographicTriggerCargo[] cargo = null;
		    BiEbtDemographicTriggerCollection  coll = new BiEbtDemographicTriggerCollection();
		    param.setCaseNum(caseNum);
		    coll.setCargo(param);
		    try {    	
		      // Row 0 of this ordered query supplies the indvId. If the case has no trigger rows
		      // at all, nothing is inserted.
		      cargo = (BiEbtDemographicTriggerCargo[]) coll.select("findByCaseNumOrderBy");
		    }
		    catch (Exception e) {
		      throw new RecoveryException("***** Exception occurred while retrieving " +
		              "DcPrimaryPayee record *****" + e.getMessage());
		    }
			
		    // a trigger is only inserted if no record of the same type is waiting to be processed
		    if(cargo != null && cargo.length > 0 && !isNonProcessedRecordPresent(triggerCd, caseNum, cargo[0].getIndvId())){
				long indvId = cargo[0].getIndvId();
				this.insertEbtDemoTrigger(triggerCd,caseNum, indvId);
			}
		}
	}
	
	/**
	 * Inserts a trigger record if the individual already has trigger records for the case
	 * and no non processed record of the same trigger code exists.
	 * @param triggerCd
	 * @param caseNum
	 * @param indvId
	 * @throws Exception
	 */
	public void insertEbtDemoChangeTrigger(String triggerCd, long caseNum, long indvId) throws Exception
	{
	    BiEbtDemographicTriggerCargo  param =  new BiEbtDemographicTriggerCargo();
	    BiEbtDemographicTriggerCargo[] cargo = null;
	    BiEbtDemographicTriggerCollection  coll = new BiEbtDemographicTriggerCollection();
	    param.setCaseNum(caseNum);
	    param.setIndvId(indvId);
	    coll.setCargo(param);
	    try {    	
	      cargo = (BiEbtDemographicTriggerCargo[]) coll.select("findByCaseNumIndvId");
	    }
	    catch (Exception e) {
	      throw new RecoveryException("***** Exception occurred while retrieving " +
	              "BiEbtDemographicTrigger record *****" + e.getMessage());
	    }
		
	    // An individual with no earlier trigger rows on the case gets no change trigger. The first
	    // row must come from another path.
	    if(cargo != null && cargo.length > 0 && !isNonProcessedRecordPresent(triggerCd, caseNum, indvId)){
			this.insertEbtDemoTrigger(triggerCd,caseNum, indvId);
		}

	}
	/**
	 * Checks if a non processed record is present in the BiEbtDemographicTrigger table
	 * @param triggerCd the trigger code to be checked in the BiEbtDemographicTrigger table.
	 * @param caseNum
	 * @param indvId
	 * @return true if a non processed record is present
	 * @throws RecoveryException
	 */
	private boolean isNonProcessedRecordPresent(String triggerCd, long caseNum, long indvId)throws RecoveryException{
		boolean nonProcessedRecordPresent = false;
	    BiEbtDemographicTriggerCargo  param =  new BiEbtDemographicTriggerCargo();
	    BiEbtDemographicTriggerCargo[] cargo = null;
	    BiEbtDemographicTriggerCollection  coll = new BiEbtDemographicTriggerCollection();
	    param.setTriggerCd(triggerCd);
	    param.setCaseNum(caseNum);
	    param.setIndvId(indvId);
	    coll.setCargo(param);
	    try {    	
	      cargo = (BiEbtDemographicTriggerCargo[]) coll.select("findByNonProcessedRecords");
	    }
	    catch (Exception e) {
	      throw new RecoveryException("***** Exception occurred while retrieving " +
	              "BiEbtDemographicTrigger record *****" + e.getMessage());
	    }    
	    
		// Matches on trigger code, case and individual together. Null and empty results both mean
		// nothing is pending.
		if(cargo != null && cargo.length > 0){
			// a record is still waiting to be processed
			nonProcessedRecordPresent = true;
		}
		else{
			nonProcessedRecordPresent = false;
		}
		
		
	    return nonProcessedRecordPresent;
	}

	/**
	 * Checks if a non processed record of the trigger code exists for the case.
	 * @param caseNum
	 * @param triggerCode
	 * @return true if such a record exists
	 * @throws Exception
	 */
	private boolean existsTriggerForCase(long caseNum,String triggerCode) throws Exception {
	    BiEbtDemographicTriggerCargo  param =  new BiEbtDemographicTriggerCargo();
	    BiEbtDemographicTriggerCargo[] cargo = null;
	    BiEbtDemographicTriggerCollection  coll = new BiEbtDemographicTriggerCollection();
	    param.setTriggerCd(triggerCode);
	    param.setCaseNum(caseNum);
	    coll.setCargo(param);
	    try {    	
	      cargo = (BiEbtDemographicTriggerCargo[]) coll.select("findByNonProcessedRecordsForCaseTriggerCd");
	    }
	    catch (Exception e) {
	      throw new RecoveryException("***** Exception occurred while retrieving " +
	              "BiEbtDemographicTrigger record *****" + e.getMessage());
	    }    
	    
		// Unlike isNonProcessedRecordPresent, this matches any individual on the case.
		if(cargo != null && cargo.length > 0){
			// trigger present for the case
			return true;
		}
		
		
	    return false;
	}
	

	/**
	 * @param triggerCd
	 * @param caseNum
	 * @param indvId
	 * @throws Exception
	 */
	public void insertEbtPrimaryPayeeChangeTrigger(String triggerCd, long caseNum,long indvId) throws Exception
	{
		// Gated on a processed EBTDA for the case. Codes other than EBTDR and EBTDS are ignored,
		// and a null triggerCd fails in equalsIgnoreCase.
		boolean isRequired = isPrimaryPayeeTriggerRequired(caseNum);
		
		if(isRequired){
			// EBTDR is only inserted when the case has no non processed EBTDR trigger
			// and no non processed record of the same trigger exists for the individual
			if(triggerCd.equalsIgnoreCase(EBT_DEMO_TRIGGER_EBTDR)){
				// A pending EBTDR for any individual on the case blocks a new one.
				if(!existsTriggerForCase(caseNum, EBT_DEMO_TRIGGER_EBTDR)){
					if(!isNonProcessedRecordPresent(triggerCd, caseNum, indvId)){
						this.insertEbtDemoTrigger(triggerCd,caseNum, indvId);
					}
				}
			}
			// A pending EBTDS for this individual blocks the insert. Pending EBTDS rows of other
			// individuals on the case are cancelled below and replaced by this one.
			if(triggerCd.equalsIgnoreCase(EBT_DEMO_TRIGGER_EBTDS)){
				if(!isNonProcessedRecordPresent(triggerCd, caseNum, indvId)){
					//all the trigger records of this code in table thats notProccessed cancel it by setting processSw to 'X'
					this.cancelTriggerForCase(caseNum, indvId,triggerCd);
					// Must follow the cancel. Done the other way round, the new 'N' row would
					// match the cancel query and be set to 'X' too.
					this.insertEbtDemoTrigger(triggerCd,caseNum, indvId);
				}
			}
		}
	}
	/**
	 * Cancels all non processed trigger records of the trigger code for the case.
	 * @param caseNum
	 * @param indvId
	 * @param triggerCode
	 * @throws Exception
	 */
	private void cancelTriggerForCase(long caseNum, long indvId,String triggerCode)
			throws Exception {
	    // Selection is by case and trigger code only. The indvId argument does not narrow it.
	    BiEbtDemographicTriggerCargo  param =  new BiEbtDemographicTriggerCargo();
	    BiEbtDemographicTriggerCargo[] cargo = null;
	    BiEbtDemographicTriggerCollection  coll = new BiEbtDemographicTriggerCollection();
	    BiEbtDemographicTriggerCollection updateColl = new BiEbtDemographicTriggerCollection();
	    
	    param.setTriggerCd(triggerCode);
	    param.setCaseNum(caseNum);
	    coll.setCargo(param);
	    try {    	
	      cargo = (BiEbtDemographicTriggerCargo[]) coll.select("findByNonProcessedRecordsForCaseTriggerCd");
	    }
	    catch (Exception e) {
	      throw new RecoveryException("***** Exception occurred while retrieving " +
	              "BiEbtDemographicTrigger record *****" + e.getMessage());
	    }    
	    
	    
	   
	    // The update runs only when at least one pending row was found.
	    if(cargo != null && cargo.length > 0){
	    	// mark each pending record as cancelled ('X') and update them together
	    	for(int i=0; i<cargo.length;i++){
	    		BiEbtDemographicTriggerCargo cgo = cargo[i];
	    		cgo.setProcessSw('X');
	    		updateColl.add(cgo);
	    	}
	    updateColl.update(updateColl);
	  }
	}

	/**
	 * Checks if a processed "EBTDA" trigger exists for the case.
	 * @param caseNum
	 * @return true if a processed "EBTDA" trigger exists
	 * @throws RecoveryException
	 */
	public boolean isPrimaryPayeeTriggerRequired(long caseNum) throws RecoveryException
	{
	    // Returns true only when the case has a processed EBTDA, i.e. the initial card
	    // demographics have gone out.
	    BiEbtDemographicTriggerCargo  param =  new BiEbtDemographicTriggerCargo();
	    BiEbtDemographicTriggerCargo[] cargo = null;
	    BiEbtDemographicTriggerCollection  coll = new BiEbtDemographicTriggerCollection();
	    param.setTriggerCd(EBT_DEMO_TRIGGER_EBTDA);
	    param.setCaseNum(caseNum);
	    coll.setCargo(param);
	    try {    	
	      cargo = (BiEbtDemographicTriggerCargo[]) coll.select("findByCaseNumProcessedTriggerCd");
	    }
	    catch (Exception e) {
	      throw new RecoveryException("***** Exception occurred while retrieving " +
	              "BiEbtDemographicTrigger record *****" + e.getMessage());
	    }    

		if(cargo != null && cargo.length > 0){
			// case number already processed
			return true;
		}
		else{
			// no processed record for the case number
			return false;
		}
	}
	
	/**
	 * Inserts a non processed trigger record.
	 * @param triggerCd the triggerCode for which the record to be inserted in 
	 * BiEbtDemographicTrigger table
	 * @param caseNum
	 * @param indvId
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public void insertEbtDemoTrigger(String triggerCd, long caseNum, long indvId)  throws ApplicationException, FrameworkException {
		// No duplicate check here. Callers decide whether a row may be inserted.
		BiEbtDemographicTriggerCargo ebtDemoTrigger = new BiEbtDemographicTriggerCargo();
		BiEbtDemographicTriggerCollection coll = new BiEbtDemographicTriggerCollection();
		ebtDemoTrigger.setTriggerCd(triggerCd); 
		ebtDemoTrigger.setCaseNum(caseNum);
		ebtDemoTrigger.setIndvId(indvId);
		// New rows always start as not processed ('N'). The pending checks and the cancel query
		// rely on this.
		ebtDemoTrigger.setProcessSw('N');
		coll.setCargo(ebtDemoTrigger);
		coll.insert();
		
	}
	
	/**
     * This method checks if a processed "EBTDA" trigger exists for the individual,
     * i.e. an EBT card was issued to the individual in the past
     *
     * @param indvId Individual Id
	 * @throws RecoveryException 
     */
	public boolean isEBTCardIssuedToIndv(long indvId) throws RecoveryException
	{
		boolean cardIssuedToIndv = false;
		BiEbtDemographicTriggerCargo  param =  new BiEbtDemographicTriggerCargo();
	    BiEbtDemographicTriggerCargo[] cargo = null;
	    BiEbtDemographicTriggerCollection  coll = new BiEbtDemographicTriggerCollection();
	    // Matches by individual across all cases. A processed EBTDA on any case counts.
	    param.setTriggerCd(EBT_DEMO_TRIGGER_EBTDA);
	    param.setIndvId(indvId);
	    coll.setCargo(param);
	    try {    	
	      cargo = (BiEbtDemographicTriggerCargo[]) coll.select("findByIndvIdProcessedTriggerCd");
	    }
	    catch (Exception e) {
	      throw new RecoveryException("***** Exception occurred while retrieving " +
	              "BiEbtDemographicTrigger record *****" + e.getMessage());
	    } 

	    if (cargo != null && cargo.length > 0){
	    	// cards were issued in past
	    	cardIssuedToIndv = true;
		}
		else{
			cardIssuedToIndv = false;
		}
		
		return cardIssuedToIndv;
	}	
}
