/*
 * Reads and maintains detail records keyed by individual id, history sequence and record id, using
 * named finders on DcToaErsDetailsCollection for every database access. Summary, history and
 * previous/next reads turn the case's individual rows into an array of ids or a positional
 * argument list that is passed to a finder. Insert, update and delete stamp the record, record a
 * case data change through DcCommonBO with the cargo placed in the request, and, for insert and
 * update, add a non-empty comment through DcIndvCommentsBO. Mandatory-field validation shares the
 * places buffer: chkForNulls resets it, the checkIfFilled overloads append to it, and chkForNulls
 * then reads it.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaErsDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcToaErsDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

/**
 * getUserInfo, which the write methods call to get the acting user id, is not declared here and so
 * comes from AbstractSessionBase or its ancestors.
 */
public class DcEmergencyResponseServicesBO extends AbstractSessionBase implements Serializable{
	
		
	/**
	 * Collects the comma-prefixed names of unfilled fields for chkForNulls. chkForNulls clears it
	 * at the start of each check.
	 */
	StringBuffer places = new StringBuffer();
	
	
	
     /**
     * Method used to filter cargos to be shown in the summary page
     * @param caseIndvColl
     * @return Filtered Case Indv Collection
     */
    public VDcCaseIndvDetailsCollection filterIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception{
		
      // Returns the collection it receives unchanged, so every individual it holds stays in the
      // summary.
      return caseIndvColl;
    }
    
	/**
	 * Method is used to get the filtered cargos to be displayed
	 * in summary page
	 * @param caseIndvCollection
	 * @return Filtered Cargos
	 * @throws Exception
	 */ 
      public DcToaErsDetailsCargo[] getSummaryData (VDcCaseIndvDetailsCollection caseIndvCollection) 
	                                                		   throws Exception {
      	                            	             
		try{				
             
              DcToaErsDetailsCollection ersCollection = new DcToaErsDetailsCollection();
              
        	// A null collection throws here; the catch below logs the exception and rethrows it.
        	int size = caseIndvCollection.size();            
        	long [] caseIndvArray  = new long[size];
            // j moves in step with i, so each individual row fills the array slot at its own
            // index.
            int j =0;         
        	for (int i=0; i<size; i++){					
        		caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();
        	}
        	// The whole id array is the finder's single argument, so findByIndividualsInCase
        	// receives every individual at once rather than one id per call.
        	Object [] methodArgs = new Object[1];
        	methodArgs[0] = caseIndvArray;
        	DcToaErsDetailsCargo [] ersArray = 
        	     (DcToaErsDetailsCargo[]) ersCollection.select("findByIndividualsInCase",methodArgs);
        	  
        	Debug.println ("@@@@@ Size of ersArray being returned to summary: " + ersArray.length);
        		                     	
           	size =0;
        	caseIndvArray = null;
        	methodArgs = null;        	        	
        	return ersArray;	
       	}
       	catch(Exception e){
            Debug.println ("***** Exception occurred in preProcessSummary() from Business Object*****" + e);
            throw e;           
        } 
       } 

	/**Method to retrieve records to edit from DB
	 * 
	 * @param request
	 * 
	 */

