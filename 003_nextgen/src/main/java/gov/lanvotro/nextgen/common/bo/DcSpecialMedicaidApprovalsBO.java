/*
 * Backs the Special Medicaid Approvals screen by running named finders on DcServicesMaCollection
 * and related collections, then matching the returned rows to the case's individuals by individual
 * id. Instance state from a constructor and initialize feeds preProcessSummary, and cleanUp clears
 * it. Most other methods build their own collections and read the case list from the request map
 * under "Individual_List", writing display names back under "INDV_NAME_ARRAY". Empty navigation
 * results, facility overlaps and a void switch other than 'N' on edit are turned into validation
 * errors or skipped writes rather than normal returns.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicesMaCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeToasCollection;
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

public class DcSpecialMedicaidApprovalsBO implements Serializable {

	/**
	 * Set only by the first constructor; updateFields uses the User passed to it instead.
	 */
	private String user = null;
	private DcServicesMaCargo servicesMaCargo = null;
	/**
	 * Used by preProcessSummary to run its finder; the results land in
	 * servicesMaResultsCollection, not here.
	 */
	private DcServicesMaCollection servicesMaCollection = null;
	private DcServicesMaCollection servicesMaResultsCollection = null;
	/**
	 * Supplied by initialize and replaced by preProcessSummary with a list aligned index by index
	 * to the approval rows.
	 */
	private VDcCaseIndvDetailsCollection caseIndvCollection = null;
	private Boolean edit = null;
	private Boolean delete = null;
	private StringBuffer places = new StringBuffer();
	/**
	 * The four maps are set only by the request-based constructor and are not cleared by cleanUp.
	 */
	private Map request = null;
	private Map session = null;
	private Map context = null;
	private Map errors = null;

	/**
	 * Keeps the caller's cargo and user id and gives both DcServicesMaCollection fields fresh
	 * instances.
	 */
	public DcSpecialMedicaidApprovalsBO(DcServicesMaCargo servicesMaCargo, String aUser) throws Exception {
		{
			this.servicesMaCargo = servicesMaCargo;
			user = aUser;
			servicesMaCollection = new DcServicesMaCollection();
			servicesMaResultsCollection = new DcServicesMaCollection();
		}
	}
	/**
	 * Starts with an empty cargo and leaves user null.
	 */
	public DcSpecialMedicaidApprovalsBO() throws Exception {
		{
			servicesMaCargo = new DcServicesMaCargo();
			servicesMaCollection = new DcServicesMaCollection();
			servicesMaResultsCollection = new DcServicesMaCollection();
		}
	}
	/**
	 * Stores the request-scope maps; servicesMaCargo stays null with this constructor.
	 */
	public DcSpecialMedicaidApprovalsBO(Map request, Map session, Map aContext, Map errors){
		{
			servicesMaCollection = new DcServicesMaCollection();
			servicesMaResultsCollection = new DcServicesMaCollection();
			this.request = request;
			this.session = session;
			this.context = aContext;
			this.errors = errors;
		}
	}
	/**
	 * Must run before preProcessSummary, which reads individualList and overwrites its results.
	 */
	public void initialize(Boolean edit, Boolean delete, VDcCaseIndvDetailsCollection individualList) throws Exception 
	{
		this.edit = edit;
		this.delete = delete;
		this.caseIndvCollection = individualList;
	}

	/**
	 * After this call preProcessSummary fails, because the case list and collections are null.
	 */
	public void cleanUp() 
	{
		user = null;
		servicesMaCargo = null;
		servicesMaCollection = null;
		servicesMaResultsCollection = null;
		caseIndvCollection = null;
		edit = null;
		delete = null;
		places = null;
	}

	/**
	 * Collects the case's individual ids, fetches their approval rows, and builds a
	 * case-individual array parallel to those rows. For case ids [11, 22] and rows for 22, 22, 11,
	 * the array becomes [ind22, ind22, ind11]. Both collections then share indexes, so row i and
	 * individual i belong together.
	 */
	public DcServicesMaCollection preProcessSummary() throws Exception {
		Debug.println("Beginning of the method -preProcessSummary");
		DcServicesMaCargo[] specialMaApprovalResults = null;
		VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
		long[] individualsInCase = null;
		Object[] methodArgs = null;

		try {
			// Fails with a NullPointerException if initialize has not supplied the list.
			int size = caseIndvCollection.size();	
			individualsInCase = new long[size];
			for(int i=0;i<size;i++){
				individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();
			}
			methodArgs = new Object[1];
			methodArgs[0] = individualsInCase;	
			// The id array is passed as the finder's only argument.
			specialMaApprovalResults = (DcServicesMaCargo[])servicesMaCollection.select("findIndividualsInCase", methodArgs);
			if((specialMaApprovalResults != null)&&(specialMaApprovalResults.length > 0)){
				caseIndvCargoArray = new VDcCaseIndvDetailsCargo[specialMaApprovalResults.length];
				for(int i=0;i<specialMaApprovalResults.length;i++){
					for (int j=0;j<size;j++){
						// A row whose id matches no case individual leaves a null slot in
						// caseIndvCargoArray.
						if(specialMaApprovalResults[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId()){
							caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
							break;
						}
					}
				}
			}
			if ((specialMaApprovalResults != null)&&(specialMaApprovalResults.length > 0)) {	
				this.caseIndvCollection.setResults(caseIndvCargoArray);
				this.servicesMaResultsCollection.setResults(specialMaApprovalResults);
				return servicesMaResultsCollection;
			}
			// When there are no rows, the method returns null rather than an empty collection, and
			// caseIndvCollection keeps its original list, so callers must null-check.
			return null;

		}
		catch (Exception e) {
			Debug.println("Beginning of the method -preProcessSummary" + e);
			throw e;
		}
		finally {
			caseIndvCargoArray = null;
			individualsInCase = null;
			methodArgs = null;
			Debug.println("End of the method -preProcessSummary");
		}

	}

	/**
	 * Runs the same findIndividualsInCase finder as preProcessSummary but on a throwaway
	 * collection, returning the raw array. It returns null for a null or empty case list and
	 * leaves instance state untouched.
	 */
	public DcServicesMaCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl)
	throws Exception {
		Debug.println("Beginning of the method -getLoopCountWithIndvList");

		DcServicesMaCargo[] cargoArr = null;
		DcServicesMaCollection coll = null;
		long[] indvIdList = null;
		Object[] methodArgs = null;

		try {
			if ((caseIndvColl != null) && (caseIndvColl.getResultsSize() > 0)) {
				indvIdList = new long[caseIndvColl.getResultsSize()];
				for (int v = 0; v < indvIdList.length; v++) {
					indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
				}
				if ((indvIdList != null) && (indvIdList.length > 0)) {
					methodArgs = new Object[1];
					methodArgs[0] = indvIdList;
					coll = new DcServicesMaCollection();
					cargoArr =
						(DcServicesMaCargo[]) coll.select("findIndividualsInCase", methodArgs);
					// The collection is cleared after the select, but the returned array is still
					// held locally and returned.
					coll.clear();
				}
			}
			return cargoArr;
		}
		catch (Exception ex) {
			Debug.println("Exception in the method -getLoopCountWithIndvList" + ex);
			throw ex;
		}
		finally {
			coll = null;
			indvIdList = null;
			methodArgs = null;
			Debug.println("End of the method -getLoopCountWithIndvList");
		}
	}

	/**
	 * Loads the rows matching the individual id and history sequence through
	 * findByIndvIdHistorySeq, using the cargo as the criteria. It then puts them into the
	 * collection's results, which the collection's delete receives.
	 */
	public void processDelete(long indvId, long historySeq) throws Exception {
		Debug.println("Beginning of the method -processSummary");
		try {
			DcServicesMaCargo cargo = new DcServicesMaCargo();
			DcServicesMaCollection coll = new DcServicesMaCollection();
			cargo.setIndvId(indvId);
			cargo.setHistorySeq(historySeq);
			coll.setCargo(cargo);
			DcServicesMaCargo[] specialMedicaidApprResults =
				(DcServicesMaCargo[]) coll.select("findByIndvIdHistorySeq");
			coll.setResults(specialMedicaidApprResults);
			coll.delete(coll);
		}
		catch (Exception e) {
			Debug.println("Exception in the method -processSummary" + e);
			throw e;
		}
		finally {
			Debug.println("End of the method -processSummary");
		}
	}
	/**
	 * This method is used to check whether the user is assigned to 'BCCP' Type of Assistance Code. 
	 * @param user
	 * @return boolean
	 * @throws Exception
	 */
	public boolean isBCCPUser(User user)throws Exception{
		// Stays false unless the finder returns at least one row; setSelectSize(1) caps the fetch
		// at one row, which is enough for a yes/no answer.
		boolean retVal = false;	
		MoEmployeeToasCargo toaCargo = null;
		MoEmployeeToasCollection toaColl = null;
		MoEmployeeToasCargo[] resultsCargos = null;
		try{
			// Create new cargo and set values in the cargo
			toaCargo = new MoEmployeeToasCargo();
			toaCargo.setEmpId(user.getEmpId());
			toaCargo.setTypeOfAssistanceCd("BCCP");
			// Create collection and store BCCP Type of Assistance Code in the collection
			toaColl = new MoEmployeeToasCollection();
			toaColl.setSelectSize(1);
			toaColl.setCargo(toaCargo);
			// Select row in the table which contains 'BCCP'
			resultsCargos = (MoEmployeeToasCargo[])toaColl.select("findByEmpIdTOA");
			if(resultsCargos!=null && resultsCargos.length > 0){
				retVal = true;		
			}
		}catch(Exception e){
			// The original exception is replaced by a plain Exception carrying only its message,
			// so callers cannot catch a specific subtype.
			throw new Exception("exception occured in isBCCPUser of DcSpecialMedicaidApprovalsBO "+e.getMessage());
		}
		return retVal;
	}
	/**
	 * Special MA Approvals overlap with another record on the same individual having a Type of Facility of ‘Hospice’ or ‘Pregnancy Center’
	 * @param cargo -- DcServicesMaCargo
	 * @param approvalTypeCd -- the check is only done for "HS" or "PC"
	 * @return boolean -- if overlap exists the throws an exception else it returns flag value.
	 * @throws Exception
	 */	
	public boolean facilitySpecialMedicaidApprovalsChk(DcServicesMaCargo cargo,String approvalTypeCd)throws Exception{
		Debug.println("Begin of facilitySpecialMedicaidApprovalsChk -- DcSpecialMedicaidApprovalsBO--cargo values:"+cargo);
		// Never changed below, so a normal return is always false; an overlap is reported only by
		// the thrown exception.
		boolean retVal = false;
		DcFacilityCargo dcFacilityCargo = null;
		DcFacilityCollection dcFacilityColl = null;
		DcFacilityCargo[] cargoArray = null;
		try{
			// The comparison ignores case; a null approvalTypeCd fails both checks and skips the
			// lookup.
			if("HS".equalsIgnoreCase(approvalTypeCd) || "PC".equalsIgnoreCase(approvalTypeCd)){
				dcFacilityCargo = new DcFacilityCargo();
				dcFacilityColl = new DcFacilityCollection();
				dcFacilityCargo.setIndvId(cargo.getIndvId());
				// The approval's MA effective begin and end dates are placed in the facility
				// entered and left dates as the criteria for findByIndvIdFacilityTypeCd.
				dcFacilityCargo.setFacilityEnteredDt(cargo.getMaEffBeginDt());
				dcFacilityCargo.setFacilityLeftDt(cargo.getMaEffEndDt());
				dcFacilityColl.setCargo(dcFacilityCargo);
				Debug.println("Before calling findByIndvIdFacilityTypeCd -- facilitySpecialMedicaidApprovalsChk -- DcSpecialMedicaidApprovalsBO ");
				cargoArray = (DcFacilityCargo[])dcFacilityColl.select("findByIndvIdFacilityTypeCd");
				if(cargoArray!=null){
					Debug.println("After calling findByIndvIdFacilityTypeCd,overlap exists -- facilitySpecialMedicaidApprovalsChk -- DcSpecialMedicaidApprovalsBO ");
					int len = cargoArray.length;
					if(len>0){
						ArrayList errors = new ArrayList();
						ArrayList places = new ArrayList();
						// Any returned facility row raises validation message "21846" with an
						// empty places list.
						errors.add("21846");
						throw new GenericValidationException(errors, places);
					}
				}
			}
		}catch(Exception e){
			Debug.println("Exception in facilitySpecialMedicaidApprovalsChk -- DcSpecialMedicaidApprovalsBO "+e);
			throw e;
		}finally{
			Debug.println("Begin of facilitySpecialMedicaidApprovalsChk -- DcSpecialMedicaidApprovalsBO ");
		}
		return retVal;
	}  
	
	
	/**
	 * select history data for Special Medicaid Approvals screen
	 * @return (DcServicesMaCollection) DcServicesMaCollection
	 * @param Map request
	 * @param Timestamp fromDt
	 * @param Timestamp toDt
	 * @param Boolean voidsw
	 * @param Long caseNum
	 * @exception Exception
	 *  
	 */
	public DcServicesMaCollection getHistoryData(Map request, Timestamp fromDt, Timestamp toDt, Boolean voidsw, Long caseNum) throws Exception{
		Debug.println("Beginning of method getHistoryData - In Special Medicaid Approvals BO ");
		DcServicesMaCollection collection = null;
		DcServicesMaCargo[] cargoArray = null;
		String[] indvNameArray = null;
		VDcCaseIndvDetailsCollection caseIndvCollection = null;
		// The request must hold a VDcCaseIndvDetailsCollection under "Individual_List"; a missing
		// entry causes a NullPointerException at size().
		caseIndvCollection=(VDcCaseIndvDetailsCollection)request.get("Individual_List");
		int size = 0;
		long[] indivArray = null;
		ArrayList temp = null;
		Object[] methodArgs = null;

		try {
			size = caseIndvCollection.size();
			indivArray = new long[size];
			for(int i=0;i<size;i++){
				indivArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
			}
			// The finder receives one ArrayList holding, in order, the id array, fromDt, toDt and
			// voidsw.
			temp = new ArrayList();
			temp.add(indivArray);	
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);
			
			methodArgs = new Object[1];
			methodArgs[0] = temp;
			collection = new DcServicesMaCollection();
			cargoArray =
				(DcServicesMaCargo[]) collection.select("findByHistory", methodArgs);
			// include the display of individual's first name and last name along with ServicesMa record 
			if( (cargoArray !=null) &&(cargoArray.length > 0) ) {
				// Builds display names parallel to cargoArray as "First Last"; rows with no
				// matching case individual leave a null entry.
				indvNameArray = new String[cargoArray.length];
				int k =0;
				for (int i=0;i < cargoArray.length; i++){
					k = caseIndvCollection.size();
					for(int j=0;j<k;j++){
						if (cargoArray[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId()){
							indvNameArray[i] = caseIndvCollection.getResults(j).getFirstName() + " " + caseIndvCollection.getResults(j).getLastName();
							break;
						}
					}	
				}
				// Written only when rows were found; otherwise any earlier value under this key
				// stays in the request.
				request.put("INDV_NAME_ARRAY", indvNameArray);
			}	
			
			// A new collection is returned even when cargoArray is null or empty, so the results
			// may be null.
			DcServicesMaCollection coll = new DcServicesMaCollection();
			coll.setResults(cargoArray);
			return coll;

		} catch (Exception e) {
			Debug.println("Exception occured in getHistoryData in Special Medicaid Approvals BO" + e);
			throw e;
		} 
		finally {
			collection = null;
			cargoArray = null;
			indvNameArray = null;
			caseIndvCollection = null;
			temp = null;
			methodArgs = null;

			Debug.println("End of method getHistoryData - In Special Medicaid Approvals BO ");
		}
	}
	
	public DcServicesMaCollection selectSummaryFieldsNew(Map request) throws Exception {
		Debug.println("Beginning of method selectSummaryFieldsNew - In Special Medicaid Approvals BO ");
		DcServicesMaCollection collection = null;  
		Object[] methodArgs = null;
		DcServicesMaCargo[] laResults = null;
		VDcCaseIndvDetailsCollection caseIndvCollection = null;
		int size = 0;
		long[] individualsInCase = null;
		String[] individualNamesInCase = null;

		try {
			collection = new DcServicesMaCollection();
			// The request must provide the case list under "Individual_List", as in
			// getHistoryData.
			caseIndvCollection=(VDcCaseIndvDetailsCollection)request.get("Individual_List");
			size = caseIndvCollection.size();
			individualsInCase = new long[size];
			individualNamesInCase = new String[size];
			for(int i=0;i<size;i++){
				individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();
				// getName() is copied into a parallel array so each row can find its name later
				// through the same index as its id.
				individualNamesInCase[i] = caseIndvCollection.getResults(i).getName();
			}
			methodArgs = new Object[1];
			methodArgs[0] = individualsInCase;
			laResults = (DcServicesMaCargo[]) collection.select("findIndividualsInCase", methodArgs);
			// Cleared before the results are attached, so the returned collection carries only the
			// finder's rows.
			collection.clear();
			if( (laResults !=null) &&(laResults.length > 0) ) {
				String[] indvNameArray = new String[laResults.length];
				for(int i=0;i<laResults.length;i++){
					for(int j=0; j < size; j++){
						// For case ids [11, 22] and names [A, B], rows for 22 and 11 produce
						// indvNameArray [B, A].
						if(laResults[i].getIndvId() == individualsInCase[j]){
							indvNameArray[i] = individualNamesInCase[j];
							break;
						}
					}
				}
				request.put("INDV_NAME_ARRAY", indvNameArray);
			}
			if(laResults != null){
				collection.setResults(laResults);
			}
			// Unlike preProcessSummary, this returns a non-null collection even when nothing
			// matched.
			return collection;
		} catch (Exception e) {
			Debug.println("Exception occured in selectSummaryFieldsNew() - LA BO" + e);
			throw e;
		}
		finally {
			collection = null;
			methodArgs = null;
			laResults = null;
			caseIndvCollection = null;
			individualsInCase = null;
			individualNamesInCase = null;
			Debug.println("End of method selectSummaryFieldsNew - In Special Medicaid Approvals BO ");
		}
	}
	
	public DcServicesMaCargo [] getPreviousRecord(String indivID, String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw)  throws Exception { 
		Debug.println("Beginning of method getPreviousRecord - In Special Medicaid Approvals BO ");

		// effBegDt must be in the JDBC escape form Timestamp.valueOf accepts; otherwise
		// IllegalArgumentException is thrown before the try block, and its logging is skipped.
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		
		DcServicesMaCollection servicesMaCollection = new DcServicesMaCollection();
		Object[] methodArgs = null;
		DcServicesMaCargo [] servicesMaCargoArray = null;
		ArrayList errorList = new ArrayList();
		ArrayList tempPlaces = new ArrayList();
		
		try {
			// Criteria list: individual id (NumberFormatException if indivID is not numeric),
			// effective begin and void switch, followed by the date range when one is given.
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(effBeg);
			effDates.add(voidSw);
			
			// With no fromDate, the plain previous-record finder is used; otherwise the
			// date-bounded finder gets fromDate and, only if present, toDate.
			if(fromDate == null) {
				methodArgs = new Object[1];
				methodArgs[0] = effDates;
				servicesMaCargoArray = (DcServicesMaCargo[]) servicesMaCollection.select("findByPreviousRecord", methodArgs);	
			}
			else {
				effDates.add(fromDate);
				if(toDate != null)
					effDates.add(toDate);
				methodArgs = new Object[1];
				methodArgs[0] = effDates;
				servicesMaCargoArray = (DcServicesMaCargo[]) servicesMaCollection.select("findByPreviousDate", methodArgs);	
			}
			if ((servicesMaCargoArray == null) || (servicesMaCargoArray.length < 1)) 
			{
				// An empty or null result is reported as validation message "20503" instead of
				// being returned.
				errorList.add("20503");
				throw new GenericValidationException(errorList ,tempPlaces);
			}

			return servicesMaCargoArray;
		}
		catch (Exception e) {
			Debug.println("Exception occured in getPreviousRecord in Special Medicaid Approvals BO" + e);
			throw e;
		}
		finally {
			methodArgs = null;
			servicesMaCargoArray = null;
			errorList = null;
			tempPlaces = null;
			Debug.println("End of method getPreviousRecord - In Special Medicaid Approvals BO ");
		}
		}

	public DcServicesMaCargo [] getNextRecord(String indivID, String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw)  throws Exception { 
		Debug.println("Beginning of method getNextRecord - In Special Medicaid Approvals BO ");

		// Same format rule as in getPreviousRecord: a malformed effBegDt fails here before logging
		// or validation.
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		
		DcServicesMaCollection servicesMaCollection = new DcServicesMaCollection();
		Object[] methodArgs = null;
		DcServicesMaCargo [] servicesMaCargoArray = null;
		ArrayList errorList = new ArrayList();
		ArrayList tempPlaces = new ArrayList();
		
		try {
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(effBeg);
			effDates.add(voidSw);
			
			// The finder is chosen by toDate here, where getPreviousRecord uses fromDate. In the
			// else branch toDate is always non-null, so both fromDate (possibly null) and toDate
			// are appended.
			if(toDate == null) {
				methodArgs = new Object[1];
				methodArgs[0] = effDates;
				servicesMaCargoArray = (DcServicesMaCargo[]) servicesMaCollection.select("findByNextRecord", methodArgs);	
			}
			else {
				effDates.add(fromDate);
				if(toDate != null)
					effDates.add(toDate);
				methodArgs = new Object[1];
				methodArgs[0] = effDates;
				servicesMaCargoArray = (DcServicesMaCargo[]) servicesMaCollection.select("findByNextDate", methodArgs);	
			}
			if ((servicesMaCargoArray == null) || (servicesMaCargoArray.length < 1)) 
			{
				// No following record gives validation message "20504".
				errorList.add("20504");
				throw new GenericValidationException(errorList ,tempPlaces);
			}

			return servicesMaCargoArray;
		}
		catch (Exception e) {
			Debug.println("Exception occured in getNextRecord in Special Medicaid Approvals BO" + e);
			throw e;
		}
		finally {
			methodArgs = null;
			servicesMaCargoArray = null;
			errorList = null;
			tempPlaces = null;
			Debug.println("End of method getNextRecord - In Special Medicaid Approvals BO ");
		}
		}

	public DcServicesMaCargo updateFields(DcServicesMaCargo processCargo, Map request,  User userInfo)  throws Exception { 
		Debug.println("Beginning of method updateFields - In Special Medicaid Approvals BO ");
		DcServicesMaCollection collection = null;
		Object[] objArg = null;
		DcServicesMaCargo oldCargo = null;
		FwCalendar calendar = null;
		FwDate date = null;
		Timestamp updateDate = null;
		String user = null;
		DcCommonBO commonBo = null;
		HashMap storedObjectMap=null;

		try {
			user = userInfo.getUserId();
			String comments = (String) request.get("comments");
			String parentPageId = (String)request.get("PARENT_PAGE_ID");
			collection = new DcServicesMaCollection();
			storedObjectMap = (HashMap)request.get("STORED_OBJECT");
			// Needs a HashMap under "STORED_OBJECT" holding a DcServicesMaCargo under
			// "DCSMA_CARGO"; otherwise a NullPointerException or ClassCastException is thrown.
			oldCargo = (DcServicesMaCargo)((DcServicesMaCargo)storedObjectMap.get("DCSMA_CARGO")).clone();
			objArg = new Object[1];
			objArg[0] = oldCargo.getKey();
			
			commonBo = new DcCommonBO();
			
			// The update timestamp comes from the framework calendar, so every write from this
			// call carries the same time.
			calendar= FwCalendar.getInstance();
			date = calendar.getDate();
			updateDate = date.getTimestamp();
			
			//set the updateDt and updatedUserId for cargo
			processCargo.setUpdateDt(updateDate);
			processCargo.setUpdateUserId(user);
			
			//set cargo to collection
			collection.setCargo(processCargo);
			boolean isvalid=false;
			// A database write happens only when EDIT_FLAG is Boolean true and the cargo's void
			// switch is 'N'; in every other case the cargo is only stamped and returned.
			if(request.get("EDIT_FLAG")!=null){
				if(((Boolean)request.get("EDIT_FLAG")).booleanValue()){
					if(processCargo.getVoidSw()=='N'){
						DcServicesMaCargo oldProcessCargo = new DcServicesMaCargo();
						DcServicesMaCollection coll = new DcServicesMaCollection();
						// Compares processCargo with a freshly built empty cargo and collection,
						// with the flag set to true, and uses the result to decide on the case
						// data change step and the update.
						boolean dataChange = commonBo.compareRecords(processCargo,oldProcessCargo,coll,true);
						if(dataChange){
							// The changed cargo is placed in the request under this key before
							// updateCaseDataChange runs with its effective begin, end and report
							// dates.
							request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",processCargo);
							DcCommonBO.updateCaseDataChange(request,processCargo.getEffBeginDt(),processCargo.getEffEndDt(), processCargo.getReportDt(),  user);
						}	
						// The update runs when either comparison reports a change, and the request
						// is then flagged with LUW_DATA_CHANGED_SW = "Y".
						if(dataChange || processCargo.dataChanged(oldProcessCargo)){
							collection.update(collection);
							request.put("LUW_DATA_CHANGED_SW","Y");
							Debug.println("LUW sw set = "+request.get("LUW_DATA_CHANGED_SW"));
						}
						// On this path the request must contain a non-null "comments" string; an
						// empty string skips the insert, and any other text is saved against the
						// individual with the parent page id.
						if(!comments.equals("")){
							DcIndvCommentsBO.insertComments(comments,user,parentPageId,processCargo.getIndvId(),0L);
						}
					}
				}
			}
			
			return collection.getCargo();
		} catch (Exception e) {
			Debug.println("Exception occured in updateFields - LA BO" + e);
			throw e;
		}
		finally {
			collection = null;
			objArg = null;
			oldCargo = null;
			calendar = null;
			date = null;
			updateDate = null;
			user = null;
			storedObjectMap = null; 
			Debug.println("End of method updateFields - In Special Medicaid Approvals BO ");
		}
		}
}
