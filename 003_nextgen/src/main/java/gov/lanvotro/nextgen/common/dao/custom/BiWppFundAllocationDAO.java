/*
 * Looks up fund allocation rows by utility group code, fiscal year date, file number and process
 * indicator. Most finders put column-name keys into a map, pass it to the inherited getAll, and
 * copy the returned collection into a typed array. One finder instead passes a prebuilt condition
 * under the READY_WHERE_CLAUSE key. The highest file number for a group and year comes from a
 * hand-written SQL statement, and its result row is copied onto a new cargo. Each method rethrows
 * any exception as GenericRunTimeException with the same message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.BiWppFundAllocationCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiWppFundAllocationGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BiWppFundAllocationDAO extends BiWppFundAllocationGenDAO {

	public BiWppFundAllocationDAO() {
		super();
	}

	public BiWppFundAllocationCargo[] findPendingAllocations(
			int theMaxRowsToReturn, BiWppFundAllocationCargo cargo)
			throws GenericRunTimeException {

		try {
			Map map = new HashMap();

			map.put("UTILITY_GROUP_CD", cargo
					.getUtilityGroupCd());

			map.put("FISCAL_YR_DT", cargo
					.getFiscalYrDt());

			// The indicator is fixed to "P" here, so the caller's cargo only supplies the group
			// code and fiscal year.
			map.put("PROCESS_IND", "P");

			Collection coll = getAll(map);

			// Sizing the array to the collection lets toArray fill it in place, and an empty
			// result gives a zero-length array rather than null.
			BiWppFundAllocationCargo[] colrows = new BiWppFundAllocationCargo[coll

			.size()];

			coll.toArray(colrows);

			return colrows;

		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public BiWppFundAllocationCargo[] findMaxFileNumForFiscalYr(
			int theMaxRowsToReturn, BiWppFundAllocationCargo cargo)
			throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();

		List<BiWppFundAllocationCargo> resultList = new ArrayList<BiWppFundAllocationCargo>();

		try {
			StringBuffer sqlQuery = new StringBuffer();
			// MAX without GROUP BY always yields one row. The array therefore holds a single cargo
			// carrying the highest file number for the group and year, and that column is null
			// when no row matches.
			sqlQuery.append("SELECT MAX(FILE_NUM) FILE_NUM FROM BI_WPP_FUND_ALLOCATION");
			sqlQuery
					.append(" WHERE UTILITY_GROUP_CD = ? AND FISCAL_YR_DT = ?");
			// Parameters bind by position, so the group code must come before the fiscal year to
			// match the two placeholders.
			params.add(cargo.getUtilityGroupCd());
			params.add(cargo.getFiscalYrDt());

			SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(),
					params);
			Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();

			// The populator uses this mapper to place each column of a result row onto the
			// matching cargo property.
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				BiWppFundAllocationCargo newCargo = new BiWppFundAllocationCargo();

				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			BiWppFundAllocationCargo[] colrows = new BiWppFundAllocationCargo[resultList

			.size()];

			resultList.toArray(colrows);

			return colrows;

		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public BiWppFundAllocationCargo[] findByUtilityGrpOrFiscalYr(
			int theMaxRowsToReturn, BiWppFundAllocationCargo cargo)
			throws GenericRunTimeException {

		try {
			// At most one of the three branches runs, chosen by which of group code and fiscal
			// year are set. With neither set, whereClause stays null, and that null is what goes
			// into the map. For example, group code W1 alone gives UTILITY_GROUP_CD = 'W1' ORDER
			// BY CREATE_DT DESC.
			String whereClause = null;

			// single quotes are doubled so the code stays inside the SQL literal
			if ((cargo.getUtilityGroupCd() != null)
					&& (cargo.getFiscalYrDt() == null)) {

				whereClause = " UTILITY_GROUP_CD = '"
						+ cargo.getUtilityGroupCd().replace("'", "''") + "' ORDER BY CREATE_DT DESC ";

			}

			if ((cargo.getUtilityGroupCd() == null)
					&& (cargo.getFiscalYrDt() != null)) {

				whereClause = " FISCAL_YR_DT = "
						+ DateFormatter.getDateForWhereClauseAnsi(cargo
								.getFiscalYrDt()) + " ORDER BY CREATE_DT DESC ";

			}

			if ((cargo.getUtilityGroupCd() != null)
					&& (cargo.getFiscalYrDt() != null)) {

				whereClause = " UTILITY_GROUP_CD = '"
						+ cargo.getUtilityGroupCd().replace("'", "''")
						+ "' AND "
						+ "FISCAL_YR_DT = "
						+ DateFormatter.getDateForWhereClauseAnsi(cargo
								.getFiscalYrDt()) + " ORDER BY CREATE_DT DESC ";

			}

			Map map = new HashMap();

			// The ORDER BY travels inside the condition text, so rows come back with the newest
			// CREATE_DT first.
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection coll = getAll(map);

			BiWppFundAllocationCargo[] colrows = new BiWppFundAllocationCargo[coll

			.size()];

			coll.toArray(colrows);

			return colrows;

		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);

		}

	}

	public BiWppFundAllocationCargo[] findApprovedAllocations(
			int theMaxRowsToReturn, BiWppFundAllocationCargo cargo)
			throws GenericRunTimeException {

		try {

			Map map = new HashMap();

			map.put("FISCAL_YR_DT", cargo
					.getFiscalYrDt());

			// No group code is set here, so only the fiscal year and the "A" indicator narrow the
			// rows, across all utility groups.
			map.put("PROCESS_IND", "A");

			Collection coll = getAll(map);

			BiWppFundAllocationCargo[] colrows = new BiWppFundAllocationCargo[coll

			.size()];

			coll.toArray(colrows);

			return colrows;

		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public BiWppFundAllocationCargo[] findProcessedAllocationForUtility(
			int theMaxRowsToReturn, BiWppFundAllocationCargo cargo)
			throws GenericRunTimeException {

		try {

			Map map = new HashMap();

			map.put("FISCAL_YR_DT", cargo
					.getFiscalYrDt());

			map.put("UTILITY_GROUP_CD", cargo
					.getUtilityGroupCd());

			// The file number joins the group, the year and the "P" indicator as a filter.
			map.put("FILE_NUM", cargo.getFileNum());

			map.put("PROCESS_IND", "P");

			Collection coll = getAll(map);

			BiWppFundAllocationCargo[] colrows = new BiWppFundAllocationCargo[coll

			.size()];

			coll.toArray(colrows);

			return colrows;

		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

}
