package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1024AppInUeiCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1024AppInUeiGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1024AppInUeiDAO extends T1024AppInUeiGenDAO {

	private T1024AppInUeiCargo[] getReturnCargo(Map map) throws Exception {
		// The array is sized to the result so toArray fills it in place; an empty result gives a
		// zero-length array, not null.
		Collection coll = getAll(map);
		T1024AppInUeiCargo[] colrows = new T1024AppInUeiCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Doubles single quotes so the value stays a literal inside the where clause.
	 */
	private static String escapeQuotes(String value) {
		// A null value stays null, and a caller that appends it writes the text null inside the
		// quotes.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Find using the AppNum.
	 */
	public T1024AppInUeiCargo[] findByAppNum(int maxRows, ArrayList columnList, String appNum) throws GenericRunTimeException {

		Map map = new HashMap();
		try {
			map.put("APP_NUM", appNum);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Find using the AppNum and the Indv Seq num
	 */
	public T1024AppInUeiCargo[] findByAppNumIndvSeqNum(int maxRows, T1024AppInUeiCargo cargo) throws GenericRunTimeException {

		Map map = new HashMap();
		try {
			map.put("APP_NUM", cargo.getAppNum());
			// A zero seq num is still put in the map, unlike findByAdhocParam, which skips it.
			map.put("INDV_SEQ_NUM", cargo.getIndvSeqNum());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Find using the AppNum and the Indv Seq num and UEITYPE
	 */
	public T1024AppInUeiCargo[] findByAppNumIndvSeqNumUeiType(int maxRows, T1024AppInUeiCargo cargo) throws GenericRunTimeException {

		Map map = new HashMap();
		try {
			map.put("APP_NUM", cargo.getAppNum());
			map.put("INDV_SEQ_NUM", cargo.getIndvSeqNum());
			map.put("UEI_TYP", cargo.getUeiTyp());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Find the not yet mapped records using the AppNum and indv SEq Num.
	 */
	public T1024AppInUeiCargo[] findByAppNumIndvSeqNum(int maxRows, List columnList, String appNum, long indvSeqNum)
			throws GenericRunTimeException {

		Map map = new HashMap();
		try {
			// Unlike the cargo overload above, this one also drops rows already marked as mapped.
			StringBuffer clause = new StringBuffer(" APP_NUM LIKE ");
			clause.append("'").append(escapeQuotes(appNum)).append("'");
			clause.append(" AND INDV_SEQ_NUM  = ");
			// The seq num is written inside quotes; a long cannot contain a quote, so it needs no
			// escaping.
			clause.append("'").append(indvSeqNum).append("'");
			// The null test is needed because IS_MAPPED!='Y' is not true for a null column, which
			// would drop rows never mapped.
			clause.append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Find the records of the AppNum that are not yet mapped.
	 */
	public T1024AppInUeiCargo[] findByAppNumForLooping(int maxRows, T1024AppInUeiCargo cargo) throws GenericRunTimeException {
		T1024AppInUeiCargo[] colrows = null;
		Map map = new HashMap();

		try {

			// Using Ready sql
			StringBuffer clause = new StringBuffer(" APP_NUM LIKE ");
			// LIKE is used with no escaping of % or _, so those characters act as wildcards. A
			// null app number becomes the quoted text null.
			clause.append("'").append(escapeQuotes(cargo.getAppNum())).append("'");
			clause.append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Find the records of the AppNum that are not yet mapped.
	 */
	public T1024AppInUeiCargo[] findByAppNumForLoopingForUnearnedIncome(int maxRows, T1024AppInUeiCargo cargo) throws GenericRunTimeException {
		T1024AppInUeiCargo[] colrows = null;
		Map map = new HashMap();

		try {

			// Using Ready sql
			StringBuffer clause = new StringBuffer(" APP_NUM LIKE ");
			// This builds the same clause as findByAppNumForLooping, so both return the same rows
			// for the same cargo.
			clause.append("'").append(escapeQuotes(cargo.getAppNum())).append("'");
			clause.append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Find using the AppNum and indv SEq Num and Seq_NUM.
	 */
	public T1024AppInUeiCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList, String appNum, long indvSeqNum, long SeqNum)
			throws GenericRunTimeException {

		Map map = new HashMap();

		try {

			map.put("APP_NUM", appNum);
			map.put("INDV_SEQ_NUM", indvSeqNum);
			map.put("SEQ_NUM", SeqNum);

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method can be used to search for APP_NUM, INDV_SEQ_NUM, SEQ_NUM
	 * 
	 * @param maxRows
	 *            int - not used
	 * @param cargo
	 *            T1024AppInUeiCargo
	 * @throws GenericRunTimeException
	 * @return T1024AppInUeiCargo[]
	 */
	public T1024AppInUeiCargo[] findByAdhocParam(int maxRows, T1024AppInUeiCargo cargo) throws GenericRunTimeException {

		// Starting with 1=1 lets every optional condition begin with AND; with nothing set, the
		// clause matches every row.
		StringBuilder whereClause = new StringBuilder(" 1=1 ");
		Map map = new HashMap();

		try {
			// A null app number is left out of the filter rather than matched.
			if (cargo.getAppNum() != null) {
				whereClause.append(" AND APP_NUM LIKE ");
				whereClause.append("'").append(escapeQuotes(cargo.getAppNum())).append("' ");
			}
			// Zero or negative seq nums count as unset, so a value of 0 cannot be searched for.
			if (cargo.getIndvSeqNum() > 0) {
				whereClause.append(" AND INDV_SEQ_NUM =").append(cargo.getIndvSeqNum()).append(" ");
			}
			if (cargo.getSeqNum() > 0) {
				whereClause.append(" AND SEQ_NUM =").append(cargo.getSeqNum()).append(" ");
			}
			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			return getReturnCargo(map);
		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

}
