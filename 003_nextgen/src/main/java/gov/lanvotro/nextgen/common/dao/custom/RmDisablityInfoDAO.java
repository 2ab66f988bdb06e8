/*
 * Finds disability rows for one individual, within one change of a tracked request and for one
 * disability type, by passing four key columns to the generated parent's getAll. The result is
 * copied into a typed array, and checked failures are rethrown as GenericRunTimeException with the
 * original as the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.RmDisablityInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.RmDisablityInfoGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/*
 * ClassName:        RmDisablityInfoDAO.java
 * Description:      Data Access for Disability Information
 */
public class RmDisablityInfoDAO extends RmDisablityInfoGenDAO {
	/**
	 * The array matches the collection's size, so toArray fills it directly; no rows gives an
	 * empty array.
	 */
	private RmDisablityInfoCargo[] getReturnCargo(Map map)	throws CheckedApplicationException {
		Collection<RmDisablityInfoCargo> coll = getAll(map);
		RmDisablityInfoCargo[] colrows = new RmDisablityInfoCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/*
	 * Method		: findRecord
	 * Description	: Search the record by passing 4 key value.
	 */
	public RmDisablityInfoCargo[] findRecord(int maxRows, long trackId, long changeSeqNum, long indvId, String disabilityTypeCd) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("RMC_TRACK_ID", trackId);
			map.put("RMC_CHANGE_SEQ_NUM", changeSeqNum);
			map.put("INDV_ID", indvId);
			map.put("DISABILITY_TYPE_CD", disabilityTypeCd);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
