/*
 * Gives an unfiltered read of all header cargos through the generated DAO's getAll.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InVrfHeaderCargo;
import gov.lanvotro.nextgen.common.dao.generated.InVrfHeaderGenDAO;

import java.util.Collection;
import java.util.HashMap;

public class InVrfHeaderDAO extends InVrfHeaderGenDAO
{
	/**
	 * The empty constraint map applies no filter, and both parameters are ignored.
	 */
	public InVrfHeaderCargo[] findAllRecords(int Max, InVrfHeaderCargo cargo) throws Exception
    {
        Collection<InVrfHeaderCargo> results = getAll(new HashMap());
        
        return results.toArray(new InVrfHeaderCargo[results.size()]);
    }
}
