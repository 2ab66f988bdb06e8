package gov.lanvotro.nextgen.common.util.filters;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataCargo;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * AbstractColumnFilter.
 *
 */
public abstract class AbstractColumnFilter {

	/** The case indiv map. */
	private static HashMap<Long,VDcCaseIndvDetailsCollection> caseIndivMap = new HashMap<Long,VDcCaseIndvDetailsCollection>();


	/**
	 * Apply filter.
	 *
	 * @param details the details
	 * @param completeList the complete list
	 * @param failedFlag the failed flag
	 * @throws Exception the exception
	 */
	public abstract void applyFilter(FilterDetails details, List<IDataCargo> completeList, String failedFlag) throws Exception;


	/**
	 * Gets the cargo list.
	 *
	 * @param details the details
	 * @param Query the query
	 * @return the cargo list
	 * @throws GenericRunTimeException the generic run time exception
	 */
	protected List<IDataCargo> getCargoList(FilterDetails details, String Query) throws GenericRunTimeException  {
		details.getIndivId();
		// Builds one cargo per result row, in row order; no rows gives an empty list.
		List<IDataCargo> lstDataCargo = new ArrayList<IDataCargo>();
		IDataCargo chimesCargoObject = null;
		try {

			// No bind parameters are passed, so the query text must be complete as given.
			List<Object> parms = new ArrayList<Object>();
			// Run the query and fill a cargo of the table's type for each row using the population pattern
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), Query, parms);
			List<Map<String, Object>> results = (ArrayList)command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> map:results){
				// The class name is built from the table name: for table X it loads the XCargo
				// class in the fixed package. That class must exist and have a no-argument
				// constructor.
				Class chimesCargoClass = Class.forName("gov.mt.dphhs.chimes.common.cargo.custom." + details.getChimesTableName() + "Cargo");
				chimesCargoObject = (IDataCargo) chimesCargoClass.newInstance();
				ObjectPopulator populator = new ObjectPopulator(map, chimesCargoObject, cargoPopulator);
				populator.execute();
				lstDataCargo.add(chimesCargoObject);
			}

		}
		catch(CheckedApplicationException e ){
			// Any failure, including a missing cargo class, is rethrown as GenericRunTimeException
			// with the cause kept.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return lstDataCargo;
	}	

}
