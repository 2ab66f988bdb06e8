/*
 * Reads and maintains Alzheimers detail records: listing them for all individuals of a case,
 * fetching one by its three-part key, writing, change-checked updating, deleting, history listing
 * and previous/next navigation. Each method builds a DcToaAlzheimersDetailsCollection, loads
 * either a key cargo or an argument array, and then calls a named finder through select or a write
 * through update or delete. The finder names and the order of their arguments must match what the
 * collection expects. Case individuals arrive as a VDcCaseIndvDetailsCollection and are reduced to
 * an array of their T1 individual ids. The places buffer is the only instance state; the
 * checkIfFilled overloads fill it and nothing here clears it, so it accumulates across calls on
 * the same instance.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaAlzheimersDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcToaAlzheimersDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * DcAlzheimersBO - Business Object used for Alzheimers details functions
 */
public class DcAlzheimersBO extends AbstractSessionBase implements Serializable {

	// Collects the names of mandatory fields that were left empty
	StringBuffer places = new StringBuffer();

	/** Retrieves the Alzheimers records of the individuals in the case.
	 * @return an array of <code> DcToaAlzheimersDetailsCargo </code>objects.
	 * @throws Exception
	 */

	public DcToaAlzheimersDetailsCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
		DcToaAlzheimersDetailsCargo alzheimersArray[] = null;
		int size = 0;
		Object args[] = null;
		long[] caseIndvArray = null;


		try {

			DcToaAlzheimersDetailsCollection alzheimersCollection = new DcToaAlzheimersDetailsCollection();

			// size sets the array length, so an empty collection yields a zero-length id array
			// that is still passed to the finder, unlike getLoopCount, which skips the query in
			// that case.
			size = caseIndvCollection.size();

			caseIndvArray = new long[size];
			
			int j=0;
			for (int i = 0; i < size; i++) {

				// j advances together with i, so the ids land in the same order as the case rows.
				caseIndvArray[j++] = caseIndvCollection.getResults(i).getT1IndvId();

			}

			// The finder receives a single argument, the whole long[] of ids, not one argument per
			// id.
			args = new Object[1];
			args[0] = caseIndvArray;

			alzheimersArray = (DcToaAlzheimersDetailsCargo[]) alzheimersCollection.select("findByIndividualsInCase", args);

			// Clearing the collection after select does not touch the array that select already
			// returned.
			alzheimersCollection.clear();

			return alzheimersArray;
		} catch (Exception e) {
			Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****", e);
			throw e;
		}finally{
			// finally runs after the return value is fixed, so resetting these locals does not
			// change what the caller receives.
			size = 0;
			caseIndvArray=null;
			args=null;
		}
	}

	/**
	 * This method returns a collection holding the case individual with the given id
	 * @param collection
	 * @param indivId
	 * @return VDcCaseIndvDetailsCollection
	 * @throws Exception
	 */
