package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcClockDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcTransactionsCollection;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractCargoImpl;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcCommonBO extends AbstractBO {

	private static StringBuffer places = new StringBuffer();

	/**
	 * Method to identify other open cases where the person is active in
	 * any program and call method to create task 213 for those cases.
	 * @param indvDetailsCargo
	 * @throws Exception
	 */
	public static void createTaskForIncomeExpenseChangeOtherCase(VDcCaseIndvDetailsCargo indvDetailsCargo) throws Exception {
		Debug.println("DcCommonBO : createTaskForIncomeExpenseChangeOtherCase : Start of method");
		DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection();
		Object[] params = {indvDetailsCargo.getT1IndvId(), indvDetailsCargo.getCaseNum()};
		DcCaseIndividualCargo[] dcCaseIndvCargoArr = (DcCaseIndividualCargo[])dcCaseIndvColl.select("findOtherOpenCasesWithActiveIndv", params);
		if(null!=dcCaseIndvCargoArr && dcCaseIndvCargoArr.length>0) {
			long[] caseNumList = new long[dcCaseIndvCargoArr.length];
			int i = 0;
			for(DcCaseIndividualCargo dcCaseIndvCargo : dcCaseIndvCargoArr) {
				caseNumList[i++] = dcCaseIndvCargo.getCaseNum();
			}
			// Tasks are created only when another open case exists, so an individual active in no
			// other case gets none.
			createTask213ForCases(indvDetailsCargo, caseNumList);
		}
		Debug.println("DcCommonBO : createTaskForIncomeExpenseChangeOtherCase : End of method");
	}

	/**
	 * Method to call TM to create task 213 for the list of cases.
	 * @param indvDetailsCargo
	 * @param caseNumList
	 * @throws Exception
	 */
	public static void createTask213ForCases(VDcCaseIndvDetailsCargo indvDetailsCargo, long[] caseNumList) throws Exception {
		Debug.println("DcCommonBO : createTask213ForCases : Start of method");
		long indvId = indvDetailsCargo.getT1IndvId();
		TmITasks taskMgr = TmTaskManager.getInstance();
		Map<String, Object> taskParams = new HashMap<String, Object>();
		taskParams.put("TaskId", "213");
		taskParams.put("IndvId", new Long(indvId));
		List<String> placeHolderVal = new ArrayList<String>();
		placeHolderVal.add(indvDetailsCargo.getName());
		placeHolderVal.add(String.valueOf(indvId));
		placeHolderVal.add(String.valueOf(indvDetailsCargo.getCaseNum()));
		taskParams.put("PlaceHolders", placeHolderVal);
        // The same map is reused for every case, and only CaseAppNumber changes. The placeholders
        // keep naming the case where the change was made, not the case that receives the task.
        for(long caseNum : caseNumList) {
        	taskParams.put("CaseAppNumber", new Long(caseNum));
        	taskMgr.createTasks(taskParams);
        	Debug.println("DcCommonBO : createTask213ForCases : Created Task# 213 for Indv ID: "+indvId
        			      +" and Case# "+caseNum);
        }
		Debug.println("DcCommonBO : createTask213ForCases : End of method");
	}

	/**
	 * Method to create task based on change to income or expense rec and with
	 * TODAYS date as the created date or updated date.
	 * @param coll
	 * @param indvDetailsCargo
	 * @throws Exception
	 */
	public static void createIncomeExpenseTaskForCollection(AbstractCollectionImpl coll, VDcCaseIndvDetailsCargo indvDetailsCargo) throws Exception {
		Debug.println("DcCommonBO : createIncomeExpenseTaskForCollection : Start of method");
		Timestamp today = getCurrentDate();
		boolean createTask = false;
		// The loop does not stop at the first match, so every record is examined.
		for(int i=0; i<coll.size();i++) {
			Timestamp createDt = ((AbstractCargoImpl)coll.get(i)).getCreateDt();
			Timestamp updateDt = ((AbstractCargoImpl)coll.get(i)).getUpdateDt();
			// A set update date decides on its own, so a record created today but last updated on
			// an earlier day does not count. The date check ignores time of day.
			if(null!=updateDt && DateComparisons.dateEqualsDateInTimestamp(updateDt, today)) {
				createTask = true;
			} else if(null==updateDt && null!=createDt && DateComparisons.dateEqualsDateInTimestamp(createDt, today)) {
				createTask = true;
			}
		}
		// However many records changed today, the other-case tasks are created only once per call.
		// An empty collection creates none.
		if(createTask) {
			createTaskForIncomeExpenseChangeOtherCase(indvDetailsCargo);
		}
		Debug.println("DcCommonBO : createIncomeExpenseTaskForCollection : End of method");
	}

	/**
	 * Method to find all Relations of an individual.
	 *
	 * @param indvId
	 * @param relationship
	 * @return DcRelationshipsCargo[]
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public DcRelationshipsCargo[] findRelationsForIndv(long indvId,String relationship) throws FrameworkException,ApplicationException
	{
		DcRelationshipsCollection relColl = new DcRelationshipsCollection();
		DcRelationshipsCargo relCargo = new DcRelationshipsCargo();
		relCargo.setIndvId(indvId);
		relCargo.setRelationshipTypeCd(relationship);
		relColl.setCargo(relCargo);

		DcRelationshipsCargo[] results =
			(DcRelationshipsCargo[])relColl.select("findByIndvIDRelationShipType");
		return results;
	}

	/**
	 * Method to fetch the individual resource details for the case, individual and resource sequence.
	 * @param caseNum
	 * @param indvId
	 * @param seqNum
	 * @return the matching records, or null if the lookup failed
	 */
	public EdIndvRscDtlsCargo[] checkIfBenefitAuthIsDone(long caseNum, long indvId, long seqNum){
		EdIndvRscDtlsCargo[] results = null;
		EdIndvRscDtlsCargo edIndvRscDtlsCargo = new EdIndvRscDtlsCargo();
		EdIndvRscDtlsCollection edIndvRscDtlsCollection = new EdIndvRscDtlsCollection();
		edIndvRscDtlsCargo.setCaseNum(caseNum);
		edIndvRscDtlsCargo.setIndvId(indvId);
		edIndvRscDtlsCargo.setRscSeqNum(seqNum);
		edIndvRscDtlsCollection.add(edIndvRscDtlsCargo);

		try {
			results = (EdIndvRscDtlsCargo[])edIndvRscDtlsCollection.select("findByCaseNumIndvIdRscSeqNum");
		} catch (ApplicationException | FrameworkException e) {
			Debug.println("***** Exception occurred in checkIfBenefitAuthIsDone() from DcCommonBO *****",e);
		}

		// Null is returned both when the lookup throws and when the select gives null, so callers
		// must check for null before using the result.
		return results;
	}

	/**
	 * Method to check if the SNAP case is expedited and is to be closed for a late review
	 *
	 * @param caseNum
	 * @return true if SNAP case was expedited and case shall be closed for a late review
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws EDBCException
	 */
	public boolean isExpeditedSNAPForLateReview(long caseNum)
	throws FrameworkException, ApplicationException, EDBCException {
		Debug.println("DcCommonBO : isExpeditedSNAPForLateReview : Start of method");
		boolean result = false;
		EdCaseRecertDatesCollection edColl = new EdCaseRecertDatesCollection();
		EdCaseRecertDatesCargo edCargo = new EdCaseRecertDatesCargo();
		edCargo.setCaseNum(caseNum);
		edCargo.setProgramCd("FS");
		edColl.setCargo(edCargo);
		EdCaseRecertDatesCargo[] edCargoArr = (EdCaseRecertDatesCargo[])edColl.select("findReviewInitiatedForCaseProg");
		if(null!=edCargoArr && edCargoArr.length>0) {
			// Only the first review record is used when several come back.
			edCargo = edCargoArr[0];
			DcCaseProgramCollection caseProgColl = new DcCaseProgramCollection();
			DcCaseProgramCargo caseProgCargo = new DcCaseProgramCargo();
			caseProgCargo.setCaseNum(caseNum);
			caseProgCargo.setProgCd("FS");
			caseProgColl.setCargo(caseProgCargo);
			// The current FS program record is fetched before the date check and handed on as
			// returned, even if it is empty or null.
			DcCaseProgramCargo[] caseProgCargoArr = (DcCaseProgramCargo[])caseProgColl.select("findByCasePgmCurrRec");
			if(checkDatesCriteriaForSNAPLateReview(edCargo.getRecertReviewDueDt(), edCargo.getReviewPacketReceivedDt())){
				if(DcDriverBO.getInstance().isClosedDueToNoReview(caseProgCargoArr)){
					result = true;
				}
			}
		}
		Debug.println("DcCommonBO : isExpeditedSNAPForLateReview : End of method : Result - "+result);
		return result;
	}

	/**
	 * Method to delete the corresponding ClockDetails and Transaction for the row deleted in TANF Other State Active Benefits tab
	 * @param cargo
	 * @throws Exception
	 */
	public void deleteTanfTimeClockRecord(DcOtherStateBenefitsCargo cargo) throws Exception{
		//Fetch ClockDetails and Transaction using the person ID and begin and end date
		//Update the ClockDetails OutStateCount and delete Transaction only if exists
		Debug.println("Beginning of the method -deleteTanfTimeClockRecord in DcCommonBO");
		Debug.println("DeleteCargo=" + cargo);
		TcClockDetailsCollection tcClockFetch = new TcClockDetailsCollection();
		TcClockDetailsCargo tcClockCargo = new TcClockDetailsCargo();
		TcTransactionsCargo tcTransCargo = new TcTransactionsCargo();
		long outOfStateCount=0;
		long federalCount=0;
		//to check if Other State Count and Federal Count exist
		boolean tanfRecord=false;

		tcClockCargo.setIndvId(cargo.getIndvId());
		tcClockFetch.setCargo(tcClockCargo);

		TcClockDetailsCargo[] tcClockCargoArray =
	           (TcClockDetailsCargo[]) tcClockFetch.select("findByPersonId");
		// Only the first clock row for the individual is read and updated.
		if(null!=tcClockCargoArray && tcClockCargoArray.length>0){
			tanfRecord=true;
			outOfStateCount=tcClockCargoArray[0].getOutStateCount();
			federalCount=tcClockCargoArray[0].getFederralClockCntr();
		}

		// The range end is computed the same way as in the insert, so the months deleted here are
		// the months the insert created for this row.
		Timestamp endDate=getHighestDateBetweenEndDateAndTerminationDate(cargo);

		boolean checkBenefitMonth=false;
		TcTransactionsCollection tcTransFetch= new TcTransactionsCollection();

		ArrayList<Object> effdates=new ArrayList<Object>();

		effdates.add(cargo.getIndvId());
		effdates.add(cargo.getBenefitBeginDt());
		effdates.add(endDate);

		// The list is wrapped in a one-element array so the query gets it as a single argument, in
		// the order individual, begin and end.
		Object[] methodArgs={effdates};

		TcTransactionsCargo[] tcTransCargoArray =
	           (TcTransactionsCargo[]) tcTransFetch.select("findByPersonIdAndBenefitMnthRange", methodArgs);
		if(null!=tcTransCargoArray && tcTransCargoArray.length>0){
			checkBenefitMonth=true;
		}

		// Both a clock row and matching months are required, so with no clock row the transactions
		// are left in place as well.
		if(checkBenefitMonth && tanfRecord){
			//Do Delete
			TcTransactionsCollection tcTransDelete= new TcTransactionsCollection();

			for(int i=0;i<tcTransCargoArray.length;i++){
				tcTransDelete.add(tcTransCargoArray[i]);
			}

			if(null!=tcTransDelete && tcTransDelete.size()>0){
				tcTransDelete.delete();
			}

			//Do Update
			if(tcClockCargoArray!=null && tcClockCargoArray.length>0){
				TcClockDetailsCollection tcClockUpdate=new TcClockDetailsCollection();
				TcClockDetailsCargo tcClockUpdateCargo=tcClockCargoArray[0];
				// Each deleted transaction month takes one from both counters, floored at zero.
				// For example, counts of 5 and 2 with 3 months deleted become 2 and 0.
				outOfStateCount=outOfStateCount-(long)tcTransCargoArray.length;
				if(outOfStateCount<0)
					outOfStateCount=0;
				federalCount=federalCount-(long)tcTransCargoArray.length;
				if(federalCount<0)
					federalCount=0;
				tcClockUpdateCargo.setOutStateCount(outOfStateCount);
				tcClockUpdateCargo.setFederralClockCntr(federalCount);
				tcClockUpdate.add(tcClockUpdateCargo);
				tcClockUpdate.update(tcClockUpdate);
				Debug.println("Updated TcClockDetailsCargo=" + tcClockUpdateCargo);
			}
		}

		Debug.println("End of the method -deleteTanfTimeClockRecord in DcCommonBO");
	}

	/**
	 * Method to throw GenericValidationException if the benefit months are already present in the TcTransaction
	 * @param indvId
	 * @param beginDt
	 * @param endDt
	 * @param request
	 * @return boolean
	 * @throws GenericValidationException if the benefit months are already present in the TcTransaction
	 * @throws Exception
	 */
	public boolean checkIfBenefitMonthsAlreadyPresent(long indvId,Timestamp beginDt,Timestamp endDt, Map request)
	throws GenericValidationException, Exception{

		Debug.println("Beginning of the method -checkIfBenefitMonthsAlreadyPresent in DcCommonBO");
		TcTransactionsCollection tcTransFetch= new TcTransactionsCollection();

		ArrayList<Object> effdates=new ArrayList<Object>();

		effdates.add(indvId);
		effdates.add(beginDt);
		effdates.add(endDt);

		Object[] methodArgs={effdates};
		Debug.println("checkIfBenefitMonthsAlreadyPresent for IndvId=" + indvId + " EffBeginDt=" + beginDt + " EffEndDt=" + endDt);

		TcTransactionsCargo[] tcTransCargoArray =
	           (TcTransactionsCargo[]) tcTransFetch.select("findByPersonIdAndBenefitMnthRange", methodArgs);
		if(null!=tcTransCargoArray && tcTransCargoArray.length>0){
			List placeHolders = new ArrayList();
			List messageCode = new ArrayList();
			String places = "";
			Calendar cal = Calendar.getInstance();

			Map<Integer,String> months = new HashMap<Integer,String>();
			months.put(1, "January");
			months.put(2, "February");
			months.put(3, "March");
			months.put(4, "April");
			months.put(5, "May");
			months.put(6, "June");
			months.put(7, "July");
			months.put(8, "August");
			months.put(9, "September");
			months.put(10, "October");
			months.put(11, "November");
			months.put(12, "December");

			for (TcTransactionsCargo cargo : tcTransCargoArray) {
				cal.setTimeInMillis(cargo.getBenefitMnth().getTime());
				// Calendar months are zero-based, so 1 is added to match the map keys. March and
				// April of one year give "March/yyyy,April/yyyy," before the trailing comma is
				// cut.
				places += months.get(cal.get(Calendar.MONTH)+1)+"/"+cal.get(Calendar.YEAR)+",";
			}

			if(places.endsWith(",")) {
				places = places.substring(0, places.length()-1);
			}

			// The single placeholder is the joined month list, so the message names every month
			// that is already recorded.
			placeHolders.add(places.toString());
			messageCode.add("51110");
			Debug.println("GenericValidationException thrown in the method -checkIfBenefitMonthsAlreadyPresent in DcCommonBO");
			throw new GenericValidationException(messageCode, placeHolders);
		}

		Debug.println("End of the method -checkIfBenefitMonthsAlreadyPresent in DcCommonBO");
		return false;
	}

	/**
	 * Method to insert a corresponding ClockDetails and Transaction record for the row added in TANF Other State Active Benefits tab
	 * @param cargo
	 * @param outOfStateCount
	 * @param federalCount
	 * @param tcClockCargoArray
	 * @param request
	 * @throws GenericValidationException if the benefit months are already present in the TcTransaction
	 * @throws Exception
	 */
	public void insertTanfTimeClockRecord(DcOtherStateBenefitsCargo cargo, long outOfStateCount, long federalCount,TcClockDetailsCargo[] tcClockCargoArray, Map request)
	throws GenericValidationException, Exception{
		//Check for existing Transaction records using the person ID and begin and end date
		//Update the ClockDetails OutStateCount only if the benefit months are not already present
		//Create new Transaction records for all the months between begin date and end date (including begin and end month)
		Debug.println("Beginning of the method -insertTanfTimeClockRecord in DcCommonBO");
		Timestamp endDate=getHighestDateBetweenEndDateAndTerminationDate(cargo);
		// This check either throws or returns false, never true, so any overlapping month aborts
		// the insert before anything is written, and the branch below always runs when reached.
		boolean checkBenefitMonth=checkIfBenefitMonthsAlreadyPresent(cargo.getIndvId(),cargo.getBenefitBeginDt(),endDate, request);
		Debug.println("InsertCargo=" + cargo);

		long caseNum = 0;
		// A missing case number leaves 0 on the inserted rows. A value that is present must be a
		// Long, or the cast throws.
		if(request.get("CASE_NUMBER") != null) {
			caseNum = (Long)request.get("CASE_NUMBER");
		}

		if(!checkBenefitMonth){
			Calendar beginCalendar = Calendar.getInstance();
			Calendar finishCalendar = Calendar.getInstance();
			beginCalendar.setTimeInMillis(cargo.getBenefitBeginDt().getTime());
			finishCalendar.setTimeInMillis(endDate.getTime());

			//Do Insert
			TcTransactionsCollection tcTransInsert = new TcTransactionsCollection();
			TcTransactionsCargo tcTransInsertCargo = null;
			Timestamp newMonth = null;
			// Moving to day 1 makes each inserted row fall on the first of its month and makes the
			// loop include the end month. For example, a 15 January begin and a 10 March end
			// insert January, February and March, and both counters rise by 3.
			beginCalendar.set(Calendar.DATE, 1);
			while(beginCalendar.before(finishCalendar) || beginCalendar.equals(finishCalendar)){
				tcTransInsertCargo = new TcTransactionsCargo();
				newMonth = new Timestamp(beginCalendar.getTimeInMillis());
				tcTransInsertCargo.setBenefitMnth(newMonth);
				tcTransInsertCargo.setIndvId(cargo.getIndvId());
				tcTransInsertCargo.setCaseNum(caseNum);
				tcTransInsertCargo.setStateCd(cargo.getStateCd());
				tcTransInsertCargo.setVrfSw('Y');
				tcTransInsertCargo.setCountMnthInFederralSw('Y');
				tcTransInsertCargo.setCountableMnthSw('Y');
				tcTransInsert.add(tcTransInsertCargo);
				outOfStateCount++;
				federalCount++;
				beginCalendar.add(Calendar.MONTH, 1);
			}

			if(null!=tcTransInsert && tcTransInsert.size()>0){
				tcTransInsert.update(tcTransInsert);
			}
			if(outOfStateCount>=0 && federalCount>=0){
				//Do Update
				if(tcClockCargoArray!=null && tcClockCargoArray.length>0){
					TcClockDetailsCollection tcClockUpdate=new TcClockDetailsCollection();
					TcClockDetailsCargo tcClockUpdateCargo=tcClockCargoArray[0];
					tcClockUpdateCargo.setOutStateCount(outOfStateCount);
					tcClockUpdateCargo.setFederralClockCntr(federalCount);
					tcClockUpdate.add(tcClockUpdateCargo);
					tcClockUpdate.update(tcClockUpdate);
					Debug.println("Updated TcClockDetailsCargo=" + tcClockUpdateCargo);
				}
			}
		}

		Debug.println("End of the method -insertTanfTimeClockRecord in DcCommonBO");
	}

	/**
	 * Method to update the corresponding ClockDetails and Transaction record for the row updated in TANF Other State Active Benefits tab
	 * @param cargo
	 * @param oldCargo
	 * @param request
	 * @throws Exception
	 */
	public void updateTanfTimeClockRecord(DcOtherStateBenefitsCargo cargo, DcOtherStateBenefitsCargo oldCargo, Map request)
	throws GenericValidationException, Exception{

		Debug.println("Beginning of the method -updateTanfTimeClockRecord in DcCommonBO");

		TcClockDetailsCollection tcClockFetch = new TcClockDetailsCollection();
		TcClockDetailsCargo tcClockCargo = new TcClockDetailsCargo();
		TcTransactionsCargo tcTransCargo = new TcTransactionsCargo();

		Debug.println("TanfTimeClockRecord=" + cargo);

		long outOfStateCount=0;
		long federalCount=0;

		boolean tanfRecord=false;

		tcClockCargo.setIndvId(cargo.getIndvId());
		tcClockFetch.setCargo(tcClockCargo);

		TcClockDetailsCargo[] tcClockCargoArray =
	           (TcClockDetailsCargo[]) tcClockFetch.select("findByPersonId");
		if(null!=tcClockCargoArray && tcClockCargoArray.length>0){
			tanfRecord=true;
			outOfStateCount=tcClockCargoArray[0].getOutStateCount();
			federalCount=tcClockCargoArray[0].getFederralClockCntr();
		}

		// An individual with no clock row gets an unsaved row starting at zero, so the insert path
		// has a row to store the new counters in.
		if(!tanfRecord){
			tcClockCargo.setOutStateCount(0L);
			tcClockCargo.setFederralClockCntr(0L);
			tcClockCargoArray = new TcClockDetailsCargo[1];
			tcClockCargoArray[0] = tcClockCargo;
		}

		Timestamp oldEndDate=null;
		if(oldCargo!=null){
			oldEndDate=getHighestDateBetweenEndDateAndTerminationDate(oldCargo);
		}
		Timestamp endDate=getHighestDateBetweenEndDateAndTerminationDate(cargo);

		// When either end of the range changed, the old months are deleted before the new ones are
		// inserted, because the insert first checks for overlapping months and would throw on
		// months still held by the old row.
		if(oldCargo!=null && oldEndDate!=null && endDate!=null
				&& (!endDate.equals(oldEndDate) || !cargo.getBenefitBeginDt().equals(oldCargo.getBenefitBeginDt()))){
			//Delete & Insert
			deleteTanfTimeClockRecord(oldCargo);
			// Counters are read again here because the delete just lowered them; the values read
			// before the delete would count the removed months twice.
			tcClockCargoArray = (TcClockDetailsCargo[]) tcClockFetch.select("findByPersonId");
			if(null!=tcClockCargoArray && tcClockCargoArray.length>0){
				outOfStateCount=tcClockCargoArray[0].getOutStateCount();
				federalCount=tcClockCargoArray[0].getFederralClockCntr();
			} else {
				outOfStateCount=0;
				federalCount=0;
			}
			insertTanfTimeClockRecord(cargo, outOfStateCount, federalCount,tcClockCargoArray, request);
		} else if (oldCargo==null || (oldCargo!=null && oldEndDate==null && endDate!=null)){
			//Insert
			insertTanfTimeClockRecord(cargo, outOfStateCount, federalCount,tcClockCargoArray, request);
		} else {
			//Update
			//Update the state code in all the transaction records for the range of benefit months
			TcTransactionsCollection tcTransFetch= new TcTransactionsCollection();
			TcTransactionsCollection tcTransUpdate= new TcTransactionsCollection();

			ArrayList<Object> effdates=new ArrayList<Object>();

			effdates.add(cargo.getIndvId());
			effdates.add(cargo.getBenefitBeginDt());
			effdates.add(endDate);

			Object[] methodArgs={effdates};

			TcTransactionsCargo[] tcTransCargoArray =
		           (TcTransactionsCargo[]) tcTransFetch.select("findByPersonIdAndBenefitMnthRange", methodArgs);
			if(null!=tcTransCargoArray && tcTransCargoArray.length>0){
				for(TcTransactionsCargo tcCargo : tcTransCargoArray) {
					tcCargo.setStateCd(cargo.getStateCd());
					tcTransUpdate.add(tcCargo);
				}
				tcTransUpdate.update(tcTransUpdate);
			}
		}

		Debug.println("End of the method -updateTanfTimeClockRecord in DcCommonBO");
	}
}
