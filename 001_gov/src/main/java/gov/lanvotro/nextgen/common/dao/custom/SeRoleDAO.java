/*
 * Builds role queries over SE_ROLE and returns each result as an array of SeRoleCargo, sometimes
 * joining SE_LOCATION_ROLES and narrowing through SE_ROLE_HIERARCHY and SE_USER_ASSIGNMENTS.
 * Finders come in two styles. Some put filter and ordering entries in a map for the inherited
 * getAll, by way of getReturnCargo. Others write a full SELECT, bind their values by position
 * through getSqlCommandForUpdate, and copy each returned row map into a new cargo with
 * ObjectPopulator. Each public finder turns a CheckedApplicationException into a
 * GenericRunTimeException with the same message and cause, and the only field added here is the
 * static CHILD_OF_USER_SECURITY_ROLE fragment.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.SeRoleCargo;
import gov.lanvotro.nextgen.common.dao.generated.SeRoleGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is the concrete implementation of SeRoleGenDAO. The custom-
 * completed methods specify the finder methods only, and allow custom SQL
 * queries to populate a domain object's cargo. The custom-completed methods
 * are needed because these finders have a unique where clause, such as an IN
 * clause.
 * 
 */
public class SeRoleDAO extends SeRoleGenDAO {

	/**
	 * Restricts SE_ROLE to the child roles of the security roles the user holds at the location.
	 * Binds user_id, then loc_id of the assignment.
	 */
	private static final String CHILD_OF_USER_SECURITY_ROLE = "   AND SE_ROLE.ROLE_ID in (select child_role_id from se_role_hierarchy where "
			+ " role_id in (select role_id from se_user_assignments where "
			+ " user_id = ? and loc_id = ?"
			+ " and role_id in "
			+ "(select role_id from se_role where "
			+ " type_security='Y')))";

