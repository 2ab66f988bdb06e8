package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.SeLocationRolesCargo;
import gov.lanvotro.nextgen.common.dao.generated.SeLocationRolesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Contains custom DAO methods not generated for SE_LOCATION_ROLES.
 */
public class SeLocationRolesDAO extends SeLocationRolesGenDAO {

	/**
	 * Converts the Collection returned by getAll into an array of cargo.
	 *
	 * @param aWhereClause A Map of values required to perform the query.
	 * @return SeLocationRolesCargo[] The cargo array of SE_LOCATION_ROLES objects.
	 * @throws CheckedApplicationException
	 */
	private SeLocationRolesCargo[] getReturnCargo(Map aWhereClause)
			throws CheckedApplicationException {
		Collection coll = getAll(aWhereClause);
		SeLocationRolesCargo[] colrows = new SeLocationRolesCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
	}

	/**
	 * Returns SELECT * FROM SE_LOCATION_ROLES WHERE LOC_ID = 'seLocCargo.locid' record(s).
	 *
	 * @param aMaxRows        The maximum rows (not applied).
	 * @param seLocCargo      The SeLocationRolesCargo object containing the criteria of the query.
	 * @return SeLocationRolesCargo[] The SeLocationRolesCargo array of SE_LOCATION_ROLES records.
	 * @throws GenericRunTimeException
	 */
	public SeLocationRolesCargo[] findByLocId(int aMaxRows,
			SeLocationRolesCargo seLocCargo) throws GenericRunTimeException {

		try {
			Map map = new HashMap();
			map.put("LOC_ID", seLocCargo.getLocId());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns SELECT * FROM SE_LOCATION_ROLES WHERE ROLE_ID = ? AND LOC_ID != ?
	 *
	 * @param aMaxRows        The maximum rows (not applied).
	 * @param seLocCargo      The SeLocationRolesCargo object containing the criteria of the query.
	 * @return SeLocationRolesCargo[] The SeLocationRolesCargo array of SE_LOCATION_ROLES records.
	 * @throws GenericRunTimeException
	 */
	public SeLocationRolesCargo[] findNonCurrentLocByRoleId(int aMaxRows,
			SeLocationRolesCargo seLocCargo) throws GenericRunTimeException {

	   StringBuffer whereClause = new StringBuffer();
	   whereClause.append(" ROLE_ID = " + seLocCargo.getRoleId() + " AND LOC_ID <> " + seLocCargo.getLocId());

		try {
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns the SE_LOCATION_ROLES records of the role whose locations are currently
	 * effective external (LOC_TYPE_CD = 'E') locations. Only the role id is populated.
	 *
	 * @param aMaxRows        The maximum rows (not applied).
	 * @param seLocCargo      The SeLocationRolesCargo object containing the criteria of the query.
	 * @return SeLocationRolesCargo[] The SeLocationRolesCargo array of SE_LOCATION_ROLES records.
	 * @throws GenericRunTimeException
	 */
	public SeLocationRolesCargo[] findExtLocByRoleId(int aMaxRows,
			SeLocationRolesCargo seLocCargo) throws GenericRunTimeException {

		try {
			SQLCommand command;
			StringBuffer selectSql = new StringBuffer();
			selectSql.append("SELECT SE_LOCATION_ROLES.HISTORY_SEQ ,SE_LOCATION_ROLES.CREATE_DT ,SE_LOCATION_ROLES.CREATE_USER_ID ,SE_LOCATION_ROLES.ROLE_ID ,SE_LOCATION_ROLES.ARCHIVE_DT ,SE_LOCATION_ROLES.rowid ,SE_LOCATION_ROLES.LOC_ID ,SE_LOCATION_ROLES.UNIQUE_TRANS_ID  FROM SE_LOCATION_ROLES");

			StringBuffer whereClause = new StringBuffer();
			whereClause.append(" , SE_LOCATIONS Where "
					+ " SE_LOCATION_ROLES.ROLE_ID = "
					+ seLocCargo.getRoleId()
					+ " AND SE_LOCATION_ROLES.LOC_ID = SE_LOCATIONS.LOC_ID"
					+ " AND SE_LOCATIONS.LOC_TYPE_CD = 'E' ");

			whereClause
					.append(" AND SE_LOCATIONS.EFF_BEGIN_DT <= "
							+ DateFormatter
									.getDateForWhereClauseAnsi(new Timestamp(
											new Date().getTime())));

			whereClause
					.append("  AND (SE_LOCATIONS.EFF_END_DT   >= "
							+ DateFormatter
									.getDateForWhereClauseAnsi(new Timestamp(
											new Date().getTime()))
							+ " OR SE_LOCATIONS.EFF_END_DT is null) ");

			selectSql.append(whereClause.toString());
			List resultList = new ArrayList();
			command = getSqlCommand(selectSql.toString());
			Collection results = (ArrayList) command.execute();
			for (Iterator currentRow = results.iterator(); currentRow
					.hasNext();) {
				Map rs = (Map) currentRow.next();
				SeLocationRolesCargo row = new SeLocationRolesCargo();
				row.setRoleId(((BigDecimal) rs.get("ROLE_ID")).longValue());
				resultList.add(row);
			}

			SeLocationRolesCargo[] colrows = new SeLocationRolesCargo[resultList
					.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the SE_LOCATION_ROLES records of the role whose locations are currently
	 * effective internal (LOC_TYPE_CD = 'I') locations. Only the role id is populated.
	 *
	 * @param aMaxRows        The maximum rows (not applied).
	 * @param seLocCargo      The SeLocationRolesCargo object containing the criteria of the query.
	 * @return SeLocationRolesCargo[] The SeLocationRolesCargo array of SE_LOCATION_ROLES records.
	 * @throws GenericRunTimeException
	 */
	public SeLocationRolesCargo[] findIntLocByRoleId(int aMaxRows,
			SeLocationRolesCargo seLocCargo) throws GenericRunTimeException {

		SQLCommand command;
		StringBuffer selectSql = new StringBuffer();
		selectSql.append("SELECT SE_LOCATION_ROLES.HISTORY_SEQ ,SE_LOCATION_ROLES.CREATE_DT ,SE_LOCATION_ROLES.CREATE_USER_ID ,SE_LOCATION_ROLES.ROLE_ID ,SE_LOCATION_ROLES.ARCHIVE_DT ,SE_LOCATION_ROLES.rowid ,SE_LOCATION_ROLES.LOC_ID ,SE_LOCATION_ROLES.UNIQUE_TRANS_ID  FROM SE_LOCATION_ROLES");

		StringBuffer whereClause = new StringBuffer();
		try {
			whereClause
					.append(" , SE_LOCATIONS Where "
							+ " SE_LOCATION_ROLES.ROLE_ID = "
							+ seLocCargo.getRoleId()
							+ "\tAND SE_LOCATION_ROLES.LOC_ID = SE_LOCATIONS.LOC_ID"
							+ " AND SE_LOCATIONS.LOC_TYPE_CD = 'I'");

			whereClause
					.append(" AND (SE_LOCATIONS.EFF_BEGIN_DT <= "
							+ DateFormatter
									.getDateForWhereClauseAnsi(new Timestamp(
											new Date().getTime()))
							+ ")  AND "
							+ " (SE_LOCATIONS.EFF_END_DT   >= "
							+ DateFormatter
									.getDateForWhereClauseAnsi(new Timestamp(
											new Date().getTime()))
							+ " OR SE_LOCATIONS.EFF_END_DT is null) ");

			selectSql.append(whereClause.toString());
			List resultList = new ArrayList();
			command = getSqlCommand(selectSql.toString());
			Collection results = (ArrayList) command.execute();
			for (Iterator currentRow = results.iterator(); currentRow
					.hasNext();) {
				Map rs = (Map) currentRow.next();
				SeLocationRolesCargo row = new SeLocationRolesCargo();
				row.setRoleId(((BigDecimal) rs.get("ROLE_ID")).longValue());
				resultList.add(row);
			}

			SeLocationRolesCargo[] colrows = new SeLocationRolesCargo[resultList
					.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns SELECT * FROM SE_LOCATION_ROLES WHERE ROLE_ID = ? AND LOC_ID = ?.
	 *
	 * @param aMaxRows        The maximum rows (not applied).
	 * @param seLocCargo      The SeLocationRolesCargo object containing the criteria of the query.
	 * @return SeLocationRolesCargo[] The SeLocationRolesCargo array of SE_LOCATION_ROLES records.
	 * @throws GenericRunTimeException
	 */
	public SeLocationRolesCargo[] findByLocRoleId(int aMaxRows,
			SeLocationRolesCargo seLocCargo) throws GenericRunTimeException {

		try {
			Map map = new HashMap();
			map.put("LOC_ID", seLocCargo.getLocId());
			map.put("ROLE_ID", seLocCargo.getRoleId());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns SELECT * FROM SE_LOCATION_ROLES WHERE ROLE_ID = 'seLocRolesCargo.roleid' record(s).
	 *
	 * @param aMaxRows        The maximum rows (not applied).
	 * @param seLocRolesCargo The SeLocationRolesCargo object containing the criteria of the query.
	 * @return SeLocationRolesCargo[] The SeLocationRolesCargo array of SE_LOCATION_ROLES records.
	 * @throws GenericRunTimeException
	 */
	public SeLocationRolesCargo[] findByRoleId(int aMaxRows,
			SeLocationRolesCargo seLocRolesCargo) throws GenericRunTimeException {

		try {
			Map map = new HashMap();
			map.put("ROLE_ID", seLocRolesCargo.getRoleId());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns SELECT * FROM SE_LOCATION_ROLES WHERE ROLE_ID = 'aRoleid' record(s).
	 *
	 * @param aMaxRows        The maximum rows (not applied).
	 * @param aRoleId         Long field representing the role id.
	 * @return SeLocationRolesCargo[] The SeLocationRolesCargo array of SE_LOCATION_ROLES records.
	 * @throws GenericRunTimeException
	 */
	public SeLocationRolesCargo[] findByRoleId(int aMaxRows, long aRoleId)
	throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			map.put("ROLE_ID", aRoleId);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


} // end SeLocationRolesDAO class
