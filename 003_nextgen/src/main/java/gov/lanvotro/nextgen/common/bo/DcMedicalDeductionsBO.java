/*
 * Keeps medical deduction expense records for the individuals on a case and their payment rows,
 * and turns entered payments into monthly amounts. addUpdateRecord takes the working cargo from
 * the request's STORED_OBJECT map, inserts or updates it, and saves its payments. It then spreads
 * the payments over the worksheet months in processPaymentsCalculations and writes the first paid
 * month's amount back through updateMonthlyAmount. Instance fields carry state between calls:
 * initialize sets the edit and delete flags and the case individual list, which the summary,
 * history and delete methods read, and findRecord writes its key values into the shared working
 * cargo. validateCSCDDate and the date helpers below it reshape the worksheet window and report
 * editability through keys put into a map.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDedPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalExpCalcCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractCargoImpl;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DcMedicalDeductionsBO extends AbstractBO
{
	/**
	 * User id stamped as the update user and passed to updateCaseDataChange. The two-argument
	 * constructor sets it, and deleteRecord overwrites it from the User it receives.
	 */
	private String user = null;
	
	/**
	 * Working cargo that the methods share. addUpdateRecord replaces it with the stored cargo,
	 * findRecord and findRecordVoid overwrite its key fields, and processDetails and
	 * setSecondIndvList read it.
	 */
	private DcMedicalDeductionsCargo medicalDednsCargo = null;
	/**
	 * Collection used for every select, insert, update and delete on the deduction table. Each
	 * call first puts a cargo into it with setCargo, so the operation acts on whichever cargo was
	 * set last.
	 */
	private DcMedicalDeductionsCollection medicalDednsCollection = null;
	/**
	 * The same instance is returned by every preProcessSummary call that finds rows; only its
	 * results array is replaced.
	 */
	private DcMedicalDeductionsCollection medicalDednsResultsColl = null;
	/**
	 * Case individual list set by initialize. preProcessSummary, preProcessLastSet and
	 * getHistoryData call size() on it, so initialize must run before them. getHistoryData, and
	 * preProcessSummary when it finds rows, replace its results with one entry per returned
	 * deduction row.
	 */
	private VDcCaseIndvDetailsCollection caseIndvCollection = null;
	
	/**
	 * Both flags treat null as false: every check tests for non-null before unboxing.
	 */
	private Boolean edit = null;
	private Boolean delete = null;

	/**
	 * Collects one ",Label" entry for each required field found empty by checkIfFilled. Because it
	 * is an instance field, labels added by earlier calls on the same object stay in it when
	 * processDetails checks its length.
	 */
	private StringBuffer places = new StringBuffer();
	/**
	 * Scratch values used only by the swap steps of the sort in calculateAverageIncome.
	 */
	private Timestamp tempDt;
	private String tempIncludeSw;
	private String tempFrequencyCd;
	private double tempAmountPaid;
	/**
	 * Holds the result of compareRecords in the edit path of addUpdateRecord; dataUpdated for
	 * payments only logs it.
	 */
	private boolean updated = false;
	/**
	 * flag is set when the saved record changed; if either flag is true after an update, a case
	 * alert is sent.
	 */
	private boolean flag = false;
	private boolean childFlag = false;

	/**
	 * The fixed MM/dd/yyyy pattern is what lets prepareDynaLoadObject cut month, day and year by
	 * character position.
	 */
	private SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yyyy");

	/**
	 * Map key under which the preProcessDetails methods return the payment cargo array;
	 * checkExpenseRecord tests whether a stored map holds it.
	 */
	private String PAYMENTS_CARGO = "DCDMX_DYNA_CARGO";
	/**
	 * Named queries passed to the collection select calls below.
	 */
	public static final String FIND_BY_HISTORY = "findByHistory";
	public static final String FIND_BY_NEXT_RECORD = "findByNextRecord";
	public static final String FIND_BY_NEXT_DATE = "findByNextDate";
	public static final String FIND_BY_PRIMARY_KEY = "findByPrimaryKey";

	//This cargo will hold the details on the respective report date
	public static final String DCDME_CARGO = "DCDME_CARGO";
	/**
	 * Created once per instance; getLogger creates it again if it is ever null.
	 */
	private ILog logger = FwServiceFactory.getInstance().create(ILog.class);

	//CSCD name constants
	private final String LAST_PAYMENT_DATE = "LAST_PAYMENT_DATE";
	/**
	 * validateCSCDDate puts these three keys into the map it is given: a Timestamp under
	 * LAST_PAYMENT_DATE and Booleans under WORKSHEET_EDITABLE and CSCD_BEFORE.
	 */
	private final String WORKSHEET_EDITABLE = "WORKSHEET_EDITABLE";
	private final String CSCD_BEFORE= "CSCD_BEFORE";
	
	/**
	 * Stores the cargo and user and creates two empty collections. The individual list and the
	 * edit and delete flags stay null until initialize is called.
	 */
	public DcMedicalDeductionsBO(DcMedicalDeductionsCargo amedicalDednsCargo, String aUser) throws Exception
	{
		this.medicalDednsCargo = amedicalDednsCargo;
		this.user = aUser;
		this.medicalDednsCollection = new DcMedicalDeductionsCollection();
		this.medicalDednsResultsColl = new DcMedicalDeductionsCollection();
	}

	/**
	 * With this constructor user stays null until deleteRecord assigns it, so an addUpdateRecord
	 * call made before that stamps a null update user id.
	 */
	public DcMedicalDeductionsBO()  throws Exception
	{
		this.medicalDednsCargo = new DcMedicalDeductionsCargo(); 
		this.medicalDednsCollection = new DcMedicalDeductionsCollection();
		this.medicalDednsResultsColl = new DcMedicalDeductionsCollection();
	}

	/**
	* Name:initialize
	* Method Type: public
	* Description: This method initializes the object with delete and the single collection object.
	* @param edit: Edit value
	* @param delete: Delete Value
	* @param individualList: VDcCaseIndvDetailsCollection
	* @return nothing
	* @exception Exception(CIMS:Exception, Generic Exception)
	*/
	public void initialize(Boolean edit, Boolean delete, VDcCaseIndvDetailsCollection individualList) throws Exception
	{
		log(7,"beginning of method in DcMedicalDeductionsBO ");
		// Later methods read all three values, so initialize must be called before them.
		this.edit = edit;
		this.delete = delete;
		this.caseIndvCollection = individualList;
	}

	/**
	* Name: addUpdateRecord
	* Method Type: public
	* Description: This method inserts a new record or updates an existing record in the database
	* @param request: NBase Request Object
	* @param userInfo: NBase User information object
	* @param paymentsCollArr payments collection
	* @return void
	* @exception Exception(CIMS: Exception, Generic Exception)
	*/
	public void addUpdateRecord(Map request, User userInfo, DcMedicalDedPaymentsCollection paymentsCollArr) throws Exception
	{
		log(7,"beginning of method in DcMedicalDeductionsBO addUpdateRecord");
		// Reads these request keys: comments, PARENT_PAGE_ID, CASE_NUMBER (a Long), STORED_OBJECT
		// (a HashMap), Individual_List and CASE_MODE. When the pending legal benefit switch is
		// 'Y', CASE_NUMBER must be present for task creation.
		String comments = (String)request.get("comments");
		String parentPageId = (String)request.get("PARENT_PAGE_ID");
		Long caseNum=(Long)request.get("CASE_NUMBER");
		HashMap storedObject = (HashMap)request.get("STORED_OBJECT");
		boolean insertTask = false;
		boolean updateTask = false;
		// An empty map stands in for a missing STORED_OBJECT. The working cargo still has to come
		// from it under DCDME_CARGO, and a null cargo fails on the first setter call below.
		if(storedObject == null)
		{
			storedObject = new HashMap();
		}
		try
		{
			// The same framework timestamp is used as the update date for the cargo being saved.
			FwCalendar calendar = FwCalendar.getInstance();
		    FwDate date = calendar.getDate();
		    Timestamp updateDate = date.getTimestamp();
			// oldMedicalDednsCargo stays a newly built cargo and is the comparison target for
			// compareRecords and dataChanged. oldMedicalDednsCargoTask is later replaced by the
			// stored row read through fetchOldCargo.
			DcMedicalDeductionsCargo oldMedicalDednsCargo = new DcMedicalDeductionsCargo();
			DcMedicalDeductionsCargo oldMedicalDednsCargoTask = new DcMedicalDeductionsCargo();
			DcMedicalDeductionsCollection oldColl = new DcMedicalDeductionsCollection();
			//Getting the details stored while navigation
			medicalDednsCargo = (DcMedicalDeductionsCargo)storedObject.get(DCDME_CARGO);
			// The stored cargo becomes the working cargo, so the fields set on it here are the
			// ones the insert or update writes.
			medicalDednsCargo.setUpdateDt(updateDate);
			medicalDednsCargo.setUpdateUserId(user);
			//Set the TimelySw
	        medicalDednsCargo.setTimelySw(DcCommonBO.getTimelySwitch(medicalDednsCargo.getReportDt(), medicalDednsCargo.getDiscoveryDt()));
	        // The timely switch is derived from the report and discovery dates before the cargo
	        // goes into the collection, so the write includes it.
	        medicalDednsCollection.setCargo(medicalDednsCargo);
	        VDcCaseIndvDetailsCollection indvDetailsColl = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
	        // The individual's detail cargo is looked up now because
	        // createIncomeExpenseTaskForCollection needs it at the end of the method.
	        VDcCaseIndvDetailsCargo indvDetailsCargo = DcCaseIndvBO.getIndvCargo(medicalDednsCargo.getIndvId(), indvDetailsColl);
	        
	        // A new record with the pending legal benefit switch set to 'Y' schedules task 285
	        // after the insert.
	        if(medicalDednsCargo!=null && 'Y'==medicalDednsCargo.getPendingLegalBenefitSw()){
	        	insertTask= true;
	        }
			log(7,"Edit value in the medical deductions bo " + edit);
			// A void switch or history navigation indicator equal to char 0 (unset) marks a new
			// record and takes the insert path. Otherwise only a void switch of 'N' is updated.
			// Any other void switch writes neither, but payments, comments and tasks below still
			// run.
			if(medicalDednsCargo.getVoidSw() == 0 || medicalDednsCargo.getHistNavInd() == 0)
			{
				log(7,"insert medical deductions " + medicalDednsCargo);
				// updateCaseDataChange reads the changed cargo from the request under this key, so
				// the put must come before the call.
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",medicalDednsCargo); 
				DcCommonBO.updateCaseDataChange(request,medicalDednsCargo.getEffBeginDt(),medicalDednsCargo.getEffEndDt(),
						    						 medicalDednsCargo.getReportDt(),user);
				
				// The insert writes the cargo that setCargo placed in this collection.
				medicalDednsCollection.insert(medicalDednsCollection);
				// After this call paymentsCollArr holds only the payments that have a payment
				// date, with key and date fields copied from the stored cargo.
				if (null != paymentsCollArr)
				{
				  paymentsCollArr = persistPaymentAmountDetails(storedObject,paymentsCollArr);
				}
				// Profile update and case alert follow the insert for every new record.
				DcProfileUpdateBO.updateProfileForAdd(medicalDednsCargo.getIndvId(), caseNum, parentPageId);
				
				DcCommonBO.sendAlert(caseNum, userInfo, (String)request.get("CASE_MODE"), parentPageId);
				
				log(7,"LUW sw set "+ request.get("LUW_DATA_CHANGED_SW"));
				TmITasks taskManager = TmTaskManager.getInstance();
				Map<String,Object> taskInput = new HashMap<String,Object>();
				// Task 285 is created with the case number as a long; a null or non-Long
				// CASE_NUMBER fails here.
				if(insertTask){
				taskInput.put("TaskId", "285");
				taskInput.put("CaseAppNumber", ((Long)request.get("CASE_NUMBER")).longValue());
				taskManager.createTasks(taskInput);
				}
			}
			else
			{
				if(medicalDednsCargo.getVoidSw() == 'N')
				{
					//calling util method to perform comparison operation and update only when compare operation is success.
					DcCommonBO commonBo = new DcCommonBO();
	    			DcMedicalDeductionsCollection coll=new DcMedicalDeductionsCollection();
					// Records are compared only in edit mode. compareRecords gets the empty old
					// cargo and a fresh collection, and its result goes into the updated field.
					if(null != edit && edit)
					{
						updated = commonBo.compareRecords(medicalDednsCargo, oldMedicalDednsCargo, coll, true);
						
						if(medicalDednsCargo !=null && oldMedicalDednsCargoTask!=null){
							// The stored row is read by primary key. A task is scheduled only when
							// the switch changes to 'Y': stored 'N' and new 'Y' creates one, while
							// stored 'Y' and new 'Y' does not.
							oldMedicalDednsCargoTask = fetchOldCargo(medicalDednsCargo, oldMedicalDednsCargoTask, oldColl);
							if(medicalDednsCargo.getPendingLegalBenefitSw() !=oldMedicalDednsCargoTask.getPendingLegalBenefitSw()
						           && 'Y'==medicalDednsCargo.getPendingLegalBenefitSw()){
							   updateTask = true;
							}
						}
					}

					// A data change record is written only when the comparison reported a change,
					// but the update below always runs.
					if(updated)
					{
						request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",medicalDednsCargo);
						 DcCommonBO.updateCaseDataChange(request,medicalDednsCargo.getEffBeginDt(),medicalDednsCargo.getEffEndDt(),
								 													 medicalDednsCargo.getReportDt(),user);
					}
					// The update writes the working cargo set into the collection earlier.
					medicalDednsCollection.update(medicalDednsCollection);
				    TmITasks taskManager = TmTaskManager.getInstance();
					Map<String,Object> taskInput = new HashMap<String,Object>();
					if(updateTask){
					taskInput.put("TaskId", "285");
					taskInput.put("CaseAppNumber", ((Long)request.get("CASE_NUMBER")).longValue());
					taskManager.createTasks(taskInput);
					}
	    			
					// flag stays true once set, because it is an instance field that nothing here
					// resets to false.
					if(updated || medicalDednsCargo.dataChanged(oldMedicalDednsCargo))
						flag = true;
	 				if (null != paymentsCollArr)
		    		{
						paymentsCollArr = persistPaymentAmountDetails(storedObject,paymentsCollArr);
		    		}
					if(childFlag || flag)
					{
						DcCommonBO.sendAlert(caseNum, userInfo, (String)request.get("CASE_MODE"), parentPageId);
					}
				}
			}
			// Runs after either path. Payments with no amount are dropped, the remaining ones are
			// spread into monthly calculation rows, and the first paid month's amount is stored on
			// the cargo and written back by updateMonthlyAmount.
			if (null != paymentsCollArr)
    		{	    		
				//Removes the payments which do not have any amount paid
				paymentsCollArr = fetchExpenseAvgRecords(paymentsCollArr);
				
				double firstMonthlyAmt = processPaymentsCalculations(userInfo,medicalDednsCargo,paymentsCollArr);
				medicalDednsCargo.setMonthlyAmt(firstMonthlyAmt);
			    updateMonthlyAmount(medicalDednsCargo);
    		}
			// Comments are saved only when the request holds a non-empty string.
			if(comments!=null && !comments.equals("")){
				DcIndvCommentsBO.insertComments(comments, user, parentPageId, medicalDednsCargo.getIndvId(), medicalDednsCargo.getSequenceNum());
			}
			// The working cargo is taken back from the collection before tasks are created from
			// it.
			medicalDednsCargo = medicalDednsCollection.getCargo();
			DcCommonBO.createIncomeExpenseTaskForCollection(medicalDednsCollection, indvDetailsCargo);
		}
		catch(Exception e) {
		    // The exception is logged only at level 7 and always rethrown unchanged.
		    if (getLogger().isLoggable(this, 7))
			   log(7,"Exception in method in DcMedicalDeductionsBOaddUpdateRecord"+e.getMessage());
		    throw e;
			}
	}

	/**
	 * Builds a month-by-month amount map from the payments and returns the amount of the first
	 * month that has a payment. Example with a monthly frequency over January to March: January
	 * payments of 50 and 30 make 80. February has none, so it carries 80 forward. A March payment
	 * of 20 stores 20 and copies the carried February 80 into the map. The method returns 80. The
	 * map then reconciles the calculation rows of this individual and sequence number.
	 */
	private double processPaymentsCalculations(User userInfo,DcMedicalDeductionsCargo medicalDednsCargo,
			DcMedicalDedPaymentsCollection paymentsCollArr) throws Exception
	{
		FwCalendar calendar = FwCalendar.getInstance();
     	FwDate date = calendar.getDate();
      	Timestamp updateDate = date.getTimestamp();
        //firstAmtFound marks the first month that has payments; its amount is returned
        boolean firstAmtFound=false;
        double lastMonthAmt =0.0;
        double firstAmt =0.0;

		// A null results array skips all work and returns 0.0, so nothing is written.
		DcMedicalDedPaymentsCargo[] dedPaymentsCargo = paymentsCollArr.getResults();
		if(dedPaymentsCargo != null)
		{
			// Months are collected from the worksheet start while they fall before the end. Each
			// entry keeps the start's day and time. A start on the 1st of January and an end on
			// the 1st of April gives January, February and March.
			List dates = new ArrayList();
			Calendar beginCalendar = Calendar.getInstance();
			Calendar finishCalendar = Calendar.getInstance();
			beginCalendar.setTimeInMillis(medicalDednsCargo.getWorksheetStartDt().getTime());
			finishCalendar.setTimeInMillis(medicalDednsCargo.getWorksheetEndDt().getTime());

			while(beginCalendar.before(finishCalendar))
			{
				// add one month to date per loop
				dates.add(beginCalendar.getTime());
				beginCalendar.add(Calendar.MONTH, 1);
			}
			boolean amountPresent = false;
			Map<Date, Double> map = new HashMap<Date, Double>();
			Map<Date, Double> mapDefault = new HashMap<Date, Double>();
			// For each worksheet month, every payment in the same month and year is summed; the
			// day of the payment is ignored.
			for(int i=0;i<dates.size();i++){
				// monthlyAmt holds the temporary monthly amount
				double monthlyAmt = 0.0;
				Date d = (Date)dates.get(i);
				amountPresent = false;
				for (DcMedicalDedPaymentsCargo cargo : dedPaymentsCargo)
				{
					// Matches on the Date month and year getters, so payments outside the
					// worksheet months never add to any entry.
					if (cargo.getPaymentDt().getMonth() == d.getMonth()
							&& cargo.getPaymentDt().getYear() == d.getYear())
					{
						amountPresent = true;
						monthlyAmt = monthlyAmt + cargo.getPaymentAmt();
					}	
				}
				// Quarterly sums are divided by 3 and written to the paid month and the two months
				// after it, which can lie past the worksheet end. A 300 payment in February gives
				// 100 for February, March and April. Annual (divide by 12, twelve months) and
				// semi-annual (divide by 6, six months) follow the same pattern, and a later
				// spread overwrites earlier keys.
				if(amountPresent && "QU".equalsIgnoreCase(medicalDednsCargo.getFrequencyCd())){
					Calendar cal = Calendar.getInstance();
					cal.setTime(d);
					monthlyAmt = monthlyAmt / 3;
					map.put(d,monthlyAmt);
					for(int k=0;k<2;k++){
						cal.add(Calendar.MONTH, 1);
						map.put(cal.getTime(),monthlyAmt);
					}
				}else if(amountPresent && "AN".equalsIgnoreCase(medicalDednsCargo.getFrequencyCd())){
					Calendar cal = Calendar.getInstance();
					cal.setTime(d);
					monthlyAmt = monthlyAmt / 12;
					map.put(d,monthlyAmt);
					for(int k=0;k<11;k++){
						cal.add(Calendar.MONTH, 1);
						map.put(cal.getTime(),monthlyAmt);
					}
				}else if(amountPresent && "SA".equalsIgnoreCase(medicalDednsCargo.getFrequencyCd())){
					Calendar cal = Calendar.getInstance();
					cal.setTime(d);
					monthlyAmt = monthlyAmt / 6;
					map.put(d,monthlyAmt);
					for(int k=0;k<5;k++){
						cal.add(Calendar.MONTH, 1);
						map.put(cal.getTime(),monthlyAmt);
					}
				}else if(!map.containsKey(d) && amountPresent){
					// Reached for any other frequency code, null included, when the month has a
					// payment and no spread has already filled it. Months carried forward so far
					// are copied in only where the map has no value yet.
					map.put(d,monthlyAmt);
					//populate the values from default map object
					for(Map.Entry<Date, Double> e : mapDefault.entrySet()) {
						if(!map.containsKey(e.getKey()))
							map.put(e.getKey(), e.getValue());
					}
				}else if(!map.containsKey(d) && !amountPresent){
					//carry forward the previous month's amount
					monthlyAmt = lastMonthAmt;
					// An unpaid month not yet filled carries the previous month's amount into
					// mapDefault. Those months reach the map only if a later month takes the
					// per-month branch above.
					mapDefault.put(d,monthlyAmt);
				}
				// The returned amount is the monthly value of the first paid month, after any
				// division by its frequency.
				if(!firstAmtFound && amountPresent){
					firstAmtFound=true;
					firstAmt = monthlyAmt;
				}
				// A month filled by an earlier spread but without its own payment leaves
				// monthlyAmt at 0.0, so 0.0 is what the next unpaid month carries forward.
				lastMonthAmt = monthlyAmt;
			}
            // Existing calculation rows are loaded so that they can be reconciled rather than
            // inserted again.
            DcMedicalExpCalcCollection medicalExpenseCalcColl = getExpenseCalculations(medicalDednsCargo);
			// Reconciles in edit mode or when rows already exist. A row whose begin date is a map
			// key gets the new amount and is updated, and that key is removed. A row with no key
			// is deleted. Every key left over becomes a new row. The writes run as update, delete,
			// insert.
			if((edit != null && edit)||(!medicalExpenseCalcColl.isEmpty() && medicalExpenseCalcColl.getResults().length > 0)) {
				DcMedicalExpCalcCollection updateColl = new DcMedicalExpCalcCollection();
				DcMedicalExpCalcCollection insertColl = new DcMedicalExpCalcCollection();
				DcMedicalExpCalcCollection deleteColl = new DcMedicalExpCalcCollection();
				for(int i=0;i<medicalExpenseCalcColl.size();i++){
					DcMedicalExpCalcCargo cargo = (DcMedicalExpCalcCargo)medicalExpenseCalcColl.get(i);
					// A Date is rebuilt from the timestamp's milliseconds because the map keys are
					// Dates. A match needs the stored begin date to equal the month key to the
					// millisecond.
					Date d =new Date(cargo.getExpBeginDt().getTime());
					if(map.containsKey(d)){
						cargo.setUpdateDt(updateDate);
						cargo.setUpdateUserId(userInfo.getUserId());
						cargo.setMonthlyAmt(map.get(d).doubleValue());
						updateColl.add(cargo);
						map.remove(d);
					}else{
						deleteColl.add(cargo);
					}
				}
				// Keys that no existing row matched are built into new rows with create stamps and
				// the deduction's individual and sequence number.
				for(Map.Entry<Date, Double> e : map.entrySet()) {
					DcMedicalExpCalcCargo cargo = new DcMedicalExpCalcCargo();
					cargo.setExpBeginDt(new Timestamp(e.getKey().getTime()));
					cargo.setMonthlyAmt(e.getValue().doubleValue());
					cargo.setIndvId(medicalDednsCargo.getIndvId());
					cargo.setSequenceNum(medicalDednsCargo.getSequenceNum());
					cargo.setCreateDt(updateDate);
					cargo.setCreateUserId(userInfo.getUserId());
					insertColl.add(cargo);
				}
			  	// Each write is skipped when its collection is empty.
			  	if(!updateColl.isEmpty()) updateColl.update(updateColl);
				if(!deleteColl.isEmpty()) deleteColl.delete(deleteColl);
				if(!insertColl.isEmpty()) insertColl.insert(insertColl);
			}else{
				// Without edit mode and with no existing rows, every map entry is inserted as a
				// new calculation row.
				Set<Date> keySet = map.keySet();
				Iterator<Date> it = keySet.iterator();
				while(it.hasNext()){
					DcMedicalExpCalcCargo medicalExpenseCalcCargo = new DcMedicalExpCalcCargo();
					Date expenseDt = it.next();
					Timestamp expenseTs = new Timestamp(expenseDt.getTime());
					medicalExpenseCalcCargo.setExpBeginDt(expenseTs);
					medicalExpenseCalcCargo.setMonthlyAmt(map.get(expenseDt).doubleValue());
					medicalExpenseCalcCargo.setIndvId(medicalDednsCargo.getIndvId());
					medicalExpenseCalcCargo.setSequenceNum(medicalDednsCargo.getSequenceNum());
					medicalExpenseCalcCargo.setCreateDt(updateDate);
					medicalExpenseCalcCargo.setCreateUserId(userInfo.getUserId());
					medicalExpenseCalcColl.add(medicalExpenseCalcCargo);
				}
				medicalExpenseCalcColl.insert(medicalExpenseCalcColl);
			}
		}
        // Remains 0.0 when no worksheet month had a payment.
        return firstAmt;
	}

	/**
	 * Deletes every calculation row found for the cargo's individual id and sequence number.
	 */
	public void deletePaymentsCalculations(DcMedicalDeductionsCargo medicalDednsCargo) throws Exception
	{
		DcMedicalExpCalcCollection medicalExpenseCalcColl = new DcMedicalExpCalcCollection();
		medicalExpenseCalcColl = getExpenseCalculations(medicalDednsCargo);
		medicalExpenseCalcColl.delete(medicalExpenseCalcColl);
	}

	/**
	 * Runs the findByIndvIdIncSeqNum query keyed on the cargo's individual id and sequence number,
	 * and stores the rows as the collection's results so callers can walk them.
	 */
	public DcMedicalExpCalcCollection getExpenseCalculations(DcMedicalDeductionsCargo medicalDednsCargo) throws Exception
	{
        DcMedicalExpCalcCollection expCalcColl = new DcMedicalExpCalcCollection();
		DcMedicalExpCalcCargo cargo = new DcMedicalExpCalcCargo();
        cargo.setIndvId(medicalDednsCargo.getIndvId());
        cargo.setSequenceNum(medicalDednsCargo.getSequenceNum());
        expCalcColl.setCargo(cargo);

		try
		{
           // A failed query is logged and rethrown rather than returning an empty collection.
           DcMedicalExpCalcCargo[] cargos = (DcMedicalExpCalcCargo[])expCalcColl.select("findByIndvIdIncSeqNum");
           expCalcColl.setResults(cargos);
 		   return expCalcColl;
		}
		catch(Exception e)
		{
    		log(7,"***** Exception occurred in while getting the history data *****"+e);
		    throw e;
		}
	}

	/**
	 * Copies the key fields and monthly amount into a new cargo and runs the named query
	 * updateMonthlyAmount through select. Any returned rows are ignored.
	 */
	public void updateMonthlyAmount(DcMedicalDeductionsCargo medicalDednsCargo) throws Exception
    {
    	DcMedicalDeductionsCollection medicalDedColl = new DcMedicalDeductionsCollection();
		DcMedicalDeductionsCargo cargo = new DcMedicalDeductionsCargo();
        cargo.setIndvId(medicalDednsCargo.getIndvId());
        cargo.setSequenceNum(medicalDednsCargo.getSequenceNum());
        cargo.setHistorySeq(medicalDednsCargo.getHistorySeq());
        cargo.setMonthlyAmt(medicalDednsCargo.getMonthlyAmt());
        medicalDedColl.setCargo(cargo);
        
        try
		{
			medicalDedColl.select("updateMonthlyAmount");
		}
		catch(Exception e)
		{
    		log(7,"***** Exception occurred in updateMonthlyAmount *****"+e);
		    throw e;
		}
    }

	/**
	* Name: deleteRecord
	* Method Type: public
	* Description: This method deletes a record from the database
	* @param indvId:Individual ID
	* @param historySeq:History Sequence Number
	* @param medicalPaymentsSeqNum:Sequence Number
	* @param request: NBase Request Object
	* @return void
	* @exception Exception(CIMS:Exception, Generic Exception)
	*/
	public void deleteRecord(String indvId, String historySeq, String medicalPaymentsSeqNum, String parentPageId, Long caseNum, Map request, User userInfo) throws Exception
	{
	  	// Deletes the row found by findRecord, then updates the profile, writes a case data
	  	// change, creates tasks and sets LUW_DATA_CHANGED_SW to "Y". historySeq must be non-empty
	  	// and the row must exist, because the first array element is used without a check.
	  	log(7,"beginning of method in DcMedicalDeductionsBO deleteRecord");
	  	DcMedicalDeductionsCargo[] medicalDednsResults = null;
	  	FwCalendar calendar = FwCalendar.getInstance();
     	FwDate date = calendar.getDate();
      	Timestamp updateDate = date.getTimestamp();
		// Replaces the instance user, so later writes by this object are stamped with this id.
		user = userInfo.getUserId();
		
	  	try
	  	{
			// findRecord also copies the parsed key values into the shared working cargo.
			medicalDednsResults = findRecord(indvId, historySeq, medicalPaymentsSeqNum);
			medicalDednsResults[0].setUpdateUserId(user);
			medicalDednsResults[0].setUpdateDt(updateDate);
			medicalDednsCollection.setCargo(medicalDednsResults[0]);

			// The row is stamped with the user and date before the delete call.
			medicalDednsCollection.delete(medicalDednsCollection);
			VDcCaseIndvDetailsCollection indvDetailsColl = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
	        // The shared cargo's individual id was set from indvId by findRecord, so this looks up
	        // the individual of the deleted row.
	        VDcCaseIndvDetailsCargo indvDetailsCargo = DcCaseIndvBO.getIndvCargo(medicalDednsCargo.getIndvId(), indvDetailsColl);
			DcProfileUpdateBO.updateProfileForDelete(caseIndvCollection, medicalDednsResults[0].getIndvId(), caseNum, parentPageId);

			request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", medicalDednsResults[0]);
			DcCommonBO.updateCaseDataChange(request,medicalDednsResults[0].getEffBeginDt(),medicalDednsResults[0].getEffEndDt(),
						 medicalDednsResults[0].getReportDt(),user);
			DcCommonBO.createIncomeExpenseTaskForCollection(medicalDednsCollection, indvDetailsCargo);
			// Marks the unit of work as changed for the caller.
			request.put("LUW_DATA_CHANGED_SW", "Y");
			log(7,"LUW sw set "+ request.get("LUW_DATA_CHANGED_SW"));
		
	  	}
	  	catch(Exception e)
	  	{
			if (getLogger().isLoggable(this, 7))
		    	log(7,"Exception in method in DcMedicalDeductionsBO deleteRecord"+e.getMessage());
			throw e;

	  	}
	}

	/**
	* Name: preProcessDetailsVoid
	* Method Type: public
	* Description: This method prepares the details for view, edit and update, including voided records.
	* @param indvId: Individual ID
	* @param historySeq: History Sequence Number
	* @param medicalPaymentsSeqNum: Sequence Number
	* @return Map (has details cargo keyed by DCDME_CARGO)
	* @exception Exception(CIMS: Exception, Generic Exception)
	*/
	public Map preProcessDetailsVoid(String indvId, String historySeq, String medicalPaymentsSeqNum) throws Exception
	{
	  	// Finds the record, falling back to a voided row, and returns it under DCDME_CARGO with
	  	// its payments under PAYMENTS_CARGO.
	  	log(7,"beginning of method in DcMedicalDeductionsBO preProcessDetails");
	  	DcMedicalDeductionsCargo[] medicalDednsResults = null;

	  	try
	  	{
		  // Returns null when historySeq is null or empty. The payment query then runs with only
		  // the sequence number, if one was given.
		  medicalDednsResults = findRecordVoid(indvId, historySeq, medicalPaymentsSeqNum);

  		  DcMedicalDedPaymentsCollection paymentsColl = new DcMedicalDedPaymentsCollection();
  		  DcMedicalDedPaymentsCargo paymentsCargo = new DcMedicalDedPaymentsCargo();

		  // The payment query is narrowed by individual id and worksheet start only when a row was
		  // found.
		  if(null!=medicalDednsResults && medicalDednsResults.length>0 && null!=medicalDednsResults[0])
		  {
          paymentsCargo.setIndvId(medicalDednsResults[0].getIndvId());
		  paymentsCargo.setPaymentDt(medicalDednsResults[0].getWorksheetStartDt());
		  }
          // A non-numeric sequence number throws NumberFormatException here.
          if(medicalPaymentsSeqNum != null)
          {
            paymentsCargo.setSequenceNum(Long.parseLong(medicalPaymentsSeqNum));
          }

		  paymentsColl.setCargo(paymentsCargo);
  		  DcMedicalDedPaymentsCargo[] paymentsCargos = (DcMedicalDedPaymentsCargo[])paymentsColl.select("findByIndvIdIncSeqNum");

		  prepareDynaLoadObject(paymentsCargos);

	  	  HashMap returnObject = new HashMap();
	  	  // The record key is added only when a row was found, but the payments key is always
	  	  // added, even when its value is null.
	  	  if(null!=medicalDednsResults && medicalDednsResults.length>0)
	  	  	returnObject.put(DCDME_CARGO, medicalDednsResults[0]);
		  returnObject.put(PAYMENTS_CARGO, paymentsCargos);

	  	  return returnObject;
	  	}
	  	catch(Exception e)
	  	{
			if (getLogger().isLoggable(this, 7))
		    	log(7,"Exception in method in DcMedicalDeductionsBO preProcessDetails"+e.getMessage());
			throw e;

	  	}
	}

	/**
	 * Indv id and worksheet start reach the payments query only when historySeq is non-empty and
	 * findRecord has found a row. Otherwise only the sequence number (if given) narrows the
	 * query.
	 */
	public Map preProcessDetails(String indvId, String historySeq, String medicalPaymentsSeqNum) throws Exception
	{
	  	// Same flow as preProcessDetailsVoid, without the voided-row fallback.
	  	log(7,"beginning of method in DcMedicalDeductionsBO preProcessDetails");
	  	DcMedicalDeductionsCargo[] medicalDednsResults = null;

	  	try
	  	{
		  // Replaces the key fields of the shared working cargo when historySeq is non-empty.
		  medicalDednsResults = findRecord(indvId, historySeq, medicalPaymentsSeqNum);

  		  DcMedicalDedPaymentsCollection paymentsColl = new DcMedicalDedPaymentsCollection();
  		  DcMedicalDedPaymentsCargo paymentsCargo = new DcMedicalDedPaymentsCargo();

		  if(medicalDednsResults != null && medicalDednsResults.length > 0)
		  {
  		  	paymentsCargo.setIndvId(medicalDednsResults[0].getIndvId());
		  	paymentsCargo.setPaymentDt(medicalDednsResults[0].getWorksheetStartDt());
		  }

          // Parsed only when present; a non-numeric value throws NumberFormatException.
          if(medicalPaymentsSeqNum != null)
          {
            paymentsCargo.setSequenceNum(Long.parseLong(medicalPaymentsSeqNum));
          }

		  paymentsColl.setCargo(paymentsCargo);
  		  DcMedicalDedPaymentsCargo[] paymentsCargos = (DcMedicalDedPaymentsCargo[])paymentsColl.select("findByIndvIdIncSeqNum");

	  	  HashMap returnObject = new HashMap();
		  // DCDME_CARGO is left out when findRecord returned null or found no row.
		  if(medicalDednsResults != null && medicalDednsResults.length > 0)
			  returnObject.put(DCDME_CARGO, medicalDednsResults[0]);

		  // PAYMENTS_CARGO is always present and may hold null when the select returns no array.
		  returnObject.put(PAYMENTS_CARGO, paymentsCargos);

	  	  return returnObject;
	  	}
	  	catch(Exception e)
	  	{
			if (getLogger().isLoggable(this, 7))
		    	log(7,"Exception in method in DcMedicalDeductionsBO preProcessDetails"+e.getMessage());
			throw e;

	  	}
	}

	/**
	 * Pads the double's string form to at least two decimals without rounding. 12.5 becomes
	 * "12.50", 12.0 becomes "12.00", and 12.345 stays "12.345". A string with no point, such as
	 * "NaN", gets ".00" appended.
	 */
	public String setCurrencyDecimal(double amt) throws Exception
	{
		try{
			 // Concatenation with "" produces the Double.toString form, so large values can appear
			 // as, for example, "1.0E10", which keeps its point and is not padded.
			 String amtCurr = amt+"";
			 if(!amtCurr.isEmpty()){
				 int len = amtCurr.length();
				 int ind = amtCurr.indexOf('.');
				 int substr = len-ind;
				 // substr counts the point and the digits after it. A value of 1 means only the
				 // point, 2 means one digit.
				 if(ind == -1){
					 amtCurr=amtCurr+".00";
				 }
				 if(substr ==1){
					 amtCurr=amtCurr+"00";
				 }
				 if(substr ==2){
					 amtCurr=amtCurr+"0";
				 }
				 
			 }
			 return amtCurr;
		}
		catch(Exception e)
	  	{
			if (getLogger().isLoggable(this, 7))
		    	log(7,"Exception in method in DcMedicalDeductionsBO preProcessDetails"+e.getMessage());
			throw e;
	  	}
	}

	/**
	 * Formats each payment as one "key=value|" string starting with "TABACT=L|" and returns them
	 * in array order. Null or empty input gives an empty list.
	 */
	private List prepareDynaLoadObject(DcMedicalDedPaymentsCargo[] paymentsCargos) throws Exception
	{

		  ArrayList paymentsArrayD = new ArrayList();

		  double paymentAmt; 
		  String paymentDt = null, monthpaymentDt = null, datepaymentDt = null, yearpaymentDt = null;
		try
		{
			if(paymentsCargos != null && paymentsCargos.length > 0)
			{
				  StringBuffer sbfLoad = new StringBuffer();
				  int cargoLen = paymentsCargos.length;

				  paymentAmt = 0.0; 

				  for(int i = 0;i<cargoLen;i++)
				  {
					  // The buffer is reused for every payment, so it is emptied first.
					  sbfLoad.setLength(0);
					  paymentDt = dateFormatter.format(paymentsCargos[i].getPaymentDt());

					  // Cuts the MM/dd/yyyy text by position: characters 0–1 are the month, 3–4
					  // the day and 6–9 the year.
					  monthpaymentDt = paymentDt.substring(0,2);
					  datepaymentDt = paymentDt.substring(3,5);
					  yearpaymentDt = paymentDt.substring(6,10);

					  sbfLoad.append("TABACT=L|");

					  sbfLoad.append("cin=" + paymentsCargos[i].getIndvId() + "|");

					  if(null != paymentsCargos[i].getPaymentAmt())
					  paymentAmt = paymentsCargos[i].getPaymentAmt(); 
					  sbfLoad.append("expenseAmountPaid=" + setCurrencyDecimal(paymentAmt) + "|");
					   
					  sbfLoad.append("monthmedicalDateBilled=" + monthpaymentDt + "|");
					  sbfLoad.append("datemedicalDateBilled=" + datepaymentDt + "|");
					  sbfLoad.append("yearmedicalDateBilled=" + yearpaymentDt + "|");
					  sbfLoad.append("medicalDateBilled=" + paymentsCargos[i].getPaymentDt().toString() + "|");
					  sbfLoad.append("expenseFreq=" + paymentsCargos[i].getPaymentFrequencyCd() + "|");
					  sbfLoad.append("expenseInclude=" + paymentsCargos[i].getPaymentIncludeSw() + "|");
					  sbfLoad.append("roomBoardExpVrf=" + paymentsCargos[i].getMedDedPayVrfCd() + "|");
					  sbfLoad.append("timelySw=" + paymentsCargos[i].getTimelySw() + "|");
					  // Discovery and create dates are written with toString, so both must be
					  // non-null on every payment.
					  sbfLoad.append("discoveryDt=" + paymentsCargos[i].getDiscoveryDt().toString() + "|");
					  sbfLoad.append("createDt=" + paymentsCargos[i].getCreateDt().toString() + "|");
					  sbfLoad.append("createUserId=" + paymentsCargos[i].getCreateUserId() + "|");
					  sbfLoad.append("uniqueTransId=" + paymentsCargos[i].getUniqueTransId() + "|");
					  sbfLoad.append("paymentSeqNum=" + paymentsCargos[i].getPaymentSeqNum() + "|");
					  sbfLoad.append("historySeq=" + paymentsCargos[i].getHistorySeq() + "|");

					  paymentsArrayD.add(sbfLoad.toString());
				  }
			}
			  return paymentsArrayD;
	  	}
	  	catch(Exception e)
	  	{
			if (getLogger().isLoggable(this, 7))
		    	log(7,"Exception in DcMedicalDeductionBO.prepareDynaLoadObject() " + e.getMessage());
			throw e;
	  	}
	}
	/**
	* Name: preProcessDetails
	* Method Type: public
	* Description: This method prepares the details for view, edit and update.
	* @param medicalDednsCargo: Medical Deductions Cargo
	* @return Map (has details cargo keyed by DCDME_CARGO)
	* @exception Exception(CIMS: Exception, Generic Exception)
	*/

	public Map preProcessDetails(DcMedicalDeductionsCargo medicalDednsCargo) throws Exception
	{
	  	// Needs no lookup: the given cargo's individual id, sequence number and worksheet start
	  	// key the payment query, and the same cargo is returned under DCDME_CARGO.
	  	log(7,"beginning of method in DcMedicalDeductionsBO  preProcessDetails overloaded");

	  	try
	  	{
  		  DcMedicalDedPaymentsCollection paymentsColl = new DcMedicalDedPaymentsCollection();
  		  DcMedicalDedPaymentsCargo paymentsCargo = new DcMedicalDedPaymentsCargo();

  		  // All three values come straight from the given cargo, so a missing worksheet start
  		  // becomes a null payment date in the query cargo.
  		  paymentsCargo.setIndvId(medicalDednsCargo.getIndvId());
          paymentsCargo.setSequenceNum(medicalDednsCargo.getSequenceNum());
          paymentsCargo.setPaymentDt(medicalDednsCargo.getWorksheetStartDt());
          paymentsColl.setCargo(paymentsCargo);

          DcMedicalDedPaymentsCargo[] paymentsCargos = (DcMedicalDedPaymentsCargo[])paymentsColl.select("findByIndvIdIncSeqNum");

	  	  HashMap returnObject = new HashMap();
	  	  returnObject.put(DCDME_CARGO, medicalDednsCargo);
		  returnObject.put(PAYMENTS_CARGO, paymentsCargos);

	  	  return returnObject;
	  	}
	  	catch(Exception e)
	  	{
			if (getLogger().isLoggable(this, 7))
		    	log(7,"Exception in method in DcMedicalDeductionsBO preProcessDetails overloaded"+e.getMessage());
			throw e;

	  	}
	}

	/**
	* Name: findRecord
	* Method Type: public
	* Description: This method finds the record by its primary key.
	* @param indvId: Individual ID
	* @param historySeq: History Sequence Number
	* @param medicalPaymentsSeqNum: Sequence Number
	* @return DcMedicalDeductionsCargo[]
	* @exception Exception(CIMS: Exception, Generic Exception)
	*/
	public DcMedicalDeductionsCargo[] findRecord(String indvId, String historySeq, String medicalPaymentsSeqNum) throws Exception
	{
	  // Looks up one deduction row by history sequence, sequence number and individual id.
	  log(7,"beginning of method in DcMedicalDeductionsBO findRecord");
	  DcMedicalDeductionsCargo[] medicalDednsResults = null;

	  	try
	  	{
		  // Null or empty history sequence returns null without querying. Callers that index the
		  // result must handle that.
		  if(historySeq==null||historySeq.equals(""))
		  	return null;
	  	  // All three strings are parsed to long, so a null or non-numeric sequence number or
	  	  // individual id throws NumberFormatException. The values overwrite the shared working
	  	  // cargo's key fields, and its other fields are left unchanged.
	  	  medicalDednsCargo.setHistorySeq(Long.parseLong(historySeq));
	  	  medicalDednsCargo.setSequenceNum(Long.parseLong(medicalPaymentsSeqNum));
	  	  medicalDednsCargo.setIndvId(Long.parseLong(indvId));
	  	  medicalDednsCollection.setCargo(medicalDednsCargo);
	  	  // The selected array can be empty when no active row matches.
	  	  medicalDednsResults = (DcMedicalDeductionsCargo[])medicalDednsCollection.select(FIND_BY_PRIMARY_KEY);
	  	}
	  	catch(Exception e)
	  	{
			if (getLogger().isLoggable(this, 7))
		    	log(7,"Exception in method in DcMedicalDeductionsBO findRecord"+e.getMessage());
			throw e;

	  	}
	  	return medicalDednsResults;
	}

	/**
	 * Same lookup as findRecord, but it also tries voided rows.
	 */
	public DcMedicalDeductionsCargo[] findRecordVoid(String indvId, String historySeq, String medicalPaymentsSeqNum) throws Exception
	{
	  log(7,"beginning of method in DcMedicalDeductionsBO findRecord");
	  DcMedicalDeductionsCargo[] medicalDednsResults = null;

	  	try
	  	{
		  if(historySeq==null||historySeq.equals(""))
		  	return null;
	  	  medicalDednsCargo.setHistorySeq(Long.parseLong(historySeq));
	  	  medicalDednsCargo.setSequenceNum(Long.parseLong(medicalPaymentsSeqNum));
	  	  medicalDednsCargo.setIndvId(Long.parseLong(indvId));
	  	  medicalDednsCollection.setCargo(medicalDednsCargo);
	  	  // Active rows are tried first.
	  	  medicalDednsResults = (DcMedicalDeductionsCargo[])medicalDednsCollection.select(FIND_BY_PRIMARY_KEY);
	  	  //fall back to the voided record when no active record exists
	  	  if(medicalDednsResults == null || medicalDednsResults.length < 1 )
	  	  {
	  		  // The voided query runs only when the active query returns null or no rows, on the
	  		  // same cargo.
	  		  medicalDednsResults = (DcMedicalDeductionsCargo[])medicalDednsCollection.select("findByPrimaryKeyVoid");
	  	  }
	  	}
	  	catch(Exception e)
	  	{
			if (getLogger().isLoggable(this, 7))
		    	log(7,"Exception in method in DcMedicalDeductionsBO findRecord"+e.getMessage());
			throw e;

	  	}
	  	return medicalDednsResults;
	}
	/**
	* Name: preProcessSummary
	* Method Type: public
	* Description: This method prepares the summary list of medical deductions of the case individuals.
	* @param currentRecordSetValue: Integer current record value
	* @param vLHAction: View List Helper Action
	* @return DcMedicalDeductionsCollection
	* @exception Exception(CIMS: Exception, Generic Exception)
	*/
	public DcMedicalDeductionsCollection preProcessSummary(int currentRecordSetValue, String vLHAction) throws Exception
	{
	  	// Returns one page of deduction rows for all case individuals, and reorders the individual
	  	// list to match the rows.
	  	log(7,"beginning of method in DcMedicalDeductionsBO preProcessSummary");

	  	DcMedicalDeductionsCargo[] medicalDednsResults = null;
	  	VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
	  	long[] individualsInCase = null;
	  	String[] individualNamesInCase = null;
	  	Object[] methodArgs = null;

	  	try
	  	{
		  // The individual ids become the query's first argument. The names built alongside them
		  // are not passed to the query.
		  int size = this.caseIndvCollection.size();
		  individualsInCase = new long[size];
		  individualNamesInCase = new String[size];

		  for(int i=0;i<size;i++)
		  {
			  individualsInCase[i] = this.caseIndvCollection.getResults(i).getT1IndvId();
			  individualNamesInCase[i] = this.caseIndvCollection.getResults(i).getFirstName() +
			  										" " + this.caseIndvCollection.getResults(i).getLastName();
		  }

                        // Paging window example: a current value of 0 or 1 gives rows 0 to
                        // current+100. A value of 200 gives 201 to 300.
                        long firstCount = 0;
                        if(currentRecordSetValue>1)
                        	firstCount = currentRecordSetValue+1;
                        long lastCount =currentRecordSetValue+100;
                        // "Last" turns the current value into a total count. A total of 250 gives
                        // rows 151 to 250, a total of 40 gives 0 to 40, and a total of 0 keeps the
                        // default window.
                        if("Last".equals(vLHAction))
                        {
                            long totalRcordSetCount=currentRecordSetValue;
                            if(totalRcordSetCount!=0)
                            {
                                lastCount =totalRcordSetCount;
                                if(totalRcordSetCount>=100)
                                    firstCount = totalRcordSetCount-99;
                                else
                                    firstCount = 0;
                            }
                        }

	  		// Query arguments are, in order: the id array, the current value, and the first and
	  		// last row as Long.
	  		methodArgs = new Object[4];
	  		methodArgs[0] = individualsInCase;
		  	methodArgs[1] = currentRecordSetValue;
		  	methodArgs[2] = new Long(firstCount);
		  	methodArgs[3] = new Long(lastCount);

		  	// Rows come back in the order the named query returns them.
		  	medicalDednsResults = (DcMedicalDeductionsCargo[])medicalDednsCollection.select("findIndividualsMedicalDeductions",methodArgs);

		  	// Each row is matched to its case individual by id, building an array parallel to the
		  	// rows. A row with no match leaves a null slot.
		  	caseIndvCargoArray = new VDcCaseIndvDetailsCargo[medicalDednsResults.length];

		  	int cargoLen = medicalDednsResults.length;

		  	for(int i = 0; i < cargoLen; i++)
		  	{
			  for(int j = 0; j < size ; j++)
			  {
			      if(medicalDednsResults[i].getIndvId() == this.caseIndvCollection.getResults(j).getT1IndvId())
			      {
					  caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
					  break;
			      }
			  }
		  	}

		  // Only when rows were found are the individual list and the shared results collection
		  // replaced.
		  if(medicalDednsResults!= null && medicalDednsResults.length != 0)
		     {
		        caseIndvCollection.setResults(caseIndvCargoArray);
			    medicalDednsResultsColl.setResults(medicalDednsResults);
			    return medicalDednsResultsColl;
		     }

	  	}catch(Exception e)
	  	{
			if (getLogger().isLoggable(this, 7))
		    	log(7,"Exception in method in DcMedicalDeductionsBO preProcessSummary"+e.getMessage());
			throw e;

	  	}

		// Null, rather than an empty collection, signals no rows.
		return null;
    }

		/**
		 * Copies the deduction's individual id, sequence number, report, discovery and
		 * verification dates and timely switch onto each payment. It then updates only the
		 * payments that have a payment date and returns those. STORED_OBJECT must hold the
		 * deduction cargo, because it is read without a null check.
		 */
		private DcMedicalDedPaymentsCollection persistPaymentAmountDetails(HashMap hashOfCargo, DcMedicalDedPaymentsCollection paymentsCargoCollection) throws ApplicationException, FrameworkException
	{
		DcMedicalDeductionsCargo medDedCargo = null;
		DcMedicalDedPaymentsCollection tempPaymentColl = new DcMedicalDedPaymentsCollection();
		// The cargo is taken only when the key exists. Without it medDedCargo stays null and the
		// first payment's setter call fails.
		if (hashOfCargo != null && hashOfCargo.containsKey(DCDME_CARGO))
			medDedCargo = (DcMedicalDeductionsCargo)hashOfCargo.get(DCDME_CARGO);
		Iterator iterator = paymentsCargoCollection.iterator();
		while(iterator.hasNext())
		{
			DcMedicalDedPaymentsCargo paymentTempCargo = (DcMedicalDedPaymentsCargo)iterator.next();
			paymentTempCargo.setIndvId(medDedCargo.getIndvId());
			paymentTempCargo.setSequenceNum(medDedCargo.getSequenceNum());
			paymentTempCargo.setTimelySw(DcCommonBO.getTimelySwitch(medDedCargo.getReportDt(), medDedCargo.getDiscoveryDt()));
			paymentTempCargo.setReportDt(medDedCargo.getReportDt());
			paymentTempCargo.setDiscoveryDt(medDedCargo.getDiscoveryDt());
			paymentTempCargo.setVerfReceivedDt(medDedCargo.getVerfReceivedDt());
			// Payments with no payment date are left out of both the update and the returned
			// collection, so the monthly calculation never sees them.
			if(null!=paymentTempCargo.getPaymentDt())
			 tempPaymentColl.add(paymentTempCargo);
		}
		// Uses the no-argument update on the collection of kept payments.
		tempPaymentColl.update();
		return tempPaymentColl;
	}
	/**
	* Name: preProcessLastSet
	* Method Type: public
	* Description: This method returns the total record count for the case individuals.
	* @param currentRecordSetValue: Integer current record value
	* @return String
	* @exception Exception(CIMS: Exception, Generic Exception)
	*/
