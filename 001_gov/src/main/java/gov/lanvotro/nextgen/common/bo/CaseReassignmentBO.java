/*
 * Looks up offices, units, employees, cases and reassignment requests for case reassignment, and
 * checks sets of cases for alerts, appointments and ongoing status. Almost every method follows
 * one path: fill a new cargo or parameter array with the filter values, hand it to a new
 * collection, run a named select, and return the rows or a value derived from them. The check
 * methods pass their rows to getCaseNumbersInString, which turns them into one comma-separated
 * string of case numbers, and return null when no row comes back. The only shared state is the
 * logger and an optional connection from the constructor, and no call order is needed between
 * methods.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeCountiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoReassignmentRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvCaseHohEmployeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpcasesDccasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitsUnitofficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeCountiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoReassignmentRequestCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcIndvCaseHohEmployeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpEmpcasesDccasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpEmpofficeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoUnitsUnitofficesCollection;
import gov.lanvotro.nextgen.common.util.EmployeeSearchCriteria;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.common.util.StringUtils;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Business object with no per-request state beyond the optional connection, so one instance can
 * serve many lookups; the log helpers it calls come from AbstractBO.
 */
public class CaseReassignmentBO extends AbstractBO {

    /**
     * Obtained once per instance from the service factory; used here only to test whether level 7
     * detail logging is on before building messages.
     */
    protected ILog logger = FwServiceFactory.getInstance().create(ILog.class);
    /**
     * Stays null unless the Connection constructor is used; when set, only checkPApptsForCases and
     * isCaseColsed build their collections on it, and every other method creates collections
     * without it.
     */
    private Connection conn = null;

    /**
     * Default constructor
     */
    public CaseReassignmentBO() {
    }

    /**
     * Constructor with parameters passed
     *
     * @param con Connection
     */
    public CaseReassignmentBO(Connection con) {
        this.conn = con;
    }

    /**
     * Runs the office-number select on the employee-office collection and returns the same array
     * it receives, logging each employee id at level 7. The logging loop reads the array length
     * without a null guard, so the method expects select to return an array rather than null.
     */
    public MoEmployeeOfficesCargo[] getAllWorkersInOffice(long officeNum) throws Exception {
        MoEmployeeOfficesCargo moEmpOffCargo = new MoEmployeeOfficesCargo();
        MoEmployeeOfficesCollection moEmpOffColl = new MoEmployeeOfficesCollection();

        moEmpOffCargo.setOfficeNum(officeNum);
        moEmpOffColl.setCargo(moEmpOffCargo);

        MoEmployeeOfficesCargo[] moEmpOfficesCargo = (MoEmployeeOfficesCargo[]) moEmpOffColl.select("findByOfficeNum");

        if (moEmpOfficesCargo != null) {
            moEmpOffColl.setResults(moEmpOfficesCargo);
        }
        for (int i = 0; i < moEmpOfficesCargo.length; i++) {
            // Checking the level first keeps the message string from being built for every worker
            // when detail logging is off.
            if (logger.isLoggable(this, 7)) {
                log(7, "Worker" + i + ":" + moEmpOfficesCargo[i].getEmpId());
            }
        }
        return moEmpOfficesCargo;
    }

    /**
     * This functions returns an array of employee cargos matching the given unit number
     *
     * @param unitNum
     * @return
     * @throws Exception
     */
    public MoEmployeesCargo[] getEmpByUnitNum(long unitNum) throws Exception {
        MoEmployeesCargo moEmpCargo = new MoEmployeesCargo();
        MoEmployeesCollection moEmpCol = new MoEmployeesCollection();

        moEmpCargo.setUnitNum(unitNum);
        moEmpCol.setCargo(moEmpCargo);
        return (MoEmployeesCargo[]) moEmpCol.select("findEmployeesByUnit");
    }

    /**
     * Gets matching employees in a given office number
     *
     * @param officeNum
     * @return
     * @throws Exception
     */
    public VMoEmpEmpofficeCargo[] getEmpByOfficeNum(long officeNum) throws Exception {
        VMoEmpEmpofficeCargo moEmpCargo = new VMoEmpEmpofficeCargo();
        VMoEmpEmpofficeCollection moEmpCol = new VMoEmpEmpofficeCollection();

        moEmpCargo.setOfficeNum(officeNum);
        moEmpCol.setCargo(moEmpCargo);
        return (VMoEmpEmpofficeCargo[]) moEmpCol.select("findByOfficeNum");
    }

