package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaRehabilitationCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcToaRehabilitationCollection;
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
 * RehabilitationServicesBO 
 */

public class DcRehabilitationServicesBO implements Serializable {

	/**
	 * Collects labels of unfilled mandatory fields, each with a leading comma, across
	 * checkIfFilled calls on this instance; chkForNulls throws when it is not empty.
	 */
	StringBuffer places = new StringBuffer();
	
	/**This method returns the filtered list of individuals associated with the given case
	 *
	 * @param caseIndvColl 
	 * @param caseNum 
	 * @return VDcCaseIndvDetailsCollection
	 * @throws Exception
	 */
	
	public VDcCaseIndvDetailsCollection filterIndvList(VDcCaseIndvDetailsCollection caseIndvColl,Long caseNum) throws Exception{
		// Returns the same collection instance it receives.
		return caseIndvColl;
	}

	/**
	 * @param caseIndvCollection 
	 * @return rhServicesArray 
	 * @throws Exception
	 */
	public DcToaRehabilitationCargo[] getSummaryData(VDcCaseIndvDetailsCollection  caseIndvCollection) throws Exception{
		try{
			DcToaRehabilitationCollection rhServicesColl = new DcToaRehabilitationCollection();
			DcToaRehabilitationCargo rhArray[] = null;
			Object[] methodArgs = null;
			long caseIndvArray [] = null;
			
			// A null collection fails here. An empty one passes an empty id array to the query.
			int size = caseIndvCollection.size();
			caseIndvArray = new long[size];
            int j=0;
            for(int i=0;i<size;i++)
            {
            	// j advances with i, so the ids keep the collection's order.
            	caseIndvArray[j++]=caseIndvCollection.getResults(i).getT1IndvId();
            }
            methodArgs = new Object[1];
            // The whole id array is the single query argument.
            methodArgs[0] = caseIndvArray;
            rhArray = (DcToaRehabilitationCargo[]) rhServicesColl.select("findByIndividualsInCase",methodArgs);
            size=0;
            caseIndvArray=null;
            methodArgs=null;
            return rhArray;
		}catch(Exception e){
			Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****" + e);
	        throw e;
		}
	}
	/** Retrieves data from the DB for Individual Rehabilitation Services information
	 *  without doing any validation, given the primary keys for selection.
	 * 
	 * @param request
	 * @return DcToaRehabilitationCollection
	 * @throws Exception
     */
	public DcToaRehabilitationCollection retrieveRecordToEdit(Map request) throws Exception {
		DcToaRehabilitationCollection rhServicesColl;
		DcToaRehabilitationCargo rhArray[] = null;
		DcToaRehabilitationCargo rhServicesCargo = new DcToaRehabilitationCargo();
		try {
			// Each key must be present and numeric once trimmed. A missing key gives a
			// NullPointerException, and a non-numeric one gives a NumberFormatException.
			long indvID = Long.parseLong(((String)request.get("cin")).trim());
			long historySeq = Long.parseLong(((String)request.get("histSeq")).trim());
			long seqNum = Long.parseLong(((String)request.get("seqNum")).trim());

			rhServicesColl = new DcToaRehabilitationCollection();
			rhServicesCargo.setIndvId(indvID);
			rhServicesCargo.setHistorySeq(historySeq);
			rhServicesCargo.setRehabilitationSeqNum(seqNum);

			rhServicesColl.setCargo(rhServicesCargo);
			rhArray = (DcToaRehabilitationCargo[]) rhServicesColl.select("findByPrimaryKey");
			// Empties the collection before loading the selected rows, so it holds only the
			// primary-key result.
			rhServicesColl.removeAll(rhServicesColl);
			rhServicesColl.setResults(rhArray);
			rhArray=null;
			} catch(Exception e){
			Debug.println("***** Exception occurred in while retrieving data from Business Object*****" + e);
			throw e;
		} finally{
			rhServicesCargo=null;
		}
		return rhServicesColl;
	}
	/** This method inserts the RH Record in the DB, updates last update details and also insert into CDC
	 * and comment tables
	 * @param rhServicesCargo
	 * @param request
	 * @param userInfo
	 * @return boolean
	 * @throws Exception
	 */
	public boolean insertRecords(DcToaRehabilitationCargo rhServicesCargo, Map request,User userInfo) throws Exception {

		DcToaRehabilitationCollection rhServicesColl;
		String user = null;
		user = userInfo.getUserId();
		Timestamp timeStamp = null;

		try {	

			String parentPageId=(String) request.get("PARENT_PAGE_ID");
			String comments=(String)request.get("comments");
			String indivId=(String)request.get("cin");
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			timeStamp = date.getTimestamp();

			rhServicesColl = new DcToaRehabilitationCollection();
			rhServicesCargo.setIndvId(Long.parseLong(indivId));
			rhServicesCargo.setUpdateDt(timeStamp);
			rhServicesCargo.setUpdateUserId(user);

			// The timely switch is derived from the report and discovery dates before the row is
			// written.
			rhServicesCargo.setTimelySw(DcCommonBO.getTimelySwitch(rhServicesCargo.getReportDt(),rhServicesCargo.getDiscoveryDt()));

			rhServicesColl.setCargo(rhServicesCargo);


			//Update Data Change Cargo
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", rhServicesCargo);
			DcCommonBO.updateCaseDataChange(request, rhServicesCargo.getEffBeginDt(),rhServicesCargo.getEffEndDt(),rhServicesCargo.getReportDt(),user);			 

			rhServicesColl.update(rhServicesColl);


			//update the comments
			if(!comments.equals("")){				
		    // Zero is passed as the original crit sequence number for every comment written here.
		    long origCritSeqNum=0;	    		
		    DcIndvCommentsBO.insertComments(comments,user,parentPageId,rhServicesCargo.getIndvId(),origCritSeqNum);
	
			}
			
		} catch (Exception e) {
			Debug.println("***** Exception occurred in while inserting record from Business Object*****" + e);
			throw e;
		}
		timeStamp=null;
		rhServicesColl=null;
		rhServicesCargo=null;
		return true;
	}
/** This method compares the old cargo and new cargo to identify whether any record gets updated or not
 * @param newCargo
 * @return boolean
 * @throws Exception
 */
	public boolean dataUpdated(DcToaRehabilitationCargo newCargo) throws Exception{
		DcToaRehabilitationCollection collection = new DcToaRehabilitationCollection();
		boolean dataFlag = false,beginDateFlag = false, endDateFlag = false;
		try {
				// A clone is handed to the collection as the key, so newCargo itself is not set on
				// it.
				DcToaRehabilitationCargo cargo = (DcToaRehabilitationCargo)newCargo.clone();
				collection.setCargo(cargo);
				DcToaRehabilitationCargo cargoArray[] = (DcToaRehabilitationCargo[])collection.select("findByPrimaryKey");
				// Index 0 assumes the primary key matched a stored row.
				dataFlag = cargo.dataChanged(cargoArray[0]);
				DcCommonBO commonBO = new DcCommonBO();

				beginDateFlag = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
				endDateFlag = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
				// True when any field or either effective date differs from the stored row.
				if (dataFlag || beginDateFlag || endDateFlag) {
					return true;
				}
				return false;
			}catch (Exception e) {
				Debug.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****" + e);
				throw e;       		
			}


	}

