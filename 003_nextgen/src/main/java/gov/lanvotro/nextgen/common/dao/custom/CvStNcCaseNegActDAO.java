/*
 * Looks up negative-action rows by the NC case number from the given cargo, through the inherited
 * getAll with a quoted equality condition. The matches come back as a new array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvStNcCaseNegActCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvStNcCaseNegActGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CvStNcCaseNegActDAO extends
        CvStNcCaseNegActGenDAO {
	
	public CvStNcCaseNegActCargo[] FindByCaseNum(int maxRows,CvStNcCaseNegActCargo Cargo) throws GenericRunTimeException, Exception{
	    String whereClause = null;
	    CvStNcCaseNegActCargo[] colrows = null;
		try{
	    	// single quotes are doubled so the value stays inside its SQL literal
	    	whereClause = " NC_CASE_NO = " + " \'" + String.valueOf(Cargo.getNcCaseNo()).replace("'", "''") + "\'";
	    	// For case number 123 the clause reads " NC_CASE_NO =  '123'", with two spaces before
	    	// the quote. A null cargo throws while building it and is wrapped.
	    	Map map = new HashMap();
	    	map.put("READY_WHERE_CLAUSE", whereClause);
	    	Collection<CvStNcCaseNegActCargo> coll = getAll(map);
	    	colrows = new CvStNcCaseNegActCargo[coll.size()];
	    	coll.toArray(colrows);
	    	return colrows;
	    	}catch (Exception e) {
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}
}
