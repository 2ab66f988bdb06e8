package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.bo.AppIndividualBO;
import gov.lanvotro.nextgen.common.bo.DcCaseIndvBO;
import gov.lanvotro.nextgen.common.bo.DcCommonBO;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMergeSeparateIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InRcvAdoptionVo;
import gov.lanvotro.nextgen.common.cargo.custom.InRcvFAJVo;
import gov.lanvotro.nextgen.common.cargo.custom.InServicesStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCasesIndividualProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VInTriggerPriorityCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMergeSeparateIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicesMaCollection;
import gov.lanvotro.nextgen.common.collection.custom.InServicesStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeAppsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCasesIndividualProgramCollection;
import gov.lanvotro.nextgen.framework.business.bo.IReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchParameterControlCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchParameterControlCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.FwApplicationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lookups and updates for individuals, cases, employees, offices and triggers. The constructor's
 * connection is used where one was given.
 */
public class INSWSSUtility {

  public final String CREATE_USER_ID = "swsstester01";
  private SimpleDateFormat dateFormatter = null;
  private Connection conn = null;
  private static final String ALERT_ID_2006 = "2006";
  private static final String ALERT_ID_2007 = "2007";
  private static final String ALERT_ID_2008 = "2008";
  private static final String ALERT_ID_2009 = "2009";
  private static final String MU_TRIGGER_IN044 = "IN044";
  private INUtility inUtil = null;
  private INSDXBatchUtility sdxUtil = null;

  /**
   * Constructor that supplies a Connection to be used for the Cargos/Collections
   * in this class.
   *
   * @param con
   */
  public INSWSSUtility(Connection con) {
    // inUtil stays null with this constructor, so insertDcCaseIndvRecord and
    // insertDcIndvLivingArngmntsRecord need the no-argument one.
    this.conn = con;
  }

  /**
   * Default constructor; the Cargos/Collections use their own connection.
   *
   */
  public INSWSSUtility() {
    // conn stays null, so each collection opens its own connection and generateAlert passes a null
    // CONNECTION.
    this.inUtil = new INUtility();
  }

  /**
   * This function is used to validate the miGoal code against the reference table
   *
   * @param miGoal String
   * @return boolean
   * @throws ApplicationException
   * @throws FwApplicationException
   */
  public boolean validateMIGoal(String miGoal) throws ApplicationException,
                                                      FwApplicationException {
    Map aRow = null;
    String description = null;
    // A null or empty code is accepted. Only a supplied code is checked against SERVICESMIGOAL,
    // and it passes only if a row with a DESCRIPTION exists.
    if ((miGoal != null) && (!miGoal.equals(""))) {
      IReferenceTableManager referenceTableManager = ReferenceTableManager.
          getInstance();
      try {
        aRow = referenceTableManager.getRowForCode("SERVICESMIGOAL", miGoal);

        if (aRow == null) {
          return false;
        }

        description = (String) aRow.get("DESCRIPTION");
        if (description == null) {
          return false;
        }
        else {
          return true;
        }
      }
      catch (FwApplicationException ex) {
        // A failed lookup counts as an unknown code and is not passed to the caller.
        return false;
      }
    }
    else {
      return true;
    }
  }

  /**
   * This function is used to validate the fundingSource code against the reference table
   *
   * @param fundingSrc String
   * @return boolean
   * @throws ApplicationException
   * @throws FwApplicationException
   */
  public boolean validateFundingSource(String fundingSrc) throws
      ApplicationException, FwApplicationException {
    Map aRow = null;
    String description = null;
    // Same rule as validateMIGoal, against SERVICESFUNDINGSOURCE.
    if ((fundingSrc != null) && (!fundingSrc.equals(""))) {
      IReferenceTableManager referenceTableManager = ReferenceTableManager.
          getInstance();
      try {
        aRow = referenceTableManager.getRowForCode("SERVICESFUNDINGSOURCE",
                                                   fundingSrc);

        if (aRow == null) {
          return false;
        }

        description = (String) aRow.get("DESCRIPTION");
        if (description == null) {
          return false;
        }
        else {
          return true;
        }
      }
      catch (FwApplicationException ex) {
        return false;
      }
    }
    else {
      return true;
    }
  }

  /**
   * This function is used to validate SSN.
   *
   * @param indvId long
   * @param ssn long
   * @throws ApplicationException
   * @throws FrameworkException
   * @return boolean
   */
  public boolean validateSSN(long indvId, long ssn) throws ApplicationException,
      FrameworkException {

    DcIndvCargo indvCargo = new DcIndvCargo();
    DcIndvCollection indvColl = new DcIndvCollection();
    DcIndvCargo[] result = null;

    indvCargo.setIndvId(indvId);

    Object[] params = new Object[1];
    params[0] = indvCargo;

    result = (DcIndvCargo[]) indvColl.select(
        "findByIndvId", params);

    if (result != null && result.length > 0) {
      // Only the first row is compared. No row means the SSN cannot be confirmed.
      if (result[0].getSsn() == ssn) {
        return true;
      }
      else {
        return false;
      }
    }

    return false;

  }

  /**
   * Validates a birth date.
   * @param indvId
   * @param dobDt
   * @param dateFormat format in which the birthdate is passed
   * @throws ParseException
   * @throws ApplicationException
   * @throws FrameworkException
   * @return boolean
   */
  public boolean validateDOB(long indvId, String dobDt, String dateFormat) throws
      ParseException, ApplicationException,
      FrameworkException {

    DcIndvCargo indvCargo = new DcIndvCargo();
    DcIndvCollection indvColl = new DcIndvCollection();
    DcIndvCargo[] results = null;
    // dobDt must match dateFormat, or ParseException is thrown before any lookup. SimpleDateFormat
    // is lenient by default, so an out-of-range day rolls into the next month.
    this.dateFormatter = new SimpleDateFormat(dateFormat);
    Timestamp dobDate = new Timestamp( (this.dateFormatter.parse(dobDt)).
                                      getTime());

    indvCargo.setIndvId(indvId);
    Object[] obj = new Object[1];
    obj[0] = indvCargo;
    results = (DcIndvCargo[]) indvColl.select(
        "findByIndividualId", obj);
    
    if (results != null && results.length > 0) {
      // Timestamp.equals compares down to nanoseconds. The parsed value is midnight, so a stored
      // date with a time part never matches.
      if (results[0].getDobDt().equals(dobDate)) {
        return true;
      }
      else {
        return false;
      }
    }
    
    return false;

  }

  /**
   *  This method will determine whether the batch cycle is in progress or not
   *
   *  @throws ApplicationException
   *  @throws FrameworkException
   *  @return boolean
   */

  public boolean returnBatchCycleStatus() throws ApplicationException,
      FrameworkException {

    FwBatchParameterControlCargo batchCargo = new
        FwBatchParameterControlCargo();
    FwBatchParameterControlCollection batchColl = null;
    FwBatchParameterControlCargo[] batchCargoResult = null;

    if (this.conn == null) { // Default Constructor Case
      batchColl = new FwBatchParameterControlCollection();
    }
    else {
      batchColl = new FwBatchParameterControlCollection(this.conn);
    }

    // Both dates carry the current instant, so the row found depends on when this runs.
    batchCargo.setJobId("FW-BATCH-CYC");
    batchCargo.setParmEffectiveDt(new java.sql.Timestamp(System.currentTimeMillis()));
    batchCargo.setParmExpirationDt(new java.sql.Timestamp(System.currentTimeMillis()));

    Object[] params = new Object[1];
    params[0] = batchCargo;

    batchCargoResult = (
        FwBatchParameterControlCargo[]) batchColl.select("findBySurrogateKey",
        params);

    //    If no record in batch parameter control file, or if ST is not on PARAMETERS field,
    //    the batch cycle is not in progress.
    if (batchCargoResult != null && batchCargoResult.length > 0) {
      // Only the first row counts, and only a PARAMETERS value of "ST" in any letter case means in
      // progress. "ST " with a space does not.
      if ("ST".equalsIgnoreCase(batchCargoResult[0].getParameters())) {
        return true;
      }
      else {
        return false;
      }
    }
    else {
      return false;
    }
  }

  /**
   * Validates that the individual was converted from BRIDGES.
   * @param indvId
   * @throws Exception
   * @return isIndvNotConverted
   */
  public boolean isIndvNotConverted(long indvId) throws Exception {

    // True only when a row exists and its conversion code is not C. An individual unknown to
    // BRIDGES also returns false, the same answer as a converted one.
    CvDcMciIndvCargo dcIndvCargo = new CvDcMciIndvCargo();
    Object[] params = new Object[1];
    dcIndvCargo.setIndvId(indvId);
    params[0] = dcIndvCargo;
    CvDcMciIndvCollection dcIndvCol = null;
    dcIndvCol = new CvDcMciIndvCollection();

    try {
      CvDcMciIndvCargo[] dcIndvArray = (CvDcMciIndvCargo[])
          dcIndvCol.select("findByIndvId", params);
      if (dcIndvArray != null && dcIndvArray.length > 0) {
        // Appending "" turns the char code into a one-character string, so both "C" and "c" mean
        // converted.
        if ("C".equalsIgnoreCase(dcIndvArray[0].getConversionCd() + "")) {
          return false;
        }
        else {
          return true;
        }
      }
      else {
        Debug.println(
            "ASC:-EX001IV-A Individual id not known to BRIDGES");
        return false;
      }
    }
    finally {
      dcIndvCol = null;
      dcIndvCargo = null;
    }

  }

