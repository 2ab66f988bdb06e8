/*
 * Returns date of birth and effective begin date for each row of one enrolment in
 * V_PM_EN_STATUS_DC_INDV, ordered by effective begin date, as VPmEnStatusDcIndvCargo objects.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VPmEnStatusDcIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.VPmEnStatusDcIndvGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 *
 * VPmEnStatusDcIndvDAO class
 *
 *
 */

    public class VPmEnStatusDcIndvDAO extends VPmEnStatusDcIndvGenDAO {
        public VPmEnStatusDcIndvDAO() {
            super();
        }
        public VPmEnStatusDcIndvCargo[] getIndvDOB(int maxrows, long aEnrlmntId) throws GenericRunTimeException {
              // v is an untyped list. The toArray call below copies its elements into a typed
              // array, which would throw ArrayStoreException if anything other than these cargos
              // were added.
              ArrayList v = new ArrayList();
              StringBuffer customSQL = new StringBuffer();
              customSQL.append("select  ENRLMNT_ID AS ENRLMNTID, DOB_DT AS DOBDT, EFF_BEGIN_DT AS EFFBEGINDT from V_PM_EN_STATUS_DC_INDV");
              customSQL.append(" WHERE Enrlmnt_Id = ?");
              // The ascending sort puts the earliest effective period first in the returned array.
              customSQL.append(" ORDER BY Eff_Begin_Dt");

              try {
                  List<Object> params = new ArrayList<Object>();
                  // The enrolment id is the single bound value, matching the one placeholder in
                  // the SQL.
                  params.add(Long.valueOf(aEnrlmntId));
                  SQLCommand command =
                      this.getSqlCommandForUpdate(customSQL.toString(),
                                                  params);
                  Collection<Map<String, Object>> results = command.execute();
                  DefaultPropertyPopulator cargoPopulator =
                      new DefaultPropertyPopulator();
                  cargoPopulator.setMapper(new CargoPropertyMapper());
                  // newCargo is declared outside the loop but gets a new object on every row, so
                  // each list entry is distinct. Reusing one instance would leave every entry
                  // showing the last row.
                  VPmEnStatusDcIndvCargo newCargo = null;
                  for (Map<String, Object> result : results) {
                      newCargo = new VPmEnStatusDcIndvCargo();
                      ObjectPopulator populator =
                          new ObjectPopulator(result, newCargo, cargoPopulator);
                      populator.execute();
                      v.add(newCargo);
                  }

                  VPmEnStatusDcIndvCargo[] cargos =
                      new VPmEnStatusDcIndvCargo[v.size()];
                  // No matching rows give a zero-length array rather than null.
                  v.toArray(cargos);
                  return cargos;
              } catch (CheckedApplicationException caex) {
                  throw new GenericRunTimeException(caex.getMessage(), caex);
              }

          }
    }
