/*
 * Finders over the business-function rows of a work assignment. Both put the cargo's work
 * assignment id into a criteria map, with its business function code added in findByCriteria, and
 * pass the map through getReturnCargo to the inherited getAll. CheckedApplicationException is
 * rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoWorkAssignBusFunctsCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoWorkAssignBusFunctsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class MoWorkAssignBusFunctsDAO extends MoWorkAssignBusFunctsGenDAO
{
	/**
	 * Sizes the array to the collection; no match gives an empty array.
	 */
	private MoWorkAssignBusFunctsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<MoWorkAssignBusFunctsCargo> coll = null;
		coll = getAll(map);
		final MoWorkAssignBusFunctsCargo [] colrows = new MoWorkAssignBusFunctsCargo [coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public MoWorkAssignBusFunctsCargo[] findBySearchCriteria(int maxRows, MoWorkAssignBusFunctsCargo cargo)
		throws GenericRunTimeException {
		Debug.println("findBySearchCriteria maxRows= " + maxRows + " cargo="+cargo);
	final Map<String, Object> map = new HashMap<String, Object>();
	try
	{
		// Only the assignment id is set, so every business-function row of that assignment is
		// returned.
		map.put("WORK_ASSIGNMENT_ID", cargo.getWorkAssignmentId());
		return getReturnCargo(map);
	}
	catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	
} 


public MoWorkAssignBusFunctsCargo[] findByCriteria(int maxRows, MoWorkAssignBusFunctsCargo cargo)
throws GenericRunTimeException {
Debug.println("findBySearchCriteria maxRows= " + maxRows + " cargo="+cargo);
final Map<String, Object> map = new HashMap<String, Object>();
try
{
map.put("WORK_ASSIGNMENT_ID", cargo.getWorkAssignmentId());
// The business function code narrows the result to that assignment's rows for one code.
map.put("BUS_FUNC_CD",cargo.getBusFuncCd());
return getReturnCargo(map);
}
catch (CheckedApplicationException e) {
throw new GenericRunTimeException(e.getMessage(), e);
}
}
}
