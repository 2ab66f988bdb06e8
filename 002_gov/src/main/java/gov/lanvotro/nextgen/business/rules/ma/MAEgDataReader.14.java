package gov.lanvotro.nextgen.business.rules.ma;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcConditionalAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAdditionalExpCalcCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcConditionalAssistCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDependCareExpCalcCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmpPaymentExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalExpCalcCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSupportExpCalcCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;

/**
 * Reads the data used by the MA eligibility rules. Every method runs one named query on a new
 * collection and passes the result back unchanged. It adds the elapsed milliseconds to the shared
 * MAEligibilityManager.maReaderTime total. Query failures leave as DataException with code 3.
 */
public class MAEgDataReader
{

  /**
   * Read only by the debug messages. Nothing shown assigns it, and the two methods that take a
   * caseNum parameter log that parameter instead.
   */
  private long caseNum = 0l;

//..........................................INCOME-DATA-METHODS..................................................

  /**
   * This method returns cargos dc_unearned_income_budget for given individual id.
   *
   * @param indvId
   * @param seqNum
   * @param edm
   * @return dcUnearnedIncomeBudgetCargo[]
   */
  public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncomeBudgetCargoForNative(long indvId, long seqNum, Timestamp edm)
  {
    EDBCLogger.debug("MAEgDataReader#getDcUnearnedIncomeBudgetCargoForNative STARTING for Indv Id : " + indvId + " Sequence Num : " + seqNum + " and Previous Payment Begin date " + edm);

    long startTime = System.currentTimeMillis();
    DcUnearnedIncomeBudgetCargo[] dcUnearnedIncomeBudgetCargoArr = null;
    DcUnearnedIncomeBudgetCollection dcUnearnedIncomeBudgetCollection = null;

    try
    {
      // The search window spans two calendar years, from 1 January of the year before edm's year
      // through 31 December of edm's year. For an edm anywhere in year Y, the bounds are 1 January
      // of Y-1 and 31 December of Y, whatever month edm falls in.
      Timestamp lastDayCurrYr = DateComparisons.getLastDayOfYear(edm);
      Timestamp prevYearDt = DateComparisons.addYears(edm, -1);
      Timestamp firstDayOfPrevYr = DateComparisons.getFirstDayOfYear(prevYearDt);
      // edm's month is bound as well, separately from the window, as a two-character string.
      int currEligMonth = DateComparisons.getMM(edm);
      String monthInString = null;
      // Months below 10 get a leading zero so the value always has two characters: 3 becomes "03",
      // 11 stays "11".
      if(currEligMonth <= 9)
      {
        monthInString = "0"+currEligMonth;
      } else {
        monthInString = currEligMonth+"";
      }

      // Bound by position, so this order must match the named query: window end first, then window
      // start, then sequence number, individual id and month string.
      Object[] params = { lastDayCurrYr, firstDayOfPrevYr, seqNum, indvId, monthInString };
      dcUnearnedIncomeBudgetCollection = new DcUnearnedIncomeBudgetCollection();
      // Whatever select gives back is returned as is. This method adds no handling of its own for
      // an empty or missing result.
      dcUnearnedIncomeBudgetCargoArr = (DcUnearnedIncomeBudgetCargo[]) dcUnearnedIncomeBudgetCollection.select("fetchNativeBudgetRecordsForMA", params);

    } catch (ApplicationException e) {

      // DataException is unchecked, because this method throws it without declaring it, which the
      // compiler allows only for a RuntimeException subtype. Callers are therefore not forced to
      // handle query failures here.
      throw new DataException(3, "IncomeDataReader", "getDcUnearnedIncomeBudgetCargoForNative",
          "Some ApplicationException from coll.select(..)", e);
    } catch (FrameworkException e) {
      throw new DataException(3, "IncomeDataReader", "getDcUnearnedIncomeBudgetCargoForNative",
          "Some FrameworkException from coll.select(..)", e);
    }

    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;

    EDBCLogger.debug("MAEgDataReader#getDcUnearnedIncomeBudgetCargoForNative END for Indv Id : " + indvId + " Sequence Num : " + seqNum + " and Previous Payment Begin date " + edm + " time: "+totalTime);

    // Reached only when select returned normally, so a failed query adds nothing to the shared
    // total. Here the timed span also covers the date arithmetic, since the clock starts before
    // it.
    MAEligibilityManager.maReaderTime += totalTime;

    return dcUnearnedIncomeBudgetCargoArr;
  }

