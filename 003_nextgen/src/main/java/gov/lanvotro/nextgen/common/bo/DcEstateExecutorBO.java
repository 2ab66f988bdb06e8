/*
 * Business logic for estate executor records. It reads keys from request maps, builds a
 * DcEstateExecutorCargo, and runs named queries, updates and deletes through
 * DcEstateExecutorCollection. Writes stamp the current user and time, and non-empty comments go
 * through DcIndvCommentsBO. The history navigation methods pack their arguments, by position, into
 * one ArrayList wrapped in a one-element Object array; an empty result raises
 * GenericValidationException with an error code. The request map given to the one-argument
 * constructor is the only shared state, and insertRecords and getLoopCount read it.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcEstateExecutorCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEstateExecutorCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DcEstateExecutorBO implements Serializable{
 /**
  * Set only by the one-argument constructor; insertRecords and getLoopCount read their page inputs
  * from here rather than from a parameter.
  */
 Map request=null;

	/**
	 * Leaves request null, so an instance built this way suits only the methods that take their
	 * request map or values as parameters.
	 */
	public DcEstateExecutorBO() {
	}

	/**
	 * Constructor
	 * @param req Map
	 */
	public DcEstateExecutorBO(Map req) {
		this.request=req;
	}	
	 public VDcCaseIndvDetailsCollection filterIndvList(VDcCaseIndvDetailsCollection caseIndvColl, Long caseNum) throws Exception {
		return null;
	}
	/**
	 * Retrieve the data based on user selection
	 * @param request Map
	 * @throws Exception
	 */
	public DcEstateExecutorCollection retrieveRecordToEdit(Map request) throws Exception{
		try{
			// Each of the three keys must be present and hold digits once trimmed; for example "
			// 1234 " becomes 1234. A missing key or non-numeric text throws, and the catch logs it
			// and rethrows it.
			long indvID = Long.parseLong(((String)request.get("cin")).trim());
			long historySeq = Long.parseLong(((String)request.get("histSeq")).trim());
			long seqNum = Long.parseLong(((String)request.get("estateExecutorSeqNum")).trim());
			DcEstateExecutorCollection dcFacilityColl = new DcEstateExecutorCollection();
			DcEstateExecutorCargo dcEstateExecutorCargo = new DcEstateExecutorCargo();
			dcEstateExecutorCargo.setIndvId(indvID);
			dcEstateExecutorCargo.setHistorySeq(historySeq);
			dcEstateExecutorCargo.setEstateExecutorSeqNum(seqNum);
			// The cargo carrying individual id, history sequence and executor sequence is the key
			// that findByPrimaryKey reads from the collection.
			dcFacilityColl.setCargo(dcEstateExecutorCargo);
			DcEstateExecutorCargo[] dcEstateExecutorCargoArray = (DcEstateExecutorCargo[])dcFacilityColl.select("findByPrimaryKey");
			// The returned collection holds both the key cargo and the matching rows, so callers
			// read the record from its results.
			dcFacilityColl.setResults(dcEstateExecutorCargoArray);
			dcEstateExecutorCargoArray=null;
			return dcFacilityColl;	
		}catch(Exception e){
			Debug.println("***** Exception occurred in while retrieving data from Business Object*****",e);
			throw e;
		}
	}
	/**
	 * Inserts individual details into Database with the input data given by user
	 * @param dcEstateExecutorCargo dcEstateExecutorCargo
	 * @throws Exception
	 */

	public boolean insertRecords(DcEstateExecutorCargo dcEstateExecutorCargo, Map userInfoDetail)throws Exception{ 
		try{
			// userInfoDetail must map "userInfo" to a User; its id becomes both the create and the
			// update user.
			User userInfo=(User)userInfoDetail.get("userInfo");
			String user=null;
			Debug.println("Bo insert1");
			// PARENT_PAGE_ID and comments come from the field map, not from a parameter, so this
			// instance must have been built with the request.
			String parentPageId=(String)request.get("PARENT_PAGE_ID");
			String comments=(String)request.get("comments");

			String indivId=(String)request.get("cin");
			user=userInfo.getUserId();
			Debug.println("indivId  to insert " + indivId );
			FwCalendar calendar=FwCalendar.getInstance();
			FwDate date=calendar.getDate();
			// One timestamp is taken and used for both the create and update dates, so a new row
			// starts with the two equal.
			Timestamp timeStamp=date.getTimestamp();
			// The individual id is always taken from "cin", replacing whatever id the caller put
			// on the cargo.
			dcEstateExecutorCargo.setIndvId(Long.parseLong(indivId));
			dcEstateExecutorCargo.setUpdateDt(timeStamp);
			dcEstateExecutorCargo.setUpdateUserId(user);

			dcEstateExecutorCargo.setCreateDt(timeStamp);
			dcEstateExecutorCargo.setCreateUserId(user);

			Debug.println("dcEstateExecutorCargo  to insert " + dcEstateExecutorCargo);
			DcEstateExecutorCollection dcEstateExecutorColl = new  DcEstateExecutorCollection();
			dcEstateExecutorColl.setCargo(dcEstateExecutorCargo);
				// The row is saved through the collection's update call, with the collection
				// passed as its own argument.
				dcEstateExecutorColl.update(dcEstateExecutorColl);
			  Debug.println("Insert Bo DONE");
			  // The comments entry must be present; an empty string skips the comment insert. The
			  // comment is written only after the executor row has been sent, so a failure here
			  // still reaches the catch after the row write.
			  if(!comments.equals("")){
				DcIndvCommentsBO.insertComments(comments,user,parentPageId,dcEstateExecutorCargo.getIndvId(),0L);
			}

			dcEstateExecutorColl=null;
			dcEstateExecutorCargo=null;
			// Every normal path returns true; failure is reported only by the rethrown exception.
			return true;
		}catch(Exception e){
			Debug.println("***** Exception occurred in while inserting record from Business Object*****",e);
			throw e;
		}
	}


	/**
	 * Update the estate executor record
	 * @param request Map
	 * @return boolean
	 * @throws Exception 
	 */

	public boolean updateRecords(DcEstateExecutorCargo cargo, Map request, Map userInfoDetail) throws Exception{
		try {
		 Debug.println("UPDATE1");
		 User userInfo=(User)userInfoDetail.get("userInfo");
		 String user=null;
		 // Unlike insertRecords, this reads PARENT_PAGE_ID and comments from the request passed
		 // in.
		 String parentPageId=(String)request.get("PARENT_PAGE_ID");
		 String comments=(String)request.get("comments");
		 Debug.println("UPDATE2");
		 user=userInfo.getUserId();
		 FwCalendar calendar=FwCalendar.getInstance();
		 FwDate date=calendar.getDate();
		 Timestamp timeStamp=date.getTimestamp();
		 Debug.println("UPDATE3");
		 DcEstateExecutorCollection dcCollectionTemp = new  DcEstateExecutorCollection();
			// Only the update date and user are restamped; the create fields keep whatever values
			// the incoming cargo holds.
			cargo.setUpdateDt(timeStamp);
			 cargo.setUpdateUserId(userInfo.getUserId());
			 Debug.println("UPDATE4");
			 // Here the comment is inserted before the row update, the reverse of insertRecords,
			 // so a failing update still leaves the comment sent.
			 if(!comments.equals("")){
				 DcIndvCommentsBO.insertComments(comments,user,parentPageId,cargo.getIndvId(),0L);
			 }
			dcCollectionTemp.setCargo(cargo);
			dcCollectionTemp.update(dcCollectionTemp);
			Debug.println("UPDATE55");
			dcCollectionTemp=null;timeStamp=null;cargo=null;
			return true;
		} catch (GenericValidationException te) {	
			Debug.println("Exception BO ............ ");
			throw te;
		} catch(Exception e){
			Debug.println("***** Exception occurred in while updating the record *****",e);
			throw e;
		}
	}
	/**
	 * Delete the records based on user actions
	 * @param request Map
	 * @param caseIndvColl VDcCaseIndvDetailsCollection
	 * @return boolean
	 * @throws Exception
	 */
	public boolean deleteRecords(Map request, VDcCaseIndvDetailsCollection caseIndvColl, Map userInfoDetail) throws Exception{
		try{	
			User userInfo=(User)userInfoDetail.get("userInfo");
			String user=null;
			// Uses the same three request keys and parsing rules as retrieveRecordToEdit.
			long indvID = Long.parseLong(((String)request.get("cin")).trim());
			long historySeq = Long.parseLong(((String)request.get("histSeq")).trim());
			long seqNum = Long.parseLong(((String)request.get("estateExecutorSeqNum")).trim());
			DcEstateExecutorCollection dcEstateExecutorColl = new DcEstateExecutorCollection();
			DcEstateExecutorCargo dcEstateExecutorCargo = new DcEstateExecutorCargo();
			dcEstateExecutorCargo.setIndvId(indvID);
			dcEstateExecutorCargo.setHistorySeq(historySeq);
			dcEstateExecutorCargo.setEstateExecutorSeqNum(seqNum);
			user=userInfo.getUserId();
			dcEstateExecutorColl.setCargo(dcEstateExecutorCargo);
			// The key lookup must match at least one row; an empty array makes the index below
			// throw, and the catch logs and rethrows.
			DcEstateExecutorCargo[] dcEstateExecutorArray = (DcEstateExecutorCargo[])dcEstateExecutorColl.select("findByPrimaryKey");
			// The void switch is set to 'Y' on the fetched row before that row becomes the
			// collection's cargo, so the delete call receives the flagged full record rather than
			// the bare key cargo.
			dcEstateExecutorArray[0].setVoidSw('Y');
			dcEstateExecutorColl.setCargo(dcEstateExecutorArray[0]);	
			dcEstateExecutorColl.delete(dcEstateExecutorColl);
			dcEstateExecutorColl=null;dcEstateExecutorCargo=null;dcEstateExecutorArray = null;
			return true;	
		}catch(Exception e){
			Debug.println("***** Exception occurred in deleteRecords() from Business Object*****",e);
			throw e;
		}
	}	

	/*
	 * To get the Loop count for one to n types pages, 
	 * This method is used to get the loop count by using
	 * DcEstateExecutorCollection's findByIndividualsInCase
	 */	
	public DcEstateExecutorCargo[] getLoopCount() throws Exception {
		// The case's individuals are expected in the field map under "Individual_List".
		VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
		DcEstateExecutorCargo[] cargoArr = null;	
		DcEstateExecutorCollection coll = null;
		long[] indvIdList = null;
		Object[] methodArgs = null;
		try
		{
			// A null or empty list skips the query and returns null, not an empty array.
			if( (caseIndvColl != null) && (caseIndvColl.getResultsSize()>0) ) {
				indvIdList = new long[caseIndvColl.getResultsSize()];
				for(int v = 0; v < indvIdList.length; v++)
				{
					// One T1IndvId per result row, in row order; for example three rows give a
					// three-element id array.
					indvIdList[v]=caseIndvColl.getResults(v).getT1IndvId();
				}
				if(indvIdList!=null && indvIdList.length>0){
					methodArgs = new Object[1];
					methodArgs[0] = indvIdList;
					coll = new DcEstateExecutorCollection();
					// The whole long array travels as the single query argument for
					// findByIndividualsInCase.
					cargoArr =(DcEstateExecutorCargo[]) coll.select("findByIndividualsInCase",methodArgs);
					Debug.println("getLoopCount2");
					// The collection is cleared once the rows are held in cargoArr, so the
					// returned array does not depend on it.
					coll.clear();
				}
			}
			return cargoArr;
		}catch(Exception ex){
			throw ex;
		}finally{
			coll = null;
			indvIdList=null;
			methodArgs = null;
		}
	}


	/***********************************************************************
	 * Method is called from both history page and hyperlink sort to retrieve
	 * the historical data.
	 *
	 * @throws Exception
	 **********************************************************************/
	public DcEstateExecutorCargo[] getHistoryData(VDcCaseIndvDetailsCollection collect, Timestamp fromDt,
			Timestamp toDt, Boolean voidsw, Long caseNum)
	throws Exception { 
		Map indivNames= new HashMap();
		// size() sets both the id array length and the loop bound.
		int size = collect.size();
		long[] indivArray = new long[size];
		DcEstateExecutorCargo[] cargoArray = null; 
		DcEstateExecutorCollection collection=null; 
		VDcCaseIndvDetailsCollection collect1=null;
		Long caseNum1=null;
		Timestamp fromDt1 = null;
		Object[] methodArgs = null;
		DcEstateExecutorCargo[] cargoArray1=null;
		ArrayList temp = null;
		try 
		{
			Debug.println("***** Begin process of getHistoryData() from DcServiceLevelBO *****");
			for (int i=0; i<size; i++)
			{
				indivArray[i] = collect.getResults(i).getT1IndvId();	
			}        
			// Arguments go in fixed order (id array, fromDt, toDt, voidsw), and null values are
			// added as they are, so the list always has four entries; caseNum is not passed.
			ArrayList temp1 = new ArrayList();
			temp1.add(indivArray);
			temp1.add(fromDt);
			temp1.add(toDt);
			temp1.add(voidsw);
			Object[] methodArgs1 = new Object[1];
			methodArgs1[0] = temp1;
			DcEstateExecutorCollection collection1 = new DcEstateExecutorCollection();
			DcEstateExecutorCargo[] cargoArray11 = ((DcEstateExecutorCargo[])collection1.select("findByHistory", methodArgs1));
			collection1.clear();
			Debug.println("***** The Length of  cargoArray from getHistoryData() ===="+cargoArray11.length);
			if(cargoArray11 != null && cargoArray11.length>0){
				// Results are set only on this local collection; callers receive the array itself.
				collection1.setResults(cargoArray11);	
			}
			Debug.println("***** End process of getHistoryData() from DcServiceLevelBO *****");
			return cargoArray11;
		}
		catch(Exception te)
		{
			Debug.println("***** Exception occurred in getHistoryData() from DcServiceLevelBO *****",te);
			throw te;
		}
		finally
		{
			cargoArray1 = null; caseNum1 = null;
			collect1 = null; collection=null;
			fromDt1 = null;indivArray=null;indivNames=null;methodArgs=null; size=0;
		}
	}
	/**
	 * Retrieves the estate executor records for the Summary page
	 * @param caseIndvCollection VDcCaseIndvDetailsCollection
	 * @return DcEstateExecutorCargo[]
	 * @throws Exception
	 */
	public DcEstateExecutorCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection)
	throws Exception 
	{
		try 
		{
			DcEstateExecutorCollection dcEstateExecutorColl = new DcEstateExecutorCollection();
			int size = caseIndvCollection.size();
			long[] caseIndvArray = new long[size];
			int j = 0;
			for(int i=0;i<size;i++)
			{
				// j advances with i, so ids fill the array from index 0; a collection of size 3
				// fills indexes 0, 1 and 2.
				caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();	
			}    	    
			Object[] methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;
			// Same query as getLoopCount, but with no empty check, so an empty collection sends a
			// zero-length id array.
			DcEstateExecutorCargo[] dcEstateExecutorArray = ((DcEstateExecutorCargo[])dcEstateExecutorColl.select("findByIndividualsInCase", methodArgs));
			size = 0;
			caseIndvArray = null;methodArgs = null;
			return dcEstateExecutorArray;
		}
		catch(Exception e)
		{
			Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****",e);
			throw e;
		}
	}
	/**
	 * To get the Previous time stamp record for history page
	 * We suppose to get effective begin and parameters status (sort by or not)
	 * @param indivID
	 * @param effBegDt
	 * @param fromDate
	 * @param toDate
	 * @param voidSw
	 * @return DcEstateExecutorCargo[]
	 * @throws Exception
	 */
	
	public DcEstateExecutorCargo[] getPreviousRecord(String indivID, String effBegDt,  Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception {
		Debug.println("Beginning of the method -getPreviousRecord");
		// effBegDt must use the Timestamp.valueOf form yyyy-mm-dd hh:mm:ss[.fffffffff]. It is
		// parsed before the try, so a malformed value throws IllegalArgumentException without the
		// catch's log line or the finally block.
		Timestamp vendorEffBeginDt = (Timestamp.valueOf(effBegDt));
		DcEstateExecutorCollection facilityCollection=null;
		DcEstateExecutorCargo cargoArray[] = null;
		Object[] methodArgs = null;
		try{
			// Positions 0 to 2 are the individual id as a Long, the effective begin time and the
			// void switch; the selected query reads them by position.
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(vendorEffBeginDt);
			effDates.add(voidSw);

			// The plain previous-record query runs only when neither date is given and the void
			// switch is null or false. With no dates but voidSw TRUE, the else branch builds [id,
			// begin, TRUE, null] and runs findByPreviousDate.
			if(( toDate == null) && (fromDate == null) && (( voidSw == null) || (!voidSw.booleanValue()))){
				Debug.println("***** Print the Statement from -getPreviousRecord() Inside IF *****");
				methodArgs = new Object[1];
				methodArgs[0] = effDates;
				facilityCollection = new DcEstateExecutorCollection();
				cargoArray = (DcEstateExecutorCargo[])facilityCollection.select("findByPreviousRecord", methodArgs);
				facilityCollection.clear();
			}
			else {
				Debug.println("***** Print the Statement from -getPreviousRecord() Inside ELSE *****");
				effDates.add(fromDate);
				// fromDate is always appended, even when null, and toDate only when present, so
				// the date query receives four or five entries.
				if(toDate !=null) effDates.add(toDate);

				methodArgs = new Object[1];
				methodArgs[0] = effDates;
				facilityCollection = new DcEstateExecutorCollection();
				cargoArray = (DcEstateExecutorCargo[])facilityCollection.select("findByPreviousDate", methodArgs);
				facilityCollection.clear();
			}
			// No row before this one raises GenericValidationException with code 20503 and an
			// empty places list; it passes through the catch below, which logs it and rethrows it.
			if( (cargoArray == null) || (cargoArray.length < 1)){
				ArrayList errorList=new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20503");
				throw new GenericValidationException(errorList,tempPlaces);
			}
			return cargoArray;
		}
		catch(Exception e){
			Debug.println("Exception in the method -getPreviousRecord"+e);
			throw e;
		}finally{
			vendorEffBeginDt = null; facilityCollection=null;
			Debug.println("End of the method -getPreviousRecord");
		}
	}

	/**   
	 * To get the Next time stamp records for history.jsp and  	
	 * We suppose to get effective begin and parameters status 
	 * @param indivID
	 * @param effBegDt 
	 * @param fromDate
	 * @param toDate
	 * @param voidSw
	 * @return DcEstateExecutorCargo[]
	 * @throws Exception
	 */   
	public DcEstateExecutorCargo[] getNextRecord(String indivID, String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception { 
		Debug.println("Beginning of the method -getNextRecord");
		// Parsed before the try, with the same format rule and the same skipped catch and finally
		// as getPreviousRecord.
		Timestamp vendorEffBeginDt = (Timestamp.valueOf(effBegDt));
		DcEstateExecutorCargo cargoArray[] = null;
		DcEstateExecutorCollection facilityCollection=null;
		Object[] methodArgs = null;
		try { 
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(vendorEffBeginDt);
			effDates.add(voidSw); 
			// Mirrors getPreviousRecord: with no dates and the void switch null or false it runs
			// findByNextRecord; otherwise it runs findByNextDate with fromDate appended and toDate
			// appended only when set.
			if(toDate == null && fromDate == null && ((voidSw == null) ||  !voidSw.booleanValue())){
				Debug.println("***** Print the Statement from -getNextRecord() Inside IF *****");
				methodArgs = new Object[1];
				methodArgs[0] = effDates;
				facilityCollection = new DcEstateExecutorCollection();
				cargoArray = (DcEstateExecutorCargo[])facilityCollection.select("findByNextRecord", methodArgs);
				facilityCollection.clear();
			}
			else {   
				Debug.println("***** Print the Statement from -getNextRecord() Inside IF *****");
				effDates.add(fromDate); 
				if(toDate !=null) effDates.add(toDate);
				methodArgs = new Object[1];
				methodArgs[0] = effDates;
				facilityCollection = new DcEstateExecutorCollection();
				cargoArray = (DcEstateExecutorCargo[])facilityCollection.select("findByNextDate", methodArgs);
				facilityCollection.clear();
			}
			// An empty result raises code 20504, the next-record counterpart of 20503.
			if( (cargoArray == null) || (cargoArray.length < 1) ){
				ArrayList errorList=new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20504");
				throw new GenericValidationException(errorList,tempPlaces);
			}
			return cargoArray;

		}catch(Exception e){
			Debug.println("Exception in the method -getNextRecord"+e);
			throw e;
		}finally{
			vendorEffBeginDt = null; facilityCollection=null;
			Debug.println("End of the method -getNextRecord");
		}   
	}	

	/**
	 * Runs findByNextRecordForFirstSce with a three-entry list (id, effective begin, void switch)
	 * and returns the collection itself, with the rows set as its results.
	 */
	public DcEstateExecutorCollection findByNextRecordForFirstSce(String indvID, Timestamp effBeginDt, Boolean voidSw) throws Exception {
		Debug.println("***** Begin process of findByNextRecordForFirstSce() from DcServiceLevelBO *****");
		DcEstateExecutorCollection levelCollection = new DcEstateExecutorCollection(); 
		DcEstateExecutorCargo cargoArray[] = null;
		ArrayList errorList=null;
		ArrayList placesList = null;
		ArrayList temp = new ArrayList();
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
		cargoArray = ((DcEstateExecutorCargo[])levelCollection.select("findByNextRecordForFirstSce", methodArgs));
		levelCollection.clear();
		Debug.println("***** The Length of  cargoArray from findByNextRecordForFirstSce() ===="+cargoArray.length);
		// On an empty result the empty array is still set as results before code 20504 is thrown,
		// so the caller gets the exception, not the collection.
		if(cargoArray != null && cargoArray.length>0){
			levelCollection.setResults(cargoArray);	
			Debug.println("***** End process of findByNextRecordForFirstSce() from DcServiceLevelBO *****");
		}
		else {
			errorList=new ArrayList();
			placesList = new ArrayList();
			errorList.add("20504");
			levelCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList,placesList);
		}
		return levelCollection;
	}

	/**
	 * Builds the same three leading entries plus fromDate, and toDate only when non-null, giving
	 * four or five positional arguments.
	 */
	public DcEstateExecutorCollection findByNextRecordForSeconSce(String indvID, Timestamp effBeginDt, Timestamp fromDate,  Timestamp toDate, Boolean voidSw) throws Exception {
		Debug.println("***** Begin process of findByNextRecordForSeconSce() from DcServiceLevelBO *****");
		DcEstateExecutorCollection levelCollection = new DcEstateExecutorCollection(); 
		DcEstateExecutorCargo cargoArray[] = null;
		ArrayList errorList=null;
		ArrayList placesList = null;
		ArrayList temp = new ArrayList();
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		temp.add(fromDate);
		if(toDate!=null)
			temp.add(toDate);
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
		// The query name string differs from this method's name; the collection looks up the
		// string exactly as written here.
		cargoArray = ((DcEstateExecutorCargo[])levelCollection.select("findByNextRecordForSeconSec", methodArgs));
		levelCollection.clear();
		Debug.println("***** The Length of  cargoArray from findByNextRecordForSeconSce() ===="+cargoArray.length);
		if(cargoArray != null && cargoArray.length>0){
			levelCollection.setResults(cargoArray);	
			Debug.println("***** End process of findByNextRecordForSeconSce() from DcServiceLevelBO *****");
		}
		else {
			errorList=new ArrayList();
			placesList = new ArrayList();
			errorList.add("20504");
			levelCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList,placesList);
		}
		return levelCollection;
	}

	/**
	 * Previous-record counterpart of findByNextRecordForFirstSce; it uses the same three-entry
	 * list and raises code 20503 when nothing is found.
	 */
	public DcEstateExecutorCollection findByPreviousRecordForFirstSce(String indvID, Timestamp effBeginDt, Boolean voidSw) throws Exception {
		Debug.println("***** Begin process of findByPreviousRecordForFirstSce() from DcServiceLevelBO *****");
		DcEstateExecutorCollection levelCollection = new DcEstateExecutorCollection(); 
		DcEstateExecutorCargo cargoArray[] = null;
		ArrayList errorList=null;
		ArrayList placesList = null;
		ArrayList temp = new ArrayList();
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
		cargoArray = ((DcEstateExecutorCargo[])levelCollection.select("findByPreviousRecordForFirstSce", methodArgs));
		levelCollection.clear();
		Debug.println("***** The Length of  cargoArray from findByPreviousRecordForFirstSce() ===="+cargoArray.length);
		if(cargoArray != null && cargoArray.length>0){
			levelCollection.setResults(cargoArray);	
			Debug.println("***** End process of findByPreviousRecordForFirstSce() from DcServiceLevelBO *****");
		}
		else {
			errorList=new ArrayList();
			placesList = new ArrayList();
			errorList.add("20503");
			levelCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList,placesList);
		}
		return levelCollection;
	}

	/**
	 * Previous-record counterpart of the second scenario: id, begin, void switch, fromDt and an
	 * optional toDate, then code 20503 on an empty result.
	 */
	public DcEstateExecutorCollection findByPreviousRecordForSecondSce(String indvID, Timestamp effBeginDt, Timestamp fromDt, Timestamp toDate, Boolean voidSw) throws Exception {
		Debug.println("***** Begin process of findByPreviousRecordForSecondSce() from DcServiceLevelBO *****");
		DcEstateExecutorCollection levelCollection = new DcEstateExecutorCollection(); 
		DcEstateExecutorCargo cargoArray[] = null;
		ArrayList temp = new ArrayList();
		ArrayList errorList=null;
		ArrayList placesList = null;
		temp.add(new Long(indvID));
		temp.add(effBeginDt);
		temp.add(voidSw);
		temp.add(fromDt);
		if(toDate!=null)
			temp.add(toDate);
		Object[] methodArgs = new Object[1];
		methodArgs[0] = temp;
		// The collection runs the query named by this exact string, which is not the method's
		// name.
		cargoArray = ((DcEstateExecutorCargo[])levelCollection.select("findByPreviousRecordForSeconSec", methodArgs));
		levelCollection.clear();
		Debug.println("***** The Length of  cargoArray from findByPreviousRecordForSecondSce() ===="+cargoArray.length);
		if(cargoArray != null && cargoArray.length>0){
			levelCollection.setResults(cargoArray);	
			Debug.println("***** End process of findByPreviousRecordForSecondSce() from DcServiceLevelBO *****");
		}
		else {
			errorList=new ArrayList();
			placesList = new ArrayList();
			errorList.add("20503");
			levelCollection.setResults(cargoArray);
			throw new GenericValidationException(errorList,placesList);
		}
		return levelCollection;
	}

}
