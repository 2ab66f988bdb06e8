package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArDcAppCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryWageEarnerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArDcAppCaseIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryWageEarnerCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Business rules for case individuals: voiding application rows, death-date and head-of-household
 * checks, and household status dates.
 */
public class DcCaseIndvBO extends AppIndividualBO{


/** 
 * removeIndvFromAR
 * 
 * Purpose: <p>Remove Individual from AR by voiding its application records</p>
 * 
 * @param caseIndvCargo -- DcCaseIndividualCargo
 * @param userId -- userId 
 * @exception ApplicationException
 * @exception FrameworkException
 * @exception Exception
 */
private void removeIndvFromAR(DcCaseIndividualCargo caseIndvCargo,String userId)
throws ApplicationException, FrameworkException,Exception{
	if(caseIndvCargo != null){
		long caseNum = caseIndvCargo.getCaseNum();
		long indvId = caseIndvCargo.getIndvId();
		String dcCaseNum = caseNum+"";
		// The application number is "T" plus the case number without its first digit, e.g. case
		// 512345 gives "T12345". The case number needs at least one digit.
		String appNum = "T"+dcCaseNum.substring(1,dcCaseNum.length());
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
 		Timestamp todayDate = date.getTimestamp() ;
 		
 		/*Get the ArAppIndv Cargo*/
 		ArAppIndvCargo arIndvCargo= new ArAppIndvCargo();
		ArAppIndvCollection arIndvColl= new ArAppIndvCollection();
		ArAppIndvCollection arIndvCollUpdate= new ArAppIndvCollection();
		arIndvCargo.setAppNum(appNum);
		arIndvCargo.setIndvId(indvId);
		Object[] params = { arIndvCargo };
		// Only the first matching individual row is voided, even if the query returns more than
		// one.
		ArAppIndvCargo[] arIndvCargoArray = (ArAppIndvCargo[])arIndvColl.select("findByAppNumIndvId", params);
		if(arIndvCargoArray != null && arIndvCargoArray.length > 0){
			// Rows are voided rather than deleted, and are stamped with today's date and the given
			// user.
			arIndvCargoArray[0].setVoidSw('Y');
			arIndvCargoArray[0].setUpdateDt(todayDate);
			arIndvCargoArray[0].setUpdateUserId(userId);
			arIndvCollUpdate.add(arIndvCargoArray[0]);
			arIndvCollUpdate.update(arIndvCollUpdate);
		}

		ArAppProgramIndvCargo arProgIndvCargo= new ArAppProgramIndvCargo();
		ArAppProgramIndvCollection arProgIndvColl= new ArAppProgramIndvCollection();
		ArAppProgramIndvCollection arProgIndvCollUpdate= new ArAppProgramIndvCollection();
		arProgIndvCargo.setAppNum(appNum);
		arProgIndvCargo.setIndvId(indvId);
		// void all Program Indv
		Object[] paramsIndv = { arProgIndvCargo };
		// Every program row returned is voided, and all of them are sent in one update call.
		ArAppProgramIndvCargo[] arProgIndvCargoArray = (ArAppProgramIndvCargo[])arProgIndvColl.select("findByIndvId", paramsIndv);
		if(arProgIndvCargoArray != null && arProgIndvCargoArray.length > 0){
			for(int i=0;i<arProgIndvCargoArray.length;i++){
				arProgIndvCargoArray[i].setVoidSw('Y');
				arProgIndvCargoArray[i].setUpdateDt(todayDate);
				arProgIndvCargoArray[i].setUpdateUserId(userId);
				arProgIndvCollUpdate.add(arProgIndvCargoArray[i]);
			}
			arProgIndvCollUpdate.update(arProgIndvCollUpdate);
		}
	}
	
   }

