package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaDahsDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcToaDahsDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

/**
 * This business object handles the business logic for the DAHS detail records.
 * 
 */
public class DcDahsBO implements Serializable{
	
	/**
	 * Names of missing mandatory fields collect here across calls on the same instance, each with
	 * a leading comma. chkForNulls empties it once it has reported the collected names.
	 */
	StringBuffer places = new StringBuffer();
	
		public VDcCaseIndvDetailsCollection filterIndvList(VDcCaseIndvDetailsCollection caseIndvColl,Long caseNum )throws Exception{
		
			return caseIndvColl;
		}
		
		/**
		 * A method that calls a custom select on DcToaDahsDetailsCollection for all CINs on the case, 
		 * and returns an array of cargos to be displayed on the Summary page.
		 * 
		 * @param caseIndvCollection
		 * @return
		 * @throws Exception
		 */
		public DcToaDahsDetailsCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception{
		    try    {
		        DcToaDahsDetailsCollection dahsCollection = new DcToaDahsDetailsCollection();
		        int size = caseIndvCollection.size();
		        DcToaDahsDetailsCargo[] dahsArray;		        
		        long[] caseIndvArray = new long[size];
		        int j=0;
			    for(int i=0;i<size;i++){
			        // One individual id per case member, in collection order. An empty collection
			        // still queries, with a zero-length array.
			        caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();
			    }			        
			    
			    Object[] methodArgs = new Object[1];
			    
		        methodArgs[0] = caseIndvArray;
		        
		        // The id array is the single finder argument. A null result would throw at the
		        // length log below.
		        dahsArray = (DcToaDahsDetailsCargo[])dahsCollection.select("findByIndividualsInCase", methodArgs);
		        
		        Debug.println("@@@@@ Size of dahsArray being returned to summary: " + dahsArray.length);
		        size = 0;
			    caseIndvArray = null;
			    methodArgs = null;
		        return dahsArray; 
		    }
		    catch(Exception e)
		    {
		        Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****"+e);
		        throw e;
		    }
		}
		
	   public DcToaDahsDetailsCollection retrieveRecordToEdit(Map request) throws Exception{
	       DcToaDahsDetailsCargo dahsCargo = new  DcToaDahsDetailsCargo();
	       
	       try    {
               // cin and historySeq are trimmed but seqNum is not, so a padded seqNum throws
               // NumberFormatException. A missing key throws NullPointerException.
               long indvID = Long.parseLong(((String)request.get("cin")).trim());
               long historySeq = Long.parseLong(((String)request.get("historySeq")).trim());
               long seqNum = Long.parseLong((String)request.get("seqNum"));
	           DcToaDahsDetailsCollection dahsCollection = new DcToaDahsDetailsCollection();
	                      
               dahsCargo.setIndvId(indvID);
               dahsCargo.setHistorySeq(historySeq);
               // seqNum maps to the DAHS id. Together with individual id and history sequence it
               // forms the key used by findByPrimaryKey.
               dahsCargo.setDahsId(seqNum);
	           dahsCollection.setCargo(dahsCargo);

	           DcToaDahsDetailsCargo[] dahsArray = (DcToaDahsDetailsCargo[]) dahsCollection.select("findByPrimaryKey");
               dahsCollection.setResults(dahsArray);
               dahsArray = null;
               return dahsCollection;
	       }
	       catch(Exception e)    {
	           Debug.println("***** Exception occurred in while retrieving data from Business Object*****"+e);
	           throw e;
	       }
	       finally {
	           dahsCargo = null;
	       }
	   }
	    
