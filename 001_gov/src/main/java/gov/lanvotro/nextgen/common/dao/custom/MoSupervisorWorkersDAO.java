/*
 * Reads supervisor-to-worker assignments, together with employee names and office data, for
 * lookups by office, supervisor and worker. The simple lookups build a finished WHERE clause and
 * hand it to the inherited getAll through getReturnCargo. The list queries build full SQL text,
 * run it through getSqlCommand and copy each result-row map into a cargo object, converting
 * numeric columns from BigDecimal to long. Comma-separated id strings become quoted SQL literal
 * lists through toLiteral and toLiteralList. Every public method except findbyWorkerId wraps
 * failures in GenericRunTimeException; findbyWorkerId lets any Exception propagate.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.MoSupervisorWorkersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.ShWorkerAvailabilityCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoSupervisorWorkersGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MoSupervisorWorkersDAO extends MoSupervisorWorkersGenDAO { 
	/**
	 * Runs the inherited getAll with the criteria map and copies the collection into an array
	 * sized to it, so an empty collection gives a zero-length array.
	 */
	private MoSupervisorWorkersCargo[] getReturnCargo(Map<String, Object> map) throws Exception{
		Collection<MoSupervisorWorkersCargo> coll = getAll(map);
		MoSupervisorWorkersCargo colrows[] = new MoSupervisorWorkersCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
		 
	} 
	
	/**
	 * Turns a value into a quoted SQL string literal: it trims the value and doubles each single
	 * quote, so O'Brien becomes 'O''Brien' and " 12 " becomes '12'. A null value becomes the bare
	 * word null.
	 */
	private static String toLiteral(Object value) {
		if (value == null) {
			return "null";
		}
		return "'" + value.toString().trim().replace("'", "''") + "'";
	}
	
	/**
	 * Splits a comma-separated string and quotes each piece with toLiteral, joined by commas; "10,
	 * 20" becomes '10','20' because each piece is trimmed. A null string gives null, so an IN list
	 * built from it reads IN (null), which matches no row.
	 */
	private static String toLiteralList(String values) {
		if (values == null) {
			return "null";
		}
		StringBuilder sb = new StringBuilder();
		String[] parts = values.split(",");
		for (int i = 0; i < parts.length; i++) {
			if (i != 0) {
				sb.append(",");
			}
			sb.append(toLiteral(parts[i]));
		}
		return sb.toString();
	}
	
	/**
	 * Builds LOC_ID = x AND SUP_ID = y from the cargo's values, appended as they are without
	 * quotes.
	 */
	public MoSupervisorWorkersCargo[] findByLocId(int maxRows, MoSupervisorWorkersCargo cb  )
	
	throws GenericRunTimeException {
		

		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer whereClause = new StringBuffer();        
        try {
        	
            whereClause.append("LOC_ID = " );
            whereClause.append(cb.getLocId());
            whereClause.append(" AND SUP_ID = " );
            whereClause.append(cb.getSupId());
            
            
            
            // READY_WHERE_CLAUSE carries a finished clause rather than column-value pairs, so the
            // values must already be embedded in the text.
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
            
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
		
	}
	
	/**
	 * Finds the assignment rows for worker empID, narrowed to office locID only when locID is
	 * non-null. Both values are quoted by toLiteral, so locID "5" and empID "77" give LOC_ID = '5'
	 * AND WORKER_ID = '77'.
	 */
	public MoSupervisorWorkersCargo[] findSupervisorByLocIdEmpId(int maxRows, String empID, String locID  )
	throws GenericRunTimeException {
		

		Map<String, Object> map = new HashMap<String, Object>();
		StringBuffer whereClause = new StringBuffer();        
        try {
        	// The AND is written together with the office condition, so without an office the
        	// clause starts directly at WORKER_ID.
        	if(locID != null){
        		whereClause.append("LOC_ID = " );
        		whereClause.append(toLiteral(locID));
        		whereClause.append(" AND " );
        	}
            
            whereClause.append("WORKER_ID = " );
            whereClause.append(toLiteral(empID));
            
            
            
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
            
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
		
	}
	/*
	 * Returns the workers of the given offices, supervisors and worker ids,
	 * each marked unavailable when an unavailability entry exists for them.
	 */
	public ShWorkerAvailabilityCustomCargo[] findbyWorkerId(int maxRows,String selectedOffices, String selectedWorkers, String selectedSupervisors, String whereClause) throws Exception{
		
		List results =  new ArrayList();
		List v = new ArrayList();
		
		// All three selection strings must be non-null, because split is called on each of them.
		String strArrayOffice[] = selectedOffices.split(",");
		String strArrayWorker[] = selectedWorkers.split(",");
		String strArraySuper[] = selectedSupervisors.split(",");
		
		ShWorkerAvailabilityCustomCargo rows[] = null;
		
		SQLCommand command;
		
		
		
		StringBuffer whereClause1 = new StringBuffer();
		// The inner query EMP_INFO joins each assignment to the worker's employee row, the
		// supervisor's employee row and the office row. It builds each name as first name, middle
		// initial and last name, separated by spaces.
		whereClause1.append("SELECT WORKER_ID, WORKER_NAME, SUP_ID, SUPERVISOR_NAME, LOC_ID, OFFICE_NAME, mun.EMP_ID AS UNAVAILABLE_WORKER, mun.Event_begin_datetime  FROM (");
		whereClause1.append(" select mow.worker_id, (moe.first_name ||' '|| substr(moe.mid_name,1,1)||' '|| moe.last_name) WORKER_NAME  ,mow.sup_id, (mos.first_name ||' '|| substr(mos.mid_name,1,1)||' '|| mos.last_name)  SUPERVISOR_NAME," );       
		whereClause1.append(" mow.loc_id, moo.office_name FROM mo_supervisor_workers mow, mo_employees mos, mo_employees moe, mo_offices moo");
		whereClause1.append(" where mow.sup_id = mos.emp_id");
		whereClause1.append(" and mow.worker_id = moe.emp_id");
		whereClause1.append(" and mow.loc_id = moo.office_num");
		
		
		// Every id is quoted with its single quotes doubled. Each id except the last is closed
		// with ',' and the last is closed with ') so offices "1,2" give and mow.loc_id
		// in('1','2').
		if(strArrayOffice.length>0){
			whereClause1.append(" and mow.loc_id in(");
			for(int i =0;i < strArrayOffice.length ;i++){
				whereClause1.append("'");
				whereClause1.append(strArrayOffice[i].replace("'", "''"));
				
				if((i+1) != strArrayOffice.length)
					whereClause1.append("',");
				
				
			}
			whereClause1.append("') ");
		}
		if(strArraySuper.length>0){
			whereClause1.append(" and mow.SUP_ID in (");
			for(int i =0;i < strArraySuper.length ;i++){
				whereClause1.append("'");
				whereClause1.append(strArraySuper[i].replace("'", "''"));
				
				if((i+1) != strArraySuper.length)
					whereClause1.append("',");
				
				
			}
			whereClause1.append("') ");
		}
		
		if(strArrayWorker.length>0){
			whereClause1.append(" and mow.worker_id in (");
			for(int i =0;i < strArrayWorker.length ;i++){
				whereClause1.append("'");
				whereClause1.append(strArrayWorker[i].replace("'", "''"));
				if((i+1) != strArrayWorker.length)
					whereClause1.append("',");
				
				
			}
			whereClause1.append("') ");
		}
		whereClause1.append(")");
		
		// unavailability entries are outer-joined so that available workers are kept
		whereClause1.append(" EMP_INFO LEFT OUTER JOIN sh_employee_unava_schedule mun ");
		// Matching on both office and worker keeps an unavailability entry only for the office
		// where the worker is assigned.
		whereClause1.append(" ON (EMP_INFO.loc_id = mun.office_num and EMP_INFO.worker_id = mun.emp_id )");
		
		// The date test is added to the ON condition, not to a WHERE clause. Entries on other days
		// simply fail to match, so the worker still appears, with null unavailability columns,
		// instead of being dropped. Event_begin_datetime is truncated to the day and compared with
		// the date produced by DateFormatter.
		if(whereClause != null){
			whereClause1.append(" and trunc(Event_begin_datetime) = (" + DateFormatter.getDateForWhereClauseAnsi(whereClause));
			whereClause1.append(")");
		}
		

		String sqlString = "";
		sqlString = whereClause1.toString();
		command = getSqlCommand(sqlString);
		// The command returns one Map per row, keyed by column name, and the cast expects an
		// ArrayList.
		results = (ArrayList)command.execute();
		
		Iterator i = results.iterator();
		// A worker with several matching unavailability entries yields several joined rows. The
		// seen set keeps only the first row per worker, supervisor and office key, such as
		// "77|12|5". Every joined row for that key already carries a non-null entry, so keeping
		// just one does not change the availability result.
		Set<String> seen = new HashSet<String>();
		while(i.hasNext()) {
		   
			Map m = (Map)i.next(); // one row of the result set
			if(!seen.add(m.get("WORKER_ID") + "|" + m.get("SUP_ID") + "|" + m.get("LOC_ID"))){
				continue;
			}
			
			ShWorkerAvailabilityCustomCargo row = new ShWorkerAvailabilityCustomCargo();
			if(null != m.get("WORKER_NAME")){
				row.setWorkerName(m.get("WORKER_NAME").toString());
			}
			if(null != m.get("SUPERVISOR_NAME")){
				row.setSupervisorName(m.get("SUPERVISOR_NAME").toString());
			}
			if(null != m.get("OFFICE_NAME")){
				row.setOfficeName(m.get("OFFICE_NAME").toString());
			}
			if(null != m.get("WORKER_ID")){
				// Numeric columns arrive as BigDecimal and are narrowed to long.
				row.setWorkerID(((BigDecimal)m.get("WORKER_ID")).longValue());
			}
			
			if(null != m.get("SUP_ID")){
				row.setSupervisorID(((BigDecimal)m.get("SUP_ID")).longValue());
			}
			if(null != m.get("LOC_ID")){
				row.setOfficeID(((BigDecimal)m.get("LOC_ID")).longValue());
			}
			
			// UNAVAILABLE_WORKER is the joined entry's EMP_ID. It is non-null only when an entry
			// matched, so its presence alone decides between "No" and "Yes".
			if(null!= m.get("UNAVAILABLE_WORKER")){
				row.setAvailable("No");
			}
			else{
				row.setAvailable("Yes");
			}
			
			v.add(row);
		}
		
		// The array is sized to the collected rows, so no matching rows give a zero-length array.
		rows = new ShWorkerAvailabilityCustomCargo[v.size()];
		v.toArray(rows);
		
		
		return rows;
		}
	/*
	 * Returns the workers of the given offices and supervisors.
	 */
	public MoSupervisorWorkersCargo[] findByLocIdsSupIds(int maxRows, String locIds, String supIds  )
	
	throws GenericRunTimeException {
		MoSupervisorWorkersCargo colrows[] = null;

        try {
            SQLCommand command;
            
            // Selects each assignment in the given offices and supervisors and left-joins the
            // worker's employee row, limited to hist_nav_ind S or P. The case expression adds the
            // middle initial and its space only when a middle name exists, which avoids a double
            // space. An assignment without a matching employee row is still returned.
            StringBuilder sb = new StringBuilder();
            sb.append("select LOC_ID, sup_id, worker_id, (first_name ||' '|| case when mid_name is null THEN '' ELSE substr(mid_name,1,1)||' ' END|| last_name) EMP_NAME ");   
            sb.append("from mo_Supervisor_workers left join mo_employees on (worker_id = emp_id and hist_nav_ind in ('S','P')) ");  
            
            sb.append("where loc_id in (");
            // A null locIds or supIds gives IN (null), so the query returns no rows.
            sb.append(toLiteralList(locIds));
            sb.append(") and SUP_id in (");
            sb.append(toLiteralList(supIds));
            sb.append(") ");
            sb.append("order by first_name");
            String sqlString = "";
            sqlString = sb.toString();
            
    		String sqlStr = "";
    		sqlStr = sqlString.toString();
    		ShWorkerAvailabilityCustomCargo rows[] = null;
    		
    		command = getSqlCommand(sqlStr);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
    				.execute();
    		List<MoSupervisorWorkersCargo> resultList = new ArrayList<MoSupervisorWorkersCargo>();
    		// Each row map becomes one cargo object; a column with a null value leaves that cargo
    		// field unset.
    		for (Map<String, Object> rs : results) {
    			MoSupervisorWorkersCargo row = new MoSupervisorWorkersCargo();
    			if (null != rs.get("LOC_ID")) {
    				row.setLocId(((BigDecimal) rs.get("LOC_ID"))
    						.longValue());
    			}
    			if (null != rs.get("SUP_ID")) {
    				row.setSupId(((BigDecimal) rs.get("SUP_ID"))
    						.longValue());
    			}
    			if (null != rs.get("WORKER_ID")) {
    				row.setWorkerId(((BigDecimal) rs.get("WORKER_ID"))
    						.longValue());
    			}
    			if (null != rs.get("EMP_NAME")) {
    				row.setWorkerName((String) rs.get("EMP_NAME"));
				}    			
    			resultList.add(row);
    		}

    		colrows = new MoSupervisorWorkersCargo[resultList.size()];
    		resultList.toArray(colrows);
    		return colrows;
            
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
		
	}
	
	/*
	 * Returns each given supervisor with their active workers in the given
	 * offices; supervisors without such workers are returned as well.
	 */
	public MoSupervisorWorkersCargo[] findByLocIdsSupIds(int maxRows, String locIds, List supIdList  )
	
	throws GenericRunTimeException {
		MoSupervisorWorkersCargo colrows[] = null;

        try {
            SQLCommand command;
            
            StringBuilder sb = new StringBuilder();
            // The outer query starts from each employee in the supervisor list and left-joins rec,
            // the subquery holding that supervisor's active workers in the given offices. A
            // supervisor with no such worker therefore still yields one row, with null worker
            // columns.
            sb.append("select empl.emp_id,(empl.first_name ||' '|| case when empl.mid_name is null THEN '' ELSE substr(empl.mid_name,1,1)||' 'END|| empl.last_name) EMPLOYEE_NAME,rec.LOC_ID,rec.sup_id,rec.worker_id,rec.emp_name,rec.sup_name,rec.user_id,rec.sup_user_id from mo_employees empl left join ( ");  
            sb.append("select sup.LOC_ID, sup.sup_id, sup.worker_id,empa.user_id,empb.user_id as sup_user_id, (empa.first_name ||' '|| case when empa.mid_name is null THEN '' ELSE substr(empa.mid_name,1,1)||' ' END|| empa.last_name) EMP_NAME, ");
            sb.append(" (empb.first_name ||' '|| case when empb.mid_name is null THEN '' ELSE substr(empb.mid_name,1,1)||' ' END|| empb.last_name) SUP_NAME ");  
            sb.append(" from mo_Supervisor_workers sup join mo_employees empa on (sup.worker_id = empa.emp_id and empa.hist_nav_ind in ('S','P')) ");  
            sb.append(" join mo_employees empb on (sup.sup_id = empb.emp_id and empb.hist_nav_ind in ('S','P')) "); 
            sb.append("where sup.loc_id in (");
            sb.append(toLiteralList(locIds));
            sb.append(") and sup.SUP_id in (");
            
            // The supervisor ids are written twice, into the subquery's IN list and the outer IN
            // list, each quoted by toLiteral. A comma precedes every id after the first, so ids
            // [12, 34] give '12','34'.
            if(null != supIdList && supIdList.size() > 0){
            	for(int i=0;i<supIdList.size();i++){
            		if(i != 0 && i !=supIdList.size()){
            			sb.append(",");
            		}
            		sb.append(toLiteral(supIdList.get(i)));
            	}
            	sb.append(")");
            }

            // The active-status test sits inside rec, so inactive workers drop out of the join
            // while their supervisor's outer row is kept.
            sb.append(" and empa.active_status_cd = 'AC' ) rec ");            
            sb.append("on (rec.sup_id = empl.emp_id) where empl.emp_id in (");
            
            if(null != supIdList && supIdList.size() > 0){
            	for(int i=0;i<supIdList.size();i++){
            		if(i != 0 && i !=supIdList.size()){
            			sb.append(",");
            		}
            		sb.append(toLiteral(supIdList.get(i)));
            	}
            	sb.append(")");
            	
            }
            // Outer rows are limited to employee records with hist_nav_ind S or P and are ordered
            // by supervisor name, then worker name.
            sb.append(" and empl.hist_nav_ind in ('S','P') order by rec.sup_name ,rec.emp_name");            
            String sqlString = "";
            sqlString = sb.toString();
            
    		String sqlStr = "";
    		sqlStr = sqlString.toString();
    		ShWorkerAvailabilityCustomCargo rows[] = null;
    		
    		command = getSqlCommand(sqlStr);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
    				.execute();
    		List<MoSupervisorWorkersCargo> resultList = new ArrayList<MoSupervisorWorkersCargo>();
    		for (Map<String, Object> rs : results) {
    			MoSupervisorWorkersCargo row = new MoSupervisorWorkersCargo();
    			if (null != rs.get("LOC_ID")) {
    				row.setLocId(((BigDecimal) rs.get("LOC_ID"))
    						.longValue());
    			}
    			// On a supervisor-only row the rec columns are null. The id then comes from the
    			// outer EMP_ID and the name from EMPLOYEE_NAME, and the worker fields stay unset.
    			if (null != rs.get("SUP_ID")) {
    				row.setSupId(((BigDecimal) rs.get("SUP_ID"))
    						.longValue());
    			}else{
    				// supervisor without workers
    				row.setSupId(((BigDecimal) rs.get("EMP_ID"))
    						.longValue());
    			}
    			if (null != rs.get("WORKER_ID")) {
    				row.setWorkerId(((BigDecimal) rs.get("WORKER_ID"))
    						.longValue());
    			}
    			if (null != rs.get("EMP_NAME")) {
    				row.setWorkerName((String) rs.get("EMP_NAME"));
				} 
    			if (null != rs.get("SUP_NAME")) {
    				row.setSupervisorName((String) rs.get("SUP_NAME"));
    			}else{
    				row.setSupervisorName((String) rs.get("EMPLOYEE_NAME"));
    			}
    			// User ids for both the worker and the supervisor are copied from their joined
    			// employee rows when present.
    			if (null != rs.get("USER_ID")) {
    				row.setWorkerUserId((String) rs.get("USER_ID"));
    			}
    			if (null != rs.get("SUP_USER_ID")) {
    				row.setSupervisorUserId((String) rs.get("SUP_USER_ID"));
    			}
    			resultList.add(row);
    		}

    		colrows = new MoSupervisorWorkersCargo[resultList.size()];
    		resultList.toArray(colrows);
    		return colrows;
            
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
		
	}
	
	/*
	 * Returns the distinct supervisors of the given offices.
	 */
	public MoSupervisorWorkersCargo[] findByLocIds(int maxRows, String locIds )
	
	throws GenericRunTimeException {
		MoSupervisorWorkersCargo colrows[] = null;

        try {
            SQLCommand command;
            
            StringBuilder sb = new StringBuilder();
            // The inner query reduces the assignments in the given offices to distinct supervisor
            // ids. Each id is then joined to its employee record with hist_nav_ind S or P for the
            // name, and the rows are sorted by first name.
            sb.append("select ms.*, (me.first_name ||' '|| case when me.mid_name is null THEN '' ELSE substr(me.mid_name,1,1)||' ' END|| me.last_name) EMP_NAME from (");   
            sb.append(" select distinct sup_id from mo_Supervisor_workers ");  
            sb.append(" where loc_id in ( ");
            sb.append(toLiteralList(locIds));
            sb.append(" ) ");
            sb.append(" )MS, mo_employees me ");
            sb.append(" where ms.sup_id = me.emp_id and me.hist_nav_ind in ('S','P') ");
            sb.append(" order by first_name ");
            
            String sqlString = "";
            sqlString = sb.toString();
            
    		String sqlStr = "";
    		sqlStr = sqlString.toString();
    		ShWorkerAvailabilityCustomCargo rows[] = null;
    		
    		command = getSqlCommand(sqlStr);
            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
    				.execute();
    		List<MoSupervisorWorkersCargo> resultList = new ArrayList<MoSupervisorWorkersCargo>();
    		for (Map<String, Object> rs : results) {
    			MoSupervisorWorkersCargo row = new MoSupervisorWorkersCargo();
    			// Only SUP_ID and EMP_NAME are selected, so LOC_ID and WORKER_ID are never present
    			// and those cargo fields stay unset. The name is stored as the supervisor name.
    			if (null != rs.get("LOC_ID")) {
    				row.setLocId(((BigDecimal) rs.get("LOC_ID"))
    						.longValue());
    			}
    			if (null != rs.get("SUP_ID")) {
    				row.setSupId(((BigDecimal) rs.get("SUP_ID"))
    						.longValue());
    			}
    			if (null != rs.get("WORKER_ID")) {
    				row.setWorkerId(((BigDecimal) rs.get("WORKER_ID"))
    						.longValue());
    			}
    			if (null != rs.get("EMP_NAME")) {
    				row.setSupervisorName((String) rs.get("EMP_NAME"));
				}    			
    			resultList.add(row);
    		}

    		colrows = new MoSupervisorWorkersCargo[resultList.size()];
    		resultList.toArray(colrows);
    		return colrows;
            
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
		
	}
}
