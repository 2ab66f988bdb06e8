package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmployeesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class have custom method which used to find the MoEmployeesCargo
 */

public class MoEmployeesDAO extends MoEmployeesGenDAO
{

	String dateStr = sdf.format(currDate);

	/**
	 * this method used to getActiveEmployeesByUnit
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return MoEmployeesCargo[]
	 * @exception GenericRunTimeException
	 *                if ready where clause generation fails
	 */

	public MoEmployeesCargo[] findActiveEmployeesByUnit(int maxRows, MoEmployeesCargo cargo)
			throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		String whereClause;
		try
		{

			whereClause = " (UNIT_NUM = " + cargo.getUnitNum() + ")" + " and active_status_cd in ('AC','IN') and "
					+ "(EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ " OR EFF_END_DT IS NULL) ";

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns all employees who supervise a unit
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return MoEmployeesCargo[] with employee id, name and user id
	 * @exception GenericRunTimeException
	 *                if the FindBy fails
	 */
	public MoEmployeesCargo[] findAllUnitSupervisors(int maxRows, MoEmployeesCargo cargo)
			throws GenericRunTimeException
	{
		MoEmployeesCargo[] colrows = null;
		try
		{
			StringBuffer sqlBuff = new StringBuffer();
			sqlBuff.append("SELECT DISTINCT A.EMP_ID, A.FIRST_NAME, A.LAST_NAME, A.USER_ID ")
					.append("FROM MO_EMPLOYEES A, V_MO_UNITS_UNITOFFICES B ")
					.append("WHERE A.EMP_ID = B.SUP_EMP_ID AND B.eff_end_dt is null ");

			SQLCommand command = this.getSqlCommand(sqlBuff.toString());

			Collection<Map<String, Object>> results = command.execute();
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();

			for (Map<String, Object> result : results)
			{
				MoEmployeesCargo newCargo = new MoEmployeesCargo();
				newCargo.setEmpId(Long.parseLong((String) result.get("EMP_ID")));
				newCargo.setFirstName((String) result.get("FIRST_NAME"));
				newCargo.setLastName((String) result.get("LAST_NAME"));
				newCargo.setUserId((String) result.get("USER_ID"));
				resultList.add(newCargo);
			}
			colrows = new MoEmployeesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns employee with pri countyNum and officeNum
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo[] found
	 *         based on the values in the <strong>MoEmployeesCargo</strong>
	 * @exception GenericRunTimeException
	 *                if the FindBy fails
	 */
	public MoEmployeesCargo[] findByCtyNumAndOfficeNum(int maxRows, MoEmployeesCargo cargo)
			throws GenericRunTimeException
	{
		Debug.println("findByCtyNumAndOfficeNum  maxRows= " + maxRows + " cargo=" + cargo);
		MoEmployeesCargo[] colrows = null;
		int lCountyNum = 0;
		try
		{

			String countyNum = String.valueOf(cargo.getLegacyWorkloadNum());
			int r = Integer.parseInt(countyNum);
			if (r < 10)
			{
				lCountyNum = 9;
			}
			else
			{
				lCountyNum = 10;
			}
			StringBuffer sqlQuery = null;
			long priOfficeNum = cargo.getPriOfficeNum();
			if (priOfficeNum > 0)
			{
				sqlQuery = new StringBuffer(
						"SELECT LEGACY_WORKLOAD_NUM FROM MO_EMPLOYEES WHERE PRI_OFFICE_NUM = " + priOfficeNum
								+ " AND Eff_End_Dt is null");
			}
			else
			{

				sqlQuery = new StringBuffer(
						"SELECT LEGACY_WORKLOAD_NUM FROM MO_EMPLOYEES WHERE LEGACY_WORKLOAD_NUM like '" + countyNum
								+ "%' and length(LEGACY_WORKLOAD_num ) = " + lCountyNum);
			}

			SQLCommand command = this.getSqlCommand(sqlQuery.toString());

			Collection<Map<String, Object>> results = command.execute();
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results)
			{
				MoEmployeesCargo newCargo = new MoEmployeesCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			colrows = new MoEmployeesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method used to find all the records for given id's
	 * 
	 * @param maxRows
	 * @param userIds
	 * @return gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo[] found
	 *         for the given user ids
	 * @exception GenericRunTimeException
	 *                if the FindBy fails
	 */

	public MoEmployeesCargo[] findByUserIdforEmp(int maxRows, StringBuffer userIds) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			StringBuffer sqlStmt = new StringBuffer("(");

			if (userIds != null && userIds.length() > 0)
			{
				sqlStmt.append("USER_ID IN ('" + userIds.toString() + "')");

			}

			sqlStmt.append(
					" AND EFF_BEGIN_DT <= CURRENT_TIMESTAMP AND (EFF_END_DT IS NULL OR EFF_END_DT >= CURRENT_TIMESTAMP))");

			map.put("READY_WHERE_CLAUSE", sqlStmt.toString());

			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method used to find all the records for given id's
	 * 
	 * @param maxRows
	 * @param empIds
	 * @return gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo[] found
	 *         for the given employee ids
	 * @exception GenericRunTimeException
	 *                if the FindBy fails
	 */

	public MoEmployeesCargo[] findByEmpIdforEmp(int maxRows, StringBuffer empIds) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			StringBuffer sqlStmt = new StringBuffer(" (");

			if (empIds != null && empIds.length() > 0)
			{
				sqlStmt.append("EMP_ID IN (" + empIds.toString() + ")");
			}

			sqlStmt.append(
					" AND EFF_BEGIN_DT <= CURRENT_TIMESTAMP AND (EFF_END_DT IS NULL OR EFF_END_DT >= CURRENT_TIMESTAMP))");

			map.put("READY_WHERE_CLAUSE", sqlStmt.toString());

			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns Default Assigned Emp
	 * 
	 * @param maxRows
	 * @param requestIds
	 * @return MoEmployeesCargo[]
	 * @exception GenericRunTimeException
	 *                if ready where clause generation fails
	 */

	public MoEmployeesCargo[] findByEmpWithRequestId(int maxRows, StringBuffer requestIds)
			throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		String whereClause = "";
		try
		{

			whereClause = " EMP_ID IN (SELECT EMP_ID FROM CC_REQUEST_ASSIGNMENTS WHERE REQUEST_ID IN ("
					+ requestIds.toString() + ")  AND ASSIGN_END_DT IS NULL) " + " AND EFF_END_DT IS NULL ";

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns Employee Id Assignments Details
	 * 
	 * @param maxRows
	 * @param empIds
	 *            unit numbers to search
	 * @return MoEmployeesCargo[]
	 * @exception GenericRunTimeException
	 */
	public MoEmployeesCargo[] findEmpIdByEmpIdsAssignments(int maxRows, StringBuffer empIds)
			throws GenericRunTimeException
	{
		try
		{
			StringBuffer sqlBuff = new StringBuffer();
			sqlBuff.append(
					"select Emp.EMP_ID,Emp.UNIT_NUM,Emp.user_id, Emp.Last_name,Emp.First_name,Emp.mid_name, Emp.job_title_cd, ");
			sqlBuff.append(
					" (SELECT  CASE WHEN COUNT(sp.emp_id) = 0 THEN 'No' ELSE 'Yes' END results FROM Mo_Employee_Sp_Skills  sp WHERE sp.emp_id = Emp.emp_id AND ( skill_begin_dt <= trunc(CURRENT_TIMESTAMP) AND (skill_end_dt IS NULL OR skill_end_dt >= trunc(CURRENT_TIMESTAMP))) ) SpecialSkill, ");
			sqlBuff.append(" Emp.Active_status_cd ActiveStatusCd,  ");
			sqlBuff.append(
					" rr.case_counter CaseCounter, per.DESCRIPTION CaseLoad, rr.case_counter*per.multfactor RelativeCaseCount ");
			sqlBuff.append(" from MO_EMPLOYEES Emp, RT_PERCENTAGE_MV per, Mo_Emp_Rr_Counter  rr  ");
			sqlBuff.append(" WHERE  emp.unit_num IN (" + empIds.toString() + ") ");
			sqlBuff.append(" AND per.code = Emp.caseload_percentage_cd ");
			sqlBuff.append(" AND rr.emp_id = Emp.emp_id ");

			SQLCommand command = this.getSqlCommand(sqlBuff.toString());

			Collection<Map<String, Object>> results = command.execute();
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results)
			{
				MoEmployeesCargo newCargo = new MoEmployeesCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns Employees based on Sp Skill Code
	 * 
	 * @param maxRows
	 * @param unitNums
	 * @param specialSkillCd
	 * @return MoEmployeesCargo[]
	 * @exception GenericRunTimeException
	 */
	public MoEmployeesCargo[] findEmpIdByEmpIds(int maxRows, StringBuffer unitNums, String specialSkillCd)
			throws GenericRunTimeException
	{
		try
		{
			StringBuffer sqlBuff = new StringBuffer();
			sqlBuff.append(
					"SELECT UNIT_NUM,user_id, last_name, first_name, mid_name, job_title_cd, Active_status_cd ,  A.emp_id ,   A.Case_Inclusion_Sw, ");
			sqlBuff.append(" CASE WHEN COUNT(sp.emp_id) = 0 THEN 'No' ELSE 'Yes' END SpecialSkill ,  ");
			sqlBuff.append(" A.Caseload_Percentage_Cd,  ");
			sqlBuff.append(" A.description , ");
			sqlBuff.append(" A.toa_sw, A.case_count,A.relativeCaseCount ");
			sqlBuff.append("  FROM (  ");
			sqlBuff.append(
					" select Emp.UNIT_NUM, Emp.User_Id , Emp.Last_name,Emp.First_name,Emp.mid_name, Emp.job_title_cd,   ");
			sqlBuff.append("  Emp.Active_status_cd ,    ");
			sqlBuff.append(
					"   Emp.emp_id , Emp.Case_Inclusion_Sw, Emp.caseload_percentage_cd , per.description, ");
			sqlBuff.append(
					"   (select CASE WHEN count(*) = 4 THEN 'Yes' ELSE 'No' END from mo_employee_toas toa where toa.emp_id = Emp.emp_id and type_of_assistance_cd in ('TP01','SDAC','TP09','TP71')  ");
			sqlBuff.append(
					" and toa_begin_dt <= trunc(CURRENT_TIMESTAMP) AND (toa_end_dt IS NULL OR toa_end_dt >= trunc(CURRENT_TIMESTAMP))) toa_sw ,  ");
			sqlBuff.append(
					" (select count( distinct empcase.case_num) from mo_employee_cases empcase , dc_cases C where C.office_num = Emp.Pri_Office_Num and empcase.emp_id = Emp.emp_id and C.case_num = empcase.case_num  ");
			sqlBuff.append(
					" and case_status_cd = 'AP' and empcase.assign_end_dt is null ) case_count, per.multfactor relativeCaseCount  ");
			sqlBuff.append(" from MO_EMPLOYEES Emp , rt_percentage_mv per ");
			sqlBuff.append(" where Emp.Caseload_Percentage_Cd = per.code  ");
			sqlBuff.append(" and Emp.Unit_Num  IN (" + unitNums.toString()
					+ ") and Emp.Eff_End_Dt is null AND emp.job_title_cd = ? ");
			sqlBuff.append("  )  A LEFT OUTER JOIN Mo_Employee_Sp_Skills sp  ");
			sqlBuff.append(
					"  ON sp.emp_id = A.emp_id AND ( skill_begin_dt <= trunc(CURRENT_TIMESTAMP) AND (skill_end_dt IS NULL OR skill_end_dt >= trunc(CURRENT_TIMESTAMP)))   ");
			sqlBuff.append(
					"  GROUP BY  UNIT_NUM,user_id, last_name , first_name ,  mid_name, job_title_cd, Active_status_cd ,   A.emp_id  , A.Case_Inclusion_Sw ,   ");
			sqlBuff.append("  A.Caseload_Percentage_Cd, A.Description ,A.toa_sw, A.case_count, A.relativeCaseCount ");

			List<Object> params = new ArrayList<Object>();
			params.add(specialSkillCd);

			SQLCommand command = this.getSqlCommandForUpdate(sqlBuff.toString(), params);

			Collection<Map<String, Object>> results = command.execute();
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results)
			{
				MoEmployeesCargo newCargo = new MoEmployeesCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * this method used to find the active employees of the pending rebalance
	 * requests with the given request ids
	 * 
	 * @param maxRows
	 * @param requestId
	 * @return gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo[] found for
	 *         the given request ids
	 * @exception GenericRunTimeException
	 *                if the FindBy fails
	 */

	public MoEmployeesCargo[] findByEmpIdWithRebalanceReqId(int maxRows, String requestId)
			throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		String whereClause = "";
		try
		{

			whereClause = " EMP_ID IN (SELECT EMP_ID FROM MO_REBALANCE_REQUEST WHERE REQUEST_ID IN (" + requestId
					+ ") AND STATUS_CD IN ('P')) " + " AND (EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + ")" + " AND (EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + " OR EFF_END_DT IS NULL)"
					+ " AND ACTIVE_STATUS_CD='AC'";

			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * this method returns the TOTAL_CASE_LOAD_PERCENT of the active employees of
	 * the pending rebalance requests with the given request ids
	 * 
	 * @param maxRows
	 * @param requestId
	 * @return gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo[] with the
	 *         total in caseloadPercentageCd
	 * @exception GenericRunTimeException
	 *                if the FindBy fails
	 */
	public MoEmployeesCargo[] findTotalCaseLoadByRebalanceReqId(int maxRows, String requestId)
			throws GenericRunTimeException
	{

		MoEmployeesCargo[] colrows = null;

		try
		{
			StringBuffer sqlBuff = new StringBuffer().append("SELECT SUM(RT.MULTFACTOR) AS TOTAL_CASE_LOAD_PERCENT"
					+ " FROM MO_EMPLOYEES MOE, RT_PERCENTAGE_MV RT" + " WHERE MOE.EMP_ID IN" + " (SELECT EMP_ID"
					+ " FROM MO_REBALANCE_REQUEST WHERE REQUEST_ID IN (" + requestId + ") AND STATUS_CD IN ('P') ) "
					+ " AND (MOE.EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ")"
					+ " AND (MOE.EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(dateStr)
					+ " OR MOE.EFF_END_DT IS NULL) " + " AND MOE.CASELOAD_PERCENTAGE_CD=RT.CODE"
					+ " AND MOE.ACTIVE_STATUS_CD='AC' ");

			SQLCommand command = this.getSqlCommand(sqlBuff.toString());

			Collection<Map<String, Object>> results = command.execute();
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();

			for (Map<String, Object> result : results)
			{
				MoEmployeesCargo newCargo = new MoEmployeesCargo();
				BigDecimal loadPercent;

				loadPercent = (BigDecimal) result.get("TOTAL_CASE_LOAD_PERCENT");
				newCargo.setCaseloadPercentageCd(loadPercent.toString());
				resultList.add(newCargo);
			}

			colrows = new MoEmployeesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method returns Employees details by office num
	 * 
	 * @param maxRows
	 * @param officeNum
	 * @return MoEmployeesCargo[]
	 * @exception GenericRunTimeException
	 */
	public MoEmployeesCargo[] findByPriUnitEmployees(int maxRows, long officeNum) throws GenericRunTimeException
	{
		Debug.println("findByUnitSupervisor maxRows= " + maxRows);
		MoEmployeesCargo[] colrows = null;
		final String CASE_BANK_SQL = "SELECT DISTINCT B.EMP_ID,B.FIRST_NAME,B.MID_NAME,B.LAST_NAME,B.user_id,B.unit_num"
				+ " FROM  MO_EMPLOYEES B Where b.unit_num in (select unit_num from Mo_Unit_Offices where pri_office_num = ?)";
		try
		{
			// binds the office number to the placeholder in the query
			List<Object> params = new ArrayList<Object>();
			params.add(officeNum);

			SQLCommand command = this.getSqlCommandForUpdate(CASE_BANK_SQL, params);

			Collection<Map<String, Object>> results = command.execute();
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results)
			{
				MoEmployeesCargo newCargo = new MoEmployeesCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			colrows = new MoEmployeesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method used to find the employees for employees due with review date
	 * 
	 * @param maxRows
	 * @param cargo
	 * @param reviewFromDt
	 * @param reviewToDt
	 * @param numberOfInstances
	 * @param currentInstanceNumber
	 * @exception GenericRunTimeException if the FindBy fails
	 * @return gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo[] found based
	 *         on the values in the
	 *         <strong>MoEmployeesCargo</strong>
	 */
	public MoEmployeesCargo[] findByEmployeesForReviewDue(int maxRows, MoEmployeesCargo cargo,
			String reviewFromDt, String reviewToDt, int numberOfInstances, int currentInstanceNumber)
			throws GenericRunTimeException
	{
		Debug.println("findByEmployeesForReviewDue maxRows= " + maxRows);
		MoEmployeesCargo[] colrows = null;
		final String CUSTOM_SQL =
				" SELECT emp_id AS EMP_ID" + 
				"                                       FROM mo_employees a" + 
				"                                                   WHERE ORA_HASH (emp_id, ?) = ?" + 
				"                                           AND eff_begin_dt <= ?" + 
				"                                                  AND (eff_end_dt IS NULL OR eff_end_dt >= ?)" + 
				"                            AND EXISTS (" + 
				"                                                                  SELECT NULL" + 
				"                                                              FROM mo_employee_cases b" + 
				"                                              WHERE assign_end_dt IS NULL" + 
				"                                              AND b.emp_id = a.emp_id" + 
				"                                                AND EXISTS (" + 
				"                                                                  SELECT NULL" + 
				"                                                              FROM ed_case_recert_dates c" + 
				"                                           WHERE c.case_num = b.case_num" + 
				"                                          and c.eff_end_dt is null" + 
				"                                               and c.review_pending_cd in ('RC','RS')" + 
				"                                   AND c.recert_review_due_dt <=" + 
				"                                                             TO_DATE (? , 'YYYY-MM-DD')" + 
				"                          AND c.recert_review_due_dt >=" + 
				"                                                             TO_DATE (? , 'YYYY-MM-DD'))) ";

		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(numberOfInstances);
			params.add(currentInstanceNumber);
			params.add(cargo.getEffBeginDt());
			params.add(cargo.getEffEndDt());
			params.add(reviewToDt);
			params.add(reviewFromDt);
			SQLCommand command = this.getSqlCommandForUpdate(CUSTOM_SQL, params);
			Collection<Map<String, Object>> results = command.execute();
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();

			for (Map<String, Object> result : results)
			{
				MoEmployeesCargo newCargo = new MoEmployeesCargo();
				BigDecimal empID;
				empID = (BigDecimal) result.get("EMP_ID");
				newCargo.setEmpId(Long.parseLong(empID.toString()));
				resultList.add(newCargo);
			}

			colrows = new MoEmployeesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * overridden method to change cargo to the resuls row
	 * 
	 * @param row
	 * @param rs
	 * @param findBy
	 */
	public void getCustomRowFromResultSet(MoEmployeesCargo row, ResultSet rs, String findBy) throws SQLException
	{
		if (findBy.equals("findByEmployeesForReviewDue") || findBy.equals("findByEmployeesId"))
		{
			row.setEmpId(rs.getLong("EMP_ID"));
		}
	}
}
