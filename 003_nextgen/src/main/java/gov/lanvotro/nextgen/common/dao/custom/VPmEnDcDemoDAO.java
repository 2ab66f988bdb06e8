/*
 * Looks up the special needs details codes recorded for one enrolment in the V_PM_EN_DC_DEMO view
 * and returns one VPmEnDcDemoCargo per matching row.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VPmEnDcDemoCargo;
import gov.lanvotro.nextgen.common.dao.generated.VPmEnDcDemoGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 *
 * VPmEnDcDemoDAO class
 *
 *
 */
public class VPmEnDcDemoDAO extends VPmEnDcDemoGenDAO {
    /**
     * Method to Get DC Special Needs Flag
     *
     */

    public VPmEnDcDemoCargo[] getDCSplNeedsInd(int maxRows, long aEnrlmntId)
        throws GenericRunTimeException {
        ArrayList<VPmEnDcDemoCargo> v = new ArrayList<VPmEnDcDemoCargo>();
        StringBuffer customSQL = new StringBuffer();
        customSQL.append("select  ENRLMNT_ID AS ENRLMNTID, SPECIAL_NEEDS_DETAILS_CD AS SPECIALNEEDSDETAILSCD from V_PM_EN_DC_DEMO");
        // The enrolment id is bound to this single placeholder rather than written into the SQL
        // text. There is no ORDER BY, so the row order is left to the database.
        customSQL.append(" WHERE Enrlmnt_Id = ?");

        VPmEnDcDemoCargo[] rows = null;

        try {
            List<Object> params = new ArrayList<Object>();
            params.add(Long.valueOf(aEnrlmntId));

            // The parameter list holds exactly one entry, and its position matches the single
            // placeholder.
            SQLCommand command =
                getSqlCommandForUpdate(customSQL.toString(), params);
            Collection<Map<String, Object>> results = command.execute();

            DefaultPropertyPopulator cargoPopulator =
                new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                VPmEnDcDemoCargo newCargo = new VPmEnDcDemoCargo();
                ObjectPopulator populator =
                    new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }

            // rows starts as null but is always replaced before the return. Callers get a
            // zero-length array, never null, when nothing matches.
            rows = new VPmEnDcDemoCargo[v.size()];
            v.toArray(rows);

            return rows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
