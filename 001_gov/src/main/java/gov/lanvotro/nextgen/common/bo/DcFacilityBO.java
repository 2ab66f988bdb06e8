/*
 * Keeps each individual's facility records: it reads, inserts, updates, deletes and steps through
 * DcFacilityCargo rows using named queries on DcFacilityCollection, and checks their dates against
 * other tables. Each method builds a search cargo or an argument list, calls select, update or
 * delete, and turns empty or conflicting results into GenericValidationException codes. Inserts
 * and updates compare the facility entered and left dates with the merged living-arrangement spans
 * in facilityDatesCompare, then stamp the update date, record the case data change, persist the
 * cargo and send alerts. The request map is the shared state: some methods use the field set by
 * the constructor, others take a Map parameter, and several write flags such as
 * LUW_DATA_CHANGED_SW back into it for the caller.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLocAuthorizationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicesMaCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <p> This BO handles the data of the DC Facility Data Collection pages.
 */
public class DcFacilityBO implements Serializable {
    
    /**
     * Request map read by insertRecords and getLoopCount, and written by insertRecords; it stays
     * null after the no-argument constructor, so those two methods then fail with
     * NullPointerException. Methods that take their own Map parameter shadow this field and never
     * touch it.
     */
    Map        request              = null;        // Instance variable to store the request object.

    /**
     * Default Constructor
     */
    public DcFacilityBO() {

    }

    /**
     * Constructor
     * @param request Map - HttpServletRequest HashMap
     */
    public DcFacilityBO(Map request) {
          // The map is kept by reference, so entries that insertRecords puts into it are visible
          // to the code that built it.
          this.request = request;
    }

    /**
     * Filters the individual list of the Case. Currently returns null.
     *
     * @param caseIndvColl VDcCaseIndvDetailsCollection
     * @param caseNum Long -  caseNumber
     * @return VDcCaseIndvDetailsCollection - always null
     * @throws Exception - Generic Exception
     */
    public VDcCaseIndvDetailsCollection filterIndvList(
                                        VDcCaseIndvDetailsCollection caseIndvColl,
                                        Long caseNum) throws Exception {
         return null;
    }

    /**
     * This function returns an array of record(s) to be edited based upon the
     * individualId,historySeq,seqNum (PK)
     *
     * @param request Map
     * @return DcFacilityCollection- Array of record(s)
     * @throws Exception - Generic Exception
     */
    public DcFacilityCollection retrieveRecordToEdit(Map request)
                                                      throws Exception {
            try {
                long                indvID            =     0L;
                long                historySeq        =     0L;
                long                seqNum            =     0L;
                Boolean             voidSw 			   =     null;
           
                // All three keys must be present and hold decimal strings; whitespace is trimmed,
                // a missing key gives NullPointerException and a non-numeric value
                // NumberFormatException, both logged and rethrown by the catch below. The seqNum
                // value is used as the facility id part of the key.
                indvID = Long.parseLong(((String)request.get("cin")).trim());                
                historySeq = Long.parseLong(((String)request.get("histSeq")).trim());
                seqNum = Long.parseLong(((String)request.get("seqNum")).trim());
                // The switch is read as a Boolean object; null or false keeps the lookup to the
                // normal query only.
                voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

                DcFacilityCollection   dcFacilityColl              =   new DcFacilityCollection();
                DcFacilityCargo        dcFacilityCargo            =   null;
                DcFacilityCargo[]      dcFacilityCargoArray       =   null;
                
                // The search cargo carries only the individual id, history sequence and facility
                // id, and becomes the collection's current cargo for the select.
                dcFacilityCargo = new DcFacilityCargo();
                dcFacilityCargo.setIndvId(indvID);
                dcFacilityCargo.setHistorySeq(historySeq);
                dcFacilityCargo.setFacilityId(seqNum);              
                dcFacilityColl.setCargo(dcFacilityCargo);
                
                dcFacilityCargoArray =
                    (DcFacilityCargo[]) dcFacilityColl.select("findByPrimaryKey");
                
                // The void-record query is tried only when viewing all records is switched on and
                // the normal lookup returned null or no rows, so a row found by the first query is
                // never replaced.
                if(voidSw != null && voidSw
                		 && (dcFacilityCargoArray == null || (dcFacilityCargoArray != null &&
                		 dcFacilityCargoArray.length < 1))){
                     dcFacilityCargoArray =
                         (DcFacilityCargo[]) dcFacilityColl.select("findByPrimaryKeyVoid");
                }
                // The caller reads the found rows from the collection's results; with nothing
                // found in either query the results are empty or null.
                dcFacilityColl.setResults(dcFacilityCargoArray);
                
                dcFacilityCargoArray = null;
                return dcFacilityColl;

            } catch (Exception e) {
            	Debug.println
                 ("***** Exception occurred in while retrieving data from " +
                              "Business Object*****",e);
                throw e;
            }
    }

