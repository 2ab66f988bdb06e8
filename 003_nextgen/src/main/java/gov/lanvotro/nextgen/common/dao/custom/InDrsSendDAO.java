/*
 * Lookups for IN_DRS_SEND-style send records, each one passed to the inherited getAll as a
 * criteria map and returned as an array sized to the results. The lookups are by individual plus
 * disqualification level, by key value, and by individual plus IPV record number and status.
 * Failures are wrapped in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InDrsSendCargo;
import gov.lanvotro.nextgen.common.dao.generated.InDrsSendGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InDrsSendDAO extends InDrsSendGenDAO {

	/**
	 * INDV_ID and DISQ_LEVEL_NUM are both passed to getAll as criteria.
	 */
	public InDrsSendCargo[] findByIndvNLevelNum(int maxRows, InDrsSendCargo indrsCargo) throws Exception {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			map.put("INDV_ID", indrsCargo.getIndvId());
			map.put("DISQ_LEVEL_NUM", indrsCargo.getDisqLevelNum());
			
			Collection<InDrsSendCargo> coll = getAll(map);

			InDrsSendCargo[] colrows = new InDrsSendCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public InDrsSendCargo[] findByKeyValue(int maxRows, InDrsSendCargo indrsCargo) throws Exception {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// KEYVALUE is matched without regard to case, quotes are doubled, and the newest
			// CREATE_DT comes first.
			String whereClause = "UPPER(KEYVALUE)= UPPER('" + String.valueOf(indrsCargo.getKeyvalue()).replace("'", "''") + "') ORDER BY CREATE_DT DESC";
	        map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<InDrsSendCargo> coll = getAll(map);

			InDrsSendCargo[] colrows = new InDrsSendCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public InDrsSendCargo[] findByIndvIdIPVRecNo(int maxRows, InDrsSendCargo indrsCargo) throws Exception {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			map.put("INDV_ID", indrsCargo.getIndvId());
			map.put("IPVRECORDNUM", indrsCargo.getIpvrecordnum());
			// Status joins the criteria, and ORDER_BY_CLAUSE asks getAll to return the newest
			// records first.
			map.put("STATUS", indrsCargo.getStatus());
			map.put("ORDER_BY_CLAUSE", "ORDER BY CREATE_DT DESC");
			
			Collection<InDrsSendCargo> coll = getAll(map);

			InDrsSendCargo[] colrows = new InDrsSendCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
