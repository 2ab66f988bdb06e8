/*
 * Reads employee case-assignment rows, from the V_DC_INDV_CASE_HOH_EMPLOYEE view and from several
 * case tables, and returns them as VDcIndvCaseHohEmployeeCargo arrays. Three of the finders build
 * a condition string from one cargo field and pass it to the inherited getAll through
 * getReturnCargo. findByCaseEmpId and findCaseInfo instead run their own SQL through DAOSqlHelper
 * with bound parameters. findCaseInfo relies on constructSql, whose four placeholders must be
 * filled in the order office, office, employee, employee. Every public finder rethrows any failure
 * as GenericRunTimeException, keeping the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvCaseHohEmployeeCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcIndvCaseHohEmployeeGenDAO;
import gov.lanvotro.nextgen.common.util.EmployeeSearchCriteria;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is the implementation/ custom code DAO class for the BDT class
 * VDcIndvCaseHohEmployee.
 *
 */
public class VDcIndvCaseHohEmployeeDAO extends VDcIndvCaseHohEmployeeGenDAO {

	/**
	 * Runs the inherited getAll with the prepared map and copies the collection into an array of
	 * the same size, so no match yields a zero-length array rather than null.
	 */
	private VDcIndvCaseHohEmployeeCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
		Collection<VDcIndvCaseHohEmployeeCargo> coll = getAll(map);
		VDcIndvCaseHohEmployeeCargo[] colrows = new VDcIndvCaseHohEmployeeCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	* Search by the set field(s) passed in using 'AND' semantics.
	*/
	public VDcIndvCaseHohEmployeeCargo[] findByEmpID(int maxRows, VDcIndvCaseHohEmployeeCargo cargo)
									   throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<>();

