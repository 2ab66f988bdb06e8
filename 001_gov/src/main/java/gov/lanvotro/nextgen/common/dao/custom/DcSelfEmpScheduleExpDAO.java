/*
 * Builds SQL WHERE clauses for self-employment schedule expense rows and runs them through the
 * inherited generated DAO, returning the matches as arrays of DcSelfEmpScheduleExpCargo. Every
 * finder puts its clause into a map under the READY_WHERE_CLAUSE key and then either calls getAll
 * on this DAO, the audit DAO for the cargo type from HistoryPersisterHelper, or both. When both
 * are used, active rows come first and audit (voided) rows are appended after them. The finders
 * that take a List read four positional arguments: the cargo, a begin-date lower bound, a
 * begin-date upper bound and a Boolean void switch. Checked failures are rethrown as
 * GenericRunTimeException, so callers see only unchecked exceptions.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleExpCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSelfEmpScheduleExpGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcSelfEmpScheduleExpDAO extends DcSelfEmpScheduleExpGenDAO {
    /**
     * Created once per DAO instance by the constructor; the finders that read the void switch use
     * it to log CheckedApplicationException before rethrowing.
     */
    private DcLogger logger = null;

    public DcSelfEmpScheduleExpDAO() {
        logger = new DcLogger();
    }
    /**
     * @param map
     * @return DcSelfEmpScheduleExpCargo[]
     * @exception CheckedApplicationException
     */
    private DcSelfEmpScheduleExpCargo[] getReturnCargo(Map map)
            throws CheckedApplicationException {
        // Delegates the query to the inherited getAll, which receives the READY_WHERE_CLAUSE map
        // built by the calling finder.
        Collection<DcSelfEmpScheduleExpCargo> coll = getAll(map);
        // The array is sized to the collection, so toArray fills it exactly; an empty result gives
        // a zero-length array, not null.
        DcSelfEmpScheduleExpCargo[] colrows = new DcSelfEmpScheduleExpCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Normalises a comma-separated id string for an IN list: for " 12, 7 ,3" the loop yields
     * "12,7,3". A comma goes in before every element except the first.
     */
    private static String toIdList(String ids) {
        StringBuilder sb = new StringBuilder();
        for (String id : ids.split(",")) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            // Each token is trimmed and parsed as a long, so only numeric text reaches the SQL; a
            // blank or non-numeric token, including an empty input string, throws
            // NumberFormatException.
            sb.append(Long.parseLong(id.trim()));
        }
        return sb.toString();
    }

    /**
     * Find DC_SELF_EMP_SCHEDULE_EXPs by individual, self-employment sequence and effective dates.
     *
     * @param maxRows
     *            the maximum number of rows to return
     * @param cargo
     *
     * @return the requested rows
     * @exception GenericRunTimeException
     */
    public DcSelfEmpScheduleExpCargo[] findByIndvIdSeqNum(int maxRows,
                                                          DcSelfEmpScheduleExpCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvIdSeqNumRecords maxRows= " + maxRows + " cargo="
                      + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Selects rows whose effective period covers the cargo's period: begin on or before
            // the cargo's begin date, and end on or after the cargo's end date or still open. A
            // row that began before the cargo's begin date and has no end date matches, and so
            // does one ending after the cargo's end date. The ORDER BY is part of the clause text
            // itself.
            String whereClause = new StringBuilder().append("SELF_EMP_SEQ_NUM = ").append(cargo.getSelfEmpSeqNum()).append(" AND INDV_ID = ").
                                 append(cargo.getIndvId()).append("  AND EFF_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.
                                                                                                                                            getEffBeginDt())).append(" AND (EFF_END_DT >= ").append(DateFormatter.
                                                                                                                                                                                                   getDateForWhereClause(cargo.
                                                                                                                                                                                                                                 getEffEndDt())).
                                 append(" OR ").
                                 append(" EFF_END_DT is Null ) ORDER BY EFF_BEGIN_DT ").toString();
            // READY_WHERE_CLAUSE is the key the getAll calls read the prepared clause from; the
            // other finders use the same key.
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            // Both the checked exception and any other failure are wrapped with their message and
            // cause, so the method throws only GenericRunTimeException.
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Find DcSelfEmpScheduleExpCargo[], optionally restricted to a range of begin dates.
     *
     * @param maxRows The maximum number of rows to return
     * @param args    List of Arguments
     *
     * @return DcSelfEmpScheduleExpCargo[] The requested rows
     * @exception GenericRunTimeException
     */
    public DcSelfEmpScheduleExpCargo[] findByNextRecord(int maxRows,
                                                        List args) throws GenericRunTimeException {
        Debug.println("findByNextRecord maxRows= " + maxRows);
        // Positions are fixed: 0 is the cargo, 1 and 2 are the begin-date bounds (either may be
        // null) and 3 is the void switch; a shorter list or a wrong type fails here, before the
        // try block, and so is not wrapped.
        DcSelfEmpScheduleExpCargo cargo = (DcSelfEmpScheduleExpCargo)args.get(0);
        Timestamp effBeginFromDate = (Timestamp)args.get(1);
        Timestamp effBeginToDate = (Timestamp)args.get(2);
        // The Boolean is unboxed later by the if test, so a null switch throws
        // NullPointerException there, which the generic catch wraps.
        Boolean voidSw = (Boolean)args.get(3);
        try {
            StringBuffer clause = new StringBuffer();
            // With an upper bound, the extra condition is a BETWEEN of both bounds; with only a
            // lower bound it is EFF_BEGIN_DT >= lower; with neither, the clause stays empty and
            // nothing is added.
            if (effBeginToDate != null) {
                clause.append(" AND EFF_BEGIN_DT BETWEEN  " +
                              DateFormatter.getDateForWhereClause(effBeginFromDate) +
                              " AND " +
                              DateFormatter.getDateForWhereClause(effBeginToDate) +
                              "");
            } else if (effBeginFromDate != null) {
                clause.append(" AND EFF_BEGIN_DT >=" +
                              DateFormatter.getDateForWhereClause(effBeginFromDate) +
                              "");
            }
            // The cargo's begin date is matched exactly, and any range condition is ANDed on top,
            // so a row is returned only when its begin date equals the cargo's and also falls
            // inside the range.
            String whereClause =
                    "INDV_ID = " + cargo.getIndvId() + " AND SELF_EMP_SEQ_NUM = " +
                    cargo.getSelfEmpSeqNum() + " AND EFF_BEGIN_DT = " +
                    DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + " " +
                    clause.toString() + " ORDER BY EFF_BEGIN_DT ASC";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            //getting Void records along with Active Records
            if (!voidSw) {
                return getReturnCargo(map);
            } else {
                // With the void switch on, active rows are read first, then the audit rows for the
                // same clause are added to that same collection.
                Collection<DcSelfEmpScheduleExpCargo> coll =
                    getAll(map); //Active Records
                // The audit DAO is looked up from the type of a fresh cargo, so it depends only on
                // the cargo class, not on the argument.
                DataAccessObject<DomainObject> auditDAO =
                    HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpScheduleExpCargo().getTYPE());
                // The same map, and so the same WHERE clause and ordering, is run against the
                // audit store.
                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                for (DomainObject dObj : coll1) {
                    coll.add((DcSelfEmpScheduleExpCargo)dObj);
                }
                // The combined array is not re-sorted: active rows keep their query order and
                // every audit row follows them.
                DcSelfEmpScheduleExpCargo[] colrows = new DcSelfEmpScheduleExpCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (CheckedApplicationException e) {
            // Only the checked exception is logged before rethrow; other exceptions are wrapped
            // without logging.
            logger.log(7,
                       "CheckedApplicationException in findByNextRecord() : ",
                       e);
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Find DcSelfEmpScheduleExpCargo[], optionally restricted to a range of begin dates.
     *
     * @param maxRows The maximum number of rows to return
     * @param args    List of Arguments
     *
     * @return DcSelfEmpScheduleExpCargo[] The requested rows
     * @exception GenericRunTimeException
     */
    public DcSelfEmpScheduleExpCargo[] findByPreviousRecord(int maxRows,
                                                            List args) throws GenericRunTimeException {
        Debug.println("findByPreviousRecord maxRows= " + maxRows);
        // Reads the same four positional arguments as findByNextRecord and builds the same
        // begin-date range condition.
        DcSelfEmpScheduleExpCargo cargo = (DcSelfEmpScheduleExpCargo)args.get(0);
        Timestamp effBeginFromDate = (Timestamp)args.get(1);
        Timestamp effBeginToDate = (Timestamp)args.get(2);
        Boolean voidSw = (Boolean)args.get(3);
        try {
            StringBuffer clause = new StringBuffer();
            if (effBeginToDate != null) {
                clause.append(" AND EFF_BEGIN_DT BETWEEN  " +
                              DateFormatter.getDateForWhereClause(effBeginFromDate) +
                              " AND " +
                              DateFormatter.getDateForWhereClause(effBeginToDate) +
                              "");
            } else if (effBeginFromDate != null) {
                clause.append(" AND EFF_BEGIN_DT >=" +
                              DateFormatter.getDateForWhereClause(effBeginFromDate) +
                              "");
            }
            // Same clause as findByNextRecord: exact begin date of the cargo, plus the optional
            // range, ascending by begin date.
            String whereClause =
                    "INDV_ID = " + cargo.getIndvId() + " AND SELF_EMP_SEQ_NUM = " +
                    cargo.getSelfEmpSeqNum() + " AND EFF_BEGIN_DT = " +
                    DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + " " +
                    clause.toString() + " ORDER BY EFF_BEGIN_DT ASC";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            //getting Void records along with Active Records
            if (!voidSw) {
                return getReturnCargo(map);
            } else {
                // Active rows first, audit rows appended after them, as in findByNextRecord.
                Collection<DcSelfEmpScheduleExpCargo> coll =
                    getAll(map);
                DataAccessObject<DomainObject> auditDAO =
                    HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpScheduleExpCargo().getTYPE());
                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                for (DomainObject dObj : coll1) {
                    coll.add((DcSelfEmpScheduleExpCargo)dObj);
                }
                DcSelfEmpScheduleExpCargo[] colrows = new DcSelfEmpScheduleExpCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (CheckedApplicationException e) {
            logger.log(7,
                       "CheckedApplicationException in findByPreviousRecord() : ",
                       e);
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Find DcSelfEmpScheduleExpCargo[] with a history sequence lower than the cargo's.
     *
     * @param maxRows The maximum number of rows to return
     * @param args    List of Arguments
     *
     * @return DcSelfEmpScheduleExpCargo[] The requested rows
     * @exception GenericRunTimeException
     */
    public DcSelfEmpScheduleExpCargo[] findByPreviousVoidRecord(int maxRows,
                                                                List args) throws GenericRunTimeException {
        Debug.println("findByPreviousVoidRecord maxRows= " + maxRows);
        DcSelfEmpScheduleExpCargo cargo = (DcSelfEmpScheduleExpCargo)args.get(0);
        Timestamp effBeginFromDate = (Timestamp)args.get(1);
        Timestamp effBeginToDate = (Timestamp)args.get(2);
        Boolean voidSw = (Boolean)args.get(3);
        try {
            StringBuffer clause = new StringBuffer();
            if (effBeginToDate != null) {
                clause.append(" AND EFF_BEGIN_DT BETWEEN  " +
                              DateFormatter.getDateForWhereClause(effBeginFromDate) +
                              " AND " +
                              DateFormatter.getDateForWhereClause(effBeginToDate) +
                              "");
            } else if (effBeginFromDate != null) {
                clause.append(" AND EFF_BEGIN_DT >=" +
                              DateFormatter.getDateForWhereClause(effBeginFromDate) +
                              "");
            }
            // Unlike the two finders above, this clause does not fix the begin date, so it spans
            // every row for the individual and sequence that passes the optional range.
            StringBuffer whereClause = new StringBuffer();
            whereClause.append("INDV_ID =  " + cargo.getIndvId() + " AND SELF_EMP_SEQ_NUM = " +
                               cargo.getSelfEmpSeqNum());
            // A history sequence of zero means no HISTORY_SEQ limit; otherwise only earlier
            // entries are kept, e.g. a cargo with HISTORY_SEQ 5 gets rows with HISTORY_SEQ below
            // 5.
            if (cargo.getHistorySeq() != 0) {
                whereClause.append("  AND HISTORY_SEQ < " +
                                   cargo.getHistorySeq());
            }
            // The range condition starts with " AND", so appending it straight after the id or
            // history condition gives valid SQL; rows come back ascending by history sequence.
            whereClause.append(clause.toString()).
                    append(" ORDER BY HISTORY_SEQ ASC");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            //getting Void records along with Active Records
            if (!voidSw) {
                return getReturnCargo(map);
            } else {
                Collection<DcSelfEmpScheduleExpCargo> coll =
                    getAll(map);
                DataAccessObject<DomainObject> auditDAO =
                    HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpScheduleExpCargo().getTYPE());
                // The history filter and ordering apply equally to the audit rows, which are
                // appended after the active ones.
                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                for (DomainObject dObj : coll1) {
                    coll.add((DcSelfEmpScheduleExpCargo)dObj);
                }
                DcSelfEmpScheduleExpCargo[] colrows = new DcSelfEmpScheduleExpCargo[coll.size()];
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
     * Find the open-ended DcSelfEmpScheduleExpCargo rows for an individual and sequence.
     *
     * @param maxRows the maximum number of rows to return
     * @param indvId of type long
     * @param selfEmpSeqNum of type long
     * @return DcSelfEmpScheduleExpCargo[]
     * @exception GenericRunTimeException
     */
    public DcSelfEmpScheduleExpCargo[] findLatestByIndvIdAndSeqNum(int maxRows,
                                                                   long indvId,
                                                                   long selfEmpSeqNum) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // EFF_END_DT IS NULL keeps only rows that are still open; there is no ORDER BY, so the
            // row order is whatever the query returns.
            String whereClause =
                " INDV_ID = " + indvId + " AND SELF_EMP_SEQ_NUM = " + selfEmpSeqNum +
                " AND EFF_END_DT IS NULL ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Returns all records for the individual and self-employment sequence,
     * regardless of their effective dates.
     *
     * @param maxRows
     *            the maximum number of rows to return
     * @param cargo
     *
     * @return the requested rows
     * @exception GenericRunTimeException
     */
    public DcSelfEmpScheduleExpCargo[] findByIndvIdSeqNumOnly(int maxRows, DcSelfEmpScheduleExpCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvIdSeqNumRecords maxRows= " + maxRows + " cargo=" + cargo);
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // No date or history condition and no ORDER BY: every row for the sequence number and
            // individual is returned.
            String whereClause = "SELF_EMP_SEQ_NUM = " + cargo.getSelfEmpSeqNum() + " AND INDV_ID = " +
                                 cargo.getIndvId();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Find the open-ended DcSelfEmpScheduleExpCargo rows for a list of individuals.
     *
     * @param maxRows the maximum number of rows to return
     * @param indvIds of in (x,y,z)
     * @return DcSelfEmpScheduleExpCargo[]
     * @exception GenericRunTimeException
     */
    public DcSelfEmpScheduleExpCargo[] findLatestByIndvIdsAndSeqNums(int maxRows, String indvIds)  throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // toIdList runs before the query, so a malformed id list fails while the clause is
            // being built and no query is issued.
            String whereClause =
                " INDV_ID IN ( "+ toIdList(indvIds) + ") AND EFF_END_DT IS NULL ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            // This also catches the NumberFormatException from toIdList and rethrows it as
            // GenericRunTimeException.
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Voided rows of the schedule, read from the audit history of this cargo type (voided rows are deleted into
     * it): SELF_EMP_SEQ_NUM = ? AND INDV_ID = ? AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL) (values: selfEmpSeqNum,
     * indvId, effEndDt; no end date condition when effEndDt is null), ordered by EFF_BEGIN_DT.
     */
    @SuppressWarnings("unchecked")
    public DcSelfEmpScheduleExpCargo[] findByIndvIdSeqNumVoid(int maxRows, DcSelfEmpScheduleExpCargo cargo)
            throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Unlike the other finders, values go in as ? placeholders, with the bound values
            // stored in the map under their column names beside the clause.
            StringBuilder whereClause = new StringBuilder("SELF_EMP_SEQ_NUM = ? AND INDV_ID = ?");
            map.put("SELF_EMP_SEQ_NUM", Long.valueOf(cargo.getSelfEmpSeqNum()));
            map.put("INDV_ID", Long.valueOf(cargo.getIndvId()));
            // The end-date condition and its EFF_END_DT value are added together, so the map holds
            // a value only when the clause has a placeholder for it.
            if (cargo.getEffEndDt() != null) {
                whereClause.append(" AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL)");
                map.put("EFF_END_DT", cargo.getEffEndDt());
            }
            whereClause.append(" ORDER BY EFF_BEGIN_DT");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            // Only the audit DAO is queried here; active rows from this DAO are not included.
            DataAccessObject<DomainObject> auditDAO =
                HistoryPersisterHelper.getAuditDAOForType(new DcSelfEmpScheduleExpCargo().getTYPE());
            Collection<DomainObject> coll = auditDAO.getAll(map);
            DcSelfEmpScheduleExpCargo[] colrows = new DcSelfEmpScheduleExpCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            // Only the checked exception is caught; any runtime exception from the audit lookup or
            // query propagates unwrapped.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
