package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficesEmprrCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeAppsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitOfficesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.IEmployee;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;

public class EmployeeBO extends AbstractBO implements IEmployee{

    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    /**
     * Taken once when the object is built. The unit-office query and update date use this value,
     * so a long-lived instance keeps stamping the time of its creation.
     */
    Timestamp timeStamp = date.getTimestamp();
    /**
     * When set, every collection runs on this connection with EJB support off. When null, each
     * collection is created with EJB support on.
     */
    private Connection connection = null;
    /**
     * Reused across calls while a connection is set, rebuilt on every call otherwise. Its cargo is
     * whatever the last caller set.
     */
    private MoEmployeeCasesCollection batchEmployeeCasesCollection=null;

     /*
    To update the coloumn CaseCounter in the table MoUnitOffices specific to the office for the given case.
    */
    public void changeUnitOfficesCaseCounter(long empId, long caseNum, int change, String userId)throws Exception {
        MoEmployeesCollection moEmplColl=null;
        if ( connection != null ) {
            if( moEmplColl == null ) {
                moEmplColl = new MoEmployeesCollection(connection);
                moEmplColl.setEJBSupported(false);
            }
        }else{
            moEmplColl =new MoEmployeesCollection();
            moEmplColl.setEJBSupported(true);
        }
        MoEmployeesCargo moEmployeeCargo = new MoEmployeesCargo();
        moEmployeeCargo.setEmpId(empId);
        moEmplColl.setCargo(moEmployeeCargo);
        MoEmployeesCargo[] moempCargo = (MoEmployeesCargo[]) moEmplColl.select("findByEmpId");
        log(7,"changeUnitOfficesCaseCounter : employee size"+moempCargo.length);
        //get the office num of the case
        DcCasesCargo dcCasesCargo = new DcCasesCargo();
        DcCasesCollection dcCasesCollection = null;
        if (connection != null) {
            dcCasesCollection = new DcCasesCollection(connection);
            dcCasesCollection.setEJBSupported(false);
        }
        else {
            dcCasesCollection = new DcCasesCollection();
            dcCasesCollection.setEJBSupported(true);
        }
        dcCasesCargo.setCaseNum(caseNum);
        dcCasesCollection.setCargo(dcCasesCargo);
        DcCasesCargo[] dcCasesResults = (DcCasesCargo[]) dcCasesCollection.select(
                "findByCaseNum");
        // Returns without any change when the case does not exist. Only the first matching case's
        // office is used.
        if (dcCasesResults.length == 0) {
            return;
        }
        long caseOfficeNum = dcCasesResults[0].getOfficeNum();
        log(7,"changeUnitOfficesCaseCounter : office num"+caseOfficeNum);
        //Get the employee office and check effective date
        MoEmployeeOfficesCollection moEmployeeOfficesCollection=null;
        if(connection !=null){
            moEmployeeOfficesCollection=new MoEmployeeOfficesCollection(connection);
            moEmployeeOfficesCollection.setEJBSupported(false);
        }
        else{
            moEmployeeOfficesCollection=new MoEmployeeOfficesCollection();
            moEmployeeOfficesCollection.setEJBSupported(true);
        }
        MoEmployeeOfficesCargo moEmployeeOfficesCargo=new MoEmployeeOfficesCargo();
        moEmployeeOfficesCargo.setEmpId(empId);
        moEmployeeOfficesCargo.setOfficeNum(caseOfficeNum);
        moEmployeeOfficesCargo.setOfficeBeginDt(timeStamp);
        moEmployeeOfficesCollection.setCargo(moEmployeeOfficesCargo);
        MoEmployeeOfficesCargo[] moEmployeeOfficesResultsCargo = null;
        moEmployeeOfficesResultsCargo = (MoEmployeeOfficesCargo[]) moEmployeeOfficesCollection.select("findByEffDates");
        // Getting the unitnum of the employee
        if ( moempCargo.length > 0 )
        {
            // Reached only when the employee was found; otherwise no counter is touched.
            long unitNum = moempCargo[0].getUnitNum();
            // With no office record effective at the construction-time timestamp for the case
            // office, the counter of the employee's primary office is changed instead.
            if ( moEmployeeOfficesResultsCargo.length == 0 )
            {
                caseOfficeNum = moempCargo[0].getPriOfficeNum();
            }
            MoUnitOfficesCollection moUnitOfficesCollection = null;
            if (connection != null) {
                if (moUnitOfficesCollection == null) {
                    moUnitOfficesCollection = new MoUnitOfficesCollection(connection);
                    moUnitOfficesCollection.setEJBSupported(false);
                }
        }
        else{
            moUnitOfficesCollection = new MoUnitOfficesCollection();
            moUnitOfficesCollection.setEJBSupported(true);
            }
            MoUnitOfficesCargo moUnitOfficesCargo=new MoUnitOfficesCargo();
            moUnitOfficesCargo.setUnitNum(unitNum);
            moUnitOfficesCargo.setOfficeNum(caseOfficeNum);
            moUnitOfficesCollection.setCargo(moUnitOfficesCargo);
            MoUnitOfficesCargo[] moUnitCasesCargo = (MoUnitOfficesCargo[]) moUnitOfficesCollection.select("findByUnitId");
            log(7,"changeUnitOfficesCaseCounter : mo unit offices"+moUnitCasesCargo.length);
            if(moUnitCasesCargo.length > 0){ // Check condition if the counter is going to be negattive
                MoUnitOfficesCargo updateOfficeCtrCargo = moUnitCasesCargo[0];
                // The counter never goes below zero. With a counter of 0 and a change of -1 the
                // update is skipped silently and no error is raised, so a later +1 leaves it at 1.
                if (updateOfficeCtrCargo.getCaseCounter() + change >= 0) {
                    updateOfficeCtrCargo.setUpdateUserId(userId);
                    updateOfficeCtrCargo.setCaseCounter(updateOfficeCtrCargo.getCaseCounter() + change);
                    updateOfficeCtrCargo.setUpdateDt(timeStamp);
                    // Cleared first so the update carries only the adjusted row.
                    moUnitOfficesCollection.clear();
                    moUnitOfficesCollection.setCargo(updateOfficeCtrCargo);
                    moUnitOfficesCollection.update(moUnitOfficesCollection);
                    log(7,"changeUnitOfficesCaseCounter : update"+updateOfficeCtrCargo);
                }
            }
        }
    }

