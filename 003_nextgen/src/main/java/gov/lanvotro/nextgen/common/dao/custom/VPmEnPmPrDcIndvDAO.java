/*
 * Fetches the rows for one enrolment from V_PM_EN_PM_PR_DC_INDV as VPmEnPmPrDcIndvCargo objects,
 * ordered by effective begin date. Each row carries status, case number, effective dates,
 * provider, provider location and date of birth.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VPmEnPmPrDcIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.VPmEnPmPrDcIndvGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 *
 * VPmEnPmPrDcIndvDAO class
 *
 *
 */
public class VPmEnPmPrDcIndvDAO extends VPmEnPmPrDcIndvGenDAO {
    public VPmEnPmPrDcIndvDAO() {
        super();
    }


    public VPmEnPmPrDcIndvCargo[] fetchCustomRateCalcCargos(int maxRows,
                                                            long aEnrlmntId) throws GenericRunTimeException {


        ArrayList<VPmEnPmPrDcIndvCargo> v =
            new ArrayList<VPmEnPmPrDcIndvCargo>();
        VPmEnPmPrDcIndvCargo[] rows = null;
        StringBuffer customSQL = new StringBuffer();
        customSQL.append("select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, CASE_NUM AS CASENUM, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, PROVIDER_ID AS PROVIDERID, PROVIDER_LOC_ID AS PROVIDERLOCID, DOB_DT AS DOBDT from V_PM_EN_PM_PR_DC_INDV");
        // The enrolment id is the only bound value. The ascending sort on Eff_Begin_Dt puts the
        // earliest effective period first in the returned array.
        customSQL.append(" WHERE Enrlmnt_Id = ? ORDER BY Eff_Begin_Dt");
        try {
            List<Object> params = new ArrayList<Object>();
            params.add(Long.valueOf(aEnrlmntId));

            // The SQL and the one-element parameter list go to the inherited
            // getSqlCommandForUpdate, with the id's position matching the placeholder.
            SQLCommand command =
                getSqlCommandForUpdate(customSQL.toString(), params);
            Collection<Map<String, Object>> results = command.execute();

            DefaultPropertyPopulator cargoPopulator =
                new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // Each row gets a new cargo, filled by ObjectPopulator through a populator that is
            // shared across rows and mapped by CargoPropertyMapper.
            for (Map<String, Object> result : results) {
                VPmEnPmPrDcIndvCargo newCargo = new VPmEnPmPrDcIndvCargo();
                ObjectPopulator populator =
                    new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);

            }

            // Copying into an array sized from the list means no matches give a zero-length array.
            rows = new VPmEnPmPrDcIndvCargo[v.size()];
            v.toArray(rows);

            return rows;


        } catch (CheckedApplicationException caex) {
            throw new GenericRunTimeException(caex.getMessage(), caex);
        }
    }
}
