/*
 * Keeps one record per individual and heating season in a case, holding home, rent, heating fuel,
 * vendor and shut-off details, and adds, lists, shows, updates, deletes and pages through that
 * record's history. Each method reads the case number and ids from the request map given to the
 * four-argument constructor and writes its results back into that same map. preProcessSummary and
 * processSummary put results under "Results_coll" and inside a HashMap kept under "STORED_OBJECT".
 * processUpdate reads the cargo that processSummary stored there under "LIHEAP_CARGO", so that
 * call must run first on the same request map. Insert, update and delete each place the affected
 * cargo under "UPDATE_DC_CASE_DATA_CHANGE_CARGO" and call DcCommonBO.updateCaseDataChange to
 * record case history, while rule failures surface as GenericValidationException carrying a
 * message code.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiheapCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Serializable business object whose behaviour depends wholly on the maps handed to it. No method
 * in this class opens its own connection; every read and write goes through the collection
 * classes.
 */
public class DcLiheapBO extends AbstractBO implements Serializable
{    
  /**
   * The four maps are shared with the caller by reference, so every put a method makes into
   * request is visible to the caller afterwards. With the no-argument constructor all four stay
   * null, and any method that reads request will fail.
   */
  private Map request = null;
  private Map session = null;
  private Map context = null;
  private Map errors = null;
  
  /** Constructor **/
  public DcLiheapBO(){
    
  }
  
  /**
   * Keeps the caller's own map instances rather than copies, so values this object stores can be
   * read back from them.
   */
  public DcLiheapBO(Map request, Map session, Map aContext, Map errors){
    
    this.request = request;
    this.session = session;
    this.context = aContext;
    this.errors = errors;
    
  }
 
    /**
     * Builds the placeholder text for the duplicate-record message in findRecordExists. It is an
     * instance field, so text appended in one call stays unless it is replaced.
     */
    StringBuffer places = new StringBuffer();
  