    /**
     * Returns a new insertion-ordered map whose entries follow ascending value order, with ties
     * broken by ascending key order. Keys and values must be Strings, because both are cast when
     * copied, and values must be non-null and mutually comparable for the sort. Matched entries
     * are removed from the passed map itself. Example: {b=1, a=2, c=1} sorts values to [1, 1, 2]
     * and keys to [a, b, c]; the first 1 matches b, the second 1 matches c, and 2 matches a,
     * giving {b=1, c=1, a=2}.
     */
    public static Map sortHashMapByValues(Map passedMap) {
        List mapKeys = new ArrayList(passedMap.keySet());
        List mapValues = new ArrayList(passedMap.values());
        Collections.sort(mapValues);
        Collections.sort(mapKeys);

        LinkedHashMap sortedMap
                = new LinkedHashMap();

        Iterator valueIt = mapValues.iterator();
        while (valueIt.hasNext()) {
            Object val = valueIt.next();
            // The key scan restarts from the front for each value, so the work grows with the
            // number of values times the number of keys.
            Iterator keyIt = mapKeys.iterator();

            while (keyIt.hasNext()) {
                Object key = keyIt.next();
                String comp1 = passedMap.get(key).toString();
                String comp2 = val.toString();

                // Values are matched by their string form, so two values that print the same are
                // treated as equal even if equals would say otherwise.
                if (comp1.equals(comp2)) {
                    // The matched key leaves both the map and the key list so it cannot be paired
                    // with a later duplicate value; the break stops the loop right after removing
                    // from the list it is iterating, so the iterator is never advanced past that
                    // change.
                    passedMap.remove(key);
                    mapKeys.remove(key);
                    sortedMap.put((String) key, (String) val);
                    break;
                }

            }

        }
        return sortedMap;
    }

    /**
     * Builds the office choices for a transfer: all transfer offices when allOffices is true,
     * otherwise the offices returned for empId with the passed cargo as filter. The result map
     * holds three entries: COUNTY_ID, a list of office numbers; COUNTY_VALUE, a list of office
     * names in the same order; and OFC_TYPE_MAP, keyed by office number. It returns null, not an
     * empty map, when no office is found.
     */
    public Map getOfficesForTransfer(MoOfficesCargo moOfficesCargo, long empId, boolean allOffices)
            throws Exception {
        log("business", 7, "CaseReassignmentBO : getAllOffices : Start of method");
        MoOfficesCollection moOffColl = new MoOfficesCollection();
        MoOfficesCargo[] moOffCargoResultArray = null;
        if (allOffices) {
            moOffCargoResultArray = (MoOfficesCargo[]) moOffColl.select("getAllOfficesForTransfer");
            moOffColl.setResults(moOffCargoResultArray);
        }
        else {
            // The employee id is boxed into the single query parameter; the passed cargo is used
            // only in this branch.
            Object[] params = {empId};
            moOffColl.setCargo(moOfficesCargo);

            moOffCargoResultArray = (MoOfficesCargo[]) moOffColl.select("getOfficesForEmployee", params);
            if (moOffCargoResultArray != null) {
                moOffColl.setResults(moOffCargoResultArray);
            }
        }
        ArrayList countyID = null;
        ArrayList countyValue = null;

        HashMap results = null;
        Map officeTypeMap = null;
        int iCount = 0;

        if (moOffCargoResultArray != null && moOffCargoResultArray.length != 0) {
            countyID = new ArrayList();
            countyValue = new ArrayList();
            results = new HashMap();
            officeTypeMap = new HashMap();
            for (iCount = 0; iCount < moOffCargoResultArray.length; iCount++) {
                countyID.add(moOffCargoResultArray[iCount].getOfficeNum());
                countyValue.add(moOffCargoResultArray[iCount].getOfficeName());
                // Offices with an empty case-or-process value default to "CM" in the type map, so
                // every listed office number has a type entry.
                if (StringUtils.isNotEmpty(moOffCargoResultArray[iCount].getCaseOrProcess())) {
                    officeTypeMap.put(moOffCargoResultArray[iCount].getOfficeNum(),
                            moOffCargoResultArray[iCount].getCaseOrProcess());
                }
                else {
                    officeTypeMap.put(moOffCargoResultArray[iCount].getOfficeNum(), "CM");
                }

            }
            results.put("COUNTY_ID", countyID);
            results.put("COUNTY_VALUE", countyValue);
            results.put("OFC_TYPE_MAP", officeTypeMap);
        }
        return results;
    }

