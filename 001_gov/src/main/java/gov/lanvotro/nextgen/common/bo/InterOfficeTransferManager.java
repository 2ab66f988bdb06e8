package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.Application;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseSpIndCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoCase;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeEmpCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeEmpCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.WorkerCollection;
import gov.lanvotro.nextgen.common.util.AppAssignmentDataReader;
import gov.lanvotro.nextgen.common.util.CaseAssignReassignUtil;
import gov.lanvotro.nextgen.common.util.CaseTransferDataReader;
import gov.lanvotro.nextgen.common.util.EmployeeSearchCriteria;
import gov.lanvotro.nextgen.common.util.TransferCaseEntityLoader;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
*  This Business Logic object is dealing with interoffice transfer business logic
*/

public class InterOfficeTransferManager extends AbstractBO {
    //Connection supplied by the caller
    private Connection conn = null;

    /**
     * Without a connection, every helper built by this object uses its own no-argument
     * constructor.
     */
    public InterOfficeTransferManager() {
        super();
    }

    /**
     * The connection is handed to every helper this object builds, so their work shares the
     * caller's connection.
     */
    public InterOfficeTransferManager(Connection conn) {
        this.conn = conn;
    }

    /*
      * This Method finds eligible workers in the destination office for the given case/apps and
      * transfers the case/apps to that office.
      *
      * @Param  caseNums - list of Case/App nums at the outbox
      *         sourceOffNum - Office number from where the case/apps being transferred
      *         destOfficeNum - Office number to where the case/apps being transferred
      *         miscParams - actual case number, user id and parent page id
      * @Return Map - Result of the transfer with its status code
      *         Contains the reason of failure if can not be transferred
      * @Exception
      */

