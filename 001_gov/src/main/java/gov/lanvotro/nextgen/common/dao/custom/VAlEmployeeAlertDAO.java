package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VAlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.dao.generated.VAlEmployeeAlertGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * DAO class extends VAlEmployeeAlertGenDAO and contains custom methods to select
 * multiple VAlEmployeeAlert record(s) based on various criteria.
 *
 */
public class VAlEmployeeAlertDAO extends VAlEmployeeAlertGenDAO {

    private VAlEmployeeAlertCargo[] getReturnCargo(Map map)
            throws CheckedApplicationException {
        Collection<VAlEmployeeAlertCargo> coll = getAll(map);
        VAlEmployeeAlertCargo[] colrows = new VAlEmployeeAlertCargo[coll.size()];
        colrows = coll.toArray(colrows);

        return colrows;
    }

    // Rebuilds a comma-separated value list as SQL literals: numbers as they are, anything else as a quoted string
    private static String toInListLiterals(String values) {
        StringBuilder list = new StringBuilder();
        for (String item : values.split(",")) {
            String value = item.trim();
            if (list.length() > 0) {
                list.append(", ");
            }
            if (value.matches("-?\\d+(\\.\\d+)?")) {
                list.append(value);
            } else {
                if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
                    value = value.substring(1, value.length() - 1).replace("''", "'");
                }
                list.append('\'').append(value.replace("'", "''")).append('\'');
            }
        }
        return list.toString();
    }

    /**
     * Find VAlEmployeeAlert records using ESCALATEIND
     *
     * @param maxRows the max number of rows or entities that can be returned.
     * @param cargo the VAlEmployeeAlertCargo populated with the criteria.
     * @return VAlEmployeeAlertCargo[] an array of records found, empty if none
     * found.
     * @throws GenericRunTimeException if any error happens.
     */
    public VAlEmployeeAlertCargo[] findByEscalateInd(int maxRows,
            VAlEmployeeAlertCargo cargo)
            throws GenericRunTimeException {

            Map<String,Object> map = new HashMap<String, Object>();
            try {
                        String whereClause = "ESCALATEIND = 'Y' AND PROCESSED_DT IS NULL "
                                            + "AND ESCALATE_IND IS NULL AND "
                                            + DateFormatter.getDateForWhereClauseAnsi(cargo.getAlertDueDt())
                                            + " >= ALERT_DUE_DT + ESCALATEAFTER";
                       
                        map.put("READY_WHERE_CLAUSE", whereClause);
                        return getReturnCargo(map);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            } 

    }

    // Find unprocessed alerts of the given alert types for a case, application and program
    public VAlEmployeeAlertCargo[] findByCaseTypeProgram(int maxRows , VAlEmployeeAlertCargo cargo) throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String, Object>();
        try {
            String whereClause = "   CASE_NUM = "+ cargo.getCaseNum() + " AND APP_NUM = "+ cargo.getAppNum() +
                    "  AND PROCESSED_DT IS NULL AND ALERT_TYPE IN" +" ("+ toInListLiterals(String.valueOf(cargo.getAlertType())) +") " +
                    "AND PROGRAMCD = " + toInListLiterals(String.valueOf(cargo.getProgramcd())) + " ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
        catch(CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Find VAlEmployeeAlert records using RETENTIONDAYS
     *
     * @param maxRows the max number of rows or entities that can be returned.
     * @param cargo the VAlEmployeeAlertCargo populated with the criteria.
     * @return VAlEmployeeAlertCargo[] an array of records found, empty if none
     * found.
     * @throws GenericRunTimeException if any error happens.
     */
    public VAlEmployeeAlertCargo[] findByRetentionPeriod(int maxRows,
            VAlEmployeeAlertCargo cargo)
            throws GenericRunTimeException {
            VAlEmployeeAlertCargo[] colrows = null;
            Map<String,Object> map = new HashMap<String, Object>();
            
            try {
                        String whereClause = "(RETENTIONDAYS > 0 AND PROCESSED_DT IS NULL)" ;
                        map.put("READY_WHERE_CLAUSE", whereClause);
                        return getReturnCargo(map);
            } catch (CheckedApplicationException e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            } 

    }

    /**
     * Find VAlEmployeeAlert records of alert types CC, EN, AG, ES and SA that are
     * due by aEndDT and either unprocessed or processed between aBeginDT and aEndDT.
     *
     * @param maxRows the max number of rows or entities that can be returned.
     * @param aBeginDT Timestamp
     * @param aEndDT Timestamp
     * @return VAlEmployeeAlertCargo[] an array of records found, empty if none
     * found.
     * @throws GenericRunTimeException if any error happens.
     */
    public VAlEmployeeAlertCargo[] findByTG57(int maxRows,
            Timestamp aBeginDT,
            Timestamp aEndDT)
            throws GenericRunTimeException {
        VAlEmployeeAlertCargo[] colrows = null;
        Map<String,Object> map = new HashMap<String, Object>();

        try {
            
                        String whereClause = " alerttype in ('CC', 'EN', 'AG', 'ES', 'SA') and alert_due_dt <= " +
                                DateFormatter.getDateForWhereClauseAnsi(aEndDT) + " and (processed_dt is null " +
                                "or(processed_dt >= " + DateFormatter.getDateForWhereClauseAnsi(aBeginDT) +
                                " and processed_dt <= " + DateFormatter.getDateForWhereClauseAnsi(aEndDT) +
                                ")) order by emp_id asc, case_num asc, alerttype asc, issue_dt asc, " +
                                "processed_dt asc" ; 
                        map.put("READY_WHERE_CLAUSE", whereClause);
                        return getReturnCargo(map);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            } 

    }
}
