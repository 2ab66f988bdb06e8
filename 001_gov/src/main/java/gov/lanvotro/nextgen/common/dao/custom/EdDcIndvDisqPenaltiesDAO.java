/*
 * Reads penalty and disqualification records from the ED_DC_INDV_DISQ_PENALTIES table and returns
 * them as arrays of EdDcIndvDisqPenaltiesCargo. Most finders describe their filter as a criteria
 * map, either with values keyed by column name or with a hand-built SQL condition under the
 * READY_WHERE_CLAUSE key, and pass it to getReturnCargo, which runs the inherited getAll and
 * copies the result into an array. Other finders write a complete SELECT, run it through
 * getSqlCommand, getSqlCommandForUpdate, getCargoArray or findWhere, and turn each result row into
 * a new cargo. The helpers escapeQuotes and numericIdList prepare caller text before it is
 * concatenated into SQL. Failures in the query and mapping steps are rethrown as
 * GenericRunTimeException, with the original exception as the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdDcIndvDisqPenaltiesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;

/**
 * The class declares no fields. Each call builds its own map or SQL text, so calls share no state
 * and can run in any order.
 */
public class EdDcIndvDisqPenaltiesDAO extends EdDcIndvDisqPenaltiesGenDAO {
    /**
     * Shared tail of the map-based finders. It passes the criteria map to the inherited getAll and
     * copies the returned collection into an array of the same size, so a query with no matches
     * gives a zero-length array rather than null. Any exception reaches the calling finder, which
     * wraps it.
     */
    private EdDcIndvDisqPenaltiesCargo[] getReturnCargo(final Map map)
            throws Exception {
        Collection<EdDcIndvDisqPenaltiesCargo> coll = getAll(map);
        EdDcIndvDisqPenaltiesCargo[] colrows = new EdDcIndvDisqPenaltiesCargo[coll
                .size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Doubles every single quote so the value can sit between the quotes of a SQL string literal.
     * For example, O'Neil becomes O''Neil. A null value stays null, and when a caller concatenates
     * it between quotes, Java writes the four letters null inside the literal.
     */
    private static String escapeQuotes(final String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Turns comma-separated id text into a comma-separated list of parsed longs for an SQL IN
     * clause. For example, " 12, 7" becomes "12,7". A piece that is not a whole number, such as
     * "x", throws NumberFormatException. A null argument throws NullPointerException. Callers wrap
     * both.
     */
    private static String numericIdList(final String ids) {
        StringBuilder sb = new StringBuilder();
        for (String id : ids.split(",")) {
            // A comma goes before every id except the first, so the result has no leading or
            // trailing separator.
            if (sb.length() > 0) {
                sb.append(",");
            }
            // Parsing and re-printing each piece means that only the decimal text of a long
            // reaches the SQL. Surrounding spaces are dropped by the trim.
            sb.append(Long.parseLong(id.trim()));
        }
        return sb.toString();
    }

    public EdDcIndvDisqPenaltiesCargo[] findByIndvID(final int maxRows,
                                                     final EdDcIndvDisqPenaltiesCargo cargo) throws GenericRunTimeException {

        try {
            // Selects the individual's rows that have no effective end date and whose HIST_NAV_IND
            // is S or P. The individual id is a long from the cargo, so it is written into the
            // text as plain digits.
            String whereClause = " INDV_ID = " + cargo.getIndvId()
                    + " AND EFF_END_DT IS NULL  AND HIST_NAV_IND IN ('S', 'P') ";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception e) {
            // The message and the cause are both kept, so the underlying database or parsing error
            // can still be seen in the GenericRunTimeException.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    public EdDcIndvDisqPenaltiesCargo[] findByCaseIndv(final int maxRows,
                                                       final Timestamp tsBegDate, final Timestamp tsEndDate,
                                                       final long lCaseNum) throws GenericRunTimeException {
        try {
            // The join through DC_CASE_INDIVIDUAL picks up every individual on the case. A's own
            // CASE_NUM is not tested, so an individual's penalty rows from other cases come back
            // too. The date test asks that the row's effective span cover the whole range. For
            // example, with a begin day of 10 and an end day of 20, a row effective from day 5
            // with no end matches, and a row effective from day 5 to day 15 does not.
            StringBuffer SQL = new StringBuffer();
            SQL.append(
                    "Select A.*, A.ROWID from ED_DC_INDV_DISQ_PENALTIES A inner join DC_CASE_INDIVIDUAL B on A.INDV_ID "
                            + "= B.INDV_ID Where B.CASE_NUM = ")
                    .append(lCaseNum)
                    .append(" AND A.EFF_BEGIN_DT  <=  ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(tsBegDate))
                    .append(" AND (A.EFF_END_DT >=  ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(tsEndDate))
                    .append(" OR  A.EFF_END_DT is Null ) ")
                    .append("AND B.HIST_NAV_IND IN ('S','P') ");
            List<EdDcIndvDisqPenaltiesCargo> resultList = new ArrayList<EdDcIndvDisqPenaltiesCargo>();
            // The formatted dates are already in the SQL text, so the command runs with no bind
            // parameters.
            SQLCommand command = getSqlCommand(SQL.toString());
            // The command returns one map per row, keyed by column name. The raw cast to ArrayList
            // relies on execute returning that concrete list type. Any other type fails with
            // ClassCastException, which the catch wraps.
            List<Map<String, Object>> results = (ArrayList) command.execute();
            // One populator configured with a CargoPropertyMapper is reused for every row. Each
            // row gets its own new cargo, so no result shares an object with another.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdDcIndvDisqPenaltiesCargo theObject = new EdDcIndvDisqPenaltiesCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject,
                        cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            // The array is sized from the list, so toArray fills it in place and the method
            // returns rows in the order the database produced them.
            EdDcIndvDisqPenaltiesCargo[] colrows = new EdDcIndvDisqPenaltiesCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /*
     * Like findByCaseIndv, but also returns prior records that ended before the
     * given end date; IPV penalties are excluded.
     */
    public EdDcIndvDisqPenaltiesCargo[] findByCaseIndvInclPriorRec(
            final int maxRows, final Timestamp tsBegDate,
            final Timestamp tsEndDate, final long lCaseNum) throws GenericRunTimeException {
        try {
            StringBuffer SQL = new StringBuffer();
            // Two alternatives are ORed together. The first is the covering test of
            // findByCaseIndv. The second accepts a row that began by tsBegDate but ended before
            // tsEndDate, provided the row's own HIST_NAV_IND is S or P. For example, with a begin
            // day of 10 and an end day of 20, a row effective from day 1 to day 15 fails the first
            // test but passes the second. A row that begins after tsBegDate matches neither.
            SQL.append("Select A.*, A.ROWID from ED_DC_INDV_DISQ_PENALTIES A inner join DC_CASE_INDIVIDUAL B on  A.INDV_ID = B.INDV_ID Where B.CASE_NUM = ")
                    .append(lCaseNum)
                    .append(" AND ((A.EFF_BEGIN_DT  <=  ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(tsBegDate))
                    .append(" AND (A.EFF_END_DT >=  ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(tsEndDate))
                    .append(" OR A.EFF_END_DT is Null )) ")
                    .append(" OR (A.EFF_BEGIN_DT <= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(tsBegDate))
                    .append(" AND A.EFF_END_DT < ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(tsEndDate))
                    .append(" AND A.HIST_NAV_IND IN ('S', 'P'))) ")
                    .append("AND B.HIST_NAV_IND IN ('S','P') ")
                    .append("AND A.PEN_DIS_GROUP_CD != 'IPV' ")
                    .append("ORDER BY SEQ_NUM ASC,PEN_DIS_BEGIN_DT DESC");
            // Each result row is copied into a new cargo in the same way as in findByCaseIndv.
            List<EdDcIndvDisqPenaltiesCargo> resultList = new ArrayList<EdDcIndvDisqPenaltiesCargo>();
            SQLCommand command = getSqlCommand(SQL.toString());
            List<Map<String, Object>> results = (ArrayList) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdDcIndvDisqPenaltiesCargo theObject = new EdDcIndvDisqPenaltiesCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject,
                        cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            EdDcIndvDisqPenaltiesCargo[] colrows = new EdDcIndvDisqPenaltiesCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findByIndvIdForIQ(
            final int maxRows, final EdDcIndvDisqPenaltiesCargo cargo)
            throws GenericRunTimeException {

        try {
            // The first buffer holds only a tag that prefixes the debug output. The condition
            // itself is the same as the one in findByIndvID.
            StringBuffer sb = new StringBuffer(125);
            sb.append("EdDcIndvDisqPenaltiesDAO-findByIndvIdForIQ()");

            StringBuffer clauseSb = new StringBuffer(125);
            clauseSb.append(" INDV_ID = " + cargo.getIndvId()
                    + " AND EFF_END_DT IS NULL  AND HIST_NAV_IND IN ('S', 'P') ");

            // Logs the exact condition before the query runs, so the SQL text can be matched to
            // its results in the debug output.
            Debug.println(sb + "SQL : " + clauseSb.toString());
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clauseSb.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds records for the given case and individual whose effective period
     * overlaps the given date range.
     */
    public EdDcIndvDisqPenaltiesCargo[] findByCaseIndvId(final int maxRows,
                                                         final long caseNum, final long indvId,
                                                         final Timestamp beginDate,
                                                         final Timestamp endDate) throws GenericRunTimeException {

        try {
            // The overlap test crosses the bounds: the row must begin on or before endDate and end
            // on or after beginDate, or have no end. For example, with a begin day of 10 and an
            // end day of 20, rows effective from day 1 to day 12 and from day 18 onward both
            // match, and a row ending on day 9 does not. Here the case is filtered on the table's
            // own CASE_NUM, not through a join.
            String whereClause = " (CASE_NUM = " + caseNum + " AND INDV_ID = "
                    + indvId + " AND EFF_BEGIN_DT <= "
                    + DateFormatter.getDateForWhereClauseAnsi(endDate)
                    + " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(beginDate) + ")  )";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }


    /**
     * Finds the records of the given case number with the given archive date.
     */
    public EdDcIndvDisqPenaltiesCargo[] findByArchivalData(final int maxRows,
                                                           final EdDcIndvDisqPenaltiesCargo cargo) throws GenericRunTimeException {
        // The log line uses the cargo's string form. A null cargo prints as null here and then
        // fails with a NullPointerException inside the try, where it is wrapped.
        Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo="
                + cargo);
        EdDcIndvDisqPenaltiesCargo[] colrows = null;

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Two column-keyed criteria, case number and archive date. No history or
            // effective-date condition is added, so every row with both values comes back.
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("ARCHIVE_DT", cargo.getArchiveDt());
            colrows = getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    /**
     * Finds the records of the given case number.
     */
    public EdDcIndvDisqPenaltiesCargo[] findByCaseNumData(final int maxRows, final EdDcIndvDisqPenaltiesCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Only the case number is given. Rows of any individual, history indicator or
            // effective period on that case are returned.
            map.put("CASE_NUM", cargo.getCaseNum());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Find for Individual and Penalities data
     */
    public EdDcIndvDisqPenaltiesCargo[] findByIndvPenalities(final int maxRows,
                                                             final EdDcIndvDisqPenaltiesCargo cargo) throws GenericRunTimeException {
        try {
            // This is a covering test on the cargo's own effective dates: the row must begin on or
            // before getEffBeginDt and end on or after getEffEndDt, or have no end. Individual,
            // case and EDG numbers are written as bare numbers.
            String WHERE_SQL = " INDV_ID = " + cargo.getIndvId()
                    + " AND CASE_NUM = " + cargo.getCaseNum()
                    + "  AND EDG_NUM = " + cargo.getEdgNum()
                    + " AND EFF_BEGIN_DT <="
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
                    + " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())
                    + ")  ";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", WHERE_SQL);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Find for Individual and Penalities data
     */
    public EdDcIndvDisqPenaltiesCargo[] findByIndvIdProgramCdPenDisIndCurRow(
            final int maxRows, final EdDcIndvDisqPenaltiesCargo cargo)
            throws GenericRunTimeException {
        try {
            // The codes are put inside single quotes after escapeQuotes doubles any embedded
            // quote. The date test covers the cargo's effective begin and end dates in the same
            // way as findByIndvPenalities. The condition is the same as the one in
            // findByIndvIdPenDisIndINExt.
            String WHERE_SQL = " INDV_ID = " + cargo.getIndvId()
                    + " AND PEN_DIS_IND = '" + escapeQuotes(cargo.getPenDisInd())
                    + "'  AND PROGRAM_CD = '" + escapeQuotes(cargo.getProgramCd()) + "'"
                    + " AND EFF_BEGIN_DT <="
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
                    + " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())
                    + ")  ";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", WHERE_SQL);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findByIndvTypeGrpCsnEdgCurrRec(final int maxRows,
                                                                       final EdDcIndvDisqPenaltiesCargo cargo)
            throws GenericRunTimeException {
        // The tag printed in this log line differs from the method's name. Search for that tag
        // when tracing this query in the logs.
        Debug.println(" findByIndvIdTypeGrpCurrRec  maxRows= " + maxRows
                + " cargo=" + cargo);
        try {
            // Returns only rows with no effective end date that match all five keys: individual,
            // type code, case, EDG number and group code. History indicator is not tested.
            String WHERE_SQL = " INDV_ID = " + cargo.getIndvId()
                    + " AND PEN_DIS_TYPE_CD = '" + escapeQuotes(cargo.getPenDisTypeCd())
                    + "'  AND CASE_NUM = " + cargo.getCaseNum()
                    + " AND EDG_NUM = " + cargo.getEdgNum()
                    + " AND PEN_DIS_GROUP_CD = '" + escapeQuotes(cargo.getPenDisGroupCd())
                    + "' AND EFF_END_DT IS NULL  ";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", WHERE_SQL);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findByIndvIdTypeGroupBeginDtforDRSFNS(
            final int maxRows, final List aList)
            throws GenericRunTimeException {
        try {
            // aList must hold at least two Timestamps. Element 0 is the inclusive lower bound and
            // element 1 the inclusive upper bound on PEN_DIS_BEGIN_DT. A shorter list throws
            // ArrayIndexOutOfBoundsException and another element type throws ClassCastException,
            // and both are wrapped.
            Object[] objarray = aList.toArray();
            // There is no individual filter, so this returns FS IPV rows of the four listed type
            // codes for everyone whose penalty begins in the window. The condition text ends with
            // its own ORDER BY, which puts the newest begin date first.
            String sql = " PROGRAM_CD = " + "'FS' and PEN_DIS_BEGIN_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi((Timestamp) objarray[0])
                    + " and PEN_DIS_BEGIN_DT <= "
                    + DateFormatter.getDateForWhereClauseAnsi((Timestamp) objarray[1])
                    + " and PEN_DIS_TYPE_CD IN ('IPDB','IPVP','IPFS','IPFL')" + " and PEN_DIS_GROUP_CD = 'IPV'"
                    + " order by PEN_DIS_BEGIN_DT desc ";
            Debug.println(" findByIndvIdTypeGroupBeginDtforDRSFNS sql : " + sql);
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", sql);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findByIndvIdTypeGroupVoidSwforDRSFNS(
            final int maxRows, final EdDcIndvDisqPenaltiesCargo cargo)
            throws GenericRunTimeException {
        try {
            // Every FS IPV row of the four listed type codes for the individual, newest penalty
            // begin first. Effective dates and history indicator are not tested, so past versions
            // are included.
            String sql = " INDV_ID = " + cargo.getIndvId()
                    + " and PROGRAM_CD = 'FS'"
                    + " and PEN_DIS_TYPE_CD IN ('IPDB','IPVP','IPFS','IPFL')" + " and PEN_DIS_GROUP_CD = 'IPV'" + "  "
                    + " order by PEN_DIS_BEGIN_DT desc";

            Debug.println(" findByIndvIdTypeGroupVoidSwforDRSFNS sql : " + sql);

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", sql);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findByIndvIfDisqualBeforeBeginDt(
            final int maxRows, final EdDcIndvDisqPenaltiesCargo cargo)
            throws GenericRunTimeException {
        try {
            // Keeps the individual's FS IPV rows whose penalty began strictly before the cargo's
            // getPenDisBeginDt, oldest first. The explicit not-null test restates what the strict
            // comparison already requires.
            String sql = " INDV_ID = " + cargo.getIndvId()
                    + " and PROGRAM_CD = 'FS'"
                    + " and PEN_DIS_BEGIN_DT < "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getPenDisBeginDt())
                    + " and PEN_DIS_BEGIN_DT is not null"
                    + " and PEN_DIS_TYPE_CD IN ('IPDB','IPVP','IPFS','IPFL')" + " and PEN_DIS_GROUP_CD = 'IPV'"
                    + " order by PEN_DIS_BEGIN_DT";

            Debug.println(" findByIndvIfDisqualBeforeBeginDt sql : " + sql);

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", sql);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findByIndvIdPenDisIndINExt(
            final int maxRows, final EdDcIndvDisqPenaltiesCargo cargo)
            throws GenericRunTimeException {
        try {
            // Builds the same condition as findByIndvIdProgramCdPenDisIndCurRow: individual,
            // quoted indicator and program code, and the covering test on the cargo's effective
            // dates.
            String WHERE_SQL = " INDV_ID = " + cargo.getIndvId()
                    + " AND PEN_DIS_IND = '" + escapeQuotes(cargo.getPenDisInd())
                    + "'" + " AND PROGRAM_CD = '" + escapeQuotes(cargo.getProgramCd()) + "'"
                    + " AND EFF_BEGIN_DT <= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
                    + " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())
                    + ") " + "  ";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", WHERE_SQL);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findByIndvIdHistory(final int maxRows,
                                                            final EdDcIndvDisqPenaltiesCargo cargo) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Column-keyed criterion on the individual only. ORDER_BY_CLAUSE supplies the sort
            // text, so the full history comes back with the newest penalty begin first.
            map.put("INDV_ID", cargo.getIndvId());
            map.put("ORDER_BY_CLAUSE", " ORDER BY PEN_DIS_BEGIN_DT DESC");
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findByIndvPenalty(final int maxRows,
                                                          final EdDcIndvDisqPenaltiesCargo cargo) throws GenericRunTimeException {
        try {
            // Unlike the EFF_ date finders, this compares the penalty dates. The row must begin
            // its penalty on or before the cargo's begin date and end strictly after the cargo's
            // end date, or be open-ended. For example, with a cargo end of day 20, a penalty
            // ending on day 20 is excluded and one ending on day 21 is kept.
            String WHERE_SQL = " PEN_DIS_TYPE_CD = '"
                    + escapeQuotes(cargo.getPenDisTypeCd()) + "' AND  INDV_ID = "
                    + cargo.getIndvId() + "  AND  PROGRAM_CD = '"
                    + escapeQuotes(cargo.getProgramCd()) + "'  AND  PEN_DIS_IND = '"
                    + escapeQuotes(cargo.getPenDisInd()) + "'   AND hist_nav_ind in ('S','P') "
                    + "AND  PEN_DIS_BEGIN_DT <= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getPenDisBeginDt())
                    + "  AND (PEN_DIS_END_DT IS NULL  OR PEN_DIS_END_DT > "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getPenDisEndDt())
                    + " )";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", WHERE_SQL);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findByIndvIdTypeGroupForIQ(
            final int maxRows, final EdDcIndvDisqPenaltiesCargo cargo)
            throws GenericRunTimeException {
        try {
            StringBuffer clauseSb = new StringBuffer(600);
            // The parentheses around the two type codes keep the OR from escaping the other
            // conditions. Only EMP-group rows of type CHO or ET with no effective end date and
            // HIST_NAV_IND S or P are returned.
            clauseSb.append(" INDV_ID = " + cargo.getIndvId()
                    + "  AND  (PEN_DIS_TYPE_CD = 'CHO'  OR  PEN_DIS_TYPE_CD = 'ET' )"
                    + "  AND  PEN_DIS_GROUP_CD = 'EMP'  AND  EFF_END_DT IS NULL"
                    + "  AND  HIST_NAV_IND IN ('S', 'P')");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clauseSb.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findByCaseIndvProgCd(
            final int maxRows, final Timestamp tsBegDate,
            final Timestamp tsEndDate, final long lCaseNum)
            throws GenericRunTimeException {
        try {
            // The three question marks are bound in the order the parms list is built: case
            // number, begin timestamp, end timestamp. Changing the placeholders without matching
            // the list would bind the wrong values. The covering date test and the join are the
            // same as in findByCaseIndv, limited to P-indicator TF rows.
            String sqlString = "Select A.*, A.rowid from "
                    + "ED_DC_INDV_DISQ_PENALTIES A inner join DC_CASE_INDIVIDUAL B on"
                    + "  A.INDV_ID = B.INDV_ID Where B.CASE_NUM = ?" + "  AND A.PEN_DIS_IND = 'P' AND "
                    + "A.PROGRAM_CD = 'TF'" + "AND A.EFF_BEGIN_DT <= ?"
                    + " AND (A.EFF_END_DT >= ? OR  " + "A.EFF_END_DT is Null )"
                    + " AND B.HIST_NAV_IND IN ('S','P') ";

            List<Object> parms = new ArrayList<Object>();
            parms.add(lCaseNum);
            parms.add(tsBegDate);
            parms.add(tsEndDate);
            // The timestamps are bound as parameter objects, so no DateFormatter text is needed
            // here.
            SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
            Collection<Map<String, Object>> results = command.execute();

            List<EdDcIndvDisqPenaltiesCargo> resultList = new ArrayList<EdDcIndvDisqPenaltiesCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            // Each row map is copied into a new cargo through the same mapper-driven populator as
            // in the other full-SQL finders.
            for (Map<String, Object> result : results) {
                EdDcIndvDisqPenaltiesCargo newCargo = new EdDcIndvDisqPenaltiesCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo
                        , cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            EdDcIndvDisqPenaltiesCargo[] colrows = new EdDcIndvDisqPenaltiesCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findByIndividualHistoryForIQ(
            final int maxRows, final EdDcIndvDisqPenaltiesCargo cargo)
            throws GenericRunTimeException {
        // Builds a condition buffer that is never passed on. The query below uses the column-keyed
        // map only.
        StringBuffer clauseSb = new StringBuffer(125);
        clauseSb.append(" INDV_ID = ");
        clauseSb.append(cargo.getIndvId());
        EdDcIndvDisqPenaltiesCargo[] colrows = null;

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // The only criterion is the individual, so every row for that person is returned
            // whatever its history indicator or dates, in the order getAll produces.
            map.put("INDV_ID", cargo.getIndvId());
            colrows = getReturnCargo(map);
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
        return colrows;
    }

    public EdDcIndvDisqPenaltiesCargo[] findByIndvDisq(final int maxRows,
                                                       final EdDcIndvDisqPenaltiesCargo cargo)
            throws GenericRunTimeException {

        try {
            // Three column-keyed criteria from the cargo, with the newest penalty begin first
            // through ORDER_BY_CLAUSE.
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("INDV_ID", cargo.getIndvId());
            map.put("PEN_DIS_IND", cargo.getPenDisInd());
            map.put("PROGRAM_CD", cargo.getProgramCd());
            map.put("ORDER_BY_CLAUSE", " ORDER BY PEN_DIS_BEGIN_DT DESC");
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findByCaseIndvForTL(final int maxRows,
                                                            final Timestamp tsBegDate, final Timestamp tsEndDate,
                                                            final long lCaseNum) throws GenericRunTimeException {
        try {
            StringBuffer SQL = new StringBuffer();
            // This uses the same two-branch window as findByCaseIndvInclPriorRec, but through five
            // placeholders, and each date is text cast to DATE in SQL. IPV rows are not excluded.
            // Results are ordered by penalty begin date, then by descending individual id.
            SQL.append("Select A.*, A.ROWID "
                    + "from ED_DC_INDV_DISQ_PENALTIES A inner join DC_CASE_INDIVIDUAL B on "
                    + " A.INDV_ID = B.INDV_ID Where B.CASE_NUM = "
                    + "?"
                    + "  AND ((A.EFF_BEGIN_DT  <=  CAST(? AS DATE) AND (A.EFF_END_DT >= "
                    + " CAST(? AS DATE) OR A.EFF_END_DT is Null ))  OR "
                    + "(A.EFF_BEGIN_DT <= CAST(? AS DATE) "
                    + "AND A.EFF_END_DT < CAST(? AS DATE)"
                    + " AND A.HIST_NAV_IND IN ('S', 'P')))"
                    + " AND B.HIST_NAV_IND IN ('S','P')"
                    + " order by A.PEN_DIS_BEGIN_DT, A.INDV_ID desc");

            // The parameter order must follow the placeholders: case number, then the begin and
            // end date of the first branch, then the begin and end date of the second branch. That
            // is why each date appears twice.
            List<Object> params = new ArrayList<Object>();
            params.add(lCaseNum);
            params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
            params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
            params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
            params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));

            // getCargoArray runs the SQL with these parameters and returns the typed array
            // directly, so no manual population loop is needed.
            EdDcIndvDisqPenaltiesCargo[] cargo = getCargoArray(SQL
                    .toString(), params, EdDcIndvDisqPenaltiesCargo.class);
            return cargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    public EdDcIndvDisqPenaltiesCargo[] findByIndvForIQ(final int maxRows, final EdDcIndvDisqPenaltiesCargo cargo) throws GenericRunTimeException {

        Debug.println("findByIndvForIQ maxRows= " + maxRows);

        // The id comes from a long, so only digits and an optional sign are concatenated into the
        // SQL below.
        String indvId = String.valueOf(cargo.getIndvId());
        EdDcIndvDisqPenaltiesCargo[] colrows = null;

        try {
            // A UNION of two selects. The first takes sanction-backed penalties from
            // ED_INDV_PENALTIES for eligibility rows with CURRENT_ELIG_IND 'A' and CG_STATUS_CD
            // 'AP', where the sanction has a disposition date. The second reads this table. UNION
            // matches columns by position and removes duplicate rows, so each column list must
            // keep the same count and order.
            String MY_SQL = "select c.EDG_NUM,a.PEN_DIS_TYPE_CD,a.PEN_DIS_BEGIN_DT," +
                    "a.PEN_DIS_END_DT,a.PROGRAM_CD,a.FORFEIT_MTH_DT,a.NON_COOP_BEGIN_DT," +
                    "a.NON_COOP_MTH1_DT,a.NON_COOP_MTH2_DT " +
                    "from (DC_INDV_IPV_SANCTIONS b inner join ED_INDV_PENALTIES a " +
                    "on (a.PEN_DIS_TYPE_CD = b.sanction_type_cd " +
                    "and a.INDV_ID = b.INDV_ID)) inner join ED_ELIGIBILITY c " +
                    "on a.EDG_TRACE_ID = c.EDG_TRACE_ID and c.CURRENT_ELIG_IND = 'A' " +
                    "and c.CG_STATUS_CD = 'AP' and a.INDV_ID = " + indvId +
                    " and b.DISPOSITION_DT is not null" +
                    " union " +
                    "select d.EDG_NUM,d.PEN_DIS_TYPE_CD,d.PEN_DIS_BEGIN_DT,d.PEN_DIS_END_DT,d.PROGRAM_CD," +
                    "d.FORFEIT_MTH_DT,d.NON_COOP_BEGIN_DT,d.NON_COOP_MTH2_DT,d.NON_COOP_MTH2_DT " +
                    "from ED_DC_INDV_DISQ_PENALTIES d where  " +
                    "d.INDV_ID = " + indvId;

            List<EdDcIndvDisqPenaltiesCargo> resultList = new ArrayList<EdDcIndvDisqPenaltiesCargo>();
            SQLCommand command = getSqlCommand(MY_SQL.toString());
            List<Map<String, Object>> results = (ArrayList) command.execute();
            // Rows are mapped by hand, and only five fields are set. Forfeit and non-cooperation
            // dates are selected but not copied. EDG_NUM is read as a BigDecimal, so a row where
            // it is null throws NullPointerException, which the catch wraps.
            for (Map<String, Object> rs : results) {
                EdDcIndvDisqPenaltiesCargo row = new EdDcIndvDisqPenaltiesCargo();
                row.setEdgNum(((BigDecimal) rs.get("EDG_NUM")).longValue());
                row.setPenDisTypeCd((String) rs.get("PEN_DIS_TYPE_CD"));
                row.setPenDisBeginDt((Timestamp) rs.get("PEN_DIS_BEGIN_DT"));
                row.setPenDisEndDt((Timestamp) rs.get("PEN_DIS_END_DT"));
                row.setProgramCd((String) rs.get("PROGRAM_CD"));
                resultList.add(row);
            }
            colrows = new EdDcIndvDisqPenaltiesCargo[resultList.size()];
            resultList.toArray(colrows);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }


    public EdDcIndvDisqPenaltiesCargo[] findBySTFTCEdDcIndvIndPen(
            final int maxRows, final EdDcIndvDisqPenaltiesCargo cargo)
            throws GenericRunTimeException {
        try {
            // The condition ends with its own ORDER BY, so every row for the individual with that
            // indicator comes back with the latest effective begin first. Dates and history are
            // not tested.
            String WHERE_SQL = " INDV_ID = " + cargo.getIndvId()
                    + " AND PEN_DIS_IND = '" + escapeQuotes(cargo.getPenDisInd())
                    + "'  ORDER BY EFF_BEGIN_DT desc ";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", WHERE_SQL);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findBy1747IndvID(final int maxRows, final long indvId) throws GenericRunTimeException {
        try {
            // The indicator and program are fixed to P and TF here instead of being read from a
            // cargo. The newest penalty begin comes first.
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("INDV_ID", indvId);
            map.put("PEN_DIS_IND", "P");
            map.put("PROGRAM_CD", "TF");
            map.put("ORDER_BY_CLAUSE", " ORDER BY PEN_DIS_BEGIN_DT DESC");
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    public EdDcIndvDisqPenaltiesCargo[] findByINT1747(final int maxRows, final Timestamp aDate) throws GenericRunTimeException {
        try {
            // No individual key is set, so this returns every P-indicator TF row in the table.
            // Rows are grouped by ascending individual id, with the newest penalty begin first
            // within each group.
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("PEN_DIS_IND", "P");
            map.put("PROGRAM_CD", "TF");
            map.put("ORDER_BY_CLAUSE", " ORDER BY INDV_ID ASC, PEN_DIS_BEGIN_DT DESC");
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findByIndvPrimaryKey(final int maxRows,
                                                             final EdDcIndvDisqPenaltiesCargo cargo) throws GenericRunTimeException {

        try {
            // Matches type, individual, program, indicator and SEQ_NUM among rows with
            // HIST_NAV_IND S or P. Several rows can still match, so callers get an array.
            String WHERE_SQL = "  PEN_DIS_TYPE_CD = '"
                    + escapeQuotes(cargo.getPenDisTypeCd()) + "' AND  INDV_ID = "
                    + cargo.getIndvId() + " AND  " + "PROGRAM_CD = '"
                    + escapeQuotes(cargo.getProgramCd()) + "' AND  PEN_DIS_IND = '"
                    + escapeQuotes(cargo.getPenDisInd()) + "'  AND HIST_NAV_IND in ('S','P') AND SEQ_NUM = " + cargo.getSeqNum();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", WHERE_SQL);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findByEdDcIndvDisqPen(final int maxRows,
                                                              final EdDcIndvDisqPenaltiesCargo cargo) throws GenericRunTimeException {
        try {
            // The indicator is fixed to P whatever the cargo holds, and no program is given, so P
            // rows of every program come back, newest first.
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("INDV_ID", cargo.getIndvId());
            map.put("PEN_DIS_IND", "P");
            map.put("ORDER_BY_CLAUSE", " ORDER BY PEN_DIS_BEGIN_DT DESC");
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findByCaseNumsForPenaltyIncome(
            final int maxRows, final EdDcIndvDisqPenaltiesCargo cargo, String currentMonth)
            throws GenericRunTimeException {
        try {
            // Returns OAG and ET rows of the case whose penalty end falls in the window, with both
            // ends inclusive. The lower bound casts currentMonth to a date. The upper bound is the
            // text DateFormatter.getLastDayAnsi builds from the same string. currentMonth must
            // therefore be in a form both the database cast and that formatter accept.
            String WHERE_SQL = " PEN_DIS_TYPE_CD IN ('OAG','ET') AND CASE_NUM = "
                    + cargo.getCaseNum()
                    + " AND PEN_DIS_END_DT >= cast('"
                    + escapeQuotes(currentMonth)
                    + "' as date)"
                    + "" + " AND PEN_DIS_END_DT <=( "
                    + DateFormatter.getLastDayAnsi(currentMonth) + ")";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", WHERE_SQL);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findByPrgCdPenDisTypeCd(
            final int maxRows, final List args)
            throws GenericRunTimeException {
        // The list is read by position: long[] of individual ids, program code, type code, level
        // as a Long, case number as a Long. These casts run before the try, so a wrong element
        // type or a null Long reaches the caller as an unwrapped ClassCastException or
        // NullPointerException.
        long[] indvId = (long[]) args.get(0);
        String prgCd = (String) args.get(1);
        String penDisTypeCd = (String) args.get(2);
        long penDisLevelNum = (Long) args.get(3);
        long caseNum = (Long) args.get(4);
        StringBuffer clause = new StringBuffer();
        EdDcIndvDisqPenaltiesCargo[] colrows = null;

        try {
            clause.append(" CASE_NUM = ");
            clause.append(caseNum);
            clause.append(" AND INDV_ID IN (");
            // Commas are written between ids only. For example, ids 5 and 9 give INDV_ID IN (5,9).
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if ((i + 1) != indvId.length) {
                    clause.append(",");
                }
            }
            clause.append(")");
            // A null program code or type code leaves that condition out. A single quoted code in
            // an IN list acts as an equality test.
            if (prgCd != null) {
                clause.append(" AND PROGRAM_CD IN ('");
                clause.append(escapeQuotes(prgCd));
                clause.append("')");
            }
            if (penDisTypeCd != null) {
                clause.append(" AND PEN_DIS_TYPE_CD IN ('");
                clause.append(escapeQuotes(penDisTypeCd));
                clause.append("')");
            }
            // The level test is strict. With penDisLevelNum 1, only rows at level 2 or above are
            // returned.
            clause.append(" AND PEN_DIS_LEVEL_NUM  >  ");
            clause.append(penDisLevelNum);
            Debug.println("findByPartStatusCdIndvIds -- Final Query :" + clause.toString());
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            colrows = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    public EdDcIndvDisqPenaltiesCargo[] findByNonCoopDisqPenValues(final int maxRows, final List args)
            throws GenericRunTimeException {
        // The first list element is used as the entire condition, so the caller must supply
        // complete SQL condition text. A non-String element throws ClassCastException before the
        // try and is not wrapped.
        String indvIds = (String) args.get(0);
        StringBuffer clause = new StringBuffer();
        EdDcIndvDisqPenaltiesCargo[] colrows = null;

        try {
            clause.append(indvIds);
            Debug.println("findByPartStatusCdIndvIds -- Final Query :" + clause.toString());
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            colrows = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    public EdDcIndvDisqPenaltiesCargo[] findByIndvSanctionType(
            final int maxRows, final long[] indvId,
            final String programCd, final String sanctionType)
            throws GenericRunTimeException {

        try {
            // Builds a parenthesised id list, with a comma before every id after the first. For
            // example, ids 3 and 8 give (3,8).
            StringBuffer indvs = new StringBuffer("(");
            for (int i = 0; i < indvId.length; i++) {
                if (i == 0) {
                    indvs.append(indvId[i]);
                } else {
                    indvs.append("," + indvId[i]);
                }
            }
            indvs.append(")");
            // Only rows with no effective end date and HIST_NAV_IND S or P are kept. They are
            // ordered by ascending level, then by descending individual id.
            String whereClause = " INDV_ID IN "
                    + indvs.toString()
                    + " AND PEN_DIS_TYPE_CD = '"
                    + escapeQuotes(sanctionType)
                    + "' AND PROGRAM_CD = '"
                    + escapeQuotes(programCd)
                    + "' AND EFF_END_DT IS NULL  AND HIST_NAV_IND IN ('S', 'P')"
                    + " ORDER BY PEN_DIS_LEVEL_NUM, INDV_ID DESC";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findByCaseIndv(final int maxRows,
                                                       final long lCaseNum) throws GenericRunTimeException {
        try {


            StringBuffer SQL = new StringBuffer();
            // Lists every penalty row of every individual on the case, ordered by individual and
            // then by penalty begin. No history, date or A.CASE_NUM condition applies, so rows
            // from the individuals' other cases are included.
            SQL.append("Select A.*, A.ROWID FROM ED_DC_INDV_DISQ_PENALTIES A inner join DC_CASE_INDIVIDUAL B on A.INDV_ID = B.INDV_ID " +
                    "WHERE B.CASE_NUM =  " + lCaseNum +
                    "ORDER BY A.INDV_ID,A.PEN_DIS_BEGIN_DT ");
            List<EdDcIndvDisqPenaltiesCargo> resultList = new ArrayList<EdDcIndvDisqPenaltiesCargo>();
            SQLCommand command = getSqlCommand(SQL.toString());
            List<Map<String, Object>> results = (ArrayList) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Each row map is copied into a new cargo in the same way as in findByCaseIndv.
            for (Map<String, Object> obj : results) {
                EdDcIndvDisqPenaltiesCargo theObject = new EdDcIndvDisqPenaltiesCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject,
                        cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            EdDcIndvDisqPenaltiesCargo[] colrows = new EdDcIndvDisqPenaltiesCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findByNonCoopSeqNum(
            final int maxRows, final EdDcIndvDisqPenaltiesCargo cargo)
            throws GenericRunTimeException {
        EdDcIndvDisqPenaltiesCargo[] colrows = null;
        try {
            // The source code is fixed to NN, so only non-cooperation rows from that source match
            // the individual and sequence number.
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("INDV_ID", cargo.getIndvId());
            map.put("NON_COOP_SEQ_NUM", cargo.getNonCoopSeqNum());
            map.put("NON_COOP_SRC_CD", "NN");
            colrows = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    public EdDcIndvDisqPenaltiesCargo[] findByNonCoopSeqNumForPenalty(final int maxRows, final EdDcIndvDisqPenaltiesCargo cargo)
            throws GenericRunTimeException {
        EdDcIndvDisqPenaltiesCargo[] colrows = null;
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Same two criteria as the overload below, without a source-code filter. The
            // compile-time type of the argument decides which overload runs.
            map.put("INDV_ID", cargo.getIndvId());
            map.put("NON_COOP_SEQ_NUM", cargo.getNonCoopSeqNum());
            colrows = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    public EdDcIndvDisqPenaltiesCargo[] findByNonCoopSeqNumForPenalty(final int maxRows, final EdDcIndvDisqPenaltiesCustomCargo cargo)
            throws GenericRunTimeException {
        EdDcIndvDisqPenaltiesCargo[] colrows = null;
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // This overload takes the custom cargo type but reads the same two values, individual
            // and non-cooperation sequence number, and returns the same rows.
            map.put("INDV_ID", cargo.getIndvId());
            map.put("NON_COOP_SEQ_NUM", cargo.getNonCoopSeqNum());
            colrows = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    /**
     * Finds the distinct case numbers of current 'RTFR' penalties whose end date
     * lies between the cargo's penalty begin and end dates.
     */
    public EdDcIndvDisqPenaltiesCargo[] findByPenDisEndDt(final int maxRows,
                                                          final EdDcIndvDisqPenaltiesCargo cargo) throws GenericRunTimeException {
        // Returns only case numbers. Each cargo in the result has just its caseNum set, and every
        // other field keeps its default.
        Debug.println(" findByPenDisEndDt  maxRows= " + maxRows + " cargo="
                + cargo);
        List<EdDcIndvDisqPenaltiesCargo> resultList = new ArrayList<EdDcIndvDisqPenaltiesCargo>();

        try {
            StringBuffer customSql = new StringBuffer();
            customSql.append(" SELECT /*+ full(a) parallel(a)*/ ");
            customSql.append(" DISTINCT CASE_NUM ");
            customSql.append("  FROM ED_DC_INDV_DISQ_PENALTIES A ");
            customSql.append(" WHERE A.PEN_DIS_TYPE_CD = 'RTFR' ");
            // Both penalty-end bounds are inclusive and come from the cargo's penalty begin and
            // end dates, not from its effective dates.
            customSql
                    .append("   AND (A.PEN_DIS_END_DT >= "
                            + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPenDisBeginDt())
                            + " AND A.PEN_DIS_END_DT <= "
                            + DateFormatter.getDateForWhereClauseAnsi(cargo
                            .getPenDisEndDt()) + ") ");
            customSql.append("   AND EFF_END_DT IS NULL ");

            SQLCommand command = getSqlCommand(customSql.toString());
            List<Map<String, Object>> results = (ArrayList) command.execute();

            for (Map<String, Object> obj : results) {
                EdDcIndvDisqPenaltiesCargo theObject = new EdDcIndvDisqPenaltiesCargo();
                // CASE_NUM is read through Number, so any numeric type the driver returns works. A
                // null value throws NullPointerException, which is wrapped.
                theObject.setCaseNum(((Number) obj.get("CASE_NUM")).longValue());
                resultList.add(theObject);

            }
            EdDcIndvDisqPenaltiesCargo[] colrows = new EdDcIndvDisqPenaltiesCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    public EdDcIndvDisqPenaltiesCargo[] findByIndividualsInCase(
            final int maxRows, final long[] indvId) throws GenericRunTimeException {
        EdDcIndvDisqPenaltiesCargo[] colrows = null;

        Debug.println("findByIndividualsInCase maxRows= " + maxRows);

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer();
            clause.append(" INDV_ID IN (");
            // Commas go between ids only. The ORDER BY text is appended to the condition, so
            // results are grouped by individual.
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if ((i + 1) != indvId.length) {
                    clause.append(",");
                }
            }
            clause.append(") AND HIST_NAV_IND IN ('S','P') ");
            clause.append(" ORDER BY INDV_ID");
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            colrows = getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }


    public EdDcIndvDisqPenaltiesCargo[] findByEdgNumCaseNum(final int maxRows,
                                                            final EdDcIndvDisqPenaltiesCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByEdgNumCaseNum  maxRows= " + maxRows + " cargo="
                + cargo);
        EdDcIndvDisqPenaltiesCargo[] colrows = null;

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Two column-keyed criteria. Every row of the case with that EDG number is returned,
            // whatever its history indicator or dates.
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_NUM", cargo.getEdgNum());
            colrows = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }


    public EdDcIndvDisqPenaltiesCargo[] findTanfDisqIndv(final int maxRows, final EdDcIndvDisqPenaltiesCargo edDcIndvDisqPenCargo) throws GenericRunTimeException {
        EdDcIndvDisqPenaltiesCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // One date is used for both bounds. The result is the case's TF rows whose penalty
            // period, truncated to whole days, contains the cargo's penalty begin date. trunc
            // drops the time of day, so a penalty that begins later on that same day still
            // matches.
            String paymentBeginDt = DateFormatter.getDateForWhereClauseAnsi(edDcIndvDisqPenCargo
                    .getPenDisBeginDt());
            String whereClause = "CASE_NUM = " + edDcIndvDisqPenCargo.getCaseNum() + " "
                    + " AND PROGRAM_CD = 'TF' " + "AND  trunc(PEN_DIS_BEGIN_DT) <= "
                    + paymentBeginDt + "  and " + "(trunc(PEN_DIS_END_DT) >= "
                    + paymentBeginDt + " or PEN_DIS_END_DT is null)";
            map.put("READY_WHERE_CLAUSE", whereClause);
            colrows = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    public EdDcIndvDisqPenaltiesCargo[] findTANFVQPenalty(
            final int maxRows,
            final EdDcIndvDisqPenaltiesCargo cargo)
            throws GenericRunTimeException {
        Debug.println("findTANFVQPenalty maxRows= " + maxRows + " cargo=" + cargo);
        List<Object> parms = new ArrayList<Object>();
        try {
            // Two placeholders, bound as case number then individual. SEQ_NUM DESC puts the
            // highest sequence number at index 0.
            String sqlString = "Select A.* from ED_DC_INDV_DISQ_PENALTIES A " +
                    "where A.CASE_NUM = ? AND A.INDV_ID = ? AND A.PEN_DIS_TYPE_CD = 'VQ' " +
                    " ORDER BY SEQ_NUM DESC ";

            parms.add(cargo.getCaseNum());
            parms.add(cargo.getIndvId());
            SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
            Collection<Map<String, Object>> results = command.execute();

            List<EdDcIndvDisqPenaltiesCargo> resultList = new ArrayList<EdDcIndvDisqPenaltiesCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            // Each row map is copied into a new cargo in the same way as in findByCaseIndvProgCd.
            for (Map<String, Object> result : results) {
                EdDcIndvDisqPenaltiesCargo newCargo = new EdDcIndvDisqPenaltiesCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo
                        , cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            EdDcIndvDisqPenaltiesCargo[] colrows = new EdDcIndvDisqPenaltiesCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findByCaseIndvInclEmpRec(
            final int maxRows, final Timestamp tsBegDate,
            final Timestamp tsEndDate, final long lCaseNum) throws GenericRunTimeException {
        try {
            StringBuffer SQL = new StringBuffer();
            // This uses the same two-branch window as findByCaseIndvInclPriorRec, written as a
            // comma join with DateFormatter.getDateForWhereClause. It keeps only EMP-group rows.
            // The != 'RE' test also drops rows with a null type code, since NULL comparisons are
            // never true.
            SQL.append("Select A.*, A.ROWID from ED_DC_INDV_DISQ_PENALTIES A,DC_CASE_INDIVIDUAL B Where B.CASE_NUM = ")
                    .append(lCaseNum)
                    .append(" AND A.INDV_ID = B.INDV_ID  ")
                    .append("AND ((A.EFF_BEGIN_DT  <=  ")
                    .append(DateFormatter.getDateForWhereClause(tsBegDate))
                    .append(" AND (A.EFF_END_DT >=  ")
                    .append(DateFormatter.getDateForWhereClause(tsEndDate))
                    .append(" OR A.EFF_END_DT is Null )) ")
                    .append(" OR (A.EFF_BEGIN_DT <= ")
                    .append(DateFormatter.getDateForWhereClause(tsBegDate))
                    .append(" AND A.EFF_END_DT < ")
                    .append(DateFormatter.getDateForWhereClause(tsEndDate))
                    .append(" AND A.HIST_NAV_IND IN ('S', 'P'))) ")
                    .append("AND B.HIST_NAV_IND IN ('S','P') ")
                    .append("AND A.PEN_DIS_GROUP_CD = 'EMP' AND A.PEN_DIS_TYPE_CD != 'RE' ")
                    .append("ORDER BY SEQ_NUM ASC,PEN_DIS_BEGIN_DT DESC");
            List<EdDcIndvDisqPenaltiesCargo> resultList = new ArrayList<EdDcIndvDisqPenaltiesCargo>();
            SQLCommand command = getSqlCommand(SQL.toString());
            List<Map<String, Object>> results = (ArrayList) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Each row map is copied into a new cargo in the same way as in findByCaseIndv.
            for (Map<String, Object> obj : results) {
                EdDcIndvDisqPenaltiesCargo theObject = new EdDcIndvDisqPenaltiesCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject,
                        cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            EdDcIndvDisqPenaltiesCargo[] colrows = new EdDcIndvDisqPenaltiesCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findByIndvIdVQRec(
            final int maxRows, final long lindvId) throws GenericRunTimeException {
        try {
            StringBuffer SQL = new StringBuffer();
            // Keeps the individual's VQ rows with a positive non-cooperation sequence number.
            // EXCUSED_SW != 'Y' also drops rows where the switch is null. The order is ascending
            // SEQ_NUM, then newest begin.
            SQL.append("Select A.*, A.ROWID from ED_DC_INDV_DISQ_PENALTIES A Where A.INDV_ID = "
                    + lindvId + " AND A.PEN_DIS_TYPE_CD = 'VQ' AND A.NON_COOP_SEQ_NUM > 0 AND A.EXCUSED_SW != 'Y' "
                    + "ORDER BY SEQ_NUM ASC,PEN_DIS_BEGIN_DT DESC");

            List<EdDcIndvDisqPenaltiesCargo> resultList = new ArrayList<EdDcIndvDisqPenaltiesCargo>();
            SQLCommand command = getSqlCommand(SQL.toString());
            List<Map<String, Object>> results = (ArrayList) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdDcIndvDisqPenaltiesCargo theObject = new EdDcIndvDisqPenaltiesCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject,
                        cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            EdDcIndvDisqPenaltiesCargo[] colrows = new EdDcIndvDisqPenaltiesCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findByCaseIndvPenalty(final int maxRows,
                                                              final EdDcIndvDisqPenaltiesCargo cargo) throws GenericRunTimeException {
        try {
            // Compares penalty dates using getDateForWhereClause. Both ends are inclusive: the
            // penalty begins on or before the cargo's begin date and ends on or after the cargo's
            // end date, or is open-ended. This differs from the strict end test in
            // findByIndvPenalty.
            String WHERE_SQL = " PEN_DIS_TYPE_CD = '"
                    + escapeQuotes(cargo.getPenDisTypeCd()) + "' AND  INDV_ID = "
                    + cargo.getIndvId() + "  AND  PROGRAM_CD = '"
                    + escapeQuotes(cargo.getProgramCd()) + "'  AND  CASE_NUM = '"
                    + cargo.getCaseNum() + "'   AND hist_nav_ind in ('S','P') "
                    + "AND  PEN_DIS_BEGIN_DT <= "
                    + DateFormatter.getDateForWhereClause(cargo.getPenDisBeginDt())
                    + "  AND (PEN_DIS_END_DT IS NULL  OR PEN_DIS_END_DT >= "
                    + DateFormatter.getDateForWhereClause(cargo.getPenDisEndDt())
                    + " )";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", WHERE_SQL);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds the non-excused SNAP ('FS') penalty records of the case.
     */

    public EdDcIndvDisqPenaltiesCargo[] findByCaseNumforSnapPenalties(
            final int maxRows, final EdDcIndvDisqPenaltiesCargo cargo)
            throws GenericRunTimeException {
        Debug.println(" findByEdgNumCaseNum  maxRows= " + maxRows + " cargo="
                + cargo);
        EdDcIndvDisqPenaltiesCargo[] colrows = null;

        try {
            // EXCUSED_SW must equal 'N' exactly, so rows with a null switch are left out. No
            // history or date condition is applied.
            String WHERE_SQL = " CASE_NUM = "
                    + cargo.getCaseNum()
                    + "  AND  PROGRAM_CD = 'FS' "
                    + "  AND  EXCUSED_SW = 'N' ";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", WHERE_SQL);
            colrows = getReturnCargo(map);
        } catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    public EdDcIndvDisqPenaltiesCargo[] findByIndvIdHistoricPenalties(final int maxRows,
                                                                      final EdDcIndvDisqPenaltiesCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByEdgNumCaseNum  maxRows= " + maxRows + " cargo=" + cargo);
        EdDcIndvDisqPenaltiesCargo[] colrows = null;
        try {
            // The outer parentheses keep the OR inside the type test. Without them, any RE row of
            // any individual or case would match. Within the individual's FS rows on the case, RE
            // rows are kept, and VQ rows only when their sequence number is zero.
            String WHERE_SQL = " INDV_ID = " + cargo.getIndvId()
                    + " AND CASE_NUM = " + cargo.getCaseNum()
                    + " AND  PROGRAM_CD = 'FS' "
                    + " AND  (PEN_DIS_TYPE_CD = 'RE' OR (PEN_DIS_TYPE_CD = 'VQ' AND NON_COOP_SEQ_NUM = 0)) ";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", WHERE_SQL);
            colrows = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    public EdDcIndvDisqPenaltiesCargo[] findByIndvKey(final int maxRows,
                                                      final EdDcIndvDisqPenaltiesCargo cargo) throws GenericRunTimeException {
        try {
            // Six keys must match: type, individual, program, indicator, level and non-cooperation
            // sequence number, among rows with HIST_NAV_IND S or P. The level is written inside
            // quotes.
            String WHERE_SQL = "  PEN_DIS_TYPE_CD = '"
                    + escapeQuotes(cargo.getPenDisTypeCd()) + "' AND  INDV_ID = "
                    + cargo.getIndvId() + " AND  " + "PROGRAM_CD = '"
                    + escapeQuotes(cargo.getProgramCd()) + "' AND  PEN_DIS_IND = '"
                    + escapeQuotes(cargo.getPenDisInd()) + "' AND PEN_DIS_LEVEL_NUM = '"
                    + cargo.getPenDisLevelNum()
                    + "' AND HIST_NAV_IND in ('S','P') AND NON_COOP_SEQ_NUM = " + cargo.getNonCoopSeqNum();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", WHERE_SQL);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findByCaseProgCdTanfEpDueDt(
            final int maxRows, final long lCaseNum) throws GenericRunTimeException {
        try {
            // One placeholder, for the case number. Only TF rows with a due date come back,
            // earliest due date first.
            String sqlString = "Select A.*, A.rowid from "
                    + "ED_DC_INDV_DISQ_PENALTIES A, DC_CASE_INDIVIDUAL B Where B.CASE_NUM = ?"
                    + " AND A.INDV_ID = B.INDV_ID AND A.PROGRAM_CD = 'TF'"
                    + "AND A.TANF_EP_DUE_DT is not null"
                    + " AND B.HIST_NAV_IND IN ('S','P') ORDER BY A.TANF_EP_DUE_DT ";

            List<Object> parms = new ArrayList<Object>();
            parms.add(lCaseNum);
            SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
            Collection<Map<String, Object>> results = command.execute();

            List<EdDcIndvDisqPenaltiesCargo> resultList = new ArrayList<EdDcIndvDisqPenaltiesCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            // Each row map is copied into a new cargo in the same way as in findByCaseIndvProgCd.
            for (Map<String, Object> result : results) {
                EdDcIndvDisqPenaltiesCargo newCargo = new EdDcIndvDisqPenaltiesCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo
                        , cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            EdDcIndvDisqPenaltiesCargo[] colrows = new EdDcIndvDisqPenaltiesCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    public EdDcIndvDisqPenaltiesCargo[] findByCaseIndvBeginDtSeqNum(
            final int maxRows, final EdDcIndvDisqPenaltiesCargo cargo)
            throws GenericRunTimeException {
        Debug.println(" findByCaseIndvBeginDtSeqNum  maxRows= "
                + maxRows + " cargo=" + cargo);
        EdDcIndvDisqPenaltiesCargo[] colrows = null;

        try {
            Map<String, Object> map = new HashMap<String, Object>();

            // Five column-keyed criteria, including the non-cooperation begin date. The next
            // finder uses the same keys without that date.
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("INDV_ID", cargo.getIndvId());
            map.put("NON_COOP_BEGIN_DT", cargo.getNonCoopBeginDt());
            map.put("PEN_DIS_TYPE_CD", cargo.getPenDisTypeCd());
            map.put("NON_COOP_SEQ_NUM", cargo.getNonCoopSeqNum());

            colrows = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    public EdDcIndvDisqPenaltiesCargo[] findByCaseIndvSeqNum(
            final int maxRows, final EdDcIndvDisqPenaltiesCargo cargo)
            throws GenericRunTimeException {
        Debug.println(" findByCaseIndvBeginDtSeqNum  maxRows= "
                + maxRows + " cargo=" + cargo);
        EdDcIndvDisqPenaltiesCargo[] colrows = null;

        try {
            Map<String, Object> map = new HashMap<String, Object>();

            // Same keys as findByCaseIndvBeginDtSeqNum minus the non-cooperation begin date, so
            // rows with any begin date for that sequence number match.
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("INDV_ID", cargo.getIndvId());
            map.put("PEN_DIS_TYPE_CD", cargo.getPenDisTypeCd());
            map.put("NON_COOP_SEQ_NUM", cargo.getNonCoopSeqNum());
            colrows = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    public EdDcIndvDisqPenaltiesCargo[] findByCaseIndvPenDisGrpCdBegDtEndDt(
            final int maxRows,
            final EdDcIndvDisqPenaltiesCargo cargo)
            throws GenericRunTimeException {
        try {
            StringBuffer SQL = new StringBuffer();
            // Here the penalty period must lie inside the cargo's effective window: it begins on
            // or after getEffBeginDt and ends on or before getEffEndDt, or has no end. For
            // example, with a window from day 1 to day 31, a penalty from day 5 to day 20 matches,
            // and one beginning on day 0 does not.
            SQL.append("Select * from ED_DC_INDV_DISQ_PENALTIES Where CASE_NUM = "
                    + cargo.getCaseNum() + " AND (PEN_DIS_BEGIN_DT  >=  "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
                    + " ) AND (PEN_DIS_END_DT IS NULL  OR PEN_DIS_END_DT <= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())
                    + " ) AND HIST_NAV_IND IN ('S', 'P') ");
            List<EdDcIndvDisqPenaltiesCargo> resultList = new ArrayList<EdDcIndvDisqPenaltiesCargo>();
            SQLCommand command = getSqlCommand(SQL.toString());
            List<Map<String, Object>> results = (ArrayList) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                EdDcIndvDisqPenaltiesCargo theObject = new EdDcIndvDisqPenaltiesCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject,
                        cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            EdDcIndvDisqPenaltiesCargo[] colrows = new EdDcIndvDisqPenaltiesCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            // The log runs after mapping and prints the SQL, so it appears only when the query
            // succeeded.
            Debug.println(" findByCaseIndvPenDisGrpCdBegDtEndDt  maxRows= "
                    + maxRows + " cargo=" + cargo + " sql =" + SQL.toString());
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds the records of the case with HIST_NAV_IND 'S' or 'P', ordered by individual.
     */

    public EdDcIndvDisqPenaltiesCargo[] findByCaseNum(final int maxRows, final long caseNum)
            throws GenericRunTimeException {
        Debug.println("findByCaseNum maxRows= " + maxRows);
        EdDcIndvDisqPenaltiesCargo[] colrows = null;

        try {
            Map<String, Object> map = new HashMap<String, Object>();

            StringBuffer clause = new StringBuffer();
            // Returns the case's rows with HIST_NAV_IND S or P, ordered by individual through
            // ORDER BY text appended to the condition.
            clause.append(" CASE_NUM =" + caseNum);
            clause.append(" AND HIST_NAV_IND IN ('S','P') ");
            clause.append(" ORDER BY INDV_ID");
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            colrows = getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    public EdDcIndvDisqPenaltiesCargo[] findByCaseIndvIdEdgNum(
            final int maxRows, final List indvIds, final List edgNums)
            throws GenericRunTimeException {
        Debug.println("findByCaseIndvIdEdgNum maxRows= " + maxRows);
        EdDcIndvDisqPenaltiesCargo[] colrows = null;
        String whereClause = null;

        try {
            whereClause = " INDV_ID IN ( ";

            // String.valueOf, trim and parseLong accept Long, Integer or numeric strings alike. A
            // non-numeric element throws NumberFormatException, which is wrapped.
            for (Object indvId : indvIds) {
                whereClause += Long.parseLong(String.valueOf(indvId).trim()) + ",";
            }

            // drop the trailing comma
            whereClause = whereClause.substring(0, whereClause.length() - 1);
            whereClause += " )" + "AND EDG_NUM IN( ";

            for (Object edgNum : edgNums) {
                whereClause += Long.parseLong(String.valueOf(edgNum).trim()) + ",";
            }

            whereClause = whereClause.substring(0, whereClause.length() - 1);
            whereClause += " )";

            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);

            // Calls getAll and copies the result itself, which has the same effect as
            // getReturnCargo.
            Collection<EdDcIndvDisqPenaltiesCargo> coll = getAll(map);
            colrows = new EdDcIndvDisqPenaltiesCargo[coll.size()];
            coll.toArray(colrows);
        } catch (Exception e) {
            Debug.println("Exception in findByCaseIndvIdEdgNum ::" + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    public EdDcIndvDisqPenaltiesCargo[] findSNAPDisqIndv(final int maxRows, final EdDcIndvDisqPenaltiesCargo edDcIndvDisqPenCargo)
            throws GenericRunTimeException {
        EdDcIndvDisqPenaltiesCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // The program code comes from the cargo. The newest created rows come first, and among
            // rows created at the same time, the highest level comes first.
            String whereClause = "CASE_NUM = " + edDcIndvDisqPenCargo.getCaseNum() + " "
                    + " AND PROGRAM_CD ='" + escapeQuotes(edDcIndvDisqPenCargo.getProgramCd()) + "'" +
                    " AND HIST_NAV_IND IN ('S','P') "
                    + " ORDER BY CREATE_DT desc,PEN_DIS_LEVEL_NUM desc";
            map.put("READY_WHERE_CLAUSE", whereClause);
            colrows = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    public EdDcIndvDisqPenaltiesCargo[] findByEdgNumCaseNumIndvIdTF(final int maxRows,
                                                                    final EdDcIndvDisqPenaltiesCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByEdgNumCaseNumIndvIdTF  maxRows= " + maxRows + " cargo="
                + cargo);
        EdDcIndvDisqPenaltiesCargo[] colrows = null;

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Four column-keyed criteria. The program code is read from the cargo, not fixed to
            // TF.
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_NUM", cargo.getEdgNum());
            map.put("INDV_ID", cargo.getIndvId());
            map.put("PROGRAM_CD", cargo.getProgramCd());
            colrows = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    public EdDcIndvDisqPenaltiesCargo[] findForMaxPenDisLevelNum(
            final int maxRows, final long indvId, final long caseNum)
            throws GenericRunTimeException {
        EdDcIndvDisqPenaltiesCargo[] cargoArray = null;

        try {
            ArrayList<Object> params = new ArrayList<Object>();
            // Each column is aliased to its name without underscores. getCargoArray receives those
            // aliases as result names, so a column added here needs the same alias style. The
            // highest level comes first, so index 0 holds the maximum.
            StringBuffer sqlString = new StringBuffer("select " + " INDV_ID AS INDVID, PEN_DIS_IND AS PENDISIND, PEN_DIS_TYPE_CD AS PENDISTYPECD, PROGRAM_CD AS PROGRAMCD, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, PEN_DIS_GROUP_CD AS PENDISGROUPCD, PEN_DIS_LEVEL_NUM AS PENDISLEVELNUM, PEN_DIS_BEGIN_DT AS PENDISBEGINDT, PEN_DIS_END_DT AS PENDISENDDT, PEN_DIS_MIN_PRD_END_DT AS PENDISMINPRDENDDT, PEN_DIS_RSC_TFR_AMT AS PENDISRSCTFRAMT, PEN_DIS_RSC_LMT_AMT AS PENDISRSCLMTAMT, PEN_DIS_CNTBL_RSC_AMT AS PENDISCNTBLRSCAMT, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, ARCHIVE_DT AS ARCHIVEDT, NON_COOP_BEGIN_DT AS NONCOOPBEGINDT, COOP_DT AS COOPDT, NON_COOP_SEQ_NUM AS NONCOOPSEQNUM, SEQ_NUM AS SEQNUM, REASON_FOR_NON_COOP AS REASONFORNONCOOP, EXCUSE_OFFER_STATUS_CD AS EXCUSEOFFERSTATUSCD, EXCUSED_SW AS EXCUSEDSW, EXCUSE_OFFER_DT AS EXCUSEOFFERDT, DHS_754_SIGNED_DT AS DHS754SIGNEDDT, FORM_2444_SENT_DT AS FORM2444SENTDT, TRIAGE_APP_DT AS TRIAGEAPPDT, GOOD_CAUSE_SW AS GOODCAUSESW, NON_COOP_SRC_CD AS NONCOOPSRCCD, PENALTY_ESTABLISHED_DT AS PENALTYESTABLISHEDDT, SANCTION_NUM AS SANCTIONNUM, " +
                    "rowid from ED_DC_INDV_DISQ_PENALTIES WHERE INDV_ID = ? " +
                    "AND CASE_NUM = ? " +
                    "AND EFF_END_DT IS NULL  AND HIST_NAV_IND IN ('S', 'P') " +
                    "ORDER BY PEN_DIS_LEVEL_NUM DESC");
            // The parameters are bound in placeholder order: individual, then case.
            params.add(indvId);
            params.add(caseNum);
            cargoArray = getCargoArray(sqlString
                    .toString(), params, EdDcIndvDisqPenaltiesCargo.class);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return cargoArray;
    }

    public EdDcIndvDisqPenaltiesCargo[] findByCaseEdgProgramCd(final int maxRows,
                                                               final EdDcIndvDisqPenaltiesCargo cargo)
            throws GenericRunTimeException {
        EdDcIndvDisqPenaltiesCargo[] colrows = null;
        try {
            // The program is fixed to MA. Case, EDG number and individual come from the cargo.
            String whereClause = " CASE_NUM = " + cargo.getCaseNum()
                    + " AND EDG_NUM = " + cargo.getEdgNum() + " AND INDV_ID = " +
                    cargo.getIndvId() + " AND PROGRAM_CD = 'MA'";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            colrows = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    /**
     * Find for Individual and Penalities data for HIST_NAV_IND 'S','P'
     */
    public EdDcIndvDisqPenaltiesCargo[] findByIndvIdForET(final int maxRows,
                                                          final EdDcIndvDisqPenaltiesCargo cargo)
            throws GenericRunTimeException {
        try {
            StringBuffer SQL = new StringBuffer();
            // Joins each penalty row to every eligibility row with the same EDG number and keeps
            // only those where DELETE_SW is 'N'. Results are restricted to JOBS rows for the
            // cargo's individual, case and non-cooperation sequence number. The newest created
            // comes first, then the highest level.
            SQL.append("Select * From Ed_Dc_Indv_Disq_Penalties A "
                    + "Join Ed_Eligibility B On A.Edg_Num=B.Edg_Num " + "WHERE INDV_ID = "
                    + cargo.getIndvId() + " AND A.CASE_NUM = "
                    + cargo.getCaseNum() + " "
                    + "AND A.NON_COOP_SEQ_NUM = " + cargo.getNonCoopSeqNum() + " " +
                    "AND pen_dis_type_cd = 'JOBS' AND HIST_NAV_IND IN ('S', 'P') " +
                    "AND B.DELETE_SW = 'N' " +
                    "ORDER BY A.CREATE_DT DESC, A.PEN_DIS_LEVEL_NUM DESC");
            List<EdDcIndvDisqPenaltiesCargo> resultList = new ArrayList<EdDcIndvDisqPenaltiesCargo>();
            SQLCommand command = getSqlCommand(SQL.toString());
            List<Map<String, Object>> results = (ArrayList) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            // Each row map is copied into a new cargo in the same way as in findByCaseIndv.
            for (Map<String, Object> obj : results) {
                EdDcIndvDisqPenaltiesCargo theObject = new EdDcIndvDisqPenaltiesCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject,
                        cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }
            EdDcIndvDisqPenaltiesCargo[] colrows = new EdDcIndvDisqPenaltiesCargo[resultList
                    .size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findPenaltyMonthByCaseNumTF(final int maxRows,
                                                                    final EdDcIndvDisqPenaltiesCargo edDcIndvDisqPenCargo) throws GenericRunTimeException {
        EdDcIndvDisqPenaltiesCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Returns the TF rows of the case and EDG number whose type and group are both JOBS.
            // No date or history condition is applied.
            String whereClause = "CASE_NUM = " + edDcIndvDisqPenCargo.getCaseNum() + " AND EDG_NUM = " + edDcIndvDisqPenCargo.getEdgNum() +
                    " AND PROGRAM_CD = 'TF' AND " +
                    " PEN_DIS_TYPE_CD = 'JOBS' AND " +
                    " PEN_DIS_GROUP_CD = 'JOBS'";
            map.put("READY_WHERE_CLAUSE", whereClause);
            colrows = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    public EdDcIndvDisqPenaltiesCargo[] findIpvByIndvID(final int maxRows, final String indvIdList, final String asOfDate) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // The id text goes through numericIdList, so it is rebuilt from parsed longs before
            // entering the IN list. Only IPV rows of the three listed programs with no effective
            // end date are kept.
            String whereClause = "INDV_ID IN (" + numericIdList(indvIdList) + ") " +
                    " AND HIST_NAV_IND in ('S','P') " +
                    " AND (PROGRAM_CD = 'TF' OR PROGRAM_CD = 'CD' OR PROGRAM_CD = 'FS')" +
                    " AND  PEN_DIS_GROUP_CD = 'IPV' " +
                    " AND EFF_END_DT IS NULL";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] getNDHCMNN22triggers(final int maxRows, final String asOfDate) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Matches rows created or updated on the given day. to_date with one argument uses the
            // session's default date format, so asOfDate must be written in that format. Both
            // penalty dates must be present, and the row must have no effective end date.
            String whereClause = "(Trunc(create_dt) = Trunc(to_date('" + escapeQuotes(asOfDate) + "')) OR Trunc(update_dt) = Trunc(to_date('" + escapeQuotes(asOfDate) +
                    "'))) " + " AND HIST_NAV_IND IN ('S', 'P') " +
                    " AND  EFF_END_DT IS NULL "
                    + " AND (PROGRAM_CD = 'TF' OR PROGRAM_CD = 'CD' OR PROGRAM_CD = 'FS') "
                    + " AND PEN_DIS_BEGIN_DT IS NOT NULL  AND PEN_DIS_END_DT IS NOT NULL "
                    + " AND  PEN_DIS_GROUP_CD = 'IPV'";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findIPVbyCaseNumIndvIdProg(final int maxRows,
                                                                   final List args)
            throws GenericRunTimeException {
        // The list is read by position: individual, case and sequence number as Longs, then the
        // program code. These casts run before the try, so bad elements reach the caller
        // unwrapped.
        long indivId = ((Long) args.get(0)).longValue();
        long caseNum = ((Long) args.get(1)).longValue();
        long seqNum = ((Long) args.get(2)).longValue();
        String progCd = (String) args.get(3);
        EdDcIndvDisqPenaltiesCargo[] colrows = null;

        try {
            // Returns only rows with no effective end date. No group code is tested, so any row of
            // that program and sequence number matches.
            String WHERE_SQL = " INDV_ID = " + indivId
                    + " AND CASE_NUM = " + caseNum + "  AND PROGRAM_CD = '"
                    + escapeQuotes(progCd) + "' AND NON_COOP_SEQ_NUM =" + seqNum + " AND  EFF_END_DT IS NULL ";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", WHERE_SQL);
            colrows = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    public EdDcIndvDisqPenaltiesCargo[] findIPVbyIndvIdNonCoopSeqProg(final int maxRows,
                                                                      final List args)
            throws GenericRunTimeException {
        // The list is read by position: individual and sequence number as Longs, then the program
        // code. These casts also run outside the try.
        long indivId = ((Long) args.get(0)).longValue();

        long seqNum = ((Long) args.get(1)).longValue();
        String progCd = (String) args.get(2);
        EdDcIndvDisqPenaltiesCargo[] colrows = null;

        try {
            // No effective-date condition is applied here, so ended versions of the record are
            // returned along with current ones.
            String WHERE_SQL = " INDV_ID = " + indivId
                    + "  AND PROGRAM_CD = '" + escapeQuotes(progCd) + "' AND NON_COOP_SEQ_NUM =" + seqNum;
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", WHERE_SQL);
            colrows = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    /* Trigger NDTNFN116: current TANF JOBS penalties created on the given date. */
    public EdDcIndvDisqPenaltiesCargo[] getNDTNFN116triggers(final int maxRows, final String asOfDate) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Only the creation day is checked, unlike getNDHCMNN22triggers, which also accepts
            // the update day. asOfDate is read with the session default date format.
            String whereClause = "Trunc(create_dt) = Trunc(to_date('" + escapeQuotes(asOfDate) + "'))" + " AND HIST_NAV_IND IN ('S', 'P')" +
                    " AND  EFF_END_DT IS NULL"
                    + " AND PROGRAM_CD = 'TF'"
                    + " AND  PEN_DIS_GROUP_CD = 'EMP'"
                    + " AND PEN_DIS_TYPE_CD='JOBS'";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findByCaseIndvInclPriorRecNew(
            final int maxRows, final Timestamp tsBegDate,
            final Timestamp tsEndDate, final String indvIdList) throws GenericRunTimeException {
        try {
            StringBuffer SQL = new StringBuffer();
            // Starts from a list of individual ids instead of a case. numericIdList rebuilds them,
            // and the join to DC_CASE_INDIVIDUAL keeps only individuals with a case-individual row
            // flagged S or P. The A.HIST_NAV_IND test applies to both branches, and IPV rows are
            // not excluded, unlike findByCaseIndvInclPriorRec.
            SQL.append("Select A.*, A.ROWID from ED_DC_INDV_DISQ_PENALTIES A inner join DC_CASE_INDIVIDUAL B on  A.INDV_ID = B.INDV_ID Where B.INDV_ID IN (")
                    .append(numericIdList(indvIdList))
                    .append(") ")
                    .append(" AND ((A.EFF_BEGIN_DT  <=  ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(tsBegDate))
                    .append(" AND (A.EFF_END_DT >=  ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(tsEndDate))
                    .append(" OR A.EFF_END_DT is Null )) ")
                    .append(" OR (A.EFF_BEGIN_DT <= ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(tsBegDate))
                    .append(" AND A.EFF_END_DT < ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(tsEndDate))
                    .append(" AND A.HIST_NAV_IND IN ('S', 'P'))) ")
                    .append("AND B.HIST_NAV_IND IN ('S','P') ")
                    .append("AND A.HIST_NAV_IND IN ('S','P') ")
                    .append("ORDER BY SEQ_NUM ASC,PEN_DIS_BEGIN_DT DESC");
            List<EdDcIndvDisqPenaltiesCargo> resultList = new ArrayList<EdDcIndvDisqPenaltiesCargo>();
            SQLCommand command = getSqlCommand(SQL.toString());
            List<Map<String, Object>> results = (ArrayList) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            // Each row map is copied into a new cargo in the same way as in findByCaseIndv.
            for (Map<String, Object> obj : results) {
                EdDcIndvDisqPenaltiesCargo theObject = new EdDcIndvDisqPenaltiesCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);

                populator.execute();
                resultList.add(theObject);
            }

            EdDcIndvDisqPenaltiesCargo[] colrows = new EdDcIndvDisqPenaltiesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findByIndvPrimaryKeyNew(final int maxRows,
                                                                final EdDcIndvDisqPenaltiesCargo cargo)
            throws GenericRunTimeException {

        try {
            // This uses the keys of findByIndvPrimaryKey without the SEQ_NUM test, so every
            // sequence number of the record comes back.
            String WHERE_SQL = "  PEN_DIS_TYPE_CD = '"
                    + escapeQuotes(cargo.getPenDisTypeCd()) + "' AND  INDV_ID = "
                    + cargo.getIndvId() + " AND  " + "PROGRAM_CD = '"
                    + escapeQuotes(cargo.getProgramCd()) + "' AND  PEN_DIS_IND = '"
                    + escapeQuotes(cargo.getPenDisInd()) + "'  AND HIST_NAV_IND in ('S','P') ";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", WHERE_SQL);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public EdDcIndvDisqPenaltiesCargo[] findtransferAssets(
            final int maxRows, final long caseNum, String programCd)
            throws GenericRunTimeException {
        EdDcIndvDisqPenaltiesCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Builds the same condition and order as findSNAPDisqIndv, but takes the case number
            // and program code as arguments.
            String whereClause = "CASE_NUM = " + caseNum + " "
                    + " AND PROGRAM_CD ='" + escapeQuotes(programCd) + "'" +
                    " AND HIST_NAV_IND IN ('S','P')"
                    + " ORDER BY CREATE_DT desc,PEN_DIS_LEVEL_NUM desc";
            map.put("READY_WHERE_CLAUSE", whereClause);
            colrows = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    public EdDcIndvDisqPenaltiesCargo[] findForCaseNumPenGroupCd(
            final int maxRows, final long caseNum, String penGroupCd) throws GenericRunTimeException {
        EdDcIndvDisqPenaltiesCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // Returns the case's rows of one group code with HIST_NAV_IND S or P, in whatever
            // order getAll produces.
            String whereClause = "CASE_NUM = " + caseNum + " "
                    + " AND PEN_DIS_GROUP_CD ='" + escapeQuotes(penGroupCd) + "'" +
                    " AND HIST_NAV_IND IN ('S','P')";
            map.put("READY_WHERE_CLAUSE", whereClause);
            colrows = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        return colrows;
    }

    // Finds the penalty records of the case for the given program code
    public EdDcIndvDisqPenaltiesCargo[] findPenaltyCargosByprogramCd(
            final int maxRows, final long caseNum, String programCd) throws GenericRunTimeException {
        EdDcIndvDisqPenaltiesCargo[] colrows = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // The sort is ascending, so the oldest created and lowest level come first. This is
            // the reverse of findtransferAssets.
            String whereClause = "CASE_NUM = " + caseNum + " "
                    + " AND PROGRAM_CD ='" + escapeQuotes(programCd) + "'" +
                    " AND HIST_NAV_IND IN ('S','P')"
                    + " ORDER BY CREATE_DT,PEN_DIS_LEVEL_NUM";
            map.put("READY_WHERE_CLAUSE", whereClause);
            colrows = getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    }

    /**
     * Rows where CASE_NUM = ? and EDG_NUM = ? (values: caseNum, edgNum; the table has no EDG_TRACE_ID column).
     */
    public EdDcIndvDisqPenaltiesCargo[] findByEdgTraceId(final int maxRows, final EdDcIndvDisqPenaltiesCargo cargo)
            throws GenericRunTimeException {
        try {
            // The question marks are bound in argument order, case number then EDG number. Only
            // CheckedApplicationException is wrapped, so runtime exceptions from findWhere reach
            // the caller unchanged.
            return findWhere("CASE_NUM = ? AND EDG_NUM = ? ORDER BY INDV_ID, EFF_BEGIN_DT", cargo.getCaseNum(), cargo.getEdgNum());
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The case's current penalties of the eligibility's program, latest first, as findSNAPDisqIndv: CASE_NUM and
     * PROGRAM_CD of the eligibility cargo, HIST_NAV_IND IN ('S', 'P') (values: caseNum, programCd of the eligibility).
     */
    public EdDcIndvDisqPenaltiesCargo[] findSANFDisqIndv(final int maxRows, final EdEligibilityCargo edEligibilityCargo)
            throws GenericRunTimeException {
        // findSNAPDisqIndv reads only the case number and program code, so a fresh penalty cargo
        // carrying those two values is enough. Exceptions arrive already wrapped by that method.
        EdDcIndvDisqPenaltiesCargo cargo = new EdDcIndvDisqPenaltiesCargo();
        cargo.setCaseNum(edEligibilityCargo.getCaseNum());
        cargo.setProgramCd(edEligibilityCargo.getProgramCd());
        return findSNAPDisqIndv(maxRows, cargo);
    }

    /**
     * The TANF JOBS penalties of the case's EDG, as findPenaltyMonthByCaseNumTF: CASE_NUM, EDG_NUM, PROGRAM_CD = 'TF',
     * PEN_DIS_TYPE_CD and PEN_DIS_GROUP_CD = 'JOBS' (values: case number, EDG number).
     */
    public EdDcIndvDisqPenaltiesCargo[] getTFJobsSantionsPenaltyMonth(final int maxRows, final Long caseNum, final Long edgNum)
            throws GenericRunTimeException {
        // Unboxing happens here, before any query, so a null caseNum or edgNum throws
        // NullPointerException directly to the caller.
        EdDcIndvDisqPenaltiesCargo cargo = new EdDcIndvDisqPenaltiesCargo();
        cargo.setCaseNum(caseNum.longValue());
        cargo.setEdgNum(edgNum.longValue());
        return findPenaltyMonthByCaseNumTF(maxRows, cargo);
    }
}
