/*
 * Reads shelter deduction rows from DC_SHELTER_DEDUCTIONS by individual, case, effective dates or
 * history position, and updates one row's monthly amount. Most finders build a where-clause string
 * and pass it to the inherited getAll under the READY_WHERE_CLAUSE key, and getReturnCargo copies
 * the results into an array. Others run a complete SQL statement through an SQLCommand and copy
 * each returned row map onto a new cargo. When their void switch is set, the history finders send
 * the same criteria map to the audit DAO and append its rows after the live ones. The class has no
 * fields, so each call builds its own map and command.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcShelterDeductionsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds hand-written finders to the generated DAO and reuses getAll, getSqlCommand and
 * getSqlCommandForUpdate from it. Every array a finder returns is sized to the rows found, so no
 * match gives a zero-length array rather than null. Failures inside a finder's try block are
 * rethrown as GenericRunTimeException with the original message and cause.
 */
public class DcShelterDeductionsDAO extends DcShelterDeductionsGenDAO
{

    /*
     * Returns all rows matching the given criteria map as an array.
     */
    private DcShelterDeductionsCargo[] getReturnCargo(Map map) throws CheckedApplicationException
    {
        // The array is sized to the collection, so toArray fills it in place and no extra copy is
        // made.
        Collection<DcShelterDeductionsCargo> coll = getAll(map);
        DcShelterDeductionsCargo[] colrows = new DcShelterDeductionsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Returns rows for every individual linked to the case in DC_CASE_INDIVIDUAL whose deduction
     * covers the whole span given. maxRows is taken for signature compatibility with the other
     * finders.
     */
    public DcShelterDeductionsCargo[] findByCaseIndv(int maxRows, java.sql.Timestamp tsBegDate, java.sql.Timestamp tsEndDate, long lCaseNum)
            throws GenericRunTimeException
    {

        try
        {
            // The date test keeps a row only if it began on or before tsBegDate and ends on or
            // after tsEndDate, or has no end. With tsBegDate at day 10 and tsEndDate at day 20, a
            // row for days 5 to 25 matches and an open-ended row from day 8 matches. A row
            // starting at day 12 does not match, and neither does one ending at day 18.
            String sqlString = "Select A.*, A.rowid from DC_SHELTER_DEDUCTIONS A, DC_CASE_INDIVIDUAL B Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID " +
                    " AND A.EFF_BEGIN_DT  <=  ? AND (A.EFF_END_DT >=  ? OR  A.EFF_END_DT is Null )"
                    + " AND B.HIST_NAV_IND IN ('S','P') ";

            // The values are added in the order their ? placeholders appear (case number, then
            // begin date, then end date). Reordering either list binds a date to the case number.
            List<Object> parms = new ArrayList<Object>();
            parms.add(lCaseNum);
            parms.add(tsBegDate);
            parms.add(tsEndDate);

            SQLCommand command = getSqlCommandForUpdate(sqlString, parms);

            Collection<Map<String, Object>> results = command.execute();

            List<DcShelterDeductionsCargo> resultList = new ArrayList<DcShelterDeductionsCargo>();

            // One populator and mapper are built before the loop and shared by every row. Each row
            // map gets its own ObjectPopulator and a new cargo, so no cargo is reused across rows.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results)
            {
                DcShelterDeductionsCargo newCargo = new DcShelterDeductionsCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcShelterDeductionsCargo[] colrows = new DcShelterDeductionsCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            // Checked and unchecked failures, including SQL and population errors, leave this
            // method only as GenericRunTimeException.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Uses the same join and date window as findByCaseIndv. It also keeps a row only when
     * DC_CASE_PROFILE has the same case number with SHELTER_EXPENSE_SW set to 'Y', so a case
     * without that flag returns an empty array.
     */
    public DcShelterDeductionsCargo[] findByCaseIndvShelterExpenseSw(int maxRows, java.sql.Timestamp tsBegDate, java.sql.Timestamp tsEndDate, long lCaseNum)
        throws GenericRunTimeException {
        try {
            // The case number and both dates are written into the SQL text as literals. The dates
            // go through DateFormatter.getDateForWhereClauseAnsi, and the subquery on
            // DC_CASE_PROFILE repeats the case number.
            String sqlString =
                "Select A.*, A.rowid from DC_SHELTER_DEDUCTIONS A, DC_CASE_INDIVIDUAL B Where B.CASE_NUM = " + lCaseNum +  "AND A.INDV_ID = B.INDV_ID " + " AND A.EFF_BEGIN_DT  <=  " +
                                                                                                                                 DateFormatter.getDateForWhereClauseAnsi(tsBegDate) +
                    "AND (A.EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(tsEndDate) + "OR "
                    + " A.EFF_END_DT is Null ) " + "AND B.HIST_NAV_IND IN ('S','P')" +
                    "and B.case_num in (select case_num from DC_CASE_PROFILE where CASE_NUM =" + lCaseNum + " and SHELTER_EXPENSE_SW='Y') ";

            List<Object> parms = new ArrayList<Object>();
            parms.add(lCaseNum);
            parms.add(tsBegDate);
            parms.add(tsEndDate);

            // The command is built from the finished string alone, so the text above must already
            // contain every value the query needs.
            SQLCommand command = getSqlCommand(sqlString);
            Collection<Map<String, Object>> results = command.execute();
            List<DcShelterDeductionsCargo> resultList = new ArrayList<DcShelterDeductionsCargo>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcShelterDeductionsCargo newCargo = new DcShelterDeductionsCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcShelterDeductionsCargo[] colrows = new DcShelterDeductionsCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the S or P history rows for all the given individuals, grouped by INDV_ID through
     * the ORDER BY.
     */
    public DcShelterDeductionsCargo[] findByIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException
    {
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();

            StringBuffer clause = new StringBuffer();

            clause.append(" INDV_ID IN (");

            // A comma is appended only when another id follows, so {101, 205, 330} becomes "
            // INDV_ID IN (101,205,330" and the closing parenthesis is added after the loop.
            for (int i = 0; i < indvId.length; i++)
            {
                clause.append(indvId[i]);

                if (i + 1 != indvId.length)
                {
                    clause.append(",");
                }
            }

            clause.append(")");

            clause.append(" AND DC_SHELTER_DEDUCTIONS.HIST_NAV_IND IN ('S','P') " + " ORDER BY INDV_ID ");

            // The whole condition, including its ORDER BY, is passed under READY_WHERE_CLAUSE
            // instead of column-keyed criteria.
            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Fetches the live rows and the audit rows that share one individual id and history sequence.
     * Every audit row comes back with its void switch set to 'Y'.
     */
    public DcShelterDeductionsCargo[] findByIndvIdHistSeq(int maxRows, DcShelterDeductionsCargo cargo) throws GenericRunTimeException
    {
        Debug.println("findByIndividualId maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // For indvId 42 and historySeq 3, the clause is " ( INDV_ID =42 AND HISTORY_SEQ =3 )
            // ".
            String clause = " ( INDV_ID =" + cargo.getIndvId() + " AND HISTORY_SEQ =" + cargo.getHistorySeq() + " ) ";

            map.put("READY_WHERE_CLAUSE", clause.toString());

            Collection<DcShelterDeductionsCargo> coll = getAll(map);

            // The audit DAO is looked up by the cargo's type and queried with the same map, so its
            // table is filtered by the same clause text.
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcShelterDeductionsCargo().getTYPE());

            Collection<DomainObject> coll1 = auditDAO.getAll(map);

            // Rows from the audit table are marked as void
            for (DomainObject dObj : coll1)
            {

                ((DcShelterDeductionsCargo) dObj).setVoidSw('Y');
                // Audit rows are appended after all live rows, so callers see the live matches
                // first in the returned array.
                coll.add((DcShelterDeductionsCargo) dObj);
            }

            DcShelterDeductionsCargo[] colrows = new DcShelterDeductionsCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;

        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * args must hold, in order: a Long individual id, a Long sequence number, an effective-begin
     * String, and a Boolean void switch. The casts and date parsing run before the try, so a bad
     * argument escapes as ClassCastException, NullPointerException or IllegalArgumentException
     * instead of GenericRunTimeException.
     */
    public DcShelterDeductionsCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException
    {
        Debug.println(" findByPreviousRecord findByIndvId maxRows= " + maxRows);

        long indvId = ((Long) args.get(0)).longValue();
        long seqNum = ((Long) args.get(1)).longValue();
        String sEffBeginDate = (String) args.get(2);
        // Timestamp.valueOf only accepts JDBC escape format, such as "yyyy-mm-dd hh:mm:ss" with
        // optional fractional seconds, and throws IllegalArgumentException otherwise.
        Timestamp effBeginDate = Timestamp.valueOf(sEffBeginDate);
        boolean voidSw = ((Boolean) args.get(3)).booleanValue();

        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
            // Only rows for the same individual and sequence that began strictly before the given
            // date are kept. Sorting by begin date and then update date, both descending, puts the
            // nearest earlier row first.
            String clause = " ( (INDV_ID =" + indvId + ") AND (SEQUENCE_NUM =" + seqNum + " ) AND" +
                            "(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) +
                            ")) ORDER BY EFF_BEGIN_DT DESC,UPDATE_DT DESC ";

            map.put("READY_WHERE_CLAUSE", clause.toString());

            // With the switch off, only live rows are read and the audit table is not queried.
            if (!voidSw)
            {
                return getReturnCargo(map);
            }
            else
            {
                // With the switch on, audit rows are appended after the sorted live rows without
                // touching their void switch, so the ORDER BY applies within each group and not
                // across the combined array.
                Collection<DcShelterDeductionsCargo> coll = getAll(map);

                DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcShelterDeductionsCargo().getTYPE());

                Collection<DomainObject> coll1 = auditDAO.getAll(map);

                for (DomainObject dObj : coll1)
                {
                    coll.add((DcShelterDeductionsCargo) dObj);
                }
                DcShelterDeductionsCargo[] colrows = new DcShelterDeductionsCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Mirror of findByPreviousRecord with the same four-element args layout and the same pre-try
     * parsing. It keeps rows that begin strictly after the given date.
     */
    public DcShelterDeductionsCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException
    {

        Debug.println("findByIndvId maxRows= " + maxRows);

        long indvId = ((Long) args.get(0)).longValue();
        long seqNum = ((Long) args.get(1)).longValue();
        String sEffBeginDate = (String) args.get(2);
        Timestamp effBeginDate = Timestamp.valueOf(sEffBeginDate);
        boolean voidSw = ((Boolean) args.get(3)).booleanValue();

        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
            // Ascending order by begin date and then update date puts the earliest later row
            // first.
            String clause = " ( (INDV_ID =" + indvId + ") AND (SEQUENCE_NUM =" + seqNum + " ) AND" +
                            "(EFF_BEGIN_DT >" + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) +
                            ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";

            map.put("READY_WHERE_CLAUSE", clause.toString());

            if (!voidSw)
            {
                return getReturnCargo(map);
            }
            else
            {
                // As in findByPreviousRecord, audit rows follow the live rows and keep their void
                // switch as loaded.
                Collection<DcShelterDeductionsCargo> coll = getAll(map);

                DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcShelterDeductionsCargo().getTYPE());

                Collection<DomainObject> coll1 = auditDAO.getAll(map);

                for (DomainObject dObj : coll1)
                {
                    coll.add((DcShelterDeductionsCargo) dObj);
                }
                DcShelterDeductionsCargo[] colrows = new DcShelterDeductionsCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * args must hold, in order: a cargo supplying individual id, sequence number and history
     * sequence; an optional from Timestamp; an optional to Timestamp; and a non-null Boolean void
     * switch. Rows with a lower history sequence are returned.
     */
    public DcShelterDeductionsCargo[] findByPreviousVoidRecord(int maxRows, List args) throws GenericRunTimeException
    {

        Debug.println("findByVoidPreviousRecord maxRows= " + maxRows);

        DcShelterDeductionsCargo cargo = (DcShelterDeductionsCargo) args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(1);
        Timestamp effBeginToDate = (Timestamp) args.get(2);
        Boolean voidSw = (Boolean) args.get(3);

        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
            String clause = new String();

            // With a to date, begin dates between from and to inclusive are kept. With only a from
            // date, begin dates on or before it are kept. With neither, there is no date filter at
            // all.
            if (effBeginToDate != null)
            {
                clause += " AND DC_SHELTER_DEDUCTIONS.EFF_BEGIN_DT BETWEEN " +
                          DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND " +
                          DateFormatter.getDateForWhereClauseAnsi(effBeginToDate);

            }
            else if (effBeginFromDate != null)
                clause += " AND DC_SHELTER_DEDUCTIONS.EFF_BEGIN_DT <= " +
                          DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate);

            // The date fragment starts with " AND", so it is appended straight after the
            // HISTORY_SEQ test. An empty fragment leaves a valid clause.
            String whereClause = " INDV_ID =" + cargo.getIndvId() +
                                 " AND SEQUENCE_NUM =" + cargo.getSequenceNum() +
                                 " AND HISTORY_SEQ <" + cargo.getHistorySeq() + clause +
                                 " ORDER BY HISTORY_SEQ ASC";

            map.put("READY_WHERE_CLAUSE", whereClause);

            // voidSw is unboxed here, so a null fourth argument raises NullPointerException, which
            // is caught and wrapped.
            if (!voidSw.booleanValue())
            {

                return getReturnCargo(map);
            }
            else
            {
                // Audit rows are added after the live rows without a void mark, so ascending
                // HISTORY_SEQ order holds only within each part.
                Collection<DcShelterDeductionsCargo> coll = getAll(map);

                DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcShelterDeductionsCargo().getTYPE());

                Collection<DomainObject> coll1 = auditDAO.getAll(map);

                for (DomainObject dObj : coll1)
                {
                    coll.add((DcShelterDeductionsCargo) dObj);
                }
                DcShelterDeductionsCargo[] colrows = new DcShelterDeductionsCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Same args layout and date filter as findByPreviousVoidRecord, but it keeps history sequences
     * strictly greater than the cargo's.
     */
    public DcShelterDeductionsCargo[] findByNextVoidRecord(int maxRows, List args) throws GenericRunTimeException
    {

        Debug.println("findByVoidPreviousRecord maxRows= " + maxRows);

        DcShelterDeductionsCargo cargo = (DcShelterDeductionsCargo) args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(1);
        Timestamp effBeginToDate = (Timestamp) args.get(2);
        Boolean voidSw = (Boolean) args.get(3);

        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
            String clause = new String();

            if (effBeginToDate != null)
            {
                clause += " AND DC_SHELTER_DEDUCTIONS.EFF_BEGIN_DT BETWEEN " +
                          DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND " +
                          DateFormatter.getDateForWhereClauseAnsi(effBeginToDate);

            }
            else if (effBeginFromDate != null)
                clause += " AND DC_SHELTER_DEDUCTIONS.EFF_BEGIN_DT <= " +
                          DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate);

            String whereClause = " INDV_ID =" + cargo.getIndvId() + " AND SEQUENCE_NUM =" + cargo.getSequenceNum() +
                                 " AND HISTORY_SEQ >" + cargo.getHistorySeq() + clause + " ORDER BY HISTORY_SEQ ASC ";

            map.put("READY_WHERE_CLAUSE", whereClause);

            if (!voidSw.booleanValue())
            {

                return getReturnCargo(map);
            }
            else
            {
                Collection<DcShelterDeductionsCargo> coll = getAll(map);

                DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcShelterDeductionsCargo().getTYPE());

                Collection<DomainObject> coll1 = auditDAO.getAll(map);

                for (DomainObject dObj : coll1)
                {
                    coll.add((DcShelterDeductionsCargo) dObj);
                }
                DcShelterDeductionsCargo[] colrows = new DcShelterDeductionsCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Matches on the individual id alone, with no history or date filter.
     */
    public DcShelterDeductionsCargo[] findByIndvId(int maxRows, DcShelterDeductionsCargo cargo) throws GenericRunTimeException
    {

        Debug.println(" findByIndvId  maxRows= " + maxRows + " cargo=" + cargo);

        try
        {
            Map<String, Object> map = new HashMap<String, Object>();

            // This finder passes a column-keyed entry instead of READY_WHERE_CLAUSE, leaving
            // clause building to getAll.
            map.put("INDV_ID", cargo.getIndvId());

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            Debug.println("Exception in VehiclesDAO" + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the individual's rows whose end date is now or later, judged by the database's
     * CURRENT_TIMESTAMP, or that have no end date.
     */
    public DcShelterDeductionsCargo[] findByIndvIdEffEndDate(int maxRows, DcShelterDeductionsCargo cargo) throws GenericRunTimeException
    {

        Debug.println(" findByIndvId  maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
            String whereClause;

            // Because the comparison uses the database clock, a row ending earlier today, before
            // the query runs, is left out.
            whereClause = " INDV_ID= " + cargo.getIndvId() + "  AND (EFF_END_DT >= CURRENT_TIMESTAMP OR EFF_END_DT IS NULL )";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns rows for the given individuals that are in effect on mgmtMonth. It also declares
     * Exception, but the catch wraps every failure as GenericRunTimeException.
     */
    public DcShelterDeductionsCargo[] findByMgmtMonth(int maxRows, long[] indvIdsArr, java.sql.Timestamp mgmtMonth) throws GenericRunTimeException, Exception
    {
        Debug.println("DcShelterDeductionsDAO-findByMgmtMonth() : maxRows : " + maxRows);

        StringBuffer clauseSb = new StringBuffer(125);
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();

            clauseSb.append(" INDV_ID IN (");
            // A null array is treated like an empty one: no ids are written between the
            // parentheses.
            if (indvIdsArr != null)
            {

                int len = indvIdsArr.length;

                for (int i = 0; i < len; i++)
                {

                    // The separator goes before every id except the first, so {7, 9} yields "
                    // INDV_ID IN (7 , 9 ) ".
                    if (i != 0)
                    {
                        clauseSb.append(" , ");
                    }
                    Debug.println("DcShelterDeductionsDAO-findByMgmtMonth() : sent indvIdsArr[i] : " + indvIdsArr[i]);

                    clauseSb.append(indvIdsArr[i]);
                }
            }
            clauseSb.append(" ) ");

            // A row is in effect on mgmtMonth when it began on or before that moment and either
            // has no end date or ends on or after it.
            clauseSb.append(" AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(mgmtMonth) +
                            " AND ( EFF_END_DT IS NULL" + " OR EFF_END_DT  >= " + DateFormatter.getDateForWhereClauseAnsi(mgmtMonth) + " )");

            map.put("READY_WHERE_CLAUSE", clauseSb.toString());

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * args must hold, in order: a long[] of individual ids, an optional from Timestamp, an
     * optional to Timestamp, and a non-null Boolean void switch. The casts run before the try, so
     * a wrong type escapes as ClassCastException.
     */
    public DcShelterDeductionsCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException
    {
        long[] indvId = (long[]) args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(1);
        Timestamp effBeginToDate = (Timestamp) args.get(2);
        Boolean voidSw = (Boolean) args.get(3);

        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
            StringBuffer clause = new StringBuffer();
            clause.append(" INDV_ID IN (");

            for (int i = 0; i < indvId.length; i++)
            {
                clause.append(indvId[i]);

                if (i + 1 != indvId.length)
                {
                    clause.append(",");
                }
            }

            clause.append(")");

            // With a to date, the begin date must fall between from and to inclusive. Unlike the
            // void-record finders, a lone from date below keeps begin dates on or after it. For
            // from at day 3 and to at day 9, begin days 3 through 9 are kept.
            if (effBeginToDate != null)
            {
                clause.append(" AND (EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) +
                              " AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + ")");
            }

            // This branch runs only when the range branch above did not, so at most one date
            // condition is added.
            if (effBeginFromDate != null && effBeginToDate == null)
            {
                clause.append(" AND EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate));
            }

            // Sorting by individual, then begin date, then update date lets callers walk each
            // person's history in time order.
            clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");

            String whereClause = clause.toString();

            map.put("READY_WHERE_CLAUSE", whereClause);

            if (!voidSw.booleanValue())
            {
                return getReturnCargo(map);
            }
            else
            {
                Collection<DcShelterDeductionsCargo> coll = getAll(map);

                DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcShelterDeductionsCargo().getTYPE());

                Collection<DomainObject> coll1 = auditDAO.getAll(map);

                // Audit rows are marked void before being appended, so callers can tell them apart
                // from live rows in one array.
                for (DomainObject dObj : coll1)
                {
                    ((DcShelterDeductionsCargo) dObj).setVoidSw('Y');
                    coll.add((DcShelterDeductionsCargo) dObj);
                }
                DcShelterDeductionsCargo[] colrows = new DcShelterDeductionsCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * args uses a different layout from findByNextDate: [0] is a Long individual id, [2] is an
     * effective-begin String, [3] is a Boolean void switch and [4] is a from Timestamp. Index 1 is
     * not read, and all parsing happens before the try.
     */
    public DcShelterDeductionsCargo[] findByPreviousDate(int maxRows, List args) throws GenericRunTimeException
    {

        Debug.println("findByPreviousDate");

        long indvId = ((Long) args.get(0)).longValue();
        String sEffBeginDate = (String) args.get(2);
        Timestamp effBegDt = Timestamp.valueOf(sEffBeginDate);
        Timestamp fromDate = (Timestamp) args.get(4);
        boolean voidSw = ((Boolean) args.get(3)).booleanValue();

        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
            StringBuffer clause = new StringBuffer();
            // The first condition keeps the individual's rows that began strictly before effBegDt,
            // with no sequence-number filter unlike findByPreviousRecord.
            clause.append(" (INDV_ID =" + indvId + ") AND(EFF_BEGIN_DT <" + DateFormatter.getDateForWhereClauseAnsi(effBegDt) + ")  ");
            // The lower bound keeps begin dates on or after fromDate, and also keeps rows whose
            // begin date is null. For effBegDt at day 20 and fromDate at day 5, rows beginning on
            // days 5 to 19 qualify.
            clause.append(" AND (EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_BEGIN_DT IS NULL)");
            // Descending order puts the row that began latest before effBegDt first.
            clause.append(" ORDER BY EFF_BEGIN_DT DESC,UPDATE_DT DESC ");

            String whereClause = clause.toString();

            map.put("READY_WHERE_CLAUSE", whereClause);

            if (!voidSw)
            {
                return getReturnCargo(map);
            }
            else
            {                
                Collection<DcShelterDeductionsCargo> coll = getAll(map);

                DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcShelterDeductionsCargo().getTYPE());

                Collection<DomainObject> coll1 = auditDAO.getAll(map);

                for (DomainObject dObj : coll1)
                {
                    coll.add((DcShelterDeductionsCargo) dObj);
                }

                DcShelterDeductionsCargo[] colrows = new DcShelterDeductionsCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }

        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * args uses this layout: [0] is a Long individual id, [1] is an effective-begin String, [2] is
     * a Boolean void switch and [3] is a from Timestamp. An optional [4] is the to Timestamp and
     * is read only when the list has exactly five elements.
     */
    public DcShelterDeductionsCargo[] findByNextDate(int maxRows, List args) throws GenericRunTimeException
    {

        Debug.println("findByIndvId maxRows= " + maxRows);

        Debug.println(" findByNextDate  maxRows= " + maxRows);

        long indvId = ((Long) args.get(0)).longValue();
        boolean voidSw = ((Boolean) args.get(2)).booleanValue();
        String sEffBeginDate = (String) args.get(1);
        Timestamp effBeginDate = Timestamp.valueOf(sEffBeginDate);
        Timestamp fromDate = (Timestamp) args.get(3);
        Timestamp toDate = null;
        // With four or six or more elements, toDate stays null and the current date becomes the
        // upper bound.
        if (args.size() == 5)
        {
            toDate = (Timestamp) args.get(4);
        }

        // The current date comes from FwCalendar before the try, so it is read even when toDate is
        // present and not used.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();

        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
            StringBuffer clause = new StringBuffer();

            // Exactly one of the two blocks runs, and they differ only in the upper bound: toDate
            // or currDate. A row qualifies when its begin date falls after effBeginDate and on or
            // before the bound, and its end date is on or after fromDate or is null.
            if (toDate != null)
            {
                clause.append("  (INDV_ID =" + indvId + ") AND (EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(toDate) +
                              " AND EFF_BEGIN_DT >" + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )  ");
                clause.append(" AND (EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
                clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
            }

            if (toDate == null)
            {
                clause.append(" (INDV_ID =" + indvId + ") AND (EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(currDate) +
                              " AND EFF_BEGIN_DT >" + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )  ");
                clause.append(" AND (EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
                clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
            }

            String whereClause = clause.toString();

            map.put("READY_WHERE_CLAUSE", whereClause);

            if (!voidSw)
            {
                return getReturnCargo(map);
            }
            else
            {
                // In the void path, audit rows are appended unmarked after the ascending live
                // rows.
                Collection<DcShelterDeductionsCargo> coll = getAll(map);

                DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcShelterDeductionsCargo().getTYPE());

                Collection<DomainObject> coll1 = auditDAO.getAll(map);

                for (DomainObject dObj : coll1)
                {
                    coll.add((DcShelterDeductionsCargo) dObj);
                }

                DcShelterDeductionsCargo[] colrows = new DcShelterDeductionsCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }

        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Answers a yes/no question through the array length. The result is non-empty only when none
     * of the individuals has an open S or P row (no end date and no final date) and at least one
     * has an S or P row with a final date.
     */
    public DcShelterDeductionsCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId) throws GenericRunTimeException
    {
        Debug.println("findAll maxRows= " + maxRows);

        List<DcShelterDeductionsCargo> v = new ArrayList<DcShelterDeductionsCargo>();
        try
        {

            StringBuffer indvIdsStr = new StringBuffer();
            // The id list is built once and inserted into both subqueries, so both tests cover the
            // same individuals.
            for (int i = 0; i < indvId.length; i++)
            {
                indvIdsStr.append(indvId[i]);

                if ((i + 1) != indvId.length)
                {
                    indvIdsStr.append(",");
                }
            }

            StringBuffer clause = new StringBuffer();

            // DAOSqlHelper.getANSIDual supplies the source for the outer SELECT 1, whose single
            // row survives only if both NOT EXISTS and EXISTS hold.
            clause.append(" SELECT 1" + DAOSqlHelper.getANSIDual() + " WHERE NOT EXISTS (SELECT 1 FROM DC_SHELTER_DEDUCTIONS WHERE INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(")");

            clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL AND FINAL_DT IS NULL ) AND "

                          + "EXISTS (SELECT 1 FROM DC_SHELTER_DEDUCTIONS WHERE " + "INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(") AND HIST_NAV_IND IN ('S','P') AND FINAL_DT IS NOT NULL) ");

            SQLCommand command = getSqlCommand(clause.toString());

            // The cast needs execute to return an ArrayList. Any other collection type raises
            // ClassCastException, which is wrapped below.
            ArrayList<Map<String, Object>> result = (ArrayList<Map<String, Object>>) command.execute();

            int listSize = result.size();
            int cnt = 0;
            // cnt++ runs only after i < listSize passes and caps the output at maxRows. With one
            // result row and maxRows 5, one cargo is added. With maxRows 0, the first test 0 < 0
            // fails and the array is empty.
            for (int i = 0; i < listSize && cnt++ < maxRows; i++)
            {
                DcShelterDeductionsCargo row = new DcShelterDeductionsCargo();
                // Each returned cargo is a marker with indvId 1 and no other populated column,
                // because the query selects only the constant 1.
                row.setIndvId(1L);

                v.add(row);
            }

            DcShelterDeductionsCargo[] colrows = new DcShelterDeductionsCargo[v.size()];
            v.toArray(colrows);
            return colrows;
        }
        catch (Exception e)
        {
            Debug.println(e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns every row for every individual linked to the case, with no date window and no
     * HIST_NAV_IND filter on either table. The case number is bound to the single ? placeholder.
     */
    public DcShelterDeductionsCargo[] findByCaseNum(int maxRows, long lCaseNum)
        throws GenericRunTimeException {

        try {
            String sqlString =
                "Select A.*, A.rowid from DC_SHELTER_DEDUCTIONS A, DC_CASE_INDIVIDUAL B Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID " +
                  " ";



            List<Object> parms = new ArrayList<Object>();
            parms.add(lCaseNum);
    
            SQLCommand command = getSqlCommandForUpdate(sqlString, parms);

            Collection<Map<String, Object>> results = command.execute();

            List<DcShelterDeductionsCargo> resultList = new ArrayList<DcShelterDeductionsCargo>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcShelterDeductionsCargo newCargo = new DcShelterDeductionsCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcShelterDeductionsCargo[] colrows = new DcShelterDeductionsCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Builds the same id list and S or P history filter as findByIndividualsInCase and logs the
     * finished clause before running it.
     */
    public DcShelterDeductionsCargo[] findByIndvIdInCase(int maxRows, long[] indvId) throws GenericRunTimeException
    {
    	try
    	{
    		Map<String, Object> map = new HashMap<String, Object>();

    		StringBuffer clause = new StringBuffer();

    		clause.append(" INDV_ID IN (");

    		for (int i = 0; i < indvId.length; i++)
    		{
    			clause.append(indvId[i]);
    			if (i + 1 != indvId.length)
    			{
    				clause.append(",");
    			}
    		}
    		clause.append(") AND DC_SHELTER_DEDUCTIONS.HIST_NAV_IND IN ('S','P') " );
    		clause.append(" ORDER BY INDV_ID");
    		Debug.println(clause.toString());

    		map.put("READY_WHERE_CLAUSE", clause.toString());

    		return getReturnCargo(map);
    	}
    	catch (Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    /**
     * indvList is a comma-separated String of ids. Rows must cover the span the same way as in
     * findByCaseIndv: begin on or before tsBegDate and end on or after tsEndDate, or no end.
     */
    public DcShelterDeductionsCargo[] findByAllCaseIndv(int maxRows, java.sql.Timestamp tsBegDate, java.sql.Timestamp tsEndDate,String indvList) throws GenericRunTimeException 
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try{
            
              // These dates go through DateFormatter.getDateForWhereClause, not the Ansi variant
              // used by the other finders in this class.
              String whereClause = new StringBuilder().
                append("INDV_ID IN(").
                append(toIndvIdList(indvList)).
                append(")").
                append(" AND EFF_BEGIN_DT  <= ").
                append(DateFormatter.getDateForWhereClause(tsBegDate)).
                append(" AND (EFF_END_DT >=  ").
                append(DateFormatter.getDateForWhereClause(tsEndDate)).
                append(" OR EFF_END_DT IS NULL)").
              toString();      
           
            map.put("READY_WHERE_CLAUSE", whereClause);   
                      
            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Rebuilds the list from parsed numbers, so " 12, 34 ,56" becomes "12,34,56". A piece that is
     * not a whole number throws NumberFormatException, and findByAllCaseIndv's catch wraps it.
     */
    private static String toIndvIdList(String indvList)
    {
        StringBuilder ids = new StringBuilder();
        // String.split drops trailing empty pieces, so "1,2," yields "1,2". An empty input or a
        // leading comma leaves an empty piece, and parsing it throws.
        for (String id : indvList.split(","))
        {
            if (ids.length() > 0)
            {
                ids.append(",");
            }
            // Only the parsed long value is appended, so text around an id never reaches the SQL.
            ids.append(Long.parseLong(id.trim()));
        }
        return ids.toString();
    }

    /**
     * Returns the individual's S or P rows in effect on the given date string, which the database
     * must be able to cast to DATE.
     */
    public DcShelterDeductionsCargo[] findByIndvIDForNotice(int maxRows,long indvId, String date) throws GenericRunTimeException {
        try {
            // Escape quotes so the date stays inside its SQL literal
            String safeDate = date == null ? null : date.replace("'", "''");
            StringBuilder clause = new StringBuilder();
            clause.append("SELECT * FROM DC_SHELTER_DEDUCTIONS WHERE HIST_NAV_IND IN ('S','P')");
            // The end-date test is strict here, unlike the other finders, so a row ending exactly
            // on the given date is excluded.
            clause.append(" AND EFF_BEGIN_DT <= CAST('" + safeDate + "' AS DATE) AND (EFF_END_DT IS NULL OR EFF_END_DT > CAST('" + safeDate + "' AS DATE))");
            clause.append(" AND INDV_ID = ").append(indvId);
            // The command gets a new ApplicationConnectionFactory of its own instead of going
            // through the inherited getSqlCommand.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
            Collection<Map<String, Object>> results = command.execute();
            List<DcShelterDeductionsCargo> resultList = new ArrayList<DcShelterDeductionsCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcShelterDeductionsCargo newCargo = new DcShelterDeductionsCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcShelterDeductionsCargo[] colrows = new DcShelterDeductionsCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }     
    
    /**
     * Sets monthly_amt on the single history version identified by individual id, sequence number
     * and history sequence.
     */
    public int updateMonthlyAmount(int maxRows, DcShelterDeductionsCargo cargo) throws Exception
    {  
    // All four values are written into the statement as literals from the cargo's getters.
    String updateSt  = " UPDATE dc_shelter_deductions SET monthly_amt ="+cargo.getMonthlyAmt()+" where INDV_ID="+cargo.getIndvId()
            + " and SEQUENCE_NUM="+cargo.getSequenceNum()+" and HISTORY_SEQ="+cargo.getHistorySeq();
    try 
    {
      StringBuffer sql = new StringBuffer(updateSt);
      // The command is built only to reach its data source, which the SQLUpdate then uses to run
      // the statement text.
      SQLCommand command = getSqlCommand(sql.toString());
      SQLUpdate updateCommand = new SQLUpdate();
      updateCommand.setDataSource(command.getDataSource());
      // Returns the int result of getUpdateResults unchanged.
      int results = updateCommand.getUpdateResults(updateSt);
      return results;
    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
    }
}