  /**
   * This method returns all cargos dc_employment_budget for given individual id in a calendar year.
   *
   * @param indvId
   * @param edm
   * @param earnedIncomeType
   * @return dcEarnedIncomeBudgetCargo[] dcEmploymentBudgetCargo[]
   */
  public DcEmploymentBudgetCargo[] getEarnedIncomeBudgetForAllIncomeInCalendarYear(
      long indvId, Timestamp edm, String earnedIncomeType) throws DataException
  {
    EDBCLogger.debug("MAEgDataReader#getEarnedIncomeBudgetForAllIncomeInCalendarYear" +
        "STARTING for Indv Id : " + indvId + " and Edm : " + edm);

    long startTime = System.currentTimeMillis();
    DcEmploymentBudgetCollection dcEmploymentBudgetCollection = null;
    DcEmploymentBudgetCargo[] dcEarnedIncomeBudgetCargoArr = null;

    try
    {
      // Bound by position in this order: individual id, edm, earned income type. Unlike the
      // unearned reader, no date window is computed here, and edm is bound unchanged.
      Object[] params = { indvId, edm, earnedIncomeType };
      dcEmploymentBudgetCollection = new DcEmploymentBudgetCollection();
      dcEarnedIncomeBudgetCargoArr =
          (DcEmploymentBudgetCargo[])dcEmploymentBudgetCollection.
          select("findAllEarnedIncomeByIndvIdInCalenderYearForMA", params);

    } catch (ApplicationException e) {

      throw new DataException(3, "IncomeDataReader",
          "getEarnedIncomeBudgetForAllIncomeInCalendarYear",
          "Some ApplicationException from coll.select(..)", e);
    } catch (FrameworkException e) {
      throw new DataException(3, "IncomeDataReader",
          "getEarnedIncomeBudgetForAllIncomeInCalendarYear",
          "Some FrameworkException from coll.select(..)", e);
    }

    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;

    EDBCLogger.debug("MAEgDataReader#getEarnedIncomeBudgetForAllIncomeInCalendarYear" +
        " END for Indv Id : " + indvId + " and Edm : " + edm + " time: "+totalTime);

    MAEligibilityManager.maReaderTime += totalTime;

    return dcEarnedIncomeBudgetCargoArr;
  }

//..........................................EXPENSES-DATA-METHODS................................................

  /**
   * This method returns array of dc_emp_payment_expenses cargo for
   * given case number and individual ids.
   *
   * @param caseNum
   * @param allIndvIds
   * @return dcEmpPaymentExpensesCargo[]
   */
  public DcEmpPaymentExpensesCargo[]
         getDcEmpPaymentExpensesCargo(long caseNum, String allIndvIds)
                 throws DataException
  {
    EDBCLogger.debug("Entering MAEgDataReader#getDcEmpPaymentExpensesCargo for case No : " + caseNum);

    long startTime = System.currentTimeMillis();

    // Bound with the case number first, then the id list. All individual ids travel as one String
    // parameter, and its format is set by the caller and the named query, not checked here.
    Object[] params = { caseNum, allIndvIds };
    DcEmpPaymentExpensesCollection coll = new DcEmpPaymentExpensesCollection();
    DcEmpPaymentExpensesCargo[] cargos = null;

    try{
      coll = new DcEmpPaymentExpensesCollection();
      cargos = (DcEmpPaymentExpensesCargo[])coll.select("findByCaseNumIndvIdEdmAndSeqNumForMA",
                                                         params);
    } catch (ApplicationException e) {
      throw new DataException(3, "IncomeDataReader",
          "getDcEmpPaymentExpensesCargo",
          "Some ApplicationException from coll.select(..)", e);

    } catch (FrameworkException e) {
      throw new DataException(3, "IncomeDataReader",
          "getDcEmpPaymentExpensesCargo",
          "Some FrameworkException from coll.select(..)", e);
    }

    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;

    EDBCLogger.debug("Exiting MAEgDataReader#getDcEmpPaymentExpensesCargo for case No : " + caseNum + " time: "+totalTime);

    MAEligibilityManager.maReaderTime += totalTime;

    return cargos;
  }


