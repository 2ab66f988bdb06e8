/*
 * Records which employee a case is assigned to by ending the case's current employee-case rows and
 * writing new ones. It then moves caseload counters, alerts and appointments to the new employee.
 * The entry point that takes explicit arguments always reassigns; the map-based one calls
 * processCaseAssignment for one case or for each companion case. processCaseAssignment either
 * reassigns or, when the employee stays the same, only adds rows for new eligibility groups. Every
 * reader, writer and helper object gets the optional connection held by the instance, and every
 * row is stamped with the timestamp taken when the instance was built.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.bo.EmployeeBO;
import gov.lanvotro.nextgen.common.bo.WorkerScheduleBO;
import gov.lanvotro.nextgen.common.cargo.custom.Case;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeEmpCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeEmpCasesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.util.HashMap;
import java.util.List;

public class AssignCaseEntityWriter extends AbstractBO {
	
    protected ILog logger = FwServiceFactory.getInstance().create(ILog.class);
    
    /**
     * The calendar, date and timestamp are read once, when the instance is constructed, so every
     * begin, end and create date written by one instance is the same moment; an instance reused
     * later still writes that earlier time.
     */
    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    java.sql.Timestamp timeStamp = date.getTimestamp();
    
    /**
     * Only the argument-based writeCaseAssignEntity uses this field; the map-based path passes its
     * own local employee id instead.
     */
    private long assignedEmpId;
    
    // connection ojbect used by AssignCaseEntityWriter
    private java.sql.Connection connection = null;

    public AssignCaseEntityWriter() {
    }
    
    /**
     * With a connection, each reader, writer and business object created here shares it; without
     * one, each is built with its no-argument constructor.
     */
    public AssignCaseEntityWriter(java.sql.Connection conn) {
        this.connection = conn;
    }

    /**
     * Writes the case assign to the database
     * 
     * @param cse
     * @param userId
     * @param edEligCargos
     * @throws Exception
     */
    public boolean writeCaseAssignEntity(Case cse, String userId,
            EdEligibilityCargo[] edEligCargos, String parentPgId,
            List addrMatchedEmployees, long adrMatchCaseNum, int trnsfrdOfficeNum)
            throws Exception {

        CaseAssignmentDataReader cseDataReader = null;
        CaseAssignmentDataWriter dataWriter = null;
        boolean errorSw = false;
        // The same null test picks the constructor for each helper throughout the class, so all
        // database work in one call uses either the shared connection or none.
        if(connection != null) {
            cseDataReader = new CaseAssignmentDataReader(connection);
        } else {
            cseDataReader = new CaseAssignmentDataReader();
        }
        
        if(connection != null) {
            dataWriter = new CaseAssignmentDataWriter(connection);
        } else {
            dataWriter = new CaseAssignmentDataWriter();
        }
        
        int moEmpCasesLen = 0;
        String processId = "System";
        // A null result from the reader is treated as no existing assignment rows, through
        // moEmpCasesLen staying 0.
        MoEmployeeCasesCargo[] cargos = cseDataReader
                .getCaseInfo(cse.getCaseNum());
        if (cargos != null)
            moEmpCasesLen = cargos.length;

        // The field is reset to 0 here and this method never changes it, so every row, counter,
        // alert and appointment below uses employee id 0.
        assignedEmpId = 0;

        if (logger.isLoggable(this, 7)) {
            log(7, "Case Reassigned to:" + assignedEmpId);
        }
        // Each current row is closed by setting its end date to the instance timestamp and the
        // process id to "System" before it is written back.
        for (int i = 0; i < moEmpCasesLen; i++) {
            MoEmployeeCasesCargo cargo = cargos[i];
            cargo.setProcessId(processId);
            cargo.setAssignEndDt(timeStamp);
            dataWriter.updateMoEmployeeCases(cargo);
        }

        // One new row is written per eligibility cargo; edEligCargos must not be null, because its
        // length is read without a check.
        for (int i = 0; i < edEligCargos.length; i++) {
            if (logger.isLoggable(this, 7)) {
                log(7, "Edg Status: "
                        + edEligCargos[i].getCgStatusCd());
            }
            MoEmployeeCasesCargo cargo = new MoEmployeeCasesCargo();
            cargo.setCaseNum(edEligCargos[i].getCaseNum());
            cargo.setEdgNum(edEligCargos[i].getEdgNum());
            cargo.setProgramCd(edEligCargos[i].getProgramCd());
            cargo.setAssignBeginDt(timeStamp);
            cargo.setEmpId(assignedEmpId);
            cargo.setCreateUserId(userId);
            cargo.setCreateDt(timeStamp);
            cargo.setTypeOfAssistanceCd(edEligCargos[i]
                    .getTypeOfAssistanceCd());
            cargo.setProcessId(processId);
            dataWriter.insertInMoEmployeeCases(cargo);
        }
        
        EmployeeBO employeeBO = null;
        if(connection!=null) {
            employeeBO = new EmployeeBO(connection);
        } else {
            employeeBO = new EmployeeBO();
        }
        // Called with the new employee id and the case's previous one, so the employee counters
        // can move from the old worker to the new one.
        employeeBO.updateEmpCaseCounter(cse.getCaseNum(), assignedEmpId, cse.getEmpID());

        // The unit-office counter for the new employee goes up by 1; the matching decrease for the
        // old employee follows only when the case had one.
        dataWriter.changeUnitOfficesCaseCounter(assignedEmpId, cse
                .getCaseNum(), 1, userId);

        // -1 means no employee was assigned before
        if (cse.getEmpID() != -1L)
            dataWriter.changeUnitOfficesCaseCounter(cse.getEmpID(), cse
                    .getCaseNum(), -1, userId);
        errorSw = false;

        //Transfer all the alerts to new employee-Start
        if (logger.isLoggable(this, 7)) {
            log(7, "Check and Transfer Outstanding Alerts");
        }
        // Alerts are moved after the new rows and counters are written, so they follow the case to
        // the employee just recorded.
        transferAlerts(cse.getCaseNum(), assignedEmpId);
        if (logger.isLoggable(this, 7)) {
            log(7, "Transferring alerts done");
        }
        //Transfer all the alerts to new employee-Ends

        //Trigger the DMC40 Functionality
        dataWriter.triggerInterfaceDMC40(cse.getCaseNum(), userId);

        //Generate computed alerts
        computeAlerts(cse.getCaseNum(), assignedEmpId, addrMatchedEmployees,
                parentPgId, userId);
        // Appointment transfer uses trnsfrdOfficeNum, the office passed in, unlike the map path,
        // which uses the officeNum entry.
        WorkerScheduleBO workerScheduleBO = null;

        try {
            if (this.connection == null)
                workerScheduleBO = new WorkerScheduleBO();
            else
                workerScheduleBO = new WorkerScheduleBO(this.connection);

            workerScheduleBO
                    .processAppointmetsForCaseTransfer(
                            cse.getCaseNum(), trnsfrdOfficeNum,
                            assignedEmpId);
        } catch (Exception e) {
            // A failure here is logged at level 4 and rethrown wrapped with the case number and
            // employee id, so the caller sees which case stopped.
            log(
                    4,
                    "Exception in AssignCaseEntityWriter  unable to transfer pending appointments"
                            + cse.getCaseNum() + "error: " + e.getMessage(), e);
            throw new Exception(
                    "unable to transfer pending appointments for case:"
                            + cse.getCaseNum() + " to new employee:"
                            + assignedEmpId + "error: " + e.getMessage(), e);

        }
        // errorSw is never set to true in this method, so a normal return always yields false;
        // problems arrive as exceptions.
        return errorSw;
    }
    
    /**
	 * Writes the case assignment to the database.
	 * 
	 * @param paramsMap
	 * @return
	 * @throws Exception
	 */
    public boolean writeCaseAssignEntity(java.util.Map paramsMap) throws Exception {
        
        // Expected map keys are caseObj, isCurEmpOnlyEligible (a Boolean, false when absent) and
        // moEmployeeEmpCasesCollection; processCaseAssignment reads further keys from the same
        // map.
        Case caseObj = (Case)paramsMap.get("caseObj");
        boolean isCurEmpOnlyEligible = paramsMap.get("isCurEmpOnlyEligible") == null ? false : ((Boolean)paramsMap.get("isCurEmpOnlyEligible")).booleanValue();
        VMoEmployeeEmpCasesCollection moEmployeeEmpCasesCollection = ( VMoEmployeeEmpCasesCollection )paramsMap.get("moEmployeeEmpCasesCollection"); 
        boolean generateError = false;
        // This local hides the field of the same name; it stays 0 unless only the current employee
        // is eligible, in which case it becomes the case's own employee id.
        long assignedEmpId = 0;
        
        
     // Example: with the flag true and a case held by employee 42, assignedEmpId is 42, so
     // processCaseAssignment sees no change of employee and takes its keep-assignment path.
     if( isCurEmpOnlyEligible)
    		 assignedEmpId = caseObj.getEmpID();
    
         CaseAssignmentDataReader cseDataReader = null;
         CaseAssignmentDataWriter dataWriter = null;
        boolean errorSw = false;
        
        if(connection != null) {
            cseDataReader = new CaseAssignmentDataReader(connection);
        } else {
            cseDataReader = new CaseAssignmentDataReader();
        }
        
        if(connection != null) {
            dataWriter = new CaseAssignmentDataWriter(connection);
        } else {
            dataWriter = new CaseAssignmentDataWriter();
        }
        
       
        // The companion path runs only when the collection holds two or more rows; with exactly
        // one, the single-case path below uses caseObj instead of that row.
        if(moEmployeeEmpCasesCollection != null && moEmployeeEmpCasesCollection.size()>1)
        {
        	int moEmpCasesColSize = moEmployeeEmpCasesCollection.size();
        	Case companionCaseObj = null;
        	VMoEmployeeEmpCasesCargo moEmployeeEmpCasesCargo = null;
        	String empNumber = ""; 
        	for(int i=0;i<moEmpCasesColSize;i++)
        	{
        		// A fresh Case is built per companion row, carrying only the case number and
        		// employee id that processCaseAssignment needs.
        		companionCaseObj = new Case();
        		moEmployeeEmpCasesCargo =( VMoEmployeeEmpCasesCargo )moEmployeeEmpCasesCollection.get(i);
            	companionCaseObj.setCaseNum(moEmployeeEmpCasesCargo.getCaseNum());
            	empNumber = moEmployeeEmpCasesCargo.getEmpNum();
            	// A null or blank employee number becomes -1, the value this class uses for a case
            	// with no employee.
            	if(empNumber == null || "".equalsIgnoreCase(empNumber.trim()))
            	{
            		companionCaseObj.setEmpID(-1);	
            	}
            	else
            	{
            		// A non-numeric employee number makes Long.parseLong throw
            		// NumberFormatException, ending the whole loop.
            		companionCaseObj.setEmpID(Long.parseLong( empNumber ));
            	}
            	// Companions all receive the same target employee, chosen from the main case
            	// above; isCompanion true selects the companion alert id later.
            	errorSw = processCaseAssignment( cseDataReader, dataWriter, companionCaseObj, paramsMap,assignedEmpId,true );
            	// Processing stops at the first companion that returns true, leaving the remaining
            	// companions untouched.
            	if(errorSw)
            		return errorSw;
        	}
        	// Reached only when every companion returned false, so the result here is always
        	// false.
        	return generateError;
        }
        else
        {
        	errorSw = processCaseAssignment(cseDataReader, dataWriter, caseObj, paramsMap, assignedEmpId,false);
        }
        return errorSw;
    }
   
    /**
     * Common logic to process case assignment.
     * @param caseAssignmentDataReader
     * @param caseAssignmentDataWriter
     * @param caseObj
     * @param paramsMap
     * @return
     * @throws Exception
     */
    private boolean processCaseAssignment(CaseAssignmentDataReader caseAssignmentDataReader,
            CaseAssignmentDataWriter caseAssignmentDataWriter,Case caseObj,java.util.Map paramsMap,long assignedEmpId,boolean isCompanion) throws Exception {
    	// Reads edEligibilityCargos, assignmentLogic (used as the process id for closed and new
    	// rows), userId, parentPageID and officeNum from the caller's map.
    	EdEligibilityCargo[] edEligibilityCargos = (EdEligibilityCargo[])paramsMap.get("edEligibilityCargos");
    	String assignmentLogic = (String)paramsMap.get("assignmentLogic");
    	
    	MoEmployeeCasesCargo[] cargos = caseAssignmentDataReader.getCaseInfo(caseObj.getCaseNum());
    	String processId =  assignmentLogic;
    	String userId = ( String )paramsMap.get("userId");
    	String parentPageID = ( String )paramsMap.get("parentPageID");
    	// officeNum is unboxed from a Long, so the map must contain it; a missing entry fails with
    	// a NullPointerException.
    	long officeNum = ( Long )paramsMap.get("officeNum");
    	boolean errorSw = false;
    	int moEmpCasesLen = 0;
    	if (cargos != null) {
            moEmpCasesLen = cargos.length;
    	}
    	DcCaseProgramCollection caseProgColl = null;
    	MoEmployeeCasesCollection moEmployeeCasesCollection =  null;
    	DcCasesCollection dcCasesCollection = null;
    	if(connection == null) {
            caseProgColl = new DcCaseProgramCollection();
            moEmployeeCasesCollection =  new MoEmployeeCasesCollection(); 
            dcCasesCollection = new DcCasesCollection();
    	} else {
            caseProgColl = new DcCaseProgramCollection(connection);
            moEmployeeCasesCollection =  new MoEmployeeCasesCollection(connection);
            dcCasesCollection = new DcCasesCollection( connection );
    	}
    	
    	//If Employees assigned to case and current assigned Emps are different
    	boolean reassign = (caseObj.getEmpID() != assignedEmpId); 
    	
    	//  Reload the eligibility rows when they belong to a different case
    	if( edEligibilityCargos != null && edEligibilityCargos.length > 0  && caseObj.getCaseNum() != edEligibilityCargos[0].getCaseNum() )
    	{
    		// Only the first eligibility row is checked, so eligibility rows passed in for the
    		// main case are replaced by this case's own rows when a companion is processed.
    		edEligibilityCargos = caseAssignmentDataReader.getEdgProgToaForCaseNum( caseObj.getCaseNum() );
    	}
    	
    	// Reassignment happens when the case's employee differs from the target, for example case
    	// employee 5 and target 0, or a companion with -1 and target 7.
    	if (reassign) {
            		if (logger.isLoggable(this, 7)) {
                    log(7, "Case Reassigned to:" + assignedEmpId);
            		}
            		// Existing rows are closed before new ones are inserted, so the old and new
            		// assignment rows share the same boundary timestamp.
            		for (int i = 0; i < moEmpCasesLen; i++) {
                    MoEmployeeCasesCargo cargo = cargos[i];
                    cargo.setProcessId(processId);
                    cargo.setAssignEndDt(timeStamp);
                    caseAssignmentDataWriter.updateMoEmployeeCases(cargo);
            		}
            		
            		int edEligCargosSize = 0;
                if (edEligibilityCargos != null && edEligibilityCargos.length >0) edEligCargosSize = edEligibilityCargos.length;
            		
                DcCaseProgramCargo[] resultCargos = null;
                long caseNum = 0;
                // With no eligibility rows, one assignment row per program found for the case is
                // built instead, carrying a program code but no eligibility group or assistance
                // type.
                if (edEligCargosSize == 0) {
                    caseNum = caseObj.getCaseNum();
                    Object[] params = { new Long(caseNum) };
                    // The select returns null when nothing is found, which leaves the collection
                    // empty before the update below.
                    resultCargos = (DcCaseProgramCargo[])caseProgColl.select("findByCaseNum", params);
                    MoEmployeeCasesCargo empCaseCargo = null;
                    if(resultCargos != null) {
                        int resLen = resultCargos.length;
                        for(int i = 0; i < resLen; i++) {
                            empCaseCargo = new MoEmployeeCasesCargo();
                            empCaseCargo.setCaseNum(caseObj.getCaseNum());
                            empCaseCargo.setAssignBeginDt(timeStamp);
                            empCaseCargo.setEmpId(assignedEmpId);
                            empCaseCargo.setCreateUserId(userId);
                            empCaseCargo.setCreateDt(timeStamp);                            
                            empCaseCargo.setProcessId(processId);
                            empCaseCargo.setProgramCd(resultCargos[i].getProgCd());
                            moEmployeeCasesCollection.add(empCaseCargo);
                        }
                    }
                    // The collection persists the rows it gathered by being passed to its own
                    // update method.
                    moEmployeeCasesCollection.update(moEmployeeCasesCollection);
		}
                    
            		else {
                    // Each eligibility row yields one new row with its group number, program,
                    // assistance type and the target employee.
                    for (int i = 0; i < edEligCargosSize; i++) {
                        if (logger.isLoggable(this, 7)) {
                            log(7, "Edg Status: "
                                    + edEligibilityCargos[i].getCgStatusCd());
                        }
                        MoEmployeeCasesCargo cargo = new MoEmployeeCasesCargo();
                        cargo.setCaseNum(edEligibilityCargos[i].getCaseNum());
                        cargo.setEdgNum(edEligibilityCargos[i].getEdgNum());
                        cargo.setProgramCd(edEligibilityCargos[i].getProgramCd());
                        cargo.setAssignBeginDt(timeStamp);
                        cargo.setEmpId(assignedEmpId);
                        cargo.setCreateUserId(userId);
                        cargo.setCreateDt(timeStamp);
                        cargo.setTypeOfAssistanceCd(edEligibilityCargos[i]
                .getTypeOfAssistanceCd());
                        cargo.setProcessId(processId);
                        caseAssignmentDataWriter.insertInMoEmployeeCases(cargo);
                    }
		}

            		EmployeeBO employeeBO = null;
                if(connection!=null) {
                    employeeBO = new EmployeeBO(connection);
                } else {
                    employeeBO = new EmployeeBO();
                }
                // Counters move from the case's old employee to the target; the unit-office
                // counters below add 1 for the target and subtract 1 from the old employee only
                // when it is not -1.
                employeeBO.updateEmpCaseCounter(caseObj.getCaseNum(), assignedEmpId, caseObj.getEmpID());
            		caseAssignmentDataWriter.changeUnitOfficesCaseCounter(assignedEmpId, caseObj.getCaseNum(), 1, userId);
            		if (caseObj.getEmpID() != -1L)
                caseAssignmentDataWriter.changeUnitOfficesCaseCounter(caseObj.getEmpID(), caseObj.getCaseNum(), -1, userId);
            		errorSw = false;
            		//Transfer all the alerts to new employee-Start
            		if (logger.isLoggable(this, 7)) {
                    log(7, "Check and Transfer Outstanding Alerts");
            		}
            		// The remaining steps run only on reassignment: alerts are transferred, the
            		// interface trigger fires, a new-assignment alert is raised, change reports
            		// and appointments move.
            		transferAlerts(caseObj.getCaseNum(), assignedEmpId);
            		if (logger.isLoggable(this, 7)) {
                    log(7, "Transferring alerts done");
            		}
            		//Transfer all the alerts to new employee-Ends
            		//Trigger the DMC40 Functionality
            		caseAssignmentDataWriter.triggerInterfaceDMC40(caseObj.getCaseNum(), userId);
            		// Alert id 1016 goes to the target for the main case and 1002 for companion
            		// cases, each with empty additional text.
            		if(!isCompanion){
                generateAlert(caseObj.getCaseNum(), assignedEmpId, 1016L, parentPageID,userId,"");
            		}else if(isCompanion){
                generateAlert(caseObj.getCaseNum(), assignedEmpId, 1002L, parentPageID,userId,"");
            		}
            		CaseAssignReassignUtil caseAssignReUtil = null;
            		EmployeeBO empBO = null;
            		if(connection == null) {
                caseAssignReUtil = new  CaseAssignReassignUtil();
                empBO = new EmployeeBO();
            		} else {
                caseAssignReUtil = new CaseAssignReassignUtil(connection);
                empBO = new EmployeeBO(connection);
            		}
            		// Change reports are moved to the target employee, with 0 passed as the third
            		// argument.
            		caseAssignReUtil.transferRMCChangeReports(caseObj.getCaseNum(), assignedEmpId, 0);
            		
            		// Trigger the FXX184 SW logic
            		empBO.triggerFXX184SwLogic(caseObj.getCaseNum(), assignedEmpId,officeNum,userId);
            		WorkerScheduleBO workerScheduleBO = null;
            		try {
                if(connection == null)
                    workerScheduleBO = new WorkerScheduleBO();
                else
                    workerScheduleBO = new WorkerScheduleBO(connection);
                // The office number from the map, not the one on the case, is passed for the
                // appointment transfer.
                workerScheduleBO.processAppointmetsForCaseTransfer(caseObj.getCaseNum(), officeNum, assignedEmpId);
            		} catch(Exception e){
                // As in the argument-based method, the failure is logged at level 4 and rethrown
                // wrapped with the case number and target employee id.
                log(4,"Exception in AssignCaseEntityWriter  unable to transfer pending appointments"+caseObj.getCaseNum()+"error: "+e.getMessage(),e);
                throw new Exception("unable to transfer pending appointments for case:"+caseObj.getCaseNum()+" to new employee:"+assignedEmpId+"error: "+e.getMessage(),e);
            		}
            		// A completed reassignment always returns false.
            		return errorSw;
    	}

        //  If no worker is assigned to the case it will not be assigned 
    	if( caseObj.getEmpID() == -1L ) 
    	{ 
    				// The case has no employee and the target is the same -1, so nothing is
    				// written and true is returned to signal that no assignment was made.
    				errorSw = true;
    				
    			  return errorSw;
    		} 
    		// From here the employee stays the same; the code only checks whether eligibility has
    		// gained group numbers not yet recorded for the case.
    		boolean isNewEdgExists = false;
    		// Defaults to the date captured at construction; replaced below by the begin date of a
    		// row being removed, so new rows keep the earlier start.
    		java.sql.Timestamp retainedBeginDate = date.getTimestamp();
    		// Both arrays are read without null checks here, so this path requires eligibility
    		// rows and existing rows.
    		for (int i = 0; i < edEligibilityCargos.length; i++) {
            long edgNum = edEligibilityCargos[i].getEdgNum();
            if (!isEdgExists(edgNum, cargos)) {
                isNewEdgExists = true;
                break;
            }
    		}
    		//If any new edg num is introduced, void and delete the rows without an edg num.
    		if (isNewEdgExists) {
    			// The delete collection is flagged not EJB-supported when a connection is shared,
    			// and EJB-supported when none is.
    			MoEmployeeCasesCollection moEmpCasesCol = null;
    			if(connection != null) {
                moEmpCasesCol = new MoEmployeeCasesCollection(connection);
                moEmpCasesCol.setEJBSupported(false);
    			} else {
                moEmpCasesCol = new MoEmployeeCasesCollection();
                moEmpCasesCol.setEJBSupported(true);
    			}
    			MoEmployeeCasesCargo moEmpCasesCargo = new MoEmployeeCasesCargo();
    			// Rows with group number 0 are marked void and removed; when several exist, the
    			// begin date of the last one is the one retained.
    			for (int i = 0; i < moEmpCasesLen; i++) {
                moEmpCasesCargo = cargos[i];
                if (moEmpCasesCargo != null
                        && moEmpCasesCargo.getEdgNum() == 0) {
                    retainedBeginDate = moEmpCasesCargo.getAssignBeginDt();
                    moEmpCasesCargo.setVoidSw('Y');
                    moEmpCasesCol.add(moEmpCasesCargo);
                }
    			}
    			// The delete call is skipped when no row had group number 0.
    			if(moEmpCasesCol.size() > 0) {
                caseAssignmentDataWriter.deleteFromMoEmployeeCases(moEmpCasesCol);
                
    			}
    		}

    		boolean insertEDG = true;
    		int edEligCargosSize = 0;
    		
    		if(edEligibilityCargos != null && edEligibilityCargos.length > 0)
    		{
    			edEligCargosSize = edEligibilityCargos.length;
    		}
    		
    		// Inserts a row only for eligibility groups not already recorded. Example: existing
    		// rows for groups 0 (begun T1) and 101, eligibility for 101 and 102: the group-0 row
    		// is voided and deleted, and a row for 102 is inserted with begin date T1.
    		for (int i = 0; i < edEligCargosSize; i++) {
            insertEDG = true;
            for (int j = 0; j < moEmpCasesLen; j++) {
                if (cargos[j].getEdgNum() == edEligibilityCargos[i]
                        .getEdgNum()) {
                    insertEDG = false;
                    break;
                }
            }
            if (insertEDG) {
                MoEmployeeCasesCargo cargo = new MoEmployeeCasesCargo();
                cargo.setCaseNum(edEligibilityCargos[i].getCaseNum());
                cargo.setEdgNum(edEligibilityCargos[i].getEdgNum());
                cargo.setProgramCd(edEligibilityCargos[i].getProgramCd());
                // New rows keep the retained begin date and the case's current employee; no
                // process id is set on them.
                cargo.setAssignBeginDt(retainedBeginDate);
                cargo.setEmpId(caseObj.getEmpID());
                cargo.setCreateUserId(userId);
                cargo.setCreateDt(timeStamp);
                cargo.setTypeOfAssistanceCd(edEligibilityCargos[i]
                        .getTypeOfAssistanceCd());
                caseAssignmentDataWriter
                        .insertInMoEmployeeCases(cargo);
            }
    		}

    		EmployeeBO employeeBO = null;
    		if(connection!=null) {
            employeeBO = new EmployeeBO(connection);
    		} else {
                employeeBO = new EmployeeBO();
    		}
    		// Passing the same employee as both new and old keeps the counter update on one
    		// worker.
    		employeeBO.updateEmpCaseCounter(caseObj.getCaseNum(), caseObj.getEmpID(), caseObj.getEmpID());
    		errorSw = false;
    		return errorSw;
    }
    

    /**
     * Generates the alerts
     * 
     * @param caseNum
     * @param empID
     * @param alertID
     * @param parentPgID
     * @param creatUserID
     * @throws Exception
     */
    public void generateAlert(long caseNum, long empID, long alertID,
            String parentPgID, String creatUserID, String addAlertText) throws Exception {
        // Builds the parameter map the alert manager reads and hands it over; any exception is
        // logged at level 7 and rethrown unchanged.
        try {
            Debug.println(":generating alert ");
            AlIAlerts alertObject = AlAlertManager.getInstance();
            HashMap hshParams = new HashMap();
            hshParams.put("CASE_NUM", new Long(caseNum));
            hshParams.put("EMP_ID", new Long(empID));
            hshParams.put("ALERT_ID", new Long(alertID));
            // No application number applies to a case assignment, so it is sent as an empty
            // string.
            hshParams.put("APP_NUM", "");
            hshParams.put("CALLINGPG_ID", parentPgID);
            hshParams.put("CREATE_USER", creatUserID);
            // The shared connection is included so alert generation can use it; it is null when
            // the instance was built without one.
            hshParams.put("CONNECTION", connection);
            hshParams.put("CURRENT_DATE", RdDateComparisons.getLocalesDate());
            // Additional text is added only when not null; every caller in this class passes an
            // empty string, so the key is always present for them.
            if(addAlertText != null){
            	hshParams.put("ADDITIONAL_ALERT_TEXT", addAlertText);
            }
            alertObject.generateAlert(hshParams);
            Debug.println(":alert " + alertID + " generated successfully");
        } catch (Exception e) {
            log(7,
                            "Exception: Error occured generating alert. alertID: "
                                    + alertID + " case num: " + caseNum
                                    + " emp id: " + empID);
            throw e;
        }
    }

    /**
     * Builds its writer with the connection field directly, null or not, rather than choosing a
     * constructor like the other methods do.
     */
    public void transferAlerts(long caseNum, long newEmpId) throws Exception {
        try {
            CaseAssignmentDataWriter dataWriter = new CaseAssignmentDataWriter(
                    connection);
            dataWriter.moveEmployeeAlerts(caseNum, newEmpId);
            if (logger.isLoggable(this, 7)) {
                log(7, "Transferred all the alerts for the case to new employee");
            }
        } catch (Exception e) {
            log(7,
                            "Exception: Error occured transfering alert. caseNum: "
                                    + caseNum + " empID: " + newEmpId);
            throw e;
        }
    }

    /**
     * Linear search over the existing rows returning true at the first matching group number;
     * cargos must not be null.
     */
    private boolean isEdgExists(long edgNum, MoEmployeeCasesCargo[] cargos) {
        for (int i = 0; i < cargos.length; i++) {
            long moEdgNum = cargos[i].getEdgNum();
            if (edgNum == moEdgNum)
                return true;
        }
        return false;
    }

    /**
     * Finds the alerts to be sent
     * 
     * @param caseNum
     * @param assignedEmpId
     * @param addrMatchEmpIds
     * @param parentPgId
     * @param createUserId
     * @throws Exception
     */
    private void computeAlerts(long caseNum, long assignedEmpId,
            List addrMatchEmpIds, String parentPgId, String createUserId)
            throws Exception {
        // Chooses the alert from the address-matched employees: if the list holds the assigned
        // employee, that employee gets 1002; if not, the assigned employee and every listed one
        // get 1017; with no list, the assigned employee gets 1016.
        long addrMatchEmpLen = 0;
        try {
            if (addrMatchEmpIds != null && addrMatchEmpIds.size() > 0) {
                // contains compares by equals against a Long, so the list must hold Long values
                // for a match to be found.
                if (addrMatchEmpIds.contains(new Long(assignedEmpId))) {
                    generateAlert(caseNum, assignedEmpId,
                            1002L, parentPgId,
                            createUserId,"");
                } else {
                    generateAlert(caseNum, assignedEmpId,
                            1017L, parentPgId,
                            createUserId,"");
                    // Example: list [11, 12] and assigned employee 0 produce three alerts with id
                    // 1017, for employees 0, 11 and 12; each element is cast to Long.
                    addrMatchEmpLen = addrMatchEmpIds.size();
                    for (int i = 0; i < addrMatchEmpLen; i++) {
                        generateAlert(caseNum,
                                ((Long) addrMatchEmpIds.get(i)).longValue(),
                                1017L,
                                parentPgId, createUserId, "");
                    }
                }
            } else {
                generateAlert(caseNum, assignedEmpId,
                        1016L, parentPgId,
                        createUserId,"");
            }
        } catch (Exception e) {
            // Any failure in generating an alert is logged with its message and rethrown, so
            // alerts after the failing one are not generated.
            log(7,
                            "Exception occured while finding the alerts to be generated in AssignCaseEntityWriter.computeAlerts"
                                    + e.getMessage());
            throw e;
        }
    }
}
