package gov.lanvotro.nextgen.business.rules.ma;
import com.ixbevia.IE.MA.vos.Person;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligAcaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;

public class MAEgDataReader {
  
  /**
   * Only the debug line in getPEBenefitsDuringPregnancy reads this field, and nothing in this
   * class assigns it. Methods that take a caseNum parameter shadow it.
   */
  private long caseNum = 0;

  /**
   * Method to retrieve all SelfEmpIncomeBudgets
   * @param allIndvIds
   * @return DcSelfEmpIncomeBudgetCargo[]
   */
  public DcSelfEmpIncomeBudgetCargo[] getSEIncRecordsForFamilyTransition(
      String allIndvIds) {
    EDBCLogger.debug(("Entering getSEIncRecordsForFamilyTransition for person ids : " + allIndvIds));
    long startTime = System.currentTimeMillis();
    DcSelfEmpIncomeBudgetCollection dcSelfEmpIncomeBudgetCollection = null;
    DcSelfEmpIncomeBudgetCargo[] dcSelfEmpIncomeBudgetCargoArr = null;
    try {
      Object[] objList = { allIndvIds };
      dcSelfEmpIncomeBudgetCollection = new DcSelfEmpIncomeBudgetCollection();
      // The whole allIndvIds string is bound as the single query parameter. Callers must pass it
      // in whatever form the named query expects, since it is not split or checked here.
      dcSelfEmpIncomeBudgetCargoArr = (DcSelfEmpIncomeBudgetCargo[]) dcSelfEmpIncomeBudgetCollection
          .select("findByAllIndvIdAndBudgetEndDtForMA", objList);

    }
    catch (ApplicationException e) {
      // Both exception types are wrapped in DataException, so callers see one unchecked failure
      // type. On a throw, the elapsed time is not added to maReaderTime.
      throw new DataException(3, "MaEgDataReader",
          "getSEIncRecordsForFamilyTransition", "Some ApplicationException from coll.select(..)", e);
    }
    catch (FrameworkException e) {
      throw new DataException(3, "MaEgDataReader",
          "getSEIncRecordsForFamilyTransition", "Some FrameworkException from coll.select(..)", e);
    }
    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;
    EDBCLogger.debug(("Exiting getSEIncRecordsForFamilyTransition for person ids : " + allIndvIds + " time: " + totalTime));
    // Elapsed milliseconds are added to the static total shared by every reader method. For
    // example, a start of 1000 and an end of 1250 add 250. Only calls that reach this line are
    // counted.
    MAEligibilityManager.maReaderTime += totalTime;
    return dcSelfEmpIncomeBudgetCargoArr;
  }

  /**
   * Method to retrieve all Alimony Unearned income records
   * @param allIndvIds
   * @return DcUnearnedIncomeBudgetCargo[]
   */
  public DcUnearnedIncomeBudgetCargo[] getAlimonyIncRecordsForFamilyTransition(String allIndvIds) {
    EDBCLogger.debug(("Entering getAlimonyIncRecordsForFamilyTransition for person ids : " + allIndvIds));
    long startTime = System.currentTimeMillis();
    DcUnearnedIncomeBudgetCollection dcUnearnedIncomeBudgetCollection = null;
    DcUnearnedIncomeBudgetCargo[] dcUnearnedIncomeBudgetCargoArr = null;
    try {
      Object[] objList = { allIndvIds };
      dcUnearnedIncomeBudgetCollection = new DcUnearnedIncomeBudgetCollection();
      dcUnearnedIncomeBudgetCargoArr = (DcUnearnedIncomeBudgetCargo[]) dcUnearnedIncomeBudgetCollection
          .select("findByAllIndvIdAndBudgetEndDtForAlimonyForMA", objList);

    }
    catch (ApplicationException e) {
      throw new DataException(3, "MaEgDataReader",
          "getAlimonyIncRecordsForFamilyTransition", "Some ApplicationException from coll.select(..)", e);
    }
    catch (FrameworkException e) {
      throw new DataException(3, "MaEgDataReader",
          "getAlimonyIncRecordsForFamilyTransition", "Some FrameworkException from coll.select(..)", e);
    }
    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;
    EDBCLogger.debug(("Exiting getAlimonyIncRecordsForFamilyTransition for person ids : " + allIndvIds + " time: " + totalTime));
    MAEligibilityManager.maReaderTime += totalTime;
    return dcUnearnedIncomeBudgetCargoArr;
  }

