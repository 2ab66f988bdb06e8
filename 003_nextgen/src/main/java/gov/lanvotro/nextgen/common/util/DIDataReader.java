/*
 * Reads case, eligibility, budget, benefit, penalty, payee and service records for a rules run,
 * one query per public method. Each method puts its keys into either a positional Object array or
 * an example cargo given to setCargo. It then builds a new collection on the one Connection this
 * reader holds, runs a single named finder through select, and returns the cargo array. A few
 * return only the first row or null. The constructor supplies the connection, and setMinMaxDate
 * stores a date window that the issuance, suspense, TANF and food-stamp readers and
 * getAuthAndPsuedoAuthEligCargo read, so it must be called before them. Errors are handled in
 * three ways: some methods let FrameworkException and ApplicationException through, some wrap them
 * in EDRulesException, and some wrap them in DataException.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiSuspenseTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvCaseConversionInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMbsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLevelOfCareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDiagnosisCodeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanItemCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdColaChangesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvForfeitDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgPenaltyDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCostCeilingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPaymentDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMbsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceItemDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvUnimpNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaSpendDownBillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdTmaDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderSdaAsgnmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiSuspenseTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvCaseConversionInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseDataChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIpvSanctionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvMbsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLevelOfCareCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLocAuthorizationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDiagnosisCodeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicePlanCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicePlanDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicePlanItemCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdColaChangesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvCountersCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvForfeitDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgPenaltyDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcServiceAuthCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCostCeilingCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCountersCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIspSummaryCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLocEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLtcPaymentDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMbsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPraDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceItemDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvUnimpNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdLocAuthorizationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaSpendDownBillsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMassChangeTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdTmaDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderSdaAsgnmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.exception.EDRulesException;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchRunControlCargo;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchRunControlCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Nothing is cached between calls. Every method creates a fresh collection and runs its finder
 * again, so calling twice with the same key queries the database twice.
 */
public class DIDataReader {

  /**
   * Set only by the one-argument constructor; there is no setter. On an instance built with the
   * no-argument constructor, every reader passes null to its collection constructor.
   */
  private Connection conn = null;
  /**
   * Raw window bounds as given to setMinMaxDate. tsMinEDM is read again later by
   * getAuthAndPsuedoAuthEligCargo. tsMaxEDM is only used inside setMinMaxDate to derive sMaxMonth
   * and lastDayOfMaxDate.
   */
  private Timestamp tsMinEDM = null;
  private Timestamp tsMaxEDM = null;
  /**
   * Month strings from EdDateComparisons.getStringYYYYMM. They are passed as the second and third
   * finder arguments by readSuspenseTrigger, readTanfDetails and readFSDetails. If formatting
   * fails they keep their previous value, which is null before the first successful call.
   */
  private String sMinMonth = null;
  private String sMaxMonth = null;
  /**
   * Scratch buffer used only by readIssuanceDetails. It is emptied with delete(0, length) before
   * each message so that text from the previous log line does not carry over.
   */
  private StringBuffer sbLogger = new StringBuffer();
  /**
   * Whole-day bounds from the first and last days of the stored window, used only by
   * readIssuanceDetails. The other window readers use the month strings instead.
   */
  private Timestamp firstDayOfMinDate = null;
  private Timestamp lastDayOfMaxDate = null;


  /**
   * Leaves conn null. Since the class has no setter, the query methods on an instance made this
   * way have no connection to give their collections.
   */
  public DIDataReader() {
  }

  /**
   * Keeps the caller's Connection reference as is. No method in this class closes it or ends a
   * transaction, so its lifetime stays with the caller.
   */
  public DIDataReader(Connection conn) {
    this.conn = conn;
  }

  /**
   * Must run before readIssuanceDetails, readSuspenseTrigger, readTanfDetails, readFSDetails and
   * getAuthAndPsuedoAuthEligCargo, because those read the fields set here instead of taking dates
   * as arguments. Calling it again replaces the whole window.
   */
  public void setMinMaxDate(Timestamp tsMinDate, Timestamp tsMaxDate) throws EDRulesException {
    tsMinEDM = tsMinDate;
    tsMaxEDM = tsMaxDate;
    try {
      // Each month conversion has its own try. A failure on the minimum does not stop the maximum
      // from being formatted. The failure is only written to the debug log and the method carries
      // on.
      sMinMonth = EdDateComparisons.getStringYYYYMM(tsMinEDM, true);
    } catch (EDRulesException e) {
      EDBCLogger.debug(e.toString());
    }
    try {
      sMaxMonth = EdDateComparisons.getStringYYYYMM(tsMaxEDM, true);
    } catch (EDRulesException e) {
      EDBCLogger.debug(e.toString());
    }
    // Unlike the month strings these two calls are not guarded, so any exception they raise
    // reaches the caller. The month strings may already have been updated by then.
    firstDayOfMinDate = EdDateComparisons.getFirstDayOfDate(tsMinEDM);
    lastDayOfMaxDate = EdDateComparisons.getLastDayOfDate(tsMaxEDM);
  }

  /**
   * The case number is boxed into a one-element argument array. The select result is cast straight
   * to the cargo array type, so the finder must return DcCasesCargo[].
   */
  public DcCasesCargo[] readDcCases(long aCaseNum) throws
      ApplicationException, FrameworkException {

    DcCasesCollection casesCol = new DcCasesCollection(getConnection());
    Object list[] = new Object[1];
    list[0] = new Long(aCaseNum);

    return (DcCasesCargo[]) casesCol.select("findByCaseNum", list);

  }

  /**
   * Same pattern as readDcCases: one boxed case number passed to the recert-dates collection's
   * findByCaseNum finder, with no select size set.
   */
  public EdCaseRecertDatesCargo[] readEdCaseRecertDates(long aCaseNum) throws
      ApplicationException, FrameworkException {


    EdCaseRecertDatesCollection recertsCol = new EdCaseRecertDatesCollection(
        getConnection());
    Object list1[] = new Object[1];
    list1[0] = new Long(aCaseNum);

    return (EdCaseRecertDatesCargo[]) recertsCol.select("findByCaseNum",
        list1);
  }

  /**
   * Passes only the case number, boxed, as the single argument to findByAllCaseRequests. The value
   * is echoed to the debug output first.
   */
  public DcCaseProgramCargo[] readDcCaseProgram(long aCaseNum) throws
      ApplicationException, FrameworkException {

    DcCaseProgramCollection dcCol = new DcCaseProgramCollection(
        getConnection());

    Object[] objLst = new Object[1];
    objLst[0] = new Long(aCaseNum);
    Debug.println("Case num passed to dc cases " + objLst[0]);

    return (DcCaseProgramCargo[]) dcCol.select("findByAllCaseRequests", objLst);
  }

  /**
   * Combines both query styles. An example cargo carrying case, EDG number and payment begin date
   * goes in slot 0, and that begin date's month string goes in slot 1. A formatting failure raises
   * EDRulesException before the select runs.
   */
  public EdEligibilityCargo[] getPreviousEDM(EdEligibilityCargo authEDM) throws
      FrameworkException, ApplicationException, EDRulesException, EDRulesException {
    Object list[] = new Object[2];
    EdEligibilityCargo whereClause = new EdEligibilityCargo();
    whereClause.setCaseNum(authEDM.getCaseNum());
    whereClause.setEdgNum(authEDM.getEdgNum());
    whereClause.setPaymentBegDt(authEDM.getPaymentBegDt());
    EdEligibilityCollection edCol = new EdEligibilityCollection(getConnection());

    list[0] = whereClause;
    // Unlike setMinMaxDate, a getStringYYYYMM failure here is not caught and propagates to the
    // caller.
    list[1] = EdDateComparisons.getStringYYYYMM(authEDM.getPaymentBegDt(), true);
    EdEligibilityCargo prevEDM[] = (EdEligibilityCargo[]) edCol.select("findByAuthRecords",
        list);
    return prevEDM;
  }

  /**
   * The example cargo adds the payment end date to the keys used by getPreviousEDM and is set on
   * the collection rather than passed as an argument. The finder therefore takes no argument
   * array.
   */
  public EdEligibilityCargo[] getExistingRRecords(EdEligibilityCargo authEDM) throws
      FrameworkException, ApplicationException, EDRulesException {

    EdEligibilityCargo whereClause = new EdEligibilityCargo();
    EdEligibilityCargo eligibleCargos[];
    whereClause.setCaseNum(authEDM.getCaseNum());
    whereClause.setEdgNum(authEDM.getEdgNum());
    whereClause.setPaymentBegDt(authEDM.getPaymentBegDt());
    whereClause.setPaymentEndDt(authEDM.getPaymentEndDt());
    EdEligibilityCollection edCol = new EdEligibilityCollection(getConnection());
    edCol.setCargo(whereClause);
    eligibleCargos = (EdEligibilityCargo[]) edCol.select("findByRecoupRecords");
    return eligibleCargos;
  }

  /**
   * Method to read existing Program budget records with Pending authorization.
   * @param authEDM EdEligibilityCargo
   * @return EdEligibilityCargo[]
   * @throws FrameworkException
   * @throws ApplicationException
   * @throws EDRulesException
   *
   */
  public EdEligibilityCargo[] getExistingPRecords(EdEligibilityCargo authEDM) throws
      FrameworkException, ApplicationException, EDRulesException {
    // Keys on case, EDG number and program code. Every other field of the new example cargo keeps
    // its default value.
    EdEligibilityCargo whereClause = new EdEligibilityCargo();


    whereClause.setCaseNum(authEDM.getCaseNum());
    whereClause.setEdgNum(authEDM.getEdgNum());
    whereClause.setProgramCd(authEDM.getProgramCd());

    EdEligibilityCollection edCol = new EdEligibilityCollection(getConnection());

    edCol.setCargo(whereClause);
    return (EdEligibilityCargo[]) edCol.select("findByPRecords");
  }


  public EdEligibilityCargo[] getUnAuthorizedRecords(EdEligibilityCargo authEDM) throws
      FrameworkException, ApplicationException, EDRulesException {
    // Narrower than getExistingPRecords: only case number and program code are copied, so EDG
    // number is not part of the example.
    EdEligibilityCargo whereClause = new EdEligibilityCargo();

    whereClause.setCaseNum(authEDM.getCaseNum());
    whereClause.setProgramCd(authEDM.getProgramCd());

    EdEligibilityCollection edCol = new EdEligibilityCollection(getConnection());

    edCol.setCargo(whereClause);

    return (EdEligibilityCargo[]) edCol.select(
        "findByIfAllEDMsAuthorizedForProgram");
  }

