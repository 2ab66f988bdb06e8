/*
 * Reads and updates support deduction rows for individuals, and returns each result set as an
 * array of DcSupportDeductionsCargo. Many finders build the text of a WHERE clause from ids,
 * sequence numbers and effective dates. They pass it to the inherited getAll under the
 * READY_WHERE_CLAUSE key by way of getReturnCargo. Four finders instead run their own SQLCommand
 * and copy each returned column map onto a new cargo through a DefaultPropertyPopulator with a
 * CargoPropertyMapper. When a caller asks for voided rows, the history finders run the same
 * criteria map through the audit DAO for the cargo type and append those rows after the live ones.
 * Checked failures are rethrown wrapped in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSupportDeductionsGenDAO;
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
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcSupportDeductionsDAO extends DcSupportDeductionsGenDAO {

    /**
     * Normalizes a comma-separated id string by trimming each token and parsing it as a long, so
     * "12, 7,30" becomes "12,7,30". A token that is not a number throws NumberFormatException,
     * which findByAllCaseIndv wraps. That includes an empty input and an empty token such as the
     * middle of "12,,7".
     */
    private static String toIdList(String indvList) {
        StringBuilder ids = new StringBuilder();
        for (String token : indvList.split(",")) {
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(Long.parseLong(token.trim()));
        }
        return ids.toString();
    }

    /**
     * Runs the inherited getAll with the given criteria map and copies the collection into an
     * array of exactly its size. An empty result gives a zero-length array, not null.
     */
    private DcSupportDeductionsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {

        Collection<DcSupportDeductionsCargo> coll = this.getAll(map);
        DcSupportDeductionsCargo[] colrows = new DcSupportDeductionsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Returns the deductions of every individual joined to the case whose effective span covers
     * the whole window. A row's begin date must be on or before tsBegDate, and its end date must
     * be on or after tsEndDate or be null. For example, a row running from month 1 to month 12 is
     * returned for a window from month 3 to month 4.
     */
    public DcSupportDeductionsCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
            throws GenericRunTimeException {
        try {
            String sqlString = "Select A.*, A.rowid " +
                    "from DC_SUPPORT_DEDUCTIONS A, DC_CASE_INDIVIDUAL B " +
                    "Where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID  AND A.EFF_BEGIN_DT  <=  ? AND (A.EFF_END_DT >=  ? " +
                    "OR  A.EFF_END_DT is Null ) AND B.HIST_NAV_IND IN ('S','P') ";

            // The values are added in the order of the three placeholders: case number, then begin
            // date, then end date. Reordering either the list or the SQL would bind a date to the
            // wrong comparison.
            List<Object> parms = new ArrayList<>();
            parms.add(Long.valueOf(lCaseNum));
            parms.add(tsBegDate);
            parms.add(tsEndDate);

            // This command receives the parameter list, so the values are bound rather than
            // written into the SQL text. Its result is cast to a list of column-name maps, one per
            // row.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();


            List<DcSupportDeductionsCargo> resultList = new ArrayList<>();

            // One populator is built and reused for every row. Its mapper decides how each column
            // key in the row map reaches a cargo property.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Each row map fills a fresh cargo. The query has no ORDER BY, so the array keeps
            // whatever order the database returns.
            for (Map<String, Object> result : results) {
                DcSupportDeductionsCargo newCargo = new DcSupportDeductionsCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }

            DcSupportDeductionsCargo[] colrows = new DcSupportDeductionsCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Sets MONTHLY_AMT on the single history row identified by the INDV_ID, SEQUENCE_NUM and
     * HISTORY_SEQ triple taken from the cargo. The values are written into the statement text. The
     * method returns the number of rows updated, which is zero when no row has that triple.
     */
    public int updateMonthlyAmount(int maxRows, DcSupportDeductionsCargo cargo) throws Exception {
        String updateSt = " UPDATE DC_SUPPORT_DEDUCTIONS SET MONTHLY_AMT =" + cargo.getMonthlyAmt() +
                " where INDV_ID=" + cargo.getIndvId() + " and SEQUENCE_NUM=" + cargo.getSequenceNum() +
                " and HISTORY_SEQ=" + cargo.getHistorySeq();
        try {
            StringBuffer sql = new StringBuffer(updateSt);
            // The SQLCommand is built only so its data source can be handed to the SQLUpdate. The
            // update itself runs through SQLUpdate using the same statement text.
            SQLCommand command = getSqlCommand(sql.toString());
            SQLUpdate updateCommand = new SQLUpdate();
            updateCommand.setDataSource(command.getDataSource());
            int results = updateCommand.getUpdateResults(updateSt);
            return results;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }


    }

    /**
     * Applies the same window rule as findByCaseIndv, limited further to a case whose
     * DC_CASE_PROFILE row has SUPPORT_PAYMENT_SW = 'Y'. When that switch is not 'Y', the subquery
     * is empty and an empty array comes back. The case number and the formatted dates are placed
     * directly in the text, and DateFormatter may throw the declared ParseException.
     */
    public DcSupportDeductionsCargo[] findByCaseIndvSupportpaymentSW(int maxRows, Timestamp tsBegDate,
                                                                     Timestamp tsEndDate, long lCaseNum)
            throws GenericRunTimeException, ParseException {
        try {
            String sqlString = "Select A.*, A.rowid "
                    + "from DC_SUPPORT_DEDUCTIONS A, DC_CASE_INDIVIDUAL B "
                    + "Where B.CASE_NUM = " + lCaseNum + " AND A.INDV_ID = B.INDV_ID  " +
                    "AND A.EFF_BEGIN_DT  <= " + DateFormatter.getDateForWhereClause(tsBegDate) +
                    "AND (A.EFF_END_DT >= " + DateFormatter.getDateForWhereClause(tsEndDate) + "OR " +
                    " A.EFF_END_DT is Null ) " +
                    "AND B.HIST_NAV_IND IN ('S','P') and B.case_num in (select case_num from DC_CASE_PROFILE where CASE_NUM =" +
                    lCaseNum + " and SUPPORT_PAYMENT_SW='Y')";

            List<Object> parms = new ArrayList<>();
            parms.add(Long.valueOf(lCaseNum));
            parms.add(tsBegDate);
            parms.add(tsEndDate);

            // This command is built without a parameter list because every value is already part
            // of the SQL text.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();


            List<DcSupportDeductionsCargo> resultList = new ArrayList<>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcSupportDeductionsCargo newCargo = new DcSupportDeductionsCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }

            DcSupportDeductionsCargo[] colrows = new DcSupportDeductionsCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Selects the S and P history-navigation rows for the given individuals, ordered by INDV_ID.
     * For ids {5, 9} the clause begins " INDV_ID IN (5,9) AND ...".
     */
    public DcSupportDeductionsCargo[] findIndividualsInCase(int maxRows, long[] indvId)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();
        try {
            StringBuffer clause = new StringBuffer();
            clause.append(" INDV_ID IN (");
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                // A comma follows every id except the last one, because (i + 1) equals the length
                // only on the final pass.
                if ((i + 1) != indvId.length) {
                    clause.append(",");
                }

            }
            clause.append(")");
            clause.append(" AND DC_SUPPORT_DEDUCTIONS.HIST_NAV_IND IN ('S','P') "
                    + "  ORDER BY INDV_ID ");
            // The complete clause, including its ORDER BY, goes to getAll as text under
            // READY_WHERE_CLAUSE rather than as column-value criteria.
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The args list is positional: 0 is a long[] of individual ids, 1 and 2 are the lower and
     * upper bounds for EFF_BEGIN_DT, and 3 is a Boolean void switch. The casts run before the try,
     * so a wrong type or a short list fails with a plain runtime exception rather than
     * GenericRunTimeException.
     */
    public DcSupportDeductionsCargo[] findByHistory(int maxRows, List args)
            throws GenericRunTimeException {
        long[] indvId = (long[]) args.get(0);
        Timestamp effBeginFromDate = (Timestamp) args.get(1);
        Timestamp effBeginToDate = (Timestamp) args.get(2);
        Boolean voidSw = (Boolean) args.get(3);
        try {
            StringBuffer clause = new StringBuffer();
            clause.append("INDV_ID IN (");
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if ((i + 1) != indvId.length) {
                    clause.append(",");
                }

            }
            clause.append(") ");
            // The date filter is chosen by which bounds are present. Both bounds give an inclusive
            // range, only the lower bound gives ">=", only the upper bound gives "<=", and neither
            // adds no date condition at all.
            if (effBeginToDate != null && effBeginFromDate != null) {

                clause.append(" AND EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClause(effBeginFromDate)
                        + " AND EFF_BEGIN_DT <= "
                        + DateFormatter.getDateForWhereClause(effBeginToDate) + "");

            } else if (effBeginFromDate != null) {

                clause.append(" AND EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClause(effBeginFromDate)
                        + "");

            } else if (effBeginToDate != null) {

                clause.append(" AND EFF_BEGIN_DT <= "
                        + DateFormatter.getDateForWhereClause(effBeginToDate) + " ");

            }

            // Sorting by individual, sequence, begin date and update date lists each sequence's
            // history in time order. That order covers only the rows getAll returns.
            clause.append(" ORDER BY INDV_ID,SEQUENCE_NUM, EFF_BEGIN_DT "
                    + ",UPDATE_DT ASC ");
            Map<String, Object> map = new HashMap<>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            // When the switch is false, only live rows are returned. Otherwise the same map is
            // sent to the audit DAO, and each audit row is flagged with voidSw 'Y' and appended
            // after the live rows. The combined array is therefore not sorted as a whole.
            if (voidSw == false) {
                return getReturnCargo(map);
            } else {
                Collection<DcSupportDeductionsCargo> coll = this.getAll(map);
                final DataAccessObject<DomainObject> auditDAO =
                        HistoryPersisterHelper.getAuditDAOForType(new DcSupportDeductionsCargo().getTYPE());

                final Collection<DomainObject> coll1 = auditDAO.getAll(map);
                for (DomainObject dObj : coll1) {
                    ((DcSupportDeductionsCargo) dObj).setVoidSw('Y');
                    coll.add((DcSupportDeductionsCargo) dObj);
                }

                DcSupportDeductionsCargo[] colrows = new DcSupportDeductionsCargo[coll.size()];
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
     * Looks up only audit rows. It matches the full INDV_ID, SEQUENCE_NUM and HISTORY_SEQ key,
     * passed as column-keyed criteria rather than a ready clause. Unlike findByHistory, the rows
     * are returned without setting voidSw.
     */
    public DcSupportDeductionsCargo[] findByPrimaryKeyVoid(int maxRows, DcSupportDeductionsCargo dependCareDeductionsCargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();
        try {
            map.put("INDV_ID", dependCareDeductionsCargo.getIndvId());
            map.put("SEQUENCE_NUM", dependCareDeductionsCargo.getSequenceNum());
            map.put("HISTORY_SEQ", dependCareDeductionsCargo.getHistorySeq());
            final DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcSupportDeductionsCargo().getTYPE());
            final Collection<DomainObject> coll1 = auditDAO.getAll(map);
            // Copying into a DcSupportDeductionsCargo array needs every audit object to be of that
            // class; any other type makes toArray throw ArrayStoreException.
            DcSupportDeductionsCargo[] colrows = new DcSupportDeductionsCargo[coll1.size()];
            coll1.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The args list is positional: 0 is a Long individual id, 1 is a Long sequence number, 2 is
     * the reference begin date, and 3 is a Boolean void switch. The method returns rows of that
     * individual and sequence that begin strictly after the reference date, earliest first.
     */
    public DcSupportDeductionsCargo[] findByNextRecord(int maxRows, List args)
            throws GenericRunTimeException {

        Debug.println("findByIndvId maxRows= " + maxRows);
        long indvId = ((Long) args.get(0)).longValue();
        long seqNum = ((Long) args.get(1)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(2);
        boolean voidSw = ((Boolean) args.get(3)).booleanValue();

        String clause = null;
        try {
            // The ORDER BY travels inside the ready clause text. Ties on begin date are broken by
            // update date.
            clause = "  ( (INDV_ID = " + indvId + ") AND (SEQUENCE_NUM = " + seqNum + " ) AND (EFF_BEGIN_DT >" + DateFormatter.getDateForWhereClause(effBeginDate) + ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
            Map<String, Object> map = new HashMap<>();
            map.put("READY_WHERE_CLAUSE", clause);
            // With the switch set, audit rows for the same clause are appended after the live
            // rows. Here voidSw is not marked on them.
            if (voidSw == false) {
                return getReturnCargo(map);
            } else {
                Collection<DcSupportDeductionsCargo> coll = this.getAll(map);
                final DataAccessObject<DomainObject> auditDAO =
                        HistoryPersisterHelper.getAuditDAOForType(new DcSupportDeductionsCargo().getTYPE());

                final Collection<DomainObject> coll1 = auditDAO.getAll(map);

                for (DomainObject dObj : coll1) {
                    coll.add((DcSupportDeductionsCargo) dObj);
                }

                DcSupportDeductionsCargo[] colrows = new DcSupportDeductionsCargo[coll.size()];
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
     * Mirrors findByNextRecord with a strict "before" comparison, so it returns rows of the same
     * individual and sequence that began earlier than args[2]. A row beginning exactly on that
     * date is excluded by both this method and findByNextRecord.
     */
    public DcSupportDeductionsCargo[] findByPreviousRecord(int maxRows, List args)
            throws GenericRunTimeException {

        Debug.println("findByIndvId maxRows= " + maxRows);
        long indvId = ((Long) args.get(0)).longValue();
        long seqNum = ((Long) args.get(1)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(2);
        boolean voidSw = ((Boolean) args.get(3)).booleanValue();

        String clause = null;
        try {
            // Rows come back in ascending begin-date order, so the latest earlier row is the last
            // element, not the first.
            clause = "( (INDV_ID = " + indvId + ") AND (SEQUENCE_NUM = " + seqNum + " ) "
                    + "AND(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClause(effBeginDate) + ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
            Map<String, Object> map = new HashMap<>();
            map.put("READY_WHERE_CLAUSE", clause);
            // The void handling matches findByNextRecord: live rows come first, then unflagged
            // audit rows from the same clause.
            if (voidSw == false) {
                return getReturnCargo(map);
            } else {
                Collection<DcSupportDeductionsCargo> coll = this.getAll(map);
                final DataAccessObject<DomainObject> auditDAO =
                        HistoryPersisterHelper.getAuditDAOForType(new DcSupportDeductionsCargo().getTYPE());

                final Collection<DomainObject> coll1 = auditDAO.getAll(map);

                for (DomainObject dObj : coll1) {
                    coll.add((DcSupportDeductionsCargo) dObj);
                }

                DcSupportDeductionsCargo[] colrows = new DcSupportDeductionsCargo[coll.size()];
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
     * Adds a lower bound to findByPreviousRecord. Rows must begin before args[2] and on or after
     * args[4]. Index 4 is read unconditionally, so the list must hold five elements.
     */
    public DcSupportDeductionsCargo[] findByPreviousDate(int maxRows, List args)
            throws GenericRunTimeException {

        Debug.println("findByIndvId maxRows= " + maxRows);
        long indvId = ((Long) args.get(0)).longValue();
        long seqNum = ((Long) args.get(1)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(2);
        boolean voidSw = ((Boolean) args.get(3)).booleanValue();
        Timestamp fromDate = (Timestamp) args.get(4);

        String clause = null;
        try {
            // The range is half-open. For example, with fromDate at month 1 and effBeginDate at
            // month 6, rows beginning in month 1 through month 5 qualify.
            clause = "( (INDV_ID = " + indvId + " ) AND (SEQUENCE_NUM = " + seqNum + " ) "
                    + "AND(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClause(effBeginDate) + ") "
                    + "AND( EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClause(fromDate) + ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
            Map<String, Object> map = new HashMap<>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            // Live rows are returned alone when the switch is false. Otherwise unflagged audit
            // rows are appended after them.
            if (voidSw == false) {
                return getReturnCargo(map);
            } else {
                Collection<DcSupportDeductionsCargo> coll = this.getAll(map);
                final DataAccessObject<DomainObject> auditDAO =
                        HistoryPersisterHelper.getAuditDAOForType(new DcSupportDeductionsCargo().getTYPE());

                final Collection<DomainObject> coll1 = auditDAO.getAll(map);

                for (DomainObject dObj : coll1) {
                    coll.add((DcSupportDeductionsCargo) dObj);
                }

                DcSupportDeductionsCargo[] colrows = new DcSupportDeductionsCargo[coll.size()];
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
     * Returns rows of the given individual and sequence that begin after args[2] and no later than
     * an upper date. The upper date is args[4] only when the list has exactly five elements; any
     * other size uses the current date.
     */
    public DcSupportDeductionsCargo[] findByNextDate(int maxRows, List args)
            throws GenericRunTimeException {

        Debug.println("findByNextDate maxRows= " + maxRows);
        long indvId = ((Long) args.get(0)).longValue();
        long seqNum = ((Long) args.get(1)).longValue();
        Timestamp effBeginDate = (Timestamp) args.get(2);
        boolean voidSw = ((Boolean) args.get(3)).booleanValue();

        Timestamp toDate = null;
        if (args.size() == 5) {
            toDate = (Timestamp) args.get(4);
        }

        String clause = null;
        // The current date is read from FwCalendar on every call, even when a fifth argument will
        // replace it.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();
        try {
            // The clause is left open after "<=" so one of the two dates can be appended. The
            // closing parentheses and the ordering are added afterwards.
            clause = "( (INDV_ID = " + indvId + " ) AND (SEQUENCE_NUM = " + seqNum + " ) "
                    + "AND(EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClause(effBeginDate) + ") AND( EFF_BEGIN_DT <= ";
            if (toDate != null) {
                clause += DateFormatter.getDateForWhereClause(toDate);
            } else {
                clause += DateFormatter.getDateForWhereClause(currDate);
            }
            clause += ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
            Map<String, Object> map = new HashMap<>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
            // Void handling follows the other navigation finders: live rows first, then audit rows
            // from the same clause, without flagging.
            if (voidSw == false) {
                return getReturnCargo(map);
            } else {
                Collection<DcSupportDeductionsCargo> coll = this.getAll(map);
                final DataAccessObject<DomainObject> auditDAO =
                        HistoryPersisterHelper.getAuditDAOForType(new DcSupportDeductionsCargo().getTYPE());

                final Collection<DomainObject> coll1 = auditDAO.getAll(map);

                for (DomainObject dObj : coll1) {
                    coll.add((DcSupportDeductionsCargo) dObj);
                }

                DcSupportDeductionsCargo[] colrows = new DcSupportDeductionsCargo[coll.size()];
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
     * Looks rows up by individual id alone, passed as the INDV_ID column criterion. No
     * HIST_NAV_IND restriction is added here.
     */
    public DcSupportDeductionsCargo[] findByIndvId(int maxRows, DcSupportDeductionsCargo cargo)
            throws GenericRunTimeException {

        Debug.println(" findByIndvId  maxRows= " + maxRows + " cargo=" + cargo);
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("INDV_ID", cargo.getIndvId());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * This method is used to pull one record if there is history on DC_SUPPORT_DEDUCTIONS
     * and all the current support deductions are closed out.
     */
    public DcSupportDeductionsCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId)
            throws GenericRunTimeException {
        // The answer is carried by the array length. The query yields one row only when none of
        // the individuals has an S or P row with a null FINAL_DT, and at least one has such a row
        // with FINAL_DT set.
        Debug.println("findAll maxRows= " + maxRows);
        ArrayList v = new ArrayList();
        try {

            // The id list is built once and reused inside both the NOT EXISTS and the EXISTS
            // subqueries, so the two checks cover the same individuals.
            StringBuffer indvIdsStr = new StringBuffer();
            for (int i = 0; i < indvId.length; i++) {
                indvIdsStr.append(indvId[i]);
                if ((i + 1) != indvId.length) {
                    indvIdsStr.append(",");
                }
            }

            StringBuffer clause = new StringBuffer();
            // DAOSqlHelper.getANSIDual supplies the row source for the one-row SELECT 1, so the
            // outer query returns either a single row or none.
            clause.append(" SELECT 1" + DAOSqlHelper.getANSIDual() + "WHERE NOT EXISTS (SELECT 1 FROM DC_SUPPORT_DEDUCTIONS WHERE INDV_ID IN (");
            clause.append(indvIdsStr);
            clause.append(")");
            clause.append(" AND HIST_NAV_IND IN ('S','P') AND FINAL_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_SUPPORT_DEDUCTIONS WHERE INDV_ID IN (");

            clause.append(indvIdsStr);
            clause.append(") AND HIST_NAV_IND IN ('S','P') AND FINAL_DT IS NOT NULL) ");

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
            ArrayList<Map<String, Object>> result = (ArrayList<Map<String, Object>>) command.execute();

            int listSize = result.size();

            int cnt = 0;
            // The loop is bounded by maxRows through the post-increment test, which compares cnt
            // before adding one. With maxRows 0 the test 0 < 0 fails, and an empty array comes
            // back even when the query found a row.
            for (int i = 0; i < listSize && cnt++ < maxRows; i++) {
                DcSupportDeductionsCargo row = new DcSupportDeductionsCargo();
                // Each returned cargo carries only the marker value 1 in indvId, not a real
                // individual id.
                row.setIndvId(1L);
                v.add(row);
            }
            DcSupportDeductionsCargo[] colrows = new DcSupportDeductionsCargo[v.size()];
            v.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            Debug.println(e);
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Returns S and P rows of the given individuals whose SUPPORT_TYPE_CD is CS or CA, ordered by
     * INDV_ID. The ids are boxed Longs, and each one is appended through its string form.
     */
    public DcSupportDeductionsCargo[] findByIndividualsInCaseDed(int maxRows, Long[] indvId)
            throws GenericRunTimeException {
        Debug.println("findByIndividualsInCaseDed maxRows= " + maxRows);
        try {
            Map<String, Object> map = new HashMap<>();
            StringBuffer clause = new StringBuffer();
            clause.append(" INDV_ID IN (");
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if ((i + 1) != indvId.length) {
                    clause.append(",");
                }
            }
            clause.append(")");
            clause.append(" AND DC_SUPPORT_DEDUCTIONS.HIST_NAV_IND IN ('S','P') AND SUPPORT_TYPE_CD IN ('CS','CA')");
            clause.append(" ORDER BY INDV_ID");
            Debug.println(clause.toString());
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Applies the same window rule as findByCaseIndv, taking the individuals from a
     * comma-separated string instead of a case join. No HIST_NAV_IND filter is applied. Because of
     * toIdList, only parsed numbers reach the IN list.
     */
    public DcSupportDeductionsCargo[] findByAllCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, String indvList) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String whereClause = new StringBuilder()
                    .append("INDV_ID IN(").append(toIdList(indvList)).append(")")
                    .append(" AND EFF_BEGIN_DT  <= ").append(DateFormatter.getDateForWhereClause(tsBegDate))
                    .append(" AND (EFF_END_DT >=  ").append(DateFormatter.getDateForWhereClause(tsEndDate))
                    .append(" OR EFF_END_DT IS NULL)").toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method will fetch the support deductions from the DC_SUPPORT_DEDUCTIONS table for the
     * indvId and notice DT passed in
     *
     * @param indvId
     * @param date
     * @return the support deductions in effect on the given date
     * @throws GenericRunTimeException
     */
    public DcSupportDeductionsCargo[] findByIndvIDForNotice(int maxRows, long indvId, String date) throws GenericRunTimeException {

        // Returns the S and P rows of one individual in effect on the notice date. A row's begin
        // date must be on or before the date, and its end date must be null or strictly after it.
        // A row ending on the notice date itself is therefore excluded, unlike the ">=" used by
        // the window finders.
        try {
            StringBuilder clause = new StringBuilder();
            clause.append("SELECT * FROM DC_SUPPORT_DEDUCTIONS WHERE HIST_NAV_IND IN ('S','P')");
            clause.append(" AND EFF_BEGIN_DT <= CAST(? AS DATE) AND (EFF_END_DT IS NULL OR EFF_END_DT > CAST(? AS DATE))");
            clause.append(" AND INDV_ID = " + "" + indvId);
            // the notice date is bound as a parameter rather than concatenated into the SQL
            List<Object> parms = new ArrayList<>();
            // The same date string fills both placeholders, first for the begin-date test and then
            // for the end-date test. The database converts it with CAST(? AS DATE), so its format
            // must be one the database accepts.
            parms.add(date);
            parms.add(date);
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString(), parms);
            // The result is taken as a plain Collection of column maps, and each map becomes a
            // cargo in the order returned.
            Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();


            List<DcSupportDeductionsCargo> resultList = new ArrayList<>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcSupportDeductionsCargo newCargo = new DcSupportDeductionsCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }

            DcSupportDeductionsCargo[] colrows = new DcSupportDeductionsCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }



}
