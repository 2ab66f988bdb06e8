package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppEmpCargo;
import gov.lanvotro.nextgen.common.dao.generated.CiAppEmpGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Customized DAO file for CI_APP_EMP table.
 */
public class CiAppEmpDAO extends CiAppEmpGenDAO {
	/**
     * Private method acts as utility to return set of rows in Array format
     *
     * @param map
     * @return
     * @throws CheckedApplicationException
     */    
    private CiAppEmpCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        // Copies what getAll returns into an array sized to the collection, so an empty result
        // gives a zero-length array rather than null.
        Collection<CiAppEmpCargo> coll;
        coll=getAll(map);
        CiAppEmpCargo[] colrows = new CiAppEmpCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    
	/** 
    	Find function to do database select of all columns of the rows for the given member id.

 		@param maxRows -  max rows expected in return result
 		@return  CiAppEmpCargo[] - Array of CiAppEmpCargo rows
 		@exception GenericRunTimeException -  Catches errors from the CheckedApplicationException database components and encapsulates all database errors into a single runtime exception.
	 */	
	public CiAppEmpCargo[] findByMemberId( int maxRows ,CiAppEmpCargo cargo ) throws GenericRunTimeException {
		Debug.println(" findByMemberId maxRows="+maxRows + "cargo"+ "=" + cargo);
  
		try {
			// Keyed by column name; only rows with this MEMBER_ID are asked for.
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("MEMBER_ID", cargo.getMemberId());
	  		return getReturnCargo(map);
		}
		catch(CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}	 
	       	       
	}           	
	
	public CiAppEmpCargo[] findBySequenceNumber( int maxRows ,CiAppEmpCargo cargo ) throws GenericRunTimeException {
		Debug.println(" findBySequenceNumber maxRows="+maxRows + "cargo"+ "=" + cargo);
  
		try {
			Map<String,Object> map = new HashMap<String,Object>();
			// Both keys are set, so the lookup uses the sequence number and history sequence as a
			// pair.
			map.put("SEQUENCE_NUM", cargo.getSequenceNum());
			map.put("HISTORY_SEQ", cargo.getHistorySeq());
	  		return getReturnCargo(map);
		}
		catch(CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}	 
	       	       
	}    
	
	/**
     * Retrieves the member's employment rows whose history navigation indicator is 'S' or 'P'.
     *
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException 
     */
    public CiAppEmpCargo[] findByMemberIdRecRecords(int maxRows, CiAppEmpCargo cargo) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        StringBuilder whereClause;
        try
        {
        		whereClause = new StringBuilder();
        		// The member id goes into the text as a bare number, so the whole condition is
        		// passed under READY_WHERE_CLAUSE, not as a column key.
        		String strMemberId = "MEMBER_ID =" + cargo.getMemberId();
                whereClause.append("(( " + strMemberId + "  AND HIST_NAV_IND IN ('S','P') ) )");
            map.put("READY_WHERE_CLAUSE", whereClause.toString());
            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            // Any exception is wrapped here, including runtime ones raised while building the
            // clause, not just CheckedApplicationException.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }  
    
    public CiAppEmpCargo[] findPreviousRecord( int maxRows ,CiAppEmpCargo cargo ) throws GenericRunTimeException {
        Debug.println("findPreviousRecord"+"maxRows="+maxRows + "cargo"+ "=" + cargo);
        Map<String,Object> map = new HashMap<String,Object>();
  		try {
  			map.put("SEQUENCE_NUM", cargo.getSequenceNum());
  			// Same filter as findNextRecord; only the sort differs, so the earliest EFF_BEGIN_DT
  			// comes first here.
  			map.put("ORDER_BY_CLAUSE"," ORDER BY EFF_BEGIN_DT ASC ");
    		return getReturnCargo(map);
  		}
  		catch(Exception e) {
  			throw new GenericRunTimeException(e.getMessage(), e);
  		}	 
    	       
        } 
    
    public CiAppEmpCargo[] findNextRecord( int maxRows ,CiAppEmpCargo cargo ) throws GenericRunTimeException {
        Debug.println("findNextRecord"+"maxRows="+maxRows + "cargo"+ "=" + cargo);
        Map<String,Object> map = new HashMap<String,Object>();
  		try {
  			map.put("SEQUENCE_NUM", cargo.getSequenceNum());
  			// Descending, so the latest EFF_BEGIN_DT comes first; otherwise identical to
  			// findPreviousRecord.
  			map.put("ORDER_BY_CLAUSE"," ORDER BY EFF_BEGIN_DT DESC ");
    		return getReturnCargo(map);
  		}
  		catch(Exception e) {
  			throw new GenericRunTimeException(e.getMessage(), e);
  		}	 
    	       
        } 	
	
}
