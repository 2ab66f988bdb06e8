/*
 * Business logic for PRA records of the individuals in a case: it loads, validates, inserts,
 * updates and voids them through DcPraCollection finders and writes. Lookups turn the individuals
 * of a VDcCaseIndvDetailsCollection into an array of T1IndvId values and pass it to a named
 * finder. Writes first run chkForNulls, which fills the shared places list through the
 * checkIfFilled overloads and throws a validation error when any required field is empty. Each
 * successful write then calls makeOtherUpdates for comments, profile updates and alerts, and sets
 * LUW_DATA_CHANGED_SW in the request map.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcPraCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcPraCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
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
 * Holds working state between calls, so one instance carries PRA data from one method to the next.
 */
public class DcPraBO implements Serializable {
 	
 	@SuppressWarnings("unchecked")
	Map request = null;
 	@SuppressWarnings("unchecked")
	Map session = null;
 	@SuppressWarnings("unchecked")
	Map context = null;
 	/**
 	 * praCollection and praCargo are reassigned as working objects by preProcessSummary,
 	 * processForEditDCPRU, insertRecords and deleteRecords.
 	 */
 	DcPraCollection praCollection = null;
 	DcPraCargo praCargo = null;
 	VDcCaseIndvDetailsCollection caseIndvcollection = null;
 	/**
 	 * Labels of required fields found empty by the checkIfFilled overloads; chkForNulls throws
 	 * with these labels as the error placeholders when the list has any entry.
 	 */
 	ArrayList places = new ArrayList();
 	  
 	public DcPraBO() {
 	}
 
 	@SuppressWarnings("unchecked")
	public DcPraBO(Map aRequest, Map aSession, Map aContext) {
 		request = aRequest;
 		session = aSession;
 		context = aContext;
 	}
 
 	@SuppressWarnings("unchecked")
	public void setRequest(final Map request){
 		this.request = request;
 }
 	
