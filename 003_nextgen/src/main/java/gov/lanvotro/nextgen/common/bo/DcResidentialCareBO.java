package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaResCareDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcToaResCareDetailsCollection;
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
 * Business logic for residential care detail records: summary and history lookups, record edit,
 * insert, update, delete, mandatory-field checks and next/previous navigation.
 */
public class DcResidentialCareBO implements Serializable 
{

	/**
	 * Collects the comma-prefixed names of unfilled mandatory fields; checkIfFilled appends to it
	 * and chkForNulls reads it and empties it once it has reported the names.
	 */
	StringBuffer places = new StringBuffer();

	/**
	 * Returns the given list of individuals unchanged.
	 * 
	 * @param caseIndvColl - holds the list of individuals
	 * @param caseNum - holds the case Number
	 * @return
	 * @throws Exception
	 */
	
	public VDcCaseIndvDetailsCollection filterIndvList (VDcCaseIndvDetailsCollection caseIndvColl, Long caseNum) throws Exception
	{
		return caseIndvColl;
	}

	/**
	 * This method accepts the VDcCaseIndvDetailsCollection and then uses the collection to fill an
	 * long array. Then the finder "findByIndividualsInCase" is executed by passing the long array.
	 * 
	 * @param caseIndvCollection
	 * @return
	 * @throws Exception
	 */
	
	public DcToaResCareDetailsCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
	{
		try 
		{
			DcToaResCareDetailsCollection resCareCollection = new DcToaResCareDetailsCollection();
			DcToaResCareDetailsCargo[] residArray;
			int size;
			size = caseIndvCollection.size();
			long[] caseIndvArray = new long[size];
			int j = 0;
			for (int i = 0; i < size; i++)
			{
				// j always equals i, so each individual's id lands at the same index; an empty
				// collection yields an empty array passed to the finder.
				caseIndvArray[j++]= caseIndvCollection.getResults(i).getT1IndvId();
			}
			Object[] methodArgs  = new Object[1]; 
			
			methodArgs[0]=  caseIndvArray;
			
			residArray = (DcToaResCareDetailsCargo[])resCareCollection.select("findByIndividualsInCase",methodArgs);
			Debug.println("@@@@@ Size of residArray being returned to summary: " + (residArray.length));
			size = 0;
			caseIndvArray = null;
			methodArgs = null;
			return residArray;
		}
		catch (Exception e)
		{
			Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****" + e);
			throw e;
		}
		
	}

	
	/**
	 * Loads one record by individual id, history sequence and sequence number read as strings from
	 * the request.
	 */
	public DcToaResCareDetailsCollection retrieveRecordToEdit(Map request) throws Exception 
	{
		long indvID;
		long historySeq;
		long seqNum;
		Debug.println("@@@@ Start of retrieveRecordToEdit() inside PHC Bo @@@@");

		DcToaResCareDetailsCargo residentialCargo = new DcToaResCareDetailsCargo();
	
			try 
			{
							
				// A missing key throws NullPointerException at trim and a non-numeric value throws
				// NumberFormatException; both are logged and rethrown.
				indvID = Long.parseLong(((String) request.get("cin")).trim());
				historySeq = Long.parseLong(((String) request.get("historySeq")).trim());
				seqNum = Long.parseLong(((String) request.get("seqNum")).trim());
				Debug.println("@@@@ Value of cin from jsp: "+(String) request.get("cin"));
				Debug.println("@@@@ Value of history Sequence from jsp: "+(String) request.get("historySeq"));
				Debug.println("@@@@ Value of sequence number from jsp: "+(String) request.get("seqNum"));
				DcToaResCareDetailsCollection resCareCollection = new DcToaResCareDetailsCollection();
				DcToaResCareDetailsCargo[] residArray;
				residentialCargo.setIndvId(indvID);
				residentialCargo.setHistorySeq(historySeq);
				residentialCargo.setResidentialId(seqNum);
				resCareCollection.setCargo(residentialCargo);
				residArray = (DcToaResCareDetailsCargo[])resCareCollection.select("findByPrimaryKey");
				Debug.println("@@@@ ============================================= @@@@");
				// Indexing [0] expects the finder to return at least one row; an empty result
				// throws ArrayIndexOutOfBoundsException.
				Debug.println("@@@@ findByPrimaryKey: " + residArray[0]);
				Debug.println("@@@@ ============================================= @@@@");
				resCareCollection.removeAll(resCareCollection);
				resCareCollection.setResults(residArray);
				residArray = null;
				return resCareCollection;
		
			} 
			catch (Exception e) 
			{
				Debug.println("***** Exception occurred in while retrieving data from Business Object*****" + e);
				throw e;
			}
			finally
			{
				residentialCargo = null;	
			}

	}

