/*
 * Turns the rows that a configured query returns for one individual and benefit month into cargo
 * objects. The SQL comes from the MAIntegrationQueries properties under the key
 * webServiceName.chimesTableName, and each result row fills a new instance of the class named by
 * the details' cargo name, which is appended to the caller's list.
 */
package gov.lanvotro.nextgen.common.util.filters;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataCargo;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * IndvIdBnftMonthFilter.
 *
 */
public class IndvIdBnftMonthFilter extends AbstractColumnFilter {

	@Override
	@SuppressWarnings("unchecked")
	public void applyFilter(FilterDetails details, List<IDataCargo> completeList, String failedFlag) throws Exception {

		Properties props = FwProperty.getInstance().getProperties("MAIntegrationQueries");		
		Iterator<Object> it = props.keySet().iterator();
		List<Object> tableSqlParams = new ArrayList<Object>();
		String tableSql = null;
		// The individual id must already be set, since getIndivId unboxes the stored Long, and the
		// order here gives the query's first and second bind parameters.
		tableSqlParams.add(new Long(details.getIndivId()));
		tableSqlParams.add(details.getBenefitMonth());

		while (it.hasNext()) {
			String key = (String) it.next();
			// The table name is trimmed, so web service WS with table name "CASE " matches the key
			// WS.CASE.
			String functionName = details.getWebServiceName()+"."+details.getChimesTableName().trim();
			if(!functionName.equals(key)){
				continue;
			}
			tableSql = props.getProperty(key);
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), tableSql, tableSqlParams);
			List<Map<String, Object>> results = (ArrayList)command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> obj:results){
				Class chimesCargoClass = Class.forName(details.getChimesCargo());
				IDataCargo chimesCargoObject = (IDataCargo) chimesCargoClass.newInstance();
				ObjectPopulator populator = new ObjectPopulator(obj, chimesCargoObject, cargoPopulator);
				populator.execute();
				completeList.add(chimesCargoObject);
			}
			// Only the first matching key is run; if no key matches, completeList is left
			// unchanged.
			break;
		}

	}

}