    public Map processCaseTransfer(List caseNums, long sourceOffNum, long destOfficeNum, Map miscParams)
            throws Exception {
        Map returnMap = null;
        CaseAssignReassignUtil caseReassignUtil = null;
        TransferCaseEntityLoader transferCaseEntityLoader = null;
        DcCaseSpIndCargo[] dcCaseSpInCargos = null;
        WorkerCollection companionWorkers = null;
        long actualCaseNum = 0;
        String actualCaseStr = null;
        MoCase caseObj = null;
        long receivingEmpId = 0;
        Map allCasesToas = null;
        WorkerCollection globalWorkers = null;
        String caseNumStr = null;
        boolean generateError = false;
        String userId = null;
        String parentPageId = null;
        boolean isCompanion = false;

        try {
            log(7, "Entered in to InterOfficeTransferManager.processCaseTransferMethod");
            returnMap = new HashMap();
            caseObj = new MoCase();
            allCasesToas = new HashMap();

            // Instantiating DataReader and Utility Classes
            if (conn == null) {
                caseReassignUtil = new CaseAssignReassignUtil();
                // Starts as an empty collection so the size check below can run even when no
                // companion case is valid.
                companionWorkers = new WorkerCollection();
            } else {
                caseReassignUtil = new CaseAssignReassignUtil(conn);
                companionWorkers = new WorkerCollection(conn);
            }
            transferCaseEntityLoader = new TransferCaseEntityLoader();

            //fetch actualCaseNumber and set to caseObj
            actualCaseStr = (String) miscParams.get("ACT_CASE_NUM");
            // ACT_CASE_NUM must be a numeric string. A missing or non-numeric value throws
            // NumberFormatException, which the catch below rethrows.
            actualCaseNum = Long.parseLong(actualCaseStr);
            log(7, "Inter Office transfer starts for caseNum:" + actualCaseStr + " Companion cases: " + caseNums.toString());
            caseObj.setCaseNum(actualCaseNum);

            // Finds out if there is any Companion case valid for this case or not.
            if (caseReassignUtil.isCompanionValid(actualCaseNum)) {
                log(7, "Companion is valid for case Num:" + actualCaseNum);
                caseObj.setAddrFlagSw(true);

                // Fetch the companion cases in the destination office and the
                // workers assigned to those cases there
                long companionCaseNum = 0;
                StringBuffer companionCaseNumBuffer = new StringBuffer();
                EmployeeSearchCriteria employeeSearchCriteria = new EmployeeSearchCriteria();

                VMoEmployeeEmpCasesCollection moEmployeeEmpCasesCollection =
                        caseReassignUtil.fetchCompanionCases(actualCaseNum, destOfficeNum);
                if ((moEmployeeEmpCasesCollection != null) && (moEmployeeEmpCasesCollection.size() > 0)) {
                    for (int k = 0; k < moEmployeeEmpCasesCollection.size(); k++) {
                        companionCaseNum = ((VMoEmployeeEmpCasesCargo) moEmployeeEmpCasesCollection.get(k)).getCaseNum();
                        companionCaseNumBuffer.append(companionCaseNum + ",");
                    }
                    // Drops the trailing comma, so cases 101 and 102 give "101,102". This only
                    // runs when at least one case was appended, so the string is never empty here.
                    companionCaseNumBuffer.replace(companionCaseNumBuffer.length() - 1, companionCaseNumBuffer.length(), "");
                    employeeSearchCriteria.setCaseNum(companionCaseNumBuffer.toString());
                    // Fetch workers of the companion cases in the destination office
                    companionWorkers = caseReassignUtil.getCompanionCaseWorkers(destOfficeNum, employeeSearchCriteria);
                }
            }

            // if no companion workers found using companion case number then execute normal logic
            if (companionWorkers.size() <= 0) {
                log(7, "no companion workers found .. invoke nomal logic");
                allCasesToas = populateAllCaseToas(caseNums); // populate AllCase Toas before getting each case EmpList;
                if (allCasesToas == null) {
                    allCasesToas = new HashMap();
                }
                log(7, "Start getting eligible employee for each case/app");

                for (int i = 0; i < caseNums.size(); i++) {
                    caseNumStr = (String) caseNums.get(i);
                    log(7, "Getting eligible employees for case/app: " + caseNumStr);

                    // generate new list for eligible employees for each case/app and marge with existing workers
                    if (caseNumStr.startsWith("T")) {
                        // Each call's result replaces globalWorkers and is passed into the next
                        // call, so later cases/apps see the workers left by earlier ones. The
                        // first call receives null.
                        globalWorkers = getEligibleEmployeeForApp(caseNumStr, destOfficeNum, globalWorkers);
                    } else {
                        // The lookup key must be a Long, because populateAllCaseToas stores Long
                        // keys. An Integer or String key would never match and would pass null.
                        globalWorkers = getEligibleEmployeeForCase(Long.parseLong(caseNumStr), destOfficeNum, (EdEligibilityCargo[]) allCasesToas.get(
                                new Long(caseNumStr)), globalWorkers);
                    }

                    // The first case/app with no eligible worker stops the whole transfer. Later
                    // entries are not checked and nothing is transferred.
                    if (globalWorkers == null || globalWorkers.size() == 0) {
                        log(7, "Number of eligible employees for case/app: " + caseNumStr + " are:" + 0);
                        generateError = true;
                        returnMap.put("statusCode", "11111");
                        returnMap.put("errorCode", "11111");
                        returnMap.put("reason", "No eligible worker found for the case(s): " + caseNums.toString());
                        return returnMap;
                    } else {
                        log(7, "Number of eligible employees for case/app: " + caseNumStr + " are:" + globalWorkers.size());
                    }
                }

                // eligible worker objects for case transfers called once for all workers instead of once for each worker
                caseReassignUtil.populateWorkersObjForCaseTransfer(globalWorkers);
                log(7, "Finished populating worker objects from worker collection");
            } else {
                caseObj.setAddrMatchSw(true);
                log(7, "Companion case workers found: number of companion case workers: " + companionWorkers.size());
                // populate worker objects for companion case transfer
                caseReassignUtil.populateCompanionWorkersObj(companionWorkers);
                log(7, "Finished populating worker objects from worker collection");
                // Tells the transfer that workers came from companion cases rather than per-case
                // eligibility.
                isCompanion = true;
            }
            log(7, "Rules Engine initialized");
            transferCaseEntityLoader.setNewLogic(true);

            //map containing error information
            returnMap = new HashMap();
            if (generateError) {
                returnMap.put("statusCode", "11111");
                returnMap.put("errorCode", "11111");
                returnMap.put("reason", "No eligible worker found for the case(s): " + caseNums.toString());
                return returnMap;
            }
            userId = (String) miscParams.get("USER_ID");
            parentPageId = (String) miscParams.get("PARENT_PAGE_ID");

            // The map returned by the transfer replaces the local map, and the success status and
            // EMP_ID are added to it.
            returnMap = caseReassignUtil.trnasferAllAppsCases(caseNums, sourceOffNum, receivingEmpId, destOfficeNum, allCasesToas, userId, parentPageId, isCompanion);
            returnMap.put("statusCode", "0000");
            returnMap.put("EMP_ID", new Long(receivingEmpId));
        } catch (Exception e) {
            if (returnMap != null) {
                returnMap.put("statusCode", "11111");
                returnMap.put("errorCode", "11111");
                returnMap.put("reason", e.getMessage());
            }
            throw e;
        }
        return returnMap;
    }

