package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmployeesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders over mo_employees. Each returns a new array, which has zero length when no row
 * matches. Any failure is wrapped in GenericRunTimeException, including a null or non-integral id
 * column.
 */
public class MoEmployeesDAO extends MoEmployeesGenDAO {
	/**
	 * Set once when the DAO is constructed, so findByEmpUserIDVal compares effective dates against
	 * this construction-time date rather than the date of the call.
	 */
	String dateStr = sdf.format(currDate);

	/**
	 * Adds one bind parameter per comma separated value and returns the
	 * matching placeholders for an IN list.
	 */
	private static String bindList(StringBuffer values, List<Object> params) {
		StringBuilder placeholders = new StringBuilder();
		// Each piece is trimmed and bound as a string. For example, "10, 20,30" gives "?, ?, ?"
		// with parameters "10", "20" and "30". An empty buffer still yields one "?" bound to "",
		// and split drops trailing empty pieces.
		for (String value : values.toString().split(",")) {
			if (placeholders.length() > 0) {
				placeholders.append(", ");
			}
			placeholders.append('?');
			params.add(value.trim());
		}
		return placeholders.toString();
	}

	/**
	 * Finds the active employees with open MA/ME case assignments whose hashed
	 * employee id falls into the given instance bucket.
	 *
	 * @param maxRows
	 * @param cargo
	 * @param currentInstance
	 * @param totalNumberOfInstance
	 * @return MoEmployeesCargo[]
	 * @throws GenericRunTimeException
	 */