	/**
	 * This method takes the details entered in the page and saves them to the database.
	 * 
	 * @param residentialCargo
	 * @param request
	 * @param userInfo
	 * @return
	 * @throws Exception
	 */
	
	public boolean insertRecords(DcToaResCareDetailsCargo residentialCargo, Map request, User userInfo) throws Exception 
	{
		Timestamp timeStamp;
		DcToaResCareDetailsCollection resCareCollection;
		String user = null;

		user = userInfo.getUserId();

			try
			{
					String parentPageId = (String)request.get("PARENT_PAGE_ID");
					String comments = (String)request.get("comments");
					String indivId = (String)request.get("cin");
					FwCalendar calendar = FwCalendar.getInstance();
					FwDate date = calendar.getDate();
					timeStamp = date.getTimestamp();
					resCareCollection = new DcToaResCareDetailsCollection();
					// cin is parsed without trimming here, unlike retrieveRecordToEdit, so
					// surrounding spaces throw NumberFormatException.
					residentialCargo.setIndvId(Long.parseLong(indivId));
					residentialCargo.setUpdateDt(timeStamp);
					residentialCargo.setUpdateUserId(user);
					// The timely switch is derived from the report and discovery dates, so both
					// are set on the cargo before this call.
					residentialCargo.setTimelySw(DcCommonBO.getTimelySwitch(residentialCargo.getReportDt(),residentialCargo.getDiscoveryDt()));
					resCareCollection.setCargo(residentialCargo);
					resCareCollection.update(resCareCollection);
					
					// A missing "comments" entry throws NullPointerException after the record has
					// been saved; an empty string skips the insert.
					if(!comments.equals("")) //store the comments entered on the page
					{
						DcIndvCommentsBO.insertComments(comments,user,parentPageId,residentialCargo.getIndvId(),0L);
					}
			} 
			catch (Exception e) 
			{
				Debug.println("***** Exception occurred in while inserting record from Business Object*****" + e);
				throw e;
			}
			timeStamp = null;
			resCareCollection = null;
			residentialCargo = null;
				return true;
	}

	
	
	/**
	 * This method compares the cargo which user just passed with the cargo already present in the database before
	 * the user updates it.
	 * 
	 * @param newCargo
	 * @return
	 * @throws Exception
	 */
	
	public boolean dataUpdated(DcToaResCareDetailsCargo newCargo) throws Exception 
	{
		DcToaResCareDetailsCollection collection = new DcToaResCareDetailsCollection();
		try 
		{
			// The primary-key lookup runs on a copy, while the effective dates below are read from
			// newCargo itself.
			DcToaResCareDetailsCargo cargo = (DcToaResCareDetailsCargo) newCargo.clone();
		  	collection.setCargo(cargo);
		  	DcToaResCareDetailsCargo[] cargoArray = (DcToaResCareDetailsCargo[])collection.select("findByPrimaryKey"); // returns the details of the record that user is trying to update
			// True if any field differs or either effective date changed; the finder must return
			// at least one row or indexing [0] throws.
			boolean updated = cargo.dataChanged(cargoArray[0]);//compares the data in the page with the stored record
			DcCommonBO commonBO = new DcCommonBO(); 
			boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
			boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
			if ( updated || beginDateChanged ||  endDateChanged )
			{
				Debug.println(" Updated.after checking eff date............true");
				return true;
			}
			Debug.println (" Updated.after checking eff date............false");
			return false;
		} 
		catch (Exception e) 
		{
			Debug.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****" + e);
			throw e;
    	}
	}

