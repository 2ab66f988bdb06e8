/*
 * Reads quarterly wage rows for one employer sequence number through the inherited getAll. It
 * copies the result collection into an array and rethrows the query's CheckedApplicationException
 * as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CiQuaterlyWageCargo;
import gov.lanvotro.nextgen.common.dao.generated.CiQuaterlyWageGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CiQuaterlyWageDAO extends CiQuaterlyWageGenDAO {
	private CiQuaterlyWageCargo[] getReturnCargo(final Map<String, Object> map)
			throws CheckedApplicationException {

		final Collection<CiQuaterlyWageCargo> coll = getAll(map);
		final CiQuaterlyWageCargo[] colrows = new CiQuaterlyWageCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;

	}

	public CiQuaterlyWageCargo[] findWageBySeqNum(final int seqNum,final CiQuaterlyWageCargo newCargo) throws GenericRunTimeException{
		final StringBuilder whereClause = new StringBuilder(" 1=1 ");
		final Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Any value of zero or more adds the EMP_SEQ_NUM filter, and a negative value leaves
			// the condition as " 1=1 " alone. With 4 the clause is " 1=1  AND EMP_SEQ_NUM =4".
			if ((newCargo.getEmpSeqNum() >= 0)
					&& !"".equals(newCargo.getEmpSeqNum())) {
				whereClause.append(" AND ").append("EMP_SEQ_NUM").append(" =")
						.append(newCargo.getEmpSeqNum());
			}
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
