/*
 * Finds VAcctTrfrDataReportCargo rows for one application and transfer. It hands a WHERE text,
 * with single quotes in the ids doubled, to the inherited getAll under READY_WHERE_CLAUSE and
 * returns the matches as an array. Any failure is rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VAcctTrfrDataReportCargo;
import gov.lanvotro.nextgen.common.dao.generated.VAcctTrfrDataReportGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VAccTransferReportDAO extends VAcctTrfrDataReportGenDAO {
	/**
	 * Copies the getAll result into an array of its exact size, which is empty when nothing
	 * matches.
	 */
	private VAcctTrfrDataReportCargo[] getReturnCargo(Map<String, Object> map)
	throws CheckedApplicationException {
		Collection<VAcctTrfrDataReportCargo> coll = this.getAll(map);
		VAcctTrfrDataReportCargo[] colrows = new VAcctTrfrDataReportCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
}
	public VAcctTrfrDataReportCargo[] findForPDFReport(int maxRows,VAcctTrfrDataReportCargo cargo) throws GenericRunTimeException{
	    Map<String, Object> map = new HashMap<String, Object>();	    
	    try{
	    	StringBuffer whereClause = new StringBuffer();
    		// single quotes are doubled so values stay inside their SQL literals
    		whereClause.append(" APPLICATION_ID = '" + String.valueOf(cargo.getApplicationId()).replace("'", "''") + "'");
    		// No space precedes AND; the closing quote of the previous literal separates the
    		// tokens, giving APPLICATION_ID = '9'AND TRANSFER_ID = '4'.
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
