/*
 * Finds alien save response rows by save id through the inherited getAll. It passes a prebuilt
 * READY_WHERE_CLAUSE, returns a typed array sorted by request type, and rethrows any failure as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcAlienSaveResponseCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcAlienSaveResponseGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcAlienSaveResponseDAO extends DcAlienSaveResponseGenDAO {
	public DcAlienSaveResponseCargo[] findBySaveId(int maxRows, DcAlienSaveResponseCargo cargo) throws GenericRunTimeException {
		Debug.println("findBySaveId maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// escape single quotes so the id stays inside the SQL literal
			String WHERE_SQL = " SAVE_ID = '" + String.valueOf(cargo.getSaveId()).replace("'", "''") + "' ORDER BY REQUEST_TYPE ASC ";
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Copies getAll's result into an exactly sized array, so no match returns an empty array.
	 */
	private DcAlienSaveResponseCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
		Collection<DcAlienSaveResponseCargo> coll = getAll(map);

		// directly translate the Collection object to an array
		DcAlienSaveResponseCargo[] colrows = new DcAlienSaveResponseCargo[coll.size()];
		coll.toArray(colrows); // this method fills the array
		return colrows;
	}
}
