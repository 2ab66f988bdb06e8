package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InCitiImmgEligStgCargo;
import gov.lanvotro.nextgen.common.dao.generated.InCitiImmgEligStgGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is responsible for all database interaction with the IN_CITI_IMMG_ELIG_STG table. 
 */

public class InCitiImmgEligStgDAO extends InCitiImmgEligStgGenDAO
{

    /**
     * Copies the getAll result into an array of exactly its size. An empty result gives a
     * zero-length array.
     */
    private InCitiImmgEligStgCargo[] getReturnCargo
    (
    Map<String,Object> map) throws CheckedApplicationException{

    Collection<InCitiImmgEligStgCargo> coll = this.getAll(map);
    InCitiImmgEligStgCargo rows[] = new InCitiImmgEligStgCargo[coll.size()];
    coll.toArray(rows);
    return rows;
  } 
  /**
   * This query is used to get the data to print from the staging table in the Citizenship PDF report.
   * @param maxRows int 
   * @param cargo InCitiImmgEligStgCargo
   * @throws GenericRunTimeException GenericRunTimeException
   * @return InCitiImmgEligStgCargo[] idx
   */
   public InCitiImmgEligStgCargo[] findForPDFReport   ( int maxRows,InCitiImmgEligStgCargo cargo)throws GenericRunTimeException {
     Map<String,Object> map = new HashMap<String,Object>();
    try {
     StringBuffer whereClause = new StringBuffer();
      // The individual id is written as a quoted literal, not as a number.
      whereClause.append(" INDV_ID= '" + cargo.getIndvId() + "'"); 
        map.put("READY_WHERE_CLAUSE", whereClause.toString());           
      return getReturnCargo(map); 
    }
       catch(CheckedApplicationException e){
              throw new GenericRunTimeException(e.getMessage(),e);
	}          
      catch(Exception e)
      { 
        throw new GenericRunTimeException(e.getMessage(),e);
      }
    }
}
