/*
 * Reads DC_INDV_SECONDARY_RACE rows as cargo arrays, either for one individual through a
 * column-to-value map or for a list of individuals through a where clause built as text. Both list
 * finders start from the shared " INDV_ID IN(" prefix, append the comma-joined ids and their own
 * tail, and pass the text under READY_WHERE_CLAUSE to getReturnCargo. getReturnCargo calls the
 * inherited getAll and copies the result into an array. The single-individual finders call getAll
 * directly, and every finder rethrows errors as GenericRunTimeException with message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSecondaryRaceCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvSecondaryRaceGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Wrapper for DC_INDV_SECONDARY_RACE execution/db calls *
 */
public class DcIndvSecondaryRaceDAO extends DcIndvSecondaryRaceGenDAO {
	/**
	 * Shared opening of the where clause for both id-list finders; it ends with an open
	 * parenthesis that each caller must close.
	 */
	private final String strLiteralIndvidin =" INDV_ID IN(";
	/**
	 *  returns specified columns from DC_INDV_SECONDARY_RACE
	 *  this subroutine of specified str is called by findByIndvIdListPrem and findByIndvIdList
	*/
	private DcIndvSecondaryRaceCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException{
		// Copies the getAll result into an array of matching size, so an empty result gives a
		// zero-length array. Its checked exception is left for the caller to wrap.
		Collection<DcIndvSecondaryRaceCargo> coll = getAll(map);
		DcIndvSecondaryRaceCargo[] colrows = new DcIndvSecondaryRaceCargo[coll
		.size()];
		coll.toArray(colrows);
		return colrows;
	}

    public DcIndvSecondaryRaceCargo[] findByIndvId(int maxRows, DcIndvSecondaryRaceCargo cargo) throws GenericRunTimeException {
        Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
        try {
            Map<String, Object> map =new HashMap<String, Object>();
            // Matches on INDV_ID alone; a null cargo fails inside the try and is rethrown wrapped.
            map.put("INDV_ID", cargo.getIndvId());
            Collection<DcIndvSecondaryRaceCargo> coll = getAll(map);
            DcIndvSecondaryRaceCargo[] colrows = new DcIndvSecondaryRaceCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            Debug.println("Exception in findByIndvId ::" + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    } 
    
    /**
    *
    * @return : This method is to return the columns specified from findByIndvIdList   [].
    */
   public DcIndvSecondaryRaceCargo[] findByIndvIdList(int maxRows,long[] indivID)throws  GenericRunTimeException {
       Map<String, Object> map =new HashMap<String, Object>();
       try {
           int length = indivID.length;
           // An empty id list returns early, since the loop would otherwise leave " INDV_ID IN()"
           // with nothing between the parentheses.
           if (length == 0) {
               return new DcIndvSecondaryRaceCargo[0];
           }
           StringBuffer clause=new StringBuffer(strLiteralIndvidin);
           // For the ids {7, 9} the finished clause reads " INDV_ID IN(7,9)  ORDER BY INDV_ID".
           for(int i=0;i<length;i++){
        	   clause.append( indivID[i]);
        	   if((i+1) != length)
        		   clause.append(",");
           }
           clause.append(")");
           clause.append("  ORDER BY INDV_ID");
           map.put("READY_WHERE_CLAUSE", clause.toString());
           return getReturnCargo(map);
       }  catch (CheckedApplicationException  e) {
           throw new GenericRunTimeException(e.getMessage(), e);
       }
   }
   
   public DcIndvSecondaryRaceCargo[] findByIndvIdORDRaceCd(int maxRows, DcIndvSecondaryRaceCargo cargo) throws GenericRunTimeException {
       Debug.println("findByIndvIdORDRaceCd maxRows= " + maxRows + " cargo=" + cargo);
       try {
           Map<String, Object> map =new HashMap<String, Object>();
           map.put("INDV_ID", cargo.getIndvId());
           // The sort order goes under a separate ORDER_BY_CLAUSE key, while INDV_ID stays a plain
           // column filter.
           map.put("ORDER_BY_CLAUSE", " ORDER BY SECONDARY_RACE_CD");
           Collection<DcIndvSecondaryRaceCargo> coll = getAll(map);
           DcIndvSecondaryRaceCargo[] colrows = new DcIndvSecondaryRaceCargo[coll.size()];
           coll.toArray(colrows);
           return colrows;
       } catch (Exception e) {
           Debug.println("Exception in findByIndvIdORDRaceCd ::" + e.getMessage());
           throw new GenericRunTimeException(e.getMessage(), e);
       }
   }
   
  
    /**
     * 
     *
     * @return : This method is to return the columns specified from findByIndvIdListPrem  [].
     */
    public DcIndvSecondaryRaceCargo[] findByIndvIdListPrem(int maxRows,long[] indivID)throws  GenericRunTimeException {
    	Map<String, Object> map =new HashMap<String, Object>();
    	try {
    		int length = indivID.length;
    		if (length == 0) {
    			return new DcIndvSecondaryRaceCargo[0];
    		}
    		StringBuffer clause=new StringBuffer(strLiteralIndvidin);
    		for(int i=0;i<length;i++){
    			clause.append( indivID[i]);
    			if((i+1) != length)
    				clause.append(",");
    		}
    		clause.append(")");
    		// The LIKE patterns match AI or AN anywhere in the code value, so longer codes that
    		// contain them are also returned. For {7, 9} the result is " INDV_ID IN(7,9) AND (...)
    		// ORDER BY INDV_ID".
    		clause.append(" AND (SECONDARY_RACE_CD LIKE '%AI%' OR SECONDARY_RACE_CD LIKE '%AN%') ORDER BY INDV_ID");
         	map.put("READY_WHERE_CLAUSE", clause.toString());
         	return getReturnCargo(map);
         }  catch (CheckedApplicationException  e) {
         	throw new GenericRunTimeException(e.getMessage(), e);
         }
    }

}
