package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VSeRpMasterCargo;
import gov.lanvotro.nextgen.common.dao.generated.VSeRpMasterGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DAO class holding the custom methods added on top of the generated code.
 */
public class VSeRpMasterDAO extends VSeRpMasterGenDAO {

  /**
   * Runs getAll with the given parameters and returns the result as an Array of Cargo objects.
   * @param map is the Map object contains the parameter names and their values
   * @return VSeRpMasterCargo[] - is an array of cargo objects matching the query on a particular DAO
   * @throws CheckedApplicationException - is thrown when any exceptional scenarios happen
   */
  private VSeRpMasterCargo[] getReturnCargo(Map<String, Object> map)
      throws CheckedApplicationException {
    // getAll receives the column-name map; the array is sized to the collection, so no rows give a
    // zero-length array, never null.
    Collection<VSeRpMasterCargo> coll = this.getAll(map);
    VSeRpMasterCargo[] colrows = new VSeRpMasterCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
  }

    /**
     * Find reports by role_id and loc_Id
     * @param maxRows Number of rows to be returned
     * @param aValue the required cargo used for finding reports
     * @return VSeRpMasterCargo[] array
     * @throws GenericRunTimeException
     */
  public VSeRpMasterCargo[] findReportsByRole(int maxRows, VSeRpMasterCargo aValue) throws GenericRunTimeException {
    long roleId = aValue.getRoleId();
    long locId = aValue.getLocId();
    VSeRpMasterCargo[] colrows = null;
    try {
      StringBuffer unionBuffer = new StringBuffer("SELECT RPT_NAME AS RPT_NAME," +
        "LOC_ID AS LOC_ID," +
        "T1_RPT_ID AS T1_RPT_ID," +
        "ROLE_ID AS ROLE_ID," +
        "T2_RPT_ID AS T2_RPT_ID," +
        "REPORT_TYPE AS REPORT_TYPE," +
        "RPT_DESC AS RPT_DESC," +
        "T2_CREATE_USER_ID AS T2_CREATE_USER_ID," +
        "rowid," +
        "T2_CREATE_DT AS T2_CREATE_DT," +
        "T2_HISTORY_SEQ AS T2_HISTORY_SEQ, " +
        "T1_CREATE_DT AS T1_CREATE_DT," +
        "T1_CREATE_USER_ID AS T1_CREATE_USER_ID " +
        "FROM V_SE_RP_MASTER WHERE");
      // Role and location are longs, so they go into the text as bare numeric literals with no
      // quoting.
      unionBuffer.append(" ROLE_ID = " + roleId + " AND LOC_ID = " + locId);
      // UNION matches columns by position, so the second SELECT must list the same number of
      // columns, in the same order and types. UNION also drops duplicate rows.
      unionBuffer.append(" UNION ");
      // This branch adds active templates not yet linked to this role and location. It fills role,
      // location, T2 report id and history sequence with 0 so these rows can be told apart from
      // assigned ones.
      unionBuffer.append(" SELECT REPORT_ID AS RPT_NAME " + "," + "0 AS LOC_ID, RP_ID AS T1_RPT_ID, 0 AS ROLE_ID," +
          "0 AS T2_RPT_ID,REPORT_TYPE_CD AS REPORT_TYPE, REPORT_TITLE AS RPT_DESC ," +
          "CREATE_USER_ID AS T2_CREATE_USER_ID, ROWID, CREATE_DT AS T2_CREATE_DT," + "0 AS T2_HISTORY_SEQ , " +
          "CREATE_DT AS T1_CREATE_DT ,CREATE_USER_ID AS T1_CREATE_USER_ID" +
          " FROM RP_MASTER_TEMPLATE " +
          "WHERE ACTIVE_IND='Y' AND RP_ID NOT IN " +
          " (SELECT T2_RPT_ID" + "\tFROM V_SE_RP_MASTER" + " WHERE ROLE_ID=" + roleId + " AND LOC_ID=" + locId + ") " +
          " ORDER BY RPT_NAME asc");

      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),unionBuffer.toString());
      Collection<Map<String, Object>> results = command.execute();

      // One populator, with its mapper set, is shared by every row.
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      List<VSeRpMasterCargo> v = new ArrayList();

