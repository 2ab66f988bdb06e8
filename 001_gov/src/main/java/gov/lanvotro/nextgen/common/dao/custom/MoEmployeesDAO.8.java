package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmployeesGenDAO;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Custom MO_EMPLOYEES queries. Each finder returns an array and rethrows any failure as
 * GenericRunTimeException.
 */
public class MoEmployeesDAO extends MoEmployeesGenDAO {
	/**
	 * Set once when the DAO is constructed. Queries that bind it compare against construction
	 * time, while the new Date() values bound next to it are taken at call time.
	 */
	Timestamp currDate = date.getTimestamp();

	/**
	 * Returns employees of the listed units who have a current special skill and a current office
	 * in their unit. maxRows is not applied.
	 */
	public MoEmployeesCargo[] findSpecialistWithSpecialSkills(int maxRows, StringBuffer unitNums, String specialSkillCd) throws GenericRunTimeException {
		try{
			List<Object> params = new ArrayList<Object>();
			StringBuilder unitPlaceholders = new StringBuilder();
			// Turns the comma list into bind values. Each entry is trimmed and one pair of
			// surrounding single quotes is removed. Empty entries are skipped, and non-numeric
			// entries throw. Example: "'101', 102 ,," gives "?, ?" with 101 and 102.
			for (String unit : unitNums.toString().split(",")) {
				String value = unit.trim();
				// The length check keeps a lone "'" from reaching substring(1, 0).
				if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
					value = value.substring(1, value.length() - 1).trim();
				}
				if (value.length() == 0) {
					continue;
				}
				if (unitPlaceholders.length() > 0) {
					unitPlaceholders.append(", ");
				}
				unitPlaceholders.append("?");
				params.add(new BigDecimal(value));
			}
			StringBuffer sqlBuff = new StringBuffer();
			sqlBuff.append(" SELECT *  ");
			sqlBuff.append(" FROM ");
			sqlBuff.append(" (SELECT UNIT_NUM, ");
			sqlBuff.append(" user_id, ");
			sqlBuff.append(" last_name, ");
			sqlBuff.append(" first_name, ");
			sqlBuff.append(" mid_name, ");
			sqlBuff.append(" job_title_cd, ");
			sqlBuff.append(" Active_status_cd,   ");
			sqlBuff.append(" A.emp_id, ");
			sqlBuff.append(" A.Case_Inclusion_Sw, ");
			sqlBuff.append(" decode(COUNT(sp.emp_id), 0, 'No', 'Yes') SpecialSkill,   ");
			sqlBuff.append(" A.Caseload_Percentage_Cd, ");
			sqlBuff.append(" A.description, ");
			sqlBuff.append(" a.TOAPRGCNT,a.PRGCNT,A.SDPROFILE, ");
			sqlBuff.append(" A.toa_sw, ");
			sqlBuff.append(" A.case_count, ");
			sqlBuff.append(" A.relativeCaseCount ");
       
			sqlBuff.append(" FROM ");
			sqlBuff.append(" (select  ");
			sqlBuff.append(" Emp.UNIT_NUM, ");
			sqlBuff.append(" Emp.User_Id, ");
			sqlBuff.append(" Emp.Last_name, ");
			sqlBuff.append(" Emp.First_name, ");
			sqlBuff.append(" Emp.mid_name, ");
			sqlBuff.append(" Emp.job_title_cd, ");
			sqlBuff.append(" Emp.Active_status_cd, ");
			sqlBuff.append(" Emp.emp_id, ");
			sqlBuff.append(" Emp.Case_Inclusion_Sw, ");
			sqlBuff.append(" Emp.caseload_percentage_cd, ");
			sqlBuff.append(" per.description, ");
			
			// TOAPRGCNT is '1' when the employee's current TOAs span at least 7 distinct programs
			// and include none of TP01, TP71 or RAPC. ME counts as MA, so ME plus MA adds only
			// one. With no matching TOAs, MAX falls back to 'AAAA', so the result is '0'. Any
			// other mix, including any of those three codes, gives '-1'.
			sqlBuff.append(" (SELECT CASE ");
			sqlBuff.append(" WHEN  ");
			sqlBuff.append(" NVL(COUNT(DISTINCT(REPLACE(RTEDTOA.PROGRAMCD,  ");
			sqlBuff.append(" 'ME',  "); 
			sqlBuff.append(" 'MA'))),  ");
			sqlBuff.append(" 0) >= 7 AND NVL(MAX(DECODE(MOEMPTOAS.TYPE_OF_ASSISTANCE_CD,'TP01','ZZZZ', 'TP71','ZZZZ','RAPC','ZZZZ' )),'AAAA') <> 'ZZZZ' THEN ");
			sqlBuff.append(" '1'  ");
			sqlBuff.append(" WHEN NVL(COUNT(DISTINCT(REPLACE(RTEDTOA.PROGRAMCD,");
			sqlBuff.append(" 'ME',  ");
			sqlBuff.append(" 'MA'))),  ");
			sqlBuff.append(" 0) = 0 AND NVL(MAX(DECODE(MOEMPTOAS.TYPE_OF_ASSISTANCE_CD,'TP01','ZZZZ', 'TP71','ZZZZ','RAPC','ZZZZ' )),'AAAA') <> 'ZZZZ' THEN ");
			sqlBuff.append(" '0'  ");
			sqlBuff.append(" ELSE  ");
			sqlBuff.append(" '-1' ");    
			sqlBuff.append(" END  ");
			sqlBuff.append(" FROM MO_EMPLOYEE_TOAS MOEMPTOAS, RT_EDTOA_MV RTEDTOA  WHERE MOEMPTOAS.EMP_ID = Emp.emp_id  ");
			sqlBuff.append(" AND MOEMPTOAS.TYPE_OF_ASSISTANCE_CD = RTEDTOA.CODE AND RTEDTOA.PROGRAMCD IN ('DS', 'SE', 'ME', 'MA', 'CD', 'MC', 'FS', 'SS', 'TF') AND RTEDTOA.EFF_END_DT IS NULL ");
			sqlBuff.append(" AND MOEMPTOAS.toa_begin_dt <= TRUNC(SYSDATE)  AND (MOEMPTOAS.toa_end_dt IS NULL OR  MOEMPTOAS.toa_end_dt >= TRUNC(SYSDATE))  )  ");
			sqlBuff.append(" TOAPRGCNT, ");
	        
			// After merging ME into MA, the eight listed codes give at most 7 distinct programs.
			// So '1' means the employee currently holds every listed program.
			sqlBuff.append(" (SELECT CASE ");
			sqlBuff.append(" WHEN NVL(COUNT(DISTINCT(REPLACE(PROGRAM_CD,  ");
			sqlBuff.append(" 'ME',  ");
			sqlBuff.append(" 'MA'))),  ");
			sqlBuff.append(" 0) = 7 THEN ");
			sqlBuff.append(" '1' ");
			sqlBuff.append(" ELSE ");
			sqlBuff.append(" '0' ");
			sqlBuff.append(" END  "); 
			sqlBuff.append(" FROM MO_EMPLOYEE_PROGRAMS ");
			sqlBuff.append(" WHERE EMP_ID = Emp.emp_id ");
			sqlBuff.append(" AND PROGRAM_CD IN ");
			sqlBuff.append(" ('DS', 'SE', 'ME', 'MA', 'CD', 'MC', 'FS', 'SS')  "); 
			sqlBuff.append(" AND PROG_BEGIN_DT <= TRUNC(SYSDATE) ");
			sqlBuff.append(" AND (PROG_END_DT IS NULL OR ");
			sqlBuff.append(" PROG_END_DT >= TRUNC(SYSDATE))) PRGCNT, ");
	        
			// SDPROFILE is '1' when a current row for this employee has both switches N. A null
			// switch counts as N.
			sqlBuff.append(" (SELECT CASE   ");
			sqlBuff.append(" WHEN NVL(COUNT(*),0) >0 THEN ");
			sqlBuff.append(" '1' ");
			sqlBuff.append(" ELSE ");
			sqlBuff.append(" '0' ");
			sqlBuff.append(" END ");
			sqlBuff.append(" FROM MO_EMPLOYEES ");
			sqlBuff.append(" WHERE  "); 
			sqlBuff.append(" NVL(case_inclusion_sw, 'N') = 'N' /* TOA  ");
			sqlBuff.append(" inclusion switch*/ ");
			sqlBuff.append(" AND NVL(SPECIAL_ACMDTN_ASSIGN_ONLY_SW, 'N') = 'N' ");
			sqlBuff.append(" /* Special Accommodation Assignment */ ");
			sqlBuff.append(" AND EMP_ID =  "); 
			sqlBuff.append(" Emp.emp_id ");
			sqlBuff.append(" AND EFF_BEGIN_DT <= TRUNC(SYSDATE) ");
			sqlBuff.append(" AND (EFF_END_DT IS NULL OR ");
			sqlBuff.append(" EFF_END_DT >= TRUNC(SYSDATE))) SDPROFILE,      "); 
			sqlBuff.append(" 'No' toa_sw, ");
			// Counts distinct cases still assigned to the employee that are in status 'AP' and in
			// the employee's primary office.
			sqlBuff.append(" (select count(distinct empcase.case_num) ");
			sqlBuff.append(" from mo_employee_cases empcase, dc_cases C "); 
			sqlBuff.append(" where C.office_num =  ");
			sqlBuff.append(" Emp.Pri_Office_Num ");
			sqlBuff.append(" and empcase.emp_id = Emp.emp_id ");
			sqlBuff.append(" and C.case_num = empcase.case_num ");
			sqlBuff.append(" and case_status_cd = 'AP' ");
			sqlBuff.append(" and  "); 
			sqlBuff.append(" empcase.assign_end_dt is null) case_count, ");
			sqlBuff.append(" per.multfactor relativeCaseCount ");
			sqlBuff.append(" from MO_EMPLOYEES Emp, rt_percentage_mv per   "); 
			sqlBuff.append(" where Emp.Caseload_Percentage_Cd = per.code ");
			sqlBuff.append(" and Emp.Unit_Num IN (" + unitPlaceholders.toString() + ") ");
			sqlBuff.append(" and Emp.Eff_End_Dt is null   ");
			sqlBuff.append(" AND emp.job_title_cd = ? ");
			sqlBuff.append(") A, ");
			// Inner join on current special skills. Only employees with at least one skill row
			// active today survive, whatever the skill code.
			sqlBuff.append(" Mo_Employee_Sp_Skills sp  ");
			sqlBuff.append(" where sp.emp_id = A.emp_id  ");
			sqlBuff.append(" AND (skill_begin_dt <=  ");
			sqlBuff.append(" trunc(SYSDATE) AND  "); 
			sqlBuff.append(" (skill_end_dt IS NULL OR  "); 
			sqlBuff.append(" skill_end_dt >= ");
			sqlBuff.append(" trunc(SYSDATE))) ");
			sqlBuff.append(" GROUP BY UNIT_NUM, ");
			sqlBuff.append(" user_id, ");
			sqlBuff.append(" last_name, ");
			sqlBuff.append(" first_name, ");
			sqlBuff.append(" mid_name, ");
			sqlBuff.append(" job_title_cd, ");
			sqlBuff.append(" Active_status_cd,  ");
			sqlBuff.append(" A.emp_id, ");
			sqlBuff.append(" A.Case_Inclusion_Sw, ");
			sqlBuff.append(" A.Caseload_Percentage_Cd, ");
			sqlBuff.append(" A.Description, ");
			sqlBuff.append(" a.TOAPRGCNT,a.PRGCNT,A.SDPROFILE, ");
			sqlBuff.append(" A.toa_sw, ");
			sqlBuff.append(" A.case_count, ");
			sqlBuff.append(" A.relativeCaseCount) B, ");
			// B is joined to each current office of the employee that belongs to the employee's
			// unit. An employee linked to two such offices is returned twice.
			sqlBuff.append(" mo_employee_offices meoff, ");
			sqlBuff.append(" mo_unit_offices muoff "); 
			sqlBuff.append(" where meoff.office_num = ");
			sqlBuff.append(" muoff.office_num  ");
			sqlBuff.append(" AND B.emp_id = meoff.emp_id ");
			sqlBuff.append(" and B.unit_num = muoff.Unit_Num ");
			sqlBuff.append(" AND meoff.office_begin_dt <=  ");
			sqlBuff.append(" TRUNC(SYSDATE)   ");
			sqlBuff.append(" AND (meoff.office_end_dt IS NULL OR   ");
			sqlBuff.append(" meoff.office_end_dt >= TRUNC(SYSDATE))     ");
			// This value fills the emp.job_title_cd placeholder, not a skill filter. That
			// placeholder comes after every unit placeholder, so it must be added after the loop.
			// Adding it earlier shifts every binding by one.
			params.add(specialSkillCd);
			SQLCommand command = getSqlCommandForUpdate(sqlBuff.toString() , params);
			Collection<Map<String,Object>> results = command.execute();
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
			MoEmployeesCargo newCargo;
			Iterator<Map<String,Object>> iterator = results.iterator();
			while (iterator.hasNext())
			{
				newCargo = new MoEmployeesCargo();
				Map<String,Object> result = iterator.next();
				BigDecimal unitNum = ((BigDecimal)result.get("UNIT_NUM"));
				BigDecimal empId = ((BigDecimal)result.get("EMP_ID"));
	          
				// A UNIT_NUM or EMP_ID with a fractional part makes parseLong throw. The error
				// surfaces as GenericRunTimeException.
				newCargo.setUnitNum(Long.parseLong(unitNum.toString() ));
				newCargo.setUserId((String)result.get("USER_ID"));
				newCargo.setFirstName((String)result.get("FIRST_NAME"));
				newCargo.setLastName((String)result.get("LAST_NAME"));
				newCargo.setMidName((String)result.get("MID_NAME"));
				newCargo.setJobTitleCd((String)result.get("JOB_TITLE_CD"));
				newCargo.setActiveStatusCd((String)result.get("Active_status_cd"));
				newCargo.setEmpId(Long.parseLong(empId.toString() ));
				// A null or empty Case_Inclusion_Sw throws here and aborts the whole result, not
				// just this row.
				newCargo.setCaseInclusionSw(((String)result.get("Case_Inclusion_Sw")).charAt(0));
				// The caseload percentage field receives the rt_percentage_mv description, not the
				// code.
				newCargo.setCaseloadPercentageCd((String)result.get("description"));
				resultList.add(newCargo);
			}

	        // With no rows, this returns a zero-length array, never null.
	        MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;    
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * The findByEmpCase method returns the employee(s) associated to the given case number.
	 * @param maxRows Not used
	 * @param caseNum The case number to find employees for
	 * @param aBeginDT Not used
	 * @param aEndDT Not used
	 * @return MoEmployeesCargo [] A MoEmployeesCargo[] object which contains the employee(s) associated to a case number.
	 * @throws GenericRunTimeException
	 */
	public MoEmployeesCargo[] findByEmpCase(int maxRows, long caseNum, Timestamp aBeginDT, Timestamp aEndDT )          
	                                                                                   throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// caseNum is a long, so only digits and a minus sign can enter the clause text.
			String whereClause = " EMP_ID IN (SELECT DISTINCT EMP_ID FROM MO_EMPLOYEE_CASES WHERE CASE_NUM = " + caseNum + ") ";
			map.put("READY_WHERE_CLAUSE" , whereClause);
			return getReturnCargo(map);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/*********************************************************
     * Finds all employees associated with the passed case number.
     * 
	 * @param int maxRows
     *      only logged, no limit is applied
	 * @param long caseNum
	 * 		Number of the case corresponding to the records to be returned.
     *      
     * @return MoEmployeesCargo[]
     * @throws GenericRunTimeException
     */
	public MoEmployeesCargo[] findByCaseNum(int maxRows, long caseNum )          
	                                                                                   throws GenericRunTimeException
 	{
 		Debug.println("findByEmpNum maxRows= " + maxRows);
         Map<String, Object> map = new HashMap<String, Object>();

         try
         {
			String whereClause = " emp_id in (select emp_id from mo_employee_cases where case_num=" + caseNum + ") ";
			map.put("READY_WHERE_CLAUSE" , whereClause);
            return getReturnCargo(map);
         }
         catch(Exception e)
         {
             throw new GenericRunTimeException(e.getMessage(), e);
         }
     }
	
	public MoEmployeesCargo[] findByCaseNumAssignEndDtNull(int maxRows, long caseNum ) throws GenericRunTimeException
 	{
 		Debug.println("findByCaseNumAssignEndDtNull maxRows= " + maxRows);
        Map<String, Object> map = new HashMap<String, Object>();

         try
         {
			// Narrows findByCaseNum to assignments with no end date and to employee rows with no
			// end date.
			String whereClause = new StringBuilder()
					.append(" emp_id in (select emp_id from mo_employee_cases where case_num=").append(caseNum)
					.append(" AND ASSIGN_END_DT IS NULL").append(") ")
					.append(" and eff_end_dt is null ").toString();
			
			map.put("READY_WHERE_CLAUSE" , whereClause);
            return getReturnCargo(map);
         }
         catch(Exception e)
         {
             throw new GenericRunTimeException(e.getMessage(), e);
         }
     }
	
	public MoEmployeesCargo[] findByBusFnCdAndCaseNum(int maxRows, long busFnCd , long caseNum) throws GenericRunTimeException 
	{
        try 
        {
        	StringBuffer sqlBuff = new StringBuffer();
        	// USER_ID in MO_EMPLOYEES must equal the lowercased SE_USER_ASSIGNMENTS value to
        	// match. Each DC_CASES lookup must return at most one row, or the = comparison fails.
        	sqlBuff.append("SELECT * FROM MO_EMPLOYEES WHERE USER_ID IN (SELECT DISTINCT(LOWER(USER_ID)) FROM SE_USER_ASSIGNMENTS WHERE ROLE_ID IN (SELECT DISTINCT(ROLE_ID) FROM SE_FUNCTION_ASSIGNMENTS WHERE BUS_FN_ID =  ?");
        	sqlBuff.append(" AND LOC_ID =  (SELECT OFFICE_NUM FROM DC_CASES WHERE CASE_NUM= ?) and AUTH_LEVEL_CD = 2 ) AND LOC_ID = (SELECT OFFICE_NUM FROM DC_CASES WHERE CASE_NUM= ?) ");
        	sqlBuff.append(" AND HIST_NAV_IND IN('S','P') AND (EFF_END_DT >= ? " );
        	sqlBuff.append(" or EFF_END_DT is NULL))  AND (EFF_BEGIN_DT <= ?) AND (EFF_END_DT >= ? ");
        	sqlBuff.append(" OR EFF_END_DT IS NULL) ORDER BY EFF_BEGIN_DT  DESC");
        	     
        	List<Object> params = new ArrayList<Object>();
        	// Bind order follows the placeholders. Order: function id, then the case number twice
        	// for the two office lookups, then the assignment end check at call time, then
        	// employee begin and end checked against currDate.
        	params.add(Long.valueOf(busFnCd));
        	params.add(Long.valueOf(caseNum));
        	params.add(Long.valueOf(caseNum));
        	params.add(new Timestamp((new Date()).getTime()));
        	params.add(currDate);
			params.add(currDate);
        	
			SQLCommand command = getSqlCommandForUpdate(sqlBuff.toString() , params);
			Collection<Map<String,Object>> results = command.execute();
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
			MoEmployeesCargo newCargo;
			Iterator<Map<String,Object>> iterator = results.iterator();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			while (iterator.hasNext())
			{
				newCargo = new MoEmployeesCargo();
	    	  	ObjectPopulator populator = new ObjectPopulator(iterator.next(), newCargo, cargoPopulator);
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
	
	public MoEmployeesCargo[] findByBusFnCd(int maxRows, long busFnCd) throws GenericRunTimeException {
        try {
        	StringBuffer sqlBuff = new StringBuffer();
        	sqlBuff.append("SELECT * FROM MO_EMPLOYEES WHERE USER_ID IN ( SELECT DISTINCT(LOWER(USER_ID)) FROM SE_USER_ASSIGNMENTS WHERE ROLE_ID IN (SELECT DISTINCT(ROLE_ID) FROM SE_FUNCTION_ASSIGNMENTS WHERE BUS_FN_ID = ? ");        
        	sqlBuff.append(" AND AUTH_LEVEL_CD = 2 ) AND (EFF_BEGIN_DT <= ?) ");        
        	sqlBuff.append(" AND  (EFF_END_DT   >=? OR EFF_END_DT is null) ) AND (EFF_BEGIN_DT <= ?)  AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL) ORDER BY EFF_BEGIN_DT  DESC");
                                        
			List<Object> params = new ArrayList<Object>();
        	params.add(Long.valueOf(busFnCd));
        	// The first two timestamps bound the user assignment window at call time. The last
        	// two, from currDate, bound the employee row.
        	params.add(new Timestamp((new Date()).getTime()));
        	params.add(new Timestamp((new Date()).getTime()));
        
			params.add(currDate);
			params.add(currDate);
        
			SQLCommand command = getSqlCommandForUpdate(sqlBuff.toString() , params);
			Collection<Map<String,Object>> results = command.execute();
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
			MoEmployeesCargo newCargo;
			Iterator<Map<String,Object>> iterator = results.iterator();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
							
			while (iterator.hasNext())
			{
				newCargo = new MoEmployeesCargo();
				ObjectPopulator populator = new ObjectPopulator(iterator.next(), newCargo, cargoPopulator);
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
	
	public MoEmployeesCargo[] findByCaseNumWorcManager(int maxRows, long eCaseNum, String progCd) throws GenericRunTimeException
	{
		try
		{
			// The whole statement, not just a where clause, is built here. The case number and
			// both dates are written into the SQL text, and only the program code is bound.
			String whereClause =new StringBuilder().append("SELECT me.* FROM mo_employees me ") 
					.append(" JOIN mo_employee_cases mec  ")
					.append(" ON me.emp_id= mec.emp_id and me.ACTIVE_STATUS_CD='AC' ")
					.append(" JOIN wc_assignment wa ")
					.append(" ON wa.case_manager_id= mec.emp_id where mec.case_num=").append(eCaseNum)
					.append(" and mec.program_cd=?")
					.append(" and (mec.ASSIGN_END_DT is null or mec.ASSIGN_END_DT>")
					.append(DateFormatter.getDateForWhereClauseAnsi(CoDateFactory.getTimestamp())).append(")")
					.append(" and mec.ASSIGN_BEGIN_DT<").append(DateFormatter.getDateForWhereClauseAnsi(CoDateFactory.getTimestamp()))
					.toString();
					
			 List<Object> params = new ArrayList<Object>();
			 params.add(progCd);
			 SQLCommand command = getSqlCommandForUpdate(whereClause, params);
			 Collection<Map<String,Object>> results = command.execute();
			
			 List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
			 MoEmployeesCargo newCargo;
			 Iterator<Map<String,Object>> iterator = results.iterator();
			 
			 DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			 cargoPopulator.setMapper(new CargoPropertyMapper());
			
			 while (iterator.hasNext())
			 {
				 newCargo = new MoEmployeesCargo();
		    	  
				 ObjectPopulator populator = new ObjectPopulator(iterator.next(), newCargo, cargoPopulator);
				 populator.execute(); 
				 resultList.add(newCargo);				
			  }
	        
			MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
}