	    public boolean insertRecords(DcToaDahsDetailsCargo dahsCargo, Map request, User userInfo) throws Exception{
	        String user = null;
	        
	        //To fetch the user details
	        user = userInfo.getUserId();
	        
	        try    {
	            // Unboxing throws NullPointerException if CASE_NUMBER is absent. The request must
	            // also carry a non-null "comments", because equals is called on it below.
	            long caseNum = (Long)request.get("CASE_NUMBER");
	            String caseMode = (String)request.get("CASE_MODE");
	            String parentPageId = (String)request.get("PARENT_PAGE_ID");
	            String comments = (String)request.get("comments");
	    		String indivId = (String)request.get("cin");
	            FwCalendar calendar = FwCalendar.getInstance();
	            FwDate date = calendar.getDate();
	            Timestamp timeStamp = date.getTimestamp();
	            
	            DcToaDahsDetailsCollection dahsCollection = new DcToaDahsDetailsCollection();
	            
	         	//Set the Update date & user and CIN in the Cargo object
	            dahsCargo.setIndvId(Long.parseLong(indivId));
	            dahsCargo.setUpdateDt(timeStamp);
	            dahsCargo.setUpdateUserId(user);
	            // The timely switch is derived from the report and discovery dates each time, so
	            // any value set by the caller is replaced.
	            dahsCargo.setTimelySw(DcCommonBO.getTimelySwitch(dahsCargo.getReportDt(),dahsCargo.getDiscoveryDt() ));
	            dahsCollection.setCargo(dahsCargo);
	            
	            //To update the DC_CASE_DATA_CHANGE table
	            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", dahsCargo);
	            DcCommonBO.updateCaseDataChange(request, dahsCargo.getEffBeginDt(), dahsCargo.getEffEndDt(), dahsCargo.getReportDt(), user);
				
				//insert the record in DB
	            dahsCollection.update(dahsCollection);
	            	      
				//To insert the comments
				if (!comments.equals("")) {
					// Call the method to insert comments
					DcIndvCommentsBO.insertComments(comments, user, parentPageId, dahsCargo.getIndvId(), 0L);
				}
				
	            // To generate the alerts
				Debug.println("BEFORE ALERTS");
				// Runs after the row and comments are written. An exception here still propagates
				// to the caller.
				DcCommonBO.sendAlert(caseNum,userInfo, caseMode,parentPageId);
				Debug.println("AFTER ALERTS");
	            
	            timeStamp = null;
	            dahsCollection = null;
                dahsCargo = null;
	            return true;
	        }
	        catch(Exception e)    {
	            Debug.println("***** Exception occurred in while inserting record from Business Object*****"+e);
	            throw e;
	        }
	    }
	    
