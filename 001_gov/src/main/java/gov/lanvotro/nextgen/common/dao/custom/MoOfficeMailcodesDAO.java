/*
 * Looks up office mail-code rows in two ways. Some finders pass a map of keys to the inherited
 * getAll and turn the result into an array in getReturnCargo. Others build SQL here, run it
 * through an SQLCommand and turn each raw row map into a cargo. Values placed inside SQL string
 * literals go through quoteSafe first. Checked framework failures are rethrown as
 * GenericRunTimeException with the same message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeMailcodesCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoOfficeMailcodesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoOfficeMailcodesDAO extends MoOfficeMailcodesGenDAO {
	/**
	 * Sizes the array to the collection so toArray fills that same array in iteration order; no
	 * rows give a zero-length array.
	 */
	private MoOfficeMailcodesCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		Collection<MoOfficeMailcodesCargo> coll = this.getAll(map);
		MoOfficeMailcodesCargo[] colrows = new MoOfficeMailcodesCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;
	}

	// Doubles single quotes so a value can sit inside an SQL string literal
	private static String quoteSafe(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public MoOfficeMailcodesCargo[] findByOfficeNumber(int maxRows,
			MoOfficeMailcodesCargo cargo) throws GenericRunTimeException {

		Debug.println("findByOfficeNumber maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Only OFFICE_NUM is set, so getAll is asked for that one office's rows.
			map.put("OFFICE_NUM", cargo.getOfficeNum());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoOfficeMailcodesCargo[] findBySearchCriteria(int maxRows,
			MoOfficeMailcodesCargo cargo) throws GenericRunTimeException {

		Debug.println("findBySearchCriteria maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// A null mail code becomes the bare keyword NULL, giving (mail_cd = NULL OR NULL IS
			// NULL), which is true for every row. A code such as A'B becomes 'A''B', the OR branch
			// is false, and only equal codes match.
			String mailCdLiteral = cargo.getMailCd() == null ? "NULL"
					: "'" + quoteSafe(cargo.getMailCd()) + "'";
			String whereClause = "(mail_cd = " + mailCdLiteral + " OR "
					+ mailCdLiteral + " IS NULL ) ";

			// Handed over as finished SQL condition text rather than as a column value.
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoOfficeMailcodesCargo[] findByOfficeNumbers(int maxRows,
			long[] elements) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// put in ready where clause for records meeting office #'s.
			StringBuffer clause = new StringBuffer();
			clause.append(" OFFICE_NUM IN (");

			// A comma goes only between elements, so {10, 20, 30} yields " OFFICE_NUM IN
			// (10,20,30)  ORDER BY OFFICE_NUM"; the values are longs and need no quotes.
			for (int i = 0; i < elements.length; i++) {
				clause.append(elements[i]);

				if (!((i + 1) == elements.length)) {
					clause.append(",");
				}// if
			}// for

			// The ORDER BY travels inside the condition text, so it must stay at its end.
			clause.append(")  ORDER BY OFFICE_NUM");
			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public MoOfficeMailcodesCargo[] findByMailCd(int maxRows,
			MoOfficeMailcodesCargo cargo) throws GenericRunTimeException {

		Debug.println("findByMailCd maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("MAIL_CD", cargo.getMailCd());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the distinct codes from mailCds that some office with HIST_NAV_IND S or P and a null
	 * EFF_END_DT holds, minus the codes officeNum currently holds. Each result cargo carries only
	 * its mail code. With mailCds [X, Y], office 5 holding X and another current office holding Y,
	 * officeNum 5 yields just Y.
	 */
	public MoOfficeMailcodesCargo[] findUniqueMailCd(int maxRows,
			long officeNum, List mailCds) throws GenericRunTimeException {
		ArrayList v;
		try {
			int mSize = mailCds.size();
			StringBuffer unique_sql = new StringBuffer();
			unique_sql
					.append(" SELECT DISTINCT MAIL_CD FROM MO_OFFICES A INNER JOIN MO_OFFICE_MAILCODES B");
			unique_sql.append(" ON B.OFFICE_NUM = A.OFFICE_NUM ");
			unique_sql.append(" AND A.HIST_NAV_IND IN ('S','P') ");
			unique_sql.append(" AND A.EFF_END_DT IS NULL ");
			// This one IN list is appended to both the outer query and the NOT IN subquery, so
			// both sides test exactly the requested codes.
			StringBuffer clause = new StringBuffer(" AND MAIL_CD IN (");
			for (int i = 0; i < mSize; i++) {
				clause.append("'" + quoteSafe(mailCds.get(i)) + "'");

				if (!((i + 1) == mSize)) {
					clause.append(",");
				}// if
			}// for
			clause.append(") ");
			unique_sql.append(clause.toString());
			unique_sql
					.append(" AND MAIL_CD NOT IN ( SELECT MAIL_CD FROM MO_OFFICES A INNER JOIN MO_OFFICE_MAILCODES B");
			unique_sql.append(" ON B.OFFICE_NUM = A.OFFICE_NUM AND A.OFFICE_NUM ="
					+ officeNum);
			unique_sql.append(" AND A.EFF_END_DT IS NULL ");
			unique_sql.append(clause.toString() + " ) ");
			v = new ArrayList();

			SQLCommand command = this.getSqlCommand(unique_sql.toString());

			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();

			if (!results.isEmpty()) {

				for (int i = 0; i < results.size(); i++) {

					Map<String, Object> result = results.get(i);

					String rs = (String) result.get("MAIL_CD");

					MoOfficeMailcodesCargo row = new MoOfficeMailcodesCargo();

					row.setMailCd(rs);

					v.add(row);
				}// for

			}// if

			MoOfficeMailcodesCargo[] colrows = new MoOfficeMailcodesCargo[v
					.size()];
			v.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns one cargo per current office (EFF_END_DT null) mapped to the cargo's mail code, with
	 * only officeNum set.
	 */
	public MoOfficeMailcodesCargo[] findByMailCdCv(int maxRows,
			MoOfficeMailcodesCargo cargo) throws GenericRunTimeException {
		ArrayList v = new ArrayList();
		MoOfficeMailcodesCargo[] colrows = null;

		try {

			String sqlString = "SELECT a.OFFICE_NUM as OFFICE_NUM"
					+ " FROM MO_OFFICES a"
					+ " INNER JOIN MO_OFFICE_MAILCODES b ON b.OFFICE_NUM = a.OFFICE_NUM"
					+ "\tAND b.MAIL_CD = ? and  a.EFF_END_DT IS NULL";

			List<Object> parms = new ArrayList<Object>();
			parms.add(cargo.getMailCd());

			// The mail code is bound to the ? placeholder through parms instead of being spliced
			// into the text.
			SQLCommand command = this.getSqlCommandForUpdate(sqlString, parms);

			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();

			for (Map<String, Object> result : results) {

				BigDecimal offNum = (BigDecimal) result.get("OFFICE_NUM");

				MoOfficeMailcodesCargo row = new MoOfficeMailcodesCargo();
				// Long.parseLong needs the BigDecimal's string form to be a plain integer, such as
				// 1204.
				row.setOfficeNum(Long.parseLong(offNum.toString()));

				v.add(row);
			}

			colrows = new MoOfficeMailcodesCargo[v.size()];
			v.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
