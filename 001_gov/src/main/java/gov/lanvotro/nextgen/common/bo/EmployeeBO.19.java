package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArCvCaseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArAppAidOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCasesOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeAppsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArAppAidOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCasesOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.util.AppAssignmentDataWriter;
import gov.lanvotro.nextgen.common.util.CaseAssignReassignUtil;
import gov.lanvotro.nextgen.common.util.CaseAssignmentDataReader;
import gov.lanvotro.nextgen.common.util.CaseAssignmentDataWriter;
import gov.lanvotro.nextgen.common.util.CaseTransferDataReader;
import gov.lanvotro.nextgen.common.util.TransferCaseEntityWriter;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.IEmployee;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class EmployeeBO extends AbstractBO implements IEmployee {

    /**
     * Set once per instance, so every write made through this object shares one timestamp. The end
     * date of each closed assignment row therefore equals the begin date of the row that replaces
     * it.
     */
    Timestamp timeStamp = date.getTimestamp();

    private Connection connection = null;

    /**
     * This method is used to create assign case to employees
     *
     * @param caseNumber,empId and userId
     * @return void
     */
    public void createCase(long caseNumber, long empId, String userId, String parentPageId) throws Exception {
        Debug.println("Entering :\t\tcreateCase");
        CaseAssignmentDataWriter dataWriter = null;
        CaseAssignmentDataReader cseDataReader = null;
        Debug.println("createCase \t-\tconnection\t" + connection);

        if (connection == null) {
            Debug.println("createCase \t-\tin IF\t");
            dataWriter = new CaseAssignmentDataWriter();
            cseDataReader = new CaseAssignmentDataReader();
        } else {
            Debug.println("createCase \t-\tin ELSE\t");
            dataWriter = new CaseAssignmentDataWriter(connection);
            cseDataReader = new CaseAssignmentDataReader(connection);
        }

        TransferCaseEntityWriter transferWriter= null;
        int moEmpCasesLen = 0;
        long oldEmpId = 0;
        DcCasesCargo dcCase = null;
        boolean isCaseClosed = false;
        try {
            MoEmployeeCasesCargo[] cargos =
                    (MoEmployeeCasesCargo[]) cseDataReader.getCaseInfo(caseNumber);
            if (cargos != null) {
                moEmpCasesLen = cargos.length;
                // The previous employee is read from the first assignment row only. It stays 0
                // when the reader returns null, which later skips the DMC40 and RMC steps.
                oldEmpId = cargos[0].getEmpId();
            }

            // Each existing row is end-dated and then reopened for the new employee with the same
            // case, EDG, program, category and assistance type. A case with no current rows gets
            // no new assignment row here.
            for (int i = 0; i < moEmpCasesLen; i++) {
                ////////////////////
                // update MO_EMPLOYEE_CASES, set ASSIGN_END_DT to system date
                ////////////////////
                Debug.println("Updating already existing reccords with Assign End Date");
                MoEmployeeCasesCargo updateCargo = cargos[i];
                updateCargo.setProcessId(userId);
                updateCargo.setAssignEndDt(timeStamp);
                dataWriter.updateMoEmployeeCases(updateCargo);
                ////////////////////
                // insert into MO_EMPLOYEE_CASES, new qenum, new assign begin dt, and date of transfer
                ////////////////////
                MoEmployeeCasesCargo insertCargo = new MoEmployeeCasesCargo();
                insertCargo.setCaseNum(updateCargo.getCaseNum());
                insertCargo.setEdgNum(updateCargo.getEdgNum());
                insertCargo.setProgramCd(updateCargo.getProgramCd());
                insertCargo.setAssignBeginDt(timeStamp);
                insertCargo.setEmpId(empId);
                insertCargo.setEmpCatCd(updateCargo.getEmpCatCd());
                insertCargo.setCreateUserId(userId);
                insertCargo.setCreateDt(timeStamp);
                insertCargo.setTypeOfAssistanceCd(updateCargo
                        .getTypeOfAssistanceCd());
                insertCargo.setProcessId(userId);
                dataWriter.insertInMoEmployeeCases(insertCargo);
            }
            ////////////////////
            // this makes a call to DMC40 when the case moves to a new employee
            if (oldEmpId != 0 && empId != 0 && empId != oldEmpId) {

                log(7,"Before calling triggerInterfaceDMC40() from EmployeeProfileSessionEJBBean");
                log(7,"Calling triggerInterfaceDMC40() from EmployeeProfileSessionEJBBean >>> Case Num >>>" + caseNumber);
                log(7,"Calling triggerInterfaceDMC40() from EmployeeProfileSessionEJBBean >>> User >>>" + userId);

                triggerInterfaceDMC40(caseNumber, userId);

                log(7,"After calling triggerInterfaceDMC40() from EmployeeProfileSessionEJBBean");
                //RMC Changes - To assign RMC requests when the case is transfered
                Debug.println("RMC Changes - To assign RMC requests when the case is transfered");
                CaseAssignReassignUtil caseAssignReUtil = null;

                if (connection == null) {
                    caseAssignReUtil = new CaseAssignReassignUtil();
                } else {
                    caseAssignReUtil = new CaseAssignReassignUtil(connection);
                }
                //0 is passed as the third argument
                caseAssignReUtil.transferRMCChangeReports(caseNumber, empId, 0);
            }
            CaseTransferDataReader caseTransferDataReader=null;

            if(connection==null)
                caseTransferDataReader=new CaseTransferDataReader();
            else
                caseTransferDataReader=new CaseTransferDataReader(connection);

            DcCasesCargo[]  dcCasesCargos= caseTransferDataReader.getCaseNoticeLang(caseNumber);
            long caseOfficeNum=0;
            // Office number comes from the first case row returned, or stays 0 when there is none.
            // It is passed on to FXX184 and to appointment processing.
            if(dcCasesCargos !=null && dcCasesCargos.length >0)
                caseOfficeNum=dcCasesCargos[0].getOfficeNum();

            ////update transfer counters if the employee id is not null
            if (empId!=0){
                // oldEmpId may still be 0 here when the case had no prior assignment rows.
                updateTransferCounter(caseNumber, empId, oldEmpId);
            }

            Debug.println("Transferring Alerts");
            // Alerts are moved even when empId is 0; only the counter update above is skipped for
            // 0.
            transferAlerts(caseNumber, empId);
            // write GENERATE_ALERT_ENTITY "Case Xfer Ltr Requested" for Case
            dcCase = fetchDcCaseCargo(caseNumber);
            // The case row is dereferenced directly. Status TN or DN counts as closed, and closed
            // cases skip the transfer alert and the FXX184 trigger below.
            if ("TN".equals(dcCase.getCaseStatusCd())
                    || "DN".equals(dcCase.getCaseStatusCd())) {
                isCaseClosed = true;
            }

            if(connection==null)
                transferWriter = new TransferCaseEntityWriter();
            else
                transferWriter = new TransferCaseEntityWriter(connection);

            if (!isCaseClosed){
                transferWriter.generateAlert(caseNumber, empId,1003, parentPageId, userId,"");
                Debug.println("createCase \t-\tbefore triggerFXX184SwLogic");

                triggerFXX184SwLogic(caseNumber, empId, caseOfficeNum, userId);


            }
            Debug.println("createCase \t-\tAfter triggerFXX184SwLogic");
            WorkerScheduleBO workerScheduleBO=null;
            // A failure here is wrapped with the case and employee numbers, then logged and
            // rethrown again by the outer catch. Writes already issued above are not undone by
            // this method.
            try{
                // For handling pending appointments at the case transfer condition
                if(connection==null)
                    workerScheduleBO=new WorkerScheduleBO();
                else
                    workerScheduleBO=new WorkerScheduleBO(connection);

                Debug.println("before processAppointmetsForCaseTransfer");
                workerScheduleBO.processAppointmetsForCaseTransfer(caseNumber, caseOfficeNum,empId);
                Debug.println("after processAppointmetsForCaseTransfer");
            }catch(Exception e){
                log(4, "Exception in EmployeeBO  unable to transfer pending appointments"+caseNumber+"error: "+ e.getMessage(), e);
                throw new Exception("unable to transfer pending appointments for case:"+caseNumber+" to new employee:"+empId+"error: "+ e.getMessage(), e);
            }

        } catch (Exception e) {
            log(7, "Exception in createCase:\n" + e.getMessage());
            throw e;
        }
    }



    /**
     * Does nothing unless the TRIG_FXX184_CASE_TRANSFER property equals "Y", ignoring case; a
     * missing or other value skips it. The same office number is passed as both the old and the
     * new office, with a fresh empty map.
     */
    public void triggerFXX184SwLogic(long caseNumber, long empId, long caseOfficeNum, String userId) throws Exception{
        try{
            Debug.println("triggerFXX184SwLogic - Entering triggerFXX184SwLogic");
            String isCompanionRequired = "";
            isCompanionRequired = FwPropertyLoader.getPropertyOf("Application","TRIG_FXX184_CASE_TRANSFER");
            if ("Y".equalsIgnoreCase(isCompanionRequired)) {
                Map assignedMap = new HashMap<>();
                TransferCaseEntityWriter transferCaseEntityWriter= null;
                if(connection==null){
                    transferCaseEntityWriter= new TransferCaseEntityWriter();
                } else {
                    transferCaseEntityWriter = new TransferCaseEntityWriter(connection);
                }
                transferCaseEntityWriter.triggerCorrespondenceCaseReassign(caseNumber,empId,caseOfficeNum,caseOfficeNum,userId,assignedMap);
            }
            Debug.println("triggerFXX184SwLogic - returning from triggerFXX184SwLogic");
        } catch (Exception e) {
            log(7, "Exception in createCase:\n" + e.getMessage());
            throw e;
        }
    }
    /**
     * This method is used to create or assign an application to employees
     *
     * @param String appNum,empId and userId
     * @return void
     */
    public void createApp(String appNum, long empId, String userId)
    throws Exception {
        // The writer is always built with its no-argument constructor, even when a shared
        // connection is held.
        AppAssignmentDataWriter appDataWriter = null;
        int moEmpAppsLen = 0;
        long oldEmpId = 0;

        try {
            appDataWriter = new AppAssignmentDataWriter();

            //update old residing type apps
            MoEmployeeAppsCollection moEmpAppsCol = null;
            // With a shared connection the collection runs with EJB support off; without one it
            // runs with EJB support on. Every collection built in this class follows the same
            // pairing.
            if (connection != null) {
                moEmpAppsCol = new MoEmployeeAppsCollection(connection);
                moEmpAppsCol.setEJBSupported(false);
            } else {
                moEmpAppsCol = new MoEmployeeAppsCollection();
                moEmpAppsCol.setEJBSupported(true);
            }
            MoEmployeeAppsCargo moEmpAppsCargo = new MoEmployeeAppsCargo();
            moEmpAppsCargo.setAppNum(appNum);
            moEmpAppsCol.setCargo(moEmpAppsCargo);
            MoEmployeeAppsCargo[] resultsCargo =
                (MoEmployeeAppsCargo[]) moEmpAppsCol.select(
                    "findByAppNum");
            if (resultsCargo != null) {
                moEmpAppsLen = resultsCargo.length;
                oldEmpId = resultsCargo[0].getEmpId();
            }

            for (int i = 0; i < moEmpAppsLen; i++) {
                ////////////////////
                // update MO_EMPLOYEE_APPS, set ASSIGN_END_DT to system date
                ////////////////////
                MoEmployeeAppsCargo updateCargo = resultsCargo[i];
                updateCargo.setProcessId(userId);
                updateCargo.setAssignEndDt(timeStamp);
                updateMoEmployeeApps(updateCargo);
                ////////////////////
                // insert into MO_EMPLOYEE_APPS, new qenum, new assign begin dt, and date of transfer
                ////////////////////
                MoEmployeeAppsCargo insertCargo = new MoEmployeeAppsCargo();
                insertCargo.setAppNum(appNum);
                insertCargo.setEmpId(empId);
                insertCargo.setUser(userId);
                insertCargo.setAssignBeginDt(timeStamp);
                insertCargo.setCreateDt(timeStamp);
                insertCargo.setProgramCd(updateCargo.getProgramCd());
                insertCargo.setEmpCatCd(updateCargo.getEmpCatCd());
                insertCargo.setProcessId(userId);
                insertInMoEmployeeApps(insertCargo);
            }

            //Turn app# to case# to generate alerts
            long appNumForAlerts = Long.parseLong(appNum.replace('T','1'));
            transferAlerts(appNumForAlerts, empId);

            //update apps counter for new employee
            boolean decrement = false;
            // The new employee's app counter goes up and the old one's goes down. When no prior
            // rows existed, oldEmpId is 0 and is still passed for the decrement.
            appDataWriter.updateAppCounter(empId,userId,decrement);
            //update apps counter for old employee
            decrement = true;
            appDataWriter.updateAppCounter(oldEmpId,userId,decrement);

        } catch (Exception e) {
            log(7, "Exception in createApp:\n" + e.getMessage());
            throw e;
        } finally {
            if (null != appDataWriter) {
                appDataWriter = null;
            }
        }
    }

    public void updateMoEmployeeApps(MoEmployeeAppsCargo cargo)
    throws Exception {
        MoEmployeeAppsCollection col = null;
        if (connection != null) {
            col = new MoEmployeeAppsCollection(connection);
            col.setEJBSupported(false);
        } else {
            col = new MoEmployeeAppsCollection();
            col.setEJBSupported(true);
        }
        col.setCargo(cargo);
        col.update(col);
    }
    
    /**
     * Only the case inclusion switch is taken from the argument. All other fields come from the
     * latest history row for that employee, which is then written back. Throws if no history row
     * is found.
     */
    public void updateMoEmployee(MoEmployeesCargo cargo)
    throws Exception{
    MoEmployeesCollection col=null;
    
    
    // This lookup always uses the no-argument collection, whichever connection the update uses.
    MoEmployeesCollection  moCol=new MoEmployeesCollection();
    moCol.setCargo(cargo);
    char inC=cargo.getCaseInclusionSw();
    
    MoEmployeesCargo[] carGOs=(MoEmployeesCargo[])moCol.select("findByEmpIdForHistoryLatest");
    long histSQ=carGOs[0].getHistorySeq();
    
    // Reassigns the parameter, so the caller's cargo object is not changed.
    cargo=carGOs[0];
    cargo.setCaseInclusionSw(inC);
    cargo.setHistorySeq(histSQ);  
  
    if (connection != null) {
    col=new MoEmployeesCollection(connection);
    col.setEJBSupported(false);
    } else {
    col=new MoEmployeesCollection();
    col.setEJBSupported(true);
    }
    col.setCargo(cargo);
    col.update(col);
    
    }

    /**
     * Same pattern as updateMoEmployee, but only the special accommodation assign-only switch is
     * carried over from the argument.
     */
    public void updateMoEmployeeSpecialSkills(MoEmployeesCargo cargo)
    throws Exception{
    MoEmployeesCollection col=null;
    
    char spSw=cargo.getSpecialAcmdtnAssignOnlySw();
    MoEmployeesCollection  moCol=new MoEmployeesCollection();
    moCol.setCargo(cargo);
    MoEmployeesCargo[] carGOs=(MoEmployeesCargo[])moCol.select("findByEmpIdForHistoryLatest");
    long histSQ=carGOs[0].getHistorySeq();
    
    cargo=carGOs[0];
    cargo.setSpecialAcmdtnAssignOnlySw(spSw);
    cargo.setHistorySeq(histSQ);  
  
    if (connection != null) {
    col=new MoEmployeesCollection(connection);
    col.setEJBSupported(false);
    } else {
    col=new MoEmployeesCollection();
    col.setEJBSupported(true);
    }
    col.setCargo(cargo);
    col.update(col);
    
    }



    public void insertInMoEmployeeApps(MoEmployeeAppsCargo cargo)
    throws Exception {
        MoEmployeeAppsCollection col = null;
        if (connection != null) {
            col = new MoEmployeeAppsCollection(connection);
            col.setEJBSupported(false);
        } else {
            col = new MoEmployeeAppsCollection();
            col.setEJBSupported(true);
        }
        col.setCargo(cargo);
        col.insert(col);
    }

    /**
     * This method is used to get the Office name
     *
     * @param caseNum
     * @return the office name
     * @throws ApplicationException
     * @throws FrameworkException
     *
     */
    public String findOfficeName(long caseNum)
    throws ApplicationException,
    FrameworkException, Exception {
        String officeName = "";
        long offNum = 0;

        try {
            DcCasesCargo dcCasesCargo = new DcCasesCargo();
            dcCasesCargo.setCaseNum(caseNum);
            DcCasesCollection dcCasesColl = null;
            MoOfficesCollection moOfficesCollection2= null;
            if (connection != null) {
                dcCasesColl = new DcCasesCollection(connection);
                moOfficesCollection2 = new MoOfficesCollection(connection);
                dcCasesColl.setEJBSupported(false);
                moOfficesCollection2.setEJBSupported(false);
            } else {
                dcCasesColl = new DcCasesCollection();
                moOfficesCollection2 = new MoOfficesCollection();
                dcCasesColl.setEJBSupported(true);
                moOfficesCollection2.setEJBSupported(true);
            }
            dcCasesColl.setCargo(dcCasesCargo);
            DcCasesCargo[] dcCasesCrgo = (DcCasesCargo[]) dcCasesColl
            .select("findByCaseNum");

            // When the case is not found, offNum stays 0 and the office lookup still runs with 0.
            // An empty office result throws on the index below.
            if (dcCasesCrgo != null && dcCasesCrgo.length > 0) {
                offNum = dcCasesCrgo[0].getOfficeNum();
            }

            Long[] indivArray3 = new Long[1];
            Object[] methodArg3 = new Object[1];
            // Query parameters are passed as an Object array holding one typed array per bind
            // value.
            indivArray3[0] = new Long(offNum);
            methodArg3[0] = indivArray3;



            MoOfficesCargo[] moOfficesCargoArray2 =
            (MoOfficesCargo[]) moOfficesCollection2.select("findOffice", methodArg3);
            MoOfficesCargo moOfficesCargoObj2 = moOfficesCargoArray2[0];
            officeName = moOfficesCargoObj2.getOfficeName();

        } catch (ApplicationException ae) {
            throw ae;
        } catch (FrameworkException fe) {
            throw fe;
        }

        return officeName;
    }

    /**
     * This method is used to get the County code
     *
     * @param caseNum
     * @return the county code
     * @throws ApplicationException
     * @throws FrameworkException
     *
     */
    public String findAddrCountyCd(long caseNum) throws ApplicationException, FrameworkException, Exception {
        String addrCountyCd = "";

        try {
            VDcCasesOfficeAddressesCollection vDcCasesOfficeAddressesCollection2=null;
            if (connection != null) {
                vDcCasesOfficeAddressesCollection2 = new VDcCasesOfficeAddressesCollection(connection);
                vDcCasesOfficeAddressesCollection2.setEJBSupported(false);
            } else {
                vDcCasesOfficeAddressesCollection2 = new VDcCasesOfficeAddressesCollection();
                vDcCasesOfficeAddressesCollection2.setEJBSupported(true);
            }

            Long[] indivArray2 = new Long[1];
            Object[] methodArg3 = new Object[1];
            indivArray2[0] = new Long(caseNum);
            methodArg3[0] = indivArray2;
            // The county code comes from the first row of the case-office view keyed by case
            // number. An empty result throws on the index below.
            VDcCasesOfficeAddressesCargo[] vDcCasesOfficeAddressesCargoArray2=(VDcCasesOfficeAddressesCargo[])vDcCasesOfficeAddressesCollection2.select("findAppointment",methodArg3);
            VDcCasesOfficeAddressesCargo vDcCasesOfficeAddressesCargoObj2 =vDcCasesOfficeAddressesCargoArray2[0];
            addrCountyCd= vDcCasesOfficeAddressesCargoObj2.getAddrCountyCd();
        } catch (ApplicationException ae) {
            throw ae;
        } catch (FrameworkException fe) {
            throw fe;
        }

        return addrCountyCd;
    }
    /**
     * Looks up the office name and county code for the given case and sets them on the cargo
     */
    public void findOfficeName1(ArCvCaseCargo arCvCaseCargo, String caseNum)
    throws ApplicationException,
    FrameworkException, Exception {

        try {
            VArAppAidOfficeAddressesCollection vArAppAidOfficeAddressesCollection2=null;
            MoOfficesCollection moOfficesCollection3=null;
            if (connection != null) {
                vArAppAidOfficeAddressesCollection2 = new VArAppAidOfficeAddressesCollection(connection);
                moOfficesCollection3 = new MoOfficesCollection(connection);
                vArAppAidOfficeAddressesCollection2.setEJBSupported(false);
                moOfficesCollection3.setEJBSupported(false);
            } else {
                vArAppAidOfficeAddressesCollection2 = new VArAppAidOfficeAddressesCollection();
                moOfficesCollection3 = new MoOfficesCollection();
                vArAppAidOfficeAddressesCollection2.setEJBSupported(true);
                moOfficesCollection3.setEJBSupported(true);
            }
            String[] indivArray = new String[1];
            Object[] methodArg = new Object[1];
            indivArray[0] = caseNum;
            methodArg[0] = indivArray;
            VArAppAidOfficeAddressesCargo[] vArAppAidOfficeAddressesCargoArray2 =(VArAppAidOfficeAddressesCargo[])vArAppAidOfficeAddressesCollection2.select("findAppointments", methodArg);
            VArAppAidOfficeAddressesCargo vArAppAidOfficeAddressesCargoObj2 = vArAppAidOfficeAddressesCargoArray2[0];
            Long[] indivArray5 = new Long[1];
            methodArg = new Object[1];
            indivArray5[0] = new Long(vArAppAidOfficeAddressesCargoObj2.getT1OfficeNum());
            methodArg[0] = indivArray5;
            MoOfficesCargo[] moOfficesCargoArray3=(MoOfficesCargo[])moOfficesCollection3.select("findOffice",methodArg);
            MoOfficesCargo moOfficesCargoObj3 = moOfficesCargoArray3[0];
            moOfficesCargoObj3.getOfficeName();

            /**
             * Setting the values
             */
            arCvCaseCargo.setAddrCountyCd(vArAppAidOfficeAddressesCargoObj2.getAddrCountyCd());
            arCvCaseCargo.setOfficeName(moOfficesCargoObj3.getOfficeName());
        } catch (ApplicationException ae) {
            throw ae;
        } catch (FrameworkException fe) {
            throw fe;
        }
    }


    /*
     * Finds the employee's appointments and updates the correspondence request
     * history alerts linked to them.
     */
    public void updateCoRequest(ShAppointmentsCargo shCargo) throws ApplicationException,
    FrameworkException, Exception{

        try{
            Object[] methodArg = new Object[1];
            methodArg[0] = shCargo;
            ShAppointmentsCollection colShAppt = new ShAppointmentsCollection();
            colShAppt.setCargo(shCargo);
            ShAppointmentsCargo[] shApprow = (ShAppointmentsCargo[])colShAppt.select("findApptByEmpID");
            int len = shApprow.length;
            long arrApptarr[] = new long[len];
            for(int i=0;i<len;i++)
            {
                arrApptarr[i] = shApprow[i].getApptId();
            }
            Object[] methodArgarr = new Object[1];
            methodArgarr[0] = arrApptarr;

            CoRequestHistoryCollection coCol1 = new CoRequestHistoryCollection();
            CoRequestHistoryCargo[] cohistory = (CoRequestHistoryCargo[]) coCol1.select("findAlertstobeDel",methodArgarr);

            // Each matching history row is passed one at a time to the "updateAlertstobeDel"
            // query.
            for(int i=0;i<cohistory.length;i++){
                CoRequestHistoryCollection coHistCol1 = new CoRequestHistoryCollection();
                coHistCol1.setCargo(cohistory[i]);
                coHistCol1.select("updateAlertstobeDel");
            }

        } catch(ApplicationException ae) {
            throw ae;
        }
        catch (Exception e) {
            throw e;
        }
    }

}
