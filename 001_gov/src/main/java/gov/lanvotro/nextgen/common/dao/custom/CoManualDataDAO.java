/*
 * Looks up the manual data rows of a correspondence request, keyed by CO_REQ_SEQ and narrowed by
 * FIELD_ORDER_NUM and SEQ_NUM. The first two lookups put column values in a map for the inherited
 * getAll. The next two pass a ready where text under READY_WHERE_CLAUSE instead, and getManualData
 * uses findWhere. The getAll paths size the array to the collection, so no match yields an empty
 * array. The four getAll methods wrap any exception in a GenericRunTimeException; getManualData
 * catches only CheckedApplicationException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoManualDataCargo;
import gov.lanvotro.nextgen.common.dao.generated.CoManualDataGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import com.priritra.common.objects.framework.CheckedApplicationException;

/**
 * Title: DAO Description: Data Access Logic for the Object CoManualData using
 * SQL.<br>
 */
public class CoManualDataDAO extends CoManualDataGenDAO {

	public CoManualDataCargo[] findBySeqNum(int maxRows, CoManualDataCargo cargo) throws GenericRunTimeException {
		CoManualDataCargo[] colrows = null;
		try {
			Map map = new HashMap();
			map.put("CO_REQ_SEQ", cargo.getCoReqSeq());
			// Both values go into the map, so a row must match the request and the field order
			// together; findBySeqNumReqSeqAndFieldOrder adds SEQ_NUM as a third condition.
			map.put("FIELD_ORDER_NUM", cargo.getFieldOrderNum());

			Collection<CoManualDataCargo> coll = getAll(map);
			colrows = new CoManualDataCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// get record by reqSeq,SeqNum and FieldOrderNum
	public CoManualDataCargo[] findBySeqNumReqSeqAndFieldOrder(int maxRows, CoManualDataCargo cargo) throws GenericRunTimeException {
		CoManualDataCargo[] colrows = null;
		try {
			Map map = new HashMap();
			map.put("CO_REQ_SEQ", cargo.getCoReqSeq());
			map.put("SEQ_NUM", cargo.getSeqNum());
			map.put("FIELD_ORDER_NUM", cargo.getFieldOrderNum());

			Collection<CoManualDataCargo> coll = getAll(map);
			colrows = new CoManualDataCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// get all the record for the reqSeq and return
	public CoManualDataCargo[] findAllBySeqNum(int maxRows, CoManualDataCargo cargo) throws GenericRunTimeException {
		CoManualDataCargo[] colrows = null;

		String whereClause = null;

		try {
			// The ORDER BY sits inside the where text itself, so rows come back in field order;
			// rows that share a field order have no fixed order here.
			whereClause = " CO_REQ_SEQ = ? ORDER BY FIELD_ORDER_NUM ";
			Map map = new HashMap();
			map.put("CO_REQ_SEQ", cargo.getCoReqSeq());
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<CoManualDataCargo> coll = getAll(map);
			colrows = new CoManualDataCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// get the records for the reqSeq with field order 3 or 4
	public CoManualDataCargo[] findAllBySeqNumAndFieldOrderNumForBI(int maxRows, CoManualDataCargo cargo) throws GenericRunTimeException {
		CoManualDataCargo[] colrows = null;

		String whereClause = null;

		try {
			// The IN list fixes field orders 3 and 4 in the text itself; changing which fields are
			// picked means editing this string.
			whereClause = " CO_REQ_SEQ = ? AND  FIELD_ORDER_NUM in (3,4)";
			Map map = new HashMap();
			map.put("CO_REQ_SEQ", cargo.getCoReqSeq());
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<CoManualDataCargo> coll = getAll(map);
			colrows = new CoManualDataCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CO_REQ_SEQ = ?, by field order (values: request sequence), as findAllBySeqNum selects them.
	 */
	public CoManualDataCargo[] getManualData(int maxRows, Long coReqSeq) throws GenericRunTimeException {
		try {
			// SEQ_NUM is the second sort key, so rows within one field order follow their sequence
			// number, which findAllBySeqNum does not guarantee.
			return findWhere("CO_REQ_SEQ = ? ORDER BY FIELD_ORDER_NUM, SEQ_NUM", coReqSeq);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
} // end class
