/*
 * Fetches rows through the inherited getAll, using either column-value keys or a ready WHERE
 * condition under READY_WHERE_CLAUSE. The results are converted to arrays by getReturnCargo. The
 * key-based finders differ only in which of APP_NUM and INDV_SEQ_NUM they set. Every exception is
 * rewrapped as a GenericRunTimeException that keeps the original as its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1082AppUnableWorkCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1082AppUnableWorkGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1082AppUnableWorkDAO extends T1082AppUnableWorkGenDAO
{

	/**
	 * Returns an array exactly as long as the collection from getAll, so no matches yield an empty
	 * array.
	 */
	private T1082AppUnableWorkCargo[] getReturnCargo(Map<String, Object> map) throws Exception{
		Collection<T1082AppUnableWorkCargo> coll = getAll(map);
		T1082AppUnableWorkCargo colrows[] = new T1082AppUnableWorkCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}	
	

	
	/**
	 * Puts both keys into the map; the long sequence number is boxed to a Long.
	 */
	public T1082AppUnableWorkCargo[] findByAppNumIndvSeqNum(int maxRows, ArrayList columnList, String appNum, long indvSeqNum)
    	throws GenericRunTimeException {
	        
	        try{
	        	
	        	Map<String, Object> map = new HashMap<String, Object>();
				map.put("APP_NUM", appNum);
				map.put("INDV_SEQ_NUM", Long.valueOf(indvSeqNum));
				
				return getReturnCargo(map);
	        	
	        } catch ( Exception e ) {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }

    	}

	public T1082AppUnableWorkCargo[] findByAppNum(int maxRows, ArrayList columnList, String appNum)
    	throws GenericRunTimeException {
	        
	        try{
	        	
	        	Map<String, Object> map = new HashMap<String, Object>();
				map.put("APP_NUM", appNum);
				
				return getReturnCargo(map);
	        	
	        } catch ( Exception e ) {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }

    	}

	public T1082AppUnableWorkCargo[] findByAppNumForLooping(int maxRows, T1082AppUnableWorkCargo cargo) throws GenericRunTimeException {
	    Map<String, Object> map = new HashMap<String, Object>();
		try{
				StringBuffer clause= new StringBuffer(" APP_NUM LIKE ");
				// quotes are doubled so the value cannot end the SQL literal
				clause.append("'").append(String.valueOf(cargo.getAppNum()).replace("'", "''")).append("'");
				// The OR with IS_MAPPED is null keeps rows whose flag was never set, because SQL
				// does not treat null != 'Y' as true.
				clause.append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");
				map.put("READY_WHERE_CLAUSE", clause.toString());
				return getReturnCargo(map);
		} catch(Exception e){throw new GenericRunTimeException(e.getMessage(), e);}
		
}
	
	public T1082AppUnableWorkCargo[] findByAdhocParam(int maxRows, T1082AppUnableWorkCargo cargo)throws GenericRunTimeException {
		// The 1=1 start lets every optional test begin with AND. With no filters set, the clause
		// matches all rows.
		StringBuilder whereClause = new StringBuilder(" 1=1 ");
		Map<String, Object> map = new HashMap<String, Object>();
			try {
				if(cargo.getAppNum()!=null)
					whereClause.append(" AND APP_NUM LIKE '").append(String.valueOf(cargo.getAppNum()).replace("'", "''")).append("' ");
				// Only positive sequence numbers add a test. The number is appended unquoted, e.g.
				// INDV_SEQ_NUM =4.
				if(cargo.getIndvSeqNum() > 0)
					whereClause.append(" AND INDV_SEQ_NUM =").append(cargo.getIndvSeqNum()).append(" ");
					// Despite its indent, this line runs on every call. Only the append above it
					// belongs to the if.
					map.put("READY_WHERE_CLAUSE", whereClause.toString());
					return getReturnCargo(map);
			} catch(Exception e) { throw new GenericRunTimeException(e.getMessage(), e);
				}
			
}
	
	/**
	 * Builds the same two-key map as findByAppNumIndvSeqNum.
	 */
	public T1082AppUnableWorkCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList, String appNum, long indvSeqNum) 
	throws GenericRunTimeException {
		
		try{
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("APP_NUM", appNum);
			map.put("INDV_SEQ_NUM", Long.valueOf(indvSeqNum));
			
			return getReturnCargo(map);
			
		} catch ( Exception e ) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}

}
