/*
 * Fetches the employer rows of one wage match for one individual through the inherited getAll,
 * keeping only rows with positive earnings.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcDlegWageMatchEmplyrsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcDlegWageMatchEmplyrsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcDlegWageMatchEmplyrsDAO extends DcDlegWageMatchEmplyrsGenDAO
{
	/**
	 * Passes the criteria map to the inherited getAll and copies the result into a typed array,
	 * empty when nothing matches.
	 */
	private DcDlegWageMatchEmplyrsCargo[] getReturnCargo(Map map) throws CheckedApplicationException
    {
        Collection coll = getAll(map);
        DcDlegWageMatchEmplyrsCargo[] colrows = new DcDlegWageMatchEmplyrsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
	
    public DcDlegWageMatchEmplyrsCargo[] findBySearchCriteria(int maxRows,
    		DcDlegWageMatchEmplyrsCargo cargo) throws GenericRunTimeException
    {
        // setup a map for ready clauses
        Map map = new HashMap();
        try
        {
            // The individual id and sequence are written into the clause as they stand, and the
            // earnings test drops zero and negative amounts.
            String whereClause = "INDV_ID = " + cargo.getIndvId() + " AND WAGE_MATCH_SEQ = " + cargo.getWageMatchSeq() + " AND earnings_amt > 0";  	
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e)
        {
            // The checked failure reaches callers as a GenericRunTimeException with the original
            // cause attached.
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
}
