/*
 * Reads employee task rows. Most finders build either a ready SQL condition or column-keyed values
 * into a map and pass it to getReturnCargo, which fetches through the inherited getAll and returns
 * an array. checkWorkerEligibleForTask instead runs its own join query with bound parameters and
 * copies each result row onto a new cargo. Checked failures are rethrown as
 * GenericRunTimeException, so callers only see unchecked errors.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesTasksCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmployeesTasksGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.common.util.StringUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class MoEmployeesTasksDAO extends MoEmployeesTasksGenDAO
{
	private static final Logger logger = Logger.getLogger(MoEmployeesTasksDAO.class);
   /**
    * This method is used to get return cargo for MoEmployeesTasksCargo
    * @param map - This is Map type.
    * @return Array of MoEmployeesTasksCargo.
    */
	private MoEmployeesTasksCargo [] getReturnCargo(Map map) throws CheckedApplicationException
	{
	
		// The map carries either column values or a READY_WHERE_CLAUSE entry, depending on the
		// finder that built it.
		Collection<MoEmployeesTasksCargo> coll = getAll(map);
	
		// The array is sized exactly to the collection, so toArray fills it in place; no rows
		// yield a zero-length array, not null.
		MoEmployeesTasksCargo [] colrows = new MoEmployeesTasksCargo [coll.size()];
	
		coll.toArray(colrows);
		
		return colrows;
	}

	/** 
	 * This method is used to perform findBySearchCriteria
	 *  
	 * @param maxRows - This is int type.
	 * @param argCargo - This is MoEmployeesTasksCargo type.
	 * @return Array of MoEmployeesTasksCargo.
	 * @throws GenericRunTimeException This is GenericRunTimeException type.
	 */
	public MoEmployeesTasksCargo[] findBySearchCriteria(int maxRows, MoEmployeesTasksCargo argCargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Debug.println("findBySearchCriteria maxRows= " + maxRows + " cargo=" + argCargo);
		// Today's date as yyyy-MM-dd, used for both the begin and end bounds below.
		String effectiveDate = FWUtils.getDate(FwCalendar.getInstance().getDate().getTimestamp(), "yyyy-MM-dd");
		MoEmployeesTasksCargo[] colrows = null;
		try
		{
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer whereClause = new StringBuffer();
			// An empId of 0 makes the second test true, so every employee matches; e.g. 42 gives
			// "(EMP_ID= 42 OR 42 = 0)", which matches only employee 42.
			whereClause.append("(EMP_ID= ").append(argCargo.getEmpId()).append(" OR ");
			whereClause.append(argCargo.getEmpId()).append(" = 0) ");
			// Keeps tasks active today: begun on or before today, and either ending on or after
			// today or with no end date.
			whereClause.append(" AND (TASK_BEGIN_DT <= TRUNC(").append(DateFormatter.getDateForWhereClauseAnsi(effectiveDate));
			whereClause.append(")) AND (TASK_END_DT >= TRUNC(").append(DateFormatter.getDateForWhereClauseAnsi(effectiveDate));
			whereClause.append(") OR TASK_END_DT IS NULL)");
			Debug.println(whereClause.toString());
			// The READY_WHERE_CLAUSE key hands over the whole condition text instead of single
			// column values.
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			colrows = getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			logger.debug("Inside CheckedApplicationException of MoEmployeesTasksDAO findBySearchCriteria", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (ParseException e)
		{
			logger.debug("Inside ParseException of MoEmployeesTasksDAO findBySearchCriteria", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	/** 
	 * This method is used to perform findByEmployeeId
	 *  
	 * @param maxRows - This is int type.
	 * @param argCargo - This is MoEmployeesTasksCargo type.
	 * @return Array of MoEmployeesTasksCargo.
	 * @throws GenericRunTimeException This is GenericRunTimeException type.
	 */
	public MoEmployeesTasksCargo[] findByEmployeeId(int maxRows, MoEmployeesTasksCargo argCargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Debug.println("findByEmployeeId maxRows= " + maxRows + " cargo=" + argCargo);
		
		MoEmployeesTasksCargo[] colrows = null;
		try
		{
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer whereClause = new StringBuffer();
			// Matches only the exact employee id (no 0 wildcard) and only tasks with no end date.
			whereClause.append("EMP_ID = "+ argCargo.getEmpId() + " AND TASK_END_DT IS NULL");
			Debug.println(whereClause.toString());
			Debug.println(whereClause.toString());
			map.put("READY_WHERE_CLAUSE", whereClause.toString() );
			colrows = getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			logger.debug("Inside CheckedApplicationException of MoEmployeesTasksDAO findByEmployeeId", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
		return colrows;
	}

	/** 
	 * This method is used to perform findByEmpId
	 *  
	 * @param maxRows - This is int type.
	 * @param argCargo - This is MoEmployeesTasksCargo type.
	 * @return Array of MoEmployeesTasksCargo.
	 * @throws GenericRunTimeException This is GenericRunTimeException type.
	 */
	public MoEmployeesTasksCargo[] findByEmpId(int maxRows, MoEmployeesTasksCargo argCargo) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Debug.println("findByEmpId maxRows= " + maxRows + " cargo=" + argCargo);
		
		MoEmployeesTasksCargo[] colrows = null;
		try
		{
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer whereClause = new StringBuffer();
			// Same 0-means-everyone test as findBySearchCriteria, but with no date filter.
			whereClause.append("(EMP_ID= "+ argCargo.getEmpId() + " OR "+ argCargo.getEmpId() +" = 0 ) ");
			map.put("READY_WHERE_CLAUSE", whereClause.toString() );
			colrows = getReturnCargo(map);
		}
		catch (CheckedApplicationException e)
		{
			logger.debug("Inside CheckedApplicationException of MoEmployeesTasksDAO findByEmpId", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}
	/**
	 * Returns the employee's task rows of the given type when the employee is active and current
	 * and has the given role at the given location; it returns an empty array when no row passes
	 * every filter.
	 */
	public MoEmployeesTasksCargo[] checkWorkerEligibleForTask(final int maxRows, final long ofcNum, final long empId, final String task, final long roleId, final String personType) throws GenericRunTimeException
	{
		MoEmployeesTasksCargo[] colrows = null;
		try
      {
         FwCalendar.getInstance().getDate().getTimestamp();

         StringBuffer query = new StringBuffer();
         // Joins each employee to its tasks and, via USER_ID, to its user assignments; ROWID is
         // returned with the task columns.
         query.append("SELECT MT.*, MT.ROWID FROM MO_EMPLOYEES MO, MO_EMPLOYEES_TASKS MT, SE_USER_ASSIGNMENTS SR");
         query.append(" WHERE MO.EMP_ID = MT.EMP_ID AND MO.USER_ID = SR.USER_ID");
         query.append(" AND MO.USER_ACTIVE_SW = 'Y' AND MO.HIST_NAV_IND IN ('S','P')");
         query.append(" AND (MO.EFF_END_DT IS NULL OR MO.EFF_END_DT >= CURRENT_TIMESTAMP)");
         query.append(" AND (MT.TASK_END_DT IS NULL OR MT.TASK_END_DT >= CURRENT_TIMESTAMP)");
         // CF adds the children filter and ED adds the elderly filter; any other value, or an
         // empty one, adds no filter.
         if(StringUtils.isNotEmpty(personType)){
          if("CF".equalsIgnoreCase(personType)){
            query.append(" AND MO.HH_COMPOSITION_CHILDREN = 'Y'");
          }else if("ED".equalsIgnoreCase(personType)){
            query.append(" AND MO.HH_COMPOSITION_ELDERLY = 'Y'");
          }
         }
         // These four placeholders bind in the order the parameters are added below (empId, task,
         // ofcNum, roleId); reordering either side binds the wrong values.
         query.append(" AND MO.EMP_ID = ?");
         query.append(" AND MT.TASK_TYPE_CD = ?");
         query.append(" AND SR.LOC_ID = ?");
         query.append(" AND SR.ROLE_ID = ?");

         List<Object> parameters = new ArrayList<Object>();
         parameters.add(empId);
         parameters.add(task);
         parameters.add(ofcNum);
         parameters.add(roleId);

         SQLCommand command = getSqlCommandForUpdate(query.toString(), parameters);

         Collection<Map<String,Object>> results = command.execute();
         
         List<MoEmployeesTasksCargo> resultList = new ArrayList<MoEmployeesTasksCargo>();
          // One populator using CargoPropertyMapper is reused to copy each row's column map onto a
          // fresh cargo.
          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper(new CargoPropertyMapper());
          for (Map<String,Object> result : results) {
            MoEmployeesTasksCargo newCargo = new MoEmployeesTasksCargo();
            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
          }
         colrows = new MoEmployeesTasksCargo[resultList.size()];  
         resultList.toArray(colrows);
      }
       catch (Exception e)
      {
         logger.debug("Inside CheckedApplicationException of MoEmployeesTasksDAO checkWorkerEligibleForTask", e);
         throw new GenericRunTimeException(e.getMessage(), e);
      }

		return colrows;
	} 
}