	/**
	 * This method first compares the incoming cargo with the stored record and, if the data
	 * is modified, records the case data change. The cargo is then saved to the database.
	 * 
	 * @param residentialCargo
	 * @param request
	 * @param userInfo
	 * @return
	 * @throws Exception
	 */
	public boolean updateRecords(DcToaResCareDetailsCargo residentialCargo, Map request, User userInfo) throws Exception 
	{
		String user = null;
		String parentPageId = "";
		String comments = "";
		try
		{
		// Set the user id for updating the record
			parentPageId = (String)request.get("PARENT_PAGE_ID");
			comments = (String)request.get("comments");
			user = userInfo.getUserId();
			FwCalendar calendar = FwCalendar.getInstance(); //get the date the record being updated
			FwDate date = calendar.getDate();
			Timestamp timeStamp = date.getTimestamp();
			DcToaResCareDetailsCollection resCareCollectionTemp = new DcToaResCareDetailsCollection();
			//setting the dates
			residentialCargo.setUpdateDt(timeStamp);
			residentialCargo.setUpdateUserId(user);				
			
			//this checks the effective date and other details in the page against the stored record
			DcToaResCareDetailsCargo	oldResidentialCargo = new DcToaResCareDetailsCargo();
			DcCommonBO commonBo = new DcCommonBO();
			DcToaResCareDetailsCollection coll = new DcToaResCareDetailsCollection();
			boolean updated = commonBo.compareRecords(residentialCargo, oldResidentialCargo, coll, true);
			// The case data change is recorded before the save, and only when compareRecords
			// reports a difference.
			if ( updated ) 
			{
				// The cargo is put in the request under this key before the call, which receives
				// the same map.
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",residentialCargo);
				DcCommonBO.updateCaseDataChange(request,residentialCargo.getEffBeginDt(),residentialCargo.getEffEndDt(),residentialCargo.getReportDt(),user);
			}
			resCareCollectionTemp.setCargo(residentialCargo);
			resCareCollectionTemp.update(resCareCollectionTemp);
			// A missing "comments" entry throws NullPointerException here after the record is
			// already saved; an empty string skips the comment insert.
			if(!comments.equals("")) //store the comments entered on the page
			{
				DcIndvCommentsBO.insertComments(comments,user,parentPageId,residentialCargo.getIndvId(),0L);
			}
			// The result reports whether the data differed from the stored record, not whether the
			// save ran.
			return updated;
		}
		catch (Exception e) 
		{
			Debug.println("***** Exception occurred in while updating the record *****"	+ e);
			throw e;
		}
		
		finally
		{
			residentialCargo = null;	
		}
	}

	
	
