/*
 * Runs a caller-supplied filter against the V_PM_AUTH_STATUS_DT view and returns the enrolment id,
 * status code and obligation date of each row as VPmAuthStatusDtCargo objects.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VPmAuthStatusDtCargo;
import gov.lanvotro.nextgen.common.dao.generated.VPmAuthStatusDtGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Fetches the enrolment details from V_PM_AUTH_STATUS_DT
 */

public class VPmAuthStatusDtDAO extends VPmAuthStatusDtGenDAO {
    /**
     * The text ends right after the view name, with no WHERE and no trailing space. Callers must
     * therefore begin their clause with both, for example " WHERE ENRLMNT_ID = 12".
     */
    private static final String BASE_QUERY =
        "select  ENRLMNT_ID AS ENRLMNTID, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, OBLIGATION_DT AS OBLIGATIONDT from V_PM_AUTH_STATUS_DT";

    /**
     * Gets rows from V_PM_AUTH_STATUS_DT based on the where  clause passed as the arguments.
     * If an empty where clause is passed, then all rows  are returned
     * @param maxRows
     * @param whereClause
     * @return  VPmAuthStatusDtCargo[]
     * @throws GenericRunTimeException
     */
    public VPmAuthStatusDtCargo[] findByWhereClause(int maxRows,
                                                    String whereClause) throws GenericRunTimeException {
        try {
            // The clause is appended exactly as given, and a null argument becomes the literal
            // text null.
            String sqlString = BASE_QUERY + whereClause;
            SQLCommand command = getSqlCommand(sqlString);
            Collection<Map<String, Object>> results =
                command.execute();
            List<VPmAuthStatusDtCargo> resultList =
                new ArrayList<VPmAuthStatusDtCargo>();


            DefaultPropertyPopulator cargoPopulator =
                new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            // The populator is built once with CargoPropertyMapper, and each row fills a new
            // cargo. When no rows match, the result is a zero-length array.
            for (Map<String, Object> result : results) {
                VPmAuthStatusDtCargo newCargo = new VPmAuthStatusDtCargo();
                ObjectPopulator populator =
                    new ObjectPopulator(result, newCargo, cargoPopulator);

                populator.execute();
                resultList.add(newCargo);
            }
            VPmAuthStatusDtCargo[] colrows =
                new VPmAuthStatusDtCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


}