  /**
   * Method to check if budget for for self employment income is there
   * @param cargo
   * @return boolean
   */
  public boolean isMABudgetForSelfEmpBudgtNull(DcSelfEmpIncomeBudgetCargo cargo) {
    // The result is true when at least one budget row matches the individual and sequence number.
    // It is false when none match or when anything fails.
    EDBCLogger.debug("Entering MAEgDataReader#isMABudgetForSelfEmpBudgtNull ");
    long startTime = System.currentTimeMillis();
    DcSelfEmpIncomeBudgetCargo budgetNotNullCargo = null;
    DcSelfEmpIncomeBudgetCollection budgetNotNullCollection = null;
    DcSelfEmpIncomeBudgetCargo[] budgetNotNullArr = null;
    try {
      budgetNotNullCargo = new DcSelfEmpIncomeBudgetCargo();
      budgetNotNullCollection = new DcSelfEmpIncomeBudgetCollection();

      // Only the key fields are copied, so the other fields of the passed cargo have no effect on
      // the lookup. The query reads its key from the cargo added to the collection, not from an
      // argument array.
      budgetNotNullCargo.setIndvId(cargo.getIndvId());
      budgetNotNullCargo.setSelfEmpSeqNum(cargo.getSelfEmpSeqNum());
      budgetNotNullCollection.add(budgetNotNullCargo);
      budgetNotNullArr = (DcSelfEmpIncomeBudgetCargo[]) budgetNotNullCollection
          .select("findByPrimaryKeyForBudgetAmt");
      // Returning here skips the timing block, so only the false path adds to maReaderTime.
      if (budgetNotNullArr.length > 0) return true;
    }
    catch (Exception e) {
      // do nothing
    }
    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;
    EDBCLogger.debug("Exiting MAEgDataReader#isMABudgetForSelfEmpBudgtNull  time: " + totalTime);
    MAEligibilityManager.maReaderTime += totalTime;
    return false;
  }

  /**
   * Method to check if budget for employment income with MA is null
   * @param cargo
   * @return boolean
   */
  public boolean isMABudgetForEmpBudgtNull(DcEmploymentBudgetCargo cargo) {
    EDBCLogger.debug("Entering MAEgDataReader#isMABudgetForEmpBudgtNull ");
    long startTime = System.currentTimeMillis();
    DcEmploymentBudgetCargo budgetNotNullCargo = null;
    DcEmploymentBudgetCollection budgetNotNullCollection = null;
    DcEmploymentBudgetCargo[] budgetNotNullArr = null;

    try {
      budgetNotNullCargo = new DcEmploymentBudgetCargo();
      budgetNotNullCollection = new DcEmploymentBudgetCollection();

      // The lookup is keyed by individual id and employment sequence number.
      budgetNotNullCargo.setIndvId(cargo.getIndvId());
      budgetNotNullCargo.setEmpSeqNum(cargo.getEmpSeqNum());
      budgetNotNullCollection.add(budgetNotNullCargo);
      budgetNotNullArr = (DcEmploymentBudgetCargo[]) budgetNotNullCollection
          .select("findByPrimaryKeyForBudgetAmt");
      // A match returns before the timing block. Any exception in the try falls through to false.
      if (budgetNotNullArr.length > 0) return true;
    }
    catch (Exception e) {
      // do nothing
    }
    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;
    EDBCLogger.debug("Exiting MAEgDataReader#isMABudgetForEmpBudgtNull  time: " + totalTime);
    MAEligibilityManager.maReaderTime += totalTime;
    return false;
  }