    /**
     * Returns address rows for the office, with the number boxed as the only select parameter.
     */
    public MoOfficeAddressesCargo[] getCounties(long officeNum) throws Exception {
        MoOfficeAddressesCollection moOfficeAddColl = new MoOfficeAddressesCollection();

        Object[] params = {new Long(officeNum)};
        return (MoOfficeAddressesCargo[]) moOfficeAddColl.select("findByOfficeNumber",
                params);
    }

    /**
     * Returns addresses only for assignable offices.
     * @param officeNum
     * @return
     * @throws Exception
     */
    public MoOfficeAddressesCargo[] getCountiesOnlyAssignableOffices(long officeNum) throws Exception {
        // Same lookup as getCounties but through the select restricted to assignable offices.
        MoOfficeAddressesCollection moOfficeAddColl = new MoOfficeAddressesCollection();

        Object[] params = {new Long(officeNum)};
        return (MoOfficeAddressesCargo[]) moOfficeAddColl.select("findByOfficeNumberOnlyAssignableOffices",
                params);
    }

    /**
     * Returns an array of employees belonging to a certain unit and office
     *
     * @param officeNum
     * @param unitNum
     * @return
     * @throws Exception
     */
    public VMoEmpEmpofficeCargo[] getEmpByOfficeUnitNum(long officeNum, long unitNum) throws Exception {
        VMoEmpEmpofficeCargo moEmpCargo = new VMoEmpEmpofficeCargo();
        VMoEmpEmpofficeCollection moEmpCol = new VMoEmpEmpofficeCollection();

        moEmpCargo.setOfficeNum(officeNum);
        moEmpCargo.setUnitNum(unitNum);
        moEmpCol.setCargo(moEmpCargo);
        return (VMoEmpEmpofficeCargo[]) moEmpCol.select("findByUnit");

    }

    /**
     * Gets the regions from the reference table
     *
     * @throws Exception
     */
    public void getAllRegionCodes() throws Exception {
        // Asks the reference table manager for the REGION table with the true flag; the returned
        // value is not kept, so the method returns nothing.
        FwReferenceTableManager.getReferenceTableRow(true, "REGION");
    }

    /**
     * Gets the offices matching a given region code
     *
     * @param regionCd
     * @return
     * @throws Exception
     */
    public MoOfficesCargo[] getOfficeByRegionCd(String regionCd) throws Exception {
        MoOfficesCargo moOfficesCargo = new MoOfficesCargo();
        MoOfficesCollection moOfficesCol = new MoOfficesCollection();

        moOfficesCargo.setRegionCd(regionCd);
        moOfficesCol.setCargo(moOfficesCargo);

        return (MoOfficesCargo[]) moOfficesCol.select("findByRegionCd");
    }

    /**
     * Returns all reassignment request cargos with a given office number as source
     *
     * @param officeNum
     * @return
     * @throws Exception
     */
    public MoReassignmentRequestCargo[] getAllOpenReassignRequests(long officeNum)
            throws Exception {
        MoReassignmentRequestCargo moReassignReqCargo = new MoReassignmentRequestCargo();
        MoReassignmentRequestCollection moOfficesCol = new MoReassignmentRequestCollection();

        // The office number is stored as its decimal string in the source value field, so office
        // 42 is matched as "42".
        moReassignReqCargo.setSourceValue(String.valueOf(officeNum));
        moOfficesCol.setCargo(moReassignReqCargo);

        return (MoReassignmentRequestCargo[]) moOfficesCol.select("findByOfficeNum");
    }

    /**
     * Runs the same office-number select as getRegionCdByOfficeNum and getOfficeNameByOffNum;
     * callers read whichever field they need from the returned rows.
     */
    public MoOfficesCargo[] getOfficeNameByOfficeNum(long officeNum) throws Exception {
        MoOfficesCargo moOfficesCargo = new MoOfficesCargo();
        MoOfficesCollection moOfficesCol = new MoOfficesCollection();

        moOfficesCargo.setOfficeNum(officeNum);
        moOfficesCol.setCargo(moOfficesCargo);

        return (MoOfficesCargo[]) moOfficesCol.select("findByOfficeNumber");
    }

    public MoOfficesCargo[] getRegionCdByOfficeNum(long officeNum) throws Exception {
        MoOfficesCargo moOfficesCargo = new MoOfficesCargo();
        MoOfficesCollection moOfficesCol = new MoOfficesCollection();

        moOfficesCargo.setOfficeNum(officeNum);
        moOfficesCol.setCargo(moOfficesCargo);

        return (MoOfficesCargo[]) moOfficesCol.select("findByOfficeNumber");
    }

