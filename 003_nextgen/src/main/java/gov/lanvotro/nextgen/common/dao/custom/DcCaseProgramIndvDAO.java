/*
 * Finder methods that read DC_CASE_PROGRAM_INDV rows and return them as DcCaseProgramIndvCargo
 * arrays; some join the case program, case individual, relationship, recertification or
 * eligibility tables. Data takes one of three paths. In the first, a where clause (or a map of
 * column names to values) goes to getReturnCargo, which runs the generated getAll. In the second,
 * full SQL runs through an SQLCommand, and each result map is copied into a new cargo by
 * ObjectPopulator and CargoPropertyMapper, or read column by column. In the third, placeholder SQL
 * and an ordered parameter list go to getCargoArray or findWhere. Caller text placed inside quotes
 * is quote-doubled, comma-separated id lists are parsed and rebuilt by toNumericList or toIdList,
 * and data-layer failures are rethrown as GenericRunTimeException.
 */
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
import com.priritra.common.interfaces.DomainObject;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import java.util.Iterator;
import java.math.BigDecimal;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import java.util.Date;
import java.text.SimpleDateFormat;

/**
 * Hand-written finders over DC_CASE_PROGRAM_INDV on top of the generated DAO. Most build a
 * complete where clause and pass it to getAll under READY_WHERE_CLAUSE. The rest run their own
 * SQL.
 *
 * DAO for case program individual records. The finder methods build a where clause or
 * parameter map from a cargo or arguments and then load matching rows.
 */
// Custom finder methods for DC_CASE_PROGRAM_INDV records.
// Custom data-access class for case program individual records. These finder methods
// build SQL where clauses for those records and return the matching cargo arrays.
/**
 * Custom finders for DC_CASE_PROGRAM_INDV.
 */
public class DcCaseProgramIndvDAO extends DcCaseProgramIndvGenDAO {

    /**
     * Instance-level map that lives as long as this DAO object. findByIndvIdRequestedMA and
     * findCaseByIndvId put their READY_WHERE_CLAUSE into this field, so the entry stays after the
     * call and the next such call overwrites it. The other finders build their own local map
     * instead.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * Prefix for a case number in a where clause: with case 42 it yields CASE_NUM =42.
     * findByCaseNumIndvFrmType, findByCaseIndvCurrRetroRecForProgram and findByCaseProgramCd build
     * their clauses on it.
     */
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
    /**
     * Prefix for the individual id in findByIndvProgramCd: with id 123 it yields INDV_ID =123,
     * with no space before the number.
     */
    private static final String strLiteralIndvid1 = "INDV_ID =";

