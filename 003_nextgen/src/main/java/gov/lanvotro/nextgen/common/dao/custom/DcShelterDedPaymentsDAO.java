/*
 * Reads shelter-deduction payment rows in three ways. The first hands a map of column values to
 * the inherited getAll; the second runs a hand-written join through SQLCommand and fills one cargo
 * per row; the third hands a ready-made WHERE text to getAll. Each path returns a typed array
 * sized to its rows. Checked failures, and in findByIndvIdIncSeqNum any Exception, are rethrown as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDedPaymentsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcShelterDedPaymentsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcShelterDedPaymentsDAO extends DcShelterDedPaymentsGenDAO {

	/**
	 * @param map
	 * @return
	 * @throws CheckedApplicationException
	 */
	private DcShelterDedPaymentsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<DcShelterDedPaymentsCargo> coll = getAll(map);

		// stage the list in Cargo array
		DcShelterDedPaymentsCargo colrows[] = new DcShelterDedPaymentsCargo[coll.size()];
		// toArray fills the pre-sized array in place, so its length equals the row count and no
		// slot is left null.
		coll.toArray(colrows);
		return colrows;
	}// end of the method

	public DcShelterDedPaymentsCargo[] findByIndvIdSeqNum(int maxRows, DcShelterDedPaymentsCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByIndividualsInCase maxRows= " + maxRows);
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("SEQUENCE_NUM", cargo.getSequenceNum());
			// The sort text travels in the same map as the filter values, so getAll receives both
			// together.
			map.put("ORDER_BY_CLAUSE", " ORDER BY INDV_ID");
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * 
	 * @param maxRows
	 * @param tsBegDate
	 * @param tsEndDate
	 * @param lCaseNum
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcShelterDedPaymentsCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate,
			long lCaseNum) throws GenericRunTimeException {

		List<Object> parms = new ArrayList<Object>();

		try {

			// The join keeps payments of the case's individuals whose deduction, matched on
			// individual and SEQUENCE_NUM, began on or before tsBegDate and ends on or after
			// tsEndDate or has no end. For example, with a window from the 1st to the 31st, a
			// deduction starting on the 15th is excluded.
			String sqlString = "Select A.*, A.rowid";
			sqlString = sqlString + " from DC_SHELTER_DED_PAYMENTS A, DC_CASE_INDIVIDUAL B, DC_SHELTER_DEDUCTIONS C";
			sqlString = sqlString + " Where B.CASE_NUM = ? AND C.INDV_ID = B.INDV_ID AND C.EFF_BEGIN_DT  <=  ?";
			sqlString = sqlString + " AND (C.EFF_END_DT >=  ? OR C.EFF_END_DT is Null )";
			sqlString = sqlString + " AND A.INDV_ID = B.INDV_ID  AND A.SEQUENCE_NUM = C.SEQUENCE_NUM";
			// Only case-individual rows flagged S or P in HIST_NAV_IND take part.
			sqlString = sqlString + " AND B.HIST_NAV_IND IN ('S','P') ";

			// Parameters must follow the order of the ? marks: case number, then begin date, then
			// end date.
			parms.add(lCaseNum);
			parms.add(tsBegDate);
			parms.add(tsEndDate);

			// execute the sql command
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			List<DcShelterDedPaymentsCargo> resultList = new ArrayList<DcShelterDedPaymentsCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each result is a column-name map, copied into a new cargo through the shared
			// populator configured with CargoPropertyMapper.
			for (Map<String, Object> result : results) {
				DcShelterDedPaymentsCargo newCargo = new DcShelterDedPaymentsCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			DcShelterDedPaymentsCargo colrows[] = new DcShelterDedPaymentsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcShelterDedPaymentsCargo[] findByIndvIdIncSeqNum(int maxRows, DcShelterDedPaymentsCargo cargo)
			throws GenericRunTimeException {

		Debug.println("findByIndvIdIncSeqNum maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map map = new HashMap();
			// Individual and sequence number are written into the text as literals, qualified with
			// the table name, and passed under READY_WHERE_CLAUSE instead of column keys.
			String whereClause = "DC_SHELTER_DED_PAYMENTS.INDV_ID = " + cargo.getIndvId()
					+ " AND DC_SHELTER_DED_PAYMENTS.SEQUENCE_NUM = " + cargo.getSequenceNum();

			// only payments on or after the given payment date
			if (cargo.getPaymentDt() != null) {
				// The date filter is added only when a payment date is set; with a null date every
				// payment of that deduction is returned.
				whereClause += " AND PAYMENT_DT >=" + DateFormatter.getDateForWhereClause(cargo.getPaymentDt());
			}
			// ORDER BY is appended after the optional date condition so that it stays at the end
			// of the clause.
			whereClause += " ORDER BY PAYMENT_DT ASC";
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<DcShelterDedPaymentsCargo> coll = getAll(map);

			// stage the list in Cargo array
			DcShelterDedPaymentsCargo colrows[] = new DcShelterDedPaymentsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			// This catch takes any Exception, so a failure while building the clause is rewrapped
			// as well.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}// end of the DAO file
