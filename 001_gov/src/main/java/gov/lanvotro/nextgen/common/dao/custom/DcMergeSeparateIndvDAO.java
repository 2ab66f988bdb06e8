package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcMergeSeparateIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcMergeSeparateIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Finders over DC_MERGE_SEPARATE_INDV. Some pass column values as map keys, with ORDER_BY_CLAUSE
 * for sorting. Others pass a finished clause under READY_WHERE_CLAUSE. Only
 * CheckedApplicationException is logged at level 7 and wrapped; a null cargo throws unwrapped and
 * unlogged.
 */
public class DcMergeSeparateIndvDAO extends DcMergeSeparateIndvGenDAO {
	private DcLogger logger = null;

	public DcMergeSeparateIndvDAO() {
		super();

		// Each DAO instance holds its own logger.
		logger = new DcLogger();
	}

	/**
	 * Copies the getAll result into a typed array. No match gives a zero-length array.
	 */
	private DcMergeSeparateIndvCargo[] getReturnCargo(Map map)
		throws CheckedApplicationException {
		Collection coll = getAll(map);
		DcMergeSeparateIndvCargo[] colrows =
			new DcMergeSeparateIndvCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;

	} //end for getReturnCargo Method

	/**
	 * Find all records from table that match cargo.
	 *
	 * @param maxRows Integer to limit number of rows returned
	 * @param cargo to be matched
	 * @throws GenericRunTimeException
	 * @return List of full cargo objects
	 */
	public DcMergeSeparateIndvCargo[] findByIndvIdTypeCd(
		int maxRows,
		DcMergeSeparateIndvCargo cargo)
		throws GenericRunTimeException {
		Debug.println(
			"findByIndvIdTypeCd maxRows= " + maxRows + " cargo=" + cargo);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Keys are column names matched against the cargo's values. This finder and
			// findByIndvOldIndvTypeCd build the same criteria and differ only in the case of DESC.
			map.put("INDV_ID", Long.valueOf(cargo.getIndvId()));
			map.put("OLD_INDV_ID", Long.valueOf(cargo.getOldIndvId()));
			map.put("TYPE_CD", cargo.getTypeCd());
			map.put("ORDER_BY_CLAUSE", " ORDER BY MERGE_SEPARATE_DT desc");
			return getReturnCargo(map);

		} catch (CheckedApplicationException cae) {
			logger.log(
				7,
				"CheckedApplicationException in findByIndvIdTypeCd() : ",
				cae);
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}

	/**
	 * Find all records from table that match cargo.
	 *
	 * @param maxRows Integer to limit number of rows returned
	 * @param cargo to be matched
	 * @throws GenericRunTimeException
	 * @return List of full cargo objects
	 */
	public DcMergeSeparateIndvCargo[] findByIndvIdOldIndvIdTypeCd(
		int maxRows,
		DcMergeSeparateIndvCargo cargo)
		throws GenericRunTimeException {
		Debug.println(
			"findByIndvIdOldIndvIdTypeCd maxRows= "
				+ maxRows
				+ " cargo="
				+ cargo);

		// The type code is placed inside a quoted literal with each single quote doubled. For
		// example, a'b becomes 'a''b'. A null type code becomes the text 'null' through
		// String.valueOf.
		try {
			//(INDV_ID = 19 and OLD_INDV_ID = 89) AND TYPE_CD = 'ME';
			String whereClause =
				new StringBuilder()
					.append(" (INDV_ID = ")
					.append(cargo.getIndvId())
					.append(" and OLD_INDV_ID = ")
					.append(cargo.getOldIndvId())
					.append(" ) AND TYPE_CD = '")
					.append(String.valueOf(cargo.getTypeCd()).replace("'", "''"))
					.append("'")
					.append("  ORDER BY MERGE_SEPARATE_DT desc ")
					.toString();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException cae) {
			logger.log(
				7,
				"CheckedApplicationException in findByIndvIdOldIndvIdTypeCd() : ",
				cae);
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}

	/*
	 * This query gets the data from DC_MERGE_SEPARATE_INDV table using OLD_INDV_ID.
	 * This query is for MA Extract.
	 * It returns the array of MERGE_SEPARATE_INDV cargo
	 */
	public DcMergeSeparateIndvCargo[] findByOldIndvIdMAExtract(
		int maxRows,
		DcMergeSeparateIndvCargo cargo)
		throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Rows for the old individual id of every type code, most recent merge/separate date
			// first.
			map.put("OLD_INDV_ID", Long.valueOf(cargo.getOldIndvId()));
			map.put("ORDER_BY_CLAUSE", " ORDER BY MERGE_SEPARATE_DT desc");
			return getReturnCargo(map);

		} catch (CheckedApplicationException cae) {
			logger.log(
				7,
				"CheckedApplicationException in findByOldIndvIdMAExtract() : ",
				cae);
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}

