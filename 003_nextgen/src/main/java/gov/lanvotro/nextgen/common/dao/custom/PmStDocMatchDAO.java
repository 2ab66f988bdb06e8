/*
 * Reads PM_ST_DOC_MATCH rows as PmStDocMatchCargo arrays through the inherited getAll. Finders
 * pass either column keys or a condition string under READY_WHERE_CLAUSE, and checked failures are
 * wrapped in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.PmStDocMatchCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmStDocMatchGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** 
 * <p>
 * DAO class for the table PM_ST_DOC_MATCH.
 * </p> 
 *
 */
public class PmStDocMatchDAO extends PmStDocMatchGenDAO {
  
  /**
   * Zero matches give an empty array rather than null.
   */
  private PmStDocMatchCargo[] getReturnCargo(Map map)throws CheckedApplicationException{
    
    Collection<PmStDocMatchCargo> coll = this.getAll(map);
    PmStDocMatchCargo[] colrows = new PmStDocMatchCargo[coll.size()];
    coll.toArray(colrows);
    return colrows;
    
  }     
  
  /**
   * Method finds the PM_ST_DOC_MATCH records for the cargo's processed date with processed indicator R
   * @param  <code>int</code> max rows
   * @param  <code>PmStDocMatchCargo</code> object
   * @return <code>PmStDocMatchCargo[]</code> Array of cargo
   * @throws GenericRunTimeException
   **/
  public PmStDocMatchCargo[] findByProcessDtInd(int maxRows, PmStDocMatchCargo cargo)
      throws GenericRunTimeException {
    
    Map<String, Object> map = new HashMap<String, Object>();

    try {
      map.put("PROCESSED_DT", cargo.getProcessedDt());
       // The indicator is fixed to R whatever the cargo holds; only the processed date comes from
       // the cargo.
       map.put("PROCESSED_IND", "R");
      return this.getReturnCargo(map);
          
    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }

  // Matches PROCESSED_DT against the given MM/yyyy string
  public PmStDocMatchCargo[]  findByProcessRcvDOC(int maxRows, String strDate, String Indicator)throws GenericRunTimeException{
    
    Map<String, Object> map = new HashMap<String, Object>();

    try {        
         // Doubling each single quote keeps any quote in strDate inside the SQL string literal. A
         // null strDate becomes the text null in the clause, which no formatted month and year
         // equals, so no rows match.
         String safeDate = strDate == null ? null : strDate.replace("'", "''");
         // A month below 10 gets a leading zero, so a row processed in month 4 yields 04/ followed
         // by the four-digit year, and the caller's string must use the same two-digit month.
         String whereClause = " case when extract(month from PROCESSED_DT) < 10 then '0' else '' end||CAST(extract(MONTH FROM PROCESSED_DT) AS VARCHAR(2))||'/'|| CAST(extract(year FROM PROCESSED_DT) AS VARCHAR(4)) = ('"+safeDate+"')";
      map.put("READY_WHERE_CLAUSE", whereClause);
      return this.getReturnCargo(map);
          
    } catch (CheckedApplicationException e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
  
}
