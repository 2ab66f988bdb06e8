/*
 * Maintains the temporary normalized table. getMaxSequence reports the largest Normalized_Temp_Id
 * present, and deleteEntries empties the table with an unconditional DELETE. Checked database
 * failures are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.In1095bNormalizedTempCargo;
import gov.lanvotro.nextgen.common.dao.generated.In1095bNormalizedTempGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class In1095bNormalizedTempDAO extends In1095bNormalizedTempGenDAO {

	/**
	 * Copies getAll's collection for the criteria map into an array of exactly its size.
	 */
	private In1095bNormalizedTempCargo[] getReturnCargo(Map map)throws Exception
	{
	  Collection<In1095bNormalizedTempCargo> coll = getAll(map);
	  In1095bNormalizedTempCargo[] colrows = new In1095bNormalizedTempCargo[coll.size() ];
	  coll.toArray( colrows);
	  return colrows;
	}

	public Long getMaxSequence(int size)
	  throws  GenericException
	{
	    try
	    {
	    	 // On an empty table MAX still returns one row whose value is null, so the loop finds
	    	 // nothing and the method returns null rather than zero; callers must handle that
	    	 // before adding to it.
	    	 String statement ="Select Max(Normalized_Temp_Id) as topvalue From In_1095b_Normalized_Temp";

		      SQLCommand command = getSqlCommand(statement);
		      List<Map<String, Object>> results = (ArrayList) command.execute();

		      if (!results.isEmpty()) {
		        Iterator iterator = results.iterator();
		        do {
		          if (!iterator.hasNext()) break;
		          Map<String, Object> result = (Map)iterator.next();
		          // The lookup uses the upper-case form of the alias topvalue, which is the key
		          // the result maps are read with here.
		          BigDecimal rs = (BigDecimal) result.get("TOPVALUE");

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



	  public In1095bNormalizedTempCargo [] deleteEntries(int maxRows )
				throws GenericRunTimeException {
			try {
				StringBuilder customSQL = new StringBuilder();

				// There is no WHERE clause, so every row is removed, and the empty params list
				// matches the statement having no placeholders.
				customSQL.append("DELETE from IN_1095B_NORMALIZED_TEMP");
				ArrayList params = new ArrayList();

		        SQLCommand command = getSqlCommandForUpdate(customSQL.toString(), params);
		        command.execute();

			} catch (CheckedApplicationException e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}
			In1095bNormalizedTempCargo[] cargo = new In1095bNormalizedTempCargo[5];
			return cargo;
		}



}
