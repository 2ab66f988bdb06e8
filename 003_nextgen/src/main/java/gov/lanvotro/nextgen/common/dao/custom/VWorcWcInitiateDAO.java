/*
 * Finds the initiate rows for one individual by handing an INDV_ID equality clause to the
 * inherited getAll under READY_WHERE_CLAUSE, and returns them as an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VWorcWcInitiateCargo;
import gov.lanvotro.nextgen.common.dao.generated.VWorcWcInitiateGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VWorcWcInitiateDAO extends VWorcWcInitiateGenDAO {

	public VWorcWcInitiateCargo[] findByIndvId(int maxRows, VWorcWcInitiateCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The id is written unquoted. Example: 42 gives INDV_ID =42.
			String whereClause = "INDV_ID =" + cargo.getIndvId();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<VWorcWcInitiateCargo> coll = getAll(map);
			VWorcWcInitiateCargo[] colrows = new VWorcWcInitiateCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
