/*
 * Loads, inserts, updates, deletes and pages through health concern records for individuals on a
 * case, using values read from a request map. Each operation fills a DcHealthConcernCargo with key
 * or form data and runs a named rule ("findByPrimaryKey", "findByIndividualsInCase",
 * "findByHistory", previous or next lookups) or an update or delete through
 * DcHealthConcernCollection. Writes stamp the update date, recompute the timely switch, optionally
 * store comments through DcIndvCommentsBO and raise an alert through DcCommonBO.sendAlert.
 * updateRecords calls dataUpdated before writing, so the alert is only sent when the stored row
 * really differs. The request map comes either from the constructor (insertRecords, getLoopCount,
 * prepareCodeTypes) or as a method parameter. Most methods log exceptions through Debug and
 * rethrow them.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcHealthConcernCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcHealthConcernCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

public class  DcHealthConcernsBO implements Serializable
{
/**
 * Request map read by insertRecords, getLoopCount and prepareCodeTypes; it stays null with the
 * no-argument constructor, so those three methods need an instance built with the Map constructor.
 */
Map request = null;
	public DcHealthConcernsBO()
	{
	}
	
	public DcHealthConcernsBO( Map request ) {
		this.request = request;
	}

	/**
	 * Builds the full primary key from the request's string entries and returns the collection
	 * with the select results set on it, so callers read the record from the collection rather
	 * than from a returned array.
	 */
	public DcHealthConcernCollection retrieveRecordToEdit(Map request) throws Exception {
		try
		{
			// Each entry must be a String holding a whole number: a missing entry gives
			// NullPointerException, another type gives ClassCastException, and text such as "12a"
			// gives NumberFormatException.
			long indvID = Long.parseLong(((String) request.get("cin")).trim());
			long historySeq = Long.parseLong(((String) request.get("histSeq")).toString().trim());
			long seqNum = Long.parseLong(((String) request.get("seqNum")).toString().trim());

			DcHealthConcernCollection dcHealthConcernsColl = new DcHealthConcernCollection();
			DcHealthConcernCargo dcHealthConcernsCargo = new DcHealthConcernCargo();
			
			dcHealthConcernsCargo.setIndvId(indvID);
			dcHealthConcernsCargo.setHistorySeq(historySeq);
			// The request's "seqNum" value is the health concern id, the third part of the key
			// with individual and history sequence.
			dcHealthConcernsCargo.setHealthConcernId(seqNum);
			dcHealthConcernsColl.setCargo(dcHealthConcernsCargo);
			DcHealthConcernCargo[] dcHealthConcernsCargoArray = (DcHealthConcernCargo[]) dcHealthConcernsColl.select("findByPrimaryKey");
			dcHealthConcernsColl.setResults(dcHealthConcernsCargoArray);
			dcHealthConcernsCargoArray = null;
			
			return dcHealthConcernsColl;
			
		}
		catch(Exception e){
			Debug.println("***** Exception occurred in while retrieving data from Business Object*****",e);
			throw e;
		}
	}
	
	/**
	 * Saves a new Health Concern into the database.
	 **/ 
	public boolean insertRecords(DcHealthConcernCargo dcHealthConcernsCargo, java.util.Map userInfoDetail) throws Exception {
		// Reads the case number, mode, parent page, comments and individual id from the
		// constructor's request field, not from a parameter; the passed cargo already holds the
		// form values and gets the key, audit and timely fields added here.
		try
		{
			Debug.println("Bo insert0");
			User userInfo = (User) userInfoDetail.get("userInfo");
			String user = null;

			Debug.println("Bo insert1");
			// CASE_NUMBER must be stored as a Long; a missing entry fails with
			// NullPointerException on the cast result.
			long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();
			
			String caseMode = (String) request.get("CASE_MODE");
			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			String comments = (String) request.get("comments");
			String indivId = (String) request.get("cin");
			user = userInfo.getUserId();
			Debug.println("indivId  to insert "+indivId);
			
			// One framework timestamp is taken per save and used as the record's update date.
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp timeStamp = date.getTimestamp();
			
			DcHealthConcernCollection dcHealthConcernsColl = new DcHealthConcernCollection();
			dcHealthConcernsCargo.setIndvId(Long.parseLong(indivId));
			dcHealthConcernsCargo.setUpdateDt(timeStamp);
			dcHealthConcernsCargo.setUpdateUserId(user);
		    
			// The timely switch is derived from the cargo's report and discovery dates, and must
			// be set before the cargo is handed to the collection so the stored row carries it.
			dcHealthConcernsCargo.setTimelySw(DcCommonBO.getTimelySwitch(dcHealthConcernsCargo.getReportDt(), dcHealthConcernsCargo.getDiscoveryDt()));

			dcHealthConcernsColl.setCargo(dcHealthConcernsCargo);
			
			Debug.println("going to call insert Bo");
			// The collection passes itself as the argument, and its update call writes the
			// prepared cargo.
			dcHealthConcernsColl.update(dcHealthConcernsColl);
			Debug.println("Insert Bo DONE");
			

			// The comments entry must be present, because a null value fails here; an empty string
			// means no comment is stored, otherwise the comment is tied to this individual and
			// health concern id.
			if(!comments.equals(""))
			{
				Debug.println("INSERT66");
				DcIndvCommentsBO.insertComments(comments, user, parentPageId,dcHealthConcernsCargo.getIndvId(),dcHealthConcernsCargo.getHealthConcernId());
				
			}
			
			// Send an alert for the new Health Concern record
			DcCommonBO.sendAlert(caseNum, userInfo ,caseMode,parentPageId);
			
			timeStamp = null;
			dcHealthConcernsColl = null;
			dcHealthConcernsCargo = null;
			
		}
		catch(Exception e)
		{	
			Debug.println("***** Exception occurred in while inserting record from Business Object*****",e);
			throw e;
		}
		return true;
	}
	/**
	 * Updates the Health Concern in the database.
	 **/
	public boolean updateRecords(DcHealthConcernCargo cargo, java.util.Map request, java.util.Map userInfoDetail) throws Exception {
		try
		{
			Debug.println("UPDATE1");
			boolean updated=false;
			User userInfo = (User) userInfoDetail.get("userInfo");
			String user = null;
			long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();
			String caseMode = (String) request.get("CASE_MODE");
			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			String comments = (String) request.get("comments");
			Debug.println("UPDATE2");
			user = userInfo.getUserId();
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp timeStamp = date.getTimestamp();
			Debug.println("UPDATE3");
			DcHealthConcernCollection dcCollectionTemp = new DcHealthConcernCollection();
			cargo.setUpdateDt(timeStamp);
		    
			// The switch is recomputed on every update, so edited report or discovery dates change
			// it.
			cargo.setTimelySw(DcCommonBO.getTimelySwitch(cargo.getReportDt(), cargo.getDiscoveryDt()));

			// dataUpdated reads the stored row, so it must run before the update below; after the
			// write the comparison would see the new values and always suppress the alert.
			updated = dataUpdated(cargo);
			Debug.println("UPDATE4");
			dcCollectionTemp.setCargo(cargo);
			dcCollectionTemp.update(dcCollectionTemp);
			Debug.println("UPDATE55");
			if(!comments.equals(""))
			{
				Debug.println("UPDATE66");
				DcIndvCommentsBO.insertComments(comments, user, parentPageId,cargo.getIndvId(),cargo.getHealthConcernId());
				
			}
			
			// Send an alert only when the record data actually changed
			if(updated){
				DcCommonBO.sendAlert(caseNum, userInfo ,caseMode,parentPageId);
			}
			
			dcCollectionTemp = null;
			timeStamp = null;
			cargo = null;
			
		}
		catch(Exception e)
		{	
			Debug.println("***** Exception occurred in while updating the record *****",e);
			throw e;
		}
		return true;
	}
	
	/**
	 * Deletes the Health Concern from the database.
	 **/ 
	public boolean deleteRecords(Map request, VDcCaseIndvDetailsCollection caseIndvColl, java.util.Map userInfoDetail) throws Exception {
		try
		{
			Debug.println("DELETE END1");
			User userInfo = (User) userInfoDetail.get("userInfo");
			String user = null;
			Debug.println("DELETE END111");
			long caseNum = ((Long) request.get("CASE_NUMBER")).longValue();
			String caseMode = (String) request.get("CASE_MODE");
			String parentPageId = (String) request.get("PARENT_PAGE_ID");			
			long indvID = Long.parseLong(((String) request.get("cin")).trim());
			long historySeq = Long.parseLong(((String) request.get("histSeq")).toString().trim());
			long seqNum = Long.parseLong(((String) request.get("seqNum")).toString().trim());
			
			Debug.println("DELETE END2");
			DcHealthConcernCollection dcHealthConcernsColl = new DcHealthConcernCollection();
			DcHealthConcernCargo dcHealthConcernsCargo = new DcHealthConcernCargo();
			
			dcHealthConcernsCargo.setIndvId(indvID);
			dcHealthConcernsCargo.setHistorySeq(historySeq);
			dcHealthConcernsCargo.setHealthConcernId(seqNum);
			Debug.println("DELETE END3");
			user = userInfo.getUserId();	
						
			dcHealthConcernsColl.setCargo(dcHealthConcernsCargo);
			// Deleting with the selected row rather than the key-only cargo hands the delete a
			// fully filled cargo; if no row matches, index 0 throws
			// ArrayIndexOutOfBoundsException.
			DcHealthConcernCargo[] dcHealthConcernsArray = (DcHealthConcernCargo[]) dcHealthConcernsColl.select("findByPrimaryKey");
			dcHealthConcernsColl.setCargo(dcHealthConcernsArray[0]);
			dcHealthConcernsColl.delete(dcHealthConcernsColl);
			Debug.println("DELETE END4");
			DcCommonBO.sendAlert(caseNum, userInfo ,caseMode,parentPageId);
			dcHealthConcernsColl = null;
			dcHealthConcernsCargo = null;
			dcHealthConcernsArray = null;
			
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in deleteRecords() from Business Object*****",e);
			throw e;
		}
		return true;
	}

	
	/**
	 * Passes an array of the indvids on the case to the backend.
	 * This method is used to get the DcHealthConcernCargo records for all individuals in the case
	 * (taken from the "Individual_List" request entry), which are used to display the count on the card.
	 */