  public EdEligibilityCargo[] getUnAuthorizedCMARecords(EdEligibilityCargo authEDM) throws
      FrameworkException, ApplicationException, EDRulesException {

    // Only the case number is copied into the example cargo. Program and EDG fields of authEDM are
    // ignored here.
    EdEligibilityCargo whereClause = new EdEligibilityCargo();
    whereClause.setCaseNum(authEDM.getCaseNum());
    EdEligibilityCollection edCol = new EdEligibilityCollection(getConnection());
    edCol.setCargo(whereClause);
    return (EdEligibilityCargo[]) edCol.select("findByIfAllCMAEDMsAuthorized");
  }

  public EdIndvDateSpecificCargo[] getEdIndvDateSpecificCargo(
      EdEligibilityCargo authEDM) throws
      FrameworkException, ApplicationException, EDRulesException {

    // Keys on case number and EDG trace id taken from the given cargo. The overload below that
    // takes a bare case number uses a positional argument instead.
    EdIndvDateSpecificCargo whereClause = new EdIndvDateSpecificCargo();
    whereClause.setCaseNum(authEDM.getCaseNum());
    whereClause.setEdgTraceId(authEDM.getEdgTraceId());
    EdIndvDateSpecificCollection col = new EdIndvDateSpecificCollection(getConnection());
    col.setCargo(whereClause);
    return (EdIndvDateSpecificCargo[]) col.select("findByTraceId");

  }

  public DcCaseProgramIndvCargo[] getDcCaseProgramIndv(EdEligibilityCargo
      authEDM) throws
      FrameworkException, ApplicationException, EDRulesException {

    DcCaseProgramIndvCollection dcCaseProgramIndvCol = new
        DcCaseProgramIndvCollection(getConnection());
    // The prior Medicaid code is read from getPriorMedicalCd and written through
    // setPriorMedicaidCd, together with the prior MA sequence number, case and program code.
    DcCaseProgramIndvCargo whereClause = new DcCaseProgramIndvCargo();
    whereClause.setCaseNum(authEDM.getCaseNum());
    whereClause.setPriorMaSeqNum(authEDM.getPriorMaSeqNum());
    whereClause.setPriorMedicaidCd(authEDM.getPriorMedicalCd());
    whereClause.setProgCd(authEDM.getProgramCd());
    dcCaseProgramIndvCol.setCargo(whereClause);

    DcCaseProgramIndvCargo dcCaseProgramIndvCargoArray[] = (
        DcCaseProgramIndvCargo[])
        dcCaseProgramIndvCol.select("findByPriorMedCaseNum");

    return dcCaseProgramIndvCargoArray;
  }

  public EdIndvEligibilityCargo[] getOtherEdgsForPriorMed(EdEligibilityCargo
      authEDM) throws FrameworkException, ApplicationException,
      EDRulesException {
    // Positional arguments in a fixed order: boxed case number, program code, prior medical code,
    // boxed prior MA sequence number. Reordering these changes which value meets which finder
    // parameter.
    EdIndvEligibilityCargo[] indvCargo = null;
    EdIndvEligibilityCollection edIndvEligibilityCol = new EdIndvEligibilityCollection(getConnection());
    Object[] whereClause = new Object[4];
    whereClause[0] = new Long(authEDM.getCaseNum());
    whereClause[1] = authEDM.getProgramCd();
    whereClause[2] = authEDM.getPriorMedicalCd();
    whereClause[3] = new Long(authEDM.getPriorMaSeqNum());
    indvCargo = (EdIndvEligibilityCargo[]) edIndvEligibilityCol.select(
        "findByAllIndvOtherEdgs", whereClause);
    return indvCargo;
  }

  public EdEligibilityCargo[] getUnAuthForAllEdgsForThisProgram(
      EdEligibilityCargo authEDM) throws FrameworkException,
      ApplicationException, EDRulesException {

    // Example cargo with case, program and both prior medical fields. These are the same keys as
    // getOtherEdgsForPriorMed, but set through setCargo on the eligibility collection.
    EdEligibilityCargo whereClause = new EdEligibilityCargo();
    whereClause.setCaseNum(authEDM.getCaseNum());
    whereClause.setProgramCd(authEDM.getProgramCd());
    whereClause.setPriorMaSeqNum(authEDM.getPriorMaSeqNum());
    whereClause.setPriorMedicalCd(authEDM.getPriorMedicalCd());
    EdEligibilityCollection edCol = new EdEligibilityCollection(getConnection());
    edCol.setCargo(whereClause);
    return (EdEligibilityCargo[]) edCol.select("findByUnAuthForAllEdgs");
  }

  /**
   * Method returns spendDownMetDt.
   * @param authEDM EdEligibilityCargo
   * @param denyEdg boolean
   * @return EdEligibilityCargo[]
   * @throws FrameworkException
   * @throws ApplicationException
   * @throws EDRulesException
   */
  public EdEligibilityCargo[] getSpendDownMetDtCargo(EdEligibilityCargo
      authEDM, boolean denyEdg) throws FrameworkException,
      ApplicationException, EDRulesException {
    // One example cargo (case, program, trace id) serves both branches. Only the finder name
    // depends on denyEdg: true selects findBySpendDownMetDtNull, false selects
    // findBySpendDownMetDt.
    EdEligibilityCargo whereClause = new EdEligibilityCargo();
    whereClause.setCaseNum(authEDM.getCaseNum());
    whereClause.setProgramCd(authEDM.getProgramCd());
    whereClause.setEdgTraceId(authEDM.getEdgTraceId());
    EdEligibilityCollection edCol = new EdEligibilityCollection(getConnection());
    edCol.setCargo(whereClause);

    EdEligibilityCargo[] spendDownMetDtCargo = null;
    if (denyEdg) {
      spendDownMetDtCargo = (EdEligibilityCargo[]) edCol.select("findBySpendDownMetDtNull");
    }
    else {
      spendDownMetDtCargo = (EdEligibilityCargo[]) edCol.select(
          "findBySpendDownMetDt");

    }
    return spendDownMetDtCargo;
  }

  public EdEligibilityCargo[] getPreviousSpendDownAuth(EdEligibilityCargo
      authEDM) throws FrameworkException, ApplicationException,
      EDRulesException {
    // The month of the payment begin date is computed first, so that a formatting error stops the
    // method before any collection is built.
    String currentPaymentDate = null;
    // If the month cannot be formatted, the stack trace is printed and the exception is rethrown
    // before the select runs.
    try {
      currentPaymentDate = EdDateComparisons.getStringYYYYMM(authEDM.
          getPaymentBegDt(), true);
    }
    catch (EDRulesException e) {
      e.printStackTrace();
      throw e;
    }
    //Object array for preparing select arguments
    Object list[] = new Object[3];
    // Argument order is boxed case number, program code, then the payment begin month string.
    list[0] = new Long(authEDM.getCaseNum());
    list[1] = authEDM.getProgramCd();
    list[2] = currentPaymentDate;
    EdEligibilityCollection edCol = new EdEligibilityCollection(getConnection());
    return (EdEligibilityCargo[]) edCol.select("findBySpendDownAuth", list);
  }

  public CvEdMciEdgIndividualCargo getPreviousMCIRecords(EdEligibilityCargo
      authEDM, long indvId) throws FrameworkException, ApplicationException,
      EDRulesException {
    CvEdMciEdgIndividualCollection cvCol = new CvEdMciEdgIndividualCollection(
        getConnection());
    // The individual id comes from the parameter, not from authEDM. Program code and EDG number
    // come from authEDM.
    CvEdMciEdgIndividualCargo whereClause = new CvEdMciEdgIndividualCargo();
    whereClause.setIndvId(indvId);
    whereClause.setProgramCd(authEDM.getProgramCd());
    whereClause.setEdgNum(authEDM.getEdgNum());
    cvCol.setCargo(whereClause);
    CvEdMciEdgIndividualCargo convertCargo[] = (CvEdMciEdgIndividualCargo[])
        cvCol.select("findByIndvConvertDt");
    // Only the first row is kept. An empty result returns null, so callers must check for null
    // rather than for an empty array.
    int covertIndvLen = convertCargo.length;
    if (covertIndvLen != 0) {
      return convertCargo[0];
    }
    else {
      return null;
    }

  }

  /**
   * Method returns the MCI/ED_MCI_EDG_INDIVIDUAL records of the individual
   * for the program, used to find the last eligibility begin date.
   * @param authEDM EdEligibilityCargo
   * @param indvId long
   * @return CvEdMciEdgIndividualCargo[]
   * @throws FrameworkException
   * @throws ApplicationException
   * @throws EDRulesException
   */
  public CvEdMciEdgIndividualCargo[] getLastEligEffBegDt(EdEligibilityCargo
      authEDM, long indvId) throws FrameworkException, ApplicationException,
      EDRulesException {
    CvEdMciEdgIndividualCollection cvCol = new CvEdMciEdgIndividualCollection(
        getConnection());
    // Same collection as getPreviousMCIRecords but without EDG number in the example. It returns
    // the full array instead of the first row.
    CvEdMciEdgIndividualCargo whereClause = new CvEdMciEdgIndividualCargo();
    whereClause.setIndvId(indvId);
    whereClause.setProgramCd(authEDM.getProgramCd());
    cvCol.setCargo(whereClause);
    return (CvEdMciEdgIndividualCargo[]) cvCol.select("findByIndvIndvEligEffBegDt");
  }

  /**
   * Method to get the connection object to the database
   * @return Connection
   */
  private Connection getConnection() {
    // Returns the field unchanged. Some methods read this.conn or conn directly instead, which
    // gives the same object.
    return conn;
  }

