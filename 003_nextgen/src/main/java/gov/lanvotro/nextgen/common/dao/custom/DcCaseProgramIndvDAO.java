package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseProgramIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Hand-written finders over DC_CASE_PROGRAM_INDV on top of the generated DAO. Most build a
 * complete where clause and pass it to getAll under READY_WHERE_CLAUSE. The rest run their own
 * SQL.
 */
public class DcCaseProgramIndvDAO extends DcCaseProgramIndvGenDAO {

    Map<String, Object> map = new HashMap<>();
    private static final String strLiteralCasenum = "CASE_NUM =";
    private static final String strLiteralOr = " OR ";
    private static final String strLiteralandIndvid = " AND INDV_ID =";
    private static final String strLiteralCargo = " cargo=";
    private static final String strLiteralMaxrows = " maxRows= ";
    private static final String strLiteralFindbyCaseprogram = " findByCaseProgram ";
    private static final String strLiteralandIndvIn = " AND INDV_ID IN (";
    private static final String strLiteralIndvid = "INDV_ID";
    private static final String strLiteralCasenum1 = "CASE_NUM";
    private static final String strLiteralProgcd = "PROG_CD";
    private static final String strLiteralandProgcd = " AND PROG_CD ='";
    private static final String strLiteralIndvid1 = "INDV_ID =";

