package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CAWorker;
import gov.lanvotro.nextgen.common.cargo.custom.Case;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeLanguagesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeSpSkillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeToasCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseCasesAddressesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.util.CaseAssignmentDataReader;
import gov.lanvotro.nextgen.common.util.CaseAssignmentDataWriter;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This will contain methods that will perform Case Assignment Functionality:
 * checking the eligibility of the office workers for a case.
 */
public class CaseAssignmentManager extends AbstractBO {

  protected ILog logger = FwServiceFactory.getInstance().create(ILog.class);
  private Connection connection = null;

  public CaseAssignmentManager() {
    super();
  }

  /**
   * Constructor that accepts connection object as argument.
   * @param conn - Connection object.
   */
  public CaseAssignmentManager(Connection conn) {
    // This connection is reused for all readers and writers created by this manager.
    this.connection = conn;
  }

  /**
   * @param caseNum
   * @param officeNum
   * @param userId
   * @param parentPageID
   * @return the generate error switch
   * @throws Exception
   */
  public boolean doProcess(long caseNum,
    int officeNum, String userId, String parentPageID) throws Exception {

    if (logger.isLoggable(this, 7)) {
      log(7, "Case Assignment Starts :" + caseNum);
    }

    // Case object holding the data of the case being assigned.
    Case cse = new Case();

    boolean genError = false;

    long[] empIds = null;

    // Employee pool length, to avoid repeated size calls
    long totalEmpPoolLength = 0;

    // Holds the Employees that are eligible for the address matching
    List addrMatchedEmployees = null;

    // Holds all the workers to be verified for the case
    ArrayList allWorkers = null;

    // Determines if the case may be an address match.
    boolean addressMatchSw = true;

    long caseSpecialSkillCd = -1;

    EdEligibilityCargo[] edEligCargos = null;
    HashMap specialAccomSwValues = null;
    ArrayList finalEdEligCargos = null;

    try {
      CaseAssignmentDataReader caseDataReader = null;
                  // Every reader and writer uses the injected connection when one was given, and
                  // their default constructor otherwise.
                  if(connection != null){
                        caseDataReader = new CaseAssignmentDataReader(connection);
                  }else{
                        caseDataReader = new CaseAssignmentDataReader();
                  }

   
      // For an SSI cost sharing case the MC EDGs are left out
      EdEligibilityCargo[] tempEdEligCargos = caseDataReader.getEdgProgToaForCaseNum(caseNum);

      int edgsLen = 0;

      if (tempEdEligCargos != null) {
        edgsLen = tempEdEligCargos.length;
      }

      if (edgsLen > 0) {
        finalEdEligCargos = new ArrayList();

        if (isSSICostSharingCase(caseDataReader, caseNum)) {
          for (int i = 0; i < edgsLen; i++) {
            if (!"MC".equalsIgnoreCase(
                  tempEdEligCargos[i].getProgramCd())) {
              finalEdEligCargos.add(tempEdEligCargos[i]);
            }
          }

          // The count must come from the filtered list because it decides doAssign below. If every
          // EDG of an SSI cost sharing case is MC, this becomes 0, the case is marked Denied and
          // only the employee case counter is updated.
          edgsLen = finalEdEligCargos.size();
          edEligCargos = new EdEligibilityCargo[edgsLen];

          for (int i = 0; i < edgsLen; i++) {
            edEligCargos[i] = (EdEligibilityCargo) finalEdEligCargos.get(i);
          }
        } else {
          edEligCargos = tempEdEligCargos;
        }
      }

      // doAssign is false only when no EDG remains. Then workers are not evaluated, and the else
      // branch updates the employee case counter instead.
      boolean doAssign = false;

      // Indicates that all EDGs have been denied for case.
      cse.setAllEdgStatus("Denied");

      // The case is assigned only if it has valid EDGs.
      if (edgsLen > 0) {
        doAssign = true;
        cse.setAllEdgStatus("NotDenied");
      }

      if (doAssign) {
        // retrieve case from MO_EMPLOYEE_CASES
        MoEmployeeCasesCargo[] cargos = caseDataReader.getCaseInfo(caseNum);

        if (logger.isLoggable(this, 7)) {
          if (cargos != null) {
            log(7, "MoEmployeeCasesCargo length:" + cargos.length);

            if (cargos.length == 0) {
              cse.setEmpID(-1);
            }
          } else {
            log(7, "No record found in MO_EMPLOYEE_CASES");
          }
        }

        // If no worker is recorded for the case, use the generic worker -1.
        if (cargos == null || cargos.length == 0) {
          cse.setEmpID(-1);
        }

        // The check above also guards cargos[0]. A null or empty result always leaves the id at
        // -1, so this read only happens when at least one row exists.
        if (cse.getEmpID() != -1) {
          cse.setEmpID(cargos[0].getEmpId());
        }

        cse.setCaseNum(caseNum);

        caseDataReader.setAllSpecialSkillsToCaseObj(cse);

        if (logger.isLoggable(this, 7)) {
          log(7, "No Special Skills?" + cse.isNoSpecialSkillsSw());
        }

        empIds = caseDataReader.getAllWorkersInOffice(
            officeNum);

        int empIdsLen = 0;

        if (empIds != null) {
          empIdsLen = empIds.length;
        }

        log(7, "total number of workers in the office: " + empIdsLen);

        // This exception passes through the catch below, which rethrows it, so the caller never
        // gets a return value in this case.
        if (empIdsLen == 0) {
          log(7, "Exception: No employees in the office.");
          throw new Exception("No employees in the office.");
        }

        // Use a boolean switch to determine if we found an eligible employee.
        boolean isEligEmpFound = false;

        allWorkers = new ArrayList();

        // Picking out the values for the special accommodation flag
        // from a single DAO call.
        specialAccomSwValues = caseDataReader.getSpecialAccomAssignSwOfAllEmployees(officeNum);

        // This fills allWorkers with one worker per office employee. It must run before the
        // relaxation and filter steps below, which read that list.
        isEligEmpFound = checkEmployeeEligibility(officeNum, caseDataReader, allWorkers, empIds, cse, edEligCargos,
            specialAccomSwValues);

        String addrChangeSw = null;

        DcCaseAddressesCargo[] dcCaAddrCargos = caseDataReader.checkForAddressChange(caseNum);
        VDcCaseCasesAddressesCargo[] addrMatchCargos = null;

        // Address matching is not used for a homeless case or for a case needing
        // a special skill other than 0, 1, 2 and 4.
        caseSpecialSkillCd = cse.getSpecialSkillCd();

        // A homeless case always turns matching off. Otherwise, a case needing a skill such as 13
        // turns it off, while skill 0, 1, 2 or 4, or no skill at all, keeps it on.
        if (cse.isHomelessSw() ||
            !cse.isHomelessSw() &&
            !cse.isNoSpecialSkillsSw() &&
            (caseSpecialSkillCd != 0) && (caseSpecialSkillCd != 1) &&
            (caseSpecialSkillCd != 2) && (caseSpecialSkillCd != 4)) {
          addressMatchSw = false;
        }

        // Address matching runs only when the case address change switch is "Y" and matching was
        // not ruled out above.
        if ((addrChangeSw != null) && addrChangeSw.equalsIgnoreCase("Y") &&
            addressMatchSw) {
          // To get the list of AddressMatched employees
          addrMatchedEmployees = getCompanionCaseEmployees(caseNum, officeNum,
              caseDataReader, cse, edEligCargos, allWorkers);

          // Any address matched employee counts as an eligible employee
          if ((addrMatchedEmployees != null) &&
              (addrMatchedEmployees.size() > 0)) {
            isEligEmpFound = true;
          }

          CaseAssignmentDataWriter datawriter = null;
                    if(connection!= null){
                       datawriter = new CaseAssignmentDataWriter(connection);
                    }else{
                       datawriter = new CaseAssignmentDataWriter();
                    }
          datawriter.updateAddrChangeSw(dcCaAddrCargos);
          if (logger.isLoggable(this, 7)) {
            log(7, "the Address has changed for the case Num:" + caseNum);
          }
        }//end of address change sw=Y

        // If a current worker has been selected for the case,
        //  we check his eligibility based on his special skills and programs
        if (cse.getEmpID() != -1) {
          CAWorker curWorker = new CAWorker();
          curWorker.setEmpID(cse.getEmpID());
          // The returned flag can only turn true, never back to false. The current worker is
          // evaluated here only and is not added to allWorkers.
          isEligEmpFound = checkEligibilityOfCurrenetEmp(curWorker,
              caseDataReader, cse, isEligEmpFound, edEligCargos,
              specialAccomSwValues);
        } else {
          // Indicates that the current employee is not eligible for the case.
          cse.setCurrWorkerIsEligSw(false);
        }

        if (logger.isLoggable(this, 7)) {
          log(7, "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
          log(7, "End Checking Current Worker");
          log(7, "%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        }

        // Only if no employee is eligible for a case requiring special skills,
        // special skills are set to true for all the employees that are not
        // special accommodation only.
        log(7,
          "Case Assignment Before the logic: setting special skills to true for all the employees");

        if (!cse.isNoSpecialSkillsSw()) {
          log(7, "case requires special skills");

          // This relaxation applies only when the case needs special skills and nobody qualified.
          // Accommodation only workers keep their switch, so the filter below drops them unless
          // they matched the skill themselves.
          if (!isEligEmpFound) {
            log(7, "No eligible employee found");

            totalEmpPoolLength = allWorkers.size();
            log(7,
              "totalEmpPoolLength Total number of employees in the pool: " +
              totalEmpPoolLength);

            CAWorker tempWorker = null;

            for (int i = 0; i < totalEmpPoolLength; i++) {
              tempWorker = (CAWorker) allWorkers.get(i);

              if (!tempWorker.isSpecialAccomodationOnly()) {
                tempWorker.setAllSpecialSkillsSw(true);
              }
            }
          }
        }

        ArrayList finalWorkers = new ArrayList();
        totalEmpPoolLength = allWorkers.size();

        boolean isToConsiderWorker = false;

        CAWorker tempWorker = null;

        // Special accommodation only workers stay in the pool only when their special skills
        // switch is true; all others are always kept. Example: A (accommodation only, skills
        // true), B (accommodation only, skills false) and C (not accommodation only) leave A and
        // C.
        for (int i = 0; i < totalEmpPoolLength; i++) {
          isToConsiderWorker = false;

          tempWorker = (CAWorker) allWorkers.get(i);

          if (tempWorker.isSpecialAccomodationOnly()) {
            if (tempWorker.isAllSpecialSkillsSw()) {
              isToConsiderWorker = true;
            }
          } else {
            isToConsiderWorker = true;
          }

          if (isToConsiderWorker) {
            finalWorkers.add(tempWorker);
          }
        }

        // Now replace allWorkers with finalWorkers
        allWorkers = finalWorkers;

        log(7,
          "End Case Assignment: setting special skills to true for all the employees");

        if (logger.isLoggable(this, 7)) {
          log(7, "After loadEntity ");
        }

        if (logger.isLoggable(this, 7)) {
          log(7, "Running Rules Engine for Case Assignment :");
        }

        if (logger.isLoggable(this, 7)) {
          log(7, "After Excecute DT ");
        }

        if (logger.isLoggable(this, 7)) {
          log(7, "Writing Case Assignment results to Cargos");
        }

        if (logger.isLoggable(this, 7)) {
          log(7, "After Write Entity ");
        }

        if (logger.isLoggable(this, 7)) {
          log(7, "Generate Error" + genError);
        }
      } else {
        EmployeeBO employeeBO = null;
        employeeBO = (connection != null)
          ? (new EmployeeBO(connection)) : (new EmployeeBO());
          log(7,"Start Of update Case Counter in class:CaseAssignmentManager::");
         employeeBO.updateEmpCaseCounter(caseNum);
         log(7,"End Of update Case Counter in class:CaseAssignmentManager::");
      }
    } //End of Try
    catch (Exception e) {
      log(7, "Exception in Case Assignment: " + e);
      genError = true;
      throw e;
    }

    // genError is set to true only inside the catch, which rethrows. A normal return is therefore
    // always false, and failures reach the caller only as exceptions.
    return genError;
  }

  /**
   * Method to compare Employees special skills with the cases
   * special skills
   *
   * @param worker
   * @param caseObj
   * @param moEmpSpSkills
   * @return
   */
  private CAWorker compareEmployeeSplSkillsWithCase(CAWorker worker,
    Case caseObj, MoEmployeeSpSkillsCargo[] moEmpSpSkills)
    throws Exception {
    int moEmpSpSkillsLen = 0;
    CaseAssignmentDataReader appDataReader = null;

        if(connection != null){
        appDataReader = new CaseAssignmentDataReader(connection);
        }else{
        appDataReader = new CaseAssignmentDataReader();
        }

    long empId = worker.getEmpID();
    long caseSpecialSkill = caseObj.getSpecialSkillCd();
    boolean isSkillExistsForEmp = false;
    String empSkillStr = "";
    int empSkillCd = -1;
    MoEmployeeLanguagesCargo[] langCargos = null;
    int empLangCargosLen = 0;
    MoEmployeeFacilitiesCargo[] moEmpFacilitiesCargos = null;
    int facilitiesLen = 0;

    if (moEmpSpSkills != null) {
      moEmpSpSkillsLen = moEmpSpSkills.length;
    }

    // The loop does not stop at a match, but later rows can only set the flag to true, never reset
    // it.
    for (int i = 0; i < moEmpSpSkillsLen; i++) {
      empSkillStr = moEmpSpSkills[i].getSpecialSkillCd();
      // Employee skill codes must be numeric strings. Any other value throws
      // NumberFormatException, which ends the whole assignment.
      empSkillCd = Integer.parseInt(empSkillStr);

      if (empSkillCd == caseSpecialSkill) {
        // Language skill: the employee must speak the case's language
        if (caseSpecialSkill == 0) {
          langCargos = appDataReader.getLanguageSkillsByEmpID(empId);

          if (langCargos != null) {
            empLangCargosLen = langCargos.length;

            for (int j = 0; j < empLangCargosLen; j++) {
              if (caseObj.getSpokenLanguageTypeCd().equals(langCargos[j].getEmpLangCd())) {
                isSkillExistsForEmp = true;

                break;
              }
            }
          }
        }

        // Facility skill: the employee must serve the case's facility
        else if (caseSpecialSkill == 13) {
          moEmpFacilitiesCargos = appDataReader.getFacilitiesByEmpID(empId);

          if (moEmpFacilitiesCargos != null) {
            facilitiesLen = moEmpFacilitiesCargos.length;
          }

          for (int j = 0; j < facilitiesLen; j++) {
            if (moEmpFacilitiesCargos[j].getProviderId() == caseObj.getFacilitiesId()) {
              worker.setFacilitiesSw(true);
              isSkillExistsForEmp = true;
              break;
            }
          }
        } else {
          // For any other skill code, matching the code alone is enough.
          isSkillExistsForEmp = true;
        }
      }
    }

    // Always overwrites the switch, so a worker with no skill rows or no matching code ends with
    // false.
    if (isSkillExistsForEmp) {
      worker.setAllSpecialSkillsSw(true);
    } else {
      worker.setAllSpecialSkillsSw(false);
    }

    // Returns the same worker object, updated in place.
    return worker;
  }

  /**
   * Method to compare employee's program and toa skills with that
   * of the case. If the employee has all the case's edgs/progs/toa
   * then the employee's allProgramsSw is set to true
   * @param aWorker
   * @param edEligCaseCargos
   * @return
   */
  private CAWorker compareEmpProgToaSkillsWithCase(CAWorker aWorker,
    EdEligibilityCargo[] edEligCaseCargos) throws Exception {
    try {
      CaseAssignmentDataReader caseDataReader = null;

      if (connection != null) {
        caseDataReader = new CaseAssignmentDataReader(connection);
      } else {
        caseDataReader = new CaseAssignmentDataReader();
      }

      ArrayList toaArryList = new ArrayList();
      ArrayList pgmArryList = new ArrayList();

      int noOfCaseEdgs = 0;
      int progListLen = 0;
      int toaListLen = 0;
      String programCd = null;

      //getting all Toas for the Employee
      MoEmployeeToasCargo[] empToaList = caseDataReader.getEmpToaDetails(aWorker.getEmpID());

      //getting all Programs for the Employee
      MoEmployeeProgramsCargo[] empProgList = caseDataReader.getEmpProgramDetails(aWorker.getEmpID());

      if (edEligCaseCargos != null) {
        noOfCaseEdgs = edEligCaseCargos.length;
      }

      if (empProgList != null) {
        progListLen = empProgList.length;
      }

      if (empToaList != null) {
        toaListLen = empToaList.length;
      }

      log(7, "Number of Valid EDGs" + noOfCaseEdgs);

      boolean eligibleWorker = false;

      //adding all the accumulated Toa For the Employee to the ArrayList
      for (int toaIdx = 0; toaIdx < toaListLen; toaIdx++) {
        toaArryList.add(empToaList[toaIdx].getTypeOfAssistanceCd());
      }

      //adding all the accumulated Programs For the Employee to the ArrayList
      for (int pgmIdx = 0; pgmIdx < progListLen; pgmIdx++) {
        pgmArryList.add(empProgList[pgmIdx].getProgramCd());
      }

      if (logger.isLoggable(this, 7)) {
        log(7, "Number of Valid EDGs" + noOfCaseEdgs);
      }

      // If the employee has TOAs, compare the employee TOAs with the case TOAs;
      // otherwise compare the employee programs with the case programs.

      if (toaListLen > 0) {
        boolean allToas = true;

        for (int j = 0; j < noOfCaseEdgs; j++) {
          if (!toaArryList.contains(edEligCaseCargos[j].getTypeOfAssistanceCd())) {
            allToas = false;

            break;
          }
        }

        // When some case TOA is missing, only a TOA inclusive worker can still qualify, and one
        // matching TOA is enough. Example: case TOAs [A, B], employee TOAs [A]: inclusive gives
        // eligible, not inclusive gives not eligible.
        if (allToas) {
          eligibleWorker = true;
        } else {
          for (int edgIdx = 0; edgIdx < noOfCaseEdgs; edgIdx++) {
            //comparing toa of the employee with that of in the case.
            if (toaArryList.contains(edEligCaseCargos[edgIdx].getTypeOfAssistanceCd())) {
              if (aWorker.isTOAInclusiveSw()) {
                // If TOA inclusive switch is true, it is eligible  case
                eligibleWorker = true;

                break;
              }
            } else {
              // If the EDG toa is not matched and the employee is not TOA inclusive,
              // the employee is not eligible for the case.
              if (!aWorker.isTOAInclusiveSw()) {
                eligibleWorker = false;

                break;
              }
            }
          }
        }
      } //toa
      else if (progListLen > 0) {
        // The program path starts eligible, and every case EDG program must be among the
        // employee's programs.
        eligibleWorker = true;

        for (int edgIdx = 0; edgIdx < noOfCaseEdgs; edgIdx++) {
          //comparing program of the employee with that of in the case.
          programCd = edEligCaseCargos[edgIdx].getProgramCd();

          /**
           * Identify if the ME is a part of any the EDGs, if so replace that with MA
           */
          if ((programCd != null) && programCd.equals("ME")) {
            programCd = "MA";
          }

          if (!pgmArryList.contains(programCd)) {
            eligibleWorker = false;

            break;
          }
        }
      }

      if (eligibleWorker) {
        aWorker.setAllProgramsSw(true);
      } else {
        aWorker.setAllProgramsSw(false);
      }

      if (logger.isLoggable(this, 7)) {
        log(7,
          "EmpId:" + aWorker.getEmpID() + " Set Workers All Program Switch: " +
          aWorker.isAllProgramsSw());
      }

      return aWorker;
    } //End of Try
    catch (Exception e) {
      log(7,
        "Exception in compareEmpProgToaSkillsWithCase() :: " + e.getMessage());
      throw e;
    }
  }

  /**
   * getting the employee inclusive info from the DB.
   * @param aEmpId
   * @return
   * @throws Exception
   */
  private boolean getEmpInclusiveInfo(long aEmpId)
    throws Exception {
    CaseAssignmentDataReader caseDataReader = null;

    if (connection != null) {
      caseDataReader = new CaseAssignmentDataReader(connection);
    } else {
      caseDataReader = new CaseAssignmentDataReader();
    }

    boolean TOAInclusive = false;

    try {
      // geting the employee Inclusive info from MO_EMPLOYEES table
      MoEmployeesCargo[] moEmpCargos = caseDataReader.getEmployeeInfo(aEmpId );

      //finding the TOA inclusive of the employee
      if ((moEmpCargos != null) && (moEmpCargos.length > 0)) {
        if (logger.isLoggable(this, 7)) {
          log(7,
            "EmpId: " + aEmpId + " moEmpCargos.length: " + moEmpCargos.length);
        }

        // Only the first employee row is read, and only 'Y' makes the worker TOA inclusive. No row
        // gives false.
        char inclusiveSw = moEmpCargos[0].getCaseInclusionSw();

        if (inclusiveSw == 'Y') {
          TOAInclusive = true;

          if (logger.isLoggable(this, 7)) {
            log(7, "TOAinclusive switch true for Emp Id: " + aEmpId);
          }
        } else {
          TOAInclusive = false;
        }
      }

      return TOAInclusive;
    } //End of Try
    catch (Exception e) {
      log(7, "Exception in getEmpInclusiveInfo() : " + e.getMessage());
      throw e;
    }
  }

  /**
   * Builds one worker per id in empIds and appends it to the caller's list. The returned flag
   * reflects special skills only, not programs or TOAs.
   */
  private boolean checkEmployeeEligibility(long officeNum,
    CaseAssignmentDataReader caseDataReader, List allWorkers, long[] empIds, Case caseObj,
    EdEligibilityCargo[] edEligCargos, Map specialAccomSwValues) throws Exception {
    MoEmployeeSpSkillsCargo[] moEmpSpSkills = null;

    CAWorker wokr;
    boolean isEligEmpFound = false;
    int empIdsLen = 0;
    Boolean tempSkillsOnlySw = null;

    try {
      if (empIds != null) {
        empIdsLen = empIds.length;
      }

      for (int i = 0; i < empIdsLen; i++) {
        wokr = new CAWorker();

        long empID = empIds[i];
        wokr.setEmpID(empID);

        long noOfCases = caseDataReader.getNoOfCases(wokr.getEmpID());
        wokr.setNumOfCases(noOfCases);

        // To get the employee special skills and to validate them against the case special skills
        moEmpSpSkills = caseDataReader.getSpecialSkillsByEmpID(empID);
        // The map is keyed by Long employee id, and it must not be null, since get is called on it
        // directly.
        tempSkillsOnlySw = (Boolean) specialAccomSwValues.get(new Long(empID));

        if (!caseObj.isNoSpecialSkillsSw()) {
          wokr = compareEmployeeSplSkillsWithCase(wokr, caseObj, moEmpSpSkills);

          if (wokr.isAllSpecialSkillsSw()) {
            isEligEmpFound = true;
          }
        }

        // If the no_special_skills_sw of the case object is true  
        else if ((moEmpSpSkills != null) && (moEmpSpSkills.length != 0)) {
          // So we will not check the case special skills with the employee skills but
          // based on the special accommodation only switch we will set the allspecialskillsSw
          wokr.setAllSpecialSkillsSw(false);

          if ((tempSkillsOnlySw != null) && (!tempSkillsOnlySw.booleanValue())) {
            // As the employee is not special accommodation only, he should be considered as one eligible employee
            isEligEmpFound = true;
            wokr.setAllSpecialSkillsSw(true);
          }
        } else {
          // If there are no employee special skills found , populate all special skills as true
          // and considers as one eligible employee
          wokr.setAllSpecialSkillsSw(true);
          isEligEmpFound = true;
        }

        //Checking for the inclusiveness of the employee
        boolean TOAInclusiveSw = getEmpInclusiveInfo( wokr.getEmpID());
        wokr.setTOAInclusiveSw(TOAInclusiveSw);

        // An employee missing from the accommodation map is treated as not accommodation only.
        wokr.setSpecialAccomodationOnly(false);

        if (tempSkillsOnlySw != null) {
          wokr.setSpecialAccomodationOnly(tempSkillsOnlySw.booleanValue());
        }

        // To get the employee programs and toas and to compare them to the edEligCargos.
        wokr = compareEmpProgToaSkillsWithCase(wokr, edEligCargos);

        //Add the worker to the allWorkers List
        allWorkers.add(wokr);
      }

      return isEligEmpFound;
    } catch (Exception e) {
      log(7,
        "Exception occured in checkEmployeeEligibility method of CaseAssignmentManager: " +
        e.getMessage());
      throw e;
    }
  }

  /**
   * This method adds the employees of the cases with an address matching
   * the given case to the worker list and returns their ids.
   * @param caseNum
   * @param officeNum
   * @param caseDataReader
   * @param cse
   * @param edEligCargos
   * @param allWorkers
   * @return
   * @throws Exception
   */
  private List getCompanionCaseEmployees(long caseNum, long officeNum,
    CaseAssignmentDataReader caseDataReader, Case cse, EdEligibilityCargo[] edEligCargos,
    List allWorkers) throws Exception {
    DcCaseAddressesCargo caseAddrCargo = null;
    VDcCaseCasesAddressesCargo[] addrMatchCargos = null;
    long adrMatchCaseNum = 0;

    long addrMatchEmpID = 0;
    CAWorker wrkAddrMatch = null;
    ArrayList addrMatchedEmployees = null;
    DcCaseAddressesCargo[] dcCaseAddressesCargos = null;

    int numofAddrMatch = 0;

    long noOfCases = -1;

    try {
      caseAddrCargo = new DcCaseAddressesCargo();

      //use caseDataReader to get the case address details for the given case num
      dcCaseAddressesCargos = caseDataReader.getCurrentCaseAddress(caseNum);

      //with the data got from the above DAO call, populate the corresponding case address cargo
      if ((dcCaseAddressesCargos != null) && (dcCaseAddressesCargos.length > 0)) {
        caseAddrCargo.setAddrAptNum(dcCaseAddressesCargos[0].getAddrAptNum());
        caseAddrCargo.setAddrAptNum(dcCaseAddressesCargos[0].getAddrAptNum());
        caseAddrCargo.setAddrCity(dcCaseAddressesCargos[0].getAddrCity());
        caseAddrCargo.setAddrCountyCd(dcCaseAddressesCargos[0].getAddrCountyCd());
        caseAddrCargo.setAddrDwellingTypeCd(dcCaseAddressesCargos[0].getAddrDwellingTypeCd());
        caseAddrCargo.setAddrLine(dcCaseAddressesCargos[0].getAddrLine());
        caseAddrCargo.setAddrStateCd(dcCaseAddressesCargos[0].getAddrStateCd());
        caseAddrCargo.setAddrStDirCd(dcCaseAddressesCargos[0].getAddrStDirCd());
        caseAddrCargo.setAddrStNm(dcCaseAddressesCargos[0].getAddrStNm());
        caseAddrCargo.setAddrStNum(dcCaseAddressesCargos[0].getAddrStNum());
        caseAddrCargo.setAddrStNumFrac(dcCaseAddressesCargos[0].getAddrStNumFrac());
        caseAddrCargo.setAddrStTypeCd(dcCaseAddressesCargos[0].getAddrStTypeCd());
        caseAddrCargo.setAddrTypeCd(dcCaseAddressesCargos[0].getAddrTypeCd());
        caseAddrCargo.setAddrZip4(dcCaseAddressesCargos[0].getAddrZip4());
        caseAddrCargo.setAddrZip5(dcCaseAddressesCargos[0].getAddrZip5());
      }

      addrMatchCargos = caseDataReader.getAddressMatches(caseAddrCargo, officeNum);

      if (addrMatchCargos != null) {
        numofAddrMatch = addrMatchCargos.length;
      }

      if (logger.isLoggable(this, 7)) {
        log(7, "Total number of Addr Match " + numofAddrMatch);
      }

      // if the address match has employees, then do ....
      if (numofAddrMatch > 0) {
        //set the addr flag sw of the case to true, as there employees for the addr match case
        cse.setAddrFlagSw(true);

        // take the list of employees that are eligible for this address match
        addrMatchedEmployees = new ArrayList();

        //Based on the caseNums, get the empIds by using the caseDataReader
        for (int i = 0; i < numofAddrMatch; i++) {
          //get the caseNum from the each address match row
          adrMatchCaseNum = addrMatchCargos[i].getT1CaseNum();

          //Based on the caseNum get the Employee Cases from the caseDataReader
          MoEmployeeCasesCargo[] empCasesCargos = caseDataReader.getEmpByCaseNum(adrMatchCaseNum);

          // Only the first employee of each matched case is taken. An employee on several matched
          // cases is added once per case, both to the returned list and to allWorkers.
          if ((empCasesCargos != null) && (empCasesCargos.length >= 1)) {
            wrkAddrMatch = new CAWorker();

            // Consider only one case and its relative employee, as the case is related to similar address as that of the submitted case
            addrMatchEmpID = empCasesCargos[0].getEmpId();
            addrMatchedEmployees.add(new Long(addrMatchEmpID));

            wrkAddrMatch.setEmpID(addrMatchEmpID);

            //use caseDataReader to get the number of cases of the employee
            noOfCases = caseDataReader.getNoOfCases(addrMatchEmpID);
            wrkAddrMatch.setNumOfCases(noOfCases);
            // Address matched workers get the special skills switch without a skill check, and
            // their program/TOA switch is still computed.
            wrkAddrMatch.setAllSpecialSkillsSw(true);
            wrkAddrMatch.setAddrMatchWrkSw(true);

            //Checking for the inclusiveness of the employee
            boolean inclusiveSw = getEmpInclusiveInfo( wrkAddrMatch.getEmpID());
            wrkAddrMatch.setTOAInclusiveSw(inclusiveSw);
            wrkAddrMatch = compareEmpProgToaSkillsWithCase(wrkAddrMatch, edEligCargos);

            //Add the worker to the allWorkers List
            allWorkers.add(wrkAddrMatch);
          }
        }
      }

      // Returns null when no address match is found.
      return addrMatchedEmployees;
    } catch (Exception e) {
      log(7,
        "Exception occured in getCompanionCaseEmployees method of CaseAssignmentManager: " +
        e.getMessage());
      throw e;
    }
  }

  private boolean checkEligibilityOfCurrenetEmp(CAWorker curWorker,
    CaseAssignmentDataReader caseDataReader, Case cse, boolean isEligEmpFound,
    EdEligibilityCargo[] edEligCargos, Map specialAccomSwValues) throws Exception {
    long noOfCases = -1;
    MoEmployeeSpSkillsCargo[] spSkillcargos = null;
    boolean inclusiveSw = false;

    try {
      // use caseDataReader to get the number of active cases for this current employee
      noOfCases = caseDataReader.getNoOfCases(cse.getEmpID());

      // set number of cases to this current employee CA worker object
      curWorker.setNumOfCases(noOfCases);

      spSkillcargos = caseDataReader.getSpecialSkillsByEmpID(curWorker.getEmpID());

      curWorker.setSpecialAccomodationOnly(false);

      Boolean tempSkillsOnlySw = (Boolean) specialAccomSwValues.get(new Long(
            cse.getEmpID()));

      if (tempSkillsOnlySw != null) {
        curWorker.setSpecialAccomodationOnly(tempSkillsOnlySw.booleanValue());
      }

      if (!cse.isNoSpecialSkillsSw()) {
        curWorker = compareEmployeeSplSkillsWithCase(curWorker, cse, spSkillcargos);

        if (curWorker.isAllSpecialSkillsSw()) {
          isEligEmpFound = true;
        }
      }
      // If the no_special_skills_sw of the case object is true  
      else if ((spSkillcargos != null) && (spSkillcargos.length != 0)) {
        // Unlike the office loop, a missing accommodation map entry means not accommodation only
        // here. The current worker then gets the switch set to true.
        if (!curWorker.isSpecialAccomodationOnly()) {
          curWorker.setAllSpecialSkillsSw(true);
          isEligEmpFound = true;
        } else {
          curWorker.setAllSpecialSkillsSw(false);
        }
      } else {
        // If there are no employee special skills found , populate all special skills as true
        // and considers as one eligible employee
        curWorker.setAllSpecialSkillsSw(true);
        isEligEmpFound = true;
      }

      //Checking for the inclusiveness of the employee
      inclusiveSw = getEmpInclusiveInfo( curWorker.getEmpID());
      curWorker.setTOAInclusiveSw(inclusiveSw);
      curWorker = compareEmpProgToaSkillsWithCase(curWorker, edEligCargos);

      // The current worker is eligible with all programs and all special skills. Otherwise they
      // are eligible with all programs only when nobody else qualified and they are not
      // accommodation only.
      if (curWorker.isAllProgramsSw() && curWorker.isAllSpecialSkillsSw()) {
        cse.setCurrWorkerIsEligSw(true);
      } else if (!isEligEmpFound && curWorker.isAllProgramsSw() &&
          !curWorker.isSpecialAccomodationOnly()) {
        cse.setCurrWorkerIsEligSw(true);
      }

      return isEligEmpFound;
    } catch (Exception e) {
      log(7,
        "Exception occured in checkEligibilityOfCurrenetEmp method of CaseAssignmentManager: " +
        e.getMessage());
      throw e;
    }
  }

  /**
   * This method will tell if the passed caseNum has the program MA with medicaid
   * type SS and the program MC with status PE (or) AP.
   *
   * @param caseDataReader
   * @param caseNum
   * @return
   * @throws Exception
   */
  private boolean isSSICostSharingCase(CaseAssignmentDataReader caseDataReader, long caseNum)
    throws Exception {
    boolean retVal = false;
    DcCaseProgramCollection casePrograms = null;
    DcCaseProgramCargo progCargo = null;
    long progsLen = 0;
    boolean isMASSI = false;
    boolean isMC = false;

    try {
      log(7,
        "Entered in to isSSICostSharingCase method of CaseAssignmentManager");
      casePrograms = caseDataReader.getAllProgsForCase(caseNum);

      if (casePrograms != null) {
        progsLen = casePrograms.size();
      }

      for (int i = 0; i < progsLen; i++) {
        progCargo = casePrograms.getResults(i);

        // MA with Medicaid type SS and MC with status PE or AP may come from different rows. The
        // flags accumulate across rows, and the comparison ignores case. A null collection gives
        // false.
        if ("MA".equalsIgnoreCase(
              progCargo.getProgCd()) &&
            "SS".equalsIgnoreCase(
              progCargo.getMedicaidTypeCd())) {
          isMASSI = true;
        }

        if ("MC".equalsIgnoreCase(
              progCargo.getProgCd()) &&
            ("PE".equalsIgnoreCase(
                progCargo.getProgStatusCd()) ||
              "AP".equalsIgnoreCase(
                progCargo.getProgStatusCd()))) {
          isMC = true;
        }

        if (isMASSI && isMC) {
          retVal = true;

          break;
        }
      }
    } catch (Exception e) {
      log(4,
        "Exception occured in isSSICostSharingCase method of CaseAssignmentManager: " +
        e.getMessage());
      throw e;
    }

    log(7,
      "Exiting from isSSICostSharingCase method of CaseAssignmentManager:" +
      retVal);

    return retVal;
  }
}