	/**
	 * Method findByMergeIndividual
	 *
	 * This query gets the data from
	 * DC_MERGE_SEPARATE_INDV table based
	 * on the additional criterion that
	 * TYPE_CD = 'ME'
	 *
	 *
	 * @param maxRows
	 * @param cargo
	 * @return DcMergeSeparateIndvCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcMergeSeparateIndvCargo[] findByMergeIndividual(
		int maxRows,
		DcMergeSeparateIndvCargo cargo)
		throws GenericRunTimeException {
		Debug.println(
			"findByMergeIndividual maxRows= " + maxRows + " cargo=" + cargo);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("INDV_ID", Long.valueOf(cargo.getIndvId()));
			map.put("OLD_INDV_ID", Long.valueOf(cargo.getOldIndvId()));
			// The type code is fixed to ME. Whatever type code the cargo carries is ignored.
			map.put("TYPE_CD", "ME");

			return getReturnCargo(map);

		} catch (CheckedApplicationException cae) {
			logger.log(
				7,
				"CheckedApplicationException in findByMergeIndividual() : ",
				cae);
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}

	/*
	 * This query gets the data from DC_MERGE_SEPARATE_INDV table using OLD_INDV_ID.
	 * This method will be used to get the current record in DcMergeSeparateIndv table
	 */
	public DcMergeSeparateIndvCargo[] findByOldIndvIdCurrRec(
		int maxRows,
		DcMergeSeparateIndvCargo cargo)
		throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Same criteria as findByOldIndvIdMAExtract. The current record is the first element,
			// since the sort is newest first.
			map.put("OLD_INDV_ID", Long.valueOf(cargo.getOldIndvId()));
			map.put("ORDER_BY_CLAUSE", " ORDER BY MERGE_SEPARATE_DT desc");

