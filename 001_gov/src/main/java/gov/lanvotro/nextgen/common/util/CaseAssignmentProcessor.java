/*
 * Assigns a case to a worker within an office. doProcess reads the case's eligibility, programs
 * and special skills through CaseAssignmentDataReader, picks candidate workers either from
 * companion cases or by matching TOAs, programs and skills across the office, and passes the
 * result in a parameter map to AssignCaseEntityWriter. When the injected Connection is set, every
 * reader, utility, writer and EmployeeBO created here is given it; otherwise each is built with
 * its default constructor. The private helpers run in a fixed order on one worker list:
 * populateWorker builds it, checkEmpProgToa filters it, and checkWorkerSplSkills and
 * checkCurrWrkrElig mark skill and current-worker eligibility. A case with a pending program is
 * skipped, and a case with no eligibility records left only has its employee case counter updated.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.EmployeeBO;
import gov.lanvotro.nextgen.common.cargo.custom.CAWorker;
import gov.lanvotro.nextgen.common.cargo.custom.Case;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeLanguagesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeEmpCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WorkerCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeEmpCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.WorkerCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CaseAssignmentProcessor extends AbstractBO   {

    /**
     * Optional shared Connection; it stays null after the no-arg constructor, and then each helper
     * object is built with its own default constructor.
     */
    private Connection connection = null;

    public CaseAssignmentProcessor() {
    }

    /**
     * Create a CaseAssignmentProcessor and allow access using a dependency injected Connection.
     */
    public CaseAssignmentProcessor( Connection conn ) {
        this.connection = conn;
    }

    /**
     * Returns the flag from AssignCaseEntityWriter, or false when nothing is written (a pending
     * program, or no eligibility records left). paramsList must hold "userId" and "parentPageID"
     * as Strings, because they are cast and copied into the writer's map.
     */
    public boolean doProcess(long caseNum, long officeNum,Map paramsList) throws GenericValidationException, Exception {
        CaseAssignmentDataReader caseDataReader = null;
        caseDataReader = (connection != null )
                            ? new CaseAssignmentDataReader( connection )
                            : new CaseAssignmentDataReader();
        boolean genError = false;
        CaseAssignReassignUtil caseAssignReassignUtil = null;
        try {
        	caseAssignReassignUtil = (connection == null)
                                        ? new CaseAssignReassignUtil()
                                        : new CaseAssignReassignUtil( connection );
            
            // A pending program ends the process at once: it returns false with no assignment and
            // no case counter update.
            if(caseAssignReassignUtil.isPendingProgamExists(caseNum)){
                log(7, "CaseAssignmentProcessor.doProcess: Case " + caseNum + " has pending program, case re assignment is not triggered");
                return genError;
            }
            EdEligibilityCargo[] tempEdEligCargos = caseDataReader.getEdgProgToaForCaseNum(caseNum);
            EdEligibilityCargo[] edEligibilityCargos = null;
            List tempEdEligCargosList = new ArrayList();
            int tempEdEligCargosSize = 0;
            // A null result is treated the same as no eligibility records.
            if(tempEdEligCargos != null)
                tempEdEligCargosSize = tempEdEligCargos.length;
            if(tempEdEligCargosSize > 0){
                // For an SSI cost-sharing case (an MC program that is pending or approved), MC
                // eligibility records are dropped so they take no part in TOA and program
                // matching. If every record is MC, the array ends up empty and the case falls
                // through to the counter update at the end.
                if(isSSICostSharingCase(caseDataReader,caseNum)){
                    for(int i=0;i<tempEdEligCargosSize;i++){
                        if(!"MC".equalsIgnoreCase(tempEdEligCargos[i].getProgramCd())){
                            tempEdEligCargosList.add(tempEdEligCargos[i]);
                        }
                    }// end for

                    edEligibilityCargos = new EdEligibilityCargo[tempEdEligCargosList.size()];
                    tempEdEligCargosList.toArray(edEligibilityCargos);
                    tempEdEligCargosList.clear();
                }
                else{
                    // Otherwise the fetched records are used unchanged.
                    edEligibilityCargos = new EdEligibilityCargo[tempEdEligCargosSize];
                    edEligibilityCargos = tempEdEligCargos;
                }
            }// if end ( tempEdEligCargosSize > 0 )
            
            // Search Criteria to Search workers based on case specific details
            // like ToA, Programs etc..
            EmployeeSearchCriteria employeeSearchCriteria = new EmployeeSearchCriteria();
            // Assignment runs only when at least one eligibility record is left; a null or empty
            // array leads to the case counter update instead.
            if(edEligibilityCargos != null && edEligibilityCargos.length >0) {
                MoEmployeeCasesCargo[] cargos = caseDataReader.getCaseInfo(caseNum);
                Case caseObj = new Case();
                CAWorker[] workers = null;
                List workersList = null;
                WorkerCollection companionWorkers = new WorkerCollection();
                VMoEmployeeEmpCasesCollection moEmployeeEmpCasesCollection = null;
                // The case's current employee is taken from the first case-info row, so
                // getCaseInfo must return at least one row at this point.
                caseObj.setEmpID(cargos[0].getEmpId());
                caseObj.setCaseNum(caseNum);
                caseDataReader.setAllSpecialSkillsToCaseObj(caseObj); //setting complete the details of the case.
                boolean isCompanionCase = false;
                String assignmentLogic = null;
                boolean isCurEmpOnlyEligible = false;
                // Companion routing: when the case qualifies, its companion cases in the office
                // are fetched and the address flag is set on the case.
                if(caseAssignReassignUtil.isCompanionValid(caseNum))
                {
                    moEmployeeEmpCasesCollection = caseAssignReassignUtil.fetchCompanionCases(caseNum, officeNum);
                    caseObj.setAddrFlagSw(true); // if there is a Address on the case,so set it to true
                    long companionCaseNum = 0;
                    // The collection includes the current case, so it needs more than one entry to
                    // form a real companion group.
                    if(moEmployeeEmpCasesCollection != null && moEmployeeEmpCasesCollection.size() > 1)
                    {
                        isCompanionCase = true;
                        log(7, " The given Case is" + caseNum+ " a companion case");
                        log(7, " Total No. of Companion cases including the current Case:"+ moEmployeeEmpCasesCollection.size());
                        StringBuffer companionCaseNumBuffer = new StringBuffer();
                        // Joins the companion case numbers with commas and then trims the trailing
                        // comma; cases 101 and 102 give "101,102", which becomes the search
                        // criterion for companion workers.
                        for(int k=0;k<moEmployeeEmpCasesCollection.size();k++){
                            companionCaseNum = ((VMoEmployeeEmpCasesCargo)moEmployeeEmpCasesCollection.get(k)).getCaseNum();
                            companionCaseNumBuffer.append(companionCaseNum+",");
                        }
                        companionCaseNumBuffer.replace(companionCaseNumBuffer.length()-1,companionCaseNumBuffer.length(),"");
                        employeeSearchCriteria.setCaseNum(companionCaseNumBuffer.toString());
                        companionWorkers = caseAssignReassignUtil.getCompanionCaseWorkers(officeNum,employeeSearchCriteria);
                        if(companionWorkers != null && companionWorkers.size() > 0)
                        {
                            log(7, " Total No. of Companion workers :" + moEmployeeEmpCasesCollection.size());
                            workers = new CAWorker[companionWorkers.size()];
                            // Fills workers from companionWorkers and reports whether the current
                            // employee is the only companion worker; in that case no list is built
                            // and assignmentLogic stays null.
                            isCurEmpOnlyEligible = isCurEmpOnlyEligible(companionWorkers,workers,caseAssignReassignUtil,cargos[0].getEmpId());
                            if(!isCurEmpOnlyEligible)
                            {
                                log(7, " Is current Employee a case Manager :" + isCurEmpOnlyEligible);
                                // The address-match flag and the System@CL logic mark an
                                // assignment made among companion workers.
                                caseObj.setAddrMatchSw(true);
                                assignmentLogic = "System@CL";
                                int workerSize = workers.length;
                                if(workers != null && workerSize > 0){
                                    workersList = new ArrayList();
                                    for(int i=0;i<workerSize;i++){
                                        workersList.add(workers[i]);
                                    }
                                }// end if
                            }// if end
                        }
                    }
                }

                // Office-wide matching runs whenever no companion group was found, including when
                // the case is not companion-valid. A companion group that has no companion workers
                // skips this branch, which leaves workers and assignmentLogic null.
                if( !isCompanionCase ) {
                    log(7, " The given Case is" + caseNum+ " is not a companion case");
                    boolean isEligibleEmpFound = false;

                    //Building Employee search criteria
                    employeeSearchCriteria.setCurrentEmpId(caseObj.getEmpID());
                    employeeSearchCriteria.setOfficeNum(officeNum);
                    // A case with special skills searches by its numeric skill code; otherwise "%"
                    // is passed in place of a code.
                    if(!caseObj.isNoSpecialSkillsSw()){
                        employeeSearchCriteria.setCaseSkillCd(String.valueOf(caseObj.getSpecialSkillCd()));
                    }else{
                        employeeSearchCriteria.setCaseSkillCd("%");
                    }
                    StringBuffer caseToa = new StringBuffer();
                    StringBuffer caseProg = new StringBuffer();
                    Set caseToaSet = new HashSet();
                    Set caseProgSet = new HashSet();
                    // Collects the distinct TOA and program codes. For example, records (A1, ME),
                    // (A1, MA) and (B2, FS) give TOAs {A1, B2} and programs {MA, FS}, so
                    // checkEmpProgToa compares against counts of 2 and 2.
                    for(int k=0;k<edEligibilityCargos.length;k++){
                        caseToaSet.add(edEligibilityCargos[k].getTypeOfAssistanceCd());
                        caseProgSet.add("ME".equalsIgnoreCase(edEligibilityCargos[k].getProgramCd())
                            ? "MA" : edEligibilityCargos[k].getProgramCd());
                    }

                    // Each code is quoted and followed by a comma; {A1, B2} becomes "'A1','B2'"
                    // once trimmed. HashSet iteration order is not fixed, so the order of codes in
                    // the string can vary.
                    Iterator toaIterator = caseToaSet.iterator();
                    while(toaIterator.hasNext()){
                        caseToa.append("'"+(String)toaIterator.next()+"',");
                    }

                    Iterator progIterator = caseProgSet.iterator();
                    String progCode = null;
                    while (progIterator.hasNext()){
                        progCode = (String)progIterator.next();
                        // caseProgSet already holds ME as MA, so ME and MA count as one
                        // program and 'MA' appears once in the string.
                        caseProg.append("'"+progCode+"',");
                    }
                    // Both sets are non-empty here, because at least one eligibility record
                    // exists, so the last character is always a trailing comma.
                    caseToa.replace(caseToa.length()-1,caseToa.length(),"");
                    caseProg.replace(caseProg.length()-1,caseProg.length(),"");
                    employeeSearchCriteria.setCaseToa(caseToa.toString());
                    employeeSearchCriteria.setCaseProg(caseProg.toString());

                    //Fetch all the workers who has APPLICATIONASGSW as Y
                    WorkerCargo[] workerCargos = caseDataReader.fetchAllWorkersInOffice(employeeSearchCriteria);

                    // No worker came back from the search: this raises validation error 21809 with
                    // the office number as its placeholder.
                    if(workerCargos == null || workerCargos.length == 0)
                    {
                        log(4, "Exception: No employees with the APPLICATIONASGSW as 'Y' in the office:" + officeNum);
                        ArrayList alError = new ArrayList();
                        ArrayList alPlaces = new ArrayList();
                        alPlaces.add(String.valueOf(officeNum));
                        alError.add("21809");
                        throw new GenericValidationException(alError, alPlaces);
                    }
                    log(7, "Total number of workers with the APPLICATIONASGSW as 'Y':"+workerCargos.length+" in office: "+officeNum);
                    // populateWorker builds the CAWorkers. checkEmpProgToa keeps only those that
                    // cover the case's TOAs or programs and empties the list it receives, which is
                    // why the result is reassigned here.
                    workersList = populateWorker(workerCargos,caseObj.getEmpID(),caseAssignReassignUtil);
                    workersList = checkEmpProgToa(workersList,caseToaSet,caseProgSet);

                    // No worker covers the case: this raises error 21810 with the office number
                    // and the quoted TOA string as placeholders.
                    if(workersList != null && workersList.size() == 0){
                        log(4, "Exception: No employees with case specific TOA's and Programs in Office:" + officeNum);
                        ArrayList alError = new ArrayList();
                        ArrayList alPlaces = new ArrayList();
                        alPlaces.add(String.valueOf(officeNum));
                        alPlaces.add((caseToa.toString()));
                        alError.add("21810");
                        throw new GenericValidationException(alError, alPlaces);
                    }
                    log(7, "Total number of workers with the Available TOA's or Programs :"
                                        +workersList.size()+" in office: "+officeNum);
                    // Marks skill matches on each worker and sets currWorkerIsEligSw when the
                    // current employee passes both the program and the skill checks.
                    isEligibleEmpFound = this.checkWorkerSplSkills(workersList, caseObj);
                    log(7, "Eligibility flag after the Worker spl Skill check "
                                        + "ie.checkWorkerSplSkills: " + isEligibleEmpFound);
                    log(7, "Current Emp Eligibility flag after the Worker spl Skill check "
                                        + "ie.checkWorkerSplSkills: " + caseObj.isCurrWorkerIsEligSw());
                    // Fallback when no worker matched the skills: the current employee is still
                    // marked eligible if it covers the programs and is not
                    // special-accommodation-only, whatever its skills.
                    if(!caseObj.isCurrWorkerIsEligSw() && !isEligibleEmpFound){
                        checkCurrWrkrElig(workersList,caseObj,isEligibleEmpFound);
                    }
                    log(7, " Is current Worker Eligible : " + caseObj.isCurrWorkerIsEligSw());
                    // System@TOAL marks an assignment chosen by TOA and program matching.
                    assignmentLogic = "System@TOAL";
                    workers = new CAWorker[workersList.size()];
                    workersList.toArray(workers);
                }// end if ..part of (isCompanionCase)

                // Bundles the case, its eligibility records, the companion cases (null when the
                // case is not companion-valid), the office, the chosen logic and the only-eligible
                // flag for the writer; officeNum and the flag are boxed.
                Map paramsMap = new HashMap();
                paramsMap.put("caseObj",caseObj);
                paramsMap.put("userId",(String)paramsList.get("userId"));
                paramsMap.put("edEligibilityCargos",edEligibilityCargos);
                paramsMap.put("moEmployeeEmpCasesCollection",moEmployeeEmpCasesCollection);
                paramsMap.put("parentPageID",(String)paramsList.get("parentPageID"));
                paramsMap.put("officeNum",new Long(officeNum));
                paramsMap.put("assignmentLogic",assignmentLogic);
                paramsMap.put("isCurEmpOnlyEligible",new Boolean(isCurEmpOnlyEligible));
                if(!isCurEmpOnlyEligible){
                    log(7, "After loadEntity, running Rules Engine for Case Assignment. ");
                    log(7, "After execution of Decision Tables. ");
                    log(7, "Writing Case Assignment results to Cargos. ");
                }
                // The writer's return value becomes the method's result.
                genError =  writeCaseAssignEntity(paramsMap);
            }
            else
            {
                // No eligibility records are left, so only the employee case counter for the case
                // is updated and false is returned.
                EmployeeBO employeeBO = null;
                employeeBO = (connection != null) ? new EmployeeBO(connection) : new EmployeeBO();
                log(7, "Start Of update Case Counter in class:CaseAssignmentManager::");
                employeeBO.updateEmpCaseCounter(caseNum);
                log(7, "End Of update Case Counter in class:CaseAssignmentManager::");
            }

        }catch(GenericValidationException validationException)
        {
            // Validation errors are rethrown unchanged; without this catch, the generic handler
            // below would wrap them in a plain Exception and their type would be lost.
            throw validationException;
        }catch(Exception e) {
                log(4,"Exception occured in :: CaseAssignmentProcessor "
                                          + ":: method :: doProcess:" +e.getMessage(),e);
                // Any other failure is logged and rethrown as an Exception that keeps the original
                // message and cause.
                throw new Exception(e.getMessage(),e);
        }
        return genError;

    }


    /**
     * Returns true when any program on the case has code MC with status PE or AP, compared
     * case-insensitively; a null program collection gives false. For example, programs MC/AP and
     * FS/PE give true, while MC with any other status gives false. Errors are logged and rethrown
     * as they are.
     */
    private boolean isSSICostSharingCase(CaseAssignmentDataReader caseDataReader
                            , long caseNum)throws Exception{
        boolean retVal = false;
        DcCaseProgramCollection casePrograms = null;
        DcCaseProgramCargo progCargo = null;
        long progsLen  = 0;
        boolean isMC = false;
        try{
            log(7, "Entered in to isSSICostSharingCase method of CaseAssignmentManager");
            casePrograms = caseDataReader.getAllProgsForCase(caseNum);
            if(casePrograms != null)
                progsLen = casePrograms.size();
            for(int i=0;i<progsLen;i++){
                progCargo = casePrograms.getResults(i);
                if( "MC".equalsIgnoreCase(progCargo.getProgCd()) &&
                     ( "PE".equalsIgnoreCase(progCargo.getProgStatusCd()) ||
                       "AP".equalsIgnoreCase(progCargo.getProgStatusCd())   ) ){
                    isMC = true;
                    retVal = true;
                }
            }// end for

        }catch(Exception e){
            log(4, "Exception occured in isSSICostSharingCase method of CaseAssignmentManager: "+ e.getMessage());
            throw e;
        }
        log(7, "Exiting from isSSICostSharingCase method of CaseAssignmentManager:"+retVal);
        return retVal;
    }// method end

    /* Builds the list of CAWorker objects from the given worker cargos
    */
    private List populateWorker(WorkerCargo[] workerCargo,long empId,CaseAssignReassignUtil caseAssignReassignUtil)throws Exception{
        // Creates one CAWorker per cargo, in cargo order, copying its counts and flags. Any
        // failure is logged and rethrown wrapped, with the method name in the message.
        ArrayList workersList = new ArrayList();
        try {
            for(int i=0;i<workerCargo.length;i++) {
                CAWorker worker = new CAWorker();
                worker.setEmpID(workerCargo[i].getEmpId());
                if(worker.getEmpID() == empId){
                    worker.setCurrentEmp(true);

                }
                // Weighted case load is the case counter times the factor for the worker's load
                // percent code, and the cast drops any fraction; a counter of 15 with a factor of
                // 0.5 gives 7.
                long noOfCases = (long)(workerCargo[i].getCaseCounter() * caseAssignReassignUtil.getCaseLoadMultiplyFactor(workerCargo[i].getCaseLoadPercentCd()));
                worker.setNumOfCases(noOfCases);
                worker.setSpecialAccomodationOnly(workerCargo[i].isSplAccdnFlag());
                worker.setTOAInclusiveSw(workerCargo[i].isToaInclusiveSw());
                worker.setCaseToaCount(workerCargo[i].getCaseToaCount());
                worker.setTotalToaCount(workerCargo[i].getTotalToaCount());
                worker.setProgCount(workerCargo[i].getProgCount());
                worker.setCurrentEmp(workerCargo[i].isCurrentEmp());
                worker.setSplSkillFlag(workerCargo[i].isHasSplSkill());
                worker.setCaseLoadPercent(workerCargo[i].getCaseLoadPercentCd());
                workersList.add(worker);
            }
        }catch(Exception e) {
            log(4,"Exception occured in :: CaseAssignmentProcessor "
                                           +":: method :: populateWorker:" + e.getMessage(),e);
            throw new Exception("Exception occured in class :: CaseAssignmentProcessor "
                                                 +":: method :: populateWorker"+e.getMessage(),e);
        }

        return workersList;
    }


	/* Checks for program and TOA eligibility
	*  @access private
	*/
    private List checkEmpProgToa(List workerList,Set caseToaSet,Set caseProgSet){
        // A worker qualifies in one of three ways: it covers exactly as many TOAs as the case has;
        // it covers some but not all of them and is TOA-inclusive; or it has no TOAs at all and as
        // many programs as the case. For case TOAs {A1, B2}, a worker with a case TOA count of 1
        // passes the TOA rules only if it is TOA-inclusive.
        CAWorker worker = null;
        ArrayList eligibleWorkerList = new ArrayList();
        long caseToaCount = caseToaSet.size();
        long caseProgCount = caseProgSet.size();

        for(int i=0;i<workerList.size();i++){
            worker = (CAWorker)workerList.get(i);
            if(worker.getCaseToaCount() == caseToaCount){
              worker.setAllProgramsSw(true);
            }else if((worker.getCaseToaCount() < caseToaCount)
                         && (worker.getCaseToaCount() > 0)
                         && worker.isTOAInclusiveSw()){
                         worker.setAllProgramsSw(true);
            }else if(worker.getTotalToaCount() == 0 && worker.getProgCount() == caseProgCount){
                    worker.setAllProgramsSw(true);
            }
            if(worker.isAllProgramsSw()){
                eligibleWorkerList.add(worker);
            }
        }// end for
        // The input list is emptied and a new list of qualifying workers is returned, so callers
        // must use the return value.
        workerList.clear();
        return eligibleWorkerList;
    }

    /**
	 * Checks for special skills
	 *
	 * @access private
	 * @throws java.lang.Exception
	 */
    private boolean checkWorkerSplSkills(List workerList,Case caseObj) throws Exception{
        // Sets allSpecialSkillsSw per worker and returns true if any worker examined has it. For a
        // case without special skills, a worker qualifies unless it has a skill flag and is
        // special-accommodation-only. For a case with skills, workers without the skill flag are
        // left unchanged; flagged workers need a matching language when the code is 0 or a
        // matching facility when it is 13, and qualify outright for any other code.
        CAWorker worker = null;
        boolean isEligibleEmpFound=false;

        for(int i=0;i<workerList.size();i++){
            worker = (CAWorker)workerList.get(i);
            if(caseObj.isNoSpecialSkillsSw()){
                worker.setAllSpecialSkillsSw(false);
                if(!worker.isSplSkillFlag()){
                    worker.setAllSpecialSkillsSw(true);
                }else if(!worker.isSpecialAccomodationOnly()){
                    worker.setAllSpecialSkillsSw(true);
                }
            }else{
                if(worker.isSplSkillFlag()){
                    try{
                    	if(caseObj.getSpecialSkillCd() == 0 || caseObj.getSpecialSkillCd()==13)
                        {
                            // A new reader is created for each flagged worker checked against code
                            // 0 or 13.
                            CaseAssignmentDataReader appDataReader = null;
                            appDataReader = (connection != null)
                                                ? new CaseAssignmentDataReader(connection)
                                                : new CaseAssignmentDataReader();
                            if(caseObj.getSpecialSkillCd() == 0){
                                MoEmployeeLanguagesCargo[] langCargos = null;
                                langCargos = appDataReader.getLanguageSkillsByEmpID(worker.getEmpID());
                                if(langCargos != null){
                                    for(int j=0;j<langCargos.length;j++){
                                        // Compares the case's spoken language code with each of
                                        // the worker's language codes; the first match is enough.
                                        if(caseObj.getSpokenLanguageTypeCd().equals(langCargos[j].getEmpLangCd())){
                                            worker.setAllSpecialSkillsSw(true);
                                            break;
                                        }
                                    }
                                }
                            }else{
                                MoEmployeeFacilitiesCargo[] moEmpFacilitiesCargos = null;
                                moEmpFacilitiesCargos = appDataReader.getFacilitiesByEmpID(worker.getEmpID());
                                if(moEmpFacilitiesCargos != null){
                                    for(int j=0;j<moEmpFacilitiesCargos.length;j++){
                                        // A facility matches when one of the worker's provider ids
                                        // equals the case's facilities id, and a match also sets
                                        // the worker's facilities flag.
                                        if(moEmpFacilitiesCargos[j].getProviderId() == caseObj.getFacilitiesId()){
                                            worker.setFacilitiesSw(true);
                                            worker.setAllSpecialSkillsSw(true);
                                            break;
                                        }
                                    }
                                }
                            }

                        }else{
                            worker.setAllSpecialSkillsSw(true);
                        }
                    }catch(Exception e){
                        log(4,"Exception occured in :: CaseAssignmentManager "
                                                            + ":: method :: checkWorkerSplSkills:"
                                                            + e.getMessage(),e);
                        throw new Exception("Exception occured in class :: CaseAssignmentManager "
                                                            + ":: method :: checkWorkerSplSkills"
                                                            + e.getMessage(),e);
                    }
                }
            }
            if( worker.isAllSpecialSkillsSw()) {
                isEligibleEmpFound = true;
            }

            // Stops at the first current employee that meets both the program and the skill checks
            // and marks the case. Later workers are not examined, but the method still returns
            // true because this worker was already counted above.
            if(worker.isCurrentEmp() && worker.isAllProgramsSw() && worker.isAllSpecialSkillsSw()){
                caseObj.setCurrWorkerIsEligSw(true);
                break;
            }
        }
        return isEligibleEmpFound;
    }

    /**
     * Marks the case's current worker eligible if that employee covers the programs and is not
     * special-accommodation-only, ignoring skill matches; the loop stops at the first such worker.
     */
    private  void checkCurrWrkrElig(List workerList,Case caseObj,boolean isEligibleEmpFound){
        CAWorker worker = null;
        for(int i=0;i<workerList.size();i++){
            worker = (CAWorker)workerList.get(i);
            if( worker.isCurrentEmp() &&
                worker.isAllProgramsSw() &&
                (!worker.isSpecialAccomodationOnly())){
                isEligibleEmpFound = true;
                caseObj.setCurrWorkerIsEligSw(true);
                break;
            }
        }
    }


    /**
     * Converts each companion worker cargo into a CAWorker stored at the same index of the given
     * array, so the array must be at least as long as the results. Each worker gets its weighted
     * case load, a case-manager flag derived from its job title, and program, skill and
     * address-match flags all set to true, so it is treated as fully matching. Returns true only
     * when the current employee is among them and the array holds exactly one worker.
     */
    public boolean isCurEmpOnlyEligible(WorkerCollection workerCollection,CAWorker[] worker,CaseAssignReassignUtil caseAssignReassignUtil,long currentEmpId) throws Exception {
        boolean isCurrentEmp = false;
        boolean isCurEmpOnlyEligible = false;
        WorkerCargo[] workerCargos = workerCollection.getResults();
        WorkerCargo workerCargo = null;
        CAWorker workerObj = null;
        try {
            for(int i=0;i<workerCargos.length;i++){
                workerCargo = workerCargos[i];
                workerObj = new CAWorker();
                workerObj.setEmpID(workerCargo.getEmpId());
                workerObj.setJobTitleCode(workerCargo.getJobTitleCode());
                long noOfCases = (long)(workerCargo.getCaseCounter() * caseAssignReassignUtil.getCaseLoadMultiplyFactor(workerCargo.getCaseLoadPercentCd()));
                workerObj.setNumOfCases(noOfCases);
                workerObj.setCaseLoadPercent(workerCargo.getCaseLoadPercentCd());
                if(workerCargo != null && currentEmpId == workerCargo.getEmpId()){
                    workerObj.setCurrentEmp(true);
                    workerObj.setCaseManger(caseAssignReassignUtil.isCaseManager(workerCargo.getJobTitleCode()));
                    isCurrentEmp = true;
                }else{
                    workerObj.setCaseManger(caseAssignReassignUtil.isCaseManager(workerCargo.getJobTitleCode()));
                }

                workerObj.setAllProgramsSw(true);
                workerObj.setAllSpecialSkillsSw(true);
                workerObj.setAddrMatchWrkSw(true);

                worker[i] = workerObj;
            }//end for
        }catch(Exception e){
            log(4,"Exception occured in :: CaseAssignmentProcessor"
                 +" :: method :: isCurEmpOnlyEligible:"+ e.getMessage(),e);
            throw new Exception("Exception occured in class :: CaseAssignmentProcessor"
                 +" :: method :: isCurEmpOnlyEligible" + e.getMessage(),e);
        }
        // With two companion workers, one of them the current employee, the result stays false.
        if(isCurrentEmp && worker.length == 1)
            isCurEmpOnlyEligible = true;
        return  isCurEmpOnlyEligible;
    }

    /**
     * Delegates to AssignCaseEntityWriter, sharing the connection if one is set, and returns its
     * flag unchanged.
     */
    private boolean writeCaseAssignEntity(Map paramsMap)throws Exception{
        AssignCaseEntityWriter cseAssignEntityWriter = null;
        cseAssignEntityWriter = (connection != null)
                                    ? new AssignCaseEntityWriter(connection)
                                    : new AssignCaseEntityWriter();
        boolean generateError =  cseAssignEntityWriter.writeCaseAssignEntity(paramsMap);

        return generateError;
    }
}
