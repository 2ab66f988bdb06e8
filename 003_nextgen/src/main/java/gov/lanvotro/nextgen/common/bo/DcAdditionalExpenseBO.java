package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpenseDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAdditionalExpCalcCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAdditionalExpPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAdditionalExpenseDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is used to perform business logic on the AdditionalExpenseCargo
 * object in the Additional Expense data entry summary and detail pages.
 */
public class DcAdditionalExpenseBO extends AbstractBO implements Serializable {

	/**
	 * Id of the acting user, stamped on update columns. The first constructor sets it and
	 * deleteRecord replaces it, so on a blank instance it stays null until deleteRecord runs.
	 */
	private String user = null;
	/**
	 * Current expense record. findRecord and findRecordVoid write the searched keys into it,
	 * deleteRecord relies on those keys to remove calculation rows, and addUpdateRecord replaces
	 * it with the collection's cargo when it finishes.
	 */
	private DcAdditionalExpenseDtlsCargo additionalExpCargo = null;
	/**
	 * Working collection for select, update and delete. addUpdateRecord queues the dyna records
	 * and the cargo in it before calling update, so anything already queued is written too.
	 */
	private DcAdditionalExpenseDtlsCollection additionalExpCollection = null;
	/**
	 * Holds the rows found by preProcessSummary and is what that method returns.
	 */
	private DcAdditionalExpenseDtlsCollection additionalExpResultsColl = null;
	/**
	 * Individuals of the case, set by initialize. preProcessSummary and getHistoryData replace its
	 * results with an array aligned by index to the expense rows they return.
	 */
	private VDcCaseIndvDetailsCollection caseIndvCollection = null;
	/**
	 * Edit flag from initialize, where null counts as false. It picks the update path in
	 * addUpdateRecord and the reconcile path in processPaymentsCalculations.
	 */
	private Boolean edit  = null;
	/**
	 * Delete flag from initialize; processSummary deletes only when it is true.
	 */
	private Boolean delete  = null;
	/**
	 * Missing-field labels, each with a leading comma, appended by the checkIfFilled overloads and
	 * read by processDetails. Nothing resets it, so labels from earlier checks on the same
	 * instance remain.
	 */
	private StringBuffer places = new StringBuffer();
	/**
	 * Swap temporaries used while calculateAverageIncome sorts its parallel arrays. Because they
	 * are instance fields, that method changes object state.
	 */
	private java.sql.Timestamp tempDt;
	private String tempIncludeSw;
	private String tempFrequencyCd;
	private double tempAmountPaid;
	/**
	 * Joined with the result of compareRecords in the edit path of addUpdateRecord to decide
	 * whether an alert and a case data change are sent. It starts false.
	 */
	boolean childFlag = false;
	boolean updateFlag = false;
	/**
	 * Request-map keys that validateCSCDDate fills: the date shown as last payment, whether the
	 * worksheet can be edited, and whether the start date falls before the worksheet window.
	 */
	private final String LAST_PAYMENT_DATE="LAST_PAYMENT_DATE";
	private final String WORKSHEET_EDITABLE="WORKSHEET_EDITABLE";
	private final String CSCD_BEFORE="CSCD_BEFORE";
	/**
	 * Payment date format for prepareDynaLoadObject, which slices the result at fixed positions.
	 * The pattern must keep a two-digit month and day and a four-digit year.
	 */
	private final SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");


	protected ILog logger = FwServiceFactory.getInstance().create(ILog.class);
    /**
     * Key under which the pipe-delimited payment rows are returned. checkExpenseRecord tests the
     * stored object for the same key.
     */
    private String PAYMENTS_CARGO = "DCAER_DYNA_CARGO";
	
	/**
	  * This is a constructor which is used to 
	  * setup the data entry for editing an existing object.  
	  *
	  * @param aAdditionalExpCargo AdditionalExpenseCargo java object.
	  * @param aUser String logged in user id.
	  * @throws Exception
	  */
	public DcAdditionalExpenseBO(DcAdditionalExpenseDtlsCargo aAdditionalExpCargo, String aUser)
										throws Exception {
		// The caller's cargo object itself is kept, so changes made here, such as the keys set by
		// findRecord, are visible to the caller.
		additionalExpCargo = aAdditionalExpCargo;
		user = aUser;
		additionalExpCollection = new DcAdditionalExpenseDtlsCollection();
		additionalExpResultsColl = new DcAdditionalExpenseDtlsCollection();
	}


	/**
	  * This is a constructor which is used to setup the data entry for
	  * editing a new object.  
	  *
	  * @throws Exception
	  */
	public DcAdditionalExpenseBO()
										throws Exception {
		// A blank cargo is created, and user is left null here.
		additionalExpCargo = new DcAdditionalExpenseDtlsCargo();
		additionalExpCollection = new DcAdditionalExpenseDtlsCollection();
		additionalExpResultsColl = new DcAdditionalExpenseDtlsCollection();
	}


	/**
	  * This method is used to set the operation(edit or delete) and 
	  * the individual information for the current case.  
	  *
	  * @param edit Boolean value for edit (can be null)
	  * @param delete Boolean value for delete (can be null)
	  * @param individualList VDcCaseIndvDetailsCollection for current case.
	  * @return void
	  * @throws Exception
	  */
	public void initialize(Boolean edit, Boolean delete, VDcCaseIndvDetailsCollection individualList)
	 throws Exception{
		// The three values are stored without checks. preProcessSummary, getHistoryData and
		// processSummary read them, so initialize must run first.
		this.edit = edit;
	    this.delete = delete;
	    this.caseIndvCollection = individualList;
	}

	/**
	 * Saves the expense record and its payments for the page. Request keys read: PARENT_PAGE_ID,
	 * CASE_NUMBER (must be a Long), cin (individual id as text) and STORED_OBJECT. Keys written:
	 * UPDATE_DC_CASE_DATA_CHANGE_CARGO and LUW_DATA_CHANGED_SW. paymentsCollArr, when given, holds
	 * the delete, update, insert and load collections at indexes 0 to 3.
	 */
	public void addUpdateRecord(
    	    Map request,
			User userInfo,
	        DcAdditionalExpPaymentsCollection[] paymentsCollArr 
			)
	        throws Exception {

		String comments = (String)request.get("comments");
		String parentPageId = (String)request.get("PARENT_PAGE_ID");
		Long caseNum = (Long)request.get("CASE_NUMBER");
		
	    java.sql.Timestamp startDate = null;
        java.sql.Timestamp endDate = null;
	    
		try {
			// One timestamp taken from FwCalendar stamps the record's update date.
			FwCalendar calendar = FwCalendar.getInstance();
		    FwDate date = calendar.getDate();
		    java.sql.Timestamp updateDate = date.getTimestamp();
		    
		    String indvId =(String)request.get("cin");

			/* Update for the user id and update date columns of dcx_add_exp_dtl_t */
		
			additionalExpCargo.setUpdateDt(updateDate);
			// The stamp uses the user field, which the blank constructor leaves null.
			additionalExpCargo.setUpdateUserId(user);
			
			//Create an object to hold the DB parent records
		    DcAdditionalExpenseDtlsCargo oldDcAdditionalExpenseDtlsCargo = new DcAdditionalExpenseDtlsCargo();
		    
		    //Create an object to hold the DB children records
		    DcAdditionalExpenseDtlsCollection coll = new DcAdditionalExpenseDtlsCollection();
			
			//create an object to hold the dyna collection
			DcAdditionalExpenseDtlsCollection dynaColl =
								new DcAdditionalExpenseDtlsCollection();
			DcCommonBO commonBo = new DcCommonBO();
			
			// Stored page state. Its DCAED_DynaColl entry holds extra expense rows entered on the
			// page.
			HashMap storedObject = (HashMap) request.get("STORED_OBJECT");
			
			if((storedObject != null)&&  storedObject.get("DCAED_DynaColl") != null){
				dynaColl = (DcAdditionalExpenseDtlsCollection) storedObject.get("DCAED_DynaColl");
			}
			// Every dyna record is tied to the individual, flagged Y as a dyna record and queued
			// in additionalExpCollection ahead of the main cargo.
			if(dynaColl != null && dynaColl.size() > 0){
				for(int i = 0; i < dynaColl.size(); i++){
					
					// startDate tracks the earliest start date among the dyna records, seeded from
					// the first one; starts in March, January and February give January. If the
					// first record has no start date, startDate stays null and later rows cannot
					// lower it. The value goes to updateCaseDataChange.
					if(i==0){
						startDate=dynaColl.getResults(i).getStartDate();
					}
						
					// A cin value in the request wins over the cargo's individual. A non-numeric
					// cin throws NumberFormatException, which is logged and rethrown.
					if(indvId !=null){
						
					dynaColl.getResults(i).setIndvId(Long.parseLong(indvId));
					}
					else{
						
					dynaColl.getResults(i).setIndvId(additionalExpCargo.getIndvId());
					}
					dynaColl.getResults(i).setIsDynaRecord('Y');
					
					if( startDate != null && 
							dynaColl.getResults(i).getStartDate() != null &&
							startDate.compareTo(dynaColl.getResults(i).getStartDate()) >= 0)
						
							startDate=dynaColl.getResults(i).getStartDate();
							
					additionalExpCollection.add((DcAdditionalExpenseDtlsCargo)dynaColl.get(i));
					
				}
			}
			
			//adding the cargo
			if(edit != null &&  edit){
				// The cargo is queued only when no dyna records were queued and it has an expense
				// type, so dyna rows take its place when present.
				if(additionalExpCollection.getResultsSize() == 0 && additionalExpCargo.getExpenseTypeCd() != null){
					additionalExpCollection.add(additionalExpCargo);
				}
				
				// compareRecords is given a new empty cargo and collection. Its boolean joins
				// childFlag below to decide whether the change is reported.
				boolean parentFlag = commonBo.compareRecords(additionalExpCargo, oldDcAdditionalExpenseDtlsCargo,coll,true);
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",additionalExpCargo);
				// The collection updates itself, writing every queued row.
				additionalExpCollection.update(additionalExpCollection);
				// In the edit path, payments are written only for a record with an expense type.
				if(additionalExpCargo.getExpenseTypeCd() != null)
					processPaymentsAtEoLUW(request,userInfo,additionalExpCargo,paymentsCollArr);
				// When a change is reported, an alert is sent and a case data change is recorded
				// with the earliest dyna start and a null end, and the switch is set to Y;
				// otherwise it is set to N.
				if(parentFlag == true || childFlag == true){
					DcCommonBO.sendAlert(caseNum,userInfo, (String)request.get("CASE_MODE"),parentPageId);
					DcCommonBO.updateCaseDataChange(request,startDate, endDate,
	                		FwCalendar.getInstance().getDate().getTimestamp(), user);
					request.put("LUW_DATA_CHANGED_SW","Y");
				}
				else request.put("LUW_DATA_CHANGED_SW","N");
				
					
			}
				
			else{
				// Add path: the cargo is queued only when it has an expense type. Payments, the
				// alert, the profile update and the case data change always run, and the switch is
				// always Y.
				if(additionalExpCargo.getExpenseTypeCd() != null)
					additionalExpCollection.add(additionalExpCargo);
				request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",additionalExpCargo);
				additionalExpCollection.update(additionalExpCollection);
				processPaymentsAtEoLUW(request,userInfo,additionalExpCargo,paymentsCollArr);
				DcCommonBO.sendAlert(caseNum,userInfo, (String)request.get("CASE_MODE"),parentPageId);
				// The profile update for the added individual runs only in the add path.
				DcProfileUpdateBO.updateProfileForAdd( additionalExpCargo.getIndvId(), caseNum,parentPageId); 
				
				DcCommonBO.updateCaseDataChange(request,startDate, endDate,
                		FwCalendar.getInstance().getDate().getTimestamp(), user);
				
				request.put("LUW_DATA_CHANGED_SW","Y");
			}
			
			// After the rows are written, payments with no amount are dropped, the monthly
			// calculation rows are rebuilt, and the first month's amount is stored as the record's
			// monthly amount through updateMonthlyAmount. This follows processPaymentsAtEoLUW,
			// which stamps the payments with the record's keys and moves the load collection into
			// slot 2. Every array entry must be non-null here.
			if(null!=paymentsCollArr)
			{
				double firstMonthlyAmt;
				paymentsCollArr = fetchExpenseAvgRecords(paymentsCollArr);
				firstMonthlyAmt 	= processPaymentsCalculations(userInfo,additionalExpCargo,paymentsCollArr);
				additionalExpCargo.setMonthlyAmt(firstMonthlyAmt);
				updateMonthlyAmount(additionalExpCargo);
			}
			// The field ends as the collection's current cargo, which getAdditionalExpCargo then
			// returns.
			additionalExpCargo = additionalExpCollection.getCargo();
				
		}
		catch (Exception e) {
		    // The exception is logged and rethrown, so callers see the original exception.
		    Debug.println("Exception in method in DcAdditionalExpenseBOaddUpdateRecord"+e);
		    throw e;
		}
	}

	/**
	 * Deletes one expense record and its monthly calculation rows, then sends an alert and marks
	 * the request changed. The keys go through findRecord, so historySeq must be non-empty and the
	 * record must exist, or indexing the result fails.
	 */
	public void deleteRecord(
		String indvId,
		String historySeq,
	    String additionalPaymentsSeqNum,
	    String parentPageId,
	    Long caseNum,
		Map request,
		User userInfo
	) throws Exception {
		
	    DcAdditionalExpenseDtlsCargo[] additionalExpResults = null;
	    // The acting user comes from userInfo here, replacing the constructor's value.
	    user = userInfo.getUserId();
	    // Get the current time from FwCalendar
	    FwCalendar calendar = FwCalendar.getInstance();
	    FwDate date = calendar.getDate();
	    java.sql.Timestamp updateDate = date.getTimestamp();
	    
	    try {
			additionalExpResults = findRecord(indvId, historySeq,
			                    additionalPaymentsSeqNum);
			// Only the first matching row is stamped and deleted.
			additionalExpResults[0].setUpdateUserId(user);
			additionalExpResults[0].setUpdateDt(updateDate);
			additionalExpCollection.setCargo(additionalExpResults[0]);
			
			// Calculation rows are deleted before the record. They are found by the individual and
			// sequence number that findRecord wrote into additionalExpCargo.
			deletePaymentsCalculations(additionalExpCargo);
			additionalExpCollection.delete(additionalExpCollection);
			DcCommonBO.sendAlert(caseNum,userInfo,
		    		(String)request.get("CASE_MODE"),parentPageId);
			
		    // The deleted row is left in the request for case data change handling, and the switch
		    // is forced to Y.
		    request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",additionalExpResults[0]);
		    request.put("LUW_DATA_CHANGED_SW","Y");
	    }
	    catch (Exception e) {
	        Debug.println("Exception in method in DcAdditionalExpenseBO deleteRecord"+e);
	        throw e;
	    }
	}	
	

