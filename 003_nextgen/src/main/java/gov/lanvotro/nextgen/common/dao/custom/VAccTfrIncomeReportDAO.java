/*
 * Finds VAccTfrIncomeReportCargo rows for one individual that carry an income type. It hands a
 * ready-made WHERE text to the inherited getAll under READY_WHERE_CLAUSE and returns the matches
 * as an array, wrapping failures in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VAccTfrIncomeReportCargo;
import gov.lanvotro.nextgen.common.dao.generated.VAccTfrIncomeReportGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VAccTfrIncomeReportDAO extends VAccTfrIncomeReportGenDAO {
	/**
	 * Copies the getAll result into an array of its exact size, which is empty when nothing
	 * matches.
	 */
	private VAccTfrIncomeReportCargo[] getReturnCargo(Map<String, Object> map)
	throws CheckedApplicationException {
		Collection<VAccTfrIncomeReportCargo> coll = this.getAll(map);
		VAccTfrIncomeReportCargo[] colrows = new VAccTfrIncomeReportCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
}
	public VAccTfrIncomeReportCargo[] findByIndvIdAppId(int maxRows,VAccTfrIncomeReportCargo cargo) throws GenericRunTimeException{
	    Map<String, Object> map = new HashMap<String, Object>();	    
	    try{
	    		StringBuffer whereClause = new StringBuffer();
	    		// single quotes are doubled so the value stays inside its SQL literal
	    		whereClause.append(" T1_INDV_ID = '" + String.valueOf(cargo.getT1IndvId()).replace("'", "''") + "'");
	    		// Rows whose INCOME_TYPE is null are left out, so individuals without typed income
	    		// give an empty array.
	    		whereClause.append(" AND  INCOME_TYPE is not null");
	    		map.put("READY_WHERE_CLAUSE", whereClause.toString());
	    		return getReturnCargo(map);	    	
	    	}catch(CheckedApplicationException ex){
	    		throw new GenericRunTimeException(ex.getMessage(), ex);
	    	}catch(Exception ex){
	    		throw new GenericRunTimeException(ex.getMessage(), ex);	 
	    	}	    
	}

}