      // One new cargo per result row, kept in the order the query returned.
      for (Map<String,Object> result:results) {
        VSeRpMasterCargo newCargo = null;
        newCargo = new VSeRpMasterCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        v.add(newCargo);
      }
      colrows = new VSeRpMasterCargo[v.size()];
      v.toArray(colrows);
    } catch (Exception e) {
      // Every failure, checked or not, is rethrown unchecked with the original cause attached.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
    return colrows;
  }

    /**
     * Find reports by role_id and loc_Id
     * @param maxRows Number of rows to be returned
     * @param aValue the required cargo used for finding reports
     * @return VSeRpMasterCargo[] array
     * @throws GenericRunTimeException
     */
  public VSeRpMasterCargo[] findReportsByRoleAndLoc(int maxRows, VSeRpMasterCargo aValue) throws GenericRunTimeException {
    long roleId = aValue.getRoleId();
    long locId = aValue.getLocId();
    Map<String, Object> map = new HashMap();
    try {
      // Keys are the view column names handed to getAll.
      map.put("ROLE_ID", roleId);
      map.put("LOC_ID", locId);
      return this.getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  /**
   * Find report by role _id and loc in string format
   * @param maxRows Number of rows to be returned
   * @param roles List of roles
   * @param locID Loc_Id
   * @param voidSw Void switch
   * @return VSeRpMasterCargo[] array
   * @throws GenericRunTimeException
   */
  public VSeRpMasterCargo[] findByRolesAndLocation(int maxRows, List roles, String locID, String voidSw) throws GenericRunTimeException {
    Map<String, Object> map = new HashMap();
    try {
      StringBuffer csvString = new StringBuffer();
      if (roles != null && !roles.isEmpty()) {
        int rolesSize = roles.size();
        // Blank or null entries before the last are skipped. The last entry is always appended,
        // with no comma and no blank check: ["10"," ","20"] gives "10,20". An empty list leaves
        // the buffer empty, as null roles do.
        int currCntrSize = rolesSize - 1;
        for (int i = 0; i < currCntrSize; i++) {
          if (roles.get(i) != null && ((String) roles.get(i)).trim().length() > 0) {
            csvString.append(roles.get(i) + ",");
          }
        }
        csvString.append(roles.get(currCntrSize));
      }
      // With null roles the buffer is empty, so split returns one empty string, and the IN list
      // gets a single placeholder bound to "".
      String[] strArray = csvString.toString().split(",");
      StringBuffer sqlString = new StringBuffer(
            "select  T1_RPT_ID AS T1RPTID, " +
            "REPORT_TYPE AS REPORTTYPE, " +
            "RPT_NAME AS RPTNAME, " +
            "RPT_DESC AS RPTDESC, " +
            "T1_CREATE_USER_ID AS T1CREATEUSERID, " +
            "T1_CREATE_DT AS T1CREATEDT, " +
            "LOC_ID AS LOCID, " +
            "ROLE_ID AS ROLEID, " +
            "T2_RPT_ID AS T2RPTID, " +
            "T2_HISTORY_SEQ AS T2HISTORYSEQ, " +
            "T2_CREATE_DT AS T2CREATEDT, " +
            "T2_CREATE_USER_ID AS T2CREATEUSERID, " +
            "rowid " +
            "from V_SE_RP_MASTER " +
            "WHERE LOC_ID = ? " +
            "AND ROLE_ID in (");
      ArrayList<Object> params = new ArrayList();
      // Location is bound first because its placeholder precedes the IN list. A non-numeric locID
      // throws here, before any SQL runs.
      params.add(Long.parseLong(locID));

      // One placeholder per role, with commas between: three roles give "(?,?,?)". Each role is
      // bound as a String, in split order.
      for (int i = 0; i < strArray.length; i++) {
        sqlString.append("?");
        params.add(strArray[i]);

        if (i+1 != strArray.length) {
          sqlString.append(",");
        }
      }
      sqlString.append(")");
      VSeRpMasterCargo[] colrows = null;

      DAOSqlHelper daoHelper = new DAOSqlHelper();
      SQLCommand command = daoHelper.getSqlCommandForUpdate(this.getDataSource(), sqlString.toString(), params);

      ArrayList<Map<String,Object>> results = (ArrayList) command.execute();
      List<VSeRpMasterCargo> resultList = new ArrayList();

      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String,Object> result : results) {
        VSeRpMasterCargo newCargo = null;
        newCargo = new VSeRpMasterCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }

      colrows = new VSeRpMasterCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
   }
}
