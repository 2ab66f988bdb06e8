/*
 * Builds the pool of workers who may take an application in one office, then passes the outcome to
 * a writer. doProcess loads the application's skill data and MA program rows through
 * AppAssignmentDataReader, then reads the office's worker IDs, restricting them to MA-type workers
 * when MA rows exist. It builds a Worker per ID with skill, availability, last-assignment and
 * special-accommodation flags, and may add workers whose cases or applications share the
 * application's address. It then filters the pool and hands the address-matched IDs to
 * AssignAppEntityWriter. The optional Connection from the constructor is shared by every reader
 * and writer this instance creates. Any exception in doProcess ends as a "22222" status map.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.Application;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeLanguagesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeSpSkillsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseCasesAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.Worker;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.util.AppAssignmentDataReader;
import gov.lanvotro.nextgen.common.util.AssignAppEntityWriter;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplicationAssignmentManager extends AbstractBO {
    /**
     * Optional connection; when null, every reader and writer is built with its no-argument
     * constructor instead.
     */
    private Connection con;
    /**
     * Consulted only to test whether level 7 is loggable before one message in
     * getCompanionCaseAppEmployees.
     */
    protected ILog logger = FwServiceFactory.getInstance().create(ILog.class);

    /**
     * Leaves con null, so each reader and writer is created without a connection argument.
     */
    public ApplicationAssignmentManager() {
    }

    /**
     * The given connection is passed to each AppAssignmentDataReader and AssignAppEntityWriter
     * this instance creates.
     */
    public ApplicationAssignmentManager(Connection conn) {
        con = conn;
    }

    /**
     * Returns the writer's map on success. Every exception is caught below, including the
     * GenericValidationException raised for an empty office, so callers receive a map with
     * statusCode and errorCode "22222" rather than a thrown exception.
     */
    public Map doProcess(long officeNum, String userId, String appNum,
                         String pageParentID,
                         ArAppProgramCollection arAppProgramCollection,
                         Map appTrnsfrMap) throws GenericValidationException {
        // Start of the elapsed-time measurement logged just before returning.
        long startTime = System.currentTimeMillis();
        log(7, "#### Application Assignment Start time: " + startTime);

        // Starts empty so the writer gets an empty list when address matching is skipped;
        // getCompanionCaseAppEmployees may replace it with null when the application has no
        // physical address.
        List<Long> addrMatchEmpIDs = new ArrayList<Long>();
        Map result = null;

        long[] empIds = null; // Contains IDs of all active employees in a given office(same as worker pool size)
        AppAssignmentDataReader appDataReader = null;
        Application app = null; // Contains information for which assignment has to be made.
        ArrayList allWorkers = null;
        MoEmployeeSpSkillsCargo[] moEmpSpSkills = null;
        // Placeholder until the code is read from the application after worker eligibility is
        // computed.
        long appSpecialSkillCd = -1;
        boolean isEligEmpFound = false;

        try {

            log(7, "Office Num:" + officeNum);
            log(7, "User Id: " + userId);
            log(7, "App Num: " + appNum);
            log(7, "Parent Page Id:" + pageParentID);
            log(7, "arAppProgramCollection" + arAppProgramCollection);

            // Reader shares this instance's connection when one was supplied.
            if (con == null) {
                appDataReader = new AppAssignmentDataReader();
            } else {
                appDataReader = new AppAssignmentDataReader(con);
            }
            
            app = new Application();
            app.setAppNum(appNum);
            // Fills app with its special-skill data; the skill switch, skill code and related
            // fields read later here and in compareEmployeeSplSkillsWithApp come from this object.
            appDataReader.setAllSpecialSkillsToAppObj(app);
            
            log(7, "Application requires special skills?"+ app.isNoSpecialSkillsSw());
            
            // Check Medic Aid types availability of application/case.
            ArAppProgramCargo[] resultsCargo = appDataReader.getAppMATypeDetails(appNum);
            // Both a null and an empty result mean the application has no MA program types.
            if(resultsCargo!=null && resultsCargo.length >0){
            	app.setMedicAidTypes(true);
            	log(7, "MedicAid Types Application/Case");
            }
            else{
            	app.setMedicAidTypes(false);
            }

            // Medic Aid applications only go to the office's Medic Aid type workers.
            if(app.isMedicAidTypes()){
            	// The MA program rows found above are passed along so the reader can select the
            	// office's MA-type workers.
            	empIds = appDataReader.getAllMATypeWorkersInOffice(officeNum,resultsCargo);	
            }
            else {
            	empIds = appDataReader.getAllWorkersInOffice(officeNum);
            }

            /* Check if employees exist in the office. If not, throw exception. */
            int empIdsLen = 0;
            // A null ID array is treated the same as an empty office.
            if (empIds != null) {
                empIdsLen = empIds.length;
            }
            log(7, "Total number of workers in the office/unit: " + empIdsLen);
            // Assignment needs at least one worker; error code 36022 is thrown with no place
            // values and is then caught by this method's own handler.
            if (empIdsLen == 0) {
                log(7, "Exception: No employees in the office/unit.");
                // Application Assignment cannot be performed, w/o employees.
                ArrayList errorCode = new ArrayList();
                ArrayList placeValues = new ArrayList();
                errorCode.add("36022");
                throw new GenericValidationException(errorCode, placeValues);
            }

            // Filled first with one Worker per office employee, then possibly extended with
            // address-matched workers.
            allWorkers = new ArrayList();

            // True when at least one office worker ended with the all-special-skills switch set.
            isEligEmpFound = checkEmployeeEligibilityAndAvailability(officeNum, appDataReader, allWorkers, empIds, app);
            
            // No address match for homeless applications or for special skills other than 0, 1, 2, 4 and 14.
            boolean addressMatchSw = true;
            
            appSpecialSkillCd = app.getSpecialSkillCd();
            
            // Address matching is off for homeless applications, and for applications that need a
            // skill whose code is not 0, 1, 2, 4 or 14. For example, a non-homeless application
            // needing code 13 skips matching, code 4 keeps it, and an application needing no
            // skills always keeps it.
            if ((app.isHomelessSw()) || 
            		(!app.isHomelessSw() && 
            				!app.isNoSpecialSkillsSw() && 
            				appSpecialSkillCd != 0 && appSpecialSkillCd != 1 && appSpecialSkillCd != 2 && appSpecialSkillCd != 4 && appSpecialSkillCd != 14 
            		   )
            	)
            {
            	addressMatchSw = false;
            }
            
            if( addressMatchSw ) {
            	// Adds address-matched workers to allWorkers and returns their employee IDs.
            	addrMatchEmpIDs = getCompanionCaseAppEmployees(appDataReader, app, officeNum, allWorkers);
            }

            // An address match counts as finding an eligible employee, which prevents the fallback
            // below.
            if ((addrMatchEmpIDs != null) && (addrMatchEmpIDs.size() > 0)) {
                isEligEmpFound = true;
            }
            
            log(7,
                    "App Assignment Before the logic: setting special skills to true for all the employees");
            long totalEmpPoolLength = 0;
            // Fallback when skills are needed but no worker qualified and nothing matched by
            // address. Every worker not flagged special-accommodation-only then gets the skill
            // switch, so the pool is not left without eligible workers.
            if (!app.isNoSpecialSkillsSw()) {
            	
            	log(7, "app requires special skills");
            	
                if (!isEligEmpFound) {
                	
                	log(7, "No eligible employee found");
                	
                    totalEmpPoolLength = allWorkers.size();
                    log(7, "totalEmpPoolLength Total number of employees in the pool: "
                            + totalEmpPoolLength);
                    for (int i = 0; i < totalEmpPoolLength; i++) {
                        Worker tempWorker = (Worker) allWorkers.get(i);
                        if (!tempWorker.isSpecialAccomodationOnly()) {
                            tempWorker.setAllSpecialSkillsSw(true);
                        }
                    }
                }
            }

            // This will allow only those workers through business rules who
            // fulfills one of the following conditions:
            // 1. Those who don't have special accommodation switch ON.
            // 2. Those who have special accommodation switch ON and also have
            // all special skills for the application.
            ArrayList finalWorkers = new ArrayList();
            // Filter: a special-accommodation-only worker is kept only with the skill switch set,
            // and every other worker is always kept. For example, an accommodation-only worker
            // without the skill is dropped even after the fallback above, because the fallback
            // skips such workers.
            totalEmpPoolLength = allWorkers.size();
            boolean isToConsiderWorker = false;
            for (int i = 0; i < totalEmpPoolLength; i++) {
                isToConsiderWorker = false;
                Worker tempWorker = (Worker) allWorkers.get(i);
                if (tempWorker.isSpecialAccomodationOnly()) {
                    // employee has special accommodation switch ON.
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
            // Replaces the pool with the filtered list.
            allWorkers = finalWorkers;

            log(7, "After loadEntity, Running Rules Engine for App Assignment:");

            log(7, "After Excecute DT, Writing App Assignment results to Cargos");
            // The writer receives the application, the address-matched IDs, the program
            // collection, the office and the transfer map.
            result = writeAppAssignEntity(app, userId, pageParentID,addrMatchEmpIDs, arAppProgramCollection, officeNum,appTrnsfrMap);
            log(7, "After Write Entity, App Assignment Completed.");
        } catch (Exception e) {
            log(7,
                    "Exception occured in ApplicationAssignementManager.doProcess" + e.getMessage(), e);

            // Builds the failure map only when no writer result was obtained before the exception.
            if (result == null) {
                result = new HashMap();
                result.put("statusCode", "22222");
                result.put("errorCode", "22222");
            }
        }

        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        // Example: 125500 ms gives totalSeconds 125.5, minutes 2 and seconds 5.5, logged in the
        // last line as "2.5.5".
        float totalSeconds = diffTime / 1000f;
        long minutes = (int) (totalSeconds / 60);
        float seconds = totalSeconds - (minutes * 60);
        log(7, "#### App Assignment End time: " + endTime);
        log(7, "#### Total time taken in m secs: " + diffTime);
        log(7, "#### Total time taken in secs: " + totalSeconds);
        log(7, "#### Total time taken in min-secs: " + minutes + "." + seconds);
        return result;
    }
    

    /**
     * Creates a writer on the shared connection and delegates to writeAppAssignEntityDummy; its
     * exceptions propagate to doProcess's catch.
     */
    private Map writeAppAssignEntity(Application app, String userId, String parentPgId, List addrMatchEmpIDs,
                                     ArAppProgramCollection arAppProgramCollection, long officeNum, Map appTrnsfrMap)
                                                                                                                     throws Exception {
        AssignAppEntityWriter appAssignEntityWriter = null;

        if (con == null) {
            appAssignEntityWriter = new AssignAppEntityWriter();
        } else {
            appAssignEntityWriter = new AssignAppEntityWriter(con);
        }
        Map appAssignment = appAssignEntityWriter.writeAppAssignEntityDummy(app, userId, parentPgId, addrMatchEmpIDs,
                                                                            arAppProgramCollection, officeNum,appTrnsfrMap);

        return appAssignment;
    }

    /**
     * Sets the worker's all-special-skills switch true only when one of the employee's skill rows
     * has the application's skill code. For code 0 the employee must also have a language code
     * equal to the application's spoken language. For code 13 the employee must also serve the
     * application's facility. Otherwise the switch is set false. Returns the same worker object.
     */
    public Worker compareEmployeeSplSkillsWithApp(Worker worker, Application application,
            MoEmployeeSpSkillsCargo[] moEmpSpSkills) throws ApplicationException, FrameworkException, Exception {

        int moEmpSpSkillsLen = 0;

        AppAssignmentDataReader appDataReader = null;
        if (con == null) {
            appDataReader = new AppAssignmentDataReader();
        } else {
            appDataReader = new AppAssignmentDataReader(con);
        }

        long empId = worker.getEmpID();
        long appSpecialSkill = application.getSpecialSkillCd();
        boolean isSkillExistsForEmp = false;
        String empSkillStr = "";
        int empSkillCd = -1;

        MoEmployeeLanguagesCargo[] langCargos = null;
        int empLangCargosLen = 0;

        MoEmployeeFacilitiesCargo[] moEmpFacilitiesCargos = null;
        int facilitiesLen = 0;

        try {
            // A null skill array means no rows are checked, so the switch ends false.
            if (moEmpSpSkills != null) {
                moEmpSpSkillsLen = moEmpSpSkills.length;
            }

            EMPSPSKILLLOOP: for (int i = 0; i < moEmpSpSkillsLen; i++) {
                empSkillStr = moEmpSpSkills[i].getSpecialSkillCd();
                // Codes are stored as strings; a non-numeric code throws, and the catch below logs
                // and rethrows it.
                empSkillCd = Integer.parseInt(empSkillStr);
                // Rows for other skill codes are ignored.
                if (empSkillCd == appSpecialSkill) {
                    if (appSpecialSkill == 0) {
                        /* Special skill is Language other than English. */
                        langCargos = appDataReader.getLanguageSkillsByEmpID(empId);
                        if (langCargos != null) {
                            empLangCargosLen = langCargos.length;
                            for (int j = 0; j < empLangCargosLen; j++) {
                                // The break leaves only the language loop; the outer skill loop
                                // continues.
                                if (application.getSpokenLanguageTypeCd().equals(langCargos[j].getEmpLangCd())) {
                                    isSkillExistsForEmp = true;
                                    break;
                                }
                            }
                        }

                    }
                    // Special skill 13: the employee must serve the application's provider facility.
                    else if (appSpecialSkill == 13) {
                        // The facilities lookup runs for each matching skill row.
                        moEmpFacilitiesCargos = appDataReader.getFacilitiesByEmpID(empId);
                        if (moEmpFacilitiesCargos != null) {
                            // When the lookup returns null, facilitiesLen is not updated and the
                            // search below uses its current value.
                            facilitiesLen = moEmpFacilitiesCargos.length;
                        }
                        for (int j = 0; j < facilitiesLen; j++) {
                            if (moEmpFacilitiesCargos[j].getProviderId() == application.getFacilitiesId()) {
                                worker.setFacilitiesSw(true);
                                isSkillExistsForEmp = true;
                                // On the first facility match the worker is flagged for the
                                // facility and the rest of this row's facilities are skipped.
                                continue EMPSPSKILLLOOP;
                            }
                        }
                    }
                    else {
                        if (appSpecialSkill != 13) {
                            isSkillExistsForEmp = true;
                        }
                    }
                }
            }
            // Once any row sets the flag it stays true for the rest of the loop.
            if (isSkillExistsForEmp) {
                worker.setAllSpecialSkillsSw(true);
            } else {
                worker.setAllSpecialSkillsSw(false);
            }

            // The caller's worker is modified in place and also returned.
            return worker;
        } catch (Exception e) {
            log(7,
                    "Exception occured in compareEmployeeSplSkillsWithApp method of ApplicationAssignmentManager: "
                            + e.getMessage());
            // Logged, then rethrown unchanged to the caller.
            throw e;
        }
    }

    /**
     * Builds one Worker per employee ID, appends each to allWorkers, and returns true if any got
     * the skill switch. The unavailable list, the assignment-date map and the accommodation map
     * are read once for the office before the loop, so each employee needs only map lookups plus
     * one skill query.
     */
    private boolean checkEmployeeEligibilityAndAvailability(long officeNum, AppAssignmentDataReader appDataReader,
            List allWorkers, long[] empIds, Application app) throws Exception {

        MoEmployeeSpSkillsCargo[] moEmpSpSkills = null;
        List unavilableEmployees = null;
        Map assignBeginDates = null;
        Map specialAccomSwValues = null;
        Worker wkr = null;

        // The three office-wide lookups are keyed by Long employee ID, matching the new
        // Long(empID) lookups below.
        unavilableEmployees = appDataReader.getAllUnavailableEmployees(officeNum);
        assignBeginDates = appDataReader.getAssignBeginDateOfAllEmployees(officeNum);
        specialAccomSwValues = appDataReader.getSpecialAccomAssignSwOfAllEmployees(officeNum);

        int empIdsLen = 0;
        long empID = -1;
        long lastAssignedDateTime = 0;
        Long lastAssignDate = null;
        boolean isEligEmpFound = false;
        Boolean tempSkillsOnlySw = null;

        try {
            if (empIds != null) {
                empIdsLen = empIds.length;
            }
            for (int i = 0; i < empIdsLen; i++) {
                wkr = new Worker();
                empID = empIds[i];

                wkr.setEmpID(empID);

                // Find out which employee has special accommodation switch ON.
                tempSkillsOnlySw = ((Boolean) specialAccomSwValues.get(new Long(empID)));

                // Queried for every employee, since both branches below depend on the skill rows.
                moEmpSpSkills = appDataReader.getSpecialSkillsByEmpID(empID);
                if (!app.isNoSpecialSkillsSw()) {
                    // The application needs a skill, so eligibility depends on matching it.
                    wkr = compareEmployeeSplSkillsWithApp(wkr, app, moEmpSpSkills);
                } else {
                    // Application does NOT need any special skills to be handled by this employee.
                    // This employee can handle any application, in which case we have to
                    // to set this employee's all special skills switch to true.
                    if ((moEmpSpSkills != null) && (moEmpSpSkills.length != 0)) {

                        // An employee with special skills is only eligible when the
                        // special accommodation switch is known to be OFF.
                        wkr.setAllSpecialSkillsSw(false);
                        if ((tempSkillsOnlySw != null) && (tempSkillsOnlySw.booleanValue() == false)) {
                            wkr.setAllSpecialSkillsSw(true);
                        }
                    } else {
                        // An employee with no skill rows can take any skill-free application.
                        wkr.setAllSpecialSkillsSw(true);
                    }
                }
                if (wkr.isAllSpecialSkillsSw()) {
                    isEligEmpFound = true;
                }
                // Setting available value for each employee
                wkr.setAvailableSw(!unavilableEmployees.contains(new Long(wkr.getEmpID())));
                // Missing entries leave the time at 0.
                lastAssignDate = (Long) assignBeginDates.get(new Long(wkr.getEmpID()));
                if (lastAssignDate != null) {
                    lastAssignedDateTime = lastAssignDate.longValue();
                }
                wkr.setLastAssignedDateTime(lastAssignedDateTime);
                // Reset so the next employee does not inherit this employee's assignment time.
                lastAssignedDateTime = 0;

                // Setting the value for special accommodation only
                wkr.setSpecialAccomodationOnly(false);
                if (tempSkillsOnlySw != null) {
                    wkr.setSpecialAccomodationOnly(tempSkillsOnlySw.booleanValue());
                }

                // Every employee ID yields a worker here, eligible or not; filtering happens in
                // doProcess.
                allWorkers.add(wkr);

            }

            return isEligEmpFound;
        } catch (Exception e) {
            log(7, "Exception occured in checkEmployeeEligibilityAndAvailability "
                    + "method of ApplicationAssignmentManager: " + e.getMessage());
            throw e;
        }
    }

    /**
     * Returns null when the application has no physical address. Otherwise it returns the matched
     * employee IDs, which may be empty. Each match is also appended to allWorkers as a new Worker
     * that has only its ID and address-match flag set.
     */
    private List getCompanionCaseAppEmployees(AppAssignmentDataReader appDataReader, Application app, long officeNum,
            List allWorkers) throws Exception {
        // Match the application's current physical address against case addresses in the office,
        // then against application addresses, and add the employees of the matches to the worker pool.

        String appNum = null;

        ArAppAddrCargo appAddrargo = null;
        ArAppAddrCargo[] arAppAddrcargos = null;

        int noOfPAs = 0;
        int noOfAddrMatch = 0;

        ArrayList addrMatchEmpIDs = null;
        boolean appAddrMatch = false;
        ArAppAddrCargo[] appAddrCargos = null;

        String addrAppNum = null;
        VDcCaseCasesAddressesCargo[] addrCargos = null;
        MoEmployeeAppsCargo[] moEmployeeAppsCargos = null;
        Worker wrkAddrMatch = null;
        long empId = -1;
        MoEmployeeCasesCargo[] cargos = null;
        List empIds = null;

        boolean caseAddrMatches = false;

        try {
            appNum = app.getAppNum();
            // Only the first address returned is used for matching.
            arAppAddrcargos = appDataReader.getCurrentApplicationAddress(appNum);


            if (arAppAddrcargos != null) {
                noOfPAs = arAppAddrcargos.length;
            }
            if (logger.isLoggable(this, 7)) {
                log(7, "No of physical addresses: " + noOfPAs);
            }
            if (noOfPAs > 0) {
                // A fresh cargo holding the first address's fields serves as the search criteria.
                appAddrargo = new ArAppAddrCargo();
                appAddrargo.setAddrAptNum(arAppAddrcargos[0].getAddrAptNum());
                appAddrargo.setAddrCity(arAppAddrcargos[0].getAddrCity());
                appAddrargo.setAddrCountyCd(arAppAddrcargos[0].getAddrCountyCd());
                appAddrargo.setAddrDwellingTypeCd(arAppAddrcargos[0].getAddrDwellingTypeCd());
                appAddrargo.setAddrLine(arAppAddrcargos[0].getAddrLine());
                appAddrargo.setAddrStateCd(arAppAddrcargos[0].getAddrStateCd());
                appAddrargo.setAddrStDirCd(arAppAddrcargos[0].getAddrStDirCd());
                appAddrargo.setAddrStNm(arAppAddrcargos[0].getAddrStNm());
                appAddrargo.setAddrStNum(arAppAddrcargos[0].getAddrStNum());
                appAddrargo.setAddrStNumFrac(arAppAddrcargos[0].getAddrStNumFrac());
                appAddrargo.setAddrStTypeCd(arAppAddrcargos[0].getAddrStTypeCd());
                appAddrargo.setAddrTypeCd(arAppAddrcargos[0].getAddrTypeCd());
                appAddrargo.setAddrZip4(arAppAddrcargos[0].getAddrZip4());
                appAddrargo.setAddrZip5(arAppAddrcargos[0].getAddrZip5());
                // A zero hash number is replaced by 1 before searching; any nonzero value is kept.
                if (arAppAddrcargos[0].getAddrHashNum() != 0) {
                    appAddrargo.setAddrHashNum(arAppAddrcargos[0].getAddrHashNum());
                } else {
                    appAddrargo.setAddrHashNum(1);
                }

                // Search address in case addresses
                empIds = appDataReader.getAddressMatches(appAddrargo, officeNum);

                if (empIds != null) {
                    noOfAddrMatch = empIds.size();
                }
                log(7, "Total number of Case Addr Matches: " + noOfAddrMatch);
                // A case match takes precedence; application addresses are searched only when no
                // case matched.
                if (noOfAddrMatch > 0) {
                    app.setAddrFlagSw(true);
                    caseAddrMatches = true;
                } else {
                    log(7, "No Case address match found, checking for app address match ");
                    // Search address in app addresses
                    appAddrCargos = appDataReader.getAppAddressMatches(appAddrargo, officeNum);

                    if (appAddrCargos != null) {
                        // If the result is null, noOfAddrMatch keeps the 0 left from the case
                        // search, so the loop below does nothing.
                        noOfAddrMatch = appAddrCargos.length;
                    }
                    if (noOfAddrMatch > 0) {
                        app.setAddrFlagSw(true);
                        appAddrMatch = true;
                    }
                    log(7, "Total number of App Addr Matches: " + noOfAddrMatch);

                }
                // Created only when the application has an address, hence the possible null
                // return.
                addrMatchEmpIDs = new ArrayList();
                if (caseAddrMatches) {
                    // Each case-match ID goes both into the returned list and into the pool;
                    // duplicate IDs are not removed.
                    for (int i = 0; i < empIds.size(); i++) {
                        wrkAddrMatch = new Worker();
                        addrMatchEmpIDs.add(empIds.get(i));
                        wrkAddrMatch.setEmpID((Long) empIds.get(i));
                        app.setAddrMatchSw(true);
                        wrkAddrMatch.setAddrMatchWrkSw(true);
                        allWorkers.add(wrkAddrMatch);
                    }
                } else {
                    // Runs only when application addresses matched, since noOfAddrMatch is
                    // otherwise 0 or appAddrMatch is false.
                    for (int i = 0; i < noOfAddrMatch; i++) {

                        if (appAddrMatch) {
                            addrAppNum = appAddrCargos[i].getAppNum();
                            // Looks up the employees on each matched application.
                            moEmployeeAppsCargos = appDataReader.getEmpByAppNum(addrAppNum);
                            // If the application has several employee records, take the first one
                            if (moEmployeeAppsCargos != null && moEmployeeAppsCargos.length > 0) {
                                wrkAddrMatch = new Worker();
                                empId = moEmployeeAppsCargos[0].getEmpId();
                                wrkAddrMatch.setEmpID(empId);
                                wrkAddrMatch.setAddrMatchWrkSw(true);
                                allWorkers.add(wrkAddrMatch);
                                app.setAddrMatchSw(true);
                                addrMatchEmpIDs.add(new Long(empId));
                            }
                        }
                    }
                }
            }
            // Null without a physical address; empty list when an address exists but nothing
            // matched.
            return addrMatchEmpIDs;
        } catch (Exception e) {
            log(7,
                    "Exception occured in getCompanionCaseEmployees method of ApplicationAssignmentManager: "
                            + e.getMessage());
            // Logged, then rethrown to doProcess, whose catch returns the "22222" map.
            throw e;
        }
    }

}
