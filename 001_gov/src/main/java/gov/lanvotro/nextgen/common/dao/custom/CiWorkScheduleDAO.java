/*
 * Reads work schedule rows by employer sequence number or by member id. Both finders start a
 * condition string at " 1=1 ", place it under READY_WHERE_CLAUSE, and let getReturnCargo run the
 * inherited getAll and size an array to the result. A CheckedApplicationException from the query
 * reaches callers as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CiWorkScheduleCargo;
import gov.lanvotro.nextgen.common.dao.generated.CiWorkScheduleGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CiWorkScheduleDAO extends CiWorkScheduleGenDAO {
	private CiWorkScheduleCargo[] getReturnCargo(final Map<String, Object> map)
			throws CheckedApplicationException {

		final Collection<CiWorkScheduleCargo> coll = getAll(map);
		final CiWorkScheduleCargo[] colrows = new CiWorkScheduleCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;

	}

	public CiWorkScheduleCargo[] findScheduleBySeqNum(final int seqNum,
			final CiWorkScheduleCargo newCargo) throws GenericRunTimeException {
		final StringBuilder whereClause = new StringBuilder(" 1=1 ");
		final Map<String, Object> map = new HashMap<String, Object>();
		try {
			// A value of zero or more adds the filter, so only a negative employer sequence number
			// leaves just " 1=1 ".
			if ((newCargo.getEmpSeqNum() >= 0)) {
				whereClause.append(" AND ").append("EMP_SEQ_NUM").append(" =")
						.append(newCargo.getEmpSeqNum());
			}
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CiWorkScheduleCargo[] findWageByMemId(final int seqNum,final CiWorkScheduleCargo newCargo) throws GenericRunTimeException{
		final StringBuilder whereClause = new StringBuilder(" 1=1 ");
		final Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Member id 0 is treated as absent and adds no MEMBER_ID filter; member 42 yields "
			// 1=1  AND MEMBER_ID =42".
			if ((newCargo.getMemberId()!=(long)0) && !"".equals(newCargo.getMemberId())) {
				whereClause.append(" AND ").append("MEMBER_ID").append(" =")
						.append(newCargo.getMemberId());
			}
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


}
