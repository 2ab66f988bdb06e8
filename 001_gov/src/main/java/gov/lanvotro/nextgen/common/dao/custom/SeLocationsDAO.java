package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.SeLocationsCargo;
import gov.lanvotro.nextgen.common.dao.generated.SeLocationsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Contains custom DAO methods not generated for SE_LOCATIONS.
 */
public class SeLocationsDAO extends SeLocationsGenDAO {


	/**
	 * Converts the Collection returned by getAll into an array of cargo objects.
	 *
	 * @param aWhereClause A Map of values required to perform the query.
	 * @return SeLocationsCargo The cargo array of SE_LOCATIONS objects.
	 * @throws CheckedApplicationException
	 */
	private SeLocationsCargo[] getReturnCargo(Map aWhereClause)
			throws CheckedApplicationException {
		Collection coll = getAll(aWhereClause);
		SeLocationsCargo[] colrows = new SeLocationsCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
	}

	/**
	 * Doubles single quotes so the value can be placed inside a quoted SQL literal.
	 */
	private static String escapeSqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Returns SELECT * FROM SE_LOCATIONS WHERE (LOC_NAME LIKE 'cargo.locName' OR NULL) AND (LOC_TYPE_CD LIKE 'cargo.locTypeCd') record(s).
	 *
	 * @param aMaxRows        The maximum rows (not applied).
	 * @param cargo  The SeLocationsCargo object containing the criteria of the query.
	 * @return SeLocationsCargo[] The SeLocationsCargo array of SE_LOCATIONS records.
	 * @throws GenericRunTimeException
	 */
	public SeLocationsCargo[] findByLocNameType(int aMaxRows,
			SeLocationsCargo cargo) throws GenericRunTimeException {
		Map map = new HashMap();

		try {
			StringBuffer whereClause = new StringBuffer();
			String locType = String.valueOf(cargo.getLocTypeCd()).trim();
			if (cargo.getLocName() != null && !cargo.getLocName().isEmpty() ) {
				whereClause
						.append(" (upper(LOC_NAME) LIKE upper('%" + escapeSqlLiteral(cargo.getLocName()) + "%') OR '"
								+escapeSqlLiteral(cargo.getLocName())+"' IS NULL)" + " AND ");
			}
			if (locType != null && !locType.isEmpty()) {
				whereClause.append(" (upper(LOC_TYPE_CD) LIKE upper('"+ (locType.equals("")?"%":escapeSqlLiteral(locType))  + "'))");
			}
			// If no other query string exists (LocName & LocTypeCd),
			// set query string to the following
			else{
				whereClause.append("1 = 1");
			}

		   map.put("READY_WHERE_CLAUSE", whereClause.toString());

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns SELECT * FROM SE_LOCATIONS WHERE HIST_NAV_IND IN ('S','P') AND
	 *          LOC_ID NOT IN (SELECT LOC_ID FROM SE_LOCATION_ROLES WHERE ROLE_ID = ?) record(s).
	 *
	 * @return SeLocationsCargo[] The SeLocationsCargo array of SE_LOCATIONS records.
	 * @throws GenericRunTimeException
	 */
	public SeLocationsCargo[] findAllLocationsByRole(int aMaxRows, long[] roles, Timestamp currentDate)
			throws GenericRunTimeException {
		Map map = new HashMap();

		try {
			StringBuffer whereClause = new StringBuffer();
			// LocId should be NOT IN SeLocationRole Role locations. Hence this SQL Statement.
			whereClause.append(
					  " HIST_NAV_IND IN('S','P')"
					+ " AND "
					+ "  LOC_ID NOT IN(SELECT LOC_ID from SE_LOCATION_ROLES where role_id = " + roles[0]+"  ) order by REGION_CD");

			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns SELECT * FROM SE_LOCATIONS WHERE LOC_ID = 'seLocCargo.locid' ORDER BY EFF_BEGIN_DT DESC record(s).
	 *
	 * @param aMaxRows        The maximum rows (not applied).
	 * @param seLocCargo      The SeLocationsCargo object containing the criteria of the query.
	 * @return SeLocationsCargo[] The SeLocationsCargo array of SE_LOCATIONS records.
	 * @throws GenericRunTimeException
	 */
	public SeLocationsCargo[] findByLocIdAllRows(int aMaxRows, SeLocationsCargo seLocCargo)
			throws GenericRunTimeException {
		SeLocationsCargo[] colrows = null;
		try {
			Map map = new HashMap();
			map.put("LOC_ID", seLocCargo.getLocId());
			map.put("ORDER_BY_CLAUSE", " ORDER BY EFF_BEGIN_DT DESC");
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the SE_LOCATIONS records with the location id of the cargo.
	 *
	 * @param aMaxRows        The maximum rows (not applied).
	 * @param seLocCargo      Cargo containing the location id.
	 * @return SeLocationsCargo The SeLocationsCargo records.
	 * @throws GenericRunTimeException
	 */
	public SeLocationsCargo[] findByLocId(int aMaxRows, SeLocationsCargo seLocCargo)
			throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			List params = new ArrayList();

			StringBuffer sqlString = new StringBuffer( "select  LOC_ID AS LOCID, HISTORY_SEQ AS HISTORYSEQ, LOC_NAME AS LOCNAME, LOC_TYPE_CD AS LOCTYPECD, LDAP_NAME AS LDAPNAME, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REGION_CD AS REGIONCD, rowid from SE_LOCATIONS WHERE LOC_ID = ? ");

			params.add(Long.valueOf(seLocCargo.getLocId()));

			SeLocationsCargo[] cargo = getCargoArray(
					sqlString.toString(), params, SeLocationsCargo.class);

			return cargo;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * User attribute 'locName' set.
	 *
	 * @param aMaxRows        The maximum rows (not applied).
	 * @param seLocCargo      Cargo containing the locationName.
	 * @return SeLocationsCargo The SeLocationsCargo records.
	 * @throws GenericRunTimeException
	 */
	public SeLocationsCargo[] findByLocName(int aMaxRows, SeLocationsCargo seLocCargo)
			throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			String whereClause = "upper(LOC_NAME) = upper('" + escapeSqlLiteral(seLocCargo.getLocName())
					+"') AND HIST_NAV_IND IN('S','P') order by LOC_NAME";
         map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns all SE_LOCATIONS records with HIST_NAV_IND in ('S','P'), ordered by LOC_NAME.
	 *
	 * @param aMaxRows        The maximum rows (not applied).
	 * @param seLocCargo      Not used.
	 * @return SeLocationsCargo The SeLocationsCargo records.
	 * @throws GenericRunTimeException
	 */
	public SeLocationsCargo[] findAllLocations(int aMaxRows, SeLocationsCargo seLocCargo)
			throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			String whereClause = "HIST_NAV_IND " + "IN('S','P') ORDER BY LOC_NAME asc";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the currently effective SE_LOCATIONS records assigned to the user
	 *         whose location type matches the user type.
	 *
	 * @param aMaxRows The maximum rows (not applied).
	 * @param userId  The user login id.
	 * @param voidSw  Not used.
	 * @return SeLocationsCargo The SeLocationsCargo records.
	 * @throws GenericRunTimeException
	 */
	public SeLocationsCargo[] findByUserIDAndType(int aMaxRows,
			String userId, String voidSw) throws GenericRunTimeException {

		try{

	      SQLCommand command;
	      String SELECT1_SQL = "SELECT distinct b.rowid ,b.REGION_CD, b.UNIQUE_TRANS_ID ,b.HIST_NAV_IND,b.EFF_END_DT,b.EFF_BEGIN_DT,b.LDAP_NAME ,b.LOC_ID ,b.CREATE_DT ,b.ARCHIVE_DT ,b.LOC_NAME  ,b.LOC_TYPE_CD ,b.CREATE_USER_ID ,b.HISTORY_SEQ ,b.UPDATE_DT ,b.UPDATE_USER_ID FROM SE_USER_ASSIGNMENTS A, SE_LOCATIONS B, SE_USER C ";

	      StringBuffer whereClause = new StringBuffer();
	      whereClause.append(" WHERE UPPER(a.USER_ID) = ? AND ");
	      whereClause.append("    a.LOC_ID    = b.LOC_ID AND ");
	      whereClause.append("    a.USER_ID    = C.USER_ID AND ");
	      whereClause.append("       C.EFF_BEGIN_DT <= ? AND ");
	      whereClause.append("    ( C.EFF_END_DT   >= ? or C.EFF_END_DT is null ) AND ");
	      whereClause.append("    C.USER_TYPE_CD = B.LOC_TYPE_CD AND ");
		  whereClause.append("       a.EFF_BEGIN_DT <= ? AND ");
		  whereClause.append("    ( a.EFF_END_DT   >= ? or a.EFF_END_DT is null ) AND ");
		  whereClause.append("       b.EFF_BEGIN_DT <= ? AND ");
		  whereClause.append("    ( b.EFF_END_DT   >= ? or b.EFF_END_DT is null )  order by LOC_NAME ");



		  Timestamp currentTimeStamp = new Timestamp((new Date().getTime()));

	      List<Object> parms = new ArrayList();
	      parms.add(userId.toUpperCase());
	      parms.add(currentTimeStamp);
	      parms.add(currentTimeStamp);
	      parms.add(currentTimeStamp);
	      parms.add(currentTimeStamp);
	      parms.add(currentTimeStamp);
	      parms.add(currentTimeStamp);

	      SELECT1_SQL = SELECT1_SQL + whereClause.toString();
	      command = getSqlCommandForUpdate(SELECT1_SQL, parms);
	      Collection<Map<String,Object>> results = command.execute();
	      List<SeLocationsCargo> resultList = new ArrayList();
	      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	      cargoPopulator.setMapper(new CargoPropertyMapper());

	      for(Map<String, Object> result: results) {
	          SeLocationsCargo newCargo = new SeLocationsCargo();
	          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	          populator.execute();
	          resultList.add(newCargo);
	      }
			/*Gets the data back into the SeLocationsCargo so it can be used in domain*/

	      SeLocationsCargo[] colrows = new SeLocationsCargo[resultList.size()];
	      resultList.toArray(colrows);

	      return colrows;
	    } catch (CheckedApplicationException e) {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }

	}

	/**
	 * Returns the SE_LOCATIONS records assigned to the user while the user is
	 *         currently effective, ordered by LOC_NAME.
	 *
	 * @param aMaxRows The maximum rows (not applied).
	 * @param userId  The user login id.
	 * @param voidSw  Not used.
	 * @return SeLocationsCargo The SeLocationsCargo records.
	 * @throws GenericRunTimeException
	 */
	public SeLocationsCargo[] findByUserID(int aMaxRows, String userId, String voidSw) throws GenericRunTimeException {
		try {

			SQLCommand command;

			String SELECT1_SQL = "SELECT distinct b.rowid ,b.REGION_CD, b.UNIQUE_TRANS_ID ,b.HIST_NAV_IND,b.EFF_END_DT,b.EFF_BEGIN_DT,b.LDAP_NAME ,b.LOC_ID ,b.CREATE_DT ,b.ARCHIVE_DT ,b.LOC_NAME  ,b.LOC_TYPE_CD ,b.CREATE_USER_ID ,b.HISTORY_SEQ ,b.UPDATE_DT ,b.UPDATE_USER_ID FROM SE_USER_ASSIGNMENTS A INNER JOIN SE_LOCATIONS B ON (A.LOC_ID = B.LOC_ID) INNER JOIN SE_USER C ON (A.USER_ID = C.USER_ID)";

			StringBuffer whereClause = new StringBuffer();
			whereClause.append(SELECT1_SQL);
			whereClause.append(" WHERE UPPER(a.USER_ID) = ? AND ");
			whereClause.append("       C.EFF_BEGIN_DT <= ? AND ");
			whereClause.append("    ( C.EFF_END_DT   >= ? or C.EFF_END_DT is null ) ");

			whereClause.append( " order by b.LOC_NAME ");

			Timestamp currentTimeStamp = new Timestamp((new Date().getTime()));

			List<Object> parms = new ArrayList();
			parms.add(userId.toUpperCase());
			parms.add(currentTimeStamp);
			parms.add(currentTimeStamp);
			command = getSqlCommandForUpdate(whereClause.toString(), parms);
		    Collection<Map<String,Object>> results = command.execute();
		    List<SeLocationsCargo> resultList = new ArrayList();
		    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());

		    for(Map<String, Object> result: results) {
		        SeLocationsCargo newCargo = new SeLocationsCargo();
		        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		        populator.execute();
		        resultList.add(newCargo);
		    }
				/*Gets the data back into the SeLocationsCargo so it can be used in domain*/

		    SeLocationsCargo[] colrows = new SeLocationsCargo[resultList.size()];
		    resultList.toArray(colrows);

		    return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


	/**
	 * Returns SELECT * FROM SE_LOCATIONS WHERE LOC_ID IN
	 *         (SELECT LOC_ID FROM SE_USER_ASSIGNMENTS WHERE USER_ID = 'aUserId' AND ROLE_ID = aRoleId).
	 *
	 * @param aMaxRows The maximum rows (not applied).
	 * @param aUserId  The user login id.
	 * @param aRoleId  The role id.
	 * @return SeLocationsCargo The SeLocationsCargo records.
	 * @throws GenericRunTimeException
	 */
	public SeLocationsCargo[] findByUserRole(int aMaxRows, String aUserId,
			String aRoleId) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			StringBuilder whereClause = new StringBuilder()
					.append(
							" loc_id in (Select loc_id from se_user_assignments where user_id = '")
					.append(escapeSqlLiteral(aUserId)).append("'").append(" and role_id = ")
					.append(aRoleId == null ? null : Long.valueOf(aRoleId.trim())).append(")").append(
							" order by LOC_NAME asc");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns SELECT * FROM SE_LOCATIONS WHERE HIST_NAV_IND IN ('S','P') AND
	 *          LOC_ID IN (SELECT LOC_ID FROM SE_LOCATION_ROLES WHERE ROLE_ID = ?) record(s).
	 *
	 * @return SeLocationsCargo[] The SeLocationsCargo array of SE_LOCATIONS records.
	 * @throws GenericRunTimeException
	 */
	public SeLocationsCargo[] findRoleLocations(int aMaxRows, long[] roles,
			Timestamp currentDate) throws GenericRunTimeException {
		try {
			Map map = new HashMap();

			StringBuffer whereClause = new StringBuffer();

			whereClause.append(" HIST_NAV_IND IN('S','P')");
			whereClause.append(" AND "
							// LocId should be in SeLocationRole Role locations. Hence this SQL Statement.
							+ "  LOC_ID IN(SELECT LOC_ID from SE_LOCATION_ROLES where role_id =" + roles[0]+"  ) order by REGION_CD");

			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns SELECT a.* FROM SE_LOCATIONS a INNER JOIN SE_LOCATION_ROLES b ON (LOC_ID) WHERE a.HIST_NAV_IND IN ('S','P') AND b.ROLE_ID = 'roleid'.
	 *
	 * @param aMaxRows         The maximum rows (not applied).
	 * @param roleId           The role id.
	 * @return SeLocationsCargo array(s) of SE_LOCATIONS records.
	 * @throws GenericRunTimeException
	 */
	public SeLocationsCargo[] findByRoleId(int aMaxRows, String roleId)
	throws GenericRunTimeException {

		long lRoleId = (new Long(roleId)).longValue();

		try {

			SQLCommand command;

			String selectSql= "SELECT a.REGION_CD ,a.rowid ,a.UNIQUE_TRANS_ID ,a.LDAP_NAME ,a.HIST_NAV_IND ,a.LOC_ID ,a.CREATE_DT ,a.ARCHIVE_DT ,a.LOC_NAME ,a.EFF_END_DT ,a.LOC_TYPE_CD ,a.CREATE_USER_ID ,a.HISTORY_SEQ ,a.UPDATE_DT ,a.UPDATE_USER_ID ,a.EFF_BEGIN_DT " +
					" FROM SE_LOCATIONS a INNER JOIN SE_LOCATION_ROLES b ON (a.LOC_ID = b.LOC_ID) AND A.HIST_NAV_IND IN ('S','P')"+
					" AND B.ROLE_ID = ? order by a.LOC_NAME asc";

			List<Object> parms = new ArrayList();
			parms.add(new Long(lRoleId));

			command = getSqlCommandForUpdate(selectSql.toString(), parms);
		    Collection<Map<String,Object>> results = command.execute();
		    List<SeLocationsCargo> resultList = new ArrayList();
		    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());

		    for(Map<String, Object> result: results) {
		        SeLocationsCargo newCargo = new SeLocationsCargo();
		        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		        populator.execute();
		        resultList.add(newCargo);
		    }
				/*Gets the data back into the SeLocationsCargo so it can be used in domain*/

		    SeLocationsCargo[] colrows = new SeLocationsCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns SELECT * FROM SE_LOCATIONS WHERE LOC_ID = 'locId' ORDER BY EFF_BEGIN_DT record(s).
	 *
	 * @param aMaxRows        The maximum rows (not applied).
	 * @param locId           The location id.
	 * @return SeLocationsCargo[] The SeLocationsCargo array of SE_LOCATIONS records.
	 * @throws GenericRunTimeException
	 */
	public SeLocationsCargo[] findByLocIdAllRows(int aMaxRows, String locId)
	                                                                     throws GenericRunTimeException {
      long llocId = (new Long(locId)).longValue();
	   try {
			Map map = new HashMap();
			map.put("LOC_ID", llocId);
			map.put("ORDER_BY_CLAUSE", " order by EFF_BEGIN_DT");

			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the SE_LOCATIONS records whose name contains the cargo's location name, ignoring case.
	 *
	 * @param aMaxRows        The maximum rows (not applied).
	 * @param seLocCargo      Cargo containing the locationName.
	 * @return SeLocationsCargo The SeLocationsCargo records.
	 * @throws GenericRunTimeException
	 */
	public SeLocationsCargo[] findByLocNameLike(int aMaxRows, SeLocationsCargo seLocCargo)
	throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			String whereClause = "lower(LOC_NAME) like '%" + escapeSqlLiteral(seLocCargo.getLocName().toLowerCase())
					+ "%' ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}


} // end SeLocationsDAO class