  /**
   * Method for retrieving the pending Program budget records,
   * with pending authorization period.
   * @param authEDM EdEligibilityCargo
   * @return EdEligibilityCargo[]
   * @throws FrameworkException
   * @throws ApplicationException
   * @throws EDRulesException
   */
  public EdEligibilityCargo[] getExistingPandSRecords(EdEligibilityCargo
      authEDM) throws FrameworkException, ApplicationException,
      EDRulesException {
    // Same three keys as getExistingPRecords (case, EDG number, program); only the finder name
    // differs.
    EdEligibilityCargo whereClause = new EdEligibilityCargo();

    whereClause.setCaseNum(authEDM.getCaseNum());
    whereClause.setEdgNum(authEDM.getEdgNum());
    whereClause.setProgramCd(authEDM.getProgramCd());

    EdEligibilityCollection edCol = new EdEligibilityCollection(getConnection());

    edCol.setCargo(whereClause);
    return (EdEligibilityCargo[]) edCol.select("findByPandSRecords");
  }

  public EdEligibilityCargo[] getAllEDMsForThisCase(long caseNum) throws
      FrameworkException, ApplicationException, EDRulesException {
    // Only the case number is set, so the finder receives an example cargo with every other field
    // at its default.
    EdEligibilityCargo whereClause = new EdEligibilityCargo();
    whereClause.setCaseNum(caseNum);
    EdEligibilityCollection edCol = new EdEligibilityCollection(getConnection());
    edCol.setCargo(whereClause);
    return (EdEligibilityCargo[]) edCol.select("findByCase");

  }

  public EdEligMeBudgetCargo[] getEdEligMeBudget(String sTraceId, long caseNum) throws
      FrameworkException, ApplicationException, EDRulesException {
    // Arguments are the boxed case number, then the trace id string as given. getEdEligRscBudget
    // and getEdEligTanfBudget build the same pair for their own collections.
    Object list[] = new Object[2];
    list[0] = new Long(caseNum);
    list[1] = sTraceId;
    EdEligMeBudgetCollection meCol = new EdEligMeBudgetCollection(
        getConnection());

    return (EdEligMeBudgetCargo[]) meCol.select("findByEdgTraceIdList", list);

  }

  public EdEligRscBudgetCargo[] getEdEligRscBudget(String sTraceId, long caseNum) throws
      FrameworkException, ApplicationException, EDRulesException {
    // Same two-argument layout as getEdEligMeBudget, against the resource budget collection.
    Object list[] = new Object[2];
    list[0] = new Long(caseNum);
    list[1] = sTraceId;
    EdEligRscBudgetCollection rscCol = new EdEligRscBudgetCollection(
        getConnection());

    return (EdEligRscBudgetCargo[]) rscCol.select("findByEdgTraceIdList", list);

  }

  public EdEligTanfBudgetCargo[] getEdEligTanfBudget(String sTraceId, long caseNum) throws
      FrameworkException, ApplicationException, EDRulesException {
    // Same two-argument layout again, against the TANF budget collection.
    Object list[] = new Object[2];
    list[0] = new Long(caseNum);
    list[1] = sTraceId;
    EdEligTanfBudgetCollection tanfCol = new EdEligTanfBudgetCollection(
        getConnection());

    return (EdEligTanfBudgetCargo[]) tanfCol.select("findByEdgTraceIdList",
        list);
  }



  public EdIndvIspSummaryCargo[] readPendingIndvIsps(long caseNum) throws
      EDRulesException {
    // The example cargo sets currentEligInd to 'P' besides the case number, and the select size is
    // raised to 2000. Any exception, checked or not, becomes an EDRulesException MAJOR that
    // carries only the original message text.
    EdIndvIspSummaryCollection coll = null;
    EdIndvIspSummaryCargo cargos[] = null;
    try {
      EdIndvIspSummaryCargo indvCargo = new EdIndvIspSummaryCargo();
      indvCargo.setCaseNum(caseNum);
      indvCargo.setCurrentEligInd('P');
      coll = new EdIndvIspSummaryCollection(this.conn);
      coll.setCargo(indvCargo);
      coll.setSelectSize(2000);
      cargos = (EdIndvIspSummaryCargo[]) coll.select(
          "findByPendingIsp");
    }
    catch (Exception e) {
      throw new EDRulesException(EDRulesException.MAJOR, "DIDataReader",
                                 "EdIndvIspSummaryCargo: error while reading pending indv Isp's",
                                 e.getMessage());
    }
    return cargos;
  }

  public EdIndvCostCeilingCargo[] getPendingIndvCostCelings(long caseNum) throws
      EDRulesException {
    // Mirrors readPendingIndvIsps: case number plus 'P' indicator, select size 2000, and any
    // failure wrapped in EDRulesException with the message only.
    EdIndvCostCeilingCollection coll = null;
    EdIndvCostCeilingCargo cargos[] = null;
    try {
      EdIndvCostCeilingCargo indvCargo = new EdIndvCostCeilingCargo();
      indvCargo.setCaseNum(caseNum);
      indvCargo.setCurrentEligInd('P');
      coll = new EdIndvCostCeilingCollection(this.conn);
      coll.setCargo(indvCargo);
      coll.setSelectSize(2000);
      cargos = (EdIndvCostCeilingCargo[]) coll.select(
          "findByPendingCostCeiling");
    }
    catch (Exception e) {
      throw new EDRulesException(EDRulesException.MAJOR, "DIDataReader",
                                 "EdIndvCostCeilingCargo: error while reading pending indv cost ceilings",
                                 e.getMessage());
    }
    return cargos;

  }

  public EdIndvLtcPaymentDtlsCargo[] readPendingLtcPayments(long caseNum) throws
      EDRulesException {
    // Third method of the 'P' indicator pattern, reading LTC payment details with select size 2000
    // and the same message-only wrapping.
    EdIndvLtcPaymentDtlsCollection coll = null;
    EdIndvLtcPaymentDtlsCargo cargos[] = null;
    try {
      EdIndvLtcPaymentDtlsCargo ltcCargo = new EdIndvLtcPaymentDtlsCargo();
      ltcCargo.setCaseNum(caseNum);
      ltcCargo.setCurrentEligInd('P');
      coll = new EdIndvLtcPaymentDtlsCollection(this.conn);
      coll.setCargo(ltcCargo);
      coll.setSelectSize(2000);
      cargos = (EdIndvLtcPaymentDtlsCargo[]) coll.select(
          "findByPendingLtcPayments");
    }
    catch (Exception e) {
      throw new EDRulesException(EDRulesException.MAJOR, "DIDataReader",
                                 "EdIndvLtcPaymentDtlsCargo: error while reading pending ltc payments",
                                 e.getMessage());
    }
    return cargos;
  }

  public EdEligNoticeReasonsCargo[] getSystemNoticeReasons(EdEligibilityCargo
      noticeReasons[]) throws ApplicationException,
      FrameworkException, EDRulesException {
    // Joins every cargo's EDG trace id with commas and no trailing comma. For trace ids 101, 102
    // and 103 the loop appends "101," then "102," then "103", giving "101,102,103".
    StringBuffer edgTrcaeIds = new StringBuffer();
    EdEligNoticeReasonsCollection col = new EdEligNoticeReasonsCollection(
        getConnection());
    EdEligNoticeReasonsCargo noticeCargo[] = null;
    // The separator is skipped when i equals len - 1. With a single cargo no comma is written.
    int len = noticeReasons.length;
    int temp = len - 1;
    for (int i = 0; i < len; i++) {
      edgTrcaeIds.append(String.valueOf(noticeReasons[i].getEdgTraceId()));
      if (i < temp) {
        edgTrcaeIds.append(",");
      }

    }
    Object list[] = new Object[2];
    // The case number is taken only from the first element. An empty array makes this index throw
    // ArrayIndexOutOfBoundsException, so at least one cargo is required, and all cargos are
    // assumed to share that case.
    list[0] = new Long(noticeReasons[0].getCaseNum());
    list[1] = edgTrcaeIds.toString();
    noticeCargo = (EdEligNoticeReasonsCargo[]) col.select("findByEdgTraceIdList",
        list);

    return noticeCargo;
  }

  public DcCaseProgramIndvCargo[] getDcCaseProgramIndvByCaseNum(long caseNum) throws
      FrameworkException, ApplicationException, EDRulesException {
    DcCaseProgramIndvCollection dcCaseProgramIndvCol = new
        DcCaseProgramIndvCollection(getConnection());
    // Case number alone in the example cargo. getDcCaseProgramIndv uses the same collection with
    // prior medical keys and a different finder.
    DcCaseProgramIndvCargo whereClause = new DcCaseProgramIndvCargo();
    whereClause.setCaseNum(caseNum);
    dcCaseProgramIndvCol.setCargo(whereClause);

    DcCaseProgramIndvCargo dcCaseProgramIndvCargoArray[] = (
        DcCaseProgramIndvCargo[])
        dcCaseProgramIndvCol.select("findByCaseNum");

    return dcCaseProgramIndvCargoArray;
  }

  /**
   * Method return BiIssuanceTriggerCargo array
   * @param caseNum long
   * @param progCd String
   * @param toaCode String
   * @throws EDRulesException
   * @return BiIssuanceTriggerCargo[]
   */
  public BiIssuanceTriggerCargo[] readIssuanceDetails(long caseNum, String progCd,
      String toaCode) throws
      EDRulesException {
    // Five positional arguments: boxed case number, first day of the window's minimum date, last
    // day of its maximum date, program code and TOA code. Both dates come from setMinMaxDate and
    // are null if it was never called.
    BiIssuanceTriggerCargo biIssuanceCargos[] = null;
    Object objLst[] = new Object[5];
    objLst[0] = new Long(caseNum);
    objLst[1] = firstDayOfMinDate;
    objLst[2] = lastDayOfMaxDate;
    objLst[3] = progCd;
    objLst[4] = toaCode;
    // Clears the shared buffer before building the message. For case 42 the text begins
    // "DIDataReader:readIssuanceDetails:Case42Min Date", because no spaces are added around the
    // case number.
    sbLogger.delete(0, sbLogger.length());
    sbLogger.append("DIDataReader:readIssuanceDetails:Case" +
                    caseNum + "Min Date" + firstDayOfMinDate +
                    "  Max Date " + lastDayOfMaxDate);
    // Written to the "edbc" log at level 7, once before and once after the collection is created.
    EDBCLogger.log("edbc", 7, sbLogger.toString());
    BiIssuanceTriggerCollection colTigger = new
        BiIssuanceTriggerCollection(getConnection());
    colTigger.setSelectSize(2000);
    sbLogger.delete(0, sbLogger.length());
    sbLogger.append(
        "DIDataReader : Before exceuting findBy in readIssuanceDetails method for case " +
        caseNum);
    EDBCLogger.log("edbc", 7, sbLogger.toString());
    // Only the select is inside the try. Any exception becomes an EDRulesException MAJOR whose
    // detail is the original message.
    try {
      biIssuanceCargos = (BiIssuanceTriggerCargo[])colTigger.select("findByCaseNumBenMonth", objLst);
    }
    catch (Exception ex) {
      throw new EDRulesException(EDRulesException.MAJOR, "DIDataReader","readIssuanceDetails", ex.getMessage());
    }
    return biIssuanceCargos;
  }