		try 
		{
      		// Matches only assignments with no end date, which are the employee's current ones.
      		String sqlString = " emp_id = " + cargo.getEmpId()+ " and assign_end_dt is null ";
			// The condition string is passed to getAll under the READY_WHERE_CLAUSE key.
			map.put("READY_WHERE_CLAUSE", sqlString);
			return getReturnCargo(map);

      	} catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
      	}
    }

	/**
	* Search by the set field(s) passed in using 'AND' semantics.
	*/
	public VDcIndvCaseHohEmployeeCargo[] findByCaseNum(int maxRows, VDcIndvCaseHohEmployeeCargo cargo)
									   throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<>();

		try 
		{
			// Both the head-of-household period and the assignment must still be open, so a case
			// whose head changed or whose assignment ended is left out.
			String sqlString = " T1_CASE_NUM = " + cargo.getT1CaseNum()+ " AND HOH_END_DT IS NULL AND ASSIGN_END_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", sqlString);
			return getReturnCargo(map);

      	} catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
      	}
    }

	/**
	* Search by the set field(s) passed in using 'AND' semantics.
	*/
	public VDcIndvCaseHohEmployeeCargo[] findByCaseEmpId(int maxRows, VDcIndvCaseHohEmployeeCargo cargo)
									   throws GenericRunTimeException {

		try
		{
			// DISTINCT folds view rows that agree on all seven selected columns into one. Ordering
			// by case and then program keeps each case's programs together.
			String SELECT_SQL ="SELECT  DISTINCT PROGRAM_CD, T4_CASE_NUM, CASE_STATUS_CD, LAST_NAME, FIRST_NAME, MID_NAME, SUFX_NAME FROM V_DC_INDV_CASE_HOH_EMPLOYEE a" 
								+" WHERE EMP_ID = ? "
								+ " AND HOH_END_DT IS NULL "
								+ " AND ASSIGN_END_DT IS NULL"
								+ " ORDER BY T4_CASE_NUM,PROGRAM_CD";
			
			List<Object> parms = new ArrayList<>(); 
			// The employee id is bound as a Long to the single placeholder.
			parms.add(Long.valueOf(cargo.getEmpId()));
			
            final SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), SELECT_SQL , parms);

            final Collection<Map<String,Object>> results = command.execute();
            VDcIndvCaseHohEmployeeCargo[] colrows;
            
            final List<VDcIndvCaseHohEmployeeCargo> resultList = new ArrayList<>();
            final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            // CargoPropertyMapper is the mapper the populator uses to match row keys to cargo
            // properties.
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Each row map becomes a new cargo. Fields outside the seven selected columns are not
            // filled from the row.
            for (Map<String,Object> result  : results) {
            	final VDcIndvCaseHohEmployeeCargo newCargo = new VDcIndvCaseHohEmployeeCargo();
            	final ObjectPopulator populator = new ObjectPopulator(result,newCargo,cargoPopulator);
            	populator.execute();
            	resultList.add(newCargo);
            } //END LOOP

            colrows = new VDcIndvCaseHohEmployeeCargo[resultList.size()];
            resultList.toArray(colrows);

            return colrows;

      	} catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
      	}
    }


	/**
	* Search by the set field(s) passed in using 'AND' semantics.
	*/
	public VDcIndvCaseHohEmployeeCargo[] findByCaseReassignmentEmpID(int maxRows, VDcIndvCaseHohEmployeeCargo cargo)
									   throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<>();
		
		Debug.println("VDcIndvCaseHohEmployeeDAO :: findByCaseReassignmentEmpID :: VDcIndvCaseHohEmployeeCargo = " + cargo);

		try
		{
      		// The ORDER BY travels inside the condition string, so results come newest case
      		// creation first, then by case number. Unlike findByCaseNum, HOH_END_DT is not checked
      		// here.
      		String sqlString = " EMP_ID = " + cargo.getEmpId() 
								+ " AND ASSIGN_END_DT IS NULL" 
								+ " ORDER BY T1_CREATE_DT DESC, T1_CASE_NUM ";
								
      		map.put("READY_WHERE_CLAUSE", sqlString);

			return getReturnCargo(map);

      	} catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
      	}
    }
	
	/**
	* Search by the set field(s) passed in using 'AND' semantics.
	*/
	public VDcIndvCaseHohEmployeeCargo[] findCaseInfo(int maxRows, EmployeeSearchCriteria employeeSearchCriteria)
									   throws GenericRunTimeException {

		// The result array stays null when the query returns no rows, so this finder gives callers
		// null rather than an empty array.
		VDcIndvCaseHohEmployeeCargo dcIndvCaseHohEmployeeCargo = null;
		VDcIndvCaseHohEmployeeCargo[] dcIndvCaseHohEmployeeCargos = null;
		ArrayList  dcIndvCaseHohEmployeeCargoList= new ArrayList();

		try
		{
			String sqlString = constructSql(employeeSearchCriteria);
			List<Object> parms = new ArrayList<>(); 
			// Bind order follows the placeholders in constructSql: the office number twice for the
			// two OFFICE_NUM tests in the companion check, then the employee id for the inner
			// assignment filter and again for the outer t2 filter.
			parms.add(Long.valueOf(employeeSearchCriteria.getOfficeNum()));
			parms.add(Long.valueOf(employeeSearchCriteria.getOfficeNum()));
			parms.add(Long.valueOf(employeeSearchCriteria.getCurrentEmpId()));
			parms.add(Long.valueOf(employeeSearchCriteria.getCurrentEmpId()));

			SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), sqlString, parms);

			List<Map<String,Object>>  results= (ArrayList)command.execute();
			StringBuffer programCode = null;
			String code= null;
			for (Map<String,Object>  rs  : results)
			{
				programCode = new StringBuffer();

				dcIndvCaseHohEmployeeCargo= new VDcIndvCaseHohEmployeeCargo();

				// Numeric columns arrive as BigDecimal. A null EMP_ID or CASE_NUM throws here and
				// surfaces as GenericRunTimeException.
				dcIndvCaseHohEmployeeCargo.setEmpId(((BigDecimal)rs.get("EMP_ID")).longValue());
				dcIndvCaseHohEmployeeCargo.setT1CaseNum(((BigDecimal)rs.get("CASE_NUM")).longValue());
				dcIndvCaseHohEmployeeCargo.setCaseStatusCd((String)rs.get("CASE_STATUS"));
				// The head of household's first and last name, joined by a space, is stored in the
				// firstName field.
				dcIndvCaseHohEmployeeCargo.setFirstName((String)rs.get("case_name"));

				// Each of the eleven program columns holds either a program description or
				// nothing. Every non-blank one is appended with a trailing comma.
				code = (String)rs.get("CD");
				if(code !=null && !"".equalsIgnoreCase(code.trim())){
					programCode.append(code+",");
				}
				code = (String)rs.get("DS");
				if(code != null && !"".equalsIgnoreCase(code.trim())){
					programCode.append(code+",");
				}
				code = (String)rs.get("FS");
				if(code != null && !"".equalsIgnoreCase(code.trim())){
					programCode.append(code+",");
				}
				code = (String)rs.get("IO");
				if(code != null && !"".equalsIgnoreCase(code.trim())){
					programCode.append(code+",");
				}
				code = (String)rs.get("MA");
				if(code != null && !"".equalsIgnoreCase(code.trim())){
					programCode.append(code+",");
				}
				code = (String)rs.get("MC");
				if(code != null && !"".equalsIgnoreCase(code.trim())){
					programCode.append(code+",");
				}
				code = (String)rs.get("MO");
				if(code != null && !"".equalsIgnoreCase(code.trim())){
					programCode.append(code+",");
				}
				code = (String)rs.get("PS");
				if(code != null && !"".equalsIgnoreCase(code.trim())){
					programCode.append(code+",");
				}
				code = (String)rs.get("SE");
				if(code != null && !"".equalsIgnoreCase(code.trim())){
					programCode.append(code+",");
				}
				code = (String)rs.get("SS");
				if(code != null && !"".equalsIgnoreCase(code.trim())){
					programCode.append(code+",");
				}
				code = (String)rs.get("TF");
				if(code != null && !"".equalsIgnoreCase(code.trim())){
					programCode.append(code+",");
				
				}
				// Removes the last comma: descriptions A and B give "A,B," which becomes "A,B".
				// When no column had a value, programCd is left unset.
				if(programCode.length() > 0){
					programCode.replace(programCode.length()-1,programCode.length(),"");
					dcIndvCaseHohEmployeeCargo.setProgramCd(programCode.toString());
				}
				dcIndvCaseHohEmployeeCargoList.add(dcIndvCaseHohEmployeeCargo);
			}

			if(dcIndvCaseHohEmployeeCargoList != null && dcIndvCaseHohEmployeeCargoList.size() > 0){
				dcIndvCaseHohEmployeeCargos = new VDcIndvCaseHohEmployeeCargo[dcIndvCaseHohEmployeeCargoList.size()];
				dcIndvCaseHohEmployeeCargoList.toArray(dcIndvCaseHohEmployeeCargos);
			}

			return dcIndvCaseHohEmployeeCargos;

      	} catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
      	}
    }
	/**
	 * Builds the findCaseInfo query. It returns one row per case currently assigned to the
	 * employee, with the case status, the head-of-household name, one column per program holding
	 * that program's description, and a YES/NO HAS_COMPANION flag.
	 */
	private String constructSql(EmployeeSearchCriteria employeeSearchCriteria){
		StringBuffer sb = new StringBuffer();
		sb.append(" SELECT t2.EMP_ID,t4.CASE_NUM,t4.case_status_cd AS CASE_STATUS, ");

		// This scalar subquery takes the name of the individual flagged as head of household on
		// the case, considering only rows with hist_nav_ind S or P.
		sb.append(" (SELECT (x3_2.first_name ||' '||x3_2.last_name)  AS case_name  ");
		sb.append(" FROM dc_case_individual x3_1,dc_indv x3_2  ");
		sb.append(" WHERE x3_1.case_num=t2.case_num AND  x3_1.head_of_household_sw='Y' AND x3_1.hist_nav_ind IN('S','P')  ");
		sb.append(" AND  x3_1.Indv_Id = x3_2.Indv_Id )AS case_name, ");


		// HAS_COMPANION is YES when the inner EXISTS finds another case at the given office that
		// shares this case's address, and NO otherwise.
		sb.append(" (DECODE(( ");
		sb.append(" SELECT 1 ").append(DAOSqlHelper.getANSIDual()).append(" WHERE EXISTS( ");
		sb.append(" SELECT 1 ");
		sb.append(" FROM dc_case_addresses x4_1,dc_cases x4_2 ");
		// Both sides of the address match leave out cases with status TN or DN and cases carrying
		// any of the listed special indicator codes.
		sb.append(" WHERE CASE_STATUS_CD NOT IN('TN','DN')   ");
		sb.append(" AND HIST_NAV_IND IN ('S', 'P')   ");
		sb.append(" AND OFFICE_NUM=?  ");
		sb.append(" AND x4_1.case_num=x4_2.Case_num  ");
		sb.append(" AND NOT EXISTS (SELECT 1  FROM dc_case_sp_ind k1 ");
		sb.append(" WHERE SP_IND_CD IN ('3','5','6','7','8','9','10','11','12','13','15') AND k1.case_num = x4_2.case_num)  ");
		sb.append(" AND EXISTS ( ");
		sb.append(" SELECT 1 ");
		sb.append(" FROM dc_case_addresses x5_1,dc_cases x5_2 ");
		sb.append(" WHERE CASE_STATUS_CD NOT IN('TN','DN')   ");
		sb.append(" AND HIST_NAV_IND IN ('S', 'P')   ");
		sb.append(" AND OFFICE_NUM=? ");
		sb.append(" AND x5_1.case_num=x5_2.Case_num ");
		sb.append(" AND x5_1.Case_Num = t2.case_num AND x5_1.addr_hash_num = x4_1.addr_hash_num");

		// Address parts are compared field by field. COALESCE to 'a' makes two NULLs count as
		// equal, and TRIM or UPPER loosen several of the text checks.
		sb.append(" AND COALESCE(TRIM(x5_1.ADDR_APT_NUM),'a')= COALESCE(TRIM(x4_1.ADDR_APT_NUM),'a')  ");
		sb.append(" AND TRIM(UPPER(x5_1.ADDR_CITY))=TRIM(UPPER(x4_1.ADDR_CITY))  ");
		sb.append(" AND COALESCE(x5_1.ADDR_COUNTY_CD,'a')= COALESCE(x4_1.ADDR_COUNTY_CD,'a')  ");
		sb.append(" AND COALESCE(x5_1.ADDR_DWELLING_TYPE_CD,'a')=COALESCE(x4_1.ADDR_DWELLING_TYPE_CD,'a')  ");

		sb.append(" AND COALESCE(TRIM(UPPER(x5_1.ADDR_LINE)),'a')=COALESCE(TRIM(UPPER(x4_1.ADDR_LINE)),'a')  ");
		// State code and ZIP5 use plain equality, so a NULL in either never matches.
		sb.append(" AND x5_1.ADDR_STATE_CD= x4_1.ADDR_STATE_CD  ");
		sb.append(" AND COALESCE(x5_1.ADDR_ST_DIR_CD,'a')=COALESCE(x4_1.ADDR_ST_DIR_CD,'a')  ");
		sb.append(" AND COALESCE(UPPER(x5_1.ADDR_ST_NM),'a')= COALESCE(UPPER(x4_1.ADDR_ST_NM),'a')  ");
		sb.append(" AND COALESCE(UPPER(x5_1.ADDR_ST_NUM),'a')=COALESCE(UPPER(x4_1.ADDR_ST_NUM),'a')  ");
		sb.append(" AND COALESCE(x5_1.ADDR_ST_NUM_FRAC,'a')=COALESCE(x4_1.ADDR_ST_NUM_FRAC,'a')  ");
		sb.append(" AND COALESCE(x5_1.ADDR_ST_TYPE_CD,'a')=COALESCE(x4_1.ADDR_ST_TYPE_CD,'a')  ");

		sb.append(" AND COALESCE(x5_1.ADDR_ZIP4,'a')=COALESCE(x4_1.ADDR_ZIP4,'a')  ");
		sb.append(" AND x5_1.ADDR_ZIP5 = x4_1.ADDR_ZIP5  ");
		// A different case number is required, so a case is never its own companion.
		sb.append(" AND x5_1.case_num<>x4_1.case_num  ");
		sb.append(" AND NOT EXISTS (SELECT 1  FROM dc_case_sp_ind k1 ");
		sb.append(" WHERE SP_IND_CD IN ('3','5','6','7','8','9','10','11','12','13','15') AND k1.case_num = x5_2.case_num) )) ");
		sb.append(" ) ,1,'YES','NO')  ");
		sb.append("  ) AS HAS_COMPANION,  ");
		sb.append("  t2.*  ");
		sb.append("  FROM   ");
		// Derived table t2 pivots the program rows. The inner query puts each program's
		// description in its own column and 'N' in the rest; 'N' is turned into an empty string,
		// and MAX per case and employee folds the rows into one.
		sb.append("  (SELECT  ");
		sb.append("  x1.case_num,x1.emp_id, ");
		sb.append("  MAX(DECODE(IS_CD,'N','',IS_CD)) AS CD,  ");
		sb.append("  MAX(DECODE(IS_DS,'N','',IS_DS)) AS DS,  ");
		sb.append("  MAX(DECODE(IS_FAP,'N','',IS_FAP)) AS FS, ");
		sb.append("  MAX(DECODE(IS_IO,'N','',IS_IO)) AS IO,  ");
		sb.append("  MAX(DECODE(IS_MA,'N','',IS_MA)) AS MA,  ");
		sb.append("  MAX(DECODE(IS_MC,'N','',IS_MC)) AS MC,  ");
		sb.append("  MAX(DECODE(IS_MO,'N','',IS_MO)) AS MO,  ");
		sb.append("  MAX(DECODE(IS_PS,'N','',IS_PS)) AS PS,  ");
		sb.append("  MAX(DECODE(IS_SE,'N','',IS_SE)) AS SE,  ");
		sb.append("  MAX(DECODE(IS_SS,'N','',IS_SS)) AS SS,  ");
		sb.append("  MAX(DECODE(IS_TF,'N','',IS_TF)) AS TF   ");
		sb.append("  FROM  ");
		sb.append("  (  ");
		sb.append("  SELECT x1_3.case_num,x1_3.emp_id,x1_1.prog_cd,  ");
		sb.append("  DECODE(prog_cd,'CD',x1_2.description,'N') IS_CD,  ");
		sb.append("  DECODE(prog_cd,'DS',x1_2.description,'N') IS_DS,  ");
		sb.append("  DECODE(prog_cd,'FS',x1_2.description,'N') IS_FAP, ");
		sb.append("  DECODE(prog_cd,'IO',x1_2.description,'N') IS_IO,  ");
		sb.append("  DECODE(prog_cd,'MA',x1_2.description,'N') IS_MA,  ");
		sb.append("  DECODE(prog_cd,'MC',x1_2.description,'N') IS_MC,  ");
		sb.append("  DECODE(prog_cd,'MO',x1_2.description,'N') IS_MO,  ");
		sb.append("  DECODE(prog_cd,'PS',x1_2.description,'N') IS_PS,  ");
		sb.append("  DECODE(prog_cd,'SE',x1_2.description,'N') IS_SE,  ");
		sb.append("  DECODE(prog_cd,'SS',x1_2.description,'N') IS_SS,  ");
		sb.append("  DECODE(prog_cd,'TF',x1_2.description,'N') IS_TF  ");
		// Only open assignments for the employee and program rows with hist_nav_ind S or P take
		// part. The join to rt_program_mv supplies each program's description.
		sb.append("  FROM mo_employee_cases x1_3,dc_case_program x1_1, rt_program_mv x1_2  ");
		sb.append("  WHERE x1_3.assign_end_dt IS NULL  ");
		sb.append("  AND x1_3.emp_id = ? AND x1_3.case_num=x1_1.case_num  ");
		sb.append("  AND x1_1.prog_cd = x1_2.Code AND x1_1.hist_nav_ind IN('S','P')  ");
		sb.append("  ) x1 ");
		sb.append("  GROUP BY x1.case_num,x1.emp_id) t2,dc_cases t4  ");
		// Joins the pivoted rows to dc_cases for the case status.
		sb.append("  WHERE t2.case_num = t4.case_num  ");
		sb.append("  AND t2.emp_id  = ? ");
		return sb.toString();
	}
}
