package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAppIncGrpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligCmpasBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcCopayBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcDeemedBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTlcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligUnIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspServiceListCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPnaDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraRscDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaSpendDownBillsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligAppIncGrpBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligCdcBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligCmpasBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligIhfsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcCopayBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligLtcDeemedBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTlcBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligUnIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcServiceAuthCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIspServiceListCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIspSummaryCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPnaDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPraRscDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvToaShortlistCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaSpendDownBillsCollection;
import gov.lanvotro.nextgen.common.exception.EDRulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwDateComparisons;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is a utility for DI Elig screening
 */
public class DIUtil {

  /**
   * get EDIndvIspService details
   *
   * @param bdcaseNum
   * @param edgNumber
   * @param indvId
   * @param ispTraceId
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws Exception
   */
  public EdIndvIspServiceListCargo[] getEDIndvIspServiceList(long bdcaseNum, long edgNumber,
      long indvId, long ispTraceId) throws ApplicationException, FrameworkException, Exception {
    EdIndvIspServiceListCargo[] edIndvIspServiceListCargo = null;
    // The fields set on the cargo are the values the named query runs with.
    EdIndvIspServiceListCollection col = new EdIndvIspServiceListCollection();
    EdIndvIspServiceListCargo cargo = new EdIndvIspServiceListCargo();
    cargo.setIndvId(indvId);
    cargo.setCaseNum(bdcaseNum);
    cargo.setEdgNum(edgNumber);
    cargo.setIspTraceId(ispTraceId);
    col.setCargo(cargo);
    edIndvIspServiceListCargo = (EdIndvIspServiceListCargo[]) col.select("findByForIspResults");
    return edIndvIspServiceListCargo;
  }

  /**
   * This method read the ED Information from repository based on the Task details for ISP.
   *
   * @param bdcaseNum
   * @param edgNumber
   * @param ispId
   * @param indvId
   * @param payementBeginDate
   * @param payementEndDate
   * @throws ApplicationException
   * @throws FrameworkException
   */
  public EdIndvIspSummaryCargo[] getEDIndvIspSummaryResults(long bdcaseNum, long edgNumber,
      long ispId, long indvId, java.sql.Timestamp payementBeginDate, java.sql.Timestamp payementEndDate)
      throws ApplicationException, FrameworkException, Exception {
    // Both ISP dates are handed to the query with the ids. Null dates are passed through
    // unchanged.
    EdIndvIspSummaryCollection col = new EdIndvIspSummaryCollection();
    EdIndvIspSummaryCargo cargo = new EdIndvIspSummaryCargo();
    cargo.setIndvId(indvId);
    cargo.setIspId(ispId);
    cargo.setCaseNum(bdcaseNum);
    cargo.setEdgNum(edgNumber);
    cargo.setIspBeginDt(payementBeginDate);
    cargo.setIspEndDt(payementEndDate);
    col.setCargo(cargo);
    return ((EdIndvIspSummaryCargo[]) col.select("findByForIspResults"));
  }

  /**
   * ED Indv isp summary results
   *
   * @param caseNum
   * @param sbEdgList
   * @param ispIdList
   * @param aIndvId
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws Exception
   */
  public EdIndvIspSummaryCargo[] getEDIndvIspSummaryResults(long caseNum, StringBuffer sbEdgList,
      StringBuffer ispIdList, long[] aIndvId) throws ApplicationException, FrameworkException, Exception {
    // Joins the ids with commas and no trailing separator. Example: {101, 102, 103} gives
    // "101,102,103". An empty array gives an empty string.
    StringBuffer sbIndvId = new StringBuffer();
    int aIndvIdLen = aIndvId.length;
    int temp = aIndvIdLen - 1;
    for (int i = 0; i < aIndvIdLen; i++) {
      sbIndvId.append(String.valueOf(aIndvId[i]));
      if (i < temp) {
        sbIndvId.append(",");
      }
    }
    // Positional parameters for the named query: case number, edg list, ISP id list, individual id
    // list. The order must match the query.
    Object[] objLst = {new Long(caseNum), sbEdgList.toString(), ispIdList.toString(), sbIndvId.toString()};
    EdIndvIspSummaryCollection col = new EdIndvIspSummaryCollection();
    EdIndvIspSummaryCargo[] edIndvIspSummaryCargo = (EdIndvIspSummaryCargo[]) col.select(
        "findByCaseEdgIndvIspIdList", objLst);

    return edIndvIspSummaryCargo;
  }

  /**
   * This method read the ED Information from repository based on the Task details.
   *
   * @param indvId
   * @param caseNum
   * @throws ApplicationException
   * @throws FrameworkException
   */
  public EdIndvToaShortlistCargo[] getTOAIndvResults(long indvId, long caseNum)
      throws ApplicationException, FrameworkException, Exception {

    EdIndvToaShortlistCollection col = new EdIndvToaShortlistCollection();
    EdIndvToaShortlistCargo cargo = new EdIndvToaShortlistCargo();
    cargo.setCaseNum(caseNum);
    cargo.setIndvId(indvId);
    col.setCargo(cargo);
    return ((EdIndvToaShortlistCargo[]) col.select("findByOngoingTOA"));
  }

  /**
   * Returns DcCaseProgramIndv cargo
   *
   * @param caseNum
   * @param maxDate
   * @param minDate
   */
  public DcCaseProgramIndvCargo[] getDcCaseProgramIndv(long caseNum, java.sql.Timestamp maxDate,
      java.sql.Timestamp minDate) throws
      ApplicationException,
      FrameworkException,
      Exception {
    // Parameter order is max date, min date, then case number.
    Object[] objLst = {
        maxDate, minDate,
        new Long(caseNum)};

    DcCaseProgramIndvCollection coll = new DcCaseProgramIndvCollection(null);
    return (DcCaseProgramIndvCargo[]) coll.select("findByCaseNum", objLst);
  }

  /**
   * This method read the ED Information from repository based on the Task details.
   *
   * @param indvIdlist
   * @param caseNum
   * @throws ApplicationException
   * @throws FrameworkException
   */
  public EdIndvToaShortlistCargo[] getTOAIndvResultsForDCDriver(String indvIdlist, long caseNum)
      throws ApplicationException, FrameworkException, Exception {
    // The individual id list is passed to the query as one string, as built by the caller.
    Object[] objLst = {
        indvIdlist, new Long(caseNum)};
    EdIndvToaShortlistCollection coll = new EdIndvToaShortlistCollection(null);
    return (EdIndvToaShortlistCargo[]) coll.select("findByIndvForServicePlan", objLst);
  }

  /**
   * This method read the ED Indv Resource details based on caseNumber, edgTraceId from permanent
   * tables
   *
   * @param   aCaseNum(long),aEdgTraceId(long)
   * @return  EdIndvRscDtlsCargo[]
   * @throws  FrameworkException, ApplicationException
   */
  public EdIndvRscDtlsCargo[] getEdIndvRscDtlsCargo(long aCaseNum, long aEdgTraceId) throws
      ApplicationException,
      FrameworkException,
      Exception {
    EdIndvRscDtlsCollection col = new EdIndvRscDtlsCollection();
    EdIndvRscDtlsCargo cargo = new EdIndvRscDtlsCargo();
    cargo.setCaseNum(aCaseNum);
    cargo.setEdgTraceId(aEdgTraceId);
    col.setCargo(cargo);
    return (EdIndvRscDtlsCargo[]) col.select("findByCaseNumEdgTraceId");
  }

  /**
   * This method read the ED Indv Resource details based on caseNumber, praId from permanent tables
   *
   * @param   aCaseNum(long), praId(long)
   * @return  EdIndvPraRscDtlsCargo[]
   * @throws  FrameworkException, ApplicationException
   */
  public EdIndvPraRscDtlsCargo[] getEdIndvPraRscDtlsCargo(long aCaseNum, long praId) throws
      ApplicationException,
      FrameworkException,
      Exception {
    EdIndvPraRscDtlsCollection col = new EdIndvPraRscDtlsCollection();
    EdIndvPraRscDtlsCargo cargo = new EdIndvPraRscDtlsCargo();
    cargo.setCaseNum(aCaseNum);
    cargo.setPraId(praId);
    col.setCargo(cargo);
    return (EdIndvPraRscDtlsCargo[]) col.select("findByCaseNumPraId");
  }

