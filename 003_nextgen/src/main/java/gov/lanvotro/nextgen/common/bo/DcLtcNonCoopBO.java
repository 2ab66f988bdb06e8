package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcLtcNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcLtcNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvToaShortlistCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

/**
 * <b>DcLtcNonCoopBO </b> This is a BusinessObject Class used to get LTC non cooperation
 * data and to perform insert, update or delete operations on it.
 * <p>
 */
public class DcLtcNonCoopBO implements Serializable {
	/**
	 * Set only by the Map constructor. insertRecords and getLoopCount read this field rather than
	 * a parameter, so with the no-argument constructor it stays null and both throw a
	 * NullPointerException.
	 */
	Map request = null;
	public DcLtcNonCoopBO() {
	}

	public DcLtcNonCoopBO(Map request) {
		this.request=request;
	}

	public VDcCaseIndvDetailsCollection filterIndvList(VDcCaseIndvDetailsCollection caseIndvColl,Long caseNum)throws Exception{
		return null;
	}
	/**
	 * This method retrieves the values for indvId, history sequence and sequence number
	 * for edit,delete,open modes from the map and builds a Cargo with them,
	 * which is passed to the Collection to select the record based on
	 * primary key
	 * 
	 * @param request
	 *            HashMap
	 * @throws Exception
	 * @return DcLtcNonCoopCollection
	 */
	public DcLtcNonCoopCollection retrieveRecordToEdit(Map request)throws Exception {
		try{
			// "cin", "histSeq" and "seqNum" must be present, numeric strings. Trimming allows
			// surrounding blanks, so " 42 " becomes 42. Anything else throws a
			// NumberFormatException, which is logged and rethrown.
			long indvID=Long.parseLong(((String)request.get("cin")).trim());
			long historySeq=Long.parseLong(((String)request.get("histSeq")).trim());
			long seqNum=Long.parseLong(((String)request.get("seqNum")).trim());
			// create a new collection object
			DcLtcNonCoopCollection dcLtcNonCoopColl = new DcLtcNonCoopCollection();
			// create a cargo object
			DcLtcNonCoopCargo dcLtcNonCoopCargo = new DcLtcNonCoopCargo();
			// set the values for Individual ID, History sequence, non cooperation
			// detail ID in dcLtcNonCoopCargo

			dcLtcNonCoopCargo.setIndvId(indvID);

			dcLtcNonCoopCargo.setHistorySeq(historySeq);
			// seqNum goes into the non-cooperation detail id. Together with indvId and historySeq
			// it forms the key that findByPrimaryKey selects on.
			dcLtcNonCoopCargo.setNonCorpDetailId(seqNum);
			// set the above cargo object as the cargo in dcLtcNonCoopColl
			dcLtcNonCoopColl.setCargo(dcLtcNonCoopCargo);
			// select the results in DcLtcNonCoopCollection for this cargo
			DcLtcNonCoopCargo  dcLtcNonCoopCargoArray[] = (DcLtcNonCoopCargo[])dcLtcNonCoopColl.select("findByPrimaryKey");
			//set the results(cargo) selected to collection
			dcLtcNonCoopColl.setResults(dcLtcNonCoopCargoArray);

			dcLtcNonCoopCargoArray =null;
			return dcLtcNonCoopColl;

		}catch (Exception e) {
			Debug.println("***** Exception occurred in while retrieving data from Business Object*****" ,e);
			throw e;
		}
	}

	public EdIndvToaShortlistCollection retrieveRecordToNonPay(Map request,StringBuffer sbIndvList)throws Exception {
		EdIndvToaShortlistCollection edIndvToaShortlistCollection = new EdIndvToaShortlistCollection();
		EdIndvToaShortlistCargo[] dcLtcNonPayCargo = null;
		try{
			Object testObjArray[] = new Object[2];
			testObjArray[0] = sbIndvList.toString();
			// CASE_NUMBER must be stored as a Long; any other type fails this cast.
			testObjArray[1] = ((Long)request.get("CASE_NUMBER"));
			dcLtcNonPayCargo = (EdIndvToaShortlistCargo[])edIndvToaShortlistCollection.select("findByOngoingTOAAllIndvIds",testObjArray); 
                        // Results are set only for a non-empty select, so no matches leave the
                        // collection with no results set.
                        if (dcLtcNonPayCargo.length != 0)
			   edIndvToaShortlistCollection.setResults(dcLtcNonPayCargo);
			
		}catch (Exception e) {
			Debug.println("***** Exception occurred in while retrieving data from Business Object*****" ,e);
			throw e;
		}
		dcLtcNonPayCargo =null;
		return edIndvToaShortlistCollection;

	}

