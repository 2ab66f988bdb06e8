/*
 * Counts unprocessed employee alerts per office, unit, employee name and alert type, for a filter
 * that the caller supplies. The method joins a fixed select list, the caller's clause and fixed
 * join and filter conditions into one SQL string. It runs that string through SQLCommand and
 * copies each returned row map into a new cargo, using a DefaultPropertyPopulator driven by
 * CargoPropertyMapper.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VDcUnitOfficeEmpAlertsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcUnitOfficeEmpAlertsGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class VDcUnitOfficeEmpAlertsDAO extends VDcUnitOfficeEmpAlertsGenDAO {
  public VDcUnitOfficeEmpAlertsCargo[] findByNameUnitOfficeAlertForIQ(
      final int start_n_Recs, final String WhereClause) throws GenericRunTimeException {

    try {
      // count(*) becomes Alert_count, the number of alert rows that share one office name, unit
      // name, first name, last name and alert type, as grouped below. The aliases are the column
      // names the mapper has to match to cargo properties.
      final String MY_SELECT_SQL = "SELECT MO_OFFICES.OFFICE_NAME AS Office_Name, "
          + "MO_UNITS.UNIT_NAME AS Unit_Name, MO_EMPLOYEES.FIRST_NAME AS First_Name,"
          + "MO_EMPLOYEES.LAST_NAME AS Last_Name, AL_EMPLOYEE_ALERT.ALERT_TYPE AS Alert_Type, "
          + "count(*) AS Alert_count FROM AL_EMPLOYEE_ALERT, MO_EMPLOYEES, MO_EMPLOYEE_OFFICES, "
          + "MO_OFFICES, MO_UNITS ";
      // WhereClause goes straight after the FROM list and is followed by " AND", so it must carry
      // the WHERE keyword and at least one condition. For example, "WHERE MO_OFFICES.OFFICE_NUM =
      // 5" yields "...MO_UNITS WHERE MO_OFFICES.OFFICE_NUM = 5 AND AL_EMPLOYEE_ALERT.EMP_ID =
      // ...". Only alerts with no PROCESSED_DT and offices with no EFF_END_DT are counted.
      final String MY_WHERE_CLAUSE = WhereClause + " AND "
          + "AL_EMPLOYEE_ALERT.EMP_ID =  MO_EMPLOYEES.EMP_ID "
          + " AND " + "MO_EMPLOYEES.EMP_ID = MO_EMPLOYEE_OFFICES.EMP_ID AND "
          + "MO_OFFICES.OFFICE_NUM = MO_EMPLOYEE_OFFICES.OFFICE_NUM AND "
          + "MO_UNITS.UNIT_NUM =  MO_EMPLOYEES.UNIT_NUM AND "
          + "AL_EMPLOYEE_ALERT.PROCESSED_DT IS NULL AND MO_OFFICES.EFF_END_DT IS NULL "
          + "GROUP BY MO_OFFICES.OFFICE_NAME, MO_UNITS.UNIT_NAME, MO_EMPLOYEES.FIRST_NAME,"
          + "MO_EMPLOYEES.LAST_NAME, AL_EMPLOYEE_ALERT.ALERT_TYPE";
      SQLCommand myLocalCommand = new SQLCommand(
          new ApplicationConnectionFactory(),
          (MY_SELECT_SQL + MY_WHERE_CLAUSE));
      Collection<Map<String, Object>> results = myLocalCommand.execute();
      List<VDcUnitOfficeEmpAlertsCargo> resultList =
          new ArrayList<VDcUnitOfficeEmpAlertsCargo>();
      DefaultPropertyPopulator cargoPopulator =
          new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        VDcUnitOfficeEmpAlertsCargo newCargo = new VDcUnitOfficeEmpAlertsCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo,
            cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      // The array is sized from the list, so an empty result returns a zero-length array rather
      // than null.
      VDcUnitOfficeEmpAlertsCargo[] colrows =
          new VDcUnitOfficeEmpAlertsCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      // Any failure, from the query or from populating a cargo, reaches the caller as
      // GenericRunTimeException with the original message and cause.
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
}
