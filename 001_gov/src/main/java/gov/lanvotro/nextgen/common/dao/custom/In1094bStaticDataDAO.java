/*
 * Reads the 1094-B static code/value table with a hand-written query and maps each result row onto
 * a new cargo. getAll(int, cargo) runs one SQLCommand on a fresh ApplicationConnectionFactory. A
 * DefaultPropertyPopulator with CargoPropertyMapper then copies each row map into an
 * In1094bStaticDataCargo through ObjectPopulator.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.In1094bStaticDataCargo;
import gov.lanvotro.nextgen.common.dao.generated.In1094bStaticDataGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class In1094bStaticDataDAO extends In1094bStaticDataGenDAO {

	/**
	 * Routes a map to the inherited getAll(Map) overload, not the two-argument method below, and
	 * copies its collection into an array.
	 */
	private In1094bStaticDataCargo[] getReturnCargo(Map map) throws Exception {
		Collection<In1094bStaticDataCargo> coll = getAll(map);
		In1094bStaticDataCargo[] colrows = new In1094bStaticDataCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	
	/**
	 * The cargo argument only appears in the debug line and adds no filter to the query. Every row
	 * with both CODE and VALUE set is returned, in whatever order the database yields.
	 */
	public In1094bStaticDataCargo[] getAll(int maxRows,In1094bStaticDataCargo cargo) throws GenericRunTimeException{
		Debug.println(" findByDemographicsId "
				+ " maxRows= "
				+ maxRows
				+ " cargo="
				+ cargo);
		try
		{
			String query = "SELECT A.* FROM IN_1094B_STATIC_DATA A"
							+ " WHERE A.CODE IS NOT NULL"
							+ " AND A.VALUE IS NOT NULL";

			String sSQL = query.toString();

			List<In1094bStaticDataCargo> resultList = new ArrayList<In1094bStaticDataCargo>();

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);
			// The cast assumes execute returns an ArrayList of row maps; any other type fails here
			// and is wrapped below.
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			In1094bStaticDataCargo theObject;
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// Each row gets a fresh cargo object, while the populator and mapper built above are
			// reused for every row.
			for(Map<String, Object> obj : results){
				theObject = new In1094bStaticDataCargo();
				com.priritra.common.objects.ObjectPopulator populator = new com.priritra.common.objects.ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

			In1094bStaticDataCargo[] colrows = new In1094bStaticDataCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}	
	
}