	/**
	 * This method gets the cargo from DcLtcNonCoopBOMaint to insert the record. 
	 * userInfo is taken from the userInfoDetail, and details like case Number, case Mode,
	 * individual id and PARENT_PAGE_ID are taken from the request map and passed 
	 * to the Collection to save the record
	 * 
	 * @param DcLtcNonCoopCargo
	 *            ,userInfoDetail
	 * @throws Exception
	 * @return boolean
	 */
	public boolean insertRecords(DcLtcNonCoopCargo dcLtcNonCoopCargo,Map userInfoDetail)throws Exception {
		try{
			//get user info for insert and update
			User userInfo = (User) userInfoDetail.get("userInfo");

			String user=null;
			Debug.println("Bo insert1");
			// get the case number from the request
			long caseNum = ((Long)request.get("CASE_NUMBER")).longValue();
			// Case mode and parent page id go to the alert and profile calls below. The parent
			// page id is also stored with the comments.
			String caseMode = (String)request.get("CASE_MODE");
			String parentPageId = (String)request.get("PARENT_PAGE_ID");
			String comments=(String)request.get("comments");
			String indivId=(String)request.get("cin");
			// set the LAST_UPDT_USER value as the user id which is the id for the
			// session opened.
			user=userInfo.getUserId();
			Debug.println("indivId  to insert "+indivId);
			// set the LAST_UPDT_DATE value as the current system date.
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp timeStamp=date.getTimestamp();

			DcLtcNonCoopCollection dcLtcNonCoopColl =new DcLtcNonCoopCollection();
			dcLtcNonCoopCargo.setIndvId(Long.parseLong(indivId));
			dcLtcNonCoopCargo.setUpdateDt(timeStamp);
			dcLtcNonCoopCargo.setUpdateUserId(user);

		    // The timely switch is derived from the report and discovery dates already on the
		    // cargo. It is set before the cargo is stored in the request and written.
		    dcLtcNonCoopCargo.setTimelySw(DcCommonBO.getTimelySwitch(dcLtcNonCoopCargo.getReportDt(),dcLtcNonCoopCargo.getDiscoveryDt()));

			dcLtcNonCoopColl.setCargo(dcLtcNonCoopCargo);
			Debug.println("going to call insert Bo");
			// The cargo must be in the request under this key before updateCaseDataChange runs,
			// because that call receives only the request and the dates. The change is recorded
			// before the row is written at line 144.
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",dcLtcNonCoopCargo);
			DcCommonBO.updateCaseDataChange(request,dcLtcNonCoopCargo.getEffBeginDt(),dcLtcNonCoopCargo.getEffEndDt(),dcLtcNonCoopCargo.getReportDt(),user);
			
			dcLtcNonCoopColl.update(dcLtcNonCoopColl);
			Debug.println("Insert Bo DONE");
			// The "comments" key must be present in the request, or this throws a
			// NullPointerException. An empty string skips saving comments.
			if(!comments.equals("")){
				DcIndvCommentsBO.insertComments(comments,user,parentPageId,dcLtcNonCoopCargo.getIndvId(), 0L);
			}
			//Sends an alert for the case
			DcCommonBO.sendAlert(caseNum,userInfo,caseMode,parentPageId);
			// updates the profile for the added record
			DcProfileUpdateBO.updateProfileForAdd(dcLtcNonCoopCargo.getIndvId(),caseNum,parentPageId);
			//setting the flag for Insert
			request.put("LUW_DATA_CHANGED_SW","Y");
			// Clearing these only drops local references. The caller's cargo keeps the id, update
			// date, user and timely switch set above.
			timeStamp=null;
			dcLtcNonCoopColl=null;
			dcLtcNonCoopCargo=null;
			return true;
		}catch (Exception e) {
			Debug.println("***** Exception occurred in while inserting record from Business Object*****" ,e);
			throw e;
		}
	}

