/*
 * Adds a custom lookup to the generated penalties DAO. It binds fields of a key cargo to a
 * parameterized query over V_AL_ELIG_PENALTIES, runs it, and turns each returned row into a new
 * cargo through a property populator. Only the distinct case number column is selected, so each
 * result cargo carries just that value.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VAlEligPenaltiesCargo;
import gov.lanvotro.nextgen.common.dao.generated.VAlEligPenaltiesGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class VAlEligPenaltiesDAO extends VAlEligPenaltiesGenDAO {

    /**
     * Finds the distinct case numbers with a matching penalty whose payment period covers the create date of the key.
     */
    public VAlEligPenaltiesCargo[] findByMEIndvPenalities(int maxRows, VAlEligPenaltiesCargo aKey) throws GenericRunTimeException {

        String LOCAL_SELECT_SQL = "SELECT DISTINCT T1_CASE_NUM ";

        String LOCAL_FROM_SQL = "FROM V_AL_ELIG_PENALTIES A \t ";

        // The seven placeholders are bound in order by the list below. The last two both take the
        // key's create date, so a row qualifies when that date is on or after PAYMENT_BEG_DT and
        // on or before PAYMENT_END_DT; a null end date is treated as an open-ended period.
        String LOCAL_WHERE_CLAUSE =
            " WHERE  A.T1_PROGRAM_CD = ?    AND    A.CURRENT_ELIG_IND = ?    AND    A.CG_STATUS_CD = ?    AND    A.DELETE_SW = 'N'"
                + "    AND    A.PEN_DIS_END_DT = ?    AND    A.PEN_DIS_TYPE_CD = ?    AND    ? >= A.PAYMENT_BEG_DT AND (? <= A.PAYMENT_END_DT OR PAYMENT_END_DT IS NULL)";

        try {
            List<Object> parms = new ArrayList<Object>();

            parms.add(aKey.getT1ProgramCd());
            parms.add(Character.valueOf(aKey.getCurrentEligInd()));
            parms.add(aKey.getCgStatusCd());
            parms.add(aKey.getPenDisEndDt());
            parms.add(aKey.getPenDisTypeCd());
            // Added twice because the date is compared with both bounds of the period; dropping or
            // reordering an entry shifts every later binding.
            parms.add(aKey.getCreateDt());
            parms.add(aKey.getCreateDt());

            SQLCommand command = new DAOSqlHelper().getSqlCommandForUpdate(getDataSource(), LOCAL_SELECT_SQL + LOCAL_FROM_SQL + LOCAL_WHERE_CLAUSE, parms);

            Collection<Map<String, Object>> results = command.execute();

            List<VAlEligPenaltiesCargo> resultList = new ArrayList<VAlEligPenaltiesCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                VAlEligPenaltiesCargo newCargo = new VAlEligPenaltiesCargo();

                // The populator copies each column of the row map onto the cargo's matching
                // property, as resolved by the CargoPropertyMapper set above.
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();

                resultList.add(newCargo);
            }

            VAlEligPenaltiesCargo[] colrows = new VAlEligPenaltiesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (CheckedApplicationException e) {

            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
}