    /*
      *  This method finds all the eligible worker employees of the given Office for the given case.
      *  Process:
      *  1.  Find Special Skills of the given case
      *  2.  Find the Programs and Toas for each offer of the Case
      *  3.  Fetch all workers of the destination office matching the search criteria
      *  4.  Check each worker's eligibility for the case transfer
      *
      * @Param caseNum
      * @Return WorkerCollection
      * @Exception
      */

    public WorkerCollection getEligibleEmployeeForCase(long caseNum, long destOffNum, EdEligibilityCargo[] edEligCargos,
                                                       WorkerCollection globalWorkers) throws Exception {

        // variable declaration
        WorkerCollection workerColl = null;
        CaseTransferDataReader dataReader = null;
        MoCase caseObj = null;
        String specialMAToas = null;
        CaseAssignReassignUtil assignReassignUtil = null;
        ArrayList caseToas = null;
        ArrayList casePrograms = null;
        EmployeeBO employeeBO = null;
        DcCasesCargo dcCasesCargo = null;
        boolean isIntakePendingCase = false;
        String tempProgCd = null;

        try {
            caseObj = new MoCase();
            // method initialisation
            if (conn == null) {
                dataReader = new CaseTransferDataReader();
                assignReassignUtil = new CaseAssignReassignUtil();
                employeeBO = new EmployeeBO();
            } else {
                dataReader = new CaseTransferDataReader(conn);
                assignReassignUtil = new CaseAssignReassignUtil(conn);
                employeeBO = new EmployeeBO(conn);
            }

            //Check whether it is an Intake pending case or not
            dcCasesCargo = employeeBO.fetchDcCaseCargo(caseNum);
            // A case counts as intake pending only when the mode is "IN" and the status is "PE".
            // Such a case is searched without TOAs or programs.
            if ("IN".equals(dcCasesCargo.getCaseModeCd()) && "PE".equals(dcCasesCargo.getCaseStatusCd())) {
                isIntakePendingCase = true;
            }

            //set all the special skills of the case
            caseObj.setCaseNum(caseNum);
            dataReader.setAllSpecialSkillsToCaseObj(caseObj);

            // build the search criteria for the destination office
            EmployeeSearchCriteria employeeSearchCriteria = new EmployeeSearchCriteria();
            employeeSearchCriteria.setOfficeNum(destOffNum);
            // With no special skill, "%" is sent in place of a skill code.
            if (!caseObj.isNoSpecialSkillsSw()) {
                employeeSearchCriteria.setCaseSkillCd(String.valueOf(caseObj.getSpecialSkillCd()));
            } else {
                employeeSearchCriteria.setCaseSkillCd("%");
            }

            //Create Case TOAs and CasePrograms from the eligibility cargos
            StringBuffer caseToa = new StringBuffer();
            StringBuffer caseProg = new StringBuffer();
            caseToas = new ArrayList();
            casePrograms = new ArrayList();

            // Builds quoted comma-separated lists, so TOAs A1 and B2 become "'A1','B2'".
            // Duplicates stay in the string, but each value appears only once in caseToas and
            // casePrograms. A null array throws here and is wrapped below.
            if (edEligCargos.length != 0 && !isIntakePendingCase) {
                for (int k = 0; k < edEligCargos.length; k++) {
                    caseToa.append("'" + edEligCargos[k].getTypeOfAssistanceCd() + "',");
                    if (!caseToas.contains(edEligCargos[k].getTypeOfAssistanceCd())) {
                        caseToas.add(edEligCargos[k].getTypeOfAssistanceCd());
                    }
                    tempProgCd = edEligCargos[k].getProgramCd();
                    // "ME" is recorded as "MA", so both codes count as one program in the string
                    // and in the list.
                    if ("ME".equals(tempProgCd)) {
                        tempProgCd = "MA";
                    }
                    caseProg.append("'" + tempProgCd + "',");
                    if (!casePrograms.contains(tempProgCd)) {
                        casePrograms.add(tempProgCd);
                    }
                }
                // Removes the trailing comma from each list. The loop ran at least once because
                // the array length is non-zero.
                caseToa.replace(caseToa.length() - 1, caseToa.length(), "");
                caseProg.replace(caseProg.length() - 1, caseProg.length(), "");
            } else {
                // A single empty quoted value is used so the criteria never gets an empty list.
                caseToa.append("''");
                caseProg.append("''");
            }
            employeeSearchCriteria.setCaseToa(caseToa.toString());
            employeeSearchCriteria.setCaseProg(caseProg.toString());

            // get Special MA Toas string list for the case
            specialMAToas = assignReassignUtil.getSpecialMAToas(caseNum);
            // Special MA TOAs are added only when the string is non-null and non-empty. Otherwise
            // the criteria keeps whatever default it has.
            if (specialMAToas != null && specialMAToas.length() > 0) {
                employeeSearchCriteria.setMaToas(specialMAToas);
            }

            //fecth all workers of the case's office
            workerColl = assignReassignUtil.fetchAllWorkersInOffice(employeeSearchCriteria);

            // check the workers' eligibility for the case transfer
            workerColl = assignReassignUtil.checkEmpEligForCaseTransfer(
                    workerColl, globalWorkers, caseObj, caseToas, casePrograms, isIntakePendingCase);

        } catch (Exception e) {
            log(4, "Exception occured in :: InterOfficeTransferManager :: method :: getEligibleEmployeeForCase: caseNum: " + caseNum + e.getMessage());
            // The original message is appended directly after the case number with no separator,
            // and the cause is kept.
            throw new Exception("Exception occured in :: InterOfficeTransferManager :: method :: getEligibleEmployeeForCase: caseNum: " + caseNum + e.getMessage(), e);
        }
        return workerColl;
    }

