package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.ArPhnDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.ArPhnDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom finders for phone details. Results are returned as arrays sized to the rows found.
 */
public class ArPhnDetailsDAO extends ArPhnDetailsGenDAO {

	private final static String COL_APP_NUM = "APP_NUM";
	
	/**
	 * finds the phone details by the application number
	 * 
	 * @param maxRow
	 * @param appNum
	 * @return ArPhnDetailsCargo[]
	 * @throws GenericRunTimeException
	 */
	public ArPhnDetailsCargo[] findByAppNum(int maxRow, String appNum) throws GenericRunTimeException {
		// maxRow is not applied; all rows for the application are returned.
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put(COL_APP_NUM, appNum);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			// The checked exception is rethrown unchecked with its message and cause kept.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * method to do the actual retrieval based on the column criteria
	 * 
	 * @param map
	 *            Map of column names to values
	 * @throws CheckedApplicationException
	 * @return ArPhnDetailsCargo[]
	 */

	private ArPhnDetailsCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
		Collection<ArPhnDetailsCargo> coll = getAll(map);
		// Because the array is exactly sized, toArray fills it. No rows gives an empty array.
		ArPhnDetailsCargo[] colrows = new ArPhnDetailsCargo[coll.size()];
		coll.toArray(colrows);
		return (colrows);
	}
}