    /**
     * Get All the Cargo that matches the where clause of this class
     * from the DB.
     *
     * @param map Map
     *
     * @return Cargo[]
     */
    private DcCaseProgramIndvCargo[] getReturnCargo(Map map)
        throws CheckedApplicationException {
        // The array is sized to exactly the number of rows getAll returns. No matching rows gives
        // a zero-length array.
        Collection<DcCaseProgramIndvCargo> coll = getAll(map);
        DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Finds the DC_CASE_PROGRAM_INDV records of the MA, MC and ME programs for given Case,
     * Indv and Mmis FormCd that are effective on the cargo's effective begin date.
     *
     * @param cargo DcCaseProgramIndvCargo
     *
     * @return DcCaseProgramIndvCargo[]
     *
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    public DcCaseProgramIndvCargo[] findByCaseNumIndvFrmType(int maxRows,
        DcCaseProgramIndvCargo cargo)
        throws GenericRunTimeException {
       Map<String, Object> map = new HashMap<>();

        try {
            // Both date bounds use the cargo's effective begin date, so this is a point-in-time
            // test. A row matches if it started on or before that day and has not ended before it.
            // A null end date counts as still open.
            String whereClause = new StringBuilder().append(strLiteralCasenum).append(cargo.getCaseNum()).append(" AND indv_id =")
                                     .append(cargo.getIndvId()).append(" AND MA_FORM_CD ='").append(String.valueOf(cargo.getMaFormCd()).replace("'", "''")).append("' AND EFF_BEGIN_DT  <= ")
                                     .append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())).append(" AND (EFF_END_DT >= ")
                                     .append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())).append(" OR ").append("     EFF_END_DT is Null ) AND prog_cd in ('MA','MC','ME')").toString();
            // String values in these clauses have each single quote doubled so they stay inside
            // their SQL literal; O'Neil becomes O''Neil. String.valueOf turns a null code into the
            // text null, which is then matched as a literal value.
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        //this is Defined Checked Exception , find by will not throw
        // any checked Exception
        catch (Exception e) {
            // Catching Exception here also wraps runtime failures, such as a NullPointerException
            // from a missing cargo field, in GenericRunTimeException with the original kept as its
            // cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Find the DC_Case_Program_Indv records of a case for the valid period.
     *
     * @param tsBegDate java.sql.Timestamp
     * @param tsEndDate java.sql.Timestamp
     * @param lCaseNum long
     *
     * @return DcCaseProgramIndvCargo[]
     *
     * @throws GenericRunTimeException
     */
    public DcCaseProgramIndvCargo[] findByCaseNum(int maxRows,
        Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
        throws GenericRunTimeException {
       Map<String, Object> map = new HashMap<>();

        try {
            // A row must cover the whole window: it begins on or before tsBegDate and ends on or
            // after tsEndDate, or is open. For a window of day 1 to day 31, a row starting on day
            // 15 is not returned even though it overlaps.
            String whereClause = new StringBuilder().append("CASE_NUM = ").append(lCaseNum).append(" AND EFF_BEGIN_DT  <= ")
                                     .append(DateFormatter.getDateForWhereClauseAnsi(tsBegDate)).append(" AND (EFF_END_DT >= ")
                                     .append(DateFormatter.getDateForWhereClauseAnsi(tsEndDate)).append(" OR ").append("     EFF_END_DT is Null ) ")
                                     .toString();

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        //this is Defined Checked Exception , find by will not throw
        // any checked Exception
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds the records in other cases of the individuals that are in the given case
     * for the valid period.
     */
    public DcCaseProgramIndvCargo[] findByIndvNotInCase(int maxRows,
        Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
        throws GenericRunTimeException {

        try {
            // The subquery picks the individuals who have a covering row in lCaseNum. The outer
            // query returns their rows in every other case that cover the same window. A.ROWID
            // comes back as an extra column in each result map.
            String sqlString = new StringBuilder()
                                   .append("Select A.*, A.ROWID from DC_CASE_PROGRAM_INDV A  Where A.CASE_NUM <> ")
                                   .append(lCaseNum).append(" AND A.INDV_ID IN ")
                                   .append("(Select INDV_ID from DC_CASE_PROGRAM_INDV ")
                                   .append("Where CASE_NUM =").append(lCaseNum)
                                   .append(" AND EFF_BEGIN_DT <=")
                                   .append(DateFormatter.getDateForWhereClauseAnsi(tsBegDate))
                                   .append(" AND (EFF_END_DT >=")
                                   .append(DateFormatter.getDateForWhereClauseAnsi(tsEndDate))
                                   .append(" OR ").append("     EFF_END_DT is Null ) ").append(" ) ")
                                   .append(" AND A.EFF_BEGIN_DT  <=")
                                   .append(DateFormatter.getDateForWhereClauseAnsi(tsBegDate))
                                   .append(" AND (A.EFF_END_DT >=")
                                   .append(DateFormatter.getDateForWhereClauseAnsi(tsEndDate))
                                   .append(" OR ").append("     A.EFF_END_DT is Null ) ")
                               .toString();

            SQLCommand command = getSqlCommand(sqlString);

            Collection<Map<String, Object>> results = command.execute();
            List<DcCaseProgramIndvCargo> resultList = new ArrayList<>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            // Rows are mapped by hand because this query is plain SQL text, not a where clause for
            // getAll. Each result map fills a new cargo through CargoPropertyMapper, in the order
            // the rows are returned.
            for (Map<String, Object> result : results) {
                DcCaseProgramIndvCargo newCargo = new DcCaseProgramIndvCargo();
                ObjectPopulator populator = new ObjectPopulator(result,
                        newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

        } //this is Defined Checked Exception , find by will not throw
        // any checked Exception
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Get all the records for a given Individual Id from DC_CASE_PROGRAM_INDV
     * table.
     *
     *
     * @param cargo DcCaseProgramIndvCargo - Must have Individual Id set.
     *
     * @return DcCaseProgramIndvCargo[]
     */
    public DcCaseProgramIndvCargo[] findByIndvId(int maxRows, DcCaseProgramIndvCargo cargo)
        throws GenericRunTimeException {
        try {
            List params = new ArrayList();

            StringBuffer clause = new StringBuffer(
                    "SELECT A.*, A.ROWID from DC_CASE_PROGRAM_INDV A, DC_CASE_INDIVIDUAL B ");
            // The join on both INDV_ID and CASE_NUM keeps only program rows whose individual also
            // has a DC_CASE_INDIVIDUAL row in the same case. Both tables are then limited to
            // HIST_NAV_IND S or P.
            clause.append(
                "WHERE A.INDV_ID = B.INDV_ID AND  A.CASE_NUM = B.CASE_NUM ");
            clause.append("AND A.INDV_ID = ?");
            // The id is bound as a parameter instead of being written into the SQL text.
            params.add(Long.valueOf(cargo.getIndvId()));
            clause.append(
                " AND A.HIST_NAV_IND IN ('S','P') AND B.HIST_NAV_IND IN ('S','P')");

            DcCaseProgramIndvCargo[] cargos = (DcCaseProgramIndvCargo[]) getCargoArray(clause.toString(),
                    params, DcCaseProgramIndvCargo.class);

            return cargos;
        } //this is Defined Checked Exception , find by will not throw
        // any checked Exception
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Get Program Cd records for a given Case Number and Individual Id
     * having EFF_END_DT IS NULL
     *
     * @param maxRows int
     * @param cargo DcCaseProgramIndvCargo
     *
     * @return DcCaseProgramIndvCargo[]
     */
    public DcCaseProgramIndvCargo[] findByCaseIndvCurrRec(int maxRows,
        DcCaseProgramIndvCargo cargo)
        throws GenericRunTimeException {
      Map<String, Object> map = new HashMap<>();

        try {
            // Only open rows, those with no end date, are returned, whatever their begin date.
            String whereClause = "CASE_NUM =" + cargo.getCaseNum() +
                                 " AND INDV_ID =" + cargo.getIndvId() +
                                 " AND EFF_END_DT IS NULL  ";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        //this is Defined Checked Exception , find by will not throw
        // any checked Exception
        catch (CheckedApplicationException e) {
            // Only CheckedApplicationException is caught, so runtime exceptions from building the
            // clause pass through unwrapped.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Get Current Program Cd records for a given Case Number, Individual Id
     * Program Code.
     * having EFF_END_DT IS NULL
     *
     * @param maxRows int
     * @param cargo DcCaseProgramIndvCargo
     *
     * @return DcCaseProgramIndvCargo[] an array of Cargo Objects
     *
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    public DcCaseProgramIndvCargo[] findByCaseIndvCurrRecForProgram(
        int maxRows, DcCaseProgramIndvCargo cargo)
        throws GenericRunTimeException {
      Map<String, Object> map = new HashMap<>();

        try {
            String whereClause = "CASE_NUM =" + cargo.getCaseNum() +
                                 " AND INDV_ID =" + cargo.getIndvId() +
                                 "AND PROG_CD ='" + String.valueOf(cargo.getProgCd()).replace("'", "''") + "' AND EFF_END_DT IS NULL  ";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } //this is Defined Checked Exception , find by will not throw
        // any checked Exception
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Get Program Code (current or retro) for a given Case, Individual and, Program
     * covering the cargo's effective begin and end dates.
     *
     * @param maxRows int
     * @param cargo DcCaseProgramIndvCargo
     *
     * @return DcCaseProgramIndvCargo[]
     *
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    public DcCaseProgramIndvCargo[] findByCaseIndvCurrRetroRecForProgram(
        int maxRows, DcCaseProgramIndvCargo cargo)
        throws GenericRunTimeException {
      Map<String, Object> map = new HashMap<>();

        try {
            String whereClause = new StringBuilder().append(strLiteralCasenum).append(cargo.getCaseNum()).append(" AND INDV_ID =")
                                     .append(cargo.getIndvId()).append(" AND PROG_CD ='").append(String.valueOf(cargo.getProgCd()).replace("'", "''")).append("' AND ")
                                     .append(" EFF_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()))
                                     .append(" AND EFF_END_DT >= ").append(DateFormatter.getDateForWhereClause(cargo.getEffEndDt())).toString();

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } //this is Defined Checked Exception , find by will not throw
        // any checked Exception
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (ParseException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Get the records of the individual that have no archive date.
     *
     * @param cargo DcCaseProgramIndvCargo - Only Indv Id is sufficient in the cargo
     *
     * @return DcCaseProgramIndvCargo[]
     */
    public DcCaseProgramIndvCargo[] findByArchivalData(int maxRows,
        DcCaseProgramIndvCargo cargo)
        throws GenericRunTimeException {
        Debug.println(" findByArchivalData  maxRows= " + maxRows +
            " cargo=" + cargo);
      Map<String, Object> map = new HashMap<>();

        try {
            // Rows with an archive date are left out. The individual id is the only cargo field
            // read.
            String whereClause = "INDV_ID=" + cargo.getIndvId() +
                                 " AND ARCHIVE_DT IS NULL";
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        //this is Defined Checked Exception , find by will not throw
        // any checked Exception
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds the records for the case, program, prior medicaid code and prior MA sequence
     * number of the cargo, limited to the given individuals, with HIST_NAV_IND IN ('S', 'P').
     *
     * @param args List - element 0 is the DcCaseProgramIndvCargo, element 1 the long[] of individual ids
     *
     * @return DcCaseProgramIndvCargo[] array of matching Cargo Objects
     */
    public DcCaseProgramIndvCargo[] findByCaseProgram(int maxRows, List args)
        throws GenericRunTimeException {
        Debug.println(" findByCaseProgram  maxRows= " + maxRows);
      Map<String, Object> map = new HashMap<>();

        //GET THE PARAMETERS FROM THE LIST
        DcCaseProgramIndvCargo cargo = (DcCaseProgramIndvCargo) args.get(0);
        // The casts happen before the try block. A wrong element type or a list shorter than two
        // throws ClassCastException or IndexOutOfBoundsException directly, not
        // GenericRunTimeException.
        long[] indvId = (long[]) args.get(1);

        try {
            StringBuffer clause = new StringBuffer();
            clause.append(new StringBuilder().append(" CASE_NUM = ").append(cargo.getCaseNum()).append(" ").append(" AND PROG_CD = ")
                              .append("'").append(String.valueOf(cargo.getProgCd()).replace("'", "''")).append("'").append("").append(" AND PRIOR_MEDICAID_CD = '")
                              .append(String.valueOf(cargo.getPriorMedicaidCd()).replace("'", "''")).append("'").append(" AND PRIOR_MA_SEQ_NUM = ")
                              .append(cargo.getPriorMaSeqNum()).append("  AND HIST_NAV_IND IN ('S', 'P') ").toString());

            clause.append(" AND INDV_ID IN (");

            // Ids are written as plain numbers with a comma between each pair and none after the
            // last. For example {11, 12, 13} gives "INDV_ID IN (11,12,13)".
            for (int i = 0; i < indvId.length; i++) {
                clause.append(indvId[i]);

                if ((i + 1) != indvId.length) {
                    clause.append(",");
                }
            }

            clause.append(")");
            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);
        }
        //this is Defined Checked Exception , find by will not throw
        // any checked Exception
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Find DC_Case_Program_Indv Records of the individuals in the comma separated list
     * whose effective period covers the given dates.
     *
     * @param indvIdList String - comma separated individual ids
     *
     * @return DcCaseProgramIndvCargo[]
     *
     * @throws GenericRunTimeException
     */
    public DcCaseProgramIndvCargo[] findByIndvsInCase(int maxRows,
        Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum,
        String indvIdList) throws GenericRunTimeException {
        try {
          // The individual ids arrive as one comma separated string and are split here.
          StringTokenizer token = new StringTokenizer(indvIdList, ",");
            List<Object> params = new ArrayList<>();
            StringBuffer sqlQuery = new StringBuffer();
            sqlQuery.append("SELECT A.*, A.ROWID AS R ");
            sqlQuery.append(
                " FROM DC_CASE_PROGRAM_INDV A , DC_CASE_INDIVIDUAL B");
            sqlQuery.append(" WHERE A.CASE_NUM = B.CASE_NUM");
            sqlQuery.append(" AND B.INDV_ID IN ( ");

            // The count is taken before the loop because nextToken() consumes tokens and would
            // change countTokens(). StringTokenizer skips empty tokens, so "5,,7" yields two ids.
            // Spaces are not trimmed, so "5, 7" binds " 7".
            int size = token.countTokens();

            for (int i = 0; i < size; i++) {
                sqlQuery.append("?");
                // Each id is bound as a string, one placeholder per token. The ids fill the
                // placeholders first, then the begin and end dates, matching their order in the
                // SQL text.
                params.add(token.nextToken());

                if (((i + 1) != size)) {
                    sqlQuery.append(",");
                }
            }

            sqlQuery.append(" )");
            // The join ties each program row to the same individual and case in
            // DC_CASE_INDIVIDUAL. Only the DC_CASE_INDIVIDUAL side is filtered on HIST_NAV_IND.
            sqlQuery.append(" AND A.INDV_ID = B.INDV_ID");
            sqlQuery.append("   ");
            sqlQuery.append(" AND B.HIST_NAV_IND IN ('S', 'P')");
            // The dates are bound as text and cast to DATE inside the statement, so the parameter
            // values must be in a form the database casts to a date.
            sqlQuery.append(" AND A.EFF_BEGIN_DT <=  CAST( ? AS DATE) ");
            sqlQuery.append(" AND ( A.EFF_END_DT >=  CAST( ? AS DATE) ");
            sqlQuery.append(" OR A.EFF_END_DT is Null )");
            params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
            params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));

            return (DcCaseProgramIndvCargo[]) getCargoArray(sqlQuery.toString(),
                params, DcCaseProgramIndvCargo.class);
        } //this is Defined Checked Exception , find by will not throw
        // any checked Exception
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Get the current Rows (EFF_END_DT IS NULL) with the given INDV_ID, PROG_CD
     * and PRIOR_MEDICAID_CD.
     *
     * @param cargo DcCaseProgramIndvCargo
     *
     * @return DcCaseProgramIndvCargo[]
     *
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    public DcCaseProgramIndvCargo[] findByProgramforRequestDate(int maxRows,
        DcCaseProgramIndvCargo cargo)
        throws GenericRunTimeException {
      Map<String, Object> map = new HashMap<>();

        try {
            String clause = new StringBuilder().append("((INDV_ID = ").append(cargo.getIndvId()).append("AND ")
                                .append("PRIOR_MEDICAID_CD ='").append(String.valueOf(cargo.getPriorMedicaidCd()).replace("'", "''")).append("' ")
                                .append("AND PROG_CD ='").append(String.valueOf(cargo.getProgCd()).replace("'", "''")).append("' AND EFF_END_DT IS NULL))")
                            .toString();
            map.put("READY_WHERE_CLAUSE", clause);

            return getReturnCargo(map);
        }
        //this is Defined Checked Exception , find by will not throw
        // any checked Exception
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Gets the records for the CASE_NUM, PROG_CD, PRIOR_MEDICAID_CD and PRIOR_MA_SEQ_NUM
     * of the cargo with HIST_NAV_IND in ('S','P').
     *
     * @param cargo DcCaseProgramIndvCargo
     *
     * @return DcCaseProgramIndvCargo[]
     *
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    public DcCaseProgramIndvCargo[] findByPriorMedCaseNum(int maxRows,
        DcCaseProgramIndvCargo cargo)
        throws GenericRunTimeException {
      Map<String, Object> map = new HashMap<>();

        try {
            // No date condition is applied, so past and current rows with HIST_NAV_IND S or P are
            // both returned.
            String clause = " CASE_NUM =" + cargo.getCaseNum() +
                            " and PROG_CD= '" + String.valueOf(cargo.getProgCd()).replace("'", "''") +
                            "' and prior_medicaid_cd ='" +
                            String.valueOf(cargo.getPriorMedicaidCd()).replace("'", "''") + "'  AND  PRIOR_MA_SEQ_NUM =" +
                            cargo.getPriorMaSeqNum() + "  AND HIST_NAV_IND in ('S','P')  ";
            map.put("READY_WHERE_CLAUSE", clause);

            return getReturnCargo(map);
        }
        //this is Defined Checked Exception , find by will not throw
        // any checked Exception
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Gets the Program Code (Active) records for the given case, individual and program cd,
     * that is those with no end date or an end date not before today.
     *
     * @param cargo DcCaseProgramIndvCargo
     *
     * @return DcCaseProgramIndvCargo[]
     *
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    public DcCaseProgramIndvCargo[] findByCaseProgIndv(int maxRows,
        DcCaseProgramIndvCargo cargo)
        throws GenericRunTimeException {
      Map<String, Object> map = new HashMap<>();

        try {
            String clause = " CASE_NUM = " + cargo.getCaseNum() +
                            " AND INDV_ID = " + cargo.getIndvId() +
                            " AND PROG_CD = '" + String.valueOf(cargo.getProgCd()).replace("'", "''") +
                            "' AND HIST_NAV_IND IN ('S','P') AND (EFF_END_DT IS NULL OR EFF_END_DT >= " +
                            DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance()
                                                                              .getDate()
                                                                              .getTimestamp()) +
                            ")";

            map.put("READY_WHERE_CLAUSE", clause);

            return getReturnCargo(map);
        }
        //this is Defined Checked Exception , find by will not throw
        // any checked Exception
        catch (CheckedApplicationException | ParseException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Get Program Code (Current or Retro) records for a given Case, Individual,Program and Medicaid Code
     * covering the cargo's effective begin and end dates.
     *
     * @param cargo DcCaseProgramIndvCargo Case Number, Individual ID, Program Cd, Medicaid Cd to look for
     *
     * @return array of DcCaseProgramIndvCargo Objects
     *
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    public DcCaseProgramIndvCargo[] findByIndvProgramAndPriorMedicaidCode(
        int maxRows, DcCaseProgramIndvCargo cargo)
        throws GenericRunTimeException {
        Debug.println(
            " findByIndvProgramAndPriorMedicaidCode  maxRows= " + maxRows +
            " cargo=" + cargo);
      Map<String, Object> map = new HashMap<>();

        try {
            String clause = new StringBuilder().append("((CASE_NUM = ").append(cargo.getCaseNum())
                                .append(" AND INDV_ID =").append(cargo.getIndvId()).append(" ")
                                .append("AND PROG_CD ='").append(String.valueOf(cargo.getProgCd()).replace("'", "''")).append("' AND PRIOR_MEDICAID_CD ='")
                                .append(String.valueOf(cargo.getPriorMedicaidCd()).replace("'", "''")).append("' ")
                                .append("AND CAST(CAST(eff_begin_dt as VARCHAR(10)) as date) <= ")
                                .append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt().toString().substring(
                                            0, 10))).append(" and ")
                                .append("(CAST(CAST(eff_end_dt as VARCHAR(10)) as date) >= ")
                                .append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt().toString().substring(
                                            0, 10))).append(" or eff_end_dt is null)  ))")
                            .toString();

            map.put("READY_WHERE_CLAUSE", clause);

            return getReturnCargo(map);
        } //this is Defined Checked Exception , find by will not throw
        // any checked Exception
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (ParseException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Find All the records where Case Number, Program Cd for HIST_NAV_IND
     * IN ('S', 'P') records from DC_CASE_PROGRAM_INDV table.
     *
     * @param cargo DcCaseProgramIndvCargo with Case Num and Prog Cd
     *
     * @return DcCaseProgramIndvCargo[]
     */
    public DcCaseProgramIndvCargo[] findByCaseProgramCd(int maxRows,
        DcCaseProgramIndvCargo cargo)
        throws GenericRunTimeException {
        Debug.println(" findByCaseProgramCd  maxRows= " + maxRows +
            " cargo=" + cargo);
      Map<String, Object> map = new HashMap<>();

        try {
            // Every individual on the case with this program is returned, for any date.
            String clause = strLiteralCasenum + cargo.getCaseNum() + " AND PROG_CD ='" +
                            String.valueOf(cargo.getProgCd()).replace("'", "''") + "' AND HIST_NAV_IND in ('S','P') ";
            map.put("READY_WHERE_CLAUSE", clause);

            return getReturnCargo(map);
        }
        //this is Defined Checked Exception , find by will not throw
        // any checked Exception
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Find All records for a Individual Id and Program Code (Active)
     *
     * @param aList [IndvId,PrgCd] a two element List of Strings
     *
     * @return DcCaseProgramIndvCargo[]
     *
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    public DcCaseProgramIndvCargo[] findByIndvProgramCd(int maxRows, List aList)
        throws GenericRunTimeException {
        Debug.println(" findByIndvProgramCd  maxRows= " + maxRows);
      Map<String, Object> map = new HashMap<>();

        try {
            // The individual id must be a decimal string. A NumberFormatException from parseLong
            // is not caught below, so it reaches the caller as is.
            String clause = strLiteralIndvid1 + Long.parseLong((String) aList.get(0)) +
                            " AND PROG_CD ='" + String.valueOf((String) aList.get(1)).replace("'", "''") +
                            "' AND EFF_END_DT IS NULL ";
            map.put("READY_WHERE_CLAUSE", clause);

            return getReturnCargo(map);
        }
        //this is Defined Checked Exception , find by will not throw
        // any checked Exception
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method find the records for the given Case Number, Individual Id,
     * Program Code for all history nav ind values.
     *
     * @param cargo DcCaseProgramIndvCargo
     *
     * @return DcCaseProgramIndvCargo[]
     */
    public DcCaseProgramIndvCargo[] findByCaseNumIndvProgramCd(int maxRows,
        DcCaseProgramIndvCargo cargo)
        throws GenericRunTimeException {
        Debug.println(" findByCaseNumIndvProgramCd  maxRows= " + maxRows +
            " cargo=" + cargo);
      Map<String, Object> map = new HashMap<>();

        try {
            // Values go in under column-name keys rather than as READY_WHERE_CLAUSE text. No date
            // or HIST_NAV_IND condition is added here.
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("INDV_ID", cargo.getIndvId());
            map.put("PROG_CD", cargo.getProgCd());

            return getReturnCargo(map);
        }
        //this is Defined Checked Exception , find by will not throw
        // any checked Exception
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
