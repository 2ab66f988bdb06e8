/*
 * Reads DC_MAGI_EXPENSES rows for one or more individuals and returns them as DcMagiExpensesCargo
 * arrays. Many finders build a condition string from ids and formatted dates and pass it to the
 * inherited getAll through getReturnCargo under the READY_WHERE_CLAUSE key. Others run complete
 * SQL through getSqlCommand or a new SQLCommand and turn each returned row map into a cargo with
 * ObjectPopulator and CargoPropertyMapper, and findByAllCaseIndv uses bind parameters through
 * getCargoArray. The history-navigation finders read a positional argument list; when its void
 * switch is true they append rows that the audit DAO from HistoryPersisterHelper returns for the
 * same criteria. Each finder rethrows a CheckedApplicationException as GenericRunTimeException,
 * and several wrap any Exception the same way.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcMagiExpensesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMagiExpensesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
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
 * Custom DAO for the DC_MAGI_EXPENSES table.
 */
public class DcMagiExpensesDAO extends DcMagiExpensesGenDAO {
    /**
     * Created in the constructor and used only by findByIndvIdCurRow, which logs at level 7 before
     * rethrowing.
     */
    private DcLogger logger = null;

    /**
     * Creates the DAO and its logger.
     */
    public DcMagiExpensesDAO() {
        logger = new DcLogger();
    }