	public DcToaErsDetailsCollection retrieveRecordToEdit (Map request) throws Exception {
		
		DcToaErsDetailsCargo ersCargo = new DcToaErsDetailsCargo(); 
		
		try{	
			
			// Missing request keys give a NullPointerException and non-numeric text a
			// NumberFormatException; both reach the catch, are logged and rethrown. seqNum is
			// parsed without trim, so surrounding spaces make it fail where cin and historySeq
			// would pass.
			long indvID = 
				Long.parseLong(((String) request.get("cin")).trim());
			long historySeq =
				Long.parseLong(((String) request.get("historySeq")).trim());
			long seqNum = Long.parseLong((String)request.get("seqNum"));		
			Debug.println("@@@@ what is indvId:::::" + indvID);
			Debug.println("@@@@ what is historySeq:::::" + historySeq);
			Debug.println("@@@@ what is seqNum:::::" + seqNum);	
			
			DcToaErsDetailsCollection ersCollection = new DcToaErsDetailsCollection();
			// These three values are the key that findByPrimaryKey reads from the cargo set on the
			// collection.
			ersCargo.setIndvId(indvID);
			ersCargo.setHistorySeq(historySeq);
			ersCargo.setErsId(seqNum);
			
			ersCollection.setCargo(ersCargo);
			DcToaErsDetailsCargo ersArray [] = (DcToaErsDetailsCargo [])ersCollection.select("findByPrimaryKey");
			
			Debug.println("@@@@ What does the finder return::::"+ersArray.length);		
			// The found rows are stored on the returned collection, so the caller reads the result
			// from it and not from the key cargo.
			ersCollection.setResults(ersArray);
			ersArray = null;			
			return (ersCollection);
			
		}	catch(Exception e){
            Debug.println ("***** Exception occurred in while retrieving data from Business Object*****" + e);
            throw e;           
        } finally{
        	ersCargo = null;
        }	 	  
	}
	
	/**Method to insert records into DC_TOA_ERS_DETAILS table
	 * 
	 * @param ersCargo
	 * @param request
	 * @return update
	 * @throws Exception
	 */
	 
	  public boolean insertRecords(DcToaErsDetailsCargo ersCargo,
			  Map request) throws Exception {
			
		User userInfo = null;
		String user = null;
		// Runs outside the try, so a failure to get the user is not logged by the catch below.
		userInfo = getUserInfo(request);
		user = userInfo.getUserId();  
		Timestamp timeStamp;
		DcToaErsDetailsCollection ersCollection;
		     
		  try{
			       String parentPageId =
				       (String)request.get("PARENT_PAGE_ID");
			       String comments =
				       (String)request.get("comments");			       
			       String indivId = (String)request.get("cin");			       
				   FwCalendar calendar = FwCalendar.getInstance();
		           FwDate date = calendar.getDate();
		           timeStamp =date.getTimestamp();		        		                      
                   ersCollection = 
                	   new DcToaErsDetailsCollection();				   
				   // The individual id always comes from the request's cin, replacing any id
				   // already in the cargo; it is parsed without trim.
				   ersCargo.setIndvId(Long.parseLong(indivId));				   
				   ersCargo.setUpdateDt(timeStamp);
		           ersCargo.setUpdateUserId(user);		           
		           // The timely switch is derived from the cargo's report and discovery dates, so
		           // both must already be set on the cargo before this call.
		           ersCargo.setTimelySw(DcCommonBO.getTimelySwitch(ersCargo.getReportDt(),
		           ersCargo.getDiscoveryDt()));
				   ersCollection.setCargo(ersCargo);
 
 				   // The cargo is put into the request under this key before the request is passed
 				   // to updateCaseDataChange together with the effective and report dates.
 				   request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",ersCargo); 
		           DcCommonBO.updateCaseDataChange(request, 
		           ersCargo.getEffBeginDt(),ersCargo.getEffEndDt(),
		           ersCargo.getReportDt(), user);				   
		           // The new record is written by calling update with the collection holding the
		           // cargo; a failure here leaves the comment below unwritten.
		           ersCollection.update(ersCollection);				                                                    
                    // A missing comments value throws a NullPointerException; an empty string
                    // skips the comment insert.
                    if(!comments.equals("")){						
						DcIndvCommentsBO.insertComments(
							comments,user,parentPageId,ersCargo.getIndvId(),0L);
					 }
		         }

		catch(Exception e){
			Debug.println("***** Exception occurred in while inserting record from Business Object*****"+e);
            throw e;
           
		}
		
		timeStamp = null;
	    ersCollection = null;
		ersCargo = null;
		// Reached only when nothing threw, so the result is always true and failures surface as
		// exceptions.
		return true;
	}
	/**Method to check whether update is required for this particular cargo or not
	 * 
	 * @param newCargo
	 * @return boolean
	 * @throws Exception
	 */
	 public boolean dataUpdated(DcToaErsDetailsCargo newCargo)throws Exception{
		
		 DcToaErsDetailsCollection collection = new DcToaErsDetailsCollection();
    	try{
    		   // The clone, not newCargo, is set on the collection as key criteria for the stored
    		   // record.
    		   DcToaErsDetailsCargo cargo =
    			   (DcToaErsDetailsCargo) newCargo.clone();
    		   collection.setCargo(cargo);
    		   DcToaErsDetailsCargo cargoArray[] = 
    			   (DcToaErsDetailsCargo [])collection.select("findByPrimaryKey");
    		   // If no stored record matches, cargoArray[0] throws, and the catch logs and
    		   // rethrows.
    		   boolean updated = cargo.dataChanged(cargoArray[0]);
    		   DcCommonBO commonBO = new DcCommonBO();
    		   boolean beginDateChanged = 
    			   commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
    		   boolean endDateChanged = 
    			   commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
    		   // A change in any field, or in either effective date as judged by DcCommonBO, is
    		   // enough to report the record as updated.
    		   if(updated || beginDateChanged || endDateChanged){
    			   Debug.println (" Updated.after checking eff date............true");
    			   return true;
    		   } else {
    			   Debug.println (" Updated.after checking eff date............false");
    			   return false;
    		   }
    	  }
    	  catch(Exception e){
    		Debug.println("***** Exception occurred in while comparing the old cargo " +
    				"with new cargo before updating *****"+e);
    		throw e;
    	  }  
     }

