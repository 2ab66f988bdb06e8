/*
 * Reads payment, case and individual rows through framework collections with named queries, builds
 * the expense table and per-category remaining amounts for a payment request, and raises work
 * tasks. getExpenseTableForPaymentRequest and calculateRemainingAmount combine reference tables
 * with payment history. They write their results into the request and session maps passed in,
 * which are the only state they share with callers. calculateRemainingAmount relies on
 * getStartDateForExpCategory to choose the window of past payments counted against each limit. The
 * two task methods log failures and swallow them instead of throwing.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VWcPaymentVendorDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcPaymentDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VWcPaymentVendorDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.WcPaymentDetailsCollection;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

public class WcPaymentDetailsBO extends ApplicationBOBase {

  /**
   * Method signature for finding payment details details from indvid
   */

  public WcPaymentDetailsCollection findPaymentDetails(WcPaymentDetailsCargo wcPaymentDetailsCargo) throws ApplicationException, FrameworkException, Exception {
    WcPaymentDetailsCollection wcPaymentDetailsColl = new WcPaymentDetailsCollection();
    WcPaymentDetailsCargo[] wcPaymentDetailsCargoArray = null;
    final Object[] params =  { wcPaymentDetailsCargo };

    wcPaymentDetailsCargoArray= (WcPaymentDetailsCargo[]) wcPaymentDetailsColl.select("findPaymentDetailsByIndvIdAndActivityCd",params);
    if (wcPaymentDetailsCargoArray!=null){
      wcPaymentDetailsColl.setResults(wcPaymentDetailsCargoArray);

    }

    return wcPaymentDetailsColl;
  }

  /**
   * Method signature for finding payment details from indvid
   */

  public VWcPaymentVendorDtlsCollection findPaymentDetails(VWcPaymentVendorDtlsCargo vWcPaymentVendorDtlsCargo) throws ApplicationException, FrameworkException, Exception {
    VWcPaymentVendorDtlsCollection vWcPaymentVendorDtlsCollection = new VWcPaymentVendorDtlsCollection();
    VWcPaymentVendorDtlsCargo[] vWcPaymentVendorDtlsCargos = null;
    final Object[] params =  { vWcPaymentVendorDtlsCargo };
    vWcPaymentVendorDtlsCargos= (VWcPaymentVendorDtlsCargo[]) vWcPaymentVendorDtlsCollection.select("findPaymentDetailsByIndvIdAndActivityCd",params);
    if (vWcPaymentVendorDtlsCargos!=null){
     vWcPaymentVendorDtlsCollection.removeAll(vWcPaymentVendorDtlsCollection);
     vWcPaymentVendorDtlsCollection.setResults(vWcPaymentVendorDtlsCargos);
    }
    return vWcPaymentVendorDtlsCollection;
  }

/**
 * Method to get caseNum from indvid
 */
  public long getCaseNum(long indvid) throws Exception{
    long casenum =0;
    try {
      DcCaseIndividualCargo dcCaseIndividualCargo = new DcCaseIndividualCargo();
      DcCaseIndividualCollection dcindivCaseIndividualCollection = new DcCaseIndividualCollection();
      dcCaseIndividualCargo.setIndvId(indvid);
      dcindivCaseIndividualCollection.add(dcCaseIndividualCargo);
      DcCaseIndividualCargo[] dcCaseIndividualCargos=(DcCaseIndividualCargo[])dcindivCaseIndividualCollection.select("findByIndvId");
      if(dcCaseIndividualCargos != null && dcCaseIndividualCargos.length >0){
        casenum = dcCaseIndividualCargos[0].getCaseNum();
      }
    }

    catch(Exception e) {
      throw e;
    }
    return casenum;
  }