  /**
   * Method to check if budget for unearned income for MA is null
   * @param cargo
   * @return boolean
   */
  public boolean isMABudgetForUnearnedBudgtNull(DcUnearnedIncomeBudgetCargo cargo) {
    EDBCLogger.debug("Entering MAEgDataReader#isMABudgetForUnearnedBudgtNull ");
    long startTime = System.currentTimeMillis();
    DcUnearnedIncomeBudgetCargo budgetNotNullCargo = null;
    DcUnearnedIncomeBudgetCollection budgetNotNullCollection = null;
    DcUnearnedIncomeBudgetCargo[] budgetNotNullArr = null;
    try {
      budgetNotNullCargo = new DcUnearnedIncomeBudgetCargo();
      budgetNotNullCollection = new DcUnearnedIncomeBudgetCollection();

      // The lookup is keyed by individual id and unearned sequence number.
      budgetNotNullCargo.setIndvId(cargo.getIndvId());
      budgetNotNullCargo.setUnearnedSeqNum(cargo.getUnearnedSeqNum());
      budgetNotNullCollection.add(budgetNotNullCargo);
      budgetNotNullArr = (DcUnearnedIncomeBudgetCargo[]) budgetNotNullCollection
          .select("findByPrimaryKeyForBudgetAmt");
      // A match returns before the timing block. Any exception in the try falls through to false.
      if (budgetNotNullArr.length > 0) return true;
    }
    catch (Exception e) {
      // do nothing
    }
    long endTime = System.currentTimeMillis();
    long totalTime = endTime - startTime;
    EDBCLogger.debug("Exiting MAEgDataReader#isMABudgetForUnearnedBudgtNull  time: " + totalTime);
    MAEligibilityManager.maReaderTime += totalTime;
    return false;
  }

  /**
   * Method to fetch the MA benefits the individual received during pregnancy
   * @param person
   * @param edm
   * @return CvEdMciEdgIndividualCargo[]
   */
    public CvEdMciEdgIndividualCargo[] getPEBenefitsDuringPregnancy(Person person, Timestamp edm) {
      EDBCLogger.debug(("Entering MAEgDataReader#getPEBenefitsDuringPregnancy for case No : " + caseNum));
      long startTime = System.currentTimeMillis();
      try {
        DcPregnanciesCargo[] dcPregnanciesCargo = null;
        
        // Only the first returned pregnancy record supplies the begin and due dates below. Which
        // record comes first depends on the order that getDcPregnanciesInfoForMA returns.
        dcPregnanciesCargo = getDcPregnanciesInfoForMA(edm,person.getPersonID());
        
        
        // With no pregnancy record, nothing is queried and the method returns null after the
        // timing block.
        if (dcPregnanciesCargo != null && dcPregnanciesCargo.length > 0) {
          // The query takes six positional parameters: individual id, program code, coverage
          // codes, period begin, period end, and edm.
          Object[] list2 = new Object[6];
          CvEdMciEdgIndividualCollection tempCol2 = new CvEdMciEdgIndividualCollection();
          list2[0] = String.valueOf(person.getPersonID());
          list2[1] = "MA";
          // The seven coverage codes are passed together as one array parameter.
          list2[2] = new String[] { "MA70", "MA71", "MA72", "MA73", "MA74", "MA75", "MA76" };
          // Slots 3 and 5 are filled only when the pregnancy record has a begin date. Otherwise
          // both stay null in the parameter array.
          if(dcPregnanciesCargo[0].getEffBeginDt() != null){            
            list2[3] = dcPregnanciesCargo[0].getEffBeginDt();
            list2[5] = edm;
           }
          
          // The end of the pregnancy period is chosen in this order: the person's termination
          // date, then the expected delivery date, then the due date of the first pregnancy
          // record.
          if(person.getPregTerminationDate() != null){
			  // This converts to a Timestamp from the millisecond value, whatever date type the
			  // getter returns.
			  list2[4] = new Timestamp(person.getPregTerminationDate().getTime());
          }
          else if(person.getExpectedDeliveryDate() != null) {
			  list2[4] = new Timestamp(person.getExpectedDeliveryDate().getTime());
          } else {
              list2[4] = new Timestamp(dcPregnanciesCargo[0].getDueDt().getTime());
          }
          
          CvEdMciEdgIndividualCargo[] cvEdMciEdgIndvRecordsPreg = null;
          cvEdMciEdgIndvRecordsPreg =
              (CvEdMciEdgIndividualCargo[]) tempCol2
                  .select("findByIndvProgCdTOAForPEPreg", list2);
          // A successful query returns here, so the timing block runs only on the no-pregnancy
          // path.
          return cvEdMciEdgIndvRecordsPreg;
        }
      }
      catch (ApplicationException e) {
        // The method name recorded in both wrapped exceptions differs from this method's name.
        throw new DataException(3, "MaEgDataReader",
            "loadBenefitStsDtls", "Some ApplicationException from coll.select(..)", e);
      }
      catch (FrameworkException e) {
        throw new DataException(3, "MaEgDataReader",
            "loadBenefitStsDtls", "Some FrameworkException from coll.select(..)", e);
      }
      long endTime = System.currentTimeMillis();
      long totalTime = endTime - startTime;
      EDBCLogger.debug("Exiting MAEgDataReader#getPEBenefitsDuringPregnancy  time: " + totalTime);
      MAEligibilityManager.maReaderTime += totalTime;
      return null;
    }

