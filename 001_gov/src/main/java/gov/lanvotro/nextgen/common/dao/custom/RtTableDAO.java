package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.RtTableCargo;
import gov.lanvotro.nextgen.common.dao.generated.RtTableGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * RtTableDAO - DAO class for the RtTable object for the RT_TABLE Table. This
 * class is to be used for any customizations/additions to the generated DAO
 * class.
 *
 * @see gov.lanvotro.nextgen.common.dao.generated.RtTableGenDAO
 */
public class RtTableDAO extends RtTableGenDAO {

	/**
	 * Empty results give a zero-length array rather than null. The array is sized from the
	 * collection, so toArray fills it in place.
	 */
	private RtTableCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<RtTableCargo> coll = getAll(map);
		RtTableCargo[] colrows = new RtTableCargo[coll.size()];

		// Change the Collection to an Array of Cargo's
		coll.toArray(colrows);
		return colrows;
	}

	// Doubles single quotes so the value stays inside its SQL string literal.
	private static String escapeLiteral(Object value) {
		// A quote in the value is doubled, so O'Brien becomes O''Brien. Only quotes are changed: %
		// and _ stay LIKE wildcards. A null value becomes the text null.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Find By Cargo
	 *
	 * @param maxRows - maxRows for this query
	 * @param cargo - RtTableCargo Search Criteria object
	 * @return RtTableCargo[] - RtTableCargo array of result objects
	 */
	public RtTableCargo[] findByCargo(int maxRows, RtTableCargo cargo) throws GenericException {

		// Any exception, including a NullPointerException from a null cargo, is rethrown as
		// GenericRunTimeException.
		try {
			// The status is trimmed to avoid leading or trailing spaces inside the LIKE pattern.
			String SELECT_QUERY = " ((  UPPER(NAME) LIKE UPPER( '%" + escapeLiteral(cargo.getName() == null ? "" : cargo.getName()) + "%' ) AND UPPER(DESCRIPTION) LIKE UPPER('%" + escapeLiteral(cargo.getDescription() == null ? "" : cargo.getDescription()) + "%' )  AND  STATUS LIKE '%" + escapeLiteral((cargo.getStatus() == null ? "" : cargo.getStatus() + "").trim()) + "%'  ) AND VERSION = (select max(a.VERSION) from RT_TABLE a where a.NAME = RT_TABLE.NAME) ) ORDER BY NAME";
			// With no description filter, the pattern is '%%'. LIKE never matches NULL, so this
			// query also accepts rows whose DESCRIPTION IS NULL. The first query drops those rows.
			if (cargo.getDescription() == null || cargo.getDescription().equals("")) {
				SELECT_QUERY = " (  UPPER(NAME) LIKE UPPER('%" + escapeLiteral(cargo.getName() == null ? "" : cargo.getName()) + "%') AND (UPPER(DESCRIPTION) LIKE UPPER('%" + escapeLiteral(cargo.getDescription() == null ? "" : cargo.getDescription()) + "%')  OR UPPER(DESCRIPTION) IS NULL) AND  STATUS LIKE '%" + escapeLiteral((cargo.getStatus() == null ? "" : cargo.getStatus() + "").trim()) + "%'  ) AND VERSION = (select max(a.VERSION) from RT_TABLE a where a.NAME = RT_TABLE.NAME) ORDER BY NAME ";
			}
			Map<String, Object> map = new HashMap<String, Object>();
			// The clause text carries its own ORDER BY NAME.
			map.put("READY_WHERE_CLAUSE", SELECT_QUERY);
			return getReturnCargo(map);

		} catch (Exception e) {
			// generate a runtime exception.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find By Exact Name, newest version first.
	 *
	 * @param maxRows - maxRows for this query
	 * @param cargo - RtTableCargo Search Criteria object
	 * @return RtTableCargo[] - RtTableCargo array of result objects
	 */
	public RtTableCargo[] findByExactName(int maxRows, RtTableCargo cargo) throws GenericException {

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("NAME", cargo.getName());
			// Newest version first, so element 0 is the highest VERSION for the name.
			map.put("ORDER_BY_CLAUSE", " ORDER BY VERSION DESC");
			return getReturnCargo(map);

		} catch (Exception e) {
			// generate a runtime exception.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find By Max Version locates the max version of the entry with the given
	 * name.
	 *
	 * @param maxRows - maxRows for this query
	 * @param cargo - RtTableCargo Search Criteria object
	 * @return RtTableCargo[] - RtTableCargo array of result objects
	 */
	public RtTableCargo[] findByMaxVersion(int maxRows, RtTableCargo cargo) throws GenericException {
		try {
			// The subquery finds the highest version of this name. The outer NAME test drops other
			// names that happen to share that version number. The name is used twice, and both
			// uses must be escaped the same way.
			String SQL = " VERSION = (SELECT MAX(VERSION) FROM RT_TABLE WHERE NAME = '" + escapeLiteral(cargo.getName()) + "') AND NAME = '" + escapeLiteral(cargo.getName()) + "' ORDER BY NAME";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", SQL);
			return getReturnCargo(map);

		} catch (Exception e) {
			// generate a runtime exception.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find By Name
	 *
	 * @param maxRows - maxRows for this query
	 * @param cargo - RtTableCargo Search Criteria object
	 * @return RtTableCargo[] - RtTableCargo array of result objects
	 */
	public RtTableCargo[] findByName(int maxRows, RtTableCargo cargo) throws GenericException {
		try {
			// This is a case-sensitive substring match, unlike findByCargo. Every version of each
			// matching name is returned.
			String whereClause = " (( NAME LIKE '%" + escapeLiteral(cargo.getName()) + "%'))";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			// generate a runtime exception.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find By Name and Description
	 *
	 * @param maxRows - maxRows for this query
	 * @param cargo - RtTableCargo Search Criteria object
	 * @return RtTableCargo[] - RtTableCargo array of result objects
	 */
	public RtTableCargo[] findByNameAndDesc(int maxRows, RtTableCargo cargo) throws GenericException {
		try {
			// Rows with a NULL DESCRIPTION never match, even for an empty description.
			String whereClause = " (( NAME LIKE '%" + escapeLiteral(cargo.getName()) + "%' AND  DESCRIPTION LIKE '%" + escapeLiteral(cargo.getDescription()) + "%'))";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			// generate a runtime exception.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find By Name and Status
	 *
	 * @param maxRows - maxRows for this query
	 * @param cargo - RtTableCargo Search Criteria object
	 * @return RtTableCargo[] - RtTableCargo array of result objects
	 */
	public RtTableCargo[] findByNameAndStatus(int maxRows, RtTableCargo cargo) throws GenericException {
		try {
			// This is a case-sensitive substring match on both columns, and all versions are
			// returned.
			String whereClause = " (( NAME LIKE '%" + escapeLiteral(cargo.getName()) + "%' AND  STATUS LIKE '%" + escapeLiteral(cargo.getStatus()) + "%'))";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			// generate a runtime exception.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find By TableId
	 *
	 * @param maxRows - maxRows for this query
	 * @param cargo - RtTableCargo Search Criteria object
	 * @return RtTableCargo[] - RtTableCargo array of result objects
	 */
	public RtTableCargo[] findByTableId(int maxRows, RtTableCargo cargo) throws GenericException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// The match uses only the table id.
			map.put("TABLE_ID", cargo.getTableId());
			return getReturnCargo(map);

		} catch (Exception e) {
			// generate a runtime exception.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find By Exact Version and name.
	 *
	 * @param maxRows - maxRows for this query
	 * @param cargo - RtTableCargo Search Criteria object
	 * @return RtTableCargo[] - RtTableCargo array of result objects
	 */
	public RtTableCargo[] findByVersion(int maxRows, RtTableCargo cargo) throws GenericException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Both VERSION and NAME must match.
			map.put("VERSION", cargo.getVersion());
			map.put("NAME", cargo.getName());
			return getReturnCargo(map);

		} catch (Exception e) {
			// generate a runtime exception.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
