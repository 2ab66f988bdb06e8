/*
 * Reads activity schedule rows from DC_ACTIVITY_SCHEDULE and, on request, from its audit table,
 * and returns them as DcActivityScheduleCargo arrays. Most finders either build a WHERE text that
 * goes to the inherited getAll under the READY_WHERE_CLAUSE map key, or build a full SELECT run
 * through an SQLCommand whose result maps are copied into fresh cargos by an ObjectPopulator with
 * a CargoPropertyMapper. Finders that take a List read their arguments from fixed indexes. Those
 * with a void flag add rows from the audit DAO that HistoryPersisterHelper finds. Most failures
 * are rethrown as GenericRunTimeException, and one method issues a sequence number instead of
 * querying.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcActivityScheduleCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcActivityScheduleGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.Sequence;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Only adds finders; the queries lean on members inherited from DcActivityScheduleGenDAO: getAll,
 * findWhere, getCargoArray, getSqlCommand, getSqlCommandForUpdate and getDataSource. No method
 * keeps state between calls, so each call builds its own clause, map and parameter list.
 */
public class DcActivityScheduleDAO extends DcActivityScheduleGenDAO {
    /**
     * Column list of the audit table DC_ACTIVITY_SCHEDULE_A, including rowid and the AUDIT_USER_ID
     * and AUDIT_DT columns; the audit query in findByNextRecord spells out the same columns
     * inline, without aliases.
     */
    private static final String SELECT_SQL_A = "SELECT EFF_BEGIN_DT ,"
            + "UNIQUE_TRANS_ID ," + "INDV_ID ," + "HIST_NAV_IND ,"
            + "UPDATE_DT ," + "ACTIVITY_SCHEDULE_WEEK_DAY ,"
            + "AUDIT_USER_ID ," + "CREATE_USER_ID ," + "ARCHIVE_DT ,"
            + "EFF_END_DT ," + "CREATE_DT ," + "AUDIT_DT ,"
            + "ACTIVITY_SCHEDULE_WEEK_CD ," + "HISTORY_SEQ ," + "rowid ,"
            + "CASE_NUM ," + "UPDATE_USER_ID ," + "TOTAL_WEEK_HOURS,SEQ_NUM "
            + " FROM DC_ACTIVITY_SCHEDULE_A";

