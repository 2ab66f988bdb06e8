/*
 * Reads IN_COVERAGE_STG rows for one individual or for a list of individuals. Each finder builds a
 * ready-made WHERE clause and passes it under the READY_WHERE_CLAUSE key to getReturnCargo.
 * getReturnCargo runs the inherited getAll and copies the rows into an array. Checked and
 * unchecked failures are rethrown as GenericRunTimeException with the cause kept.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InCoverageStgCargo;
import gov.lanvotro.nextgen.common.dao.generated.InCoverageStgGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is responsible for all database interaction with the IN_COVERAGE_STG table. 
 */

public class InCoverageStgDAO extends InCoverageStgGenDAO
{

    private InCoverageStgCargo[] getReturnCargo
    (Map<String,Object> map) throws CheckedApplicationException{

        Collection<InCoverageStgCargo> coll = this.getAll(map);
        InCoverageStgCargo rows[] = new InCoverageStgCargo[coll.size()];
        coll.toArray(rows);
        return rows;
    } 
    
 /**
   * This query is used to get a list of In coverage for the Child
   * @param maxRows int 
   * @param cargo InCoverageStgCargo
   * @throws GenericRunTimeException GenericRunTimeException
   * @return InCoverageStgCargo idx
   */
   public InCoverageStgCargo[] findForPDFReport   ( int maxRows,InCoverageStgCargo cargo) throws GenericRunTimeException {

     Map<String,Object> map = new HashMap<String,Object>();
     try {
       StringBuffer whereClause = new StringBuffer();
       // The id is compared as a quoted text literal, so id 42 gives INDV_ID = '42'.
       whereClause.append(" INDV_ID = '" +  cargo.getIndvId() + "'");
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
	
	/*
	 * Finds the coverage rows for the given individual ids.
	 */
	  public InCoverageStgCargo[] findByIndvIdFFM   ( int maxRows,String indvs) throws GenericRunTimeException {

			 Map<String,Object> map = new HashMap<String,Object>();
			 try {	
				   StringBuffer whereClause = new StringBuffer();
				   // The caller passes ids already joined by ',' with no outer quotes, and the
				   // outer quotes are added here, so 1','2 becomes INDV_ID IN ('1','2').
				   whereClause.append(" INDV_ID IN ('" +  escapeLiteralList(indvs) + "')");
				   map.put("READY_WHERE_CLAUSE", whereClause.toString());
				   return getReturnCargo(map); 
				   
			}catch(CheckedApplicationException e){
					throw new GenericRunTimeException(e.getMessage(),e);
				}
			  catch(Exception e)
			  {
				 throw new GenericRunTimeException(e.getMessage(),e);
			  }
		   }

	/**
	 * Splits on the ',' separator with limit -1 so that empty parts are kept. It doubles each
	 * single quote inside a part and rejoins the parts with the same separator, so 1','O'B gives
	 * 1','O''B. A null input gives the text null.
	 */
	private static String escapeLiteralList(String values) {
		String[] parts = String.valueOf(values).split("','", -1);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				sb.append("','");
			}
			sb.append(parts[i].replace("'", "''"));
		}
		return sb.toString();
	}
   

}
