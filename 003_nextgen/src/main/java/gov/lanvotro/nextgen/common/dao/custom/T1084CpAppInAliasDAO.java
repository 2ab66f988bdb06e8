/*
 * Queries rows through the inherited getAll. Filters arrive either as named column values
 * (APP_NUM, INDV_SEQ_NUM, SEQ_NUM) or as a prepared WHERE condition under READY_WHERE_CLAUSE. Each
 * finder ends in getReturnCargo, which copies the collection into a sized array. Errors, including
 * a NullPointerException from a null cargo, are rewrapped as GenericRunTimeException. This class
 * alone among the group can also narrow by SEQ_NUM.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1084CpAppInAliasCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1084CpAppInAliasGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1084CpAppInAliasDAO extends T1084CpAppInAliasGenDAO {

	/**
	 * Sizes the array to the collection so toArray fills it directly. When no rows match, callers
	 * get an empty array.
	 */
	private T1084CpAppInAliasCargo[] getReturnCargo(Map<String, Object> map) throws Exception{
		Collection<T1084CpAppInAliasCargo> coll = getAll(map);
		T1084CpAppInAliasCargo colrows[] = new T1084CpAppInAliasCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}	
	
	
	    // Gets all records with the same APP_NUM

    public T1084CpAppInAliasCargo[] findByAppNum(int maxRows, List columnList, String appNum)
    throws GenericRunTimeException   {
		// A null appNum is stored as a null map value, since HashMap accepts nulls.
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("APP_NUM", appNum);
	        return getReturnCargo(map);
	    } catch ( Exception e ) {
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }
    
    }


    /**
     * Reads both keys from the cargo; a null cargo throws inside the try and is rethrown wrapped.
     */
    public T1084CpAppInAliasCargo[] findByAppNumIndvSeqNum(int maxRows, T1084CpAppInAliasCargo cargo)
    throws GenericRunTimeException
    {
    	try {
    		Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", cargo.getAppNum());
            map.put("INDV_SEQ_NUM", Long.valueOf(cargo.getIndvSeqNum()));
            return getReturnCargo(map);
        } catch ( Exception e ) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
	
     public T1084CpAppInAliasCargo[] findByAppNumForLooping(int maxRows, T1084CpAppInAliasCargo cargo) throws GenericRunTimeException {
 		 T1084CpAppInAliasCargo colrows[] = null;
         Map<String, Object> map = new HashMap<String, Object>();
 			try{
 					StringBuffer clause= new StringBuffer(" APP_NUM LIKE ");
					// quotes are doubled so the value cannot end the SQL literal
					clause.append("'").append(String.valueOf(cargo.getAppNum()).replace("'", "''")).append("'");
					// IS_MAPPED is null is tested on its own, because in SQL a null never
					// satisfies != 'Y'.
					clause.append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");
 					map.put("READY_WHERE_CLAUSE", clause.toString());
 					return getReturnCargo(map);
 			} catch(Exception e){throw new GenericRunTimeException(e.getMessage(), e);}
 			
 	}

    /**
     * Same two-key lookup as the cargo-based overload, but with the values passed in directly.
     */
    public T1084CpAppInAliasCargo[] findByAppNumIndvSeqNum(int maxRows, List columnList, String appNum, long indvSeqNum)
    throws GenericRunTimeException
    {
    	Map<String, Object> map = new HashMap<String, Object>();
    	try {
            map.put("APP_NUM", appNum);
            map.put("INDV_SEQ_NUM", Long.valueOf(indvSeqNum));
            return getReturnCargo(map);
        } catch ( Exception e ) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
     
	public T1084CpAppInAliasCargo[] findByAdhocParam(int maxRows, T1084CpAppInAliasCargo cargo) throws GenericRunTimeException {
				// The 1=1 seed lets each optional test start with AND; with nothing set, the
				// clause matches all rows.
				StringBuilder whereClause = new StringBuilder(" 1=1 ");
				Map<String, Object> map = new HashMap<String, Object>();
					try {
						if(cargo.getAppNum()!=null)
							whereClause.append(" AND APP_NUM LIKE '").append(String.valueOf(cargo.getAppNum()).replace("'", "''")).append("' ");
						if(cargo.getIndvSeqNum() > 0)
							whereClause.append(" AND INDV_SEQ_NUM =").append(cargo.getIndvSeqNum()).append(" ");
						// Zero or less means unset for both numeric filters. App A1, individual 2
						// and sequence 5 give 1=1 AND APP_NUM LIKE 'A1' AND INDV_SEQ_NUM =2 AND
						// SEQ_NUM =5.
						if(cargo.getSeqNum() > 0)
							whereClause.append(" AND SEQ_NUM =").append(cargo.getSeqNum()).append(" ");
						map.put("READY_WHERE_CLAUSE", whereClause.toString());
						return getReturnCargo(map);
					} catch(Exception e) { throw new GenericRunTimeException(e.getMessage(), e);}
			
	   }
	
	
	 public T1084CpAppInAliasCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList, String appNum,      long indvSeqNum, String addSeqNum)
	 	throws GenericRunTimeException
	 	{
	 	Map<String, Object> map = new HashMap<String, Object>();
	 	try {
	        map.put("APP_NUM", appNum);
	        map.put("INDV_SEQ_NUM", Long.valueOf(indvSeqNum));
	        // SEQ_NUM goes into the map as the given String, unconverted, alongside the two keys
	        // that findByAppNumIndvSeqNum also sets.
	        map.put("SEQ_NUM", addSeqNum);
	        
	        return getReturnCargo(map);
	    } catch ( Exception e ) {
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }

	 	}   
	
}