  public BiSuspenseTriggerCargo[] readSuspenseTrigger(long caseNum) throws
      EDRulesException {
    BiSuspenseTriggerCargo issuedCargoTrigger[] = null;

    // Argument order is boxed case number, sMinMonth, sMaxMonth. Both month strings come from
    // setMinMaxDate, not from parameters.
    Object objLst[] = new Object[3];
    objLst[0] = new Long(caseNum);
    objLst[1] = sMinMonth;
    objLst[2] = sMaxMonth;
    Debug.println("DIDataReader:readSuspenseTrigger:Case" +
                  caseNum + "MinMonth" + sMinMonth +
                  "  MaxMonth " + sMaxMonth);
    BiSuspenseTriggerCollection colTigger = new
        BiSuspenseTriggerCollection(getConnection());
    colTigger.setSelectSize(2000);
    Debug.println(
        "DIDataReader : Before exceuting findBy in readSuspenseTrigger method for case " +
        caseNum);
    // Failures are wrapped like readIssuanceDetails, but progress is printed through Debug rather
    // than EDBCLogger.
    try {
      issuedCargoTrigger = (BiSuspenseTriggerCargo[])colTigger.select(
          "findByCaseNumBenMonth", objLst);
    }
    catch (Exception ex) {
      throw new EDRulesException(EDRulesException.MAJOR, "DIDataReader","readSuspenseTrigger", ex.getMessage());
    }
    return issuedCargoTrigger;
  }

  public BiTanfDetailCargo[] readTanfDetails(long caseNum) throws
      ApplicationException, FrameworkException, EDRulesException {
    // Uses the same case-and-month window as readSuspenseTrigger, but the select is not wrapped,
    // so FrameworkException and ApplicationException reach the caller as they are.
    BiTanfDetailCargo tanfCargo[] = null;
    BiTanfDetailCollection tanfCol = new BiTanfDetailCollection(conn);
    Object objLst[] = new Object[3];
    objLst[0] = new Long(caseNum);
    objLst[1] = sMinMonth;
    objLst[2] = sMaxMonth;
    tanfCol.setSelectSize(2000);
    tanfCargo = (BiTanfDetailCargo[])tanfCol.select("findByCaseNumBenMonth",
        objLst);
    return tanfCargo;

  }

  public BiFsDetailCargo[] readFSDetails(long caseNum) throws ApplicationException,
      FrameworkException, EDRulesException {
    // Same arguments and select size as readTanfDetails, against the food-stamp detail collection.
    BiFsDetailCargo fsCargo[] = null;
    BiFsDetailCollection fsCol = new BiFsDetailCollection(conn);
    Object objLst[] = new Object[3];
    objLst[0] = new Long(caseNum);
    objLst[1] = sMinMonth;
    objLst[2] = sMaxMonth;
    fsCol.setSelectSize(2000);
    fsCargo = (BiFsDetailCargo[])fsCol.select("findByCaseNumBenMonth", objLst);
    return fsCargo;
  }

  public EdTmaDatesCargo[] readTMADates(long caseNum) throws ApplicationException,
      FrameworkException, EDRulesException {
    // Only the case number is passed. The stored date window does not limit this query.
    EdTmaDatesCargo[] tmaDatesCargo = null;
    EdTmaDatesCollection tmaCol = new EdTmaDatesCollection(conn);
    Object objLst[] = new Object[1];
    objLst[0] = new Long(caseNum);
    tmaCol.setSelectSize(2000);
    tmaDatesCargo = (EdTmaDatesCargo[])tmaCol.select("findByCase", objLst);
    return tmaDatesCargo;
  }


  public CvCaseConversionInfoCargo[] getCvCaseConversionInfoCargo(long caseNum) throws
      ApplicationException, FrameworkException, EDRulesException {
    // One boxed case number passed to findByCaseNum with the default select size. Any exception
    // propagates unwrapped.
    CvCaseConversionInfoCargo cargos[] = null;
    CvCaseConversionInfoCollection coll = new CvCaseConversionInfoCollection(
        conn);
    Object[] objLst = new Object[1];
    objLst[0] = new Long(caseNum);
    cargos = (CvCaseConversionInfoCargo[]) coll.select("findByCaseNum", objLst);
    return cargos;
  }

  public EdEligibilityCargo[] getHisTypeEdEligibilityCargo(long caseNum) throws
      ApplicationException, FrameworkException, EDRulesException {
    // Example cargo with just the case number, run through findByCaseLatestEdgRecords on the
    // eligibility collection.
    EdEligibilityCargo cargos[] = null;
    EdEligibilityCargo cargo = new EdEligibilityCargo();
    EdEligibilityCollection coll = new EdEligibilityCollection(conn);
    cargo.setCaseNum(caseNum);
    coll.setCargo(cargo);
    cargos = (EdEligibilityCargo[]) coll.select("findByCaseLatestEdgRecords");
    return cargos;
  }

  public EdIndvDateSpecificCargo[] getEdIndvDateSpecificCargo(long caseNum) throws
      FrameworkException, ApplicationException, EDRulesException {
    // Positional case number with select size 1000. This differs from the cargo-based overload
    // above, which keys on case plus trace id.
    Object list[] = new Object[1];
    list[0] = new Long(caseNum);
    EdIndvDateSpecificCollection col = new EdIndvDateSpecificCollection(
        getConnection());
    col.setSelectSize(1000);
    return (EdIndvDateSpecificCargo[]) col.select("findByCaseNumUnAuth", list);
  }

  public DcIndvCargo[] readDcIndv(long caseNum) throws
      FrameworkException, ApplicationException, EDRulesException {
    // Boxed case number with select size 1000 for the individuals finder.
    Object list[] = new Object[1];
    list[0] = new Long(caseNum);
    DcIndvCollection col = new DcIndvCollection(getConnection());
    col.setSelectSize(1000);
    return (DcIndvCargo[]) col.select("findByCaseIndv", list);
  }

  public DcDemographicsCargo[] readIndvDemographicData(long indvId, Timestamp effBegDt,
      Timestamp effEndDt) throws
      FrameworkException, ApplicationException, EDRulesException {
    // The individual id is wrapped in a one-element Long array, which is then placed as the single
    // element of the argument array. The finder therefore receives an array of ids rather than a
    // single Long.
    Object list[] = new Object[1];
    Long l1[] = new Long[1];
    l1[0] = new Long(indvId);
    list[0] = l1;
    DcDemographicsCollection col = new DcDemographicsCollection(
        getConnection());
    col.setSelectSize(1000);
    return (DcDemographicsCargo[]) col.select("findByIndividualsInCase", list);
  }

  public DcCaseIndividualCargo[] readDcCaseIndividual(long caseNum) throws
      FrameworkException, ApplicationException, EDRulesException {
    // Uses the example-cargo style with only the case number, and raises the select size to 1000.
    DcCaseIndividualCargo cargo = new DcCaseIndividualCargo();
    cargo.setCaseNum(caseNum);
    DcCaseIndividualCollection col = new DcCaseIndividualCollection(
        getConnection());
    col.setCargo(cargo);
    col.setSelectSize(1000);
    return (DcCaseIndividualCargo[]) col.select("findByCaseIndvs");
  }

  public EdVerificationChecklistCargo[] readEdVerificationCheckList(
      long caseNum) throws
      FrameworkException, ApplicationException, EDRulesException {
    // One boxed case number, select size 1000, finder findByUndisposedEDGs. getVerBySupInd uses
    // the same collection with an example cargo instead.
    Object list[] = new Object[1];
    list[0] = new Long(caseNum);
    EdVerificationChecklistCollection col = new EdVerificationChecklistCollection(getConnection());
    col.setSelectSize(1000);
    return (EdVerificationChecklistCargo[]) col.select("findByUndisposedEDGs",
        list);
  }

  public EdIndvCountersCargo[] readEdIndvCounters(long caseNum) throws
      FrameworkException, ApplicationException, EDRulesException {
    // Boxed case number with select size 1000 against the individual counters collection.
    Object list[] = new Object[1];
    list[0] = new Long(caseNum);
    EdIndvCountersCollection col = new EdIndvCountersCollection(getConnection());
    col.setSelectSize(1000);
    return (EdIndvCountersCargo[]) col.select("findByCaseNum", list);

  }

  public EdDcIndvCountersCargo[] readEdDcIndvCounters(long caseNum) throws
      FrameworkException, ApplicationException, EDRulesException {

    // Same single-argument layout against the DC individual counters collection.
    Object list[] = new Object[1];
    list[0] = new Long(caseNum);
    EdDcIndvCountersCollection col = new EdDcIndvCountersCollection(
        getConnection());
    col.setSelectSize(1000);
    return (EdDcIndvCountersCargo[]) col.select("findByAllIndvsInCase", list);
  }

  public EdColaChangesCargo[] readEdColaChangesCargo(long caseNum) throws
      FrameworkException, ApplicationException, EDRulesException {
    // Boxed case number with select size 1000 for the COLA changes finder.
    Object list[] = new Object[1];
    list[0] = new Long(caseNum);
    EdColaChangesCollection col = new EdColaChangesCollection(getConnection());
    col.setSelectSize(1000);
    return (EdColaChangesCargo[]) col.select("findByNoticeToBeTriggered", list);
  }