	/**
	 * Returns the case rows of the eligible adults for caseNum, with one row per individual, in
	 * the order the finder returned them. When the finder returns nothing, the returned collection
	 * has no results set.
	 */
	public VDcCaseIndvDetailsCollection preProcessDCPRU(VDcCaseIndvDetailsCollection caseIndvColl, Long caseNum) throws Exception
	{ 
    
		EdIndvEligibilityCargo[] edCargoArray=null;
		EdIndvEligibilityCollection edCollection = null;
		EdIndvEligibilityCargo edCargo = null;
		VDcCaseIndvDetailsCargo[] indvCargo = null;
		VDcCaseIndvDetailsCargo[] caseIndvListCargo = null;
		VDcCaseIndvDetailsCollection indvCollection = null;
		EdIndvEligibilityCargo tempIndvCargo = null;
		boolean indvAlreadyExists = false;
		ArrayList indvArrayList = new ArrayList();
		// i walks the finder results, j walks the individuals kept so far, and l and m pair kept
		// individuals with case rows.
		int arrayLen = 0, k1 = 0, i = 0, j = 0, m = 0, l = 0;
		try 
		{
		  edCargo = new EdIndvEligibilityCargo();
		  edCollection =new EdIndvEligibilityCollection();
		  indvCollection = new VDcCaseIndvDetailsCollection();
		  tempIndvCargo = new EdIndvEligibilityCargo();
		  caseIndvListCargo =caseIndvColl.getResults();
		  Debug.println("****** Print the CaseNumber Value *****" +caseNum);
		  edCargo.setCaseNum(caseNum);
		  edCollection.setCargo(edCargo);
		  edCargoArray = (EdIndvEligibilityCargo[])edCollection.select("findByEligibleAdultsList");
		  Debug.println("***** Length of EdIndvEligibilityCargo Array ******" + edCargoArray.length);
		  // The first result is always kept, so only the later results need the duplicate scan
		  // below.
		  if(edCargoArray.length > 0)
		  {
		  	Debug.println("inside finder method result processing========");
		  	indvArrayList.add(edCargoArray[0]);
		  	indvAlreadyExists = true;
		  	Debug.println("inside first IF condition======");
		  	// keep only the first entry for each individual id
		  	if(edCargoArray.length > 1)
			{
				Debug.println("inside second IF condition===========");
				for(i = 1; i < edCargoArray.length;i++)
		  		{
		  			Debug.println("inside 1st FOR loop condition=============i"+i);
		  			// The flag name reads backwards: it stays true when no earlier entry has the
		  			// same id, and only then is the entry added. For example, ids 5, 7, 5, 9 keep
		  			// 5, 7 and 9.
		  			indvAlreadyExists = true;
		  			k1 = indvArrayList.size();
		  			for(j = 0; j < k1;j++)
		  			{
		  				Debug.println("inside 2nd FOR loop condition===========j"+j);
		  				tempIndvCargo = ((EdIndvEligibilityCargo)indvArrayList.get(j));
		  				if(edCargoArray[i].getIndvId() == tempIndvCargo.getIndvId())
		  				{
		  					Debug.println("inside last IF condition===========");
		  					Debug.println("inside last IF condition===edCargoArray[i].getIndvId()===="+edCargoArray[i].getIndvId());
		  					Debug.println("inside last IF condition===tempIndvCargo.getIndvId()===="+tempIndvCargo.getIndvId());
		  					indvAlreadyExists = false;
		  					break;
		  				}
		  			}
		  			if(indvAlreadyExists)
		  				indvArrayList.add(edCargoArray[i]);
		  		}
		  	}
		  	// The output array has one slot per kept individual. A slot stays null when no case
		  	// row has that id, and when several rows match, the last one wins.
		  	indvCargo = new VDcCaseIndvDetailsCargo[indvArrayList.size()];
		  	arrayLen = indvArrayList.size();
		  	for(l = 0; l < arrayLen; l++)
		  	{
		  		for(m = 0; m < caseIndvListCargo.length;m++)
				{
					if(caseIndvListCargo[m].getT1IndvId() == ((EdIndvEligibilityCargo)indvArrayList.get(l)).getIndvId())
					{
						indvCargo[l] = new VDcCaseIndvDetailsCargo();
						indvCargo[l] = caseIndvListCargo[m];
						Debug.println("============Print IndvCargo============"+indvCargo[l]);
					}
				}
		  	}
		  	Debug.println("***** The length of the Cargo Array *****" + indvCargo.length);
			indvCollection.setResults(indvCargo);
		  }
		  return indvCollection;
		 }
		 catch(Exception e) 
		 {
			 Debug.println("***** Exception occurred in preProcessDCPRU() from Business Object*****", e);
			 throw e;
		 }
	}
 	
