/*
 * Reads rows of DC_SELF_EMP_INCOME for one individual, a list of individuals or a case, within
 * date or history-sequence limits, and returns them as DcSelfEmpIncomeCargo arrays. Most finders
 * build a condition string with ids and formatted dates written into it. They put that string in a
 * map under READY_WHERE_CLAUSE, or put column values under column-name keys, and pass the map
 * through getReturnCargo to the inherited getAll. A few finders run their own SQL with bound
 * parameters instead. When a finder's void switch is on, it sends the same map to the audit DAO
 * that HistoryPersisterHelper picks for the cargo type and appends those rows after the live ones.
 * Each finder rethrows checked failures as GenericRunTimeException, and the only state kept
 * between calls is the logger.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSelfEmpIncomeGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Data Access Object for table DC_SELF_EMP_INCOME.
 */
public class DcSelfEmpIncomeDAO extends DcSelfEmpIncomeGenDAO {
    /**
     * Created once per DAO in the constructor and used only in catch blocks, to log a
     * CheckedApplicationException before it is wrapped and rethrown.
     */
    private DcLogger logger = null;

    /**
     * Shared text fragments for debug lines and SQL. strLiteralIndvid is also used as the INDV_ID
     * column key in getAll maps, so it must match the column name exactly.
     * strLiteralOrderbyEffBeginDt is appended both to condition strings and as an ORDER_BY_CLAUSE
     * value.
     */
    private static final String strLiteralCargo = " cargo=";
    private static final String strLiteralMaxrows = " maxRows= ";
    private static final String strLiteralIndvid = "INDV_ID";
    private static final String strLiteralAnd = " AND ";
    private static final String strLiteralAndeffbegindt = " AND EFF_BEGIN_DT >=";
    private static final String strLiteralAndSelfempSeqnum = " AND SELF_EMP_SEQ_NUM = ";
    private static final String strLiteralOrderbyEffBeginDt = " ORDER BY EFF_BEGIN_DT ASC";
    private static final String strLiteralclparenthsis = " ) ";

    /**
     * Constructor
     */
    public DcSelfEmpIncomeDAO() {
        // Each DAO instance gets its own logger, so a finder called right after construction can
        // log without further setup.
        logger = new DcLogger();
    }

