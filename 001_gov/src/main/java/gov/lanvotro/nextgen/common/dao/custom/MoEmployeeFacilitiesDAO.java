/*
 * Finds employee facility rows, each carrying an employee, a provider and a FACILITY_BEGIN_DT to
 * FACILITY_END_DT period, and returns them as MoEmployeeFacilitiesCargo arrays. Each finder taking
 * that cargo writes the cargo's values into a SQL condition and stores it under the
 * READY_WHERE_CLAUSE key of a map. It then passes the map through getReturnCargo to the inherited
 * getAll, which runs the query. Several finders keep only rows in effect on the current date taken
 * from FwCalendar, and findOverlaps looks for rows whose period collides with a proposed one. The
 * overloads taking MoEmployeeFacilitiesExtendCargo run no query.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesExtendCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmployeeFacilitiesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 *
 * This file is the DAO for the MoEmployeeFacilities.
 */
public class MoEmployeeFacilitiesDAO extends MoEmployeeFacilitiesGenDAO {

    /**
     * Accepts a run of the base64 characters Oracle uses in ROWIDs, either bare or enclosed in
     * single quotes. The backreference requires a closing quote exactly when an opening one is
     * present. So 'AAAB12' and AAAB12 pass, while 'AAAB12 with no closing quote, or text
     * containing spaces or operators, fails.
     */
    private static final Pattern ROWID_PATTERN = Pattern.compile("('?)[A-Za-z0-9+/]+\\1");