  /**
   * This method is used to find out whether the individual ID/ SSN  passed
   * for create/ update transaction is a valid one from BRIDGES point of view.
   * This method also returns the Individual's first name, last name and
   * individual id, if another Indv with the same SSN exists in the database.
   *
   * @param indvId
   * @param ssn
   * @throws ApplicationException
   * @throws FrameworkException
   */
  public List indvOriginBridges(long indvId, long ssn, String operation) throws
      ApplicationException, FrameworkException {

    // Returns a flat list. A found individual adds [createSystemCd, "C" or "NC"]. If nothing was
    // added and the operation is "update", [null, null] is added instead. A duplicate SSN holder
    // then appends first name, last name and id as text. Example: ["X", "NC", "ANN", "LEE",
    // "123"]. For an "add" with an unknown individual and a duplicate, the name triple starts at
    // index 0.
    CvDcMciIndvCargo dcIndvCargo = new CvDcMciIndvCargo();
    Object[] params = new Object[1];
    dcIndvCargo.setIndvId(indvId);
    params[0] = dcIndvCargo;
    CvDcMciIndvCargo[] dcIndvArray = null;

    ArrayList result = new ArrayList();
    CvDcMciIndvCollection dcIndvCol = null;

    dcIndvCol = new CvDcMciIndvCollection();

    try {
      if (indvId != 0) {
        dcIndvArray = (CvDcMciIndvCargo[]) dcIndvCol.
            select("findByIndvId", params);
        if (dcIndvArray != null && dcIndvArray.length > 0) {
          result.add(dcIndvArray[0].getCreateSystemCd()); // add create system to result list
          // Only an uppercase 'C' counts as converted here.
          if (dcIndvArray[0].getConversionCd() != 'C') {
            result.add("NC"); // add non converted indicator to result list
          }
          else {
            result.add("C"); // add converted indicator to result list
          }
        }
      } 
      // operation is dereferenced only when no row was added, so a null operation fails only in
      // that case.
      if ( (result.size() == 0) &&
          (operation.equalsIgnoreCase("update"))) {
        result.add(null); //add null as default create system to result list
        result.add(null); //add null as default converted indicator to result list
      }
      //check for other individuals with the same SSN
      if (ssn != 0) {
        // The same cargo is reused, so the indvId set earlier stays on it next to the SSN.
        dcIndvCargo.setSsn(ssn);
        params[0] = dcIndvCargo;
        dcIndvArray = (CvDcMciIndvCargo[]) dcIndvCol.select(
            "findBySsnForDuplicate", params);
        int len = dcIndvArray.length;

        if (dcIndvArray != null && len > 0) {
          // A single matching row never counts as a duplicate, even if it belongs to another
          // individual. With two or more rows, the first one whose id differs from indvId is
          // reported.
          if (len > 1) { // if the length is greater than 1 then SSN is not unique
            for (int i = 0; i < len; i++) {
              if (!(indvId == dcIndvArray[i].getIndvId())) { // add this only when the individual is not the one passed in
                result.add(dcIndvArray[i].getFirstName());
                result.add(dcIndvArray[i].getLastName());
                result.add(dcIndvArray[i].getIndvId() + "");
                // Stops at the first other individual, so at most one duplicate is reported.
                return result;
              }
            }
          }
        }
      }

    }
    finally {
      dcIndvCol = null;
      dcIndvCargo = null;
    }
    return result;

  }

  /**
   * Checks to see if an individual id is part of an existing case as
   * a member.
   * @param indvId
   * @throws ApplicationException
   * @throws FrameworkException
   * @return String
   */
  public String isIndvPartOfOtherCase(long indvId) throws ApplicationException,
      FrameworkException {

    VDcCasesIndividualProgramCargo[] dcCaseIndividualArr = null;
    VDcCasesIndividualProgramCargo DcCaseIndividualCargo = new
        VDcCasesIndividualProgramCargo();

    VDcCasesIndividualProgramCollection coll = new
        VDcCasesIndividualProgramCollection();
    DcCaseIndividualCargo.setIndvId(indvId);
    StringBuffer cases = null;
    Object[] params = new Object[1];

    params[0] = DcCaseIndividualCargo;

    dcCaseIndividualArr = (
        VDcCasesIndividualProgramCargo[]) coll.select("findByFosterCareAppCase",
        params);
    // Returns "" when any row is found and null when none is, so callers test for null.
    if (dcCaseIndividualArr != null && dcCaseIndividualArr.length > 0) {
      cases = new StringBuffer();
      return cases.toString();
    }

    return null;
  }

  /**
   * This method is used to create the individual, SSCN and pregnancy triggers.
   * @param newIndvCargo DcIndvCargo
   * @param newSscnCargo DcIndvSscnCargo
   * @param operation
   * @throws Exception
   */
  public void createIndvTrigger(DcIndvCargo newIndvCargo,
                                DcIndvSscnCargo newSscnCargo, String operation,
                                String userID) throws Exception {

    DcIndvCargo oldIndvCargo = null;
    DcIndvCollection indvColl = new DcIndvCollection();
    DcIndvSscnCollection sscnColl = new DcIndvSscnCollection();
    DcIndvSscnCollection newSscnColl = new DcIndvSscnCollection();
    oldIndvCargo = new DcIndvCargo();
    InTriggerTableCargo triggerCargo = new InTriggerTableCargo();
    newSscnColl.setCargo(newSscnCargo);
    DcIndvSscnCargo oldSscnCargo = new DcIndvSscnCargo();
    DcCaseIndvBO caseIndvBo = new DcCaseIndvBO();

    // Create Individual BIO trigger
    //send DMI70 Trigger-Individual Biographical/Identification data for create operation
    if (operation.equalsIgnoreCase("add")) {
      // DMI70 is sent only for "add". operation must be non-null.
      DcCommonBO.sendTrigger(newIndvCargo.getIndvId(), userID, "DMI70");
    }

    Object[] parms = new Object[1];
    parms[0] = newIndvCargo;
    // newIndvCargo doubles as the search key, so its indvId must be set before this call.
    DcIndvCargo[] currentIndv = (DcIndvCargo[]) indvColl.select(
        "findByIndvIdCurRow", parms);
    if (currentIndv != null && currentIndv.length > 0) {
      // With no current row, oldIndvCargo stays a blank cargo rather than null, so indvTrigger
      // always gets two non-null cargos.
      oldIndvCargo = currentIndv[0];
    }

    caseIndvBo.indvTrigger(oldIndvCargo, newIndvCargo, userID);

    parms[0] = newSscnCargo;
    // The SSCN trigger is skipped when there is no SSCN cargo or its indvId is 0.
    if (newSscnCargo != null && newSscnCargo.getIndvId() != 0) {
      DcIndvSscnCargo[] sscnCurrRec = (DcIndvSscnCargo[])
          sscnColl.select("findByIndvIdCurRow", parms);
      if (sscnCurrRec != null && sscnCurrRec.length > 0) {
        oldSscnCargo = sscnCurrRec[0];
        // The old SSCN cargo is set only when a current row exists. Otherwise sscnTrigger gets the
        // collection with no cargo set here.
        sscnColl.setCargo(oldSscnCargo);
      }
      caseIndvBo.sscnTrigger(sscnColl, newSscnColl, userID);

    }

    // If gender on individual data is equal to 'F' then check for pregnancy
    if (newIndvCargo.getGenderCd() == 'F') {
      DcIndvProfileCargo proCargo = new DcIndvProfileCargo();
      DcIndvProfileCollection proColl = new DcIndvProfileCollection();

      proCargo.setIndvId(newIndvCargo.getIndvId());
      parms[0] = proCargo;
      DcIndvProfileCargo[] currIndv = (
          DcIndvProfileCargo[]) proColl.select("findBySelectedIndividual",
          parms);

      if (currIndv != null && currIndv.length > 0 &&
          currIndv[0].getPregnantSw() == 'Y' ) {

          triggerCargo = new InTriggerTableCargo();
          AppIndividualBO appIndvBo = new AppIndividualBO();

          if (newIndvCargo != null) {
            triggerCargo.setIndvId(newIndvCargo.getIndvId());
          }

          triggerCargo.setTriggerCd("PGI30");
          triggerCargo.setCreateUserId(userID);

          appIndvBo.sendInTrigger(triggerCargo);
      }

    }
  }

  /**
   * Checks to see if an case has an individual termination record that occured
   * during the new effective date window.
   * @param maEffBeginDt Timestamp
   * @param caseNum long
   * @throws ApplicationException
   * @throws FrameworkException
   * @return boolean
   */
  public boolean checkForRescindProcess(Timestamp maEffBeginDt, long caseNum) throws
      ApplicationException, FrameworkException {

    DcCaseProgramCargo dcCaseProgramCargo = new DcCaseProgramCargo();
    dcCaseProgramCargo.setCaseNum(caseNum);
    dcCaseProgramCargo.setProgCd("MA");
    DcCaseProgramCollection dcCaseProgramCollection = new
        DcCaseProgramCollection();
    DcCaseProgramCargo[] caseProgramCargo = null;
    Object[] params = new Object[1];
    params[0] = dcCaseProgramCargo;
    caseProgramCargo = (DcCaseProgramCargo[])
        dcCaseProgramCollection.
        select("findByCaseNumProgCdAndStatus", params);
    if (caseProgramCargo != null && caseProgramCargo.length > 0) {
      // True when the MA status date is not before maEffBeginDt. A status date exactly equal to
      // maEffBeginDt also returns true, and no MA row returns false.
      if (caseProgramCargo[0].getProgStatusDt().before(maEffBeginDt) == false) {
        return true;
      }
      else {
        return false;
      }
    }
    return false;

  }