    public MoOfficesCargo[] getOfficesByRegionCd(String regCd) throws Exception {

        MoOfficesCargo moOfficesCargo = new MoOfficesCargo();
        MoOfficesCollection moOfficesCol = new MoOfficesCollection();

        moOfficesCargo.setRegionCd(regCd);
        moOfficesCol.setCargo(moOfficesCargo);

        return (MoOfficesCargo[]) moOfficesCol.select("findByRegionCd");

    }

    /**
     * Returns an array of VMoUnitsUnitofficesCargo instance from VMoUnitsUnitoffices view for a given office number
     * @param officeNum
     * @return
     * @throws Exception
     */
    public VMoUnitsUnitofficesCargo[] getUnitsByOfficeNum(long officeNum)
            throws Exception {
        VMoUnitsUnitofficesCargo vmoUnitOfficesCargo = new VMoUnitsUnitofficesCargo();
        VMoUnitsUnitofficesCollection vmoUnitOfficesCol = new VMoUnitsUnitofficesCollection();

        vmoUnitOfficesCargo.setOfficeNum(officeNum);
        vmoUnitOfficesCol.setCargo(vmoUnitOfficesCargo);

        return (VMoUnitsUnitofficesCargo[]) vmoUnitOfficesCol.select("findByOfficeNum");
    }

    /**
     * Two-step lookup. It first collects the office numbers mapped to the county code, then
     * selects those offices in one query. The loop expects the first select to return an array;
     * with no mapped offices the joined list is empty.
     */
    public MoOfficesCargo[] getOfficesByCountyNum(String countyNum) throws Exception {
        MoOfficeCountiesCargo countyCargo = new MoOfficeCountiesCargo();
        countyCargo.setCountyCd(countyNum);
        MoOfficeCountiesCollection coll = new MoOfficeCountiesCollection();
        coll.setCargo(countyCargo);

        MoOfficeCountiesCargo[] countiesCargos = (MoOfficeCountiesCargo[]) coll.select("findByCountyCd");
        StringBuffer offices = new StringBuffer();
        for (int i = 0; i < countiesCargos.length; i++) {
            // A comma follows every office number except the last, so offices 12, 15 and 20 become
            // "12,15,20" with no trailing separator.
            if (i != countiesCargos.length - 1) {
                offices.append((countiesCargos[i].getOfficeNum()) + ",");
            }
            else {
                offices.append(countiesCargos[i].getOfficeNum());
            }
        }

        Object param[] = new Object[1];
        // The StringBuffer itself, not a String copy, is passed as the single parameter of the
        // office-in select.
        param[0] = offices;

        MoOfficesCollection coll1 = new MoOfficesCollection();
        return (MoOfficesCargo[]) coll1.select("findByOfficeIn", param);
    }

    /**
     * Returns an array of VDcIndvCaseHohEmployeeCargo instances from VDcIndvCaseHohEmployee view matching a
     * given employee id
     *
     * @param empId
     * @return
     * @throws Exception
     */
    public VDcIndvCaseHohEmployeeCargo[] getCasesByEmpId(long empId) throws Exception {
        VDcIndvCaseHohEmployeeCargo vDcIndvCaseHohCargo = new VDcIndvCaseHohEmployeeCargo();
        VDcIndvCaseHohEmployeeCollection vDcIndvCaseHohCol = new VDcIndvCaseHohEmployeeCollection();

        vDcIndvCaseHohCargo.setEmpId(empId);
        vDcIndvCaseHohCol.setCargo(vDcIndvCaseHohCargo);
        // Sets the collection's select size to 500 before running the case-reassignment select for
        // this employee.
        vDcIndvCaseHohCol.setSelectSize(500);
        VDcIndvCaseHohEmployeeCargo[] vDcIndvCaseHohCargos = (VDcIndvCaseHohEmployeeCargo[]) vDcIndvCaseHohCol.select("findByCaseReassignmentEmpID");

        return vDcIndvCaseHohCargos;
    }

