package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ACoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoBatchReprintRequestCargo;
import gov.lanvotro.nextgen.common.dao.generated.CoBatchReprintRequestGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CoBatchReprintRequestDAO extends CoBatchReprintRequestGenDAO {

	public CoBatchReprintRequestCargo[] findByReqDtFileNameStatusCd(
			final int maxRows, final CoBatchReprintRequestCargo cargo)
			throws GenericRunTimeException {
		CoBatchReprintRequestCargo[] colrows = null;
		try {

			boolean firstCondition = true;
			StringBuffer whereClause = new StringBuffer();

			if (cargo.getRequestDt() != null) {
				String requestDt = ACoCargo.dateToString(cargo.getRequestDt());
				firstCondition = false;
				whereClause
						.append(" (TRUNC(REQUEST_DT) = CAST('" + requestDt + "' AS DATE)) ");
			}
			if (cargo.getFileName() != null) {
				if (firstCondition) {
					firstCondition = false;
				} else {
					whereClause.append(" AND ");
				}
				// quotes are doubled so the value stays inside the SQL literal
				whereClause
						.append(" FILE_NAME LIKE '%" + cargo.getFileName().replace("'", "''")
								+ "%' ");
			}

			if ((cargo.getStatusCd() != '\u0000')
					&& (cargo.getStatusCd() != ' ')) {
				if (firstCondition) {
					firstCondition = false;
				} else {
					whereClause.append(" AND ");
				}
				whereClause.append(" STATUS_CD = '" + cargo.getStatusCd()
						+ "' ");
			}
			String sqlString = whereClause.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", sqlString);
			Collection<CoBatchReprintRequestCargo> coll = getAll(map);
			colrows = new CoBatchReprintRequestCargo[coll.size()];
			coll.toArray(colrows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}

	public CoBatchReprintRequestCargo[] findByPendingRequest(final int maxRows,
			final CoBatchReprintRequestCargo cargo)
			throws GenericRunTimeException {
		CoBatchReprintRequestCargo[] colrows = null;
		try {
			String whereClause = " STATUS_CD = 'A'";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<CoBatchReprintRequestCargo> coll = getAll(map);
			colrows = new CoBatchReprintRequestCargo[coll.size()];
			coll.toArray(colrows);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return colrows;
	}

}