	/**
	 * updateRecords() gets the cargo as arguments from DcLtcNonCoopBOMaint to
	 * update record. userInfo is taken from the userInfoDetail, and details like
	 * caseMode, caseNumber, parent page id are taken from the map. The record is
	 * updated through the Collection. Entered comments are saved, and if the
	 * record changed an alert is sent.
	 * 
	 * @param DcLtcNonCoopCargo
	 *            ,Map ,userInfoDetail
	 * @throws Exception
	 * @return boolean
	 */
	public boolean updateRecords(DcLtcNonCoopCargo cargo,Map request,Map userInfoDetail)throws Exception {
		Timestamp timeStamp;
		DcLtcNonCoopCollection dcCollectionTemp;
		try{	Debug.println("UPDATE1");
			// get user info for insert and update
			User userInfo = (User)userInfoDetail.get("userInfo");
			String user=null;
			// get the case number from the request
			long caseNum = ((Long)request.get("CASE_NUMBER")).longValue();
			String caseMode = (String)request.get("CASE_MODE");
			String parentPageId = (String)request.get("PARENT_PAGE_ID");
			String comments=(String)request.get("comments");
			Debug.println("UPDATE2");
			// set the LAST_UPDT_USER value as the user id which is the id for the session opened.
			user=userInfo.getUserId();
			//set the LAST_UPDT_DATE value as the current system date.
			FwCalendar calendar=FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			timeStamp=date.getTimestamp();
			//set the LAST_UPDT_DATE value in Cargo obj as the current system date.
			Debug.println("UPDATE3");
			dcCollectionTemp = new DcLtcNonCoopCollection();
			cargo.setUpdateDt(timeStamp);
			DcCommonBO commonBo=new DcCommonBO();
			DcLtcNonCoopCargo oldCargo=new DcLtcNonCoopCargo();
			DcLtcNonCoopCollection coll = new DcLtcNonCoopCollection();
			// compareRecords receives a fresh, empty old cargo and collection. Its result only
			// decides the case data change, the alert and the LUW flag; the row is written at line
			// 211 either way.
			boolean updated=commonBo.compareRecords(cargo,oldCargo,coll,true);
			Debug.println("UPDATE4");
			if(updated)
				{
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",cargo);
				DcCommonBO.updateCaseDataChange(request,cargo.getEffBeginDt(),cargo.getEffEndDt(),cargo.getReportDt(),user);
				}
			dcCollectionTemp.setCargo(cargo);
			dcCollectionTemp.update(dcCollectionTemp);
			Debug.println("UPDATED");
			//saves comments
			if(!comments.equals("")){
				DcIndvCommentsBO.insertComments(comments,user,parentPageId,cargo.getIndvId(), 0L);
			}
			if(updated)
			{
				//Sends an alert for the case
				DcCommonBO.sendAlert(caseNum,userInfo,caseMode,parentPageId);
			// This path sets the flag to "Y"; an unchanged record sets it to "N". This differs
			// from insert and delete, which always set "Y".
			request.put("LUW_DATA_CHANGED_SW","Y");
			}
			else
			   request.put("LUW_DATA_CHANGED_SW","N");
		}catch (Exception e) {
			Debug.println("***** Exception occurred in while updating the record *****" ,e);
			throw e;
		}
		dcCollectionTemp=null;
		timeStamp=null;
		cargo=null;
		// Always returns true; failure is reported only by the exception rethrown above.
		return true;
	}
	/**
	 * This methods gets the values from map and sets them for appropriate keys.
	 * Through the userInfoDetail it gets userInfo and the user id.
	 * Calls select method to get the record by primary key and deletes it,
	 * then updates the profile, sends an alert and records the case data change.
	 *  
	 * @param request,VDcCaseIndvDetailsCollection,userInfoDetail
	 * @throws Exception
	 * @return boolean
	 */
	public boolean deleteRecords(Map request,VDcCaseIndvDetailsCollection caseIndvColl,Map userInfoDetail )throws Exception {
		try{
			Debug.println("DELETE END1");
			// get the user information to insert into database
			User userInfo = (User)userInfoDetail.get("userInfo");
			String user=null;
			Debug.println("DELETE END111");
			// get case number from the request
			long caseNum = ((Long)request.get("CASE_NUMBER")).longValue();
			String caseMode = (String)request.get("CASE_MODE");
			String parentPageId = (String)request.get("PARENT_PAGE_ID");
			long indvID=Long.parseLong(((String)request.get("cin")).trim());
			long historySeq=Long.parseLong(((String)request.get("histSeq")).trim());
			long seqNum=Long.parseLong(((String)request.get("seqNum")).trim());
			Debug.println("DELETE END2");
			//create a new collection object
			DcLtcNonCoopCollection dcLtcNonCoopColl =new DcLtcNonCoopCollection();
			DcLtcNonCoopCargo dcLtcNonCoopCargo = new DcLtcNonCoopCargo();
			dcLtcNonCoopCargo.setIndvId(indvID);
			dcLtcNonCoopCargo.setHistorySeq(historySeq);
			dcLtcNonCoopCargo.setNonCorpDetailId(seqNum);
			Debug.println("DELETE END3");

			user=userInfo.getUserId();
			// set the above cargo object as the cargo in dcLtcNonCoopColl
			dcLtcNonCoopColl.setCargo(dcLtcNonCoopCargo);
			// select the results in DcLtcNonCoopCollection for this cargo
			DcLtcNonCoopCargo  dcLtcNonCoopArray[] = (DcLtcNonCoopCargo[])dcLtcNonCoopColl.select("findByPrimaryKey");
			// Deletes the row as read back from the database, not the key-only cargo. An empty
			// select result fails here with an index exception, so the record must exist.
			dcLtcNonCoopColl.setCargo(dcLtcNonCoopArray[0]);
			dcLtcNonCoopColl.delete(dcLtcNonCoopColl);
			Debug.println("DELETE END4");
			//updates the profile for the deleted record
			DcProfileUpdateBO.updateProfileForDelete(caseIndvColl, indvID, caseNum, parentPageId);
			
			 // Sends an alert for the case
			  DcCommonBO.sendAlert(caseNum,userInfo,caseMode,parentPageId);
			  // The loaded row, not the key-only cargo, supplies the effective and report dates
			  // for the case data change. This is why it runs after the select, even though the
			  // row is already deleted.
			  request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",dcLtcNonCoopArray[0]);
			  DcCommonBO.updateCaseDataChange(request,dcLtcNonCoopArray[0].getEffBeginDt(),dcLtcNonCoopArray[0].getEffEndDt(),dcLtcNonCoopArray[0].getReportDt(),user);
			  //setting the flag for Delete
			  request.put("LUW_DATA_CHANGED_SW","Y");
			dcLtcNonCoopColl=null;
			dcLtcNonCoopCargo=null;
			dcLtcNonCoopArray=null;
			return true;
		}catch (Exception e) {
			Debug.println("***** Exception occurred in deleteRecords() from Business Object*****" ,e);
			throw e;
		}
	}
	/**
	 * getLoopCount() takes the individual list (VDcCaseIndvDetailsCollection) from the
	 * request, collects the individual ids into indvIdList and passes them to the
	 * collection to select the records from the database, returning the Cargo[] Array. 
	 * 
	 * @throws Exception
	 * @return Cargo Array
	 * 
	 */
	public DcLtcNonCoopCargo[] getLoopCount()throws Exception {
			VDcCaseIndvDetailsCollection caseIndvColl=(VDcCaseIndvDetailsCollection)request.get("Individual_List");
			DcLtcNonCoopCargo[] cargoArr=null;
			DcLtcNonCoopCollection coll=null;
			long indvIdList[]=null;
			Debug.println("getLoopCount");
			Object methodArgs[] = null;
			try{
				Debug.println("getLoopCount");
				// A missing or empty "Individual_List" skips the select, and null is returned
				// rather than an empty array.
				if(caseIndvColl != null && caseIndvColl.getResultsSize() > 0){
					//hold the indv ids of the individuals in the Case
					indvIdList=new long[caseIndvColl.getResultsSize()];
					for(int v =0; v < indvIdList.length; v++){
						//  get the collection item out of the VDcCaseIndvDetailsCollection
						indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
					}

					if(indvIdList != null && indvIdList.length > 0  ){
						//Create the object array for passing to select
						methodArgs = new Object[1];
						// set indv id's to method arguments
						methodArgs[0]=indvIdList;
						//create a instance of DcLtcNonCoopCollection object
						coll=new DcLtcNonCoopCollection();
						//select the results in DcLtcNonCoopCollection for this set of indv id's
						//get the cargo array which have individual data from the select in DcLtcNonCoopCollection
						cargoArr=(DcLtcNonCoopCargo[])coll.select("findByIndividualsInCase",methodArgs);
						Debug.println("getLoopCount2");

						// Clearing the collection does not affect cargoArr, which was already
						// taken from the select.
						coll.clear();
					}
				}
				return cargoArr;
			}
			catch(Exception ex){
				throw ex;
			}
			
		 finally{
				coll=null;
				indvIdList=null;
				methodArgs=null;
			}
	}
	
