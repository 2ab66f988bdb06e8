/*
 * Reads DC_EMPLOYMENT_BUDGET rows for individuals, employments and cases, filtered by budget date
 * spans, budget type and amount columns, and returns them as DcEmploymentBudgetCargo arrays. Most
 * finders build a WHERE clause as text and store it in a map under the READY_WHERE_CLAUSE key;
 * getReturnCargo then passes that map to the inherited getAll. The other finders write a full
 * SELECT with ? placeholders and pass the bind values, in placeholder order, to getCargoArray,
 * findWhere or an SQLCommand whose result maps are copied into new cargo objects. Each call builds
 * its own map, buffer and parameter list, so calls share no state and can come in any order. The
 * public finders rethrow caught failures as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcEmploymentBudgetGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Adds query-specific finders on top of the generated DAO. The inherited getAll, getCargoArray,
 * findWhere and getSqlCommandForUpdate do the database work, while this class composes the SQL
 * text and the bind values.
 */
public class DcEmploymentBudgetDAO extends DcEmploymentBudgetGenDAO {

    /**
     * Shared by the clause-based finders. It runs the inherited getAll with the filter map and
     * copies the result into an array sized exactly to the collection, so an empty result gives a
     * zero-length array. Checked failures propagate to the caller, which wraps them.
     */
    private DcEmploymentBudgetCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
        Collection<DcEmploymentBudgetCargo> coll = getAll(map);
        DcEmploymentBudgetCargo[] colrows = new DcEmploymentBudgetCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Finds the rows of one employment, given by the cargo's individual and sequence number, whose
     * begin date equals any of the given dates. A null budgetBegDates throws NullPointerException
     * at the length check, and the catch turns it into GenericRunTimeException.
     */
    public DcEmploymentBudgetCargo[] findByIndvIdEmpSeqBudgetDt(int maxRows, DcEmploymentBudgetCargo cargo, Timestamp[] budgetBegDates)
        throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();
        StringBuffer sb = null;
        try {
            sb = new StringBuffer();
            sb.append("INDV_ID = ");
            sb.append(cargo.getIndvId() + "");
            sb.append(" AND EMP_SEQ_NUM = ");
            sb.append(cargo.getEmpSeqNum());
            sb.append(" AND BUDGET_BEGIN_DT IN ( ");

            // A separator goes before every date except the first, so two dates give "IN (
            // cast(...) ,  cast(...) )".
            for (int i = 0; i < budgetBegDates.length; i++) {
                if (i != 0) {
                    sb.append(" , ");
                }
                // Each date is formatted by DateFormatter, cast to VARCHAR(12) and then cast back
                // to date, so each list entry is a date value.
                sb.append(" cast(cast(" + DateFormatter.getDateForWhereClauseAnsi(budgetBegDates[i]) + " AS VARCHAR(12)) as date)");
            }
            sb.append(" ) ");

            // The finished text is stored under READY_WHERE_CLAUSE, and getReturnCargo hands it on
            // to getAll.
            map.put("READY_WHERE_CLAUSE", sb.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns the budget records of all individuals on the case
     * that overlap the given date range.
     */
    public DcEmploymentBudgetCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
        throws GenericRunTimeException {

        StringBuffer sb =null;
        try{
            // Joins each budget row to the case's individuals on INDV_ID and also selects A.rowid.
            // A row matches when its begin date is on or before tsBegDate and its end date is on
            // or after tsEndDate or null, so its span must cover the whole given range. Example:
            // for a range from the 5th to the 20th of a month, a budget from the 1st to the 25th
            // matches, but one from the 10th to the 25th does not.
            sb  = new StringBuffer("Select A.*, A.rowid ");
            sb.append(" from DC_EMPLOYMENT_BUDGET A INNER JOIN DC_CASE_INDIVIDUAL B ");
            sb.append(" ON (A.INDV_ID = B.INDV_ID)");
            sb.append(" Where B.CASE_NUM = ? ");
            sb.append("AND A.BUDGET_BEGIN_DT  <= CAST( ? AS DATE)");
            sb.append("AND (A.BUDGET_END_DT >=  CAST(  ? AS DATE) OR ");
            sb.append(" A.BUDGET_END_DT is Null ) ");
            // Only case-individual rows with HIST_NAV_IND S or P take part in the join. An
            // individual listed under both flags on the case yields each of their budget rows once
            // per listing.
            sb.append("AND B.HIST_NAV_IND IN ('S','P') ");

             // Bind values are added in placeholder order: the case number, then the begin date,
             // then the end date. Swapping the two date lines would compare each column against
             // the other date.
             List<Object> parms = new ArrayList<>();
             parms.add(lCaseNum);
             // Dates are bound as text from getDateForWhereNoCast and converted to dates by the
             // CAST( ? AS DATE) around each placeholder.
             parms.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
             parms.add(DateFormatter.getDateForWhereNoCast(tsEndDate));

             // The statement comes from the inherited getSqlCommandForUpdate and is executed here,
             // returning one map per result row.
             SQLCommand command = getSqlCommandForUpdate(sb.toString(), parms);
            Collection<Map<String, Object>> results = command.execute();
            List<DcEmploymentBudgetCargo> resultList = new ArrayList<>();

            // One DefaultPropertyPopulator with its CargoPropertyMapper is built once and reused
            // for every row. Only the ObjectPopulator and the target cargo are created anew for
            // each result map.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                DcEmploymentBudgetCargo newCargo = new DcEmploymentBudgetCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, (cargoPopulator));
                populator.execute();
                resultList.add(newCargo);
            }
            // The list is copied into an array of its exact size, so a query with no rows returns
            // an empty array.
            DcEmploymentBudgetCargo[] colrows = new DcEmploymentBudgetCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        }
            catch(Exception e)
            {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

        /**
         * Filters by column keys instead of a clause text. The cargo's INDV_ID and EMP_SEQ_NUM go
         * into the map for getAll, and this method adds no date condition or ordering.
         */
        public DcEmploymentBudgetCargo[] findByBudgetAmtList(int maxRows, DcEmploymentBudgetCargo cargo) throws GenericRunTimeException {
            Map<String, Object> map = new HashMap<>();
            try {
                map.put("INDV_ID", cargo.getIndvId());
                map.put("EMP_SEQ_NUM", cargo.getEmpSeqNum());

                return getReturnCargo(map);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }

        }

        /**
         * Returns the budgets of every listed individual, newest begin date first.
         */
        public DcEmploymentBudgetCargo[] findByIndvsForBusinessRule(int maxRows, long[] indivID) throws GenericRunTimeException {
            int len = 0;
            Map<String, Object> map = new HashMap<>();
            StringBuffer clause = null;
            try {
                clause = new StringBuffer();
                clause.append("INDV_ID IN( ");

                // A null array is handled like an empty one: len stays 0 and no ids are written
                // between the parentheses.
                if (indivID != null) {
                    len = indivID.length;
                }

                // A comma follows every id except the last, so ids {101, 102} give "INDV_ID IN(
                // 101,102)" before the ORDER BY is appended.
                for (int i = 0; i < len; i++) {
                    clause.append(indivID[i]);
                    if (i + 1 != len) {
                        clause.append(",");
                    }
                }
                clause.append(")");
                // The ORDER BY is carried inside the where-clause text, so it reaches the query
                // through the same READY_WHERE_CLAUSE value.
                clause.append(" ORDER BY BUDGET_BEGIN_DT DESC ");
                map.put("READY_WHERE_CLAUSE", clause.toString());
                return getReturnCargo(map);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

        public DcEmploymentBudgetCargo[] findByIndvIdEmpSeq(int maxRows, DcEmploymentBudgetCargo cargo) throws GenericRunTimeException {
            Map<String, Object> map = new HashMap<>();
            try {
                // Lists all budgets of one employment, oldest begin date first.
                String whereClause = "INDV_ID = " + cargo.getIndvId()
                            + "AND EMP_SEQ_NUM = " + cargo.getEmpSeqNum() + "ORDER BY BUDGET_BEGIN_DT ASC ";
                map.put("READY_WHERE_CLAUSE", whereClause);
                return getReturnCargo(map);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

        /**
         * Find by IndvId and EmpSeqNum where the budget end date is null.
         * @throws GenericRunTimeException
         */
        public DcEmploymentBudgetCargo[] findByIndvIdBudgetEndDt(int maxRows, DcEmploymentBudgetCargo cargo) throws GenericRunTimeException {
            Map<String, Object> map = new HashMap<>();
            try {
                // Keeps only the employment's budgets that have no end date. If several rows are
                // open, all of them come back, with no ordering applied.
                String whereClause = "INDV_ID = " + cargo.getIndvId()
                            + "AND EMP_SEQ_NUM = " + cargo.getEmpSeqNum() + "AND BUDGET_END_DT  IS NULL ";
                map.put("READY_WHERE_CLAUSE", whereClause);

                return getReturnCargo(map);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

        /**
         * Find by IndvId,empSeqNum , budgetBegDate.
         * @throws GenericRunTimeException
         */
        public DcEmploymentBudgetCargo[] findByIndvIdBudgetDtForMgmt(int maxRows,
                                                                     long[] indvIds, long[] empSeqNums, Timestamp budgetBegDate) throws GenericRunTimeException {
            Map<String, Object> map = new HashMap<>();
            StringBuffer sb = null;
            try {
                sb = new StringBuffer();
                // The two IN lists are independent, so each listed individual matches with each
                // listed sequence number. For example, indvIds {1, 2} with empSeqNums {3} give
                // "INDV_ID IN (1 , 2 )  AND EMP_SEQ_NUM IN (3 ) ".
                sb.append("INDV_ID IN (");

                for (int i = 0; i < indvIds.length; i++) {
                    if (i != 0) {
                        sb.append(" , ");
                    }
                    sb.append(indvIds[i] + "");
                }
                sb.append(" ) ");

                sb.append(" AND EMP_SEQ_NUM IN (");

                for (int j = 0; j < empSeqNums.length; j++) {
                    if (j != 0) {
                        sb.append(" , ");
                    }
                    sb.append(empSeqNums[j] + "");
                }
                sb.append(" ) ");

                sb.append("  ");
                // Keeps the budgets whose span contains budgetBegDate: begun on or before it, and
                // ended on or after it or still open. Example: a date on the 10th matches a budget
                // running from the 1st to the 31st and an open budget begun earlier, but not a
                // budget begun on the 11th.
                sb.append(" AND BUDGET_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(budgetBegDate) + "AND ( BUDGET_END_DT  >= "
                            + DateFormatter.getDateForWhereClauseAnsi(budgetBegDate) + "OR BUDGET_END_DT IS NULL )");

                map.put("READY_WHERE_CLAUSE", sb.toString());
                return getReturnCargo(map);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);

            }
        }

        public DcEmploymentBudgetCargo[] findByBudgetForSdx(int maxRows, DcEmploymentBudgetCargo cargo) throws GenericRunTimeException {
            Map<String, Object> map = new HashMap<>();

            try {
                // Uses the same filter and begin-date ordering as findByIndvIdEmpSeq. With no ASC
                // or DESC given, SQL sorts ascending.
                String whereClause = "INDV_ID = " + cargo.getIndvId()
                            + "AND EMP_SEQ_NUM = " + cargo.getEmpSeqNum() + "ORDER BY BUDGET_BEGIN_DT ";
                map.put("READY_WHERE_CLAUSE", whereClause);
                return getReturnCargo(map);

            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

        public DcEmploymentBudgetCargo[] findByIndvForBudgetPeriod(int maxRows, DcEmploymentBudgetCargo cargo) throws GenericRunTimeException {
            Map<String, Object> map = new HashMap<>();

            try {
                // Covers all of the individual's employments, since EMP_SEQ_NUM is not filtered.
                // It keeps budgets that lie inside the cargo's period (begun on or after its begin
                // date, and ended on or before its end date or open), latest end date first.
                // Example: for a period from the 1st to the 30th, a budget from the 5th to the
                // 20th matches, but one begun on the 25th of the previous month does not.
                String whereClause = "INDV_ID = " + cargo.getIndvId()
                            + " AND BUDGET_BEGIN_DT >= "
                            + DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetBeginDt())
                            + " AND (BUDGET_END_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetEndDt())
                            + " OR BUDGET_END_DT IS NULL) ORDER BY BUDGET_END_DT DESC ";
                map.put("READY_WHERE_CLAUSE", whereClause);
                return getReturnCargo(map);

            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

        /*
        * Retrieves all the DcEmploymentBudget records for a Individual Id,
        * with Budget Begin Date not null and Budget End Date null
         */

        public DcEmploymentBudgetCargo[] findByIndvIdForAcBudgetAmount(int maxRows, DcEmploymentBudgetCargo cargo) throws GenericRunTimeException {
            Map<String, Object> map = new HashMap<>();

            try {
                // The highest UNIQUE_TRANS_ID comes first, so element 0 is the open budget with
                // the largest transaction id. An empty array means the individual has no open
                // budget with a begin date.
                String whereClause = "INDV_ID = " + cargo.getIndvId()
                            + " and BUDGET_BEGIN_DT is not null and BUDGET_END_DT is null"
                            + " order by UNIQUE_TRANS_ID desc ";
                map.put("READY_WHERE_CLAUSE", whereClause);
                return getReturnCargo(map);

            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

        /*
        * Retrieves the non-SE DcEmploymentBudget records for a Individual Id
        * whose Budget End Date lies between two given dates.
        */
        public DcEmploymentBudgetCargo[] findByIndvIdDateRange(int maxRows, DcEmploymentBudgetCargo cargo)
            throws GenericRunTimeException {
            StringBuffer sqlBuff = null;
            Map<String, Object> map = new HashMap<>();
            try {
                sqlBuff = new StringBuffer();
                // The individual id is left as a ? in the text and is also put into the map under
                // INDV_ID, while the dates are formatted straight into the text. Budgets of type
                // SE are left out.
                sqlBuff.append(" INDV_ID = ? AND budget_type_cd <> 'SE'");
                // trunc drops the time of day on both sides, so the end date is compared by day
                // only. Kept rows have an end date falling from the cargo's begin date to its end
                // date, both inclusive.
                sqlBuff.append(" AND trunc(BUDGET_END_DT) >= trunc(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetBeginDt()) + ")");
                sqlBuff.append(" AND trunc(BUDGET_END_DT) <= trunc(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetEndDt()) + ")");
                sqlBuff.append(" AND (trunc(BUDGET_END_DT) <= trunc(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetEndDt()) + ") or BUDGET_END_DT is null)");

                map.put("INDV_ID", cargo.getIndvId());
                map.put("READY_WHERE_CLAUSE", sqlBuff.toString());
                return getReturnCargo(map);

            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        } //end findByIndvIdDateRange


        public DcEmploymentBudgetCargo[] findByIndvForPeriodAndOngoing(int maxRows, DcEmploymentBudgetCargo cargo)
            throws GenericRunTimeException {
            StringBuffer sqlBuff = null;
            Map<String, Object> map = new HashMap<>();
            try {
                sqlBuff = new StringBuffer();
                // A budget matches if it lies wholly within the cargo's period, or if it has no
                // end date. An open budget matches whatever its begin date, even one after the
                // period ends. Dates come from getDateForWhereClause rather than the Ansi variant,
                // and results are ordered oldest first.
                sqlBuff.append("INDV_ID = " + cargo.getIndvId() + " AND ((BUDGET_BEGIN_DT >= "
                            + DateFormatter.getDateForWhereClause(cargo.getBudgetBeginDt()) + " AND BUDGET_END_DT <= "
                            + DateFormatter.getDateForWhereClause(cargo.getBudgetEndDt()) + ") OR BUDGET_END_DT IS NULL) ORDER BY BUDGET_BEGIN_DT ");
                map.put("READY_WHERE_CLAUSE", sqlBuff.toString());
                return getReturnCargo(map);

            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

        /**
         * <code>This custom method finds the Employment Budget records for the individual that
         * overlap the provided dates or which have the Budget End Date as NULL <br>.
         *</code>
         *
         * @param maxRows
         * @param cargo
         * @return DcEmploymentBudgetCargo[] collection of all the Employment Budget Records
         * satisfying the condition
         * @throws GenericRunTimeException
         */
        public DcEmploymentBudgetCargo[] findByIndvForPeriod(int maxRows, DcEmploymentBudgetCargo cargo)
            throws GenericRunTimeException {

            StringBuffer sqlBuff = null;
            Map<String, Object> map = new HashMap<>();
            try {
                sqlBuff = new StringBuffer();

                // This is an overlap test: a budget matches when it begins by the period's end and
                // ends on or after the period's begin, or is still open. Example: for a period
                // from day 1 to day 31, a budget from the 15th of the previous month to day 10
                // matches, because it begins before day 31 and ends after day 1.
                sqlBuff.append("INDV_ID = " + cargo.getIndvId() + ""
                            + " AND " + " BUDGET_BEGIN_DT <= TRUNC("
                            + DateFormatter.getDateForWhereClause(cargo.getBudgetEndDt()) + ")"
                            + " AND (" + " BUDGET_END_DT >= TRUNC("
                            + DateFormatter.getDateForWhereClause(cargo.getBudgetBeginDt()) + ")"
                            + " OR BUDGET_END_DT IS NULL"
                            + " ) "
                            + " ORDER BY BUDGET_BEGIN_DT ");
                map.put("READY_WHERE_CLAUSE", sqlBuff.toString());

                return getReturnCargo(map);

            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

        public DcEmploymentBudgetCargo[] findByIndvForPeriodAndOngoingByType(int maxRows, DcEmploymentBudgetCargo cargo) throws GenericRunTimeException {
            Map<String, Object> map = new HashMap<>();
            StringBuffer sqlBuff = null;
            try {
                sqlBuff = new StringBuffer();
                // Returns non-SE budgets of the individual in two cases: begun within the period
                // and ended by its end, or begun by the period's end and still open. A closed
                // budget that began before the period is not returned, even if it runs into it.
                // Example: for a period from day 1 to day 30, a closed budget from the previous
                // month's 20th to day 5 is excluded, while an open one begun on day 12 is
                // included.
                sqlBuff.append("INDV_ID = " + cargo.getIndvId() + " AND BUDGET_TYPE_CD <> 'SE' AND (("
                            + "trunc(budget_begin_dt) >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetBeginDt())
                            + " AND " + "trunc(budget_begin_dt) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetEndDt())
                            + " AND " + "trunc(budget_end_dt) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetEndDt()) + ")"
                            + " OR (" + "trunc(budget_begin_dt) <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetEndDt())
                            + " AND budget_end_dt is null)) ORDER BY BUDGET_BEGIN_DT ");

                map.put("READY_WHERE_CLAUSE", sqlBuff.toString());
                return getReturnCargo(map);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }
        /*
            Finds the non-SE budgets of the individual that overlap the given
            period, including ongoing ones without an end date.
         */
        public DcEmploymentBudgetCargo[] findByIndvForPeriodAndOngoingMultiMonthByType(int maxRows,DcEmploymentBudgetCargo cargo) throws GenericRunTimeException {
             Map<String, Object> map = new HashMap<>();
            StringBuffer sqlBuff = null;
            try {      sqlBuff = new StringBuffer();
                sqlBuff.append("INDV_ID = " + cargo.getIndvId() +
                                        " AND BUDGET_TYPE_CD <> 'SE' AND ");
                // Both ends use strict comparisons, so a budget that begins exactly on the
                // period's end date, or ends exactly on its begin date, is excluded; any other
                // overlap counts. Example: for a period from day 1 to day 31, a budget ending on
                // day 1 is left out and one ending on day 2 is kept.
                sqlBuff.append("budget_begin_dt < " + DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetEndDt()) +
                                " AND (budget_end_dt is null OR budget_end_dt > "+
                                DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetBeginDt())+") ");
                sqlBuff.append("ORDER BY BUDGET_BEGIN_DT");
                map.put("READY_WHERE_CLAUSE", sqlBuff.toString());
                return getReturnCargo(map);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

        /**
         * It gets the Budget Detail based on the Individual Id and the Budget Begin date,
         * comparing the dates at month level.
         *
         *  @param maxRows Maximum number of rows to be returned
         *  @param cargo holds the Individual Id and the Budget Begin date
         *
         *  @return It is of DcEmploymentBudgetCargo class and it is an array
         *  which contains all the required details
         *
         *  @throws GenericRunTimeException
         */
        public DcEmploymentBudgetCargo[] findByIndvIdAndBeginDate(int maxRows, DcEmploymentBudgetCargo cargo)
            throws GenericRunTimeException {
            // Logs maxRows and the cargo's text form before the query is built. The exception path
            // logs the message again before wrapping it.
            Debug.println("findByIndvIdAndBeginDate maxRows= " + maxRows + " cargo=" + cargo);
            String whereClause = null;
            try {
                // Each side takes the first seven characters of a date's VARCHAR form, prefixes
                // '01/', and the two strings are compared as text. The outcome therefore follows
                // the database's date-to-text format. Budgets with no end date match whatever
                // their begin date.
                whereClause = "INDV_ID = " + cargo.getIndvId()
                            + "  AND ((CAST(CONCAT('01/', CAST(BUDGET_BEGIN_DT AS VARCHAR(7))) AS VARCHAR(10)) >= CAST(CONCAT('01/', CAST("
                            + DateFormatter.getDateForWhereClauseAnsi(cargo.getBudgetBeginDt()) + " AS VARCHAR(7))) AS VARCHAR(10)))"
                            + "  OR BUDGET_END_DT IS NULL )";
                Map map = new HashMap<>();
                map.put("READY_WHERE_CLAUSE", whereClause);
                Collection<DcEmploymentBudgetCargo> coll = getAll(map);

                DcEmploymentBudgetCargo[] colrows = new DcEmploymentBudgetCargo[coll.size()];
                coll.toArray(colrows);
                return colrows;
            } catch (Exception e) {
                Debug.println("Exception in findByIndvIdAndBeginDate ::" + e.getMessage());
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

        public DcEmploymentBudgetCargo[] findByAllIndvIdAndBudgetEndDtForMA(int maxRows, String indvIds)
            throws GenericRunTimeException {
            try {
                // The ids arrive as one comma-separated string. Each piece from split becomes its
                // own ? and is bound as a String, untrimmed, so "11,12" gives "in (?,?)" with bind
                // values "11" and "12".
                String[] strArray = indvIds.split(",");
                // Each column is aliased to its name with the underscores removed (INDV_ID AS
                // INDVID), and ROWID is selected as well. These result columns are what
                // getCargoArray receives.
                StringBuffer clause = new StringBuffer(
                                        "select  INDV_ID AS INDVID, EMP_SEQ_NUM AS EMPSEQNUM, BUDGET_BEGIN_DT AS BUDGETBEGINDT, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, BUDGET_END_DT AS BUDGETENDDT, SNAP_BUDGET_AMT AS SNAPBUDGETAMT, SNAP_INCOME_EXPENSES AS SNAPINCOMEEXPENSES, CASH_BUDGET_AMT AS CASHBUDGETAMT, CASH_INCOME_EXPENSES AS CASHINCOMEEXPENSES, AVG_WEEKLY_HRS AS AVGWEEKLYHRS, ACA_BUDGET_AMT AS ACABUDGETAMT, RETRO_BUDGET_AMT AS RETROBUDGETAMT, ACA_FMA_INCOME_EXPENSES AS ACAFMAINCOMEEXPENSES, ACA_INCOME_EXPENSES AS ACAINCOMEEXPENSES, ABD_BUDGET_AMT AS ABDBUDGETAMT, ABD_INCOME_EXPENSES AS ABDINCOMEEXPENSES, MONTHLY_WORKING_HRS AS MONTHLYWORKINGHRS, CCAP_BUDGET_AMT AS CCAPBUDGETAMT, LI_BUDGET_AMT AS LIBUDGETAMT, INCOME_WO_EXTRA_PAY_SW AS INCOMEWOEXTRAPAYSW, INCOME_WO_EXTRA_PAY AS INCOMEWOEXTRAPAY, ROWID " +
                                        "from DC_EMPLOYMENT_BUDGET WHERE INDV_ID in (");

                List params = new ArrayList<>();
                for (int i = 0; i < strArray.length; i++) {
                    clause.append("?");
                    params.add(strArray[i]);
                    if (i + 1 != strArray.length) {
                        clause.append(",");
                    }
                }
                // Only open budgets, those with a null BUDGET_END_DT, are kept.
                clause.append(") AND BUDGET_END_DT  IS NULL");

                DcEmploymentBudgetCargo[] cargo = getCargoArray(clause.toString(), params, DcEmploymentBudgetCargo.class);
                return cargo;
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

        public DcEmploymentBudgetCargo[] findByIndvIdAndEdmForMA(int maxRows, String indiIds, Timestamp edm)
            throws GenericRunTimeException {
            List<Object> params = new ArrayList<>();
            try {
                StringBuffer sqlQuery = new StringBuffer();
                // StringTokenizer skips empty pieces between commas, so "11,,12" yields two ids.
                // countTokens is read once before the loop, and nextToken is called exactly that
                // many times.
                StringTokenizer token = new StringTokenizer(indiIds, ",");
                sqlQuery.append("SELECT BUDGET.* ");
                // This implicit join pairs each budget with its employment row on individual and
                // sequence number. A budget appears once for each matching employment row that
                // also passes the date tests.
                sqlQuery.append(" FROM DC_EMPLOYMENT_BUDGET BUDGET, DC_EMPLOYMENT INCOME");
                sqlQuery.append(" WHERE BUDGET.INDV_ID = INCOME.INDV_ID");
                sqlQuery.append(" AND BUDGET.EMP_SEQ_NUM = INCOME.EMP_SEQ_NUM");
                sqlQuery.append(" AND BUDGET.INDV_ID IN ( ");
                int size = token.countTokens();
                for (int i = 0; i < size; i++) {
                    sqlQuery.append("?");
                    params.add(token.nextToken());
                    if (i + 1 != size) {
                        sqlQuery.append(",");
                    }
                }
                // Both the budget and the employment must overlap edm's month: each must have
                // begun by its last day and ended on or after its first day, or still be open.
                sqlQuery.append(" ) AND BUDGET.BUDGET_BEGIN_DT  <= CAST( ? AS DATE) ");
                sqlQuery.append(" AND (BUDGET.BUDGET_END_DT >=  CAST( ? AS DATE) ");
                sqlQuery.append(" OR BUDGET.BUDGET_END_DT IS NULL)");
                sqlQuery.append(" AND INCOME.EFF_BEGIN_DT  <= CAST( ? AS DATE) ");
                sqlQuery.append(" AND (INCOME.EFF_END_DT >=  CAST( ? AS DATE) ");
                sqlQuery.append(" OR INCOME.EFF_END_DT IS NULL)");

                // After the ids, bind values follow placeholder order: last day, then first day
                // for the budget, and the same pair again for the employment. Example: an edm on
                // the 15th of a 30-day month binds the 30th, the 1st, the 30th and the 1st.
                params.add(DateFormatter.getDateForWhereNoCast(DateComparisons.getLastDayOfDate(edm)));
                params.add(DateFormatter.getDateForWhereNoCast(DateComparisons.getFirstDayOfDate(edm)));
                params.add(DateFormatter.getDateForWhereNoCast(DateComparisons.getLastDayOfDate(edm)));
                params.add(DateFormatter.getDateForWhereNoCast(DateComparisons.getFirstDayOfDate(edm)));

                return getCargoArray(sqlQuery.toString(), params, DcEmploymentBudgetCargo.class);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

        public DcEmploymentBudgetCargo[] findByPrimaryKeyForBudgetAmt(int maxRows, DcEmploymentBudgetCargo cargo)
            throws GenericRunTimeException {
            Map<String, Object> map = new HashMap<>();
            try {
                // Lists the employment's budgets in which both the ACA and ABD amounts are null.
                // The two ids are bound as Long values in placeholder order.
                StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, EMP_SEQ_NUM AS EMPSEQNUM, BUDGET_BEGIN_DT AS BUDGETBEGINDT, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, BUDGET_END_DT AS BUDGETENDDT, SNAP_BUDGET_AMT AS SNAPBUDGETAMT, SNAP_INCOME_EXPENSES AS SNAPINCOMEEXPENSES, CASH_BUDGET_AMT AS CASHBUDGETAMT, CASH_INCOME_EXPENSES AS CASHINCOMEEXPENSES, AVG_WEEKLY_HRS AS AVGWEEKLYHRS, ACA_BUDGET_AMT AS ACABUDGETAMT, RETRO_BUDGET_AMT AS RETROBUDGETAMT, ACA_FMA_INCOME_EXPENSES AS ACAFMAINCOMEEXPENSES, ACA_INCOME_EXPENSES AS ACAINCOMEEXPENSES, ABD_BUDGET_AMT AS ABDBUDGETAMT, ABD_INCOME_EXPENSES AS ABDINCOMEEXPENSES, MONTHLY_WORKING_HRS AS MONTHLYWORKINGHRS, CCAP_BUDGET_AMT AS CCAPBUDGETAMT, LI_BUDGET_AMT AS LIBUDGETAMT, INCOME_WO_EXTRA_PAY_SW AS INCOMEWOEXTRAPAYSW, INCOME_WO_EXTRA_PAY AS INCOMEWOEXTRAPAY, ROWID from DC_EMPLOYMENT_BUDGET WHERE INDV_ID = ? AND EMP_SEQ_NUM = ? AND (ACA_BUDGET_AMT IS NULL AND ABD_BUDGET_AMT IS NULL)");
                ArrayList<Object> params = new ArrayList<>();
                params.add(Long.valueOf(cargo.getIndvId()));
                params.add(Long.valueOf(cargo.getEmpSeqNum()));

                DcEmploymentBudgetCargo[] cargoArray =
                    getCargoArray(sqlString.toString(), params, DcEmploymentBudgetCargo.class);
                return cargoArray;
            } catch (CheckedApplicationException e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }
        /**
         * Find by indvId ,acabudget amount.
         * @throws GenericRunTimeException
         */
        public DcEmploymentBudgetCargo[] findByIndvAndAcaBudgetAmt(int maxRows, DcEmploymentBudgetCargo cargo) throws GenericRunTimeException {
            Map<String, Object> map = new HashMap<>();
            try {
                // Requires an exact match on the cargo's ACA amount, across all of the
                // individual's employments. A row with a null ACA_BUDGET_AMT never satisfies the
                // equality.
                String whereClause =  "INDV_ID = " + cargo.getIndvId()
                          + " AND ACA_BUDGET_AMT = " + cargo.getAcaBudgetAmt() + " ";

                map.put("READY_WHERE_CLAUSE", whereClause);
                return getReturnCargo(map);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

        /**
         * Returns budgets of one individual whose employment has the given earned-income type and
         * whose begin date falls in edm's calendar year, from INUtility's first to last day of
         * that year. Only the begin date is tested, so a budget begun in the prior year and
         * running into this one is excluded.
         */
        public DcEmploymentBudgetCargo[] findAllEarnedIncomeByIndvIdInCalenderYearForMA(int maxRows, long indvId, Timestamp edm, String earnedIncomeType)
            throws GenericRunTimeException {
            StringBuffer sqlQuery = null;
            List<Object> params = new ArrayList<>();
            try {
                INUtility inUtility = new INUtility();
                sqlQuery = new StringBuffer("Select A.*, A.rowid ");
                sqlQuery.append(" from DC_EMPLOYMENT_BUDGET A, DC_EMPLOYMENT B ");
                sqlQuery.append(" WHERE A.INDV_ID = ? ");
                // Each bind value is added right after its placeholder is appended, which keeps
                // the parameter order aligned with the text.
                params.add(indvId);
                sqlQuery.append(" AND A.INDV_ID = B.INDV_ID AND A.EMP_SEQ_NUM = B.EMP_SEQ_NUM  ");
                sqlQuery.append(" AND B.EARNED_INCOME_TYPE_CD = ? ");
                params.add(earnedIncomeType);
                sqlQuery.append(" AND A.BUDGET_BEGIN_DT  >= CAST( ? AS DATE) ");
                params.add(DateFormatter.getDateForWhereNoCast(inUtility.getFirstDayOfYear(edm)));
                sqlQuery.append(" AND A.BUDGET_BEGIN_DT <= CAST( ? AS DATE) ");
                params.add(DateFormatter.getDateForWhereNoCast(inUtility.getLastDayOfYear(edm)));

                // Here HIST_NAV_IND filters the DC_EMPLOYMENT rows (alias B), not case-individual
                // rows.
                sqlQuery.append(" AND B.HIST_NAV_IND IN ('S','P') ");

             // Execution and row-to-cargo copying follow the same steps as in findByCaseIndv, with
             // one shared populator and a new cargo per result map.
             SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(), params);
             Collection<Map<String, Object>> results = command.execute();

             List<DcEmploymentBudgetCargo> resultList = new ArrayList<>();

             DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
             cargoPopulator.setMapper(new CargoPropertyMapper());
             for (Map<String, Object> result : results) {
                DcEmploymentBudgetCargo newCargo = new DcEmploymentBudgetCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, (cargoPopulator));
                populator.execute();
                resultList.add(newCargo);
             }
             DcEmploymentBudgetCargo[] colrows = new DcEmploymentBudgetCargo[resultList.size()];
             resultList.toArray(colrows);
             return colrows;
            } catch (CheckedApplicationException e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

        /**
         * Returns budgets of the listed individuals that lie within the current calendar month by
         * the database clock: begun on or after the month's first day and ended by its last day.
         * Open budgets are excluded because a null end date fails the <= test.
         */
        public DcEmploymentBudgetCargo[] findByIndvsForMonthlySNAPForRmbRmc(int maxRows, long[] indivID) throws GenericRunTimeException {
            int len = 0;
            Map<String, Object> map = new HashMap<>();
            StringBuffer clause = null;
            try {
                clause = new StringBuffer();
                clause.append("INDV_ID IN( ");

                // A null array leaves len at 0, so the IN list is written with no ids, as in
                // findByIndvsForBusinessRule.
                if (indivID != null) {
                    len = indivID.length;
                }

                for (int i = 0; i < len; i++) {
                    clause.append(indivID[i]);
                    if (i + 1 != len) {
                        clause.append(",");
                    }
                }
                clause.append(")");
                clause.append(" AND BUDGET_BEGIN_DT >= TRUNC (SYSDATE, 'month') AND BUDGET_END_DT <= LAST_DAY(SYSDATE) ");
                map.put("READY_WHERE_CLAUSE", clause.toString());
                return getReturnCargo(map);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

        /*
        Finds the budgets of the given individuals that overlap the span from the
        first day of the month of beforeEdm to the last day of the month of afterEdm.
       */

        public DcEmploymentBudgetCargo[] findByBfrAftrEdmWorkingHrs(int maxRows, String indiIds,
                                                                    Timestamp beforeEdm, Timestamp afterEdm) throws GenericRunTimeException {
            try {
                StringBuffer sqlQuery = new StringBuffer();
                List<Object> params = new ArrayList<>();
                // The ids are tokenized and the budget is joined to its employment exactly as in
                // findByIndvIdAndEdmForMA; only the bounds of the date window differ.
                StringTokenizer token = new StringTokenizer(indiIds, ",");
                sqlQuery.append("SELECT BUDGET.* ");
                sqlQuery.append(" FROM DC_EMPLOYMENT_BUDGET BUDGET, DC_EMPLOYMENT INCOME");
                sqlQuery.append(" WHERE BUDGET.INDV_ID = INCOME.INDV_ID");
                sqlQuery.append(" AND BUDGET.EMP_SEQ_NUM = INCOME.EMP_SEQ_NUM");
                sqlQuery.append(" AND BUDGET.INDV_ID IN ( ");
                int size = token.countTokens();
                for (int i = 0; i < size; i++) {
                    sqlQuery.append("?");
                    params.add(token.nextToken());
                    if (i + 1 != size) {
                        sqlQuery.append(",");
                    }
                }
                sqlQuery.append(" ) AND BUDGET.BUDGET_BEGIN_DT  <= CAST( ? AS DATE) ");
                sqlQuery.append(" AND (BUDGET.BUDGET_END_DT >=  CAST( ? AS DATE) ");
                sqlQuery.append(" OR BUDGET.BUDGET_END_DT IS NULL)");
                sqlQuery.append(" AND INCOME.EFF_BEGIN_DT  <= CAST( ? AS DATE) ");
                sqlQuery.append(" AND (INCOME.EFF_END_DT >=  CAST( ? AS DATE) ");
                sqlQuery.append(" OR INCOME.EFF_END_DT IS NULL)");

                // The window ends at the last day of afterEdm's month and begins at the first day
                // of beforeEdm's month. The values alternate last, then first, for the budget and
                // then for the employment, matching placeholder order. Example: a beforeEdm in one
                // month and an afterEdm two months later give a three-month window.
                params.add(DateFormatter.getDateForWhereNoCast(DateComparisons.getLastDayOfDate(afterEdm)));
                params.add(DateFormatter.getDateForWhereNoCast(DateComparisons.getFirstDayOfDate(beforeEdm)));
                params.add(DateFormatter.getDateForWhereNoCast(DateComparisons.getLastDayOfDate(afterEdm)));
                params.add(DateFormatter.getDateForWhereNoCast(DateComparisons.getFirstDayOfDate(beforeEdm)));

                return getCargoArray(sqlQuery.toString(), params, DcEmploymentBudgetCargo.class);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
        }

    /**
     * Budget rows of the individuals on the case (DC_CASE_INDIVIDUAL rows with HIST_NAV_IND 'S' or 'P'),
     * by individual and begin date (value: caseNum).
     */
    public DcEmploymentBudgetCargo[] getDcEmploymentBudget(int maxRows, long caseNum) throws GenericRunTimeException {
        try {
            // A subquery is used instead of a join, so each budget row appears at most once even
            // if the individual is listed several times on the case. Results are sorted by
            // individual, then by begin date.
            String sql = "SELECT A.* FROM DC_EMPLOYMENT_BUDGET A WHERE A.INDV_ID IN "
                    + "(SELECT B.INDV_ID FROM DC_CASE_INDIVIDUAL B WHERE B.CASE_NUM = ? AND B.HIST_NAV_IND IN ('S', 'P')) "
                    + "ORDER BY A.INDV_ID, A.BUDGET_BEGIN_DT";
            List<Object> params = new ArrayList<Object>();
            params.add(Long.valueOf(caseNum));
            // maxRows is handed to the four-argument getCargoArray overload here. Only
            // CheckedApplicationException is wrapped; runtime exceptions pass through unchanged.
            return getCargoArray(sql, params, DcEmploymentBudgetCargo.class, maxRows);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Rows where INDV_ID = ? AND EMP_SEQ_NUM = ?, oldest begin date first (values: indvId, empSeqNum).
     */
    public DcEmploymentBudgetCargo[] getDcEmploymentBudgetCargo(int maxRows, long indvId, long empSeqNum) throws GenericRunTimeException {
        try {
            // indvId and empSeqNum fill the two placeholders in that order through the inherited
            // findWhere. As in getDcEmploymentBudget, only checked exceptions are wrapped.
            return findWhere("INDV_ID = ? AND EMP_SEQ_NUM = ? ORDER BY BUDGET_BEGIN_DT ASC", indvId, empSeqNum);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