public VDcCaseIndvDetailsCollection getIndivCollection(VDcCaseIndvDetailsCollection collection,long indivId) throws Exception {
		
	VDcCaseIndvDetailsCargo tempCargo = null;
	long indiv=0;
	long indivId1=0;
	int size =  0;
		VDcCaseIndvDetailsCollection caseCollection = null;
		VDcCaseIndvDetailsCollection caseIndvCollection = null;
		
		try {
			Debug.println("***** Begin process of getIndivCollection() from DcAlzheimersBO *****");
			indivId1 = indivId;
			caseCollection = collection;

			Debug.println("The Size of caseCollection from getIndivCollection() === "+caseCollection.size());
			size =  caseCollection.size();
						
			caseIndvCollection = new VDcCaseIndvDetailsCollection(); 
			// Linear scan that copies only the first row whose id matches, so later rows with the
			// same id are ignored; with no match the caller gets an empty collection, not null.
			for(int i=0; i<size; i++)
			{
				tempCargo = (VDcCaseIndvDetailsCargo)caseCollection.get(i);
				indiv = tempCargo.getT1IndvId();
				if(indivId1 == indiv)
				{
					caseIndvCollection.setCargo(tempCargo);
					break;
				}
			}
			Debug.println("***** End process of getIndivCollection() from DcAlzheimersBO *****");
			return caseIndvCollection;
		} catch (Exception te) {
			Debug.println("***** Exception occurred in getIndivCollection() from DcAlzheimersBO *****", te);
			throw te;
		}finally{
			// The return expression is evaluated before finally runs, so nulling
			// caseIndvCollection here still hands the filled collection to the caller.
			caseCollection=null;
			collection=null;
			indiv=0;
			indivId1=0;
			size=0;
			tempCargo=null;
			caseIndvCollection=null;
		}
		
	}

	/**
	 *
	 * @param indvID
	 * @param historySeq
	 * @param alzheimersSeq
	 * @return an Collection of retrieved <code> DcToaAlzheimersDetailsCargo </code>objects.
	 * @throws Exception
	 */

	public DcToaAlzheimersDetailsCollection retrieveRecordToEdit(long indvID, long historySeq, long alzheimersSeq) throws Exception {
		try {
			DcToaAlzheimersDetailsCollection   alzheimersCollection = new DcToaAlzheimersDetailsCollection();
			DcToaAlzheimersDetailsCargo  alzheimersCargo  = new DcToaAlzheimersDetailsCargo();

			// These three values form the key that findByPrimaryKey reads from the loaded cargo,
			// so all three must be set before the select.
			alzheimersCargo.setIndvId(indvID);
			alzheimersCargo.setHistorySeq(historySeq);
			alzheimersCargo.setAlzheimersSeqNum(alzheimersSeq);
			alzheimersCollection.setCargo(alzheimersCargo);

			DcToaAlzheimersDetailsCargo alzheimersArray[] = (DcToaAlzheimersDetailsCargo[]) alzheimersCollection.select("findByPrimaryKey");
			// Results are stored back on the same collection, so the caller gets one object that
			// carries both the key cargo and the matching rows.
			alzheimersCollection.setResults(alzheimersArray);
			alzheimersArray = null;
			return alzheimersCollection;
		} catch (Exception e) {
			Debug.println("***** Exception occurred in while retrieving data from Business Object*****", e);
			throw e;
		}
	}

	/**
	 *
	 * @param cargo
	 * @param request
	 * @param userinfo
	 * @return the status of the created record.
	 * @throws Exception
	 */

	public boolean insertRecords(DcToaAlzheimersDetailsCargo cargo, Map request, User userinfo) throws Exception {
		try {
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp timeStamp = date.getTimestamp();
			String user = userinfo.getUserId();
			// The individual id comes from the request's "cin" entry as text. A missing entry
			// throws NullPointerException and non-numeric text throws NumberFormatException in the
			// Long constructor; both are logged and rethrown.
			String indiv = ((String) request.get("cin")).trim();
			DcToaAlzheimersDetailsCollection alzheimersCollection = new DcToaAlzheimersDetailsCollection();

			cargo.setIndvId(new Long(indiv));
			// Each write is stamped with the current calendar time and the acting user's id before
			// it is handed to the collection.
			cargo.setUpdateDt(timeStamp);
			cargo.setUpdateUserId(user);
			alzheimersCollection.setCargo(cargo);
			// The collection is passed to its own update with the stamped cargo as its content;
			// the method returns true whenever no exception occurred.
			alzheimersCollection.update(alzheimersCollection);
			timeStamp = null;
			alzheimersCollection = null;
			cargo = null;
			return true;
		} catch (Exception e) {
			Debug.println("***** Exception occurred in while inserting record from Business Object*****", e);
			throw e;
		}
	}

	/**
	 * Reports whether newCargo differs from the stored row with the same key. The stored row is
	 * read with findByPrimaryKey and only the first result is compared, so the record must exist;
	 * an empty result throws ArrayIndexOutOfBoundsException. Field differences come from the
	 * cargo's dataChanged, the effective begin and end dates are compared separately through
	 * DcCommonBO, and any one of the three differing yields true.
	 */
	public boolean dataUpdated(DcToaAlzheimersDetailsCargo newCargo) throws Exception {
		DcToaAlzheimersDetailsCollection collection = new DcToaAlzheimersDetailsCollection();

		try {
			Debug.println("@@@ Inside dataUpdated() inside BO @@@@@");
			collection.setCargo(newCargo);
			DcToaAlzheimersDetailsCargo cargoArray[] = (DcToaAlzheimersDetailsCargo[]) collection.select("findByPrimaryKey");
			boolean updated = newCargo.dataChanged(cargoArray[0]);

			DcCommonBO commonBO = new DcCommonBO();
			boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
			boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
			Debug.println("The Alzheimers record is updated or not................ "+updated);
			if (updated || beginDateChanged || endDateChanged)
				return true;
			else
				return false;
		} catch (Exception e) {
			
			throw e;
		}

	}

	/**
	 *
	 * @param cargo
	 * @param request
	 * @param userInfo
	 * @return the status of the updated record.
	 * @throws Exception
	 */

	public boolean updateRecords(DcToaAlzheimersDetailsCargo cargo, Map request, User userInfo) throws Exception {
		try {
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp timeStamp = date.getTimestamp();
			String user = userInfo.getUserId();
			DcToaAlzheimersDetailsCollection alzheimersDetailsCollectionTemp = new DcToaAlzheimersDetailsCollection();

			// The stamps are set before dataUpdated runs, so the cargo written afterwards carries
			// them.
			cargo.setUpdateDt(timeStamp);
			cargo.setUpdateUserId(user);

			boolean updated = dataUpdated(cargo);
			// Only a changed record is written. The return value tells the caller whether a write
			// happened, so false means nothing was stored, not that something failed.
			if (updated) {
				alzheimersDetailsCollectionTemp.setCargo(cargo);
				alzheimersDetailsCollectionTemp.update(alzheimersDetailsCollectionTemp);
			}
			alzheimersDetailsCollectionTemp = null;
			timeStamp = null;
			cargo = null;
			return updated;
		} catch (Exception e) {
			Debug.println("***** Exception occurred in while updating the record *****", e);
			throw e;
		}
	}

	/**
	 *
	 * @param indvID
	 * @param alzheimersSeq
	 * @param historySeq
	 * @param userinfo
	 * @return the status of the deleted record.
	 * @throws Exception
	 */
	
	public boolean deleteRecords(long indvID, long alzheimersSeq, long historySeq, User userinfo, VDcCaseIndvDetailsCollection caseIndvColl, long caseNum, String parentPageId, String pageId, String caseMode) throws Exception {
		try {

			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp currentDate = date.getTimestamp();
			String user = userinfo.getUserId();

			DcToaAlzheimersDetailsCargo alzheimersDetailsCargo = new DcToaAlzheimersDetailsCargo();
			DcToaAlzheimersDetailsCollection alzheimersDetailsCollection = new DcToaAlzheimersDetailsCollection();
			// This cargo only serves to look up the stored row; the user and date set on it stay
			// on this lookup cargo.
			alzheimersDetailsCargo.setIndvId(indvID);
			alzheimersDetailsCargo.setAlzheimersSeqNum(alzheimersSeq);
			alzheimersDetailsCargo.setHistorySeq(historySeq);
			alzheimersDetailsCargo.setUpdateUserId(user);
			alzheimersDetailsCargo.setUpdateDt(currentDate);

			alzheimersDetailsCollection.setCargo(alzheimersDetailsCargo);
			DcToaAlzheimersDetailsCargo alzheimersArray[] = (DcToaAlzheimersDetailsCargo[]) alzheimersDetailsCollection.select("findByPrimaryKey");

			// The fetched row, not the key cargo, is what gets deleted. If no row matches the key,
			// alzheimersArray[0] throws and nothing is deleted.
			alzheimersDetailsCollection.setCargo(alzheimersArray[0]);
			alzheimersDetailsCollection.delete(alzheimersDetailsCollection);
			alzheimersArray = null;
			alzheimersDetailsCargo = null;
			alzheimersArray = null;
			return true;
		} catch (Exception e) {
			Debug.println("***** Exception occurred in deleteRecords() from Business Object*****", e);
			throw e;
		}

	}
	
		/**
	 * This method returns the Alzheimers records of the individuals in the case
	 * @param caseIndvCollection
	 * @return an array of DcToaAlzheimersDetailsCargo
	 * @throws Exception
	 */
	public DcToaAlzheimersDetailsCargo[] getLoopCount(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
		
		DcToaAlzheimersDetailsCargo cargoArray[] = null;
		long[] caseIndvArray = null;
		Object args[] = null;
		VDcCaseIndvDetailsCollection caseIndvCollection1 = null;
		int size =  0;
		
		
		
		try {
			Debug.println("***** Begin process of getLoopCount() from DcAlzheimersBO *****");
			
			Debug.println("***** The Size of  caseIndvCollection from getLoopCount() ===="+caseIndvCollection.size());
			
			size =  caseIndvCollection.size();
			
			caseIndvArray = new long[size];
			
			for(int i=0; i<size; i++) {
				
				caseIndvArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
			}
			
			Debug.println("***** The Length of  caseIndvArray from getLoopCount() ===="+caseIndvArray.length);

			args = new Object[1];
			args[0] = caseIndvArray;
			// With no case individuals the query is skipped and null is returned instead of an
			// array, so callers must handle both a null and an empty result.
			if (caseIndvArray != null && caseIndvArray.length > 0) {
				
				DcToaAlzheimersDetailsCollection   alzheimersCollection  = new DcToaAlzheimersDetailsCollection();
				
				cargoArray = (DcToaAlzheimersDetailsCargo[]) alzheimersCollection.select("findByIndividualsInCase", args);
			
				alzheimersCollection.clear();
			}
			
			Debug.println("***** The Length of  cargoArray from getLoopCount() ===="+caseIndvArray.length);
			Debug.println("***** End process of getLoopCount() from DcAlzheimersBO *****");
			return cargoArray;
		} catch (Exception te) {
			Debug.println("***** Exception occurred in getLoopCount() from DcAlzheimersBO *****", te);
			throw te;
		}finally{
			caseIndvCollection1=null;
			caseIndvArray=null;
			args=null;
			caseIndvCollection=null;
			// cargoArray is nulled only after the return value was taken, so the caller still gets
			// the query result.
			cargoArray=null;
			size=0;
		}
		
	}

	/**
	 * Appends ",name" to places for each char field still at its default value 0. For example,
	 * fields {'Y', 0} with names {"a","b"} add ",b". The names array must be at least as long as
	 * the fields array; otherwise the index error is logged and rethrown after the earlier names
	 * were already appended.
	 */
	public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception {
		try {

			for (int i = 0; i < charFields.length; i++) {
				if (charFields[i] == 0x0) {
					places.append("," + charStrings[i]);
				}
			}
		} catch (Exception e) {

			Debug.println("***** Exception occurred in while checking the mandatory fields - char fields *****", e);
			throw e;
		}
	}

	/**
	 * Same check for long fields, where 0L counts as not filled, so a real value of zero is also
	 * reported as missing.
	 */
	public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception {
		try {

			for (int i = 0; i < longFields.length; i++) {
				if (longFields[i] == 0L) {
					places.append("," + longStrings[i]);
				}

			}
		} catch (Exception e) {

			Debug.println("***** Exception occurred in while checking the mandatory fields - long fields *****", e);
			throw e;
		}

	}


	/**
	 * Same check for object fields, where only null counts as empty, so an empty String is treated
	 * as filled.
	 */
	public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception {
		try {

			for (int i = 0; i < objectFields.length; i++) {
				if (objectFields[i] == null)
					places.append("," + objectStrings[i]);

			}
		} catch (Exception e) {

			Debug.println("***** Exception occurred in while checking the mandatory fields ***** object fields", e);
			throw e;
		}

	}
	
	/**
	 * This method returns the history records of the individuals in the collection
	 * @param collect
	 * @param fromDt
	 * @param toDt
	 * @param voidsw
	 * @param caseNum
	 * @return DcToaAlzheimersDetailsCollection
	 * @throws Exception
	 */
	public DcToaAlzheimersDetailsCollection getHistoryData(VDcCaseIndvDetailsCollection collect,Timestamp fromDt,Timestamp toDt,Boolean voidsw,Long caseNum) throws Exception {
		
		Long caseNum1=null;
		DcToaAlzheimersDetailsCargo cargoArray[] = null;
		long[] indivArray = null;
		Object args[] = null;
		VDcCaseIndvDetailsCollection  collect1 = null;
		Map indivNames=new HashMap();
		Timestamp fromDt1=null;
		Timestamp toDt1=null;
		ArrayList temp=null;
		DcToaAlzheimersDetailsCollection collection1 =null;
		
				
		int size =  0;
		// The collection is sized outside the try block, so a null collect throws
		// NullPointerException before the begin log line and without the error log.
		size = collect.size();
		indivArray = new long[size];
			
		
		try {
			Debug.println("***** Begin process of getHistoryData() from DcAlzheimersBO *****");
			for(int i=0; i<size; i++) {
				
				indivArray[i] = collect.getResults(i).getT1IndvId();
			}
					
			// The finder receives one argument, a list whose positions carry meaning: index 0
			// holds the id array, 1 the from date, 2 the to date and 3 the void switch. Reordering
			// them breaks the query.
			temp= new ArrayList();

			temp.add(indivArray);
			
			temp.add(fromDt);

			temp.add(toDt);
			
			temp.add(voidsw);

			args = new Object[1];
			
			args[0] = temp;
			
			DcToaAlzheimersDetailsCollection   collection  = new DcToaAlzheimersDetailsCollection();
				
			cargoArray = (DcToaAlzheimersDetailsCargo[]) collection.select("findByHistory", args);
				
			Debug.println("The Length of cargoArray from getHistoryData() === "+cargoArray.length);
				
			// clear runs before any results are attached, so when the finder returns no rows the
			// caller gets an empty collection rather than null.
			collection.clear();
				
			if (cargoArray != null && cargoArray.length > 0) {
				
				collection.setResults(cargoArray);
			}

			Debug.println("***** End process of getHistoryData() from DcAlzheimersBO *****");
			return collection;
		} catch (Exception te) {
			Debug.println("***** Exception occurred in getHistoryData() from DcAlzheimersBO *****", te);
			throw te;
		}finally{
			collect1=null;
			caseNum=null;
			indivNames=null;
			indivArray=null;
			args=null;
			collect=null;
			cargoArray=null;
			size=0;
		}
		
	}
	
	/**
	 *
	 * @param vcrOption
	 * @param request
	 * @return an array of <code> DcToaAlzheimersDetailsCargo </code>objects.
	 * @throws Exception
	 */

	 public DcToaAlzheimersDetailsCargo[] getPreviousNextRecord(String vcrOption, Map request) throws Exception {
		 
	 	DcToaAlzheimersDetailsCargo alzheimersCargos[] = null;
	   DcToaAlzheimersDetailsCollection alzheimersCollection = new DcToaAlzheimersDetailsCollection();

	  try {

		 	String indivID = (String) request.get("SELECTED_INDV_ID");
	   		// effectiveBeginDate must hold only a date in yyyy-mm-dd form. Midnight is appended so
	   		// Timestamp.valueOf can parse it, and any other shape throws IllegalArgumentException.
	   		String effBegDt = (String) request.get("effectiveBeginDate") +" 00:00:00.0";
			Timestamp effBeg = Timestamp.valueOf(effBegDt);
			Timestamp fromDate= (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
			Timestamp toDate= (Timestamp) request.get("EFF_BEGIN_TO_DATE");
			Boolean voidSw= (Boolean) request.get("VIEW_ALL_RECORDS_SW");
			

			// Positions in this list are fixed: individual id, effective begin timestamp and void
			// switch, followed in the filtered branch by the from date and then the to date.
			ArrayList effdates = new ArrayList();
			effdates.add(indivID);
			effdates.add(effBeg);
			effdates.add(voidSw);
			Object methodArgs[] = new Object[1];
			
			// The plain next/previous finders run only when neither range bound is set and the
			// view-all switch is absent or false; otherwise the date-filtered finders run.
			if(fromDate==null && toDate==null && (voidSw==null  || !voidSw.booleanValue())){
				
				methodArgs[0] = effdates;

				if (vcrOption.equals("Vcr_Next")) {
					alzheimersCargos = (DcToaAlzheimersDetailsCargo[]) alzheimersCollection.select("findByNextRecord", methodArgs);
				} else if (vcrOption.equals("Vcr_Previous")) {
					alzheimersCargos = (DcToaAlzheimersDetailsCargo[]) alzheimersCollection.select("findByPreviousRecord", methodArgs);
				}
			
			}
			
			
			else{
				
		    	// fromDate is appended even when null, so a to date, when present, always lands at
		    	// index 4. toDate is appended only when set, which makes the list four or five
		    	// entries long.
		    	effdates.add(fromDate);
				
				
				
				if(toDate!=null){
				
					effdates.add(toDate);
				
				}
				methodArgs[0] = effdates;
			
				// An option other than "Vcr_Next" or "Vcr_Previous" runs no query, and the method
				// returns null; a null vcrOption throws NullPointerException.
				if (vcrOption.equals("Vcr_Next")) {
					alzheimersCargos = (DcToaAlzheimersDetailsCargo[]) alzheimersCollection.select("findByNextDate", methodArgs);
				} else if (vcrOption.equals("Vcr_Previous")) {
					alzheimersCargos = (DcToaAlzheimersDetailsCargo[]) alzheimersCollection.select("findByPreviousDate", methodArgs);
				}

	   
			}	
		} catch (Exception e) {
			Debug.println("***** Exception occurred in while getting the previous/next record *****" + e);
			throw e;
		}
	  
	  return alzheimersCargos;
	 }


}
