package gov.lanvotro.nextgen.business.rules.eligibility.ea;
import com.ixbevia.IE.vos.DateUtilities;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepAssociationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAuthRepAssociationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAuthRepCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSpecialItemsNeedCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data-access methods that read eligibility, budget, notice, and authorized-representative
 * records for a case, plus a helper cache of pre-override data.
 */
public class EgDataReader {
  /**
   * Every reader below builds its query parameters from these fields, using whatever they hold at
   * call time. The budget readers use lCaseNum, while the other case-keyed readers use caseNum.
   */
  private Connection conn = null;
  private Long lCaseNum = null;
  private Timestamp tsMinEDMDt = null;
  private Timestamp tsMaxEDMDt = null;

  public EdEligibilityCargo[] getEdEligibilityByCaseNumAndCurEligP(long caseNum) throws DataException {
    Object[] objLst = {new Long(caseNum)};
    EdEligibilityCollection coll = null;
    EdEligibilityCargo[] cargos = null;

    try{
      coll = new EdEligibilityCollection(conn);
      cargos = (EdEligibilityCargo[])coll.select("findBycaseNumAndCurEligP", objLst);
    } catch (Exception e) {
      throw new DataException(3, "EgDataReader", "getDcCaseProgramIndvCargo : Error reading EdEligibilityCargoCargo", e.getMessage());
    }
    return cargos;
  }

  /**
   * find EdEligNoticeReasonsCargo by Elig TraceIDs
   */
  public EdEligNoticeReasonsCargo[] getEdEligNoticeReasons(long caseNum, List<Long> edEligTraceIds) {
    List params = new ArrayList();
    params.add(caseNum);
    // The ID list is copied into a primitive long[]. A null list or a null element throws
    // NullPointerException while unboxing. An empty list yields an empty array.
    long array[] = new long[edEligTraceIds.size()];
    for(int i=0;i<edEligTraceIds.size();i++){
      array[i]=edEligTraceIds.get(i);
    }
    // The order is fixed: case number first, then the ID array. Both travel as one List wrapped in
    // a single-element Object[].
    params.add(array);
    Object[] objLst = {params};
    EdEligNoticeReasonsCollection coll = null;
    EdEligNoticeReasonsCargo[] cargos = null;

    try{
      coll = new EdEligNoticeReasonsCollection(conn);
      cargos = (EdEligNoticeReasonsCargo[])coll.select("findByEdgTraceIds", objLst);
    } catch (Exception e) {
      throw new DataException(3, "EgDataReader", "getEdEligNoticeReasons : Error reading EdEligNoticeReasonsCargo", e.getMessage());
    }
    return cargos;
  }

    /**
     * Find EdEligibilityCargo by EdgNums.
     *
     * @param caseNum
     * @param edgNums list of edgNum
     * @return EdEligibilityCargo[] array of EdEligibilityCargo
     * @throws DataException
     */
   public EdEligibilityCargo[] getEdEligibilityByEdgNums(long caseNum, List<Long> edgNums) throws DataException {
        //Send the list of EdgNums as a comma-separated string
        StringBuilder strEdgNums = new StringBuilder();
        // IDs are joined with commas and no trailing comma, so [10, 20, 30] becomes "10,20,30". A
        // null or empty list still sends an empty string to findByEdgNum.
        if(edgNums != null && !edgNums.isEmpty()) {
            int ilen = edgNums.size();
            for(int i = 0; i < ilen; i++) {
                if(i != (ilen - 1))
                    strEdgNums.append(edgNums.get(i) + ",");
                else
                    strEdgNums.append(edgNums.get(i));
            }
        }
        Object[] objLst = {caseNum, strEdgNums.toString()};
        EdEligibilityCollection coll = null;
        EdEligibilityCargo[] cargos = null;
        try{
            coll = new EdEligibilityCollection(conn);
            cargos = (EdEligibilityCargo[])coll.select("findByEdgNum", objLst);
        } catch (Exception e) {
            throw new DataException(3, "EgDataReader", "getEdEligibilityByEdgNums : Error reading EdEligibilityCargo", e.getMessage());
        }
        return cargos;
    }


