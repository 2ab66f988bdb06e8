/*
 * Loads child non-cooperation summary rows for one case from V_DC_CHILD_NON_COOP_SUMMARY_A with a
 * hand-written, parameterised SELECT instead of the generated finder. The case number is bound as
 * a Long, and rows are read as column maps through SQLCommand. Each map is then copied onto a new
 * cargo by a DefaultPropertyPopulator using CargoPropertyMapper.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VDcChildNonCoopSummaryACargo;
import gov.lanvotro.nextgen.common.dao.generated.VDcChildNonCoopSummaryAGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class VDcChildNonCoopSummaryADAO extends VDcChildNonCoopSummaryAGenDAO {
    
    /*
     * Find by Case Number, skipping history rows other than 'S' and 'P'
     */
    public VDcChildNonCoopSummaryACargo[] findByCaseNum(int maxRows, VDcChildNonCoopSummaryACargo cargo) throws GenericRunTimeException {

        String LOCAL_SELECT_SQL = "SELECT *";
        String LOCAL_FROM_SQL = " FROM V_DC_CHILD_NON_COOP_SUMMARY_A ";
        // Keeps rows whose T1_HIST_NAV_IND is null, 'S' or 'P'; the database filters out every
        // other indicator value.
        String LOCAL_WHERE_CLAUSE = " WHERE CASE_NUM = ? AND (T1_HIST_NAV_IND IS NULL OR T1_HIST_NAV_IND IN ('S','P'))";

        try {
            List<Object> parms = new ArrayList<Object>();
            
            // The only placeholder in the statement is bound to the case number, converted with
            // Long.valueOf.
            parms.add(Long.valueOf(cargo.getCaseNum()));
 
            // The connection comes from a new ApplicationConnectionFactory rather than from the
            // DAO's own data source.
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), LOCAL_SELECT_SQL + LOCAL_FROM_SQL + LOCAL_WHERE_CLAUSE, parms);
            Collection<Map<String, Object>> results = command.execute();
 
            List<VDcChildNonCoopSummaryACargo> resultList = new ArrayList<VDcChildNonCoopSummaryACargo>();

            // copy resulting rows to list of Cargos
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            for (Map<String, Object> result : results) {
                VDcChildNonCoopSummaryACargo newCargo = new VDcChildNonCoopSummaryACargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            // Returns a zero-length array when no rows match.
            VDcChildNonCoopSummaryACargo[] colrows = new VDcChildNonCoopSummaryACargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {
            // The stack trace goes to standard error before the exception is wrapped, so a failure
            // shows up both there and in the rethrown GenericRunTimeException.
            e.printStackTrace();
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    } // end findByCaseNum()

    
}