    /**
     * Runs the inherited getAll with the prepared map and copies the resulting collection into an
     * array of exactly its size. No rows therefore gives a zero-length array.
     */
    private MoEmployeeFacilitiesCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection<MoEmployeeFacilitiesCargo> coll = getAll(map);
        MoEmployeeFacilitiesCargo[] colrows = new MoEmployeeFacilitiesCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * The findBySearchCriteria method will return the MoEmployeeFacilitiesCargo[]
     * 
     * @param maxRows
     * @param cargo
     *            MoEmployeeFacilitiesCargo
     * @return rows active on the current date
     * @throws GenericRunTimeException
     */
    public MoEmployeeFacilitiesCargo[] findBySearchCriteria(int maxRows, MoEmployeeFacilitiesCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findBySearchCriteria maxRows= " + maxRows + " cargo=" + cargo);
        MoEmployeeFacilitiesCargo[] colrows = null;
        try {

            FwCalendar.getInstance().getDate().getTimestamp();
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            // Passing employee id 0 turns this into a match-all. The clause reads (EMP_ID= 0 OR 0
            // = 0 ), which is true for every row, while id 42 gives (EMP_ID= 42 OR 42 = 0 ),
            // matching only that employee.
            clause.append(" (EMP_ID= " + cargo.getEmpId() + " OR " + cargo.getEmpId() + " = 0 ) ");
            // DateFormatter renders the application's current timestamp for the WHERE clause, and
            // TRUNC cuts it to the day. This keeps rows begun on or before today that end today,
            // later, or never.
            clause.append("AND (FACILITY_BEGIN_DT <= TRUNC(");
            clause.append(DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp()));
            clause.append(")) AND ((FACILITY_END_DT >= TRUNC(");
            clause.append(DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp()));
            clause.append(")) OR FACILITY_END_DT IS NULL) ");
            Debug.println(clause.toString());
            // getAll reads the finished condition from this map key; the string holds no WHERE
            // keyword itself.
            map.put("READY_WHERE_CLAUSE", clause.toString());
            colrows = getReturnCargo(map);
            return colrows;
        } catch (Exception e) {
            // Catching Exception also wraps runtime failures, such as a null cargo, in
            // GenericRunTimeException.
            throw new GenericRunTimeException(e);
        }

    }

    /**
     * findByArchivalData query returns MoEmployeeFacilities cargo array which are not archived,
     * begin date on or before the current date and end date null or on or after the current date
     * 
     * @param maxRows
     * @param cargo
     *            MoEmployeeFacilitiesCargo
     * @return Cargo array which are not archived
     * @throws GenericRunTimeException
     */
    public MoEmployeeFacilitiesCargo[] findByArchivalData(int maxRows, MoEmployeeFacilitiesCargo cargo)
            throws GenericRunTimeException {
        Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
        MoEmployeeFacilitiesCargo[] colrows = null;
        try {
            // The current date is first turned into a yyyy-MM-dd string and only then passed to
            // DateFormatter, so the day without its time is what goes into the condition.
            String dateStr = FWUtils.getDate(FwCalendar.getInstance().getDate().getTimestamp(), "yyyy-MM-dd");
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            // Unlike findBySearchCriteria, there is no match-all for id 0, and rows with any
            // ARCHIVE_DT set are left out.
            clause.append("EMP_ID = " + cargo.getEmpId() + " AND ARCHIVE_DT IS NULL AND (FACILITY_BEGIN_DT <= TRUNC(");
            clause.append(DateFormatter.getDateForWhereClauseAnsi(dateStr));
            clause.append(")) AND (FACILITY_END_DT >= TRUNC(");
            clause.append(DateFormatter.getDateForWhereClauseAnsi(dateStr));
            clause.append(") OR FACILITY_END_DT IS NULL)");
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            colrows = getReturnCargo(map);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e);

        }
    }

    /**
     * The findByEmpId method will return the MoEmployeeFacilitiesCargo[]
     * 
     * @param maxRows
     * @param cargo
     * @throws GenericRunTimeException
     */
    public MoEmployeeFacilitiesCargo[] findByEmpId(int maxRows, MoEmployeeFacilitiesCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByEmpId maxRows= " + maxRows + " cargo=" + cargo);
        MoEmployeeFacilitiesCargo[] colrows = null;
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            // Only the employee filter applies, with the same id 0 match-all. Ended, future and
            // archived rows are all returned.
            clause.append(" (EMP_ID= " + cargo.getEmpId() + " OR " + cargo.getEmpId() + " = 0 ) ");
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            colrows = getReturnCargo(map);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * 
     * Method findByEmpId
     * 
     * @param maxRows
     * @param cargo
     * @return always null
     * @throws GenericRunTimeException
     */
    public MoEmployeeFacilitiesExtendCargo[] findByEmpId(int maxRows, MoEmployeeFacilitiesExtendCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByEmpId maxRows= " + maxRows + " cargo=" + cargo);
        MoEmployeeFacilitiesExtendCargo[] colrows = null;
        return colrows;
    }

    /**
     * 
     * Method findOverlaps
     * 
     * @param maxRows
     * @param cargo
     * @return overlapping rows
     * @throws GenericRunTimeException
     */
    public MoEmployeeFacilitiesCargo[] findOverlaps(int maxRows, MoEmployeeFacilitiesCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findOverlaps maxRows= " + maxRows + " cargo=" + cargo);
        MoEmployeeFacilitiesCargo[] colrows = null;

        // The proposed period is formatted before the try block, so a failure here is not
        // converted into GenericRunTimeException. A null end date leaves endDate null, which the
        // tests below treat as an open-ended proposed period.
        String beginDate = new SimpleDateFormat("yyyy-MM-dd").format(cargo.getFacilityBeginDt());
        String endDate = null;
        if (cargo.getFacilityEndDt() != null) {
            endDate = new SimpleDateFormat("yyyy-MM-dd").format(cargo.getFacilityEndDt());
        }

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Worked cases, with days as numbers: an existing row for days 1 to 10 against
            // proposed days 5 to 20 matches the first test, since 1 <= 5 <= 10. An existing row
            // from day 3 with no end, against proposed days 1 to 4, matches the third test, since
            // 3 <= 4. An existing row from day 8, against an open-ended period from day 5, matches
            // the last test.
            StringBuffer overlapSQL = new StringBuffer();
            // Rows for the same employee and provider
            overlapSQL.append("(EMP_ID= " + cargo.getEmpId() + " ) AND PROVIDER_ID = " + cargo.getProviderId() + " ");
            // Existing row spans the new begin date
            overlapSQL.append(" AND (  (FACILITY_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(beginDate)
                    + " AND FACILITY_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(beginDate) + " ) ");
            // Existing row starting within the new period
            overlapSQL.append(" OR (FACILITY_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(beginDate)
                    + " AND FACILITY_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(endDate) + " ) ");
            // Open-ended existing row starting on or before the new end date
            overlapSQL
                    .append(" OR (FACILITY_END_DT IS NULL AND ( FACILITY_BEGIN_DT <= "
                            + DateFormatter.getDateForWhereClauseAnsi(endDate) + " OR "
                            + DateFormatter.getDateForWhereClauseAnsi(endDate) + " IS NULL ) ) ");
            // Existing row starting after the new begin date when the new row is open-ended
            overlapSQL.append(" OR (FACILITY_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(beginDate)
                    + " AND " + DateFormatter.getDateForWhereClauseAnsi(endDate) + " IS NULL )) ");

            // Exclude the row being updated
            if (cargo.getRowid() != null) {
                String rowid = String.valueOf(cargo.getRowid());
                // The rowid goes into the SQL text, so it must first match ROWID_PATTERN. A
                // mismatch throws IllegalArgumentException, which neither catch block handles, so
                // it reaches the caller unwrapped.
                if (!ROWID_PATTERN.matcher(rowid).matches()) {
                    throw new IllegalArgumentException("Invalid rowid format");
                }
                overlapSQL.append(" AND NOT (rowid = " + rowid + ") ");
            }
            map.put("READY_WHERE_CLAUSE", overlapSQL.toString());
            colrows = getReturnCargo(map);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (ParseException e) {
            // Inside the try, only DateFormatter.getDateForWhereClauseAnsi can raise
            // ParseException; it is wrapped the same way as the query failure.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * 
     * Method findOverlaps
     * 
     * @param maxRows
     * @param cargo
     * @return always null
     * @throws GenericRunTimeException
     */
    public MoEmployeeFacilitiesExtendCargo[] findOverlaps(int maxRows, MoEmployeeFacilitiesExtendCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findOverlaps maxRows= " + maxRows + " cargo=" + cargo);
        MoEmployeeFacilitiesExtendCargo[] colrows = null;

        return null;
    }

    /**
     * Returns the rows whose end date is null or after the given end date.
     * 
     * @param maxRows
     * @param cargo
     * @throws GenericRunTimeException
     */
    public MoEmployeeFacilitiesCargo[] findByEffEndDate(int maxRows, MoEmployeeFacilitiesCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findByEffEndDate maxRows= " + maxRows + " cargo=" + cargo);
        MoEmployeeFacilitiesCargo[] colrows = null;
        String endDate = null;
        if (cargo.getFacilityEndDt() != null) {
            endDate = new SimpleDateFormat("yyyy-MM-dd").format(cargo.getFacilityEndDt());
        }
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            clause.append(" (EMP_ID= " + cargo.getEmpId() + " OR " + cargo.getEmpId() + " = 0 ) ");
            // Uses a strict comparison: with a threshold on day 10, a row ending on day 11 or with
            // no end matches, while a row ending at midnight starting day 10 does not. Id 0 again
            // matches every employee.
            clause.append("AND (FACILITY_END_DT > TRUNC(");
            clause.append(DateFormatter.getDateForWhereClauseAnsi(endDate));
            clause.append(") OR FACILITY_END_DT IS NULL)");
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            colrows = getReturnCargo(map);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (ParseException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * findByEmployeeId query returns MoEmployeeFacilities cargo array depends on the employeeId
     * 
     * @param maxRows
     * @param cargo
     *            MoEmployeeFacilitiesCargo
     * @return Cargo array active on the current date
     * @throws GenericRunTimeException
     */
    public MoEmployeeFacilitiesCargo[] findByEmployeeId(int maxRows, MoEmployeeFacilitiesCargo cargo)
            throws GenericRunTimeException {
        Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
        MoEmployeeFacilitiesCargo[] colrows = null;
        try {
            String dateStr = FWUtils.getDate(FwCalendar.getInstance().getDate().getTimestamp(), "yyyy-MM-dd");
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            // Applies the same current-date filter as findByArchivalData but keeps archived rows.
            // The id must match exactly, so id 0 finds only rows stored with EMP_ID 0.
            clause.append(" EMP_ID = " + cargo.getEmpId() + " AND (FACILITY_BEGIN_DT <= TRUNC(");
            clause.append(DateFormatter.getDateForWhereClauseAnsi(dateStr));
            clause.append(")) AND ((FACILITY_END_DT >= TRUNC(");
            clause.append(DateFormatter.getDateForWhereClauseAnsi(dateStr));
            clause.append(")) OR FACILITY_END_DT IS NULL)");
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            colrows = getReturnCargo(map);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e);

        }
    }
}