	    /**
	     * Used to compare the modified data with the data before modification
	     * in order to update the record.
	     * 
	     * This method compares the new Cargo with the Cargo obtained by accessing the DB.
	     * 
	     * @param newCargo
	     * @return
	     * @throws Exception
	     */
	    public boolean dataUpdated(DcToaDahsDetailsCargo newCargo) throws Exception {
			DcToaDahsDetailsCollection collection = new DcToaDahsDetailsCollection();
			try {
				// The lookup works on a copy, so the caller's cargo is not the object handed to
				// the collection.
				DcToaDahsDetailsCargo cargo = (DcToaDahsDetailsCargo) newCargo.clone();
				collection.setCargo(cargo);
				DcToaDahsDetailsCargo[] cargoArray = (DcToaDahsDetailsCargo[]) collection
						.select("findByPrimaryKey");
				// With no stored row for the key, [0] throws ArrayIndexOutOfBoundsException, which
				// is logged and rethrown.
				boolean updated = cargo.dataChanged(cargoArray[0]);

				//To check whether the effective dates are changed
				DcCommonBO commonBO = new DcCommonBO();
				boolean beginDateChanged = commonBO.beginDateChanged(newCargo
						.getEffBeginDt(), cargoArray[0].getEffBeginDt());
				boolean endDateChanged = commonBO.endDateChanged(newCargo
						.getEffEndDt(), cargoArray[0].getEffEndDt());

				// True if any field differs or either effective date changed.
				if (updated || beginDateChanged || endDateChanged) {
					Debug.println(" Updated.after checking eff date............true");
					return true;
				} else {
					Debug.println(" Updated.after checking eff date............false");
					return false;
				}
			} catch (Exception e) {
				Debug
						.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****"
								+ e);
				throw e;
			}
	    }
	    
	    /**
	     * This method is used to update an existing DAHS record in DB.
	     * 
	     * @param dahsCargo
	     * @param request
	     * @param userInfo
	     * @return
	     * @throws Exception
	     */
	    public boolean updateRecords(DcToaDahsDetailsCargo dahsCargo, Map request, User userInfo) throws Exception{
	        
	        try    {
	            String user = null;
	            long caseNum = (Long)request.get("CASE_NUMBER");
	            String caseMode = (String)request.get("CASE_MODE");
	            String parentPageId = (String)request.get("PARENT_PAGE_ID");
	            String comments = (String)request.get("comments");
	    		//To get the user details from userInfo object
	    		user = userInfo.getUserId();
					
	            FwCalendar calendar = FwCalendar.getInstance();
	            FwDate date = calendar.getDate();
	            Timestamp timeStamp = date.getTimestamp();
	            
	            DcToaDahsDetailsCollection dahsCollectionTemp = new DcToaDahsDetailsCollection();
	            
	         	//Set the Update date & user in the Cargo object
	            dahsCargo.setUpdateDt(timeStamp);
	            dahsCargo.setUpdateUserId(user);
	        
	            //Use compareRecords() to check whether any field is updated
	            DcCommonBO commonBo = new DcCommonBO();
	            
	            DcToaDahsDetailsCargo oldDahsCargo = new DcToaDahsDetailsCargo();
	            DcToaDahsDetailsCollection coll = new DcToaDahsDetailsCollection();

	            // An empty cargo and collection are passed in. Whether a field changed is decided
	            // entirely inside compareRecords.
	            boolean updated = commonBo.compareRecords(dahsCargo, oldDahsCargo, coll, true);
	            
	    		// Only a detected change is recorded in DC_CASE_DATA_CHANGE. The row itself is
	    		// written below either way.
	    		if (updated) {
	    			//To update the DC_CASE_DATA_CHANGE table
                    request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", dahsCargo);
                    DcCommonBO.updateCaseDataChange(request, dahsCargo.getEffBeginDt(), dahsCargo.getEffEndDt(), dahsCargo.getReportDt(), user);                    
		        }
				
	            dahsCollectionTemp.setCargo(dahsCargo);
	            
	            dahsCollectionTemp.update(dahsCollectionTemp);

	    		//To insert the comments
	    		if (!comments.equals("")) {
	    			// Call the method to insert comments
	    			DcIndvCommentsBO.insertComments(comments, user, parentPageId, dahsCargo.getIndvId(), 0L);
	    		}
							
	     		// To generate the alerts
	     		Debug.println("BEFORE ALERTS");
	     		DcCommonBO.sendAlert(caseNum,userInfo, caseMode,parentPageId);
	     		Debug.println("AFTER ALERTS");
	            	            
	            // Reports whether a change was detected, not whether the write did anything.
	            return updated;
	        }
	        catch(Exception e)    {
	            Debug.println("***** Exception occurred in while updating the record *****"+e);
	            throw e;
	        }
	        finally {
	            dahsCargo = null;
	        }
	    }

	    public boolean deleteRecords(Map request, VDcCaseIndvDetailsCollection caseIndvColl, User userInfo) throws Exception{
	        
	        String user = null;
	        try    {
	            long caseNum = (Long)request.get("CASE_NUMBER");
               	String caseMode = (String)request.get("CASE_MODE");
               	String parentPageId = (String)request.get("PARENT_PAGE_ID");
					        
		        //To fetch the CIN, Historyseq,seqNum,User from the request
	            long indvID = Long.parseLong((String)request.get("cin"));
	            long historySeq = Long.parseLong((String)request.get("historySeq"));
	            long seqNum = Long.parseLong((String)request.get("seqNum"));
	            

	    		Debug.println("@@@@From request - CIN: " + request.get("cin"));
	    		Debug.println("@@@@From request - HistorySeq: " + request.get("historySeq"));
	    		Debug.println("@@@@From request - seqNum: " + request.get("seqNum"));
	            
	            //To get the user details from userInfo object
	            user = userInfo.getUserId();
	            
	            DcToaDahsDetailsCargo dahsCargo = new DcToaDahsDetailsCargo();
	            DcToaDahsDetailsCollection dahsCollection = new DcToaDahsDetailsCollection();
		
	        	dahsCargo.setIndvId(indvID);
				dahsCargo.setHistorySeq(historySeq);
				dahsCargo.setDahsId(seqNum);
	            dahsCollection.setCargo(dahsCargo);
	            
				DcToaDahsDetailsCargo[] dahsArray = (DcToaDahsDetailsCargo[])dahsCollection.select("findByPrimaryKey");

		        Debug.println("@@@@ Length of delete array: " + dahsArray.length);
	                		        	                	                
    		    // The stored row, not the request values, is deleted and later passed to
    		    // updateCaseDataChange, so the dates recorded are the ones in the database. With
    		    // no matching row, [0] throws before anything is deleted.
    		    dahsCollection.setCargo(dahsArray[0]);					

				//To delete the record from DB
	            dahsCollection.delete(dahsCollection);
	            Debug.println("@@@@ Delete successfull, line before updateprofilefordelete @@@@");

	     		// To generate the alerts
	     		Debug.println("BEFORE ALERTS");
	     		// Unlike insert and update, alerts go out before the case data change is recorded.
	     		// An alert failure leaves the delete done but the change unrecorded within this
	     		// method.
	     		DcCommonBO.sendAlert(caseNum,userInfo, caseMode,parentPageId);
	     		Debug.println("AFTER ALERTS");

	            request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", dahsArray[0]);
                DcCommonBO.updateCaseDataChange(request, dahsArray[0].getEffBeginDt(), dahsArray[0].getEffEndDt(), dahsArray[0].getReportDt(), user);                    
                	            
	            dahsCollection = null;
	            dahsCargo = null;
	            dahsArray = null;
	        }
	        catch(Exception e)    {
	            Debug.println("***** Exception occurred in deleteRecords() from Business Object*****"+e);
	            throw e;
	        }
	        // Only reached when no exception occurred. Failures are rethrown, so false is never
	        // returned.
	        return true;
	    }
    
		/**
		 * To check whether the mandatory fields are filled
		 * 
		 * @param dahsCargo
		 * @throws Exception
		 */    
		public void chkForNulls(DcToaDahsDetailsCargo dahsCargo) throws Exception{
			try{
			    
			    // No mandatory char fields for this record
			    char[] charFields = {};
			    String[] charStrings = {
			        };

			    Object[] objectFields = {
			            dahsCargo.getEffBeginDt(), 
			            dahsCargo.getReportDt(),
						dahsCargo.getDiscoveryDt()
			            };   
			        
			        String[] objectStrings = {
			                "Effective Begin Date",
									"Report Date",
									"Discovery Date",
			                };
				//check char fields
			        checkIfFilled(charFields, charStrings);
			    
			    //check objects
			        checkIfFilled(objectFields, objectStrings);
			    
			    if (places.length() > 0) {
			        ArrayList errorList = new ArrayList();
			        ArrayList placeHolders = new ArrayList();
			        placeHolders.add(places.toString());
			        places.setLength(0);
			        // Error 20500 with one placeholder listing the missing labels, for example
			        // ",Report Date,Discovery Date" when both are null.
			        errorList.add("20500");
			        throw new GenericValidationException(errorList, placeHolders);
			    }
			}catch(Exception e){						
				Debug.println("***** Exception occurred in while checking the mandatory fields *****"+e);
				throw e;
			}
		}

		    
		/**
		 * A set of methods that validate displayfields data passed to this method
		 * 
		 * @param charFields - Char fields to verify
		 * @param charStrings - Char field descriptions.
		 * @throws Exception
		 */
		public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception{
			try{
			    for (int i=0; i < charFields.length; i++) {
			        if (charFields[i] == Character.MIN_VALUE) {
			            places.append("," + charStrings[i]);
			        }
			    }
			}catch(Exception e){
			    Debug.println("***** Exception occurred in while checking the mandatory fields - char fields *****"+e);
			    throw e;
			}
		}
		
		/**
		 * A set of methods that validate displayfields data passed to this method
		 * 
		 * @param longFields - Long fields to verify
		 * @param longStrings - Long field descriptions.
		 * @throws Exception
		 */
		public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception{
	        try{		    
	            for (int i=0; i < longFields.length; i++) {
	            // Zero is treated as an unfilled long, so 0 can never pass as a real value.
	            if (longFields[i] == 0) {
			        places.append("," + longStrings[i]);
			    }
			}
	        }catch(Exception e){
	            Debug.println("***** Exception occurred in while checking the mandatory fields - long fields *****"+e);
	           throw e;
	        }
		}
		    
        /** 
         * A set of methods that validate displayfields data passed to this method
         * 
         * @param objectFields - Object fields to verify
         * @param objectStrings - Object field descriptions.
         * @throws Exception
         */
		public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception{
		    try{
	            for (int i=0; i < objectFields.length; i++) {
	                // Only null counts as missing. Any non-null object passes.
	                if (objectFields[i] == null) {
	                    places.append("," + objectStrings[i]);
	                }	                
	            }   
	        }catch(Exception e){
	            Debug.println("***** Exception occurred in while checking the mandatory fields ***** object fields" +e);
	            throw e;
	        }
		}

	    
		/**
		 * A method that requests the DcToaDahsDetailsCargo objects of the case individuals - based upon the
		 * effective begin date range and the view all records switch in the request.
		 * 
		 * @param collect
		 * @param request
		 * @return
		 * @throws Exception
		 */
		public DcToaDahsDetailsCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection collect, Map request) throws Exception{
		    Timestamp fromDate =  (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
		    Timestamp toDate =  (Timestamp)request.get("EFF_BEGIN_TO_DATE");
			Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
			try{

				int size = collect.size();
		        long[] indivArray = new long[size];
				
				for(int i=0;i<size;i++){
				    indivArray[i] = collect.getResults(i).getT1IndvId();
				}
			    
			    // The finder reads this list by position: ids, from date, to date, view-all
			    // switch. Any of the last three may be null.
			    ArrayList temp = new ArrayList();
			    	    
			    temp.add(indivArray);
			    temp.add(fromDate);
				temp.add(toDate);
				temp.add(voidSw);
				
			    Object[] methodArgs = new Object[1];
			    
			    // The whole list goes in as one argument rather than four.
			    methodArgs[0] = temp;

				DcToaDahsDetailsCollection collection = new DcToaDahsDetailsCollection();
				DcToaDahsDetailsCargo[] cargoArray = (DcToaDahsDetailsCargo[])collection.select("findByHistory", methodArgs);
			    
			    size = 0;
			    indivArray = null;
			    temp = null;
			    methodArgs = null;
				collection = null;
				return cargoArray;
			}catch(Exception e){
				Debug.println("***** Exception occurred in while getting the history data *****"+e);
				throw e;
			}
		}


	/**
	* Gets the Dahs records of all individuals in the case.
	* 
	* @param caseIndvColl individuals of the case.
	* @return the Dahs records, or null if the case has no individuals
	* @throws Exception
	*/
	public DcToaDahsDetailsCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception 
	{
		DcToaDahsDetailsCargo[] cargoArr = null;
		DcToaDahsDetailsCollection coll = null;
		long[] indvIdList = null;
		Object[] methodArgs = null;
		try
		{
			// Returns null, not an empty array, when the collection is null or empty, so callers
			// must null-check.
			if(caseIndvColl != null && caseIndvColl.getResultsSize() > 0)
			{
				indvIdList = new long[caseIndvColl.getResultsSize()];
				for(int v=0;v<indvIdList.length;v++)
				{
					indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
				}
			
				if(indvIdList != null && indvIdList.length > 0)
				{
					methodArgs = new Object[1];
					methodArgs[0] = indvIdList;
					coll = new DcToaDahsDetailsCollection();
					cargoArr = (DcToaDahsDetailsCargo[])coll.select("findByIndividualsInCase",methodArgs);
					// The returned array is kept even though the collection is cleared.
					coll.clear();
				}
			}
		}
		catch(Exception ex)
		{
			Debug.println("***** Exception occurred while getting the loop count in Monitoring LUW *****"+ex);
			throw ex;
		}
		finally
		{
			coll = null;
			indvIdList = null;
		}
		return cargoArr;
	}
	  
	/**
	 * To get the next or previous record from the Database.
	 * @return the next or previous Dahs records
	 */
	
	public DcToaDahsDetailsCargo[] getPreviousNextRecord(String vcrOption,Map request)throws Exception{
	      DcToaDahsDetailsCollection dahsCollection = new DcToaDahsDetailsCollection();
	      DcToaDahsDetailsCargo[] dahsResultCargos= null;
		  try		
		  {
			String indivID = (String)request.get("SELECTED_INDV_ID");
			// Timestamp.valueOf needs "yyyy-mm-dd hh:mm:ss[.f...]", so effectiveBeginDate must be
			// the date part alone. Any other format throws IllegalArgumentException, and a missing
			// value becomes "null 00:00:00.0" and throws too.
			String effBegDt = (String)request.get("effectiveBeginDate") + " 00:00:00.0";
			Timestamp effBeg = Timestamp.valueOf(effBegDt);
			Timestamp fromDate =  (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
			Timestamp toDate =  (Timestamp)request.get("EFF_BEGIN_TO_DATE");
			Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
			Long dahsId = new Long((String)request.get("DAHS_ID"));
			ArrayList effdates = new ArrayList();
			effdates.add(new Long(indivID));
			effdates.add(dahsId); 	
			effdates.add(effBeg);
			effdates.add(voidSw);
			Object[] methodArgs = new Object[1];
		
			// With no date range and view-all off, the record-based finders are used. Otherwise
			// the date-based finders are used and get a fifth list element, even if voidSw is true
			// and both dates are null.
			if (fromDate == null && toDate == null && (voidSw == null || !voidSw.booleanValue())) {
				methodArgs[0]=effdates;
			if(vcrOption.equals("Vcr_Next")){
				dahsResultCargos = (DcToaDahsDetailsCargo[])dahsCollection.select("findByNextRecord", methodArgs);
			} else if(vcrOption.equals("Vcr_Previous")){
				dahsResultCargos = (DcToaDahsDetailsCargo[])dahsCollection.select("findByPreviousRecord", methodArgs);
				}
			} else {
			if(vcrOption.equals("Vcr_Next")){
				// Next is bounded by the upper date and Previous by the lower one. The list order
				// is indv id, dahs id, begin date, switch, bound. Keep it that way, since the
				// finder reads the list as a whole.
				effdates.add(toDate);
				methodArgs[0]=effdates;
				dahsResultCargos = (DcToaDahsDetailsCargo[])dahsCollection.select("findByNextDate", methodArgs);
			} else if(vcrOption.equals("Vcr_Previous")){
				effdates.add(fromDate);
				methodArgs[0]=effdates;
				dahsResultCargos = (DcToaDahsDetailsCargo[])dahsCollection.select("findByPreviousDate", methodArgs);
			}
		} 
       // Null when vcrOption is neither "Vcr_Next" nor "Vcr_Previous". A null vcrOption throws
       // NullPointerException.
       return dahsResultCargos;
       }
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while getting the previous/next record *****"+e);
			throw e;
		} 
   }
}
