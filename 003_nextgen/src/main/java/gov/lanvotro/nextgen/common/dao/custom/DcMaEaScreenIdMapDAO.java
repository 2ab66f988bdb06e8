package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcMaEaScreenIdMapCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMaEaScreenIdMapGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcMaEaScreenIdMapDAO extends DcMaEaScreenIdMapGenDAO {

	/**
	 * a private method to get the cargo array
	 * 
	 * @param parmap
	 * @return DcMaEaScreenIdMapCargo[]
	 */
	private DcMaEaScreenIdMapCargo[] getReturnCargo(Map parmap) throws CheckedApplicationException {
		// When nothing matches this returns an empty array, never null.
		Collection coll = getAll(parmap);
		DcMaEaScreenIdMapCargo[] colrows = new DcMaEaScreenIdMapCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * This method finds all the records whose PAGE_ID contains the given page id.
	 * 
	 * @param maxRows
	 *            - an integer
	 * @param cargo
	 *            - A Cargo Object
	 * @return DcMaEaScreenIdMapCargo[] - Cargo Array of the objects that match the
	 *         criteria
	 */

	public DcMaEaScreenIdMapCargo[] findByPageId(int maxRows, DcMaEaScreenIdMapCargo cargo)
			throws GenericRunTimeException {
		StringBuffer whereClause = new StringBuffer();
		// This is a substring match on PAGE_ID. Quotes are doubled, but % and _ in the page id
		// still act as LIKE wildcards. A null page id becomes the text "null".
		whereClause.append("PAGE_ID LIKE '%" + String.valueOf(cargo.getPageId()).replace("'", "''") + "%'");
		try {
			Map parmap = new HashMap();
			parmap.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(parmap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
