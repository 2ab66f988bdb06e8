package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcReferralCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcReferralGenDAO;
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

/**
 * Provides custom finder methods for the DC_REFERRAL table.
 */
public class DcReferralDAO extends DcReferralGenDAO {
    /**
     * Convert map to array of cargo objects which is of return value
     * type. Executes the ready where clause query.
     * @param map query to be executed
     * @return array of cargo objects
     * @throws CheckedApplicationException In case of any database errors.
     */
    private DcReferralCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        // The array is sized from the collection, so toArray fills it in place, and a query with
        // no rows gives an empty array, never null.
        Collection<DcReferralCargo> coll = getAll(map);
        DcReferralCargo[] colrows = new DcReferralCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    
    /**
     * Loads the S and P history rows of the given individuals, ordered by individual, then begin
     * date, then update date. A null element throws NullPointerException at longValue(). That
     * exception is not wrapped, because only CheckedApplicationException is caught.
     */
    public DcReferralCargo[] findByIndividualsInCase(int maxRows, Long[] indvId) throws GenericRunTimeException {
        StringBuffer sb = new StringBuffer();
        sb.append("DcDcReferralDAO-findByIndividualsInCase : ");
        Debug.println(sb.toString());
        Debug.println(sb + " maxRows= " + maxRows);
        if (indvId.length == 0)
            return new DcReferralCargo[0];
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            StringBuffer clause = new StringBuffer("INDV_ID IN (");
            // A comma goes between ids but not after the last one, so ids 10, 20 and 30 give
            // "INDV_ID IN (10,20,30)".
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i].longValue());
                if ((i + 1 != indvId.length)) {
                    clause.append(",");
                }
            }
            clause.append(") AND DC_REFERRAL.HIST_NAV_IND IN ('S','P') ");
            clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
            // The ORDER BY is part of the same string, so it is passed along with the where clause
            // under READY_WHERE_CLAUSE.
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    
    /**
     * Loads the S and P rows that match the cargo's individual, sequence number and history
     * sequence. A null cargo throws NullPointerException while logging, before the try block.
     */
    public DcReferralCargo[] findBySeqNumber(int maxRows, DcReferralCargo cargo) throws GenericRunTimeException {
        StringBuffer sb = new StringBuffer();
        sb.append("DcReferralDAO-findBySeqNumber()");
        Debug.println(sb + " maxRows= " + maxRows + " cargo=" + cargo.toString());
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String whereClause = "(" + "(INDV_ID = " + cargo.getIndvId() + " AND SEQUENCE_NUM = " + cargo.getSequenceNum() + " AND HISTORY_SEQ = " + cargo.getHistorySeq() + " AND HIST_NAV_IND IN ('S','P')  ))";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Loads the open-ended row of an individual and sequence number that
     * began on or before the cargo's begin date.
     * @param maxRows the maximum rows of the result set
     * @param cargo holds the individual id, sequence number and begin date
     * @return DcReferralCargo[] matching rows
     * @throws GenericRunTimeException In case of any database errors.
     */
    public DcReferralCargo[] findByIndvIdSeqNum(int maxRows, DcReferralCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvIdSeqNum maxRows= " + maxRows + " cargo=" + cargo);
        Debug.println("IndvId =" + cargo.getIndvId() + " Seq Num= " + cargo.getSequenceNum());
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // The begin date bound is inclusive, and EFF_END_DT IS NULL keeps only rows that have
            // no end date.
            String whereClause = "( " + "INDV_ID = " + cargo.getIndvId() + " AND  SEQUENCE_NUM =" + cargo.getSequenceNum() + " "
                                 + " AND EFF_BEGIN_DT<=" + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + " AND EFF_END_DT IS NULL)";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The where clause uses none of the cargo's fields, so every row with a null ARCHIVE_DT is
     * returned.
     */
    public DcReferralCargo[] findByArchivalData(int maxRows, DcReferralCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String whereClause = " ARCHIVE_DT IS NULL";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Query for loading history rows.
     * @param args {indvId[], effBeginFromDate,effBeginToDate,voidSw}
     * indvId indvidual's id
     * effBeginFromDate date from which we need to load history
     * effBeginToDate date until which we need to load history effBeginToDate need not be specified. 
     * voidSw void records indicator
     * @return DcReferralCargo[] historical rows
     */
    public DcReferralCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException {
        Debug.println("findByHistory maxRows= " + maxRows);
        // These casts run before the try block, so a list of the wrong shape throws
        // ClassCastException unwrapped. Position 0 must be a primitive long[] here, unlike the
        // Long[] taken by findByIndividualsInCase.
        long[] indvId = (long[])args.get(0);
        Timestamp effBeginFromDate = (Timestamp)args.get(1);
        Timestamp effBeginToDate = (Timestamp)args.get(2);
        Boolean voidSw = (Boolean)args.get(3);
        // Today's date is the upper bound used when only the from date is given.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();
        try {
            StringBuffer clause = new StringBuffer();
            clause.append("INDV_ID IN (");
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if ((i + 1 != indvId.length)) {
                    clause.append(",");
                }
            }
            clause.append(")");
            // With a to date, begin dates from the from date through the to date are kept, both
            // ends inclusive. With only a from date, the range runs from it through today. With
            // neither date, no date filter is added.
            if (effBeginToDate != null) {
                clause.append(" AND (EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClause(effBeginFromDate) + " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(effBeginToDate) + " )");
            }
            if ((effBeginFromDate != null) && (effBeginToDate == null)) {
                clause.append(" AND ( EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClause(effBeginFromDate) + 
                                   " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(currDate) + " ) ");
            }
            clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            // A null voidSw fails unboxing here, inside the try block, and comes out as
            // GenericRunTimeException.
            if (voidSw == false) {
                return getReturnCargo(map);
            } else {
                /*
                 * Voided rows are kept by the audit DAO, so the same where
                 * clause is run against it too and its rows are added to
                 * the current ones.
                 */
                Collection<DcReferralCargo> coll = getAll(map);
                // Audit rows are appended after the current rows. Each part follows the ORDER BY
                // on its own, but the combined array is not sorted as a whole.
                DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcReferralCargo().getTYPE());
                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                for (DomainObject dObj : coll1) {
                    coll.add((DcReferralCargo)dObj);
                }
                DcReferralCargo[] colrows = new DcReferralCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Query for loadling next history row
     * @param args {Id of individual begin date of history row void switch * to indicate to bring void records.
     * @return DcReferralCargo[] next historical row
     */
    public DcReferralCargo[] findByNextRecordForFirstSce(int maxRows, List args) throws GenericRunTimeException {
        Debug.println("findByNextRecordForFirstSce maxRows= " + maxRows);
        // Unboxing to long and boolean happens before the try block, so a null element throws
        // NullPointerException unwrapped.
        long indvId = (Long)args.get(0);
        Timestamp effBeginDate = (Timestamp)args.get(1);
        boolean voidSw = (Boolean)args.get(2);
        StringBuffer clause = new StringBuffer();
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Only rows that begin strictly after the given date qualify, and ascending order puts
            // the nearest later row first.
            clause.append("  (INDV_ID = "
                           + indvId + ") " + "AND (EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClause(effBeginDate) + ")");
            clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            if (voidSw == false) {
                return getReturnCargo(map);
            } else {
                /*
                 * Voided rows are kept by the audit DAO, so the same where
                 * clause is run against it too and its rows are added to
                 * the current ones.
                 */
                Collection<DcReferralCargo> coll = getAll(map);
                // As in findByHistory, audit rows follow the current rows, and the two parts are
                // not merged in date order.
                DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcReferralCargo().getTYPE());
                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                for (DomainObject dObj : coll1) {
                    coll.add((DcReferralCargo)dObj);
                }
                DcReferralCargo[] colrows = new DcReferralCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Query for loading previous history row
     * @param args{Id of individual begin date of history row void switch * to indicate to bring void records.
     * @return DcReferralCargo[] previous historical row
     */
    public DcReferralCargo[] findByPreviousRecordForFirstSce(int maxRows, List args) throws GenericRunTimeException {
        Debug.println("findByPreviousRecordForFirstSce maxRows= " + maxRows);
        long indvId = (Long)args.get(0);
        Timestamp effBeginDate = (Timestamp)args.get(1);
        boolean voidSw = (Boolean)args.get(2);
        StringBuffer clause = new StringBuffer();
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Only rows that begin strictly before the given date qualify, and ascending order
            // puts the nearest earlier row last.
            clause.append("  (INDV_ID = "
                           + indvId + ") " + "AND (EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClause(effBeginDate) + ")");
            clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            if (voidSw == false) {
                return getReturnCargo(map);
            } else {
                /*
                 * Voided rows are kept by the audit DAO, so the same where
                 * clause is run against it too and its rows are added to
                 * the current ones.
                 */
                Collection<DcReferralCargo> coll = getAll(map);
                // Audit rows are appended after the current rows, so the last element is not
                // always the nearest earlier row when voided rows are included.
                DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcReferralCargo().getTYPE());
                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                for (DomainObject dObj : coll1) {
                    coll.add((DcReferralCargo)dObj);
                }
                DcReferralCargo[] colrows = new DcReferralCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Query for loading previous non date overlapping history rows
     * @param args{Id of individual begin and end date of an appropriate row void switch * to indicate to bring void records.
     * @return DcReferralCargo[] previous historical row
     */
    public DcReferralCargo[] findByPreviousRecordForSeconSec(int maxRows, List args) throws GenericRunTimeException {
        // The args are: 0 individual id, 1 begin date, 2 void switch, 3 from date, and 4 to date,
        // which is read only when the list has exactly five elements.
        Debug.println("findByPreviousRecordForSeconSec maxRows= " + maxRows);
        long indvId = (Long)args.get(0);
        boolean voidSw = (Boolean)args.get(2);
        Timestamp effBeginDate = (Timestamp)args.get(1);
        Timestamp fromDate = (Timestamp)args.get(3);
        Timestamp toDate = null;
        if (args.size() == 5) {
            toDate = (Timestamp)args.get(4);
        }
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        date.getTimestamp();
        StringBuffer clause = new StringBuffer();
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            clause.append(" " + "(INDV_ID = "
                           + indvId + ") ");
            // Keeps rows that began before the begin date and had not ended before the from date.
            // Open-ended rows always pass the end date test.
            clause.append(
                                  " AND(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClause(effBeginDate) + ") ");
            
            clause.append(
                                  " AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClause(fromDate) + 
                                        " OR EFF_END_DT IS NULL)");
            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");                      
            map.put("READY_WHERE_CLAUSE", clause.toString());
            if (voidSw == false) {
                return getReturnCargo(map);
            } else {
                /*
                 * Voided rows are kept by the audit DAO, so the same where
                 * clause is run against it too and its rows are added to
                 * the current ones.
                 */
                Collection<DcReferralCargo> coll = getAll(map);
                // Audit rows are appended after the current rows and are not merged into the begin
                // date order.
                DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcReferralCargo().getTYPE());
                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                for (DomainObject dObj : coll1) {
                    coll.add((DcReferralCargo)dObj);
                }
                DcReferralCargo[] colrows = new DcReferralCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Query for loading next non date overlapping history rows
     * @param args{Id of individual begin and end date of an appropriate row void switch * to indicate to bring void records.
     * @return DcReferralCargo[] next historical row
     */
    public DcReferralCargo[] findByNextRecordForSeconSec(int maxRows, List args) throws GenericRunTimeException {
        // Uses the same argument layout as findByPreviousRecordForSeconSec, and the to date comes
        // only from a fifth element.
        Debug.println("findByNextRecordForSeconSec maxRows= " + maxRows);
        long indvId = (Long)args.get(0);
        boolean voidSw = (Boolean)args.get(2);
        Timestamp effBeginDate = (Timestamp)args.get(1);
        Timestamp fromDate = (Timestamp)args.get(3);
        Timestamp toDate = null;
        if (args.size() == 5) {
            toDate = (Timestamp)args.get(4);
        }
        StringBuffer clause = new StringBuffer();
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Keeps rows that begin after the begin date and no later than the to date when one is
            // given, and whose end date is on or after the from date or is null.
            clause.append("  (INDV_ID = "
                           + indvId + ") " + "AND(" + (toDate != null ? "EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(toDate) + " AND " : "") + "EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClause(effBeginDate) + " )");
            clause.append(" AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClause(fromDate) + " OR EFF_END_DT IS NULL)");
            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            if (voidSw == false) {
                return getReturnCargo(map);
            } else {
                /*
                 * Voided rows are kept by the audit DAO, so the same where
                 * clause is run against it too and its rows are added to
                 * the current ones.
                 */
                Collection<DcReferralCargo> coll = getAll(map);
                // Audit rows are appended after the current rows and are not merged into the begin
                // date order.
                DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcReferralCargo().getTYPE());
                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                for (DomainObject dObj : coll1) {
                    coll.add((DcReferralCargo)dObj);
                }
                DcReferralCargo[] colrows = new DcReferralCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
}