    /**
     * Saves the case assignment of the given cargo for its case, program and EDG,
     * end-dating or removing existing assignments and adjusting the case counters.
     */
    public void updateCaseAssignment(MoEmployeeCasesCargo caseCargo) throws Exception {
        // Parallel lists handed to GenericValidationException when no employee can be assigned.
        ArrayList alError = new ArrayList();
        ArrayList alPlaces = new ArrayList();
        ArrayList alFields = new ArrayList();

        try {
            log(7,"Starting EmployeeBO.updateCaseAssignment...: " );
            log(7,"EmployeeCases Cargo...: " + caseCargo.toString() );
            MoEmployeeCasesCollection moEmpCasesCollection = null;
            if ( connection != null ) {
                moEmpCasesCollection = new MoEmployeeCasesCollection(connection);
                moEmpCasesCollection.setEJBSupported(false);
                if(batchEmployeeCasesCollection==null){
                    batchEmployeeCasesCollection=new MoEmployeeCasesCollection(connection);
                    batchEmployeeCasesCollection.setEJBSupported(false);
                }
            }
            else{
                batchEmployeeCasesCollection=new MoEmployeeCasesCollection();
                batchEmployeeCasesCollection.setEJBSupported(true);
                moEmpCasesCollection = new MoEmployeeCasesCollection();
                moEmpCasesCollection.setEJBSupported(true);
            }

            if ( caseCargo.getAssignBeginDt() == null ) {
                // This local shadows the field, so a missing begin date gets the time of this call
                // rather than the construction time.
                Timestamp timeStamp = date.getTimestamp();
                caseCargo.setAssignBeginDt(timeStamp);
            }
            log(7,"Assign begin date: " + caseCargo.getAssignBeginDt().toString() );

            // checking for an existing record for the case, assistance program and EDG
            // if the employee differs, the case counters move from the existing employee to the new one
            batchEmployeeCasesCollection.setCargo(caseCargo);
            log(7,"EmpId/EDG from the input cargo..updateCaseAssignment(cargo) method.." + caseCargo.getEmpId()+","+caseCargo.getEdgNum());
            // this query returns a record if there is a record matching case num,assistance program and edg number.
            MoEmployeeCasesCargo[] empCasesResults = (MoEmployeeCasesCargo[]) batchEmployeeCasesCollection.select("findByCaseProgramAndEDG");
            if(empCasesResults.length>0) {
                              // if the input cargo has no emp id then return
                if(caseCargo.getEmpId()==0) {
                    // An existing assignment plus an input with no employee ends the call here.
                    // Nothing is end-dated, deleted or inserted.
                    return;
                }
                log(7,"EmpId/EDG from findByCaseProgramAndEDG cargo..updateCaseAssignment(cargo) method.." + empCasesResults[0].getEmpId()+","+empCasesResults[0].getEdgNum());
                // Reassignment moves one case from the old employee's counters to the new one's.
                // These counter changes are issued before the end-date, delete and insert below.
                if(empCasesResults[0].getEmpId() != caseCargo.getEmpId()){
                    changeEmpRRCaseCounter(empCasesResults[0].getEmpId(),-1,caseCargo.getCreateUserId());
                    changeUnitOfficesCaseCounter(empCasesResults[0].getEmpId(),empCasesResults[0].getCaseNum(), -1,caseCargo.getCreateUserId());
                    changeEmpRRCaseCounter(caseCargo.getEmpId(), 1,caseCargo.getCreateUserId());
                    changeUnitOfficesCaseCounter(caseCargo.getEmpId(),caseCargo.getCaseNum(), 1,caseCargo.getCreateUserId());
                }
            } else {
                // With no employee on the input, the increment happens further down once an
                // employee has been resolved.
                if(caseCargo.getEmpId()>0){
                   changeEmpRRCaseCounter(caseCargo.getEmpId(), 1,caseCargo.getCreateUserId());
                   changeUnitOfficesCaseCounter(caseCargo.getEmpId(),caseCargo.getCaseNum(), 1,caseCargo.getCreateUserId());
                }
            }

            // Find the effective record matching case num, assistance program and EDG
            MoEmployeeCasesCargo[] empCasesEffectiveResults = (MoEmployeeCasesCargo[]) batchEmployeeCasesCollection.select("findByEffectiveCaseProgramEDG");
            if(empCasesEffectiveResults.length>0) {
                log(7,"EmpId/EDG from findByEffectiveCaseProgramEDG cargo..updateCaseAssignment(cargo) method.." + empCasesEffectiveResults[0].getEmpId()+","+empCasesEffectiveResults[0].getEdgNum());
                // End-date the existing record to the day before the new assign begin date
                FwDate assignBegDt=convertTimestampToFwDate(caseCargo.getAssignBeginDt());
                log(7,"updateCaseAssignments::assignBegDt::"+assignBegDt.getFormattedDate());
                // The effective record ends the day before the new assignment begins, so the two
                // rows do not share a day. For example, a begin date on the 10th gives an end date
                // on the 9th.
                assignBegDt.set(Calendar.DATE,assignBegDt.get(Calendar.DATE) - 1);
                Timestamp ts = assignBegDt.getTimestamp();
                log(7,"updateCaseAssignments::timestamp of assignBegDt::"+ts.toString());
                empCasesEffectiveResults[0].setAssignEndDt(ts);
                empCasesEffectiveResults[0].setUpdateUserId(caseCargo.getUpdateUserId());
                moEmpCasesCollection.setCargo(empCasesEffectiveResults[0]);
                moEmpCasesCollection.update(moEmpCasesCollection);
                moEmpCasesCollection.clear();
            }

            //here search for the record which has the case program and assign begin date overlap
            MoEmployeeCasesCargo[] empCasesOverlapResults = (MoEmployeeCasesCargo[]) batchEmployeeCasesCollection.select("findByCaseProgramEDGAndAssignBegDtOverlap");
            int overlapLen = empCasesOverlapResults.length;
            // All overlapping rows are deleted, but only when the first one carries an employee.
            // Their case counters are not adjusted here.
            if (overlapLen > 0 && empCasesOverlapResults[0].getEmpId() > 0) {
                log(7,"EmpId from findByCaseProgramEDGAndAssignBegDtOverlap cargo..updateCaseAssignment(cargo) method.." + empCasesOverlapResults[0].getEmpId());
                // code to delete the overlapping records
                moEmpCasesCollection.setResults(empCasesOverlapResults);
                moEmpCasesCollection.delete(moEmpCasesCollection);
                moEmpCasesCollection.clear();
                log(7,"Delete successful..updateCaseAssignment(cargo) method..");
            }

              // If empid is zero then find the employee to assign
            if(caseCargo.getEmpId()==0) {
                Debug.println("in 1");
                long empId = 0;

                if(isSSIEdg(caseCargo) ) {
                    //SSI Logic
                    String temp= caseCargo.getTypeOfAssistanceCd();

                    // A null type of assistance leaves empId at zero and leads to the validation
                    // error below.
                    if (temp != null ) {
                        temp =temp.trim();
                        String codeValue=null ;
                        Map refTableRow = FwReferenceTableManager.getReferenceTableRow (true, "MODEFAULTEMPASSIGNMENT");
            
                        // Iterate thru the map and get the details
                        Iterator itr = refTableRow.entrySet().iterator();
                        while(itr.hasNext()) {
                            // The loop does not stop at a match, so if several rows carry the same
                            // code, the EMPID of the last one iterated wins. EMPID must be numeric
                            // or Long.valueOf throws.
                            Map.Entry me = (Map.Entry) itr.next();
            
                            // Get the cargo from the map
                             RefTableData refTableData = (RefTableData) me.getValue();
                             codeValue = refTableData.getRefrTableCode();
                             codeValue = codeValue.trim();
                           
                            //Get the Addi Data for the current cargo
                            Map category = refTableData.refrTableAddiData;
                            if (codeValue != null && codeValue.equals(temp)) {
                                if (category.get("EMPID") != null) {
                                    empId = Long.valueOf((String) category.get("EMPID")).longValue();
                                }

                            }
                        }
                    }
                } else {
                    //Normal TIERS Logic
                    DcCasesCargo dcCasesCargo = new DcCasesCargo();
                    DcCasesCollection dcCasesCollection = null;
                    if (connection != null) {
                        dcCasesCollection = new DcCasesCollection(connection);
                        dcCasesCollection.setEJBSupported(false);
                    }
                    else {
                        dcCasesCollection = new DcCasesCollection();
                        dcCasesCollection.setEJBSupported(true);
                    }
                    dcCasesCargo.setCaseNum(caseCargo.getCaseNum());
                    dcCasesCollection.setCargo(dcCasesCargo);
                    DcCasesCargo[] dcCasesResults = (DcCasesCargo[]) dcCasesCollection.select(
                            "findByCaseNum");
                    if (dcCasesResults.length == 0) {
                        // An unknown case ends the call without inserting the assignment or
                        // raising an error.
                        return;
                    }

                    //find emp id to save
                    Object obj = getEmployeeDetails(dcCasesResults[0].getOfficeNum(),
                                                                    caseCargo.getCaseNum(), "N","TC");
                    // Any other result type, or null, leaves empId at zero.
                    if ( obj instanceof VMoEmpEmpofficesEmprrCargo) {
                       VMoEmpEmpofficesEmprrCargo vMoEmpEmpofficesEmprrCargo = (VMoEmpEmpofficesEmprrCargo)obj;
                         empId = vMoEmpEmpofficesEmprrCargo.getT1EmpId();
                    } else if (obj instanceof MoEmployeesCargo) {
                        MoEmployeesCargo moEmployeesCargo  = (MoEmployeesCargo)obj;
                        empId = moEmployeesCargo.getEmpId();
                    }
                    log(7,"EmpId/EDG from getEmployeeDetails(TIERS assignment) ..updateCaseAssignment(cargo) method.." + empId+","+caseCargo.getEdgNum());
                }
                // No employee could be resolved, so the assignment is rejected with a validation
                // exception rather than inserted with a zero employee.
                if(empId==0){
                    alError.add("16913");
                    alFields.add("LOW");
                    log(7,"EmpId not found ..updateCaseAssignment(cargo) method.." + empId+","+caseCargo.getEdgNum());
                    throw new GenericValidationException(alError, alPlaces, alFields);

                }
                log(7,"Valid empId found ..updateCaseAssignment(cargo) method.." + empId+","+caseCargo.getEdgNum());
                caseCargo.setEmpId(empId);
                changeEmpRRCaseCounter(caseCargo.getEmpId(), 1,caseCargo.getCreateUserId());
                changeUnitOfficesCaseCounter(caseCargo.getEmpId(),caseCargo.getCaseNum(), 1,caseCargo.getCreateUserId());
            }

            // The new row is inserted with an empty update user id. Only the create user id
            // records who made it.
            caseCargo.setUpdateUserId("");
            moEmpCasesCollection.setCargo(caseCargo);
            moEmpCasesCollection.insert(moEmpCasesCollection);
            log(7,"insert of new record succeeded...updateCaseAssignment(cargo) method..");
            moEmpCasesCollection.clear();
        }
        catch (Exception e) {
           // Logged and rethrown unchanged so callers see the original exception.
           log(7,"Error in updateCaseAssignment(cargo)" + e.getMessage() );
           throw e;
        }
    }

