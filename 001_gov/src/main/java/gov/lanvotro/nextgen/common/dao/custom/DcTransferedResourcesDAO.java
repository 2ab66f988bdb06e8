/*
 * Reads rows of the DC_TRANSFERED_RESOURCES table, and for some finders its audit counterpart,
 * into arrays of DcTransferedResourcesCargo. Callers can select by individual, case, sequence
 * keys, effective-date window or archive date. Most finders put a ready SQL condition into a map
 * under READY_WHERE_CLAUSE and pass it through getReturnCargo to the inherited getAll. The others
 * run a full statement through an SQLCommand and copy each result row into a new cargo with an
 * ObjectPopulator backed by a CargoPropertyMapper. Three private helpers shape the numbers, quotes
 * and dates that string-built statements embed, and checked failures come back as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcTransferedResourcesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.dao.Sequence;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written finders on top of DcTransferedResourcesGenDAO. Each finder returns an array
 * sized to the rows it gathered, except findbynextsequence, which always returns exactly one slot.
 */
public class DcTransferedResourcesDAO extends DcTransferedResourcesGenDAO {

    /**
     * Hands the criteria map unchanged to the inherited getAll and copies the resulting collection
     * into an array of exactly its size. It adds no conditions of its own, so the map alone
     * decides the query: either a READY_WHERE_CLAUSE string, or column-to-value entries as in
     * findBySeqNumber.
     */
    private DcTransferedResourcesCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection<DcTransferedResourcesCargo> coll = this.getAll(map);
        DcTransferedResourcesCargo[] colrows = new DcTransferedResourcesCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Doubles every single quote so the value can sit inside a '...' SQL literal; for example
     * O'Neil becomes O''Neil. Null comes back as null, and string concatenation then writes it as
     * the text null.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Turns a date string into one quoted SQL literal. Surrounding whitespace is trimmed and one
     * existing pair of outer quotes is removed first, so the value is never quoted twice: "'abc'"
     * and " abc " both become 'abc'. Null yields the bare keyword NULL.
     */
    private static String toDateLiteral(String value) {
        if (value == null) {
            return "NULL";
        }
        String text = value.trim();
        // The length check stops a lone quote character from counting as both the opening and the
        // closing quote. Such input is instead escaped, giving ''''.
        if (text.length() >= 2 && text.startsWith("'") && text.endsWith("'")) {
            text = text.substring(1, text.length() - 1);
        }
        return "'" + escapeLiteral(text) + "'";
    }

    /**
     * Rebuilds a comma-separated list by parsing each item as a long, so the output holds only
     * digits, minus signs and commas; " 5, 12 ,7" becomes "5,12,7". Null returns null. Any item
     * that is empty or non-numeric, including the single item of an empty string, throws
     * NumberFormatException. That exception is unchecked, so it escapes finders that catch only
     * CheckedApplicationException.
     */
    private static String toNumberList(String values) {
        if (values == null) {
            return null;
        }
        StringBuilder list = new StringBuilder();
        for (String value : values.split(",")) {
            // A comma is written before every item except the first, so the list never starts or
            // ends with a separator.
            if (list.length() > 0) {
                list.append(",");
            }
            list.append(Long.parseLong(value.trim()));
        }
        return list.toString();
    }