  public DcMedicalDiagnosisCodeCargo[] getDCMedicalDiagnosticCode(long indvId,
      long diagSeqNum) throws
      FrameworkException, ApplicationException, EDRulesException {
    // Arguments are the boxed individual id, then the boxed diagnosis sequence number. The
    // level-of-care and service-plan-detail readers below use the same finder name and ordering on
    // their own collections.
    Object list[] = new Object[2];
    list[0] = new Long(indvId);
    list[1] = new Long(diagSeqNum);
    DcMedicalDiagnosisCodeCollection col = new DcMedicalDiagnosisCodeCollection(getConnection());
    col.setSelectSize(1000);
    return (DcMedicalDiagnosisCodeCargo[]) col.select("findByIndvIdAndSeqNum",
        list);

  }

  public DcLevelOfCareCargo[] getDCLevelOfCareCargo(long indvId, long levelSeqNum) throws
      FrameworkException, ApplicationException, EDRulesException {
    // Individual id then level sequence number, both boxed, with select size 1000.
    Object list[] = new Object[2];
    list[0] = new Long(indvId);
    list[1] = new Long(levelSeqNum);
    DcLevelOfCareCollection col = new DcLevelOfCareCollection(getConnection());
    col.setSelectSize(1000);
    return (DcLevelOfCareCargo[]) col.select("findByIndvIdAndSeqNum", list);

  }

  public DcServicePlanDetailCargo[] getDCServicePlanDetail(long indvId,
      long srvPlanDetailId) throws
      FrameworkException, ApplicationException, EDRulesException {
    // Individual id then service plan detail id, both boxed, with select size 1000.
    Object list[] = new Object[2];
    list[0] = new Long(indvId);
    list[1] = new Long(srvPlanDetailId);
    DcServicePlanDetailCollection col = new DcServicePlanDetailCollection(
        getConnection());
    col.setSelectSize(1000);
    return (DcServicePlanDetailCargo[]) col.select("findByIndvIdAndSeqNum",
        list);
  }

  public EdIndvServiceItemDtlsCargo[] readEdIndvServiceItemDtlsCargo(
      EdIndvServiceDtlsCargo edIndvServiceDtlsCargo) throws
      FrameworkException, ApplicationException, EDRulesException {
    // Both keys come from the given service detail cargo: its individual id first, then its
    // service id.
    Object list[] = new Object[2];
    list[0] = new Long(edIndvServiceDtlsCargo.getIndvId());
    list[1] = new Long(edIndvServiceDtlsCargo.getServiceId());
    EdIndvServiceItemDtlsCollection col = new EdIndvServiceItemDtlsCollection(
        getConnection());
    col.setSelectSize(1000);
    return (EdIndvServiceItemDtlsCargo[])
        col.select("findByIndvIdAndServiceId", list);
  }

  public DcServicePlanItemCargo[] readDcServicePlanItem(Object[] list) throws
      FrameworkException, ApplicationException, EDRulesException {
    // The caller builds the argument array, and it is handed to findByAllItems unchanged, so its
    // length and order must match what that finder reads.
    DcServicePlanItemCollection col = new DcServicePlanItemCollection(getConnection());
    col.setSelectSize(1000);
    return (DcServicePlanItemCargo[]) col.select("findByAllItems", list);
  }

  public EdIndvServiceDtlsCargo[] readIndvService(long lCaseNum,
      long lDispTransId) throws
      FrameworkException, ApplicationException, EDRulesException {
    EdIndvServiceDtlsCargo[] edIndvService = null;
    // Example cargo with case number and disposition transaction id, read with the default select
    // size.
    EdIndvServiceDtlsCargo whereClause = new EdIndvServiceDtlsCargo();
    whereClause.setCaseNum(lCaseNum);
    whereClause.setDispositionTransId(lDispTransId);
    EdIndvServiceDtlsCollection edIndvCol =
        new EdIndvServiceDtlsCollection(this.conn);
    edIndvCol.setCargo(whereClause);
    edIndvService =
        (EdIndvServiceDtlsCargo[]) edIndvCol.select("findBySASReceive");
    return edIndvService;

  }


  public DcCaseDataChangeCargo[] readDCCaseDataChangeForOPSPages(long lCaseNum,
      String opsPageIdList) throws
      FrameworkException, ApplicationException, EDRulesException {

    DcCaseDataChangeCargo[] dcCaseDataChangeCargo = null;
    // The page id list is passed as a single argument exactly as supplied after the boxed case
    // number. Any splitting or formatting is up to the caller.
    Object list[] = new Object[2];
    list[0] = new Long(lCaseNum);
    list[1] = opsPageIdList;
    DcCaseDataChangeCollection dcCol = new DcCaseDataChangeCollection(this.
        conn);
    dcCaseDataChangeCargo = (DcCaseDataChangeCargo[])
        dcCol.select("findByUnprocessedOPSPageIds", list);
    return dcCaseDataChangeCargo;

  }

  public DcServicePlanCargo[] readDcServicePlan(Object[] list)
      throws FrameworkException, ApplicationException, EDRulesException {

    // Like readDcServicePlanItem, the caller's argument array passes straight through, here with
    // select size 1000.
    DcServicePlanCollection col = new DcServicePlanCollection(getConnection());
    col.setSelectSize(1000);
    return (DcServicePlanCargo[]) col.select("findByAllServicePlanSequenceNums",
        list);
  }

  public EdDcIndvDisqPenaltiesCargo readEdDcIndvDisqPenalties(
      EdIndvPenaltiesCargo edIndvPenalties) throws EDRulesException {
    EdDcIndvDisqPenaltiesCargo[] edIndvDisq = null;
    EdDcIndvDisqPenaltiesCargo disq = null;
    EdDcIndvDisqPenaltiesCollection edIndvDisqCol = new
        EdDcIndvDisqPenaltiesCollection(getConnection());
    try {
      // The penalty indicator from the penalties cargo is turned into a String with String.valueOf
      // before being set, while the other four keys are copied as they are.
      EdDcIndvDisqPenaltiesCargo indvDisq = new EdDcIndvDisqPenaltiesCargo();
      indvDisq.setIndvId(edIndvPenalties.getIndvId());
      indvDisq.setPenDisInd(String.valueOf(edIndvPenalties.getPenDisInd()));
      indvDisq.setPenDisTypeCd(edIndvPenalties.getPenDisTypeCd());
      indvDisq.setProgramCd(edIndvPenalties.getProgramCd());
      indvDisq.setSeqNum(edIndvPenalties.getSeqNum());
      edIndvDisqCol.setCargo(indvDisq);
      edIndvDisq = (EdDcIndvDisqPenaltiesCargo[]) edIndvDisqCol.select(
          "findByIndvPrimaryKey");
    }
    catch (Exception ex) {
      Debug.println("Exception in read ED Indv PENALTIES: " + ex.getMessage());
      throw new EDRulesException(EDRulesException.MAJOR, "DcPenalties",
                                 "readEdIndvDisq", ex);
    }
    // The length check sits outside the try. It keeps only the first row and returns null when no
    // row matched.
    if (edIndvDisq.length != 0) {
      disq = edIndvDisq[0];
    }
    return disq;
  }

  public DcIndvIpvSanctionsCargo readDcIndvIpvSanctions(EdIndvPenaltiesCargo edIndvPenalties, String pgmCd) throws
      EDRulesException {
    DcIndvIpvSanctionsCargo[] indvIPVSanctions = null;
    DcIndvIpvSanctionsCollection dcIndvIPVCol = new
        DcIndvIpvSanctionsCollection(getConnection());
    DcIndvIpvSanctionsCargo ipv = null;
    try {
      // The program code comes from the pgmCd parameter rather than from the penalties cargo. Only
      // the individual id is taken from edIndvPenalties.
      DcIndvIpvSanctionsCargo indvIPV = new DcIndvIpvSanctionsCargo();
      indvIPV.setIndvId(edIndvPenalties.getIndvId());
      indvIPV.setProgramCd(pgmCd);
      dcIndvIPVCol.setCargo(indvIPV);
      indvIPVSanctions = (DcIndvIpvSanctionsCargo[]) dcIndvIPVCol.select(
          "findByIPVSanction");
      // Guards both a null result and an empty array before taking the first row, so null is
      // returned when nothing matches.
      if ( (indvIPVSanctions != null) && (indvIPVSanctions.length > 0)) {
        ipv = indvIPVSanctions[0];
      }

    }
    catch (Exception ex) {
      Debug.println("Exception in read Indv IPV: " + ex.getMessage());
      throw new EDRulesException(EDRulesException.MAJOR, "DcPenalties",
                                 "readIndvIPV", ex);
    }
    return ipv;
  }
  /**
   * Method called to read all previous EdDcIndvForfeitDetailsCargo record for
   * same penalty Type  and Prog
   * @param edIndvPenaltiesCargo EdIndvPenaltiesCargo
   * @throws EDRulesException
   * @throws FrameworkException
   * @throws ApplicationException
   * @return EdDcIndvForfeitDetailsCargo[]
   */
  public EdDcIndvForfeitDetailsCargo[] readPreviousEdDcIndvForfietDeatils(
      EdIndvPenaltiesCargo edIndvPenaltiesCargo) throws
      EDRulesException,
      FrameworkException, ApplicationException {
    // Six keys are copied from the penalties cargo. The penalty begin date goes into the forfeit
    // cargo's effective begin date field. Exceptions are not wrapped.
    EdDcIndvForfeitDetailsCargo whereClause = new
        EdDcIndvForfeitDetailsCargo();
    EdDcIndvForfeitDetailsCargo[] result = null;
    EdDcIndvForfeitDetailsCollection col = new
        EdDcIndvForfeitDetailsCollection(getConnection());
    whereClause.setIndvId(edIndvPenaltiesCargo.getIndvId());
    whereClause.setPenDisInd(edIndvPenaltiesCargo.getPenDisInd());
    whereClause.setPenDisTypeCd(edIndvPenaltiesCargo.getPenDisTypeCd());
    whereClause.setProgramCd(edIndvPenaltiesCargo.getProgramCd());
    whereClause.setEffBeginDt(edIndvPenaltiesCargo.getPenDisBeginDt());
    whereClause.setSeqNum(edIndvPenaltiesCargo.getSeqNum());
    col.setCargo(whereClause);
    result = (EdDcIndvForfeitDetailsCargo[]) col.select("findByPreviousForfiet");
    return result;

  }