	/**
	 * Returns true only when a death date or a deceased verification code is newly set: present on
	 * a new record, or null before and set now. newCargo must not be null.
	 */
	public boolean isIndividualDeceased(DcIndvCargo newCargo, DcIndvCargo oldCargo) throws Exception{
		ArrayList errorList = new ArrayList();
		ArrayList placeValues = new ArrayList();
		boolean indvDeceased = false;
		log(7, "indvDeceased1 " + indvDeceased);
		try {
			
			if(oldCargo == null){//THIS IS A NEW DcIndividual
					//Either Death Date, or Individual Deceased Verification Status
					//has been set. 
					if(newCargo.getDeathDt() != null || newCargo.getDeceasedDtVrfCd() != null)
					{
						indvDeceased = true;
					}
			} else {
				log(7, "indvDeceased2 " + indvDeceased);
				log(7, "newCargo " + newCargo);
				log(7, "oldCargo " + oldCargo);
				
				//An existing death date cannot be changed to a different date
				if(oldCargo.getDeathDt() != null && newCargo.getDeathDt() != null
						&& !oldCargo.getDeathDt().equals(newCargo.getDeathDt()))
				{
					log(7, "Changing Deceased Date");
					errorList.add("20715");
					throw new GenericValidationException(errorList,placeValues);
				}
				// && binds tighter than ||, so either newly set field on its own is enough.
				if(oldCargo.getDeathDt() == null && newCargo.getDeathDt() != null ||
						oldCargo.getDeceasedDtVrfCd() == null && newCargo.getDeceasedDtVrfCd() != null)
				{
					indvDeceased = true;
				}
			}
			log(7, "indvDeceased3 " + indvDeceased);
			return indvDeceased;
		} catch( Exception e ) {
			throw e;
		} 
	}
	/*
	 * The 'HOH' cannot be marked as deceased while the case has other members
	 * and the head-of-household cases in mode TN still have individuals.
	 */
	public void deceasedHOHCheck(VDcCaseIndvDetailsCollection collect, DcIndvCargo newCargo, DcIndvCargo oldCargo) throws Exception{
		ArrayList errorList = new ArrayList();
		ArrayList placeValues = new ArrayList();
		DcHeadOfHouseholdCargo [] headofHouseholdResults = null;
		DcHeadOfHouseholdCargo headofHouseholdCargo = new DcHeadOfHouseholdCargo();
		DcHeadOfHouseholdCollection headofHouseholdCollection = new DcHeadOfHouseholdCollection();
		int size = collect.size();
			try {
				boolean individualDeceased = false;
				if(newCargo != null && newCargo.getDeathDt() != null){
					individualDeceased = true;
				}
				// With no death date on the new cargo nothing is checked. A null newCargo also
				// ends the check here.
				if(individualDeceased == false){
					return;
				}
				//First check to see if this is an HoH, if it is, not allowed to set date of death
				if ( size > 1 ) {
					headofHouseholdCargo.setIndvId(newCargo.getIndvId());
					headofHouseholdCollection.setCargo(headofHouseholdCargo);
					headofHouseholdResults = (DcHeadOfHouseholdCargo []) headofHouseholdCollection.select("findByIndvId");
					if(headofHouseholdResults != null)
					{
					    log(7, "headofHouseholdResults.length " + headofHouseholdResults.length);
					}
					
					/*
					 * 2.  Then find the head-of-household cases in mode TN
					 */
					DcCasesCollection dcCasesColl = null;
					DcCasesCargo [] cargoArr = null;
					long [] caseNumList = null;
					Object [] methodArgs = null;
					// With no head-of-household rows, cargoArr stays null and the later steps find
					// nothing.
					if(headofHouseholdResults != null && headofHouseholdResults.length > 0){
						caseNumList = new long[headofHouseholdResults.length];
						for(int i = 0; i < caseNumList.length; i++){
							caseNumList[i] = headofHouseholdResults[i].getCaseNum();
						}
						if(caseNumList != null && caseNumList.length > 0){
							methodArgs = new Object[2];
							methodArgs[0] = caseNumList;
							methodArgs[1] = "TN";
							dcCasesColl = new DcCasesCollection();
							Debug.println("Before calling findByCaseNumsAndMode from DcCaseIndvBO");
							cargoArr = (DcCasesCargo[])dcCasesColl.select("findByCaseNumsAndMode",methodArgs);
							dcCasesColl.clear();
							if(cargoArr != null){
								log(7, "DcCases---cargoArr.length " + cargoArr.length);
								Debug.println("After calling findByCaseNumsAndMode from DcCaseIndvBO"+cargoArr.length);
							}
						}
					}
					caseNumList = null;
					methodArgs = null;
					/*
					 * 3.  Then check to see if those cases have individuals. If they have, then not allowed
					 */
					DcCaseIndividualCollection caseIndividualColl = null;
					DcCaseIndividualCargo [] caseIndvCargoResults = null;
					// Only cases in mode TN are passed to the individual lookup.
					if(cargoArr != null && cargoArr.length > 0){
						caseNumList = new long[cargoArr.length];
						for(int i = 0; i < cargoArr.length; i++){
							caseNumList[i] = cargoArr[i].getCaseNum();
						}
						if(caseNumList != null && caseNumList.length > 0){
							methodArgs = new Object[1];
							methodArgs[0] = caseNumList;
							caseIndividualColl = new DcCaseIndividualCollection();
							if(cargoArr != null){
								Debug.println("Before calling findByCaseNums from DcCaseIndvBO"+cargoArr.length);
							}
							caseIndvCargoResults = (DcCaseIndividualCargo[])caseIndividualColl.select("findByCaseNums",methodArgs);
							caseIndividualColl.clear();
						}
					}
					
					if(caseIndvCargoResults != null)
					{
						log(7, "DcCaseIndividual---caseIndvCargoResults.length " + caseIndvCargoResults.length);						
					}
					
					caseNumList = null;
					methodArgs = null;
					StringBuffer hohErrCd = new StringBuffer();
					if(caseIndvCargoResults != null)
					{
						Debug.println("DcCaseIndividual---caseIndvCargoResults.length " + caseIndvCargoResults.length);	
					}
					if(caseIndvCargoResults != null && caseIndvCargoResults.length > 0)
					{
												
						
						// One case number is added for each returned individual row, so a case can
						// repeat, e.g. "1001,1001,1002". The joined text becomes the placeholder
						// value for the error.
						for(int i = 0; i < caseIndvCargoResults.length; i++){
							hohErrCd.append(caseIndvCargoResults[i].getCaseNum());
							if(i != caseIndvCargoResults.length - 1){
								hohErrCd.append(",");
							}
						}
						placeValues.add(hohErrCd.toString());
						log(7,"headofHouseholdResults in case  "+hohErrCd.toString());
						errorList.add("21220"); //Head of Household cannot be deceased.
						throw new GenericValidationException(errorList,placeValues);
					}						
					}
			} catch( Exception e ) {
				Debug.println(" Exception in deceasedHOHCheck -- DcCaseIndvBO  " + e.toString());
				throw e;
			}
	}
	