    // End-dates the found record (to the current date when no assign begin date is given) and sets its EDG num to zero
    public void EndDateEDGZeroRec(MoEmployeeCasesCargo foundCargo,
                                                MoEmployeeCasesCargo caseCargo) throws Exception{
        // The found record ends on the new begin date itself, not the day before as in
        // updateCaseAssignment. Its EDG num is zeroed and its employee's counters drop by one.
        if(connection !=null){
            if (batchEmployeeCasesCollection==null){
                batchEmployeeCasesCollection=new MoEmployeeCasesCollection(connection);
                batchEmployeeCasesCollection.setEJBSupported(false);
            }
        }
        else{
            batchEmployeeCasesCollection=new MoEmployeeCasesCollection();
            batchEmployeeCasesCollection.setEJBSupported(true);
        }

        if (caseCargo.getAssignBeginDt()==null) {
               FwCalendar calendar = FwCalendar.getInstance();
               FwDate date = calendar.getDate();
               Timestamp currDt = date.getTimestamp();
               // Truncated to midnight of the current day in the JVM's default time zone, using
               // the deprecated Date setters.
               currDt.setNanos(0);
               currDt.setSeconds(0);
               currDt.setMinutes(0);
               currDt.setHours(0);
               foundCargo.setAssignEndDt(currDt);
           } else {
            foundCargo.setAssignEndDt(caseCargo.getAssignBeginDt());
           }


            foundCargo.setUpdateUserId(caseCargo.getCreateUserId());

            log(7,"EDG num of EDG zero record:"+foundCargo.getEdgNum());
            foundCargo.setEdgNum(0);
            log(7,"EDG num of EDG zero record: set to zero"+foundCargo.getEdgNum());
            batchEmployeeCasesCollection.setCargo(foundCargo);
            batchEmployeeCasesCollection.update(batchEmployeeCasesCollection);
            log(7,"Employee cases with null edges Voided ..."+caseCargo.getCaseNum());
            changeEmpRRCaseCounter(foundCargo.getEmpId(), -1,caseCargo.getCreateUserId());
            changeUnitOfficesCaseCounter(foundCargo.getEmpId(), foundCargo.getCaseNum(), -1,caseCargo.getCreateUserId());
            batchEmployeeCasesCollection.clear();
    }

