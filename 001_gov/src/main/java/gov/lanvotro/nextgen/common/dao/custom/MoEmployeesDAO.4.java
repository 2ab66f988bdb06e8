package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.dao.generated.MoEmployeesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Custom employee queries that build SQL for lookups by unit, office, job title, user id and
// employee id, then map the rows into MoEmployeesCargo objects.
public class MoEmployeesDAO extends MoEmployeesGenDAO {

  public MoEmployeesCargo[] findByUnitNum(int maxRows, long unitNum)
      throws GenericRunTimeException {
    try {
      StringBuffer sqlBuff = new StringBuffer();

      sqlBuff.append("SELECT DISTINCT A.EMP_ID, A.FIRST_NAME, A.LAST_NAME, A.USER_ID ");
      sqlBuff.append("FROM MO_EMPLOYEES A, V_MO_UNITS_UNITOFFICES B ");
      sqlBuff.append("WHERE A.EMP_ID = B.SUP_EMP_ID ");
      sqlBuff.append("AND B.T1_UNIT_NUM = ").append(
          " " + unitNum);
      sqlBuff.append(" and B.hist_nav_ind in ('S','P') ");

      SQLCommand command = getSqlCommand(sqlBuff.toString());
      Collection<Map<String, Object>> results = command.execute();

      List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        MoEmployeesCargo newCargo = new MoEmployeesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public MoEmployeesCargo[] findByAllSupervisors(int maxRows, MoEmployeesCargo cargo)
      throws GenericRunTimeException {
    try {
      StringBuffer sqlBuff = new StringBuffer();
      sqlBuff.append("SELECT DISTINCT A.SUP_EMP_ID, B.FIRST_NAME, B.LAST_NAME ");
      sqlBuff.append("FROM MO_UNITS A, MO_EMPLOYEES B ");
      sqlBuff.append("WHERE A.SUP_EMP_ID= B.EMP_ID AND");
      sqlBuff.append(" A.hist_nav_ind in ('S','P') and B.hist_nav_ind in ('S','P') ");

      SQLCommand command = getSqlCommand(sqlBuff.toString());
      Collection<Map<String, Object>> results = command.execute();

      List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        MoEmployeesCargo newCargo = new MoEmployeesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public MoEmployeesCargo[] findByUnitNumEmployees(int maxRows, long unitNum)
      throws GenericRunTimeException {
    try {
      StringBuffer sqlBuff = new StringBuffer();
      sqlBuff.append("SELECT EMP_ID, FIRST_NAME, LAST_NAME, USER_ID, JOB_TITLE_CD ").append(
          " FROM MO_EMPLOYEES WHERE UNIT_NUM = " + unitNum).append(
          " AND ACTIVE_STATUS_CD NOT IN('CL') ").append(
          " AND CURRENT_TIMESTAMP>= EFF_BEGIN_DT AND CURRENT_TIMESTAMP<= " +
          "COALESCE(EFF_END_DT,CURRENT_TIMESTAMP)");

      SQLCommand command = getSqlCommand(sqlBuff.toString());
      Collection<Map<String, Object>> results = command.execute();

      List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        MoEmployeesCargo newCargo = new MoEmployeesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public MoEmployeesCargo[] findAllUnits(int maxRows, MoEmployeesCargo cargo)
      throws GenericRunTimeException {
    try {
      StringBuffer sqlBuff = new StringBuffer();
      sqlBuff.append("SELECT UNIT_NUM ");
      sqlBuff.append(" FROM MO_EMPLOYEES ");
      sqlBuff.append(" WHERE EFF_END_DT IS NULL ");
      sqlBuff.append(" GROUP BY UNIT_NUM ORDER BY UNIT_NUM");

      SQLCommand command = getSqlCommand(sqlBuff.toString());
      Collection<Map<String, Object>> results = command.execute();

      List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        MoEmployeesCargo newCargo = new MoEmployeesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public MoEmployeesCargo[] findEmpIdJobTitleByOfficeNum(int maxRows, long officeNum)
      throws GenericRunTimeException {
    try {
      StringBuffer sqlQuery = new StringBuffer();
      sqlQuery.append("select  A.EMP_ID,A.JOB_TITLE_CD FROM Mo_Employees A, " +
          "Mo_Employee_Offices B ");
      sqlQuery.append(" WHERE B.OFFICE_NUM=" + officeNum +
          " AND A.EMP_ID=B.EMP_ID AND A.ACTIVE_STATUS_CD NOT IN('CL')");
      sqlQuery.append(" AND CURRENT_TIMESTAMP>= A.EFF_BEGIN_DT AND CURRENT_TIMESTAMP<= " +
          "COALESCE(A.EFF_END_DT,CURRENT_TIMESTAMP)");
      sqlQuery.append(" AND CURRENT_TIMESTAMP>= B.OFFICE_BEGIN_DT AND CURRENT_TIMESTAMP<= " +
          "COALESCE(B.OFFICE_END_DT,CURRENT_TIMESTAMP)");

      SQLCommand command = getSqlCommand(sqlQuery.toString());
      Collection<Map<String, Object>> results = command.execute();

      List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        MoEmployeesCargo newCargo = new MoEmployeesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public MoEmployeesCargo[] findEmpIdJobCodeByOfficeNumMATypes(
      int maxRows,
      long officeNum,
      StringBuffer toas)
      throws GenericRunTimeException {
    try {
      StringBuffer clause = new StringBuffer();

      clause.append(" SELECT DISTINCT A.EMP_ID,C.JOB_TITLE_CD FROM MO_EMPLOYEE_OFFICES A, ")
          .append(" MO_EMPLOYEE_TOAS B, MO_EMPLOYEES C WHERE A.OFFICE_NUM = ? ")
          .append(" AND B.TYPE_OF_ASSISTANCE_CD IN (").append(toas.toString()).append(")")
          .append(" AND B.TOA_END_DT IS NULL ").append(" AND A.EMP_ID = B.EMP_ID ").append(
              " AND C.EMP_ID = A.EMP_ID AND C.ACTIVE_STATUS_CD NOT IN('CL') ").append(
                  " AND CURRENT_TIMESTAMP>= C.EFF_BEGIN_DT AND CURRENT_TIMESTAMP<= " +
                  "COALESCE(C.EFF_END_DT,CURRENT_TIMESTAMP)").append(
                      " AND CURRENT_TIMESTAMP>= A.OFFICE_BEGIN_DT AND CURRENT_TIMESTAMP<= " +
                      "COALESCE(A.OFFICE_END_DT,CURRENT_TIMESTAMP)");

      Debug.println(clause.toString());
      SQLCommand command = getSqlCommand(clause.toString());
      Collection<Map<String, Object>> results = command.execute();

      List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        MoEmployeesCargo newCargo = new MoEmployeesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public MoEmployeesCargo[] findEmpIdJobCodeByOfficeUnitNumMATypes(
      int maxRows,
      List officeNum,
      StringBuffer toas,
      String destTypeCode)
      throws GenericRunTimeException {
    try {
      StringBuffer clause = new StringBuffer();

      clause.append(" SELECT DISTINCT A.EMP_ID,C.JOB_TITLE_CD FROM MO_EMPLOYEE_OFFICES A, ")
          .append(" MO_EMPLOYEE_TOAS B, MO_EMPLOYEES C WHERE ");

      // "O" filters by office, "U" by unit, anything else by a list of employee ids
      if ("O".equalsIgnoreCase(destTypeCode)) {
        clause.append(" A.OFFICE_NUM = " + ((Long) officeNum.get(0)).longValue());
      } else
        if ("U".equalsIgnoreCase(destTypeCode)) {
          clause.append(" C.UNIT_NUM = " + ((Long) officeNum.get(0)).longValue());
        } else {
          clause.append(" A.EMP_ID IN ( " + (String) officeNum.get(0) + " )");
        }

      clause.append(" AND B.TYPE_OF_ASSISTANCE_CD IN ('").append(toas.toString()).append("')")
          .append(" AND B.TOA_END_DT IS NULL ").append(" AND A.EMP_ID = B.EMP_ID ").append(
              " AND C.EMP_ID = A.EMP_ID AND C.ACTIVE_STATUS_CD NOT IN('CL') ").append(
                  " AND CURRENT_TIMESTAMP>= C.EFF_BEGIN_DT AND CURRENT_TIMESTAMP<= " +
                  "COALESCE(C.EFF_END_DT,CURRENT_TIMESTAMP)").append(
                      " AND CURRENT_TIMESTAMP>= A.OFFICE_BEGIN_DT AND CURRENT_TIMESTAMP<= " +
                      "COALESCE(A.OFFICE_END_DT,CURRENT_TIMESTAMP)");

      Debug.println(clause.toString());
      SQLCommand command = getSqlCommand(clause.toString());
      Collection<Map<String, Object>> results = command.execute();

      List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        MoEmployeesCargo newCargo = new MoEmployeesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public MoEmployeesCargo[] findByMoEmpOfficeNum(int maxRows, MoEmployeesCargo cargo)
      throws GenericRunTimeException {
    Debug.println("findByMoEmpOfficeNum  maxRows= " + maxRows + " cargo=" + cargo);

    try {
      // Quotes are doubled so the value stays inside the SQL literal
      String jobTitleCd = cargo.getJobTitleCd() == null ? null : cargo.getJobTitleCd().replace("'", "''");
      StringBuffer sqlQuery = new StringBuffer(
          "SELECT EMP_ID FROM MO_EMPLOYEES WHERE JOB_TITLE_CD = '" + jobTitleCd +
          "' AND " +
          "PRI_OFFICE_NUM = " + cargo.getPriOfficeNum());

      SQLCommand command = getSqlCommand(sqlQuery.toString());
      Collection<Map<String, Object>> results = command.execute();

      List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        MoEmployeesCargo newCargo = new MoEmployeesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public MoEmployeesCargo[] findByRegionJobTitleCd(int maxRows, MoEmployeesCargo cargo)
      throws GenericRunTimeException {
    // The email field carries the comma separated office numbers
    String officeNumbers = cargo.getEmail();
    Map<String, Object> map = new HashMap<String, Object>();

    try {
      // Quotes are doubled so the value stays inside the SQL literal
      String jobTitleCd = cargo.getJobTitleCd() == null ? null : cargo.getJobTitleCd().replace("'", "''");
      String whereClause = new StringBuilder()
          .append(" (PRI_OFFICE_NUM IN ( ").append(officeNumbers)
          .append(" ) AND JOB_TITLE_CD = '").append(jobTitleCd)
          .append("' ")
          .append("AND EFF_END_DT IS NULL ) ORDER BY EMP_ID ")
          .toString();

      map.put("READY_WHERE_CLAUSE", whereClause);

      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public MoEmployeesCargo[] findByUserIdJobTitle(int maxRows, MoEmployeesCargo cargo)
      throws GenericRunTimeException {
    try {
      StringBuffer query = new StringBuffer();
      String userid = "";

      if (cargo.getUserId() != null) {
        userid = cargo.getUserId().toUpperCase();
      }
      // Quotes are doubled so the value stays inside the SQL literal
      userid = userid.replace("'", "''");

      query.append("SELECT EMP_ID, USER_ID, FIRST_NAME, LAST_NAME, JOB_TITLE_CD ").append(
          "FROM MO_EMPLOYEES " +
          "WHERE UPPER(USER_ID)= ")
          .append("'" + userid + "'").append(" AND EFF_END_DT IS NULL ");

      SQLCommand command = getSqlCommand(query.toString());
      Collection<Map<String, Object>> results = command.execute();

      List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        MoEmployeesCargo newCargo = new MoEmployeesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public MoEmployeesCargo[] findEmpIdJobTitleByEmpIds(int maxRows, StringBuffer empIds)
      throws GenericRunTimeException {
    try {
      StringBuffer sqlBuff = new StringBuffer();
      sqlBuff.append("SELECT EMP_ID, FIRST_NAME, LAST_NAME, USER_ID, JOB_TITLE_CD ").append(
          " FROM MO_EMPLOYEES WHERE EMP_ID IN (").append(empIds.toString()).append(") ").append(
              " AND CURRENT_TIMESTAMP>= EFF_BEGIN_DT AND CURRENT_TIMESTAMP<= " +
              "COALESCE(EFF_END_DT,CURRENT_TIMESTAMP)")
          .append(" AND ACTIVE_STATUS_CD NOT IN('CL') ");

      SQLCommand command = getSqlCommand(sqlBuff.toString());
      Collection<Map<String, Object>> results = command.execute();

      List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();
      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        MoEmployeesCargo newCargo = new MoEmployeesCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      MoEmployeesCargo[] colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  public MoEmployeesCargo[] findSupervisorByUnit(int maxRows, List units)
      throws GenericRunTimeException {
    MoEmployeesCargo[] colrows = null;
    String unitNumberString = "";
    try {
      List unit = new ArrayList();

      unit = units;

      if (units != null && units.size() > 0) {
        // "[1, 2]" becomes "(1, 2)" for the IN list
        unitNumberString = unit.toString();
        unitNumberString = unitNumberString.replace('[', '(');
        unitNumberString = unitNumberString.replace(']', ')');
      }

      String SELECT_SQL =
          "select FIRST_NAME,emp_id, LAST_NAME, b.UNIT_NUM UNIT_NUM  from mo_employees a , " +
          "mo_units b where b.sup_emp_id = a.emp_id  and   b.unit_num in " + unitNumberString +
          " and   b.hist_nav_ind in ('S','P') ";

      SQLCommand command = getSqlCommand(SELECT_SQL.toString());
      Collection<Map<String, Object>> results = command.execute();
      List<MoEmployeesCargo> resultList = new ArrayList<MoEmployeesCargo>();

      for (Map<String, Object> result : results) {
        MoEmployeesCargo newCargo = new MoEmployeesCargo();

        newCargo.setFirstName((String) result.get("FIRST_NAME"));
        newCargo.setLastName((String) result.get("LAST_NAME"));
        newCargo.setUnitNum(((BigDecimal) result.get("UNIT_NUM")).longValue());
        newCargo.setEmpId(((BigDecimal) result.get("EMP_ID")).longValue());
        resultList.add(newCargo);
      }
      colrows = new MoEmployeesCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

}
