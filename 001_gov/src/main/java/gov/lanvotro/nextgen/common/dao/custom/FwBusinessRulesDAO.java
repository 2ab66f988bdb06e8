/*
 * Loads every business-rule row, sorted by page and then rule id, through the inherited getAll.
 * getReturnCargo copies the collection into an array, and findByAll wraps any exception in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.FwBusinessRulesCargo;
import gov.lanvotro.nextgen.common.dao.generated.FwBusinessRulesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class FwBusinessRulesDAO extends FwBusinessRulesGenDAO
{
    private FwBusinessRulesCargo[] getReturnCargo(Map<String, Object> map) throws Exception
	{
		FwBusinessRulesCargo[] colrows;
		Collection<FwBusinessRulesCargo> coll = getAll(map);
		colrows = new FwBusinessRulesCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
    
    public FwBusinessRulesCargo[] findByAll(int maxRows, FwBusinessRulesCargo cargo) throws GenericRunTimeException
	{
		Debug.println("findByAll maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// Only an ordering is supplied, with no filter key, so the rows of each page come out
			// together, ordered by rule id.
			map.put("ORDER_BY_CLAUSE", " ORDER BY PAGE_ID, BUS_RULE_ID");
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
