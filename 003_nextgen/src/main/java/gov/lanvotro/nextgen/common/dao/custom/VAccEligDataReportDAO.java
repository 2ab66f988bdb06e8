/*
 * Finds VAccTfrEligReportCargo rows for one individual, application and transfer. It builds a
 * ready-made WHERE text and passes it to the inherited getAll under the READY_WHERE_CLAUSE key,
 * returning the matches as an array. Any failure reaches the caller as a GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VAccTfrEligReportCargo;
import gov.lanvotro.nextgen.common.dao.generated.VAccTfrEligReportGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VAccEligDataReportDAO extends VAccTfrEligReportGenDAO {
	/**
	 * Copies the getAll result into an array of its exact size, which is empty when nothing
	 * matches.
	 */
	private VAccTfrEligReportCargo[] getReturnCargo(Map<String, Object> map)
	throws CheckedApplicationException {
		Collection<VAccTfrEligReportCargo> coll = this.getAll(map);
		VAccTfrEligReportCargo[] colrows = new VAccTfrEligReportCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
}
	public VAccTfrEligReportCargo[] findForPDFReport(int maxRows,VAccTfrEligReportCargo cargo) throws GenericRunTimeException{
	    Map<String, Object> map = new HashMap<String, Object>();	    
	    try{
	    		StringBuffer whereClause = new StringBuffer();
	    		// single quotes are doubled so values stay inside their SQL literals
	    		whereClause.append("INDV_ID = '" + String.valueOf(cargo.getIndvId()).replace("'", "''") + "'");
	    		// No space precedes AND, so the closing quote of the previous literal keeps the
	    		// tokens apart, giving text like INDV_ID = '7'AND APPLICATION_ID = '9'.
	    		whereClause.append("AND APPLICATION_ID = '" + String.valueOf(cargo.getApplicationId()).replace("'", "''") + "'");
	    		whereClause.append("AND TRANSFER_ID = '" + String.valueOf(cargo.getTransferId()).replace("'", "''") + "'");
	    		map.put("READY_WHERE_CLAUSE", whereClause.toString());
	    		return getReturnCargo(map);
	    		
	    	}catch(CheckedApplicationException ex){
	    		throw new GenericRunTimeException(ex.getMessage(), ex);
	    	}catch(Exception ex){
	    		throw new GenericRunTimeException(ex.getMessage(), ex);	 
	    	}	    
	}

}