  /**
   * This method is used to get the office number and employee id for the
   * service employee
   *
   * @param serviceCountyCd int
   * @param serviceDistrictCd int
   * @throws Exception
   * @return Map
   */
  public Map getServiceEmployeeInfo(int serviceCountyCd, int serviceDistrictCd) throws
      Exception {
    HashMap newMap = new HashMap();
    MoOfficesCollection moOfficeColl = null;
    MoOfficesCargo moOfficeCargo = new MoOfficesCargo();
    MoOfficesCargo[] moOfficeCargos = null;
    if (this.conn != null) {
      moOfficeColl = new MoOfficesCollection(this.conn);
    }
    else {
      moOfficeColl = new MoOfficesCollection();
    }
    moOfficeCargo.setOfficeTypeCd("SV");
    // String.valueOf gives the county with no leading zero, so 7 becomes "7".
    moOfficeCargo.setRegionCd(String.valueOf(serviceCountyCd));
    moOfficeCargo.setDistrictCode(String.valueOf(serviceDistrictCd));

    Object[] params = new Object[1];
    params[0] = moOfficeCargo;
    moOfficeCargos = (MoOfficesCargo[]) moOfficeColl.select(
        "findByOfficeTypeDistCd", params);

    // Both keys are present only when an office is found; otherwise the map is empty.
    // SERVICES_EMP_NUM can be -1 when getEmployee finds nobody.
    if (moOfficeCargos != null && moOfficeCargos.length > 0) {
      long officeNum = moOfficeCargos[0].getOfficeNum();
      newMap.put(new String("SERVICES_OFFICE_NUM"), new Long(officeNum));
      long empNum = this.getEmployee(moOfficeCargos[0].getOfficeNum());
      newMap.put(new String("SERVICES_EMP_NUM"), new Long(empNum));

    }

    return newMap;

  }

  /**
   * This Method gets called from getServiceEmployeeInfo
   *
   * @param officeNum long
   * @throws Exception
   * @return long
   */
  public long getEmployee(long officeNum) throws Exception {
    // -1 means no employee was found for the office.
    long empNum = -1;
    MoEmployeeOfficesCollection moEmpOfficesColl = null;
    MoEmployeeOfficesCargo moEmpOfficeCargo = new MoEmployeeOfficesCargo();
    MoEmployeeOfficesCargo[] moEmpOfficeCargos = null;
    if (this.conn != null) {
      moEmpOfficesColl = new MoEmployeeOfficesCollection(this.conn);
    }
    else {
      moEmpOfficesColl = new MoEmployeeOfficesCollection();
    }
    moEmpOfficeCargo.setOfficeNum(officeNum);
    // The current time goes in as the office end date for the lookup.
    moEmpOfficeCargo.setOfficeEndDt(INUtility.getTimestampNow());
    Object[] params = new Object[1];
    params[0] = moEmpOfficeCargo;

    moEmpOfficeCargos = (MoEmployeeOfficesCargo[])
        moEmpOfficesColl.
        select("findByOfficeNumber", params);

    if (moEmpOfficeCargos != null && moEmpOfficeCargos.length > 0) {
      empNum = moEmpOfficeCargos[0].getEmpId ();

    }

    return empNum;

  }

  /**
   * This method is used to get the default services employee information
   * from the MO_EMPLOYEE_OFFICES table.
   *
   * @throws Exception
   * @return Map
   */
  public Map getDefaultSrvsEmp() throws Exception {
    Map map = null;
    MoEmployeeOfficesCollection moEmpOfficeColl = null;
    MoEmployeeOfficesCargo moOfficeCargo = new MoEmployeeOfficesCargo();
    MoEmployeeOfficesCargo[] moEmpOfficeCargos = null;
    if (this.conn != null) {
      moEmpOfficeColl = new MoEmployeeOfficesCollection(this.conn);
    }
    else {
      moEmpOfficeColl = new MoEmployeeOfficesCollection();
    }
    moOfficeCargo.setOfficeEndDt(INUtility.getTimestampNow());

    Object[] params = new Object[1];
    params[0] = moOfficeCargo;
    moEmpOfficeCargos = (MoEmployeeOfficesCargo[])
        moEmpOfficeColl.
        select("findByOfficeTypeCd", params);
    // Employees with id 0 or less are skipped. The first employee whose supervisor resolves wins,
    // and null means none did.
    long empNum = 0;
    if (moEmpOfficeCargos != null && moEmpOfficeCargos.length > 0) {
      // one office may have more than one employee, take the first employee whose supervisor is found

      for (int i = 0; i < moEmpOfficeCargos.length; i++) {
        empNum = moEmpOfficeCargos[i].getEmpId ();
        if (empNum > 0) {
          map = this.getSupervisor(empNum);
          if (map != null) {
            break;
          }
        }
      }

    }
    return map;
  }

  /**
   *This method gets called from getDefaultSrvsEmp
   * @param empId long
   * @throws Exception
   * @return Map
   */
  public Map getSupervisor(long empId) throws Exception {
    MoEmployeesCargo moEmpCargo = new MoEmployeesCargo();
    MoEmployeesCollection moEmpColl = null;
    MoUnitsCollection moUnitColl = null;
    if (this.conn == null) {
      moEmpColl = new MoEmployeesCollection();
      moUnitColl = new MoUnitsCollection();

    }
    else {
      moEmpColl = new MoEmployeesCollection(this.conn);
      moUnitColl = new MoUnitsCollection(this.conn);
    }
    moEmpCargo.setEmpId(empId);
    // The cargo array itself serves as the select's parameter array.
    MoEmployeesCargo[] moEmpCargos = {
        moEmpCargo};
    moEmpCargos = (MoEmployeesCargo[]) moEmpColl.select("findByEmpId",
        moEmpCargos);

    if (moEmpCargos != null && moEmpCargos.length > 0) {
      //get the unit details
      MoUnitsCargo moUnitCargo = new MoUnitsCargo();
      moUnitCargo.setUnitNum(moEmpCargos[0].getUnitNum());
      MoUnitsCargo[] moUnitCargos = {
          moUnitCargo};
      moUnitCargos = (MoUnitsCargo[]) moUnitColl.select(
          "findByCaseAssignmentCd", moUnitCargos);
      if (moUnitCargos != null && moUnitCargos.length > 0) {
        HashMap map = new HashMap();
        // The map holds the supervisor's id, not empId. A supervisor whose primary office is not
        // positive (-1 when not found) gives null.
        long supId = moUnitCargos[0].getSupEmpId();
        long officeNum = this.getEmployeePriOffice(supId);
        if (officeNum > 0) {
          map.put(new String("SERVICES_EMP_NUM"), new Long(supId));
          map.put(new String("SERVICES_OFFICE_NUM"), new Long(officeNum));
          return map;
        }
        else {
          return null;
        }

      }
    }
    return null;
  }

  /**
   * This method is used to update the employee for the case
   * and also assigns case to the employee with program code "MA"
   *
   * @param caseNum long
   * @param empId Long
   * @param userId String
   * @throws Exception
   * @return void
   */
  public void updateEmpInfo(long caseNum, Long empId, String userId) throws Exception {
    MoEmployeeCasesCargo[] moEmpCasesCargos = null;
    MoEmployeeCasesCargo moEmpCasesCargo = null;
    MoEmployeeCasesCollection moEmpCasesColl = null;
    moEmpCasesCargo = new MoEmployeeCasesCargo();
    if (this.conn == null) {
      moEmpCasesColl = new MoEmployeeCasesCollection();
    }
    else {
      moEmpCasesColl = new MoEmployeeCasesCollection(this.conn);
    }
    moEmpCasesCargo.setCaseNum(caseNum);
    moEmpCasesColl.setCargo(moEmpCasesCargo);
    moEmpCasesCargos = (MoEmployeeCasesCargo[])
        moEmpCasesColl.select("findByCaseNumber");

    // step 1: expire existing records
    // since it may have more than one employee
    if (moEmpCasesCargos != null && moEmpCasesCargos.length > 0) {
      // Every assignment row for the case is ended, whatever its program, before the single MA row
      // is inserted.
      for (int i = 0; i < moEmpCasesCargos.length; i++) {
        moEmpCasesCargos[i].setAssignEndDt(INUtility.getTimestampNow());
        moEmpCasesColl.clear();
        moEmpCasesColl.setCargo(moEmpCasesCargos[i]);
        moEmpCasesColl.update(moEmpCasesColl);
      }
    }

    // create new record

    moEmpCasesCargo = new MoEmployeeCasesCargo();
    moEmpCasesCargo.setCaseNum(caseNum);
    moEmpCasesCargo.setUpdateUserId(userId);
    moEmpCasesCargo.setAssignBeginDt(INUtility.getTimestampNow());
    moEmpCasesCargo.setEmpId(empId);
    moEmpCasesCargo.setProgramCd("MA");
    moEmpCasesColl.clear();
    moEmpCasesColl.setCargo(moEmpCasesCargo);
    moEmpCasesColl.insert(moEmpCasesColl);

  }

  /**
   * This method is used to update the office number for the case in the
   * table DC_CASES
   *
   * @param caseNum long
   * @param officeNum Long
   * @param userId String
   * @throws Exception
   */
  public void updateOffInDcCases(long caseNum, Long officeNum, String userId) throws
      Exception {
    DcCasesCargo dcCasesCargo = new DcCasesCargo();
    DcCasesCollection dcCasesColl = null;
    DcCasesCargo[] dcCasesCargos = null;
    if (this.conn == null) {
      dcCasesColl = new DcCasesCollection();
    }
    else {
      dcCasesColl = new DcCasesCollection(this.conn);
    }
    dcCasesCargo.setCaseNum(caseNum);
    Object[] params = new Object[1];
    params[0] = dcCasesCargo;
    dcCasesCargos = (DcCasesCargo[]) dcCasesColl.select(
        "findByCaseNum", params);

    // Only the first row is updated, and an unknown case changes nothing.
    if (dcCasesCargos != null && dcCasesCargos.length > 0) {
      dcCasesCargos[0].setUpdateUserId(userId);
      dcCasesCargos[0].setOfficeNum(officeNum);
      dcCasesColl.clear();
      dcCasesColl.setCargo(dcCasesCargos[0]);
      dcCasesColl.update(dcCasesColl);
    }

  }

