/*
 * Looks up client budget rows whose finance record type matches the cargo at index 0 of params. It
 * builds a ready-made WHERE text, adds a ROWNUM range from indexes 1 and 2 and sorts by client
 * number. The inherited getAll runs that text, and the matches come back as an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvStClientBudgetCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvStClientBudgetGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CvStClientBudgetDAO extends CvStClientBudgetGenDAO
{

	public CvStClientBudgetCargo[] findByFinanceRecType(int maxRows,
			List params) throws GenericRunTimeException
			{

		// params must hold a CvStClientBudgetCargo at index 0 and the two ROWNUM bounds at indexes
		// 1 and 2.
		String whereClause = null;

		try
		{
			// single quotes are doubled so the values stay inside their SQL literals
			whereClause = " FINANCE_REC_TYPE= '" + String.valueOf((Object) ((CvStClientBudgetCargo)params.get(0)).getFinanceRecType()).replace("'", "''")+"'" + " AND ROWNUM BETWEEN '" + String.valueOf(params.get(1)).replace("'", "''")+ "' AND '" + String.valueOf(params.get(2)).replace("'", "''") + "' ORDER BY CLIENT_NUM";

			Map map = new HashMap();
			// The whole clause, including ORDER BY, goes to the inherited getAll under this single
			// key.
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<CvStClientBudgetCargo> coll = getAll(map);
			CvStClientBudgetCargo[] colrows = new CvStClientBudgetCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		}
		catch (Exception e)
		{
			// A short params list or a wrong element type fails here as well, and is rethrown
			// unchecked with its message and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
			}
	
}
