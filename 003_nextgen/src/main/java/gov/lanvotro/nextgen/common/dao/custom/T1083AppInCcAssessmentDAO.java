/*
 * Retrieves rows via the inherited getAll, with filters given either as column values keyed by
 * name or as a prepared SQL condition under READY_WHERE_CLAUSE. getReturnCargo converts each
 * collection to an array. Overloads that differ only in ArrayList versus List build the same maps.
 * Failures of any kind come back as GenericRunTimeException with the first exception attached.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1083AppInCcAssessmentCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1083AppInCcAssessmentGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1083AppInCcAssessmentDAO extends T1083AppInCcAssessmentGenDAO
{


	/**
	 * The array length equals the collection size, so an empty lookup gives a zero-length array.
	 */
	private T1083AppInCcAssessmentCargo[] getReturnCargo(Map<String, Object> map) throws Exception{
		Collection<T1083AppInCcAssessmentCargo> coll = getAll(map);
		T1083AppInCcAssessmentCargo colrows[] = new T1083AppInCcAssessmentCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}	

    public T1083AppInCcAssessmentCargo[] findByAppNumIndvSeqNum(int maxRows, ArrayList columnList, String appNum, long indvSeqNum)
    		throws GenericRunTimeException {

        	// The map is created before the try. A failure in map.put or getAll is still wrapped,
        	// because both run inside it.
        	Map<String, Object> map = new HashMap<String, Object>();
        try{
			map.put("APP_NUM", appNum);
			map.put("INDV_SEQ_NUM", Long.valueOf(indvSeqNum));
			return getReturnCargo(map);
	
		} catch ( Exception e ) {throw new GenericRunTimeException(e.getMessage(), e);}

    }


	 /**
	  * Java chooses this overload over the List one when the argument is declared as ArrayList.
	  * Both match on APP_NUM only.
	  */
	 public T1083AppInCcAssessmentCargo[] findByAppNum(int maxRows, ArrayList columnList, String appNum)
	throws GenericRunTimeException{
		try{

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("APP_NUM", appNum);
			return getReturnCargo(map);
		} catch(Exception e){throw new GenericRunTimeException(e.getMessage(), e);}
	}

	
	
	 public T1083AppInCcAssessmentCargo[] findByAppNum(int maxRows, List columnList, String appNum)
     throws GenericRunTimeException{
	 
	 try{
	 
	 	Map<String, Object> map = new HashMap<String, Object>();
		map.put("APP_NUM", appNum);
		return getReturnCargo(map);
	 	} catch(Exception e){throw new GenericRunTimeException(e.getMessage(), e);}
	 } 
	
	public T1083AppInCcAssessmentCargo[] findByAppNumForLooping(int maxRows, T1083AppInCcAssessmentCargo cargo) throws GenericRunTimeException {
		    Map<String, Object> map = new HashMap<String, Object>();
		try{
				StringBuffer clause= new StringBuffer(" APP_NUM LIKE ");
				// quotes are doubled so the value cannot end the SQL literal
				clause.append("'").append(String.valueOf(cargo.getAppNum()).replace("'", "''")).append("'");
				// The separate null test keeps rows with no IS_MAPPED value, which a plain != 'Y'
				// would drop.
				clause.append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");
				map.put("READY_WHERE_CLAUSE", clause.toString());
				return getReturnCargo(map);
		} catch(Exception e){throw new GenericRunTimeException(e.getMessage(), e);}
		
}
	
	public T1083AppInCcAssessmentCargo[] findByAdhocParam(int maxRows, T1083AppInCcAssessmentCargo cargo)throws GenericRunTimeException {
		// Starting with 1=1 lets each condition be appended with AND; if none are added, every row
		// matches.
		StringBuilder whereClause = new StringBuilder(" 1=1 ");
		Map<String, Object> map = new HashMap<String, Object>();
			try {
				if(cargo.getAppNum()!=null)
					whereClause.append(" AND APP_NUM LIKE '").append(String.valueOf(cargo.getAppNum()).replace("'", "''")).append("' ");
				// Zero or negative sequence numbers skip this test entirely.
				if(cargo.getIndvSeqNum() > 0)
					whereClause.append(" AND INDV_SEQ_NUM =").append(cargo.getIndvSeqNum()).append(" ");
					// This runs whether or not the test above fired; the indent does not tie it to
					// the if.
					map.put("READY_WHERE_CLAUSE", whereClause.toString());
					return getReturnCargo(map);
			} catch(Exception e) { throw new GenericRunTimeException(e.getMessage(), e);
				}
	}
	
	/**
	 * Builds the same APP_NUM and INDV_SEQ_NUM map as findByAppNumIndvSeqNum.
	 */
	public T1083AppInCcAssessmentCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList, String appNum, long indvSeqNum) 
	throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			map.put("APP_NUM", appNum);
			map.put("INDV_SEQ_NUM", Long.valueOf(indvSeqNum));
			return getReturnCargo(map);
			
		} catch ( Exception e ) {throw new GenericRunTimeException(e.getMessage(), e);}
		
	}
	
}