   /**
    * These fields are shared state. Methods that take their own caseNum argument query with the
    * argument, but their debug lines print this field.
    */
   private long caseNum = 0L;
private String sIndvList = null;

   /**
    * Reads the TANF eligibility records for the given case, edg number and payment begin date.
    *
    * @param payBeginDt     the payment begin date
    * @param edgNUM     the edg number
    * @param caseNum    the case number
    * @return the matching EdEligibilityCargo records
    * @throws DataException
    */
   public EdEligibilityCargo[] getOtherCaseDatabyCasenumEdgNumPaymentBegDT(Timestamp payBeginDt,long edgNUM,long caseNum) throws EDBCException,DataException {
       EDBCLogger.debug("EgDataReader#getOtherCaseDatabyCasenumEdgNumPaymentBegDT START for case No : " + this.caseNum);

       EdEligibilityCollection edEligibilityCollection = null;
       EdEligibilityCargo[] edEligibilityCargoArr = null;
       EdEligibilityCargo edEligibilityCargo = null;
       try {

           // This query reads its criteria from the cargo's fields instead of an Object[]
           // parameter list. TF, the payment begin date and the edg number together narrow the
           // rows.
           edEligibilityCargo = new EdEligibilityCargo();
           edEligibilityCargo.setCaseNum(caseNum);
           edEligibilityCargo.setProgramCd("TF");
           edEligibilityCargo.setPaymentBegDt(payBeginDt);
           edEligibilityCargo.setEdgNum(edgNUM);
           edEligibilityCollection = new EdEligibilityCollection();
           edEligibilityCollection.setCargo(edEligibilityCargo);
           edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection.select("findbyCasenumEdgnumFirstPaymentBegdt");
       } catch (Exception e) {

           throw new DataException(3, "EgDataReader", "getOtherCaseDatabyCasenumEdgNumPaymentBegDT : Error reading EdEligibilityCargo", e.getMessage(),e);
       }

       EDBCLogger.debug("EgDataReader#getOtherCaseDatabyCasenumEdgNumPaymentBegDT END for case No : " + this.caseNum);

       return edEligibilityCargoArr;
   }

   /**
    * DataException is thrown here without a throws clause, so it is unchecked and callers are not
    * forced to catch it.
    */
   public EdIndvEligibilityCargo[] getOtherCaseDatabyCasenumEdgNumPaymentBegDT4Indv(Timestamp eligibilityDeterminationMonth, long edgNum, long caseNum2) {
       EDBCLogger.debug("EgDataReader#getOtherCaseDatabyCasenumEdgNumPaymentBegDT4Indv START for case No : " + caseNum);

       EdIndvEligibilityCollection edIndvEligibilityCollection = null;
       EdIndvEligibilityCargo[] edIndvEligibilityCargoArr = null;
       EdIndvEligibilityCargo edIndvEligibilityCargo = null;
       try {

           edIndvEligibilityCargo = new EdIndvEligibilityCargo();
           edIndvEligibilityCargo.setCaseNum(caseNum2);
           // The edgNum argument is stored as the edg trace ID, and the query runs by case number.
           edIndvEligibilityCargo.setEdgTraceId(edgNum);
           edIndvEligibilityCollection = new EdIndvEligibilityCollection();
           edIndvEligibilityCollection.setCargo(edIndvEligibilityCargo);
           edIndvEligibilityCargoArr = (EdIndvEligibilityCargo[]) edIndvEligibilityCollection.select("findByCaseNumber");
       } catch (Exception e) {

           throw new DataException(3, "EgDataReader", "getOtherCaseDatabyCasenumEdgNumPaymentBegDT4Indv : Error reading EdIndvEligibilityCargo", e.getMessage(),e);
       }

       EDBCLogger.debug("EgDataReader#getOtherCaseDatabyCasenumEdgNumPaymentBegDT4Indv END for case No : " + caseNum);

       return edIndvEligibilityCargoArr;
   }

   
   public EdCaseRecertDatesCargo[] getEdCaseRecertbyCasenumEdgnum(long caseNum) throws EDBCException,DataException {
       EDBCLogger.debug("EgDataReader#getEdCaseRecertbyCasenumEdgnum START for case No : " + this.caseNum);

       EdCaseRecertDatesCollection edRecertDatesCollection = null;
       EdCaseRecertDatesCargo[] edRecertDatesCargoArr = null;
       EdCaseRecertDatesCargo edCaseRecertDatesCargo = null;

       try {

           edCaseRecertDatesCargo = new EdCaseRecertDatesCargo();
           edCaseRecertDatesCargo.setCaseNum(caseNum);
           // The single quotes are part of this value, unlike the unquoted TF set on eligibility.
           // Changing either form changes what the named query receives.
           edCaseRecertDatesCargo.setProgramCd("'TF'");
           edRecertDatesCollection = new EdCaseRecertDatesCollection();
           edRecertDatesCollection.setCargo(edCaseRecertDatesCargo);

           edRecertDatesCargoArr = (EdCaseRecertDatesCargo[]) edRecertDatesCollection.select("findbyCasenumProgramCdforTanf");
       } catch (Exception e) {
           throw new DataException(3, "EgDataReader", "getEdCaseRecertbyCasenumEdgnum : Error reading EdEligibilityCargo", e.getMessage(),e);
       }

       EDBCLogger.debug("EgDataReader#getEdCaseRecertbyCasenumEdgnum END for case No : " + this.caseNum);

       return edRecertDatesCargoArr;
   }

