/*
 * Looks up rows by handing a key-to-value map to the inherited getAll and turning the returned
 * collection into a typed array. Each finder either puts column values under the APP_NUM and
 * INDV_SEQ_NUM keys, or builds a ready SQL condition and passes it under READY_WHERE_CLAUSE. All
 * finders then go through getReturnCargo. Any exception on the way, including a
 * NullPointerException from a null cargo, reaches the caller as a GenericRunTimeException with the
 * same message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1080AppInTribalCommCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1080AppInTribalCommGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1080AppInTribalCommDAO extends T1080AppInTribalCommGenDAO {

	/**
	 * The array is sized to the collection, so toArray fills it in place. When nothing matches,
	 * the result is a zero-length array rather than null.
	 */
	private T1080AppInTribalCommCargo[] getReturnCargo(Map<String, Object> map) throws Exception{
		Collection<T1080AppInTribalCommCargo> coll = getAll(map);
		T1080AppInTribalCommCargo colrows[] = new T1080AppInTribalCommCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}	
	
	
	/**
	 * Matches on the APP_NUM key alone and returns every row that getAll yields for it.
	 */
	public T1080AppInTribalCommCargo[] findByAppNum(int maxRows, List columnList, String appNum)
    throws GenericRunTimeException   {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("APP_NUM", appNum);
	        return getReturnCargo(map);
	    } catch ( Exception e ) {
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }
    
    }
	
	public T1080AppInTribalCommCargo[] findAppDtlByAppNum(int maxRows, String appnum)
	throws GenericRunTimeException
	{
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("APP_NUM", appnum);
	        return getReturnCargo(map);
	    } catch ( Exception e ) {
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}
	
	 /**
	  * This overload does the same lookup as the String one but reads the app number from the
	  * cargo. A null cargo fails inside the try and is rethrown wrapped.
	  */
	 public T1080AppInTribalCommCargo[] findAppDtlByAppNum(int maxRows, T1080AppInTribalCommCargo cargo)
	throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("APP_NUM", cargo.getAppNum());
	        return getReturnCargo(map);
	    } catch ( Exception e ) {
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }
	    
	}
	 
	
	public T1080AppInTribalCommCargo[] findByAppNumForLooping(int maxRows, T1080AppInTribalCommCargo cargo) throws GenericRunTimeException {
		T1080AppInTribalCommCargo colrows[] = null;
	    Map<String, Object> map = new HashMap<String, Object>();
		try{
				// With app number A1, the finished clause reads APP_NUM LIKE 'A1' AND
				// (IS_MAPPED!='Y' OR IS_MAPPED is null). A null app number becomes the text null
				// through String.valueOf.
				StringBuffer clause= new StringBuffer(" APP_NUM LIKE ");
				// quotes are doubled so the value cannot end the SQL literal
				clause.append("'").append(String.valueOf(cargo.getAppNum()).replace("'", "''")).append("'");
				// The explicit null test keeps unset rows in the result. In SQL, a null compared
				// with != 'Y' is not true, so those rows would otherwise drop out.
				clause.append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");
				map.put("READY_WHERE_CLAUSE", clause.toString());
				return getReturnCargo(map);
		} catch(Exception e){throw new GenericRunTimeException(e.getMessage(), e);}
		
}
	
		public T1080AppInTribalCommCargo[] findByAdhocParam(int maxRows, T1080AppInTribalCommCargo cargo) throws GenericRunTimeException {
				// Seeding with 1=1 lets each optional test start with AND. With a null app number
				// the clause stays 1=1, which is true for every row.
				StringBuilder whereClause = new StringBuilder(" 1=1 ");
				Map<String, Object> map = new HashMap<String, Object>();
					try {
						if(cargo.getAppNum()!=null)
							whereClause.append(" AND APP_NUM LIKE '").append(String.valueOf(cargo.getAppNum()).replace("'", "''")).append("' ");
						
						map.put("READY_WHERE_CLAUSE", whereClause.toString());
						return getReturnCargo(map);
					} catch(Exception e) { throw new GenericRunTimeException(e.getMessage(), e);
            }
				
		}
	
	/**
	 * Builds the same APP_NUM plus INDV_SEQ_NUM map as findByAppNumIndvSeqNum. The sequence is
	 * boxed to a Long for the Object-valued map.
	 */
	public T1080AppInTribalCommCargo[] findByTrackChangeIndvSeq(int maxRows, List columnList, String appNum, long indvSeqNum, long recordNum, long temp) throws GenericRunTimeException {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("APP_NUM", appNum);
            map.put("INDV_SEQ_NUM", Long.valueOf(indvSeqNum));
            return getReturnCargo(map);
        } catch ( Exception e ) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

	}

	public T1080AppInTribalCommCargo[] findByAppNumIndvSeqNum(int maxRows, List columnList, String appNum, long indvSeqNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
        try {
        	map.put("APP_NUM", appNum);
			map.put("INDV_SEQ_NUM", Long.valueOf(indvSeqNum));
        	return getReturnCargo(map);
        } catch ( Exception e ) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

}
