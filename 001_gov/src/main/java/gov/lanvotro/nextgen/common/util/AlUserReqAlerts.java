/*
 * Checks the case or application number, person id and employee id found in a request Map against
 * lookups run through the collection classes, then builds and inserts a single employee alert from
 * the same Map. The Map is both input and output: checkEmployeeForAlert puts the resolved worker's
 * employee id under employeeWorkerId, and genUserReqAlerts puts back the inserted cargo and the
 * alert type. checkCase and checkPerson keep what they find in CASE_NUM, APP_NUM and INDV_ID, so
 * those values stay on the instance until a later match overwrites them.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.MyAlertsBo;
import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArApplicationIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvCaseHohCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArApplicationIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcIndvCaseHohCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.util.Map;

public class AlUserReqAlerts 
{

    public AlUserReqAlerts()
    {
        // APP_NUM starts empty rather than null and the ids start at 0; checkCase and checkPerson
        // overwrite them only when a match is found.
        APP_NUM = "";
        CASE_NUM = 0L;
        INDV_ID = 0L;
        // Map key under which genUserReqAlerts stores the cargo it inserted, so callers can read
        // the new alert back from the request.
        AL_EMPLOYEE_ALERT_CARGO = "alEmplCargo";
    }

    /**
     *
     * @param request
     * @return
     * @throws gov.lanvotro.nextgen.framework.exception.ApplicationException
     * @throws gov.lanvotro.nextgen.framework.exception.FrameworkException
     * @throws java.lang.Exception
     */
    public String[] checkCaseAppNum(Map request)
        throws ApplicationException, FrameworkException, Exception
    {
        VArApplicationIndvCargo     appIndvCargo             = new VArApplicationIndvCargo();
        VArApplicationIndvCollection appIndvColl             = new VArApplicationIndvCollection();
        VArApplicationIndvCargo appIndvResults[];
        appIndvResults = null;
        
        VDcIndvCaseHohCargo dcIndvDetailCargo= new VDcIndvCaseHohCargo();
        VDcIndvCaseHohCollection dcIndvDetailCollection = new VDcIndvCaseHohCollection();
        VDcIndvCaseHohCargo dcIndvResults[];
        dcIndvResults = null;
        
        Object         		caseAppParams[]       = new Object[1];
        String         		caseParams[]          = null;
        
        // The result has three shapes: ["N"] when the worker id does not resolve to an employee,
        // ["0","0",null] when nothing matches, or [name, caseNum, appNum] with the name as
        // Last,First and the unused number slot set to "0" or null.
        String cNum = (String)request.get("caseAppNum");
        try
        {
            if(checkEmployeeForAlert(request)) {
                // The text picks the lookup: a string Integer.parseInt accepts goes to the case
                // search, anything else to the application search. For example "12345" is read as
                // a case number, while "A12345", a null value and "3000000000" (past the int
                // range) all go to the application search.
                if(isInteger(cNum)){
                    dcIndvDetailCargo.setT1CaseNum(Long.parseLong(cNum));
                    caseAppParams[0] = dcIndvDetailCargo;
                    dcIndvResults = (VDcIndvCaseHohCargo[])dcIndvDetailCollection.select("findByCaseNumHOH", caseAppParams);
                    if(dcIndvResults.length < 1)
                    {
                        caseParams = new String[3];
                        caseParams[0] = "0";
                        caseParams[1] = "0";
                        caseParams[2] = null;
                    }else{
                        caseParams = new String[3];
                        // The name is joined with a comma and no space, e.g. Smith,Ann; only the
                        // first row returned is used, and the case slot echoes the caller's text
                        // while the application slot stays null.
                        caseParams[0] = dcIndvResults[0].getLastName()+","+dcIndvResults[0].getFirstName();
                        caseParams[1] = cNum;
                        caseParams[2] = null;
                    }   
                }else{
                    appIndvCargo.setT1AppNum(cNum);
                    appIndvCargo.setHeadOfHouseholdSw('Y');
                    caseAppParams[0] = appIndvCargo;
                    appIndvResults = (VArApplicationIndvCargo[])appIndvColl.select("findByHeadOfHousehold", caseAppParams);
                    if(appIndvResults != null && appIndvResults.length > 0)
                    {
                        caseParams = new String[3];
                        caseParams[0] = appIndvResults[0].getLastName()+","+appIndvResults[0].getFirstName();
                        caseParams[1] = "0";
                        caseParams[2] = cNum;
                    } 
                    else
                    {
                        caseParams = new String[3];
                        caseParams[0] = "0";
                        caseParams[1] = "0";
                        caseParams[2] = null;
                    } 
                }
            }
            else{
                caseParams = new String[1];
                caseParams[0] = "N";    
            }


        }
        catch(ApplicationException ae)
        {
            // Each catch rethrows the exception unchanged, so callers see the same exception they
            // would without the try.
            throw ae;
        }
        catch(FrameworkException fe)
        {
            throw fe;
        }      
        return caseParams;
    }
    
    public long[] checkPersonNum(Map request) throws ApplicationException, FrameworkException, Exception {
        // Long.valueOf throws NumberFormatException when personId is missing or not numeric, and
        // this happens before the try block is entered.
        Long personId = Long.valueOf((String)request.get("personId"));
        DcIndvCargo indvCargo = new DcIndvCargo();
        DcIndvCollection indvColl = new DcIndvCollection();
        DcIndvCargo cargos[] = null;
        indvCargo.setIndvId(personId);
        // Unlike the other lookups here, the search key is added to the collection itself and
        // select is called without a parameter array.
        indvColl.add(indvCargo);
        long personParams[] = null;
        try{
            cargos = (DcIndvCargo[])indvColl.select("findByIndividualId");
            if(cargos!=null && cargos.length > 0){
                personParams = new long[1];
                personParams[0] = cargos[0].getIndvId();
            }
            else{
                personParams = new long[1];
                personParams[0] = 0;
            }
            
        }
        catch(ApplicationException ae){
            throw ae;
        }
        catch(FrameworkException fe){
            throw fe;
        }
        return personParams;
    }
 

    public boolean checkCase(Map request)
        throws ApplicationException, FrameworkException, Exception
    {
        boolean     	msgCode      	= true;
        String alVals[] = (String[])null;
        try
        {
            alVals = checkCaseAppNum(request);            
            
            // The first slot decides the outcome: "0" means no match, "N" means the worker did not
            // resolve, and anything else is a client name.
            if(alVals[0].equals("0"))
            { 
                msgCode = false;
                
            }
            else if (alVals[0].equals("N")){ 
                    // An unresolved worker still returns true and leaves CASE_NUM and APP_NUM
                    // untouched.
                    msgCode = true;
            }
            else
            {                
                // For a case match APP_NUM becomes null; for an application match CASE_NUM becomes
                // 0, parsed from the "0" slot.
                CASE_NUM = Long.parseLong(alVals[1]);
                APP_NUM = alVals[2];               
            }
           
        }
        catch(ApplicationException ae)
        {
            throw ae;
        }
        catch(FrameworkException fe)
        {
            throw fe;
        }
        catch(Exception ex)
        {
            throw ex;
        }
        return msgCode;
    }

    public boolean checkPerson(Map request)
        throws ApplicationException, FrameworkException, Exception
    {
        boolean     	msgCode       	= true;
        long     	alVals[] 		= (long[])null;
        try
        {
            alVals = checkPersonNum(request);            
            
            if(alVals[0] == 0L)
            { 
                msgCode = false;
                
            }
            else
            {                
                INDV_ID = alVals[0];
                // Called for its side effect of putting employeeWorkerId into the Map; its result
                // is ignored, so a found person returns true even if the worker does not resolve.
                checkEmployeeForAlert(request);
            }
           
        }
        catch(ApplicationException ae)
        {
            throw ae;
        }
        catch(FrameworkException fe)
        {
            throw fe;
        }
        catch(Exception ex)
        {
            throw ex;
        }
        return msgCode;
    }

    public boolean checkEmployee(Map request)
        throws ApplicationException, FrameworkException, Exception
    {
        boolean  msgCode = true;        

        try{
            MoEmployeesCollection moEmployeeCollection = new MoEmployeesCollection();
            MoEmployeesCargo      moEmployeeCargo = new MoEmployeesCargo();
            // Here employeeId must be a numeric String, or Long.parseLong throws
            // NumberFormatException.
            moEmployeeCargo.setEmpId(Long.parseLong((String)request.get("employeeId")));
            MoEmployeesCargo cargos[] ={moEmployeeCargo};            
            // The one-element array holding the key cargo is passed as the select parameters and
            // then replaced by the rows returned; an empty result gives false.
            cargos = (MoEmployeesCargo[])moEmployeeCollection.select("findByEmpId",cargos);
            if(cargos.length < 1){
                msgCode = false;
            }
        }
        catch(ApplicationException ae)
        {
            throw ae;
        }
        catch(FrameworkException fe)
        {
            throw fe;
        }
        catch(Exception ex)
        {
            throw ex;
        }        
        return msgCode;
    }

    public boolean genUserReqAlerts(Map request)
        throws ApplicationException, FrameworkException, Exception
    {  
        AlEmployeeAlertCargo alEmpInsert = new AlEmployeeAlertCargo();
        AlEmployeeAlertCollection alEmpCollection = new AlEmployeeAlertCollection();       
        boolean msgCode = false;
        String alertText = "";
                       
        try
        {
            // alertText wins whenever its value is non-null, even if empty; alertTextPerson is
            // read only when alertText is absent or null.
            if(null !=request.get("alertText")){
                alertText = (String)request.get("alertText");
            }else{
                alertText = (String)request.get("alertTextPerson");
            }
            alEmpInsert.setAlertText(alertText);
            alEmpInsert.setAlertType("UG");
            java.sql.Timestamp currDate = ALSOPUtil.getSystemDateTime();
            long caseNum = 0;
            String appNum = null;
            long employeeId = 0;
            long personId = 0;            
            String casePersonAlert = null;            
            char priority = ' ';
            String priorTemp = "";
            // alertType is kept only when non-blank after trimming; otherwise casePersonAlert
            // stays null, which sends caseAppNum down the case-number path below.
            if(request.get("alertType")!=null && !request.get("alertType").toString().trim().equals("")){
                casePersonAlert = (String)request.get("alertType");
            }
            
            if(request.get("personId")!=null && !request.get("personId").toString().trim().equals("")){
                personId = Long.valueOf((String)request.get("personId"));
            }
            
            if(null != request.get("employeeId")){
                // employeeId must already be a Long here; a String under that key makes the cast
                // throw ClassCastException.
                employeeId = ((Long)request.get("employeeId")).longValue();
            }
            
            if(((String)request.get("caseAppNum"))!=null && ((String)request.get("caseAppNum")).length()>0){
                // With alertType AA the text is stored as an application number; any other type,
                // or none, parses it as a case number, so a non-numeric value then throws
                // NumberFormatException.
                if("AA".equals(casePersonAlert)){
                    appNum = (String)request.get("caseAppNum");
                    alEmpInsert.setAppNum(appNum);
                }else{
                    caseNum = Long.valueOf((String)request.get("caseAppNum"));
                    alEmpInsert.setCaseNum(caseNum);
                }
            }      
            
            if(null != request.get("priority") && ((String) request.get("priority")).length() > 0){
                priorTemp =  (String) request.get("priority");
                // Only the first character is kept. An empty string or a missing key leaves a
                // blank.
                priority = priorTemp.charAt(0);
            }
            // A personId of 0, the value when the key is missing or blank, leaves the alert's
            // individual id unset.
            if(personId!=0){
                alEmpInsert.setIndvId(personId);
            }    
            alEmpInsert.setEmpId(employeeId);
            alEmpInsert.setAlertDueDt(ALSOPUtil.getTSfromString((String)request.get("dueDate")));
            // Issue and create dates share the one system timestamp read earlier, so both hold the
            // same instant.
            alEmpInsert.setIssueDt(currDate);
            alEmpInsert.setCreateDt(currDate);
            // Status, delete indicator and process id are fixed values, the same for every alert
            // this method inserts.
            alEmpInsert.setStatus("AC");
            alEmpInsert.setCreateUserId((String)request.get("createUser"));            
            alEmpInsert.setPriorityCd(priority);
            alEmpInsert.setDeleteInd('M');
            alEmpInsert.setProcessId("ALUAL");            
            // Clearing the collection first makes insert write only the one cargo added next.
            alEmpCollection.removeAll(alEmpCollection);
            alEmpCollection.add(alEmpInsert);            
            // The insert result becomes the return value; the cargo and alertType are put into the
            // Map after insert returns, whatever that result is.
            msgCode = alEmpCollection.insert();
            request.put(AL_EMPLOYEE_ALERT_CARGO, alEmpInsert);
            request.put("casePersonAlert", casePersonAlert);
            
                 
        }
        catch(ApplicationException ae)
        {
            throw ae;
        }
        catch(FrameworkException fe)
        {
            throw fe;
        }
        catch(Exception ex)
        {
            throw ex;
        }
        return msgCode;
    }
    
    /**
     * Returns true when Integer.parseInt accepts the text, so a signed value such as "-5" or "+5"
     * passes. null, blanks, surrounding spaces and values outside the int range give false.
     */
    public static boolean isInteger(String s) {
        try { 
            Integer.parseInt(s); 
        } catch(NumberFormatException e) { 
            return false; 
        }
        return true;
    }
    
    /**
     * Same test against the long range: "3000000000" gives true here but false from isInteger.
     */
    public static boolean isLong(String s) {
        try { 
            Long.parseLong(s); 
        } catch(NumberFormatException e) { 
            return false; 
        }
        return true;
    }
    
    public boolean checkEmployeeForAlert(Map request)
        throws ApplicationException, FrameworkException, Exception
    {
        try{            
            MyAlertsBo alertsBo = new MyAlertsBo();
            // Resolves the workerId text through MyAlertsBo; a null id means no employee, and the
            // Map is then left unchanged.
            Long empId = alertsBo.getEmployeeId((String)request.get("workerId"));           
            if(null==empId){
                return false;
            }            
			// The long is boxed to a Long when stored, under a key separate from employeeId, which
			// genUserReqAlerts reads instead.
			request.put("employeeWorkerId", empId.longValue());
            return true;
        }
        catch(ApplicationException ae)
        {
            throw ae;
        }
        catch(FrameworkException fe)
        {
            throw fe;
        }
        catch(Exception ex)
        {
            throw ex;
        }
     
    }
    /**
     * Written by checkCase (APP_NUM, CASE_NUM) and checkPerson (INDV_ID), and only on a match.
     */
    private String APP_NUM;
    private long CASE_NUM;
    private long INDV_ID;
    private String AL_EMPLOYEE_ALERT_CARGO;

}