  /**
   * This method returns array of cargos dc_employment table for
   * given individual ids and edm.
   *
   * @param   indivIds
   * @param   edm
   * @return  DcEmploymentCargo[]
   * @throws  DataException
   */
  public DcEmploymentCargo[] getEmploymentCargo(String indivIds, Timestamp edm)
                throws DataException
  {
    EDBCLogger.debug("Entering MAEgDataReader#getEmploymentCargo for case No : " + caseNum);

    long startTime = System.currentTimeMillis();

    DcEmploymentCollection coll = null;
    DcEmploymentCargo[] cargos = null;

    try{
      // Bound by position: id list first, then edm, both passed unchanged.
      Object[] parms = {indivIds, edm};
      coll = new DcEmploymentCollection();
      cargos = (DcEmploymentCargo[])coll.select("findAllByCaseSingleIndv", parms);

    }catch(ApplicationException e){
      throw new DataException(3, "IncomeDataReader", "getEmploymentCargo",
                              "Some ApplicationException from coll.select(..)", e);
    }catch(FrameworkException e){
      throw new DataException(3, "IncomeDataReader", "getEmploymentCargo", "Some FrameworkException from coll.select(..)", e);
    }

    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;

    EDBCLogger.debug("Exiting MAEgDataReader#getEmploymentCargo for case No : " + caseNum + " time: "+totalTime);

    MAEligibilityManager.maReaderTime += totalTime;

    return cargos;
  }//..........................................end-method-getEmploymentCargo......................................


  /**
   * This method returns cargos dc_employment_budget for given individual id.
   *
   * @param allIndvIds
   * @param edm
   * @return dcIndivEmploymentBudgetCargo[]
   */
  public DcEmploymentBudgetCargo[] getDcIndivEmploymentBudgetCargo(String allIndvIds, Timestamp edm)
                 throws DataException
  {
    EDBCLogger.debug("Entering MAEgDataReader#getDcIndivEmploymentBudgetCargo for case No : " + caseNum);

    long startTime = System.currentTimeMillis();
    DcEmploymentBudgetCollection dcEmploymentBudgetCollection = null;
    DcEmploymentBudgetCargo[] dcEmploymentBudgetCargoArr = null;

    try
    {

      // This reader and the four expense readers below bind the same two values in the same order,
      // id list then edm. Each runs under the query name findByIndvIdAndEdmForMA on its own
      // collection class.
      Object[] parms = { allIndvIds, edm };
      dcEmploymentBudgetCollection = new DcEmploymentBudgetCollection();
      dcEmploymentBudgetCargoArr = (DcEmploymentBudgetCargo[]) dcEmploymentBudgetCollection.select("findByIndvIdAndEdmForMA", parms);

    } catch (ApplicationException e) {

      throw new DataException(3, "IncomeDataReader", "getDcIndivEmploymentBudgetCargo",
          "Some ApplicationException from coll.select(..)", e);
    } catch (FrameworkException e) {
      throw new DataException(3, "IncomeDataReader", "getDcIndivEmploymentBudgetCargo",
          "Some FrameworkException from coll.select(..)", e);
    }

    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;

    EDBCLogger.debug("Exiting MAEgDataReader#getDcIndivEmploymentBudgetCargo for case No : " + caseNum + " time: "+totalTime);

    MAEligibilityManager.maReaderTime += totalTime;

    return dcEmploymentBudgetCargoArr;
  }

  /**
   * This method returns array of cargos DcDependCareExpCalc for given
   * individual id list.
   *
   * @param allIndvIds
   * @param edm
   * @return dcIndivDependCareExpCalcCargoArr[]
   */
  public DcDependCareExpCalcCargo[]
         getDcIndivDependCareExpCalcCargo(String allIndvIds
                                          , Timestamp edm)
                                          throws DataException
  {
    EDBCLogger.debug("Entering MAEgDataReader#getDcIndivDependCareExpCalcCargo for case No : " + caseNum);

    long startTime = System.currentTimeMillis();

    DcDependCareExpCalcCollection dcDependCareExpCalcCollection = null;
    DcDependCareExpCalcCargo[] dcDependCareExpCalcCargoArr = null;

    try
    {

      Object[] parms = { allIndvIds, edm };
      dcDependCareExpCalcCollection = new DcDependCareExpCalcCollection();
      dcDependCareExpCalcCargoArr = (DcDependCareExpCalcCargo[]) dcDependCareExpCalcCollection.select("findByIndvIdAndEdmForMA", parms);

    } catch (ApplicationException e) {

      throw new DataException(3, "ExpenseDataReader", "getDcIndivDependCareExpCalcCargo",
          "Some ApplicationException from coll.select(..)", e);
    } catch (FrameworkException e) {

      throw new DataException(3, "ExpenseDataReader",
          "getDcIndivDependCareExpCalcCargo",
          "Some FrameworkException from coll.select(..)", e);
    }

    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;

    EDBCLogger.debug("Exiting MAEgDataReader#getDcIndivDependCareExpCalcCargo for case No : " + caseNum + " time: "+totalTime);

    MAEligibilityManager.maReaderTime += totalTime;

    return dcDependCareExpCalcCargoArr;
  }