  /**
   * This method read the ED Indv Penalties details based on caseNumber, edgTraceId from permanent
   * tables
   *
   * @param   aCaseNum(long),aEdgTraceId(long)
   * @return  EdIndvPenaltiesCargo[]
   * @throws  FrameworkException, ApplicationException
   */
  public EdIndvPenaltiesCargo[] getIndvPenaltiesCargo(long aCaseNum, long aEdgTraceId) throws
      ApplicationException,
      FrameworkException,
      Exception {
    EdIndvPenaltiesCollection col = new EdIndvPenaltiesCollection();
    EdIndvPenaltiesCargo cargo = new EdIndvPenaltiesCargo();
    cargo.setCaseNum(aCaseNum);
    cargo.setEdgTraceId(aEdgTraceId);
    col.setCargo(cargo);
    return (EdIndvPenaltiesCargo[]) col.select("findByEdgTraceId");
  }

  /**
   * Method for getting the co-pay details.
   *
   * @param   aCaseNum(long),aEdgTraceId(long)
   * @return  EdEligLtcCopayBudgetCargo[]
   * @throws  FrameworkException, ApplicationException
   */
  public EdEligLtcCopayBudgetCargo[] getEdEligLtcCopayBudgetResults(long aCaseNum, long aEdgTraceId) throws
      ApplicationException,
      FrameworkException,
      Exception {

    EdEligLtcCopayBudgetCollection col = new EdEligLtcCopayBudgetCollection();
    EdEligLtcCopayBudgetCargo cargo = new EdEligLtcCopayBudgetCargo();
    cargo.setCaseNum(aCaseNum);
    cargo.setEdgTraceId(aEdgTraceId);
    col.setCargo(cargo);
    return (EdEligLtcCopayBudgetCargo[]) col.select("findByCaseNumEdgTraceId");
  }

  /**
   * method for getting the IHFS Budget.
   *
   * @param   aCaseNum(long),aEdgTraceId(long)
   * @return  EdEligIhfsBudgetCargo[]
   * @throws  FrameworkException, ApplicationException
   */
  public EdEligIhfsBudgetCargo[] getEdEligIhfsBudgetResults(long aCaseNum, long aEdgTraceId) throws
      ApplicationException,
      FrameworkException,
      Exception {

    EdEligIhfsBudgetCollection col = new EdEligIhfsBudgetCollection();
    EdEligIhfsBudgetCargo cargo = new EdEligIhfsBudgetCargo();
    cargo.setCaseNum(aCaseNum);
    cargo.setEdgTraceId(aEdgTraceId);
    col.setCargo(cargo);
    return (EdEligIhfsBudgetCargo[]) col.select("findByCaseNumEdgTraceId");
  }

  /**
   * Method for getting TLC Budget details.
   *
   * @param   aCaseNum(long),aEdgTraceId(long)
   * @return  EdEligTlcBudgetCargo[]
   * @throws  FrameworkException, ApplicationException
   */
  public EdEligTlcBudgetCargo[] getEdEligTlcBudgetResults(long aCaseNum, long aEdgTraceId) throws
      ApplicationException,
      FrameworkException,
      Exception {

    EdEligTlcBudgetCollection col = new EdEligTlcBudgetCollection();
    EdEligTlcBudgetCargo cargo = new EdEligTlcBudgetCargo();
    cargo.setCaseNum(aCaseNum);
    cargo.setEdgTraceId(aEdgTraceId);
    col.setCargo(cargo);
    return (EdEligTlcBudgetCargo[]) col.select("findByCaseNumEdgTraceId");
  }

  /**
   * Method for getting CMPAS Budget list.
   *
   * @param   aCaseNum(long),aEdgTraceId(long)
   * @return  EdEligCmpasBudgetCargo[]
   * @throws  FrameworkException, ApplicationException
   */
  public EdEligCmpasBudgetCargo[] getEdEligCmpasBudgetResults(long aCaseNum, long aEdgTraceId) throws
      ApplicationException,
      FrameworkException,
      Exception {

    EdEligCmpasBudgetCollection col = new EdEligCmpasBudgetCollection();
    EdEligCmpasBudgetCargo cargo = new EdEligCmpasBudgetCargo();
    cargo.setCaseNum(aCaseNum);
    cargo.setEdgTraceId(aEdgTraceId);
    col.setCargo(cargo);
    return (EdEligCmpasBudgetCargo[]) col.select("findByCaseNumEdgTraceId");
  }

  /**
   * Method for getting the EdEligUnIncDtls list.
   *
   * @param   aCaseNum(long),aEdgTraceId(long)
   * @return  EdEligUnIncDtlsCargo[]
   * @throws  FrameworkException, ApplicationException
   */
  public EdEligUnIncDtlsCargo[] getEdEligUnearnedIncomeResults(long aCaseNum, long aEdgTraceId) throws
      ApplicationException,
      FrameworkException,
      Exception {

    EdEligUnIncDtlsCollection col = new EdEligUnIncDtlsCollection();
    EdEligUnIncDtlsCargo cargo = new EdEligUnIncDtlsCargo();
    cargo.setCaseNum(aCaseNum);
    cargo.setEdgTraceId(aEdgTraceId);
    col.setCargo(cargo);
    return (EdEligUnIncDtlsCargo[]) col.select("findByCaseNumEdgTraceId");
  }

  /**
   * Method for getting EdEligLtcAllowance cargo array.
   *
   * @param   aCaseNum(long),aEdgTraceId(long)
   * @return  EdEligLtcAllowanceCargo[]
   * @throws  FrameworkException, ApplicationException
   */
  public EdEligLtcAllowanceCargo[] getEdEligSpouseDepAllowanceIncomeResults(long aCaseNum, long aEdgTraceId) throws
      ApplicationException,
      FrameworkException,
      Exception {

    // The allow indicator is not set, so this shared query sees whatever a new cargo holds.
    // getEdEligSpouseOrFamilyOrChildAllowanceIncomeResults sets it explicitly.
    EdEligLtcAllowanceCollection col = new EdEligLtcAllowanceCollection();
    EdEligLtcAllowanceCargo cargo = new EdEligLtcAllowanceCargo();
    cargo.setCaseNum(aCaseNum);
    cargo.setEdgTraceId(aEdgTraceId);
    col.setCargo(cargo);
    return (EdEligLtcAllowanceCargo[]) col.select("findByCaseNumEdgTraceIdAndAllowInd");
  }

  /**
   * method for getting EdEligLtcDeemedBudget details.
   *
   * @param   aCaseNum(long),aEdgTraceId(long)
   * @return  EdEligLtcDeemedBudgetCargo[]
   * @throws  FrameworkException, ApplicationException
   */
  public EdEligLtcDeemedBudgetCargo[] getEdEligDeemedIncomeResults(long aCaseNum, long aEdgTraceId) throws
      ApplicationException,
      FrameworkException,
      Exception {
    EdEligLtcDeemedBudgetCollection col = new EdEligLtcDeemedBudgetCollection();
    EdEligLtcDeemedBudgetCargo cargo = new EdEligLtcDeemedBudgetCargo();
    cargo.setCaseNum(aCaseNum);
    cargo.setEdgTraceId(aEdgTraceId);
    col.setCargo(cargo);
    return (EdEligLtcDeemedBudgetCargo[]) col.select("findByCaseNumEdgTraceId");
  }

  /**
   * Method for getting ME/MC specific Budget information.
   *
   * @param   aCaseNum(long),aEdgTraceId(long)
   * @return  EdEligMeBudgetCargo[]
   * @throws  FrameworkException, ApplicationException
   */
  public EdEligMeBudgetCargo[] getEdEligMeMcBudgetResults(long aCaseNum, long aEdgTraceId) throws
      ApplicationException,
      FrameworkException,
      Exception {
    EdEligMeBudgetCollection col = new EdEligMeBudgetCollection();
    EdEligMeBudgetCargo cargo = new EdEligMeBudgetCargo();
    cargo.setCaseNum(aCaseNum);
    cargo.setEdgTraceId(aEdgTraceId);
    col.setCargo(cargo);
    return (EdEligMeBudgetCargo[]) col.select("findByCaseNumEdgTraceId");
  }

  /**
   * This method reads ISP summary results.
   */
  public EdIndvIspSummaryCargo[] getEdIndvIspSummaryResults(long aCaseNum, long aEdgNumber,
      long indvIdForCC) throws ApplicationException, FrameworkException, Exception {
    EdIndvIspSummaryCollection col = new EdIndvIspSummaryCollection();
    EdIndvIspSummaryCargo cargo = new EdIndvIspSummaryCargo();
    cargo.setCaseNum(aCaseNum);
    cargo.setEdgNum(aEdgNumber);
    cargo.setIndvId(indvIdForCC);
    col.setCargo(cargo);
    return (EdIndvIspSummaryCargo[]) col.select("findByCaseNumEdgNumIndvId");
  }

