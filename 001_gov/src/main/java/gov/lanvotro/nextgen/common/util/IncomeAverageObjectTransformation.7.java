package gov.lanvotro.nextgen.common.util;
import com.ixbevia.ie.incomeaverage.codeValues.ExcludeFromAverageReason;
import com.ixbevia.ie.incomeaverage.codeValues.IncomeCategory;
import com.ixbevia.ie.incomeaverage.codeValues.PaymentRecordType;
import com.ixbevia.ie.incomeaverage.codeValues.Program;
import com.ixbevia.ie.incomeaverage.codeValues.UnearnedIncomeType;
import com.ixbevia.ie.incomeaverage.vos.Case;
import com.ixbevia.ie.incomeaverage.vos.DateUtilities;
import com.ixbevia.ie.incomeaverage.vos.Income;
import com.ixbevia.ie.incomeaverage.vos.PaymentRecord;
import com.ixbevia.ie.incomeaverage.vos.Person;

import gov.lanvotro.nextgen.common.bo.DcCaseProgramBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

public class IncomeAverageObjectTransformation {

  /**
   * Returns a new collection holding every row of budgetCollection in its original order. Only
   * rows whose budget begin month equals the income's final pay month get program amounts written.
   * All other rows are added unchanged.
   */
  private static DcUnearnedIncomeBudgetCollection endDatedUnearnedIncome(DcUnearnedIncomeBudgetCollection budgetCollection, Income income,
                                                                        boolean isCCAP, boolean isLIHEAP, boolean isMA,
                                                                        boolean isSNAP, boolean isTNAF) {
      DcUnearnedIncomeBudgetCollection dcUnearnedBudCol = new DcUnearnedIncomeBudgetCollection();
    
      DcUnearnedIncomeBudgetCargo[] newUnearnedIncBudgetCargos = budgetCollection.getResults();
      double finalAmountWithExcluded = 0d;
      double finalAmountWithOutExcluded = 0d;
      for (DcUnearnedIncomeBudgetCargo dcUnearnedIncomeBudgetCargo : newUnearnedIncBudgetCargos) {
        boolean flag = false;
        if (DateUtilities.compareInMonthsEqualTo(dcUnearnedIncomeBudgetCargo.getBudgetBeginDt(), income.getFinalPayDate())) {
          for (PaymentRecord pr : income.getIncomePaymentRecord()) {
            // A payment counts only if it has an amount, is not flagged as missing, and falls in
            // the same month as this row's budget begin date.
            if (null != pr.getPaymentAmount() && !pr.isMissingPayAmount() &&  
                  DateUtilities.compareInMonthsEqualTo(pr.getPaymentDate(), dcUnearnedIncomeBudgetCargo.getBudgetBeginDt())) {
              //considers excluded amounts
              finalAmountWithExcluded += pr.getPaymentAmount();
              if (pr.getExcludeFromAverageReason() != null) {
                finalAmountWithOutExcluded += pr.getPaymentAmount();
              }
            }
          }
          flag = true;
        }
        if (flag) {
          if (isCCAP) { dcUnearnedIncomeBudgetCargo.setCcapBudgetAmt(finalAmountWithOutExcluded); }
          // LIHEAP, SNAP, TNAF and MA's ABD amount take the total that includes every counted
          // payment. CCAP and MA's ACA amount take the second total.
          if (isLIHEAP) { dcUnearnedIncomeBudgetCargo.setLiBudgetAmt(finalAmountWithExcluded); }      
          if (isMA) { 
            dcUnearnedIncomeBudgetCargo.setAcaBudgetAmt(finalAmountWithOutExcluded);
            dcUnearnedIncomeBudgetCargo.setAbdBudgetAmt(finalAmountWithExcluded);
          }
          if (isSNAP) { dcUnearnedIncomeBudgetCargo.setSnapBudgetAmt(finalAmountWithExcluded); }
          if (isTNAF) { dcUnearnedIncomeBudgetCargo.setCashBudgetAmt(finalAmountWithExcluded);  }
          dcUnearnedBudCol.add(dcUnearnedIncomeBudgetCargo);
        } else {
          //just add it one row at a time
          dcUnearnedBudCol.add(dcUnearnedIncomeBudgetCargo);
        }
      }
      return dcUnearnedBudCol;
  }

  private static boolean isMAReq4Indv4UnearnedIncome(long caseNum, DcUnearnedIncomeCargo unearnedIncomeCargo)
                    throws ApplicationException, FrameworkException {
    boolean notReqForMA = false;

    DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();

    dcCaseProgramIndvCargo.setCaseNum(caseNum);
    dcCaseProgramIndvCargo.setIndvId(unearnedIncomeCargo.getIndvId());

    DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();

    dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);

