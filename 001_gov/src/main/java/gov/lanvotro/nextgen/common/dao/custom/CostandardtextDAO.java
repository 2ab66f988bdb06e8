package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.CostandardtextCargo;
import gov.lanvotro.nextgen.common.dao.generated.CostandardtextGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * This class has all the custom methods of the DAO class.
 */
public class CostandardtextDAO extends CostandardtextGenDAO {

	/** 
	 * This method reads all rows of COSTANDARDTEXT into cargos
	 * @param maxrows
	 * 			Not used
	 * @param cargo
	 * 			Not used
	 * @return An array of Cargos, one for each row of the table
	 * @throws GenericRunTimeException
	 */
	public CostandardtextCargo[] findGetAllValues(int maxrows, CostandardtextCargo cargo)
	        throws GenericRunTimeException {

	    // Neither argument affects the query. Every row of COSTANDARDTEXT is returned, and an
	    // empty table yields an empty array rather than null.
	    try {
	        StringBuilder clause = new StringBuilder();
	        clause.append("SELECT * FROM COSTANDARDTEXT");

	        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
	        Collection<Map<String, Object>> results = command.execute();

	        List<CostandardtextCargo> resultList = new ArrayList<CostandardtextCargo>();

	        //Loop through result set and construct Cargo with results
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        // One populator with its mapper is built once and reused by every row's
	        // ObjectPopulator.
	        cargoPopulator.setMapper(new CargoPropertyMapper());

	        for (Map<String, Object> result : results) {
	            CostandardtextCargo newCargo = new CostandardtextCargo();
	            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	            populator.execute();
	            resultList.add(newCargo);
	        }
	        CostandardtextCargo[] colrows = new CostandardtextCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;
	    } catch (Exception e) {
	        // Any failure, checked or unchecked, leaves as GenericRunTimeException carrying the
	        // original message and cause.
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }

	}

	/**
	 * Every row of COSTANDARDTEXT (the standard texts listed for a manual notice), as findGetAllValues.
	 */
	public CostandardtextCargo[] getStandardText(int maxRows) throws GenericRunTimeException {
		return findGetAllValues(maxRows, null);
	}
}
