package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InSsaQocVrfStgCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSsaQocVrfStgGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom data access methods for InSsaQocVrfStgCargo records.
 */
public class InSsaQocVrfStgDAO extends InSsaQocVrfStgGenDAO {

	/**
	 * Runs getAll with the given criteria and returns the rows as an array.
	 * 
	 * @param map
	 * @return
	 * @throws CheckedApplicationException
	 */
	private InSsaQocVrfStgCargo[] getReturnCargo(Map<String, Object> map)
			throws CheckedApplicationException {
		// An empty result gives a zero-length array, not null.
		Collection<InSsaQocVrfStgCargo> coll = getAll(map);
		InSsaQocVrfStgCargo[] colrows = new InSsaQocVrfStgCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Finds the records of the individual in the given cargo.
	 * <p>
	 * 
	 * @param maxRows
	 * @param cargo
	 *            InSsaQocVrfStgCargo.
	 * @throws GenericRunTimeException
	 *             generic exception.
	 * @return InSsaQocVrfStgCargo[] cargo object array
	 */
	public InSsaQocVrfStgCargo[] findForPDFReport(int maxRows,
			InSsaQocVrfStgCargo cargo) throws GenericRunTimeException {

		// create a map object to store criteria
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// The only filter is INDV_ID. maxRows does not limit the rows returned here.
			map.put("INDV_ID", cargo.getIndvId());
			// execute the findAll method for the table
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			// Checked and other exceptions are wrapped the same way; the checked type is caught
			// first.
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	

}