	/**
	 * Column list for DC_CASE_PROGRAM_INDV in which every column is aliased to its name without
	 * underscores, plus rowid. It ends with a space after the table name, so
	 * findByCaseIndvProgramCd and findByCaseNumIndvIdProgCdAidRqstSw can append WHERE directly.
	 */
	private static final String CASE_PROGRAM_INDV_SELECT = "select  CASE_NUM AS CASENUM, INDV_ID AS INDVID, PROG_CD AS PROGCD, " +
		"PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM, HISTORY_SEQ AS HISTORYSEQ, " +
		"AID_REQUEST_SW AS AIDREQUESTSW, SEPARATE_FS_SW AS SEPARATEFSSW, CREATE_USER_ID AS CREATEUSERID, " +
		"UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
		"EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REQUEST_DT AS REQUESTDT, " +
		"ARCHIVE_DT AS ARCHIVEDT, TDH_SERVICES_IN_ELIG_MTH_SW AS TDHSERVICESINELIGMTHSW, CHIP_END_DT AS CHIPENDDT, " +
		"PROCESS_ID AS PROCESSID, INDV_SGND_REPAT_AGMT_SW AS INDVSGNDREPATAGMTSW, MA_DCH_APPROVAL_DT AS MADCHAPPROVALDT, " +
		"MA_DCH_APPROVAL_TYPE_CD AS MADCHAPPROVALTYPECD, DCH_APPROVED_MA_ELIG_SW AS DCHAPPROVEDMAELIGSW, MA_FORM_CD AS MAFORMCD, rowid from DC_CASE_PROGRAM_INDV ";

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
        // The whole map goes to the generated getAll, and the returned collection is copied into
        // an array of exactly its size. toArray fills that array in place because it is large
        // enough. A query with no match gives a zero-length array, not null.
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
            // The cargo's EFF_BEGIN_DT is used for both bounds, so the test is a single-day test.
            // With begin day 10, a row for days 1 to 20 matches, a row for days 1 to 9 does not,
            // and an open row from day 5 matches. String.valueOf writes a null form code as the
            // text null, and replace doubles quotes, so A'B becomes 'A''B'.
            String whereClause = new StringBuilder().append(strLiteralCasenum).append(cargo.getCaseNum()).append(" AND indv_id =")
                                     .append(cargo.getIndvId()).append(" AND MA_FORM_CD ='").append(String.valueOf(cargo.getMaFormCd()).replace("'", "''")).append("' AND EFF_BEGIN_DT  <= ")
                                     .append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())).append(" AND (EFF_END_DT >= ")
                                     .append(DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())).append(" OR ").append("     EFF_END_DT is Null ) AND prog_cd in ('MA','MC','ME')").toString();
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        //this is Defined Checked Exception , find by will not throw
        // any checked Exception
        catch (Exception e) {
            // Catching Exception also wraps runtime failures, such as a NullPointerException from
            // a null cargo. Callers therefore see only GenericRunTimeException, with the original
            // exception as its cause.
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
            // The row must start by tsBegDate and stay open through tsEndDate, so it covers the
            // whole period. For a period of days 5 to 10: a row for days 1 to 30 matches, a row
            // for days 1 to 8 does not, and an open row from day 3 matches.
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
            // The inner select finds the individuals of lCaseNum whose rows cover the period. The
            // outer select returns those individuals' rows under any other case number that cover
            // the same period, with the same date test at both levels. A.ROWID is selected beside
            // A.*, so each result map carries the row id as well.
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

            // Every value is already inlined in the text, so the plain getSqlCommand runs it
            // without a parameter list.
            SQLCommand command = getSqlCommand(sqlString);

            Collection<Map<String, Object>> results = command.execute();
            List<DcCaseProgramIndvCargo> resultList = new ArrayList<>();
            // The loop shares one populator with a CargoPropertyMapper. Each result row map is
            // copied into a new cargo by its own ObjectPopulator, and the cargos are collected in
            // result order before being copied into a right-sized array.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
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
            // The join to DC_CASE_INDIVIDUAL on both INDV_ID and CASE_NUM keeps only program rows
            // of cases where the individual also has a case-individual row. Both tables are then
            // limited to HIST_NAV_IND S or P.
            clause.append(
                "WHERE A.INDV_ID = B.INDV_ID AND  A.CASE_NUM = B.CASE_NUM ");
            clause.append("AND A.INDV_ID = ?");
            // The single ? is bound from this list by position; the id is boxed as a Long.
            params.add(Long.valueOf(cargo.getIndvId()));
            clause.append(
                " AND A.HIST_NAV_IND IN ('S','P') AND B.HIST_NAV_IND IN ('S','P')");

            // getCargoArray runs the SQL with the parameter list and maps the rows to
            // DcCaseProgramIndvCargo. An empty result gives whatever array it returns for no rows.
            DcCaseProgramIndvCargo[] cargos = getCargoArray(clause.toString(),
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
            // Numeric ids are concatenated without quotes. Only EFF_END_DT IS NULL limits the
            // rows, so every program the individual has an open row for in the case comes back.
            String whereClause = "CASE_NUM =" + cargo.getCaseNum() +
                                 " AND INDV_ID =" + cargo.getIndvId() +
                                 " AND EFF_END_DT IS NULL  ";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        //this is Defined Checked Exception , find by will not throw
        // any checked Exception
        catch (CheckedApplicationException e) {
            // Only CheckedApplicationException is caught here. A runtime failure, such as a
            // NullPointerException from a null cargo, reaches the caller unwrapped.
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

            // Same lookup as findByCaseIndvCurrRec, narrowed to the cargo's program code. A null
            // code is written as the text null, and quotes in it are doubled.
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
            // Both date bounds are required and there is no IS NULL alternative, so open rows
            // never match: comparing a null EFF_END_DT is not true in SQL. For a cargo period of
            // days 5 to 10, a row for days 1 to 30 matches. Dates here go through
            // getDateForWhereClause rather than getDateForWhereClauseAnsi.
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
            // A date the formatter cannot handle surfaces as ParseException and is wrapped the
            // same way as a data-layer failure.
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
            // Only the individual id is read from the cargo. Rows of every case and program whose
            // ARCHIVE_DT is null come back, whatever their dates or history value.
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
        // Element 0 must be the cargo and element 1 a long[]. Both casts run before the try, so a
        // short list throws IndexOutOfBoundsException and a wrong type throws ClassCastException,
        // and neither is wrapped.
        long[] indvId = (long[]) args.get(1);

        try {
            StringBuffer clause = new StringBuffer();
            // The case number, program, prior medicaid code and PRIOR_MA_SEQ_NUM from the cargo
            // pick one program instance. The two codes are quote-doubled and the two numbers
            // concatenated as they are.
            clause.append(new StringBuilder().append(" CASE_NUM = ").append(cargo.getCaseNum()).append(" ").append(" AND PROG_CD = ")
                              .append("'").append(String.valueOf(cargo.getProgCd()).replace("'", "''")).append("'").append("").append(" AND PRIOR_MEDICAID_CD = '")
                              .append(String.valueOf(cargo.getPriorMedicaidCd()).replace("'", "''")).append("'").append(" AND PRIOR_MA_SEQ_NUM = ")
                              .append(cargo.getPriorMaSeqNum()).append("  AND HIST_NAV_IND IN ('S', 'P') ").toString());

            clause.append(" AND INDV_ID IN (");

            // Writes the ids separated by commas, with no comma after the last. {7, 8, 9} gives
            // AND INDV_ID IN (7,8,9), and an empty array leaves IN () in the clause.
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
          // StringTokenizer splits on commas and skips empty pieces but does not trim, so "5, 6"
          // yields the tokens 5 and " 6" with its leading space.
          StringTokenizer token = new StringTokenizer(indvIdList, ",");
            List<Object> params = new ArrayList<>();
            StringBuffer sqlQuery = new StringBuffer();
            sqlQuery.append("SELECT A.*, A.ROWID AS R ");
            sqlQuery.append(
                " FROM DC_CASE_PROGRAM_INDV A , DC_CASE_INDIVIDUAL B");
            sqlQuery.append(" WHERE A.CASE_NUM = B.CASE_NUM");
            sqlQuery.append(" AND B.INDV_ID IN ( ");

            // The count is read before the loop because nextToken consumes tokens. Each token adds
            // one ? to the text and is bound as a String, in list order.
            int size = token.countTokens();

            for (int i = 0; i < size; i++) {
                sqlQuery.append("?");
                params.add(token.nextToken());

                if (((i + 1) != size)) {
                    sqlQuery.append(",");
                }
            }

            sqlQuery.append(" )");
            // A and B are joined on CASE_NUM above and on INDV_ID here. Only B is limited to
            // HIST_NAV_IND S or P; A's history value is not tested.
            sqlQuery.append(" AND A.INDV_ID = B.INDV_ID");
            sqlQuery.append("   ");
            sqlQuery.append(" AND B.HIST_NAV_IND IN ('S', 'P')");
            // The period test matches findByCaseNum: the row must start by tsBegDate and end on or
            // after tsEndDate, or be open. Both date placeholders come after the id placeholders.
            sqlQuery.append(" AND A.EFF_BEGIN_DT <=  CAST( ? AS DATE) ");
            sqlQuery.append(" AND ( A.EFF_END_DT >=  CAST( ? AS DATE) ");
            sqlQuery.append(" OR A.EFF_END_DT is Null )");
            // The dates are added after all the ids so that values stay in placeholder order: ids
            // first, then begin date, then end date.
            params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
            params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));

            return getCargoArray(sqlQuery.toString(),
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

            // CASE_NUM is not part of this clause, so open rows from every case of the individual
            // come back.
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
            // INDV_ID is not in the clause, so the S and P rows of every individual in that
            // program instance of the case are returned.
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
            // Today comes from FwCalendar, not the system clock, and open rows also qualify. If
            // today is day 10, a row ending on day 10 matches and one ending on day 9 does not.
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
            // ParseException from the date formatting and CheckedApplicationException from getAll
            // share one wrap.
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
            // The cargo dates are cut to the first ten characters of their toString() text, which
            // for a java.sql.Timestamp is the yyyy-mm-dd part. The columns are likewise cast to
            // VARCHAR(10) and back to DATE before comparing. A null cargo date throws
            // NullPointerException, which neither catch handles, so it reaches the caller
            // unwrapped.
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
            // strLiteralCasenum supplies the CASE_NUM = prefix. No INDV_ID or date test is added,
            // so S and P rows of every individual for the program come back, whatever their dates.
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
            // Element 0 must be a String holding a number, and element 1 a String code. ["123",
            // "MA"] gives INDV_ID =123 AND PROG_CD ='MA' AND EFF_END_DT IS NULL. A non-numeric id
            // throws NumberFormatException and a non-String element throws ClassCastException; the
            // catch wraps neither.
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
            // Instead of a ready clause, the map holds column names with their values, and the
            // match is left to getAll. No HIST_NAV_IND key is added, so rows of every history
            // value qualify.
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

	/**
	 * String.valueOf turns null into the text null, and each single quote is doubled so the value
	 * can sit inside quotes: a'b becomes a''b.
	 */
	private static String literalText(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

    
   /**
    * Same column-key lookup as findByCaseNumIndvProgramCd but without CASE_NUM, so the
    * individual's rows for the program in every case come back.
    */
   public DcCaseProgramIndvCargo[] findByJustIndvProgramCd(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByJustIndvProgramCd  maxRows= "+ maxRows +" cargo="+ cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        
        try {
            map.put("INDV_ID", cargo.getIndvId());
            map.put("PROG_CD", cargo.getProgCd());
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

  /**
   * Case-wide lookup: every individual's row for the program in the case qualifies, with no
   * INDV_ID test.
   */
  public DcCaseProgramIndvCargo[] findByCaseNumPrgCd(int maxRows, DcCaseProgramIndvCargo cargo)
		throws GenericRunTimeException
    {
      Map<String, Object> map = new HashMap<String, Object> ();
      try
      {
		  // Only the span without an end date is selected.

	    String clause =	 "CASE_NUM =" + cargo.getCaseNum () + " AND PROG_CD ='" + literalText(cargo.getProgCd()) + "' AND "
						 +"EFF_END_DT IS NULL"; 
	      map.put("READY_WHERE_CLAUSE", clause);
	      return getReturnCargo (map);
      }
      catch (CheckedApplicationException e)
      {
	  throw new GenericRunTimeException (e.getMessage(), e);
      }
    }

  public DcCaseProgramIndvCargo[] findByCaseNumPrgCdForRetro(int maxRows, DcCaseProgramIndvCargo cargo)
		throws GenericRunTimeException
    {
      java.util.Map<String, Object> map = new java.util.HashMap<String, Object> ();
      try
      {
	    // Like findByCaseIndvCurrRetroRecForProgram, but across every individual of the case. Both
	    // bounds are required, so rows with a null EFF_END_DT are left out.
	    String clause =	 "CASE_NUM =" + cargo.getCaseNum () + " AND PROG_CD ='" + literalText(cargo.getProgCd()) + "' AND "
						 +"EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())+" AND "
						 +"EFF_END_DT >= "+DateFormatter.getDateForWhereClause(cargo.getEffEndDt());
	      map.put("READY_WHERE_CLAUSE", clause);
	      return getReturnCargo (map);
      }
      catch (CheckedApplicationException e)
      {
	  throw new GenericRunTimeException (e.getMessage(), e);
      }
      catch (ParseException e)
      {
	  throw new GenericRunTimeException (e.getMessage(), e);
      }
    }

    public DcCaseProgramIndvCargo[] findByIndvIdPrgCd(int maxRows, DcCaseProgramIndvCargo cargo)throws GenericRunTimeException {
        Debug.println(" findByIndvIdPrgCd  maxRows= "+ maxRows +" cargo="+ cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        
        try {
        	// The program is always CC, whatever the cargo's PROG_CD holds, and the end test is
        	// strictly greater. With the cargo's end day 10, a row ending on day 11 or an open row
        	// matches; a row ending on day 10 does not.
        	String clause = "INDV_ID =" + cargo.getIndvId() + " AND PROG_CD" 
	                     	+ " = 'CC' AND (EFF_END_DT IS NULL OR EFF_END_DT >"
	        		+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) + ")";
	
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Use this method to get the Case Program based on just Case Number, regardless of time-span
     **/
    public DcCaseProgramIndvCargo[] findByCaseNumber(int maxRows, long lCaseNum)
			throws GenericRunTimeException
    {
      java.util.Map<String, Object> map = new java.util.HashMap<String, Object> ();
      try
      {
			// Only the case number and HIST_NAV_IND are tested, so every program and individual of
			// the case with an S or P row comes back.
			String clause = "CASE_NUM = " + lCaseNum + " AND "+
                        "HIST_NAV_IND IN ('S','P')";
	    	map.put ("READY_WHERE_CLAUSE", clause);
	    	return getReturnCargo (map);
      }
      catch (CheckedApplicationException e)
      {
	  	throw new GenericRunTimeException (e.getMessage(), e);
      }
    }

    /**
     * Use this method to get the Case Program based on just Case Number, regardless of time-span
     * and Hist Nav Ind
     **/
    public DcCaseProgramIndvCargo[] findWithCaseNumber(int maxRows, long lCaseNum)
			throws GenericRunTimeException
    {
      java.util.Map<String, Object> map = new java.util.HashMap<String, Object> ();
      try
      {
			String clause = "CASE_NUM = " + lCaseNum;
	    	map.put ("READY_WHERE_CLAUSE", clause);
	    	return getReturnCargo (map);
      }
      catch (CheckedApplicationException e)
      {
	  	throw new GenericRunTimeException (e.getMessage(), e);
      }
    }

    public DcCaseProgramIndvCargo[] findByCaseProgramIndvForMerge(int maxRows, DcCaseProgramIndvCargo cargo)
		throws GenericRunTimeException 
    {
        Debug.println(" findByCaseProgramIndvForMerge  maxRows= "+ maxRows +" cargo="+ cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        
        try 
        {
            // Narrows to one individual of one program instance by PRIOR_MA_SEQ_NUM. Unlike
            // findByCaseProgram, it takes one id from the cargo and does not test
            // PRIOR_MEDICAID_CD.
            String clause = "CASE_NUM =" + cargo.getCaseNum () + " AND PROG_CD ='" + literalText(cargo.getProgCd()) + "' AND PRIOR_MA_SEQ_NUM ="+cargo.getPriorMaSeqNum()+
            				" AND HIST_NAV_IND IN ('S', 'P') AND INDV_ID ="+cargo.getIndvId();
			
	    	map.put ("READY_WHERE_CLAUSE", clause);
	    	return getReturnCargo (map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	public DcCaseProgramIndvCargo[] findByCaseProgramOnly(int maxRows, DcCaseProgramIndvCargo cargo)
		throws GenericRunTimeException
    {
        Debug.println(" findByCaseProgram  maxRows= "+ maxRows +" cargo="+ cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        
        try {
            // Four column keys are given, with no HIST_NAV_IND, date or individual filter, so
            // every row of that program instance in the case comes back.
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("PROG_CD", cargo.getProgCd());
            map.put("PRIOR_MEDICAID_CD", cargo.getPriorMedicaidCd());
            map.put("PRIOR_MA_SEQ_NUM", cargo.getPriorMaSeqNum());

            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}

	
	public DcCaseProgramIndvCargo[] findByIndividualsInCase (int maxRows, java.lang.Long indivID [])
		throws GenericRunTimeException
    {
	Debug.println("findByIndividualsInCase maxRows= " + maxRows);

      java.util.Map<String, Object> map = new java.util.HashMap<String, Object> ();
      try
      {
	  StringBuffer clause = new StringBuffer ();

	  clause.append ("INDV_ID IN(");

	      // Each Long is unboxed with longValue(), so a null element throws NullPointerException,
	      // which the CheckedApplicationException catch does not wrap. {3, 4} gives INDV_ID
	      // IN(3,4).
	      for (int i = 0; i < indivID.length; i++)
	      {
		  clause.append (indivID[i].longValue ());

		  if ((i + 1) != indivID.length)
		      clause.append (",");
	      }

	      // ORDER BY rides at the end of the clause text, so any condition added later has to go
	      // before it.
	      clause.append (") AND "+
	                     "HIST_NAV_IND"+
	                     " IN ('S','P') ORDER BY "+"INDV_ID");

	      map.put ("READY_WHERE_CLAUSE", clause.toString ());

	      return getReturnCargo (map);
      }
      catch (CheckedApplicationException e)
      {
	  throw new GenericRunTimeException (e.getMessage(), e);
      }
  }

	public DcCaseProgramIndvCargo[] findByCaseProgIndvEffEndDt(int maxRows, DcCaseProgramIndvCargo cargo)
		throws GenericRunTimeException 
	{
        Map<String, Object> map = new HashMap<String, Object>();
        
        try {
        	 // Open row of one individual, case and program, like findByCaseIndvCurrRecForProgram;
        	 // the program code goes through literalText.
        	 String clause = "INDV_ID =" + cargo.getIndvId() + " AND "
				 	+ "CASE_NUM =" + cargo.getCaseNum() + "  AND PROG_CD = '"
				 	+ literalText(cargo.getProgCd()) + "' AND EFF_END_DT IS NULL";
						 
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Args: cargo, individual ids (long[]), void switch, begin date and an optional end date.
	 * With the void switch set, rows from the audit table are returned as well.
	 */
	public DcCaseProgramIndvCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException {
		Debug.println(" findByCaseProgram  maxRows= "+ maxRows);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
 			// The list is read by position: element 3 must be a Timestamp, and element 4 is read
 			// only when the list has exactly five entries. Element 2 is unboxed when tested below,
 			// so a null switch throws NullPointerException, which the catch wraps.
 			DcCaseProgramIndvCargo cargo = (DcCaseProgramIndvCargo) args.get(0);
			long[] indvId = (long[]) args.get(1);
			Boolean voidSw = (Boolean) args.get(2);
			Timestamp effBeginDt = (Timestamp) args.get(3);
			Timestamp effEndDt = null;
			if(args.size() == 5)
				effEndDt = (Timestamp) args.get(4);

			StringBuffer clause = new StringBuffer();

			// Same program-instance test as findByCaseProgram but without the HIST_NAV_IND filter,
			// so rows of any history value qualify, including audit rows read with the same map.
			clause.append(" CASE_NUM = " + cargo.getCaseNum()
					+ " AND PROG_CD = '" + literalText(cargo.getProgCd()) + "'"
					+ " AND PRIOR_MEDICAID_CD = '" + literalText(cargo.getPriorMedicaidCd()) + "'"
					+ " AND PRIOR_MA_SEQ_NUM = " + cargo.getPriorMaSeqNum());

			clause.append(" AND INDV_ID IN (");

			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if ((i + 1) != indvId.length)
					clause.append(",");
			}

			clause.append(")");
			// The two date tests form an overlap check. The row must start by effEndDt when one is
			// given, and must end on or after effBeginDt or be open. For days 5 to 10, a row for
			// days 8 to 20 matches. Without an end date, any open row, or any row ending on or
			// after day 5, matches however late it starts.
			if(effEndDt != null)
				clause.append(" AND EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClauseAnsi(effEndDt));
			clause.append(" AND (EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(effBeginDt) 
					+ " OR EFF_END_DT IS NULL) ");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			// Without the void switch only this table is read. With it, the same map runs through
			// this DAO's getAll and then through the audit DAO, and the audit rows follow the main
			// rows in one array.
			if (!voidSw)
				return getReturnCargo(map);
			else {
				List<DcCaseProgramIndvCargo> v = new ArrayList<DcCaseProgramIndvCargo>();
				v.addAll(getAll(map));
				// HistoryPersisterHelper picks the audit DAO by the TYPE of a new cargo. Each
				// object it returns is cast to DcCaseProgramIndvCargo, so a different type would
				// throw ClassCastException, which the catch wraps.
				Iterator<DomainObject>  it = HistoryPersisterHelper.getAuditDAOForType(new DcCaseProgramIndvCargo().getTYPE()).getAll(map).iterator();
				while(it.hasNext()) {
					DcCaseProgramIndvCargo cargoObj = (DcCaseProgramIndvCargo)it.next();
					v.add(cargoObj);
				}	
				DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[v.size()];
				v.toArray(colrows);
				return colrows;
			}
		}
		catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramIndvCargo[] findByCaseNumEffIndv(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByCaseNumEffIndv  maxRows= "+ maxRows +" cargo="+ cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        
        try {
			// REQUEST_DT must equal the cargo's request date exactly, and the row must be open or
			// end on or after that same date.
			String clause = " CASE_NUM =" + cargo.getCaseNum () + " AND "
			                      + "PROG_CD = '" + literalText(cargo.getProgCd()) + "' AND AID_REQUEST_SW = 'Y' "
								  + " AND REQUEST_DT ="+DateFormatter.getDateForWhereClauseAnsi(cargo.getRequestDt())
								  + " AND (EFF_END_DT IS NULL OR "
								  +"EFF_END_DT >="+DateFormatter.getDateForWhereClauseAnsi(cargo.getRequestDt())+") ";
    	         map.put ("READY_WHERE_CLAUSE", clause);
            	 return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/* Returns the rows of a case whose HIST_NAV_IND is 'S' or 'P'.
     */	
	public DcCaseProgramIndvCargo[] findByCaseIndvRequest(int maxRows, DcCaseProgramIndvCargo cargo)
		throws GenericRunTimeException 
	{
        Map<String, Object> map = new HashMap<String, Object>();
        
        try {
        	 // Only the case number is read from the cargo, so every S or P row of the case comes
        	 // back, whatever the individual or program.
        	 String clause = " CASE_NUM =" + cargo.getCaseNum() + " AND   "
				 	+ "HIST_NAV_IND IN ('S','P') "; 
						 
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


	/**
	 * Returns the rows of a case that have no end date.
	 */	
	public DcCaseProgramIndvCargo[] findByCaseNum(int maxRows, long lCaseNum) throws GenericRunTimeException
	{
       java.util.Map<String, Object> map = new java.util.HashMap<String, Object> ();
    
       try
       {
			// This overload is also reached from findByCaseNum(int, cargo) near the end. It
			// returns every open row of the case in any program.
			String clause = " CASE_NUM = " + lCaseNum + " AND EFF_END_DT is Null ";
	    	map.put ("READY_WHERE_CLAUSE", clause);
	    	return getReturnCargo (map);
      }
      catch (CheckedApplicationException e)
      {
	  	throw new GenericRunTimeException (e.getMessage(), e);
      }
    }

	public DcCaseProgramIndvCargo[] findByCaseIndv(int maxRows, DcCaseProgramIndvCargo cargo)
		throws GenericRunTimeException 
	{
        Map<String, Object> map = new HashMap<String, Object>();
        
        try {
        	 // Program MA and PRIOR_MEDICAID_CD P0 are fixed in the text; only the case and
        	 // individual come from the cargo.
        	 String clause = " CASE_NUM =" + cargo.getCaseNum() + " AND "
			 		+ "INDV_ID = " + cargo.getIndvId() + " AND "
				 	+ "HIST_NAV_IND IN ('S','P') AND "+ 
					"PROG_CD = 'MA' AND "+
					"PRIOR_MEDICAID_CD = 'P0' "; 
						 
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseProgramIndvCargo[] findByIndvForBendex(int maxRows,DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		
        Map<String, Object> map = new HashMap<String, Object>();
        try {
			// The row must start by the cargo's begin date and end on or after its end date, or be
			// open, so it spans the whole cargo period. Results are ordered by case number, and
			// that ORDER BY has to stay last in the clause.
			String clause = " (INDV_ID =" + cargo.getIndvId() + " AND "
				+ "EFF_BEGIN_DT <="+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +" AND "
				+ "(EFF_END_DT IS NULL OR "
				+ "EFF_END_DT >=" +DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())+ " )  " + ") ORDER BY "
				+ "CASE_NUM ";

            map.put("READY_WHERE_CLAUSE", clause); 
            return getReturnCargo(map);
			
        } catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/*
	* Find by Case Program for an active case only.
	*/
	public DcCaseProgramIndvCargo[] findByCaseForProgram(int maxRows, DcCaseProgramIndvCargo cargo)
		throws GenericRunTimeException
    {
        Debug.println(" findByCaseForProgram  maxRows= "+ maxRows +" cargo="+ cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
		   // Only the case number is read from the cargo. Every open row of the case comes back,
		   // the same rows as findByCaseNum(int, long).
		   String clause =	 "CASE_NUM =" + cargo.getCaseNum () + " AND " 
                            + "EFF_END_DT IS NULL   ";
		   
	       map.put ("READY_WHERE_CLAUSE", clause);
     	   return getReturnCargo (map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Get the rows based on EFF_BEGIN_DT
     */
    public DcCaseProgramIndvCargo[] findByIndvIdCurRow(int maxRows, DcCaseProgramIndvCargo cargo)
		throws GenericRunTimeException 
	{
        Map<String, Object> map = new HashMap<String, Object>();
        try {
		
			// Same period test as findByIndvForBendex plus AID_REQUEST_SW Y. Rows are ordered by
			// case and, within a case, latest begin date first.
			String clause = "INDV_ID =" + cargo.getIndvId()
								+ " AND AID_REQUEST_SW = 'Y'"
					 			+ " AND EFF_BEGIN_DT <="+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())
					 			+ " AND (EFF_END_DT IS NULL OR "
					 			+ "EFF_END_DT >="+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())+" ) "
					 			+ " ORDER BY CASE_NUM, EFF_BEGIN_DT DESC " ;

			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }  

    
	public DcCaseProgramIndvCargo[] findByQmbDate(int maxRows, DcCaseProgramIndvCargo cargo)
		throws GenericRunTimeException 
	{
        Map<String, Object> map = new HashMap<String, Object>();
        
        try {
        	 // No date or HIST_NAV_IND test is applied, so every aid-requesting MC row of that
        	 // individual in the case comes back, history rows included.
        	 String clause = "((INDV_ID =" + cargo.getIndvId() + " AND "
			 		+ "CASE_NUM =" + cargo.getCaseNum() + " AND "
				 	+ "PROG_CD = 'MC' AND "+ 
					"AID_REQUEST_SW = 'Y' " + "))" ;
						 
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    
	/*
	* Distinct list of program codes requested for an individual within the given dates.
	*/
	public DcCaseProgramIndvCargo[] findByIEVSIRSIndvId(int maxRows, DcCaseProgramIndvCargo cargo)
	throws GenericRunTimeException {

	DcCaseProgramIndvCargo[] colrows = null;
	ArrayList<DcCaseProgramIndvCargo> v = new ArrayList<DcCaseProgramIndvCargo>();
	// DISTINCT(PROG_CD) gives one row per program code, so the result holds one cargo per distinct
	// program with only PROG_CD set. The dates are bound as the cargo's own objects, not as
	// formatted text.
	String sqlQuery = "SELECT DISTINCT(PROG_CD) as "+
					  "PROG_CD FROM DC_CASE_PROGRAM_INDV " +
					  " WHERE " +
					  "INDV_ID = ? AND "+
					  "AID_REQUEST_SW = 'Y' AND "+ 
					  "EFF_BEGIN_DT <= ? AND "+
					  "(EFF_END_DT IS NULL OR "+
					  "EFF_END_DT >= ? "+")";
	List<Object> params = new ArrayList<Object> ();
	params.add(Long.valueOf(cargo.getIndvId()));
	params.add(cargo.getEffBeginDt());
	params.add(cargo.getEffEndDt());
	try {
		// getSqlCommandForUpdate is the variant here that takes the parameter list. The three
		// values bind to the three ? in order: individual id, begin date, end date.
		SQLCommand command = getSqlCommandForUpdate(sqlQuery,params);
		ArrayList<Map<String,Object>> results = (ArrayList<Map<String,Object>>) command.execute();
		for (Map<String,Object> result : results) {
			// A null PROG_CD would make rs.toString() throw NullPointerException, which the catch
			// wraps.
			String rs = (String) result.get("PROG_CD");
			DcCaseProgramIndvCargo row = new DcCaseProgramIndvCargo();
			row.setProgCd(rs.toString());
			v.add(row);
		}
		colrows = new DcCaseProgramIndvCargo[ v.size() ];
		v.toArray( colrows );
		return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	

	
	public DcCaseProgramIndvCargo[] findByCaseProgramFileClear(int maxRows, DcCaseProgramIndvCargo cargo)
		throws GenericRunTimeException
    {
        Debug.println(" findByCaseProgram  maxRows= "+ maxRows +" cargo="+ cargo);
        java.util.Map<String, Object> map = new java.util.HashMap<String, Object>();
        try {
            // Six column keys: the four that pick the program instance, plus the individual and
            // the exact EFF_BEGIN_DT, with the match left to getAll.
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("PROG_CD", cargo.getProgCd());
            map.put("PRIOR_MEDICAID_CD", cargo.getPriorMedicaidCd());
            map.put("PRIOR_MA_SEQ_NUM", cargo.getPriorMaSeqNum());

            map.put("INDV_ID", cargo.getIndvId());
            map.put("EFF_BEGIN_DT", cargo.getEffBeginDt());

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}

		
	/**
	 * Finds the rows of a case, individual and program whose span covers the cargo's dates.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */	
	public DcCaseProgramIndvCargo[] findByCaseIndvProgram(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
		
			// Like findByIndvProgramAndPriorMedicaidCode without the prior medicaid code. The
			// cargo dates are cut to their first ten characters, so a null date throws
			// NullPointerException, which the two catches do not wrap.
			String clause = "((CASE_NUM =" + cargo.getCaseNum () + " AND "
			              + "INDV_ID = " + cargo.getIndvId() + " AND "
                          + "PROG_CD ='" + literalText(cargo.getProgCd()) + "' AND"
                          + " CAST(CAST(eff_begin_dt as VARCHAR(10)) as date) <= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt().toString().substring(0,10)) 
                          + " and (CAST(CAST(eff_end_dt as VARCHAR(10)) as date) >= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt().toString().substring(0,10))+ " or eff_end_dt is null)  " +"))";
    	    map.put ("READY_WHERE_CLAUSE", clause);
    	    return getReturnCargo (map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } catch (ParseException e) {
            throw new GenericRunTimeException (e.getMessage(), e);
        }
    }

    /*** SELECT DISTINCT B.INDV_ID, B.PROG_CD, B.CASE_NUM FROM DC_CASE_PROGRAM A, DC_CASE_PROGRAM_INDV B WHERE */

    public DcCaseProgramIndvCargo[] findByProgStatusProg(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
        DcCaseProgramIndvCargo[] colrows =null;
        try {
            // Nothing is read from the cargo. The query lists each distinct individual, program
            // and case triple where the open DC_CASE_PROGRAM row for TF, FS, MA or ME has status
            // PE and the individual row for that program is open.
            String optmizSQL = "SELECT DISTINCT B.INDV_ID AS INDV_ID, B.PROG_CD AS PROG_CD, B.CASE_NUM AS CASE_NUM FROM DC_CASE_PROGRAM A, DC_CASE_PROGRAM_INDV B";
            String WHERE_SQL = " WHERE A.PROG_CD IN ('TF', 'FS', 'MA', 'ME') AND A.PROG_STATUS_CD = 'PE' AND A.CASE_NUM "
                    + "= B.CASE_NUM AND A.PROG_CD = B.PROG_CD AND A.EFF_END_DT IS NULL AND B.EFF_END_DT IS NULL";

            String sqlString = optmizSQL + WHERE_SQL;
            ArrayList v = new ArrayList();
            SQLCommand command = getSqlCommand(sqlString);

            ArrayList results = (ArrayList) command.execute();
            Iterator resultsIterator = results.iterator();
            while(resultsIterator.hasNext()) {
                Map<String, Object> result = (Map<String, Object>)resultsIterator.next();
                String rs = (String)result.get("PROG_CD");
                // Numbers arrive as BigDecimal and are turned into long through their text. A
                // value of another type throws ClassCastException, which the
                // CheckedApplicationException catch does not wrap.
                BigDecimal rs1 = (BigDecimal)result.get("INDV_ID");
                BigDecimal rs2 = (BigDecimal)result.get("CASE_NUM");
                DcCaseProgramIndvCargo row = new DcCaseProgramIndvCargo();
                row.setProgCd(rs);
                row.setIndvId(Long.parseLong(rs1.toString()));
                row.setCaseNum(Long.parseLong(rs2.toString()));
                v.add(row);
            }
            colrows = new DcCaseProgramIndvCargo[v.size()];
            v.toArray(colrows);
            return colrows;
        }
        catch(CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /***
     * SELECT DISTINCT B.CASE_NUM FROM DC_CASE_PROGRAM A, DC_CASE_PROGRAM_INDV B
     * WHERE B.INDV_ID = 9101 AND A.PROG_CD IN ('TF', 'FS', 'MA') AND A.PROG_STATUS_CD IN ('PE', 'AP') AND A.CASE_NUM = B.CASE_NUM AND A.PROG_CD = B.PROG_CD AND A.EFF_END_DT IS NULL AND B.EFF_END_DT IS NULL
     */
    public DcCaseProgramIndvCargo[] findByIndvProgStatusProg(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
        DcCaseProgramIndvCargo[] colrows =null;
        try {
            String optmizSQL = "SELECT DISTINCT B.CASE_NUM AS CASE_NUM FROM DC_CASE_PROGRAM A, DC_CASE_PROGRAM_INDV B";
            // Only case numbers are returned: one per distinct case where the individual has an
            // open row matching an open TF, FS or MA program with status PE or AP.
            String WHERE_SQL = " WHERE B.INDV_ID =" + cargo.getIndvId()+ " AND A.PROG_CD IN ('TF', 'FS', 'MA') AND A.PROG_STATUS_CD IN ('PE', 'AP') AND A.CASE_NUM "
                    + "= B.CASE_NUM AND A.PROG_CD = B.PROG_CD AND A.EFF_END_DT IS NULL AND B.EFF_END_DT IS NULL";

            String sqlString = optmizSQL + WHERE_SQL;
            ArrayList v = new ArrayList();
            SQLCommand command = getSqlCommand(sqlString);

            ArrayList results = (ArrayList) command.execute();
            Iterator resultsIterator = results.iterator();
            while(resultsIterator.hasNext()) {
                Map<String, Object> result = (Map<String, Object>)resultsIterator.next();
                BigDecimal rs2 = (BigDecimal)result.get("CASE_NUM");
                DcCaseProgramIndvCargo row = new DcCaseProgramIndvCargo();
                row.setCaseNum(Long.parseLong(rs2.toString()));
                v.add(row);
            }
            colrows = new DcCaseProgramIndvCargo[v.size()];
            v.toArray(colrows);
            return colrows;
        }
        catch(CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /*
     * Add DcCaseProgramIndv Cargo by joing with Indv table.
     * INDV_ID, CASE_NUM, PROG_CD, PROG_STATUS_CD
     */
    public DcCaseProgramIndvCargo[] findByProgAgeRecertPend(Timestamp dobCompareDt, Timestamp recertReviewLowerRange, Timestamp recertReviewUpperRange)
            throws GenericRunTimeException {
        DcCaseProgramIndvCargo[] colrows =null;
        try {
            // Two branches are joined by UNION ALL, which keeps duplicate rows. The first takes
            // open AP programs whose open recertification row has a review due date between the
            // two bounds. The second takes open PE programs without looking at recertification
            // dates. Both need an open individual row for TF, MA, ME, MC, RE or SE, and a DC_INDV
            // row with INACTIVE_IND N, born on or before dobCompareDt, whose SSN is neither null
            // nor zero.
            String CUSTOM_SQL = new StringBuilder()
                    .append("SELECT INDV_ID,CASE_NUM,PROG_CD,PROG_STATUS_CD FROM "
                    + " (SELECT dcpi.INDV_ID, dcpi.CASE_NUM, dcpi.PROG_CD, dcp.PROG_STATUS_CD"
                    + " FROM DC_CASE_PROGRAM dcp, DC_CASE_PROGRAM_INDV dcpi ,ED_CASE_RECERT_DATES ecrd, DC_INDV di"
                    + " WHERE dcpi.EFF_END_DT IS NULL"
                    + " AND dcpi.PROG_CD IN ('TF','MA','ME', 'MC', 'RE', 'SE')"
                    + " AND dcp.CASE_NUM = dcpi.CASE_NUM "
                    + " AND dcp.PROG_CD = dcpi.PROG_CD "
                    + " AND dcp.EFF_END_DT IS NULL "
                    + " AND dcp.PROG_STATUS_CD = 'AP'"
                    + " AND ecrd.CASE_NUM = dcpi.CASE_NUM"
                    + " AND ecrd.PROGRAM_CD = dcpi.PROG_CD"
                    + " AND ecrd.EFF_END_DT IS NULL"
                    + " AND (ecrd.RECERT_REVIEW_DUE_DT BETWEEN ").append(DateFormatter.getDateForWhereClauseAnsi(recertReviewLowerRange)).append(" AND ")
                    .append(DateFormatter.getDateForWhereClauseAnsi(recertReviewUpperRange)).append(")")
                    .append(" AND di.INDV_ID = dcpi.INDV_ID")
                    .append(" AND di.INACTIVE_IND = 'N'")
                    .append(" AND di.DOB_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(dobCompareDt))
                    .append(" AND NOT di.SSN IS NULL")
                    .append(" AND NOT di.SSN = 0")
                    .append(" UNION ALL")
                    .append(" SELECT dcpi.INDV_ID,dcpi.CASE_NUM,dcpi.PROG_CD,dcp.PROG_STATUS_CD")
                    .append(" FROM DC_CASE_PROGRAM_INDV dcpi , DC_CASE_PROGRAM dcp, DC_INDV di")
                    .append(" WHERE dcpi.EFF_END_DT IS NULL")
                    .append(" AND dcpi.PROG_CD IN ('TF','MA','ME', 'MC', 'RE', 'SE')")
                    .append(" AND dcp.CASE_NUM = dcpi.CASE_NUM")
                    .append(" AND dcp.PROG_CD = dcpi.PROG_CD")
                    .append(" AND dcp.EFF_END_DT IS NULL")
                    .append(" AND dcp.PROG_STATUS_CD = 'PE' ")
                    .append(" AND di.INDV_ID = dcpi.INDV_ID")
                    .append(" AND di.INACTIVE_IND = 'N'")
                    .append(" AND di.DOB_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(dobCompareDt))
                    .append(" AND NOT di.SSN IS NULL")
                    .append(" AND NOT di.SSN = 0) a")
                    .append(" ORDER BY CASE_NUM,INDV_ID,PROG_CD")
                    .toString();
            ArrayList v = new ArrayList();
            SQLCommand command = getSqlCommand(CUSTOM_SQL);

            ArrayList results = (ArrayList)command.execute();
            Iterator resultsIterator = results.iterator();
            while(resultsIterator.hasNext()) {
                Map<String, Object> result = (Map<String, Object>)resultsIterator.next();
                BigDecimal rs1 = (BigDecimal)result.get("INDV_ID");
                BigDecimal rs2 = (BigDecimal)result.get("CASE_NUM");
                String rs3 = (String)result.get("PROG_CD");
                String rs4 = (String)result.get("PROG_STATUS_CD");
                DcCaseProgramIndvCargo row = new DcCaseProgramIndvCargo();
                row.setIndvId(Long.parseLong(rs1.toString()));
                row.setCaseNum(Long.parseLong(rs2.toString()));
                row.setProgCd(rs3);
                // The PROG_STATUS_CD value is stored in priorMedicaidCd, so callers read the
                // status from getPriorMedicaidCd on these cargos.
                row.setPriorMedicaidCd(rs4);
                v.add(row);
            }
            colrows = new DcCaseProgramIndvCargo[v.size()];
            v.toArray(colrows);
            return colrows;
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public DcCaseProgramIndvCargo[] findByCaseNumProgamCd(int maxRows, List queryPositions) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Only element 0 of queryPositions is read and cast to the cargo. An empty list throws
            // IndexOutOfBoundsException, which is not wrapped.
            String clause = new StringBuilder()
                    .append("CASE_NUM =").append(((DcCaseProgramIndvCargo)queryPositions.get(0)).getCaseNum())
                    .append(" AND PROG_CD ='").append(literalText(((DcCaseProgramIndvCargo)queryPositions.get(0)).getProgCd())).append("'")
                    .append("")
                    .append(" AND EFF_END_DT IS NULL")
                    .toString();
            map.put("READY_WHERE_CLAUSE", clause);
            return  getReturnCargo(map);
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public DcCaseProgramIndvCargo[] findByCaseProgramCdAidSw(final int maxRows, final DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByCaseProgramCd  maxRows= "+maxRows+" cargo="+cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Only CASE_NUM and PROG_CD go into the map. AID_REQUEST_SW is not tested, so every
            // row of the program in the case comes back.
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("PROG_CD", cargo.getProgCd());
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public DcCaseProgramIndvCargo[] findByCaseNumberProgamCd(int maxRows, List queryPositions)throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Same as findByCaseNumProgamCd, with AID_REQUEST_SW Y added.
            String clause = new StringBuilder()
                    .append("CASE_NUM =").append(((DcCaseProgramIndvCargo)queryPositions.get(0)).getCaseNum())
                    .append(" AND PROG_CD ='").append(literalText(((DcCaseProgramIndvCargo)queryPositions.get(0)).getProgCd())).append("'")
                    .append("")
                    .append(" AND AID_REQUEST_SW = 'Y' AND EFF_END_DT IS NULL")
                    .toString();
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public DcCaseProgramIndvCargo[] findByCaseNumPreviousRecords(int maxRows, long lCaseNum)throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // The counterpart of findByCaseNum(int, long): only rows of the case that have an end
            // date.
            String clause = new StringBuilder()
                    .append("CASE_NUM =").append(lCaseNum)
                    .append("")
                    .append(" AND EFF_END_DT IS NOT NULL  ")
                    .toString();
            map.put("READY_WHERE_CLAUSE", clause);
            return  getReturnCargo(map);
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * @param maxRows max rows
     * @param args List object contains Cargo object and indvIds array
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    public DcCaseProgramIndvCargo[] findByCaseIndividualsProgramCd(int maxRows,List args) throws GenericRunTimeException {
        Debug.println("findByIndividualsInCase maxRows= "+maxRows);
        Map<String, Object> map = new HashMap<String, Object>();
        // The casts run before the try, so a missing element or a wrong type reaches the caller
        // unwrapped.
        DcCaseProgramIndvCargo cargo = (DcCaseProgramIndvCargo)args.get(0);
        long[] indvId = (long[])args.get(1);
        try {
            StringBuffer clause = new StringBuffer();
            // LIKE 'N' has no wildcard, so it matches only the exact value N, as = would; rows
            // whose switch is null are not matched. The ids are appended comma-separated below,
            // and an empty array leaves IN ().
            clause.append("CASE_NUM =" + cargo.getCaseNum()+ " AND PROG_CD ='" + literalText(cargo.getProgCd()) + "' AND AID_REQUEST_SW LIKE 'N' AND HIST_NAV_IND IN ('S', 'P') ");
            clause.append(" AND INDV_ID IN (");
            for (int i = 0; i < indvId.length; i++){
                clause.append(indvId[i]);
                if (i+1 != indvId.length)
                    clause.append(",");
            }
            clause.append(")");

            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);

        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public DcCaseProgramIndvCargo[] findByCaseIndividuals(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndividualsInCase maxRows= "+maxRows);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Aid-requesting S or P rows of the one individual in the case, across every program.
            String clause = " CASE_NUM =" + cargo.getCaseNum()+ " AND AID_REQUEST_SW ='Y' AND HIST_NAV_IND IN ('S', 'P') AND INDV_ID =" + cargo.getIndvId() ;
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);

        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public DcCaseProgramIndvCargo[] findByCaseNumPrevRecords(int maxRows, long lCaseNum)throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Closed, aid-requesting rows of the case; findByCaseNumPreviousRecords is the same
            // without the switch test.
            String clause = new StringBuilder()
                    .append("CASE_NUM =").append(lCaseNum)
                    .append(" AND AID_REQUEST_SW = 'Y' ")
                    .append(" AND EFF_END_DT IS NOT NULL  ")
                    .toString();
            map.put("READY_WHERE_CLAUSE", clause);
            return  getReturnCargo(map);
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public DcCaseProgramIndvCargo[] findByCaseNumAidReqSw(int maxRows, long lCaseNum)throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Open, aid-requesting rows of the case in any program.
            String clause = " CASE_NUM =" + lCaseNum + " AND AID_REQUEST_SW = 'Y' AND EFF_END_DT IS NULL";
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public DcCaseProgramIndvCargo[] findMAActiveCaseIndv( int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {

        try {
            // Only B.* is selected, so unlike the A.*, A.ROWID queries, the result maps carry no
            // ROWID column for the populator.
            String sqlString = "SELECT B.* FROM DC_CASE_PROGRAM A, DC_CASE_PROGRAM_INDV B WHERE A.HIST_NAV_IND "
                    + "IN ('S','P') AND B.HIST_NAV_IND IN ('S','P') AND B.AID_REQUEST_SW = 'Y' AND A.CASE_NUM = "
                    + "B.CASE_NUM AND A.PROG_CD = B.PROG_CD AND A.PROG_CD IN ('MA','ME','MC') AND A.PROG_STATUS_CD IN ('AP','TN') AND B.INDV_ID ="
                    + cargo.getIndvId() + " AND A.CASE_NUM =" + cargo.getCaseNum();

            SQLCommand command = getSqlCommand(sqlString);
            Collection<Map<String, Object>> results = command.execute();
            List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();
            DcCaseProgramIndvCargo newCargo = null;
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper( new CargoPropertyMapper());
            Iterator<Map<String, Object>> theIterator = results.iterator();
            while (theIterator.hasNext()){
                newCargo = new DcCaseProgramIndvCargo();
                Map<String, Object> result = theIterator.next();
                ObjectPopulator populator = new ObjectPopulator(result,newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch(CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public DcCaseProgramIndvCargo[] findEligibleMedicaidChildren( int maxRows, DcCaseProgramIndvCargo cargo ) throws GenericRunTimeException {

        try{
            // A row qualifies when V_RP_ELIG_DETAILS holds an entry for the same case and
            // individual whose EDG_NUM equals the cargo's PRIOR_MA_SEQ_NUM and whose fixed status
            // columns match. The outer query also requires MA, prior medicaid code P0 and
            // HIST_NAV_IND S or P.
            String sqlString =  new StringBuilder()
                    .append("SELECT * FROM DC_CASE_PROGRAM_INDV AA WHERE  AA.CASE_NUM=")
                    .append(cargo.getCaseNum())
                    .append(" AND AA.PROG_CD=\'MA\' ")
                    .append("AND EXISTS (SELECT 1 FROM  V_RP_ELIG_DETAILS BB ")
                    .append("WHERE ")
                    .append("AA.CASE_NUM = BB.T1_CASE_NUM " )
                    .append("AND AA.INDV_ID = BB.INDV_ID " )
                    .append("AND BB.EDG_NUM=")
                    .append(cargo.getPriorMaSeqNum())
                    .append(" AND BB.payment_end_dt IS NULL ")
                    .append("AND BB.delete_sw=\'N\' ")
                    .append("AND BB.current_elig_ind=\'A\' ")
                    .append("AND BB.group_ind=\'C\' ")
                    .append("AND BB.cg_status_cd=\'AP\' ")
                    .append("AND BB.part_status_cd=\'EC\' )")
                    .append( "AND AA.HIST_NAV_IND IN ('S','P') " )
                    .append( "AND AA.PRIOR_MEDICAID_CD='P0'  " )
                    .toString();
            SQLCommand command = getSqlCommand(sqlString);
            Collection<Map<String, Object>> results = command.execute();
            List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();
            DcCaseProgramIndvCargo newCargo = null;
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper( new CargoPropertyMapper());
            Iterator<Map<String, Object>> theIterator = results.iterator();
            while (theIterator.hasNext()){
                newCargo = new DcCaseProgramIndvCargo();
                Map<String, Object> result = theIterator.next();
                ObjectPopulator populator = new ObjectPopulator(result,newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        }
        catch(CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    public DcCaseProgramIndvCargo[] findByCaseNumMaFormCd(int maxRows,DcCaseProgramIndvCargo cargo) throws GenericRunTimeException{
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // escapeLiteral doubles quotes. A null code is concatenated as the text null, giving
            // PROG_CD='null'.
            String clause = " CASE_NUM="+cargo.getCaseNum()+" AND PROG_CD='"+escapeLiteral(cargo.getProgCd())+"' AND MA_FORM_CD='"+escapeLiteral(cargo.getMaFormCd())+"' AND HIST_NAV_IND IN ('S','P')  ";
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
     * Returns null for null and otherwise doubles each single quote. Inside a concatenation a null
     * result prints as null, so the clause text comes out the same as with literalText.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public DcCaseProgramIndvCargo[] findByCOCaseNumMaFormCd(int maxRows,DcCaseProgramIndvCargo cargo) throws GenericRunTimeException{
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // MA_FORM_CD is fixed to MC; the cargo's own form code is not read.
            String clause = " CASE_NUM="+cargo.getCaseNum() +"  AND MA_FORM_CD = 'MC' AND HIST_NAV_IND IN ('S','P')  ";
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }


  /**
   * Find by CASE_NUM and MiCAP Indicator (MA_FORM_CD='MC')
   * @param int maxRows
   * @param StringBuffer caseNumbers
   * @return DcCaseProgramIndvCargo[]
   * @throws GenericRunTimeException 
   */
	  public DcCaseProgramIndvCargo[] findByCaseNumMiCap(int maxRows, StringBuffer caseNumbers)

			throws GenericRunTimeException 
	    {
	        Map<String, Object> m = new HashMap<String, Object>();

	        try {
	            // The case numbers pass through toNumericList, so the text 1, '2' becomes 1,2. A
	            // null buffer becomes the text null inside the parentheses, and a bad token stops
	            // the call with GenericRunTimeException.
	            String readyWhereClause =
	                   " CASE_NUM in ("
	                 + toNumericList(caseNumbers == null ? null : caseNumbers.toString())
	                 + ") AND MA_FORM_CD='MC' ";

	            m.put("READY_WHERE_CLAUSE", readyWhereClause);

	            return getReturnCargo(m);
	        } catch (CheckedApplicationException ex) {
	            throw new GenericRunTimeException(ex.getMessage(), ex);
	        }
	    }

    /**
    * Find for CASE_NUM
    * @param int maxRows
    * @param long caseNum
    * @return DcCaseProgramIndvCargo[]
    * @throws GenericRunTimeException
    */
  public DcCaseProgramIndvCargo[] findByCaseProgIndvId(
       int maxRows,
       long caseNum,
       String indvIdList,
       String prgCd,
       long priorMaSeqNum)

  throws GenericRunTimeException
      {
    Debug.println(" findByCaseProgIndvId" + "  maxRows= " + maxRows);
      Map<String, Object> m = new HashMap<String, Object>();
    try {

        StringBuffer buffReadyWhereClause =  new StringBuffer() ;
        // One program instance is fixed by case, program and sequence number, with aid requested
        // and S or P rows; the individual ids are appended below.
        buffReadyWhereClause.append(" CASE_NUM =" + caseNum   +
           " AND PROG_CD ='" + escapeLiteral(prgCd) +"' AND PRIOR_MA_SEQ_NUM ="+priorMaSeqNum+
           " AND AID_REQUEST_SW = 'Y' AND HIST_NAV_IND IN ('S','P')");

         buffReadyWhereClause.append(" AND INDV_ID IN (");
         // indvIdList is checked and rebuilt by toNumericList, so a non-numeric token stops the
         // call with GenericRunTimeException before any query runs.
         buffReadyWhereClause.append(toNumericList(indvIdList));
         buffReadyWhereClause.append(")");
        m.put("READY_WHERE_CLAUSE", buffReadyWhereClause.toString());
        return   getReturnCargo(m);

    } catch (CheckedApplicationException ex) {
      throw new GenericRunTimeException(ex.getMessage(), ex);
    }
  }

  /*
  * Find for  Indiv Id
  *  currentHistoryNavigationIndicator="S" or "P"
  * @param int maxRows
  * @return DcCaseProgramIndvCargo[]
  * @throws GenericRunTimeException
  */
 public DcCaseProgramIndvCargo[] findByIndivIdRecords(
      int maxRows,
      DcCaseProgramIndvCargo cargo
     )

 throws GenericRunTimeException
     {

     Map<String, Object> m = new HashMap<String, Object>();
   try {

      // Every aid-requesting S or P row of the individual, across cases and programs.
      String readyWhereClause = " HIST_NAV_IND IN ('S','P') AND INDV_ID ="
     +cargo.getIndvId() + "  AND AID_REQUEST_SW = 'Y' ";

     m.put("READY_WHERE_CLAUSE", readyWhereClause);
       return   getReturnCargo(m);

   } catch (CheckedApplicationException ex) {
     throw new GenericRunTimeException(ex.getMessage(), ex);
   }
 }

  /*
  * Find for  Indiv Id and program code, not end dated
  *
  * @param int maxRows
  * @return DcCaseProgramIndvCargo[]
  * @throws GenericRunTimeException
  */
 public DcCaseProgramIndvCargo[] findByIndivIdMCRecords(
      int maxRows,
      DcCaseProgramIndvCargo  cargo)

     throws GenericRunTimeException {

     Map<String, Object> m = new HashMap<String, Object>();
   try {

      // Open rows of the individual for the cargo's program, in any case.
      String readyWhereClause = " INDV_ID ="+
cargo.getIndvId()+" AND PROG_CD ='"
+escapeLiteral(cargo.getProgCd()) +"' AND EFF_END_DT IS NULL ";

     m.put("READY_WHERE_CLAUSE", readyWhereClause);
       return   getReturnCargo(m);

   } catch (CheckedApplicationException ex) {
     throw new GenericRunTimeException(ex.getMessage(), ex);
   }
 }


  /**
    * Find FS records for CASE_NUM (args[0]) and the INDV_IDs in args[1]
    * @param int maxRows
    * @param List args
    * @return DcCaseProgramIndvCargo[]
    * @throws GenericRunTimeException
    */
   public DcCaseProgramIndvCargo[] findByCaseFSIndv(
        int maxRows,
        List args)

   throws GenericRunTimeException
       {
     Debug.println(" findByCaseProgram" + "  maxRows= " + maxRows);

     Map<String, Object> m = new HashMap<String, Object>();
     try {
       // Element 0 must be a Long case number and element 1 a long[]. The casts sit inside the
       // try, but only CheckedApplicationException is caught, so a ClassCastException, or a
       // NullPointerException from a null case number, reaches the caller unwrapped.
       long[] indvId = (long[]) args.get(1);

       StringBuffer buffWhereClause = new StringBuffer();
       Long caseNumber = (Long) args.get(0);

       // COALESCE turns a null AID_REQUEST_SW into N, so rows whose switch is N or unset are both
       // selected.
       buffWhereClause.append("CASE_NUM =" + caseNumber.longValue() +
      " AND PROG_CD = 'FS' AND PRIOR_MEDICAID_CD = 'P0'" +
      "  AND COALESCE(AID_REQUEST_SW,'N') ='N' AND HIST_NAV_IND IN ('S', 'P') ");


       buffWhereClause.append(" AND INDV_ID IN (");
       for (int i = 0; i < indvId.length; i++) {
         buffWhereClause.append(indvId[i]);
       if (i + 1 != indvId.length) {
           buffWhereClause.append(",");
         }
       }
       buffWhereClause.append(")");

       // The StringBuffer itself, not its toString() result, is stored as the clause value.
       m.put("READY_WHERE_CLAUSE", buffWhereClause);

         return   getReturnCargo(m);

     } catch (CheckedApplicationException ex) {
       throw new GenericRunTimeException(ex.getMessage(), ex);
     }
   }

   /**
    * Returns the individual's DC_CASE_PROGRAM_INDV records having AID_REQUEST_SW equal to 'Y',
    * EFF_END_DT equal to NULL and PROG_CD equal to 'MA', whose case has an open 'MA' program with
    * PROG_STATUS_CD equal to 'PE' or a PROG_RESCIND_DT, and WITHDRAW_DT equal to NULL.
    * @param maxRows
    * @param cargo
    * @return
    * @throws GenericRunTimeException
    */
   public DcCaseProgramIndvCargo[] findByIndvWithPendingMedicaid(int maxRows,
         DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {

      try {

         // The EXISTS test links to DC_CASE_PROGRAM by case number alone. Any open MA program of
         // the case that passes the status and withdraw tests qualifies, whatever its prior
         // medicaid code or sequence number.
         String sqlString = "SELECT * FROM DC_CASE_PROGRAM_INDV A WHERE INDV_ID= " +
            cargo.getIndvId() + " AND PROG_CD='MA' AND A.AID_REQUEST_SW='Y' " +
            " AND EFF_END_DT IS NULL AND EXISTS " +
            " (SELECT 1 FROM DC_CASE_PROGRAM B WHERE A.CASE_NUM=B.CASE_NUM " +
            " AND B.PROG_CD='MA' AND B.EFF_END_DT IS NULL AND " +
            " ((B.PROG_STATUS_CD='PE' OR B.PROG_RESCIND_DT IS NOT NULL) " +
            " AND B.WITHDRAW_DT IS NULL) " +
         " )";

        // Result maps from the plain SQLCommand are copied into new cargos one at a time through
        // the shared populator.
        final SQLCommand command = getSqlCommand(sqlString);
        final Collection<Map<String, Object>> results = command.execute();

        // Populate the custom cargos
        List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();

        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> result : results) {
            DcCaseProgramIndvCargo newCargo = new DcCaseProgramIndvCargo();

            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();

            resultList.add(newCargo);
        }

        DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;

      } catch (CheckedApplicationException ex) {
         throw new GenericRunTimeException(ex.getMessage(), ex);
      }
   }


   /**
    * Returns the individuals' DC_CASE_PROGRAM_INDV records having AID_REQUEST_SW equal to 'Y',
    * EFF_END_DT equal to NULL and PROG_CD equal to 'MA' or 'ME', whose matching open case program
    * has PROG_STATUS_CD equal to 'PE' or 'AP', or 'TN' with a PROG_RESCIND_DT, and WITHDRAW_DT
    * equal to NULL. Ordered by INDV_ID.
    * @param maxRows
    * @param indvIds
    * @return
    * @throws GenericRunTimeException
    */
   public DcCaseProgramIndvCargo[] findByIndvWithPEAPMedicaid(int maxRows,
         String indvIds) throws GenericRunTimeException {

      try {

         // indvIds is checked and rebuilt by toNumericList. Unlike findByIndvWithPendingMedicaid,
         // the EXISTS test also matches program, prior medicaid code and sequence number, so the
         // status must belong to the same program instance.
         String sqlString = "SELECT * FROM DC_CASE_PROGRAM_INDV A WHERE INDV_ID IN (" +
            toNumericList(indvIds) + ") " +
            " AND PROG_CD IN ('MA','ME') AND A.AID_REQUEST_SW='Y' " +
            " AND EFF_END_DT IS NULL AND EXISTS " +
            "(SELECT 1 FROM DC_CASE_PROGRAM B WHERE A.CASE_NUM=B.CASE_NUM " +
            "AND A.PRIOR_MEDICAID_CD = B.PRIOR_MEDICAID_CD AND A.PRIOR_MA_SEQ_NUM = B.PRIOR_MA_SEQ_NUM " +
            "AND B.PROG_CD = A.PROG_CD AND B.EFF_END_DT IS NULL AND " +
            "((B.PROG_STATUS_CD='PE' OR B.PROG_STATUS_CD='AP' OR (B.PROG_STATUS_CD='TN' AND B.PROG_RESCIND_DT IS NOT NULL)) " +
            "AND B.WITHDRAW_DT IS NULL) " +
          ") ORDER BY INDV_ID";

         final SQLCommand command = getSqlCommand(sqlString);
        final Collection<Map<String, Object>> results = command.execute();

        // Populate the custom cargos
        List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();

        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> result : results) {
            DcCaseProgramIndvCargo newCargo = new DcCaseProgramIndvCargo();

            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();

            resultList.add(newCargo);
        }

        DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;

      } catch (CheckedApplicationException ex) {
         throw new GenericRunTimeException(ex.getMessage(), ex);
      }
   }

   /**
    * Finds the case numbers of open medicaid programs that are pending, or terminated
    * and rescinded, where the individual requests aid. Each case number found is added
    * to pendingMAappCases if not already there. Returns null when nothing is found.
    * @param maxRows
    * @param individualId
    * @return
    */
   public DcCaseProgramIndvCargo[] findByIndividualId(int maxRows,long individualId,
                                    List pendingMAappCases)
                                    throws GenericRunTimeException
   {
     Debug.println("findByIndividualId(int maxRows,long individualId, ArrayList pendingMAappCases) ");
     DcCaseProgramIndvCargo[] colrows = null;

     try{

       StringBuffer SQL = new StringBuffer();
       // Joins the open program, the individual's row of the same program instance, and the
       // dc_case_program_b row of that instance, which must have PROG_CD MA. Status PE qualifies,
       // and so does TN with a rescind date. Within the individual, rows come newest application
       // date first.
       SQL.append(" SELECT DCP.CASE_NUM  as CASE_NUM");
       SQL.append(" FROM dc_case_program dcp, dc_case_program_indv dcpi, dc_case_program_b dcpb ");
       SQL.append(" WHERE dcp.eff_end_dt IS NULL ");
       SQL.append(" AND ( ( dcp.prog_status_cd = 'PE' ) ");
       SQL.append(" OR ( dcp.prog_status_cd = 'TN' AND dcp.prog_rescind_dt IS NOT NULL ) ) ");
       SQL.append(" AND dcpb.prog_cd = 'MA' ");
       SQL.append(" AND dcpi.indv_id =" + individualId);
       SQL.append(" AND dcpi.case_num = dcp.case_num  " );
       SQL.append(" AND dcpi.prior_medicaid_cd = dcp.prior_medicaid_cd ");
       SQL.append(" AND dcpi.prior_ma_seq_num = dcp.prior_ma_seq_num " );
       SQL.append(" AND dcpi.prog_cd = dcp.prog_cd ");
       SQL.append(" AND dcpb.case_num = dcp.case_num ");
       SQL.append(" AND dcpb.prior_medicaid_cd = dcp.prior_medicaid_cd ");
       SQL.append(" AND dcpb.prior_ma_seq_num = dcp.prior_ma_seq_num " );
       SQL.append(" AND dcpb.prog_cd = dcp.prog_cd ");
       SQL.append(" AND dcpi.aid_request_sw = 'Y' ");
       SQL.append(" ORDER BY dcpi.indv_id,dcp.application_dt DESC ");

       ArrayList<DcCaseProgramIndvCargo> v = new ArrayList<DcCaseProgramIndvCargo>();

       final SQLCommand command = getSqlCommand(SQL.toString());
       ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
        // Populate the custom cargos
       if (!results.isEmpty()) {
         for(Map<String, Object> result : results){
           // CASE_NUM arrives as BigDecimal and is parsed as a long through its text.
           BigDecimal rs = (BigDecimal) result.get("CASE_NUM");
           long caseNumber = Long.parseLong(rs.toString());
           DcCaseProgramIndvCargo row = new DcCaseProgramIndvCargo();
           // contains(caseNumber) autoboxes the long to Long, so a case already in the list as a
           // Long is not added again. The returned array still has one cargo per result row,
           // duplicates included. With results 10, 10, 12 and an empty list, the list ends as [10,
           // 12] and the array holds three cargos.
           if (!pendingMAappCases.contains(caseNumber))
              pendingMAappCases.add(Long.valueOf(caseNumber));
           row.setCaseNum(caseNumber);
           v.add(row);
         }
         colrows = new DcCaseProgramIndvCargo[v.size()];
         v.toArray(colrows);
       }
       // colrows stays null when the query finds nothing, so callers get null rather than an empty
       // array.
       return colrows;

     }catch (Exception e){
       throw new GenericRunTimeException(e.getMessage(), e);
     }
  }



  /**
   * Finds the case numbers of open approved medicaid programs the individual was added to
   * that have no active MA/ME eligibility for the individual. Returns null when nothing is found.
   */
  public DcCaseProgramIndvCargo[] findByIndvIdNewlyAdded(int maxRows,
         long individualId, List pendingMAappCases)
         throws GenericRunTimeException
   {
     Debug.println("findByIndvIdNewlyAdded(int maxRows,long individualId, ArrayList pendingMAappCases) ");
     DcCaseProgramIndvCargo[] colrows = null;


     try{
       StringBuffer SQL = new StringBuffer();
       // Takes open AP MA programs where the individual's open, aid-requesting row of the same
       // instance has PROCESS_ID DC. NOT EXISTS drops the case when the individual has any active,
       // undeleted MA or ME eligibility row, in any case.
       SQL.append(" SELECT dcp.case_num ");
       SQL.append(" FROM dc_case_program dcp, dc_case_program_indv dcpi ");
       SQL.append(" WHERE dcpi.indv_id = " + individualId);
       SQL.append(" AND dcp.eff_end_dt IS NULL ");
       SQL.append(" AND dcp.prog_status_cd = 'AP' ");
       SQL.append(" AND dcp.prog_cd = 'MA' ");
       SQL.append(" AND dcpi.process_id = 'DC' ");
       SQL.append(" AND dcp.case_num = dcpi.case_num ");
       SQL.append(" AND dcpi.prog_cd = dcp.prog_cd ");
       SQL.append(" AND dcpi.eff_end_dt IS NULL ");
       SQL.append(" AND dcpi.aid_request_sw = 'Y' ");
       SQL.append(" AND dcp.prior_medicaid_cd = dcpi.prior_medicaid_cd ");
       SQL.append(" AND dcp.prior_ma_seq_num = dcpi.prior_ma_seq_num ");
       SQL.append(" AND NOT EXISTS ( ");
       SQL.append(" SELECT 1  FROM ed_eligibility ede, ed_indv_eligibility edie  ");
       SQL.append(" WHERE ede.program_cd IN ('MA', 'ME') ");
       SQL.append(" AND ede.current_elig_ind = 'A' ");
       SQL.append(" AND ede.delete_sw = 'N' ");
       SQL.append(" AND edie.case_num = ede.case_num ");
       SQL.append(" AND edie.edg_trace_id = ede.edg_trace_id ");
       SQL.append(" AND edie.indv_id = dcpi.indv_id ) ");
       SQL.append(" ORDER BY dcpi.INDV_ID,dcp.application_dt DESC ");

       ArrayList<DcCaseProgramIndvCargo> v = new ArrayList<DcCaseProgramIndvCargo>();

       final SQLCommand command = getSqlCommand(SQL.toString());
       ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
        // Populate the custom cargos
       if (!results.isEmpty()) {
         for(Map<String, Object> result : results){
           BigDecimal rs = (BigDecimal) result.get("CASE_NUM");
           DcCaseProgramIndvCargo row = new DcCaseProgramIndvCargo();
           row.setCaseNum(Long.parseLong(rs.toString()));
           v.add(row);
         }
         colrows = new DcCaseProgramIndvCargo[v.size()];
         v.toArray(colrows);
       }
       // As in findByIndividualId, null comes back when nothing matches.
       return colrows;
     }catch (Exception e){
       throw new GenericRunTimeException(e.getMessage(), e);
     }

  }

  /**
    * Find all approved medicaid individuals for the passed individual
    * @param maxRows
    * @param cargo
    * @return DcCaseProgramIndvCargo[]
    * @throws GenericRunTimeException
    */
   public DcCaseProgramIndvCargo[] findByApprovedIndvs(int maxRows,
         DcCaseProgramIndvCargo cargo)
         throws GenericRunTimeException {
      DcCaseProgramIndvCargo[] colrows = null;
      try {
        StringBuffer customSql = new StringBuffer();
        // No DISTINCT is used, so an individual with two matching program rows yields two cargos
        // with the same id. Only INDV_ID is set on them, and the method returns null when nothing
        // matches.
        customSql.append(" SELECT INDV.INDV_ID as INDV_ID");
        customSql.append("   FROM DC_CASE_PROGRAM DCP, DC_CASE_PROGRAM_INDV INDV ");
        customSql.append("  WHERE DCP.CASE_NUM = INDV.CASE_NUM ");
        customSql.append("    AND DCP.PROG_STATUS_CD = 'AP' ");
        customSql.append("    AND DCP.PROG_CD IN ('MA', 'ME') ");
        customSql.append("    AND INDV.PROG_CD IN ('MA', 'ME') ");
        customSql.append("    AND INDV.EFF_END_DT IS NULL ");
        customSql.append("    AND DCP.EFF_END_DT IS NULL ");
        customSql.append("    AND INDV.AID_REQUEST_SW = 'Y' ");
        customSql.append("    AND INDV_ID =" + cargo.getIndvId());

        ArrayList<DcCaseProgramIndvCargo> v = new ArrayList<DcCaseProgramIndvCargo>();

        final SQLCommand command = getSqlCommand(customSql.toString());
        ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
         // Populate the custom cargos
        if (!results.isEmpty()) {
          for(Map<String, Object> result : results){
            BigDecimal rs = (BigDecimal) result.get("INDV_ID");
            DcCaseProgramIndvCargo row = new DcCaseProgramIndvCargo();
            row.setIndvId(Long.parseLong(rs.toString()));
            v.add(row);
          }
          colrows = new DcCaseProgramIndvCargo[v.size()];
          v.toArray(colrows);
        }
        return colrows;

      } catch (CheckedApplicationException ex) {
         throw new GenericRunTimeException(ex.getMessage(), ex);
      }
   }


  /**
   * For a given case, find the current and pending medicaid records requesting aid
   */
  public DcCaseProgramIndvCargo[] findByCaseNumMedicaidProg(
      int maxRows,
      DcCaseProgramIndvCargo cargo)

      throws GenericRunTimeException {

    Debug.println(" findByCaseNumEffIndv" + "  maxRows= " + maxRows + " cargo="+cargo);

    Map<String, Object> m = new HashMap<String, Object>();
    try {

      // Aid-requesting S or P MA rows of every individual in the case, with no date test.
      String readyWhereClause = " CASE_NUM =" + cargo.getCaseNum() +
          " AND PROG_CD = 'MA' AND AID_REQUEST_SW = 'Y' AND HIST_NAV_IND in ('S','P')";
      m.put("READY_WHERE_CLAUSE", readyWhereClause);
        return   getReturnCargo(m);
    }catch (Exception e) {

     throw new GenericRunTimeException(e.getMessage(), e);
   }

  }


  /**
   * For a given individual, find all medicaid records requesting aid
   */
  public DcCaseProgramIndvCargo[] findByIndvIdMedicaidProg(
      int maxRows,
      DcCaseProgramIndvCargo cargo)

      throws GenericRunTimeException {

    Debug.println(" findByCaseNumEffIndv" + "  maxRows= " + maxRows + " cargo="+cargo);

    Map<String, Object> m = new HashMap<String, Object>();
    try {

      // No HIST_NAV_IND or date test is applied, so history rows of the individual's MA requests
      // come back too.
      String readyWhereClause = " INDV_ID =" + cargo.getIndvId() +
          " AND PROG_CD = 'MA' AND AID_REQUEST_SW = 'Y' ";

      m.put("READY_WHERE_CLAUSE", readyWhereClause);

        return   getReturnCargo(m);

    }catch (Exception e) {

     throw new GenericRunTimeException(e.getMessage(), e);
   }

  }

  /**
    * Method to find all case and indvIds that matches the given cargo 
    */
 
    public DcCaseProgramIndvCargo[] findByCaseNumIndvId(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException
    {
        Map<String, Object> m = new HashMap<String, Object>();

        try
        {
            // Every row of the individual in the case, across programs and history values.
            String whereClause = "CASE_NUM =" + cargo.getCaseNum() + " AND INDV_ID =" + cargo.getIndvId();
            m.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(m);
        } catch (CheckedApplicationException cex){
            throw new GenericRunTimeException(cex.getMessage(), cex);
        }
    }


    /**
     * Finds the case's records with the given MA form code that began on or before beginDt
     * and are not end dated before endDt.
     */
    public DcCaseProgramIndvCargo[] findByCaseNumMAFormType(
        int maxRows,
        Timestamp beginDt,
        Timestamp endDt,
        String maFormType,
        long caseNum)
        throws GenericRunTimeException
    {
        Map<String, Object> m = new HashMap<String, Object>();

        try {

          // The row must start by beginDt, and be open or end on or after endDt. The form type is
          // quote-doubled, and a null one becomes the text null.
          String whereClause = "CASE_NUM =" + caseNum + " AND MA_FORM_CD ='" + escapeLiteral(maFormType) + "' AND EFF_BEGIN_DT  <= " + DateFormatter.getDateForWhereClauseAnsi(beginDt) +
             " AND (EFF_END_DT IS NULL OR EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(endDt) + " )";

            m.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(m);
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
    }

    
    public DcCaseProgramIndvCargo[] findByCaseNumMAFormType(
            int maxRows,
            String maFormType,
            long caseNum)
            throws GenericRunTimeException
    {
        // Today from FwCalendar is used for both bounds, so the rows returned are those in effect
        // today.
        Timestamp today = FwCalendar.getInstance().getDate().getTimestamp();
        return findByCaseNumMAFormType(maxRows, today, today, maFormType, caseNum);
    }

    /**
     * Returns null for null input. Otherwise each comma piece is trimmed, one pair of surrounding
     * single quotes is removed, and the rest is parsed as a BigDecimal and written back in plain
     * notation. For example, '12', 34 ,5E2 gives 12,34,500.
     */
    private static String toNumericList(String ids) {
        if (ids == null) {
            return null;
        }
        StringBuilder list = new StringBuilder();
        try {
            // String.split drops trailing empty pieces, so 1,2, gives 1,2. An empty piece in the
            // middle, as in 1,,2, or an empty input string reaches BigDecimal and fails.
            for (String token : ids.split(",")) {
                String id = token.trim();
                if (id.length() > 1 && id.startsWith("'") && id.endsWith("'")) {
                    id = id.substring(1, id.length() - 1).trim();
                }
                if (list.length() > 0) {
                    list.append(',');
                }
                // A lone quote is not stripped, because the length test needs more than one
                // character, so a bare ' fails parsing too.
                list.append(new BigDecimal(id).toPlainString());
            }
        } catch (NumberFormatException e) {
            // The NumberFormatException is rewrapped with an Invalid numeric list prefix, so
            // callers receive GenericRunTimeException.
            throw new GenericRunTimeException("Invalid numeric list: " + e.getMessage(), e);
        }
        return list.toString();
    }

			
	/**
	 * This method fetch the child and parents requesting for cash assistance, for a case
	 * 
	 * @param maxRows
	 * @param caseNum
	 * @param childIndvId
	 * @param parentIndvId
	 */
	public DcCaseProgramIndvCargo[] findByChildParentSiblingRequestingCash(
			int maxRows, long caseNum, long childIndvId, long parentIndvId)
			throws GenericRunTimeException {
		StringBuilder clause;
		
		try {
			StringBuilder sql1 = new StringBuilder();
			// The same aliased column list as CASE_PROGRAM_INDV_SELECT, ending in WHERE so the
			// conditions can be appended.
			sql1.append("select  CASE_NUM AS CASENUM, INDV_ID AS INDVID, PROG_CD AS PROGCD, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM, HISTORY_SEQ AS HISTORYSEQ, AID_REQUEST_SW AS AIDREQUESTSW, SEPARATE_FS_SW AS SEPARATEFSSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REQUEST_DT AS REQUESTDT, ARCHIVE_DT AS ARCHIVEDT, TDH_SERVICES_IN_ELIG_MTH_SW AS TDHSERVICESINELIGMTHSW, CHIP_END_DT AS CHIPENDDT, PROCESS_ID AS PROCESSID, INDV_SGND_REPAT_AGMT_SW AS INDVSGNDREPATAGMTSW, MA_DCH_APPROVAL_DT AS MADCHAPPROVALDT, MA_DCH_APPROVAL_TYPE_CD AS MADCHAPPROVALTYPECD, DCH_APPROVED_MA_ELIG_SW AS DCHAPPROVEDMAELIGSW, MA_FORM_CD AS MAFORMCD, rowid from DC_CASE_PROGRAM_INDV WHERE ");
			clause = new StringBuilder(sql1.toString());
			List params = new ArrayList();
			clause.append("CASE_NUM = ? ");
			clause.append(" AND PROG_CD IN ('TF','MA')");
			clause.append(" AND AID_REQUEST_SW = 'Y'");
			// The OR group matches the child and the parent directly, or any individual related to
			// the child through a DC_RELATIONSHIPS row of type SB or SS. The final AND EFF_END_DT
			// IS NULL after the group applies to every row, whichever branch matched.
			clause.append(" AND (INDV_ID IN(?,? )");
			clause.append(" OR INDV_ID IN(SELECT INDV_ID FROM DC_RELATIONSHIPS");
			clause.append(" WHERE REF_INDV_ID = ? ");
			clause.append(" AND RELATIONSHIP_TYPE_CD IN('SB','SS')) AND EFF_END_DT IS NULL)");
			clause.append(" AND EFF_END_DT IS NULL");

			// Four placeholders, bound in text order: case number, child, parent, then the child
			// again for the relationship subquery.
			params.add(Long.valueOf(caseNum)); // set case number
			params.add(Long.valueOf(childIndvId)); // set child id
			params.add(Long.valueOf(parentIndvId)); // set parent id
			params.add(Long.valueOf(childIndvId)); // set child id

			DcCaseProgramIndvCargo[] cargo = getCargoArray(
					clause.toString(), params, DcCaseProgramIndvCargo.class);
			return cargo;
		}

		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method fetch the child and sibling requesting for cash assistance, for a case 
	 * @param maxRows
	 * @param caseNum
	 * @param childIndvId
	 */
	public DcCaseProgramIndvCargo[] findByChildSiblingRequestingCash(
			int maxRows, long caseNum, long childIndvId)
			throws GenericRunTimeException {
		StringBuilder clause = new StringBuilder(
				"select  CASE_NUM AS CASENUM, INDV_ID AS INDVID, PROG_CD AS PROGCD, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM, HISTORY_SEQ AS HISTORYSEQ, AID_REQUEST_SW AS AIDREQUESTSW, SEPARATE_FS_SW AS SEPARATEFSSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REQUEST_DT AS REQUESTDT, ARCHIVE_DT AS ARCHIVEDT, TDH_SERVICES_IN_ELIG_MTH_SW AS TDHSERVICESINELIGMTHSW, CHIP_END_DT AS CHIPENDDT, PROCESS_ID AS PROCESSID, INDV_SGND_REPAT_AGMT_SW AS INDVSGNDREPATAGMTSW, MA_DCH_APPROVAL_DT AS MADCHAPPROVALDT, MA_DCH_APPROVAL_TYPE_CD AS MADCHAPPROVALTYPECD, DCH_APPROVED_MA_ELIG_SW AS DCHAPPROVEDMAELIGSW, MA_FORM_CD AS MAFORMCD, rowid from DC_CASE_PROGRAM_INDV WHERE ");
		List params = new ArrayList();

		try {
			clause.append("CASE_NUM = ? ");
			clause.append(" AND PROG_CD IN ('TF','MA')");
			clause.append(" AND AID_REQUEST_SW = 'Y'");
			clause.append(" AND (INDV_ID = ? ");
			clause.append(" OR INDV_ID IN(SELECT INDV_ID FROM DC_RELATIONSHIPS");
			clause.append(" WHERE REF_INDV_ID = ?");
			clause.append(" AND RELATIONSHIP_TYPE_CD IN('SB','SS')) AND EFF_END_DT IS NULL)");
			clause.append(" AND EFF_END_DT IS NULL");

			// Three placeholders in text order: case, child, then the child again for REF_INDV_ID.
			// There is no parent branch, unlike findByChildParentSiblingRequestingCash.
			params.add(Long.valueOf(caseNum)); // set case number
			params.add(Long.valueOf(childIndvId)); // set child id
			params.add(Long.valueOf(childIndvId)); // set child id

			DcCaseProgramIndvCargo[] cargo = getCargoArray(
					clause.toString(), params, DcCaseProgramIndvCargo.class);

			return cargo;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the individual ids with a pending program of the cargo's program code.
	 * @param maxRows
	 * @param cargo
	 * @return the matching rows, or null when none is found
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramIndvCargo[] findByIndvProgCdProgStatus(int maxRows,
			DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByIndvProgCdProgStatus  maxRows= " + maxRows
				+ " cargo=" + cargo);

		DcCaseProgramIndvCargo[] colrows = null;
		StringBuffer customSql = null;

		try {
			customSql = new StringBuffer();

			customSql.append(" SELECT INDV.INDV_ID as INDV_ID");

			customSql.append("   FROM DC_CASE_PROGRAM DCP, DC_CASE_PROGRAM_INDV INDV ");

			customSql.append("  WHERE DCP.CASE_NUM = INDV.CASE_NUM ");

			customSql.append("    AND DCP.PROG_STATUS_CD = 'PE' ");

			// Append the program code to the query
			customSql.append("    AND DCP.PROG_CD ='" + String.valueOf(cargo.getProgCd()).replace("'", "''") + "'");

			// The cargo's program code, quote-doubled again, also filters the individual row, so
			// both tables share one program.
			customSql.append("    AND INDV.PROG_CD ='" + String.valueOf(cargo.getProgCd()).replace("'", "''") + "'");

			customSql.append("    AND INDV.EFF_END_DT IS NULL ");
			customSql.append("    AND DCP.EFF_END_DT IS NULL ");

			customSql.append("    AND INDV.AID_REQUEST_SW = 'Y' ");

			customSql.append("    AND INDV_ID =" + cargo.getIndvId());

			ArrayList<DcCaseProgramIndvCargo> v = new ArrayList<DcCaseProgramIndvCargo>();

			// getSqlCommand returns an SQLCommand for the custom SQL statement
			SQLCommand command = this.getSqlCommand(customSql.toString());

			ArrayList<Map<String, Object>> results = (ArrayList) command
					.execute();

			// Returns null when nothing matches. Otherwise there is one cargo per joined row with
			// only INDV_ID set, so the same id can repeat.
			if (!results.isEmpty()) {
				for (Map<String, Object> result : results) {
					BigDecimal rs = (BigDecimal) result.get("INDV_ID");

					DcCaseProgramIndvCargo row = new DcCaseProgramIndvCargo();

					row.setIndvId(Long.parseLong(rs.toString()));

					
					v.add(row);
				}

				// Prepare the return rownset
				colrows = new DcCaseProgramIndvCargo[v.size()];

				v.toArray(colrows);
			}

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method will be used to fetch record to check if individual is receiving Medical Assistance
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramIndvCargo[] checkIfRecievingMABenifits(int maxRows,
			DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
		try {
			// Only the individual id is read, and PROG_CD is fixed to MA. No date or HIST_NAV_IND
			// key is given, so closed and history rows count as well.
			map.put("INDV_ID", cargo.getIndvId());
			map.put("PROG_CD", "MA");
			
			return getReturnCargo(map);		
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * gets the records from DC_CASE_PROGRAM_INDV based on caseNumber and individualID.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramIndvCargo[] findByCaseNumberIndvId(int maxRows,
			DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<>();
		
		try {
			
			StringBuilder query = new StringBuilder();

			// Only the end side is tested: a row qualifies when it is open or ends on or after the
			// cargo's begin date, so rows that start after that date qualify too. MA and
			// HIST_NAV_IND S or P are fixed.
			query.append("CASE_NUM =").append(cargo.getCaseNum()).append(" AND indv_id =").append(cargo.getIndvId())
					.append(" AND (EFF_END_DT >= ").append(
							DateFormatter.getDateForWhereClause(cargo
									.getEffBeginDt())).append(" OR ").append(
							"     EFF_END_DT is Null )").append(" AND prog_cd = 'MA' AND HIST_NAV_IND in ('S','P')");
			
			map.put("READY_WHERE_CLAUSE", query.toString());
			
			return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}

	/**
	 * Returns the program record by case number, indvid and progcd.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramIndvCargo[] findByCaseNumIndvIdProgCd(int maxRows,
			DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByCaseNumAndProgramCd  maxRows= " + maxRows
				+ " cargo=" + cargo);		
		
		Map<String, Object> map = new HashMap<>();
		
		try {
			
			// Same one-sided date test as findByCaseNumberIndvId, but for the cargo's program
			// code.
			String	whereClause = "( CASE_NUM= " + cargo.getCaseNum() + " AND INDV_ID = "
			+ cargo.getIndvId()  + " AND PROG_CD = '" 
			+ String.valueOf(cargo.getProgCd()).replace("'", "''") + "'  AND ( EFF_END_DT IS NULL OR EFF_END_DT >= "
			+ DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + ") AND HIST_NAV_IND IN ('S','P') ) ";
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This query returns the DC_CASE_PROGRAM_INDV based on individualID and programcode 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramIndvCargo[] findByIndvIdProgCd(int maxRows,
			DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByCaseNumAndProgramCd  maxRows= " + maxRows
				+ " cargo=" + cargo);		
		
		Map<String, Object> map = new HashMap<>();
		
		try {
			
			// AID_REQUEST_SW is taken from the cargo and quote-doubled, so a null switch matches
			// only the literal text null. Rows in every case of the individual qualify.
			String	whereClause = "( INDV_ID = "
			+ cargo.getIndvId()  + " AND PROG_CD = '" 
			+ String.valueOf(cargo.getProgCd()).replace("'", "''")	+ "' AND AID_REQUEST_SW= '" 
			+ String.valueOf(cargo.getAidRequestSw()).replace("'", "''") + "'  AND ( EFF_END_DT IS NULL OR EFF_END_DT >= "
			+ DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())
			+ ") AND HIST_NAV_IND IN ('S','P') ) ";
							
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	
    /**
     * @param maxRows
     * @param cargo
     * @return DcCaseProgramIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramIndvCargo[] findByRetroPriorMedicaidCd(int maxRows,
					DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
	
	Debug.println(" findByCaseNumAndProgramCd  maxRows= " + maxRows
			+ " cargo=" + cargo);
	
	Map<String, Object> map = new HashMap<>();
	
	try {
		
		// The fixed codes P1, P2 and P3 are listed, and the HIST_NAV_IND values are appended as
		// chars. With switch Y, the tail reads PRIOR_MEDICAID_CD in ('P1','P2','P3') AND
		// HIST_NAV_IND in ('S','P') AND AID_REQUEST_SW = 'Y' ).
		StringBuilder whereClause = new StringBuilder(
				"( CASE_NUM = ").append(cargo.getCaseNum()).append(" AND PROG_CD = '")
				.append(String.valueOf(cargo.getProgCd()).replace("'", "''")).append("'").append(" AND PRIOR_MEDICAID_CD in ('")
				.append("P1").append("','")
				.append("P2").append("','")
				.append("P3").append("')")
				.append(" AND HIST_NAV_IND in ('")
		    	.append('S').append("','")
		    	.append('P').append("')")
		    	.append(" AND AID_REQUEST_SW = '").append(String.valueOf(cargo.getAidRequestSw()).replace("'", "''")).append("' )");    			
			
		map.put("READY_WHERE_CLAUSE", whereClause.toString());
		
		return getReturnCargo(map);
		
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

    
    
    /**
     * @param maxRows
     * @param cargo
     * @return DcCaseProgramIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramIndvCargo[] findByCaseNumProgCdAidReqSw(int maxRows,
					DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
	
	Debug.println(" findByCaseNumProgCdAidReqSw  maxRows= " + maxRows
			+ " cargo=" + cargo);
	
	Map<String, Object> map = new HashMap<>();
	
	try {
		
		// Same as findByRetroPriorMedicaidCd, with one prior medicaid code from the cargo in place
		// of the fixed three.
		StringBuilder whereClause = new StringBuilder(
				"( CASE_NUM = ").append(cargo.getCaseNum()).append(" AND PROG_CD = '")
				.append(String.valueOf(cargo.getProgCd()).replace("'", "''")).append("'").append(" AND PRIOR_MEDICAID_CD = '")
				.append(String.valueOf(cargo.getPriorMedicaidCd()).replace("'", "''")).append("'")
				.append(" AND HIST_NAV_IND in ('")
		    	.append('S').append("','")
		    	.append('P').append("')")
		    	.append(" AND AID_REQUEST_SW = '").append(String.valueOf(cargo.getAidRequestSw()).replace("'", "''")).append("' )");    	
					
			
		map.put("READY_WHERE_CLAUSE", whereClause.toString());
		
		return getReturnCargo(map);
		
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

				
	    /**
     * @param maxRows
     * @param cargo
     * @return DcCaseProgramIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramIndvCargo[] findByCaseIndvCC(int maxRows,
			DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		ArrayList v = new ArrayList();
		ArrayList parms = new ArrayList();
		String statement = null;
		
		// Program CD is fixed, and the case and individual each bind to a one-value IN (?).
		String optmizSQL = "SELECT DCPI.* FROM DC_CASE_PROGRAM DCP, DC_CASE_PROGRAM_INDV DCPI\n" +
		"WHERE DCP.CASE_NUM in (?)\n" +
		"AND DCP.PROG_CD = 'CD'\n" +
		"AND DCP.PROG_STATUS_CD in ('PE','AP')\n" +
		"AND DCPI.INDV_ID in (?)\n" +
		"AND DCP.HIST_NAV_IND IN ('S', 'P')\n" +
		"AND DCPI.HIST_NAV_IND IN ('S', 'P')\n" +
		"AND DCP.CASE_NUM = DCPI.CASE_NUM\n" +
		"AND DCP.PROG_CD = DCPI.PROG_CD\n" +
		"AND DCPI.AID_REQUEST_SW = 'Y'";
		
		try {
			statement = optmizSQL;
			parms.add(Long.valueOf(cargo.getCaseNum()));
			parms.add(Long.valueOf(cargo.getIndvId()));
			
			// All matching rows are fetched first, then the loop keeps the first maxRows of them.
			// With 5 rows and maxRows 2 only the first two are returned, and a maxRows of 0 or
			// less returns an empty array.
			DcCaseProgramIndvCargo[] rs = getCargoArray(statement,
					parms, DcCaseProgramIndvCargo.class);			

			// limit results to maxRows rows.
			for (int cnt = 0; cnt < maxRows && cnt < rs.length; cnt++) {
						v.add(rs[cnt]);
			}
			
			// Prepare the return rowset
			DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[v
					.size()];

			v.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}

    /**
     * @param maxRows
     * @param cargo
     * @return DcCaseProgramIndvCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramIndvCargo[] findRetroMonthFromRequestDate(int maxRows,
			DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		
    	Debug.println(" findByCaseProgramIndvForMerge  maxRows= " + maxRows + " cargo="
				+ cargo);
    	
    	Map<String, Object> map = new HashMap<>();
    	
		try {

			StringBuilder clause = new StringBuilder();
			
			// EFF_BEGIN_DT must equal the formatted begin date exactly, and only prior medicaid
			// codes P1, P2 and P3 qualify.
			clause.append("CASE_NUM =")
			.append(cargo.getCaseNum()).append(" AND PROG_CD ='").append(String.valueOf(cargo.getProgCd()).replace("'", "''"))
			.append("'").append(" AND HIST_NAV_IND IN ('")
			.append('S').append("','")
			.append('P').append("')").append(" AND INDV_ID =")
			.append(cargo.getIndvId())
			.append(" AND EFF_BEGIN_DT =")
			.append(
					DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()))
		    .append(" AND PRIOR_MEDICAID_CD IN ('P1','P2','P3')");
		    
		    map.put("READY_WHERE_CLAUSE", clause.toString());
			
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	

    
  
    
    /**
	 * Returns history records of DC_CASE_PROGRAM_INDV based on case number, prog_cd and PriorMedicaidCd.
	 */
	public DcCaseProgramIndvCargo[] findMedicaidP0HistoryRecords(int maxRows, DcCaseProgramIndvCargo cargo)
													throws GenericRunTimeException {
	Debug.println(" findMedicaidP0HistoryRecords  maxRows= " + maxRows + " cargo="+ cargo);
	
	Map<String, Object> map = new HashMap<>();
	
	try {
		
	
		// NOT IN ('S','P') selects the other history values. A row whose HIST_NAV_IND is null is
		// not returned, since NOT IN with a null is not true.
		StringBuilder whereClause = new StringBuilder(
		"( CASE_NUM = ").append(cargo.getCaseNum()).append(" AND PROG_CD = '")
		.append(String.valueOf(cargo.getProgCd()).replace("'", "''")).append("'").append(" AND PRIOR_MEDICAID_CD = '")
		.append(String.valueOf(cargo.getPriorMedicaidCd()).replace("'", "''")).append("'").append(" AND HIST_NAV_IND not in ('")
		.append('S').append("','")
		.append('P').append("')")
		.append(" AND AID_REQUEST_SW = '").append(String.valueOf(cargo.getAidRequestSw()).replace("'", "''")).append("' )");    			

		map.put("READY_WHERE_CLAUSE", whereClause.toString());
		
		return getReturnCargo(map);
		
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}

		
	
	/**
	 * This method will help to find retro records from DCCASEPROGRAM individual table.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramIndvCargo[] findRetroRecords(int maxRows,
			DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		Debug.println(" findRetroRecords  maxRows= " + maxRows
				+ " cargo=" + cargo);
		
		Map<String, Object> map = new HashMap<>();
		
		try {
			
			// Same as findByRetroPriorMedicaidCd, with ORDER BY EFF_BEGIN_DT appended after the
			// closing parenthesis so it stays at the end of the clause.
			StringBuilder whereClause = new StringBuilder(
			"( CASE_NUM = ").append(cargo.getCaseNum()).append(" AND PROG_CD = '")
			.append(String.valueOf(cargo.getProgCd()).replace("'", "''")).append("'").append(" AND PRIOR_MEDICAID_CD in ('")
			.append("P1").append("','")
			.append("P2").append("','")
			.append("P3").append("')")
			.append(" AND HIST_NAV_IND in ('")
			.append('S').append("','")
			.append('P').append("')")
			.append(" AND AID_REQUEST_SW = '").append(String.valueOf(cargo.getAidRequestSw()).replace("'", "''")).append("' )")
			.append(" ORDER BY EFF_BEGIN_DT ");    	
						
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find list of DcCaseProgramIndvCargo objects by CaseNum, IndvId and Program Cd
	 *
	 * @param maxRows
	 *            Maximum number of rows to fetch.
	 * @param cargo Object of type DcCaseProgramIndvCargo
	 *
	 * @return DcCaseProgramIndvCargo[] List of cargo objects which match the given criteria.
	 */
	public DcCaseProgramIndvCargo[] findByCaseIndvProgramCd(int maxRows, DcCaseProgramIndvCargo cargo)
			throws GenericRunTimeException {

		Debug.println(" findByCaseProgramCd  maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<>();
		try {
			// Four placeholders in text order: case number, individual id, program code, then the
			// cargo's EFF_END_DT as the lower bound for the row's end date. MA_FORM_CD NOT IN also
			// drops rows whose form code is null.
			String sql = new StringBuilder(CASE_PROGRAM_INDV_SELECT).append("WHERE CASE_NUM = ?").
				append(" AND INDV_ID = ?").append( " AND PROG_CD = ?" )
			.append( " AND HIST_NAV_IND in ('S','P') AND (EFF_END_DT >= CAST( ? AS DATE)" )
			.append( " OR " ).append(" EFF_END_DT is Null) AND MA_FORM_CD NOT IN ('SSR','APE')" ).toString();

			List<Object> params = new ArrayList<Object>();
			params.add( Long.valueOf( cargo.getCaseNum() ) );
			params.add( Long.valueOf( cargo.getIndvId() ) );
			params.add( cargo.getProgCd() );
			params.add( DateFormatter.getDateForWhereNoCast(cargo.getEffEndDt()) );
			return getCargoArray( sql, params, DcCaseProgramIndvCargo.class );

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException( e.getMessage() , e );
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage() , e );
		}
	}





	/**
	 * Find list of open MA DcCaseProgramIndvCargo objects of an individual
	 * where aid was requested, latest begin date first.
	 *
	 * @param maxRows
	 *            Maximum number of rows to fetch.
	 * @param cargo
	 *            Object of type DcCaseProgramIndvCargo
	 *
	 * @return DcCaseProgramIndvCargo[] List of cargo objects which match the
	 *         given criteria.
	 */
	public DcCaseProgramIndvCargo[] findByIndividuals(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndividualsIn maxRows= " + maxRows);
		Map<String, Object> map = new HashMap<>();
		try {

			String clause = " AID_REQUEST_SW ='Y' AND HIST_NAV_IND IN ('S', 'P') AND PROG_CD IN ('MA')  AND INDV_ID ="
					+ cargo.getIndvId() + "AND EFF_END_DT IS NULL ORDER BY EFF_BEGIN_DT DESC";
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


/**
	 * Find list of DcCaseProgramIndvCargo objects for a particular case by
	 * Individuals and their Ending date
	 *
	 * @param maxRows
	 *            Maximum number of rows to fetch.
	 * @param cargo
	 *            Object of type DcCaseProgramIndvCargo
	 *
	 * @return DcCaseProgramIndvCargo[] List of cargo objects which match the
	 *         given criteria.
	 */
	public DcCaseProgramIndvCargo[] findByCaseProgramCdEndDT(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map =  new HashMap<>();
		try {
			StringBuffer  whereClause      = new StringBuffer();
			whereClause.append( "CASE_NUM = " );
			whereClause.append( cargo.getCaseNum() );
			whereClause.append( " AND INDV_ID NOT IN " );
			whereClause.append( cargo.getIndvId() );
			whereClause.append( " AND AID_REQUEST_SW = 'Y' AND HIST_NAV_IND IN ('S', 'P') AND PROG_CD IN ('MA') AND EFF_END_DT IS NULL" );

			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find list of DcCaseProgramIndvCargo objects by CaseNum and EDM
	 *
	 * @param maxRows
	 *            Maximum number of rows to fetch.
	 * @param cargo
	 *            Object of type DcCaseProgramIndvCargo
	 *
	 * @return DcCaseProgramIndvCargo[] List of cargo objects which match the
	 *         given criteria.
	 */

	public DcCaseProgramIndvCargo[] findByCaseNumAndEdmForMA(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<>();
		// The query starts as the aliased column list with WHERE CASE_NUM = ?, and each later
		// condition is appended with its own placeholder.
		StringBuffer  whereClause      = new StringBuffer( "select  CASE_NUM AS CASENUM, INDV_ID AS INDVID, PROG_CD AS PROGCD, " +
			"PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM, HISTORY_SEQ AS HISTORYSEQ, " +
			"AID_REQUEST_SW AS AIDREQUESTSW, SEPARATE_FS_SW AS SEPARATEFSSW, CREATE_USER_ID AS CREATEUSERID, " +
			"UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
			"EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REQUEST_DT AS REQUESTDT, " +
			"ARCHIVE_DT AS ARCHIVEDT, TDH_SERVICES_IN_ELIG_MTH_SW AS TDHSERVICESINELIGMTHSW, CHIP_END_DT AS CHIPENDDT, " +
			"PROCESS_ID AS PROCESSID, INDV_SGND_REPAT_AGMT_SW AS INDVSGNDREPATAGMTSW, MA_DCH_APPROVAL_DT AS MADCHAPPROVALDT, " +
			"MA_DCH_APPROVAL_TYPE_CD AS MADCHAPPROVALTYPECD, DCH_APPROVED_MA_ELIG_SW AS DCHAPPROVEDMAELIGSW, MA_FORM_CD AS MAFORMCD, rowid from DC_CASE_PROGRAM_INDV WHERE CASE_NUM = ? " );



		List params = new ArrayList<>( );
		try {
			// Parameters are added in step with the text: case number, MA, the end of the window,
			// then the begin date.
			params.add( Long.valueOf( cargo.getCaseNum() ) );
			whereClause.append( " AND PROG_CD = ? " );
			params.add( "MA" );
			whereClause.append( " AND (EFF_BEGIN_DT  <= CAST( ? AS DATE) ");
			// Overlap test: the row must start by the value DateComparisons.getLastDayOfDate
			// returns for the begin date, and must end on or after the begin date or be open. With
			// a window from day 1 to day 31, a row for days 20 to 40 matches and a row ending
			// before day 1 does not.
			params.add( DateFormatter.getDateForWhereNoCast(DateComparisons.getLastDayOfDate(cargo.getEffBeginDt()))) ;
			whereClause.append( ") AND (EFF_END_DT >=  CAST( ? AS DATE) ");
			params.add( DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt()));
			whereClause.append( " OR EFF_END_DT IS NULL) ");

			DcCaseProgramIndvCargo[] resultCargo =
				getCargoArray( whereClause.toString(), params, DcCaseProgramIndvCargo.class );
			return resultCargo;

		} catch (ParseException e) {
			throw new GenericRunTimeException( e.getMessage() , e );
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException( e.getMessage() , e );
		}
	}

	/**
	 * Find list of MA DcCaseProgramIndvCargo objects of a case that overlap the
	 * month of the cargo's begin date.
	 */
	public DcCaseProgramIndvCargo[] findByCaseNumAndEdmForMANew(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map =  new HashMap<>();
		try {
			// AND binds tighter than OR, so the HIST_NAV_IND test sits inside the second branch.
			// An open row must be S or P, while a row whose EFF_END_DT is on or after the begin
			// date qualifies with any history value.
			String whereClause = new StringBuilder().append("CASE_NUM = ").append(cargo.getCaseNum()).append(" AND PROG_CD = '").append("MA")
					.append("'").append(" AND EFF_BEGIN_DT  <= ")
					.append(DateFormatter.getDateForWhereClause(DateComparisons.getLastDayOfDate(cargo.getEffBeginDt())))
					.append(" AND (EFF_END_DT >= ").append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()))
					.append(" OR ").append(" EFF_END_DT is Null and HIST_NAV_IND in ('S','P')) ").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find list of DcCaseProgramIndvCargo objects by IndvId and EDM for MA
	 *
	 * @param maxRows
	 *            Maximum number of rows to fetch.
	 * @param cargo
	 *            Object of type DcCaseProgramIndvCargo
	 *
	 * @return DcCaseProgramIndvCargo[] List of cargo objects which match the
	 *         given criteria.
	 */
	public DcCaseProgramIndvCargo[] findByIndvIdAndEdmForMA(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map =  new HashMap<>();
		try {
			// Same month overlap as findByCaseNumAndEdmForMA, for one individual and built as text
			// with getDateForWhereClause. No HIST_NAV_IND test is applied.
			String whereClause = new StringBuilder().append("INDV_ID = ").append( cargo.getIndvId()).
				append( " AND CASE_NUM = " ).append( cargo.getCaseNum()).append( " AND PROG_CD = '" ).append("MA")
					.append( "'" ).append( " AND EFF_BEGIN_DT  <= " )
					.append( DateFormatter.getDateForWhereClause(DateComparisons.getLastDayOfDate(cargo.getEffBeginDt()))  )
					.append( " AND (EFF_END_DT >= " ).append( DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) )
					.append( " OR " ).append( " EFF_END_DT is Null ) " ).toString();

			map.put("READY_WHERE_CLAUSE", whereClause );
			return getReturnCargo( map );
		} catch (ParseException e) {
			throw new GenericRunTimeException( e.getMessage() , e );
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException( e.getMessage() , e );
		}
	}

	/**
	 * Find list of DC_CASE_PROGRAM_INDV rows of the given individuals, joined
	 * with DC_CASE_INDIVIDUAL, that are in effect on the given date.
	 *
	 * @param maxRows
	 *            Maximum number of rows to fetch.
	 * @param edm
	 *            Date the rows must be in effect on.
	 * @param indvIdList
	 *            Comma separated list of individual ids.
	 *
	 * @return DcCaseProgramIndvCargo[] List of cargo objects which match the
	 *         given criteria.
	 */
	public DcCaseProgramIndvCargo[] findDcCasePrgmIndvNotInCaseMA(int maxRows, Timestamp edm, String indvIdList) throws GenericRunTimeException {

		try {

			// Same query as findByIndvsInCase, but edm fills both date placeholders, so the rows
			// must be in effect on that single day.
			StringTokenizer token = new StringTokenizer(indvIdList, ",");
			List<Object> params= new ArrayList<Object>();
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append("SELECT A.*, A.ROWID AS R ");
			sqlQuery.append(" FROM DC_CASE_PROGRAM_INDV A , DC_CASE_INDIVIDUAL B");
			sqlQuery.append(" WHERE A.CASE_NUM = B.CASE_NUM");
			sqlQuery.append(" AND B.INDV_ID IN ( ");

			int size = token.countTokens();
			for (int i = 0; i < size; i++)
			{
				sqlQuery.append("?");
				params.add(token.nextToken());
				if ((i + 1) != size)
				{
					sqlQuery.append(",");
				}
			}
			sqlQuery.append(" )");
			sqlQuery.append(" AND A.INDV_ID = B.INDV_ID");
			sqlQuery.append("   ");
			sqlQuery.append(" AND B.HIST_NAV_IND IN ('S', 'P')");
			sqlQuery.append(" AND A.EFF_BEGIN_DT <=  CAST( ? AS DATE) ");
			sqlQuery.append(" AND ( A.EFF_END_DT >=  CAST( ? AS DATE) ");
			sqlQuery.append(" OR A.EFF_END_DT is Null )");
			params.add(DateFormatter.getDateForWhereNoCast(edm));
			params.add(DateFormatter.getDateForWhereNoCast(edm));

			return getCargoArray(sqlQuery.toString(), params, DcCaseProgramIndvCargo.class);
		}catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage() , e );
		}
	}

	/**
	 * Find list of DcCaseProgramIndvCargo objects by CaseNum, IndvId, Program Cd
	 * and aid request switch
	 *
	 * @param maxRows
	 *            Maximum number of rows to fetch.
	 * @param cargo
	 *            Object of type DcCaseProgramIndvCargo
	 *
	 * @return DcCaseProgramIndvCargo[] List of cargo objects which match the
	 *         given criteria.
	 */
	public DcCaseProgramIndvCargo[] findByCaseNumIndvIdProgCdAidRqstSw(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {

		Debug.println(" findByCaseNumAndProgramCd  maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<>();
		try {
			// Five placeholders in text order: case, individual, program, aid switch, then the
			// cargo's EFF_END_DT as the lower bound for the row's end date.
			String sql = CASE_PROGRAM_INDV_SELECT + "WHERE " +
				"( CASE_NUM= ? AND INDV_ID = ? AND PROG_CD = ?"
						+ " AND AID_REQUEST_SW= ? " + " AND ( EFF_END_DT IS NULL OR EFF_END_DT >= "
						+ "CAST( ? AS DATE)" + ") "
						+ "AND HIST_NAV_IND IN ('S','P') " + ") ";
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(cargo.getCaseNum()));
			params.add(Long.valueOf(cargo.getIndvId()));
			params.add(cargo.getProgCd());
			params.add(cargo.getAidRequestSw());
			params.add(DateFormatter.getDateForWhereNoCast(cargo.getEffEndDt()));
			return getCargoArray(sql, params, DcCaseProgramIndvCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage() , e );
		}
	}


	public DcCaseProgramIndvCargo[] findIndvsHasAppliedForMAInCase(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {

		try {

			// The subquery takes individuals marked active in the case with an open
			// DC_CASE_INDIVIDUAL row. The outer query returns their open, aid-requesting MA rows
			// in the same case.
			String sql = new StringBuilder().append("Select A.*, A.rowid From Dc_Case_Program_Indv A ")
					.append(" Where A.CASE_NUM = ").append(cargo.getCaseNum())
					.append(" And A.Indv_Id In ( Select C.Indv_Id From Dc_Case_Individual C ")
					.append(" ").append(" Where C.CASE_NUM = ").append(cargo.getCaseNum())
					.append(" AND C.active_in_case_sw = 'Y' ").append(" ").append(" AND  C.EFF_END_DT is Null ")
					.append(" ) AND A.PROG_CD = 'MA' AND A.AID_REQUEST_SW = 'Y' ")
					.append(" AND A.EFF_END_DT is Null").toString();

			// The SQLCommand is built directly on a new ApplicationConnectionFactory instead of
			// through getSqlCommand.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql);
			Collection<Map<String,Object>> results = command.execute();

			List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for( Map<String,Object> result : results )
			{
				DcCaseProgramIndvCargo newCargo = new DcCaseProgramIndvCargo();
				ObjectPopulator populator = new ObjectPopulator( result, newCargo, cargoPopulator );
				populator.execute();
				resultList.add( newCargo);
			} // end of all returned cargoes

			DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[ resultList.size() ];
			resultList.toArray( colrows  );
			return colrows;

		} catch( Exception e ) {
			throw new GenericRunTimeException( e.getMessage() , e );
		}
	} // end of method findIndvsHasAppliedForMAInCase()


	public DcCaseProgramIndvCargo[] findByIndvIdAidReqSw(int maxRows, long indvId) throws ParseException, Exception {
		Map<String, Object> map =  new HashMap<>();
		List<Date> aids=new ArrayList<Date>();
		INUtility utl=new INUtility();
		Date dt=new Date();
		// The month window and today are based on the JVM clock through new Date(), not on
		// FwCalendar.
		Timestamp tp=new Timestamp(dt.getTime());
		 try{
			 StringBuffer localSQL      = new StringBuffer();
			 // Joins the program, the individual row and the CV_ED_MCI_EDG_INDIVIDUAL view for the
			 // same case and individual. The program must be open with status AP and an
			 // APPLICATION_DT in the current month; the individual row must be open and requesting
			 // aid. A and B are joined on CASE_NUM alone, so a B row repeats once per qualifying
			 // program row.
			 localSQL .append( "SELECT ").append( "B.CASE_NUM AS CASENUM,B.INDV_ID AS INDVID,B.PROG_CD AS PROGCD,B.PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD," ).append( "B.PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM,B.HISTORY_SEQ AS HISTORYSEQ,B.AID_REQUEST_SW AS AIDREQUESTSW," ).
							append( "B.SEPARATE_FS_SW AS SEPARATEFSSW,B.CREATE_USER_ID AS CREATEUSERID,B.UPDATE_USER_ID AS UPDATEUSERID," ).append( "B.CREATE_DT AS CREATEDT,B.UPDATE_DT AS UPDATEDT,B.UNIQUE_TRANS_ID AS UNIQUETRANSID," ).
							append( "B.EFF_BEGIN_DT AS EFFBEGINDT,B.EFF_END_DT AS EFFENDDT,B.HIST_NAV_IND AS HISTNAVIND,B.REQUEST_DT AS REQUESTDT" ).
							append( ",B.ARCHIVE_DT AS ARCHIVEDT,B.TDH_SERVICES_IN_ELIG_MTH_SW AS TDHSERVICESINELIGMTHSW,B.CHIP_END_DT AS CHIPENDDT" ).
							append( ",B.PROCESS_ID AS PROCESSID,B.INDV_SGND_REPAT_AGMT_SW AS INDVSGNDREPATAGMTSW,B.MA_DCH_APPROVAL_DT AS MADCHAPPROVALDT" ).
							append( ",B.MA_DCH_APPROVAL_TYPE_CD AS MADCHAPPROVALTYPECD,B.DCH_APPROVED_MA_ELIG_SW AS DCHAPPROVEDMAELIGSW" ).
							append( ",B.MA_FORM_CD AS MAFORMCD,B.rowid " ).append( "FROM DC_CASE_PROGRAM A JOIN DC_CASE_PROGRAM_INDV B " ).
							append( "ON A.CASE_NUM = B.CASE_NUM JOIN CV_ED_MCI_EDG_INDIVIDUAL C ON C.INDV_ID = B.INDV_ID AND C.CASE_NUM = B.CASE_NUM " ).
							append( "WHERE  B.AID_REQUEST_SW = 'Y'  AND B.EFF_END_DT IS NULL  AND A.EFF_END_DT IS NULL  AND  A.PROG_STATUS_CD = 'AP'  AND A.APPLICATION_DT >= " ).
							append(DateFormatter.getDateForWhereClause(utl.getFirstDayOfMonth(tp))).
							append(" AND A.APPLICATION_DT <= ")
							.append(DateFormatter.getDateForWhereClause(utl.getLastDayOfMonth(tp)))
							 .append( " AND (C.ELIG_EFF_END_DT >= ")
							 .append(DateFormatter.getDateForWhereClause(utl.getTimestampCurrentDay()))
							 .append(" OR C.ELIG_EFF_END_DT   IS NULL) ").append(" AND B.INDV_ID = ").append(indvId);
			 SQLCommand command = getSqlCommand( localSQL.toString() );
				Collection<Map<String,Object>> results = command.execute();
				List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();

				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());

				for( Map<String,Object> result : results )
				{
					DcCaseProgramIndvCargo newCargo = new DcCaseProgramIndvCargo();
					ObjectPopulator populator = new ObjectPopulator( result, newCargo, cargoPopulator );
					populator.execute();
					resultList.add( newCargo );
				} // end of all returned cargoes

				DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[ resultList.size() ];
				resultList.toArray( colrows  );
				return colrows;



		 }catch( CheckedApplicationException e ){
			throw new GenericRunTimeException( e.getMessage() , e );
		}

	}


	/**
	 * Identifies the individuals of the given list that requested MA and whose
	 * record is in effect on the given date. DISTINCT keeps an individual who
	 * applied more than once from being returned twice.
	 * @param maxRows
	 * @param indvIDs list of Indv
	 * @param asOfDate date the records must be in effect on
	 * @return list of IndvId.
	 * @throws Exception
	 */
	public DcCaseProgramIndvCargo[] findIndvIDsByIndvIdAidReqSw(int maxRows, List<Long> indvIDs, String asOfDate) throws Exception {

		StringBuffer sbSql = new StringBuffer();

		INUtility utl = new INUtility();
		Timestamp timeStamp_CYDate = utl.getLastDayOfYear(utl.getTimestampCurrentDay());
		String date_CYDateStr = DateFormatter.getDateForWhereClauseAnsi(timeStamp_CYDate);
		
		// DISTINCT with ORDER BY INDV_ID returns each qualifying individual once, in ascending
		// order.
		sbSql.append("SELECT DISTINCT INDV_ID FROM DC_CASE_PROGRAM_INDV ");
		sbSql.append(" WHERE INDV_ID IN ( ");
		int i = 0;
		// A comma follows every id except the last, so [4, 5] gives IN ( 4,5 ). An empty list
		// leaves IN (  ), and a null element is written as null.
		for (Long indvID : indvIDs) {
			sbSql.append(indvID);
			if (i < indvIDs.size() -1) {
				sbSql.append( "," );
			}
			++i;
		}
		sbSql.append(" ) ");			
		sbSql.append(" AND AID_REQUEST_SW = 'Y' ");
		sbSql.append(" AND (EFF_END_DT >= ? OR  EFF_END_DT IS NULL)");
		sbSql.append(" AND EFF_BEGIN_DT <= ? ");
		sbSql.append(" order by INDV_ID ");		

		List<Object> parms = new ArrayList<Object>();
		// asOfDate is bound as the same string to both placeholders: first as the end-date bound,
		// then as the begin-date bound.
		parms.add(asOfDate);
		parms.add(asOfDate);
		
		try {

			SQLCommand command = getSqlCommandForUpdate(sbSql.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();

			List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();

			for (Map<String, Object> result : results) {
				DcCaseProgramIndvCargo newCargo = new DcCaseProgramIndvCargo();
				// Only INDV_ID is set, read as BigDecimal and narrowed with longValue().
				newCargo.setIndvId(((BigDecimal) result.get("INDV_ID")).longValue());
				resultList.add(newCargo);
			}

			DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     Custom DAO Methods
     Finder Methods
     */

   /**
    * Retrieves the aid-requesting program individual rows of the given
    * individual on pending or approved programs.
    *
    * @param maxRows
    * @param cargo
    * @throws GenericRunTimeException
    * @return
    */
   public DcCaseProgramIndvCargo[] findByCaseIndvExistence(int maxRows, DcCaseProgramIndvCargo cargo)
      throws GenericRunTimeException {

      try {
        StringBuilder sql = new StringBuilder();
        // DC_CASE_PROGRAM is joined on CASE_NUM alone, so each DCI row repeats once per AP or PE
        // program row of its case. A case with two such program rows returns every matching DCI
        // row twice. No program, date or HIST_NAV_IND test is applied.
        sql.append("SELECT DCI.*, DCI.rowid FROM DC_CASE_PROGRAM DCP, ");
        sql.append(" DC_CASE_PROGRAM_INDV DCI ");
        sql.append(" WHERE DCP.PROG_STATUS_CD IN ('AP', 'PE')");
        sql.append(" AND DCI.INDV_ID = ").append(cargo.getIndvId());
        sql.append(" AND DCI.AID_REQUEST_SW = 'Y'");
        sql.append(" AND DCP.CASE_NUM = DCI.CASE_NUM ");

        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
            sql.toString());
       
        Collection<Map<String, Object>> results = command.execute();
        List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> result:results)
        {
              DcCaseProgramIndvCargo newCargo = new DcCaseProgramIndvCargo();

              ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
              populator.execute();
              resultList.add(newCargo);
        }

        DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[resultList.size()];
        colrows = resultList.toArray(colrows);
       
        return colrows;
        
      } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
      }
   }

 
  /**
   * Retrieves the open MA rows of the given case whose prior Medicaid code is P0.
   *
   * @param maxRows
   * @param caseNum
   * @param runDt
   * @throws GenericRunTimeException
   * @return
   */
  public DcCaseProgramIndvCargo[] findByIndvIdRequestedMA(int maxRows, long caseNum,
      Timestamp runDt) throws GenericRunTimeException {
	
    try{
      String clause = " PROG_CD='MA' AND CASE_NUM=" + caseNum +
    	" AND EFF_END_DT is null AND PRIOR_MEDICAID_CD = 'P0'";


      // The clause goes into the instance field map, not a local one, so it stays there after the
      // call and is replaced by the next call that writes the field.
      map.put("READY_WHERE_CLAUSE", clause);

      return getReturnCargo(map);

    }
    catch (CheckedApplicationException e) {
          throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


  /**
   * Retrieves the rows matching the case number, program code and prior
   * Medicaid code of the given cargo.
   *
   * @param maxRows
   * @param cargo
   * @throws GenericRunTimeException
   * @return
   */
  public DcCaseProgramIndvCargo[] findAllByCaseNumProgCd(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
 
  Map<String, Object>map = new HashMap<String, Object>();
    
    try {

      String whereClause = "CASE_NUM =?" + "AND PROG_CD = ?" +
                           " AND PRIOR_MEDICAID_CD = ?";

      map.put("READY_WHERE_CLAUSE", whereClause);
      // The map holds both a clause with three placeholders and the three values under their
      // column names; getAll decides how they are combined.
      map.put("CASE_NUM", cargo.getCaseNum());
      map.put("PROG_CD", cargo.getProgCd());
      map.put("PRIOR_MEDICAID_CD", cargo.getPriorMedicaidCd());

      return getReturnCargo(map);

    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  /**
   * Retrieves the program individual rows of the given individual on cases
   * whose application date falls in the current month.
   *
   * @param maxRows
   * @param indvId
   * @throws ParseException
   * @throws Exception
   * @return
   */
  public DcCaseProgramIndvCargo[] findByActiveIndvIdAidReqSw(int maxRows, long indvId) throws ParseException, Exception {
 
  Map<String, Object> map = new HashMap<String,Object>();
  List<Date> dateList = new ArrayList<Date>();
  INUtility utl = new INUtility();
  Date dt = new Date();
  Timestamp tp = new Timestamp(dt.getTime());
 
  try {
    // A and B are joined on CASE_NUM alone, with the application date in the current month by the
    // JVM clock. There is no AID_REQUEST_SW or end-date test, so every row of the individual in
    // such a case comes back, once per qualifying program row.
    String localSQL ="SELECT B.CASE_NUM AS CASENUM,B.INDV_ID AS INDVID,B.PROG_CD AS PROGCD,B.PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD,B.PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM,B.HISTORY_SEQ AS HISTORYSEQ,B.AID_REQUEST_SW AS AIDREQUESTSW,B.SEPARATE_FS_SW AS SEPARATEFSSW,B.CREATE_USER_ID AS CREATEUSERID,B.UPDATE_USER_ID AS UPDATEUSERID,B.CREATE_DT AS CREATEDT,B.UPDATE_DT AS UPDATEDT,B.UNIQUE_TRANS_ID AS UNIQUETRANSID,B.EFF_BEGIN_DT AS EFFBEGINDT,B.EFF_END_DT AS EFFENDDT,B.HIST_NAV_IND AS HISTNAVIND,B.REQUEST_DT AS REQUESTDT,B.ARCHIVE_DT AS ARCHIVEDT,B.TDH_SERVICES_IN_ELIG_MTH_SW AS TDHSERVICESINELIGMTHSW,B.CHIP_END_DT AS CHIPENDDT,B.PROCESS_ID AS PROCESSID,B.INDV_SGND_REPAT_AGMT_SW AS INDVSGNDREPATAGMTSW,B.MA_DCH_APPROVAL_DT AS MADCHAPPROVALDT,B.MA_DCH_APPROVAL_TYPE_CD AS MADCHAPPROVALTYPECD,B.DCH_APPROVED_MA_ELIG_SW AS DCHAPPROVEDMAELIGSW,B.MA_FORM_CD AS MAFORMCD,B.rowid" +
        " FROM DC_CASE_PROGRAM A JOIN DC_CASE_PROGRAM_INDV B ON A.CASE_NUM = B.CASE_NUM " +
        " WHERE  A.APPLICATION_DT >= "+DateFormatter.getDateForWhereClause(utl.getFirstDayOfMonth(tp))+
        " AND A.APPLICATION_DT <= "+ DateFormatter.getDateForWhereClause(utl.getLastDayOfMonth(tp))+
        " AND B.INDV_ID = " + indvId;
    
     
            SQLCommand command = this.getSqlCommand(localSQL.toString());
           
            Collection<Map<String, Object>> results = command.execute();
            List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result:results)
            {
                  DcCaseProgramIndvCargo newCargo = new DcCaseProgramIndvCargo();

                  ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                  populator.execute();
                  resultList.add(newCargo);
            }

            DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[resultList.size()];
            colrows = resultList.toArray(colrows);
          
            return colrows;
           
   
   
  } catch (CheckedApplicationException e) {
    throw new GenericRunTimeException(e.getMessage(), e);
  } 
  }

    /**
     * This method retrieves an array of cargo's using where clause.
     * It gets the current and previous rows based on a list of individual ids.
     *
     * @param maxRows
     * @param indvIdList
     * @throws GenericRunTimeException
     * @return
     */
    public DcCaseProgramIndvCargo[] findByIndvIdList(int maxRows, Long[] indvIdList) throws GenericRunTimeException {
   
  Map<String, Object> map = new HashMap<String, Object>();
    try {
            int iIndvIdsListArrLength = 0;
            final String SEPARATOR = ",";
            final String LEFT_PARENTHESIS = "(";
            final String RIGHT_PARENTHESIS = ") ";
            final String READY_WHERE_CLAUSE = "READY_WHERE_CLAUSE";
            final String INDVID_FIELDNAME = "INDV_ID";
            final String S_STATUS = "S";
            final String P_STATUS = "P";
            final String IN_CLAUSULE = "IN";
            final String AND = "AND";
            final String SPACE = " ";
            final String HISTORY_STATUS_FIELDNAME = "HIST_NAV_IND";

        // A null array throws NullPointerException here, which the catch does not wrap.
        iIndvIdsListArrLength = indvIdList.length;

          // The constants assemble the clause: ids {1, 2} give INDV_ID IN(1,2) AND HIST_NAV_IND IN
          // ('S','P'). A null element is written as null, and an empty array leaves IN().
          StringBuffer clause = new StringBuffer(SPACE + INDVID_FIELDNAME + SPACE + IN_CLAUSULE + LEFT_PARENTHESIS);
            for(int i = 0; i < iIndvIdsListArrLength; i++){
                clause.append(indvIdList[i]);
                if(i + 1 != iIndvIdsListArrLength){ clause.append(SEPARATOR); }
            }
            clause.append(RIGHT_PARENTHESIS + AND + SPACE + HISTORY_STATUS_FIELDNAME + SPACE + IN_CLAUSULE + " ('" + S_STATUS + "','" + P_STATUS + "')");

            map.put(READY_WHERE_CLAUSE, clause.toString());

      return getReturnCargo(map);

    }
    catch (CheckedApplicationException e) {
          throw new GenericRunTimeException(e.getMessage(), e);
    }
    }

  /**
   * Finds the current and previous MA program rows of the given individual.
   *
   * @param maxRows
   * @param indvId
   * @throws GenericRunTimeException
   * @return
   */
  public DcCaseProgramIndvCargo[] findByIndvIdAndProg(int maxRows,long indvId) throws GenericRunTimeException {

    Map<String, Object> map = new HashMap<String, Object>();
    try {
    List params = new ArrayList();
    // Same aliased column list as CASE_PROGRAM_INDV_SELECT for one bound individual. The MA and S
    // or P conditions are appended after the parameter is added.
    StringBuffer clause = new StringBuffer(
    "select "+
							" CASE_NUM AS CASENUM,"+
							" INDV_ID AS INDVID,"+
							" PROG_CD AS PROGCD,"+
							" PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD,"+
							" PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM,"+
							" HISTORY_SEQ AS HISTORYSEQ,"+
							" AID_REQUEST_SW AS AIDREQUESTSW,"+
							" SEPARATE_FS_SW AS SEPARATEFSSW,"+
							" CREATE_USER_ID AS CREATEUSERID,"+
							" UPDATE_USER_ID AS UPDATEUSERID,"+
							" CREATE_DT AS CREATEDT,"+
							" UPDATE_DT AS UPDATEDT,"+
							" UNIQUE_TRANS_ID AS UNIQUETRANSID,"+
							" EFF_BEGIN_DT AS EFFBEGINDT,"+
							" EFF_END_DT AS EFFENDDT,"+
							" HIST_NAV_IND AS HISTNAVIND,"+
							" REQUEST_DT AS REQUESTDT,"+
							" ARCHIVE_DT AS ARCHIVEDT,"+
							" TDH_SERVICES_IN_ELIG_MTH_SW AS TDHSERVICESINELIGMTHSW,"+
							" CHIP_END_DT AS CHIPENDDT,"+
							" PROCESS_ID AS PROCESSID,"+
							" INDV_SGND_REPAT_AGMT_SW AS INDVSGNDREPATAGMTSW,"+
							" MA_DCH_APPROVAL_DT AS MADCHAPPROVALDT,"+
							" MA_DCH_APPROVAL_TYPE_CD AS MADCHAPPROVALTYPECD,"+
							" DCH_APPROVED_MA_ELIG_SW AS DCHAPPROVEDMAELIGSW,"+
							" MA_FORM_CD AS MAFORMCD, rowid"
	+ " from DC_CASE_PROGRAM_INDV WHERE INDV_ID =  ? ");


    params.add(Long.valueOf(indvId));
    clause.append(" AND PROG_CD IN ('MA') AND HIST_NAV_IND IN ('S','P')");

    DcCaseProgramIndvCargo[] resultCargo = getCargoArray(clause.toString(), params, DcCaseProgramIndvCargo.class);

    return resultCargo;

    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }


   /**
    * Retrieves the aid-requesting TF and MA program individual rows of the
    * given individual on pending or approved programs.
    *
    * @param maxRows
    * @param cargo
    * @throws GenericRunTimeException
    * @return
    */
   public DcCaseProgramIndvCargo[] findByCaseIndvWithProg(int maxRows, DcCaseProgramIndvCargo cargo)
      throws GenericRunTimeException {
   
      try {
        StringBuilder sql = new StringBuilder();
        // Like findByCaseIndvExistence, limited to programs TF and MA. The join is still on
        // CASE_NUM alone, so rows repeat once per AP or PE program row of the case.
        sql.append("SELECT DCI.*, DCI.rowid FROM DC_CASE_PROGRAM DCP, ");
        sql.append(" DC_CASE_PROGRAM_INDV DCI ");
        sql.append(" WHERE DCP.PROG_STATUS_CD IN ('AP', 'PE')");
        sql.append(" AND DCI.INDV_ID = ").append(cargo.getIndvId());
        sql.append(" AND DCI.AID_REQUEST_SW = 'Y'");
        sql.append(" AND DCP.CASE_NUM = DCI.CASE_NUM");
        sql.append(" AND DCI.PROG_CD IN ('TF', 'MA')");

        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sql.toString());
        Collection<Map<String, Object>> results = command.execute();
        List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Map<String, Object> result:results)
        {
              DcCaseProgramIndvCargo newCargo = new DcCaseProgramIndvCargo();

              ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
              populator.execute();
              resultList.add(newCargo);
        }

        DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[resultList.size()];
        colrows = resultList.toArray(colrows);
       
        return colrows;
       
      } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
      }
      
   }

	public DcCaseProgramIndvCargo[] findByCaseNumberIndvIdPrg(int maxRows,DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<String,Object>();
		
		try {
			// Every S or P row of the individual in the case, over all programs.
			String whereClause = "CASE_NUM ="+cargo.getCaseNum() + " AND indv_id ="+cargo.getIndvId()+" AND  HIST_NAV_IND in ('S','P')";
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}
          

	}

	
	/**
	 * Retrieves the open program individual rows of the given individual
	 * whose open program is pending or approved.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramIndvCargo[] cargo
	 */
	public DcCaseProgramIndvCargo[] findByIndvProgStatus(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {

		try {
			// Program and individual rows are joined on case and program; both must be open, and
			// the program status must be PE or AP.
			StringBuilder optmizSQL = new StringBuilder();
			optmizSQL.append("SELECT  B.* FROM DC_CASE_PROGRAM A, DC_CASE_PROGRAM_INDV B");

			StringBuilder WHERE_SQL = new StringBuilder();
			WHERE_SQL.append(" WHERE B.INDV_ID =").append(cargo.getIndvId());
			WHERE_SQL.append(" AND A.PROG_STATUS_CD IN ('PE', 'AP')");
			WHERE_SQL.append(" AND A.CASE_NUM = B.CASE_NUM");
			WHERE_SQL.append(" AND A.PROG_CD = B.PROG_CD");
			WHERE_SQL.append(" AND A.EFF_END_DT IS NULL AND B.EFF_END_DT IS NULL");

			StringBuilder sqlString = optmizSQL.append(WHERE_SQL);
      
          
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sqlString.toString());
      Collection<Map<String, Object>> results = command.execute();
      List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      for (Map<String, Object> result:results)
      {
            DcCaseProgramIndvCargo newCargo = new DcCaseProgramIndvCargo();

            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
      }

      DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[resultList.size()];
      colrows = resultList.toArray(colrows);
     
      return colrows;
          
          
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}


	}

	
	// Individuals on denied or terminated programs ended at least 30 days before the given date,
	// excluding those also on pending or approved programs ended by then
	public DcCaseProgramIndvCargo[] findBendexSendRecord(int maxRows,
			Timestamp asOfDate) throws GenericRunTimeException {

		try {

			// Takes individuals of cases with a DN or TN program ended at least 30 days before
			// asOfDate, minus individuals of cases with an AP or PE program ended by that same
			// cut-off. If asOfDate is day 40, a program ending on day 10 counts and one ending on
			// day 11 does not. DISTINCT gives one row per individual, in id order.
			String sql = " SELECT DISTINCT INDV_ID  AS INDVID"
					+ " FROM DC_CASE_PROGRAM_INDV DI, DC_CASE_PROGRAM DP" + " WHERE DI.CASE_NUM = DP.CASE_NUM"
					+ " AND INDV_ID IN " + " ( SELECT DISTINCT INDV_ID" + " FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM IN " +
						" ( SELECT DISTINCT case_num FROM dc_Case_program DP WHERE DP.PROG_STATUS_CD IN ('DN','TN')" +
						" AND DP.EFF_END_DT <= CAST(? AS DATE) - INTERVAL '30' DAY"
					+ " )" + "  )" + " AND INDV_ID NOT IN" + " ( SELECT DISTINCT INDV_ID FROM DC_CASE_INDIVIDUAL " +
						" WHERE CASE_NUM IN" + " ( SELECT DISTINCT CASE_NUM FROM DC_CASE_PROGRAM DP"
					+ " WHERE DP.PROG_STATUS_CD IN ('AP','PE')" +
						" AND DP.EFF_END_DT <= CAST(? AS DATE) - INTERVAL '30' DAY )" +
						")"
					+ " ORDER BY INDV_ID ";

			List<Object> parms = new ArrayList<Object>();
			// Both placeholders are the same cut-off base date, bound in the order they appear.
			parms.add(DateFormatter.getDateForWhereNoCast(asOfDate));
			parms.add(DateFormatter.getDateForWhereNoCast(asOfDate));
			 DcCaseProgramIndvCargo[] colrows = getCargoArray(sql,
			 parms, DcCaseProgramIndvCargo.class);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// Paged variant: a single individual when indvIdToValue is 0, otherwise a range after startAfterValue
	public DcCaseProgramIndvCargo[] findBendexSendRecord(int maxRows,
			Timestamp asOfDate, long indvIdFromValue, long indvIdToValue, long pageSize, long startAfterValue)
		throws GenericRunTimeException {

		try {
			String sql = " SELECT DISTINCT INDV_ID  AS INDVID"
					+ " FROM DC_CASE_PROGRAM_INDV DI, DC_CASE_PROGRAM DP" + " WHERE DI.CASE_NUM = DP.CASE_NUM"
					+ " AND INDV_ID IN " + " ( SELECT DISTINCT INDV_ID" + " FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM IN " +
						" ( SELECT DISTINCT case_num FROM dc_Case_program DP WHERE DP.PROG_STATUS_CD IN ('DN','TN')" +
						" AND DP.EFF_END_DT <= CAST(? AS DATE) - INTERVAL '30' DAY"
					+ " )" + "  )" + " AND INDV_ID NOT IN" + " ( SELECT DISTINCT INDV_ID FROM DC_CASE_INDIVIDUAL " +
						" WHERE CASE_NUM IN" + " ( SELECT DISTINCT CASE_NUM FROM DC_CASE_PROGRAM DP"
					+ " WHERE DP.PROG_STATUS_CD IN ('AP','PE')" + 
					" AND DP.EFF_END_DT <= CAST(? AS DATE) - INTERVAL '30' DAY )" +
					") "
					;

            List<Object> parms = new ArrayList<Object>();
			parms.add(DateFormatter.getDateForWhereNoCast(asOfDate));
			parms.add(DateFormatter.getDateForWhereNoCast(asOfDate));
			// indvIdFromValue is always the third parameter; the filter added below decides
			// whether it is a single id or the low end of a range.
			parms.add(indvIdFromValue);
			
			// With indvIdToValue set, ids run from indvIdFromValue to indvIdToValue and must be
			// strictly greater than startAfterValue: from 100, to 200, after 150 yields ids 151 to
			// 200. With indvIdToValue 0, only indvIdFromValue itself is looked up and
			// startAfterValue is not bound.
			if (indvIdToValue != 0) {
				sql += " AND INDV_ID BETWEEN ? AND ? AND INDV_ID > ?";
				parms.add(indvIdToValue);
				parms.add(startAfterValue);
			} else {
				sql += " AND INDV_ID = ?";
			}
			sql += " ORDER BY INDV_ID";
			// pageSize is cast to int for getCargoArray's fourth argument; a value above
			// Integer.MAX_VALUE wraps when cast.
			DcCaseProgramIndvCargo[] colrows = getCargoArray(sql,
																																					parms,
																																					DcCaseProgramIndvCargo.class,
																																					(int) pageSize);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * indvIds goes through toIdList, so a null list becomes IN(NULL) and a non-numeric token stops
	 * the call with GenericRunTimeException before any query runs. Program MA and form code ELIS
	 * are fixed.
	 */
	public DcCaseProgramIndvCargo[] findByCaseNumProgamCdFormCd(int maxRows, long caseNum, String indvIds) throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<String,Object>();
		try {
			String clause = new StringBuilder("CASE_NUM =").append(caseNum).append("AND INDV_ID IN(").append(toIdList(indvIds)).append(")")
																.append(" AND PROG_CD ='MA'")
																.append(" AND EFF_END_DT IS NULL  AND MA_FORM_CD='ELIS' ")
																.toString();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	      
	}

	/**
	 * Each comma piece is trimmed and parsed with Long.parseLong, so " 7, 8" gives 7,8. Unlike
	 * toNumericList, it strips no quotes and rejects decimals and values outside the long range. A
	 * null input gives the SQL word NULL.
	 */
	private static String toIdList(String ids) {
		if (ids == null) {
			return "NULL";
		}
		StringBuilder sb = new StringBuilder();
		// split drops trailing empty pieces, so 7,8, is accepted. An empty input, or 7,,8, hands
		// an empty string to parseLong and fails.
		for (String token : ids.split(",")) {
			if (sb.length() > 0) {
				sb.append(',');
			}
			try {
				sb.append(Long.parseLong(token.trim()));
			} catch (NumberFormatException e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		return sb.toString();
	}

	public DcCaseProgramIndvCargo[] findByIndvId(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long indvId) throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<String,Object>();
		try {
			// The clause tests INDV_ID alone, so every row of the individual comes back, whatever
			// the case, program, date or history value.
			String whereClause = "INDV_ID = " + indvId;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcCaseProgramIndvCargo[] findMARequestIndv(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		try {
			// TRUNC drops the time part of the stored dates before they are compared with the
			// formatted cargo dates through TO_CHAR with the DD-Mon-YYYY mask. The row must start
			// by the cargo's begin date and be open or end on or after its end date.
			String sql = "SELECT * FROM DC_CASE_PROGRAM_INDV " +
					"WHERE INDV_ID = " + cargo.getIndvId() + " AND CASE_NUM = " + cargo.getCaseNum() +
					" AND TRUNC(EFF_BEGIN_DT) <= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
					",'DD-Mon-YYYY') AND (EFF_END_DT IS NULL OR TRUNC(EFF_END_DT) >= TO_CHAR(" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt()) +
					",'DD-Mon-YYYY'))";

			SQLCommand command = this.getSqlCommand(sql);
			Collection<Map<String, Object>> results = command.execute();
			List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> result : results) {
				DcCaseProgramIndvCargo newCargo = new DcCaseProgramIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}

	
	public DcCaseProgramIndvCargo[] findByAidRequestProgramPriorMedicaid(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Open, aid-requesting S or P rows with prior medicaid code P0 for the program in the
			// case, earliest REQUEST_DT first.
			String clause = " CASE_NUM =" + cargo.getCaseNum()
					+ " AND PROG_CD = '" + String.valueOf(cargo.getProgCd()).replace("'", "''") 
					+ "' AND prior_medicaid_cd = 'P0' AND  AID_REQUEST_SW = 'Y'" 
					+ " AND HIST_NAV_IND in ('S','P') AND EFF_END_DT IS NULL ORDER BY REQUEST_DT ";

			map.put("READY_WHERE_CLAUSE", clause);
			return this.getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	
	public DcCaseProgramIndvCargo[] findByCaseNumForIndv(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		DcCaseProgramIndvCargo[] colrows = null;
		ArrayList<DcCaseProgramIndvCargo> v = new ArrayList<DcCaseProgramIndvCargo>();
		DcCaseProgramIndvCargo row;
		// DISTINCT(INDV_ID) gives one cargo per individual with an open, aid-requesting row in FS,
		// TF, CD or LI in the case; only INDV_ID is set.
		String sqlQuery = "SELECT DISTINCT(INDV_ID) as INDV_ID FROM DC_CASE_PROGRAM_INDV " + 
		" WHERE CASE_NUM = ? AND AID_REQUEST_SW = 'Y' AND EFF_END_DT IS NULL AND PROG_CD IN ('FS','TF','CD','LI')";
		List<Object> params = new ArrayList<Object>();
		params.add(Long.valueOf(cargo.getCaseNum()));
		try {
			SQLCommand command = getSqlCommandForUpdate(sqlQuery, params);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			for (Map<String, Object> result : results) {
				BigDecimal rs = (BigDecimal)result.get("INDV_ID");
				row = new DcCaseProgramIndvCargo();
				row.setIndvId(Long.parseLong(rs.toString()));
				v.add(row);
				}
			colrows = new DcCaseProgramIndvCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		}
		catch(Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramIndvCargo[] findByProgramCaseNumIndv(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// No date or HIST_NAV_IND test is applied, so every row for that case, individual and
			// program comes back, history included.
			String whereClause = "CASE_NUM =" + cargo.getCaseNum() + " AND INDV_ID =" + cargo.getIndvId()
					+ " AND PROG_CD ='" + String.valueOf(cargo.getProgCd()).replace("'", "''")+ "'";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return this.getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcCaseProgramIndvCargo[] findByIndvIdProgramCd(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Open S or P rows of the individual for the program, in any case.
			String whereClause =  " INDV_ID =" + cargo.getIndvId() + " AND PROG_CD ='"
					+ String.valueOf(cargo.getProgCd()).replace("'", "''") + "' AND HIST_NAV_IND in ('S','P') AND EFF_END_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return this.getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcCaseProgramIndvCargo[] findClosedCaseByIndvWithProg(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {

		try {

			// Same join as findByCaseIndvWithProg but for program statuses DN and TN. The join is
			// on CASE_NUM alone, so rows repeat once per such program row of the case.
			String sql = "SELECT DCI.*, DCI.rowid FROM DC_CASE_PROGRAM DCP, "
					+ " DC_CASE_PROGRAM_INDV DCI "
					+ " WHERE DCP.PROG_STATUS_CD IN ('DN', 'TN') AND DCI.INDV_ID = "
					+ cargo.getIndvId()
					+ " AND DCI.AID_REQUEST_SW = 'Y' AND DCP.CASE_NUM = DCI.CASE_NUM AND DCI.PROG_CD IN ('TF', 'MA')";

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql);
			Collection<Map<String, Object>> results = command.execute();
			List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> result : results) {
				DcCaseProgramIndvCargo newCargo = new DcCaseProgramIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	public DcCaseProgramIndvCargo[] findByIndvProgStatusList(int maxRows, Long[] indvId) throws GenericRunTimeException {
		try {	
		
			StringBuffer optmizSQL = new StringBuffer("SELECT B.* FROM DC_CASE_PROGRAM A, DC_CASE_PROGRAM_INDV B " +
					"WHERE B.INDV_ID  IN (");
			List params  = new ArrayList();
			
			// Null ids are skipped in both the text and the parameter list, so placeholders and
			// values stay equal in number. [1, null, 3] gives IN (?,?) with params 1 and 3, and an
			// array of nulls only leaves IN ().
			for (int i=0; i<indvId.length; i++) {
				if(null != indvId[i]) {
				optmizSQL.append("?");
				params.add(indvId[i]);
				if((i+1)!=indvId.length)
				optmizSQL.append(",");
				}
			}
			optmizSQL.append(")");
			
			// a null id at the end leaves a trailing comma before the closing parenthesis
			StringBuffer optmizSQL2 =null;
			if(optmizSQL.toString().contains(",)")){
				optmizSQL2 = new StringBuffer(optmizSQL.toString().replace(",)", ")"));
			}else{
				optmizSQL2 = new StringBuffer(optmizSQL);
			}
			
			// Program and individual rows are joined on case and program; both must be open, with
			// program status PE or AP.
			optmizSQL2.append(" AND A.PROG_STATUS_CD IN ('PE', 'AP') AND A.CASE_NUM = B.CASE_NUM AND A.PROG_CD = B.PROG_CD" +
								" AND A.EFF_END_DT IS NULL AND B.EFF_END_DT IS NULL");
			
			SQLCommand command = getSqlCommandForUpdate(optmizSQL2.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			List<DcCaseProgramIndvCargo> resultList = new ArrayList<DcCaseProgramIndvCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> result : results) {
				DcCaseProgramIndvCargo newCargo = new DcCaseProgramIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcCaseProgramIndvCargo[] colrows = new DcCaseProgramIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramIndvCargo[] findByCaseIndvMaBatch(int maxRows,
			long CaseNum, String IndvIds)throws GenericRunTimeException{
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The ids are checked by toNumericList. Returns open, aid-requesting S or P MA rows
			// with prior medicaid code P0 for those individuals in the case.
			String whereClause = new StringBuilder().append("CASE_NUM =").append(CaseNum).append(" AND INDV_ID IN (")
				 .append(toNumericList(IndvIds)).append(")")
				 .append(" AND PRIOR_MEDICAID_CD = 'P0' AND PROG_CD='MA' AND AID_REQUEST_SW='Y'")
				 .append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL  ").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (NumberFormatException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramIndvCargo[] findByCaseNumProgCdAidReqSwEffEndDt(int maxRows, long lCaseNum) throws GenericRunTimeException{
		
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Open, aid-requesting MA rows of the case.
			String clause = " CASE_NUM =" + lCaseNum
					+ " AND AID_REQUEST_SW = 'Y' AND EFF_END_DT IS NULL AND PROG_CD ='MA' ";

			map.put("READY_WHERE_CLAUSE", clause);
			return this.getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramIndvCargo[] findNotRequestedIndvs(int maxRows, String indvIds, long caseNumber, String progCd) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Rows of the given individuals for the program in the case, with no AID_REQUEST_SW or
			// date test, newest begin date first. The ids go through toNumericList.
			String whereClause = "CASE_NUM =" + caseNumber + " AND INDV_ID IN (" + toNumericList(indvIds) + ")"
					+ " AND PROG_CD ='" + String.valueOf(progCd).replace("'", "''") + "' ORDER BY EFF_BEGIN_DT DESC";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return this.getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (NumberFormatException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	public DcCaseProgramIndvCargo[] findByIndvIdListAndCase(int maxRows, Long[] indvIdList, String caseNum) throws GenericRunTimeException 
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// A null array throws NullPointerException, which is not wrapped, and null elements
			// are written as null. caseNum is trimmed and parsed, so " 42 " works and a non-number
			// is wrapped as GenericRunTimeException.
			int length = indvIdList.length;
			
			StringBuffer clause= new StringBuffer(" INDV_ID IN(");
			for( int i = 0; i < length; i++ ){
			   clause.append(indvIdList[i]);
			   if((i+1)!=length)
				clause.append(",");
			}
			clause.append(") AND HIST_NAV_IND IN ('S','P') AND CASE_NUM = "+Long.parseLong(caseNum.trim()));
			

			map.put("READY_WHERE_CLAUSE", clause.toString());
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (NumberFormatException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	public DcCaseProgramIndvCargo[] fetchCasesBasedOnIndvs(int maxRows, long indvIds, String fileDate)
			throws GenericRunTimeException, Exception {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// fileDate comes as YYYYMM and is turned into MM/01/YYYY
			fileDate = new StringBuilder(fileDate.substring(4, 6)).append("/01").append("/").append(fileDate.substring(0, 4)).toString();
			// A fileDate shorter than six characters has already thrown
			// StringIndexOutOfBoundsException above, which leaves through the throws Exception
			// clause unwrapped. stringToDate parses the rebuilt text.
			Date fDate = DateFormatter.stringToDate(fileDate);
			// The MMM pattern writes the month abbreviation in the JVM's default locale.
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
			
			// The subquery compares at month level. to_char with MM-YYYY and back through to_date
			// moves each program begin date to the first of its month, and last_day moves the end
			// date to its month's last day. A case qualifies when it has an AP program whose
			// months include the file month.
			String clause = new StringBuilder()
			.append("INDV_ID IN(").append(indvIds).append(")")
			.append(" and case_num in (select DISTINCT case_num from dc_case_program where prog_status_cd='AP' ")
			.append("and (to_date(to_char(EFF_BEGIN_DT,'MM-YYYY'),'MM-YYYY')) <= to_date('").append(sdf.format(fDate))
			.append("')  and  (EFF_END_DT IS NULL OR last_day(to_date(to_char(EFF_END_DT,'MM-YYYY'),'MM-YYYY')) >=to_date('")
			.append(sdf.format(fDate)).append("')))")
			.toString();
			map.put("READY_WHERE_CLAUSE", clause);
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
    public DcCaseProgramIndvCargo[] fetchIndvCaseNum(int maxRows, long caseNum, long indvId, Timestamp asOfDt)
			throws GenericRunTimeException, Exception {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// Open rows of the individual in the case, in any program.
			String clause = "INDV_ID = "+indvId+" AND CASE_NUM = "+caseNum+" AND EFF_END_DT IS NULL";

			map.put("READY_WHERE_CLAUSE", clause);
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage());
		}
	}

	public DcCaseProgramIndvCargo[] findCaseByIndvId(int maxRows, long indvId,long ssn)
			throws GenericRunTimeException {
		ArrayList<DcCaseProgramIndvCargo> caseList = new ArrayList<DcCaseProgramIndvCargo>();
		try {
			String clause = new StringBuilder().append(" PROG_CD='MA'AND INDV_ID= '").append(indvId)
	        .append("'").append("ORDER BY UNIQUE_TRANS_ID DESC").toString();
			   // The clause goes into the instance field map shared across calls. The individual
			   // id is placed inside quotes, and rows come ordered by UNIQUE_TRANS_ID, highest
			   // first.
			   map.put("READY_WHERE_CLAUSE", clause);
			   return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	public DcCaseProgramIndvCargo[] findByIndvIdInPendingCaseAidRequestSw(int maxRows, DcCaseProgramIndvCargo dcCaseProgramIndvCargo) throws GenericRunTimeException {
	    
	    Map<String, Object> map = new HashMap<String, Object>();
	    try {
	      StringBuilder queryBuilder = new StringBuilder();
	      List<Object> parms = new ArrayList<Object>();
	      // With no WHERE keyword, the final AND DCPI.INDV_ID = ? continues the ON condition; for
	      // this inner join it filters the same as a WHERE would. The row must be an open,
	      // aid-requesting P0 row of an open PE program with matching program and prior medicaid
	      // codes.
	      queryBuilder = new StringBuilder(" SELECT DCPI.* FROM DC_CASE_PROGRAM_INDV DCPI ");
	      queryBuilder.append(" JOIN DC_CASE_PROGRAM DCP ON (DCPI.CASE_NUM = DCP.CASE_NUM");
	      queryBuilder.append(" AND DCPI.PRIOR_MEDICAID_CD = DCP.PRIOR_MEDICAID_CD ");
	      queryBuilder.append(" AND DCPI.PROG_CD = DCP.PROG_CD ");
	      queryBuilder.append(" AND DCP.PROG_STATUS_CD = 'PE' ");
	      queryBuilder.append(" AND DCPI.PRIOR_MEDICAID_CD = 'P0' ");
	      queryBuilder.append(" AND DCPI.HIST_NAV_IND IN ('S','P') ");
	      queryBuilder.append(" AND DCP.HIST_NAV_IND IN ('S','P') ");
	      queryBuilder.append(" AND DCP.EFF_END_DT IS NULL ");
	      queryBuilder.append(" AND DCPI.EFF_END_DT IS NULL ");
	      queryBuilder.append(" AND DCPI.AID_REQUEST_SW = 'Y')");
	      queryBuilder.append("  AND DCPI.INDV_ID = ? ");
	      // The single parameter is the individual id, boxed as a Long.
	      parms.add(Long.valueOf(dcCaseProgramIndvCargo.getIndvId()));
	      return getCargoArray(queryBuilder.toString(), parms, DcCaseProgramIndvCargo.class );
	    } catch (Exception e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	
	public DcCaseProgramIndvCargo[] findByIndvForCS(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The cargo's begin date is used for both bounds, so the rows are the individual's S
			// or P rows in effect on that day, in any case and program.
			String clause = " (INDV_ID =" + cargo.getIndvId() + " AND EFF_BEGIN_DT <=" +
					DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
					" AND (EFF_END_DT IS NULL OR EFF_END_DT >=" +
					DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " )  ) AND HIST_NAV_IND IN ('S','P') ";

			map.put("READY_WHERE_CLAUSE", clause);
			return this.getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * Rows where CASE_NUM = ? AND PROG_CD = ? (values: caseNum, progCd).
     */
    public DcCaseProgramIndvCargo[] findByCaseProgram(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
        try {
            // findWhere receives the clause and the values in placeholder order: case number, then
            // program code. This overload is chosen for a cargo argument; a List argument goes to
            // findByCaseProgram(int, List).
            return findWhere("CASE_NUM = ? AND PROG_CD = ?", cargo.getCaseNum(), cargo.getProgCd());
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * As findByCaseNum(maxRows, long), for the callers that pass the cargo.
     */
    public DcCaseProgramIndvCargo[] findByCaseNum(int maxRows, DcCaseProgramIndvCargo cargo) throws GenericRunTimeException {
        // Only the case number is read from the cargo, so the result is every open row of that
        // case.
        return findByCaseNum(maxRows, cargo.getCaseNum());
    }

    /**
     * Current rows (HIST_NAV_IND IN ('S', 'P')) where CASE_NUM = ?, INDV_ID = ? and PROG_CD = ? (values: case number,
     * individual id, program code).
     */
    public DcCaseProgramIndvCargo[] getDcCaseProgramIndv(int maxRows, Long caseNum, Long indvId, String programCd) throws GenericRunTimeException
    {
        try
        {
            // Values bind in order: case number, individual id, program code. ORDER BY sits at the
            // end of the clause, so rows come latest begin date first.
            return findWhere("CASE_NUM = ? AND INDV_ID = ? AND PROG_CD = ? AND HIST_NAV_IND IN ('S', 'P') ORDER BY EFF_BEGIN_DT DESC",
                    caseNum, indvId, programCd);
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