	public MoEmployeesCargo[] findByEmployeesId(int maxRows, MoEmployeesCargo cargo, int currentInstance, int totalNumberOfInstance) throws GenericRunTimeException {
		Debug.println("findByEmployeesId maxRows= " + maxRows);
		MoEmployeesCargo[] colrows = null;
	    // ORA_HASH(emp_id, n) returns a value from 0 to n inclusive. With totalNumberOfInstance =
	    // 3, employees spread over four buckets, 0 to 3, and currentInstance selects one of them.
	    String CUSTOM_SQL = " SELECT emp_id AS EMP_ID " +
	                        " FROM mo_employees a " +
	                        "  WHERE eff_end_dt IS NULL "  + 
	                        "   AND ORA_HASH(emp_id,?) = ? " +
	                        " AND EXISTS ( " +
	                        "  SELECT NULL " +
	                        " FROM mo_employee_cases b " +
	                        " WHERE assign_end_dt IS NULL " +
	                        "AND b.program_cd in ('MA','ME') " +
	                        "AND b.emp_id = a.emp_id )" +
	                        "  ";
		try {
	        List<Object> params = new ArrayList<Object>();
	        // The order must match the placeholders: the bucket range comes first, then the
	        // selected bucket.
	        params.add(totalNumberOfInstance);
	        params.add(currentInstance);
	        
	        SQLCommand command = getSqlCommandForUpdate(CUSTOM_SQL, params);
	        Collection<Map<String, Object>> results = command.execute();
	        
	        List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
	        
	        for (Map<String, Object> result : results){
	        	MoEmployeesCargo newCargo = new MoEmployeesCargo();
	        	
	        	BigDecimal empID = (BigDecimal)result.get("EMP_ID");
		    	// Long.parseLong rejects an EMP_ID that carries a scale, such as 5.0, because
		    	// BigDecimal.toString keeps the decimals. The exception is wrapped below.
		    	newCargo.setEmpId(Long.parseLong(empID.toString()));
		    	resultList.add(newCargo);
		    	}
	        	
	        colrows = new MoEmployeesCargo[resultList.size()];
	    	resultList.toArray(colrows);
	    	
	        return colrows;
	    }
	    catch (Exception e) {
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	
	/**
	 * Finder method for retrieving MoEmployees
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return MoEmployeesCargo[]
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findEmployeeByUserId(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException {
		Debug.println("findEmployeeByUserId maxRows= " + maxRows);
		MoEmployeesCargo[] colrows = null;

		String userId = cargo.getUserId();
		StringBuffer sb = new StringBuffer();
		List<Object> params = new ArrayList<Object>();
		params.add(userId);
		sb.append(" SELECT EMP_ID FROM mo_employees WHERE user_id=  ?");
		// Rows with status CL are excluded, and only rows whose HIST_NAV_IND is S or P are kept.
		sb.append(" AND ACTIVE_STATUS_CD NOT IN('CL') ");
		sb.append(" AND HIST_NAV_IND IN ('S','P') ");
		
		
    	try {
	        SQLCommand command = getSqlCommandForUpdate(sb.toString(), params);
	        Collection<Map<String, Object>> results = command.execute();
	        
	        List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
	        
	        for (Map<String, Object> result : results){
	        	MoEmployeesCargo newCargo = new MoEmployeesCargo();
	        	
	        	BigDecimal empID = (BigDecimal)result.get("EMP_ID");
		    	newCargo.setEmpId(Long.parseLong(empID.toString()));
		    	
		    	resultList.add(newCargo);
		    	}
	        
	        colrows = new MoEmployeesCargo[resultList.size()];
	    	resultList.toArray(colrows);
	    	
	        return colrows;
			
	    }
	    catch (Exception e) {
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }
		
	    
	}


    public MoEmployeesCargo[] findByEmpUserIDVal(int maxRows, MoEmployeesCargo cargo) throws GenericRunTimeException {
        Debug.println("findByEmpUserID maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {

            // The id is lower-cased and its quotes are doubled so it stays inside the literal. It
            // is matched as a prefix, so any % or _ it contains still acts as a wildcard. A null
            // user id throws and is wrapped. Only rows effective on dateStr are selected, with the
            // newest EFF_BEGIN_DT first.
            String whereClause = " (USER_ID LIKE '" + cargo.getUserId().toLowerCase().replace("'", "''") + "%') " +
                    "AND (EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(dateStr) + ") " +
                    "AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(dateStr)  +
                    " OR EFF_END_DT IS NULL) ORDER BY EFF_BEGIN_DT  DESC";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Returns case managers of the bound job title in the listed units who hold no special skill
     * active today, so SpecialSkill is the constant 'No'. One row comes back for each of the
     * employee's current offices that belongs to the unit, so an employee can appear more than
     * once.
     */
    public MoEmployeesCargo[] findCaseManagerWithOutSpecialSkills(int maxRows, StringBuffer unitNums, String specialSkillCd) throws GenericRunTimeException {
    	try {
    		StringBuffer sqlBuff = new StringBuffer();
    		List<Object> params = new ArrayList<Object>();
    		
    		sqlBuff.append(" SELECT * FROM (SELECT UNIT_NUM,  user_id,  last_name,  first_name,  mid_name,  job_title_cd,  Active_status_cd,  A.emp_id,  ");
            sqlBuff.append(" A.Case_Inclusion_Sw,  'No' SpecialSkill,  A.Caseload_Percentage_Cd,  A.description,  A.toa_sw,  A.case_count,  ");
            sqlBuff.append(" A.relativeCaseCount  FROM (select Emp.UNIT_NUM,  Emp.User_Id,  Emp.Last_name,  Emp.First_name,  Emp.mid_name,  ");
            sqlBuff.append(" Emp.job_title_cd,  Emp.Active_status_cd,  Emp.emp_id,  Emp.Case_Inclusion_Sw,  Emp.caseload_percentage_cd,  ");
            // toa_sw is 'Yes' in three cases. The first is more than two active TOA rows among
            // TP01, RAPC and TP71. The second is exactly two rows whose max and min are TP71 and
            // TP01, or TP01 and RAPC. The third is a single row that is TP01 or TP71. A lone RAPC,
            // the pair TP71 and RAPC, or two TP01 rows give 'No'.
            sqlBuff.append(" per.description,  (SELECT CASE  WHEN COALESCE(COUNT(*), 0) > 2 THEN  'Yes'  WHEN (COALESCE(COUNT(*), 0) = 2 AND  ");
            sqlBuff.append(" (COALESCE(MAX(type_of_assistance_cd),  'ZZZZ') = 'TP71' AND  COALESCE(MIN(type_of_assistance_cd),  'ZZZZ') = 'TP01')) THEN  'Yes'  ");
            sqlBuff.append(" WHEN (COALESCE(COUNT(*), 0) = 2 AND  (COALESCE(MAX(type_of_assistance_cd),  'ZZZZ') = 'TP01' AND  COALESCE(MIN(type_of_assistance_cd),  ");
            sqlBuff.append(" 'ZZZZ') = 'RAPC')) THEN  'Yes'  WHEN (COALESCE(COUNT(*), 0) = 1 AND  ((COALESCE(MAX(type_of_assistance_cd),   'ZZZZ') = 'TP01') OR  ");
            sqlBuff.append(" (COALESCE(MAX(type_of_assistance_cd),   'ZZZZ') = 'TP71'))) THEN  'Yes'  ELSE  'No'  END  FROM mo_employee_toas toa,   ");
            sqlBuff.append(" mo_employees moe  WHERE toa.emp_id = emp.emp_id  AND moe.emp_id = emp.emp_id  AND moe.emp_id = toa.emp_id  AND   ");
            sqlBuff.append(" (moe.eff_end_dt IS NULL OR  moe.eff_end_dt >= TRUNC(CURRENT_TIMESTAMP))  AND (toa.type_of_assistance_cd IN  ('TP01', 'RAPC',   ");
            sqlBuff.append(" 'TP71'))  AND toa.toa_begin_dt <= TRUNC(CURRENT_TIMESTAMP)  AND (toa.toa_end_dt IS NULL OR  toa.toa_end_dt >= TRUNC(CURRENT_TIMESTAMP))  AND   ");
            sqlBuff.append(" COALESCE(moe.case_inclusion_sw, 'N') = 'Y' /* TOA inclusion switch*/  /*AND COALESCE(moe.SPECIAL_ACMDTN_ASSIGN_ONLY_SW,  'N') =   ");
            // case_count counts distinct open assignments to cases in status AP whose office is
            // the employee's primary office.
            sqlBuff.append(" 'Y'*/ /* Special Accommodation Assignment */  ) toa_sw,   (select count(distinct empcase.case_num)  from mo_employee_cases   ");
            sqlBuff.append(" empcase, dc_cases C  where C.office_num = Emp.Pri_Office_Num  and empcase.emp_id = Emp.emp_id  and C.case_num =   ");
            sqlBuff.append(" empcase.case_num  and case_status_cd = 'AP'  and empcase.assign_end_dt is null) case_count,  per.multfactor   ");
            sqlBuff.append(" relativeCaseCount  from MO_EMPLOYEES Emp, rt_percentage_mv per  where Emp.Caseload_Percentage_Cd = per.code  and   ");
            // bindList must run before specialSkillCd is added, because the IN placeholders come
            // before the job_title_cd placeholder. That placeholder receives specialSkillCd.
            sqlBuff.append(" Emp.Unit_Num IN ("+bindList(unitNums, params)+")   and Emp.Eff_End_Dt is null  AND emp.job_title_cd = ?  ) A    ");
            params.add(specialSkillCd);
            sqlBuff.append(" where   not exists (select null from Mo_Employee_Sp_Skills sp where A.emp_id = sp.emp_id  AND (sp.skill_begin_dt <=    ");
            sqlBuff.append(" trunc(CURRENT_TIMESTAMP) AND  (sp.skill_end_dt IS NULL OR  sp.skill_end_dt >=  trunc(CURRENT_TIMESTAMP))))  GROUP BY UNIT_NUM,  user_id,    ");
            sqlBuff.append(" last_name,  first_name,  mid_name,  job_title_cd,  Active_status_cd,  A.emp_id,  A.Case_Inclusion_Sw,    ");
            sqlBuff.append(" A.Caseload_Percentage_Cd,  A.Description,  A.toa_sw,  A.case_count,  A.relativeCaseCount  ) B, mo_employee_offices meoff,   ");
            sqlBuff.append(" mo_unit_offices muoff where  meoff.office_num = muoff.office_num  AND B.emp_id = meoff.emp_id  and B.unit_num=   ");
            sqlBuff.append(" muoff.Unit_Num   AND meoff.office_begin_dt <= TRUNC(CURRENT_TIMESTAMP)  AND (meoff.office_end_dt IS NULL OR  meoff.office_end_dt >=   ");
            sqlBuff.append(" TRUNC(CURRENT_TIMESTAMP))       ");
    		
    		SQLCommand command = getSqlCommandForUpdate(sqlBuff.toString(), params);
            Collection<Map<String, Object>> results = command.execute();
            List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
            MoEmployeesCargo newCargo = null;
            for (Map<String, Object> result : results){
            	newCargo = new MoEmployeesCargo();
            	BigDecimal unitNum = (BigDecimal) result.get("UNIT_NUM");
            	BigDecimal empId = (BigDecimal) result.get("EMP_ID");
            	
            	newCargo.setUnitNum(Long.parseLong(unitNum.toString()));
            	newCargo.setUserId((String)result.get("USER_ID"));
            	newCargo.setFirstName((String)result.get("FIRST_NAME"));
            	newCargo.setLastName((String)result.get("LAST_NAME"));
            	newCargo.setMidName((String)result.get("MID_NAME"));
            	newCargo.setJobTitleCd((String)result.get("JOB_TITLE_CD"));
            	newCargo.setActiveStatusCd((String)result.get("Active_status_cd"));
                newCargo.setEmpId(Long.parseLong(empId.toString()));
                // A null or empty Case_Inclusion_Sw throws here and fails the whole call rather
                // than skipping the row.
                newCargo.setCaseInclusionSw(((String)result.get("Case_Inclusion_Sw")).charAt(0));
                newCargo.setCaseloadPercentageCd((String)result.get("description"));
                newCargo.setCaseloadPercentageCd((String)result.get("toa_sw"));
                
                resultList.add(newCargo);
            }//for Collection
            
            MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
        	resultList.toArray(colrows);
        	
            return colrows;
    	} catch(Exception e){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

    /**
     * This query joins to skill rows active on SYSDATE and groups by employee. Only employees with
     * at least one active skill appear, so SpecialSkill is always 'Yes'. Unlike the variant
     * without skills, toa_sw here also requires SPECIAL_ACMDTN_ASSIGN_ONLY_SW = 'Y'.
     */
    public MoEmployeesCargo[] findCaseManagerWithSpecialSkills(int maxRows, StringBuffer unitNums, String specialSkillCd) throws GenericRunTimeException {
    	try {
    		StringBuffer sqlBuff = new StringBuffer();
    		List<Object> params = new ArrayList<Object>();
    		
    		sqlBuff.append(" SELECT * FROM (SELECT UNIT_NUM,  user_id,  last_name,  first_name,  mid_name,  job_title_cd,  Active_status_cd,  A.emp_id,  ");
            sqlBuff.append(" A.Case_Inclusion_Sw,  decode(COUNT(sp.emp_id), 0, 'No', 'Yes') SpecialSkill,  A.Caseload_Percentage_Cd,  A.description,  ");
            sqlBuff.append(" A.toa_sw,  A.case_count,  A.relativeCaseCount  FROM (select Emp.UNIT_NUM,  Emp.User_Id,  Emp.Last_name,  Emp.First_name,  ");
            sqlBuff.append(" Emp.mid_name,  Emp.job_title_cd,  Emp.Active_status_cd,  Emp.emp_id,  Emp.Case_Inclusion_Sw,  Emp.caseload_percentage_cd,  ");
            sqlBuff.append(" per.description,  (SELECT CASE  WHEN NVL(COUNT(*), 0) > 2 THEN  'Yes'  WHEN (NVL(COUNT(*), 0) = 2 AND  ");
            sqlBuff.append(" (NVL(MAX(type_of_assistance_cd),  'ZZZZ') = 'TP71' AND  NVL(MIN(type_of_assistance_cd),  'ZZZZ') = 'TP01')) THEN  'Yes'  ");
            sqlBuff.append(" WHEN (NVL(COUNT(*), 0) = 2 AND  (NVL(MAX(type_of_assistance_cd),  'ZZZZ') = 'TP01' AND  NVL(MIN(type_of_assistance_cd),  ");
            sqlBuff.append(" 'ZZZZ') = 'RAPC')) THEN  'Yes'  WHEN (NVL(COUNT(*), 0) = 1 AND  ((NVL(MAX(type_of_assistance_cd),   'ZZZZ') = 'TP01') OR  ");
            sqlBuff.append(" (NVL(MAX(type_of_assistance_cd),   'ZZZZ') = 'TP71'))) THEN  'Yes'  ELSE  'No'  END  FROM mo_employee_toas toa,   ");
            sqlBuff.append(" mo_employees moe  WHERE toa.emp_id = emp.emp_id  AND moe.emp_id = emp.emp_id  AND moe.emp_id = toa.emp_id  AND   ");
            sqlBuff.append(" (moe.eff_end_dt IS NULL OR  moe.eff_end_dt >= TRUNC(SYSDATE))  AND (toa.type_of_assistance_cd IN  ('TP01', 'RAPC',   ");
            sqlBuff.append(" 'TP71'))  AND toa.toa_begin_dt <= TRUNC(SYSDATE)  AND (toa.toa_end_dt IS NULL OR  toa.toa_end_dt >= TRUNC(SYSDATE))  AND   ");
            sqlBuff.append(" NVL(moe.case_inclusion_sw, 'N') = 'Y' /* TOA inclusion switch*/  AND NVL(moe.SPECIAL_ACMDTN_ASSIGN_ONLY_SW,  'N') = 'Y' /*   ");
            sqlBuff.append(" Special Accommodation Assignment */  ) toa_sw,   (select count(distinct empcase.case_num)  from mo_employee_cases empcase,   ");
            sqlBuff.append(" dc_cases C  where C.office_num = Emp.Pri_Office_Num  and empcase.emp_id = Emp.emp_id  and C.case_num = empcase.case_num    ");
            sqlBuff.append(" and case_status_cd = 'AP'  and empcase.assign_end_dt is null) case_count,  per.multfactor relativeCaseCount  from   ");
            sqlBuff.append(" MO_EMPLOYEES Emp, rt_percentage_mv per  where Emp.Caseload_Percentage_Cd = per.code  and Emp.Unit_Num IN   ");
            // The placeholder order is the same as in the variant without skills: unit numbers
            // first, then the job title, which is bound to specialSkillCd.
            sqlBuff.append(" ("+bindList(unitNums, params)+")   and Emp.Eff_End_Dt is null  AND emp.job_title_cd = ?  ) A,    ");
            params.add(specialSkillCd);
            sqlBuff.append(" Mo_Employee_Sp_Skills sp   where sp.emp_id = A.emp_id  AND (skill_begin_dt <=  trunc(SYSDATE) AND  (skill_end_dt IS NULL   ");
            sqlBuff.append(" OR  skill_end_dt >=  trunc(SYSDATE)))  GROUP BY UNIT_NUM,  user_id,  last_name,  first_name,  mid_name,  job_title_cd,    ");
            sqlBuff.append(" Active_status_cd,  A.emp_id,  A.Case_Inclusion_Sw,  A.Caseload_Percentage_Cd,  A.Description,  A.toa_sw,  A.case_count,    ");
            sqlBuff.append(" A.relativeCaseCount  ) B, mo_employee_offices meoff, mo_unit_offices muoff where  meoff.office_num = muoff.office_num  AND   ");
            sqlBuff.append(" B.emp_id = meoff.emp_id  and B.unit_num= muoff.Unit_Num   AND meoff.office_begin_dt <= TRUNC(SYSDATE)  AND   ");
            sqlBuff.append(" (meoff.office_end_dt IS NULL OR  meoff.office_end_dt >= TRUNC(SYSDATE))      ");
    		SQLCommand command = getSqlCommandForUpdate(sqlBuff.toString(), params);
            Collection<Map<String, Object>> results = command.execute();
            
            List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
            
            MoEmployeesCargo newCargo = null;
            for (Map<String, Object> result : results){
            	newCargo = new MoEmployeesCargo();
            	BigDecimal unitNum = (BigDecimal) result.get("UNIT_NUM");
            	BigDecimal empId = (BigDecimal) result.get("EMP_ID");
            	
            	newCargo.setUnitNum(Long.parseLong(unitNum.toString()));
            	newCargo.setUserId((String)result.get("USER_ID"));
            	newCargo.setFirstName((String)result.get("FIRST_NAME"));
            	newCargo.setLastName((String)result.get("LAST_NAME"));
            	newCargo.setMidName((String)result.get("MID_NAME"));
            	newCargo.setJobTitleCd((String)result.get("JOB_TITLE_CD"));
            	newCargo.setActiveStatusCd((String)result.get("Active_status_cd"));
                newCargo.setEmpId(Long.parseLong(empId.toString()));
                // As in the variant without skills, a null or empty Case_Inclusion_Sw aborts the
                // whole result.
                newCargo.setCaseInclusionSw(((String)result.get("Case_Inclusion_Sw")).charAt(0));
                newCargo.setCaseloadPercentageCd((String)result.get("description"));
                newCargo.setCaseloadPercentageCd((String)result.get("toa_sw"));
                
                resultList.add(newCargo);
            }//for
            
            MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
        	resultList.toArray(colrows);
        	
            return colrows;
    		
    	} catch(Exception e){
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
}
