/*
 * Reads verification report rows as VAccTfrVrfReportCargo arrays. All three finders build the same
 * WHERE text matching the cargo's individual, application and transfer ids, with single quotes
 * doubled. Each passes that text to the inherited getAll under READY_WHERE_CLAUSE through
 * getReturnCargo. findForVrfType adds VRF_TYPE = 'SSN', findForVrfId adds VRF_SOURCE = 'DHS', and
 * findVrfTypes adds nothing. Every failure is rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VAccTfrVrfReportCargo;
import gov.lanvotro.nextgen.common.dao.generated.VAccTfrVrfReportGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VAccVrfDataReportDAO extends VAccTfrVrfReportGenDAO{	

	/**
	 * Copies the getAll result into an array of its exact size, which is empty when nothing
	 * matches.
	 */
	private VAccTfrVrfReportCargo[] getReturnCargo(Map<String, Object> map)
			throws CheckedApplicationException {
		Collection<VAccTfrVrfReportCargo> coll = this.getAll(map);
		VAccTfrVrfReportCargo[] colrows = new VAccTfrVrfReportCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	public VAccTfrVrfReportCargo[] findForVrfType(int maxRows,VAccTfrVrfReportCargo cargo) throws GenericRunTimeException{
	    Map<String, Object> map = new HashMap<String, Object>();	    
	    try{
	    	StringBuffer whereClause = new StringBuffer();
    		// single quotes are doubled so values stay inside their SQL literals
    		whereClause.append("INDV_ID = '" + String.valueOf(cargo.getIndvId()).replace("'", "''") + "'");
    		// No space precedes AND; the closing quote of the previous literal keeps the tokens
    		// apart, as in INDV_ID = '7'AND APPLICATION_ID = '9'.
    		whereClause.append("AND APPLICATION_ID = '" + String.valueOf(cargo.getApplicationId()).replace("'", "''") + "'");
    		whereClause.append("AND TRANSFER_ID = '" + String.valueOf(cargo.getTransferId()).replace("'", "''") + "'");
    		// Keeps only rows of verification type 'SSN'; the trailing space does no harm at the
    		// end of the clause.
    		whereClause.append("AND VRF_TYPE = 'SSN' ");
    		map.put("READY_WHERE_CLAUSE", whereClause.toString());
    		return getReturnCargo(map);
	    	}catch(CheckedApplicationException ex){
	    		throw new GenericRunTimeException(ex.getMessage(), ex);
	    	}catch(Exception ex){
	    		throw new GenericRunTimeException(ex.getMessage(), ex);
	    	}	    
	}
	
	public VAccTfrVrfReportCargo[] findVrfTypes(int maxRows,VAccTfrVrfReportCargo cargo) throws GenericRunTimeException{
	    Map<String, Object> map = new HashMap<String, Object>();	    
	    try{
	    	StringBuffer whereClause = new StringBuffer();
    		whereClause.append("INDV_ID = '" + String.valueOf(cargo.getIndvId()).replace("'", "''") + "'");
    		whereClause.append("AND APPLICATION_ID = '" + String.valueOf(cargo.getApplicationId()).replace("'", "''") + "'");
    		whereClause.append("AND TRANSFER_ID = '" + String.valueOf(cargo.getTransferId()).replace("'", "''") + "'");
    		// With no VRF_TYPE or VRF_SOURCE condition, the result covers every verification row
    		// for the three ids.
    		map.put("READY_WHERE_CLAUSE", whereClause.toString());
    		return getReturnCargo(map);
	    	}catch(CheckedApplicationException ex){
	    		throw new GenericRunTimeException(ex.getMessage(), ex);
	    	}catch(Exception ex){
	    		throw new GenericRunTimeException(ex.getMessage(), ex);
	    	}
	    	
	}
	public VAccTfrVrfReportCargo[] findForVrfId(int maxRows,VAccTfrVrfReportCargo cargo) throws GenericRunTimeException{
	    Map<String, Object> map = new HashMap<String, Object>();	    
	    try{
	    	StringBuffer whereClause = new StringBuffer();
    		whereClause.append("INDV_ID = '" + String.valueOf(cargo.getIndvId()).replace("'", "''") + "'");
    		whereClause.append("AND APPLICATION_ID = '" + String.valueOf(cargo.getApplicationId()).replace("'", "''") + "'");
    		whereClause.append("AND TRANSFER_ID = '" + String.valueOf(cargo.getTransferId()).replace("'", "''") + "'");
    		// Limits the rows to those whose verification source is 'DHS'.
    		whereClause.append("AND VRF_SOURCE = 'DHS' ");
    		map.put("READY_WHERE_CLAUSE", whereClause.toString());
    		return getReturnCargo(map);
	    	}catch(CheckedApplicationException ex){
	    		throw new GenericRunTimeException(ex.getMessage(), ex);
	    	}catch(Exception ex){
	    		throw new GenericRunTimeException(ex.getMessage(), ex);
	    	}	    
	}
}
