package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiExternalTriggerCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiExternalTriggerGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Lookups of triggers still pending, meaning rows whose UPDATE_DT is null, selected either by
 * interface id or by transaction type code.
 */
public class BiExternalTriggerDAO extends BiExternalTriggerGenDAO {
	  public BiExternalTriggerDAO() {
	    super();
	  }


	    /**
	   * finds all external triggers for a particular interfaceId that have no update date yet.
	   * @param	maxRows Maximum number of rows to return
	   * @param	cargo	BiExternalTriggerCargo object containing the interface id
	   * to search for
	   * @return	Returns an Array of BiExternalTriggerCargo objects or an
	   * empty Array
	   * @throws GenericRunTimeException for found sql exception or
	   * any other exception.
	   */
	  public BiExternalTriggerCargo[] findByInterfaceId(int maxRows, BiExternalTriggerCargo cargo)
			    throws GenericRunTimeException {
			    // This is logged before the try. A null cargo prints as "null" here, then fails
			    // inside the try and is wrapped in GenericRunTimeException.
			    Debug.println("findByInterfaceId maxRows= " + maxRows + " cargo=" + cargo);

			    try {
			    	// single quotes are doubled so the value stays inside the SQL literal
			    	String whereClause = "(( UPDATE_DT IS NULL) AND ( BI_EXTERNAL_TRIGGER.INTERFACE_ID = '" + String.valueOf(cargo.getInterfaceId()).replace("'", "''") +
					"'))";
			      // String.valueOf turns a null interface id into the text 'null', so only rows
			      // holding that literal text would match. The column is qualified with
			      // BI_EXTERNAL_TRIGGER.
			      Map map = new HashMap();
			      map.put("READY_WHERE_CLAUSE", whereClause);

			      Collection<BiExternalTriggerCargo> coll = getAll(map);

			      // The array is sized to the result, so toArray fills this array in place.
			      BiExternalTriggerCargo[] colrows = new BiExternalTriggerCargo[coll.size()];
			      coll.toArray(colrows);
			      return colrows;
			    } catch (Exception e) {
			      // Every exception, checked or unchecked, is rethrown with its message and the
			      // original cause.
			      throw new GenericRunTimeException(e.getMessage(), e);
			    }
			  }    
	  
	  /**
	   * finds all external triggers for a particular transactionTypeCd that have not yet been processed.
	   * @param	maxRows Maximum number of rows to return
	   * @param	cargo	BiExternalTriggerCargo object containing the transaction type code
	   * to search for
	   * @return	Returns an Array of BiExternalTriggerCargo objects or an
	   * empty Array
	   * @throws GenericRunTimeException for found sql exception or
	   * any other exception.
	   */
	  public BiExternalTriggerCargo[] findByTransactionCd(int maxRows, BiExternalTriggerCargo cargo)
			    throws GenericRunTimeException {
			    // This is logged before the try, so a null cargo only fails once
			    // getTransactionTypeCd runs inside it and is then wrapped.
			    Debug.println("findByTransactionCd maxRows= " + maxRows + " cargo=" + cargo);

			    try {
			      // single quotes are doubled so the value stays inside the SQL literal
			      String whereClause = 
				    "TRANSACTION_TYPE_CD = '" + String.valueOf(cargo.getTransactionTypeCd()).replace("'", "''") + "' AND UPDATE_DT IS NULL ";
			      // A null transaction type code becomes the literal 'null'. Only rows with no
			      // UPDATE_DT are returned, so rows already updated are left out.
			      Map map = new HashMap();
			      map.put("READY_WHERE_CLAUSE", whereClause);

			      Collection<BiExternalTriggerCargo> coll = getAll(map);

			      // The array is sized to the collection. No rows gives a zero-length array.
			      BiExternalTriggerCargo[] colrows = new BiExternalTriggerCargo[coll.size()];
			      coll.toArray(colrows);
			      return colrows;
			    } catch (Exception e) {
			      // Any exception is rethrown with its message and cause kept.
			      throw new GenericRunTimeException(e.getMessage(), e);
			    }
			  }
}