 	/**
 	 * Loads the PRA records of every individual in the collection with a single finder call,
 	 * passing all their ids as one long[] argument.
 	 */
 	public DcPraCargo[] preProcessSummary(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {

 		try {
 			long[] caseIndvArray;
 			int i;
 			praCollection = new DcPraCollection();
 			Object[] methodArgs;
 			DcPraCargo[] praArray;
 			Debug.println("SIZE OF CASE COLLECTION : " + caseIndvCollection.size());
 			int size = caseIndvCollection.size();
 			caseIndvArray = new long[size];
 			for (i = 0; i < size; i++) {
 				caseIndvArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
 			}
 			methodArgs = new Object[1];
 			methodArgs[0] = caseIndvArray;

 			praArray = (DcPraCargo[]) praCollection.select("findByIndividualsInCase", methodArgs);
 			caseIndvArray = null;
 			methodArgs = null;
 			return praArray;
 		}
 		catch (Exception e) {
 			Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****", e);
 			throw e;
 		}

 	}
 
 	/**
 	 * Loads one PRA record by individual id and history sequence. It also makes the matching case
 	 * row the cargo of caseIndvCollection, so the caller receives both the record and the selected
 	 * individual.
 	 */
 	public DcPraCollection processForEditDCPRU(long indvID, long historySeq, VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {
 		DcPraCargo[] praArray;
 		VDcCaseIndvDetailsCargo array[];
 		try 
 		{
 			praCollection= new DcPraCollection();
 			praCargo=new DcPraCargo();
 			praCargo.setIndvId(indvID);
 			praCargo.setHistorySeq(historySeq);
 			praCollection.setCargo(praCargo);
 			// An empty result makes praArray[0] below throw, and the exception is logged and
 			// rethrown.
 			praArray=(DcPraCargo[]) praCollection.select("findByPrimaryKey");
 			array=caseIndvCollection.getResults();
 			for(int i=0;i<array.length;i++)
 			{
 				// The search stops at the first matching row. If no row matches, the collection's
 				// cargo is left unchanged.
 				if(array[i].getT1IndvId() == praArray[0].getIndvId())
 				{
 					caseIndvCollection.setCargo(array[i]);
 					break;
 				}
 					
 			}
 			praCollection.setResults(praArray);
 			praArray=null;
 			array=null;
 			praCargo=null;
 			return praCollection;
 		}
 		catch (Exception e) {
 			Debug.println("***** Exception occurred in processForEditDCPRA() from Business Object*****", e);
 			throw e;
 		}
 	}
 
 	@SuppressWarnings("unchecked")
	public boolean insertRecords(DcPraCargo praCargo, String user, String indiv, Map request, User userinfo) throws Exception {
 		FwCalendar calendar;
 		FwDate date;
 		Timestamp timeStamp;
 		DcPraCargo[] cargoArray;
 		StringBuffer Lcoalplaces = null;
 		ArrayList errorList=null;
		ArrayList placeHolders=null;
 
		try {
				calendar = FwCalendar.getInstance();
 				date = calendar.getDate();
 				timeStamp = date.getTimestamp();
 
 				/* insert new records */
 				praCollection= new DcPraCollection();
 				Lcoalplaces = new StringBuffer();
 
 				// Long.parseLong throws NumberFormatException when indiv is not a number, and this
 				// happens before anything is written.
 				praCargo.setIndvId(Long.parseLong(indiv));
 				praCargo.setUpdateDt(timeStamp);
 				praCargo.setUpdateUserId(user);
 				// The timely switch is derived from the report and discovery dates, so both are
 				// read before chkForNulls has confirmed they are filled.
 				praCargo.setTimelySw(DcCommonBO.getTimelySwitch(praCargo.getReportDt(), praCargo.getDiscoveryDt()));
 				praCollection.setCargo(praCargo);
 				chkForNulls(praCargo);
 				// A record already stored for this individual rejects the insert with error 20742.
 				// The placeholder reads, for example, "IndvId - 1234".
 				cargoArray = (DcPraCargo[]) praCollection.select("findByIndvIdExists");
 				if (cargoArray.length > 0) {
 					Lcoalplaces.append("IndvId - ");
 					Lcoalplaces.append(praCargo.getIndvId());
 					errorList = new ArrayList();
					placeHolders= new ArrayList();
					placeHolders.add(Lcoalplaces.toString());
					errorList.add("20742");
					throw new GenericValidationException(errorList,placeHolders);
 				}

 				// updateCaseDataChange receives the cargo through the request map under this key,
 				// so the put must come before the call.
 				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", praCargo);
 				DcCommonBO.updateCaseDataChange(request, praCargo.getEffBeginDt(), praCargo.getEffEndDt(), praCargo.getReportDt(), user);
 				praCollection.update(praCollection);
				// Comments, the profile update and the alert run only after the record write has
				// succeeded.
				makeOtherUpdates(request, praCargo, user, "insert", userinfo);
 				request.put("LUW_DATA_CHANGED_SW", "Y");
 				Debug.println("*** Print Insert Success ***");
 				praCollection=null;
 				timeStamp=null;
 				praCargo=null;
 				return true;
 			}
 			catch (Exception e) {
				throw e;
 			}
 		}
 
 		@SuppressWarnings("unchecked")
	public boolean dataUpdated(DcPraCargo newCargo) {
 			DcPraCollection collection = null;
 			Debug.println("New cargo " + newCargo);
 			try {
 				collection = new DcPraCollection();
 				boolean dataChanged;
 				boolean beginDateChanged;
 				boolean endDateChanged;
 				DcPraCargo cargo = (DcPraCargo) newCargo.clone();
 				collection.setCargo(cargo);
 
 				// When nothing is found, reading cargoArray[0] throws and the method returns
 				// false.
 				DcPraCargo[] cargoArray = (DcPraCargo[]) collection.select("findByPrimaryKey");

 				dataChanged = cargo.dataChanged(cargoArray[0]);
 				DcCommonBO commonBO = new DcCommonBO();
 				beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
 				endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
 				if (dataChanged || beginDateChanged || endDateChanged) {
 					Debug.println("PRA Updated.after checking eff date............true");
 					return true;
 				}
 				Debug.println("PRA Updated.after checking eff date............false");
 			}
 			catch (Exception e) {
 				// any lookup failure is treated as "not updated"
 			}
 			return false;
 		}
 
 		@SuppressWarnings("unchecked")
	public boolean updateRecords(Map request, DcPraCargo cargo, String user, User userinfo) throws Exception {
 			FwCalendar calendar;
 			FwDate date;
 			Timestamp timeStamp;
 			DcCommonBO commonBo = new DcCommonBO();
 			DcPraCargo oldCargo = new DcPraCargo();
 			boolean same = false;
 			DcPraCollection praCollectionTemp;
 			
 			try {
 					calendar = FwCalendar.getInstance();
 					date = calendar.getDate();
					timeStamp = date.getTimestamp();
 					chkForNulls(cargo);
 					String comments = (String) request.get("comments");
 					String parentPageId = (String) request.get("PARENT_PAGE_ID");
					praCollectionTemp = new DcPraCollection();
 					cargo.setUpdateDt(timeStamp);
 					DcPraCollection coll = new DcPraCollection();
 					// The result of compareRecords, together with cargo.dataChanged(oldCargo)
 					// below, selects one of three paths. If same is true, a case data change is
 					// recorded, followed by the full follow-up updates. If same is false and the
 					// data is unchanged, only comments are saved and the flag is set to N.
 					// Otherwise the full follow-up updates run.
 					same = commonBo.compareRecords(cargo, oldCargo, coll, true);
 					if (same) {
 						request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargo);
						DcCommonBO.updateCaseDataChange(request, cargo.getEffBeginDt(), cargo.getEffEndDt(), cargo.getReportDt(), user);
					}
					praCollectionTemp.setCargo(cargo);
					// The record is written on every path, whatever the comparison result.
					praCollectionTemp.update(praCollectionTemp);
 					if (!same && !cargo.dataChanged(oldCargo)) {
 						request.put("LUW_DATA_CHANGED_SW", "N");
 						// equals is called on comments directly, so the request must hold a
 						// comments entry when this branch runs.
 						if (!comments.equals(""))
 							DcIndvCommentsBO.insertComments(comments, user, parentPageId, cargo.getIndvId(), 0L);
 					}
 					else {
 						makeOtherUpdates(request, cargo, user, "update", userinfo);
 						request.put("LUW_DATA_CHANGED_SW", "Y");
 						Debug.println("***** Print Success *****");
 					}
 									}
 				catch (Exception e) {
					throw e;
 				}
 				praCollectionTemp=null;
 				timeStamp=null;
 				return true;
 		}
 		@SuppressWarnings("unchecked")
	public boolean deleteRecords(long indvID, long historySeq, Map request, User userinfo, String user) throws Exception {
 			 
 			try {
 				praCargo = new DcPraCargo();
 				praCollection= new DcPraCollection();
 				praCargo.setIndvId(indvID);
 				praCargo.setHistorySeq(historySeq);
 				praCollection.setCargo(praCargo);
 				DcPraCargo[] praArray = (DcPraCargo[]) praCollection.select("findByPrimaryKey");
 				// An empty lookup throws here before any write, and the exception is logged and
 				// rethrown.
 				praArray[0].setVoidSw('Y');
 				praCollection.setCargo(praArray[0]);
 				praCollection.delete(praCollection);
 				// The voided row, not the key-only praCargo, is passed on, so the profile update
 				// sees the full record.
 				makeOtherUpdates(request, praArray[0], user, "delete", userinfo);
 				Debug.println("***** Print Delete Success *****");
 				request.put("LUW_DATA_CHANGED_SW", "Y");
 				user=null;
 				praCargo=null;
				praCollection=null;
 				return true;
 				
 			}
 			catch (Exception e) {
 				Debug.println("***** Exception occurred in deleteRecords() from Business Object*****", e);
				throw e;
				
 			}
 		}
 
 
 
 		/**
 		 * Checks the fields required for a write and throws GenericValidationException with error
 		 * 20500 when any is empty. The signed switch counts as empty when it is the char '\0', and
 		 * the dates count as empty when null. For example, a missing report date and discovery
 		 * date give the placeholders "Report Date" and "Discovery Date".
 		 */
 		public void chkForNulls(DcPraCargo praCargo) throws Exception {
 			char[] charFields;
 			String[] charStrings;
 			Object[] objectFields;
 			String[] objectStrings;
 			ArrayList errorList=null;
 			try {
 					charFields = new char[1];
 					charStrings = new String[1];
 
 					objectFields = new Object[3];
 					objectStrings = new String[3];
 
					charFields[0] = praCargo.getPra1073WasSignedSw();
 					charStrings[0] = "Has the individual signed the PRA";

 					objectFields[0] = praCargo.getEffBeginDt();
					objectStrings[0] = "Effective Begin Date";
					objectFields[1] = praCargo.getReportDt();
					objectStrings[1] = "Report Date";
					objectFields[2] = praCargo.getDiscoveryDt();
					objectStrings[2] = "Discovery Date";
 					// Both checks run before the throw, so one error lists every empty field
 					// rather than only the first.
 					checkIfFilled(charFields, charStrings);
 					checkIfFilled(objectFields, objectStrings);
 
 					charFields = null;
 					objectFields = null;
 					charStrings = null;
 					objectStrings = null;
 					
 					if (places.size() > 0) {
 						errorList = new ArrayList();
						errorList.add("20500");
						throw new GenericValidationException(errorList,places);
 					}
 					return;
 				}
 				catch (Exception e) {
 					throw e;
 				}
 		}
 
 		/**
 		 * Adds the label of each char field equal to '\0'; labels are matched to fields by index,
 		 * so both arrays must be the same length or longer for labels.
 		 */
 		public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception {
 			int i;
 			try {
 				for (i = 0; i < charFields.length; i++) {
 					if (charFields[i] == '\0') {
 						places.add(charStrings[i]);
 					}
 				}
 				return;
 			}
 			catch (Exception e) {
 				throw e;
 			}
 		}
 
 		/**
 		 * Treats 0 as empty for long fields and records the label at the same index.
 		 */
 		public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception {
 			try {
 				for (int i = 0; i < longFields.length; i++) {
 					if (longFields[i] == 0) {
 						places.add(longStrings[i]);
 					}
 				}
 				return;
 			}
 			catch (Exception e) {
 				throw e;
 			}
 		}
 
 		/**
 		 * Treats null as empty and records the label at the same index.
 		 */
 		public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception {
 			int i;
 			try {
 				for (i = 0; i < objectFields.length; i++) {
 					if (objectFields[i] == null) {
 						places.add(objectStrings[i]);
 					}
 				}
 				return;
 			}
 			catch (Exception e) {
 				throw e;
 			}
 		}
 
 	@SuppressWarnings("unchecked")
 	public DcPraCargo[] getHistoryData(VDcCaseIndvDetailsCollection collect, Timestamp fromDt,
		Timestamp toDt, Boolean voidsw, Long caseNum) throws Exception {
		try {
			int size = collect.size();
			long[] indivArray = new long[size];
			for (int i = 0; i < size; i++) {
				indivArray[i] = collect.getResults(i).getT1IndvId();
			}
			ArrayList temp = new ArrayList();
			temp.add(indivArray);
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);
			Object[] methodArgs = new Object[1];
			methodArgs[0] = temp;
			DcPraCollection collection = new DcPraCollection();
			DcPraCargo[] cargoArray = (DcPraCargo[]) collection.select("findByHistory", methodArgs);
 			
 			indivArray=null;
 			temp=null;
 			methodArgs=null;
 			collection=null;
			return cargoArray;
 		}
 		catch (Exception e) {
 			throw e;
 		}
 	}