public String preProcessLastSet(int currentRecordSetValue) throws Exception
	{
	  	// Returns the total deduction row count for the case individuals as a string; it feeds the
	  	// "Last" paging of preProcessSummary.
	  	log(7,"beginning of method in DcMedicalDeductionsBO preProcessSummary");

	  	DcMedicalDeductionsCargo[] medicalDednsResults = null;
	  	VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
	  	long[] individualsInCase = null;
	  	String[] individualNamesInCase = null;
	  	Object[] methodArgs = null;
	  	String totalRcordSetCount="0";

	  	try
	  	{
		  int size = this.caseIndvCollection.size();
		  individualsInCase = new long[size];
		  individualNamesInCase = new String[size];

		  for(int i=0;i<size;i++)
		  {
			  individualsInCase[i] = this.caseIndvCollection.getResults(i).getT1IndvId();
			  individualNamesInCase[i] = this.caseIndvCollection.getResults(i).getFirstName() +
			  										" " + this.caseIndvCollection.getResults(i).getLastName();
		  }

	  		methodArgs = new Object[1];
	  		methodArgs[0] = individualsInCase;
		  	// findIndividualsCount takes only the id array.
		  	medicalDednsResults = (DcMedicalDeductionsCargo[])medicalDednsCollection.select("findIndividualsCount",methodArgs);
		  	// The count comes back in the history sequence field of the first row. A query with no
		  	// rows would fail on the index.
		  	totalRcordSetCount = medicalDednsResults[0].getHistorySeq()+"";
		  	return totalRcordSetCount;

	  	}catch(Exception e)
	  	{
			if (getLogger().isLoggable(this, 7))
		    	log(7,"Exception in method in DcMedicalDeductionsBO preProcessSummary"+e.getMessage());
			throw e;

	  	}
    }
