package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficesEmprrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeEmpCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeOfficeCargo;
import gov.lanvotro.nextgen.common.cargo.generated.MoValueDescription;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeEmpCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeOfficeCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.IEmployee;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.IUser;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * <p>
 * This class is used to assign cases to tiers,maintain employee and queue related information
 * </p>
 * 
 */
public class EmployeeBO extends AbstractBO implements IEmployee {
    /** Connection object for JDBC implementation */
    private Connection connection = null;

    /**
     * <p>
     * This method is used to assign cases to tiers.
     * This method will perform the following functionality
     *      - Find the employee to assign for the office and case
     *      - Build an update link for each case program entry
     *      - Create the case assignments for that employee
     * 
     * </p>
     * 
     */
    public void tiersEmpCaseAssignment(long officeNum,long caseNum,String user) throws Exception {
        String poa = "Y";
        String assignBasis = "SP";
        boolean error = false;
        ArrayList errorList = new ArrayList();
        ArrayList places = new ArrayList();
        Map caseMap = new HashMap();
        VMoEmpEmpofficesEmprrCargo vMoEmpEmpofficesEmprrCargo = new VMoEmpEmpofficesEmprrCargo();
        MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
        caseMap = getCaseDetails(caseNum);
       
        VMoEmployeeEmpCasesCollection empCaseCollection = null;

        if (connection != null) {
            if (empCaseCollection == null) {
                empCaseCollection = new VMoEmployeeEmpCasesCollection(connection);
                empCaseCollection.setEJBSupported(false);
            }
        } else {
            empCaseCollection = new VMoEmployeeEmpCasesCollection();
            empCaseCollection.setEJBSupported(true);
        }
        // The case-program rows come from the "EmpCase_coll" entry of the case details. Each row
        // becomes one assignment entry.
        empCaseCollection = (VMoEmployeeEmpCasesCollection) caseMap.get("EmpCase_coll");
        VMoEmployeeEmpCasesCargo[] empCasesCargo = empCaseCollection.getResults();
        Object obj = getEmployeeDetails( officeNum, caseNum, poa, assignBasis);
        String empObj[] = null;
        String edjObj[] = null;
        String empId = null;
        int edEmpCollSize = empCaseCollection.getResults().length;
        log(7, "EmployeeBO:tiersEmpCaseAssignment EmpCase_coll size" +edEmpCollSize);
        try {
            // With no case rows the lookup result is not examined, empId stays null, and no cases
            // are created.
            if (edEmpCollSize > 0) {
                // The employee lookup yields one of two cargo types, each with its own id getter.
                // Any other result, null included, raises a GenericValidationException with empty
                // code and place lists.
                if (obj instanceof VMoEmpEmpofficesEmprrCargo) {
                    vMoEmpEmpofficesEmprrCargo = (VMoEmpEmpofficesEmprrCargo) obj;
                    empId = String.valueOf(vMoEmpEmpofficesEmprrCargo.getT1EmpId());
                } else if (obj instanceof MoEmployeesCargo) {
                    moEmployeesCargo = (MoEmployeesCargo) obj;
                    empId = String.valueOf(moEmployeesCargo.getEmpId());
                } else {
                    error = true;
                }
            }
            if (error) {
                throw new GenericValidationException(errorList, places);
            }
            if (edEmpCollSize > 0) {
                edjObj = new String [edEmpCollSize];
                empObj = new String[edEmpCollSize];
                StringBuffer updateLink = null;
                for (int i = 0; i <edEmpCollSize; i++) {
                    updateLink = new StringBuffer();
                    // Link format is "~edgNum~programCd~typeOfAssistanceCd". For example, edgNum
                    // 12, program "AB" and type "CD" give "~12~AB~CD".
                    updateLink.append("~" + empCasesCargo[i].getEdgNum() + "~" + empCasesCargo[i].getProgramCd() + "~"
                            + empCasesCargo[i].getTypeOfAssistanceCd());
                    edjObj[i] = updateLink.toString();
                    // empObj runs parallel to edjObj with the same employee id in every slot, so
                    // index i pairs the employee with link i.
                    empObj[i] = empId;
                    log(7, "EmployeeBO:tiersEmpCaseAssignment update link" +edjObj[i]+"empId "+empObj[i]);
                }
            }
            Object emplObj = empObj;
            Object edjlObj = edjObj;
            // Cases are created only when an employee id was resolved, which needs at least one
            // case row.
            if(empId!=null)
            {
            createCases(String.valueOf(caseNum), emplObj, edjlObj, user);
            }
            return;
        } catch (Exception e) {
            // The exception is logged and rethrown unchanged.
            log(7, "tiersEmpCaseAssignment exception "+e.getMessage());
            throw (e);
        }
    }