	/**
	  * This method is used to retrieve additional expense information from local live unit 
	  * before the additional expense summary details (client creates an object of VDcCaseIndvDetailsCargo type)
	  * page is displayed.
	  *
	  * @param indvId String.
	  * @param historySeq String.
	  * @param additionalPaymentsSeqNum String.
	  * @param map
	  * @return Map
	  * @throws Exception
	  */
	public Map preProcessDetails(String indvId, String historySeq, 
				String additionalPaymentsSeqNum, Map map)throws Exception {

	    DcAdditionalExpenseDtlsCargo[] additionalExpResults = null;
	    // The request scope inside map receives the flags set by validateCSCDDate.
	    Map request = (Map) map.get("requestScope");
	    
	    try {
	        // Loads the record by key and uses its first row throughout, so a missing record ends
	        // in an exception.
	        additionalExpResults = findRecord(indvId, historySeq,
	                additionalPaymentsSeqNum);
	        
            DcAdditionalExpPaymentsCollection paymentsColl = new DcAdditionalExpPaymentsCollection();
            DcAdditionalExpPaymentsCargo paymentsCargo = new DcAdditionalExpPaymentsCargo();

            // The payment search criteria are the individual and the expense sequence number.
            if (historySeq != null) {
                paymentsCargo.setIndvId(additionalExpResults[0].getIndvId());
            }
            if (additionalPaymentsSeqNum != null) {
                paymentsCargo.setSequenceNum(Long.parseLong(additionalPaymentsSeqNum));
               }
            paymentsColl.setCargo(paymentsCargo);
            // Window and key arguments for the bounded query. They are used only when the record
            // has a worksheet start date; otherwise the query runs on the cargo's keys alone.
            Object[] params =
                {additionalExpResults[0].getWorksheetStartDt(),
            			additionalExpResults[0].getWorksheetEndDt(),            
				additionalExpResults[0].getIndvId(),
				additionalExpResults[0].getSequenceNumber() };
            DcAdditionalExpPaymentsCargo[] paymentsCargos = null;
            if(additionalExpResults[0].getWorksheetStartDt()!=null){
                paymentsCargos = (DcAdditionalExpPaymentsCargo[])paymentsColl.select("findByIndvIdIncSeqNum", params);
            }
            else{
                paymentsCargos = (DcAdditionalExpPaymentsCargo[])paymentsColl.select("findByIndvIdIncSeqNum");
            }
            boolean bDatabase=false;
            // Flags are set only when payments exist. In this non-recalculating call the worksheet
            // then becomes read-only and shows the date of the last stored payment.
            if (paymentsCargos != null && paymentsCargos.length > 0){
            	 bDatabase=true;
            	  validateCSCDDate(paymentsCargos, additionalExpResults[0], request,bDatabase,false);
            }
          // Each payment becomes one pipe-delimited row string for the page.
          List paymentsArrayD = prepareDynaLoadObject(paymentsCargos);

            // Returned keys: PayCargos (the array, possibly null), DCAED_CARGO (the record) and
            // DCAED_DYNA_CARGO (the row strings).
            HashMap returnObject = new HashMap();
            returnObject.put("PayCargos",paymentsCargos);
            returnObject.put("DCAED_CARGO",additionalExpResults[0]);
            returnObject.put(PAYMENTS_CARGO,paymentsArrayD);
            
            return returnObject;

	    }
		
	    catch (Exception e) {
	        Debug.println("Exception in method in DcAdditionalExpenseBO preProcessDetails"+e);
	        throw e;
	    }
	}
	/**
	 * Works like preProcessDetails, but findRecordVoid and the Void payment queries also reach
	 * voided rows, and the flags are set even when there are no payments.
	 */
	public Map preProcessDetailsVoid(String indvId, String historySeq, 
			String additionalPaymentsSeqNum, Map map)throws Exception {

    DcAdditionalExpenseDtlsCargo[] additionalExpResults = null;
    Map request = (Map) map.get("requestScope");
    
    try {
        additionalExpResults = findRecordVoid(indvId, historySeq,
                additionalPaymentsSeqNum);
       
        DcAdditionalExpPaymentsCollection paymentsColl = new DcAdditionalExpPaymentsCollection();
        DcAdditionalExpPaymentsCargo paymentsCargo = new DcAdditionalExpPaymentsCargo();

        if (historySeq != null) {
            paymentsCargo.setIndvId(additionalExpResults[0].getIndvId());
        }
        if (additionalPaymentsSeqNum != null) {
            paymentsCargo.setSequenceNum(Long.parseLong(additionalPaymentsSeqNum));
           }
        paymentsColl.setCargo(paymentsCargo);
        Object[] params =
            {additionalExpResults[0].getWorksheetStartDt(),
        			additionalExpResults[0].getWorksheetEndDt(),            
			additionalExpResults[0].getIndvId(),
			additionalExpResults[0].getSequenceNumber() };
        DcAdditionalExpPaymentsCargo[] paymentsCargos = null;
        if(additionalExpResults[0].getWorksheetStartDt()!=null){
            paymentsCargos = (DcAdditionalExpPaymentsCargo[])paymentsColl.select("findByIndvIdIncSeqNumVoid", params);
        }
        else{
            paymentsCargos = (DcAdditionalExpPaymentsCargo[])paymentsColl.select("findByIndvIdIncSeqNumVoid");
        }
        boolean bDatabase=false;
        if (paymentsCargos != null && paymentsCargos.length > 0){
        	 bDatabase=true;
        	  validateCSCDDate(paymentsCargos, additionalExpResults[0], request,bDatabase,false);
        }
        else{
        	// With no payments, the worksheet window is first derived from the start date and
        	// frequency. validateCSCDDate then marks the worksheet editable and shows the start
        	// date as the last payment date.
        	getWorksheetStartandEndDateforPaymentByFrequency(additionalExpResults[0]);
        	validateCSCDDate(paymentsCargos, additionalExpResults[0], request,bDatabase,false);
        }
      List paymentsArrayD = prepareDynaLoadObject(paymentsCargos);
   
        HashMap returnObject = new HashMap();
        returnObject.put("PayCargos",paymentsCargos);
        returnObject.put("DCAED_CARGO",additionalExpResults[0]);
        returnObject.put(PAYMENTS_CARGO,paymentsArrayD);
        
        return returnObject;

    }
	
    catch (Exception e) {
        Debug.println("Exception in method in DcAdditionalExpenseBO preProcessDetails"+e);
        throw e;
    }
}
	
	/**
	 * Turns each payment into a string of key=value pairs, each ending in a pipe and starting with
	 * TABACT=L. Null fields print as the text null, except the amount and the comments. Any
	 * exception is logged and the rows built so far are returned.
	 */
	private List prepareDynaLoadObject(DcAdditionalExpPaymentsCargo[] paymentsCargos) throws Exception{

		ArrayList paymentsArrayD = new ArrayList();
		
		try{
			if(paymentsCargos != null && paymentsCargos.length > 0){
				String paymentDt = "";
				String monthpaymentDt = "";
				String datepaymentDt = "";
				String yearpaymentDt = "";
				for(int i = 0; i < paymentsCargos.length; i++)
				{
					StringBuffer sbfLoad = new StringBuffer();
					if(paymentsCargos[i].getPaymentDt() != null)
					{
						// The MM/dd/yyyy text is cut at fixed positions: 0 to 2 is the month, 3 to
						// 5 the day and 6 to 10 the year. A formatted 03/15/yyyy value gives month
						// 03 and day 15.
						paymentDt = formatter.format(paymentsCargos[i].getPaymentDt());
						monthpaymentDt = paymentDt.substring(0,2);
						datepaymentDt = paymentDt.substring(3,5);
						yearpaymentDt = paymentDt.substring(6,10);
					}
					sbfLoad.append("TABACT=").append("L").append("|");
					sbfLoad.append("cin").append("=").append(paymentsCargos[i].getIndvId()).append("|");
					sbfLoad.append("SELECTED_INDV_ID").append("=").append(paymentsCargos[i].getIndvId()).append("|");
					// A null payment amount is written as an empty value.
					sbfLoad.append("wsAmount").append("=").append(paymentsCargos[i].getPaymentAmt() == null ? "" : setCurrencyDecimal(paymentsCargos[i].getPaymentAmt().doubleValue())).append("|");
					sbfLoad.append("monthwsDate").append("=").append(monthpaymentDt).append("|");
					sbfLoad.append("datewsDate").append("=").append(datepaymentDt).append("|");
					sbfLoad.append("yearwsDate").append("=").append(yearpaymentDt).append("|");
					sbfLoad.append("wsDate").append("=").append(paymentDt).append("|");
					// incomeDate repeats the same parts in year-month-day order, joined by dashes.
					sbfLoad.append("incomeDate").append("=").append(yearpaymentDt + "-" + monthpaymentDt + "-" + datepaymentDt).append("|");
					// setComments cuts the comments to 40 characters.
					sbfLoad.append("comments").append("=").append(setComments(paymentsCargos[i].getCommentsTxt())).append("|");
					sbfLoad.append("commentsText").append("=").append(setComments(paymentsCargos[i].getCommentsTxt())).append("|");
					sbfLoad.append("verification").append("=").append(paymentsCargos[i].getAdditionalExpPayVrfCd()).append("|");
					sbfLoad.append("createDt").append("=").append(paymentsCargos[i].getCreateDt()).append("|");
					sbfLoad.append("createUserId").append("=").append(paymentsCargos[i].getCreateUserId()).append("|");
					sbfLoad.append("archiveDt").append("=").append(paymentsCargos[i].getArchiveDt()).append("|");
					sbfLoad.append("updateUserId").append("=").append(paymentsCargos[i].getUpdateUserId()).append("|");
					sbfLoad.append("updateDt").append("=").append(paymentsCargos[i].getUpdateDt()).append("|");
					sbfLoad.append("UNIQUE_TRANS_ID").append("=").append(paymentsCargos[i].getUniqueTransId()).append("|");
					sbfLoad.append("PAY_EXP_SEQ_NUM").append("=").append(paymentsCargos[i].getPaymentSeqNum()).append("|");
					sbfLoad.append("HISTORY_SEQ_NUM").append("=").append(paymentsCargos[i].getHistorySeq()).append("|");
					sbfLoad.append("SUPP_SEQ_NUM").append("=").append(paymentsCargos[i].getSequenceNum()).append("|");
					paymentsArrayD.add(sbfLoad.toString());
				}
			}
		}
		catch(Exception e){
			Debug.println("Exception in DcAdditionalExpenseBO.prepareDynaLoadObject() "+e.getMessage());
		}
		return paymentsArrayD;
	}
	
	/**
	 * Null becomes empty text. Longer comments keep their first 40 characters, so a 55-character
	 * comment loses its last 15.
	 */
	private String setComments(String commentsTxt) {
		if(commentsTxt == null)
			return "";
        if(commentsTxt!=null && commentsTxt.length()>40)
            commentsTxt = commentsTxt.substring(0,40);
		return commentsTxt;
	}
	
	 /**
	  * Checks only the shape: four digits, dash, two digits, dash, two digits. It does not check
	  * that month and day are in range, and a null argument throws.
	  */
	 public boolean checkDate(String dateToCheck) {
	        return dateToCheck.matches("[0-9][0-9][0-9][0-9]-[0-9][0-9]-[0-9][0-9]");
	    }

	 /**
	  * Formats with two decimals and no grouping, so 1234.5 gives 1234.50 and 7 gives 7.00. Zero
	  * skips formatting and returns the 0.00 default.
	  */
	 public String setCurrencyDecimal(double amt) throws Exception{
			String amtCurr = "0.00";
			try{
				if(amt != 0 ||  amt != 0.00){
				DecimalFormat decimalFormat = new DecimalFormat("##0.00");
				amtCurr = decimalFormat.format(amt);
				}
			}
			catch(Exception e){
				// The exception is logged at level 7 when that level is enabled, then rethrown.
				if(logger.isLoggable(this, 7))
					log(7,"Exception occured in setCurrencyDecimal ---- DCRESOURCESBO"+e.getMessage());
				throw e; 
			}
			return amtCurr;
		}
	/**
	  * This method is used to get resource information for the additional expense 
	  * summary details (client creates an object of DcAdditionalExpenseDtlsCargo type)  
	  * page is displayed.  
	  *
	  * @param additionalExpCargo DcAdditionalExpenseDtlsCargo object
	  * @return Map
	  * @throws Exception
	  */
	public Map preProcessDetails(DcAdditionalExpenseDtlsCargo additionalExpCargo) throws Exception {
		// Overload for a record already in hand. Payments are searched by its individual and
		// sequence number, bounded by its worksheet window when it has a start date. Unlike the
		// key-based version, it sets no request flags.
		try {
			DcAdditionalExpPaymentsCollection paymentsColl = new DcAdditionalExpPaymentsCollection();
		    DcAdditionalExpPaymentsCargo paymentsCargo = new DcAdditionalExpPaymentsCargo();
		    paymentsCargo.setIndvId(additionalExpCargo.getIndvId());
            paymentsCargo.setSequenceNum(additionalExpCargo.getSequenceNumber());
                      
		    paymentsColl.setCargo(paymentsCargo);
            Object[] params =
                {additionalExpCargo.getWorksheetStartDt(),
            	 additionalExpCargo.getWorksheetEndDt(),            
				 additionalExpCargo.getIndvId(),
				 additionalExpCargo.getSequenceNumber() };
            DcAdditionalExpPaymentsCargo[] paymentsCargos = null;
            if(additionalExpCargo.getWorksheetStartDt()!=null){
                paymentsCargos = (DcAdditionalExpPaymentsCargo[])paymentsColl.select("findByIndvIdIncSeqNum", params);
            }
            else{
                paymentsCargos= (DcAdditionalExpPaymentsCargo[])paymentsColl.select("findByIndvIdIncSeqNum");
            }
			
			List paymentsArrayD = prepareDynaLoadObject(paymentsCargos);
			HashMap returnObject = new HashMap();
			returnObject.put("PayCargos",paymentsCargos);
		    returnObject.put("DCAED_CARGO",additionalExpCargo);
		    returnObject.put(PAYMENTS_CARGO,paymentsArrayD);

			return returnObject;
			
		}
		catch (Exception e) {
		    Debug.println("Exception in method in DcAdditionalExpenseBO preProcessDetails overloaded"+e);
		    throw e;
		}
	}


	/**
	  * This method is used to get resource information for the   
	  * Additional Expense summary details (client creates an object of  
	  * DcAdditionalExpenseDtlsCargo type) page is displayed.   Criteria used to search - indvId, sequenceNumber,
	  * and historySeq.	  
	  *
	  * @param indvId String.
	  * @param historySeq String.
	  * @param additionalPaymentsSeqNum String.
	  * @return DcAdditionalExpenseDtlsCargo[] object
	  * @throws Exception
	  */
	public DcAdditionalExpenseDtlsCargo[] findRecord(
	        String indvId, 
	    	String historySeq,
	        String additionalPaymentsSeqNum
    	    )
	        throws Exception {
		// Returns null for a missing or empty historySeq. Otherwise all three strings must parse
		// as longs, or NumberFormatException is logged and rethrown. The keys are written into the
		// shared additionalExpCargo, which stays changed after the call, and the primary-key
		// search runs through additionalExpCollection.
		DcAdditionalExpenseDtlsCargo[] additionalExpResults = null;
	    try {
	        if (historySeq == null || historySeq.equals("")){
	            return null;
	        }
	        additionalExpCargo.setHistorySeq((Long.parseLong(historySeq)));
	        additionalExpCargo.setSequenceNumber((Long.parseLong(additionalPaymentsSeqNum)));
	        additionalExpCargo.setIndvId(Long.parseLong(indvId));
	        additionalExpCollection.setCargo(additionalExpCargo);
	        
	         additionalExpResults =
	            (DcAdditionalExpenseDtlsCargo[])additionalExpCollection.select("findByPrimaryKey");
	        return additionalExpResults;
	    }	
	    catch (Exception e) {
	        Debug.println("Exception in method in DcAdditionalExpenseBO findRecord"+e);
	        throw e;
	    }
	}	
	