			return getReturnCargo(map);

		} catch (CheckedApplicationException cae) {
			logger.log(
				7,
				"CheckedApplicationException in findByOldIndvIdCurrRec() : ",
				cae);
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}

	/**
	 * Find all records from table that match cargo.
	 *
	 * @param maxRows Integer to limit number of rows returned
	 * @param cargo to be matched
	 * @throws GenericRunTimeException
	 * @return List of full cargo objects
	 */
	public DcMergeSeparateIndvCargo[] findByIndvId(
		int maxRows,
		DcMergeSeparateIndvCargo cargo)
		throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("INDV_ID", Long.valueOf(cargo.getIndvId()));
			// Results are sorted by old individual id, not by date.
			map.put("ORDER_BY_CLAUSE", " ORDER BY OLD_INDV_ID");
			return getReturnCargo(map);

		} catch (CheckedApplicationException cae) {
			logger.log(
				7,
				"CheckedApplicationException in findByIndvId() : ",
				cae);
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}

	/**
	 * Find all records from table that match cargo.
	 *
	 * @param maxRows Integer to limit number of rows returned
	 * @param cargo to be matched
	 * @throws GenericRunTimeException
	 * @return List of full cargo objects
	 */
	public DcMergeSeparateIndvCargo[] findByIndvOldIndvTypeCd(
		int maxRows,
		DcMergeSeparateIndvCargo cargo)
		throws GenericRunTimeException {
		Debug.println(
			"findByIndvOldIndvTypeCd maxRows= " + maxRows + " cargo=" + cargo);

		try {

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("INDV_ID", Long.valueOf(cargo.getIndvId()));
			map.put("OLD_INDV_ID", Long.valueOf(cargo.getOldIndvId()));
			map.put("TYPE_CD", cargo.getTypeCd());
			map.put("ORDER_BY_CLAUSE", " ORDER BY MERGE_SEPARATE_DT DESC");

			return getReturnCargo(map);

		} catch (CheckedApplicationException cae) {
			logger.log(
				7,
				"CheckedApplicationException in findByIndvOldIndvTypeCd() : ",
				cae);
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}

	/**
	 * Find all records from table that match cargo.
	 *
	 * @param maxRows Integer to limit number of rows returned
	 * @param cargo to be matched
	 * @throws GenericRunTimeException
	 * @return List of full cargo objects
	 */
	public DcMergeSeparateIndvCargo[] findByTypeCdsForAll(
		int maxRows,
		DcMergeSeparateIndvCargo cargo)
		throws GenericRunTimeException {
		Debug.println(
			"findByTypeCdsForAll maxRows= " + maxRows + " cargo=" + cargo);

		try {

			// The type code holds several codes joined by "','". For example, "ME','PM" splits
			// into ME and PM. A limit of -1 keeps trailing empty pieces, so "ME','" also yields an
			// empty code.
			String[] typeCds =
				String.valueOf(cargo.getTypeCd()).split("','", -1);
			StringBuilder typeCdList = new StringBuilder();
			for (int i = 0; i < typeCds.length; i++) {
				if (i > 0) {
					typeCdList.append("','");
				}
				// Quotes are doubled after the split, so the "','" separators themselves are not
				// escaped. A null type code becomes the single code 'null'.
				typeCdList.append(typeCds[i].replace("'", "''"));
			}
			// For the example above this gives " TYPE_CD IN ('ME','PM') ORDER BY INDV_ID,
			// MERGE_SEPARATE_DT DESC", grouping rows by individual with the newest first in each
			// group.
			String WHERE_SQL =
				" TYPE_CD IN ('"
					+ typeCdList
					+ "') ORDER BY INDV_ID, MERGE_SEPARATE_DT DESC";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);

			return getReturnCargo(map);

		} catch (CheckedApplicationException cae) {
			logger.log(
				7,
				"CheckedApplicationException in findByTypeCdsForAll() : ",
				cae);
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}

	/**
	 * Find all records from table that match cargo.
	 *
	 * @param maxRows Integer to limit number of rows returned
	 * @param cargo to be matched
	 * @throws GenericRunTimeException
	 * @return List of full cargo objects
	 */
	public DcMergeSeparateIndvCargo[] findByIndvIdForEarliestTS(
		int maxRows,
		DcMergeSeparateIndvCargo cargo)
		throws GenericRunTimeException {
		Debug.println(
			"findByIndvIdForEarliestTS maxRows= "
				+ maxRows
				+ " cargo="
				+ cargo);

		try {
			// The ascending sort puts the earliest ME or PM record first. Callers wanting the
			// earliest timestamp read element 0.
			String MY_SQL =
				" INDV_ID = "
					+ cargo.getIndvId()
					+ " AND TYPE_CD IN ('ME','PM') ORDER BY MERGE_SEPARATE_DT ";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", MY_SQL);

			return getReturnCargo(map);

		} catch (CheckedApplicationException cae) {
			logger.log(
				7,
				"CheckedApplicationException in findByIndvIdForEarliestTS() : ",
				cae);
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}

	/**
	 * Find all records from table that match cargo.
	 *
	 * @param maxRows Integer to limit number of rows returned
	 * @param cargo to be matched
	 * @throws GenericRunTimeException
	 * @return List of full cargo objects
	 */
	public DcMergeSeparateIndvCargo[] findByInCorrectAndPM(
		int maxRows,
		DcMergeSeparateIndvCargo cargo)
		throws GenericRunTimeException {
		Debug.println(
			"findByInCorrectAndPM maxRows= " + maxRows + " cargo=" + cargo);
		try {

			// Sorted by creation date, newest first, rather than by merge/separate date.
			String whereClause =
				" OLD_INDV_ID = "
					+ cargo.getOldIndvId()
					+ " AND TYPE_CD IN ('ME','PM') ORDER BY CREATE_DT DESC ";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (CheckedApplicationException cae) {
			logger.log(
				7,
				"CheckedApplicationException in findByInCorrectAndPM() : ",
				cae);
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}

	/**
	 * Find all records from table that match cargo.
	 *
	 * @param maxRows Integer to limit number of rows returned
	 * @param cargo to be matched
	 * @throws GenericRunTimeException
	 * @return List of full cargo objects
	 */
	public DcMergeSeparateIndvCargo[] findByIndvIdOldIndvId(
		int maxRows,
		DcMergeSeparateIndvCargo cargo)
		throws GenericRunTimeException {
		Debug.println(
			"findByIndvIdOldIndvId maxRows= " + maxRows + " cargo=" + cargo);

		try {
			// No ORDER BY is added, so the row order is not fixed by this clause.
			String WHERE_SQL =
				" INDV_ID = "
					+ cargo.getIndvId()
					+ " AND OLD_INDV_ID =  "
					+ cargo.getOldIndvId();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", WHERE_SQL);

			return getReturnCargo(map);

		} catch (CheckedApplicationException cae) {
			logger.log(
				7,
				"CheckedApplicationException in findByIndvIdOldIndvId() : ",
				cae);
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}

	/**
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcMergeSeparateIndvCargo[] findByIndvIdOldIndvIdType(
		int maxRows,
		DcMergeSeparateIndvCargo cargo)
		throws GenericRunTimeException {
		Debug.println(
			"findByIndvIdOldIndvIdType maxRows= "
				+ maxRows
				+ " cargo="
				+ cargo);

		try {
			// No TYPE_CD key is set, so rows of every type code for the id pair match.
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("INDV_ID", Long.valueOf(cargo.getIndvId()));
			map.put("OLD_INDV_ID", Long.valueOf(cargo.getOldIndvId()));
			map.put("ORDER_BY_CLAUSE", " ORDER BY MERGE_SEPARATE_DT desc");

			return getReturnCargo(map);

		} catch (CheckedApplicationException cae) {
			logger.log(
				7,
				"CheckedApplicationException in findByIndvIdOldIndvIdType() : ",
				cae);
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}

	public DcMergeSeparateIndvCargo[] findByOldIndvIDForIB(
		int maxRows,
		DcMergeSeparateIndvCargo cargo)
		throws GenericRunTimeException {
		Debug.println(
			"findByOldIndvIDForIB maxRows= " + maxRows + " cargo=" + cargo);

		try {
			// Only ME rows for the old individual id, newest merge/separate date first.
			String whereClause =
				new StringBuilder()
					.append("  OLD_INDV_ID = ")
					.append(cargo.getOldIndvId())
					.append("  AND TYPE_Cd=")
					.append("'")
					.append("ME")
					.append("'")
					.append(" ORDER BY MERGE_SEPARATE_DT desc ")
					.toString();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);

		} catch (CheckedApplicationException cae) {
			logger.log(
				7,
				"CheckedApplicationException in findByOldIndvIDForIB() : ",
				cae);
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}
}
