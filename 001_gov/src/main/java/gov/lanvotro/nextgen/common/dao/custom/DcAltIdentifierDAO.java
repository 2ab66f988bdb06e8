/*
 * Looks up alternate identifier rows by building a WHERE condition from one cargo field or from an
 * id list. The condition goes to the inherited getAll under READY_WHERE_CLAUSE, and the returned
 * collection is copied into a DcAltIdentifierCargo array. Every finder catches any Exception and
 * rethrows it as GenericRunTimeException, so id parsing errors surface the same way as data access
 * errors.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcAltIdentifierCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcAltIdentifierGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcAltIdentifierDAO extends DcAltIdentifierGenDAO {

	public DcAltIdentifierCargo[] findByIndvId(int maxRows, DcAltIdentifierCargo cargo) throws GenericRunTimeException {

		try {

			// The id is appended without quotes, so the comparison is made against the numeric
			// text the getter produces.
			String whereClause = " INDV_ID =" + cargo.getIndvId();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE",whereClause);

			Collection coll = getAll(map);
			// When nothing matches, the array has length zero rather than being null.
			DcAltIdentifierCargo[] colrows = new DcAltIdentifierCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcAltIdentifierCargo[] findByCAPSId(int maxRows, DcAltIdentifierCargo cargo) throws GenericRunTimeException {

		try {

			String whereClause = " CAPS_ID =" + cargo.getCapsId();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE",whereClause);

			Collection coll = getAll(map);
			DcAltIdentifierCargo[] colrows = new DcAltIdentifierCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcAltIdentifierCargo[] findBySearchsId(int maxRows, DcAltIdentifierCargo cargo) throws GenericRunTimeException {

		try {

			String whereClause = " SEARCHS_ID =" + cargo.getSearchsId();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE",whereClause);

			Collection coll = getAll(map);
			DcAltIdentifierCargo[] colrows = new DcAltIdentifierCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcAltIdentifierCargo[] findByIndvIdWithSearchsId(int maxRows, DcAltIdentifierCargo cargo) throws GenericRunTimeException {

		try {

			// Rows whose SEARCHS_ID is null or zero are left out, so only individuals that carry a
			// search identifier are returned.
			String whereClause = " INDV_ID = " + cargo.getIndvId() + " AND SEARCHS_ID IS NOT NULL AND SEARCHS_ID != 0";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE",whereClause);

			Collection coll = getAll(map);
			DcAltIdentifierCargo[] colrows = new DcAltIdentifierCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcAltIdentifierCargo[] findAllIndvIdWithSearchsId(int maxRows, String indvIds) throws GenericRunTimeException {

		try {

			// indvIds is a comma-separated string. toIdList rebuilds it from parsed longs before
			// it is placed inside the IN list.
			String whereClause = " INDV_ID in(" + toIdList(indvIds) + ") AND SEARCHS_ID IS NOT NULL AND SEARCHS_ID != 0";
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE",whereClause);

			Collection coll = getAll(map);
			DcAltIdentifierCargo[] colrows = new DcAltIdentifierCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Each piece is trimmed and parsed, so "12, 34" becomes "12,34". A non-numeric piece, or an
	 * empty input string (which splits into one empty piece), makes Long.parseLong throw
	 * NumberFormatException. The caller wraps that exception in GenericRunTimeException.
	 */
	private static String toIdList(String indvIds) {
		StringBuilder list = new StringBuilder();
		for (String id : indvIds.split(",")) {
			if (list.length() > 0) {
				list.append(",");
			}
			list.append(Long.parseLong(id.trim()));
		}
		return list.toString();
	}

}