	/** This method identifies the record to be updated and compares the old cargo with the new cargo
	 * @param rhServicesCargo
	 * @param request
	 * @param userInfo
	 * @return boolean
	 * @throws Exception
	 */
	public boolean updateRecords(DcToaRehabilitationCargo rhServicesCargo,Map request,User userInfo) throws Exception{

		try{
			DcToaRehabilitationCollection rhServicesCollTemp;
			String user = null;
			Timestamp timeStamp = null;
			String parentPageId=(String) request.get("PARENT_PAGE_ID");
			String comments=(String)request.get("comments");
			user = userInfo.getUserId();			
			// Generate timestamp
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			timeStamp = date.getTimestamp();
			DcCommonBO commonBo=new DcCommonBO();
			DcToaRehabilitationCargo oldRhServicesCargo = new DcToaRehabilitationCargo();	 	
			rhServicesCollTemp = new DcToaRehabilitationCollection();
			rhServicesCargo.setUpdateDt(timeStamp);
			rhServicesCargo.setUpdateUserId(user);
			DcToaRehabilitationCollection coll= new DcToaRehabilitationCollection();

			//Compare Old and New Cargos and if any data has changed.
			boolean updated = commonBo.compareRecords(rhServicesCargo, oldRhServicesCargo,coll, true);
			if(updated){
				rhServicesCollTemp.setCargo(rhServicesCargo);
				// Update Data Change Cargo
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", rhServicesCargo);
				DcCommonBO.updateCaseDataChange(request,rhServicesCargo.getEffBeginDt(),rhServicesCargo.getEffEndDt(),rhServicesCargo.getReportDt(),user);
			}

			// update the actual record
			rhServicesCollTemp.update(rhServicesCollTemp);

			//update the comments
			if(!comments.equals("")){				
		    long origCritSeqNum=0;	    		
		    DcIndvCommentsBO.insertComments(comments,user,parentPageId,rhServicesCargo.getIndvId(),origCritSeqNum);
	    		
			}


			}catch (Exception e) {
			Debug.println("***** Exception occurred in while updating the record *****" + e);
			throw e;        		
		}finally{
			rhServicesCargo=null;
		}
		return true;

	}
	/** Delete records based on the history sequence number
	 *
	 * @param request 
	 * @param caseIndvColl 
	 * @param userInfo 
	 * @return boolean
	 * @throws Exception 
     */
	public boolean deleteRecords(Map request, VDcCaseIndvDetailsCollection caseIndvColl, User userInfo) throws Exception {
		DcToaRehabilitationCollection rhServicesColl;
		DcToaRehabilitationCargo rhServicesCargo;
		DcToaRehabilitationCargo rhArray[] = null;
		String user = null;
		try {
			// Same key parsing rules as retrieveRecordToEdit.
			long indvID = Long.parseLong(((String)request.get("cin")).trim());
		    long historySeq = Long.parseLong(((String)request.get("histSeq")).trim());
		    long seqNum = Long.parseLong(((String)request.get("seqNum")).trim());

			user = userInfo.getUserId();
			rhServicesCargo = new DcToaRehabilitationCargo();
			rhServicesColl = new DcToaRehabilitationCollection();

			rhServicesCargo.setIndvId(indvID);
			rhServicesCargo.setHistorySeq(historySeq);
			rhServicesCargo.setRehabilitationSeqNum(seqNum);
			rhServicesColl.setCargo(rhServicesCargo);

			// The key-only cargo is swapped for the row read back, so delete receives the full
			// stored row. Index 0 assumes a match.
			rhArray = (DcToaRehabilitationCargo[]) rhServicesColl.select("findByPrimaryKey");
			rhServicesColl.setCargo(rhArray[0]);
			rhServicesColl.delete(rhServicesColl);
			rhServicesColl=null;
			rhServicesCargo=null;
			rhArray=null;
		} 
		catch (Exception e) {
			Debug.println("***** Exception occurred in deleteRecords() from Business Object*****" + e);
	        throw e;
		}	
		return true;
	}
	/**This method performs checkIfFilled() on the mandatory input fields
	 * @param rhServicesCargo
	 * @throws Exception
	 */
	public void chkForNulls(DcToaRehabilitationCargo rhServicesCargo) throws Exception {

		try {
			char charFields[] = new char[0];
			String charStrings[] = new String[0];

			Object objectFields[] = new Object[3];
			String objectStrings[] = new String[3];

			objectFields[0] = rhServicesCargo.getEffBeginDt();
			objectStrings[0] = "Effective Begin Date";
			
			objectFields[1] = rhServicesCargo.getReportDt();
			objectStrings[1] = "Report Date";
			
			objectFields[2] = rhServicesCargo.getDiscoveryDt();
			objectStrings[2] = "Discovery Date";
			
			// Labels for missing values are appended in array order. With the report and discovery
			// dates missing, places becomes ",Report Date,Discovery Date".
			checkIfFilled(charFields,charStrings);
			checkIfFilled(objectFields,objectStrings);
			if (places.length()>0 ) {
				ArrayList errorList = new ArrayList();
				ArrayList placeHolders = new ArrayList();
				placeHolders.add(places.toString());
				// Raised with error 20500 and a single placeholder holding the whole joined label
				// string.
				errorList.add("20500");
				throw new GenericValidationException(errorList, placeHolders);
			}
		}catch (Exception e) {
			Debug.println("***** Exception occurred in while checking the mandatory fields *****" + e);
			throw e;
		}
	}