	public DcHeadOfHouseholdCargo[] findHoH(long caseNum)throws Exception {
		DcHeadOfHouseholdCargo [] headofHouseholdResults = null;
		DcHeadOfHouseholdCargo headofHouseholdCargo = new DcHeadOfHouseholdCargo();
		DcHeadOfHouseholdCollection headofHouseholdCollection = new DcHeadOfHouseholdCollection();
			try {
					headofHouseholdCargo.setCaseNum(caseNum);
					headofHouseholdCollection.setCargo(headofHouseholdCargo);
					// Returns the head-of-household rows of the case. The length is logged before
					// the array is returned.
					headofHouseholdResults = (DcHeadOfHouseholdCargo []) headofHouseholdCollection.select("findByHoH");
					log(7, "headofHouseholdResults.length " + headofHouseholdResults.length);

			return headofHouseholdResults;
			} catch( Exception e ) {
				throw e;
			}
	}
	
	
	/**
	 * dataUpdated
	 * 
	 * Purpose: <p>Compares the cargo with its stored record.</p>
	 * 
	 * @param newCargo
	 * @return true if the data changed, false otherwise or on error
	 * 
	 */
	public boolean dataUpdated(DcIndvCargo newCargo) {
		DcIndvCollection collection = new DcIndvCollection();
		boolean updated = false;
		
		try {
			// The query runs on a clone, so newCargo itself is not handed to the collection.
			DcIndvCargo cargo = (DcIndvCargo)newCargo.clone();
			collection.setCargo(cargo);
			DcIndvCargo [] cargoArray = 
				(DcIndvCargo[]) collection.select("findByPrimaryKey");
			// Any exception, including no stored row being found at index 0, is logged and returns
			// false instead of being thrown.
			updated = cargo.dataChanged( cargoArray[0] );
			
		} catch (Exception e) {
			log(7, "Exception: "+e.getMessage(),e);
			return false;
		}
		
		return updated;
	}
	private void updatePrimaryWageEarner(DcCaseIndividualCargo caseIndvCargo)throws ApplicationException, FrameworkException,Exception{
		long lCaseNum =0;
        long lIndvId =0;
        // Nothing is voided unless both the case number and the individual id are non-zero.
        if(caseIndvCargo.getCaseNum() !=0 && caseIndvCargo.getIndvId() !=0){
        	lCaseNum=caseIndvCargo.getCaseNum();                
        	lIndvId=caseIndvCargo.getIndvId();
        	log(7,"updatePrimaryWageEarner: lCaseNum$$$$$$$$$$$" + lCaseNum);
        	log(7,"updatePrimaryWageEarner: lIndvId$$$$$$$$$$$" + lIndvId);
        	
        	DcPrimaryWageEarnerCollection dcPrimaryWageEarnerColl = new DcPrimaryWageEarnerCollection();
        	DcPrimaryWageEarnerCargo dcPrimaryWageEarnerCargo = new DcPrimaryWageEarnerCargo();
           //get the Primary EARNER
        	dcPrimaryWageEarnerCargo.setCaseNum(lCaseNum);
        	dcPrimaryWageEarnerCargo.setIndvId(lIndvId);
        	dcPrimaryWageEarnerColl.setCargo(dcPrimaryWageEarnerCargo);
        	DcPrimaryWageEarnerCargo[] dcPrimaryWageEarnerCargoTemp =(DcPrimaryWageEarnerCargo[]) dcPrimaryWageEarnerColl.select("findByCaseNumberIndvId");
        	//now update the void sw to 'Y' for the case
             if(dcPrimaryWageEarnerCargoTemp != null && dcPrimaryWageEarnerCargoTemp.length > 0){
            	 log(7,"dcPrimaryWageEarnerCargoTemp LENGTH " + dcPrimaryWageEarnerCargoTemp.length);
              // Clearing first makes the update carry only the chosen row. Only the first match is
              // voided.
              dcPrimaryWageEarnerColl.clear();
             //get the current Cargo
             DcPrimaryWageEarnerCargo primaryWageEarnerCargoTemp=dcPrimaryWageEarnerCargoTemp[0];
             primaryWageEarnerCargoTemp.setVoidSw('Y');
             dcPrimaryWageEarnerColl.setCargo(primaryWageEarnerCargoTemp);
             dcPrimaryWageEarnerColl.update(dcPrimaryWageEarnerColl);
             }    
             
        }
	}
	
	
	