   public EdEligibilityCargo[] getCancelledAuthEdEligibilityCargo(Timestamp edbcRunDate) throws EDBCException, DataException {
       // Parameter order is case number, the 12/31/2999 literal, the first day of tsMinEDMDt, then
       // the run date. The findAllPrevAuth readers share the first three in the same order.
       Object[] objLst = {new Long(caseNum), DateComparisons.getTimestamp("12/31/2999"), DateComparisons.getFirstDayOfDate(tsMinEDMDt), edbcRunDate};
       EdEligibilityCollection coll = null;
       EdEligibilityCargo[] cargos = null;

       try{
           coll = new EdEligibilityCollection(conn);
           coll.setSelectSize(5000);
           cargos = (EdEligibilityCargo[])coll.select("findAllPrevAuth", objLst);
       } catch (Exception e) {
           throw new DataException(3, "EgDataReader", "getAuthEdEligibilityCargo : Error reading EdEligibilityCargo", e.getMessage());
       }
       return cargos;
   }

   public EdEligFsBudgetCargo[] getCancelledAuthEdEligFsBudgetCargo() throws DataException,EDBCException {

       // lCaseNum is a Long and is passed as is, so a null value reaches the query unchanged.
       Object[] objLst = new Object[3];
       objLst[0] = lCaseNum;
       objLst[1] = DateComparisons.getTimestamp("12/31/2999");
       objLst[2] = DateComparisons.getFirstDayOfDate(tsMinEDMDt);

       EdEligFsBudgetCollection coll = null;
       EdEligFsBudgetCargo[] cargos = null;
       try {
           coll = new EdEligFsBudgetCollection(conn);
           coll.setSelectSize(500);
           // The budget readers go through getCargos rather than coll.select directly.
           cargos = (EdEligFsBudgetCargo[])getCargos(coll, "findAllPrevAuth", objLst);
       } catch (Exception e) {
           throw new DataException(3, "EdDataReader", "getAuthEdEligFsBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);
       }
       return cargos;
   }

   public EdEligTanfBudgetCargo[] getCancelledAuthEdEligTFBudgetCargo() throws DataException,  EDBCException{

       Object[] objLst = new Object[3];
       objLst[0] = lCaseNum;
       objLst[1] = DateComparisons.getTimestamp("12/31/2999");
       objLst[2] = DateComparisons.getFirstDayOfDate(tsMinEDMDt);

       EdEligTanfBudgetCollection coll = null;
       EdEligTanfBudgetCargo[] cargos = null;
       try {
           coll = new EdEligTanfBudgetCollection(conn);
           coll.setSelectSize(500);
           cargos = (EdEligTanfBudgetCargo[]) getCargos(coll, "findAllPrevAuth", objLst);
       } catch (Exception e) {
           throw new DataException(3, "EdDataReader", "getAuthEdEligTFBudgetCargo", "Some java.lang.Exception from coll.select(..)", e);
       }
       return cargos;
   }


   public EdEligibilityCargo[] getAuthEdEligibilityforBatchCargoOthers(Timestamp minEdm) throws EDBCException,
           DataException {
       EDBCLogger.debug("MAEgDataReader#getAuthEdEligibilityforBatchCargoMA START for Min Edm : " + minEdm);
       // The elapsed time is measured only for the END debug line.
       long startTime = System.currentTimeMillis();
       // The window's lower bound is moved to the first day of minEdm, so any time within that day
       // is ignored.
       Object[] ObjArr = {new Long(caseNum), DateComparisons.getTimestamp("12/31/2999"),
             DateComparisons.getFirstDayOfDate(minEdm)};
       EdEligibilityCollection coll = null;
       EdEligibilityCargo[] cargos = null;

       try {
           coll = new EdEligibilityCollection();
           coll.setSelectSize(5000);
           cargos = (EdEligibilityCargo[]) coll.select("findByAuthOthers", ObjArr);
       } catch (Exception e) {
           throw new DataException(3, "MAEgDataReader",
                 "getAuthEdEligibilityforBatchCargoMA : Error reading EdEligibilityCargo", e.getMessage(), e);
       }
       long endTime = System.currentTimeMillis();
       long totalTime = endTime - startTime;

       EDBCLogger.debug("MAEgDataReader#getAuthEdEligibilityforBatchCargoMA END for Min Edm : " + minEdm + " TIME:"
             + totalTime);
       return cargos;
    }

   /**
    * This function is used to fetch the SNAP DcAuthRepCargos filtering by CaseNum
    * @return DcAuthRepCargo[]
    */
   public DcAuthRepCargo[] getDcAuthRepCargo() throws DataException {
       Object[] objLst = {caseNum};
       DcAuthRepCollection coll = null;
       DcAuthRepCargo[] cargos = null;

       try{
         coll = new DcAuthRepCollection(conn);
         cargos = (DcAuthRepCargo[])coll.select("findAuthrepForSNAPProg", objLst);
       } catch (Exception e) {
         throw new DataException(3, "EgDataReader", "getDcAuthRepCargo : Error reading AuthRepCargo", e.getMessage());
       }
       return cargos;
   }

   /**
    * This function is used to fetch the authorized indv notice reason cargos filtering by caseNum and the min and max months
    */
  public EdIndvNoticeReasonsCargo[] getAllAuthorizedIndvNoticeReasonsCargo() throws DataException{

    // Max comes before min here. findByAuth receives them in that order, the reverse of
    // findByIndividualsPartStatusCd below.
    Object[] objLst = {new Long(caseNum), tsMaxEDMDt, tsMinEDMDt};
   EdIndvNoticeReasonsCollection coll = null;
   EdIndvNoticeReasonsCargo[] cargos = null;

   try{
    coll = new EdIndvNoticeReasonsCollection(conn);
    coll.setSelectSize(2000);
    cargos = (EdIndvNoticeReasonsCargo[])coll.select("findByAuth", objLst);
  } catch (Exception e) {
    throw new DataException(3, "EgDataReader", "getAllAuthorizedIndvNoticeReasonsCargo : Error reading EdIndvNoticeReasonsCargo", e.getMessage());
  }
   return cargos;

  }

   /**
    * This function is used to fetch just the DcAuthRepAssociationCargos filtering by CaseNum
    * @return DcAuthRepAssociationCargo[]
    */

  public DcAuthRepAssociationCargo[] getDcAuthRepAssociationCargo() throws DataException {
    DcAuthRepAssociationCollection coll = null;
    DcAuthRepAssociationCargo[] cargos = null;
    Object[] objLst = {caseNum};
    try{
      coll = new DcAuthRepAssociationCollection(conn);
      cargos = (DcAuthRepAssociationCargo[])coll.select("findAuthrepAssocForSNAPProg", objLst);
    } catch (Exception e) {
      throw new DataException(3, "EgDataReader", "getDcAuthRepAssociationCargo : Error reading AuthRepAssociationCargo", e.getMessage());
    }
    return cargos;
  }

  public VEdEligibilityIndvCargo[] findByIndividualsPartStatusCd() {
    Object[] objLst = new Object[3];
    // sIndvList is passed as a single String, in whatever form the named query expects.
    objLst[0] = sIndvList;
    // The window starts on the first day of the month three months before tsMinEDMDt. A month-5
    // timestamp gives the first day of month 2. The result is rewrapped as a Timestamp for the
    // query.
    objLst[1] = (new Timestamp(DateUtilities.getFirstDayOfMonth(DateUtilities.addMonthsToDate(tsMinEDMDt, -3)).getTime()));
    objLst[2] = (tsMaxEDMDt);
    VEdEligibilityIndvCollection coll = null;
    VEdEligibilityIndvCargo[] cargos = null;
    try {
      coll = new VEdEligibilityIndvCollection(conn);
      coll.setSelectSize(5000);
      cargos = (VEdEligibilityIndvCargo[])coll.select("findByIndividualsPartStatusCd", objLst);
    } catch (Exception e) {
      throw new DataException(3, "EgDataReader", "findByIndividualsPartStatusCd : Error reading VEdEligibilityIndvCargo", e.getMessage());
    }
    return cargos;

  }

   /**
    * This holds one month's pre-override data. Both lists start empty so callers can add without
    * null checks. The class is non-static, so each instance belongs to a reader.
    */
   class PreOverrideCargo{
     Timestamp edm;
     long edgTraceId;
     List<EdIndvEligibilityCargo> indvEligibilityCargoList = new ArrayList<EdIndvEligibilityCargo>();
     EdEligibilityCargo edEligibilityCargo;
     List<EdIndvPenaltiesCargo> penaltiesList = new ArrayList<EdIndvPenaltiesCargo>();
   }

   /**
    * There is one entry per month timestamp for the life of this reader, and entries are never
    * removed here.
    */
   private Map<Timestamp, PreOverrideCargo> preOverrideCargoMap = new HashMap<Timestamp, PreOverrideCargo>();

   /**
    * Returns the cached PreOverrideCargo for the given month, creating and caching it on first use.
    */
   public PreOverrideCargo getPreOverrideCargoFor(Timestamp edm) {
       // This rebuilds the map if the field was ever set to null.
       if (preOverrideCargoMap == null) {
           preOverrideCargoMap = new HashMap<Timestamp, PreOverrideCargo>();
       }
       // A missing month gets a new holder with only edm set. Later calls for an equal Timestamp
       // return that same instance, so callers fill it in place. Timestamp equality includes
       // nanoseconds, so values that differ in fractional seconds get separate entries. A null edm
       // is cached under the null key.
       if (preOverrideCargoMap.isEmpty() || !preOverrideCargoMap.containsKey(edm)) {
           PreOverrideCargo obj = new PreOverrideCargo();
           obj.edm = edm;
           preOverrideCargoMap.put(edm, obj);
       }
       return preOverrideCargoMap.get(edm);
   }
   
   /**
    * The caller supplies the parameter array, in the order findByCaseIndv expects.
    */
   public DcSpecialItemsNeedCargo[] getSION(Object[] objLst) {
         DcSpecialItemsNeedCollection coll = null;
         DcSpecialItemsNeedCargo[] cargos = null;
         try {
             coll = new DcSpecialItemsNeedCollection();
             cargos = (DcSpecialItemsNeedCargo[])coll.select("findByCaseIndv", objLst);
       } catch (Exception e) {
             throw new DataException(3, "EgDataReader", "getDcSpecialItemsNeedCargo : Error reading DcSpecialItemsNeedCargo", e.getMessage());
       }
       return cargos;
   }
   
}
