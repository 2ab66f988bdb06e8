/*
 * Reads IN_TAP_RESPONSE rows with hand-written SQL run through getSqlCommandForUpdate. Each
 * returned column map becomes an InTapResponseCargo through ObjectPopulator with a
 * CargoPropertyMapper, and the cargos are returned as an array. One finder matches a transaction
 * id. The other walks unprocessed rows (PROCESS_SW = 'N') page by page, with the caller passing
 * back the last SEQ_NUM it has seen.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InTapResponseCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTapResponseGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class InTapResponseDAO extends InTapResponseGenDAO {
	
	/**
	 * Base query for the paging finder; the SEQ_NUM bound and the ordering are appended after it.
	 */
	public static final String FINDBYUNPROCESSEDREC_QUERY = "SELECT * FROM IN_TAP_RESPONSE WHERE PROCESS_SW = 'N' ";

	public InTapResponseCargo[] findByUniqueTransId(int maxRows, InTapResponseCargo paramCargo) throws GenericRunTimeException {

		List<Object> parms = new ArrayList<Object>();
		try {

			String customSQL = "select * from IN_TAP_RESPONSE WHERE ";
			// Only a non-negative id adds the equality filter together with its bound parameter,
			// which keeps placeholders and parms in step.
			if (paramCargo.getUniqueTransId() >= 0) {
				customSQL += "UNIQUE_TRANS_ID = ?";
				parms.add(paramCargo.getUniqueTransId());
			}

			SQLCommand command = getSqlCommandForUpdate(customSQL, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<InTapResponseCargo> resultList = new ArrayList<InTapResponseCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				InTapResponseCargo newCargo = new InTapResponseCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			InTapResponseCargo[] colrows = new InTapResponseCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			
		} catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is wrapped here, whereas the paging finder wraps
			// every Exception.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Get a page size chunk of records that have not been processed yet,
	 * ordered by SEQ_NUM and starting after the given SEQ_NUM (0 for the first page).
	 */
	 public InTapResponseCargo[] findByUnprocessedRecords(int maxRows, int pageSize, long startAfterValue) throws GenericRunTimeException {
		try {
		  StringBuilder query = new StringBuilder(FINDBYUNPROCESSEDREC_QUERY);
		  List<Object> params = new ArrayList<Object>();
		  // Zero marks the first page, so no lower bound is added. For later pages the caller
		  // passes the largest SEQ_NUM it received; if a first page of 100 ended at SEQ_NUM 250,
		  // the next call with 250 returns rows from 251 on.
		  if(startAfterValue != 0) {
		    query.append(" AND SEQ_NUM > ?");
		    params.add(startAfterValue);
		  }
		  
		  // Ascending order makes the last row of each page the highest SEQ_NUM, which is the
		  // value the next call must pass.
		  query.append(" ORDER BY SEQ_NUM ASC");
		  SQLCommand command = getSqlCommandForUpdate(query.toString(), params, pageSize);
		  
		  List<InTapResponseCargo> resultList = new ArrayList<InTapResponseCargo>();
		  // The cast needs execute to return an ArrayList; if it returns anything else, the
		  // ClassCastException is wrapped like any other failure.
		  List<Map<String, Object>> results = (ArrayList) command.execute();
		  DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		  cargoPopulator.setMapper(new CargoPropertyMapper());

		  for (Map<String, Object> obj : results) {
			InTapResponseCargo theObject = new InTapResponseCargo();
			ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
			populator.execute();
		    resultList.add(theObject);
		  }
		  
		  InTapResponseCargo[] colrows = new InTapResponseCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