	public DcAdditionalExpenseDtlsCargo[] findRecordVoid(
	        String indvId, 
	    	String historySeq,
	        String additionalPaymentsSeqNum
    	    )
	        throws Exception {
		// Uses the same key handling as findRecord, but when the primary-key search finds nothing
		// it repeats the search with findByPrimaryKeyVoid.
		DcAdditionalExpenseDtlsCargo[] additionalExpResults = null;
	    try {
	        if (historySeq == null || historySeq.equals("")){
	            return null;
	        }
	        additionalExpCargo.setHistorySeq((Long.parseLong(historySeq)));
	        additionalExpCargo.setSequenceNumber((Long.parseLong(additionalPaymentsSeqNum)));
	        additionalExpCargo.setIndvId(Long.parseLong(indvId));
	        additionalExpCollection.setCargo(additionalExpCargo);
	        
	         additionalExpResults =
	            (DcAdditionalExpenseDtlsCargo[])additionalExpCollection.select("findByPrimaryKey");
	         if(additionalExpResults==null || additionalExpResults.length<1)
	         {
	        	 additionalExpResults =
	             (DcAdditionalExpenseDtlsCargo[])additionalExpCollection.select("findByPrimaryKeyVoid");
	         }
	        return additionalExpResults;
	    }	
	    catch (Exception e) {
	        Debug.println("Exception in method in DcAdditionalExpenseBO findRecord"+e);
	        throw e;
	    }
	}



	/**
	  * This method is used to get the additional expense summary data 
	  * request associated with one current case.  
	  * The criteria used to search is case/application 
     *
	  * @param none
	  * @return DcAdditionalExpenseDetailsCollection object
	  * @throws Exception
	  */
	public DcAdditionalExpenseDtlsCollection preProcessSummary() throws Exception {
	    // Needs initialize first, since it reads caseIndvCollection.
	    DcAdditionalExpenseDtlsCargo[] additionalExpResults = null;
	    VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
	    
	    long[] individualsInCase = null;
	    String[] individualNamesInCase = null;
	    Object[] methodArgs = null;
	    try {
	        // Collects the getT1IndvId values of the case for the findIndividualsInCase search.
	        int size = caseIndvCollection.size();
	        individualsInCase = new long[size];
	        individualNamesInCase = new String[size];
	        for (int i = 0; i < size; i++) {
	            individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();
	            individualNamesInCase[i] = caseIndvCollection.getResults(i).getFirstName()
	            						+ " "
	            						+ caseIndvCollection.getResults(i).getLastName();
	        }
	        //pass the information into the select
	        methodArgs = new Object[1];
	        methodArgs[0] = individualsInCase;
	        //call the select method passing the individual list
	        additionalExpResults =
	            (DcAdditionalExpenseDtlsCargo[])additionalExpCollection.select("findIndividualsInCase", methodArgs);

	        // Each result row is matched to its individual by id. After setResults below, index i
	        // of caseIndvCollection belongs to result row i, and an id with no match leaves a
	        // null. For example, rows for ids 7, 7 and 3 give individuals 7, 7 and 3 in that
	        // order.
	        if (additionalExpResults != null) {
		        caseIndvCargoArray = new VDcCaseIndvDetailsCargo[additionalExpResults.length];
	            
	            //now match the individual ids so that the names match up
		        for (int i = 0; i < additionalExpResults.length; i++) {
	                for (int j = 0; j < size; j++) {
	                    if (additionalExpResults[i].getIndvId()
	                        == caseIndvCollection.getResults(j).getT1IndvId()) {
	                        caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
	                        break;
	                    }
	                }
		        }
	        }
	        
	        // With no rows it returns null and leaves caseIndvCollection as it was.
	        if (additionalExpResults == null || additionalExpResults.length == 0) {
	            return null;
	        }
	        caseIndvCollection.setResults(caseIndvCargoArray);
	        //set the results
	        additionalExpResultsColl.setResults(additionalExpResults);
	        
	    } 
	    catch (Exception e) {
	        Debug.println("Exception in method in DcAdditionalExpenseBO preProcessSummary"+e);
	        throw e;
	    }
		return additionalExpResultsColl;
	}


	/**
	  * This method is used to delete ONE or more Additional Expense History Record(s).
	  *
	  * @param indvId String.
	  * @param historySeq String.
	  * @param additionalSeqNum String.
	  * @param parentPageId String.
	  * @param caseNum Long.
	  * @param request Map.
	  * @param userInfo User.
	  * @return void
	  * @throws Exception
	  */
	public void processSummary(
	        String indvId, 
	    	String historySeq, 
	        String additionalSeqNum,
	        String parentPageId,
	        Long caseNum,
	        Map request,
	        User userInfo)
	        throws Exception {
		
		try {			
			
			//call the delete if neeeded
			if (delete != null &&  delete) {
			   // Nothing happens unless initialize set delete to true.
			   deleteRecord(indvId, historySeq, additionalSeqNum, parentPageId,caseNum,request,userInfo);
			}
			

		}
		catch (Exception e) {
		    Debug.println("Exception in method in DcAdditionalExpenseBO  processSummary"+e);
		    throw e;
		}
	}