  /**
   * This method reads Service Details Results Information
   */
  public EdIndvServiceDtlsCargo[] getEdIndvServiceDtlsResults(long aCaseNum, long aEdgNumber,
      long indvIdForCC) throws ApplicationException, FrameworkException, Exception {
    EdIndvServiceDtlsCollection col = new EdIndvServiceDtlsCollection();
    EdIndvServiceDtlsCargo cargo = new EdIndvServiceDtlsCargo();
    cargo.setCaseNum(aCaseNum);
    cargo.setEdgNum(aEdgNumber);
    cargo.setIndvId(indvIdForCC);
    col.setCargo(cargo);
    return (EdIndvServiceDtlsCargo[]) col.select("findByIndv");
  }

  /**
   * This method reads Service Details Results Information
   */
  public EdIndvServiceDtlsCargo[] getEdIndvServiceDtlsForISP(long aCaseNum, long aEdgNumber,
      long indvId, long ispId, long serviceId) throws ApplicationException, FrameworkException, Exception {
    EdIndvServiceDtlsCollection col = new EdIndvServiceDtlsCollection();
    EdIndvServiceDtlsCargo cargo = new EdIndvServiceDtlsCargo();
    cargo.setCaseNum(aCaseNum);
    cargo.setEdgNum(aEdgNumber);
    cargo.setIndvId(indvId);
    cargo.setIspId(ispId);
    // Narrows the same service rows as getEdIndvServiceDtlsResults to one ISP and one service.
    cargo.setServiceId(serviceId);
    col.setCargo(cargo);
    return (EdIndvServiceDtlsCargo[]) col.select("findByForIspResults");
  }

  /**
   * Method for getting the person based pna in EdIndvPnaCollection.
   *
   * @param   aCaseNum(long),aEdgTraceId(long)
   * @return  EdIndvPnaDtlsCargo[]
   * @throws  FrameworkException, ApplicationException
   */
  public EdIndvPnaDtlsCargo[] getEdIndvPnaDtlsCargoResults(long aCaseNum, long aEdgTraceId) throws
      ApplicationException,
      FrameworkException,
      Exception {
    EdIndvPnaDtlsCollection col = new EdIndvPnaDtlsCollection();
    EdIndvPnaDtlsCargo cargo = new EdIndvPnaDtlsCargo();
    cargo.setCaseNum(aCaseNum);
    cargo.setEdgTraceId(aEdgTraceId);
    col.setCargo(cargo);
    return (EdIndvPnaDtlsCargo[]) col.select("findByCaseNumEdgTraceId");
  }

  /**
   * Returns the ICF/MR budget details for an elig task
   *
   * @param aCaseNum
   * @param aEdgTraceId
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws Exception
   */
  public EdIndvMeBudgetCargo[] getEdIndvICFMRBudgetResults(long aCaseNum, long aEdgTraceId) throws
      ApplicationException,
      FrameworkException,
      Exception {
    EdIndvMeBudgetCollection col = new EdIndvMeBudgetCollection();
    EdIndvMeBudgetCargo cargo = new EdIndvMeBudgetCargo();
    cargo.setCaseNum(aCaseNum);
    cargo.setEdgTraceId(aEdgTraceId);
    col.setCargo(cargo);
    return (EdIndvMeBudgetCargo[]) col.select("findByCaseNumEdgTraceId");
  }

  /**
   * This method read the ED individual Information from repository based on the Task details.
   *
   * @throws ApplicationException
   * @throws FrameworkException
   */
  public EdIndvEligibilityCargo[] getEDIndvResults(long aCaseNum, long aEdgTraceId) throws
      ApplicationException,
      FrameworkException,
      Exception {
    // Trace id comes before case number here, the reverse of most queries in this class.
    Object[] objList = new Object[2];
    objList[0] = new Long(aEdgTraceId);
    objList[1] = new Long(aCaseNum);
    EdIndvEligibilityCollection col = new EdIndvEligibilityCollection();
    return ((EdIndvEligibilityCargo[]) col.select("findByEdgTraceId", objList));
  }

  /**
   * This method read the ED individual Services Information from repository based on the Task
   * details.
   *
   * @throws ApplicationException
   * @throws FrameworkException
   */
  public EdIndvServiceDtlsCargo[] getServicesIndvResults(String caseModeForPP, long edgNumServiceslong,
      long indvId, EdIndvServiceDtlsCargo[] edIndvService) throws ApplicationException, FrameworkException, Exception {
    ArrayList edServiceTemp = new ArrayList();
    int len = edIndvService.length;//get the length of the array and iterate thru all its elements
    //and filter the records to be displayed - based on existing criteria;
    boolean goInside = false;
    for (int i = 0; i < len; i++) {

      goInside = false;
      // In "PM" mode a row matches on individual id and edg number only. Any other mode, null
      // included, also needs data type code "SC". A null data type code throws in that case.
      if (caseModeForPP != null && caseModeForPP.equals("PM")) {

        if (
            edIndvService[i].getIndvId() == indvId
            && edIndvService[i].getEdgNum() == edgNumServiceslong) {
          goInside = true;
        }
      } else {
        if (edIndvService[i].getDataTypeCd().equals("SC")
            && edIndvService[i].getIndvId() == indvId
            && edIndvService[i].getEdgNum() == edgNumServiceslong) {

          goInside = true;
        }
      }
      if (goInside) {
        // Adds clone() results rather than the input objects.
        edServiceTemp.add( (EdIndvServiceDtlsCargo) edIndvService[i].clone());
      }
    }

    EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargo = null;
    if (!edServiceTemp.isEmpty()) {
      edIndvServiceDtlsCargo = new EdIndvServiceDtlsCargo[edServiceTemp.size()];
      edServiceTemp.toArray(edIndvServiceDtlsCargo);
    }
    // Returns null, not an empty array, when nothing matches.
    return edIndvServiceDtlsCargo;
  }

  /**
   * Get the services which has the same indvId.
   */
  public EdIndvServiceDtlsCargo[] getServicesIndvResults(
      long indvId, EdIndvServiceDtlsCargo[] edIndvService) throws Exception {
    ArrayList edServiceTemp = new ArrayList();
    int len = edIndvService.length;
    for (int i = 0; i < len; i++) {
      // Matches on individual id only; edg number and data type are ignored. The method returns
      // null when nothing matches.
      if (edIndvService[i].getIndvId() == indvId) {
        edServiceTemp.add( (EdIndvServiceDtlsCargo) edIndvService[i].clone());
      }
    }

    EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargo = null;
    if (!edServiceTemp.isEmpty()) {
      edIndvServiceDtlsCargo = new EdIndvServiceDtlsCargo[edServiceTemp.size()];
      edServiceTemp.toArray(edIndvServiceDtlsCargo);
    }
    return edIndvServiceDtlsCargo;
  }

  //helper method to create the final object to be passed  back....

  private List getIsolatedRecords(List edList, List specificPgData, String nextPage, String tempRecords) {

    // Appends in a fixed order, which callers read by position: the cargo array, the next page id,
    // then the result name. The list passed in is the list returned.
    EdEligibilityCargo[] edCargo = new EdEligibilityCargo[edList.size()];
    edList.toArray(edCargo);

    specificPgData.add(edCargo);
    specificPgData.add(nextPage);
    specificPgData.add(tempRecords);

    return specificPgData;

  }

  //filter the ED records here based on a set criteria

