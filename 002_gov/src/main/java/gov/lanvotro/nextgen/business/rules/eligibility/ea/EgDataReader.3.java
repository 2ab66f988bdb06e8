package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvAbawdTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvEidTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPrEligibleClientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcImmunizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAbawdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvEmpServExemptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvMiscInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorkforceOrientationCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvAbawdTimeLimitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvEidTimeLimitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvTanfTlDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvTanfTlSummaryCollection;
import gov.lanvotro.nextgen.common.collection.custom.Dc3RdPrEligibleClientsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseMiscInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcImmunizationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvAbawdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvEmpServExemptionCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvMiscInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvNonCooperationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSnapEtServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTrustCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWorkforceOrientationCollection;
import gov.lanvotro.nextgen.common.exception.DataException;

import java.sql.Connection;
import java.sql.Timestamp;

/**
 * EgDataReader
 *
 * Readers that fetch eligibility case data as cargo arrays from their collections,
 * using the shared connection and date and case-number state.
 */
public class EgDataReader {

  
  //
  // Date range bounds used when selecting effective-dated rows
  //
  public Timestamp tsPreStrikeMinEDM = null;
  /**
   * The lower bound the flag-driven readers use when bStrikerFlg is false. It is also the fixed
   * lower bound for the household status reader. The unearned income budget reader shifts it back
   * three months before binding it.
   */
  private Timestamp tsMinEDMUsedForFin = null;
  /**
   * Starts as true, so until it is cleared the room and board income, room and board budget, SNAP
   * E&T and unearned income budget readers take tsPreStrikeMinEDM as their lower date bound. When
   * it is false they switch to tsMinEDMUsedForFin. Other bounded readers ignore this flag.
   */
  private boolean   bStrikerFlg = true;

  //
  // Connection to database
  //
  private Connection conn = null;

  //
  // Select parameters for case-level queries
  //
  private Object[] objTsmaxTsMinCase = new Object[3];

  //
  // Select parameters for individual-level queries
  //
  private Object[] objTsmaxTsMinIndvlist = new Object[3];

  //
  // Case number being read
  //
  private Long lCaseNum = null;

  //
  // Max EDM date used as the upper bound of the selects
  private Timestamp tsMaxEDMDt = null;