    /**
     * Returns all the units from VMoUnitsUnitoffices view
     *
     * @return
     * @throws Exception
     */
    public VMoUnitsUnitofficesCargo[] getAllUnits() throws Exception {
        VMoUnitsUnitofficesCargo vmoUnitOfficesCargo = new VMoUnitsUnitofficesCargo();
        VMoUnitsUnitofficesCargo[] vmoUnitOfficeCargos = null;
        VMoUnitsUnitofficesCollection vmoUnitOfficesColl = new VMoUnitsUnitofficesCollection();

        vmoUnitOfficesColl.setCargo(vmoUnitOfficesCargo);
        vmoUnitOfficeCargos = (VMoUnitsUnitofficesCargo[]) vmoUnitOfficesColl.select("findByAllUnits");

        return vmoUnitOfficeCargos;
    }

    /**
     * Returns an array of all the employees
     *
     * @return
     * @throws Exception
     */
    public MoEmployeesCargo[] getAllEmployees() throws Exception {
        MoEmployeesCargo moEmpCargo = new MoEmployeesCargo();
        MoEmployeesCollection moEmpCol = new MoEmployeesCollection();

        moEmpCol.setCargo(moEmpCargo);
        return (MoEmployeesCargo[]) moEmpCol.select("findByAllEmployees");
    }

    /**
     * Returns an array of MoEmployeesCargo instances matching a given employee id
     *
     * @param empId
     * @return
     * @throws Exception
     */
    public MoEmployeesCargo[] getEmployeeNameByEmpId(long empId) throws Exception {
        MoEmployeesCargo moEmpCargo = new MoEmployeesCargo();
        MoEmployeesCollection moEmpCol = new MoEmployeesCollection();

        moEmpCargo.setEmpId(empId);
        moEmpCol.setCargo(moEmpCargo);
        return (MoEmployeesCargo[]) moEmpCol.select("findByEmployeeId");
    }

    public MoOfficesCargo[] getOfficeNameByOffNum(long offNum) throws Exception {
        MoOfficesCargo moOffCargo = new MoOfficesCargo();
        MoOfficesCollection moOffCol = new MoOfficesCollection();

        moOffCargo.setOfficeNum(offNum);
        moOffCol.setCargo(moOffCargo);

        return (MoOfficesCargo[]) moOffCol.select("findByOfficeNumber");
    }

    /**
     * Returns a StringBuffer representing unit supervisor user id for a given unit number
     *
     * @param unitNum
     * @return
     * @throws Exception
     */
    public StringBuffer getUnitSupUserIdByUnitNum(long unitNum) throws Exception {
        StringBuffer supUserId = new StringBuffer();
        String tempUserId = null;

        MoEmployeesCollection moEmployeesCol = new MoEmployeesCollection();

        Object[] params = {new Long(unitNum)};
        // Only the first row returned for the unit is used as the supervisor; any further rows are
        // ignored.
        MoEmployeesCargo[] resultsCargo = (MoEmployeesCargo[]) moEmployeesCol.select("findByUnitNum", params);

        if (resultsCargo != null && resultsCargo.length > 0) {
            tempUserId = resultsCargo[0].getUserId();
        }

        // A missing row and a row with a null user id both yield the text "NA", so callers always
        // get a non-empty buffer.
        if (tempUserId != null) {
            supUserId.append(tempUserId);
        }
        else {
            supUserId.append("NA");
        }
        return supUserId;
    }

    /**
     * Returns case numbers present in AL_Employee_Alert table
     * @param caseNumbers
     * @return
     * @throws Exception
     */
    public String checkPAlertsForCases(String caseNumbers) throws Exception {
        String caseNumberStr = null;
        AlEmployeeAlertCollection alEmployeeAlertCol = new AlEmployeeAlertCollection();

        Object[] params = {caseNumbers};
        AlEmployeeAlertCargo[] resultsCargo = (AlEmployeeAlertCargo[]) alEmployeeAlertCol.select("findByCaseNumbers", params);

        if (resultsCargo != null && resultsCargo.length > 0) {
            log(7, "resultsCargo.length: " + resultsCargo.length);
            caseNumberStr = getCaseNumbersInString(resultsCargo);
        }
        return caseNumberStr;
    }

    /**
     * Same alert check as checkPAlertsForCases, but covers every case reached through the office
     * number; null means no alert rows.
     */
    public String checkPAlertsForAllCasesInOffice(long officeNum) throws Exception {
        String caseNumberStr = null;
        AlEmployeeAlertCollection alEmployeeAlertCol = new AlEmployeeAlertCollection();

        Object[] params = {new Long(officeNum)};
        AlEmployeeAlertCargo[] resultsCargo = (AlEmployeeAlertCargo[]) alEmployeeAlertCol.select("findByOfficeNum", params);

        if (resultsCargo != null && resultsCargo.length > 0) {
            log(7, "resultsCargo.length: " + resultsCargo.length);
            caseNumberStr = getCaseNumbersInString(resultsCargo);
        }
        return caseNumberStr;
    }

