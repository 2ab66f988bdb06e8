/*
 * Business logic for TLC detail records of a case's individuals. Summary and history lists come
 * from named finders on DcToaTlcDetailsCollection, and single records are keyed by individual id,
 * history sequence and TLC sequence number taken from the request map. Inserts and updates stamp
 * the current time and user, record a case data change through DcCommonBO and may add a comment
 * through DcIndvCommentsBO. Change checks compare a cargo with the stored row fetched by primary
 * key. The places buffer is instance state shared by chkForNulls and the checkIfFilled overloads,
 * and nothing in this class resets it.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaTlcDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcToaTlcDetailsCollection;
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

public class DcTLCDetailsBO implements Serializable{
   
	/**
	 * Holds the labels of missing mandatory fields, each with a leading comma, such as ",Report
	 * Date,Discovery Date". Any content makes chkForNulls throw.
	 */
	StringBuffer places = new StringBuffer();
   
	/**
	 * Returns the given individual collection unchanged.
	 */
	public VDcCaseIndvDetailsCollection filterIndvList(VDcCaseIndvDetailsCollection caseIndvColl,Long caseNum)throws Exception {
		
		return caseIndvColl;
	}
	
	/**
	 * Collects the T1 individual id of every result and runs the findByIndividualsInCase finder
	 * with them. Any exception is logged and rethrown unchanged.
	 */
	public DcToaTlcDetailsCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
	{
		try{     
			
			DcToaTlcDetailsCollection tlcDetailsColl = new DcToaTlcDetailsCollection();//Collection object.

			int size = caseIndvCollection.size();
			long[] caseIndvArray = new long[size];	
			// j moves in step with i, so each id sits at the same index as its result.
			int j = 0;			 			
			for(int i=0;i<size;i++) {					
				caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();
				
			}
			Object[] methodArgs = new Object[1];
			// The whole long array is the single finder argument, not one argument per id.
			methodArgs[0]=caseIndvArray;

			DcToaTlcDetailsCargo[] cbaArray =(DcToaTlcDetailsCargo[]) tlcDetailsColl.select("findByIndividualsInCase", methodArgs);				
			size = 0;
			caseIndvArray = null;
			methodArgs = null;
			return cbaArray;
		}catch(Exception e)
		{
			Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****"+e);
			throw e;
		}
	}
	
	/**
	 * The cin, histSeq and seqNum values are trimmed and parsed as longs. A missing key throws
	 * NullPointerException and non-numeric text throws NumberFormatException, and both are logged
	 * and rethrown.
	 */
	public DcToaTlcDetailsCollection retrieveRecordToEdit(Map request) throws Exception
	{
		DcToaTlcDetailsCargo tlcDetailsCargo = new DcToaTlcDetailsCargo();    

		try
		{
			//Retrieving the values in the Request.
			long indvID = Long.parseLong(((String)request.get("cin")).trim());
			long historySeq = Long.parseLong(((String)request.get("histSeq")).trim());
			long seqNum = Long.parseLong(((String)request.get("seqNum")).trim());

			DcToaTlcDetailsCollection tlcDetailsColl = new DcToaTlcDetailsCollection();	    
			
			tlcDetailsCargo.setIndvId(indvID);
			tlcDetailsCargo.setHistorySeq(historySeq);
			tlcDetailsCargo.setTlcSeqNum(seqNum);
			
			tlcDetailsColl.setCargo(tlcDetailsCargo);
			DcToaTlcDetailsCargo[] cbaArray = (DcToaTlcDetailsCargo[]) tlcDetailsColl.select("findByPrimaryKey");				

			tlcDetailsColl.removeAll(tlcDetailsColl);
			// The fetched rows become the results of the same collection that ran the query, and
			// that collection is returned.
			tlcDetailsColl.setResults(cbaArray);
			cbaArray=null;
			return tlcDetailsColl;
		}
		catch(Exception e) {
			Debug.println("***** Exception occurred in while retrieving data from Business Object*****"+e);
			throw e;
		}
		finally {    	    	  	     
			tlcDetailsCargo=null;
		}
	}
	
	/**
	 * The steps run in this order: stamp the cargo, compute its timely switch, record the case
	 * data change, persist, then add a comment. The request must hold a non-null comments value,
	 * and an empty string skips the comment. It returns true whenever nothing throws.
	 */
	public boolean insertRecords
	(
			DcToaTlcDetailsCargo tlcDetailsCargo,	
			Map request,
			User userInfo
   	 )
	throws Exception
	{
		String user = null;
 	
		// This runs outside the try, so a null userInfo throws without the log line.
		user = userInfo.getUserId();
		Timestamp timeStamp = null;
		DcToaTlcDetailsCollection tlcDetailsColl = null;
		try
		{
			//Retrieving the values in the Request.
			String parentPageId =  (String)request.get("PARENT_PAGE_ID");
			String comments = (String) request.get("comments");
			String indivId = (String) request.get("cin");
			
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();

			timeStamp =date.getTimestamp();
			
			tlcDetailsColl = new DcToaTlcDetailsCollection();	    

			// Unlike the edit and delete paths, cin is parsed without trimming, so surrounding
			// spaces throw NumberFormatException.
			tlcDetailsCargo.setIndvId(Long.parseLong(indivId));
			tlcDetailsCargo.setUpdateDt(timeStamp);
			tlcDetailsCargo.setUpdateUserId(user);  
			// The timely switch is derived only from the cargo's report date and discovery date.
			tlcDetailsCargo.setTimelySw(DcCommonBO.getTimelySwitch(tlcDetailsCargo.getReportDt(),tlcDetailsCargo.getDiscoveryDt()));
			tlcDetailsColl.setCargo(tlcDetailsCargo);
			
			// The cargo is stored under this request key before the request is passed to
			// updateCaseDataChange with the effective begin date, effective end date and report
			// date.
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", tlcDetailsCargo); 
			DcCommonBO.updateCaseDataChange(request, tlcDetailsCargo.getEffBeginDt(), tlcDetailsCargo.getEffEndDt(), tlcDetailsCargo.getReportDt(), user);
			tlcDetailsColl.update(tlcDetailsColl);
			
			// The comment is written only after the update call has already been made. A null
			// comments value throws here.
			if (!comments.equals(""))
			{
				DcIndvCommentsBO.insertComments(comments,user,parentPageId,tlcDetailsCargo.getIndvId(),0L);
			}
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while inserting record from Business Object*****"+e);
			throw e;
		}
		finally
		{
			timeStamp = null;   
			tlcDetailsColl = null;	   
			// Only local references are cleared; the caller's cargo object stays as it is.
			tlcDetailsCargo = null;
		}
		return true;
	}
	
	/**
	 * Returns true when dataChanged reports a difference from the stored row, or when the
	 * effective begin or end date changed. For example, if data and begin date are unchanged but
	 * the end date moved, the result is true.
	 */
	public boolean dataUpdated(DcToaTlcDetailsCargo newCargo) throws Exception
	{
		boolean updated = false;

		DcToaTlcDetailsCollection collection = new DcToaTlcDetailsCollection();
		try
		{
			// A clone, not newCargo, is set on the collection as the lookup key.
			DcToaTlcDetailsCargo cargo = (DcToaTlcDetailsCargo) newCargo.clone();
			collection.setCargo(cargo);
			// An empty result throws when index 0 is read below.
			DcToaTlcDetailsCargo[] cargoArray = (DcToaTlcDetailsCargo[]) collection.select("findByPrimaryKey");
			
			//checking whether data changed or not						
			updated = cargo.dataChanged(cargoArray[0]);
			
			
			DcCommonBO commonBO = new DcCommonBO();
			boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
			boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
			
			if(updated || beginDateChanged || endDateChanged){
				updated = true;
			}else{
				updated = false;
			}
			
			
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****"+e);
			throw e;
		}
			return updated;
	}
	
	/**
	 * The caller's cargo is stamped with the current time and user before the change check runs.
	 */
	public boolean updateRecords(DcToaTlcDetailsCargo tlcDetailsCargo, Map request,User userInfo)throws Exception
	{
		String parentPageId = null;
		String comments = null;
		String user = null;

		try
		{
			//Retrieving the values in the Request.
			parentPageId =  (String)request.get("PARENT_PAGE_ID");
			comments = (String) request.get("comments");
			user = userInfo.getUserId();
			
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();


			Timestamp timeStamp = date.getTimestamp();
			
			DcToaTlcDetailsCollection tlcDetailsCollTemp = new DcToaTlcDetailsCollection();  

			tlcDetailsCargo.setUpdateDt(timeStamp);
			tlcDetailsCargo.setUpdateUserId(user);

			
			DcCommonBO commonBo = new DcCommonBO();			
			DcToaTlcDetailsCargo oldDcToaTlcDetailsCargo = null;
			DcToaTlcDetailsCollection coll = new DcToaTlcDetailsCollection();
			//checking whether any data changed
			boolean updated = commonBo.compareRecords(tlcDetailsCargo, oldDcToaTlcDetailsCargo, coll, true);				

			// Only when compareRecords reports a change is the cargo set on the temporary
			// collection and the case data change recorded. The cargo is stored under the same
			// request key that insertRecords uses.
			if(updated){
				
				tlcDetailsCollTemp.setCargo(tlcDetailsCargo);
				
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", tlcDetailsCargo);				 
				DcCommonBO.updateCaseDataChange(request, tlcDetailsCargo.getEffBeginDt(), tlcDetailsCargo.getEffEndDt(), tlcDetailsCargo.getReportDt(), user);
			}
				tlcDetailsCollTemp.update(tlcDetailsCollTemp);
				

				// As in insertRecords, comments must be non-null, and an empty string skips the
				// comment.
				if (!comments.equals(""))
				{
					DcIndvCommentsBO.insertComments(comments,user,parentPageId,tlcDetailsCargo.getIndvId(),0L);
				}

			return true;
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while updating the record *****"+e);
			throw e;
		}
		finally
		{
			tlcDetailsCargo=null;		    	
		}
	}
	
	/**
	 * Uses the same key parsing as retrieveRecordToEdit, then loads the stored row by primary key
	 * before deleting it. An empty result throws at index 0.
	 */
	public boolean deleteRecords(Map request ,VDcCaseIndvDetailsCollection caseIndvColl,User userInfo)throws Exception
	{
		String user = null;
 	
		try
		{
			//Retrieving the values in the Request.
			long indvID = Long.parseLong(((String)request.get("cin")).trim());
			long historySeq = Long.parseLong(((String)request.get("histSeq")).trim());
			long seqNum = Long.parseLong(((String)request.get("seqNum")).trim());
			user = userInfo.getUserId();
			
			
			DcToaTlcDetailsCargo tlcDetailsCargo = new DcToaTlcDetailsCargo();
			DcToaTlcDetailsCollection tlcDetailsColl = new DcToaTlcDetailsCollection();

			
			tlcDetailsCargo.setIndvId(indvID);
			tlcDetailsCargo.setHistorySeq(historySeq);
			tlcDetailsCargo.setTlcSeqNum(seqNum);			
			tlcDetailsColl.setCargo(tlcDetailsCargo);
			DcToaTlcDetailsCargo[] tlcArray = (DcToaTlcDetailsCargo[]) tlcDetailsColl.select("findByPrimaryKey");				
			
			
			// The fetched row replaces the key-only cargo, so delete receives the full stored
			// record.
			tlcDetailsColl.setCargo(tlcArray[0]);
			tlcDetailsColl.delete(tlcDetailsColl);
			tlcDetailsColl=null;
			tlcDetailsCargo = null;
			tlcArray = null;
			return true;
		}
		catch(Exception e) {
			Debug.println("***** Exception occurred in deleteRecords() from Business Object*****"+e);
			throw e;
		}
	}
	
	
	/**
	 * Value and label arrays run in parallel, so index k of each describes the same field. The
	 * three dates are checked for null. For example, a null report date with the other two set
	 * leaves places as ",Report Date". That text becomes the single value of a
	 * GenericValidationException with key "20500". Because places is not cleared here, a later
	 * call on the same instance still throws even when all dates are set.
	 */
	public void chkForNulls(DcToaTlcDetailsCargo tlcDetailsCargo) throws Exception
	{
		
		try{
				
			// With zero char fields the char check appends nothing, and the one-slot label array
			// is never read.
			char[] charFields = new char[0];
			String[] charStrings = new String[1];
			Object[] objectFields = new Object[3];
			String[] objectStrings = new String[3];
		
			objectFields[0] = tlcDetailsCargo.getEffBeginDt();
			objectStrings[0] = "Effective Begin Date";
			objectFields[1] = tlcDetailsCargo.getReportDt();
			objectStrings[1] = "Report Date";
			objectFields[2] = tlcDetailsCargo.getDiscoveryDt();
			objectStrings[2] = "Discovery Date";
				
			
			checkIfFilled(charFields,charStrings);
			
			checkIfFilled(objectFields,objectStrings);
			if (places.length() > 0) {
				ArrayList keyList = new ArrayList();
				ArrayList valueList = new ArrayList();
				valueList.add(places.toString());
				keyList.add("20500");
				throw new GenericValidationException(keyList,valueList);	
			}
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while checking the mandatory fields *****"+e);
			throw e;
		}
		
	}
	
	/**
	 * A char equal to zero counts as unfilled. The labels array must be at least as long as the
	 * fields array, or the index error is logged and rethrown.
	 */
	public void checkIfFilled(char[] charFields,String[] charStrings)throws Exception {
		try{
		for (int i = 0 ;i < charFields.length;i++)
		{
			if (charFields[i]== 0)
			{
				places.append( "," + charStrings[i]);
			}
		}
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while checking the mandatory fields - char fields *****"+e);
			throw e;
		}
	}

	/**
	 * A long value of zero counts as unfilled, and its label is appended to places.
	 */
	public void checkIfFilled(long[] longFields,String[] longStrings)throws Exception {
		try{
		
			for (int i = 0 ;i < longFields.length;i++)
		{
			if (longFields[i]== 0)
			{
				places.append( "," + longStrings[i]);
			}
		}
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while checking the mandatory fields - long fields *****"+e);
			throw e;
		}
	}
	
	/**
	 * A null reference counts as unfilled. Empty strings or zero values inside objects pass.
	 */
	public void checkIfFilled(Object[] objectFields,String[] objectStrings)throws Exception {
		
		try{
		for (int i = 0 ;i < objectFields.length;i++)
		{
			if (objectFields[i]== null)
			{
				places.append( "," + objectStrings[i]);
			}
			
		}
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in while checking the mandatory fields ***** object fields"+e);
			throw e;
		}
	}
	
	/**
	 * The request values are cast before the try, so a wrong type there throws without the log
	 * line.
	 */
	public DcToaTlcDetailsCargo[] getSummaryHistoryData (VDcCaseIndvDetailsCollection collect,Map request) throws Exception
	{
		Object[] methodArgs = null;
		Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE") ;
		Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
		Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
	 	try
	 	{
	 		int size = collect.size();
		 	long[] indivArray = new long[size];
		 	for(int i=0;i<size;i++)
		 	{
		 		indivArray[i]=collect.getResults(i).getT1IndvId();
		 	}
		 	
		 	// The single finder argument is a list in this order: id array, from date, to date,
		 	// view-all switch. Null dates or a null switch go in as null.
		 	ArrayList temp = new ArrayList();
		 	temp.add(indivArray);
		 	temp.add(fromDate);
		 	temp.add(toDate);
		 	temp.add(voidSw);
		 	 methodArgs = new Object[1];
			 methodArgs[0] = temp ; 
			 DcToaTlcDetailsCollection collection = new DcToaTlcDetailsCollection();
			 DcToaTlcDetailsCargo[] cargoArray = (DcToaTlcDetailsCargo[]) collection.select("findByHistory",methodArgs);
			 size = 0;indivArray=null;temp=null;methodArgs=null;collection=null;
			 return cargoArray;
	 	}
	 	catch(Exception e)
	 	{
			Debug.println("***** Exception occurred in while getting the history data *****"+e);
			throw e;	 		
	 	}
	}
	
	/**
	 * Returns null when the collection is null or has no results. Otherwise it runs the same
	 * findByIndividualsInCase finder as getSummaryData, sized by getResultsSize.
	 */
	public DcToaTlcDetailsCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl)throws Exception {
		DcToaTlcDetailsCargo[] cargoArr = null;
		DcToaTlcDetailsCollection coll = null;
		long[] indvIdList = null;
		Object[] methodArgs = null;
		try{

			if(caseIndvColl!= null && caseIndvColl.getResultsSize() > 0){
				indvIdList = new long[caseIndvColl.getResultsSize()];
				for(int v=0; v<indvIdList.length; v++){
					indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
				}

				if(indvIdList != null && indvIdList.length>0){

					methodArgs = new Object[1];	
					methodArgs[0] = indvIdList;					
					coll = new DcToaTlcDetailsCollection();
					cargoArr = (DcToaTlcDetailsCargo[]) coll.select("findByIndividualsInCase", methodArgs);
					coll.clear();
				}
			}

			return cargoArr;
		}catch(Exception ex){
			Debug.println("***** Exception occurred while getting the loop count in Monitoring LUW *****"+ex);
			throw ex;
		}finally{
			coll = null;
			indvIdList = null;
		}
	}
	
	/**
	 * Only "Vcr_Next" and "Vcr_Previous" select a finder; any other option returns null. The
	 * effectiveBeginDate value gets a midnight time suffix. It must be in yyyy-[m]m-[d]d form, or
	 * Timestamp.valueOf throws IllegalArgumentException. A null or non-numeric SELECTED_INDV_ID
	 * throws NumberFormatException.
	 */
	public DcToaTlcDetailsCargo[] getPreviousNextRecord(String vcrOption,Map request) throws Exception
	{
		DcToaTlcDetailsCargo[] tlcDetailsCargos = null;
		Object[] methodArgs = null;
		DcToaTlcDetailsCollection tlcDetailsColl = new DcToaTlcDetailsCollection();		
 		try
	 	{
			 String indivID = (String)request.get("SELECTED_INDV_ID");
			 String effBegDt = (String)request.get("effectiveBeginDate")+ " 00:00:00.0";
			 Timestamp effBeg = Timestamp.valueOf(effBegDt);
			 Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE") ;
			 Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
			 Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");				  
			 ArrayList effdates = new ArrayList();
			 effdates.add(new Long(indivID));
			 effdates.add(effBeg);
			 effdates.add(voidSw);
			 
			 methodArgs = new Object[1];
			 
			 // A null or false switch counts as not viewing all records. With no date range and
			 // that switch, the three-item list goes to the record-based finders. If either date
			 // is set, or the switch is true, the date-based finders are used instead.
			 if(fromDate == null && toDate == null && (voidSw == null || (voidSw != null && !voidSw))){
				 methodArgs[0] = effdates ;
				 if(vcrOption.equals("Vcr_Next"))			
				 	 tlcDetailsCargos = (DcToaTlcDetailsCargo[]) tlcDetailsColl.select("findByNextRecord", methodArgs);
				 else if(vcrOption.equals("Vcr_Previous"))
					 tlcDetailsCargos = (DcToaTlcDetailsCargo[]) tlcDetailsColl.select("findByPreviousRecord", methodArgs);
			 }
			 else if(vcrOption.equals("Vcr_Next"))
			 {
		 		 // The next-date finder gets five items, with both range dates appended after id,
		 		 // begin date and switch.
		 		 effdates.add(fromDate);
		 		 effdates.add(toDate);
				 methodArgs[0] = effdates ;
				 tlcDetailsCargos = (DcToaTlcDetailsCargo[]) tlcDetailsColl.select("findByNextDate", methodArgs);				 
			 }
			 else if(vcrOption.equals("Vcr_Previous")){
		 		 // The previous-date finder gets four items, with only the from date appended.
		 		 effdates.add(fromDate);
				 methodArgs[0] = effdates ;
		 		 tlcDetailsCargos = (DcToaTlcDetailsCargo[]) tlcDetailsColl.select("findByPreviousDate", methodArgs);
			 }
		 	return tlcDetailsCargos;
	 	}
	 	catch(Exception e)
	 	{
			Debug.println("***** Exception occurred in while getting the previous/next record *****"+e);
			throw e;	 		
	 	}
	}
	
	/**
	 * Works like dataUpdated, but the original cargo is the lookup key and a clone is compared
	 * with the stored row. A change in the begin or end date forces true. Exceptions are rethrown
	 * without logging.
	 */
	public boolean compareParentRecords(DcToaTlcDetailsCargo tlcDetailsCargo) throws Exception{
		
		DcToaTlcDetailsCollection tlcDetailsColl = new DcToaTlcDetailsCollection();
		DcToaTlcDetailsCargo oldRiskFactorsCargo = null;
		DcToaTlcDetailsCargo[] oldCargoArray = null;
		boolean parentFlag = false;
		boolean beginDtFlag = false;
		boolean endDtFlag = false;
		
		DcCommonBO commonBO = new DcCommonBO();
		try {
	        oldRiskFactorsCargo = (DcToaTlcDetailsCargo) tlcDetailsCargo.clone();
	        tlcDetailsColl.setCargo(tlcDetailsCargo);
	        oldCargoArray = (DcToaTlcDetailsCargo[]) tlcDetailsColl.select("findByPrimaryKey");						
	        
			parentFlag = oldRiskFactorsCargo.dataChanged(oldCargoArray[0]);
			beginDtFlag = commonBO.beginDateChanged(oldRiskFactorsCargo.getEffBeginDt(), oldCargoArray[0].getEffBeginDt());
			endDtFlag = commonBO.endDateChanged(oldRiskFactorsCargo.getEffEndDt(), oldCargoArray[0].getEffEndDt());
			
			if(beginDtFlag || endDtFlag){
				parentFlag = true;
			}
		
		} catch (Exception te) {
	         throw te;
		}
			return parentFlag;
	}
}
