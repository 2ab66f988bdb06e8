package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseIndividualGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom finders over DC_CASE_INDIVIDUAL. Most build SQL text under the READY_WHERE_CLAUSE key,
 * and several append their ORDER BY to that same text, so the clause is placed last in the
 * statement. Case and individual numbers are concatenated into the text as they are; only
 * findByActiveCaseIndv and findByCaseNumForIndividual use ? placeholders.
 */
public class DcCaseIndividualDAO extends DcCaseIndividualGenDAO {
    /**
     * Find existing record with composite key check in inactive and (EFF_END_DT IS NULL) records.
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByCaseNumIndvId(int maxRows, DcCaseIndividualCargo cargo) throws GenericException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Looks for rows where the individual is inactive in the case but still open-ended,
            // newest begin date first.
            String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND INDV_ID = " + cargo.getIndvId()
                + " AND ACTIVE_IN_CASE_SW = 'N'  AND EFF_END_DT IS NULL ORDER BY EFF_BEGIN_DT DESC";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            // Checked persistence failures are rethrown unchecked with the original as cause.
            // Methods that catch Exception also wrap runtime failures, such as those from date
            // formatting.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Find first active_in_case_sw =Y individual record. This is Add Case First Individual Row.
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByFirstIndvRec(int maxRows, DcCaseIndividualCargo cargo) throws GenericException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // Only active rows whose HIST_NAV_IND is S or P are returned. There is no ordering.
            String whereClause = "CASE_NUM = " + cargo.getCaseNum()
                + " AND ACTIVE_IN_CASE_SW = 'Y'  AND HIST_NAV_IND IN('S','P')";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Get Case Numbers associated to the individual.
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByCaseIndvExistence(int maxRows, DcCaseIndividualCargo cargo) throws Exception {
        Map<String, Object> map = new HashMap<String, Object>();
        try{
            // Returns open-ended rows for the individual in any case, whether active or not.
            String whereClause = "INDV_ID = " + cargo.getIndvId() + " AND EFF_END_DT IS NULL  ";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Retrieve and return the non void DcCaseIndividualCargo Array.
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByNonVoidRecords(int maxRows, DcCaseIndividualCargo cargo)
        throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // Only rows in effect on the cargo's begin date are kept. For a date of 2021-05-10, a
            // row from 2021-01-01 to 2021-05-10 qualifies, and one ending 2021-05-09 does not.
            String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND EFF_BEGIN_DT <= "
                + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
                + " AND (EFF_END_DT is null OR EFF_END_DT >= "
                + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
                + ") AND ACTIVE_IN_CASE_SW = 'Y' ORDER BY INDV_ID";

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Retrieve and return the DcCaseIndividualCargo Array, audit rows marked as void.
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByAllRecords(int maxRows, DcCaseIndividualCargo cargo)
        throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        String whereClause = "";

        try {
            // The four branches cover every null combination of the two dates. A row is kept when
            // its span overlaps the requested range. For example, begin 2020-01-01 and end
            // 2020-03-31 keep a row running 2019-12-01 to 2020-01-15, and an open-ended row that
            // began 2020-02-01.
            if (cargo.getEffBeginDt() != null && cargo.getEffEndDt() != null) {
                whereClause = "CASE_NUM =" + cargo.getCaseNum() + "  AND EFF_BEGIN_DT <= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())
                    + " AND (EFF_END_DT is null OR EFF_END_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
                    + ") AND ACTIVE_IN_CASE_SW = 'Y' ORDER BY INDV_ID";
            } else if (cargo.getEffBeginDt() != null && cargo.getEffEndDt() == null) {
                whereClause = "CASE_NUM =" + cargo.getCaseNum() + " AND (EFF_END_DT is null OR EFF_END_DT >= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
                    + ") AND ACTIVE_IN_CASE_SW = 'Y' ORDER BY INDV_ID";
            } else if (cargo.getEffBeginDt() == null && cargo.getEffEndDt() != null) {
                // With no begin date, only the upper bound is applied, so every row that started
                // on or before the end date qualifies.
                whereClause = "CASE_NUM =" + cargo.getCaseNum() + "  AND EFF_BEGIN_DT <= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())
                    + " AND ACTIVE_IN_CASE_SW = 'Y' ORDER BY INDV_ID";
            } else if (cargo.getEffBeginDt() == null && cargo.getEffEndDt() == null) {
                // With neither date set, every active row of the case is returned.
                whereClause = "CASE_NUM =(" + cargo.getCaseNum() + ") AND ACTIVE_IN_CASE_SW = 'Y' ORDER BY INDV_ID";
            }

            map.put("READY_WHERE_CLAUSE", whereClause);

            Collection<DcCaseIndividualCargo> coll = getAll(map);
            // The audit DAO is chosen by the cargo's type and reuses the same map. The clause
            // therefore runs against the audit table too, so it may only name columns both tables
            // share.
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(cargo.getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);

            // Audit rows are flagged with void switch 'Y' before being appended after the live
            // rows. This is the only way callers can tell the two apart in the merged array.
            for (DomainObject dObj : coll1) {
                ((DcCaseIndividualCargo) dObj).setVoidSw('Y');
                coll.add((DcCaseIndividualCargo) dObj);
            }
            // The array is sized to the merged collection so toArray fills it in place. The order
            // is live rows, then audit rows.
            DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Find existing record with composite key check in Active and (EFF_END_DT IS NULL) records.
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByCaseNumIndvIdActiveSw(int maxRows, DcCaseIndividualCargo cargo)
        throws GenericException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // Same as findByCaseNumIndvId but for the active switch 'Y'. The newest begin date
            // comes first.
            String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND INDV_ID = " + cargo.getIndvId()
                + " AND ACTIVE_IN_CASE_SW = 'Y'  AND EFF_END_DT IS NULL ORDER BY EFF_BEGIN_DT DESC";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseIndividualCargo[] findByActiveCaseIndv(int maxRows, long caseNum) throws GenericRunTimeException {
        DcCaseIndividualCargo[] cargo;
        Map<String, Object> map = new HashMap<String, Object>();
        StringBuffer sqlString;

        try {

            // Each column is aliased to the cargo's property name so getCargoArray can populate
            // DcCaseIndividualCargo. The rowid is selected as well. Only open-ended active rows of
            // the case are returned.
            sqlString = new StringBuffer(
                "select  INDV_ID AS INDVID, CASE_NUM AS CASENUM, HISTORY_SEQ AS HISTORYSEQ, ACTIVE_IN_CASE_SW AS ACTIVEINCASESW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, HEAD_OF_HOUSEHOLD_SW AS HEADOFHOUSEHOLDSW, EMPLOYEE_SW AS EMPLOYEESW, MEET_NEED_SW AS MEETNEEDSW, NON_ACA_OPT_SW AS NONACAOPTSW, TREAT_AS_CHILD_SW AS TREATASCHILDSW, ARCHIVE_DT AS ARCHIVEDT, rowid from DC_CASE_INDIVIDUAL WHERE CASE_NUM =? AND ACTIVE_IN_CASE_SW = 'Y' AND EFF_END_DT IS NULL");

            ArrayList<Object> params = new ArrayList<Object>();
            params.add(caseNum);
            cargo = (DcCaseIndividualCargo[]) getCargoArray(sqlString.toString(), params, DcCaseIndividualCargo.class);

            return cargo;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);

        }
    }

    /**
     * Get Num of Individulas With HOH SW set to Y for a Case Num
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByNoOfHOH(int maxRows, DcCaseIndividualCargo cargo)
        throws GenericRunTimeException {
        DcCaseIndividualCargo[] colrows = null;

        try {
            // DISTINCT gives one entry per individual even when that person has several HOH rows.
            // There is no active or date filter, so anyone ever marked head of household counts.
            String sql = "SELECT DISTINCT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM =" + cargo.getCaseNum()
                + "  AND HEAD_OF_HOUSEHOLD_SW = 'Y'";

            ArrayList<DcCaseIndividualCargo> v = new ArrayList<DcCaseIndividualCargo>();

            SQLCommand command = getSqlCommand(sql);

            ArrayList<Map<String,Object>> results = (ArrayList) command.execute();

            // When no rows match, colrows stays null. Callers receive null rather than an empty
            // array.
            if (!results.isEmpty()) {
                DcCaseIndividualCargo row = null;
                for (Map<String,Object> result: results) {
                    // The numeric column arrives as BigDecimal and goes through its string form to
                    // become a long.
                    BigDecimal rs =  (BigDecimal) result.get("INDV_ID");

                    row = new DcCaseIndividualCargo();
                    row.setIndvId(Long.parseLong(rs.toString()));
                    v.add(row);
                }

                colrows = new DcCaseIndividualCargo[v.size()];
                v.toArray(colrows);
            }
            return colrows;
        }  catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseIndividualCargo[] findByFirstHOH(int maxRows, DcCaseIndividualCargo cargo)
        throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // The ascending begin date order puts the earliest head-of-household row first.
            String whereClause = "CASE_NUM =" + cargo.getCaseNum()
                + "  AND HEAD_OF_HOUSEHOLD_SW = 'Y' ORDER BY EFF_BEGIN_DT";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Get Case Numbers associated to the individual.
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByCaseNumForIndividual(int maxRows, DcCaseIndividualCargo cargo)
        throws GenericException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // The value for the ? placeholder travels in the map under INDV_ID, beside the clause.
            String whereClause = "INDV_ID = ? AND ACTIVE_IN_CASE_SW = 'Y' AND EFF_END_DT IS NULL ORDER BY INDV_ID, EFF_BEGIN_DT ASC ";

            map.put("READY_WHERE_CLAUSE", whereClause);
            map.put("INDV_ID", cargo.getIndvId());

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Retrieve and return the DcCaseIndividualCargo Array.
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByIndvIdForMerge(int maxRows, DcCaseIndividualCargo cargo)
        throws GenericException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // Matches every row of the individual whose HIST_NAV_IND is S or P, across all cases.
            String whereClause = "( INDV_ID = " + cargo.getIndvId() + " AND HIST_NAV_IND IN ('S','P') ) ";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Retrieve and return the DcCaseIndividualCargo Array.
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByIndvIdIevs(int maxRows, DcCaseIndividualCargo cargo)
        throws GenericException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // Open-ended rows for the individual, in any case and either active state, ordered by
            // case number.
            String whereClause = "( INDV_ID = " + cargo.getIndvId() + " AND EFF_END_DT IS NULL ) ORDER BY CASE_NUM ";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Find existing record with composite key check in Active current row.
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByCaseNumIndvIdActiveSwCurrRow(int maxRows, DcCaseIndividualCargo cargo)
        throws GenericException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // Matches the active row for this case and individual that began by the begin date and
            // is open-ended or runs at least to the end date.
            String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND INDV_ID = " + cargo.getIndvId()
                + " AND ACTIVE_IN_CASE_SW = 'Y'  AND EFF_BEGIN_DT <= "
                + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
                + " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "
                + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + ")   ";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Retrieve and return the DcCaseIndividualCargo Array.
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByIndvIdForEndating(int maxRows, DcCaseIndividualCargo cargo)
        throws GenericException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            String whereClause = "( INDV_ID =" + cargo.getIndvId() + " )";

            map.put("READY_WHERE_CLAUSE", whereClause);
            // The clause matches every row of the individual, live and audit. Unlike
            // findByAllRecords, the audit rows are appended without setting their void switch.
            Collection<DcCaseIndividualCargo> coll = getAll(map);
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(cargo.getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);

            for (DomainObject dObj : coll1) {
                coll.add((DcCaseIndividualCargo) dObj);
            }
            DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Retrieve all case individuals for a given case.
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByAllCaseIndvs(int maxRows, DcCaseIndividualCargo cargo)
        throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // Every row of the case, whatever its active switch or end date, newest begin date
            // first.
            String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " ORDER BY EFF_BEGIN_DT DESC";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Retrieve and return the DcCaseIndividualCargo Array.hoh date range
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByHoHDateRange(int maxRows, DcCaseIndividualCargo cargo)
        throws GenericException {
        Map<String, Object> map = new HashMap<String, Object>();
        StringBuffer whereClause = new StringBuffer();

        try {
            whereClause.append(" INDV_ID = " + cargo.getIndvId());
            // Only rows for this individual that cover the range are kept. Such a row begins on or
            // before the begin date and is either open-ended or ends on or after the end date.
            // With no end date, the begin date stands in, so a row need only cover that single
            // day.
            whereClause.append("  AND( (EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " and EFF_END_DT is NULL)");
            whereClause.append("  OR (EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
            if (cargo.getEffEndDt() != null) {
                whereClause.append(" and EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + "))");
            }
            else {
                whereClause.append(" and EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + "))");
            }

            map.put("READY_WHERE_CLAUSE", whereClause.toString());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Retrieve and return the DcCaseIndividualCargo Array, including audit rows.
     *
     * @param int,              DcCaseIndividualCargo
     * @return DcCaseIndividualCargo[]
     */
    public DcCaseIndividualCargo[] findByCaseNumberForIQ(int maxRows, DcCaseIndividualCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try{
            String whereClause = " CASE_NUM = " + cargo.getCaseNum();

            map.put("READY_WHERE_CLAUSE", whereClause);
            // Live rows come first, followed by the audit rows for the same case. The audit rows'
            // void switch is not changed.
            Collection<DcCaseIndividualCargo> coll = getAll(map);
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(cargo.getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);

            for (DomainObject dObj : coll1) {
                coll.add((DcCaseIndividualCargo) dObj);
            }
            DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[coll.size()];
            coll.toArray(colrows);

            return colrows;
        }
        catch(CheckedApplicationException e){
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public DcCaseIndividualCargo[] findByIndvIdsForIQ(int maxRows,long[] indvId) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            StringBuffer clause = new StringBuffer();
            StringBuffer indvs = new StringBuffer("(");

            // Builds a comma-separated list with no leading comma. For example, {101, 205} gives
            // "( INDV_ID IN (101,205) )". An empty array produces "IN () ", which contains no ids.
            for (int i = 0; i < indvId.length; i++) {
                if (i == 0) {
                    indvs.append(indvId[i]);
                } else {
                    indvs.append("," + indvId[i]);
                }
            }

            indvs.append(") ");

            clause.append("( INDV_ID IN ");
            clause.append(indvs.toString() + ")");

            map.put("READY_WHERE_CLAUSE", clause.toString());

            Collection<DcCaseIndividualCargo> coll = getAll(map);
            // No cargo is passed in, so a fresh one supplies the type used to find the audit DAO.
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseIndividualCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);

            for (DomainObject dObj : coll1) {
                coll.add((DcCaseIndividualCargo) dObj);
            }
            DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseIndividualCargo[] findByIndividualsList(int maxRows, long[] indvId)
        throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            StringBuffer clause = new StringBuffer("INDV_ID IN");
            StringBuffer indvs = new StringBuffer(" (");

            // Same list building as findByIndvIdsForIQ, but without outer parentheses. For
            // example, {7, 9} gives "INDV_ID IN (7,9) ".
            for (int i = 0; i < indvId.length; i++) {
                if (i == 0) {
                    indvs.append(indvId[i]);
                } else {
                    indvs.append("," + indvId[i]);
                }
            }

            indvs.append(") ");

            clause.append(indvs.toString());

            map.put("READY_WHERE_CLAUSE", clause.toString());

            Collection<DcCaseIndividualCargo> coll = getAll(map);
            DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseIndividualCargo().getTYPE());
            Collection<DomainObject> coll1 = auditDAO.getAll(map);

            for (DomainObject dObj : coll1) {
                coll.add((DcCaseIndividualCargo) dObj);
            }
            DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseIndividualCargo[] findByCoCaseNum(int maxRows, DcCaseIndividualCargo cargo) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        StringBuffer whereClause = new StringBuffer();
        try{
            whereClause.append("CASE_NUM =" + cargo.getCaseNum());
            whereClause.append(" AND ACTIVE_IN_CASE_SW = 'Y' AND EFF_BEGIN_DT <= "
                + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()));
            whereClause.append(" and ( EFF_END_DT IS NULL ");
            // A missing end date falls back to the begin date, so the row must be in effect on
            // that day.
            if(cargo.getEffEndDt() != null){
                whereClause.append("OR EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + ")");
            }else{
                whereClause.append("OR EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + ")");
            }
            map.put("READY_WHERE_CLAUSE", whereClause.toString());

            return getReturnCargo(map);
        }catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
}