  public List getIsolatedAllProgramRecords(EdEligibilityCargo[] allProgTypes) {
    // Returns an empty list when no record qualifies. Otherwise it holds the three entries added
    // by getIsolatedRecords for one program only. Program codes other than TF, FS, MA, ME and CC
    // are ignored.
    List specificPgData = new ArrayList();

    ArrayList aTanf = new ArrayList();
    ArrayList aFS = new ArrayList();
    ArrayList aFMA = new ArrayList();
    ArrayList aME = new ArrayList();
    ArrayList aMCS = new ArrayList();
    ArrayList aCC = new ArrayList();

    //loop thru all of this case's program records and put them aside based on program code
    int len = allProgTypes.length;
    for (int i = 0; i < len; i++) {
      //only verified, pending or terminated records go into these arrays

      if (allProgTypes[i].getCurrentEligInd() == 'V' ||
          allProgTypes[i].getCurrentEligInd() == 'P' ||
          allProgTypes[i].getCurrentEligInd() == 'T') {

        if (allProgTypes[i].getProgramCd().equals("TF")) {
          aTanf.add(allProgTypes[i]);
        } else if (allProgTypes[i].getProgramCd().equals("FS")) {
          aFS.add(allProgTypes[i]);
        } else if (allProgTypes[i].getProgramCd().equals("MA")) {
          aFMA.add(allProgTypes[i]);
        } else if (allProgTypes[i].getProgramCd().equals("ME")) {
          aME.add(allProgTypes[i]);
        } else if (allProgTypes[i].getProgramCd().equals("CC")) {
          aCC.add(allProgTypes[i]);
        }
      }
    } //end of for loop

    //only the first program that has records is returned, together with its page id
    if (aTanf.size() != 0) {

      specificPgData = getIsolatedRecords(aTanf, specificPgData, "DITES", "tanfResults");

    } else if (aFS.size() != 0) {

      specificPgData = getIsolatedRecords(aFS, specificPgData, "DIELS", "fsResults");

    } else if (aFMA.size() != 0) {

      specificPgData = getIsolatedRecords(aFMA, specificPgData, "DIFES", "fmaResults");

    } else if (aME.size() != 0) {
      specificPgData = getIsolatedRecords(aME, specificPgData, "DIMLS", "meResults");

    } else if (aMCS.size() != 0) {

      specificPgData = getIsolatedRecords(aMCS, specificPgData, "DISLS", "mcsResults");

    } else if (aCC.size() != 0) {

      specificPgData = getIsolatedRecords(aCC, specificPgData, "DICLS", "ccResults");

    }

    return specificPgData;
  }

  /*
  This method reads service details from Db,for a Service Associated to a Program Commitment
  for a given RunDate....
     */
  public EdIndvServiceDtlsCargo[] readIndvService(Long lCaseNum,
      java.sql.Timestamp tsRunDate) throws ApplicationException, FrameworkException, Exception {
    EdIndvServiceDtlsCargo[] edIndvService = null;

    EdIndvServiceDtlsCargo whereClause = new EdIndvServiceDtlsCargo();
    EdIndvServiceDtlsCollection edIndvCol = new EdIndvServiceDtlsCollection(null);

    // The case number is a Long here, so a null argument fails on unboxing.
    whereClause.setCaseNum(lCaseNum);
    whereClause.setRunDt(tsRunDate);
    edIndvCol.setCargo(whereClause);
    edIndvService = (EdIndvServiceDtlsCargo[]) edIndvCol.select("findByAuthorizableRecords");

    return edIndvService;
  }

  /**
   * Method for getting the Previously authorized DI records.
   *
   * @param   edEligibilityDispose Eligibility Dispose cargo
   * @return  Previously Authorized Record List
   * @throws  EDRulesException
   * @throws  Exception
   */
  public Map getPrevouslyAuthorisedRecordList(EdEligibilityCargo[] edEligibilityDispose) throws
      EDRulesException, Exception {

    // A null array throws here. An empty array gives an empty map.
    int len = edEligibilityDispose.length;

    HashMap previousAuthorizedEDMs = new HashMap();
    java.sql.Timestamp paymentBeginDateCurrent = null;
    String paymentBeginDateCurrentString = null;
    List monthArrayBetween = new ArrayList();
    int sizeMonths = 0;
    java.sql.Timestamp paymentBeginDatePrevious = null;
    java.sql.Timestamp paymentEndDatePrevious = null;

    String paymentBeginDatePreviousString = null;

    long edgTraceIdEdgMonthDetails = 0;
    String programType = null;
    long edgNumberDispose = 0;
    boolean recordExists = false;

    String prevProgramType = null;
    int currentYear = 0;
    int previousYear = 0;
    int currentMonth = 0;
    int previousMonth = 0;
    Double previousAuthorizedAmountDouble = null;
    /*
     For every record that is not authorized or withdrawn, look at the other records of the same program
     and check whether the current payment month is covered by one of them. The comparison is based on
     the payment begin date of the other record against the currently iterating ed. The benefit amount of
     the matching record is kept as the previously authorized amount.

     Example 1:If the other ED has payment begin date 3/31/04 and payment end date 5/31/04 then
     covered months will be 3/31/04-3/31/04, 4/30/04-4/30/04 and 5/31/04-5/31/04.

     Example 2:If the other ED has payment begin date 3/31/04 and payment end date 3/31/04 then
     the covered month will be 3/31/04-3/31/04.
        */

    for (int i = 0; i < len; i++) {

      //authorized or withdrawn records are skipped

      if (edEligibilityDispose[i].getCurrentEligInd() != 'A'
          && edEligibilityDispose[i].getCurrentEligInd() != 'W') {
        // Only records that are neither authorized ('A') nor withdrawn ('W') get an entry in the
        // map. Authorized and withdrawn records are still compared against in the inner loop
        // below.
        edgTraceIdEdgMonthDetails = edEligibilityDispose[i].getEdgTraceId();
        programType = edEligibilityDispose[i].getProgramCd();
        edgNumberDispose = edEligibilityDispose[i].getEdgNum();
        paymentBeginDateCurrent = edEligibilityDispose[i].getPaymentBegDt();
        // Matching is by month and year only, so two payment begin dates in the same month match
        // whatever their days are.
        paymentBeginDateCurrentString = FwDateComparisons.getStringMMYYYY(paymentBeginDateCurrent);
        // Reset for each outer record. The amount variable is not reset, but it is only read when
        // this flag is true, and the flag only becomes true after a matching record for this same
        // outer record has set the amount.
        recordExists = false;

        // Scans every other record, earlier and later in the array. A record is never compared
        // with itself.
        for (int j = 0; j < len; j++) {
          if (j != i) {
            // MA and ME records match each other whatever their edg numbers. Any other program
            // needs the same program code and the same edg number. Example: a current ME record
            // with edg 5 matches an MA record with edg 9, but an FS record with edg 5 does not
            // match an FS record with edg 6.
            prevProgramType = edEligibilityDispose[j].getProgramCd();
            //If the same program is there and edg num is also same then it is called as a Previous Authorized record
            //For ME and MA program record. If the program Code of one is MA and of other is ME then this is considered
            //same program.
            if ( (programType.equals("MA") && prevProgramType.equals("ME"))
                || (programType.equals("ME") && prevProgramType.equals("MA"))
                || (programType.equals(prevProgramType)
                    && edgNumberDispose == edEligibilityDispose[j].getEdgNum())) {
              //get payment begin date and end date of the disposed record
              paymentBeginDatePrevious = edEligibilityDispose[j].getPaymentBegDt();
              paymentEndDatePrevious = edEligibilityDispose[j].getPaymentEndDt();
              //convert payment begin date to String in the format (mm/yyyy)
              paymentBeginDatePreviousString = FwDateComparisons.getStringMMYYYY(paymentBeginDatePrevious);

              // The amount is taken from the other record. MA and ME, decided by the current
              // record's program, use the net benefit amount; all others use the benefit amount.
              // It is set before the coverage check, so a record that matches but does not cover
              // the month still overwrites it.
              if (programType.equals("MA") || programType.equals("ME")) {
                //get net amount from the medicaid and converting it to double.
                previousAuthorizedAmountDouble = new Double(edEligibilityDispose[j].getNetBenefitAmt());
              } else {
                previousAuthorizedAmountDouble = new Double(edEligibilityDispose[j].getBenefitAmt());
              }

              //if the months are equal the record exists, so calling it as Previous authorized
              //else checking whether the current month is between begin and end date
              if (paymentBeginDateCurrentString.equals(paymentBeginDatePreviousString)) {
                // The same month and year count as covered. Breaking here keeps this record's
                // amount.
                recordExists = true;
                break;
              } else if (paymentEndDatePrevious != null) {
                //get the months in between the payment start date and payment end date of the Previous authorized ED.
                monthArrayBetween = FwDateComparisons.getMonthsArrayBetween(paymentBeginDatePrevious,
                    paymentEndDatePrevious);
                // Every month from the other record's begin date to its end date is compared as a
                // month/year string. Example: a range from 3/31/04 to 5/31/04 yields three months,
                // so a current record beginning in April 2004 is covered.
                sizeMonths = monthArrayBetween.size();

                // This break leaves only the month loop. The check after it then ends the scan over
                // other records, so this record's amount is kept.
                for (int k = 0; k < sizeMonths; k++) {
                  if (paymentBeginDateCurrentString.equals( (String) monthArrayBetween.get(k))) {
                    recordExists = true;
                    break;
                  }
                } //end of inner for
                if (recordExists) {
                  break;
                }

              } else {

                // An other record with no end date is open-ended. It covers the current record
                // when the current month is the same as or later than its begin month. Example:
                // other 11/2003, current 02/2004 is covered; current 10/2003 is not.
                currentYear = FwDateComparisons.getYYYY(paymentBeginDateCurrent);
                previousYear = FwDateComparisons.getYYYY(paymentBeginDatePrevious);

                currentMonth = FwDateComparisons.getMM(paymentBeginDateCurrent);
                previousMonth = FwDateComparisons.getMM(paymentBeginDatePrevious);
                //if the current ED is for a later month in the same or a later year than the previously authorised ED we are looking at,
                //we consider the current ED previously authorised.
                if (currentYear > previousYear
                    || (currentYear == previousYear && currentMonth >= previousMonth)) {
                  recordExists = true;
                  break;
                }
              }
            }
          } //end of if
        } //end of for

        if (recordExists) {
          // Keyed by the current record's edg trace id. The value is the amount of the last
          // matching record examined before the scan stopped.
          previousAuthorizedEDMs.put(new Long(edgTraceIdEdgMonthDetails), previousAuthorizedAmountDouble);

        }
      } //end outer if
    } //end outer for

    return previousAuthorizedEDMs;
  }