	public boolean dataUpdated(DcLtcNonCoopCargo newCargo) throws Exception {
		boolean bReturn=true;
	      try{
	    					  DcLtcNonCoopCollection collection = new DcLtcNonCoopCollection();
							  // The primary-key select runs against a clone, so the collection
							  // never holds newCargo itself.
							  DcLtcNonCoopCargo cargo =(DcLtcNonCoopCargo)newCargo.clone();
							  collection.setCargo(cargo);
						
							  // select the results in DcLtcNonCoopCollection for this cargo
							  DcLtcNonCoopCargo  cargoArray[] = (DcLtcNonCoopCargo[])collection.select("findByPrimaryKey");
						
						
							  // Assumes the primary key matches a row; an empty result throws.
							  // Field changes and begin- and end-date changes are checked
							  // separately, and false is returned only when all three are
							  // unchanged.
							  boolean updated = cargo.dataChanged(cargoArray[0]);
							  DcCommonBO commonBO= new DcCommonBO();
							  boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(),cargoArray[0].getEffBeginDt());
							  boolean endDateChanged=commonBO.endDateChanged( newCargo.getEffEndDt(),cargoArray[0].getEffEndDt());
							  
							  	if(!updated && !beginDateChanged && !endDateChanged)
							  				
							  		{
							  		  Debug.println(" Updated.after checking eff date............false");
								  	  bReturn = false;
								  	}		
								  	else{
								  		 Debug.println(" Updated.after checking eff date............true");
								  		bReturn = true;
								  }
							  	 return bReturn;
							  
	      }catch (Exception e) {
				Debug.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****" ,e);
				throw e;
			}
		}
 
	public DcLtcNonCoopCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection collect,Map request)throws Exception {
		DcLtcNonCoopCollection dcLtcNonCoopColl=null;
		Timestamp fromDate=(Timestamp)request.get("EFF_BEGIN_FROM_DATE");
		java.sql.Timestamp toDate=(Timestamp)request.get("EFF_BEGIN_TO_DATE");
		// Any of these three request values may be absent; a null passes through the casts into
		// the argument list unchanged.
		Boolean voidSw=(Boolean)request.get("VIEW_ALL_RECORDS_SW");
		try{
			int size =collect.size();
			long indivArray[]=new long[size];
			for(int i=0;i<size;i++){
				indivArray[i]=collect.getResults(i).getT1IndvId();
			}
			// findByHistory receives one argument, a list in fixed order: ids, from date, to date,
			// view-all switch. The order must match what the collection reads. For 3 individuals
			// the first entry is a long[3].
			ArrayList temp=new ArrayList();
			temp.add(indivArray);
			temp.add(fromDate);
			temp.add(toDate);
			temp.add(voidSw);
			Object methodArgs[] =new Object[1];
			methodArgs[0]=temp;
			dcLtcNonCoopColl =new DcLtcNonCoopCollection();
			DcLtcNonCoopCargo dcLtcNonCoopCargoArray[]=(DcLtcNonCoopCargo[])dcLtcNonCoopColl.select("findByHistory", methodArgs);

			size=0;
			indivArray=null;
			temp=null;
			methodArgs=null;
			dcLtcNonCoopColl=null;
			return dcLtcNonCoopCargoArray;
		}catch (Exception e) {
			Debug.println("***** Exception occurred in while getting the history data *****" ,e);
			throw e;
		}
	}

	public DcLtcNonCoopCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection)throws Exception {

		try {
				
			DcLtcNonCoopCollection dcLtcNonCoopColl =new DcLtcNonCoopCollection();
			int size = caseIndvCollection.size();
			long[] caseIndvArray=new long[size];
			int j=0;
			for(int i=0; i<size; i++)
			{
				// j always equals i here, so each index of the array is filled in order.
				caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();
			}

			Object methodArgs[] = new Object[1];
			methodArgs[0]=caseIndvArray;
			// An empty individual collection still reaches the select, with a zero-length id
			// array, unlike getLoopCount, which skips it.
			DcLtcNonCoopCargo[] dcLtcNonCoopArray = (DcLtcNonCoopCargo[])dcLtcNonCoopColl.select("findByIndividualsInCase",methodArgs);
			size=0;
			caseIndvArray=null;
			methodArgs=null;

			return dcLtcNonCoopArray;
		}catch (Exception e) {
			Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****" ,e);
			throw e;
		}
	}

}