	/**
	 * Runs the inherited getAll with the given map and copies the collection into an array of
	 * exactly its size, so an empty result gives a zero-length array. Every element must be a
	 * SeRoleCargo, or toArray throws ArrayStoreException.
	 */
	private SeRoleCargo[] getReturnCargo(Map map)
			throws CheckedApplicationException {
		Collection coll = getAll(map);
		SeRoleCargo[] colrows = new SeRoleCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Use this finder to find the roles whose name equals the cargo's role
	 * name, ignoring case.
	 * 
	 * Search by: ROLE_NAME, ORDER BY ROLE_NAME
	 */
	public SeRoleCargo[] findByRoleName(int maxRows, SeRoleCargo cargo)
			throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			StringBuffer whereClause = new StringBuffer();
			// Quotes in the name are doubled so it stays inside the SQL string literal, and
			// String.valueOf turns a null name into the text null. Both sides pass through upper,
			// so a cargo name of admin matches a stored Admin or ADMIN.
			whereClause.append(" upper(ROLE_NAME) = upper('"
					+ String.valueOf(cargo.getRoleName()).replace("'", "''") + "')");
			whereClause.append("  ORDER BY ROLE_NAME");
			
			// READY_WHERE_CLAUSE hands getAll the finished condition text with its ORDER BY
			// included, so no other filter entry goes in the map.
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			// The checked failure is rethrown unchecked with its message and cause, which is how
			// every finder here reports errors.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Use this finder to find all of the role by role name, type online and/or
	 * type reporting scope.
	 * 
	 * Search by: ROLE_NAME, TYPE_ONLINE and TYPE_REPORTING
	 */
	public SeRoleCargo[] findByRoleNameTypeScope(int maxRows, SeRoleCargo cargo)
			throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			StringBuffer whereClause = new StringBuffer();
			// The name is matched as a substring in any case, and rows with a null ROLE_NAME
			// always pass this test. An empty name gives the pattern %%, which matches every
			// non-null name.
			whereClause.append(" (upper(ROLE_NAME) LIKE upper('%"
					+ String.valueOf(cargo.getRoleName()).replace("'", "''") + "%') OR ROLE_NAME IS NULL)");
			// Both flags 'Y' require both columns to be 'Y'. Online alone also requires
			// TYPE_REPORTING 'N', and reporting alone requires TYPE_ONLINE 'N'. With neither flag
			// 'Y' no type filter is added. For example, online 'Y' with reporting 'N' returns pure
			// online roles but not roles that are also reporting.
			if (cargo.getTypeOnline() == 'Y' && cargo.getTypeReporting() == 'Y'){
				// These fragments start with AND and no space, which still parses because the text
				// before them ends with a closing parenthesis.
				whereClause.append("AND upper(TYPE_ONLINE) = 'Y' AND upper(TYPE_REPORTING) = 'Y'");
			} else if (cargo.getTypeOnline() == 'Y'){
				whereClause.append("AND upper(TYPE_ONLINE) = 'Y' AND TYPE_REPORTING = 'N'");
			} else if (cargo.getTypeReporting() == 'Y'){
				whereClause.append("AND upper(TYPE_REPORTING) = 'Y' AND TYPE_ONLINE = 'N'");
			}
			whereClause.append("  ORDER BY ROLE_NAME");
			
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Use this finder to find a role by role id.
	 * 
	 * Search by: ROLE_ID
	 */
	public SeRoleCargo[] findByRoleId(int maxRows, SeRoleCargo cargo)
			throws GenericRunTimeException {

		try {
			Map map = new HashMap();
			// ROLE_ID goes in as its own map entry rather than as ready where text, and
			// ORDER_BY_CLAUSE supplies the ordering separately.
			map.put("ROLE_ID", cargo.getRoleId());
			map.put("ORDER_BY_CLAUSE", " ORDER BY ROLE_NAME");
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Use this finder to get all roles from table SE_ROLE that are used for
	 * Security.
	 * 
	 * Search by: TYPE_SECURITY = 'Y'
	 */
	public SeRoleCargo[] findBySecurityRole(int maxRows, SeRoleCargo cargo)
			throws GenericRunTimeException {

		try {
			Map map = new HashMap();
			// The only filter entry is TYPE_SECURITY with the string Y, and the cargo argument is
			// not read.
			map.put("TYPE_SECURITY", "Y");
			map.put("ORDER_BY_CLAUSE", " ORDER BY ROLE_NAME");
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the roles assigned to the location that are used for functional
	 * assignment (type_online is 'Y').
	 * 
	 * Search by: LOC_ID
	 */
	public SeRoleCargo[] findByLocIdAndFunctionalScope(int maxRows, long locId)
			throws GenericRunTimeException {
		// Each column is qualified with SE_ROLE because the query also reads SE_LOCATION_ROLES,
		// which has its own ROLE_ID column.
		String selectSql = "SELECT SE_ROLE.rowid ,SE_ROLE.TYPE_SECURITY ,SE_ROLE.ROLE_DESCRIPTION "
				+ ",SE_ROLE.UNIQUE_TRANS_ID ,SE_ROLE.ROLE_ID ,SE_ROLE.TYPE_ONLINE ,SE_ROLE.ROLE_NAME "
				+ ",SE_ROLE.CREATE_DT ,SE_ROLE.ARCHIVE_DT ,SE_ROLE.TYPE_REPORTING ,SE_ROLE.CREATE_USER_ID "
				+ ",SE_ROLE.HISTORY_SEQ  FROM SE_ROLE ";

		StringBuffer whereClause = new StringBuffer();
		// The fragment starts with a comma, so it adds SE_LOCATION_ROLES to the FROM list before
		// opening the WHERE. The second condition joins the two tables on ROLE_ID, and the single
		// placeholder takes locId.
		whereClause.append(" , SE_LOCATION_ROLES Where "
				+ " SE_LOCATION_ROLES.LOC_ID = ? AND "
				+ "  SE_ROLE.ROLE_ID = SE_LOCATION_ROLES.ROLE_ID ");
		// Only roles whose TYPE_ONLINE is exactly 'Y' are kept, and the leading spaces separate
		// this text from the join condition.
		whereClause
				.append("   AND SE_ROLE.TYPE_ONLINE ='Y' "
						+ " ORDER BY SE_ROLE.ROLE_NAME");

		selectSql += whereClause.toString();

		try {

			List<Object> parms = new ArrayList<Object>();
			parms.add(locId);

			SQLCommand command = this.getSqlCommandForUpdate(
					selectSql.toString(), parms);
			// The command gets the SQL and the one bound value and returns a collection of
			// column-to-value maps, one map for each row.
			Collection<Map<String, Object>> results = command.execute();

			List<SeRoleCargo> resultList = new ArrayList<SeRoleCargo>();
			SeRoleCargo newCargo = null;
			// One populator with a CargoPropertyMapper is built per call and reused for every row.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each row map fills a fresh SeRoleCargo, and cargos are added in the order the
			// collection yields them.
			for (Map<String, Object> result : results) {
				newCargo = new SeRoleCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			// The array is sized from the list, so no rows gives a zero-length array.
			SeRoleCargo[] colrows = new SeRoleCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Finds the roles assigned to the location that are used for reporting
	 * (type_reporting is 'Y').
	 * 
	 * Search by: LOC_ID
	 */
	public SeRoleCargo[] findByLocIdAndReportScope(int maxRows, long locId)
			throws GenericRunTimeException {

		String selectSql = "SELECT SE_ROLE.rowid ,SE_ROLE.TYPE_SECURITY ,SE_ROLE.ROLE_DESCRIPTION "
				+ ",SE_ROLE.UNIQUE_TRANS_ID ,SE_ROLE.ROLE_ID ,SE_ROLE.TYPE_ONLINE ,SE_ROLE.ROLE_NAME "
				+ ",SE_ROLE.CREATE_DT ,SE_ROLE.ARCHIVE_DT ,SE_ROLE.TYPE_REPORTING ,SE_ROLE.CREATE_USER_ID "
				+ ",SE_ROLE.HISTORY_SEQ  FROM SE_ROLE ";

		StringBuffer whereClause = new StringBuffer();
		whereClause.append(" , SE_LOCATION_ROLES Where "
				+ " SE_LOCATION_ROLES.LOC_ID = ? AND "
				+ "  SE_ROLE.ROLE_ID = SE_LOCATION_ROLES.ROLE_ID ");
		// Same join as the functional finder, but this one keeps roles with TYPE_REPORTING 'Y'
		// whatever their TYPE_ONLINE value.
		whereClause.append("  AND SE_ROLE.TYPE_REPORTING ='Y' "
				+ " ORDER BY SE_ROLE.ROLE_NAME");

		selectSql += whereClause.toString();

		try {

			List<Object> parms = new ArrayList<Object>();
			parms.add(locId);

			SQLCommand command = this.getSqlCommandForUpdate(
					selectSql.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();

			List<SeRoleCargo> resultList = new ArrayList<SeRoleCargo>();
			SeRoleCargo newCargo = null;
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				newCargo = new SeRoleCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			SeRoleCargo[] colrows = new SeRoleCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Finds the non-security roles that have online or reporting type. The
	 * user id is not used in the query.
	 */
	public SeRoleCargo[] findByUserIdAndSecurityRole(int maxRows, String userId)
			throws GenericRunTimeException {

		StringBuffer whereClause = new StringBuffer();
		// The subquery reads SE_ROLE itself. For example, a role with TYPE_ONLINE 'Y',
		// TYPE_REPORTING 'N' and TYPE_SECURITY 'N' is returned, while any role with TYPE_SECURITY
		// 'Y' is not.
		whereClause
				.append(" ROLE_ID in (select role_id from se_role where (type_reporting='Y' or type_online='Y') and type_security='N') ORDER BY ROLE_NAME");

		try {

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Finds the roles assigned to the location that are children of the
	 * security roles the user holds at that location.
	 * 
	 * Search by: USER_ID, LOC_ID
	 */
	public SeRoleCargo[] findByLocIdUserIdAndSecurityRole(int maxRows,
			long locId, String userId) throws GenericRunTimeException {

		String selectSql = "SELECT SE_ROLE.rowid ,SE_ROLE.TYPE_SECURITY ,SE_ROLE.ROLE_DESCRIPTION "
				+ ",SE_ROLE.UNIQUE_TRANS_ID ,SE_ROLE.ROLE_ID ,SE_ROLE.TYPE_ONLINE ,SE_ROLE.ROLE_NAME "
				+ ",SE_ROLE.CREATE_DT ,SE_ROLE.ARCHIVE_DT ,SE_ROLE.TYPE_REPORTING ,SE_ROLE.CREATE_USER_ID "
				+ ",SE_ROLE.HISTORY_SEQ  FROM SE_ROLE ";

		StringBuffer whereClause = new StringBuffer();
		whereClause.append(" , SE_LOCATION_ROLES Where "
				+ " SE_LOCATION_ROLES.LOC_ID = ? AND "
				+ "  SE_ROLE.ROLE_ID = SE_LOCATION_ROLES.ROLE_ID ");
		// The shared fragment begins with AND, so it must follow the join conditions, and its two
		// placeholders come after the join's LOC_ID placeholder in the text.
		whereClause.append(CHILD_OF_USER_SECURITY_ROLE + " ORDER BY SE_ROLE.ROLE_NAME");

		selectSql += whereClause.toString();

		try {

			// Three values fill three placeholders: locId for the join, then userId and locId
			// again for the user assignment inside the fragment. Swapping the last two would
			// compare the user id with LOC_ID.
			List<Object> parms = new ArrayList<Object>();
			parms.add(locId);
			parms.add(userId);
			parms.add(locId);

			SQLCommand command = this.getSqlCommandForUpdate(
					selectSql.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();

			List<SeRoleCargo> resultList = new ArrayList<SeRoleCargo>();
			SeRoleCargo newCargo = null;
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Same row-to-cargo copy as the other hand-written finders, so the result holds only
			// child roles that are also linked to locId.
			for (Map<String, Object> result : results) {
				newCargo = new SeRoleCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			SeRoleCargo[] colrows = new SeRoleCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Finds all roles assigned to the location.
	 * 
	 * Search by: LOC_ID
	 */
	public SeRoleCargo[] findByLocId(int maxRows, long locId)
			throws GenericRunTimeException {

		String selectSql = "SELECT SE_ROLE.rowid ,SE_ROLE.TYPE_SECURITY ,SE_ROLE.ROLE_DESCRIPTION "
				+ ",SE_ROLE.UNIQUE_TRANS_ID ,SE_ROLE.ROLE_ID ,SE_ROLE.TYPE_ONLINE ,SE_ROLE.ROLE_NAME "
				+ ",SE_ROLE.CREATE_DT ,SE_ROLE.ARCHIVE_DT ,SE_ROLE.TYPE_REPORTING ,SE_ROLE.CREATE_USER_ID "
				+ ",SE_ROLE.HISTORY_SEQ  FROM SE_ROLE ";

		StringBuffer whereClause = new StringBuffer();
		whereClause.append(" , SE_LOCATION_ROLES Where "
				+ " SE_LOCATION_ROLES.LOC_ID = ? AND "
				+ "  SE_ROLE.ROLE_ID = SE_LOCATION_ROLES.ROLE_ID ");
		// ORDER BY has no leading space here, and it relies on the join text before it ending with
		// a space.
		whereClause.append("ORDER BY SE_ROLE.ROLE_NAME");
		selectSql += whereClause.toString();

		try {

			List<Object> parms = new ArrayList<Object>();
			// With no type filter, every role linked to the location comes back, sorted by name.
			parms.add(locId);

			SQLCommand command = this.getSqlCommandForUpdate(
					selectSql.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();

			List<SeRoleCargo> resultList = new ArrayList<SeRoleCargo>();
			SeRoleCargo newCargo = null;
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				newCargo = new SeRoleCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			SeRoleCargo[] colrows = new SeRoleCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Finds the roles assigned to the location, limited to online and/or
	 * reporting roles when the cargo's type flags are 'Y'.
	 */
	public SeRoleCargo[] findByLocIdAndParameters(int maxRows, long locId,
			SeRoleCargo aCargo) throws GenericRunTimeException {

		SeRoleCargo thisCargo = aCargo;

		// Only the two type flags of the cargo are read, and its other fields play no part.
		char typeOn = thisCargo.getTypeOnline();
		char typeRep = thisCargo.getTypeReporting();

		String selectSql = "SELECT SE_ROLE.rowid ,SE_ROLE.TYPE_SECURITY ,SE_ROLE.ROLE_DESCRIPTION "
				+ ",SE_ROLE.UNIQUE_TRANS_ID ,SE_ROLE.ROLE_ID ,SE_ROLE.TYPE_ONLINE ,SE_ROLE.ROLE_NAME "
				+ ",SE_ROLE.CREATE_DT ,SE_ROLE.ARCHIVE_DT ,SE_ROLE.TYPE_REPORTING ,SE_ROLE.CREATE_USER_ID "
				+ ",SE_ROLE.HISTORY_SEQ  FROM SE_ROLE ";

		StringBuffer whereClause = new StringBuffer();
		whereClause.append(" , SE_LOCATION_ROLES Where "
				+ " SE_LOCATION_ROLES.LOC_ID = ? AND "
				+ "  SE_ROLE.ROLE_ID = SE_LOCATION_ROLES.ROLE_ID ");

		// The flags only narrow the result. Online 'Y' with reporting 'N' keeps roles whose
		// TYPE_ONLINE is 'Y' whatever their TYPE_REPORTING, both 'Y' keeps roles with both columns
		// 'Y', and any other values add no filter.
		if (typeOn == 'Y') {
			whereClause.append(" AND " + " SE_ROLE.TYPE_ONLINE = 'Y'");
		}

		if (typeRep == 'Y') {
			whereClause.append(" AND SE_ROLE.TYPE_REPORTING = 'Y'");
		}

		whereClause.append(" ORDER BY SE_ROLE.ROLE_NAME");

		selectSql += whereClause.toString();

		try {

			List<Object> parms = new ArrayList<Object>();
			parms.add(locId);

			SQLCommand command = this.getSqlCommandForUpdate(
					selectSql.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();

			List<SeRoleCargo> resultList = new ArrayList<SeRoleCargo>();
			SeRoleCargo newCargo = null;
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Unlike findByRoleNameTypeScope, no column is required to be 'N', so the type filters
			// here never exclude a role for having the other type too.
			for (Map<String, Object> result : results) {
				newCargo = new SeRoleCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			SeRoleCargo[] colrows = new SeRoleCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Combines the location join, the child-of-security-role fragment and the optional type flags,
	 * so the result is the roles at locId that are direct children of a security role the user
	 * holds there, narrowed by the cargo's flags and sorted by name.
	 */
	public SeRoleCargo[] findByLocIdSecRoleAndParameters(int maxRows,
			long locId, String userId, SeRoleCargo aCargo)
			throws GenericRunTimeException {

		SeRoleCargo thisCargo = aCargo;

		char typeOn = thisCargo.getTypeOnline();
		char typeRep = thisCargo.getTypeReporting();

		String selectSql = "SELECT SE_ROLE.rowid ,SE_ROLE.TYPE_SECURITY ,SE_ROLE.ROLE_DESCRIPTION "
				+ ",SE_ROLE.UNIQUE_TRANS_ID ,SE_ROLE.ROLE_ID ,SE_ROLE.TYPE_ONLINE ,SE_ROLE.ROLE_NAME "
				+ ",SE_ROLE.CREATE_DT ,SE_ROLE.ARCHIVE_DT ,SE_ROLE.TYPE_REPORTING ,SE_ROLE.CREATE_USER_ID "
				+ ",SE_ROLE.HISTORY_SEQ  FROM SE_ROLE ";

		StringBuffer whereClause = new StringBuffer();
		whereClause.append(" , SE_LOCATION_ROLES Where "
				+ " SE_LOCATION_ROLES.LOC_ID = ? AND "
				+ "  SE_ROLE.ROLE_ID = SE_LOCATION_ROLES.ROLE_ID ");

		whereClause.append(CHILD_OF_USER_SECURITY_ROLE + " ");

		// Same flag rules as findByLocIdAndParameters. Both 'Y' require both columns, and neither
		// 'Y' returns every such child role at the location.
		if (typeOn == 'Y') {
			whereClause.append(" AND " + " SE_ROLE.TYPE_ONLINE = 'Y'");
		}

		if (typeRep == 'Y') {
			whereClause.append(" AND " + " SE_ROLE.TYPE_REPORTING = 'Y'");
		}

		whereClause.append(" ORDER BY SE_ROLE.ROLE_NAME");

		selectSql += whereClause.toString();

		try {

			// Values bind in text order: LOC_ID of the join, then user_id, then loc_id of the
			// assignment.
			List<Object> parms = new ArrayList<Object>();
			parms.add(locId);
			parms.add(userId);
			parms.add(locId);

			SQLCommand command = this.getSqlCommandForUpdate(
					selectSql.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();

			List<SeRoleCargo> resultList = new ArrayList<SeRoleCargo>();
			SeRoleCargo newCargo = null;
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Rows are copied the same way as in findByLocIdAndParameters.
			for (Map<String, Object> result : results) {
				newCargo = new SeRoleCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			SeRoleCargo[] colrows = new SeRoleCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Finds the roles that are not children of the cargo's role in the role
	 * hierarchy, ordered by online, reporting and security type, then name.
	 */
	public SeRoleCargo[] findByNonAssignedRoles(int maxRows,
			SeRoleCargo cargo) throws GenericRunTimeException {

		// This text carries its own WHERE because the full SELECT is written below rather than
		// handed to getAll.
		StringBuffer whereClause = new StringBuffer();
		whereClause.append(" WHERE ROLE_ID NOT IN");
		// Any role listed as a child of the given parent is left out, and the parent role itself
		// stays in the result unless it is listed as its own child.
		whereClause
				.append(" (SELECT H.CHILD_ROLE_ID FROM SE_ROLE_HIERARCHY H WHERE H.ROLE_ID = ?  )");
		// For values 'Y' and 'N', DESC puts 'Y' first. For example, an online role comes before a
		// reporting-only one, which comes before a security-only one, and ties fall back to the
		// name.
		whereClause
				.append("  ORDER BY TYPE_ONLINE DESC, TYPE_REPORTING DESC, TYPE_SECURITY DESC, ROLE_NAME");

		try {

			List<Object> parms = new ArrayList<Object>();
			// The role id is boxed as a Long for the single placeholder in the NOT IN subquery.
			parms.add(Long.valueOf(cargo.getRoleId()));

			// Each column gets an alias without underscores, such as ROLEID, so these row map keys
			// differ from those of the other hand-written finders, which select plain column
			// names.
			SQLCommand command = this.getSqlCommandForUpdate(
					"select  ROLE_ID AS ROLEID, HISTORY_SEQ AS HISTORYSEQ, ROLE_NAME AS ROLENAME, ROLE_DESCRIPTION "
							+ "AS ROLEDESCRIPTION, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID "
							+ "AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, TYPE_REPORTING AS TYPEREPORTING, TYPE_ONLINE AS "
							+ "TYPEONLINE, TYPE_SECURITY AS TYPESECURITY"
							+ ", rowid from SE_ROLE"
							+ whereClause.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();

			List<SeRoleCargo> resultList = new ArrayList<SeRoleCargo>();
			SeRoleCargo newCargo = null;
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				newCargo = new SeRoleCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			SeRoleCargo[] colrows = new SeRoleCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	// Finds the child roles of the cargo's role in the role hierarchy.
	public SeRoleCargo[] findByAssignedRoles(int maxRows, SeRoleCargo cargo)
			throws GenericRunTimeException {

		try {
			Map map = new HashMap();
			StringBuffer whereClause = new StringBuffer();
			// The role id is written into the subquery text rather than bound, so this map entry
			// alone drives getAll. Only direct children are returned, not their children in turn.
			whereClause.append("ROLE_ID IN");
			whereClause.append(" (SELECT CHILD_ROLE_ID"
					+ " FROM SE_ROLE_HIERARCHY WHERE "
					+ "ROLE_ID = " + cargo.getRoleId() + "  )");
			whereClause.append("  ORDER BY ROLE_NAME");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// This finder is used to get all of the roles that are defined.
	public SeRoleCargo[] findAllRoles(int maxRows, SeRoleCargo cargo)
			throws GenericRunTimeException {

		try {
			Map map = new HashMap();

			// The map carries only an ordering entry and no filter entry, and names sort in
			// ascending order.
			map.put("ORDER_BY_CLAUSE", " order by ROLE_NAME asc");

			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// Finds all roles whose type_online is 'Y'.
	public SeRoleCargo[] getAllSecRoles(int maxRows, SeRoleCargo cargo)
			throws GenericRunTimeException {

		try {
			Map map = new HashMap();
			// The where text carries its own ORDER BY, as in the other READY_WHERE_CLAUSE finders,
			// and unlike findByLocIdAndFunctionalScope it is not limited to a location.
			map.put("READY_WHERE_CLAUSE", " type_online = 'Y' ORDER BY ROLE_NAME ");
			
			return this.getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
