package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.ArPreScreenerDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.ArPreScreenerDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * DAO layer - Custom methods for AR_PRE_SCREENER_DETAILS table.
 */

public class ArPreScreenerDetailsDAO extends ArPreScreenerDetailsGenDAO {

	/**
	 * finds the pre-screener details by the individual id in the cargo
	 * 
	 * @param rows
	 *            int - Max number of rows; only logged, not applied
	 * @param cargo
	 *            the cargo with the search criteria of populated values for the indvId
	 * @throws GenericRunTimeException
	 * @return ArPreScreenerDetailsCargo[]
	 */
	public ArPreScreenerDetailsCargo[] findByIndvId(int rows, ArPreScreenerDetailsCargo cargo)
			throws GenericRunTimeException {
		// rows is only logged and never limits the result.
		Debug.println("findByIndvId maxRows= " + rows);
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("INDV_ID", cargo.getIndvId());
			Collection<ArPreScreenerDetailsCargo> coll = getAll(map);
			ArPreScreenerDetailsCargo[] cargos = new ArPreScreenerDetailsCargo[coll.size()];
			coll.toArray(cargos);
			return (cargos);
		} catch (Exception e) {
			// Any exception, including a NullPointerException from a null cargo, is rethrown as
			// GenericRunTimeException.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * finds the pre-screener details for a list of individuals effective in the period
	 * 
	 * @param rows
	 *            int - Max number of rows; not applied
	 * @param tsBegDate
	 *            Timestamp - Begin date of period
	 * @param tsEndDate
	 *            Timestamp - End date of period
	 * @param sIndvId
	 *            String - comma separated list of Individual Ids
	 * @throws GenericRunTimeException
	 * @return ArPreScreenerDetailsCargo[]
	 */

	public ArPreScreenerDetailsCargo[] findByCaseIndvList(int rows, Timestamp tsBegDate, Timestamp tsEndDate,
			String sIndvId) throws GenericRunTimeException {
		try {
			// The clause is plain SQL text. The ids pass through toIndvIdList first, so only
			// parsed long values reach the IN list. A row matches when it begins on or before
			// tsBegDate and ends on or after tsEndDate or has no end, so it covers the whole
			// period.
			String sClause = " INDV_ID IN (" + toIndvIdList(sIndvId) + ") " + "AND EFF_BEGIN_DT  <=  "
					+ DateFormatter.getDateForWhereClauseAnsi(tsBegDate) + " "
					+ "AND (EFF_END_DT >=  "
					+ DateFormatter.getDateForWhereClauseAnsi(tsEndDate) 
					+ " OR " + "EFF_END_DT is Null ) ";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sClause);
			Collection<ArPreScreenerDetailsCargo> coll = getAll(map);
			ArPreScreenerDetailsCargo[] colrows = new ArPreScreenerDetailsCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * finds the pre-screener details for a list of individuals
	 * 
	 * @param rows
	 *            int - Max number of rows; not applied
	 * @param sIndvId
	 *            String - comma separated list of Individual Ids
	 * @throws GenericRunTimeException
	 * @return ArPreScreenerDetailsCargo[]
	 */
	public ArPreScreenerDetailsCargo[] findByCaseIndvList(int rows, String sIndvId) throws GenericRunTimeException {
		try {
			// An empty or null id list fails inside toIndvIdList and is wrapped below, so the
			// statement is never run with an empty IN ().
			String sClause = " INDV_ID IN (" + toIndvIdList(sIndvId) + ") " + " ";

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sClause);
			Collection<ArPreScreenerDetailsCargo> coll = getAll(map);
			ArPreScreenerDetailsCargo[] colrows = new ArPreScreenerDetailsCargo[coll.size()];
			coll.toArray(colrows);
			return (colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * finds the pre-screener details by the individual id
	 * 
	 * @param rows
	 *            int - Max number of rows; only logged, not applied
	 * @param indvId
	 *            long - Individual Id
	 * @throws GenericRunTimeException
	 * @return ArPreScreenerDetailsCargo[]
	 */
	public ArPreScreenerDetailsCargo[] findByIndividualId(int rows, long indvId) throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + rows);
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// The long is autoboxed to Long for the criteria map.
			map.put("INDV_ID", indvId);
			Collection<ArPreScreenerDetailsCargo> coll = getAll(map);
			ArPreScreenerDetailsCargo[] cargos = new ArPreScreenerDetailsCargo[coll.size()];
			coll.toArray(cargos);
			return (cargos);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Builds the IN list from a comma separated list of numeric Individual Ids,
	 * optionally enclosed in single quotes
	 * 
	 * @param sIndvId
	 *            String - comma separated list of Individual Ids
	 * @return String - comma separated list of numeric Individual Ids
	 */
	private static String toIndvIdList(String sIndvId) {
		StringBuilder sb = new StringBuilder();
		// Example: "'12', 34," gives "12,34". split drops a trailing empty token, but an empty
		// token at the start or middle, as in "1,,2", fails to parse.
		for (String token : sIndvId.split(",")) {
			String id = token.trim();
			// The length check keeps a lone quote from counting as both quotes; that token then
			// fails to parse.
			if (id.length() > 1 && id.startsWith("'") && id.endsWith("'")) {
				id = id.substring(1, id.length() - 1).trim();
			}
			if (sb.length() > 0) {
				sb.append(',');
			}
			// Parsing means a non-numeric token throws NumberFormatException instead of reaching
			// the clause. Leading zeros are dropped, so "007" becomes 7.
			sb.append(Long.parseLong(id));
		}
		return sb.toString();
	}

}
