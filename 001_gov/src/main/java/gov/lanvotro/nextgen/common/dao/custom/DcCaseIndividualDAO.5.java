package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseIndividualGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcCaseIndividualDAO extends DcCaseIndividualGenDAO {


	/**
	 * Purpose: To get all the ACTIVE individuals on the given case,
	 *          excluding those whose household status says they do not
	 *          intend to return.
	 * @param maxRows int
	 * @param cargo DcCaseIndividualCargo holding the case number
	 * @return DcCaseIndividualCargo array of cargos
	 * @throws GenericException
	 */
	public DcCaseIndividualCargo[] findByCaseNumForIndvIds(int maxRows, DcCaseIndividualCargo cargo) throws GenericException {
		try {
			String sqlString = "SELECT A.ROWID "
				+ "," + "A.UNIQUE_TRANS_ID AS UNIQUE_TRANS_ID "
				+ "," + "A.EMPLOYEE_SW AS EMPLOYEE_SW"+",A.HIST_NAV_IND "
				+ ",A.INDV_ID "
				+ ",A.CREATE_DT "
				+ ",A.ARCHIVE_DT "
				+ ",A.CASE_NUM "
				+ ",A.ACTIVE_IN_CASE_SW "
				+ ",A.EFF_END_DT "
				+ ",A.HEAD_OF_HOUSEHOLD_SW "
				+ ",A.CREATE_USER_ID "
				+ ",A.HISTORY_SEQ "
				+ ",A.UPDATE_DT "
				+ ",A.UPDATE_USER_ID "
				+ ",A.EFF_BEGIN_DT ";
			sqlString += " FROM DC_CASE_INDIVIDUAL A, DC_INDV_HH_STATUS B ";
			sqlString += " WHERE A.ACTIVE_IN_CASE_SW='Y' AND A.EFF_END_DT IS NULL ";
			// This is an inner join, so an individual with no current household status row for the
			// case is left out, even when active on it.
			sqlString += " AND A.CASE_NUM=? AND A.CASE_NUM=B.CASE_NUM AND A.INDV_ID = B.INDV_ID ";
			// COALESCE keeps rows whose INTENDS_TO_RETURN_SW is null; a bare != 'N' is unknown for
			// null and would drop them, so only an explicit 'N' excludes an individual.
			sqlString +=	"AND COALESCE(B.INTENDS_TO_RETURN_SW,'0')!='N'"
				+ " AND B.EFF_END_DT IS NULL ";
			List<Object> parms = new ArrayList<Object>();
			// This value binds the single ? in the where clause.
			parms.add(Long.valueOf(cargo.getCaseNum()));
			SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<DcCaseIndividualCargo> resultList = new ArrayList<DcCaseIndividualCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				final DcCaseIndividualCargo newCargo = new DcCaseIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			// This method returns an empty array, never null, when no individual matches.
			DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			// The checked exception becomes unchecked with its message and cause kept, so callers
			// need not declare it.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} // DcCaseIndividualCargo[] findByCaseNumForIndvIds(int, DcCaseIndividualCargo)
	
	
	/**
	 * To get the approved or pending cases on which the given individual is active.
	 * @param maxRows
	 * @param cargo DcCaseIndividualCargo
	 * @return DcCaseIndividualCargo array of cargos, or null if none found
	 * @throws GenericException
	 */
	
	public DcCaseIndividualCargo[] findByIndvCaseInfo(int maxRows,DcCaseIndividualCargo cargo)
		throws GenericException {
		DcCaseIndividualCargo[] colrows = null;
		try {
		// There is no EFF_END_DT test here. Several active rows of the individual on one case give
		// the case number more than once.
		String customSql = "SELECT DCC.CASE_NUM as CASE_NUM "
							+"FROM DC_CASE_INDIVIDUAL DCID, DC_CASES DCC  "
							+ "WHERE DCID.INDV_ID ="+cargo.getIndvId()
							+" AND DCC.CASE_NUM = DCID.CASE_NUM "
							+" AND DCID.ACTIVE_IN_CASE_SW = 'Y' "
							+" AND DCC.CASE_STATUS_CD IN ('AP','PE') "
							+" AND DCID.HIST_NAV_IND IN ('S','P') ";
			ArrayList<DcCaseIndividualCargo> v = new ArrayList<DcCaseIndividualCargo>(); //* Hold query results
			SQLCommand command = getSqlCommand(customSql);
			final ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			// With no rows, colrows stays null rather than an empty array, so callers must
			// null-check. This holds for every method here except findByCaseNumForIndvIds and
			// findByIndividualId.
			if ( !results.isEmpty()) {
				BigDecimal rs;
			for (Map<String, Object> result : results) {
				rs = (BigDecimal) result.get("CASE_NUM");
				DcCaseIndividualCargo row = new DcCaseIndividualCargo();
				// CASE_NUM comes back as BigDecimal. Parsing its string needs an integral value
				// with no exponent, or NumberFormatException is thrown and not caught. A null
				// CASE_NUM throws NullPointerException.
				row.setCaseNum(Long.parseLong(rs.toString()));
				v.add(row);
			}
			colrows = new DcCaseIndividualCargo[v.size()];
			v.toArray(colrows);
		}
		return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} //findByIndvCaseInfo
	
	

	/**
	 * Finds the cases of the given individual that have open FS or TF eligibility.
	 * @param maxRows
	 * @param cargo
	 * @return DcCaseIndividualCargo array of cargos, or null if none found
	 * @throws GenericRunTimeException
	 */
	public DcCaseIndividualCargo[] findByIndvIdProgramCd(int maxRows,
			DcCaseIndividualCargo cargo) throws GenericRunTimeException {
		DcCaseIndividualCargo[] colrows = null;
		try{
		StringBuilder customSql = new StringBuilder("");
        // DISTINCT gives each case once. The EXISTS is tied to both individual and case, so only
        // cases carrying the open FS or TF eligibility are returned.
        customSql.append(" SELECT DISTINCT CASE_NUM  FROM dc_case_individual_b dcib  WHERE dcib.indv_id =");
        customSql.append(cargo.getIndvId());
        customSql.append("   AND EXISTS ( ");
        customSql.append("          SELECT NULL ");
        customSql.append("            FROM cv_ed_mci_edg_individual CV ");
        customSql.append("           WHERE CV.program_cd IN ('FS', 'TF') ");
        customSql.append("             AND CV.elig_eff_end_dt IS NULL ");
        customSql.append("             AND CV.indv_id = dcib.indv_id ");
        customSql.append("             AND CV.case_num = dcib.case_num) ");
        ArrayList<DcCaseIndividualCargo> v = new ArrayList<DcCaseIndividualCargo>(); //* Hold query results
		SQLCommand command = getSqlCommand(customSql.toString());
		final ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
		if ( !results.isEmpty()) {
			BigDecimal rs;
		for (Map<String, Object> result : results) {
			rs = (BigDecimal) result.get("CASE_NUM");
			DcCaseIndividualCargo row = new DcCaseIndividualCargo();
			row.setCaseNum(Long.parseLong(rs.toString()));
			v.add(row);
		}
		colrows = new DcCaseIndividualCargo[v.size()];
		v.toArray(colrows);
	}
	return colrows;

	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
	

	
	
	/**
	 * Purpose: To get the approved cases on which the given CP and
	 *          child individuals are active.
	 * @param maxRows int
	 *@param ivaCpIndvID long array of CP indvIds
	 *@param ivaChildIndvID long array of Child indvIds
	 * @return DcCaseIndividualCargo array of cargos
	 * @throws GenericRunTimeException
	 */
	public DcCaseIndividualCargo[] findByChildAndCPIndvIDArray(int maxRows,long[] ivaCpIndvID,long[] ivaChildIndvID) throws GenericRunTimeException {
		Debug.println("findByActiveIndvInCase maxRows= " + maxRows + " CPIndvId=" + ivaCpIndvID + "ChildIndvId="+ ivaChildIndvID);
		DcCaseIndividualCargo[] colrows = null;
		ArrayList v = new ArrayList();
		try {
			StringBuffer sb = new StringBuffer(" ");
			StringBuffer sb1 = new StringBuffer(" ");
			// An empty array adds no INDV_ID filter, so that side matches any active individual.
			// For {5,7} this builds " DCI.INDV_ID IN ( 5 , 7 )  AND ", and the trailing AND joins
			// to the ACTIVE_IN_CASE_SW test. A null array throws NullPointerException, which is
			// not caught here.
			if (ivaCpIndvID.length > 0) {
				sb.append(" DCI.INDV_ID IN ( ");
				for (int i = 0; i < ivaCpIndvID.length; i++) {
					sb.append(ivaCpIndvID[i]);
					if (ivaCpIndvID.length - 1 == i) {
						sb.append(" ) ");
					} else {
						sb.append(" , ");
					}
				}
				sb.append(" AND ");
			}
			// Same rule for the child side. It filters DC2 inside the subquery, so the case needs
			// some listed child active on it, not the same individual as DCI.
			if (ivaChildIndvID.length > 0) {
				sb1.append(" DC2.INDV_ID IN ( ");
				for (int i = 0; i < ivaChildIndvID.length; i++) {
					sb1.append(ivaChildIndvID[i]);
					if (ivaChildIndvID.length - 1 == i) {
						sb1.append(" ) ");
					} else {
						sb1.append(" , ");
					}
				}
				sb1.append(" AND ");
			}
			final String clause = "SELECT CASE_NUM  FROM DC_CASE_INDIVIDUAL DCI WHERE " + sb.toString()
					+ " DCI.ACTIVE_IN_CASE_SW = 'Y' " + " AND DCI.EFF_END_DT IS NULL AND DCI.CASE_NUM IN "
					+ " (SELECT DC2.CASE_NUM  FROM DC_CASE_INDIVIDUAL DC2 WHERE " + sb1.toString()
					+ " DC2.ACTIVE_IN_CASE_SW = 'Y'  "
					+ " AND DC2.EFF_END_DT IS NULL) AND EXISTS (SELECT 1 "
					+ " FROM DC_CASES DC WHERE DC.CASE_NUM = DCI.CASE_NUM "
					+ " AND DC.CASE_STATUS_CD = 'AP') ";
			SQLCommand command = getSqlCommand(clause);
			final ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			if (!results.isEmpty()) {
				for (Map<String, Object> result : results) {
					final BigDecimal rs = (BigDecimal) result.get("CASE_NUM");
					DcCaseIndividualCargo row = new DcCaseIndividualCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcCaseIndividualCargo[v.size()];
				v.toArray(colrows);
			}
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Finds the cases of the given individual with MA or ME eligibility
	 * of assistance type TP45.
	 * @param maxRows
	 * @param nIndividualId
	 * @param newBornMAtoaCases
	 * @return DcCaseIndividualCargo array of cargos, or null if none found
	 * @throws GenericRunTimeException
	 */
	public DcCaseIndividualCargo[] findByIndvIdNewBornMAtoa(int maxRows,
		long nIndividualId, List newBornMAtoaCases) throws GenericRunTimeException {
		Debug
			.println("findByIndvIdNewBornMAtoa(int maxRows,long individualId, ArrayList newBornMAtoaCases)");
		DcCaseIndividualCargo[] colrows = null;
		try {
		StringBuffer SQL = new StringBuffer();
		SQL.append(" SELECT DCB.CASE_NUM FROM DC_CASE_INDIVIDUAL_B DCB ");
		// The EXISTS matches on INDV_ID only, not CASE_NUM. One qualifying eligibility row returns
		// every case of the individual, and without DISTINCT a case can repeat.
		SQL.append(" WHERE DCB.INDV_ID ="+nIndividualId +"  AND EXISTS ( SELECT 1 FROM CV_ED_MCI_EDG_INDIVIDUAL CVEMEI ");
		SQL.append(" WHERE CVEMEI.INDV_ID = DCB.INDV_ID AND CVEMEI.PROGRAM_CD IN ('MA','ME') AND ");
		SQL.append(" CVEMEI.PART_STATUS_CD IN ('EA','EC') AND CVEMEI.TYPE_OF_ASSISTANCE_CD = 'TP45' ) ");
		
		ArrayList<DcCaseIndividualCargo> v = new ArrayList<DcCaseIndividualCargo>(); //* Hold query results
		SQLCommand command = getSqlCommand(SQL.toString());
		final ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
		if ( !results.isEmpty()) {
			BigDecimal rs;
		 for (Map<String, Object> result : results) {
			rs = (BigDecimal) result.get("CASE_NUM");
			DcCaseIndividualCargo row = new DcCaseIndividualCargo();
			row.setCaseNum(Long.parseLong(rs.toString()));
			v.add(row);
		 }
		 colrows = new DcCaseIndividualCargo[v.size()];
			v.toArray(colrows);
		}
		return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Purpose: To get all the rows for the given indvId from the
	 *          DAO registered for the cargo's type.
	 * @param maxRows int
	 * @param cargo DcCaseIndividualCargo holding the indvId
	 * @return DcCaseIndividualCargo array of cargos
	 * @throws GenericRunTimeException
	 */
	public DcCaseIndividualCargo[] findByIndividualId(int maxRows,
		DcCaseIndividualCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>(); //Map for holding the where clause
		try {

			String whereClause = "INDV_ID =" + cargo.getIndvId();
			// The DAO takes READY_WHERE_CLAUSE as a finished where clause. For indvId 42 it is
			// "INDV_ID =42".
			map.put("READY_WHERE_CLAUSE", whereClause);

			// The DAO is looked up from the cargo's type, not fixed to this class, so the table
			// read depends on getTYPE().
			DataAccessObject<DomainObject> baseDAO = HistoryPersisterHelper.getBaseDAOForType(cargo.getTYPE());

			Collection<DomainObject> coll = baseDAO.getAll(map);
			// toArray into DcCaseIndividualCargo[] needs every object from the type's DAO to be a
			// DcCaseIndividualCargo, or ArrayStoreException is thrown.
			DcCaseIndividualCargo[] colrows = new DcCaseIndividualCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}// DcCaseIndividualCargo[] findByIndividualId(int, DcCaseIndividualCargo)
	
	
	
	/**
	 * Returns the given case number if the case is approved or pending
	 * and the given individual is active.
	 * @param desiredRows
	 * @param aDcCaseIndividualCargo holding the indvId and case number
	 * @return DcCaseIndividualCargo array of cargos, or null if none found
	 * @throws GenericException
	 */
	public DcCaseIndividualCargo[] findByMICSCaseNumIndvId(int desiredRows,
		DcCaseIndividualCargo aDcCaseIndividualCargo)
		throws GenericException {
		DcCaseIndividualCargo[] colrows = null;
		try {
			StringBuffer customSqlb = new StringBuffer(" SELECT DCC.CASE_NUM as CASE_NUM "); //* Custom SQL statement


			customSqlb.append("FROM DC_CASE_INDIVIDUAL DCID, DC_CASES DCC  ");
			customSqlb.append("WHERE DCID.INDV_ID ="+aDcCaseIndividualCargo.getIndvId());

			// Both the individual and the case are fixed, so the result is that one case number or
			// null. It can repeat if the individual has several matching rows on it.
			customSqlb.append(" AND DCC.CASE_NUM =" + aDcCaseIndividualCargo.getCaseNum());

			customSqlb.append(" AND DCID.ACTIVE_IN_CASE_SW = 'Y' ");
			customSqlb.append(" AND DCC.CASE_STATUS_CD IN ('AP','PE') ");
			customSqlb.append(" AND DCID.HIST_NAV_IND IN ('S','P') ");

			ArrayList<DcCaseIndividualCargo> v = new ArrayList<DcCaseIndividualCargo>(); //* Hold query results
			SQLCommand command = getSqlCommand(customSqlb.toString());
			final ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			if ( !results.isEmpty()) {
				BigDecimal rs;
				for (Map<String, Object> result : results) {
					rs = (BigDecimal) result.get("CASE_NUM");
					DcCaseIndividualCargo row = new DcCaseIndividualCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcCaseIndividualCargo[v.size()];
				v.toArray(colrows);
			}
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Purpose: To get the approved cases on which the given CP and
	 *          child individuals are both active.
	 * @param maxRows int
	 * @param ivaCpIndvID long
	 * @param ivaChildIndvID long
	 * @return DcCaseIndividualCargo array of cargos
	 * @throws GenericRunTimeException
	 */
	public DcCaseIndividualCargo[] findByChildAndCPIndvID(int maxRows,
		long ivaCpIndvID, long ivaChildIndvID) throws GenericRunTimeException {
		Debug.println("findByActiveIndvInCase maxRows= " + maxRows
			+ " CPIndvId=" + ivaCpIndvID + "ChildIndvId=" + ivaChildIndvID);
		DcCaseIndividualCargo[] colrows = null;
		try {
			// EXISTS returns each active CP row once per case, however many matching child rows
			// there are. Only cases with status 'AP' pass.
			String clause = "SELECT CASE_NUM"
				+ " FROM DC_CASE_INDIVIDUAL DCI "
				+ " WHERE DCI.INDV_ID =" + ivaCpIndvID
				+ " AND DCI.ACTIVE_IN_CASE_SW = 'Y' " +
					" AND DCI.EFF_END_DT IS NULL "
				+ " AND EXISTS ( "
				+ "              SELECT 1  "
				+ "                 FROM DC_CASE_INDIVIDUAL DC2 "
				+ "               WHERE DC2.INDV_ID = " + ivaChildIndvID
				+ "                AND DC2.ACTIVE_IN_CASE_SW = 'Y'  " +
					"                AND DC2.CASE_NUM = DCI.CASE_NUM "
					+ "                AND DC2.EFF_END_DT IS NULL ) "
				+ " AND EXISTS (SELECT 1 "
				+ "              FROM DC_CASES DC "
				+ "             WHERE DC.CASE_NUM = DCI.CASE_NUM "
				+ "              AND DC.CASE_STATUS_CD = 'AP') ";
			ArrayList<DcCaseIndividualCargo> v = new ArrayList<DcCaseIndividualCargo>(); //* Hold query results
			SQLCommand command = getSqlCommand(clause);
			final ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			if ( !results.isEmpty()) {
				BigDecimal rs;
				for (Map<String, Object> result : results) {
					rs = (BigDecimal) result.get("CASE_NUM");
					DcCaseIndividualCargo row = new DcCaseIndividualCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcCaseIndividualCargo[v.size()];
				v.toArray(colrows);
			}
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} //findByChildAndCPIndvID
	
	
	/**
	 * Purpose: To get the cases of the first two given indvIds that have
	 *          FS, TF, MA, ME, MC or CD eligibility outside the excluded
	 *          assistance types within the cargo's effective dates.
	 * @param maxRows int
	 * @param cargo DcCaseIndividualCargo holding the effective begin and end dates
	 * @param ivaCpIndvID long array of indvIds
	 * @return DcCaseIndividualCargo array of cargos
	 * @throws GenericRunTimeException
	 */
	public DcCaseIndividualCargo[] findByCaseNumForIndvsNotSERSSIMAprograms(int maxRows,
		DcCaseIndividualCargo cargo, long[] ivaCpIndvID)
		throws GenericRunTimeException {
		DcCaseIndividualCargo[] colrows = null;
		try {
			// Only the first two indvIds are used. A shorter array throws
			// ArrayIndexOutOfBoundsException, which the catch below wraps as
			// GenericRunTimeException. There is no DISTINCT, so a case where both individuals
			// qualify comes back twice.
			String sqlClause = " SELECT CASE_NUM FROM DC_CASE_INDIVIDUAL_B DCIB "
			   + "  WHERE DCIB.INDV_ID IN ("+ivaCpIndvID[0]+","+ivaCpIndvID[1]+") AND "
				+ " EXISTS ( SELECT null FROM CV_ED_MCI_EDG_INDIVIDUAL CV  "
				+ " WHERE CV.INDV_ID = DCIB.INDV_ID AND  "
				+ " CV.CASE_NUM = DCIB.CASE_NUM  AND "
				+ " CV.TYPE_OF_ASSISTANCE_CD NOT IN ('TP13', 'TA22', 'SSIA', 'SERP', 'SERA', 'SERM', 'SERB', 'SERS', 'SERE', 'AS4E', 'ASDW', 'FCDW', 'FCTM', 'FC4E') " +
				" AND CV.PROGRAM_CD IN ('FS', 'TF', 'MA', 'ME', 'MC', 'CD') "
				+ " and elig_Eff_begin_Dt <= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +
				" and (elig_Eff_end_dt >="+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())+" " +
				" or elig_eff_end_dt is null) ) ";
			ArrayList<DcCaseIndividualCargo> v = new ArrayList<DcCaseIndividualCargo>(); //* Hold query results
			SQLCommand command = getSqlCommand(sqlClause);
			final ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			if ( !results.isEmpty()) {
				BigDecimal rs;
				for (Map<String, Object> result: results) {
					rs = (BigDecimal) result.get("CASE_NUM");
					DcCaseIndividualCargo row = new DcCaseIndividualCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcCaseIndividualCargo[v.size()];
				v.toArray(colrows);
			}
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Purpose: To get the cases on which the given CP and child
	 *          individuals are both active.
	 * @param maxRows int
	 * @param ivaCpIndvID long
	 * @param ivaChildIndvID long
	 * @return DcCaseIndividualCargo array of cargos
	 * @throws GenericRunTimeException
	 */
	public DcCaseIndividualCargo[] findByChildCPActiveOnCase(int maxRows,
		long ivaCpIndvID, long ivaChildIndvID) throws GenericRunTimeException {
		Debug.println("findByActiveIndvInCase maxRows= " + maxRows
			+ " CPIndvId=" + ivaCpIndvID + "ChildIndvId=" + ivaChildIndvID);
		DcCaseIndividualCargo[] colrows = null;
		try {
			// Unlike findByChildAndCPIndvID, there is no case status test, so cases in any status
			// are returned.
			String sqlClause =
				"SELECT CASE_NUM "+
				"    FROM DC_CASE_INDIVIDUAL DCI "+
				" WHERE DCI.INDV_ID = ? "+
				" AND DCI.ACTIVE_IN_CASE_SW = 'Y' "+
				" AND DCI.EFF_END_DT IS NULL "+
				" AND EXISTS ( "+
				"              SELECT 1  "+
				"                 FROM DC_CASE_INDIVIDUAL DC2 "+
				"               WHERE DC2.INDV_ID = ? "+
				"                AND DC2.ACTIVE_IN_CASE_SW = 'Y'  "+
				"                AND DC2.CASE_NUM = DCI.CASE_NUM "+
				"                AND DC2.EFF_END_DT IS NULL ) ";

			ArrayList<DcCaseIndividualCargo> v = new ArrayList<DcCaseIndividualCargo>(); //* Hold query results
			// The order must match the placeholders: CP indvId first, for DCI, then child indvId,
			// for DC2.
			final ArrayList arl = new ArrayList();
			arl.add(Long.valueOf(ivaCpIndvID));
			arl.add(Long.valueOf(ivaChildIndvID));
			SQLCommand command = getSqlCommandForUpdate(sqlClause,arl);
			final ArrayList<Map<String, Object>> results = (ArrayList) command.execute();

			if ( !results.isEmpty()) {
				BigDecimal rs;
				for (Map<String, Object> result: results) {
					rs = (BigDecimal) result.get("CASE_NUM");
					DcCaseIndividualCargo row = new DcCaseIndividualCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcCaseIndividualCargo[v.size()];
				v.toArray(colrows);
			}
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


}