	/**
	 * Fills the new cargo with the individual, case number, user and timely switch, records case
	 * history, rejects a duplicate for the same individual, case and heating season, and then
	 * saves through the collection. The codes argument is not read.
	 */
	public void processInsert(DcLiheapCargo liheapCargo, User userInfo , String codes[]) throws Exception 
	{
        DcLiheapCollection collection = new DcLiheapCollection();
        
        String disTypeCd   = null;
        
        try{
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();      
            Timestamp timeStamp = date.getTimestamp();
            DcLiheapCargo[] newLihCargo = null;
            
            String user = userInfo.getUserId();          
            // A fresh buffer here keeps placeholder text from an earlier call on this instance out
            // of the duplicate message.
            places = new StringBuffer();
            
     		String indiv = (String) request.get("cin"); 
            
            // The request must hold this key. An empty string leaves whatever individual id the
            // cargo already carries.
            String indivId = (String)request.get("namePrimaryAcc");
			if(!indivId.equals("")){
            liheapCargo.setIndvId( Long.parseLong(indivId));   
        
            }
          
            //Getting CaseNumber from request
            Long caseNum = (Long) request.get("CASE_NUMBER");
            // The cast requires CASE_NUMBER to be stored as a Long. A String value would raise
            // ClassCastException.
            liheapCargo.setCaseNum(caseNum);
            
            liheapCargo.setUpdateUserId(user);
            // The timely switch comes from DcCommonBO, worked out from the report date and the
            // discovery date the caller set on the cargo.
            liheapCargo.setTimelySw(DcCommonBO.getTimelySwitch(liheapCargo.getReportDt(),liheapCargo.getDiscoveryDt()));
                              
            /********************** Update Case Data Change History Starts Here **********************/
              request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",liheapCargo);
              // History is written before the duplicate check at 81. If that check throws, this
              // history call has already run.
              DcCommonBO.updateCaseDataChange(request,liheapCargo.getEffBeginDt(), liheapCargo.getEffEndDt(), liheapCargo.getReportDt(),user);
           
            /********************** Update Case Data Change History Ends Here **********************/
            
            collection.setCargo(liheapCargo);
			// Throws GenericValidationException with code 20742 when a matching row already
			// exists. In that case the update at 82 is never reached.
			findRecordExists(collection);
            collection.update(collection);
            // Reassigning the parameter only changes this local variable. The caller's cargo
            // reference is not replaced by the saved result.
            liheapCargo = collection.getResults(0);
            
        }catch (Exception e)
        {
            // The exception is logged and then rethrown unchanged, so callers still receive the
            // original failure.
            log(7, "***** Exception occurred in processInsert() of LiheapBO *****"
            + e.getMessage());
            throw e;
        }
	}

  
  
  
	/**
	 * Gathers the individual ids of the case, fetches their records with one finder call and keeps
	 * only rows whose individual is in the case. Returns null when nothing matches, and otherwise
	 * the kept rows, which are also stored in request.
	 */
	public gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo[] preProcessSummary(gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
	{
        
        DcLiheapCollection collection = new DcLiheapCollection();
        DcLiheapCollection resultsCollection = new DcLiheapCollection();   
        
        HashMap hshCargo = new HashMap();

        try{
            
            int size = caseIndvCollection.size();
            long[] individualsInCase = new long[size];
            String[] individualNamesInCase = new String[size];
           
            // get Individuals
            for(int i=0; i<size; i++){
                // The array index follows the order of the case collection and is used only for
                // the membership test below.
                individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();
            }
            
            Object[] methodArgs = new Object[1]; 
            // The finder receives the whole long[] as its single argument.
            methodArgs[0] = individualsInCase;         
            
            DcLiheapCargo[] liheapResults = (DcLiheapCargo[])collection.select("findIndividualsInCase",methodArgs);      
            
            //  loop through each result, if it is one of the individuals in the case, add it to the return array list.
            for(int i=0; i<liheapResults.length; i++){
                // Membership test. For example, with case ids {101, 102} and result rows for 101,
                // 103 and 102, rows 101 and 102 are kept and 103 is dropped. The break means a row
                // is added once even if an id repeats in the case.
                for (int j=0; j<size;j++){
                    if(liheapResults[i].getIndvId() == individualsInCase[j]){
                        resultsCollection.add(liheapResults[i]);
                        break;
                    }                    
                } 
            }
            
            // Callers get null rather than an empty array when no row belongs to the case.
            if ((resultsCollection == null) || (resultsCollection.size() < 1))
            {
                return null;
            }
            else
            {
                request.put("Results_coll",resultsCollection);
                
                // An existing STORED_OBJECT map is updated in place so its other entries survive.
                // Otherwise a new map is stored.
                if (request.get("STORED_OBJECT") != null) {
                    hshCargo = (HashMap) request.get("STORED_OBJECT");
                    hshCargo.put("LIHEAP_COLLECTION",resultsCollection);
                    request.put("STORED_OBJECT",hshCargo);
                }
                else {
                    hshCargo.put("LIHEAP_COLLECTION",resultsCollection);
                    request.put("STORED_OBJECT",hshCargo);
                }
                
                return resultsCollection.getResults();
            }
            
            
        }catch (Exception e)
        {
            log(7, "***** Exception occurred in preprocessSummary of LiheapBO *****" + e.getMessage());
            throw e;
        }
	}
	
  
	/**
	 * Deletes one history row picked by individual, history sequence and case number from request,
	 * then records case history using the deleted row's values.
	 */
	public void deleteRecords(User userInfo) throws Exception 
 {
		
		log(7,"*****<<<<<<<<<< INSIDE DELETE >>>>>>>>>>>> *****");
        
        DcLiheapCargo deleteCargo =  new DcLiheapCargo();  
        DcLiheapCollection deleteCollection = new DcLiheapCollection();       
        String user=userInfo.getUserId();
        
    
        try{
          // indvId and histSeq must be numeric strings. Otherwise parsing throws
          // NumberFormatException before any database call.
          deleteCargo.setIndvId(Long.parseLong((String)request.get("indvId")));
          deleteCargo.setHistorySeq(new Long((String)request.get("histSeq")));
          deleteCargo.setCaseNum( ((Long)request.get("CASE_NUMBER")));
          deleteCollection.setCargo(deleteCargo);
          DcLiheapCargo [] cargoArrayDel =(DcLiheapCargo [])deleteCollection.select("findByPrimaryKey");
          // The row fetched by primary key replaces the key-only cargo, so the delete and the
          // history call at 182 use the stored row's dates.
          deleteCollection.setCargo(cargoArrayDel[0]);
          deleteCollection.delete(deleteCollection);
          deleteCargo = deleteCollection.getResults(0);
          
           /********************** Update Case Data Change History Starts Here **********************/
           request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",deleteCargo);
           DcCommonBO.updateCaseDataChange(request,deleteCargo.getEffBeginDt(), deleteCargo.getEffEndDt(), deleteCargo.getReportDt(),user);
           
           /********************** Update Case Data Change History Ends Here **********************/
        
        }
         	          
        catch(Exception e)
        {log(7, "***** Exception occurred in delete() of LiheapBO *****" + e.getMessage());
            throw e;}
 }

  
	/**
	 * Loads one record by individual, history sequence and case number for display. It stores the
	 * first result under LIHEAP_CARGO, which processUpdate later edits, and stores the collection
	 * under "Results_coll".
	 */
	public void processSummary() throws Exception 
	{
		
		
		DcLiheapCargo cargo = new DcLiheapCargo();
		DcLiheapCollection collection = new  DcLiheapCollection();
        HashMap hshCargo = new HashMap();
        
        // This switch decides whether the void finder is tried as a fallback.
        Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
		
		try{
		        cargo.setIndvId(Long.parseLong((String) request.get("indvId")));
		        cargo.setHistorySeq(Long.parseLong((String) request.get("histSeq")));
		        cargo.setCaseNum((Long) request.get("CASE_NUMBER"));
		        collection.setCargo(cargo);
                
                DcLiheapCargo[] cargoArrayTemp =(DcLiheapCargo [])collection.select("findByPrimaryKey");
                
                // The void finder runs only when the view-all switch is TRUE and the normal finder
                // returned null or no rows. A null or FALSE switch skips it.
                if (voidSw != null && voidSw.booleanValue() == true){
                    if (cargoArrayTemp == null || (cargoArrayTemp != null && cargoArrayTemp.length < 1) ){
                        cargoArrayTemp =(DcLiheapCargo [])collection.select("findByPrimaryKeyVoid");       
                    }
                }
                
                
		        collection.setResults(cargoArrayTemp);
                
                 if (request.get("STORED_OBJECT") != null) {
                    hshCargo = (HashMap) request.get("STORED_OBJECT");
                    // Only the first row is stored. processUpdate later reads this entry as its
                    // base cargo.
                    hshCargo.put("LIHEAP_CARGO",cargoArrayTemp[0]);
                    request.put("STORED_OBJECT",hshCargo);
                }
                else {
                    hshCargo.put("LIHEAP_CARGO",cargoArrayTemp[0]);
                    request.put("STORED_OBJECT",hshCargo);
                }
                
                request.put("Results_coll",collection);
                
                
                
             log(7,"*****<<<<<<<<<< SUCCESS PROCESS SUMMARY LIHEAP>>>>>>>>>>>> *****"); 				
		}
		
        catch(Exception e)
        {
            log(7, "***** Exception occurred in processSummary of LiheapBO *****" + e.getMessage());
            throw e;
        }
	}
	
  /**
   * Looks up the current case program row for program code "LI" in this case. If one exists, it
   * puts that row's LiheapFuelReqSw value into request under "LIHEAPMONTH"; with no row the key is
   * left as it was.
   */
  public void getCaseProgramLiheapSeason() throws Exception{
     
    DcCaseProgramCollection collection = new DcCaseProgramCollection();
    DcCaseProgramCargo progCargo = new DcCaseProgramCargo();
    
    try{
       progCargo.setCaseNum((Long) request.get("CASE_NUMBER"));
       progCargo.setProgCd("LI");
       
       collection.setCargo(progCargo);
       DcCaseProgramCargo[] dcCasesProgCarArray =null;
       
       dcCasesProgCarArray = (DcCaseProgramCargo[])collection.select("findByCasePgmCurrRec");
       if(dcCasesProgCarArray != null && dcCasesProgCarArray.length > 0)
       {
        String liheapMnth = dcCasesProgCarArray[0].getLiheapFuelReqSw();
        request.put("LIHEAPMONTH",liheapMnth);
       }
    }catch(Exception e)
    {
      log(7, "***** Exception occurred in processSummary of LiheapBO *****" + e.getMessage());
      throw e;
    }
     
   }
  	
	/**
	 * Copies the edited fields onto the cargo stored by processSummary and lets
	 * DcCommonBO.compareRecords decide whether anything should be written. Returns that decision
	 * so the caller knows whether a save took place.
	 */
	public boolean processUpdate(DcLiheapCargo processCargo, User userInfo)throws Exception
	{
	
		log(7,"*****<<<<<<<<<<Start of INSIDE Process Update of LiheapBO >>>>>>>>>>>> *****");
        
        try{
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();      
            Timestamp timeStamp = date.getTimestamp();
            String user = userInfo.getUserId();          	
            
            // Precondition: STORED_OBJECT must hold a HashMap with a LIHEAP_CARGO entry. Without
            // it this line throws before any change is made.
            DcLiheapCargo preProcessCargo = (DcLiheapCargo)((HashMap)request.get("STORED_OBJECT")).get("LIHEAP_CARGO");
            
            
            DcLiheapCargo oldCargo = (DcLiheapCargo)preProcessCargo.clone();
            
            
            DcLiheapCollection collection = new DcLiheapCollection();
            
            
            // Only the listed fields are taken from the submitted cargo. Any field not copied,
            // such as the history sequence, keeps the stored record's value.
            preProcessCargo.setEffBeginDt(processCargo.getEffBeginDt());
            preProcessCargo.setEffEndDt(processCargo.getEffEndDt());
            preProcessCargo.setReportDt(processCargo.getReportDt());
            preProcessCargo.setDiscoveryDt(processCargo.getDiscoveryDt());
            preProcessCargo.setVerfReceivedDt(processCargo.getVerfReceivedDt());      
            preProcessCargo.setHeatingSeason(processCargo.getHeatingSeason());
            preProcessCargo.setPiLivedInHouseSw(processCargo.getPiLivedInHouseSw());
            preProcessCargo.setMoveInDt(processCargo.getMoveInDt());
            preProcessCargo.setTypHomeCd(processCargo.getTypHomeCd());
            preProcessCargo.setHomeSplitSw(processCargo.getHomeSplitSw());
            preProcessCargo.setNoBedroomMainFloor(processCargo.getNoBedroomMainFloor());
            preProcessCargo.setNoBedroomUpstair(processCargo.getNoBedroomUpstair());
            preProcessCargo.setNoBedroomBasement(processCargo.getNoBedroomBasement());
            preProcessCargo.setOwnRentHmCd(processCargo.getOwnRentHmCd());
            preProcessCargo.setRntIncludeHeatingSw(processCargo.getRntIncludeHeatingSw());
            preProcessCargo.setRntIncludeHeatingVrf(processCargo.getRntIncludeHeatingVrf());
            preProcessCargo.setRntFreeHmeSw(processCargo.getRntFreeHmeSw());
            preProcessCargo.setRcvRentalAsstSw(processCargo.getRcvRentalAsstSw());
            preProcessCargo.setAmtRent(processCargo.getAmtRent());
            preProcessCargo.setLandlordName(processCargo.getLandlordName());
            preProcessCargo.setLandlordTelNum(processCargo.getLandlordTelNum()); 
            preProcessCargo.setPrimaryHeatCd(processCargo.getPrimaryHeatCd());
            preProcessCargo.setSourceProvidePowerSw(processCargo.getSourceProvidePowerSw());
            preProcessCargo.setSourcePowerExplain(processCargo.getSourcePowerExplain());
            preProcessCargo.setOther(processCargo.getOther());
            preProcessCargo.setSecondaryHeatSw(processCargo.getSecondaryHeatSw());
            preProcessCargo.setSecondaryHeat(processCargo.getSecondaryHeat());
            preProcessCargo.setSourceProvideFuelSw(processCargo.getSourceProvideFuelSw());
            preProcessCargo.setSourceProvideFuelExpl(processCargo.getSourceProvideFuelExpl());
            preProcessCargo.setSourceProvideFuelOth(processCargo.getSourceProvideFuelOth());
            preProcessCargo.setElectricityRate(processCargo.getElectricityRate());
            preProcessCargo.setEstimatedCostHeating(processCargo.getEstimatedCostHeating());
            preProcessCargo.setChangeEstCostHeatingSw(processCargo.getChangeEstCostHeatingSw());
            preProcessCargo.setNewEstimatedCostHeating(processCargo.getNewEstimatedCostHeating());
            preProcessCargo.setFurnaceCleanedSw(processCargo.getFurnaceCleanedSw());
            preProcessCargo.setFurnaceVendor(processCargo.getFurnaceVendor());
            preProcessCargo.setChimneyCleanedSw(processCargo.getChimneyCleanedSw());
            preProcessCargo.setChimneyVendor(processCargo.getChimneyVendor());
            preProcessCargo.setPaidForFuelSw(processCargo.getPaidForFuelSw());
            preProcessCargo.setPaidForFuelMnths(processCargo.getPaidForFuelMnths());
            preProcessCargo.setShutOffNoticeSw(processCargo.getShutOffNoticeSw());
            preProcessCargo.setTypOfFuelDiscRcvCd(processCargo.getTypOfFuelDiscRcvCd());
            preProcessCargo.setFuelSrcTurnedOffSw(processCargo.getFuelSrcTurnedOffSw());
            preProcessCargo.setShutOffDt(processCargo.getShutOffDt());
            preProcessCargo.setReqFuelImmSw(processCargo.getReqFuelImmSw());
            preProcessCargo.setNearlyOutofFuelSw(processCargo.getNearlyOutofFuelSw());
            preProcessCargo.setCompleteyOutofFuelSw(processCargo.getCompleteyOutofFuelSw());
            preProcessCargo.setDeliverableFuelTypCd(processCargo.getDeliverableFuelTypCd());
            preProcessCargo.setDeliverableFuelTypOther(processCargo.getDeliverableFuelTypOther());
            preProcessCargo.setEmergAsstnSw(processCargo.getEmergAsstnSw());
            preProcessCargo.setLifeThreatningSw(processCargo.getLifeThreatningSw());
            preProcessCargo.setIndvId(processCargo.getIndvId());
            preProcessCargo.setCaseNum(processCargo.getCaseNum());
            // The user and time stamp are set on every call, before the comparison runs.
            preProcessCargo.setUpdateUserId(user);
            preProcessCargo.setUpdateDt(timeStamp); 
            preProcessCargo.setLndTelephone(processCargo.getLndTelephone());
            preProcessCargo.setIneligTribLi(processCargo.getIneligTribLi());
            
            
            
            boolean updated = false;
            
            DcCommonBO commonBo = new  DcCommonBO();
                        
            DcLiheapCargo oldOreProcessCargo = new DcLiheapCargo();
            DcLiheapCollection coll = new DcLiheapCollection();                                   
            // The final argument is passed as true. The result alone decides whether history and
            // the update at 368 run.
            updated = commonBo.compareRecords(preProcessCargo,oldOreProcessCargo,coll,true);
            
            
            // When no update is needed, neither history nor the database is touched, and false is
            // returned.
            if(updated)
            {
                 /********************** Update Case Data Change History Starts Here **********************/
                   request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",preProcessCargo);
                   DcCommonBO.updateCaseDataChange(request,preProcessCargo.getEffBeginDt(), preProcessCargo.getEffEndDt(), preProcessCargo.getReportDt(),user);
                 /********************** Update Case Data Change History Ends Here **********************/
                    
                collection.setCargo(preProcessCargo);
                collection.update(collection);
            }
                        
            return updated;
      
    }catch (Exception e)
    {
        log(7, "***** Exception occurred in processUpdate of LiheapBO *****" + e.getMessage());
        throw e;
    }
        
	}
  

    /**
     * Fetches records for all case individuals within this case number through the
     * findByNVIndividualsInCase finder. Returns null when the case collection is empty, because
     * the select is skipped.
     */
    public DcLiheapCargo[] getLoopCount(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
    {
        DcLiheapCargo[] cargoArraycnt = null;
        long [] caseIndvArray = null;
        DcLiheapCollection liheapCollection = null;
        int size = 0;
        
          try{
            Long caseNum = (Long) request.get("CASE_NUMBER");
            size = caseIndvCollection.size();
            caseIndvArray = new long[size];
            
            for(int i=0; i<size; i++){
                caseIndvArray[i] = caseIndvCollection.getResults(i).getT1IndvId();            
            }
            
            // The argument order matters to the finder: the individual id array first, then the
            // case number.
            Object[] methodArgs = new Object[2];
            methodArgs[0] = caseIndvArray;
            methodArgs[1] = caseNum;
            
            // With a size of zero the array has length zero. The select is skipped, and
            // cargoArraycnt stays null.
            if ((caseIndvArray != null) && (caseIndvArray.length > 0))
            {
                liheapCollection = new DcLiheapCollection();
                cargoArraycnt = (DcLiheapCargo[])liheapCollection.select("findByNVIndividualsInCase",methodArgs);
                
                liheapCollection.clear();
            }
         }
          catch(Exception te)
         {
            log(7, "***** Exception occurred in getLoopCount() from liheapBO *****"+te.getMessage());
            throw te;
         }  
         return cargoArraycnt;
    }    
  
    
    
 /**
  * Finds the record before the given effective begin date for an individual. It chooses between a
  * plain finder and a date-range finder, and throws validation code 20503 when nothing is found.
  */
 public gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo[] getPreviousRecord(String indivID, String effBegDt, Timestamp fromDate, Timestamp toDate ,Boolean voidSw) throws Exception
 {
     
    log(7,"Beginning of the method -getPreviousRecord");   
     
	// effBegDt must be in JDBC timestamp form, yyyy-mm-dd hh:mm:ss with optional fraction.
	// Timestamp.valueOf throws IllegalArgumentException otherwise.
	Timestamp effBeg = Timestamp.valueOf(effBegDt);
    DcLiheapCollection liheapCollection = null; 
	DcLiheapCargo cargoArray []  = null;   
   
	try{
    
        // The finder gets one list in a fixed order: id, effective begin, void switch, then
        // fromDate, and toDate only when it is not null. The list therefore holds three, four or
        // five entries.
        ArrayList effDates =  new ArrayList();

        effDates.add(new Long(indivID));
        effDates.add(effBeg);
        effDates.add(voidSw);
                
		// The plain finder is used only when both dates are null and the void switch is not TRUE.
		// For example, with both dates null and voidSw TRUE, the else branch runs with the list
		// [id, effBeg, TRUE, null].
		if ((toDate == null) && (fromDate == null) && (voidSw == null || (voidSw != null && !voidSw.booleanValue())))
        {        
            log(7,"***** Print the Statement from -getPreviousRecord() Inside IF *****");

            Object[] methodArgs = new Object[1]; 
            methodArgs[0] = effDates;
            liheapCollection = new DcLiheapCollection();
            cargoArray = (DcLiheapCargo[])liheapCollection.select("findByPreviousRecord",methodArgs); 
            liheapCollection.clear();        
        }
        else
        {
            log(7,"***** Print the Statement from -getPreviousRecord() Inside ELSE *****");

            effDates.add(fromDate);
            // A null toDate is left out rather than added, while fromDate is added even when null.
            if(toDate != null){
              effDates.add(toDate);
            }        
            
            Object[] methodArgs = new Object[1]; 
            methodArgs[0] = effDates;
            liheapCollection = new DcLiheapCollection();
            cargoArray = (DcLiheapCargo[])liheapCollection.select("findByPreviousDate",methodArgs);
            liheapCollection.clear();       
        }
        
	  // An empty result is an error rather than an empty array, so callers always get at least one
	  // row back or an exception.
	  if((cargoArray == null) || (cargoArray.length < 1))
      {
			ArrayList errorList = new ArrayList();
			ArrayList tempPlaces = new ArrayList();
			errorList.add("20503");
			throw new  GenericValidationException(errorList,tempPlaces);
	   }
      return cargoArray;
     }
     catch(Exception e)
     {    
        log(7,"Exception in the method -getPreviousRecord" +e.getMessage());
        throw e;
     }
   }  
   
  
   /**
    * Mirrors getPreviousRecord for the following record. It uses the findByNextRecord and
    * findByNextDate finders, the same argument list layout and branch rule, and throws validation
    * code 20504 when nothing is found.
    */
   public gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo[] getNextRecord(String indivID, String effBegDt, Timestamp fromDate, Timestamp toDate ,Boolean voidSw) throws Exception
   {
      log(7,"Beginning of the method -getNextRecord");   
      
      Timestamp effBeg = Timestamp.valueOf(effBegDt);
	  DcLiheapCargo cargoArray [] = null;
      DcLiheapCollection liheapCollection = null; 
      try{
        ArrayList effDates =  new ArrayList();
        
        effDates.add(new Long(indivID));
        effDates.add(effBeg);
        effDates.add(voidSw);
        
		// Same choice as in getPreviousRecord: a range or the void switch TRUE sends the call to
		// the date finder.
		if ((toDate == null) && (fromDate == null) && (voidSw == null || (voidSw != null && !voidSw.booleanValue())) )
        {
            log(7,"***** Print the Statement from -getNextRecord() Inside IF *****");
            
            Object[] methodArgs = new Object[1]; 
            methodArgs[0] = effDates;
            liheapCollection = new DcLiheapCollection();
            cargoArray = (DcLiheapCargo[])liheapCollection.select("findByNextRecord",methodArgs);
            liheapCollection.clear();
        }else
        {
            log(7,"***** Print the Statement from -getNextRecord() Inside IF *****");
            
            effDates.add(fromDate);
            if(toDate != null){
                effDates.add(toDate);
            }
            
            Object[] methodArgs = new Object[1]; 
            methodArgs[0] = effDates;
            liheapCollection = new DcLiheapCollection();
            cargoArray = (DcLiheapCargo[])liheapCollection.select("findByNextDate",methodArgs);
            liheapCollection.clear();
        }
        
		// No placeholders are supplied with code 20504. The list passed is empty.
		if((cargoArray == null) || (cargoArray.length < 1))
        {
            ArrayList errorList = new ArrayList();
            ArrayList tempPlaces = new ArrayList();
            errorList.add("20504");
            throw new GenericValidationException(errorList,tempPlaces);
        }
        return cargoArray;
     }  
     catch(Exception e)
     {
        log(7,"Exception in the method -getNextRecord" +e.getMessage());
        throw e;
     }
   }
   
  /**
   * Duplicate guard used by processInsert. It searches for an existing row with the same
   * individual, case number and heating season as the collection's first cargo.
   */
  private void findRecordExists(DcLiheapCollection collection) throws Exception{
  	DcLiheapCargo[] liheapResults = null;
  	int liheapLen = 0;
  	collection.size();
  	long indivID = 0;
  	long caseNum = 0;
  	String heatingSsn = "";
  	
  	
  	// All three values come from the first cargo in the collection. processInsert sets that cargo
  	// just before calling this method.
  	indivID = collection.getResults(0).getIndvId();
  	caseNum = collection.getResults(0).getCaseNum();
  	heatingSsn = collection.getResults(0).getHeatingSeason();
  	
  	ArrayList temp = new ArrayList();
  	// The finder reads one list ordered as individual id, case number, heating season.
  	temp.add(new Long(indivID));
  	temp.add(new Long(caseNum));
  	temp.add(heatingSsn);
  	
  	Object[] methodArgs = new Object[1]; 
  	methodArgs[0] = temp;
  	
  	liheapResults = (DcLiheapCargo[])collection.select("findRecordExists",methodArgs); 
  	
  	// Any match throws. For example, a match in case 12345 produces the placeholder "Case # 12345
  	// and Heating Season = " followed by that row's season, sent with code 20742.
  	if(liheapResults != null && liheapResults.length > 0){
  		liheapLen = liheapResults.length;
  		places.append("Case # ");
  		places.append(liheapResults[0].getCaseNum());
  		places.append(" and Heating Season = ");
  		places.append(liheapResults[0].getHeatingSeason());
  		ArrayList errorList = new ArrayList();
  		ArrayList placeHolders = new ArrayList();
  		placeHolders.add(places.toString());
  		errorList.add("20742");
  		throw new GenericValidationException(errorList, placeHolders);
  	}
  }
}
