/*
 * Fetches the manual field rows of a document through the inherited getAll, selected by DOC_ID
 * alone or by DOC_ID and FIELD_ORDER_NUM. It returns them as an array sized to the result, which
 * is empty when nothing matches. Any exception is rethrown as a GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoManualFieldsCargo;
import gov.lanvotro.nextgen.common.dao.generated.CoManualFieldsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Title: DAO Description: Data Access Logic for the Object CoManualFields using
 * SQL.<br>
 */
public class CoManualFieldsDAO extends CoManualFieldsGenDAO {

	public CoManualFieldsCargo[] findByDocId(int maxRows, CoManualFieldsCargo cargo) throws GenericRunTimeException {
		CoManualFieldsCargo[] colrows = null;
		try {
			Map map = new HashMap();
			map.put("DOC_ID", cargo.getDocId());
			// Passed under ORDER_BY_CLAUSE so the fields come back in field order;
			// findByDocIdAndOrderNum sets no order.
			map.put("ORDER_BY_CLAUSE", " ORDER BY FIELD_ORDER_NUM");
			Collection<CoManualFieldsCargo> coll = getAll(map);
			colrows = new CoManualFieldsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public CoManualFieldsCargo[] findByDocIdAndOrderNum(int maxRows, CoManualFieldsCargo cargo) throws GenericRunTimeException {
		CoManualFieldsCargo[] colrows = null;
		try {
			Map map = new HashMap();
			// Both keys must match, so this narrows to the field at one order position of the
			// document.
			map.put("FIELD_ORDER_NUM", cargo.getFieldOrderNum());
			map.put("DOC_ID", cargo.getDocId());
			Collection<CoManualFieldsCargo> coll = getAll(map);
			colrows = new CoManualFieldsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

} // end class