    /**
     * Returns the current (HIST_NAV_IND 'S' or 'P') rows of the given individuals, ordered by
     * INDV_ID, EFF_BEGIN_DT and UPDATE_DT. Each id is written as a number via longValue, and a
     * null element fails there and comes back wrapped. An empty array leaves the IN list empty;
     * getIndvFailedResource returns early rather than calling this with no ids.
     */
    public DcTransferedResourcesCargo[] findByIndividualsInCase(int maxRows, Long[] indvId)
            throws GenericRunTimeException {
        StringBuffer sb = new StringBuffer();
        sb.append("DcTransferredResourcesDAO-findByIndividualsInCase : ");
        try {
            Map map = new HashMap();
            StringBuffer clause = new StringBuffer(" INDV_ID IN (");
            int length = indvId.length;
            for (int i = 0; i < length; i++) {
                clause.append(indvId[i].longValue());
                // Writes a comma after every id except the last, so ids 3 and 8 give "INDV_ID IN
                // (3,8".
                if ((i + 1) != length) {
                    clause.append(",");
                }
            }
            clause.append(") AND DC_TRANSFERED_RESOURCES.HIST_NAV_IND IN ('S','P') ");
            // The ORDER BY travels inside the condition string itself, because the map carries no
            // separate ordering entry.
            clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Behaves like the case-number overload of findByIndividualsInCase, but leaves out rows whose
     * RESOURCE_TYPE_CD is 'VH' and also orders by EFF_BEGIN_DT and UPDATE_DT. The individuals come
     * from a subquery on dc_case_individual for the case, so no id list is needed.
     */
    public DcTransferedResourcesCargo[] findByIndividualsInCaseResTypeOtherThanVehicle(int maxRows, long caseNum)
            throws GenericRunTimeException {
        StringBuffer sb = new StringBuffer();
        sb.append("DcTransferredResourcesDAO-findByIndividualsInCase : ");
        try {
            Map map = new HashMap();
            // The case number is a primitive long, so only digits and a possible minus sign reach
            // the subquery text.
            StringBuffer clause = new StringBuffer(" INDV_ID IN (" +
                    "  select indv_id from dc_case_individual where case_num= " + caseNum);
            clause.append(") AND DC_TRANSFERED_RESOURCES.HIST_NAV_IND IN ('S','P') ");
            clause.append(" AND RESOURCE_TYPE_CD <>'VH'");
            clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Selects by column values rather than a condition string: the INDV_ID, SEQUENCE_NUM and
     * HISTORY_SEQ entries go to getAll as criteria. No HIST_NAV_IND filter is added, so a row of
     * any indicator can match.
     */
    public DcTransferedResourcesCargo[] findBySeqNumber(int maxRows, DcTransferedResourcesCargo cargo)
            throws GenericRunTimeException {
        try {
            Map map = new HashMap();
            map.put("INDV_ID", cargo.getIndvId());
            map.put("SEQUENCE_NUM", cargo.getSequenceNum());
            map.put("HISTORY_SEQ", cargo.getHistorySeq());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Looks up the key triple of SEQUENCE_NUM, INDV_ID and HISTORY_SEQ in the audit store rather
     * than the main table. It flags every returned cargo as void before returning, so callers can
     * tell these rows from main-table results.
     */
    public DcTransferedResourcesCargo[] findBySeqNumberVoid(int maxRows, DcTransferedResourcesCargo cargo)
            throws GenericRunTimeException {

        Map map = new HashMap();
        DataAccessObject auditDAO = null;
        try {
            StringBuffer clause = new StringBuffer();
            clause.append(" SEQUENCE_NUM= '" + cargo.getSequenceNum() + "' AND " +
                    "INDV_ID= '" + cargo.getIndvId() + "' AND " +
                    "HISTORY_SEQ = '" + cargo.getHistorySeq()
                    + "'");

            String whereClause = clause.toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            // The audit DAO is chosen by the type of a freshly built cargo, so it serves the audit
            // records of this same cargo class. Each row it returns is cast to
            // DcTransferedResourcesCargo.
            auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcTransferedResourcesCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                // Map the setVoidSw
                ((DcTransferedResourcesCargo) dObj).setVoidSw('Y');
            }
            DcTransferedResourcesCargo[] colrows = new DcTransferedResourcesCargo[coll1.size()];
            coll1.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Joins resources to the case's individuals by INDV_ID. It keeps resource rows that began on
     * or before tsBegDate and end on or after tsEndDate or are open-ended; with equal dates this
     * means in effect on that day. The 'S'/'P' filter applies to the case-individual rows B, so
     * resource rows of any indicator come back.
     */
    public DcTransferedResourcesCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
            throws GenericRunTimeException {
        try {
            StringBuffer sb = new StringBuffer();
            sb.append("Select A.*, A.ROWID as AROWID  ");
            sb.append("from DC_TRANSFERED_RESOURCES A, DC_CASE_INDIVIDUAL B ");
            sb.append(" Where B.CASE_NUM = ?  ");
            sb.append(" AND A.INDV_ID = B.INDV_ID  ");
            sb.append(" AND A.EFF_BEGIN_DT  <=  ? ");
            sb.append(" AND (A.EFF_END_DT >=  ? OR ");
            sb.append("     A.EFF_END_DT is Null ) ");
            sb.append(" ");
            sb.append("AND B.HIST_NAV_IND IN ('S','P') ");

            // Bind values must follow the placeholder order in the statement: case number first,
            // then the begin date for EFF_BEGIN_DT, then the end date for EFF_END_DT.
            List<Object> parms = new ArrayList<Object>();
            parms.add(Long.valueOf(lCaseNum));
            parms.add(tsBegDate);
            parms.add(tsEndDate);

            SQLCommand command = getSqlCommandForUpdate(sb.toString(), parms);
            Collection<Map<String, Object>> results = command.execute();

            List<DcTransferedResourcesCargo> resultList = new ArrayList<DcTransferedResourcesCargo>();
            // One populator with a CargoPropertyMapper is reused for all rows, and it maps each
            // result row's columns onto the properties of a new cargo. Every row therefore yields
            // its own cargo, in the order the command returned them.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                DcTransferedResourcesCargo newCargo = new DcTransferedResourcesCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcTransferedResourcesCargo[] colrows = new DcTransferedResourcesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns every row of the individual that has not been archived yet (ARCHIVE_DT is null),
     * whatever its HIST_NAV_IND.
     */
    public DcTransferedResourcesCargo[] findByArchivalData(int maxRows, DcTransferedResourcesCargo cargo)
            throws GenericRunTimeException {
        Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
        Map map = new HashMap();
        try {
            String whereClause = " INDV_ID= " + cargo.getIndvId() + " AND ARCHIVE_DT IS NULL";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns rows of all individuals whose ARCHIVE_DT is on or before the cargo's archive date.
     * Nothing else in the cargo is read, and the date literal comes from DateFormatter.
     */
    public DcTransferedResourcesCargo[] findByPurgeData(int maxRows, DcTransferedResourcesCargo cargo)
            throws GenericRunTimeException {
        Debug.println(" findByPurgeData  maxRows= " + maxRows + " cargo=" + cargo);
        Map map = new HashMap();
        try {
            String whereClause = " ARCHIVE_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt()) + "";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the individual's rows other than type 'CH' that are in effect on the cargo's
     * EFF_BEGIN_DT. That one date serves as both bounds: the row began on or before it and ends on
     * or after it, or has no end. Rows of any HIST_NAV_IND qualify.
     */
    public DcTransferedResourcesCargo[] findByIndividualResourceCategory(int maxRows, DcTransferedResourcesCargo cargo)
            throws GenericRunTimeException {
        try {
            Map map = new HashMap();
            String whereClause = " INDV_ID = " + cargo.getIndvId() + "  AND RESOURCE_TYPE_CD NOT IN ('CH') AND eff_begin_dt <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " AND ( eff_end_dt >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + "  or eff_end_dt is null)";
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Reads its inputs by position: index 0 is a long[] of individual ids, 1 and 2 are Timestamps
     * for the from-date and to-date, and 3 is a Boolean void switch. The casts run before the try
     * block, so a wrong type escapes as a raw ClassCastException. There is no HIST_NAV_IND filter.
     * With the switch set, the result is the main-table rows in clause order followed by the audit
     * rows in clause order.
     */
    public DcTransferedResourcesCargo[] findByHistory(int maxRows, List args)
            throws GenericRunTimeException {
        long[] indvId = (long[]) args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(1);
        Timestamp effBeginToDate = (Timestamp) args.get(2);
        Boolean voidSw = (Boolean) args.get(3);

        // The current date from FwCalendar becomes the upper bound when only a from-date is
        // supplied.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();

        Map map = new HashMap();
        StringBuffer clause = new StringBuffer();
        clause.append(" INDV_ID IN (");
        try {
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if ((i + 1) != indvId.length) {
                    clause.append(",");
                }
            }
            clause.append(")");
            // The void switch is unboxed here inside the try block, so a null Boolean comes back
            // as GenericRunTimeException.
            if (!voidSw) {
                clause.append("  ");
            }
            // A to-date gives a closed range from the from-date to the to-date, both ends
            // inclusive.
            if (effBeginToDate != null) {
                clause.append(" AND (EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND " +
                        "EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + " )");
            }
            // A from-date with no to-date reaches up to today. With neither date given, no date
            // condition is added at all.
            if ((effBeginFromDate != null) && (effBeginToDate == null)) {
                clause.append(" AND ( EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)
                        + " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(currDate) + " ) ");
            }
            clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
            String whereClause = clause.toString();
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            if (!voidSw) {

                return getReturnCargo(map);
            }
            // include audit (voided) rows alongside the current ones
            Collection<DcTransferedResourcesCargo> coll = this.getAll(map);
            DataAccessObject auditDAO = HistoryPersisterHelper
                    .getAuditDAOForType(new DcTransferedResourcesCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);
            for (DomainObject dObj : coll1) {
                // Map the setVoidSw
                ((DcTransferedResourcesCargo) dObj).setVoidSw('Y');
                // Each audit row is flagged void and appended after the main-table rows, so the
                // merged array is not re-sorted as a whole.
                coll.add((DcTransferedResourcesCargo) dObj);
            }
            DcTransferedResourcesCargo[] colrows = new DcTransferedResourcesCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Expects a Long individual id at index 0, a Timestamp at 1 and a Boolean at 2. Returns the
     * individual's rows whose EFF_BEGIN_DT is strictly after the given date and strictly before
     * now, of any HIST_NAV_IND, ordered by EFF_BEGIN_DT then UPDATE_DT.
     */
    public DcTransferedResourcesCargo[] findByNextRecordForFirstSce(int maxRows, List args)
            throws GenericRunTimeException {
        Debug.println("findByNextRecordForFirstSce maxRows= " + maxRows);
        long indvId = ((Long) args.get(0)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(1);
        boolean voidSw = ((Boolean) args.get(2)).booleanValue();
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();

        Map map = new HashMap();
        StringBuffer clause = new StringBuffer();
        try {
            clause.append(" (INDV_ID = " + indvId + ")"
                    + " AND (EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(currDate) + " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ")");
            clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");

            String whereClause = clause.toString();

            map.put("READY_WHERE_CLAUSE", whereClause);

            if (!voidSw) {
                return getReturnCargo(map);
            } else {
                return getReturnCargo(map);
            }

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Takes the same three arguments as findByNextRecordForFirstSce. Returns the individual's rows
     * that began strictly before the earlier of now and the given begin date, ordered by
     * EFF_BEGIN_DT then UPDATE_DT.
     */
    public DcTransferedResourcesCargo[] findByPreviousRecordForFirstSce(int maxRows, List args)
            throws GenericRunTimeException {

        Debug.println("findByPreviousRecordForFirstSce maxRows= " + maxRows);
        long indvId = ((Long) args.get(0)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(1);
        boolean voidSw = ((Boolean) args.get(2)).booleanValue();
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();

        // Picks the earlier of now and the given begin date. On day 10 a begin date of day 12
        // yields day 10, while day 7 yields day 7.
        Timestamp temp = (currDate.compareTo(effBeginDate) < 0 ? currDate : effBeginDate);
        Map map = new HashMap();
        StringBuffer clause = new StringBuffer();
        try {
            clause.append(" ( (INDV_ID =" + indvId + ")"
                    + " AND(EFF_BEGIN_DT <" + DateFormatter.getDateForWhereClauseAnsi(temp) + " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

            String whereClause = clause.toString();

            map.put("READY_WHERE_CLAUSE", whereClause);

            if (!voidSw) {
                return getReturnCargo(map);
            } else {
                return getReturnCargo(map);
            }

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Expects index 0 as a Long id, 1 as a begin Timestamp, 2 as a Boolean and 3 as a from-date,
     * with an optional to-date at 4. Returns rows that began before the earliest of now, the begin
     * date and the to-date, and that end on or after the from-date or have no end.
     */
    public DcTransferedResourcesCargo[] findByPreviousRecordForSeconSec(int maxRows, List args)
            throws GenericRunTimeException {
        Debug.println("findByPreviousRecordForSeconSec maxRows= " + maxRows);
        long indvId = ((Long) args.get(0)).longValue();
        boolean voidSw = ((Boolean) args.get(2)).booleanValue();
        Timestamp effBeginDate = (Timestamp) args.get(1);
        Timestamp fromDate = (Timestamp) args.get(3);
        Timestamp toDate = null;
        // The to-date is read only when the list has exactly five elements; any other size leaves
        // it null and drops it from the bound.
        if (args.size() == 5) {
            toDate = (Timestamp) args.get(4);
        }
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();

        // Worked example: with now on day 10, a begin date of day 12 and a to-date of day 8, temp
        // becomes day 10 and lesserTemp day 8. Only rows beginning before day 8 then match.
        Timestamp temp = (currDate.compareTo(effBeginDate) < 0 ? currDate : effBeginDate);
        Timestamp lesserTemp = temp;
        if (toDate != null) {
            lesserTemp = temp.compareTo(toDate) < 0 ? temp : toDate;
        }
        Map map = new HashMap();
        StringBuffer clause = new StringBuffer();
        try {
            clause.append(" (INDV_ID = " + indvId + ")"
                    + "");

            clause.append(" AND(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(lesserTemp) + ") ");
            clause.append(
                    " AND(EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");

            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

            String whereClause = clause.toString();

            map.put("READY_WHERE_CLAUSE", whereClause);

            if (!voidSw) {
                return getReturnCargo(map);
            } else {
                return getReturnCargo(map);
            }

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Takes the same positions as findByPreviousRecordForSeconSec, but index 2 is never read.
     * Returns rows that began strictly after the given begin date and on or before the earlier of
     * now and the to-date. Those rows must also end on or after the from-date or have no end.
     */
    public DcTransferedResourcesCargo[] findByNextRecordForSeconSec(int maxRows, List args)
            throws GenericRunTimeException {

        Debug.println("findByNextRecordForSeconSec maxRows= " + maxRows);
        long indvId = ((Long) args.get(0)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(1);
        Timestamp fromDate = (Timestamp) args.get(3);
        Timestamp toDate = null;
        if (args.size() == 5) {
            toDate = (Timestamp) args.get(4);
        }
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();

        // Without a to-date the upper bound is now. With one, the bound is the earlier of the two:
        // on day 10 a to-date of day 15 keeps day 10, while day 6 gives day 6.
        Timestamp temp = currDate;
        if (toDate != null) {
            temp = currDate.compareTo(toDate) < 0 ? currDate : toDate;
        }
        Map map = new HashMap();
        StringBuffer clause = new StringBuffer();
        try {
            clause.append(" (INDV_ID =" + indvId + ")"
                    + " AND(EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(temp) + " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )");
            clause.append(
                    " AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

            String whereClause = clause.toString();

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns nine listed columns of the individual's current rows that are in effect on sqlDate
     * and whose TRANSFER_DT lies after sqlDate minus the given number of months, truncated to the
     * day. Only those nine properties are filled on each cargo. The id is parsed as a long and the
     * months as a BigDecimal, so only numeric text reaches the statement. Null or non-numeric
     * input comes back as GenericRunTimeException.
     */
    public DcTransferedResourcesCargo[] findPastTransferedResourceDetailsByIndvIdAndTime(int maxRows, String sIndvId, String sTimeInMonths, String sqlDate)
            throws GenericRunTimeException {
        try {
            long indvId = Long.parseLong(sIndvId.trim());
            // BigDecimal accepts decimal and exponent forms, and toPlainString writes them without
            // an exponent, so "1.2E1" becomes "12".
            String months = new BigDecimal(sTimeInMonths.trim()).toPlainString();
            // All three TO_DATE calls use the same literal, which is expected in the form that the
            // 'YYYY-MM-DD' mask parses.
            String dateLiteral = toDateLiteral(sqlDate);
            StringBuffer sqlStmt = new StringBuffer();
            sqlStmt.append(
                    "SELECT RESOURCE_TYPE_CD, TRANSFER_DT, PREFIX_NAME, TRANSFERRED_TO_FIRST_NAME, TRANSFERRED_TO_MIDDLE_NAME,\n");
            sqlStmt.append(
                    "       TRANSFERRED_TO_LAST_NAME, SUFX_NAME, FAIR_MARKET_VALUE_AMT, RECEIVED_AMT\n");
            sqlStmt.append("FROM   DC_TRANSFERED_RESOURCES\n");
            sqlStmt.append("WHERE  INDV_ID =" + indvId + " AND\n");
            sqlStmt.append(
                    "       cast(cast(EFF_BEGIN_DT AS VARCHAR(12)) AS DATE) <= TO_DATE(" + dateLiteral + ", 'YYYY-MM-DD') AND\n");
            sqlStmt.append(
                    "       (cast(cast(EFF_END_DT AS VARCHAR(12)) AS DATE) >= TO_DATE(" + dateLiteral + ", 'YYYY-MM-DD') OR EFF_END_DT IS NULL) AND\n");
            sqlStmt.append("       HIST_NAV_IND IN ('S', 'P') AND\n");
            // The month count is negated inside -( ... ), so with 60 months the bound is sixty
            // months before sqlDate. A negative count moves the bound forward instead.
            sqlStmt.append(
                    "       TRANSFER_DT > TRUNC(ADD_MONTHS(TO_DATE(" + dateLiteral + ", 'YYYY-MM-DD'), -(" + months
                            + ")), 'DD')");

            SQLCommand command = this.getSqlCommand(sqlStmt.toString());
            Collection<Map<String, Object>> results = command.execute();

            List<DcTransferedResourcesCargo> resultList = new ArrayList<DcTransferedResourcesCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                DcTransferedResourcesCargo newCargo = new DcTransferedResourcesCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcTransferedResourcesCargo[] colrows = new DcTransferedResourcesCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Matches the individual, the category code with quotes escaped, the resource sequence number
     * and the cargo's effective begin and end dates, among current rows. Each date test also
     * passes when its formatted literal is itself NULL in SQL, so in that case the date condition
     * imposes nothing.
     */
    public DcTransferedResourcesCargo[] findByReourceIndvId(int maxRows,
                                                            DcTransferedResourcesCargo cargo)
            throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            String whereClause = new StringBuilder().append(" INDV_ID = ").append(cargo.getIndvId()).
                    append(" AND  RESOURCE_CATAGORY_CD = '").append(escapeLiteral(cargo.getResourceCatagoryCd())).append("' ").
                    append(" AND RESOURCE_SEQ_NUM=").append(cargo.getResourceSeqNum()).
                    append(" AND (EFF_BEGIN_DT  =").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())).append(" or ").
                    append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())).append(" IS NULL) AND (EFF_END_DT= ").
                    append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())).append(" OR ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())).
                    append(" IS NULL) AND (HIST_NAV_IND='S' OR HIST_NAV_IND='P')  ").toString();
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Expects a Long id at 0, a Long sequence number at 1, a begin Timestamp at 2 and a Boolean at
     * 3. Returns rows of that individual and SEQUENCE_NUM that began strictly before the earlier
     * of now and the begin date, ordered by EFF_BEGIN_DT then UPDATE_DT.
     */
    public DcTransferedResourcesCargo[] findByPreviousRecord(int maxRows, List args)
            throws GenericRunTimeException {
        long indvId = ((Long) args.get(0)).longValue();
        long seqNum = ((Long) args.get(1)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(2);
        boolean voidSw = ((Boolean) args.get(3)).booleanValue();

        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();
        Timestamp temp = (currDate.compareTo(effBeginDate) < 0 ? currDate : effBeginDate);

        Map map = new HashMap();
        try {
            String whereClause = " ( (INDV_ID =" + indvId + ") " + " AND (SEQUENCE_NUM =" + seqNum + " ) " + " AND(EFF_BEGIN_DT <" + DateFormatter.getDateForWhereClauseAnsi(temp) + " ))" +
                    " ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";

            map.put("READY_WHERE_CLAUSE", whereClause);


            if (!voidSw) {
                return getReturnCargo(map);
            } else {
                return getReturnCargo(map);
            }

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Expects a Long id, a Long sequence number, a begin Timestamp, a Boolean and a from-date,
     * with an optional to-date at index 5 that is read only when the list has exactly six
     * elements. Rows must begin before the earliest of now, the begin date and the to-date, and
     * must end on or after the from-date or have no end.
     */
    public DcTransferedResourcesCargo[] findByPreviousDate(int maxRows, List args)
            throws GenericRunTimeException {
        long indvId = ((Long) args.get(0)).longValue();
        long seqNum = ((Long) args.get(1)).longValue();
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

        // Same minimum as findByPreviousRecordForSeconSec: now on day 10, begin date day 12 and
        // to-date day 8 give an upper bound of day 8.
        Timestamp temp = currDate.compareTo(effBeginDate) < 0 ? currDate : effBeginDate;
        Timestamp lesserTemp = temp;
        if (toDate != null) {
            lesserTemp = temp.compareTo(toDate) < 0 ? temp : toDate;
        }

        Map map = new HashMap();

        try {
            clause.append(" (INDV_ID =" + indvId + ") " + " AND (SEQUENCE_NUM =" + seqNum + " )");

            clause.append(" AND(EFF_BEGIN_DT <" + DateFormatter.getDateForWhereClauseAnsi(lesserTemp) + ") ");
            clause.append(" AND(EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");

            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

            String whereClause = clause.toString();

            map.put("READY_WHERE_CLAUSE", whereClause);

            if (voidSw == false) {
                return getReturnCargo(map);
            } else {
                // With the switch set, audit rows matching the same clause are appended after the
                // main-table rows as returned, without the void flag that findByHistory sets.
                Collection<DcTransferedResourcesCargo> coll = this.getAll(map);
                DataAccessObject auditDAO = HistoryPersisterHelper
                        .getAuditDAOForType(new DcTransferedResourcesCargo().getTYPE());
                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                for (DomainObject dObj : coll1) {
                    coll.add((DcTransferedResourcesCargo) dObj);
                }
                DcTransferedResourcesCargo[] colrows = new DcTransferedResourcesCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }


        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Reads the id, sequence number and begin date from indexes 0 to 2, ignoring anything further.
     * Returns rows of that individual and SEQUENCE_NUM that began strictly after the date, with no
     * upper bound and no HIST_NAV_IND filter.
     */
    public DcTransferedResourcesCargo[] findByNextRecord(int maxRows, List args)
            throws GenericRunTimeException {
        long indvId = ((Long) args.get(0)).longValue();
        long seqNum = ((Long) args.get(1)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(2);

        StringBuffer clause = new StringBuffer();

        Map map = new HashMap();
        try {
            clause.append(" (INDV_ID =" + indvId + ") " + " AND (SEQUENCE_NUM =" + seqNum + " )"
                    + " AND (EFF_BEGIN_DT >" + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ")");
            clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
            String whereClause = clause.toString();

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Takes the same six positions as findByPreviousDate. Returns rows of the individual and
     * sequence that began after the given begin date and on or before the upper bound, and that
     * end on or after the from-date or have no end. With the switch set, audit rows are appended
     * unflagged.
     */
    public DcTransferedResourcesCargo[] findByNextDate(int maxRows, List args)
            throws GenericRunTimeException {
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

        // The upper bound is the to-date whenever one is given, even when it is later than now.
        // Otherwise it is now: a to-date of day 15 on day 10 keeps day 15.
        Timestamp temp = currDate;
        if (toDate != null) {
            temp = toDate;
        }

        Map map = new HashMap();
        try {
            clause.append("  (INDV_ID =" + indvId + ") " + " AND (SEQUENCE_NUM =" + seqNum + " ) " +
                    " AND(EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(temp) + " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )  ");
            clause.append(
                    " AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

            String whereClause = clause.toString();

            map.put("READY_WHERE_CLAUSE", whereClause);
            if (!voidSw) {
                return getReturnCargo(map);
            } else {
                Collection<DcTransferedResourcesCargo> coll = this.getAll(map);
                DataAccessObject auditDAO = HistoryPersisterHelper
                        .getAuditDAOForType(new DcTransferedResourcesCargo().getTYPE());
                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                for (DomainObject dObj : coll1) {
                    coll.add((DcTransferedResourcesCargo) dObj);
                }
                DcTransferedResourcesCargo[] colrows = new DcTransferedResourcesCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Selects by an exact five-column key of RESOURCE_SEQ_NUM, SEQUENCE_NUM, INDV_ID,
     * RESOURCE_CATAGORY_CD and HISTORY_SEQ. The category code is quote-escaped, and no
     * HIST_NAV_IND filter is added.
     */
    public DcTransferedResourcesCargo[] findByRecordForDataChange(int maxRows, DcTransferedResourcesCargo cargo)
            throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            String whereClause = " (( RESOURCE_SEQ_NUM =" + cargo.getResourceSeqNum() + " AND  SEQUENCE_NUM = " + cargo.getSequenceNum() + " AND  INDV_ID = " + cargo.getIndvId() +
                    " AND  RESOURCE_CATAGORY_CD = '" + escapeLiteral(cargo.getResourceCatagoryCd()) + "' AND  HISTORY_SEQ = " + cargo.getHistorySeq() + "))";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Acts as a yes/no check: it returns one cargo with sequence number 1 when the individuals
     * have at least one end-dated current row and no open current row, and an empty array
     * otherwise. For example, one closed record and no open one gives one cargo, while any open
     * 'S' or 'P' record gives none.
     */
    public DcTransferedResourcesCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId)
            throws GenericRunTimeException {
        Debug.println("findAll maxRows= " + maxRows);
        try {
            StringBuffer indvIdsStr = new StringBuffer();
            for (int i = 0; i < indvId.length; i++) {
                indvIdsStr.append(indvId[i]);
                if ((i + 1) != indvId.length) {
                    indvIdsStr.append(",");
                }
            }
            // matches only when the individuals have end-dated records and no open one
            StringBuffer clause = new StringBuffer();
            // The outer SELECT reads the constant 1 from the dual-table fragment supplied by
            // DAOSqlHelper, so at most one row can come back.
            clause.append(" SELECT 1 AS SEQUENCE_NUM " + DAOSqlHelper.getANSIDual() + " WHERE NOT EXISTS (SELECT 1 FROM DC_TRANSFERED_RESOURCES WHERE INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(")");
            clause.append("" + " AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_TRANSFERED_RESOURCES WHERE INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");

            List<DcTransferedResourcesCargo> resultList = new ArrayList<DcTransferedResourcesCargo>();

            SQLCommand command = this.getSqlCommand(clause.toString());
            // The command's result is cast to ArrayList. A different collection type would throw
            // ClassCastException, which this method's catch of CheckedApplicationException does
            // not handle.
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            for (Map<String, Object> obj : results) {
                DcTransferedResourcesCargo theObject = new DcTransferedResourcesCargo();
                // The constant is read back through String.valueOf and parseLong, whatever numeric
                // type the driver returns for it.
                theObject.setSequenceNum(Long.parseLong(String.valueOf(obj.get("SEQUENCE_NUM"))));
                resultList.add(theObject);
            }

            DcTransferedResourcesCargo[] colrows = new DcTransferedResourcesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Note the parameter order, end date before begin date. The result is rows overlapping the
     * period: they began on or before tsEndDate and end on or after tsBegDate or are open, current
     * only, newest TRANSFER_DT first. Ids are bound as untrimmed strings split from indvList, so
     * "5,8" binds "5" and "8".
     */
    public DcTransferedResourcesCargo[] findByCaseIndvList(
            int maxRows,
            Timestamp tsEndDate,
            Timestamp tsBegDate,
            String indvList)
            throws GenericRunTimeException {

        Map map = new HashMap();
        StringBuffer clause = new StringBuffer();
        try {
            String[] strArray = indvList.split(",");
            ArrayList<Object> params = new ArrayList<Object>();
            // Each column is aliased to its name without underscores, and rowid is selected too,
            // for the mapping that getCargoArray applies to DcTransferedResourcesCargo.
            StringBuffer sqlString = new StringBuffer(
                    "select  INDV_ID AS INDVID, SEQUENCE_NUM AS SEQUENCENUM, RESOURCE_CATAGORY_CD AS RESOURCECATAGORYCD, RESOURCE_TYPE_CD AS RESOURCETYPECD,"
                            +
                            " HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, "
                            +
                            "UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, " +
                            "HIST_NAV_IND AS HISTNAVIND, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, TRANSFER_DT AS TRANSFERDT, RESOURCE_WAS_EXEMPT_SW AS RESOURCEWASEXEMPTSW, "
                            +
                            "TRANSFER_VRF_CD AS TRANSFERVRFCD, FAIR_MARKET_VALUE_AMT AS FAIRMARKETVALUEAMT, RECEIVED_AMT AS RECEIVEDAMT, RES_HAS_BEEN_RETURNED_SW AS RESHASBEENRETURNEDSW, "
                            +
                            "ARCHIVE_DT AS ARCHIVEDT, RELATIONSHIP_CD AS RELATIONSHIPCD, INDV_ORGANIZATION_NAME AS INDVORGANIZATIONNAME, RESOURCE_SEQ_NUM AS RESOURCESEQNUM, "
                            +
                            "VERF_RECEIVED_DT AS VERFRECEIVEDDT, RELATED_TO_TRUST_SW AS RELATEDTOTRUSTSW, RESOURCE_TYPE_DESC AS RESOURCETYPEDESC, TRANSFER_EXCLUDE_RSN_CD AS TRANSFEREXCLUDERSNCD, TRNS_BACK_DT AS TRNSBACKDT, "
                            +
                            "LEGACY_PEN_BEGIN_DT AS LEGACYPENBEGINDT, ORD_TRANSFER_SW AS ORDTRANSFERSW, AMOUNT_OWED AS AMOUNTOWED, EQUITY AS EQUITY, "
                            +
                            "OVERPAYMENT_SW AS OVERPAYMENTSW, HARDSHIP_SW AS HARDSHIPSW, ELIGIBLE_FOR_MA_SW AS ELIGIBLEFORMASW, rowid from DC_TRANSFERED_RESOURCES"
                            +
                            " WHERE INDV_ID IN (");
            // Writes one placeholder per id with commas between them, so three ids give "?,?,?".
            // The ids are added to params in the same order.
            for (int i = 0; i < strArray.length; i++) {
                sqlString.append("?");
                params.add(strArray[i]);
                if ((i + 1) != strArray.length) {
                    sqlString.append(",");
                }

            }
            sqlString
                    .append(") AND EFF_BEGIN_DT <= CAST( ? AS DATE) AND (EFF_END_DT >= CAST( ? AS DATE) OR EFF_END_DT IS NULL) "
                            + "AND HIST_NAV_IND IN ('S','P') ORDER BY TRANSFER_DT desc ");
            // These two dates must follow the ids in params, because their placeholders come after
            // the IN list: the end date is bound first for EFF_BEGIN_DT and the begin date second
            // for EFF_END_DT.
            params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
            params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));

            DcTransferedResourcesCargo[] cargoArray = this.getCargoArray(sqlString
                    .toString(), params, DcTransferedResourcesCargo.class);
            return cargoArray;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the individual's rows that are open or whose EFF_END_DT, truncated to the day, lies
     * no more than 90 days before SYSDATE, of any HIST_NAV_IND. The statement runs on a new
     * SQLCommand over an ApplicationConnectionFactory rather than the inherited getSqlCommand.
     */
    public DcTransferedResourcesCargo[] findByIndvIdforTransferedRes(int maxRows, DcTransferedResourcesCargo cargo)
            throws GenericRunTimeException {
        try {
            StringBuilder clause = new StringBuilder();
            clause.append("SELECT * FROM DC_TRANSFERED_RESOURCES WHERE ");
            clause.append("(EFF_END_DT IS NULL OR " + " SYSDATE - TRUNC(EFF_END_DT) <= 90)");
            clause.append("AND INDV_ID = " + cargo.getIndvId());

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
            Collection<Map<String, Object>> results = command.execute();
            List<DcTransferedResourcesCargo> resultList = new ArrayList<DcTransferedResourcesCargo>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                DcTransferedResourcesCargo newCargo = new DcTransferedResourcesCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }
            DcTransferedResourcesCargo[] colrows = new DcTransferedResourcesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Same selection as the Long[] overload of findByIndividualsInCase, but it takes primitive ids
     * and orders by INDV_ID alone. Only CheckedApplicationException is wrapped.
     */
    public DcTransferedResourcesCargo[] findIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            StringBuffer clause = new StringBuffer(" INDV_ID IN (");
            int length = indvId.length;
            for (int i = 0; i < length; i++) {
                clause.append(indvId[i]);
                if ((i + 1) != length) {
                    clause.append(",");
                }
            }
            clause.append(") AND HIST_NAV_IND IN ('S','P') ");
            clause.append(" ORDER BY INDV_ID ");
            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        } catch (CheckedApplicationException ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Returns the individual's rows in effect on the given date: they began on or before it and
     * end strictly after it, unlike the on-or-after tests elsewhere, or have no end. Rows of any
     * HIST_NAV_IND qualify. The date text is quote-escaped and cast to DATE by the database, so it
     * must be in a form that CAST accepts.
     */
    public DcTransferedResourcesCargo[] findByIndvIDForNotice(int maxRows, long indvIds, String date)
            throws GenericRunTimeException {
        try {
            StringBuilder clause = new StringBuilder();
            clause.append("SELECT * FROM Dc_Transfered_Resources WHERE ");
            String dateValue = escapeLiteral(date);
            clause.append(" EFF_BEGIN_DT <= CAST('" + dateValue + "' AS DATE) AND (EFF_END_DT IS NULL OR EFF_END_DT > CAST('" + dateValue + "' AS DATE))");
            clause.append("   AND INDV_ID = " + indvIds);
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
            Collection<Map<String, Object>> results = command.execute();
            List<DcTransferedResourcesCargo> resultList = new ArrayList<DcTransferedResourcesCargo>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                DcTransferedResourcesCargo newCargo = new DcTransferedResourcesCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }
            DcTransferedResourcesCargo[] colrows = new DcTransferedResourcesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Draws the next value of the database sequence dc_Transfered_Resources_1SQ; the cargo
     * argument is not read. It always returns a one-slot array: a positive value fills the slot
     * with a new cargo carrying it as resourceSeqNum, while zero or less leaves the slot null.
     * Every call consumes a sequence value.
     */
    public DcTransferedResourcesCargo[] findbynextsequence(int maxRows,
                                                           DcTransferedResourcesCargo cargo) throws GenericRunTimeException {
        long lTRAN_ID = 0;
        DcTransferedResourcesCargo[] colrows = new DcTransferedResourcesCargo[1];
        try {
            Sequence dbSequence = new Sequence("dc_Transfered_Resources_1SQ", this.getDataSource());
            // A null value from the sequence fails when unboxed into the long inside the try
            // block, so it comes back as GenericRunTimeException.
            Long nextval = dbSequence.getValue();
            lTRAN_ID = nextval;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

        if (lTRAN_ID > 0) {

            colrows[0] = new DcTransferedResourcesCargo();
            colrows[0].setResourceSeqNum(lTRAN_ID);
        }

        return colrows;
    }

    /**
     * Returns current rows whose RESOURCE_SEQ_NUM is in the given comma-separated list, ordered by
     * INDV_ID. The list passes through toNumberList, so a non-numeric item escapes as
     * NumberFormatException.
     */
    public DcTransferedResourcesCargo[] findTransferedAssets(int maxRows, long caseNum, String nonCoSeqList)
            throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            StringBuffer clause = new StringBuffer(" RESOURCE_SEQ_NUM IN (");
            clause.append(toNumberList(nonCoSeqList));
            clause.append(")  AND HIST_NAV_IND IN ('S','P') ");
            clause.append(" ORDER BY INDV_ID ");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }


    /**
     * Returns the current rows of every individual tied to the case through a dc_case_individual
     * subquery, ordered by INDV_ID only.
     */
    public DcTransferedResourcesCargo[] findByIndividualsInCase(int maxRows, long caseNum)
            throws GenericRunTimeException {
        StringBuffer sb = new StringBuffer();
        sb.append("DcTransferredResourcesDAO-findByIndividualsInCase : ");
        try {
            Map map = new HashMap();
            StringBuffer clause = new StringBuffer(" INDV_ID IN (" +
                    "  select indv_id from dc_case_individual where case_num= " + caseNum);
            clause.append(") AND DC_TRANSFERED_RESOURCES.HIST_NAV_IND IN ('S','P') ");
            clause.append(" ORDER BY INDV_ID");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns current rows whose SEQUENCE_NUM is in one comma-separated list and whose INDV_ID is
     * in another. Both lists pass through toNumberList, with the same NumberFormatException
     * behaviour.
     */
    public DcTransferedResourcesCargo[] findTransferedMAAssets(int maxRows, String indvIds, String nonCoSeqList)
            throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            StringBuffer clause = new StringBuffer(" SEQUENCE_NUM IN (");
            clause.append(toNumberList(nonCoSeqList));
            clause.append(")  AND HIST_NAV_IND IN ('S','P') ");
            clause.append("AND INDV_ID IN (");
            clause.append(toNumberList(indvIds));
            clause.append(") ORDER BY INDV_ID ");

            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /**
     * The current transferred resources of the case's individuals, as findByIndividualsInCase(caseNum) (values: case
     * number).
     */
    public DcTransferedResourcesCargo[] getTransferedResourceDetailsByIndvId(int maxRows, Long caseNum) throws GenericRunTimeException {
        // A null case number fails on longValue here, outside any try block, and is not wrapped.
        return findByIndividualsInCase(maxRows, caseNum.longValue());
    }

    /**
     * The current (HIST_NAV_IND 'S' or 'P') transferred resources of the individuals, as findByIndividualsInCase(Long[]);
     * no rows for no individuals (values: individual ids).
     */
    public DcTransferedResourcesCargo[] getIndvFailedResource(int maxRows, List<?> indvIds) throws GenericRunTimeException {
        if (indvIds == null || indvIds.isEmpty()) {
            return new DcTransferedResourcesCargo[0];
        }
        // Each element is converted through the inherited toLong before delegating to the Long[]
        // finder.
        Long[] ids = new Long[indvIds.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = toLong(indvIds.get(i));
        }
        return findByIndividualsInCase(maxRows, ids);
    }

    /**
     * The individual's current transferred resources of the type and category: INDV_ID = ?, RESOURCE_TYPE_CD = ?,
     * RESOURCE_CATAGORY_CD = ?, HIST_NAV_IND IN ('S', 'P'), by EFF_BEGIN_DT (values: individual id, resource type code,
     * resource category code).
     */
    public DcTransferedResourcesCargo[] getIndvTransResource(int maxRows, Long indvId, String resourceTypeCd, String resourceCategoryCd)
            throws GenericRunTimeException {
        try {
            // The three values bind to the ? placeholders in order: individual id, resource type
            // code, then resource category code.
            return findWhere("INDV_ID = ? AND RESOURCE_TYPE_CD = ? AND RESOURCE_CATAGORY_CD = ? AND HIST_NAV_IND IN ('S', 'P') ORDER BY EFF_BEGIN_DT",
                    indvId, resourceTypeCd, resourceCategoryCd);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