    /**
     * This method adds a new record to the Facility information page.
     * @param  dcFacilityCargo
     * @param   userInfoDetail Map -  map holding the user info
     * @throws   Exception - Generic Exception
     * @return   boolean -  status of Adding the record
     */
    public boolean insertRecords(DcFacilityCargo dcFacilityCargo,
                                 Map userInfoDetail) throws Exception {
        try {
            User userInfo =
                (User) userInfoDetail.get("userInfo");
            String   user                   =   null;
            long                caseNum     =    0L;
            String              caseMode    =    null;
            String              parentPageId  =  null;
            String              comments   =     null;
            String               indivId    = null;
            Debug.println("Bo insert1");
            // These values come from the field map, not a parameter: CASE_NUMBER must hold a Long
            // and the other keys Strings, or a cast fails. The comments value must be non-null
            // because equals is called on it below, and cin must be a decimal string since it is
            // parsed twice.
            caseNum = ((Long)request.get("CASE_NUMBER")).longValue();
            caseMode = (String) request.get("CASE_MODE");
            parentPageId = (String) request.get("PARENT_PAGE_ID");
            comments = (String) request.get("comments");  
            indivId = (String)request.get("cin");
            user =  userInfo.getUserId();

            Debug.println("indivId  to insert "+indivId);           
            
            
        	//check for living arrangements begin and end dates
        	
        	ArrayList args = new ArrayList();
            Object[] methodArgs = null;
            methodArgs = new Object[1];
            // The living-arrangement query gets a one-element Object array whose single element is
            // a list holding the individual id as a Long.
            args.add(new Long(indivId));
            methodArgs[0] = args;
            
            DcIndvLivingArngmntsCollection dcIndvLivingArngmntsColl = new DcIndvLivingArngmntsCollection();
            DcIndvLivingArngmntsCargo[] dcIndvLivingArngmntsResults = (DcIndvLivingArngmntsCargo[])
                       dcIndvLivingArngmntsColl.select("findByLivingType", methodArgs);
            
            // Validation runs before any write: if no merged living-arrangement span covers the
            // facility dates, error 21016 is thrown and nothing is persisted, commented or
            // alerted.
            boolean flag = facilityDatesCompare(dcIndvLivingArngmntsResults, dcFacilityCargo);
            
            if(!flag) {
                ArrayList errors = new ArrayList();
                ArrayList places = new ArrayList();
                errors.add("21016");
                throw (new GenericValidationException(errors, places));
            }

            // The update timestamp is the current FwCalendar date, applied together with the user
            // id only after validation has passed.
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp timeStamp = date.getTimestamp();
            // The individual id from the request overwrites whatever id the caller's cargo held.
            dcFacilityCargo.setIndvId(Long.parseLong(indivId));
	
            dcFacilityCargo.setUpdateDt(timeStamp);
            dcFacilityCargo.setUpdateUserId(user);
            // DcCommonBO derives the timely switch from the cargo's report and discovery dates as
            // submitted.
            dcFacilityCargo.setTimelySw(DcCommonBO.getTimelySwitch(dcFacilityCargo.getReportDt(),
                    dcFacilityCargo.getDiscoveryDt()));

            DcFacilityCollection   dcFacilityColl              =   new DcFacilityCollection();
         
            dcFacilityColl.setCargo(dcFacilityCargo);
         
            // The cargo is placed in the request map before updateCaseDataChange receives that
            // same map, along with the effective begin and end dates, report date and user.
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", dcFacilityCargo);
            DcCommonBO.updateCaseDataChange(request, dcFacilityCargo.getEffBeginDt(),
                            dcFacilityCargo.getEffEndDt(),dcFacilityCargo.getReportDt(), user);

            Debug.println("going to call insert Bo");
            // The cargo is stored through the collection's update method with the collection as
            // its own argument, the same call used by updateRecords and
            // updateLeftFacilityDateForPriorRec.
            dcFacilityColl.update(dcFacilityColl);
            Debug.println("Insert Bo DONE");
            // inserting into comments table.
            if(!comments.equals("")){
            	DcIndvCommentsBO.insertComments(comments,user,parentPageId,dcFacilityCargo.getIndvId(),0L);
            }
            // Alert sending, the profile update for an added record and the Y data-changed flag
            // all follow the stored update, in that order.
            DcCommonBO.sendAlert(caseNum, userInfo, caseMode, parentPageId);                        
            
            DcProfileUpdateBO.updateProfileForAdd(dcFacilityCargo.getIndvId(), caseNum, parentPageId);
            request.put("LUW_DATA_CHANGED_SW","Y");
            
            timeStamp = null;
            dcFacilityColl = null;
            dcFacilityCargo = null;
    
            
            
            // Success is always reported as true; every failure leaves through a rethrown
            // exception instead.
            return true;
        } 
        catch (Exception e) {
              Debug.println("***** Exception occurred in while inserting record from " +
                          "Business Object*****", e);
            throw e;
        }
    }

    /**
     * This method updates a record from the Facility information page.
     *
     * @param cargo DcFacilityCargo
     * @param request Map
     * @param userInfoDetail Map -  map holding the user info
     * @throws Exception - Generic Exception
     * @return boolean -  status of updating the record
     */