  /**
   * This method read the ED Information from repository based on the CaseNum Details.
   *
   * @param aCaseNum
   * @throws ApplicationException
   * @throws FrameworkException
   */
  public EdEligOverrideCargo[ ] getEdEligOverrideResults(long aCaseNum) throws ApplicationException,
      FrameworkException, Exception {
    EdEligOverrideCollection col = new EdEligOverrideCollection();
    EdEligOverrideCargo cargo = new EdEligOverrideCargo();
    cargo.setCaseNum(aCaseNum);
    col.setCargo(cargo);
    return( (EdEligOverrideCargo[]) col.select("findByCaseNum"));
  }

  /**
   * Get the payment begin dates of the first and the last record as strings
   *
   * @param   edCargoDates
   * @return  String[]
   * @throws  EDRulesException
   * @throws  Exception
   */
  public String[] getDates(EdEligibilityCargo[] edCargoDates) throws EDRulesException, Exception {
    // The first and last rows are used as given, so the array must be ordered by payment begin
    // date. An empty array throws. Both strings come from payment begin dates; no end date is
    // read.
    int len = edCargoDates.length;
    int lastRow = len - 1;
    int firstRow = 0;

    String beginDate = FwDateComparisons.getStringMMDD(edCargoDates[firstRow].getPaymentBegDt());
    String beginDateYear = String.valueOf(FwDateComparisons.getYYYY(edCargoDates[firstRow].getPaymentBegDt()));

    String endDate = FwDateComparisons.getStringMMDD(edCargoDates[lastRow].getPaymentBegDt());
    String endDateYear = String.valueOf(FwDateComparisons.getYYYY(edCargoDates[lastRow].getPaymentBegDt()));
    StringBuffer temp = new StringBuffer();
    temp.append(beginDate);
    temp.append("/");
    temp.append(beginDateYear);
    String begDateNew1 = temp.toString();

    // The buffer is reused, so it is cleared before the second date is built.
    temp.delete(0, temp.length());
    temp.append(endDate);
    temp.append("/");
    temp.append(endDateYear);
    String endDateNew1 = temp.toString();
    String[] dates = new String[] {
        begDateNew1, endDateNew1};

    return dates;
  }

  /**
   * Method for getting the maximum and minimum dates from Ed records. If no more than one verified,
   * pending or terminated record is present, the maxDate is moved to its lastDayOfDate.
   *
   * @param   EdEligibilityCargo[],Module Switch
   * @return  java.sql.Timestamp[]
   * @throws  Exception
   */
  public java.sql.Timestamp[] getMinMaxDatesFromEdRecords(EdEligibilityCargo[] minMaxDatesCargo, String moduleSwitch) throws
      Exception {
    // Index 0 holds the earliest and index 1 the latest payment begin date.
    java.sql.Timestamp[] tsMaxBeginEndDate = new java.sql.Timestamp[2];
    tsMaxBeginEndDate[0] = null;
    tsMaxBeginEndDate[1] = null;
    boolean visited = false;
    boolean moreThanOneRecord = false;
    int edLen = minMaxDatesCargo.length;
    char currentEligInd = ' ';//to hold current eligibility indicator
    if (moduleSwitch.equals("EDG")) {
      for (int i = 0; i < edLen; i++) {
        currentEligInd = minMaxDatesCargo[i].getCurrentEligInd();
        //if V or P or T record then check for max and min dates - for RUN with EDG records
        if (currentEligInd == 'V' || currentEligInd == 'P' || currentEligInd == 'T') {
          // The first V, P or T record seeds both ends of the range.
          if (!visited) {
            tsMaxBeginEndDate[0] = minMaxDatesCargo[i].getPaymentBegDt();
            tsMaxBeginEndDate[1] = minMaxDatesCargo[i].getPaymentBegDt();
            visited = true;
          } else {
            // Set by the second qualifying record even when its date equals the first.
            moreThanOneRecord = true;
            if (minMaxDatesCargo[i].getPaymentBegDt().before(tsMaxBeginEndDate[0])) {
              tsMaxBeginEndDate[0] = minMaxDatesCargo[i].getPaymentBegDt();
            }
            if (minMaxDatesCargo[i].getPaymentBegDt().after(tsMaxBeginEndDate[1])) {
              tsMaxBeginEndDate[1] = minMaxDatesCargo[i].getPaymentBegDt();
            }
          }
        }
      }
      // Runs with exactly one qualifying record and also with none, in which case a null date is
      // passed.
      if (!moreThanOneRecord) {
        tsMaxBeginEndDate[1] = FwDateComparisons.getLastDayOfDate(tsMaxBeginEndDate[1]);
      }
    } else {
      // Outside "EDG" mode the array order is trusted: the first and last elements are used with
      // no indicator filtering. An empty array throws ArrayIndexOutOfBoundsException.
      tsMaxBeginEndDate[0] = minMaxDatesCargo[0].getPaymentBegDt();
      tsMaxBeginEndDate[1] = minMaxDatesCargo[edLen - 1].getPaymentBegDt();
    }
    return tsMaxBeginEndDate;
  }

  /**
   * Method for getting the string date in the format(MM/DD/YYYY)
   *
   * @param   java.sql.Timestamp
   * @return  String
   * @throws  Exception
   */
  public String getStringDate(java.sql.Timestamp tsDate) throws EDRulesException, Exception {
    // The result is getStringMMDD's output, a "/", then the four-digit year from getYYYY.
    String dateMonth = FwDateComparisons.getStringMMDD(tsDate);
    String year = String.valueOf(FwDateComparisons.getYYYY(tsDate));
    StringBuffer temp = new StringBuffer();
    temp.append(dateMonth);
    temp.append("/");
    temp.append(year);
    return temp.toString();
  }

  /**
   * Method for getting updated Cargo Edgnum
   *
   * @param   EdEligibility Cargo
   * @return  EdEligibility Cargo
   * @throws Exception
   */
  public EdEligibilityCargo[] updatedCargoEdgs(EdEligibilityCargo[] edEligibility) throws
      Exception {
    EdEligibilityCargo[] edEligibilityEdgs = null;
    HashMap tempEdgs = new HashMap();
    int edLength = 0;
    // A null input is treated as empty, and the result is then null.
    if (edEligibility != null) {
      edLength = edEligibility.length;
    }
    java.sql.Timestamp beginDate = null;
    //get the earliest begin date for all Edgs
    for (int i = 0; i < edLength; i++) {
      // Keeps the earliest payment begin date per edg number. An equal later date leaves the entry
      // unchanged.
      if (tempEdgs.isEmpty() || !tempEdgs.containsKey(new Long(edEligibility[i].getEdgNum()))) {
        tempEdgs.put(new Long(edEligibility[i].getEdgNum()),
                     edEligibility[i].getPaymentBegDt());
      } else {
        beginDate = (java.sql.Timestamp) tempEdgs.get(new Long(edEligibility[i].getEdgNum()));
        if (edEligibility[i].getPaymentBegDt().before(beginDate)) {
          tempEdgs.put(new Long(edEligibility[i].getEdgNum()),
                       edEligibility[i].getPaymentBegDt());
        }

      }
    }//end for

    ArrayList edCargoArray = new ArrayList();
    //read through the map and creates an array of edgs with the begin date
    if (!tempEdgs.isEmpty()) {
      // Every row whose date equals its edg's earliest date is returned, so ties give more than
      // one row per edg. Example: edg 7 with rows dated 1/04, 2/04 and 1/04 returns two rows.
      // Input order is kept.
      for (int i = 0; i < edLength; i++) {
        beginDate = (java.sql.Timestamp) tempEdgs.get(new Long(edEligibility[i].getEdgNum()));
        if (beginDate.equals(edEligibility[i].getPaymentBegDt())) {
          edCargoArray.add( (EdEligibilityCargo) edEligibility[i].clone());
        }
      }
      edEligibilityEdgs = new EdEligibilityCargo[edCargoArray.size()];
      edCargoArray.toArray(edEligibilityEdgs);

    } //end if
    return edEligibilityEdgs;
  }