  /**
   * This method assigns the application number to the employee
   * records in MO_EMPLOYEE_APPS table
   *
   * @param appNum String
   * @param empId long
   * @throws Exception
   * @return void
   */
  public void assignEmpToNewApp(String appNum, long empId) throws Exception {
    // step -1: create a record in MO_EMPLOYEE_APPS
    MoEmployeeAppsCargo appsCargo = new MoEmployeeAppsCargo();
    MoEmployeeAppsCollection appsCollection = null;
    if (this.conn == null) {
      appsCollection = new MoEmployeeAppsCollection();
    }
    else {
      appsCollection = new MoEmployeeAppsCollection(this.conn);
    }
    appsCargo.setAppNum(appNum);
    appsCargo.setEmpId(empId);
    appsCargo.setProgramCd("MA");
    appsCargo.setAssignBeginDt(INUtility.getTimestampNow());
    appsCollection.clear();
    appsCollection.setCargo(appsCargo);

    appsCollection.update(appsCollection); // update will insert a new record
  }

  /**
   * This method returns the employee's office
   *
   * @param empId long
   * @throws Exception
   * @return long
   */
  public long getEmployeePriOffice(long empId) throws Exception {
    MoEmployeesCargo moEmpCargo = new MoEmployeesCargo();
    MoEmployeesCollection moEmpColl = null;
    MoEmployeesCargo[] moEmpCargos = null;
    if (this.conn == null) {
      moEmpColl = new MoEmployeesCollection();
    }
    else {
      moEmpColl = new MoEmployeesCollection(this.conn);

    }
    moEmpCargo.setEmpId(empId);
    Object[] params = new Object[1];
    params[0] = moEmpCargo;
    moEmpCargos = (MoEmployeesCargo[]) moEmpColl.select(
        "findByEmpId", params);
    if (moEmpCargos != null && moEmpCargos.length > 0) {
      return moEmpCargos[0].getPriOfficeNum();
    }
    // -1 means the employee was not found. Callers treat only values above 0 as an office.
    return -1;

  }

  /**
   * This method is used to Update client address when a case is on terminated status.
   * @param indvId long
   * @param medicaidCd String
   * @param inServicesStatucCargo InServicesStatusCargo
   * @param validAddress boolean
   * @param valueObject Object
   * @param addrComponentsMap Map
   * @throws Exception
   * @return void
   */
  public void updateTerminatedCaseAddress(long indvId,
                                          String medicaidCd,
                                          InServicesStatusCargo
                                          inServicesStatucCargo,
                                          boolean validAddress,
                                          Object valueObject,
                                          Map addrComponentsMap) throws
      Exception {

    VDcCasesIndividualProgramCargo cargo = new
        VDcCasesIndividualProgramCargo();
    cargo.setIndvId(indvId);

    VDcCasesIndividualProgramCollection collection = new
        VDcCasesIndividualProgramCollection();
    collection.setCargo(cargo);
    VDcCasesIndividualProgramCargo[] cargos = (VDcCasesIndividualProgramCargo[])
        collection.select("findTerminatedCase");

    if (cargos.length > 0) {
      cargo = cargos[0];
      DcCaseAddressesCargo dcCaseAddressCargo = new DcCaseAddressesCargo();
      // Only the first terminated case found is used.
      dcCaseAddressCargo.setCaseNum(cargo.getT1CaseNum());

      DcCaseAddressesCollection collection2 = new DcCaseAddressesCollection();
      collection2.setCargo(dcCaseAddressCargo);
      DcCaseAddressesCargo addressCargos[] = (
          DcCaseAddressesCargo[]) collection2.select("findByCaseNo");
      // A terminated case with no address row ends in an exception, and nothing is written.
      if (addressCargos.length <= 0) {
        throw new Exception("No Case Found Associated With the Case Number- '"
                            + cargo.getT1CaseNum() +
                            "'. Please Try Again With A Valid Case Known To Bridges.");
      }
      dcCaseAddressCargo = addressCargos[0];
      // populateNewAddress can throw before the update below, in which case the stored address row
      // is not changed.
      populateNewAddress(dcCaseAddressCargo, inServicesStatucCargo, validAddress,
                         valueObject, addrComponentsMap);

      collection2.setCargo(dcCaseAddressCargo);
      collection2.update(collection2);

    }
    else {
      return;
    }
  }

  /**
   * This method get called from updateTerminatedCaseAddress method
   *
   * @param addressCargo DcCaseAddressesCargo
   * @param inServicesStatucCargo InServicesStatusCargo
   * @param validAddress boolean
   * @param valueObject Object
   * @param addrComponentsMap Map
   * @throws Exception
   * @return void
   */
  private void populateNewAddress(DcCaseAddressesCargo addressCargo,
                                  InServicesStatusCargo inServicesStatucCargo,
                                  boolean validAddress, Object valueObject,
                                  Map addrComponentsMap) throws Exception {
    InRcvFAJVo fajVo = null;
    InRcvAdoptionVo adpVo = null;
    String resCounty = null;

    // valueObject must be an InRcvFAJVo or an InRcvAdoptionVo. Anything else, including null, ends
    // in the exception below before any field is changed.
    if (valueObject instanceof InRcvFAJVo) {
      fajVo = (InRcvFAJVo) valueObject;
      resCounty = fajVo.getResidenceCounty();

    }
    else if (valueObject instanceof InRcvAdoptionVo) {
      adpVo = (InRcvAdoptionVo) valueObject;
      resCounty = adpVo.getResidenceCounty();

    }

    //set the resident county code to null, if its passed as 00/0

    if ("00".equalsIgnoreCase(resCounty) || "0".equalsIgnoreCase(resCounty)) {
      resCounty = null;
    }
    if (fajVo == null && adpVo == null) {
      throw new Exception(
          "Case Address Can Not Be Updated. Please Contact System Administrator.");
    }

    // Valid address: the structured street fields are copied, and the dwelling type only when the
    // map has it. Otherwise only addrLine is set, trimmed and cut to 50 characters. A 60-character
    // line keeps its first 50, and a blank line leaves the stored line unchanged.
    if (validAddress) { //if the address is valid
      if (addrComponentsMap != null &&
          addrComponentsMap.get("ADDR_DWELL_TYPE") !=
          null) {
        addressCargo.setAddrDwellingTypeCd( (String) addrComponentsMap.get(
            "ADDR_DWELL_TYPE"));
      }

      addressCargo.setAddrAptNum(inServicesStatucCargo.getAddrAptNum());
      addressCargo.setAddrStDirCd(inServicesStatucCargo.getAddrStDir());
      addressCargo.setAddrStNm(inServicesStatucCargo.getAddrStNm());
      addressCargo.setAddrStNum(inServicesStatucCargo.getAddrStNum());
      addressCargo.setAddrStNumFrac(inServicesStatucCargo.getAddrStNumFrac());
      addressCargo.setAddrStTypeCd(inServicesStatucCargo.getAddrStType());
    }
    else {
      //Check for the address line if its null and greater than 50 characters.
      String addrLine = null;

      if (inServicesStatucCargo.getAddrLine() != null) {
        addrLine = inServicesStatucCargo.getAddrLine().trim();
      }

      if (addrLine != null && addrLine.length() > 0) {
        if (addrLine.trim().length() > 50) {
          addressCargo.setAddrLine(addrLine.substring(0, 50));
        }
        else {
          addressCargo.setAddrLine(addrLine);
        }
      }
    }
    // These four values are written whichever branch ran above.
    addressCargo.setAddrTypeCd("PA");
    addressCargo.setReportDt(INUtility.getTimestampNow());
    addressCargo.setDiscoveryDt(INUtility.getTimestampNow());
    addressCargo.setTimelySw('Y');

    //check for objects
    if (fajVo != null) {
      addressCargo.setAddrCity(fajVo.getAddrCity());
      addressCargo.setAddrStateCd(fajVo.getAddrStateCd());
      addressCargo.setAddrZip4(fajVo.getAddrZip4());
      addressCargo.setAddrZip5(fajVo.getAddrZip5());
      if (resCounty != null && resCounty.length() > 0) {
        addressCargo.setAddrCountyCd(resCounty);
      }

    }
    else if (adpVo != null) {
      addressCargo.setAddrCity(adpVo.getAddrCity());
      addressCargo.setAddrStateCd(adpVo.getAddrStateCd());
      addressCargo.setAddrZip4(adpVo.getAddrZip4());
      addressCargo.setAddrZip5(adpVo.getAddrZip5());
      if (resCounty != null && resCounty.length() > 0) {
        addressCargo.setAddrCountyCd(resCounty);
      }

    }
  }

  /**
   * This method is used to see if any foster care cases exists already that are in pending status
   * @param indvId
   * @param requestedMATypeCd
   * @throws ApplicationException
   * @throws FrameworkException
   * @return the pending case number, or 0 if none
   */
  public long getAlreadyPendingFCCaseExist(long indvId, String requestedMATypeCd) throws
      ApplicationException, FrameworkException {
    // 0 means no pending case. indvId 0 returns it without querying.
    if (indvId == 0) {
      return 0;
    }
    long existinfPendCaseNum = 0;
    VDcCasesIndividualProgramCollection checkColl = null;
    VDcCasesIndividualProgramCargo checkCargo = new
        VDcCasesIndividualProgramCargo();
    if (this.conn != null) {
      checkColl = new VDcCasesIndividualProgramCollection(this.conn);
    }
    else {
      checkColl = new VDcCasesIndividualProgramCollection();

    }
    checkCargo.setIndvId(indvId);
    Object[] checkParams = new Object[1];
    checkParams[0] = checkCargo;

    VDcCasesIndividualProgramCargo[] checkCargoResults = (VDcCasesIndividualProgramCargo[])
        checkColl.select("findByFosterCarePendCase", checkParams);

    if (checkCargoResults != null && checkCargoResults.length > 0) {
      // Only the first pending case is returned.
      existinfPendCaseNum = checkCargoResults[0].getT1CaseNum();
      return existinfPendCaseNum;
    }
    else {
      return existinfPendCaseNum;
    }

  }

