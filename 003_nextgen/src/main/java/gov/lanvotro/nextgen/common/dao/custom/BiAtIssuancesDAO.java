/*
 * Returns the at-issuance rows for one EDG number as an array, by passing a single-column criteria
 * map to the inherited getAll.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiAtIssuancesCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiAtIssuancesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BiAtIssuancesDAO extends BiAtIssuancesGenDAO
{

	/**
	 * The criteria map holds only EDG_NUM, so no other cargo field narrows the search. The result
	 * array is sized to the collection, so no matches gives a zero-length array.
	 */
	public BiAtIssuancesCargo[] findByInterimConvAtIssuance(int maxRows, BiAtIssuancesCargo cargo) 
			throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	{
		Debug.println("findByInterimConvAtIssuance maxRows= " + maxRows + " cargo=" + cargo);

		try
		{
			Map map = new HashMap();
			map.put("EDG_NUM", cargo.getEdgNum());

			Collection<BiAtIssuancesCargo> coll = getAll(map);
			BiAtIssuancesCargo[] colrows = new BiAtIssuancesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			// Any failure inside the try, including a null cargo, comes back as the unchecked
			// framework exception with the cause attached.
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException(e.getMessage(), e);
		}
	}
}
