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

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Finder methods for mo_employees rows. Every finder wraps any failure inside its try block in
 * GenericRunTimeException and returns an array, empty rather than null when nothing matches.
 */
public class MoEmployeesDAO extends MoEmployeesGenDAO 
{
    private static final Logger LOGGER = Logger.getLogger(MoEmployeesDAO.class.getName());	
    /**
     * Taken once, when this DAO is created, not on each call, so date filters built from it use
     * the creation time.
     */
    Timestamp currDate = date.getTimestamp();
    
	public MoEmployeesCargo[]  findByCounty(int maxRows, long county) throws GenericRunTimeException
	{
		MoEmployeesCargo[] colrows= null;

		String findSQL =
		  " SELECT * "
		+ " FROM mo_employees "
		+ " WHERE unit_num IN (SELECT DISTINCT unit_num "
		+ " FROM mo_unit_offices "
		+ " WHERE office_num IN (SELECT DISTINCT office_num "
		+ " FROM mo_office_addresses "
		+ " WHERE addr_county_cd =  ?)) "
		+ " AND eff_end_dt IS NULL "
		+ " AND active_status_cd = 'AC' "
		+ " AND EFF_END_DT IS NULL "
		+ " ORDER BY last_name ";

		try
		{
			 List<Object> parms = new ArrayList<Object>();
			 parms.add(Long.valueOf(county));
			 
	         // The county is bound as a Long parameter rather than spliced into the SQL text. Rows
	         // come back ordered by last name with every column mapped through
	         // CargoPropertyMapper.
	         SQLCommand command = getSqlCommandForUpdate(findSQL.toString(), parms);
	         Collection<Map<String, Object>> results = command.execute();
	         List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
	         ObjectPopulator populator = null;
	         DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	         cargoPopulator.setMapper(new CargoPropertyMapper());
	         for (Map<String, Object> result : results) {
	             MoEmployeesCargo newCargo = new MoEmployeesCargo();
	             populator = new ObjectPopulator(result, newCargo, cargoPopulator);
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

	public MoEmployeesCargo[]  findBySupervisor(int maxRows, long supervisorId) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// The date window is checked twice. The first check, inside the subquery, limits the
			// supervisor's units. The second limits the employees themselves. The supervisor id is
			// compared as a quoted string.
			String whereClause = "unit_num in (select unit_num from mo_units where sup_emp_id = '"
				+ supervisorId
				+ "' "
				+ " AND EFF_BEGIN_DT <= CURRENT_TIMESTAMP AND (EFF_END_DT >= CURRENT_TIMESTAMP OR EFF_END_DT is NULL))"
				+ " AND EFF_BEGIN_DT <= CURRENT_TIMESTAMP AND (EFF_END_DT >= CURRENT_TIMESTAMP OR EFF_END_DT is NULL)";
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<MoEmployeesCargo> coll = getAll(map);
			MoEmployeesCargo[] colrows = new MoEmployeesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} 
		catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoEmployeesCargo[] findBySupervisorList(int maxRows, String supervisorIdList) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// Each supervisor id passes through toIdList, so a non-numeric entry throws before any
			// SQL runs.
			String whereClause = "unit_num in (select unit_num from mo_units where sup_emp_id in ( "
				+ toIdList(supervisorIdList)
				+ " ) "
				+ " AND EFF_BEGIN_DT <= CURRENT_TIMESTAMP AND (EFF_END_DT >= CURRENT_TIMESTAMP OR EFF_END_DT is NULL))"
				+ " AND EFF_BEGIN_DT <= CURRENT_TIMESTAMP AND (EFF_END_DT >= CURRENT_TIMESTAMP OR EFF_END_DT is NULL)";
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<MoEmployeesCargo> coll = getAll(map);
			MoEmployeesCargo[] colrows = new MoEmployeesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} 
		catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoEmployeesCargo[] findByOfficeNumber(int maxRows, MoEmployeesCargo moEmployeesCargo)
		throws GenericRunTimeException
	{
		MoEmployeesCargo[] colrows= null;

		// The query is built outside the try block, so a null cargo raises a plain
		// NullPointerException rather than GenericRunTimeException.
		String findSQL =
		  " SELECT * "
		+ " FROM mo_employees "
		+ " WHERE unit_num IN (SELECT DISTINCT unit_num "
		+ " FROM mo_unit_offices "
		+ " WHERE office_num = "
		+ moEmployeesCargo.getPriOfficeNum()
		+ ")" 
		+ " AND eff_end_dt IS NULL "
		+ " AND active_status_cd = 'AC' "
		+ " AND EFF_END_DT IS NULL "
		+ " ORDER BY last_name ";

		try
		{
	         SQLCommand command = getSqlCommand(findSQL.toString());
	         Collection<Map<String, Object>> results = command.execute();
	         List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
	         ObjectPopulator populator = null;
	         DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	         cargoPopulator.setMapper(new CargoPropertyMapper());
	         for (Map<String, Object> result : results) {
	             MoEmployeesCargo newCargo = new MoEmployeesCargo();
	             populator = new ObjectPopulator(result, newCargo, cargoPopulator);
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
     * Method which finds the employees assigned to the given case
     * under the given program.
     */
    public MoEmployeesCargo[] findByCaseNumWorcManagerCors(int maxRows, long caseNum, String programCd) throws GenericRunTimeException
    {
        Debug.println("findByCaseNum maxRows= " + maxRows);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
			// Doubling each single quote keeps the program code inside its SQL literal. A null
			// code becomes the text null between quotes, so it matches only a PROGRAM_CD of
			// literally 'null'.
			String whereClause = " emp_id in (select emp_id from mo_employee_cases where case_num=" + caseNum + " AND PROGRAM_CD = '" + (programCd == null ? null : programCd.replace("'", "''")) + "')";
            map.put("READY_WHERE_CLAUSE", whereClause); 
            
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Method which finds the list of Worker MoEmployeesCargo objects with associated BusFunc IDs 
	 */
	public MoEmployeesCargo[] findByBusFuncID(int maxRows, long busFnId) throws GenericRunTimeException
	{
		MoEmployeesCargo[] colrows = null;
		try
		{
			String findSQL = " select mo.emp_id from mo_employees mo where mo.eff_end_dt is null "
			+ " and mo.user_id in (  select user_id from se_user_assignments su,se_function_assignments sf"
			+ " where su.role_id=sf.role_id and su.eff_end_dt is null  and sf.auth_level_cd!=0 and sf.bus_fn_id = "
			+ busFnId + " )";
	        SQLCommand command = getSqlCommand(findSQL.toString());
	        Collection<Map<String, Object>> results = command.execute();
	        List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
	        ObjectPopulator populator = null;
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String, Object> result : results) {
	             MoEmployeesCargo newCargo = new MoEmployeesCargo();
	             populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	             populator.execute();
	             resultList.add(newCargo);
	        }
	        colrows = new MoEmployeesCargo[resultList.size()];
	        resultList.toArray(colrows);

			return colrows;
		}
		catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
     * Method which finds the active employees holding role 500055
     * at the given location.
     */
    public MoEmployeesCargo[] findByRoleIdCountyCoordLocId(int maxRows, long locId, long[] roleIds) throws GenericRunTimeException
    {
               
        try {
        
        	StringBuffer whereClause = new StringBuffer();
			// Only these four columns are selected, so the rest of each cargo stays unset.
			whereClause.append(" Select emp_id, first_name, mid_name, last_name from mo_employees where EFF_END_DT IS NULL AND ACTIVE_STATUS_CD = 'AC' " );
			whereClause.append(" AND USER_ID IN (SELECT USER_ID FROM se_user_assignments where LOC_ID ="+ locId );
			whereClause.append(" AND EFF_END_DT is null AND ROLE_ID = 500055 ");
			whereClause.append(")");
			
			LOGGER.info(whereClause.toString());
            return (MoEmployeesCargo[])getCargoArray(whereClause.toString(), MoEmployeesCargo.class );
          
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	/**
     * Method which finds the active employees holding one of the given roles
     * at the given location, or at all current 'S'/'P' locations when the
     * location id is 0.
     */
	
    public MoEmployeesCargo[] findByRoleIdLocIdAll(int maxRows, long locId, long[] roleIds) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try 
        {
        	StringBuffer whereClause = new StringBuffer();
			whereClause.append(" EFF_END_DT IS NULL AND ACTIVE_STATUS_CD = 'AC' ");
			whereClause.append(" AND USER_ID IN (SELECT USER_ID FROM se_user_assignments where " );
			// A location id of 0 selects every location whose HIST_NAV_IND is 'S' or 'P' and whose
			// end date is open or not before currDate.
			if(locId==0){
				whereClause.append(" LOC_ID in (SELECT LOC_ID FROM SE_LOCATIONS WHERE HIST_NAV_IND IN('S','P')  ");
				whereClause.append(" AND (EFF_END_DT >="+DateFormatter.getDateForWhereClauseAnsi(currDate)+" or EFF_END_DT is NULL) )");
			}else{
				whereClause.append("LOC_ID ="+ locId );
			}
			whereClause.append(" AND EFF_END_DT is null AND ROLE_ID in " );
			whereClause.append(SqlUtil.convertArrayToInClauseString(roleIds));
			whereClause.append(")");
						           
            map.put("READY_WHERE_CLAUSE", whereClause);
         
            return getReturnCargo(map);
            
          
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    }
    
    /**
     * Method which finds the active employees holding one of the given roles
     * at any of the given locations, ordered by name.
     */
	
    public MoEmployeesCargo[] findByRoleIdLocIdMultiple(int maxRows, String locIds, long[] roleIds) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try 
        {
			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" EFF_END_DT IS NULL AND ACTIVE_STATUS_CD = 'AC' ");
			whereClause.append(" AND USER_ID IN (SELECT USER_ID FROM se_user_assignments where " );
			whereClause.append("LOC_ID in ("+ toIdList(locIds) );
			whereClause.append(") AND EFF_END_DT is null AND ROLE_ID in " );
			whereClause.append(SqlUtil.convertArrayToInClauseString(roleIds));
		   	// The ORDER BY rides at the end of the where text. It only works while this text is
		   	// the last part of the statement, so nothing may be appended after it.
		   	whereClause.append(")ORDER BY FIRST_NAME, LAST_NAME");
                       
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
            	        
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    }
    
	/**
     * Method which finds the active employees holding one of the given roles
     * at the given location.
     */
	
    public MoEmployeesCargo[] findByRoleIdLocId(int maxRows, long locId, long[] roleIds) throws GenericRunTimeException
    {
        MoEmployeesCargo[] colrows= null;
		Map<String, Object> map = new HashMap<String, Object>();
        try 
        {
			String whereClause = " EFF_END_DT IS NULL AND ACTIVE_STATUS_CD = 'AC' AND USER_ID IN" +
							" (SELECT USER_ID FROM se_user_assignments where LOC_ID ="
							+ locId 
							+ " and EFF_END_DT is null AND ROLE_ID in"
							+ SqlUtil.convertArrayToInClauseString(roleIds)
							+ ")";
		   
			map.put("READY_WHERE_CLAUSE", whereClause);
           return getReturnCargo( map ); 
                
            
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    }
	public MoEmployeesCargo[] findSupervisorsForMonitor( int maxrow ,long empId ) throws GenericRunTimeException{
		MoEmployeesCargo[] colrows= null;
		try
		{
			// This returns employees whose primary office lies in a county shared with the given
			// employee's primary office and who hold the role below. The given employee is
			// included if they hold that role. DISTINCT is needed because an office in several
			// shared counties would otherwise yield the same employee repeatedly.
			String query = 		("select distinct mo.emp_id from mo_employees mo, mo_office_counties moc"
								+" where mo.user_active_sw = 'Y' and mo.eff_end_dt is null"
								+" and mo.pri_office_num = moc.office_num and exists"
								+" ( select 1 from mo_office_counties moc2, mo_employees mo2"
								+" where moc2.office_num = mo2.pri_office_num"
								+" and mo2.user_active_sw = 'Y' and mo2.eff_end_dt is null"
								+" and mo2.emp_id = '")
								+empId
								+("' and moc2.county_cd = moc.county_cd) and exists"
								+" (select 1 from se_user_assignments se where se.user_id =  mo.user_id and se.role_id ='")
								+"500042"
								+("' )");

	        SQLCommand command = getSqlCommand(query);
	        Collection<Map<String, Object>> results = command.execute();
	        List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
	        ObjectPopulator populator = null;
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String, Object> result : results) {
	             MoEmployeesCargo newCargo = new MoEmployeesCargo();
	             populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	             populator.execute();
	             resultList.add(newCargo);
	        }
	        colrows = new MoEmployeesCargo[resultList.size()];
	        resultList.toArray(colrows);

			return colrows;
		}
		catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public MoEmployeesCargo[] findMonitorForSupervisor( int maxrow ,long empId ) throws GenericRunTimeException{
		MoEmployeesCargo[] colrows= null;
	
		try
		{
			
			// Same county match as findSupervisorsForMonitor, with only the role id differing.
			String query = 		("select distinct mo.emp_id from mo_employees mo, mo_office_counties moc"
								+" where mo.user_active_sw = 'Y' and mo.eff_end_dt is null"
								+" and mo.pri_office_num = moc.office_num and exists"
								+" ( select 1 from mo_office_counties moc2, mo_employees mo2"
								+" where moc2.office_num = mo2.pri_office_num"
								+" and mo2.user_active_sw = 'Y' and mo2.eff_end_dt is null"
								+" and mo2.emp_id = '")
								+empId
								+("' and moc2.county_cd = moc.county_cd) and exists"
								+" (select 1 from se_user_assignments se where se.user_id =  mo.user_id and se.role_id ='")
								+"500041"
								+("' )");
			
	        SQLCommand command = getSqlCommand(query);
	        Collection<Map<String, Object>> results = command.execute();
	        List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
	        ObjectPopulator populator = null;
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String, Object> result : results) {
	             MoEmployeesCargo newCargo = new MoEmployeesCargo();
	             populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	             populator.execute();
	             resultList.add(newCargo);
	        }
	        colrows = new MoEmployeesCargo[resultList.size()];
	        resultList.toArray(colrows);

			return colrows;
			
		}
		catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Method which finds the employees assigned to the given office
	 * with role 500055.
	 */
	public MoEmployeesCargo[] findUnassignedWorker( int maxRows ,long officeNum ) throws GenericRunTimeException{
		StringBuffer sql= new StringBuffer();

		try
		{			
			sql.append(" select * from SE_USER_ASSIGNMENTS a, mo_employees b");
			sql.append(" where a.USER_ID = b.USER_ID");
			sql.append(" and a.LOC_ID = " + officeNum);			
			sql.append(" and a.ROLE_ID = 500055");

			SQLCommand command = getSqlCommand(sql.toString());
			List<Map<String, Object>> results = (ArrayList)command.execute();			
			List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();			
			MoEmployeesCargo newCargo;
			for (Map<String, Object> result : results) {
	            newCargo = new MoEmployeesCargo();
	            // Only EMP_ID is copied. The value must arrive as a non-null BigDecimal, otherwise
	            // the cast or longValue throws and the failure is wrapped below.
	            newCargo.setEmpId(((BigDecimal)result.get("EMP_ID")).longValue()); 
	            resultList.add(newCargo);
	        }							 
	        MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;
		}
		catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Method which turns a comma-separated list of numeric ids, each
	 * optionally enclosed in single quotes, into a list of numbers.
	 */
	private static String toIdList(String idList) {
		// A null list comes back as null, which the callers then place inside their IN parentheses
		// as is.
		if (idList == null) {
			return null;
		}
		StringBuffer ids = new StringBuffer();
		// Each token is trimmed, stripped of one pair of enclosing single quotes, trimmed again
		// and parsed as a long. For example "'12', 34" becomes "12,34". An empty token, a lone
		// quote or any non-numeric text makes Long.parseLong throw NumberFormatException.
		for (String token : idList.split(",")) {
			String id = token.trim();
			if (id.length() > 1 && id.startsWith("'") && id.endsWith("'")) {
				id = id.substring(1, id.length() - 1).trim();
			}
			if (ids.length() > 0) {
				ids.append(",");
			}
			// Appending the parsed long rather than the raw token means only digits and an
			// optional minus sign reach the SQL text.
			ids.append(Long.parseLong(id));
		}
		return ids.toString();
	}
	
	/**
	 * Method which splits a comma-separated empIds string into
	 * chunks of about 950 ids each.
	 */
	private List splitEmpIds(String empString){

		List empIdList = new ArrayList();
		// A null string throws NullPointerException here. An empty string gives one empty element
		// and is returned unchanged as a single chunk.
		String[] empArray = empString.split(",");
		StringBuffer sbEmp = new StringBuffer();
		// Lists of 950 or fewer entries are returned whole as the original string, with no
		// trimming.
		if(empArray.length>950){
			for(int i=0;i<empArray.length;i++){
				sbEmp = sbEmp.append(empArray[i]+",");
				// A chunk closes at every index that is a multiple of 950 and at the last index.
				// Because index 0 is skipped, the first chunk holds 951 ids. For example 2000 ids
				// give chunks of 951, 950 and 99.
				if(i!=0&&(i%950==0||i==empArray.length-1)){
					// Drops the trailing comma added after the last id in the chunk.
					String strEmp = sbEmp.substring(0,sbEmp.length()-1);
					empIdList.add(strEmp);	
					sbEmp = new StringBuffer();
				}
			}	
		}else{
			empIdList.add(empString);
		}
		return empIdList;
		
	}
	
	/**
     * Method which finds the primary office numbers of an employee
     * in the current and the audit table.
     * 
     * @param empCargo
     * 
     * @throws GenericRunTimeException
     */
	public MoEmployeesCargo[] findbyEmployeeIdAuditData(int maxRows, MoEmployeesCargo empCargo) throws GenericRunTimeException
    {
		List<Object> params = new ArrayList<Object>();
        try 
        {
	         String sqlString = "SELECT PRI_OFFICE_NUM FROM MO_EMPLOYEES WHERE EMP_ID = ?";
	         // The same parameter list is reused by the audit query below, so it must keep exactly
	         // the one employee id.
	         params.add( Long.valueOf( empCargo.getEmpId() ) ); 
	         SQLCommand command = getSqlCommandForUpdate(sqlString, params);
	         ArrayList<Map<String, Object>> results =(ArrayList<Map<String, Object>>)command.execute();
	         List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
	         MoEmployeesCargo row = null;
	         for (Map<String, Object> result : results) 
	         {
	        	row  = new MoEmployeesCargo();
	            BigDecimal priofcnum = (BigDecimal) result.get("PRI_OFFICE_NUM");
	            row.setPriOfficeNum(Long.parseLong(priofcnum.toString()));         
	            resultList.add(row);
	         }
	         
	         // Audit offices follow the current ones in the result. An office present in both
	         // tables appears twice, and a null PRI_OFFICE_NUM in either table throws.
	         sqlString = "SELECT distinct PRI_OFFICE_NUM FROM MO_EMPLOYEES_A WHERE EMP_ID = ?";
	         SQLCommand newCommand = getSqlCommandForUpdate(sqlString, params);
	         ArrayList<Map<String, Object>> results1 =(ArrayList<Map<String, Object>>)newCommand.execute();
	         row  = null;
	         for (Map<String, Object> result : results1) 
	         {
	        	row  = new MoEmployeesCargo();
	            BigDecimal priofcnum = (BigDecimal) result.get("PRI_OFFICE_NUM");
	            row.setPriOfficeNum(Long.parseLong(priofcnum.toString()));         
	            resultList.add(row);
	         }
	         
	         MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
	         resultList.toArray(colrows);
	         return colrows;
          
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    }

	/**
	 * The only throw declared without wrapping is the CheckedApplicationException from
	 * getCargoArray.
	 */
	public MoEmployeesCargo[] findSupervisorUnitsByEmpId(String coutyCode) throws GenericRunTimeException,
			CheckedApplicationException {
		Debug.println("findSupervisorUnitsByEmpId for CoutyCode: [" + coutyCode
				+ "]");
		MoEmployeesCargo[] moEmployeesCargos = null;
		StringBuffer query = new StringBuffer();
		query.append("SELECT DISTINCT MOE.UNIT_NUM FROM MO_EMPLOYEES MOE JOIN MO_EMPLOYEE_CASES MEC");
		query.append(" ON MOE.EMP_ID=MEC.EMP_ID AND MEC.CASE_NUM IN");
		query
				.append(" (SELECT DC.CASE_NUM FROM DC_CASE_ADDRESSES DC WHERE DC.ADDR_COUNTY_CD= ? )");

		ArrayList parms = new ArrayList();
		// The query always has one placeholder. A null county code leaves it without a bound
		// value, so callers are expected to pass one.
		if (coutyCode!=null) {
			parms.add(coutyCode);
		}

		MoEmployeesCargo[] cargoArray = (MoEmployeesCargo[]) getCargoArray(
				query.toString(), parms, MoEmployeesCargo.class);
		return cargoArray;
	}

	public MoEmployeesCargo[] findWorkerNameBySupervisorUnits(int maxRows, long unitNum)
			throws GenericRunTimeException, CheckedApplicationException {
		Debug.println("findWorkerNameBySupervisorUnits for Supervisor Unit: ["
				+ unitNum + "]");
		List moEmployeeList = new ArrayList();
		MoEmployeesCargo[] moEmployeesCargos = null;
		MoEmployeesCargo moEmplyeesCargo = null;

		StringBuffer query = new StringBuffer();

		query
				.append("SELECT MO.LAST_NAME,MO.FIRST_NAME,MO.EMP_ID FROM MO_EMPLOYEES MO WHERE MO.UNIT_NUM=?");
		ArrayList parms = new ArrayList();
		// Same rule as above: a unit number of 0 or less leaves the placeholder unbound.
		if (unitNum > 0) {
			parms.add(Long.valueOf(unitNum));
		}

		MoEmployeesCargo[] cargoArray = (MoEmployeesCargo[]) getCargoArray(
				query.toString(), parms, MoEmployeesCargo.class);
		// cnt walks cargoArray in step with the loop. Each result is copied into a fresh cargo
		// holding only the last name, first name and employee id.
		int cnt =0;
		for (MoEmployeesCargo moEmployeesCargo : cargoArray) {
			moEmplyeesCargo = new MoEmployeesCargo();
			moEmplyeesCargo.setLastName(cargoArray[cnt].getLastName());
			moEmplyeesCargo.setFirstName(cargoArray[cnt].getFirstName());
			moEmplyeesCargo.setEmpId(cargoArray[cnt].getEmpId());
			moEmployeeList.add(moEmplyeesCargo);
			cnt++;
		}
		Debug.println("Total Employees: ["+moEmployeeList.size()+"]");
		moEmployeesCargos = (MoEmployeesCargo[]) moEmployeeList.toArray(new MoEmployeesCargo[moEmployeeList.size()]);
		return moEmployeesCargos;
	}
	
}
