/*
 * Looks up the distinct employees assigned to one application number in v_Iq_App_Assign_Hist,
 * keeping only rows with no eff_end_dt. The query binds the number as a parameter and runs through
 * SQLCommand. Each row map is copied into a new cargo by an ObjectPopulator using
 * CargoPropertyMapper, and failures are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VIqAppAssignHistCargo;
import gov.lanvotro.nextgen.common.dao.generated.VIqAppAssignHistGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class VIqAppAssignHistDAO extends VIqAppAssignHistGenDAO {

  public VIqAppAssignHistCargo[] findByAppNumberForIQ(final int start_n_Recs,
      final VIqAppAssignHistCargo criteria) throws GenericRunTimeException {

    // distinct removes rows that repeat all ten selected columns, such as one assignment recorded
    // several times. No ORDER BY is given, so row order is left to the database.
    final String SELECT_LOCAL_SQL =
        "select distinct first_name,mid_name,last_name,emp_num,user_Id, "
            + "T1_emp_id,ph_num,pri_office_num,assign_begin_dt,assign_end_dt from v_Iq_App_Assign_Hist";
    StringBuffer clause = new StringBuffer();

    try {
      // eff_end_dt is null limits the result to rows without an end date.
      clause.append(new StringBuilder(" WHERE ")
          .append("APP_NUM" + " = ?")
          .append(" AND eff_end_dt is null").toString());
      String localSqlString = SELECT_LOCAL_SQL + " " + clause.toString();
      // the application number is bound as a parameter
      List<Object> parms = new ArrayList<Object>();
      // This one value fills the one ? placeholder for APP_NUM, so the number never becomes part
      // of the SQL text.
      parms.add(criteria.getAppNum());
      SQLCommand myLocalCommand = new SQLCommand(
          new ApplicationConnectionFactory(), localSqlString, parms);
      Collection<Map<String, Object>> results = myLocalCommand.execute();
      List<VIqAppAssignHistCargo> resultList =
          new ArrayList<VIqAppAssignHistCargo>();
      DefaultPropertyPopulator cargoPopulator =
          new DefaultPropertyPopulator();

      cargoPopulator.setMapper(new CargoPropertyMapper());
      for (Map<String, Object> result : results) {
        VIqAppAssignHistCargo newCargo = new VIqAppAssignHistCargo();
        ObjectPopulator populator = new ObjectPopulator(result, newCargo,
            cargoPopulator);
        populator.execute();
        resultList.add(newCargo);
      }
      // An application with no matching rows yields a zero-length array.
      VIqAppAssignHistCargo[] colrows =
          new VIqAppAssignHistCargo[resultList.size()];
      resultList.toArray(colrows);

      return colrows;
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
}
