/*
 * Reads individual alias rows in one of two ways: by individual id through an equality map, or by
 * name through a where clause built from the non-empty name fields of the given cargo. Both
 * finders pass their map to getReturnCargo, which calls the inherited getAll and sizes the array
 * to the collection, so no match gives an empty array. Checked and runtime exceptions alike are
 * wrapped in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciAliasCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvDcMciAliasGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CvDcMciAliasDAO extends CvDcMciAliasGenDAO {

    private CvDcMciAliasCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection coll = getAll(map);
        CvDcMciAliasCargo colrows[] = new CvDcMciAliasCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
	}

    // Doubles single quotes so a value cannot end the SQL string literal it is placed in
    private static String escapeSqlLiteral(Object value) {
        // Example: O'Neil becomes O''Neil. A null value becomes the four letters null, because
        // String.valueOf turns a null reference into "null".
        return String.valueOf(value).replace("'", "''");
    }

    public CvDcMciAliasCargo[] findByIndvId(int maxRows, CvDcMciAliasCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        try {
            Map map = new HashMap();
            map.put("INDV_ID", cargo.getIndvId());
            
            return getReturnCargo(map);
        } catch (Exception ex) {
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }

    }

    public CvDcMciAliasCargo[] findByName(int maxRows, CvDcMciAliasCargo cargo) throws GenericRunTimeException {
    	Debug.println("findByName maxRows= " + maxRows + " cargo=" + cargo);
    	try {
    		// A name part is added as an AND ... LIKE test only when it is non-null and non-empty.
    		// The value is kept as given, so a % or _ in it acts as a LIKE wildcard.
    		StringBuffer clause = new StringBuffer();
    		if (cargo.getLastName() != null && !cargo.getLastName().equals(""))
    			clause.append("AND LAST_NAME LIKE '" + escapeSqlLiteral(cargo.getLastName()) + "' ");
    		if (cargo.getFirstName() != null  && !cargo.getFirstName().equals(""))
    			clause.append("AND FIRST_NAME LIKE '" + escapeSqlLiteral(cargo.getFirstName()) + "'");
    		if (cargo.getMidName() != null  && !cargo.getMidName().equals(""))
    			clause.append("AND MID_NAME LIKE '" + escapeSqlLiteral(cargo.getMidName()) + "' ");
    		if (cargo.getPrefixName() != null && !cargo.getPrefixName().equals(""))
				clause.append("AND PREFIX_NAME LIKE '" + escapeSqlLiteral(cargo.getPrefixName()) + "' ");
    		if (cargo.getSufxName() != null && !cargo.getSufxName().equals(""))
				clause.append("AND SUFX_NAME LIKE '" + escapeSqlLiteral(cargo.getSufxName()) + "' ");
    		
    		// The fixed INDV_ID IS NOT NULL test gives the optional AND clauses something to
    		// attach to. With every name field empty, the query keeps every row whose INDV_ID is
    		// not null. Example: a last name of SM% alone yields " INDV_ID IS NOT NULL AND
    		// LAST_NAME LIKE 'SM%' ".
    		String whereClause = " INDV_ID IS NOT NULL " + clause.toString();
    		Map map = new HashMap();
    		map.put("READY_WHERE_CLAUSE", whereClause);

    		return getReturnCargo(map);
    	}
    	catch (Exception ex) {
    		throw new GenericRunTimeException(ex.getMessage(), ex);
    	}
    }
    
}