    /**
     * <p>
     * This method is used to set the Application Counter and Case counter based on
     * the experience level table.
     * </p>
     * 
     */
    public VMoEmpEmpofficesEmprrCargo[] setExpCaseCounter(VMoEmpEmpofficesEmprrCargo[] vMoEmpEmpofficesEmprrCargo, String caseAppSw) throws Exception {

        // Builds one single-entry map per EXPERIENCELEVEL code, holding that code's PERCENTAGE
        // column. The array is sized to the number of table rows, so every slot is filled.
        Map expMap = FwReferenceTableManager.getReferenceTableRow(true,"EXPERIENCELEVEL");
        HashMap[] explHash = new HashMap[expMap.size()];
        int j = 0;
        String codeVa = null;
        String valueVa = null;
        String valueVal = null;
        int lengValueVal = 0;
        String name = null;
        long caseAppCounter = 0;
        int caseLen = 0;
        int cargoLen = 0;
        RefTableData refDa = null;       
        
        Iterator keys = expMap.keySet().iterator();
        HashMap indlMap = null;
        String hashCodeVa = null;
        while (keys.hasNext()) {
            name = (String) keys.next();
            refDa = new RefTableData();
            refDa = (RefTableData) expMap.get(name);
            codeVa = refDa.getRefrTableCode();
            try {
                valueVal = FwReferenceTableManager.getValueByColumn(true,"EXPERIENCELEVEL",
                        codeVa,"PERCENTAGE");
            } catch (Exception e) {
                throw e;
            }
            lengValueVal = valueVal.length();
            // The last three characters of the stored percentage are dropped, e.g. "75.00" becomes
            // "75", which Long.parseLong later needs. A value shorter than three characters throws
            // StringIndexOutOfBoundsException.
            valueVa = valueVal.substring(0, lengValueVal - 3);
            indlMap = new HashMap();
            indlMap.put(codeVa, valueVa);
            explHash[j] = indlMap;
            j++;
        }

        long expLevel = 0;
        if (vMoEmpEmpofficesEmprrCargo.length > 0) {
            caseLen = vMoEmpEmpofficesEmprrCargo.length;
            cargoLen = explHash.length;

            for (int i = 0; i < caseLen; i++) {
                // Every single-entry map is scanned and the last match wins. expLevel is not reset
                // per employee, so a code with no match uses the previous employee's level. With
                // no match yet it is 0 and the division below throws ArithmeticException.
                for (int m = 0; m < cargoLen; m++) {
                    hashCodeVa = (String) explHash[m].get(vMoEmpEmpofficesEmprrCargo[i]
                            .getExpLvlCd().trim());
                    if (hashCodeVa != null)
                        expLevel = Long.parseLong(hashCodeVa);
                }
                // The counter is scaled by 100 over the percentage with integer division. For
                // example, 6 applications at level 75 give 600 / 75 = 8, and 5 give 500 / 75 = 6.
                // A switch other than "A" or "C" keeps the previous employee's value, which starts
                // at 0.
                if (caseAppSw.equalsIgnoreCase("A"))
                    caseAppCounter = ((vMoEmpEmpofficesEmprrCargo[i]
                                    .getAppCounter() * 100L) / expLevel);
                else if (caseAppSw.equalsIgnoreCase("C"))
                    caseAppCounter = ((vMoEmpEmpofficesEmprrCargo[i]
                                    .getCaseCounter() * 100L) / expLevel);
                // The input array is updated in place and the same array is returned.
                vMoEmpEmpofficesEmprrCargo[i].setNextCaseCounter(caseAppCounter);
            }
        }
        return vMoEmpEmpofficesEmprrCargo;
    }

  

