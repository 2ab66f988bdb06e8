/*
 * Reads normalized audit rows and draws numbers from an Oracle sequence. getMaxSequence takes one
 * value from IN_1095B_NORMALIZED_AUDIT_1SQ. findByNormalizedId runs a filtered SELECT and turns
 * each returned column map into a cargo through the framework's populator. Both methods wrap any
 * failure in GenericRunTimeException, so callers get unchecked errors even where GenericException
 * is declared.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.In1095bNormalizedAuditCargo;
import gov.lanvotro.nextgen.common.dao.generated.In1095bNormalizedAuditGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class In1095bNormalizedAuditDAO extends In1095bNormalizedAuditGenDAO {

	/**
	 * Copies whatever the inherited getAll returns for the criteria map into an array sized
	 * exactly to that collection, so an empty result gives a zero-length array.
	 */
	private In1095bNormalizedAuditCargo[] getReturnCargo(Map map) throws Exception
	{
	  Collection<In1095bNormalizedAuditCargo> coll = getAll( map);
	  In1095bNormalizedAuditCargo[] colrows = new In1095bNormalizedAuditCargo[coll.size() ];
	  coll.toArray( colrows);
	  return colrows;
	}

	public Long getMaxSequence(int maxRows)
	  throws  GenericException
	{
	    try
	    {
	      // Selecting NEXTVAL advances the sequence, so each call uses up a new number rather than
	      // reading the current highest one.
	      String statement = "SELECT IN_1095B_NORMALIZED_AUDIT_1SQ.NEXTVAL FROM DUAL";

	      SQLCommand command = getSqlCommand(statement);
	      List<Map<String, Object>> results = (ArrayList) command.execute();

	      if (!results.isEmpty()) {
	        Iterator iterator = results.iterator();
	        // Scans rows until one has a non-null NEXTVAL and returns it as a Long; if the list is
	        // empty or every value is null, control falls through to return null.
	        do {
	          if (!iterator.hasNext()) break;
	          Map<String, Object> result = (Map)iterator.next();
	          BigDecimal rs = (BigDecimal) result.get("NEXTVAL");

	          if (rs != null) {
	            return Long.valueOf(rs.longValue());
	          }
	        }
	        while (true);

	      }

	    }
	    catch (Exception e)
	    {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	    return null;
	  }


    public In1095bNormalizedAuditCargo [] findByNormalizedId(int maxRows, In1095bNormalizedAuditCargo cargo )
			throws GenericRunTimeException {
    	 Debug.println(" findByNormalizedId  maxRows= " + maxRows +" cargo=" + cargo );
		try {

			// A null cargo fails here with a NullPointerException, which the catch below rewraps
			// as GenericRunTimeException; the debug line above runs before the try and prints
			// "null" for it.
			String query = "SELECT A.* FROM in_1095b_normalized_audit A  WHERE A.normalized_id = ";
			query += cargo.getNormalizedId();

			String sSQL = query.toString();

		    List<In1095bNormalizedAuditCargo> resultList = new ArrayList<>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),sSQL);
			List<Map<String, Object>> results = (ArrayList) command.execute();

			// One populator and mapper are built once and reused for every row. Each row map is
			// copied into a fresh cargo, so the array holds one element per row in the order the
			// database returned them, or is empty when nothing matches.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		    cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj : results) {
		    	In1095bNormalizedAuditCargo theObject = new In1095bNormalizedAuditCargo();
		        ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
		        populator.execute();

		        resultList.add(theObject);
		    }
		   In1095bNormalizedAuditCargo[] colrows = new In1095bNormalizedAuditCargo[resultList.size()];
	       resultList.toArray( colrows);
	       return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}
}
