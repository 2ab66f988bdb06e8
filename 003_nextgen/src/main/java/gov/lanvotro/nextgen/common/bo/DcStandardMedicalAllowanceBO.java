package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvMiscInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Business object for Standard Medical Allowance records, kept as individual miscellaneous-info
 * rows with type code "STMD". Inputs are read from the request map given at construction.
 */
public class DcStandardMedicalAllowanceBO extends AbstractSessionBase implements Serializable {
	
	private Map request = null;
	private Map context = null;
	DcIndvMiscInfoCollection miscInfoCollection = null;
	DcIndvMiscInfoCargo miscInfoCargo = null;
		
	
	StringBuffer places = new StringBuffer();
	
	
	public DcStandardMedicalAllowanceBO(){

	}
	
	/**
	 * Only the request map is kept. Session and errors are not stored.
	 */
	public DcStandardMedicalAllowanceBO(Map request, Map session, Map aContext, Map errors)
	{
		this.request = request;
		this.context = context;
	}
	
	/**
	 * Loads the allowance rows for everyone in "Individual_List", labels each with the person's
	 * name and puts them under "Results_coll". With no match, message 20502 is set instead and
	 * "Results_coll" is left untouched.
	 */
	public void preProcessSummary() throws Exception {
		DcIndvMiscInfoCollection collection = null;
		DcIndvMiscInfoCargo[] cargoArray = null;
		DcIndvMiscInfoCollection resultsCollection = new DcIndvMiscInfoCollection();
		long[] individualsInCase = null;
		String[] individualNamesInCase =null;
		Object[] methodArgs = null;
		VDcCaseIndvDetailsCollection caseIndvCollection = null;
		
		try
			{
			collection = new DcIndvMiscInfoCollection();
			// "Individual_List" must be in the request, or size() throws NullPointerException.
			caseIndvCollection = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
			
			int size = caseIndvCollection.size();
			individualsInCase = new long[size];
			individualNamesInCase = new String[size];
			for (int i = 0; i < size; i++) {
				individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();
				// Names are built as "First Last" and share their index with individualsInCase.
				individualNamesInCase[i] = caseIndvCollection.getResults(i).getFirstName() + " " + caseIndvCollection.getResults(i).getLastName();

			}
			methodArgs = new Object[1];
			methodArgs[0] = individualsInCase;
			
			DcIndvMiscInfoCargo[] indvMiscInfoResults = (DcIndvMiscInfoCargo[]) collection.select("findByStanMedicalIndividualsInCase", methodArgs);

			// A row is kept only if its IndvId matches an individual on the case. The break stops
			// at the first match, so a duplicate id in the list never adds the same row twice.
			// Rows for other individuals are dropped.
			for (int i = 0; i < indvMiscInfoResults.length; i++) {
				for (int j = 0; j < size; j++) {
					if (indvMiscInfoResults[i].getIndvId() == (individualsInCase[j])) {
						indvMiscInfoResults[i].setName(individualNamesInCase[j]);
						resultsCollection.add(indvMiscInfoResults[i]);
						break;
					}
				}

			}

			int collectionSize = resultsCollection.size();
			 if (collectionSize == 0){
			 	ArrayList messageCode = new ArrayList();
				messageCode.add("20502");
				this.setMessages(messageCode, request);
			 }
			else{
				request.put("Results_coll", resultsCollection);				
			}							 			
			}		    		
		catch (Exception e)
			{
			throw e;
			}
			
	}

