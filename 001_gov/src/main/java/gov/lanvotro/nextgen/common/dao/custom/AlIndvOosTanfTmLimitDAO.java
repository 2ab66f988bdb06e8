/*
 * Finds AlIndvOosTanfTmLimit rows of one individual whose TANF begin date is on or before the
 * cargo's begin date and whose end date is on or after its end date. The stored period must
 * therefore span the whole given period. Any failure is rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvOosTanfTmLimitCargo;
import gov.lanvotro.nextgen.common.dao.generated.AlIndvOosTanfTmLimitGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class AlIndvOosTanfTmLimitDAO extends AlIndvOosTanfTmLimitGenDAO {

	public AlIndvOosTanfTmLimitCargo[] findByOverlappingRecords(int maxRows,
			AlIndvOosTanfTmLimitCargo cargo) throws GenericRunTimeException {
		AlIndvOosTanfTmLimitCargo[] colrows = null;
		try {
			// Both dates are rendered by DateFormatter.getDateForWhereClauseAnsi, and a row that
			// only partly overlaps the given period fails one of the two tests.
			String whereClause = " INDV_ID = " + cargo.getIndvId() + " AND TANF_BEGIN_DT <="
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getTanfBeginDt())
					+ " AND TANF_END_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getTanfEndDt());
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<AlIndvOosTanfTmLimitCargo> coll = getAll(map);
			colrows = new AlIndvOosTanfTmLimitCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
}
