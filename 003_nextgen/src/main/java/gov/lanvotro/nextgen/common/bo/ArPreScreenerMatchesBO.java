/*
 * Loads, voids and updates prescreener match records and priority screening records, and turns
 * reference-table data into type-of-assistance lists that are stored back into a shared request
 * map. Most reads follow one path: individual ids are copied out of a view collection into a long
 * array, and the array is passed as the single argument to the findByIndividualsInApp select on
 * the matches collection. Application lists give their ids through getT2IndvId, and case lists
 * through getT1IndvId. getSelectedToaData joins needs records from ArPreScreenerNeedsBO with
 * per-code lookups in retriveRefTable and puts the result map into the request. deleteRecords
 * depends on retrieveRecordToEdit and getIndvPriorityCd, which both read the individual id from
 * the request entry keyed by cin.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArPrescreenerMatchesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArPrescreenerNeedsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArPriorityScreeningCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArPrescreenerMatchesCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArPriorityScreeningCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArApplicationIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class ArPreScreenerMatchesBO {

	/**
	 * Keys read from the request and user-info maps that callers pass in; a caller must store its
	 * values under these exact strings.
	 */
	public static final String comments = "comments";

	public static final String userInfo = "userInfo";

	public static final String ARPML = "ARPML";
	
	/**
	 * Names of the queries handed to the collections' select calls; each name picks a query in the
	 * collection class and is not interpreted here.
	 */
	public static final String findByIndividualsInApp = "findByIndividualsInApp";

	public static final String findByHistory = "findByHistory";

	/**
	 * Reference table name, the filter column name and three filter values, used as the arguments
	 * to getValuesForColumnFilter in getAvailableToaData.
	 */
	public static final String EDTOA = "EDTOA";

	public static final String PROGRAMCD = "PROGRAMCD";

	public static final String CC = "CC";

	public static final String ME = "ME";

	public static final String MC = "MC";

	public static final String TOACD = "TOACD";

	public static final String TOADESC = "TOADESC";

	/**
	 * Blank and empty text; reference codes and descriptions that are null or equal to either of
	 * these are stored as the empty string.
	 */
	public static final String SPACE = " ";
	
	public static final String NOSPACE = "";

	public static final String AppIndividualList = "AppIndividualList";

	public static final String VDcIndividualList = "VDcIndividualList";

	/**
	 * Compared case-insensitively against switch values and reference-table column values to
	 * decide whether a flag is set.
	 */
	public static final String Y = "Y";

	public static final String N = "N";

	/**
	 * Fixed codes that getSelectedToaData adds to an individual's selection when the matching
	 * needs switch is Y; each one is then looked up as a key in the DCPRESCREENERMATCHES reference
	 * table.
	 */
	public static final String STRING_25 = "25";

	/**
	 * Reference table read by retriveRefTable for each selected code.
	 */
	public static final String DCPRESCREENERMATCHES = "DCPRESCREENERMATCHES";

	public static final String cin = "cin";
	
	public static final String findByAppNumIndvId ="findByAppNumIndvId";
	
	public static final String findByAppNum = "findByAppNum";
	
	public static final String ArPriorityScreeningColl = "ArPriorityScreeningColl";
	
	public static final String findByCaseNum = "findByCaseNum";
	
	/**
	 * Request key under which getSelectedToaData stores its map from individual id to assistance
	 * column names.
	 */
	public static final String IndvSelectedToaList = "IndvSelectedToaList";
	
	public static final String STRING_26 = "26";
	
	public static final String STRING_41 = "41";
	
	public static final String STRING_42 = "42";
	
	public static final String STRING_43 = "43";
	
	public static final String STRING_45 = "45";
	
	public static final String STRING_46 = "46";
	
	public static final String STRING_47 = "47";
	
	public static final String STRING_48 = "48";

	/**
	 * Set only by the one-argument constructor and read only by getLoopCount; every other method
	 * takes its map as a parameter.
	 */
	private Map request = null;
	
	public ArPreScreenerMatchesBO() {
	}
	
	/**
	 * getSelectedToaData uses this constructor so the new instance shares the caller's request
	 * map.
	 */
	public ArPreScreenerMatchesBO(Map request) {
		this.request = request;
	}

	/******************************************************************************************************************************************/
	/*
	 * The insertRecords method insert the record into the table
	 */

	public boolean insertRecords(Map request,
			ArPrescreenerMatchesCargo[] arPrescreenerMatchesCargo, Map userInfoDetail) throws Exception {

		// Always ends as true; a failed update or comment insert comes back as an exception
		// instead of a false result.
		boolean bReturn = false;

		// The request must hold a comments string, because it is compared with the empty string
		// without a null check.
		String aComments = (String)request.get(comments);

		User aUserInfo = (User) userInfoDetail.get(userInfo);

		String user = null;

		user = aUserInfo.getUserId();
		
		/* arPrescreenerMatchesCargo is being inserted into the table. */

		ArPrescreenerMatchesCollection arPrescreenerMatchesColl = new ArPrescreenerMatchesCollection();

		// All given cargos are written in one update call; the collection passes itself as the
		// data to update.
		arPrescreenerMatchesColl.setResults(arPrescreenerMatchesCargo);

		arPrescreenerMatchesColl.update(arPrescreenerMatchesColl);

		/* Inserting into the Comments table */
		
		if (!aComments.equals(NOSPACE)) {

			// The comment is tied to the first cargo's individual id, so the array needs at least
			// one element whenever the comment is non-empty.
			DcIndvCommentsBO.insertComments(aComments, user, ARPML,
					arPrescreenerMatchesCargo[0].getIndvId(),0L);
		}
		arPrescreenerMatchesColl = null;

		arPrescreenerMatchesCargo = null;

		bReturn = true;

		return bReturn;
	}

	/**********************************************************************************************************************************************/
	/*
	 * The getLoopCount method gets the arPrescreenerMatchesCargo from the db
	 */
	public ArPrescreenerMatchesCargo[] getLoopCount() throws Exception {
		// Reads the individual list from the map stored by the one-argument constructor, not from
		// a parameter.
		VArApplicationIndvCollection caseIndvColl = (VArApplicationIndvCollection)request.get("Individual_List");
		ArPrescreenerMatchesCargo[] cargoArr = null;
		ArPrescreenerMatchesCollection coll = null;
		long[] indvIdList = null;
		// A missing or empty list returns null rather than an empty array, so callers must check
		// for null.
		if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
			indvIdList = new long[caseIndvColl.getResultsSize()];
			for (int v = 0; v < indvIdList.length; v++) {
				// Application view rows give the individual id through getT2IndvId.
				indvIdList[v] = caseIndvColl.getResults(v).getT2IndvId();
			}
			if (indvIdList != null && indvIdList.length > 0) {
				Object[] methodArgs = { indvIdList };
				coll = new ArPrescreenerMatchesCollection();
				cargoArr = (ArPrescreenerMatchesCargo[]) coll
						.select(findByIndividualsInApp, methodArgs);
				// The result array is already held in cargoArr before the collection is cleared.
				coll.clear();
			}
		}
		return cargoArr;
	}
	/**********************************************************************************************************************************************************/
	/*
	 * The getLoopCountWithIndvList method gets the arPrescreenerMatchesCargo from the db
	 * for the corresponding list of individual id's passed.
	 */
	public ArPrescreenerMatchesCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {
		ArPrescreenerMatchesCargo[] cargoArr = null;
		ArPrescreenerMatchesCollection coll = null;
		long[] indvIdList = null;
		
		// Null or empty input skips the query and returns null.
		if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
			indvIdList = new long[caseIndvColl.getResultsSize()];
			for (int v = 0; v < indvIdList.length; v++) {
				// Case view rows give the individual id through getT1IndvId; the overload below
				// reads getT2IndvId from application rows.
				indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();						
			}
		
			if (indvIdList.length > 0) {
				Object[] methodArgs = { indvIdList };
				coll = new ArPrescreenerMatchesCollection();
				cargoArr = (ArPrescreenerMatchesCargo[]) coll
						.select(findByIndividualsInApp, methodArgs);
				coll.clear();
			}
		}		
		return cargoArr;
	}
	/*****************************************************************************************************************************************************/
	/*
	 * The getLoopCountWithIndvList method gets the arPrescreenerMatchesCargo from the db
	 * for the corresponding list of individual id's passed.
	 */
	public ArPrescreenerMatchesCargo[] getLoopCountWithIndvList(VArApplicationIndvCollection appIndvCollection) throws Exception {
		ArPrescreenerMatchesCargo[] cargoArr = null;
		ArPrescreenerMatchesCollection coll = null;
		long[] indvIdList = null;
		
		// Same lookup as the case-list overload, with ids taken from application rows.
		if (appIndvCollection != null && appIndvCollection.getResultsSize() > 0) {
			indvIdList = new long[appIndvCollection.getResultsSize()];
			for (int v = 0; v < indvIdList.length; v++) {
				indvIdList[v] = appIndvCollection.getResults(v).getT2IndvId();						
			}
			if (indvIdList != null && indvIdList.length > 0) {
				Object[] methodArgs = { indvIdList };
				coll = new ArPrescreenerMatchesCollection();
				cargoArr = (ArPrescreenerMatchesCargo[]) coll
						.select(findByIndividualsInApp, methodArgs);
				coll.clear();
			}
		}		
		return cargoArr;
	}
	
	
	/**********************************************************************************************************************************************/
	/*
	 * The getSummaryData method gets the arPrescreenerMatchesCargo from the db
	 */

	public ArPrescreenerMatchesCargo[] getSummaryData(VArApplicationIndvCollection arAppIndvColl) throws Exception {

		ArPrescreenerMatchesCollection arPrescreenerMatchesColl = new ArPrescreenerMatchesCollection();

		// A null collection throws here; an empty one leads to the null return below with no query
		// run.
		int size = arAppIndvColl.size();
		long[] arAppIndvArray = new long[size];

		for (int i = 0; i < size; i++) {
			arAppIndvArray[i] =  arAppIndvColl.getResults(i).getT2IndvId();
		}
		/* arAppIndvArray is an array which has the Individual Id's of an application*/
		
		Object[] methodArgs = { arAppIndvArray };
		
		ArPrescreenerMatchesCargo[] arPrescreenerArray = null;
		// The query runs only for a non-empty id list; otherwise the method returns null.
		if(arAppIndvArray.length > 0)
		{
		 //Select method gets the records from the database
		 arPrescreenerArray = (ArPrescreenerMatchesCargo[]) arPrescreenerMatchesColl
		.select(findByIndividualsInApp, methodArgs);
		}
		return arPrescreenerArray;
	}
	
	/**********************************************************************************************************************************************/
	/*
	 * The getSummaryHistoryData method gets the dcFacilityCargo from the db
	 */

	public DcFacilityCargo[] getSummaryHistoryData(VDcCaseIndvDetailsCollection collect , Map request) throws Exception {
		
		DcFacilityCollection dcFacilityColl = null;
		// The date range and view-all switch come straight from the request and can be null if the
		// keys are absent; they are passed on unchanged.
		Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
		Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
		Boolean voidSw = (Boolean)request.get("VIEW_ALL_RECORDS_SW");
 
		int size = collect.size();
		long[] indivArray = new long[size];

		/* Get individual id's from the results in the Collection */
		for (int i = 0; i < size; i++) {

			// Ids come from case view rows through getT1IndvId.
			indivArray[i] =  collect.getResults(i).getT1IndvId();
		}
						
		// The four values travel as one list inside the single select argument, so the order ids,
		// from date, to date, switch is what findByHistory receives.
		ArrayList temp = new ArrayList();
		
		temp.add(indivArray);
		temp.add(fromDate);
		temp.add(toDate);
		temp.add(voidSw);
		
		Object[] methodArgs = { temp };

		dcFacilityColl = new DcFacilityCollection();

		//Select method gets the records from the database
		DcFacilityCargo[] cargoArray = (DcFacilityCargo[]) dcFacilityColl.select(findByHistory, methodArgs);

		size = 0;

		return cargoArray;
	}

	/***********************************************************************************************************************************************************/
	/*
	 * This method voids the matches and the priority screening record of the individual
	 */

	public boolean deleteRecords(Map request, Map userInfoDetail, String sAppNum) throws Exception {

		ArPrescreenerMatchesCargo arPrescreenerMatchesCargo = null;
		// Loads every match record of the individual named by cin in the request.
		ArPrescreenerMatchesCollection arPrescreenerMatchesColl = retrieveRecordToEdit(request);


		ArPrescreenerMatchesCollection arPrescreenerMatchesTempColl = new ArPrescreenerMatchesCollection();

		int arPrescreenerMatchesCollSize = arPrescreenerMatchesColl.size();

		for (int i = 0; i < arPrescreenerMatchesCollSize; i++) {

			arPrescreenerMatchesCargo = arPrescreenerMatchesColl.getResults(i);

			// Records are voided by setting the void switch to Y and updating, not by removing
			// rows.
			arPrescreenerMatchesCargo.setVoidSw('Y');

			arPrescreenerMatchesTempColl.add(arPrescreenerMatchesCargo);
		}

		// One update call writes all the voided match records together.
		arPrescreenerMatchesTempColl.update(arPrescreenerMatchesTempColl);
		
		// Looks up the priority screening record for the same cin individual and the given
		// application number.
		ArPriorityScreeningCargo[] arPriorityScreeningCargoArray = getIndvPriorityCd(request, sAppNum);
		ArPriorityScreeningCollection arPriorityScreeningColl = new ArPriorityScreeningCollection();
		ArPriorityScreeningCargo arPriorityScreeningCargoTemp = null;
		// When several priority records come back, only the first is voided.
		if(arPriorityScreeningCargoArray != null && arPriorityScreeningCargoArray.length > 0)
		{
			arPriorityScreeningCargoTemp = arPriorityScreeningCargoArray[0];
			arPriorityScreeningCargoTemp.setVoidSw('Y');
			arPriorityScreeningColl.add(arPriorityScreeningCargoTemp);
		}
		// The update runs even when no priority record was found and the collection is empty.
		arPriorityScreeningColl.update(arPriorityScreeningColl);
		
		arPrescreenerMatchesCargo = null;

		arPrescreenerMatchesColl = null;

		arPrescreenerMatchesTempColl = null;
		
		arPriorityScreeningCargoArray = null;
		
		arPriorityScreeningColl = null;
		
		arPriorityScreeningCargoTemp = null;

		return true;
	}

	/**********************************************************************************************************************************************/
	/*
	 * This method is to retrieve the record to be edited from the database
	 */
	public ArPrescreenerMatchesCollection retrieveRecordToEdit(
			Map request) throws Exception {

		// cin must hold a numeric string; surrounding blanks are trimmed, so " 1234 " gives 1234,
		// while a non-numeric value throws NumberFormatException.
		long indvID = Long.parseLong(((String) request.get(cin)).trim());

		// A one-element array lets the shared findByIndividualsInApp query serve a single
		// individual.
		long[] indvIdList = new long[1];

		indvIdList[0] = indvID;

		Object[] methodArgs = { indvIdList };

		ArPrescreenerMatchesCollection arPrescreenerMatchesoll = new ArPrescreenerMatchesCollection();

		ArPrescreenerMatchesCargo[] cargoArr = null;

		cargoArr = (ArPrescreenerMatchesCargo[]) arPrescreenerMatchesoll
				.select(findByIndividualsInApp, methodArgs);

		// The rows are loaded into the collection so callers can read them through size and
		// getResults.
		arPrescreenerMatchesoll.setResults(cargoArr);
		
		return arPrescreenerMatchesoll;
	}

	/******************************************************************************************************************************************/
	/*
	 * The updateRecords method updates the record into the table
	 */
	public boolean updateRecords(ArPrescreenerMatchesCargo cargo, 
					Map request, Map userInfoDetail) throws Exception {

		
		User aUserInfo = (User) userInfoDetail.get(userInfo);

		String user = null;

		user = aUserInfo.getUserId();

		// The update date is set to the current time taken from FwCalendar before the write.
		FwCalendar calendar = FwCalendar.getInstance();
		
		FwDate date = calendar.getDate();
		
		Timestamp timeStamp = date.getTimestamp();		

		ArPrescreenerMatchesCollection arPreScreenerMatchesTemp = new ArPrescreenerMatchesCollection();
		
		cargo.setUpdateDt(timeStamp);

		// The given cargo becomes the collection's only content, so update writes just this
		// record.
		arPreScreenerMatchesTemp.setCargo(cargo);
		
		arPreScreenerMatchesTemp.update(arPreScreenerMatchesTemp);

		arPreScreenerMatchesTemp = null;
		
		timeStamp = null;
		
		cargo = null;
		
		return true;
	}
	/**********************************************************************************************************************************************************/
	/*
	 * The insertPriorityRecords method inserts the priority screening record into the table
	 */
	public boolean insertPriorityRecords(ArPriorityScreeningCargo arPriorityScreeningCargo) throws Exception{
		ArPriorityScreeningCollection arPriorityScreeningColl = new ArPriorityScreeningCollection();
		// The cargo is written through the collection's update call, which the collection receives
		// as its own data.
		arPriorityScreeningColl.setCargo(arPriorityScreeningCargo);
		arPriorityScreeningColl.update(arPriorityScreeningColl);
		return true;
	}
	/**********************************************************************************************************************************************************/
	/*
	 * The getAvailableToaData method to get the available element in the Reference table 
	 */

	public void getAvailableToaData(Map request) throws Exception {

		// The code and description lists stay parallel: index i in one belongs to index i in the
		// other.
		ArrayList toaCdList = new ArrayList();

		ArrayList toaDescList = new ArrayList();

		String toaCd = "";

		String toaDesc = "";

		String columnName = "";

		RefTableData rtd = null;

		try {
			
			// First pass: EDTOA rows filtered by PROGRAMCD equal to CC.
			Map data = FwReferenceTableManager.getValuesForColumnFilter(true,
					EDTOA, PROGRAMCD, CC);

			Iterator keys = data.keySet().iterator();

			while (keys.hasNext()) {

				columnName = (String) keys.next();

				rtd = new RefTableData();

				rtd = (RefTableData) data.get(columnName);

				toaCd = rtd.getRefrTableCode();

				// A null, empty or single-blank code is stored as the empty string, so the list
				// keeps one entry per row and stays aligned with the descriptions.
				if (toaCd == null || toaCd.equals(NOSPACE)  || toaCd.equals(SPACE)) {
					
					toaCdList.add(NOSPACE);
				}
				else{
				toaCdList.add(toaCd);
				}

				toaDesc = rtd.getRefrTableDesc();

				if (toaDesc == null || toaDesc.equals(NOSPACE)  || toaDesc.equals(SPACE)) {
					
					toaDescList.add(NOSPACE);
				}
				else{
				toaDescList.add(toaDesc);
				}
			}
			Debug.println(" for CC program" + toaCdList);

			/*
			 * map and the iterator are set to null,ready to receive the values
			 * for the next search condition
			 */

			data = null;

			keys = null;

			// Second pass with the ME filter; entries are appended after the CC entries and are
			// not de-duplicated, so the same code can appear twice.
			data = FwReferenceTableManager.getValuesForColumnFilter(true,
					EDTOA, PROGRAMCD, ME);

			keys = data.keySet().iterator();

			while (keys.hasNext()) {

				columnName = (String) keys.next();

				rtd = new RefTableData();

				rtd = (RefTableData) data.get(columnName);

				toaCd = rtd.getRefrTableCode();

				if (toaCd == null || toaCd.equals(NOSPACE)  || toaCd.equals(SPACE)) {
					
					toaCdList.add(NOSPACE);
				}
				else{
				toaCdList.add(toaCd);
				}
				toaDesc = rtd.getRefrTableDesc();

				if (toaDesc == null || toaDesc.equals(NOSPACE)  || toaDesc.equals(SPACE)) {
					
					toaDescList.add(NOSPACE);
				}
				else{
				toaDescList.add(toaDesc);
				}
			}
			Debug.println(" for CC and ME program" + toaCdList);
			/*
			 * map and iterator are set to null,ready to receive the values for
			 * the next search condition
			 */

			data = null;

			keys = null;

			// Third pass with the MC filter. If CC gave 2 rows, ME 3 and MC 1, indexes 0 to 1 hold
			// CC data, 2 to 4 ME data and 5 MC data; order within a pass follows the returned
			// map's key order.
			data = FwReferenceTableManager.getValuesForColumnFilter(true,
					EDTOA, PROGRAMCD, MC);

			keys = data.keySet().iterator();

			while (keys.hasNext()) {

				columnName = (String) keys.next();

				rtd = new RefTableData();

				rtd = (RefTableData) data.get(columnName);

				toaCd = rtd.getRefrTableCode();

				if (toaCd == null || toaCd.equals(NOSPACE)  || toaCd.equals(SPACE)) {
					
					toaCdList.add(NOSPACE);
				}
				else{
				toaCdList.add(toaCd);
				}

				toaDesc = rtd.getRefrTableDesc();

				if (toaDesc == null || toaDesc.equals(NOSPACE)  || toaDesc.equals(SPACE)) {
					
					toaDescList.add(NOSPACE);
				}
				else{
				toaDescList.add(toaDesc);
				}
			}

			// The lists reach the request only after all three passes succeed.
			request.put(TOACD, toaCdList);

			request.put(TOADESC, toaDescList);

			Debug.println(" for CC,ME,MC program" + toaCdList);

		} catch (Exception e) {
			
			
			// Any exception is logged and swallowed, so on failure the request gets no TOACD or
			// TOADESC entry and the caller sees no error.
			Debug.println("Exception in getToaData() " + e);
			
		}
	}
	
	/**********************************************************************************************************************************************************/
	/*
	 * The getSelectedToaData method to get the available element in the Reference table for selected checkbox
	 * in preliminary needs screening 
	 */

	public void getSelectedToaData(Map request) throws Exception {

		try {
			
			ArPrescreenerMatchesCargo[] arPrescreenerMatchesCargoArray = null;
			
			VArApplicationIndvCollection appIndvColl = null;
			
			VDcCaseIndvDetailsCollection caseIndvCollection = null;
			
			appIndvColl = (VArApplicationIndvCollection) request.get(AppIndividualList);
			
			caseIndvCollection = (VDcCaseIndvDetailsCollection) request.get(VDcIndividualList);
			
			// The case list wins when both lists are present; the application list is used only
			// when no case list is stored.
			if(caseIndvCollection != null){
				arPrescreenerMatchesCargoArray = getLoopCountWithIndvList(caseIndvCollection);			
			}else if(appIndvColl != null){
				arPrescreenerMatchesCargoArray = getLoopCountWithIndvList(appIndvColl);
			}
			
			// When no match records are found the method stores nothing, leaving any earlier
			// IndvSelectedToaList value in place.
			if(arPrescreenerMatchesCargoArray != null){
				
				HashMap aToaIndivList = new HashMap();
				
				ArrayList aIndvSelected = new ArrayList();			
				
				ArPrescreenerNeedsCargo arPrescreenerNeedsCargoTemp = null;
				
				ArPreScreenerNeedsBO preScreenerNeedsBO = new ArPreScreenerNeedsBO(request);
				
				// A second instance sharing the same request is used only for its retriveRefTable
				// calls.
				ArPreScreenerMatchesBO arPreScreenerMatchesBO = new ArPreScreenerMatchesBO(request);
				
				ArPrescreenerNeedsCargo[] cargoArray = null;
				
				if(caseIndvCollection != null){
					// Needs records are read from the same list that supplied the match records.
					cargoArray = preScreenerNeedsBO.getLoopCountWithIndvList(caseIndvCollection);
				}else if(appIndvColl != null){
					cargoArray = preScreenerNeedsBO.getLoopCountWithIndvList(appIndvColl);
				}
				
				StringTokenizer stCd = null;
				
				String sIndiv = null;
				
				String homeCd = null;
				
				String diagnosis = null;
				
				ArrayList finalList = new ArrayList();
				
				String sTemporarySw = null;
				
				List retriveRefTableArray = null;
				
				// If no needs records come back, an empty map is still stored below.
				if(cargoArray != null && cargoArray.length > 0){
					for (int i = 0; i < cargoArray.length; i++) {
						
						arPrescreenerNeedsCargoTemp = cargoArray[i];

						// selected codes are collected per individual
						aIndvSelected.clear();
	
						// The map key is the individual id as text, such as "1234" for id 1234.
						sIndiv = String.valueOf(arPrescreenerNeedsCargoTemp.getIndvId());
	
						homeCd = arPrescreenerNeedsCargoTemp.getHomeAssistanceCodes();
	
						diagnosis = arPrescreenerNeedsCargoTemp.getDiagnosisCodes();
	
						// Home assistance codes are a comma-separated string; each token becomes
						// one selected code.
						if (homeCd != null) {
							stCd = new StringTokenizer(homeCd, ",");
	
							while (stCd.hasMoreTokens()) {
	
								aIndvSelected.add(stCd.nextToken());
							}
						}
	
						// valueOf turns the switch into text so it can be compared
						// case-insensitively with Y; each set switch adds its own fixed code.
						sTemporarySw = String.valueOf(arPrescreenerNeedsCargoTemp
								.getAloneEightHourSw());
	
						if ( sTemporarySw != null
								&& sTemporarySw.equalsIgnoreCase(Y)) {
	
							aIndvSelected.add(STRING_25);
						}
						sTemporarySw = String.valueOf(arPrescreenerNeedsCargoTemp
								.getCaregiverHomeSw());
	
						if ( sTemporarySw != null
								&& sTemporarySw.equalsIgnoreCase(Y)) {
	
							aIndvSelected.add(STRING_26);
						}
						sTemporarySw = String.valueOf(arPrescreenerNeedsCargoTemp
								.getAdultFosterCareSw());
	
						if ( sTemporarySw != null
								&& sTemporarySw.equalsIgnoreCase(Y)) {
	
							aIndvSelected.add(STRING_41);
						}
						sTemporarySw = String.valueOf(arPrescreenerNeedsCargoTemp
								.getSupervisedLearningSw());
	
						if ( sTemporarySw != null
								&& sTemporarySw.equalsIgnoreCase(Y)) {
	
							aIndvSelected.add(STRING_42);
						}
						sTemporarySw = String.valueOf(arPrescreenerNeedsCargoTemp
								.getAdultDayCareSw());
	
						if ( sTemporarySw != null
								&& sTemporarySw.equalsIgnoreCase(Y)) {
	
							aIndvSelected.add(STRING_43);
						}
						// The temporary stay code is added as stored, with no mapping.
						if (arPrescreenerNeedsCargoTemp.getTemporaryStayCd() != null) {
	
							aIndvSelected.add(arPrescreenerNeedsCargoTemp
									.getTemporaryStayCd());
						}
						sTemporarySw = String.valueOf(arPrescreenerNeedsCargoTemp.getSsiDeniedSw());
	
						if ( sTemporarySw != null
								&& sTemporarySw.equalsIgnoreCase(Y)) {
	
							aIndvSelected.add(STRING_45);
						}
						sTemporarySw = String.valueOf(arPrescreenerNeedsCargoTemp
								.getUnpaidMedicalBillsSw());
	
						if ( sTemporarySw != null
								&& sTemporarySw.equalsIgnoreCase(Y)) {
	
							aIndvSelected.add(STRING_46);
						}
						sTemporarySw = String.valueOf(arPrescreenerNeedsCargoTemp.getMedicareSw());
	
						if ( sTemporarySw != null
								&& sTemporarySw.equalsIgnoreCase(Y)) {
	
							aIndvSelected.add(STRING_47);
						}
						sTemporarySw = String.valueOf(arPrescreenerNeedsCargoTemp
								.getMedicaidDischargedSw());
	
						if (sTemporarySw.equalsIgnoreCase(Y)) {
	
							aIndvSelected.add(STRING_48);
						}
						// Diagnosis codes are added last, split on commas the same way as the home
						// codes.
						if (diagnosis != null) {
							stCd = new StringTokenizer(diagnosis, ",");
	
							while (stCd.hasMoreTokens()) {
	
								aIndvSelected.add(stCd.nextToken());
							}
						}
						/*
						 * for each individual selected, retrieve the data from reference table and
						 * store it in arraylist
						 */
						finalList = new ArrayList();
						
						retriveRefTableArray = new ArrayList();
						
						int aIndvSelectedSize = aIndvSelected.size();
						
						int retriveRefTableArraySize = 0;
						
						// Each selected code is looked up in the reference table, and the column
						// names it returns are merged into finalList.
						for (int j = 0; j < aIndvSelectedSize; j++) {
							
							retriveRefTableArray.clear();
							
							retriveRefTableArray = arPreScreenerMatchesBO.retriveRefTable((String) aIndvSelected.get(j));
							
							retriveRefTableArraySize = retriveRefTableArray.size();
							
							for (int k = 0; k < retriveRefTableArraySize; k++) {
								
								// contains keeps each column name once in first-seen order: if
								// code A gives columns P and Q and code B gives Q and R, finalList
								// ends as P, Q, R.
								if (!finalList.contains((String)retriveRefTableArray.get(k))) {
									
									finalList.add((String)retriveRefTableArray.get(k));
								}
							}
						}
						/*
						 * finalList is added to the hashMap for corresponding individual id
						 */
						aToaIndivList.put(sIndiv, finalList);
					}
				}
				// The map is stored even when empty.
				request.put(IndvSelectedToaList, aToaIndivList);
				Debug.println("IndvSelectedToaList   ===========        " + aToaIndivList);
			}			
		} catch (Exception e) {
			
			// Errors are logged without the exception and swallowed, so the caller cannot tell a
			// failure from an empty result.
			Debug.println("Exception in getSelectedToaData...");
		}
	}

	/**********************************************************************************************************************************************************/
	/*
	 * The retriveRefTable method to retrieve the available elements under each reference code
	 *
	 */
	
	public List retriveRefTable(String aKeyCode) throws Exception {

		ArrayList arrayList = new ArrayList();

		// Loads the DCPRESCREENERMATCHES row whose code equals the key; the extra columns of that
		// row are the candidate assistance names.
		RefTableData rtd = FwReferenceTableManager.getValuesForCode(true,
				DCPRESCREENERMATCHES, aKeyCode);
		
		String rtColName = null;
		
		String rtColValue = null;
		
		// The extra-data map is read directly from the public refrTableAddiData field; its key
		// order sets the order of the returned names.
		Iterator addi = rtd.refrTableAddiData.keySet().iterator();
		
		while (addi.hasNext()) {
			
			rtColName = (String) addi.next();
			
			/*
			 * rtColName indicates the column name of the reference table and
			 * rtColValue indicates the values of the corresponding column
			 */

			rtColValue = (String) rtd.refrTableAddiData.get(rtColName);

			// A column is returned only when its value is Y in any case; null and other values are
			// skipped.
			if (rtColValue != null && rtColValue.equalsIgnoreCase(Y)) {

				arrayList.add(rtColName);
			}
		}
		// A code whose row has no Y columns gives an empty list.
		return arrayList;
	}
	/********************************************************************************************************************/
	/*
	 * The getIndvPriorityCd method gets the indvPriorityCd of individual when indvId and AppNum is Given
	 */
	
   public ArPriorityScreeningCargo[] getIndvPriorityCd(Map request, String sAppNum) throws Exception{
		
	    // The cin entry is parsed as a number; a non-numeric value throws NumberFormatException.
	    Long lIndivId = new Long ((String)request.get(cin));
		String appNum = sAppNum;
		
		ArPriorityScreeningCargo arPriorityScreeningCargo = new ArPriorityScreeningCargo();
		
		// The cargo serves as the search criteria: findByAppNumIndvId selects by the individual id
		// and application number set on it.
		arPriorityScreeningCargo.setIndvId(lIndivId);
		arPriorityScreeningCargo.setAppNum(appNum);
		
		ArPriorityScreeningCollection arPriorityScreeningColl = new ArPriorityScreeningCollection();
		
		arPriorityScreeningColl.setCargo(arPriorityScreeningCargo);
		
		ArPriorityScreeningCargo[] arPriorityScreeningCargoArray = (ArPriorityScreeningCargo[])arPriorityScreeningColl.select(findByAppNumIndvId);
		
		return arPriorityScreeningCargoArray;
		
	}
	
	/********************************************************************************************************************/
	/*
	 * The getPrioritySummaryData method gets the summary data when appNum is passed
	 */
	
   public void getPrioritySummaryData(Map request, String sAppNum) throws Exception{
		
		String appNum = sAppNum;
		
		// A cargo holding only the application number serves as the criteria for findByAppNum.
		ArPriorityScreeningCargo arPriorityScreeningCargoTemp = new ArPriorityScreeningCargo();
		
		ArPriorityScreeningCollection arPriorityScreeningColl = new ArPriorityScreeningCollection();
		
		arPriorityScreeningCargoTemp.setAppNum(appNum);
		
		arPriorityScreeningColl.setCargo(arPriorityScreeningCargoTemp);
		
		ArPriorityScreeningCargo[] arPriorityScreeningCargoArray = (ArPriorityScreeningCargo[])arPriorityScreeningColl.select(findByAppNum);
		
		arPriorityScreeningCargoTemp = null;
		
		// The request entry is written only when records are found; otherwise the key is left as
		// it was.
		if(arPriorityScreeningCargoArray != null && arPriorityScreeningCargoArray.length > 0)
		{
			// Clearing removes the criteria cargo so the collection holds only the selected
			// records when it is stored in the request.
			arPriorityScreeningColl.clear();
			arPriorityScreeningColl.setResults(arPriorityScreeningCargoArray);
			request.put(ArPriorityScreeningColl, arPriorityScreeningColl);
		}
	}
	/******************************************************************************************************************************
	 *  checkForPontialNotification method checks whether a type of assistance exists for any of the individuals
	 */						
	public boolean checkForPontialNotification(VArApplicationIndvCollection  caseIndvColl) throws Exception {
		ArPrescreenerMatchesCargo[] cargoArr = null;
		ArPrescreenerMatchesCollection coll = null;
		long[] indvIdList = null;
		boolean bReturn = false;		
		
		if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
			// Builds the id list from application rows through getT2IndvId, as in
			// getLoopCountWithIndvList.
			indvIdList = new long[caseIndvColl.getResultsSize()];
			for (int v = 0; v < indvIdList.length; v++) {
				indvIdList[v] = caseIndvColl.getResults(v).getT2IndvId();						
			}
			if (indvIdList != null && indvIdList.length > 0) {
				Object[] methodArgs = { indvIdList };
				coll = new ArPrescreenerMatchesCollection();
				cargoArr = (ArPrescreenerMatchesCargo[]) coll
						.select(findByIndividualsInApp, methodArgs);
				ArPrescreenerMatchesCargo arPrescreenerMatchesCargo = null;
				String sTypeOfAss = null;
				
				// Returns true as soon as one match record has a non-empty type of assistance
				// code.
				for(int i=0; i < cargoArr.length; i++){
					
					arPrescreenerMatchesCargo = cargoArr[i];
					sTypeOfAss = arPrescreenerMatchesCargo.getTypeOfAssistanceCd();
					
					if(sTypeOfAss != null && sTypeOfAss.length()> 0){
						bReturn = true;		
						return bReturn;
					}
					else{
						bReturn = false;
					}	
				}			
			}
		}		
		// False when the list is null or empty or when no record carries a type of assistance
		// code.
		return bReturn;
	}
	
	/******************************************************************************************************************************
	 *  checkForPontialNotification method checks whether a type of assistance exists for any of the individuals
	 */						
	public boolean checkForPontialNotification(VDcCaseIndvDetailsCollection  caseIndvColl) throws Exception {
		ArPrescreenerMatchesCargo[] cargoArr = null;
		ArPrescreenerMatchesCollection coll = null;
		long[] indvIdList = null;
		boolean bReturn = false;		
		
		if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
			indvIdList = new long[caseIndvColl.getResultsSize()];
			for (int v = 0; v < indvIdList.length; v++) {
				// Same check as the application overload, with ids taken from case rows through
				// getT1IndvId.
				indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();						
			}
			if (indvIdList != null && indvIdList.length > 0) {
				Object[] methodArgs = { indvIdList };
				coll = new ArPrescreenerMatchesCollection();
				cargoArr = (ArPrescreenerMatchesCargo[]) coll
						.select(findByIndividualsInApp, methodArgs);
				ArPrescreenerMatchesCargo arPrescreenerMatchesCargo = null;
				String sTypeOfAss = null;
				
				for(int i=0; i < cargoArr.length; i++){
					
					arPrescreenerMatchesCargo = cargoArr[i];
					sTypeOfAss = arPrescreenerMatchesCargo.getTypeOfAssistanceCd();
					
					if(sTypeOfAss != null && sTypeOfAss.length()> 0){
						bReturn = true;		
						return bReturn;
					}
					else{
						bReturn = false;
					}	
				}			
			}
		}		
		// False when the list is null or empty or when no record carries a type of assistance
		// code.
		return bReturn;
	}
	
	/******************************************************************************************************/
	//method to get appnum 
	 public String findAppNumForCase(long lCase) throws Exception{
		 String sAppnum = null;
		 ArApplicationForAidCollection arApplicationForAidColl = new ArApplicationForAidCollection();
		 ArApplicationForAidCargo arApplicationForAidCargo =  new ArApplicationForAidCargo();
		 // The case number on the criteria cargo drives the findByCaseNum select.
		 arApplicationForAidCargo.setCaseNum(lCase);
		 arApplicationForAidColl.setCargo(arApplicationForAidCargo);
		 ArApplicationForAidCargo[] arApplicationForAidCargoArray = (ArApplicationForAidCargo[])arApplicationForAidColl.select(findByCaseNum);
		 // When several applications match, the first one's number is returned; with none the
		 // result is null.
		 if(arApplicationForAidCargoArray != null && arApplicationForAidCargoArray.length > 0){
			 
			 ArApplicationForAidCargo arApplicationForAidCargoTemp = arApplicationForAidCargoArray[0]; 
			 sAppnum = arApplicationForAidCargoTemp.getAppNum(); 
		 }
		 return sAppnum;
	 }
	 
	 
	 /******************************************************************************************************/
	 //method to get appnum 
	 public String findAppNumIsValid(String appNum) throws Exception{
		 String sAppnum = null;
		 ArApplicationForAidCollection arApplicationForAidColl = new ArApplicationForAidCollection();
		 ArApplicationForAidCargo arApplicationForAidCargo =  new ArApplicationForAidCargo();
		 // The application number is both the search value and the returned value.
		 arApplicationForAidCargo.setAppNum(appNum);
		 arApplicationForAidColl.setCargo(arApplicationForAidCargo);
		 ArApplicationForAidCargo[] arApplicationForAidCargoArray = (ArApplicationForAidCargo[])arApplicationForAidColl.select(findByAppNum);
		 // Returns the stored number when a matching application exists and null when none does,
		 // so a null result means the number was not found.
		 if(arApplicationForAidCargoArray != null && arApplicationForAidCargoArray.length > 0){
			 
			 ArApplicationForAidCargo arApplicationForAidCargoTemp = arApplicationForAidCargoArray[0]; 
			 sAppnum = arApplicationForAidCargoTemp.getAppNum(); 
		 }
		 return sAppnum;
	 }
}