    /**
     * Alert check scoped to a unit number; the result format and the null-on-none rule match the
     * other alert checks.
     */
    public String checkPAlertsForAllCasesInUnit(long unitNum) throws Exception {
        String caseNumberStr = null;
        AlEmployeeAlertCollection alEmployeeAlertCol = new AlEmployeeAlertCollection();

        Object[] params = {new Long(unitNum)};
        AlEmployeeAlertCargo[] resultsCargo = (AlEmployeeAlertCargo[]) alEmployeeAlertCol.select("findByUnitNum", params);

        if (resultsCargo != null && resultsCargo.length > 0) {
            log(7, "resultsCargo.length: " + resultsCargo.length);
            caseNumberStr = getCaseNumbersInString(resultsCargo);
        }
        return caseNumberStr;
    }

    /**
     * Alert check over the cases of the given employees; empIds is passed through unchanged as the
     * single select parameter.
     */
    public String checkPAlertsForAllEmpCases(String empIds) throws Exception {
        String caseNumberStr = null;
        AlEmployeeAlertCollection alEmployeeAlertCol = new AlEmployeeAlertCollection();

        Object[] params = {empIds};
        AlEmployeeAlertCargo[] resultsCargo = (AlEmployeeAlertCargo[]) alEmployeeAlertCol.select("findByEmployeeCases", params);

        if (resultsCargo != null && resultsCargo.length > 0) {
            log(7, "resultsCargo.length: " + resultsCargo.length);
            caseNumberStr = getCaseNumbersInString(resultsCargo);
        }

        return caseNumberStr;
    }

    /**
     * Returns the case numbers among those given that have appointment rows, comma-joined, or null
     * when there are none.
     */
    public String checkPApptsForCases(String caseNumbers) throws Exception {
        String caseNumberStr = null;
        ShAppointmentsCollection shAppointmentsCol = null;
        // This is one of the two methods that use the constructor connection when one was
        // supplied; otherwise the collection is created without it.
        if (conn == null) {
            shAppointmentsCol = new ShAppointmentsCollection();
        }
        else {
            shAppointmentsCol = new ShAppointmentsCollection(conn);
        }
        Object[] params = {caseNumbers};
        ShAppointmentsCargo[] resultsCargo = (ShAppointmentsCargo[]) shAppointmentsCol.select("findByCaseNumbers", params);

        if (resultsCargo != null && resultsCargo.length > 0) {
            log(7, "resultsCargo.length: " + resultsCargo.length);
            caseNumberStr = getCaseNumbersInString(resultsCargo);
        }
        return caseNumberStr;
    }

    /**
     * Appointment check for all cases of an office, using a collection created without the stored
     * connection.
     */
    public String checkPApptsForAllCasesInOffice(long officeNum) throws Exception {
        String caseNumberStr = null;
        ShAppointmentsCollection shAppointmentsCol = new ShAppointmentsCollection();

        Object[] params = {new Long(officeNum)};
        ShAppointmentsCargo[] resultsCargo = (ShAppointmentsCargo[]) shAppointmentsCol.select("findByOfficeNum", params);

        if (resultsCargo != null && resultsCargo.length > 0) {
            log(7, "resultsCargo.length: " + resultsCargo.length);
            caseNumberStr = getCaseNumbersInString(resultsCargo);
        }
        return caseNumberStr;
    }

    /**
     * Appointment check for all cases of a unit; null means no appointment rows.
     */
    public String checkPApptsForAllCasesInUnit(long unitNum) throws Exception {
        String caseNumberStr = null;
        ShAppointmentsCollection shAppointmentsCol = new ShAppointmentsCollection();

        Object[] params = {new Long(unitNum)};
        ShAppointmentsCargo[] resultsCargo = (ShAppointmentsCargo[]) shAppointmentsCol.select("findByUnitNum", params);

        if (resultsCargo != null && resultsCargo.length > 0) {
            log(7, "resultsCargo.length: " + resultsCargo.length);
            caseNumberStr = getCaseNumbersInString(resultsCargo);
        }
        return caseNumberStr;
    }

