/*
 * Reads discard-response rows through the inherited getAll. Each finder fills a criteria map with
 * column-name keys and values taken from the given cargo, then copies the returned collection into
 * an array of the same size.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.LoDiscardResponsesCargo;
import gov.lanvotro.nextgen.common.dao.generated.LoDiscardResponsesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class LoDiscardResponsesDAO extends LoDiscardResponsesGenDAO {

	/**
	 * Filters on MEMBER_ID alone. A query with no matches gives a zero-length array, and a
	 * CheckedApplicationException from the query is rethrown as GenericRunTimeException.
	 */
	public LoDiscardResponsesCargo[] findByMemberIdRecRecords(int maxRows,
			LoDiscardResponsesCargo cargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			map.put("MEMBER_ID", cargo.getMemberId());
			Collection coll = getAll(map);

			LoDiscardResponsesCargo[] cargos;

			cargos = new LoDiscardResponsesCargo[coll.size()];
			coll.toArray(cargos);
			return cargos;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * This method retrieves discard response table records on the basis of
	 * an unique identifier and a history sequence number
	 * 
	 */

	public LoDiscardResponsesCargo[] findByResponseIdHistSeqNumber(int maxRows,
			LoDiscardResponsesCargo cargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			map.put("DISCARD_RESPONSE_ID", cargo.getDiscardResponseId());
			// Both keys go into one map, so a row must match the response id and the history
			// sequence together.
			map.put("HISTORY_SEQ", cargo.getHistorySeq());
			Collection coll = getAll(map);

			LoDiscardResponsesCargo[] cargos;

			cargos = new LoDiscardResponsesCargo[coll.size()];
			coll.toArray(cargos);
			return cargos;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e);
		}
	}
	
	/**
	 * This method retrieves discard response table records on the basis of
	 * memberId and date element cd.
	 * 
	 */
	public LoDiscardResponsesCargo[] findByMemberIdDataElement(int maxRows,
			LoDiscardResponsesCargo cargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			map.put("MEMBER_ID", cargo.getMemberId());
			// A row must match both the member id and the element code read from getDateElementCd.
			map.put("DATE_ELEMENT_CD", cargo.getDateElementCd());
			Collection coll = getAll(map);

			LoDiscardResponsesCargo[] cargos;

			cargos = new LoDiscardResponsesCargo[coll.size()];
			coll.toArray(cargos);
			return cargos;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e);
		}
	}

}