/**
	 * Name:processSummary
	 * Method Type: public
	 * Description: This method deletes the selected record when delete is requested.
	 * @param vehSeqNum: Sequence Number
	 * @return nothing
	 * @exception Exception(CIMS:Exception, Generic Exception)
	 */
	public void processSummary(String indvId, String historySeq, String vehSeqNum, String parentPageId, Long caseNum,Map request , User userInfo)  throws Exception
	{
		// Deletes only when the delete flag from initialize is true; otherwise the call does
		// nothing.
		log(7,"beginning of method in DcMedicalDeductionsBO  processSummary");
		try
		{
			if(delete!=null && delete)
			{
				deleteRecord(indvId, historySeq, vehSeqNum, parentPageId, caseNum, request, userInfo);
			}
		}
		catch(Exception e)
		{
			log(7,"Exception in method in DcMedicalDeductionsBO  processSummary"+e.getMessage());
			throw e;
		}
	}

	/*************************************************************************************************
	* Name: processDetails
	* Method Type: public
	* Description: This method validates that the required fields of the user entered data are filled
	* @return void
	* @exception Exception(CIMS Exception, Generic Exception)
	*/

	public void processDetails() throws Exception
	{
		// Checks that the required fields of the working cargo are set and throws a validation
		// error listing any that are missing.
		log(7,"beginning of method in DcMedicalDeductionsBO processDetails() ");

		String[] longStrings, charStrings, objectStrings;
		long[] longFields;
		char[] charFields;
		Object[] objectFields;

		longFields = new long[1];
		longStrings = new String[1];
		charFields = new char[1];
		charStrings = new String[1];
		objectFields = new Object[4];
		objectStrings = new String[4];

		// Required fields are the deduction type, individual id, effective begin date, report date
		// and discovery date. The character arrays are sized but not checked.
		objectFields[0] = medicalDednsCargo.getDeductionTypeCd();
		objectStrings[0] = "Medical Expense Type";
		longFields[0] = medicalDednsCargo.getIndvId();
		longStrings[0] = "Name";
		objectFields[1] = medicalDednsCargo.getEffBeginDt();
		objectStrings[1] = "Effective Begin Date";
		objectFields[2] = medicalDednsCargo.getReportDt();
		objectStrings[2] = "Report Date";
		objectFields[3] = medicalDednsCargo.getDiscoveryDt();
		objectStrings[3] = "Discovery Date";

		// A zero individual id or a null date or type each adds its label to places.
		checkIfFilled(longFields, longStrings);
		checkIfFilled(objectFields, objectStrings);

		// Example: a missing type and report date make places ",Medical Expense Type,Report Date",
		// which is passed as the only placeholder of error "20500".
		if(places.length() > 0)
		{
			ArrayList errorList = new ArrayList();
			ArrayList placeHolders = new ArrayList();

			placeHolders.add(places.toString());
			errorList.add("20500");
			throw new GenericValidationException(errorList, placeHolders);
		}
		log(7,"end of method in DcMedicalDeductionsBO processDetails() ");
	}