  /**
   * Check whether the individual exists in merge or split
   *
   * @param indvId
   * @return the error code, or null if none applies
   * @throws Exception
   */

  public String checkInOrPMforIndv(long indvId) throws Exception {

    DcMergeSeparateIndvCargo dcMergeSeparateIndvCargo = new
        DcMergeSeparateIndvCargo();
    DcMergeSeparateIndvCollection dcMergeSeparateIndvCollection = null;
    dcMergeSeparateIndvCargo.setOldIndvId(indvId);
    long tempInt = 0;

    if (this.conn == null) {
      dcMergeSeparateIndvCollection = new DcMergeSeparateIndvCollection();
    }
    else {
      dcMergeSeparateIndvCollection = new DcMergeSeparateIndvCollection(this.
          conn);
    }
    Object[] params = new Object[1];
    params[0] = dcMergeSeparateIndvCargo;
    DcMergeSeparateIndvCargo[] dcMergeSeparateIndvCargos = (DcMergeSeparateIndvCargo[])
        dcMergeSeparateIndvCollection.
        select("findByInCorrectAndPM", params);
    if (dcMergeSeparateIndvCargos != null &&
        dcMergeSeparateIndvCargos.length > 0) {
      tempInt = dcMergeSeparateIndvCargos.length;
      // Rows are checked in returned order, and the first PM (EX009) or ME (EX010) decides. When
      // both are present, whichever comes first wins. Other type codes are passed over, and null
      // means no such row.
      for (int i = 0; i < tempInt; i++) {
        if (dcMergeSeparateIndvCargos[i].getTypeCd().equalsIgnoreCase("PM")) {
          return "EX009";
        }
        else if (dcMergeSeparateIndvCargos[i].getTypeCd().equalsIgnoreCase(
            "ME")) {
          return "EX010";
        }
      }
    }
    return null;
  }

  /**
   * This method will do the update the aid request sw based on the given condition
   * @param caseNum
   * @param indvId
   * @throws Exception
   */
  public void updateDcCaseProgramIndv(long caseNum, long indvId) throws
      Exception {
    try {
      DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new
          DcCaseProgramIndvCollection();
      DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new
          DcCaseProgramIndvCargo();
      dcCaseProgramIndvCargo.setIndvId(indvId);
      dcCaseProgramIndvCargo.setCaseNum(caseNum);
      dcCaseProgramIndvCargo.setProgCd("MA");
      Object[] params = new Object[1];
      params[0] = dcCaseProgramIndvCargo;
      DcCaseProgramIndvCargo[] dcCaseProgramIndvCargoArray = (DcCaseProgramIndvCargo[])
          dcCaseProgramIndvCollection.
          select("findByCaseProgIndvEffEndDt", params);
      // Acts only when exactly one row matches. Zero or several rows leave everything unchanged.
      if (dcCaseProgramIndvCargoArray.length == 1) {
        char requestSw = dcCaseProgramIndvCargoArray[0].getAidRequestSw();
        if (requestSw == 'N' || requestSw == 'n') {
          dcCaseProgramIndvCargoArray[0].setAidRequestSw('Y');
        }
        DcCaseProgramIndvCargo cargo = dcCaseProgramIndvCargoArray[0];
        dcCaseProgramIndvCollection.clear();
        dcCaseProgramIndvCollection.setCargo(cargo);
        dcCaseProgramIndvCollection.update(dcCaseProgramIndvCollection);

      }
    }
    catch (Exception ex) {
      // The message is trimmed before the "30004" comparison, so surrounding spaces still match.
      // Other exceptions propagate.
      if (ex.getMessage() != null && ex.getMessage().trim().equals("30004")) {
        return; //no record found to update, do nothing
      }
      else {
        throw ex;
      }
    }
  }

  /**
   * Looks up the active/pending cases of the individual and, when the
   * individual is temporarily absent, generates alerts or updates the
   * household and living arrangement records.
   * @param indvId
   * @throws Exception
   */

  public void getAllActivePendingCasesForIndv(long indvId,
                                              String interfaceType,
                                              java.sql.Timestamp
                                              asofDtTimeStamp) throws Exception {
    ArrayList caseNumList = null;
    DcRelationshipsCargo dcRelCargo = null;
    DcRelationshipsCollection dcRelColl = null;
    if (this.conn != null) {
      dcRelColl = new DcRelationshipsCollection(this.conn);
    }
    else {
      dcRelColl = new DcRelationshipsCollection();
    }

    VDcCasesIndividualProgramCargo[] checkCargoResults = this.
        getAllActivePendingNonSSIFCCases(indvId);
    
    if (checkCargoResults != null && checkCargoResults.length > 0) {
      caseNumList = new ArrayList();
      for (int i = 0; i < checkCargoResults.length; i++) {
        Long caseNumObj = new Long(checkCargoResults[i].getT1CaseNum());
        if (!caseNumList.contains(caseNumObj)) {
          caseNumList.add(caseNumObj);
        }
      }
    }

    DcIndvHhStatusCargo houseHoldCargo = new DcIndvHhStatusCargo();
    houseHoldCargo.setIndvId(indvId);
    DcIndvHhStatusCargo[] inHouseholdTempAbsCriteria = this.
        checkTempAbsentCriteria(houseHoldCargo);

    if (caseNumList != null && caseNumList.size() == 1) {
      //      look for the temp absent criteria

      if (inHouseholdTempAbsCriteria != null &&
          inHouseholdTempAbsCriteria.length > 0) {

        dcRelCargo = new DcRelationshipsCargo();
        dcRelCargo.setIndvId(indvId);

        dcRelCargo.setRefIndvId(checkCargoResults[0].getT1CaseNum());
        Object[] dBParams = new Object[1];
        dBParams[0] = dcRelCargo;

        DcRelationshipsCargo[] dcRelCargoS = (
            DcRelationshipsCargo[]) dcRelColl.select(
            "findByIndvRelWithRefIndv", dBParams);
        if (dcRelCargoS != null && dcRelCargoS.length < 1) {
          if (interfaceType.equals("FAJ")) {
            this.generateAlert(this.ALERT_ID_2009, indvId,
                               checkCargoResults[0].getT1CaseNum());
          }
          else if (interfaceType.equals("CPS")) {

            this.generateAlert(this.ALERT_ID_2007, indvId,
                               checkCargoResults[0].getT1CaseNum());
          }
        }

        else if (dcRelCargoS != null) {
          this.updateDcIndvHHStatus(indvId, checkCargoResults[0].getT1CaseNum(),
                                    interfaceType);
          this.updateDcIndvLivingArr(indvId, checkCargoResults[0].getT1CaseNum(),
                                     interfaceType, asofDtTimeStamp);

            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
            FwDate fwDate = new FwDate();
            Date date = new Date();
            date.setTime(fwDate.getTimeInMillis());
            String asOfToday = sdf.format(date);
            asofDtTimeStamp = inUtil.getDateAsTimeStamp(asOfToday, "MM/dd/yyyy");
          
            this.sdxUtil = new INSDXBatchUtility();

          this.sdxUtil.generateEDBCTrigger( (inHouseholdTempAbsCriteria[0].
                                             getCaseNum()), this.MU_TRIGGER_IN044,
                                  	  	 this.CREATE_USER_ID, asofDtTimeStamp, this.conn);
        }

      }

    }
    else if (caseNumList != null && (caseNumList.size() > 1)) {
      //      look for the temp absent criteria
      if (inHouseholdTempAbsCriteria != null &&
          inHouseholdTempAbsCriteria.length > 0) {
        for (int k = 0; k < caseNumList.size(); k++) {
          if (interfaceType.equals("FAJ")) {
            this.generateAlert(this.ALERT_ID_2008, indvId,
                               new Long(caseNumList.get(k) + "").longValue());
          }
          else if (interfaceType.equals("CPS")) {
            this.generateAlert(this.ALERT_ID_2006, indvId,
                               new Long(caseNumList.get(k) + "").longValue());
          }
        }

      }
    }

  }

  /**
   * This method will get  called from getAllActivePendingCasesForIndv method
   * @param houseHoldCargo
   * @return the in household status records
   */
  private DcIndvHhStatusCargo[] checkTempAbsentCriteria(DcIndvHhStatusCargo
      houseHoldCargo) throws Exception {

    DcIndvHhStatusCargo[] retrievedCargos = null;
    Object[] dBArgs = null;
    DcIndvHhStatusCollection dcIndvHHStatcoll = null;
    if (this.conn != null) {
      dcIndvHHStatcoll = new DcIndvHhStatusCollection(this.conn);
    }
    else {
      dcIndvHHStatcoll = new DcIndvHhStatusCollection();
    }
    dBArgs = new Object[1];
    dBArgs[0] = houseHoldCargo;
    retrievedCargos = (DcIndvHhStatusCargo[])
        dcIndvHHStatcoll.
        select("findByIndvHHStatus", dBArgs);

    return retrievedCargos;
  }

