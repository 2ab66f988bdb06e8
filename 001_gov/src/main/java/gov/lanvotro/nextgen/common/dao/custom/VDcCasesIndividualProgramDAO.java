/*
 * Reads the V_DC_CASES_INDIVIDUAL_PROGRAM view for one individual's (or one case's) case and
 * program rows and returns them as cargo arrays. There are two routes. Most finders build a
 * condition string from the cargo's individual id and fixed codes, store it in a map under
 * READY_WHERE_CLAUSE, and pass the map through getReturnCargo to the inherited getAll, which
 * returns fully populated cargo rows. The others build a complete SELECT DISTINCT statement, run
 * it through an SQLCommand obtained from DAOSqlHelper on getDataSource(), and copy only the
 * selected columns into new cargos. Each query catches any exception and rethrows it as
 * GenericRunTimeException, keeping the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCasesIndividualProgramCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcCasesIndividualProgramGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VDcCasesIndividualProgramDAO extends VDcCasesIndividualProgramGenDAO {
    /**
     * Copies whatever getAll returns for the map into an array sized exactly to the collection, so
     * an empty result comes back as a zero-length array rather than null.
     */
    private VDcCasesIndividualProgramCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
        Collection<VDcCasesIndividualProgramCargo> coll = getAll(map);
        VDcCasesIndividualProgramCargo[] colrows = new VDcCasesIndividualProgramCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    /**
     * Returns the individual's rows only while they are active in the case and both the T2 and T3
     * effective end dates are still open.
     */
    public VDcCasesIndividualProgramCargo[] findByIndvId(int maxRows, VDcCasesIndividualProgramCargo cargo)
        throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // With an individual id of 1001 this builds " (INDV_ID = 1001 AND ACTIVE_IN_CASE_SW =
            // 'Y' and t2_eff_end_dt is null and t3_eff_end_dt is null )", which is placed in the
            // map as the only entry.
            String whereClause =
                new StringBuilder().append(" (INDV_ID = ").append(cargo.getIndvId()).append(
                    " AND ACTIVE_IN_CASE_SW = 'Y' and t2_eff_end_dt is null and t3_eff_end_dt is null )").toString();
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),  e);
        }
    }

    /**
     * Returns a list of unique Request Dates for the Case.
     * @param aCaseNum - Case Number.
     * @return VDcCasesIndividualProgramCargo - Cargo Array
     */
    public VDcCasesIndividualProgramCargo[] findByUniqueRequestDt(int maxRows,long aCaseNum)
        throws GenericRunTimeException {
        try {
            // DISTINCT is applied to REQUEST_DT alone, so a date shared by many individuals or
            // programs in the case appears once. The second test compares two columns of the same
            // row: for case 500 the text ends "T3_CASE_NUM= 500 AND REQUEST_DT >= T2_CREATE_DT".
            String sqlString =
                " SELECT DISTINCT REQUEST_DT " + "FROM V_DC_CASES_INDIVIDUAL_PROGRAM "
                + "WHERE T3_CASE_NUM= " + aCaseNum + " AND REQUEST_DT >=  " + "T2_CREATE_DT";
            // A new helper builds the command against this DAO's data source. Each element of the
            // executed result is one row, read back by column name.
            SQLCommand command = (new DAOSqlHelper()).getSqlCommand(getDataSource(), sqlString);
            Collection<Map<String, Object>> results = command.execute();
            List<VDcCasesIndividualProgramCargo> resultList = new ArrayList<VDcCasesIndividualProgramCargo>();
            for (Map<String, Object> result : results) {
                VDcCasesIndividualProgramCargo newCargo = new VDcCasesIndividualProgramCargo();
                // Only the request date is set on each cargo, and every other field keeps its
                // default. If the driver returns anything other than a Timestamp, the cast throws
                // and the catch below wraps the error.
                newCargo.setRequestDt((Timestamp)result.get("REQUEST_DT"));
                resultList.add(newCargo);
            }
            // Array order is the order in which the database returned the rows, because the
            // statement has no ORDER BY.
            VDcCasesIndividualProgramCargo[] colrows = new VDcCasesIndividualProgramCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),  e);
        }
    }

    /**
     *
     * Execute the Query and retrieve the newborn mother's active MA/ME program rows for the given individual.
     * @param cargo VDcCasesIndividualProgramCargo holding the individual id.
     * @return VDcCasesIndividualProgramCargo[]
     * @throws GenericRunTimeException
     */
    public VDcCasesIndividualProgramCargo[] findByNewbornMother(int maxRows,VDcCasesIndividualProgramCargo cargo)
        throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Narrows the active, open-dated rows to the MA or ME program with prior_medicaid_cd
            // 'P0'. Both program codes are accepted, so one individual can return a row for each.
            String whereClause =
                new StringBuilder().append("  INDV_ID = ").append(cargo.getIndvId()).append(" AND ACTIVE_IN_CASE_SW = 'Y' ").append("and prog_cd in ('MA','ME') and prior_medicaid_cd = 'P0' ").append("and t2_eff_end_dt is null and t3_eff_end_dt is null ").toString();

            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Find By Individual Medicaid.
     * @param maxRows int.
     * @param cargo VDcCasesIndividualProgramCargo.
     * @throws GenericRunTimeException when problem occurs while executing query.
     * @return VDcCasesIndividualProgramCargo[].
     */
    public VDcCasesIndividualProgramCargo[] findByIndvMedicaid(int maxRows,
        VDcCasesIndividualProgramCargo cargo) throws GenericRunTimeException {
        return null;
    }

   /**
     * Find By Foster Care Pending Case.
     * @param maxRows int.
     * @param cargo VDcCasesIndividualProgramCargo.
     * @throws GenericRunTimeException when problem occurs while executing query.
     * @return VDcCasesIndividualProgramCargo[].
     */
    public VDcCasesIndividualProgramCargo[] findByFosterCarePendingCase(int maxRows,
        VDcCasesIndividualProgramCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Unlike most finders here, this one has no ACTIVE_IN_CASE_SW test and no end-date
            // test. Every pending ('PE') MA row of type 'FC' matches, including ended or inactive
            // rows.
            String whereClause =
              " INDV_ID = " + cargo.getIndvId() + " AND PROG_STATUS_CD = 'PE' AND PROG_CD = 'MA' AND MEDICAID_TYPE_CD = 'FC' ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
     * Find By Foster Care Application Case.
     * @param maxRows int.
     * @param cargo VDcCasesIndividualProgramCargo.
     * @throws GenericRunTimeException when problem occurs while executing query.
     * @return VDcCasesIndividualProgramCargo[].
     */
    public VDcCasesIndividualProgramCargo[] findByFosterCareAppCase(int maxRows,
        VDcCasesIndividualProgramCargo cargo) throws GenericRunTimeException {
        try {
             // DISTINCT covers three columns, but only the case number and program code are copied
             // into each cargo. A case that has two Medicaid type codes therefore yields two
             // cargos with the same visible values.
             String sql = "SELECT DISTINCT T1_CASE_NUM,MEDICAID_TYPE_CD,PROG_CD FROM V_DC_CASES_INDIVIDUAL_PROGRAM WHERE "
				     + " PROG_STATUS_CD = 'AP' AND  " + "INDV_ID = " + cargo.getIndvId()
                     + " AND ACTIVE_IN_CASE_SW = 'Y' " + "AND T2_EFF_END_DT IS NULL AND T3_EFF_END_DT IS NULL";

			 SQLCommand command = (new DAOSqlHelper()).getSqlCommand(getDataSource(), sql);
             Collection<Map<String, Object>> results = command.execute();
             VDcCasesIndividualProgramCargo newCargo;
             List<VDcCasesIndividualProgramCargo> resultList = new ArrayList<VDcCasesIndividualProgramCargo>();

             for (Map<String, Object> result : results) {
                newCargo = new VDcCasesIndividualProgramCargo();
				// Numeric columns come back as BigDecimal and are converted through their text. A
				// value of 12345 gives "12345" and then 12345L. A null case number or a value with
				// a fractional part throws, and the catch wraps the error.
				BigDecimal caseNum = (BigDecimal) result.get("T1_CASE_NUM");
                newCargo.setT1CaseNum(Long.parseLong(caseNum.toString()));
				newCargo.setProgCd((String) result.get("PROG_CD"));
				resultList.add(newCargo);
             }
			VDcCasesIndividualProgramCargo[] colrows = new VDcCasesIndividualProgramCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
       } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
       }
    }

	/**
     * Find By Foster Care Pend Case.
     * @param maxRows int.
     * @param cargo VDcCasesIndividualProgramCargo.
     * @throws GenericRunTimeException when problem occurs while executing query.
     * @return VDcCasesIndividualProgramCargo[].
     */
    public VDcCasesIndividualProgramCargo[] findByFosterCarePendCase(int maxRows,
        VDcCasesIndividualProgramCargo cargo) throws GenericRunTimeException {
        return null;
    }

	/**
     * Find Terminated case.
     * @param maxRows int.
     * @param cargo VDcCasesIndividualProgramCargo.
     * @throws GenericRunTimeException when problem occurs while executing query.
     * @return VDcCasesIndividualProgramCargo[].
     */
    public VDcCasesIndividualProgramCargo[] findTerminatedCase(int maxRows,
        VDcCasesIndividualProgramCargo cargo) throws GenericRunTimeException {
        return null;
    }

	 /**
     * Find By AppAndPending Cases.
     * @param maxRows int.
     * @param cargo VDcCasesIndividualProgramCargo.
     * @throws GenericRunTimeException when problem occurs while executing query.
     * @return VDcCasesIndividualProgramCargo[].
     */
    public VDcCasesIndividualProgramCargo[] findByAppAndPendingCases(int maxRows,
        VDcCasesIndividualProgramCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Accepts both approved ('AP') and pending ('PE') statuses for active, open-dated
            // rows, so one case can return two rows if both statuses exist.
            String sql =
                new StringBuilder().append(" PROG_STATUS_CD IN ('AP', 'PE') AND  INDV_ID = ").append(cargo.getIndvId()).append(" AND ACTIVE_IN_CASE_SW = 'Y' ").append("AND T2_EFF_END_DT IS NULL AND T3_EFF_END_DT IS NULL ").toString();

            map.put("READY_WHERE_CLAUSE", sql);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
     * Find By Individual ID and Program Code.
     * @param maxRows int.
     * @param cargo VDcCasesIndividualProgramCargo.
     * @throws GenericRunTimeException when problem occurs while executing query.
     * @return VDcCasesIndividualProgramCargo[].
     */
    public VDcCasesIndividualProgramCargo[] findByIndvIdAndOrProgramCd(int maxRows,
        VDcCasesIndividualProgramCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        // Uses the S or P history-navigation indicators on T2 and T3 instead of the end-date tests
        // used elsewhere. The program filter is added only when a program code is set. With code
        // "MA" the clause gains " AND PROG_CD = 'MA'"; with null, every program matches.
        StringBuffer tempStrBuf = new StringBuffer();
        try {
            tempStrBuf.append(" INDV_ID = " + cargo.getIndvId()
                                + " AND ACTIVE_IN_CASE_SW = 'Y' AND T2_HIST_NAV_IND IN ('S','P') AND T3_HIST_NAV_IND IN ('S','P') ");

            if (cargo.getProgCd() != null) {
                // quotes are doubled so the value stays a single SQL literal
                tempStrBuf.append(" AND PROG_CD = '" + cargo.getProgCd().replace("'", "''") + "'");
            }

            map.put("READY_WHERE_CLAUSE", tempStrBuf.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
     * Returns a Active Pending Cases for the Individual.
     * @param cargo VDcCasesIndividualProgramCargo - Cargo .
     * @return VDcCasesIndividualProgramCargo - Cargo Array
     */
    public VDcCasesIndividualProgramCargo[] findByActivePendingCases(int maxRows,
        VDcCasesIndividualProgramCargo cargo) throws GenericRunTimeException {
        try {
            // Writing "IS NULL OR <> 'SS'" keeps rows with no Medicaid type, because in SQL a
            // comparison with NULL is never true and "<> 'SS'" on its own would drop them.
            // DISTINCT covers four columns, so each case, type, program and status combination
            // appears once.
            String sql =
                new StringBuilder().append(" SELECT DISTINCT T1_CASE_NUM,MEDICAID_TYPE_CD,PROG_CD,PROG_STATUS_CD ").append("FROM V_DC_CASES_INDIVIDUAL_PROGRAM WHERE ").append("INDV_ID = ").append(cargo.getIndvId()).append(" AND (MEDICAID_TYPE_CD IS NULL  OR MEDICAID_TYPE_CD <> 'SS') ").append(" AND PROG_STATUS_CD IN ('AP','PE') AND ACTIVE_IN_CASE_SW = 'Y' ").append("AND T2_EFF_END_DT IS NULL AND T3_EFF_END_DT IS NULL").toString();
            SQLCommand command = (new DAOSqlHelper()).getSqlCommand(getDataSource(), sql);
            Collection<Map<String, Object>> results = command.execute();
            VDcCasesIndividualProgramCargo newCargo;
            List<VDcCasesIndividualProgramCargo> resultList = new ArrayList<VDcCasesIndividualProgramCargo>();

            for (Map<String, Object> result : results) {
                newCargo = new VDcCasesIndividualProgramCargo();

                BigDecimal caseNum = (BigDecimal) result.get("T1_CASE_NUM");
                newCargo.setT1CaseNum(Long.parseLong(caseNum.toString()));
                newCargo.setProgCd((String) result.get("PROG_CD"));
                // The status is copied as well, so callers can tell approved ('AP') rows from
                // pending ('PE') rows for the same case and program.
                newCargo.setProgStatusCd((String) result.get("PROG_STATUS_CD"));
                resultList.add(newCargo);
            }

            VDcCasesIndividualProgramCargo[] colrows = new VDcCasesIndividualProgramCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
					throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
     * Find By Individual ID's Active|Inactive.
     * @param maxRows int.
     * @param cargo VDcCasesIndividualProgramCargo.
     * @throws GenericRunTimeException when problem occurs while executing query.
     * @return VDcCasesIndividualProgramCargo[].
     */
    public VDcCasesIndividualProgramCargo[] findByIndvIdActiveInactive(
        int maxRows, VDcCasesIndividualProgramCargo cargo)
        throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // Filters on head of household and open T2/T3 end dates but not on ACTIVE_IN_CASE_SW,
            // so rows where the individual is no longer active in the case are still returned.
            String whereClause =
                new StringBuilder().append(" (INDV_ID = ").append(cargo.getIndvId()).append(" and t2_eff_end_dt is null and t3_eff_end_dt is null and HEAD_OF_HOUSEHOLD_SW='Y')").toString();
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
     * Returns the Active cases by individual Id.
     * @param findByIndv individual id.
     * @throws GenericRunTimeException when there is sql problem.
     * @return VDcCasesIndividualProgramCargo[] Array of VDcCasesIndividualProgramCargo.
     */
    public VDcCasesIndividualProgramCargo[] findActiveCasesByIndv(int maxRows,long findByIndv)
        throws GenericRunTimeException {
        try {
            // Takes the individual id as a plain long rather than a cargo, and accepts only
            // approved ('AP') rows. For id 77 the text contains "INDV_ID = 77 AND
            // ACTIVE_IN_CASE_SW = 'Y'".
            String sql =
                "SELECT DISTINCT T1_CASE_NUM,PROG_CD FROM V_DC_CASES_INDIVIDUAL_PROGRAM WHERE "
				+ "PROG_STATUS_CD = 'AP' AND  " + "INDV_ID = " + findByIndv
                + " AND ACTIVE_IN_CASE_SW = 'Y' " + "AND T2_EFF_END_DT IS NULL AND T3_EFF_END_DT IS NULL";
            SQLCommand command = (new DAOSqlHelper()).getSqlCommand(getDataSource(), sql);
            Collection<Map<String, Object>> results = command.execute();
            VDcCasesIndividualProgramCargo newCargo;
            List<VDcCasesIndividualProgramCargo> resultList = new ArrayList<VDcCasesIndividualProgramCargo>();

            for (Map<String, Object> result : results) {
                newCargo = new VDcCasesIndividualProgramCargo();

                BigDecimal caseNum = (BigDecimal) result.get("T1_CASE_NUM");
                newCargo.setT1CaseNum(Long.parseLong(caseNum.toString()));
                newCargo.setProgCd((String) result.get("PROG_CD"));
                resultList.add(newCargo);
            }

            VDcCasesIndividualProgramCargo[] colrows = new VDcCasesIndividualProgramCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(),  e);
        }
    }

	/**
     * Find By Individual ID's Active Pending Medicaid Cases.
     * @param maxRows int.
     * @param individualId individual id.
     * @throws GenericRunTimeException when problem occurs while executing query.
     * @return VDcCasesIndividualProgramCargo[].
     */
    public VDcCasesIndividualProgramCargo[] findByIndvActivePendingMACases(int maxRows,
        long individualId) throws GenericRunTimeException {
        try {
           // Only T1_CASE_NUM is selected, so DISTINCT gives one row per case even when the case
           // has both AP and PE MA rows. Each cargo carries just the case number.
           String sql =
				"SELECT DISTINCT T1_CASE_NUM FROM V_DC_CASES_INDIVIDUAL_PROGRAM WHERE "
				+ "PROG_STATUS_CD IN ('AP','PE') AND  " + "INDV_ID = " + individualId
                + " AND PROG_CD = 'MA' AND ACTIVE_IN_CASE_SW = 'Y' " + "AND T2_EFF_END_DT IS NULL AND T3_EFF_END_DT IS NULL";

			SQLCommand command = (new DAOSqlHelper()).getSqlCommand(getDataSource(), sql);
			Collection<Map<String, Object>> results = command.execute();
			VDcCasesIndividualProgramCargo newCargo;
			List<VDcCasesIndividualProgramCargo> resultList = new ArrayList<VDcCasesIndividualProgramCargo>();

			for (Map<String, Object> result : results) {
				newCargo = new VDcCasesIndividualProgramCargo();

				BigDecimal caseNum = (BigDecimal) result.get("T1_CASE_NUM");
				newCargo.setT1CaseNum(Long.parseLong(caseNum.toString()));
				resultList.add(newCargo);
			}

			VDcCasesIndividualProgramCargo[] colrows = new VDcCasesIndividualProgramCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),  e);
        }
    }

	/**
     * Find By Application And Not Pending Cases.
     * @param maxRows int.
     * @param cargo VDcCasesIndividualProgramCargo.
     * @throws GenericRunTimeException when problem occurs while executing query.
     * @return VDcCasesIndividualProgramCargo[].
     */
    public VDcCasesIndividualProgramCargo[] findByAppAndNotPendingCases(int maxRows,
        VDcCasesIndividualProgramCargo cargo)
        throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // NOT IN leaves out every row whose PROG_STATUS_CD is NULL, because SQL evaluates NOT
            // IN against NULL as unknown. There is no end-date test, so ended rows with other
            // statuses are included.
            String sql =
                new StringBuilder().append(" PROG_STATUS_CD NOT IN ('AP', 'PE') AND  INDV_ID = ").append(cargo.getIndvId()).append(" AND ACTIVE_IN_CASE_SW = 'Y' ").toString();

            map.put("READY_WHERE_CLAUSE", sql);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