    /**
     * Arguments come from fixed positions of list: 0 is a Long[] of individual ids and may be
     * null; 1 and 2 are the from and to Timestamps, and either may be null; 3 is a Boolean that
     * decides whether audit rows are added. These casts and the unboxing of position 3 run before
     * the try block, so a null flag or a wrong type escapes as a NullPointerException or
     * ClassCastException instead of a GenericRunTimeException.
     */
    public DcActivityScheduleCargo[] findByHistory(int maxRows, List list)
            throws GenericRunTimeException {

        Collection<DcActivityScheduleCargo> coll = null;
        Long[] indivId = (Long[]) list.get(0);
        Timestamp fromDt = null;
        Timestamp toDt = null;

        FwCalendar calendar = gov.lanvotro.nextgen.framework.util.FwCalendar
                .getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();

        if (list.get(1) != null) {
            fromDt = (Timestamp) list.get(1);
        }

        if (list.get(2) != null) {
            toDt = (Timestamp) list.get(2);
        }

        boolean voidSw = ((Boolean) list.get(3)).booleanValue();
        try {

            StringBuffer clause = new StringBuffer();
            String whereClause = null;

            // select specific Individuals records.
            clause.append(" ");
            clause.append("INDV_ID IN (");

            // With a null array, len stays 0, so nothing is appended between the parentheses and
            // the clause carries an empty IN list.
            int len = 0;
            if (indivId != null) {
                len = indivId.length;
            }

            // Ids are written as literal numbers with a comma after every element but the last:
            // ids 5 and 9 give INDV_ID IN (5,9).
            for (int i = 0; i < len; i++) {
                clause.append(indivId[i].longValue());
                if ((i + 1) != indivId.length) {
                    clause.append(",");
                }
            }
            // select records between From and To dates
            clause.append(")");
            // With a to date, the range runs through the to date, from the from date when one is
            // given, both inclusive. With only a from date, it ends at the current time taken
            // above. With neither, no date filter is added.
            if (toDt != null) {
                // Each Timestamp goes through String.valueOf, which gives the yyyy-mm-dd
                // hh:mm:ss.fffffffff form, before DateFormatter turns it into an SQL date literal.
                // The ternary drops the lower bound when fromDt is null, which leaves only
                // EFF_BEGIN_DT <= the to date.
                clause.append(" AND (" + (fromDt != null ? "EFF_BEGIN_DT >= "
                        + DateFormatter.getDateForWhereClauseAnsi(
                        String.valueOf(fromDt)) + " AND " : "")
                        + "EFF_BEGIN_DT <= "
                        + DateFormatter.getDateForWhereClauseAnsi(
                        String.valueOf(toDt)) + " )");
            }
            // The two date branches test toDt for opposite cases, so at most one date condition
            // reaches the clause.
            if (fromDt != null && toDt == null) {
                clause.append(" AND ( " + "EFF_BEGIN_DT >= "
                        + DateFormatter.getDateForWhereClauseAnsi(
                        String.valueOf(fromDt)) + " AND "
                        + "EFF_BEGIN_DT <= "
                        + DateFormatter.getDateForWhereClauseAnsi(
                        String.valueOf(currDate)) + " ) ");
            }
            // The ORDER BY rides at the end of the WHERE text itself. It groups rows by
            // individual, puts the oldest effective begin first and breaks ties on UPDATE_DT.
            clause.append(" " + "ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
            whereClause = clause.toString();
            // The READY_WHERE_CLAUSE key hands the finished text to getAll. The same map is reused
            // for the audit query below, so both tables are filtered and ordered alike.
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            if (!voidSw) {
                // Without the void flag, only rows of the current table come back.
                coll = getAll(map);
                DcActivityScheduleCargo colrows[] = new DcActivityScheduleCargo[coll
                        .size()];
                coll.toArray(colrows);
                return colrows;
            } else {
                // With the void flag, current rows come first in their own order and audit rows
                // are appended after them. Each audit row is marked with voidSw 'Y' so callers can
                // tell the two sources apart, and the two lists are not merged or re-sorted.
                // Appending relies on the collection returned by getAll accepting add.
                coll = getAll(map);
                // The audit DAO is looked up by the type key of a throwaway cargo instance.
                DataAccessObject auditDAO = HistoryPersisterHelper
                        .getAuditDAOForType(new DcActivityScheduleCargo()
                                .getTYPE());
                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                Iterator<DomainObject> iter = coll1.iterator();
                DcActivityScheduleCargo cargo = null;
                while (iter.hasNext()) {
                    DomainObject dObj = iter.next();
                    cargo = (DcActivityScheduleCargo) dObj;
                    cargo.setVoidSw('Y');
                    coll.add(cargo);
                }
                DcActivityScheduleCargo colrows[] = new DcActivityScheduleCargo[coll
                        .size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (Exception e) {

            // Any failure in building or running either query is wrapped, keeping the original
            // message and cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    } // finBy History

    /**
     * Returns distinct rows for the given individuals whose HIST_NAV_IND is S or P. They are
     * ordered by individual, then SEQ_NUM, then the rank that the reference table gives their week
     * code.
     */
    public DcActivityScheduleCargo[] findByIndividualsInCase(int maxRows,
                                                             long[] indivID, long caseNum) throws GenericRunTimeException {

        Debug.println("findByIndividualsInCase maxRows= " + maxRows);
        List v = new ArrayList();
        try {
            // SELECT DISTINCT * spans both the schedule table and the REF derived table, so each
            // result map also holds CODE and RANK. Rows that differ only in those columns stay
            // separate.
            String SELECT_SQL = "SELECT DISTINCT * FROM DC_ACTIVITY_SCHEDULE DC,";
            StringBuffer clause = new StringBuffer(SELECT_SQL);

            // join with RT table to get the field code values for
            // order by clause
            clause.append(" (SELECT CD.FIELD_VALUE CODE, DES.FIELD_VALUE RANK FROM ");
            // CD collects the CODE field values and DES the RANK field values of the open
            // (EFF_END_DT IS NULL) ASSESSMENTWEEK reference table. Joining them on FIELD_ROW_ID
            // pairs each week code with its rank.
            clause.append("(SELECT RFV.FIELD_ROW_ID, RFV.FIELD_VALUE FROM RT_TABLE RT, ");
            clause.append("RT_FIELD_DOMAIN RFD, RT_TABLE_FIELD RTF, RT_FIELD_VALUES RFV ");
            clause.append("WHERE RT.REF_TABLE_ID = RTF.REF_TABLE_ID ");
            clause.append("AND RFD.FIELD_ID = RTF.FIELD_ID AND RTF.REF_TABLE_FIELD_ID = ");
            clause.append("RFV.REF_TABLE_FIELD_ID AND RT.NAME = 'ASSESSMENTWEEK' ");
            clause.append("AND RT.EFF_END_DT IS NULL AND RFD.NAME = 'CODE') CD, (SELECT ");
            clause.append("RFV.FIELD_ROW_ID, RFV.FIELD_VALUE FROM RT_TABLE RT, RT_FIELD_DOMAIN ");
            clause.append("RFD, RT_TABLE_FIELD RTF, RT_FIELD_VALUES RFV WHERE RT.REF_TABLE_ID ");
            clause.append("= RTF.REF_TABLE_ID AND RFD.FIELD_ID = RTF.FIELD_ID AND RTF.REF_TABLE_FIELD_ID ");
            clause.append("= RFV.REF_TABLE_FIELD_ID AND RT.NAME = 'ASSESSMENTWEEK' AND ");
            clause.append("RT.EFF_END_DT IS NULL AND RFD.NAME = 'RANK') DES WHERE ");
            clause.append("CD.FIELD_ROW_ID = DES.FIELD_ROW_ID) REF ");

            clause.append(" WHERE DC.INDV_ID IN (");
            // A null indivID fails here with a NullPointerException, which the catch wraps; an
            // empty array leaves an empty IN list.
            for (int i = 0; i < indivID.length; i++) {
                clause.append(indivID[i]);
                if ((i + 1) != indivID.length) {
                    clause.append(",");
                }
            }
            clause.append(")");

            clause.append(" AND DC.HIST_NAV_IND IN ('S','P') ");
            // This equality is the only link between the schedule rows and REF, so a row whose
            // week code has no ranked entry in the reference table drops out of the result.
            clause.append(" AND DC.ACTIVITY_SCHEDULE_WEEK_CD = REF.CODE");

            // Order by clause
            clause.append(" ORDER BY DC.INDV_ID,DC.SEQ_NUM,REF.RANK ");
            Debug.println(clause.toString());

            // There are no bind parameters: the ids are already inlined as numbers, and
            // getSqlCommand receives only the SQL text.
            SQLCommand command = this.getSqlCommand(clause.toString());

            Collection<Map<String, Object>> results = command.execute();

            // One populator serves every row. Each loop pass copies one result map into a new
            // cargo, so the array order follows the ORDER BY.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {

                DcActivityScheduleCargo newCargo = new DcActivityScheduleCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                        (Object) newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);

            }

            DcActivityScheduleCargo colrows[] = new DcActivityScheduleCargo[v
                    .size()];
            v.toArray(colrows);
            return colrows;

        } catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Fetches the rows a caller edits. If the cargo carries a rowid, it fetches that row;
     * otherwise it fetches the S or P rows that share the cargo's individual, week code and
     * sequence number, ordered by week day. There is no try block, so a
     * CheckedApplicationException from the command propagates as declared and runtime failures
     * pass through unwrapped.
     */
    public DcActivityScheduleCargo[] retrieveRecordsToEdit(int maxrows,
                                                           DcActivityScheduleCargo cargo) throws GenericRunTimeException,
            CheckedApplicationException {
        ArrayList v = new ArrayList();
        List<Object> parms = new ArrayList<Object>();
        // create and execute select statement
        String clause = " WHERE (( " + "INDV_ID = ? AND  "
                + " ACTIVITY_SCHEDULE_WEEK_CD = ? AND "
                + "SEQ_NUM = ? AND " + "HIST_NAV_IND IN ('S','P'))) ORDER BY ACTIVITY_SCHEDULE_WEEK_DAY";

        // A rowid replaces the whole clause, ORDER BY included, so this form matches a single
        // physical row.
        if (cargo.getRowid() != null) {
            clause = " WHERE rowid = ?";
        }

        // Each column gets an alias without underscores, and those aliases become the keys of the
        // result maps the populator reads. This list covers columns absent from SELECT_SQL_A, such
        // as CHANGE_SEQ, CREDIT_HOURS and ACTIVITY_LOSS_SW.
        String sqlString = "select " +
                " ACTIVITY_SCHEDULE_WEEK_CD AS ACTIVITYSCHEDULEWEEKCD, " +
                " ACTIVITY_SCHEDULE_WEEK_DAY AS ACTIVITYSCHEDULEWEEKDAY, " +
                " CASE_NUM AS CASENUM, " +
                " CREATE_DT AS CREATEDT, " +
                " CREATE_USER_ID AS CREATEUSERID, " +
                " EFF_BEGIN_DT AS EFFBEGINDT, " +
                " EFF_END_DT AS EFFENDDT, " +
                " HIST_NAV_IND AS HISTNAVIND, " +
                " HISTORY_SEQ AS HISTORYSEQ, " +
                " INDV_ID AS INDVID, " +
                " UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
                " UPDATE_DT AS UPDATEDT, " +
                " UPDATE_USER_ID AS UPDATEUSERID, " +
                " ARCHIVE_DT AS ARCHIVEDT, " +
                " TOTAL_WEEK_HOURS AS TOTALWEEKHOURS, " +
                " CHANGE_SEQ AS CHANGESEQ, " +
                " DISCOVERY_DT AS DISCOVERYDT, " +
                " REPORT_DT AS REPORTDT, " +
                " VERF_RECEIVED_DT AS VERFRECEIVEDDT, " +
                " ALLOWABLE_ACTIVITIES_CD AS ALLOWABLEACTIVITIESCD, " +
                " ACTIVITIES_STATE_APP_SW AS ACTIVITIESSTATEAPPSW, " +
                " VERIFICATION_SOURCE AS VERIFICATIONSOURCE, " +
                " CREDIT_HOURS AS CREDITHOURS, " +
                " SCHEDULE_ALL_WEEKS AS SCHEDULEALLWEEKS, " +
                " TIMELY_SW AS TIMELYSW, " +
                " SEQ_NUM AS SEQNUM,  " +
                " ACTIVITY_LOSS_SW AS ACTIVITYLOSSSW, " +
                " ROWID from DC_ACTIVITY_SCHEDULE " + clause;

        // The parameter order must match the placeholders: one value for the rowid form, and three
        // for the key form in the order individual, week code, sequence number.
        if (cargo.getRowid() != null) {
            parms.add(cargo.getRowid());
        } else {
            parms.add(cargo.getIndvId());
            parms.add(cargo.getActivityScheduleWeekCd());
            parms.add(cargo.getSeqNum());
        }

        // getSqlCommandForUpdate binds parms to the ? placeholders in list order.
        SQLCommand command = this
                .getSqlCommandForUpdate(sqlString, parms);

        Collection<Map<String, Object>> results = command.execute();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> result : results) {

            DcActivityScheduleCargo newCargo = new DcActivityScheduleCargo();
            ObjectPopulator populator = new ObjectPopulator(result,
                    newCargo, cargoPopulator);
            populator.execute();

            v.add(newCargo);
        }

        DcActivityScheduleCargo colrows[] = new DcActivityScheduleCargo[v
                .size()];
        v.toArray(colrows);
        return colrows;
    }

    /**
     * Reads only the audit DAO, never the current table. It matches the cargo's individual, quoted
     * week code, case number and sequence number, ordered by week day. HISTORY_SEQ is matched
     * against seven consecutive values starting at the cargo's own: a history sequence of 10 gives
     * IN (10,11,12,13,14,15,16).
     */
    public DcActivityScheduleCargo[] retrieveRecordsToEditVoid(int maxrows,
                                                               DcActivityScheduleCargo cargo) throws GenericRunTimeException,
            CheckedApplicationException {

        Map<String, Object> map = new HashMap<String, Object>();
        // The week code is wrapped in quotes with any embedded quote doubled. String.valueOf turns
        // a null code into the text null, which then matches only a stored value of that text.
        try {
            // create and execute select statement
            String whereClause = "(( "
                    + "INDV_ID = "
                    + cargo.getIndvId()
                    + " AND "
                    + " ACTIVITY_SCHEDULE_WEEK_CD = "
                    + "'"
                    + String.valueOf(cargo.getActivityScheduleWeekCd()).replace("'", "''")
                    + "'  AND "
                    + " CASE_NUM = "
                    + cargo.getCaseNum()
                    + "  AND "
                    + " SEQ_NUM = "
                    + cargo.getSeqNum()
                    + "  AND "
                    + "HISTORY_SEQ IN ("
                    + cargo.getHistorySeq()
                    + ","
                    + (cargo.getHistorySeq() + 1)
                    + ","
                    + (cargo.getHistorySeq() + 2)
                    + "," + (cargo.getHistorySeq() + 3) + "," + (cargo.getHistorySeq() + 4) + "," + (cargo.getHistorySeq() + 5) + "," + (cargo.getHistorySeq() + 6) + ") ) ) "
                    + "ORDER BY ACTIVITY_SCHEDULE_WEEK_DAY";
            // Unlike findByHistory, this method does not mark the audit rows it returns with
            // voidSw.
            map.put("READY_WHERE_CLAUSE", whereClause);
            DataAccessObject auditDAO = HistoryPersisterHelper
                    .getAuditDAOForType(new DcActivityScheduleCargo()
                            .getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);

            DcActivityScheduleCargo colrows[] = new DcActivityScheduleCargo[coll1
                    .size()];
            coll1.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            // Wrapped with only the cause, not with e.getMessage() as the other methods do.
            throw new GenericRunTimeException(e);
        }
    }

    /**
     * To find activity schedule for the previous effective beginning date
     */
    public DcActivityScheduleCargo[] findByPreviousRecord(int maxRows,
                                                          List args) throws GenericRunTimeException {

        // Arguments by position: 0 is the individual id as a String, parsed to long; 1 is the
        // reference effective begin Timestamp; 2 is the Boolean void flag; 4 is the week code
        // String; 5 is the Long sequence number. Position 3 is not read here. Parsing and casts
        // run before the try, so a bad id or a wrong type escapes as a NumberFormatException or
        // ClassCastException.
        Debug.println("findByIndvId maxRows= " + maxRows);

        long indivId = Long.parseLong((String) args.get(0));
        Timestamp effBegDt = (Timestamp) args.get(1);
        boolean voidSw = ((Boolean) args.get(2))
                .booleanValue();
        String weekCd = (String) args.get(4);
        long seqNum = ((Long) args.get(5)).longValue();

        StringBuffer clause = new StringBuffer();
        Collection<DcActivityScheduleCargo> coll = null;
        try {
            // Matches rows of the same individual, week code and sequence number that begin
            // strictly before the reference date. Because rows are sorted oldest first, the last
            // element is the nearest earlier record, and rows with equal begin dates are ordered
            // by UPDATE_DT.
            clause.append(" (INDV_ID = " + indivId + ") AND("
                    + "EFF_BEGIN_DT < "
                    + DateFormatter.getDateForWhereClauseAnsi(effBegDt) + ")");
            clause.append(" AND ACTIVITY_SCHEDULE_WEEK_CD = '").append(String.valueOf(weekCd).replace("'", "''"))
                    .append("'");
            clause.append(" AND SEQ_NUM = ").append(seqNum);
            clause.append(
                    " ORDER BY EFF_BEGIN_DT,UPDATE_DT,ACTIVITY_SCHEDULE_WEEK_DAY    ");
            Debug.println("clause = " + clause.toString());
            String whereClause = clause.toString();
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            // Without the void flag, only current rows are returned. With it, audit rows matching
            // the same clause are appended after the current ones, unmarked and not re-sorted.
            if (!voidSw) {
                coll = getAll(map);
                DcActivityScheduleCargo colrows[] = new DcActivityScheduleCargo[coll
                        .size()];
                coll.toArray(colrows);
                return colrows;
            } else {
                coll = getAll(map);
                DataAccessObject auditDAO = HistoryPersisterHelper
                        .getAuditDAOForType(new DcActivityScheduleCargo()
                                .getTYPE());
                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                Iterator<DomainObject> iter = coll1.iterator();
                while (iter.hasNext()) {
                    DomainObject dObj = iter.next();
                    coll.add((DcActivityScheduleCargo) dObj);
                }
                DcActivityScheduleCargo colrows[] = new DcActivityScheduleCargo[coll
                        .size()];
                coll.toArray(colrows);
                return colrows;
            }

        } catch (Exception e) {
            Debug.println("Exception in findByPreviousRecord ::"
                    + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    } // end findByPreviousRecord

    /**
     * To find activity schedule for the previous effective beginning date
     */
    public DcActivityScheduleCargo[] findByPreviousDate(int maxRows, List args)
            throws GenericRunTimeException {

        // Arguments by position: 0 is the individual id String, 1 the reference begin Timestamp, 2
        // the Boolean void flag, 3 a from-date Timestamp. Unlike findByPreviousRecord, there is no
        // week code or sequence filter, so rows of every schedule of the individual qualify. The
        // arguments are read before the try, so cast and parse errors are not wrapped.
        Debug.println("findByIndvId maxRows= " + maxRows);

        long indivId = Long.parseLong((String) args.get(0));
        Timestamp effBegDt = (Timestamp) args.get(1);
        Timestamp fromDate = (Timestamp) args.get(3);
        boolean voidSw = ((Boolean) args.get(2))
                .booleanValue();

        Collection<DcActivityScheduleCargo> coll = null;
        StringBuffer clause = new StringBuffer();
        try {
            clause.append("( " + "INDV_ID = " + indivId + ")");
            clause
                    .append(" AND(" + "EFF_BEGIN_DT < "
                            + DateFormatter.getDateForWhereClauseAnsi(effBegDt)
                            + ") ");
            // Keeps rows still open at the from date: a row that ends on or after it, or has no
            // end date, passes; a row that ended before it is dropped.
            clause
                    .append(" AND(" + "EFF_END_DT >= "
                            + DateFormatter.getDateForWhereClauseAnsi(fromDate)
                            + " OR EFF_END_DT IS NULL)");
            clause
                    .append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT,ACTIVITY_SCHEDULE_WEEK_DAY  ");
            Debug.println("clause == " + clause.toString());
            String whereClause = clause.toString();
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            // Void handling matches findByPreviousRecord: audit rows follow the current ones,
            // unmarked.
            if (!voidSw) {
                coll = getAll(map);
                DcActivityScheduleCargo colrows[] = new DcActivityScheduleCargo[coll
                        .size()];
                coll.toArray(colrows);
                return colrows;
            } else {
                coll = getAll(map);
                DataAccessObject auditDAO = HistoryPersisterHelper
                        .getAuditDAOForType(new DcActivityScheduleCargo()
                                .getTYPE());
                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                Iterator<DomainObject> iter = coll1.iterator();
                while (iter.hasNext()) {
                    DomainObject dObj = iter.next();
                    coll.add((DcActivityScheduleCargo) dObj);
                }
                DcActivityScheduleCargo colrows[] = new DcActivityScheduleCargo[coll
                        .size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (Exception e) {
            Debug.println("Exception in findByPreviousDate ::" + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * To find the activity schedule or the next effective beginning date
     */
    public DcActivityScheduleCargo[] findByNextRecord(int maxRows, List args)
            throws GenericRunTimeException {

        // Arguments by position: 0 is the individual id String, 1 the reference begin Timestamp, 2
        // the Boolean void flag, 5 the week code String, 7 the Long sequence number; positions 3,
        // 4 and 6 are not read. The method finds rows of the same individual, week code and
        // sequence number that begin strictly after the reference date, oldest first, so the first
        // element is the nearest later record.
        Debug.println("findByIndvId maxRows= " + maxRows);

        long indivId = Long.parseLong((String) args.get(0));
        Timestamp effBegDt = (Timestamp) args.get(1);
        boolean voidSw = ((Boolean) args.get(2))
                .booleanValue();
        String weekCd = (String) args.get(5);
        long seqNum = ((Long) args.get(7)).longValue();

        ArrayList v = new ArrayList();
        List<Object> parms = new ArrayList<Object>();

        String clause = null;
        String auditClause = null;

        ResultSet rs = null;

        try {
            // Both branches run the same query on the current table with the same four bound
            // values. The void branch then also queries the audit table and appends its rows to v.
            if (!voidSw) {
                clause = "select " +
                        " ACTIVITY_SCHEDULE_WEEK_CD AS ACTIVITYSCHEDULEWEEKCD, " +
                        " ACTIVITY_SCHEDULE_WEEK_DAY AS ACTIVITYSCHEDULEWEEKDAY, " +
                        " CASE_NUM AS CASENUM, " +
                        " CREATE_DT AS CREATEDT, " +
                        " CREATE_USER_ID AS CREATEUSERID, " +
                        " EFF_BEGIN_DT AS EFFBEGINDT, " +
                        " EFF_END_DT AS EFFENDDT, " +
                        " HIST_NAV_IND AS HISTNAVIND, " +
                        " HISTORY_SEQ AS HISTORYSEQ, " +
                        " INDV_ID AS INDVID, " +
                        " UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
                        " UPDATE_DT AS UPDATEDT, " +
                        " UPDATE_USER_ID AS UPDATEUSERID, " +
                        " ARCHIVE_DT AS ARCHIVEDT, " +
                        " TOTAL_WEEK_HOURS AS TOTALWEEKHOURS, " +
                        " CHANGE_SEQ AS CHANGESEQ, " +
                        " DISCOVERY_DT AS DISCOVERYDT, " +
                        " REPORT_DT AS REPORTDT, " +
                        " VERF_RECEIVED_DT AS VERFRECEIVEDDT, " +
                        " ALLOWABLE_ACTIVITIES_CD AS ALLOWABLEACTIVITIESCD, " +
                        " ACTIVITIES_STATE_APP_SW AS ACTIVITIESSTATEAPPSW, " +
                        " VERIFICATION_SOURCE AS VERIFICATIONSOURCE, " +
                        " CREDIT_HOURS AS CREDITHOURS, " +
                        " SCHEDULE_ALL_WEEKS AS SCHEDULEALLWEEKS, " +
                        " TIMELY_SW AS TIMELYSW, " +
                        " SEQ_NUM AS SEQNUM,  " +
                        " ACTIVITY_LOSS_SW AS ACTIVITYLOSSSW, " +
                        " ROWID from DC_ACTIVITY_SCHEDULE  " +
                        "WHERE " +
                        "( " +
                        "(INDV_ID = ?) AND " +
                        "(EFF_BEGIN_DT > ?) AND " +
                        "ACTIVITY_SCHEDULE_WEEK_CD = ? AND " +
                        "SEQ_NUM = ? " +
                        ") ORDER BY EFF_BEGIN_DT,UPDATE_DT,ACTIVITY_SCHEDULE_WEEK_DAY ";

                // Values are added in placeholder order: individual, begin date, week code,
                // sequence number. The long values are autoboxed to Long.
                parms.add(indivId);
                parms.add(effBegDt);
                parms.add(weekCd);
                parms.add(seqNum);

                SQLCommand command = this.getSqlCommandForUpdate(clause, parms);

                Collection<Map<String, Object>> results = command.execute();

                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());

                for (Map<String, Object> result : results) {
                    DcActivityScheduleCargo newCargo = new DcActivityScheduleCargo();

                    ObjectPopulator populator = new ObjectPopulator(result,
                            (Object) newCargo, cargoPopulator);
                    populator.execute();

                    v.add(newCargo);
                }

            } else {
                clause = "select " +
                        " ACTIVITY_SCHEDULE_WEEK_CD AS ACTIVITYSCHEDULEWEEKCD, " +
                        " ACTIVITY_SCHEDULE_WEEK_DAY AS ACTIVITYSCHEDULEWEEKDAY, " +
                        " CASE_NUM AS CASENUM, " +
                        " CREATE_DT AS CREATEDT, " +
                        " CREATE_USER_ID AS CREATEUSERID, " +
                        " EFF_BEGIN_DT AS EFFBEGINDT, " +
                        " EFF_END_DT AS EFFENDDT, " +
                        " HIST_NAV_IND AS HISTNAVIND, " +
                        " HISTORY_SEQ AS HISTORYSEQ, " +
                        " INDV_ID AS INDVID, " +
                        " UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
                        " UPDATE_DT AS UPDATEDT, " +
                        " UPDATE_USER_ID AS UPDATEUSERID, " +
                        " ARCHIVE_DT AS ARCHIVEDT, " +
                        " TOTAL_WEEK_HOURS AS TOTALWEEKHOURS, " +
                        " CHANGE_SEQ AS CHANGESEQ, " +
                        " DISCOVERY_DT AS DISCOVERYDT, " +
                        " REPORT_DT AS REPORTDT, " +
                        " VERF_RECEIVED_DT AS VERFRECEIVEDDT, " +
                        " ALLOWABLE_ACTIVITIES_CD AS ALLOWABLEACTIVITIESCD, " +
                        " ACTIVITIES_STATE_APP_SW AS ACTIVITIESSTATEAPPSW, " +
                        " VERIFICATION_SOURCE AS VERIFICATIONSOURCE, " +
                        " CREDIT_HOURS AS CREDITHOURS, " +
                        " SCHEDULE_ALL_WEEKS AS SCHEDULEALLWEEKS, " +
                        " TIMELY_SW AS TIMELYSW, " +
                        " SEQ_NUM AS SEQNUM,  " +
                        " ACTIVITY_LOSS_SW AS ACTIVITYLOSSSW, " +
                        " ROWID from DC_ACTIVITY_SCHEDULE  " +
                        "WHERE " +
                        "( " +
                        "(INDV_ID = ?) AND" +
                        "(EFF_BEGIN_DT > ?) AND " +
                        "ACTIVITY_SCHEDULE_WEEK_CD = ?  AND " +
                        "SEQ_NUM = ? " +
                        ") ORDER BY EFF_BEGIN_DT,UPDATE_DT,ACTIVITY_SCHEDULE_WEEK_DAY ";

                parms.add(indivId);
                parms.add(effBegDt);
                parms.add(weekCd);
                parms.add(seqNum);

                SQLCommand command = this.getSqlCommandForUpdate(clause, parms);

                Collection<Map<String, Object>> results = command.execute();

                DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                cargoPopulator.setMapper(new CargoPropertyMapper());

                for (Map<String, Object> result : results) {
                    DcActivityScheduleCargo newCargo = new DcActivityScheduleCargo();

                    ObjectPopulator populator = new ObjectPopulator(result,
                            (Object) newCargo, cargoPopulator);
                    populator.execute();

                    v.add(newCargo);
                }

                // The audit select uses raw column names without aliases, so its result maps key
                // on names such as EFF_BEGIN_DT rather than the underscore-free aliases of the
                // current query. It also reads fewer columns.
                auditClause = "SELECT EFF_BEGIN_DT ," +
                        "UNIQUE_TRANS_ID ," +
                        "INDV_ID ," +
                        "HIST_NAV_IND ," +
                        "UPDATE_DT ," +
                        "ACTIVITY_SCHEDULE_WEEK_DAY ," +
                        "AUDIT_USER_ID ," +
                        "CREATE_USER_ID ," +
                        "ARCHIVE_DT ," +
                        "EFF_END_DT ," +
                        "CREATE_DT ," +
                        "AUDIT_DT ," +
                        "ACTIVITY_SCHEDULE_WEEK_CD ," +
                        "HISTORY_SEQ ," +
                        "rowid ," +
                        "CASE_NUM ," +
                        "UPDATE_USER_ID ," +
                        "TOTAL_WEEK_HOURS,SEQ_NUM  " +
                        " FROM DC_ACTIVITY_SCHEDULE_A  " +
                        "WHERE " +
                        "( " +
                        "(INDV_ID = ?) AND" +
                        "(EFF_BEGIN_DT > ?) AND " +
                        "ACTIVITY_SCHEDULE_WEEK_CD = ?  AND " +
                        "SEQ_NUM = ? " +
                        ") ORDER BY EFF_BEGIN_DT,UPDATE_DT,ACTIVITY_SCHEDULE_WEEK_DAY ";


                // The same parms list is bound again, and its four values are in the order this
                // query's placeholders expect.
                SQLCommand command1 = this.getSqlCommandForUpdate(auditClause, parms);

                Collection<Map<String, Object>> results1 = command1.execute();

                DefaultPropertyPopulator cargoPopulator1 = new DefaultPropertyPopulator();
                cargoPopulator1.setMapper(new CargoPropertyMapper());

                // Audit cargos are not marked with voidSw, so in the result they are told apart
                // from current rows only by their position after them.
                for (Map<String, Object> result : results1) {

                    DcActivityScheduleCargo newCargo = new DcActivityScheduleCargo();
                    ObjectPopulator populator = new ObjectPopulator(result,
                            (Object) newCargo, cargoPopulator1);
                    populator.execute();
                    v.add(newCargo);

                }

            }


            // Current rows come first, then audit rows, each group in its own ORDER BY.
            DcActivityScheduleCargo colrows[] = new DcActivityScheduleCargo[v
                    .size()];
            v.toArray(colrows);

            return colrows;


        } catch (Exception e) {
            Debug.println("Exception in findByNextRecord ::" + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * To find the activity schedule or the next effective beginning date
     */
    public DcActivityScheduleCargo[] findByNextDate(int maxRows, List args)
            throws GenericRunTimeException {

        // Arguments by position: 0 is the individual id String, 1 the reference begin Timestamp, 2
        // the Boolean void flag, 3 a to date, 4 a from date. A row must begin after the reference
        // date and on or before the to date, and must still be open at the from date; no week code
        // filter applies.
        Debug.println("findByIndvId maxRows= " + maxRows);
        long indivId = Long.parseLong((String) args.get(0));
        Timestamp effBegDt = (Timestamp) args.get(1);
        Timestamp toDate = (Timestamp) args.get(3);
        boolean voidSw = ((Boolean) args.get(2))
                .booleanValue();
        Timestamp fromDate = (Timestamp) args.get(4);
        StringBuffer clause = new StringBuffer(" ");
        Collection<DcActivityScheduleCargo> coll2 = null;
        Map map = new HashMap();
        DcActivityScheduleCargo colrows[] = null;

        try {
            if (!voidSw) {
                // current records only; null unless more than one matches
                clause
                        .append(" ( " + "(INDV_ID = " + indivId + " ) AND ");
                // The begin window is half open: EFF_BEGIN_DT > the reference date leaves out a
                // row starting exactly on it, while <= keeps a row starting exactly on the to
                // date.
                clause.append("(EFF_BEGIN_DT <= "
                        + DateFormatter.getDateForWhereClauseAnsi(String
                        .valueOf(toDate)) + " AND "
                        + "EFF_BEGIN_DT > "
                        + DateFormatter.getDateForWhereClauseAnsi(String
                        .valueOf(effBegDt)) + " )");
                // The final parenthesis closes the group opened before INDV_ID, so the whole
                // filter forms one bracketed condition ahead of the ORDER BY.
                clause.append(" AND(EFF_END_DT >= "
                        + DateFormatter.getDateForWhereClauseAnsi(String
                        .valueOf(fromDate)) + " OR EFF_END_DT IS NULL))");
                clause
                        .append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT,ACTIVITY_SCHEDULE_WEEK_DAY  ");
                map.put("READY_WHERE_CLAUSE", clause.toString());
                Collection<DcActivityScheduleCargo> coll = getAll(map);
                if (coll != null) {
                    // Example: a single matching row gives size 1, fails this test, and colrows
                    // stays null; two rows give a two-element array.
                    if (coll.size() > 1) {
                        colrows = new DcActivityScheduleCargo[coll.size()];
                        coll.toArray(colrows);
                    }
                } else {
                    // A null collection from getAll also yields null.
                    return colrows;
                }
                return colrows;
            } else {
                // audit records followed by the matching current records
                clause
                        .append(" ( " + "(INDV_ID = " + indivId + " ) AND ");
                clause.append("(EFF_BEGIN_DT <= "
                        + DateFormatter.getDateForWhereClauseAnsi(String
                        .valueOf(toDate)) + " AND "
                        + "EFF_BEGIN_DT > "
                        + DateFormatter.getDateForWhereClauseAnsi(String
                        .valueOf(effBegDt)) + " )");
                clause.append(" AND(EFF_END_DT >= "
                        + DateFormatter.getDateForWhereClauseAnsi(String
                        .valueOf(fromDate)) + " OR EFF_END_DT IS NULL))");
                clause
                        .append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT,ACTIVITY_SCHEDULE_WEEK_DAY  ");
                map.put("READY_WHERE_CLAUSE", clause.toString());
                // In this branch the audit rows are read first, so they lead the result and the
                // current rows are appended after them. The other void-aware finders use the
                // reverse order.
                DataAccessObject auditDAO = HistoryPersisterHelper
                        .getAuditDAOForType(new DcActivityScheduleCargo()
                                .getTYPE());
                Collection<DomainObject> coll = auditDAO.getAll(map);
                // The clause is rebuilt from a fresh buffer with the same conditions and stored
                // under the same key, replacing the text used for the audit query.
                clause = new StringBuffer(" ");
                clause.append(" ( " + "(INDV_ID = " + indivId + " ) AND ");
                clause.append("(EFF_BEGIN_DT <= "
                        + DateFormatter.getDateForWhereClauseAnsi(String
                        .valueOf(toDate)) + " AND "
                        + "EFF_BEGIN_DT > "
                        + DateFormatter.getDateForWhereClauseAnsi(String
                        .valueOf(effBegDt)) + " )");
                clause.append(" AND(EFF_END_DT >= "
                        + DateFormatter.getDateForWhereClauseAnsi(String
                        .valueOf(fromDate)) + " OR EFF_END_DT IS NULL))");
                clause
                        .append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT,ACTIVITY_SCHEDULE_WEEK_DAY  ");
                map.put("READY_WHERE_CLAUSE", clause.toString());
                coll2 = getAll(map);
                // Current rows are added to the collection that the audit DAO returned, through a
                // raw Collection cast because that collection's element type is DomainObject.
                Iterator<DcActivityScheduleCargo> iter = coll2.iterator();
                while (iter.hasNext()) {
                    DcActivityScheduleCargo dObj = iter.next();
                    ((Collection) coll).add(dObj);
                }
                if (coll != null) {
                    // The more-than-one rule counts audit and current rows together. One audit row
                    // plus one current row gives a two-element array, while a single row from
                    // either side gives null.
                    if (coll.size() > 1) {
                        colrows = new DcActivityScheduleCargo[coll.size()];
                        coll.toArray(colrows);
                    }
                } else {
                    return colrows;
                }
                return colrows;
            }
        } catch (Exception e) {
            Debug.println("Exception in findByNextDate ::" + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the S or P rows of one individual that are open on the given date: begun on or
     * before it, and ending after it or not at all. The date String is embedded as a quoted
     * literal, with embedded quotes doubled, and converted by CAST(... AS DATE), so it must be in
     * a form the database accepts for that cast.
     */
    public DcActivityScheduleCargo[] findByIndvIDForNotice(int maxRows,
                                                           long indvId, String date) throws GenericRunTimeException {
        try {
            StringBuilder clause = new StringBuilder();
            clause.append(
                    "SELECT * FROM DC_ACTIVITY_SCHEDULE WHERE HIST_NAV_IND IN ('S','P')");
            clause.append(" AND EFF_BEGIN_DT <= CAST('" + String.valueOf(date).replace("'", "''") +
                    "' AS DATE)");
            clause.append(" AND (EFF_END_DT IS NULL OR EFF_END_DT > CAST('" +
                    String.valueOf(date).replace("'", "''") + "' AS DATE))");
            clause.append(" AND INDV_ID = " + "").append(indvId);

            // A new SQLCommand is built on an ApplicationConnectionFactory instead of the
            // inherited getSqlCommand. There are no bind parameters; the individual id is appended
            // as a number.
            SQLCommand command = new SQLCommand(
                    new ApplicationConnectionFactory(), clause.toString());

            Collection<Map<String, Object>> results = command.execute();
            List<DcActivityScheduleCargo> resultList = new ArrayList<DcActivityScheduleCargo>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {

                DcActivityScheduleCargo newCargo = new DcActivityScheduleCargo();

                ObjectPopulator populator = new ObjectPopulator(result,
                        (Object) newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);

            }

            DcActivityScheduleCargo colrows[] = new DcActivityScheduleCargo[resultList
                    .size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the open-ended (EFF_END_DT IS NULL) S or P rows of a case, in no set order, with the
     * case number inlined.
     */
    public DcActivityScheduleCargo[] findByCaseNum(int maxRows, long caseNum)
            throws GenericRunTimeException, CheckedApplicationException {
        Map map = new HashMap();
        try {
            String whereClause = " CASE_NUM =" + caseNum
                    + " AND HIST_NAV_IND IN ('S','P')" + " AND EFF_END_DT IS NULL ";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method used to retrieve all the person's who has activity records
     * for every week based on the case number
     *
     * @param maxRows
     * @param caseNum
     * @return
     * @throws GenericRunTimeException
     * @throws CheckedApplicationException
     */
    public DcActivityScheduleCargo[] findByCaseNumForEveryWeek(int maxRows,
                                                               long caseNum) throws GenericRunTimeException,
            CheckedApplicationException {

        // Unlike the other getAll callers, this method does not inline the case number: the clause
        // holds a ? and the value travels in the same map under CASE_NUM. Only rows whose
        // ACTIVITY_SCHEDULE_WEEK_DAY is 1 are returned, with no ordering and no date filter.
        Map map = new HashMap();
        try {
            String whereClause = " CASE_NUM = ? "
                    + " AND HIST_NAV_IND IN ('S','P') " +
                    " AND ACTIVITY_SCHEDULE_WEEK_DAY = 1 ";

            map.put("CASE_NUM", caseNum);
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Shared by the map-based finders: runs getAll and copies the collection into an array of its
     * exact size. A CheckedApplicationException passes through to the callers, which wrap it.
     */
    private DcActivityScheduleCargo[] getReturnCargo(Map map)
            throws CheckedApplicationException {
        Collection<DcActivityScheduleCargo> coll = getAll(map);
        DcActivityScheduleCargo colrows[] = new DcActivityScheduleCargo[coll
                .size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Returns distinct ALLOWABLE_ACTIVITIES_CD values for caretakers linked to the given
     * individuals, and each cargo has only that property filled. The middle subquery takes
     * DC_RELATIONSHIPS rows with RELATIONSHIP_TYPE_CD 'PA' or CARETAKER_SW 'Y' whose INDV_ID
     * appears as REF_INDV_ID in relationships of the given individuals.
     */
    public DcActivityScheduleCargo[] findCareTakerIndvId(int maxrows,
                                                         long[] indvId, String date) throws GenericRunTimeException {
        try {
            StringBuilder clause = new StringBuilder();
            clause.append(
                    "SELECT DISTINCT(ALLOWABLE_ACTIVITIES_CD) FROM DC_ACTIVITY_SCHEDULE "
                            + "WHERE INDV_ID IN (");
            clause.append(
                    "SELECT INDV_ID FROM DC_RELATIONSHIPS WHERE (RELATIONSHIP_TYPE_CD='PA' "
                            + "OR CARETAKER_SW = 'Y') "
                            + " AND INDV_ID IN"
                            + "(SELECT REF_INDV_ID FROM DC_RELATIONSHIPS WHERE INDV_ID IN(");
            // A null indvId throws a NullPointerException here, which is wrapped. The ids are
            // joined with commas as in the other IN lists.
            int length = indvId.length;
            for (int i = 0; i < length; i++) {
                clause.append(indvId[i]);
                if ((i + 1) != length) {
                    clause.append(",");
                }
            }
            // These two parentheses close the innermost IN list and the REF_INDV_ID subquery. The
            // date conditions appended next therefore sit inside the DC_RELATIONSHIPS subquery,
            // and the bracket appended after them closes the outer IN.
            clause.append("))");
            // The date is embedded as a quoted literal with quotes doubled and cast to DATE. A row
            // is open on that date if it began on or before it and ends after it or never.
            clause.append(" AND EFF_BEGIN_DT <= CAST('" + String.valueOf(date).replace("'", "''") +
                    "' AS DATE)");
            clause.append(" AND (EFF_END_DT IS NULL OR EFF_END_DT > CAST('" +
                    String.valueOf(date).replace("'", "''") + "' AS DATE))");
            clause.append(")");
            SQLCommand command = new SQLCommand(
                    new ApplicationConnectionFactory(), clause.toString());

            Collection<Map<String, Object>> results = command.execute();
            List<DcActivityScheduleCargo> resultList = new ArrayList<DcActivityScheduleCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcActivityScheduleCargo newCargo = new DcActivityScheduleCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                        (Object) newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);

            }

            DcActivityScheduleCargo colrows[] = new DcActivityScheduleCargo[resultList
                    .size()];
            resultList.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Arguments by position: 0 is the Long case number, 1 the Long individual id, 2 the week code
     * String. Returns the S or P rows matching all three, ordered by individual; an empty array
     * means no such row exists. The unboxing runs before the try, so a null or wrongly typed
     * argument escapes unwrapped.
     */
    public DcActivityScheduleCargo[] findRecordExists(int maxRows, List args)
            throws GenericRunTimeException {
        Debug.println("findAll maxRows= " + maxRows);

        long caseNum = ((Long) args.get(0)).longValue();
        long indvId = ((Long) args.get(1)).longValue();
        String activityScheduleWeekCd = (String) args.get(2);

        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer clause = new StringBuffer();
            clause.append(" CASE_NUM = " + caseNum);
            clause.append(" AND INDV_ID = " + indvId);
            // The week code is quoted with embedded quotes doubled. With a single value, the IN
            // list works as an equality test, and a null code becomes the text null.
            clause
                    .append(" AND ACTIVITY_SCHEDULE_WEEK_CD IN ('"
                            + String.valueOf(activityScheduleWeekCd).replace("'", "''") + "') ");
            clause.append(" AND HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID ");


            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns a one-element array holding a new cargo whose only set field is seqNum. That value
     * comes from the DC_ACTIVITY_SEQ_NUM_3SQ database sequence on the inherited data source.
     */
    public DcActivityScheduleCargo[] generateActivitySeqNum(int maxRows,
                                                            DcActivityScheduleCargo cargo) throws GenericRunTimeException {

        try {
            Sequence dbSequence = new Sequence(
                    "DC_ACTIVITY_SEQ_NUM_3SQ", this.getDataSource());
            DcActivityScheduleCargo activityScheduleCargo = new DcActivityScheduleCargo();
            activityScheduleCargo.setSeqNum(dbSequence.getValue());
            DcActivityScheduleCargo[] cargoArr = new DcActivityScheduleCargo[1];
            cargoArr[0] = activityScheduleCargo;
            return cargoArr;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method is used to fetch the records for ACF801 report.
     *
     * @param maxRows
     * @param aBeginDT
     * @param aEndDT
     * @param caseNum
     * @return
     * @throws GenericRunTimeException
     */
    public DcActivityScheduleCargo[] findForAcf801(int maxRows,
                                                   Timestamp aBeginDT, Timestamp aEndDT, long caseNum)
            throws GenericRunTimeException {

        String clause = null;

        List<Object> params = new ArrayList<Object>();
        List<DcActivityScheduleCargo> resultList = new ArrayList<DcActivityScheduleCargo>();

        try {

            // The below query fetches the eligible Activity schedule records
            // for the ACF801 Report Input.
            clause = "SELECT * FROM DC_ACTIVITY_SCHEDULE  WHERE CASE_NUM = ? "
                    + " AND EFF_BEGIN_DT<= ?  AND (EFF_END_DT >= ?  OR EFF_END_DT IS NULL)"
                    + " ORDER BY EFF_BEGIN_DT ASC";


            // Values are bound in order: the case number, then aBeginDT against EFF_BEGIN_DT <= ?,
            // then aEndDT against EFF_END_DT >= ?. A row therefore qualifies only if it starts on
            // or before the begin date and ends on or after the end date, or is open. For a span
            // from the 1st to the 31st of a month, a row starting on the 5th is excluded, while
            // one that started earlier and is still open is kept.
            params.add(caseNum);
            params.add(aBeginDT);
            params.add(aEndDT);

            SQLCommand command = this.getSqlCommandForUpdate(clause, params);

            Collection<Map<String, Object>> results = command.execute();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {

                DcActivityScheduleCargo newCargo = new DcActivityScheduleCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                        (Object) newCargo, cargoPopulator);
                populator.execute();

                resultList.add(newCargo);

            }

            DcActivityScheduleCargo colrows[] = new DcActivityScheduleCargo[resultList
                    .size()];
            resultList.toArray(colrows);

            return colrows;

        } catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * This method used to retrieve all the person's who has activity records
     * for every week based on casenumber and the date the person is active on
     * the case.
     */
    public DcActivityScheduleCargo[] findByCaseNumAndDateForEveryWeek(
            int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long caseNum)
            throws GenericRunTimeException, CheckedApplicationException {

        List<Object> params = new ArrayList<Object>();

        try {

            StringBuffer sqlQuery = new StringBuffer();

            // Joins each schedule row to the DC_CASE_INDIVIDUAL rows of the same case and
            // individual, keeping those where the case individual's HIST_NAV_IND is S or P; the
            // schedule row's own HIST_NAV_IND is not tested. A schedule row appears once per
            // matching case individual row. A.rowid is listed beside A.*, so each row also carries
            // its row identifier.
            sqlQuery.append("Select A.*, A.rowid from DC_ACTIVITY_SCHEDULE A, ");
            sqlQuery.append("DC_CASE_INDIVIDUAL B ");
            sqlQuery.append("Where B.CASE_NUM = ? ");
            sqlQuery.append("AND A.CASE_NUM = B.CASE_NUM ");
            sqlQuery.append("AND A.INDV_ID = B.INDV_ID ");
            sqlQuery.append("AND A.EFF_BEGIN_DT  <= CAST( ? AS DATE) ");
            sqlQuery.append(" AND (A.EFF_END_DT >= CAST( ? AS DATE)" +
                    " OR A.EFF_END_DT is Null )");
            sqlQuery.append(" AND B.HIST_NAV_IND IN ('S','P') ");

            params.add(caseNum);
            // The dates are turned into text by DateFormatter.getDateForWhereNoCast and cast back
            // to DATE in SQL. As in findForAcf801, a row must begin on or before tsBegDate and end
            // on or after tsEndDate, or be open.
            params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
            params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));


            // Hands the SQL, the three values and the cargo class to the inherited getCargoArray,
            // which produces the returned array.
            return getCargoArray(
                    sqlQuery.toString(), params, DcActivityScheduleCargo.class);

        } catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Rows not voided (VOID_SW not 'Y') of the individual whose effective period holds the reference date and that
     * name an allowable activity: INDV_ID = ?, EFF_BEGIN_DT <= date, EFF_END_DT empty or after it,
     * ALLOWABLE_ACTIVITIES_CD IS NOT NULL (values: caretaker individual id, reference date as dd-MMM-yyyy text).
     */
    public DcActivityScheduleCargo[] getAllowableActivitiesForCaretaker(int maxRows, Long careTakerId, String refDate)
            throws GenericRunTimeException {
        // findWhere receives the clause with three values bound in order: the caretaker id, then
        // refDate for both date casts. NVL makes a row with a null VOID_SW count as not voided,
        // and results are sorted by activity code, then sequence number. Only
        // CheckedApplicationException is caught, so runtime errors reach the caller unwrapped.
        try {
            return findWhere("INDV_ID = ? AND NVL(VOID_SW, 'N') <> 'Y' AND ALLOWABLE_ACTIVITIES_CD IS NOT NULL"
                    + " AND EFF_BEGIN_DT <= CAST(? AS DATE) AND (EFF_END_DT IS NULL OR EFF_END_DT > CAST(? AS DATE))"
                    + " ORDER BY ALLOWABLE_ACTIVITIES_CD, SEQ_NUM", careTakerId, refDate, refDate);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