  /**
   * This method will update the DC_INDV_LIVING_ARNGMNTS table base on the incoming
   * foster care transactions
   * @param indvId
   * @param caseNum
   */
  private void updateDcIndvLivingArr(long indvId, long caseNum,
                                     String interfaceType,
                                     java.sql.Timestamp asofDtTimeStamp) throws
      Exception {
    DcIndvLivingArngmntsCargo dcIndvLivingCargo = new
        DcIndvLivingArngmntsCargo();
    DcIndvLivingArngmntsCollection dcIndvLivingColl = null;
    DcIndvLivingArngmntsCargo[] dcIndvLivingCargoS = null;
    if (this.conn != null) {
      dcIndvLivingColl = new DcIndvLivingArngmntsCollection(this.conn);
    }
    else {
      dcIndvLivingColl = new DcIndvLivingArngmntsCollection();
    }

    dcIndvLivingCargo.setIndvId(indvId);
    dcIndvLivingCargo.setEffBeginDt(asofDtTimeStamp);
    dcIndvLivingCargo.setEffEndDt(asofDtTimeStamp);

    Object[] dBParams = new Object[1];
    dBParams[0] = dcIndvLivingCargo;
    dcIndvLivingCargoS = (
        DcIndvLivingArngmntsCargo[]) dcIndvLivingColl.select(
        "findByIndvIdCurrRec", dBParams);
    try {
      if (dcIndvLivingCargoS != null && dcIndvLivingCargoS.length > 0) {
        DcIndvLivingArngmntsCargo updateCargo = dcIndvLivingCargoS[0];
        updateCargo.setLaTypeCd("FO");
        updateCargo.setReturnParentsHomeSw('Y');
        updateCargo.setAppliesForAllSw('N');
        updateCargo.setEffBeginDt(asofDtTimeStamp);
        dcIndvLivingColl.clear();
        dcIndvLivingColl.setCargo(updateCargo);
        dcIndvLivingColl.update(dcIndvLivingColl);

      }

    }
    catch (Exception ex) {
      // The select above sits outside this try, so only a "30004" raised by the update is ignored
      // here.
      if ("30004".equalsIgnoreCase(ex.getMessage())) {
        return; //no record found to update, do nothing
      }
      else {
        throw ex;
      }

    }

  }

  /**
   * This method will update the status of the in household
   * table.
   * @param indvId
   * @param caseNum
   */
  private void updateDcIndvHHStatus(long indvId, long caseNum,
                                    String interfaceType) throws Exception {
    DcIndvHhStatusCollection dcIndvHHColl = null;
    DcIndvHhStatusCargo dcIndvHHCargo = new DcIndvHhStatusCargo();
    Object[] dbArgs = null;
    DcIndvHhStatusCargo[] dcIndvHHCargoS = null;

    dcIndvHHCargo.setIndvId(indvId);
    dcIndvHHCargo.setCaseNum(caseNum);
    if (this.conn != null) {
      dcIndvHHColl = new DcIndvHhStatusCollection(this.conn);
    }
    else {
      dcIndvHHColl = new DcIndvHhStatusCollection();
    }
    dbArgs = new Object[1];
    dbArgs[0] = dcIndvHHCargo;
    dcIndvHHCargoS = (DcIndvHhStatusCargo[])
        dcIndvHHColl.
        select("findByCaseNumIndvIdHist", dbArgs);
    try {
      if (dcIndvHHCargoS != null && dcIndvHHCargoS.length > 0) {
        DcIndvHhStatusCargo updateDcIndvHHCargo = dcIndvHHCargoS[0];
        updateDcIndvHHCargo.setEffBeginDt(new java.sql.Timestamp(System.
            currentTimeMillis()));
        updateDcIndvHHCargo.setInHouseholdSw('N');
        InServicesStatusCargo serviCargo = this.getInServiceStatusForIndv(
            indvId, interfaceType);
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        FwDate fwDate = new FwDate();
        Date date = new Date();
        date.setTime(fwDate.getTimeInMillis());
        String asOfToday = sdf.format(date);

          // Parental rights 'Y' sets only intends-to-return N. 'N' also sets the estimated return
          // to today's midnight plus 364 days. Any other value, or no active referral, still
          // writes InHouseholdSw N with a new begin date. This uses inUtil.
          if (serviCargo != null && serviCargo.getParentalRightsTerminated() == 'Y') {
            updateDcIndvHHCargo.setIntendsToReturnSw('N');
          }
          else if (serviCargo != null && serviCargo.getParentalRightsTerminated() == 'N') {
            updateDcIndvHHCargo.setIntendsToReturnSw('Y');
            updateDcIndvHHCargo.setEstimatedAbsentReturnDt(inUtil.addDays(this.
              inUtil.getDateAsTimeStamp(asOfToday, "MM/dd/yyyy"), 364));
            updateDcIndvHHCargo.setDaysWithCaretakerNum((long) 0);
            updateDcIndvHHCargo.setTempAbsentVrfCd("CW");
            updateDcIndvHHCargo.setAbsentReasonCd("CP");
          }

        dcIndvHHColl.clear();
        dcIndvHHColl.setCargo(updateDcIndvHHCargo);
        dcIndvHHColl.update(dcIndvHHColl);
      }
    }
    catch (Exception ex) {
      if ("30004".equalsIgnoreCase(ex.getMessage())) {
        return; //no record found to update, do nothing
      }
      else {
        throw ex;
      }

    }

  }

  /**
   * This method is used to get the InServicesStatus record for an individual
   *
   */

  public InServicesStatusCargo getInServiceStatusForIndv(long indvId,
      String servProgType) throws Exception {
    InServicesStatusCargo servicesCargo = new InServicesStatusCargo();
    InServicesStatusCargo[] cargoArr = null;
    InServicesStatusCollection inServicesStatusCol = null;
    if (this.conn != null) {
      inServicesStatusCol = new InServicesStatusCollection(conn);
    }
    else {
      inServicesStatusCol = new InServicesStatusCollection();
    }
    servicesCargo.setIndvId(indvId);
    servicesCargo.setServicesProgramTypeCd(servProgType);
    Object[] params = new Object[1];
    params[0] = servicesCargo;

    cargoArr = (InServicesStatusCargo[])
        inServicesStatusCol.
        select("findActiveRefByIndvidSrvsPrgCd", params);
    // Returns the first active referral, or null.
    if (cargoArr != null && cargoArr.length > 0) {
      return cargoArr[0];
    }
    return null;
  }



  /**
   * This method is used to generate the alert
   *
   * @param alertId String
   * @param indvId long
   * @param caseNum long
   * @throws Exception
   */
  public void generateAlert(String alertId, long indvId, long caseNum) throws
      Exception {

    AlIAlerts _alGen = AlAlertManager.getInstance();
    HashMap paramsMap = new HashMap();
    // alertId must be numeric text, or new Long throws NumberFormatException. CREATE_DT and
    // CURRENT_DATE come from two clock reads and may differ by a millisecond.
    paramsMap.put("ALERT_ID", new Long(alertId));
    paramsMap.put("CASE_NUM", new Long(caseNum));
    paramsMap.put("CREATE_DT",
                  new Timestamp(System.currentTimeMillis()));
    paramsMap.put("CURRENT_DATE",
                  new Timestamp(System.currentTimeMillis()));
    paramsMap.put("CREATE_USER", this.CREATE_USER_ID);
    // With the no-argument constructor this passes a null connection.
    paramsMap.put("CONNECTION", this.conn);
    paramsMap.put("ADDITIONAL_ALERT_TEXT", String.valueOf(indvId));
    _alGen.generateAlert(paramsMap);
  }

  /**
   *This method will return the Active/Pending Cases for the passed in Individual
   * @param indvId long
   * @throws Exception
   * @return VDcCasesIndividualProgramCargo[]
   */
  public VDcCasesIndividualProgramCargo[] getAllActivePendingNonSSIFCCases(long
      indvId) throws Exception {
    VDcCasesIndividualProgramCargo vDcCaseIndvPrg = new
        VDcCasesIndividualProgramCargo();
    vDcCaseIndvPrg.setIndvId(indvId);
    VDcCasesIndividualProgramCargo[] vDcCaseIndvPrgS = null;
    VDcCasesIndividualProgramCollection vDcCasesIndvProgColl = null;
    if (this.conn != null) {
      vDcCasesIndvProgColl = new VDcCasesIndividualProgramCollection(this.conn);
    }
    else {
      vDcCasesIndvProgColl = new VDcCasesIndividualProgramCollection();
    }
    Object[] dbArgs = new Object[1];
    dbArgs[0] = vDcCaseIndvPrg;
    vDcCaseIndvPrgS = (
        VDcCasesIndividualProgramCargo[]) vDcCasesIndvProgColl.select(
        "findByActivePendingCases", dbArgs);
    // Returns null, not an empty array, when no case is found.
    if (vDcCaseIndvPrgS != null && vDcCaseIndvPrgS.length > 0) {
      return vDcCaseIndvPrgS; //return all the found cargos
    }
    return null;

  }

  /**
   * This method determines if there are current SSD records for the case that the
   * re-triggered trigger was derived around.
   */

  public Map checkValidSWSSClosingTrigger(VInTriggerPriorityCargo
                                          curTriggerCargo,
                                          java.sql.Timestamp asOfDt,
                                          Connection con) throws Exception {

    return isValidServicesSWSSClosingTrigger(curTriggerCargo, asOfDt, con);

  }

  /**
   * This method returns a Map object of all individuals that are active in a SSD
   * record for the case.
   */
  private Map isValidServicesSWSSClosingTrigger(VInTriggerPriorityCargo
      curTriggerCargo, java.sql.Timestamp asOfDt, Connection con) throws
      Exception {
    InServicesStatusCargo inSSCargo = null;
    InServicesStatusCargo[] inSSArray = null;
    InServicesStatusCollection inServicesStatusColl = new
        InServicesStatusCollection(con);
    ArrayList indvList = new ArrayList();
    HashMap resultMap = new HashMap();

    try {
      inSSCargo = new InServicesStatusCargo();
      inSSCargo.setIndvId(curTriggerCargo.getCaseNum());
      inSSCargo.setEffBeginDt(asOfDt);
      inSSCargo.setEffEndDt(asOfDt);
      Object[] obj = new Object[2];
      obj[0] = inSSCargo;
      obj[1] = new Long(curTriggerCargo.getCaseNum());
      inSSArray = (InServicesStatusCargo[])
          inServicesStatusColl.
          select("findByActiveServicesSWSSClosing", obj);
      // Invalid_Trigger is true exactly when at least one record is found, and only then is
      // Indv_List present. Ids are kept once each as text, in first-seen order.
      if (inSSArray.length > 0) {
        for (int i = 0; i < inSSArray.length; i++) {
          if (!indvList.contains(inSSArray[i].getIndvId() + "")) {
            indvList.add(inSSArray[i].getIndvId() + "");
          }
        }
        resultMap.put("Indv_List", indvList);
        resultMap.put("Invalid_Trigger", new Boolean(true));
      }
      else {
        resultMap.put("Invalid_Trigger", new Boolean(false));
      }
      return resultMap;
    }
    catch (Exception excep) {
      throw excep;
    }
  }

