/*
 * Reads rows of an other-state benefits table for individuals and returns them as cargo arrays.
 * Most finders build raw where-clause text, put it in a map under READY_WHERE_CLAUSE, and pass it
 * to the inherited getAll, with getReturnCargo trimming the result to maxRows. findByCaseIndv
 * instead runs a joined SQLCommand and maps the rows through populate. When a void switch argument
 * is true, a finder also reads the audit table through an audit DAO from HistoryPersisterHelper,
 * using the same clause, and appends those rows after the main-table rows with no maxRows limit.
 * The next/previous finders share the lazily filled auditDAO field, while findByHistory and
 * findByIndvIdHistSeqVoid look up their own local audit DAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcOtherStateBenefitsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DcOtherStateBenefitsDAO extends DcOtherStateBenefitsGenDAO {

    /**
     * Used only by setAuditDAO, to record a failed audit DAO lookup.
     */
    private ILog logger = FwServiceFactory.getInstance().create(
            ILog.class);

    /**
     * Shared by the next/previous record and date finders. It stays null until setAuditDAO
     * succeeds. If the lookup keeps failing, a void-branch call to auditDAO.getAll throws a
     * NullPointerException, which the finder's catch wraps in a GenericRunTimeException.
     */
    DataAccessObject<DomainObject> auditDAO = null;

    /**
     * Returns benefit rows of the individuals on the case whose benefit period covers the given
     * window: the benefit begins on or before tsBegDate and ends on or after tsEndDate or has no
     * end date. Only the case number is bound as a parameter; both dates are spliced into the text
     * by DateFormatter. Because this is a join, an individual matched by several case-individual
     * rows with HIST_NAV_IND S or P yields one result row per match.
     */
    public DcOtherStateBenefitsCargo[] findByCaseIndv(int maxRows,
            Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
            throws GenericRunTimeException {

        try {

            StringBuffer sql = new StringBuffer();

            // The rowid is selected alongside every column of A, so each result map carries it for
            // populate to offer to the cargo mapper.
            sql.append("Select A.*, A.rowid ");
            sql
                    .append("from DC_OTHER_STATE_BENEFITS A, DC_CASE_INDIVIDUAL B ");
            sql.append("Where B.CASE_NUM = ?");
            sql.append("AND A.INDV_ID = B.INDV_ID  ");
            sql.append("AND A.BENEFIT_BEGIN_DT  <= ");
            sql.append(DateFormatter.getDateForWhereClause(tsBegDate));
            sql
                    .append(" AND (A.BENEFIT_END_DT >= ");
            sql.append(DateFormatter.getDateForWhereClause(tsEndDate));
            sql.append(" OR A.BENEFIT_END_DT is Null ) AND B.HIST_NAV_IND IN ('S','P') ");
            List<Object> parms = new ArrayList<Object>();
            // This single bind value pairs with the one ? placeholder, which is the case number.
            parms.add(Long.valueOf(lCaseNum));

            SQLCommand command = new SQLCommand(
                    new ApplicationConnectionFactory(), sql.toString(), parms);
            // The cast assumes execute returns an ArrayList of column-name-to-value maps, one map
            // per row.
            List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
                    .execute();
            // populate keeps at most maxRows rows, in the order the query returned them.
            return populate(results, maxRows);

        } catch (Exception e) {
            Debug.println("Exception  in DcOtherStateBenefitsDAO" + e);
            // Any failure, including a bad cast, is rethrown as a GenericRunTimeException that
            // keeps the original as its cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns every row whose INDV_ID is in the array, sorted by INDV_ID and capped at maxRows by
     * getReturnCargo. A null array fails on the length check, which sits before the try, so that
     * NullPointerException is not wrapped.
     */
    public DcOtherStateBenefitsCargo[] findIndividualsInCase(int maxRows,
            long indvId[]) throws GenericRunTimeException {
        Debug.println("findAll maxRows= " + maxRows);
        if (indvId.length == 0)
            return new DcOtherStateBenefitsCargo[0];
        try {
            StringBuffer clause = new StringBuffer();
            clause.append(" INDV_ID IN (");
            // Builds a comma list with no trailing comma, e.g. {101, 102} gives " INDV_ID IN
            // (101,102)". An empty array returns no rows above.
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if ((i + 1) != indvId.length)
                    clause.append(",");
            }
            clause.append(")");
            // The ordering goes into the same text as the filter, because the map carries a single
            // where-clause string.
            clause.append(" ORDER BY INDV_ID");
            Debug.println(clause.toString());
            Map<String, Object> map = new HashMap<String, Object>();
            // READY_WHERE_CLAUSE is the map key through which every finder here hands its prebuilt
            // clause to getAll.
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map, maxRows);
        } catch (Exception e) {
            Debug.println(e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the cargo individual's rows that have no archive date, capped at maxRows. A null
     * cargo throws inside the try and comes back wrapped.
     */
    public DcOtherStateBenefitsCargo[] findByArchivalData(int maxRows,
            DcOtherStateBenefitsCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo="
                + cargo);
        try {

            String clause = " INDV_ID = " + cargo.getIndvId()
                    + " AND ARCHIVE_DT IS NULL";

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map, maxRows);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * args must hold, in order: a long[] of individual ids, a from Timestamp, a to Timestamp, and
     * a Boolean void switch. The casts run before the try, so a short list or a wrong type throws
     * unwrapped. A null Boolean fails when unboxed in the try and comes back wrapped.
     */
    public DcOtherStateBenefitsCargo[] findByHistory(int maxRows, List args)
            throws GenericRunTimeException {
        Debug.println("findByHistory maxRows= " + maxRows);

        long[] indvId = (long[]) args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(1);
        Timestamp effBeginToDate = (Timestamp) args.get(2);
        Boolean voidSw = (Boolean) args.get(3);
        
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        // Today's timestamp is the upper bound when only a from date is given.
        final Timestamp currDate = date.getTimestamp();

        try {
            StringBuffer clause = new StringBuffer();

            clause.append(" ");

            clause.append(" INDV_ID IN (");
            // The id list is built the same way as in findIndividualsInCase, with commas only
            // between ids.
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if ((i + 1) != indvId.length)
                    clause.append(",");
            }
            clause.append(")");

			// When a to date is present, the begin date must fall between the from and to dates,
			// inclusive at both ends.
			if (effBeginToDate != null) {
				clause.append(" AND (BENEFIT_BEGIN_DT >= ");
				clause.append( DateFormatter.getDateForWhereClause(effBeginFromDate) );
				clause.append("AND BENEFIT_BEGIN_DT <= ");
				clause.append( DateFormatter.getDateForWhereClause(effBeginToDate) );
				clause.append(" )");
			}
			// With only a from date, the range runs from that date through today. With neither
			// date, no date filter is added, so every row for the ids is returned.
			if (effBeginFromDate != null && effBeginToDate == null) {
				clause.append(" AND ( BENEFIT_BEGIN_DT >= ");
		        clause.append(DateFormatter.getDateForWhereClause(effBeginFromDate));
		        clause.append("AND BENEFIT_BEGIN_DT <= ");
		        clause.append(DateFormatter.getDateForWhereClause(currDate));
				clause.append(" ) ");
			}
            clause.append(" ORDER BY INDV_ID, BENEFIT_BEGIN_DT ASC");

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());

            // With the switch off, the result is capped at maxRows. With it on, the combined main
            // and audit result is returned uncapped.
            if (!voidSw) {
                Debug.println(clause.toString());
                return getReturnCargo(map, maxRows);
            } else {
                // Audit rows are added into this collection, so the collection getAll returns must
                // support add.
                Collection<DcOtherStateBenefitsCargo> coll = getAll(map);
                // Get the history records from the audit table
                DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
                        .getAuditDAOForType(new DcOtherStateBenefitsCargo()
                                .getTYPE());
                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                // Each audit row is marked with voidSw 'Y', so a caller can tell it from a
                // main-table row in the merged array.
                for (DomainObject dObj : coll1) {
                    ((DcOtherStateBenefitsCargo) dObj).setVoidSw('Y');
                    coll.add((DcOtherStateBenefitsCargo) dObj);
                }

                DcOtherStateBenefitsCargo[] colrows = new DcOtherStateBenefitsCargo[coll
                        .size()];
                coll.toArray(colrows);
                return colrows;
            }

        } catch (Exception e) {
            Debug.println("Exception in findByHistory in Other State BenefitsDAO"
                    + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Looks up the audit DAO for this cargo's type and stores it in the shared field. On a
     * GenericRunTimeException it logs and prints a warning and leaves the field as it was, so the
     * next call that finds it null tries the lookup again.
     */
    protected void setAuditDAO() {
        try {
            auditDAO = HistoryPersisterHelper
                    .getAuditDAOForType(new DcOtherStateBenefitsCargo()
                            .getTYPE());
        } catch (GenericRunTimeException e) {
            logger
                    .log(
                            this,
                            4,
                            "Exception while executing setAuditDAO() method : ",
                            e);
            Debug
                    .println("audit dao not found! the queries fired on thies dao may not work properly!");
        }
    }

    /**
     * args must hold an id as a Long, an effective begin Timestamp, and a Boolean void switch, in
     * that order. It returns the individual's rows that begin strictly after that date, ordered by
     * EFF_BEGIN_DT and then UPDATE_DT. Unpacking happens before the try, so bad arguments throw
     * unwrapped.
     */
    public DcOtherStateBenefitsCargo[] findByNextRecord(int maxRows, List args)
            throws GenericRunTimeException {
        Debug.println("findByNextRecord maxRows= " + maxRows);
        long indvId = ((Long) args.get(0)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(1);
        boolean voidSw = ((Boolean) args.get(2)).booleanValue();
        List<DcOtherStateBenefitsCargo> v = new ArrayList<DcOtherStateBenefitsCargo>();
        StringBuffer clause = new StringBuffer();

        try {
            clause = new StringBuffer();
            clause.append(" (INDV_ID = ");
            clause.append(indvId);
            clause.append(") AND (EFF_BEGIN_DT > ");
            clause.append(DateFormatter.getDateForWhereClause(effBeginDate));
            clause.append(")");
            clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());

            // With the switch off, the result is capped at maxRows. With it on, main rows come
            // first, then audit rows, uncapped. Unlike findByHistory, the audit rows are not
            // marked with voidSw here.
            if (!voidSw) {
                return getReturnCargo(map, maxRows);
            } else {

                // Fills the shared audit DAO on first use; later calls reuse it.
                if (auditDAO == null) {
                    setAuditDAO();
                }
                v.addAll(getAll(map));
                Iterator<DomainObject> it = auditDAO.getAll(map).iterator();
                while (it.hasNext()) {

                    DcOtherStateBenefitsCargo cargoObj = (DcOtherStateBenefitsCargo) it
                            .next();
                    v.add(cargoObj);

                }

                DcOtherStateBenefitsCargo[] colrows = new DcOtherStateBenefitsCargo[v
                        .size()];
                v.toArray(colrows);
                return colrows;
            }
        } catch (Exception e) {
            Debug
                    .println("Exception in findByNextRecord in Other State BenefitsDAO"
                            + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Takes the same arguments as findByNextRecord, but selects rows beginning strictly before the
     * given date, in the same order and with the same void handling.
     */
    public DcOtherStateBenefitsCargo[] findByPreviousRecord(int maxRows,
            List args) throws GenericRunTimeException {
        Debug.println("findByPreviousRecord maxRows= " + maxRows);
        long indvId = ((Long) args.get(0)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(1);
        boolean voidSw = ((Boolean) args.get(2)).booleanValue();
        List<DcOtherStateBenefitsCargo> v = new ArrayList<DcOtherStateBenefitsCargo>();
        StringBuffer clause = new StringBuffer();

        try {
            clause = new StringBuffer();
            clause.append(" (INDV_ID = ");
            clause.append(indvId);
            clause.append(") AND (EFF_BEGIN_DT < ");
            clause.append(DateFormatter.getDateForWhereClause(effBeginDate));
            clause.append(")");
            clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());

            if (!voidSw) {
                return getReturnCargo(map, maxRows);
            } else {

                if (auditDAO == null) {
                    setAuditDAO();
                }
                v.addAll(getAll(map));
                Iterator<DomainObject> it = auditDAO.getAll(map).iterator();
                while (it.hasNext()) {
                    DcOtherStateBenefitsCargo cargoObj = (DcOtherStateBenefitsCargo) it
                            .next();
                    v.add(cargoObj);

                }

                DcOtherStateBenefitsCargo[] colrows = new DcOtherStateBenefitsCargo[v
                        .size()];
                v.toArray(colrows);
                return colrows;
            }
        } catch (Exception e) {
            Debug
                    .println("Exception in findByNextRecord in Other State BenefitsDAO"
                            + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * args are read by index: 0 is the individual id, 1 is the effective begin date, 2 is the void
     * switch, and 3 is the from date. It selects rows that begin before the effective date and
     * either end on or after the from date or have no end date. Those are the periods still open
     * on the from date among the earlier records.
     */
    public DcOtherStateBenefitsCargo[] findByPreviousDate(int maxRows, List args)
            throws GenericRunTimeException {
        Debug.println("findByPreviousDate maxRows= " + maxRows);
        long indvId = ((Long) args.get(0)).longValue();
        boolean voidSw = ((Boolean) args.get(2)).booleanValue();
        Timestamp effBeginDate = (Timestamp) args.get(1);
        Timestamp fromDate = (Timestamp) args.get(3);

        List<DcOtherStateBenefitsCargo> v = new ArrayList<DcOtherStateBenefitsCargo>();
        StringBuffer clause = new StringBuffer();

        try {
            clause = new StringBuffer();
            clause.append("  (INDV_ID = ");
            clause.append(indvId + " ) ");

            clause.append(" AND(EFF_BEGIN_DT < ");
            clause.append(DateFormatter.getDateForWhereClause(effBeginDate));
            clause.append(") ");

            // The OR is wrapped in parentheses so that a null end date passes only together with
            // the id and begin-date conditions.
            clause.append(" AND(EFF_END_DT >= ");
            clause.append(DateFormatter.getDateForWhereClause(fromDate));
            clause.append("OR EFF_END_DT IS NULL)");

            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

            Debug.println("clause == " + clause.toString());
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());

            // The void handling is the same as in findByNextRecord: capped main rows, or uncapped
            // main plus audit rows.
            if (!voidSw) {
                return getReturnCargo(map, maxRows);
            } else {

                if (auditDAO == null) {
                    setAuditDAO();
                }
                v.addAll(getAll(map));
                Iterator<DomainObject> it = auditDAO.getAll(map).iterator();
                while (it.hasNext()) {
                    DcOtherStateBenefitsCargo cargoObj = (DcOtherStateBenefitsCargo) it
                            .next();
                    v.add(cargoObj);

                }

                DcOtherStateBenefitsCargo[] colrows = new DcOtherStateBenefitsCargo[v
                        .size()];
                v.toArray(colrows);
                return colrows;
            }
        } catch (Exception e) {
            Debug
                    .println("Exception in findByPrevDate in Other State BenefitsDAO"
                            + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Uses the same argument layout as findByPreviousDate, plus an optional to date at index 4. It
     * selects rows whose begin date falls after the effective date and on or before an upper
     * bound, and whose end date is on or after the from date or is null.
     */
    public DcOtherStateBenefitsCargo[] findByNextDate(int maxRows, List args)
            throws GenericRunTimeException {
        Debug.println("findByNextDate maxRows= " + maxRows);
        long indvId = ((Long) args.get(0)).longValue();
        boolean voidSw = ((Boolean) args.get(2)).booleanValue();
        Timestamp effBeginDate = (Timestamp) args.get(1);
        Timestamp fromDate = (Timestamp) args.get(3);
        Timestamp toDate = null;
        // The to date is read only when the list has exactly five elements; any other size leaves
        // it null.
        if (args.size() == 5) {
            toDate = (Timestamp) args.get(4);
        }
        List<DcOtherStateBenefitsCargo> v = new ArrayList<DcOtherStateBenefitsCargo>();
        StringBuffer clause = new StringBuffer();

        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        final Timestamp currDate = date.getTimestamp();

        try {
            String arg2 = null;
            String arg3 = DateFormatter.getDateForWhereClause(effBeginDate);
            String arg4 = null;
            // The upper bound is the to date when given, otherwise today. The from date is
            // formatted the same way in both cases. With effBeginDate in January and a null to
            // date, for example, rows beginning after January and up to today qualify.
            if (toDate != null) {
                arg2 = DateFormatter.getDateForWhereClause(toDate);
                arg4 = DateFormatter.getDateForWhereClause(fromDate);
            }
            if (toDate == null) {
                arg2 = DateFormatter.getDateForWhereClause(currDate);
                arg4 = DateFormatter.getDateForWhereClause(fromDate);
            }

            clause = new StringBuffer();
            clause
                    .append("  (INDV_ID = "
                            + indvId
                            + ") AND(EFF_BEGIN_DT <= "
                            + arg2
                            + " AND EFF_BEGIN_DT > "
                            + arg3 + " )");

            clause.append(" AND(EFF_END_DT >= " + arg4 + " OR EFF_END_DT IS NULL)");

            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

            Debug.println("clause = " + clause.toString());
            Map<String, Object> map = new HashMap<String, Object>();

            map.put("READY_WHERE_CLAUSE", clause.toString());

            // The void handling matches the other next/previous finders: the audit rows are
            // appended without being marked.
            if (!voidSw) {
                return getReturnCargo(map, maxRows);
            } else {

                if (auditDAO == null) {
                    setAuditDAO();
                }
                v.addAll(getAll(map));
                Iterator<DomainObject> it = auditDAO.getAll(map).iterator();
                while (it.hasNext()) {
                    DcOtherStateBenefitsCargo cargoObj = (DcOtherStateBenefitsCargo) it
                            .next();
                    v.add(cargoObj);

                }

                DcOtherStateBenefitsCargo[] colrows = new DcOtherStateBenefitsCargo[v
                        .size()];
                v.toArray(colrows);
                return colrows;
            }
        } catch (Exception e) {
            Debug
                    .println("Exception in findByPreviousDate in Other State BenefitsDAO"
                            + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Passes a fresh cargo carrying only the individual id to the inherited getAll(cargo) and
     * returns the whole list. maxRows is only logged, never applied.
     */
    public DcOtherStateBenefitsCargo[] findByIndvId(int maxRows,
            DcOtherStateBenefitsCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        try {
            DcOtherStateBenefitsCargo parmCargo = new DcOtherStateBenefitsCargo();
            parmCargo.setIndvId(cargo.getIndvId());
            List<DcOtherStateBenefitsCargo> list = (List<DcOtherStateBenefitsCargo>) this
                    .getAll(parmCargo);
            return list
                    .toArray(new DcOtherStateBenefitsCargo[list.size()]);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Works like findByIndvId, but the parameter cargo also carries the benefit sequence. maxRows
     * is not applied.
     */
    public DcOtherStateBenefitsCargo[] findByIndvIdBenefitSeq(int maxRows,
            DcOtherStateBenefitsCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        try {
            DcOtherStateBenefitsCargo parmCargo = new DcOtherStateBenefitsCargo();
            parmCargo.setIndvId(cargo.getIndvId());
            parmCargo.setBenefitSeq(cargo.getBenefitSeq());
            List<DcOtherStateBenefitsCargo> list = (List<DcOtherStateBenefitsCargo>) this
                    .getAll(parmCargo);
            return list
                    .toArray(new DcOtherStateBenefitsCargo[list.size()]);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * First asks getAll(cargo) with the individual id, benefit sequence and history sequence. If
     * that returns nothing, it queries the audit table with a text clause instead. maxRows is not
     * applied on either path.
     */
    public DcOtherStateBenefitsCargo[] findByIndvIdHistSeqVoid(int maxRows,
            DcOtherStateBenefitsCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        try {
            DcOtherStateBenefitsCargo parmCargo = new DcOtherStateBenefitsCargo();
            parmCargo.setIndvId(cargo.getIndvId());
            parmCargo.setBenefitSeq(cargo.getBenefitSeq());
            parmCargo.setHistorySeq(cargo.getHistorySeq());
            List<DcOtherStateBenefitsCargo> list = (List<DcOtherStateBenefitsCargo>) this
                    .getAll(parmCargo);
            if (list.size() > 0) {
                return list
                        .toArray(new DcOtherStateBenefitsCargo[list.size()]);
            } else {
                // Not found in the main table; look in the audit table
                Map<String, Object> map = new HashMap<String, Object>();
                try {
                    StringBuffer clause = new StringBuffer();
                    // The audit lookup matches on INDV_ID, BENEFIT_SEQ and HISTORY_SEQ, with the
                    // values quoted as text.
                    clause.append(" INDV_ID= '" + cargo.getIndvId()
                            + "' AND BENEFIT_SEQ = '" + cargo.getBenefitSeq()
                            + "' AND HISTORY_SEQ = '" + cargo.getHistorySeq()
                            + "'");
                    final String whereClause = clause.toString();
                    map.put("READY_WHERE_CLAUSE", whereClause);
                    // A local audit DAO is looked up here, so the shared auditDAO field is neither
                    // read nor filled.
                    DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
                            .getAuditDAOForType(new DcOtherStateBenefitsCargo()
                                    .getTYPE());
                    Collection<DomainObject> coll1 = auditDAO.getAll(map);
                    // The array takes the size of the audit result, so when neither table matches,
                    // the caller gets an empty array rather than null.
                    DcOtherStateBenefitsCargo[] colrows = new DcOtherStateBenefitsCargo[coll1
                            .size()];
                    coll1.toArray(colrows);
                    return colrows;

                } catch (Exception e) {
                    // A GenericRunTimeException thrown here is caught by the outer catch and
                    // wrapped again, so the cause chain has two layers.
                    throw new GenericRunTimeException(e.getMessage(), e);
                }
            }
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The array holds at most maxRows rows fetched, every slot filled. If maxRows is zero or less,
     * the result is an empty array.
     */
    private DcOtherStateBenefitsCargo[] getReturnCargo(Map<String, Object> map,
            int maxRows) throws CheckedApplicationException {

        Collection<DcOtherStateBenefitsCargo> colls = getAll(map);
        DcOtherStateBenefitsCargo[] colrows = new DcOtherStateBenefitsCargo[Math
                .max(0, Math.min(colls.size(), maxRows))];
        Iterator<DcOtherStateBenefitsCargo> coll = colls.iterator();
        int cnt = 0;

        // The cnt check stops the loop at the array's length. For example, with five rows and
        // maxRows 3, the array has three slots holding the first three rows in iteration order.
        while (coll.hasNext() && cnt < maxRows) {
            DcOtherStateBenefitsCargo dcOtherStateBenefitsCargo = coll
                    .next();
            colrows[cnt++] = dcOtherStateBenefitsCargo;
        }
        return colrows;
    }

    /**
     * Turns each raw row map into a new cargo through an ObjectPopulator using a
     * CargoPropertyMapper, stopping once maxRows rows have been taken. With four rows and maxRows
     * 2, it returns the first two. With maxRows 0 or less, it returns an empty array.
     */
    protected DcOtherStateBenefitsCargo[] populate(
            List<Map<String, Object>> results, int maxRows)
            throws CheckedApplicationException {

        List<DcOtherStateBenefitsCargo> resultList = new ArrayList<DcOtherStateBenefitsCargo>();
        // A single property populator, with its mapper set once, is reused for every row.
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        int cnt = 0;
        for (Map<String, Object> result : results) {
            if (cnt >= maxRows) {
                break;
            }
            cnt++;
            final DcOtherStateBenefitsCargo newCargo = new DcOtherStateBenefitsCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo,
                    cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
        }
        return resultList
                .toArray(new DcOtherStateBenefitsCargo[resultList.size()]);

    }

    /**
     * Returns the individual's rows with PROGRAM_CD 'MA', capped at maxRows. The clause uses a ?
     * placeholder, and the map also carries the id under the INDV_ID key for getAll.
     */
    public DcOtherStateBenefitsCargo[] findByIndvIdAndEdmForMA(int maxRows,
            DcOtherStateBenefitsCargo cargo) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            StringBuffer whereClause = new StringBuffer();
            whereClause.append("INDV_ID = ?");
            whereClause.append(" AND PROGRAM_CD = 'MA'");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            map.put("INDV_ID", cargo.getIndvId());

            return getReturnCargo(map, maxRows);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    
    /**
     * Returns the rows matching the cargo's individual id and benefit sequence, capped at maxRows.
     * Both values go into the map under their column names, next to the two ? placeholders in the
     * clause.
     */
    public DcOtherStateBenefitsCargo[] findByIndvIdAndBenefitSeqForTanfTimeClock(
            int maxRows, DcOtherStateBenefitsCargo cargo)
            throws GenericRunTimeException {

        Debug.println("findByIndvIdAndBenefitSeqForTanfTimeClock "
                + "maxRows= " + maxRows + " cargo=" + cargo);

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            StringBuffer whereClause = new StringBuffer();
            whereClause.append("INDV_ID = ?");
            whereClause.append( " AND BENEFIT_SEQ = ?");
            
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            map.put("INDV_ID", cargo.getIndvId());
            map.put("BENEFIT_SEQ", cargo.getBenefitSeq());

            return getReturnCargo(map, maxRows);

        } catch (Exception e) {
            // The exception is logged with this method's name before being wrapped, unlike most
            // finders here.
            Debug.println(e, "Exception in findByIndvIdAndBenefitSeqForTanfTimeClock in DcOtherStateBenefitsDAO");
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    
}