/*
 * this method populates and returns the List of medical Deductions Collection based on the History dates selected
*/
	public DcMedicalDeductionsCollection getHistoryData(Timestamp fromDt, Timestamp toDt,Boolean voidsw, Long caseNum) throws Exception
	{
	  	// Returns the deduction rows of all case individuals between the two dates, and replaces
	  	// the individual list with one entry per returned row.
	  	log(7,"beginning of method in DcMedicalDeductionsBO getHistoryData");
	  	try
		{
			// The id array is built from the individual list, so initialize must have set it.
			int size = this.caseIndvCollection.size();
			long[] indivArray = new long[size];
			for(int i=0;i<size;i++)
			{
				indivArray[i] = this.caseIndvCollection.getResults(i).getT1IndvId();
			}
			VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
			// The query gets a single argument: a list of the id array, from date, to date and
			// void switch, in that order.
			ArrayList temp = new ArrayList();
			temp.add(indivArray);
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);

			Object[] methodArgs = new Object[1];
	  		methodArgs[0] = temp;
			DcMedicalDeductionsCollection collection = new DcMedicalDeductionsCollection();
			// A new collection is used, so the shared collection's cargo is left unchanged.
			DcMedicalDeductionsCargo[] cargoArray =   (DcMedicalDeductionsCargo[])collection.select(FIND_BY_HISTORY,methodArgs);
			caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];
			int cargoLen = cargoArray.length;
			// Each row is matched to its individual by id. Unmatched rows leave null slots.
			for(int i = 0; i < cargoLen; i++)
			{
				for(int j = 0; j < size ; j++)
				{
					if(cargoArray[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId())
					{
						caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
						break;
					}
				}
			}
			// Unlike preProcessSummary, the list is replaced even when no rows came back, leaving
			// it empty.
			caseIndvCollection.setResults(caseIndvCargoArray);
			DcMedicalDeductionsCollection coll = new DcMedicalDeductionsCollection();
			coll.setResults(cargoArray);
			return coll;
		}catch(Exception e)
		{
			if (getLogger().isLoggable(this, 7))
			log(7,"Exception in method in DcMedicalDeductionsBO getHistoryData"+e.getMessage());
			throw e;
		}
	}

	/**
	 * Returns the record before the given effective begin date, either by record order or within a
	 * date range.
	 */
	public DcMedicalDeductionsCargo[] getPreviousRecord(String indivID, String seqNum, String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception
	{
		log(7,"beginning of method in DcMedicalDeductionsBO getPreviousRecord");
		// effBegDt must use the yyyy-mm-dd hh:mm:ss[.f] form accepted by Timestamp.valueOf, or an
		// IllegalArgumentException is thrown.
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		// The shared collection is cleared before reuse.
		medicalDednsCollection.clear();
		DcMedicalDeductionsCargo[] medicalDednsArray = null;

	  	try
	  	{
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(new Long(seqNum));
			effDates.add(effBeg);
			effDates.add(voidSw);

	  		// The record-order query runs only when both range dates are null and voidSw is not
	  		// true. Its list holds individual id, sequence number, effective begin date and void
	  		// switch.
	  		if(fromDate==null && toDate==null && (voidSw==null || !voidSw))
	  		{
		  		Object[] methodArgs = new Object[1];
	   			methodArgs[0] = effDates;
		  		medicalDednsArray = (DcMedicalDeductionsCargo[])medicalDednsCollection.select("findByPreviousRecord",methodArgs);

		  	}
      		else
			{
				// The date query appends the from date, even when it is null, and the to date only
				// when it is non-null, giving five or six entries.
				effDates.add(fromDate);
				if(toDate!=null) effDates.add(toDate);
				Object[] methodArgs = new Object[1];
	   			methodArgs[0] = effDates;
				medicalDednsArray = (DcMedicalDeductionsCargo[])medicalDednsCollection.select("findByPreviousDate",methodArgs);
   	    	}

	  	  	return medicalDednsArray;
	  	}catch(Exception e)
		{
		   	if (getLogger().isLoggable(this, 7))
		      	log(7,"Exception in method in DcMedicalDeductionsBO getPreviousRecord"+e.getMessage());
		   	throw e;
	   	}
	}

	/**
	 * Returns the record after the given effective begin date.
	 */
	public DcMedicalDeductionsCargo[] getNextRecord(String indivID, String seqNum, String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception
	 {
		  log(7,"beginning of method in DcMedicalDeductionsBO getNextRecord(");
		  Timestamp effBeg = Timestamp.valueOf(effBegDt);
		  medicalDednsCollection.clear();
		  DcMedicalDeductionsCargo[] medicalDednsArray = null;

		  try
		  {
			  // Same choice of query as getPreviousRecord.
			  if(fromDate==null && toDate==null && (voidSw==null || !voidSw))
			  {
				  ArrayList effDates = new ArrayList();
				  effDates.add(new Long(indivID));
				  effDates.add(new Long(seqNum));
				  effDates.add(effBeg);
				  effDates.add(voidSw);

				  Object[] methodArgs = new Object[1];
		   		  methodArgs[0] = effDates;
				  medicalDednsArray = (DcMedicalDeductionsCargo[])medicalDednsCollection.select(FIND_BY_NEXT_RECORD,methodArgs);
			  }
			  else
			  {
				  // Unlike the previous-date list, this one has no sequence number: individual id,
				  // effective begin date, void switch, from date and optional to date.
				  ArrayList effDates = new ArrayList();
				  effDates.add(new Long(indivID));
				  effDates.add(effBeg);
				  effDates.add(voidSw);

				  effDates.add(fromDate);
				  if(toDate!=null) effDates.add(toDate);

				  Object[] methodArgs = new Object[1];
		   		  methodArgs[0] = effDates;
				  medicalDednsArray = (DcMedicalDeductionsCargo[])medicalDednsCollection.select(FIND_BY_NEXT_DATE, methodArgs);
          	  }
		  	  return medicalDednsArray;
      	}catch(Exception e)
      	{
           if (getLogger().isLoggable(this, 7))
        	    log(7,"Exception in method in DcMedicalDeductionsBO getNextRecord("+e.getMessage());
        	    throw e;
        	}
	}

	/**
	 * Writes the deleted, updated and inserted payment collections held at indexes 0, 1 and 2 of
	 * the array. Returns true only when updates or inserts were written; deletes alone return
	 * false. A null array writes nothing and returns false.
	 */
	public boolean processPaymentsAtEoLUW(Map request, User userInfo, DcMedicalDeductionsCargo tempCargo,DcMedicalDedPaymentsCollection[] paymentsCollArr) throws Exception{
		boolean  dataChange =false;
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp updateDate = date.getTimestamp();
		log(7,"beginning of method in DcSupportDeductionBO insertPaymentsAtEoLUW");
		DcMedicalDedPaymentsCollection deleteColl = null;
		DcMedicalDedPaymentsCollection insertColl = null;
		DcMedicalDedPaymentsCollection updateColl = null;
		//flags to check the historySeq
		boolean del = true, upd =true;
		  try
		  {
				// An array shorter than three entries throws here.
				if(paymentsCollArr != null){
					deleteColl = paymentsCollArr[0];
					updateColl = paymentsCollArr[1];
					insertColl = paymentsCollArr[2];
				}
					  	int deleteSize =0;
					  	// Marks each delete row as voided and stamps the deduction's keys. The
					  	// first row with a history sequence of 0 or less stops the loop and
					  	// cancels the whole delete, leaving earlier rows already changed in
					  	// memory.
					  	if(deleteColl != null){
						  	deleteSize = deleteColl.size();
					  		for(int i=0; i<deleteSize;i++){
								deleteColl.getResults(i).setVoidSw('Y');
								deleteColl.getResults(i).setIndvId(tempCargo.getIndvId());    
								deleteColl.getResults(i).setSequenceNum(tempCargo.getSequenceNum());
								//set false otherwise the database throws an exception
								if(deleteColl.getResults(i).getHistorySeq() <= 0){
									del = false;
									break;
								}
					  		}
					    }
					  	// A data change record is written before the delete itself.
					  	if(deleteColl != null && deleteSize > 0 && del){
					  		request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",tempCargo);
			  		     	DcCommonBO.updateCaseDataChange(request,tempCargo.getEffBeginDt(),tempCargo.getEffEndDt(),
			  									tempCargo.getReportDt(),user);
					  		deleteColl.delete(deleteColl);
					    }
					  	int updateSize =0;
						// Update rows are marked unvoided and stamped with the user, date, report,
						// discovery and verification dates, timely switch and keys. One row with a
						// history sequence of 0 or less cancels all updates.
						if(updateColl != null){
							updateSize = updateColl.size();
					  		for(int i=0; i<updateSize;i++){
								updateColl.getResults(i).setVoidSw('N');
								updateColl.getResults(i).setUpdateUserId(userInfo.getUserId());
								updateColl.getResults(i).setUpdateDt(updateDate);
								updateColl.getResults(i).setReportDt(tempCargo.getReportDt());
								updateColl.getResults(i).setDiscoveryDt(tempCargo.getDiscoveryDt());
								updateColl.getResults(i).setVerfReceivedDt(tempCargo.getVerfReceivedDt());
					            updateColl.getResults(i).setTimelySw(DcCommonBO.getTimelySwitch(tempCargo.getReportDt(), tempCargo.getDiscoveryDt()));
	                            updateColl.getResults(i).setIndvId(tempCargo.getIndvId());    
								updateColl.getResults(i).setSequenceNum(tempCargo.getSequenceNum());
								//set false otherwise the database throws an exception
								if(updateColl.getResults(i).getHistorySeq() <= 0){
									upd = false;
									break;
								}
					  		}
					  	}
					  	
					  	// As with deletes, the case data change is recorded before the write.
					  	if(updateColl != null && updateSize > 0 && upd){
					  		dataChange = true;
					  		request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",tempCargo);
					  		DcCommonBO.updateCaseDataChange(request,tempCargo.getEffBeginDt(),tempCargo.getEffEndDt(),
			  									tempCargo.getReportDt(),user);
					  		
					  		updateColl.update(updateColl);
					  		
					  	}
					  	
					  	int insertSize =0;
					  	// Insert rows have no history sequence check. Each one is stamped with
					  	// create values and the deduction's dates and keys.
					  	if(insertColl != null)
					  	{ 
					  		insertSize = insertColl.size();
					  		for(int i=0; i<insertSize;i++){
								insertColl.getResults(i).setVoidSw('N');
								insertColl.getResults(i).setCreateUserId(userInfo.getUserId());
								insertColl.getResults(i).setCreateDt(updateDate);
								insertColl.getResults(i).setReportDt(tempCargo.getReportDt());
								insertColl.getResults(i).setDiscoveryDt(tempCargo.getDiscoveryDt());
					            insertColl.getResults(i).setTimelySw(DcCommonBO.getTimelySwitch(tempCargo.getReportDt(), tempCargo.getDiscoveryDt()));
								insertColl.getResults(i).setIndvId(tempCargo.getIndvId());    
								insertColl.getResults(i).setSequenceNum(tempCargo.getSequenceNum());
					  		}					
					  	}
					  	// Inserts run whenever the collection is non-empty.
					  	if(insertColl != null && insertSize > 0){
					  		dataChange = true;
					  		request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",tempCargo);
					  		DcCommonBO.updateCaseDataChange(request,tempCargo.getEffBeginDt(),tempCargo.getEffEndDt(),
											tempCargo.getReportDt(), user);
	                        insertColl.insert(insertColl);
			            }
		  }catch(Exception e)
	      {
	           if (getLogger().isLoggable(this, 7))
	        	    log(7,"Exception in method in DcMedicalDeductionBO processPaymentsAtEoLUW"+e.getMessage());
	        	    throw e;
       }
		  // Reached only when no exception was thrown.
		  return dataChange;

	}
	/**
	 * Keeps the individual of the current cargo in the given collection and returns the others.
	 *@param caseIndvColl
	 *@return the other individuals
	 *@throws Exception
	 */
	public VDcCaseIndvDetailsCollection setSecondIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception
	{
		// Splits the list: the entry for the working cargo's individual stays in the given
		// collection, and all other entries are returned. With individuals A, B and C and a cargo
		// for B, the input keeps B and the result holds A and C.
		VDcCaseIndvDetailsCargo caseIndvCargo = new VDcCaseIndvDetailsCargo();
		VDcCaseIndvDetailsCollection secondIndvList = new VDcCaseIndvDetailsCollection();

		int size = caseIndvColl.size();
		int ct = 0;

		VDcCaseIndvDetailsCargo[] caseIndvCargos = new VDcCaseIndvDetailsCargo[size];
		try
		{
			// With one individual or none, the input is left unchanged and an empty list is
			// returned.
			if(size > 1)
			{

				if(this.medicalDednsCargo != null)
				{
					long indvId = this.medicalDednsCargo.getIndvId();
					int h = caseIndvColl.size();
					for(int i = 0;i<h;i++)
					{
						// If several entries match the id, the last one is kept.
						if(caseIndvColl.getResults(i).getT1IndvId() == indvId)
						{
							caseIndvCargo = caseIndvColl.getResults(i);
						}
						else
							caseIndvCargos[ct++] = caseIndvColl.getResults(i);
					}

				}
				// When the working cargo is null, the input is cleared and left holding a new
				// empty cargo, and the result is empty.
				caseIndvColl.clear();
				caseIndvColl.setCargo(caseIndvCargo);
				// The scratch array has room for every entry, so it is trimmed to the ct entries
				// actually filled.
				secondIndvList.setResults(java.util.Arrays.copyOf(caseIndvCargos, ct));
			}
			return secondIndvList;

		}catch(Exception e)
		{
            if (getLogger().isLoggable(this, 7))
         	    log(7,"Exception in method in DcMedicalDeductionsBO setSecondIndvList"+e.getMessage());
         	    throw e;
		}

	}

	/**
	 * Name: checkIfFilled
	 * Method Type: public
	 * Description: This method checks if all the fields are filled and puts appropriate message in
	 * 				the StringBuffer places if any field in the array is not filled
	 * @param charFields: Array of values
	 * @param charStrings: Array of strings
	 * @return void
	 * @exception Exception(CIMS: Exception, Generic Exception)
	 */
	public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception
	{
		// A char of value 0 counts as unfilled.
		int cargoLen = charFields.length;

	    for(int i=0;i<cargoLen;i++)
	    {
	        if(charFields[i] == 0) places.append(","+charStrings[i]);
		}
	}

	/**
	 * Name: checkIfFilled
	 * Method Type: public
	 * Description: This method checks if all the fields are filled and puts appropriate message in
	 * 				the StringBuffer places if any field in the array is not filled
	 * @param longFields: Array of values
	 * @param longStrings: Array of strings
	 * @return void
	 * @exception Exception(CIMS: Exception, Generic Exception)
	 */
	public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception
	{
		// A value of 0 counts as unfilled, so a real id of 0 would be reported as missing.
		int cargoLen = longFields.length;

	    for(int i=0;i<cargoLen;i++)
	    {
	        if(longFields[i] == 0) places.append(","+longStrings[i]);
	    }
	}

	/**
	 * Name: checkIfFilled
	 * Method Type: public
	 * Description: This method checks if all the fields are filled and puts appropriate message in
	 * 				the StringBuffer places if any field in the array is not filled
	 * @param doubleFields: Array of values
	 * @param doubleStrings: Array of strings
	 * @return void
	 * @exception Exception(CIMS: Exception, Generic Exception)
	 */
	public void checkIfFilled(double[] doubleFields, String[] doubleStrings) throws Exception
	{
		// Both 0.0 and -0.0 count as unfilled.
		int cargoLen = doubleFields.length;

	    for(int i=0;i<cargoLen;i++)
	    {
	        if(doubleFields[i] == 0) places.append(","+doubleStrings[i]);
	    }
	}

	/**
	 * Name: checkIfFilled
	 * Method Type: public
	 * Description: This method checks if all the fields are filled and puts appropriate message in
	 * 				the StringBuffer places if any field in the array is not filled
	 * @param objectFields: Array of values
	 * @param objectStrings: Array of strings
	 * @return void
	 * @exception Exception(CIMS: Exception, Generic Exception)
	 */
	public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception
	{
		// Only null counts as unfilled; empty strings pass.
		int cargoLen = objectFields.length;

	    for(int i=0;i<cargoLen;i++)
	    {
	        if(objectFields[i] == null) places.append(","+objectStrings[i]);
	    }
	}

	/**
	 * Name: getMedicalDednsCargo
	 * Method Type: public
	 * Description: This method returns medicalDednsCargo.
	 * @param nothing
	 * @return DcMedicalDeductionsCargo
	 * @exception Exception(CIMS: Exception, Generic Exception)
	 */
	public DcMedicalDeductionsCargo getMedicalDednsCargo() throws Exception
	{
		return medicalDednsCargo;
	}

	/**
	 * Name: getIndividualList
	 * Method Type: public
	 * Description: This method returns the individual list for drop down
	 * @param nothing
	 * @return VDcCaseIndvDetailsCollection
	 * @exception Exception(CIMS: Exception, Generic Exception)
	 */
	public VDcCaseIndvDetailsCollection getIndividualList() throws Exception
	{
		return caseIndvCollection;
	}

	/**
	 * Name: getEdit
	 * Method Type: public
	 * Description: This method returns the Edit Value.
	 * @param nothing
	 * @return Boolean
	 * @exception Exception(CIMS: Exception, Generic Exception)
	 */
	public Boolean getEdit() throws Exception
	{
		return edit;
	}

	/**
	 * Name: getDelete
	 * Method Type: public
	 * Description: This method gets the value of delete.
	 * @param nothing
	 * @return Boolean
	 * @exception Exception(CIMS: Exception, Generic Exception)
	 */
	public Boolean getDelete() throws Exception
	{
		return delete;
	}

	/**
	 * Name: cleanUp
	 * Method Type: public
	 * Description: This method cleans up this BO by setting all instance variables to null
	 * @param nothing
	 * @return nothing
	 */
	public void cleanUp()
	{
		// After this call, every method that reads the collections, cargo, list or places throws a
		// NullPointerException, so the instance cannot be reused.
		user = null;
		this.medicalDednsCargo = null;
		this.medicalDednsCollection = null;
		this.medicalDednsResultsColl = null;
		this.caseIndvCollection = null;
		this.edit = null;
		this.delete = null;
		this.places = null;
	}

	/**
	 * Averages the monthly equivalents of included, non-voided payments. Example: a weekly 100
	 * gives 430 and a monthly 200 gives 200, so the average is (430 + 200) / 2 = 315. Null or
	 * empty input returns 0.00.
	 */
	public double calculateAverageIncome(List paymentsList)
	{
		log(7,"Start of calculate Average income for Medical Deduction");
		int paymentsNo =0;
		// Every payment needs a date, a frequency code and an amount, because they are unboxed or
		// dereferenced without null checks.
		if(paymentsList!= null && paymentsList.size()>0 )
		{
			int size = paymentsList.size();
			double averagePayment =0.00;
			double totalPayment =0.00;

			Timestamp[] datePaidArray  = new Timestamp[size];
			String[] includeSwArray  = new String[size];
			String[] paymentFrequencyArray  = new String[size];
			double[]  amountPaidArray = new double[size];
			char[]  voidSwArray  = new char[size];

			// Fields are copied into parallel arrays so the sort can keep each payment's values
			// together.
			for(int i = 0; i< size ; i++)
			{
				datePaidArray[i] = ((DcMedicalDedPaymentsCargo)paymentsList.get(i)).getPaymentDt();
				// The include switch char becomes a String so equalsIgnoreCase can test it; "y"
				// counts as "Y".
				includeSwArray[i] = new String(String.valueOf(((DcMedicalDedPaymentsCargo)paymentsList.get(i)).getPaymentIncludeSw()));
				paymentFrequencyArray[i] = ((DcMedicalDedPaymentsCargo)paymentsList.get(i)).getPaymentFrequencyCd();
				amountPaidArray[i] = ((DcMedicalDedPaymentsCargo)paymentsList.get(i)).getPaymentAmt();
				voidSwArray[i] = ((DcMedicalDedPaymentsCargo)paymentsList.get(i)).getVoidSw();
			}

			//sort the payments by date paid
			for(int i=0;i<size;i++) {
		        // Exchange sort, ascending by payment date. Every swap moves all five arrays
		        // together so index i still describes one payment.
		        for(int j=i+1;j<size;j++) {
		            if(datePaidArray[i].after( datePaidArray[j])) {
		            	tempDt = datePaidArray[j];
		                datePaidArray[j] = datePaidArray[i];
		                datePaidArray[i] = tempDt;
		                tempIncludeSw = includeSwArray[j];
		                includeSwArray[j] = includeSwArray[i];
		                includeSwArray[i] = tempIncludeSw;
		                tempFrequencyCd = paymentFrequencyArray[j];
		                paymentFrequencyArray[j] = paymentFrequencyArray[i];
		                paymentFrequencyArray[i] = tempFrequencyCd;
		                tempAmountPaid = amountPaidArray[j];
		                amountPaidArray[j] = amountPaidArray[i];
		                amountPaidArray[i] = tempAmountPaid;
		                char tempVoidSw = voidSwArray[j];
		                voidSwArray[j] = voidSwArray[i];
		                voidSwArray[i] = tempVoidSw;
		            }
		        }
		    }


            log(7,"Sorted date array ");
			for(int i=0;i<size;i++) {
		            log(7,datePaidArray[i].toString());
	    		}

			//convert each included, non-voided payment to a monthly amount
			for(int i=size-1;i>=0;i--)
			{
				// Walks from the latest payment to the earliest. The order does not change which
				// payments count or the sum.
				if(includeSwArray[i].equalsIgnoreCase("Y") && voidSwArray[i] != 'Y')
				{
				// Monthly factors: weekly ×4.30, biweekly ×2.15, semimonthly ×2, monthly ×1,
				// semiannual ÷6, annual ÷12, and OT and II ×1. Any other code is skipped and not
				// counted.
				if (paymentFrequencyArray[i].equalsIgnoreCase("WE"))
				{
					paymentsNo++;
					totalPayment = totalPayment + (amountPaidArray[i] * 4.30);
				}
				else if (paymentFrequencyArray[i].equalsIgnoreCase("BW"))
				{
					paymentsNo++;
					totalPayment = totalPayment + (amountPaidArray[i] * 2.15);
				}
				else if (paymentFrequencyArray[i].equalsIgnoreCase("SM"))
				{
					paymentsNo++;
					totalPayment = totalPayment + (amountPaidArray[i] * 2);
				}
				else if (paymentFrequencyArray[i].equalsIgnoreCase("MO"))
				{
					paymentsNo++;
					totalPayment = totalPayment + ((amountPaidArray[i]));
				}
				else if (paymentFrequencyArray[i].equalsIgnoreCase("SA"))
				{
					paymentsNo++;
					totalPayment = totalPayment + (amountPaidArray[i] / 6);
				}
				else if (paymentFrequencyArray[i].equalsIgnoreCase("AN"))
				{
					paymentsNo++;
					totalPayment = totalPayment + (amountPaidArray[i] / 12);
				}
				else if (paymentFrequencyArray[i].equalsIgnoreCase("OT"))
				{
					paymentsNo++;
					totalPayment = totalPayment + amountPaidArray[i];
				}
				else if (paymentFrequencyArray[i].equalsIgnoreCase("II"))
				{
					paymentsNo++;
					totalPayment = totalPayment + amountPaidArray[i];
				}
				}
			}
			// When no payment qualified, the average stays 0.00 and no division happens.
			if(paymentsNo != 0)
			{
				averagePayment = totalPayment/paymentsNo;
			}
			log(7,"End of calculate Average income for Medical Deductions");
			return averagePayment;
		}else{
		return 0.00;
		}
	}

	//To get the complete array of cargos which has unique indvIdList in the case
	public DcMedicalDeductionsCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception
	{
		// Returns every deduction row of the given individuals. A null or empty list returns null
		// without querying.
		log(7,"beginning of method in DcMedicalDeductionsBO getLoopCountWithIndvList");
		DcMedicalDeductionsCargo[] cargoArr = null;
		DcMedicalDeductionsCollection coll = null;
		long[] indvIdList = null;
		Object[] methodArgs = null;
		try
		{
			// getResultsSize decides the array length, so ids come from the result entries.
			if(caseIndvColl !=null && caseIndvColl.getResultsSize() > 0)
			{
				indvIdList = new long[caseIndvColl.getResultsSize()];
				int cargoLen = indvIdList.length;
				for(int v=0;v<cargoLen;v++){
					indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
				}
				if(indvIdList!=null && indvIdList.length > 0)
				{
					methodArgs = new Object[1];
					methodArgs[0] = indvIdList;
					coll = new DcMedicalDeductionsCollection();
					// A new collection is queried and cleared afterwards; only the returned array
					// is kept.
					cargoArr = (DcMedicalDeductionsCargo[])coll.select("findIndividualsInCase",methodArgs);
					coll.clear();
				}
			}
			return cargoArr;
		}
		catch(Exception ex)
		{
			if (getLogger().isLoggable(this, 7))
				log(7,"Exception in method in DcMedicalDeductionsBO getLoopCountWithIndvList"+ex.getMessage());
			throw ex;
		}
	}

	/**
	 * Reports whether the new cargo differs from its stored row in its data or its effective begin
	 * or end date.
	 */
	private boolean dataUpdated(DcMedicalDeductionsCargo newCargo) throws Exception
	{
		log(7,"New cargo "+newCargo);
		DcMedicalDeductionsCollection collection = new DcMedicalDeductionsCollection();

		try
		{
			// A clone keys the query so the caller's cargo is not put into the collection.
			DcMedicalDeductionsCargo cargo = (DcMedicalDeductionsCargo)newCargo.clone();
			collection.setCargo(cargo);
			DcMedicalDeductionsCargo[] cargoArray = (DcMedicalDeductionsCargo[])collection.select(FIND_BY_PRIMARY_KEY);

			// The stored row must exist, because its first element is used without a check.
			boolean newUpdated = cargo.dataChanged(cargoArray[0]);
			//checking for effective date changes
	        DcCommonBO commonBO =new DcCommonBO();

	        // Date changes are tested separately through DcCommonBO and are combined with
	        // dataChanged using OR.
	        boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
	        boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
	        if(newUpdated || beginDateChanged || endDateChanged)
	        {
		        log(7," Updated.after checking eff date............true");
		        return true;
	        }
	        else
	       {
		       log(7," Updated.after checking eff date............false");
		       return false;
	       }
		} catch (Exception e)
		{
			if (getLogger().isLoggable(this, 7))
				log(7,"Exception in method in DcMedicalDeductionsBO dataUpdated"+e.getMessage());
			throw e;

		}
	}

	/**
	 * Compares a payment cargo with its stored row, read by primary key through a clone.
	 */
	public boolean dataUpdated(DcMedicalDedPaymentsCargo newCargo) throws Exception
	{
		log(7,"New cargo "+newCargo);
		DcMedicalDedPaymentsCollection collection = new DcMedicalDedPaymentsCollection();

		try
		{
			DcMedicalDedPaymentsCargo cargo = (DcMedicalDedPaymentsCargo)newCargo.clone();
			collection.setCargo(cargo);
			DcMedicalDedPaymentsCargo[] cargoArray = (DcMedicalDedPaymentsCargo[])collection.select(FIND_BY_PRIMARY_KEY);
			log(7,"New cargo for DcMedicalDedPayments "+newCargo);
			log(7,"Retrieved cargo for DcMedicalDedPayments "+cargoArray[0]);
			// Requires the stored row to exist; only the dataChanged result is returned.
			boolean newUpdated = cargo.dataChanged(cargoArray[0]);
			log(7,"The DcMedicalDedPayments record is updated or not................ "+updated);
	        return newUpdated;
		} catch (Exception e)
		{
			if (getLogger().isLoggable(this, 7))
				log(7,"Exception in method in DcMedicalDeductionsBO dataUpdated"+e.getMessage());
			throw e;

		}
	}


 /*  Method used to get the average from the list of medical Deductions payments.
    */
	public double getAverageIncome(DcMedicalDedPaymentsCollection[] paymentsCollArr) throws Exception
	{
		ArrayList payArrayList = new ArrayList();

		double totalAmt = 0.0;
		try
		{
			// Combines payments from indexes 3, 1 and 2; the deleted rows at index 0 are left out.
			// A non-null array must have at least four entries.
			if(paymentsCollArr != null ){
					accumulatePaymentsData(payArrayList,paymentsCollArr[3]);
					accumulatePaymentsData(payArrayList,paymentsCollArr[1]);
					accumulatePaymentsData(payArrayList,paymentsCollArr[2]);
	                totalAmt = calculateAverageIncome(payArrayList);
			}
		}
		catch(Exception e)
		{
			if (getLogger().isLoggable(this, 7))
				log(7,"Exception in DcMedicalDeductionBO.getAverageIncome() " + e.getMessage());
			throw e;
		}
		return totalAmt;

	}
	public void accumulatePaymentsData(List payArray,DcMedicalDedPaymentsCollection coll)
	{
		// A null collection and null entries are both skipped.
		int size= coll != null ? coll.size() : 0;
		if(coll != null && size > 0)
		{
			for(int i=0;i<size;i++)
			{
				if(coll.getResults(i) != null)
					payArray.add(coll.getResults(i));
			}
		}
	}

	 /**
	 * Name: loadVrfFilterValues
	 * Method Type: public
	 * Description: This method loads the verification filter values from the "MEDICALEXPENSEVRF" reference table
	 * @param request
	 * @return List holding the list of reference table codes and the list of filter column names;
	 * @exception Exception(CIMS: Exception, Generic Exception)
	 */
	public List loadVrfFilterValues(Map request) throws Exception
	{
		// Builds two parallel lists from the reference table: row codes and the names of their
		// columns flagged "Y". A row with columns A=Y, B=N and C=Y adds its code twice and adds A
		// and C.
		ArrayList vrfListDisplay = new ArrayList();
		ArrayList vrfListValue = new ArrayList();
		ArrayList returnList = new ArrayList();

		RefTableData rtd = null;
		String name = null;
		Map filtervalue=new HashMap();
		try
		{
			// Rows come keyed by name, and the lists follow that map's iteration order.
			Map VRFData = FwReferenceTableManager.getReferenceTableRow(true,"MEDICALEXPENSEVRF");
			Iterator keys = VRFData.keySet().iterator();
	        while(keys.hasNext())
	        {
			       name = (String)keys.next();
			       rtd = new RefTableData();
	               rtd  = (RefTableData)VRFData.get(name);
			       log(7,"Code :"+rtd.getRefrTableCode());
			       log(7,"Desc :"+rtd.getRefrTableDesc());
			       // Each row's additional data maps column names to flag values.
			       filtervalue =rtd.refrTableAddiData;
			       Iterator filterColumns =filtervalue.entrySet().iterator();
			       while(filterColumns.hasNext())
			       {
			    	  Map.Entry me = (Map.Entry)filterColumns.next();
           		      // The flag comparison ignores case and skips null values.
           		      if(((String) me.getValue()!=null)&& ("Y".equalsIgnoreCase((String)me.getValue())))
				      {
           		    	vrfListDisplay.add(rtd.getRefrTableCode());
           		    	vrfListValue.add((String) me.getKey());
                      }
			       }
		    }
	        // Index 0 holds the codes and index 1 the column names.
	        returnList.add(0,vrfListDisplay);
			returnList.add(1,vrfListValue);
	        return returnList;
		}
		catch(Exception e)
	  	{
			if (getLogger().isLoggable(this, 7))
	    	log(7,"Exception occurred in DcServiceLevelBO - loadLevelNumRT "+e.getMessage());
			throw e;
	  	}
	}

	/**
	 * Name: getLogger
	 * Method Type: protected
	 * Description: This method returns the logger.
	 * @param nothing
	 * @return The ILog object from ServiceFactory.
	 */
	protected ILog getLogger()
    {
        // Creates a logger again if the field is null.
        if(logger == null)
        {
            logger = FwServiceFactory.getInstance().create(ILog.class);
        }
        return logger;
    }

	/*********************************************************************************************
	* Name: disableDeleteOnSummary
	* Method Type: public
	* Description: this method returns an empty map of the summary rows whose delete is disabled
	* @param request HashMap
	* @param medicalDednsResultsColl DcMedicalDeductionsCollection
	* @return Map
	* @exception Exception(Generic Exception, CIMS Exception)
	*
	*/
	public Map disableDeleteOnSummary(Map request, DcMedicalDeductionsCollection medicalDednsResultsColl) throws Exception {
        // Always returns a new empty map; neither argument is read.
        try{
        	HashMap disableMap = new HashMap();
  			return disableMap;
	}catch(Exception e){
		log(7,"Exception in DcMedicalDeductionBO.getAverageIncome() " + e.getMessage());
    	throw e;
	}
	}

    //validates the CSCD date for the case and decides whether the worksheet is editable or not.
	//validateCSCDCall is false when called from the view page and true while editing.
	public void validateCSCDDate(DcMedicalDedPaymentsCargo[] payCargos,  DcMedicalDeductionsCargo dcMedicalDeductionsCargo, Map request2, boolean bDatabase, boolean validateCSCDCall)
	{
		// A null cargo leaves both the cargo and the map unchanged.
		if(dcMedicalDeductionsCargo != null)
		{
		   Timestamp worksheetStartDate = dcMedicalDeductionsCargo.getWorksheetStartDt();
		   Timestamp worksheetEndDt = dcMedicalDeductionsCargo.getWorksheetEndDt();
		   // The effective begin date serves as the CSCD throughout.
		   Timestamp cscdDate = dcMedicalDeductionsCargo.getEffBeginDt();

		   // CSCD after the worksheet end.
		   if(cscdDate.after(worksheetEndDt)){
				 // Navigate to CSCD Date
				if(validateCSCDCall)
				{
					// The start becomes the 1st of the CSCD month and keeps the CSCD's time of
					// day. The end becomes the last day of the following month at midnight. A CSCD
					// on the 15th of March gives a worksheet from the 1st of March to the 30th of
					// April.
					GregorianCalendar  newStartDate = new GregorianCalendar();
					newStartDate.setTimeInMillis(toDate(cscdDate).getTime());
					newStartDate.set(GregorianCalendar.DAY_OF_MONTH, 1);
					dcMedicalDeductionsCargo.setWorksheetStartDt(new Timestamp(newStartDate.getTimeInMillis()));

					GregorianCalendar  newEndDate = new GregorianCalendar();
					newEndDate.setTimeInMillis(toDate(cscdDate).getTime());
					newEndDate.add(Calendar.MONTH, 2);
					newEndDate.set(Calendar.DAY_OF_MONTH,1);
					newEndDate.add(Calendar.DAY_OF_MONTH, -1);
					newEndDate.set(Calendar.AM_PM, 0);
					newEndDate.set(Calendar.HOUR, 0);
					newEndDate.set(Calendar.MINUTE, 0);
					newEndDate.set(Calendar.SECOND, 0);
					newEndDate.set(Calendar.MILLISECOND, 0);

					dcMedicalDeductionsCargo.setWorksheetEndDt(new Timestamp(newEndDate.getTimeInMillis()));
					dcMedicalDeductionsCargo.setFirstPymntDt(cscdDate);

					if(dcMedicalDeductionsCargo.getFrequencyCd()!=null && dcMedicalDeductionsCargo.getFrequencyCd().equalsIgnoreCase("TM")){
						setSecondPaymentDate(dcMedicalDeductionsCargo);
					}

					// In this edit branch the worksheet is editable and the CSCD is reported,
					// whether or not payments exist.
					request2.put(LAST_PAYMENT_DATE, cscdDate);
					request2.put(WORKSHEET_EDITABLE, true);
					request2.put(CSCD_BEFORE, false);
				}
				else
				{
					// In view mode with payments, the worksheet is locked and the last array
					// element's payment date is reported. Without payments it is editable and the
					// CSCD is reported.
					if(payCargos.length>0)
					{
						DcMedicalDedPaymentsCargo payCargo = payCargos[payCargos.length-1];//get the cargo which represents the final payment
						Timestamp lastPaymentDate = payCargo.getPaymentDt();

						request2.put(WORKSHEET_EDITABLE, false);
						request2.put(CSCD_BEFORE, false);
						request2.put(LAST_PAYMENT_DATE, lastPaymentDate);
					}else
					{
						request2.put(WORKSHEET_EDITABLE, true);
						request2.put(CSCD_BEFORE, false);
						request2.put(LAST_PAYMENT_DATE, cscdDate);
					}
				}
		   }
			else if (cscdDate.before(worksheetEndDt) || cscdDate.equals(worksheetEndDt))
					{
						// CSCD inside the window, both ends included.
						if(cscdDate.after(worksheetStartDate) || cscdDate.equals((worksheetStartDate)))
						{
							//Navigate to CSCD Date
							if(validateCSCDCall)
							{
								// getting the last date of next month
								GregorianCalendar  newEndDate = new GregorianCalendar();
								// The candidate end is the last day of the month after the current
								// framework date, at midnight. A current date in mid June gives
								// the 31st of July.
								newEndDate.setTimeInMillis(toDate(FwCalendar.getInstance().getDate().getTimestamp()).getTime());
								newEndDate.add(Calendar.MONTH, 2);
								newEndDate.set(Calendar.DAY_OF_MONTH,1);
								newEndDate.add(Calendar.DAY_OF_MONTH, -1);
							
								newEndDate.set(Calendar.AM_PM, 0);
								newEndDate.set(Calendar.HOUR, 0);
								newEndDate.set(Calendar.MINUTE, 0);
								newEndDate.set(Calendar.SECOND, 0);
								newEndDate.set(Calendar.MILLISECOND, 0);
								Timestamp endDate = new Timestamp(newEndDate.getTimeInMillis());

								// The start moves to the 1st of the CSCD month at midnight.
								dcMedicalDeductionsCargo.setWorksheetStartDt(new Timestamp(getFirstDayOfMonth(cscdDate).getTime()));

								// The end only moves later, never earlier.
								if(toDate(endDate).after(toDate(worksheetEndDt)))
								{
									dcMedicalDeductionsCargo.setWorksheetEndDt(new Timestamp(newEndDate.getTimeInMillis()));
									//setting first payment date and second payment date if needed
									if(payCargos.length>0){
									// The first payment date is taken from the first array element
									// and the reported last payment from the final one.
									DcMedicalDedPaymentsCargo payCargo = payCargos[payCargos.length-1];//get the cargo which represents the final payment
									Timestamp lastPaymentDate = payCargo.getPaymentDt();

									dcMedicalDeductionsCargo.setFirstPymntDt(payCargos[0].getPaymentDt());

									if(dcMedicalDeductionsCargo.getFrequencyCd()!=null && dcMedicalDeductionsCargo.getFrequencyCd().equalsIgnoreCase("TM")){
										setSecondPaymentDate(dcMedicalDeductionsCargo);
									}		
									request2.put(WORKSHEET_EDITABLE, false);
									request2.put(CSCD_BEFORE, false);
									request2.put(LAST_PAYMENT_DATE, lastPaymentDate);
									}
									 else
									   {
										request2.put(WORKSHEET_EDITABLE, true);
										request2.put(CSCD_BEFORE, false);
										request2.put(LAST_PAYMENT_DATE, cscdDate);
									}
								}
								else
								{
								   // Same flags when the end stays. Only in the extended case does
								   // the worksheet end change.
								   if(payCargos.length>0)
								   {
									DcMedicalDedPaymentsCargo payCargo = payCargos[payCargos.length-1];//get the cargo which represents the final payment
									dcMedicalDeductionsCargo.setFirstPymntDt(payCargos[0].getPaymentDt());
									if(dcMedicalDeductionsCargo.getFrequencyCd()!=null && dcMedicalDeductionsCargo.getFrequencyCd().equalsIgnoreCase("TM")){
										setSecondPaymentDate(dcMedicalDeductionsCargo);
									}

									Timestamp lastPaymentDate = payCargo.getPaymentDt();

									request2.put(WORKSHEET_EDITABLE, false);
									request2.put(CSCD_BEFORE, false);
									request2.put(LAST_PAYMENT_DATE, lastPaymentDate);
								   }
								  else
								   {
									//no payment created yet, so we can change the cscd date
									request2.put(WORKSHEET_EDITABLE, true);
									request2.put(CSCD_BEFORE, false);
									request2.put(LAST_PAYMENT_DATE, cscdDate);
								   }
								}
							}
							else //no navigation to cscd date
							{

								// View mode: locked with the last payment's date when payments
								// exist, otherwise editable with the CSCD.
								if(payCargos.length>0)
								{
									DcMedicalDedPaymentsCargo payCargo = payCargos[payCargos.length-1];
									Timestamp lastPaymentDate = payCargo.getPaymentDt();
									request2.put(WORKSHEET_EDITABLE, false);
									request2.put(CSCD_BEFORE, false);
									request2.put(LAST_PAYMENT_DATE, lastPaymentDate);
								}
								else
								{
									request2.put(WORKSHEET_EDITABLE, true);
									request2.put(CSCD_BEFORE, false);
									request2.put(LAST_PAYMENT_DATE, cscdDate);
								}
							}
						}//end if(cscdDate.after(worksheetStartDate) )
						else
						{
							// CSCD before the worksheet start.
							if(cscdDate.before(worksheetStartDate))
							{
								if(validateCSCDCall)
								{
									// Payments exist. calculateTempFirstDate also moves the
									// worksheet start to the 1st of the CSCD month.
									if(payCargos.length>0)	{
										
										//Create temp first payment date 
										Timestamp tempFirstPayDate = calculateTempFirstDate(dcMedicalDeductionsCargo);
										
										//get date for payment  by Frequency
										Timestamp tempfrequencyDate = getDateforPaymentByFrequency(dcMedicalDeductionsCargo,dcMedicalDeductionsCargo.getFirstPymntDt());
										
										//if tempFirstPayDate < tempfrequencyDate set tempFirstPayDate as the first payment date
										if(tempFirstPayDate.before(tempfrequencyDate)){
										// The candidate replaces the first payment date only when
										// it is earlier than one frequency period before the
										// current first payment date.
										dcMedicalDeductionsCargo.setFirstPymntDt(tempFirstPayDate);
										if(dcMedicalDeductionsCargo.getFrequencyCd()!=null && dcMedicalDeductionsCargo.getFrequencyCd().equalsIgnoreCase("TM")){
											setSecondPaymentDate(dcMedicalDeductionsCargo);
										}
										}
										//get New End Date 
										GregorianCalendar  newEndDate = new GregorianCalendar();
										// The end becomes the last day of next month relative to
										// the current framework date. Unlike the other branches,
										// the time of day is not zeroed.
										newEndDate.setTimeInMillis(toDate(FwCalendar.getInstance().getDate().getTimestamp()).getTime());
										newEndDate.add(Calendar.MONTH, 2);
										newEndDate.set(Calendar.DAY_OF_MONTH,1);
										newEndDate.add(Calendar.DAY_OF_MONTH, -1);
										dcMedicalDeductionsCargo.setWorksheetEndDt(new Timestamp(newEndDate.getTimeInMillis()));
										
										DcMedicalDedPaymentsCargo payCargo = payCargos[0];

										// This branch reports the first array element's payment
										// date, not the last.
										Timestamp lastPaymentDate = payCargo.getPaymentDt();

										request2.put(WORKSHEET_EDITABLE, false);

										// CSCD_BEFORE follows bDatabase here.
										if(bDatabase)
											request2.put(CSCD_BEFORE, true);
										else
											request2.put(CSCD_BEFORE, false);

										request2.put(LAST_PAYMENT_DATE, lastPaymentDate);
									}
									else
									{
										// No payments: the worksheet is editable and CSCD_BEFORE
										// is always true.
										request2.put(WORKSHEET_EDITABLE, true);
										request2.put(CSCD_BEFORE, true);
										request2.put(LAST_PAYMENT_DATE, cscdDate);

									}
								}
								else
								{
									// View mode before the start: same flags as the other view
									// branches, with CSCD_BEFORE false.
									if(payCargos.length>0)
									{
										DcMedicalDedPaymentsCargo payCargo = payCargos[payCargos.length-1];
										Timestamp lastPaymentDate = payCargo.getPaymentDt();
										request2.put(WORKSHEET_EDITABLE, false);
										request2.put(CSCD_BEFORE, false);
										request2.put(LAST_PAYMENT_DATE, lastPaymentDate);
									}
									else{
										request2.put(WORKSHEET_EDITABLE, true);
										request2.put(CSCD_BEFORE, false);
										request2.put(LAST_PAYMENT_DATE, cscdDate);
									}
								}
							}//end if(cscdDate.before(worksheetStartDate))
						}
					}//end if (cscdDate.before(worksheetEndDt) || cscdDate.equals(worksheetEndDt))
		}
	}
	
/**
 * utility method to convert 'Timestamp' to 'Date'
 * @param timestamp
 * @return
 */
public static Date toDate(Timestamp timestamp) {
	// Keeps only millisecond precision; a null timestamp throws.
	long milliseconds = timestamp.getTime();
	return new Date(milliseconds);
}

//moves the second payment date to the month and year of the first payment date
private void setSecondPaymentDate(DcMedicalDeductionsCargo dcMedicalDeductionsCargo) {
	
	// Keeps the second payment's day and time and takes the month and year of the first. A second
	// payment on the 20th with a first payment in May gives the 20th of May.
	GregorianCalendar newSecondPayDate = new GregorianCalendar();
	GregorianCalendar newFirstPayDate = new GregorianCalendar();

	newSecondPayDate.setTimeInMillis(toDate(dcMedicalDeductionsCargo.getSecondPymntDt()).getTime());
	newFirstPayDate.setTimeInMillis(toDate(dcMedicalDeductionsCargo.getFirstPymntDt()).getTime());
	// The calendar is lenient by default, so a day that does not exist in the target month rolls
	// into the next month. For example, the 31st moved into a 30-day month lands on the 1st of the
	// following month.
	newSecondPayDate.set(Calendar.MONTH, newFirstPayDate.get(Calendar.MONTH));
	newSecondPayDate.set(Calendar.YEAR, newFirstPayDate.get(Calendar.YEAR));
	dcMedicalDeductionsCargo.setSecondPymntDt(new Timestamp (newSecondPayDate.getTimeInMillis()));
}

   /**
    * Returns null for null input; otherwise the 1st of the same month at midnight.
    */
   public Date getFirstDayOfMonth(Date inDate) {
	   if(inDate == null) {
	       return null;
	   }
	   GregorianCalendar cal = new GregorianCalendar();
	   cal.setTime(inDate);
	   cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
	   return nullifyTime(cal.getTime());
   }

   /**
    * Returns a candidate first payment date near the start of the effective begin month, and sets
    * the worksheet start to the 1st of that month as a side effect.
    */
   private Timestamp calculateTempFirstDate(DcMedicalDeductionsCargo dcMedicalDeductionsCargo) {
	
		   GregorianCalendar  newStartDate = new GregorianCalendar();
			// Only the day is set, so the start keeps the effective begin date's time of day.
			newStartDate.setTimeInMillis(toDate(dcMedicalDeductionsCargo.getEffBeginDt()).getTime());
			newStartDate.set(GregorianCalendar.DAY_OF_MONTH, 1);
			Timestamp startDate =new Timestamp(newStartDate.getTimeInMillis());
			dcMedicalDeductionsCargo.setWorksheetStartDt(startDate);
			GregorianCalendar  tempFirstPayDate = new GregorianCalendar();
			tempFirstPayDate.setTimeInMillis(toDate(dcMedicalDeductionsCargo.getFirstPymntDt()).getTime());

			// A null frequency code throws here.
			if(dcMedicalDeductionsCargo.getFrequencyCd().equals("WK") || dcMedicalDeductionsCargo.getFrequencyCd().equals("BI"))
			{
				// Weekly and biweekly step back by whole periods. With a start on the 1st and a
				// first payment on the 24th, weekly gives 23 − 2 = 21 days back, landing on the
				// 3rd, and biweekly gives 14 back, landing on the 10th.
				long numberofDays = getNumberofDays(tempFirstPayDate, newStartDate,dcMedicalDeductionsCargo.getFrequencyCd());
				int numberDays = new Long(numberofDays).intValue();
				tempFirstPayDate.add(Calendar.DAY_OF_MONTH, -(numberDays));
				//set the time component to zero
				tempFirstPayDate.set(Calendar.AM_PM, 0);
				tempFirstPayDate.set(Calendar.HOUR, 0);
				tempFirstPayDate.set(Calendar.MINUTE, 0);
				tempFirstPayDate.set(Calendar.SECOND, 0);
				tempFirstPayDate.set(Calendar.MILLISECOND, 0);
			}
			else {
				// Other frequencies keep the first payment's day in the start's month and year,
				// moving one month later if that falls before the start.
				tempFirstPayDate.set(Calendar.MONTH, newStartDate.get(GregorianCalendar.MONTH));
				tempFirstPayDate.set(Calendar.YEAR, newStartDate.get(GregorianCalendar.YEAR));
				//set the time component to zero
				tempFirstPayDate.set(Calendar.AM_PM, 0);
				tempFirstPayDate.set(Calendar.HOUR, 0);
				tempFirstPayDate.set(Calendar.MINUTE, 0);
				tempFirstPayDate.set(Calendar.SECOND, 0);
				tempFirstPayDate.set(Calendar.MILLISECOND, 0);
				   // The time is already zeroed, but the start keeps its own time, so a same-day
				   // comparison depends on the start's time of day.
				   if(tempFirstPayDate.before(newStartDate))
			   	   tempFirstPayDate.add(Calendar.MONTH, 1);
			}
			return new Timestamp(tempFirstPayDate.getTimeInMillis());
	}

//This method will nullify the time of the date
private Date nullifyTime(Date date) {
   // Clears hour, minute, second and millisecond in the default time zone.
   Calendar c = Calendar.getInstance();
   c.setTime(date);
   
   c.set(Calendar.HOUR_OF_DAY, 0); // set hour to midnight
   c.set(Calendar.MINUTE, 0); // set minute in hour
   c.set(Calendar.SECOND, 0); // set second in minute
   c.set(Calendar.MILLISECOND, 0); // set millisecond in second
   return c.getTime();
}

//returns the payment date one frequency period before the first payment date
private Timestamp getDateforPaymentByFrequency(DcMedicalDeductionsCargo dcMedicalDeductionsCargo,Timestamp firstPaymentDt) {
	// Returns the current first payment date of the cargo moved back one period of its frequency.
	// Unknown codes return it unchanged, and a null code throws.
	GregorianCalendar  tempFirstPayDate = new GregorianCalendar();
	tempFirstPayDate.setTimeInMillis(toDate(dcMedicalDeductionsCargo.getFirstPymntDt()).getTime());

	// Periods: TM and MO one month, BI 14 days, AN one year, QU three months, SA six months, DA
	// one day, WK seven days.
	if(dcMedicalDeductionsCargo.getFrequencyCd().equals("TM"))
	{
		tempFirstPayDate.add(Calendar.MONTH, -1);
	}
	else if (dcMedicalDeductionsCargo.getFrequencyCd().equals("BI")) {
		tempFirstPayDate.add(Calendar.DAY_OF_MONTH,-14);

	}else if (dcMedicalDeductionsCargo.getFrequencyCd().equals("MO")) {
		tempFirstPayDate.add(Calendar.MONTH, -1);

	}else if (dcMedicalDeductionsCargo.getFrequencyCd().equals("AN")) {
		tempFirstPayDate.add(Calendar.YEAR,-1);

	}else if (dcMedicalDeductionsCargo.getFrequencyCd().equals("QU")) {
		tempFirstPayDate.add(Calendar.MONTH, -3);

	}else if (dcMedicalDeductionsCargo.getFrequencyCd().equals("SA")) {
		tempFirstPayDate.add(Calendar.MONTH, -6);

	}else if (dcMedicalDeductionsCargo.getFrequencyCd().equals("DA")) {
		tempFirstPayDate.add(Calendar.DAY_OF_MONTH, -1);

	}else if (dcMedicalDeductionsCargo.getFrequencyCd().equals("WK")) {
		tempFirstPayDate.add(Calendar.DAY_OF_MONTH, -7);

	}
	return new Timestamp(tempFirstPayDate.getTimeInMillis());


}
/**
 * Returns the whole days from start to first payment, rounded toward zero to a multiple of the
 * period.
 */
private long getNumberofDays(GregorianCalendar tempFirstPayDate, GregorianCalendar newStartDate, String frequency) {

		long  tempFirstPayDatelong = tempFirstPayDate.getTimeInMillis();
		long  startDatelong = newStartDate.getTimeInMillis();
		long difference = tempFirstPayDatelong - startDatelong;
		// Integer division truncates toward zero. A span an hour short of whole days, as across a
		// daylight-saving change, counts one day fewer.
		long  numberofDays = difference / (24 * 60 * 60 * 1000);
		// WK rounds to multiples of 7 and any other code to 14. Java's remainder keeps its sign,
		// so −10 days becomes −7, and the caller then moves the date forward seven days.
		if (frequency.equals("WK")) {
		   long reminder = numberofDays % 7;
		   numberofDays = numberofDays - reminder;
		}
		else {
		   long reminder = numberofDays % 14;
		   numberofDays = numberofDays - reminder;
	 	}
		return numberofDays;
}

/**
 * Sets the worksheet start from the effective begin date by frequency, and the end to the last day
 * of next month relative to the current framework date.
 */
public void getWorksheetStartandEndDateforPaymentByFrequency(DcMedicalDeductionsCargo dcIncomeCargo) {
	GregorianCalendar worksheetStart = new GregorianCalendar();
	worksheetStart.setTimeInMillis(toDate(dcIncomeCargo.getEffBeginDt()).getTime());

	// AM_PM 0 with HOUR 0 puts the time at midnight.
	worksheetStart.set(Calendar.AM_PM, 0);
	worksheetStart.set(Calendar.HOUR, 0);
	worksheetStart.set(Calendar.MINUTE, 0);
	worksheetStart.set(Calendar.SECOND, 0);
	worksheetStart.set(Calendar.MILLISECOND, 0);

	// A current date in mid June gives an end of the 30th of July.
	GregorianCalendar  newEndDate = new GregorianCalendar();
	newEndDate.setTimeInMillis(toDate(FwCalendar.getInstance().getDate().getTimestamp()).getTime());
	newEndDate.add(Calendar.MONTH, 2);
	newEndDate.set(Calendar.DAY_OF_MONTH,1);
	newEndDate.add(Calendar.DAY_OF_MONTH, -1);
	newEndDate.set(Calendar.AM_PM, 0);
	newEndDate.set(Calendar.HOUR, 0);
	newEndDate.set(Calendar.MINUTE, 0);
	newEndDate.set(Calendar.SECOND, 0);
	newEndDate.set(Calendar.MILLISECOND, 0);


	 // Short-period codes start two months back on the 1st, so an effective begin on the 10th of
	 // May gives the 1st of March. AN, QU and SA start one year back on the 1st. Any other code
	 // keeps the effective begin date at midnight.
	 if(dcIncomeCargo.getFrequencyCd().equals("TM") || dcIncomeCargo.getFrequencyCd().equals("BI") || dcIncomeCargo.getFrequencyCd().equals("MO")  || dcIncomeCargo.getFrequencyCd().equals("DA") || dcIncomeCargo.getFrequencyCd().equals("WK")) {
		   	worksheetStart.add(Calendar.MONTH, -2);
		   	worksheetStart.set(Calendar.DAY_OF_MONTH, 1);
		}else if (dcIncomeCargo.getFrequencyCd().equals("AN") || dcIncomeCargo.getFrequencyCd().equals("QU") || dcIncomeCargo.getFrequencyCd().equals("SA")) {
		   	worksheetStart.add(Calendar.YEAR, -1);
		   	worksheetStart.set(Calendar.DAY_OF_MONTH, 1);
		}
	dcIncomeCargo.setWorksheetStartDt(new Timestamp(worksheetStart.getTimeInMillis()));
	dcIncomeCargo.setWorksheetEndDt(new Timestamp(newEndDate.getTimeInMillis()));
}

/**
 * Rejects Previous and AddWithArrow, compared without case, when the stored map exists but has no
 * payments. A null action throws, and a null map passes.
 */
public void checkExpenseRecord(Map storedObj, String action) throws GenericValidationException,Exception{
	ArrayList errorList = new ArrayList();
	ArrayList places = new ArrayList();
	if((action.equalsIgnoreCase("Previous") || action.equalsIgnoreCase("AddWithArrow"))
			&& storedObj != null && !storedObj.containsKey(PAYMENTS_CARGO))
	{
		// Error code 21898 is raised with an empty placeholder list.
		errorList.add("21898");
		throw new GenericValidationException(errorList, places);
	}
}

/**
 * Removes payments with a null amount in place and returns the same collection. Its iterator must
 * support remove.
 */
public DcMedicalDedPaymentsCollection fetchExpenseAvgRecords(DcMedicalDedPaymentsCollection coll)
throws GenericValidationException,Exception{
    //remove the payments that have no amount
	Iterator<DcMedicalDedPaymentsCargo> iterator =  coll.iterator();
	// Zero amounts are kept; only a null amount is removed.
	while(iterator.hasNext()){
		DcMedicalDedPaymentsCargo cargo = iterator.next();
		if(null == cargo.getPaymentAmt()){
		 iterator.remove();
		}
	}
   return coll;
}

/**
 * Reads the stored row matching the new cargo's primary key and returns it. The oldCargo argument
 * is only overwritten.
 */
public 	DcMedicalDeductionsCargo fetchOldCargo(ICaseDataChangeCargo newCargo,ICaseDataChangeCargo oldCargo, AbstractCollectionImpl coll) throws Exception
{

    ICaseDataChangeCargo[] oldCargoArray = null;
    try
    {
        // A clone keys the query, so the new cargo is not placed in the collection.
        AbstractCargoImpl cloneCargo = (AbstractCargoImpl)((AbstractCargoImpl)newCargo).clone();
        coll.setAbstractCargo(cloneCargo);
        //fetching the previous record from DB before update
        IDataPrimaryKey key = cloneCargo.getKey();
    	Object[] objArg = new Object[]{key};
        // The key is passed as the select argument with FIND_BY_PRIMARY_KEY.
        oldCargoArray= (ICaseDataChangeCargo[])coll.select(FIND_BY_PRIMARY_KEY,objArg);

        // A missing row fails on the index; the exception is logged through Debug and rethrown.
        oldCargo = oldCargoArray[0];
    }
    catch(Exception te)
    {
        Debug.println("***** Exception occurred in compareRecords() from DCCommonBo *****",te);
        throw te;
    }
    finally
    {
        oldCargoArray = null;
    }
    return (DcMedicalDeductionsCargo) oldCargo;
}

}