    /**
     * Deletes every row matching the cargo's case number and program code. Counters are
     * decremented only for rows that were active (no assign end date); end-dated history rows
     * leave counters unchanged.
     */
    public void deleteCaseAssignment(MoEmployeeCasesCargo caseCargo) throws Exception {
        int caseLen = 0;
         if(connection !=null){
             if (batchEmployeeCasesCollection==null){
                 batchEmployeeCasesCollection=new MoEmployeeCasesCollection(connection);
                 batchEmployeeCasesCollection.setEJBSupported(false);
             }
         }
         else{
             batchEmployeeCasesCollection=new MoEmployeeCasesCollection();
             batchEmployeeCasesCollection.setEJBSupported(true);
         }
         batchEmployeeCasesCollection.setCargo(caseCargo);
         // findByCaseNumProgramCode ()
         // returns moEmployeeCase details where caseNum and programCd match that from moEmp
         MoEmployeeCasesCargo[] moEmployeeCasesResults = (MoEmployeeCasesCargo[]) batchEmployeeCasesCollection.select("findByCaseNumProgramCode");
         log(7,"inside delete case assignment::"+moEmployeeCasesResults.length);
         if(moEmployeeCasesResults.length >0){
            batchEmployeeCasesCollection.setResults(moEmployeeCasesResults);
            // Rows are deleted before the loop. The loop reads the array fetched above, not the
            // table.
            batchEmployeeCasesCollection.delete(batchEmployeeCasesCollection);
            MoEmployeeCasesCargo empCasecargo=null;
            caseLen=moEmployeeCasesResults.length;
              for (int i=0;i<caseLen;i++)
            {
                empCasecargo=moEmployeeCasesResults[i];

                // if Assign EndDt is null (null is for the active record, else it would be referring to 'history' record)
                if(empCasecargo.getAssignEndDt()==null){
                    changeEmpRRCaseCounter(empCasecargo.getEmpId(), -1,caseCargo.getCreateUserId());
                    changeUnitOfficesCaseCounter(empCasecargo.getEmpId(), empCasecargo.getCaseNum(), -1,caseCargo.getCreateUserId());
                }
            }
        }
         log(7,"success in deleteCaseAssignment");
         batchEmployeeCasesCollection.clear();
    }