	/**
	  * This method is used to process the DcAdditionalExpenseDtlsCargo input data
	  * that resides in the client.   The method also checks for user input errors.
	 * 		Check the key fields since partial review requires that they
	  *			be supplied.
	  *		(all the required fields)
	  *
	  * @param none
	  * @return void
	  * @throws Exception
	  */
	public void processDetails() throws Exception {
        
        // Required fields are the individual id, where zero counts as missing, and the expense
        // type, where null counts as missing.
        long[] longFields = new long[1];
    	String[] longStrings = new String[1];
    	
    	Object[] objectFields = new Object[1];
    	String[] objectStrings = new String[1];
    	
    	
              
        objectFields[0] = additionalExpCargo.getExpenseTypeCd();
        // Field names shown in the error message
        objectStrings[0] = "Additional Expense Type";
        
    	longFields[0] = additionalExpCargo.getIndvId();
    	longStrings[0] = "Name";
		
    	// Longs are checked first, so with both fields missing places reads ",Name,Additional
    	// Expense Type". That text becomes the single placeholder of error 20500.
    	checkIfFilled(longFields, longStrings);
    	checkIfFilled(objectFields, objectStrings);
		
		if(places.length() > 0){
			ArrayList errorList = new ArrayList();
			ArrayList placeHolders = new ArrayList();
			placeHolders.add(places.toString());
			errorList.add("20500");
			throw new GenericValidationException(errorList,placeHolders);
		}
	}
  
	
	/**
	  * This method is used to get additional expense information 
	  * for any dates that are within the start and end dates
	  *
	  * @param fromDt Timestamp which is the start date for the history.
	  * @param toDt Timestamp which is the end date for the history.
	  * @param voidsw Boolean.
	  * @param caseNum Long.
	  * @return DcAdditionalExpenseDetailsCollection object.
	  * @throws Exception.
	  */
	public DcAdditionalExpenseDtlsCollection getHistoryData(Timestamp fromDt, Timestamp toDt, Boolean voidsw, Long caseNum)
	 throws Exception{
	    try {

            //get information together for two methods
            int size = caseIndvCollection.size();
            // The case's individual ids go into the search together with the dates and the void
            // switch.
            long[] indivArray = new long[size];
            for (int i = 0; i < size; i++) {
                indivArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
            }
            //Array of individual cargos matched to the history records
            VDcCaseIndvDetailsCargo[] caseIndvCargoArray 
                = null;
            
            // pass the information into the select
            ArrayList temp = new ArrayList();
            // findByHistory receives one argument: a list holding the id array, the from date, the
            // to date and the void switch, in that order.
            temp.add(indivArray);
            temp.add(fromDt);
            temp.add(toDt);
            temp.add(voidsw);
            Object[] methodArgs = new Object[1];
            methodArgs[0] = temp;
            //call the select method passing the individual list
            DcAdditionalExpenseDtlsCollection collection = new DcAdditionalExpenseDtlsCollection();
            DcAdditionalExpenseDtlsCargo[] cargoArray = (DcAdditionalExpenseDtlsCargo[])collection.select("findByHistory", methodArgs);

            //now match the individual ids so that the names match up            
            caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];
            // As in preProcessSummary, caseIndvCollection is rewritten so each index lines up with
            // the history row at the same index.
            for (int i = 0; i < cargoArray.length; i++) {
                for (int j = 0; j < size; j++) {
                    if (cargoArray[i].getIndvId()
                        == caseIndvCollection.getResults(j).getT1IndvId()) {
                        caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
                        break;
                    }
                }
            }
            caseIndvCollection.setResults(caseIndvCargoArray);

            //temporarily put the history records into one collection
            DcAdditionalExpenseDtlsCollection coll = new DcAdditionalExpenseDtlsCollection();
            // The rows are returned in a new collection, and additionalExpResultsColl is not
            // touched.
            coll.setResults(cargoArray);
			return coll;			
	    } 
	    catch (Exception e) {
	        throw e;
	    }		
	}
	
	
	/**
	  * This method is used to get the additional expense information record 
	  * whose history seq no is just before the History Seq Number inputted.
	  *
	  * @param indivID String.
	  * @param seqNum String.
	  * @param effBegDt String.
	  * @param fromDate Timestamp.
	  * @param toDate Timestamp.
	  * @param voidSw Boolean.
	  * @return DcAdditionalExpenseDetailsCargo[] object.
	  * @throws Exception.
	  */
	public DcAdditionalExpenseDtlsCargo[] getPreviousRecord(String indivID, String seqNum, String effBegDt, 
			Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception {
		// effBegDt must use the Timestamp text form with date and time. Otherwise
		// IllegalArgumentException is thrown before the try block and is not logged.
		Timestamp effBeg = java.sql.Timestamp.valueOf(effBegDt);
		// Clears the shared collection before the search.
		additionalExpCollection.clear();
	    DcAdditionalExpenseDtlsCargo[] additionalExpArray = null;
	    
		try {
		    // The criteria list holds the individual, sequence number, effective begin date and
		    // void switch. For the dated search, fromDate and, when present, toDate are added.
		    ArrayList effDates = new ArrayList();
		    effDates.add(new Long(indivID));
		    effDates.add(new Long(seqNum));
			effDates.add(effBeg);
		    effDates.add(voidSw);
		    // Without fromDate the search is findByPreviousRecord; with it, findByPreviousDate.
		    if (fromDate == null) {	
                Object[] methodArgs = new Object[1];
                methodArgs[0] = effDates;
		    	additionalExpArray = (DcAdditionalExpenseDtlsCargo[]) additionalExpCollection.select("findByPreviousRecord", methodArgs);
	    	}
	    	else {
				effDates.add(fromDate);
				if (toDate != null) {
				   effDates.add(toDate);
				}
                Object[] methodArgs = new Object[1];
                methodArgs[0] = effDates;

	    		additionalExpArray = (DcAdditionalExpenseDtlsCargo[]) additionalExpCollection.select("findByPreviousDate", methodArgs);
	    }
  		// When no earlier row is found, validation error 20503 is raised with no placeholders.
  		if (additionalExpArray ==  null || additionalExpArray.length < 1) {
 	  	    ArrayList errorList = new ArrayList();
  	  	    ArrayList tempPlaces = new ArrayList();
  	  	  	errorList.add("20503");
            throw new GenericValidationException(errorList,tempPlaces);
  	  	}
   		return additionalExpArray;
		}
	    catch (Exception e) {
	        Debug.println("Exception in method in DcAdditionalExpenseBO getPreviousRecord"+e);
	        throw e;
	    }		
	}
	
    
	/**
	  * This method is used to get the additional expense information record 
	  * whose history seq no is just after the History Seq Number inputted.
	  *
	  * @param indivID String.
	  * @param seqNum String.
	  * @param effBegDt String.
	  * @param fromDate Timestamp.
	  * @param toDate Timestamp.
	  * @param voidSw Boolean.
	  * @return DcAdditionalExpenseDetailsCargo[] object.
	  * @throws Exception.
	  */
	public DcAdditionalExpenseDtlsCargo[] getNextRecord(String indivID, String seqNum, String effBegDt, 
			Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception {
		Debug.println("beginning of method in DcAdditionalExpenseBO getNextRecord(");
			
		// Has the same contract as getPreviousRecord but searches forward. The choice of search
		// depends on toDate, and error 20504 is raised when nothing follows.
		Timestamp effBeg = java.sql.Timestamp.valueOf(effBegDt);
		
		additionalExpCollection.clear();
	    DcAdditionalExpenseDtlsCargo[] additionalExpArray = null;
	    
		try {
		    ArrayList effDates = new ArrayList();
		    effDates.add(new Long(indivID));
		    effDates.add(new Long(seqNum));
			effDates.add(effBeg);
		    effDates.add(voidSw);
		    // When toDate is set, fromDate is appended even if it is null, then toDate follows.
		    if (toDate == null) {	
                Object[] methodArgs = new Object[1];
                methodArgs[0] = effDates;
		    	additionalExpArray = (DcAdditionalExpenseDtlsCargo[]) additionalExpCollection.select("findByNextRecord", methodArgs);
	    	}
	    	else {
				effDates.add(fromDate);
				if (toDate != null) {
					effDates.add(toDate);
				}
                Object[] methodArgs = new Object[1];
                methodArgs[0] = effDates;
	    		additionalExpArray = (DcAdditionalExpenseDtlsCargo[]) additionalExpCollection.select("findByNextDate", methodArgs);
	    }
  		if (additionalExpArray ==  null || additionalExpArray.length < 1) {
 	  	    ArrayList errorList = new ArrayList();
  	  	    ArrayList tempPlaces = new ArrayList();
  	  	  	errorList.add("20504");
            throw new GenericValidationException(errorList,tempPlaces);
  	  	}      
   		return additionalExpArray;  		
		}
	    catch (Exception e) {
	        Debug.println("Exception in method in DcAdditionalExpenseBO getNextRecord("+e);
	        throw e;
	    }		
	}
	
    /**
   * Accumulates the filtered list of payment objects for an additional expense record dependent  
   * on the effective start date for the additional expense record.
   * 
   * @param payArray List receiving the payments.
   * @param coll payments collection
   * @param DcAdditionalCargo DcAdditionalExpenseDtlsCargo object
   * @return void
   */
  public void accumulatePaymentsData(List payArray, DcAdditionalExpPaymentsCollection coll, 
  	      DcAdditionalExpenseDtlsCargo DcAdditionalCargo) {
	    
	    // Adds to payArray each non-null payment dated on or after the record's start date, so a
	    // payment on the start date itself is kept. A null collection or record adds nothing. Any
	    // exception, for example from a null start date, is logged and leaves the list partly
	    // filled.
	    int collSize = 0;
    	
  	    try{
  	        if(coll != null && DcAdditionalCargo != null){
  	    	    collSize = coll.size();
  	    	    
  	    	    for(int i = 0; i < collSize; i++){
  	    	    	
  	    	    	if(coll.getResults(i) != null && ((DcAdditionalCargo.getStartDate()).compareTo(coll.getResults(i).getPaymentDt()) <= 0)){
  	    	    				   
  	    	    		payArray.add(coll.getResults(i));
  	    	    		
  	    	    	}
  	    	    }
  	        }
  	        
  	    }catch(Exception e){
  	    	
	    	Debug.println("Exception in DcAdditionalExpenseBO.accumulatePaymentsData() "+e.getMessage());
	    	
	    }
  }

  /**
   * Delete, update or insert payment records at end of logical unit of work.
   * @param request
   * @param userInfo
   * @param tempCargo parent additional expense record
   * @param paymentsCollArr payments collection array (delete, update, insert, load)
   * @return boolean
   * @throws Exception
   */
  public boolean processPaymentsAtEoLUW(Map request,User userInfo,
          DcAdditionalExpenseDtlsCargo tempCargo,
		  DcAdditionalExpPaymentsCollection[] paymentsCollArr)throws Exception{

	    // Returns true only when update or insert rows were written; deletions alone leave it
	    // false.
	    boolean dataChange = false;
		FwCalendar calendar = FwCalendar.getInstance();
	   	FwDate date = calendar.getDate();
	   	java.sql.Timestamp updateDate = date.getTimestamp();
	    
	    Debug.println("beginning of method in DcAdditionalExpenseBO insertPaymentsAtEoLUW");
	    DcAdditionalExpPaymentsCollection deleteColl = null;
	    DcAdditionalExpPaymentsCollection insertColl = null;
	    DcAdditionalExpPaymentsCollection updateColl = null;
        DcAdditionalExpPaymentsCollection loadColl = null;
	    List<DcAdditionalExpPaymentsCargo> paymentList = new ArrayList<DcAdditionalExpPaymentsCargo>(); 
	    DcAdditionalExpPaymentsCargo[] paymentArray = null;     
        boolean del = true;
        boolean upd = true;
	    int size = 0;
	    
	    try{
	    	        
	        // Indexes 0 to 3 are delete, update, insert and load. A non-null array must have at
	        // least four entries, each of which may be null.
	        if(paymentsCollArr!=null){
	            deleteColl = paymentsCollArr[0];
	            updateColl = paymentsCollArr[1];
	            insertColl = paymentsCollArr[2];
                loadColl = paymentsCollArr[3];
	        }
	    	    
	    	if(deleteColl != null){
	    		
	    		size = deleteColl.size();
	    		
	    		// Each row to delete is voided with Y and given the record's individual and
	    		// sequence number. A row with a history sequence of zero or less stops the loop
	    		// and cancels the whole delete, though the rows already seen keep their new
	    		// values.
	    		for(int i = 0; i < size; i++){    			 
		    		deleteColl.getResults(i).setVoidSw('Y');
		    		deleteColl.getResults(i).setIndvId(tempCargo.getIndvId());
		            deleteColl.getResults(i).setSequenceNum(tempCargo.getSequenceNumber());
                    if(deleteColl.getResults(i).getHistorySeq() <= 0){
                        del = false;
                        break;
                    }
		    		paymentList.add(deleteColl.getResults(i));
		    	}
	    		
	    		if (paymentList.size() > 0 && del) {
                    // Each step that writes also leaves the parent record in the request for case
                    // data change handling. The collection is reset to the gathered rows before
                    // the write, and the array slot keeps it.
                    request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",tempCargo);
		    		paymentArray = new DcAdditionalExpPaymentsCargo[paymentList.size()];
		    		deleteColl.setResults(paymentList.toArray(paymentArray));
		    		deleteColl.delete(deleteColl);
		    		
		    		paymentsCollArr[0] = deleteColl;
	    		}	    		
	    	}
            size = 0;
	    	if(updateColl != null){
	    		paymentList = new ArrayList<DcAdditionalExpPaymentsCargo>();
	    		
	    		size = updateColl.size();
	    		// Updates set void to N and stamp the update user and date. The same history check
	    		// cancels the whole update.
	    		for(int i = 0; i < size; i++){	    			
		    		updateColl.getResults(i).setVoidSw('N');
		    		updateColl.getResults(i).setUpdateUserId(userInfo.getUserId());
		    		updateColl.getResults(i).setUpdateDt(updateDate);
		    		updateColl.getResults(i).setIndvId(tempCargo.getIndvId());
		            updateColl.getResults(i).setSequenceNum(tempCargo.getSequenceNumber());
                    if(updateColl.getResults(i).getHistorySeq() <= 0){
                        upd = false;
                        break;
                    }
		            paymentList.add(updateColl.getResults(i));
		    	}
	    		if (paymentList.size() > 0 && upd) {
                    dataChange = true;
                    request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",tempCargo);
		    		paymentArray = new DcAdditionalExpPaymentsCargo[paymentList.size()];
		    		updateColl.setResults(paymentList.toArray(paymentArray));
		    		updateColl.update(updateColl);
		    		
		    		paymentsCollArr[1] = updateColl;
	    		}	    	
	    	}
            size = 0;
	    	if(insertColl != null){
	    		size = insertColl.size();
                paymentList = new ArrayList<DcAdditionalExpPaymentsCargo>();
	    		// Inserts get void N, the creation user and date, and the record keys. They are
	    		// all written when there is at least one.
	    		for(int i = 0; i < size; i++){	    			
		    		insertColl.getResults(i).setVoidSw('N');
		    		insertColl.getResults(i).setCreateUserId(userInfo.getUserId());
		    		insertColl.getResults(i).setCreateDt(updateDate);
		    		insertColl.getResults(i).setIndvId(tempCargo.getIndvId());
		            insertColl.getResults(i).setSequenceNum(tempCargo.getSequenceNumber());
		            paymentList.add(insertColl.getResults(i));
		    	}
	    		if (size > 0){
                    request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",tempCargo);
                    dataChange = true;
		    		paymentArray = new DcAdditionalExpPaymentsCargo[paymentList.size()];
		    		insertColl.setResults(paymentList.toArray(paymentArray));
		    		insertColl.insert(insertColl);
		    		paymentsCollArr[2] = insertColl;
	    		}
                size = 0;
            // The load collection is handled only inside the insert check, so it is skipped when
            // the insert slot is null. Rows with a payment date are stamped like inserts but not
            // written. If any exist, they replace the load collection's results, and that
            // collection also takes slot 2 of the array.
            if(loadColl != null){
                size = loadColl.size();
                paymentList = new ArrayList<DcAdditionalExpPaymentsCargo>();
                for(int i = 0; i < size; i++){                  
                    if(null!=loadColl.getResults(i).getPaymentDt()){
                    loadColl.getResults(i).setVoidSw('N');
                    loadColl.getResults(i).setCreateUserId(userInfo.getUserId());
                    loadColl.getResults(i).setCreateDt(updateDate);
                    loadColl.getResults(i).setIndvId(tempCargo.getIndvId());
                    loadColl.getResults(i).setSequenceNum(tempCargo.getSequenceNumber());
                    paymentList.add(loadColl.getResults(i));
                    }
                }
                if (paymentList.size() > 0){
                    paymentArray = new DcAdditionalExpPaymentsCargo[paymentList.size()];
                    loadColl.setResults(paymentList.toArray(paymentArray));
                    paymentsCollArr[2] = loadColl;
                }
            } 
	    	}
            
    		    		
	    }    
	    catch (Exception e) {
	        Debug.println("Exception in method in DcAdditionalExpenseBO processPaymentsAtEoLUW"+e);
	        throw e;
	    }
        return dataChange;
	}

	/**
	  * This method is used to set the Individuals in Case list for populating the Case/Individual list box 
	  * after removing the Individual in context (A/E).
	  * @param caseIndvColl
	  * @return VDcCaseIndvDetailsCollection
	  * @throws Exception
	  */
		public VDcCaseIndvDetailsCollection setSecondIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception{
			// With more than one individual and a current record, the record's individual becomes
			// the only cargo of caseIndvColl and the others are returned in order. For example,
			// ids 5, 8 and 9 with record individual 8 leave 8 in caseIndvColl and return 5 and 9.
			// With one or no individuals both lists stay as they are and an empty list is
			// returned. If the record's individual is absent, caseIndvColl gets a blank cargo.
			VDcCaseIndvDetailsCargo caseIndvCargo = new VDcCaseIndvDetailsCargo();
		    VDcCaseIndvDetailsCollection secondIndvList = new VDcCaseIndvDetailsCollection();
		    int size = caseIndvColl.size();
		    VDcCaseIndvDetailsCargo[] caseIndvCargos = new VDcCaseIndvDetailsCargo[size];
		    
		    try{
		    	
		    	if(size > 1){
		    		int ct = 0;
		    		
		    		if(additionalExpCargo != null){
			    		long indvId = additionalExpCargo.getIndvId();
			    		
			    		for(int i = 0, j = caseIndvColl.size(); i < j; i++){
				    		
			    			if(caseIndvColl.getResults(i).getT1IndvId() == indvId){
			    				
			    				caseIndvCargo = caseIndvColl.getResults(i);
			    			}else{
			    				
			    				caseIndvCargos[ct++] = caseIndvColl.getResults(i);
			    			}
			    		}
		    		}
		    		
		    		caseIndvColl.clear();
		    		caseIndvColl.setCargo(caseIndvCargo);
		    		// copyOf trims the array to the ct entries that were filled.
		    		secondIndvList.setResults(Arrays.copyOf(caseIndvCargos, ct));
		    	}
		    }catch(Exception e){
		    	
				Debug.println("Exception in method in DcAdditionalExpenseBO setSecondIndvList"+e);
				throw e;
						    	
		    }
		    return secondIndvList;
		}
		
		/**
		  * This method is used to check if a CHAR value exists for a field
		  * 
		  * @param charFields char array of fields
		  * @param charStrings String array of field names
		  * @return void
		  * @throws Exception
		  */
     	public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception{
     	
     		// A zero char counts as missing, and the label at the same index is appended after a
     		// comma. The names array must be at least as long as the fields array.
     		for(int i = 0; i < charFields.length; i++){
     		
     			if(charFields[i] == 0){
     		
     				places.append("," + charStrings[i]);
     			}
     		}
     	}
     	
		/**
		  * This method is used to check if a long value exists for a field
		  * 
		  * @param longFields long array of fields
		  * @param longStrings String array of field names
		  * @return void
		  * @throws Exception
		  */
     	public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception{
     	
     		// Zero counts as missing, so an id of 0 is reported.
     		for(int i = 0; i < longFields.length; i++){
     		
     			if(longFields[i] == 0){
     		
     				places.append("," + longStrings[i]);
     			}
     		}
     	}
     	
		/**
		  * This method is used to check if a double value exists for a field
		  * 
		  * @param doubleFields double array of fields
		  * @param doubleStrings String array of field names
		  * @return void
		  * @throws Exception
		  */
     	public void checkIfFilled(double[] doubleFields, String[] doubleStrings) throws Exception{
     	
     		// Only exactly 0.0 counts as missing; negative values pass.
     		for(int i = 0; i < doubleFields.length; i++){
     		
     			if(doubleFields[i] == 0){
     		
     				places.append("," + doubleStrings[i]);
     			}
     		}
     	}
     	
		/**
		  * This method is used to check if an Object value (String or Date) exists for a field
		  * 
		  * @param objectFields Object array of fields
		  * @param objectStrings String array of field names
		  * @return void
		  * @throws Exception
		  */
     	public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception{
     	
     		// Null counts as missing; an empty string passes.
     		for(int i = 0; i < objectFields.length; i++){
     		
     			if(objectFields[i] == null){
     		
     				places.append("," + objectStrings[i]);
     			}
     		}
     	}
     	/** 
	     * This method returns an DcAdditionalExpenseDtlsCargo object.
	     *
	     * @return DcAdditionalExpenseDtlsCargo
	     * @throws Exception
	     */
		public DcAdditionalExpenseDtlsCargo getAdditionalExpCargo() throws Exception {
		    // Returns the field itself. After addUpdateRecord this is the collection's cargo.
		    return additionalExpCargo;
		}
		
	    /**
	     * This method returns VDcCaseIndvDetailsCollection object 
	     *
	     * @return VDcCaseIndvDetailsCollection
	     * @throws Exception
	     */
		public VDcCaseIndvDetailsCollection getIndividualList() throws Exception {
		    // After preProcessSummary or getHistoryData, this list is aligned by index with the
		    // rows those methods returned.
		    return caseIndvCollection;
		}
		
	    /**
	     * This method returns a Boolean object 
	     *
	     * @return Boolean
	     * @throws Exception
	     */
		public Boolean getEdit() throws Exception {
		    return edit;
		}
		
	    /**
	     * This method returns a Boolean object 
	     *
	     * @return Boolean
	     * @throws Exception
	     */
		public Boolean getDelete() throws Exception {
		    return delete;
		}
    

		/**
		  * This method is used to cleanup objects
		  *
		  * @param None
		  * @return void
		  * @throws None
		  */
	    public void cleanUp() {
	        // After this the instance cannot be reused: methods that touch the collections, the
	        // cargo or places would throw NullPointerException.
	        user = null;
	        additionalExpCargo = null;
	        additionalExpCollection = null;
	        additionalExpResultsColl = null;
	        caseIndvCollection = null;
	        edit = null;
	        delete = null;
	        places = null;
	    }
	    
	    /**
         * This method is used to calculate the average income for the payment records
         * @param paymentsList
         * @return double
         * @throws Exception
         */
	    public double calculateAverageIncome(List paymentsList) throws Exception {
             try {
                 
                 int paymentsNo = 0;
                 
                 // A null or empty list averages to 0.
                 if (paymentsList == null || paymentsList.size() <= 0) return 0 ;
                 int size = paymentsList.size();
                 double averagePayment = 0;
                 double totalPayment = 0;
                 // Parallel arrays indexed by payment; the sort below keeps them in step.
                 java.sql.Timestamp[] datePaidArray = new java.sql.Timestamp[size];
                 String[] includeSwArray = new String[size];
                 String[] paymentFrequencyArray = new String[size];
                 double[] amountPaidArray = new double[size];
                 
                 /*
                 * Fill date array
                 */ 
                 for(int i = 0; i < size; i++) {
                     // Reads each payment's date and amount. A null amount throws when unboxed,
                     // and the catch below turns that into 0.
                     datePaidArray[i] = ((DcAdditionalExpPaymentsCargo)paymentsList.get(i)).getPaymentDt();
                     amountPaidArray[i] = ((DcAdditionalExpPaymentsCargo)paymentsList.get(i)).getPaymentAmt();
                 }

                 /*
                 * Sort data BEGIN
                 */ 
                 for (int i = 0; i < size; i++ ){
                     // Exchange sort by payment date, oldest first. The four parallel arrays move
                     // together, using the temp fields as swap space. A null date throws, and the
                     // method then returns 0.
                     for (int j = i + 1; j < size; j++){
                         if (datePaidArray[i].after(datePaidArray[j])){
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
                          }
                     }
                 }
                 /*
                 * Sort data END
                 */
                 
                 Debug.println("Sorted date array ");
                 for (int i = 0; i < size; i++) {
                     Debug.println(datePaidArray[i].toString());
                 }

                 /*
                 * paymentsNo = number of payments averaged
                 * 
                 */
                 for(int i = size - 1; i >= 0; i--){
                     // Each included payment is turned into a monthly figure by frequency. Weekly
                     // is multiplied by 4.3, biweekly by 2.15 and semi-monthly by 2. Monthly,
                     // other and immediate amounts are used as they are. Semi-annual is divided by
                     // 6 and annual by 12. Unknown codes are neither added nor counted.
                     if(includeSwArray[i].equalsIgnoreCase("Y")) {
                         
                         if(paymentFrequencyArray[i].equalsIgnoreCase("WE")){
                             paymentsNo++;
                             totalPayment = totalPayment + (amountPaidArray[i] * 4.3); // weekly
                         }
                         else if(paymentFrequencyArray[i].equalsIgnoreCase("BW")){
                        	 paymentsNo++;
                        	 totalPayment = totalPayment + (amountPaidArray[i] * 2.15); // bi weekly
                         }
                         else if (paymentFrequencyArray[i].equalsIgnoreCase("SM")){
                        	 paymentsNo++;
                        	 totalPayment = totalPayment + (amountPaidArray[i] * 2); // semi monthly
                         }
                         else if(paymentFrequencyArray[i].equalsIgnoreCase("MO")){
                             paymentsNo++;
                             totalPayment = totalPayment + amountPaidArray[i]; // monthly
                         }
                         else if(paymentFrequencyArray[i].equalsIgnoreCase("SA")){
                        	 paymentsNo++;
                        	 totalPayment = totalPayment + (amountPaidArray[i] / 6); // semi annual
                         }
                         else if(paymentFrequencyArray[i].equalsIgnoreCase("AN")){
                        	 paymentsNo++;
                        	 totalPayment = totalPayment + (amountPaidArray[i] / 12); // annual
                         }
                         else if(paymentFrequencyArray[i].equalsIgnoreCase("OT")){
                        	 paymentsNo++;
                        	 totalPayment = totalPayment + amountPaidArray[i]; // other
                         }
                         else if(paymentFrequencyArray[i].equalsIgnoreCase("II")){ 
                        	 paymentsNo++;
                        	 totalPayment = totalPayment + amountPaidArray[i]; // immediate Income
                         }
                     }
                 }
                 
                 // Averages the monthly figures. For example, a weekly 100 and a monthly 500 give
                 // (430 + 500) / 2 = 465. When no payment was counted, the result is 0.
                 if(paymentsNo != 0) {
                     averagePayment = totalPayment / paymentsNo;
                 }
                 
                 return averagePayment;
             } catch ( Exception e) {
                 // Any exception is logged and answered with 0 instead of being thrown.
                 Debug.println("Exception in DcAdditionalExpenseBO.calculateAverageIncome() "+e.getMessage());
                 return 0;
                 
             }
     }    
	    public DcAdditionalExpenseDtlsCargo[] getLoopCountWithIndvList(
	            VDcCaseIndvDetailsCollection caseIndvColl)
	            throws Exception {
        
	            // Returns the expense rows of all individuals in the list, or null when the list
	            // is null or empty.
	            DcAdditionalExpenseDtlsCargo[] cargoArr = null;
	            DcAdditionalExpenseDtlsCollection coll = null;
	            long[] indvIdList = null;
	            Object[] methodArgs = null;

	            try {

	                if (caseIndvColl != null && caseIndvColl.getResultsSize() > 0) {

	                	indvIdList = new long[caseIndvColl.getResultsSize()];

	                    //collect the individual ids in the case
	                    for (int v = 0; v < indvIdList.length; v++) {

	                    	indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();

	                    }
	                    if ((indvIdList != null) && indvIdList.length > 0) {



	                        methodArgs = new Object[1];
	                        methodArgs[0] = indvIdList;
	                        coll = new DcAdditionalExpenseDtlsCollection();
	                        cargoArr =
	                            (DcAdditionalExpenseDtlsCargo[]) coll.select("findIndividualsInCase", methodArgs);
	                        coll.clear();
	                    }
	                }
	                return cargoArr;
	            }
	            catch (Exception ex) {
	                Debug.println("Exception in method in DcAdditionalExpenseBO getLoopCountWithIndvList" + ex);
	                throw ex;
	            }
	            finally {
	                coll = null;
	                indvIdList = null;
	                methodArgs = null;
	            }
	        }
	    			
			public boolean childDataUpdated(DcAdditionalExpPaymentsCargo newCargo) throws Exception{
					
					// Reports whether the new payment differs from its stored row. The clone is
					// taken before the collection is handed the cargo. The comparison uses the
					// first row found by primary key, so that row must exist.
					boolean newChildFlag = false;
					DcAdditionalExpPaymentsCollection collection = new DcAdditionalExpPaymentsCollection();
					
					try{
						
						DcAdditionalExpPaymentsCargo cargo = (DcAdditionalExpPaymentsCargo)newCargo.clone();
						collection.setCargo(newCargo);
						DcAdditionalExpPaymentsCargo [] cargoArray = (DcAdditionalExpPaymentsCargo [])collection.select("findByPrimaryKey");
						
						newChildFlag = cargo.dataChanged(cargoArray[0]);
						
						
						return newChildFlag ;
					}catch(Exception ex){
						Debug.println("Exception in method in DcAdditionalExpenseBO getLoopCountWithIndvList" + ex);
		                throw ex;
					}
				}
       public List loadVrfFilterValues(Map request)
        throws Exception{
			
	            // Builds two parallel lists from the SUPPORTDEDUCTIONVRF reference rows: for every
	            // extra column whose value is Y, the row code goes to the first list and the
	            // column name to the second. A code with two such columns appears twice. The
	            // result holds the code list at index 0 and the column list at index 1.
	            ArrayList vrfListDisplay = new ArrayList();
	            ArrayList vrfListValue = new ArrayList();
	            ArrayList returnList = new ArrayList();
	            RefTableData rtd = null;
	            String name = null;
	            
	            try{
	            	Map VRFData = FwReferenceTableManager.getReferenceTableRow(true, "SUPPORTDEDUCTIONVRF");
	            	Iterator keys = VRFData.keySet().iterator();
	                while(keys.hasNext()){
		                    name = (String)keys.next();
		                    rtd = new RefTableData();
		                    rtd = (RefTableData)VRFData.get(name);
		                    Debug.println("Code :" + rtd.getRefrTableCode());
		                    Debug.println("Desc :" + rtd.getRefrTableDesc());
		                    
		                    Map filtervalue = rtd.refrTableAddiData;
		                    Iterator filterColumns = filtervalue.entrySet().iterator();
		                    while(filterColumns.hasNext())
		                    {
		                    	Map.Entry me = (Map.Entry) filterColumns.next();
		                    	// The value check ignores case, so a lowercase y also qualifies.
		                    	if(((String)me.getValue() != null) && "Y".equalsIgnoreCase((String)me.getValue())){
			                    			vrfListDisplay.add(rtd.getRefrTableCode());
	                                		vrfListValue.add((String)me.getKey());
		                    	}		                    		
		                    }
	                }
	                returnList.add(0,vrfListDisplay);
	                returnList.add(1,vrfListValue);
	            	
	            }catch(Exception e){
			            Debug.println("Exception occurred in DcServiceLevelBO - loadLevelNumRT " , e);
			            throw e;
			        }

			return returnList;
	        }

   /**
   * Returns the average monthly income of the payments.
   * @param paymentsCollArr payments collection array
   * @param DcAdditionalCargo additional expense record
   * @return totalAmt double
   * @throws Exception
   */
    public double getAvgMonthlyIncome(
    		DcAdditionalExpPaymentsCollection[] paymentsCollArr,
    		DcAdditionalExpenseDtlsCargo DcAdditionalCargo
        ) throws Exception 
    {
    	
    	// Gathers payments from every collection in the array dated on or after the record's start
    	// date, then averages them with calculateAvgMonthlyIncome. A null array or record gives
    	// 0.0, and logged exceptions also give 0.0.
    	ArrayList payArrayList = new ArrayList();
    	double totalAmt    = 0.0;
        
        try{
        	
            if(paymentsCollArr != null && DcAdditionalCargo != null){

                for(int i = 0; i < paymentsCollArr.length; i++){
                	
                    accumulatePaymentsData(payArrayList, paymentsCollArr[i], DcAdditionalCargo);
                }
            
                totalAmt = calculateAvgMonthlyIncome(payArrayList);
            }
            
       }catch(Exception e){
    	   
            Debug.println("Exception in DcAdditionalExpenseBO.getAverageIncome() "+e.getMessage());
            
        }
        return totalAmt;
    }
    
    public void getEarnedIncomeDetailsForViewWorksheet(
            String indvId,
            String historySeq,
            String additionalPaymentsSeqNum,
            Map aMap)
            throws Exception {

        // Loads the record, voided or not, with all its payments regardless of the worksheet
        // window. The record goes into the request scope as Results_item and the payments as
        // Results_item1.
        Map request = (Map) aMap.get("requestScope");
        DcAdditionalExpenseDtlsCargo[] additionalExpResults = null;

        try {
            additionalExpResults = findRecordVoid(indvId, historySeq,additionalPaymentsSeqNum);
            DcAdditionalExpPaymentsCollection paymentsColl = new DcAdditionalExpPaymentsCollection();
            DcAdditionalExpPaymentsCargo paymentsCargo = new DcAdditionalExpPaymentsCargo();
            DcAdditionalExpPaymentsCollection payColl = new DcAdditionalExpPaymentsCollection();

            if (historySeq != null) {
                paymentsCargo.setIndvId(additionalExpResults[0].getIndvId());
            }
            if (additionalPaymentsSeqNum != null) {
                paymentsCargo.setSequenceNum(Long.parseLong(additionalPaymentsSeqNum));
               }
            paymentsColl.setCargo(paymentsCargo);
            
            // Non-void payments are searched first; the Void query is tried only when none are
            // found.
            DcAdditionalExpPaymentsCargo[] paymentsCargos = (DcAdditionalExpPaymentsCargo[])paymentsColl.select("findByIndvIdIncSeqNum");
            if(paymentsCargos==null||paymentsCargos.length<1){
            	 paymentsCargos = (DcAdditionalExpPaymentsCargo[])paymentsColl.select("findByIndvIdIncSeqNumVoid");
            }
            // An empty collection is stored when there are no payments, so the page never receives
            // null for Results_item1.
            if (paymentsCargos != null && paymentsCargos.length > 0) {
                payColl.setResults(paymentsCargos);
            }
            request.put("Results_item1", payColl);
            request.put("Results_item", additionalExpResults[0]);

        }

        catch (Exception e) {
            Debug.println("Exception in method in DcAdditionalExpenseBO preProcessDetails" + e);
            throw e;
        }
    }  
   /**
   * Returns the average monthly income of the payments with a valid verification.
   * @param paymentsList list of payment objects
   * @return averagePayment double
   * @throws Exception
   */
      public double calculateAvgMonthlyIncome(List paymentsList) throws Exception {
            try {
              
                int paymentsNo = 0;
                
                if (paymentsList == null || paymentsList.size() <= 0) return 0 ;
                int size = paymentsList.size();
                double averagePayment = 0;
                double totalPayment = 0;
                
                String[] includeSwArray = new String[size];
                String[] paymentFrequencyArray = new String[size];
                double[] amountPaidArray = new double[size];
                int[] noOfMonths = new int[size];
                String[] paymentsVrfCds = new String[size];
                
                // Valid verification codes come from the SUPPORTDEDUCTIONVRF rows whose
                // ALLPGMVRFSW column is Y. Payments with any other code are ignored.
                Map validVerifications = FwReferenceTableManager.getValuesForColumnFilter(
    											true,
    											"SUPPORTDEDUCTIONVRF",
    											"ALLPGMVRFSW",
    											"Y");
                	
                // Amounts and verification codes are read in list order. A null amount throws, and
                // the method then returns 0.
                for(int i = 0; i < size; i++) {
                    amountPaidArray[i] = ((DcAdditionalExpPaymentsCargo)paymentsList.get(i)).getPaymentAmt();
                    paymentsVrfCds[i]=((DcAdditionalExpPaymentsCargo)paymentsList.get(i)).getAdditionalExpPayVrfCd();
                   }

                ArrayList validVrfCodes = new ArrayList();
            	if((paymentsVrfCds != null) && (validVerifications != null)){
            		
            		// Only the values of the filtered map are used, and each must be a
            		// RefTableData.
            		Object[] vrfsArray = validVerifications.values().toArray();
                    
                   if(vrfsArray !=null) {
                	   int len = vrfsArray.length ;
                	   for(int i = 0; i < len ; i++){
                		   validVrfCodes.add(((RefTableData)vrfsArray[i]).getRefrTableCode());
                	   }
                   	}
                    // WE, BW, SM and MO use the same multipliers as calculateAverageIncome, and
                    // only those four add to the count.
                    for(int i = size-1; i >= 0; i--){
                        if(validVrfCodes.contains(paymentsVrfCds[i])){
                            if(includeSwArray[i].equalsIgnoreCase("Y")) {
                                if(paymentFrequencyArray[i].equalsIgnoreCase("WE")){
                                    paymentsNo++;
                                    totalPayment = totalPayment + (amountPaidArray[i] * 4.3); // weekly
                                }
                                else if(paymentFrequencyArray[i].equalsIgnoreCase("BW")){
                                    paymentsNo++;
                                    totalPayment = totalPayment + (amountPaidArray[i] * 2.15); // bi weekly
                                }
                                else if (paymentFrequencyArray[i].equalsIgnoreCase("SM")){
                                    paymentsNo++;
                                    totalPayment = totalPayment + (amountPaidArray[i] * 2); // semi monthly
                                }
                                else if(paymentFrequencyArray[i].equalsIgnoreCase("MO")){
                                    paymentsNo++;
                                    totalPayment = totalPayment + amountPaidArray[i]; // monthly
                                }
                                else if(paymentFrequencyArray[i].equalsIgnoreCase("SP")){
                                    totalPayment = totalPayment + (amountPaidArray[i] / noOfMonths[i]) ;
                                    
                                }
                            }
                        }
                    }
                } 
                
                // With a count, the total is averaged; with none, the total is returned as it
                // stands.
                if(paymentsNo != 0) {
                    averagePayment = totalPayment / paymentsNo;
                }
                else if(paymentsNo == 0) {
                    averagePayment = totalPayment;
                }
                return averagePayment;
            } catch ( Exception e) {
                // Exceptions are logged and give 0.
                Debug.println("Exception in DcAdditionalExpenseBO.calculateAverageIncome() "+e.getMessage());
                return 0;
            }
    }

    public void checkExpenseRecord(Map storedObj,String action)throws GenericValidationException , Exception
    {
        // Applies only to the Previous action, in any case. If a stored object is present but has
        // no DCAED_DYNA_CARGO key, error 21898 is raised. A null stored object passes, and a null
        // action throws NullPointerException.
        ArrayList errorList = new ArrayList();
        ArrayList places = new ArrayList();
        if(action.equalsIgnoreCase("Previous"))
        {
            if((storedObj != null) && !storedObj.containsKey(PAYMENTS_CARGO)) {
                  errorList.add("21898");
                  throw new GenericValidationException(errorList,places);
            }
        }
	}
    
    public DcAdditionalExpPaymentsCargo[] getAdditionalExpenses(Map request, DcAdditionalExpenseDtlsCargo lrCargo)
			throws FrameworkException, ApplicationException,Exception
	{
        // Loads the payments for the record, sets the worksheet flags in the request, and saves
        // the results into the request's STORED_OBJECT map under the same three keys as
        // preProcessDetails. lrCargo must not be null, since its individual id is read
        // unconditionally.
        DcAdditionalExpPaymentsCollection paymentsColl = new DcAdditionalExpPaymentsCollection();
        DcAdditionalExpPaymentsCargo paymentsCargo = new DcAdditionalExpPaymentsCargo();
        DcAdditionalExpenseDtlsCollection addExpDynaColl = null;
        HashMap objectToStore = null;
        
        if(request.get("STORED_OBJECT")!=null)
            objectToStore = (HashMap)request.get("STORED_OBJECT");
        java.sql.Timestamp newStartDate = null;
       
        // The payment-date criterion is the first of the month, at midnight, of the record's start
        // date. Failing that, the first dyna record's start date is used. With neither, the
        // criterion is left unset.
        if( null !=lrCargo && null != lrCargo.getStartDate()){
            newStartDate = new java.sql.Timestamp(getFirstDayOfMonth(lrCargo.getStartDate()).getTime());
        }
        else if(objectToStore != null && objectToStore.containsKey("DCAED_DynaColl") && objectToStore.get("DCAED_DynaColl")!=null){
            addExpDynaColl = (DcAdditionalExpenseDtlsCollection) objectToStore.get("DCAED_DynaColl");
            
                if(addExpDynaColl!=null && addExpDynaColl.size() > 0 ){
                    newStartDate = new java.sql.Timestamp(getFirstDayOfMonth(addExpDynaColl.getResults(0).getStartDate()).getTime());
                }
        }
        paymentsCargo.setIndvId(lrCargo.getIndvId());
        
        if(null !=newStartDate)
            paymentsCargo.setPaymentDt(newStartDate);
        
        paymentsCargo.setSequenceNum(lrCargo.getSequenceNumber());
        paymentsColl.setCargo(paymentsCargo);
        
        DcAdditionalExpPaymentsCargo[] paymentsCargos = (DcAdditionalExpPaymentsCargo[]) paymentsColl.select("findByIndvIdIncSeqNum");
        boolean bDatabase=false;
        // When payments are found, validateCSCDDate runs in recalculating mode with bDatabase
        // true, which can move the worksheet window and the first payment date. When none are
        // found, the window is derived from the frequency and the flags make the worksheet
        // editable.
        if (null != paymentsCargos && paymentsCargos.length > 0){
        	 bDatabase=true;
        	 validateCSCDDate(paymentsCargos, lrCargo, request,bDatabase,true);
        }
        else
        {	
        	getWorksheetStartandEndDateforPaymentByFrequency(lrCargo);
        	validateCSCDDate(paymentsCargos, lrCargo, request, bDatabase, false);
        }
        HashMap returnObject = new HashMap();
        List paymentsArrayD = prepareDynaLoadObject(paymentsCargos);
        // An existing stored object is updated in place and put back; otherwise a new map is
        // stored.
        if(request.get("STORED_OBJECT")!=null)
            returnObject = (HashMap)request.get("STORED_OBJECT");
        returnObject.put("PayCargos",paymentsCargos);
        returnObject.put("DCAED_CARGO",lrCargo);
        returnObject.put(PAYMENTS_CARGO,paymentsArrayD);
       
        request.put("STORED_OBJECT",returnObject);
        return paymentsCargos;
	}
    public void getWorksheetStartandEndDateforPaymentByFrequency(DcAdditionalExpenseDtlsCargo dcIncomeCargo)
    {
    	// The start is the record's start date at midnight. The frequency code must not be null,
    	// since equals is called on it.
    	GregorianCalendar worksheetStart = new GregorianCalendar();
    	worksheetStart.setTimeInMillis(toDate(dcIncomeCargo.getStartDate()).getTime());
    	worksheetStart.set(GregorianCalendar.AM_PM, 0);
		worksheetStart.set(GregorianCalendar.HOUR, 0);
		worksheetStart.set(GregorianCalendar.MINUTE, 0);
		worksheetStart.set(GregorianCalendar.SECOND, 0);
		worksheetStart.set(GregorianCalendar.MILLISECOND, 0);
        
        
        // The end is the last day of the month after the current one: today plus two months, set
        // to day 1, minus one day. Any day in May gives 30 June at midnight.
        GregorianCalendar newEndDate = new GregorianCalendar();
		newEndDate.setTimeInMillis(toDate(FwCalendar.getInstance().getDate().getTimestamp()).getTime());
    	
    	newEndDate.add(GregorianCalendar.MONTH, 2);
        newEndDate.set(GregorianCalendar.DAY_OF_MONTH, 1);
        newEndDate.add(GregorianCalendar.DAY_OF_MONTH, -1);
        newEndDate.set(GregorianCalendar.AM_PM, 0);
        newEndDate.set(GregorianCalendar.HOUR, 0);
        newEndDate.set(GregorianCalendar.MINUTE, 0);
        newEndDate.set(GregorianCalendar.SECOND, 0);
        newEndDate.set(GregorianCalendar.MILLISECOND, 0);
    	
    	// Twice-monthly, biweekly, monthly, daily and weekly codes look back two months to the
    	// 1st, so a start in mid-March gives 1 January.
    	if(dcIncomeCargo.getFrequencyCd().equals("TM") || dcIncomeCargo.getFrequencyCd().equals("BI")|| dcIncomeCargo.getFrequencyCd().equals("MO")||
    			dcIncomeCargo.getFrequencyCd().equals("DA")||dcIncomeCargo.getFrequencyCd().equals("WK"))
    	{
    		worksheetStart.add(GregorianCalendar.MONTH, -2);
    		worksheetStart.set(GregorianCalendar.DAY_OF_MONTH,1);
    		
    	}
    	else if(dcIncomeCargo.getFrequencyCd().equals("AN") ||dcIncomeCargo.getFrequencyCd().equals("QU") ||
    			dcIncomeCargo.getFrequencyCd().equals("SA") )
    	{
    		// Annual, quarterly and semi-annual payers look back a year to the 1st of the same month.
    		// Other codes keep the start date at midnight.
    		worksheetStart.add(GregorianCalendar.YEAR, -1);
    		worksheetStart.set(GregorianCalendar.DAY_OF_MONTH,1);
    	}
    	// The window dates are written back on the record, where validateCSCDDate reads them.
    	dcIncomeCargo.setWorksheetStartDt(new java.sql.Timestamp(worksheetStart.getTimeInMillis()));
    	dcIncomeCargo.setWorksheetEndDt(new java.sql.Timestamp(newEndDate.getTimeInMillis()));
    }
	 /**
	  * Returns day 1 of the same month at midnight; null gives null.
	  */
	 private java.util.Date getFirstDayOfMonth(java.util.Date inDate) {
	        if (inDate == null)  return null;

	        GregorianCalendar cal = new GregorianCalendar();
	        cal.setTime(inDate);
	        cal.set(GregorianCalendar.DAY_OF_MONTH, cal.getActualMinimum(GregorianCalendar.DAY_OF_MONTH));
	        return nullifyTime(cal.getTime());
	    }
	 /**
	  * Zeroes hour, minute, second and millisecond in the default time zone.
	  */
	 private java.util.Date nullifyTime(Date a) {
		    Calendar c = Calendar.getInstance();
		    c.setTime(a);
		    c.set(Calendar.HOUR_OF_DAY, 0);
		    c.set(Calendar.MINUTE, 0);
		    c.set(Calendar.SECOND, 0);
		    c.set(Calendar.MILLISECOND, 0);
		    return c.getTime();
		  }
	 /**
	  * Compares the record's start date with its worksheet window and writes the
	  * LAST_PAYMENT_DATE, WORKSHEET_EDITABLE and CSCD_BEFORE flags. With validateCSCDCall false,
	  * all three branches act alike: stored payments make the worksheet read-only and show the
	  * last payment's date, while no payments make it editable and show the start date, with
	  * CSCD_BEFORE false. With validateCSCDCall true, the window and first payment date on the
	  * record may be recalculated. The start date and worksheet end must be non-null.
	  */
	 public void validateCSCDDate(
	            DcAdditionalExpPaymentsCargo[] payCargos, 
	            DcAdditionalExpenseDtlsCargo dcAdditionalExpensesCargo, Map request2,
	            boolean bDatabase,boolean validateCSCDCall){
	        //No stored payments are handled like an empty payment list
	        if(payCargos == null){
	            payCargos = new DcAdditionalExpPaymentsCargo[0];
	        }
	        if(dcAdditionalExpensesCargo!=null){

	            //Get the worksheet start and worksheet end date
	            java.sql.Timestamp worksheetStartDate = dcAdditionalExpensesCargo
	                    .getWorksheetStartDt();
	            java.sql.Timestamp worksheetEndDt = dcAdditionalExpensesCargo
	                    .getWorksheetEndDt();
	            
	            //Get the CSCD date
	            java.sql.Timestamp cscdDate = dcAdditionalExpensesCargo.getStartDate();

	            //Now Validate the cscd date against the worksheet start and worksheet end date

	            //If CSCD date is after worksheet end date disable the worksheet,display end date of last payment.

	            if (cscdDate.after(worksheetEndDt)) {

	                // getAdditionalExpenses passes true here when payments were found. For
	                // example, a start date in mid-March gives a window from 1 March, keeping the
	                // start date's time, to 30 April at midnight. The start date also becomes the
	                // first payment date, and the worksheet stays editable.
	                if (validateCSCDCall) {
	                    /*
	                     * Calculate both the worksheet start and worksheet end date
	                     * from the CSCD date since CSCD date is in future.
	                     * Set Worksheet start date equal to the first day of the CSCD month
	                     * and worksheet end date equal to last day of the month that is two months later 
	                     * than the CSCD month.
	                     */
	                    
	                    GregorianCalendar newStartDate = new GregorianCalendar();
						newStartDate.setTimeInMillis(DcAdditionalExpenseBO.toDate(cscdDate).getTime());
						newStartDate.set(GregorianCalendar.DAY_OF_MONTH, 1);
						dcAdditionalExpensesCargo.setWorksheetStartDt(new java.sql.Timestamp(newStartDate.getTimeInMillis()));

	                    GregorianCalendar newEndDate = new GregorianCalendar();
						newEndDate.setTimeInMillis(DcAdditionalExpenseBO.toDate(cscdDate).getTime());
						newEndDate.add(GregorianCalendar.MONTH, 2);
						newEndDate.set(GregorianCalendar.DAY_OF_MONTH, 1);
			            newEndDate.add(GregorianCalendar.DAY_OF_MONTH, -1);
			            newEndDate.set(GregorianCalendar.AM_PM, 0);
			            newEndDate.set(GregorianCalendar.HOUR, 0);
			            newEndDate.set(GregorianCalendar.MINUTE, 0);
			            newEndDate.set(GregorianCalendar.SECOND, 0);
			            newEndDate.set(GregorianCalendar.MILLISECOND, 0);
			            dcAdditionalExpensesCargo.setWorksheetEndDt(new java.sql.Timestamp(newEndDate.getTimeInMillis()));
			            dcAdditionalExpensesCargo.setFirstPymntDt(cscdDate);
			            // For twice-monthly records, the second payment date is moved to the month
			            // and year of the first.
			            if(dcAdditionalExpensesCargo.getFrequencyCd()!=null && dcAdditionalExpensesCargo.getFrequencyCd().equalsIgnoreCase("TM"))
			            	setSecondPaymentDate(dcAdditionalExpensesCargo);
			            request2.put(LAST_PAYMENT_DATE,cscdDate);
			            request2.put(WORKSHEET_EDITABLE, true);
			            request2.put(CSCD_BEFORE, false);
	                    
	                } 
	                else {

	                    // The last payment is the final array element in the order the query
	                    // returned.
	                    if (payCargos.length > 0) {
	                        //Set last payment date
	                        DcAdditionalExpPaymentsCargo payCargo = payCargos[payCargos.length - 1];
	                        java.sql.Timestamp lastPaymentDate = payCargo.getPaymentDt();
	                        request2.put(WORKSHEET_EDITABLE, false);
		                    request2.put(CSCD_BEFORE, false);
	                        request2.put(LAST_PAYMENT_DATE,lastPaymentDate);
	                    } else {

	                        //Set worksheet as editable
	                    	request2.put(WORKSHEET_EDITABLE, true);
		                    request2.put(CSCD_BEFORE, false);
		                    request2.put(LAST_PAYMENT_DATE,cscdDate);
	                    }
	                }

	            } 
	            //Else if CSCD date is between worksheet start and end date
	            //	display CSCD till the last day of the worksheet period
	            else if ((cscdDate.before(worksheetEndDt) || cscdDate
	                    .equals(worksheetEndDt))
	                    && (cscdDate.after(worksheetStartDate) || cscdDate
	                            .equals(worksheetStartDate))) {

	            	 // Start date inside the window, ends included. In recalculating mode the
	            	 // window start moves to the 1st of the start date's month. The end is moved
	            	 // to the last day of next month from today only when that is later than the
	            	 // current end.
	            	 if(validateCSCDCall) {

	            		 GregorianCalendar newEndDate = new GregorianCalendar();
	         			 newEndDate.setTimeInMillis(DcAdditionalExpenseBO.toDate(FwCalendar.getInstance().getDate().getTimestamp()).getTime());
	         			 newEndDate.add(GregorianCalendar.MONTH, 2);
	         			 newEndDate.set(GregorianCalendar.DAY_OF_MONTH, 1);
	         			 newEndDate.add(GregorianCalendar.DAY_OF_MONTH, -1);
	         			 newEndDate.set(GregorianCalendar.AM_PM, 0);
	         			 newEndDate.set(GregorianCalendar.HOUR, 0);
	         			 newEndDate.set(GregorianCalendar.MINUTE, 0);
	         			 newEndDate.set(GregorianCalendar.SECOND, 0);
	         			 newEndDate.set(GregorianCalendar.MILLISECOND, 0);
	         			 java.sql.Timestamp endDate = new java.sql.Timestamp(newEndDate.getTimeInMillis());
	         		     
	                     dcAdditionalExpensesCargo.setWorksheetStartDt(new java.sql.Timestamp(getFirstDayOfMonth(cscdDate).getTime()));
	                     // When the end is moved, the first stored payment's date becomes the
	                     // first payment date and the last payment's date is shown. The else
	                     // branch below does the same without changing the end.
	                     if(DcAdditionalExpenseBO.toDate(endDate).after(DcAdditionalExpenseBO.toDate(worksheetEndDt)))
	                     {	
	                     	dcAdditionalExpensesCargo.setWorksheetEndDt(new java.sql.Timestamp(newEndDate.getTimeInMillis()));
	                     	if ((payCargos != null) && (payCargos.length > 0)) {
			                    DcAdditionalExpPaymentsCargo payCargo = payCargos[payCargos.length - 1];
			                    java.sql.Timestamp lastPaymentDate = payCargo.getPaymentDt();
			                    dcAdditionalExpensesCargo.setFirstPymntDt(payCargos[0].getPaymentDt());
			                    if(dcAdditionalExpensesCargo.getFrequencyCd()!=null && dcAdditionalExpensesCargo.getFrequencyCd().equalsIgnoreCase("TM"))
			                    {
			                    	setSecondPaymentDate(dcAdditionalExpensesCargo);
			                    }
			                    request2.put(WORKSHEET_EDITABLE, false);
			                    request2.put(CSCD_BEFORE, false);
			                    request2.put(LAST_PAYMENT_DATE,lastPaymentDate);
			                } else {
			                    request2.put(WORKSHEET_EDITABLE, true);
			                    request2.put(CSCD_BEFORE, false);
			                    request2.put(LAST_PAYMENT_DATE,cscdDate);
			                }
	                    
		            } 
	                 else 
			            {
	                	  if ((payCargos != null) && (payCargos.length > 0)) {
			                    DcAdditionalExpPaymentsCargo payCargo = payCargos[payCargos.length - 1];
			                    dcAdditionalExpensesCargo.setFirstPymntDt(payCargos[0].getPaymentDt());
			                    if(dcAdditionalExpensesCargo.getFrequencyCd()!=null && dcAdditionalExpensesCargo.getFrequencyCd().equalsIgnoreCase("TM"))
			                    {
			                    	setSecondPaymentDate(dcAdditionalExpensesCargo);
			                    }
			                    java.sql.Timestamp lastPaymentDate = payCargo.getPaymentDt();
			                    request2.put(WORKSHEET_EDITABLE, false);
			                    request2.put(CSCD_BEFORE, false);
			                    request2.put(LAST_PAYMENT_DATE,lastPaymentDate);
			                } else {
			                    request2.put(WORKSHEET_EDITABLE, true);
			                    request2.put(CSCD_BEFORE, false);
			                    request2.put(LAST_PAYMENT_DATE,cscdDate);
			                }
	                }
	            	 }
	            	 else {

	                    if (payCargos.length > 0) {
	                        //Set last payment date
	                        DcAdditionalExpPaymentsCargo payCargo = payCargos[payCargos.length - 1];
	                        java.sql.Timestamp lastPaymentDate = payCargo.getPaymentDt();
	                        request2.put(WORKSHEET_EDITABLE, false);
		                    request2.put(CSCD_BEFORE, false);
	                        request2.put(LAST_PAYMENT_DATE,lastPaymentDate);
	                    } else {

	                        //Set worksheet as editable
	                    	request2.put(WORKSHEET_EDITABLE, true);
		                    request2.put(CSCD_BEFORE, false);
		                    request2.put(LAST_PAYMENT_DATE,cscdDate);
	                    }
	            	 }
	            } 
	            //Else if CSCD date is before worksheet start date
	            //	Display the worksheet start date on the worksheet
	            //	disable the first row, creating a blank row for 
	            //	the second payment
	            else if (cscdDate.before(worksheetStartDate)) {

	                if (validateCSCDCall) {

	                	  // With stored payments, calculateTempFirstDate moves the window start to
	                	  // the 1st of the start date's month and proposes a first payment date in
	                	  // that month. The proposal replaces the record's first payment date only
	                	  // when it is earlier than that date minus one payment period. The
	                	  // record's first payment date must be non-null.
	                	  if (payCargos.length > 0) {
		                        
	                		// Now calculate the temp first pay date based on the CSCD date. 
	                		//Later set to first pay date if this is before the
		                     // date one payment period ahead of the actual first pay date.
		                     java.sql.Timestamp tempFirstPayDate = calculateTempFirstDate(dcAdditionalExpensesCargo);
		                     java.sql.Timestamp tempfrequencyDate = getDateforPaymentByFrequency(dcAdditionalExpensesCargo, dcAdditionalExpensesCargo.getFirstPymntDt());
		                     if(tempFirstPayDate.before(tempfrequencyDate)){
		                     
		                     dcAdditionalExpensesCargo
		                             .setFirstPymntDt(tempFirstPayDate);
		                     if(dcAdditionalExpensesCargo.getFrequencyCd()!=null && dcAdditionalExpensesCargo.getFrequencyCd().equalsIgnoreCase("TM"))
		                     {
		                     	setSecondPaymentDate(dcAdditionalExpensesCargo);
		                     
		                     }
		                     }
		                     
		                     //Set new end date i.e 2 months after current date and end of month 
		                     GregorianCalendar newEndDate = new GregorianCalendar();
		         			// The end becomes the last day of next month from today. Unlike the
		         			// other branches, the time of day is not zeroed here.
		         			newEndDate.setTimeInMillis(DcAdditionalExpenseBO.toDate(FwCalendar.getInstance().getDate().getTimestamp()).getTime());
		                     
	                    	newEndDate.add(GregorianCalendar.MONTH, 2);
	     		            newEndDate.set(GregorianCalendar.DAY_OF_MONTH, 1);
	     		            newEndDate.add(GregorianCalendar.DAY_OF_MONTH, -1);
	     		            dcAdditionalExpensesCargo.setWorksheetEndDt(new java.sql.Timestamp(newEndDate.getTimeInMillis()));
		                     // Set last payment date

		                     DcAdditionalExpPaymentsCargo payCargo = payCargos[0];
		                     // Here LAST_PAYMENT_DATE takes the first element's date, and
		                     // CSCD_BEFORE follows whether the payments came from the database.
		                     java.sql.Timestamp lastPaymentDate = payCargo.getPaymentDt();
		                     request2.put(WORKSHEET_EDITABLE, false);
			                    if(bDatabase)
				                    request2.put(CSCD_BEFORE, true);
			                    else
			                    	 request2.put(CSCD_BEFORE, false);
		                     request2.put(LAST_PAYMENT_DATE,lastPaymentDate);
		                 } else {

		                     //Set worksheet as editable
		                     request2.put(WORKSHEET_EDITABLE, true);
		                     // Without payments, the worksheet is editable and CSCD_BEFORE is true
		                     // whatever bDatabase says.
		                     request2.put(CSCD_BEFORE, true);
		                     request2.put(LAST_PAYMENT_DATE,cscdDate);
		                 }
	                        

	                } 
	                else {

	                	  if (payCargos.length > 0) {
		                        //Set last payment date
		                        DcAdditionalExpPaymentsCargo payCargo = payCargos[payCargos.length - 1];
		                        java.sql.Timestamp lastPaymentDate = payCargo.getPaymentDt();
		                        request2.put(WORKSHEET_EDITABLE, false);
			                    request2.put(CSCD_BEFORE, false);
		                        request2.put(LAST_PAYMENT_DATE,lastPaymentDate);
		                    } else {

		                        //Set worksheet as editable
		                    	request2.put(WORKSHEET_EDITABLE, true);
			                    request2.put(CSCD_BEFORE, false);
			                    request2.put(LAST_PAYMENT_DATE,cscdDate);
		                    }
	                }
	            }
	        }
	    }
	 
	 private java.sql.Timestamp getDateforPaymentByFrequency(DcAdditionalExpenseDtlsCargo dcAdditionalExpensesCargo, java.sql.Timestamp firstPaymentDt)
	 {
		
		
		 // Steps the record's first payment date back one period by frequency. TM and MO go back
		 // one month, BI 14 days, QU three months, SA six months, AN a year, DA one day and WK
		 // seven days. Other codes leave the date unchanged. The record's frequency code must be
		 // non-null.
		 GregorianCalendar tempFirstPayDate = new GregorianCalendar();
		 tempFirstPayDate.setTimeInMillis(DcAdditionalExpenseBO.toDate(dcAdditionalExpensesCargo.getFirstPymntDt()).getTime());
		 if (dcAdditionalExpensesCargo.getFrequencyCd().equals("TM")){

			 tempFirstPayDate.add(GregorianCalendar.MONTH, -1);
			 
		 }else if (dcAdditionalExpensesCargo.getFrequencyCd().equals("BI")){

			 tempFirstPayDate.add(GregorianCalendar.DAY_OF_MONTH, -14);
			 
		 }else if (dcAdditionalExpensesCargo.getFrequencyCd().equals("MO")){

			 tempFirstPayDate.add(GregorianCalendar.MONTH, -1);
			 
		 }else if (dcAdditionalExpensesCargo.getFrequencyCd().equals("AN")){

			 tempFirstPayDate.add(GregorianCalendar.YEAR, -1); // Annual case. firstPaymentDt - 1 year
			 
		 }else if (dcAdditionalExpensesCargo.getFrequencyCd().equals("QU")){

			 tempFirstPayDate.add(GregorianCalendar.MONTH, -3);
			 
		 }else if (dcAdditionalExpensesCargo.getFrequencyCd().equals("SA")){

			 tempFirstPayDate.add(GregorianCalendar.MONTH, -6);
			 
		 }else if (dcAdditionalExpensesCargo.getFrequencyCd().equals("DA")){

			 tempFirstPayDate.add(GregorianCalendar.DATE, -1);
			 
		 }else if (dcAdditionalExpensesCargo.getFrequencyCd().equals("WK")){

			 tempFirstPayDate.add(GregorianCalendar.DATE, -7);
			 
		 }
		return new java.sql.Timestamp(tempFirstPayDate.getTimeInMillis());
	 }

	    private java.sql.Timestamp calculateTempFirstDate(DcAdditionalExpenseDtlsCargo dcAdditionalExpensesCargo) {
	        

	        // newStartDate keeps the start date's time of day. It is both the reference for the
	        // first payment date and the record's new worksheet start.
	        GregorianCalendar newStartDate = new GregorianCalendar();
			newStartDate.setTimeInMillis(DcAdditionalExpenseBO.toDate(dcAdditionalExpensesCargo.getStartDate()).getTime());
			newStartDate.set(GregorianCalendar.DAY_OF_MONTH, 1);

			 java.sql.Timestamp startDate =new java.sql.Timestamp(newStartDate.getTimeInMillis());
			 
			//Set the worksheet period start date to the first day of the CSCD month.
			dcAdditionalExpensesCargo
			        .setWorksheetStartDt(startDate);

			    
			GregorianCalendar tempFirstPayDate = new GregorianCalendar();
			tempFirstPayDate.setTimeInMillis(DcAdditionalExpenseBO.toDate(dcAdditionalExpensesCargo.getFirstPymntDt()).getTime());
			
			// For weekly and biweekly records, the first payment date is moved toward the month
			// start by whole periods. For example, a first payment on the 24th with the month
			// starting on the 1st, weekly, gives 23 days, rounded down to 21, and so the 3rd.
			if (dcAdditionalExpensesCargo.getFrequencyCd().equals("WK") || dcAdditionalExpensesCargo.getFrequencyCd().equals("BI")){

				long numberofDays = getNumberofDays(tempFirstPayDate,newStartDate,dcAdditionalExpensesCargo.getFrequencyCd());
				int numberDays=new Long(numberofDays).intValue();
				
				// numberDays is negative when the first payment precedes the month start, and then
				// the date moves forward instead.
				tempFirstPayDate.add(GregorianCalendar.DAY_OF_MONTH, -numberDays); 
				tempFirstPayDate.set(GregorianCalendar.AM_PM, 0);
				tempFirstPayDate.set(GregorianCalendar.HOUR, 0);
				tempFirstPayDate.set(GregorianCalendar.MINUTE, 0);
				tempFirstPayDate.set(GregorianCalendar.SECOND, 0);
				tempFirstPayDate.set(GregorianCalendar.MILLISECOND, 0);
			}
			else
			{
			// Other frequencies keep the first payment's day of month but take the worksheet month
			// and year at midnight. A first payment on the 20th with a start date in March gives
			// the 20th of March.
			tempFirstPayDate.set(GregorianCalendar.MONTH,newStartDate.get(GregorianCalendar.MONTH)); 
	        tempFirstPayDate.set(GregorianCalendar.YEAR,newStartDate.get(GregorianCalendar.YEAR)); 
	        tempFirstPayDate.set(GregorianCalendar.AM_PM, 0);
	        tempFirstPayDate.set(GregorianCalendar.HOUR, 0);
	        tempFirstPayDate.set(GregorianCalendar.MINUTE, 0);
	        tempFirstPayDate.set(GregorianCalendar.SECOND, 0);
	        tempFirstPayDate.set(GregorianCalendar.MILLISECOND, 0);
			 
	        if (tempFirstPayDate.before(newStartDate)) {
	                //If date of first payment is before the worksheet start date, add 1 month
	            	tempFirstPayDate.add(GregorianCalendar.MONTH, 1);
	        	}
	        }
	        
	        return new java.sql.Timestamp(tempFirstPayDate.getTimeInMillis());
	    }

	    private long getNumberofDays(GregorianCalendar tempFirstPayDate,GregorianCalendar newStartDate, String frequency) {
        	    
    	    	// Counts whole days between the dates as the time difference divided by one day's
    	    	// milliseconds, truncated toward zero. The count is then cut down to a multiple of
    	    	// 7 for WK and of 14 otherwise, so 23 days gives 21 weekly and 14 biweekly.
    	    	long tempFirstPayDatelong = tempFirstPayDate.getTimeInMillis();
    	    	long startDatelong = newStartDate.getTimeInMillis();
    	    	long difference = tempFirstPayDatelong - startDatelong;
    	    	long numberofDays = difference / (1000*60*60*24);
    	    	
    	    	if(frequency.equals("WK")){
    	    		long reminder = numberofDays%7;
    	    		numberofDays  = numberofDays - reminder;
    	    	}
    	    	else
    	    	{
    	    		long reminder = numberofDays%14;
		    		numberofDays  = numberofDays - reminder;
    	    	}	
		        
    	    	return numberofDays;
    	    }
	    
	    /**
	     * Converts through milliseconds; a null timestamp throws NullPointerException.
	     */
	    public static java.util.Date toDate(java.sql.Timestamp timestamp) {
	        long milliseconds = timestamp.getTime();
	        return new java.util.Date(milliseconds);
	    }
	    
	    private void setSecondPaymentDate(
	    		DcAdditionalExpenseDtlsCargo dcIncomeCargo) {
	    	
	    	// Keeps the second payment's day and time but moves it to the first payment's month
	    	// and year. A first payment on the 5th of June and a second on the 20th of March give
	    	// the 20th of June. Both dates must be non-null.
	    	GregorianCalendar newSecondPayDate = new GregorianCalendar();
	    	GregorianCalendar newFirstPayDate = new GregorianCalendar();
	    	newSecondPayDate.setTimeInMillis(DcAdditionalExpenseBO.toDate(dcIncomeCargo.getSecondPymntDt()).getTime());
			newFirstPayDate.setTimeInMillis(DcAdditionalExpenseBO.toDate(dcIncomeCargo.getFirstPymntDt()).getTime());
			newSecondPayDate.set(GregorianCalendar.MONTH,newFirstPayDate.get(GregorianCalendar.MONTH)); 
	        newSecondPayDate.set(GregorianCalendar.YEAR,newFirstPayDate.get(GregorianCalendar.YEAR)); 
	        
	        dcIncomeCargo.setSecondPymntDt(new java.sql.Timestamp(newSecondPayDate.getTimeInMillis()));
	    	
	    	
		}
	    
	    private void checkDateIntegrity(DcAdditionalExpenseDtlsCargo cargo,
	    		DcAdditionalExpPaymentsCargo payExpenseCargo)
	    throws GenericValidationException, GenericRunTimeException,
                Exception{
              // Rejects a payment dated after the record's end date unless its amount is zero. A
              // missing payment date or end date passes. The amount is read only when both dates
              // are present and the payment is later, and a null amount there throws.
              boolean paymentExpenseDtFlag = true;

			  if (logger.isLoggable(this, 7))
			  {
			  log(7, "DcResourcesBO-checkIfEndDtFinalPayment()-Date Received "
			  + payExpenseCargo.getPaymentDt() + "--EFF.BEG.DT." + cargo.getStartDate()
									  + "--EFF.END DT." + cargo.getEndDate());
			  }

	  if (
		  (payExpenseCargo.getPaymentDt() != null)
		 &&(cargo.getEndDate() != null)
		 && (payExpenseCargo.getPaymentDt().after(cargo.getEndDate())) && (payExpenseCargo.getPaymentAmt().doubleValue()!=0.00))
	 {
	 //Cannot Change as Payment Expense Received for this period
	  paymentExpenseDtFlag = false;
	 }

			  if (!paymentExpenseDtFlag) 
			  {

				  // Error 21759 carries the record's end date in MM/dd/yyyy form as its
				  // placeholder.
				  SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
				  String[] params = new String[1];
				  params[0] = sdf.format(cargo.getEndDate());
				  throw getValidationException("21759", params);
			  }
				}
	    
  public void validationOnEffdates(
			  DcAdditionalExpenseDtlsCargo parentCargo,DcAdditionalExpPaymentsCollection tempDCRVACollLoaded,
			  DcAdditionalExpPaymentsCollection tempDCRVACollInsert,DcAdditionalExpPaymentsCollection tempDCRVACollUpdate)
				   throws GenericValidationException,
				   GenericRunTimeException,
				   Exception {
				 // Checks the loaded, inserted and updated payments, in that order, against the
				 // record's end date. The first failure is thrown and stops the rest. Each of the
				 // three collections must be non-null.
				 DcAdditionalExpPaymentsCargo[] DCPayLoadCargos = null;
				 DcAdditionalExpPaymentsCargo[] DCPayInsertCargos = null;
				 DcAdditionalExpPaymentsCargo[] DCPayUpdateCargos = null;
  try{
	    DCPayLoadCargos = tempDCRVACollLoaded.getResults();
		  int len = DCPayLoadCargos.length;
		 
		for (int i = 0; i < len; i++) 
		{
				 
			if(len > 0)
				 checkDateIntegrity(parentCargo,DCPayLoadCargos[i]);
				 
		 }

		DCPayInsertCargos = tempDCRVACollInsert.getResults();
		int insertLen = DCPayInsertCargos.length;
				 
		for (int i = 0; i < insertLen; i++) 
		{
				 
			if(insertLen > 0)
				checkDateIntegrity(parentCargo,DCPayInsertCargos[i]);
				 
		}
		DCPayUpdateCargos = tempDCRVACollUpdate.getResults();
		int updateLen = DCPayUpdateCargos.length;
				 
		for (int i = 0; i < updateLen; i++) 
		{
				 
			if(updateLen > 0)
				checkDateIntegrity(parentCargo,DCPayUpdateCargos[i]);
				 
		}			 
				 
  }catch(GenericValidationException ex){
	  throw ex;
	}catch(Exception e){
		throw e;
	}

    }

   private GenericValidationException getValidationException(
                    String errorCode, String[] placeHolder)
			        throws Exception{
			
    // Joins the placeholders with pipes into one placeholder, so a and b give a|b. A null array
    // leaves the placeholder list empty, and an empty array gives one empty placeholder.
    GenericValidationException  returnEx = null;
			
    ArrayList errorList = new ArrayList();
	ArrayList placeHolders = new ArrayList();
	StringBuffer sb = new StringBuffer();
			
	errorList.add(errorCode);
			
	if(placeHolder != null){
				
		int size = placeHolder.length;
				
		for(int i = 0; i < size; i++){
					
			if(i > 0){
						
				sb.append("|");
			}
					
			sb.append(placeHolder[i]);
		}
	    placeHolders.add(sb.toString());
	}
		returnEx = new GenericValidationException(errorList, placeHolders);				
		return returnEx;
	}
		
		/**
		 * @param addExpCargo
		 * @return DcAdditionalExpCalcCollection
		 * @throws Exception
		 */
		public DcAdditionalExpCalcCollection getExpenseCalculations( DcAdditionalExpenseDtlsCargo addExpCargo ) throws Exception{
			
			// Loads the record's monthly calculation rows by individual and sequence number and
			// returns them as the collection's results. Errors are logged at level 7 and rethrown.
			DcAdditionalExpCalcCollection expCalcColl = new DcAdditionalExpCalcCollection();
			DcAdditionalExpCalcCargo cargo = new DcAdditionalExpCalcCargo();
		
			cargo.setIndvId( addExpCargo.getIndvId() );
			cargo.setSequenceNum( addExpCargo.getSequenceNumber());
			expCalcColl.setCargo(cargo);
			try{
				DcAdditionalExpCalcCargo [] cargos = (DcAdditionalExpCalcCargo [])expCalcColl.select("findByIndvIdIncSeqNum");
				expCalcColl.setResults(cargos);
				return expCalcColl;
			}
			catch(Exception e){
				 log(7, "***** Exception occurred in getExpenseCalculations *****" + e);
		            throw e;
			}
		}
		
		/** Update expense monthly amount
		 * @param addExpCargo
		 * @throws Exception
		 **/
		public void updateMonthlyAmount(DcAdditionalExpenseDtlsCargo addExpCargo) throws Exception{
			
			// Runs the named updateMonthlyAmount operation through select. The new cargo carries
			// only the keys (individual, sequence and history sequence) and the amount to store.
			DcAdditionalExpenseDtlsCollection additionalExpColl = new DcAdditionalExpenseDtlsCollection();
			DcAdditionalExpenseDtlsCargo cargo = new DcAdditionalExpenseDtlsCargo();
			cargo.setIndvId(addExpCargo.getIndvId());
			cargo.setSequenceNumber(addExpCargo.getSequenceNumber());
			cargo.setHistorySeq(addExpCargo.getHistorySeq());
			cargo.setMonthlyAmt(addExpCargo.getMonthlyAmt());
			
			additionalExpColl.setCargo(cargo);
			
		try{
				additionalExpColl.select("updateMonthlyAmount");
			}
			catch( Exception e ){
				 log(7, "***** Exception occurred in updateMonthlyAmount *****" + e);
		            throw e;
			}
		}
		
		private double processPaymentsCalculations(User userInfo,DcAdditionalExpenseDtlsCargo additionalExpCargo, DcAdditionalExpPaymentsCollection[] paymentsCollArr) throws Exception{
			
			// Rebuilds the monthly calculation rows from the payments. It returns the monthly
			// amount of the first month that had payments, or 0 when none did.
			FwCalendar calendar = FwCalendar.getInstance();
		   	FwDate date = calendar.getDate();
		   	java.sql.Timestamp updateDate = date.getTimestamp();
			boolean firstAmtFound 					= false;
			double firstAmt 							= 0;
			double lastMonthAmt 						= 0;
			DcAdditionalExpPaymentsCargo[] dedPaymentsCargo 	= null;
			
			// The payments used are the results of the last non-empty collection in the array;
			// earlier collections are ignored. Every entry must be non-null.
			for(int i=0;paymentsCollArr!=null && i<paymentsCollArr.length;i++){
				
				if(paymentsCollArr[i].getResults()!=null && paymentsCollArr[i].getResults().length>0){
					
					dedPaymentsCargo = paymentsCollArr[i].getResults();
				}
			}
			
			if( dedPaymentsCargo != null ){

				List<Date> dates = new ArrayList<Date>();
				Calendar beginCalendar = Calendar.getInstance();
				Calendar finishCalendar = Calendar.getInstance();
				// Builds one date per month from the worksheet start, keeping its day and time,
				// while the date is still before the end. A window from 1 January to 30 June
				// yields six dates, 1 January through 1 June.
				beginCalendar.setTimeInMillis(additionalExpCargo.getWorksheetStartDt().getTime());
				finishCalendar.setTimeInMillis(additionalExpCargo.getWorksheetEndDt().getTime());
				
				// collect one date per month of the worksheet period
				while (beginCalendar.before(finishCalendar)) {
				  dates.add(beginCalendar.getTime());
				  
				  beginCalendar.add(Calendar.MONTH, 1);
				}
				
				// map holds the final amount per month. mapDefault holds carry-forward amounts for
				// months without payments.
				Map<Date,Double>	map = new HashMap<Date,Double>();
				Map<Date,Double>	mapDefault = new HashMap<Date,Double>();
			    for(int i=0;i<dates.size();i++)
			    {
			    	double monthlyAmt = 0;
					Date d = dates.get(i);
				    boolean amountPresent = false;
				    // Payments are summed by calendar month and year. The deprecated Date getters
				    // work in the default time zone, and a null payment date or amount throws.
				    for(DcAdditionalExpPaymentsCargo cargo : dedPaymentsCargo){
				    	if(cargo.getPaymentDt().getMonth()==d.getMonth() &&
				    			cargo.getPaymentDt().getYear()==d.getYear()){
				    		amountPresent = true;
				    		monthlyAmt+=cargo.getPaymentAmt();
				    	}
				    }
				    // Quarterly, annual and semi-annual sums are spread evenly over the months
				    // they cover, even months past the worksheet end. For example, a quarterly 300
				    // puts 100 in this month and in each of the next two, overwriting earlier
				    // values. These branches do not touch lastMonthAmt or mapDefault.
				    if(amountPresent && "QU".equalsIgnoreCase(additionalExpCargo.getFrequencyCd()))
				    {
				    	Calendar cal = Calendar.getInstance();
				    	cal.setTime(d);
				    	monthlyAmt/=3;
				    	map.put(d , monthlyAmt);
				    	for(int k=0;k<2;k++)
				    	{
				    		cal.add(Calendar.MONTH, 1);
				    		map.put(cal.getTime() , monthlyAmt);
				    	}
				    }
				    else if(amountPresent && "AN".equalsIgnoreCase(additionalExpCargo.getFrequencyCd()))
				    {
				    	Calendar cal = Calendar.getInstance();
				    	cal.setTime(d);
				    	monthlyAmt/=12;
				    	map.put(d , monthlyAmt);
				    	for(int k=0;k<11;k++)
				    	{
				    		cal.add(Calendar.MONTH, 1);
				    		map.put(cal.getTime() , monthlyAmt);
				    	}
				    }
				    else if(amountPresent && "SA".equalsIgnoreCase(additionalExpCargo.getFrequencyCd()))
				    {
				    	Calendar cal = Calendar.getInstance();
				    	cal.setTime(d);
				    	monthlyAmt/=6;
				    	map.put(d , monthlyAmt);
				    	for(int k=0;k<5;k++)
				    	{
				    		cal.add(Calendar.MONTH, 1);
				    		map.put(cal.getTime() , monthlyAmt);
				    	}
				    }
				    else if(!map.containsKey(d) && amountPresent){
				    	map.put(d , monthlyAmt );
				    	lastMonthAmt = monthlyAmt;
				    	for(Map.Entry<Date, Double> e : mapDefault.entrySet())
				    	{
				    		if(!map.containsKey(e.getKey()))
				    			map.put(e.getKey(), e.getValue());
				    	}
				    } else if (!map.containsKey(d) && !amountPresent) {
				    	monthlyAmt=lastMonthAmt;
				    	mapDefault.put(d,monthlyAmt);
				    }
					// firstAmt is the amount of the first month with payments, after any division.
					if (!firstAmtFound && amountPresent) {
				    	firstAmtFound = true;
				    	firstAmt = monthlyAmt;
				    }
				}
			    
			    // In edit mode with stored rows, the rows are reconciled with the months. A row
			    // whose begin date equals a month key to the millisecond is updated and that month
			    // is removed. The other rows are deleted, and the remaining months are inserted.
			    // Updates run before deletes and inserts.
			    DcAdditionalExpCalcCollection additionalExpCalcColl = getExpenseCalculations(additionalExpCargo);
				if (edit!=null && edit && additionalExpCalcColl != null && !additionalExpCalcColl.isEmpty()) {
					
					DcAdditionalExpCalcCollection updateColl = new DcAdditionalExpCalcCollection();
					DcAdditionalExpCalcCollection insertColl = new DcAdditionalExpCalcCollection();
					DcAdditionalExpCalcCollection deleteColl = new DcAdditionalExpCalcCollection();
					for(int j=0;j<additionalExpCalcColl.size();j++) {

						DcAdditionalExpCalcCargo cargo = (DcAdditionalExpCalcCargo) additionalExpCalcColl.get(j);
						Date d = new Date(cargo.getExpBeginDt().getTime());
						if(map.containsKey(d)){
							cargo.setUpdateDt(updateDate);
							cargo.setUpdateUserId(userInfo.getUserId());
							cargo.setMonthlyAmt(map.get(d));
							updateColl.add(cargo);
							map.remove(d);
						}
						else {
							deleteColl.add(cargo);
						}
					}
					for(Map.Entry<Date, Double> e : map.entrySet()) {
						DcAdditionalExpCalcCargo cargo = new DcAdditionalExpCalcCargo();
						cargo.setExpBeginDt(new Timestamp(e.getKey().getTime()));
						cargo.setMonthlyAmt(e.getValue());
						cargo.setIndvId(additionalExpCargo.getIndvId());
						cargo.setSequenceNum(additionalExpCargo.getSequenceNumber());
						cargo.setCreateDt(updateDate);
						cargo.setCreateUserId(userInfo.getUserId());
						insertColl.add(cargo);
					}
					if(!updateColl.isEmpty())
						updateColl.update( updateColl);
					if(!deleteColl.isEmpty())
						deleteColl.delete(deleteColl);
					if(!insertColl.isEmpty())
						insertColl.insert(insertColl);
				
				}	
				else{
					
			    	// Otherwise each month becomes a new calculation row, appended to the
			    	// collection returned by getExpenseCalculations, and that collection is passed
			    	// to insert.
			    	Set<Date> keySet = map.keySet();
			        Iterator<Date> it = keySet.iterator();
					while(it.hasNext()){
						
						DcAdditionalExpCalcCargo  additionalExpenseCalcCargo = new DcAdditionalExpCalcCargo();
						Date expenseDt = it.next();
			    		Timestamp expenseTs = new Timestamp(expenseDt.getTime());
						additionalExpenseCalcCargo.setExpBeginDt(expenseTs);
						additionalExpenseCalcCargo.setMonthlyAmt(map.get(expenseDt));
						additionalExpenseCalcCargo.setIndvId(additionalExpCargo.getIndvId());
						additionalExpenseCalcCargo.setSequenceNum(additionalExpCargo.getSequenceNumber());
						additionalExpenseCalcCargo.setCreateDt(updateDate);
						additionalExpenseCalcCargo.setCreateUserId(userInfo.getUserId());
					    additionalExpCalcColl.add(additionalExpenseCalcCargo);
			    }
			    additionalExpCalcColl.insert(additionalExpCalcColl);
				}
			}
			return firstAmt;
		}

		/** deleting payments calculations records at end of logical unit of work.
		 * @param additionalExpCargo
		 * @throws Exception
		 */
		public void deletePaymentsCalculations(DcAdditionalExpenseDtlsCargo additionalExpCargo)throws Exception{
			
			// Deletes every calculation row found for the record's individual and sequence number.
			DcAdditionalExpCalcCollection additionalExpCalcColl = new DcAdditionalExpCalcCollection();
			// get previous stored calculations
			additionalExpCalcColl = getExpenseCalculations(additionalExpCargo);
			//delete calculations
			additionalExpCalcColl.delete(additionalExpCalcColl);
		}
		
		/**
		 * Removes every payment with no amount from each collection in place and returns the same
		 * array. The array and its entries must be non-null. addUpdateRecord calls it first, so
		 * the monthly sums in processPaymentsCalculations never unbox a null amount.
		 */
		public DcAdditionalExpPaymentsCollection[] fetchExpenseAvgRecords(DcAdditionalExpPaymentsCollection[] coll) throws GenericValidationException ,Exception{
																
				for(int i=0 ; i< coll.length ;i++){
					Iterator<DcAdditionalExpPaymentsCargo> iterator = coll[i].iterator();
				
					while(iterator.hasNext()){
						DcAdditionalExpPaymentsCargo cargo   = iterator.next();

						if(null == cargo.getPaymentAmt()){
							iterator.remove();
						}
					}
				} 
				return coll ;
		}
}
