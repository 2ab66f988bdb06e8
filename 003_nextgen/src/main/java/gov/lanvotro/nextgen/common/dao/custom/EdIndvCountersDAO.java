/*
 * Custom finders for individual counter rows, using three query paths. One builds a filter map,
 * either a finished condition under READY_WHERE_CLAUSE or column keys, and passes it through
 * getReturnCargo to the inherited getAll. Another runs a full SQL statement through SQLCommand and
 * copies each returned row, a column-to-value map, onto a new EdIndvCountersCargo with
 * ObjectPopulator. Two finders use the inherited findWhere with ? placeholders and bound values.
 * On every path, failures are rethrown as GenericRunTimeException carrying the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvCountersGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EdIndvCountersDAO extends EdIndvCountersGenDAO {

    /**
     * Finds TLP counters linked to the case's undeleted TF eligibility rows whose payment begin
     * date is before lastDayOfPayBegDt; currentEligInd picks the 'P' or 'A' form of the query, and
     * the two forms differ in the eligibility statuses they accept.
     */
    public EdIndvCountersCargo[] findByCaseNum(int maxRows, long caseNum, Timestamp lastDayOfPayBegDt, char currentEligInd)
        throws GenericRunTimeException{
        List<Object> parms = new ArrayList<Object>();
        try
        {
	        StringBuffer query = new StringBuffer();
	        if (currentEligInd == 'P')
	        {
			// UNIQUE removes duplicate counter rows that the join with ed_eligibility can produce.
			query.append("select UNIQUE i.* from ed_indv_counters i,ed_eligibility e  ");
	        query.append(" where e.case_num = ? and e.payment_beg_dt < CAST(? AS DATE) ");                   
	        query.append(" and e.program_cd = 'TF' and e.delete_sw='N' and di_ind in ('Y' ,'A') and counter_type_cd='TLP' ");                
	        query.append(" and e.case_num = i.case_num and e.edg_trace_id = i.edg_trace_id ");
	        // The IN list takes the joined row's trace id when that row is 'P' or 'V' (the one-row
	        // DUAL branch). Through UNION ALL, when the joined row is not 'A', it also takes trace
	        // ids of the case's undeleted P/V TF rows that pass the NOT IN test on payment begin
	        // date.
	        query.append(" and i.edg_trace_id in (SELECT e.edg_trace_id FROM DUAL WHERE  ");
	        query.append(" e.current_elig_ind in ('P' ,'V')  UNION ALL Select e1.edg_trace_id from  ed_eligibility e1 where");                            
	        query.append(" e.current_elig_ind <> 'A' and e1.case_num=? and e1.program_cd = 'TF' and e1.delete_sw='N' and");                                      
	        query.append(" e1.current_elig_ind in ('P' ,'V')  and");                      
	        query.append(" e1.payment_beg_dt not in (select e2.payment_beg_dt from ed_eligibility e2 where ");
	        query.append(" e2.current_elig_ind in ('P' ,'V') and e2.case_num= ? and e2.delete_sw='N' and e2.program_cd = 'TF')) ");
	        query.append(" order by i.counter_begin_dt ");
		    }
            else if (currentEligInd == 'A')
		    {
                query.append("select UNIQUE i.* from ed_indv_counters i,ed_eligibility e  ");
                query.append(" where e.case_num = ? and e.payment_beg_dt < CAST(? AS DATE) ");             
                query.append(" and e.program_cd = 'TF' and e.delete_sw='N' and di_ind in ('Y' ,'A') and counter_type_cd='TLP' ");
                query.append(" and e.case_num = i.case_num and e.edg_trace_id = i.edg_trace_id ");
                query.append(" and i.edg_trace_id in (SELECT e.edg_trace_id FROM DUAL WHERE  ");
                // Same shape for active rows: the DUAL branch takes the joined row when it is 'A',
                // and the UNION ALL branch applies only when the joined row is not 'C'.
                query.append(" e.current_elig_ind = 'A'  UNION ALL Select e1.edg_trace_id from  ed_eligibility e1 where");             
                query.append(" e.current_elig_ind <> 'C' and e1.case_num=? and e1.program_cd = 'TF' and e1.delete_sw='N' and");        
                query.append(" e1.current_elig_ind= 'A'  and");            
                query.append(" e1.payment_beg_dt not in (select e2.payment_beg_dt from ed_eligibility e2 where e2.current_elig_ind= 'A' and e2.case_num= ? and e2.delete_sw='N' and e2.program_cd = 'TF')) ");
                query.append(" order by i.counter_begin_dt ");
            }
	        // Both forms hold four placeholders in this order: case number, date, case number,
	        // case number. These adds must keep that order. The date goes through
	        // DateFormatter.getDateForWhereNoCast, and the SQL casts it with CAST(? AS DATE).
	        parms.add(caseNum);
	        parms.add(gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereNoCast(lastDayOfPayBegDt));
	        parms.add(caseNum);
	        parms.add(caseNum);
	        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory (), query.toString(), parms);
	        Collection<Map<String,Object>> results = (Collection<Map<String, Object>>) command.execute();
	        List<EdIndvCountersCargo> resultList = new ArrayList<EdIndvCountersCargo>();
	        // One DefaultPropertyPopulator with a CargoPropertyMapper is shared by every row; each
	        // row gets its own cargo and its own ObjectPopulator that copies the row map into it.
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String,Object> result: results)
	        {
	            EdIndvCountersCargo newCargo = new EdIndvCountersCargo();
	            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	            populator.execute();
	            resultList.add(newCargo);
	        }
        
	        EdIndvCountersCargo[] colrows = new EdIndvCountersCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
	* This method returns an array of IndvCountersCargo found using
	* the EDG_TRACE_IDS and CASE_NUM.
	* @param alParams the case number (Long) followed by the EDG trace ids (long[])
	*/

	public EdIndvCountersCargo[] findByEdgTraceIds(int maxRows, List alParams)
   		throws GenericRunTimeException {

		Debug.println("findByEdgTraceIds maxRows= " + maxRows);
		Map map = new HashMap();
    	EdIndvCountersCargo[] colrows = null;
    	StringBuffer sqlString = new StringBuffer(); 
    	int i = 0;
    	int ilen = 0;
    	long[] edgTraceIds = null;
    	Long caseNum = null;
    	
    	try {
    		// alParams has to hold the case number as a Long at index 0 and the trace ids as a
    		// long[] at index 1; a wrong type or a short list fails the cast or the get and
    		// surfaces as GenericRunTimeException.
    		caseNum = (Long) alParams.get(0); 
    		edgTraceIds = (long[]) alParams.get(1); 
    		
    		ilen = edgTraceIds.length;
    		
	    	sqlString.append( " CASE_NUM = " + caseNum.longValue()); 
	    	sqlString.append(" AND EDG_TRACE_ID IN("); 
	    	
    		// Only the last id has no comma after it, so case 42 with ids {5,7} gives " CASE_NUM =
    		// 42 AND EDG_TRACE_ID IN(5,7)".
    		for (i = 0; i < ilen; i ++) {
    			if (i != (ilen-1)) {
					sqlString.append(edgTraceIds[i] + ",");	
    			} else {
    				sqlString.append(edgTraceIds[i]);
    			}
			}
    		
    		sqlString.append(")");
			
	        map.put("READY_WHERE_CLAUSE", sqlString.toString());
	        Collection coll = getAll(map);
	        colrows = new EdIndvCountersCargo [coll.size()];
			coll.toArray(colrows);
			
		} catch(Exception e ){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}
    /**
     * This method returns an array of IndvCountersCargo using
     * linked EDG_TRACE_ID
     */
	public EdIndvCountersCargo[] findByEdgTraceId(int maxRows, EdIndvCountersCargo edIndvCounter)
    	throws GenericRunTimeException{
    	
    	Debug.println("findByEdgTraceId maxRows= " + maxRows);
    	Map map = new HashMap();
    	
    	try {
    		// A column key rather than a ready condition: the rows sharing the given counter's
    		// EDG_TRACE_ID.
    		map.put("EDG_TRACE_ID",edIndvCounter.getEdgTraceId());
    		
    		return getReturnCargo(map);
    		
    	} catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    /**
	* This method returns an array of IndvCountersCargo matching
	* the criteria in the given map.
	*/
	private EdIndvCountersCargo[] getReturnCargo(Map map) throws Exception {
		// Same array copy used by the map-based finders; an empty result gives a zero-length
		// array.
		EdIndvCountersCargo[] colrows = null;
		Collection coll = getAll(map);
		colrows = new EdIndvCountersCargo [coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	/**
     * This method finds the TLP indvCounter cargos for a case and EDG trace id
     */
	public EdIndvCountersCargo[] findTLPforCase(int maxRows, EdEligibilityCargo cargo)
	throws GenericRunTimeException {
		
		Debug.println("findTLPforCase maxRows= " + maxRows);
		try {
			// NOT IN ('N') rejects both 'N' and rows whose DI_IND is null, because an SQL
			// comparison with null is never true; the case and trace id are inlined, not bound.
			String clause = " COUNTER_TYPE_CD = 'TLP' AND DI_IND NOT IN ('N')" +
				" AND CASE_NUM = "+ cargo.getCaseNum() +
				" AND EDG_TRACE_ID ="+ cargo.getEdgTraceId();
			
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);
			
			return getReturnCargo(map);
			
		} catch(Exception e) {
			
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	 public EdIndvCountersCargo[] findByCaseNumandCounterTypeCd(int maxRows, EdIndvCountersCargo cargo) throws GenericRunTimeException  {
		
		List<Object> parms = new ArrayList<Object>();
		
		try {
			StringBuffer query = new StringBuffer();
			
			// quotes are doubled so the value stays inside its SQL literal
			query.append("select * from ed_indv_counters where case_num="+cargo.getCaseNum()+
					" and edg_trace_id in(select edg_trace_id from ed_eligibility where case_num="+
					cargo.getCaseNum()+" and delete_sw='N' and current_elig_ind='A')" +
					" and counter_type_cd='"+String.valueOf(cargo.getCounterTypeCd()).replace("'", "''")+
					"' order by child_indv_id");

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), query.toString(), parms);
			
			Collection<Map<String,Object>> results = (Collection<Map<String, Object>>) command.execute();
			
			List<EdIndvCountersCargo> resultList = new ArrayList<EdIndvCountersCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String,Object> result: results) {
				
			EdIndvCountersCargo newCargo = new EdIndvCountersCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);       
			populator.execute();
			resultList.add(newCargo);
			}
			
			EdIndvCountersCargo[] colrows = new EdIndvCountersCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			} 
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch(Exception e){
		
			throw new GenericRunTimeException(e.getMessage(), e);
			}
		}    

	/**
	 * Rows where CASE_NUM = ? (values: caseNum).
	 */
	public EdIndvCountersCargo[] findByCaseNum(int maxRows, Long caseNum) throws GenericRunTimeException {
		try {
			// The case number is bound to the ? placeholder rather than concatenated; this
			// overload takes a Long and no date or status, unlike the four-argument findByCaseNum.
			return findWhere("CASE_NUM = ?", caseNum);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The TLP counters of the eligibility, by the rule of findTLPforCase: COUNTER_TYPE_CD = 'TLP', DI_IND other than 'N',
	 * CASE_NUM and EDG_TRACE_ID of the eligibility cargo, by INDV_ID (values: caseNum, edgTraceId of the eligibility).
	 */
	public EdIndvCountersCargo[] getEdIndvCountersCargos(int maxRows, EdEligibilityCargo cargo) throws GenericRunTimeException {
		try {
			// Long.valueOf boxes the two ids for binding in placeholder order, case number first.
			return findWhere("COUNTER_TYPE_CD = 'TLP' AND DI_IND <> 'N' AND CASE_NUM = ? AND EDG_TRACE_ID = ? ORDER BY INDV_ID",
					Long.valueOf(cargo.getCaseNum()), Long.valueOf(cargo.getEdgTraceId()));
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
