/*
 * Reads refund detail cargo from BI_REFUND_DETAIL. Lookups by refund number or record sequence go
 * through the inherited getAll. Two finders run hand-written SQL through getSqlCommandForUpdate
 * and build cargo from each result map themselves: one lists the distinct refund numbers on a
 * case, the other totals the applied amount for a record sequence. getCustomRowFromResultSet maps
 * those same computed columns from a ResultSet, choosing by finder name. Every finder wraps
 * failures in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.BiRefundDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiRefundDetailGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BiRefundDetailDAO extends BiRefundDetailGenDAO {

	/**
	 * Implementation of findByRefundNum finder.
	 * 
	 */
	public BiRefundDetailCargo[] findByRefundNum(int maxRows,
			BiRefundDetailCargo cargo) throws GenericRunTimeException {
		try {
			BiRefundDetailCargo[] colrows = null;
			Map map = new HashMap();
			// The refund number goes in under its column name, and no match yields a zero-length
			// array.
			map.put("REFUND_NUM", cargo.getRefundNum());
			Collection<BiRefundDetailCargo> coll = getAll(map);
			colrows = new BiRefundDetailCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds distinct refund numbers associated with BI_REFUND_DETAIL records
	 * for a given case number.
	 */
	public BiRefundDetailCargo[] findDistinctRefundNumForCase(int maxRows,
			BiRefundDetailCargo cargo) throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<BiRefundDetailCargo> resultList = new ArrayList<BiRefundDetailCargo>();

		try {
			String SQL_STRING = null;

			// The alias keeps the key REFUND_NUM in each result map; with no ORDER BY, the numbers
			// come back in whatever order the database returns them.
			SQL_STRING = " SELECT DISTINCT(REFUND_NUM) AS REFUND_NUM FROM BI_REFUND_DETAIL WHERE CASE_NUM = ? ";

			params.add(Long.valueOf(cargo.getCaseNum()));

			SQLCommand command = getSqlCommandForUpdate(SQL_STRING, params);

			Collection<Map<String, Object>> results = command.execute();

			// One property populator, using CargoPropertyMapper for name mapping, is reused for
			// every row.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				BiRefundDetailCargo newCargo = new BiRefundDetailCargo();

				// Copies the row map into the new cargo, so each cargo carries just the refund
				// number and its other fields keep their defaults.
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);

				populator.execute();

				resultList.add(newCargo);
			}

			BiRefundDetailCargo[] colrows = new BiRefundDetailCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Implementation of findByRecordSeq finder.
	 * 
	 */
	public BiRefundDetailCargo[] findByRecordSeq(int maxRows,
			BiRefundDetailCargo cargo) throws GenericRunTimeException {
		try {
			BiRefundDetailCargo[] colrows = null;
			Map map = new HashMap();
			// Same lookup pattern as findByRefundNum, keyed by RECORD_SEQ.
			map.put("RECORD_SEQ", cargo.getRecordSeq());
			Collection<BiRefundDetailCargo> coll = getAll(map);
			colrows = new BiRefundDetailCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Sum the refund applied amounts by record sequence
	 * 
	 * 
	 */
	public BiRefundDetailCargo[] finderGroupByRecordSeq(int maxRows,
			BiRefundDetailCargo cargo) throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<BiRefundDetailCargo> resultList = new ArrayList<BiRefundDetailCargo>();

		try {
			// SUM without GROUP BY yields exactly one row, so the result holds one cargo; for
			// example, applied amounts 10.5 and 4.5 give 15.0.
			String SQL_STRING = " SELECT SUM(REFUND_APPLIED_AMT) AS REFUND_APPLIED_AMT FROM BI_REFUND_DETAIL WHERE RECORD_SEQ = ? ";

			params.add(Long.valueOf(cargo.getRecordSeq()));

			SQLCommand command = getSqlCommandForUpdate(SQL_STRING, params);

			Collection<Map<String, Object>> results = command.execute();

			for (Map<String, Object> result : results) {
				BiRefundDetailCargo newCargo = new BiRefundDetailCargo();

				// The cast expects the sum as BigDecimal; any other type throws
				// ClassCastException, which the catch rethrows wrapped.
				BigDecimal sum = (BigDecimal) result.get("REFUND_APPLIED_AMT");

				// SUM over no matching rows is NULL, which is stored as 0.0 rather than left
				// unset.
				newCargo.setRefundAppliedAmt(sum == null ? 0d : sum.doubleValue());

				resultList.add(newCargo);
			}

			BiRefundDetailCargo[] colrows = new BiRefundDetailCargo[resultList
					.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method should be overridden to set the values within the row cargo,
	 * from the result set, for newly added columns as part of the custom
	 * finder.
	 * 
	 * 
	 * @param row
	 *            the generated DAO row Cargo object
	 * @param rs
	 *            the resultset
	 * @param finder
	 *            the name of the finder
	 * @throws SQLException
	 *             if there is an exception occurred while getting value from
	 *             resultset
	 */
	public void getCustomRowFromResultSet(BiRefundDetailCargo row,
			ResultSet rs, String finder) throws SQLException {

		// The name is matched ignoring case, and any other finder name leaves the row unchanged.
		if (finder.equalsIgnoreCase("findDistinctRefundNumForCase")) {
			// getString keeps the refund number as text.
			row.setRefundNum(rs.getString("REFUND_NUM"));
		} else if (finder.equalsIgnoreCase("finderGroupByRecordSeq")) {
			// JDBC getDouble returns 0 for a SQL NULL, in line with the 0.0 that
			// finderGroupByRecordSeq stores.
			row
					.setRefundAppliedAmt(rs
							.getDouble("SUM(REFUND_APPLIED_AMT)"));
		}
	}

}
