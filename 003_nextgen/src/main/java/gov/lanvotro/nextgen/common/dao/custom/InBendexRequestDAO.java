package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InBendexRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.InBendexRequestGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * CARGO: InBendexRequestCargo
 */
public class InBendexRequestDAO extends InBendexRequestGenDAO {

	private InBendexRequestCargo[] getReturnCargo(Map map) throws Exception {
		Collection<InBendexRequestCargo> coll = getAll(map);
		InBendexRequestCargo[] colrows = new InBendexRequestCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Returns the Bendex request rows for the given process date, ordered by individual id.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InBendexRequestCargo[]
	 * @throws GenericRunTimeException
	 */
    public InBendexRequestCargo[] findByProcessDt(int maxRows,final InBendexRequestCargo cargo)
	throws GenericRunTimeException {
	Debug.println("findByProcessDt maxRows= " + maxRows
		+ " cargo=" + cargo);
	try {
		Map map = new HashMap();

		map.put("PROCESS_DT", cargo.getProcessDt());
        
        map.put("ORDER_BY_CLAUSE","ORDER BY INDV_ID");
        
		return getReturnCargo(map);
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

	/**
	 * This method returns all the rows from IN_BENDEX_REQUEST table based on the Individual ID
	 * passed. This list of request details will be arranged in descending order by the Update Date.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return InBendexRequestCargo[]
	 * @throws GenericRunTimeException
	 */
    public InBendexRequestCargo[] findByIndvIdOrderbyUpdDt(int maxRows,final InBendexRequestCargo cargo)
	throws GenericRunTimeException {
	Debug.println("findByIndvIdOrderbyUpdDt maxRows= " + maxRows
		+ " cargo=" + cargo);
	try {
		Map map = new HashMap();

		map.put("INDV_ID", cargo.getIndvId());
        map.put("ORDER_BY_CLAUSE"," ORDER BY UPDATE_DT DESC");
        
		return getReturnCargo(map);
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
    }
}