  /**
   * Method to read EdIndvPenalties cargo
   * @param caseNum long
   * @param edgTraceId long
   * @throws EDRulesException
   * @throws FrameworkException
   * @throws ApplicationException
   * @return EdIndvPenaltiesCargo[]
   */
  public EdIndvPenaltiesCargo[] readEdIndvPenalties(long caseNum,
      long edgTraceId) throws EDRulesException, FrameworkException,
      ApplicationException {
    // Example cargo with case number and trace id, read with the default select size.
    EdIndvPenaltiesCollection edIndvPenaltyCol = new
        EdIndvPenaltiesCollection(getConnection());
    EdIndvPenaltiesCargo edIndvPenalty = new EdIndvPenaltiesCargo();
    edIndvPenalty.setCaseNum(caseNum);
    edIndvPenalty.setEdgTraceId(edgTraceId);
    edIndvPenaltyCol.setCargo(edIndvPenalty);
    return ( (EdIndvPenaltiesCargo[]) edIndvPenaltyCol.select("findByEdgTraceId"));
  }

  public DcIndvProfileCargo[] readDcIndvProfile(long caseNum) throws
      EDRulesException, FrameworkException, ApplicationException {

    // Boxed case number as the only argument. No select size is set.
    Object[] list = new Object[1];
    list[0] = new Long(caseNum);
    DcIndvProfileCollection dcIndvProfileCol = new
        DcIndvProfileCollection(getConnection());
    return (DcIndvProfileCargo[]) dcIndvProfileCol.select("findByCaseNum", list);
  }

  /**
   * Method selects EdIndvIspSummary cargo for the specified case number
   * @param caseNum long
   * @throws FrameworkException
   * @throws ApplicationException
   * @throws EDRulesException
   * @return EdIndvIspSummaryCargo[]
   */
  public EdIndvIspSummaryCargo[] readEdIndvIspSummary(long caseNum) throws
      FrameworkException, ApplicationException, EDRulesException {
    // Example cargo with only the case number and select size 1000. readPendingIndvIsps reads the
    // same collection but adds the 'P' indicator and wraps errors.
    EdIndvIspSummaryCollection col = new EdIndvIspSummaryCollection(
        getConnection());
    EdIndvIspSummaryCargo whereClause = new EdIndvIspSummaryCargo();
    whereClause.setCaseNum(caseNum);
    col.setCargo(whereClause);

    col.setSelectSize(1000);
    return (EdIndvIspSummaryCargo[]) col.select("findByISPEndDt");
  }

  /**
   *
   * @param caseNum long
   * @throws FrameworkException
   * @throws ApplicationException
   * @throws EDRulesException
   * @return VEdEligibilityIndvCargo[]
   */
  public VEdEligibilityIndvCargo[] readVEdEligibilityIndv(long caseNum) throws
      FrameworkException, ApplicationException, EDRulesException {
    // The case number goes into the view cargo's T1 case number field. The select size is 2000 and
    // exceptions are not wrapped.
    VEdEligibilityIndvCollection coll = null;
    VEdEligibilityIndvCargo cargos[] = null;
    VEdEligibilityIndvCargo indvCargo = new VEdEligibilityIndvCargo();
    indvCargo.setT1CaseNum(caseNum);
    coll = new VEdEligibilityIndvCollection(this.conn);
    coll.setCargo(indvCargo);
    coll.setSelectSize(2000);
    cargos = (VEdEligibilityIndvCargo[])
        coll.select("findByEligibleIndv");
    return cargos;
  }

  /**
   *Thid method reads EdIndvNoticeReasons fro the spcecified case number
   * @param caseNum long
   * @throws FrameworkException
   * @throws ApplicationException
   * @throws EDRulesException
   * @return EdIndvNoticeReasonsCargo[]
   */
  public EdIndvNoticeReasonsCargo[] readEdIndvNoticeReasonsCargo(long caseNum) throws
      FrameworkException, ApplicationException, EDRulesException {
    // Example cargo with case number and select size 2000 for the unauthorized notice reasons
    // finder.
    EdIndvNoticeReasonsCollection coll = null;
    EdIndvNoticeReasonsCargo cargos[] = null;
    EdIndvNoticeReasonsCargo indvCargo = new EdIndvNoticeReasonsCargo();
    indvCargo.setCaseNum(caseNum);
    coll = new EdIndvNoticeReasonsCollection(this.conn);
    coll.setCargo(indvCargo);
    coll.setSelectSize(2000);
    cargos = (EdIndvNoticeReasonsCargo[])
        coll.select("findByUnAuthNoticeReasons");
    return cargos;
  }

  /**
   * This method reads EdIndvPra cargo for the specified casenumber
   * @param caseNum long
   * @throws FrameworkException
   * @throws ApplicationException
   * @throws EDRulesException
   * @return EdIndvPraDtlsCargo[]
   */
  public EdIndvPraDtlsCargo[] readEdIndvPraDtlsCargo(long caseNum) throws
      FrameworkException, ApplicationException, EDRulesException {
    // Same pattern with the PRA details collection and its findByCaseNum finder.
    EdIndvPraDtlsCollection coll = null;
    EdIndvPraDtlsCargo cargos[] = null;
    EdIndvPraDtlsCargo indvCargo = new EdIndvPraDtlsCargo();
    indvCargo.setCaseNum(caseNum);
    coll = new EdIndvPraDtlsCollection(this.conn);
    coll.setCargo(indvCargo);
    coll.setSelectSize(2000);
    cargos = (EdIndvPraDtlsCargo[]) coll.select("findByCaseNum");
    return cargos;
  }

  public EdIndvUnimpNonCoopCargo[] readEdIndvUnimpNonCoop(long caseNum, long edgTraceId) throws
      FrameworkException, ApplicationException, EDRulesException {
    // Keys on both case number and EDG trace id, select size 2000.
    EdIndvUnimpNonCoopCollection coll = null;
    EdIndvUnimpNonCoopCargo cargos[] = null;
    EdIndvUnimpNonCoopCargo indvCargo = new EdIndvUnimpNonCoopCargo();
    indvCargo.setCaseNum(caseNum);
    indvCargo.setEdgTraceId(edgTraceId);
    coll = new EdIndvUnimpNonCoopCollection(this.conn);
    coll.setCargo(indvCargo);
    coll.setSelectSize(2000);
    cargos = (EdIndvUnimpNonCoopCargo[]) coll.select("findByCaseNumEdgTraceId");
    return cargos;
  }
  public EdIndvCdcServiceAuthCargo [] readEdIndvCdcServices(long caseNum)
      throws FrameworkException,ApplicationException,EDRulesException {
    EdIndvCdcServiceAuthCargo []  result     = null;
    EdIndvCdcServiceAuthCollection  edEligCdcServices = null;
    // The whole body, including building the arguments, is inside the try. Any failure becomes a
    // DataException MAJOR carrying only the message.
    try {
    Object list[] = new Object[1];
    list[0] = new Long(caseNum);
    edEligCdcServices   = new EdIndvCdcServiceAuthCollection(getConnection());

    result  = (EdIndvCdcServiceAuthCargo[])edEligCdcServices.
        select("findByCdcServiceEligRec", list);
    }
    catch (Exception e ) {
      throw new DataException(DataException.MAJOR,
                              "DIDataReader",
                              "readEdIndvCdcServices : Error reading EdIndvCdcServiceAuthCargo",
                              e.getMessage());
    }
    return result;
  }
  public EdEligFmaBudgetCargo[] getEdEligFmaBudget(long caseNum,
                                                   long[] straceId) throws
      FrameworkException,
      ApplicationException, EDRulesException {
    // The finder gets one argument: an ArrayList holding the boxed case number at index 0 and the
    // long[] of trace ids at index 1.
    Object list[] = new Object[1];
    ArrayList al = new ArrayList();
    al.add(new Long(caseNum));
    al.add(straceId);
    list[0] = al;
    EdEligFmaBudgetCollection fmaCol = new EdEligFmaBudgetCollection(
        getConnection());

    return (EdEligFmaBudgetCargo[]) fmaCol.select("findByEdgTraceIds", list);
  }

  /**
   * Method reads the spend down bills for the given edg numbers
   * @param EdgNums A comma delimited string containing the edg numbers
   * @exception ApplicationException
   * @exception FrameworkException
   * @exception EDRulesException
   * @return EdMaSpendDownBillsCargo[]
   */
  public EdMaSpendDownBillsCargo[] readSpendDownBills(String EdgNums) throws
      FrameworkException,
      ApplicationException, EDRulesException {
    // The string is passed through unchanged as the only argument, so its delimiter format is
    // whatever the caller built.
    Object list[] = new Object[1];
    list[0] = EdgNums;
    EdMaSpendDownBillsCollection edSpendDownBills =
        new EdMaSpendDownBillsCollection(getConnection());
    return (EdMaSpendDownBillsCargo[]) edSpendDownBills.select(
        "findEdMaSpendDownBills", list);

  }

  /**
   * Method to get EDLOC records for the given case number.
   * @param tsMaxEDMDt java.sql.Timestamp
   * @param tsMinEDMDt java.sql.Timestamp
   * @param caseNum long
   * @throws FrameworkException
   * @throws ApplicationException
   * @throws EDRulesException
   * @return EdLocAuthorizationsCargo[]
   */

  public EdLocAuthorizationsCargo[] getEDLOCCargo(Timestamp tsMaxEDMDt,
                                                  Timestamp tsMinEDMDt,
                                                  long caseNum) throws
      FrameworkException,
      ApplicationException, EDRulesException {
    // Argument order is maximum date, minimum date, then boxed case number, with the maximum
    // coming first. getDCLOCCargo uses the same order.
    Object list[] = new Object[3];
    list[0] = tsMaxEDMDt;
    list[1] = tsMinEDMDt;
    list[2] = new Long(caseNum);
    EdLocAuthorizationsCollection coll = null;
    EdLocAuthorizationsCargo cargos[] = null;

    try {
      // Any failure while creating the collection or selecting becomes a DataException MAJOR with
      // the message only.
      coll = new EdLocAuthorizationsCollection(this.conn);
      coll.setSelectSize(2000);
      cargos = (EdLocAuthorizationsCargo[])coll.select("findByLocCaseIndv", list);
    }

    catch (Exception e) {
      throw new DataException(DataException.MAJOR,
                              "DIDataReader",
                              "getEdLocCargo : Error reading EdLocAuthorizationsCargo", e.getMessage());
    }
    return cargos;
  }