    /**
     * Shared by the finders that pass a criteria map to the inherited getAll; the array is sized
     * from the returned collection, so an empty result gives a zero-length array rather than null.
     */
    private DcMagiExpensesCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection<DcMagiExpensesCargo> coll = getAll(map);
        DcMagiExpensesCargo[] colrows = new DcMagiExpensesCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    
    /**
     * Joins each expense row to DC_CASE_INDIVIDUAL on INDV_ID and keeps rows for individuals of
     * case lCaseNum whose case-individual row has HIST_NAV_IND S or P. The date test keeps rows
     * that cover the whole period: a row beginning before tsBegDate that is still open qualifies,
     * while one that begins after tsBegDate does not. Because of the join, an expense row comes
     * back once for each matching case-individual row.
     */
    public DcMagiExpensesCargo[] findByCaseIndv(int maxRows,Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum ) throws GenericRunTimeException {
    	StringBuffer SQL = new StringBuffer();
    	try {	
    		// A.ROWID is selected next to A.* so the row identifier reaches the populator along
    		// with the table columns.
    		SQL.append("Select A.*, A.ROWID from DC_MAGI_EXPENSES A, DC_CASE_INDIVIDUAL B Where B.CASE_NUM =  ");
    		SQL.append(lCaseNum);
			SQL.append(" AND A.INDV_ID = B.INDV_ID  AND A.EFF_BEGIN_DT  <=   ");
			SQL.append(DateFormatter.getDateForWhereClauseAnsi(tsBegDate));
			// A null EFF_END_DT is an open-ended row and counts as still effective at tsEndDate.
			SQL.append(" AND (A.EFF_END_DT >=  ");
			SQL.append(DateFormatter.getDateForWhereClauseAnsi(tsEndDate));
			SQL.append(" OR A.EFF_END_DT is Null ) AND B.HIST_NAV_IND IN ('S','P') ");
			List <DcMagiExpensesCargo> resultList = new ArrayList<DcMagiExpensesCargo>();
			final SQLCommand command = getSqlCommand(SQL.toString());
			final List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			// One populator with a CargoPropertyMapper is reused for every row; ObjectPopulator
			// copies each row map into a fresh cargo through it.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {
				DcMagiExpensesCargo theObject = new DcMagiExpensesCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

			DcMagiExpensesCargo[] colrows = new DcMagiExpensesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
    	}catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}	    	
    }

    /**
     * Finds the individual's rows that are effective within the cargo's begin and end dates.
     *
     * @param maxRows
     * @param cargo
     * @return DcMagiExpensesCargo[]
     */
    public DcMagiExpensesCargo[] findByIndvIdCurRow(int maxRows, DcMagiExpensesCargo cargo)
                                                         throws GenericRunTimeException {
        try {
            // Same covering-window rule as findByCaseIndv, but with both dates taken from the
            // cargo: begins on or before its EFF_BEGIN_DT and ends on or after its EFF_END_DT or
            // is open. ORDER BY is part of the clause, so results come back oldest begin date
            // first.
            String whereClause = " INDV_ID = " + cargo.getIndvId() + "  AND EFF_BEGIN_DT <= " +
                DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
                "  AND ( EFF_END_DT IS NULL OR EFF_END_DT >= " +
                DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + ") ORDER BY EFF_BEGIN_DT  ";
            Map<String, Object>map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            logger.log(7,  "CheckedApplicationException in findByIndvIdCurRow() : ", e);
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns every S or P history row for the given individuals, ordered by INDV_ID. The caller
     * must pass at least one id; an empty array leaves the list as IN ().
     */
    public DcMagiExpensesCargo[] findIndividualsInCase(int maxRows, long indvId[]) throws GenericRunTimeException {

        Debug.println("findByIndividualsInCase maxRows= " + maxRows);

        try {
            Map<String, Object> map = new HashMap<String, Object>();

            StringBuffer clause = new StringBuffer(" INDV_ID IN (");

            // Appends a comma after every id except the last, so ids 5, 7 and 9 give "5,7,9".
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if ((i + 1) != indvId.length)
                    clause.append(",");
            }

            clause.append(")");

            // The column is qualified with the table name here, unlike the other finders.
            clause.append(" AND DC_MAGI_EXPENSES.HIST_NAV_IND IN ('S','P') ");

            // Printed before ORDER BY is appended, so the debug output shows only the filter.
            Debug.println(clause.toString());

            clause.append(" ORDER BY INDV_ID");

            map.put("READY_WHERE_CLAUSE", clause);

            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns one page of S or P rows for the given individuals, newest first. The inner query
     * ranks every matching row and the outer query keeps ranks firstCount through lastCount
     * inclusive; for example firstCount 11 and lastCount 20 returns the eleventh to twentieth
     * newest rows, the second page of ten.
     */
    public DcMagiExpensesCargo[] findIndividualsMagiExpenses(int maxRows, long indvId[], int currentRecordSetValue,
                                                   long firstCount, long lastCount) throws GenericRunTimeException {

        Debug.println("findIndividualsMagiExpenses maxRows= " + maxRows);

        try {

            // Ranks the rows by creation date so that only the requested page is returned
            StringBuffer clause = new StringBuffer(" SELECT" +
              	" *  FROM ( SELECT " +
              	" INDV_ID, SEQUENCE_NUM, HISTORY_SEQ, CREATE_USER_ID, CREATE_DT, UNIQUE_TRANS_ID, EFF_BEGIN_DT, HIST_NAV_IND, TIMELY_SW, ARCHIVE_DT, EFF_END_DT, REPORT_DT, DISCOVERY_DT, VERF_RECEIVED_DT, FINAL_DT, EDU_EXP_AMT, MISC_BUD_EXP_AMT, HAS_ACCT_DED_AMT, MOV_EXP_AMT, DED_SELF_TAX_AMT, SEP_AMT, HEALTH_INSURANCE_DED_AMT, EARLY_WITHDRWL_PENALTY_AMT, ALIMONY_AMT, IRA_DED_AMT, STUD_LOAN_AMT, TUITION_FEES_AMT, DOMESTIC_PROD_AMT, EXPENSE_VRF_CD," +
				" RANK() OVER (ORDER BY create_dt DESC,rowid DESC) date_rank FROM DC_MAGI_EXPENSES  WHERE "+ 
				" HIST_NAV_IND IN ('S','P')  ");

            // The individual filter sits inside the inner query, so ranks are computed only over
            // these individuals' rows and page boundaries depend on the id list.
            clause.append(" AND  INDV_ID IN (");

            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if ((i + 1) != indvId.length)
                    clause.append(",");
            }



            // Closes the IN list and the inline view; the outer WHERE then refers to the DATE_RANK
            // alias, which Oracle accepts because the inner SELECT names it date_rank and unquoted
            // names are case-insensitive.
            clause.append(") ) ");

            // Both bounds are inclusive, and ranks start at 1, so firstCount 1 and lastCount 10 is
            // the first page.
            clause.append(" WHERE DATE_RANK >= ");
            clause.append(firstCount);

            clause.append(" AND DATE_RANK <= ");
            clause.append(lastCount);

            Debug.println(clause.toString());
            List <DcMagiExpensesCargo> resultList = new ArrayList<DcMagiExpensesCargo>();
            final SQLCommand command = getSqlCommand(clause.toString());
            final List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> obj : results) {
                DcMagiExpensesCargo theObject = new DcMagiExpensesCargo();
                ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
                populator.execute();
                resultList.add(theObject);
            }

            DcMagiExpensesCargo[] colrows = new DcMagiExpensesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Counts S or P rows for the given individuals and returns the count packed into a single
     * cargo rather than as a number.
     */
    public DcMagiExpensesCargo[] findIndividualsCount(int maxRows, long indvId[]) throws GenericRunTimeException {

        Debug.println("findIndividualsCount maxRows= " + maxRows);

        try {

            StringBuffer clause = new StringBuffer(" SELECT count(INDV_ID) AS COUNT FROM dc_magi_Expenses WHERE  HIST_NAV_IND IN ('S','P')  ");

            clause.append(" AND  INDV_ID IN (");

            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if ((i + 1) != indvId.length)
                    clause.append(",");
            }

            clause.append(")  ");

            Debug.println(clause.toString());
            List <DcMagiExpensesCargo> resultList = new ArrayList<DcMagiExpensesCargo>();
            final SQLCommand command = getSqlCommand(clause.toString());
            // A count query without GROUP BY returns exactly one row, which is why get(0) is read
            // directly.
            final List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
            
            DcMagiExpensesCargo theObject = new DcMagiExpensesCargo();
            DcRowCount row = new DcRowCount();
            DefaultPropertyPopulator populator = new DefaultPropertyPopulator();
            // The COUNT value is copied into the count property of a DcRowCount so it can be read
            // back as a number whatever type the driver returned.
            populator.populate(row,results.get(0).get("COUNT"),"count");
            // The count is carried in historySeq; callers read it from the only element of the
            // returned array, so three matching rows give historySeq 3.
            theObject.setHistorySeq(row.getCount().longValue());
            resultList.add(theObject);
           

            DcMagiExpensesCargo[] colrows = new DcMagiExpensesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    

    /**
     * Finds multiple rows by the effective begin date. If voidSw is true, the void records from the audit table are
     * appended to the current list and marked with voidSw 'Y'.
     *
     * @param maxRows
     * @param args
     * @return DcMagiExpensesCargo[]
     */
    public DcMagiExpensesCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException {

        Debug.println("findByHistory maxRows= " + maxRows);
        // Expected argument layout: index 0 a long[] of individual ids, 1 the from date, 2 the to
        // date, 3 a Boolean void switch.
        long indvId[] = ((long[]) args.get(0));

        Timestamp effBeginFromDate = (Timestamp) args.get(1);
        Timestamp effBeginToDate = (Timestamp) args.get(2);

        Boolean voidSw = (Boolean) args.get(3);
        // The current date is taken up front because it becomes the upper bound when no to date is
        // given.
        final FwCalendar calendar = FwCalendar.getInstance();
        final FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();

        try {

            StringBuffer clause = new StringBuffer();
            clause.append(" INDV_ID IN (");

            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if ((i + 1) != indvId.length)
                    clause.append(",");
            }
            clause.append(")");

            // With a to date, begin dates are limited to from through to inclusive.
            if (effBeginToDate != null) {
                clause.append(" AND (EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) +
                    " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + " )");
            }

            // With only a from date, the range runs from it up to today; with neither date, every
            // row for the individuals is returned.
            if (effBeginFromDate != null && effBeginToDate == null) {
                clause.append(" AND ( EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClause(effBeginFromDate) +
                    " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(currDate) + " ) ");
            }

            // The ORDER BY travels inside the clause, so it applies to the current-table query
            // and, separately, to the audit query that reuses the same map.
            clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause);

            // A null void switch fails on unboxing here, inside the try, and is wrapped like any
            // other exception.
            if (!voidSw) {
                return getReturnCargo(map);
            } else {
                Collection<DcMagiExpensesCargo> coll = getAll(map);

                DataAccessObject<DomainObject> auditDAO =
                    HistoryPersisterHelper.getAuditDAOForType(new DcMagiExpensesCargo().getTYPE());

                // The audit query uses the same criteria map, and its rows are appended after all
                // current rows, so the combined array is ordered within each part but not as a
                // whole.
                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                for (DomainObject dObj : coll1) {
                    ((DcMagiExpensesCargo)dObj).setVoidSw('Y');
                    coll.add((DcMagiExpensesCargo)dObj);
                }

                DcMagiExpensesCargo[] colrows = new DcMagiExpensesCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByHistory in Medicare Claim DAO" + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Finds the later history rows of one record: same individual and sequence number with a begin
     * date strictly after the given one. Argument layout: index 0 a Long individual id, 1 a Long
     * sequence number, 2 the begin date, 3 a Boolean void switch.
     */
    public DcMagiExpensesCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {

        Debug.println("findByIndvId maxRows= " + maxRows);

        long indvId = (Long) ((Long) args.get(0)).longValue();

        long seqNum = (Long) ((Long) args.get(1)).longValue();

        Timestamp effBeginDate = (Timestamp) args.get(2);

        // This unboxing runs before the try, so a null switch surfaces as a NullPointerException
        // rather than GenericRunTimeException.
        boolean voidSw = (Boolean) args.get(3);

        try {
            Map<String, Object> map = new HashMap<String, Object>();

            // The strict greater-than excludes the row at effBeginDate itself; ties on begin date
            // are ordered by UPDATE_DT.
            String clause =
                "( (INDV_ID = " + indvId + ") AND (SEQUENCE_NUM = " + seqNum + " ) AND(EFF_BEGIN_DT > " +
                DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";

            map.put("READY_WHERE_CLAUSE", clause);
            if (!voidSw) {
                return getReturnCargo(map);
            } else {
                Collection<DcMagiExpensesCargo> coll = getAll(map);

                DataAccessObject<DomainObject> auditDAO =
                    HistoryPersisterHelper.getAuditDAOForType(new DcMagiExpensesCargo().getTYPE());
                // Audit rows for the same criteria are appended after the current rows without
                // setting their voidSw.
                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                for (DomainObject dObj : coll1) {
                    coll.add((DcMagiExpensesCargo)dObj);
                }

                DcMagiExpensesCargo[] colrows = new DcMagiExpensesCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByHistory in Medicare Claim DAO" + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Mirror of findByNextRecord with a strict less-than, returning the earlier history rows of
     * the same individual and sequence number; the argument layout is the same.
     */
    public DcMagiExpensesCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {

        Debug.println(" findByPreviousRecord findByIndvId maxRows= " + maxRows);

        long indvId = (Long) ((Long) args.get(0)).longValue();

        long seqNum = (Long) ((Long) args.get(1)).longValue();

        Timestamp effBeginDate = (Timestamp) args.get(2);

        boolean voidSw = (Boolean) args.get(3);

        try {
            Map<String, Object> map = new HashMap<String, Object>();

            // Because the comparison is strict, a row sharing effBeginDate is never returned as
            // its own predecessor.
            String clause =
                "( (INDV_ID = " + indvId + ") AND (SEQUENCE_NUM = " + seqNum + " ) AND(EFF_BEGIN_DT < " +
                DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";

            map.put("READY_WHERE_CLAUSE", clause);

            if (!voidSw) {
                return getReturnCargo(map);
            } else {
                Collection<DcMagiExpensesCargo> coll = getAll(map);

                // With the void switch on, audit rows for the same clause are added after the
                // current rows.
                DataAccessObject<DomainObject> auditDAO =
                    HistoryPersisterHelper.getAuditDAOForType(new DcMagiExpensesCargo().getTYPE());

                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                for (DomainObject dObj : coll1) {
                    coll.add((DcMagiExpensesCargo)dObj);
                }

                DcMagiExpensesCargo[] colrows = new DcMagiExpensesCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByHistory in Medicare Claim DAO" + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds rows of one individual that begin before effBegDt and are still effective at fromDate.
     * Argument layout: index 0 a Long individual id, 2 the begin date, 3 a Boolean void switch, 4
     * the from date; index 1 is not read.
     */
    public DcMagiExpensesCargo[] findByPreviousDate(int maxRows, List args) throws GenericRunTimeException {

        Debug.println("findByPreviousDate");

        long indvId = (Long) ((Long) args.get(0)).longValue();

        Timestamp effBegDt = (Timestamp) args.get(2);

        Timestamp fromDate = (Timestamp) args.get(4);

        boolean voidSw = (Boolean) args.get(3);

        StringBuffer clause = new StringBuffer();
        try {

            clause.append("  (INDV_ID = " + indvId + ")");
            // Unlike findByPreviousRecord, SEQUENCE_NUM is not filtered, so earlier rows of any
            // sequence for the individual qualify.
            clause.append(" AND(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(effBegDt) + ") ");
            // Open-ended rows count as effective at fromDate, so a row with no end date that began
            // earlier is always returned.
            clause.append(" AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) +
                " OR EFF_END_DT IS NULL)");
            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
            Map<String, Object> map = new HashMap<String, Object>();

            map.put("READY_WHERE_CLAUSE", clause);

            if (!voidSw) {
                return (getReturnCargo(map));
            } else {
                Collection<DcMagiExpensesCargo> coll = getAll(map);

                DataAccessObject<DomainObject> auditDAO =
                    HistoryPersisterHelper.getAuditDAOForType(new DcMagiExpensesCargo().getTYPE());
                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                for (DomainObject dObj : coll1) {
                    coll.add((DcMagiExpensesCargo)dObj);
                }

                DcMagiExpensesCargo[] colrows = new DcMagiExpensesCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByHistory in Medicare Claim DAO" + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds rows of one individual that begin after effBeginDate and no later than toDate and are
     * still effective at fromDate. Argument layout: index 0 a Long individual id, 1 the begin
     * date, 2 a Boolean void switch, 3 the from date, and an optional index 4 holding the to date.
     */
    public DcMagiExpensesCargo[] findByNextDate(int maxRows, List args) throws GenericRunTimeException {

        Debug.println("findByIndvId maxRows= " + maxRows);

        Debug.println(" findByNextDate  maxRows= " + maxRows);

        long indvId = (Long) ((Long) args.get(0)).longValue();

        boolean voidSw = (Boolean) args.get(2);

        Timestamp effBeginDate = (Timestamp) args.get(1);
        Timestamp fromDate = (Timestamp) args.get(3);
        Timestamp toDate = null;
        // The to date is read only when exactly five arguments are given; with four it stays null
        // when it reaches the date formatter.
        if (args.size() == 5) {
            toDate = (Timestamp) args.get(4);
        }

        StringBuffer clause = new StringBuffer();
        try {

            // The window is half-open: a row beginning exactly at effBeginDate is excluded, one
            // beginning exactly at toDate is included.
            clause.append("  (INDV_ID = " + indvId + " ) AND (EFF_BEGIN_DT <= " +
                DateFormatter.getDateForWhereClauseAnsi(toDate) + " AND EFF_BEGIN_DT > " +
                DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )");
            clause.append(" AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate) +
                " OR EFF_END_DT IS NULL)");
            clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");


            Map<String, Object> map = new HashMap<String, Object>();

            map.put("READY_WHERE_CLAUSE", clause);

            if (!voidSw) {
                return (getReturnCargo(map));
            } else {
                Collection<DcMagiExpensesCargo> coll = getAll(map);

                DataAccessObject<DomainObject> auditDAO =
                    HistoryPersisterHelper.getAuditDAOForType(new DcMagiExpensesCargo().getTYPE());
                // With the void switch on, matching audit rows follow the current rows in the
                // returned array.
                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                for (DomainObject dObj : coll1) {
                    coll.add((DcMagiExpensesCargo)dObj);
                }

                DcMagiExpensesCargo[] colrows = new DcMagiExpensesCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            }
        } catch (CheckedApplicationException e) {
            Debug.println("Exception in findByHistory in Medicare Claim DAO" + e);
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Reads only from the audit table, using column-name keys for the three key columns rather
     * than a ready clause, and returns those rows with voidSw set to 'Y'; the current table is not
     * queried.
     */
    public DcMagiExpensesCargo[] findByPrimaryKeyVoid(int maxRows, DcMagiExpensesCargo dependCareDeductionsCargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("INDV_ID", dependCareDeductionsCargo.getIndvId());
            map.put("SEQUENCE_NUM", dependCareDeductionsCargo.getSequenceNum());
            map.put("HISTORY_SEQ", dependCareDeductionsCargo.getHistorySeq());

                DataAccessObject<DomainObject> auditDAO =
                    HistoryPersisterHelper.getAuditDAOForType(new DcMagiExpensesCargo().getTYPE());
                Collection<DomainObject> coll1 = auditDAO.getAll(map);
                // Flags every audit row as void before the collection is copied into the array.
                for (DomainObject dObj : coll1) {
                    ((DcMagiExpensesCargo)dObj).setVoidSw('Y');

                }

                DcMagiExpensesCargo[] colrows = new DcMagiExpensesCargo[coll1.size()];
                coll1.toArray(colrows);
                return colrows;
            
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
     }
    /**
     * Same filter and order as findIndividualsInCase, with HIST_NAV_IND left unqualified; the id
     * list must not be empty.
     */
    public DcMagiExpensesCargo[] findByIndvsForBusinessRule(int maxRows, long indvId[]) throws GenericRunTimeException {

        Debug.println("findByIndvsForBusinessRule maxRows= " + maxRows);

        try {
            Map<String, Object> map = new HashMap<String, Object>();

            StringBuffer clause = new StringBuffer(" INDV_ID IN (");

            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);
                if ((i + 1) != indvId.length)
                    clause.append(",");
            }

            clause.append(")");

            clause.append("  AND HIST_NAV_IND IN ('S', 'P') ");

            clause.append(" ORDER BY INDV_ID");

            map.put("READY_WHERE_CLAUSE", clause);

            return getReturnCargo(map);

        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Takes the individual ids as one comma-separated string and binds each piece as a parameter;
     * for "101,102" the list becomes IN (?,?) with params "101" and "102". Rows must cover the
     * period: begin on or before tsBegDate and end on or after tsEndDate or be open.
     */
    public DcMagiExpensesCargo[] findByAllCaseIndv(int maxRows,Timestamp tsBegDate, Timestamp tsEndDate, String indvList ) throws GenericRunTimeException {
    	Map<String, Object> map = new HashMap<String, Object>();
    	try {	
        	// Pieces are not trimmed or parsed, so each bound value is the exact text between
        	// commas.
        	String [] strArray = indvList.split(",");        	
        	ArrayList<Object> params = new ArrayList<Object>();
        	    // Each column is aliased to a name without underscores, and rowid is selected as
        	    // well, so the whole row reaches getCargoArray.
        	    StringBuffer sqlString = new StringBuffer("select "+
        	    		" INDV_ID AS INDVID, EFF_BEGIN_DT AS EFFBEGINDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, SEQUENCE_NUM AS SEQUENCENUM, EDU_EXP_AMT AS EDUEXPAMT, MISC_BUD_EXP_AMT AS MISCBUDEXPAMT, HAS_ACCT_DED_AMT AS HASACCTDEDAMT, MOV_EXP_AMT AS MOVEXPAMT, DED_SELF_TAX_AMT AS DEDSELFTAXAMT, SEP_AMT AS SEPAMT, HEALTH_INSURANCE_DED_AMT AS HEALTHINSURANCEDEDAMT, EARLY_WITHDRWL_PENALTY_AMT AS EARLYWITHDRWLPENALTYAMT, ALIMONY_AMT AS ALIMONYAMT, IRA_DED_AMT AS IRADEDAMT, STUD_LOAN_AMT AS STUDLOANAMT, TUITION_FEES_AMT AS TUITIONFEESAMT, DOMESTIC_PROD_AMT AS DOMESTICPRODAMT, EXPENSE_VRF_CD AS EXPENSEVRFCD, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, TIMELY_SW AS TIMELYSW, FINAL_DT AS FINAL_DT, rowid"    +
        	    		" from DC_MAGI_EXPENSES WHERE INDV_ID IN (");
        	        for (int i=0;i<strArray.length;i++)
        	        {
        	        	sqlString.append("?");
        	            params.add(strArray[i]);
        	            if ((i + 1) != strArray.length)
        	                sqlString.append(",");
        	        }
        	

        	// The two date placeholders follow the id placeholders, so the dates must be added to
        	// params after every id for the positions to line up.
        	sqlString.append(") AND EFF_BEGIN_DT <= CAST( ? AS DATE) AND (EFF_END_DT >= CAST( ? AS DATE) OR EFF_END_DT IS NULL)");
        	params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
        	params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
        	DcMagiExpensesCargo[] cargoArray = getCargoArray( 	
          		  sqlString.toString(),
          		params,
                DcMagiExpensesCargo.class);
                return cargoArray;
                } catch (Exception e) {
        	            throw new GenericRunTimeException(e.getMessage(), e);
        } 
    }
    
    /**
     * Passes INDV_ID as a column-name key rather than a clause, so every row of the individual is
     * returned with no history or date filter.
     */
    public DcMagiExpensesCargo[] findByIndvId(int maxRows,DcMagiExpensesCargo cargo)
    throws GenericRunTimeException{
    	Debug.println(" findByIndvId  maxRows= "+maxRows +" cargo="+ cargo);
    	try{
    		Map<String, Object> map = new HashMap<String, Object>();
    		map.put("INDV_ID",cargo.getIndvId());

    		return getReturnCargo(map);

    	}catch(CheckedApplicationException e){
    		throw new GenericRunTimeException(e.getMessage(),e);


    	}//end of try-catch
    }
    
    /**
     * Returns rows of the given individuals that are effective on mgmtMonth: begun on or before it
     * and either open or ending on or after it.
     */
    public DcMagiExpensesCargo[] findByMgmtMonth(int maxRows, long[] indvIdsArr, Timestamp mgmtMonth)
	throws GenericRunTimeException, Exception {

		Debug.println("DcMagiExpensesDAO-findByMgmtMonth() : maxRows : " + maxRows);

		StringBuffer clauseSb = new StringBuffer(125);

		try {
			Map<String, Object> map = new HashMap<String, Object>();

			clauseSb.append(" INDV_ID IN (");

			// A null array is skipped, which leaves the list written as IN ( ).
			if (indvIdsArr != null) {
				int len = indvIdsArr.length;
				for (int i = 0; i < len; i++) {

					// The separator goes before every id but the first, so ids 4 and 8 give "4 ,
					// 8".
					if (i != 0) {
						clauseSb.append(" , ");
					}
					Debug.println("DcMagiExpensesDAO-findByMgmtMonth() : sent indvIdsArr[i] : " + indvIdsArr[i]);
					clauseSb.append(indvIdsArr[i]);
				}
			}// if--ends

			clauseSb.append(" ) ");

			clauseSb.append(" AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(mgmtMonth)+
						" AND ( EFF_END_DT IS NULL OR EFF_END_DT  >= " + DateFormatter.getDateForWhereClauseAnsi(mgmtMonth)+" )");

			

            Debug.println("DcMagiExpensesDAO-findByMgmtMonth() : WHERE-clauseSb : " + clauseSb);
			map.put("READY_WHERE_CLAUSE", clauseSb);

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    
    /**
     * Despite the name, the only condition is the individual id, so all of that individual's rows
     * are returned in whatever order getAll uses.
     */
    public DcMagiExpensesCargo[] findByIndvClaimNumber(int maxRows, DcMagiExpensesCargo cargo)
    throws GenericRunTimeException{
    try{
    Map<String, Object> map = new HashMap<String, Object>();
    StringBuffer sqlStmt = new StringBuffer();
    sqlStmt.append(" INDV_ID = ");
    sqlStmt.append(cargo.getIndvId());
    Debug.println(" DcMagiExpenses findByIndvClaimNumber" + sqlStmt.toString());
    map.put("READY_WHERE_CLAUSE", sqlStmt);
    return getReturnCargo(map); 
    }catch(CheckedApplicationException e){
    throw new GenericRunTimeException(e.getMessage(), e);
    }//end of try-catch

    }
    
    /**
     * Returns open rows whose sequence number is in seqNumList for individuals currently open on
     * case caseNum. The list is parsed entry by entry, so " 3, 4" becomes "3,4"; a non-numeric
     * entry throws NumberFormatException, which is not among the caught exceptions and reaches the
     * caller unwrapped.
     */
    public DcMagiExpensesCargo[] findBySeqNum(int maxRows, String seqNumList, long caseNum) throws GenericRunTimeException {

		try {
									
			StringBuffer seqNums = new StringBuffer();
			String[] seqNumArray = seqNumList.split(",");
			for (int i = 0; i < seqNumArray.length; i++) {
				if (i != 0) {
					seqNums.append(",");
				}
				seqNums.append(Long.parseLong(seqNumArray[i].trim()));
			}

			// This string starts with WHERE because it is appended to a complete SELECT rather
			// than handed to getAll.
			String WHERE_SQL = " WHERE SEQUENCE_NUM IN  (" + seqNums + ")"
					+ " AND INDV_ID in ( select INDV_ID from dc_case_individual where CASE_NUM = " + caseNum + " and EFF_END_DT is null ) "
					+ "AND EFF_END_DT IS NULL ";

			List<DcMagiExpensesCargo> resultList = new ArrayList<DcMagiExpensesCargo>();

			SQLCommand command = getSqlCommand("select  INDV_ID AS INDVID, EFF_BEGIN_DT AS EFFBEGINDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HISTORY_SEQ AS HISTORYSEQ, SEQUENCE_NUM AS SEQUENCENUM, EDU_EXP_AMT AS EDUEXPAMT, MISC_BUD_EXP_AMT AS MISCBUDEXPAMT, HAS_ACCT_DED_AMT AS HASACCTDEDAMT, MOV_EXP_AMT AS MOVEXPAMT, DED_SELF_TAX_AMT AS DEDSELFTAXAMT, SEP_AMT AS SEPAMT, HEALTH_INSURANCE_DED_AMT AS HEALTHINSURANCEDEDAMT, EARLY_WITHDRWL_PENALTY_AMT AS EARLYWITHDRWLPENALTYAMT, ALIMONY_AMT AS ALIMONYAMT, IRA_DED_AMT AS IRADEDAMT, STUD_LOAN_AMT AS STUDLOANAMT, TUITION_FEES_AMT AS TUITIONFEESAMT, DOMESTIC_PROD_AMT AS DOMESTICPRODAMT, EXPENSE_VRF_CD AS EXPENSEVRFCD, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, TIMELY_SW AS TIMELYSW, FINAL_DT AS FINAL_DT, rowid from DC_MAGI_EXPENSES" + WHERE_SQL);

			final List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {

				DcMagiExpensesCargo theObject = new DcMagiExpensesCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

			DcMagiExpensesCargo[] colrows = new DcMagiExpensesCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;

		} catch (CheckedApplicationException e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    
    
    /**
     * Returns the open row for the cargo's individual and sequence number; with at most one open
     * row per pair, the array has zero or one element.
     */
    public DcMagiExpensesCargo[] findByPaidForIndvID(int maxRows, DcMagiExpensesCargo cargo)
    throws GenericRunTimeException{
    try{
    String WHERE_SQL = " INDV_ID = " + cargo.getIndvId() + "   AND SEQUENCE_NUM = " + cargo.getSequenceNum() + " AND EFF_END_DT IS NULL ";
   
    Map<String, Object> map = new HashMap<String, Object>();
    map.put("READY_WHERE_CLAUSE", WHERE_SQL);
    
    return getReturnCargo(map); 
    }catch(CheckedApplicationException e){
    throw new GenericRunTimeException(e.getMessage(), e);
    }//end of try-catch

    }
    
    /**
     * Answers a yes-or-no question in array form: a single placeholder cargo with indvId 1 when
     * the individuals have closed S or P rows but no open S or P row, and an empty array
     * otherwise.
     */
    public DcMagiExpensesCargo[] findForYesHistoricalRecs(int maxRows, long indvId[])
		throws GenericRunTimeException {

		Debug.println("findAll maxRows= " + maxRows);

		try {
			// The id list is built once and reused in both subqueries.
			StringBuffer indvIdsStr = new StringBuffer();
			for (int i = 0; i < indvId.length; i++) {
				indvIdsStr.append(indvId[i]);
				if ((i + 1) != indvId.length)
					indvIdsStr.append(",");
			}
			
			// Returns a row only when the individuals have historical records but no current one
			StringBuffer clause = new StringBuffer();
			// The query selects a constant from the dual-style source that DAOSqlHelper supplies,
			// so it returns one row when both conditions hold and none otherwise.
			clause.append(" SELECT 1 " + DAOSqlHelper.getANSIDual() + " WHERE NOT EXISTS (SELECT 1 FROM DC_MAGI_EXPENSES WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(")");
			clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_MAGI_EXPENSES WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");
						
			List<DcMagiExpensesCargo> resultList = new ArrayList<DcMagiExpensesCargo>();
			// Builds its own SQLCommand on a new ApplicationConnectionFactory instead of using
			// getSqlCommand.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
			final List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			
			int listSize = results.size();
		
			int cnt = 0;
			// cnt is tested before it is incremented, so at most maxRows placeholders are added:
			// with one result row and maxRows 5 one cargo is returned, with maxRows 0 none.
			for (int i = 0; i < listSize && cnt++ < maxRows; i++) {
				DcMagiExpensesCargo row = new DcMagiExpensesCargo();
				// The id 1 is only a marker that a row came back; it does not identify any of the
				// requested individuals.
				row.setIndvId(1L);
				resultList.add(row);

			}

			DcMagiExpensesCargo[] colrows = new DcMagiExpensesCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    /**
     * Returns the individual's rows whose begin date falls between the cargo's begin and end
     * dates, both ends inclusive through BETWEEN, with no history indicator filter.
     */
    public DcMagiExpensesCargo[] findByIndvIDandTime(int maxRows, DcMagiExpensesCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String indvID = Long.toString(cargo.getIndvId());
			Timestamp tsBegDate = cargo.getEffBeginDt();
			Timestamp tsEndDate = cargo.getEffEndDt();
			// Uses getDateForWhereClause for both bounds, while most other finders use
			// getDateForWhereClauseAnsi.
			String whereClause = new StringBuilder().append("INDV_ID IN(").append(indvID).append(")").append(" AND EFF_BEGIN_DT  BETWEEN ").append(DateFormatter.getDateForWhereClause(tsBegDate)).append(" AND ").append(DateFormatter.getDateForWhereClause(tsEndDate)).toString();
			map.put("READY_WHERE_CLAUSE",whereClause);
		
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
}

	/**
	 * Returns every open row of the cargo's individual, that is rows with no end date, whatever
	 * their HIST_NAV_IND.
	 */
	public DcMagiExpensesCargo[] findCurrentRecordsByIndvID(int maxRows, DcMagiExpensesCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String indvID = Long.toString(cargo.getIndvId());
			String whereClause = new StringBuilder().append("INDV_ID IN(").append(indvID).append(")").append(" AND EFF_END_DT  IS NULL ").toString();
			map.put("READY_WHERE_CLAUSE",whereClause);
			
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
}
