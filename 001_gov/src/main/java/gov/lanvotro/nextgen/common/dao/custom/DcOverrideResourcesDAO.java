/*
 * Builds SQL condition text for override-resource rows and runs it through the inherited getAll,
 * returning each result set as an array. Each finder assembles a condition from its arguments,
 * stores it in a fresh map under the READY_WHERE_CLAUSE key, and converts the returned collection
 * into an array sized to match. The date-based finders read "now" from FwCalendar and compare
 * effective dates against it. Some of them can also append rows from the history DAO that
 * HistoryPersisterHelper supplies for this cargo type. Any exception raised inside a finder's try
 * block is rethrown as GenericRunTimeException, keeping the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcOverrideResourcesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcOverrideResourcesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcOverrideResourcesDAO extends DcOverrideResourcesGenDAO {
    /**
     * Shared tail for the finders that use it: runs getAll with the prepared map and copies the
     * collection into an array of exactly its size, so an empty result gives a zero-length array.
     */
    private DcOverrideResourcesCargo[] getReturnCargo(
        Map map) throws CheckedApplicationException {
        Collection<DcOverrideResourcesCargo> coll = getAll(map);
        DcOverrideResourcesCargo[] colrows = new DcOverrideResourcesCargo[coll.size()];
        coll.toArray(colrows);

        return colrows;
    }

    public DcOverrideResourcesCargo[] findByCaseIndv(
        int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, String sIndvList)
        throws GenericRunTimeException {
        try {
            StringBuffer clause = new StringBuffer();
            // sIndvList is inserted verbatim between the parentheses, so the caller must pass
            // ready-made SQL list text such as "3,7,9".
            clause.append(" INDV_ID IN ( ");
            clause.append(sIndvList);
            // Picks rows created on or before tsBegDate that were either never transferred or
            // transferred on or after tsEndDate. Rows are sorted by individual and sequence, with
            // the latest transfer first within each pair.
            clause.append(" )   AND CREATE_DT <= ");
            clause.append(DateFormatter.getDateForWhereClause(tsBegDate));
            clause.append("  AND (ORD_TRANSFER_DT IS NULL or ORD_TRANSFER_DT >= ");
            clause.append(DateFormatter.getDateForWhereClause(tsEndDate));
            clause.append(") ");
            clause.append("ORDER BY INDV_ID, SEQUENCE_NUM, ORD_TRANSFER_DT DESC ");

            String whereClause = clause.toString();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<DcOverrideResourcesCargo> coll = getAll(map);
            DcOverrideResourcesCargo[] colrows = new DcOverrideResourcesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcOverrideResourcesCargo[] findByPartialPrimaryKey(int maxRows,
        DcOverrideResourcesCargo key) throws GenericRunTimeException {
        try {
            // The default match is by individual plus RESOURCE_SEQ_NUM, and the value for that
            // column comes from the key's getSequenceNum.
            String clause = " INDV_ID = " + key.getIndvId()
                + " AND  RESOURCE_SEQ_NUM = " + key.getSequenceNum() + "";
            // A non-null rowid replaces the whole clause rather than adding to it, so the
            // individual and sequence conditions are then dropped entirely.
            if (key.getRowid() != null) {
                clause = " rowid = " + key.getRowid() + "";
            }

            String whereClause = clause;
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<DcOverrideResourcesCargo> coll = getAll(map);
            DcOverrideResourcesCargo[] colrows = new DcOverrideResourcesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcOverrideResourcesCargo[] findByPreviousPartialPrimaryKey(
        int maxRows, DcOverrideResourcesCargo key)
        throws GenericRunTimeException {
        try {
            StringBuffer clause = new StringBuffer();
            // The clause matches on the individual and SEQUENCE_NUM only, so the result contains
            // every row for that pair, whatever its dates.
            clause = clause.append(" (( INDV_ID = " + key.getIndvId()
                    + " AND  SEQUENCE_NUM = " + key.getSequenceNum()
                    + " ))");

            String whereClause = clause.toString();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<DcOverrideResourcesCargo> coll = getAll(map);
            DcOverrideResourcesCargo[] colrows = new DcOverrideResourcesCargo[coll.size()];
            // Logs the row count before the copy. The count is the same as the length of the
            // returned array.
            Debug.println("THE SIZE IS" + coll.size());
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcOverrideResourcesCargo[] findByNextPartialPrimaryKey(
        int maxRows, DcOverrideResourcesCargo key)
        throws GenericRunTimeException {
        try {
            StringBuffer clause = new StringBuffer();
            // Uses the same individual-plus-sequence condition as findByPreviousPartialPrimaryKey,
            // so both methods return the same rows for the same key.
            clause = clause.append(" (( INDV_ID = " + key.getIndvId()
                    + " AND  SEQUENCE_NUM = " + key.getSequenceNum()
                    + " ))");

            String whereClause = clause.toString();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<DcOverrideResourcesCargo> coll = getAll(map);
            DcOverrideResourcesCargo[] colrows = new DcOverrideResourcesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcOverrideResourcesCargo[] findByNextRecord(int maxRows,
        List args) throws GenericRunTimeException {
        // args must hold Long individual id, Long sequence number and Timestamp effective begin
        // date, in that order. The casts run before the try block, so a wrong type or a short list
        // throws unwrapped.
        long indvId = ((Long) args.get(0)).longValue();
        long seqNum = ((Long) args.get(1)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(2);
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();
        StringBuffer clause = new StringBuffer();
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            clause.append(" (INDV_ID =" + indvId + ")");
            clause.append("  AND (SEQUENCE_NUM =" + seqNum + " ) ");
            // Keeps rows whose effective begin falls strictly between effBeginDate and now. For
            // example, with effBeginDate two days ago, a row that began yesterday matches, while
            // one beginning today at a later time than now does not.
            clause.append(" AND (EFF_BEGIN_DT < " +
                DateFormatter.getDateForWhereClause(currDate));
            clause.append(" AND EFF_BEGIN_DT >");
            clause.append(DateFormatter.getDateForWhereClause(effBeginDate) +
                ")");

            // The ordering is appended after the closing parenthesis, so it becomes part of the
            // text that getAll receives in READY_WHERE_CLAUSE.
            clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");

            String whereClause = clause.toString();
            map.put("READY_WHERE_CLAUSE", whereClause);

            return (getReturnCargo(map));
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcOverrideResourcesCargo[] findByNextDate(int maxRows,
        List args) throws GenericRunTimeException {
        // args must hold indvId, seqNum, effBeginDate, the Boolean voidSw and a fromDate, with an
        // optional sixth Timestamp toDate. Any list length other than six leaves toDate null.
        long indvId = ((Long) args.get(0)).longValue();
        long seqNum = ((Long) args.get(1)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(2);
        boolean voidSw = ((Boolean) args.get(3)).booleanValue();
        Timestamp fromDate = (Timestamp) args.get(4);

        Timestamp toDate = null;

        if (args.size() == 6) {
            toDate = (Timestamp) args.get(5);
        }

        StringBuffer clause = new StringBuffer();
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();
        // The upper bound for EFF_BEGIN_DT is toDate when one was given and the current timestamp
        // otherwise. Unlike findByPreviousDate, no minimum is taken here, so a toDate later than
        // now widens the window into the future.
        Timestamp temp = currDate;

        if (toDate != null) {
            temp = toDate;
        }

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            clause.append("  (INDV_ID =" + indvId + ")");

            clause.append("  AND (SEQUENCE_NUM =" + seqNum + " ) ");

            // Rows must begin after effBeginDate and no later than the upper bound, and must still
            // be in effect at fromDate, either by ending on or after it or by having no end date.
            clause.append(" AND(EFF_BEGIN_DT <=" +
                DateFormatter.getDateForWhereClause(temp) +
                " AND EFF_BEGIN_DT > " +
                DateFormatter.getDateForWhereClause(effBeginDate) + " )  ");

            clause.append(" AND (EFF_END_DT >= " +
                DateFormatter.getDateForWhereClause(fromDate) +
                " OR EFF_END_DT IS NULL)");

            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

            String whereClause = clause.toString();
            map.put("READY_WHERE_CLAUSE", whereClause);

            // When voidSw is false only the main table is read. When it is true, the same
            // condition map is also run against the audit DAO.
            if (!voidSw) {
                return (getReturnCargo(map));
            } else {
                // Active records plus the audit (history) records
                Collection<DcOverrideResourcesCargo> coll = getAll(map);
                DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcOverrideResourcesCargo()
                        .getTYPE());
                // Audit rows are appended after the active rows. Each group keeps its own
                // EFF_BEGIN_DT, UPDATE_DT order, but the combined array is not re-sorted.
                Collection<DomainObject> coll1 = auditDAO.getAll(map);

                for (DomainObject dObj : coll1) {
                    // Each audit object is cast to DcOverrideResourcesCargo. A different type
                    // throws ClassCastException, which the catch below wraps.
                    coll.add((DcOverrideResourcesCargo) dObj);
                }

                DcOverrideResourcesCargo[] colrows = new DcOverrideResourcesCargo[coll.size()];
                coll.toArray(colrows);

                return colrows;
            }
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcOverrideResourcesCargo[] findByPreviousRecord(int maxRows,
        List args) throws GenericRunTimeException {
        // args must hold Long indvId, Long seqNum, Timestamp effBeginDate and Boolean voidSw.
        // Extra entries are ignored.
        long indvId = ((Long) args.get(0)).longValue();
        long seqNum = ((Long) args.get(1)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(2);
        boolean voidSw = ((Boolean) args.get(3)).booleanValue();
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();
        // Takes the earlier of now and effBeginDate as a strict upper bound. If effBeginDate is in
        // the future, only rows that began before now are returned.
        Timestamp temp = (currDate.compareTo(effBeginDate) < 0) ? currDate
            : effBeginDate;
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            String whereClause = " ( (INDV_ID =" + indvId + ")  AND (SEQUENCE_NUM =" +
                seqNum + " )  " +
                "AND(EFF_BEGIN_DT <" + DateFormatter.getDateForWhereClause(temp) +
                " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
            map.put("READY_WHERE_CLAUSE", whereClause);

            // Both branches run the same main-table query through getReturnCargo, so voidSw does
            // not change the result of this method.
            if (!voidSw) {
                return (getReturnCargo(map));
            } else {
                //Get All Active Records
                DcOverrideResourcesCargo[] activeRecords = getReturnCargo(map);
                return activeRecords;
            }
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcOverrideResourcesCargo[] findByPreviousDate(int maxRows,
        List args) throws GenericRunTimeException {
        long indvId = ((Long) args.get(0)).longValue();
        long seqNum = ((Long) args.get(1)).longValue();
        // Same argument layout as findByNextDate: four fixed entries, a fromDate, and an optional
        // sixth toDate that is used only when the list has exactly six entries.
        Timestamp effBeginDate = (Timestamp) args.get(2);
        boolean voidSw = ((Boolean) args.get(3)).booleanValue();

        Timestamp fromDate = (Timestamp) args.get(4);

        Timestamp toDate = null;

        if (args.size() == 6) {
            toDate = (Timestamp) args.get(5);
        }

        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();
        StringBuffer clause = new StringBuffer();

        // lesserTemp ends up as the earliest of now, effBeginDate and toDate. For example, with
        // effBeginDate ten days ahead and toDate five days ahead, both are later than now, so rows
        // must begin before now.
        Timestamp temp = (currDate.compareTo(effBeginDate) < 0) ? currDate
            : effBeginDate;
        Timestamp lesserTemp = temp;

        if (toDate != null) {
            lesserTemp = (temp.compareTo(toDate) < 0) ? temp : toDate;
        }

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            clause.append(" (INDV_ID =" + indvId + ")  AND (SEQUENCE_NUM =" +
                seqNum + " )");
            clause.append(
                " AND(EFF_BEGIN_DT <" + DateFormatter.getDateForWhereClause(lesserTemp) +
                ") ");
            // Rows must also still be in effect at fromDate, either by ending on or after it or by
            // having an open end date.
            clause.append(" AND(EFF_END_DT >=" +
                DateFormatter.getDateForWhereClause(fromDate) +
                " OR EFF_END_DT IS NULL)");
            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

            String whereClause = clause.toString();
            map.put("READY_WHERE_CLAUSE", whereClause);

            if (!voidSw) {
                return (getReturnCargo(map));
            } else {
                // Active records plus the audit (history) records
                Collection<DcOverrideResourcesCargo> coll = getAll(map);
                DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcOverrideResourcesCargo()
                        .getTYPE());
                Collection<DomainObject> coll1 = auditDAO.getAll(map);

                for (DomainObject dObj : coll1) {
                    coll.add((DcOverrideResourcesCargo) dObj);
                }

                DcOverrideResourcesCargo[] colrows = new DcOverrideResourcesCargo[coll.size()];
                coll.toArray(colrows);

                return colrows;
            }
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcOverrideResourcesCargo[] findByIndividualsInCase(int maxRows,
        Long[] indvId) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Builds a comma-separated IN list from the array. For example, {3L, 7L, 9L} yields "
            // INDV_ID IN (3,7,9) ORDER BY INDV_ID ASC".
            StringBuffer clause = new StringBuffer(" INDV_ID IN (");
            int length = indvId.length;

            for (int i = 0; i < length; i++) {
                // A null element makes longValue() throw here, and the catch rethrows it as
                // GenericRunTimeException.
                clause.append(indvId[i].longValue());

                // A comma is written after every id except the last, so the list never ends with a
                // trailing separator.
                if (i + 1 != length) {
                    clause.append(",");
                }
            }

            clause.append(")");
            clause.append(" ORDER BY INDV_ID ASC");
            map.put("READY_WHERE_CLAUSE", clause.toString());

            return (getReturnCargo(map));
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcOverrideResourcesCargo[] findByResourceSeqNum(int maxRows,
        long resSeqNum) throws GenericRunTimeException {
        try {
            StringBuffer clause = new StringBuffer();
            // Matches on RESOURCE_SEQ_NUM alone, so rows from every individual that share this
            // resource sequence number are returned, in no particular order.
            clause = clause.append(" (( RESOURCE_SEQ_NUM = " + resSeqNum + " ))");

            String whereClause = clause.toString();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<DcOverrideResourcesCargo> coll = getAll(map);
            DcOverrideResourcesCargo[] colrows = new DcOverrideResourcesCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