  /**
   * This method determines if there are current SSD records for the
   * individual or case that the re-triggered trigger was derived around.
   */
  public Map checkValidTrigger(InTriggerTableCargo curTriggerCargo,
                               String interfaceNameCd,
                               java.sql.Timestamp asOfDt,
                               Connection con) throws Exception {

    // An indvId above 0 checks that individual. 0 or below checks the individuals on the trigger's
    // case.
    if (curTriggerCargo.getIndvId() > 0) {
      return isValidServicesIndv(curTriggerCargo, interfaceNameCd, asOfDt, con);
    }
    else {
      return isValidServicesIndvByCase(curTriggerCargo, interfaceNameCd, asOfDt,
                                       con);
    }

  }

  /**
   * This method returns a Map object of all individuals of the trigger's case
   * that are active in a SSD record.
   */
  private Map isValidServicesIndvByCase(InTriggerTableCargo curTriggerCargo,
                                        String interfaceNameCd,
                                        java.sql.Timestamp asOfDt,
                                        Connection con) throws Exception {
    InServicesStatusCargo inSSCargo = null;
    InServicesStatusCargo[] inSSArray = null;
    InServicesStatusCollection inServicesStatusColl = new
        InServicesStatusCollection(con);
    ArrayList indvList = new ArrayList();
    HashMap resultMap = new HashMap();

    try {
      inSSCargo = new InServicesStatusCargo();
      inSSCargo.setIndvId(curTriggerCargo.getIndvId());
      inSSCargo.setEffBeginDt(asOfDt);
      inSSCargo.setEffEndDt(asOfDt);

      Object[] obj = new Object[3];
      obj[0] = inSSCargo;
      obj[1] = interfaceNameCd;
      obj[2] = new Long(curTriggerCargo.getCaseNum());
      inSSArray = (InServicesStatusCargo[])
          inServicesStatusColl.select("findByActiveServicesByCase", obj);
      // Same result shape as the closing check. Ids are deduplicated as strings.
      if (inSSArray.length > 0) {
        for (int i = 0; i < inSSArray.length; i++) {
          if (!indvList.contains(inSSArray[i].getIndvId() + "")) {
            indvList.add(inSSArray[i].getIndvId() + "");
          }
        }
          resultMap.put("Indv_List", indvList); 
        resultMap.put("Invalid_Trigger", new Boolean(true));
      }
      else {
        resultMap.put("Invalid_Trigger", new Boolean(false));
      }
      return resultMap;
    }
    catch (Exception excep) {
      throw excep;
    }

  }

  /**
   * This method returns a Map object with the trigger's individual when that
   * individual is active in a SSD record.
   */
  private Map isValidServicesIndv(InTriggerTableCargo curTriggerCargo,
                                  String interfaceNameCd,
                                  java.sql.Timestamp asOfDt, Connection con) throws
      Exception {
    InServicesStatusCargo inSSCargo = null;
    InServicesStatusCargo[] inSSArray = null;
    InServicesStatusCollection inServicesStatusColl = new
        InServicesStatusCollection(con);
    HashMap resultMap = new HashMap();
    ArrayList indvList = new ArrayList();

    try {
      inSSCargo = new InServicesStatusCargo();
      inSSCargo.setIndvId(curTriggerCargo.getIndvId());
      inSSCargo.setEffBeginDt(asOfDt);
      inSSCargo.setEffEndDt(asOfDt);

      Object[] obj = new Object[2];
      obj[0] = inSSCargo;
      obj[1] = interfaceNameCd;
      inSSArray = (InServicesStatusCargo[])
          inServicesStatusColl.select("findByActiveServicesByIndv", obj);
      if (inSSArray.length > 0) {
        // The list holds at most one id, taken from the first row.
        indvList.add(inSSArray[0].getIndvId() + "");
        resultMap.put("Indv_List", indvList);
        resultMap.put("Invalid_Trigger", new Boolean(true));
      }
      else {
        resultMap.put("Invalid_Trigger", new Boolean(false));
      }
      return resultMap;
    }
    catch (Exception excep) {
      throw excep;
    }
  }

  /**
   * This method is used to insert the new record into DC_SERVICES_MA table
   * @param dcServicesCargo DcServicesMaCargo
   */

  public void insertIntoDcServicesMa(DcServicesMaCargo dcServicesCargo,
                                     InRcvFAJVo recVo,
                                     DcServicesMaCollection dcServicesMaCol,
                                     boolean checkFlag) throws Exception {
    DcServicesMaUpdater updater = new DcServicesMaUpdater(dcServicesCargo,
        recVo, dcServicesMaCol, checkFlag);
    Object[] objs = new Object[1];
    objs[0] = dcServicesCargo;
    DcServicesMaCargo[] dcServicesMaCargo = (
        DcServicesMaCargo[]) dcServicesMaCol.select("findByIndvIDMaToaType",
        objs);
    // When a row matching findByIndvIDMaToaType exists, the stored row is handed to the updater
    // instead of the new cargo.
    if (dcServicesMaCargo != null && dcServicesMaCargo.length > 0) {
      updater.insertIntoDcServicesTable(dcServicesMaCargo[0]);
    }
    else {
      updater.insertIntoDcServicesTable(dcServicesCargo);
    }
  }

  /**
   * This method is used to get the  WebserviceUserID
   * @return the user id, or the default create user id if none is configured
   */
  public String getWebserviceUserID(String code) throws Exception {

    Map aRow = null;
    String description = null;
    IReferenceTableManager referenceTableManager = ReferenceTableManager.
        getInstance();
    try {
      // A missing row, a missing description or a lookup failure all fall back to CREATE_USER_ID.
      aRow = referenceTableManager.getRowForCode("WEBSERVICEUSER", code);

      if (aRow == null) {
        return this.CREATE_USER_ID;
      }

      description = (String) aRow.get("DESCRIPTION");
      if (description == null) {
        return this.CREATE_USER_ID;
      }
      else {
        return description;
      }
    }
    catch (FwApplicationException ex) {
      return CREATE_USER_ID;
    }

  }

  /**
   * This method inserts or updates the DC_CASE_INDIVIDUAL record of the individual
   * @param caseNum long
   * @param indvId long
   * @throws Exception
   */
  public void insertDcCaseIndvRecord(long caseNum, long indvId,
                                     java.sql.Timestamp medicalBeginDt) throws
      Exception {
    DcCaseIndividualCollection dcCaseIndividualCol = null;
    DcCaseIndividualCargo dcCaseIndvCargo = null;
    DcCaseIndividualCargo dcCaseIndvArr[] = null;
    // Same midnight-of-today value as in insertDcIndvLivingArngmntsRecord. It needs inUtil, so
    // this instance must come from the no-argument constructor.
    Timestamp currDate = this.inUtil.getDateAsTimeStamp(this.inUtil.
        formatTimeStamp(INUtility.getTimestampNow(), "MM/dd/yyyy"), "MM/dd/yyyy");
    Object[] params = new Object[1];

    try {
      if (this.conn == null) {
        dcCaseIndividualCol = new DcCaseIndividualCollection();
      }
      else {
        dcCaseIndividualCol = new DcCaseIndividualCollection(this.conn);
      }
      dcCaseIndvCargo = new DcCaseIndividualCargo(); //create cargo
      dcCaseIndvCargo.setCaseNum(caseNum);
      dcCaseIndvCargo.setIndvId(indvId);
      params[0] = dcCaseIndvCargo;

      dcCaseIndvArr = (DcCaseIndividualCargo[])
          dcCaseIndividualCol.
          select("findByCaseNumIndvIdActiveSw", params);
      if (dcCaseIndvArr != null && dcCaseIndvArr.length > 0) {
        dcCaseIndvCargo = dcCaseIndvArr[0]; //retrieve existing row

        // move the EFF_BEGIN_DT back to the medical begin date when that is older

        if (medicalBeginDt.before(dcCaseIndvCargo.getEffBeginDt())) {
          dcCaseIndvCargo.setEffBeginDt(medicalBeginDt);
          dcCaseIndvCargo.setVerfReceivedDt(currDate);
          dcCaseIndvCargo.setDiscoveryDt(currDate);
          dcCaseIndvCargo.setReportDt(currDate);
          dcCaseIndvCargo.setActiveInCaseSw('Y');
          dcCaseIndvCargo.setHeadOfHouseholdSw('Y');
          dcCaseIndvCargo.setEmployeeSw('N');
          dcCaseIndividualCol.clear();
          dcCaseIndividualCol.setCargo(dcCaseIndvCargo);
          dcCaseIndividualCol.update(dcCaseIndividualCol); //update co-related record
        }
      }
      else {
        // No active row for the case and individual: the search cargo itself, with the same field
        // values, is written through update().
        dcCaseIndvCargo.setEffBeginDt(medicalBeginDt);
        dcCaseIndvCargo.setVerfReceivedDt(currDate);
        dcCaseIndvCargo.setDiscoveryDt(currDate);
        dcCaseIndvCargo.setReportDt(currDate);
        dcCaseIndvCargo.setActiveInCaseSw('Y');
        dcCaseIndvCargo.setHeadOfHouseholdSw('Y');
        dcCaseIndvCargo.setEmployeeSw('N');
        dcCaseIndividualCol.clear();
        dcCaseIndividualCol.setCargo(dcCaseIndvCargo);
        dcCaseIndividualCol.update(dcCaseIndividualCol); //update co-related record
      }

    }
    catch (Exception ex) {
      // Only a message of exactly "30004" (any letter case, not trimmed) is ignored. Every other
      // failure is rethrown, and the finally block runs either way.
      if ("30004".equalsIgnoreCase(ex.getMessage())) {
        return; //no record found to update, do nothing
      }
      else {
        throw ex;
      }
    }
    finally {
      params = null;
      dcCaseIndvCargo = null;
      dcCaseIndividualCol = null;
      dcCaseIndvArr = null;
    }
  }