  /**
   * Method to get authorizable EdIndvLocEligibilityCargo records for the given case number.
   * @param caseNum long
   * @param tsEdbcRunDt Timestamp
   * @throws FrameworkException
   * @throws ApplicationException
   * @throws EDRulesException
   * @return EdIndvLocEligibilityCargo[]
   */
  public EdIndvLocEligibilityCargo[] readEdIndvLocCargo(long caseNum, Timestamp tsEdbcRunDt) throws
      FrameworkException,
      ApplicationException, EDRulesException {
    // Arguments are the boxed case number, then the run date, with select size 2000 and the same
    // DataException wrapping.
    Object list[] = new Object[2];
    list[0] = new Long(caseNum);
    list[1] = tsEdbcRunDt;
    EdIndvLocEligibilityCollection coll = null;
    EdIndvLocEligibilityCargo cargos[] = null;

    try {
      coll = new EdIndvLocEligibilityCollection(this.conn);
      coll.setSelectSize(2000);
      cargos = (EdIndvLocEligibilityCargo[])coll.select("findByLocAuthorizableRecords", list);
    }

    catch (Exception e) {
      throw new DataException(DataException.MAJOR,
                              "DIDataReader",
                              "readEdIndvLocCargo : Error reading EdIndvLocEligibilityCargo", e.getMessage());
    }
    return cargos;
  }
  /**
  * This method reads HeadOfHouseHold cargo for the specified casenumber
  * @param lcaseNum long
  * @param HBeginDt Timestamp
  * @param HEndDt Timestamp
  * @throws DataException
  * @return DcHeadOfHouseholdCargo[]
  */
 public DcHeadOfHouseholdCargo[] readDcHeadOfHouseholdCargo(long lcaseNum, Timestamp HBeginDt,
                                                            Timestamp HEndDt) throws DataException {
   // Here the dates come first: begin date, end date, then the boxed case number last. Select size
   // is 500.
   Object objLst[] = new Object[3];
   objLst[0] = HBeginDt;
   objLst[1] = HEndDt;
   objLst[2] = new Long(lcaseNum);
   DcHeadOfHouseholdCollection coll = null;
   DcHeadOfHouseholdCargo cargos[] = null;
   try {
     coll = new DcHeadOfHouseholdCollection(this.conn);
     coll.setSelectSize(500);
     cargos = (DcHeadOfHouseholdCargo[])coll.select("findByCaseNumForCertification",
         objLst);
   }catch (Exception e) {
     throw new DataException(DataException.MAJOR, "DIDataReader",
                             "readDcHeadOfHouseholdCargo : Error reading readDcHeadOfHouseholdCargo",
                             e.getMessage());
   }
   return cargos;
 }

/**
 * This method reads FwBatchRunControlCargo cargo for the specified job id and as of date
 * @param jobId String
 * @param AsOfDt Timestamp
 * @throws DataException
 * @return FwBatchRunControlCargo[]
 */
public FwBatchRunControlCargo[] readFwBatchRunControlCargo(String jobId,
                                                          Timestamp AsOfDt) throws DataException {
  // The only reader not keyed by case or individual. It passes the job id and as-of date in that
  // order, with select size 300.
  Object objLst[] = new Object[2];
  objLst[0] = jobId;
  objLst[1] = AsOfDt;
  FwBatchRunControlCollection coll = null;
  FwBatchRunControlCargo cargos[] = null;

  try {
    coll = new FwBatchRunControlCollection(this.conn);
    coll.setSelectSize(300);
    cargos = (FwBatchRunControlCargo[])coll.select("findByAsOfDate", objLst);
  }catch (Exception e) {
    throw new DataException(DataException.MAJOR, "DIDataReader",
                            "readFwBatchRunControlCargo : Error reading readFwBatchRunControlCargo",
                            e.getMessage());
  }
  return cargos;
}

public EdIndvCdcServiceAuthCargo[] readEdIndvCdcServicesForAuthorized(long caseNum,
                                                                      Timestamp effBegDt,
                                                                      Timestamp effEndDt) throws
    FrameworkException,
    ApplicationException, EDRulesException {

  Object list[] = new Object[3];
  list[0] = new Long(caseNum);
  list[1] = effBegDt;
  list[2] = effEndDt;

  EdIndvCdcServiceAuthCollection edEligCdcServices =
      new EdIndvCdcServiceAuthCollection(getConnection());
  edEligCdcServices.setSelectSize(3000);
  return (EdIndvCdcServiceAuthCargo[])edEligCdcServices.select(
      "findByCaseNumAuthorizedMinMax", list);
}

/**
 * Method called to get the Auth and the Psuedo Eligible Auth/Pending Auth records
 * @param caseNum long
 * @throws EDRulesException
 * @throws DataException
 * @return EdEligibilityCargo[]
 */
public EdEligibilityCargo[] getAuthAndPsuedoAuthEligCargo(long caseNum) throws
    EDRulesException, DataException,
    EDRulesException {
  // The fixed date string is turned into a timestamp and used as the second argument. The third
  // argument is the first day of the stored tsMinEDM, so setMinMaxDate must have been called.
  String MAX_EDM_DATE = "12/31/2999";
  // Both date conversions run while building the array, outside the try. Errors from them are not
  // turned into DataException.
  Object[] objLst =
      new Object[] {new Long(caseNum), EdDateComparisons.getTimestamp(MAX_EDM_DATE),
                   EdDateComparisons.getFirstDayOfDate(tsMinEDM)};
  EdEligibilityCollection coll = null;
  EdEligibilityCargo[] cargos = null;
  try {
    coll = new EdEligibilityCollection(this.conn);
    coll.setSelectSize(2000);
    cargos = (EdEligibilityCargo[])
             coll.select("findByAuthAndPsuedoAuth", objLst);
  }

  catch (Exception e) {
    throw new DataException(DataException.MAJOR,
                            "DIDataReader",
                            "getAuthAndPsuedoAuthEligCargo : Error reading EdEligibilityCargo",
                            e.getMessage()
                            );
  }
  return cargos;
}

public EdEdgPenaltyDetailsCargo[] readEdEdgPenaltyDetailsCargo(long caseNum, long edgNum) throws
EDRulesException, FrameworkException, ApplicationException {
// The edgNum argument is written into the cargo's trace id field, not into an EDG number field,
// before findByEdgNum runs.
EdEdgPenaltyDetailsCollection edEdgPenaltyDetailsCol = new EdEdgPenaltyDetailsCollection(getConnection());
EdEdgPenaltyDetailsCargo edEdgPenaltyDetails = new EdEdgPenaltyDetailsCargo();
edEdgPenaltyDetails.setCaseNum(caseNum);
edEdgPenaltyDetails.setEdgTraceId(edgNum);
edEdgPenaltyDetailsCol.setCargo(edEdgPenaltyDetails);
return (EdEdgPenaltyDetailsCargo[])edEdgPenaltyDetailsCol.select("findByEdgNum");
}
/**
 * Method to get DC LOC records for the given case number.
 * @param tsMaxEDMDt java.sql.Timestamp
 * @param tsMinEDMDt java.sql.Timestamp
 * @param caseNum long
 * @throws FrameworkException
 * @throws ApplicationException
 * @throws EDRulesException
 * @return DcLocAuthorizationsCargo[]
 */

public DcLocAuthorizationsCargo[] getDCLOCCargo(Timestamp tsMaxEDMDt,
                                                  Timestamp tsMinEDMDt,
                                                  long caseNum) throws
      FrameworkException,
      ApplicationException, EDRulesException {
  // Same argument order, select size and wrapping as getEDLOCCargo, against the DC LOC collection
  // with the same finder name.
  Object list[] = new Object[3];
  list[0] = tsMaxEDMDt;
  list[1] = tsMinEDMDt;
  list[2] = new Long(caseNum);
  DcLocAuthorizationsCollection coll = null;
  DcLocAuthorizationsCargo cargos[] = null;

  try {
    coll = new DcLocAuthorizationsCollection(this.conn);
    coll.setSelectSize(2000);
    cargos = (DcLocAuthorizationsCargo[])coll.select("findByLocCaseIndv", list);
  }

  catch (Exception e) {
    throw new DataException(DataException.MAJOR,
                            "DIDataReader",
                            "getDcLocCargo : Error reading DcLocAuthorizationsCargo", e.getMessage());
  }
  return cargos;
}

public EdIndvMbsCargo[] readEdIndvMbsCodes(long caseNum) throws
EDRulesException, FrameworkException, ApplicationException {
EdIndvMbsCollection edIndvMbsCol = new EdIndvMbsCollection(getConnection());
EdIndvMbsCargo edIndvMbsCargo = new EdIndvMbsCargo();

try {
  // Select size is set to 100000, far above the other readers. The result is returned from inside
  // the try, and any failure becomes a DataException.
  edIndvMbsCol.setSelectSize(100000);
  edIndvMbsCargo.setCaseNum(caseNum);
  edIndvMbsCol.setCargo(edIndvMbsCargo);
  EdIndvMbsCargo[] result =
    (EdIndvMbsCargo[])edIndvMbsCol.select("findByCaseNum");
    return result;
 } catch (Exception e) {
   throw new DataException(DataException.MAJOR,
                           "DIDataReader",
                           "readEdIndvMbsCodes : Error reading EdIndvMbsCargo",
                           e.getMessage());
 }
}


public DcIndvMbsCargo[] readDcIndvMbsCodes(long indvId) throws
EDRulesException, FrameworkException, ApplicationException {
// Keys on the individual id only, with the default select size and DataException wrapping.
DcIndvMbsCollection dcIndvMbsCol = new DcIndvMbsCollection(getConnection());
DcIndvMbsCargo dcIndvMbsCargo = new DcIndvMbsCargo();

try {
  dcIndvMbsCargo.setIndvId(indvId);
  dcIndvMbsCol.setCargo(dcIndvMbsCargo);
  DcIndvMbsCargo[] result = (DcIndvMbsCargo[])
  dcIndvMbsCol.select("findByIndvId");
  return result;
 } catch (Exception e) {
   throw new DataException(DataException.MAJOR,
                           "DIDataReader",
                           "readDcIndvMbsCodes : Error reading DCIndvMbsCargo",
                           e.getMessage());
 }
}
/**
 * This method reads DcPayeeCargo cargo for the specified casenumber/edgnumber
 * @param lCaseNum long
 * @param edgNum long
 * @throws EDRulesException
 * @throws FrameworkException
 * @throws ApplicationException
 * @return DcPayeeCargo[]
 */
public DcPayeeCargo[] readDcPayeeCargo(long lCaseNum, long edgNum) throws
    EDRulesException, FrameworkException, ApplicationException {

  // Arguments are the boxed case number then the boxed EDG number, with select size 300.
  Object[] objLst = new Object[2];
  objLst[0] = new Long(lCaseNum);
  objLst[1] = new Long(edgNum);
  DcPayeeCollection coll = null;
  DcPayeeCargo cargos[] = null;

  try {
    coll = new DcPayeeCollection(this.conn);
    coll.setSelectSize(300);
    cargos = (DcPayeeCargo[])coll.select("findByCaseEdgNum", objLst);
 }catch (Exception e) {
    throw new DataException(DataException.MAJOR, "DIDataReader",
                            "readDcPayeeCargo : Error reading readDcPayeeCargo",
                            e.getMessage());
  }
  return cargos;
}

public EdMassChangeTriggerCargo[] readEdMassChangeTriggerCargo(long caseNum) throws
      FrameworkException, ApplicationException, EDRulesException {
    // Boxed case number as the single argument, select size 2000, with failures wrapped in
    // DataException.
    Object list[] = new Object[1];
    list[0] = new Long(caseNum);
    EdMassChangeTriggerCollection coll = null;
    EdMassChangeTriggerCargo cargos[] = null;

    try {
      coll = new EdMassChangeTriggerCollection(this.conn);
      coll.setSelectSize(2000);
      cargos = (EdMassChangeTriggerCargo[])coll.select("findByExeProcSw", list);
    }

    catch (Exception e) {
      throw new DataException(DataException.MAJOR,
                              "DIDataReader",
                              "readEdMassChangeTriggerCargo : Error reading EdMassChangeTriggerCargo", e.getMessage());
    }
    return cargos;
  }
  public EdEligNoticeReasonsCargo[] reaEDEligNoticeReasonsCargo(long caseNum,
                                                                Timestamp edbcRunDt) throws
      FrameworkException, ApplicationException, EDRulesException {
    // Arguments are the boxed case number then the run date, with select size 2000.
    Object list[] = new Object[2];
    list[0] = new Long(caseNum);
    list[1] = edbcRunDt;
    EdEligNoticeReasonsCollection coll = null;
    EdEligNoticeReasonsCargo cargos[] = null;

    try {
      coll = new EdEligNoticeReasonsCollection(this.conn);
      coll.setSelectSize(2000);
      cargos = (EdEligNoticeReasonsCargo[])coll.select(
          "findByUnAuthProcessedForOPS", list);
    }

    catch (Exception e) {
      throw new DataException(DataException.MAJOR,
                              "DIDataReader",
                              "reaEDEligNoticeReasonsCargo : Error reading reaEDEligNoticeReasonsCargo", e.getMessage());
    }

    return cargos;
  }