    DcCaseProgramIndvCargo[] dcCaseProgramIndvCargos =
      (DcCaseProgramIndvCargo[])(DcCaseProgramIndvCargo[])dcCaseProgramIndvCollection.select("findByIndvId");

    for (DcCaseProgramIndvCargo dcCaseProgramIndvCargo1 : dcCaseProgramIndvCargos) {
      
      if ("MA".equals(dcCaseProgramIndvCargo1.getProgCd()) && 'N' == dcCaseProgramIndvCargo1.getAidRequestSw()) {
        notReqForMA = true;
      }
    }

    return false;
  }

  /**
   * This method's responsibility is to add the necessary Unearned_Income_Budget Cargos for the given History Narrative records for Type1 income.
   * @param budgetCollection budgetCollection
   * @param income income
   * @param person person
   * @param isMA boolean
   * @param isSNAP boolean
   * @param isTNAF boolean
   * @param isLIHEAP boolean
   * @param isCCAP boolean
   * @param notReqForMA boolean
   * @param caseNum caseNum
   * @throws ApplicationException ApplicationException
   * @throws FrameworkException FrameworkException
   * @throws EDBCException EDBCException
   * @return DcUnearnedIncomeBudgetCollection 
   */
  private static DcUnearnedIncomeBudgetCollection addCargosForType1HistoryRecord(DcUnearnedIncomeBudgetCollection budgetCollection,
                                        Income income, Person person, boolean isMA, boolean isSNAP, boolean isTNAF, boolean isLIHEAP,
                                        boolean isCCAP, boolean notReqForMA, long caseNum) throws ApplicationException, FrameworkException, EDBCException{
    // Reads all stored records for this person and income sequence number. Budget rows are
    // appended to the caller's budgetCollection itself, which is also the return value.
    DcUnearnedIncomeCargo tempCargo = new DcUnearnedIncomeCargo();
    DcUnearnedIncomeCollection unearnedCollection = new DcUnearnedIncomeCollection();

    tempCargo.setIndvId(person.getPersonID());
    tempCargo.setUnearnedSeqNum(income.getSequenceNum());
    unearnedCollection.setCargo(tempCargo);

    DcUnearnedIncomeCargo[] allCargos =
      (DcUnearnedIncomeCargo[]) unearnedCollection.select("findAllRecordsForIndv");

    Timestamp historyStartDate = null;
    Timestamp historyEndDate = null;
    Double incomeAmount = 0.0;

    // If the query returns null, the collection comes back unchanged.
    if (allCargos != null) {
      for (int i = 0; i < allCargos.length; i++) {
        DcUnearnedIncomeCargo dcUnearnedIncomeCargo = allCargos[i];

        // Only history records marked 'F' or 'M' produce budget rows. Records with any other
        // indicator are ignored.
        if (('F' == dcUnearnedIncomeCargo.getHistNavInd()) || ('M' == dcUnearnedIncomeCargo.getHistNavInd())) {
          // The start is moved to the first day of its month, so that adding j months below always
          // gives a month start.
          historyStartDate = 
              DateComparisons.getFirstDayOfDate(dcUnearnedIncomeCargo.getEffBeginDt());
          historyEndDate = dcUnearnedIncomeCargo.getEffEndDt();
          incomeAmount = dcUnearnedIncomeCargo.getUnearnedAmt();
          int numberOfMonths = 0;

          // The month count depends on the end date. An end date on the last day of its month is
          // counted with getMonthsIncludedBetween, and any other end date with getMonthsBetween.
          if (DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getLastDayOfDate(historyEndDate), 
                                                        historyEndDate)) {
            numberOfMonths = 
                DateComparisons.getMonthsIncludedBetween(historyStartDate, historyEndDate);
          } else {
            numberOfMonths = 
                DateComparisons.getMonthsBetween(historyStartDate, historyEndDate);
          }

          // Builds one budget row per month, running from the first of that month to its last day.
          // A count of zero adds no rows.
          for (int j=0; j < numberOfMonths; j++) {
            DcUnearnedIncomeBudgetCargo unearnedBudgetCargo = new DcUnearnedIncomeBudgetCargo();
            unearnedBudgetCargo.setBudgetBeginDt(DateComparisons.addMonths(historyStartDate, j));
            unearnedBudgetCargo.setBudgetEndDt(DateComparisons.getLastDayOfDate(unearnedBudgetCargo.getBudgetBeginDt()));

            if (isMA) {
              // When notReqForMA is set, all three MA amounts are zero for every month.
              if (notReqForMA) {
                unearnedBudgetCargo.setAbdBudgetAmt(0.0);
                unearnedBudgetCargo.setAcaBudgetAmt(0.0);
                unearnedBudgetCargo.setRetroBudgetAmt(0.0);
              } else {
                unearnedBudgetCargo.setAbdBudgetAmt(incomeAmount);

                DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();

                dcCaseProgramIndvCargo.setCaseNum(caseNum);
                dcCaseProgramIndvCargo.setIndvId(dcUnearnedIncomeCargo.getIndvId());

                DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();

                dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);

                DcCaseProgramIndvCargo[] dcCaseProgramIndvCargos =
                  (DcCaseProgramIndvCargo[])(DcCaseProgramIndvCargo[])dcCaseProgramIndvCollection.select("findByIndvId");
                boolean retroFlag = false;

                // A month is retro when any program row for this person has a prior Medicaid code
                // other than "P0" (case-insensitive) and an effective begin date in that same
                // month.
                for (DcCaseProgramIndvCargo dcCaseProgramIndvCargo1 : dcCaseProgramIndvCargos) {
                  if (!("P0".equalsIgnoreCase(dcCaseProgramIndvCargo1.getPriorMedicaidCd()))) {
                    Date date1 = dcCaseProgramIndvCargo1.getEffBeginDt();
                    if (DateUtilities.compareInMonthsEqualTo(unearnedBudgetCargo.getBudgetBeginDt(), date1)) {
                      retroFlag = true;
                    }
                  }
                }

                // The ABD amount always carries the income. The income then goes to exactly one of
                // retro or ACA, and the other is zero.
                if (retroFlag) {
                  unearnedBudgetCargo.setAcaBudgetAmt(0.0);
                  unearnedBudgetCargo.setRetroBudgetAmt(incomeAmount);
                } else {
                  unearnedBudgetCargo.setAcaBudgetAmt(incomeAmount);
                  unearnedBudgetCargo.setRetroBudgetAmt(0.0);
                }
              }

            }

            if (isSNAP) {
              unearnedBudgetCargo.setSnapBudgetAmt(incomeAmount);
            }

            if (isTNAF) {
              unearnedBudgetCargo.setCashBudgetAmt(incomeAmount);
            }

            if (isLIHEAP) {
              unearnedBudgetCargo.setLiBudgetAmt(incomeAmount);
            }

            if (isCCAP) {
              unearnedBudgetCargo.setCcapBudgetAmt(incomeAmount);
            }

            unearnedBudgetCargo.setIndvId(person.getPersonID());
            unearnedBudgetCargo.setUnearnedSeqNum(income.getSequenceNum());
            budgetCollection.add(unearnedBudgetCargo);
          }
        }
      }
    }
    return budgetCollection;
  }

  /**
   * Gets the java.util.Date for data base date timestamps.
   *
   * @param  timestamp  the <code>java.sql.Timestamp</code> date to
   *               be converted into a <code>java.util.Date</code>
   *
   * @return  a <code>java.util.Date</code> representing the point in time
   *          as the input <code>java.sql.Timestamp</code>
   */
  public static Date toDate(Timestamp timestamp) {

    // A null timestamp gives a null date.
    if (timestamp != null) {
      long milliseconds = (timestamp.getTime() + (timestamp.getNanos() / 1000000));

      return new Date(milliseconds);
    } else {
      return null;
    }
  }

  /**
   * Builds a Case with one Person, who has one Type1 unearned Income and no payment records.
   */
  public static Case transformType1UnearnedObjectToXOMObject(DcUnearnedIncomeCargo unearnedIncomeCargo,
                                                               long caseNum) throws Exception {
    Case theCase = new Case();
    ArrayList personList = new ArrayList();
    Person person = new Person();
    
    person.setPersonID(unearnedIncomeCargo.getIndvId());
    
    personList.add(person);
    
    Income income = new Income();

    person.setIncome(income);
    income.setFwCalenderDate(FwCalendar.getInstance().getDate().getTime());
    income.setIncomeCategory(IncomeCategory.UN);
    income.setIncomePayFrequency(getPayFrequency(unearnedIncomeCargo.getPaymentFrequencyCd()));
    income.setIncomePaymentRecord(new ArrayList(0));
    theCase.setPersonList(personList);
    income.setFirstPaymentDate(unearnedIncomeCargo.getFirstPaymentDt());
    income.setSequenceNum(unearnedIncomeCargo.getUnearnedSeqNum());

    income.setCscdStartDate(unearnedIncomeCargo.getEffBeginDt());
    income.setUnearnedAmount(unearnedIncomeCargo.getUnearnedAmt());
    income.setUnearnedIncomeType(UnearnedIncomeType.TYPE1);
    income.setUnitsOfWork(unearnedIncomeCargo.getUnitsPay());

    income.setAverageCalculationMethod(getAverageCalculationMethod(""));

    // A missing final pay reason is stored as an empty string, never null.
    if (unearnedIncomeCargo.getFinalPayRsnCd() != null) {
      income.setFinalPaymentReasonCode(unearnedIncomeCargo.getFinalPayRsnCd());
    } else {
      income.setFinalPaymentReasonCode("");
    }
    DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
    DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(unearnedIncomeCargo.getIndvId());
     DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
    boolean isTANF = false;
    boolean isSNAP = false;
    boolean isMA = false;
    boolean isLIHEAP = false;
    boolean isCCAP = false;
    // These defaults stay at the current time only when no row exists for the program.
    Date appSNAP = new Date();
    Date appTANF = new Date();
    Date appMA = new Date();
    Date appLIHEAP = new Date();
    Date appCCAP = new Date();
    // When a program code appears on more than one row, the last row's application date wins. A
    // row with a null application date leaves that program's date null.
    for(DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos){
      if("TF".equals(dcCaseProgramCargo.getProgCd())){
        isTANF = true;
        appTANF  = toDate(dcCaseProgramCargo.getApplicationDt());
      }
      if("FS".equals(dcCaseProgramCargo.getProgCd())){
        isSNAP = true;
        appSNAP  = toDate(dcCaseProgramCargo.getApplicationDt());
      }
      if("MA".equals(dcCaseProgramCargo.getProgCd())){
        isMA = true;
        appMA  = toDate(dcCaseProgramCargo.getApplicationDt());
      }
      if("CD".equals(dcCaseProgramCargo.getProgCd())){
       appCCAP  = toDate(dcCaseProgramCargo.getApplicationDt());
        isCCAP = true;
      }
      if("LI".equals(dcCaseProgramCargo.getProgCd())){
        isLIHEAP = true;
        appLIHEAP = toDate(dcCaseProgramCargo.getApplicationDt());
      }
        
    }
      // Programs that are absent borrow the application date of the nearest earlier present
      // program, in the order SNAP, TANF, LIHEAP, CCAP. If none of those is present, they get the
      // current time. Example: with SNAP and CCAP present, TANF and LIHEAP take SNAP's date, and
      // an absent MA takes CCAP's date.
      ArrayList lstProgram = new ArrayList();
      Date tempDate = new Date();
      // Only SNAP, TF and MA go into the program list. LIHEAP and CCAP are signalled only through
      // their flags.
      if(isSNAP){
        lstProgram.add(Program.SNAP);
        income.setApplicationDtSNAP(appSNAP);
        income.setFSTF(true);
        tempDate = appSNAP;
      } else {
        income.setApplicationDtSNAP(tempDate);
      }
      
      if(isTANF){
        lstProgram.add(Program.TF);
        income.setApplicationDtTANF(appTANF);
        income.setTANF(true);
        tempDate = appTANF;
      } else {
        income.setApplicationDtTANF(tempDate);
      }
      
      if(isLIHEAP){
        income.setApplicationDtLIHEAP(appLIHEAP);
        income.setLIHEAP(true);
        tempDate = appLIHEAP;
      } else {
        income.setApplicationDtLIHEAP(tempDate);
      }
      
      if(isCCAP){
        income.setApplicationDtCCAP(appCCAP);
        income.setCCAP(true);
        tempDate = appCCAP;
      } else {
        income.setApplicationDtCCAP(tempDate);
      }
      
      if(isMA){
        lstProgram.add(Program.MA);
        income.setApplicationDtMA(appMA);
        income.setMA(true);
      } else {
        income.setApplicationDtMA(tempDate);
      }
     income.setProgramType(lstProgram);

      return theCase;
  }

  /**
   * Builds a Case with one Person, who has one Type2 unearned Income carrying a single payment
   * record.
   */
  public static Case transformUnearnedCSLSObjectToXOMObject(DcUnearnedIncomeCargo unearnedIncomeCargo, long caseNum) throws Exception {
    Case theCase = new Case();
    ArrayList personList = new ArrayList();
    Person person = new Person();
    
    person.setPersonID(unearnedIncomeCargo.getIndvId());
    
    personList.add(person);
    
    Income income = new Income();

    person.setIncome(income); 
    income.setFwCalenderDate(FwCalendar.getInstance().getDate().getTime());
    income.setWorkSheetStartDate(toDate(unearnedIncomeCargo.getWrksheetStartDt()));
    // The worksheet end date, when present, is moved to the last day of its month. When absent, it
    // is left unset.
    if (unearnedIncomeCargo.getWrksheetEndDt() != null) income.setWorkSheetEndDate(DateUtilities.getLastDayOfMonth(toDate(unearnedIncomeCargo.getWrksheetEndDt())));
    income.setIncomeCategory(IncomeCategory.UN);
    income.setIncomePayFrequency(getPayFrequency(unearnedIncomeCargo.getPaymentFrequencyCd()));

    // "OT" matches in any letter case.
    if ("OT".equalsIgnoreCase(unearnedIncomeCargo.getPaymentFrequencyCd())) {
      income.setOneTimeMonthlyAmount(unearnedIncomeCargo.getFinalPayAmt());
      income.setFirstPaymentDate(unearnedIncomeCargo.getFinalPayDt());
    } else {
      income.setFirstPaymentDate(toDate(unearnedIncomeCargo.getPaymentReceivedDt()));
    }
    ArrayList payRecordList = new ArrayList(1);
    PaymentRecord payRecord = new PaymentRecord();
    
    payRecord.setPaymentAmount(unearnedIncomeCargo.getUnearnedAmt());
    payRecord.setPaymentDate(toDate(unearnedIncomeCargo.getPaymentReceivedDt()));
    // Uses the NULL constant of the enum, not a null reference.
    payRecord.setExcludeFromAverageReason(ExcludeFromAverageReason.NULL);
    payRecord.setPaymentRecordType(PaymentRecordType.P);
    payRecordList.add(payRecord);
    income.setIncomePaymentRecord(payRecordList);
    income.setAverageCalculationMethod(getAverageCalculationMethod(""));
     
    theCase.setPersonList(personList);
    income.setFirstPaymentDate(toDate(unearnedIncomeCargo.getPaymentReceivedDt()));
    // Passed through as stored and may be null, unlike the Type1 path.
    income.setFinalPaymentReasonCode(unearnedIncomeCargo.getFinalPayRsnCd());
    income.setSequenceNum(unearnedIncomeCargo.getUnearnedSeqNum());
    income.setCscdStartDate(unearnedIncomeCargo.getEffBeginDt());
    income.setUnearnedIncomeType(UnearnedIncomeType.TYPE2);
    DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
    DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(unearnedIncomeCargo.getIndvId());
    DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
    boolean isTANF = false;
    boolean isSNAP = false;
    boolean isMA = false;
    Date appSNAP = new Date();
    Date appTANF = new Date();
    Date appMA = new Date();
    for(DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos){
      if("TF".equals(dcCaseProgramCargo.getProgCd())){
        isTANF = true; 
       appTANF  = toDate(dcCaseProgramCargo.getApplicationDt());
      }
      
      if("FS".equals(dcCaseProgramCargo.getProgCd())){        
        isSNAP = true;     
        appSNAP  = toDate(dcCaseProgramCargo.getApplicationDt());   
      }
      
      if("MA".equals(dcCaseProgramCargo.getProgCd())){
        isMA = true;        
        appMA  = toDate(dcCaseProgramCargo.getApplicationDt());          
      }

      // A "CD" row marks both TANF and SNAP and sets both of their application dates to its own
      // date. No CCAP program is added on this path.
      if ("CD".equals(dcCaseProgramCargo.getProgCd())) {
        appTANF  = toDate(dcCaseProgramCargo.getApplicationDt());
        isTANF = true; 
        appSNAP  = toDate(dcCaseProgramCargo.getApplicationDt()); 
        isSNAP = true; 
      }
    }
    
    ArrayList lstProgram = new ArrayList();
    // The MA application date is set from SNAP, then replaced by TANF, then by MA's own date. The
    // last present program wins, and the date stays unset when none is present. Keep these blocks
    // in this order.
    if(isSNAP){
      lstProgram.add(Program.SNAP);
      income.setApplicationDtSNAP(appSNAP); 
      income.setApplicationDtMA(appSNAP);
    }
    if (isTANF) {
      lstProgram.add(Program.TF);
      income.setApplicationDtTANF(appTANF);
      income.setApplicationDtMA(appTANF);
    }
    if (isMA) {
      lstProgram.add(Program.MA);
      income.setApplicationDtMA(appMA);
    }
    income.setProgramType(lstProgram);
    // The copy is taken after the payment record list is complete, so it matches the final list.
    income.setCopyIncomePaymentRecord(cloneIncomePaymentRecord(income.getIncomePaymentRecord()));
    return theCase;
  }

}