    /**
     * Appointment check over the given employees' cases, with the id string passed through
     * unchanged as the only parameter.
     */
    public String checkPApptsForAllEmpCases(String empIds) throws Exception {
        String caseNumberStr = null;
        ShAppointmentsCollection shAppointmentsCol = new ShAppointmentsCollection();

        Object[] params = {empIds};
        ShAppointmentsCargo[] resultsCargo = (ShAppointmentsCargo[]) shAppointmentsCol.select("findByEmployeeCases", params);

        if (resultsCargo != null && resultsCargo.length > 0) {
            log(7, "resultsCargo.length: " + resultsCargo.length);
            caseNumberStr = getCaseNumbersInString(resultsCargo);
        }
        return caseNumberStr;
    }

    /**
     * Returns the case numbers present in DC_CASES table
     * @param caseNumbers
     * @return
     * @throws Exception
     */
    public String checkOngoingModeForCases(String caseNumbers) throws Exception {
        String caseNumberStr = null;
        DcCasesCollection dcCasesCol = new DcCasesCollection();

        Object[] params = {caseNumbers};
        DcCasesCargo[] resultsCargo = (DcCasesCargo[]) dcCasesCol.select("findByCaseNumbers", params);
        if (resultsCargo != null && resultsCargo.length > 0) {
            log(7, "resultsCargo.length: " + resultsCargo.length);
            caseNumberStr = getCaseNumbersInString(resultsCargo);
        }
        return caseNumberStr;
    }

    /**
     * Ongoing-case check for an office through the case collection's office-number select.
     */
    public String checkOngoingCasesForOffice(long officeNum) throws Exception {
        String caseNumberStr = null;
        DcCasesCollection dcCasesCol = new DcCasesCollection();

        Object[] params = {new Long(officeNum)};
        DcCasesCargo[] resultsCargo = (DcCasesCargo[]) dcCasesCol.select("findByOfficeNum", params);

        if (resultsCargo != null && resultsCargo.length > 0) {
            log(7, "resultsCargo.length: " + resultsCargo.length);
            caseNumberStr = getCaseNumbersInString(resultsCargo);
        }
        return caseNumberStr;
    }

    /**
     * Ongoing-case check for a unit through the employee-case view; its rows carry the case number
     * in the T1 field, which getCaseNumbersInString reads for this type.
     */
    public String checkOngoingCasesForUnit(long unitNum) throws Exception {
        String caseNumberStr = null;
        VMoEmpEmpcasesDccasesCollection vMoEmpEmpcasesDccasesCol = new VMoEmpEmpcasesDccasesCollection();

        Object[] params = {new Long(unitNum)};
        VMoEmpEmpcasesDccasesCargo[] resultsCargo = (VMoEmpEmpcasesDccasesCargo[]) vMoEmpEmpcasesDccasesCol.select("findByUnitNum", params);

        if (resultsCargo != null && resultsCargo.length > 0) {
            log(7, "resultsCargo.length: " + resultsCargo.length);
            caseNumberStr = getCaseNumbersInString(resultsCargo);

        }
        return caseNumberStr;
    }

    /**
     * Ongoing-case check for the given employees through the same view as
     * checkOngoingCasesForUnit.
     */
    public String checkOngoingCasesForEmployees(String empIds) throws Exception {
        String caseNumberStr = null;
        VMoEmpEmpcasesDccasesCollection vMoEmpEmpcasesDccasesCol = new VMoEmpEmpcasesDccasesCollection();

        Object[] params = {empIds};
        VMoEmpEmpcasesDccasesCargo[] resultsCargo = (VMoEmpEmpcasesDccasesCargo[]) vMoEmpEmpcasesDccasesCol.select("findByEmployeeCases", params);

        if (resultsCargo != null && resultsCargo.length > 0) {
            log(7, "resultsCargo.length: " + resultsCargo.length);
            caseNumberStr = getCaseNumbersInString(resultsCargo);

        }
        return caseNumberStr;
    }