  /**
   * Returns the data from the DC_3RD_PR_ELIGIBLE_CLIENTS table for the case.
   * 
   * @return Dc3RdPrEligibleClientsCargo[]
   * @throws DataException
   */
  public Dc3RdPrEligibleClientsCargo[]
   getDc3RdPrEligibleClientsCargo() throws DataException {
    // Passes the shared case-level array objTsmaxTsMinCase rather than a local list. Whatever that
    // array holds drives this query and every other reader that passes it, so its contents must
    // not be changed in place for one reader.
    Dc3RdPrEligibleClientsCollection coll = null;
    Dc3RdPrEligibleClientsCargo[] cargos = null;

    try {
      coll = new Dc3RdPrEligibleClientsCollection(conn);
      cargos = (Dc3RdPrEligibleClientsCargo[])
          coll.select("findByCaseNum", objTsmaxTsMinCase);
    } catch (Exception e) {
      // Any exception from building the collection, the select or the array cast is rethrown as
      // DataException with the cause kept. Callers only handle DataException.
      throw new DataException(3, "NonFinDataReader", "getDc3RdPrEligibleClientsCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /**
   * Returns the individual-level misc info for the case, bounded by the
   * max EDM date and the pre-strike min EDM date.
   * 
   * @return DcIndvMiscInfoCargo[]
   * @throws DataException
   */
  public DcIndvMiscInfoCargo[]
   getDcIndvMiscInfoCargo() throws DataException {

    //
    // Create list of object parameters
    //
    Object[] objLst =
    {
      tsMaxEDMDt,
      tsPreStrikeMinEDM,
      lCaseNum
    };

    // The lower bound here is always tsPreStrikeMinEDM, whatever bStrikerFlg holds. Only the room
    // and board, SNAP E&T and unearned income budget readers follow the flag.
    DcIndvMiscInfoCollection coll = null;
    DcIndvMiscInfoCargo[] cargos = null;

    try {
      coll = new DcIndvMiscInfoCollection(conn);
      cargos = (DcIndvMiscInfoCargo[])
          coll.select("findByCaseIndv", objLst);
    } catch (Exception e) {
      throw new DataException(3, "NonFinDataReader", "getDcIndvMiscInfoCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }

    return cargos;
  }


  /**
   * Retrieves the ABAWD time limit details for the case.
   * 
   * @return AlIndvAbawdTimeLimitsCargo[]
   * @throws DataException
   */
  public AlIndvAbawdTimeLimitsCargo[]
   getAlIndvAbawdTimeLimitsCargo() throws DataException {

    //
    // Create list of object parameters
    //
    Object[] objLst =
    {
      lCaseNum
    };

    // Only the case number is bound. No date bound applies, so tsMaxEDMDt and the minimum dates
    // have no effect on this read.
    AlIndvAbawdTimeLimitsCollection coll = null;
    AlIndvAbawdTimeLimitsCargo[] cargos = null;

    try {
      coll = new AlIndvAbawdTimeLimitsCollection(conn);
      cargos = (AlIndvAbawdTimeLimitsCargo[])
          coll.select("findByCaseIndv", objLst);
    } catch (Exception e) {
      throw new DataException(3, "NonFinDataReader", "getAlIndvAbawdTimeLimitsCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /**
   * Retrieves the EID time limit details for the case.
   * 
   * @return AlIndvEidTimeLimitsCargo[]
   * @throws DataException
   */
  public AlIndvEidTimeLimitsCargo[]
   getAlIndvEidTimeLimitsCargo() throws DataException {

    //
    // Create list of object parameters
    //
    Object[] objLst =
    {
      lCaseNum
    };

    // Like the ABAWD time limit read, only the case number is bound and no date range is passed.
    AlIndvEidTimeLimitsCollection coll = null;
    AlIndvEidTimeLimitsCargo[] cargos = null;

    try {
      coll = new AlIndvEidTimeLimitsCollection(conn);
      cargos = (AlIndvEidTimeLimitsCargo[])
          coll.select("findByCaseIndv", objLst);
    } catch (Exception e) {
      throw new DataException(3, "NonFinDataReader", "getAlIndvEidTimeLimitsCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /**
   * Retrieves the TANF time limit summary for the case.
   * 
   * @return AlIndvTanfTlSummaryCargo[]
   * @throws DataException
   */
  public AlIndvTanfTlSummaryCargo[]
   getAlIndvTanfTlSummaryCargo() throws DataException {

    //
    // Create list of object parameters
    //
    Object[] objLst =
    {
      lCaseNum
    };

    // Bound by case number alone; the date fields do not narrow this read.
    AlIndvTanfTlSummaryCollection coll = null;
    AlIndvTanfTlSummaryCargo[] cargos = null;

    try {
      coll = new AlIndvTanfTlSummaryCollection(conn);
      cargos = (AlIndvTanfTlSummaryCargo[])
          coll.select("findByCaseIndv", objLst);
    } catch (Exception e) {
      throw new DataException(3, "NonFinDataReader", "getAlIndvTanfTlSummaryCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /**
   * Returns the employment services exemptions for the case.
   * 
   * @return DcIndvEmpServExemptionCargo[]
   * @throws DataException
   */
  public DcIndvEmpServExemptionCargo[]
   getDcIndvEmpServExemptionCargo() throws DataException {

    // Uses the shared case-level array, so it is read over the same bounds as the immunization,
    // non-cooperation, workforce orientation and ABAWD readers.
    DcIndvEmpServExemptionCollection coll = null;
    DcIndvEmpServExemptionCargo[] cargos = null;

    try {
      coll = new DcIndvEmpServExemptionCollection(conn);
      cargos = (DcIndvEmpServExemptionCargo[])
          coll.select("findByCaseIndv", objTsmaxTsMinCase);
    } catch (Exception e) {
      throw new DataException(3, "NonFinDataReader", "getDcIndvEmpServExemptionCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /**
   * Read DC_CASE_MISC_INFO,EFFECTIVE_BEG_DT <= EFF END DATES.
   * 
   * @return gov.lanvotro.nextgen.common.cargo.custom.DcCaseMiscInfoCargo[]
   * @throws DataException
   */
  public DcCaseMiscInfoCargo[]
   getDcCaseMiscInfoCargo() throws DataException {

    // Goes through getCargos rather than coll.select, with the effective-dates query and the
    // shared case-level parameters.
    DcCaseMiscInfoCollection coll = null;
    DcCaseMiscInfoCargo[] cargos = null;

    try {
      coll = new DcCaseMiscInfoCollection(conn);
      cargos = (DcCaseMiscInfoCargo[])
          getCargos(coll, "findByCaseNumEffDates", objTsmaxTsMinCase);
    } catch (Exception e) {
      throw new DataException(3,
          "Non-FinDataReader", "getDcCaseMiscInfoCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }
    return cargos;
  }


  /********************************************************************************************************/
  /*                                                                                                      */
  /* Read DC_ROOM_BOARD_INCOME, EFFECTIVE_BEG_DT <= EFF END DATES
   *
   * @return gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo[]
   * @throws DataException                                                                                 */
  /********************************************************************************************************/
  public DcRoomBoardIncomeCargo[]
   getDcRoomBoardIncomeCargo() throws DataException {

    // Positions are fixed: max date, then min date, then case number. This is the same order the
    // other bounded readers pass to findByCaseIndv, so a change here has to match the named query.
    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;

    // The same branch appears in the room and board budget and SNAP E&T readers. Keep them in step
    // so income and budget rows are read over the same window.
    if (bStrikerFlg) {
      objLst[1] = tsPreStrikeMinEDM;
    } else {
      objLst[1] = tsMinEDMUsedForFin;
    }
    objLst[2] = lCaseNum;

    DcRoomBoardIncomeCollection coll = null;
    DcRoomBoardIncomeCargo[] cargos = null;

    try {
      coll = new DcRoomBoardIncomeCollection(conn);
      cargos = (DcRoomBoardIncomeCargo[])
          getCargos(coll, "findByCaseIndv", objLst);
    } catch (Exception e) {
      throw new DataException(3, "NonFinDataReader", "getDcRoomBoardIncomeCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }

    return cargos;
  }


  /********************************************************************************************************/
  /*                                                                                                      */
  /* Read DC_ROOM_BOARD_INC_BUDGET, EFFECTIVE_BEG_DT <= EFF END DATES 
   *
   * @return gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo[]
   * @throws DataException                                                                                 */
  /********************************************************************************************************/
  public DcRoomBoardIncBudgetCargo[]
   getDcRoomBoardIncBudgetCargo() throws DataException {

    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;

    // Same lower-bound choice as the room and board income reader. Changing one without the other
    // reads the two tables over different windows.
    if (bStrikerFlg == true) {
      objLst[1] = tsPreStrikeMinEDM;
    } else {
      objLst[1] = tsMinEDMUsedForFin;
    }
    objLst[2] = lCaseNum;

    DcRoomBoardIncBudgetCollection coll = null;
    DcRoomBoardIncBudgetCargo[] cargos = null;

    try {
      coll = new DcRoomBoardIncBudgetCollection(conn);
      cargos = (DcRoomBoardIncBudgetCargo[])
          getCargos(coll, "findByCaseIndv", objLst);
    } catch (Exception e) {
      throw new DataException(3, "NonFinDataReader", "getDcRoomBoardIncBudgetCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }

    return cargos;
  }


  /********************************************************************************************************/
  /*                                                                                                      */
  /* Read DC_TRUST info. 
   *
   * @return gov.lanvotro.nextgen.common.cargo.custom.DcTrustCargo[]
   * @throws DataException                                                                                 */
  /********************************************************************************************************/
  public DcTrustCargo[]
   getDcTrustCargo() throws DataException {
    // Always bound to the pre-strike minimum, independent of bStrikerFlg, in the same max, min,
    // case order as the other bounded readers.
    Object[] objLst =
    {
      tsMaxEDMDt,
      tsPreStrikeMinEDM,
      lCaseNum
    };

    DcTrustCollection coll = null;
    DcTrustCargo[] cargos = null;

    try {
      coll = new DcTrustCollection(conn);
      // The select size is set before select is called. The TANF detail and household status
      // readers set the same value.
      coll.setSelectSize(500);
      cargos = (DcTrustCargo[]) coll.select("findByCaseIndv", objLst);
    } catch (Exception e) {
      throw new DataException(3, "NonFinDataReader", "getDcTrustCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /********************************************************************************************************/
  /*                                                                                                      */
  /* Read TANF time limit details 
   *
   * @return gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlDetailsCargo[]
   * @throws DataException                                                                                 */
  /********************************************************************************************************/
  public AlIndvTanfTlDetailsCargo[]
   getAlIndvTanfTlDetailsCargo() throws DataException {

    Object[] objLst =
    {
      lCaseNum
    };

    AlIndvTanfTlDetailsCollection coll = null;
    AlIndvTanfTlDetailsCargo[] cargos = null;

    try {
      coll = new AlIndvTanfTlDetailsCollection(conn);
      // Same select size as the trust and household status readers, set before the select. Only
      // the case number is bound.
      coll.setSelectSize(500);
      cargos = (AlIndvTanfTlDetailsCargo[]) coll.select("findByCaseIndv", objLst);
    } catch (Exception e) {
      throw new DataException(3, "NonFinDataReader", "getAlIndvTanfTlDetailsCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /********************************************************************************************************/
  /* Get all household status items for a given case number.                                             */
  /********************************************************************************************************/
  public DcIndvHhStatusCargo[]
   getAllDcIndvHHStatusCargo() throws DataException {

    // Always bounded below by tsMinEDMUsedForFin, even while bStrikerFlg is true. This differs
    // from the readers that switch on the flag and from the misc info and trust readers, which
    // always take the pre-strike bound.
    Object[] objList =
    {
      tsMaxEDMDt,
      tsMinEDMUsedForFin,
      lCaseNum
    };

    DcIndvHhStatusCargo[] cargos = null;
    DcIndvHhStatusCollection coll = null;

    try {
      coll = new DcIndvHhStatusCollection(conn);
      // Set before the select, matching the trust and TANF detail readers.
      coll.setSelectSize(500);
      cargos = (DcIndvHhStatusCargo[]) coll.select("findByCaseIndv", objList);
    } catch (Exception e) {
      throw new DataException(3, "NonFinDataReader", "getDcIndvHHStatusCargo", "Error in Data Retrieval...", e);
    }

    return cargos;
  }


  /*********************************************************************************************************/
  /*                                                                                                       */
  /* Return all case program items for a given case.                                                      */
  /*********************************************************************************************************/
  public DcCaseProgramCargo[]
   getAllDcCaseProgramCargo() throws DataException {
    Object[] objLst =
    {
      lCaseNum
    };

    DcCaseProgramCollection coll = null;
    DcCaseProgramCargo[] cargos = null;

    try {
      // Same collection as getCaseProgramCargo. The two differ only in the named query,
      // findByCaseNum here and findByAllCaseRequests there.
      coll = new DcCaseProgramCollection(conn);
      cargos = (DcCaseProgramCargo[]) coll.select("findByCaseNum", objLst);
    } catch (Exception e) {
      throw new DataException(3, "NonFinDataReader", "getAllDcCaseProgramCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /**
   * Returns the case's immunization info.
   * 
   * @return DcImmunizationsCargo[]
   * @throws DataException
   */
  public DcImmunizationsCargo[]
   getImmunizationsCargo() throws DataException {

    DcImmunizationsCollection coll = null;
    DcImmunizationsCargo[] cargos = null;

    try {
      coll = new DcImmunizationsCollection(conn);
      // Shares the case-level parameter array with the other case-bounded readers.
      cargos = (DcImmunizationsCargo[]) coll.select("findByCaseIndv", objTsmaxTsMinCase);
    } catch (Exception e) {
      throw new DataException(3, "NonFinDataReader", "getImmunizationsCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /**
   * Returns the DC_CASES information for a particular case.
   * 
   * @return DcCasesCargo[]
   * @throws DataException
   */
  public DcCasesCargo[]
   getCasesCargo() throws DataException {

    Object[] objLst =
    {
      lCaseNum
    };

    DcCasesCollection coll = null;
    DcCasesCargo[] cargos = null;

    try {
      // Bound by case number only; no date range is applied.
      coll = new DcCasesCollection(conn);
      cargos = (DcCasesCargo[]) coll.select("findByCaseNum", objLst);
    } catch (Exception e) {
      throw new DataException(3, "NonFinDataReader", "getCasesCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /**
   * Get addresses of the case for the given case number.
   * 
   * @return DcCaseAddressesCargo[]
   * @throws DataException
   */
  public DcCaseAddressesCargo[]
   getCaseAddressesCargo() throws DataException {

    Object[] objLst =
    {
      lCaseNum
    };

    DcCaseAddressesCollection coll = null;
    DcCaseAddressesCargo[] cargos = null;

    try {
      // Bound by case number only, with the findByCaseNum query as for the cases table.
      coll = new DcCaseAddressesCollection(conn);
      cargos = (DcCaseAddressesCargo[])
          coll.select("findByCaseNum", objLst);
    } catch (Exception e) {
      throw new DataException(3, "NonFinDataReader", "getCaseAddressesCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /**
   * Determine an individuals failure to cooperate.
   * 
   * @return DcIndvNonCooperationCargo[]
   * @throws DataException
   */
  public DcIndvNonCooperationCargo[]
   getIndvNonCooperationCargo() throws DataException {

    DcIndvNonCooperationCollection coll = null;
    DcIndvNonCooperationCargo[] cargos = null;

    try {
      coll = new DcIndvNonCooperationCollection(conn);
      cargos = (DcIndvNonCooperationCargo[])
          coll.select("findByCaseIndv", objTsmaxTsMinCase);
    } catch (Exception e) {
      throw new DataException(3, "NonFinDataReader", "getIndvNonCooperationCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /**
   * Determine if a person has ETO/AG failure to cooperate.
   * 
   * @return DcIndvNonCooperationCargo[]
   * @throws DataException
   */
  public DcIndvNonCooperationCargo[]
   getETOAGIndvNonCooperationCargo() throws DataException {

    DcIndvNonCooperationCollection coll = null;
    DcIndvNonCooperationCargo[] cargos = null;

    try {
      // Same collection and parameters as getIndvNonCooperationCargo. Only the named query
      // differs, so the two results can overlap.
      coll = new DcIndvNonCooperationCollection(conn);
      cargos = (DcIndvNonCooperationCargo[])
          coll.select("findByCaseIndvETOAGNonCoop", objTsmaxTsMinCase);
    } catch (Exception e) {
      throw new DataException(3, "NonFinDataReader", "getETOAGIndvNonCooperationCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /**
   * Returns the workforce orientation info.
   * 
   * @return DcWorkforceOrientationCargo[]
   * @throws DataException
   */
  public DcWorkforceOrientationCargo[]
   getDcWorkforceOrientationCargo() throws DataException {

    DcWorkforceOrientationCollection coll = null;
    DcWorkforceOrientationCargo[] cargos = null;

    try {
      coll = new DcWorkforceOrientationCollection(conn);
      cargos = (DcWorkforceOrientationCargo[])
          coll.select("findByCaseIndv", objTsmaxTsMinCase);
    } catch (Exception e) {
      throw new DataException(3, "NonFinDataReader", "getDcWorkforceOrientationCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /**
   * Return all the ABAWD info for a case.
   * 
   * @return DcIndvAbawdCargo[]
   * @throws DataException
   */
  public DcIndvAbawdCargo[]
   getDcIndvAbawdCargo() throws DataException {

    DcIndvAbawdCollection coll = null;
    DcIndvAbawdCargo[] cargos = null;

    try {
      coll = new DcIndvAbawdCollection(conn);
      cargos = (DcIndvAbawdCargo[])
          coll.select("findByCaseIndv", objTsmaxTsMinCase);
    } catch (Exception e) {
      throw new DataException(3, "NonFinDataReader", "getDcIndvAbawdCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /**
   * Returns all case program requests for the case.
   * 
   * @return DcCaseProgramCargo[]
   * @throws DataException
   */
  public DcCaseProgramCargo[]
   getCaseProgramCargo() throws DataException {

    Object[] objLst =
    {
      lCaseNum
    };

    DcCaseProgramCollection coll = null;
    DcCaseProgramCargo[] cargos = null;

    try {
      // Uses findByAllCaseRequests on the same collection and with the same case-number parameter
      // as getAllDcCaseProgramCargo.
      coll = new DcCaseProgramCollection(conn);
      cargos = (DcCaseProgramCargo[]) coll.select("findByAllCaseRequests", objLst);
    } catch (Exception e) {
      throw new DataException(3, "NonFinDataReader", "getCaseProgramCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /***************************************************************************************************/
  /*                                                                                                 */
  /* Read DC_SNAP_ET_SERVICES, EFFECTIVE_BEG_DT <= EFF END DATES                                     */
  /*                                                                                                 */
  /* @return gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo[]                           */
  /***************************************************************************************************/
  public DcSnapEtServicesCargo[]
   getDcSnapEtServicesCargo() throws DataException {

    Object[] objLst = new Object[3];
    objLst[0] = tsMaxEDMDt;

    // Same striker-dependent lower bound as the room and board readers. Unlike the unearned income
    // budget reader, the non-striker bound is used as it is.
    if (bStrikerFlg) {
      objLst[1] = tsPreStrikeMinEDM;
    } else {
      objLst[1] = tsMinEDMUsedForFin;
    }

    objLst[2] = lCaseNum;
    DcSnapEtServicesCollection coll = null;
    DcSnapEtServicesCargo[] cargos = null;

    try {
      coll = new DcSnapEtServicesCollection(conn);
      cargos =
          (DcSnapEtServicesCargo[]) coll.select("findByCaseIndv", objLst);
    } catch (Exception e) {
      throw new DataException(3, "NonFinDataReader", "getDcSnapEtServicesCargo", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;
  }


  /******************************************************************************************************/
  /*                                                                                                    */
  /* Return all items from DC_FACILITY for the individuals, ordered by effective begin date             */
  /******************************************************************************************************/
  public DcFacilityCargo[]
   getDcFacilityCargoLOC() throws DataException {

    DcFacilityCollection coll = null;
    DcFacilityCargo[] cargos = null;

    try {
      // The only reader that passes the individual-level array objTsmaxTsMinIndvlist instead of
      // the case-level one. Its query is named for ordering by effective begin date.
      coll = new DcFacilityCollection(conn);
      cargos =
          (DcFacilityCargo[]) coll.select("findByCaseIndvOrderByEffBegDt",
          objTsmaxTsMinIndvlist);
    } 
    catch (Exception e) {
      throw new DataException(3, "NonFinDataReader", "getDcFacilityCargoLOC", "Some java.lang.Exception from coll.select(..)", e);
    }

    return cargos;

   }
/***************************************************************************************************/
/* Read DC_UNEARNED_INCOME_BUDGET, EFFECTIVE_BEG_DT <= EFF END DATES                               */
// @return DcUnearnedIncomeBudgetCargo[]                                                            */
/***************************************************************************************************/
public DcUnearnedIncomeBudgetCargo[]
 getDcUnearnedIncomeBudgetCargo() throws DataException {

    //
    // Create list of object parameters
    //

    Object[] objLst = new Object[3];
    // Slot 0 is the upper bound, slot 1 the lower bound and slot 2 the case number, the order
    // findByCaseIndv takes here.
    objLst[0] = tsMaxEDMDt;

    // Only this reader moves the non-striker window back. The lower bound becomes three months
    // before tsMinEDMUsedForFin, so a minimum of the first of April selects from the first of
    // January. The striker branch uses tsPreStrikeMinEDM unshifted.
    if (bStrikerFlg == true){
      objLst[1] = tsPreStrikeMinEDM;
    }
    else{
     objLst[1] = DateComparisons.addMonths(tsMinEDMUsedForFin, -3); // subtract 3 months
    }

    objLst[2] = lCaseNum;

    DcUnearnedIncomeBudgetCollection coll = null;
    DcUnearnedIncomeBudgetCargo[] cargos = null;

    try {
      coll = new DcUnearnedIncomeBudgetCollection(conn);
      // Goes through getCargos, like the misc info and room and board readers, rather than calling
      // select directly.
      cargos = (DcUnearnedIncomeBudgetCargo[])
       getCargos(coll, "findByCaseIndv", objLst);
    } catch (Exception e) {
      throw new DataException(3, "Non-FinDataReader", "getDcUnearnedIncomeBudgetCargo", "Some java.lang.Exception from getCargos(coll,..)", e);
    }

    return cargos;

  }

}