	/***
	 * checkBeginDateChange
	 * 
	 * Purpose:<p> This method is for checking the begin date change for the individual
	 * against the individual's eligibility payment begin dates.</p>
	 * @param caseIndvCargo
	 * @param beginDt
	 * @return
	 * @throws Exception
	 */
	public boolean checkBeginDateChange(DcCaseIndividualCargo caseIndvCargo,Timestamp beginDt)throws Exception{
		VEdEligibilityIndvCargo[] edgCargoArray = null;
		boolean returnval = false;
		try {
			log(7,"-----------Checking for eligibitly dates for Indv----------------");
	        VEdEligibilityIndvCargo edgCargo = new VEdEligibilityIndvCargo();
            VEdEligibilityIndvCollection edgCollection = new VEdEligibilityIndvCollection();
            edgCargo.setIndvId(caseIndvCargo.getIndvId());
            edgCargo.setT1CaseNum(caseIndvCargo.getCaseNum());
            edgCargo.setPaymentBegDt(beginDt);
            edgCollection.setCargo(edgCargo);
            edgCargoArray = (VEdEligibilityIndvCargo[])edgCollection.select("findByIndvIdCaseNumBegDt");
            
        } catch (Exception e) {
			log(7,"Exception in checkBeginDateChange() :: "+e.getMessage());
			throw e;
        }//end of catch
        // Each row overwrites the result, so the last row returned decides it. The result is true
        // when beginDt is on or before that row's payment begin date.
        if(edgCargoArray !=null && edgCargoArray.length > 0){
        	for(int k=0;k < edgCargoArray.length;k++){
        		if(!beginDt.after(edgCargoArray[k].getPaymentBegDt())){
        		      returnval=true;   
        		}//end of if
        		else {
        			returnval=false;
        		}
        	}//end of for loop
        }//end of edgCargoArray if 
        else {
        	// With no eligibility rows, any begin date is accepted.
        	returnval=true;
        }
        return returnval;
	}
	
