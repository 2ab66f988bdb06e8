/*
 * Custom finders for DcUnearnedNativePayCargo payment rows, keyed by individual and unearned
 * sequence number. fetchNativePaymentRecords runs its own SELECT through SQLCommand and copies
 * each row into a new cargo. findByIndvIdUnernSeqNum and findByIndvIdAndSeqNum read through
 * getReturnCargo and the inherited getAll: one passes a ready where clause, the other passes
 * column-keyed values. The two ForMA finders call the inherited findWhere with placeholders and
 * sort by EXPENSE_DT.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedNativePayCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcUnearnedNativePayGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Class DcUnearnedNativePayDAO.
 * 
 */
public class DcUnearnedNativePayDAO extends DcUnearnedNativePayGenDAO {
	
	/**
	 * Gets the return cargo.
	 * 
	 * @param map the map
	 * 
	 * @return the return cargo
	 * 
	 * @throws CheckedApplicationException the checked application exception
	 */
	private DcUnearnedNativePayCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		Collection<DcUnearnedNativePayCargo> coll = getAll(map);
		DcUnearnedNativePayCargo[] colrows = new DcUnearnedNativePayCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;
	}

		
	/**
	 * tsBegDate is the upper bound and tsEndDate the lower bound, so a row matches when tsEndDate
	 * <= EXPENSE_DT <= tsBegDate. If the arguments are passed the other way round, nothing matches
	 * unless the two dates are equal.
	 */
	public DcUnearnedNativePayCargo[] fetchNativePaymentRecords(int maxRows,
			Timestamp tsBegDate, Timestamp tsEndDate, long unearnedSeqNum,
			long indvId) throws GenericRunTimeException {
		try {
			String sqlString = "Select A.*,A.rowid from DC_UNEARNED_NATIVE_PAY A WHERE A.EXPENSE_DT  <="
					+ DateFormatter.getDateForWhereClause(tsBegDate)
					+ " AND A.EXPENSE_DT >= "
					+ DateFormatter.getDateForWhereClause(tsEndDate)
					+ " AND A.UNEARNED_SEQ_NUM ="
					+ unearnedSeqNum
					+ " AND A.INDV_ID = " + indvId;

			// Each call uses a new connection factory. Each returned row arrives as a column-name
			// map.
			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), sqlString);

			Collection<Map<String, Object>> results = command.execute();

			List<DcUnearnedNativePayCargo> resultList = new ArrayList<DcUnearnedNativePayCargo>();

			// One populator with the CargoPropertyMapper is shared by all rows, and each row gets
			// its own new cargo.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {

				DcUnearnedNativePayCargo newCargo = new DcUnearnedNativePayCargo();

				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);

				populator.execute();

				resultList.add(newCargo);

			}

			DcUnearnedNativePayCargo[] colrows = new DcUnearnedNativePayCargo[resultList
					.size()];

			resultList.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Method findByIndvIdUnernSeqNum
	 * Finds records for the individual and unearned seq num of the cargo.
	 * @param maxRows
	 * @param cargo
	 * @return gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedNativePayCargo[]
	 */
	public DcUnearnedNativePayCargo[] findByIndvIdUnernSeqNum(int maxRows,
			DcUnearnedNativePayCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Columns are qualified with DC_UNEARNED_NATIVE_PAY, and both values are number
			// literals taken from the cargo.
			String whereClause = "DC_UNEARNED_NATIVE_PAY.INDV_ID = " + cargo.getIndvId() + 
				" AND DC_UNEARNED_NATIVE_PAY.UNEARNED_SEQ_NUM =" + cargo.getUnearnedSeqNum() +"";
		map.put("READY_WHERE_CLAUSE", whereClause);

		return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcUnearnedNativePayCargo[] findByIndvIdAndSeqNum(int maxRows,
			long indvId, long unEarnedSeqNum) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();

			// Instead of READY_WHERE_CLAUSE, the values are keyed by column name, and the longs
			// are autoboxed to Long.
			map.put("INDV_ID", indvId);
			map.put("UNEARNED_SEQ_NUM", unEarnedSeqNum);

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Payments of the income in the window and in the eligibility month: EXPENSE_DT <= ? AND EXPENSE_DT >= ? AND
	 * UNEARNED_SEQ_NUM = ? AND INDV_ID = ? AND EXTRACT(MONTH FROM EXPENSE_DT) = ? (values: tsBegDate (window end),
	 * tsEndDate (window start), unearnedSeqNum, indvId, the two-digit month; no month condition when it is null), by EXPENSE_DT.
	 */
	public DcUnearnedNativePayCargo[] fetchNativePaymentRecordsForMA(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate,
			long unearnedSeqNum, long indvId, String month) throws GenericRunTimeException {
		try {
			// Values are added in the same order as the placeholders: upper date bound, lower date
			// bound, sequence number, individual.
			List<Object> params = new ArrayList<Object>();
			params.add(tsBegDate);
			params.add(tsEndDate);
			params.add(Long.valueOf(unearnedSeqNum));
			params.add(Long.valueOf(indvId));
			StringBuilder where = new StringBuilder("EXPENSE_DT <= ? AND EXPENSE_DT >= ? AND UNEARNED_SEQ_NUM = ? AND INDV_ID = ?");
			// The month is trimmed and parsed, so " 03" binds 3. A blank or null month adds no
			// condition. A non-numeric month throws NumberFormatException, which is not caught
			// here.
			if (month != null && month.trim().length() > 0) {
				where.append(" AND EXTRACT(MONTH FROM EXPENSE_DT) = ?");
				params.add(Integer.valueOf(month.trim()));
			}
			where.append(" ORDER BY EXPENSE_DT");
			return findWhere(where.toString(), params.toArray());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Payments of the income: UNEARNED_SEQ_NUM = ? AND INDV_ID = ? (values: unearnedSeqNum, indvId), by EXPENSE_DT.
	 */
	public DcUnearnedNativePayCargo[] fetchNativePaymentRecordsForMAVerf(int maxRows, long unearnedSeqNum, long indvId) throws GenericRunTimeException {
		try {
			// The two longs are autoboxed as varargs and bind to the placeholders in order:
			// sequence number, then individual.
			return findWhere("UNEARNED_SEQ_NUM = ? AND INDV_ID = ? ORDER BY EXPENSE_DT", unearnedSeqNum, indvId);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