  /**
   * Method for getting the various TOA code records and currentEligInd for individual and return
   * the filtered cargo.
   */

  public EdEligibilityCargo[] getFilteredCargoForServicesIspTopList(EdEligibilityCargo[] edEligibility,
      String pageId, String serviceMode, String caseModeForPP) throws Exception {

    ArrayList edCargoArray = new ArrayList();
    int edLength = edEligibility.length;
    //get currentEligInd for edEligibility
    char currentEligInd = ' ';
    String programCd = null;
    // Records with any of these type of assistance codes are never returned.
    ArrayList tpCodesDontShow = new ArrayList();
    tpCodesDontShow.add("TP69");
    tpCodesDontShow.add("TP86");
    tpCodesDontShow.add("TA14");
    tpCodesDontShow.add("TP04");
    tpCodesDontShow.add("TP14");
    tpCodesDontShow.add("TP74");

    for (int i = 0; i < edLength; i++) {
      //get this information from the ED object
      currentEligInd = edEligibility[i].getCurrentEligInd();
      programCd = edEligibility[i].getProgramCd();

      // T, W, R and C are always excluded. 'A' is also excluded, but only in RUN mode when the
      // case mode is not "PM". Only ME, CC and MA programs pass. Example: a RUN-mode ME record
      // marked 'A' is dropped for a non-PM case and kept for a "PM" case.
      if ( ( (serviceMode.equals("RUN")) ?
            (caseModeForPP != null && caseModeForPP.equals("PM") ?
             (currentEligInd != 'T' && currentEligInd != 'W' &&
              currentEligInd != 'R' && currentEligInd != 'C') :
             (currentEligInd != 'T' && currentEligInd != 'W' && currentEligInd != 'R' &&
              currentEligInd != 'C' &&
              currentEligInd != 'A')
             ) : (currentEligInd != 'T' && currentEligInd != 'W' && currentEligInd != 'R' &&
                  currentEligInd != 'C'))
          && (programCd.equals("ME") || programCd.equals("CC") || programCd.equals("MA")) &&
          !tpCodesDontShow.contains(edEligibility[i].getTypeOfAssistanceCd())) {
        // Adds the input objects themselves, not clones, so changes to the returned cargos show in
        // the input array.
        edCargoArray.add(edEligibility[i]);
      }
    }
    EdEligibilityCargo[] edEligibilityFiltered = null;
    //convert arrayList to array of objects to be returned
    if (!edCargoArray.isEmpty()) {
      edEligibilityFiltered = new EdEligibilityCargo[edCargoArray.size()];
      edCargoArray.toArray(edEligibilityFiltered);
    }

    // Returns null, not an empty array, when no record passes.
    return edEligibilityFiltered;
  }

  /**
   * Method for getting the various TOA code records with ISP and without ISP Id and
   * corresponding individual Id's are returned.
   *
   */
  public Map getFilteredCargoForServicesIsp(EdEligibilityCargo[] edEligFilteredCargoForServicesTopList, EdIndvEligibilityCargo[] edIndvEligibilityCargoOrgTopList) throws
      Exception {
    int edIndvLen = edIndvEligibilityCargoOrgTopList.length;
    int edLength = edEligFilteredCargoForServicesTopList.length;
    ArrayList edIndvCargoTemp = new ArrayList();
    ArrayList edEligCargoTemp = new ArrayList();
    long edgTraceId = 0;
    long edIndvEt = 0;
    ArrayList edEligISPBased = new ArrayList();
    ArrayList edEligNoISPBased = new ArrayList();

    //split the ED records of the selected individuals into ISP based and non ISP based
    for (int j = 0; j < edIndvLen; j++) {
      // An individual is kept when the group indicator is 'C', the target switch is 'Y', or an
      // eligibility begin date is present. Kept individuals are returned even if no ED record
      // shares their trace id.
      if (edIndvEligibilityCargoOrgTopList[j].getGroupInd() == 'C' ||
          edIndvEligibilityCargoOrgTopList[j].getTargetSw() == 'Y' ||
          edIndvEligibilityCargoOrgTopList[j].getEligibilityBegDt() != null) {
        edIndvCargoTemp.add(edIndvEligibilityCargoOrgTopList[j]);
        edIndvEt = edIndvEligibilityCargoOrgTopList[j].getEdgTraceId();
        // Each kept individual places at most one ED record: the first with the same edg trace id.
        // A non-zero ISP id sends it to the ISP based list.
        for (int i = 0; i < edLength; i++) {
          edgTraceId = edEligFilteredCargoForServicesTopList[i].getEdgTraceId();
          if (edIndvEt == edgTraceId) {
            if (edEligFilteredCargoForServicesTopList[i].getIspId() != 0) {
              edEligISPBased.add(edEligFilteredCargoForServicesTopList[i]);
            } else {
              edEligNoISPBased.add(edEligFilteredCargoForServicesTopList[i]);
            }
            break;
          }
        }
      }
    }

    // The two halves are reduced separately, so an ISP based record and a non ISP based record
    // never drop each other.
    List edEligIspBasedEdgTraceId = getIspNoIspBasedTraceIdLists(
        (List) edEligISPBased, true);
    List edEligNoIspBasedEdgTraceId = getIspNoIspBasedTraceIdLists(
        (List) edEligNoISPBased, false);

    // Rebuilds the ED list in input order from the trace ids that survived in either list. Every
    // row carrying such a trace id is taken.
    for (int i = 0; i < edLength; i++) {
      //get this information from the ED object
      edgTraceId = edEligFilteredCargoForServicesTopList[i].getEdgTraceId();
      if ( (!(edEligIspBasedEdgTraceId.isEmpty()) &&
            edEligIspBasedEdgTraceId.contains(new Long(edgTraceId)))
          || (!(edEligNoIspBasedEdgTraceId.isEmpty()) &&
              edEligNoIspBasedEdgTraceId.contains(new Long(edgTraceId)))) {
        edEligCargoTemp.add(edEligFilteredCargoForServicesTopList[i]);
      }
    }

    // Callers read the results under these two keys. Both values are ArrayLists, possibly empty,
    // never null.
    Map edAndIndvMap = new HashMap();
    edAndIndvMap.put("edIndvCargo", edIndvCargoTemp);
    edAndIndvMap.put("edEligCargo", edEligCargoTemp);

    return edAndIndvMap;
  }

  /**
   * Method for getting the various TOA code records with ISP or without ISP Id and
   * corresponding edgTraceId's are returned.
   */

