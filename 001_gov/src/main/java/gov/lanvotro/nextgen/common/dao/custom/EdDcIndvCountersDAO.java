/*
 * Reads ED_DC_INDV_COUNTERS rows in three ways and returns them as cargo arrays.
 * findByCaseIndvList builds its own SELECT with one bind placeholder per id taken from a
 * comma-separated string, then hands it to getCargoArray. findByAllIndvsInCase joins to
 * dc_case_individual, runs the query as an SQLCommand and copies each result map into a new cargo.
 * findBySelectedIndividual uses the inherited getAll. Every finder rewraps any exception as a
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvCountersCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdDcIndvCountersGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DAO to connect with ED_DC_INDV_COUNTERS.
 */
public class EdDcIndvCountersDAO extends EdDcIndvCountersGenDAO {

	/**
	 * method to fetch the open counters of the individuals in the given comma separated list.
	 * @param maxRows
	 * @param tsBegDate
	 * @param tsEndDate
	 * @param sIndvList
	 * @return
	 */
	public EdDcIndvCountersCargo[] findByCaseIndvList(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, String sIndvList) throws GenericRunTimeException {
		Debug.println("findByCaseIndvList maxRows= " + maxRows);
		Map<String, Object> map = new HashMap<String, Object>();

		try {		
			//Remove single quotes in the individual Ids passed.
			 if(sIndvList.contains("\'")){
				 sIndvList = sIndvList.replace("\'", "");
			 }		
			// No trimming is done, so a list written as 101, 102 yields the second id with a
			// leading space. An empty string still yields one empty element, and so one
			// placeholder.
			String indvLists[] = sIndvList.split(",");
		    List params = new ArrayList();	
			StringBuffer sqlString = new StringBuffer();
			sqlString.append("select  INDV_ID AS INDVID, COUNTER_TYPE_CD AS COUNTERTYPECD, PROGRAM_CD AS PROGRAMCD, HISTORY_SEQ AS HISTORYSEQ, COUNTER_BEGIN_DT AS COUNTERBEGINDT, COUNTER_END_DT AS COUNTERENDDT, CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, ET_EXEMPT_RSN_CD AS ETEXEMPTRSNCD, CHILD_INDV_ID AS CHILDINDVID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HIST_NAV_IND AS HISTNAVIND, ARCHIVE_DT AS ARCHIVEDT, rowid from ED_DC_INDV_COUNTERS WHERE INDV_ID  IN ("); 
			// Appends a ? for each id, with a comma after every one but the last, so three ids
			// give IN (?,?,?). The ids are added to params in the same order as their
			// placeholders.
			for(int i = 0; i < indvLists.length; i++)
			{
				sqlString.append("?");
			    params.add(indvLists[i]);
				if((i+1) != indvLists.length)
				{
				 sqlString.append(",");
				}
			}
				// Only open rows, those whose EFF_END_DT is null, are returned.
				sqlString.append(") AND EFF_END_DT IS NULL ");
				
				EdDcIndvCountersCargo[] cargo = getCargoArray(sqlString.toString(), params,EdDcIndvCountersCargo.class);

			return cargo;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public EdDcIndvCountersCargo[] findByAllIndvsInCase(int maxRows, long caseNum)throws GenericRunTimeException 
	{
		List<Object> params = new ArrayList<Object>();		
				
		List<EdDcIndvCountersCargo> resultList = new ArrayList();
		EdDcIndvCountersCargo[] colrows;
		try {
			
			StringBuffer sqlQuery = new StringBuffer();
			// Selects all counter columns plus rowid for the individuals linked to the case.
			sqlQuery.append(	"select ed.*,ed.rowid from ed_dc_indv_counters ed, dc_case_individual dc ");
			// The two end-date tests keep only current case membership and open counters. caseNum
			// fills the single placeholder.
			sqlQuery.append(	" where dc.case_num = ? and dc.indv_id = ed.indv_id and dc.eff_end_dt is null  and ed.eff_end_dt is null ");
			params.add(caseNum);			
		
			SQLCommand command = this.getSqlCommandForUpdate(sqlQuery.toString(), params);
			Collection<Map> results = (Collection<Map>) command.execute();
			// One populator with a CargoPropertyMapper is built once and reused for every row.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            
			for(Map result: results)
			{
				EdDcIndvCountersCargo newCargo = new EdDcIndvCountersCargo();
				
				// Each row map is copied onto its own newly created cargo.
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
				resultList.add(newCargo);				
			}
					
				// When no rows match, the result is a zero-length array.
				colrows = new EdDcIndvCountersCargo[resultList.size()];
		        resultList.toArray(colrows);
			
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	
	}
	
	/**
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 */
	public EdDcIndvCountersCargo[] findBySelectedIndividual(int maxRows, EdDcIndvCountersCargo cargo) throws GenericRunTimeException {
		Debug.println("findBySelectedIndividuals maxRows= " + maxRows);
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			EdDcIndvCountersCargo[] colrows;
			// Only INDV_ID is put in the map, with no READY_WHERE_CLAUSE, so getAll receives the
			// id as its sole criterion.
			map.put("INDV_ID", cargo.getIndvId());

			Collection<EdDcIndvCountersCargo> coll = getAll(map);
			colrows = new EdDcIndvCountersCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
