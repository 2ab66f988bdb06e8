package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmployeesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.SqlUtil;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*
 * Custom queries on MO_EMPLOYEES: look up employees by user, employee id, unit, office,
 * role, case or business function.
 */
public class MoEmployeesDAO extends MoEmployeesGenDAO {
	/**
	 * Formatted once, when the DAO instance is created. The effective date checks in
	 * findAllEmpByOfficeNum and findAllEmpByUnitNum compare against that date, not the date of
	 * each call.
	 */
	String dateStr = sdf.format(currDate);

	
	
	/**
	 * DAO method to fetch Job title based on the UserId
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 * @throws CheckedApplicationException
	 */
	public MoEmployeesCargo[] getJobTitleByUserId(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException, CheckedApplicationException {

		// Only rows whose history indicator is S or P are returned, and the user id is the single
		// bound parameter.
		String clause = " WHERE user_id = ? AND HIST_NAV_IND IN ('S','P')";

			String sqlString = "select  "
				+ "EMP_ID AS EMPID, "
				+ "HISTORY_SEQ AS HISTORYSEQ, "
				+ "EMP_NUM AS EMPNUM, "
				+ "GENDER_CD AS GENDERCD, "
				+ "PREFIX_NAME AS PREFIXNAME, "
				+ "FIRST_NAME AS FIRSTNAME, "
				+ "MID_NAME AS MIDNAME, "
				+ "LAST_NAME AS LASTNAME, "
				+ "SUFX_NAME AS SUFXNAME, "
				+ "JOB_TITLE_CD AS JOBTITLECD, "
				+ "PRI_OFFICE_NUM AS PRIOFFICENUM, "
				+ "EXP_LVL_CD AS EXPLVLCD, "
				+ "SSN AS SSN, "
				+ "EMAIL AS EMAIL, "
				+ "PH_NUM AS PHNUM, "
				+ "FAX_NUM AS FAXNUM, "
				+ "UNIT_NUM AS UNITNUM, "
				+ "USER_ID AS USERID, "
				+ "USER_ACTIVE_SW AS USERACTIVESW, "
				+ "EFF_BEGIN_DT AS EFFBEGINDT, "
				+ "EFF_END_DT AS EFFENDDT, "
				+ "HIST_NAV_IND AS HISTNAVIND, "
				+ "CREATE_USER_ID AS CREATEUSERID, "
				+ "UPDATE_USER_ID AS UPDATEUSERID, "
				+ "CREATE_DT AS CREATEDT, "
				+ "UPDATE_DT AS UPDATEDT, "
				+ "UNIQUE_TRANS_ID AS UNIQUETRANSID, "
				+ "PHONE_NUM_EXT AS PHONENUMEXT, "
				+ "ARCHIVE_DT AS ARCHIVEDT, "
				+ "EMPLOYEE_TYPE_CD AS EMPLOYEETYPECD, "
				+ "CASE_INCLUSION_SW AS CASEINCLUSIONSW, "
				+ "LEGACY_WORKLOAD_NUM AS LEGACYWORKLOADNUM, "
				+ "SPECIAL_ACMDTN_ASSIGN_ONLY_SW AS SPECIALACMDTNASSIGNONLYSW, "
				+ "CASELOAD_PERCENTAGE_CD AS CASELOADPERCENTAGECD, "
				+ "SECOND_PARTY_REVIEW_CD AS SECONDPARTYREVIEWCD, "
				+ "SECOND_PARTY_REVIEW_COUNTER AS SECONDPARTYREVIEWCOUNTER, "
				+ "ACTIVE_STATUS_CD AS ACTIVESTATUSCD, "
				+ "ENABLE_ALT_APPT_CO_LOC_SW AS ENABLEALTAPPTCOLOCSW, "
				+ "PREFERRED_NAME AS PREFERREDNAME, "
				+ "HH_COMPOSITION_ELDERLY AS HHCOMPOSITIONELDERLY, "
				+ "HH_COMPOSITION_CHILDREN AS HHCOMPOSITIONCHILDREN, "
				+ "ROWID "
				+ "from MO_EMPLOYEES " + clause;

			List<Object> params = new ArrayList<Object>();
			params.add(cargo.getUserId());
			MoEmployeesCargo[] cargos = (MoEmployeesCargo[]) getCargoArray(sqlString, params, MoEmployeesCargo.class);

		return cargos;
	}
	
	/**
	 * this method is used to get the details of a worker based on User Id.
	 * Details are fatched from MO_EMPLOYEES and MO_OFFICE_COUNTIES table.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 * @throws CheckedApplicationException
	 */
	public MoEmployeesCargo[] findWorkerDetailsByUserId(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException, CheckedApplicationException {

		Debug.println("findWorkerNameBySupervisorUnits for Supervisor Unit: [" + cargo + "]");

		MoEmployeesCargo[] moEmployeesCargos = null;
		StringBuffer query = new StringBuffer();
		query.append("SELECT MOE.LAST_NAME,MOE.FIRST_NAME,MOE.UNIT_NUM,MOC.COUNTY_CD, MOE.EMP_ID, MOE.USER_ID FROM MO_EMPLOYEES MOE JOIN MO_OFFICE_COUNTIES MOC ");
		query.append("ON MOE.PRI_OFFICE_NUM=MOC.OFFICE_NUM WHERE MOE.USER_ID=? AND MOE.HIST_NAV_IND in ('S','P')");
		String  userId= null;
		MoEmployeesCargo[] cargoArray = null;

		userId=cargo.getUserId();
		// A null or empty user id skips the query and returns null, not an empty array.
		if ((userId != null) && !"".equals(userId)) {
			ArrayList parms = new ArrayList();
			parms.add(userId);
			cargoArray = (MoEmployeesCargo[]) getCargoArray(query.toString(), parms, MoEmployeesCargo.class);
		}
		return cargoArray;
	}	

	/* Fetch LastName, FirstName, UnitNum and EmpId of the active workers holding the role
	 * whose name is passed in the cargo's user id.
	 */
	public MoEmployeesCargo[] findWorkerDetailsByRoles(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException {
		
		Debug.println("findWorkerDetailsByRoles for Supervisor Unit: [" + cargo + "]");

		List<Object> moEmployeeList = new ArrayList<Object>();		
		MoEmployeesCargo[] moEmployeesCargos = null;
		StringBuffer query = new StringBuffer();		
		// Only SE_USER rows with no end date and distinct user and role pairs are joined. The
		// employee must also have status AC and the user switch set to Y.
		query.append(" SELECT MO.LAST_NAME, MO.FIRST_NAME, MO.UNIT_NUM,MO.EMP_ID FROM MO_EMPLOYEES MO, " 
				+" (SELECT * FROM SE_USER where eff_end_dt is null) A, "
				+" (SELECT DISTINCT USER_ID, ROLE_ID FROM SE_USER_ASSIGNMENTS " 
				+" WHERE HIST_NAV_IND IN ('S','P')) B, "		
				+" (SELECT * FROM SE_ROLE) C WHERE B.ROLE_ID=C.ROLE_ID "
				+" AND C.ROLE_NAME=? "
				+" AND A.USER_ID=B.USER_ID "
				+" AND MO.USER_ID=A.USER_ID AND MO.ACTIVE_STATUS_CD='AC' AND MO.HIST_NAV_IND IN ('P','S') "
				+" AND MO.USER_ACTIVE_SW='Y'");

		String userId = null;
		try {
			userId = cargo.getUserId();			
			// The cargo's user id is bound to C.ROLE_NAME, the only placeholder in the query.
			moEmployeeList.add(userId);
			moEmployeesCargos = (MoEmployeesCargo[]) getCargoArray(query.toString(), moEmployeeList, MoEmployeesCargo.class);
			
		} catch (Exception e) {
			// Any exception, checked or runtime, is rethrown as GenericRunTimeException with the
			// same message and the original as cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return moEmployeesCargos;

	}
	
	/**
	 * Finds the active employees whose primary office is one of the given office numbers.
	 *
	 * @param maxRows
	 * @param officeNumStr comma separated office numbers
	 * @return moEmpCargos
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findAllEmpByOfficeNum(int maxRows, String officeNumStr) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The effective date window keeps rows that began on or before the formatted date.
			// They must end on or after it, or have no end date. Results are sorted by first name
			// ignoring case.
			String whereClause = "user_active_sw = 'Y' and   active_status_cd = 'AC' and   hist_nav_ind in ('P','S') "
					+ "and (PRI_OFFICE_NUM in ( " + toNumberList(officeNumStr) + ")) AND (EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") AND (EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(dateStr) + " OR EFF_END_DT IS NULL)" + " ORDER BY UPPER(FIRST_NAME)";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rebuilds a comma separated list of numeric ids, each parsed as a number.
	 */
	private static String toNumberList(String ids) {
		// A null list comes back as null, which string concatenation turns into the text "in (
		// null)". In SQL that matches no rows.
		if (ids == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		// Entries are split on commas and trimmed, so "12, 34" becomes "12,34". An empty entry
		// such as "12,,34", or an empty string, makes parseLong throw. A trailing comma, as in
		// "12,", is dropped by split and gives "12".
		for (String id : ids.split(",")) {
			if (sb.length() > 0) {
				sb.append(',');
			}
			// Parsing keeps only numbers in the SQL text, and leading zeros are lost, so "007"
			// becomes "7". Non-digits or values outside the long range throw
			// NumberFormatException, which the callers wrap in GenericRunTimeException.
			sb.append(Long.parseLong(id.trim()));
		}
		return sb.toString();
	}

	/** Given a unit number, find all the workers currently working in unit
	 * @param unitNum
	 * @return
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findAllEmpByUnitNum(int maxRows, long unitNum) throws GenericRunTimeException {

		ArrayList params = new ArrayList();
		MoEmployeesCargo[] moEmployeesCargos = null;
		StringBuffer query = new StringBuffer();

		query.append("");

		try {
			// Workers are matched to the unit through MO_UNIT_OFFICES and their primary office,
			// not through the employee's own UNIT_NUM column. Anyone whose primary office belongs
			// to the unit is listed.
			query.append("select  me.emp_id,me.first_name,me.last_name ")
					.append("from mo_employees me, ")
					.append("mo_units mu, ")
					.append("mo_unit_offices muo ")
					.append("where mu.unit_num =  muo. unit_num ")
					.append("and   muo.office_num = me.pri_office_num ")
					.append("and   me.user_active_sw = 'Y' ")
					.append("and   me.active_status_cd = 'AC' ")
					.append("and   me.hist_nav_ind in ('P','S') ")
					.append("and   mu.unit_num =  ? ")
					.append("and (me.eff_begin_dt <= ").append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append(") ")
					.append("and (me.eff_end_dt >= ").append(DateFormatter.getDateForWhereClauseAnsi(dateStr)).append(" OR me.eff_end_dt IS NULL) ")
					.append("ORDER BY UPPER(me.first_name)");
			// The unit number is bound to the single placeholder rather than inlined.
			params.add(new Long(unitNum));
			moEmployeesCargos = (MoEmployeesCargo[]) getCargoArray(query.toString(), params, MoEmployeesCargo.class);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return moEmployeesCargos;
	}
	
	/** Given a Business Function and EmpId Set, find all the workers 
	 *  whose user ids hold a role with a non-zero authority level for the business function,
	 *  restricted to the given EmpIds when the set is not empty.
	 * @param busFnId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findByBusFuncID(int maxRows, long busFnId, HashSet<Long> empIdSet) throws GenericRunTimeException {

		MoEmployeesCargo[] colrows = null;
		long empId = 0;
		List<Object> params = new ArrayList<Object>();
		StringBuilder findSQL = new StringBuilder();
		SQLCommand command;
		Collection<Map<String, Object>> results;
		try {
			findSQL.append("select mo.emp_id from mo_employees mo where mo.eff_end_dt is null ");
			if(empIdSet != null && ! empIdSet.isEmpty()) {
				findSQL.append("and emp_id in ( ");
				for (Long l :empIdSet) {
					empId = l;
					findSQL.append("?,");
					params.add(empId);
				}
				// Drops the comma after the last placeholder, so the set {5, 9} yields "and emp_id
				// in ( ?,?)". An empty or null set adds no emp_id filter at all, so every employee
				// with no end date is considered.
				findSQL.deleteCharAt(findSQL.length() - 1);
				findSQL.append(")");
			}
			
			findSQL.append(" and mo.user_id in ( ");						
			findSQL.append(" select user_id from se_user_assignments su,se_function_assignments sf where su.role_id=sf.role_id and su.eff_end_dt is null ");
			// Roles whose authority level for the business function is 0 do not qualify a user.
			findSQL.append(" and sf.auth_level_cd!=0 and sf.bus_fn_id = ? )");
			// The business function id is bound last because its placeholder comes after all emp
			// id placeholders. The params list must stay in the same order as the "?" marks.
			params.add(busFnId);
			
			command = getSqlCommandForUpdate(findSQL.toString(),params);
			results = command.execute();
			
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// Only emp_id is selected, so every other field of each cargo keeps the value of a
			// newly constructed MoEmployeesCargo.
			for (Map<String, Object> result : results) {
				MoEmployeesCargo newCargo = new MoEmployeesCargo();
				ObjectPopulator populator;
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			colrows = new MoEmployeesCargo[resultList.size()];
			resultList.toArray(colrows);			
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
		
	}

	
	/**
	 * findByUnitNum method is used to findByUnitNum for WorkerAssignment
	 *
	 * @param maxRows
	 * @return moEmpCargos
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findByUnitNumForWorkerAssign(int maxRows, long[] unitNum) throws GenericRunTimeException {
		try {
		int length = unitNum.length;
		List params = new ArrayList();
		StringBuffer clause = new StringBuffer(
				"SELECT EMP_ID, FIRST_NAME, LAST_NAME, USER_ID from mo_employees WHERE UNIT_NUM IN(");
		 for(int i=0;i<length;i++){
			 clause.append("?");
			 params.add(new Long(unitNum[i]));
			 // Puts a comma between placeholders but not after the last, so three unit numbers
			 // give "IN(?,?,?)". A null array throws NullPointerException here, which is wrapped
			 // below.
			 if(i+1 != length){
				 clause.append(",");
			 }
		 }
		 // Only current rows count: active status and no end date. HIST_NAV_IND is not checked
		 // here.
		 clause.append(") AND ACTIVE_STATUS_CD ='AC' AND EFF_END_DT IS NULL");
		 clause.append("  ORDER BY FIRST_NAME");
		MoEmployeesCargo[] cargo = (MoEmployeesCargo[]) getCargoArray(clause.toString(), params, MoEmployeesCargo.class);
		return cargo;
		 }catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		
	public MoEmployeesCargo[] findNameByEmployeeID(int maxRows, String employeeID) throws GenericRunTimeException {
		StringBuffer sbSql = new StringBuffer();
		sbSql.append(" SELECT * FROM MO_EMPLOYEES");
		// quotes are doubled so the id stays a literal
		sbSql.append(" WHERE USER_ID = '"+String.valueOf(employeeID).replace("'", "''")+"'");
		
		SQLCommand command = getSqlCommand(sbSql.toString() );
		try {
			Collection<Map<String, Object>> results = command.execute();
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Iterator<Map<String, Object>> resultIterator = results.iterator(); resultIterator.hasNext();) {
				Map<String, Object> result = resultIterator.next();
				MoEmployeesCargo newCargo = new MoEmployeesCargo();
				ObjectPopulator populator;
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
		

	/**
	 * @param maxRows
	 * @param caseNum
	 * @return
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findByCaseRoleNew(int maxRows, long caseNum, String jobTitle) throws GenericRunTimeException {
		StringBuffer SQL = new StringBuffer("  HIST_NAV_IND IN ('S','P') ");
		Debug.println("findBySearchCriteria  maxRows= " + maxRows);

		Map<String, Object> map = new HashMap<String, Object>();
		// caseNum is a long, so concatenating it puts only digits into the clause. Only case
		// assignments with no end date count, and DISTINCT keeps each employee once.
		SQL.append(" AND EMP_ID in   ( select distinct emp_id from mo_employee_cases where case_num = "+caseNum+"  and (assign_end_dt is null) )");
		map.put("READY_WHERE_CLAUSE", SQL.toString());
		try {
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	
	/**
	 * Finds the active MOEmployee with the cargo's Employee ID whose EffEndDate is null
	 *
	 * @param maxRows
	 * @param cargo
	 * @return moEmpCargos
	 * @throws GenericRunTimeException
	 */ 
	public MoEmployeesCargo[] findByEmpIdEffEndDate(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException { 
		Debug.println("findByEmpIdEffEndDate maxRows= " + maxRows + " cargo=" + cargo);
		
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			 // HIST_NAV_IND is not filtered, so any history row with this emp id, the active user
			 // switch and no end date can match.
			 String whereClause = " EMP_ID = "+  cargo.getEmpId() +
			 	"  AND USER_ACTIVE_SW = 'Y' AND EFF_END_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/** Given role ids, find the users assigned to the roles and return emp_id and the full name (in first_name) for the users
	 * @param maxRows
	 * @param roleIds
	 * @return
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findByRoleID(int maxRows, long[] roleIds) throws GenericRunTimeException { 
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer sb = new StringBuffer();
		// The full name is returned in the first_name column. With a middle name, "Ann", "Marie",
		// "Lee" becomes "Ann M Lee". With a null middle name it becomes "Ann Lee".
		sb.append(" Select emp_id, (first_name ||' '|| case when mid_name is null THEN '' ELSE substr(mid_name,1,1)||' ' END|| last_name)");
		sb.append(" first_name from mo_employees where hist_nav_ind in ('S','P') ");
		sb.append(" and user_id in ");
		sb.append(" ( select distinct user_id from se_user_assignments where role_id in ");
		// The parenthesis appended next closes the subquery opened above. The text from
		// convertArrayToInClauseString must therefore carry its own parentheses around the role
		// ids.
		sb.append(SqlUtil.convertArrayToInClauseString(roleIds));
		sb.append(") order by first_name");
		
		SQLCommand command = getSqlCommand(sb.toString()  );
		try {
			Collection<Map<String, Object>> results = command.execute();
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Iterator<Map<String, Object>> resultIterator = results.iterator(); resultIterator.hasNext();) {
				Map<String, Object> result = resultIterator.next();
				MoEmployeesCargo newCargo = new MoEmployeesCargo();
				ObjectPopulator populator;
				populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Finds the first and last names of the workers assigned to the case.
	 * @param maxRows
	 * @param caseNum
	 * @return
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findCaseCountyWorkerName(int maxRows,long caseNum)throws GenericRunTimeException {
		try {
            StringBuilder  sbSql = new StringBuilder();
            
            // Neither the history indicator nor the assignment end date is filtered. Ended
            // assignments are included, and a worker can appear once per matching row.
            sbSql.append("SELECT A.FIRST_NAME,A.LAST_NAME FROM MO_EMPLOYEES A," +
                           "MO_EMPLOYEE_CASES B WHERE A.EMP_ID=B.EMP_ID AND B.CASE_NUM= ? ");

            List<Object> parms = new ArrayList<Object> ();
            parms.add(new Long(caseNum));

            MoEmployeesCargo[] cargo= (MoEmployeesCargo [])getCargoArray(sbSql.toString(),parms, MoEmployeesCargo .class);

            return cargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	  }
	
	
	/** For a given comma separated location ids and list of role ids find list of users. Role ids are matched with an SQL IN list in the where clause
	 * @param maxRows
	 * @param locIds
	 * @param roleIds
	 * @return
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findByRoleIdLocIdMultipleforAppt(int maxRows, String locIds, long[] roleIds) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

	
		try {
			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" EFF_END_DT IS NULL AND ACTIVE_STATUS_CD = 'AC' ");
			whereClause.append(" AND USER_ID IN (SELECT DISTINCT(USER_ID) FROM se_user_assignments where ");
			// Location ids are parsed as numbers before being inlined. A null locIds gives "LOC_ID
			// in (null", which matches no rows.
			whereClause.append("LOC_ID in (" + toNumberList(locIds));
			whereClause.append(") AND EFF_END_DT is null AND ROLE_ID in ");
			whereClause.append(SqlUtil.convertArrayToInClauseString(roleIds) );
			whereClause.append(")");
			whereClause.append(" AND HIST_NAV_IND in ('S','P')");
			whereClause.append(" ORDER BY FIRST_NAME, LAST_NAME");
	
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
	
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}		
	
	/**This query retrieves all the employees with the given user Id 
	 * 
	 * @param maxRows
	 * @param userId
	 * @return
	 * @throws GenericRunTimeException
	 */
		public MoEmployeesCargo[] findByUserIdForMMAS(int maxRows, String userId) throws GenericRunTimeException {
		
			Debug.println("findByUserIdForMMAS maxRows= " + maxRows);	
			Map<String, Object> map = new HashMap<String, Object>();
		
			try {

				// quotes are doubled so the id stays a literal
				String whereClause = " USER_ID = '" + String.valueOf(userId).replace("'", "''") +"'";			
				map.put("READY_WHERE_CLAUSE", whereClause);
				return getReturnCargo(map);
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		
		
		/** 
		 * Finds the names of the workers currently assigned to the case for program TF.
		 * 
		 * @param maxRows
		 * @param caseNum
		 * @throws GenericRunTimeException
		 */
		public MoEmployeesCargo[] findEmployeesByCaseNumber(int maxRows, long caseNum) throws GenericRunTimeException {
			

		        try{   
		          StringBuffer sqlBuff = new StringBuffer();
		          // DISTINCT works on the names, so two different workers with the same first and
		          // last name come back as one row.
		          sqlBuff.append("select distinct empl.first_name AS FIRSTNAME , empl.last_name AS LASTNAME ")
				    .append(" from MO_EMPLOYEES empl , MO_EMPLOYEE_CASES empl_cases where empl.emp_id = empl_cases.emp_id ")
				    .append(" and empl_cases.case_num = "+ caseNum  + " and empl.hist_nav_ind in ('S','P') and ")
				    .append("empl_cases.program_cd = 'TF' and empl_cases.assign_end_dt is null ");

					
				SQLCommand command = getSqlCommand(sqlBuff.toString());
				Collection<Map<String, Object>> results = command.execute();
				List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Iterator<Map<String, Object>> resultIterator = results.iterator(); resultIterator.hasNext();) {
					Map<String, Object> result = resultIterator.next();
					MoEmployeesCargo newCargo = new MoEmployeesCargo();
					ObjectPopulator populator;
					populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}
				MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
		        } catch (Exception e) {
		            throw new GenericRunTimeException(e.getMessage(), e);
		        }
			}
		/**This query retrieves the active employees for the cargo's user Id 
		 * 
		 * @param maxRows
		 * @param cargo
		 * @return
		 * @throws GenericRunTimeException
		 */
			public MoEmployeesCargo[] findByUserIdForLDS(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException {
			
				Debug.println("findByUserIdForLDS maxRows= " + maxRows);	
				Map<String, Object> map = new HashMap<String, Object>();
			
				try {

					// quotes are doubled so the id stays a literal
					String whereClause = " USER_ID = '" + String.valueOf(cargo.getUserId()).replace("'", "''") +"'"
										+"AND ACTIVE_STATUS_CD='AC' AND EFF_END_DT IS NULL AND USER_ACTIVE_SW='Y' ";			
					map.put("READY_WHERE_CLAUSE", whereClause);
					return getReturnCargo(map);
				} catch (Exception e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				}
			}
			
			
			/**This query retrieves all the employees with the given employee Id 
			 * 
			 * @param maxRows
			 * @param empdId
			 * @return
			 * @throws GenericRunTimeException
			 */
				public MoEmployeesCargo[] findByEmpIdForMMAS(int maxRows, long empdId) throws GenericRunTimeException {
				
					Debug.println("findByEmpIdForMMAS maxRows= " + maxRows);	
					Map<String, Object> map = new HashMap<String, Object>();
				
					try {

						// empdId is a long, so only digits are concatenated. Every row for the emp
						// id is returned, whatever its status or dates.
						String whereClause = " EMP_ID = " + empdId;			
						map.put("READY_WHERE_CLAUSE", whereClause);
						return getReturnCargo(map);
					} catch (Exception e) {
						throw new GenericRunTimeException(e.getMessage(), e);
					}
				}
 
}
