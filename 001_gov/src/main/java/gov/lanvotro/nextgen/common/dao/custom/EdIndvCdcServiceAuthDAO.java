package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvCdcServiceAuthGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Custom finder that reads service authorization rows with bound parameters instead of a built
 * WHERE text.
 */
public class EdIndvCdcServiceAuthDAO extends EdIndvCdcServiceAuthGenDAO {

    public EdIndvCdcServiceAuthCargo[] findByCdcServiceEligForEDGTraceID( int maxRows, long lCaseNum , long edgTraceId ) throws GenericRunTimeException {

        ArrayList<EdIndvCdcServiceAuthCargo> v = new ArrayList<EdIndvCdcServiceAuthCargo>();
        List<Object> params = new ArrayList<Object>();
        try {
            // Parameters bind by position. Case number must come first and trace id second to
            // match the two placeholders.
            params.add(lCaseNum);
            params.add(edgTraceId);

            // Only rows with DELETE_SW = 'N' are returned. The rowid is selected along with the
            // columns.
            SQLCommand command = getSqlCommandForUpdate("Select A.*, A.rowid from ed_indv_cdc_service_auth A  Where CASE_NUM = ?  AND A.EDG_TRACE_ID=?  AND DELETE_SW = 'N' ",params);
            Collection<Map<String, Object>> results = command.execute();  

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                EdIndvCdcServiceAuthCargo newCargo = new EdIndvCdcServiceAuthCargo();
                // Each result row is copied into a fresh cargo through the property mapper.
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                v.add(newCargo);
            }

            // No rows give a zero-length array.
            EdIndvCdcServiceAuthCargo[] colrows = new EdIndvCdcServiceAuthCargo[v.size()];
            v.toArray(colrows);

            return colrows;
        } catch ( Exception e ) {
            throw new GenericRunTimeException( e.getMessage(),
                                               e );
        }
    }
}