    /**
     * Helper function to convert the DB arrays returned from the collection layer
     * into a comma-separated string of case numbers.
     *
     * @param object
     * @return
     */
    private String getCaseNumbersInString(Object[] object) {
        StringBuffer caseNumbers = new StringBuffer();
        if (object != null) {
            if (object instanceof AlEmployeeAlertCargo[]) {
                for (int i = 0; i < object.length; i++) {
                    caseNumbers.append(((AlEmployeeAlertCargo) object[i]).getCaseNum());
                    // The separator is appended only when another element follows, so there is no
                    // trailing comma and one row yields a bare number.
                    if ((i + 1) < object.length) {
                        caseNumbers.append(",");
                    }
                }
            }
            else if (object instanceof ShAppointmentsCargo[]) {
                for (int i = 0; i < object.length; i++) {
                    caseNumbers.append(((ShAppointmentsCargo) object[i]).getCaseNum());
                    if ((i + 1) < object.length) {
                        caseNumbers.append(",");
                    }
                }
            }
            else if (object instanceof VMoEmpEmpcasesDccasesCargo[]) {
                for (int i = 0; i < object.length; i++) {
                    caseNumbers.append(((VMoEmpEmpcasesDccasesCargo) object[i]).getT1CaseNum());
                    if ((i + 1) < object.length) {
                        caseNumbers.append(",");
                    }
                }
            }
            else if (object instanceof DcCasesCargo[]) {
                for (int i = 0; i < object.length; i++) {
                    caseNumbers.append(((DcCasesCargo) object[i]).getCaseNum());
                    if ((i + 1) < object.length) {
                        caseNumbers.append(",");
                    }
                }
            }
        }
        return caseNumbers.toString();
    }

    /**
     * Deletes the reassignment request matching the given id and sequence number
     * 
     * @param requestId
     * @param requestSeqNum
     * @throws Exception
     */
    public void deleteReassignmentRequest(long requestId, long requestSeqNum)
            throws Exception {
        MoReassignmentRequestCollection moReassignmentRequestCollection = new MoReassignmentRequestCollection();
        MoReassignmentRequestCargo cargos = new MoReassignmentRequestCargo();
        MoReassignmentRequestCargo[] delCargos = null;
        cargos.setRequestId(requestId);
        cargos.setRequestSeqNum(requestSeqNum);
        moReassignmentRequestCollection.setCargo(cargos);
        delCargos = (MoReassignmentRequestCargo[])
                moReassignmentRequestCollection.select("findByCriteria");

        if (delCargos != null && delCargos.length > 0) {

            // A fresh collection is loaded with just the rows found and passed to its own delete,
            // so the rows deleted are exactly those the select returned.
            moReassignmentRequestCollection = new MoReassignmentRequestCollection();
            moReassignmentRequestCollection.setResults(delCargos);
            moReassignmentRequestCollection.delete(moReassignmentRequestCollection);
            log(7, "number of recs deleted.." + delCargos.length);
        }
    }

    /**
     * Checks if a given case is closed (case mode "TN").
     *
     * @param caseNum
     * @return
     * @throws Exception
     */
    public boolean isCaseColsed(long caseNum) throws Exception {
        boolean isClosed = false;
        Object[] params = {new Long(caseNum)};
        DcCasesCollection dcCasesColl = null;
        // Uses the stored connection when one was given to the constructor, like
        // checkPApptsForCases.
        if (conn == null) {
            dcCasesColl = new DcCasesCollection();
        }
        else {
            dcCasesColl = new DcCasesCollection(conn);
        }
        DcCasesCargo[] resultDcCases = (DcCasesCargo[]) dcCasesColl.select("findByCaseNum", params);
        if (resultDcCases != null && resultDcCases.length > 0) {
            if ("TN".equals(resultDcCases[0].getCaseModeCd())) {
                isClosed = true;
            }
        }
        return isClosed;
    }

    /**
     * Returns all the cases matching the criteria provided
     * 
     * @param employeeSearchCriteria
     * @return
     * @throws Exception
     */
    public VDcIndvCaseHohEmployeeCollection fetchCasesByEmpId(EmployeeSearchCriteria employeeSearchCriteria) throws Exception {
        VDcIndvCaseHohEmployeeCollection vDcIndvCaseHohCol = new VDcIndvCaseHohEmployeeCollection();

        Object[] methodArgs = new Object[1];
        methodArgs[0] = employeeSearchCriteria;
        VDcIndvCaseHohEmployeeCargo[] vDcIndvCaseHohCargos = (VDcIndvCaseHohEmployeeCargo[]) vDcIndvCaseHohCol.select("findCaseInfo", methodArgs);
        // The collection is cleared after the select and given the rows only when some came back,
        // so an empty search returns it in its cleared state instead of returning null.
        vDcIndvCaseHohCol.clear();

        if (vDcIndvCaseHohCargos != null && vDcIndvCaseHohCargos.length > 0) {
            vDcIndvCaseHohCol.setResults(vDcIndvCaseHohCargos);
        }

        return vDcIndvCaseHohCol;
    }
}
