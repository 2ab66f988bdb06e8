/*
 * Looks up rows of the historic reprint view for one source individual and applicable year,
 * running the query directly through a SQL command instead of the inherited cargo-array helper.
 * Each returned row map is copied onto a new cargo by an object populator that uses a cargo
 * property mapper, and the filled cargoes are returned as an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VViewreprintHistoric1095bCargo;
import gov.lanvotro.nextgen.common.dao.generated.VViewreprintHistoric1095bGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This is the *.CustomDAO class where we can place all custom code.
 */
public class VViewreprintHistoric1095bCustomDAO extends VViewreprintHistoric1095bGenDAO 
{
	
	/**
	 * maxRows is only written to the debug log and does not limit the result.
	 */
	public VViewreprintHistoric1095bCargo[] findByIndividualIdAndApplicableYear(int maxRows, VViewreprintHistoric1095bCargo searchObject) throws GenericRunTimeException {
        Debug.println(" findByIndividualIdAndApplicableYear " + " maxRows= " + maxRows + " cargo=" + searchObject);
        
        try {
        // Both values are appended as literal text with no non-zero check, so an id or year of 0
        // still filters, matching only rows holding 0.
        String query = "SELECT A.* FROM v_viewreprint_historic_1095b A  WHERE A.source_indv_id = "
				+ searchObject.getSourceIndvId() + " AND A.applicable_year = " + searchObject.getApplicableYear();
		        
        String sSQL = query.toString();
        List<VViewreprintHistoric1095bCargo> resultList = new ArrayList<VViewreprintHistoric1095bCargo>();
        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);
        // The result is cast to a list with one map per row.
        ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
        
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        
        // map each result row onto a new cargo
        for(Map<String, Object> obj : results){
            VViewreprintHistoric1095bCargo theObject = new VViewreprintHistoric1095bCargo();
            ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
            populator.execute();
            resultList.add(theObject);
        }

        // No rows give a zero-length array, never null.
        VViewreprintHistoric1095bCargo[] colrows = new VViewreprintHistoric1095bCargo[resultList.size()];
        resultList.toArray(colrows);
        return colrows;

        }  catch (Exception e) {
            // Any failure, including a null searchObject reaching the query build, is rethrown
            // wrapped with the original as its cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
}