    /**
     * Method to fetch the individuals in a case who have applied for MA
     * @param caseNum 
     * @return DcCaseProgramIndvCargo[]
     */
    public DcCaseProgramIndvCargo[] getCaseProgramIndvHasAppliedForMA(long caseNum) {
      EDBCLogger.debug(("Entering MAEgDataReader#getCaseProgramIndvHasAppliedForMA for case No: " + caseNum));
      long startTime = System.currentTimeMillis();
      DcCaseProgramIndvCargo dcCaseProgramIndvCargo = null;
      DcCaseProgramIndvCargo[] dcCaseProgramIndvCargos = null;
      DcCaseProgramIndvCollection dcCaseProgramIndvCollection = null;
      try {
        
        dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
        // The query key is carried on the cargo set into the collection rather than in an argument
        // array. Only caseNum is set.
        dcCaseProgramIndvCargo.setCaseNum(caseNum);
        dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
        dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);
        
        dcCaseProgramIndvCargos=(DcCaseProgramIndvCargo[])dcCaseProgramIndvCollection.select("findIndvsHasAppliedForMAInCase");
        
        dcCaseProgramIndvCollection=null;
        }
      catch (ApplicationException e) {
        // The message of the original exception is kept as the DataException detail.
        throw new DataException(3, "MAEgDataReader",
            "getCaseProgramIndvHasAppliedForMA : Error reading DcCaseProgramIndvCargo", e.getMessage(),
            e);
      }
      catch (FrameworkException e) {
        throw new DataException(3, "MAEgDataReader",
            "getCaseProgramIndvHasAppliedForMA : Error reading DcCaseProgramIndvCargo", e.getMessage(),
            e);
      }
      finally {
          // This only drops the local reference and has no effect on the returned array.
          dcCaseProgramIndvCollection = null;
        }
      long endTime = System.currentTimeMillis();
      long totalTime = endTime - startTime;
      EDBCLogger.debug(("Exiting MAEgDataReader#getCaseProgramIndvHasAppliedForMA for case No: " + caseNum + " time: " + totalTime));
      MAEligibilityManager.maReaderTime += totalTime;
      return dcCaseProgramIndvCargos;
    }
    
    /**
     * Method to fetch the latest previously created authorization for an Indv 
     * @param indvId
     * @param caseNum 
     * @return EdEligibilityCargo
     */
    public EdEligibilityCargo getFirstPreviousAuthRecordForIndv(long indvId, long caseNum) {
      EDBCLogger.debug(("MAEgDataReader#getFirstPreviousAuthRecordForIndv START for Case No : " + caseNum + "Indv Id : " + indvId));
      long startTime = System.currentTimeMillis();
      EdEligibilityCollection edEligibilityCollection = null;
      EdEligibilityCargo[] edEligibilityCargoArr = null;
      EdEligibilityCargo edEligibilityCargo = null;
      // The parameters are positional in the order indvId, caseNum, which is the reverse of the
      // method's own parameter order.
      Object[] objList = {indvId, caseNum};
      try {
        edEligibilityCollection = new EdEligibilityCollection();
        edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection.select("findPrevAuthRecordForIndvMA", objList);
      }
      catch(Exception e) {
        throw new DataException(3, "MAEgDataReader",
        "getFirstPreviousAuthRecordForIndv : Error reading EdEligibilityCargo", e.getMessage(), e);
      }
      long endTime = System.currentTimeMillis();
      long totalTime = endTime - startTime;
      EDBCLogger.debug(("MAEgDataReader#getFirstPreviousAuthRecordForIndv END for Case No : " + caseNum + "Indv Id : " + indvId + " time: " + totalTime));
      MAEligibilityManager.maReaderTime += totalTime;
      // Only the first row is returned, so "latest" depends on the named query's ordering. The
      // result is null when there are no rows or the result is null.
      if(edEligibilityCargoArr != null && edEligibilityCargoArr.length > 0) {
        edEligibilityCargo = edEligibilityCargoArr[0];
      }
      return edEligibilityCargo;
    }
    
    /**
     * Method To get EdEligACABudgetCargo by CaseNumber And trace Id.
     * @param caseNum
     * @param edgTraceId
     * @return EdEligAcaBudgetCargo[]
     */
    public EdEligAcaBudgetCargo[] getEdEligAcaBudgetCargoByCaseNumEdgTraceId(long caseNum, long edgTraceId){
      EDBCLogger.debug("MAEgDataReader#getEdEligAcaBudgetCargoByCaseNumEdgTraceId START");
      long startTime = System.currentTimeMillis();
      EdEligAcaBudgetCargo[] edEligAcaBudgetCargoArray = null;
      EdEligAcaBudgetCargo edEligAcaBudgetCargo = null;
      EdEligAcaBudgetCollection edEligAcaBudgetCollection = null;
      try {
          // The query reads both keys from the cargo, so both edgTraceId and caseNum must be set
          // before setCargo.
          edEligAcaBudgetCargo = new EdEligAcaBudgetCargo();
          edEligAcaBudgetCargo.setEdgTraceId(edgTraceId);
          edEligAcaBudgetCargo.setCaseNum(caseNum);
          edEligAcaBudgetCollection = new EdEligAcaBudgetCollection();
          edEligAcaBudgetCollection.setCargo(edEligAcaBudgetCargo);
          edEligAcaBudgetCargoArray =(EdEligAcaBudgetCargo[]) edEligAcaBudgetCollection.select("findByCaseNumberEdgTraceId");
          
      }
      catch (ApplicationException e) {
        throw new DataException(3, "MaEgDataReader",
            "getEdEligAcaBudgetCargoByCaseNumEdgTraceId", "Some ApplicationException from coll.select(..)", e);
      }
      catch (FrameworkException e) {
        throw new DataException(3, "MaEgDataReader",
            "getEdEligAcaBudgetCargoByCaseNumEdgTraceId", "Some FrameworkException from coll.select(..)", e);
      }
      long endTime = System.currentTimeMillis();
      long totalTime = endTime - startTime;
      EDBCLogger.debug(("MAEgDataReader#getEdEligAcaBudgetCargoByCaseNumEdgTraceId END time: " + totalTime));
      MAEligibilityManager.maReaderTime += totalTime;
      return edEligAcaBudgetCargoArray;
    }
    
    /**
     * Method To get EdIndvIncDtlsCargo by CaseNumber , IndvId and EdgTraceIds.
     * @param caseNum
     * @param indvId
     * @param edgTraceIds
     * @return EdIndvIncDtlsCargo[]
     */
    public EdIndvIncDtlsCargo[] getEdIndvIncDtlsCargoForIncurredMedExpense(long caseNum, long indvId, String edgTraceIds){
      EDBCLogger.debug("MAEgDataReader#getEdIndvIncDtlsCargoForIncurredMedExpense START");
      long startTime = System.currentTimeMillis();
      EdIndvIncDtlsCargo[] edIndvIncDtlsCargoArray = null;
      EdIndvIncDtlsCollection edIndvIncDtlsCollection = null;
      try {
          // The order is indvId, caseNum, then edgTraceIds. The trace ids go in as a single string
          // for the query to interpret.
          Object[] objList = { indvId, caseNum, edgTraceIds };
          edIndvIncDtlsCollection = new EdIndvIncDtlsCollection();
          edIndvIncDtlsCargoArray =(EdIndvIncDtlsCargo[]) edIndvIncDtlsCollection.select("findByIndvIdAllEdgTraceIDAndCaseNum", objList);
          
      }
      catch (ApplicationException e) {
        throw new DataException(3, "MaEgDataReader",
            "getEdIndvIncDtlsCargoForIncurredMedExpense", "Some ApplicationException from coll.select(..)", e);
      }
      catch (FrameworkException e) {
        throw new DataException(3, "MaEgDataReader",
            "getEdIndvIncDtlsCargoForIncurredMedExpense", "Some FrameworkException from coll.select(..)", e);
      }
      long endTime = System.currentTimeMillis();
      long totalTime = endTime - startTime;
      EDBCLogger.debug(("MAEgDataReader#getEdIndvIncDtlsCargoForIncurredMedExpense END time: " + totalTime));
      MAEligibilityManager.maReaderTime += totalTime;
      return edIndvIncDtlsCargoArray;
    }
    
    /**
     * Method to fetch the copay details for a case within the family span
     * @param caseNum 
     * @param familySpanBegDt
     * @param familySpanEndDt 
     * @return EdEligibilityCargo[]
     */
    public EdEligibilityCargo[] getCopayDetails(long caseNum,Timestamp familySpanBegDt,Timestamp familySpanEndDt) {
      EDBCLogger.debug(("MAEgDataReader#getCopayDetails START for Case No : " + caseNum + "familySpanBegDt : " + familySpanBegDt + " familySpanEndDt : " + familySpanEndDt));
      long startTime = System.currentTimeMillis();
      EdEligibilityCollection edEligibilityCollection = null;
      EdEligibilityCargo[] edEligibilityCargoArr = null;
      
      try {
    	  // The parameters are positional: caseNum, span begin, span end. Null dates are passed
    	  // through unchanged.
    	  Object[] objList = {caseNum, familySpanBegDt, familySpanEndDt};
        edEligibilityCollection = new EdEligibilityCollection();
        edEligibilityCargoArr = (EdEligibilityCargo[]) edEligibilityCollection.select("findCoPayDetails", objList);
      }
      catch(Exception e) {
        throw new DataException(3, "MAEgDataReader",
        "getCopayDetails : Error reading EdEligibilityCargo", e.getMessage(), e);
      }
      long endTime = System.currentTimeMillis();
      long totalTime = endTime - startTime;
      EDBCLogger.debug(("MAEgDataReader#getCopayDetails END for Case No : " + caseNum + "familySpanBegDt : " + familySpanBegDt + " familySpanEndDt : " + familySpanEndDt + " time: " + totalTime));
      MAEligibilityManager.maReaderTime += totalTime;
      return edEligibilityCargoArr;
    }
}
