package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InAssisterStgCargo;
import gov.lanvotro.nextgen.common.dao.generated.InAssisterStgGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This DAO find the IN_ASSISTER_STG
 * 
 */
public class InAssisterStgDAO extends InAssisterStgGenDAO {
	@SuppressWarnings("unchecked")
	private InAssisterStgCargo[] getReturnCargo(final Map<String, Object> map) throws CheckedApplicationException {
		Collection<InAssisterStgCargo> coll = getAll(map);
		InAssisterStgCargo[] colrows = new InAssisterStgCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * This method will find the Assister details for the application id and transfer id for generating PDF report.
	 * 
	 * @param maxRows
	 *            specifies the max rows to return from query
	 * @param cargo
	 *            specifies value objects for PDF report
	 * @return InAssisterStgCargo[]
	 * @throws GenericRunTimeException
	 */
	@SuppressWarnings("unchecked")
	public InAssisterStgCargo[] findForPDFReport(int maxRows, final InAssisterStgCargo cargo)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			StringBuffer whereClause = new StringBuffer();
			// quotes are doubled so the values stay inside the SQL string literals
			whereClause.append(" APPLICATION_ID = '" + String.valueOf(cargo.getApplicationId()).replace("'", "''") + "'");
			whereClause.append("AND TRANSFER_ID = '" + String.valueOf(cargo.getTransferId()).replace("'", "''") + "'");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