	/**
	 * Deletes one record by the same three request keys as retrieveRecordToEdit, then records the
	 * case data change.
	 */
	public boolean deleteRecords(Map request, VDcCaseIndvDetailsCollection caseIndvColl, User userInfo) throws Exception 
	{
		long indvID;
		long historySeq;
		long seqNum;
		String user = null;
		user = userInfo.getUserId();
		
		try 
			{
				// cin and historySeq are not trimmed here while seqNum is, so surrounding spaces
				// in the first two fail the parse.
				indvID = Long.parseLong((String)request.get("cin"));
				historySeq = Long.parseLong((String)request.get("historySeq"));
				seqNum = Long.parseLong(((String)request.get("seqNum")).trim());
				DcToaResCareDetailsCargo residentialCargo = new DcToaResCareDetailsCargo();
				DcToaResCareDetailsCollection resCareCollection = new DcToaResCareDetailsCollection();
				Debug.println("@@@@ Value of cin from jsp: "+(String) request.get("cin"));
				Debug.println("@@@@ Value of history Sequence from jsp: "+(String) request.get("historySeq"));
				Debug.println("@@@@ Value of sequence number from jsp: "+(String) request.get("seqNum"));
				residentialCargo.setIndvId(indvID);
				residentialCargo.setHistorySeq(historySeq);
				residentialCargo.setResidentialId(seqNum);
				resCareCollection.setCargo(residentialCargo);
				DcToaResCareDetailsCargo[] residArray = (DcToaResCareDetailsCargo[])resCareCollection.select("findByPrimaryKey");
				Debug.println("@@@@ Length of delete array: " + residArray.length);
				Debug.println("@@@@ ========================================== @@@@");
				Debug.println("@@@@ the delete cargo from finder: " + residArray[0]);
				Debug.println("@@@@ ========================================== @@@@");
				resCareCollection.removeAll(resCareCollection);
				// The row read back by primary key, not the key-only cargo, is deleted and passed
				// on, so the case data change gets the stored effective and report dates.
				resCareCollection.setCargo(residArray[0]);
				resCareCollection.delete(resCareCollection);
				Debug.println("@@@@ Deleted record successfully, line before updateprofilefordelete @@@@");
				// Update the case data change as well
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",residArray[0]);
				DcCommonBO.updateCaseDataChange(request,residArray[0].getEffBeginDt(),residArray[0].getEffEndDt(),residArray[0].getReportDt(),user);
				
				resCareCollection = null;
				residentialCargo = null;
				residArray = null;
				return true;
		
		} 
		
		catch (Exception e) 
		{
			Debug.println("***** Exception occurred in deleteRecords() from Business Object*****" + e);
			throw e;
		}
		
		
	}


	/**
	 * Throws GenericValidationException with error "20500" when any mandatory date is null or any
	 * name was already collected.
	 */
	public void chkForNulls(DcToaResCareDetailsCargo residentialCargo) throws Exception 
	{
		try 
		{

				// no mandatory char fields at present
				char[] charFields = new char[0];
				// Each name array must be at least as long as its field array, or the check throws
				// ArrayIndexOutOfBoundsException.
				String[] charStrings = new String[0];
				Object[] objectFields = new Object[3];
				String[] objectStrings = new String[3];
				
				// The index order here sets the order in which missing names appear in the
				// message.
				objectFields[0] = residentialCargo.getEffBeginDt();
				objectStrings[0] = "Effective Begin Date";				
				objectFields[1] = residentialCargo.getReportDt();
				objectStrings[1] = "Report Date";				
				objectFields[2] = residentialCargo.getDiscoveryDt();
				objectStrings[2] = "Discovery Date";
				
				// The char array is empty, so this call adds nothing.
				checkIfFilled(charFields, charStrings);
				checkIfFilled(objectFields, objectStrings);
				
				// Any name collected so far, including by earlier checkIfFilled calls, raises
				// the error; with Report Date and Discovery Date missing the single placeholder is
				// ",Report Date,Discovery Date".
				if (places.length()> 0) 
				{
					ArrayList errorList = new ArrayList();
					ArrayList placeHolders = new ArrayList();
					placeHolders.add(places.toString());
					places.setLength(0);
					errorList.add("20500");
					throw new GenericValidationException(errorList, placeHolders);
				}
		}
		catch (Exception e) 
		{
			Debug.println("***** Exception occurred in while checking the mandatory fields *****"+ e);
			throw e;
		}
	}