	/** This method checks if any of the mandatory input fields are not entered
	 * @param charFields
	 * @param charStrings
	 * @throws Exception
	 */
	public void checkIfFilled(char[] charFields, String [] charStrings) throws Exception {
		try {
			for (int i = 0; i < charFields.length; i++) {
				// A char of 0 counts as not entered.
				if (charFields[i] == 0)
				{
					places.append("," + charStrings[i]);
				}
			}
		} catch (Exception e) {
			Debug.println("***** Exception occurred in while checking the mandatory fields - char fields *****" + e);
			throw e;
		}
	}	
	/** This method checks if any of the mandatory input fields are not entered
	 * @param longFields
	 * @param longStrings
	 * @throws Exception
	 */
	public void checkIfFilled(long[] longFields, String [] longStrings) throws Exception {
		try {
			for (int i = 0; i < longFields.length; i++) {
				// A long of 0 counts as not entered, so a real value of zero is reported as
				// missing.
				if (longFields[i] == 0)
				{
					places.append("," + longStrings[i]);
				}
			}
		} catch (Exception e) {
			Debug.println("***** Exception occurred in while checking the mandatory fields - long fields *****" + e);
			throw e;
		}
	}
	/** This method checks if any of the mandatory input fields are not entered
	 * @param objectFields
	 * @param objectStrings
	 * @throws Exception
	 */
	public void checkIfFilled(Object[] objectFields, String [] objectStrings) throws Exception {
	try {
		for (int i = 0; i < objectFields.length; i++) {
			// Only null counts as missing. An empty string or other empty object passes.
			if (objectFields[i]==null)
			{
				places.append("," + objectStrings[i]);
			}
		}
	} catch (Exception e) {
		Debug.println("***** Exception occurred in while checking the mandatory fields ***** object fields" + e);
		throw e;
	}
}
	/**
	 * Call to get summary history data 
	 * based on the date range
	 *
	 *@param collect 
	 *@param request 
	 *@return
	 *@throws Exception
	 */
	public DcToaRehabilitationCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection collect,Map request) throws Exception{
				// Missing request keys leave nulls, and the nulls keep their positions in the list
				// below.
				Timestamp rhFromDate=(Timestamp)request.get("EFF_BEGIN_FROM_DATE");
				Timestamp rhToDate=(Timestamp)request.get("EFF_BEGIN_TO_DATE");
				Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");

				Object[] methodArgs = null;
				long indivArray [] = null;
				DcToaRehabilitationCargo cargoArray[] = null;
				try {
					int size = collect.size();
					indivArray = new long[size];
					for(int i=0;i<size;i++){
						indivArray[i] = collect.getResults(i).getT1IndvId();
					}
					//the list of query values is created here
					ArrayList temp = new ArrayList();
					// add the individuals to the list of values to be sent
					temp.add(indivArray);
					// Query values are positional: ids, from date, to date, void switch.
					temp.add(rhFromDate);
					temp.add(rhToDate);
					temp.add(voidSw);

					methodArgs = new Object[1];
					// The list travels as one argument to findByHistory.
					methodArgs[0] = temp;
					DcToaRehabilitationCollection collection = new DcToaRehabilitationCollection();
					cargoArray =  (DcToaRehabilitationCargo[])collection.select("findByHistory", methodArgs);
					size=0;
					indivArray=null;
					temp=null;
					methodArgs=null;
					collection=null;
				} catch(Exception e) {
					Debug.println("***** Exception occurred in while getting the history data *****" + e);
					throw e;
				}
				return cargoArray;
	}
	/**
	 * This method gets the loop count of rehabilitation services and also gives the details of individual id's(Note:Individuals Id's are the list of individual id's associated with the case)
	 * @param caseIndvColl
	 * @return DcToaRehabilitationCargo[] - Details of the Individual Id's
	 * @throws Exception
	 */
	public DcToaRehabilitationCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl)throws Exception{
		DcToaRehabilitationCargo[] cargoArr=null;
		DcToaRehabilitationCollection coll=null;
		long[] indvIdList=null;
		Object[] methodArgs=null;
		try {
			//Get the loop count
			if(caseIndvColl!=null && caseIndvColl.getResultsSize()>0){				
				indvIdList=new long[caseIndvColl.getResultsSize()];
				for (int v=0; v<indvIdList.length;v++){
					indvIdList[v]= caseIndvColl.getResults(v).getT1IndvId();
				}
				if(indvIdList!=null&& indvIdList.length>0){
					methodArgs = new Object[1];
					methodArgs[0] = indvIdList;
					coll=new DcToaRehabilitationCollection();
					// Same finder and id-array argument as getSummaryData.
					cargoArr=(DcToaRehabilitationCargo[])coll.select("findByIndividualsInCase",methodArgs);
					coll.clear();
				}
			}
		}catch(Exception ex){
			Debug.println("***** Exception occurred while getting the loop count in Monitoring LUW *****" + ex);
			throw ex;	
		}finally{
			coll=null;
			indvIdList=null;
		}
		return cargoArr;

	}
	/**Method to return the respective cargo when the next/previous 
	 * command is request 
	 * @param vcrOption
	 * @param request
	 * @return
	 * @throws Exception
	 */
	public DcToaRehabilitationCargo[] getPreviousNextRecord(String vcrOption,Map request) throws Exception{
		DcToaRehabilitationCargo[] rehabilitationCargos = null;
		DcToaRehabilitationCollection rehabilitationCollection = new DcToaRehabilitationCollection();
		try{
			String indivID = (String)request.get("SELECTED_INDV_ID");
			// The page sends only the date part, so a time is appended to match the yyyy-mm-dd
			// hh:mm:ss.f form that Timestamp.valueOf needs. A null or differently shaped value
			// gives an IllegalArgumentException.
			String effBegDt = ((String)request.get("effectiveBeginDate")) +" 00:00:00.0";
			Timestamp effBeg = Timestamp.valueOf(effBegDt);
			Timestamp rhFromDate=(Timestamp)request.get("EFF_BEGIN_FROM_DATE");
			Timestamp rhToDate=(Timestamp)request.get("EFF_BEGIN_TO_DATE");
			Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
			ArrayList effdates = new ArrayList();
			effdates.add(indivID);
			effdates.add(effBeg);
			effdates.add(voidSw);
			Object[] methodArgs = new Object[1];
			// The record-based finders run only with no date range and the void switch null or
			// false. A from date, a to date or a true switch selects the date-based finders
			// instead.
			if(rhFromDate ==null && rhToDate==null && (voidSw==null||!voidSw.booleanValue())){
				//when all records within the effective date range is requested
				methodArgs[0] = effdates;
				// Any vcrOption other than these two names runs no query and returns null.
				if(vcrOption.equals("Vcr_Next")){
					rehabilitationCargos = (DcToaRehabilitationCargo[])rehabilitationCollection.select("findByNextRecord", methodArgs);
				}else if(vcrOption.equals("Vcr_Previous")){
					rehabilitationCargos = (DcToaRehabilitationCargo[])rehabilitationCollection.select("findByPreviousRecord", methodArgs);
				}
			}else{
				//when the user requests for in a date range
				effdates.add(rhFromDate);
				if(rhToDate!=null)
					effdates.add(rhToDate);
				methodArgs[0] = effdates;
				if(vcrOption.equals("Vcr_Next")){
					rehabilitationCargos = (DcToaRehabilitationCargo[])rehabilitationCollection.select("findByNextDate", methodArgs);
				}else if(vcrOption.equals("Vcr_Previous")){
					rehabilitationCargos = (DcToaRehabilitationCargo[])rehabilitationCollection.select("findByPreviousDate", methodArgs);
				}
			}
		}catch(Exception e){
			Debug.println("***** Exception occurred in while getting the previous/next record *****" + e);
			throw e;	
		}
		return rehabilitationCargos;
	}
	/**
	 *Compares the old and new records for parents records updation
	 * 
	 * @param rehabilitationCargo
	 * @return boolean-parentFlag
	 * @throws Exception
	 */
	public boolean compareParentRecords(DcToaRehabilitationCargo rehabilitationCargo)throws Exception{
		DcToaRehabilitationCollection rehabilitationColl = new DcToaRehabilitationCollection();
		DcToaRehabilitationCargo oldRiskFactorsCargo=null;
		DcToaRehabilitationCargo  oldCargoArray[]=null;
		boolean parentFlag=false;
		boolean beginDtFlag = false, endDtFlag = false;
		DcCommonBO commonBO = new DcCommonBO();
		try{
			// The clone is compared against the stored row while the passed cargo is used as the
			// select key. Either date flag forces true even when dataChanged reports no change.
			oldRiskFactorsCargo= (DcToaRehabilitationCargo)rehabilitationCargo.clone();
			rehabilitationColl.setCargo(rehabilitationCargo);
			oldCargoArray = (DcToaRehabilitationCargo[])rehabilitationColl.select("findByPrimaryKey");
			parentFlag=oldRiskFactorsCargo.dataChanged(oldCargoArray[0]);
			
			beginDtFlag = commonBO.beginDateChanged(oldRiskFactorsCargo.getEffBeginDt(), oldCargoArray[0].getEffBeginDt());
			endDtFlag = commonBO.endDateChanged(oldRiskFactorsCargo.getEffEndDt(), oldCargoArray[0].getEffEndDt());
			if (beginDtFlag || endDtFlag) {
				parentFlag = true;
			}
		}catch(Exception te){
			throw te;
		}
		return parentFlag;
	}
}
