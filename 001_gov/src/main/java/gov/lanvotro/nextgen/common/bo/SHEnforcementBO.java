/*
 * Provides the enforcement scheduling logic. It finds enforcement unit schedules that conflict
 * with a date range or belong to an employee, builds maps of office and unit numbers to names, and
 * copies a unit's schedule onto an employee. Each method fills a fresh cargo or parameter map as
 * query criteria, attaches it to a new collection and runs a named select that returns a cargo
 * array. The copy runs in a fixed order: select the unit entries for the range, delete the
 * employee's rows in that range while collecting their recurrence numbers, remove recurrence rows
 * that no employee row still uses, then insert the unit entries as employee rows. The class has no
 * fields, so calls share no state.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEnforceUnitScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShRecurrenceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShUnitScheduleCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEnforceUnitScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShRecurrenceCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShUnitScheduleCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SHEnforcementBO {
    /**
     * Returns a map with "result" set to "true" and "conflictBeginDate" when the query finds any
     * row; otherwise the map is empty, so callers must read a missing "result" key as no conflict.
     */
    public Map getEnforceUnitSchedule(List dateCollection, long empId, String beginDate, String endDate, long unitNum)
            throws Exception {
        ShEnforceUnitScheduleCargo enfunitCargo = new ShEnforceUnitScheduleCargo();
        ShEnforceUnitScheduleCollection enfunitColl = new ShEnforceUnitScheduleCollection();

        ShEnforceUnitScheduleCargo[] enfUnitCargoArray = null;
        Map resultMap = new HashMap();

        //Look for enforcement unit schedules conflicting with the given dates
        try {
            // The named select gets a single Map argument wrapped in an Object array, and the keys
            // here must match the ones the query reads, including the lowercase "unitnum".
            Object[] methodArgs = new Object[1];
            HashMap params = new HashMap();
            params.put("eventBeginDateTime", beginDate);
            params.put("eventEndDateTime", endDate);
            params.put("empId", new Long(empId));
            params.put("datesList", dateCollection);
            params.put("unitnum", new Long(unitNum));
            methodArgs[0] = params;
            enfunitColl.setCargo(enfunitCargo);
            enfUnitCargoArray = (ShEnforceUnitScheduleCargo[]) enfunitColl.select("findByEnforceUnitSchedule",
                    methodArgs);

            if ((enfUnitCargoArray != null) && (enfUnitCargoArray.length > 0)) {
                resultMap.put("result", "true");
                // Only the first returned row's start date is reported, so which conflict is named
                // depends on the order the query returns.
                resultMap.put("conflictBeginDate", enfUnitCargoArray[0].getStartDt());
            }

            return resultMap;
        } catch (Exception e) {
            Debug.println(e);
            throw e;
        }
    }

    /**
     * The criteria travel on the cargo's fields rather than in a parameter map, and the array is
     * returned exactly as the select produced it.
     */
    public ShEnforceUnitScheduleCargo[] getEnforceUnitSchedule(long empId) throws Exception {
        ShEnforceUnitScheduleCargo enfunitCargo = new ShEnforceUnitScheduleCargo();
        ShEnforceUnitScheduleCollection enfunitColl = new ShEnforceUnitScheduleCollection();

        ShEnforceUnitScheduleCargo[] enfUnitCargoArray = null;

        //Get the enforcement unit schedules of the employee
        try {
            enfunitCargo.setEmpId(empId);
            enfunitColl.setCargo(enfunitCargo);
            enfUnitCargoArray = (ShEnforceUnitScheduleCargo[]) enfunitColl.select("findByEmpUnitSchedule");

            return enfUnitCargoArray;
        } catch (Exception e) {
            Debug.println(e);
            throw e;
        }
    }

    /**
     * Builds a map keyed by Long office number with the office name as value, and returns an empty
     * map when the select finds no rows.
     */
    public Map getAllOffices() throws Exception {
        MoOfficesCollection moOfficesCollection = new MoOfficesCollection(); //Collection for select unique office num and office name

        MoOfficesCargo[] moOfficesCargos = null;
        HashMap officeList = new HashMap();
        MoOfficesCargo moOfficesCargo = new MoOfficesCargo();

        //Get all unique Offices
        try {
            moOfficesCollection.setCargo(moOfficesCargo);
            moOfficesCargos = (MoOfficesCargo[]) moOfficesCollection.select("getAllOffices");

            if ((moOfficesCargos != null) && (moOfficesCargos.length > 0)) {
                for (int i = 0; i < moOfficesCargos.length; i++) {
                    if (!officeList.containsValue(new Long(moOfficesCargos[i].getOfficeNum()))) {
                        // Because keys are office numbers, a number that appears in several rows
                        // still produces only one map entry.
                        officeList.put(new Long(moOfficesCargos[i].getOfficeNum()),
                            moOfficesCargos[i].getOfficeName());
                    }
                }
            }

            return officeList;
        } catch (Exception e) {
            Debug.println(e);
            throw e;
        }
    }

    /**
     * Works the same way as getAllOffices, keyed by Long unit number with the unit name as value,
     * using the distinct-unit select.
     */
    public Map getAllUnits() throws Exception {
        MoUnitsCollection moUnitsCollection = new MoUnitsCollection(); //Collection for select unique unit num and unit name

        MoUnitsCargo[] moUnitsCargos = null;
        HashMap unitList = new HashMap();
        MoUnitsCargo moUnitsCargo = new MoUnitsCargo();

        //Get all unique Units
        try {
            moUnitsCollection.setCargo(moUnitsCargo);
            moUnitsCargos = (MoUnitsCargo[]) moUnitsCollection.select("findDistinctUnit");

            if ((moUnitsCargos != null) && (moUnitsCargos.length > 0)) {
                for (int i = 0; i < moUnitsCargos.length; i++) {
                    if (!unitList.containsValue(new Long(moUnitsCargos[i].getUnitNum()))) {
                        unitList.put(new Long(moUnitsCargos[i].getUnitNum()), moUnitsCargos[i].getUnitName());
                    }
                }
            }

            return unitList;
        } catch (Exception e) {
            Debug.println(e);
            throw e;
        }
    }

    /**
     * Narrows the employee lookup by schedule sequence number as well, and still returns an array,
     * which may hold several rows or none.
     */
    public ShEnforceUnitScheduleCargo[] getEnforceEmpSchedule(long empId, long seqNum) throws Exception {
        ShEnforceUnitScheduleCargo enfunitCargo = new ShEnforceUnitScheduleCargo();
        ShEnforceUnitScheduleCollection enfunitColl = new ShEnforceUnitScheduleCollection();

        ShEnforceUnitScheduleCargo[] enfUnitCargoArray = null;

        //Get the enforcement unit schedule of the employee for the sequence number
        try {
            enfunitCargo.setEmpId(empId);
            enfunitCargo.setScheduleSeqNum(seqNum);
            enfunitColl.setCargo(enfunitCargo);
            enfUnitCargoArray = (ShEnforceUnitScheduleCargo[]) enfunitColl.select("findByEmpEnforceUnitSchedule");

            return enfUnitCargoArray;
        } catch (Exception e) {
            Debug.println(e);
            throw e;
        }
    }

    /**
     * This method when called finds if a particular Unit Schedule Exists For particular Dates.
     * @param params A Map Object with parameters for event date,units.
     * @return Boolean value if Unit Schedule exists for particular Date.
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public boolean findIfUnitScheduleExistsForDates(Map params)
        throws ApplicationException, FrameworkException {
        // The caller's map is handed to the query unchanged; the result is true only when at least
        // one unit schedule row matches, and a null or empty result gives false.
        boolean retvalue = false;
        Object[] methodArgs = new Object[1];
        methodArgs[0] = params;
        ShUnitScheduleCollection shUnitScheduleCollection = new ShUnitScheduleCollection();
        ShUnitScheduleCargo[] shUnitScheduleCargos = (ShUnitScheduleCargo[]) shUnitScheduleCollection
            .select("findByUnitScheduleAndEventDate", methodArgs);

        if ((shUnitScheduleCargos != null) && (shUnitScheduleCargos.length > 0)) {
            retvalue = true;
        }

        return retvalue;
    }

    /**
     * This method is called when a Unit Schedule is copied to start date of the employee.
     *
     * @param empId
     * @param officeNum
     * @param unitNum
     * @param eventBeginDateTime
     * @param eventEndDateTime
     * @return always false
     * @throws Exception
     */
    public boolean createEmpUnitSchedulefromUnit(long empId, long officeNum, long unitNum,
        String eventBeginDateTime, String eventEndDateTime) throws Exception {

        // Only the unit number and the two date strings go into the select; officeNum is used
        // later for the employee rows that are written.
        ShUnitScheduleCollection shUnitScheduleCollection = new ShUnitScheduleCollection();
        Object[] methodArgs = new Object[1];
        HashMap params = new HashMap();
        params.put("eventBeginDateTime", eventBeginDateTime);
        params.put("eventEndDateTime", eventEndDateTime);
        params.put("unitnum", new Long(unitNum));
        methodArgs[0] = params;

        ShUnitScheduleCargo[] shUnitScheduleCargos = (ShUnitScheduleCargo[]) shUnitScheduleCollection
            .select("findByUnitScheduleAndEventDate", methodArgs);

        // When the unit has no entries in the range, nothing is deleted or inserted, and the
        // employee's existing schedule stays as it was.
        if ((shUnitScheduleCargos != null) && (shUnitScheduleCargos.length > 0)) {
            // Deletion must come first, because the recurrence cleanup checks whether any employee
            // rows still use each number. The insert must come last, or the date-range delete
            // would remove the rows just added.
            Set recurrenceIds = deleteAllEmpScToFollowUnitSch(empId, officeNum, unitNum, eventBeginDateTime,
                    eventEndDateTime);
            deleteRecurrenceForEmployeeSch(recurrenceIds);
            insertAllEmpScToFollowUnitSch(empId, officeNum, shUnitScheduleCargos);
        }

        return false;
    }

    /*
     This method deletes Employee Schedule when the employee copies to follow a particular unit
     and returns the recurrence seq nums of the deleted records
     */
    public Set deleteAllEmpScToFollowUnitSch(long empId, long officeNum, long unitNum,
        String eventBeginDateTime, String eventEndDateTime)
        throws ApplicationException, FrameworkException {

        // A set is used so each recurrence number is collected once even when several deleted rows
        // share it, and the cleanup then checks each number once.
        HashSet recurrenceIds = new HashSet();

        ShEmployeeScheduleCargo tempShEmpSchCargo = new ShEmployeeScheduleCargo();
        tempShEmpSchCargo.setOfficeNum(officeNum);
        tempShEmpSchCargo.setEmpId(empId);

        // Both strings are parsed as MM/dd/yyyy dates with no time part, so the parsed values fall
        // at the start of their day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        Date parsedBeginDate = null;
        Date parsedEnDDate = null;
        Timestamp endDateTime = null;

        try {
            // Both parses share one try block, so a bad begin date also skips the end date. The
            // failure is only logged, and the criteria on the cargo then stay unset.
            parsedBeginDate = dateFormat.parse(eventBeginDateTime);
            parsedEnDDate = dateFormat.parse(eventEndDateTime);
        } catch (ParseException e) {
            Debug.println("Exception in parsing Text");
        }

        if (parsedBeginDate != null) {
            tempShEmpSchCargo.setEventBeginDatetime(new Timestamp(parsedBeginDate.getTime()));
        }

        if (parsedEnDDate != null) {
            // The end bound is moved one day past the given end date, so the range covers the
            // whole last day instead of stopping at its start.
            endDateTime = ALSOPUtil.truncate(new Timestamp(parsedEnDDate.getTime()));
            endDateTime = ALSOPUtil.addDays(endDateTime, 1);
        }

        Debug.println("endDateTime  indeleteAllEmpScToFollowUnitSch::" + endDateTime);
        tempShEmpSchCargo.setEventEndDatetime(endDateTime);

        ShEmployeeScheduleCollection tempShEmployeeScheduleDeleteCollection = new ShEmployeeScheduleCollection();
        tempShEmployeeScheduleDeleteCollection.setCargo(tempShEmpSchCargo);

        // The select is driven by the office number, employee id and the two datetime bounds set
        // on the cargo above.
        ShEmployeeScheduleCargo[] shEmployeeScheduleCargo = (ShEmployeeScheduleCargo[]) tempShEmployeeScheduleDeleteCollection
            .select("findByDateEmpIdOfficeNum");

        if ((shEmployeeScheduleCargo != null) && (shEmployeeScheduleCargo.length > 0)) {
            for (int i = 0; i < shEmployeeScheduleCargo.length; i++) {
                // The recurrence number of each matched row is recorded before the rows are
                // deleted, because the caller needs these numbers afterwards to clean up orphaned
                // recurrence records.
                recurrenceIds.add(new Long(shEmployeeScheduleCargo[i].getRecurSeqNum()));
            }
        }

        // The selected rows are loaded as the collection's results, and the collection is passed
        // to its own delete so that exactly those rows are removed.
        tempShEmployeeScheduleDeleteCollection.setResults(shEmployeeScheduleCargo);
        tempShEmployeeScheduleDeleteCollection.delete(tempShEmployeeScheduleDeleteCollection);

        return recurrenceIds;
    }

    /*
     It Looks for the records in SHEMP table for the passed recurrence seq Num,
     if No records then it deletes the corresponding record from Recurrence table
     */
    public void deleteRecurrenceForEmployeeSch(Set recurrenceSeqs) throws Exception {
        // Each element of the set is cast to Long, so the set must hold Long recurrence numbers,
        // and an empty set does nothing.
        ShRecurrenceCollection coll = new ShRecurrenceCollection();
        ShEmployeeScheduleCollection empColl = new ShEmployeeScheduleCollection();

        //Removed the record from the Recurrence Table if there are no records
        //left for that particular employee
        Iterator iter = recurrenceSeqs.iterator();

        while (iter.hasNext()) {
            ShRecurrenceCargo cargo = new ShRecurrenceCargo();
            ShEmployeeScheduleCargo empCargo = new ShEmployeeScheduleCargo();
            // The employee collection is reused for every recurrence number, so it is cleared
            // before each query to keep results from the previous pass out.
            empColl.clear();

            Long recurSeqNum = (Long) iter.next();
            empCargo.setRecurSeqNum(recurSeqNum);

            empColl.setCargo(empCargo);

            ShEmployeeScheduleCargo[] empSchArray = (ShEmployeeScheduleCargo[]) empColl.select(
                    "findByRecId");

            // A recurrence record is removed only when no employee schedule row refers to its
            // number any longer; shared recurrences stay in place.
            if ((empSchArray == null) || (empSchArray.length == 0)) {
                cargo.setRecurSeqNum(recurSeqNum);
                cargo.setRecType("SHSEA"); // Constant for Enforcement
                coll.setCargo(cargo);

                // The lookup is limited to the enforcement recurrence type, so recurrence rows of
                // other types with the same number are left alone.
                ShRecurrenceCargo[] recSchArray = (ShRecurrenceCargo[]) coll.select(
                        "findByRecSeqNumAndType");
                // The collection is cleared and then given only the rows just selected, so the
                // delete acts on this recurrence number alone.
                coll.clear();
                coll.setResults(recSchArray);
                coll.delete(coll);
            }
        }
    }

    /*
    This private method inserts Employee Schedule when the employee is told to copy to follow a particular unit
    */
    private void insertAllEmpScToFollowUnitSch(long empId, long officeNum,
        ShUnitScheduleCargo[] shUnitScheduleCargos)
        throws GenericRunTimeException, GenericValidationException {
        //insert UnitSchedule entries as Employee Schedule
        ShEmployeeScheduleCollection tempShEmployeeScheduleCollection = new ShEmployeeScheduleCollection();

        // Builds one employee schedule row per unit schedule entry. The times, unit number,
        // recurrence number, block code and reason code come from the entry, while the employee
        // and office come from the caller.
        for (int i = 0; i < shUnitScheduleCargos.length; i++) {
            ShEmployeeScheduleCargo tempShEmployeeScheduleCargo = new ShEmployeeScheduleCargo();
            tempShEmployeeScheduleCargo.setEmpId(empId);
            tempShEmployeeScheduleCargo.setOfficeNum(officeNum);

            Timestamp tempBeginTime = null;
            tempBeginTime = shUnitScheduleCargos[i].getEventBeginDatetime();
            tempShEmployeeScheduleCargo.setEventBeginDatetime(tempBeginTime);

            Timestamp tempEndTime = null;
            tempEndTime = shUnitScheduleCargos[i].getEventEndDatetime();
            tempShEmployeeScheduleCargo.setEventEndDatetime(tempEndTime);

            tempShEmployeeScheduleCargo.setUnitNum(shUnitScheduleCargos[i].getUnitNum());
            tempShEmployeeScheduleCargo.setRecurSeqNum(shUnitScheduleCargos[i].getRecurSeqNum());
            tempShEmployeeScheduleCargo.setBlockCd(shUnitScheduleCargos[i].getBlockCd());
            tempShEmployeeScheduleCargo.setReasonCd(shUnitScheduleCargos[i].getReasonCd());
            tempShEmployeeScheduleCargo.setScheduleSourceInd('P'); // Default Source Ind Value for Enforcement Officer Schedule

            tempShEmployeeScheduleCollection.add(tempShEmployeeScheduleCargo);
        }

        // All built rows are written with one update call, and the call is skipped when the unit
        // array was empty.
        if (tempShEmployeeScheduleCollection.size() != 0) {
            tempShEmployeeScheduleCollection.update(tempShEmployeeScheduleCollection);
        }
    }
}