   public boolean updateRecords(DcFacilityCargo cargo,Map request,
                                 Map userInfoDetail) throws Exception {
         try {
            Debug.println("UPDATE1");
            DcFacilityCollection   dcCollectionTemp     =   null;
            String          user                        =   null;
            Timestamp       timeStamp                   =   null;
            FwCalendar      calendar                    =   null;
            FwDate          date                        =   null;
            // Unlike insertRecords, this reads the Map passed in, not the field; the same key
            // rules apply, including a non-null comments value.
            User userInfo = (User) userInfoDetail.get("userInfo");
            long                caseNum     =    0L;
            String              caseMode    =    null;
            String              parentPageId  =  null;
            String              comments =       null;
            caseNum = ((Long)request.get("CASE_NUMBER")).longValue();
            caseMode = (String) request.get("CASE_MODE");
            parentPageId = (String) request.get("PARENT_PAGE_ID");
            comments = (String) request.get("comments");
            
            Debug.println("UPDATE2");
            user =  userInfo.getUserId();
            calendar = FwCalendar.getInstance();
            date = calendar.getDate();
            timeStamp = date.getTimestamp();

            Debug.println("UPDATE3");
            
            boolean updated = false;
            dcCollectionTemp       = new DcFacilityCollection();
            // The new update date is stamped on the cargo before the comparison and is part of
            // what gets stored below.
            cargo.setUpdateDt(timeStamp);  
            
            //below calls are to compare the old cargo with new cargo 
            //to check for data change
            
            DcCommonBO commonBo = new DcCommonBO();
            
            DcFacilityCargo oldCargo = new DcFacilityCargo();
            
            DcFacilityCollection coll = new DcFacilityCollection();
            
                       
             // updated, the result of compareRecords, decides below whether a failed date check
             // raises an error and whether the case data change is recorded, and it feeds the
             // alert decision.
             updated =  commonBo.compareRecords(cargo,oldCargo,coll,true);
          
             Debug.println("UPDATE4");     
            // inserting into comments table.
            if(!comments.equals("")){
            	DcIndvCommentsBO.insertComments(comments,user,parentPageId,cargo.getIndvId(),0L);
            }

            // Validate facility dates
            ArrayList args = new ArrayList();
            Object[] methodArgs = null;
            methodArgs = new Object[1];
            args.add(new Long(cargo.getIndvId()));
            methodArgs[0] = args;
            DcIndvLivingArngmntsCollection dcIndvLivingArngmntsColl = new DcIndvLivingArngmntsCollection();
            DcIndvLivingArngmntsCargo[] dcIndvLivingArngmntsResults = (DcIndvLivingArngmntsCargo[])
                       dcIndvLivingArngmntsColl.select("findByLivingType", methodArgs);
            
            boolean flag = facilityDatesCompare(dcIndvLivingArngmntsResults, cargo);
            
            // A failed date check raises 21016 only when compareRecords reported a change; for an
            // unchanged record the check result is ignored and the record is still saved.
            if(!flag && updated) {
                ArrayList errors = new ArrayList();
                ArrayList places = new ArrayList();
                errors.add("21016");
                throw (new GenericValidationException(errors, places));
            }
            // End Validation
            
            if(updated){
                request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargo);
                DcCommonBO.updateCaseDataChange(request, cargo.getEffBeginDt(),
                                cargo.getEffEndDt(),cargo.getReportDt(), user);
            }
            // Either signal, compareRecords or dataChanged against oldCargo, sends the alert and
            // sets LUW_DATA_CHANGED_SW to Y; otherwise the flag is set to N, so the caller always
            // finds a definite value.
            if(updated || cargo.dataChanged(oldCargo)){
                DcCommonBO.sendAlert(caseNum, userInfo, caseMode, parentPageId);                
                request.put("LUW_DATA_CHANGED_SW","Y");
            }
            else{                
                request.put("LUW_DATA_CHANGED_SW","N");
            }
           
              // The cargo is persisted whether or not any change was detected.
              dcCollectionTemp.setCargo(cargo);
           
              dcCollectionTemp.update(dcCollectionTemp);
              Debug.println("UPDATE55");
              
              dcCollectionTemp = null;
              timeStamp = null;
              cargo = null;
           
              return true;

        }
        catch(GenericValidationException te){
            // Java needs this more specific catch ahead of the generic one; validation errors get
            // a short log line and are rethrown unchanged rather than logged with a stack trace.
            Debug.println("Exception BO ............ " );

            throw te;
        }
         catch (Exception e) {
            Debug.println("***** Exception occurred in while updating the record " +
                          "*****", e);
            throw e;
        }
    }

    /**
     * This method is for deleting the record identified by
     * individualId,historySeq,seqNum (PK). The delete  operation involves in
     * identifying the record and deleting it from the database. The status of
     * the transaction is returned.
     *
     * @param    request                Map -  HttpServletRequest HashMap
     * @param caseIndvColl VDcCaseIndvDetailsCollection -
     *                     VDcCaseIndvDetailsCollection
     * @param userInfoDetail Map - map holding the user info
     * @throws Exception - Generic Exception
     * @return   boolean -  status of deleting the record
     *
     */
    public boolean deleteRecords(Map request,
                                 VDcCaseIndvDetailsCollection caseIndvColl,
                                 Map userInfoDetail) throws Exception {
        try {
            DcFacilityCollection   dcFacilityColl              =   null;
            DcFacilityCargo        dcFacilityCargo            =   null;
            DcFacilityCargo[]      dcFacilityArray       =   null;
            User userInfo =
                (User) userInfoDetail.get("userInfo");
            String   user                   =   null;
            long                caseNum     =    0L;
            String              caseMode    =    null;
            String              parentPageId = null;
            // Reads the Map parameter, which shadows the field; CASE_NUMBER must be a Long, and
            // cin, histSeq and seqNum decimal strings as in retrieveRecordToEdit.
            caseNum = ((Long)request.get("CASE_NUMBER")).longValue();
            caseMode = (String) request.get("CASE_MODE");
            parentPageId = (String) request.get("PARENT_PAGE_ID");
           
            long                indvID            =     0L;
            long                historySeq        =     0L;
            long                seqNum            =     0L;
           
            indvID = Long.parseLong(((String)request.get("cin")).trim());                
            historySeq = Long.parseLong(((String)request.get("histSeq")).trim());
            seqNum = Long.parseLong(((String)request.get("seqNum")).trim());

            dcFacilityColl = new DcFacilityCollection();
            dcFacilityCargo = new DcFacilityCargo();
           
            dcFacilityCargo.setIndvId(indvID);
            dcFacilityCargo.setHistorySeq(historySeq);
            dcFacilityCargo.setFacilityId(seqNum);
            user =  userInfo.getUserId();
            dcFacilityColl.setCargo(dcFacilityCargo);

            // The stored row is fetched first, so the delete and the case-data-change call work on
            // the full database record rather than the key-only cargo; the key must match a row,
            // since with a null or empty result the indexing below throws before anything is
            // deleted.
            dcFacilityArray = (DcFacilityCargo[]) dcFacilityColl.select("findByPrimaryKey");

            dcFacilityColl.setCargo(dcFacilityArray[0]);
            
              
            dcFacilityColl.delete(dcFacilityColl);
            // After the delete, the profile update, the alert, the case data change fed with the
            // deleted row's dates and the Y flag follow in that order.
            DcProfileUpdateBO.updateProfileForDelete(caseIndvColl, indvID, caseNum, parentPageId);
            DcCommonBO.sendAlert(caseNum, userInfo, caseMode, parentPageId);
            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", dcFacilityArray[0]);
            DcCommonBO.updateCaseDataChange(request, dcFacilityArray[0].getEffBeginDt(),
            		dcFacilityArray[0].getEffEndDt(),dcFacilityArray[0].getReportDt(), user);
            request.put("LUW_DATA_CHANGED_SW","Y");
               
            dcFacilityColl = null;
            dcFacilityCargo = null;
            dcFacilityArray = null;
            return true;
        } catch (Exception e) {
              Debug.println("***** Exception occurred in deleteRecords() from Business " +
                          "Object*****", e);
            throw e;
        }
    }

    /**
     * This method gets the facility records of the individuals belonging to
     * the selected Case.
     *
     * @throws Exception - Generic Exception
     * @return DcFacilityCargo[] -  cargo array containing Facilities
     *                              information.
     */
    public DcFacilityCargo[] getLoopCount() throws Exception {
        // The individual list is read from the field map under Individual_List; a missing or empty
        // list leaves the result null rather than an empty array.
        VDcCaseIndvDetailsCollection caseIndvColl = 
            (VDcCaseIndvDetailsCollection) request.get("Individual_List");
        DcFacilityCargo[]     cargoArr       = null;
        DcFacilityCollection  coll           =  null;
        long[]                indvIdList     = null;
        Object[]              methodArgs     = null;
        
        
        try {        
            if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
                indvIdList = new long[caseIndvColl.getResultsSize()];
                for (int v = 0; v < indvIdList.length; v++) {
                    indvIdList[v] =
                            caseIndvColl.getResults(v).getT1IndvId();
                }
                
                if(indvIdList != null && indvIdList.length > 0){
                    methodArgs = new Object[1];
                    methodArgs[0] = indvIdList;
                    coll    = new DcFacilityCollection();
                    // The whole id array is the single query argument, so one query returns the
                    // facility rows for every individual of the case.
                    cargoArr = (DcFacilityCargo[]) coll.select("findByIndividualsInCase", methodArgs);
                    Debug.println("getLoopCount2");
                    coll.clear();
                    
                    
                }
            }        
        return cargoArr;

        } catch (Exception ex) {
            throw ex;
        }finally{
            coll    = null;
            indvIdList     = null;
            methodArgs     = null;
        }
    }

    /**
     * This method compares a new cargo object with the old one pulled from the
     * database, including the begin and end dates.
     *
     * @param newCargo DcFacilityCargo
     * @throws Exception - Generic Exception
     * @return boolean
     */

    public boolean dataUpdated(DcFacilityCargo newCargo)  throws Exception
    {
          boolean beginDateChanged = false;
          boolean endDateChanged   = false;
          // bReturn starts true but is always reassigned after a successful lookup; on an
          // exception the method leaves before returning it.
          boolean bReturn          = true;
          
          try
          {
                DcFacilityCollection collection =
                        new DcFacilityCollection();
                // A clone of newCargo is used as the key cargo, so newCargo itself is never set on
                // the collection; the stored row must exist, because element 0 is read without a
                // length check.
                DcFacilityCargo cargo = (DcFacilityCargo) newCargo.clone();
                
                collection.setCargo(cargo);
                DcFacilityCargo[] cargoArray = (DcFacilityCargo[]) collection.select("findByPrimaryKey");
                // dataChanged compares the clone with the stored row, and the begin and end dates
                // are compared separately through DcCommonBO; any one of the three differences
                // makes the method return true.
                boolean updated = cargo.dataChanged(cargoArray[0]);
                
                DcCommonBO commonBO = new DcCommonBO();
				beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(),cargoArray[0].getEffBeginDt());
				endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(),cargoArray[0].getEffEndDt()); 
				
				if(updated || beginDateChanged || endDateChanged){
					bReturn = true;
				}else{
					bReturn = false;
				}			 
          }
          catch(Exception e)
          {
               Debug.println( "***** Exception occurred in while comparing the old cargo with new cargo before updating " +
                          "*****", e);
              throw e;
          }

          return bReturn;
    }
    /**
     * Loads facility history rows for all individuals of the case within a date window. The query
     * gets a one-element array holding a four-item list in this order: the long id array, fromDt,
     * toDt and voidsw. As a side effect, the results of caseIndvCollection are rewritten so that
     * entry i is the individual owning cargoArray[i].
     */
    public DcFacilityCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection caseIndvCollection,Timestamp fromDt,Timestamp toDt,Boolean voidsw,Long caseNum) 
    throws Exception{
    	
    	DcFacilityCargo[] cargoArray = null;
    	Debug.println("Beginning of the method -getHistoryData");
    	try
    	{
    		int size = caseIndvCollection.size();	
    		long[] indivArray = new long[size];
    		for (int i=0;i<size;i++){
    			indivArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
    		}
    		VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
    		ArrayList temp = new ArrayList();
    		temp.add(indivArray);
    		temp.add(fromDt);
    		temp.add(toDt);
    		temp.add(voidsw);
    		Object[] methodArgs = new Object[1]; 
        	methodArgs[0] = temp;    
        	
        	DcFacilityCollection facilityCollection = new DcFacilityCollection();
	    	cargoArray = (DcFacilityCargo[]) facilityCollection.select("findByHistory", methodArgs);
	    	// Nested scan: for each returned row, the first case individual with the same id is
	    	// copied to the same position, and a row whose individual is not in the list leaves
	    	// null there. For example, rows for ids 7, 7 and 9 give individual entries 7, 7 and 9,
	    	// repeating an individual once per row.
	    	caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];
	    	for(int i=0;i<cargoArray.length;i++){
	        	for(int j=0;j<size;j++){
	        		if(cargoArray[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId()){
	        			caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
	        			break;
	        		}
	        	}	        	
	        }
	    	// The caller's collection now holds one entry per facility row in row order, replacing
	    	// its original list.
	    	caseIndvCollection.setResults(caseIndvCargoArray);
	    	return cargoArray;
    	}
    	catch (Exception e){
    		Debug.println("Exception in the method -getHistoryData" + e);
    		throw e;
    	}finally{
    		Debug.println("End of the method -getHistoryData");
    	}	    	
    }

    /**
     * Returns the facility rows for every individual in the collection through
     * findByIndividualsInCase, like getLoopCount but taking the collection as a parameter; an
     * empty collection sends a zero-length id array to the query.
     */
    public DcFacilityCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception{		
	 	  try{      
	 		   DcFacilityCollection dcFacilityColl     =  new DcFacilityCollection();
	 		   int size = caseIndvCollection.size();
	 		   long[] caseIndvArray = new long[size]; 
			   int j=0;
			   for (int i=0;i<size;i++){
				   caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();
			   }
	 		   Object[] methodArgs = new Object[1]; 
	           methodArgs[0] = caseIndvArray; 	
	 		   DcFacilityCargo[] dcFacilityArray = (DcFacilityCargo[])
	 		                          dcFacilityColl.select("findByIndividualsInCase",
	 		                          methodArgs);	 		   
	 		   size = 0;
	 		   caseIndvArray = null;
	 		   methodArgs = null;
	 		   return dcFacilityArray;
	 		}
	 		catch (Exception e){
	 			Debug.println(
	 		       "***** Exception occurred in preProcessSummary() from Business " +
	 		       "Object*****", e);
	              throw e;
	       }
	 }


	 /**
	  * Looks up one individual's neighbouring record through findByPreviousRecord or
	  * findByPreviousDate and throws validation error 20503 when nothing is found. indivID must be
	  * a decimal string, and effBegDt must use the JDBC yyyy-mm-dd hh:mm:ss form, or
	  * Timestamp.valueOf throws IllegalArgumentException before the try block. The argument list
	  * starts with id, begin date and voidSw. When either window date is given or voidSw is true,
	  * fromDate is appended even if null and toDate only if non-null; for example, with only
	  * toDate set and voidSw false, the list holds id, begin, false, null and toDate.
	  */
	 public DcFacilityCargo[] getPreviousRecord(String indivID,String effBegDt,Timestamp fromDate,Timestamp toDate,Boolean voidSw) throws Exception{
		 
		 Debug.println("Beginning of the method -getPreviousRecord");
		 Timestamp effBeg = Timestamp.valueOf(effBegDt);
		 DcFacilityCargo[] cargoArray      = null;
		 DcFacilityCollection facilityCollection = null;
		 
		 try {
			 // creating an arraylist to store the individualID,effBeginDate and the voidSwitch
			 // for passing it as an argument for the method call			 
			 ArrayList effDates = new ArrayList();
			 effDates.add(new Long(indivID));
			 effDates.add(effBeg);
			 effDates.add(voidSw);
			 String methodName = "findByPreviousRecord";  
			 // This is to identify whether the navigation is to be performed for the selected 
			 // range of dates or for all the records across all dates			 
			 if(toDate == null && fromDate == null && (voidSw == null || !voidSw.booleanValue())){
				 Debug.println("***** Print the Statement from -getPreviousRecord() Inside IF *****");
				 methodName = "findByPreviousRecord";
				 Object[] methodArgs = new Object[1]; 
				 methodArgs[0] = effDates;
				 facilityCollection = new DcFacilityCollection();
				 cargoArray =  (DcFacilityCargo[]) facilityCollection.select(methodName,methodArgs);			 
				 facilityCollection.clear();
			 }
			 else{
				 Debug.println("***** Print the Statement from -getPreviousRecord() Inside ELSE *****");
				 methodName = "findByPreviousDate";
				 effDates.add(fromDate);
				 if (toDate != null){
					 effDates.add(toDate);
				 }
				 Object[] methodArgs = new Object[1]; 
				 methodArgs[0] = effDates;
				 facilityCollection = new DcFacilityCollection();
				 cargoArray =  (DcFacilityCargo[]) facilityCollection.select(methodName,methodArgs);
				 facilityCollection.clear();
			 }			 
			 // A null or empty result becomes error 20503 rather than an empty array, so a normal
			 // return always carries at least one row.
			 if(cargoArray == null || (cargoArray != null && cargoArray.length < 1)){
				 ArrayList errorList = new ArrayList();
				 ArrayList tempPlaces = new ArrayList();
				 errorList.add("20503");               
				 throw (new GenericValidationException(errorList, tempPlaces));
			 }
			 return cargoArray;
		 }catch (Exception e){
			 Debug.println("Exception in the method -getPreviousRecord" + e);
				throw e;
		 }finally{
			 effBeg = null;
			 facilityCollection = null;
			 Debug.println("End of the method -getPreviousRecord");
		 }
	 }
	 
