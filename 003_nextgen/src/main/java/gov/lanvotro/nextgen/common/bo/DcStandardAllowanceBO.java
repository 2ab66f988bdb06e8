/*
 * Maintains the standard allowance records of a case through a request map: it loads a case's rows
 * or a single row for display, inserts, updates and deletes rows, and finds the rows before or
 * after a given effective begin date. Summary loading reads the request stored by the
 * four-argument constructor, while insert, update and delete take the request as a parameter. Each
 * write stamps the user and the current time, stores the cargo under
 * UPDATE_DC_CASE_DATA_CHANGE_CARGO, calls DcCommonBO.updateCaseDataChange and then updates or
 * deletes through the collection. The outcome is reported back through request keys such as
 * Results_coll, STORED_OBJECT and LUW_DATA_CHANGED_SW.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowanceCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcStandardAllowanceCollection;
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
import java.util.HashMap;
import java.util.Map;

public class DcStandardAllowanceBO extends AbstractSessionBase implements Serializable {
	/**
	 * Request map given to the four-argument constructor; it stays null when the no-argument
	 * constructor is used, so preProcessSummary, processSummary and getLoopCount need the other
	 * constructor.
	 */
	private Map request = null;
	private Map context = null;
	/**
	 * Collects the labels of unfilled fields as comma-prefixed text. It is an instance field, so
	 * the labels from every checkIfFilled call on the same object accumulate here.
	 */
	StringBuffer places = new StringBuffer();

	public DcStandardAllowanceBO() {

	}

	/**
	 * Only the request and context maps are kept; the session and errors maps are ignored.
	 */
	public DcStandardAllowanceBO(Map request, Map session, Map aContext, Map errors) {
		this.request = request;
		this.context = aContext;
	}

	/**
	 * Loads every row for the request's CASE_NUMBER and publishes them as Results_coll, or posts
	 * message 20502 when there are none.
	 */
	public void preProcessSummary() throws Exception {

		try {
			DcStandardAllowanceCargo cargo = new DcStandardAllowanceCargo();
			DcStandardAllowanceCollection collection = new DcStandardAllowanceCollection();

			Long caseNumber = null;

			// A missing CASE_NUMBER falls through to case number 0 in the query below. A value
			// that is present must be a Long, or the cast throws.
			if (request.get("CASE_NUMBER") != null) {
				caseNumber = (Long) request.get("CASE_NUMBER");
			}			
			cargo.setCaseNum(((caseNumber != null) ? caseNumber.longValue() : 0L));
			collection.setCargo(cargo);

			DcStandardAllowanceCargo[] cargoArray = (DcStandardAllowanceCargo[]) collection
					.select("findByCaseNumber");

			collection.setResults(cargoArray);

			int collectionSize = collection.size();
			// On an empty result Results_coll is not set, so the page gets only the message.
			if (collectionSize == 0) {
				ArrayList messageCode = new ArrayList();
				messageCode.add("20502");
				setMessages(messageCode, request);

			} else {
				request.put("Results_coll", collection);
			}
			return;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Loads one row by the case number in cin and the history sequence in histSeq and exposes it
	 * both as Results_coll and under STANDARD_ALLOWANCE in the STORED_OBJECT map.
	 */
	public void processSummary() throws Exception {

		HashMap hshCargo = new HashMap();

		try {
			DcStandardAllowanceCargo cargo = new DcStandardAllowanceCargo();
			DcStandardAllowanceCollection collection = new DcStandardAllowanceCollection();
			
			// cin and histSeq arrive as strings; a missing or non-numeric value makes new Long
			// throw NumberFormatException.
			cargo.setCaseNum(new Long((String) request.get("cin")));
			cargo.setHistorySeq(new Long((String) request.get("histSeq")));
			collection.setCargo(cargo);

			DcStandardAllowanceCargo[] cargoarray = (DcStandardAllowanceCargo[]) collection
					.select("findByPrimaryKey");
			collection.setResults(cargoarray);

			// An existing STORED_OBJECT map is reused so its other entries survive; otherwise a
			// new map is stored. Both branches expect the lookup to return at least one row, since
			// they read cargoarray[0].
			if (request.get("STORED_OBJECT") != null) {
				hshCargo = (HashMap) request.get("STORED_OBJECT");

				hshCargo.put("STANDARD_ALLOWANCE", cargoarray[0]);
				request.put("STORED_OBJECT", hshCargo);
			} else {
				hshCargo.put("STANDARD_ALLOWANCE", cargoarray[0]);
				request.put("STORED_OBJECT", hshCargo);
			}
			request.put("Results_coll", collection);
			return;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Inserts a new row for the request's CASE_NUMBER after rejecting the insert if
	 * findByCaseRecords already matches the cargo.
	 */
	public void processInsert (DcStandardAllowanceCargo cargo, String user, Map request) throws Exception {
		ArrayList errorList = null;
		ArrayList placesList = null;
		String indvId = null;
		String indvName = "CaseNumber # ";
		DcStandardAllowanceCollection allowanceColl = new DcStandardAllowanceCollection();
		try {
			DcStandardAllowanceCollection collection = new DcStandardAllowanceCollection();
			cargo.setCaseNum((Long) request.get("CASE_NUMBER"));
			cargo.setUpdateUserId(user);
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp timeStamp = date.getTimestamp();
			cargo.setUpdateDt(timeStamp);
			
			allowanceColl = checkForDuplicateRecord(cargo);
			
			int size = allowanceColl.getResultsSize();
			
			// Any match aborts with error 20742 and a single placeholder, for example "CaseNumber
			// # 1234" for case 1234, before anything is written.
			if (size > 0) {
				errorList = new ArrayList();
				placesList = new ArrayList();			
				errorList.add("20742");
				indvId = indvName
				+ String.valueOf(cargo.getCaseNum());
				placesList.add(indvId);
				throw new GenericValidationException(errorList,
						placesList);
			} 
			
					
			// The case-data-change record uses the logged-in user's id from the request, while the
			// row itself is stamped with the user argument.
			User userInfo = getUserInfo(request);
			String user1 = userInfo.getUserId();			
			// The cargo is placed in the request before the call because updateCaseDataChange
			// receives that same request.
			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargo);
			DcCommonBO.updateCaseDataChange(request, cargo.getEffBeginDt(),
					cargo.getEffEndDt(), timeStamp, user1);

			collection.setCargo(cargo);
			collection.update(collection);
			DcCommonBO.sendAlert(
					((Long) request.get("CASE_NUMBER")),
					getUserInfo(request), (String) request
							.get("CASE_MODE"),
					(String) request.get("PARENT_PAGE_ID"));
			request.put("LUW_DATA_CHANGED_SW", "Y");
			// The request must hold a non-null comments entry; an empty string skips storing a
			// comment, and any other value is saved against the case with individual id 0.
			if (!(request.get("comments").equals(""))) {
				DcIndvCommentsBO.insertComments((String)request.get("comments"), user, (String)request.get("PARENT_PAGE_ID"), cargo.getCaseNum(), 0L);
			}

		}

		catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Writes the cargo only when dataUpdated reports a difference from the stored row, and sets
	 * LUW_DATA_CHANGED_SW to Y or N accordingly.
	 */
	public void processUpdate(DcStandardAllowanceCargo processCargo, String user, Map request) throws Exception {
		Timestamp currentDt = null;
		boolean changedFlag = false;
		
		try {
			DcStandardAllowanceCollection collection = new DcStandardAllowanceCollection();
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			currentDt = date.getTimestamp();
			processCargo.setUpdateUserId(user);
			processCargo.setUpdateDt(currentDt);
			
			// Verify if anything has changed in the current record
			changedFlag = dataUpdated(processCargo);
			
			Debug.println("processUpdate of StandardAllowanceBO: DcStandardAllowanceCargo has changed ->"+changedFlag);
			
			// When nothing changed, no change record, update or alert happens. The comment insert
			// and the VCR_EDIT removal below still run in both cases.
			if (changedFlag) {
				
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", processCargo);
				// Unlike processInsert, this passes the user argument rather than the logged-in
				// user id.
				DcCommonBO.updateCaseDataChange(request, processCargo.getEffBeginDt(),
						processCargo.getEffEndDt(), currentDt, user);
				
				collection.setCargo(processCargo);
				collection.update(collection);
				
				Debug.println("processUpdate of StandardAllowanceBO: DcStandardAllowanceCargo has been updated");
				DcCommonBO.sendAlert(
						((Long) request.get("CASE_NUMBER")),
						getUserInfo(request), (String) request
								.get("CASE_MODE"),
						(String) request.get("PARENT_PAGE_ID"));
				request.put("LUW_DATA_CHANGED_SW", "Y");
			} 
			
			else
			{
				request.put("LUW_DATA_CHANGED_SW", "N");
			}
			
			
			if (!(request.get("comments").equals(""))) {
				DcIndvCommentsBO.insertComments((String)request.get("comments"), user, (String)request.get("PARENT_PAGE_ID"), processCargo.getCaseNum(), 0L);
			}
			removeSessionValue(request, "VCR_EDIT");
			return;
		} catch (Exception e) {
			throw e;
		}

	}
	
	/**
	 * Deletes the row named by the cin and histSeq strings after stamping it and recording the
	 * case data change.
	 */
	public void deleteRecords(Map request, String user) throws Exception {
		try {
			Debug.println("*****<<<<<<<<<< INSIDE DELETE >>>>>>>>>>>> *****");
			FwCalendar calendar =  FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp currentDate = date.getTimestamp(); 
			
			DcStandardAllowanceCargo deleteCargo = new DcStandardAllowanceCargo();
			DcStandardAllowanceCollection deleteCollection = new DcStandardAllowanceCollection();
			deleteCargo.setCaseNum(new Long((String) request.get("cin")));
			deleteCargo.setHistorySeq(new Long((String) request.get("histSeq")));			
			deleteCollection.setCargo(deleteCargo);
			DcStandardAllowanceCargo[] cargoArray = (DcStandardAllowanceCargo[]) deleteCollection.select("findByPrimaryKey");
			// If the key matches no row nothing is deleted, yet LUW_DATA_CHANGED_SW is still set
			// to Y below.
			if(cargoArray != null && cargoArray.length > 0){
				cargoArray[0].setUpdateUserId(user);
				cargoArray[0].setUpdateDt(currentDate);
				
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargoArray[0]);
				DcCommonBO.updateCaseDataChange(request, cargoArray[0].getEffBeginDt(),
						cargoArray[0].getEffEndDt(), currentDate, user);
				
				deleteCollection.setCargo(cargoArray[0]);
				deleteCollection.delete(deleteCollection);
			}
			request.put("LUW_DATA_CHANGED_SW", "Y");		
			Debug.println("*****<<<<<<<<<< SUCCESS DELETE >>>>>>>>>>>> *****");
		
		}

		catch (Exception e) {
			throw e;
	}
	}
	/**
	 * Appends "," plus the matching label for each char field equal to '\0'. The strings array
	 * must be at least as long as fields. For example, with labels A and B both unfilled, places
	 * becomes ",A,B".
	 */
	public void checkIfFilled(char fields [], String strings[]) throws Exception
	{
		for(int i=0; i<fields.length; i++)
		{
			if(fields[i] == '\0')
			{
				places.append(","+strings[i]);
			}
		}
	}
	
	/**
	 * Same as the char version, but a long field of 0 counts as unfilled.
	 */
	public void checkIfFilled(long fields [], String strings[])throws Exception
	{
		for(int i=0; i<fields.length; i++)
		{
			if(fields[i] == 0)
			{
				places.append(","+strings[i]);
			}
		}
	}
	
	/**
	 * Same as the char version, but a null reference counts as unfilled.
	 */
	public void checkIfFilled(Object fields [], String strings[])throws Exception
	{
		for(int i=0; i<fields.length; i++)
		{
			if(fields[i] == null)
			{
				places.append(","+strings[i]);
			}
		}
	}
	
	/**
	 * Raises error 20500 with one placeholder, the whole comma-joined label text from places, when
	 * any checked field is unfilled.
	 */
	public void mandatoryFieldsValidation(DcStandardAllowanceCargo SACargo) throws GenericValidationException, Exception
	{
		char fields[] =new char[3];
		
		String strings[] = new String[3];
		strings [0] = "Household requests a utility or Telephone allowance?";
		strings [1] = "Household owns or is buying their home and is billed for or anticipates being billed for utilities which include heating or cooling costs? ";
		strings [2] = "Household requests the homeless shelter allowance? ";
		
		try
		{
			checkIfFilled(fields,strings);
			if (places.length() > 0)
			{
				ArrayList errorList = new ArrayList();
				ArrayList placeHolders = new ArrayList();
				placeHolders.add(places.toString());
				errorList.add("20500");
				throw new GenericValidationException(errorList, placeHolders);
			}
		}
		catch (Exception e)
		{
			throw e;
		}
	}
 
	
	/**
	 * Returns the raw array that findByCaseNumber gives for the CASE_NUMBER in the constructor's
	 * request, without wrapping it in a collection.
	 */
	public DcStandardAllowanceCargo[] getLoopCount(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
		
		DcStandardAllowanceCargo cargo = new DcStandardAllowanceCargo();
		DcStandardAllowanceCollection collection = new DcStandardAllowanceCollection();
		
		try{
		cargo.setCaseNum((Long)request.get("CASE_NUMBER"));
		collection.setCargo(cargo);
		
		DcStandardAllowanceCargo[] cargoArray = (DcStandardAllowanceCargo[]) collection.select("findByCaseNumber");
		
		return cargoArray;
		
		}catch(Exception te){
			Debug.println("***** Exception occurred in getLoopCount() from DcStandardAllowanceBO *****", te);
			throw te;
		}
	}
	
	 /**
	  * Reports whether the cargo differs from its stored row, either through the cargo's
	  * dataChanged check or through a changed effective begin or end date.
	  */
	 public boolean dataUpdated(DcStandardAllowanceCargo newCargo) {
			
			boolean changed = false;
			boolean beginDtFlag = false;
			boolean endDtFlag = false;
			DcStandardAllowanceCargo [] cargoArray = null;
			
			
			DcStandardAllowanceCollection collection = new DcStandardAllowanceCollection();
			DcStandardAllowanceCargo oldCargo = null;
			DcCommonBO commonBO = new DcCommonBO();
			
			try {
				// Clone an object to preserve its values		
				DcStandardAllowanceCargo cargo = (DcStandardAllowanceCargo)
						 newCargo.clone();				
				
				collection.setCargo(newCargo);
				// The lookup uses the primary key carried by newCargo and compares against the
				// first row returned.
				cargoArray = (DcStandardAllowanceCargo[]) collection.select("findByPrimaryKey");			
				
				changed = cargo.dataChanged(cargoArray[0]); 
				beginDtFlag = commonBO.beginDateChanged(cargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
				endDtFlag = commonBO.endDateChanged(cargo.getEffEndDt(), cargoArray[0].getEffEndDt());
				
				
				 // A changed effective date counts as a change even when dataChanged found none.
				 if (beginDtFlag || endDtFlag) {
					 changed = true;
				 }
				
				return changed;
				
			} catch (Exception e) {
				return false;
			}
		}
	 
	 /**
	  * Returns a collection whose results are the rows findByCaseRecords matches for the cargo, or
	  * an empty collection when there are none.
	  */
	 public DcStandardAllowanceCollection checkForDuplicateRecord(DcStandardAllowanceCargo cargo)
		throws Exception {
			Debug.println("***** Begin process of checkForDuplicateRecord() from DcStandardAllowanceBO *****");
			DcStandardAllowanceCollection allowanceColl = new DcStandardAllowanceCollection();
			DcStandardAllowanceCargo[] cargoArray = null;
			try {	
			allowanceColl.setCargo(cargo);
			cargoArray = (DcStandardAllowanceCargo[]) allowanceColl.select("findByCaseRecords");
			// The collection is cleared before the results are set, so it holds only the matched
			// rows and processInsert's size check sees 0 when nothing matched.
			allowanceColl.clear();
			if(cargoArray != null && cargoArray.length > 0){
				allowanceColl.setResults(cargoArray);			
			}
			Debug.println("***** End process of checkForDuplicateRecord() from DcStandardAllowanceBO *****");
			return allowanceColl;
		
			} 
	
			catch (Exception te) {
				Debug.println("***** Exception occurred in compareRecords() from DcStandardAllowanceBO *****", te);
				throw te;
			} 
			finally{
				
				// Clearing these locals does not affect the caller, because the return value was
				// already evaluated before finally runs.
				cargoArray = null;
				cargo = null;
				allowanceColl = null;
			}
		}
	 
	 /**
	  * Runs findByHistory for the case between fromDt and toDt with the void switch. The rows are
	  * set as results only when any are found.
	  */
	 public DcStandardAllowanceCollection getHistoryData(Timestamp fromDt, Timestamp toDt, Boolean voidsw, Long caseNum)
				throws Exception {
			Debug.println("***** Begin process of getHistoryData() from DcStandardAllowanceBO *****");
			DcStandardAllowanceCollection collection = null;
			DcStandardAllowanceCargo[] cargoArray = null;
			Object methodArgs[] = null;
			ArrayList temp = null;
			try {

				temp = new ArrayList();
				// The query receives a single argument, a list in the order caseNum, fromDt, toDt,
				// voidsw; the order must match what findByHistory expects.
				temp.add(caseNum);
				temp.add(fromDt);
				temp.add(toDt);
				temp.add(voidsw);
				
				methodArgs = new Object[1];
				methodArgs[0] = temp;
				DcStandardAllowanceCollection collection1 = new DcStandardAllowanceCollection();
				DcStandardAllowanceCargo[] cargoArray1 =  (DcStandardAllowanceCargo[]) collection1.select("findByHistory",methodArgs);
				Debug.println("The Length of cargoArray from getHistoryData() === " + cargoArray1.length);
				if(cargoArray1 != null && cargoArray1.length > 0){
					collection1.setResults(cargoArray1);			
				}
				Debug.println("***** End process of getHistoryData() from DcStandardAllowanceBO *****");
				return collection1;
			} catch (Exception te) {
				Debug.println("***** Exception occurred in getHistoryData() from DcStandardAllowanceBO *****", te);
				throw te;
			} finally {
				cargoArray = null;
				collection = null;
				caseNum = null;
				cargoArray = null;
				fromDt = null;
				methodArgs = null;
				temp = null;
				toDt = null;
			}

		}

	 /**
	  * Finds the rows following effBeginDt for the case and void switch, or throws error 20504
	  * when there are none.
	  */
	 public DcStandardAllowanceCollection findByNextRecordForFirstSce(Long caseNum, Timestamp effBeginDt, Boolean voidSw) throws Exception {
			Debug.println("***** Begin process of findByNextRecordForFirstSce() from DcStandardAllowanceBO *****");
			DcStandardAllowanceCollection allowanceColl = new DcStandardAllowanceCollection();
			DcStandardAllowanceCargo[] cargoArray = null;
			ArrayList temp = new ArrayList();
			// The list order is caseNum, effBeginDt, voidSw, passed as the single query argument.
			temp.add(caseNum);
			temp.add(effBeginDt);
			temp.add(voidSw);
			Object methodArgs[] = new Object[1];
			methodArgs[0] = temp;
			ArrayList errorList = null;
			ArrayList placesList = null;

			cargoArray = (DcStandardAllowanceCargo[]) allowanceColl.select("findByNextRecordForFirstSce",methodArgs);
			allowanceColl.clear();
			Debug.println("The Length of cargoArray from findByNextRecordForFirstSce() === " + cargoArray.length);
			if (cargoArray != null && cargoArray.length > 0) {
				allowanceColl.setResults(cargoArray);
			} else {
				errorList = new ArrayList();
				placesList = new ArrayList();
				errorList.add("20504");
				allowanceColl.setResults(cargoArray);
				throw new GenericValidationException(errorList, placesList);
			}
			Debug.println("***** End process of findByNextRecordForFirstSce() from DcStandardAllowanceBO *****");
			return allowanceColl;
		}
	 
	 /**
	  * Like findByNextRecordForFirstSce but bounded by fromDate and an optional toDate, and it
	  * also fails with 20504 on an empty result.
	  */
	 public DcStandardAllowanceCollection findByNextRecordForSeconSce(Long caseNum, Timestamp effBeginDt, Timestamp fromDate,Timestamp toDate,  Boolean voidSw) throws Exception {

		 Debug.println("***** Begin process of findByNextRecordForSeconSce() from DcStandardAllowanceBO *****");
			DcStandardAllowanceCollection allowanceColl = new DcStandardAllowanceCollection();
			DcStandardAllowanceCargo[] cargoArray = null;
			ArrayList errorList = null;
			ArrayList placesList = null;
			
			ArrayList temp = new ArrayList();
			temp.add(caseNum);
			temp.add(effBeginDt);
			temp.add(voidSw);
			temp.add(fromDate);
			// toDate is added only when non-null, so the query gets four or five values: caseNum,
			// effBeginDt, voidSw, fromDate and then toDate.
			if(toDate != null){
				temp.add(toDate);
			}
			
			Object methodArgs[] = new Object[1];
			methodArgs[0] = temp;
			cargoArray = (DcStandardAllowanceCargo[]) allowanceColl.select("findByNextRecordForSeconSec",methodArgs);
		    allowanceColl.clear();

		    Debug.println("The Length of cargoArray from findByNextRecordForSeconSce() === " + cargoArray.length);
		    if(cargoArray != null && cargoArray.length > 0)
		    {
		    	allowanceColl.setResults(cargoArray);
		    } else {
				errorList = new ArrayList();
				placesList = new ArrayList();
				errorList.add("20504");
				allowanceColl.setResults(cargoArray);
				throw new GenericValidationException(errorList,placesList);
		    }
		    Debug.println("***** End process of findByNextRecordForSeconSce() from DcStandardAllowanceBO *****");
			return allowanceColl;
		}
	 
		/**
		 * Finds the rows preceding effBeginDt for the case and void switch, or throws error 20503
		 * when there are none.
		 */
		public DcStandardAllowanceCollection findByPreviousRecordForFirstSce(Long caseNum, Timestamp effBeginDt, Boolean voidSw) throws Exception {

			Debug.println("***** Begin process of findByPreviousRecordForFirstSce() from DcStandardAllowanceBO *****");
			DcStandardAllowanceCollection allowanceColl = new DcStandardAllowanceCollection();
			DcStandardAllowanceCargo[] cargoArray = null;
			ArrayList errorList = null;
			ArrayList placesList = null;
			
			ArrayList temp = new ArrayList();
			temp.add(caseNum);
			temp.add(effBeginDt);
			temp.add(voidSw);
			Object methodArgs[] = new Object[1];
			methodArgs[0] = temp;
			cargoArray = (DcStandardAllowanceCargo[]) allowanceColl.select("findByPreviousRecordForFirstSce",methodArgs);
			allowanceColl.clear();
			Debug.println("The Length of cargoArray from findByPreviousRecordForFirstSce() === " + cargoArray.length);			
			if(cargoArray != null && cargoArray.length > 0)
			{
				allowanceColl.setResults(cargoArray);
			} else {
				errorList = new ArrayList();
				placesList = new ArrayList();
				errorList.add("20503");
				allowanceColl.setResults(cargoArray);
				throw new GenericValidationException(errorList,placesList);
			}
			Debug.println("***** End process of findByPreviousRecordForFirstSce() from DcStandardAllowanceBO *****");
			return allowanceColl;
		}
		
		
		/**
		 * Like findByPreviousRecordForFirstSce but bounded by fromDt and an optional toDate. It
		 * also fails with 20503 on an empty result.
		 */
		public DcStandardAllowanceCollection findByPreviousRecordForSecondSce(Long caseNum, Timestamp effBeginDt, Timestamp fromDt, Timestamp toDate, Boolean voidSw) throws Exception {

			Debug.println("***** Begin process of findByPreviousRecordForSecondSce() from DcStandardAllowanceBO *****");
			DcStandardAllowanceCollection allowanceColl = new DcStandardAllowanceCollection();
			DcStandardAllowanceCargo[] cargoArray = null;
			ArrayList temp = new ArrayList();
			temp.add(caseNum);
			temp.add(effBeginDt);
			temp.add(voidSw);
			temp.add(fromDt);
			// As in the next-record variant, a null toDate leaves the list at four values instead
			// of five.
			if(toDate != null){
				temp.add(toDate);
			}
			ArrayList errorList = null;
			ArrayList placesList = null;
			Object methodArgs[] =  new Object[1];
			methodArgs[0] = temp;
			cargoArray = (DcStandardAllowanceCargo[]) allowanceColl.select("findByPreviousRecordForSeconSec",methodArgs);
		    allowanceColl.clear();
		    
		    Debug.println("The Length of cargoArray from findByPreviousRecordForSecondSce() === " + cargoArray.length);			
		    if(cargoArray != null && cargoArray.length > 0) {
		    	allowanceColl.setResults(cargoArray);
		    } else {
				errorList = new ArrayList();
				placesList = new ArrayList();
				errorList.add("20503");
				allowanceColl.setResults(cargoArray);
				throw new GenericValidationException(errorList,placesList);
		    }
		    Debug.println("***** End process of findByPreviousRecordForSecondSce() from DcStandardAllowanceBO *****");
			return allowanceColl;
		}

}