 	@SuppressWarnings("unchecked")
	public void makeOtherUpdates(Map request, DcPraCargo praCargo, String user, String Action, User userinfo) throws Exception {
 		String comments;
 		String parentPageId;
 		
 			try {
 					comments = (String) request.get("comments");
 					parentPageId = (String) request.get("PARENT_PAGE_ID");
 					Debug.println("comments=" + comments);
 				
 					// equals is called on comments directly, so insert and update actions need a
 					// comments entry in the request.
 					if (!Action.equals("delete") && !comments.equals(""))
						DcIndvCommentsBO.insertComments(comments, user, parentPageId, praCargo.getIndvId(), 0L);

 					if (Action.equals("insert")) {
						// The casts expect CASE_NUMBER to hold a Long and CASE_MODE and
						// PARENT_PAGE_ID to hold Strings; any other type fails with
						// ClassCastException.
						DcProfileUpdateBO.updateProfileForAdd(praCargo.getIndvId(), (Long) request.get("CASE_NUMBER"), parentPageId);
 						DcCommonBO.sendAlert((Long) request.get("CASE_NUMBER"), userinfo, (String) request.get("CASE_MODE"), (String) request.get("PARENT_PAGE_ID"));
 					}
					else if (Action.equals("delete")) {
						DcProfileUpdateBO.updateProfileForDelete((VDcCaseIndvDetailsCollection) request.get("Individual_List"), 
									praCargo.getIndvId(), (Long) request.get("CASE_NUMBER"), (String) request.get("PARENT_PAGE_ID"));
						DcCommonBO.sendAlert((Long) request.get("CASE_NUMBER"), userinfo, (String) request.get("CASE_MODE"), (String) request.get("PARENT_PAGE_ID"));
					}
					if(Action.equals("update")){
						DcCommonBO.sendAlert((Long) request.get("CASE_NUMBER"), userinfo, (String) request.get("CASE_MODE"), (String) request.get("PARENT_PAGE_ID"));
					}
				}
				catch (Exception e) {
					throw e;
 				}
			
 				comments = null;
 				parentPageId = null;
 			}

