/*
 * Lists the enrolment ids linked to one child individual in V_PM_EN_STATUS_EI_RATE, sorted by
 * enrolment id, as VPmEnStatusEiRateCargo objects.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VPmEnStatusEiRateCargo;
import gov.lanvotro.nextgen.common.dao.generated.VPmEnStatusEiRateGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 *
 * VPmEnStatusEiRateDAO class
 *
 *
 */

     public class VPmEnStatusEiRateDAO extends VPmEnStatusEiRateGenDAO {
         public VPmEnStatusEiRateDAO() {
             super();
         }
         public VPmEnStatusEiRateCargo[] getEnrlmntsForIndv(int maxRows, long aDcIndvId) throws GenericRunTimeException {
               ArrayList v = new ArrayList();
               // The parameter list is created before the try block and filled inside it. Its
               // single entry binds aDcIndvId to the child_indv_id placeholder.
               ArrayList<Object> params = new ArrayList<Object>();
               StringBuffer customSQL = new StringBuffer();
               customSQL.append("select  ENRLMNT_ID AS ENRLMNTID, CHILD_INDV_ID AS CHILDINDVID from V_PM_EN_STATUS_EI_RATE");
               // The space after the placeholder keeps ORDER from running into the ? when the next
               // append joins on.
               customSQL.append(" WHERE child_indv_id = ? ");
               customSQL.append("ORDER by enrlmnt_id");
               try {
                   params.add(Long.valueOf(aDcIndvId));
                   SQLCommand command =
                       this.getSqlCommandForUpdate(customSQL.toString(),
                                                   params);
                   Collection<Map<String, Object>> results = command.execute();
                   DefaultPropertyPopulator cargoPopulator =
                       new DefaultPropertyPopulator();
                   cargoPopulator.setMapper(new CargoPropertyMapper());
                   // A new cargo is created for each row, so the list never holds the same object
                   // twice.
                   VPmEnStatusEiRateCargo newCargo = null;
                   for (Map<String, Object> result : results) {
                       newCargo = new VPmEnStatusEiRateCargo();
                       ObjectPopulator populator =
                           new ObjectPopulator(result, newCargo,
                                               cargoPopulator);
                       populator.execute();
                       v.add(newCargo);
                   }

                   // The array is sized from the list, so an individual with no enrolments gives a
                   // zero-length array.
                   VPmEnStatusEiRateCargo[] cargos =
                       new VPmEnStatusEiRateCargo[v.size()];
                   v.toArray(cargos);
                   return cargos;
               } catch (CheckedApplicationException caex) {
                   throw new GenericRunTimeException(caex.getMessage(), caex);
               }

           }
     }