  /**
   * This method returns array of cargos dc_medical_exp_calc for given
   * individual id list.
   *
   * @param allIndvIds
   * @param edm
   * @return dcIndivMedicalExpCalcCargoArr[]
   */
  public DcMedicalExpCalcCargo[]
         getDcIndivMedicalExpCalcCargo(String allIndvIds
                                       , Timestamp edm)
                                       throws DataException
  {
    EDBCLogger.debug("Entering MAEgDataReader#getDcIndivMedicalExpCalcCargo for case No : " + caseNum);

    long startTime = System.currentTimeMillis();

    DcMedicalExpCalcCollection dcMedicalExpCalcCollection = null;
    DcMedicalExpCalcCargo[] dcMedicalExpCalcCargoArr = null;

    try
    {

      Object[] parms = { allIndvIds, edm };
      dcMedicalExpCalcCollection = new DcMedicalExpCalcCollection();
      dcMedicalExpCalcCargoArr = (DcMedicalExpCalcCargo[]) dcMedicalExpCalcCollection.select("findByIndvIdAndEdmForMA", parms);

    } catch (ApplicationException e) {

      throw new DataException(3, "ExpenseDataReader", "getDcIndivMedicalExpCalcCargo",
          "Some ApplicationException from coll.select(..)", e);
    } catch (FrameworkException e) {

      throw new DataException(3, "ExpenseDataReader", "getDcIndivMedicalExpCalcCargo",
          "Some FrameworkException from coll.select(..)", e);
    }

    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;

    EDBCLogger.debug("Exiting MAEgDataReader#getDcIndivMedicalExpCalcCargo for case No : " + caseNum + " time: "+totalTime);

    MAEligibilityManager.maReaderTime += totalTime;

    return dcMedicalExpCalcCargoArr;
  }
  /**
   * This method returns array of cargos dc_support_exp_calc for given
   * individual id list.
   *
   * @param allIndvIds
   * @param edm
   * @return dcIndivSupportExpCalcCargoArr[]
   */
  public DcSupportExpCalcCargo[]
         getDcIndivSupportExpCalcCargo(String allIndvIds
                                       , Timestamp edm)
                                       throws DataException
  {
    EDBCLogger.debug("Entering MAEgDataReader#getDcIndivSupportExpCalcCargo for case No : " + caseNum);

    long startTime = System.currentTimeMillis();

    DcSupportExpCalcCollection dcSupportExpCalcCollection = null;
    DcSupportExpCalcCargo[] dcSupportExpCalcCargoArr = null;

    try
    {
      Object[] parms = { allIndvIds, edm };
      dcSupportExpCalcCollection = new DcSupportExpCalcCollection();
      dcSupportExpCalcCargoArr = (DcSupportExpCalcCargo[]) dcSupportExpCalcCollection.select("findByIndvIdAndEdmForMA", parms);

    } catch (ApplicationException e) {

      throw new DataException(3, "ExpenseDataReader", "getDcIndivSupportExpCalcCargo",
          "Some ApplicationException from coll.select(..)", e);
    } catch (FrameworkException e) {

      throw new DataException(3, "ExpenseDataReader", "getDcIndivSupportExpCalcCargo",
          "Some FrameworkException from coll.select(..)", e);
    }

    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;

    EDBCLogger.debug("Exiting MAEgDataReader#getDcIndivSupportExpCalcCargo for case No : " + caseNum + " time: "+totalTime);

    MAEligibilityManager.maReaderTime += totalTime;

    return dcSupportExpCalcCargoArr;
  }
  /**
   * This method returns array of cargos dc_additional_exp_calc for given
   * individual id list.
   *
   * @param allIndvIds
   * @param edm
   * @return dcIndivAdditionalExpCalcCargoArr[]
   */
  public DcAdditionalExpCalcCargo[]
         getDcIndivAdditionalExpCalcCargo(String allIndvIds
                                          , Timestamp edm)
                                          throws DataException
  {
    EDBCLogger.debug("Entering MAEgDataReader#getDcIndivAdditionalExpCalcCargo for case No : " + caseNum);

    long startTime = System.currentTimeMillis();

    DcAdditionalExpCalcCollection dcAdditionalExpCalcCollection = null;
    DcAdditionalExpCalcCargo[] dcAdditionalExpCalcCargoArr = null;

    try
    {

      Object[] parms = { allIndvIds, edm };
      dcAdditionalExpCalcCollection = new DcAdditionalExpCalcCollection();
      dcAdditionalExpCalcCargoArr = (DcAdditionalExpCalcCargo[]) dcAdditionalExpCalcCollection.select("findByIndvIdAndEdmForMA", parms);

    } catch (ApplicationException e) {

      throw new DataException(3, "ExpenseDataReader", "getDcIndivAdditionalExpCalcCargo",
          "Some ApplicationException from coll.select(..)", e);
    } catch (FrameworkException e) {

      throw new DataException(3, "ExpenseDataReader", "getDcIndivAdditionalExpCalcCargo",
          "Some FrameworkException from coll.select(..)", e);
    }

    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;

    EDBCLogger.debug("Exiting MAEgDataReader#getDcIndivAdditionalExpCalcCargo for case No : " + caseNum + " time: "+totalTime);

    MAEligibilityManager.maReaderTime += totalTime;

    return dcAdditionalExpCalcCargoArr;
  }

//..........................................ASSET-ASSIST/CONDITIONAL-ASSIST-METHODS..................................................