public DcHealthConcernCargo[] getLoopCount() throws Exception {

	// Depends on the constructor's request map holding the case individuals under
	// "Individual_List".
	VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) request.get("Individual_List");

	DcHealthConcernCargo[] cargoArr = null;
	DcHealthConcernCollection coll = null;
	long[] indvIdList = null;
	Object[] methodArgs = null;
	
	Debug.println("getLoopCount");
	try
	{
		Debug.println("getLoopCount");
		// With no list or an empty list the select is skipped and null is returned, so callers
		// must handle a null array.
		if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0)
		{
			indvIdList = new long[caseIndvColl.getResultsSize()];
			for (int v = 0; v < indvIdList.length; v++)
			{
				// Collects the T1 individual id of each case row in result order for the single
				// array argument of the rule.
				indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
			}
			if (indvIdList != null && indvIdList.length > 0)
			{
				methodArgs = new Object[1];
				methodArgs[0] = indvIdList;
				coll = new DcHealthConcernCollection();
				cargoArr = (DcHealthConcernCargo[]) coll.select("findByIndividualsInCase", methodArgs);
				Debug.println("getLoopCount2");
				// The returned array is a separate reference, so clearing the collection after the
				// select does not empty the result.
				coll.clear(); // release the object that is not being referenced
			}

		}

		return cargoArr;
	}
	catch (Exception ex)
	{

		throw ex;
	}
	finally
	{
		coll = null;
		indvIdList = null;
		methodArgs = null;

	}
	
	
}

	/**
	 * This method will compare the old cargo values with new cargo values for update.
	 * It will return true if the data in old cargo is different from the new cargo.
	 * Also, this method will check whether the effective begin and end dates changed.
	 **/
	public boolean dataUpdated(DcHealthConcernCargo newCargo) throws Exception
	{

		// Returns false only when the stored row's data, effective begin date and effective end
		// date all match the new cargo; any one difference yields true.
		boolean bReturn = true;
		try
		{

			DcHealthConcernCollection collection = new DcHealthConcernCollection();
			// A clone is handed to the select, so the caller's cargo is not the object given to
			// the collection, while the clone still carries the same key fields.
			DcHealthConcernCargo cargo = (DcHealthConcernCargo)newCargo.clone();
			collection.setCargo(cargo);
			DcHealthConcernCargo[] cargoArray = (DcHealthConcernCargo[]) collection.select("findByPrimaryKey");
			// Compares against the first stored row for the key; if none is found, index 0 throws
			// before any date check.
			boolean updated = cargo.dataChanged(cargoArray[0]);
			DcCommonBO commonBO = new DcCommonBO();
			boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
			boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());

			// Example: identical fields and begin date but a changed end date gives endDateChanged
			// true, so the else branch returns true.
			if (!updated && !beginDateChanged && !endDateChanged)
			{
				Debug.println(" Updated.after checking eff date............false");
				bReturn = false;
			}
			else
			{
				Debug.println(" Updated.after checking eff date............true");
				bReturn = true;
			}
		}
		catch (Exception e)
		{
			Debug
					.println(
							"***** Exception occurred in while comparing the old cargo with new cargo before updating *****",
							e);
			throw e;
		}
		return bReturn;
	}

	/**
	 * Retrieves the history records for the given from/to range. It will call
	 * the rule 'findByHistory'.
	 **/
	public DcHealthConcernCargo[] getHistoryData(
            VDcCaseIndvDetailsCollection caseIndvCollection, Timestamp fromDt,
            Timestamp toDt, Boolean voidsw, Long caseNum) throws Exception {
		
		DcHealthConcernCargo[] cargoArray 	   = null;
		Debug.println("Beginning of the method -getHistoryData");
		
		try 
        {
            // Uses size() for the count of case individuals and reads each row's T1 individual id
            // into the id array.
            int size = caseIndvCollection.size();
            long[] indivArray = new long[size];

            for (int i = 0; i < size; i++) 
            {
            	indivArray[i] = (caseIndvCollection
            			.getResults(i)).getT1IndvId();
            }
            
			VDcCaseIndvDetailsCargo []	caseIndvCargoArray = null;
			
			// The rule gets one argument, a list in fixed order: individual ids, from date, to
			// date, void switch.
			ArrayList temp= new ArrayList();
			temp.add(indivArray);
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);
			
			Object[] methodArgs = new Object[1];
 			methodArgs[0] = temp;
 			
			DcHealthConcernCollection  pregCollection= new DcHealthConcernCollection(); 
			cargoArray = (DcHealthConcernCargo[]) pregCollection.select("findByHistory",methodArgs);
			
			// Rebuilds the caller's collection so that entry i is the case individual row for
			// history record i; for history rows for individuals 7, 7, 9 it becomes [row 7, row 7,
			// row 9].
			caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];
			
			for(int i =0; i<cargoArray.length ; i++)
			{
				for(int j =0; j<size; j++)
				{
					// Takes the first case row with a matching id; if none matches, that entry
					// stays null.
					if(cargoArray[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId())
					{
						caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
						break;
					}
				}
			}
			// Replaces the results of the caller's collection as a side effect, in addition to
			// returning the history records.
			caseIndvCollection.setResults(caseIndvCargoArray);
			
		} catch(Exception e) {
			Debug.println("Exception in the method -getHistoryData"+e);
			throw e;
		}finally{
			 Debug.println("End of the method -getHistoryData");
		}
		return cargoArray;
	}
	/**
	 * Retrieves the previous record. It will call
	 * the rule 'findByPreviousRecord' or 'findByPreviousDate'.
	 */
	public DcHealthConcernCargo[] getPreviousRecord(String indivID, String effBegDt, Timestamp fromDate,
			Timestamp toDate, Boolean voidSw) throws Exception {

		Debug.println("Beginning of the method -getPreviousRecord");
		// effBegDt must use the JDBC timestamp form, such as "2020-01-31 00:00:00"; otherwise
		// valueOf throws IllegalArgumentException before the try block, so it is not logged here.
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		DcHealthConcernCargo[] cargoArray = null;
		DcHealthConcernCollection collection = new DcHealthConcernCollection();
		
		try 
		{
			ArrayList effDates = new ArrayList();
			// The first three list entries are the individual id as a Long, the effective begin
			// timestamp and the void switch, which may be null.
			effDates.add(new Long(indivID));
			effDates.add(effBeg);
			effDates.add(voidSw);
			
			// With neither date bound and the void switch null or false, the plain previous-record
			// rule gets the three-entry list.
			if(toDate == null && fromDate == null && (voidSw==null||!voidSw))
			{
				Debug.println("***** Print the Statement from -getPreviousRecord() Inside IF *****");
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				cargoArray = (DcHealthConcernCargo[]) collection.select("findByPreviousRecord",methodArgs);
			}
			else
			{
				Debug.println("***** Print the Statement from -getPreviousRecord() Inside ELSE *****");
				// Otherwise the from date is always appended, even when null, and the to date only
				// when present; for example a from date without a to date gives [id, effBeg,
				// voidSw, fromDate].
				effDates.add(fromDate);
				if(toDate != null)
				effDates.add(toDate);
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				cargoArray = (DcHealthConcernCargo[]) collection.select("findByPreviousDate",methodArgs);
			}
			
			// No earlier record raises a validation error with message code "20503"; it is caught
			// below, logged and rethrown unchanged.
			if (cargoArray == null || cargoArray.length < 1)
			{
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20503");
				throw new GenericValidationException(errorList, tempPlaces);
			}
		}
		catch (Exception e)
		{
			Debug.println("Exception in the method -getPreviousRecord"+e);
			throw e;
		}
		finally 
		{
			effBeg = null;
			collection = null;
			Debug.println("End of the method -getPreviousRecord");
		}
		return cargoArray;
	}
	
	/**
	  * Retrieves the next record. It will call
	  * the rule 'findByNextRecord' or 'findByNextDate'. 
	  **/ 	
	
	public DcHealthConcernCargo[] getNextRecord(String indivID, String effBegDt, Timestamp fromDate,
			Timestamp toDate, Boolean voidSw) throws Exception {

		Debug.println("Beginning of the method -getNextRecord");
		// Follows the same rules as getPreviousRecord, but uses the next-record rules and error
		// code "20504".
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		DcHealthConcernCargo[] cargoArray = null;
		DcHealthConcernCollection collection = new DcHealthConcernCollection(); 
		
		try 
		{
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(effBeg);
			effDates.add(voidSw);
			
			// The list passed to either rule has three entries in the plain case, and four or five
			// in the date case depending on whether a to date is given.
			if(toDate == null && fromDate == null && (voidSw==null||!voidSw))
			{
				Debug.println("***** Print the Statement from -getNextRecord() Inside IF *****");
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				cargoArray = (DcHealthConcernCargo[]) collection.select("findByNextRecord",methodArgs);
			}
			else
			{
				Debug.println("***** Print the Statement from -getNextRecord() Inside IF *****");
				effDates.add(fromDate);
				if(toDate != null)
				effDates.add(toDate);
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				cargoArray = (DcHealthConcernCargo[]) collection.select("findByNextDate",methodArgs);
			}
			
			// An empty or null result raises the validation error instead of returning an empty
			// array.
			if (cargoArray == null || cargoArray.length < 1)
			{
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20504");
				throw new GenericValidationException(errorList, tempPlaces);
			}
			
		}
		catch (Exception e)
		{
			Debug.println("Exception in the method -getNextRecord"+e);
			throw e;
		}
		finally 
		{
			effBeg = null;
			collection = null;
			Debug.println("End of the method -getNextRecord");
		}
		return cargoArray;
	}

	/**
	  * Retrieves the summary details for all individuals in the given collection. 
	  **/ 
	  public DcHealthConcernCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
	  {
		
		try
		{
		DcHealthConcernCollection dcHealthConcernsColl = new DcHealthConcernCollection();
		
		// Unlike getLoopCount there is no null or empty guard: a null collection throws, and an
		// empty one passes an empty id array to the rule.
		int size = caseIndvCollection.size();
		long[] caseIndvArray = new long[size];
		int j=0;	
		
		for(int i=0;i<size;i++)
		{
			// j advances with i, so the id array is filled in the same order as the case rows.
			caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();
		}
		
		Object[] methodArgs = new Object[1];
		methodArgs[0] = caseIndvArray;
		
		DcHealthConcernCargo[] dcHealthConcernsArray = (DcHealthConcernCargo[]) dcHealthConcernsColl.select("findByIndividualsInCase",methodArgs);
		size = 0;
		caseIndvArray = null;
		methodArgs = null;
		return dcHealthConcernsArray;
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****",e);
			throw e;

		}

	}   

		/**
		 * Adds the health concern and daily limitation codes (comma separated values) 
		 * from the form to the cargo.
		 */
		    public DcHealthConcernCargo prepareCodeTypes(final DcHealthConcernCargo DNCargo)
		    throws Exception
		    {

		        try {
		        	StringBuffer healthConcerns = new StringBuffer();
		        	StringBuffer dailyLimitations = new StringBuffer();

		            // The two request keys are processed in this order, each filling its own
		            // buffer.
		            String[] needTypeArray = {"healthConcerns","dailyLimitations"};
		            String[] needCodes = null;
                      for(int i= 0;i<needTypeArray.length;i++){

                    	  // Skips a key that is absent or blank; a String[] value never looks
                    	  // blank here, because an array's toString is never empty.
                    	  if(request.get(needTypeArray[i])!=null && !request.get(needTypeArray[i]).toString().trim().equals(""))
                    	  {          
                    	  // An array value is used as is, with untrimmed entries, while a single
                    	  // String is trimmed and wrapped in a one-element array.
                    	  if (request.get(needTypeArray[i]) instanceof String[] ){
                              
                    		  needCodes = (String[])request.get(needTypeArray[i]);
                          }
                          else if(request.get(needTypeArray[i]) instanceof String){
                          	needCodes = new String[1];
                          	needCodes[0] = ((String)request.get(needTypeArray[i])).trim();
                          }
                          if (needCodes != null && needCodes.length > 0)
                          {
                              for (int j = 0; j < needCodes.length; j ++)
                              {
                            		  if(needTypeArray[i].equalsIgnoreCase("healthConcerns"))
                                      {
                                        	 // Commas go between codes only: {"A", "B", "C"}
                                        	 // becomes "A,B,C", and a single "A" stays "A".
                                        	 if(j == needCodes.length-1){
                                         		  
                                         		  healthConcerns.append(needCodes[j]);
                                         	  }else{
                                         		 healthConcerns.append(needCodes[j]);
                                         		 healthConcerns.append(",");
                                         	  }
                                      }  
                            		  if(needTypeArray[i].equalsIgnoreCase("dailyLimitations"))
                                      {
                                    	  if(j == needCodes.length-1){
                                    		  
                                    		  dailyLimitations.append(needCodes[j]);
                                    	  }else{
                                    	   dailyLimitations.append(needCodes[j]);
                                    	   dailyLimitations.append(",");
                                    	  }
                                      }                             
                              }
                          }
                    	  }
                      }						
						// Both code fields are always set, as empty strings when the form sent
						// nothing for that key.
						DNCargo.setHealthCodes(healthConcerns.toString());
						Debug.println("HealthCodes="+healthConcerns.toString());
						DNCargo.setDailyReasonCodes(dailyLimitations.toString());
						Debug.println("dailyLimitations="+dailyLimitations.toString());	
						
					return DNCargo;
		                
		        }
		        catch (final Exception e) {
		        	Debug.println("***** Exception occurred in prepareNeedTypes from DCHelthConcernsBO*****",e);
		            
		            // Any failure is rethrown as the unchecked GenericRunTimeException with the
		            // original message and cause.
		            throw new GenericRunTimeException(e.getMessage(), e);
		        }
		    }
		    
		
}
