/*
 * Fetches IN_DIFSLA_PERS_CNT_INF_SND rows for one individual. It takes the id from a DcIndvCargo,
 * passes it with an ordering clause to the inherited getAll, and returns the rows as an
 * InDifslaPersCntInfSndCargo array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InDifslaPersCntInfSndCargo;
import gov.lanvotro.nextgen.common.dao.generated.InDifslaPersCntInfSndGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InDifslaPersCntInfSndDAO extends InDifslaPersCntInfSndGenDAO {
	/**
	 * Sizes the array from the collection, so no matching rows gives an empty array rather than
	 * null.
	 */
	private InDifslaPersCntInfSndCargo[] getReturnCargo(Map map) throws CheckedApplicationException{
		Collection coll = getAll(map);
		InDifslaPersCntInfSndCargo[] colrows = 
												new InDifslaPersCntInfSndCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	public InDifslaPersCntInfSndCargo[] findByIndividualId(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			// The individual id goes in as a plain column key, and the ORDER_BY_CLAUSE text is
			// passed alongside it in the same map.
			map.put("INDV_ID",cargo.getIndvId());
			map.put("ORDER_BY_CLAUSE"," ORDER BY DC_INDV.INDV_ID");
			return getReturnCargo(map);     
		}
		catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is wrapped here; unchecked exceptions propagate
			// unchanged.
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
}
