/*
 * Finds address detail rows for one change of a tracked request and one address type by passing
 * three key columns to the generated parent's getAll, then returns them as a typed array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.RmAddrDtlsCargo;
import gov.lanvotro.nextgen.common.dao.generated.RmAddrDtlsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/*
 * ClassName : RmAddrDtlsDAO Description : Data Access for RM Address Details
 */
public class RmAddrDtlsDAO extends RmAddrDtlsGenDAO {

	/**
	 * An exactly sized array lets toArray fill it in place; no matching rows gives an empty array.
	 */
	private RmAddrDtlsCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		Collection<RmAddrDtlsCargo> coll = getAll(map);
		RmAddrDtlsCargo[] colrows = new RmAddrDtlsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	public RmAddrDtlsCargo[] findByTrackIdAndSeqNum(int maxRows, long trackId, long changeSeqNum,
			String addrTypecd) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("RMC_TRACK_ID", trackId);
			map.put("RMC_CHANGE_SEQ_NUM", changeSeqNum);
			map.put("ADDR_TYPE_CD", addrTypecd);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			// Checked lookup failures are rethrown unchecked, with the original exception kept as
			// the cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


}
