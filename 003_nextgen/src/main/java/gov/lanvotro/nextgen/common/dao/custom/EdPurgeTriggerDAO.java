/*
 * Selects ED_PURGE_TRIGGER rows that are not yet purged and whose EDBC run date falls before a
 * cutoff a number of months from now. The month count is read from the cargo's program code field.
 * The query goes through the inherited getSqlCommandForUpdate, and each result column map is
 * copied into a new cargo by a shared populator. The cargos are returned as an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.EdPurgeTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdPurgeTriggerGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 *
 * This class is used to handle table specific data access for
 * ED_PURGE_TRIGGER.
 *
 */
public class EdPurgeTriggerDAO
    extends EdPurgeTriggerGenDAO {
  /**
   * This method will find unpurged triggers whose EDBC run date is before the
   * current time plus the number of months held in the cargo's program code.
   * @param maxRows
   * @param cargo
   * @throws GenericRunTimeException
   * @return EdPurgeTriggerCargo[]
   */
  public EdPurgeTriggerCargo[] findByEdbcRunDate(int maxRows, EdPurgeTriggerCargo cargo) throws
      GenericRunTimeException {
	  List<Object> parms = new ArrayList<Object>();
	  Debug.println("findByProgramCode maxRows= " + maxRows + " cargo=" + cargo);
	  try {
	      String CustomSql = " SELECT  /*+ parallel(E) */ PURGE_DT ," + 
	    		"rowid ," + 
	    		"PARTITION_CRITERIA ," + 
	    		"TYPE_OF_ASSISTANCE_CD ," + 
	    		"CURRENT_ELIG_IND ," + 
	    		"EDG_TRANSACTION_ID ," + 
	    		"CREATE_DT ," + 
	    		"PROGRAM_CD ," + 
	    		"CASE_NUM ," + 
	    		"EDG_TRACE_ID ," + 
	    		"CREATE_USER_ID ," + 
	    		"EDBC_RUN_DT ," + 
	    		"EDG_NUM ," + 
	    		"UPDATE_DT ," + 
	    		"UPDATE_USER_ID " + 
	    		"FROM ED_PURGE_TRIGGER E " + 
	    		"WHERE E.EDBC_RUN_DT < (current_timestamp + INTERVAL ? MONTH) AND E.PURGE_DT IS NULL " + 
	    		"ORDER BY CASE_NUM DESC, EDG_TRACE_ID DESC ";

	      // The program code must be a plain integer string. For example, "3" makes the cutoff the
	      // current timestamp plus 3 months. A non-numeric value throws NumberFormatException,
	      // which the catch below does not intercept.
	      parms.add(Integer.parseInt(cargo.getProgramCd()));

	      SQLCommand command = getSqlCommandForUpdate(CustomSql, parms);

	      Collection<Map<String, Object>> results = command.execute();

	      List<EdPurgeTriggerCargo> resultList =
	          new ArrayList<EdPurgeTriggerCargo> ();

	      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	      cargoPopulator.setMapper(new CargoPropertyMapper());

	      // One cargo is created per result row, and the shared populator fills it from that row's
	      // column map.
	      for (Map<String, Object> result : results) {
	        EdPurgeTriggerCargo newCargo = new EdPurgeTriggerCargo();
	        ObjectPopulator populator = new ObjectPopulator(result, newCargo,
	            cargoPopulator);
	        populator.execute();
	        resultList.add(newCargo);
	      }

	      EdPurgeTriggerCargo[] colrows = new EdPurgeTriggerCargo[
	          resultList.size()];
	      resultList.toArray(colrows);
	      return colrows;
	    }
	    catch (CheckedApplicationException e) {
	      // Only CheckedApplicationException is wrapped here; unchecked exceptions from parsing or
	      // population propagate unchanged.
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
  }
}