	/**  This method will take VDcCaseIndvDetailsCollection as input
	*    find the loop counts and return the entire DcPraCargo array
	*	 which contains only the loop count data
	*
	*	 @param caseIndvColl
	*    @return DcPraCargo[]
	*/
	
	@SuppressWarnings("unchecked")
	public DcPraCargo[] getLoopCountWithIndvList(
			VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {
		
		DcPraCargo[] cargoArr = null;
		DcPraCollection coll = null;
		long[] indvIdList 	 = null;
		Object[] methodArgs  = null;
		
		try {
			// A null or empty collection skips the lookup, so the method returns null rather than
			// an empty array.
			if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
				
				indvIdList = new long[caseIndvColl.getResultsSize()];
				
				for (int v = 0; v < indvIdList.length; v++) {
					indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
				}

				if (indvIdList != null && indvIdList.length > 0) {
					methodArgs = new Object[1];
					methodArgs[0] = indvIdList;
					coll = new DcPraCollection();
					// This is the same finder as preProcessSummary, called with one id per case
					// individual.
					cargoArr = (DcPraCargo[]) coll.select(
							"findByIndividualsInCase", methodArgs);
					coll.clear();
				}
			}
		} catch (Exception ex) {
			throw ex;
		} finally {
			coll      = null;
			indvIdList= null;
			methodArgs= null;
		}
		return cargoArr;
	}

}