	/***
	 * For HeadOfHousehold 
	 * @param appIndvMap
	 * @param appIndvColl
	 * @param user
	 * @param headHouseCollNew
	 * @throws Exception
	 */
	public void updateHeadofHousehold(ArDcAppCaseIndvCollection appIndvMap,ArDcAppCaseIndvCollection appIndvColl,String user,DcHeadOfHouseholdCollection  headHouseCollNew) throws Exception {
		log(7,"Inside HOH Method");
		DcHeadOfHouseholdCollection hohColl= new DcHeadOfHouseholdCollection();
		DcHeadOfHouseholdCargo hohCargo = new DcHeadOfHouseholdCargo();
		DcHeadOfHouseholdCargo [] hohCargos=null;
		log(7,"Inside Coll Size"+appIndvMap.size());
		// Only the first entry of each collection is used. Both must be non-empty.
		ArDcAppCaseIndvCargo appIndvCargoNew=appIndvMap.getResults(0);
		ArDcAppCaseIndvCargo appIndvCargoOld=appIndvColl.getResults(0);
		log(7,"Inside DcAppCargoNew" + appIndvCargoNew);
		log(7,"Inside DcAppCargoOld"+ appIndvCargoOld);
		log(7,"Inside HOH Switch"+appIndvCargoOld.getHeadOfHouseholdSw());
		log(7,"Inside HOH IndvId Old" + appIndvCargoOld.getIndvId());
		log(7,"Inside HOH IndvId New" + appIndvCargoNew.getIndvId());
		
		log(7,"Case Number is " + appIndvCargoOld.getCaseNum());
		hohCargo.setIndvId(appIndvCargoOld.getIndvId());
		hohColl.setCargo(hohCargo);
		// If the old individual heads a household, that row moves to the new individual. Only the
		// first row found is moved.
		hohCargos=(DcHeadOfHouseholdCargo[]) hohColl.select("findByIndvId");
		log(7,"HOHCargos"+hohCargos);
		if (hohCargos!=null && hohCargos.length>0){
			hohCargos[0].setIndvId(appIndvCargoNew.getIndvId());
			hohCargos[0].setUpdateUserId(user);
			// Emptying the collection first makes the update send only the edited row.
			hohColl.removeAll(hohColl);	
			log(7,"Before Update HOH");
			hohColl.setCargo(hohCargos[0]);
			hohColl.update(hohColl);
			log(7,"After Update HOH");
		}
		else{
          hohCargo.setCaseNum(appIndvCargoOld.getCaseNum());
          hohColl.setCargo(hohCargo);
          hohCargos=(DcHeadOfHouseholdCargo[]) hohColl.select("findByHoH");
          int len=0;
          if (hohCargos != null) {
        	  len = hohCargos.length;
          }
          // A new head of household is inserted only when the case has none and a collection was
          // supplied.
          if (len==0 && headHouseCollNew != null) {
        	  headHouseCollNew.insert(headHouseCollNew); 
          }
		}
	}
	
