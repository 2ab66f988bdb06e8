/*
 * Loads vehicle summary cargo for a case, for one individual, or for a set of individuals. The
 * case lookup writes its own join of DC_VEHICLES to DC_CASE_INDIVIDUAL, runs it through an
 * inherited command, and fills each cargo from its row map with a shared property populator. The
 * other two methods give a criteria map to the inherited getAll: one keyed by INDV_ID, the other
 * as a ready where clause. Every method wraps a failure in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VVehicleSummaryCargo;
import gov.lanvotro.nextgen.common.dao.generated.VVehicleSummaryGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.SqlUtil;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VVehicleSummaryDAO extends VVehicleSummaryGenDAO {
	public VVehicleSummaryCargo[] newfindByCaseIndv(int maxRows,
			Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<VVehicleSummaryCargo> resultList = new ArrayList<VVehicleSummaryCargo>();

		try {
			StringBuffer sqlQuery = new StringBuffer();
			// A.rowid is selected next to A.* so each row's database rowid also reaches the
			// populator.
			sqlQuery.append("Select A.*, A.rowid from DC_VEHICLES A, DC_CASE_INDIVIDUAL B ");
			// Only the case number is a bound parameter. The two dates are written into the text
			// by DateFormatter.
			sqlQuery.append(" Where B.CASE_NUM = ? ");
			sqlQuery.append("AND A.INDV_ID = B.INDV_ID  ");
			// A vehicle qualifies when it starts on or before tsBegDate and either ends on or
			// after tsEndDate or has no end date, meaning it covers the whole window.
			sqlQuery.append("AND A.EFF_BEGIN_DT  <=   "
					+ DateFormatter.getDateForWhereClauseAnsi(tsBegDate));
			sqlQuery.append("AND (A.EFF_END_DT >=  "
					+ DateFormatter.getDateForWhereClauseAnsi(tsEndDate)
					+ " OR ");
			sqlQuery.append("     A.EFF_END_DT is Null ) ");
			sqlQuery.append(" ");
			// The history filter applies to the case-individual rows, not the vehicle rows.
			sqlQuery.append(" AND B.HIST_NAV_IND IN ('S','P') ");

			params.add(lCaseNum);
			// params holds the single case number, matching the one ? placeholder in the query.
			SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(), params);

			Collection<Map<String, Object>> results = command.execute();
			// One populator with a CargoPropertyMapper is built once and reused for every row.
			// Each ObjectPopulator fills a new cargo from that row's column map.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				VVehicleSummaryCargo newCargo = new VVehicleSummaryCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			// The array is sized to the list, so a case with no matching vehicles gives an empty
			// array.
			VVehicleSummaryCargo[] colrows=new VVehicleSummaryCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	public VVehicleSummaryCargo[] newfindByIndvId(int maxRows,VVehicleSummaryCargo cargo)throws GenericRunTimeException{
		Debug.println(" findByIndvId  maxRows= "+maxRows+" cargo="+cargo) ;
			try {

				Map map = new HashMap<String, Object>();
		        // Unlike the other lookups, this one passes the individual id under the INDV_ID
		        // key instead of a where-clause string.
		        map.put("INDV_ID", cargo.getIndvId());  
		        Collection<VVehicleSummaryCargo> coll = getAll(map);
		        
                VVehicleSummaryCargo[] colrows = new VVehicleSummaryCargo[coll.size()];
                coll.toArray(colrows);

                return colrows;
			} catch (Exception e) {
				Debug.println("Exception in VVehicleSummaryDAO"+e);
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	}

	public VVehicleSummaryCargo[] newfindIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {
		StringBuffer sb = new StringBuffer();
    	sb.append("VVehicleSummaryDAO-findByIndividualsInCase : ");
        Debug.println(sb.toString());
        Debug.println(sb + " maxRows= " + maxRows);
	    
	    try
	    {
	   	   	StringBuffer clause = new StringBuffer(" INDV_ID IN ");
	   	    // The list text SqlUtil builds from indvId follows IN directly.
	   	    clause.append(SqlUtil.convertArrayToInClauseString(indvId));
	   	   	clause.append(" AND HIST_NAV_IND IN ('S','P') ");
	   	   	// ORDER BY is carried inside the where-clause text, so the returned rows come sorted
	   	   	// by individual id.
	   	   	clause.append(" ORDER BY INDV_ID ");
	   	   	
	   	   	String whereClause = clause.toString();
	   	   	Map map = new HashMap<String, Object>();
	        map.put("READY_WHERE_CLAUSE", whereClause);  
	        
	        Collection<VVehicleSummaryCargo> coll = getAll(map);
	        VVehicleSummaryCargo[] colrows = new VVehicleSummaryCargo[coll.size()];
	        coll.toArray(colrows);

	        return colrows;
	    }
	    catch (Exception ex)
	    {
	       // The same method-name prefix from sb labels the exception message in the log.
	       Debug.println(sb + " exception - " + ex.toString());
	       throw new GenericRunTimeException(ex.getMessage(), ex);
	    }
	}

	
}