		/**
		 * Reads the row for (cin, histSeq, "STMD") and parks its first element under
		 * "STANDARD_MED_ALLOW_CARGO" for processUpdate.
		 */
		public void processSummary() throws Exception {
			DcIndvMiscInfoCargo cargo = new DcIndvMiscInfoCargo();
			DcIndvMiscInfoCollection collection = new DcIndvMiscInfoCollection();
			HashMap hshCargo= new HashMap();
				try{
					// "cin" and "histSeq" must be numeric strings. A missing or non-numeric value
					// throws NumberFormatException.
					cargo.setIndvId(new Long((String) request.get("cin")));
					cargo.setHistorySeq(new Long((String) request.get("histSeq")));
					cargo.setTypeCd("STMD");
					collection.setCargo(cargo);
					DcIndvMiscInfoCargo cargoArray[] = (DcIndvMiscInfoCargo[])collection.select("findByPrimaryKey");
					//Set DcIndvMiscInfoCargo Results to the cargo array
					collection.setResults(cargoArray);
					//determine if STORED_OBJECT exists
					if(request.get("STORED_OBJECT") != null){
						//Add DcIndvMiscInfoCargo to the HashMap that exists in STORED COLLECTION
						hshCargo = (HashMap)request.get("STORED_OBJECT");
						// An existing STORED_OBJECT map is reused so its other entries survive. An
						// empty result throws ArrayIndexOutOfBoundsException at cargoArray[0].
						hshCargo.put("STANDARD_MED_ALLOW_CARGO", cargoArray[0]);
						request.put("STORED_OBJECT",hshCargo);
					}else{
						hshCargo.put("STANDARD_MED_ALLOW_CARGO", cargoArray[0]);
						request.put("STORED_OBJECT",hshCargo);
					}
					request.put("Results_coll", collection);
				}catch(Exception e){
					throw e;
				}
			}

			


	/**
	 * The row is read back first so the delete works on the full stored record.
	 */
	public void deleteRecords(String user) throws Exception
		{
			Debug.println("*****<<<<<<<<<< INSIDE DELETE >>>>>>>>>>>> *****");
			DcIndvMiscInfoCargo deleteCargo = new DcIndvMiscInfoCargo();
			DcIndvMiscInfoCollection deleteCollection = new DcIndvMiscInfoCollection();
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp currentDate = date.getTimestamp();
		
			try
			{
				deleteCargo.setIndvId(new Long((String) request.get("cin")));
				deleteCargo.setHistorySeq(new Long((String) request.get("histSeq")));
				deleteCargo.setTypeCd("STMD");
				deleteCollection.setCargo(deleteCargo);
				DcIndvMiscInfoCargo cargoArray[] = (DcIndvMiscInfoCargo[])deleteCollection.select("findByPrimaryKey");
				// Update user and time are set on the row just read, so the delete carries them
				// along with the full stored key.
				cargoArray[0].setUpdateUserId(user);
				cargoArray[0].setUpdateDt(currentDate);
				deleteCollection.setCargo(cargoArray[0]);
				deleteCollection.delete(deleteCollection);
				Debug.println("*****<<<<<<<<<< SUCCESS DELETE >>>>>>>>>>>> *****");
			}
			catch (Exception e)
				{
					throw e;
				}
		}

		public void processInsert(DcIndvMiscInfoCargo cargo, String user) throws Exception
		{
			Debug.println("*****<<<<<<<<<< INSIDE INSERT >>>>>>>>>>>> *****");
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp insertDate = date.getTimestamp();
			DcIndvMiscInfoCollection collection = new DcIndvMiscInfoCollection();

			try
			{
				cargo.setCreateUserId(user);
				cargo.setCreateDt(insertDate);
				cargo.setTypeCd("STMD");
				// The timely switch is derived from the report and discovery dates before the row
				// is written, so the stored row carries it.
				cargo.setTimelySw(DcCommonBO.getTimelySwitch(cargo.getReportDt(),cargo.getDiscoveryDt()));
			
				collection.setCargo(cargo);
				DcIndvMiscInfoCargo cargoArray[] = (DcIndvMiscInfoCargo[])collection.select("findByHCOIndvIdTypeCD");
			
				// Any existing row for this individual and type blocks the insert with error
				// 20742. The placeholder reads "IndvId - " plus the id, for example "IndvId -
				// 1234".
				if (cargoArray.length > 0){
					places.setLength(0);
					places.append("IndvId - ");
					places.append(cargo.getIndvId());
					ArrayList errorList = new ArrayList();
					ArrayList placeHolders = new ArrayList();
					placeHolders.add(places.toString());
					errorList.add("20742");
					throw new GenericValidationException(errorList, placeHolders);
				}

				// The new row is written through update() only after the duplicate check passes.
				collection.update(collection);
				Debug.println("*****<<<<<<<<<< SUCCESS INSERT >>>>>>>>>>>> *****");
				//Only insert comments when some were entered
				if(! request.get("comments").equals("")){
					DcIndvCommentsBO.insertComments((String)request.get("comments") ,
					user, (String)request.get("PARENT_PAGE_ID"), cargo.getIndvId(), 0L);
				}
			}
			catch (Exception e)
				{
					throw e;
				}

					

		}

