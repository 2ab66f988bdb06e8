/*
 * Custom finders for DcUnearnedChildSupportCargo rows. Two finders write a full SELECT, run it
 * with SQLCommand on a new ApplicationConnectionFactory, and copy each returned column map into a
 * new cargo using ObjectPopulator and CargoPropertyMapper. The other two put a where condition in
 * a map under READY_WHERE_CLAUSE and read through getReturnCargo and the inherited getAll.
 * Failures are rethrown as GenericRunTimeException, except that findByIndividualsInCase wraps only
 * checked ones.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedChildSupportCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcUnearnedChildSupportGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Class DcUnearnedChildSupportDAO.
 * 
 */
public class DcUnearnedChildSupportDAO extends DcUnearnedChildSupportGenDAO {

	/**
	 * Gets the return cargo.
	 * 
	 * @param map the map
	 * 
	 * @return the return cargo
	 * 
	 * @throws CheckedApplicationException the checked application exception
	 */
	private DcUnearnedChildSupportCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		Collection<DcUnearnedChildSupportCargo> coll = getAll(map);
		// Because the array is sized exactly, toArray fills it in place, and an empty collection
		// gives a zero-length array.
		DcUnearnedChildSupportCargo[] colrows = new DcUnearnedChildSupportCargo[coll
				.size()];
		coll.toArray(colrows);
		return colrows;
	}

	// TODO check whether can be used as dynamic query
	/**
	 * Find actual record for id and date.
	 * 
	 * @param cargo
	 * 
	 * @return the cargo
	 * 
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedChildSupportCargo[] findByUnearnedSeqNum(int maxRows,
			DcUnearnedChildSupportCargo cargo) throws GenericRunTimeException {
		try {
			String sqlString = null;
			// When the cargo has an end date, a row must cover the cargo's whole range: it begins
			// on or before the cargo's begin and ends on or after the cargo's end. A row running
			// from the 1st to the 30th matches a cargo from the 5th to the 20th, but not one from
			// the 5th to the 31st.
			if (cargo.getEffEndDt() != null) {
				sqlString = "Select A.*, A.rowid from DC_UNEARNED_CHILD_SUPPORT A Where A.UNEARNED_SEQ_NUM ="
						+ cargo.getUnearnedSeqNum()
						+ " AND A.EFF_BEGIN_DT  <="
						+ DateFormatter.getDateForWhereClause(cargo
								.getEffBeginDt())
						+ " AND A.EFF_END_DT >= "
						+ DateFormatter.getDateForWhereClause(cargo
								.getEffEndDt())
						+ " AND A.HIST_NAV_IND IN ('S','P') ";
			} else {
				// When the cargo has no end date, only rows with no end date that began on or
				// before the cargo's begin are matched.
				sqlString = "Select A.*, A.rowid from DC_UNEARNED_CHILD_SUPPORT A Where A.UNEARNED_SEQ_NUM ="
						+ cargo.getUnearnedSeqNum()
						+ " AND A.EFF_BEGIN_DT  <="
						+ DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())
						+ " AND A.EFF_END_DT is Null "
						+ "AND A.HIST_NAV_IND IN ('S','P') ";
			}

			// Each call builds a new connection factory and runs the SQL text exactly as it was
			// built.
			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), sqlString);

			// Each element is one row as a map keyed by column name, and the map includes the
			// rowid selected as A.rowid.
			Collection<Map<String, Object>> results = command.execute();

			List<DcUnearnedChildSupportCargo> resultList = new ArrayList<DcUnearnedChildSupportCargo>();

			// A single property populator with the CargoPropertyMapper serves every row. Only the
			// ObjectPopulator is created per row.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {

				// A new cargo is created per row, so no two rows in the result share an object.
				DcUnearnedChildSupportCargo newCargo = new DcUnearnedChildSupportCargo();

				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);

				populator.execute();

				resultList.add(newCargo);

			}

			DcUnearnedChildSupportCargo[] colrows = new DcUnearnedChildSupportCargo[resultList
					.size()];

			resultList.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// TODO check whether can be used as dynamic query	
	/**
	 * Find records for unearned seq num and child individual id.
	 * 
	 * @param cargo
	 * 
	 * @return the cargo
	 * 
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedChildSupportCargo[] findByUnearnedSeqNumChildIndvId(
			int maxRows, DcUnearnedChildSupportCargo cargo) throws GenericRunTimeException {
		try {
			String sqlString = null;
			// Reads DC_UNEARNED_CHILD_SUPPORT_B, not DC_UNEARNED_CHILD_SUPPORT, with no date or
			// HIST_NAV_IND condition. It therefore returns every row for the sequence number and
			// child.
			sqlString = "Select A.*, A.rowid  from DC_UNEARNED_CHILD_SUPPORT_B A  Where A.UNEARNED_SEQ_NUM ="
					+ cargo.getUnearnedSeqNum()
					+ " AND A.CHILD_INDV_ID ="
					+ cargo.getChildIndvId();

			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), sqlString);

			Collection<Map<String, Object>> results = command.execute();

			List<DcUnearnedChildSupportCargo> resultList = new ArrayList<DcUnearnedChildSupportCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {

				DcUnearnedChildSupportCargo newCargo = new DcUnearnedChildSupportCargo();

				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);

				populator.execute();

				resultList.add(newCargo);

			}

			DcUnearnedChildSupportCargo[] colrows = new DcUnearnedChildSupportCargo[resultList
					.size()];

			resultList.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find by individuals in case.
	 * 
	 * @param maxRows the max rows
	 * @param indvId the indv id
	 * 
	 * @return the dc unearned child support cargo[]
	 * 
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedChildSupportCargo[] findByIndividualsInCase(int maxRows,
			long[] indvId) throws GenericRunTimeException {

		Debug.println("findByIndividualsInCase" + " maxRows= " + maxRows);

		try {
			Map<String, Object> map = new HashMap<String, Object>();

			StringBuffer clause = new StringBuffer();

			clause.append(" INDV_ID IN (");

			// The IDs {5, 7} give " INDV_ID IN (5,7) ". A null array throws NullPointerException,
			// which is not caught here because only CheckedApplicationException is handled.
			for (int i = 0; i < indvId.length; i++) {

				clause.append(indvId[i]);

				if ((i + 1) != indvId.length) {
					clause.append(",");
				}
			}

			clause.append(") ");

			// The ORDER BY goes inside the where text, so it must be appended last.
			clause.append(" ORDER BY INDV_ID");

			Debug.println(clause.toString());

			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Find by indv id and unearned seq num, for records overlapping the month
	 * of the cargo's effective begin date (MA).
	 * 
	 * @param maxRows
	 * @param cargo
	 * 
	 * @return the matching records
	 * 
	 * @throws GenericRunTimeException
	 */
	public DcUnearnedChildSupportCargo[] findByIndvIdUnearnedSeqNumAndEdmForMA(
			int maxRows, DcUnearnedChildSupportCargo cargo) throws GenericRunTimeException {
		
		Map<String, Object> map = null;
		StringBuffer whereClause = null;
		
		try {
			map = new HashMap<String, Object>();
			whereClause = new StringBuffer();
			whereClause.append(" INDV_ID = " + cargo.getIndvId());
			whereClause.append(" AND UNEARNED_SEQ_NUM = "
					+ cargo.getUnearnedSeqNum());
			whereClause.append(" AND HIST_NAV_IND IN ('S','P')");
			// A row matches when it begins on or before the getLastDayOfDate bound of the cargo's
			// begin date, and either ends on or after the getFirstDayOfDate bound or has no end.
			// The OR is kept inside its own parenthesis so that it does not escape the other
			// conditions.
			whereClause.append(" AND EFF_BEGIN_DT  <= "
					+ DateFormatter.getDateForWhereClause(DateComparisons
							.getLastDayOfDate(cargo.getEffBeginDt())));
			whereClause.append(" AND (EFF_END_DT >=  "
					+ DateFormatter.getDateForWhereClause(DateComparisons
							.getFirstDayOfDate(cargo.getEffBeginDt())));
			whereClause.append(" OR EFF_END_DT IS NULL)");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
