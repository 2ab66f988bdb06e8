/*
 * Loads every row of IN_DPI_LUNCH_SEND as an array of cargo objects. findAllRecs runs a fixed
 * SELECT through getSqlCommand. It then copies each result row, a map from column to value, into a
 * new InDpiLunchSendCargo with ObjectPopulator. One DefaultPropertyPopulator set up with
 * CargoPropertyMapper serves all rows.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InDpiLunchSendCargo;
import gov.lanvotro.nextgen.common.dao.generated.InDpiLunchSendGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * This is a DAO class for table IN_DPI_LUNCH_SEND.
 * CheckStyle:OFF. 
 */
public class InDpiLunchSendDAO   extends   InDpiLunchSendGenDAO  {
    
	   /**
	     * This method will pull data from IN_DPI_LUNCH_SEND table.
	     * @param maxRows
	     * @param inDpiLunchSendCargo
	     * @return InDpiLunchSendCargo[]
	     * @throws GenericRunTimeException
	     */
	    public InDpiLunchSendCargo[] findAllRecs(int maxRows, InDpiLunchSendCargo inDpiLunchSendCargo) throws GenericRunTimeException {

	    StringBuffer sbSql = new StringBuffer();


	    // WHERE 1 = 1 matches every row, so the whole table is returned.
	    sbSql.append("SELECT * FROM IN_DPI_LUNCH_SEND WHERE 1 = 1");
	    try {
	        SQLCommand command = getSqlCommand(sbSql.toString());
	        Collection<Map<String , Object>> results = command.execute();
	        List<InDpiLunchSendCargo> resultList = new ArrayList<InDpiLunchSendCargo>();
	        InDpiLunchSendCargo newCargo;
	        // The populator and mapper are built once and reused for each row, while a fresh cargo
	        // is created per row so no row overwrites another.
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());
	        for (Map<String , Object> result : results) {
	        	newCargo = new InDpiLunchSendCargo();
	            ObjectPopulator populator;
	            populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	            populator.execute();
	            resultList.add(newCargo);
	        }
	        InDpiLunchSendCargo[] colrows = new InDpiLunchSendCargo[resultList.size()];
	        resultList.toArray(colrows);
	        return colrows;
	    } catch (CheckedApplicationException e) {
	        // Failures from building or running the command, or from populating a cargo, reach the
	        // caller as GenericRunTimeException.
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

}