    /*
      *  This method will find out all eligible employee For an App.
      *  Process:
      *  1.  Find Special Skills of the app
      *  2.  Programs and Toas are not used for an App
      *  3.  Fetch all workers of the destination office matching the search criteria
      *  4.  Check each worker's eligibility for the app
      *
      * @Param appNum
      * @Return WorkerCollection
      * @Exception
      */
    public WorkerCollection getEligibleEmployeeForApp(String appNum, long destOffNum, WorkerCollection globalWorkers) throws Exception {

        // variable declaration
        WorkerCollection workerColl = null;
        AppAssignmentDataReader dataReader = null;
        Application appObj = null;
        String specialMAToas = null;
        CaseAssignReassignUtil assignReassignUtil = null;

        try {
            appObj = new Application();
            // method initialisation
            if (conn == null) {
                dataReader = new AppAssignmentDataReader();
                assignReassignUtil = new CaseAssignReassignUtil();
            } else {
                dataReader = new AppAssignmentDataReader(conn);
                assignReassignUtil = new CaseAssignReassignUtil(conn);
            }

            //set all the special skills of the app
            appObj.setAppNum(appNum);
            dataReader.setAllSpecialSkillsToAppObj(appObj);

            // build the search criteria for the destination office
            EmployeeSearchCriteria employeeSearchCriteria = new EmployeeSearchCriteria();
            employeeSearchCriteria.setOfficeNum(destOffNum);
            if (!appObj.isNoSpecialSkillsSw()) {
                // Apps use the same skill rule as cases: their own skill code, or "%" when they
                // have none.
                employeeSearchCriteria.setCaseSkillCd(String.valueOf(appObj.getSpecialSkillCd()));
            } else {
                employeeSearchCriteria.setCaseSkillCd("%");
            }

            // For App, Toa and Program dont apply, so they are left blank
            StringBuffer caseToa = new StringBuffer();
            StringBuffer caseProg = new StringBuffer();
            // Apps always send the empty quoted value for TOA and program.
            caseToa.append("''");
            caseProg.append("''");
            employeeSearchCriteria.setCaseToa(caseToa.toString());
            employeeSearchCriteria.setCaseProg(caseProg.toString());

            // get Special MA Toas string list for the app
            specialMAToas = assignReassignUtil.getSpecialMAAppToas(appNum);
            if (specialMAToas != null && specialMAToas.length() > 0) {
                employeeSearchCriteria.setMaToas(specialMAToas);
            }

            //fecth all workers of the destination office
            workerColl = assignReassignUtil.fetchAllWorkersInOffice(employeeSearchCriteria);

            //Check the eligible worker according to the Rule.
            workerColl = assignReassignUtil.checkEmpEligForApp(workerColl, globalWorkers, appObj);

        } catch (Exception e) {
            log(4, "Exception occured in :: InterOfficeTransferManager :: method :: getEligibleEmployeeForApp: appNum: " + appNum + e.getMessage());
            throw new Exception("Exception occured in :: InterOfficeTransferManager :: method :: getEligibleEmployeeForApp: appNum: " + appNum + e.getMessage(), e);
        }
        return workerColl;
    }


