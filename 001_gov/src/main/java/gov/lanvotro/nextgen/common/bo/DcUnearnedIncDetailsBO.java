/*
 * Reads unearned income rows and their budget, joint, recurring-month, TB-month, payment and
 * expense rows through named finder queries on the collection classes. The results come back
 * either as return values or as entries of the request map, mostly inside the STORED_OBJECT
 * HashMap. The payment methods also rework the income row's worksheet start and end dates and its
 * first and second payment dates around the effective begin date, which the code treats as the
 * CSCD date. They record LAST_PAYMENT_DATE, WORKSHEET_EDITABLE and CSCD_BEFORE in the request, and
 * isHMKUser widens every derived window. Several fields are per-call scratch cleared in finally
 * blocks, so overlapping calls on one instance would overwrite each other's values.
 */
package gov.lanvotro.nextgen.common.bo;

import com.ibm.icu.util.Calendar;

import gov.lanvotro.nextgen.common.cargo.custom.DcHouseholdIncExpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnRecurMnthsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnTbMnthsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedChildSupportCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedJointCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedNativePayCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnRecurMnthsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnTbMnthsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedChildSupportCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedJointCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedNativePayCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DcUnearnedIncDetailsBO {
	/**
	 * Scratch holder for the income row built as a query key in processForEditIncomeDetail; that
	 * method resets it to null in its finally block.
	 */
	DcUnearnedIncomeCargo incomeCargo = null;
	/**
	 * Request-map key for a payment date: setAverageandDynaData puts it inside STORED_OBJECT,
	 * while the validate methods put it straight into the request.
	 */
	private final String LAST_PAYMENT_DATE = "LAST_PAYMENT_DATE";
	/**
	 * Request-map key for a Boolean: every validate branch without payment rows stores true, and
	 * every branch with rows stores false except the validating after-the-worksheet branch, which
	 * stores true.
	 */
	private final String WORKSHEET_EDITABLE = "WORKSHEET_EDITABLE";
	/**
	 * Request-map key for a Boolean that is true only in validating branches where the CSCD date
	 * precedes the worksheet start or an earlier derived first payment date is adopted; every
	 * other branch stores false.
	 */
	private final String CSCD_BEFORE = "CSCD_BEFORE";
	/**
	 * Chooses the width of every worksheet window built here: when set, end dates are taken 14
	 * months past today or the CSCD date before the month roll-back and starts go back a year;
	 * otherwise ends use 2 months. Set it through setHMKUser before calling getUnearnedPayExpenses
	 * or the validate methods; getUnearnedPayExpenses also uses it to pick the windowed payment
	 * query.
	 */
	private boolean isHMKUser = false;
	/**
	 * Scratch collections and cargo shared by populateIndvList, preProcessSummary and the two
	 * processForEdit methods; each method rebuilds them on entry and nulls them in finally, after
	 * its return value has already been evaluated.
	 */
	DcUnearnedIncomeCollection incomeCollection = null;
	DcUnearnedIncomeBudgetCollection budgetCollection = null;
	DcUnearnedIncomeBudgetCargo budgetCargo = null;
	VDcCaseIndvDetailsCollection caseIndvcollection = null;

	/**
	 * Default Constructor
	 */
	public DcUnearnedIncDetailsBO() {

		super();
	}

	public static void validateTrigger(DcUnearnedIncomeCargo oldCargo,
			DcUnearnedIncomeCargo newCargo, String pageID) throws Exception {

	}

	/**Returns a collection holding the case individual whose id matches indivId.
	 * @param collect
	 * @param indivId
	 * @return caseIndvcollection
	 */
	public VDcCaseIndvDetailsCollection populateIndvList(
			VDcCaseIndvDetailsCollection collect, long indivId) throws Exception {

		int size = 0;
		long indiv = 0l;
		VDcCaseIndvDetailsCollection caseCollection = null;
		VDcCaseIndvDetailsCargo  temp = null;
		try{
			Debug.println("***** Begin process of getIndivCollection() from DcUnearnedIncomeBO *****");
			size = collect.size();
			indiv = indivId;
			caseCollection = collect;
			caseIndvcollection =
				new VDcCaseIndvDetailsCollection();

			// Linear scan that keeps only the first case individual whose T1 id equals indivId;
			// the break stops at the first match, so duplicates are never added and an unmatched
			// id yields an empty collection.
			for (int i = 0; i < size; i++) {
				temp = (VDcCaseIndvDetailsCargo) caseCollection.get(i);

				if (indiv == temp.getT1IndvId()) {
					caseIndvcollection.setCargo(temp);
					break;
				}
			}
		Debug.println("The Size of caseCollection from getIndivCollection() === "+caseIndvcollection.size());
		Debug.println("***** End process of getIndivCollection() from DcUnearnedIncomeBO *****");
		// The returned reference is evaluated before the finally block runs, so clearing the
		// shared field there does not empty what the caller receives.
		return caseIndvcollection;
		}
		catch(Exception te){
			// The exception is logged with its stack and rethrown unchanged, so the caller sees
			// the thrown type rather than a wrapper.
			Debug.println("***** Exception occurred in getIndivCollection() from DcUnearnedIncomeBO *****",te);
			throw te;
		}
		finally{
			// Clearing locals and parameters has no effect outside this call; only the reset of
			// the caseIndvcollection field persists.
			caseCollection = null;
			collect = null;
			indiv = 0l;
			indivId = 0l;
			size = 0;
			temp = null;
			caseIndvcollection = null;
		}
	}

	/**
	 * @param caseIndvCollection
	 * @return incomeCollection
	 */
	public DcUnearnedIncomeCollection preProcessSummary(
			VDcCaseIndvDetailsCollection caseIndvCollection,Map request) throws Exception{

		int size = 0;
		Object[] methodArgs = null;
		DcUnearnedIncomeCargo[] incomeCargoArray = null;

		try{
		Debug.println("***** Begin Process Of preProcessSummary() from DcUnearnedIncomeBO *****");
		size = caseIndvCollection.size();
		// The T1 ids of all case individuals go into one long array, passed as the finder's single
		// argument, so one query returns the income rows of every individual in the case.
		long[] caseIndvArray = new long[size];
		for(int i = 0;i<size;i++){
			caseIndvArray[i] = caseIndvCollection.getResults(i).getT1IndvId();

		}
		methodArgs = new Object[1];
		methodArgs[0] = caseIndvArray;
		incomeCollection = new DcUnearnedIncomeCollection();
		incomeCargoArray = (DcUnearnedIncomeCargo[])incomeCollection.select("findByIndividualsInCase",methodArgs);
		incomeCollection.clear();
		Debug.println("***** The Length of  incomeCargoArray from preProcessSummary() ===="+ incomeCargoArray.length);

		if (incomeCargoArray != null && incomeCargoArray.length > 0){
			for (int i = 0; i < incomeCargoArray.length; i++) {
				DcUnearnedIncomeCargo incomeCargo = incomeCargoArray[i];

				// Only rows whose type code passes ischildSupportVFP get child and dependent names
				// looked up; each such row adds one entry to the request's Child_Support_List map,
				// keyed by its unearned sequence number, so a later row with the same number
				// replaces an earlier one.
				if (ischildSupportVFP(incomeCargo)) {
					populateChildSupportIndividual(incomeCargo,request);
				}

			}
			// Results are set only when rows came back, so an empty query returns a collection
			// with no results set.
			incomeCollection.setResults(incomeCargoArray);
		}
		Debug.println("***** End Process Of preProcessSummary() from DcUnearnedIncomeBO *****");
		// Read before the finally block nulls the incomeCollection field, so the caller still gets
		// the filled collection.
		return incomeCollection;
		}
		catch(Exception te){
			Debug.println("***** Exception occurred in preProcessSummary() from DcUnearnedIncomeBO *****",te);
			throw te;
		}
		finally{
			caseIndvCollection = null;
			methodArgs = null;
			size = 0;
			incomeCollection = null;
			caseIndvcollection = null;
			incomeCargoArray = null;
		}
	}

	/**
	 * @param indvID
	 * @return budgetCollection
	 */
	public DcUnearnedIncomeBudgetCollection processForEditBudget(String indvID, String sequenceNum) throws Exception{

		DcUnearnedIncomeBudgetCargo[] cargoArray = null;
		try{
			Debug.println("***** Begin Process Of processForEditBudget() from DcUnearnedIncomeBO *****");
			budgetCollection = new DcUnearnedIncomeBudgetCollection();
			budgetCargo = new DcUnearnedIncomeBudgetCargo();
			// Both strings are parsed with new Long(String), so a null or non-numeric id or
			// sequence number raises NumberFormatException, which the catch below logs and
			// rethrows.
			budgetCargo.setIndvId(new Long(indvID));
			budgetCargo.setUnearnedSeqNum(new Long(sequenceNum));

			// The cargo holding individual id and unearned sequence number is the key that
			// findByIncomeBudget reads.
			budgetCollection.setCargo(budgetCargo);
			cargoArray = (DcUnearnedIncomeBudgetCargo[])budgetCollection.select("findByIncomeBudget");
			budgetCollection.clear();
			Debug.println("***** The Length of  cargoArray from processForEditBudget() ===="+ cargoArray.length);

			if (cargoArray != null && cargoArray.length > 0){
				budgetCollection.setResults(cargoArray);
			}
			Debug.println("***** End Process Of processForEditBudget() from DcUnearnedIncomeBO *****");

			// The collection has results set only when the finder returned at least one budget
			// row.
			return budgetCollection;
		}
		catch(Exception te){
			Debug.println("***** Exception occurred in processForEditBudget() from DcUnearnedIncomeBO *****",te);
			throw te;
		}
		finally{
			indvID = null;
			caseIndvcollection = null;
			budgetCargo = null;
			cargoArray = null;
			budgetCollection = null;
		}
	}
	/**
	 * @param indvID
	 * @return incomeCollection
	 */
	public DcUnearnedIncomeCollection processForEditIncomeDetail(String indvID, String historySeq) throws Exception{

		DcUnearnedIncomeCargo[] cargoArray = null;
		try{
			Debug.println("***** Begin Process Of processForEditIncomeDetail() from DcUnearnedIncomeBO *****");
			incomeCollection = new DcUnearnedIncomeCollection();
			incomeCargo  = new DcUnearnedIncomeCargo();
			// Same parsing rule as processForEditBudget: a null or non-numeric indvID or
			// historySeq throws NumberFormatException before any query runs.
			incomeCargo.setIndvId(new Long(indvID));
			incomeCargo.setHistorySeq(new Long(historySeq));

			incomeCollection.setCargo(incomeCargo);
			// findByIndvIdHistSeq reads the individual and history sequence from the cargo; the
			// rows become the collection's results only when there is at least one.
			cargoArray = (DcUnearnedIncomeCargo[])incomeCollection.select("findByIndvIdHistSeq");
			incomeCollection.clear();
			Debug.println("***** The Length of  cargoArray from processForEditIncomeDetail() ===="+	cargoArray.length);

			if (cargoArray != null && cargoArray.length > 0){
				incomeCollection.setResults(cargoArray);
			}
			Debug.println("***** End Process Of processForEditIncomeDetail() from DcUnearnedIncomeBO *****");

			return incomeCollection;
		}
		catch(Exception te){
			Debug.println("***** Exception occurred in processForEditIncomeDetail() from DcUnearnedIncomeBO *****",te);
			throw te;
		}
		finally{
			indvID = null;
			caseIndvcollection = null;
			incomeCargo = null;
			cargoArray = null;
			incomeCollection = null;
		}
	}

	/**
	 * Runs findByIndividualsInCase for the given individual ids and returns the raw array of
	 * income rows, without wrapping it in a collection or looking up child support names;
	 * exceptions are logged and rethrown.
	 */
	public DcUnearnedIncomeCargo[] getLoopCount(long[] individualsInCase) throws Exception {
		try {
			DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();

			Object[] methodArgs = new Object[1];
			methodArgs[0] = individualsInCase;

			return (DcUnearnedIncomeCargo[]) incomeColl.select(
					"findByIndividualsInCase", methodArgs);
		}
		catch (Exception e) {
			Debug.println("***** Exception occurred in getLoopCount() from DcUnearnedIncomeBO *****",e);
			throw e;
		}
	}

	/**
	 * Loads one income row with its recurring-month, TB-month and joint rows for editing. The row
	 * used is cargos[0], stored as INCOME_CARGO and PREVIOUS_CARGO in STORED_OBJECT and as
	 * Results_item. When no income row is found a GenericRunTimeException is thrown inside the
	 * try, and the catch wraps it once more, so callers receive a GenericRunTimeException whose
	 * cause is the first one.
	 */
	public void getUnearnedIncomeDetailsForEdit(long indvId, long seqNum, long historySeq, Map request) throws Exception {

		Debug.println("Begin of getUnearnedIncomeDetailsForEdit ---- UNEARNED INCOME");
		// An existing STORED_OBJECT map is reused and added to; a newly created map only reaches
		// the request on the success path below.
		HashMap objectToStore = (HashMap) request.get("STORED_OBJECT");
		if(objectToStore == null) {
			objectToStore = new HashMap();
		}
		DcUnearnedIncomeCargo[] cargos = null;
		DcUnearnedJointCargo[] jointCargos = null;
		DcUnearnRecurMnthsCargo[] recurCargos = null;
		DcUnearnTbMnthsCargo[] tbCargos = null;
		try {
			Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
			Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
			Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

			DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
			DcUnearnedJointCollection incomeJointColl = new DcUnearnedJointCollection();
			DcUnearnRecurMnthsCollection recurMnthsColl = new DcUnearnRecurMnthsCollection();
			DcUnearnTbMnthsCollection tbMnthsColl = new DcUnearnTbMnthsCollection();
			DcUnearnRecurMnthsCollection recurMnthsColl1 = new DcUnearnRecurMnthsCollection();
			DcUnearnTbMnthsCollection tbMnthsColl1 = new DcUnearnTbMnthsCollection();
			DcUnearnedIncomeCargo incomeCargo = new DcUnearnedIncomeCargo();
			DcUnearnedJointCargo incJointCargo = new DcUnearnedJointCargo();
			DcUnearnedJointCollection jointCollection = new DcUnearnedJointCollection();

			incomeCargo.setUnearnedSeqNum(seqNum);
			incomeCargo.setIndvId(indvId);
			incomeCargo.setHistorySeq(historySeq);

			incJointCargo.setIndvId(indvId);
			incJointCargo.setSequenceNum(seqNum);
			incomeJointColl.setCargo(incJointCargo);


			incomeColl.setCargo(incomeCargo);
			// Any date filter or the view-all switch selects findByIndvIdHistSeq, keyed on the
			// history sequence; otherwise findByIndvIdSeqNum, keyed on the unearned sequence
			// number, is used. Both read the same cargo, which carries all three keys.
			if(fromDate != null || toDate != null || (voidSw != null && voidSw.booleanValue())) {
			    cargos =
					(DcUnearnedIncomeCargo[]) incomeColl.select(
							"findByIndvIdHistSeq");
			}
			else {
			    cargos = (DcUnearnedIncomeCargo[]) incomeColl.select("findByIndvIdSeqNum");
			}
			// Joint rows are always looked up by individual and sequence number, independent of
			// the date filters and view-all switch.
			jointCargos = (DcUnearnedJointCargo[]) incomeJointColl.select("findByIndvIdSeqNum");

			if(cargos != null && cargos.length > 0 ){

				// The fetched income rows themselves are passed as the finder's argument array, so
				// the months are looked up from those rows rather than from the method parameters.
				DcUnearnRecurMnthsCargo[] unearnRecurMnthsResults = (DcUnearnRecurMnthsCargo[])recurMnthsColl.select("findByIndvIdEmpSeqNumAndEffBeginDt",(Object[])cargos);
				if(unearnRecurMnthsResults != null && unearnRecurMnthsResults.length>0){
					for(int i=0; i<unearnRecurMnthsResults.length;i++){
						recurMnthsColl1.add(unearnRecurMnthsResults[i]);
					}
					// Stored only when months were found, so with a reused STORED_OBJECT an
					// earlier RECUR_MONTHS_COLLECTION stays in place when none are.
					objectToStore.put("RECUR_MONTHS_COLLECTION", recurMnthsColl1);
					request.put("Results_recur_months_items", recurMnthsColl1);
				}
			}
			if(cargos != null && cargos.length > 0 ){
				// TB-month rows are fetched with the same income rows as arguments and stored
				// under TB_MONTHS_COLLECTION and Results_tb_months_items only when found.
				DcUnearnTbMnthsCargo[] unearnTbMnthsResults = (DcUnearnTbMnthsCargo[])tbMnthsColl.select("findByIndvIdEmpSeqNumAndEffBeginDt",(Object[])cargos);
				if(unearnTbMnthsResults != null && unearnTbMnthsResults.length>0){
					for(int i=0; i<unearnTbMnthsResults.length;i++){
						tbMnthsColl1.add(unearnTbMnthsResults[i]);
					}
					objectToStore.put("TB_MONTHS_COLLECTION", tbMnthsColl1);
					request.put("Results_tb_months_items", tbMnthsColl1);
				}
			}
			// Joint rows are stored as a collection under INCOME_JOINT_CARGO only when at least
			// one exists; otherwise an earlier value in a reused map is left untouched.
			if(jointCargos != null && jointCargos.length > 0 ) {
				jointCollection.setResults(jointCargos);
				objectToStore.put("INCOME_JOINT_CARGO", jointCollection);
			}

			if(cargos != null && cargos.length > 0){
				objectToStore.put("INCOME_CARGO", cargos[0]);
				objectToStore.put("PREVIOUS_CARGO", cargos[0]);
				request.put("Results_item", cargos[0]);
				request.put("STORED_OBJECT", objectToStore);
			}
			else
				throw new GenericRunTimeException("Exception occured in getUnearnedIncomeDetailsForEdit ---- UNEARNED INCOME");

		}
		catch (Exception e) {
			Debug.println(e.getMessage()+ e.toString()+"Exception occured in getUnearnedIncomeDetailsForEdit ---- UNEARNED INCOME");
		throw new GenericRunTimeException("Exception occured in getUnearnedIncomeDetailsForEdit ---- UNEARNED INCOME" ,e);
		}
	}

	/**
	 * Loads the payment rows of one income record read through findByIndvIdHistSeqVoid into
	 * Results_item1. The method relies on cargos[0]; a null or empty result fails there, and the
	 * catch wraps that failure in a GenericRunTimeException.
	 */
	public void getUnearnedPaymentDetailsForEditVoid(long indvId, long seqNum, long historySeq, Map request) throws Exception {

			Debug.println("Begin of getUnearnedPaymentDetailsForEdit ---- UNEARNED INCOME");
			HashMap objectToStore = (HashMap) request.get("STORED_OBJECT");
			if(objectToStore == null) {
				objectToStore = new HashMap();
			}
			DcUnearnedIncomeCargo[] cargos = null;

			try {
				DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
				DcUnearnedIncomeCargo incomeCargo = new DcUnearnedIncomeCargo();

				incomeCargo.setUnearnedSeqNum(seqNum);
				incomeCargo.setIndvId(indvId);
				incomeCargo.setHistorySeq(historySeq);
				incomeColl.setCargo(incomeCargo);
			    cargos = (DcUnearnedIncomeCargo[]) incomeColl.select("findByIndvIdHistSeqVoid");

				DcUnearnedPayExpensesCollection payColl = new DcUnearnedPayExpensesCollection();
				DcUnearnedPayExpensesCargo payCargo = new DcUnearnedPayExpensesCargo();
				// The key cargo carries the income's sequence number and its effective begin date
				// as the payment date, with type P selecting payment rows rather than the E
				// expense rows.
				payCargo.setUnearnedSeqNum(cargos[0].getUnearnedSeqNum());
				payCargo.setIndvId(indvId);
				payCargo.setPaymentExpenseDt(cargos[0].getEffBeginDt());
				payCargo.setTypeCd("P");

				payColl.setCargo(payCargo);
				DcUnearnedPayExpensesCargo[] payCargos = null;
				// A void switch of Y fetches every payment row for the individual and sequence;
				// otherwise rows are limited to the worksheet window, using start and end when an
				// end date exists and the start alone when it does not.
				if(cargos[0].getVoidSw() == 'Y') {
					payCargos = (DcUnearnedPayExpensesCargo[]) payColl.select("findAllByIndvIdSeqNum");
			    }
			    else {
			    	if(cargos[0].getWrksheetEndDt() != null){

			    	Object[] params = {cargos[0].getWrksheetStartDt(),cargos[0].getWrksheetEndDt(),cargos[0].getIndvId(),cargos[0].getUnearnedSeqNum()};
			    	payCargos = (DcUnearnedPayExpensesCargo[])payColl.select("findByIndvIdSeqNum",params);
			    	}
			    	else
			    	{
			    		Object[] params = {cargos[0].getWrksheetStartDt(),cargos[0].getIndvId(),cargos[0].getUnearnedSeqNum()};
			    		payCargos= (DcUnearnedPayExpensesCargo[])payColl.select("findByIndvIdSeqNumWithStrtDt",params);

			    	}
			    }

			    // payCargos is set as the results as it stands, and the collection goes under
			    // Results_item1 directly in the request, not into STORED_OBJECT.
			    payColl.setResults(payCargos);

				request.put("Results_item1", payColl);
			}
			catch (Exception e) {
				Debug.println(e.getMessage()+ e.toString()+"Exception occured in getUnearnedIncomeDetailsForEdit ---- UNEARNED INCOME");
			throw new GenericRunTimeException("Exception occured in getUnearnedIncomeDetailsForEdit ---- UNEARNED INCOME" ,e);
			}
		}

	/**
	 * Reads one income row through findByIndvIdHistSeqVoid and, when found, stores cargos[0] as
	 * INCOME_CARGO, PREVIOUS_CARGO and Results_item and writes STORED_OBJECT back to the request.
	 * Unlike getUnearnedIncomeDetailsForEdit it loads no joint or month rows; a missing row ends
	 * in a GenericRunTimeException wrapped a second time by the catch.
	 */
	public void getUnearnedIncomeDetailsForEditVoid(long indvId, long seqNum, long historySeq, Map request) throws Exception {

		Debug.println("Begin of getUnearnedIncomeDetailsForEditVoid ---- UNEARNED INCOME");
		HashMap objectToStore = (HashMap) request.get("STORED_OBJECT");
		if(objectToStore == null) {
			objectToStore = new HashMap();
		}
		DcUnearnedIncomeCargo[] cargos = null;

		try {
			Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
			Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
			Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

			DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
			DcUnearnedIncomeCargo incomeCargo = new DcUnearnedIncomeCargo();

			incomeCargo.setUnearnedSeqNum(seqNum);
			incomeCargo.setIndvId(indvId);
			incomeCargo.setHistorySeq(historySeq);
			incomeColl.setCargo(incomeCargo);
			cargos = (DcUnearnedIncomeCargo[]) incomeColl.select("findByIndvIdHistSeqVoid");

			if(cargos != null && cargos.length > 0){
				objectToStore.put("INCOME_CARGO", cargos[0]);
				objectToStore.put("PREVIOUS_CARGO", cargos[0]);
				request.put("Results_item", cargos[0]);
				request.put("STORED_OBJECT", objectToStore);
			}
			else
				throw new GenericRunTimeException("Exception occured in getUnearnedIncomeDetailsForEdit ---- UNEARNED INCOME");
		}
		catch (Exception e) {
			Debug.println(e.getMessage()+ e.toString()+"Exception occured in getUnearnedIncomeDetailsForEdit ---- UNEARNED INCOME");
		throw new GenericRunTimeException("Exception occured in getUnearnedIncomeDetailsForEdit ---- UNEARNED INCOME" ,e);
		}
	}

	/**Totals the payment amounts of the rows counted in the average, counts the rows with and without an
	 * exclude reason and keeps the date of the last payment row in the stored object.
	 * @param payCargos - From Database
	 * @param request
	 */
	public void setAverageandDynaData(DcUnearnedPayExpensesCargo[] payCargos,Map request){

		double totalAmount = 0;
		// STORED_OBJECT must already be in the request, because the puts below go straight into
		// the fetched map; getUnearnedPaymentDetailsForEdit puts one there before calling this
		// method.
		HashMap objectToStore = (HashMap) request.get("STORED_OBJECT");
		int rowshavingamount = 0;
		int rowshavingExclude = 0;
		if(payCargos != null)
		{
			for(int i=0; i<payCargos.length;i++)
			{
				DcUnearnedPayExpensesCargo payCargo = payCargos[i];
				// Operator precedence makes this (anticipated code set and exclude code null) or
				// (exclude code present but blank). A row with an anticipated code and a null
				// reason counts; a row whose reason is only spaces counts even without an
				// anticipated code; a row with both null counts in neither total.
				if(((payCargo.getActualAnticipatedCd() != null) && (payCargo.getExcludeFrmAvgRsnCd() == null))||(payCargo.getExcludeFrmAvgRsnCd() != null) && (payCargo.getExcludeFrmAvgRsnCd().trim().equals(""))){
					// A counted row with a null amount still raises rowshavingamount but adds
					// nothing to the total.
					if(payCargo.getPaymentExpenseAmt() != null)
					{
						totalAmount = totalAmount + payCargo.getPaymentExpenseAmt();
					}
					rowshavingamount ++;
				}else if( (payCargo.getExcludeFrmAvgRsnCd() != null) && (!payCargo.getExcludeFrmAvgRsnCd().trim().equals(""))  ){
					rowshavingExclude ++;
				}
			}
			//the date of the last payment row is kept as the last payment date
			if(payCargos.length >= 1)
			{
				// The last array element is used, so the stored date depends on the order the
				// finder returns; an empty array leaves any earlier LAST_PAYMENT_DATE in the map.
				objectToStore.put(LAST_PAYMENT_DATE,payCargos[payCargos.length-1].getPaymentExpenseDt());
			}
		}

		// The totals are written even when payCargos is null or empty, giving a total of 0.0 and
		// both counts zero.
		objectToStore.put("TOTAL_AMOUNT",new Double(totalAmount));
		objectToStore.put("ROWS_HAVING_AMOUNT",rowshavingamount);
		objectToStore.put("ROWS_HAVING_EXCLUDE",rowshavingExclude);
		request.put("STORED_OBJECT",objectToStore);
	}

	/**
	 * Loads the payment and expense rows of the given income record into the stored object of the request
	 * and validates the CSCD date against the worksheet dates.
	 * @param incomeCargo
	 * @param request
	 * @param validateCSCDCall
	 * @throws Exception
	 */
	public void getUnearnedPaymentDetailsForEdit(DcUnearnedIncomeCargo incomeCargo, Map request , boolean validateCSCDCall) throws Exception {

		Debug.println("Begin of getUnearnedIncomeDetailsForEdit ---- UNEARNED INCOME");
		HashMap objectToStore = (HashMap) request.get("STORED_OBJECT");
		if(objectToStore == null) {
			objectToStore = new HashMap();
		}
		// Putting the map back at once means setAverageandDynaData, which reads STORED_OBJECT from
		// the request, finds a non-null map.
		request.put("STORED_OBJECT",objectToStore);
		DcResourcesBO resBO = new DcResourcesBO();

		try {
			Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");
			List paymentArray = new ArrayList();
			List expArray = new ArrayList();
			// A missing EDIT_FLAG entry counts as false.
			boolean editFlag = request.get("EDIT_FLAG")!= null ?((Boolean) request.get("EDIT_FLAG")).booleanValue():false;
			DcUnearnedPayExpensesCollection payColl = new DcUnearnedPayExpensesCollection();
			DcUnearnedPayExpensesCargo payCargo = new DcUnearnedPayExpensesCargo();
			payCargo.setUnearnedSeqNum(incomeCargo.getUnearnedSeqNum());
			payCargo.setIndvId(incomeCargo.getIndvId());
			//in edit mode the payments are filtered from the effective begin date (its month start for monthly and longer frequencies)
			if(editFlag && validateCSCDCall){
				// Example: for AN, MO, QU or SA an effective begin date on the 17th gives the 1st
				// of that month at midnight as the payment date key; every other frequency keeps
				// the exact effective begin date. A null frequency code throws here.
				if(isFrequencyMonthlyAbove(incomeCargo)){
					payCargo.setPaymentExpenseDt(new Timestamp(getFirstDayOfMonth(incomeCargo.getEffBeginDt()).getTime()));
					}
				else{
					payCargo.setPaymentExpenseDt(incomeCargo.getEffBeginDt());
				}
			}
			payCargo.setTypeCd("P");
			payColl.setCargo(payCargo);
			// The parameterised form of findByIndvIdSeqNum receives first payment date, worksheet
			// end date, individual id and sequence number in that order, bounding rows to the
			// window from the first payment.
			Object[] params = {incomeCargo.getFirstPaymentDt(),incomeCargo.getWrksheetEndDt(),incomeCargo.getIndvId(),incomeCargo.getUnearnedSeqNum()};
			DcUnearnedPayExpensesCargo[] payCargos = new DcUnearnedPayExpensesCargo[0];
			if(voidSw != null && voidSw.booleanValue()) {
				payCargos = (DcUnearnedPayExpensesCargo[]) payColl.select("findAllByIndvIdSeqNum");
			}
			else {
				// Navigation codes F and M always use the windowed query; S and P use it only
				// outside CSCD validation and when both window dates exist. Every other case,
				// including S or P with a missing date, uses the cargo-keyed query, whose date key
				// is set only in edit mode with validation.
				if((incomeCargo.getHistNavInd() == 'F') || (incomeCargo.getHistNavInd() == 'M') ||
				((incomeCargo.getHistNavInd() == 'S' || incomeCargo.getHistNavInd() == 'P')&&(!validateCSCDCall)&&(incomeCargo.getFirstPaymentDt()!= null) && (incomeCargo.getWrksheetEndDt() != null))){
					payCargos = (DcUnearnedPayExpensesCargo[]) payColl.select("findByIndvIdSeqNum",params);
				}else{
					payCargos = (DcUnearnedPayExpensesCargo[])payColl.select("findByIndvIdSeqNum");
				}
			}
			// A null finder result becomes an empty array, so the branches below and the validate
			// methods can read its length.
			if(payCargos == null)
				payCargos = new DcUnearnedPayExpensesCargo[0];
			DcUnearnedIncomeCargo[] incomeCargos = null;
			DcUnearnedPayExpensesCargo[] unearnedPayExpResults = null;
			DcHouseholdIncExpCargo[]	hhResults = null;
			//Collection for Expenses Dynaform
			DcUnearnedPayExpensesCollection  expColl = new DcUnearnedPayExpensesCollection();
			DcUnearnedPayExpensesCargo expCargo = new DcUnearnedPayExpensesCargo();
			expCargo.setUnearnedSeqNum(incomeCargo.getUnearnedSeqNum());
			expCargo.setIndvId(incomeCargo.getIndvId());
			// Expense rows use type E under the same individual and sequence with no date key, so
			// edit mode, view-all aside, and navigation code do not narrow them.
			expCargo.setTypeCd("E");
			expColl.setCargo(expCargo);
			DcUnearnedPayExpensesCargo[] expCargos = null;
			if(voidSw != null && voidSw.booleanValue()) {
				expCargos = (DcUnearnedPayExpensesCargo[]) expColl.select("findAllByIndvIdSeqNum");
			}
			else {
				expCargos = ((DcUnearnedPayExpensesCargo[]) expColl.select("findByIndvIdSeqNum"));
			}

			//To populate the Payments grid data for Unearned Income
			DcUnearnedPayExpensesCollection paydynaColl = new DcUnearnedPayExpensesCollection();
			boolean bDatabase = false;
			if(payCargos != null && payCargos.length >0)
			{
				paydynaColl.setResults(payCargos);
				//totals the payment amounts and counts the rows for the summary page
				setAverageandDynaData(payCargos,request);
				// bDatabase must be true before validateCSCDDateNew runs; in its before-worksheet
				// branch with validation it decides whether CSCD_BEFORE is true.
				bDatabase = true;
				// The request itself is passed to DcResourcesBO.setPaymentDynaformatData, and the
				// list it returns is stored below only when non-empty.
				paymentArray = resBO.setPaymentDynaformatData(incomeCargo,paydynaColl,request);
				//to set the last payment date taking all first payment date etc from the database
				validateCSCDDateNew(payCargos,incomeCargo,request,bDatabase,validateCSCDCall);
			}
			else
			{
				// With no stored rows the worksheet window is first rebuilt from the effective
				// begin date and today, and the older validateCSCDDate then checks the CSCD date
				// against that fresh window with bDatabase false.
				getWorksheetStartandEndDateforPaymentByFrequency(incomeCargo);
				//totals the payment amounts for the summary page and sets the last payment date for display
				setAverageandDynaData(payCargos,request);
				validateCSCDDate(payCargos,incomeCargo,request,bDatabase,validateCSCDCall);
			}
			// Expense grid data is built only when expense rows exist; otherwise expArray stays
			// the empty list created above and nothing is stored for it.
			if(expCargos!= null && expCargos.length >0){
				DcUnearnedPayExpensesCollection expdynaColl = new DcUnearnedPayExpensesCollection();
				expdynaColl.setResults(expCargos);
				expArray = resBO.setExpensesDynaformatData(incomeCargo,expdynaColl);
			}

			// PAYDYNACOLL is stored even when empty, while the two dyna-table entries are stored
			// only when non-empty, so earlier values in a reused STORED_OBJECT survive otherwise.
			objectToStore.put("PAYDYNACOLL",paydynaColl);
			if(paymentArray != null && paymentArray.size()>0){
				objectToStore.put("PAYMENT_DYNATABLE_OBJECT",paymentArray);
			}
			if(expArray != null && expArray.size()>0){
				objectToStore.put("EXPENSES_DYNATABLE_OBJECT",expArray);
			}
			request.put("STORED_OBJECT",objectToStore);
		}
		catch (Exception e) {
			Debug.println(e.getMessage()+ e.toString()+"Exception occured in getUnearnedIncomeDetailsForEdit ---- UNEARNED INCOME");
		throw new GenericRunTimeException("Exception occured in getUnearnedIncomeDetailsForEdit ---- UNEARNED INCOME" ,e);
		}
	}

	/**
	 * Sets the worksheet dates, the first payment date and the LAST_PAYMENT_DATE, WORKSHEET_EDITABLE and
	 * CSCD_BEFORE entries of the request according to where the CSCD date falls against the worksheet period.
	 * @param payCargos
	 * @param dcUnearnedIncomeCargo  -- Contains CSCD, CSSD date from database
	 */
	public void validateCSCDDate(DcUnearnedPayExpensesCargo[] payCargos,DcUnearnedIncomeCargo dcUnearnedIncomeCargo,Map request2 ,boolean bDatabase,boolean validateCSCDCall){
		    // A null cargo leaves the request untouched. Otherwise the worksheet start and end and
		    // the effective begin date must be non-null, because before and after are called on
		    // them, and the frequency code must be non-null wherever it is compared.
		    if(dcUnearnedIncomeCargo != null){
			Timestamp worksheetStartDate  = dcUnearnedIncomeCargo.getWrksheetStartDt();
			Timestamp worksheetEndDt = dcUnearnedIncomeCargo.getWrksheetEndDt();
			Timestamp cscdDate = dcUnearnedIncomeCargo.getEffBeginDt();
			if((cscdDate.after(worksheetEndDt))){
				if(validateCSCDCall){
				     //set first Date - Month From the Calendar relative to cscdDate
					GregorianCalendar newStartDate = new GregorianCalendar();
					// Example without HMK: a CSCD date of the 20th of May gives a start on the 1st
					// of May with the CSCD time kept and, after adding 2 months, setting day 1 and
					// stepping back a day, an end of the 30th of June at midnight; with HMK the
					// end is the 30th of June a year later.
					newStartDate.setTimeInMillis(toDate(cscdDate).getTime());
					newStartDate.set(Calendar.DATE, 1);
					dcUnearnedIncomeCargo.setWrksheetStartDt(new Timestamp(newStartDate.getTimeInMillis()));

					GregorianCalendar newEndDate = new GregorianCalendar();
					newEndDate.setTimeInMillis(toDate(cscdDate).getTime());
					if(isHMKUser){
						newEndDate.add(Calendar.MONTH, 14);
					}else{
						newEndDate.add(Calendar.MONTH, 2);
					}
					newEndDate.set(Calendar.DATE, 1);
					newEndDate.add(Calendar.DATE, -1);
					newEndDate.set(Calendar.AM_PM, 0);
					newEndDate.set(Calendar.HOUR, 0);
					newEndDate.set(Calendar.MINUTE, 0);
					newEndDate.set(Calendar.SECOND, 0);
					newEndDate.set(Calendar.MILLISECOND, 0);
					dcUnearnedIncomeCargo.setWrksheetEndDt(new Timestamp(newEndDate.getTimeInMillis()));
					dcUnearnedIncomeCargo.setFirstPaymentDt(cscdDate);
					// For twice-monthly income the second payment date keeps its day but moves
					// into the month and year of the new first payment date.
					if(dcUnearnedIncomeCargo.getPaymentFrequencyCd().equals("TM")){
						setSecondPaymentDate(dcUnearnedIncomeCargo);
					}

					//LAST_PAYMENT_DATE to the last payment date at the top of the worksheet
					request2.put(LAST_PAYMENT_DATE,cscdDate);
					//WORKSHEET_EDITABLE to True
					request2.put(WORKSHEET_EDITABLE,true);
					request2.put(CSCD_BEFORE,false);
				}
				else{
					// Without validation only the flags are set, from the last row's date when
					// rows exist or from the CSCD date when none do; the worksheet dates are kept
					// except for the AN case below.
					if(payCargos.length > 0)
					{
						DcUnearnedPayExpensesCargo payCargo = payCargos[payCargos.length-1];
						Timestamp lastPaymentDate = payCargo.getPaymentExpenseDt();
						request2.put(WORKSHEET_EDITABLE,false);
						request2.put(CSCD_BEFORE,false);
						request2.put(LAST_PAYMENT_DATE,lastPaymentDate);
					}
					else{
						request2.put(WORKSHEET_EDITABLE,true);
						request2.put(CSCD_BEFORE,false);
						request2.put(LAST_PAYMENT_DATE,cscdDate);
					}
					// For annual income a dbWorkshtDt entry in the request, when present, replaces
					// the worksheet start.
					if(dcUnearnedIncomeCargo.getPaymentFrequencyCd().equals("AN") && null != request2.get("dbWorkshtDt")){
						dcUnearnedIncomeCargo.setWrksheetStartDt((Timestamp)request2.get("dbWorkshtDt"));
					}

				}

			}
			else if((!cscdDate.before(worksheetEndDt) && !cscdDate.equals(worksheetEndDt)) || (!cscdDate.after(worksheetStartDate) && !cscdDate.equals(worksheetStartDate))){
				//CSCD date outside the worksheet period
				if(cscdDate.before(worksheetStartDate)){
					// Reaching this point means the date is not after the worksheet end, so of the
					// two tests above only the second can hold: the date lies strictly before the
					// worksheet start, as the inner test confirms.
					if(validateCSCDCall){
						//INS: LAST_PAYMENT_DATE to the last payment date at the top of the worksheet
						if(payCargos.length > 0)
						{
							// calculateTempFirstDate also resets the worksheet start to the 1st of
							// the CSCD month; its result replaces the first payment date only when
							// it is earlier than the current first payment date moved back by one
							// payment period.
							Timestamp tempFirstPayDate = calculateTempFirstDate(dcUnearnedIncomeCargo);
							Timestamp tempfrequencyDate = getDateforPaymentByFrequency(dcUnearnedIncomeCargo,dcUnearnedIncomeCargo.getFirstPaymentDt());
							if(tempFirstPayDate.before(tempfrequencyDate)){
								dcUnearnedIncomeCargo.setFirstPaymentDt(tempFirstPayDate);
								if(dcUnearnedIncomeCargo.getPaymentFrequencyCd().equals("TM")){
									setSecondPaymentDate(dcUnearnedIncomeCargo);
								}
							}

							GregorianCalendar newEndDate = new GregorianCalendar();
							// The new end is built from today's date, not from the CSCD date: 2
							// months on (14 with HMK), day 1, back one day, giving the last day of
							// next month, or with HMK of that month a year later.
							newEndDate.setTimeInMillis(toDate(FwCalendar.getInstance().getDate().getTimestamp()).getTime());

							if(isHMKUser){
								newEndDate.add(Calendar.MONTH, 14);
							}else{
								newEndDate.add(Calendar.MONTH, 2);
							}
							// The start becomes midnight on the 1st of the CSCD month, replacing
							// the value calculateTempFirstDate wrote, which kept the CSCD time of
							// day.
							dcUnearnedIncomeCargo.setWrksheetStartDt(new Timestamp(getFirstDayOfMonth(cscdDate).getTime()));
							newEndDate.set(Calendar.DATE, 1);
							newEndDate.add(Calendar.DATE, -1);

							dcUnearnedIncomeCargo.setWrksheetEndDt(new Timestamp(newEndDate.getTimeInMillis()));
							// Here LAST_PAYMENT_DATE comes from the first row, payCargos[0], while
							// the other branches use the last row; CSCD_BEFORE follows the
							// caller's bDatabase flag.
							DcUnearnedPayExpensesCargo payCargo = payCargos[0];
							Timestamp lastPaymentDate = payCargo.getPaymentExpenseDt();
							request2.put(WORKSHEET_EDITABLE,false);
							if(bDatabase)
								request2.put(CSCD_BEFORE,true);
							else
								request2.put(CSCD_BEFORE,false);
							request2.put(LAST_PAYMENT_DATE,lastPaymentDate);
						} else{
							// With no rows the worksheet stays editable and CSCD_BEFORE is true
							// regardless of bDatabase.
							request2.put(WORKSHEET_EDITABLE,true);
							request2.put(CSCD_BEFORE,true);
							request2.put(LAST_PAYMENT_DATE,cscdDate);
						}
					}
					else{
						//INS: LAST_PAYMENT_DATE to the last payment date at the top of the worksheet
						if(payCargos.length > 0)
						{
							DcUnearnedPayExpensesCargo payCargo = payCargos[payCargos.length-1];
							Timestamp lastPaymentDate = payCargo.getPaymentExpenseDt();
							request2.put(WORKSHEET_EDITABLE,false);
							request2.put(CSCD_BEFORE,false);
							request2.put(LAST_PAYMENT_DATE,lastPaymentDate);
						}
						else{
							request2.put(WORKSHEET_EDITABLE,true);
							request2.put(CSCD_BEFORE,false);
							request2.put(LAST_PAYMENT_DATE,cscdDate);
						}
					}
				}
			}
			else if(validateCSCDCall){
				//CSCD date within the worksheet period
				GregorianCalendar newEndDate = new GregorianCalendar();
				// A candidate end is built from today as in the before-start branch, here with the
				// time cleared to midnight; the start moves to the 1st of the CSCD month unless
				// annual income supplies dbWorkshtDt.
				newEndDate.setTimeInMillis(toDate(FwCalendar.getInstance().getDate().getTimestamp()).getTime());

				if(isHMKUser){
					newEndDate.add(Calendar.MONTH, 14);
				}else{
					newEndDate.add(Calendar.MONTH, 2);
				}
				dcUnearnedIncomeCargo.setWrksheetStartDt(new Timestamp(getFirstDayOfMonth(cscdDate).getTime()));
				if(dcUnearnedIncomeCargo.getPaymentFrequencyCd().equals("AN") && null != request2.get("dbWorkshtDt")){
					dcUnearnedIncomeCargo.setWrksheetStartDt((Timestamp)request2.get("dbWorkshtDt"));
				}
				newEndDate.set(Calendar.DATE, 1);
				newEndDate.add(Calendar.DATE, -1);
				newEndDate.set(Calendar.AM_PM, 0);
				newEndDate.set(Calendar.HOUR, 0);
				newEndDate.set(Calendar.MINUTE, 0);
				newEndDate.set(Calendar.SECOND, 0);
				newEndDate.set(Calendar.MILLISECOND, 0);
				Timestamp endDate = new Timestamp(newEndDate.getTimeInMillis());
				// The window only grows: the candidate replaces the stored end only when it falls
				// on a later day, compared with both times cleared. Example: a stored end of the
				// 31st of March and a candidate of the 30th of April give the 30th of April, and
				// the first payment date is rechecked.
				if(nullifyTime(endDate).after(nullifyTime(worksheetEndDt))){
					dcUnearnedIncomeCargo.setWrksheetEndDt(new Timestamp(newEndDate.getTimeInMillis()));
					if(payCargos.length > 0)
					{
						DcUnearnedPayExpensesCargo payCargo = payCargos[payCargos.length-1];
						Timestamp lastPaymentDate = payCargo.getPaymentExpenseDt();
						// calculateTempFirstDate sets the worksheet start again, to the 1st of the
						// CSCD month with the CSCD time of day, replacing the start set above,
						// including any dbWorkshtDt value.
						Timestamp tempFirstPayDate = calculateTempFirstDate(dcUnearnedIncomeCargo);
						Timestamp tempfrequencyDate = getDateforPaymentByFrequency(dcUnearnedIncomeCargo,dcUnearnedIncomeCargo.getFirstPaymentDt());
						// When the derived date is earlier than the stored first payment moved
						// back one period it is adopted, CSCD_BEFORE is true and LAST_PAYMENT_DATE
						// takes the first row's date; otherwise the first row's date becomes the
						// first payment date, CSCD_BEFORE is false and LAST_PAYMENT_DATE takes the
						// last row's date.
						if(tempFirstPayDate.before(tempfrequencyDate)){
							dcUnearnedIncomeCargo.setFirstPaymentDt(tempFirstPayDate);
							if(dcUnearnedIncomeCargo.getPaymentFrequencyCd().equals("TM")){
								setSecondPaymentDate(dcUnearnedIncomeCargo);
							}
							request2.put(CSCD_BEFORE,true);
							request2.put(LAST_PAYMENT_DATE,payCargos[0].getPaymentExpenseDt());
						}
						else{
							request2.put(CSCD_BEFORE,false);
							dcUnearnedIncomeCargo.setFirstPaymentDt(payCargos[0].getPaymentExpenseDt());
							if(dcUnearnedIncomeCargo.getPaymentFrequencyCd().equals("TM")){
								setSecondPaymentDate(dcUnearnedIncomeCargo);
							}
							request2.put(LAST_PAYMENT_DATE,lastPaymentDate);
						}
						request2.put(WORKSHEET_EDITABLE,false);
					}
					else{
						// No rows: the first payment date restarts at the CSCD date and the
						// worksheet stays editable.
						dcUnearnedIncomeCargo.setFirstPaymentDt(cscdDate);
						if(dcUnearnedIncomeCargo.getPaymentFrequencyCd().equals("TM")){
							setSecondPaymentDate(dcUnearnedIncomeCargo);
						}
						request2.put(WORKSHEET_EDITABLE,true);
						request2.put(CSCD_BEFORE,false);
						request2.put(LAST_PAYMENT_DATE,cscdDate);
					}
				}
				else if(payCargos.length > 0)
				{
					// The stored end stays because the candidate is not later; the first payment
					// date is still rechecked against the rows with the same rule as above.
					DcUnearnedPayExpensesCargo payCargo = payCargos[payCargos.length-1];
					Timestamp tempFirstPayDate = calculateTempFirstDate(dcUnearnedIncomeCargo);
					Timestamp tempfrequencyDate = getDateforPaymentByFrequency(dcUnearnedIncomeCargo,dcUnearnedIncomeCargo.getFirstPaymentDt());
					if(tempFirstPayDate.before(tempfrequencyDate)){
						dcUnearnedIncomeCargo.setFirstPaymentDt(tempFirstPayDate);
						if(dcUnearnedIncomeCargo.getPaymentFrequencyCd().equals("TM")){
							setSecondPaymentDate(dcUnearnedIncomeCargo);
						}
						request2.put(CSCD_BEFORE,true);
						request2.put(LAST_PAYMENT_DATE,payCargos[0].getPaymentExpenseDt());
					}
					else{
						request2.put(CSCD_BEFORE,false);
						dcUnearnedIncomeCargo.setFirstPaymentDt(payCargos[0].getPaymentExpenseDt());
						if(dcUnearnedIncomeCargo.getPaymentFrequencyCd().equals("TM")){
							setSecondPaymentDate(dcUnearnedIncomeCargo);
						}
						Timestamp lastPaymentDate = payCargo.getPaymentExpenseDt();
						request2.put(LAST_PAYMENT_DATE,lastPaymentDate);
					}
					request2.put(WORKSHEET_EDITABLE,false);
				}
				else{
					request2.put(WORKSHEET_EDITABLE,true);
					request2.put(CSCD_BEFORE,false);
					request2.put(LAST_PAYMENT_DATE,cscdDate);
				}
			}
			else{
				//INS: LAST_PAYMENT_DATE to the last payment date at the top of the worksheet
				if(payCargos.length > 0)
				{
					// The CSCD date lies within the worksheet and no validation is asked, so only
					// the three request flags are set, from the last row or, without rows, from
					// the CSCD date.
					DcUnearnedPayExpensesCargo payCargo = payCargos[payCargos.length-1];
					Timestamp lastPaymentDate = payCargo.getPaymentExpenseDt();
					request2.put(WORKSHEET_EDITABLE,false);
					request2.put(CSCD_BEFORE,false);
					request2.put(LAST_PAYMENT_DATE,lastPaymentDate);
				}
				else{
					request2.put(WORKSHEET_EDITABLE,true);
					request2.put(CSCD_BEFORE,false);
					request2.put(LAST_PAYMENT_DATE,cscdDate);
				}
			}
	    }


	}

	/**
	 * Returns the given payment date moved back by one period of the income's payment frequency.
	 * @param dcUnearnedIncomeCargo
	 * @param firstPaymentDt
	 * @return
	 */
	private Timestamp getDateforPaymentByFrequency(
			DcUnearnedIncomeCargo dcUnearnedIncomeCargo, Timestamp firstPaymentDt) {
		GregorianCalendar tempFirstPayDate = new GregorianCalendar();
		tempFirstPayDate.setTimeInMillis(firstPaymentDt.getTime());

		// Codes not listed return the date unchanged, and a null code fails on the first equals
		// call. Example: a biweekly first payment on the 24th of April gives the 10th of April;
		// twice-monthly moves back a whole month, the same as monthly.
		if (dcUnearnedIncomeCargo.getPaymentFrequencyCd().equals("TM")) {
			// Twice monthly
			tempFirstPayDate.add(Calendar.MONTH, -1);
		} else if (dcUnearnedIncomeCargo.getPaymentFrequencyCd().equals("BI")) {
			// from BI 14 days
			tempFirstPayDate.add(Calendar.DATE, -14);
		} else if (dcUnearnedIncomeCargo.getPaymentFrequencyCd().equals("MO")) {
			// from Monthly
			tempFirstPayDate.add(Calendar.MONTH, -1);
		} else if (dcUnearnedIncomeCargo.getPaymentFrequencyCd().equals("AN")) {
			// Annual
			tempFirstPayDate.add(Calendar.YEAR, -1);
		} else if (dcUnearnedIncomeCargo.getPaymentFrequencyCd().equals("QU")) {
			// Quarterly
			tempFirstPayDate.add(Calendar.MONTH, -3);
		} else if (dcUnearnedIncomeCargo.getPaymentFrequencyCd().equals("SA")) {
			// Semi-Annually
			tempFirstPayDate.add(Calendar.MONTH, -6);
		} else if (dcUnearnedIncomeCargo.getPaymentFrequencyCd().equals("DA")) {
			// Daily
			tempFirstPayDate.add(Calendar.DATE, -1);
		} else if (dcUnearnedIncomeCargo.getPaymentFrequencyCd().equals("WK")) {
			// Weekly
			tempFirstPayDate.add(Calendar.DATE, -7);
		}


		return new Timestamp(tempFirstPayDate.getTimeInMillis());
	}

	/**
	 * @param dcUnearnedIncomeCargo
	 * @return
	 * Sets the worksheet start to the first day of the CSCD month and returns the first payment date
	 * moved into that month.
	 */
	private Timestamp calculateTempFirstDate(
			DcUnearnedIncomeCargo dcUnearnedIncomeCargo) {
		// The worksheet start is overwritten as a side effect, so a caller that needs the earlier
		// start must copy it first, as validateCSCDDateNew does in edit mode for twice-monthly
		// income. The effective begin date and first payment date must be non-null.
		GregorianCalendar newStartDate = new GregorianCalendar();
		newStartDate.setTimeInMillis(toDate(dcUnearnedIncomeCargo.getEffBeginDt()).getTime());
		newStartDate.set(Calendar.DATE, 1);
		Timestamp startDate = new Timestamp(newStartDate.getTimeInMillis());
		dcUnearnedIncomeCargo.setWrksheetStartDt(startDate);
		GregorianCalendar tempFirstPayDate = new GregorianCalendar();
		tempFirstPayDate.setTimeInMillis(toDate(dcUnearnedIncomeCargo.getFirstPaymentDt()).getTime());
		// Example for BI: a CSCD date of the 10th of March and a first payment on the 24th of
		// April give a start of the 1st of March, 54 days between them, 54 - 54 % 14 = 42, and the
		// 24th of April minus 42 days is the 13th of March, the earliest fortnightly date on or
		// after the start.
		if(dcUnearnedIncomeCargo.getPaymentFrequencyCd().equals("WK") || dcUnearnedIncomeCargo.getPaymentFrequencyCd().equals("BI") ){
			//step back by whole weeks or fortnights toward the start of the month
			long numberofDays = getNumberofDays(tempFirstPayDate,newStartDate,dcUnearnedIncomeCargo.getPaymentFrequencyCd());
			int numberDays = new Long(numberofDays).intValue();
			tempFirstPayDate.add(Calendar.DATE, -numberDays);
			tempFirstPayDate.set(Calendar.AM_PM, 0);
			tempFirstPayDate.set(Calendar.HOUR, 0);
			tempFirstPayDate.set(Calendar.MINUTE, 0);
			tempFirstPayDate.set(Calendar.SECOND, 0);
			tempFirstPayDate.set(Calendar.MILLISECOND, 0);
		}
		else{
			// Other frequencies keep the first payment's day but take the month and year of the
			// worksheet start, moving a month on if that lands before the start. Example: a first
			// payment on the 15th with a CSCD date in March gives the 15th of March. A day the
			// month lacks rolls over under the lenient calendar, so the 31st moved into a 30-day
			// month becomes the 1st of the next month.
			tempFirstPayDate.set(Calendar.MONTH, newStartDate.get(Calendar.MONTH));
			tempFirstPayDate.set(Calendar.YEAR, newStartDate.get(Calendar.YEAR));
			tempFirstPayDate.set(Calendar.AM_PM, 0);
			tempFirstPayDate.set(Calendar.HOUR, 0);
			tempFirstPayDate.set(Calendar.MINUTE, 0);
			tempFirstPayDate.set(Calendar.SECOND, 0);
			tempFirstPayDate.set(Calendar.MILLISECOND, 0);
			if(tempFirstPayDate.before(newStartDate)){
				tempFirstPayDate.add(Calendar.MONTH, 1);
			}
		}
		return new Timestamp(tempFirstPayDate.getTimeInMillis());
	}


	/**
	 * Whole days from start to first payment, truncated, then cut down to a multiple of 7 for WK
	 * and of 14 for any other code. Example: 19 days gives 14 for both WK and BI. When the first
	 * payment precedes the start the difference is negative and Java's remainder keeps the sign,
	 * so -19 gives -14 and the caller's subtraction moves the date forward.
	 */
	private long getNumberofDays(GregorianCalendar tempFirstPayDate,
			GregorianCalendar newStartDate,String frequency) {
		//assumption for Weekly and Bi Weekly - only date information matters, not time.
		long tempFirstPayDatelong = tempFirstPayDate.getTimeInMillis();
		long startDatelong = newStartDate.getTimeInMillis();
		long numberofDays = 0;
		long difference = tempFirstPayDatelong - startDatelong;
		numberofDays = difference / (1000*60*60*24);
		long reminder = 0;
		if(frequency.equals("WK"))
		{
			reminder = numberofDays % 7;
			numberofDays = numberofDays - reminder;
		}
		else
		{
			reminder = numberofDays % 14;
			numberofDays = numberofDays - reminder;
		}
		return numberofDays;
	}

	/**
	 * Builds a java.util.Date from the timestamp's millisecond value, dropping sub-millisecond
	 * nanos; a null timestamp throws NullPointerException.
	 */
	public static Date toDate(Timestamp timestamp) {

        long milliseconds = timestamp.getTime();
        return new Date(milliseconds);
    }

	/**
	 * Reads relationship rows for the case, with the system date-time passed as the first two
	 * query arguments, and keeps only those whose relationship type code equals SPS or PA,
	 * ignoring case. A null type code throws at equalsIgnoreCase; the result is a new array sized
	 * to the matches, empty when none match.
	 */
	public DcRelationshipsCargo[] fetchDependents(long caseNum) throws Exception
	{
		DcUnearnedIncomeBudgetCargo[] cargoArray = null;

		try {
			Debug.println("Begin Process Of fetchDependents from DcUnearnedIncomeBO");
			DcRelationshipsCargo[] relCargoArray  = null;
			DcRelationshipsCollection relColl = new DcRelationshipsCollection();


			Object[] params = { ALSOPUtil.getSystemDateTime(), ALSOPUtil.getSystemDateTime(), new Long(caseNum)};
			relCargoArray = (DcRelationshipsCargo[]) relColl.select("findByCaseIndv",params);
			List<DcRelationshipsCargo>  resultList=new ArrayList<DcRelationshipsCargo>();
			for(int i=0;i<relCargoArray.length;i++) {
				DcRelationshipsCargo relCargoIndv =relCargoArray[i];
				if(relCargoIndv.getRelationshipTypeCd().equalsIgnoreCase("SPS") || relCargoIndv.getRelationshipTypeCd().equalsIgnoreCase("PA")) {
				resultList.add(relCargoIndv);
			  }
			}
			DcRelationshipsCargo[] cargoArrayWithDepOnly=new DcRelationshipsCargo[resultList.size()];
			return resultList.toArray(cargoArrayWithDepOnly);
		}
		catch(Exception te){
			Debug.println("***** Exception occurred in fetchDependents from DcUnearnedIncomeBO *****",te);
			throw te;
		}

	}

	/**
	 * Looks up child support rows by the income's unearned sequence number and effective begin and
	 * end dates through findByUnearnedSeqNum and returns the array as the finder gave it, which
	 * may be null or empty; failures are logged and rethrown.
	 */
	public DcUnearnedChildSupportCargo[] fetchChildrenDependents(DcUnearnedIncomeCargo incomeCargo) throws Exception {
		try {
			Debug.println("Begin Process Of fetchChildrenDependents() from DcUnearnedIncomeBO");
			DcUnearnedChildSupportCargo[] depCargoArray = null;
			DcUnearnedChildSupportCollection depColl = new DcUnearnedChildSupportCollection();
			DcUnearnedChildSupportCargo childSupportCargo = new DcUnearnedChildSupportCargo();
			childSupportCargo.setUnearnedSeqNum(incomeCargo.getUnearnedSeqNum());
			childSupportCargo.setEffBeginDt(incomeCargo.getEffBeginDt());
			childSupportCargo.setEffEndDt(incomeCargo.getEffEndDt());
			depColl.setCargo(childSupportCargo);
			depCargoArray = (DcUnearnedChildSupportCargo[]) depColl.select("findByUnearnedSeqNum");


			return depCargoArray;
		}
		catch(Exception te){
			Debug.println("***** Exception occurred in fetchChildrenDependents() from DcUnearnedIncomeBO *****",te);
			throw te;
		}
	}
	/**
	 * Populate Child Support Dependants for VFP resource.
	 * @param incomeCargo2
	 * @param request
	 */

	public void populateChildSupportIndividual(DcUnearnedIncomeCargo incomeCargo2,Map request) throws Exception{

		VDcCaseIndvDetailsCollection vDcCaseIndvColl = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
		VDcCaseIndvDetailsCargo[] vDcCaseCargoArray = null;
		if(vDcCaseIndvColl != null){
			vDcCaseCargoArray = vDcCaseIndvColl.getResults();
		}

		// Maps each case individual's T1 id to its name; a later entry with the same id overwrites
		// an earlier one, and the map stays empty when the request has no Individual_List.
		HashMap indvDetailsMap = new HashMap();

		if((vDcCaseCargoArray  != null)&& (vDcCaseCargoArray .length>0)){
			for (int i = 0; i < vDcCaseCargoArray.length; i++) {
				VDcCaseIndvDetailsCargo indvCargo = vDcCaseCargoArray[i];
				indvDetailsMap.put(indvCargo.getT1IndvId(), indvCargo.getName());
			}
		}
		// The collection read above is written back under the same key, so a missing list stays
		// null in the request.
		request.put("Individual_List",vDcCaseIndvColl);

		DcUnearnedIncDetailsBO unearnedIncomeBO = new DcUnearnedIncDetailsBO();
		DcUnearnedChildSupportCollection unearnedChildSuppColl = new DcUnearnedChildSupportCollection();
		 HashMap childSupportforIncome = null;
		 // An existing Child_Support_List map is reused, so repeated calls, as from
		 // preProcessSummary, accumulate one entry per income.
		 if(request.get("Child_Support_List") != null)
			 childSupportforIncome = (HashMap)request.get("Child_Support_List");
		 else
			 childSupportforIncome = new HashMap();
		 if(incomeCargo2 != null)
		 {

		 		  // A null array from the query yields an empty name list, to which the
		 		  // dependent's name may still be added below.
		 		  DcUnearnedChildSupportCargo[] childSuppArray = unearnedIncomeBO.fetchChildrenDependents(incomeCargo2);
		 		  unearnedChildSuppColl.setResults(childSuppArray);
		 		  List childSupportList = new ArrayList();
		 				if ((childSuppArray!=null )&&(childSuppArray.length > 0)) {
		 					for(int i = 0 ;i<childSuppArray.length;i++){
		 						DcUnearnedChildSupportCargo childSuppCargo = childSuppArray[i];
		 						// Every map key is compared with the child's id, so each child row
		 						// contributes at most one name, and a child absent from the case
		 						// list contributes none.
		 						if (indvDetailsMap != null && indvDetailsMap.size()>0){
		 							Iterator indvItr = indvDetailsMap.keySet().iterator();
		 							while(indvItr.hasNext()){
		 								Long indivId = (Long)indvItr.next();
		 								if(childSuppCargo.getChildIndvId() == indivId.longValue())
		 								{
		 									childSupportList.add(indvDetailsMap.get(indivId));

		 								}
		 							}
		 						}
		 					}
		 				}
		 				// When the dependent id is not in the case list, the map lookup returns
		 				// null and a null element is added to the list.
		 				if(incomeCargo2.getDependentIndvId() != null){
		 					childSupportList.add(indvDetailsMap.get(Long.valueOf(incomeCargo2.getDependentIndvId().longValue())));
		 				}

		 				// Stored under the income's unearned sequence number, so two incomes
		 				// sharing that number leave only the later list.
		 				childSupportforIncome.put(incomeCargo2.getUnearnedSeqNum(),childSupportList);

		 			}

			 request.put("Child_Support_List",childSupportforIncome);


		}

	/**
	 * True only for type codes CSA, CSC, CSLS and VAP, matched case-sensitively; a null cargo or
	 * null type code gives false.
	 */
	public boolean ischildSupportVFP(DcUnearnedIncomeCargo incomeCargo) {
		if(incomeCargo != null && incomeCargo.getUnearnedIncomeTypeCd() != null &&	(incomeCargo.getUnearnedIncomeTypeCd().equals("CSA") || incomeCargo.getUnearnedIncomeTypeCd().equals("CSC") ||incomeCargo.getUnearnedIncomeTypeCd().equals("CSLS") || incomeCargo.getUnearnedIncomeTypeCd().equals("VAP")))
			return true;

		return false;
	}

	/**
	 * Builds a list for a payment grid: element 0 is the native payment array found for the
	 * income, which may be null or empty, and element 1, added only when rows exist, is a
	 * pipe-separated field string holding an amount and an MM/yyyy date for each of thirteen
	 * slots.
	 */
	public List setPaymentDynaformatData(DcUnearnedIncomeCargo incomeCargo,Map timestampMap) throws Exception
	{
		try {

			Debug.println("Begin process Of setPaymentDynaformatData() from DcUnearnedIncomeBO");

			DcUnearnedNativePayCargo[] nativePayCargoArray = null;
			DcUnearnedNativePayCollection nativePayColl = new DcUnearnedNativePayCollection();
			HashMap amtMapforEdit = new HashMap();
			HashMap expenseDtMapForEdit = new HashMap();
			double totalAmt=0.0;
			StringBuffer sbfLoad = new StringBuffer();
			String verfCd = "";
			ArrayList dynaLd = new ArrayList();
			Timestamp effBeginDt = incomeCargo.getEffBeginDt();
			GregorianCalendar cal = new GregorianCalendar();
			// Upper bound: the last day of the effective begin month. Lower bound: the 1st of the
			// month thirteen months earlier. Example: an effective begin date in March gives the
			// end of that March and the 1st of February of the previous year, both keeping the
			// effective begin time of day.
			cal.setTimeInMillis(effBeginDt.getTime());
			cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
			GregorianCalendar endcal = new GregorianCalendar();
			endcal.setTimeInMillis(effBeginDt.getTime());
			endcal.add(Calendar.MONTH,-13);
			endcal.set(Calendar.DAY_OF_MONTH, endcal.getActualMinimum(Calendar.DAY_OF_MONTH));
			// The query arguments are upper bound, lower bound, unearned sequence number and
			// individual id, in that order.
			Object[] params = {new Timestamp(cal.getTimeInMillis()), new Timestamp(endcal.getTimeInMillis()), incomeCargo.getUnearnedSeqNum(), incomeCargo.getIndvId() };


			nativePayCargoArray = (DcUnearnedNativePayCargo[]) nativePayColl.select("fetchNativePaymentRecords",params);
			dynaLd.add(nativePayCargoArray);
			if (nativePayCargoArray != null && nativePayCargoArray.length > 0) {


					// Every timestampMap entry must map a String key to a Timestamp. For each key,
					// each native row in the same month and year (compared in the default time
					// zone) sets that key's amount and adds to the total, so two rows in one month
					// leave the later amount in the map while the total holds both. verfCd ends as
					// the code of the array's last row.
					Iterator timestampMapItr = timestampMap.keySet().iterator();
					while(timestampMapItr.hasNext())
					{
						String key = (String)timestampMapItr.next();
						Timestamp ts = (Timestamp)timestampMap.get(key);
						for (int i = 0; i < nativePayCargoArray.length; i++) {
						Timestamp ts2 = nativePayCargoArray[i].getExpenseDt();
						verfCd = nativePayCargoArray[i].getUnearnedIncVrfCd();
						if((ts.getMonth() == ts2.getMonth())&& (ts.getYear() == ts2.getYear()))
						{
							double amt = nativePayCargoArray[i].getPaymentAmt();
							amtMapforEdit.put(key, amt);
							totalAmt = totalAmt + amt;
						}
					}

				}
				// Keys must run timestamp0 to timestampN-1 with N the map size; a gap in that
				// numbering makes the lookup return null and getTime throw NullPointerException. A
				// March date, for example, is formatted as 03, a slash and the four-digit year.
				for (int i = 0; i < timestampMap.size(); i++) {

					java.sql.Date date = new java.sql.Date(((Timestamp)timestampMap.get("timestamp"+i)).getTime());
					SimpleDateFormat sdf = new SimpleDateFormat("MM/yyyy");
					String formattedDate = sdf.format(date);
					expenseDtMapForEdit.put("expenseDate"+i, formattedDate);
				}

				// The field string always lists slots 0 to 12: a slot with no matched amount shows
				// 0.00, and a slot with no formatted date prints the text null. The total is
				// appended by string concatenation of the double, for example 150.0.
				sbfLoad.append("TABACT=L|");
				sbfLoad.append("timestamptotal="+totalAmt+"|");
				sbfLoad.append("CURRENT_FORM=form2|");
				sbfLoad.append("verification="+verfCd+"|");
				sbfLoad.append("expenseDate0="+expenseDtMapForEdit.get("expenseDate0")+"|");
				 sbfLoad.append("timestamp0="+(amtMapforEdit.get("timestamp0") != null ? amtMapforEdit.get("timestamp0") : "0.00")+"|");
				 sbfLoad.append("expenseDate1="+expenseDtMapForEdit.get("expenseDate1")+"|");
				 sbfLoad.append("timestamp1="+(amtMapforEdit.get("timestamp1") != null ? amtMapforEdit.get("timestamp1") : "0.00")+"|");
				 sbfLoad.append("expenseDate2="+expenseDtMapForEdit.get("expenseDate2")+"|");
				 sbfLoad.append("timestamp2="+(amtMapforEdit.get("timestamp2") != null ? amtMapforEdit.get("timestamp2") : "0.00")+"|");
				 sbfLoad.append("expenseDate3="+expenseDtMapForEdit.get("expenseDate3")+"|");
				 sbfLoad.append("timestamp3="+(amtMapforEdit.get("timestamp3") != null ? amtMapforEdit.get("timestamp3") : "0.00")+"|");
				 sbfLoad.append("expenseDate4="+expenseDtMapForEdit.get("expenseDate4")+"|");
				 sbfLoad.append("timestamp4="+(amtMapforEdit.get("timestamp4") != null ? amtMapforEdit.get("timestamp4") : "0.00")+"|");
				 sbfLoad.append("expenseDate5="+expenseDtMapForEdit.get("expenseDate5")+"|");
				 sbfLoad.append("timestamp5="+(amtMapforEdit.get("timestamp5") != null ? amtMapforEdit.get("timestamp5") : "0.00")+"|");
				 sbfLoad.append("expenseDate6="+expenseDtMapForEdit.get("expenseDate6")+"|");
				 sbfLoad.append("timestamp6="+(amtMapforEdit.get("timestamp6") != null ? amtMapforEdit.get("timestamp6") : "0.00")+"|");
				 sbfLoad.append("expenseDate7="+expenseDtMapForEdit.get("expenseDate7")+"|");
				 sbfLoad.append("timestamp7="+(amtMapforEdit.get("timestamp7") != null ? amtMapforEdit.get("timestamp7") : "0.00")+"|");
				 sbfLoad.append("expenseDate8="+expenseDtMapForEdit.get("expenseDate8")+"|");
				 sbfLoad.append("timestamp8="+(amtMapforEdit.get("timestamp8") != null ? amtMapforEdit.get("timestamp8") : "0.00")+"|");
				 sbfLoad.append("expenseDate9="+expenseDtMapForEdit.get("expenseDate9")+"|");
				 sbfLoad.append("timestamp9="+(amtMapforEdit.get("timestamp9") != null ? amtMapforEdit.get("timestamp9") : "0.00")+"|");
				 sbfLoad.append("expenseDate10="+expenseDtMapForEdit.get("expenseDate10")+"|");
				 sbfLoad.append("timestamp10="+(amtMapforEdit.get("timestamp10") != null ? amtMapforEdit.get("timestamp10") : "0.00")+"|");
				 sbfLoad.append("expenseDate11="+expenseDtMapForEdit.get("expenseDate11")+"|");
				 sbfLoad.append("timestamp11="+(amtMapforEdit.get("timestamp11") != null ? amtMapforEdit.get("timestamp11") : "0.00")+"|");
				 sbfLoad.append("expenseDate12="+expenseDtMapForEdit.get("expenseDate12")+"|");
				 sbfLoad.append("timestamp12="+(amtMapforEdit.get("timestamp12") != null ? amtMapforEdit.get("timestamp12") : "0.00")+"|");
				 sbfLoad.append("dynaFormValidation=|formName=form2|EDIT_SW=Y|DELETE_SW=Y|TABIDX=|form2dynaTableLastSavedRecord=|MODE=U|ROWNO=|allowRadio=null");
					dynaLd.add(sbfLoad);
				}
			return dynaLd;
		}
		catch (Exception te) {
			Debug.println("***** Exception occurred in fetchNativeAmericanPaymentRecords() from DcUnearnedIncomeBO *****", te);
			throw te;
		}
	}

	/**
	 * Loads an income row, its recurring and TB month rows and, for income that keeps a payment
	 * worksheet, its payment rows, placed in the request under Results_item1. The income row is
	 * cargos[0]; a null or empty result fails there and the catch wraps the failure in a
	 * GenericRunTimeException.
	 */
	public void getUnearnedPaymentDetailsForEdit(long indvId, long seqNum, long historySeq, Map request) throws Exception {

		Debug.println("Begin of getUnearnedPaymentDetailsForEdit ---- UNEARNED INCOME");
		HashMap objectToStore = (HashMap) request.get("STORED_OBJECT");
		if(objectToStore == null) {
			objectToStore = new HashMap();
		}
		DcUnearnedIncomeCargo[] cargos = null;
		DcUnearnRecurMnthsCargo[] recurCargos = null;
		DcUnearnTbMnthsCargo[] tbCargos = null;

		try {
			Timestamp fromDate = (Timestamp) request.get("EFF_BEGIN_FROM_DATE");
			Timestamp toDate = (Timestamp) request.get("EFF_BEGIN_TO_DATE");
			Boolean voidSw = (Boolean) request.get("VIEW_ALL_RECORDS_SW");

			DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
			DcUnearnRecurMnthsCollection recurMnthsColl = new DcUnearnRecurMnthsCollection();
			DcUnearnTbMnthsCollection tbMnthsColl = new DcUnearnTbMnthsCollection();
			DcUnearnRecurMnthsCollection recurMnthsColl1 = new DcUnearnRecurMnthsCollection();
			DcUnearnTbMnthsCollection tbMnthsColl1 = new DcUnearnTbMnthsCollection();
			DcUnearnedIncomeCargo incomeCargo = new DcUnearnedIncomeCargo();

			incomeCargo.setUnearnedSeqNum(seqNum);
			incomeCargo.setIndvId(indvId);
			incomeCargo.setHistorySeq(historySeq);

			incomeColl.setCargo(incomeCargo);
			// The inverse of the test in getUnearnedIncomeDetailsForEdit, giving the same choice:
			// no date filter and no view-all switch means findByIndvIdSeqNum.
			if(fromDate == null && toDate == null && (voidSw == null || !voidSw.booleanValue())) {
			    cargos = (DcUnearnedIncomeCargo[]) incomeColl.select("findByIndvIdSeqNum");
			}
			else {
				cargos =
					(DcUnearnedIncomeCargo[]) incomeColl.select(
							"findByIndvIdHistSeq");
			}

			if(cargos != null && cargos.length > 0 ){

				DcUnearnRecurMnthsCargo[] unearnRecurMnthsResults = (DcUnearnRecurMnthsCargo[])recurMnthsColl.select("findByIndvIdEmpSeqNumAndEffBeginDt",(Object[])cargos);
				if(unearnRecurMnthsResults != null && unearnRecurMnthsResults.length>0){
					for(int i=0; i<unearnRecurMnthsResults.length;i++){
						recurMnthsColl1.add(unearnRecurMnthsResults[i]);
					}
					objectToStore.put("RECUR_MONTHS_COLLECTION", recurMnthsColl1);
					request.put("Results_recur_months_items", recurMnthsColl1);
				}
			}
			if(cargos != null && cargos.length > 0 ){
				DcUnearnTbMnthsCargo[] unearnTbMnthsResults = (DcUnearnTbMnthsCargo[])tbMnthsColl.select("findByIndvIdEmpSeqNumAndEffBeginDt",(Object[])cargos);
				if(unearnTbMnthsResults != null && unearnTbMnthsResults.length>0){
					for(int i=0; i<unearnTbMnthsResults.length;i++){
						tbMnthsColl1.add(unearnTbMnthsResults[i]);
					}
					objectToStore.put("TB_MONTHS_COLLECTION", tbMnthsColl1);
					request.put("Results_tb_months_items", tbMnthsColl1);
				}
			}

			DcUnearnedPayExpensesCollection payColl = new DcUnearnedPayExpensesCollection();
			DcUnearnedPayExpensesCargo payCargo = new DcUnearnedPayExpensesCargo();
			payCargo.setUnearnedSeqNum(cargos[0].getUnearnedSeqNum());
			payCargo.setIndvId(indvId);
			// The cargo key feeds findAllByIndvIdSeqNum on the view-all path; the other path calls
			// findByIndvIdSeqNum with the worksheet start, end, individual id and sequence number
			// as arguments.
			payCargo.setPaymentExpenseDt(cargos[0].getEffBeginDt());
			payCargo.setTypeCd("P");

			payColl.setCargo(payCargo);
			Object[] params = {cargos[0].getWrksheetStartDt(),cargos[0].getWrksheetEndDt(),cargos[0].getIndvId(),cargos[0].getUnearnedSeqNum()};
			DcUnearnedPayExpensesCargo[] payCargos = null;
			// payment rows are loaded only for frequencies and income types that keep a worksheet
			if(voidSw != null && voidSw.booleanValue()){
				// Payments are skipped for frequency OT, for frequency IR with type LS, NAPC or
				// NA, and for any type code in the list that follows, all compared ignoring case;
				// a null frequency or type code passes every test. The same list is repeated in
				// the else branch, so both copies must change together.
				if(!"OT".equalsIgnoreCase(cargos[0].getPaymentFrequencyCd()) &&
					!( "IR".equalsIgnoreCase(cargos[0].getPaymentFrequencyCd()) && ("LS".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) ||
							"NAPC".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) ||
							"NA".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) )) &&
					!"AS".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"CSIMA".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"DIV".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"FIMA".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"FOI".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"IIET".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"JDP".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"OGF".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"RR".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"REI".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"SS".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"SI".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"SITR".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"ST".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"TA".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"TACHS".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"TI".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"TEI".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"VAA".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"VAC".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"VADB".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"VAD".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"VAP".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"VFS".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"VF".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"VNFS".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"VS".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"WPA".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd())){
					// When skipped, payColl holds only its key cargo with no results set and is
					// still placed in the request.
					payCargos = (DcUnearnedPayExpensesCargo[]) payColl.select("findAllByIndvIdSeqNum");
					payColl.setResults(payCargos);
				}

			}
			else {
				// Same exclusions as the view-all branch, but rows are limited to the worksheet
				// window through the parameterised finder.
				if(!"OT".equalsIgnoreCase(cargos[0].getPaymentFrequencyCd()) && !
						("IR".equalsIgnoreCase(cargos[0].getPaymentFrequencyCd()) && ("LS".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) ||
							"NAPC".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) ||
							"NA".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) )) &&
					!"AS".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"CSIMA".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"DIV".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"FIMA".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"FOI".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"IIET".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"JDP".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"OGF".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"RR".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"REI".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"SS".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"SI".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"SITR".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"ST".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"TA".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"TACHS".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"TI".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"TEI".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"VAA".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"VAC".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"VADB".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"VAD".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"VAP".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"VFS".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"VF".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"VNFS".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"VS".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd()) &&
					!"WPA".equalsIgnoreCase(cargos[0].getUnearnedIncomeTypeCd())){
				payCargos = (DcUnearnedPayExpensesCargo[]) payColl.select("findByIndvIdSeqNum",params);
				payColl.setResults(payCargos);
				}
			}


			request.put("Results_item1", payColl);
		}
		catch (Exception e) {
			Debug.println(e.getMessage()+ e.toString()+"Exception occured in getUnearnedIncomeDetailsForEdit ---- UNEARNED INCOME");
		throw new GenericRunTimeException("Exception occured in getUnearnedIncomeDetailsForEdit ---- UNEARNED INCOME" ,e);
		}
	}


	/**
	 * Rebuilds the cargo's worksheet window, the start from the effective begin date and the
	 * frequency and the end from today. The stored start and end are captured first, because
	 * annual income whose effective begin date lies inside that stored window, bounds included,
	 * keeps it.
	 */
	public  void getWorksheetStartandEndDateforPaymentByFrequency(DcUnearnedIncomeCargo dcIncomeCargo) {
		Timestamp worksheetEndDt = dcIncomeCargo.getWrksheetEndDt();
		Timestamp worksheetStartDate  = dcIncomeCargo.getWrksheetStartDt();
		GregorianCalendar worksheetStart = new GregorianCalendar();
		// The start begins as the effective begin date at midnight; a frequency matched by none of
		// the branches below keeps that exact day.
		worksheetStart.setTimeInMillis(toDate(dcIncomeCargo.getEffBeginDt()).getTime());
		worksheetStart.set(Calendar.AM_PM, 0);
		worksheetStart.set(Calendar.HOUR, 0);
		worksheetStart.set(Calendar.MINUTE, 0);
		worksheetStart.set(Calendar.SECOND, 0);
		worksheetStart.set(Calendar.MILLISECOND, 0);
		GregorianCalendar newEndDate = new GregorianCalendar();
		newEndDate.setTimeInMillis(toDate(FwCalendar.getInstance().getDate().getTimestamp()).getTime());

		// Worked end dates with today as 15 March. Without HMK: plus 2 months, day 1, minus a day
		// gives 30 April. With HMK: plus 14 months gives 15 May a year later, day 1, minus a day
		// gives 30 April a year later.
		if(isHMKUser){
			newEndDate.add(Calendar.MONTH, 14);
			newEndDate.set(Calendar.DATE, 1);
		}else{
			newEndDate.add(Calendar.MONTH, 2);
			newEndDate.set(Calendar.DATE, 1);
		}

		newEndDate.add(Calendar.DATE, -1);
		newEndDate.set(Calendar.AM_PM, 0);
		newEndDate.set(Calendar.HOUR, 0);
		newEndDate.set(Calendar.MINUTE, 0);
		newEndDate.set(Calendar.SECOND, 0);
		newEndDate.set(Calendar.MILLISECOND, 0);

		// Start examples for an effective begin date of the 10th of March: with HMK, for AN, QU or
		// SA, or for TM, BI, MO, DA or WK when a resource type code is set, the 1st of March of
		// the previous year; for those five codes with no resource type code, the 1st of January.
		if(isHMKUser){
			worksheetStart.add(Calendar.YEAR, -1);
			worksheetStart.set(Calendar.DATE, 1);
		}
		else if(null != dcIncomeCargo && null != dcIncomeCargo.getPaymentFrequencyCd() && (dcIncomeCargo.getPaymentFrequencyCd().equals("TM") || dcIncomeCargo.getPaymentFrequencyCd().equals("BI") || dcIncomeCargo.getPaymentFrequencyCd().equals("MO") || dcIncomeCargo.getPaymentFrequencyCd().equals("DA") || dcIncomeCargo.getPaymentFrequencyCd().equals("WK")))
		{
			if(dcIncomeCargo.getResourceTypeCd() == null){
				worksheetStart.add(Calendar.MONTH, -2);
			}
			else{
				worksheetStart.add(Calendar.YEAR, -1);
			}
			worksheetStart.set(Calendar.DATE, 1);
		}
		else if(dcIncomeCargo.getPaymentFrequencyCd().equals("AN") || dcIncomeCargo.getPaymentFrequencyCd().equals("QU") || dcIncomeCargo.getPaymentFrequencyCd().equals("SA"))
		{
			worksheetStart.add(Calendar.YEAR, -1);
			worksheetStart.set(Calendar.DATE, 1);
		}
		dcIncomeCargo.setWrksheetStartDt(new Timestamp(worksheetStart.getTimeInMillis()));
		dcIncomeCargo.setWrksheetEndDt(new Timestamp(newEndDate.getTimeInMillis()));

		// The frequency code must be non-null, since equals is called on it. The stored dates are
		// restored only when all three dates exist and the effective begin date lies within them
		// inclusive; otherwise the newly derived window stays.
		if(dcIncomeCargo.getPaymentFrequencyCd().equals("AN")){
			if(null != dcIncomeCargo.getEffBeginDt() && null != worksheetEndDt && null != worksheetStartDate &&
					(dcIncomeCargo.getEffBeginDt().before(worksheetEndDt)||dcIncomeCargo.getEffBeginDt().equals(worksheetEndDt)) &&
					(dcIncomeCargo.getEffBeginDt().after(worksheetStartDate)||dcIncomeCargo.getEffBeginDt().equals(worksheetStartDate)))
			{
			dcIncomeCargo.setWrksheetEndDt(worksheetEndDt);
			dcIncomeCargo.setWrksheetStartDt(worksheetStartDate);
			}

		}
	}

	/**
     *
     * Returns the first day of the month of the given date with the time cleared, or null for null.
     *
     * @param inDate
     * @return Date
     */
    private Date getFirstDayOfMonth(Date inDate) {
               if (inDate == null) {
                              return null;
               }
               GregorianCalendar cal = new GregorianCalendar();
               cal.setTime(inDate);
               cal.set(GregorianCalendar.DATE, cal.getActualMinimum(Calendar.DATE));
               return nullifyTime(cal.getTime());

    }
    /**
     * Returns a new Date at midnight of the same day in the default time zone; the argument is not
     * changed. Used to compare dates by day only.
     */
    private Date nullifyTime(Date a) {

    	Calendar c = Calendar.getInstance();
    	c.setTime(a);
    	c.set(Calendar.HOUR_OF_DAY, 0);
    	c.set(Calendar.MINUTE, 0);
    	c.set(Calendar.SECOND, 0);
    	c.set(Calendar.MILLISECOND, 0);
    	return c.getTime();
	}
	
	
    /**
     * Reads the income's payment rows, runs validateCSCDDate on them and returns them, also
     * storing the grid data and the array in STORED_OBJECT. With HMK the worksheet window is
     * rebuilt first and bounds the query; otherwise the query uses the individual, sequence
     * number, type P and the 1st of the effective begin month. The returned array may be null.
     */
    public DcUnearnedPayExpensesCargo [] getUnearnedPayExpenses(Map request, DcUnearnedIncomeCargo lrCargo,boolean validateCSCDCall) throws FrameworkException, ApplicationException, Exception {
		DcUnearnedPayExpensesCollection paymentsColl = new DcUnearnedPayExpensesCollection();
		DcUnearnedPayExpensesCargo paymentsCargo = new DcUnearnedPayExpensesCargo();
		paymentsCargo.setIndvId(lrCargo.getIndvId());
		
		//worksheet start date and end date to be derived from this method
		if(isHMKUser){
			// With HMK the window is rebuilt before params is filled, so the parameterised finder
			// below receives the new start and end.
			getWorksheetStartandEndDateforPaymentByFrequency(lrCargo);
			}
		// The effective begin date must be non-null: getFirstDayOfMonth returns null for null, and
		// getTime on that throws.
		paymentsCargo.setPaymentExpenseDt(new Timestamp(getFirstDayOfMonth(lrCargo.getEffBeginDt()).getTime()));
		paymentsCargo.setUnearnedSeqNum(lrCargo.getUnearnedSeqNum());
		paymentsCargo.setTypeCd("P");
		Object[] params = {lrCargo.getWrksheetStartDt(),lrCargo.getWrksheetEndDt(),lrCargo.getIndvId(),lrCargo.getUnearnedSeqNum()};
		paymentsColl.setCargo(paymentsCargo);
		DcUnearnedPayExpensesCargo[] paymentsCargos = null;
		if(isHMKUser){
		paymentsCargos = (DcUnearnedPayExpensesCargo[]) paymentsColl.select("findByIndvIdSeqNum",params);
		}
		else
			paymentsCargos = (DcUnearnedPayExpensesCargo[]) paymentsColl.select("findByIndvIdSeqNum");
	
		boolean bDatabase = false;
		// Unlike getUnearnedPaymentDetailsForEdit, both paths use the older validateCSCDDate;
		// without rows the window is rebuilt from today and an empty array replaces null so the
		// validation can read its length.
		if(paymentsCargos != null && paymentsCargos.length >0)
		{
			bDatabase = true; 
			validateCSCDDate(paymentsCargos,lrCargo,request,bDatabase,validateCSCDCall);
		}
		else
		{
			getWorksheetStartandEndDateforPaymentByFrequency(lrCargo);
			validateCSCDDate(paymentsCargos != null ? paymentsCargos : new DcUnearnedPayExpensesCargo[0],lrCargo,request,bDatabase,validateCSCDCall);
		}
		// This fresh map is handed to setPaymentDynaformatData; when the request already holds
		// STORED_OBJECT, that map takes its place below, and the two entries go into the stored
		// object.
		HashMap returnObject = new HashMap();	
		List paymentArray = new ArrayList(); 
		DcResourcesBO bo = new DcResourcesBO();
		if(paymentsCargos != null && paymentsCargos.length >0)
		{
			DcUnearnedPayExpensesCollection paydynaColl = new DcUnearnedPayExpensesCollection();
			paydynaColl.setResults(paymentsCargos);
			paymentArray = bo.setPaymentDynaformatData(lrCargo,paydynaColl,returnObject); 
				}
				if(request.get("STORED_OBJECT")!=null)
	         {
				returnObject = (HashMap) request.get("STORED_OBJECT");     
	         }	
	         
	         returnObject.put("PAYMENT_DYNATABLE_OBJECT",paymentArray);
	         // PAY_CARGO holds the raw array, possibly null; PAYMENT_DYNATABLE_OBJECT is an empty
	         // list when no rows were found.
	         returnObject.put("PAY_CARGO",paymentsCargos);
	         request.put("STORED_OBJECT",returnObject);
	         return paymentsCargos;
}
	/**
	 * Converts each list element with toString and parseLong, so a non-numeric element throws
	 * NumberFormatException, then runs findByIndvIdList once for all ids and returns a map from
	 * individual id to the value of getSsn. Ids without a row are absent from the map.
	 */
	public Map fetchSSNForIndv(List indvIds) throws Exception {
		DcUnearnedIncomeBudgetCargo[] cargoArray = null;
		try {
			Debug.println("Begin Process Of fetchSSNForIndv from DcUnearnedIncomeBO");
			HashMap indvIdSSNMap = new HashMap();
			DcIndvCargo[] indvCargo = null;
			DcIndvCollection indvColl = new DcIndvCollection();
			long[] indvArray = new long[indvIds.size()];
			for (int i=0; i<indvIds.size(); i++) {
				indvArray[i] = Long.parseLong(indvIds.get(i).toString());
			}
			
			Object[] params = { indvArray};
			indvCargo = (DcIndvCargo[]) indvColl.select("findByIndvIdList",params);
			
			for (int i = 0; i < indvCargo.length; i++) {
				DcIndvCargo retIndvCargo = indvCargo[i];
				indvIdSSNMap.put(retIndvCargo.getIndvId(),retIndvCargo.getSsn());
			}
			return indvIdSSNMap;
			
		}
		catch (Exception te) {
			Debug.println("***** Exception occurred in fetchSSNForIndv from DcUnearnedIncomeBO *****", te);
			throw te;
		}
	}
	/**
	 * The flag persists for the life of the instance and is read when the window methods run, so
	 * it must be set before them.
	 */
	public void setHMKUser(boolean isHMKUser) {
		this.isHMKUser = isHMKUser;
	}

	public boolean isHMKUser() {
		return isHMKUser;
	}
	/**
	 * Moves the second payment date into the month and year of the first payment date.
	 * @param dcIncomeCargo
	 */
	private void setSecondPaymentDate(DcUnearnedIncomeCargo dcIncomeCargo) {
		// Example: a second payment on the 25th of January and a first payment on the 10th of
		// March give the 25th of March. Both dates must be non-null; a day the target month lacks
		// rolls into the next month under the lenient calendar.
		GregorianCalendar newSecondPayDate = new GregorianCalendar();
		GregorianCalendar newFirstPayDate = new GregorianCalendar();
		newSecondPayDate.setTimeInMillis(toDate(dcIncomeCargo.getSecondPaymentDt()).getTime());
		newFirstPayDate.setTimeInMillis(toDate(dcIncomeCargo.getFirstPaymentDt()).getTime());
		newSecondPayDate.set(Calendar.MONTH, newFirstPayDate.get(Calendar.MONTH));
		newSecondPayDate.set(Calendar.YEAR,newFirstPayDate.get(Calendar.YEAR));
		dcIncomeCargo.setSecondPaymentDt(new Timestamp(newSecondPayDate.getTimeInMillis()));

	}
	/**
	 * True for AN, MO, QU and SA; a null frequency code throws NullPointerException.
	 */
	private boolean isFrequencyMonthlyAbove(DcUnearnedIncomeCargo dcIncomeCargo) {

		if (dcIncomeCargo.getPaymentFrequencyCd().equals("AN") || dcIncomeCargo.getPaymentFrequencyCd().equals("MO") || dcIncomeCargo.getPaymentFrequencyCd().equals("QU") || dcIncomeCargo.getPaymentFrequencyCd().equals("SA")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Counterpart of validateCSCDDate, called here from the rows-found path of
	 * getUnearnedPaymentDetailsForEdit. It tolerates null worksheet dates, keeps the stored end in
	 * the after-end branch, and in edit mode for twice-monthly income puts back the worksheet
	 * start and first payment date the recalculation changes. The CSCD date must be non-null; with
	 * both window dates null no branch matches and no flags are written.
	 */
	public void validateCSCDDateNew(DcUnearnedPayExpensesCargo[] payCargos,DcUnearnedIncomeCargo dcUnearnedIncomeCargo,Map request2 , boolean bDatabase , boolean validateCSCDCall){
		Boolean edit = (Boolean)request2.get("EDIT_FLAG");
		if(dcUnearnedIncomeCargo != null){
			Timestamp worksheetStartDate  = dcUnearnedIncomeCargo.getWrksheetStartDt();
			Timestamp worksheetEndDt = dcUnearnedIncomeCargo.getWrksheetEndDt();
			Timestamp cscdDate = dcUnearnedIncomeCargo.getEffBeginDt();

			// A null end skips this branch.
			if((worksheetEndDt != null && cscdDate.after(worksheetEndDt))){
				if(validateCSCDCall){
				     //set first Date - Month From the Calendar relative to cscdDate

					GregorianCalendar newStartDate = new GregorianCalendar();
					// The start moves to the 1st of the CSCD month, but unlike validateCSCDDate
					// the end date stays as stored.
					newStartDate.setTimeInMillis(toDate(cscdDate).getTime());
					newStartDate.set(Calendar.DATE, 1);
					dcUnearnedIncomeCargo.setWrksheetStartDt(new Timestamp(newStartDate.getTimeInMillis()));
					dcUnearnedIncomeCargo.setFirstPaymentDt(cscdDate);

					if("TM".equals(dcUnearnedIncomeCargo.getPaymentFrequencyCd())){
						setSecondPaymentDate(dcUnearnedIncomeCargo);
					}
					//LAST_PAYMENT_DATE to the last payment date at the top of the worksheet
					request2.put(LAST_PAYMENT_DATE,cscdDate);
					//WORKSHEET_EDITABLE to True
					request2.put(WORKSHEET_EDITABLE,true);
					request2.put(CSCD_BEFORE,false);
				}
				else{
					if(payCargos.length > 0)
					{
						DcUnearnedPayExpensesCargo payCargo = payCargos[payCargos.length-1];
						Timestamp lastPaymentDate = payCargo.getPaymentExpenseDt();
						request2.put(WORKSHEET_EDITABLE,false);
						request2.put(CSCD_BEFORE,false);
						request2.put(LAST_PAYMENT_DATE,lastPaymentDate);
					}
					else{
						request2.put(WORKSHEET_EDITABLE,true);
						request2.put(CSCD_BEFORE,false);
						request2.put(LAST_PAYMENT_DATE,cscdDate);
					}
				}

			}
			else if(((worksheetEndDt != null && cscdDate.before(worksheetEndDt))||cscdDate.equals(worksheetEndDt))
				&& ((worksheetStartDate != null && cscdDate.after(worksheetStartDate))||cscdDate.equals(worksheetStartDate))){
					//INS: LAST_PAYMENT_DATE to the last payment date at the top of the worksheet
					if(validateCSCDCall){
					// The within-window test includes both bounds and needs both non-null, since
					// Timestamp.equals is false for null. With validation and rows, the first
					// payment date is rechecked as in validateCSCDDate.
					if(payCargos.length > 0)
					{
						DcUnearnedPayExpensesCargo payCargo = payCargos[payCargos.length-1];
						// Copies are taken before calculateTempFirstDate overwrites the start, so
						// edit mode for twice-monthly income can put the start and first payment
						// date back.
						Timestamp tempWrkStartDate = new Timestamp(dcUnearnedIncomeCargo.getWrksheetStartDt().getTime());
						Timestamp tempFirstPaymentDate = new Timestamp(dcUnearnedIncomeCargo.getFirstPaymentDt().getTime());
						Timestamp tempFirstPayDate = calculateTempFirstDate(dcUnearnedIncomeCargo);
						if(edit != null && edit.booleanValue() && "TM".equals(dcUnearnedIncomeCargo.getPaymentFrequencyCd())){
							dcUnearnedIncomeCargo.setWrksheetStartDt(tempWrkStartDate);
						}
						// The frequency date comes from the stored first payment date, which
						// calculateTempFirstDate does not change.
						Timestamp tempfrequencyDate = getDateforPaymentByFrequency(dcUnearnedIncomeCargo,dcUnearnedIncomeCargo.getFirstPaymentDt());
						if(tempFirstPayDate.before(tempfrequencyDate)){
							dcUnearnedIncomeCargo.setFirstPaymentDt(tempFirstPayDate);
							if("TM".equals(dcUnearnedIncomeCargo.getPaymentFrequencyCd())){
								setSecondPaymentDate(dcUnearnedIncomeCargo);
							}
							request2.put(CSCD_BEFORE,true);
							request2.put(LAST_PAYMENT_DATE,payCargos[0].getPaymentExpenseDt());
						}
						else{
							request2.put(CSCD_BEFORE,false);
							dcUnearnedIncomeCargo.setFirstPaymentDt(payCargos[0].getPaymentExpenseDt());
							// In edit mode for TM the second payment date is not moved and the
							// first payment date is reset to the copy taken above, so the stored
							// dates keep their values while the flags still follow the rows.
							if("TM".equals(dcUnearnedIncomeCargo.getPaymentFrequencyCd()) && (edit == null || !edit.booleanValue())){
								setSecondPaymentDate(dcUnearnedIncomeCargo);
							}
							Timestamp lastPaymentDate = payCargo.getPaymentExpenseDt();

							if(edit != null && edit.booleanValue() && "TM".equals(dcUnearnedIncomeCargo.getPaymentFrequencyCd())){
								dcUnearnedIncomeCargo.setFirstPaymentDt(tempFirstPaymentDate);
							}
							request2.put(LAST_PAYMENT_DATE,lastPaymentDate);
						}
						request2.put(WORKSHEET_EDITABLE,false);
						}
					else{
						request2.put(WORKSHEET_EDITABLE,true);
						request2.put(CSCD_BEFORE,false);
						request2.put(LAST_PAYMENT_DATE,cscdDate);
					}
				}
				else{
					//INS: LAST_PAYMENT_DATE to the last payment date at the top of the worksheet
					if(payCargos.length > 0)
					{
						DcUnearnedPayExpensesCargo payCargo = payCargos[payCargos.length-1];
						Timestamp lastPaymentDate = payCargo.getPaymentExpenseDt();
						request2.put(WORKSHEET_EDITABLE,false);
						request2.put(CSCD_BEFORE,false);
						request2.put(LAST_PAYMENT_DATE,lastPaymentDate);
					}
					else{
						request2.put(WORKSHEET_EDITABLE,true);
						request2.put(CSCD_BEFORE,false);
						request2.put(LAST_PAYMENT_DATE,cscdDate);
					}
				}
		}
			//CSCD date before the worksheet start date
			else if(worksheetStartDate != null && cscdDate.before(worksheetStartDate) ){
				// Handled as in validateCSCDDate's before-start branch: the first payment date may
				// move earlier, the end is rebuilt from today, the start becomes the 1st of the
				// CSCD month, and LAST_PAYMENT_DATE takes the first row's date.
				if(validateCSCDCall){
					//INS: LAST_PAYMENT_DATE to the last payment date at the top of the worksheet
					if(payCargos.length > 0){
						Timestamp tempFirstPayDate = calculateTempFirstDate(dcUnearnedIncomeCargo);
						Timestamp tempfrequencyDate = getDateforPaymentByFrequency(dcUnearnedIncomeCargo,dcUnearnedIncomeCargo.getFirstPaymentDt());
						if(tempFirstPayDate.before(tempfrequencyDate)){
							dcUnearnedIncomeCargo.setFirstPaymentDt(tempFirstPayDate);
							if("TM".equals(dcUnearnedIncomeCargo.getPaymentFrequencyCd())){
								setSecondPaymentDate(dcUnearnedIncomeCargo);
							}
						}

						GregorianCalendar newEndDate = new GregorianCalendar();
						newEndDate.setTimeInMillis(toDate(FwCalendar.getInstance().getDate().getTimestamp()).getTime());

						if(isHMKUser){
							newEndDate.add(Calendar.MONTH, 14);
						}else{
							newEndDate.add(Calendar.MONTH, 2);
						}
						dcUnearnedIncomeCargo.setWrksheetStartDt(new Timestamp(getFirstDayOfMonth(cscdDate).getTime()));
						newEndDate.set(Calendar.DATE, 1);
						newEndDate.add(Calendar.DATE, -1);

						dcUnearnedIncomeCargo.setWrksheetEndDt(new Timestamp(newEndDate.getTimeInMillis()));
						DcUnearnedPayExpensesCargo payCargo = payCargos[0];
						Timestamp lastPaymentDate = payCargo.getPaymentExpenseDt();
						request2.put(WORKSHEET_EDITABLE,false);
						if(bDatabase)
							request2.put(CSCD_BEFORE,true);
						else
							request2.put(CSCD_BEFORE,false);
						request2.put(LAST_PAYMENT_DATE,lastPaymentDate);
					} else{
						request2.put(WORKSHEET_EDITABLE,true);
						request2.put(CSCD_BEFORE,true);
						request2.put(LAST_PAYMENT_DATE,cscdDate);
					}
				}
				else{
					//INS: LAST_PAYMENT_DATE to the last payment date at the top of the worksheet
					if(payCargos.length > 0){
						DcUnearnedPayExpensesCargo payCargo = payCargos[payCargos.length-1];
						Timestamp lastPaymentDate = payCargo.getPaymentExpenseDt();
						request2.put(WORKSHEET_EDITABLE,false);
						request2.put(CSCD_BEFORE,false);
						request2.put(LAST_PAYMENT_DATE,lastPaymentDate);
					}
					else{
						request2.put(WORKSHEET_EDITABLE,true);
						request2.put(CSCD_BEFORE,false);
						request2.put(LAST_PAYMENT_DATE,cscdDate);
					}
				}

			}
		}
	}

}