     /**
      * True when the employee has an application from either the application query or the
      * employee-apps query. The second query runs only when the first finds nothing, and a null
      * result counts as none.
      */
     public boolean isEmpAssocApp(long empId) throws Exception
     {
         ArApplicationForAidCargo cargo = new ArApplicationForAidCargo();
         ArApplicationForAidCollection coll = null;
         if (connection != null) {
             coll = new ArApplicationForAidCollection(connection);
             coll.setEJBSupported(false);
         }
         else {
             coll = new ArApplicationForAidCollection();
             coll.setEJBSupported(true);
         }
         ArApplicationForAidCargo[] retCargo = null;
         boolean isAppExist = false;
         cargo.setEmpId(empId);
         coll.setCargo(cargo);
        // see if there exist any application assoc with this emp
        retCargo = ( ArApplicationForAidCargo[] ) coll.select( "findByEmpIdAppStatus" );

        if( retCargo != null && retCargo.length > 0) {
            isAppExist = true;
        } else {
            MoEmployeeAppsCollection coll2 = null;
            MoEmployeeAppsCargo[] retCargos = null;
            MoEmployeeAppsCargo cargo2 = new MoEmployeeAppsCargo ();

            if ( connection != null ) {
                coll2 = new MoEmployeeAppsCollection( connection );
                coll2.setEJBSupported( false );
            } else {
                coll2 = new MoEmployeeAppsCollection( );
                coll2.setEJBSupported( true );
            }

            cargo2.setEmpId (empId);
            coll2.setCargo ( cargo2 );
            retCargos = ( MoEmployeeAppsCargo[] ) coll2.select("findByEmpIdAppStatusApps");

            if ( retCargos != null && retCargos.length > 0) {
                isAppExist = true;
            }
        }
         return isAppExist;
     }
}