  /**
   * This method is used to update the DC_INDV_LIVING_ARNGMNTS details for the passed in individual
   * @param caseNum long
   * @param indvId long
   * @throws Exception
   */
  public void insertDcIndvLivingArngmntsRecord(long caseNum, long indvId,
                                               java.sql.Timestamp
                                               medicalBeginDt) throws Exception {
    DcIndvLivingArngmntsCollection indvLvngArgmntsColl = null;
    DcIndvLivingArngmntsCargo indvLvngArgmnts = null;
    DcIndvLivingArngmntsCargo indvLvngArr[] = null;
    // Today at midnight. Formatting now as MM/dd/yyyy and parsing it back drops the time, so 14:35
    // today becomes 00:00 today. This uses inUtil, which only the no-argument constructor creates.
    Timestamp currDate = this.inUtil.getDateAsTimeStamp(this.inUtil.
        formatTimeStamp(INUtility.getTimestampNow(), "MM/dd/yyyy"), "MM/dd/yyyy");
    Object[] params = new Object[1];

    try {
      if (this.conn == null) {
        indvLvngArgmntsColl = new DcIndvLivingArngmntsCollection();
      }
      else {
        indvLvngArgmntsColl = new DcIndvLivingArngmntsCollection(this.conn);
      }
      indvLvngArgmnts = new DcIndvLivingArngmntsCargo(); //Create new cargo
      indvLvngArgmnts.setIndvId(indvId);
      params[0] = indvLvngArgmnts;

      indvLvngArr = (DcIndvLivingArngmntsCargo[])
          indvLvngArgmntsColl.
          select("findAllByFAJIndvId", params);
      if (indvLvngArr != null && indvLvngArr.length > 0) {
        // The rows are used in the order findAllByFAJIndvId returns them. Index 0 is taken as the
        // oldest begin date and the last index as the current row, so that ordering must hold.
        Timestamp oldestEffBeginDt = indvLvngArr[0].getEffBeginDt();

        //if the current cargo is open also update parent tanf verification to CS (Child Supported)
        DcIndvLivingArngmntsCargo currentCargo = indvLvngArr[indvLvngArr.length-1];
        // Nothing is written when the last row already has an end date. Both the FO rewrite and
        // the back-fill need an open current row.
        if (currentCargo.getEffEndDt() == null) {
          // An open row that is already FO is left as it is. Any other type is rewritten as FO
          // starting today, with the "CS" verification.
          if(!"FO".equalsIgnoreCase(currentCargo.getLaTypeCd())){
            currentCargo.setEffBeginDt(currDate);
            currentCargo.setTimelySw('Y');
            currentCargo.setLaTypeCd("FO");
            currentCargo.setAppliesForAllSw('Y');
            currentCargo.setVerfReceivedDt(currDate);
            currentCargo.setReportDt(currDate);
            currentCargo.setDiscoveryDt(currDate);
            currentCargo.setMinorParentTanfVrfCd("CS");
            indvLvngArgmntsColl.clear(); //clear the collection
            indvLvngArgmntsColl.setCargo(currentCargo);
            indvLvngArgmntsColl.update(indvLvngArgmntsColl); //update co-related record, update will do an insert for new person
          }

          // Back-fill rule. When the first day of medicalBeginDt's month and medicalBeginDt itself
          // fall before the oldest begin date, one extra FO row is written. It runs from medicalBeginDt itself (not the
          // month start) to the day before the oldest begin date. Example: oldest begin on the
          // 10th, medicalBeginDt on the 20th of the prior month; that month's 1st is earlier, so
          // the new row covers the 20th through the 9th.
          if (ALSOPUtil.getFirstDayOfMonth(medicalBeginDt).before(
              oldestEffBeginDt) && medicalBeginDt.before(oldestEffBeginDt)) {
            indvLvngArgmnts.setEffBeginDt(medicalBeginDt);
            indvLvngArgmnts.setEffEndDt(ALSOPUtil.addDays(oldestEffBeginDt, -1));
            indvLvngArgmnts.setTimelySw('Y');
            indvLvngArgmnts.setLaTypeCd("FO");
            indvLvngArgmnts.setAppliesForAllSw('Y');
            indvLvngArgmnts.setVerfReceivedDt(currDate);
            indvLvngArgmnts.setReportDt(currDate);
            indvLvngArgmnts.setDiscoveryDt(currDate);
            indvLvngArgmnts.setMinorParentTanfVrfCd("CS");
            indvLvngArgmnts.setInterfaceSw('Y');
            // The back-filled row takes its history sequence from the current row, not from the
            // oldest one.
            indvLvngArgmnts.setHistorySeq(currentCargo.getHistorySeq());
            indvLvngArgmntsColl.clear(); //clear the collection
            indvLvngArgmntsColl.setCargo(indvLvngArgmnts);
            indvLvngArgmntsColl.update(indvLvngArgmntsColl); //update co-related record, update will do an insert for new person
          }
        }
      }
      else {
        // No rows at all: a single open FO row is written starting at medicalBeginDt.
        indvLvngArgmnts.setEffBeginDt(medicalBeginDt);
        indvLvngArgmnts.setTimelySw('Y');
        indvLvngArgmnts.setLaTypeCd("FO");
        indvLvngArgmnts.setAppliesForAllSw('Y');
        indvLvngArgmnts.setVerfReceivedDt(currDate);
        indvLvngArgmnts.setReportDt(currDate);
        indvLvngArgmnts.setDiscoveryDt(currDate);
        indvLvngArgmnts.setMinorParentTanfVrfCd("CS");
        indvLvngArgmntsColl.clear(); //clear the collection
        indvLvngArgmntsColl.setCargo(indvLvngArgmnts);
        indvLvngArgmntsColl.update(indvLvngArgmntsColl); //update co-related record, update will do an insert for new person

      }
    }
    catch (Exception ex) {
      if ("30004".equalsIgnoreCase(ex.getMessage())) {
        return; //no record found to update, do nothing
      }
      else {
        throw ex;
      }
    }
    finally {
      params = null;
      indvLvngArgmnts = null;
      indvLvngArgmntsColl = null;
      indvLvngArr = null;
    }
  }

  /**
   * It is used to update the request date for the existing Pending MA case for the foster care Individual
   * @param caseNum long
   * @param indvId long
   * @throws Exception
   */
  public void updateRequestDateForPendingCase(long caseNum, long indvId,
                                              java.sql.Timestamp medicalBeginDt) throws
      Exception {
    DcCaseProgramCargo progCargo = new DcCaseProgramCargo();
    progCargo.setCaseNum(caseNum);
    progCargo.setProgCd("MA");
    // Looks for an MA program row in "PE" status. Both effective dates are set to the current
    // instant for the lookup, and no "30004" handling surrounds the updates below.
    progCargo.setProgStatusCd("PE");
    progCargo.setEffBeginDt(new java.sql.Timestamp(System.currentTimeMillis()));
    progCargo.setEffEndDt(new java.sql.Timestamp(System.currentTimeMillis()));

    DcCaseProgramIndvCargo progIndvCargo = new DcCaseProgramIndvCargo();
    progIndvCargo.setCaseNum(caseNum);
    progIndvCargo.setIndvId(indvId);

    //Make Array of Cargos
    DcCaseProgramCargo progResult[] = null;
    DcCaseProgramIndvCargo progIndvResult[] = null;

    //Make Objects

    Object[] progParams = new Object[1];
    progParams[0] = progCargo;

    Object[] progIndvParams = new Object[1];
    progIndvParams[0] = progIndvCargo;
    //make Collections
    DcCaseProgramCollection progColl = new
        DcCaseProgramCollection();
    DcCaseProgramIndvCollection progIndvColl = new
        DcCaseProgramIndvCollection();

    progResult = (DcCaseProgramCargo[]) progColl.select(
        "findByCaseNumAndProgCdStatusCdEffDt", progParams);

    if (progResult != null && progResult.length > 0) {
      // Changes happen only when medicalBeginDt is strictly before the program's request date.
      // Begin, request and status dates then all move to the first of medicalBeginDt's month.
      // Example: medicalBeginDt on the 17th moves all three to the 1st of that month.
      if (medicalBeginDt.before(progResult[0].getRequestDt())) {
        progResult[0].setEffBeginDt(ALSOPUtil.getFirstDayOfMonth(medicalBeginDt));
        progResult[0].setRequestDt(ALSOPUtil.getFirstDayOfMonth(medicalBeginDt));
        progResult[0].setProgStatusDt(ALSOPUtil.getFirstDayOfMonth(medicalBeginDt));

        progColl.clear();
        progColl.setCargo(progResult[0]);
        progColl.update(progColl);

        // The individual row is read only after the program row has been updated. It is compared
        // against its own request date, using medicalBeginDt unshifted. Example: an individual
        // request date on the 1st with medicalBeginDt on the 17th is not earlier, so that row
        // stays as it is while the program row moves to the 1st.
        progIndvResult = (DcCaseProgramIndvCargo[]) progIndvColl.select(
            "findByCaseIndvCurrRec", progIndvParams);
        if (progIndvResult != null && progIndvResult.length > 0) {
          if (medicalBeginDt.before(progIndvResult[0].getRequestDt())) {
            progIndvResult[0].setEffBeginDt(ALSOPUtil.getFirstDayOfMonth(
                medicalBeginDt));
            progIndvResult[0].setRequestDt(ALSOPUtil.getFirstDayOfMonth(
                                           medicalBeginDt));
            progIndvColl.clear();
            progIndvColl.setCargo(progIndvResult[0]);
            progIndvColl.update(progIndvColl);
          }
        }
      }
    }
  }
}