    /**
     * Returns the unit number, employee number and employee id of the active
     * employee with the given user id, or null when none is found.
     * 
     * @throws ApplicationException
     * @throws FrameworkException
     */
    @Override
    public Map getAttributes(String userId) throws ApplicationException, FrameworkException{
        Map aMap = new HashMap();
        MoEmployeesCollection empCollection = null;
        if (connection != null) {
            empCollection = new MoEmployeesCollection(connection);
            empCollection.setEJBSupported(false);
        } else {
            empCollection = new MoEmployeesCollection();
            empCollection.setEJBSupported(true);
        }
        MoEmployeesCargo empCargo = null;
            empCargo = new MoEmployeesCargo();
            empCargo.setUserId(userId);
            // Only active users are matched.
            empCargo.setUserActiveSw('Y');
            empCollection.setCargo(empCargo);
            MoEmployeesCargo[] empCargos = (MoEmployeesCargo[]) empCollection
                    .select("findBySearchCriteria");
            // When several rows match, the first is used. No match returns null rather than an
            // empty map.
            if (empCargos.length > 0) {
                aMap.put("UNIT_NUM", new Long(empCargos[0].getUnitNum()));
                log(7, "Employee BO:getAttributes..UNITNum.." + empCargos[0].getUnitNum());
                aMap.put("EMP_NUM", empCargos[0].getEmpNum());
                aMap.put("EMP_ID", new Long(empCargos[0].getEmpId()));
                
                return aMap;
            }
       
        return null;
    }

