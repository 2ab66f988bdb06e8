/*
 * Builds the verification-request notice for a case. It loads the case's verification checklist,
 * eligibility rows and recertification dates, groups checklist rows by program, and turns each
 * matching row into a person entry with name, due date, item text and a list of printable
 * verification descriptions. Three notice text flags are switched on when a row's VCL type code
 * appears in comma-separated code lists read from the COREFPARAMS reference table. Once the notice
 * data is attached, alert 2301 is raised and the VCL request date is updated through the DAO, in
 * that order, before the correspondence is returned.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.PersonVerf;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.PersonVerfTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ProgramReqdVerf;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ProgramReqdVerfTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.RequestForVerification;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.WorkerNotes;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

/**
 * Assembler for metadata code ED-COMM-200. It declares no fields, so all per-notice state lives in
 * locals of getChimesCorrespondence; data access goes through the inherited coDAOServices.
 */
public class NCH034Assembler extends DCAssembler implements CoBaseAssembler 
{
    
    /**
	 * This method primarily interacts with the DB and sets the returned data
	 * into appropriate VO's.
	 * 
	 * @param coCorrespondence
	 * @return ChimesCorrespondence
	 * @throws CoException
	 */
    @Override
    public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) 
    		throws CoException
    {               
        ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
        MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,	"ED-COMM-200"); 
        chimesCorrespondence.setMetaData(metaData);
        NoticeData noticeData = new NoticeData();
        Object[] edVerificationChecklistArr = null;
        try {
            // The case app number must be numeric, because parseLong is not guarded and a
            // NumberFormatException leaves this method. A missing checklist is only logged, so the
            // array stays null and no programs are built later.
            edVerificationChecklistArr = coDAOServices.getEdVerificationCheckList(Long.parseLong(coCorrespondence.getCaseAppNumber()));
        } catch (NoDataFoundException e) {
            CoDebugger.debugException("No Data for EdVerificationChecklist",e);
        }
      
        // Creating new instances to be reused
        RequestForVerification requestForVerification = new RequestForVerification();
        EdVerificationChecklistCargo edVerificationChecklist = new EdVerificationChecklistCargo();
        // Only requestForVerification and programReqdVerfTable keep these first instances for the
        // whole method; the other locals are replaced on each pass of the program loop.
        ProgramReqdVerf programReqdVerf = new ProgramReqdVerf();
        ProgramReqdVerfTable programReqdVerfTable = new ProgramReqdVerfTable();
        List<ProgramReqdVerf> programReqdVerfList = new ArrayList<ProgramReqdVerf>();    
        PersonVerfTable personVerfTable = new PersonVerfTable();
        List<PersonVerf> personVerfList = new ArrayList<PersonVerf>();
        
        EdEligibilityCargo[] edEligibilityCargo = null;
        Object[] edEligibilityArr = null;
        try {
            edEligibilityArr = coDAOServices.getEdEligibilityForNCH034(Long.parseLong(coCorrespondence.getCaseAppNumber()));
            if (edEligibilityArr != null) {
                // The cast needs the DAO's runtime array to be an EdEligibilityCargo[]; an
                // Object[] holding cargos would throw ClassCastException.
                edEligibilityCargo = (EdEligibilityCargo[]) edEligibilityArr;
            }
        } catch (NoDataFoundException e) {
            CoDebugger.debugException("No Data for EdEligibility",e);
        }
        
        Object[] edCaseRecertDatesArr = null;
        try {
            if (null!=edEligibilityCargo){
                // Recert dates are only queried when eligibility rows exist, keyed by the EDG
                // number of the first eligibility row.
                edCaseRecertDatesArr = coDAOServices.getEdCaseRecertDates(Long.parseLong(coCorrespondence.getCaseAppNumber()), edEligibilityCargo[0].getEdgNum());
            } 
        } catch (NoDataFoundException e) {
            CoDebugger.debugException("No Data for EdEligibility",e);
        }
        
        // The simplified-report flag needs both lookups to have returned data; a
        // NoDataFoundException in either leaves one array null and the flag unset.
        if (null != edCaseRecertDatesArr && null !=edEligibilityArr) {
            requestForVerification.setDisplaySNAPSmplfdReport(true);
        }
        
        // Assigning Data from DAO to the Objects   
        List edProgram = getDistinctPrograms(edVerificationChecklistArr);
        String strProgram = null;
        
    	for (int intCount = 0; intCount < edProgram.size(); intCount++) {
    	    strProgram = (String)edProgram.get(intCount);
    	    //Re initializing so that the values should not be overwritten for the same    	    
    	    programReqdVerf = new ProgramReqdVerf();
    	    // Program rows are appended to the list obtained from the shared table's getter; no
    	    // list is ever set back on the table.
    	    programReqdVerfList = programReqdVerfTable.getProgramReqdVerf();
    	    personVerfList = new ArrayList<PersonVerf>();
    	    // A new person table per program keeps each program's person rows apart.
    	    personVerfTable = new PersonVerfTable();

    	    if (null != edVerificationChecklistArr && edVerificationChecklistArr.length > 0) {
    	        for (int i =0; i < edVerificationChecklistArr.length; i++) {
    	            edVerificationChecklist = (EdVerificationChecklistCargo) edVerificationChecklistArr[i];
    	            // Every checklist row is scanned once per program, but only rows whose program
    	            // code matches, ignoring case, produce a person entry.
    	            if (strProgram != null && strProgram.equalsIgnoreCase(edVerificationChecklist.getProgramCd())) {
    	                PersonVerf personVerf = new PersonVerf();
    	                String expensevclcodes ="";
    	                String sslvclcodes ="";
    	                String snapwrkregvclcodes ="";
    	                
    	                RefTableData expenseRefTable = null;
    	                RefTableData ssnRefTable = null;
    	                RefTableData snapWrkRegRefTable = null;
    	                try{
    	                    // The three code lists are read again for each matching row. A failed
    	                    // read is logged and that code string keeps its empty default, so
    	                    // later rows still get processed.
    	                    expenseRefTable = FwReferenceTableManager.getValuesForCode(false,"COREFPARAMS","EXPENSE_VRF_VCL_CODES");
    	                    expensevclcodes = expenseRefTable.getRefrTableDesc();
    	                }
    	                catch (Exception e) {
    	                    CoDebugger.debugException("Error while receiving Expense Verification VCL Codes",e);
    	                }
    	                try{
    	                    ssnRefTable= FwReferenceTableManager.getValuesForCode(false,"COREFPARAMS","SSN_VRF_VCL_CODES");
    	                   sslvclcodes = ssnRefTable.getRefrTableDesc();
    	                }
    	                catch (Exception e) {
    	                    CoDebugger.debugException("Error while receiving SSL Verification VCL Codes",e);
    	                }
    	                try{
    	                    snapWrkRegRefTable = FwReferenceTableManager.getValuesForCode(false,"COREFPARAMS","SNAPWRKREG_VRF_VCL_CODES");
    	                   snapwrkregvclcodes = snapWrkRegRefTable.getRefrTableDesc();
    	                }
    	                catch (Exception e) {
    	                    CoDebugger.debugException("Error while receiving SNAP Work Registration Verification VCL Codes",e);
    	                }
    	    
    	                // Example: a description of A,B splits to [A, B], and a row with VCL type
    	                // b then matches B because the comparison ignores case. split does not
    	                // trim, so a code written as " B" would not match.
    	                String[] expensecodes =expensevclcodes.split(",");
    	                String[] sslcodes =sslvclcodes.split(",");
    	                String[] snapwrkregcodes = snapwrkregvclcodes.split(",");
    	    
    	                for (int j =0; j<expensecodes.length; j++) {
    	                    if (expensecodes[j].equalsIgnoreCase(edVerificationChecklist.getVclTypeCd())) {
    	                        // Flags are only ever set to true, so one matching row in any
    	                        // program shows that text on the whole notice.
    	                        requestForVerification.setDisplayExpenseText(true);
    	                }
    	            }
    	
    	            for (int j=0; j<sslcodes.length; j++) {
    	                if (sslcodes[j].equalsIgnoreCase(edVerificationChecklist.getVclTypeCd())) {
    	                    requestForVerification.setDisplaySSNText(true);
    	                }
    	            }
    	
    	            for (int j=0; j<snapwrkregcodes.length; j++) {
    	                if (snapwrkregcodes[j].equalsIgnoreCase(edVerificationChecklist.getVclTypeCd())) {
    	                    requestForVerification.setDisplaySNAPWorkRegText(true);
    	                }
    	            }
    	    
    	                 
    	            // Person rows are appended to the list from this program's person table
    	            // getter, the same way as program rows.
    	            personVerfList = personVerfTable.getPersonVerf();
        	        Object[] dcIndvCargoArr = null;
        	        try {
        	            // A failed individual lookup is logged; the person entry is still added,
        	            // just without a name.
        	            dcIndvCargoArr = coDAOServices.getDcIndividual(edVerificationChecklist.getIndvId());
        	        } catch (NoDataFoundException e1) {
        	            CoDebugger.debugException(e1.getMessage(),e1);
        	        }
        	        DcIndvCargo dcIndvCargo = new DcIndvCargo();
                        if (null != dcIndvCargoArr && dcIndvCargoArr.length > 0) {
                            // Only the first individual record supplies the formatted first,
                            // middle and last name.
                            dcIndvCargo = (DcIndvCargo)dcIndvCargoArr[0];
                            personVerf.setPersonName(String.valueOf(COFormsUtility.getFormattedName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(), dcIndvCargo.getLastName())));
                        }    
                        
                        if (edVerificationChecklist.getVclDueDt() != null) {
    	                    personVerf.setDueDate(DateFormatter.dateToString(edVerificationChecklist.getVclDueDt()));
    	                }
                    
    	                if (edVerificationChecklist.getVclTypeCd() != null) {    	                    
    	                    // The item text is the EDVCL reference description for the row's VCL
    	                    // type code.
    	                    String description = ReferenceTableAccess.getRefDescription(edVerificationChecklist.getVclTypeCd(), "EDVCL");
    	                    personVerf.setVerificationItem(description);
    	                }
    	    
    	                if (edVerificationChecklist.getValidVrfList() != null) {            		             		            
    	                    // Only built when the row carries a valid verification list; otherwise
    	                    // the entry has no verification list.
    	                    personVerf.setVerificationList(getVerificationList(edVerificationChecklist));
    	                }
    	        
    	                personVerfList.add(personVerf);
    	            }
    	        }
    	        programReqdVerf.setPersonVerfTable(personVerfTable);
    	        // The program label comes from the DAO for this program code and is set only when
    	        // a checklist exists, which is always true once the loop runs.
    	        programReqdVerf.setProgram(coDAOServices.getProgramName(strProgram));
    	    }
    	    // The program row is added on every pass; since programs are derived from the
    	    // checklist, the loop does not run at all when the checklist is null or empty.
    	    programReqdVerfList.add(programReqdVerf);
    	}
    	requestForVerification.setProgramReqdVerfTable(programReqdVerfTable);
    	
    	try{             
    	    // Worker notes are optional: any failure is logged and the notice is sent without
    	    // them.
    	    requestForVerification.setWorkerNotes(getWorkerNotes(coCorrespondence)); 
    	}catch(Exception e){
    	    CoDebugger.debugException("getWorkerNotes:"+e.getMessage(),e);
    	}
       
    	noticeData.setRequestForVerification(requestForVerification);
    	chimesCorrespondence.setNoticeData(noticeData);
    	
    	try{            
            // An alert failure reaches here as GenericRunTimeException and is logged without
            // rethrowing, so the notice is still returned and the request date still updated.
            triggerAlert(coCorrespondence);
        }
        catch (GenericRunTimeException e) {
            CoDebugger.debugException("Exception while generating Alert in NCH034Assembler-",e);            
        }
    	// Runs last and outside any try block, so an exception thrown here reaches the caller even
    	// though the alert has already been generated.
    	coDAOServices.updateVclRequestDateForNCH034(coCorrespondence);
        return chimesCorrespondence;
    }    
    
    /**
     * Non-empty misc parameters turn the notes on, become the worker comment and trigger a case
     * worker lookup for the name; empty text turns display off and leaves comment and name unset.
     */
    private WorkerNotes getWorkerNotes(COCorrespondence coCorrespondence) throws CoException
    {
        WorkerNotes workerNotes = new WorkerNotes();
        Object[] tempMoEmployeesArr = null;
        MoEmployeesCargo employeesCargo = null;
        if (StringUtils.isNotEmpty(coCorrespondence.getMiscParameters())) 
        {   
            workerNotes.setDisplayFlag(true);
            workerNotes.setWorkerComment(coCorrespondence.getMiscParameters());                  
            try {
                    // valueOf throws NumberFormatException for a non-numeric case number; it is
                    // caught below, so the comment still shows without a worker name.
                    tempMoEmployeesArr = coDAOServices.getCaseWorkerDetails(Long.valueOf(coCorrespondence.getCaseAppNumber()));
                    // Only the first record is used, and only when it is a non-null
                    // MoEmployeesCargo.
                    if(null!=tempMoEmployeesArr && tempMoEmployeesArr.length>0 && null!=tempMoEmployeesArr[0] && tempMoEmployeesArr[0] instanceof MoEmployeesCargo)
                    {
                        employeesCargo=(MoEmployeesCargo)tempMoEmployeesArr[0];
                        // Uses the preferred name when present, else the first name, no middle
                        // name, and the last initial with a period. Example: preferred name null,
                        // first Ana, last Cole gives first Ana and last C. for getFormattedName.
                        workerNotes.setWorkerName(String.valueOf(COFormsUtility.getFormattedName((employeesCargo.getPreferredName()==null?employeesCargo.getFirstName():employeesCargo.getPreferredName()),null,(employeesCargo.getLastName()==null?"":(employeesCargo.getLastName().charAt(0))+"."))));
                    }
            }
            catch(NumberFormatException e){
            	CoDebugger.debugException("NCH034Assembler.getWorkerNotes() --> Number format Exception",e);
        	}
            catch(CoException e){
            	CoDebugger.debugException("NCH034Assembler.getWorkerNotes() --> CoException while querying in DB",e);
        	}            
        } else {
            workerNotes.setDisplayFlag(false);
        }
        
        return workerNotes;
    }

    
    /**
	 * This method returns all the different programs that will be processed.
	 * 
	 * @param edVerificationChecklistArr
	 * @return list representing distinct programs.
	 */
    private List getDistinctPrograms(Object[] edVerificationChecklistArr){
        // Keeps insertion order and skips codes already present via a linear contains check.
        // Example: codes FS, MA, FS give [FS, MA]. The check uses equals, so it is case-sensitive.
        ArrayList hshMap = new ArrayList();
        if (null != edVerificationChecklistArr && edVerificationChecklistArr.length > 0) {
            for (int intCount = 0; intCount < edVerificationChecklistArr.length; intCount++) {
                if (!hshMap.contains(((EdVerificationChecklistCargo) edVerificationChecklistArr[intCount]).getProgramCd())) { 
                    hshMap.add(((EdVerificationChecklistCargo) edVerificationChecklistArr[intCount]).getProgramCd());
                }
            }
        }
        return hshMap;
    }
    
    /**
	 * This method is used to fetch valid list of verifications per program.
	 * 
	 * @param edVerificationChecklist
	 * @return verification list string.
	 */
    private String getVerificationList(EdVerificationChecklistCargo edVerificationChecklist) {
        // Finds, through the REFERENCETABLEID attribute of the EDVCL entry for this VCL type, the
        // name of another reference table, then joins the descriptions of that table's rows whose
        // PRINTSW is Y.
        String vclTypeCd = edVerificationChecklist.getVclTypeCd();
        StringBuffer str=new StringBuffer();
        String RefTableName="";
        try{
        	RefTableName = ReferenceTableAccess.getRefDescription(vclTypeCd, "EDVCL", "REFERENCETABLEID");
        }
        catch(NoDataFoundException e){
        	CoDebugger.debugException("NCH034Assembler.getVerificationList() --> NoDataFoundException",e);
        }
        RefTableData[]  refTableData = null;
        try{
        	// If the table name lookup failed, the name stays empty and this call is still made;
        	// any failure here is logged and leaves the array null, giving an empty result.
        	refTableData = ReferenceTableAccess.getRefTableData(RefTableName,"PRINTSW","Y"); 
        }
        catch(Exception e){
        	CoDebugger.debugException("NCH034Assembler.getVerificationList() --> Exception occured ",e);
        }
        
        // Example: rows with descriptions X, Y and Z give X,Y,Z; a single row gives no comma; no
        // rows give an empty string.
        for(int i=0;refTableData!=null && i < refTableData.length; i++){       	
        	str.append(refTableData[i].getRefrTableDesc());
        	// Appending comma at every iteration before the last element.
        	if(i!=refTableData.length-1){
        		str.append(",");
        	}
        }
        return str.toString();
    }
    
	/**
	 * This method is used to create the alert needed for the DC Notice
	 * - Alert 2301
	 * @param coCorrespondence VO holding values required to generate the Alert	
	 * @throws GenericRunTimeException
	 */
    private void triggerAlert(COCorrespondence coCorrespondence) throws GenericRunTimeException 
	{
        Timestamp alertDate = new Timestamp(new GregorianCalendar().getTime().getTime());  
        long alertID = 2301L;
        // Builds the follow-up date from a clone so that alertDate, sent as CURRENT_DATE, is a
        // separate object from it.
        Timestamp futureDate = (Timestamp)alertDate.clone();
        futureDate = ALSOPUtil.addDays(futureDate, 10);
	    AlIAlerts alertObject = AlAlertManager.getInstance();
	    HashMap hshParams = new HashMap();
	    hshParams.put("CASE_NUM", Long.parseLong(coCorrespondence.getCaseAppNumber()));
	    hshParams.put("ALERT_ID", alertID);
	    hshParams.put("CREATE_USER", coCorrespondence.getRequestUserId());
	    hshParams.put("EMP_ID", coCorrespondence.getEmpId());
	    hshParams.put("CURRENT_DATE", alertDate);
	    // The follow-up date, now plus 10 days, is passed through adjustToWorkingDay with 1 and
	    // formatted as the single entry of ADDITIONAL_ALERT_PARA.
	    futureDate = ALSOPUtil.adjustToWorkingDay(futureDate,1);
	    ArrayList placeValue = new ArrayList();
	    String alertDateString = FWUtils.getDate(futureDate, "mm/dd/yyyy");
		placeValue.add(alertDateString);
	    hshParams.put("ADDITIONAL_ALERT_PARA", placeValue);
	    CoDebugger.debugMessage("before calling generateAlert for caseNum : "+ coCorrespondence.getCaseAppNumber());
	    try {
	        alertObject.generateAlert(hshParams);
	    } catch (Exception e) {
            CoDebugger.debugException("Exception while generating Alert '"+alertID+"' in NCH034Assembler", e);
            // Any generator failure is rethrown as GenericRunTimeException carrying the original
            // message; the caller logs it and continues.
            throw new GenericRunTimeException("Exception while generating Alert in NCH034Assembler:"+e.getMessage());
        }
	    CoDebugger.debugMessage( ":alert " + alertID + " generated successfully");
	}
}