	/**
	 * Method to update records in DB
	 * @param ersCargo
	 * @param request
	 * @return updated
	 * @throws Exception
	 */
	
	public boolean updateRecords (DcToaErsDetailsCargo ersCargo, Map request) throws Exception{
		
		try{
			
			User userInfo = null;
			String user = null;
			String parentPageId = (String)request.get("PARENT_PAGE_ID");
			String comments = (String)request.get("comments");
			DcToaErsDetailsCargo oldErsCargo = new DcToaErsDetailsCargo();
			DcCommonBO commonBo = new DcCommonBO();
						
			userInfo = getUserInfo(request);
			user = userInfo.getUserId();
			
			FwCalendar calendar = FwCalendar.getInstance(); 
			FwDate date = calendar.getDate();
			Timestamp timeStamp = date.getTimestamp();
			
			DcToaErsDetailsCollection ersCollectionTemp = new DcToaErsDetailsCollection();
			
			// The stamp is set before compareRecords runs, so the cargo it compares already
			// carries the new update date and user.
			ersCargo.setUpdateDt(timeStamp);
			ersCargo.setUpdateUserId(user);
			
			DcToaErsDetailsCollection coll = 
				new DcToaErsDetailsCollection();
			// compareRecords receives the new cargo, a blank cargo and an empty collection; its
			// result alone decides whether a case data change is recorded and is what this method
			// returns.
			boolean updated = commonBo.compareRecords(ersCargo,oldErsCargo,coll,true);
			if(updated){
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",ersCargo);
				DcCommonBO.updateCaseDataChange(request,ersCargo.getEffBeginDt(),ersCargo.getEffEndDt(),ersCargo.getReportDt(),user);
			}
						
			// The record is written whether or not compareRecords reported a change.
			ersCollectionTemp.setCargo(ersCargo);		
			ersCollectionTemp.update(ersCollectionTemp);
		
			// As in insertRecords, a null comments value throws, while an empty string skips the
			// comment.
			if (!comments.equals("")){
				DcIndvCommentsBO.insertComments(comments, user, parentPageId,ersCargo.getIndvId(),0L);
		}
			return updated;
	   }
	   catch(Exception e){
		   Debug.println("***** Exception occurred in while updating the record *****"+e);
		   throw e;
	   }finally{
		   ersCargo = null;
	   		
	   }
	   	  					
   }
	/**Method for deleting records
	 * 
	 * @param request
	 * @param caseIndvColl
	 * @return boolean
	 * @throws Exception
	 */
	