	/***
	 * checkHHstatusRecords
	 * Purpose:<p> This is checking data integrity by comparing the DcIndvHhStatus records of the case
	 * against the given case individuals, and returns the ids of the individuals that have no
	 * household status record.
	 * </p>
	 * @param coll
	 * @throws Exception
	 */
	 public List checkHHstatusRecords(ArDcAppCaseIndvCollection coll)throws Exception {
		 boolean indvDeceased = false;
			log(7, "indvDeceased1 " + indvDeceased);
		DcIndvHhStatusCargo hhStatusCargo = new DcIndvHhStatusCargo();
		DcIndvHhStatusCollection hhStatusColl = new DcIndvHhStatusCollection();
		DcIndvHhStatusCargo [] hhStatusResultCargos = null;
		ArrayList indvResults = new ArrayList();
		try {
		   if( coll != null && coll != null && coll.size() != 0 ) {
			   boolean foundMatch = false;
			   hhStatusCargo.setCaseNum(coll.getResults(0).getCaseNum());
			   hhStatusColl.setCargo(hhStatusCargo);
			   hhStatusResultCargos = (DcIndvHhStatusCargo[]) hhStatusColl.select("findByCaseNumber");
			   // Each individual is checked against every status row. foundMatch is reset after
			   // each individual.
			   for(int i=0;i<coll.size();i++) {
			   		for(int j=0;j<hhStatusResultCargos.length;j++) {
 		 				if( ( (ArDcAppCaseIndvCargo) coll.getResults(i) ).getIndvId() == (hhStatusResultCargos[j]).getIndvId() ) {
							foundMatch = true;
   		 				}//end of if the indv was found so we know there are no problems for deciding to create a new DcIndvHhStatus rec
			   		}//end of for loop
				if( !foundMatch ) {
   				  indvResults.add (new Long( ( (ArDcAppCaseIndvCargo) coll.getResults(i) ).getIndvId() ) );
				}//end of if loop
				// Without this reset, one match would hide every later individual that has no row.
				foundMatch = false;
				}//end of for loop
		   } else {
			   indvDeceased = true;
		   }
		   return indvResults;
		   } catch( Exception e ) {
		   	throw e;
		   }
	}
	 
	 /**
	  * A missing move-in date is filled from the effective begin date. When a move-in date already
	  * exists, both other branches clear the move-out date.
	  */
	 private DcIndvHhStatusCargo populateMoveInDt(DcIndvHhStatusCargo cargo) throws Exception {
	   	if (cargo !=null) {	
	   		Timestamp beginDt = cargo.getEffBeginDt();
	   		//the day before the begin date
	   		Timestamp testBeginDt = new Timestamp(beginDt.getTime());
	   	 	// Date.setDate normalises an out-of-range day, so day 1 minus one rolls back to the
	   	 	// last day of the previous month. getEffBeginDt must not be null.
	   	 	testBeginDt.setDate(beginDt.getDate()-1);
	   	 	if(cargo.getMovedInHouseholdEffDt()== null) {
	   	 		cargo.setMovedInHouseholdEffDt(cargo.getEffBeginDt());
	   	 	} else if (cargo.getMovedOutOfHouseholdEffDt() != null && cargo.getMovedOutOfHouseholdEffDt() == testBeginDt) {
	   	 		cargo.setMovedOutOfHouseholdEffDt(null);
	   	 	} else {
	   	 		cargo.setMovedOutOfHouseholdEffDt(null);
	   	 	}
	   	}
	   	return cargo;	   
	  }
	 /*** 
	  *  For an in-household record, the move in date should exist and
	  *  the move out date should be null.
	  * @param cargo
	  * @return 
	  */
	 public DcIndvHhStatusCargo setMoveInMoveOutDts(DcIndvHhStatusCargo cargo)throws Exception {
		 // Only in-household records, with switch 'Y', are changed. Their move-out date always
		 // ends up null.
		 if(cargo !=null && cargo.getInHouseholdSw() == 'Y') {
			 cargo = populateMoveInDt(cargo);
			 cargo.setMovedOutOfHouseholdEffDt(null);		 
		 }
		 return cargo;
	 }
}