	/**
	 * This method is used to check whether the mandatory fields are filled. The mandatory fields
	 * are passed to the method and the code checks it one by one. (CHAR Fields)
	 * 
	 * @param charFields -  mandatory character fields
	 * @param charStrings - field names reported when a field is missing
	 * @throws Exception
	 */
	public void checkIfFilled(char[] charFields, String[] charStrings)throws Exception 
	{

		try 
		{
			for (int i = 0; i < charFields.length; i++) 
			{
				// A char left at '\0' counts as not filled.
				if ( charFields[i] == '\0')
					places.append("," + charStrings[i]);
			}
		}
		catch (Exception e) 
		{
			Debug.println("***** Exception occurred in while checking the mandatory fields - char fields *****" + e);
			throw e;
		}
		
	}

	/**
	 * This method is used to check whether the mandatory fields are filled. The mandatory fields
	 * are passed to the method and the code checks it one by one. (long Fields)
	 * 
	 * @param longFields - mandatory long fields
	 * @param longStrings - field names reported when a field is missing
	 * @throws Exception
	 */
	public void checkIfFilled(long[] longFields, String[] longStrings)throws Exception 
	{
		try 
		{
			
			for (int i = 0; i < longFields.length; i++) 
			{
				// Zero counts as not filled, so a real value of 0 cannot pass this check.
				if (longFields[i] == 0)
					places.append("," + longStrings[i]);
			}
		} 
		catch (Exception e) 
		{
			Debug.println("***** Exception occurred in while checking the mandatory fields - long fields *****" + e);
			throw e;
		}
	}

	/**
	 * This method is used to check whether the mandatory fields are filled. The mandatory fields
	 * are passed to the method and the code checks it one by one. (Object Fields)
	 * 
	 * @param objectFields -  mandatory object fields
	 * @param objectStrings - field names reported when a field is missing
	 * @throws Exception
	 */
	public void checkIfFilled(Object[] objectFields, String[] objectStrings)throws Exception 
	{

		try 
		{
			for (int i = 0; i < objectFields.length; i++) 
			{
				// Only null counts as not filled; an empty String passes.
				if (objectFields[i] == null)
					places.append("," + objectStrings[i]);
			}
		} 
		catch (Exception e) 
		{
			Debug.println("***** Exception occurred in while checking the mandatory fields ***** object fields"+ e);
			throw e;
		}
	}
	
	/**
	 * This method is used to get the history data related to the individuals in the collection.
	 * 
	 * @param collect
	 * @param request
	 * @return
	 * @throws Exception
	 */
	
	public DcToaResCareDetailsCargo[] getSummaryHistoryData (VDcCaseIndvDetailsCollection collect, Map request) throws Exception
	{
		
		
		// to get the data for DateRange
		Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
		Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
		Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
		
		try 
		{
			int size;
			
			size = collect.size();
			long[] indivArray = new long[size];
			for (int i = 0; i < size; i++)
			{
				indivArray[i]= collect.getResults(i).getT1IndvId();
			}
			// Positional argument list: individual ids, from date, to date, view-all switch;
			// missing request entries go in as null.
			ArrayList temp = new ArrayList();
			temp.add(indivArray);
			temp.add(fromDate);
			temp.add(toDate);
			temp.add(voidSw);
			
			Object[] methodArgs  = new Object[1];
			methodArgs[0]=temp;
			DcToaResCareDetailsCollection collection = new DcToaResCareDetailsCollection();
			DcToaResCareDetailsCargo[] cargoArray=(DcToaResCareDetailsCargo[])collection.select("findByHistory",methodArgs);

			size = 0;
			indivArray = null;
			temp = null;
			methodArgs = null;
			collection = null;
			
			return cargoArray;
			
			
			}
			catch (Exception e) 
			{
				Debug.println("***** Exception occurred in while getting the history data *****"+ e);
				throw e;
    		}
		}
	