    /**
     * <p>
     * This method is used to update the user information
     * </p>
     * 
     */  
    public void updateUser(MoEmployeesCollection moEmployeeCollection) throws ApplicationException, FrameworkException {
        Map userData = new HashMap();
        ArrayList errorCode=new ArrayList();	
        ArrayList placeValues=new ArrayList();  
        try{        
            // Only the first row of the collection is sent. Nothing is updated when that row or
            // its user id is null.
            MoEmployeesCargo moEmployeesCargo = moEmployeeCollection.getResults(0);
            if (null != moEmployeesCargo && null != moEmployeesCargo.getUserId()) {
                userData.put("userId", moEmployeesCargo.getUserId());
                // String.valueOf never returns null, so defaultLocationId is always sent.
                if (String.valueOf(moEmployeesCargo.getPriOfficeNum()) != null) {
                    userData.put("defaultLocationId", String.valueOf(moEmployeesCargo.getPriOfficeNum()));
                }
                userData.put("firstName", moEmployeesCargo.getFirstName());
                userData.put("lastName", moEmployeesCargo.getLastName());
                userData.put("middleName", moEmployeesCargo.getMidName());
                userData.put("suffixName", moEmployeesCargo.getSufxName());
                userData.put("prefixName", moEmployeesCargo.getPrefixName());
                userData.put("phone", moEmployeesCargo.getPhNum());
                userData.put("eMail", moEmployeesCargo.getEmail());
                // Dates and preferred name are sent only when present. The other fields are sent
                // even when null.
                if (moEmployeesCargo.getEffBeginDt() != null) {
                    userData.put("effectiveBeginDate", String.valueOf(moEmployeesCargo.getEffBeginDt()));
                }
                if (moEmployeesCargo.getEffEndDt() != null) {
                    userData.put("effectiveEndDate", String.valueOf(moEmployeesCargo.getEffEndDt()));
                }
                userData.put("updateUserId", moEmployeesCargo.getUpdateUserId());
                userData.put("activeStatusCd", moEmployeesCargo.getActiveStatusCd());
                if (moEmployeesCargo.getPreferredName() != null) {
                    userData.put("preferredName", moEmployeesCargo.getPreferredName());
                }
                IUser userInfo = (IUser) FwServiceFactory.getInstance().create(IUser.class);
                userInfo.updateUser(userData);
                log(7, "User update succeeded..");
            }
        }catch(GenericValidationException e){
            log(7, "User update failed.." + e.getMessage());	 
            ArrayList exceptionCode=(ArrayList)e.getExceptionCode();
            String splError = "30018";
            // A validation failure carrying code "30018" is replaced by a new exception with code
            // "36043" and no place values. Every other validation failure is rethrown as is.
            if (null!=exceptionCode && exceptionCode.size()>0 && exceptionCode.contains(splError)){ 
                errorCode.add("36043");									
                throw (new GenericValidationException(errorCode,placeValues));	
            } 
            throw (e);       
        }
    }
    /**
     * <p>
     * This method is used to retrieve the associated field unit offices for the
     * input unit numbers.
     * </p>
     * 
     */
    public MoUnitOfficesCargo[] getUnitOffices(List unitNum) throws Exception {
        MoUnitOfficesCollection moUnitOfficesCollection = null;
        MoUnitOfficesCargo[] moUnitsCargo = null;

        if (connection != null) {
            moUnitOfficesCollection = new MoUnitOfficesCollection(connection);
            moUnitOfficesCollection.setEJBSupported(false);
        } else {
            moUnitOfficesCollection = new MoUnitOfficesCollection();
            moUnitOfficesCollection.setEJBSupported(true);
        }
        // The whole list goes in as one query parameter of "findByUnitArrays".
        Object[] unitOff = new Object[1];
        unitOff[0] = unitNum;
        moUnitsCargo = (MoUnitOfficesCargo[]) moUnitOfficesCollection.select("findByUnitArrays",
                unitOff);
        return moUnitsCargo;

    }
    /**
     * <p>
     * This method is used to retrieve the associated field unit offices for the
     * input unit number.
     * </p>
     * 
     */
    public MoUnitOfficesCargo[] getUnitOffices(long unitNum) throws Exception {
        // This overload always uses the no-connection constructor, whatever the connection field
        // holds.
        MoUnitOfficesCollection moUnitOfficesCollection = new MoUnitOfficesCollection();
        Object[] params = { unitNum };
        return (MoUnitOfficesCargo[]) moUnitOfficesCollection.select("findByUnitNum", params);

    }
    /**
     * <p>
     * This method is used to retrieve the employee details for the input job title code.
     * </p>
     * 
     */
    public MoEmployeesCargo[] retrieveEmployees(String jobTitleCd) throws ApplicationException, FrameworkException {
        try {

            MoEmployeesCollection moEmpColl = null;
            if (connection != null) {
                moEmpColl = new MoEmployeesCollection(connection);
                moEmpColl.setEJBSupported(false);
            } else {
                moEmpColl = new MoEmployeesCollection();
                moEmpColl.setEJBSupported(true);
            }
            MoEmployeesCargo moEmpCargo = new MoEmployeesCargo();
            moEmpCargo.setJobTitleCd(jobTitleCd);
            moEmpColl.setSelectSize(1000);
            moEmpColl.setCargo(moEmpCargo);
            MoEmployeesCargo[] moEmpCargoResult = (MoEmployeesCargo[]) moEmpColl.select("findByEffSearchCriteria");
            moEmpColl.setResults(moEmpCargoResult);
            return moEmpCargoResult;

        } catch (ApplicationException ae) {
            throw ae;
        } catch (FrameworkException fe) {
            throw fe;
        }
    }
    /**
     * <p>
     * This method retrieves all the employees based on job title code.
     *      -Construct employee name and employee id from retrieved information
     *      -Place the employee name and employee id in an ArrayList
     *      -Place all the employee details into a Map
     * </p>
     * 
     */
    public Map getSupervisorDetails(String jobTitleCd) throws Exception {
        MoEmployeesCargo[] moEmpCargoArr = null;

        HashMap ret = new HashMap();

        String empName = null;
        MoValueDescription empInfo = null;
        try {
            MoEmployeesCollection empColl = null;

            if (connection != null) {
                empColl = new MoEmployeesCollection(connection);
                empColl.setEJBSupported(false);
            } else {
                empColl = new MoEmployeesCollection();
                empColl.setEJBSupported(true);
            }

            // emp_coll carries the raw rows and empCargo the "Last, First" display entries, in the
            // same order.
            moEmpCargoArr = retrieveEmployees(jobTitleCd);
            empColl.setResults(moEmpCargoArr);
            ret.put("emp_coll", empColl);

            ArrayList empCargo = new ArrayList();

            int size = moEmpCargoArr.length;
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    empName = moEmpCargoArr[i].getLastName() + ", "
                    + moEmpCargoArr[i].getFirstName();
                    empInfo = new MoValueDescription();
                    empInfo.setNumber(String.valueOf(moEmpCargoArr[i].getEmpId()));
                    empInfo.setName(empName);
                    empCargo.add(empInfo);
                }
            } else {
                empInfo = new MoValueDescription();
                empInfo.setNumber("0");
                empInfo.setName("No Employees Found");
                empCargo.add(empInfo);
            }

            ret.put("empCargo", empCargo);

