/*
 * Reads rows of ED_MA_CLIENT_SHARE, in one lookup joined with ED_ELIGIBILITY, and returns them as
 * EdMaClientShareCargo arrays, one element per row. Some lookups put a where clause in a map under
 * READY_WHERE_CLAUSE and pass it through getReturnCargo to the inherited getAll. The others build
 * a full SELECT, run it through the inherited getSqlCommand or getSqlCommandForUpdate, and copy
 * each result map into a new cargo with ObjectPopulator and a CargoPropertyMapper. bindIdList
 * expands a comma separated id string into IN placeholders and bind values. Each call builds its
 * own map or parameter list, and caught exceptions are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdMaClientShareGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EdMaClientShareDAO extends EdMaClientShareGenDAO {

	private final String strLiteralCaseNum = "CASE_NUM = "; //$NON-NLS-1$

	public EdMaClientShareDAO() {
		super();
	}

	/**
	 * Gets every row of the cargo's case, deleted or not, oldest CS_START_DT first. Only the case
	 * number is read from the cargo; it goes into the map under CASE_NUM, next to the clause that
	 * holds the single '?'.
	 */
	public EdMaClientShareCargo[] findByCaseNumber(final int maxRows, final EdMaClientShareCargo cargo)
			throws GenericRunTimeException {

		final Map<String, Object> map = new HashMap<String, Object>();

		try {
			final String whereClause = "CASE_NUM = ?  ORDER BY CS_START_DT"; //$NON-NLS-1$

			map.put("READY_WHERE_CLAUSE", whereClause); //$NON-NLS-1$
			map.put("CASE_NUM", cargo.getCaseNum()); //$NON-NLS-1$

			// getReturnCargo copies the collection from getAll into an array of exactly its size.
			return getReturnCargo(map);
		} catch (final CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Same lookup as findByCaseNumber, narrowed to rows with DELETE_SW 'N' and CURRENT_ELIG_INT
	 * 'A'. The IN list holds one value, so it works as an equality test.
	 */
	public EdMaClientShareCargo[] findByCaseNumberForCurrentRecords(final int maxRows, final EdMaClientShareCargo cargo)
			throws GenericRunTimeException {

		final Map<String, Object> map = new HashMap<String, Object>();

		try {
			final String whereClause = "CASE_NUM = ?  and DELETE_SW = 'N' AND CURRENT_ELIG_INT in ('A')"
					+ " ORDER BY CS_START_DT"; //$NON-NLS-1$

			map.put("READY_WHERE_CLAUSE", whereClause); //$NON-NLS-1$
			map.put("CASE_NUM", cargo.getCaseNum()); //$NON-NLS-1$

			return getReturnCargo(map);
		} catch (final CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Loads all rows matching the given query map and returns them as an array.
	 * 
	 * @param map query parameters and where clause
	 * @return the matching rows
	 * @throws CheckedApplicationException
	 */
	/**
	 * Adds each entry of a comma separated id list as a bind parameter and
	 * returns the matching placeholders.
	 */
	private static String bindIdList(final String ids, final List params) {
		// A null list yields the literal NULL and adds no parameter. The caller's clause then
		// becomes INDV_ID IN (NULL), which SQL never treats as true, so the query returns no rows.
		if (ids == null) {
			return "NULL"; //$NON-NLS-1$
		}
		final StringBuilder placeholders = new StringBuilder();
		// Example: "'101', 102" splits into "'101'" and " 102". Each piece is trimmed and loses
		// one leading and one trailing quote, giving placeholders "?, ?" and parameters "101" then
		// "102". String.split drops trailing empty pieces, so "1,2," gives two placeholders. An
		// empty piece in the middle, as in "1,,2", still gets a '?' bound to an empty string.
		for (final String part : ids.split(",")) { //$NON-NLS-1$
			String id = part.trim();
			if (id.startsWith("'")) { //$NON-NLS-1$
				id = id.substring(1);
			}
			if (id.endsWith("'")) { //$NON-NLS-1$
				id = id.substring(0, id.length() - 1);
			}
			if (placeholders.length() > 0) {
				placeholders.append(", "); //$NON-NLS-1$
			}
			placeholders.append('?');
			// Values are appended in placeholder order and bound as strings, not numbers. A caller
			// must add the parameter for any later '?' only after this call returns, or the values
			// shift out of place.
			params.add(id.trim());
		}
		return placeholders.toString();
	}

	/**
	 * Shared tail of the where-clause lookups. The map goes to the inherited getAll, and the
	 * returned collection is copied into an array of exactly its size, so an empty collection
	 * gives a zero-length array.
	 */
	private EdMaClientShareCargo[] getReturnCargo(Map map) throws CheckedApplicationException {

		Collection<EdMaClientShareCargo> coll = null;
		coll = getAll(map);
		EdMaClientShareCargo[] colrows = new EdMaClientShareCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Writes the id into the clause as a numeric literal with no other filter. Deleted and
	 * non-current rows are returned too, in no set order. Catching Exception wraps runtime
	 * failures as well as checked ones.
	 */
	public EdMaClientShareCargo[] findClientShareByIndvId(final int maxRows, final long indvId)
			throws GenericRunTimeException {

		Debug.println("findClientShareByIndvId " + indvId + " = "); //$NON-NLS-1$ //$NON-NLS-2$
		try {

			final String whereClause = " INDV_ID = " + indvId; //$NON-NLS-1$

			final Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause); //$NON-NLS-1$

			return getReturnCargo(map);
		} catch (final Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Works like findClientShareByIndvId, but reads the id from the cargo and keeps only rows that
	 * carry a LIABILITY_AMOUNT.
	 */
	public EdMaClientShareCargo[] findClientShare(final int maxRows, final EdMaClientShareCargo cargo)
			throws GenericRunTimeException {

		try {
			final Long indvId = cargo.getIndvId();
			Debug.println("findClientShare " + indvId + " = "); //$NON-NLS-1$ //$NON-NLS-2$
			final String whereClause = " INDV_ID = " + indvId //$NON-NLS-1$
					+ " AND LIABILITY_AMOUNT IS NOT NULL"; //$NON-NLS-1$

			final Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause); //$NON-NLS-1$

			return getReturnCargo(map);
		} catch (final Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the case's rows for the listed individuals. The case number is written into the SQL,
	 * while the ids are bound through bindIdList. That call fills params while the string is being
	 * built, so the list is complete before the command is created.
	 */
	public EdMaClientShareCargo[] findClientShareByCaseNumIndvId(final int maxRows, final long caseNum,
			final String indvIds) throws GenericRunTimeException {

		{
			Debug.println("findClientShareByCaseNumIndvId " + indvIds + " = " + "casenum" + caseNum); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			try {

				final ArrayList params = new ArrayList();
				final String sql = "SELECT * " + "FROM ED_MA_CLIENT_SHARE " + "WHERE " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						+ " CASE_NUM = " + caseNum + " AND INDV_ID" //$NON-NLS-1$ //$NON-NLS-2$
						+ " IN (" + bindIdList(indvIds, params) + ")"; //$NON-NLS-1$ //$NON-NLS-2$

				// Of the two inherited command builders, only this one is called with a parameter
				// list in this class, so every read that binds values goes through it.
				SQLCommand command = getSqlCommandForUpdate(sql, params);
				Collection<Map<String, Object>> results = command.execute();
				List<EdMaClientShareCargo> resultList = new ArrayList<EdMaClientShareCargo>();
				// One populator with its mapper is set up per call and reused for every row;
				// ObjectPopulator fills each new cargo from that row's column map.
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (final Map<String, Object> result : results) {
					EdMaClientShareCargo newCargo = new EdMaClientShareCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}

				// The array keeps the order in which the rows came back. With no ORDER BY in the
				// statement, that order is not fixed.
				final EdMaClientShareCargo[] colrows = new EdMaClientShareCargo[resultList.size()];
				resultList.toArray(colrows);

				return colrows;
			} catch (final Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
	}

	/**
	 * Rows of one case and individual whose CLIENT_SHARE_TYPE is 'CA' or 'CNA'. Both numbers are
	 * written into the clause as literals, and no deletion or eligibility filter applies.
	 */
	public EdMaClientShareCargo[] findClientShareByCaseNumIndvIdShareType(final int maxRows, final long caseNum,
			final long indvId) throws GenericRunTimeException {

		{
			Debug.println("findClientShareByCaseNumIndvId " + indvId + " = " + "casenum" + caseNum); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			try {

				final String whereClause = " CASE_NUM = " + caseNum //$NON-NLS-1$
						+ "AND CLIENT_SHARE_TYPE IN ('CA', 'CNA') AND INDV_ID = " //$NON-NLS-1$
						+ indvId;

				final Map<String, Object> map = new HashMap<String, Object>();
				map.put("READY_WHERE_CLAUSE", whereClause); //$NON-NLS-1$

				return getReturnCargo(map);
			} catch (final Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}

		}
	}

	/**
	 * Rows of one individual across all cases with DELETE_SW 'N', CURRENT_ELIG_INT 'A' and type
	 * 'CA' or 'CNA'.
	 */
	public EdMaClientShareCargo[] findClientShareByIndvIdShareType(final int maxRows, final long indvId)
			throws GenericRunTimeException {

		try {

			final String whereClause = " DELETE_SW = 'N' AND CURRENT_ELIG_INT = 'A' " //$NON-NLS-1$
					+ " AND CLIENT_SHARE_TYPE IN ('CA', 'CNA') AND INDV_ID = " //$NON-NLS-1$
					+ indvId;

			final Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause); //$NON-NLS-1$

			return getReturnCargo(map);
		} catch (final Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Only LIABILITY_AMOUNT is selected, so each returned cargo carries that amount and leaves its
	 * other properties as a new cargo has them. The join on CASE_NUM yields one row per matching
	 * eligibility row. A share row therefore repeats when several eligibility rows of the case
	 * fall in the same month.
	 */
	public EdMaClientShareCargo[] findClientShareByLiability(final int maxRows, final EdMaClientShareCargo cargo,
			final Date benefitMonth) throws GenericRunTimeException {

		final ArrayList arParams = new ArrayList();

		try {
			// Oracle's TRUNC(date, 'mm') moves a date to the first day of its month. A
			// benefitMonth on the 15th therefore matches eligibility rows whose PAYMENT_BEG_DT
			// falls anywhere in that same month.
			final String sql = "SELECT CS.LIABILITY_AMOUNT FROM ED_ELIGIBILITY ED,ED_MA_CLIENT_SHARE CS " //$NON-NLS-1$
					+ "WHERE " + "CS.CASE_NUM = ED.CASE_NUM " //$NON-NLS-1$ //$NON-NLS-2$
					+ " AND " + "CS.INDV_ID = " + cargo.getIndvId() + " " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					+ " AND " + "CS.CASE_NUM = " + cargo.getCaseNum() + " " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					+ "  AND TRUNC(ED.PAYMENT_BEG_DT, 'mm') = TRUNC(?, 'mm')";
			// The java.util.Date is wrapped as a Timestamp for binding. A null benefitMonth fails
			// here with a NullPointerException, which passes out unwrapped because only
			// CheckedApplicationException is caught.
			arParams.add(new Timestamp(benefitMonth.getTime()));
			SQLCommand command = getSqlCommandForUpdate(sql, arParams);
			Collection<Map<String, Object>> results = command.execute();
			List<EdMaClientShareCargo> resultList = new ArrayList<EdMaClientShareCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (final Map<String, Object> result : results) {
				EdMaClientShareCargo newCargo = new EdMaClientShareCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			final EdMaClientShareCargo[] colrows = new EdMaClientShareCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the individual's rows in the case whose status code differs from the cargo's. The IS
	 * NULL branch is needed because <> is never true for a null status, so those rows would
	 * otherwise drop out.
	 */
	public EdMaClientShareCargo[] findRecipientLiabilityUnmet(final int maxRows, final EdMaClientShareCargo cargo)
			throws GenericRunTimeException {

		final ArrayList arParams = new ArrayList();

		try {
			final String sql = "SELECT * " + "FROM ED_MA_CLIENT_SHARE " + "WHERE  " + //$NON-NLS-1$ //$NON-NLS-2$
					"(ED_CLIENT_SHARE_STATUS_CD IS NULL OR " + "ED_CLIENT_SHARE_STATUS_CD<> ?)" //$NON-NLS-1$ //$NON-NLS-2$
					+ " " + " AND " + "INDV_ID = " + cargo.getIndvId() + " " + " AND " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					+ "CASE_NUM = " + cargo.getCaseNum(); //$NON-NLS-1$
			// String.valueOf turns the cargo's status code into the text bound to the statement's
			// single '?'.
			arParams.add(String.valueOf(cargo.getEdClientShareStatusCd()));

			SQLCommand command = getSqlCommandForUpdate(sql, arParams);
			Collection<Map<String, Object>> results = command.execute();
			List<EdMaClientShareCargo> resultList = new ArrayList<EdMaClientShareCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (final Map<String, Object> result : results) {
				EdMaClientShareCargo newCargo = new EdMaClientShareCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			final EdMaClientShareCargo[] colrows = new EdMaClientShareCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns rows of the case with the cargo's eligibility indicator whose start falls on or
	 * after the earliest start among the case's 'P' rows. Example: if 'P' rows start on the 1st of
	 * two different months, the earlier month is the floor and rows from that date on are
	 * returned. If the case has no 'P' row, MIN yields NULL, the comparison is never true, and the
	 * result is empty.
	 */
	public EdMaClientShareCargo[] findRecentByCaseNum(final int maxRows, final EdMaClientShareCargo cargo)
			throws GenericRunTimeException {
		final ArrayList arParams = new ArrayList();

		try {
			final String sql = "SELECT * " + "FROM ED_MA_CLIENT_SHARE " + "WHERE    " //$NON-NLS-1$ //$NON-NLS-2$
					+ "CASE_NUM = ? " + "AND CURRENT_ELIG_INT = ? " + "AND CS_START_DT >= (" //$NON-NLS-1$ //$NON-NLS-2$
					+ "SELECT MIN(CS_START_DT) " + "FROM ED_MA_CLIENT_SHARE " + "WHERE CASE_NUM = ? " //$NON-NLS-1$ //$NON-NLS-2$
					+ "AND CURRENT_ELIG_INT = 'P'" + ")"; //$NON-NLS-1$ //$NON-NLS-2$
			// The three values follow the order of the three '?' marks: case number, indicator,
			// then the case number again for the subquery.
			final ArrayList params = new ArrayList();
			params.add(cargo.getCaseNum());
			params.add(String.valueOf(cargo.getCurrentEligInt()));
			params.add(cargo.getCaseNum());
			SQLCommand command = getSqlCommandForUpdate(sql, params);
			Collection<Map<String, Object>> results = command.execute();
			List<EdMaClientShareCargo> resultList = new ArrayList<EdMaClientShareCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (final Map<String, Object> result : results) {
				EdMaClientShareCargo newCargo = new EdMaClientShareCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			final EdMaClientShareCargo[] colrows = new EdMaClientShareCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Rows of the case for the cargo's DI_ACTION_DATE that are not type 'A' and have indicator
	 * 'A', ordered by start date, then SHARE_SEQ_NUM. The subquery drops every row whose
	 * SHARE_SEQ_NUM also belongs to a type 'M' row of the same case and date with zero or null
	 * REMAINING_LIABILITY_AMT. Example: if sequence 3 has an 'M' row with remaining liability 0,
	 * every row numbered 3 is left out, not just the 'M' one.
	 */
	public EdMaClientShareCargo[] findClientShareUnitForMMIS(final int maxRows, final EdMaClientShareCargo cargo)
			throws GenericRunTimeException {
		try {

			// Under SQL's NOT IN rules, a NULL SHARE_SEQ_NUM among the subquery's rows makes the
			// test unknown for every outer row, and the query then returns nothing.
			final String sql = "SELECT * " + "FROM ED_MA_CLIENT_SHARE " + "WHERE  " + //$NON-NLS-1$ //$NON-NLS-2$
				
					"CASE_NUM = " + cargo.getCaseNum() +  " AND " +  "DI_ACTION_DATE = " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getDiActionDate()) +  " AND (CLIENT_SHARE_TYPE != 'A') AND CURRENT_ELIG_INT = 'A' " + //$NON-NLS-1$
					"AND SHARE_SEQ_NUM NOT IN (SELECT SHARE_SEQ_NUM FROM ED_MA_CLIENT_SHARE WHERE CLIENT_SHARE_TYPE = 'M' " +  //$NON-NLS-1$
					"AND (REMAINING_LIABILITY_AMT = 0 OR REMAINING_LIABILITY_AMT IS NULL) " +//$NON-NLS-1$
					"AND CASE_NUM = " +  cargo.getCaseNum() +  " AND DI_ACTION_DATE = " +//$NON-NLS-1$ //$NON-NLS-2$
					 DateFormatter.getDateForWhereClauseAnsi(cargo.getDiActionDate()) +  ") " +//$NON-NLS-1$ //$NON-NLS-2$
					 		"ORDER BY CS_START_DT, SHARE_SEQ_NUM";

			// All values are already written into the text, so the command builder without
			// parameters is used.
			SQLCommand command = getSqlCommand(sql);
			Collection<Map<String, Object>> results = command.execute();
			List<EdMaClientShareCargo> resultList = new ArrayList<EdMaClientShareCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (final Map<String, Object> result : results) {
				EdMaClientShareCargo newCargo = new EdMaClientShareCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			final EdMaClientShareCargo[] colrows = new EdMaClientShareCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/**
	 * Same selection as findClientShareUnitForMMIS, limited to the cargo's individual in both the
	 * outer query and the subquery. Only that individual's type 'M' rows can remove sequence
	 * numbers.
	 */
	public EdMaClientShareCargo[] findIndvClientShareUnitForMMIS(final int maxRows, final EdMaClientShareCargo cargo)
			throws GenericRunTimeException {
		try {

			final String sql = "SELECT * " + "FROM ED_MA_CLIENT_SHARE " + "WHERE  " + //$NON-NLS-1$ //$NON-NLS-2$
				
					"CASE_NUM = " + cargo.getCaseNum() + " " +//$NON-NLS-1$
					"AND INDV_ID = " + cargo.getIndvId() + " " +// $NON-NLS-1$
					"AND DI_ACTION_DATE = " //$NON-NLS-1$ 
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getDiActionDate()) +  " AND (CLIENT_SHARE_TYPE != 'A') AND CURRENT_ELIG_INT = 'A' " + //$NON-NLS-1$
					"AND SHARE_SEQ_NUM NOT IN (" +//$NON-NLS-1$
					"SELECT SHARE_SEQ_NUM " +//$NON-NLS-1$ 
					"FROM ED_MA_CLIENT_SHARE " +//$NON-NLS-1$
					"WHERE CLIENT_SHARE_TYPE = 'M' " +//$NON-NLS-1$
					"AND (REMAINING_LIABILITY_AMT = 0 OR REMAINING_LIABILITY_AMT IS NULL) " +//$NON-NLS-1$
					"AND CASE_NUM = " +  cargo.getCaseNum() +  " AND DI_ACTION_DATE = " +//$NON-NLS-1$ //$NON-NLS-2$
					 DateFormatter.getDateForWhereClauseAnsi(cargo.getDiActionDate()) +  " " +//$NON-NLS-1$ //$NON-NLS-2$
					 "AND INDV_ID = " +cargo.getIndvId() +//$NON-NLS-1$ 
					  ") " +
					 		"ORDER BY CS_START_DT, SHARE_SEQ_NUM";

			SQLCommand command = getSqlCommand(sql);
			Collection<Map<String, Object>> results = command.execute();
			List<EdMaClientShareCargo> resultList = new ArrayList<EdMaClientShareCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (final Map<String, Object> result : results) {
				EdMaClientShareCargo newCargo = new EdMaClientShareCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			final EdMaClientShareCargo[] colrows = new EdMaClientShareCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Rows of the case and DI_ACTION_DATE with type 'A' and indicator 'A', ordered by start date,
	 * then SHARE_SEQ_NUM. Unlike the two queries above, no sequence number is excluded.
	 */
	public EdMaClientShareCargo[] findClientShareUnitForMetUnmet(final int maxRows, final EdMaClientShareCargo cargo)
			throws GenericRunTimeException {

		try {

			final String sql = "SELECT * " + "FROM ED_MA_CLIENT_SHARE " + "WHERE  " + //$NON-NLS-1$ //$NON-NLS-2$
					"CASE_NUM = " + cargo.getCaseNum() +  " AND " +  "DI_ACTION_DATE = " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					+ DateFormatter.getDateForWhereClauseAnsi(cargo.getDiActionDate()) +  " AND (CLIENT_SHARE_TYPE = 'A') AND CURRENT_ELIG_INT = 'A'" + //$NON-NLS-1$
					" ORDER BY CS_START_DT, SHARE_SEQ_NUM"; //$NON-NLS-1$

			SQLCommand command = getSqlCommand(sql);
			Collection<Map<String, Object>> results = command.execute();
			List<EdMaClientShareCargo> resultList = new ArrayList<EdMaClientShareCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (final Map<String, Object> result : results) {
				EdMaClientShareCargo newCargo = new EdMaClientShareCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			final EdMaClientShareCargo[] colrows = new EdMaClientShareCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Every type 'A' row of the individual across all cases, with no indicator or deletion filter
	 * and no ORDER BY.
	 */
	public EdMaClientShareCargo[] findByPerson(final int maxRows, final EdMaClientShareCargo cargo)
			throws GenericRunTimeException {

		final ArrayList arParams = new ArrayList();

		try {
			final String sql = "SELECT * " + "FROM ED_MA_CLIENT_SHARE " + "WHERE  " + //$NON-NLS-1$ //$NON-NLS-2$
					"INDV_ID = " + cargo.getIndvId() + " " + "AND CLIENT_SHARE_TYPE = 'A' "; //$NON-NLS-1$ //$NON-NLS-2$

			SQLCommand command = getSqlCommand(sql);
			Collection<Map<String, Object>> results = command.execute();
			List<EdMaClientShareCargo> resultList = new ArrayList<EdMaClientShareCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (final Map<String, Object> result : results) {
				EdMaClientShareCargo newCargo = new EdMaClientShareCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			final EdMaClientShareCargo[] colrows = new EdMaClientShareCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Rows of the case with indicator 'A' whose CS_START_DT equals edm, formatted by
	 * getDateForWhereClause rather than the Ansi variant. Only CheckedApplicationException is
	 * wrapped; a ParseException reaches the caller as the signature declares.
	 */
	public EdMaClientShareCargo[] findByHistoryForPerson(final int maxRows, final long caseNum, final Timestamp edm)
			throws GenericRunTimeException, ParseException {

		final ArrayList arParams = new ArrayList();

		try {
			final String sql = "SELECT * " + "FROM ED_MA_CLIENT_SHARE " + "WHERE  " //$NON-NLS-1$ //$NON-NLS-2$
					+ "CASE_NUM = " + caseNum + " " + "AND CURRENT_ELIG_INT = 'A' " + "AND CS_START_DT = " + DateFormatter.getDateForWhereClause(edm); //$NON-NLS-1$ //$NON-NLS-2$

			SQLCommand command = getSqlCommand(sql);
			Collection<Map<String, Object>> results = command.execute();
			List<EdMaClientShareCargo> resultList = new ArrayList<EdMaClientShareCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (final Map<String, Object> result : results) {
				EdMaClientShareCargo newCargo = new EdMaClientShareCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			final EdMaClientShareCargo[] colrows = new EdMaClientShareCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Type 'A' rows of the case for the listed individuals with the given indicator, oldest start
	 * first. bindIdList runs while the string is built, so the id values sit in arParams before
	 * the indicator is added, matching the order of the '?' marks.
	 */
	public EdMaClientShareCargo[] findClientShareAmt(final int maxRows, final long caseNum, final String indvId,
			final String currInd) throws GenericRunTimeException, ParseException {

		final ArrayList arParams = new ArrayList();

		try {
			final String sql = "SELECT * " + "FROM ED_MA_CLIENT_SHARE " + "WHERE  " + //$NON-NLS-1$ //$NON-NLS-2$
					"INDV_ID IN (" + bindIdList(indvId, arParams) + ")" + " AND " + "CASE_NUM = " + caseNum + " " + "AND  CURRENT_ELIG_INT = ?" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					+ " AND CLIENT_SHARE_TYPE='A' order by CS_START_DT asc"; //$NON-NLS-1$
			// String.valueOf on a null currInd gives the text "null", which is then bound as the
			// indicator value.
			arParams.add(String.valueOf(currInd));

			SQLCommand command = getSqlCommandForUpdate(sql, arParams);
			Collection<Map<String, Object>> results = command.execute();
			List<EdMaClientShareCargo> resultList = new ArrayList<EdMaClientShareCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (final Map<String, Object> result : results) {
				EdMaClientShareCargo newCargo = new EdMaClientShareCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			final EdMaClientShareCargo[] colrows = new EdMaClientShareCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Type 'A' rows of the individual whose indicator and start date equal the cargo's. Both
	 * values are written into the clause, the indicator inside quotes. The broad catch also wraps
	 * any ParseException thrown while formatting the date.
	 */
	public EdMaClientShareCargo[] findByForClientSharePrem(final int maxRows, final EdMaClientShareCargo cargo)
			throws GenericRunTimeException {

		try {

			final String whereClause = " INDV_ID = " + cargo.getIndvId() + " " //$NON-NLS-1$ //$NON-NLS-2$
					+ "AND CURRENT_ELIG_INT = '" + cargo.getCurrentEligInt() + "' " //$NON-NLS-1$ //$NON-NLS-2$
					+ "AND CS_START_DT = " + DateFormatter.getDateForWhereClause(cargo.getCsStartDt())
					+ " AND CLIENT_SHARE_TYPE = 'A'"; //$NON-NLS-1$

			final Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", whereClause); //$NON-NLS-1$

			return getReturnCargo(map);
		} catch (final Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Works as findClientShareAmt, but for CLIENT_SHARE_TYPE 'M'. The id list is bound first and
	 * the indicator last, in placeholder order.
	 */
	public EdMaClientShareCargo[] findClientShareForVAAA(final int maxRows, final long caseNum, final String indvId,
			final String currentInd) throws GenericRunTimeException, ParseException {

		final ArrayList arParams = new ArrayList();

		try {
			final String sql = "SELECT * " + "FROM ED_MA_CLIENT_SHARE " + "WHERE  " + //$NON-NLS-1$ //$NON-NLS-2$
					"INDV_ID IN (" + bindIdList(indvId, arParams) + ")" + " AND " + "CASE_NUM = " + caseNum + " " + "AND  CURRENT_ELIG_INT = ?" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					+ " AND CLIENT_SHARE_TYPE='M' " + "order by CS_START_DT asc"; //$NON-NLS-1$ //$NON-NLS-2$
			arParams.add(String.valueOf(currentInd));

			SQLCommand command = getSqlCommandForUpdate(sql, arParams);
			Collection<Map<String, Object>> results = command.execute();
			List<EdMaClientShareCargo> resultList = new ArrayList<EdMaClientShareCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (final Map<String, Object> result : results) {
				EdMaClientShareCargo newCargo = new EdMaClientShareCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			final EdMaClientShareCargo[] colrows = new EdMaClientShareCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Rows of the case with indicator 'A', 'C' or 'P' whose start falls on or before the cargo's
	 * CS_START_DT, oldest first. The case number travels in the map for the clause's '?'. Only
	 * CheckedApplicationException is wrapped.
	 */
	public EdMaClientShareCargo[] findByCaseNumCurrEligCsStartDt(int maxRows, EdMaClientShareCargo cargo)
			throws GenericRunTimeException, ParseException {

		final Map<String, Object> map = new HashMap<String, Object>();

		try {
			final String whereClause = "CASE_NUM = ?  " + //$NON-NLS-1$
					"AND CURRENT_ELIG_INT in ('A','C','P') " + //$NON-NLS-1$
					" and cs_start_dt <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getCsStartDt()) + //$NON-NLS-1$
					" ORDER BY CS_START_DT"; //$NON-NLS-1$

			map.put("READY_WHERE_CLAUSE", whereClause); //$NON-NLS-1$
			map.put("CASE_NUM", cargo.getCaseNum()); //$NON-NLS-1$

			return getReturnCargo(map);
		} catch (final CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Current, undeleted rows of the case of type 'M' or 'C' that lie wholly inside the cargo's
	 * start and end dates, both bounds inclusive. Example: bounds from the 1st to the 31st of a
	 * month keep a row running from the 5th to the 20th, but drop one that runs into the next
	 * month.
	 */
	public EdMaClientShareCargo[] findByCaseNumConv(int maxRows, EdMaClientShareCargo cargo)
			throws GenericRunTimeException, ParseException {
		final Map<String, Object> map = new HashMap<String, Object>();
		try {

			final String whereClause = "CASE_NUM = " + cargo.getCaseNum() + //$NON-NLS-1$
					" and DELETE_SW = 'N' AND CURRENT_ELIG_INT='A' and CLIENT_SHARE_TYPE in ('M','C') and CS_START_DT>= " +//$NON-NLS-1$
					DateFormatter.getDateForWhereClauseAnsi(cargo.getCsStartDt()) + " and CS_END_DT <= " + 
					DateFormatter.getDateForWhereClauseAnsi(cargo.getCsEndDt());//$NON-NLS-1$

			map.put("READY_WHERE_CLAUSE", whereClause); //$NON-NLS-1$

			return getReturnCargo(map);
		} catch (final CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Current, undeleted rows of the case starting on or after the cargo's CS_START_DT, with no
	 * end bound and no ORDER BY.
	 */
	public EdMaClientShareCargo[] findByCaseNumOngoingSegOnw(int maxRows, EdMaClientShareCargo cargo)
			throws GenericRunTimeException, ParseException {
		final Map<String, Object> map = new HashMap<String, Object>();
		try {
			final String whereClause = "CASE_NUM = " + cargo.getCaseNum() + //$NON-NLS-1$
					" and DELETE_SW = 'N' AND CURRENT_ELIG_INT='A' and CS_START_DT>= " +//$NON-NLS-1$
					DateFormatter.getDateForWhereClauseAnsi(cargo.getCsStartDt());

			map.put("READY_WHERE_CLAUSE", whereClause); //$NON-NLS-1$

			return getReturnCargo(map);
		} catch (final CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Client share rows of the individual (value: indvId); as findClientShareByIndvId.
	 */
	public EdMaClientShareCargo[] getClientShare(final int maxRows, final long indvId) throws GenericRunTimeException {
		// The delegate's GenericRunTimeException passes straight through unchanged.
		return findClientShareByIndvId(maxRows, indvId);
	}

	/**
	 * Medical payment (CLIENT_SHARE_TYPE 'M') rows of the case's individuals with the eligibility indicator,
	 * oldest start first (values: caseNum, indvIds, currentEligInt); as findClientShareForVAAA.
	 */
	public EdMaClientShareCargo[] getClientShareVAAA(final int maxRows, final long caseNum, final String indvIds,
			final String currentEligInt) throws GenericRunTimeException, ParseException {
		// The delegate's GenericRunTimeException and ParseException pass through unchanged.
		return findClientShareForVAAA(maxRows, caseNum, indvIds, currentEligInt);
	}
}