/**
 * Method to get Individual Name from indvid
 */

  public DcIndvCollection getIndividualName(long indvId) throws ApplicationException, FrameworkException, Exception
  {

    DcIndvCollection dcIndvCollection = new DcIndvCollection();
    DcIndvCargo[] dcIndvCargoArray = null;
    // The raw id is the only query parameter; no rows leaves the collection empty.
    final Object[] params =  { indvId };
    dcIndvCargoArray= (DcIndvCargo[]) dcIndvCollection.select("findByIndvId",params);
    if (dcIndvCargoArray!=null){
     dcIndvCollection.setResults(dcIndvCargoArray);
    }
    return dcIndvCollection;

  }

  /**
   * Collects payments for one expense code in a date range, with parameters passed by position in
   * the order start, end, code; no rows gives an empty collection.
   */
  public WcPaymentDetailsCollection getExpensePaymentAmount(String expenseCd, Timestamp startDate, Timestamp endDate) throws Exception {
    WcPaymentDetailsCollection wcPayDetColl =  new WcPaymentDetailsCollection();
    try {
      WcPaymentDetailsCargo wcPaymentDetailsCargo = new WcPaymentDetailsCargo();
      final Object[] params =  { startDate, endDate, expenseCd};
      WcPaymentDetailsCargo[] cargoArray = null;
      cargoArray = (WcPaymentDetailsCargo[])wcPayDetColl.select("findByExpenseCd",params);
      if(cargoArray != null && cargoArray.length > 0){
        wcPayDetColl.setResults(cargoArray);
      }
    }
    catch(Exception e) {
      throw e;
    }
    return wcPayDetColl;

  }

  /**
   * Method signature for finding payment details details from indvid
   */

  public WcPaymentDetailsCollection findPaymentDetailsByIndvId(Long indvId) throws ApplicationException, FrameworkException, Exception {
    // Same pattern as the cargo overload above, but the key cargo is built from the id and the
    // query is keyed on individual id alone.
    WcPaymentDetailsCollection wcPaymentDetailsColl = new WcPaymentDetailsCollection();
    WcPaymentDetailsCargo wcPaymentDetailsCargo = new WcPaymentDetailsCargo();
    WcPaymentDetailsCargo[] wcPaymentDetailsCargoArray = null;
    wcPaymentDetailsCargo.setIndvId(indvId);
    final Object[] params =  { wcPaymentDetailsCargo };
    wcPaymentDetailsCargoArray= (WcPaymentDetailsCargo[]) wcPaymentDetailsColl.select("findPaymentDetailsByIndvId",params);
    if (wcPaymentDetailsCargoArray!=null){
      wcPaymentDetailsColl.setResults(wcPaymentDetailsCargoArray);

    }

    return wcPaymentDetailsColl;
  }


  // Builds the expense table (category, description, code, last issued date) for the payment request
  public void getExpenseTableForPaymentRequest(Map session, Map request) throws Exception, FrameworkException, ApplicationException {
    log("business", 6, "WcPaymentDetailsBO : getExpenseTableForPaymentRequest: Start of method");
    Map<String, String> expenseMap = new HashMap<String, String>();
    RefTableData[] expTypeRtArr = FwReferenceTableManager.getReferenceTableData(true, "SUPPSERVEXPTYPE").getRefTableData();
    for (RefTableData expTypeRt : expTypeRtArr) {
      StringBuffer expenseRow = new StringBuffer("");
      String expCategory = (String)expTypeRt.getRefrTableAddiData().get("EXPCATEGORY");
      // A missing or empty category gives an empty first field, so the later fields keep their
      // positions.
      if (null != expCategory && !expCategory.isEmpty()){
        expenseRow.append(FwReferenceTableManager.getValueByColumn(true, "SUPPSERVEXPCATEGORY", expCategory, "Description"));
      } else {
        expenseRow.append("");
      }
      expenseRow.append(";");
      expenseRow.append(expTypeRt.getRefrTableDesc());
      expenseRow.append(";");
      expenseRow.append(expTypeRt.getRefrTableCode());
      expenseRow.append(";");
      expenseRow.append(expCategory);
      expenseRow.append(";");
      expenseRow.append((String)expTypeRt.getRefrTableAddiData().get("MONITORAPPROVAL"));
      // Rows are keyed by expense code, so a repeated code replaces the earlier row.
      expenseMap.put(expTypeRt.getRefrTableCode(), expenseRow.toString());
    }

    WcPaymentDetailsCollection wcPaymentDetailsCollection = new WcPaymentDetailsCollection();
    WcPaymentDetailsCargo[] wcPaymentDetailsCargos = (WcPaymentDetailsCargo[])wcPaymentDetailsCollection.select("findLastIssuedDateForAllExpenses");
    for (int cnt=0;cnt<wcPaymentDetailsCargos.length;cnt++) {
      // Payment rows whose code is not in the reference table are skipped.
      if (expenseMap.containsKey(wcPaymentDetailsCargos[cnt].getExpenseCd())) {
        String finalExpense = expenseMap.get(wcPaymentDetailsCargos[cnt].getExpenseCd());
        finalExpense += ";";
        // A null last date is written as a single space, so every matched row keeps the same field
        // count.
        finalExpense += wcPaymentDetailsCargos[cnt].getExpensePaymentDt() == null ? " " : FWUtils.getDate(wcPaymentDetailsCargos[cnt].getExpensePaymentDt(),"MM/dd/yyyy");
        expenseMap.put(wcPaymentDetailsCargos[cnt].getExpenseCd(), finalExpense);
      }
    }
    StringBuffer finalExpenseBuffer = new StringBuffer("");
    String expKey =null;
    // HashMap iteration order is unspecified, so rows come out in no defined order.
    for (Iterator expKeyIter = expenseMap.keySet().iterator(); expKeyIter.hasNext();){
      expKey =(String)expKeyIter.next();
      String expVal = expenseMap.get(expKey);
      finalExpenseBuffer.append(expVal + "|");
    }
    // Drop the trailing separator; an empty buffer leads to NO_INFO below
    String finalExpenseStr = finalExpenseBuffer.length() > 0 ? finalExpenseBuffer.toString().substring(0,finalExpenseBuffer.toString().length()-1) : "";
    log("business", 7, "Final Expense String" + "   "+ finalExpenseStr);
    // ExpenseInfo is set to Yes even when there are no rows to show.
    request.put("ExpenseInfo", "Yes");
    if (null != finalExpenseStr && finalExpenseStr.length() > 0) {
      // Example: rows A and B give "PREFIX|A|B".
      request.put("outputText", "PREFIX|" + finalExpenseStr.trim());
    } else {
      request.put("outputText", "NO_INFO");
    }
    // The session keeps the map keyed by expense code, including any appended dates.
    session.put("VALUE_MAP", expenseMap);
    log("business", 6, "WcPaymentDetailsBO : getExpenseTableForPaymentRequest: End of method");
  }

  // Creates the approval task for a payment request
  public void createApprovalTasks(String taskId, List<String> placeHolderVal, long caseNum, long indvId) {
    try {
      log("business", 6, "WcPaymentDetailsBO : createApprovalTasks : ENTRY with Task ID: " + taskId);
      TmITasks taskManager = TmTaskManager.getInstance();
      Map<String, Object> taskInput = new HashMap<String, Object>();
      taskInput.put("TaskId",  taskId);
      taskInput.put("CaseAppNumber",  caseNum);
      taskInput.put("IndvId",  indvId);
      taskInput.put("PlaceHolders",  placeHolderVal);
      taskManager.createTasks(taskInput);
      log("business", 6, "WcPaymentDetailsBO : createApprovalTasks : EXIT with Task ID: "+taskId);
    } catch (Exception e) {
      log("business", 4, "WcPaymentDetailsBO : createApprovalTasks with Task ID: "+taskId, e);
    }
  }

  public void calculateRemainingAmount(Map session, Map request, String indvId, String indvsForCaseCSV) throws EJBException, Exception, FrameworkException, ApplicationException {
    // This method will be used to calculate remaining amount for each Expense Category of Individual and Household
      log("business", 6, "WcPaymentDetailsBO : calculateRemainingAmount : Start of method");
    Map<String, String> remAmtMap = new HashMap<String, String>();
    List<String> expCategArr = new ArrayList<String>();

    // Every category except HOSH is processed, and each one's limit, scope and period come from
    // the SUPPSERVAMT row for that code.
    RefTableData[] expCategRtArr = FwReferenceTableManager.getReferenceTableData(true, "SUPPSERVEXPCATEGORY").getRefTableData();

    for(RefTableData expCategRt : expCategRtArr) {
      String expCategory = expCategRt.getRefrTableCode();
      if(!"HOSH".equalsIgnoreCase(expCategory)) {
        expCategArr.add(expCategory);
        RefTableData expAmtRt = FwReferenceTableManager.getValuesForCode(true, "SUPPSERVAMT", expCategory);
        double amtLimit = 0;
        boolean hhType = false;
        boolean monthly = false;
        double deductionAmt = 0;
        double finalDisplayAmt = 0;
        //gets the amount for the current expense category
        amtLimit = Double.valueOf(expAmtRt.getRefrTableDesc());
        //gets whether its HH or IND expense
        String indvOrHH = (String)expAmtRt.getRefrTableAddiData().get("INDVHH");
        if("HH".equalsIgnoreCase(indvOrHH)) { 	// checking for HH
          hhType = true;
        }
        //gets whether the limit fort he expense period is monthly or annual
        String expLimPeriod = (String)expAmtRt.getRefrTableAddiData().get("EXPLIMPRD");
        // Any period value other than MT is treated as the fiscal year.
        if("MT".equalsIgnoreCase(expLimPeriod)) { 	// checking for Monthly
          monthly = true;
        }

        log("business", 7, "WcPaymentDetailsBO : calculateRemainingAmount : Amount Limit is $" + amtLimit  + "for Category " + expCategory);
        //gets the deduction amount
        WcPaymentDetailsCollection wcPaymentDetailsCollection = new WcPaymentDetailsCollection();
        // Household categories count the payments of everyone in indvsForCaseCSV, others only
        // those of indvId; the third parameter is the start of the window.
        final Object[] params =  { expCategory,  hhType ? indvsForCaseCSV : indvId, getStartDateForExpCategory(monthly) };
        WcPaymentDetailsCargo[] wcPaymentDetailsCargos = (WcPaymentDetailsCargo[]) wcPaymentDetailsCollection.select("findExpenseCategoryMaxAmountForPeriod", params);
        if(wcPaymentDetailsCargos != null && wcPaymentDetailsCargos.length > 0 ) {
          // Only the first row's amount counts as already spent; no rows leaves it at 0.
          deductionAmt= Double.valueOf(wcPaymentDetailsCargos[0].getPaymentAmount());
          }
        log("business", 7, "WcPaymentDetailsBO : calculateRemainingAmount : Deduction Amount is $" + deductionAmt  + "for Category " + expCategory);
        finalDisplayAmt = amtLimit - deductionAmt;
        // Rounds half up to cents: a limit of 500 with 123.456 spent gives 376.544, stored as
        // 376.54; spending above the limit yields a negative amount.
        finalDisplayAmt =  new BigDecimal(amtLimit - deductionAmt).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        log("business", 7, "WcPaymentDetailsBO : calculateRemainingAmount : Final Display Amount is $" + finalDisplayAmt  + "for Category " + expCategory);
        // Each category code maps to its remaining amount as a string.
        remAmtMap.put(expCategory, String.valueOf(finalDisplayAmt));
      }
    }
    request.put("expCategArr", expCategArr);
    // The amounts also land in the request as top-level keys named by category code, next to
    // expCategArr, which lists those codes in reference-table order.
    request.putAll(remAmtMap);  // Put the contents into request
    session.put("REMAININGAMT", remAmtMap);

    log("business", 6, "WcPaymentDetailsBO : calculateRemainingAmount : End of method");
  }

  // Start of the current month, or of the current fiscal year starting July 1
  public Timestamp getStartDateForExpCategory(boolean monthly) {
    log("business", 6, "WcPaymentDetailsBO : getStartDateForExpCategory : Start of method");
    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp today = date.getTimestamp();
    Timestamp returnObj = null;

    if(monthly) {
      // A monthly window starts at midnight on the first day of the current month.
      returnObj = new Timestamp(today.getYear(), today.getMonth(), 1, 0, 0, 0, 0);
    } else {
      // Month index 6 is July: on a day in March, July 1 of this year is not before today, so the
      // window starts July 1 of the previous year; on a day in September it starts in this year.
      Timestamp currentYrFYStart = new Timestamp(today.getYear(), 6, 1, 0, 0, 0, 0);
      if(currentYrFYStart.before(today)) {
        returnObj = currentYrFYStart;
      } else {
        returnObj = new Timestamp(today.getYear() - 1, 6, 1, 0, 0, 0, 0);
      }
    }
    log("business", 6, "WcPaymentDetailsBO : getStartDateForExpCategory : End of method");
    return(returnObj);
  }

  /**
   * This method creates the Task for Payment Confirmation
   *
   * @param caseID - case ID
   * @param indvID - individual ID
   * @param indvName - Individual Name
   */
  public void createPaymentConfirmationTask(long caseID, long indvID, String indvName) {
    try {
      log("business", 6, "WcPaymentDetailsBO : createPaymentConfirmationTask : ENTRY");
      TmITasks taskManager = TmTaskManager.getInstance();
      Map<String, Object> taskInput = new HashMap<String, Object>();
      List placeHolderVal = new ArrayList<String>();
      placeHolderVal.add(indvName);
      placeHolderVal.add(indvID);
      placeHolderVal.add(WcUtil.getTaskDate(WcUtil.getCurrentTimestamp()));
      taskInput.put("TaskId",  "338");
      taskInput.put("CaseAppNumber",  caseID);
      taskInput.put("IndvId",  indvID);
      taskInput.put("PlaceHolders",  placeHolderVal);
      taskManager.createTasks(taskInput);
      log("business", 6, "WcPaymentDetailsBO : createPaymentConfirmationTask : EXIT");
    } catch (Exception e) {
      log("business", 4, "WcPaymentDetailsBO : createPaymentConfirmationTask", e);
    }
  }
}