/**
 * Mirrors getPreviousRecord using findByNextRecord and findByNextDate: the argument list is built
 * the same way with three, four or five items, the same effBegDt format is required, and an empty
 * result throws validation error 20504.
 */
public DcFacilityCargo[] getNextRecord(String indivID,String effBegDt,Timestamp fromDate,Timestamp toDate,Boolean voidSw) throws Exception{
		 
		 Debug.println("Beginning of the method -getNextRecord");
		 Timestamp effBeg = Timestamp.valueOf(effBegDt);
		 DcFacilityCargo[] cargoArray      = null;
		 DcFacilityCollection facilityCollection = null;		 
		 try {
			 // creating an arraylist to store the individualID,effBeginDate and the voidSwitch
			 // for passing it as an argument for the method call
			 ArrayList effDates = new ArrayList();
			 effDates.add(new Long(indivID));
			 effDates.add(effBeg);
			 effDates.add(voidSw);
			 String methodName = "findByNextRecord";
			 // This is to identify whether the navigation is to be performed for the selected 
			 // range of dates or for all the records across all dates
			 if(toDate == null && fromDate == null && (voidSw == null || !voidSw.booleanValue())){
				 Debug.println("***** Print the Statement from -getNextRecord() Inside IF *****");
				 methodName = "findByNextRecord";
				 Object[] methodArgs = new Object[1]; 
				 methodArgs[0] = effDates;
				 facilityCollection = new DcFacilityCollection();
				 cargoArray =  (DcFacilityCargo[]) facilityCollection.select(methodName,methodArgs);			 
				 facilityCollection.clear();
			 }
			 else{
				 Debug.println("***** Print the Statement from -getNextRecord() Inside IF *****");
				 methodName = "findByNextDate";
				 effDates.add(fromDate);
				 if(toDate != null){
					 effDates.add(toDate);
				 }
				 Object[] methodArgs = new Object[1]; 
				 methodArgs[0] = effDates;
				 facilityCollection = new DcFacilityCollection();
				 cargoArray =  (DcFacilityCargo[]) facilityCollection.select(methodName,methodArgs);
				 facilityCollection.clear();
			 }			 
			 if(cargoArray == null || (cargoArray != null && cargoArray.length < 1)){
				 ArrayList errorList = new ArrayList();
				 ArrayList tempPlaces = new ArrayList();
				 errorList.add("20504");           
				 throw (new GenericValidationException(errorList, tempPlaces));
			 }
			 return cargoArray;
		 }catch (Exception e){
			 Debug.println("Exception in the method -getNextRecord" + e);
				throw e;
		 }finally{
			 effBeg = null;
			 facilityCollection = null;
			 Debug.println("End of the method -getNextRecord");
		 }
	 }	 
	/**
	 * Checks whether the facility dates of the cargo overlap existing facility records.
	 */
	public boolean chkDataRange(Map request,DcFacilityCargo dcFacilityCargo) throws Exception {
		
		try {
			boolean bReturn = false;
			DcFacilityCollection facCollection = new DcFacilityCollection();
			// The request's individual id is written into the caller's cargo before the query, so
			// the cargo keeps that id afterwards; cin must be a decimal string.
			String indivId = (String) request.get("cin");
			dcFacilityCargo.setIndvId(Long.parseLong(indivId));
			facCollection.setCargo(dcFacilityCargo);
			DcFacilityCargo[] fasArray = (DcFacilityCargo[]) facCollection.select("findByFacilityDateRange");			
			// Any row from the range query means a conflict; open-ended conflicts are searched
			// only when there is none and the new record has no left date.
			if (fasArray.length >= 1) {
				bReturn = true;
			}else if (dcFacilityCargo.getFacilityLeftDt() == null) {
				facCollection.clear();
				facCollection.setCargo(dcFacilityCargo);
				final DcFacilityCargo[] fasArray1 = (DcFacilityCargo[]) 
				facCollection.select("findByFacilityDates");
				
				if (fasArray1.length > 0) {
					// Only the first row from findByFacilityDates is compared by entered date, and
					// a new entered date on or before it is a conflict, for example both on the
					// same day. Otherwise, since the cargo's left date is already null here, the
					// loop reports a conflict when any returned row also has no left date.
					Timestamp ts1 =
						fasArray1[0].getFacilityEnteredDt();
					Timestamp ts2 = dcFacilityCargo.getFacilityEnteredDt();
					
					if(ts2.before(ts1) || ts2.equals(ts1)) {
						bReturn = true;
					}else{
						for(int k=0; k < fasArray1.length; k++) {
							if(fasArray1[k].getFacilityLeftDt() == null && dcFacilityCargo.getFacilityLeftDt() == null) {
								bReturn = true;
							}
						}
					}
				}
			}
			return bReturn;
		}catch (Exception e){
			Debug.println("Exception in find by date range" + e);
			Debug.println(
			         "***** Exception occurred in deleteRecords() from Business " +
			         "Object*****", e);
			throw e;
		}
		
	}
	/**
	 * Overlap check for an edited record. Unlike chkDataRange, it does not set the individual id
	 * from the request, and it accepts a single row from the range query, reporting a conflict
	 * only for two or more. When the cargo has no left date, it also scans the findByFacilityDates
	 * rows, skipping those with the cargo's own facility id.
	 */
	public boolean chkUpdateDataRange(Map request, DcFacilityCargo dcFacilityCargo) throws Exception {
		try {
			final 	DcFacilityCollection facCollection = new DcFacilityCollection();
			facCollection.setCargo(dcFacilityCargo);
			boolean bReturn = false;
			final DcFacilityCargo[] fasArray = (DcFacilityCargo[]) 
			facCollection.select("findByFacilityDateRange");	
			
			if(fasArray.length > 1) {return true;}
			
			// A cargo with a left date never reaches the second query, so with at most one range
			// row it returns false.
			if (dcFacilityCargo.getFacilityLeftDt() == null) {
				facCollection.clear();
				facCollection.setCargo(dcFacilityCargo);
				final DcFacilityCargo[] fasArray1 = (DcFacilityCargo[]) 
				facCollection.select("findByFacilityDates");
				
				if (fasArray1.length > 0) {
					for(int k=0; k < fasArray1.length; k++) {
						// Records carrying the cargo's own facility id are skipped. Any other
						// record makes this true when the cargo's entered date is on or before the
						// entered date of that record, or when neither it nor the
						// cargo has a left date.
						if(fasArray1[k].getFacilityId() != dcFacilityCargo.getFacilityId()){
							Timestamp ts1 = fasArray1[k].getFacilityEnteredDt();
							Timestamp ts2 = dcFacilityCargo.getFacilityEnteredDt();
							if(ts2.before(ts1) || ts2.equals(ts1)) {
								bReturn = true;
							}
							if(fasArray1[k].getFacilityLeftDt() == null && dcFacilityCargo.getFacilityLeftDt() == null) {
								bReturn = true;
							}
						}
					}
				}
			}
			
			return bReturn;
		}catch (Exception e){
			Debug.println(
			         "***** Exception occurred in deleteRecords() from Business " +
			         "Object*****", e);
			throw e;
		}
	}

	/**
	 * This method loads all the VRF values for the VRF 'DCFACILITYADMFORM'
	 * It will return the list of codes and the list of filter columns
	 * whose value is 'Y'
	 * @param request
     * @throws Exception - Generic Exception
	 * @return List
	 */
	public List loadVrfFilterValues(Map request) throws Exception {
		
		// Two parallel lists are built: position n of the first holds a reference-table code, and
		// position n of the second holds a filter column whose value is Y for that code. A code
		// with several Y columns repeats, for example code P with col1=Y and code Q with col1=Y
		// and col2=Y give codes P, Q, Q and columns col1, col1, col2, in the order the maps are
		// iterated.
		final ArrayList vrfListDisplay = new ArrayList();
		final ArrayList vrfListValue = new ArrayList();
		final ArrayList returnList = new ArrayList();
		RefTableData rtd = null;
		String name = null;
		Map filtervalue = new HashMap();
		try {

			final Map VRFData = 
			FwReferenceTableManager.getReferenceTableRow(true,"DCFACILITYADMFORM");
			for(Iterator keys = VRFData.keySet().iterator();keys.hasNext();){
				name = (String)keys.next();
				rtd = new RefTableData();
				rtd = (RefTableData)VRFData.get(name);
				// Each row's additional data maps column names to values; null values are skipped,
				// and Y matches in either case.
				filtervalue = rtd.refrTableAddiData;
				for(Iterator filterColumns = filtervalue.entrySet().iterator();filterColumns.hasNext();){
					final Map.Entry me = (Map.Entry)filterColumns.next();
					if(((String)me.getValue()) != null) {
						if("Y".equalsIgnoreCase((String)me.getValue())) {
							vrfListDisplay.add(rtd.getRefrTableCode());
							vrfListValue.add((String)me.getKey());	
						}
					}
				}
			}
			// The returned list always has exactly two elements, codes at index 0 and column names
			// at index 1, and both may be empty.
			returnList.add(0,vrfListDisplay);
			returnList.add(1,vrfListValue);
			return returnList;

		} catch (Exception e) {
			Debug.println("Exception occurred in DcServiceLevelBO - loadLevelNumRT "+e.getMessage());
			throw e;
		}

	}
	
	/**generateAlertToDCHStaff
	 * This method is for generating the Alert to WorkList page for the respective DCH
	 * administrators based on the Indiv Id
	 * @param dcFacilityCargo DcFacilityCargo
     * @param caseNum long
	 * @param currLoggedInUser String
	 * @param request Map
	 */

	public void generateAlertToDCHStaff(DcFacilityCargo dcFacilityCargo, long caseNum,
												 String currLoggedInUser,Map request)
												 throws Exception{
													
		// The authorization search cargo takes the facility's effective begin and end dates as its
		// authorization window.
		final DcLocAuthorizationsCargo locCargo = new DcLocAuthorizationsCargo();
	Debug.println("In DCFacilityBO -- generateAlertToDCHStaff");
	try{
		locCargo.setAuthBeginDt(dcFacilityCargo.getEffBeginDt());
		locCargo.setAuthEndDt(dcFacilityCargo.getEffEndDt());
		long indvId =  dcFacilityCargo.getIndvId();
		// A zero individual id on the facility cargo falls back to the cin entry of the request
		// map, which must then be a decimal string.
		if(indvId == 0){
			indvId  =  Long.parseLong(((String)request.get("cin")).trim());
		}
		locCargo.setIndvId(indvId);    	
		final DcLocAuthorizationsCollection locColl = new DcLocAuthorizationsCollection();
		locColl.setCargo(locCargo);
		DcLocAuthorizationsCargo[] locCargoArray = (DcLocAuthorizationsCargo[]) locColl.select("findByLocCodes");
		// An alert is raised only when at least one authorization row matches; the map carries the
		// alert id, case number, calling page, creating user and extra text naming the individual.
		if(locCargoArray.length > 0){	    		
			final HashMap alertMap = new HashMap();
			alertMap.put("ALERT_ID", new Long(1064));
			alertMap.put("CASE_NUM", new Long(caseNum));
			alertMap.put("CALLING_PG_ID", "DCFCD");
			alertMap.put("CREATE_USER", currLoggedInUser);
			alertMap.put("ADDITIONAL_ALERT_TEXT", " Indv Id: " + indvId);
			Debug.println("In DCFacilityBO -- generateAlertToDCHStaff, before calling generateAlert");
			generateAlert(alertMap);	    		
			Debug.println("Alert generated Successfully in DCFacilityBO -- generateAlertToDCHStaff");
		}		
		
	}catch(Exception e){
		Debug.println("Exception while generating Alert in DcFacility BO -- generateAlertToDCHStaff"+e);
		throw e;
	}
	}
	
	/**generateAlert
	 * This method is for generating the Alert with the above set map values 
	 * provided by the generateAlertToDCHStaff method
     * @param Map
	 */
	private void generateAlert(Map alertMap) throws Exception{

		// The alert manager instance is obtained outside the try, so a failure there propagates
		// without this method's log line.
		AlIAlerts alertGenerator  = AlAlertManager.getInstance();


		try{
			alertGenerator.generateAlert(alertMap);
		}catch(Exception e){
			Debug.println("Exception while generating Alert in DcFacility BO -- generateAlert");
			throw e;
		}
		Debug.println("Alert generated Successfully in DCFacilityBO");


	}
	
	/**
	 * This method is for validating the facility dates against the
	 * living arrangement dates. It compares the facility dates
	 * with the each of the dates in the array dcIndvLivingArngmntsResults
	 *
     * @param DcIndvLivingArngmntsCargo[] - dcIndvLivingArngmntsResults
     * @param DcFacilityCargo - dcFacilityCargo
     * @return boolean
	 */
	
	private boolean facilityDatesCompare(DcIndvLivingArngmntsCargo[] 
	dcIndvLivingArngmntsResults, DcFacilityCargo facilityCargo) throws
	Exception {
		
		Debug.println("In method facilityDatesCompare --> DCFacilityBO");
		boolean flag = false;
		int cargoLen = 0;
		Timestamp facilityEnteredDt = null;
		Timestamp facilityLeftDt = null;
		Timestamp currLivingRecBeginDt = null;
		Timestamp currLivingRecEndDt = null;
		
		try {
			if(dcIndvLivingArngmntsResults != null)
				cargoLen = dcIndvLivingArngmntsResults.length;
			// With no living arrangements at all the method returns false, which each caller turns
			// into error 21016.
			if(cargoLen == 0){
				Debug.println("In method facilityDatesCompare--> no records in living arranment,so throw the error");
				return flag;
			}
			// Records are copied into a list so that merged neighbours can be removed without
			// changing the caller's array length.
			ArrayList livingArrList = new ArrayList();
			for(int i =0; i < cargoLen; i++){
			  livingArrList.add(dcIndvLivingArngmntsResults[i]);
			}
			
			//Merging the records in Living Arrangement which are continuos
			 int i = 0;
			 // i advances only when no merge happened, so a run of touching records folds into the
			 // first one step by step: a record ending on day 10, one running from day 11 to day
			 // 20 and one beginning on day 21 become a single span.
			 while(i+1 < livingArrList.size())
			 {
			   Timestamp currRecEndDt = ((DcIndvLivingArngmntsCargo) 
										 livingArrList.get(i)).getEffEndDt();
	
			   Timestamp nextRecBeginDt = ((DcIndvLivingArngmntsCargo) 
										   livingArrList.get(i+1)).getEffBeginDt();
			   
			   Timestamp nextRecEndDt = ((DcIndvLivingArngmntsCargo) 
					   					livingArrList.get(i+1)).getEffEndDt();
	
			   currRecEndDt = ALSOPUtil.truncate(currRecEndDt);
			   // Dividing by 86400000.0 and rounding makes a gap of 23 or 25 hours, as across a
			   // daylight-saving change, still count as one day.
			   nextRecBeginDt = ALSOPUtil.truncate(nextRecBeginDt);
			   
			   // Neighbouring living arrangement records are merged when the next one begins
			   // one calendar day after the current one ends, both truncated to the
			   // day. For example, a record ending on day 10 and one beginning on day 11 become
			   // one span. Only neighbours are compared, so the merge depends on the order the
			   // query returns. The new end date is written into the cargo itself, so the caller's
			   // array sees it too.
			   if(Math.round((nextRecBeginDt.getTime() - currRecEndDt.getTime()) /
					   86400000.0) == 1){
			   		// If the next living member record is continuous
			   		// then merge the two records
				   ((DcIndvLivingArngmntsCargo) 
				   livingArrList.get(i)).setEffEndDt(nextRecEndDt);
				   livingArrList.remove(i+1);
			   } 
			   else{
				   i++;
			   } 
			 }
			
			 if(livingArrList != null){
			 	 Debug.println("In method facilityDatesCompare--> After merging the living arrangement records"+livingArrList.toString());
				 facilityEnteredDt = facilityCargo.getFacilityEnteredDt();
				 // The facility left date is moved one day back on a clone, so the cargo keeps its
				 // own value; Date.setDate rolls over month ends, so a left date on the 1st
				 // becomes the last day of the previous month.
				 if(facilityCargo.getFacilityLeftDt() != null){
				 	facilityLeftDt = (Timestamp) facilityCargo.getFacilityLeftDt().clone();
				 	facilityLeftDt.setDate(facilityLeftDt.getDate() - 1);
				 }
				 int listSize = livingArrList.size();
				 for(int j = 0; j < listSize; j++){
					  final DcIndvLivingArngmntsCargo tempCargo = (DcIndvLivingArngmntsCargo)
					  												livingArrList.get(j);
					  currLivingRecBeginDt = tempCargo.getEffBeginDt();
					  currLivingRecEndDt = tempCargo.getEffEndDt();
					  
					  // Truncating the Timestamp objects
					  currLivingRecBeginDt = ALSOPUtil.truncate(currLivingRecBeginDt); 
					  currLivingRecEndDt = ALSOPUtil.truncate(currLivingRecEndDt);
					  
					  // A span covers the facility when the entered date, which is not truncated,
					  // is not before the span begin, and the span either has no end or the day
					  // before the left date is not after the span end. A facility without a left
					  // date passes only against an open-ended span. Example: a span covering a
					  // whole month, with the facility entered on the 5th and left on the 1st of
					  // the next month, gives an adjusted left date equal to the span end, so it
					  // passes.
					  if(!facilityEnteredDt.before(currLivingRecBeginDt)){
					  	if(currLivingRecEndDt == null){
					  		flag = true;
					  		break;
					  	}
					  	else if(facilityLeftDt != null){
					  		if(!facilityLeftDt.after(currLivingRecEndDt)){
					  			flag = true;
					  			break;
					  		}
					  	}
					  	
					  }
				 }		
			 }
		}catch(Exception e)
		{
			Debug.println("Exception in method facilityDatesCompare --> DCFacilityBO"+e);
			throw e;
    	}
	    return flag;
	}
	/**
	 * This method is for validating the facility dates against the
	 * living arrangement dates. It calls the private method facilityDatesCompare()
	 *
     * @param DcFacilityCollection - dcFacilityColl
     * @throws Exception
	 */
	public void chkLivingArrangement(DcFacilityCollection dcFacilityColl) throws Exception{
		try{
		
			if(dcFacilityColl != null){
				for(int i=0; i <= (dcFacilityColl.size() - 1); i++){
					DcFacilityCargo dcFacilityCargo = dcFacilityColl.getResults(i);
					// Only records still open, with no left date, are checked; per
					// facilityDatesCompare, such a record passes only when an open-ended living
					// arrangement span began on or before its entered date.
					if(dcFacilityCargo.getFacilityLeftDt() == null){
					// Validate facility dates
						ArrayList args = new ArrayList();
						Object[] methodArgs = null;
						methodArgs = new Object[1];
						args.add(new Long(dcFacilityCargo.getIndvId()));
						methodArgs[0] = args;
						DcIndvLivingArngmntsCollection dcIndvLivingArngmntsColl = new DcIndvLivingArngmntsCollection();
						DcIndvLivingArngmntsCargo[] dcIndvLivingArngmntsResults = (DcIndvLivingArngmntsCargo[])
							   dcIndvLivingArngmntsColl.select("findByLivingType", methodArgs);
	  
						boolean flag = facilityDatesCompare(dcIndvLivingArngmntsResults, dcFacilityCargo);
						// The first failing record stops the loop with error 21016, and later
						// records are not checked.
						if(!flag) {
							ArrayList errors = new ArrayList();
							ArrayList places = new ArrayList();
							errors.add("21016");
							throw (new GenericValidationException(errors, places));
						}
					}
				}
					
			}
			
	
		} catch (Exception e) {
			  Debug.println("***** Exception occurred in chkLivingArrangement() from Business " +
						  "Object*****", e);
			throw e;
		}  
	 	
	}
	 
	/**
	 * This updates the Facility Left date of the prior record to one day
	 * before the entered date of the new record, when the entered dates differ.
	 *
     * @param DcFacilityCargo - old and new cargo
     * @return boolean - false if nothing was to be updated
     * @throws Exception
	 */
	public boolean updateLeftFacilityDateForPriorRec(DcFacilityCargo oldCargo, DcFacilityCargo newCargo) throws Exception{
		Debug.println("Begin of updateLeftFacilityDateForPriorRec -- DcFacilityBO");
		DcFacilityCargo cargo = null;
		DcFacilityCollection collection = null;
		Timestamp tmpDate = null;
		DcFacilityCargo[] cargoArray  = null;
		boolean result   = true;
		try {
			// A null cargo on either side, or identical entered dates, returns false without any
			// database access.
			if(oldCargo == null || newCargo == null){
				return false;
			}
			if(oldCargo.getFacilityEnteredDt().compareTo(newCargo.getFacilityEnteredDt()) == 0){
				Debug.println("Both dates are equal, so not updating updateLeftFacilityDateForPriorRec -- DcFacilityBO");
				result =  false;
			}
			if(result == false){
				return result;
			}
			Debug.println("Both dates are not equal, so continuing to update updateLeftFacilityDateForPriorRec -- DcFacilityBO");

			cargo =  new DcFacilityCargo();
			collection =  new DcFacilityCollection();
			// The prior record is found by the new cargo's individual id and the old cargo's
			// entered date.
			cargo.setIndvId(newCargo.getIndvId());
			cargo.setFacilityEnteredDt(oldCargo.getFacilityEnteredDt());
			collection.setCargo(cargo);
			Debug.println("Before calling findByIndvEnteredDt in updateLeftFacilityDateForPriorRec -- DcFacilityBO");
			// If no row matches, nothing is updated, but the method still returns true.
			cargoArray = (DcFacilityCargo[]) collection.select("findByIndvEnteredDt");
			//DcFacilityCargo Updates
			if(cargoArray != null && cargoArray.length > 0){
				Debug.println("After calling findByIndvEnteredDt in updateLeftFacilityDateForPriorRec -- DcFacilityBO");
				collection.clear();
				// Only the first matching row changes: its left date becomes the new entered date
				// minus one day, computed on a clone so newCargo is untouched; for example, a new
				// entered date on the 1st of a month gives the last day of the previous month.
				tmpDate = (Timestamp) newCargo.getFacilityEnteredDt().clone();
				tmpDate.setDate(tmpDate.getDate() - 1);
				cargoArray[0].setFacilityLeftDt(tmpDate);
				collection.setCargo(cargoArray[0]);
				Debug.println("Before updating in updateLeftFacilityDateForPriorRec -- DcFacilityBO");
				collection.update(collection);
			}			
			Debug.println("End of updateLeftFacilityDateForPriorRec -- DcFacilityBO");
			
		}catch (Exception e) {
			Debug.println(
					"***** Exception occurred in updateLeftFacilityDateForPriorRec() from Business " +
			"Object DcFacilityBO*****", e);
			throw e;		
		} finally{
			Debug.println("finally of updateLeftFacilityDateForPriorRec -- DcFacilityBO");
			cargo = null;
			collection = null;
			cargoArray = null;
			tmpDate = null;
		}
		return result;
	}

	/**
	 * This checks to see if any Special Medicaid Approvals records exist if the facility 
	 * is of a type NF or IC
	 *
     * @param cargo DcFacilityCargo
     * @param leftFacilityFlag String
     * @return boolean
     * @throws Exception
	 */
	public boolean facilitySpecialMedicaidApprovalsChk(DcFacilityCargo cargo, String leftFacilityFlag) throws Exception{
		Debug.println("Begin of facilitySpecialMedicaidApprovalsChk -- DcFacilityBO -- cargo values:"+cargo);
		DcServicesMaCargo dcServicesMaCargo = null;
		DcServicesMaCollection dcServicesMaColl = null;
		DcServicesMaCargo[] cargoArray  = null;
		Timestamp tmpDate = null;
		Timestamp tmpCargoDate = null;
		boolean result   = false;
		try {
			// A null cargo returns false; any other input returns true unless the approvals query
			// finds a row and error 21847 is thrown.
			if(cargo == null){
				return result;
			}
			String facilityType = cargo.getFacilityTypeCd();
			// The approvals are checked between the facility entered date and the facility left date
			if(cargo.getFacilityLeftDt() != null){
				// The check's end date is the left date when one is set, and otherwise stays null.
				tmpDate = cargo.getFacilityLeftDt();
							
			}
			// For an existing record with the left facility flag set, the check ends
			// one day before the facility entered date
			if(cargo.getHistorySeq() != 0 && leftFacilityFlag.equals("true")){
				// leftFacilityFlag is dereferenced only when the history sequence is non-zero, so
				// it may be null for a record with sequence zero but must be non-null otherwise.
				tmpCargoDate = cargo.getFacilityEnteredDt();
				tmpDate = (Timestamp) tmpCargoDate.clone();	
				tmpDate = ALSOPUtil.addDays(tmpDate, -1);
				
			}
			// Only the NF and IC type codes, matched case-sensitively, trigger the approvals
			// query; any other or null type returns true at once.
			if(facilityType !=null && ( facilityType.equals("NF") || facilityType.equals("IC"))){
				Debug.println("Type is NF or IC  -- facilitySpecialMedicaidApprovalsChk -- DcFacilityBO");				
				dcServicesMaCargo =  new DcServicesMaCargo();
				dcServicesMaColl =  new DcServicesMaCollection();
				dcServicesMaCargo.setIndvId(cargo.getIndvId());
				dcServicesMaCargo.setMaEffBeginDt(cargo.getFacilityEnteredDt());
				dcServicesMaCargo.setMaEffEndDt(tmpDate);
				dcServicesMaColl.setCargo(dcServicesMaCargo);
				Debug.println("Before calling  findByIndvIDApprovalTypeEffDates --" +
						"facilitySpecialMedicaidApprovalsChk -- DcFacilityBO");
				cargoArray = (DcServicesMaCargo[]) dcServicesMaColl.select("findByIndvIDApprovalTypeEffDates");
				if(cargoArray != null && cargoArray.length > 0){
					Debug.println("After calling  findByIndvIDApprovalTypeEffDates , overlap exists --" +
					"facilitySpecialMedicaidApprovalsChk -- DcFacilityBO");
		            ArrayList errors = new ArrayList();
	                ArrayList places = new ArrayList();
	                errors.add("21847");
	                throw (new GenericValidationException(errors, places));
				}				
			}
			result  = true;
		}catch (Exception e) {
			Debug.println(
					"***** Exception occurred in facilitySpecialMedicaidApprovalsChk() from Business " +
			"Object DcFacilityBO*****", e);
			throw e;		
		} finally{
			Debug.println("finally of facilitySpecialMedicaidApprovalsChk -- DcFacilityBO");
			dcServicesMaCargo = null;
			dcServicesMaColl = null;
			cargoArray = null;
			tmpDate = null;
		}
		return result;
	}	
}