  private List getIspNoIspBasedTraceIdLists(List edEligCargoTemp, boolean check) {
    // Starts from every edg trace id in input order, then drops ids of later rows that share edg
    // number and type of assistance code with an earlier row.
    ArrayList edEligIspNoIspBasedEdgTraceId = new ArrayList();
    EdEligibilityCargo[] edEligibilityCargoEdIndvFiltered = new EdEligibilityCargo[edEligCargoTemp.
        size()];
    edEligCargoTemp.toArray(edEligibilityCargoEdIndvFiltered);
    int eligIndvFiltSize = edEligibilityCargoEdIndvFiltered.length;

    for (int i = 0; i < eligIndvFiltSize; i++) {
      edEligIspNoIspBasedEdgTraceId.add(new Long(
          edEligibilityCargoEdIndvFiltered[i].getEdgTraceId()));
    }

    char curInd = ' ';
    char curIndCurrent = ' ';
    long edgNum = 0;
    String toa = null;
    long ispId = 0;
    long edgTraceIdCurrent = 0;

    for (int i = 0; i < eligIndvFiltSize; i++) {
      edgNum = edEligibilityCargoEdIndvFiltered[i].getEdgNum();
      toa = edEligibilityCargoEdIndvFiltered[i].getTypeOfAssistanceCd();
      curInd = edEligibilityCargoEdIndvFiltered[i].getCurrentEligInd();
      ispId = edEligibilityCargoEdIndvFiltered[i].getIspId();

      // Only rows after i are compared, so of two related rows the earlier one is always kept. A
      // row already dropped still acts as the earlier row and may drop rows after it.
      for (int j = i + 1; j < eligIndvFiltSize; j++) {

        // The earlier row's type of assistance code must not be null, or equals throws.
        if (edgNum == edEligibilityCargoEdIndvFiltered[j].getEdgNum()
            && toa.equals(edEligibilityCargoEdIndvFiltered[j].getTypeOfAssistanceCd())) {
          curIndCurrent = edEligibilityCargoEdIndvFiltered[j].getCurrentEligInd();
          edgTraceIdCurrent = edEligibilityCargoEdIndvFiltered[j].getEdgTraceId();

          // A pending earlier row drops later rows marked S, V, K or P. An authorized earlier row
          // drops later rows marked W or A. Any other earlier indicator drops nothing.
          if (curInd == 'P') {

            if (curIndCurrent == 'S' || curIndCurrent == 'V'
                || curIndCurrent == 'K'
                || curIndCurrent == 'P') {
              // With check true (the ISP based list), the later row is dropped only when its ISP
              // id equals the earlier row's. With check false, the ISP id is ignored.
              if ( (check &&
                    (ispId == edEligibilityCargoEdIndvFiltered[j].getIspId())) ||
                  !check) {

                // remove(Object) takes out only the first equal Long, so each removal drops one
                // occurrence of that trace id.
                edEligIspNoIspBasedEdgTraceId.remove(new Long(edgTraceIdCurrent));
              }
            }
          } else if ( (curInd == 'A')) {
            //This is needed for removing Authorized record if it is present .
            if (curIndCurrent == 'W' || curIndCurrent == 'A') {
              if ( (check && (ispId == edEligibilityCargoEdIndvFiltered[j].
                              getIspId())) ||
                  (!check)) {

                edEligIspNoIspBasedEdgTraceId.remove(new Long(edgTraceIdCurrent));
              }
            }
          } // end of if checking whether the current ind is Pending or not.
        }

      }
    }
    return edEligIspNoIspBasedEdgTraceId;
  }

  /**
   * Method for getting the various TOA code records and currentEligInd for individual and return
   * the filtered cargo for Indvservices.
   *
   * @param   edIndvServiceTemp,pageId,serviceMode,tsRunDate
   * @return  EdIndvServiceDtlsCargo[]
   * @throws  Exception
   */

  public EdIndvServiceDtlsCargo[] getEdIndvServicesFilteredCargo(EdIndvServiceDtlsCargo[] edIndvServiceTemp,
      String pageId, String serviceMode, java.sql.Timestamp tsRunDate) throws Exception {
    ArrayList edCargoArray = new ArrayList();
    int edLength = edIndvServiceTemp.length;
    for (int i = 0; i < edLength; i++) {

      if (serviceMode.equals("RUN")) {
        // In RUN mode only rows whose run date equals tsRunDate are kept. Timestamp.equals also
        // compares nanoseconds. Other modes keep every row.
        if (edIndvServiceTemp[i].getRunDt().equals(tsRunDate)) {
          edCargoArray.add( (EdIndvServiceDtlsCargo) edIndvServiceTemp[i].clone());
        }
      } else {
        edCargoArray.add( (EdIndvServiceDtlsCargo) edIndvServiceTemp[i].clone());
      }
    }
    EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargoFiltered = null;
    //convert arrayList to array of objects
    if (!edCargoArray.isEmpty()) {
      edIndvServiceDtlsCargoFiltered = new EdIndvServiceDtlsCargo[edCargoArray.size()];
      edCargoArray.toArray(edIndvServiceDtlsCargoFiltered);
    }
    // Returns null, not an empty array, when nothing is kept.
    return edIndvServiceDtlsCargoFiltered;
  }

  /**
   * Method for getting the filtered Cargo without the records whose currentEligInd is
   * 'W'/'R'/'A'/'C'/'T'.
   *
   * @param   edEligibility
   * @return  EdEligibilityCargo[]
   * @throws  Exception
   */
  public EdEligibilityCargo[] getFilteredCargoBasedOnCurrentElig(EdEligibilityCargo[] edEligibility) throws
      Exception {

    ArrayList edCargoArray = new ArrayList();
    int edLength = edEligibility.length;

    char currentEligInd = ' ';

    for (int i = 0; i < edLength; i++) {
      //get this information from the ED object
      currentEligInd = edEligibility[i].getCurrentEligInd();
      // Keeps only rows whose indicator is none of W, R, A, C or T, as clones. Returns null when
      // none remain.
      if (currentEligInd != 'W' && currentEligInd != 'R' && currentEligInd != 'A' &&
          currentEligInd != 'C' && currentEligInd != 'T') {
        edCargoArray.add( (EdEligibilityCargo) edEligibility[i].clone());
      }

    }
    EdEligibilityCargo[] edEligibilityFiltered = null;
    //convert arrayList to array of objects to be returned
    if (!edCargoArray.isEmpty()) {
      edEligibilityFiltered = new EdEligibilityCargo[edCargoArray.size()];
      edCargoArray.toArray(edEligibilityFiltered);
    }

    return edEligibilityFiltered;
  }

  /**
   * Method for adding  array of EdEligIhfsBudgetCargo
   *
   * @param   edEligibilityBig(EdEligibilityCargo[])
   * @return  EdEligIhfsBudgetCargo[]
   * @throws  FrameworkException, ApplicationException, Exception
   */
  public EdEligIhfsBudgetCargo[] getEdEligIhfsBudgetCargo(EdEligibilityCargo[] edEligibilityBig) throws
      ApplicationException, FrameworkException, Exception {

    StringBuffer edgTraceIdBufferList = new StringBuffer();

    int edEligLen = edEligibilityBig.length;
    int temp = edEligLen - 1;
    // The case number comes from the first row only, so all rows are expected to share it. An
    // empty array throws here.
    long caseNumber = edEligibilityBig[0].getCaseNum();
    // Builds the trace id list the same way. Example: trace ids 11 and 12 give "11,12".
    for (int j = 0; j < edEligLen; j++) {
      edgTraceIdBufferList.append(String.valueOf(edEligibilityBig[j].getEdgTraceId()));
      if (j < temp) {
        edgTraceIdBufferList.append(",");
      }
    }

    // Parameter order is case number, then the comma-separated trace id list.
    Object[] objList = new Object[2];
    objList[0] = new Long(caseNumber);
    objList[1] = edgTraceIdBufferList.toString();

    EdEligIhfsBudgetCollection edEligIhfsBudgetCollection = new EdEligIhfsBudgetCollection();
    return (EdEligIhfsBudgetCargo[]) edEligIhfsBudgetCollection.select(
        "findByCaseNumEdgTraceIdList", objList);

  } //end of getEdEligIhfsBudgetCargo

  /**
   * Method for getting EDEligCDCIncomeBudgetDet.
   *
   * @param   aCaseNum(long)aEdgTraceId(long)
   * @return  EdEligCdcBudgetCargo[]
   * @throws  ApplicationException, FrameworkException, Exception
   */
  public EdEligCdcBudgetCargo[] getEDEligCDCIncomeBudgetDet(long aCaseNum, long aEdgTraceId) throws
      ApplicationException, FrameworkException, Exception {

    EdEligCdcBudgetCollection col = new EdEligCdcBudgetCollection();

    EdEligCdcBudgetCargo cargo = new EdEligCdcBudgetCargo();
    cargo.setCaseNum(aCaseNum);
    cargo.setEdgTraceId(aEdgTraceId);
    col.setCargo(cargo);

    return (EdEligCdcBudgetCargo[]) col.select("findByCaseNumEdgTraceId");
  }

  /**
   * Method for getting the CDC Services based on EdgTraceId.
   *
   * @param   aCaseNum(long),bdedgTraceId(long)
   * @return  EdIndvCdcServiceAuthCargo[]
   * @throws  FrameworkException, ApplicationException, Exception
   */
  public EdIndvCdcServiceAuthCargo[] getEDCDCServiceResults(long aCaseNum, long bdedgTraceId) throws
      ApplicationException, FrameworkException, Exception {
    EdIndvCdcServiceAuthCollection col = new EdIndvCdcServiceAuthCollection();
    // Parameter order is case number, then edg trace id.
    Object[] objLst = new Object[] {
        new Long(aCaseNum), new Long(bdedgTraceId)};

    return (EdIndvCdcServiceAuthCargo[]) col.select("findByCdcServiceEligForEDGTraceID", objLst);
  }