	public boolean deleteRecords (Map request, VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {
		
		User userInfo = null;
		String user = null;
				
		try{
			// All three key values are parsed without trim, so missing or padded values throw
			// before any database access.
			long indvID = 
				Long.parseLong((String) request.get("cin"));
			long historySeq = 
				Long.parseLong((String) request.get("historySeq"));
			long seqNum =
				Long.parseLong((String)request.get("seqNum"));
			
			userInfo = getUserInfo(request);
			user = userInfo.getUserId();
			
			DcToaErsDetailsCargo ersCargo = new DcToaErsDetailsCargo();
			
			DcToaErsDetailsCollection ersCollection = new DcToaErsDetailsCollection();			
			ersCargo.setIndvId(indvID);
			ersCargo.setHistorySeq(historySeq);
			ersCargo.setErsId(seqNum);
			
			ersCollection.setCargo(ersCargo);
			// The stored row is loaded first so that delete gets the full record and the case data
			// change below can use its stored dates; an empty result makes ersArray[0] throw.
			DcToaErsDetailsCargo ersArray [] = 
			(DcToaErsDetailsCargo []) ersCollection.select("findByPrimaryKey");
			Debug.println("@@@@ Length of delete array: "+ ersArray.length);
			ersCollection.setCargo(ersArray[0]);				
			ersCollection.delete(ersCollection);	
			Debug.println ("@@@@ Delete successfull, line before updateprofilefordelete @@@@");
	
			// The data change is recorded only after the delete returns, so a failed delete
			// records nothing.
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",ersArray[0]);
			DcCommonBO.updateCaseDataChange(request,
					ersArray[0].getEffBeginDt(),
					ersArray[0].getEffEndDt(),
					ersArray[0].getReportDt(), user );
	
			ersCollection = null;
			ersCargo = null;
			ersArray = null;

		} catch(Exception e){
			Debug.println("***** Exception occurred in deleteRecords() from Business Object*****"+e);
			throw e;
	}	
			return true;	
	  }
	
	/** Method to check for mandatory fields to be filled
	 * 
	 * @param ersCargo
	 * @throws Exception
	 */
	
	public void chkForNulls(DcToaErsDetailsCargo ersCargo) throws Exception {
		
		try{
		
		 	// Clearing first keeps names found by an earlier call from being reported again.
		 	places.setLength(0);
		 	// The char array is empty, so the char check appends nothing; only the three dates
		 	// below are tested.
		 	char [] charFields = new char[0];
			String [] charStrings = new String[1];
			
			Object [] objectFields = new Object[3];
			String [] objectStrings = new String[3];
			
			// Each date is paired by index with its display name; for example, if only the report
			// date is null, places ends up as ",Report Date".
			objectFields[0] = ersCargo.getEffBeginDt();
			objectStrings[0] = "Effective Begin Date";
			objectFields[1] = ersCargo.getReportDt();
			objectStrings[1] = "Report Date";
			objectFields[2] = ersCargo.getDiscoveryDt();
			objectStrings[2] = "Discovery Date";
			
			
			checkIfFilled(charFields, charStrings);
			checkIfFilled(objectFields, objectStrings);
		
			// Any unfilled date raises a GenericValidationException with code 20500 and the
			// comma-prefixed names, leading comma included, as its placeholder.
			if(places.length() > 0) {
				ArrayList errorList = new ArrayList();
				ArrayList placeHolders = new ArrayList();
				placeHolders.add(places.toString());
				errorList.add("20500");
				throw new GenericValidationException(errorList,placeHolders);				
			}
		} catch(Exception e) {
			Debug.println("***** Exception occurred in while checking the mandatory fields *****"+e);	
			throw e;
		}
				
	}
	/**
	 * Method to collect the names of unfilled char fields
	 * @param fields
	 * @param fieldNames
	 * @throws Exception
	 */
	public void checkIfFilled(char[] fields,String [] fieldNames) throws Exception{
		try{
			// fieldNames must be at least as long as fields, or indexing it throws; a char equal
			// to zero counts as unfilled.
			for(int i=0;i<fields.length;i++){
				if(fields[i] == 0){
					places.append("," + fieldNames[i]);
				}
			}
		} catch(Exception e) {
			Debug.println("***** Exception occurred in while checking the mandatory fields - char fields *****"+e);	
			throw e;
		}
	}
	/**
	 * Method to collect the names of unfilled long fields
	 * @param fields
	 * @param fieldNames
	 * @throws Exception
	 */
	public void checkIfFilled(long[] fields,String [] fieldNames) throws Exception{
		try{	
			// A long value of zero counts as unfilled, so a real value of zero cannot be told
			// apart from an empty one.
			for(int i=0;i<fields.length;i++){
				if(fields[i] == 0){
					places.append("," + fieldNames[i]);
				}
			}
		} catch(Exception e) {
			Debug.println("***** Exception occurred in while checking the mandatory fields - long fields *****"+e);	
			throw e;
		}
	}
	/**
	 * Method to collect the names of unfilled object fields
	 * @param fields
	 * @param fieldNames
	 * @throws Exception
	 */
	public void checkIfFilled(Object[] fields,String [] fieldNames) throws Exception{
		try{
			// Only null counts as unfilled; any non-null object, even an empty one, passes.
			for(int i=0;i<fields.length;i++){
				if(fields[i] == null){
					places.append("," + fieldNames[i]);
				}
			}
		} catch(Exception e) {
			Debug.println("***** Exception occurred in while checking the mandatory fields ***** object fields"+e);	
			throw e;
		}
	}
	
    /**
	 * This method is used to get the history records for the individuals
	 * in the case, filtered by the effective begin date range and void switch
	 * @param collect
	 * @param request
	 * @return DcToaErsDetailsCargo[]
	 * @throws Exception
	 */
	 public DcToaErsDetailsCargo[] getSummaryHistoryData 
				( VDcCaseIndvDetailsCollection collect, Map request)	   		   
	   throws Exception {
		// These casts run outside the try, so a request value of the wrong type throws without
		// being logged; missing values are passed on as null.
		Timestamp fromDate =
	  (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
		Timestamp toDate =
		  (Timestamp) request.get("EFF_BEGIN_TO_DATE");				
		 Boolean voidSw = 
		 	(Boolean) request.get("VIEW_ALL_RECORDS_SW");
		 try{
			 
			 int size = collect.size();           
		        long [] indivArray  = new long[size];
		            
		        for (int i=0; i<size; i++){					
		        	indivArray[i] = collect.getResults(i).getT1IndvId();
		        }
		        
		        // The finder receives one list whose order is positional: the id array, the from
		        // date, the to date, then the void switch.
		        ArrayList temp = new ArrayList();
				temp.add(indivArray);
				temp.add(fromDate);
				temp.add(toDate);
				temp.add(voidSw);
				Object [] methodArgs = new Object[1];
				methodArgs[0] = temp;
				
				DcToaErsDetailsCollection collection = new DcToaErsDetailsCollection();	
				DcToaErsDetailsCargo  [] cargoArray = 
					(DcToaErsDetailsCargo[]) collection.select("findByHistory",methodArgs);         
				
				size =0;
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
	  * This method is used to get the loop count value
	  * @param caseIndvColl
	  * @return the records of the individuals in the case, or null if there are none
	  * @throws Exception
	  */
	 public DcToaErsDetailsCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl)throws Exception{	        
	      DcToaErsDetailsCargo[] cargoArr = null;
	      DcToaErsDetailsCollection coll = null;
	      long[] indvIdList = null;
	      Object[] methodArgs = null;
	      
	      try{  
	    	  // A null or empty collection skips the finder and returns null rather than an empty
	    	  // array; the size comes from getResultsSize here, not size.
	    	  if(caseIndvColl != null && caseIndvColl.getResultsSize() > 0){
	    		  indvIdList = new long[caseIndvColl.getResultsSize()];	        
	    		  for(int v=0; v<indvIdList.length; v++) {
	    			  indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();	            	
	    		  }	  
	    		  if(indvIdList != null && indvIdList.length > 0) {
	    			  methodArgs = new Object[1];

	    			  methodArgs[0] = indvIdList;
	    			  coll = new DcToaErsDetailsCollection();                
	    			  cargoArr = (DcToaErsDetailsCargo[])coll.select("findByIndividualsInCase",methodArgs);	 
	    			  coll.clear();

	    		  }
	        	} 

	    	  return cargoArr;

	    
	      }catch(Exception ex){
	            Debug.println ("***** Exception occurred while getting the loop count in Monitoring LUW *****" + ex);
	            throw ex;
	        } finally {
	        		coll = null;	        		
	        		indvIdList = null;	        		
	        }
	    }	
	 
	 /**
	  * Method to get the next or previous record of the selected individual
	  * relative to the given effective begin date
	  * @param vcrOption
	  * @param request
	  * @return DcToaErsDetailsCargo[]
	  * @throws Exception
	  */
	 public DcToaErsDetailsCargo [] getPreviousNextRecord (
			 String vcrOption,
			 Map request
			 ) throws Exception{
		 
		 DcToaErsDetailsCargo ersCargos [] = null; 
		 DcToaErsDetailsCollection ersCollection = new DcToaErsDetailsCollection();
		 try{
			 String indivID =
				 (String) request.get("SELECTED_INDV_ID");
			 // effectiveBeginDate is expected as a yyyy-mm-dd string; appending midnight gives the
			 // full form Timestamp.valueOf parses, and a missing or malformed value makes it throw
			 // IllegalArgumentException.
			 String effBegDt = (String) request.get("effectiveBeginDate") +  " 00:00:00.0";
			 Timestamp effBeg = Timestamp.valueOf(effBegDt);
			 Timestamp fromDate =
			 (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
			 Timestamp toDate =
				  (Timestamp) request.get("EFF_BEGIN_TO_DATE");				
				 Boolean voidSw = 
				 	(Boolean) request.get("VIEW_ALL_RECORDS_SW");
			 // The list starts with the individual id as a Long, the begin timestamp and the void
			 // switch; a non-numeric SELECTED_INDV_ID throws when the Long is built.
			 ArrayList effdates = new ArrayList();
			 effdates.add(new Long(indivID));
			 effdates.add(effBeg);
			 effdates.add(voidSw);
			 Object [] methodArgs = new Object[1];
			 			 
			 // The date-bounded finders are used when either range bound is set or the void switch
			 // is TRUE; the null check keeps unboxing voidSw from throwing.
			 if(fromDate != null || toDate != null || (voidSw != null && voidSw) ) {
				 if(vcrOption.equals("Vcr_Next") ){		 
					 // Next appends the to date and Previous appends the from date as the fourth
					 // element, so each direction is bounded only on its own side.
					 effdates.add(toDate);
					 methodArgs[0] = effdates;
					 ersCargos =(DcToaErsDetailsCargo [])
					 ersCollection.select("findByNextDate",methodArgs);
				 }
				 else  if(vcrOption.equals("Vcr_Previous") ){		 
					 effdates.add(fromDate);
					 methodArgs[0] = effdates;
					 ersCargos =(DcToaErsDetailsCargo [])
					 ersCollection.select("findByPreviousDate",methodArgs);
				 }
			 }else {
				 // Without range or void filtering the finders get only the three-element list.
				 methodArgs[0] = effdates;
				 if(vcrOption.equals("Vcr_Next") ){			
					 ersCargos =(DcToaErsDetailsCargo [])
					 ersCollection.select("findByNextRecord",methodArgs);
				 }
				 else if(vcrOption.equals("Vcr_Previous") ){
					 ersCargos =(DcToaErsDetailsCargo [])
					 ersCollection.select("findByPreviousRecord",methodArgs);
				 }
			 }
		// A vcrOption other than Vcr_Next or Vcr_Previous selects no finder, so null is returned.
		return ersCargos;
		 }catch(Exception e){
			 Debug.println("***** Exception occurred in while getting the previous/next record *****"+e);	
			throw e;
		 }
		 
		 
	 }
 }
