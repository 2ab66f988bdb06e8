/*
 * Reads, inserts, updates and deletes nursing-assessment records that belong to a PASARR entry,
 * and fetches summary and history lists of them for a set of individuals. Every database call goes
 * through a DcPasarrNursingCollection: a cargo is set on it as key or data, then select with a
 * named query, update or delete is called on it. retrieveRecordToEdit and deleteRecords parse
 * their four string keys from a request map. The list methods copy individual ids from a case or
 * application collection into a long array that becomes the query argument. insertRecords reads
 * the request map held by the instance, while the other methods take their inputs as parameters.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrNursingCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcPasarrNursingCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArApplicationIndvCollection;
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

public class DcNursingAssesmentBO implements Serializable {
	/**
	 * Request map given to the second constructor. insertRecords reads "cin", "comments" and
	 * "PARENT_PAGE_ID" from it, so that call needs an instance built with this map.
	 */
	Map request = null;	
	
	public DcNursingAssesmentBO() {
	}
	public DcNursingAssesmentBO(Map request) {
		this.request = request;
		
	}
	public VDcCaseIndvDetailsCollection  filterIndvList(VDcCaseIndvDetailsCollection caseIndvColl,Long caseNum) throws Exception
	{
		return null;		
	}
	/**
	 * Builds a key cargo from "cin", "histSeq", "seqNum" and "pasarrSeqNum" and runs
	 * findByPrimaryKey. The matching cargos are stored as the collection's results, and the
	 * collection itself is returned for callers to read them from. Each value must be a numeric
	 * string and is trimmed first, so " 1024 " parses to 1024. A missing key throws
	 * NullPointerException and "" throws NumberFormatException; both are logged and rethrown.
	 */
	public DcPasarrNursingCollection retrieveRecordToEdit(Map request) throws Exception {

		try {
			Debug.println("STEP1");
			long indvID = Long.parseLong(((String) request.get("cin"))
					.trim());

			long historySeq = Long.parseLong(((String) request.get("histSeq"))
					.trim());
			Debug.println("STEP2");
			long seqNum = Long.parseLong(((String) request.get("seqNum"))
					.trim());
			Debug.println("STEP3");
			long pasarrSeqNum = Long.parseLong(((String) request.get("pasarrSeqNum"))
					.trim());

			Debug.println("STEP4");
			DcPasarrNursingCollection dcPasarrNursingColl = new DcPasarrNursingCollection();
			DcPasarrNursingCargo dcPasarrNursingCargo = new DcPasarrNursingCargo();
			dcPasarrNursingCargo.setIndvId( indvID);
			dcPasarrNursingCargo.setHistorySeq(historySeq);
			
			dcPasarrNursingCargo.setPasarrSeqNum(pasarrSeqNum);
			
			dcPasarrNursingCargo.setNursingAssessmentSeqNum(seqNum);

			Debug.println("STEP5");
			dcPasarrNursingColl.setCargo(dcPasarrNursingCargo);
			Debug.println("STEP6");
			DcPasarrNursingCargo[] DcPasarrNursingCargoArray = (DcPasarrNursingCargo[]) (dcPasarrNursingColl
					.select("findByPrimaryKey"));

			dcPasarrNursingColl.setResults(DcPasarrNursingCargoArray);
			DcPasarrNursingCargoArray = null;
			Debug.println("STEP7");
			return dcPasarrNursingColl;

		} catch (Exception e) {
			Debug.println(
					"***** Exception occurred in while retrieving data from Business Object*****",
					e);
			throw e;		
		}
	}

	public boolean insertRecords(DcPasarrNursingCargo dcPasarrNursingCargo,
			Map userInfoDetail) throws Exception {
	    
	   
		try {

			
			User userInfo = (User) userInfoDetail.get("userInfo");
			String user = null;
			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			String comments = (String) request.get("comments");
			String indivId = (String) request.get("cin");
			user = userInfo.getUserId();
			Debug.println("indivId  to insert " + indivId);
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			// One timestamp is taken here and used for both the create and update dates below, so
			// on a new record the two match exactly.
			Timestamp timeStamp = date.getTimestamp();
			DcPasarrNursingCollection dcPasarrNursingColl = new DcPasarrNursingCollection();
		    // The individual id comes from the instance's request map, not from the cargo the
		    // caller passed. Any id already on that cargo is overwritten.
		    dcPasarrNursingCargo.setIndvId(Long.parseLong(indivId));
            dcPasarrNursingCargo.setUpdateDt(timeStamp);
			dcPasarrNursingCargo.setUpdateUserId(user);
			dcPasarrNursingCargo.setCreateDt(timeStamp);
			dcPasarrNursingCargo.setCreateUserid(user);

		
			dcPasarrNursingColl.setCargo(dcPasarrNursingCargo);
			Debug.println("going to call insert Bo");
			// The write goes through update, with the collection passed as its own argument and
			// the stamped cargo set on it just above.
			dcPasarrNursingColl.update(dcPasarrNursingColl);
			

			// The comment is saved through DcIndvCommentsBO only after the record write succeeds.
			// If the write throws, control jumps to the catch and no comment is stored. The
			// request must hold a "comments" value, even an empty one, for this check to run.
			if (!comments.equals("")) {
				DcIndvCommentsBO.insertComments(comments, user, parentPageId,
						dcPasarrNursingCargo.getIndvId(), 0L);

			}

		}
		catch (Exception e) {
			Debug.println(
					"***** Exception occurred in while inserting record from Business Object*****",
					e);
			throw e;		
			
		} 
		
		// Success is reported only as true; every failure reaches the caller as a rethrown
		// exception rather than a false result.
		return true;

	}

	// Here update the records into the dataBase......
	public boolean updateRecords(DcPasarrNursingCargo cargo, Map request,
			Map userInfoDetail) throws Exception {
 
	    // Unlike insertRecords, this method reads the page id and comments from its request
	    // parameter rather than the field. Only the update date on the given cargo is refreshed
	    // before it is written; every other value is kept as the caller set it.
	    // GenericValidationException is caught first, so it passes through with just a short log
	    // line. Other exceptions are logged with their detail and rethrown.
	    try {
	        Debug.println("UPDATE1");
		    User userInfo = (User) userInfoDetail.get("userInfo");
			String user = null;
			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			String comments = (String) request.get("comments");			
			user = userInfo.getUserId();
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp timeStamp = date.getTimestamp();
			
			DcPasarrNursingCollection dcCollectionTemp = new DcPasarrNursingCollection();
			cargo.setUpdateDt(timeStamp);
			dcCollectionTemp.setCargo(cargo);

			dcCollectionTemp.update(dcCollectionTemp);
		
		if (!comments.equals("")) {
			DcIndvCommentsBO.insertComments(comments, user, parentPageId,
					cargo.getIndvId(), 0L);

		}	

		}catch(GenericValidationException te){
	        Debug.println("Exception BO ............ ");
	        throw te;
	    }
		catch (Exception e) {
			Debug.println(
					"***** Exception occurred in while updating the record *****",
					e);
			throw e;		
		}

		return true;
	}

	/**
	 * Looks up the stored record by the same four request keys as retrieveRecordToEdit, then
	 * deletes it. The user id is read from "userInfo" but is not set on the cargo.
	 */
	public boolean deleteRecords(Map request,
			VDcCaseIndvDetailsCollection caseIndvColl, Map userInfoDetail) throws Exception {
		try {

			User userInfo = (User) userInfoDetail.get("userInfo");
			
		
			String user = null;

			long indvID = Long.parseLong(((String) request.get("cin"))
					.trim());

			long historySeq = Long.parseLong(((String) request.get("histSeq"))
					.trim());

			long seqNum = Long.parseLong(((String) request.get("seqNum"))
					.trim());
			
			long pasarrSeqNum = Long.parseLong(((String) request.get("pasarrSeqNum"))
					.trim());



			DcPasarrNursingCollection dcPasarrNursingColl = new DcPasarrNursingCollection();
			DcPasarrNursingCargo dcPasarrNursingCargo = new DcPasarrNursingCargo();

			dcPasarrNursingCargo.setIndvId(indvID);
			dcPasarrNursingCargo.setHistorySeq(historySeq);
			dcPasarrNursingCargo.setNursingAssessmentSeqNum(seqNum);
			dcPasarrNursingCargo.setPasarrSeqNum(pasarrSeqNum);

			user = userInfo.getUserId();
			
			dcPasarrNursingColl.setCargo(dcPasarrNursingCargo);
			DcPasarrNursingCargo[] dcFacilityArray = (DcPasarrNursingCargo[]) dcPasarrNursingColl.select("findByPrimaryKey");
	
			// The fetched record, not the key-only cargo, is set on the collection before delete,
			// so the delete acts on the full stored row. At least one row must match, since
			// element 0 is taken.
			dcPasarrNursingColl.setCargo(dcFacilityArray[0]);

			dcPasarrNursingColl.delete(dcPasarrNursingColl);

			dcPasarrNursingColl = null;
			dcPasarrNursingCargo = null;
			dcFacilityArray = null;

		} catch (Exception e) {
			Debug.println(
					"***** Exception occurred in deleteRecords() from Business Object*****",
					e);
			throw e;		
		} 

		return true;

	}

	
	/**
	 * Copies the T1 individual id of every row in the case collection into one array and runs
	 * findByIndividualsInCase once for all of them. For example, three rows give a three-element
	 * id array and a single query. A null or empty collection skips the query and returns null.
	 * The id array is wrapped in a one-element Object array because select takes its query
	 * arguments as an array.
	 */
	public DcPasarrNursingCargo[] getLoopCount(
			VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {
		DcPasarrNursingCargo cargoArr[] = null;
		DcPasarrNursingCollection coll = null;
		long[] indvIdList = null;
		Object[] methodArgs = null;
		try {
			if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
				indvIdList = new long[caseIndvColl.getResultsSize()];

				for (int v = 0; v < indvIdList.length; v++) {
					indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
				}
				if (indvIdList != null && indvIdList.length > 0) {
					methodArgs = new Object[1];
					methodArgs[0] = indvIdList;
					coll = new DcPasarrNursingCollection();
					cargoArr = (DcPasarrNursingCargo[]) coll.select(
							"findByIndividualsInCase", methodArgs);
					coll.clear();
				}
			}
			return cargoArr;
		} catch (Exception ex) {
			throw ex;
		} finally {
			coll = null;
			indvIdList = null;
			methodArgs = null;
		}
	}


	/**
	 * Same as the case version above, but reads T2 individual ids from an application individual
	 * collection.
	 */
	public DcPasarrNursingCargo[] getLoopCount(
			VArApplicationIndvCollection caseIndvColl) throws Exception {
		DcPasarrNursingCargo cargoArr[] = null;
		DcPasarrNursingCollection coll = null;
		long[] indvIdList = null;
		Object[] methodArgs = null;
		try {
			if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
				indvIdList = new long[caseIndvColl.getResultsSize()];

				for (int v = 0; v < indvIdList.length; v++) {
					indvIdList[v] = caseIndvColl.getResults(v).getT2IndvId();
				}
				if (indvIdList != null && indvIdList.length > 0) {
					methodArgs = new Object[1];
					methodArgs[0] = indvIdList;
					coll = new DcPasarrNursingCollection();
					cargoArr = (DcPasarrNursingCargo[]) coll.select(
							"findByIndividualsInCase", methodArgs);
					coll.clear();
				}
			}
			return cargoArr;
		} catch (Exception ex) {
			throw ex;
		} finally {
			coll = null;
			indvIdList = null;
			methodArgs = null;
		}
	}

	
	/**
	 * A clone of newCargo serves as the findByPrimaryKey key, and newCargo itself is only read.
	 * The first stored row's effective begin and end dates are then compared with the new cargo's
	 * through DcCommonBO. At least one stored row must match, since element 0 is read.
	 */
	public boolean dataUpdated(DcPasarrNursingCargo newCargo)throws Exception
    {
        boolean bReturn = true;
        try{
	        DcPasarrNursingCollection collection = new DcPasarrNursingCollection();
			
	        DcPasarrNursingCargo cargo = (DcPasarrNursingCargo)newCargo.clone();
	        
	        collection.setCargo(cargo);
	        DcPasarrNursingCargo[] cargoArray = (DcPasarrNursingCargo[])collection.select("findByPrimaryKey");
	        
	        boolean updated=true;
	        
	        
		
			
		    DcCommonBO commonBO = new DcCommonBO();
			boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
	        boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
	
	        // If the record is not updated and the effbegin & effend dates have not changed , return false
	        if(!updated && !beginDateChanged && !endDateChanged)
	            bReturn = false;
			else
			    bReturn = true;
			
		}catch(Exception e){
		    Debug.println("***** Exception occurred in while comparing the old cargo with new cargo before updating *****", e);
            throw e;
		}		
		return bReturn;	
    }
	
	
	/**
	 * The map values must already be a Timestamp and a Boolean. These casts run before the try, so
	 * a ClassCastException here reaches the caller without the log line.
	 */
	public DcPasarrNursingCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection collect,	Map request) throws Exception
	{
		DcPasarrNursingCollection dcPasarrNursingColl = null;
		java.sql.Timestamp fromDate = (java.sql.Timestamp) request.get("EFF_BEGIN_FROM_DATE");
		java.sql.Timestamp toDate = (java.sql.Timestamp) request.get("EFF_BEGIN_TO_DATE");
		java.lang.Boolean voidSw = (java.lang.Boolean) request.get("VIEW_ALL_RECORDS_SW");
		try {
			int size = collect.size();
			long[] indivArray = new long[size];
			for(int i=0; i<size; i++) {
				indivArray[i] = collect.getResults(i).getT1IndvId();
			}
			// The list holds the T1 id array, the from date, the to date and the view-all switch,
			// in that order, and is passed as the single findByHistory argument. That order must
			// match what the query reads. An empty collection still runs the query, with an empty
			// id array.
			ArrayList temp = new ArrayList();
			temp.add(indivArray);
			temp.add(fromDate);
			temp.add(toDate);
			temp.add(voidSw);
			Object[] methodArgs = new Object[1]; 
			methodArgs[0] = temp;
			dcPasarrNursingColl = new DcPasarrNursingCollection();
			DcPasarrNursingCargo[] cargoArray = (DcPasarrNursingCargo[])dcPasarrNursingColl.select("findByHistory",methodArgs);
			
			size=0;
			indivArray = null;
			temp = null;
			methodArgs =null;
			dcPasarrNursingColl = null;
			return cargoArray;
			
		}catch(Exception e){
			Debug.println("***** Exception occurred in while getting the history data *****", e);
            throw e;
		}
			
	}
	
	/**
	 * Same history lookup as above, built from T2 individual ids of an application collection,
	 * with the same argument order and cast rules.
	 */
	public DcPasarrNursingCargo[] getSummaryHistoryData(VArApplicationIndvCollection collect,	Map request) throws Exception
	{
		DcPasarrNursingCollection dcPasarrNursingColl = null;
		java.sql.Timestamp fromDate = (java.sql.Timestamp) request.get("EFF_BEGIN_FROM_DATE");
		java.sql.Timestamp toDate = (java.sql.Timestamp) request.get("EFF_BEGIN_TO_DATE");
		java.lang.Boolean voidSw = (java.lang.Boolean) request.get("VIEW_ALL_RECORDS_SW");
		try {
			int size = collect.size();
			long[] indivArray = new long[size];
			for(int i=0; i<size; i++) {
				indivArray[i] = collect.getResults(i).getT2IndvId();
			}
			ArrayList temp = new ArrayList();
			temp.add(indivArray);
			temp.add(fromDate);
			temp.add(toDate);
			temp.add(voidSw);
			Object[] methodArgs = new Object[1]; 
			methodArgs[0] = temp;
			dcPasarrNursingColl = new DcPasarrNursingCollection();
			DcPasarrNursingCargo[] cargoArray = (DcPasarrNursingCargo[])dcPasarrNursingColl.select("findByHistory",methodArgs);
			
			size=0;
			indivArray = null;
			temp = null;
			methodArgs =null;
			dcPasarrNursingColl = null;
			return cargoArray;
			
		}catch(Exception e){
			Debug.println("***** Exception occurred in while getting the history data *****", e);
            throw e;
		}
			
	}
	
	
	/**
	 * Runs findByIndividualsInCase for the T2 ids of the application collection. Unlike
	 * getLoopCount, it has no null or empty check, so an empty collection sends an empty id array
	 * to the query and a null one throws. j and i advance together, so each id lands at the same
	 * index it was read from.
	 */
	public DcPasarrNursingCargo[] getSummaryData(VArApplicationIndvCollection caseIndvCollection) throws Exception {
		
		try {
			DcPasarrNursingCollection dcPasarrNursingColl = new DcPasarrNursingCollection();
			int size = caseIndvCollection.size();
			long[] caseIndvArray = new long[size];
			int j=0;
			for(int i=0;i<size;i++){
				caseIndvArray[j++] = caseIndvCollection.getResults(i).getT2IndvId();
			}
			Object[] methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;
			
			DcPasarrNursingCargo dcFacilityArray[] = (DcPasarrNursingCargo[]) dcPasarrNursingColl.select("findByIndividualsInCase",methodArgs);
			size =0;
			caseIndvArray = null;
			methodArgs = null;
			return dcFacilityArray;
			}
			catch (Exception e) {
				Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****",e);
				throw e;		}
	}
	
	
	/**
	 * Same summary query as above, fed with T1 ids from a case collection. Any failure is logged
	 * and rethrown unchanged.
	 */
	public DcPasarrNursingCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
		
		try {
			DcPasarrNursingCollection dcPasarrNursingColl = new DcPasarrNursingCollection();
			int size = caseIndvCollection.size();
			long[] caseIndvArray = new long[size];
			int j=0;
			for(int i=0;i<size;i++){
				caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();
			}
			Object[] methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;
			
			DcPasarrNursingCargo dcFacilityArray[] = (DcPasarrNursingCargo[]) dcPasarrNursingColl.select("findByIndividualsInCase",methodArgs);
			size =0;
			caseIndvArray = null;
			methodArgs = null;
			return dcFacilityArray;
			}
			catch (Exception e) {
				Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****",e);
				throw e;		}
	}

}