  /**
   * Method for getting the CDC Services based on CaseNum.
   *
   * @param   aCaseNum(long)
   * @return  EdIndvCdcServiceAuthCargo[]
   * @throws  ApplicationException, FrameworkException, Exception
   */
  public EdIndvCdcServiceAuthCargo[] getEDCDCServiceAuth(long aCaseNum) throws
      ApplicationException, FrameworkException, Exception {
    EdIndvCdcServiceAuthCollection col = new EdIndvCdcServiceAuthCollection();

    Object[] objLst = new Object[] {
        new Long(aCaseNum)};

    return (EdIndvCdcServiceAuthCargo[]) col.select("findByCaseNumEdIndvCdcSerAuth", objLst);
  }

  /**
   * Method for getting EdIndvCdc Services based on CaseNum.
   *
   * @param   caseNum(long)
   * @return  EdIndvCdcServiceAuthCargo[]
   * @throws  FrameworkException, ApplicationException, EDRulesException
   */
  public EdIndvCdcServiceAuthCargo[] readEdIndvCdcServices(long caseNum) throws
      FrameworkException, ApplicationException, EDRulesException {
    Object list[] = new Object[1];
    list[0] = new Long(caseNum);
    EdIndvCdcServiceAuthCollection edEligCdcServices = new EdIndvCdcServiceAuthCollection();
    return (EdIndvCdcServiceAuthCargo[]) edEligCdcServices.select("findByCdcServiceElig", list);
  }

  /**
   * Method for getting the Authorized Records of the given case.
   *
   * @param   caseNum(long)
   * @return  EdEligibilityCargo[]
   * @throws  FrameworkException, ApplicationException, EDRulesException
   */
  public EdEligibilityCargo[] getAuthorizedRecords(long caseNum) throws
      FrameworkException, ApplicationException, EDRulesException {
    EdEligibilityCargo edEligCargo = new EdEligibilityCargo();
    EdEligibilityCollection edEligibilitycoll = new EdEligibilityCollection();
    edEligCargo.setCaseNum(caseNum);
    edEligibilitycoll.setCargo(edEligCargo);

    return (EdEligibilityCargo[]) edEligibilitycoll.select("findByCaseNumberForIVR");
  }

  /**
   * Method for getting EdEligAppIncGrpBudget details.
   *
   * @param   aCaseNum(long),edgTraceId(long)
   * @return  EdEligAppIncGrpBudgetCargo[]
   * @throws  ApplicationException, FrameworkException, Exception
   */
  public EdEligAppIncGrpBudgetCargo[] getLifIncomeDetails(long aCaseNum, long edgTraceId) throws
      ApplicationException, FrameworkException, Exception {
    EdEligAppIncGrpBudgetCollection col = new EdEligAppIncGrpBudgetCollection();

    // Parameter order is case number, then edg trace id.
    Object[] objList = new Object[2];
    objList[0] = new Long(aCaseNum);
    objList[1] = new Long(edgTraceId);
    return (EdEligAppIncGrpBudgetCargo[]) col.select("findByCaseNumEDGTraceId", objList);
  }

  /**
   * Method for get FamilyAllowanceIncomeResults.
   *
   * @param   aCaseNum(long)aEdgTraceId(long)indicator(char).
   * @return  EdEligLtcAllowanceCargo[].
   * @throws  ApplicationException, FrameworkException, Exception
   */
  public EdEligLtcAllowanceCargo[] getEdEligSpouseOrFamilyOrChildAllowanceIncomeResults(long aCaseNum,
      long aEdgTraceId, char indicator) throws ApplicationException, FrameworkException, Exception {

    EdEligLtcAllowanceCollection col = new EdEligLtcAllowanceCollection();
    EdEligLtcAllowanceCargo cargo = new EdEligLtcAllowanceCargo();
    cargo.setCaseNum(aCaseNum);
    cargo.setEdgTraceId(aEdgTraceId);
    // The indicator is the only difference from getEdEligSpouseDepAllowanceIncomeResults, which
    // runs the same query.
    cargo.setAllowInd(indicator);
    col.setCargo(cargo);
    return (EdEligLtcAllowanceCargo[]) col.select("findByCaseNumEdgTraceIdAndAllowInd");
  }

  /**
   * This method read the ED INDV ELIGIBILITY cargo
   *
   * @throws ApplicationException
   * @throws FrameworkException
   */

  public EdIndvEligibilityCargo[] getEdIndvEligibilityCargo(long caseNum) throws
      FrameworkException, ApplicationException, EDRulesException {
    Object[] objLst = new Object[1];
    objLst[0] = new Long(caseNum);
    EdIndvEligibilityCollection edCol = new EdIndvEligibilityCollection();
    EdIndvEligibilityCargo[] edIndvEligibilityCargo = (EdIndvEligibilityCargo[]) edCol.select(
        "findByCaseNumForSerFinalPayment", objLst);
    return edIndvEligibilityCargo;
  }

  /**
   * Method for getting Dc Head Of HOuse Hold Info Details
   *
   * @param   caseNum(long)
   * @return  DcHeadOfHouseholdCargo[]
   * @throws  ApplicationException, FrameworkException, Exception
   */

  public DcHeadOfHouseholdCargo[] getDcHeadOfHOuseHoldInfo(long caseNum) throws ApplicationException,
      FrameworkException, Exception {
    DcHeadOfHouseholdCargo dcHeadOfHouseholdCargo = new DcHeadOfHouseholdCargo();
    dcHeadOfHouseholdCargo.setCaseNum(caseNum);

    DcHeadOfHouseholdCollection coll = new DcHeadOfHouseholdCollection(null);
    coll.setCargo(dcHeadOfHouseholdCargo);

    DcHeadOfHouseholdCargo[] cargos = (DcHeadOfHouseholdCargo[]) coll.select("findByHoH");

    return cargos;
  }

  /**
   * Method for getting the DcIndv Dob details
   *
   * @param   indvId -Long
   * @return  DcIndvCargo[]
   */
  public DcIndvCargo[] getDcIndvDateOfBirth(long indvId) throws ApplicationException,
      FrameworkException, Exception {
    DcIndvCargo dcIndvCargo = new DcIndvCargo();
    dcIndvCargo.setIndvId(indvId);
    DcIndvCollection coll = new DcIndvCollection(null);
    coll.setCargo(dcIndvCargo);
    return (DcIndvCargo[]) coll.select("findByIndividualId");

  }

  /**
   * Method for getting EdMaSpendDownBills details - optionally passing in a connection
   *
   * @param   long edgTraceId,long edgNum, Connection conn
   * @return  EdMaSpendDownBillsCargo[]
   * @throws  FrameworkException, ApplicationException, EDRulesException
   */
  public EdMaSpendDownBillsCargo[] getSpendDownBillDetails(long edgTraceId, long edgNum, Connection conn) throws
      FrameworkException, ApplicationException, EDRulesException {
    EdMaSpendDownBillsCollection edSpendDownBills = null;
    Object[] list = new Object[2];
    // Parameter order is edg trace id, then edg number.
    list[0] = new Long(edgTraceId);
    list[1] = new Long(edgNum);
    // A connection, when given, is passed to the collection's constructor. Otherwise the
    // no-argument constructor is used.
    if (conn != null) {
      edSpendDownBills = new EdMaSpendDownBillsCollection(conn);
    } else {
      edSpendDownBills = new EdMaSpendDownBillsCollection();
    }
    return (EdMaSpendDownBillsCargo[]) edSpendDownBills.select(
        "findEdMaSpendDownBillsForEdgTraceId", list);
  }

  /**
   * Method for getting the details of Medical Deductions Details.
   *
   * @param   StringBuffer seqNumList, long caseNum, Connection conn
   * @return  DcMedicalDeductionsCargo[]
   * @throws  FrameworkException, ApplicationException, EDRulesException
   */
  public DcMedicalDeductionsCargo[] getDcMedicalDedDetails(StringBuffer seqNumList, long caseNum,
                                                           Connection conn) throws
      FrameworkException, ApplicationException, EDRulesException {
    DcMedicalDeductionsCollection edSpendDownBills = null;
    Object[] list = new Object[2];
    // The sequence numbers go to the query as one string. A null buffer throws here.
    list[0] = seqNumList.toString();
    list[1] = new Long(caseNum);

    // Same connection rule as getSpendDownBillDetails.
    if (conn != null) {
      edSpendDownBills = new DcMedicalDeductionsCollection(conn);
    } else {
      edSpendDownBills = new DcMedicalDeductionsCollection();
    }
    return (DcMedicalDeductionsCargo[]) edSpendDownBills.select("findBySeqNum", list);
  }

}
