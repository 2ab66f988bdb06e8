/*
 * Handles medical approval records for one individual or a whole case: loading, deleting, change
 * detection, end-of-LUW saving and list or previous/next lookups. Each lookup fills a
 * DcMedicalApprovalCollection with either a key cargo or a one-element argument array, then calls
 * select with a named query. End-of-LUW work reads the edited cargo from the request's
 * STORED_OBJECT map. It saves only when no date filter or void view is active, then always inserts
 * any comments, sends an alert and updates the profile. The checkIfFilled overloads share the
 * instance-level places buffer, so their output builds up across calls on the same object.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalApprovalCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalApprovalCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DcMedicalApprovalBO extends AbstractBO {

	/**
	 * Grows with every checkIfFilled call on this instance, each label prefixed by a comma; two
	 * unfilled fields labelled A then B leave ",A,B" here.
	 */
	private StringBuffer places = new StringBuffer();

	private static final String DCAMD_CARGO_1 = "DCAMD_CARGO";
	private static final String CIN = "cin";
	private static final String HIST_SEQ = "histSeq";
	private static final String MEDICAL_APPROVAL_ID = "MedicalApprovalId";
	private static final String FROM_DATE = "fromDate";
	private static final String TO_DATE = "toDate";
	private static final String VOID_SW = "voidSw";
	private static final String DATA_CHANGED = "dataChanged";
	private static final String EDIT = "edit";
	private static final String VCR_NEXT = "Vcr_Next";
	private static final String VCR_PREVIOUS = "Vcr_Previous";
	private static final String FIND_BY_PREVIOUS_RECORD = "findByPreviousRecord";
	private static final String FIND_BY_NEXT_RECORD = "findByNextRecord";
	private static final String FIND_BY_NEXT_DATE = "findByNextDate";
	private static final String FIND_BY_PREVIOUS_DATE = "findByPreviousDate";
	/**
	 * Key inside the STORED_OBJECT map under which the edited cargo is kept; processEndLuw and
	 * putOldCargosInRequest both read it.
	 */
	private static final String DCAMD_CARGO = "MEDICALAPPROVAL_CARGO";
	private static final String REULTS_MEDICAL_ITEM = "ResultsMedicalApproval_item";
	private static final String MEDICAL_SEQUENCE = "medApprovalSeqNum";
	private static final String EFF_BEG_DT = "effBegDt";
	/**
	 * Query names handed to the collection's select; the collection maps each name to its lookup.
	 */
	private static final String FIND_BY_INDIVIDUALS = "findByIndividualsInCase";
	private static final String FIND_BY_PRIMARYKEY = "findByPrimaryKey";
	private static final String FIND_BY_HISTORY = "findByHistory";
	private static final String CASE_INDV_COLL = "caseIndvColl";
	private static final String COMMA_SEPERATE = ",";

	/**
	 * Created once per instance; getLogger rebuilds it if it is ever null.
	 */
	private ILog logger = FwServiceFactory.getInstance().create(ILog.class);

	/**
	 * Returns the first row matching the three-part key; an empty or null result makes the [0]
	 * access throw, and the catch block logs and rethrows it.
	 */
	public DcMedicalApprovalCargo retrieveRecordToEdit(long IndvID, long histSeq, long seqNum) throws Exception
	{
		try
		{
			HashMap cargos = new HashMap();
			DcMedicalApprovalCollection MedicalApprovalCollection = new DcMedicalApprovalCollection();
			DcMedicalApprovalCargo MedicalApprovalCargo = new DcMedicalApprovalCargo();
			DcMedicalApprovalCargo[] MedicalApprovalCargos = null;	
			MedicalApprovalCargo.setIndvId(IndvID);
			MedicalApprovalCargo.setHistorySeq(histSeq);
			MedicalApprovalCargo.setMedApprovalSeq(seqNum);
			MedicalApprovalCollection.setCargo(MedicalApprovalCargo);
			MedicalApprovalCargos = (DcMedicalApprovalCargo[])MedicalApprovalCollection.select(FIND_BY_PRIMARYKEY);
			MedicalApprovalCargo = MedicalApprovalCargos[0];
			cargos.put(DCAMD_CARGO_1, MedicalApprovalCargo);
			return MedicalApprovalCargo;
		}
		catch (Exception e)
		{
			// The message is logged only when level 7 is enabled, but the original exception is
			// always rethrown so the caller sees it unchanged.
			if (getLogger().isLoggable(this, 7))
			{
				log(7,"***** Exception occurred in while retrieving the record to edit *****"+e.getMessage());
			}
			throw e;
		}
	}

	/**
	 * The request must hold cin, histSeq and MedicalApprovalId as numeric strings and CASE_NUMBER
	 * as a Long; a blank or non-numeric string throws NumberFormatException and a missing
	 * CASE_NUMBER fails on unboxing.
	 */
	public void deleteRecords(Map request, VDcCaseIndvDetailsCollection caseIndvColl) throws Exception
	{
		try
		{
			
			DcMedicalApprovalCargo MedicalApprovalCargo = new DcMedicalApprovalCargo();
			DcMedicalApprovalCargo MedicalApprovalCargoTemp = new DcMedicalApprovalCargo();
			DcMedicalApprovalCollection MedicalApprovalCollection = new DcMedicalApprovalCollection();
			
			FwCalendar.getInstance();

			// Values are trimmed before parsing, so " 1234 " becomes 1234.
			long indvID = Long.parseLong(((String)request.get(CIN)).trim());
			long historySeq = Long.parseLong(((String)request.get(HIST_SEQ)).trim());
			long medialApprovalId = Long.parseLong(((String)request.get(MEDICAL_APPROVAL_ID)).trim());
			long  caseNum=  (Long)request.get("CASE_NUMBER");
			String parentPageId = (String) request.get("PARENT_PAGE_ID");			
			MedicalApprovalCargo.setIndvId(indvID);
			MedicalApprovalCargo.setHistorySeq(historySeq);
			MedicalApprovalCargo.setMedApprovalSeq(medialApprovalId);
			MedicalApprovalCollection.setCargo(MedicalApprovalCargo);
			// The full stored row is reloaded and handed to the delete, rather than the cargo that
			// only carries the key.
			DcMedicalApprovalCargo MedicalApprovalCargos[] = (DcMedicalApprovalCargo[])MedicalApprovalCollection.select(FIND_BY_PRIMARYKEY);
			MedicalApprovalCargoTemp = MedicalApprovalCargos[0];
			MedicalApprovalCollection.setCargo(MedicalApprovalCargoTemp);
			MedicalApprovalCollection.delete(MedicalApprovalCollection);
			//Update the profile after the delete
			DcProfileUpdateBO.updateProfileForDelete(caseIndvColl, indvID, caseNum, parentPageId);
			
			// Reached only after both the delete and the profile update succeed, so a failure
			// leaves the flag unset.
			request.put(DATA_CHANGED,"Y");
			
		}
		catch (Exception e)
		{
			if (getLogger().isLoggable(this, 7))
			{
				log(7,"***** Exception occurred in while deleting the record *****"+e.getMessage());
			}
			throw e;
		}
	}

	/**
	 * Returns true when the stored row differs from newCargo in its fields or in either effective
	 * date.
	 */
	public boolean dataUpdated(DcMedicalApprovalCargo newCargo) throws Exception
	{
		DcMedicalApprovalCollection MedicalApprovalCollection  = new DcMedicalApprovalCollection();
		try 
		{
			// The lookup runs on a clone, so newCargo itself is never handed to the collection.
			DcMedicalApprovalCargo MedicalApprovalCargo =  (DcMedicalApprovalCargo)newCargo.clone();  
			MedicalApprovalCollection.setCargo(MedicalApprovalCargo);
			DcMedicalApprovalCargo cargoArray[] = (DcMedicalApprovalCargo[])MedicalApprovalCollection.select(FIND_BY_PRIMARYKEY);
			 boolean updated = MedicalApprovalCargo.dataChanged(cargoArray[0]);
			DcCommonBO commonBO = new DcCommonBO();
			// Begin and end dates are compared through DcCommonBO separately from dataChanged,
			// with the new value passed first.
			boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
			boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(),cargoArray[0].getEffEndDt());
			if (updated|| beginDateChanged||endDateChanged) {
				log(7," Updated.after checking eff date............true"); 	
				return true;
			}
			else{
				log(7," Updated.after checking eff date............false");
				return false;
	        }
		}
		catch (Exception e)
		{
			if (getLogger().isLoggable(this, 7))
			{
				log(7,"***** Exception occurred in while comparing the old cargo with new cargo *****"+e.getMessage());
			}
			throw e;
		}
		
	}

	public void processEndLuw(Map request,User userInfo) throws Exception
	{
		DcMedicalApprovalCargo MedicalApprovalCargo = new DcMedicalApprovalCargo();
		DcMedicalApprovalCollection MedicalApprovalCollection = new DcMedicalApprovalCollection();
		HashMap objectToStore = null;
		String user = userInfo.getUserId();

		// When STORED_OBJECT is absent, the freshly created empty cargo stays in use for the rest
		// of the method.
		Object storedObj = request.get("STORED_OBJECT");
		if (storedObj != null) {
			objectToStore=(HashMap) (storedObj);
		}
		try
		{
			if (objectToStore != null) {
				MedicalApprovalCargo = (DcMedicalApprovalCargo)objectToStore.get(DCAMD_CARGO);
			}
			FwCalendar.getInstance();
			// The user id is stamped before the collection update so the saved row records who
			// made the change.
			MedicalApprovalCargo.setUpdateUserId(user);
			
			MedicalApprovalCollection.setCargo(MedicalApprovalCargo);
			Timestamp fromDate = (Timestamp)request.get(FROM_DATE);
			Timestamp toDate = (Timestamp)request.get(TO_DATE);
			Boolean voidSw = (Boolean)request.get(VOID_SW);
			objectToStore=(HashMap) (storedObj);
			 long  caseNum=  (Long)request.get("CASE_NUMBER");
			 String caseMode  = (String) request.get("CASE_MODE");
			 String parentPageId = (String) request.get("PARENT_PAGE_ID");
			 String comments= (String) request.get("comments");
			 boolean updated=false;
			DcMedicalApprovalCargo oldMedicalApprovalCargo = new DcMedicalApprovalCargo();
			 DcMedicalApprovalCollection coll = new DcMedicalApprovalCollection();
		 	
		 	// Saving happens only in the plain view: no from or to date filter, and voidSw null or
		 	// false. A date range or a void view skips straight to comments, alert and profile
		 	// update.
		 	if(fromDate==null && toDate ==null && (voidSw==null||!voidSw.booleanValue())){
		 		DcCommonBO commonBo= new DcCommonBO();
		 		// The result decides whether the case data change is recorded before the row is
		 		// updated.
		 		updated = commonBo.compareRecords(MedicalApprovalCargo,oldMedicalApprovalCargo,coll,true);
			 		
		 		if(updated){
		 			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",MedicalApprovalCargo);
		 			DcCommonBO.updateCaseDataChange(request,MedicalApprovalCargo.getEffBeginDt(),MedicalApprovalCargo.getEffEndDt(),MedicalApprovalCargo.getReportDt(),user);
		 		}
		 		// The update runs whether or not a change was detected.
		 		MedicalApprovalCollection.update(MedicalApprovalCollection);
		 		// LUW_DATA_CHANGED_SW becomes "Y" if either comparison reports a change, otherwise
		 		// "N".
		 		if(updated||MedicalApprovalCargo.dataChanged(oldMedicalApprovalCargo)){
		 			request.put("LUW_DATA_CHANGED_SW","Y");
		 		}else{
		 			request.put("LUW_DATA_CHANGED_SW","N");
		 		}
		 	}
		 	// The request must carry comments as a String; an empty string skips the insert.
		 	if(!comments.equals("")){
		 		DcIndvCommentsBO.insertComments( comments,  user,  parentPageId, MedicalApprovalCargo.getIndvId(), 0);
		 	}
		 	//Invoke the alert function
		 	DcCommonBO.sendAlert(caseNum, userInfo, caseMode,parentPageId);
		 	log(7,"Successful invocation of Alert");
		 	
		 	//Automatic profile updates
			DcProfileUpdateBO.updateProfileForAdd(MedicalApprovalCargo.getIndvId(),caseNum, parentPageId);
		 	
			log(7,"End of End-LUW processing for MedicalApproval Luw ");
	}
		
		catch (Exception e)
		{
			if (getLogger().isLoggable(this, 7))
			{
				log(7,"Error in End of End-LUW processing for MedicalApproval Luw  "+e.getMessage());
			}
			throw e;
		}
	}

	/**
	 * params must hold caseIndvColl; fromDate, toDate and voidSw may be null and are passed
	 * through as they are.
	 */
	public DcMedicalApprovalCargo[] getSummaryHistoryData(Map params) throws Exception
	{
		try
		{
			VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection)params.get(CASE_INDV_COLL);
			DcMedicalApprovalCargo MedicalApprovalCargos[] = null;
			Timestamp fromDate = (Timestamp)params.get(FROM_DATE);
			Timestamp toDate = (Timestamp)params.get(TO_DATE);
			Boolean voidSw = (Boolean)params.get(VOID_SW);
			int size = caseIndvColl.size();
			
			// One individual id per case row, in collection order.
			long  indivArray[] = new long[size];
			for(int i=0;i<size;i++)
			{
				indivArray[i]=caseIndvColl.getResults(i).getT1IndvId();
			}
			// The history query reads its arguments by position: id array, fromDate, toDate,
			// voidSw. Changing this order changes what the query receives.
			ArrayList temp = new ArrayList();
				temp.add(indivArray);
				temp.add(fromDate);
				temp.add(toDate);
				temp.add(voidSw);
			Object  methodArgs[] = new Object [1];
			methodArgs[0] = temp;
			DcMedicalApprovalCollection MedicalApprovalCollection = new DcMedicalApprovalCollection();
			MedicalApprovalCargos=(DcMedicalApprovalCargo[])MedicalApprovalCollection.select(FIND_BY_HISTORY,methodArgs);
					
			return MedicalApprovalCargos;
		}
		catch (Exception e)
		{
			if (getLogger().isLoggable(this, 7))
			{
				log(7,"Error while getting the history data "+e.getMessage());
			}
			throw e;
		}
		
	}

	/**
	 * Unlike the history lookup, the id array itself is the single select argument, with no date
	 * or void filters.
	 */
	public DcMedicalApprovalCargo[] getSummaryData(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception
	{
		try
		{
			int size = caseIndvColl.size();
			long    individualsInCase[] = new long[size];
			Object methodArgs[] =new Object[1];
			DcMedicalApprovalCollection MedicalApprovalCollection = new DcMedicalApprovalCollection();
			for(int i=0;i<size;i++){
				individualsInCase[i]=caseIndvColl.getResults(i).getT1IndvId();
			}
			methodArgs[0]=individualsInCase;
			DcMedicalApprovalCargo[] MedicalApprovalCargos=(DcMedicalApprovalCargo[])MedicalApprovalCollection.select(FIND_BY_INDIVIDUALS,methodArgs);
					
			return MedicalApprovalCargos;
		}
		catch (Exception e)
		{
			if (getLogger().isLoggable(this, 7))
			{
				log(7,"***** Exception occurred in getSummaryData from Business Object*****"+e.getMessage());
			}
			throw e;
		}
	}

	/**
	 * A char counts as unfilled when it is NUL or blank after trimming; for example ' ' trims to
	 * "" and its label is appended. cargoStrings must be at least as long as cargoFields.
	 */
	public void checkIfFilled(char cargoFields[],String cargoStrings[]) throws Exception
	{
		int  cargoLen = cargoFields.length;
		for(int i=0;i<cargoLen;i++)
		{
			if(cargoFields[i]== 0||String.valueOf(cargoFields[i]).trim().equals(""))
			{
				places.append(COMMA_SEPERATE+cargoStrings[i]);
			}
		}
	}

	/**
	 * Zero is treated as the unfilled value for long fields.
	 */
	public void checkIfFilled(long cargoFields[],String cargoStrings[]) throws Exception
	{
		int  cargoLen = cargoFields.length;
		for(int i=0;i<cargoLen;i++)
		{
			if(cargoFields[i]==0)
			{
				places.append(COMMA_SEPERATE+cargoStrings[i]);
			}
		}
	}

	/**
	 * Only null counts as unfilled here; an empty string is treated as filled.
	 */
	public void checkIfFilled(Object cargoFields[],String cargoStrings[]) throws Exception
	{
		int  cargoLen = cargoFields.length;
		for(int i=0;i<cargoLen;i++)
		{
			if(cargoFields[i]==null)
			{
				places.append(COMMA_SEPERATE+cargoStrings[i]);
			}
		}
	}

	/**
	 * Returns the medical approval records for the individuals in the case.
	 */
	public DcMedicalApprovalCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {
		// Stays null when the case collection is null or has no results, so callers get null
		// rather than an empty array.
		DcMedicalApprovalCargo[] cargoArr = null;
		DcMedicalApprovalCollection coll = null;
		long[] indvIdList = null;
		Object methodArgs[] = null;

		try {
			if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {
				indvIdList = new long[caseIndvColl.getResultsSize()];
				for (int v = 0, cargoLen = indvIdList.length; v < cargoLen; v++) {
					indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
				}

				if (indvIdList != null && indvIdList.length > 0) {
					methodArgs = new Object[1];
					methodArgs[0] = indvIdList;
					coll = new DcMedicalApprovalCollection();
					cargoArr = (DcMedicalApprovalCargo[]) coll.select(DcMedicalApprovalBO.FIND_BY_INDIVIDUALS, methodArgs);
					// The collection is cleared after the select; the returned array has already
					// been taken from it.
					coll.clear();
				}

			}
			return cargoArr;
		} catch (Exception e) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, "***** Exception occurred while getting the loop count*****" + e.getMessage());
			}
			throw e;
		}
	}

	/**
	 * Returns the record after or before the current one. vcrOption must be Vcr_Next or
	 * Vcr_Previous; any other value returns null.
	 */
	public DcMedicalApprovalCargo[] getPreviousNextRecord(String vcrOption,HashMap request)throws Exception{

		DcMedicalApprovalCargo[] MedicalApprovalCargos=null;
		DcMedicalApprovalCollection MedicalApprovalCollection = new DcMedicalApprovalCollection();
		try
		{
			String indivID =(String)request.get("SELECTED_INDV_ID");
			String medApprovalSeqNum=(String)request.get(MEDICAL_SEQUENCE);
			String effBegDt =(String)request.get(EFF_BEG_DT);
			// effBegDt must use the JDBC timestamp form yyyy-mm-dd hh:mm:ss[.fff]; any other text
			// makes Timestamp.valueOf throw IllegalArgumentException.
			Timestamp effBeg =Timestamp.valueOf(effBegDt);
			Timestamp fromDate = (Timestamp)request.get("EFF_BEGIN_FROM_DATE");
			Timestamp toDate = (Timestamp)request.get("EFF_BEGIN_TO_DATE");
			Boolean voidSw =(Boolean)request.get("VIEW_ALL_RECORDS_SW");
			// Positional arguments in this order: individual id, sequence, begin date, void
			// switch, from date, to date. The order differs from the history lookup.
			ArrayList effdates = new ArrayList();
			effdates.add(indivID);
			effdates.add(medApprovalSeqNum);
			effdates.add(effBeg);
			effdates.add(voidSw);
			effdates.add(fromDate);
			effdates.add(toDate);
			Object[] methodArgs=new Object[1];
			methodArgs[0]=effdates;
			// This uses the same plain-view test as processEndLuw. With both dates null and voidSw
			// false, Vcr_Next runs findByNextRecord; any date set or voidSw true switches to the
			// date-based queries.
			if(fromDate==null && toDate ==null &&( voidSw==null || !voidSw.booleanValue())){
				if(vcrOption.equals(VCR_NEXT)){
					MedicalApprovalCargos=(DcMedicalApprovalCargo[])MedicalApprovalCollection.select(FIND_BY_NEXT_RECORD,methodArgs);
				}
				else if(vcrOption.equals(VCR_PREVIOUS)){
					MedicalApprovalCargos=(DcMedicalApprovalCargo[])MedicalApprovalCollection.select(FIND_BY_PREVIOUS_RECORD,methodArgs);
				}
			}
			else{
				if(vcrOption.equals(VCR_NEXT)){
					MedicalApprovalCargos=(DcMedicalApprovalCargo[])MedicalApprovalCollection.select(FIND_BY_NEXT_DATE,methodArgs);
				}
				else if(vcrOption.equals(VCR_PREVIOUS)){
					MedicalApprovalCargos=(DcMedicalApprovalCargo[])MedicalApprovalCollection.select(FIND_BY_PREVIOUS_DATE,methodArgs);
				}
			}
		}
		catch (Exception e)
		{
			if (getLogger().isLoggable(this, 7))
			{
				log(7,"***** Exception occurred in while getting the previous/next record *****"+e.getMessage());
			}
			throw e;
		}
		return MedicalApprovalCargos;

	}

	/**
	 * Copies the stored cargo onto the request under two keys and returns the same request map.
	 */
	public Map putOldCargosInRequest(Map request) throws Exception{
		try {
			DcMedicalApprovalCargo lrCargo=null;
			HashMap objectToStore=null;
			Object storedObj=request.get("STORED_OBJECT");
			if(storedObj!=null) {
				objectToStore = (HashMap) storedObj;
				if(objectToStore!=null) {
					Object dcamdCargo = objectToStore.get(DCAMD_CARGO);

					// If the stored map lacks the cargo, null is still put under both request
					// keys, clearing any earlier values.
					if((DcMedicalApprovalCargo)dcamdCargo!=null)
						lrCargo =  (DcMedicalApprovalCargo)dcamdCargo;	
					request.put(REULTS_MEDICAL_ITEM, lrCargo);
					request.put(DCAMD_CARGO, lrCargo);
				}
				// The stored map is written back under its own key, so STORED_OBJECT keeps the
				// same object.
				request.put("STORED_OBJECT",objectToStore);	
			}
			return request;
		} catch (Exception e) {
			if (getLogger().isLoggable(this, 7))
			{
				log(7,"***** Exception occurred in put Old cargos in request *****"+e.getMessage());
			}
			throw e;
		}

	}
	/**
	 * Builds the logger on demand so logging still works if the field was left null.
	 */
	protected ILog getLogger() {
		if (logger == null) {
			logger = FwServiceFactory.getInstance().create(ILog.class);
		}
		return logger;
	}

}