    /**
     * Shared tail of most finders: the map, holding either column keys or a READY_WHERE_CLAUSE
     * string, goes to the inherited getAll. The returned collection is copied into an array of
     * exactly its size. An empty result gives a zero-length array, not null. An element that is
     * not a DcSelfEmpIncomeCargo would make toArray throw ArrayStoreException.
     */
    private DcSelfEmpIncomeCargo[] getReturnCargo(Map map) throws CheckedApplicationException {

        Collection coll = getAll(map);
        DcSelfEmpIncomeCargo[] colrows = new DcSelfEmpIncomeCargo[coll.size()];

        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Runs its own join with bind parameters instead of getAll. It returns the rows of every
     * individual linked to the case through DC_CASE_INDIVIDUAL rows whose HIST_NAV_IND is S or P.
     */
    public DcSelfEmpIncomeCargo[] findByCaseIndv(int maxRows,Timestamp tsBegDate, 
                                              Timestamp tsEndDate,long lCaseNum) 
    throws GenericRunTimeException {
        try {
            
            // A row must begin on or before tsBegDate and end on or after tsEndDate, or have no
            // end, so it has to cover the whole window. Example: for a window from day 10 to day
            // 20, a row from day 5 to day 25 is returned. A row from day 12 to day 25 is not,
            // because it starts inside the window. A.rowid is selected alongside the columns.
            String sqlString = "Select A.*, A.rowid from DC_SELF_EMP_INCOME A, DC_CASE_INDIVIDUAL B " +
             "Where B.CASE_NUM = ? " + 
             "AND A.INDV_ID = B.INDV_ID  " + 
             "AND A.EFF_BEGIN_DT  <= CAST( ? AS DATE) AND (A.EFF_END_DT >= CAST( ? AS DATE) OR A.EFF_END_DT is Null ) " +
             "AND B.HIST_NAV_IND IN ('S','P') " ;
            
            // The order of adds must match the three placeholders: case number first, then the
            // begin date and the end date, each formatted by getDateForWhereNoCast because the SQL
            // applies its own CAST. Swapping the two dates would test the begin column against the
            // end of the window.
            List<Object> parms = new ArrayList<Object>();
            parms.add(new Long(lCaseNum));
            parms.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
            parms.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
            
            
            SQLCommand command = getSqlCommandForUpdate(sqlString.toString(), parms);
            // The command returns one map per result row. Each map is turned into a cargo below,
            // so the result keeps the row order of the query.
            Collection<Map<String, Object>> results = command.execute();
            
            List<DcSelfEmpIncomeCargo> resultList = new ArrayList<DcSelfEmpIncomeCargo>();
            // One property populator, with a CargoPropertyMapper that maps the column keys of each
            // row onto cargo properties, is built once and reused for every row. Each row gets a
            // fresh cargo and its own ObjectPopulator.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result: results) {
                DcSelfEmpIncomeCargo newCargo = new DcSelfEmpIncomeCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            
            DcSelfEmpIncomeCargo[] colrows = new DcSelfEmpIncomeCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
             
        }   catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Loads the S and P rows of every individual in the array through a READY_WHERE_CLAUSE,
     * ordered by individual.
     */
    public DcSelfEmpIncomeCargo[] findByIndividualsInCase(int maxRows, long[] indvId)
    throws GenericRunTimeException {
        Debug.println("findByIndividualsInCase" + strLiteralMaxrows + maxRows);

        try {
            Map<String, Object> map = new HashMap<String, Object>();

            StringBuffer clause = new StringBuffer("INDV_ID IN (");

            // The ids are joined with commas and no trailing comma. For example, {101, 202}
            // becomes INDV_ID IN (101,202). An empty array leaves the text as INDV_ID IN ().
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);

                if ((i + 1) != indvId.length) {
                    clause.append(",");
                }
            }

            clause.append(")");
            //adding filter for history navigation indicator 
            clause.append(" AND DC_SELF_EMP_INCOME.HIST_NAV_IND IN ('S','P')")
                             .append(" ORDER BY INDV_ID");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Method findByIndvIdHistSeq
     *
     * @param maxRows
     * @param cargo
     * @return DcSelfEmpIncomeCargo[]
     */
    public DcSelfEmpIncomeCargo[] findByIndvIdHistSeq(int maxRows, DcSelfEmpIncomeCargo cargo)
    throws GenericRunTimeException {
        Debug.println("findByIndividualId" + strLiteralMaxrows + maxRows + strLiteralCargo + cargo);

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Column-name keys are used here instead of a ready clause, so getAll matches INDV_ID
            // and HISTORY_SEQ against the cargo's values.
            map.put(strLiteralIndvid, cargo.getIndvId());
            map.put("HISTORY_SEQ", cargo.getHistorySeq());

            // A self-employment sequence number of zero leaves that key out. In that case every
            // sequence number of the individual with that history sequence is returned.
            if (cargo.getSelfEmpSeqNum() != 0) {
                map.put("SELF_EMP_SEQ_NUM",
                    new Long(cargo.getSelfEmpSeqNum()));
            }

            Collection coll = getAll(map);
            DataAccessObject auditDAO = null;

            // The audit DAO is chosen from the TYPE of the cargo passed in. The same key map is
            // then run against it, so live and audit rows are selected by identical values.
            auditDAO = HistoryPersisterHelper.getAuditDAOForType(cargo.getTYPE());

            Collection coll1 = auditDAO.getAll(map);

            // Audit rows are cast to DcSelfEmpIncomeCargo, get their void switch set to 'Y' so
            // callers can tell them apart, and are appended after all live rows. This relies on
            // the collection from getAll accepting add.
            for (Iterator i = coll1.iterator(); i.hasNext(); ) {
                DomainObject dObj = (DomainObject) i.next();
                ((DcSelfEmpIncomeCargo) dObj).setVoidSw('Y');
                coll.add(dObj);
            }

            DcSelfEmpIncomeCargo[] colrows = new DcSelfEmpIncomeCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            // Only the checked exception is logged here. Runtime failures, such as a null cargo,
            // propagate unwrapped because this method has no broad catch.
            logger.log(7, "CheckedApplicationException in findByIndvIdHistSeq() : ",
                e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Method findByIndvIdCurRow
     *
     * @param maxRows
     * @param cargo
     * @return DcSelfEmpIncomeCargo[]
     */
    public DcSelfEmpIncomeCargo[] findByIndvIdCurRow(int maxRows, DcSelfEmpIncomeCargo cargo)
    throws GenericRunTimeException {
        // Returns rows that began on or before the cargo's begin date and are still open or end on
        // or after the cargo's end date. Example: with a cargo from day 10 to day 20, a row from
        // day 1 to day 30 matches, and so does an open row from day 8.
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            String whereClause = "INDV_ID = " + cargo.getIndvId() +
                strLiteralAnd + "EFF_BEGIN_DT <= " +
                DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                "  AND ( EFF_END_DT IS NULL OR EFF_END_DT >= " +
                DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) +
                ")  ORDER BY EFF_BEGIN_DT ";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Method findByIndvIdCurRowEffEndDate
     *
     * @param maxRows
     * @param cargo
     * @return DcSelfEmpIncomeCargo[]
     */
    public DcSelfEmpIncomeCargo[] findByIndvIdCurRowEffEndDate(int maxRows,
                                                               DcSelfEmpIncomeCargo cargo)
    throws GenericRunTimeException {
        // Like findByIndvIdCurRow, except the end of the row is compared with CURRENT_TIMESTAMP on
        // the database instead of with the cargo's end date, so only rows still in effect now are
        // returned.
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            String whereClause = "INDV_ID = " + cargo.getIndvId() +
                "  AND EFF_BEGIN_DT <= " +
                DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                "  AND ( EFF_END_DT IS NULL OR EFF_END_DT >= CURRENT_TIMESTAMP )  ORDER BY EFF_BEGIN_DT ";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The list contains the individual ids, effective begin from date,
     * effective begin to date and void switch respectively.
     *
     * @param maxRows
     * @param args
     * @return DcSelfEmpIncomeCargo[]
     */
    public DcSelfEmpIncomeCargo[] findByHistoryRecordsInCase(int maxRows, List args)
    throws GenericRunTimeException {
        Debug.println("findByHistoryRecordsInCase" + strLiteralMaxrows +
            maxRows);

        // The four arguments are read by position and cast before the try block. A short list or a
        // wrong type throws IndexOutOfBoundsException or ClassCastException unwrapped, not
        // GenericRunTimeException.
        long[] indvId = (long[]) args.get(0);
        java.sql.Timestamp effBeginFromDate = (java.sql.Timestamp) args.get(1);
        java.sql.Timestamp effBeginToDate = (java.sql.Timestamp) args.get(2);
        Boolean voidSw = (Boolean) args.get(3);

        // Both dates may be null, so they are printed only when present.
        if (effBeginFromDate != null) {
            Debug.println(String.valueOf(effBeginFromDate.toString()));
        }

        if (effBeginToDate != null) {
            Debug.println(String.valueOf(effBeginToDate.toString()));
        }

        try {
            StringBuffer clause = new StringBuffer("INDV_ID IN (");

            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);

                if ((i + 1) != indvId.length) {
                    clause.append(",");
                }
            }

            clause.append(")");

            // Four cases: both dates give BETWEEN from AND to, inclusive at both ends; only from
            // gives >=; only to gives <=; neither adds no date filter. Example: from day 10 with
            // no to date adds EFF_BEGIN_DT >= day 10.
            if (effBeginToDate != null && effBeginFromDate != null) {
                clause.append(" AND EFF_BEGIN_DT BETWEEN  " +
                    DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) +
                    " AND " +
                    DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) +
                    "");
            } else if (effBeginFromDate != null) {
                clause.append(" AND EFF_BEGIN_DT >= " +
                    DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) +
                    " ");
            } else if (effBeginToDate != null) {
                clause.append(" AND EFF_BEGIN_DT <= " +
                    DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) +
                    " ");
            }

            // Sorting by individual, then begin date, then history sequence keeps each
            // individual's versions together in the order they took effect.
            clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ASC, HISTORY_SEQ");

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());