  /**
   * This method returns the dc_conditional_assist cargos for a particular
   * resource sequence number.
   *
   * @param resourceSeqNum
   * @return dcConditionalAssistCargoArr[]
   */
  public DcConditionalAssistCargo[] loadDcConditionalAssistCounter(long resourceSeqNum)
  {
    EDBCLogger.debug("Entering MAEgDataReader#loadDcConditionalAssistCounter for case No : " + caseNum);

    long startTime = System.currentTimeMillis();

    DcConditionalAssistCargo dcConditionalAssistCargo = null;
    DcConditionalAssistCargo[] dcConditionalAssistCargoArr = null;
    DcConditionalAssistCollection dcConditionalAssistCollection = null;

    try {
      // No parameter array is passed to select here. The query criteria come from this one cargo
      // added to the collection, which carries only the resource sequence number.
      dcConditionalAssistCargo = new DcConditionalAssistCargo();
      dcConditionalAssistCargo.setResourceSeqNum(resourceSeqNum);
      dcConditionalAssistCollection = new DcConditionalAssistCollection();
      dcConditionalAssistCollection.add(dcConditionalAssistCargo);
      dcConditionalAssistCollection.setSelectSize(500);

      dcConditionalAssistCargoArr = (DcConditionalAssistCargo[]) dcConditionalAssistCollection.select("findBySeqNumberOnlyforResource");
    }
    catch (Exception e) {
      throw new DataException(3, "MAEgDataReader", "loadDcConditionalAssistCounter",
          "Some java.lang.Exception from coll.select(..)", e);
    }

    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;

    EDBCLogger.debug("Exiting MAEgDataReader#loadDcConditionalAssistCounter for case No : " + caseNum + " time: "+totalTime);

    MAEligibilityManager.maReaderTime += totalTime;

    return dcConditionalAssistCargoArr;
  }


  /**
   * This method returns the cv_ed_mci_edg_individual cargos for a particular resource individual id and case number.
   *
   * @param resourcePersonID
   * @param caseNum
   * @return cvEdMciEdgIndividualCargos[]
   */
  public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividual(long resourcePersonID, long caseNum)
  {
    EDBCLogger.debug("Entering MAEgDataReader#getCvEdMciEdgIndividual for case No : " + caseNum);

    long startTime = System.currentTimeMillis();

    CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo = null;
    CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargos = null;
    CvEdMciEdgIndividualCollection cvEdMciEdgIndividualCollection = null;

    try {
      // The criteria cargo carries both the individual id and the case number, so both values
      // reach the query. The caseNum parameter shadows the field, so this method's log lines show
      // the case number being queried.
      cvEdMciEdgIndividualCargo = new CvEdMciEdgIndividualCargo();
      cvEdMciEdgIndividualCargo.setIndvId(resourcePersonID);
      cvEdMciEdgIndividualCargo.setCaseNum(caseNum);

      cvEdMciEdgIndividualCollection = new CvEdMciEdgIndividualCollection();
      cvEdMciEdgIndividualCollection.add(cvEdMciEdgIndividualCargo);

      cvEdMciEdgIndividualCollection.setSelectSize(500);

      cvEdMciEdgIndividualCargos = (CvEdMciEdgIndividualCargo[]) cvEdMciEdgIndividualCollection.select("findByCaseIndvForMA");
    }
    catch (Exception e) {
      throw new DataException(3, "MAEgDataReader", "getCvEdMciEdgIndividual",
          "Some java.lang.Exception from coll.select(..)", e);
    }

    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;

    EDBCLogger.debug("Exiting MAEgDataReader#getCvEdMciEdgIndividual for case No : " + caseNum + " time: "+totalTime);

    MAEligibilityManager.maReaderTime += totalTime;

    return cvEdMciEdgIndividualCargos;
  }
}
