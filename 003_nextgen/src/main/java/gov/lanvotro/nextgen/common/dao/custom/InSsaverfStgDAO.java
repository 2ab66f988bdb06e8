package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InSsaverfStgCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSsaverfStgGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom data access methods for InSsaverfStgCargo records.
 */
public class InSsaverfStgDAO extends InSsaverfStgGenDAO {

	/**
	 * Runs getAll with the given criteria and returns the rows as an array.
	 * 
	 * @param map
	 * @return
	 * @throws CheckedApplicationException
	 */
	private InSsaverfStgCargo[] getReturnCargo(Map<String, Object> map)
			throws CheckedApplicationException {
		// An empty result gives a zero-length array, not null.
		Collection<InSsaverfStgCargo> coll = getAll(map);
		InSsaverfStgCargo[] colrows = new InSsaverfStgCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Finds the records of the individual in the given cargo.
	 * <p>
	 * 
	 * @param maxRows
	 * @param cargo
	 *            InSsaverfStgCargo.
	 * @throws GenericRunTimeException
	 *            generic exception.
	 * @return InSsaverfStgCargo[] cargo object array
	 */
	public InSsaverfStgCargo[] findForPDFReport(int maxRows,
			InSsaverfStgCargo cargo) throws GenericRunTimeException {

		// create a map object to store criteria
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// The only filter is INDV_ID, so every row for the individual is returned.
			map.put("INDV_ID", cargo.getIndvId());
			// execute the findAll method for the table

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			// Both catch blocks wrap identically, keeping the cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/**
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public InSsaverfStgCargo[] findAmountDetails(int maxRows,
			InSsaverfStgCargo cargo) throws GenericRunTimeException {
		// The criteria are the same as in findForPDFReport, so both methods return the same rows
		// for the same cargo.
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("INDV_ID", cargo.getIndvId());
			// execute the findAll method for the table

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