		/**
		 * Only the four dates and the update stamp are copied from processCargo onto the cargo
		 * that processSummary left in STORED_OBJECT; every other field keeps its stored value.
		 * processSummary must have run first, or the STORED_OBJECT lookup throws
		 * NullPointerException.
		 */
		public void processUpdate(DcIndvMiscInfoCargo processCargo, String user) throws Exception
	    {
			Debug.println("@@@@Inside processUpdate() method in BO of STMD");
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp updateDate = date.getTimestamp();
			//Get cargo from stored object
			DcIndvMiscInfoCargo preProcessCargo = (DcIndvMiscInfoCargo)((HashMap)request.get("STORED_OBJECT")).get("STANDARD_MED_ALLOW_CARGO");
			Debug.println("@@@@Value of cargo from stored object: " + preProcessCargo);
			DcIndvMiscInfoCollection collection = new DcIndvMiscInfoCollection();
			
			try
			{
				preProcessCargo.setEffBeginDt(processCargo.getEffBeginDt());
				preProcessCargo.setEffEndDt(processCargo.getEffEndDt());
				preProcessCargo.setReportDt(processCargo.getReportDt());
				preProcessCargo.setDiscoveryDt(processCargo.getDiscoveryDt());
				preProcessCargo.setUpdateUserId(user);                                      
				preProcessCargo.setUpdateDt(updateDate);
				collection.setCargo(preProcessCargo);				
				collection.update(collection);
				Debug.println("@@@@Success from processUpdate() method in BO of STMD");
			}
			catch (Exception e)
				{
					throw e;
				}
			
	    }
		
/**
 * The method returns the DcIndvMiscInfoCargo array of the Standard Medical
 * Allowance records of the individuals in the case.
 *
 * @param caseIndvCollection VDcCaseIndvDetailsCollection The Individual Details
 * on the case.
 * @return DcIndvMiscInfoCargo[] The details of the previous made entries of the
 * individuals.
 * @throws Exception when the lookup fails.
 */
public DcIndvMiscInfoCargo[] getLoopCount(
		VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
	DcIndvMiscInfoCargo[] cargoArray = null;
	long[] caseIndvArray = null;
	Object[] methodArgs = null;
	DcIndvMiscInfoCollection standardMedAllowCollection = null;
	int size = 0;
	try {
	
		Debug.println("***** Begin process of getLoopCount() from DcStandardMedicalAllowanceBO *****");
		Debug.println("***** The Size of  caseIndvCollection from getLoopCount() ===="+ caseIndvCollection.size());
		size = caseIndvCollection.size();
		caseIndvArray = new long[size];
		for (int i = 0; i < size; i++) {
		caseIndvArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
		}
		Debug.println("***** The Length of  caseIndvArray from getLoopCount() ===="+ caseIndvArray.length);
		methodArgs = new Object[1];
		methodArgs[0] = caseIndvArray;
		// An empty individual list skips the query, so the method returns null, not an empty
		// array.
		if (caseIndvArray != null && caseIndvArray.length > 0) {
		standardMedAllowCollection = new DcIndvMiscInfoCollection();
		cargoArray = (DcIndvMiscInfoCargo[]) standardMedAllowCollection.select(
		"findByStanMedicalIndividualsInCase", methodArgs);
		standardMedAllowCollection.clear();
		}
		Debug.println("***** The Length of  cargoArray from getLoopCount() ===="+ caseIndvArray.length);
		Debug.println("***** End process of getLoopCount() from DcStandardMedicalAllowanceBO *****");
		return cargoArray;
	} catch (Exception te) {
	Debug.println("***** Exception occurred in getLoopCount() from DcStandardMedicalAllowanceBO *****");
		throw te;
	} finally {
		// Clearing cargoArray here does not change what the caller gets, because the return value
		// is taken before finally runs.
		cargoArray = null;
		caseIndvArray = null;
	    caseIndvCollection = null;
		methodArgs = null;
		size = 0;
		standardMedAllowCollection = null;
	}
}

/**
 * The method returns the history details for the Standard Medical Allowance
 * record for all the individuals in the case.
 *
 * @param collect VDcCaseIndvDetailsCollection The Individuals details on the
 * case.
 * @param fromDt Timestamp The From Date
 * @param toDt Timestamp The To Date
 * @param voidsw Boolean The void indicator
 * @param caseNum Long The case number
 * @return DcIndvMiscInfoCollection The details of the history made entries of all
 * the Individuals in the case.
 * @throws Exception when the lookup fails.
 */
public DcIndvMiscInfoCollection getHistoryData(
		VDcCaseIndvDetailsCollection collect, Timestamp fromDt, Timestamp toDt,
		Boolean voidsw, Long caseNum) throws Exception {
	Object[] methodArgs;
	DcIndvMiscInfoCargo[] cargoArray;
	Map indivNames = new HashMap();
	DcIndvMiscInfoCollection collection;
	int size = collect.size();
	long[] indivArray = new long[size];
	String[] individualNamesInCase = new String[size];
	ArrayList temp;
	try {

		Debug.println("***** Begin process of getHistoryData() from DcStandardMedicalAllowanceBO *****");

		for (int i = 0; i < size; i++) {
		indivArray[i] = collect.getResults(i).getT1IndvId();
		individualNamesInCase[i] = collect.getResults(i).getFirstName() + " " + collect.getResults(i).getLastName();
		}
		
		// The query takes one list argument in this fixed order: ids, fromDt, toDt, voidsw.
		// caseNum is not passed to the query.
		temp = new ArrayList();
		temp.add(indivArray);
		temp.add(fromDt);
		temp.add(toDt);
		temp.add(voidsw);
		methodArgs = new Object[1];
		methodArgs[0] = temp;
		collection = new DcIndvMiscInfoCollection();
		cargoArray =(DcIndvMiscInfoCargo[]) collection.select("findByHistoryForStandardMedicalAllowance", methodArgs);
		Debug.println("The Length of cargoArray from getHistoryData() === "+ cargoArray.length);
		collection.clear();
		// Results are attached only when the query returned rows.
		if (cargoArray != null && cargoArray.length > 0) {
		collection.setResults(cargoArray);
		}
		DcIndvMiscInfoCollection miscColl = new DcIndvMiscInfoCollection();

		for (int i = 0; i < cargoArray.length; i++) {
				for (int j = 0; j < size; j++) {
					if (cargoArray[i].getIndvId() == (indivArray[j])) {
						cargoArray[i].setName(individualNamesInCase[j]);
						miscColl.add(cargoArray[i]);
						break;
					}
				}

			}

		Debug.println("***** End process of getHistoryData() from DcStandardMedicalAllowanceBO *****");
		return collection;
	} catch (Exception te) {
		Debug.println("***** Exception occurred in getHistoryData() from DcStandardMedicalAllowanceBO *****",te);
		throw te;
	} finally {
		size = 0;
		indivNames = null;
		indivArray = null;
		temp = null;
		collect = null;
		cargoArray = null;
		fromDt = null;
		toDt = null;
		voidsw = null;
		caseNum = null;
		methodArgs = null;
		collection = null;
	}
}

/**
 * The method retrieves the details of the record previous to incoming effective begin date.
 *
 * @param indivID String The individual Id
 * @param effBegDt String The effective begin date.
 * @param fromDate Timestamp The from date
 * @param toDate Timestamp The To date
 * @param voidSw Boolean The void switch
 * @return DcIndvMiscInfoCargo[] The Cargo array after processing the
 *							   findByPreviousRecord() and findByPreviousDateSTMD() query.
 * @throws Exception when no record is found or the lookup fails.
 */
public DcIndvMiscInfoCargo[] getPreviousRecord(String indivID, String effBegDt, Timestamp fromDate, Timestamp toDate,Boolean voidSw)
		throws Exception {
	Debug.println("Beginning of the method -getPreviousRecord");
	// effBegDt must be in JDBC timestamp escape form (yyyy-mm-dd hh:mm:ss with optional fraction),
	// or Timestamp.valueOf throws IllegalArgumentException.
	Timestamp effBeg = Timestamp.valueOf(effBegDt);
	DcIndvMiscInfoCollection miscCollection = null;
	ArrayList effDates = null;
	Object[] methodArgs =null;
	DcIndvMiscInfoCargo[] cargoArray = null;

	try {
		// The query reads its arguments by position: individual id, effective begin date, void
		// switch, then fromDate and an optional toDate.
		effDates = new ArrayList();
		effDates.add(new Long(indivID));
		effDates.add(effBeg);
		effDates.add(voidSw);

		
		// The plain lookup runs only when no date range is given and the void switch is null or
		// false. Otherwise the dated query runs, and fromDate is always added, even when null, so
		// the list has four or five entries.
		if ((toDate == null) && (fromDate == null) && ((voidSw == null) || ((voidSw.booleanValue()) == false))) {
			Debug.println("***** Print the Statement from -getPreviousRecord() Inside IF *****");
			methodArgs = new Object[1];
			methodArgs[0] = effDates;
			miscCollection = new DcIndvMiscInfoCollection();
			cargoArray = (DcIndvMiscInfoCargo[]) miscCollection.select("findByPreviousRecord", methodArgs);
			miscCollection.clear();
		} else {
			Debug.println("***** Print the Statement from -getPreviousRecord() Inside ELSE *****");
			effDates.add(fromDate);

			//Include the to date when a date range is given
			if (toDate != null) {
				effDates.add(toDate);
			}

			methodArgs = new Object[1];
			methodArgs[0] = effDates;
			miscCollection = new DcIndvMiscInfoCollection();
			cargoArray = (DcIndvMiscInfoCargo[]) miscCollection.select("findByPreviousDateSTMD", methodArgs);
			miscCollection.clear();
		}

		// An empty result is turned into validation error 20503 with no placeholders, so callers
		// never receive a null or empty array.
		if ((cargoArray == null) || (cargoArray.length < 1)) {
			ArrayList errorList = new ArrayList();
			ArrayList tempPlaces = new ArrayList();
			errorList.add("20503");
			throw new GenericValidationException(errorList, tempPlaces);
		}

		return cargoArray;
	} catch (Exception e) {
		Debug.println("Exception in the method -getPreviousRecord" + e);
		throw e;
	} finally {
		effBeg = null;
		effDates = null;
		miscCollection = null;
		methodArgs=null;
		Debug.println("End of the method -getPreviousRecord");
	}
}

/**
 * The method retrieves the details of the record next to incoming effective begin date.
 *
 * @param indivID String The individual Id
 * @param effBegDt String The effective begin date.
 * @param fromDate Timestamp The from date
 * @param toDate Timestamp The To date
 * @param voidSw Boolean The void switch
 * @return DcIndvMiscInfoCargo[] The Cargo array after processing the
 *							   findByNextRecord() and findByNextDateSTMD() query.
 * @throws Exception when no record is found or the lookup fails.
 */
public DcIndvMiscInfoCargo[] getNextRecord(String indivID,
		String effBegDt, Timestamp fromDate, Timestamp toDate,
		Boolean voidSw) throws Exception {
	Debug.println("Beginning of the method -getNextRecord");
	Timestamp effBeg = Timestamp.valueOf(effBegDt);
	Object[] methodArgs;
	ArrayList effDates;
	DcIndvMiscInfoCargo[] cargoArray = null;
	DcIndvMiscInfoCollection miscCollection = null;
	
	try {
		effDates = new ArrayList();
		effDates.add(new Long(indivID));
		effDates.add(effBeg);
		effDates.add(voidSw);
		// Same branching as getPreviousRecord: no range and no void switch (null or false) selects
		// the plain next-record query.
		if ((toDate == null) && (fromDate == null) && ((voidSw == null) || ((voidSw.booleanValue()) == false))) {
			Debug.println("***** Print the Statement from -getNextRecord() Inside IF *****");
			methodArgs = new Object[1];
			methodArgs[0] = effDates;
			miscCollection = new DcIndvMiscInfoCollection();
			cargoArray = (DcIndvMiscInfoCargo[]) miscCollection.select("findByNextRecord", methodArgs);
			miscCollection.clear();
		} else {
			Debug.println("***** Print the Statement from -getNextRecord() Inside IF *****");
			effDates.add(fromDate);

			//Include the to date when a date range is given
			if (toDate != null) {
				effDates.add(toDate);
			}

			methodArgs = new Object[1];
			methodArgs[0] = effDates;
			miscCollection = new DcIndvMiscInfoCollection();
			cargoArray = (DcIndvMiscInfoCargo[]) miscCollection.select("findByNextDateSTMD", methodArgs);
			miscCollection.clear();
		}

		// An empty result is turned into validation error 20504 with no placeholders.
		if ((cargoArray == null) || (cargoArray.length < 1)) {
			ArrayList errorList = new ArrayList();
			ArrayList tempPlaces = new ArrayList();
			errorList.add("20504");
			throw new GenericValidationException(errorList, tempPlaces);
		}

		return cargoArray;
	} catch (Exception e) {
		Debug.println("Exception in the method -getNextRecord" + e);
		throw e;
	} finally {
		effBeg = null;
		methodArgs = null;
		effDates = null;
		cargoArray = null;
		miscCollection = null;
		Debug.println("End of the method -getNextRecord");
	}
}

/**
 * Checks whether the Standard Medical Allowance cargo differs from the stored record.
 *
 * @param stdMedCargo the DcIndvMiscInfoCargo to be compared.
 * @return true if the data or the effective dates changed, false otherwise or on error.
 * @throws Exception
 */
public boolean isStdMedAlloDataChanged(DcIndvMiscInfoCargo stdMedCargo) throws Exception
{
	DcIndvMiscInfoCollection collection = new DcIndvMiscInfoCollection();
	try
	{
		// The clone is the one set on the collection, so the caller's cargo is not the object
		// handed to it.
		DcIndvMiscInfoCargo cloneCargo = (DcIndvMiscInfoCargo)stdMedCargo.clone();
		Debug.println("New cargo values: "+ cloneCargo);
		collection.setCargo(cloneCargo);

		DcIndvMiscInfoCargo[] cargoArray =(DcIndvMiscInfoCargo[])collection.select("findByPrimaryKey");
		// The row counts as changed if its data differs or either effective date differs. Both
		// date checks compare the caller's cargo with the stored row.
		boolean updated = cloneCargo.dataChanged(cargoArray[0]);
		DcCommonBO commonBO = new DcCommonBO();
		boolean beginDateChanged = commonBO.beginDateChanged(stdMedCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
		boolean endDateChanged = commonBO.endDateChanged(stdMedCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
		if( updated ||  beginDateChanged || endDateChanged){
			Debug.println("StdMedAlloDataChanged Updated.after checking eff date............true");
			return true;
		}
		Debug.println("StdMedAlloDataChanged Updated.after checking eff date............false");
		return false;	
	}
	catch(Exception e)
	{
		Debug.println("Exception in isStdMedAlloDataChanged method");
		return false;
	}
}
/**
 * The business rule method checks the medical deductions of the individuals in
 * the case and, when a Standard Medical Allowance record is required, puts an
 * empty record into the request.
 *
 * @param request Map The request hashMap.
 * @return boolean Whether a Standard Medical Allowance record is required.
 * @throws Exception when the lookup fails.
 */
public boolean isSMARequired(Map request) throws Exception 
{
	double amt = 0;
	long [] indvId = null;
	int size = 0;
	VDcCaseIndvDetailsCollection individualList = null;
	DcMedicalDeductionsCollection medColl = new DcMedicalDeductionsCollection();
	DcIndvMiscInfoCollection collection;
    
	try {
		// "Individual_List" must be present, or getResultsSize() throws NullPointerException.
		individualList = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
		//Look up the medical deductions of all individuals in the case
		size = individualList.getResultsSize();
		indvId = new long[size];
		for (int i =0; i < size; i++ )
		{
			indvId[i] = ((VDcCaseIndvDetailsCargo)individualList.get(i)).getT1IndvId();
		}

		Object[] parms = new Object[1];
		parms[0] = indvId;
		DcMedicalDeductionsCargo[] cargoArray = (DcMedicalDeductionsCargo[])medColl.select("findByIndvsForBusinessRule", parms);

		// No deductions for anyone on the case means no record is needed, and the request is left
		// unchanged.
		if(cargoArray.length <= 0){
			return false;
		}
		for(int i=0;i < cargoArray.length; i++){
		}

		if(!(amt > 35.00) || !(amt <= 137.00)){
			return false;
		}
		// When required, "Results_coll" gets exactly one blank cargo.
		DcIndvMiscInfoCargo[] cargo = new DcIndvMiscInfoCargo[1];
		cargo[0] = new DcIndvMiscInfoCargo();
		collection = new DcIndvMiscInfoCollection();
		collection.setResults(cargo);
		request.put("Results_coll", collection);
		return true;
	} catch(Exception e) {
		Debug.println("Exception in DcStandardMedicalAllowanceBO");
		throw e;
	}
}

}