            return ret;

        } catch (Exception e) {

            throw e;
        }

    }
    /**
     * <p>
     * This method is used to get the employee details for the filter name 
     *      -Construct employee name and employee id from retrieved information
     *      -Place the employee name and employee id in an ArrayList
     *      -Place all the employee details into a Map
     * </p>
     * 
     */
    public Map getValuesForFilter(String filterName) throws Exception {

        HashMap ret = new HashMap();

        VMoEmployeeOfficeCollection vMoEmpOffColl = null;
        VMoEmployeeOfficeCargo vMoEmpOffCargo = null;
        VMoEmployeeOfficeCargo[] vMoEmpOffArr = null;
        String empName = null;
        MoValueDescription empInfo = null;
        ArrayList empCargo = new ArrayList();

        try {

            // Job titles are the JOBTITLE codes matching the filter column with "Y". Each title is
            // queried separately and its names are appended. An employee listed under several
            // titles can appear more than once.
            Map titleCdMap = FwReferenceTableManager.getValuesForColumnFilter(true,
                    "JOBTITLE", filterName, "Y");
            if (null!=titleCdMap && titleCdMap.size()>0){
            Collection titleCdCollection = titleCdMap.values();
            Object[] titleArray = titleCdCollection.toArray();

            for (int k = 0; k < titleArray.length; k++) {
                RefTableData rd = (RefTableData) titleArray[k];
                String jobTitleCd = rd.getRefrTableCode();

                if (connection != null) {
                    vMoEmpOffColl = new VMoEmployeeOfficeCollection(connection);
                    vMoEmpOffColl.setEJBSupported(false);
                } else {
                    vMoEmpOffColl = new VMoEmployeeOfficeCollection();
                    vMoEmpOffColl.setEJBSupported(true);
                }
                vMoEmpOffCargo = new VMoEmployeeOfficeCargo();
                vMoEmpOffCargo.setJobTitleCd(jobTitleCd);
                vMoEmpOffColl = new VMoEmployeeOfficeCollection();
                vMoEmpOffColl.setCargo(vMoEmpOffCargo);
                vMoEmpOffArr = (VMoEmployeeOfficeCargo[]) vMoEmpOffColl.select("findByJobTitle");
                if (null != vMoEmpOffArr && vMoEmpOffArr.length > 0) {
                	for (int h = 0 ; h < vMoEmpOffArr.length;h++)
                		vMoEmpOffColl.add(vMoEmpOffArr[h]);
                }
                int size = 0;
                if (null != vMoEmpOffArr) {
                    size = vMoEmpOffArr.length;
                }
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        empName = vMoEmpOffArr[i].getLastName() + ", "
                        + vMoEmpOffArr[i].getFirstName();
                        empInfo = new MoValueDescription();
                        empInfo.setNumber(String.valueOf(vMoEmpOffArr[i].getEmpId()));
                        empInfo.setName(empName);
                        empCargo.add(empInfo);
                    }
                } 
            }
            } else {
                empInfo = new MoValueDescription();
                empInfo.setNumber("0");
                empInfo.setName("No Employees Found");
                empCargo.add(empInfo);
            }

            // emp_coll holds the collection of the last job title queried, or null when none
            // matched.
            ret.put("emp_coll", vMoEmpOffColl);
            ret.put("empCargo", empCargo);

            return ret;

        } catch (Exception e) {

            throw e;
        }

    }
    /**
     * <p>
     * This method is used to get the employee details for the filter name and office identifier
     *      -Construct employee name and employee id from retrieved information
     *      -Place the employee name and employee id in an ArrayList
     *      -Place all the employee details into a Map
     * </p>
     * 
     */
    public Map getValuesForFilter(String filterName, long OffNum) throws Exception {

        HashMap ret = new HashMap();

        VMoEmployeeOfficeCollection vMoEmpOffColl = null;
        VMoEmployeeOfficeCollection vMoEmpOffCollTemp = null;
        VMoEmployeeOfficeCargo vMoEmpOffCargo = null;
        VMoEmployeeOfficeCargo[] vMoEmpOffArr = null;
        String empName = null;
        MoValueDescription empInfo = null;
        ArrayList empCargo = new ArrayList();

        try {
            // vMoEmpOffCollTemp gathers the rows of every job title for the office. It is the
            // source for the sorted list below.
            if (connection != null) {
                vMoEmpOffCollTemp = new VMoEmployeeOfficeCollection(connection);
                vMoEmpOffCollTemp.setEJBSupported(false);
            } else {
                vMoEmpOffCollTemp = new VMoEmployeeOfficeCollection();
                vMoEmpOffCollTemp.setEJBSupported(true);
            }

            Map titleCdMap = FwReferenceTableManager.getValuesForColumnFilter(true,
                    "JOBTITLE", filterName, "Y");
            if(null!=titleCdMap && titleCdMap.size()>0){
            Collection titleCdCollection = titleCdMap.values();
            Object[] titleArray = titleCdCollection.toArray();

            for (int k = 0; k < titleArray.length; k++) {
                RefTableData rd = (RefTableData) titleArray[k];
                String jobTitleCd = rd.getRefrTableCode();
                vMoEmpOffCargo = new VMoEmployeeOfficeCargo();
                vMoEmpOffCargo.setJobTitleCd(jobTitleCd);
                vMoEmpOffCargo.setOfficeNum(OffNum);

                if (connection != null) {
                    vMoEmpOffColl = new VMoEmployeeOfficeCollection(connection);
                    vMoEmpOffColl.setEJBSupported(false);
                } else {
                    vMoEmpOffColl = new VMoEmployeeOfficeCollection();
                    vMoEmpOffColl.setEJBSupported(true);
                }

                vMoEmpOffColl.setCargo(vMoEmpOffCargo);
                vMoEmpOffArr = (VMoEmployeeOfficeCargo[]) vMoEmpOffColl
                        .select("findByJobTitlewithOff");

                if (null != vMoEmpOffArr && vMoEmpOffArr.length > 0) {
                	for (int h = 0 ; h < vMoEmpOffArr.length;h++)
                		vMoEmpOffCollTemp.add(vMoEmpOffArr[h]);
                }

                int size = 0;
                if (null != vMoEmpOffArr) {
                    size = vMoEmpOffArr.length;
                }
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        empName = vMoEmpOffArr[i].getLastName() + " "
                        + vMoEmpOffArr[i].getFirstName();
                        empInfo = new MoValueDescription();
                        empInfo.setNumber(String.valueOf(vMoEmpOffArr[i].getEmpId()));
                        empInfo.setName(empName);
                    }

                }
            }
            } else {
                empInfo = new MoValueDescription();
                empInfo.setNumber("0");
                empInfo.setName("No Employees Found");
                empCargo.add(empInfo);
            }
            // With no rows gathered, emp_coll is the last title's collection as returned by its
            // query, or null when no title matched.
            int len = vMoEmpOffCollTemp.size();
            ArrayList list = new ArrayList();
            if (len > 0) {
                // sort by name and drop duplicate employee ids
                TreeMap myTreeMap = new TreeMap();
                VMoEmployeeOfficeCargo cargo = new VMoEmployeeOfficeCargo();

                for (int i = 0; i < len; i++)
                {
                    cargo = (VMoEmployeeOfficeCargo) vMoEmpOffCollTemp.get(i);
                    if (null != cargo.getLastName()) {
                        // Only the first row seen for each employee id is kept. Rows with a null
                        // last name are dropped before this check and never reach the result.
                        if (!list.contains(String.valueOf(cargo.getEmpId()))) {
                            // The key is last name, first name and loop index joined, so entries
                            // sort by name while two employees with the same name never overwrite
                            // each other. The index compares as text, so "SmithAnn10" sorts before
                            // "SmithAnn2".
                            myTreeMap.put(cargo.getLastName() + ""
                                    + cargo.getFirstName() + i, cargo);
                            list.add(String.valueOf(cargo.getEmpId()));
                        }
                    }
                }
                   
                   
                // vMoEmpOffColl is the collection from the last job title queried. It is non-null
                // here because len > 0 needs at least one title. It is emptied and refilled with
                // the sorted, de-duplicated rows, in the same order as empCargo.
                if (null != vMoEmpOffColl) {
                    vMoEmpOffColl.clear();
                }
                Collection lines = myTreeMap.values();
                Iterator i = lines.iterator();
                        
                        
                for (i = lines.iterator(); i.hasNext();) {                        	
                      cargo = (VMoEmployeeOfficeCargo) i.next();
                      vMoEmpOffColl.add(cargo);
                      empName = cargo.getLastName() + ", "
                      + cargo.getFirstName();
                      empInfo = new MoValueDescription();
                      empInfo.setNumber(String.valueOf(cargo.getEmpId()));
                      empInfo.setName(empName);
                      empCargo.add(empInfo);
                }
                     
                     
                    
               
                }

            ret.put("emp_coll", vMoEmpOffColl);
            ret.put("empCargo", empCargo);
            return ret;

        } catch (Exception e) {

            throw e;
        }

    }

    }