    /*
      * This Method populates all caseToas/Programs for a list of cases
      *
      *
      * @Param  caseNums - List of Case nums
      * @Return Map -  Consist of each case Toas/Programs
      * @Exception
      *
      */
    public Map populateAllCaseToas(List caseNums) throws Exception {

        HashMap caseToas = null;
        CaseTransferDataReader dataReader = null;
        EdEligibilityCargo[] edEligCargos = null;
        long caseNum = 0;
        String caseNumStr = null;
        try {
            if (conn == null) {
                dataReader = new CaseTransferDataReader();
            } else {
                dataReader = new CaseTransferDataReader(conn);
            }
            caseToas = new HashMap();
            // App entries ("T" prefix) are skipped, so the map holds only case numbers as Long
            // keys. An empty list gives an empty map, never null.
            for (int i = 0; i < caseNums.size(); i++) {
                caseNumStr = (String) caseNums.get(i);

                // Populates Toas and Programs for only case. Doesnt start processing for App.
                if (caseNumStr.startsWith("T")) {
                    continue;
                } else {
                    caseNum = Long.parseLong(caseNumStr);
                }
                // A later duplicate case number reads the data again and overwrites the earlier
                // entry.
                edEligCargos = dataReader.getEdgProgToaForCaseNum(caseNum);
                caseToas.put(new Long(caseNum), edEligCargos);
            }
        } catch (Exception e) {
            log(4, "Exception occured in :: InterOfficeTransferManager :: method :: populateAllCaseToas: " + e.getMessage(), e);
            throw new Exception("Exception occured in :: InterOfficeTransferManager :: method :: populateAllCaseToas: " + e.getMessage(), e);
        }
        return caseToas;
    }


}
