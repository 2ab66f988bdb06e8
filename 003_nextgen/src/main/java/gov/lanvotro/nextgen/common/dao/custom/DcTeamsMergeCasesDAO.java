/*
 * Looks up merge-case rows by case number: findByCaseNum puts CASE_NUM into a column map and
 * passes it through getReturnCargo to the inherited getAll, rethrowing CheckedApplicationException
 * as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcTeamsMergeCasesCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcTeamsMergeCasesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcTeamsMergeCasesDAO extends DcTeamsMergeCasesGenDAO{
	public DcTeamsMergeCasesCargo[] findByCaseNum(int maxRows, long lCaseNum)
	throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
        	map.put("CASE_NUM",lCaseNum);
            return getReturnCargo(map);
        }
        catch (CheckedApplicationException e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
	
	/**
	 * The array is presized to the result count so toArray fills it; an empty result yields a
	 * zero-length array.
	 */
	private DcTeamsMergeCasesCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<DcTeamsMergeCasesCargo> coll = getAll(map);
		DcTeamsMergeCasesCargo[] colrows = new DcTeamsMergeCasesCargo[coll.size()];
		return coll.toArray(colrows);
	}
}
