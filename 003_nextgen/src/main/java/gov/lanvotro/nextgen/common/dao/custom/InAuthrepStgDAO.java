package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InAuthrepStgCargo;
import gov.lanvotro.nextgen.common.dao.generated.InAuthrepStgGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This DAO will contain call up details with respect to authorized representatives
 * 
 */
public class InAuthrepStgDAO extends InAuthrepStgGenDAO {
	/**
	 * Private utility method to get the return cargo.
	 * 
	 * @param map
	 *            specifies the hashmap of query parameters
	 * @return InAuthrepStgCargo[]
	 * @throws CheckedApplicationException
	 */
	@SuppressWarnings("unchecked")
	private InAuthrepStgCargo[] getReturnCargo(final Map<String, Object> map) throws CheckedApplicationException {
		Collection<InAuthrepStgCargo> coll = getAll(map);
		InAuthrepStgCargo[] colrows = new InAuthrepStgCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * This method will return the Auth Rep details for the particular transfer id
	 * 
	 * @param maxRows
	 *            specifies the max rows to return from query
	 * @param cargo
	 *            specifies the value object for super class
	 * @return InAuthrepStgCargo[]
	 * @throws GenericRunTimeException
	 */
	@SuppressWarnings("unchecked")
	public InAuthrepStgCargo[] findForPDFReport(int maxRows, final InAuthrepStgCargo cargo)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			StringBuffer whereClause = new StringBuffer();
			// quotes are doubled so the value stays inside the SQL string literal
			whereClause.append(" TRANSFER_ID = '" + String.valueOf(cargo.getTransferId()).replace("'", "''") + "'");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method will find the auth reps with respect to Application ID and Transfer ID
	 * 
	 * @param maxRows
	 *            specifies the max rows to return from query
	 * @param cargo
	 *            specifies the value object for the super class
	 * @return InAuthrepStgCargo[]
	 * @throws GenericRunTimeException
	 */
	@SuppressWarnings("unchecked")
	public InAuthrepStgCargo[] findAuthReps(int maxRows, final InAuthrepStgCargo cargo) throws GenericRunTimeException {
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