            // A null void switch throws NullPointerException here. Because this is inside the try,
            // the catch-all wraps it.
            if (!voidSw.booleanValue()) {
                return getReturnCargo(map);
            } else {
                Debug.println(clause.toString());

                Collection coll = getAll(map);
                DataAccessObject auditDAO = null;

                // A throwaway cargo is created only to read its TYPE, which selects the audit DAO
                // for this table.
                auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcSelfEmpIncomeCargo())
                    .getTYPE());

                Collection coll1 = auditDAO.getAll(map);

                // As in findByIndvIdHistSeq, audit rows are flagged with void switch 'Y' and
                // appended after the live rows. Because they come after the sorted live rows, the
                // combined result is not sorted as one list.
                for (Iterator i = coll1.iterator(); i.hasNext(); ) {
                    DomainObject dObj = (DomainObject) i.next();
                    ((DcSelfEmpIncomeCargo) dObj).setVoidSw('Y');
                    coll.add(dObj);
                }

                DcSelfEmpIncomeCargo[] colrows = new DcSelfEmpIncomeCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (CheckedApplicationException e) {
            logger.log(7,
                "CheckedApplicationException in findByHistoryRecordsInCase() : ",
                e);
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The list contains the cargo, effective begin from date,
     * effective begin to date and void switch respectively.
     *
     * @param maxRows
     * @param args
     * @return DcSelfEmpIncomeCargo[]
     */
    public DcSelfEmpIncomeCargo[] findByPreviousRecord(int maxRows, List args)
    throws GenericRunTimeException {
        // Returns earlier versions of one self-employment record: same individual and sequence
        // number, beginning strictly before the cargo's begin date, with an optional extra date
        // window.
        Debug.println("findByPreviousRecord" + strLiteralMaxrows + maxRows);

        // The list holds the cargo, a from date, a to date and the void switch, cast by position
        // before the try block.
        DcSelfEmpIncomeCargo cargo = (DcSelfEmpIncomeCargo) args.get(0);
        java.sql.Timestamp effBeginFromDate = (java.sql.Timestamp) args.get(1);
        java.sql.Timestamp effBeginToDate = (java.sql.Timestamp) args.get(2);
        Boolean voidSw = (Boolean) args.get(3);

        try {
            StringBuffer clause = new StringBuffer();

            // A non-null to date alone selects the BETWEEN form. Only when the to date is null
            // does a from date give >=.
            if (effBeginToDate != null) {
                clause.append(" AND EFF_BEGIN_DT BETWEEN  " +
                    DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) +
                    " AND " +
                    DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) +
                    "");
            } else if (effBeginFromDate != null) {
                clause.append(" AND EFF_BEGIN_DT >=" +
                    DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) +
                    "");
            }

            // The optional clause starts with AND, so it can follow the begin-date test directly.
            // Example: cargo begin day 50 and from day 10 gives rows that begin on or after day 10
            // and before day 50, earliest first.
            String whereClause = "INDV_ID = " + cargo.getIndvId() +
                " AND SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum() +
                " AND EFF_BEGIN_DT < " +
                DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                " " + clause.toString() + strLiteralOrderbyEffBeginDt;
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            // With the void switch on, the audit rows are appended after the live ones without
            // having their void switch set, unlike findByIndvIdHistSeq and
            // findByHistoryRecordsInCase.
            if (!voidSw.booleanValue()) {
                return getReturnCargo(map);
            } else {
                Collection coll = getAll(map);
                DataAccessObject auditDAO = null;

                auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcSelfEmpIncomeCargo())
                    .getTYPE());

                Collection coll1 = auditDAO.getAll(map);

                for (Iterator i = coll1.iterator(); i.hasNext(); ) {
                    DomainObject dObj = (DomainObject) i.next();
                    coll.add(dObj);
                }

                DcSelfEmpIncomeCargo[] colrows = new DcSelfEmpIncomeCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (CheckedApplicationException e) {
            logger.log(7,
                "CheckedApplicationException in findByPreviousRecord() : ", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The list contains the cargo, effective begin from date,
     * effective begin to date and void switch respectively.
     *
     * @param maxRows
     * @param args
     * @return DcSelfEmpIncomeCargo[]
     */
    public DcSelfEmpIncomeCargo[] findByNextRecord(int maxRows, List args)
    throws GenericRunTimeException {
        // Mirror of findByPreviousRecord: same arguments and date handling, but it returns
        // versions beginning strictly after the cargo's begin date, earliest first.
        Debug.println("findByNextRecord" + strLiteralMaxrows + maxRows);

        DcSelfEmpIncomeCargo cargo = (DcSelfEmpIncomeCargo) args.get(0);
        java.sql.Timestamp effBeginFromDate = (java.sql.Timestamp) args.get(1);
        java.sql.Timestamp effBeginToDate = (java.sql.Timestamp) args.get(2);
        Boolean voidSw = (Boolean) args.get(3);

        try {
            StringBuffer clause = new StringBuffer();

            if (effBeginToDate != null) {
                clause.append(" AND EFF_BEGIN_DT BETWEEN  " +
                    DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) +
                    " AND " +
                    DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) +
                    "");
            } else if (effBeginFromDate != null) {
                clause.append(" AND EFF_BEGIN_DT >=" +
                    DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) +
                    "");
            }

            // The strict > excludes the cargo's own version and any other version that shares its
            // begin date.
            String whereClause = "INDV_ID = " + cargo.getIndvId() +
                " AND SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum() +
                " AND EFF_BEGIN_DT > " +
                DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                " " + clause.toString() + strLiteralOrderbyEffBeginDt;
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            if (!voidSw.booleanValue()) {
                return getReturnCargo(map);
            } else {
                Collection coll = getAll(map);
                DataAccessObject auditDAO = null;

                auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcSelfEmpIncomeCargo())
                    .getTYPE());

                Collection coll1 = auditDAO.getAll(map);

                for (Iterator i = coll1.iterator(); i.hasNext(); ) {
                    DomainObject dObj = (DomainObject) i.next();
                    coll.add(dObj);
                }

                DcSelfEmpIncomeCargo[] colrows = new DcSelfEmpIncomeCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (CheckedApplicationException e) {
            logger.log(7, "CheckedApplicationException in findByNextRecord() : ", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The list contains the cargo, effective begin from date,
     * effective begin to date and void switch respectively.
     *
     * @param maxRows
     * @param args
     * @return DcSelfEmpIncomeCargo[]
     */
    public DcSelfEmpIncomeCargo[] findByPreviousVoidRecord(int maxRows, List args)
    throws GenericRunTimeException {
        // Like findByPreviousRecord, but rows are ordered and picked by HISTORY_SEQ instead of
        // begin date: only rows with a lower history sequence than the cargo's are returned,
        // oldest sequence first.
        Debug.println("findByPreviousVoidRecord" + strLiteralMaxrows + maxRows);

        DcSelfEmpIncomeCargo cargo = (DcSelfEmpIncomeCargo) args.get(0);
        java.sql.Timestamp effBeginFromDate = (java.sql.Timestamp) args.get(1);
        java.sql.Timestamp effBeginToDate = (java.sql.Timestamp) args.get(2);
        Boolean voidSw = (Boolean) args.get(3);

        try {
            StringBuffer clause = new StringBuffer();

            if (effBeginToDate != null) {
                clause.append(" AND EFF_BEGIN_DT BETWEEN  " +
                    DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) +
                    " AND " +
                    DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) +
                    "");
            } else if (effBeginFromDate != null) {
                clause.append(" AND EFF_BEGIN_DT >=" +
                    DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) +
                    "");
            }

            // Lower history sequence only. With a cargo at sequence 5, rows 1 to 4 qualify if they
            // also pass any date filter.
            String whereClause = "INDV_ID =  " + cargo.getIndvId() +
                " AND SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum() +
                "  AND HISTORY_SEQ < " + cargo.getHistorySeq() + " " +
                clause.toString() + " ORDER BY HISTORY_SEQ ASC";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            if (!voidSw.booleanValue()) {
                return getReturnCargo(map);
            } else {
                Collection coll = getAll(map);
                DataAccessObject auditDAO = null;

                auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcSelfEmpIncomeCargo())
                    .getTYPE());

                Collection coll1 = auditDAO.getAll(map);

                for (Iterator i = coll1.iterator(); i.hasNext(); ) {
                    DomainObject dObj = (DomainObject) i.next();
                    coll.add(dObj);
                }

                DcSelfEmpIncomeCargo[] colrows = new DcSelfEmpIncomeCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (CheckedApplicationException e) {
            logger.log(7,
                "CheckedApplicationException in findByPreviousVoidRecord() : ",
                e);
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The list contains the cargo, effective begin from date,
     * effective begin to date and void switch respectively.
     *
     * @param maxRows
     * @param args
     * @return DcSelfEmpIncomeCargo[]
     */
    public DcSelfEmpIncomeCargo[] findByNextVoidRecord(int maxRows, List args)
    throws GenericRunTimeException {
        // Counterpart of findByPreviousVoidRecord that returns rows with a higher history sequence
        // than the cargo's, in ascending order.
        Debug.println("findByNextVoidRecord" + strLiteralMaxrows + maxRows);

        DcSelfEmpIncomeCargo cargo = (DcSelfEmpIncomeCargo) args.get(0);
        java.sql.Timestamp effBeginFromDate = (java.sql.Timestamp) args.get(1);
        java.sql.Timestamp effBeginToDate = (java.sql.Timestamp) args.get(2);
        Boolean voidSw = (Boolean) args.get(3);

        try {
            StringBuffer clause = new StringBuffer();

            if (effBeginToDate != null) {
                clause.append(" AND EFF_BEGIN_DT BETWEEN  " +
                    DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) +
                    " AND " +
                    DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) +
                    "");
            } else if (effBeginFromDate != null) {
                clause.append(" AND EFF_BEGIN_DT >=" +
                    DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) +
                    "");
            }

            // Strictly greater, so the cargo's own sequence is excluded. With a cargo at sequence
            // 5, rows 6 and up qualify.
            String whereClause = " INDV_ID =  " + cargo.getIndvId() +
                " AND SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum() +
                "  AND HISTORY_SEQ > " + cargo.getHistorySeq() + " " +
                clause.toString() + " ORDER BY HISTORY_SEQ ASC";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            if (!voidSw.booleanValue()) {
                return getReturnCargo(map);
            } else {
                Collection coll = getAll(map);
                DataAccessObject auditDAO = null;

                auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcSelfEmpIncomeCargo())
                    .getTYPE());

                Collection coll1 = auditDAO.getAll(map);

                for (Iterator i = coll1.iterator(); i.hasNext(); ) {
                    DomainObject dObj = (DomainObject) i.next();
                    coll.add(dObj);
                }

                DcSelfEmpIncomeCargo[] colrows = new DcSelfEmpIncomeCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (CheckedApplicationException e) {
            logger.log(7,
                "CheckedApplicationException in findByNextVoidRecord() : ", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Method findByResourceIndvId
     *
     * @param maxRows
     * @param cargo
     * @return DcSelfEmpIncomeCargo[]
     */
    public DcSelfEmpIncomeCargo[] findByResourceIndvId(int maxRows,
                                                       DcSelfEmpIncomeCargo cargo)
    throws GenericRunTimeException {
        Debug.println("findByIndividualId" + strLiteralMaxrows + maxRows +
            strLiteralCargo + cargo);

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // Same rows as the S and P filter in findByIndividualsInCase, but for the cargo's
            // single individual and with no ORDER BY, so row order is whatever getAll returns.
            String whereClause = "( INDV_ID = " + cargo.getIndvId() +
                "  AND (HIST_NAV_IND='S' OR HIST_NAV_IND='P') ) ";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * findByIndvId
     *
     * @param maxRows
     * @param cargo
     * @return
     */
    public DcSelfEmpIncomeCargo[] findByIndvId(int maxRows,
                                               DcSelfEmpIncomeCargo cargo)
    throws GenericRunTimeException {
        Debug.println(" findByIndvId " + strLiteralMaxrows + maxRows +
            strLiteralCargo + cargo);

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Only the individual id is set, so every row of that individual is returned
            // regardless of HIST_NAV_IND, dates or sequence number.
            map.put(strLiteralIndvid, cargo.getIndvId());

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcSelfEmpIncomeCargo[] findByIndvIdIncomeType(int maxRows,
                                                         DcSelfEmpIncomeCargo cargo)
    throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // Open rows only: those with no end date that began on or before the cargo's begin
            // date.
            String whereClause = " INDV_ID = " + cargo.getIndvId() +
                " AND EFF_BEGIN_DT < = " +
                DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                "  AND  EFF_END_DT IS NULL";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     *
     * @param maxRows
     * @param indvId
     * @return
     */
    public DcSelfEmpIncomeCargo[] findByIndividualsInCaseForMgmt(int maxRows,
                                                                 long[] indvId)
    throws GenericRunTimeException {
        Debug.println("findByIndividualsInCaseForMgmt" + strLiteralMaxrows +
            maxRows);

        try {
            Map<String, Object> map = new HashMap<String, Object>();

            // Builds the same IN list and S and P filter as findByIndividualsInCase, and also
            // prints the finished clause for debugging.
            StringBuffer clause = new StringBuffer(" INDV_ID IN (");

            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);

                if ((i + 1) != indvId.length) {
                    clause.append(",");
                }
            }

            clause.append(")");
            //adding filter for history navigation indicator 
            clause.append(" AND DC_SELF_EMP_INCOME.HIST_NAV_IND IN ('S','P') ")
                             .append(" ORDER BY INDV_ID ");
            Debug.println(clause.toString());

            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the current and first records for the cargo's individual and
     * self employment sequence number.
     *
     * @param maxRows
     * @param cargo
     * @return
     */
    public DcSelfEmpIncomeCargo[] findByFirstRecord(int maxRows,
                                                    DcSelfEmpIncomeCargo cargo)
    throws GenericRunTimeException {
        Debug.println("findByFirstRecord" + strLiteralMaxrows + maxRows);

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // Matches HIST_NAV_IND values S and F for one individual and self-employment sequence,
            // instead of the S and P pair used by the other finders.
            String whereClause = "INDV_ID =" + cargo.getIndvId() +
                strLiteralAndSelfempSeqnum + cargo.getSelfEmpSeqNum() +
                "  AND HIST_NAV_IND IN ('S','F')";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Gets all the resource records for the individual and sequence number
     * having effective begin dates prior to the earlier of the current date
     * and the last effective begin date
     *
     * @param maxRows
     * @param args
     * @return DcSelfEmpIncomeCargo[]
     */
    public DcSelfEmpIncomeCargo[] findByPreviousResourceRecord(int maxRows,
                                                               List args)
    throws GenericRunTimeException {
        // The arguments are individual id, sequence number, last begin date and void switch,
        // unboxed by position outside the try. A null or wrongly typed element throws an unwrapped
        // runtime exception.
        long indvId = ((Long) args.get(0)).longValue();
        long seqNum = ((Long) args.get(1)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(2); //last effective begin date for that criteria
        boolean voidSw = ((Boolean) args.get(3)).booleanValue();

        // The current date comes from FwCalendar and is compared with the last begin date. A null
        // last begin date makes compareTo throw NullPointerException before the try.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp(); //current date

        //earlier of the current date and the last effective begin date
        Timestamp temp = (currDate.compareTo(effBeginDate) < 0) ? currDate : effBeginDate;

        try {
            // The cut-off is the earlier of today and the last begin date. Example: today is day
            // 100 and the last begin date is day 120, so rows beginning before day 100 are
            // returned, ordered by begin date and then update date.
            String whereClause = "( (INDV_ID = " + indvId +
                ")  AND (SELF_EMP_SEQ_NUM = " + seqNum + " )  AND" +
                "(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(temp) +
                " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            // With the void switch on, audit rows matching the same clause are appended unflagged
            // after the live rows.
            if (!voidSw) {
                return getReturnCargo(map);
            } else {
                Collection coll = getAll(map);
                DataAccessObject auditDAO = null;

                auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcSelfEmpIncomeCargo())
                    .getTYPE());

                Collection coll1 = auditDAO.getAll(map);

                for (Iterator i = coll1.iterator(); i.hasNext(); ) {
                    DomainObject dObj = (DomainObject) i.next();
                    coll.add(dObj);
                }

                DcSelfEmpIncomeCargo[] colrows = new DcSelfEmpIncomeCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (CheckedApplicationException e) {
            logger.log(7,
                "CheckedApplicationException in findByPreviousResourceRecord() : ",
                e);
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Gets all the resource records for the individual and sequence number
     * having effective begin dates prior to the last effective begin date.
     * Returns records ending on or after the passed from date, including
     * records without end date
     *
     * @param maxRows
     * @param args
     * @return DcSelfEmpIncomeCargo[]
     */
    public DcSelfEmpIncomeCargo[] findByPreviousResourceDate(int maxRows,
                                                             List args)
    throws GenericRunTimeException {
        long indvId = ((Long) args.get(0)).longValue();
        long seqNum = ((Long) args.get(1)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(2); //last effective begin date for that criteria
        boolean voidSw = ((Boolean) args.get(3)).booleanValue();
        // The fifth element is required and sets the lowest end date a row may have. The sixth, an
        // optional to date, is read only when the list has exactly six elements.
        Timestamp fromDate = (Timestamp) args.get(4); //criteria date
        Timestamp toDate = null;

        if (args.size() == 6) {
            toDate = (Timestamp) args.get(5);
        }

        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp(); //current date

        StringBuffer clause = new StringBuffer();
        // The upper bound is the earliest of today, the last begin date and, when present, the to
        // date. Example: today day 100, last begin day 90 and to date day 80 give a bound of day
        // 80. Without a to date the bound is day 90.
        Timestamp temp = (currDate.compareTo(effBeginDate) < 0) ? currDate : effBeginDate;

        Timestamp lesserTemp = temp; //lesser value of to date and past effective begin date

        if (toDate != null) {
            lesserTemp = (temp.compareTo(toDate) < 0) ? temp : toDate;
        }

        try {
            clause.append(" (INDV_ID = " + indvId +
                ")  AND (SELF_EMP_SEQ_NUM = " + seqNum + " ) ");
            // Rows must begin strictly before that bound and either end on or after the from date
            // or have no end date. In effect these are rows that overlap the period from the from
            // date up to the bound.
            clause.append(" AND(EFF_BEGIN_DT < " +
                DateFormatter.getDateForWhereClauseAnsi(lesserTemp) + " ) ");

            clause.append(" AND(EFF_END_DT >= " +
                DateFormatter.getDateForWhereClauseAnsi(fromDate) +
                "  OR EFF_END_DT IS NULL)");
            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());

            if (!voidSw) {
                return getReturnCargo(map);
            } else {
                Collection coll = getAll(map);
                DataAccessObject auditDAO = null;

                auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcSelfEmpIncomeCargo())
                    .getTYPE());

                Collection coll1 = auditDAO.getAll(map);

                for (Iterator i = coll1.iterator(); i.hasNext(); ) {
                    DomainObject dObj = (DomainObject) i.next();
                    coll.add(dObj);
                }

                DcSelfEmpIncomeCargo[] colrows = new DcSelfEmpIncomeCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (CheckedApplicationException e) {
            logger.log(7,
                "CheckedApplicationException in findByPreviousResourceDate() : ",
                e);
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Gets all the resource records for the individual and sequence number
     * having effective begin dates on or after the last effective begin date
     * and before the current date
     *
     * @param maxRows
     * @param args
     * @return DcSelfEmpIncomeCargo[]
     */
    public DcSelfEmpIncomeCargo[] findByNextResourceRecord(int maxRows,
                                                           List args)
    throws GenericRunTimeException {
        // Returns versions of one record that begin on or after the last begin date and strictly
        // before today, ordered by begin and then update date.
        long indvId = ((Long) args.get(0)).longValue();
        long seqNum = ((Long) args.get(1)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(2); //last effective begin date for that criteria
        boolean voidSw = ((Boolean) args.get(3)).booleanValue();
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp(); //current date

        StringBuffer clause = new StringBuffer();

        try {
            clause.append("(INDV_ID = " + indvId + ")  AND (SELF_EMP_SEQ_NUM = " +
                seqNum + " ) ");
            // If the last begin date is today or later, the two bounds leave an empty range and no
            // rows are returned.
            clause.append(" AND(EFF_BEGIN_DT < " +
                DateFormatter.getDateForWhereClauseAnsi(currDate) + " ) ");

            // The closing-parenthesis literal ends the condition opened by AND(.
            clause.append(" AND(EFF_BEGIN_DT >= " +
                DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + strLiteralclparenthsis);
            clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());

            if (!voidSw) {
                return getReturnCargo(map);
            } else {
                Collection coll = getAll(map);
                DataAccessObject auditDAO = null;

                auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcSelfEmpIncomeCargo())
                    .getTYPE());

                Collection coll1 = auditDAO.getAll(map);

                for (Iterator i = coll1.iterator(); i.hasNext(); ) {
                    DomainObject dObj = (DomainObject) i.next();
                    coll.add(dObj);
                }

                DcSelfEmpIncomeCargo[] colrows = new DcSelfEmpIncomeCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (CheckedApplicationException e) {
            logger.log(7,
                "CheckedApplicationException in findByNextResourceRecord() : ",
                e);
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Gets all the resource records for the individual and sequence number
     * having effective begin dates greater than the passed date
     *
     * @param maxRows
     * @param args
     * @return DcSelfEmpIncomeCargo[]
     */
    public DcSelfEmpIncomeCargo[] findByNextResourceDate(int maxRows,
                                                         List args)
    throws GenericRunTimeException {
        long indvId = ((Long) args.get(0)).longValue();
        long seqNum = ((Long) args.get(1)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(2); //last effective begin date for that criteria
        boolean voidSw = ((Boolean) args.get(3)).booleanValue();
        // Same argument layout as findByPreviousResourceDate: the from date is required, and the
        // to date is read only when the list has exactly six elements.
        Timestamp fromDate = (Timestamp) args.get(4); //criteria date
        Timestamp toDate = null;

        if (args.size() == 6) {
            toDate = (Timestamp) args.get(5);
        }

        StringBuffer clause = new StringBuffer();
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp(); //current date

        // The upper bound is today, or the to date when that is earlier. Example: today day 100
        // and to date day 80 give a bound of day 80.
        Timestamp temp = currDate;

        if (toDate != null) {
            temp = (currDate.compareTo(toDate) < 0) ? currDate : toDate;
        }

        try {
            clause.append(" (INDV_ID = " + indvId +
                ")  AND (SELF_EMP_SEQ_NUM = " + seqNum + " ) ");
            // The begin date range is open at the last begin date and closed at the bound. With a
            // last begin date of day 50 and a bound of day 80, rows beginning on days 51 to 80
            // qualify.
            clause.append(" AND(EFF_BEGIN_DT <=" +
                DateFormatter.getDateForWhereClauseAnsi(temp) +
                " AND EFF_BEGIN_DT > " +
                DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " ) ");

            // Rows must also still be open, or end on or after the from date, so versions that
            // ended before the period are dropped.
            clause.append("AND(EFF_END_DT >= " +
                DateFormatter.getDateForWhereClauseAnsi(fromDate) +
                " OR EFF_END_DT IS NULL)");
            clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());

            if (!voidSw) {
                return getReturnCargo(map);
            } else {
                Collection coll = getAll(map);
                DataAccessObject auditDAO = null;

                auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcSelfEmpIncomeCargo())
                    .getTYPE());

                Collection coll1 = auditDAO.getAll(map);

                for (Iterator i = coll1.iterator(); i.hasNext(); ) {
                    DomainObject dObj = (DomainObject) i.next();
                    coll.add(dObj);
                }

                DcSelfEmpIncomeCargo[] colrows = new DcSelfEmpIncomeCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (CheckedApplicationException e) {
            logger.log(7,
                "CheckedApplicationException in findByNextResourceDate() : ",
                e);
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Gets the open Self Employed Income records of the individual that began
     * on or before the cargo's effective begin date.
     *
     * @param maxRows
     * @param cargo
     * @return DcSelfEmpIncomeCargo[]
     */
    public DcSelfEmpIncomeCargo[] findBySelfEmpVrfCdForSdx(int maxRows,
                                                           DcSelfEmpIncomeCargo cargo)
    throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // Open rows, those without an end date, that began on or before the cargo's begin
            // date, newest first, so the first element is the latest such version.
            String whereClause = new StringBuilder().append("INDV_ID = ").append(cargo.getIndvId())
                .append("   ").append(" AND EFF_BEGIN_DT < = ")
                .append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()))
                .append("  AND  EFF_END_DT IS NULL  ORDER BY EFF_BEGIN_DT DESC ")
                .toString();

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * IndvId should be set on the cargo passed into this method
     *
     * @param maxRows
     * @param cargo
     * @return DcSelfEmpIncomeCargo[]
     */
    public DcSelfEmpIncomeCargo[] findBySelfEmpForSdx(int maxRows,
                                                      DcSelfEmpIncomeCargo cargo)
    throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put(strLiteralIndvid, cargo.getIndvId());
            // Besides the INDV_ID key, the map carries an ORDER_BY_CLAUSE, so every row of the
            // individual comes back newest begin date first.
            map.put("ORDER_BY_CLAUSE",
                "ORDER BY EFF_BEGIN_DT DESC");

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Method findByIndvIdSeqNum
     *
     * @param maxRows
     * @param cargo
     * @return DcSelfEmpIncomeCargo[]
     */
    public DcSelfEmpIncomeCargo[] findByIndvIdSeqNum(int maxRows,
                                                     DcSelfEmpIncomeCargo cargo)
    throws GenericRunTimeException {
        Debug.println("findByIndvIdSeqNum" + strLiteralMaxrows + maxRows);

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // One self-employment record of one individual, limited to the S and P values of
            // HIST_NAV_IND, with no ORDER BY.
            String whereClause = " INDV_ID = " + cargo.getIndvId() +
                strLiteralAndSelfempSeqnum + cargo.getSelfEmpSeqNum() +
                //adding filter for history navigation indicator
                "  AND HIST_NAV_IND IN ('S','P')";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The first element of the list is the individual id.
     *
     * @param maxRows
     * @param params
     * @return DcSelfEmpIncomeCargo[]
     */
    public DcSelfEmpIncomeCargo[] findByIndvIdIncCode(int maxRows, List params)
    throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // Only the first parameter is read, and it must be a Long. Any further elements are
            // ignored. A ClassCastException here is not caught, because only the checked exception
            // is wrapped.
            String whereClause = "INDV_ID = " + ((Long) params.get(0)).longValue();
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Method findByIndvIdEarliestBegDt
     *
     * @param maxRows
     * @param cargo
     * @return DcSelfEmpIncomeCargo[]
     */
    public DcSelfEmpIncomeCargo[] findByIndvIdEarliestBegDt(int maxRows,
                                                            DcSelfEmpIncomeCargo cargo)
    throws GenericRunTimeException {
        Debug.println("findByIndividualId" + strLiteralMaxrows + maxRows +
            strLiteralCargo + cargo);

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put(strLiteralIndvid, cargo.getIndvId());
            // The ascending order puts the individual's earliest version first in the array.
            map.put("ORDER_BY_CLAUSE", strLiteralOrderbyEffBeginDt);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Method findByIndvIdSeqNumRecords
     *
     * @param maxRows
     * @param cargo
     * @return DcSelfEmpIncomeCargo[]
     */
    public DcSelfEmpIncomeCargo[] findByIndvIdSeqNumRecords(int maxRows,
                                                            DcSelfEmpIncomeCargo cargo)
    throws GenericRunTimeException {
        Debug.println("findByIndvIdSeqNumRecords" + strLiteralMaxrows + maxRows +
            strLiteralCargo + cargo);

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put(strLiteralIndvid, cargo.getIndvId());
            // Unlike findByIndvIdHistSeq, the sequence number is always added, even when it is
            // zero, so a zero matches only rows whose sequence number is zero.
            map.put("SELF_EMP_SEQ_NUM", cargo.getSelfEmpSeqNum());
            map.put("ORDER_BY_CLAUSE", strLiteralOrderbyEffBeginDt);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Check if there are any historical records for any of the individuals
     * in this case. This check will be performed to display icons for showing
     * historical records if any.
     *
     * @param maxRows
     * @param indvId
     * @return DcSelfEmpIncomeCargo[]
     */
    public DcSelfEmpIncomeCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId)
    throws GenericRunTimeException {
        Debug.println("findAll" + strLiteralMaxrows + maxRows);

        java.util.ArrayList v = new java.util.ArrayList();

        try {
            StringBuffer indvIdsStr = new StringBuffer();

            // The ids are joined with commas once and the same text is inserted into both
            // subqueries below.
            for (int i = 0; i < indvId.length; i++) {
                indvIdsStr.append(indvId[i]);

                if ((i + 1) != indvId.length) {
                    indvIdsStr.append(",");
                }
            }

            StringBuffer clause = new StringBuffer();
            // The query yields one row only when none of these individuals has an S or P row
            // without a final pay date and at least one has an S or P row with a final pay date.
            // Otherwise it yields nothing.
            clause.append(" SELECT 1 " + DAOSqlHelper.getANSIDual() +
                " WHERE NOT EXISTS (SELECT 1 FROM DC_SELF_EMP_INCOME WHERE INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(")");
            clause.append(" AND HIST_NAV_IND IN ('S','P')" +
                " AND FINAL_PAY_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_SELF_EMP_INCOME WHERE INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(") AND HIST_NAV_IND IN ('S','P')" +
                " AND FINAL_PAY_DT IS NOT NULL  ) ");

            SQLCommand command = getSqlCommand(clause.toString());
            ArrayList result = (ArrayList) command.execute();

            int listSize = result.size();
            int cnt = 0;

            // Because the query gives at most one row, the array has length 0 or 1. The cnt++ <
            // maxRows test also yields an empty array when maxRows is zero or negative.
            for (int i = 0; (i < listSize) && (cnt++ < maxRows); i++) {
                DcSelfEmpIncomeCargo row = new DcSelfEmpIncomeCargo();
                // The row only signals that the condition held. Its individual id is set to 1 as a
                // marker, not to a real individual.
                row.setIndvId(1L);
                v.add(row);
            }

            DcSelfEmpIncomeCargo[] colrows = new DcSelfEmpIncomeCargo[v.size()];
            v.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException ex) {
            Debug.println(ex);
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Method findByIndvIdAndBeginDate
     *
     * @param maxRows
     * @param cargo
     * @return DcSelfEmpIncomeCargo[]
     */
    public DcSelfEmpIncomeCargo[] findByIndvIdAndBeginDate(int maxRows,
                                                           DcSelfEmpIncomeCargo cargo)
    throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // A row matches if it begins on or after the cargo's begin date, or if it has no end
            // date whatever its begin. An open row from day 1 therefore matches a cargo beginning
            // on day 50.
            String whereClause = "INDV_ID = " + cargo.getIndvId() +
                " AND (EFF_BEGIN_DT >= " +
                DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                "  OR EFF_END_DT IS NULL) ORDER BY EFF_BEGIN_DT ";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Retrieve Self Employed Income records of the given individuals that
     * began on or before the begin date and end on or after the end date
     * or have no effective end date
     *
     * @param maxRows
     * @param tsBegDate
     * @param tsEndDate
     * @param indvList
     * @return DcSelfEmpIncomeCargo[]
     */
    public DcSelfEmpIncomeCargo[] findByAllCaseIndv(int maxRows,
                                                   Timestamp tsBegDate, 
                                                   Timestamp tsEndDate,
                                                   String indvList) 
    throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // indvList is inserted exactly as given, so it must already be a comma-separated list
            // such as 101,202. Dates use getDateForWhereClause, not the ANSI form used elsewhere.
            // As in findByCaseIndv, a row must span the whole window.
            String whereClause = new StringBuilder().append("INDV_ID IN(").
                append(indvList).
                append(")").
                append(" AND EFF_BEGIN_DT  <= ").
                append(DateFormatter.getDateForWhereClause(tsBegDate)).
                append(" AND (EFF_END_DT >=  ").
                append(DateFormatter.getDateForWhereClause(tsEndDate)).
                append(" OR EFF_END_DT IS NULL)").toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    /**
     * 
     * Retrieves self employed income of the given individual that has no
     * final pay date or a final pay date within the given period.
     * 
     * @return Array of DcSelfEmpIncome objects
     * @param selfEmpIncomeCargo
     * @param firstDayOfYear
     * @param lastDayOfYear
     */
    public DcSelfEmpIncomeCargo[] findSelfEmpIncomeForBendexBeerReportingYear(int maxRows, 
        DcSelfEmpIncomeCargo selfEmpIncomeCargo, java.sql.Timestamp firstDayOfYear, 
        java.sql.Timestamp lastDayOfYear) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            StringBuffer sqlClause = new StringBuffer();
            sqlClause.append(" INDV_ID = " + selfEmpIncomeCargo.getIndvId() + " ");
            sqlClause.append(" AND ( FINAL_PAY_DT IS NULL");
            // FINAL_PAY_DT is truncated to its day before comparison, so a final payment at any
            // hour of a boundary day compares as that day. Rows with no final pay date are
            // included as well.
            sqlClause.append(" OR ( TRUNC(FINAL_PAY_DT) >= " + DateFormatter.getDateForWhereClauseAnsi(firstDayOfYear));
            sqlClause.append(" AND TRUNC(FINAL_PAY_DT) <= " + DateFormatter.getDateForWhereClauseAnsi(lastDayOfYear));
            sqlClause.append(" )) ORDER BY EFF_BEGIN_DT DESC");

            map.put("READY_WHERE_CLAUSE", sqlClause.toString());

            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Returns the income for the given self employment sequence number.
     *
     * @param maxRows
     * @param selfEmpSeqNum
     * @return
     */
    public DcSelfEmpIncomeCargo[] findIncomeBySelfEmpSeqNum(int maxRows, long selfEmpSeqNum)
    throws GenericRunTimeException {
        List params = new ArrayList();

        try {
            StringBuffer sqlQuery = new StringBuffer();

            // Every column is selected under an alias without underscores, such as INDVID, which
            // is the form passed to getCargoArray with the cargo class. A new column must get the
            // same kind of alias.
            sqlQuery.append(
            "select  INDV_ID AS INDVID, SELF_EMP_SEQ_NUM AS SELFEMPSEQNUM, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, " +
                "CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, " +
                "REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, TIMELY_SW AS TIMELYSW, ARCHIVE_DT AS ARCHIVEDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, " +
                "HOURS_WEEK AS HOURSWEEK, BUS_STRUCTURE_CD AS BUSSTRUCTURECD, RESPONSIBLE_FOR_PAYING_SW AS RESPONSIBLEFORPAYINGSW, EARNING_FROM_EMPLOYER_SW AS EARNINGFROMEMPLOYERSW, " +
                "ACTUALLY_PAYING_SW AS ACTUALLYPAYINGSW, BUS_TYPE_CD AS BUSTYPECD, BUS_NAME AS BUSNAME, BUS_ACTIVITY_TXT AS BUSACTIVITYTXT, INCOME_DOCUMENTATION_CD AS INCOMEDOCUMENTATIONCD, " +
                "JOINTLY_OWNED_SW AS JOINTLYOWNEDSW, FINAL_PAY_RSN_CD AS FINALPAYRSNCD, FINAL_PAY_DT AS FINALPAYDT, PASS_ACCOUNT_AMT AS PASSACCOUNTAMT, " +
                "BUS_PARTICIPATION_CD AS BUSPARTICIPATIONCD, MINIMUM_WAGE_REQ_SW AS MINIMUMWAGEREQSW, BUSINESS_ENDED_DATE AS BUSINESSENDEDDATE, " +
                "INCOME_DOCUMENTATION_SUB_CD AS INCOMEDOCUMENTATIONSUBCD, TAX_YEAR AS TAXYEAR, EXCLUDE_INCOME_DEDUCTION AS EXCLUDEINCOMEDEDUCTION, " +
                "INC_EXP_VRF_CD AS INCEXPVRFCD, ROWID from DC_SELF_EMP_INCOME WHERE SELF_EMP_SEQ_NUM = ? ORDER BY EFF_BEGIN_DT");

            // The single placeholder is bound to the sequence number. Rows are not limited to one
            // individual, and they come back ordered by begin date.
            params.add(new Long(selfEmpSeqNum));
            DcSelfEmpIncomeCargo[] retCargoArray = 
                getCargoArray(sqlQuery.toString(), 
                                                 params, DcSelfEmpIncomeCargo.class);

            return retCargoArray;

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

	/**
	 * The self-employment income rows of the case's individuals in effect today: INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE
	 * CASE_NUM = ? AND HIST_NAV_IND IN ('S', 'P')), HIST_NAV_IND IN ('S', 'P'), EFF_BEGIN_DT <= SYSDATE and EFF_END_DT
	 * empty or not before today, by INDV_ID and SELF_EMP_SEQ_NUM (values: case number).
	 */
	public DcSelfEmpIncomeCargo[] getDcSelfEmpIncomeDetails(int maxRows, Long caseNum) throws GenericRunTimeException {
		try {
			// The one placeholder inside the subquery is bound to caseNum, which findWhere
			// receives after the condition text.
			return findWhere("INDV_ID IN (SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = ? AND HIST_NAV_IND IN ('S', 'P'))"
					+ " AND HIST_NAV_IND IN ('S', 'P') AND EFF_BEGIN_DT <= SYSDATE AND (EFF_END_DT IS NULL OR EFF_END_DT >= TRUNC(SYSDATE))"
					+ " ORDER BY INDV_ID, SELF_EMP_SEQ_NUM", caseNum);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