	/**
	 * Returns every residential care row for the individuals in the collection.
	 */
	public DcToaResCareDetailsCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception
	{
		DcToaResCareDetailsCargo[] cargoArr = null;
		DcToaResCareDetailsCollection coll = null;
		long[] indvIdList = null;
		Object[] methodArgs = null;
		try
		{
			// A null or empty collection returns null rather than an empty array.
			if(caseIndvColl != null && caseIndvColl.getResultsSize()>0)
			{
				indvIdList = new long[caseIndvColl.getResultsSize()];
				for(int v=0;v<indvIdList.length;v++)
				{
					indvIdList[v] = (caseIndvColl.getResults(v)).getT1IndvId();
				}
				if(indvIdList != null && indvIdList.length>0){
					methodArgs = new Object[1]; 
					methodArgs[0] = indvIdList;
					coll = new DcToaResCareDetailsCollection();
					cargoArr = (DcToaResCareDetailsCargo[])coll.select("findByIndividualsInCase",methodArgs);
					coll.clear();
				}
			}
		}
		catch(Exception ex)
		{
			Debug.println("***** Exception occurred while getting the loop count in Monitoring LUW *****"+ ex);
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
	 * Returns the record after or before the given effective begin date for the selected
	 * individual.
	 */
	public DcToaResCareDetailsCargo[] getPreviousNextRecord(String vcrOption,Map request)throws Exception
	{
	   DcToaResCareDetailsCargo[] residentialCargos = null;
	   DcToaResCareDetailsCollection resCareCollection = new DcToaResCareDetailsCollection();
   	   try
	   {	 
   		   String indivID = (String)request.get("SELECTED_INDV_ID");
		   // The page date is extended to midnight so Timestamp.valueOf accepts it; a value in the
		   // form yyyy-mm-dd becomes "yyyy-mm-dd 00:00:00.0", and any other form throws
		   // IllegalArgumentException.
		   String effBegDt = (String)request.get("effectiveBeginDate") + " 00:00:00.0";
		   Timestamp effBeg = Timestamp.valueOf(effBegDt);
		   // to get the data for DateRange
		   Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
		   Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
		   Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
		   // Positional argument list: individual id, effective begin, view-all switch, then from
		   // and to dates only in the range branch.
		   ArrayList effdates = new ArrayList();
		   // A null or non-numeric SELECTED_INDV_ID throws NumberFormatException here.
		   effdates.add(new Long(indivID));		 
	   	   effdates.add(effBeg);
	   	   effdates.add(voidSw);
		   Object[] methodArgs  = new Object[1]; 
	   	   // The date-range finders are used when either bound is set or all records are
	   	   // requested; a false or missing switch with no bounds uses the plain next/previous
	   	   // finders.
	   	   if((fromDate!= null)||(toDate!= null)||(voidSw!= null && voidSw.booleanValue()==true))
			{
			   	// A null vcrOption throws NullPointerException in either branch.
			   	if(vcrOption.equals("Vcr_Next"))
				{
					effdates.add(fromDate);
					effdates.add(toDate);		
					methodArgs[0]=  effdates;
					residentialCargos = (DcToaResCareDetailsCargo[])resCareCollection.select("findByNextDate",methodArgs);
				}
				else if(vcrOption.equals("Vcr_Previous"))
				{
					effdates.add(fromDate);
					effdates.add(toDate);		
					methodArgs[0]=  effdates;
					residentialCargos = (DcToaResCareDetailsCargo[])resCareCollection.select("findByPreviousDate",methodArgs);        
				}
			}
			else
			{   
				methodArgs[0]=  effdates;
				if(vcrOption.equals("Vcr_Next"))
				{
					residentialCargos = (DcToaResCareDetailsCargo[])resCareCollection.select("findByNextRecord",methodArgs);   					
				}
				else if(vcrOption.equals("Vcr_Previous"))
				{
					residentialCargos = (DcToaResCareDetailsCargo[])resCareCollection.select("findByPreviousRecord",methodArgs); 					
				}
			}
	   	  // A vcrOption other than "Vcr_Next" or "Vcr_Previous" falls through both branches and
	   	  // returns null.
	   	  return residentialCargos;
	} 
	catch (Exception e) 
	{
		Debug.println("***** Exception occurred in while getting the previous/next record *****"+ e);
		throw e;
   	}
}
}
