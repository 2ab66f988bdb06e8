/*
 * Looks up IN_NEW_BORN records by building a literal WHERE clause for each case and passing it
 * under READY_WHERE_CLAUSE to getReturnCargo. getReturnCargo runs the inherited getAll and returns
 * a typed array. Values are written into the SQL text: numbers as they are, text in single quotes
 * with each embedded quote doubled, and dates through DateFormatter.getDateForWhereClauseAnsi.
 * Several finders keep only rows with EFF_END_DT IS NULL, while others compare EFF_BEGIN_DT and
 * EFF_END_DT against dates from the cargo, and any exception is rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNewBornCargo;
import gov.lanvotro.nextgen.common.dao.generated.InNewBornGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InNewBornDAO extends InNewBornGenDAO {

    /**
     * Converts the collection from the inherited getAll into an array sized to it, zero-length
     * when nothing matches.
     */
    private InNewBornCargo[] getReturnCargo(Map map) throws Exception {
        Collection<InNewBornCargo> coll = getAll(map);
        InNewBornCargo colrows[];
        colrows = new InNewBornCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Selects open records with the cargo's process indicator; indicator A gives ( PROCESS_IND =
     * 'A' AND EFF_END_DT IS NULL). String.valueOf turns the indicator into text before its quotes
     * are doubled.
     */
    public InNewBornCargo[] findByAllExceptions(int maxRows, InNewBornCargo cargo) throws GenericRunTimeException {
        Debug.println("findByAllExceptions maxRows= " + maxRows + " cargo=" + cargo);
        try {
            String whereClause = " ( PROCESS_IND = '" + String.valueOf(cargo.getProcessInd()).replace("'", "''") + "' AND EFF_END_DT IS NULL)";

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception se) {
            throw new GenericRunTimeException(se.getMessage(), se);
        }
    }

    public InNewBornCargo[] findByArchiveData(int maxRows, InNewBornCargo cargo) throws GenericRunTimeException {
        Debug.println("findByArchiveData maxRows= " + maxRows + " cargo=" + cargo);
        try {
            // Uses the cargo's begin date as a cutoff and keeps rows begun on or before it. A
            // row's trace id must also have an unarchived record that is either still open and
            // begun by the cutoff, or ended by the cutoff with HIST_NAV_IND 'P'. The ARCHIVE_DT
            // check sits inside the subquery, so it applies to those matching records, not to the
            // returned rows.
            String clause =
                    " EFF_BEGIN_DT <=  " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
                            + " AND NEW_BORN_TRACE_ID IN (SELECT NEW_BORN_TRACE_ID FROM IN_NEW_BORN"
                            + " WHERE ((EFF_BEGIN_DT <=  " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                            " AND EFF_END_DT IS NULL) OR (EFF_END_DT <=  " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " AND HIST_NAV_IND='P'))" +
                            " AND ARCHIVE_DT IS NULL)";

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (Exception se) {
            throw new GenericRunTimeException(se.getMessage(), se);
        }
    }

    /**
     * Finds the records for a trace id that are in force on the cargo's begin day. A record
     * matches when it began on or before that day and either ended on or after it or is still
     * open.
     */
    public InNewBornCargo[] findByTraceIdAndEffectiveDates(int maxRows, InNewBornCargo cargo) throws GenericRunTimeException {
        InNewBornCargo key = cargo;

        try {
            // Timestamp.toString gives yyyy-mm-dd hh:mm:ss.f, so substring(0, 10) keeps only the
            // day, and the double cast on each column drops its time part too. A null begin date
            // fails inside toString, and that failure is wrapped.
            String clause = " (( NEW_BORN_TRACE_ID = " + key.getNewBornTraceId() + ")"
                    + " AND cast(cast(EFF_BEGIN_DT as varchar(10)) as date) <= " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt().toString().substring(0, 10))
                    + " and (cast(cast(EFF_END_DT as varchar(10)) as date) >= " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt().toString().substring(0, 10))
                    + " or EFF_END_DT is null)  )";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);

        } catch (Exception se) {
            throw new GenericRunTimeException(se.getMessage(), se);
        }
    }

    /**
     * Keeps rows with the cargo's process indicator that began by the cargo's begin date and are
     * either open or end on or after the cargo's end date.
     */
    public InNewBornCargo[] findByCorrectedRecords(int maxRows, InNewBornCargo cargo) throws GenericRunTimeException {
        try {
            String clause = " (PROCESS_IND = '" + String.valueOf(cargo.getProcessInd()).replace("'", "''") + "' AND EFF_BEGIN_DT <= " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
                    + " and (EFF_END_DT is null or EFF_END_DT >= " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + ") )";

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);

        } catch (Exception se) {
            throw new GenericRunTimeException(se.getMessage(), se);
        }
    }

    /**
     * Returns the open record or records for the cargo's trace id.
     */
    public InNewBornCargo[] findByNewBornTraceId(int maxRows, InNewBornCargo cargo) throws GenericRunTimeException {
        Debug.println("findByAllExceptions maxRows= " + maxRows + " cargo=" + cargo);
        try {
            String clause = " ( NEW_BORN_TRACE_ID = " + cargo.getNewBornTraceId() + " AND EFF_END_DT IS NULL)";

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (Exception se) {
            throw new GenericRunTimeException(se.getMessage(), se);
        }
    }

    /*
     * Builds the filter from the search fields set on the cargo: individual id, mother's
     * and child's names, effective date range, child date of birth and process indicator.
     */
    public InNewBornCargo[] findBySearchCriteria(int maxRows, InNewBornCargo cargo) throws GenericRunTimeException {
        // A blank indicator, or N in either case, leaves ProInd null and drops the process filter;
        // any other value, say Y, adds PROCESS_IND = 'Y'.
        String ProIndStr = cargo.getProcessInd() + "";
        String ProInd = null;
        if (ProIndStr == null || ProIndStr.trim().equals("") || ProIndStr.trim().equalsIgnoreCase("N")) {
            ProInd = null;
        } else {
            ProInd = cargo.getProcessInd() + "";
        }
        try {
            // Every search starts from open records and excludes rows whose ERROR_CD is the string
            // '9' or '09'.
            StringBuffer where_clause = new StringBuffer("  EFF_END_DT IS NULL  AND (ERROR_CD is null or ERROR_CD not in ('9','09')) ");

            // An individual id of zero or less adds no condition.
            if (cargo.getIndvId() > 0L) {
                where_clause.append(" AND (INDV_ID = " + cargo.getIndvId() + " ) ");
            }
            // Names are inlined into the clause, so single quotes are doubled
            if (cargo.getMoFirstName() != null) {
                where_clause.append(" AND (MO_FIRST_NAME = '" + cargo.getMoFirstName().replace("'", "''") + "') ");
            }
            if (cargo.getMoLastName() != null) {
                where_clause.append(" AND (MO_LAST_NAME = '" + cargo.getMoLastName().replace("'", "''") + "') ");
            }
            if (cargo.getChildFirstName() != null) {
                where_clause.append(" AND (CHILD_FIRST_NAME = '" + cargo.getChildFirstName().replace("'", "''") + "') ");
            }
            if (cargo.getChildLastName() != null) {
                where_clause.append(" AND (CHILD_LAST_NAME = '" + cargo.getChildLastName().replace("'", "''") + "') ");
            }
            // Both range ends test EFF_BEGIN_DT, so together they bound the start date, and either
            // end may be given alone.
            if (cargo.getEffBeginDt() != null) {
                where_clause.append("  AND (   EFF_BEGIN_DT >= " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " ) ");
            }
            if (cargo.getEffEndDt() != null) {
                where_clause.append("  AND (  EFF_BEGIN_DT <= " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + ") ");
            }
            if (cargo.getChildDob() != null) {
                where_clause.append(" AND (CHILD_DOB = " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(cargo.getChildDob()) + " ) ");
            }
            // ProInd is quote-doubled like the names before it is inlined.
            if (ProInd != null) {
                where_clause.append("  AND ( PROCESS_IND = '" + ProInd.replace("'", "''") + "' ) ");
            }
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", where_clause.toString());

            return getReturnCargo(map);
        } catch (Exception se) {
            throw new GenericRunTimeException(se.getMessage(), se);
        }
    }

    /**
     * Finds open records with process indicator 'I' for the individual whose child date of
     * birth lies between beforeDOB and afterDOB.
     */
    public InNewBornCargo[] findByIndvIdAndDOB(int maxRows, InNewBornCargo cargo, Timestamp afterDOB, Timestamp beforeDOB) throws GenericRunTimeException {
        try {
            // Both bounds are inclusive, and afterDOB is the upper one: CHILD_DOB must be on or
            // before afterDOB and on or after beforeDOB. An afterDOB earlier than beforeDOB
            // therefore matches nothing.
            String clause = " INDV_ID = " + cargo.getIndvId() + " AND EFF_END_DT IS NULL AND PROCESS_IND = 'I'"
                    + " AND  CHILD_DOB <= " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(afterDOB)
                    + " AND CHILD_DOB >= " + gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(beforeDOB);

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (Exception se) {
            throw new GenericRunTimeException(se.getMessage(), se);
        }
    }
}
