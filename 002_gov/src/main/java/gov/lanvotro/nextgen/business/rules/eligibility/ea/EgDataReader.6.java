package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.BiArtsRecoupmentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCarePaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMiscExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsExpDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDedPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdTmaDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiArtsRecoupmentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDependCarePaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEducationExpenseCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIncomeJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMiscExpenseCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcShelterDedPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcShelterDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSpousalDiversionCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSupportDedPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSupportDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcToaIhfsExpDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnusualPropertyValueCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUtilityDedPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUtilityDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdTmaDatesCollection;
import gov.lanvotro.nextgen.common.exception.DataException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Loads cargo arrays for financial and eligibility records of a case.
 */
public class EgDataReader
{
    /**
     * Lower date bound while bStrikerFlg is true, and always the bound for unusual property
     * values. Public, so it can change between lookups.
     */
    public Timestamp tsPreStrikeMinEDM = null;
    private Timestamp tsMinEDMUsedForFin = null;
  /**
   * Starts true, so every date-bounded lookup uses the pre-strike minimum as its lower bound until
   * this is set false.
   */
  private boolean bStrikerFlg=true ;
  private Connection conn=null;
  /**
   * Positional arguments [upper date, lower date, individual list] shared by every
   * findByCaseIndvList lookup. Only setIndvList fills it, so until then all three slots are null.
   */
  private Object[] objTsmaxTsMinIndvlist=new Object[3];
  private Long lCaseNum=null;
  private Timestamp tsMinEDMDt=null;
  private Timestamp tsMaxEDMDt=null;
  /**
   * methodName: getDcUtilityDedPaymentsCargo
   *
   * @return DcUtilityDedPaymentsCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public DcUtilityDedPaymentsCargo[] getDcUtilityDedPaymentsCargo() throws DataException
  {
    // Argument order for findByCaseIndv is [upper date, lower date, case number] and must match
    // the named query's parameters.
    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;
    // With bStrikerFlg false, the financial minimum is used unchanged, with no -3 month widening.
    if (bStrikerFlg)
    {objLst[1] = tsPreStrikeMinEDM;
    }
    else
    {
    	objLst[1] = tsMinEDMUsedForFin;
    }
    objLst[2] = lCaseNum;
    DcUtilityDedPaymentsCollection coll = null;
    DcUtilityDedPaymentsCargo[] cargos = null;
    try
    {
      coll = new DcUtilityDedPaymentsCollection(conn);
      cargos = (DcUtilityDedPaymentsCargo[]) getCargos(coll, "findByCaseIndv",
                                           objLst);
      return cargos;
    }
    catch (Exception e)
    {
      // Every failure, checked or not, reaches callers only as DataException code 3 with the cause
      // attached.
      throw new DataException(3,"FinDataReader",
                              "getDcUtilityDedPaymentsCargo", "Some java.lang.Exception from getCargos(coll,..)",
                              e);
    }
  }
  
  /**
   * methodName: getBiArtsRecoupmentDetailCargoForOverrides
   *
   * @param conn
   * @return BiArtsRecoupmentDetailCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public BiArtsRecoupmentDetailCargo[] getBiArtsRecoupmentDetailCargoForOverrides(Connection conn)
      throws DataException
  {
    // Keyed on the case number alone, with no date bounds.
    Object[] objLst = new Object[1];
    objLst[0] = lCaseNum;
    BiArtsRecoupmentDetailCollection coll = null;
    BiArtsRecoupmentDetailCargo[] cargos = null;
    try
    {
      // This uses the connection passed in, which shadows the conn field; the other lookups use
      // the field.
      coll = new BiArtsRecoupmentDetailCollection(conn);
      cargos = (BiArtsRecoupmentDetailCargo[]) getCargos(coll,
          "findByCaseNumForOverrides", objLst);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(3, "FinDataReader",
          "getBiArtsRecoupmentDetailCargo",
          "Some java.lang.Exception from getCargos(coll,..)", e);
    }
  }

  /**
   * methodName: getDcToaIhfsExpDetailsCargo
   *
   * @return DcToaIhfsExpDetailsCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public DcToaIhfsExpDetailsCargo[] getDcToaIhfsExpDetailsCargo() throws
      DataException
  {
    DcToaIhfsExpDetailsCollection coll = null;
    DcToaIhfsExpDetailsCargo[] cargos = null;
    try
    {
      coll = new DcToaIhfsExpDetailsCollection(conn);
      // Select size 500 is set here and on a few other collections; the rest leave the collection
      // default.
      coll.setSelectSize(500);
      // Runs coll.select directly on the setIndvList snapshot, so the date window is the one from
      // the last setIndvList call.
      cargos = (DcToaIhfsExpDetailsCargo[]) coll.select(
          "findByCaseIndvList",objTsmaxTsMinIndvlist);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(3, "FinDataReader",
                              "getDcToaIhfsExpDetailsCargo",
                              "Some java.lang.Exception from coll.select(..)",
                              e);
    }
  }

  /**
   * methodName: getDcSupportDeductionsCargo
   *
   * @return DcSupportDeductionsCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public DcSupportDeductionsCargo[] getDcSupportDeductionsCargo() throws DataException
  {
    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;
    if (bStrikerFlg)
    {objLst[1] = tsPreStrikeMinEDM;
    }
    else
    {
    	// With bStrikerFlg false, the lower bound is shifted by -3 months from the financial
    	// minimum. For example, a minimum in April gives a bound in January if addMonths counts
    	// calendar months. Only this lookup and joint ownership widen the window this way.
    	objLst[1] = DateComparisons.addMonths(tsMinEDMUsedForFin, -3);
    }
    objLst[2] = lCaseNum;
    DcSupportDeductionsCollection coll = null;
    DcSupportDeductionsCargo[] cargos = null;
    try
    {
      coll = new DcSupportDeductionsCollection(conn);
      cargos = (DcSupportDeductionsCargo[]) getCargos(coll, "findByCaseIndv",
                                         objLst);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(3,"FinDataReader",
                              "getDcSupportDeductionsCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }
  }
  
  /**
   * Same window as utility payments: with bStrikerFlg false, the unshifted financial minimum.
   */
  public DcUtilityDeductionsCargo[] getDcUtilityDeductionsCargo() throws DataException
  {
    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;
    if (bStrikerFlg)
    {objLst[1] = tsPreStrikeMinEDM;
    }
    else
    {
    	objLst[1] = tsMinEDMUsedForFin;
    }
    objLst[2] = lCaseNum;
    DcUtilityDeductionsCollection coll = null;
    DcUtilityDeductionsCargo[] cargos = null;
    try
    {
      coll = new DcUtilityDeductionsCollection(conn);
      cargos = (DcUtilityDeductionsCargo[]) getCargos(coll, "findByCaseIndv",
                                         objLst);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(3,"FinDataReader",
                              "getDcUtilityDeductionsCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }
  }

  /**
   * methodName: getDcShelterDeductionsCargo
   *
   * @return DcShelterDeductionsCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public DcShelterDeductionsCargo[] getDcShelterDeductionsCargo() throws DataException
  {
    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;
    if (bStrikerFlg)
    {objLst[1] = tsPreStrikeMinEDM;
    }
    else
    {
    	objLst[1] = tsMinEDMUsedForFin;
    }
    objLst[2] = lCaseNum;
    DcShelterDeductionsCollection coll = null;
    DcShelterDeductionsCargo[] cargos = null;
    try
    {
      coll = new DcShelterDeductionsCollection(conn);
      cargos = (DcShelterDeductionsCargo[]) getCargos(coll, "findByCaseIndv",
                                         objLst);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(3,"FinDataReader",
                              "getDcShelterDeductionsCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }
  }

  /**
   * methodName: getDcDependCarePaymentsCargo
   *
   * @return DcDependCarePaymentsCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public DcDependCarePaymentsCargo[] getDcDependCarePaymentsCargo() throws DataException
  {
    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;
    if (bStrikerFlg)
    {objLst[1] = tsPreStrikeMinEDM;
    }
    else
    {
    	objLst[1] = tsMinEDMUsedForFin;
    }
    objLst[2] = lCaseNum;
    DcDependCarePaymentsCollection coll = null;
    DcDependCarePaymentsCargo[] cargos = null;
    try
    {
      coll = new DcDependCarePaymentsCollection(conn);
      // The only findByCaseIndv lookup on the strike-dependent window that also sets select size
      // 500.
      coll.setSelectSize(500);
      cargos = (DcDependCarePaymentsCargo[]) getCargos(coll, "findByCaseIndv",
                                          objLst);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(3,"FinDataReader",
                              "getDcDependCarePaymentsCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }
  }

  /**
   * methodName: getDcShelterDedPaymentsCargo
   *
   * @return DcShelterDedPaymentsCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public DcShelterDedPaymentsCargo[] getDcShelterDedPaymentsCargo() throws DataException
  {
    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;
    if (bStrikerFlg)
    {objLst[1] = tsPreStrikeMinEDM;
    }
    else
    {
    	objLst[1] = tsMinEDMUsedForFin;
    }
    objLst[2] = lCaseNum;
    DcShelterDedPaymentsCollection coll = null;
    DcShelterDedPaymentsCargo[] cargos = null;
    try
    {
      coll = new DcShelterDedPaymentsCollection(conn);
      cargos = (DcShelterDedPaymentsCargo[]) getCargos(coll, "findByCaseIndv",
                                          objLst);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(3,"FinDataReader",
                              "getDcShelterDedPaymentsCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }
  }
  public DcSupportDedPaymentsCargo[] getDcSupportDedPaymentsCargo() throws DataException
  {
    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;
    if (bStrikerFlg)
    {objLst[1] = tsPreStrikeMinEDM;
    }
    else
    {
    	objLst[1] = tsMinEDMUsedForFin;
    }
    objLst[2] = lCaseNum;
    DcSupportDedPaymentsCollection coll = null;
    DcSupportDedPaymentsCargo[] cargos = null;
    try
    {
      coll = new DcSupportDedPaymentsCollection(conn);
      cargos = (DcSupportDedPaymentsCargo[]) getCargos(coll, "findByCaseIndv",
                                          objLst);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(3,"FinDataReader",
                              "getDcSupportDedPaymentsCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }
  }

  /**
   * methodName: getDcSelfEmpPayExpensesCargo
   *
   * @return DcSelfEmpPayExpensesCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public DcSelfEmpPayExpensesCargo[] getDcSelfEmpPayExpensesCargo() throws DataException
  {
    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;
    if (bStrikerFlg)
    {objLst[1] = tsPreStrikeMinEDM;
    }
    else
    {
    	objLst[1] = tsMinEDMUsedForFin;
    }
    objLst[2] = lCaseNum;
    DcSelfEmpPayExpensesCollection coll = null;
    DcSelfEmpPayExpensesCargo[] cargos = null;
    try
    {
      coll = new DcSelfEmpPayExpensesCollection(conn);
      cargos = (DcSelfEmpPayExpensesCargo[]) getCargos(coll, "findByCaseIndv",
                                          objLst);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(3,"FinDataReader",
                              "getDcSelfEmpPayExpensesCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }
  }

  /**
   * methodName: getDcIncomeJointOwnershipCargo
   *
   * @return DcIncomeJointOwnershipCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public DcIncomeJointOwnershipCargo[] getDcIncomeJointOwnershipCargo() throws DataException
  {
    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;
    if (bStrikerFlg)
    {objLst[1] = tsPreStrikeMinEDM;
    }
    else
    {
    	// The same -3 month widening as support deductions, so joint ownership rows starting up to
    	// three months before the financial minimum are included when bStrikerFlg is false.
    	objLst[1] = DateComparisons.addMonths(tsMinEDMUsedForFin, -3);
    }
    objLst[2] = lCaseNum;
    DcIncomeJointOwnershipCollection coll = null;
    DcIncomeJointOwnershipCargo[] cargos = null;
    try
    {
      coll = new DcIncomeJointOwnershipCollection(conn);
      cargos = (DcIncomeJointOwnershipCargo[]) getCargos(coll,
                                            "findByCaseIndv", objLst);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(3,"FinDataReader",
                              "getDcIncomeJointOwnershipCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }
  }

  /**
   * methodName: getDcSpousalDiversionCargo
   *
   * @return DcSpousalDiversionCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public DcSpousalDiversionCargo[] getDcSpousalDiversionCargo() throws DataException
  {
    // Reads the setIndvList snapshot through getCargos and sets no select size, unlike the
    // expense-detail and misc-expense lookups.
    DcSpousalDiversionCollection coll = null;
    DcSpousalDiversionCargo[] cargos = null;
    try
    {
      coll = new DcSpousalDiversionCollection(conn);
      cargos = (DcSpousalDiversionCargo[]) getCargos(coll,
          "findByCaseIndvList",objTsmaxTsMinIndvlist);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(3,"FinDataReader",
                              "getDcSpousalDiversionCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }
  }

  /**
   * methodName: getEdTmaDatesCargo
   *
   * @return EdTmaDatesCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public EdTmaDatesCargo[] getEdTmaDatesCargo() throws DataException
  {
    // Keyed on the case number only; no date window applies to ongoing TMA rows.
    Object[] objLst = new Object[1];
    objLst[0] = lCaseNum;
    EdTmaDatesCollection coll = null;
    EdTmaDatesCargo[] cargos = null;
    try
    {
      coll = new EdTmaDatesCollection(conn);
      coll.setSelectSize(500);
      cargos = (EdTmaDatesCargo[]) coll.select("findByOngoingTMA",
          objLst);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(3,"FinDataReader",
                              "getEdTmaDatesCargo",
                              "Some java.lang.Exception from coll.select(..)", e);
    }
  }
  /**
   * methodName: getDcUnearnedIncGiftContrCargo
   *
   * @return DcUnearnedIncomeCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public DcUnearnedIncomeCargo[] getDcUnearnedIncGiftContrCargo() throws
      DataException
  {
    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;
    // The lower bound is the first day of the year holding the financial minimum, and bStrikerFlg
    // is ignored. For example, a minimum in June reaches back to that year's start.
    objLst[1] = DateComparisons.getFirstDayOfYear(tsMinEDMUsedForFin);
    objLst[2] = lCaseNum;
    DcUnearnedIncomeCollection coll = null;
    DcUnearnedIncomeCargo[] cargos = null;
    try
    {
      coll = new DcUnearnedIncomeCollection(conn);
      cargos = (DcUnearnedIncomeCargo[]) getCargos(
          coll,"findByGiftContributions", objLst);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(3,"FinDataReader",
                              "getDcUnearnedIncGiftContrCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }
  }

  /**
   * methodName: getDcUnearnedIncGiftContrBudgetCargo
   *
   * @return DcUnearnedIncomeBudgetCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public DcUnearnedIncomeBudgetCargo[] getDcUnearnedIncGiftContrBudgetCargo() throws
      DataException
  {
    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;
    // These bounds match getDcUnearnedIncGiftContrCargo, so the income rows and budget rows cover
    // the same span. Change both together.
    objLst[1] = DateComparisons.getFirstDayOfYear(tsMinEDMUsedForFin);
    objLst[2] = lCaseNum;
    DcUnearnedIncomeBudgetCollection coll = null;
    DcUnearnedIncomeBudgetCargo[] cargos = null;
    try
    {
      coll = new DcUnearnedIncomeBudgetCollection(conn);
      cargos = (DcUnearnedIncomeBudgetCargo[]) getCargos(coll,
          "findByGiftContributions",objLst);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(3,"FinDataReader",
                              "getDcUnearnedIncGiftContrBudgetCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }
  }
  

  /**
   * methodName: getDcEducationExpenseCargo
   *
   * @return DcEducationExpenseCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public DcEducationExpenseCargo[] getDcEducationExpenseCargo() throws DataException
  {
    DcEducationExpenseCollection coll = null;
    DcEducationExpenseCargo[] cargos = null;
    try
    {
      coll = new DcEducationExpenseCollection(conn);
      // Same snapshot as the other findByCaseIndvList lookups; if setIndvList was never called,
      // every argument is null.
      cargos = (DcEducationExpenseCargo[]) getCargos(coll,"findByCaseIndvList",objTsmaxTsMinIndvlist);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(3,"FinDataReader",
                              "getDcEducationExpenseCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }
  }

  /**
   * methodName: getDcMiscExpenseCargo
   *
   * @return DcMiscExpenseCargo[]
   * @throws gov.lanvotro.nextgen.common.exception.DataException
   */
  public DcMiscExpenseCargo[] getDcMiscExpenseCargo() throws DataException
  {
    DcMiscExpenseCollection coll = null;
    DcMiscExpenseCargo[] cargos = null;
    try
    {
      coll = new DcMiscExpenseCollection(conn);
      coll.setSelectSize(500);
      // Like getDcToaIhfsExpDetailsCargo, this goes through coll.select with select size 500
      // rather than getCargos.
      cargos = (DcMiscExpenseCargo[]) coll.select("findByCaseIndvList",objTsmaxTsMinIndvlist);
      return cargos;
    }
    catch (Exception e)
    {
      throw new DataException(3, "FinDataReader",
                              "getDcMiscExpenseCargo",
                              "Some java.lang.Exception from coll.select(..)", e);
    }
  }
  
  

    /**
     * methodName: getDcUnusualPropertyValueCargo
     *
     * @return DcUnusualPropertyValueCargo[]
     * @throws gov.lanvotro.nextgen.common.exception.DataException
     */
    public DcUnusualPropertyValueCargo[] getDcUnusualPropertyValueCargo() throws DataException
    {
        Object[] objLst = new Object[3];
        // Read straight from the fields at call time, not from the setIndvList snapshot.
        objLst[0] = this.tsMaxEDMDt;
        // The pre-strike minimum is used whatever bStrikerFlg holds, unlike the other date-bounded
        // lookups.
        objLst[1] = this.tsPreStrikeMinEDM;
        // The third slot holds the individual list, not the case number that the other
        // findByCaseIndv lookups pass in that position.
        objLst[2] = this.sIndvList;
        DcUnusualPropertyValueCollection coll = null;
        DcUnusualPropertyValueCargo[] cargos = null;
        try
        {
            coll = new DcUnusualPropertyValueCollection(conn);
            coll.setSelectSize(500);
            cargos = (DcUnusualPropertyValueCargo[]) coll.select(
                    "findByCaseIndv",objLst);
            return cargos;
        }
        catch (Exception e)
        {
            // Failures here are labelled ResourceDataReader, not FinDataReader like the rest of
            // the class.
            throw new DataException(3,
                                    "ResourceDataReader",
                                    "getDcUnusualPropertyValueCargo",
                                    "Some java.lang.Exception from coll.select(..)", e);
        }
    }

  
    /**
     * Holds the latest value given to setIndvList. Unusual property values read it directly; the
     * list lookups read the copy taken at set time.
     */
    private String sIndvList = null;
    /**
     * 
     * @return the individual list
     */
    public String getIndvList()
    {
        return this.sIndvList;
    }

    /**
     * Stores the individual list and refreshes the shared query arguments.
     *
     * @param indvList
     */
    public void setIndvList(String indvList)
    {
        this.sIndvList = indvList;
      // The current tsMaxEDMDt and tsMinEDMDt are copied into the shared argument array here, so
      // set the dates before calling this. A later date change reaches the findByCaseIndvList
      // lookups only after this is called again.
      objTsmaxTsMinIndvlist[0]=tsMaxEDMDt;
      objTsmaxTsMinIndvlist[1]=tsMinEDMDt;
      objTsmaxTsMinIndvlist[2]=sIndvList;
    }
    /**
     * Copies the individual records of the case into a new array;
     * returns null when none are found.
     *
     * @return CvEdMciEdgIndividualCargo[]
     */
    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargoforSpenDown() throws DataException
    {
      // Stays null unless at least one record is found, so callers get null for both a null and an
      // empty result, never a zero-length array.
      CvEdMciEdgIndividualCargo[] myCvEdMciEdgIndividualCargo = null;
      try
      { CvEdMciEdgIndividualCargo[] everyRecordCargo = null;
        ArrayList cdCargoList = new ArrayList();
         everyRecordCargo = getCvEdMciEdgIndividualCargoforSpenDown1();

          // A null result from the loader is treated the same as no records.
          if (everyRecordCargo != null)
          {
            for (int j = 0; j < everyRecordCargo.length; j++)
            {
              cdCargoList.add(everyRecordCargo[j]);
            }
          }
          if (!cdCargoList.isEmpty())
          {
            // A fresh array is returned, so callers can reorder or replace entries without
            // touching the loader's array.
            myCvEdMciEdgIndividualCargo = (CvEdMciEdgIndividualCargo[]) cdCargoList.toArray(new
                CvEdMciEdgIndividualCargo[cdCargoList.size()]);
          }
          return myCvEdMciEdgIndividualCargo;
      }
      catch (Exception e)
      {
        // A DataException from the loader is caught here too and wrapped a second time, so the
        // original is one cause deeper.
        throw new DataException(3, "FinDataReader",
                                "getCvEdMciEdgIndividualCargoforSpenDown",
                                "Some java.lang.Exception from getCargos(coll,..)", e);
      }
    }


    /**
     * Loads the individual records of the case by case and program.
     *
     * @return CvEdMciEdgIndividualCargo[]
     */
    public CvEdMciEdgIndividualCargo[] getCvEdMciEdgIndividualCargoforSpenDown1() throws DataException
    {
      // Only the case number is bound; the findByCaseProgram query sees no dates or individual
      // list from this reader.
      Object[] objLst = new Object[1];
      objLst[0] = lCaseNum;
      CvEdMciEdgIndividualCollection coll = null;
      CvEdMciEdgIndividualCargo[] cargos = null;
      try
      {
        coll = new CvEdMciEdgIndividualCollection(conn);
        cargos = (CvEdMciEdgIndividualCargo[]) getCargos(coll,
            "findByCaseProgram", objLst);
        return cargos;
      }
      catch (Exception e)
      {
        throw new DataException(3, "FinDataReader",
                                "getCvEdMciEdgIndividualCargoforSpenDown1",
                                "Some java.lang.Exception from getCargos(coll,..)", e);
      }

    }

}
