package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseProgramGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom queries on case program records that build a where clause or SQL string, run it,
 * and map the rows to cargo objects.
 */
public class DcCaseProgramDAO extends DcCaseProgramGenDAO {

    /**
     * One logger instance is shared by every DAO instance.
     */
    private static ILog logger = FwLogger4J.getInstance();

    /**
     * Returns open-ended AP or PE programs on every case where the individual has requested aid.
     * Both the individual rows and the program rows must have no end date and a HIST_NAV_IND of S
     * or P.
     */
    public DcCaseProgramCargo[] findByIndvIdActiveOpenEnded(int theMaxRows, long lIndvId) throws GenericRunTimeException {

        try {

            // DISTINCT is needed because the join on CASE_NUM alone can pair one program row with
            // several individual rows on the same case.
            String sqlString = "select DISTINCT DC.* from dc_case_program_indv DI,dc_case_program DC where DI.CASE_NUM = DC.CASE_NUM AND di.indv_id = ? " +
                    "AND DC.PROG_STATUS_CD in ('AP','PE') AND DI.AID_REQUEST_SW = 'Y' AND DI.HIST_NAV_IND IN ('S','P') " +
                    "AND DC.HIST_NAV_IND IN ('S','P') AND di.EFF_END_DT is Null AND DC.EFF_END_DT is Null";

            List<Object> params = new ArrayList<Object>();
            // The individual id is passed as a bind parameter, boxed to a Long.
            params.add(Long.valueOf(lIndvId));

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, params);
            Collection<Map<String, Object>> results = command.execute();
            List<DcCaseProgramCargo> resultList = new ArrayList<DcCaseProgramCargo>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            // When no rows match, this is a zero-length array, never null.
            DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {

            // Every failure is rethrown unchecked, with the original exception kept as the cause.
            // This includes SQL errors and row-to-cargo mapping errors.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * findByTFClosed :- This methods accepts the DcCaseProgramCargo and returns DcCaseProgramCargo[]
     * Selects the rows in the table using the Case Num and TF Progs
     *
     * @param theMaxRows  int
     * @param cargoToFind DcCaseProgramCargo
     * @return DcCaseProgramCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramCargo[] findByTFClosed(int theMaxRows,
            DcCaseProgramCargo cargoToFind)
            throws GenericRunTimeException {
        // Unlike findByTFTerminated, this clause has no HIST_NAV_IND filter, so it returns TN rows
        // with any history indicator.
        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            String readyWhereClause =
                    "PROG_CD = 'TF' " +
                    "AND CASE_NUM =" + cargoToFind.getCaseNum() + "  " +
                    "AND  PROG_STATUS_CD = 'TN'";
            map.put("READY_WHERE_CLAUSE", readyWhereClause);
            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * findByTFTerminated :- This methods accepts the DcCaseProgramCargo and returns DcCaseProgramCargo[]
     * Selects the rows in the table using the Case Num and TF Progs
     *
     * @param theMaxRows  int
     * @param cargoToFind DcCaseProgramCargo
     * @return DcCaseProgramCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramCargo[] findByTFTerminated(int theMaxRows,
            DcCaseProgramCargo cargoToFind)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            // This is the same as findByTFClosed, plus the HIST_NAV_IND S or P restriction.
            String readyWhereClause =
                    "PROG_CD = 'TF' " +
                    "AND CASE_NUM =" + cargoToFind.getCaseNum() + "  " +
                    "AND  PROG_STATUS_CD = 'TN' AND HIST_NAV_IND IN ('S','P')";
            map.put("READY_WHERE_CLAUSE", readyWhereClause);
            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * findTFStatusForCase :- This methods accepts the DcCaseProgramCargo and returns DcCaseProgramCargo[]
     * Selects the rows in the table using the Case Num and TF Progs
     *
     * @param theMaxRows  int
     * @param cargoToFind DcCaseProgramCargo
     * @return DcCaseProgramCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramCargo[] findTFStatusForCase(int theMaxRows, DcCaseProgramCargo cargoToFind)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            // Requires an open TF program, meaning status AP or PE and a null end date.
            String readyWhereClause =
                    "PROG_CD = 'TF' " +
                    "AND CASE_NUM =" + cargoToFind.getCaseNum() + " " +
                    "AND PROG_STATUS_CD IN('AP','PE') " +
                    "AND HIST_NAV_IND IN ('S','P') " +
                    "AND EFF_END_DT is NULL  ";
            map.put("READY_WHERE_CLAUSE", readyWhereClause);
            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * findByCaseTFProgStatus :- This methods accepts the DcCaseProgramCargo and returns DcCaseProgramCargo[]
     * Selects the rows in the table using the Case Num, Program Code and Program Status
     *
     * @param theMaxRows  int
     * @param cargoToFind DcCaseProgramCargo
     * @return DcCaseProgramCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramCargo[] findByCaseTFProgStatus(int theMaxRows, DcCaseProgramCargo cargoToFind)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            // The map keys match the column names, and no READY_WHERE_CLAUSE is given. All three
            // values are taken from the cargo as they are.
            map.put("CASE_NUM", cargoToFind.getCaseNum());
            map.put("PROG_CD", cargoToFind.getProgCd());
            map.put("PROG_STATUS_CD", cargoToFind.getProgStatusCd());
            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * findNonEARSSRecords :- This methods accepts the DcCaseProgramCargo and returns DcCaseProgramCargo[]
     * Selects the rows in the table using the Case Num where PRGM ID is not EA or RSS
     *
     * @param theMaxRows  int
     * @param cargoToFind DcCaseProgramCargo
     * @return DcCaseProgramCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramCargo[] findNonEARSSRecords(int theMaxRows, DcCaseProgramCargo cargoToFind)
            throws
            GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            // There is no status or end date condition, so ended and historical rows are returned
            // too.
            String readyWhereClause = " PROG_CD NOT IN ('EA','RSS') AND CASE_NUM = " +
                    cargoToFind.getCaseNum();
            map.put("READY_WHERE_CLAUSE", readyWhereClause);
            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * findNonMedicaidRecords :- This methods accepts the DcCaseProgramCargo and returns DcCaseProgramCargo[]
     * Selects the rows in the table using the Case Num where EFFECTIVE END DATE IS NULL
     *
     * @param theMaxRows  int
     * @param cargoToFind DcCaseProgramCargo
     * @return DcCaseProgramCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramCargo[] findNonMedicaidRecords(int theMaxRows, DcCaseProgramCargo cargoToFind)
            throws
            GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            // There is no program code condition, so every program on the case with a null end
            // date is returned.
            String readyWhereClause = "CASE_NUM = " +
                    cargoToFind.getCaseNum() + " AND EFF_END_DT IS NULL ";

            map.put("READY_WHERE_CLAUSE", readyWhereClause);
            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Selects distinct program codes on the case that are active
     *
     * @param theMaxRows  int
     * @param cargoToFind DcCaseProgramCargo which should include the CASE_NUM
     * @return DcCaseProgramCargo[]
     * @throws GenericRunTimeException
     */
    @SuppressWarnings("rawtypes")
    public DcCaseProgramCargo[] findByDistinctPrograms(int theMaxRows, DcCaseProgramCargo cargoToFind)
            throws
            GenericRunTimeException {
        List params = new ArrayList();
        DcCaseProgramCargo[] cargoReturn;

        try {
            // Only PROG_CD is selected, so each returned cargo takes only the program code from
            // its row. DISTINCT returns one cargo per code, even when the case has several open
            // rows for that code.
            String sql = "SELECT DISTINCT PROG_CD FROM DC_CASE_PROGRAM WHERE CASE_NUM = ? AND EFF_END_DT IS NULL";
            params.add(Long.valueOf(cargoToFind.getCaseNum()));
            cargoReturn = (DcCaseProgramCargo[]) getCargoArray(sql, params, DcCaseProgramCargo.class);
            return cargoReturn;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseProgramCargo[] findNonSNAPRecords(
            int theMaxRows,
            DcCaseProgramCargo cargoToFind)
            throws
            GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            // The case number is given as a bind placeholder rather than placed in the text. Its
            // value goes into the map under the CASE_NUM key next to the clause, so the key name
            // and the placeholder must stay together.
            String readyWhereClause = " CASE_NUM = ? AND PROG_CD NOT IN ('FS') AND EFF_END_DT IS NULL";
            map.put("READY_WHERE_CLAUSE", readyWhereClause);
            map.put("CASE_NUM", cargoToFind.getCaseNum());

            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseProgramCargo[] findLatestCaseInfoByIndvId(int theMaxRows, long lIndvId) throws GenericRunTimeException {

        try {

            // Rows are ordered newest effective begin date first, so element 0 of the result is
            // the latest EA case for the individual. Both sides of the join are restricted to EA.
            String sqlString = " SELECT A.* FROM dc_case_program A, dc_case_program_indv B WHERE "
                    + "A.CASE_NUM = B.CASE_NUM AND A.PROG_CD='EA' AND B.PROG_CD='EA' "
                    + " AND (A.PROG_STATUS_CD = 'AP' OR A.PROG_STATUS_CD = 'PE') AND A.HIST_NAV_IND IN ('S','P') AND A.HIST_NAV_IND IN "
                    + "('S','P')  AND A.EFF_END_DT IS NULL AND  B.INDV_ID =" + lIndvId + " order by A.EFF_BEGIN_DT desc";

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
            Collection<Map<String, Object>> results = command.execute();
            List<DcCaseProgramCargo> resultList = new ArrayList<DcCaseProgramCargo>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds the approved MA programs the individual is requesting aid for, limited to cases that
     * have only one individual record
     *
     * @param theMaxRows
     * @param lIndvId
     * @return DcCaseProgramCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramCargo[] findMAOpenForIndv(int theMaxRows, long lIndvId) throws GenericRunTimeException {

        try {
            // The nested subquery keeps only cases that have exactly one row in
            // dc_case_individual, taken from the cases that include this individual. A case
            // holding this person plus one other has count 2 and is dropped. lIndvId is written
            // into the text twice, once for the outer filter and once for the subquery.
            String sqlString = new StringBuilder("select dcp.* ")
                    .append("FROM dc_case_program_indv dcpi, dc_case_program dcp ")
                    .append("where dcp.case_num= dcpi.case_num and dcp.prog_cd='MA' and indv_id= ")
                    .append(lIndvId)
                    .append(" and dcp.prog_status_cd='AP' and dcpi.eff_end_dt is null and dcp.eff_end_dt is null ")
                    .append("and dcpi.prog_cd='MA' and dcpi.aid_request_sw='Y' ")
                    .append("and dcp.case_num in")
                    .append("(select case_num from dc_case_individual where case_num ")
                    .append("in (select case_num from dc_case_individual where indv_id = ")
                    .append(lIndvId)
                    .append(") group by case_num HAVING count(*)=1)").toString();

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
            Collection<Map<String, Object>> results = command.execute();
            List<DcCaseProgramCargo> resultList = new ArrayList<DcCaseProgramCargo>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /* Finds the approved programs (other than MA) the individual is requesting aid for on the given case
     * @param lIndvId
     * @param lCaseNum
     * @throws GenericRunTimeException
     */
    public DcCaseProgramCargo[] findNonMAOpenProgForIndvCase(int theMaxRows, long lIndvId, long lCaseNum) throws GenericRunTimeException {

        try {
            // The case number is fixed here, unlike findMAOpenForIndv, and there is no check on
            // how many individuals the case holds. MA is excluded on both the program table and
            // the individual table.
            String sqlString = new StringBuilder("select dcp.* ")
                    .append("FROM dc_case_program_indv dcpi, dc_case_program dcp ")
                    .append("where dcp.case_num= dcpi.case_num and dcp.prog_cd <> 'MA' and indv_id= ")
                    .append(lIndvId)
                    .append(" and dcp.prog_status_cd='AP' and dcpi.eff_end_dt is null and dcp.eff_end_dt is null ")
                    .append("and dcpi.prog_cd <> 'MA' and dcpi.aid_request_sw='Y' ")
                    .append("and dcp.case_num =").append(lCaseNum).toString();

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
                    sqlString);
            Collection<Map<String, Object>> results = command.execute();
            List<DcCaseProgramCargo> resultList = new ArrayList<DcCaseProgramCargo>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseProgramCargo[] findByCaseNumAndProgCdTimeTravel(int theMaxRows, DcCaseProgramCargo targetCase) throws GenericRunTimeException {

        Debug.println(" findByCaseNumAndProgCdTimeTravel  maxRows= " + theMaxRows + " cargo=" + targetCase);

        List<Object> params = new ArrayList<Object>();

        try {
            // SYSDATE is the database clock, not the JVM clock. A row matches when its effective
            // range covers the current moment, and a null end date counts as still in effect.
            String sql = new StringBuilder("SELECT * FROM DC_CASE_PROGRAM WHERE CASE_NUM = ?")
                    .append(" AND PROG_CD = ?")
                    .append(" AND EFF_BEGIN_DT <= SYSDATE")
                    .append(" AND (EFF_END_DT IS NULL OR EFF_END_DT >= SYSDATE)").toString();
            params.add(Long.valueOf(targetCase.getCaseNum()));
            params.add(targetCase.getProgCd());
            return (DcCaseProgramCargo[]) getCargoArray(sql, params, DcCaseProgramCargo.class);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseProgramCargo[] findByIndvIdCaseNumTanfActive(int theMaxRows, DcCaseProgramCargo dcProgCase, long lIndvId) throws GenericRunTimeException {

        try {

            // The base text ends in a space, so each appended fragment can start directly with
            // AND. The join can repeat a program row once for each matching individual row, which
            // is why DISTINCT is used.
            StringBuilder sqlString = new StringBuilder(" select DISTINCT DC.* from dc_case_program_indv DI,dc_case_program DC "
                    + "where DI.CASE_NUM = DC.CASE_NUM  "
                    + " AND DC.PROG_STATUS_CD in ('AP','PE') AND DI.AID_REQUEST_SW = 'Y' AND DI.HIST_NAV_IND IN ('S','P') AND "
                    + "DC.HIST_NAV_IND IN ('S','P') ");

            // A value of 0 means "no filter" for both the individual and the case number. If both
            // are 0, the query covers every individual and every case that has an active TF
            // program in the date range.
            if (lIndvId != 0) {
                sqlString.append(" AND di.indv_id = " + lIndvId);
            }

            if (dcProgCase.getCaseNum() != 0) {
                sqlString.append(" AND DI.CASE_NUM= " + dcProgCase.getCaseNum());
            }

            // The date window checks overlap with the cargo's range. With begin 2/1 and end 2/28,
            // a row that began 1/15 and has no end date qualifies, and so does a row ending 3/31.
            // A row that began 2/10 does not.
            sqlString.append(" and dc.prog_cd='TF' and di.eff_begin_dt <= "
                    + DateFormatter.getDateForWhereClause(dcProgCase.getEffBeginDt())
                    + " and (di.eff_end_dt is null or di.eff_end_dt >= "
                    + DateFormatter.getDateForWhereClause(dcProgCase.getEffEndDt())
                    + ")");

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
                    sqlString.toString());
            Collection<Map<String, Object>> results = command.execute();
            List<DcCaseProgramCargo> resultList = new ArrayList<DcCaseProgramCargo>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseProgramCargo[] findByCaseNumberForRSS(
            int theMaxRows, DcCaseProgramCargo cargoToFind)
            throws GenericRunTimeException {
        Debug.println(" findByCaseNumberForRSS  maxRows= " + theMaxRows + " cargo=" + cargoToFind);
        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            // Excludes denied (DN) rows and the RSS program. Ended rows are kept.
            String readyWhereClause = "CASE_NUM =" + cargoToFind.getCaseNum()
                    + " AND HIST_NAV_IND IN ('S', 'P') AND PROG_STATUS_CD NOT IN ('DN') "
                    + "AND PROG_CD NOT IN('RSS')";
            map.put("READY_WHERE_CLAUSE", readyWhereClause);
            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseProgramCargo[] findByCaseNumAndProgCdMedicaid(
            int theMaxRows, DcCaseProgramCargo cargoToFind)
            throws GenericRunTimeException {
        Debug.println(" findByCaseNumAndProgCdMedicaid  maxRows= " + theMaxRows + " cargo=" + cargoToFind);
        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            // Both placeholders get their values from the map entries keyed by the column names.
            // The entries go in the same order as the placeholders appear.
            String readyWhereClause =
                    "CASE_NUM = ?  " +
                    "AND PROG_CD = ?  " +
                    "AND HIST_NAV_IND IN ('S', 'P')";
            map.put("CASE_NUM", cargoToFind.getCaseNum());
            map.put("PROG_CD", cargoToFind.getProgCd());
            map.put("READY_WHERE_CLAUSE", readyWhereClause);
            logger.log("maint", 7, "Exception occurred in pushAllDataToMedicaid DC CASE PROGRAM QUERY "+readyWhereClause+getReturnCargo(map));
            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseProgramCargo[] findMAProgramOnCase(
            int theMaxRows, DcCaseProgramCargo cargoToFind)
            throws GenericRunTimeException {
        Debug.println(" findByCaseNumAndProgramCd  maxRows= " + theMaxRows + " cargo=" + cargoToFind);
        List<Object> params = new ArrayList<Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            // All three values come from the cargo and are bound in the order of the placeholders.
            // A null status makes the equality test fail for every row.
            String sql = "SELECT * FROM DC_CASE_PROGRAM WHERE "
                    + "( CASE_NUM= ? "
                    + "AND PROG_CD = ? "
                    + "AND prog_status_cd = ? "
                    + "AND HIST_NAV_IND IN('S','P')) ";
            params.add(Long.valueOf(cargoToFind.getCaseNum()));
            params.add(cargoToFind.getProgCd());
            params.add(cargoToFind.getProgStatusCd());
            findReturnCargo = (DcCaseProgramCargo[]) getCargoArray(sql, params, DcCaseProgramCargo.class);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /*
     * This method return list of DcCaseProgramCargo for given case number and program code which is not equal
     * to given program code.
     */
    public DcCaseProgramCargo[] findByCaseNumInverseProgramCode(int theMaxRows, DcCaseProgramCargo cargoToFind)
            throws GenericRunTimeException {

        List<Object> params = new ArrayList<Object>();
        DcCaseProgramCargo[] findReturnCargo;

        try {
            // Parameters are added in placeholder order, program code first and then case number.
            // If the program code is null, "PROG_CD != NULL" is never true in SQL, so no rows come
            // back.
            String sql = "SELECT * FROM DC_CASE_PROGRAM WHERE PROG_CD != ? AND  CASE_NUM = ?";
            params.add(cargoToFind.getProgCd());
            params.add(Long.valueOf(cargoToFind.getCaseNum()));

            findReturnCargo = (DcCaseProgramCargo[]) getCargoArray(sql, params, DcCaseProgramCargo.class);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseProgramCargo[] findByCaseNumMA(
            int theMaxRows,
            long lCaseNum)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            // The only filter is the case number, so every program on the case is returned,
            // whatever its code, status or dates.
            String readyWhereClause =
                    "CASE_NUM =" + lCaseNum;
            map.put("READY_WHERE_CLAUSE", readyWhereClause);

            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseProgramCargo[] findbyMAProgram(
            int theMaxRows, DcCaseProgramCargo cargoToFind)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {

            // Covers the three codes MA, ME and MC. A row is kept only if it is not TN, has no
            // rescind code and has no end date.
            String clause = "CASE_NUM=" + cargoToFind.getCaseNum() +
                    " AND PROG_CD IN ('MA','ME','MC') " +
                    "AND PROG_STATUS_CD != 'TN' " +
                    "AND PROG_RESCIND_CD is null " +
                    "and EFF_END_DT IS NULL ";

            map.put("READY_WHERE_CLAUSE", clause);

            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method finds all other program on the case other than MA
     *
     * @param theMaxRows
     * @param cargoToFind
     * @return DcCaseProgramCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramCargo[] findOtherProgramOnCase(
            int theMaxRows, DcCaseProgramCargo cargoToFind)
            throws GenericRunTimeException {
        Debug.println(" findOtherProgramOnCase  maxRows= " + theMaxRows + " cargo=" + cargoToFind);
        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            // The outer parentheses group the whole clause as one condition, so it still holds
            // together if more text is joined around it.
            String readyWhereClause =
                    "( CASE_NUM= " + cargoToFind.getCaseNum() + " "
                    + "AND PROG_CD <> 'MA' "
                    + "AND prog_status_cd in ('AP','PE')  "
                    + "AND HIST_NAV_IND IN ('S','P')) ";
            map.put("READY_WHERE_CLAUSE", readyWhereClause);
            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     *
     * Finds the programs other than EA or RSS on the case that are open, or terminated with a rescind code
     *
     * @param theMaxRows
     * @param cargoToFind
     * @return DcCaseProgramCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramCargo[] findByRssOrEaProgramEndDate(
            int theMaxRows,
            DcCaseProgramCargo cargoToFind)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;

        try {
            // The inner parentheses keep the OR between the two status cases from escaping the
            // CASE_NUM and EFF_END_DT conditions. On the case, an open AP row qualifies, and so
            // does an open TN row with a rescind code. A TN row with no rescind code does not.
            String clause =
                    new StringBuilder()
                    .append("CASE_NUM =").append(cargoToFind.getCaseNum())
                    .append(" AND PROG_CD not in ('EA', 'RSS') ")
                    .append(" AND ((PROG_STATUS_CD IN ('AP','PE')) OR ")
                    .append(" (PROG_STATUS_CD ='TN' AND PROG_RESCIND_CD IS NOT NULL)) ")
                    .append(" AND EFF_END_DT is NULL ").toString();

            map.put("READY_WHERE_CLAUSE", clause);

            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     *
     * Helps to find the latest programs on case using create date
     *
     * @param theMaxRows
     * @param cargoToFind
     * @return DcCaseProgramCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramCargo[] findByCaseProgCreateDt(
            int theMaxRows, DcCaseProgramCargo cargoToFind)
            throws GenericRunTimeException {
        Debug.println(" findByCaseProgCreateDt  maxRows= " + theMaxRows + " cargo=" + cargoToFind);
        List<Object> params = new ArrayList<Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            // Rows are ordered newest CREATE_DT first, so element 0 is the most recently created
            // program row for the case and code.
            String sql = "SELECT * FROM DC_CASE_PROGRAM WHERE CASE_NUM= ? "
                    + "AND PROG_CD = ? "
                    + "ORDER BY CREATE_DT DESC ";
            params.add(Long.valueOf(cargoToFind.getCaseNum()));
            params.add(cargoToFind.getProgCd());
            findReturnCargo = (DcCaseProgramCargo[]) getCargoArray(sql, params, DcCaseProgramCargo.class);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseProgramCargo[] findProgramsForGivenCase(
            int theMaxRows,
            DcCaseProgramCargo cargoToFind) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            // Only the CASE_NUM key is set, so the lookup applies no other condition.
            map.put("CASE_NUM", cargoToFind.getCaseNum());
            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
}