  public DcPrimaryPayeeCargo[] readDcPrimaryPayee(long caseNum, long indvId) throws
      FrameworkException, ApplicationException, EDRulesException {
    DcPrimaryPayeeCargo[] cargos = null;

    try {
      DcPrimaryPayeeCollection dcPrimaryPayeeCol = new
          DcPrimaryPayeeCollection(this.conn);
      dcPrimaryPayeeCol.setSelectSize(2000);
      // A one-element cargo array is passed as the select argument list. Java array covariance
      // lets a DcPrimaryPayeeCargo[] stand in for Object[], so the finder receives the cargo
      // itself as its only argument.
      DcPrimaryPayeeCargo dcPrimaryPayeeCargo[] = new DcPrimaryPayeeCargo[1];
      dcPrimaryPayeeCargo[0] = new DcPrimaryPayeeCargo();
      dcPrimaryPayeeCargo[0].setCaseNum(caseNum);
      dcPrimaryPayeeCargo[0].setIndvId(indvId);
      cargos = (DcPrimaryPayeeCargo[])
          dcPrimaryPayeeCol.select("findByCaseNumberAndIndvID",
                                   dcPrimaryPayeeCargo);

    }
    catch (Exception e) {
      throw new DataException(DataException.MAJOR,
                              "DIDataReader",
                              "readDcPrimaryPayee : Error while reading readDcPrimaryPayee",
                              e.getMessage());
    }

    return cargos;

  }

  /**
   * Reads all PmProviderSdaAsgnmntsCargo for the HOH that falls with time period independent of provider
   * @param edelig EdEligibilityCargo
   * @param hohId long
   * @param enddate Timestamp
   * @throws FrameworkException
   * @throws ApplicationException
   * @throws EDRulesException
   * @return PmProviderSdaAsgnmntsCargo[]
   */
  public PmProviderSdaAsgnmntsCargo[] readSDAProviderAssignments(EdEligibilityCargo
      edelig,
      long hohId, Timestamp enddate) throws FrameworkException,
      ApplicationException, EDRulesException {
    PmProviderSdaAsgnmntsCargo[] result = null;
    PmProviderSdaAsgnmntsCollection pmProviderSDAAsgnColl = null;
    // The care window is the payment begin date of the eligibility cargo through the supplied end
    // date. The individual id comes from hohId rather than the cargo.
    PmProviderSdaAsgnmntsCargo whereClause = new PmProviderSdaAsgnmntsCargo();
    try {

      whereClause.setCaseNum(edelig.getCaseNum());
      whereClause.setIndvId(hohId);
      whereClause.setAssignBegDt(edelig.getPaymentBegDt());
      whereClause.setAssignEndDt(enddate);
      pmProviderSDAAsgnColl = new PmProviderSdaAsgnmntsCollection(getConnection());
      pmProviderSDAAsgnColl.setCargo(whereClause);
      result = (PmProviderSdaAsgnmntsCargo[]) pmProviderSDAAsgnColl.select("findByProviderWithInCareDates");
    }
    catch (Exception e) {
      throw new DataException(DataException.MAJOR,
                              "DIDataReader",
                              "readPmProviderAssignments : Error reading PmProviderSdaAsgnmntsCargo", e.getMessage());
    }
    return result;
  }

  /**
   * Returns the eligibility records of the case for the given EDBC run date and EDM period
   * @param lCaseNum long
   * @param edbcRunDt Timestamp
   * @param tsMaxEDM Timestamp
   * @param tsMinEDM Timestamp
   * @throws DataException
   * @throws EDRulesException
   * @return EdEligibilityCargo[]
   */
  public EdEligibilityCargo[] getAuthCancelEdEligCargo(long lCaseNum, Timestamp edbcRunDt, Timestamp tsMaxEDM,
                                                       Timestamp tsMinEDM) throws
      DataException, EDRulesException {

    // These date parameters have the same names as the fields and hide them. This method uses the
    // values passed in, not the window stored by setMinMaxDate. The order is case, max, min, run
    // date.
    Object[] objLst = new Object[4];
    objLst[0] = new Long(lCaseNum);
    objLst[1] = tsMaxEDM;
    objLst[2] = tsMinEDM;
    objLst[3] = edbcRunDt;

    EdEligibilityCollection coll = null;
    EdEligibilityCargo[] cargos = null;
    try {
      coll = new EdEligibilityCollection(this.conn);
      coll.setSelectSize(300);
      cargos = (EdEligibilityCargo[]) coll.select("findByCaseDILastEDBCRun",
                                                     objLst);
    }
    catch (Exception e) {
      throw new DataException(DataException.MAJOR, "DIDataReader",
                              "getAuthCancelEdEligCargo : Error reading getAuthCancelEdEligCargo",
                              e.getMessage());
    }
    return cargos;
  }

  /**
   * Returns the EDEDG_OVERRIDE cargos for the specified case number
   * @param caseNum long
   * @throws DataException
   * @throws EDRulesException
   * @return EdEdgOverrideCargo[]
   */
  public EdEdgOverrideCargo[] getEdedgOverrideCargo(long caseNum) throws
      EDRulesException,
      DataException {

    // Single boxed case number with select size 2000. Failures become a DataException.
    Object[] objLst = new Object[] {
        new Long(caseNum)};

    EdEdgOverrideCollection coll = null;
    EdEdgOverrideCargo[] cargos = null;
    try {
      coll = new EdEdgOverrideCollection(this.conn);
      coll.setSelectSize(2000);
      cargos = (EdEdgOverrideCargo[]) coll.select(
          "findByCaseNumEdbcSW", objLst);
    }
    catch (Exception e) {
      throw new DataException(DataException.MAJOR, "DIDataReader",
                              "getEdedgOverrideCargo : Error reading getEdedgOverrideCargo",
                              e.getMessage());
    }
    return cargos;
  }

  /**
   * Reads the verification checklist records of the case without a VCL initial date
   */
  public EdVerificationChecklistCargo[] getVerBySupInd(long caseNum) throws FrameworkException,
      ApplicationException, EDRulesException {

    // Declares FrameworkException and ApplicationException, but any exception from the select is
    // rethrown as a DataException with the message only.
    EdVerificationChecklistCargo[] edVerificationChecklistCargo = null;
    EdVerificationChecklistCollection verBySupCol = null;
    try {
      EdVerificationChecklistCargo whereClause = new EdVerificationChecklistCargo();
      whereClause.setCaseNum(caseNum);
      verBySupCol = new EdVerificationChecklistCollection(getConnection());
      verBySupCol.setCargo(whereClause);
      edVerificationChecklistCargo = (EdVerificationChecklistCargo[]) verBySupCol.select("findByCoCaseNumberNotVclInitialDt");

    }
    catch (Exception e) {
      throw new DataException(DataException.MAJOR, "DIDataReader", "getVerBySupInd : Error reading getVerBySupInd", e.getMessage());
    }
    return edVerificationChecklistCargo;

  }

}
