/*
 * Reads rows through the inherited getAll, either by column keys (APP_NUM, INDV_SEQ_NUM) or by a
 * hand-built SQL condition passed under READY_WHERE_CLAUSE. Several public finders are
 * near-duplicates: two findByAppNum overloads and two findByAppNumIndvSeqNum overloads build
 * identical maps. findByAppNumIndvSeqNumRecordNum builds the same two-key map as well. Every
 * finder funnels through getReturnCargo and wraps any failure in a GenericRunTimeException. The ad
 * hoc finder also writes debug lines on entry and on failure.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.T1081CpAppInStrikeCargo;
import gov.lanvotro.nextgen.common.dao.generated.T1081CpAppInStrikeGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class T1081CpAppInStrikeDAO extends T1081CpAppInStrikeGenDAO
{

	/**
	 * Copies getAll's collection into an array of exactly its size. An empty result gives a
	 * zero-length array.
	 */
	private T1081CpAppInStrikeCargo[] getReturnCargo(Map<String, Object> map) throws Exception{
		Collection<T1081CpAppInStrikeCargo> coll = getAll(map);
		T1081CpAppInStrikeCargo colrows[] = new T1081CpAppInStrikeCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}	
	

	
	/**
	 * This overload differs from the one below only in taking ArrayList instead of List. Java
	 * picks it when the argument's static type is ArrayList, and both build the same APP_NUM map.
	 */
	public T1081CpAppInStrikeCargo[] findByAppNum(int rowsPerRetrieval, ArrayList columnList, String appNum) 
			throws GenericRunTimeException {
		
        try {    
        	Map<String, Object> map = new HashMap<String, Object>();
			map.put("APP_NUM", appNum);
        	
        	return getReturnCargo(map);
        	
        } catch ( Exception e ) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
	
	
    /**
     * Takes both keys from the cargo. The long sequence number is boxed so it fits the
     * Object-valued map.
     */
    public T1081CpAppInStrikeCargo[] findByAppNumIndvSeqNum(int rowsPerRetrieval, T1081CpAppInStrikeCargo appInEmpCargo)
	       throws GenericRunTimeException {
    	
        try{
        	
        	Map<String, Object> map = new HashMap<String, Object>();
			map.put("APP_NUM", appInEmpCargo.getAppNum());
			map.put("INDV_SEQ_NUM", Long.valueOf(appInEmpCargo.getIndvSeqNum()));
        	return getReturnCargo(map);
             } catch ( Exception e ) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
	
	public T1081CpAppInStrikeCargo[] findByAppNumForLooping(int maxRows, T1081CpAppInStrikeCargo cargo) throws GenericRunTimeException {
		T1081CpAppInStrikeCargo colrows[] = null;
	    Map<String, Object> map = new HashMap<String, Object>();
		try{
				// For app number A1, the clause becomes APP_NUM LIKE 'A1' AND (IS_MAPPED!='Y' OR
				// IS_MAPPED is null). A null app number turns into the text null.
				StringBuffer clause= new StringBuffer(" APP_NUM LIKE ");
				// quotes are doubled so the value cannot end the SQL literal
				clause.append("'").append(String.valueOf(cargo.getAppNum()).replace("'", "''")).append("'");
				// Rows with a null IS_MAPPED need their own test, because null != 'Y' is not true
				// in SQL.
				clause.append(" AND  (IS_MAPPED!='Y' OR IS_MAPPED is null) ");
				map.put("READY_WHERE_CLAUSE", clause.toString());
				return getReturnCargo(map);
		} catch(Exception e){throw new GenericRunTimeException(e.getMessage(), e);}
		
	}
	
     public T1081CpAppInStrikeCargo[] findByAppNumIndvSeqNum(int maxRows, List columnList, String appNum, long indvSeqNum)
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
     
     /**
      * Despite the name, it builds the same APP_NUM and INDV_SEQ_NUM map as
      * findByAppNumIndvSeqNum.
      */
     public T1081CpAppInStrikeCargo[] findByAppNumIndvSeqNumRecordNum(int maxRows, List columnList, String appNum, long indvSeqNum)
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

	 public T1081CpAppInStrikeCargo[] findByAdhocParam(int maxRows, T1081CpAppInStrikeCargo cargo) throws GenericRunTimeException {
			Debug.println("in findByAdhocParam :"+getClass()+" maxRows= "+maxRows);
			// Declared outside the try so the catch block can log the clause built so far.
			StringBuilder whereClause = new StringBuilder(" 1=1 ");
			Map<String, Object> map = new HashMap<String, Object>();
				try {
					if(cargo.getAppNum()!=null)
						whereClause.append(" AND APP_NUM LIKE '").append(String.valueOf(cargo.getAppNum()).replace("'", "''")).append("' ");
					// A sequence number of zero or less counts as not given. For example, app A1
					// with sequence 3 yields 1=1 AND APP_NUM LIKE 'A1' AND INDV_SEQ_NUM =3, while
					// sequence 0 leaves the last test off.
					if(cargo.getIndvSeqNum() > 0)
						whereClause.append(" AND INDV_SEQ_NUM =").append(cargo.getIndvSeqNum()).append(" ");
					
					map.put("READY_WHERE_CLAUSE", whereClause.toString());
					return getReturnCargo(map);
				} catch(Exception e){
					// Logging the partial clause shows which conditions were appended before the
					// lookup failed.
					Debug.println("Issue in findByAdhocParam in " + getClass() + " and the where clause is " +whereClause );
					throw new GenericRunTimeException(e.getMessage(), e);}
			
	}
	 public T1081CpAppInStrikeCargo[] findByAppNum(int rowsPerRetrieval, List columnList, String appNum)
     throws GenericRunTimeException {
		 try{
			 Map<String, Object> map = new HashMap<String, Object>();
			 map.put("APP_NUM", appNum);
	     	
	         return getReturnCargo(map);
		 	} catch ( Exception e ) {
		 		throw new GenericRunTimeException(e.getMessage(), e);
		 	}
	 }


}
